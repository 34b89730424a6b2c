// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore, which no
// registry serves): the error a snapshot listener may be given; the in-memory store gives none.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
