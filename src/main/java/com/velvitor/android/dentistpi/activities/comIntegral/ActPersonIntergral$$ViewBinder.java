/*
 * Binds the points screen's four views by resource id into the target activity's fields. Clicks on
 * the back icon and the rules text both go through a debouncing listener to the target's
 * OnViewClicked. unbind clears the same four fields so the activity stops holding its views.
 */
package com.velvitor.android.dentistpi.activities.comIntegral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

public class ActPersonIntergral$$ViewBinder<T extends ActPersonIntergral> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    // A DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not finish the
    // activity or open the rules page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_menu_text, "field 'toolbarMenutext' and method 'OnViewClicked'");
    target.toolbarMenutext = finder.castView(view, R.id.toolbar_menu_text, "field 'toolbarMenutext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // These two views are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.act_person_integral_integral, "field 'act_person_integral_integral'");
    target.act_person_integral_integral = finder.castView(view, R.id.act_person_integral_integral, "field 'act_person_integral_integral'");
    view = finder.findRequiredView(source, R.id.act_integral_TempRefreshRecyclerView, "field 'act_integral_TempRefreshRecyclerView'");
    target.act_integral_TempRefreshRecyclerView = finder.castView(view, R.id.act_integral_TempRefreshRecyclerView, "field 'act_integral_TempRefreshRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound in bind is reset here, so every field added to bind needs a matching null
    // here.
    target.toolbar_back = null;
    target.toolbarMenutext = null;
    target.act_person_integral_integral = null;
    target.act_integral_TempRefreshRecyclerView = null;
  }
}
