package com.group.diamondestate.contryCodePicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.group.diamondestate.utils.Tools;

/**
 * Country calling code chooser of the phone number forms: a spinner of calling codes, with the
 * first one (+91) selected until the user picks another.
 */
public class CountryCodePicker extends AppCompatSpinner {

    private static final String[] CODES = {"+91", "+1", "+44", "+971", "+234", "+233", "+254", "+27"};

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Tools.setSpinnerValue(context, this, CODES);
    }

    // A spinner has no search field, so there is no keyboard to pop up.
    public void setKeyboardAutoPopOnSearch(boolean autoPop) {
    }

    // Selects the given calling code, such as 91 for "+91", when the list holds it.
    public void setCountryForPhoneCode(int phoneCode) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals("+" + phoneCode)) setSelection(i);
        }
    }

    // The selected code with its plus sign, such as "+91".
    public String getSelectedCountryCodeWithPlus() {
        return CODES[Math.max(getSelectedItemPosition(), 0)];
    }
}
