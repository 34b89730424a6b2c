// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, which no registry
// serves): one document's fields as read from the in-memory store, or none.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class DocumentSnapshot {

    private final JsonObject fields;

    DocumentSnapshot(JsonObject fields) {
        this.fields = fields;
    }

    /** The document as an object of the given class, or null when there is no document. */
    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : FirebaseFirestore.GSON.fromJson(fields, valueType);
    }
}
