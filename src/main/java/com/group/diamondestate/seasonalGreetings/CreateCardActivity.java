/*
 * Builds a greeting card on an Android screen: a background image from the passed ImageArray is
 * overlaid, in a MotionView, with a movable name text, an optional custom text and an optional
 * company logo, and the composed layout is saved as a JPEG and shared. onViewReady reads the
 * extras, starts the profile request and wires the controls. The profile response fills the sender
 * radio options and may tick the logo checkbox, which downloads the logo on a worker thread and
 * adds it as an image entity. The size, colour and font buttons act on the selected text entity,
 * or on the name text when none is selected. Sharing captures linLayMain, writes it to the
 * external cache and, after a short delay, opens either the timeline screen or a system share
 * chooser whose pick comes back through a broadcast.
 */
package com.group.diamondestate.seasonalGreetings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.group.diamondestate.NewProfile.businessCard.util.BusinessCardHelper;
import com.group.diamondestate.R;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.ProfessionalDetailResponse;
import com.group.diamondestate.seasonalGreetings.motionview.adapter.FontsAdapter;
import com.group.diamondestate.seasonalGreetings.motionview.utils.FontProvider;
import com.group.diamondestate.seasonalGreetings.motionview.viewmodel.Font;
import com.group.diamondestate.seasonalGreetings.motionview.viewmodel.Layer;
import com.group.diamondestate.seasonalGreetings.motionview.viewmodel.TextLayer;
import com.group.diamondestate.seasonalGreetings.motionview.widget.MotionView;
import com.group.diamondestate.seasonalGreetings.motionview.widget.entity.ImageEntity;
import com.group.diamondestate.seasonalGreetings.motionview.widget.entity.MotionEntity;
import com.group.diamondestate.seasonalGreetings.motionview.widget.entity.TextEntity;
import com.group.diamondestate.timeline.NewsFeedActivity;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class CreateCardActivity extends BaseActivityClass {
    public static final int SELECT_STICKER_REQUEST_CODE = 123;
    public String greeting_id;
    @BindView(R.id.ch_company)
    public CheckBox ch_company;
    @BindView(R.id.et_custom_text)
    public EditText et_custom_text;
    @BindView(R.id.ivAddCustomText)
    public ImageView ivAddCustomText;
    // Image entity holding the downloaded company logo. It is kept so that unticking ch_company
    // can select and delete exactly this entity; each new tick downloads again and replaces it.
    public ImageEntity entityLogo;
    public String TEXT_SIDE = "left";
    @BindView(R.id.linLayMain)
    public LinearLayout linLayMain;
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.img_backgrund)
    public ImageView img_backgrund;
    @BindView(R.id.linLayShare)
    public LinearLayout linLayShare;
    @BindView(R.id.linLayShareTimeline)
    public LinearLayout linLayShareTimeline;
    // Profile as read back from the preference store in onNext. getlogo takes the logo URL from
    // it, so it must be set before ch_company is ticked.
    public ProfessionalDetailResponse professionalDetailResponse;
    @BindView(R.id.select_radio_from_type)
    public RadioGroup select_radio_from_type;
    @BindView(R.id.select_userName)
    public RadioButton select_userName;
    @BindView(R.id.select_userName_company)
    public RadioButton select_userName_company;
    @BindView(R.id.select_compnay_name)
    public RadioButton select_compnay_name;
    @BindView(R.id.lyt_edit_company_logo)
    public LinearLayout lyt_edit_company_logo;
    public Bitmap resultBitmap;
    // FileProvider URI of the latest saved JPEG, handed to other apps through EXTRA_STREAM.
    public Uri contentUri;
    // Decoded logo, written on the download thread and read on the UI thread in getlogo.
    public Bitmap bitmapNew;
    public SeasonalGreeatingNewResponse.ImageArray imageArray;
    // Position in the colour cycle of changeTextEntityColor: 0 before the first call, 1 to 7 for
    // the colours set, and back to 0 on the eighth call.
    public int counter = 0;
    // isAdded is true while the custom text entity is on the canvas, and it switches
    // ivAddCustomText between adding and removing.
    public boolean isAdded = false, colorBlk = true;

    public View textEntityEditPanel;
    public MotionView motionView;
    // textLayer stays null until the first sender option is chosen, which lets addTextSticker
    // create the name entity only once. textLayerCustom is reset to null before each custom add,
    // so a new entity is made each time.
    public TextLayer textLayer, textLayerCustom;
    private FontProvider fontProvider;
    private File imagePath;
    // textEntity is the single name/company text, and textEntityCustom is the free text typed by
    // the user.
    public TextEntity textEntity, textEntityCustom;

    @Override
    public int getContentView() {
        return R.layout.activity_create_card;
    }

    @SuppressLint({"InvalidWakeLockTag", "MissingPermission"})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Without extras, none of the card setup runs: no background, no profile request, no
        // edit-panel or logo-checkbox listeners. Only the share buttons and the MotionView are
        // wired.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            greeting_id = bundle.getString("greeting_id");
            imageArray = (SeasonalGreeatingNewResponse.ImageArray) bundle.getSerializable("ImageArray");
            Tools.displayImageBannerNoPlaceHolder(this, img_backgrund, imageArray.getBackgroundImage());
            tvTitle.setText(imageArray.getMain_title() + "");
            TEXT_SIDE = imageArray.getImageAlignment();
            Log.e("**** TEXT_SIDE", TEXT_SIDE);
            Log.e("**** Main Title", imageArray.getMain_title());
            Log.e("**** Greeting ID",greeting_id);
            // The request is started before motionView is looked up further down. Its result is
            // delivered on the main thread, so onNext cannot run before this method returns, and
            // motionView is set by then.
            getProfessionalDetails();
            initTextEntitiesListeners();
            // Ticking downloads the logo and adds it. Unticking removes the existing logo entity
            // by selecting it and deleting the selection. Before any logo has been added,
            // entityLogo is null and unticking does nothing.
            ch_company.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    getlogo();
                } else {
                    if (entityLogo != null) {
                        motionView.selectEntity(entityLogo, false);
                        motionView.deletedSelectedEntity();
                        motionView.invalidate();
                    }
                }
            });

        }
        linLayShareTimeline.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Runs only after both storage permissions are granted. The selection is cleared
                // and the views are redrawn before linLayMain is captured; true sends the image to
                // the timeline screen.
                Permissions.check(CreateCardActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                motionView.unselectEntity();
                                motionView.invalidate();
                                linLayMain.performClick();
                                linLayMain.invalidate();
                                shareResult(linLayMain,true);
                            }});
            }
        });

        linLayShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same capture path as the timeline button, but false makes saveImage open the
                // system share chooser instead.
                Permissions.check(CreateCardActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                motionView.unselectEntity();
                                motionView.invalidate();
                                linLayMain.performClick();
                                linLayMain.invalidate();
                                shareResult(linLayMain,false);
                            }});
            }
        });


        fontProvider = new FontProvider(getResources());

        motionView = (MotionView) findViewById(R.id.main_motion_view);
        textEntityEditPanel = findViewById(R.id.main_motion_text_entity_edit_panel);

        // The callback shows the text edit panel whenever a text entity is selected.
        motionView.setMotionViewCallback(motionViewCallback);
    }

    // Creating the entity is posted to motionView's queue, so the canvas width and height are read
    // when the view runs the task rather than at call time. Each call makes a new ImageEntity and
    // overwrites entityLogo.
    private void addSticker(final Bitmap bitmapNew) {
        motionView.post(new Runnable() {

            @Override
            public void run() {
                Layer layer = new Layer();
                entityLogo = new ImageEntity(layer, bitmapNew, motionView.getWidth(), motionView.getHeight());
                motionView.addEntityAndPosition(entityLogo);
            }
        });

    }

    // Deletes whichever entity MotionView has selected, redraws, and shows a short toast.
    private void clearView() {
        motionView.deletedSelectedEntity();
        motionView.invalidate();
        Toast.makeText(CreateCardActivity.this, "Delete", Toast.LENGTH_SHORT).show();
    }

    // Wires the four edit-panel buttons. All of them resolve their target through
    // currentTextEntity, so they fall back to the name text when nothing textual is selected.
    private void initTextEntitiesListeners() {
        findViewById(R.id.text_entity_font_size_increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseTextEntitySize();
            }
        });
        findViewById(R.id.text_entity_font_size_decrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseTextEntitySize();
            }
        });
        findViewById(R.id.text_entity_color_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextEntityColor();
            }
        });
        findViewById(R.id.text_entity_font_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextEntityFont();
            }
        });
    }

    // Grows the font by a fixed 0.008 per tap, starting from the 0.075 set in createTextLayer. The
    // entity is rebuilt with updateEntity before the redraw so the new size shows.
    private void increaseTextEntitySize() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().increaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    // Mirror of increaseTextEntitySize, with a step of 0.008 per tap.
    private void decreaseTextEntitySize() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().decreaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    // Each call cycles the selected text to the next colour; after the last one the cycle restarts.
    private void changeTextEntityColor() {
        Log.e("######", "motionView->" + motionView.getSelectedEntity());
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            // ++counter runs before the switch, so the first call gives 1 (grey) and the seventh
            // gives 7 (dark red). The eighth reaches default, sets no colour and resets counter to
            // 0, so the ninth call is grey again. counter is shared by all text entities, so
            // changing the selection continues the sequence rather than restarting it.
            switch (++counter) {
                case 1: {
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.grey_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }

                    break;
                }
                case 2: {
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.yellow_400));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }

                    break;
                }
                case 3: {
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.orange_400));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }

                    break;
                }
                case 4: {
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.green_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }

                    break;
                }
                case 5: {
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.black));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }

                    break;
                }
                case 6: {
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.blue_600));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }

                    break;
                }
                case 7: {
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.red_800));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }

                    break;
                }
                default: {
                    counter = 0;
                    break;
                }

            }
        }

    }

    // The dialog lists the provider's font names. The tapped position which indexes the same list
    // that feeds the adapter, so row and font match. The target entity is looked up at tap time.
    private void changeTextEntityFont() {
        final List<String> fonts = fontProvider.getFontNames();
        FontsAdapter fontsAdapter = new FontsAdapter(this, fonts, fontProvider);

        new AlertDialog.Builder(this)
                .setTitle(R.string.select_font)
                .setAdapter(fontsAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TextEntity textEntity = currentTextEntity();
                        if (textEntity != null) {
                            textEntity.getLayer().getFont().setTypeface(fonts.get(which));
                            textEntity.updateEntity();
                            motionView.invalidate();
                        }
                    }
                })
                .show();
    }

    @Nullable
    private TextEntity currentTextEntity() {
        // Returns the selected entity when it is text, otherwise the name entity. The result is
        // null only when no text is selected and no sender option has been chosen yet.
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return textEntity;
        }
    }

    // Creates the name entity on the first call only; later calls leave it alone, so switching
    // sender options just changes the text of the same entity. It is placed by
    // addEntityAndPosition and then moved to the bottom centre of the canvas.
    public void addTextSticker() {
        if (textLayer == null) {
            textLayer = createTextLayer();
            this.textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
            motionView.addEntityAndPosition(this.textEntity);
            this.textEntity.moveToCanvasBottomCenter();
            motionView.invalidate();
        }

    }

    // The text goes to the name text entity, whichever entity is selected. An unchanged text
    // causes no update or redraw.
    private void setTextTextLayout(String name) {
        TextEntity textEntity = this.textEntity;
        if (textEntity != null) {
            TextLayer layer = textEntity.getLayer();
            String text = name;
            if (!text.equals(layer.getText())) {
                layer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

    // Sets the textLayer field as well as returning it. The colour comes from the card's from-name
    // colour string, and Color.parseColor throws IllegalArgumentException if that string cannot be
    // parsed.
    private TextLayer createTextLayer() {
        textLayer = new TextLayer();
        Font font = new Font();

        font.setColor(Color.parseColor(imageArray.getFromNameFontColor()));

        font.setSize(0.075F);

        font.setTypeface(fontProvider.getDefaultFontName());

        textLayer.setFont(font);

        return textLayer;
    }


    // A text entity shows the edit panel. Any other entity, or null for no selection, makes it
    // INVISIBLE, so it still keeps its layout space. Double taps are ignored.
    private final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntitySelected(@Nullable MotionEntity entity) {
            if (entity instanceof TextEntity) {
                textEntityEditPanel.setVisibility(View.VISIBLE);
            } else {
                textEntityEditPanel.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onEntityDoubleTap(@NonNull MotionEntity entity) {
        }
    };

    // Opens the dashboard and closes every activity in this task below it with the same affinity,
    // this one included.
    @OnClick(R.id.ivMainHome)
    public void Home() {
        startActivity(new Intent(CreateCardActivity.this, DashBoardActivity.class));
        finishAffinity();
    }

    @OnClick(R.id.ivMainBack)
    public void Back() {
        finish();
    }

    public void getProfessionalDetails() {
        tools.showLoading();
        // Loads the user's profile with the stored society, user, unit and language ids. The work
        // runs on the io scheduler and results come back on the main thread, with a loading
        // indicator shown until onNext or onError.
        getCallSociety().getAbout("getAbout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ProfessionalDetailResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loader stops; the radio options keep their layout defaults
                // and get no listeners.
                tools.stopLoading();
                e.printStackTrace();
            }

            @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
            @Override
            public void onNext(ProfessionalDetailResponse response) {
                tools.stopLoading();
                new Gson().toJson(response);
                try {
                    // The response is stored under its class name and read back, so
                    // professionalDetailResponse holds the stored copy.
                    preferenceManager.setObject(ProfessionalDetailResponse.class.getName(), response);
                    professionalDetailResponse = preferenceManager.getObject(ProfessionalDetailResponse.class.getName(), ProfessionalDetailResponse.class);
                    select_userName.setText(preferenceManager.getUserName() + "");
                    /*Check company Name*/
                    if (response.getCompanyName() != null && response.getCompanyName().length() > 0) {
                        select_userName_company.setText(preferenceManager.getUserName()
                                + " And " + response.getCompanyName());
                        select_userName_company.setVisibility(View.VISIBLE);
                        select_compnay_name.setText(response.getCompanyName() + "");
                        select_compnay_name.setVisibility(View.VISIBLE);
                    } else {
                        select_userName_company.setVisibility(View.GONE);
                        select_compnay_name.setVisibility(View.GONE);
                    }

                    // The three sender options react only when checked. Each one writes into the
                    // same name entity through setTextTextLayout and then selects it.
                    select_userName.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            addTextSticker();
                            setTextTextLayout(preferenceManager.getUserName() + "");
                            motionView.selectEntity(textEntity, true);
                        }
                    });
                    select_userName_company.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            addTextSticker();
                            setTextTextLayout(preferenceManager.getUserName() + "\n" + response.getCompanyName());
                            motionView.selectEntity(textEntity, true);
                        }
                    });

                    ivAddCustomText.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Second tap removes the custom entity and clears the input. First tap
                            // adds one only when the trimmed input is non-empty; blank or
                            // whitespace-only input leaves everything unchanged.
                            if (isAdded) {
                                et_custom_text.setText(null);
                                ivAddCustomText.setImageDrawable(ContextCompat.getDrawable(CreateCardActivity.this,R.drawable.ic_add_primary));
                                motionView.selectEntity(textEntityCustom, false);
                                motionView.deletedSelectedEntity();
                                motionView.invalidate();
                                isAdded = false;
                            } else {
                                if (et_custom_text.getText().toString().trim().length() > 0) {
                                    ivAddCustomText.setImageDrawable(ContextCompat.getDrawable(CreateCardActivity.this,R.drawable.ic_delete_black_24dp));
                                    // Resetting the layer makes addTextStickerCustom build a fresh
                                    // entity rather than skip creation.
                                    textLayerCustom=null;
                                    addTextStickerCustom();
                                    setTextTextLayoutCustom(et_custom_text.getText().toString() + "");
                                    motionView.selectEntity(textEntityCustom, false);
                                    isAdded = true;
                                }
                            }
                        }
                    });

                    select_compnay_name.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            addTextSticker();
                            setTextTextLayout(response.getCompanyName() + "");
                            motionView.selectEntity(textEntity, true);
                        }
                    });
                /*Check Company Logo*/
                    if (response.getCompanyLogo() != null && response.getCompanyLogo().length() > 0) {
                        lyt_edit_company_logo.setVisibility(View.VISIBLE);
                        ch_company.setChecked(true);
                    } else {
                        lyt_edit_company_logo.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getlogo() {
        // Network I/O runs on a plain thread because it cannot run on the main thread. The result
        // is handed back with runOnUiThread.
        Thread tr = new Thread(() -> {
            try {
                // An invalid logo URL ends the thread silently, and no sticker is added.
                if (Tools.isValidUrl(professionalDetailResponse.getCompanyLogo())) {
                    URL url = new URL(professionalDetailResponse.getCompanyLogo());
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode. The null check on the
                    // UI thread then skips the sticker.
                    bitmapNew = BitmapFactory.decodeStream(input);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmapNew != null) {
                                addSticker(bitmapNew);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
        tr.start();
    }

    public void saveImage(boolean status) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        File imagefile = imagePath;
        Uri p = Uri.fromFile(imagefile);
        // true opens the timeline screen with the saved file's Uri and an empty text; false goes
        // to the system share flow.
        if (status){
            Intent intent = new Intent(CreateCardActivity.this, NewsFeedActivity.class);
            intent.putExtra("is_share_timeline", true);
            intent.putExtra("uri", p);
            intent.putExtra("text", "");
            startActivity(intent);
        }else {
            onShareClick();
        }
    }

    // Captures the given layout, saves it under a timestamp name, and runs saveImage 500 ms later
    // on the main looper. saveBitmap has already set imagePath by then.
    private void shareResult(LinearLayout includeFooter, boolean status) {
        // The name has one-second resolution, so two shares within the same second write to the
        // same file.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
        String strDate1 = simpleDateFormat1.format(new Date());
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(includeFooter);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        saveBitmap(resultBitmap, strDate1);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            saveImage(status);
        }, 500);
    }

    public void saveBitmap(Bitmap bitmap, String fileName) {
        File root = new File(getExternalCacheDir(), "image");
        // mkdirs returns false when the folder already exists, so the log appears only when it is
        // first created.
        boolean isCreate = root.mkdirs();
        if (isCreate) {
            Tools.log("$$$", "created DIR: ");
        }
        // try-with-resources closes the stream. A write failure is only printed, and imagePath and
        // contentUri below are still set to the file name.
        try (OutputStream outstream = new FileOutputStream(root + "/" + fileName + ".jpg")) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        imagePath = new File(root, fileName + ".jpg");
        File shareFile = new File(root, fileName + ".jpg");
        // FileProvider throws IllegalArgumentException if the authority or the cache path is not
        // declared for the provider.
        contentUri = FileProvider.getUriForFile(CreateCardActivity.this, VariableBag.AUTHORITY, shareFile);
    }

    public void onShareClick() {
        Uri imageUri1 = Uri.fromFile(imagePath);
        // The random token links the chooser's callback broadcast to this particular receiver.
        final String chooserTokenKey = getPackageName() + ".CHOOSER_TOKEN";
        final String chooserToken = UUID.randomUUID().toString();
        // Receives the app picked in the chooser and forwards the image to it (or to the own timeline).
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any other ACTION_SEND broadcast, or one from an earlier share carrying an old
                // token, is ignored.
                if (!chooserToken.equals(intent.getStringExtra(chooserTokenKey))) {
                    return;
                }
                // Unregistering after the first matching broadcast lets each receiver handle
                // exactly one pick.
                context.unregisterReceiver(this);
                ComponentName clickedComponentName;
                // EXTRA_CHOSEN_COMPONENT exists from API 22. Below that the pick is unknown and
                // nothing is forwarded.
                if (Build.VERSION.SDK_INT >= 22) {
                    clickedComponentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                } else {
                    clickedComponentName = null;
                }
                if (clickedComponentName != null) {
                    String clickedPackageName = clickedComponentName.getPackageName();
                    // A chosen package whose name contains "group", in any letter case, goes to
                    // the in-app timeline screen instead of an external send.
                    if (clickedPackageName.toLowerCase().contains("group")) {
                        Intent intent1 = new Intent(CreateCardActivity.this, NewsFeedActivity.class);
                        intent1.putExtra("is_share_timeline", true);
                        intent1.putExtra("uri", imageUri1);
                        intent1.putExtra("text", "");
                        startActivity(intent1);
                    } else {
                        // Re-sends the image restricted to the picked package through a second
                        // chooser, using the FileProvider URI.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("image/*");
                        sendIntent.setPackage(clickedPackageName);
                        sendIntent.putExtra(Intent.EXTRA_STREAM, CreateCardActivity.this.contentUri);
                        startActivity(Intent.createChooser(sendIntent, "Share with"));
                    }
                }
            }
        };
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // This broadcast is limited to this app's package and carries the token. The system fills
        // in the chosen component when the user picks.
        Intent chosenIntent = new Intent(Intent.ACTION_SEND);
        chosenIntent.setPackage(getPackageName());
        chosenIntent.putExtra(chooserTokenKey, chooserToken);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so only the newest token is sent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, chosenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent chooserIntent = null;
        // The three-argument createChooser with a callback sender is only available from API 22.
        if (Build.VERSION.SDK_INT >= 22) {
            chooserIntent = Intent.createChooser(intent, "Share With", pendingIntent.getIntentSender());
        }
        // Registered before the chooser opens, so the pick broadcast cannot arrive before the
        // receiver exists.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_SEND));
        startActivity(chooserIntent);

    }


    // Same pattern as addTextSticker, but the click handler nulls textLayerCustom first, so each
    // add creates a new custom entity.
    public void addTextStickerCustom() {
        if (textLayerCustom == null) {
            textLayerCustom = createTextLayerCustom();
            this.textEntityCustom = new TextEntity(textLayerCustom, motionView.getWidth(), motionView.getHeight(), fontProvider);
            motionView.addEntityAndPosition(this.textEntityCustom);
            this.textEntityCustom.moveToCanvasBottomCenter();
            motionView.invalidate();
        }

    }

    // Unlike setTextTextLayout, the target is the selected text entity when there is one, and that
    // entity becomes textEntityCustom. Only when no text entity is selected does it fall back to
    // the existing textEntityCustom.
    private void setTextTextLayoutCustom(String name) {
        TextEntity textEntity = currentTextEntityCustom();
        this.textEntityCustom = textEntity;
        if (textEntity != null) {
            TextLayer layer = textEntity.getLayer();
            String text = name;
            if (!text.equals(layer.getText())) {
                layer.setText(text);
                textEntityCustom.updateEntity();
                motionView.invalidate();
            }
        }
    }

    // Gives the custom text the same colour, size and default font as the name text, with the same
    // parseColor rule.
    private TextLayer createTextLayerCustom() {
        textLayerCustom = new TextLayer();
        Font font = new Font();

        font.setColor(Color.parseColor(imageArray.getFromNameFontColor()));

        font.setSize(0.075F);

        font.setTypeface(fontProvider.getDefaultFontName());

        textLayerCustom.setFont(font);

        return textLayerCustom;
    }

    // Same selection rule as currentTextEntity, but it falls back to the custom entity, which is
    // null before the first custom add.
    @Nullable
    private TextEntity currentTextEntityCustom() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return textEntityCustom;
        }
    }
}
