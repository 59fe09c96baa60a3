/*
 * Robolectric tests that put each fragment alone in the slide-show container of a launched
 * MainActivity and inspect the view it builds. Two fixture entries cover both image sources: a
 * drawable resource id, and an asset file name whose decoded bitmap is expected to be 8 pixels
 * wide. Further cases check that a missing asset leaves the image empty, that the slide show
 * shifts itself sideways by its width times its position, and that PhotoFragment decodes an asset
 * into its scale view.
 */
package com.brivetec.home.company_25;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.brivetec.home.company_25.fragment.FragmentSlideShow;
import com.brivetec.home.company_25.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_25.fragment.PhotoFragment;
import com.brivetec.home.company_25.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    private static final HomeModel RESOURCE = new HomeModel(R.drawable.screenshot05);
    private static final HomeModel ASSET = new HomeModel("photo.png");

    /** Puts the fragment in MainActivity's first container and returns its view. */
    private static View show(Fragment fragment) {
        MainActivity activity = MainActivityTest.launch();
        // replace swaps out the slide show MainActivity already added, and commitNow runs the
        // transaction at once so the view exists before the looper is idled for posted work.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.slideShowContainer, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static int assetWidth(ImageView view) {
        // The pixel width of the decoded bitmap tells an asset load apart from a resource load
        // without comparing pixels.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void slideShowShowsResourceOrAsset() {
        ImageView fromResource = show(FragmentSlideShow.newInstance(RESOURCE, 0, false)).findViewById(R.id.ivImage);
        ImageView fromAsset = show(FragmentSlideShow.newInstance(ASSET, 0, false)).findViewById(R.id.ivImage);
        assertEquals(R.drawable.screenshot05, MainActivityTest.resourceOf(fromResource));
        assertEquals(8, assetWidth(fromAsset));
    }

    @Test
    public void slideShowWithMissingAssetStaysEmpty() {
        View view = show(FragmentSlideShow.newInstance(new HomeModel("missing.png"), 0, false));
        assertNull(((ImageView) view.findViewById(R.id.ivImage)).getDrawable());
    }

    @Test
    public void slideShowShiftsByWidthTimesPosition() {
        View view = show(FragmentSlideShow.newInstance(RESOURCE, 2, true));
        assertTrue(view.getWidth() > 0);
        // Position 2 means a view 100 pixels wide must sit at translationX -200; a zero delta
        // works because the product is exact.
        assertEquals(-2f * view.getWidth(), view.getTranslationX(), 0f);
    }

    @Test
    public void menuPhotoShowsResourceOrAsset() {
        ImageView fromResource = show(new Menu2PhotoFragment(RESOURCE)).findViewById(R.id.photoView);
        ImageView fromAsset = show(new Menu2PhotoFragment(ASSET)).findViewById(R.id.photoView);
        assertEquals(R.drawable.screenshot05, MainActivityTest.resourceOf(fromResource));
        assertEquals(8, assetWidth(fromAsset));
    }

    @Test
    public void photoLoadsAsset() {
        // A null delegate is enough here because nothing clicks close.
        View view = show(new PhotoFragment(ASSET, null));
        assertEquals(8, ((SubsamplingScaleImageView) view.findViewById(R.id.photoView)).getSWidth());
    }
}
