package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Shows a guide logo in a round image view: the logo fits inside the circle, while placeholder and
 * error images fill it. Picasso keeps targets only weakly, so the target is kept as a tag on its
 * view while it loads.
 */
public class GuideCircleIconTarget implements Target {

    private final RoundedImageView view;

    public GuideCircleIconTarget(RoundedImageView view) {
        this.view = view;
        view.setTag(R.id.guide_circle_icon_target, this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(placeHolderDrawable);
    }
}
