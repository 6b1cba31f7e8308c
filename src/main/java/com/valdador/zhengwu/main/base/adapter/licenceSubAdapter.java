/*
 * Feeds the nested list inside an expanded license row; LincesAdapter creates it around that row's
 * children. Each row shows the child's name and keeps a copied ChildrenBean in its holder, which
 * stays reachable through the row view's tag.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.service.model.AdministrativeLicensModel;

import java.util.ArrayList;
import java.util.List;

public class licenceSubAdapter extends BaseAdapter {
    /**
     * Holds the children list by reference; LincesAdapter passes only a non-empty list, and a null
     * one would fail in getCount.
     */
    List<AdministrativeLicensModel.RetlistBean.ChildrenBean> list = new ArrayList<>();
    Context context;

    public licenceSubAdapter(Context context, List<AdministrativeLicensModel.RetlistBean.ChildrenBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, and these are what the outer listener receives as position and
        // id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_admin_licence_sub, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvContextSub.setText(list.get(i).getQlName());
        // Copies the same seven fields LincesAdapter copies for a parent row, so the stored value
        // is a separate object from the list element and edits to one do not reach the other.
        AdministrativeLicensModel.RetlistBean.ChildrenBean cb = new AdministrativeLicensModel.RetlistBean.ChildrenBean();
        cb.setQlName(list.get(i).getQlName());
        cb.setQlKindName(list.get(i).getQlKindName());
        cb.setQlKind(list.get(i).getQlKind());
        cb.setOrgShortName(list.get(i).getOrgShortName());
        cb.setDeptAreaName(list.get(i).getDeptAreaName());
        cb.setQlDepstateName(list.get(i).getQlDepstateName());
        cb.setQlByLaw(list.get(i).getQlByLaw());
        vh.setValue(cb);
        return convertView;
    }

    /**
     * Public, so code outside the package can read value from a tapped row's tag.
     */
    public static class ViewHolder {
        TextView tvContextSub;
        public AdministrativeLicensModel.RetlistBean.ChildrenBean value;

        public AdministrativeLicensModel.RetlistBean.ChildrenBean getValue() {
            return value;
        }

        public void setValue(AdministrativeLicensModel.RetlistBean.ChildrenBean item) {
            this.value = item;
        }


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
