/*
 * Reads a font index from the view's XML attributes and maps it to a string resource holding a
 * font file's base name. It then loads that file from assets as the typeface. Only the two
 * constructors that receive attributes apply it. A view built in code with just a Context keeps
 * the default typeface.
 */
package com.group.diamondestate.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.group.diamondestate.R;

/**
 * EditText whose typeface is loaded from assets at "font/<name>.ttf", chosen like
 * FincasysTextView's by index 0 of the CustomFontTextView styleable.
 */
public class FincasysEditText extends AppCompatEditText {

    public FincasysEditText(Context context) {
        super(context);
    }

    public FincasysEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context, attrs);
    }

    private void style(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        int name;
        // The index defaults to 0 when the attribute is absent. The values 0 and 8, and any number
        // above 14, match no case and fall to OpenSans_Regular; for example, 8 yields the regular
        // face.
        switch (a.getInteger(0, 0)) {
            case 1:
                name = R.string.OpenSans_Bold;
                break;
            case 2:
                name = R.string.OpenSans_BoldItalic;
                break;
            case 3:
                name = R.string.OpenSans_ExtraBold;
                break;
            case 4:
                name = R.string.OpenSans_ExtraBoldItalic;
                break;
            case 5:
                name = R.string.OpenSans_Italic;
                break;
            case 6:
                name = R.string.OpenSans_Light;
                break;
            case 7:
                name = R.string.OpenSans_LightItalic;
                break;
            case 9:
                name = R.string.OpenSans_SemiBold;
                break;
            case 10:
                name = R.string.OpenSans_SemiBoldItalic;
                break;
            case 11:
                name = R.string.modern;
                break;
            case 12:
                name = R.string.courier_bold;
                break;
            case 13:
                name = R.string.roboto_black;
                break;
            case 14:
                name = R.string.sf_bold;
                break;
            default:
                name = R.string.OpenSans_Regular;
                break;
        }
        // The TypedArray is recycled as soon as the index is read, since only the chosen resource
        // id is needed afterwards.
        a.recycle();
        // The path is "font/" plus the string's value plus ".ttf". A file missing from assets
        // makes createFromAsset throw, which fails the layout's inflation. Each instance loads the
        // file anew; nothing is cached.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + getResources().getString(name) + ".ttf"));
    }
}
