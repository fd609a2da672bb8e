/*
 * Fills FragIMCircle's three Bind-annotated view fields from an inflated view hierarchy and sets
 * them back to null on unbind. bind has to run before the fragment reads these fields.
 */
package com.velvitor.android.dentistpi.fragments.comIMCircle;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;

public class FragIMCircle$$ViewBinder<T extends FragIMCircle> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by resource id as a required view and cast to the field's type. The
   * quoted field name describes the view when the lookup or the cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.act_zone_friend_image = (TempRoundImage) finder.castView((View) finder.findRequiredView(source,
        R.id.act_zone_friend_image, "field 'act_zone_friend_image'"), R.id.act_zone_friend_image,
        "field 'act_zone_friend_image'");
    target.act_zone_friend_image_text = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.act_zone_friend_image_text, "field 'act_zone_friend_image_text'"), R.id.act_zone_friend_image_text,
        "field 'act_zone_friend_image_text'");
    target.rv_zone_friend = (TempRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source,
        R.id.rv_zone_friend, "field 'rv_zone_friend'"), R.id.rv_zone_friend, "field 'rv_zone_friend'");
  }

  /**
   * Drops the references so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.act_zone_friend_image = null;
    target.act_zone_friend_image_text = null;
    target.rv_zone_friend = null;
  }
}
