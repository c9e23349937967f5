/*
 * Reads picture URLs once from the Firebase Realtime Database and shows them in a three-column
 * staggered grid, with a banner ad. It inflates activity_surbhi1, so the views found here come
 * from that layout. onCreate prepares the ad, the grid and an adapter over pictureList before
 * starting a one-time read of Wallpaper/ plus a key constant. The callback repopulates and
 * shuffles the list, hides the progress bar and notifies the adapter.
 */
package com.ZenneRa.SurbhiChandnaWallpaperCollection.Activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ZenneRa.SurbhiChandnaWallpaperCollection.Adapters.AdapterRecyclerView;
import com.ZenneRa.SurbhiChandnaWallpaperCollection.Adapters.Content_Surbhi;
import com.ZenneRa.SurbhiChandnaWallpaperCollection.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Surbhi6 extends AppCompatActivity {

    AdapterRecyclerView recyAdapter;
    RecyclerView recyclerViewPicture;
    /**
     * The adapter is given this list while it is still empty; only the read callback fills it.
     */
    List<String> pictureList = new ArrayList<>();
    DatabaseReference referencePicture;
    ProgressBar progressBar;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surbhi1);

        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        progressBar = findViewById(R.id.p_id);
        recyclerViewPicture = findViewById(R.id.recyler_view_picture);

        recyclerViewPicture.setHasFixedSize(true);
        recyclerViewPicture.setDrawingCacheEnabled(true);
        recyclerViewPicture.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        recyclerViewPicture.setItemViewCacheSize(8);
        // Three columns running vertically; the gap strategy shifts items across columns to close
        // holes left by items of varied height.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerViewPicture.setLayoutManager(staggeredGridLayoutManager);
        recyAdapter = new AdapterRecyclerView(getApplicationContext(), pictureList);
        recyclerViewPicture.setAdapter(recyAdapter);

        // Uses the node key DEFAULT_IMAGE6; every other step matches the other numbered
        // activities.
        referencePicture = FirebaseDatabase.getInstance().getReference("Wallpaper/" + Content_Surbhi.DEFAULT_IMAGE6 + "/");

        // The callback runs once with the node's current contents and does not hear about later
        // changes.
        referencePicture.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first means the list holds only this snapshot's children; with none,
                // the grid stays empty.
                pictureList.clear();
                for (DataSnapshot pictureSnapshot : snapshot.getChildren()) {

                    String pictureUrl = pictureSnapshot.getValue(String.class);
                    pictureList.add(pictureUrl);
                }
                // Random order per load; for example, children a, b, c might display as c, a, b.
                Collections.shuffle(pictureList);
                progressBar.setVisibility(View.GONE);
                recyAdapter.notifyDataSetChanged();
                referencePicture.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // The + "" turns a null message into "null". The progress bar is hidden on failure
                // too, so the spinner always stops.
                Toast.makeText(getApplicationContext(), error.getMessage() + "", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Frees the banner ad before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }
}
