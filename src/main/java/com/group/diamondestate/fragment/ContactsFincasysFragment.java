/*
 * Shows the contact details and team from a cached or freshly fetched FincasysTeamResponse, and
 * offers a feedback form with an optional attachment. onCreateView binds the views, fills the
 * labels from localized strings held in PreferenceManager, and builds the RestCall service.
 * onViewCreated then renders any cached response, shows the spinner and calls initCode, whose
 * reply is cached and rendered again through initview. The attachment dialog starts
 * ClickImageActivity or PickFileActivity, and their results fill the shared filePathstemp, parts
 * and flgPic. The submit button reads that state to build a multipart feedback request. The
 * service must exist before onViewCreated runs, and a successful send resets the attachment state.
 */
package com.group.diamondestate.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.group.diamondestate.PickFileActivity;
import com.group.diamondestate.R;
import com.group.diamondestate.activity.ClickImageActivity;
import com.group.diamondestate.adapter.FincaTeamAdapter;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.FincasysTeamResponse;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.NoGifEditText;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * CheckResult is suppressed for calls whose return values are ignored, such as the Subscription
 * returned by subscribe() and the JSON strings from Gson.toJson.
 */
@SuppressLint({"CheckResult"})
public class ContactsFincasysFragment extends Fragment {
    @BindView(R.id.cardData)
    public MaterialCardView cardData;
    @BindView(R.id.contactsFincasyBtnOurTeam)
    public FincasysButton contactsFincasyBtnOurTeam;
    @BindView(R.id.contactsFincasysBtnFeedBackSave)
    public Button contactsFincasysBtnFeedBackSave;
    @BindView(R.id.contactsFincasysEtFeedbackMassage)
    public NoGifEditText contactsFincasysEtFeedbackMassage;
    @BindView(R.id.contactsFincasysEtSubject)
    public EditText contactsFincasysEtSubject;
    @BindView(R.id.contactsFincasysIvAttachFile)
    public ImageView contactsFincasysIvAttachFile;
    @BindView(R.id.contactsFincasysLin_alt_phon)
    public LinearLayout contactsFincasysLin_alt_phon;
    @BindView(R.id.contactsFincasysLin_email)
    public LinearLayout contactsFincasysLin_email;
    @BindView(R.id.contactsFincasysLin_phone)
    public LinearLayout contactsFincasysLin_phone;
    @BindView(R.id.contactsFincasysLin_view_data)
    public LinearLayout contactsFincasysLin_view_data;
    @BindView(R.id.contactsFincasysLin_web)
    public LinearLayout contactsFincasysLin_web;
    @BindView(R.id.contactsFincasysLin_work_time)
    public LinearLayout contactsFincasysLin_work_time;
    @BindView(R.id.contactsFincasysProgress)
    public ProgressBar contactsFincasysProgress;
    @BindView(R.id.contactsFincasysRecyclerViewFincaTeam)
    public RecyclerView contactsFincasysRecyclerViewFincaTeam;
    @BindView(R.id.contactsFincasysTvAltMobileNo)
    public FincasysTextView contactsFincasysTvAltMobileNo;
    @BindView(R.id.contactsFincasysTvAttachment)
    public TextView contactsFincasysTvAttachment;
    @BindView(R.id.contactsFincasysTvEmail)
    public FincasysTextView contactsFincasysTvEmail;
    @BindView(R.id.contactsFincasysTvFincaAltMobileNo)
    public TextView contactsFincasysTvFincaAltMobileNo;
    @BindView(R.id.contactsFincasysTvFincaEmail)
    public TextView contactsFincasysTvFincaEmail;
    @BindView(R.id.contactsFincasysTvFincaMobileNo)
    public TextView contactsFincasysTvFincaMobileNo;
    @BindView(R.id.contactsFincasysTvFincaTime)
    public TextView contactsFincasysTvFincaTime;
    @BindView(R.id.contactsFincasysTvFincaWebSite)
    public TextView contactsFincasysTvFincaWebSite;
    @BindView(R.id.contactsFincasysTvMobileNo)
    public FincasysTextView contactsFincasysTvMobileNo;
    @BindView(R.id.contactsFincasysTvWebsite)
    public FincasysTextView contactsFincasysTvWebsite;
    @BindView(R.id.contactsFincasysTvWorkingHour)
    public FincasysTextView contactsFincasysTvWorkingHour;
    // This is the attachment part for feedback. It comes ready-made from the document picker, is
    // built at submit time from the first photo path when null, and is cleared after a successful
    // send.
    public MultipartBody.Part parts;
    private PreferenceManager preferenceManager;
    private Tools tools;
    // Both launchers are registered in onViewCreated and launched from the attachment dialog, so a
    // tap before the view exists would find them null.
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    private RestCall call;
    public boolean check1 = true;
    // Every pick clears this list before launching, so after a result it holds one path, and
    // submit only ever reads index 0.
    private final List<String> filePathstemp = new ArrayList<>();
    // This is set once a pick returns a path. Submit builds a part from filePathstemp only while
    // it is true.
    private boolean flgPic = false;
    // initview fills these from the team response and the phone and email click handlers read
    // them. They stay null until a response carrying the values has been rendered.
    private String mobile, altMobile, email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contacts_fincasys, container, false);
        // Binding has to happen before setData, which writes to the bound views.
        ButterKnife.bind(this,rootView);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        setData();
        // This is created after the views are filled but before onViewCreated, whose initCode call
        // needs it.
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey());
        return rootView;
    }

    private void setData() {
        // Each label is looked up by key among the localized strings stored in preferences. The
        // subject and message fields get these strings as hints, not as text.
        contactsFincasysTvMobileNo.setText(preferenceManager.getJSONKeyStringObject("phone_number"));
        contactsFincasysTvAltMobileNo.setText(preferenceManager.getJSONKeyStringObject("alternate_phone_number"));
        contactsFincasysTvEmail.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        contactsFincasysTvWebsite.setText(preferenceManager.getJSONKeyStringObject("website_contact_finca"));
        contactsFincasysTvWorkingHour.setText(preferenceManager.getJSONKeyStringObject("working_hours"));
        contactsFincasysEtSubject.setHint(preferenceManager.getJSONKeyStringObject("subject"));
        contactsFincasysEtFeedbackMassage.setHint(preferenceManager.getJSONKeyStringObject("description_contact_finca_fragment"));
        contactsFincasysTvAttachment.setText(preferenceManager.getJSONKeyStringObject("please_select_attachment_file"));
        contactsFincasysBtnFeedBackSave.setText(preferenceManager.getJSONKeyStringObject("submit"));
        contactsFincasyBtnOurTeam.setText(preferenceManager.getJSONKeyStringObject("our_team"));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // This is the response saved by the last successful fetch, so the screen can show data
            // before the network answers.
            FincasysTeamResponse fincasysTeamResponse = preferenceManager.getObject("fincasysTeamResponse", FincasysTeamResponse.class);
            // The status is checked here because initview calls equalsIgnoreCase on it.
            if (fincasysTeamResponse != null && fincasysTeamResponse.getStatus() != null) {
                initview(fincasysTeamResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // These run after the cached render and override it, so the content stays hidden behind
        // the spinner until the network request answers.
        contactsFincasysLin_view_data.setVisibility(View.GONE);
        contactsFincasysProgress.setVisibility(View.VISIBLE);


        initCode();



        // Result code -1 is Activity.RESULT_OK, so a cancelled capture or gallery pick leaves the
        // attachment state unchanged.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == -1) {
                if (result.getData() != null) {
                    String onPhotoTaken = result.getData().getStringExtra("onPhotoTaken");
                    // An earlier document part is dropped so that submit builds the part from this
                    // photo path instead.
                    parts = null;
                    filePathstemp.add(onPhotoTaken);
                    contactsFincasysTvAttachment.setText(onPhotoTaken);
                    flgPic = true;
                    check1 = false;
                }

            }
        });
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == -1) {
                if (result.getData() != null) {
                    // PickFileActivity leaves its prepared part in the static
                    // VariableBag.partsFilePick. Because parts is then non-null, submit sends it
                    // as is and does not rebuild it from the path.
                    parts = VariableBag.partsFilePick;
                    filePathstemp.add(result.getData().getStringExtra("filePath"));
                    if (filePathstemp.size() > 0) {
                        contactsFincasysTvAttachment.setText(result.getData().getStringExtra("filePath"));
                        flgPic = true;
                    }
                    check1 = false;
                }
            }
        });



    }

    @OnClick(R.id.contactsFincasysIvAttachFile)
    public void contactsFincasysIvAttachFile() {
        // This replaces the process-wide VM policy with one that enables no checks, before any
        // capture or picker screen is started.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The items are localized strings, and the click handler below compares the tapped item
        // against the same lookups to choose a branch.
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("choose_from_document"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Select Option");
        builder.setItems(items, (dialog, item) -> {


            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                dialog.dismiss();
                // Clearing the list and relaunching means each pick replaces the previous
                // attachment rather than adding to it.
                filePathstemp.clear();
                check1 = true;
                Intent intent = new Intent(getActivity(), ClickImageActivity.class);
                intent.putExtra("picCount", 1);
                intent.putExtra("isGallery", false);
                waitResultForPhoto.launch(intent);


            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                dialog.dismiss();
                filePathstemp.clear();
                check1 = true;
                // This is the same screen as the camera option, and the isGallery extra tells it
                // to pick from the gallery instead of capturing.
                Intent intent = new Intent(getActivity(), ClickImageActivity.class);
                intent.putExtra("picCount", 1);
                intent.putExtra("isGallery", true);
                waitResultForPhoto.launch(intent);

            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_document"))) {

                // Storage read and write access is requested only for document picking, while
                // photo capture and gallery picking proceed without this check.
                String[] PERMISSIONS = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                };


                // The dialog is dismissed and the picker started only from onGranted, so nothing
                // in this handler runs when the permission is refused.
                Permissions.check(getActivity()/*context*/, PERMISSIONS, getString(R.string.storege_per)/*rationale*/, null/*options*/, new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        dialog.dismiss();
                        filePathstemp.clear();
                        check1 = true;
                        // The shared static is cleared first, so a part left over from an earlier
                        // pick cannot come back as this result.
                        VariableBag.partsFilePick = null;
                        Intent intent = new Intent(getActivity(), PickFileActivity.class);
                        intent.putExtra("partValue", "attachment");
                        waitResultForFile.launch(intent);
                    }
                });

            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnClick(R.id.contactsFincasysLin_phone)
    public void relLayContact() {
        // mobile is set in the same initview branch that makes this row visible.
        Tools.callDialer(getActivity(), mobile);
    }

    @OnClick(R.id.contactsFincasysLin_alt_phon)
    public void relLayAltContact() {
        Tools.callDialer(getActivity(), altMobile);
    }

    @OnClick(R.id.contactsFincasysLin_email)
    public void relLayEmail() {
        try {
            // The mailto: URI opens a mail app addressed to the email from the response. If no app
            // can handle it, the catch shows a toast instead.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + email)));
        } catch (Exception e2) {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("sorry_you_do_not_have_any_mail_app"), 0);
            e2.printStackTrace();
        }
    }

    private void initCode() {

        // Team details are requested with the stored country code and country id. The subscription
        // is tied to no lifecycle, so the callbacks check the fragment state themselves.
        call.getTeamDetails("getTeamDetails",
                        preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getCountryID())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<FincasysTeamResponse>() {

                    @Override public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, and the spinner gives way to whatever content is
                        // already shown.
                        Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                        FragmentActivity activity = getActivity();
                        // The same guard as in onNext applies here, so a hidden fragment keeps its
                        // spinner state untouched.
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                contactsFincasysProgress.setVisibility(View.GONE);
                                contactsFincasysLin_view_data.setVisibility(View.VISIBLE);
                            });
                        }
                    }

                    @Override
                    public void onNext(FincasysTeamResponse fincasysTeamResponse) {
                        // Replies arriving after the fragment is hidden or detached are dropped.
                        // The activity is read once, so a detach after the check cannot leave it missing.
                        FragmentActivity activity = getActivity();
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                new Gson().toJson(fincasysTeamResponse);
                                // The reply is saved before rendering so that the next
                                // onViewCreated can show it straight away. It is saved whatever
                                // its status.
                                preferenceManager.setObject("fincasysTeamResponse", fincasysTeamResponse);
                                initview(fincasysTeamResponse);
                            });
                        }

                    }
                });
    }

    // The spinner is always replaced by the content container, even when the status is not
    // success. In that case only cardData is hidden.
    private void initview(FincasysTeamResponse fincasysTeamResponse) {
        contactsFincasysProgress.setVisibility(View.GONE);
        contactsFincasysLin_view_data.setVisibility(View.VISIBLE);

        if (fincasysTeamResponse != null && fincasysTeamResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

            cardData.setVisibility(View.VISIBLE);

            // A number is shown only when its trimmed text is non-empty, and that branch is also
            // the only one that sets the field used by the phone click handler.
            if (fincasysTeamResponse.getFincasysMobile() != null && fincasysTeamResponse.getFincasysMobile().trim().length() > 0) {
                contactsFincasysTvFincaMobileNo.setText(fincasysTeamResponse.getFincasysMobile());
                mobile = fincasysTeamResponse.getFincasysMobile();
                contactsFincasysLin_phone.setVisibility(View.VISIBLE);
            } else {
                contactsFincasysLin_phone.setVisibility(View.GONE);
            }

            // The alternate number needs more than three characters after trimming. For example,
            // "123" hides the row while "1234" shows it.
            if (fincasysTeamResponse.getFincasysAlternateNo() != null && fincasysTeamResponse.getFincasysAlternateNo().trim().length() > 3) {
                contactsFincasysTvFincaAltMobileNo.setText(fincasysTeamResponse.getFincasysAlternateNo());
                altMobile = fincasysTeamResponse.getFincasysAlternateNo();
                contactsFincasysLin_alt_phon.setVisibility(View.VISIBLE);
            } else {
                contactsFincasysLin_alt_phon.setVisibility(View.GONE);
            }

            // The email row is always shown. Its text and the email field are replaced only when
            // the response has a non-blank address, otherwise the earlier values remain.
            if (fincasysTeamResponse.getFincasysEmail() != null && fincasysTeamResponse.getFincasysEmail().trim().length() > 0) {
                contactsFincasysTvFincaEmail.setText(fincasysTeamResponse.getFincasysEmail());
                email = fincasysTeamResponse.getFincasysEmail();
            }
            contactsFincasysLin_email.setVisibility(View.VISIBLE);


            if (fincasysTeamResponse.getFincasysWebsite() != null && fincasysTeamResponse.getFincasysWebsite().trim().length() > 0) {
                contactsFincasysTvFincaWebSite.setText(fincasysTeamResponse.getFincasysWebsite());
                contactsFincasysLin_web.setVisibility(View.VISIBLE);
            } else {
                contactsFincasysLin_web.setVisibility(View.GONE);
            }


            // The listener is attached even when the row is hidden. It reads the website from the
            // captured response at click time.
            contactsFincasysLin_web.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (Tools.isValidUrl(fincasysTeamResponse.getFincasysWebsite())){
                        if (fincasysTeamResponse.getFincasysWebsite().contains("https:") || fincasysTeamResponse.getFincasysWebsite().contains("http:")){
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fincasysTeamResponse.getFincasysWebsite())));
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + fincasysTeamResponse.getFincasysWebsite())));
                        }
                    }
                }
            });


            // Working hours work like the email row: the row is always shown, and its text is
            // replaced only by a non-blank value.
            if (fincasysTeamResponse.getAvailbleTime() != null && fincasysTeamResponse.getAvailbleTime().trim().length() > 0) {
                contactsFincasysTvFincaTime.setText(fincasysTeamResponse.getAvailbleTime());
            }
            contactsFincasysLin_work_time.setVisibility(View.VISIBLE);


            // Team members go into a three-column vertical grid. Each render sets a new adapter,
            // so the cached list is replaced when the network reply arrives.
            if (fincasysTeamResponse.getFincasysTeam() != null && fincasysTeamResponse.getFincasysTeam().size() > 0) {
                contactsFincasysRecyclerViewFincaTeam.setVisibility(View.VISIBLE);
                contactsFincasysRecyclerViewFincaTeam.setHasFixedSize(true);
                contactsFincasysRecyclerViewFincaTeam.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
                contactsFincasysRecyclerViewFincaTeam.setAdapter(new FincaTeamAdapter(getContext(), fincasysTeamResponse.getFincasysTeam()));
            } else {
                contactsFincasysRecyclerViewFincaTeam.setVisibility(View.GONE);
            }

        } else {
            cardData.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.contactsFincasysBtnFeedBackSave)
    public void contactsFincasysBtnFeedBackSave() {
        // The subject is checked before the message, and each must have non-whitespace text. For
        // example, "   " passes isEmpty but fails the trimmed length check.
        if (!contactsFincasysEtSubject.getText().toString().isEmpty() && contactsFincasysEtSubject.getText().toString().trim().length() > 0) {
            if (!contactsFincasysEtFeedbackMassage.getText().toString().isEmpty() && contactsFincasysEtFeedbackMassage.getText().toString().trim().length() > 0) {

                // The loading indicator is stopped in both onNext and onError, but only while an
                // activity is still attached.
                tools.showLoading();


                // Every text field is sent as a plain-text multipart body. These local variables
                // shadow the email and mobile fields used by the click handlers.
                RequestBody mode = Tools.getRequestBodyTextPain("send_feedback");
                RequestBody subject = Tools.getRequestBodyTextPain(contactsFincasysEtSubject.getText().toString());
                RequestBody messageBody = Tools.getRequestBodyTextPain(contactsFincasysEtFeedbackMassage.getText().toString());
                RequestBody society_id = Tools.getRequestBodyTextPain(preferenceManager.getSocietyId());
                RequestBody userName = Tools.getRequestBodyTextPain(preferenceManager.getUserName());
                RequestBody email = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString("email"));
                RequestBody mobile = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString("mobile"));
                RequestBody countryCode = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString(VariableBag.Country_Code));
                RequestBody title = Tools.getRequestBodyTextPain("3");
                // Appending an empty string turns the brand into its String form before wrapping
                // it.
                RequestBody device_model = Tools.getRequestBodyTextPain(Build.BRAND + "");
                RequestBody language_id = Tools.getRequestBodyTextPain(preferenceManager.getLanguageId());

                // A part is built here only for a photo path, because a document pick has already
                // set parts. For example, after a gallery pick, flgPic is true and parts is null,
                // so the path at index 0 is turned into the "attachment" part.
                if (flgPic && parts == null && !filePathstemp.isEmpty()) {
                    File pathFile;
                    // Images are compressed through Tools.compressImage and the compressed file is
                    // sent, while other files are sent from their original path.
                    if (Tools.isImageFile(filePathstemp.get(0))) {
                        pathFile = new File(Tools.compressImage(getActivity(), filePathstemp.get(0)));
                    } else {
                        pathFile = new File(filePathstemp.get(0));
                    }

                    RequestBody requestFile = RequestBody.create(pathFile, MediaType.parse("multipart/form-data"));
                    parts = MultipartBody.Part.createFormData("attachment", pathFile.getName(), requestFile);
                }

                // parts may be null when nothing was attached, and it is passed to the service in
                // that state.
                call.send_feedback(mode, society_id, userName, email, mobile, countryCode, subject, messageBody, device_model, title, parts, language_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<CommonResponse>() {

                            @Override public void onCompleted() { }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike the team fetch, this only requires an attached activity,
                                // so the result is shown even when the fragment is not visible.
                                FragmentActivity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(() -> {
                                    Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                                    tools.stopLoading();
                                    // Every failure is reported with the localized no-internet
                                    // message, whatever the cause.
                                    Tools.toast(activity, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                });
                            }

                            @Override
                            public void onNext(CommonResponse send_feedback) {
                                FragmentActivity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(() -> {
                                    new Gson().toJson(send_feedback);
                                    tools.stopLoading();
                                    // The server's message is shown in the success style before
                                    // the status is checked, so a non-success reply is toasted the
                                    // same way.
                                    Tools.toast(activity, "" + send_feedback.getMessage(), VariableBag.SUCCESS);

                                    // Only a successful reply resets the form and the attachment
                                    // label. After a failure the inputs and attachment stay for a
                                    // retry.
                                    if (send_feedback.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        contactsFincasysEtFeedbackMassage.getText().clear();
                                        contactsFincasysEtSubject.getText().clear();
                                        contactsFincasysTvAttachment.setText(preferenceManager.getJSONKeyStringObject("please_select_attachment_file"));
                                        filePathstemp.clear();
                                        // drop the sent attachment so the next feedback does not reuse it
                                        flgPic = false;
                                        parts = null;
                                    }
                                });
                            }
                        });
            } else {
                // This toast is reached only after the subject has passed, so an empty subject is
                // always reported first.
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_message"), 0);
            }
        } else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_subject"), 0);
        }
    }

}
