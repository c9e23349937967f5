/*
 * Shows a three-column staggered grid of picture URLs read once from the Firebase Realtime
 * Database, with a banner ad above or below it. onCreate builds the ad, the grid and its adapter
 * over pictureList, then starts a one-time read of Wallpaper/ plus a key constant. The read
 * callback refills pictureList, shuffles it, hides the progress bar and notifies the adapter.
 * onDestroy releases the ad.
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

public class Surbhi1 extends AppCompatActivity {

    AdapterRecyclerView recyAdapter;
    RecyclerView recyclerViewPicture;
    /**
     * Starts empty and is handed to the adapter in onCreate; only the database callback fills it.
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
        // Three columns stacked vertically; the gap strategy lets the manager move items between
        // columns to close gaps left by items of differing heights.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerViewPicture.setLayoutManager(staggeredGridLayoutManager);
        recyAdapter = new AdapterRecyclerView(getApplicationContext(), pictureList);
        recyclerViewPicture.setAdapter(recyAdapter);

        // Wallpaper/ followed by DEFAULT_IMAGE1; the other numbered activities differ only in this
        // key.
        referencePicture = FirebaseDatabase.getInstance().getReference("Wallpaper/" + Content_Surbhi.DEFAULT_IMAGE1 + "/");

        // With a single-value listener, the callback runs once with the node's current contents
        // and is not called again for later changes.
        referencePicture.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first leaves the list holding exactly this snapshot's children; a node
                // with no children leaves the grid blank.
                pictureList.clear();
                for (DataSnapshot pictureSnapshot : snapshot.getChildren()) {

                    String pictureUrl = pictureSnapshot.getValue(String.class);
                    pictureList.add(pictureUrl);
                }
                // The order is random on each load, so children a, b, c may show as c, a, b.
                Collections.shuffle(pictureList);
                progressBar.setVisibility(View.GONE);
                recyAdapter.notifyDataSetChanged();
                referencePicture.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Appending "" turns a null message into the text "null". The progress bar is
                // hidden on failure as well as on success.
                Toast.makeText(getApplicationContext(), error.getMessage() + "", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
