/*
 * ConvenientBanner page holder. createView makes one centre-cropped ImageView per holder, and
 * UpdateUI loads that page's url string into the same view through the shared ImageLoader.
 */
package com.velvitor.android.dentistpi.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One banner page: an image loaded from the page's url.
 */
public class NetworkImageHolderView implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Relies on createView having run first, since imageView is assigned only there.
        ImageLoader.getInstance().displayImage(data, imageView);
    }
}
