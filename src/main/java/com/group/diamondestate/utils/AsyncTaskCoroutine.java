package com.group.diamondestate.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * An AsyncTask-like base: execute() runs onPreExecute on the calling thread,
 * doInBackground on a new thread, then posts onPostExecute with its result to the main looper.
 */
public abstract class AsyncTaskCoroutine<Params, Result> {

    public void onPreExecute() {
    }

    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        onPreExecute();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Result result = doInBackground(params);
            mainHandler.post(() -> onPostExecute(result));
        }).start();
    }
}
