/*
 * Feeds a list of InstitutionalListModel.Institutional entries to a ListView, each row showing
 * only the entry's title; rows handed back for reuse are rebound rather than inflated again.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.model.InstitutionalListModel;

import java.util.List;

/**
 * 机构概况列表：机构名称
 */
public class InstitutionalListAdapter extends BaseAdapter {
    private Context context;
    private List<InstitutionalListModel.Institutional> list;

    public InstitutionalListAdapter(Context context, List<InstitutionalListModel.Institutional> list) {
        this.context = context;
        // Held by reference and must be non-null, because getCount calls size() on it.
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
        // Only a missing convertView triggers inflation; a recycled row already has the title
        // view, so it just gets new text below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_institutional, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_institutional_title)).setText(list.get(position).getTitle());
        return convertView;
    }
}
