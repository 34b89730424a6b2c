/*
 * Lists the resident's referrals and lets them be added, edited and deleted through server calls.
 * onViewReady builds a single adapter around the referFriends list and loads it. getReferFriends
 * refills that same list in place and notifies the adapter. Every add, edit or delete goes through
 * save(), which reloads the list on success and closes the open form. openForm builds a new dialog
 * each time. Its four choice grids come from language arrays plus any values already stored on the
 * referral, and the stored values are preselected. The name and mobile number are checked before
 * anything is sent.
 */
package com.group.diamondestate.referFriend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.referFriend.adapter.BHKAdapter;
import com.group.diamondestate.referFriend.adapter.PropertyFacingAdapter;
import com.group.diamondestate.referFriend.adapter.PropertyStatusAdapter;
import com.group.diamondestate.referFriend.adapter.PropertyTypeAdapter;
import com.group.diamondestate.referFriend.adapter.ReferFriendAdapter;
import com.group.diamondestate.referFriend.model.BHK;
import com.group.diamondestate.referFriend.model.Facing;
import com.group.diamondestate.referFriend.model.PropertyType;
import com.group.diamondestate.referFriend.model.Status;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The friends the resident has referred, with a form to add one and edit or delete each.
 */
public class ReferFriendListActivity extends BaseActivityClass {

