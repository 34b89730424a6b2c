/*
 * Sends an edit of an existing complaint, with document, photo and video parts, through
 * RestCall.editComplain and reports the result in a notification. Every request field arrives
 * already built as a RequestBody or multipart part, so the constructor only stores them.
 * doInBackground starts the call and returns null at once. The subscriber then refreshes the
 * dashboard and complaint details screens held in Delegate, whatever the status, and finally
 * rewrites the shared builder and posts it under the fixed id.
 */
package com.group.diamondestate.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.networkResponce.ComplainResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadEditComplaint extends AsyncTaskCoroutine<Void, String> {

    /**
     * Prebuilt request bodies; this class never reads or alters their content and only passes them
     * on in the order editComplain expects.
     */
    private final RequestBody tag;
    private final RequestBody societyId;
    private final RequestBody complainId;
    // RequestBody all parts
    private final RequestBody complainTitle;
    private final RequestBody complainDescription;
    private final RequestBody complainStatus;
    private final RequestBody blockUnitname;
    private final RequestBody blockUnitId;
    private final RequestBody user_id;
    private final RequestBody caomplaintCat;
    private final RequestBody langId;

    // Upload Files
    private final MultipartBody.Part fileToUpload;
    private final MultipartBody.Part fileToUploadPhoto;
    private final MultipartBody.Part fileToUploadVideo;
    private final RestCall call;


    private final NotificationManager MNotifyManager;
    private final NotificationCompat.Builder MBuilder;
    /**
     * Fixed id, so each notification from this task replaces the previous one from the same
     * manager.
     */
    private final int id=1;


    /**
     * The parameter order differs from the order of the fields and of the editComplain call. For
     * example, complaint_id comes last here but third in the request, so callers must pass values
     * by this signature's positions.
     */
    public UploadEditComplaint(NotificationCompat.Builder builder, NotificationManager notificationManager,
                                         RestCall call, RequestBody tag, RequestBody soc_id,
                                         RequestBody complaintTitle, RequestBody complaintDescription,

                                         RequestBody complaintStatus, RequestBody blockNamelbl,

                                         RequestBody blockId, RequestBody user_id,
                               RequestBody complaintCat, RequestBody langid, MultipartBody.Part partsdoc, MultipartBody.Part partsPhoto, MultipartBody.Part partsVideo, RequestBody complaint_id){
        MBuilder = builder;
        MNotifyManager = notificationManager;
        this.call = call;
        this.tag = tag;
        this.societyId = soc_id;
        this.complainTitle = complaintTitle;
        this.complainDescription = complaintDescription;
        this.complainStatus = complaintStatus;
        this.blockUnitname = blockNamelbl;
        this.blockUnitId = blockId;
        this.user_id = user_id;
        this.caomplaintCat = complaintCat;
        this.langId = langid;

        this.fileToUpload = partsdoc;
        this.fileToUploadPhoto = partsPhoto;
        this.fileToUploadVideo = partsVideo;
        this.complainId = complaint_id;

    }

    @Override
    public String doInBackground(Void... strings) {


        // subscribeOn moves the request to the io scheduler and observeOn delivers callbacks on a
        // new thread. The photo part is sent before the document and video parts, matching the
        // positional parameters of editComplain.
        call.editComplain(tag, societyId, complainId, complainTitle, complainDescription, fileToUploadPhoto,
                blockUnitId, user_id, blockUnitname, caomplaintCat, complainStatus, fileToUpload,
                fileToUploadVideo,langId).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<ComplainResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());

                // On a transport error no screen is refreshed; only the failure notification with
                // a fixed connection hint is shown.
                MBuilder.setContentTitle("Failed to edit complaint.").setContentText("Check Internet Connection and Try Again").setAutoCancel(true)

                        .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
                MNotifyManager.notify(id, MBuilder.build());
            }

            @Override
            public void onNext(ComplainResponse response) {

                Gson gson = new Gson();
                gson.toJson(response);
                // Both refreshes run before the status is checked, so the screens reload even when
                // the server rejects the edit.
                if (Delegate.dashBoardActivity != null) {

                    Delegate.dashBoardActivity.refreshComplaint(false);
                }
                // The details screen is reloaded only if one is registered and not yet destroyed,
                // so a finished activity is not asked to fetch.
                if(Delegate.complainDetailsActivity != null && !Delegate.complainDetailsActivity.isDestroyed()){
                    Delegate.complainDetailsActivity.getComplainDetails();
                }


                // Only the success code is reported as edited; any other status as a failure,
                // with the server's message.
                MBuilder.setContentTitle(VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus()) ? "Complaint Edited" : "Failed to edit complaint.").setContentText(response.getMessage()).setAutoCancel(true)

                        .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
                MNotifyManager.notify(id, MBuilder.build());



            }
        });
        return null;
    }
}
