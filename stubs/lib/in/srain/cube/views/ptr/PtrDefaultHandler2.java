// Stand-in for the Ultra-Pull-To-Refresh (load-more fork) library's PtrDefaultHandler2: own code written from this app's calls.
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Decides whether a drag may start a refresh or a load-more, and starts them.
 */
public abstract class PtrDefaultHandler2 {

    public abstract boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    public abstract boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /** True when content is at its top, so a pull down may refresh. */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    /** True when content is at its bottom, so a pull up may load more. */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
