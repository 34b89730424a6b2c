// Stand-in for com.google.firebase.firestore.ListenerRegistration (firebase-firestore, which no
// registry serves): stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
