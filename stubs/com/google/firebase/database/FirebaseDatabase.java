// Stand-in for the realtime database client, which no registry here serves: see README.md.
// The whole database is one JSON tree in the file named by the system property below.
package com.google.firebase.database;

public class FirebaseDatabase {

    /** The system property that names the JSON file holding the database. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * No path check here, unlike Firebase, which throws DatabaseException for . # $ [ or ].
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
