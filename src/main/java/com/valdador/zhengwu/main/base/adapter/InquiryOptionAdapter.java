/*
 * Fills a list with the options of one inquiry question and reports what the user enters. The type
 * passed in picks one of three sections in each row: 0 shows radio buttons, 1 shows checkboxes and
 * 2 shows a text field. Choice state is kept per position in rbStates and cbStates, so reused rows
 * redraw with the right marks. Every click or edit builds a ViewResult from the row's ViewHolder
 * and sends it to the listener set through onReturnViewResult, which has to be set before the user
 * touches a row.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InquiryOptionAdapter extends BaseAdapter {
    private Context context;
    /**
     * The layout mode, fixed for the adapter's life. Values other than 0, 1 and 2 match no case,
     * so rows come back without any section being set up.
     */
    private int type;
    private List<TopicInfoModel.TopicBean.ItemListBean.OptionListBean> list;
    /**
     * Maps each position to whether its radio is chosen. A missing key counts as not chosen.
     */
    public  HashMap<Integer, Boolean> rbStates = new HashMap<>();
    /**
     * Maps each position to whether its checkbox is checked. Checkbox-mode binding stores false
     * for any position drawn for the first time, and a click flips the value.
     */
    public  HashMap<Integer, Boolean> cbStates = new HashMap<>();
    /**
     * Options currently checked in checkbox mode, matched by id. It is created on the first
     * checkbox-mode bind and then handed to setCheckResultList, which changes it in place.
     */
    public List<RbBean> checkList;
    /**
     * Set through onReturnViewResult and called directly on every click or edit.
     */
    private returnResultLinster returnViewResult;

    public InquiryOptionAdapter(List<TopicInfoModel.TopicBean.ItemListBean.OptionListBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void onReturnViewResult(returnResultLinster returnViewResult) {
        this.returnViewResult = returnViewResult;
    }

    public interface returnResultLinster {
        void ReturnResult(ViewResult viewResult);
    }

    @Override
    public int getCount() {
        // The row count follows the option list, so the list must not be null.
        return list.size();
    }

    @Override
    public Object getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row view is inflated and bound only when none is offered for reuse. A reused view
        // carries its ViewHolder as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inquiry_option_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        switch (type) {
            case 0://单选
                viewHolder.llCbOption.setVisibility(View.GONE);
                viewHolder.llRbOption.setVisibility(View.VISIBLE);
                viewHolder.llTextOption.setVisibility(View.GONE);
                viewHolder.tvRbOptionTitle.setText(list.get(position).getName());
                final ViewHolder finalViewHolder1 = viewHolder;
                // The listener is set again on every bind because it captures position. Replacing
                // the old listener makes a reused row report its current position.
                viewHolder.rbItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every radio mark, sets every position's checkbox state to false,
                        // and then marks only this position. After the redraw triggered by
                        // notifyDataSetChanged, at most one radio is checked.
                        rbStates.clear();
                        for (int i = 0; i < getCount(); i++) {
                            cbStates.put(i, false);
                        }
                        rbStates.put(position, true);
                        notifyDataSetChanged();
                        // Stores the chosen option's id and name on the holder, then reports all
                        // three of the holder's results together.
                        RbBean rbBean = new RbBean();
                        rbBean.setId(list.get(position).getId());
                        rbBean.setName(list.get(position).getName());
                        finalViewHolder1.setRbResult(rbBean);
                        ViewResult viewResult = new ViewResult();
                        viewResult.setCheckResult(finalViewHolder1.getCheckResult());
                        viewResult.setMessageContent(finalViewHolder1.getMessageContent());
                        viewResult.setRbResult(finalViewHolder1.getRbResult());
                        returnViewResult.ReturnResult(viewResult);
                    }
                });
                // A null entry means the option was never chosen. The explicit else is needed
                // because a reused button may still be checked from its previous row.
                if (rbStates.get(position) != null && rbStates.get(position)) {
                    viewHolder.rbItem.setChecked(true);
                } else {
                    viewHolder.rbItem.setChecked(false);
                }
                break;
            case 1://多选
                viewHolder.llCbOption.setVisibility(View.VISIBLE);
                viewHolder.llRbOption.setVisibility(View.GONE);
                viewHolder.llTextOption.setVisibility(View.GONE);
                viewHolder.tvCbOptionTitle.setText(list.get(position).getName());
                final ViewHolder finalViewHolder2 = viewHolder;
                viewHolder.cbItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips this position's stored state. The entry exists because the bind
                        // below stores false for any new position before a click can reach it.
                        Boolean currentState = cbStates.get(position);   // 获取当前状态值
                        Boolean newState = !(currentState);            // 状态取反
                        cbStates.put(position, newState);                 // 覆盖
                        notifyDataSetChanged();
                        // Adds this option to checkList or removes it, matching by id. The
                        // resulting list is stored on the holder before reporting.
                        List<RbBean> rbBeanList = setCheckResultList(position, newState, checkList);
                        finalViewHolder2.setCheckResult(rbBeanList);
                        ViewResult viewResult = new ViewResult();
                        viewResult.setCheckResult(finalViewHolder2.getCheckResult());
                        viewResult.setMessageContent(finalViewHolder2.getMessageContent());
                        viewResult.setRbResult(finalViewHolder2.getRbResult());
                        returnViewResult.ReturnResult(viewResult);
                    }
                });
                // On the first draw of a position, this makes sure checkList exists and records
                // false so the click handler has a value to flip. For example, position 3 drawn
                // first gives cbStates {3=false}. A click sets it to true and adds option 3 to
                // checkList; a second click sets it to false and removes it.
                if (cbStates.get(position) == null) {
                    if (checkList == null) {
                        checkList = new ArrayList<>();
                    }
                    viewHolder.cbItem.setChecked(false);
                    cbStates.put(position, false);
                } else {
                    viewHolder.cbItem.setChecked(cbStates.get(position));
                }
                break;
            case 2://问答
                viewHolder.llCbOption.setVisibility(View.GONE);
                viewHolder.llRbOption.setVisibility(View.GONE);
                viewHolder.llTextOption.setVisibility(View.VISIBLE);
                final ViewHolder finalViewHolder = viewHolder;
                // Each bind replaces the watcher it added before, so one edit reports once.
                viewHolder.evTxOptionContent.removeTextChangedListener(viewHolder.textWatcher);
                // Each change stores the full current text on the holder and reports it. Because
                // the mode is fixed per adapter, rbResult and checkResult are never set in this
                // mode and are reported as null.
                viewHolder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        finalViewHolder.setMessageContent(s.toString());
                        ViewResult viewResult = new ViewResult();
                        viewResult.setCheckResult(finalViewHolder.getCheckResult());
                        viewResult.setMessageContent(finalViewHolder.getMessageContent());
                        viewResult.setRbResult(finalViewHolder.getRbResult());
                        returnViewResult.ReturnResult(viewResult);
                    }
                };
                viewHolder.evTxOptionContent.addTextChangedListener(viewHolder.textWatcher);
                break;
        }
        return convertView;
    }


    /**
     * Holds the views of one row plus the answers last entered through it. The answer fields live
     * on the holder, so they follow the reused row view rather than a list position.
     */
    public static class ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.tv_cb_option_title)
        TextView tvCbOptionTitle;
        @BindView(R.id.ll_cb_option)
        LinearLayout llCbOption;
        @BindView(R.id.rb_item)
        RadioButton rbItem;
        @BindView(R.id.tv_rb_option_title)
        TextView tvRbOptionTitle;
        @BindView(R.id.ll_rb_option)
        LinearLayout llRbOption;
        @BindView(R.id.ev_tx_option_content)
        TextView evTxOptionContent;
        @BindView(R.id.ll_text_option)
        LinearLayout llTextOption;
        private String messageContent;//输入内容
        private InquiryOptionAdapter.RbBean rbResult;
        private List<RbBean> checkResult;
        /**
         * The watcher currently attached to evTxOptionContent, kept so the next bind can detach
         * it.
         */
        private TextWatcher textWatcher;

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public RbBean getRbResult() {
            return rbResult;
        }

        public void setRbResult(RbBean rbResult) {
            this.rbResult = rbResult;
        }

        public List<RbBean> getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(List<RbBean> checkResult) {
            this.checkResult = checkResult;
        }

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The snapshot sent to the listener: checked options, the chosen radio option and the entered
     * text. Each can be null depending on the mode. As a non-static inner class, it can only be
     * created through an adapter instance.
     */
    public class ViewResult {
        private List<RbBean> checkResult;
        private RbBean rbResult;
        private String messageContent;

        public List<RbBean> getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(List<RbBean> checkResult) {
            this.checkResult = checkResult;
        }

        public RbBean getRbResult() {
            return rbResult;
        }

        public void setRbResult(RbBean rbResult) {
            this.rbResult = rbResult;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

    }

    //    调查选项实体类
    public class RbBean {
        /**
         * Id and name are copied from an OptionListBean. setCheckResultList compares entries by id
         * only.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 设置选中状态
     *
     * @param changePosition
     * @param state
     * @return
     */
    private List<RbBean> setCheckResultList(int changePosition, boolean state, List<RbBean> rbBeanList) {
        // Creates a list when given null, so the result is never null.
        if (rbBeanList == null) {
            rbBeanList = new ArrayList<>();
        }
        // A new entry describing the option at changePosition.
        RbBean rbBean = new RbBean();
        rbBean.setId(list.get(changePosition).getId());
        rbBean.setName(list.get(changePosition).getName());
        if (rbBeanList.size() > 0) {
            boolean isContent = false;
            // Scans every entry for the same id. The loop does not stop early.
            for (int i = 0; i < rbBeanList.size(); i++) {
                if (rbBean.getId() == rbBeanList.get(i).getId()) {
                    isContent = true;
                }
            }
            // Checking adds the option only if its id is absent, so repeated checks keep a single
            // entry. Unchecking removes every entry with that id, walking backward so removals do
            // not shift the indices still to be visited. For example, with ids [4, 7], unchecking
            // 7 gives [4], and checking 4 again leaves it unchanged.
            if (state) {
                if (!isContent) {
                    rbBeanList.add(rbBean);
                }
            } else {
                if (isContent) {
                    for (int i = rbBeanList.size() - 1; i >= 0; i--) {
                        if (rbBeanList.get(i).getId() == rbBean.getId()) {
                            rbBeanList.remove(i);
                        }
                    }
                }
            }
        } else {
            rbBeanList.add(rbBean);
        }
        // When the list passed in was not null, the same list is returned after being changed in
        // place.
        return rbBeanList;
    }
}
