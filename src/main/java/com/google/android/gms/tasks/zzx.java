package com.google.android.gms.tasks;

import java.util.concurrent.TimeoutException;

public final class zzx implements Runnable {
    public TaskCompletionSource zza;

    @Override
    public final void run() {
        // trySetException leaves an already completed task untouched instead of throwing.
        this.zza.trySetException(new TimeoutException());
    }
}
