/*
 * updateEntity sets the paint from the layer's font, measures the widest line of text, and lays
 * the text out centred within that width. It draws the layout into a new ARGB bitmap that replaces
 * the old one, and draw then places that bitmap through the matrix built by the base class. Width
 * and height come from the bitmap, so bounds and hit tests follow the latest render. The
 * constructor renders once, so the layer's font must be set before construction.
 */
package com.group.diamondestate.seasonalGreetings.motionview.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.group.diamondestate.seasonalGreetings.motionview.utils.FontProvider;
import com.group.diamondestate.seasonalGreetings.motionview.viewmodel.TextLayer;

/**
 * A text layer drawn on the card: the text is rendered, centred line by line, into a bitmap in the
 * layer's font (size as a fraction of the canvas width); updateEntity renders it again after the
 * layer changes.
 */
public class TextEntity extends MotionEntity {

    private final FontProvider fontProvider;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public TextEntity(@NonNull TextLayer textLayer, int canvasWidth, int canvasHeight, @NonNull FontProvider fontProvider) {
        super(textLayer, canvasWidth, canvasHeight);
        this.fontProvider = fontProvider;
        updateEntity();
    }

    @NonNull
    @Override
    public TextLayer getLayer() {
        return (TextLayer) layer;
    }

    public void updateEntity() {
        TextLayer textLayer = getLayer();
        // Null text is rendered as an empty string.
        String text = textLayer.getText() == null ? "" : textLayer.getText();
        textPaint.setColor(textLayer.getFont().getColor());
        textPaint.setTypeface(fontProvider.getTypeface(textLayer.getFont().getTypeface()));
        // The font size is a fraction of the canvas width, and the result is at least 1 px; for
        // example, 0.05 × 1080 gives 54 px.
        textPaint.setTextSize(Math.max(1, textLayer.getFont().getSize() * canvasWidth));
        // getDesiredWidth is the width of the widest line, rounded up and at least 1, so empty
        // text still gives a 1 px wide bitmap.
        int width = Math.max(1, (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(width, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        if (old != null) {
            // Keeps the text's centre where it was
            x += (old.getWidth() - bitmap.getWidth()) * holyScale / 2;
            // For example, if the old bitmap was 100 px tall, the new one is 80 px tall and
            // holyScale is 1, then y moves down by 10.
            y += (old.getHeight() - bitmap.getHeight()) * holyScale / 2;
            // The old bitmap is recycled only after its size has been read above.
            old.recycle();
        }
        // In the corner points, indexes 2 and 4 hold the x of the right corners and indexes 5 and
        // 7 hold the y of the bottom corners; the other entries stay zero.
        srcPoints[2] = srcPoints[4] = bitmap.getWidth();
        srcPoints[5] = srcPoints[7] = bitmap.getHeight();
    }

    /** Centred horizontally, a tenth of the canvas height above the bottom. */
    public void moveToCanvasBottomCenter() {
        // For example, with a canvas 1000 px tall, an entity 60 px tall and holyScale 1, the
        // centre goes to y 870, so the bottom edge sits at 900.
        moveCenterTo(canvasWidth / 2f, canvasHeight * 0.9f - getHeight() * holyScale / 2);
    }

    @Override
    public void drawContent(@NonNull Canvas canvas, @Nullable Paint paint) {
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void release() {
        // The isRecycled check means a second release doesn't recycle the bitmap again.
        if (!bitmap.isRecycled()) bitmap.recycle();
    }
}
