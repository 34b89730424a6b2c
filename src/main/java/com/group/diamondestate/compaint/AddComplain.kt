/*
 * Collects a new complaint (title, description, category, an optional voice note, and a photo or a
 * video) and submits it as a multipart upload. Categories are fetched when the screen opens and
 * shown in a spinner backed by parallel id and name lists. Saripaar validation plus manual title
 * and category checks control the save button. Attachments live in shared fields: fileToUpload for
 * the voice part, filePathstemp with flgPic for the photo, and fileToUploadVideo for the video;
 * once a photo or a video is chosen, the other picker is hidden. callApi stops any recording,
 * posts an upload notification when something is attached, builds the text parts, hands everything
 * to UploadComplaint and closes the activity.
 */
package com.group.diamondestate.compaint

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.VmPolicy
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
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
import com.google.gson.Gson
import com.group.diamondestate.cropProfile.CropResultActivity
import com.group.diamondestate.R
import com.group.diamondestate.askPermission.PermissionHandler
import com.group.diamondestate.askPermission.Permissions
import com.group.diamondestate.network.RestCall
import com.group.diamondestate.network.RestClient
import com.group.diamondestate.networkResponce.ComplainCategoryResponce
import com.group.diamondestate.utils.Delegate
import com.group.diamondestate.utils.FincasysDialog
import com.group.diamondestate.utils.FincasysTextView
import com.group.diamondestate.utils.MyBounceInterpolator
import com.group.diamondestate.utils.PreferenceManager
import com.group.diamondestate.utils.Tools
import com.group.diamondestate.utils.UploadComplaint
import com.group.diamondestate.utils.VariableBag
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Select
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@SuppressLint
class AddComplain : AppCompatActivity(), Validator.ValidationListener {
    @BindView(R.id.ivVideoRec)
    @JvmField
    var ivVideoRec: ImageView? = null

    @BindView(R.id.tvTitle)
    @JvmField
    var tvTitle: TextView? = null

    @BindView(R.id.addComplainPs_bar)
    @JvmField
    var addComplainPs_bar: ProgressBar? = null

    @BindView(R.id.addComplainRelativelayourBtn)
    @JvmField
    var addComplainRelativelayourBtn: RelativeLayout? = null

    @BindView(R.id.addComplainLinaddComplain)
    @JvmField
    var addComplainLinaddComplain: LinearLayout? = null

    @BindView(R.id.addComplainLinaSpinnerComplaintCategory)
    @Select
    @JvmField
    var addComplainLinaSpinnerComplaintCategory: Spinner? = null

    @BindView(R.id.addComplainLinaSpinnerComplaintSubCategory)
    @JvmField
    var addComplainLinaSpinnerComplaintSubCategory: Spinner? = null

    @BindView(R.id.addComplainEtcomplainname)
    @JvmField
    var addComplainEtcomplainname: EditText? = null

    @BindView(R.id.addComplainEtcomplaindescription)
    @JvmField
    var addComplainEtcomplaindescription: EditText? = null

    @BindView(R.id.addComplainLinaIv_profile)
    @JvmField
    var addComplainLinaIv_profile: ImageView? = null

    @BindView(R.id.addComplainImgBtRecord)
    @JvmField
    var addComplainImgBtRecord: ImageView? = null

    @BindView(R.id.addComplainImgBtPause)
    @JvmField
    var addComplainImgBtPause: ImageView? = null

    @BindView(R.id.addComplainImgFileCancel)
    @JvmField
    var addComplainImgFileCancel: ImageView? = null

    @BindView(R.id.addComplainTvFileName)
    @JvmField
    var addComplainTvFileName: TextView? = null

    @BindView(R.id.addComplainLinFileData)
    @JvmField
    var addComplainLinFileData: LinearLayout? = null

    @BindView(R.id.addComplainBtnComlainSave)
    @JvmField
    var addComplainBtnComlainSave: Button? = null

    @BindView(R.id.addComplainViewNewNotification)
    @JvmField
    var addComplainViewNewNotification: View? = null

    @BindView(R.id.addComplainChronometer)
    @JvmField
    var addComplainChronometer: Chronometer? = null

    @BindView(R.id.addComplainTvRecord)
    @JvmField
    var addComplainTvRecord: TextView? = null

    @BindView(R.id.linSelType)
    @JvmField
    var linSelType: LinearLayout? = null

    @BindView(R.id.imgBackExtra)
    @JvmField
    var imgBackExtra: AppCompatImageView? = null

    @BindView(R.id.rbUnit)
    @JvmField
    var rbUnit: RadioButton? = null

    @BindView(R.id.rbCommunity)
    @JvmField
    var rbCommunity: RadioButton? = null

    @BindView(R.id.linSubCat)
    @JvmField
    var linSubCat: LinearLayout? = null

    @BindView(R.id.videoLayout)
    @JvmField
    var videoLayout: RelativeLayout? = null

