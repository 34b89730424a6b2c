package com.group.diamondestate.addMoreSociety;

import android.content.Intent;

import com.group.diamondestate.selectsociety.FilterActivity;

/**
 * Adds one more society to the signed-in user, opened from the drawer's add-more-society entry: the
 * society choice and sign-in of a fresh install, with "isMore" set on the way, so that the sign-in
 * adds the society to the stored list instead of replacing it.
 */
public class AddMoreFilterActivity extends FilterActivity {

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent.putExtra("isMore", true));
    }
}
