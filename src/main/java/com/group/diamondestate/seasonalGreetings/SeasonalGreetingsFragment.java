/*
 * When its view is created, the fragment sets the title and requests the society's greetings on an
 * io thread, receiving the reply on the main thread. show flattens every greeting's cards into
 * three lists that share one index (greeting ids, cards and titles), so the row at position p
 * shows the title of card p. A tap sends the id and card at that position to CreateCardActivity.
 * The subscription is cancelled in onDestroyView, before the list it writes to goes away.
 */
package com.group.diamondestate.seasonalGreetings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Seasonal greeting cards, added to the dashboard's frame from the drawer and the bottom
 * navigation: the society's cards by title; a tap opens the card to make it in CreateCardActivity.
 */
public class SeasonalGreetingsFragment extends Fragment {

    public ListView lvGreetings;
    private Subscription subscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seasonal_greetings, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        ((TextView) view.findViewById(R.id.tvPlainTitle)).setText(preferenceManager.getJSONKeyStringObject("seasonal_greetings"));
        lvGreetings = view.findViewById(R.id.lvGreetings);
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Kept so that onDestroyView can cancel a reply that is still pending.
        subscription = call.getGreetings("getGreetings", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SeasonalGreeatingNewResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // isAdded guards against a reply that arrives after the fragment has left
                        // its activity, because the toast needs that activity.
                        if (isAdded()) Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(SeasonalGreeatingNewResponse response) {
                        // A reply with a null greeting list leaves the list empty.
                        if (isAdded() && response.getGreeting() != null) show(response.getGreeting());
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) subscription.unsubscribe();
        super.onDestroyView();
    }

    private void show(List<SeasonalGreeatingNewResponse.Greeting> greetings) {
        List<String> ids = new ArrayList<>();
        List<SeasonalGreeatingNewResponse.ImageArray> cards = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (SeasonalGreeatingNewResponse.Greeting greeting : greetings) {
            // A greeting with no card list adds no rows.
            if (greeting.getImageArray() == null) continue;
            for (SeasonalGreeatingNewResponse.ImageArray card : greeting.getImageArray()) {
                // The greeting id is repeated once for each card. For example, greeting 7 with
                // three cards and greeting 9 with one give ids [7, 7, 7, 9] and four rows.
                ids.add(greeting.getGreetingId());
                cards.add(card);
                titles.add(card.getMain_title());
            }
        }
        lvGreetings.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, titles));
        // position indexes all three lists, which stay aligned because show fills them together.
        lvGreetings.setOnItemClickListener((parent, v, position, id) -> startActivity(new Intent(getActivity(), CreateCardActivity.class)
                .putExtra("greeting_id", ids.get(position)).putExtra("ImageArray", cards.get(position))));
    }
}
