/*
 * Binds an ActZhuanLanRenewDetail through ButterKnife: bind fills the detailViewpager and
 * detailTab fields and wires the back button to OnViewClicked without keeping it in a field, and
 * unbind clears both fields.
 */
package com.velvitor.android.dentistpi.activities.comMessageDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.velvitor.android.dentistpi.R;

public class ActZhuanLanRenewDetail$$ViewBinder<T extends ActZhuanLanRenewDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_zhuanlan_detail_viewpager, "field 'detailViewpager'");
    target.detailViewpager = finder.castView(view, R.id.act_zhuanlan_detail_viewpager, "field 'detailViewpager'");
    view = finder.findRequiredView(source, R.id.zhuanlan_detail_detail_tab, "field 'detailTab'");
    target.detailTab = finder.castView(view, R.id.zhuanlan_detail_detail_tab, "field 'detailTab'");
    // The back button is still required, so a layout without it fails here, but only its click
    // listener is kept.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'OnViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one fast double
    // tap calls OnViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnViewClicked(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.detailViewpager = null;
    target.detailTab = null;
  }
}
