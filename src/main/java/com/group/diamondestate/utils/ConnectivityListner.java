package com.group.diamondestate.utils;

/**
 * Holds whether the device is online, as last reported by InternetConnection, and tells the one
 * registered screen when that changes.
 */
public class ConnectivityListner {

    public interface OnCustomStateListener {
        void stateChanged();
    }

    private static ConnectivityListner instance;

    private OnCustomStateListener listener;
    private boolean state;

    private ConnectivityListner() {
    }

    public static synchronized ConnectivityListner getInstance() {
        if (instance == null) {
            instance = new ConnectivityListner();
        }
        return instance;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    // true while connected.
    public boolean getState() {
        return state;
    }

    public void changeState(boolean connected) {
        state = connected;
        if (listener != null) {
            listener.stateChanged();
        }
    }
}