    @BindView(R.id.selectVideoIcon)
    @JvmField
    var selectVideoIcon: ImageView? = null

    @BindView(R.id.imageCloseIcon)
    @JvmField
    var imageCloseIcon: ImageView? = null

    @BindView(R.id.videoCloseIcon)
    @JvmField
    var videoCloseIcon: ImageView? = null

    @BindView(R.id.imageLayout)
    @JvmField
    var imageLayout: RelativeLayout? = null

    @BindView(R.id.txt_or)
    @JvmField
    var txtOr: FincasysTextView? = null

    @BindView(R.id.videoIcon)
    @JvmField
    var videoIcon: ImageView? = null

    @BindView(R.id.progress)
    @JvmField
    var progress : ProgressBar? = null

    /**
     * Category id handed to getComplainCategory; when it is non-empty and matches a fetched
     * category, that category is selected in the spinner.
     */
    var CCatId: String? = null
    var fileStr: String? = null

    /**
     * Multipart part for the recorded voice note under the form name complaint_voice. It is
     * created when recording starts and cleared when the recording is cancelled.
     */
    var fileToUpload: MultipartBody.Part? = null
    /**
     * Photo part under complain_photo, built only inside callApi from filePathstemp[0] once flgPic
     * is true.
     */
    var fileToUploadPhoto: MultipartBody.Part? = null
    /**
     * Video part under complaint_video. It is set either from the captured file directly or from
     * the compressed copy when compression succeeds.
     */
    var fileToUploadVideo: MultipartBody.Part? = null
    var preferenceManager: PreferenceManager? = null
    var tools: Tools? = null
    var validator: Validator? = null
    /**
     * complainCatName and complainCatId are filled in step at matching indices, so the spinner
     * position can be used directly as an index into complainCatId.
     */
    var complainCatName: MutableList<String>? = null
    var complainSubCatName: MutableList<String>? = null
    var complainCatId: MutableList<String>? = null
    /**
     * Id of the chosen category. onValidationSucceeded requires it to be non-null and non-empty
     * before any upload is started.
     */
    var selectCatId: String? = null
    var selectSubCatId: String? = null
    var file: File? = null
    var fileName: String? = null
    var mRecorder: MediaRecorder? = null
    /**
     * True only while a cropped photo is held in filePathstemp. Picking a captured or gallery
     * video, or tapping the image close icon, sets it back to false.
     */
    @JvmField
    var flgPic = false
    /**
     * Maximum recording length read from the category response and passed to
     * MediaRecorder.setMaxDuration, which takes milliseconds. Until the response arrives it stays
     * 0.
     */
    var audioDuration = 0
    var waitResultForVideo: ActivityResultLauncher<Intent>? = null
    var waitResultForPhoto: ActivityResultLauncher<Intent>? = null
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    /**
     * Notification id reused for the upload notification, so repeated posts replace the same
     * entry.
     */
    var id = 1
    private var nReceiver: NotificationReceiver? = null
    var fileUp: File? = null
    var destSorce: String? = null
    var urlSorce: String? = null
    var lastProgress = 0
    /**
     * Holds at most one path: the photo result clears the list before adding, and callApi only
     * reads index 0.
     */
    var filePathstemp: ArrayList<String> = ArrayList()
    override fun onValidationSucceeded() {
        // This check repeats the one in the save button listener because the Saripaar rules do not
        // cover the title field.
        val name: String = addComplainEtcomplainname!!.text.toString()
        if (name.trim { it <= ' ' }.isEmpty()) {
            Tools.toast(
                this@AddComplain,
                preferenceManager!!.getJSONKeyStringObject("please_add_complaint_title"),
                VariableBag.ERROR
            )
            addComplainEtcomplainname!!.requestFocus()
        } else {
            if (selectCatId == null || selectCatId!!.isEmpty()) {
                Tools.toast(
                    this@AddComplain,
                    preferenceManager!!.getJSONKeyStringObject("please_select_category"),
                    VariableBag.ERROR
                )
            } else {
                // With a voice note attached, each save calls callApi. Without one, only the first
                // save does, because callApi sets isApiCall to false. For example, a first save
                // with no audio uploads, and a second identical save does nothing.
                if (fileToUpload != null) {
                    callApi()
                } else if (isApiCall) {
                    callApi()
                }
            }
        }
    }

