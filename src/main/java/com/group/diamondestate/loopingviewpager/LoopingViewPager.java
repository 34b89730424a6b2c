package com.group.diamondestate.loopingviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ViewPager that loops: with more than one page, the given adapter is shown with a copy of its
 * last page before the first and a copy of its first page after the last, and when a swipe
 * settles on a copy the pager jumps to the real page. Auto-scroll moves one page every few
 * seconds while resumed.
 */
public class LoopingViewPager extends ViewPager {

    private static final long AUTO_SCROLL_INTERVAL = 5000;

    private PagerAdapter realAdapter;
    private Function2<Integer, Float, Unit> onIndicatorProgress;

    private final DataSetObserver realObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            PagerAdapter loopAdapter = getAdapter();
            if (loopAdapter != null) {
                loopAdapter.notifyDataSetChanged();
                if (getIndicatorCount() > 1) {
                    setCurrentItem(1, false);
                }
            }
        }
    };

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = getIndicatorCount();
            if (count > 1) {
                // From the copy of the first page, go on from the real first page.
                if (getCurrentItem() == count + 1) {
                    setCurrentItem(1, false);
                }
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, AUTO_SCROLL_INTERVAL);
            }
        }
    };

    public LoopingViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopingViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress != null && getIndicatorCount() > 0) {
                    onIndicatorProgress.invoke(realPosition(position, getIndicatorCount()), positionOffset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int count = getIndicatorCount();
                if (state == SCROLL_STATE_IDLE && count > 1) {
                    // Settled on a copy: show the real page it copies, without animation.
                    if (getCurrentItem() == 0) {
                        setCurrentItem(count, false);
                    } else if (getCurrentItem() == count + 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (realAdapter != null) {
            realAdapter.unregisterDataSetObserver(realObserver);
        }
        realAdapter = adapter;
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        if (adapter != null) {
            adapter.registerDataSetObserver(realObserver);
        }
        if (getIndicatorCount() > 1) {
            setCurrentItem(1, false);
        }
    }

    /** Called with the real page being left and the progress (0 to 1) towards the next one. */
    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }

    /** The number of real pages. */
    public int getIndicatorCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    public void resumeAutoScroll() {
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, AUTO_SCROLL_INTERVAL);
    }

    public void pauseAutoScroll() {
        removeCallbacks(autoScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseAutoScroll();
        super.onDetachedFromWindow();
    }

    /** The real page shown at a pager position, given the number of real pages. */
    private static int realPosition(int position, int count) {
        return count > 1 ? (position - 1 + count) % count : position;
    }

    /** Shows the real adapter's pages with one extra page at each end. */
    private static class LoopAdapter extends PagerAdapter {

        private final PagerAdapter adapter;

        LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            return count > 1 ? count + 2 : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, realPosition(position, adapter.getCount()));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, realPosition(position, adapter.getCount()), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }
    }
}
