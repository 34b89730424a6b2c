/*
 * Same font mechanism as the custom button, for a TextView, with four extra font choices, a
 * marquee helper, and public setters that change the font or size after inflation. The
 * constructors that take an AttributeSet apply the XML-chosen font through style(). Afterwards,
 * SetFont and SetFontSize can override the font and size at any time.
 */
package com.group.diamondestate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.group.diamondestate.R;

@SuppressLint({"AppCompatCustomView"})
public class FincasysTextView extends TextView {

    // Font name picked in style() from string resources; SetFont does not update it, so after a
    // SetFont call it may no longer match the font shown.
    public String customFont;

    public FincasysTextView(Context context) {
        super(context);
    }

    public FincasysTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context, attrs);
    }

    public void setTextWithMarquee(String value) {
        setText(value);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
        setLines(1);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    // fontStyle is a bare file name under assets/font without extension; for example "abc" loads
    // font/abc.ttf, and a missing file makes createFromAsset throw.
    public void SetFont(Context context, String fontStyle) {
        Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "font/" + fontStyle+ ".ttf");
        setTypeface(myTypeFace);
    }

    // The size is taken in raw pixels, not sp, so it is not scaled by the user's font-size
    // setting; callers must pass values already converted for the screen density.
    public void SetFontSize(float fontSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    private void style(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontTextView);
        // Index 0 is the first attribute of the styleable; an absent attribute reads as 0 and
        // gives Regular.
        int font = a.getInteger(0, 0);
        switch (font) {

            // Value 8 and anything above 14 fall through to default and use Regular.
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

            // Cases 11 to 14 exist only in this view; on the custom button these values would fall
            // back to Regular.
            case 11:
                customFont = (getResources().getString(R.string.modern));
                break;

            case 12:
                customFont = (getResources().getString(R.string.courier_bold));
                break;

            case 13:
                customFont = (getResources().getString(R.string.roboto_black));
                break;

            case 14:
                customFont = (getResources().getString(R.string.sf_bold));
                break;
        }

        // The chosen name becomes the path font/<name>.ttf inside the app assets.
        Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf");
        setTypeface(myTypeFace);
        // Recycle only after all attribute reads; the TypedArray must not be touched afterwards.
        a.recycle();
    }
}
