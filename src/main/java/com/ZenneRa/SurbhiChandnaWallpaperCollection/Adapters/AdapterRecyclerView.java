/*
 * Turns each URL string in the list into one photo card: onCreateViewHolder inflates a
 * StylePhotoBinding per card, and onBindViewHolder has Picasso load the URL at that position into
 * the card's image view. The item count and every bind read the caller's list directly, with no
 * copy of it.
 */
package com.ZenneRa.SurbhiChandnaWallpaperCollection.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ZenneRa.SurbhiChandnaWallpaperCollection.databinding.StylePhotoBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows one photo card per picture URL. The list is kept by reference: the screens fill it in
 * place and then call notifyDataSetChanged.
 */
public class AdapterRecyclerView extends RecyclerView.Adapter<AdapterRecyclerView.PhotoHolder> {

    private final Context context;
    private final List<String> pictureList;

    public AdapterRecyclerView(Context context, List<String> pictureList) {
        this.context = context;
        this.pictureList = pictureList;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card must not be attached here, because RecyclerView attaches each holder's view
        // itself; the parent is passed only for layout parameters.
        return new PhotoHolder(StylePhotoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // The load runs asynchronously, and into() on a recycled holder replaces the earlier
        // request for the same ImageView, so an old position's picture does not land on this card.
        Picasso.with(context).load(pictureList.get(position)).into(holder.binding.imageAId);
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is kept so that binding a card reaches the image view without a lookup.
         */
        final StylePhotoBinding binding;

        PhotoHolder(StylePhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
