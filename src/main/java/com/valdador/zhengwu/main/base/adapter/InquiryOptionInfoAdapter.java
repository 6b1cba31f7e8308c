/*
 * Shows read-only results for one inquiry question. In modes 0 and 1, each row shows the option
 * name with its share of the total as a whole percentage, both as text and on a progress bar. In
 * mode 2, each row shows the option's summary text. The total is fixed when the adapter is built,
 * and calcPer turns each option's count into its percentage.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel;

import java.util.List;

public class InquiryOptionInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * type picks the mode (0, 1 or 2). sum is the total that each option's count is divided by.
     */
    private int type,sum;
    private List<TopicInfoModel.TopicBean.ItemListBean.OptionListBean> list ;

    public InquiryOptionInfoAdapter(List<TopicInfoModel.TopicBean.ItemListBean.OptionListBean> list, Context context, int type,int sumVal){
        this.list=list;
        this.context=context;
        this.type=type;
        this.sum=sumVal;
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
        int per=0;
        // Read for every row, even in text mode where it goes unused.
        int item = list.get(position).getSumVal();
        ViewHolder viewHolder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_inquiry_option_info_item,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Other type values match no case, so the row comes back without its sections or text
        // being set.
        switch (type){
            case 0://单选
                per=calcPer(sum,item);
                viewHolder.llCbOption.setVisibility(View.GONE);
                viewHolder.llRbOption.setVisibility(View.VISIBLE);
                viewHolder.llTextOption.setVisibility(View.GONE);
                viewHolder.tvRbOptionTitle.setText(list.get(position).getName());
                viewHolder.tvRbOptionResult.setText(per+"%");
                // The same integer drives both the label and the bar.
                viewHolder.pbRbOptionResult.setProgress(per);
                break;
            case 1://多选
                per=calcPer(sum,item);
                viewHolder.llCbOption.setVisibility(View.VISIBLE);
                viewHolder.llRbOption.setVisibility(View.GONE);
                viewHolder.llTextOption.setVisibility(View.GONE);
                viewHolder.tvCbOptionTitle.setText(list.get(position).getName());
                viewHolder.tvCbOptionResult.setText(per+"%");
                viewHolder.pbCbOptionResult.setProgress(per);
                break;
            case 2://问答
                viewHolder.llCbOption.setVisibility(View.GONE);
                viewHolder.llRbOption.setVisibility(View.GONE);
                viewHolder.llTextOption.setVisibility(View.VISIBLE);
                // A null summary shows as empty text. Otherwise the summary's toString is shown.
                viewHolder.evTxOptionContent.setText(list.get(position).getSummary()==null?"":list.get(position).getSummary().toString());
                break;
        }
        return convertView;
    }
    /**
     * Returns floor(item / sumVal × 100), or 0 when sumVal is 0, which avoids dividing by zero.
     * For example, 2 of 7 gives 28.57, floored to 28, and 7 of 7 gives 100. A count above sumVal
     * yields more than 100.
     */
    private int calcPer(int sumVal,int item){
        int initPer=0;
        if (sumVal==0){
            initPer=0;
        }else {
            // The cast to double makes the division fractional. Integer division would give 0 for
            // every count below the total.
            initPer=(int) Math.floor((double) item/sumVal*100.0);
        }
        return initPer;
    }


    /**
     * Views of one row. All three sections exist in every row, and getView shows only the one for
     * the current mode.
     */
    public static class ViewHolder {
        @BindView(R.id.tv_cb_option_title)
        TextView tvCbOptionTitle;
        @BindView(R.id.tv_cb_option_result)
        TextView tvCbOptionResult;
        @BindView(R.id.pb_cb_option_result)
        ProgressBar pbCbOptionResult;
        @BindView(R.id.ll_cb_option)
        LinearLayout llCbOption;
        @BindView(R.id.ll_rb_option)
        LinearLayout llRbOption;
        @BindView(R.id.ev_tx_option_content)
        TextView evTxOptionContent;
        @BindView(R.id.ll_text_option)
        LinearLayout llTextOption;
        @BindView(R.id.tv_rb_option_result)
        TextView tvRbOptionResult;
        @BindView(R.id.pb_rb_option_result)
        ProgressBar pbRbOptionResult;
        @BindView(R.id.tv_rb_option_title)
        TextView tvRbOptionTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
