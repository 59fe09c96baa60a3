/*
 * Robolectric tests of LocalDataSource's static getters and setters. setUp launches MainActivity
 * so that Hawk is built before LocalDataSource is used, and each test expects default values at
 * its start before storing its own. Ad settings default to empty strings and false, the lists and
 * pacing numbers to null, and the auto-interstitial date is created on first read and then
 * returned unchanged.
 */
package com.brivetec.home.company_25.localData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetec.home.company_25.MainActivityTest;
import com.brivetec.home.company_25.model.HomeModel;
import com.brivetec.home.company_25.model.MenuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    @Before
    public void setUp() {
        MainActivityTest.launch();
    }

    @Test
    public void adSettingsDefaultThenKeepWhatIsSet() {
        assertEquals("", LocalDataSource.getStartappId());
        assertEquals("", LocalDataSource.getStartappDevid());
        assertFalse(LocalDataSource.getSplashAds());

        LocalDataSource.setStartappId("app");
        LocalDataSource.setStartappDevid("dev");
        LocalDataSource.setSplashAds(true);
        assertEquals("app", LocalDataSource.getStartappId());
        assertEquals("dev", LocalDataSource.getStartappDevid());
        assertTrue(LocalDataSource.getSplashAds());
    }

    @Test
    public void listsAreNullThenKeepWhatIsStored() {
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());

        // Every field gets a non-default value, so any field that is not stored and read back
        // shows up as a mismatch in the combined list.
        HomeModel entry = new HomeModel("Room", 7, false, "<p>");
        entry.setUrl("room.png");
        entry.setText("text");
        entry.setAds(true);
        LocalDataSource.setHome(Collections.singletonList(entry));
        LocalDataSource.setMenu(Collections.singletonList(new MenuModel()));
        LocalDataSource.setMenu2(Arrays.asList(new MenuModel(), new MenuModel()));

        HomeModel kept = LocalDataSource.getHome().get(0);
        // One list of seven values checks all fields in one assertion; 7 is boxed to Integer so it
        // equals the boxed getImage result.
        assertEquals(Arrays.asList("Room", 7, false, "<p>", "room.png", "text", true),
                Arrays.asList(kept.getName(), kept.getImage(), kept.isUnlock(), kept.getHtml(),
                        kept.getUrl(), kept.getText(), kept.isAds()));
        assertEquals(1, LocalDataSource.getMenu().size());
        assertEquals(2, LocalDataSource.getMenu2().size());
    }

    @Test
    public void autoIntersPacingIsKept() {
        long before = System.currentTimeMillis();
        Date first = LocalDataSource.getAutoIntersDate();
        // The first read must give a date within a second of now, and the second read must return
        // that same date rather than a newer one.
        assertTrue(Math.abs(first.getTime() - before) < 1000);
        assertEquals(first, LocalDataSource.getAutoIntersDate());

        // Unlike the ad flags, the pacing numbers are Integer objects that start as null; a limit
        // of 3 and a count of 5 come back unchanged.
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());
        LocalDataSource.setAutoIntersLimit(3);
        LocalDataSource.setAutoIntersCount(5);
        assertEquals(Integer.valueOf(3), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(5), LocalDataSource.getAutoIntersCount());
    }
}
