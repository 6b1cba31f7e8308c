package com.valdador.zhengwu.main.base;

import android.support.v4.app.FragmentActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens; a FragmentActivity so screens can host support fragments.
 */
public class MainFragmentActivity extends FragmentActivity {
    /** The screen's requests; unsubscribed when it is destroyed, so no answer reaches a dead screen. */
    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onDestroy() {
        // After this call, any subscription added to the composite is unsubscribed at once, so it
        // cannot be reused.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
