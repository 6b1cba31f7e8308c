/*
 * Shows law categories as a RecyclerView list of tappable names with one highlighted entry. The
 * highlighted position is stored in the adapter and read during binding. That row gets red text
 * and its marker view; every other row gets the normal color with the marker hidden. Taps go to
 * the listener set with setOnItemClickLitener. setSelectedPosition only records the index, so the
 * caller must refresh the list for the highlight to move.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.infopublic.model.GovListModel;

import java.util.ArrayList;
import java.util.List;

public class LawCategroyAdapter extends RecyclerView.Adapter<LawCategroyAdapter.ViewHolder> {
    private Context context;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectPostion;

    /**
     * This empty list is replaced by the constructor argument.
     */
    List<GovListModel.DataBean> list = new ArrayList<>();

    public LawCategroyAdapter(List<GovListModel.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCategroy;
        public View views;

        public ViewHolder(View view) {
            super(view);
            tvCategroy = (TextView) view.findViewById(R.id.tv_categroy_item);
            // Marker view, shown only under the selected row.
            views = view.findViewById(R.id.views);
        }
    }

    /**
     * Must be set before any tap, because onClick calls it with no check.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ViewHolder holder);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化viewholder
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_law_category, parent, false);
        ViewHolder viewholder = new ViewHolder(v);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches set the color and the visibility because the holder may be reused from a
        // row in the other state.
        if (position == selectPostion) {
            holder.tvCategroy.setTextColor(context.getResources().getColor(R.color.app_red));
            holder.views.setVisibility(View.VISIBLE);
        } else {
            holder.tvCategroy.setTextColor(context.getResources().getColor(R.color.font_color));
            holder.views.setVisibility(View.GONE);
        }
        holder.tvCategroy.setText(list.get(position).getChanName());
        holder.tvCategroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at tap time rather than the bound value, so the
                // listener gets the row's current position even if the row moved since binding.
                int position = holder.getLayoutPosition();
                mOnItemClickLitener.onItemClick(view, position, holder);
            }
        });
    }

    /**
     * Only records the index. Call notifyDataSetChanged or a similar method afterwards so rows
     * rebind and the highlight moves.
     */
    public void setSelectedPosition(int postion) {
        selectPostion = postion;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, which must not be null.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
