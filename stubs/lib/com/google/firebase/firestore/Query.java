// Stand-in for com.google.firebase.firestore.Query (firebase-firestore, which no registry serves): the
// documents directly inside a collection of the in-memory store, optionally ordered by one field
// (documents without that field are left out, as Firestore leaves them out).
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final String field;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String path, String field, Direction direction) {
        this.firestore = firestore;
        this.path = path;
        this.field = field;
        this.direction = direction;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /**
     * This stub replaces any earlier ordering, unlike Firestore, where each orderBy call adds a
     * further sort key after the ones before it.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, field, direction);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, () -> listener.onEvent(new QuerySnapshot(documents()), null));
    }

    private List<JsonObject> documents() {
        List<JsonObject> found = new ArrayList<>();
        synchronized (firestore.documents) {
            for (Map.Entry<String, JsonObject> document : firestore.documents.entrySet()) {
                String key = document.getKey();
                if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0
                        && (field == null || document.getValue().has(field))) {
                    found.add(document.getValue().deepCopy());
                }
            }
        }
        if (field != null) {
            Comparator<JsonObject> order = (a, b) -> compare(a.get(field), b.get(field));
            found.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return found;
    }

    /**
     * Pairs that are not both numbers compare by their JSON text here, whereas Firestore sorts
     * values of different types by type first.
     */
    private static int compare(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.toString().compareTo(b.toString());
    }
}
