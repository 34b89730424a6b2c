// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, which no registry
// serves). One in-memory store per process: documents are kept by their path ("Society/12/Members/7")
// for as long as the process runs, and nothing leaves the device.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    final Map<String, Object> documents = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
