// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, which no registry
// serves). set() replaces the document in the in-memory store and returns a task that has already
// succeeded, so the listeners chained on it run on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        synchronized (firestore.documents) {
            firestore.documents.put(path, data);
        }
        return Tasks.forResult(null);
    }
}
