// Stand-in for the realtime database client, which no registry here serves: see README.md.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** One node of the JSON tree as it was read; null stands for an absent node. */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(node.opt(keys.next())));
            }
        }
        return children;
    }

    /** Throws ClassCastException for a value of another type than the one asked for. */
    public <T> T getValue(Class<T> valueType) {
        // Firebase instead throws DatabaseException on a type mismatch.
        return value == null || value == JSONObject.NULL ? null : valueType.cast(value);
    }
}
