/*
 * Binds the style_photo layout, rooted at a CardView, to typed fields for its image and text
 * children. Both inflate overloads build the view tree and hand it to bind, which finds each child
 * by id and either returns the binding or throws naming the missing id.
 */
package com.ZenneRa.SurbhiChandnaWallpaperCollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ZenneRa.SurbhiChandnaWallpaperCollection.R;

public final class StylePhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageAId;

  @NonNull
  public final TextView rightLove;

  private StylePhotoBinding(@NonNull CardView rootView, @NonNull ImageView imageAId,
      @NonNull TextView rightLove) {
    this.rootView = rootView;
    this.imageAId = imageAId;
    this.rightLove = rightLove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StylePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StylePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind gets the layout's own
    // root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.style_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StylePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.image_a_id;
      ImageView imageAId = ViewBindings.findChildViewById(rootView, id);
      if (imageAId == null) {
        break missingId;
      }

      id = R.id.rightLove;
      TextView rightLove = ViewBindings.findChildViewById(rootView, id);
      if (rightLove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new StylePhotoBinding((CardView) rootView, imageAId, rightLove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
