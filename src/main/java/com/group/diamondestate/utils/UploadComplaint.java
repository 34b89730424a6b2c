/*
 * Sends a new complaint as a background task. doInBackground only starts the addComplain call on
 * an IO thread and returns null at once, so the task completes before the server answers. The
 * subscriber's callbacks run on a new thread and end in notifyResult. notifyResult rewrites the
 * builder it was given and posts it under a fixed id, which replaces any notification already
 * posted with that id. On success it also asks the dashboard registered in Delegate, if any, to
 * refresh its complaints.
 */
package com.group.diamondestate.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.networkResponce.ComplainResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Sends a new complaint with its voice, photo and video parts after the complaint screen has
 * closed, then refreshes the dashboard's complaints and reports the result as a notification.
 */
public class UploadComplaint extends AsyncTaskCoroutine<Void, String> {

    /**
     * Fixed id, so each result replaces whatever this id showed before, including the result of an
     * earlier upload.
     */
    private final int id = 1;
    /**
     * Owned by the caller; notifyResult changes its title, text and progress in place.
     */
    private final NotificationCompat.Builder builder;
    private final NotificationManager notifyManager;
    private final RestCall call;
    /**
     * Each text field arrives already built as a RequestBody and is passed to addComplain in
     * exactly this order.
     */
    private final RequestBody tag, societyId, title, description, status, unitName, unitId, userId,
            categoryId, subCategoryId, complaintType, languageId;
    private final MultipartBody.Part voice, photo, video;

    public UploadComplaint(NotificationCompat.Builder builder, NotificationManager notifyManager, RestCall call,
                           RequestBody tag, RequestBody societyId, RequestBody title, RequestBody description,
                           RequestBody status, RequestBody unitName, RequestBody unitId, RequestBody userId,
                           RequestBody categoryId, RequestBody subCategoryId, RequestBody complaintType,
                           RequestBody languageId, MultipartBody.Part voice, MultipartBody.Part photo,
                           MultipartBody.Part video) {
        this.builder = builder;
        this.notifyManager = notifyManager;
        this.call = call;
        this.tag = tag;
        this.societyId = societyId;
        this.title = title;
        this.description = description;
        this.status = status;
        this.unitName = unitName;
        this.unitId = unitId;
        this.userId = userId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.complaintType = complaintType;
        this.languageId = languageId;
        this.voice = voice;
        this.photo = photo;
        this.video = video;
    }

    @Override
    public String doInBackground(Void... voids) {
        // Only the subscription is set up here; the return below runs before any response arrives.
        call.addComplain(tag, societyId, title, description, status, unitName, unitId, userId, categoryId,
                subCategoryId, complaintType, languageId, voice, photo, video)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ComplainResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                        // Any failure of the call is shown as a connection problem, and the
                        // exception text goes only to the log.
                        notifyResult("Failed to add complaint.", "Check Internet Connection and Try Again");
                    }

                    @Override
                    public void onNext(ComplainResponse response) {
                        // The response status is compared, ignoring case, with the app's success
                        // code; any other status is reported as a failure with the server's
                        // message.
                        if (VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())) {
                            // The dashboard reference may be null, and the refresh is skipped
                            // then; the notification is still posted.
                            if (Delegate.dashBoardActivity != null) {
                                Delegate.dashBoardActivity.refreshComplaint(false);
                            }
                            notifyResult("Complaint Added", response.getMessage());
                        } else {
                            notifyResult("Failed to add complaint.", response.getMessage());
                        }
                    }
                });
        return null;
    }

    private void notifyResult(String resultTitle, String text) {
        // setProgress(0, 0, false) removes any progress bar from the builder, and auto-cancel
        // clears the notification when it is tapped.
        builder.setContentTitle(resultTitle).setContentText(text).setAutoCancel(true)
                .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
        notifyManager.notify(id, builder.build());
    }
}
