/*
 * Displays a single HomeModel picture, using the drawable resource when the model's url is empty
 * and the asset file at that url otherwise.
 */
package com.brivetec.home.company_25.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * Shows one HomeModel image. The constructor also keeps the model in the arguments bundle, so it
 * survives when the fragment is recreated.
 */
public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    /**
     * The framework uses this constructor when it recreates the fragment and then restores the
     * saved arguments bundle, which onViewCreated reads.
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the model from the arguments, not the field, because the field is null after
        // recreation. requireArguments throws IllegalStateException if no bundle was ever set.
        model = (HomeModel) requireArguments().getSerializable("data");

        ImageView imgView = view.findViewById(R.id.photoView);
        // The same source rule as the slideshow page: an empty url selects the resource id, and
        // any other value is an assets-relative path. An IOException prints its stack trace and
        // leaves the view without an image.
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
                e.printStackTrace();
            }
        }
    }
}
