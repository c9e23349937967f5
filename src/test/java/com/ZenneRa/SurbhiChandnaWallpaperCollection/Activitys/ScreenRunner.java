package com.ZenneRa.SurbhiChandnaWallpaperCollection.Activitys;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZenneRa.SurbhiChandnaWallpaperCollection.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The start, left out of the plain test run: opens the screen that -Dscreen names (Surbhi1 by
 * default) as the launcher would, lets the main looper run, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRunner {

    @Test
    public void show() throws Exception {
        // The name is looked up in this package, so -Dscreen takes a simple class name such as
        // Surbhi3; a name that is not an Activity here throws.
        Activity activity = open(Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("screen", "Surbhi1")).asSubclass(Activity.class));
        List<String> pictureList = pictureList(activity);
        RecyclerView grid = activity.findViewById(R.id.recyler_view_picture);
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("banner added: " + (banner.getChildCount() > 0 && banner.getChildAt(0) instanceof AdView));
        System.out.println("cards: " + pictureList.size());
        for (int position = 0; position < pictureList.size(); position++) {
            System.out.println("card " + (position + 1) + ": " + pictureList.get(position)
                    + " picture shown: " + (picture(grid, position) != null));
        }
        System.out.println("spinner visible: " + (activity.findViewById(R.id.p_id).getVisibility() == View.VISIBLE));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Opens the screen and gives the image loader a few seconds to show its pictures. */
    static Activity open(Class<? extends Activity> screen) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs the posted database delivery, which fills the list, before the cards are counted.
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyler_view_picture);
        int cards = pictureList(activity).size();
        // At most 50 rounds of 100 ms, about 5 seconds, stopping once every card shows a picture;
        // an empty list skips the loop.
        for (int tries = 0, shown = 0; tries < 50 && shown < cards; tries++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time must pass as well, because the picture is decoded on another thread while
            // idleFor only moves the looper clock.
            Thread.sleep(100);
            shown = 0;
            for (int position = 0; position < cards; position++) {
                shown += picture(grid, position) != null ? 1 : 0;
            }
        }
        return activity;
    }

    /** The list that the screen filled from its node, in the order shown. */
    @SuppressWarnings("unchecked")
    static List<String> pictureList(Activity activity) {
        try {
            // The field must be declared on the screen class itself, not a superclass, and
            // reachable from this package, or this ends in an AssertionError.
            return (List<String>) activity.getClass().getDeclaredField("pictureList").get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The picture that the card at the position shows, or null. */
    static Drawable picture(RecyclerView grid, int position) {
        // Null also for a card that is not laid out, such as one off screen.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((ImageView) holder.itemView.findViewById(R.id.image_a_id)).getDrawable();
    }
}
