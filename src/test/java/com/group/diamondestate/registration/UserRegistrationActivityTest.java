/*
 * Tests for the registration form reached by tapping unit 102 of block A. They add family members
 * through the add-family dialog, check mobile-number length, remove a member, and submit.
 * Submitting two members stores one pending member whose family fields are comma-joined. A third
 * test opens the form directly for a commercial building and checks that the dialog keeps its
 * designation list after the screen rotates. openDialog opens the dialog and finds it by the tag
 * "addFamily".
 */
package com.group.diamondestate.registration;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserRegistrationActivityTest {

    @Test
    public void familyMembersAreAddedWithAValidMobileAndRemoved() throws Exception {
        // Receives the block activity from unitsOfBlockA, which is where the form is started from.
        SelectBlockRegistrationActivity[] blocks = new SelectBlockRegistrationActivity[1];
        RecyclerView units = SelectBlockRegistrationActivityTest.unitsOfBlockA(blocks).filterFloorUnitFragRecyclerview_filterblock;
        SignedInUser.click(units.findViewHolderForAdapterPosition(1).itemView);
        UserRegistrationActivity form = SignedInUser.next(blocks[0]);
        // The title joins the block name and unit name: "A" and "102" give "A-102".
        assertEquals("A-102", form.<android.widget.TextView>findViewById(R.id.tvTitle).getText().toString());

        AddFamilyRegistrationDialogFragment dialog = openDialog(form);
        dialog.addEtMemberFirstName.setText("Mira");
        dialog.addEtMemberLastName.setText("Shah");
        // Seven digits are refused and the eight typed below are accepted, so the form needs at
        // least eight digits.
        dialog.addEtMemberMobile.setText("1234567");
        SignedInUser.click(dialog.addBtnAdd);
        assertEquals(0, form.familyHelpers.size());
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());

        dialog.addEtMemberMobile.setText("12345678");
        SignedInUser.click(dialog.addBtnAdd);
        assertEquals(1, form.familyRegisterAdapter.getItemCount());
        // The relation was never picked in the dialog, so the member keeps the default relation,
        // "Spouse".
        assertEquals("Spouse", form.familyHelpers.get(0).getUserRelation());

        RecyclerView family = form.findViewById(R.id.recyFamily);
        // The row's remove icon takes the member out of the adapter, and the count drops back to
        // 0.
        SignedInUser.click(family.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remove));
        assertEquals(0, form.familyRegisterAdapter.getItemCount());
    }
    @Test
    public void aRegistrationWithTwoFamilyMembersBecomesAPendingMemberOfTheUnit() throws Exception {
        SelectBlockRegistrationActivity[] blocks = new SelectBlockRegistrationActivity[1];
        RecyclerView units = SelectBlockRegistrationActivityTest.unitsOfBlockA(blocks).filterFloorUnitFragRecyclerview_filterblock;
        SignedInUser.click(units.findViewHolderForAdapterPosition(1).itemView);
        UserRegistrationActivity form = SignedInUser.next(blocks[0]);
        // Opens a new dialog for each member. Mira is given mobile ...11 and Dev ...12, so the
        // joined fields below have a known order.
        for (String name : new String[]{"Mira", "Dev"}) {
            AddFamilyRegistrationDialogFragment dialog = openDialog(form);
            dialog.addEtMemberFirstName.setText(name);
            dialog.addEtMemberLastName.setText("Patel");
            dialog.addEtMemberMobile.setText(name.equals("Mira") ? "9000000011" : "9000000012");
            SignedInUser.click(dialog.addBtnAdd);
        }
        SignedInUser.click(form.findViewById(R.id.btnSubmit));
        // The form finishes once the server has accepted the registration.
        SignedInUser.waitFor(form::isFinishing);

        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
        JsonArray pending = SignedInUser.server.store().getAsJsonArray("pendingMembers");
        // The whole registration becomes one pending record. Family members are flattened into
        // comma-joined values under the [] keys, for example "Mira,Dev".
        assertEquals(1, pending.size());
        JsonObject member = pending.get(0).getAsJsonObject();
        assertEquals("102", member.get("unit_id").getAsString());
        assertEquals("1", member.get("user_type").getAsString());
        // The first name and mobile are not typed in this test, so they come from the signed-in
        // account.
        assertEquals("Asha", member.get("user_first_name").getAsString());
        assertEquals("9000000002", member.get("user_mobile").getAsString());
        assertEquals("Mira,Dev", member.get("member_first_name[]").getAsString());
        assertEquals("9000000011,9000000012", member.get("member_mobile[]").getAsString());
    }

    // a commercial building's dialog offers its designations, and still does once the screen turns
    @Test
    public void aCommercialBuildingsDialogKeepsItsDesignationsWhenTheScreenTurns() throws Exception {
        // Signs in without building a dashboard; the form is built directly with isSociety set to
        // false.
        SignedInUser.signIn();
        UserRegistrationActivity form = Robolectric.buildActivity(UserRegistrationActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), UserRegistrationActivity.class).putExtra("isSociety", false)).setup().get();
        // With isSociety false, the relation spinner's first entry is "Partner".
        assertEquals("Partner", openDialog(form).addSpinRelation.getItemAtPosition(0));

        // The dialog is found again by its tag in the recreated activity, because the old instance
        // belongs to the destroyed one.
        AddFamilyRegistrationDialogFragment turned = (AddFamilyRegistrationDialogFragment) SignedInUser.rotated(form)
                .getSupportFragmentManager().findFragmentByTag("addFamily");
        assertEquals("Partner", turned.addSpinRelation.getItemAtPosition(0));
    }

    /**
     * Tapping tvAddFamily shows the dialog fragment tagged "addFamily", which the lookup below
     * returns.
     */
    private static AddFamilyRegistrationDialogFragment openDialog(UserRegistrationActivity form) {
        SignedInUser.click(form.findViewById(R.id.tvAddFamily));
        return (AddFamilyRegistrationDialogFragment) form.getSupportFragmentManager().findFragmentByTag("addFamily");
    }
}
