/*
 * Shows images passed in the starting intent in a full-screen ViewPager. Each page is one
 * ImageView loaded through Universal Image Loader's shared instance. The pager opens on the
 * requested index.
 */
package com.lf.tempcore.tempModule.previewComponments.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvitor.android.dentistpi.R;

import java.util.List;

/**
 * Full-screen, swipeable preview of images. Extras: "data" (List&lt;ImageInfo&gt;, Serializable),
 * "index" (the image shown first).
 */
public class ActImagePreview extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_act_image_preview);
        // The "data" extra must be present, since getCount reads the list's size on every call.
        @SuppressWarnings("unchecked")
        final List<ImageInfo> images = (List<ImageInfo>) getIntent().getSerializableExtra("data");
        ViewPager pager = (ViewPager) findViewById(R.id.temp_image_preview_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own ImageView, so an identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is built per page and destroyItem removes it when the pager drops
                // that page, so only the pages the pager keeps stay attached.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.getInstance().displayImage(images.get(position).url, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // A missing "index" opens the first image; ViewPager clamps an index outside the list to
        // its nearest end.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
