/*
 * Feeds a ListView of topics, each row showing subject, time, guests and an image fetched by
 * Picasso; inflated rows are reused through the ViewHolder stored as their tag.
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

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.model.SubjectListModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SubjectListAdapter extends BaseAdapter {
    private List<SubjectListModel.PagerBean.TopicsBean> list = new ArrayList<>();
    private Context context;
    /**
     * Image addresses are this prefix followed directly by the topic id, so with prefix P and id
     * 42 the request goes to P42.
     */
    private String picurl;

    public SubjectListAdapter(Context context,String picurl,List<SubjectListModel.PagerBean.TopicsBean> list){
        this.context = context;
        this.list = list;
        this.picurl = picurl;
    }
    @Override
    public int getCount() {
        // Returns the list size either way; the list must be non-null, since it is held as passed.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_subject,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvSubjectTitle.setText(list.get(position).getWorkSubject());
        vh.tvSubjectDate.setText("时间："+list.get(position).getWorkTime());
        vh.tvSubjectGuest.setText("嘉宾："+list.get(position).getGuests());
        // Unlike the news list there is no resize here, so the ImageView fits the image; a new
        // load on the reused view replaces the earlier one.
        Picasso.with(context)
                .load(picurl+list.get(position).getId()).into(vh.ivSubjectImg);
        return convertView;
    }
    static class ViewHolder {
        ImageView ivSubjectImg;
        TextView tvSubjectTitle;
        TextView tvSubjectDate;
        TextView tvSubjectGuest;
        ViewHolder(View view){
            ButterKnife.bind(this,view);}
    }
}
