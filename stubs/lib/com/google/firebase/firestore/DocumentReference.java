// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, which no registry
// serves). set() replaces the document in the in-memory store and returns a task that has already
// succeeded, so the listeners chained on it run on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.util.Map;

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

    /**
     * Changes the named fields of the stored document (field, value, field, value...); fails, as
     * Firestore does, when there is no document at this path.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        synchronized (firestore.documents) {
            Object document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new IllegalStateException("No document to update: " + path));
            }
            Object[] pairs = new Object[moreFieldsAndValues.length + 2];
            pairs[0] = field;
            pairs[1] = value;
            System.arraycopy(moreFieldsAndValues, 0, pairs, 2, moreFieldsAndValues.length);
            try {
                for (int i = 0; i < pairs.length; i += 2) {
                    if (document instanceof Map) {
                        ((Map<String, Object>) document).put((String) pairs[i], pairs[i + 1]);
                    } else {
                        Field declared = document.getClass().getDeclaredField((String) pairs[i]);
                        declared.setAccessible(true);
                        declared.set(document, pairs[i + 1]);
                    }
                }
            } catch (ReflectiveOperationException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(null);
    }
}
