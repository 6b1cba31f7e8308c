// Stand-in for the Ultra-Pull-To-Refresh (load-more fork) library's PtrClassicFrameLayout: own code written from this app's calls.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A PtrFrameLayout with a text header and footer that tell what releasing will do.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    private static final Map<String, Long> LAST_UPDATE = new HashMap<>();

    private final TextView headerText;
    private final TextView footerText;

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerText = hintView(context);
        footerText = hintView(context);
        header = headerText;
        footer = footerText;
        addView(headerText);
        addView(footerText);
    }

    private TextView hintView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected void onHintChange(boolean loadMore, int hint) {
        if (hint == HINT_DONE) {
            if (!loadMore && lastUpdateKey != null) {
                LAST_UPDATE.put(lastUpdateKey, System.currentTimeMillis());
            }
            return;
        }
        if (loadMore) {
            footerText.setText(hint == HINT_PULL ? "上拉加载更多" : hint == HINT_RELEASE ? "释放立即加载" : "正在加载...");
            return;
        }
        String text = hint == HINT_PULL ? "下拉刷新" : hint == HINT_RELEASE ? "释放立即刷新" : "正在刷新...";
        Long time = lastUpdateKey == null ? null : LAST_UPDATE.get(lastUpdateKey);
        if (time != null) {
            text += "\n上次更新 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
        }
        headerText.setText(text);
    }
}
