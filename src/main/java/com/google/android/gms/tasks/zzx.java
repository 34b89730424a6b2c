package com.google.android.gms.tasks;

import java.util.concurrent.TimeoutException;

public final class zzx implements Runnable {
    public TaskCompletionSource zza;

    // Tasks.withTimeout (play-services-tasks 18.0.2) makes the timeout with the task's source.
    public zzx(TaskCompletionSource source) {
        this.zza = source;
    }

    @Override
    public final void run() {
        // trySetException leaves an already completed task untouched instead of throwing.
        this.zza.trySetException(new TimeoutException());
    }
}
