/*
 * Checks Tasks.withTimeout with two tasks under the same five-second limit. A task completed in
 * time passes its result through, and one never completed fails with a TimeoutException.
 * Robolectric's main looper lets the test move time forward instead of waiting in real time.
 */
package com.google.android.gms.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tasks.withTimeout, served by play-services-tasks, runs through the first commit's zzx (the timeout) and zzy (the result). */
@RunWith(RobolectricTestRunner.class)
public class TasksWithTimeoutTest {

    @Test
    public void aTaskThatCompletesInTimeAnswersItsResultAndOneThatDoesNotTimesOut() {
        TaskCompletionSource<String> answered = new TaskCompletionSource<>();
        TaskCompletionSource<String> silent = new TaskCompletionSource<>();
        Task<String> inTime = Tasks.withTimeout(answered.getTask(), 5, TimeUnit.SECONDS);
        Task<String> late = Tasks.withTimeout(silent.getTask(), 5, TimeUnit.SECONDS);

        answered.setResult("token");
        // Idling the main looper for six simulated seconds moves past the five-second limit, which
        // the late task's assertions below depend on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // getResult throws unless the task succeeded, so this line also proves the in-time task
        // completed.
        assertEquals("token", inTime.getResult());
        assertFalse(late.isSuccessful());
        assertTrue(late.getException() instanceof TimeoutException);
    }
}
