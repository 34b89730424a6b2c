package com.group.diamondestate.visitor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.networkResponce.FrequentResponse;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Shows a frequent visitor's pass (name, mobile, allowed days and time) and shares it as text.
 */
public class ExpressPassShareVisitorViewFragment extends DialogFragment {

    private final FrequentResponse.Vendor vendor;
    private final FrequentResponse response;

    public ExpressPassShareVisitorViewFragment(FrequentResponse.Vendor vendor, FrequentResponse response) {
        this.vendor = vendor;
        this.response = response;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        String pass = vendor.getFrequentlyVisitorName() + "\n" + vendor.getFrequentlyVisitorMobile() + "\n"
                + response.getVisitDateView() + "\n" + response.getVisitTimeView();
        return new AlertDialog.Builder(requireContext())
                .setTitle(preferenceManager.getJSONKeyStringObject("view_pass"))
                .setMessage(pass)
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("share"), (dialog, which) ->
                        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, pass), preferenceManager.getJSONKeyStringObject("share"))))
                .create();
    }
}
