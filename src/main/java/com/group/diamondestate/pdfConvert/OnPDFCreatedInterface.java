/*
 * Callback for PDF creation: a start signal, then a success flag with the file path.
 */
package com.group.diamondestate.pdfConvert;

public interface OnPDFCreatedInterface {
    void onPDFCreated(boolean success, String path);

    void onPDFCreationStarted();

}
