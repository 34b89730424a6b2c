package com.group.diamondestate.facility;

/**
 * Tells the facility screen that a booking changed (for example, a booking was paid for), so it
 * can show the user's bookings. It keeps one listener, the last one set.
 */
public class FacilityConnector {

    private static FacilityConnector instance;
    private OnCustomStateListener listener;

    public interface OnCustomStateListener {
        void stateChanged();
    }

    public static synchronized FacilityConnector getInstance() {
        if (instance == null) instance = new FacilityConnector();
        return instance;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public void removeListener(OnCustomStateListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    /**
     * state is true when a booking was made; the listener is told either way.
     */
    public void changeState(boolean state) {
        if (listener != null) listener.stateChanged();
    }
}