    public RecyclerView rvReferFriend;
    public TextView tvNoData;
    /**
     * The most recently opened form; save() dismisses it after a successful call.
     */
    public Dialog formDialog;
    /**
     * The adapter is given this one instance, so loads clear and refill it rather than replacing
     * it, or the adapter would keep showing stale rows.
     */
    private final List<ReferFriendResponse.ReferFriend> referFriends = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_refer_friend_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("refer_friend"));
        tvNoData = findViewById(R.id.tv_no_data);
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        // Passing null opens the empty add form.
        findViewById(R.id.imgAdd).setOnClickListener(v -> openForm(null));
        rvReferFriend = findViewById(R.id.rvReferFriend);
        rvReferFriend.setLayoutManager(new LinearLayoutManager(this));
        ReferFriendAdapter adapter = new ReferFriendAdapter(this, referFriends);
        rvReferFriend.setAdapter(adapter);
        adapter.setOnClickListener(new ReferFriendAdapter.OnClickListener() {
            @Override
            public void onEdit(int position, ReferFriendResponse.ReferFriend referFriend) {
                openForm(referFriend);
            }

            @Override
            public void onDelete(int position, ReferFriendResponse.ReferFriend referFriend) {
                // The cancel button only dismisses. Confirm dismisses first, then deletes through
                // save(), which reloads the list if the server reports success.
                FincasysDialog dialog = new FincasysDialog(ReferFriendListActivity.this, 4);
                dialog.setContentText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                dialog.setCancelClickListener(Dialog::dismiss);
                dialog.setConfirmClickListener(d -> {
                    d.dismiss();
                    save(getCallSociety().deleteReferFriend("deleteReferFriend", referFriend.getReferFriendId(),
                            preferenceManager.getSocietyId(), preferenceManager.getLanguageId()));
                });
                dialog.show();
            }
        });
        // The list is loaded once here; after that it reloads only after a successful save.
        getReferFriends();
    }

    private void getReferFriends() {
        // Sends the action "getReferFriend" with the society, user and language ids; the reply
        // arrives on the main thread because it updates views.
        getCallSociety().getReferFriend("getReferFriend", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReferFriendResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps whatever it showed before.
                        Tools.toast(ReferFriendListActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(ReferFriendResponse response) {
                        // The list is cleared before the status is checked, so a failed status or
                        // a null list leaves an empty list and the no-data text showing.
                        referFriends.clear();
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getReferFriend() != null) {
                            referFriends.addAll(response.getReferFriend());
                        }
                        // This is the adapter set in onViewReady, which holds the same list
                        // instance.
                        rvReferFriend.getAdapter().notifyDataSetChanged();
                        tvNoData.setVisibility(referFriends.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    // Runs an add, edit or delete; on success the list is loaded again, else the server's message shows.
    private void save(Observable<CommonResponse> call) {
        // The loading indicator started here is stopped in both onNext and onError.
        tools.showLoading();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(ReferFriendListActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        tools.stopLoading();
                        // On a failed status the form stays open with its input kept, and the
                        // server's message is shown.
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                            if (formDialog != null) {
                                formDialog.dismiss();
                            }
                            getReferFriends();
                        } else {
                            Tools.toast(ReferFriendListActivity.this, response.getMessage(), VariableBag.ERROR);
                        }
                    }
                });
    }

    // The add form, or with a referral the edit form filled with its values.
    private void openForm(ReferFriendResponse.ReferFriend edit) {
        // A new dialog is created on each open and replaces the reference, so chips() and save()
        // work on this one.
        formDialog = new Dialog(this);
        formDialog.setContentView(R.layout.dialog_refer_friend);
        ((TextView) formDialog.findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("refer_friend"));
        ((TextView) formDialog.findViewById(R.id.tvLookingFor)).setText(preferenceManager.getJSONKeyStringObject("looking_for"));
        ((TextView) formDialog.findViewById(R.id.tvBHK)).setText(preferenceManager.getJSONKeyStringObject("bhk"));
        ((TextView) formDialog.findViewById(R.id.tvPropertyStatus)).setText(preferenceManager.getJSONKeyStringObject("property_status"));
        ((TextView) formDialog.findViewById(R.id.tvPropertyFacing)).setText(preferenceManager.getJSONKeyStringObject("property_facing"));
        EditText etName = formDialog.findViewById(R.id.etName);
        EditText etMobile = formDialog.findViewById(R.id.etMobile);
        EditText etBudget = formDialog.findViewById(R.id.etBudget);
        EditText etLocation = formDialog.findViewById(R.id.etLocation);
        EditText etRemark = formDialog.findViewById(R.id.etRemark);
        etName.setHint(preferenceManager.getJSONKeyStringObject("name"));
        etMobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no"));
        etBudget.setHint(preferenceManager.getJSONKeyStringObject("budget"));
        etLocation.setHint(preferenceManager.getJSONKeyStringObject("preferred_location"));
        etRemark.setHint(preferenceManager.getJSONKeyStringObject("remark"));

        ArrayList<PropertyType> types = new ArrayList<>();
        ArrayList<BHK> bhks = new ArrayList<>();
        ArrayList<Status> statuses = new ArrayList<>();
        ArrayList<Facing> facings = new ArrayList<>();
        // Edit mode passes the stored value, so a choice missing from the language array is still
        // offered and can be shown as selected.
        for (String type : options("looking_for_type", edit == null ? null : edit.getLookingFor())) {
            types.add(new PropertyType(R.drawable.ph_icon, type));
        }
        for (String bhk : options("bhk_type", edit == null ? null : edit.getBhk())) {
            bhks.add(new BHK(bhk));
        }
        for (String status : options("property_status_type", edit == null ? null : edit.getPropertyStatus())) {
            statuses.add(new Status(status));
        }
        for (String facing : options("property_facing_type", edit == null ? null : edit.getPropertyFacing())) {
            facings.add(new Facing(facing));
        }
        PropertyTypeAdapter typeAdapter = new PropertyTypeAdapter(this, types);
        BHKAdapter bhkAdapter = new BHKAdapter(this, bhks);
        PropertyStatusAdapter statusAdapter = new PropertyStatusAdapter(this, statuses);
        PropertyFacingAdapter facingAdapter = new PropertyFacingAdapter(this, facings);
        // Each tap passes its position to the adapter's setSelected, which keeps the selection;
        // the getSelected methods read it back on save.
        typeAdapter.setOnClickListener((pos, item) -> typeAdapter.setSelected(pos));
        bhkAdapter.setOnClickListener((pos, item) -> bhkAdapter.setSelected(pos));
        statusAdapter.setOnClickListener((pos, item) -> statusAdapter.setSelected(pos));
        facingAdapter.setOnClickListener((pos, item) -> facingAdapter.setSelected(pos));
        chips(R.id.rvPropertyType, typeAdapter);
        chips(R.id.rvBHK, bhkAdapter);
        chips(R.id.rvPropertyStatus, statusAdapter);
        chips(R.id.rvPropertyFacing, facingAdapter);
        // Preselection sets flags on the model objects before the dialog is shown, so the first
        // bind already draws them. With no referral being edited, nothing is selected.
        for (PropertyType type : types) {
            type.setSelected(selected(edit == null ? null : edit.getLookingFor(), type.getPropertyType()));
        }
        for (BHK bhk : bhks) {
            bhk.setSelected(selected(edit == null ? null : edit.getBhk(), bhk.getBhk()));
        }
        for (Status status : statuses) {
            status.setSelected(selected(edit == null ? null : edit.getPropertyStatus(), status.getStatus()));
        }
        for (Facing facing : facings) {
            facing.setSelected(selected(edit == null ? null : edit.getPropertyFacing(), facing.getFacing()));
        }
        // Text fields are filled only when editing; the add form starts blank apart from the
        // hints.
        if (edit != null) {
            etName.setText(edit.getReferName());
            etMobile.setText(edit.getReferMobileNumber());
            etBudget.setText(edit.getBudget());
            etLocation.setText(edit.getPreferredLocation());
            etRemark.setText(edit.getRemark());
        }
        TextView btnSave = formDialog.findViewById(R.id.btnSave);
        btnSave.setText(preferenceManager.getJSONKeyStringObject("submit"));
        btnSave.setOnClickListener(v -> {
            // Checks run in order: an empty trimmed name is rejected first, then a mobile number
            // whose Tools.getOnlyDigits result has fewer than 10 characters.
            if (etName.getText().toString().trim().isEmpty()) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_your_contact_name"), VariableBag.ERROR);
            } else if (Tools.getOnlyDigits(etMobile.getText().toString()).length() < 10) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), VariableBag.ERROR);
            } else {
                // Add and edit share one call: the action switches to "editReferFriend" and the id
                // is empty when adding. The mobile number is sent trimmed as typed, and the four
                // choices come from the adapters' current selections.
                save(getCallSociety().addReferFriend(edit == null ? "addReferFriend" : "editReferFriend",
                        edit == null ? "" : edit.getReferFriendId(), preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        etName.getText().toString().trim(), etMobile.getText().toString().trim(), bhkAdapter.getSelectedBHK(),
                        etBudget.getText().toString().trim(), etRemark.getText().toString().trim(), typeAdapter.getSelectedType(),
                        statusAdapter.getSelectedStatus(), etLocation.getText().toString().trim(), facingAdapter.getSelectedFacing(),
                        preferenceManager.getLanguageId()));
            }
        });
        formDialog.show();
    }

    // The choices of a language key's array; a stored value missing from them is offered too.
    private List<String> options(String key, String stored) {
        // The array is copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and add would throw.
        List<String> options = new ArrayList<>(Arrays.asList(Tools.getStringArray(preferenceManager.getJSONKeyArrayObject(key))));
        if (stored != null) {
            // Stored values may be comma-joined. With options [North, East] and stored
            // "East,West", the result is [North, East, West]; empty pieces and duplicates are
            // skipped.
            for (String value : stored.split(",")) {
                if (!value.isEmpty() && !options.contains(value)) {
                    options.add(value);
                }
            }
        }
        return options;
    }

    private static boolean selected(String stored, String option) {
        // An exact match on one comma-separated piece, with no trimming. Stored "2,3" selects "3",
        // stored "2, 3" does not, and null selects nothing.
        return stored != null && Arrays.asList(stored.split(",")).contains(option);
    }

    /**
     * Looks up the grid inside formDialog, so it only works after openForm has assigned the new
     * dialog.
     */
    private void chips(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = formDialog.findViewById(id);
        // Choices are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }
}
