/*
 * Connects ActPersonalQandA's view fields to the views in its inflated layout, and sends clicks on
 * the two tab layouts and the two filter labels to its OnViewClicked handler. bind finds each view
 * by resource id in source, casts it to the field's type and stores it on target. unbind later
 * sets the same ten fields back to null. bind must run after the layout is in place, because every
 * lookup here is a required one.
 */
package com.velvitor.android.dentistpi.activities.comQandA;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

/**
 * Generic over ActPersonalQandA and its subclasses, so the same lookups apply to any of them.
 */
public class ActPersonalQandA$$ViewBinder<T extends ActPersonalQandA> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when an id is absent from source, so
   * binding stops at the first missing view. castView fails in the same way when a view's type
   * does not match its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_personal_videos_push_tv, "field 'mActPersonalVideosPushTv'");
    target.mActPersonalVideosPushTv = finder.castView(view, R.id.act_personal_videos_push_tv, "field 'mActPersonalVideosPushTv'");
    view = finder.findRequiredView(source, R.id.act_personal_videos_push_view, "field 'mActPersonalVideosPushView'");
    // The two underline views are stored as plain View, so they need no cast.
    target.mActPersonalVideosPushView = view;
    view = finder.findRequiredView(source, R.id.act_personal_videos_push_layout, "field 'mActPersonalVideosPushLayout' and method 'OnViewClicked'");
    target.mActPersonalVideosPushLayout = finder.castView(view, R.id.act_personal_videos_push_layout, "field 'mActPersonalVideosPushLayout'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // OnViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    // Bound in a single expression with no listener, because only the field is needed.
    target.frame_personal_a_layout = finder.castView((View) finder.findRequiredView(source, R.id.frame_personal_a_layout, "field 'frame_personal_a_layout'"), R.id.frame_personal_a_layout, "field 'frame_personal_a_layout'");
    view = finder.findRequiredView(source, R.id.act_personal_videos_buy_tv, "field 'mActPersonalVideosBuyTv'");
    target.mActPersonalVideosBuyTv = finder.castView(view, R.id.act_personal_videos_buy_tv, "field 'mActPersonalVideosBuyTv'");
    view = finder.findRequiredView(source, R.id.act_personal_videos_buy_view, "field 'mActPersonalVideosBuyView'");
    target.mActPersonalVideosBuyView = view;
    view = finder.findRequiredView(source, R.id.act_personal_videos_buy_layout, "field 'mActPersonalVideosBuyLayout' and method 'OnViewClicked'");
    target.mActPersonalVideosBuyLayout = finder.castView(view, R.id.act_personal_videos_buy_layout, "field 'mActPersonalVideosBuyLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    target.act_personal_videos_rlv = finder.castView((View) finder.findRequiredView(source, R.id.act_personal_videos_rlv, "field 'act_personal_videos_rlv'"), R.id.act_personal_videos_rlv, "field 'act_personal_videos_rlv'");
    // The two filter labels share OnViewClicked with the tabs, and the handler tells all four
    // apart by view id.
    view = finder.findRequiredView(source, R.id.frag_supply_chain_home_inport, "field 'frag_supply_chain_home_inport' and method 'OnViewClicked'");
    target.frag_supply_chain_home_inport = finder.castView(view, R.id.frag_supply_chain_home_inport, "field 'frag_supply_chain_home_inport'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_supply_chain_home_outport, "field 'frag_supply_chain_home_outport' and method 'OnViewClicked'");
    target.frag_supply_chain_home_outport = finder.castView(view, R.id.frag_supply_chain_home_outport, "field 'frag_supply_chain_home_outport'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mActPersonalVideosPushTv = null;
    target.mActPersonalVideosPushView = null;
    target.mActPersonalVideosPushLayout = null;
    target.frame_personal_a_layout = null;
    target.mActPersonalVideosBuyTv = null;
    target.mActPersonalVideosBuyView = null;
    target.mActPersonalVideosBuyLayout = null;
    target.act_personal_videos_rlv = null;
    target.frag_supply_chain_home_inport = null;
    target.frag_supply_chain_home_outport = null;
  }
}
