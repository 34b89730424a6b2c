/*
 * Copies a finished task's outcome into a TaskCompletionSource: success sets the result and
 * failure sets the exception, while cancellation calls zza on the stored zzb instead. The trySet
 * calls leave the source unchanged if it was already completed.
 */
package com.google.android.gms.tasks;

import android.os.Handler;

public final class zzy implements OnCompleteListener {
    public zzb zzc;
    public TaskCompletionSource zzb;
    public com.google.android.gms.internal.tasks.zza zza;

    // Tasks.withTimeout (play-services-tasks 18.0.2) hands on its timeout handler, the source it
    // completes and the source's cancellation token.
    public zzy(com.google.android.gms.internal.tasks.zza handler, TaskCompletionSource source, zzb token) {
        this.zza = handler;
        this.zzb = source;
        this.zzc = token;
    }

    @Override
    public final void onComplete(Task task) {
        Handler handler = this.zza;
        TaskCompletionSource taskCompletionSource = this.zzb;
        zzb cancelCallback = this.zzc;
        // Passing null removes every pending callback and message on this handler, so queued work
        // cannot run after the task has finished.
        handler.removeCallbacksAndMessages((Object) null);
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.isCanceled()) {
            cancelCallback.zza();
        } else {
            taskCompletionSource.trySetException(task.getException());
        }
    }
}
