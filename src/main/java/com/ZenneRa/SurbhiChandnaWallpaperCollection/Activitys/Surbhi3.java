/*
 * Loads picture URLs once from the Firebase Realtime Database into a three-column staggered grid
 * and shows a banner ad alongside it. In onCreate the ad, the grid and its adapter are wired over
 * pictureList before the read of Wallpaper/ plus a key constant starts. The single callback
 * refills the list, shuffles it, hides the progress bar and notifies the adapter. onDestroy frees
 * the ad. It reuses the activity_surbhi1 layout.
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

public class Surbhi3 extends AppCompatActivity {

    AdapterRecyclerView recyAdapter;
    RecyclerView recyclerViewPicture;
    /**
     * The adapter receives this list while it is still empty; the database callback alone fills
     * it.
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
        // A grid of three columns scrolling vertically; the gap strategy lets items shift across
        // columns when differing heights leave holes.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerViewPicture.setLayoutManager(staggeredGridLayoutManager);
        recyAdapter = new AdapterRecyclerView(getApplicationContext(), pictureList);
        recyclerViewPicture.setAdapter(recyAdapter);

        // Node key DEFAULT_IMAGE3 is the only thing separating this activity from the others.
        referencePicture = FirebaseDatabase.getInstance().getReference("Wallpaper/" + Content_Surbhi.DEFAULT_IMAGE3 + "/");

        // The callback fires a single time with the node's present value; later edits to the node
        // do not reach it.
        referencePicture.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first keeps only this snapshot's children in the list; an empty node
                // yields an empty grid.
                pictureList.clear();
                for (DataSnapshot pictureSnapshot : snapshot.getChildren()) {

                    String pictureUrl = pictureSnapshot.getValue(String.class);
                    pictureList.add(pictureUrl);
                }
                // Randomises the order each time; for example, a, b, c might display as c, b, a.
                Collections.shuffle(pictureList);
                progressBar.setVisibility(View.GONE);
                recyAdapter.notifyDataSetChanged();
                referencePicture.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Concatenating "" turns a null message into "null". Hiding the progress bar on
                // failure too stops it from spinning forever.
                Toast.makeText(getApplicationContext(), error.getMessage() + "", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }
}
