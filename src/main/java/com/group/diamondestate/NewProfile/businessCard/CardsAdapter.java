/*
 * Adapter that fills a RecyclerView with the background image of each visit card in a
 * CardResponse. Tapping a card hands its 1-based position and its card data to
 * BusinessCardHelper.initializeCardLayout and then dismisses the choosing fragment.
 */
package com.group.diamondestate.NewProfile.businessCard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.NewProfile.businessCard.util.BusinessCardHelper;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.CardResponse;
import com.group.diamondestate.utils.Tools;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ImageViewHolder> {
    /**
     * Source for both the item count and each row's image; the adapter never replaces it.
     */
    private final CardResponse cardResponseNew;
    public Context context;
    public ChooseCardFragment chooseCardFragment;

    public CardsAdapter(Context context, ChooseCardFragment chooseCardFragment, CardResponse cardResponseNew) {
        this.context = context;
        this.chooseCardFragment = chooseCardFragment;
        this.cardResponseNew = cardResponseNew;
    }

    @NonNull
    @Override
    public CardsAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cards, parent, false);
        return new CardsAdapter.ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardsAdapter.ImageViewHolder holder, int position) {
        // Row position indexes getVisitCard() directly, so the list must have at least
        // getItemCount() entries, which holds while it is unchanged.
        Tools.displayImage(context, holder.ivCard, cardResponseNew.getVisitCard().get(position).getCardBg());
        holder.ivCard.setOnClickListener(v -> {
            // The helper gets a 1-based number: the first row, position 0, is passed as 1; the
            // position used is the one captured when the row was bound.
            BusinessCardHelper.initializeCardLayout(context, position + 1, cardResponseNew.getVisitCard().get(position));
            // The sheet closes only after the chosen card has been handed to the helper.
            chooseCardFragment.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return cardResponseNew.getVisitCard().size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCard)
        public ImageView ivCard;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivCard through the generated binding, which throws if the row layout lacks it.
            ButterKnife.bind(this, itemView);
        }
    }
}
