/*
 * Shows one penalty's details (amounts, tax rows, image slider) and offers paying it, reporting it
 * as already paid, cancelling an existing payment request, or opening its invoices. The penalty
 * arrives either serialized in the intent extras under "Penalty" or, when the "find" flag is set,
 * by fetching the whole penalty list and matching the "id" extra. Both paths store it in the
 * penalty field, call getSliderData to fill the views, then choose the buttons from the paid
 * status. The click handlers and deleteRequest all read that same penalty field, so they act on
 * whichever penalty was loaded last. Every visible label is looked up by key through
 * preferenceManager.getJSONKeyStringObject.
 */
package com.group.diamondestate.penalty;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.fragment.ImageViewFragment;
import com.group.diamondestate.fragment.InvoiceFragment;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.PenaltyResponse;
import com.group.diamondestate.payment.AlreadyPaymentDoneActivity;
import com.group.diamondestate.payment.AlreadyPaymentDonePayload;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("Registered")
public class PenaltyDetailsActivity extends BaseActivityClass {
    @BindView(R.id.btnPay)
    public Button btnPay;
    @BindView(R.id.btnInvoice)
    public FincasysButton btnInvoice;
    @BindView(R.id.btnAlreadyPaid)
    public Button btnAlreadyPaid;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;
    @BindView(R.id.ivPenalty)
    public ImageView ivPenalty;
    @BindView(R.id.tvPenaltyNameDate)
    public FincasysTextView tvPenaltyNameDate;
    @BindView(R.id.tvIGST)
    public TextView tvIGST;
    @BindView(R.id.tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.tvCGST)
    public TextView tvCGST;
    @BindView(R.id.tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.tvSGST)
    public TextView tvSGST;
    @BindView(R.id.tvSGSTAmount)
    public TextView tvSGSTAmount;
    @BindView(R.id.rlIGST)
    public RelativeLayout rlIGST;
    @BindView(R.id.llGST)
    public LinearLayout llGST;
    @BindView(R.id.tvTotalAmount)
    public TextView tvTotalAmount;
    @BindView(R.id.btnProformaInvoice)
    public FincasysButton btnProformaInvoice;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.tvPenaltDesc)
    public FincasysTextView tvPenaltDesc;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTitleTotalAmount)
    public TextView tvTitleTotalAmount;
    @BindView(R.id.tvPayAmountTitle)
    public TextView tvPayAmountTitle;

    @BindView(R.id.psBar)
    public ProgressBar psBar;
    @BindView(R.id.nestView)
    public NestedScrollView nestView;
    /**
     * Intent extras, read once in onViewReady; a null bundle leaves the screen unfilled apart from
     * the back button.
     */
    public Bundle bundle;
    /**
     * The penalty on screen, set either from the extras or from the matching entry of a fetched
     * list.
     */
    public PenaltyResponse.Penalty penalty;
    /**
     * Images for the slider, taken from the penalty in getSliderData.
     */
    public List<PenaltyResponse.PenaltyImg> penaltyImgs;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    @SuppressLint("ResourceType")
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The invoice button label is set before any penalty is known, so it is set even when
        // neither loading path runs.
        btnInvoice.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("invoice"));
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // A direct penalty takes priority; the "find" flag and "id" are only consulted when no
            // "Penalty" extra is present.
            penalty = (PenaltyResponse.Penalty) bundle.getSerializable("Penalty");
            if (penalty != null) {
                psBar.setVisibility(View.GONE);
                nestView.setVisibility(View.VISIBLE);
                try {
                    tvTitle.setText(preferenceManager.getJSONKeyStringObject("penalty_summary"));
                    getSliderData();
                    // Only the exact string "0", ignoring case, counts as unpaid and shows the pay
                    // and already-paid buttons; any other value, such as "1", shows the invoice
                    // button instead.
                    if (penalty.getPaidStatus().equalsIgnoreCase("0")) {
                        btnAlreadyPaid.setVisibility(View.VISIBLE);
                        btnPay.setVisibility(View.VISIBLE);
                        btnInvoice.setVisibility(View.GONE);
                    } else {
                        btnAlreadyPaid.setVisibility(View.GONE);
                        btnPay.setVisibility(View.GONE);
                        btnInvoice.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The progress bar stays visible until the fetched list gives a penalty whose id
                // matches, or until the request fails.
                if (bundle.getBoolean("find")) {
                    psBar.setVisibility(View.VISIBLE);
                    nestView.setVisibility(View.GONE);
                    getListPenalty(bundle.getString("id"));
                }
            }
        }
        // The extra back image finishes the activity whichever loading path ran.
        imgBackExtra.setOnClickListener(v -> finish());
    }

    /**
     * Fetches every penalty for the current society, user and unit, then selects the one whose id
     * matches ignoring case. A failed call hides the progress bar and shows an error message.
     */
    private void getListPenalty(String id) {
        // Every argument is wrapped as a plain-text request body, with "getList" as the action.
        // Results are observed on a new background thread, which is why both callbacks below hop
        // to the UI thread before touching views.
        getCallSociety().getPenalty(Tools.getRequestBodyTextPain("getList"),
                        Tools.getRequestBodyTextPain(preferenceManager.getSocietyId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getUnitId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getCountryID()),
                        Tools.getRequestBodyTextPain(preferenceManager.getLanguageId())).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<PenaltyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The content view is not revealed here, so a failure leaves an empty
                        // screen with only the toast.
                        PenaltyDetailsActivity.this.runOnUiThread(() -> {
                            psBar.setVisibility(View.GONE);
                            Tools.toast(PenaltyDetailsActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong"),
                                    VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(PenaltyResponse penaltyResponse) {
                        PenaltyDetailsActivity.this.runOnUiThread(() -> {
                            // A null response, a null list or an empty list all end in the same
                            // "NO DATA FOUND" toast.
                            if (penaltyResponse != null && penaltyResponse.getPenalty() != null && penaltyResponse.getPenalty().size() > 0) {
                                for (int i = 0; i < penaltyResponse.getPenalty().size(); i++) {
                                    // Ids are compared as strings ignoring case. For example,
                                    // "abc" matches "ABC". The loop stops at the first match
                                    // because of the break.
                                    if (penaltyResponse.getPenalty().get(i).getPenaltyId().equalsIgnoreCase(id)) {
                                        penalty = penaltyResponse.getPenalty().get(i);
                                        psBar.setVisibility(View.GONE);
                                        nestView.setVisibility(View.VISIBLE);
                                        // Mirrors the direct-penalty branch of onViewReady, so the
                                        // screen looks the same whichever way the penalty was
                                        // obtained.
                                        try {
                                            tvTitle.setText(preferenceManager.getJSONKeyStringObject("penalty_summary"));
                                            getSliderData();
                                            if (penalty.getPaidStatus().equalsIgnoreCase("0")) {
                                                btnAlreadyPaid.setVisibility(View.VISIBLE);
                                                btnPay.setVisibility(View.VISIBLE);
                                                btnInvoice.setVisibility(View.GONE);
                                            } else {
                                                btnAlreadyPaid.setVisibility(View.GONE);
                                                btnPay.setVisibility(View.GONE);
                                                btnInvoice.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                            } else {
                                Tools.toast(PenaltyDetailsActivity.this, "NO DATA FOUND", VariableBag.ERROR);
                            }

                        });
                    }
                });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void getSliderData() {
        // Shows the content and hides the spinner again, so either caller ends with the details
        // visible.
        psBar.setVisibility(View.GONE);
        nestView.setVisibility(View.VISIBLE);
        if (penalty != null) {
            btnProformaInvoice.setText(preferenceManager.getJSONKeyStringObject("view_proforma_invoice"));
            tvPenaltyNameDate.setText(preferenceManager.getJSONKeyStringObject("date_colon") + " : " + penalty.getPenaltyDate());
            tvPenaltDesc.setText(Tools.capitalize("" + penalty.getPenaltyName()));
            tvPayAmountTitle.setText(preferenceManager.getJSONKeyStringObject("amount"));
            tvTitleTotalAmount.setText(preferenceManager.getJSONKeyStringObject("total_amount"));
            btnPay.setText(preferenceManager.getJSONKeyStringObject("pay_now"));
            btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
            // The already-paid button doubles as a cancel button when a payment request already
            // exists. btnAlreadyPaid branches on the same flag.
            if (penalty.isAlready_request()) {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("cancel_payment_request"));
            } else {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
            }

            // Both amounts are prefixed with the stored currency string and a space. With currency
            // "₹" and amount "500" the text reads "₹ 500".
            tvAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getAmountWithoutGST());
            tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getPenaltyAmountView());
            Tools.displayImage(this, ivPenalty, penalty.getPenaltyPhoto());

            // The proforma button appears only for a non-null URL that is non-empty after
            // trimming. A URL of "   " hides it.
            if (penalty.getProformaInvoiceUrl() != null && penalty.getProformaInvoiceUrl().trim().length() > 0) {
                btnProformaInvoice.setVisibility(View.VISIBLE);
            } else {
                btnProformaInvoice.setVisibility(View.GONE);
            }

            // The listener is attached even when the button is hidden, and it reads the URL at
            // click time.
            btnProformaInvoice.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    new InvoiceFragment(penalty.getProformaInvoiceUrl()).show(getSupportFragmentManager(), "invoiceDialog");
                }
            });

            // Taxable penalties use taxbleType "1" for a single IGST row and any other type for a
            // CGST/SGST pair. Non-taxable penalties whose bill type equals VariableBag.nigeria_tax
            // reuse the IGST row. Everything else hides both tax sections.
            if (penalty.getIsTaxble() != null && penalty.getIsTaxble().equalsIgnoreCase("1")) {
                if (penalty.getTaxbleType().equalsIgnoreCase("1")) {
                    rlIGST.setVisibility(View.VISIBLE);
                    llGST.setVisibility(View.GONE);
                    tvIGST.setText(penalty.getIgst_lbl_view());
                    tvIGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getIgstAmount());
                } else {
                    rlIGST.setVisibility(View.GONE);
                    llGST.setVisibility(View.VISIBLE);
                    tvCGST.setText(penalty.getCgst_lbl_view());
                    tvSGST.setText(penalty.getSgst_lbl_view());
                    tvCGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getCgstAmount());
                    tvSGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getSgstAmount());
                }
            } else if (penalty.getBillType() != null && penalty.getBillType().equalsIgnoreCase(VariableBag.nigeria_tax)) {
                rlIGST.setVisibility(View.VISIBLE);
                llGST.setVisibility(View.GONE);
                // The label is built from the constant and the slab. A slab of "7.5" gives the
                // constant followed by " (7.5 %)".
                tvIGST.setText(VariableBag.nigeria_tax + " (" + penalty.getGstSlab() + " %)");
                tvIGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getIgstAmount());
            } else {
                rlIGST.setVisibility(View.GONE);
                llGST.setVisibility(View.GONE);
            }

        }


        // The empty list is replaced at once by the penalty's own list. This part runs outside the
        // null check above, and the size() call below needs a non-null list.
        penaltyImgs = new ArrayList<>();
        penaltyImgs = penalty.getPenaltyImgs();
        // The adapter is set before the indicator is configured, because getIndicatorCount below
        // is read from the pager with this adapter.
        PenaltySliderInfiniteAdapter pagerAdapter = new PenaltySliderInfiniteAdapter(this, penaltyImgs, true);
        viewPager.setAdapter(pagerAdapter);

        // Indicator dots are 15×15 px views. The current position uses the selected circle
        // drawable and the others use the unselected one.
        indicator.setHighlighterViewDelegate(layoutDirection -> {
            View indicatorView = new View(PenaltyDetailsActivity.this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(15, 15);
            indicatorView.setLayoutParams(lp);
            indicatorView.setBackgroundResource(R.drawable.circle_selected);
            return indicatorView;
        });

        indicator.setUnselectedViewDelegate(layoutDirection -> {
            View indicatorView = new View(PenaltyDetailsActivity.this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, 15);
            indicatorView.setLayoutParams(lp);
            indicatorView.setBackgroundResource(R.drawable.circle_unselected);
            return indicatorView;
        });

        // Scroll progress from the pager drives the indicator. The lambda returns null to satisfy
        // the callback's return type.
        viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
            indicator.onPageScrolled(selectingPosition, progress);
            return null;
        });

        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());

        // The dot indicator appears only for two or more images; a single image or an empty list
        // hides it.
        if (penaltyImgs.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        viewPager.resumeAutoScroll();

        // Tapping a slide opens its photo full-size in an ImageViewFragment. A null item is
        // ignored.
        pagerAdapter.setUpInterface((position, data) -> {
            if (data != null) {
                new ImageViewFragment(data.getPenalty_photo(), false).show(getSupportFragmentManager(), "dialogPop");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll is restarted on every resume as well as after loading. The null check skips
        // it when the pager is not bound.
        if (viewPager != null) viewPager.resumeAutoScroll();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_penalty_details;
    }

    @OnClick(R.id.btnAlreadyPaid)
    @SuppressLint("ResourceType")
    public void btnAlreadyPaid() {
        // With a pending request, confirmation leads to deleteRequest. Without one, the user goes
        // to the already-paid form.
        if (penalty.isAlready_request()) {
            FincasysDialog pd = new FincasysDialog(this, 4);
            pd.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_cancel_payment_request"));
            pd.setConfirmText(preferenceManager.getJSONKeyStringObject("cancel_payment"));
            pd.setCancelText(preferenceManager.getJSONKeyStringObject("close"));
            pd.setCancelClickListener(Dialog::dismiss);
            // The dialog cannot be dismissed by back or an outside tap, only by its two buttons.
            pd.setCancelable(false);
            // The dialog is dismissed before the network call starts, so the loading indicator
            // from deleteRequest is not hidden behind it.
            pd.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                deleteRequest();
            });
            pd.show();
        } else {
            Intent intent = new Intent(this, AlreadyPaymentDoneActivity.class);
            AlreadyPaymentDonePayload p = new AlreadyPaymentDonePayload();
            p.setPenaltyId(penalty.getPenaltyId());
            p.setBalanceSheetId(penalty.getBalancesheetId());
            p.setPaidFor(penalty.getPenaltyName());
            p.setTransactionAmount(penalty.getPenaltyAmount());
            // The full penalty amount is used as both the transaction amount and the minimum
            // amount, so no partial amount is offered.
            p.setMinimumAmount(penalty.getPenaltyAmount());
            p.setMaintenance(false);
            p.setRequestType("2");
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentPayload", p);
            intent.putExtras(bundle);
            startActivity(intent);
            // This screen is finished after launching the next one, so going back from there skips
            // these details.
            finish();
        }

    }

    @OnClick(R.id.btnPay)
    public void btnPay() {
        // isPay gates online payment. When it is false, only an informational dialog is shown, and
        // both of its buttons just dismiss it.
        if (penalty.isPay()) {
            Intent intent = new Intent(PenaltyDetailsActivity.this, PaymentFetchDataActivity.class);
            PaymentPayload p = new PaymentPayload();
            p.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_PENALTY);
            p.setPaymentForName("" + penalty.getPenaltyName());
            p.setPaymentDesc(Tools.capitalize(penalty.getPenaltyName()));
            p.setPaymentAmount(penalty.getPenaltyAmount());
            p.setPaymentFor("Penalty");
            p.setPaymentReceivedId(penalty.getPenaltyId());
            // The penalty id is sent as both the received-payment id and the penalty id in the
            // payload.
            p.setPenaltyId(penalty.getPenaltyId());
            p.setPaymentBalanceSheetId(penalty.getBalancesheetId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentPayload", p);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            FincasysDialog sDialog = new FincasysDialog(this, 3);
            sDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
            sDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            sDialog.setCancelClickListener(Dialog::dismiss);
            sDialog.setCancelable(false);
            sDialog.setConfirmClickListener(AppCompatDialog::dismiss);
            sDialog.show();
        }
    }

    /**
     * Opens the final invoice URL in a dialog fragment. The button is only visible when the paid
     * status is not "0".
     */
    @OnClick(R.id.btnInvoice)
    public void Invoice() {
        new InvoiceFragment(penalty.getInvoiceUrl()).show(getSupportFragmentManager(), "new");
    }


    /**
     * Cancels the pending payment request identified by penalty.getPayment_request_id(). Unlike
     * getListPenalty, it passes plain strings and observes on the main thread, so the callbacks
     * update views directly.
     */
    public void deleteRequest() {
        // The loading indicator is stopped in both onError and onNext; onCompleted leaves it
        // alone.
        tools.showLoading();
        getCallSociety().deletePaymentRequest("deleteRequest",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        penalty.getPayment_request_id(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(PenaltyDetailsActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong"),
                                VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse responce) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        gson.toJson(responce);
                        // Only a status equal to VariableBag.SUCCESS_CODE closes the screen. Any
                        // other status shows the server's message and leaves the screen open.
                        if (responce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            Tools.toast(PenaltyDetailsActivity.this, responce.getMessage(), VariableBag.SUCCESS);
                            finish();
                        } else {
                            Tools.toast(PenaltyDetailsActivity.this, responce.getMessage(), VariableBag.ERROR);
                        }
                    }

                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item finishes the activity, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling.
        finish();
    }
}
