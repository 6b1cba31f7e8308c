/*
 * Adapts a list of PoliticslistCommentModel topics for a ListView: getCount and getItem read the
 * list directly, and getView reuses a recycled row when given one and rewrites its three text
 * fields.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.Interact.model.PoliticslistCommentModel;

import java.util.List;

/**
 * 民意征集留言列表：留言人，时间及内容
 */
public class CollectTalkAdapter extends BaseAdapter {
    private Context context;
    private List<PoliticslistCommentModel.PagerBean.TopicsBean> list;

    public CollectTalkAdapter(Context context, List<PoliticslistCommentModel.PagerBean.TopicsBean> list) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes appear after
        // notifyDataSetChanged; it must not be null, because getCount calls size() on it.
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
        // Ids are just positions, so they shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collect_talk, null);
        }
        PoliticslistCommentModel.PagerBean.TopicsBean comment = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_talk_name)).setText(comment.getUsername());
        ((TextView) convertView.findViewById(R.id.tv_talk_time)).setText(comment.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_talk_content)).setText(comment.getSubContent());
        return convertView;
    }
}
