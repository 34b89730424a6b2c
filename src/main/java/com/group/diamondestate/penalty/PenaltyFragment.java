/*
 * Loads the penalties recorded for the resident's unit and shows them in a list, or a no-data
 * message when there are none. onCreateView binds the views and a PreferenceManager, and onResume
 * uses both, so the view must exist before any request starts. Each resume sends one request. It
 * runs on an IO thread and its result comes back on the main thread, where show() swaps between
 * the list and the empty message. onPause cancels the pending request, so a late reply never
 * touches a paused screen.
 */
package com.group.diamondestate.penalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.PenaltyResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The unit's penalties (name, amount, date), loaded on every resume. A tap opens
 * PenaltyDetailsActivity with the penalty under "Penalty".
 */
public class PenaltyFragment extends Fragment {

    private RecyclerView recyPenalty;
    private TextView tvNoData;
    private ProgressBar psBar;
    private PreferenceManager preferenceManager;
    /**
     * The request started by the latest onResume; onPause unsubscribes it so its callbacks are
     * dropped.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plain_list, container, false);
        recyPenalty = view.findViewById(R.id.recyList);
        tvNoData = view.findViewById(R.id.tv_no_data);
        psBar = view.findViewById(R.id.psBar);
        // A vertical single-column list; the adapter is attached later by show(), once data
        // arrives.
        recyPenalty.setLayoutManager(new LinearLayoutManager(getActivity()));
        // requireActivity throws if the fragment is not attached; the manager built here is reused
        // by onResume and show for every load.
        preferenceManager = new PreferenceManager(requireActivity());
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is shown at the start of every load; show() hides it on success and on error
        // alike.
        psBar.setVisibility(View.VISIBLE);
        // The service is rebuilt on each resume with credentials from preferences: base URL, API
        // key, user id, and a password that Tools.getCurrentPassword derives from the society id,
        // user id and stored mobile number.
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Six text request bodies: the action "getList", then society, user, unit, country and
        // language ids. The network work runs on the IO scheduler, and results are observed on the
        // main thread because show() changes views.
        subscription = call.getPenalty(Tools.getRequestBodyTextPain("getList"),
                        Tools.getRequestBodyTextPain(preferenceManager.getSocietyId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getUnitId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getCountryID()),
                        Tools.getRequestBodyTextPain(preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PenaltyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fragment may be detached before the reply arrives; without this
                        // check getActivity() could be null for the toast.
                        if (!isAdded()) return;
                        // A null list takes the empty path in show(): the spinner and list are
                        // hidden and the no-data text is shown.
                        show(null);
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(PenaltyResponse response) {
                        // A null or empty penalty list in a successful reply also ends in the
                        // empty state.
                        if (isAdded()) show(response.getPenalty());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check skips the call when the request has already finished or been cancelled; the
        // next onResume starts a fresh one.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    /**
     * Example: an empty list shows the no-data text and hides the list; three penalties hide the
     * text and show the list with a new adapter.
     */
    private void show(List<PenaltyResponse.Penalty> penalties) {
        psBar.setVisibility(View.GONE);
        boolean empty = penalties == null || penalties.isEmpty();
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyPenalty.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The currency is read from preferences on every show and put before each amount.
        if (!empty) recyPenalty.setAdapter(new PenaltyAdapter(penalties, preferenceManager.getKeyValueString(VariableBag.CURRENCY)));
    }

    /**
     * The adapter keeps the list it is given without copying it, and looks up row views on every
     * bind because there is no holder subclass.
     */
    private static class PenaltyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PenaltyResponse.Penalty> penalties;
        private final String currency;

        PenaltyAdapter(List<PenaltyResponse.Penalty> penalties, String currency) {
            this.penalties = penalties;
            this.currency = currency;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_penalty, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // With currency "USD" and an amount view of "250.00", the amount row reads "USD
            // 250.00".
            PenaltyResponse.Penalty penalty = penalties.get(position);
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.tvPenaltyName)).setText(penalty.getPenaltyName());
            ((TextView) v.findViewById(R.id.tvPenaltyAmount)).setText(currency + " " + penalty.getPenaltyAmountView());
            ((TextView) v.findViewById(R.id.tvPenaltyDate)).setText(penalty.getPenaltyDate());
            // The listener is set again on every bind, so a recycled row always opens the penalty
            // now bound to it.
            v.setOnClickListener(view -> {
                Intent intent = new Intent(view.getContext(), PenaltyDetailsActivity.class);
                intent.putExtra("Penalty", penalty);
                view.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // No null check is needed, because show() only builds an adapter from a non-empty
            // list.
            return penalties.size();
        }
    }
}
