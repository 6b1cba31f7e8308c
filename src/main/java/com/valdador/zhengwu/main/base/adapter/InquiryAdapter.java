/*
 * Lists survey questions, each row showing the title and one of three answer areas chosen by
 * question type: single choice (0), multiple choice (1) or free text (2). For the chosen area, a
 * new InquiryOptionAdapter is built over the question's options and given a callback. Whenever an
 * option adapter reports a ViewResult, it is stored under the question's id in one shared map. The
 * whole map is then passed to the resultLinster set through onSetReturnViewResult, so that
 * listener always sees the latest answer for each question across all rows.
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
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel.TopicBean.ItemListBean;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel.TopicBean.ItemListBean.OptionListBean;
import com.valdador.zhengwu.main.base.adapter.InquiryOptionAdapter.ViewResult;
import com.valdador.zhengwu.other.MyListView;
import com.valdador.zhengwu.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InquiryAdapter extends BaseAdapter {
    private List<ItemListBean> list;
    private Context context;
    /**
     * Holds the answers collected so far, keyed by question id. It is created on the first
     * reported answer and never cleared, so a later answer for the same id replaces the earlier
     * one.
     */
    private HashMap<Integer, ViewResult> hashResult;
    /**
     * Receives the full answer map after every change. It must be set before any option adapter
     * reports, because the callbacks call it without a null check.
     */
    private resultLinster returnViewResult;

    public InquiryAdapter(List<ItemListBean> list, Context context) {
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
            // A null view means there is nothing to recycle, so the row is inflated and its
            // holder, which binds the views, is kept as the tag for later reuse.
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

            // A null title shows as an empty string; a failure here is logged, and the row still
            // gets its answer area.
            String sQuestion = "";
            try {
                if (list.get(position).getTitle()!=null){
                    sQuestion=list.get(position).getTitle();
                }
                holder.tvQuestion.setText(sQuestion);
            } catch (Exception ex) {
                Log.e("set text", "error:" + ex.getMessage());
            }

            List<OptionListBean> oDaList = list.get(position).getOptionList();
            // Any type other than 0, 1 or 2 matches no case, leaving the visibility and options of
            // whatever question the recycled row showed last.
            switch (list.get(position).getType()) {
                //单选题 类型
                case 0:
                    holder.llCbListContent.setVisibility(View.GONE);
                    holder.llTxListContent.setVisibility(View.GONE);
                    holder.llRbListContent.setVisibility(View.VISIBLE);
                    // A recycled row drops the options of the question it showed before.
                    holder.lvOptionsItemRb.setAdapter(null);
                    // Only questions with at least one option get a new option adapter; otherwise
                    // the list stays empty after the reset above.
                    if (oDaList != null && oDaList.size() > 0) {
                        InquiryOptionAdapter adapter = new InquiryOptionAdapter(oDaList, context,0);
                        holder.lvOptionsItemRb.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // The callback captures this row's position, so each reported result is
                        // filed under the id of the question at that position in list.
                        adapter.onReturnViewResult(new InquiryOptionAdapter.returnResultLinster() {
                            @Override
                            public void ReturnResult(ViewResult result) {
                                if (hashResult == null) {
                                    hashResult = new HashMap<>();
                                }
                                // Keying by id lets answers from different questions coexist; for
                                // example, results for ids 4 and 9 give a map of two entries, and
                                // a second answer for 4 overwrites the first.
                                hashResult.put(list.get(position).getId(), result);

                                returnViewResult.ReturnResult(hashResult);
                            }
                        });
                    }
                    break;
                //多选题目类型
                case 1:
                    holder.llCbListContent.setVisibility(View.VISIBLE);
                    holder.llTxListContent.setVisibility(View.GONE);
                    holder.llRbListContent.setVisibility(View.GONE);
                    // The multiple-choice list is reset here for the same reason as the
                    // single-choice list, before a new adapter is attached.
                    holder.lvOptionsItemCb.setAdapter(null);
                    if (oDaList != null && oDaList.size() > 0) {
                        InquiryOptionAdapter adapter = new InquiryOptionAdapter(oDaList, context,1);
                        holder.lvOptionsItemCb.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter.onReturnViewResult(new InquiryOptionAdapter.returnResultLinster() {
                            @Override
                            public void ReturnResult(ViewResult result) {
                                if (hashResult == null) {
                                    hashResult = new HashMap<>();
                                }
                                hashResult.put(list.get(position).getId(), result);

                                returnViewResult.ReturnResult(hashResult);
                            }
                        });
                    }
                    break;
                //文本题目类型
                case 2:
                    holder.llCbListContent.setVisibility(View.GONE);
                    holder.llTxListContent.setVisibility(View.VISIBLE);
                    holder.llRbListContent.setVisibility(View.GONE);

                    // A free-text question without options still needs one row to type into, so
                    // one blank option is supplied when Util.isNotEmpty returns false.
                    if (!Util.isNotEmpty(oDaList)) {
                        oDaList = new ArrayList<>();
                        oDaList.add(new TopicInfoModel.TopicBean.ItemListBean.OptionListBean());
                    }
                    // This branch always attaches a new adapter, which replaces the previous one,
                    // so no reset to null is done first.
                    InquiryOptionAdapter adapter = new InquiryOptionAdapter(oDaList, context,2);
                    holder.lvOptionsItemTx.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.onReturnViewResult(new InquiryOptionAdapter.returnResultLinster() {
                        @Override
                        public void ReturnResult(ViewResult result) {
                            if (hashResult == null) {
                                hashResult = new HashMap<>();
                            }
                            hashResult.put(list.get(position).getId(), result);

                            returnViewResult.ReturnResult(hashResult);
                        }
                    });
                    break;
            }

        } catch (Exception e) {
            // Any failure while binding is logged, and the view is returned as far as it was
            // filled.
            Log.e("ERROR", "error:"+e.getMessage());
        }


        return view;
    }

    public void onSetReturnViewResult(resultLinster returnViewResult) {
        this.returnViewResult = returnViewResult;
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

    /**
     * Callback type for the whole answer map; the map passed is the adapter's own field itself.
     */
    public interface resultLinster {
        void ReturnResult(HashMap<Integer, ViewResult> hashResult);
    }
}
