/*
 * Connects the personal videos screen's views to its fields when the screen is bound, and clears
 * those fields on unbind. Each lookup is by layout id. The push and buy tab layouts both send
 * their clicks to the target's OnViewClicked, which switches between the two lists. The recycler
 * view is stored in act_personal_videos_rlv, whose name stays the same as its id.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public class ActPersonalVideos$$ViewBinder<T extends ActPersonalVideos> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the inflated layout, and the quoted text names
    // the field in the error message, so renaming a field or id needs matching changes here.
    view = finder.findRequiredView(source, R.id.act_personal_videos_push_tv, "field 'mActPersonalVideosPushTv'");
    target.mActPersonalVideosPushTv = finder.castView(view, R.id.act_personal_videos_push_tv, "field 'mActPersonalVideosPushTv'");
    view = finder.findRequiredView(source, R.id.act_personal_videos_push_view, "field 'mActPersonalVideosPushView'");
    // The field's type is plain View, so the view is stored without a cast; the other fields go
    // through castView to reach their declared widget type.
    target.mActPersonalVideosPushView = view;
    view = finder.findRequiredView(source, R.id.act_personal_videos_push_layout, "field 'mActPersonalVideosPushLayout' and method 'OnViewClicked'");
    target.mActPersonalVideosPushLayout = finder.castView(view, R.id.act_personal_videos_push_layout, "field 'mActPersonalVideosPushLayout'");
    // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into one doClick.
    // Without it, a quick double tap would swap the adapter and start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
                                                                                                                        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_videos_buy_tv, "field 'mActPersonalVideosBuyTv'");
    target.mActPersonalVideosBuyTv = finder.castView(view, R.id.act_personal_videos_buy_tv, "field 'mActPersonalVideosBuyTv'");
    view = finder.findRequiredView(source, R.id.act_personal_videos_buy_view, "field 'mActPersonalVideosBuyView'");
    target.mActPersonalVideosBuyView = view;
    // The buy layout shares OnViewClicked with the push layout, and the method tells the two apart
    // by view id.
    view = finder.findRequiredView(source, R.id.act_personal_videos_buy_layout, "field 'mActPersonalVideosBuyLayout' and method 'OnViewClicked'");
    target.mActPersonalVideosBuyLayout = finder.castView(view, R.id.act_personal_videos_buy_layout, "field 'mActPersonalVideosBuyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
                                                                                                                        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_videos_rlv, "field 'act_personal_videos_rlv'");
    target.act_personal_videos_rlv = finder.castView(view, R.id.act_personal_videos_rlv, "field 'act_personal_videos_rlv'");
  }

  // Nulls every field set in bind, so the activity stops holding view references after teardown.
  // The click listeners stay attached to the views themselves.
  @Override public void unbind(T target) {
    target.mActPersonalVideosPushTv = null;
    target.mActPersonalVideosPushView = null;
    target.mActPersonalVideosPushLayout = null;
    target.mActPersonalVideosBuyTv = null;
    target.mActPersonalVideosBuyView = null;
    target.mActPersonalVideosBuyLayout = null;
    target.act_personal_videos_rlv = null;
  }
}
