/*
 * Bottom sheet built in code with no layout file: a padded vertical column holding a message and
 * an Enable button. The button opens the system app-details settings page for this package and
 * then closes the sheet.
 */
package com.group.diamondestate.askPermission;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for phones whose makers stop apps in the background: it asks the user to allow
 * the app to start by itself, and opens the app's settings page to do so.
 */
public class AutoStartFragment extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Converts 16 dp to pixels: at density 2.0 this is 32, and because the cast truncates,
        // density 1.5 gives 24.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(requireContext());
        message.setText("Allow auto start for this app, so that alerts of visitors and emergencies reach you while the app is closed.");
        root.addView(message);

        Button enable = new Button(requireContext());
        enable.setText("Enable");
        enable.setOnClickListener(v -> {
            // The URI has the form package:<this app's package name>, which the app-details
            // settings screen needs in order to open on this app.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null)));
            // The sheet closes as soon as the settings screen is launched; it does not wait for
            // the user's choice there.
            dismiss();
        });
        root.addView(enable);
        return root;
    }
}
