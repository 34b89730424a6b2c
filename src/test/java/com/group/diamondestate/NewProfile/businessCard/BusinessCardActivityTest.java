package com.group.diamondestate.NewProfile.businessCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardActivityTest {

    @Test
    public void aChosenTemplateTakesTheResidentsWorkDetailsAndWhatIsTyped() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("visitCards", "[{society_id:'1', card_bg:'', card_empty:''}, {society_id:'1', card_bg:'', card_empty:''}]");
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setKeyValueString("fullName", "Asha Patel");
        SignedInUser.click(dashboard.findViewById(R.id.user_profile));
        SignedInUser.click(dashboard.findViewById(R.id.tvBusinessCard));
        BusinessCardActivity card = SignedInUser.next(dashboard);
        SignedInUser.waitFor(() -> card.cardResponse != null && card.professionalDetailResponse != null);

        SignedInUser.click(card.activityBusinessCardBrowseCard);
        ChooseCardFragment choose = (ChooseCardFragment) card.getSupportFragmentManager().findFragmentByTag("chooseCard");
        SignedInUser.waitFor(() -> choose.rvCards.findViewHolderForAdapterPosition(1) != null);
        SignedInUser.click(choose.rvCards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCard));

        assertEquals(2, BusinessCardActivity.currentLayoutType);
        assertTrue(card.isShareEnable);
        assertEquals("Asha Patel", BusinessCardActivity.fullName.getText().toString());
        assertEquals("Owner", BusinessCardActivity.jobTitle.getText().toString());
        assertEquals(View.GONE, BusinessCardActivity.website.getVisibility());
        card.activityBusinessCardEtPhone.setText("9000000002");
        assertEquals("9000000002", BusinessCardActivity.phone.getText().toString());
    }
}
