package com.group.diamondestate.seasonalGreetings.motionview.viewmodel;

/**
 * A text on a greeting card and the font it is drawn in.
 */
public class TextLayer extends Layer {

    private String text;
    private Font font;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
