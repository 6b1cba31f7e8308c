/*
 * Shows survey questions with their results rather than taking input. Each row displays the
 * question and, by type, a single-choice, multiple-choice or text list backed by a new
 * InquiryOptionInfoAdapter. For the two choice types, that adapter also gets the sum of all
 * options' getSumVal() values from getTotal, while text questions get 0. No answers are collected
 * or reported back.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel.TopicBean.ItemListBean;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel.TopicBean.ItemListBean.OptionListBean;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.Util;

import java.util.List;

public class InquiryInfoAdapter extends BaseAdapter {
    private List<ItemListBean> list;
    private Context context;



    public InquiryInfoAdapter(List<ItemListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        try {
            // A null view is inflated and given a holder stored as its tag; a reused view supplies
            // that holder back.
            if (view == null) {
                try {
                    view = LayoutInflater.from(context).inflate(R.layout.item_inquiry_questions, null);
                } catch (Exception e) {
                    Log.e("adapter error","error:"+e.getMessage());
                }
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            String sQuestion = "";
            // The options are read outside the inner try, so a failure while reading them skips
            // the rest of the row binding through the outer catch.
            List<OptionListBean> oDaList = list.get(position).getOptionList();
            // The type stays -1 when reading it fails; -1 matches no case, so the row keeps
            // whatever the recycled view showed.
            int type = -1;
            try {
                type= list.get(position).getType();
                if (list.get(position).getTitle() != null) {
                    sQuestion = list.get(position).getTitle();
                }
            } catch (Exception ex) {
                Log.e("set text", "error:" + ex.getMessage());
            }
            switch (type) {
                //单选题 类型
                case 0:
                    holder.tvQuestion.setText(sQuestion);
                    holder.llCbListContent.setVisibility(View.GONE);
                    holder.llTxListContent.setVisibility(View.GONE);
                    holder.llRbListContent.setVisibility(View.VISIBLE);
                    if (oDaList != null && oDaList.size() > 0) {
                        // The total of all options' values goes to the option adapter along with
                        // the list; for example, values 3, 5 and 2 give 10.
                        int sume = getTotal(oDaList);
                        InquiryOptionInfoAdapter adapter = new InquiryOptionInfoAdapter(oDaList, context,type,sume);
                        holder.lvOptionsItemRb.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    break;
                //多选题目类型
                case 1:
                    holder.tvQuestion.setText(sQuestion);
                    holder.llCbListContent.setVisibility(View.VISIBLE);
                    holder.llTxListContent.setVisibility(View.GONE);
                    holder.llRbListContent.setVisibility(View.GONE);
                    if (oDaList != null && oDaList.size() > 0) {
                        int sume = getTotal(oDaList);
                        InquiryOptionInfoAdapter adapter = new InquiryOptionInfoAdapter(oDaList, context,type,sume);
                        holder.lvOptionsItemCb.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    break;
                //文本题目类型
                case 2:
                    // Text questions show an empty question line and get a total of 0.
                    holder.tvQuestion.setText("");
                    holder.llCbListContent.setVisibility(View.GONE);
                    holder.llTxListContent.setVisibility(View.VISIBLE);
                    holder.llRbListContent.setVisibility(View.GONE);
                    // Here an empty but non-null option list still gets an adapter, whereas the
                    // choice branches require at least one option.
                    if (oDaList != null) {
                        InquiryOptionInfoAdapter adapter = new InquiryOptionInfoAdapter(oDaList, context,type,0);
                        holder.lvOptionsItemTx.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }

        } catch (Exception e) {
            Log.e("ERROR", "error:"+e.getMessage());
        }
        return view;
    }

    /**
     * Adds getSumVal() over every option; a list that Util.isEmpty reports as empty yields 0.
     */
    int getTotal(List<OptionListBean> oDaList){
        int sume=0;
        if (!Util.isEmpty(oDaList)){
            for (int i=0;i<oDaList.size();i++){
                sume+=oDaList.get(i).getSumVal();
            }
        }
        return sume;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.lv_options_item_rb)
        MyListView lvOptionsItemRb;
        @BindView(R.id.lv_options_item_cb)
        MyListView lvOptionsItemCb;
        @BindView(R.id.lv_options_item_tx)
        MyListView lvOptionsItemTx;
        @BindView(R.id.ll_rb_list_content)
        LinearLayout llRbListContent;
        @BindView(R.id.ll_cb_list_content)
        LinearLayout llCbListContent;
        @BindView(R.id.ll_tx_list_content)
        LinearLayout llTxListContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
