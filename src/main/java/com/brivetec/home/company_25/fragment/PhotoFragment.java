/*
 * Shows a HomeModel picture in a view that can be zoomed and reports taps on the close button to a
 * PhotoDelegate, which decides what closing means.
 */
package com.brivetec.home.company_25.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_25.PhotoDelegate;
import com.brivetec.home.company_25.R;
import com.brivetec.home.company_25.model.HomeModel;

/**
 * Full image view that can be zoomed, using SubsamplingScaleImageView, with a close button. The
 * model is kept in the arguments bundle; a recreated fragment closes through its activity.
 */
public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * Only the constructor sets this. It is not written to the bundle, so it is null whenever the
     * framework rebuilds the fragment with the no-argument constructor.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (HomeModel) requireArguments().getSerializable("data");
        if (delegate == null) {
            // The cast throws ClassCastException if the host activity does not implement
            // PhotoDelegate.
            delegate = (PhotoDelegate) requireActivity();
        }

        SubsamplingScaleImageView imgView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment does not remove itself here. Whatever happens on close is up to the
                // delegate.
                delegate.onClickClose();
            }
        });

        // An empty url loads the drawable by resource id, and otherwise the url is read as a path
        // inside the assets folder. SubsamplingScaleImageView opens and decodes the source itself,
        // so there is no stream to close and no IOException to catch here.
        if (model.getUrl().equals("")) {
            imgView.setImage(ImageSource.resource(model.getImage()));
        }else {
            imgView.setImage(ImageSource.asset(model.getUrl()));
        }
    }
}
