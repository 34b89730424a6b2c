// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, which no registry
// serves). Writes change the in-memory store at once and return tasks that have already finished, so
// the listeners chained on them run on the main thread; snapshot listeners hear of every write.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with the object's fields. */
    public Task<Void> set(Object data) {
        firestore.write(path, FirebaseFirestore.GSON.toJsonTree(data).getAsJsonObject());
        return Tasks.forResult(null);
    }

    /**
     * Changes the named fields of the stored document (field, value, field, value...); fails, as
     * Firestore does, when there is no document at this path.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        JsonObject document;
        synchronized (firestore.documents) {
            document = firestore.documents.get(path);
        }
        if (document == null) {
            return Tasks.forException(new IllegalStateException("No document to update: " + path));
        }
        document = document.deepCopy();
        document.add(field, FirebaseFirestore.GSON.toJsonTree(value));
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            document.add((String) moreFieldsAndValues[i], FirebaseFirestore.GSON.toJsonTree(moreFieldsAndValues[i + 1]));
        }
        firestore.write(path, document);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, () -> {
            JsonObject document;
            synchronized (firestore.documents) {
                document = firestore.documents.get(path);
            }
            listener.onEvent(new DocumentSnapshot(document == null ? null : document.deepCopy()), null);
        });
    }
}
