/*
 * Lets the user edit an existing complaint: it shows the title and description passed in the
 * launching intent's extras, takes a new message and status, and can attach one photo or one video
 * plus a voice recording. Photo and video are offered one at a time: picking one hides the other's
 * layout, and closing it shows that layout again. Attachments collect in shared fields:
 * fileToUpload holds the voice, fileToUploadVideo the video, and flgPic with filePathsTemp the
 * photo. onValidationSucceeded reads these fields once the save button's trim check and Saripaar
 * validation pass. It builds the text parts, compresses the photo, hands everything to
 * UploadEditComplaint with a progress notification, asks the dashboard to refresh and finishes.
 */
package com.group.diamondestate.compaint

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.NotificationCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.bumptech.glide.Glide
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.group.diamondestate.R
import com.group.diamondestate.activity.ClickImageActivity
import com.group.diamondestate.cropProfile.CropResultActivity
import com.group.diamondestate.askPermission.PermissionHandler
import com.group.diamondestate.askPermission.Permissions
import com.group.diamondestate.filepicker.FilePickerBuilder
import com.group.diamondestate.network.RestCall
import com.group.diamondestate.network.RestClient
import com.group.diamondestate.utils.Delegate
import com.group.diamondestate.utils.FincasysDialog
import com.group.diamondestate.utils.MyBounceInterpolator
import com.group.diamondestate.utils.PreferenceManager
import com.group.diamondestate.utils.Tools
import com.group.diamondestate.utils.UploadEditComplaint
import com.group.diamondestate.utils.VariableBag
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.io.File
import java.io.IOException

import kotlin.jvm.JvmField
import kotlin.math.roundToInt

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@SuppressLint()
class EditComplainActivity : AppCompatActivity(), Validator.ValidationListener {
    /**
     * Status options passed in by the launcher. Their status strings fill the status spinner in
     * list order, and getCurrentStatus maps the chosen string back to its value.
     */
    private var complaintHelpers: List<ComplaintHelper>? = null

    @BindView(R.id.editComplainLinaIv_profile)
    @JvmField
    var editComplainLinaIv_profile: ImageView? = null

    @BindView(R.id.BtnComlainSave)
    @JvmField
    var saveComplan: Button? = null

    @BindView(R.id.spinnerComplaintStatus)
    @JvmField
    var spinnerComplaintStatus: Spinner? = null

    @BindView(R.id.linaddComplain)
    @JvmField
    var linaddComplain: LinearLayout? = null

    @BindView(R.id.relativelayourBtn)
    @JvmField
    var relativelayourBtn: RelativeLayout? = null

    @BindView(R.id.scroll)
    @JvmField
    var scroll: ScrollView? = null

    @BindView(R.id.addComplainLinaSpinnerComplaintSubCategory)
    @JvmField
    var addComplainLinaSpinnerComplaintSubCategory: Spinner? = null

    @BindView(R.id.linSubCat)
    @JvmField
    var linSubCat: LinearLayout? = null

    @BindView(R.id.linFileData)
    @JvmField
    var linFileData: LinearLayout? = null

    @BindView(R.id.tvFileName)
    @JvmField
    var tvFileName: TextView? = null

    @BindView(R.id.imgFileCancel)
    @JvmField
    var imgFileCancel: ImageView? = null

    @BindView(R.id.main_ps)
    @JvmField
    var main_ps: ProgressBar? = null

    @BindView(R.id.chronometer)
    @JvmField
    var chronometer: Chronometer? = null

    @BindView(R.id.imgBtPause)
    @JvmField
    var imgBtPause: ImageView? = null

    @BindView(R.id.imgBtRecord)
    @JvmField
    var imgBtRecord: ImageView? = null

    /**
     * The only field with a Saripaar rule, so validate() checks just this text. The save listener
     * runs its own whitespace trim first, so Saripaar never sees blank-only input from that path.
     */
    @BindView(R.id.et_reply_msg)
    @NotEmpty
    @JvmField
    var et_reply_msg: EditText? = null


    @BindView(R.id.tvTitle)
    @JvmField
    var tvTitle: TextView? = null

    @BindView(R.id.tv_title)
    @JvmField
    var tv_title: TextView? = null

    @BindView(R.id.tv_desc)
    @JvmField
    var tv_desc: TextView? = null


    @BindView(R.id.ivVideoRec)
    @JvmField
    var ivVideoRec: PorterShapeImageView? = null

    @BindView(R.id.tvRecord)
    @JvmField
    var tvRecord: TextView? = null

    @BindView(R.id.imageVideoEditLayout)
    @JvmField
    var imageVideoLayout: LinearLayout? = null

    @BindView(R.id.imageLayout)
    @JvmField
    var imageLayout: RelativeLayout? = null

    @BindView(R.id.videoLayout)
    @JvmField
    var videoLayout: RelativeLayout? = null

