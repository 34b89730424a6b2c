/*
 * Holds weakly referenced listeners for one activity and calls zzc on each listener that is still
 * alive when that activity stops. The static zza reuses the callback already registered under
 * "TaskOnStopCallback" on the activity's LifecycleFragment, or builds a new one whose constructor
 * registers itself. zzb appends listeners and onStop empties the list, so each registration fires
 * at most once.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class zzv extends LifecycleCallback {
    /**
     * Every read and write locks this list itself, so zzb and onStop never interleave.
     */
    public final List zza = new ArrayList();

    public zzv(LifecycleFragment fragment) {
        super(fragment);
        this.mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static zzv zza(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        zzv callback = (zzv) fragment.getCallbackOrNull("TaskOnStopCallback", zzv.class);
        return callback == null ? new zzv(fragment) : callback;
    }

    // Notifies every listener that is still reachable, then forgets all of them.
    @Override
    @MainThread
    public final void onStop() {
        synchronized (this.zza) {
            Iterator it = this.zza.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // A listener that has already been garbage-collected yields null here and is
                // skipped.
                zzq listener = (zzq) ((WeakReference) it.next()).get();
                if (listener != null) {
                    listener.zzc();
                }
            }
            this.zza.clear();
        }
    }

    public final void zzb(zzq listener) {
        synchronized (this.zza) {
            this.zza.add(new WeakReference(listener));
        }
    }
}
