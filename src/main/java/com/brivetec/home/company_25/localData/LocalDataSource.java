/*
 * Stores app settings and cached content lists in Hawk, a persistent key-value store, through
 * static setter and getter pairs that share one key each. Each setter writes straight to storage,
 * and each getter reads by key, so values outlive the process. Most getters fall back to a default
 * when nothing is stored, and the date getter writes one on first use.
 */
package com.brivetec.home.company_25.localData;

import com.brivetec.home.company_25.model.HomeModel;
import com.brivetec.home.company_25.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    /**
     * Storage keys. Changing one of these strings leaves data saved under the old key unread.
     */
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";

    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setStartappDevid(String startappDevid) {
        Hawk.put(STARTAPP_DEVID, startappDevid);
    }

    /**
     * Both ID getters return an empty string until the matching setter has run.
     */
    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String startappId) {
        Hawk.put(STARTAPP_ID, startappId);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    /**
     * Returns false until setSplashAds stores a value.
     */
    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> homeData) {
        Hawk.put(HOME, homeData);
    }

    /**
     * Returns null when no list is stored, so callers must check before iterating.
     */
    public static List<HomeModel> getHome() {
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> menuData) {
        Hawk.put(MENU, menuData);
    }

    public static List<MenuModel> getMenu() {
        // With nothing stored, this returns null just like the default on the next line would.
        // getMenu2 behaves the same way for its own key.
        if (Hawk.get(MENU) == null) {
            return null;
        }
        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> menuData) {
        Hawk.put(MENU2, menuData);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null) {
            return null;
        }
        return Hawk.get(MENU2, null);
    }

    public static void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    /**
     * On the first call with nothing stored, this saves the current time. Later calls then return
     * that same instant until setAutoIntersDate replaces it.
     */
    public static Date getAutoIntersDate() {
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }

        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer limit) {
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    public static Integer getAutoIntersLimit() {
        // Unlike the getters above, the limit and count getters pass no fallback. They return
        // Integer, so an unset value should be checked before unboxing to int.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer count) {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount() {
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
