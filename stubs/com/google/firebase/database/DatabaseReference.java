// Stand-in for the realtime database client, which no registry here serves: see README.md.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/** A path in the JSON tree of the file that FirebaseDatabase.FILE_PROPERTY names. */
public class DatabaseReference {

    private final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the node now and delivers it on the main looper, unless the listener is removed first. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listeners.add(listener);
        Runnable delivery;
        try {
            DataSnapshot snapshot = new DataSnapshot(read());
            delivery = () -> listener.onDataChange(snapshot);
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError("Cannot read the database at " + path + ": " + e);
            delivery = () -> listener.onCancelled(error);
        }
        Runnable deliver = delivery;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.remove(listener)) {
                deliver.run();
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private Object read() throws IOException, JSONException {
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null) {
            // With the property unset, every read ends in onCancelled, whereas Firebase reads from
            // its server and needs no file.
            throw new IOException("no database file: set the system property " + FirebaseDatabase.FILE_PROPERTY);
        }
        Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(segment) : null;
            }
        }
        return node;
    }
}
