/*
 * Connects ActChangeji's layout to its fields. bind looks up the recycler view, the pay button and
 * the price label by id in source, then casts each one into the target's field. It also sends
 * pay-button clicks to OnViewClicked, and unbind clears the same three fields.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActChangeji$$ViewBinder<T extends ActChangeji> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, so all three views must exist
    // in the activity's layout.
    view = finder.findRequiredView(source, R.id.related_recyclerview, "field 'related_recyclerview'");
    target.related_recyclerview = finder.castView(view, R.id.related_recyclerview, "field 'related_recyclerview'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_pay, "field 'act_goods_detail_pay' and method 'OnViewClicked'");
    target.act_goods_detail_pay = finder.castView(view, R.id.act_goods_detail_pay, "field 'act_goods_detail_pay'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap starts at most one
    // order submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.OnViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released once the activity unbinds.
    target.related_recyclerview = null;
    target.act_goods_detail_pay = null;
    target.price = null;
  }
}
