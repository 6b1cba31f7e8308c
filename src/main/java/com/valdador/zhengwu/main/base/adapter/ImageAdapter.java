/*
 * Feeds a ViewPager with a fixed list of views that repeat endlessly for a carousel. The pager
 * sees a practically unbounded page count, and each position maps onto the list by remainder. Taps
 * report that list index to an optional OnClickListenerInter.
 */
package com.valdador.zhengwu.main.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * 用于轮播图的adapter
 */
public class ImageAdapter extends PagerAdapter {
    OnClickListenerInter onClickListenerInter;

    public void setOnClickListenerInter(OnClickListenerInter onClickListenerInter) {
        this.onClickListenerInter = onClickListenerInter;
    }

    private ArrayList<View> viewlist;
    public ImageAdapter(ArrayList<View> viewlist){
        this.viewlist=viewlist;
    }
    @Override
    public int getCount() {
        // Reporting Integer.MAX_VALUE pages lets the user keep swiping; instantiateItem folds each
        // position back onto viewlist.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Maps a pager position to a list index; for example, position 7 with 3 views gives index
        // 1. An empty viewlist makes this remainder throw ArithmeticException.
        int pos = position % viewlist.size();
        if (pos < 0) {
            pos = pos + viewlist.size();
        }
        final int mPosition=pos;
        View view = viewlist.get(pos);
        // The same view object serves every position with the same index, so it is detached from
        // any previous parent before being added, because a view can have only one parent.
        ViewParent vp=view.getParent();
        if (vp!=null){
            ViewGroup parent = (ViewGroup)vp;
            parent.removeView(view);
        }
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerInter!=null){
                   onClickListenerInter.onClick(mPosition);
                }

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public interface OnClickListenerInter{
        void onClick(int position);
    }

}
