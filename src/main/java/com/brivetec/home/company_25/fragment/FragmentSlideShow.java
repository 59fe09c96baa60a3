/*
 * Shows one slideshow page: the HomeModel picture passed in through the arguments bundle, loaded
 * from a drawable resource or from an asset file. onViewCreated reads the model, the page position
 * and the translation flag from the bundle that newInstance builds, then optionally shifts the
 * page sideways before filling the image.
 */
package com.brivetec.home.company_25.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_25.R;
import com.brivetec.home.company_25.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * Packs the model, page index and translation flag into arguments rather than fields, so the
     * values survive when the system recreates the fragment.
     */
    public static final FragmentSlideShow newInstance(HomeModel data, int position, boolean setTranslation) {
        FragmentSlideShow fragment = new FragmentSlideShow();

        Bundle bundle = new Bundle(2);
        bundle.putInt("position", position);
        bundle.putSerializable("data", data);
        bundle.putBoolean("setTranslation", setTranslation);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().getSerializable("data") != null) {
                    model = (HomeModel) getArguments().getSerializable("data");
            }

            // getInt gives 0 when the key is missing, so an absent position leaves the field at 0.
            // A stored -1 is skipped and also leaves position at 0.
            if (getArguments().getInt("position") != -1) {
                position = getArguments().getInt("position");
            }

            // getBoolean gives false when the key is missing, so no translation is applied.
            setTranslation = getArguments().getBoolean("setTranslation");
        }

        ImageView imgView = view.findViewById(R.id.ivImage);
        // Once the page is laid out, shifts it left by its own width for each position. For
        // example, width 1080 and position 2 give -2160.
        if (setTranslation) {
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));
        }

        // An empty url means the picture is the drawable resource id in getImage. Otherwise the
        // url is a path inside the app's assets folder. If the asset cannot be opened, the error
        // is logged under the tag "errorImage" and the ImageView keeps whatever the layout gave
        // it.
        if (model.getUrl().equals("")) {
            Drawable img = ContextCompat.getDrawable(getContext(), model.getImage());
            imgView.setImageDrawable(img);

        }else {
            try {
                InputStream ims = getContext().getAssets().open(model.getUrl());
                Drawable img = Drawable.createFromStream(ims, null);
                imgView.setImageDrawable(img);
                ims.close();
            } catch(IOException e){
                Log.e("errorImage", "= "+ e.getMessage());
            }
        }
    }
}
