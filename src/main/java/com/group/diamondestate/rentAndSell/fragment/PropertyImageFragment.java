/*
 * Lets the user pick listing photos and passes them to the host PropertyLocationActivity's
 * saveProperty when Submit is tapped. The gallery picker returns through onActivityResult, which
 * replaces the photos list and redraws the thumbnail strip. show adds one square thumbnail per
 * image. When from is true, the listing's existing photo paths are drawn at creation but are never
 * added to photos, so Submit with no new pick passes an empty list. The host must be
 * PropertyLocationActivity, because Submit casts the activity to that class.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.PropertyLocationActivity;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Last step of posting or editing a listing: the photos picked from the phone's gallery (an edited listing shows
 * its own until others are picked), then submits it with them through PropertyLocationActivity.
 */
public class PropertyImageFragment extends Fragment {

    /**
     * Request code that onActivityResult uses to recognise the gallery result.
     */
    private static final int PICK_IMAGES = 11;
    private PropertyResponse.Property property;
    private boolean from;
    /**
     * Holds only URIs picked on this screen, and each new pick replaces the whole list.
     */
    private final List<Uri> photos = new ArrayList<>();
    private LinearLayout linPhotos;

    public PropertyImageFragment(PropertyResponse.Property property, Boolean from) {
        this.property = property;
        this.from = from;
    }

    /**
     * Leaves property null and from false, so onCreateView skips the existing-photo loop and never
     * dereferences property.
     */
    public PropertyImageFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_image, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        linPhotos = view.findViewById(R.id.linPhotos);
        Button btnAddPhoto = view.findViewById(R.id.btnAddPhoto);
        btnAddPhoto.setText(preferenceManager.getJSONKeyStringObject("choose_from_gallery"));
        // ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the picker return several images in
        // ClipData or a single one in getData.
        btnAddPhoto.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_IMAGES));
        // from is tested first, so property is only dereferenced when from is true.
        if (from && property.getProperty_photo() != null) {
            for (PropertyResponse.PropertyPhoto photo : property.getProperty_photo()) show(photo.getProperty_photo());
        }
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        btnSubmit.setOnClickListener(v -> ((PropertyLocationActivity) requireActivity()).saveProperty(photos));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGES || resultCode != Activity.RESULT_OK || data == null) return;
        // A new pick replaces the earlier selection rather than adding to it.
        photos.clear();
        // Multi-selection arrives in ClipData, while a single pick may come only through getData.
        // ClipData is preferred whenever it is present.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) photos.add(data.getClipData().getItemAt(i).getUri());
        } else if (data.getData() != null) {
            photos.add(data.getData());
        }
        // Clears the whole strip, including an edited listing's existing photos, before drawing
        // the new picks.
        linPhotos.removeAllViews();
        for (Uri photo : photos) show(photo.toString());
    }

    private void show(String photo) {
        // Converts 80dp to pixels. On a density 2.0 screen that gives 160px squares with a 16px
        // end margin (size / 10).
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMarginEnd(size / 10);
        ImageView image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        linPhotos.addView(image, params);
        // Receives either a stored photo path from the listing or a content URI string from the
        // picker.
        Tools.displayImage(requireContext(), image, photo);
    }
}
