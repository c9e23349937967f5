/*
 * Runs the category screens in Robolectric against a database built for each test. useDatabase
 * writes a Wallpaper tree to a temporary JSON file and points FirebaseDatabase.FILE_PROPERTY at
 * it, and picture writes small PNG files whose file URIs serve as card URLs. ScreenRunner.open
 * starts a screen and waits for its cards. The tests then check the list the screen filled, the
 * adapter count, the drawn pictures, the spinner, the toast or the banner. The property is
 * process-wide, so every test sets it before opening a screen.
 */
package com.ZenneRa.SurbhiChandnaWallpaperCollection.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ZenneRa.SurbhiChandnaWallpaperCollection.Adapters.Content_Surbhi;
import com.ZenneRa.SurbhiChandnaWallpaperCollection.R;
import com.facebook.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

/** The category screens as the launcher opens them, each over a database file of its own. */
@RunWith(RobolectricTestRunner.class)
public class SurbhiScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void useDatabase(JSONObject wallpaper) throws Exception {
        // newFile throws if the name already exists, so useDatabase can run only once per test;
        // the folder is new for each test.
        File file = folder.newFile("database.json");
        Files.write(file.toPath(), new JSONObject().put("Wallpaper", wallpaper).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    private String picture(String name) throws Exception {
        File file = folder.newFile(name + ".png");
        // A blank 4x6 image is still a real PNG, so a non-null drawable later shows that the card
        // actually loaded it.
        ImageIO.write(new BufferedImage(4, 6, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    private static int spinner(Activity activity) {
        return activity.findViewById(R.id.p_id).getVisibility();
    }

    @Test
    public void eachScreenShowsTheCardsOfItsOwnNode() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(
                Surbhi1.class, Surbhi2.class, Surbhi3.class, Surbhi4.class, Surbhi5.class, Surbhi6.class);
        List<String> nodes = Arrays.asList(Content_Surbhi.DEFAULT_IMAGE1, Content_Surbhi.DEFAULT_IMAGE2,
                Content_Surbhi.DEFAULT_IMAGE3, Content_Surbhi.DEFAULT_IMAGE4, Content_Surbhi.DEFAULT_IMAGE5,
                Content_Surbhi.DEFAULT_IMAGE6);
        JSONObject wallpaper = new JSONObject();
        // Each node gets two children keyed a and b, and the screen is expected to list the child
        // values, not the keys.
        for (String node : nodes) {
            wallpaper.put(node, new JSONObject().put("a", picture(node + "a")).put("b", picture(node + "b")));
        }
        useDatabase(wallpaper);

        // screens and nodes are paired by index, so Surbhi3 must read DEFAULT_IMAGE3, and so on.
        for (int screen = 0; screen < screens.size(); screen++) {
            Activity activity = ScreenRunner.open(screens.get(screen));
            JSONObject node = wallpaper.getJSONObject(nodes.get(screen));
            List<String> shown = ScreenRunner.pictureList(activity);
            // Compared as sets because the order of keys in a JSONObject is not fixed, so the card
            // order can differ from insertion order.
            assertEquals(new HashSet<>(Arrays.asList(node.getString("a"), node.getString("b"))), new HashSet<>(shown));
            RecyclerView grid = activity.findViewById(R.id.recyler_view_picture);
            assertEquals(2, grid.getAdapter().getItemCount());
            assertNotNull(ScreenRunner.picture(grid, 0));
            assertNotNull(ScreenRunner.picture(grid, 1));
            // The spinner must be hidden once the data has arrived.
            assertEquals(View.GONE, spinner(activity));
        }
    }

    @Test
    public void anEmptyNodeLeavesAnEmptyGrid() throws Exception {
        // The node exists but has no children, so the screen gets data with nothing in it: no
        // cards, yet the spinner must still go.
        useDatabase(new JSONObject().put(Content_Surbhi.DEFAULT_IMAGE1, new JSONObject()));

        Activity activity = ScreenRunner.open(Surbhi1.class);

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyler_view_picture)).getAdapter().getItemCount());
        assertEquals(View.GONE, spinner(activity));
    }

    @Test
    public void aFailedReadShowsItsMessage() throws Exception {
        // No file is ever created here, so reading it fails and the screen gets onCancelled; the
        // error text includes the exception, which names this path.
        File missing = new File(folder.getRoot(), "missing.json");
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, missing.getPath());

        Activity activity = ScreenRunner.open(Surbhi2.class);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(missing.getPath()));
        assertEquals(View.GONE, spinner(activity));
        assertEquals(Collections.emptyList(), ScreenRunner.pictureList(activity));
    }

    @Test
    public void theBannerIsAddedAboveTheGrid() throws Exception {
        // An empty Wallpaper tree is enough, since only the banner is checked.
        useDatabase(new JSONObject());

        ViewGroup banner = ScreenRunner.open(Surbhi3.class).findViewById(R.id.banner_container);

        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void leavingAScreenDestroysItsBanner() throws Exception {
        useDatabase(new JSONObject());

        // Only the first four screens are checked for this.
        for (Class<? extends Activity> screen : Arrays.asList(Surbhi1.class, Surbhi2.class, Surbhi3.class, Surbhi4.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            ViewGroup banner = controller.get().findViewById(R.id.banner_container);
            // banner was taken before destroy, so its first child can still be inspected after the
            // activity is gone.
            controller.pause().stop().destroy();
            assertTrue(screen.getSimpleName(), ((AdView) banner.getChildAt(0)).isDestroyed());
        }
    }
}
