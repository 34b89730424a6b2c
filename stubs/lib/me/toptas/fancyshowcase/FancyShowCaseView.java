// Stand-in for me.toptas.fancyshowcase.FancyShowCaseView (FancyShowCaseView, which no registry serves).
// One step of a first-run tour: a full-screen overlay over the activity, tinted with the background
// colour, with a ring around the focused view and the step's own layout on top. A tap on the overlay
// hides it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a full-screen overlay on the window's decor view, tinted with the background colour, with
 * the step's layout on top and a stroked ring around the focused view. A tap on the overlay hides
 * it and runs the queue's next step. The focused view stays under the tint in this stub, unlike
 * FancyShowCaseView, which cuts a see-through hole over it.
 */
public class FancyShowCaseView extends FrameLayout {

    public interface OnViewInflateListener {
        void onViewInflated(View view);
    }

    private final Activity activity;
    private View focusView;
    private int backgroundColor;
    private int layoutResource;
    private OnViewInflateListener inflateListener;
    private double focusCircleRadiusFactor = 1.0;
    private int focusBorderSize;
    private int focusBorderColor;
    private Runnable onHidden;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
    }

    void setOnHidden(Runnable onHidden) {
        this.onHidden = onHidden;
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        removeAllViews();
        setBackgroundColor(backgroundColor);
        setOnClickListener(view -> hide());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (layoutResource != 0) {
            View content = LayoutInflater.from(activity).inflate(layoutResource, this, false);
            addView(content);
            if (inflateListener != null) {
                inflateListener.onViewInflated(content);
            }
        }
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Runnable next = onHidden;
        onHidden = null;
        if (next != null) {
            next.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusView == null || focusBorderSize <= 0) {
            return;
        }
        int[] focus = new int[2];
        int[] self = new int[2];
        focusView.getLocationInWindow(focus);
        getLocationInWindow(self);
        float cx = focus[0] - self[0] + focusView.getWidth() / 2f;
        float cy = focus[1] - self[1] + focusView.getHeight() / 2f;
        float radius = (float) (Math.max(focusView.getWidth(), focusView.getHeight()) / 2f * focusCircleRadiusFactor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(focusBorderSize);
        borderPaint.setColor(focusBorderColor);
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }

    public static class Builder {

        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        public Builder focusOn(View focusView) {
            view.focusView = focusView;
            return this;
        }

        public Builder backgroundColor(int color) {
            view.backgroundColor = color;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            view.layoutResource = layoutResource;
            view.inflateListener = listener;
            return this;
        }

        public Builder focusCircleRadiusFactor(double factor) {
            view.focusCircleRadiusFactor = factor;
            return this;
        }

        public Builder focusBorderSize(int size) {
            view.focusBorderSize = size;
            return this;
        }

        public Builder focusBorderColor(int color) {
            view.focusBorderColor = color;
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}
