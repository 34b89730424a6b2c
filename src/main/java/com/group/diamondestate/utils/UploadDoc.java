/*
 * Uploads one document file with its text fields through RestCall.addDoc and reports the outcome
 * in a status notification. The constructor builds the REST service and the file part up front, so
 * doInBackground only starts the request. It subscribes and returns null at once. Later the
 * subscriber's callbacks rewrite the shared notification builder and post it under a fixed id. On
 * a success status it also asks the dashboard activity held in Delegate, if one is set, to refresh
 * its documents.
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
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadDoc extends AsyncTaskCoroutine<Void, String> {

    /**
     * Plain string values; each is wrapped as a text request body by Tools.getRequestBodyTextPain
     * only when the request is sent.
     */
    private final String societId, userId, unitId, gallery_titlestr,strType;
    private String lanId;
    private final RestCall call;
    /**
     * Multipart part for the document, named doc_file, built once in the constructor from the
     * first path in the list.
     */
    private final MultipartBody.Part parts;
    // Notification to show the user upload status
    private final NotificationManager MNotifyManager;
    private final NotificationCompat.Builder MBuilder;
    /**
     * Fixed notification id, so every status posted by this task replaces the earlier one in the
     * same manager rather than stacking.
     */
    private final int id = 1;

    /**
     * Builds a form-data part from a file path, using the file's base name as the uploaded file
     * name.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {

        File file = new File(fileUri);

        RequestBody requestFile = RequestBody.create(file,MediaType.parse("multipart/form-data"));

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    /**
     * Only fileuris.get(0) is read, so the list must hold at least one path or the constructor
     * throws IndexOutOfBoundsException; any later paths are ignored. The builder and manager are
     * kept and reused for the result notification.
     */
    public UploadDoc(List<String> fileuris, String gallery_titlestr,
                     String societId, String umkey, String userId, String unitId, String baseUrl, NotificationCompat.Builder builder, NotificationManager notificationManager, String strType, String langId) {
        this.gallery_titlestr = gallery_titlestr;
        this.societId = societId;
        this.userId = userId;
        this.unitId = unitId;
        this.MBuilder = builder;
        this.MNotifyManager = notificationManager;
        this.strType = strType;
        this.lanId = langId;

        call = RestClient.createService(RestCall.class,baseUrl,umkey);

        MultipartBody.Part part = null;
        final File file = new File(fileuris.get(0));
        RequestBody requestFile = RequestBody.create(file,
                MediaType.parse("multipart/form-data"));
        part = MultipartBody.Part.createFormData("doc_file", file.getName(),
                requestFile);
        parts = part;

    }

    @Override
    public String doInBackground(Void... strings) {


        // The first text field is the literal tag addDoc, and the arguments are positional, so
        // they must follow the parameter order of addDoc in RestCall. subscribeOn runs the request
        // on the io scheduler and observeOn hands results to a new thread, so this method returns
        // before the upload finishes.
        call.addDoc(Tools.getRequestBodyTextPain("addDoc"), Tools.getRequestBodyTextPain(societId),
                Tools.getRequestBodyTextPain(userId), Tools.getRequestBodyTextPain(unitId), Tools.getRequestBodyTextPain(gallery_titlestr),
                parts,Tools.getRequestBodyTextPain(strType),Tools.getRequestBodyTextPain(lanId)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());

                // setProgress(0, 0, false) removes any progress bar from the builder, so the
                // failure text replaces an in-progress view.
                MBuilder.setContentTitle("faild.").setContentText("Check Internet Connection and Try Again").setAutoCancel(true)

                        .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
                MNotifyManager.notify(id, MBuilder.build());

            }

            @Override
            public void onNext(CommonResponse response) {

                Gson gson = new Gson();
                gson.toJson(response);


                // The status is compared to VariableBag.SUCCESS_CODE ignoring case; any other
                // status takes the failure branch and shows the server's message.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                    MBuilder.setContentTitle("Uploaded Successfully").setContentText(response.getMessage()).setAutoCancel(true)

                            .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
                    MNotifyManager.notify(id, MBuilder.build());
                    // The refresh runs only when a dashboard is registered in Delegate; a null
                    // reference skips it.
                    if (Delegate.dashBoardActivity != null) Delegate.dashBoardActivity.refreshDoc();

                } else {

                    MBuilder.setContentTitle("Upload Failed").setContentText(response.getMessage()).setAutoCancel(true)

                            .setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setSmallIcon(R.drawable.logo);
                    MNotifyManager.notify(id, MBuilder.build());
                }

            }
        });
        return null;
    }

}
