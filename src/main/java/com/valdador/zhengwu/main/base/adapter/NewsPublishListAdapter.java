/*
 * Feeds a ListView of published news items, each row showing a title, a time read from the item's
 * JSON extAttribute and a thumbnail loaded by Picasso from picurl plus the item's picUrl. Views
 * are inflated once per recycled row and found again through the ViewHolder stored as its tag.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.model.ChanListModel;
import com.valdador.zhengwu.util.DimenUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewsPublishListAdapter extends BaseAdapter {
    private List<ChanListModel.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Base prefix for image addresses; each row's URL is this string followed directly by the
     * item's picUrl, with no separator added.
     */
    private String picurl;

    public NewsPublishListAdapter(Context context,String picturl,List<ChanListModel.DataBean.ListBean> list){
        this.context = context;
        this.list = list;
        this.picurl = picturl;
    }
    @Override
    public int getCount() {
        if(list.size() == 0){
            return  0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_news_publish,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvSubjectTitle.setText(list.get(position).getTitle());
        // A new Gson parses the extAttribute of each row on every bind; a null, empty or malformed
        // string leaves extAttribute null and the row shows no time.
        ChanListModel.DataBean.ListBean.ExtAttributeBean extAttribute = null;
        try {
            extAttribute = new Gson().fromJson(list.get(position).getExtAttribute(),ChanListModel.DataBean.ListBean.ExtAttributeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The label is set on every bind, so a recycled row never keeps the previous item's time;
        // without a parsed attribute it shows just the prefix.
        vh.tvSubjectDate.setText("时间："+(extAttribute == null ? "" : extAttribute.getP_TIME()));
        // Picasso scales the bitmap to 60 by 40 dp converted to pixels, and a new load into the
        // reused ImageView replaces any earlier request for it.
        Picasso.with(context)
                .load(picurl+list.get(position).getPicUrl())
                .resize(DimenUtils.dip2px(context,60f),DimenUtils.dip2px(context,40f))
                .into(vh.ivSubjectImg);
        return convertView;
    }
    static class ViewHolder {
        ImageView ivSubjectImg;
        TextView tvSubjectTitle;
        TextView tvSubjectDate;
    ViewHolder(View view){
        ButterKnife.bind(this,view);}
    }
}
