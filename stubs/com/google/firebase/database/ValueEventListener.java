// Stand-in for the realtime database client, which no registry here serves: see README.md.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Receives one read of a node: its data, or the error that kept it from being read. */
public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
