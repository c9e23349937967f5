/*
 * Checks the view binding of the photo card. inflate must expose imageAId and rightLove as the
 * very views that carry those ids in the inflated layout, and bind must fail with a message naming
 * the required id it cannot find.
 */
package com.ZenneRa.SurbhiChandnaWallpaperCollection.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ZenneRa.SurbhiChandnaWallpaperCollection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StylePhotoBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateGivesACardWithItsPictureAndLove() {
        // The FrameLayout only supplies layout parameters; with false the card is not attached to
        // it.
        StylePhotoBinding binding = StylePhotoBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);

        assertSame(binding.imageAId, binding.getRoot().findViewById(R.id.image_a_id));
        assertSame(binding.rightLove, binding.getRoot().findViewById(R.id.rightLove));
    }

    @Test
    public void bindNamesTheMissingView() {
        // This card holds image_a_id but no rightLove view, so the lookup in bind fails on
        // rightLove.
        CardView card = new CardView(context);
        ImageView picture = new ImageView(context);
        picture.setId(R.id.image_a_id);
        card.addView(picture);

        NullPointerException error = assertThrows(NullPointerException.class, () -> StylePhotoBinding.bind(card));

        // The message uses the full resource name, package:id/name, so the expected text is built
        // from the app's package.
        assertEquals("Missing required view with ID: " + context.getPackageName() + ":id/rightLove", error.getMessage());
    }
}
