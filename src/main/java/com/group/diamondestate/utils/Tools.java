/*
 * Groups helpers that app screens call. One Tools instance per Context holds a loading dialog,
 * built on first use, and a progress dialog: showLoading/stopLoading and
 * showProgreshDialog/stopProgreshDialog open and close them. Every other method is static and
 * keeps no state. The static helpers turn strings, versions, times and JSON into display values,
 * build OkHttp text bodies, hand image loads to Glide, start other apps through Intents, and make
 * or copy files under the app's private files and cache folders. compressImage writes its output
 * through getOutputMediaFile, so compressed images share the media folder and IMG_ naming of that
 * helper.
 */
package com.group.diamondestate.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.group.diamondestate.R;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Shared helpers: a loading dialog per screen (instance), and static helpers for toasts, logs,
 * images (Glide), request bodies, files and small text conversions.
 */
public class Tools {

    /**
     * Log tag used only by vpn when listing network interfaces fails.
     */
    private static final String TAG = "Tools";

    /**
     * Context the dialogs are built on; when it is an Activity, showLoading can check whether that
     * screen is finishing.
     */
    private final Context context;
    /**
     * Built once, on the first showLoading, then reused, so repeated show calls never stack
     * several loading dialogs.
     */
    private Dialog loadingDialog;
    /**
     * Holds only the dialog from the latest showProgreshDialog call; stopProgreshDialog dismisses
     * that one.
     */
    private ProgressDialog progressDialog;

    public Tools(Context context) {
        this.context = context;
    }

    // ---- loading ----

