/*
 * Loads an asset font into a Button, picking the font from an integer XML attribute, and can show
 * its text as a single line that scrolls without end. Only the two constructors that receive an
 * AttributeSet run style(), so a button built in code with just a Context keeps the platform
 * typeface and leaves customFont null.
 */
package com.group.diamondestate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.group.diamondestate.R;

@SuppressLint({"AppCompatCustomView"})
public class FincasysButton extends Button {

    // Holds the font name that style() read from string resources, which is also the file name
    // under assets/font; it stays null when style() has not run.
    public String customFont;

    public FincasysButton(Context context) {
        super(context);
    }

    public FincasysButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        style(context, attrs);
    }

    // A marquee only runs on a single, horizontally scrolling line, and setSelected(true) starts
    // it without focus; a repeat limit of -1 repeats it forever.
    public void setTextWithMarquee(String value) {
        setText(value);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
        setLines(1);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    private void style(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontTextView);
        // Reads the first attribute of the CustomFontTextView styleable; when the layout omits it,
        // the default 0 selects Regular.
        int font = a.getInteger(0, 0);
        switch (font) {

            // Any value without its own case, such as 8 or 11, falls through to default and also
            // gets Regular.
            case 0:
            default:
                customFont = (getResources().getString(R.string.OpenSans_Regular));
                break;

            case 1:
                customFont = (getResources().getString(R.string.OpenSans_Bold));
                break;

            case 2:
                customFont = (getResources().getString(R.string.OpenSans_BoldItalic));
                break;

            case 3:
                customFont = (getResources().getString(R.string.OpenSans_ExtraBold));
                break;

            case 4:
                customFont = (getResources().getString(R.string.OpenSans_ExtraBoldItalic));
                break;

            case 5:
                customFont = (getResources().getString(R.string.OpenSans_Italic));
                break;

            case 6:
                customFont = (getResources().getString(R.string.OpenSans_Light));
                break;

            case 7:
                customFont = (getResources().getString(R.string.OpenSans_LightItalic));
                break;

            case 9:
                customFont = (getResources().getString(R.string.OpenSans_SemiBold));
                break;

            case 10:
                customFont = (getResources().getString(R.string.OpenSans_SemiBoldItalic));
                break;
        }

        // The asset path is "font/" + name + ".ttf", so a name resource of X loads
        // assets/font/X.ttf; Typeface.createFromAsset throws if that file is missing, which fails
        // the inflation.
        Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf");
        setTypeface(myTypeFace);
        // Recycling returns the TypedArray to the framework, so it must come after the last read
        // from it.
        a.recycle();
    }
}
