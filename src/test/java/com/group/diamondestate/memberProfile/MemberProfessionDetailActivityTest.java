/*
 * Tests the Members screen opened from a dashboard tile. It waits for both the member-type legend
 * and the member list, checks the legend's second entry, then opens the second member and checks
 * that member's name, company and designation.
 */
package com.group.diamondestate.memberProfile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberProfessionDetailActivityTest {

    @Test
    public void theMembersScreenShowsTheLegendAndAMembersWork() throws Exception {
        // The seed JSON uses unquoted keys and single quotes, which the parser here accepts. The
        // one professional entry is user 3 of society 1.
        DashBoardActivity dashboard = SignedInUser.dashboard(
                "appmenu", "[{society_id:'1', menu_title:'Members', menu_click:'MemberFragment'}]",
                "professionals", "[{user_id:'3', society_id:'1', company_name:'Joshi Clinic', designation:'Doctor'}]");
        SignedInUser.click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView legend = dashboard.findViewById(R.id.recyMemberType);
        RecyclerView members = dashboard.findViewById(R.id.recyMember);
        // Both lists fill asynchronously, so the wait is for position 1 to be bound in each.
        SignedInUser.waitFor(() -> legend.findViewHolderForAdapterPosition(1) != null && members.findViewHolderForAdapterPosition(1) != null);
        // Legend entry 1 is "Tenant", a label that does not appear in the seeds.
        assertEquals("Tenant", ((TextView) legend.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.memberFragmentTvName)).getText().toString());

        // Member position 1 opens the profession detail screen from the dashboard.
        SignedInUser.click(members.findViewHolderForAdapterPosition(1).itemView);
        MemberProfessionDetailActivity detail = SignedInUser.next(dashboard);
        // The company text is filled once the details arrive, so a non-empty company is the ready
        // signal.
        SignedInUser.waitFor(() -> detail.memberProfeDetActivityTvCompany.length() > 0);

        assertEquals("Meera Joshi", detail.memberProfeDetActivityTv_userName.getText().toString());
        assertEquals("Joshi Clinic", detail.memberProfeDetActivityTvCompany.getText().toString());
        assertEquals("Doctor", detail.memberProfeDetActivityTvDesignation.getText().toString());
    }
}
