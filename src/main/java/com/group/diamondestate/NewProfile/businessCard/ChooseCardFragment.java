/*
 * Bottom sheet dialog that lists card templates from a CardResponse. The response travels in the
 * arguments bundle, so onCreate reads it back even when the fragment is recreated by the
 * no-argument constructor. onStart sizes the sheet from the screen height and, after layout, sets
 * the peek height and clears the sheet parent's background. onViewCreated binds the list and
 * passes it, this fragment and the response to BusinessCardHelper.initCards.
 */
package com.group.diamondestate.NewProfile.businessCard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.NewProfile.businessCard.util.BusinessCardHelper;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.CardResponse;

@SuppressLint("NonConstantResourceId")
public class ChooseCardFragment extends BottomSheetDialogFragment {
    @BindView(R.id.rvCards)
    public RecyclerView rvCards;
    public CardResponse cardResponseNew;

    /**
     * Used when the fragment is recreated without the other constructor. onCreate then takes
     * cardResponseNew back from the arguments.
     */
    public ChooseCardFragment() {
    }

    /**
     * Stores the response as a Serializable under "cardResponse", the key onCreate reads.
     */
    public ChooseCardFragment(CardResponse cardResponseNew) {

        this.cardResponseNew = cardResponseNew;
        Bundle arguments = new Bundle();
        arguments.putSerializable("cardResponse", cardResponseNew);
        setArguments(arguments);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no bundle was ever set, so creating the fragment with the
        // no-argument constructor without setting arguments fails here.
        cardResponseNew = (CardResponse) requireArguments().getSerializable("cardResponse");
        // The style must be set here, before the dialog is created, for the theme to apply.
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = null;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // The sheet takes the screen height divided by 1.3, truncated: a 1950 px screen gives
            // a 1500 px sheet.
            bottomSheet.getLayoutParams().height = (int) (double) (height / 1.3);
        }
        View view = getView();
        if (view != null) {
            View finalBottomSheet = bottomSheet;
            // Posting waits until the view is attached and laid out, so its parent and that
            // parent's CoordinatorLayout params exist.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                @SuppressWarnings("unchecked")
                BottomSheetBehavior<View> behavior = (BottomSheetBehavior<View>) params.getBehavior();
                if (behavior != null) {
                    // Peek height is the screen height divided by 1.1, truncated: 1950 px gives
                    // 1772 px.
                    behavior.setPeekHeight((int) (double) (height / 1.1));
                }
                ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Passing this fragment lets the adapter dismiss the sheet after a card is tapped.
        BusinessCardHelper.initCards(requireContext(), rvCards, ChooseCardFragment.this, cardResponseNew);
    }

}
