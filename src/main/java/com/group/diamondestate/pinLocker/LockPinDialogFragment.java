/*
 * Builds the PIN prompt and checks what the user typed against the stored PIN each time OK is
 * tapped. A match closes the dialog and reports true. A mismatch clears the field, shows an error
 * toast and keeps the dialog open. Cancel closes the dialog and reports false. The callback is
 * optional: without one, the dialog still closes but nobody is told.
 */
package com.group.diamondestate.pinLocker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

/**
 * Asks for the SOS PIN before the SOS screen opens (shown by the dashboard when the SOS PIN lock
 * is on). The PIN is the one kept under the preference key "sos_pin"; the answer goes to the
 * interface set with setUpInterface.
 */
public class LockPinDialogFragment extends DialogFragment {

    private PinInterface pinInterface;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public LockPinDialogFragment() {
    }

    public void setUpInterface(PinInterface pinInterface) {
        this.pinInterface = pinInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lock_pin, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(getActivity());
        EditText etLockPin = view.findViewById(R.id.etLockPin);
        Button btnLockPinOk = view.findViewById(R.id.btnLockPinOk);
        Button btnLockPinCancel = view.findViewById(R.id.btnLockPinCancel);
        btnLockPinOk.setText(preferenceManager.getJSONKeyStringObject("ok"));
        btnLockPinCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));

        btnLockPinOk.setOnClickListener(v -> {
            // The stored PIN is read at tap time, so a change made while the dialog is open still
            // counts. An empty stored PIN never matches, so no input passes when none is set.
            String pin = preferenceManager.getKeyValueString("sos_pin");
            if (pin.length() > 0 && pin.equals(etLockPin.getText().toString())) {
                // The dialog is closed before the callback runs, so the caller can open the next
                // screen without the prompt still on top.
                dismiss();
                if (pinInterface != null) {
                    pinInterface.onPinChecked(true);
                }
            } else {
                // The field is cleared so the next attempt starts empty.
                etLockPin.setText("");
                Tools.toast(getActivity(), "Wrong PIN", VariableBag.ERROR);
            }
        });
        btnLockPinCancel.setOnClickListener(v -> {
            dismiss();
            if (pinInterface != null) {
                pinInterface.onPinChecked(false);
            }
        });
        return view;
    }

    public interface PinInterface {
        void onPinChecked(boolean hasAuthorized);
    }
}
