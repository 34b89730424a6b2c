package com.payu.socketverification.socket;

import io.socket.emitter.Emitter;

/**
 * Socket listener that hands the events received from the server
 * to a {@link SocketEventTask} run on the UI thread
 */
final class SocketEventListener implements Emitter.Listener {
    /**
     * Each listener is a new instance tied to one event constant. call() dispatches on that
     * constant.
     */
    public final UpiSocketVerifier verifier;
    public final int event;

    /*
     * Creates a new instance of {@link SocketEventListener} with
     * the reference to the {@link UpiSocketVerifier} object
     * */
    public SocketEventListener(UpiSocketVerifier verifier, int event) {
        this.verifier = verifier;
        this.event = event;
    }

    /*
     * Handles the received event on the UI thread while the activity is alive
     * */
    @Override
    public final void call(Object... args) {
        // Socket callbacks can arrive off the UI thread. Events are dropped once the activity is
        // finishing or destroyed, so nothing is posted to a dead activity.
        if (UpiSocketVerifier.getActivity(verifier) == null || UpiSocketVerifier.getActivity(verifier).isFinishing() || UpiSocketVerifier.getActivity(verifier).isDestroyed()) {
            return;
        }
        UpiSocketVerifier.getActivity(verifier).runOnUiThread(new SocketEventTask(this, args));
    }
}
