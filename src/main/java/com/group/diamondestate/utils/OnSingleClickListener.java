package com.group.diamondestate.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a second tap arriving within a short interval of the last one
 * handled, so a double tap does not open a screen or send a request twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 600;
    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