    @BindView(R.id.videoCloseIcon)
    @JvmField
    var videoCloseIcon: ImageView? = null

    @BindView(R.id.videoIcon)
    @JvmField
    var videoIcon: ImageView? = null

    @BindView(R.id.selectVideoIcon)
    @JvmField
    var selectVideoIcon: ImageView? = null

    @BindView(R.id.progress)
    @JvmField
    var progress: ProgressBar? = null

    @BindView(R.id.imageCloseIcon)
    @JvmField
    var imageCloseIcon: ImageView? = null

    @BindView(R.id.imgBackExtra)
    @JvmField
    var imgBackExtra: AppCompatImageView? = null

    @BindView(R.id.viewNewNotification)
    @JvmField
    var viewNewNotification: View? = null

    var preferenceManager: PreferenceManager? = null
    var validator: Validator? = null

    var complainCatName: List<String>? = null
    var complainCatId: List<String>? = null

    var CNo: String? = null
    var ComplainId: String? = null
    var ComplainName: String? = null
    var ComplainDec: String? = null
    var ComplainPhoto: String? = null
    /**
     * Passed to MediaRecorder.setMaxDuration, which takes milliseconds. When the extra is absent,
     * getInt gives 0, and a zero limit means the recorder runs without a duration cap.
     */
    var audioDuration = 0
    var complainCatIdStr: String? = null
    var complainSubCatIdStr: String? = null
    /**
     * Folder that holds voice recordings. It is set in startRecording and created there if it does
     * not exist.
     */
    var file: File? = null
    var fileStr: String? = null
    /**
     * The current voice recording file. stopRecording shows its name, and imgFileCancel deletes
     * it.
     */
    var fileUp: File? = null
    var fileName: String? = null
    var mRecorder: MediaRecorder? = null
    var lastProgress = 0

    /**
     * Multipart part for the voice recording. It is built as soon as recording starts and cleared
     * by imgFileCancel; any non-null value makes the upload show a notification.
     */
    var fileToUpload: MultipartBody.Part? = null
    /**
     * Built only inside onValidationSucceeded, from the compressed copy of filePathsTemp[0].
     */
    var fileToUploadPhoto: MultipartBody.Part? = null
    /**
     * Multipart part for the video. It is set from a camera capture directly, or from a gallery
     * pick after compression finishes; the close icons set it back to null.
     */
    var fileToUploadVideo: MultipartBody.Part? = null

    /**
     * True only while a picked photo path is waiting in filePathsTemp. Choosing a video, closing
     * the photo or starting a new photo pick resets it. The upload compresses and attaches a photo
     * only when this flag is set.
     */
    @JvmField
    var flgPic: Boolean = false
    var tools: Tools? = null
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    /**
     * Notification id reused for the single upload-progress notification.
     */
    var id = 1
    /**
     * Destination path of the compressed video. onSuccess of the compressor builds the video part
     * from it.
     */
    var destSorce: String? = null
    var urlSorce: String? = null

    /**
     * Picked photo paths. Each photo pick clears it before launching, so normally only index 0 is
     * present, and only index 0 is shown and uploaded.
     */
    var filePathsTemp = ArrayList<String?>()
    private var nReceiver: NotificationReceiver? = null

