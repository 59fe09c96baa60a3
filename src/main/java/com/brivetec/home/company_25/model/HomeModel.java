/*
 * A serializable data holder for one picture entry: a name, a drawable resource id, an unlock
 * flag, an HTML string, an asset url, a caption text and an ads flag. Serializable lets the
 * fragments put it into argument bundles with putSerializable. Those fragments read an empty url
 * as "show the resource id" and any other url as an asset path. getHomeData builds the fixed
 * starter list.
 */
package com.brivetec.home.company_25.model;

import com.brivetec.home.company_25.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    private String Name = "";
    /**
     * Drawable resource id. It stays 0 unless a constructor or setImage sets it, so url-only
     * entries have no usable resource.
     */
    private int Image;
    private boolean unlock = true;
    private String html = "";
    /**
     * The empty default routes display to Image. Only the url constructors and setUrl select an
     * asset instead.
     */
    private String url = "";
    /**
     * Unlike the other strings, this defaults to null, so callers should check before using it.
     */
    private String text;
    /**
     * Set only through HomeModel(boolean) or setAds, and false otherwise.
     */
    private boolean isAds = false;

    public HomeModel() {
    }

    /**
     * The url stays empty, so the fragments display this entry from the resource id.
     */
    public HomeModel(int image) {
        Image = image;
    }

    /**
     * Image stays 0 here, so the url must name an existing asset for the entry to display.
     */
    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Builds a new list on every call and ignores this instance's own fields. It holds ten entries
     * for screenshot01 to screenshot10: the first six are unlocked and the last four locked. Html
     * and url are all empty, so every entry shows from its resource id.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> data = new ArrayList<>();

        data.add(new HomeModel("Wooden Bedroom 1", R.drawable.screenshot01, true, ""));
        data.add(new HomeModel("Wooden Bedroom 2",R.drawable.screenshot02, true, ""));
        data.add(new HomeModel("Wooden Bedroom 3",R.drawable.screenshot03, true, ""));
        data.add(new HomeModel("Wooden Bedroom 4",R.drawable.screenshot04, true, ""));
        data.add(new HomeModel("Wooden Bedroom 5",R.drawable.screenshot05, true, ""));
        data.add(new HomeModel("Wooden Bedroom 6",R.drawable.screenshot06, true, ""));
        data.add(new HomeModel("Wooden Bedroom 7",R.drawable.screenshot07, false, ""));
        data.add(new HomeModel("Wooden Bedroom 8",R.drawable.screenshot08, false, ""));
        data.add(new HomeModel("Wooden Bedroom 9",R.drawable.screenshot09, false, ""));
        data.add(new HomeModel("Wooden Bedroom 10",R.drawable.screenshot10, false, ""));

        return data;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
