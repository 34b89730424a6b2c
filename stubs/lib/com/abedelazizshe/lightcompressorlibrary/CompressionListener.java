// Stand-in for com.abedelazizshe.lightcompressorlibrary.CompressionListener (LightCompressor, which no
// registry serves): the callbacks of VideoCompressor.start.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {

    void onStart();

    void onSuccess();

    void onFailure(String failureMessage);

    void onProgress(float percent);

    void onCancelled();
}