    /**
     * Both launchers are registered in onCreate, because the Activity Result API needs
     * registration before the activity reaches STARTED.
     */
    var waitResultForPhoto: ActivityResultLauncher<Intent>? = null
    var waitResultForVideo: ActivityResultLauncher<Intent>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_complain)
        // Binding must follow setContentView so the views exist. Every `!!` on a bound field in
        // this class depends on this call having run.
        ButterKnife.bind(this)
        tools = Tools(this)
        relativelayourBtn!!.visibility = View.VISIBLE
        linaddComplain!!.visibility = View.VISIBLE
        complainCatName = ArrayList()
        complainCatId = ArrayList()
        preferenceManager = PreferenceManager(this)

        // Resetting the base makes the chronometer read zero until a recording starts.
        chronometer!!.base = SystemClock.elapsedRealtime()
        progress!!.visibility = View.GONE
        val bundle = getIntent().extras

        // Without extras the title, texts and status spinner stay unfilled, and the localized
        // hints and button labels are not applied either.
        if (bundle != null) {
            ComplainId = bundle.getString("CId")
            ComplainName = bundle.getString("CName")
            ComplainDec = bundle.getString("CDesc")
            ComplainPhoto = bundle.getString("CPhoto")
            audioDuration = bundle.getInt("audioDuration")
            complainCatIdStr = bundle.getString("CCatId")
            complainSubCatIdStr = bundle.getString("CSubCatId")
            // Unchecked cast of the serialized list. A list of another element type would only
            // fail later, when a helper's fields are read.
            complaintHelpers =
                bundle.getSerializable("complaintHelpers") as List<ComplaintHelper>?
            tv_title!!.text = ComplainName
            tv_desc!!.text = ComplainDec
            CNo = bundle.getString("CNo")
            // The title is the complaint number followed directly by the localized "edit_complain"
            // text from the preference manager's JSON strings.
            tvTitle!!.text = CNo + preferenceManager!!.getJSONKeyStringObject("edit_complain")
            // The spinner is filled only for a non-empty list. Items keep the order of
            // complaintHelpers, which getCurrentStatus later searches by text.
            if (complaintHelpers != null) {
                if (complaintHelpers!!.size > 0) {
                    val stringArrayList: ArrayList<String> = ArrayList()
                    for (helper in complaintHelpers!!) {
                        stringArrayList.add(helper.status)
                    }
                    val dataAdapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_item, stringArrayList
                    )
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinnerComplaintStatus!!.adapter = dataAdapter
                }
            }
            // The trailing asterisk marks the message as required.
            et_reply_msg!!.hint = preferenceManager!!.getJSONKeyStringObject("complaint_message")+"*"

            tvRecord!!.text = preferenceManager!!.getJSONKeyStringObject("record_audio")
            saveComplan!!.text = preferenceManager!!.getJSONKeyStringObject("save")
        }

        validator = Validator(this)
        validator!!.setValidationListener(this)

        // The loop below trims characters up to and including space, which covers space and the
        // control characters. The first phase moves i past leading blanks. After the first
        // non-blank, isEmpty turns false and the second phase moves len back past trailing blanks.
        // For example, with "  ab ", i goes from 0 to 2, len goes from 4 to 3, and subSequence(2,
        // 4) is "ab".
        saveComplan!!.setOnClickListener { v: View? ->
            val value: CharSequence = et_reply_msg!!.text.toString()
            // Trim leading and trailing whitespace
            var isEmpty = true
            var i = 0
            var len = value.length - 1

            while (i <= len) {
                val c = value[if (isEmpty) i else len] <= ' '

                if (isEmpty) {
                    if (!c) {
                        isEmpty = false
                    } else {
                        i++
                    }
                } else {
                    if (!c) {
                        break
                    }
                    len--
                }
            }
            // Despite its name, isempty is true when the trimmed text has content. For all-blank
            // text such as "   ", i runs to 3, past len 2, and subSequence(3, 3) is empty, so the
            // error branch runs.
            val isempty = value.subSequence(i, len + 1).toString().length > 0
            if (isempty) {
                // validate() reports back through onValidationSucceeded or onValidationFailed on
                // this listener.
                validator!!.validate()
            } else {
                et_reply_msg!!.requestFocus()
                et_reply_msg!!.error =
                    "" + preferenceManager!!.getJSONKeyStringObject("Enter_valid_message")
            }
        }
        mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The builder and the channel share one channel id. On Android O and later, a notification
        // must name an existing channel to be shown.
        mBuilder = NotificationCompat.Builder(this, "payu_surepay_channel")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Creating a Channel
            val notificationChannel = NotificationChannel(
                "payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // Vibration pattern for the channel, given in milliseconds: it alternates wait and
            // vibrate durations.
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500,
                400
            )
            mBuilder!!.setChannelId("payu_surepay_channel")
            mNotifyManager!!.createNotificationChannel(notificationChannel)
        }
        // Reads the secure setting that lists the enabled notification-listener components and
        // checks whether this package appears in it. The result is only logged; nothing else here
        // depends on it.
        val flat = Settings.Secure.getString(
            contentResolver, "enabled_notification_listeners"
        )
        val packageName = packageName
        if (flat != null) {
            if (flat.contains(packageName)) {
                Log.i("ACC", "Have Notification access")
            } else {
                Log.i("ACC", "Dont Have Notification access")
            }
        } else {
            Log.i("ACC", "Dont Have Notification access")
        }
        // Listens for the custom action below. The receiver is unregistered in onDestroy.
        nReceiver = NotificationReceiver()
        val filter = IntentFilter()
        filter.addAction("com.sampleagency.utils")
        registerReceiver(nReceiver, filter)

        waitResultForPhoto = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // When the result has no "img" extra, it is treated as a raw capture: its
                // "onPhotoTaken" path is sent to CropResultActivity through this same launcher, so
                // the crop screen's result arrives in this callback again.
                val onPhotoTaken = result.data!!.getStringExtra("img") ?: return@registerForActivityResult waitResultForPhoto!!.launch(Intent(this, CropResultActivity::class.java).putExtra("urlPic", result.data!!.getStringExtra("onPhotoTaken")))
                // The photo is only remembered and shown here. Compressing it and building its
                // part wait until the upload.
                filePathsTemp.add(onPhotoTaken)
                flgPic = true
                Tools.displayImageBanner(
                    this,
                    editComplainLinaIv_profile,
                    filePathsTemp[0]
                )

                // Hiding the video layout keeps photo and video from being attached together
                // through the UI.
                videoLayout!!.visibility = View.GONE
                imageCloseIcon!!.visibility = View.VISIBLE
            }
        }

        // Undoes a video pick: it restores the empty video tile and shows the photo layout again,
        // and the video part is dropped so it is not uploaded.
        videoCloseIcon!!.setOnClickListener { v: View? ->
            videoCloseIcon!!.visibility = View.GONE
            videoIcon!!.visibility = View.GONE
            selectVideoIcon!!.visibility = View.VISIBLE
            ivVideoRec!!.setImageDrawable(
                getDrawable(
                    R.drawable.card_bg
                )
            )
            imageLayout!!.visibility = View.VISIBLE
            fileToUploadVideo = null
        }

        // Undoes a photo pick: it shows the video layout again and restores the placeholder image.
        imageCloseIcon!!.setOnClickListener { view: View? ->
            videoLayout!!.visibility = View.VISIBLE
            imageCloseIcon!!.visibility = View.GONE
            editComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_complain_photo)
            fileToUploadVideo = null
            // the removed photo is not sent
            flgPic = false
            // Clearing the paths together with flgPic keeps the photo branch of the upload from
            // reading a stale path.
            filePathsTemp.clear()
        }
        waitResultForVideo = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // A video replaces any photo choice, so the photo flag is dropped.
                flgPic = false
                val videoUri = result.data!!.data
                // Resolves the returned content URI to a file path. The `!!` throws if the result
                // carries no URI or no path can be found.
                val videoPath = getRealPathFromURI(videoUri!!)!!
                this.setVideoPath(videoPath)
                val file = File(videoPath)
                // Camera captures are attached as recorded, without passing through compressVideo.
                // The 60-second limit on the capture intent bounds their length instead.
                val requestFile = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(), file
                )
                fileToUploadVideo = MultipartBody.Part.createFormData(
                    "complaint_video",
                    file.name,
                    requestFile
                )
            }
        }
        imgBackExtra!!.setOnClickListener { finish() }
    }

    /**
     * Returns a filesystem path for a content URI. When the query gives no cursor, it falls back
     * to the URI's own path. Otherwise it reads the first row's DATA column, or uses the URI path
     * when that column is absent. MediaStore's DATA column name is shared by all media columns, so
     * the images constant also matches video rows.
     */
    private fun getRealPathFromURI(contentUri: Uri): String? {
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        return if (cursor == null) {
            contentUri.path
        } else {
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val path = if (index >= 0) cursor.getString(index) else contentUri.path
            cursor.close()
            path
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        if (nReceiver != null) unregisterReceiver(nReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Guard so the upload runs at most once. It is cleared before any work and never set back,
     * since the activity finishes at the end of the same call.
     */
    private var isApiCall: Boolean = true
    override fun onValidationSucceeded() {
        if (isApiCall) {
            isApiCall = false
            // Hides the form and shows the progress bar while the request is prepared.
            relativelayourBtn!!.visibility = View.GONE
            linaddComplain!!.visibility = View.GONE
            scroll!!.visibility = View.GONE
            main_ps!!.visibility = View.VISIBLE
            // The REST service is built from the stored base URL, API key and user id, plus a
            // password that Tools.getCurrentPassword derives from the society id, the user id and
            // the stored mobile number.
            val mService = RestClient.createService(
                RestCall::class.java, preferenceManager!!.baseUrl,
                preferenceManager!!.apiKey, preferenceManager!!.registeredUserId,
                Tools.getCurrentPassword(
                    preferenceManager!!.societyId, preferenceManager!!.registeredUserId,
                    preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)
                )
            )
            // Ends any recording still in progress so the voice file is finished before upload.
            // When nothing was recorded, fileUp is null and the NPE is caught inside
            // stopRecording, which still releases the recorder and stops the chronometer.
            prepareforStop()
            stopRecording()
            // A notification is posted only when some attachment exists. setProgress(100, 100,
            // true) makes it an indeterminate progress bar, and setAutoCancel(false) keeps a tap
            // from dismissing it.
            if (fileToUpload != null || flgPic || fileToUploadVideo != null) {
                mBuilder!!.setContentTitle(preferenceManager!!.currentAppName)
                    .setContentText("Upload in progress")
                    .setAutoCancel(false).setProgress(100, 100, true)
                    .setLights(Color.RED, 1000, 300)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setSmallIcon(R.drawable.logo)
                mNotifyManager!!.notify(id, mBuilder!!.build())
            }
            // Every form field is sent as a text/plain part. This first one carries the fixed
            // action name "editComplainNew".
            val gapikey = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), "editComplainNew"
            )
            val complain_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), ComplainId!!
            )
            val society_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                preferenceManager!!.societyId
            )
            val complain_title = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), ComplainName!!
            )
            val complain_desc = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), et_reply_msg!!.text.toString()
            )
            val unit_name = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                preferenceManager!!.blockUnitName
            )
            val unit_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                preferenceManager!!.unitId
            )
            val user_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                preferenceManager!!.registeredUserId
            )
            val complain_cat_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), complainCatIdStr!!
            )

            // Sends the value that matches the selected status text, not the text itself.
            val status = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                getCurrentStatus(spinnerComplaintStatus!!.selectedItem.toString())
            )

            val lang_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                preferenceManager!!.languageId
            )
            // The photo is compressed only now, at upload time. Its part is built from the
            // compressed copy's file name, not the original's.
            if (flgPic) {
                if (filePathsTemp.size > 0) {
                    val strFilePath = Tools.compressImage(this, filePathsTemp[0])
                    val file = File(strFilePath)
                    val requestFile = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(), file
                    )
                    fileToUploadPhoto = MultipartBody.Part.createFormData(
                        "complain_photo",
                        file.name,
                        requestFile
                    )
                }
            }

            // UploadEditComplaint also receives the notification builder and manager, and any
            // voice, photo or video part may be null.
            val apicall = UploadEditComplaint(
                mBuilder, mNotifyManager, mService, gapikey, society_id, complain_title,
                complain_desc, status, unit_name, unit_id, user_id, complain_cat_id,
                lang_id, fileToUpload, fileToUploadPhoto, fileToUploadVideo,
                complain_id
            )
            apicall.execute()
            // Right after execute() returns, the activity reports RESULT_OK and finishes, so the
            // outcome of the upload is not checked in this class.
            setResult(RESULT_OK, Intent())
            // Delegate holds a static reference to the dashboard. When one is set, it is told to
            // reload complaints.
            if (Delegate.dashBoardActivity != null) {
                Delegate.dashBoardActivity!!.refreshComplaint(true)
            }
            finish()
        }
    }

    /**
     * Returns the value of the first helper whose status matches the selected text, ignoring case,
     * or "0" when none matches. For example, with helpers ("Open", "1") and ("Closed", "2"),
     * "closed" gives "2" and "Pending" gives "0".
     */
    private fun getCurrentStatus(selectedStatus: String): String {
        for (helper in complaintHelpers!!) {
            if (helper.status.equals(
                    selectedStatus,
                    ignoreCase = true
                )
            ) {
                return helper.value
            }
        }
        return "0"
    }

    override fun onValidationFailed(errors: List<ValidationError>) {
        // Only et_reply_msg has a rule here, so errors normally land in the EditText branch. The
        // spinner and toast branches handle views with other rules.
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)

            // Display error messages ;)
            if (view is EditText) {
                view.error = message
            } else if (view is Spinner) {
                val selectedView = view.selectedView

                (selectedView as TextView).error = "Please select category"
            } else {
                Tools.toast(this, message, VariableBag.ERROR)
            }
        }
    }

    /**
     * Shows a dialog with take-photo, gallery and cancel options.
     */
    @OnClick(R.id.editComplainLinaIv_profile)
    fun editComplainLinaIv_profile() {
        // Installs an empty VM policy, which replaces any StrictMode VM checks set earlier in the
        // process, such as file-URI exposure detection.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val options = arrayOf<CharSequence>(
            preferenceManager!!.getJSONKeyStringObject("take_photo"),
            preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"),
            preferenceManager!!.getJSONKeyStringObject("cancel")
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        // The choice is found by comparing option text with the localized strings. If two options
        // had the same text, the first matching branch would run.
        builder.setItems(options) { dialog: DialogInterface, item: Int ->
            if (options[item] == preferenceManager!!.getJSONKeyStringObject("take_photo")) {
                val permission = arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

                // Both photo options ask for the same camera and storage permissions. The handler
                // runs only after they are granted.
                Permissions.check(
                    this /*context*/,
                    permission,
                    getString(R.string.camera_storege_per),
                    null /*options*/,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            dialog.dismiss()
                            // Previous photo state is cleared before launching, so a cancelled
                            // pick leaves no photo attached and the placeholder shows.
                            filePathsTemp.clear()
                            flgPic = false
                            editComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_complain_photo)
                            val intent1 =
                                Intent(this@EditComplainActivity, ClickImageActivity::class.java)
                            // picCount 1 asks ClickImageActivity for a single image. The isGallery
                            // extra selects capture (false) or gallery (true).
                            intent1.putExtra("picCount", 1)
                            intent1.putExtra("isGallery", false)
                            waitResultForPhoto!!.launch(intent1)
                        }
                    })
            } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                val permission = arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

                Permissions.check(
                    this /*context*/,
                    permission,
                    getString(R.string.camera_storege_per),
                    null /*options*/,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            val intent1 = Intent(
                                this@EditComplainActivity,
                                ClickImageActivity::class.java
                            )
                            intent1.putExtra("picCount", 1)
                            intent1.putExtra("isGallery", true)
                            dialog.dismiss()
                            filePathsTemp.clear()
                            flgPic = false
                            editComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_complain_photo)
                            waitResultForPhoto!!.launch(intent1)
                        }
                    })
            } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    @OnClick(R.id.imgBtRecord)
    fun imgBtRecord() {
        val permission = arrayOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

        // Storage and microphone permissions are requested together, with a single message joined
        // from two string resources.
        Permissions.check(
            this /*context*/,
            permission,
            getString(R.string.storege_per) + " " + getString(R.string.micro_per),
            null /*options*/,
            object : PermissionHandler() {
                override fun onGranted() {
                    // Recording starts only when Tools reports the microphone as free. Otherwise a
                    // warning dialog is shown that the user can only dismiss.
                    if (Tools.getMicrophoneAvailable(this@EditComplainActivity)) {
                        prepareRecording()
                        startRecording()
                    } else {
                        val dialog = FincasysDialog(
                            this@EditComplainActivity,
                            0
                        )
                        dialog.setTitleText(resources.getString(R.string.warnning_mic))
                        dialog.setConfirmText("Ok")
                        dialog.setCancelable(true)
                        dialog.setConfirmClickListener { fincasysDialog: FincasysDialog ->
                            fincasysDialog.dismiss()
                        }
                        dialog.show()
                    }
                }
            })
    }

    //stop record and chronometer
    @OnClick(R.id.imgBtPause)
    fun imgBtPause() {
        prepareforStop()
        stopRecording()
        stopAnim()
    }

    private fun prepareRecording() {
        imgBtRecord!!.visibility = View.GONE
        imgBtPause!!.visibility = View.VISIBLE
        // The photo picker is disabled while recording and enabled again by prepareforStop.
        editComplainLinaIv_profile!!.isEnabled = false
        editComplainLinaIv_profile!!.isClickable = false
        startAnim()
    }

    private fun startRecording() {
        // Hides the previous file row. stopRecording shows it again with the new name.
        linFileData!!.visibility = View.GONE
        mRecorder = MediaRecorder()
        // MediaRecorder requires this order: audio source, then output format, then encoder, with
        // the output file set before prepare().
        mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mRecorder!!.setMaxDuration(audioDuration)
        // When the audioDuration limit is reached, the recorder stops through the same sequence
        // that the pause button uses.
        mRecorder!!.setOnInfoListener { mediaRecorder: MediaRecorder?, what: Int, extra: Int ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stopAnim()
                prepareforStop()
                stopRecording()
            }
        }
        val strPath = Tools.getDefaultPath(this)

        // Create the folder if it does not exist
        file = File(strPath)
        if (!file!!.exists()) {
            file!!.mkdirs()
        }
        // The folder path, a separator, the timestamp in milliseconds and the user id are
        // concatenated. For example, "/data/Rec" + "/" + "12345" + "42" + ".mp3" gives
        // "/data/Rec/1234542.mp3".
        fileName =
            file!!.absolutePath + File.separator + System.currentTimeMillis() + preferenceManager!!.registeredUserId + ".mp3"
        Log.d("filename", fileName!!)
        mRecorder!!.setOutputFile(fileName)
        fileUp = File(fileName!!)
        // The part is built before recording begins. An OkHttp file body reads the file only when
        // the request is written, so the upload sends whatever the file holds at that time.
        val reqFile = RequestBody.create(
            "*/*".toMediaTypeOrNull(), fileUp!!
        )
        fileToUpload = MultipartBody.Part.createFormData(
            "complaint_voice",
            fileUp!!.name, reqFile
        )
        // An IOException from prepare() is only logged. The chronometer below still starts.
        try {
            mRecorder!!.prepare()
            mRecorder!!.start()
        } catch (ie: IOException) {
            ie.printStackTrace()
        }
        lastProgress = 0
        // Rebasing to now makes the chronometer count from zero for the new recording.
        chronometer!!.base = SystemClock.elapsedRealtime()
        chronometer!!.start()
    }

    private fun prepareforStop() {
        // Reverses prepareRecording: record shows, pause hides, and the photo picker is enabled
        // again.
        imgBtRecord!!.visibility = View.VISIBLE
        imgBtPause!!.visibility = View.GONE
        editComplainLinaIv_profile!!.isEnabled = true
        editComplainLinaIv_profile!!.isClickable = true
    }

    /**
     * stop() throws when the recorder captured no valid data or was never started. The recorder is
     * released and its reference cleared either way.
     */
    private fun stopRecording() {
        try {
            // The file row is shown and named before stop(). If stop() throws, the row stays
            // visible with the file name.
            linFileData!!.visibility = View.VISIBLE
            tvFileName!!.text = fileUp!!.name
            mRecorder!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Releasing and clearing the recorder lets later calls to imgFileCancel and stopRecording
        // skip it through the safe calls.
        mRecorder?.release()
        mRecorder = null
        chronometer!!.stop()
    }

    /**
     * While true, startAnim's listener restarts the bounce each time it ends. stopAnim sets it to
     * false to end the loop.
     */
    private var animStarted = true
    private fun stopAnim() {
        // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so callers
        // on any thread can stop the animation.
        runOnUiThread {
            animStarted = false
            if (viewNewNotification != null) {
                // Cancelling the running animation and clearing it from the view both happen
                // before the view is hidden.
                if (viewNewNotification!!.animation != null) viewNewNotification!!.animation.cancel()
                viewNewNotification!!.clearAnimation()
                viewNewNotification!!.visibility = View.GONE
            }
        }
    }

    private fun startAnim() {
        val bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one)
        // Attaches the custom bounce interpolator to the loaded bounce animation.
        val interpolator = MyBounceInterpolator(.2, 20.0)
        bounceAnim.setInterpolator(interpolator)
        animStarted = true
        if (viewNewNotification != null) {
            viewNewNotification!!.visibility = View.VISIBLE
            viewNewNotification!!.startAnimation(bounceAnim)
        }
        // The listener is attached after startAnimation, but before the first end event can
        // arrive. Each end restarts the same animation object while animStarted stays true.
        bounceAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (animStarted) {
                    if (viewNewNotification != null) viewNewNotification!!.startAnimation(
                        bounceAnim
                    )
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    @OnClick(R.id.imgFileCancel)
    fun imgFileCancel() {
        // Discards the voice attachment: it hides its row, stops and releases a recorder that is
        // still running, and deletes the file.
        linFileData!!.visibility = View.GONE
        try {
            // The voice part is cleared first, so it is gone even if stopping the recorder throws.
            fileToUpload = null
            mRecorder?.stop()
            mRecorder?.release()
            if (fileUp != null) {
                if (fileUp!!.exists()) {
                    if (fileUp!!.delete()) {
                        println("file Deleted :")
                    } else {
                        println("file not Deleted :")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The reference is cleared outside the try, so it is cleared even when stop() threw.
        mRecorder = null
        // Only the base is reset. A chronometer that is still running then counts again from zero.
        chronometer!!.base = SystemClock.elapsedRealtime()
    }

    @OnClick(R.id.ivVideoRec)
    fun ivVideoRec() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // "Take Video" is a literal string, not a localized one, and the branch below compares
        // against the same literal.
        val options = arrayOf<CharSequence>(
            "Take Video",
            preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"),
            preferenceManager!!.getJSONKeyStringObject("cancel")
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        builder.setItems(options) { dialog: DialogInterface, item: Int ->
            if (options[item] == "Take Video") {
                    val permission = arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    Permissions.check(
                        this /*context*/,
                        permission,
                        getString(R.string.camera_storege_per),
                        null /*options*/,
                        object : PermissionHandler() {
                            override fun onGranted() {
                                dialog.dismiss()
                                // Video capture is offered only when a camera feature is
                                // reported; otherwise a toast is shown.
                                if (this@EditComplainActivity.getPackageManager()
                                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                                ) {
                                    // this device has a camera
                                    val takeVideoIntent =
                                        Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                    // EXTRA_DURATION_LIMIT is given in seconds, so captures are
                                    // capped at one minute. This matches the 60000 ms check that
                                    // gallery videos go through in videoDuration.
                                    takeVideoIntent.putExtra(
                                        MediaStore.EXTRA_DURATION_LIMIT,
                                        60
                                    )
                                    takeVideoIntent.addFlags(
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    )
                                    waitResultForVideo!!.launch(takeVideoIntent)
                                } else {
                                    // no camera on this device
                                    Toast.makeText(
                                        this@EditComplainActivity,
                                        "No camera on device",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        })
                } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                    val permission = arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    Permissions.check(
                        this /*context*/,
                        permission,
                        getString(R.string.camera_storege_per),
                        null /*options*/,
                        object : PermissionHandler() {
                            override fun onGranted() {
                                dialog.dismiss()
                                // The picker allows only a single video, with images, GIFs,
                                // select-all and camera disabled.
                                FilePickerBuilder.instance
                                    .setMaxCount(1) //optional
                                    .setActivityTitle("Select Video") //optional
                                    .enableVideoPicker(true)
                                    .enableCameraSupport(false)
                                    .showGifs(false)
                                    .showFolderView(true)
                                    .enableSelectAll(false)
                                    .enableImagePicker(false)
                                    .withOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) //optional
                                    .pickPhoto(
                                        this@EditComplainActivity,
                                        233 // request code checked in onActivityResult
                                    )
                            }
                        })
                } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                    dialog.dismiss()
                }
            }
        builder.show()
    }

    /**
     * Reads the video length in milliseconds from its metadata. A video over 60000 ms is rejected
     * with a toast, so 75000 is refused and 45000 goes on to the thumbnail and compression. The
     * `!!` throws if the duration is missing.
     */
    fun videoDuration(mUri: Uri) {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(this, mUri)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val timeInMillisec = time!!.toLong()
        retriever.release()
        if (timeInMillisec > 60000) {
            Tools.toast(this, "Please select 1 min video only", VariableBag.ERROR)
        } else {
            try {
                setVideoPath(mUri.path)
                compressVideo(mUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun compressVideo(mUri: Uri) {
        // The save button is hidden during compression so an upload cannot start before the video
        // part exists. Success, failure and cancel all show it again.
        progress!!.visibility = View.VISIBLE
        videoCloseIcon!!.visibility = View.GONE
        saveComplan!!.visibility = View.GONE
        urlSorce = mUri.path
        // Tools supplies the output file, and its path is kept in destSorce for onSuccess.
        destSorce = Tools.getOutputMediaVideoFile(this).absolutePath
        try {
            VideoCompressor.start(
                applicationContext,
                mUri,
                urlSorce,
                destSorce!!,
                "",
                object : CompressionListener {
                    override fun onStart() {
                    }

                    // Compressor callbacks may come off the main thread, so the view changes are
                    // posted with runOnUiThread.
                    override fun onSuccess() {
                        runOnUiThread {
                            progress!!.visibility = View.GONE
                            videoCloseIcon!!.visibility = View.VISIBLE
                            // The uploaded video part is built from the compressed output, not
                            // from the picked source file.
                            val file = File((destSorce)!!)
                            val requestFile = RequestBody.create(
                                "multipart/form-data".toMediaTypeOrNull(),
                                file
                            )
                            fileToUploadVideo = MultipartBody.Part.createFormData(
                                "complaint_video",
                                file.name,
                                requestFile
                            )
                            saveComplan!!.visibility = View.VISIBLE
                        }
                    }

                    override fun onFailure(failureMessage: String) {
                        Tools.toast(this@EditComplainActivity, failureMessage, VariableBag.ERROR)
                        saveComplan!!.visibility = View.VISIBLE
                        progress!!.visibility = View.GONE
                    }

                    override fun onProgress(v: Float) {
                        runOnUiThread {
                            progress!!.visibility = View.VISIBLE
                            // The compressor reports progress as a float percentage, rounded here
                            // for the progress bar. For example, 42.6 becomes 43.
                            progress!!.progress = v.roundToInt()
                            videoCloseIcon!!.visibility = View.GONE
                        }
                    }

                    override fun onCancelled() {
                        saveComplan!!.visibility = View.VISIBLE
                    }
                },
                Configuration(
                    quality = VideoQuality.MEDIUM,
                    isMinBitrateCheckEnabled = false
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a video as attached: Glide loads a frame from the given path as the thumbnail, the
     * close icon appears and the photo layout is hidden.
     */
    fun setVideoPath(data: String?) {
        videoIcon!!.visibility = View.VISIBLE
        selectVideoIcon!!.visibility = View.GONE
        videoCloseIcon!!.visibility = View.VISIBLE
        Glide.with(this).load(data).into(ivVideoRec!!)
        imageLayout!!.visibility = View.GONE
    }

    public override fun onStop() {
        super.onStop()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 233 is the request code of the video file picker
        if (requestCode == 233 && resultCode == RESULT_OK && data != null) {
            // A gallery video replaces any photo choice, the same way a camera video does.
            flgPic = false
            val photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS")
            val mUri = Uri.parse((photoPaths)!![0])
            videoDuration(mUri)
        }
    }

    /**
     * Handles the custom broadcast registered in onCreate. It reads the "not_key" extra, trims it,
     * and logs it again when the trimmed text equals "REMOVED". The `!!` on extras throws when a
     * broadcast carries none.
     */
    class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            val data_passed = extras!!.getString("not_key")
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : $data_passed")
            if (data_passed != null) {
                // Trim leading and trailing whitespace
                var i = 0
                var len = data_passed.length - 1
                var state = false
                // Trims the text the same way as the save check, in compact form. For "
                // REMOVED\n", i moves from 0 to 1, then state turns true, and len moves from 8 to
                // 7. subSequence(1, 8) gives "REMOVED".
                while (i <= len) {
                    val match = data_passed[if (state) len else i] <= ' '
                    if (state) {
                        if (match) len-- else break
                    } else if (match) i++ else state = true
                }
                data_passed.subSequence(i, len + 1).toString().let {
                    if (it.contentEquals("REMOVED")) {
                        Log.i("NotificationReceiver", "NotificationReceiver onReceive : $data_passed")
                    }
                }
            }
        }
    }
}
