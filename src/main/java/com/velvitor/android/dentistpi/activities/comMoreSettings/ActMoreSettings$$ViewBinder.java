/*
 * Binds the settings screen's views to fields of the target activity, routes their clicks to its
 * OnViewClicked method, and clears those fields again in unbind. bind looks up each view by id
 * from the source, casts it to the field's type and stores it. Seven of the eight views also get a
 * debouncing click listener that passes the clicked view on, so OnViewClicked tells them apart by
 * id. unbind only nulls the fields that bind set, so the two are meant to be paired on the same
 * target.
 */
package com.velvitor.android.dentistpi.activities.comMoreSettings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActMoreSettings$$ViewBinder<T extends ActMoreSettings> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the searched views, and its message uses the
   * description string naming the field and method, so every id bound here must exist in the
   * inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_more_settings_feed_back_layout, "field 'act_more_settings_feed_back_layout' and method 'OnViewClicked'");
    target.act_more_settings_feed_back_layout = finder.castView(view, R.id.act_more_settings_feed_back_layout, "field 'act_more_settings_feed_back_layout'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a double tap reaches OnViewClicked once; the same pattern repeats for each
    // clickable view below.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_more_settings_info_layout, "field 'act_more_settings_info_layout' and method 'OnViewClicked'");
    target.act_more_settings_info_layout = finder.castView(view, R.id.act_more_settings_info_layout, "field 'act_more_settings_info_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_more_settings_update_layout, "field 'act_more_settings_update_layout' and method 'OnViewClicked'");
    target.act_more_settings_update_layout = finder.castView(view, R.id.act_more_settings_update_layout, "field 'act_more_settings_update_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_more_settings_clear_cache_layout, "field 'act_more_settings_clear_cache_layout' and method 'OnViewClicked'");
    target.act_more_settings_clear_cache_layout = finder.castView(view, R.id.act_more_settings_clear_cache_layout, "field 'act_more_settings_clear_cache_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_more_settings_share_layout, "field 'act_more_settings_share_layout' and method 'OnViewClicked'");
    target.act_more_settings_share_layout = finder.castView(view, R.id.act_more_settings_share_layout, "field 'act_more_settings_share_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_more_settings_service_num, "field 'act_more_settings_service_num' and method 'OnViewClicked'");
    target.act_more_settings_service_num = finder.castView(view, R.id.act_more_settings_service_num, "field 'act_more_settings_service_num'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    // The version label is bound only as a field, with no click listener, which matches its
    // absence from the activity's OnClick id list.
    view = finder.findRequiredView(source, R.id.act_more_settings_update_no, "field 'act_more_settings_update_no'");
    target.act_more_settings_update_no = finder.castView(view, R.id.act_more_settings_update_no, "field 'act_more_settings_update_no'");
    view = finder.findRequiredView(source, R.id.act_login_logout_btn, "field 'act_login_logout_btn' and method 'OnViewClicked'");
    target.act_login_logout_btn = finder.castView(view, R.id.act_login_logout_btn, "field 'act_login_logout_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Nulling every bound field drops the view references; the target must not use these fields
   * after this unless bind runs again.
   */
  @Override public void unbind(T target) {
    target.act_more_settings_feed_back_layout = null;
    target.act_more_settings_info_layout = null;
    target.act_more_settings_update_layout = null;
    target.act_more_settings_clear_cache_layout = null;
    target.act_more_settings_share_layout = null;
    target.act_more_settings_service_num = null;
    target.act_more_settings_update_no = null;
    target.act_login_logout_btn = null;
  }
}
