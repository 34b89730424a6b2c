/*
 * Posts a feed entry through RestCall.addFeedPost, with its image and video part lists and text
 * fields. It reports the outcome to an UploadData callback and, for post types 1 and 2 only,
 * through a notification. doInBackground subscribes and returns null at once; the callbacks run
 * later on a new thread. A successful post also removes the MediaStore image row whose path is
 * recorded in VariableBag.POST_TEXT_STATUS_PATH, and for types 1 and 2 it clears that shared path.
 */
package com.group.diamondestate.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.group.diamondestate.AppLevel;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.networkResponce.CommonResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadFeed extends AsyncTaskCoroutine<Void, String> {

    private final List<MultipartBody.Part> Parts;

    private final RequestBody Tag;
    private final RequestBody Society_id;
    private final RequestBody User_id;
    private final RequestBody Unit_id;
    private final RequestBody Ptype;
    private final RequestBody UserName;
    private final RequestBody BlockName;
    private final RequestBody PostMsg;
    private final List<MultipartBody.Part> partsVideo;
    /**
     * Int copy of the post type, used only to decide whether notifications are shown; Ptype is the
     * request body actually sent.
     */
    private final int PType;

    // Notification to show the user upload status
    private final NotificationManager MNotifyManager;
    private final NotificationCompat.Builder MBuilder;
    private final int id = 1;
    private UploadData uploadData;
    private final RestCall call;
    private final RequestBody feedId;
    private final RequestBody oldPic;
    private final RequestBody langId;

    /**
     * Receives the outcome: true with the server message on a success status, false with the
     * server or exception message otherwise.
     */
    public interface UploadData {
        void upload(boolean isSuccess, String message);
    }


    /**
     * uploadData must not be null, because every callback path calls it without a check.
     */
    public UploadFeed(RestCall call, RequestBody body, RequestBody Tag, RequestBody Society_id, RequestBody User_id, RequestBody Unit_id, RequestBody Ptype,
                      List<MultipartBody.Part> Parts, List<MultipartBody.Part> partsVideo, RequestBody PostMsg, RequestBody UserName, RequestBody BlockName, int PType,
                      NotificationCompat.Builder builder, NotificationManager notificationManager, RequestBody oldPic, RequestBody feedID, RequestBody langId, UploadData uploadData) {

        this.Tag = Tag;
        this.Society_id = Society_id;
        this.Unit_id = Unit_id;
        this.User_id = User_id;
        this.Ptype = Ptype;
        this.Parts = Parts;
        this.partsVideo = partsVideo;
        this.PostMsg = PostMsg;
        this.UserName = UserName;
        this.BlockName = BlockName;
        this.PType = PType;
        this.MBuilder = builder;
        this.MNotifyManager = notificationManager;
        this.call = call;
        this.oldPic = oldPic;
        this.feedId = feedID;
        this.langId =langId;
        this.uploadData = uploadData;

    }

    @Override
    public String doInBackground(Void... strings) {


        // Arguments are positional and must follow the parameter order of addFeedPost; oldPic and
        // feedId are sent along with the other text fields.
        call.addFeedPost(Tag, Society_id, User_id, Unit_id, Ptype, Parts, partsVideo, PostMsg, UserName, BlockName, oldPic, feedId, langId).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                // Types other than 1 and 2 get no failure notification and learn of the error only
                // through uploadData.
                if ((PType == 1) || (PType == 2)) {

                    MBuilder.setContentTitle("Failed").setContentText("Check Internet Connection and Try Again").setAutoCancel(true)

                            .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
                    MNotifyManager.notify(id, MBuilder.build());

                }

                // e.getMessage() may be null, and in that case the callback receives null as its
                // message.
                uploadData.upload(false, e.getMessage());

            }

            @Override
            public void onNext(CommonResponse response) {
                Gson gson = new Gson();
                gson.toJson(response);

                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                    // The delete runs only for a non-null path that is not blank after trimming.
                    // It removes rows of the external images table whose _data column equals that
                    // path.
                    if (VariableBag.POST_TEXT_STATUS_PATH != null && VariableBag.POST_TEXT_STATUS_PATH.trim().length() > 0) {
                        AppLevel.applicationContext.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{VariableBag.POST_TEXT_STATUS_PATH});
                    }

                    if ((PType == 1) || (PType == 2)) {

                        // The path is cleared only for types 1 and 2. For other types it stays
                        // set, and the delete is attempted again on the next successful post.
                        VariableBag.POST_TEXT_STATUS_PATH = null;

                        MBuilder.setContentTitle("Uploaded Successfully").setContentText(response.getMessage()).setAutoCancel(true)

                                .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());

                    }

                    uploadData.upload(true, response.getMessage());

                } else {

                    // A non-success status shows no notification for any type; only the callback
                    // learns of it.
                    uploadData.upload(false, response.getMessage());
                }
            }
        });

        return null;
    }
}
