/*
 * Shows a dialog form for one family member (first and last name, optional email, relation and
 * mobile number) and passes the result to the hosting UserRegistrationActivity through
 * setUpFamily. Constructor values are restored from the arguments in onCreate, and the views are
 * found in onCreateView. onViewCreated then fills the labels from one of two preference managers,
 * loads the relation spinner and wires every listener. The contact icon can prefill name and
 * number from a picked contact, after a READ_CONTACTS check that may first show an explanation
 * dialog. The Add button checks the fields in a fixed order and closes the dialog only once a
 * member has been handed over.
 */
package com.group.diamondestate.registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.addMoreSociety.AddMorePreferenceManager;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.contryCodePicker.CountryCodePicker;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class AddFamilyRegistrationDialogFragment extends DialogFragment {

    /**
     * These view references are filled by findId from onCreateView and stay null until the layout
     * is inflated, so nothing may touch them before that.
     */
    public FincasysEditText addEtMemberFirstName;
    public FincasysEditText addEtMemberLastName;
    public FincasysTextView addTvRelationWithMemeber;
    public FincasysEditText addEtMemberEmail;
    public AppCompatSpinner addSpinRelation;
    public LinearLayout addLin_relation_other;
    public FincasysEditText addEtRelation;
    public CountryCodePicker addCcp;
    public FincasysEditText addEtMemberMobile;
    public ImageView addImgContact;
    public FincasysButton addBtnCancel;
    public FincasysButton addBtnAdd;

    /**
     * Both managers are created in onViewCreated, and getLangData reads one of them, so label
     * lookups work only from that point on.
     */
    public PreferenceManager preferenceManager;
    public AddMorePreferenceManager addMorePreferenceManager;
    /**
     * Country calling code used to preset addCcp, such as "+91". When it is null or empty, the
     * picker keeps its own default.
     */
    private String phoneCode;
    /**
     * Chooses between the society and the commercial relation lists. onCreate replaces this
     * default with the argument value.
     */
    private boolean isSociety = true;
    /**
     * Opens the contact picker and receives its result. It is registered near the end of
     * onViewCreated, and the click handlers read it only when clicked, by which time it is set.
     */
    public ActivityResultLauncher<Intent> waitResultContactFamily;


    /**
     * The framework recreates fragments through this constructor. An instance built this way takes
     * its values back from the arguments in onCreate.
     */
    public AddFamilyRegistrationDialogFragment() {
    }

    /**
     * isSociety picks the relation list and its label. isAddMore picks which preference manager
     * supplies labels. phoneCode presets the country picker. All three are kept in the arguments
     * too, so they outlive the dialog's recreation.
     */
    public AddFamilyRegistrationDialogFragment(boolean isSociety, boolean isAddMore, String phoneCode) {
        this.isSociety = isSociety;
        this.isAddMore = isAddMore;
        this.phoneCode = phoneCode;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isSociety", isSociety);
        arguments.putBoolean("isAddMore", isAddMore);
        arguments.putString("phoneCode", phoneCode);
        setArguments(arguments);
    }

    /**
     * When true, labels come from addMorePreferenceManager instead of preferenceManager. onCreate
     * overwrites this default from the arguments.
     */
    private boolean isAddMore = false;

    /**
     * Reads the three values back from the arguments, which covers both a fresh instance and one
     * rebuilt through the empty constructor. requireArguments throws if no arguments were set, so
     * the dialog must be created with the three-value constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSociety = requireArguments().getBoolean("isSociety");
        isAddMore = requireArguments().getBoolean("isAddMore");
        phoneCode = requireArguments().getString("phoneCode");
    }

    /**
     * Drops the dialog's title bar. requestFeature has to run before the dialog gets content, and
     * DialogFragment sets the content only after this method returns.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Stretches the window to the full screen width with a height that fits the content. The
     * transparent window background lets only the layout's own background show. getDialog can be
     * null, hence the check.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_family_registration_dialog, container, false);
        findId(view);
        return view;
    }

    /**
     * Binds every view field from the inflated layout. An id missing from
     * fragment_add_family_registration_dialog leaves its field null.
     */
    private void findId(View view) {
        addEtMemberFirstName = view.findViewById(R.id.addEtMemberFirstName);
        addEtMemberLastName = view.findViewById(R.id.addEtMemberLastName);
        addTvRelationWithMemeber = view.findViewById(R.id.addTvRelationWithMemeber);
        addEtMemberEmail = view.findViewById(R.id.addEtMemberEmail);
        addSpinRelation = view.findViewById(R.id.addSpinRelation);
        addLin_relation_other = view.findViewById(R.id.addLin_relation_other);
        addEtRelation = view.findViewById(R.id.addEtRelation);
        addCcp = view.findViewById(R.id.addCcp);
        addEtMemberMobile = view.findViewById(R.id.addEtMemberMobile);
        addImgContact = view.findViewById(R.id.addImgContact);
        addBtnCancel = view.findViewById(R.id.addBtnCancel);
        addBtnAdd = view.findViewById(R.id.addBtnAdd);
    }

    /**
     * Returns the label for key from addMorePreferenceManager when isAddMore is set, otherwise
     * from preferenceManager. Every label and message in this dialog goes through here, except the
     * two relation lists, which always come from preferenceManager.
     */
    private String getLangData(String key) {
        if (isAddMore) {
            return addMorePreferenceManager.getJSONKeyStringObject(key);
        } else {
            return preferenceManager.getJSONKeyStringObject(key);
        }
    }



    /**
     * Runs after findId, so all view fields are set. The two managers must be created before the
     * first getLangData call below.
     */
    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addMorePreferenceManager = new AddMorePreferenceManager(requireActivity()) ;
        preferenceManager = new PreferenceManager(requireActivity()) ;

        addEtMemberFirstName.setHint(getLangData("first_name") + "*");
        addEtMemberLastName.setHint(getLangData("last_name") + "*");
        addEtRelation.setHint(getLangData("enter_relation_here"));
        addEtMemberMobile.setHint(getLangData("mobile_no"));

        addCcp.setKeyboardAutoPopOnSearch(false);
        // The code is parsed as an integer after the plus is stripped and spaces are trimmed. For
        // "+91 " that gives 91, which selects the matching country.
        if (phoneCode != null && phoneCode.length() > 0) {
            addCcp.setCountryForPhoneCode(Integer.parseInt(phoneCode.replace("+", "").trim()));

        }
        // The label and the spinner contents change together: society mode uses relation_society,
        // and any other mode uses relation_commercial.
        if (isSociety) {
            addTvRelationWithMemeber.setText(getLangData("relation_with_member"));
            String[] stringArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
            Tools.setSpinnerValue(requireActivity(), addSpinRelation, stringArray);

        } else {
            addTvRelationWithMemeber.setText(getLangData("relation_with_designation"));
            String[] stringArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));

            Tools.setSpinnerValue(requireActivity(), addSpinRelation, stringArray);

        }
        // The free-text relation row starts hidden, and the spinner listener shows it only while
        // the other-relation item is selected.
        addLin_relation_other.setVisibility(View.GONE);

        addImgContact.setVisibility(View.VISIBLE);

        addImgContact.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If READ_CONTACTS is already granted, Permissions.check runs at once and its
                // onGranted opens the contact picker. Otherwise contactPermission shows an
                // explanation dialog before asking.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
                    Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_CONTACTS},
                            getString(R.string.contact_per), null, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                    waitResultContactFamily.launch(intent);
                                }

                                @Override
                                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                    super.onDenied(context, deniedPermissions);
                                    // A refusal leaves the form unchanged and only shows an error
                                    // toast.
                                    Tools.toast(requireActivity(), getLangData("until_you_grant_the_permission"), VariableBag.ERROR);
                                }
                            });
                } else {
                    contactPermission();
                }
            }
        });

        // Items are matched case-insensitively against the localized other_relation label. Picking
        // any other item hides the free-text row and clears its text, so a relation typed earlier
        // is dropped.
        addSpinRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                if (item.equalsIgnoreCase(getLangData("other_relation"))) {
                    addLin_relation_other.setVisibility(View.VISIBLE);
                } else {
                    addLin_relation_other.setVisibility(View.GONE);
                    addEtRelation.getText().clear();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addBtnCancel.setOnClickListener(v -> dismiss());

        // Checks run in this order and stop at the first failure: first name, last name, then
        // either the typed relation and the mobile (when other_relation is selected) or just the
        // mobile. A name of only spaces fails because it is trimmed before the length test. The
        // mobile needs at least 8 characters after trimming, so "1234567" is rejected and
        // "12345678" accepted. Email is copied without any check and may be empty.
        addBtnAdd.setOnClickListener(v -> {
            FamilyHelper familyHelper = new FamilyHelper();

            if (addEtMemberFirstName.getText().toString().isEmpty() || addEtMemberFirstName.getText().toString().trim().length() < 1) {
                Tools.toast(requireActivity(), getLangData("please_enter_valid_first_name"), VariableBag.ERROR);
                addEtMemberFirstName.requestFocus();
                return;

            } else if (addEtMemberLastName.getText().toString().isEmpty() || addEtMemberLastName.getText().toString().trim().length() < 1) {
                Tools.toast(requireActivity(), getLangData("please_enter_valid_last_name"), VariableBag.ERROR);
                addEtMemberLastName.requestFocus();
                return;

            } else if (addSpinRelation.getSelectedItem().toString().equalsIgnoreCase(getLangData("other_relation"))) {
                if (addEtRelation.getText().toString().trim().length() > 0) {
                    if (addEtMemberMobile.getText().toString().trim().length() < 8) {
                        addEtMemberMobile.requestFocus();
                        Tools.toast(requireActivity(), "" + getLangData("please_enter_valid_mobile_number"), VariableBag.ERROR);
                        return;
                    } else {
                        // Names, mobile and email are stored as typed, without trimming. The host
                        // is cast to UserRegistrationActivity to receive the member, so the dialog
                        // works only inside that activity, and it closes only after the handoff.
                        familyHelper.setUserFName(addEtMemberFirstName.getText().toString());
                        familyHelper.setUserLName(addEtMemberLastName.getText().toString());
                        familyHelper.setUserMobile(addEtMemberMobile.getText().toString());
                        familyHelper.setUserEmail(addEtMemberEmail.getText().toString());
                        familyHelper.setUserRelation(addEtRelation.getText().toString());
                        familyHelper.setcCode(addCcp.getSelectedCountryCodeWithPlus());
                        ((UserRegistrationActivity) requireActivity()).setUpFamily(familyHelper);
                        dismiss();
                        return;
                    }
                } else {
                    Tools.toast(requireActivity(), getLangData("please_enter_valid_relation"), VariableBag.ERROR);
                    return;
                }
            } else if (addEtMemberMobile.getText().toString().trim().length() < 8) {
                addEtMemberMobile.requestFocus();
                Tools.toast(requireActivity(), "" + getLangData("please_enter_valid_mobile_number"), VariableBag.ERROR);
                return;

            } else {
                familyHelper.setUserFName(addEtMemberFirstName.getText().toString());
                familyHelper.setUserLName(addEtMemberLastName.getText().toString());
                familyHelper.setUserMobile(addEtMemberMobile.getText().toString());
                familyHelper.setUserEmail(addEtMemberEmail.getText().toString());
                // Here the relation stored is the selected spinner text itself.
                familyHelper.setUserRelation(addSpinRelation.getSelectedItem().toString());
                familyHelper.setcCode(addCcp.getSelectedCountryCodeWithPlus());
                ((UserRegistrationActivity) requireActivity()).setUpFamily(familyHelper);
                dismiss();
                return;
            }
        });

        // Handles the picked contact, and a cancelled pick or a result without data does nothing.
        // The contact row gives the display name, the id and the has-phone flag. Only when that
        // flag is "1" is a second query made for the contact's phone rows, reading the data1
        // column of the first one.
        waitResultContactFamily = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri uri = result.getData().getData();
                        if (uri != null) {
                            String name = null;
                            Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                String contactID = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                                ContactNumber = "";
                                if (hasPhone.equalsIgnoreCase("1")) {
                                    Cursor phones = requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactID}, null);
                                    if (phones != null) {
                                        phones.moveToFirst();
                                    }
                                    if (phones != null) {
                                        ContactNumber = phones.getString(phones.getColumnIndex("data1"));
                                        phones.close();
                                    }
                                    Log.i("phoneNUmber", "The phone number is " + ContactNumber);
                                }
                                // The display name is split on spaces: the first word fills the
                                // first name, the second fills the last name, and any further
                                // words are dropped. A one-word name leaves the last name empty.
                                // An exception in this block, such as one from a null name, is
                                // caught and printed, and fields already set stay filled.
                                try {
                                    StringTokenizer tokens = new StringTokenizer(name, " ");
                                    if (addEtMemberFirstName != null)
                                        addEtMemberFirstName.setText(tokens.hasMoreTokens() ? tokens.nextToken() : "");
                                    if (addEtMemberLastName != null)
                                        addEtMemberLastName.setText(tokens.hasMoreTokens() ? tokens.nextToken() : "");
                                    // The number passes through Tools.getOnlyDigits and is
                                    // trimmed, then replaces whatever was typed in the mobile
                                    // field.
                                    ContactNumber = Tools.getOnlyDigits(ContactNumber);
                                    if (addEtMemberMobile != null)
                                        addEtMemberMobile.setText(ContactNumber.trim());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The contact cursor is closed whenever the query returned one, even
                            // if it held no row.
                            if (cursor != null) cursor.close();
                        }
                    }
                });

    }

    /**
     * Holds the number from the latest picked contact. It is cleared on each pick and filled only
     * when that contact has a phone.
     */
    private String ContactNumber;
    /**
     * Shows a non-cancelable explanation dialog, so only its buttons close it. Cancel just closes
     * it. OK closes it and asks for READ_CONTACTS, then opens the contact picker on grant or shows
     * an error toast on refusal.
     */
    public void contactPermission() {
        FincasysDialog fincasysDialog = new FincasysDialog(requireActivity(), 0);
        fincasysDialog.setContentText(getLangData("fincasys_needs_contacts"));
        fincasysDialog.setConfirmText(getLangData("ok"));
        fincasysDialog.setCancelText(getLangData("cancel"));
        fincasysDialog.setCancelClickListener(Dialog::dismiss);
        fincasysDialog.setCancelable(false);
        fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
            @Override
            public void onClick(FincasysDialog dialog) {
                fincasysDialog.dismiss();
                Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_CONTACTS},
                        getString(R.string.contact_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                waitResultContactFamily.launch(intent);
                            }

                            @Override
                            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                super.onDenied(context, deniedPermissions);
                                Tools.toast(requireActivity(), getLangData("until_you_grant_the_permission"), VariableBag.ERROR);
                            }
                        });
            }
        });
        fincasysDialog.show();
    }

}
