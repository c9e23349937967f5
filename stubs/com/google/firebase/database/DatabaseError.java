// Stand-in for the realtime database client, which no registry here serves: see README.md.
package com.google.firebase.database;

/** Why a read failed. */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
