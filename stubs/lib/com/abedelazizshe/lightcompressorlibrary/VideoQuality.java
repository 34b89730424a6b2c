// Stand-in for com.abedelazizshe.lightcompressorlibrary.VideoQuality (LightCompressor, which no
// registry serves).
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    MEDIUM
}
