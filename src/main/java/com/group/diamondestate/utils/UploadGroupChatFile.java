/*
 * Sends a group chat message with attached files and text parts through
 * RestCall.addChatMsgGroupWithDoc. It reports the result to an optional UploadedInterface and
 * through a notification. The notification id comes from the caller, so separate uploads can keep
 * separate notifications. AsyncTask runs doInBackground on a background thread, but that method
 * only subscribes and returns null. The request continues on the io scheduler and the callbacks
 * arrive on a new thread, so the task itself finishes before the upload does.
 */
package com.group.diamondestate.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.networkResponce.CommonResponse;

import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("StaticFieldLeak")
public class UploadGroupChatFile extends AsyncTask<Void, Void, Void> {

    /**
     * Fields describing the sender and message; they are stored as given and sent unchanged.
     */
    private final RequestBody userPro;
    private final RequestBody rbDuration;

    private final RequestBody userName;
    private final RequestBody msgT;

    private final RequestBody blockName;
    private final RequestBody unitId;
    private final RequestBody userMobile;
    private final RequestBody publicMobile;


    private final RequestBody tag;
    private final RequestBody societyId;
    private final RequestBody myuserId;
    /**
     * otheruserId holds the memberId argument and sendToRB the flag argument, so field names
     * differ from constructor names.
     */
    private final RequestBody otheruserId;
    private final RequestBody sendToRB;

    private final RequestBody unitName;
    private final RequestBody location_lat_long;
    private final RequestBody chatIdReply;
    private final RequestBody rbGroupId;
    private final RequestBody rbGroupName;
    private final RequestBody rbGroupIcon;
    private final RequestBody rbmember_count;

    /**
     * partsImages carries the file parts and partsMessages a list of text bodies; both lists are
     * passed on as given.
     */
    private final List<MultipartBody.Part> partsImages;
    private final List<RequestBody> partsMessages;

    private final RestCall call;


    private final UploadedInterface uploadedInterface;

    /**
     * Callback with the outcome: true and the server message for status 200, false and the server
     * or error message otherwise. It may be null, and every call site checks for that.
     */
    public interface UploadedInterface {
        void uploaded(boolean isSuccess, String message);
    }

    // Notification to show the user upload status
    private final NotificationManager MNotifyManager;
    private final NotificationCompat.Builder MBuilder;
    /**
     * Set by the caller; notifications posted with the same id by the same manager replace each
     * other.
     */
    private final int id;

    /**
     * Many parameters map to fields under different names, for example makerBlockUnitId to unitId,
     * blockOrUnitName to unitName and reply to chatIdReply. Check this mapping before changing the
     * argument order of the request.
     */
    public UploadGroupChatFile(int mId, NotificationCompat.Builder builder, NotificationManager notificationManager,
                               RequestBody makerPro, RequestBody msgDuration, RequestBody makerName, RequestBody message,
                               RequestBody makerBlockUnitName, RequestBody makerBlockUnitId,
                               RequestBody makerMobile, RequestBody memberMobile, RequestBody tag, RequestBody societyId,
                               RequestBody userId, RequestBody memberId, RequestBody flag, RequestBody blockOrUnitName,
                               RequestBody location, RequestBody reply, RequestBody groupId, RequestBody groupName,
                               RequestBody groupIcon, RequestBody memberCount, List<MultipartBody.Part> partsImages,
                               List<RequestBody> partsMessages, RestCall call, UploadedInterface uploadedInterface) {

        id = mId;

        MBuilder = builder;
        MNotifyManager = notificationManager;

        this.userPro = makerPro;
        this.rbDuration = msgDuration;
        this.userName = makerName;
        this.msgT = message;
        this.blockName = makerBlockUnitName;
        this.unitId = makerBlockUnitId;
        this.userMobile = makerMobile;
        this.publicMobile = memberMobile;

        this.tag = tag;
        this.societyId = societyId;
        this.myuserId = userId;
        this.otheruserId = memberId;
        this.sendToRB = flag;

        this.unitName = blockOrUnitName;
        this.location_lat_long = location;
        this.chatIdReply = reply;
        this.rbGroupId = groupId;
        this.rbGroupName = groupName;
        this.rbGroupIcon = groupIcon;
        this.rbmember_count = memberCount;

        this.partsImages = partsImages;
        this.partsMessages = partsMessages;

        this.call = call;
        this.uploadedInterface = uploadedInterface;
    }

    @Override
    public Void doInBackground(Void... voids) {


        // Positional arguments must match the parameter order of addChatMsgGroupWithDoc, which
        // differs from the field order here: chatIdReply comes third and publicMobile last.
        call.addChatMsgGroupWithDoc(tag, societyId, chatIdReply, myuserId, otheruserId,
                sendToRB, unitId, rbGroupId, rbGroupName, unitName, rbGroupIcon, rbmember_count, partsMessages,
                partsImages, userPro, userName, blockName, userMobile, msgT, location_lat_long, rbDuration,
                publicMobile).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Objects.toString falls back to the exception's own string when the
                        // localized message is null, so the log never gets null. The callback
                        // below still receives the raw localized message, which can be null.
                        String message = Objects.toString(e.getLocalizedMessage(), String.valueOf(e));
                        Tools.log("@@", message);
                        // The callback is informed before the notification is posted, and only
                        // when one was given.
                        if (uploadedInterface != null)
                            uploadedInterface.uploaded(false, e.getLocalizedMessage());
                        MBuilder.setContentTitle("faild.").setContentText("Check Internet Connection and Try Again").setAutoCancel(true)
                                .setProgress(0, 0, false).setLights(Color.RED, 1000, 300)
                                .setDefaults(Notification.DEFAULT_VIBRATE)
                                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                .setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        Gson gson = new Gson();
                        gson.toJson(response);

                        // Success is decided by comparing the status to the literal 200 ignoring
                        // case, not by a shared constant; any other status goes to the failure
                        // branch.
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (uploadedInterface != null) {
                                uploadedInterface.uploaded(true, response.getMessage());
                            }
                            // setProgress(0, 0, false) removes the progress bar, and
                            // setAutoCancel(true) makes the notification disappear when tapped.
                            MBuilder.setContentTitle("Uploaded Successfully").setContentText(response.getMessage()).setAutoCancel(true)
                                    .setProgress(0, 0, false).setLights(Color.RED, 1000, 300)
                                    .setDefaults(Notification.DEFAULT_VIBRATE)
                                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                    .setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                        } else {
                            if (uploadedInterface != null)
                                uploadedInterface.uploaded(false, response.getMessage());
                            // The failure notification shows the server's message rather than the
                            // connection hint used for transport errors.
                            MBuilder.setContentTitle("Upload Failed").setContentText(response.getMessage()).setAutoCancel(true)
                                    .setProgress(0, 0, false).setLights(Color.RED, 1000, 300)
                                    .setDefaults(Notification.DEFAULT_VIBRATE)
                                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                    .setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                        }
                    }
                });
        return null;
    }


}
