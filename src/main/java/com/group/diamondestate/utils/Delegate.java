package com.group.diamondestate.utils;

import android.app.Activity;

import com.group.diamondestate.NewProfile.businessCard.BusinessCardActivity;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.club.ClubDashboardActivity;
import com.group.diamondestate.compaint.ComplainDetailsActivity;
import com.group.diamondestate.discussion.AddCommentFragment;
import com.group.diamondestate.facility.newfacility.SubFacilityActivity;
import com.group.diamondestate.funddonation.allfund.SubFundActivity;
import com.group.diamondestate.rentAndSell.PropertyConfirmActivity;
import com.group.diamondestate.timeline.FeedCommentSheetFragment;
import com.group.diamondestate.timeline.UploadFeedDialogFragment;

/**
 * Screens that register themselves here so that notifications, uploads and other screens can
 * reach the live instance. The screens that callers only finish are held as plain activities.
 */
public class Delegate {

    public static DashBoardActivity dashBoardActivity;
    public static ClubDashboardActivity clubDashboardActivity;
    public static SubFacilityActivity subFacilityActivity;
    public static SubFundActivity subFundActivity;
    public static PropertyConfirmActivity propertyConfirmActivity;
    public static BusinessCardActivity businessCardActivity;
    public static ComplainDetailsActivity complainDetailsActivity;
    // The open composers, for the emoji picker's pages.
    public static UploadFeedDialogFragment uploadFeedDialogFragment;
    public static FeedCommentSheetFragment feedCommentSheetFragment;
    public static AddCommentFragment addCommentFragment;

    public static Activity alertChildSecurityActivity;
    public static Activity addMemberBookingActivity;
    public static Activity bookSlotTypeFacilityActivity;
    public static Activity subFacilityDetailsActivity;
}
