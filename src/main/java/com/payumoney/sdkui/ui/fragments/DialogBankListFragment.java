/*
 * Shows payment entities as a full-screen, searchable dialog list and reports the one the user
 * picks. newInstance packs the entities and a list type into arguments, and onCreate unpacks them.
 * onCreateView builds the views, then setupAdapter sorts the entities by title and feeds their
 * first letters to the sticky index, and initListeners wires up search, dismiss and item taps.
 * Search text goes to the adapter's filter, and publishSearchResult, the callback this fragment
 * registers with the adapter, re-sorts and re-indexes the narrowed list. setListener has to run
 * before onCreateView, because the adapter receives the listener when it is created.
 */
package com.payumoney.sdkui.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payumoney.core.analytics.LogAnalytics;
import com.payumoney.core.entity.PaymentEntity;
import com.payumoney.sdkui.R;
import com.payumoney.sdkui.presenter.fragmentPresenter.IRecyclerViewOnItemClickListener;
import com.payumoney.sdkui.ui.adapters.RecyclerViewAdapter;
import com.payumoney.sdkui.ui.utils.PPLogger;
import com.payumoney.sdkui.ui.utils.RecyclerViewOnItemClickListener;
import com.payumoney.sdkui.ui.utils.Utils;
import com.payumoney.sdkui.ui.widgets.StickyHeaderIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DialogBankListFragment extends DialogFragment implements RecyclerViewAdapter.SearchContentChangeListener {
    public SearchView searchView;
    public RecyclerView recyclerView;
    public RecyclerViewAdapter adapter;
    public RecyclerViewOnItemClickListener recyclerItemClickListener;
    /**
     * Receives the picked entity. It is set through setListener and cleared on detach or after the
     * first pick, so later taps and a detached fragment get no callback.
     */
    public IRecyclerViewOnItemClickListener itemClickListener;
    public List<PaymentEntity> paymentOptions;
    public StickyHeaderIndex stickyHeaderIndex;
    /**
     * Selects the tag sent with each pick: 1 gives the net-banking tag and 2 the EMI tag. The
     * shorter newInstance stores 1.
     */
    public int bankListType;
    public RelativeLayout bankListLayout;
    public ImageView dismissImage;


    public DialogBankListFragment() {
        // Required empty public constructor
    }

    public static DialogBankListFragment newInstance(String transactionType, String paymentAmount, boolean isSplitPayment, ArrayList<PaymentEntity> payments) {
        return newInstance(transactionType, paymentAmount, isSplitPayment, payments, 1);
    }

    public static DialogBankListFragment newInstance(String transactionType, String paymentAmount, boolean isSplitPayment, ArrayList<PaymentEntity> payments, int type) {
        DialogBankListFragment fragment = new DialogBankListFragment();
        Bundle args = new Bundle();
        args.putString("transaction_type", transactionType);
        args.putString("add_money_amount", paymentAmount);
        args.putBoolean("is_split_pay", isSplitPayment);
        args.putInt("bank_list_type", type);
        // The list is stored as parcelables in the arguments, so it is available again when the
        // fragment is recreated from them.
        args.putParcelableArrayList("net_banking_list", payments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("transaction_type");
            getArguments().getBoolean("is_split_pay");
            bankListType = getArguments().getInt("bank_list_type");
            // This is the list the adapter is built with and the one that setupAdapter sorts in
            // place.
            paymentOptions = getArguments().getParcelableArrayList("net_banking_list");

        }
    }


    /**
     * Call this before onCreateView. setupAdapter gives the adapter the value the field holds at
     * that moment, while item taps read the field again when they happen.
     */
    public void setListener(IRecyclerViewOnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_list, container, false);
        try {
            // Removing the title bar must come before the dialog's content is set. A failure here
            // is only logged, and the view is still returned.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            PPLogger.getInstance().e("DialogLayoutException", e);
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.enabled_bank_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchView = (SearchView) view.findViewById(R.id.bank_filter_search_view);
        dismissImage = (ImageView) view.findViewById(R.id.img_dismiss_dialog);
        stickyHeaderIndex = (StickyHeaderIndex) view.findViewById(R.id.sticky_index_container);
        bankListLayout = (RelativeLayout) view.findViewById(R.id.layout_get_bank_list);
        setupAdapter();
        initListeners();

        // After 300 ms the search field is shown expanded and the soft keyboard is opened.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.setIconifiedByDefault(false);
                Utils.showKeyBoard(getActivity());
            }
        }, 300);

        return view;

    }

    public final void initListeners() {

        attachItemClickListener();

        dismissImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, and dismiss is delayed by 200 ms on the same
                // looper.
                Utils.hideKeyBoard(getActivity(), searchView.getWindowToken());
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 200);


            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    if (adapter != null)
                        adapter.getFilter().filter(query);
                } catch (NullPointerException e) {
                    PPLogger.getInstance().e("NullPointerException", e);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied query drops focus from the search field, posted so it runs after the
                // current text event. The filter below still runs with the empty text.
                if (TextUtils.isEmpty(newText)) {
                    searchView.post(new Runnable() {
                        @Override
                        public void run() {
                            searchView.clearFocus();
                        }
                    });
                }
                try {
                    if (adapter != null)
                        adapter.getFilter().filter(newText);
                } catch (NullPointerException e) {
                    PPLogger.getInstance().e("NullPointerException", e);
                }
                return true;
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps a detached fragment from calling back into whatever
        // registered it.
        itemClickListener = null;
    }

    public final void setupAdapter() {

        // Types 1 and 2 build the adapter with the net-banking tag and the EMI tag respectively.
        switch (bankListType) {
            case 1:
                adapter = new RecyclerViewAdapter(itemClickListener, paymentOptions, this, "net_banking_list_dialog");
                break;
            case 2:
                adapter = new RecyclerViewAdapter(itemClickListener, paymentOptions, this, "emi_banking_list_dialog");
                break;
        }
        recyclerView.setAdapter(adapter);
        // Sorting works in place on the same list the adapter was given. The index is built
        // afterwards, so its letters follow title order.
        Collections.sort(paymentOptions, new CustomComparator());
        stickyHeaderIndex.setDataSet(buildSectionIndex(paymentOptions));
        stickyHeaderIndex.setOnScrollListener(recyclerView);
        bankListLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Returns one upper-cased first letter per entity in list order, keeping duplicates, so slot n
     * belongs to entity n. For example, titles "alpha", "Beta" and "bravo" give A, B, B. Every
     * title must be non-empty, or charAt throws.
     */
    public final char[] buildSectionIndex(List<PaymentEntity> netBankingOptions) {
        // array that holds the alphabetical sectionIndex
        char[] mSectionIndices = new char[netBankingOptions.size()];
        int i = 0;
        for (PaymentEntity em : netBankingOptions) {
            mSectionIndices[i] = Character.toUpperCase(em.getTitle().charAt(0));
            i++;
        }
        return mSectionIndices;
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Stretches the window to fill the screen on each resume. Errors from a missing dialog
            // or window are logged, not thrown.
            getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    // Back logs a BackButtonClicked analytics event and dismisses the dialog.
                    // Returning true consumes the key so the default handling does not also run.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        HashMap<String, Object> backmap = new HashMap<>();

                        backmap.put("EventSource", "SDK");
                        backmap.put("page", "MoreNetBank");

                        LogAnalytics.logEvent(getContext(), "BackButtonClicked", backmap, "clevertap");

                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            PPLogger.getInstance().e("DialogException", e);
        }
    }


    @Override
    public void publishSearchResult(List<PaymentEntity> filteredEntities) {
        // Takes the filtered list, sorts it the same way as the full list and rebuilds the index
        // so its letters match the narrowed rows. The floating index letter is then hidden.
        Collections.sort(filteredEntities, new CustomComparator());
        stickyHeaderIndex.setDataSet(buildSectionIndex(filteredEntities));
        stickyHeaderIndex.getStickyHeaderIndex().getStickyIndex().setVisibility(View.INVISIBLE);
    }

    /**
     * Orders entities by title ignoring case. For example, "alpha" sorts before "Beta" because 'a'
     * comes before 'b' once case is folded. Titles must be non-null.
     */
    public class CustomComparator implements Comparator<PaymentEntity> {

        private CustomComparator() {
        }

        @Override
        public int compare(PaymentEntity o1, PaymentEntity o2) {
            return o1.getTitle().compareToIgnoreCase(o2.getTitle());
        }
    }

    public final void attachItemClickListener() {
        // Taps are caught as touch events on the RecyclerView itself rather than through listeners
        // on each row view.
        recyclerItemClickListener = new RecyclerViewOnItemClickListener(getActivity(), new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Utils.hideKeyBoard(getActivity(), searchView.getWindowToken());
                // The entity is looked up through whichever adapter the RecyclerView holds at the
                // moment of the tap.
                PaymentEntity option = ((RecyclerViewAdapter) recyclerView.getAdapter()).getNetBankingOption(position);

                if (itemClickListener != null) {
                    // Type 1 reports with the net-banking tag, and every other type uses the EMI
                    // tag.
                    if (bankListType == 1)
                        itemClickListener.onItemClickListener(option, "net_banking_list_dialog");
                    else
                        itemClickListener.onItemClickListener(option, "emi_banking_list_dialog");
                }
                // Clearing the listener and removing this touch listener make sure a pick is
                // delivered at most once, even if more taps arrive before the dialog is gone.
                itemClickListener = null;
                recyclerView.removeOnItemTouchListener(recyclerItemClickListener);
                dismiss();

            }
        });
        recyclerView.addOnItemTouchListener(recyclerItemClickListener);
    }
}
