/*
 * Robolectric tests of MainActivity's start, close handling and recreation, plus the launch and
 * resourceOf helpers that FragmentsTest and LocalDataSourceTest reuse. launch makes any AsyncTask
 * work run on the calling thread and idles the main looper, so views are settled when it returns.
 * Image checks compare the drawable resource id Robolectric's shadow recorded, or for the scale
 * view its source width, expected 16 for entry 2.
 */
package com.brivetec.home.company_25;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brivetec.home.company_25.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity launch() {
        // The executor override is set on every launch, so each test gets tasks run inline no
        // matter which class calls it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int resourceOf(ImageView view) {
        // Robolectric's shadow records which resource id a drawable was created from, which lets
        // tests identify the image without comparing pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = launch();
    }

    @Test
    public void startShowsTheFirstThreeEntries() {
        assertTrue(Hawk.isBuilt());
        ImageView slide = activity.findViewById(R.id.slideShowContainer).findViewById(R.id.ivImage);
        ImageView menu = activity.findViewById(R.id.menu2PhotoContainer).findViewById(R.id.photoView);
        SubsamplingScaleImageView photo = activity.findViewById(R.id.photoContainer).findViewById(R.id.photoView);
        assertEquals(R.drawable.screenshot01, resourceOf(slide));
        assertEquals(R.drawable.screenshot02, resourceOf(menu));
        // Entry 2 goes to PhotoFragment's scale view, and a source width of 16 shows its image was
        // decoded.
        assertEquals(16, photo.getSWidth());
    }

    @Test
    public void closeButtonRemovesOnlyThePhoto() {
        // The close button belongs to PhotoFragment's view; its click reaches onClickClose, and
        // idling lets the removal commit.
        activity.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.photoContainer));
        assertNull(activity.findViewById(R.id.closeBtn));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.slideShowContainer));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.menu2PhotoContainer));
    }

    @Test
    public void recreatedActivityKeepsOneOfEachFragmentAndClose() {
        // recreate restores the fragments from saved state; a count of 3 shows onCreate did not
        // add a second set on top.
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        ImageView menu = activity.findViewById(R.id.menu2PhotoContainer).findViewById(R.id.photoView);
        assertEquals(R.drawable.screenshot02, resourceOf(menu));
        // Closing after recreation checks that the restored PhotoFragment still reaches an
        // activity that removes it.
        activity.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.closeBtn));
    }

    @Test
    public void catalogueHasTenNamedEntriesSixUnlocked() {
        List<HomeModel> data = new HomeModel().getHomeData();
        assertEquals(10, data.size());
        for (int i = 0; i < data.size(); i++) {
            HomeModel entry = data.get(i);
            assertEquals("Wooden Bedroom " + (i + 1), entry.getName());
            // Entries 0 to 5 are unlocked and 6 to 9 locked, and each getImage must be a drawable
            // the activity can load.
            assertEquals(i < 6, entry.isUnlock());
            assertNotNull(ContextCompat.getDrawable(activity, entry.getImage()));
        }
    }
}
