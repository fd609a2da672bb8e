/*
 * Connects an ActPromoteVideo instance to the views of its inflated layout. bind looks up each id
 * in the source through the finder, casts the view to the matching field's type and stores it on
 * the target. For clickable ids it also wraps the target's onClick or OnViewClicked in a
 * debouncing listener. The descriptive string passed with each id is what the finder and castView
 * report when a view is absent or has the wrong type. unbind clears the stored fields so the
 * target no longer holds the views, but it leaves the click listeners attached.
 */
package com.velvitor.android.dentistpi.activities.comPromoteVideo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActPromoteVideo$$ViewBinder<T extends ActPromoteVideo> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup in layout order and throws at the first required id that is missing, so every
   * view named here has to exist in the layout given as source. Fields assigned before a failing
   * lookup stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each listener below is attached to whatever view was just found, so
    // a lookup and its setOnClickListener must stay next to each other.
    View view;
    // The back arrow is both stored and wired to OnViewClicked, which the activity routes by view
    // id.
    view = finder.findRequiredView(source, R.id.act_promote_back, "field 'mActPromoteBack' and method 'OnViewClicked'");
    target.mActPromoteBack = finder.castView(view, R.id.act_promote_back, "field 'mActPromoteBack'");
    // Debouncing drops a click that arrives before the previous one has been released, rather than
    // calling the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_description, "field 'mActPromoteDescription'");
    target.mActPromoteDescription = finder.castView(view, R.id.act_promote_description, "field 'mActPromoteDescription'");
    view = finder.findRequiredView(source, R.id.act_promote_video_price, "field 'mActPromoteVideoPrice'");
    target.mActPromoteVideoPrice = finder.castView(view, R.id.act_promote_video_price, "field 'mActPromoteVideoPrice'");
    view = finder.findRequiredView(source, R.id.act_promote_issue_price, "field 'mActPromoteIssuePrice'");
    target.mActPromoteIssuePrice = finder.castView(view, R.id.act_promote_issue_price, "field 'mActPromoteIssuePrice'");
    view = finder.findRequiredView(source, R.id.act_promote_title, "field 'mActPromoteTitle'");
    target.mActPromoteTitle = finder.castView(view, R.id.act_promote_title, "field 'mActPromoteTitle'");
    view = finder.findRequiredView(source, R.id.act_promote_video_take_image, "field 'mActPromoteVideoTakeImage'");
    target.mActPromoteVideoTakeImage = finder.castView(view, R.id.act_promote_video_take_image, "field 'mActPromoteVideoTakeImage'");
    view = finder.findRequiredView(source, R.id.act_promote_video_gallery_image, "field 'mActPromoteVideoGalleryImage'");
    target.mActPromoteVideoGalleryImage = finder.castView(view, R.id.act_promote_video_gallery_image, "field 'mActPromoteVideoGalleryImage'");
    // The two category labels, the column list label and the three option rows below go to
    // onClick, the activity's handler for menus and checkbox toggles. Every other clickable view
    // goes to OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_promote_classify1, "field 'mActPromoteClassify1' and method 'onClick'");
    target.mActPromoteClassify1 = finder.castView(view, R.id.act_promote_classify1, "field 'mActPromoteClassify1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_classify2, "field 'mActPromoteClassify2' and method 'onClick'");
    target.mActPromoteClassify2 = finder.castView(view, R.id.act_promote_classify2, "field 'mActPromoteClassify2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhuanlan_list shows the chosen existing column, and tapping it opens the column menu built
    // from the findSpecialName reply.
    view = finder.findRequiredView(source, R.id.zhuanlan_list, "field 'zhuanlan_list' and method 'onClick'");
    target.zhuanlan_list = finder.castView(view, R.id.zhuanlan_list, "field 'zhuanlan_list'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_original, "field 'mActPromoteOriginal'");
    target.mActPromoteOriginal = finder.castView(view, R.id.act_promote_original, "field 'mActPromoteOriginal'");
    view = finder.findRequiredView(source, R.id.act_promote_orgin_layout, "field 'mActPromoteOrginLayout' and method 'onClick'");
    target.mActPromoteOrginLayout = finder.castView(view, R.id.act_promote_orgin_layout, "field 'mActPromoteOrginLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_share, "field 'mActPromoteShare'");
    target.mActPromoteShare = finder.castView(view, R.id.act_promote_share, "field 'mActPromoteShare'");
    view = finder.findRequiredView(source, R.id.act_promote_share_layout, "field 'mActPromoteShareLayout' and method 'onClick'");
    target.mActPromoteShareLayout = finder.castView(view, R.id.act_promote_share_layout, "field 'mActPromoteShareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_anonymous, "field 'mActPromoteAnonymous'");
    target.mActPromoteAnonymous = finder.castView(view, R.id.act_promote_anonymous, "field 'mActPromoteAnonymous'");
    // The two column checkboxes get no click listener here; the activity attaches an
    // OnCheckedChangeListener to them in setListeners.
    view = finder.findRequiredView(source, R.id.renew_zhuanlan_cb, "field 'renew_zhuanlan_cb'");
    target.renew_zhuanlan_cb = finder.castView(view, R.id.renew_zhuanlan_cb, "field 'renew_zhuanlan_cb'");
    view = finder.findRequiredView(source, R.id.application_zhuanlan, "field 'application_zhuanlan'");
    target.application_zhuanlan = finder.castView(view, R.id.application_zhuanlan, "field 'application_zhuanlan'");
    view = finder.findRequiredView(source, R.id.act_promote_anonymous_layout, "field 'mActPromoteAnonymousLayout' and method 'onClick'");
    target.mActPromoteAnonymousLayout = finder.castView(view, R.id.act_promote_anonymous_layout, "field 'mActPromoteAnonymousLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.renew_zhuanlan_ly, "field 'renew_zhuanlan_ly'");
    target.renew_zhuanlan_ly = finder.castView(view, R.id.renew_zhuanlan_ly, "field 'renew_zhuanlan_ly'");
    view = finder.findRequiredView(source, R.id.application_zhuanlan_ly, "field 'application_zhuanlan_ly'");
    target.application_zhuanlan_ly = finder.castView(view, R.id.application_zhuanlan_ly, "field 'application_zhuanlan_ly'");
    // The episode row is both stored and clickable, and its handler opens the single or
    // multi-episode menu.
    view = finder.findRequiredView(source, R.id.jishu, "field 'jishu' and method 'OnViewClicked'");
    target.jishu = finder.castView(view, R.id.jishu, "field 'jishu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_scrollview, "field 'act_promote_scrollview'");
    target.act_promote_scrollview = finder.castView(view, R.id.act_promote_scrollview, "field 'act_promote_scrollview'");
    view = finder.findRequiredView(source, R.id.jishu_number, "field 'jishu_number'");
    target.jishu_number = finder.castView(view, R.id.jishu_number, "field 'jishu_number'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.zhuanlan_name, "field 'zhuanlan_name'");
    target.zhuanlan_name = finder.castView(view, R.id.zhuanlan_name, "field 'zhuanlan_name'");
    view = finder.findRequiredView(source, R.id.zhuanlan_miaoshu, "field 'zhuanlan_miaoshu'");
    target.zhuanlan_miaoshu = finder.castView(view, R.id.zhuanlan_miaoshu, "field 'zhuanlan_miaoshu'");
    // Tapping the column image opens the photo source sheet. The view is therefore needed both as
    // a field, to show the uploaded image, and as a click target.
    view = finder.findRequiredView(source, R.id.zhuanlan_img, "field 'zhuanlan_img' and method 'OnViewClicked'");
    target.zhuanlan_img = finder.castView(view, R.id.zhuanlan_img, "field 'zhuanlan_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // These three views only receive listeners. No field keeps them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.act_promote_video_take, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_video_from_phone, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The time row opens the viewing-limit menu; the chosen text is shown in time_tv, which is
    // bound above.
    view = finder.findRequiredView(source, R.id.time, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null. It does not remove listeners, so a view kept
   * alive elsewhere still calls the target's handlers after this.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind. A new @Bind field needs a matching line here, or the activity keeps
    // a view reference after unbinding.
    target.mActPromoteBack = null;
    target.mActPromoteDescription = null;
    target.mActPromoteVideoPrice = null;
    target.mActPromoteIssuePrice = null;
    target.mActPromoteTitle = null;
    target.mActPromoteVideoTakeImage = null;
    target.mActPromoteVideoGalleryImage = null;
    target.mActPromoteClassify1 = null;
    target.mActPromoteClassify2 = null;
    target.zhuanlan_list = null;
    target.mActPromoteOriginal = null;
    target.mActPromoteOrginLayout = null;
    target.mActPromoteShare = null;
    target.mActPromoteShareLayout = null;
    target.mActPromoteAnonymous = null;
    target.renew_zhuanlan_cb = null;
    target.application_zhuanlan = null;
    target.mActPromoteAnonymousLayout = null;
    target.renew_zhuanlan_ly = null;
    target.application_zhuanlan_ly = null;
    target.jishu = null;
    target.act_promote_scrollview = null;
    target.jishu_number = null;
    target.time_tv = null;
    target.zhuanlan_name = null;
    target.zhuanlan_miaoshu = null;
    target.zhuanlan_img = null;
  }
}
