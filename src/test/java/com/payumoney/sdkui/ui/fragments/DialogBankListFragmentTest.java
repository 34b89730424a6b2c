/*
 * Robolectric test that opens the net-banking dialog over three banks given as Yes Bank, Axis
 * Bank, HDFC, taps the first row and expects Axis Bank with the dialog's tag, so the list must
 * come out sorted rather than in input order.
 */
package com.payumoney.sdkui.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.group.diamondestate.SignedInUser;
import com.payumoney.core.entity.PaymentEntity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogBankListFragmentTest {
    @Test
    public void banksAreSortedAndTheTappedOneIsReported() throws Exception {
        SignedInUser.serve();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogBankListFragment dialog = DialogBankListFragment.newInstance("NB", "10", false,
                new ArrayList<>(Arrays.asList(new PaymentEntity("Yes Bank"), new PaymentEntity("Axis Bank"), new PaymentEntity("HDFC"))));
        // A two-slot array because the lambda can only capture effectively final locals; slot 0
        // receives the option's title and slot 1 the tag.
        String[] picked = new String[2];
        dialog.setListener((option, tag) -> {
            picked[0] = option.getTitle();
            picked[1] = tag;
        });
        dialog.show(activity.getSupportFragmentManager(), "banks");
        // Runs the queued main-looper work so the dialog's fragment transaction commits and the
        // RecyclerView lays out its rows; before this there is no row to tap.
        shadowOf(Looper.getMainLooper()).idle();
        View row = dialog.recyclerView.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, one pixel inside the first row and 50 ms apart,
        // imitate a tap; row coordinates are already relative to the RecyclerView.
        dialog.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getX() + 1, row.getY() + 1, 0));
        dialog.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getX() + 1, row.getY() + 1, 0));
        assertEquals("Axis Bank", picked[0]);
        assertEquals("net_banking_list_dialog", picked[1]);
    }
}
