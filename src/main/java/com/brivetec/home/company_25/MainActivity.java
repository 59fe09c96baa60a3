/*
 * Builds Hawk storage, then fills three containers with fragments for catalogue entries 0, 1 and
 * 2: a slide show, a menu photo and a single photo. The photo fragment gets the activity as its
 * PhotoDelegate, so its close click comes back to onClickClose, which removes that fragment.
 * Fragments are added only on a fresh start, because after recreation the fragment manager
 * restores them itself.
 */
package com.brivetec.home.company_25;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivetec.home.company_25.fragment.FragmentSlideShow;
import com.brivetec.home.company_25.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_25.fragment.PhotoFragment;
import com.brivetec.home.company_25.model.HomeModel;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * Launcher: sets up Hawk and shows the first three catalogue entries, one in each fragment.
 */
public class MainActivity extends FragmentActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hawk is built before anything reads stored settings; the LocalDataSource tests launch
        // this activity just to get it built.
        Hawk.init(this).build();

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            // Needs at least three entries, since indexes 0 to 2 are read; the catalogue test
            // expects ten.
            List<HomeModel> data = new HomeModel().getHomeData();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.slideShowContainer, FragmentSlideShow.newInstance(data.get(0), 0, false))
                    .add(R.id.menu2PhotoContainer, new Menu2PhotoFragment(data.get(1)))
                    .add(R.id.photoContainer, new PhotoFragment(data.get(2), this))
                    .commit();
        }
    }

    @Override
    public void onClickClose() {
        // The fragment is looked up by container instead of kept in a field, so this also finds
        // the instance restored after recreation, and only that container is cleared.
        Fragment photo = getSupportFragmentManager().findFragmentById(R.id.photoContainer);
        getSupportFragmentManager().beginTransaction().remove(photo).commit();
    }
}
