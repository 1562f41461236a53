// Stand-in for LoopingViewPager (not served): a ViewPager that, while auto-scroll is resumed, moves to the next page every
// 5 seconds and wraps from the last page to the first.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private static final long INTERVAL_MILLIS = 5000;
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next >= getAdapter().getCount() ? 0 : next, next < getAdapter().getCount());
            }
            postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resumeAutoScroll() {
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, INTERVAL_MILLIS);
    }

    public void pauseAutoScroll() {
        removeCallbacks(autoScroll);
    }
}
