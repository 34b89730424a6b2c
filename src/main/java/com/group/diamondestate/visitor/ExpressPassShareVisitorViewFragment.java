/*
 * Builds an alert dialog that shows a frequent visitor's pass as four lines: name, mobile, visit
 * days and visit times. A Share button sends the same text through the system chooser. The
 * constructor puts the vendor and response into the arguments, onCreate copies them into fields,
 * and onCreateDialog, which runs after onCreate, formats them. The title and button labels come
 * from PreferenceManager's JSON key strings.
 */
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

    private FrequentResponse.Vendor vendor;
    private FrequentResponse response;

    /**
     * The framework uses this constructor when it recreates the dialog, and the restored arguments
     * bundle supplies the data.
     */
    public ExpressPassShareVisitorViewFragment() {
    }

    /** The visitor and the pass go in the arguments, where onCreate reads them, so a dialog the system recreates has them too. */
    public ExpressPassShareVisitorViewFragment(FrequentResponse.Vendor vendor, FrequentResponse response) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("vendor", vendor);
        arguments.putSerializable("response", response);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, which is the case when this
        // no-argument constructor is called directly.
        vendor = (FrequentResponse.Vendor) requireArguments().getSerializable("vendor");
        response = (FrequentResponse) requireArguments().getSerializable("response");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        // A null name or mobile prints as the text null, because string concatenation does not
        // skip it.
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
