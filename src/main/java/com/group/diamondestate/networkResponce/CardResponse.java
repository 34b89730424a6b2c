package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the business card designs.
 */
public class CardResponse extends CommonResponse {

    @SerializedName("visit_card")
    @Expose
    private List<VisitCard> visitCard;

    public List<VisitCard> getVisitCard() {
        return visitCard;
    }

    /**
     * One design: a preview image and the empty card image drawn behind the text.
     */
    public static class VisitCard implements Serializable {

        @SerializedName("card_bg")
        @Expose
        private String cardBg;

        @SerializedName("card_empty")
        @Expose
        private String cardEmpty;

        public String getCardBg() {
            return cardBg;
        }

        public String getCardEmpty() {
            return cardEmpty;
        }
    }
}
