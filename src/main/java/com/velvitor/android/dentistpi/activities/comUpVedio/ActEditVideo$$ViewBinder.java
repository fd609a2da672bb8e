/*
 * Binds ActEditVideo's recycler view field from the layout by id and clears it again on unbind.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velvitor.android.dentistpi.R;

public class ActEditVideo$$ViewBinder<T extends ActEditVideo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if related_recyclerview is missing from the layout.
    view = finder.findRequiredView(source, R.id.related_recyclerview, "field 'related_recyclerview'");
    target.related_recyclerview = finder.castView(view, R.id.related_recyclerview, "field 'related_recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.related_recyclerview = null;
  }
}
