package com.intuit.sdp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The committed sdp R table: each of its ids is the resource of its own name in the app's resource table. */
@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everySdpIdResolvesToItsOwnDimen() throws Exception {
        Resources resources = ApplicationProvider.getApplicationContext().getResources();
        for (Field field : R.dimen.class.getFields()) {
            assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
        }
    }
}
