package com.group.diamondestate.utils;

import android.app.Activity;

/**
 * Screens that register themselves here so that notifications, uploads and other screens can
 * reach the live instance. The screens that callers only finish are held as plain activities.
 */
public class Delegate {

    public static Activity alertChildSecurityActivity;
    public static Activity addMemberBookingActivity;
    public static Activity bookSlotTypeFacilityActivity;
    public static Activity subFacilityDetailsActivity;
}
