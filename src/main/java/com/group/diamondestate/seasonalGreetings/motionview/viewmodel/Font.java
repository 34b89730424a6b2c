package com.group.diamondestate.seasonalGreetings.motionview.viewmodel;

/**
 * A text's colour, typeface name and size; the size is a fraction of the canvas width and never
 * drops below MIN_SIZE.
 */
public class Font {

    private static final float MIN_SIZE = 0.01F;

    private int color;
    private String typeface;
    private float size;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = Math.max(MIN_SIZE, size);
    }

    public void increaseSize(float diff) {
        setSize(size + diff);
    }

    public void decreaseSize(float diff) {
        setSize(size - diff);
    }
}
