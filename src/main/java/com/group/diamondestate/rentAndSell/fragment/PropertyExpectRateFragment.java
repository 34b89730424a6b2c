/*
 * Collects the asking price and related charges for a property listing, hands them to
 * PropertyLocationActivity, and then moves on to an image step. onCreateView inflates and binds
 * the views, then fills hints, labels and the period spinner with text from PreferenceManager.
 * onViewCreated hides fields according to propertyFor, prefills them from an existing property
 * when from is true, and wires the checkbox and input listeners. stapData and nagotiable are the
 * state that those listeners keep current and that setBtnContinue reads. The host activity must be
 * a PropertyLocationActivity, because setBtnContinue casts to it.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.PropertyLocationActivity;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.StringTokenizer;

@SuppressLint({})
public class PropertyExpectRateFragment extends Fragment {
    @BindView(R.id.edtEnterPrice)
    public EditText edtEnterPrice;
    @BindView(R.id.tvPriceExpect)
    public FincasysTextView tvPriceExpect;
    @BindView(R.id.edtPriceSqft)
    public EditText edtPriceSqft;
    @BindView(R.id.edtOtherChanges)
    public EditText edtOtherChanges;
    @BindView(R.id.edtManageChanges)
    public EditText edtManageChanges;
    @BindView(R.id.spMonthly)
    public Spinner spMonthly;
    @BindView(R.id.edtDeposite)
    public EditText edtDeposite;
    @BindView(R.id.cb_stemp)
    public CheckBox cb_stemp;
    @BindView(R.id.cb_nogosiable)
    public CheckBox cb_nogosiable;
    @BindView(R.id.btn_continue)
    public Button btn_continue;
    public PreferenceManager preferenceManager;
    private String propertyFor;
    private PropertyResponse.Property property;
    // When true, the fields are prefilled from property. It is a boxed Boolean that the if checks
    // unbox.
    private Boolean from = false;
    // Hold the "Include"/"Exclude" and "Yes"/"No" strings that setBtnContinue passes on.
    private String stapData, nagotiable;

    // Leaves propertyFor and property null and from false, so onViewCreated takes the non-"1"
    // branch and prefills nothing.
    public PropertyExpectRateFragment(){

    }
    // These values live only in fields, not in the fragment's arguments bundle, so an instance
    // rebuilt through the no-argument constructor loses them.
    public PropertyExpectRateFragment(String propertyFor, PropertyResponse.Property property, Boolean from) {
        this.propertyFor = propertyFor;
        this.property = property;
        this.from = from;
    }
    @SuppressLint({})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup group,
                             Bundle savedInstanceState) {
        View addView = inflater.inflate(R.layout.fragment_property_expect_rate, group, false);
        ButterKnife.bind(this, addView);
        // preferenceManager must exist before setData and the label below run, because both read
        // their text through it.
        preferenceManager = new PreferenceManager(requireActivity());
        setData();

        // Puts the stored currency in brackets ahead of the label: a currency value X and label
        // text L give "(X)L".
        tvPriceExpect.setText("(" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")" + preferenceManager.getJSONKeyStringObject("price_expect"));

        return addView;
    }

    public void setData() {
        edtEnterPrice.setHint(preferenceManager.getJSONKeyStringObject("enter_price"));
        edtPriceSqft.setHint(preferenceManager.getJSONKeyStringObject("price_sqft"));
        edtOtherChanges.setHint(preferenceManager.getJSONKeyStringObject("other_charges"));
        edtDeposite.setHint(preferenceManager.getJSONKeyStringObject("deposit_charges"));
        edtManageChanges.setHint(preferenceManager.getJSONKeyStringObject("maintenance_changes"));
        cb_stemp.setText(preferenceManager.getJSONKeyStringObject("stamp_duty_included"));
        cb_nogosiable.setText(preferenceManager.getJSONKeyStringObject("negotiable"));
        btn_continue.setText(preferenceManager.getJSONKeyStringObject("Continue"));
        // month spinner
        String list[] = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("type"));
        // The spinner entries come from the "type" array. selectSpinnerValue later matches against
        // the same entries, and setBtnContinue appends the chosen one to the maintenance amount.
        Tools.setSpinnerValue(getContext(), spMonthly, list);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // propertyFor "1" hides the deposit, maintenance and period inputs. Any other value,
        // including null, hides stamp duty and price per square foot instead.
        if (propertyFor != null && propertyFor.equalsIgnoreCase("1")) {
            edtDeposite.setVisibility(View.GONE);
            edtManageChanges.setVisibility(View.GONE);
            spMonthly.setVisibility(View.GONE);
            if (from) {
                edtEnterPrice.setText(property.getExpected_price_edit());
                edtOtherChanges.setText(property.getOther_charges_edit());
                if (property.getProperty_area_super() != null && !property.getProperty_area_super().isEmpty() && property.getProperty_area_super().trim().length() > 0) {
                    // Takes the text after the first "/" up to the next ")". For example, "1200
                    // sqft/2500)" splits into "1200 sqft" and "2500)", and edtPriceSqft gets
                    // "2500". Text without a "/" leaves the field empty.
                    StringTokenizer tokenizer = new StringTokenizer(property.getProperty_area_super(), "/");
                    if (tokenizer.hasMoreTokens()) {
                        String token = tokenizer.nextToken();
                        // Only the part before "/" is logged; no field shows it.
                        Tools.log("@@@", "onViewCreated: " + token);
                        if (tokenizer.hasMoreTokens()) {
                            token = tokenizer.nextToken();
                            StringTokenizer tokenize = new StringTokenizer(token, ")");
                            if (tokenize.hasMoreTokens()) {
                                token = tokenize.nextToken();
                                edtPriceSqft.setText(token);

                            }
                        }
                    }
                }
                // The checkbox is set here before its listener is attached below, so setChecked
                // does not fire the listener and stapData has to be set by hand to match.
                if (property.getStampDuaty().equalsIgnoreCase("0")) {
                    cb_stemp.setChecked(true);
                    stapData = "Include";
                } else {
                    cb_stemp.setChecked(false);
                    stapData = "Exclude";
                }
            }
        } else {
            cb_stemp.setVisibility(View.GONE);
            edtPriceSqft.setVisibility(View.GONE);
            if (from) {
                edtEnterPrice.setText(property.getExpected_price_edit());
                edtOtherChanges.setText(property.getOther_charges_edit());
                edtDeposite.setText(property.getDeposit());
                // The regex requires a digit after any leading letters and spaces, so text with no
                // number, such as "NA", is skipped and the field stays empty.
                if (property.getMaintence() != null && !property.getMaintence().isEmpty() && property.getMaintence().trim().length() > 0 && property.getMaintence().matches("[a-zA-Z ]*\\d+.*")) {
                    // Splits the "amount(period)" form that setBtnContinue builds. For example,
                    // "1500(Yearly)" gives "1500" for the amount and "Yearly)", which is cut at
                    // ")" to "Yearly" for the spinner. Without a "(" only the amount is filled.
                    StringTokenizer tokenizer = new StringTokenizer(property.getMaintence(), "(");
                    String token, token2 = null;
                    if (tokenizer.countTokens() > 1) {
                        token = tokenizer.nextToken();
                        token2 = tokenizer.nextToken();
                    } else
                        token = tokenizer.nextToken();

                    edtManageChanges.setText(token);
                    if (token2 != null) {
                        StringTokenizer tokenize = new StringTokenizer(token2, ")");
                        token = tokenize.nextToken();
                        // The selection changes only when a spinner entry equals the period
                        // exactly.
                        selectSpinnerValue(spMonthly, token);
                    }
                }

            }
        }
        // keep the stamp duty value taken from the edited property
        if (stapData == null)
            stapData = "Exclude";
        // nagotiable starts as "Yes" on every view creation, as cb_nogosiable starts ticked; only a
        // checkbox change alters it.
        nagotiable = "Yes";
        // From here on, ticking or unticking keeps stapData and nagotiable in step with the boxes
        // for setBtnContinue.
        cb_stemp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stapData = "Include";
            } else
                stapData = "Exclude";
        });
        cb_nogosiable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                nagotiable = "Yes";
            } else
                nagotiable = "No";
        });

        // each amount field accepts at most one decimal point
        edtEnterPrice.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Once the text holds a ".", the key listener switches to digits only, so a second
            // point cannot be typed; deleting the point restores "0123456789.". Text prefilled
            // above does not trigger this, because the watcher is attached afterwards.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.contains(".")) {
                    edtEnterPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtEnterPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Applies the same digits-and-one-point swap as the price field; the three watchers below
        // repeat it for their own fields.
        edtPriceSqft.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.contains(".")) {
                    edtPriceSqft.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtPriceSqft.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        edtOtherChanges.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.contains(".")) {
                    edtOtherChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtOtherChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        edtManageChanges.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.contains(".")) {
                    edtManageChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtManageChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        edtDeposite.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.contains(".")) {
                    edtDeposite.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtDeposite.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });


    }

    // Scans the entries in order, compares each toString case-sensitively, and selects the first
    // exact match. With no match the current selection stays.
    private void selectSpinnerValue(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(myString)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    @OnClick(R.id.btn_continue)
    public void setBtnContinue() {
        // The price must be non-empty and parse above zero once commas are removed. "1,50,000"
        // becomes 150000 and passes, while "0", "abc" or a lone "." give 0 and show the error.
        if (edtEnterPrice.getText() != null && !edtEnterPrice.getText().toString().isEmpty() && edtEnterPrice.getText().toString().length() > 0 && parsePrice(edtEnterPrice.getText().toString().replaceAll(",", "")) > 0) {
            String cost = edtEnterPrice.getText().toString().replace(",", "");
            // For propertyFor "1", deposit is sent as "0" and stamp duty as stapData; otherwise
            // the typed deposit and an empty stamp duty are sent. In both cases maintenance goes
            // out as the amount followed by the spinner item in brackets, the same form
            // onViewCreated splits when editing.
            if ("1".equalsIgnoreCase(propertyFor))
                ((PropertyLocationActivity) requireActivity()).setPropertyRate(cost, edtPriceSqft.getText().toString()
                        , edtOtherChanges.getText().toString(), edtManageChanges.getText().toString() + "(" + spMonthly.getSelectedItem().toString() + ")", "0", stapData, nagotiable);
            else
                ((PropertyLocationActivity) requireActivity()).setPropertyRate(cost, edtPriceSqft.getText().toString()
                        , edtOtherChanges.getText().toString(), edtManageChanges.getText().toString() + "(" + spMonthly.getSelectedItem().toString() + ")", edtDeposite.getText().toString(), "", nagotiable);
            ((PropertyLocationActivity) requireActivity()).addFrag(new PropertyImageFragment(property, from), "90", 90);
        } else {
            // On failure the enter-price text appears as an error toast and focus returns to the
            // price field; nothing is sent to the activity.
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_price"), VariableBag.ERROR);
            edtEnterPrice.setFocusable(true);
            edtEnterPrice.requestFocus();
        }
    }

    // Text that does not parse as a number counts as zero.
    private float parsePrice(String text) {
        try {
            // Float.parseFloat accepts surrounding whitespace and forms such as "12.5"; the caller
            // has already removed commas.
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