    public void showLoading() {
        // Showing a dialog on a finishing Activity's window can throw, so the call returns early
        // then; a non-Activity context is not checked.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            // requestWindowFeature has to run before setContentView, otherwise the dialog throws.
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(context));
            // Back press and outside taps do not close it; only stopLoading does.
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                // A transparent window background leaves just the spinner visible, without the
                // dialog frame.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // A second show call while the dialog is visible does nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void stopLoading() {
        // The null check lets this run before showLoading ever ran, and the isShowing check lets
        // it run twice.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showProgreshDialog(String title, String message) {
        // Indeterminate (true) and not cancelable (false), so the dialog stays until
        // stopProgreshDialog.
        progressDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public void stopProgreshDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void activity_anim(Activity activity) {
        // Takes effect only right after startActivity or finish; the new screen slides in from the
        // left and the old one slides out to the right.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    // ---- messages and logs ----

    // type 0 shows a short toast, any other type (errors, successes) a long one.
    public static void toast(Context context, String message, int type) {
        // For example, type 1 gives a long toast, the same as any other non-zero type.
        Toast.makeText(context, message, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    public static void log(String tag, String message) {
        // Prefixing "" turns a null message into the text "null", so Log.d always gets a string.
        Log.d(tag, "" + message);
    }

    public static void logNetwork(String tag, String message) {
        // Same output as log; it is a separate entry point for network messages.
        Log.d(tag, "" + message);
    }

    // ---- images ----

    public static void displayImage(Context context, ImageView imageView, String url) {
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so a repeat load of the same url can skip the download.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, int drawable) {
        // Loads a drawable resource id with Glide's default caching and no extra options.
        Glide.with(context).load(drawable).into(imageView);
    }

    public static void displayImageOriginal(Context context, ImageView imageView, String url) {
        // dontTransform drops Glide's crop and fit, including the one it picks from the
        // ImageView's scaleType, so the view alone scales the bitmap.
        Glide.with(context).load(url).dontTransform().into(imageView);
    }

    public static void displayImageOriginal(Context context, ImageView imageView, int drawable) {
        Glide.with(context).load(drawable).dontTransform().into(imageView);
    }

    public static void displayImageBanner(Context context, ImageView imageView, String url) {
        // One placeholder serves both while loading and after a failed load, then center crop
        // fills the view by cutting off the longer side.
        Glide.with(context).load(url).placeholder(R.drawable.banner_placeholder)
                .error(R.drawable.banner_placeholder).centerCrop().into(imageView);
    }

    public static void displayImageBannerNoPlaceHolder(Context context, ImageView imageView, String url) {
        // Same center crop as the banner, but nothing is shown while loading or after a failure.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void displayImageBG(Context context, ImageView imageView, String url) {
        // Identical to displayImageBannerNoPlaceHolder.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    // Round image views draw their own shape, so these loads skip Glide's fade.
    public static void displayImageProfile(Context context, ImageView imageView, String url) {
        // All four profile helpers go through round, so they load the same way and differ only in
        // name.
        round(context, url).into(imageView);
    }

    public static void displayImageProfileCir(Context context, ImageView imageView, String url) {
        round(context, url).into(imageView);
    }

    public static void displayImageURL(Context context, ImageView imageView, String url) {
        round(context, url).into(imageView);
    }

    public static void displayShapeableImageViewURL(Context context, ImageView imageView, String url) {
        round(context, url).into(imageView);
    }

    private static RequestBuilder<?> round(Context context, String url) {
        // dontAnimate removes the crossfade; caching is the same as displayImage with a url.
        return Glide.with(context).load(url).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    // ---- network ----

    public static RequestBody getRequestBodyTextPain(String value) {
        // A null value becomes an empty text part rather than a null body.
        return RequestBody.create(value == null ? "" : value, MediaType.parse("text/plain"));
    }

    public static boolean isValidUrl(String url) {
        try {
            // new URL throws MalformedURLException, which is an IOException, for text it cannot
            // parse. A url that parses passes only with an http or https protocol and a non-empty
            // host.
            URL parsed = new URL(url);
            return (parsed.getProtocol().equals("http") || parsed.getProtocol().equals("https"))
                    && !parsed.getHost().isEmpty();
        } catch (IOException e) {
            return false;
        }
    }

    /** The basic-auth password that the society server expects for this user. */
    public static String getCurrentPassword(String societyId, String userId, String mobile) {
        // The three values are joined in this order with no separator; for example "a", "b", "c"
        // gives "abc".
        return societyId + userId + mobile;
    }

    /** True when the unit asks for a VPN check and a tun or ppp interface is up. */
    public static boolean vpn(Context context) {
        // When the stored VPN-check setting is off, the network interfaces are never read.
        if (!new PreferenceManager(context).getVPNCheck()) {
            return false;
        }
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the device has no interfaces, which is why
            // the loop condition checks for it.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                String name = networkInterface.getName();
                // Only an interface that is up and named with tun or ppp, such as tun0, counts; an
                // interface that exists but is down does not.
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces is logged and treated as no VPN.
            log(TAG, "vpn: " + e.getMessage());
        }
        return false;
    }

    /**
     * byteLength 0 gives an empty string, and a negative value makes the array allocation throw.
     */
    public static String generateRandomHexToken(int byteLength) {
        byte[] bytes = new byte[byteLength];
        // A new SecureRandom is created on each call.
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two lower-case hex digits, so 16 bytes give 32 characters.
            // Formatter reads a negative byte as unsigned, so -1 prints as ff.
            hex.append(String.format(Locale.ENGLISH, "%02x", b));
        }
        return hex.toString();
    }

    // ---- text ----

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Only the first character changes case, using the default locale; the rest is kept, so
        // "mAIN road" gives "MAIN road".
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static String toCamelCase(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder result = new StringBuilder();
        // Runs of inner spaces survive as empty words, but split drops trailing empties and the
        // first-word check drops leading ones. For example, "hello  WORLD" gives "Hello  World",
        // while " a " gives "A".
        for (String word : text.split(" ")) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(word.isEmpty() ? word : word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase());
        }
        return result.toString();
    }

    public static String removeLastCharacter(String text) {
        // Null and empty text come back unchanged; "abc" gives "ab".
        return text == null || text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    public static String getOnlyDigits(String text) {
        // \D matches every non-digit, so "(12) 3-4" gives "1234"; null becomes "", not null.
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    public static String[] getStringArray(JSONArray array) {
        // A null array gives an empty array, so callers can iterate without a null check.
        if (array == null) {
            return new String[0];
        }
        String[] values = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // optString turns each element into text, numbers included, so a mixed array does not
            // throw.
            values[i] = array.optString(i);
        }
        return values;
    }

    /** True when the end time ("hh:mm AM") is later than the start time. */
    public static boolean CompareTime(String endTime, String startTime) {
        // hh is the 12-hour clock and "a" is the English AM/PM marker. For example, "02:30 PM"
        // parses as 14:30, which is after "11:00 AM", so the method returns true. Equal times and
        // unparseable text give false.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        try {
            return format.parse(endTime).after(format.parse(startTime));
        } catch (ParseException e) {
            return false;
        }
    }

    /** Compares two dotted versions part by part; non-digits within a part are ignored. */
    public static int compareVersion(String a, String b) {
        // Splits on literal dots; the regex needs the escape because "." alone matches any
        // character.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Non-digits are stripped and leading zeros removed, and a missing part becomes "",
            // which sorts lowest. Because of this, "1.0" and "1" compare equal.
            String p = i < x.length ? x[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            // A longer digit string is a larger number, and equal lengths compare as text, so no
            // parsing can overflow. For example, "1.10" against "1.9" gives "10" against "9", and
            // the longer one wins, so the result is positive.
            int c = p.length() != q.length() ? Integer.compare(p.length(), q.length()) : p.compareTo(q);
            // Only the sign is meaningful: the length branch gives -1 or 1, but the text compare
            // can return any magnitude.
            if (c != 0) return c;
        }
        return 0;
    }

    /** "yyyy-MM-dd" shown as "dd MMM yyyy"; other text is returned as it is. */
    public static String getFormattedDate(String date) {
        try {
            // parse reads only a leading yyyy-MM-dd and ignores any text after it. The format is
            // lenient by default, so an out-of-range day or month rolls over instead of failing.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    // ---- screen ----

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus, the decor view's window token is used instead, so the keyboard
        // is still hidden.
        hideSoftKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Flag 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setSystemBarColor(Activity activity) {
        // The colour comes from the app's colorPrimary resource; setStatusBarColor is a Window
        // call that exists from API 21.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    public static void setSpinnerValue(Context context, Spinner spinner, String[] values) {
        // Uses the platform's stock row layouts for the closed spinner and for its drop-down list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    // ---- other apps ----

    public static void callDialer(Context context, String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
        // call, so no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    public static void openWhatsAppConversationUsingUri(Context context, String number, String message) {
        // The message is Uri-encoded so spaces and & stay inside the text parameter; the number is
        // inserted as given.
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void shareImage(Context context, File file) {
        // VariableBag.AUTHORITY must name a FileProvider declared by the app, and the file must
        // sit in a folder that provider exposes, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, VariableBag.AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the chosen app open the content uri without needing its own storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    // ---- files and media ----

    public static boolean isWriteStoragePermissionGranted(Context context) {
        // From Android 10 the app's own folders need no storage permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks the microphone by briefly opening it at 44.1 kHz, mono, 16-bit, with a buffer of at
     * least 4096 bytes.
     */
    public static boolean getMicrophoneAvailable(Context context) {
        int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = null;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 4096));
            // The constructor reports some failures through getState instead of throwing, so an
            // uninitialised recorder means the microphone is unavailable.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            recorder.startRecording();
            // startRecording can return without the recorder reaching the recording state; that
            // state is the answer.
            boolean recording = recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            recorder.stop();
            return recording;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (recorder != null) {
                // Runs on every path once a recorder exists, so the microphone is freed even after
                // an early return or an exception.
                recorder.release();
            }
        }
    }

    public static String getDefaultPath(Context context) {
        // Only the path is built; the recordings folder is not created here.
        return new File(context.getFilesDir(), "recordings").getAbsolutePath();
    }

    public static File getOutputMediaFile(Context context) {
        return mediaFile(context, "IMG_", ".jpg");
    }

    public static File getOutputMediaVideoFile(Context context) {
        return mediaFile(context, "VID_", ".mp4");
    }

    private static File mediaFile(Context context, String prefix, String extension) {
        File folder = new File(context.getFilesDir(), "media");
        // The result is ignored; mkdirs also returns false when the folder already exists.
        folder.mkdirs();
        // The millisecond stamp keeps names apart for files made within the same second, giving
        // names like IMG_yyyyMMdd_HHmmss_SSS.jpg.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date());
        return new File(folder, prefix + stamp + extension);
    }

    /**
     * A copy in the app's cache of what a picker or a share hands over (a file:// or content:// uri), read through the
     * ContentResolver, under the file name part of the name the provider gives it.
     */
    public static File copyToCache(Context context, Uri uri) throws IOException {
        // Fallback name from the uri's last path segment, used when the provider gives no display
        // name.
        String name = new File(uri.getPath()).getName();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // getName keeps only the text after the last slash, so the copy always lands directly
            // in the picked folder.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = new File(cursor.getString(0)).getName();
        }
        File folder = new File(context.getCacheDir(), "picked");
        folder.mkdirs();
        // A later pick with the same name overwrites the earlier copy.
        File file = new File(folder, name);
        // Both streams close on exit, including when writeAll throws, and the IOException reaches
        // the caller.
        try (InputStream in = context.getContentResolver().openInputStream(uri); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(Okio.source(in));
        }
        return file;
    }

    public static boolean isImageFile(String path) {
        // Decides from the file-name extension only, not the content; for example, a.png gives
        // image/png.
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("image");
    }

    /** A JPEG copy of the image, at most 1280 px on its longer side; returns its path. */
    public static String compressImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass fills in only outWidth and outHeight and returns
        // no bitmap.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubling keeps the sample a power of two. For a 4000×3000 image, 4000/2 = 2000 is still
        // over 1280, while 4000/4 = 1000 is not, so the sample is 4. If the bounds pass failed,
        // the sizes are -1 and the sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An image that cannot be decoded returns the original path, and so does a write failure
        // below.
        if (bitmap == null) {
            return path;
        }
        // The copy goes to a new IMG_ file in the media folder and never overwrites the source.
        File out = getOutputMediaFile(context);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG at quality 80 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }
}
