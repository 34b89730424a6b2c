// Stand-in for com.abedelazizshe.lightcompressorlibrary.VideoCompressor (LightCompressor, which no
// registry serves). It does not re-encode: the "compressed" video is a copy of the source, written on a
// background thread. Every callback comes on the main thread.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompressor {

    private VideoCompressor() {
    }

    /**
     * streamableFile and configuration are never read in this stub, unlike LightCompressor, which
     * applies the configured quality, frame rate and bitrate and, given streamableFile, writes a
     * streamable version there.
     */
    public static void start(Context context, Uri srcUri, String srcPath, String destPath,
                             String streamableFile, CompressionListener listener,
                             Configuration configuration) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File source = srcPath == null ? null : new File(srcPath);
                long total = source != null && source.isFile() ? source.length() : -1;
                try (InputStream in = source != null && source.isFile() ? new FileInputStream(source)
                        : context.getContentResolver().openInputStream(srcUri);
                     OutputStream out = new FileOutputStream(destPath)) {
                    if (in == null) {
                        throw new IOException("Cannot open " + srcUri);
                    }
                    byte[] buffer = new byte[64 * 1024];
                    long copied = 0;
                    int percent = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        copied += read;
                        if (total > 0 && copied * 100 / total > percent) {
                            percent = (int) (copied * 100 / total);
                            float progress = percent;
                            main.post(() -> listener.onProgress(progress));
                        }
                    }
                }
                main.post(listener::onSuccess);
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
