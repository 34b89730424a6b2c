// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, which no registry
// serves). One in-memory store per process: documents are kept by their path ("Society/12/Members/7")
// as their fields in JSON, as Firestore keeps them, and nothing leaves the device. Snapshot listeners
// are called on the main thread when they are added and after every write to what they watch.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    static final Gson GSON = new Gson();
    private static FirebaseFirestore instance;

    final Map<String, JsonObject> documents = new TreeMap<>();
    private final List<Listening> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * Drops every document and listener: with no server behind it, the local store is all there is
     * (Firestore asks for its listeners to be stopped first).
     */
    public Task<Void> clearPersistence() {
        synchronized (documents) {
            documents.clear();
        }
        listeners.clear();
        return Tasks.forResult(null);
    }

    /** Stores (or, for null, deletes) the document and tells the listeners of it and of its collection. */
    void write(String path, JsonObject fields) {
        synchronized (documents) {
            if (fields == null) {
                documents.remove(path);
            } else {
                documents.put(path, fields);
            }
        }
        String collection = path.substring(0, path.lastIndexOf('/'));
        for (Listening listening : new ArrayList<>(listeners)) {
            if (listening.path.equals(path) || listening.path.equals(collection)) {
                new Handler(Looper.getMainLooper()).post(listening);
            }
        }
    }

    /** Registers a listener of a document or collection path; it gets a first snapshot straight away. */
    ListenerRegistration listen(String path, Runnable deliver) {
        Listening listening = new Listening(path, deliver);
        listeners.add(listening);
        new Handler(Looper.getMainLooper()).post(listening);
        return listening;
    }

    private class Listening implements ListenerRegistration, Runnable {
        final String path;
        final Runnable deliver;

        Listening(String path, Runnable deliver) {
            this.path = path;
            this.deliver = deliver;
        }

        @Override
        public void run() {
            if (listeners.contains(this)) {
                deliver.run();
            }
        }

        @Override
        public void remove() {
            listeners.remove(this);
        }
    }
}
