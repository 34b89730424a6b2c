/*
 * Callback through which a crop reports its result bitmap or its failure.
 */
package com.group.diamondestate.cropProfile;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface OnCropListener {
    void onSuccess(@NotNull Bitmap bitmap);

    void onFailure(@NotNull Exception exception);
}
