/*
 * Feeds a ListView of license entries, each row showing its name and an icon. A row with a
 * non-empty children list shows a nested MyListView backed by a new licenceSubAdapter, and its
 * icon folds and unfolds that list; a row without children uses the icon to open
 * LicenceInfoActivity with a copied ChildrenBean. Per-row state sits in the ViewHolder tagged on
 * the recycled view and is rewritten on each bind, and taps on nested rows go to the listener from
 * setSubItemClickListener.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.service.LicenceInfoActivity;
import com.valdador.zhengwu.main.service.model.AdministrativeLicensModel;
import com.valdador.zhengwu.other.MyListView;

import java.util.ArrayList;
import java.util.List;

public class LincesAdapter extends BaseAdapter {
    private List<AdministrativeLicensModel.RetlistBean> list = new ArrayList<>();
    private Context context;
    private static String TAG = "LincesAdapter";
    private subItemClickListener mSubItemClickListener;

    /**
     * Replaces any earlier listener; the field is read at tap time, so the new one also takes
     * effect for rows bound before this call.
     */
    public void setSubItemClickListener(subItemClickListener onItemClickListener){
        this.mSubItemClickListener = onItemClickListener;
    }
    //回调Listener接口
    public interface subItemClickListener{
        /**
         * Gets the nested list as parent, the tapped nested row view, and the position and id
         * within that row's children list, not within the outer list.
         */
        void subItemClick(AdapterView<?> parent, View view, int position, long id);
    }
    public LincesAdapter(Context context, List<AdministrativeLicensModel.RetlistBean> list) {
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
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        // A fresh row is inflated once and tagged with its holder; recycled rows reuse that
        // holder, so every holder field below must be set on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_admin_licence, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.tvContext.setText(list.get(position).getQlName());
        // The parent's seven fields are copied into a new ChildrenBean so the detail screen gets
        // the same bean type that nested rows hold.
        AdministrativeLicensModel.RetlistBean.ChildrenBean cb = new AdministrativeLicensModel.RetlistBean.ChildrenBean();
        cb.setQlName(list.get(position).getQlName());
        cb.setQlKindName(list.get(position).getQlKindName());
        cb.setQlKind(list.get(position).getQlKind());
        cb.setOrgShortName(list.get(position).getOrgShortName());
        cb.setDeptAreaName(list.get(position).getDeptAreaName());
        cb.setQlDepstateName(list.get(position).getQlDepstateName());
        cb.setQlByLaw(list.get(position).getQlByLaw());
        vh.setValue(cb);
        if (list.get(position).getChildren() != null && list.get(position).getChildren().size() > 0) {
            //显示子项
            vh.isSub = true;
            vh.imgTiaoZhuan.setImageResource(R.drawable.img_jian);
            vh.llSubContent.setVisibility(View.VISIBLE);
            List<AdministrativeLicensModel.RetlistBean.ChildrenBean> subList = list.get(position).getChildren();
            // A new adapter wraps this row's own children on every bind.
            licenceSubAdapter subAdapter = new licenceSubAdapter(context, subList);
            vh.lvSubContent.setAdapter(subAdapter);
            subAdapter.notifyDataSetChanged();
            vh.lvSubContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // mSubItemClickListener must be set through setSubItemClickListener before a
                    // sub-item is tapped, or this throws a NullPointerException.
                    mSubItemClickListener.subItemClick(parent,view,position,id);
                }
            });
        } else {
            // Clearing isSub and hiding the nested list keeps a recycled row that last showed
            // children from still showing them.
            vh.isSub = false;
            vh.llSubContent.setVisibility(View.GONE);
            vh.imgTiaoZhuan.setImageResource(R.drawable.img_startintent_red);
        }
        // The listener reads isSub and value from the holder when tapped, so it acts on whichever
        // item was bound last to this view.
        final ViewHolder finalVh = vh;
        vh.imgTiaoZhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with children toggle their expansion; rows without them open the
                // detail.
                if (finalVh.isSub) {
                    setZk(finalVh);
                } else {
                    // Any exception while building the intent or starting the activity is logged
                    // with its message instead of propagating.
                    try {
                        Intent intent = new Intent(context, LicenceInfoActivity.class);
                        Bundle bundle = new Bundle();
                        //传递对象
                        bundle.putSerializable("bean", finalVh.getValue());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "详情跳转处理:>>" + e.getMessage());
                    }
                }
            }
        });
        // Every bind starts unfolded, so a folded row scrolled away and back returns unfolded.
        vh.jia = false;


        return convertView;
    }

    /**
     * Flips jia and matches icon and visibility to it. Trace from a bind: jia is false and the
     * list is shown; the first tap makes jia true, shows img_jia and hides the list; the second
     * makes it false, shows img_jian and shows the list again.
     */
    private void setZk(ViewHolder vh) {
        vh.jia = !vh.jia;
        if (vh.jia) {
            vh.imgTiaoZhuan.setImageResource(R.drawable.img_jia);
            vh.llSubContent.setVisibility(View.GONE);
        } else {
            vh.imgTiaoZhuan.setImageResource(R.drawable.img_jian);
            vh.llSubContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one row's views plus per-row state: isSub marks rows with children, jia is true while
     * folded, and value is the bean sent to the detail screen.
     */
    public static class ViewHolder {
        public TextView tvContext;
        public ImageView imgTiaoZhuan;
        public LinearLayout llSubContent;
        public MyListView lvSubContent;
        public boolean isSub = false;
        public boolean jia;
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
