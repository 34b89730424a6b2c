package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.group.diamondestate.R;
import com.group.diamondestate.NewProfile.NewProfileFragment;
import com.group.diamondestate.NewProfile.unitprogress.UnitProgressActivity;
import com.group.diamondestate.adapter.HomeMenuAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.bill.BillsFragment;
import com.group.diamondestate.chat.ChatMainActivity;
import com.group.diamondestate.childSecurity.ChildSecurityFragment;
import com.group.diamondestate.classified.ClassifiedFragment;
import com.group.diamondestate.compaint.ComplainFragment;
import com.group.diamondestate.discussion.DiscussionFragment;
import com.group.diamondestate.document.DocumentFragment;
import com.group.diamondestate.election.ElectionFragment;
import com.group.diamondestate.entertainment.EntertainmentFragment;
import com.group.diamondestate.events.EventsFragment;
import com.group.diamondestate.facility.FacilityFragment;
import com.group.diamondestate.finBook.KhataBookFragment;
import com.group.diamondestate.fireChat.ChatRecentMainActivity;
import com.group.diamondestate.fragment.BalanceSheetFragment;
import com.group.diamondestate.fragment.BuildingDetailsFragment;
import com.group.diamondestate.fragment.ContactsFincasysFragment;
import com.group.diamondestate.fragment.EmergencyNumberFragment;
import com.group.diamondestate.fragment.NoticeBoardFragment;
import com.group.diamondestate.fragment.SearchOccupationFragment;
import com.group.diamondestate.gallery.NewGalleryFragment;
import com.group.diamondestate.loastandfound.LostAndFoundFragment;
import com.group.diamondestate.memberProfile.MemberFragment;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.offer.activity.OfferActivity;
import com.group.diamondestate.parking.VehiclesFragment;
import com.group.diamondestate.penalty.PenaltyFragment;
import com.group.diamondestate.pinLocker.LockPinDialogFragment;
import com.group.diamondestate.poll.PollFragment;
import com.group.diamondestate.propertyTransfer.PropertyTransferFragment;
import com.group.diamondestate.referFriend.ReferFriendListActivity;
import com.group.diamondestate.rentAndSell.SellAndRentFragment;
import com.group.diamondestate.requests.RequestFragment;
import com.group.diamondestate.resouceEmployee.fragment.ResourceFragment;
import com.group.diamondestate.serviceProvider.ServiceProviderFragment;
import com.group.diamondestate.settings.AppSettingsActivity;
import com.group.diamondestate.sos.SOSSelectFragment;
import com.group.diamondestate.survey.SurveyFragment;
import com.group.diamondestate.timeline.NewsFeedActivity;
import com.group.diamondestate.utility.UtilityFragment;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.visitor.VisitorFragment;
import com.group.diamondestate.visitor.parcelDeliveryVisitor.MyParcelActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

