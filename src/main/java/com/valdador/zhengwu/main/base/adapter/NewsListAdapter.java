/*
 * Lists ChanListModel entries as a title plus a date trimmed from writeTime. It reuses
 * LetterListAdapter's ViewHolder and its item_tab_news row layout, so a change to that holder or
 * layout changes these rows too.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.model.ChanListModel;

import java.util.List;

/**
 * 新闻列表：标题及发布日期
 */
public class NewsListAdapter extends BaseAdapter {
    private Context context;
    private List<ChanListModel.DataBean.ListBean> list;

    public NewsListAdapter(Context context, List<ChanListModel.DataBean.ListBean> list) {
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
        // The cast on reuse holds only while every row in this list is inflated here with a
        // LetterListAdapter.ViewHolder tag.
        LetterListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_news, null);
            holder = new LetterListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LetterListAdapter.ViewHolder) convertView.getTag();
        }
        // writeTime must not be null, since its length is read below; a 19-character value shaped
        // like yyyy-MM-dd HH:mm:ss keeps its first 10 characters, and values of 10 or fewer are
        // shown whole.
        String writeTime = list.get(position).getWriteTime();
        holder.tvNewslistTitle.setText(list.get(position).getTitle());
        // 只显示日期部分
        holder.tvNewslistDate.setText(writeTime.length() > 10 ? writeTime.substring(0, 10) : writeTime);
        return convertView;
    }
}