    @SuppressLint
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ButterKnife.bind, or the bound views stay null and every
        // later !! fails.
        setContentView(R.layout.activity_add_complain)
        ButterKnife.bind(this)
        addComplainPs_bar!!.visibility = View.GONE
        addComplainRelativelayourBtn!!.visibility = View.VISIBLE
        addComplainLinaddComplain!!.visibility = View.VISIBLE
        complainCatName = ArrayList()
        complainSubCatName = ArrayList()
        complainCatId = ArrayList()
        // preferenceManager has to exist before setData and the title text, because both read
        // localized strings through it.
        preferenceManager = PreferenceManager(this)
        progress!!.visibility = View.GONE
        tvTitle!!.text =
            Tools.capitalize(preferenceManager!!.getJSONKeyStringObject("rise_complaint"))
        setData()
        tools = Tools(this)
        addComplainChronometer!!.setBase(SystemClock.elapsedRealtime())
        // The category request runs asynchronously. Its response fills the spinner and
        // audioDuration afterwards, so neither is ready right after this call.
        getComplainCategory(CCatId)
        val delegate = this
        // The validator scans this activity's annotated fields, here the @Select spinner, and
        // reports results back to this same object.
        validator = Validator(delegate)
        validator!!.setValidationListener(delegate)

        // An empty or whitespace-only title is rejected before the validator runs, so Saripaar is
        // invoked only when a title is present.
        addComplainBtnComlainSave!!.setOnClickListener(View.OnClickListener {
            if (addComplainEtcomplainname!!.text.toString().trim { it <= ' ' }
                    .isEmpty()) {
                addComplainEtcomplainname!!.requestFocus()
                Tools.toast(
                    this@AddComplain,
                    preferenceManager!!.getJSONKeyStringObject("please_add_complaint_title"),
                    VariableBag.ERROR
                )
            } else {
                validator!!.validate()
            }
        })

        mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The builder and the channel created below use the same channel id string. On Android O
        // and later, a notification posted to a channel that was never created is not shown.
        mBuilder = NotificationCompat.Builder(this, "payu_surepay_channel")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                "payu_surepay_channel",
                "NOTIFICATION_CHANNEL_NAME",
                importance
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400
            )
            mBuilder!!.setChannelId("payu_surepay_channel")
            mNotifyManager!!.createNotificationChannel(notificationChannel)
        }

        // Reads the system list of enabled notification listeners and only logs whether this
        // package appears in it. Nothing else depends on the result.
        val str = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        val packageName = getPackageName()
        if (str == null || !str.contains(packageName)) {
            Log.i("ACC", "Dont Have Notification access")
        } else {
            Log.i("ACC", "Have Notification access")
        }
        nReceiver = NotificationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.exampleagency.utils")
        // The receiver stays registered for this action until onDestroy unregisters it.
        registerReceiver(nReceiver, intentFilter)

        waitResultForPhoto = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                if(result.data != null){
                    result.data?.let {
                        // A result without the img extra is treated as a raw photo: the crop
                        // screen is launched with its onPhotoTaken extra passed as urlPic, and
                        // this callback returns. When the crop screen finishes with img, the same
                        // callback runs again and takes the path below.
                        val filePath = it.getStringExtra("img") ?: return@registerForActivityResult waitResultForPhoto!!.launch(Intent(this@AddComplain, CropResultActivity::class.java).putExtra("urlPic", it.getStringExtra("onPhotoTaken")))
                        filePathstemp.clear()
                        filePathstemp.add(filePath)
                        Tools.displayImageBanner(this@AddComplain,addComplainLinaIv_profile, filePathstemp[0])
                        flgPic = true
                    }
                    // After a photo is chosen, the video option and the "or" label are hidden, so
                    // only the image remains selectable until imageCloseIcon is tapped.
                    videoLayout!!.visibility = View.GONE
                    txtOr!!.visibility = View.GONE
                    imageCloseIcon!!.visibility = View.VISIBLE
                }
            }
        }

        // Restores the empty video placeholder, shows the image option again and drops the video
        // part so it is not uploaded.
        videoCloseIcon!!.setOnClickListener {
            videoCloseIcon!!.visibility = View.GONE
            videoIcon!!.visibility = View.GONE
            selectVideoIcon!!.visibility = View.VISIBLE
            ivVideoRec!!.setImageDrawable(getDrawable(R.drawable.card_bg))
            imageLayout!!.visibility = View.VISIBLE
            txtOr!!.visibility = View.VISIBLE
            fileToUploadVideo = null
        }

        imageCloseIcon!!.setOnClickListener {
            videoLayout!!.visibility = View.VISIBLE
            txtOr!!.visibility = View.VISIBLE
            imageCloseIcon!!.visibility = View.GONE
            addComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_complain_photo)
            fileToUploadVideo = null
            // the removed photo must not be uploaded
            flgPic = false
        }

        waitResultForVideo = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                if(result.data != null){
                    // A video result clears the photo flag, so callApi will not build a photo part
                    // afterwards.
                    flgPic = false
                    result.data?.let {
                        // The captured clip's URI is resolved to a file path. The file is then
                        // wrapped as complaint_video without compression, unlike the gallery path
                        // through videoDuration.
                        val selectedImageUri: Uri = it.getData()!!
                        val realPath: String = getRealPathFromURI(selectedImageUri)!!
                        setVideoPath(realPath)
                        val file = File(realPath)
                        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                        fileToUploadVideo = MultipartBody.Part.createFormData("complaint_video", file.name, requestFile)
                    }
                }
            }
        }

        imgBackExtra!!.setOnClickListener {
            finish()
        }
    }

    /**
     * Resolves a content URI to a file path. If the query returns no cursor, it uses the URI's own
     * path. Otherwise it reads the MediaStore DATA column from the first row and falls back to the
     * URI path when that row or column is missing. The cursor is closed in finally even if reading
     * fails.
     */
    private fun getRealPathFromURI(contentUri: Uri): String? {
        var path: String? = null
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        if (cursor == null) {
            path = contentUri.path
        } else {
            try {
                val index = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                path = if (cursor.moveToFirst() && index >= 0) cursor.getString(index) else null
            } finally {
                cursor.close()
            }
            if (path == null) path = contentUri.path
        }
        return path
    }


    @OnClick(R.id.ivVideoRec)
    fun ivVideoRec() {
        // Replaces the process-wide StrictMode VM policy with one built from an empty builder, so
        // no VM-level violations are detected from then on.
        val builder: VmPolicy.Builder = VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val items =
            arrayOf<CharSequence>(
                "Take Video",
                preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager!!.getJSONKeyStringObject("cancel")
            )
        val builder2 = AlertDialog.Builder(this)
        builder2.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        // The tapped item is matched by its text, not its index, so each label here must equal the
        // string compared below.
        builder2.setItems(items) { dialog, item ->
            if (items[item] == "Take Video") {
                Permissions.check(
                    this, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            val takeVideoIntent: Intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                            // EXTRA_DURATION_LIMIT is given in seconds, which limits the capture
                            // to one minute, the same limit videoDuration applies to picked files.
                            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
                            waitResultForVideo!!.launch(takeVideoIntent)
                            dialog.dismiss()
                        }

                    })
            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                Permissions.check(
                    this, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            AddComplainVideoFilePermission(dialog, this@AddComplain).onGranted()
                            dialog.dismiss()
                        }
                    })

            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                dialog.dismiss()
            }
        }
        builder2.show()
    }


    /**
     * Checks a picked video's length before using it. The extracted metadata string is parsed as a
     * Long in milliseconds: 75000 gives the one-minute error toast, while 45000 shows the preview
     * and starts compression.
     */
    fun videoDuration(selectedVideoUri: Uri) {
        val mediaMetadataRetriever: MediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(this, selectedVideoUri)
        val endTimeUnParsed: String = mediaMetadataRetriever.extractMetadata(
                9
            )!!
        var endTimeMillis = endTimeUnParsed.toLong()
        mediaMetadataRetriever.release()
        if (endTimeMillis > 60000) {
            Tools.toast(this@AddComplain, "Please select 1 min video only", VariableBag.ERROR)
        } else {
            try {
                setVideoPath(selectedVideoUri.path)
                compressVideo(selectedVideoUri)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * While compression runs, the close icon and the save button are hidden, so the complaint
     * cannot be submitted before the compressed file exists. onSuccess, onFailure and onCancelled
     * bring the save button back.
     */
    private fun compressVideo(videoUri: Uri) {
        progress!!.visibility = View.VISIBLE
        videoCloseIcon!!.visibility = View.GONE
        addComplainBtnComlainSave!!.visibility = View.GONE
        urlSorce = videoUri.path
        // Compressed output goes to a new file from Tools.getOutputMediaVideoFile, and destSorce
        // keeps its path for onSuccess.
        destSorce = Tools.getOutputMediaVideoFile(this).absolutePath

        try {
            VideoCompressor.start(
                applicationContext,
                videoUri,
                urlSorce,
                destSorce!!,
                "",
                object : CompressionListener {
                    // Compressor callbacks may arrive off the main thread, so the view updates are
                    // posted with runOnUiThread. The float percent is rounded for the bar, for
                    // example 42.6 becomes 43.
                    override fun onProgress(percent: Float) {
                        runOnUiThread {
                            progress!!.visibility = View.VISIBLE
                            progress!!.progress = percent.roundToInt()
                            videoCloseIcon!!.visibility = View.GONE
                        }
                    }

                    override fun onStart() {

                    }

                    override fun onSuccess() {
                        runOnUiThread {
                            progress!!.visibility = View.GONE
                            videoCloseIcon!!.visibility = View.VISIBLE
                            val file = File(destSorce!!)
                            val requestFile = RequestBody.create(
                                "multipart/form-data".toMediaTypeOrNull(),
                                file
                            )
                            // Only the compressed file from destSorce is attached, so the upload
                            // sends the MEDIUM quality copy and not the source video.
                            fileToUploadVideo = MultipartBody.Part.createFormData("complaint_video", file.getName(), requestFile)
                            addComplainBtnComlainSave!!.visibility = View.VISIBLE
                        }
                    }

                    override fun onFailure(failureMessage: String) {
                        Tools.toast(this@AddComplain, failureMessage, VariableBag.ERROR)
                        addComplainBtnComlainSave!!.visibility = View.VISIBLE
                        progress!!.visibility = View.GONE
                    }

                    override fun onCancelled() {
                        addComplainBtnComlainSave!!.visibility = View.VISIBLE
                    }

                },
                Configuration(VideoQuality.MEDIUM, null, false, null)
            )
        } catch (e: Exception) {
            // compression start errors are ignored
        }
    }

    /**
     * Shows a thumbnail of the video with Glide and hides the image option and the "or" label, the
     * mirror of what the photo result does.
     */
    fun setVideoPath(videoPath: String?) {
        videoIcon!!.visibility = View.VISIBLE
        selectVideoIcon!!.visibility = View.GONE
        videoCloseIcon!!.visibility = View.VISIBLE
        Glide.with(this)
        .load(videoPath)
        .into(ivVideoRec!!)
        imageLayout!!.visibility = View.GONE
        txtOr!!.visibility = View.GONE
    }

    /**
     * Fills the hints and labels with localized strings. The asterisk after the title hint marks
     * it as the required field.
     */
    private fun setData() {
        this.addComplainEtcomplainname!!.hint = "${preferenceManager!!.getJSONKeyStringObject("complaint_title")}*"
        this.addComplainEtcomplaindescription!!.hint =
            preferenceManager!!.getJSONKeyStringObject("complaint_description")
        this.addComplainTvRecord!!.text =
            preferenceManager!!.getJSONKeyStringObject("record_audio")
        this.addComplainBtnComlainSave!!.text =
            preferenceManager!!.getJSONKeyStringObject("save")
        rbUnit!!.text = preferenceManager!!.getJSONKeyStringObject("unit")
        rbCommunity!!.text = preferenceManager!!.getJSONKeyStringObject("community")

    }

    /**
     * Unregisters the receiver that onCreate registered. The null check covers the case where
     * onCreate stopped before registering it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (nReceiver != null) {
            unregisterReceiver(nReceiver)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts true so the first save can upload without a voice note. callApi sets it to false,
     * which blocks any later audio-less upload from this screen.
     */
    private var isApiCall = true
    private fun callApi() {
        // The flag is cleared and the form is hidden first, so no second submission can start
        // while this one is being built.
        isApiCall = false
        addComplainRelativelayourBtn!!.visibility = View.GONE
        addComplainLinaddComplain!!.visibility = View.GONE
        addComplainPs_bar!!.visibility = View.VISIBLE
        val call = RestClient.createService(
            RestCall::class.java,
            preferenceManager!!.getBaseUrl(),
            preferenceManager!!.getApiKey(),
            preferenceManager!!.getRegisteredUserId(),
            Tools.getCurrentPassword(
                preferenceManager!!.getSocietyId(),
                preferenceManager!!.getRegisteredUserId(),
                preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)
            )
        )
        // Any recording still running is stopped so the voice file is complete before it is handed
        // to the upload.
        prepareforStop()
        stopRecording()

        // The progress notification is posted only when something is attached. setProgress(100,
        // 100, true) makes the bar indeterminate.
        if (fileToUpload != null || flgPic || fileToUploadVideo != null) {
            mBuilder!!.setContentTitle(preferenceManager!!.getCurrentAppName())
                .setContentText(preferenceManager!!.getJSONKeyStringObject("upload_in_progress"))
                .setAutoCancel(false)
                .setProgress(100, 100, true)
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.logo)
            mNotifyManager!!.notify(id, mBuilder!!.build())
        }
        // The subcategory is optional; an empty string is sent when none was chosen, so the !! on
        // selectSubCatId below cannot fail.
        if (selectSubCatId == null) {
            selectSubCatId = ""
        }

        val com_typ: RequestBody
        // The complaint type is sent as 1 when the unit radio button is checked and as 2
        // otherwise, including when neither button is checked.
        if (rbUnit!!.isChecked)
            com_typ = Tools.getRequestBodyTextPain("1")
        else
            com_typ = Tools.getRequestBodyTextPain("2")

        //Take Photo start
        if (flgPic) {
            if (filePathstemp.size > 0) {
                try {
                    // The photo is compressed first and the compressed file is attached. If
                    // compression throws, the error is printed and the upload continues without a
                    // photo part.
                    val file = File(Tools.compressImage(this, filePathstemp.get(0)))
                    val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    fileToUploadPhoto =  MultipartBody.Part.createFormData("complain_photo", file.name, requestFile)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The argument order fixes which request field each value fills. The literal "0" sits
        // between the description and the block unit name. The voice, photo and video parts may
        // each be null.
        UploadComplaint(mBuilder,
            mNotifyManager,
            call,
            Tools.getRequestBodyTextPain("addComplainNew"),
            Tools.getRequestBodyTextPain(preferenceManager!!.getSocietyId()),
            Tools.getRequestBodyTextPain(addComplainEtcomplainname!!.text.toString()),
            Tools.getRequestBodyTextPain(addComplainEtcomplaindescription!!.text.toString()),
            Tools.getRequestBodyTextPain("0"),
            Tools.getRequestBodyTextPain(preferenceManager!!.getBlockUnitName()),
            Tools.getRequestBodyTextPain(preferenceManager!!.getUnitId()),
            Tools.getRequestBodyTextPain(preferenceManager!!.getRegisteredUserId()),
            Tools.getRequestBodyTextPain(selectCatId!!),
            Tools.getRequestBodyTextPain(selectSubCatId!!),
            com_typ,
            Tools.getRequestBodyTextPain(preferenceManager!!.getLanguageId()),
            fileToUpload,
            fileToUploadPhoto,
            fileToUploadVideo
        ).execute();
        // The activity closes right after the upload is handed off, so nothing on this screen
        // reports how the upload ends.
        finish()

        // If the dashboard is alive, it is asked to refresh its complaint list.
        if(Delegate.dashBoardActivity != null){
            Delegate.dashBoardActivity?.refreshComplaint(true)
        }
    }

    /**
     * Each failed view gets its own error display: EditTexts show the message inline, a Spinner
     * shows the category prompt on its selected row, and any other view falls back to a toast.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        for (error: ValidationError in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)

            // Display error messages
            if (view is EditText) {
                view.error = message
            } else if (view is Spinner) {
                // The cast assumes the spinner's selected row is a TextView, which holds for the
                // simple_spinner_item layout used in getComplainCategory.
                val selectedTextView = view.selectedView as TextView
                selectedTextView.error =
                    preferenceManager!!.getJSONKeyStringObject("please_select_category")
            } else {
                Tools.toast(this@AddComplain, message, VariableBag.ERROR)
            }
        }
    }

    /**
     * Offers take photo, gallery or cancel. The chosen option runs its handler only after camera
     * and storage permissions are granted, then closes the dialog.
     */
    @OnClick(R.id.addComplainLinaIv_profile)
    fun addComplainLinaIv_profile() {
        val builder = VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val items = arrayOf<CharSequence>(preferenceManager!!.getJSONKeyStringObject("take_photo"), preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"), preferenceManager!!.getJSONKeyStringObject("cancel"))
        val builder2 = AlertDialog.Builder(this@AddComplain)
        builder2.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        builder2.setItems(items) { dialog, item ->
            if (items[item] == preferenceManager!!.getJSONKeyStringObject("take_photo")) {
                Permissions.check(
                    this@AddComplain, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ), getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            AddComplainProfileCameraPermission(dialog, this@AddComplain).onGranted()
                            dialog.dismiss()
                        }
                    }
                )
            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                Permissions.check(
                    this@AddComplain, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ), getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            AddComplainProfileGalleryPermission(dialog, this@AddComplain).onGranted()
                            dialog.dismiss()
                        }
                    }
                )
            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                dialog.dismiss()
            }
        }
        builder2.show()
    }

    /**
     * Loads the categories on the IO scheduler and handles them on the main thread. It adds to the
     * existing lists without clearing them, so it is expected to run once per activity instance.
     */
    private fun getComplainCategory(CCatId: String?) {
        val call = RestClient.createService(
            RestCall::class.java,
            preferenceManager!!.getBaseUrl(),
            preferenceManager!!.getApiKey(),
            preferenceManager!!.getRegisteredUserId(),
            Tools.getCurrentPassword(
                preferenceManager!!.getSocietyId(),
                preferenceManager!!.getRegisteredUserId(),
                preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)
            )
        )
        call.getComplainCategory(
            "getComplainCategory",
            preferenceManager!!.getSocietyId(),
            preferenceManager!!.languageId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ComplainCategoryResponce?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // On a network failure the error message, or the exception text when there is
                    // no message, is shown as a toast, and the spinner stays empty.
                    Tools.toast(this@AddComplain, e.message ?: e.toString(), VariableBag.ERROR)
                }
                override fun onNext(responce: ComplainCategoryResponce?) {
                    runOnUiThread {
                        Gson().toJson(responce)
                        // audioDuration is taken before the status check, so the recording limit
                        // is set even when the response is not a success.
                        audioDuration = responce!!.getAudioDuration()
                        if (responce.getStatus() == VariableBag.SUCCESS_CODE) {
                            val value: List<ComplainCategoryResponce.Category> =
                                responce.complainCategory

                            // Index 0 of both lists is a placeholder with id "0". Server
                            // categories A (id 5) and B (id 7) give ids ["0","5","7"] and names
                            // [prompt, A, B].
                            complainCatId!!.add(0, "0")
                            complainCatName!!.add(
                                0,
                                "" + preferenceManager!!.getJSONKeyStringObject("select_category_spinner")
                            )
                            for (i in value.indices) {
                                complainCatId!!.add(
                                    value[i].getComplaintCategoryId()
                                )
                                complainCatName!!.add(
                                    value[i].getCategoryName()
                                )
                            }
                            val ad: ArrayAdapter<*> =
                                ArrayAdapter<String>(
                                    this@AddComplain,
                                    android.R.layout.simple_spinner_item,
                                    complainCatName!!
                                )
                            ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            addComplainLinaSpinnerComplaintCategory!!.setAdapter(ad);
                            addComplainLinaSpinnerComplaintCategory!!.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        rowId: Long
                                    ) {
                                        // The position indexes complainCatId directly; with the
                                        // lists above, position 2 gives "7".
                                        selectCatId = complainCatId!![position]
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            addComplainLinaSpinnerComplaintCategory!!.onItemSelectedListener = ComplainCategorySelectedListener(this@AddComplain, responce)
                            if (!CCatId.isNullOrEmpty()) {
                                for (i in value.indices) {
                                    // The id comparison ignores case, and a match at value index i
                                    // selects spinner row i + 1. With CCatId "7", i is 1 and row 2
                                    // is selected.
                                    if (CCatId.equals(
                                            value[i].getComplaintCategoryId(),
                                            true
                                        )
                                    ) {
                                        // index 0 of the spinner is the placeholder entry
                                        addComplainLinaSpinnerComplaintCategory!!.setSelection(
                                            i + 1,
                                            true
                                        )
                                        selectCatId = value[i].getComplaintCategoryId()
                                    }
                                }
                            }
                        }
                    }
                }
            })

    }

    /**
     * Recording starts only with storage and microphone permissions granted and the microphone
     * available. Otherwise a dismissable warning dialog is shown and nothing is recorded.
     */
    @OnClick(R.id.addComplainImgBtRecord)
    fun addComplainImgBtRecord() {
        Permissions.check(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            getString(R.string.storege_per) + " " + getString(R.string.micro_per),
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    if (Tools.getMicrophoneAvailable(this@AddComplain)) {
                        prepareRecording()
                        startRecording()
                    } else {
                        val sd =
                            FincasysDialog(
                                this@AddComplain,
                                0
                            )
                        sd.setTitleText(
                            preferenceManager!!.getJSONKeyStringObject(
                                "warnning_mic"
                            )
                        )
                        sd.setConfirmText(preferenceManager!!.getJSONKeyStringObject("ok"))
                        sd.setCancelable(true)
                        sd.setConfirmClickListener { dialog ->
                            dialog.dismiss()
                        }
                        sd.show()
                    }
                }
            })

    }

    /**
     * Ends a recording: restores the buttons, stops and releases the recorder, then stops the
     * bounce animation.
     */
    @OnClick(R.id.addComplainImgBtPause)
    fun addComplainImgBtPause() {
        prepareforStop()
        stopRecording()
        stopAnim()
    }

    private var animStarted = true
    /**
     * Swaps the record button for pause and disables the photo and video pickers, so no attachment
     * can change while audio is being recorded. prepareforStop turns them back on.
     */
    private fun prepareRecording() {
        addComplainImgBtRecord!!.visibility = View.GONE
        addComplainImgBtPause!!.visibility = View.VISIBLE
        addComplainLinaIv_profile!!.isEnabled = false
        addComplainLinaIv_profile!!.isClickable = false
        animStarted = true
        startAnim()
        selectVideoIcon!!.isEnabled = false
        ivVideoRec!!.isEnabled = false
        selectVideoIcon!!.isClickable = false
        ivVideoRec!!.isClickable = false
    }

    /**
     * animStarted is cleared first, so the end listener in startAnim does not restart the bounce
     * after it is cancelled here.
     */
    private fun stopAnim() {
        runOnUiThread {
            animStarted = false
            if (addComplainViewNewNotification != null) {
                if (addComplainViewNewNotification!!.animation != null) {
                    addComplainViewNewNotification!!.animation.cancel()
                }
                addComplainViewNewNotification!!.clearAnimation()
                addComplainViewNewNotification!!.visibility = View.GONE
            }
        }
    }

    private fun startAnim() {
        val bounceAnim =
            AnimationUtils.loadAnimation(this@AddComplain, R.anim.bounce_one)
        val interpolator: MyBounceInterpolator = MyBounceInterpolator(0.2, 20.0)
        bounceAnim.interpolator = interpolator
        if (addComplainViewNewNotification != null) {
            addComplainViewNewNotification!!.visibility = View.VISIBLE
            addComplainViewNewNotification!!.startAnimation(bounceAnim)
        }
        // restart the bounce until recording stops
        bounceAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (animStarted) {
                    if (addComplainViewNewNotification != null) {
                        addComplainViewNewNotification!!.startAnimation(bounceAnim)
                    }
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

    }

    private fun startRecording() {
        val builder = VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        addComplainLinFileData!!.visibility = View.GONE
        mRecorder = MediaRecorder()
        mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // With audioDuration at 0, for example before the category response arrives, no maximum is
        // applied.
        mRecorder!!.setMaxDuration(audioDuration)

        // When the server limit is reached, the recorder reports it here and the same stop
        // sequence as the pause button runs.
        mRecorder!!.setOnInfoListener { mr, what, extra ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stopAnim()
                prepareforStop()
                stopRecording()
            }
        }

        val defaultPath: String = Tools.getDefaultPath(this@AddComplain)
        file = File(defaultPath)
        if (!file!!.exists()) file!!.mkdirs()
        // A path of /a/b, time 1234 and user id 42 give /a/b/123442.mp3.
        fileName = (file!!.absolutePath + File.separator + System.currentTimeMillis()
                + preferenceManager!!.getRegisteredUserId() + ".mp3")
        Log.d("filename", fileName!!)
        mRecorder!!.setOutputFile(fileName)
        fileUp = File(fileName!!)
        // The part is built before any audio is written. OkHttp's file body reads the file when
        // the request is written, so it sends whatever the recording contains at upload time.
        val requestFile = RequestBody.create("*/*".toMediaTypeOrNull(), fileUp!!)
        fileToUpload = MultipartBody.Part.createFormData("complaint_voice", fileUp!!.name, requestFile)


        // If prepare or start throws an IOException, it is only printed. The chronometer still
        // starts and fileToUpload stays set.
        try {
            mRecorder!!.prepare()
            mRecorder!!.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        lastProgress = 0
        addComplainChronometer!!.base = SystemClock.elapsedRealtime()
        addComplainChronometer!!.start()
    }

    /**
     * Undoes prepareRecording: shows record instead of pause and turns the photo and video pickers
     * back on.
     */
    private fun prepareforStop() {
        addComplainImgBtRecord!!.visibility = View.VISIBLE
        addComplainImgBtPause!!.visibility = View.GONE
        addComplainLinaIv_profile!!.isEnabled = true
        addComplainLinaIv_profile!!.isClickable = true
        selectVideoIcon!!.isEnabled = true
        ivVideoRec!!.isEnabled = true
        selectVideoIcon!!.isClickable = true
        ivVideoRec!!.isClickable = true
    }

    /**
     * Shows the recorded file's name and stops the recorder. release runs in finally even when
     * stop throws, and the outer catch absorbs that error. MediaRecorder.stop throws, for example,
     * when no audio was captured.
     */
    private fun stopRecording() {
        try {
            addComplainLinFileData!!.visibility = View.VISIBLE
            if (fileUp != null) {
                addComplainTvFileName!!.text = fileUp!!.name
            }
            if (mRecorder != null) {
                try {
                    mRecorder!!.stop()
                } finally {
                    mRecorder!!.release()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Clearing the reference makes repeated calls, such as the one from callApi after a pause,
        // skip the recorder entirely.
        mRecorder = null
        addComplainChronometer!!.stop()
    }

    /**
     * Discards the voice note: deletes the file if it exists, stops any live recorder, and clears
     * fileToUpload. The next save then goes through the isApiCall branch.
     */
    @OnClick(R.id.addComplainImgFileCancel)
    fun addComplainImgFileCancel() {
        addComplainLinFileData!!.visibility = View.GONE
        if (fileUp != null) {
            if (fileUp!!.exists()) {
                if (fileUp!!.delete()) {
                    println("file Deleted :")
                } else {
                    println("file not Deleted :")
                }
            }
        }



        if (mRecorder != null) {
            try {
                mRecorder!!.stop()
                mRecorder!!.release()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        fileToUpload = null
        mRecorder = null
        addComplainChronometer!!.base = SystemClock.elapsedRealtime()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 233 are handled. The first entry of the SELECTED_PHOTOS
        // list is parsed as a URI and goes through the one-minute duration check.
        if(requestCode == 233){
                if(resultCode == RESULT_OK && data != null){
                flgPic = false
                val myImages = data.getStringArrayListExtra("SELECTED_PHOTOS")!!.toTypedArray()
                val galleryIntent = Uri.parse(myImages[0])
                videoDuration(galleryIntent)
            }
        }

    }

    /**
     * Listens for the action registered in onCreate. It expects the broadcast to carry extras with
     * a not_key string and only logs that value.
     */
    class NotificationReceiver : BroadcastReceiver {
        constructor()

        override fun onReceive(context: Context, intent: Intent) {
            val bundle: Bundle = intent.extras!!
            val key = bundle.getString("not_key")!!
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : $key")
            // Surrounding whitespace is trimmed before the value is compared with REMOVED.
            if (key.trim { it <= ' ' } == "REMOVED") {
                Log.i("NotificationReceiver", "NotificationReceiver onReceive : $key")
            }
        }
    }

}
