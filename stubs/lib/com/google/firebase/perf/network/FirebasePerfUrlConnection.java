// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, which no
// registry serves). It measures nothing: the connection is handed back as it is, so its streams and
// content are the connection's own.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
