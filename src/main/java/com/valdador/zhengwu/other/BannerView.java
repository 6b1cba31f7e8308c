package com.valdador.zhengwu.other;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valdador.zhengwu.main.base.adapter.FgRecyclerAdapter;
import com.valdador.zhengwu.main.infopublic.LawActivity;
import com.valdador.zhengwu.main.infopublic.model.GovListModel;
import com.valdador.zhengwu.util.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目横幅：每页两行栏目名称，可左右滑动，点击栏目进入其文档列表
 */
public class BannerView extends FrameLayout {
    private ViewPager viewPager;
    private List<View> pages = new ArrayList<>();

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImgUrlData(List<List<GovListModel.DataBean>> data) {
        pages.clear();
        for (List<GovListModel.DataBean> pageData : data) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
            FgRecyclerAdapter adapter = new FgRecyclerAdapter(pageData);
            adapter.setOnItemClickLitener(new FgRecyclerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, GovListModel.DataBean bean) {
                    Intent intent = new Intent(getContext(), LawActivity.class);
                    intent.putExtra("ChanID", Integer.parseInt(bean.getId()));
                    intent.putExtra("ChannelType", Integer.parseInt(bean.getChannelType()));
                    intent.putExtra("SiteID", DataManager.SITE_ID);
                    intent.putExtra("title", bean.getChanName());
                    intent.putExtra("isHaveChild", bean.getIsHaveChild());
                    intent.putExtra("type", bean.getType());
                    intent.putExtra("id", Integer.parseInt(bean.getId()));
                    getContext().startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);
            pages.add(recyclerView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
