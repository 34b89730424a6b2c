/*
 * Tests the event gallery opened through a gallery notification on a seeded dashboard. Of four
 * seeded events, two in society 1 have photos, so the album list shows two. A date-picker filter
 * narrows the albums to one month and a clear control restores them. Tapping a photo starts
 * GalleryViewActivity with the tapped index, and the test builds that activity from the captured
 * intent to check its pager.
 */
package com.group.diamondestate.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The event gallery from a gallery notification: albums, the month filter, a photo opened full screen. */
@RunWith(RobolectricTestRunner.class)
public class NewGalleryFragmentTest {

    /**
     * Only "Garden day" (two photos) and "Diwali" (one photo) are in society 1 and have photos.
     * "No photos" has an empty gallery and "Elsewhere" is in society 2, so two albums are
     * expected.
     */
    private static final String GALLERIES = "[{\"society_id\":\"1\",\"event_title\":\"Garden day\",\"gallery\":["
            + "{\"gallery_id\":\"1\",\"gallery_photo\":\"a.jpg\",\"upload_date\":\"2024-01-05\"},"
            + "{\"gallery_id\":\"2\",\"gallery_photo\":\"b.jpg\",\"upload_date\":\"2024-01-05\"}]},"
            + "{\"society_id\":\"1\",\"event_title\":\"Diwali\",\"gallery\":[{\"gallery_id\":\"3\",\"gallery_photo\":\"c.jpg\",\"upload_date\":\"2024-11-01\"}]},"
            + "{\"society_id\":\"1\",\"event_title\":\"No photos\",\"gallery\":[]},"
            + "{\"society_id\":\"2\",\"event_title\":\"Elsewhere\",\"gallery\":[{\"gallery_id\":\"4\",\"gallery_photo\":\"d.jpg\",\"upload_date\":\"2024-01-05\"}]}]";

    @Test
    public void albumsFilterByMonthAndOpenAPhoto() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("galleries", GALLERIES);
        // the fragment keeps only an answer that comes once it is on screen, as over a real network
        synchronized (SignedInUser.server) {
            // The notification is forwarded while the lock on the server object is held, and the
            // block releases it only once the fragment is visible.
            dashboard.forwardNotification("gallery");
            SignedInUser.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof NewGalleryFragment
                    && dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").isVisible());
        }
        NewGalleryFragment gallery = (NewGalleryFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView albums = gallery.recyclerView;
        // Up to eight waits, stopping as soon as an adapter is set, for when a single wait is too
        // short for the reply.
        for (int i = 0; i < 8 && albums.getAdapter() == null; i++) SignedInUser.waitFor(() -> albums.getAdapter() != null);
        assertEquals(2, albums.getAdapter().getItemCount());

        SignedInUser.click(gallery.fabSelectDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 10 is the eleventh month. Only the Diwali album
        // has an upload in month 11, which leaves one album.
        picker.updateDate(2024, 10, 1);
        SignedInUser.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Choosing a month also shows the clear control, checked next.
        assertEquals(1, albums.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.clearDateFilter.getVisibility());

        // Clearing the filter brings both albums back.
        SignedInUser.click(gallery.clearDateFilter);
        assertEquals(2, albums.getAdapter().getItemCount());
        // Child 0 is the first album, Garden day, whose inner list holds its two photos; child 1
        // of that list is the second photo.
        RecyclerView photos = albums.getChildAt(0).findViewById(R.id.recyImages);
        SignedInUser.click(photos.getChildAt(1).findViewById(R.id.image));

        Intent viewer = shadowOf(dashboard).getNextStartedActivity();
        // The tapped photo's index, 1, travels as the "pos" extra.
        assertEquals(1, viewer.getIntExtra("pos", 0));
        // The started activity is only recorded, so it is built from the captured intent: two
        // pages for the album's two photos, opened at page 1.
        GalleryViewActivity view = org.robolectric.Robolectric.buildActivity(GalleryViewActivity.class, viewer).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = view.findViewById(R.id.viewPagerGallery);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
