/*
 * Checks the SOS sound's lifecycle. A pushed SOS message makes the dashboard start the alert
 * screen, and the alert starts the sound service. The service's playback ends by itself, plays
 * again on a second start command, and is stopped once the alert is closed and the service
 * destroyed.
 */
package com.group.diamondestate.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.sos.SOSAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The SOS beep: a pushed SOS opens the alert, which starts it playing; closing the alert stops it. */
@RunWith(RobolectricTestRunner.class)
public class SosSoundServiceTest {

    @Test
    public void aPushedSosBeepsUntilClosed() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();
        // Robolectric's media player needs media info for a source before it can prepare it. Here
        // every source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SignedInUser.push("callVid", "4", "society_id", "1", "sos_by", "A-101", "sos_title", "Fire", "otime", "10:00");
        org.robolectric.android.controller.ActivityController<SOSAlertActivity> alert =
                Robolectric.buildActivity(SOSAlertActivity.class, SignedInUser.waitForStart(dashboard)).setup();
        SOSAlertActivity sos = alert.get();
        // Robolectric only records the service start that the alert requests. The service is
        // therefore built by hand from that same intent.
        Intent started = shadowOf(sos).getNextStartedService();
        assertEquals(SosSoundService.class.getName(), started.getComponent().getClassName());

        // startCommand passes flags 0 and start id 1; the second command further down uses start
        // id 2.
        ServiceController<SosSoundService> controller = Robolectric.buildService(SosSoundService.class, started).create().startCommand(0, 1);
        SosSoundService service = controller.get();
        assertTrue(service.mediaPlayer.isPlaying());
        // the four beeps end; a second SOS while the alert is open beeps again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(service.mediaPlayer.isPlaying());
        controller.startCommand(0, 2);
        assertTrue(service.mediaPlayer.isPlaying());

        SignedInUser.click(sos.findViewById(com.group.diamondestate.R.id.btnPlainAction));
        assertTrue(sos.isFinishing());
        // Finishing only marks the activity. The alert is then driven through pause, stop and
        // destroy so that its teardown stops the service, and that stop is read from the recorded
        // stopped services.
        alert.pause().stop().destroy();
        assertEquals(SosSoundService.class.getName(), shadowOf(sos).getNextStoppedService().getComponent().getClassName());
        // The recorded stop does not run the service's own teardown under Robolectric, so the
        // service is destroyed through its controller before playback is checked.
        controller.destroy();
        assertFalse(service.mediaPlayer.isPlaying());
    }
}