@SuppressLint("all")
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.menuMyWallet)
    public LinearLayout menuMyWallet;

    @BindView(R.id.search_member)
    public ImageView search_member;
    public boolean isVPNVisible = false;

    /**
     * References to these fragments are kept only so the refresh and open methods can reach the
     * most recently created instance.
     */
    private HomeMenuAdapter homeMenuAdapter;
    private DocumentFragment documentFragment;
    private NoticeBoardFragment noticeBoardFragment;
    private LostAndFoundFragment lostAndFoundFragment;
    private ChildSecurityFragment childSecurityFragment;

    private VisitorFragment visitorFragment;

    private ComplainFragment complainFragment;
    public BottomSheetDialog dialog;

    private HomeMenuResponse menuList;

    /**
     * Routes a home-menu tap to a screen by className, compared ignoring case. An active VPN
     * blocks every route and shows the VPN dialog instead. isVPNVisible keeps repeated taps from
     * stacking dialogs. Nothing here resets it; reload() starts a new instance where it is false
     * again. className must not be null, and a name that matches no branch does nothing.
     */
    private void checkCall(int position, String className, String title, boolean isSecondary, String icon) {
        if (Tools.vpn(this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else {
            preferenceManager.setNoDataIcon(icon);
            // A position of -1 means the call did not come from an adapter row, so there is no
            // "new" badge to clear.
            if (position != -1) {
                homeMenuAdapter.list.get(position).setSetNewNotification(false);
                homeMenuAdapter.notifyItemChanged(position);
            }
            if (className.equalsIgnoreCase("MemberFragment")) {
                addFrag(new MemberFragment(), title);
                search_member.setVisibility(View.VISIBLE);
            } else if (className.equalsIgnoreCase("AnnouncementFragment")) {
                addFrag(noticeBoardFragment = new NoticeBoardFragment(), title);
            } else if (className.equalsIgnoreCase("EventDetailsFragment")) {
                addFrag(new EventsFragment(), title);
            } else if (className.equalsIgnoreCase("VisitorFragment")) {
                addFrag(visitorFragment = new VisitorFragment(), title);
            } else if (className.equalsIgnoreCase("VisitorFragmentFamily")) {
                addFrag(visitorFragment = new VisitorFragment(1), title);
            } else if (className.equalsIgnoreCase("VisitorDailyFragment")) {
                // This title comes from the "visitors" JSON key, not from the menu title.
                addFrag(visitorFragment = new VisitorFragment(2), preferenceManager.getJSONKeyStringObject("visitors"));
            } else if (className.equalsIgnoreCase("ServiceProviderFragment")) {
                addFrag(new ServiceProviderFragment(), title);
            } else if (className.equalsIgnoreCase("StaffFragment")) {
                // isSecondary selects the ResourceFragment(1) variant. "employees" below routes
                // the same way.
                if (isSecondary) {
                    addFrag(new ResourceFragment(1), title);
                } else {
                    addFrag(new ResourceFragment(), title);
                }
            } else if (className.equalsIgnoreCase("employees")) {
                if (isSecondary) {
                    addFrag(new ResourceFragment(1), title);
                } else {
                    addFrag(new ResourceFragment(), title);
                }
            } else if (className.equalsIgnoreCase("VehiclesFragment")) {
                addFrag(new VehiclesFragment(), title);
            } else if (className.equalsIgnoreCase("FacilityFragment")) {
                addFrag(new FacilityFragment(), title);
            } else if (className.equalsIgnoreCase("ComplainFragment")) {
                addFrag(complainFragment = new ComplainFragment(), title);
            } else if (className.equalsIgnoreCase("BillsFragment")) {
                addFrag(new BillsFragment(0), title);

            } else if (className.equalsIgnoreCase("PollFragment")) {
                addFrag(new PollFragment(), title);

            } else if (className.equalsIgnoreCase("BalanceSheetFragment")) {
                addFrag(new BalanceSheetFragment(), title);
            } else if (className.equalsIgnoreCase("ElectionFragment")) {
                addFrag(new ElectionFragment(), title);
            } else if (className.equalsIgnoreCase("DocumentFragment")) {
                addFrag(documentFragment = new DocumentFragment(), title);
            } else if (className.equalsIgnoreCase("EmergencyNumberFragment")) {
                addFrag(new EmergencyNumberFragment(), title);
            } else if (className.equalsIgnoreCase("GalleryFragment")) {
                addFrag(new NewGalleryFragment(), title);
            } else if (className.equalsIgnoreCase("BuildingDetailsFragment")) {
                addFrag(new BuildingDetailsFragment(), title);
            } else if (className.equalsIgnoreCase("ChildSecurityFragment")) {
                addFrag(childSecurityFragment = new ChildSecurityFragment(), title);
            } else if (className.equalsIgnoreCase("SosFragment")) {
//                sos
                if (preferenceManager.getSosPinLock()) {
                    LockPinDialogFragment sosDialogFragment = new LockPinDialogFragment();
                    sosDialogFragment.show(getSupportFragmentManager(), "");
                    sosDialogFragment.setUpInterface(hasAuthorized -> {
                        if (hasAuthorized) {
                            addFrag(new SOSSelectFragment(), title);
                        }
                    });
                } else {
                    addFrag(new SOSSelectFragment(), title);
                }
            } else if (className.equalsIgnoreCase("RentSalesFragment")) {
                addFrag(new SellAndRentFragment(), title);
            } else if (className.equalsIgnoreCase("MyParcelActivity")) {
                Intent intent = new Intent(DashBoardActivity.this, MyParcelActivity.class);
                intent.putExtra("vid", getVidId(title));
                intent.putExtra("title", title);
                startActivity(intent);
            } else if (className.equalsIgnoreCase("OfferActivity")) {
                Intent intent = new Intent(DashBoardActivity.this, OfferActivity.class);
                intent.putExtra("vid", getVidId(title));
                intent.putExtra("title", title);
                startActivity(intent);
            } else if (className.equalsIgnoreCase("ProfileFragment")) {
                addFrag(new NewProfileFragment(), title);
            } else if (className.equalsIgnoreCase("ContactsFincasysFragment")) {
                addFrag(new ContactsFincasysFragment(), title);
            } else if (className.equalsIgnoreCase("LostAndFoundFragment")) {
                addFrag(lostAndFoundFragment = new LostAndFoundFragment(), title);
            } else if (className.equalsIgnoreCase("SearchOccupationFragment")) {
                addFrag(new SearchOccupationFragment(), title);
            } else if (className.equalsIgnoreCase("PenaltyFragment")) {
                addFrag(new PenaltyFragment(), title);
            } else if (className.equalsIgnoreCase("RequestFragment")) {
                addFrag(new RequestFragment(), title);
            } else if (className.equalsIgnoreCase("ClassifiedFragment")) {
                addFrag(new ClassifiedFragment(), title);
            } else if (className.equalsIgnoreCase("SurveyFragment")) {
                addFrag(new SurveyFragment(), title);
            } else if (className.equalsIgnoreCase("KhataBookFragment")) {
                addFrag(new KhataBookFragment(), title);
            } else if (className.equalsIgnoreCase("EntertainmentFragment")) {
                // The entertainment screen receives the whole menu response, which may still be
                // null if the menu has not been stored yet.
                addFrag(new EntertainmentFragment(menuList), title);
            } else if (className.equalsIgnoreCase("DiscussionFragment")) {
                addFrag(new DiscussionFragment(), title);
            } else if (className.equalsIgnoreCase("UtilityFragment")) {
                addFrag(new UtilityFragment(), title);
            } else if (className.equalsIgnoreCase("PropertyTransferFragment")) {
                addFrag(new PropertyTransferFragment(), title);
            } else if (className.equalsIgnoreCase("timeline")) {
                // A true TIMELINE_ACCESS value blocks the timeline; false lets it open.
                if (preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                    Tools.toast(DashBoardActivity.this, "Access Denied", 1);
                } else {
                    startActivity(new Intent(this, NewsFeedActivity.class));
                }
            } else if (className.equalsIgnoreCase("chat")) {
                // A true CHAT_ACCESS value blocks chat. Otherwise the flag from getFireBaseChat
                // picks which chat screen opens.
                if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
                    Tools.toast(DashBoardActivity.this, "Access Denied", 1);
                } else {
                    if (preferenceManager.getFireBaseChat()) {
                        startActivity(new Intent(this, ChatRecentMainActivity.class));
                    } else {
                        startActivity(new Intent(this, ChatMainActivity.class));
                    }
                }
            } else if (className.equalsIgnoreCase("settings")) {
                startActivity(new Intent(this, AppSettingsActivity.class));
            } else if (className.equalsIgnoreCase("WalletHomeActivity")) {
                menuMyWallet();
            } else if (className.equalsIgnoreCase("UnitProgressActivity")) {
                startActivity(new Intent(this, UnitProgressActivity.class));
            } else if (className.equalsIgnoreCase("ReferFriendListActivity")) {
                startActivity(new Intent(this, ReferFriendListActivity.class));
            }
        }
    }

    public void tv_share() {
        // White-label builds share the logo; other builds share the share_img drawable.
        onClickApp(VariableBag.WHITE_LABEL_APP ? BitmapFactory.decodeResource(getResources(), R.drawable.logo) :
                BitmapFactory.decodeResource(getResources(), R.drawable.share_img));
    }

    public void onClickApp(Bitmap bitmap) {
        // Installing a policy built from an empty builder replaces any VM policy set earlier in
        // the process, so none of its checks stay active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            // Use methods on Context to access package-specific directories on external storage.
            // This way, the directory is cleaned up when you uninstall the app.
            String shareApp = preferenceManager.getKeyValueString(VariableBag.SHARE_APP_CONTENT);
            Log.e("#########$", "" + preferenceManager.getKeyValueString(VariableBag.SHARE_APP_CONTENT));
            File file = new File(getExternalCacheDir(), "images");
            // mkdirs() returns false when the directory already exists, so the log appears only on
            // first creation.
            if (file.mkdirs()) {
                Tools.log("$$$", "created DIR: ");
            }
            // The image is always written to the same path, so each share overwrites the previous
            // file. file1 below names that same path and is the one handed to FileProvider.
            FileOutputStream stream = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            File file1 = new File(file, getString(R.string.app_name) + ".png");

            // The authority must match the FileProvider declared for the app, and the file must
            // sit under one of its configured paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(DashBoardActivity.this,
                    VariableBag.AUTHORITY, file1);
            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Without this flag the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, getContentResolver().getType(uri));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, shareApp);
                startActivity(Intent.createChooser(intent, "Choose an app"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The refresh methods hop to the UI thread so they can be called from any thread. Each does
     * nothing until its fragment has been opened at least once, since the field stays null until
     * then.
     */
    public void refreshDoc() {
        runOnUiThread(() -> {
            if (documentFragment != null) {
                documentFragment.initCode();
            }
        });
    }

    public void refreshLostFound() {
        runOnUiThread(() -> {
            if (lostAndFoundFragment != null) {
                lostAndFoundFragment.callNetwork();
            }
        });
    }

    @SuppressLint("all")
    public void missedSOS(String desc, String image, String flat) {
        runOnUiThread(() -> {
            final Dialog dialog = new Dialog(DashBoardActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_sos_view);
            TextView tv_userName = dialog.findViewById(R.id.tv_userName);
            ImageView close_dialog = dialog.findViewById(R.id.close_dialog);
            TextView tvTime = dialog.findViewById(R.id.tv_time);
            tvTime.setText(desc + "");
            close_dialog.setOnClickListener(v -> {
                dialog.dismiss();
            });
            tv_userName.setText(image + "  for  (" + flat + ")");
            dialog.show();
        });
    }

    public void refreshVisitor() {
        runOnUiThread(() -> {
            if (visitorFragment != null) {
                visitorFragment.reFreshFcm();
            }
        });
    }

    /**
     * Refreshes only while the complaint screen is visible. force is passed to setRefreshing after
     * the reload starts.
     */
    public void refreshComplaint(boolean force) {
        runOnUiThread(() -> {
            if (complainFragment != null && complainFragment.isVisible()) {
                complainFragment.initCode();
                complainFragment.setRefreshing(force);
            }
        });
    }

    /**
     * The field is assigned at once, but the fragment is added only 1000 ms later. A
     * refreshVisitor() call during that gap reaches a fragment that is not attached yet.
     */
    public void openVisitorFragment() {
        runOnUiThread(() -> {
            visitorFragment = new VisitorFragment();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                addFrag(visitorFragment, preferenceManager.getJSONKeyStringObject("visitors"));
            }, 1000);
        });
    }

    /**
     * Same one-second delay as openVisitorFragment. noticeBoardFragment points to the new instance
     * before it is added.
     */
    public void openNoticeBoardFragment() {
        runOnUiThread(() -> {
            noticeBoardFragment = new NoticeBoardFragment();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                addFrag(noticeBoardFragment, preferenceManager.getJSONKeyStringObject("notice_board"));
            }, 1000);
        });
    }

    /**
     * This one is not wrapped in runOnUiThread or delayed, so it must be called on the main
     * thread.
     */
    public void openDiscussionFragment() {
        addFrag(new DiscussionFragment(),
                preferenceManager.getJSONKeyStringObject("discussion_forum"));
    }

    /**
     * Same one-second delayed add as the other open* methods.
     */
    public void openChildFragment() {
        runOnUiThread(() -> {
            childSecurityFragment = new ChildSecurityFragment();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                addFrag(childSecurityFragment, preferenceManager.getJSONKeyStringObject("child_security_fragment"));
            }, 1000);
        });
    }

    public void showVPNDialog() {
        new AlertDialog.Builder(DashBoardActivity.this)
                .setMessage(preferenceManager.getJSONKeyStringObject("vpn_connection"))
                .setPositiveButton("Retry", (dialogInterface, i) -> reload())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false).show();
    }

    /**
     * Restarts this activity with its original intent. Transitions are suppressed on both finish
     * and start, so the swap is not animated.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }


}
