/*
 * Binds TopicModel.TopicsBean entries to rows showing title and creation time, inflating a row
 * only when no recycled one is given and looking up both TextViews on every call.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.model.TopicModel;

import java.util.List;

/**
 * 调查征集列表：话题标题及发布时间
 */
public class TopicAdapter extends BaseAdapter {
    private List<TopicModel.TopicsBean> list;
    private Context context;

    /**
     * Takes the list before the context, the reverse of the other adapters; the list is kept by
     * reference and must be non-null.
     */
    public TopicAdapter(List<TopicModel.TopicsBean> list, Context context) {
        this.list = list;
        this.context = context;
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
        // Position doubles as id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_topic, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_topic_title)).setText(list.get(position).getTitle());
        ((TextView) convertView.findViewById(R.id.tv_topic_date)).setText(list.get(position).getCreateTime());
        return convertView;
    }
}
