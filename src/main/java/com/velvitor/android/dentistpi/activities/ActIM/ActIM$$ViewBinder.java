/*
 * Wires the IM activity's views to its fields and its click handler. bind looks up the pager and
 * the image, text and frame of each of the four tabs in the source view, and casts each view to
 * the type of its field. It gives each frame a debouncing listener that forwards to
 * target.onClick. unbind sets every bound field back to null, so the target no longer holds the
 * views, but it leaves the listeners in place. bind must run before the activity touches any of
 * these fields.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActIM$$ViewBinder<T extends ActIM> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each value is consumed by the castView after it
        // and, for frames, by setOnClickListener, so each lookup must stay paired with the lines
        // that follow it.
        View view;
        // findRequiredView throws an exception naming the field when the id is not in the layout.
        // A renamed or removed id therefore breaks binding at once rather than leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.act_home_index1_image, "field 'act_home_index1_image'");
        target.act_home_index1_image = finder.castView(view, R.id.act_home_index1_image, "field 'act_home_index1_image'");
        view = finder.findRequiredView(source, R.id.act_home_index1_text, "field 'act_home_index1_text'");
        target.act_home_index1_text = finder.castView(view, R.id.act_home_index1_text, "field 'act_home_index1_text'");
        view = finder.findRequiredView(source, R.id.act_home_index1_frame, "field 'act_home_index1_frame' and method 'onClick'");
        target.act_home_index1_frame = finder.castView(view, R.id.act_home_index1_frame, "field 'act_home_index1_frame'");
        // The listener is attached while view still holds the frame; moving this below the next
        // lookup would put it on the next tab's image. The debouncing listener ignores further
        // clicks until the main thread has run its next queued task.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every frame routes to the same onClick, which tells the tabs apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_index2_image, "field 'act_home_index2_image'");
        target.act_home_index2_image = finder.castView(view, R.id.act_home_index2_image, "field 'act_home_index2_image'");
        view = finder.findRequiredView(source, R.id.act_home_index2_text, "field 'act_home_index2_text'");
        target.act_home_index2_text = finder.castView(view, R.id.act_home_index2_text, "field 'act_home_index2_text'");
        view = finder.findRequiredView(source, R.id.act_home_index2_frame, "field 'act_home_index2_frame' and method 'onClick'");
        target.act_home_index2_frame = finder.castView(view, R.id.act_home_index2_frame, "field 'act_home_index2_frame'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The third tab uses the index4 ids. The tab ids run index1, index2, index4, index5, and
        // onClick maps them to pages 0 through 3.
        view = finder.findRequiredView(source, R.id.act_home_index4_image, "field 'act_home_index4_image'");
        target.act_home_index4_image = finder.castView(view, R.id.act_home_index4_image, "field 'act_home_index4_image'");
        view = finder.findRequiredView(source, R.id.act_home_index4_text, "field 'act_home_index4_text'");
        target.act_home_index4_text = finder.castView(view, R.id.act_home_index4_text, "field 'act_home_index4_text'");
        view = finder.findRequiredView(source, R.id.act_home_index4_frame, "field 'act_home_index4_frame' and method 'onClick'");
        target.act_home_index4_frame = finder.castView(view, R.id.act_home_index4_frame, "field 'act_home_index4_frame'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_index5_image, "field 'act_home_index5_image'");
        target.act_home_index5_image = finder.castView(view, R.id.act_home_index5_image, "field 'act_home_index5_image'");
        view = finder.findRequiredView(source, R.id.act_home_index5_text, "field 'act_home_index5_text'");
        target.act_home_index5_text = finder.castView(view, R.id.act_home_index5_text, "field 'act_home_index5_text'");
        view = finder.findRequiredView(source, R.id.act_home_index5_frame, "field 'act_home_index5_frame' and method 'onClick'");
        target.act_home_index5_frame = finder.castView(view, R.id.act_home_index5_frame, "field 'act_home_index5_frame'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this, any use of these fields throws a NullPointerException until bind runs again.
        target.mViewPager = null;
        target.act_home_index1_image = null;
        target.act_home_index1_text = null;
        target.act_home_index1_frame = null;
        target.act_home_index2_image = null;
        target.act_home_index2_text = null;
        target.act_home_index2_frame = null;
        target.act_home_index4_image = null;
        target.act_home_index4_text = null;
        target.act_home_index4_frame = null;
        target.act_home_index5_image = null;
        target.act_home_index5_text = null;
        target.act_home_index5_frame = null;
    }
}
