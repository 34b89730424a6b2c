// Stand-in for the PayUmoney SDK (plug-n-play / payumoney-sdk), which no registry serves: a plain payment stand-in.
package com.payumoney.sdkui.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Shows the first letter of the top row of a list as it scrolls. */
public class StickyHeaderIndex extends LinearLayout {
    public char[] dataSet = new char[0];
    public final TextView stickyIndex;

    public StickyHeaderIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        stickyIndex = new TextView(context);
        addView(stickyIndex);
    }

    public void setDataSet(char[] dataSet) {
        this.dataSet = dataSet;
    }

    public void setOnScrollListener(RecyclerView view) {
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int top = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (top >= 0 && top < dataSet.length) {
                    stickyIndex.setText(String.valueOf(dataSet[top]));
                    stickyIndex.setVisibility(VISIBLE);
                }
            }
        });
    }

    public StickyHeaderIndex getStickyHeaderIndex() {
        return this;
    }

    public TextView getStickyIndex() {
        return stickyIndex;
    }
}
