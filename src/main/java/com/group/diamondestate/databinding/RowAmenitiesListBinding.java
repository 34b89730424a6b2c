/*
 * Holds the row's root layout and its single text view, and is created only through inflate.
 */
package com.group.diamondestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.group.diamondestate.R;

/**
 * View binding of layout row_amenities_list (one amenity name), in the style of a generated one.
 */
public final class RowAmenitiesListBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOne;

    private RowAmenitiesListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne) {
        this.rootView = rootView;
        this.tvOne = tvOne;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAmenitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attaching is asked for, the root is added to parent by
        // hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.row_amenities_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout for this cast, and tvOne is null if the layout lacks
        // that id.
        return new RowAmenitiesListBinding((LinearLayout) root, root.findViewById(R.id.tvOne));
    }
}
