/*
 * Shows letters from MyLetterListModel in a ListView, caching each row's two TextViews in a
 * ViewHolder stored as the row's tag so recycled rows skip the view lookups; NewsListAdapter
 * borrows the same holder and layout.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.model.MyLetterListModel;

import java.util.List;

/**
 * 信件列表：标题，来信时间及受理部门
 */
public class LetterListAdapter extends BaseAdapter {
    private Context context;
    private List<MyLetterListModel.DataBean.ListBean> list;

    public LetterListAdapter(Context context, List<MyLetterListModel.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder;
        // The tag is set only on first inflation, so every recycled row already carries its
        // holder; putting a different tag on these rows would break the cast below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_news, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyLetterListModel.DataBean.ListBean letter = list.get(position);
        holder.tvNewslistTitle.setText(letter.getTitle());
        // Joins the begin time and department name with four spaces; string concatenation turns a
        // null field into the text "null".
        holder.tvNewslistDate.setText(letter.getBeginTime() + "    " + letter.getDepName());
        return convertView;
    }

    /**
     * Package-private and static so NewsListAdapter can reuse it; both adapters rely on
     * item_tab_news keeping these two ids.
     */
    static class ViewHolder {
        TextView tvNewslistTitle;
        TextView tvNewslistDate;

        ViewHolder(View view) {
            tvNewslistTitle = (TextView) view.findViewById(R.id.tv_newslist_title);
            tvNewslistDate = (TextView) view.findViewById(R.id.tv_newslist_date);
        }
    }
}
