// Stand-in for com.google.firebase.firestore.EventListener (firebase-firestore, which no registry
// serves): what a snapshot listener is given.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
