/*
 * Supplies ListView rows for news items, each showing a title and a line with the write time and
 * click count. A row is inflated from item_tab_news only when there is no view to reuse, and its
 * holder is kept as the view's tag. A reused view only gets new text.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.infopublic.model.GovInfoModel;

import java.util.ArrayList;
import java.util.List;

public class FgAdapter extends BaseAdapter {

    List<GovInfoModel.DataBean.ListBean> list = new ArrayList<>();
    Context context;
    public FgAdapter(Context context, List<GovInfoModel.DataBean.ListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The zero check returns the same value as list.size(), so an empty list simply yields no
        // rows; a null list would throw here instead.
        if (list.size() == 0) {
            return 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder class used when tagging a new view and when casting a reused one must match;
        // both sides here use LetterListAdapter.ViewHolder.
        final LetterListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_news, null);
            holder = new LetterListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LetterListAdapter.ViewHolder) convertView.getTag();
        }

        holder.tvNewslistTitle.setText(list.get(position).getTitle());
        // Builds one line from two labels: the item's getWriteTimeString(), four spaces, then
        // getDocClicks(); for example, a click count of 12 ends the line with 12.
        holder.tvNewslistDate.setText("发布时间："+list.get(position).getWriteTimeString() + "    浏览次数：" + list.get(position).getDocClicks());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_newslist_title)
        TextView tvNewslistTitle;
        @BindView(R.id.tv_newslist_date)
        TextView tvNewslistDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
