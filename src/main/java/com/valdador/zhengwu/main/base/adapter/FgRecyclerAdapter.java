/*
 * Shows a RecyclerView list of channels by name and reports taps on a name. onCreateViewHolder
 * inflates item_fg and finds the text view once per holder. onBindViewHolder writes the channel
 * name, stores the bound item in the holder, and attaches a click handler. That handler passes the
 * view, the row's current position and that item to the registered OnItemClickLitener.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.infopublic.model.GovListModel;

import java.util.List;

public class FgRecyclerAdapter extends RecyclerView.Adapter<FgRecyclerAdapter.ViewHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    public List<GovListModel.DataBean> list;
    public FgRecyclerAdapter(List<GovListModel.DataBean> list) {
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fg, parent, false);
        ViewHolder fgZwViewHolder = new ViewHolder(itemView);
        return fgZwViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTextView.setText(list.get(position).getChanName());
        // The item is kept on the holder so that a click hands back the bean that was bound,
        // rather than one looked up again by index.
        holder.setBean(list.get(position));
        // Handlers are attached only during binding, so the listener must be set before rows are
        // bound; rows bound earlier get a handler only when they are bound again.
        if (mOnItemClickLitener != null) {
            holder.mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition() is read at click time instead of the captured position,
                    // which can be out of date after items move.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(v, pos,holder.getBean());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        private GovListModel.DataBean bean;

        public GovListModel.DataBean getBean() {
            return bean;
        }

        public void setBean(GovListModel.DataBean bean) {
            this.bean = bean;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_fg_item);
        }
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, GovListModel.DataBean bean);
    }
}
