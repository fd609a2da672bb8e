/*
 * Binds the invite screen's six views by resource id into the target activity's fields. Clicks on
 * three of them (back icon, rules text and invite button) go through a debouncing listener to the
 * target's single OnViewClicked. unbind clears all six fields so the activity stops holding its
 * views.
 */
package com.velvitor.android.dentistpi.activities.comInvitedGift;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActInvitedGift$$ViewBinder<T extends ActInvitedGift> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string when the layout lacks this id, so each of
    // these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // The view with id toolbar_menu_tv goes into the field named toolbarMenuText, which is also
    // the id OnViewClicked switches on to open the rules page.
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "field 'toolbarMenuText' and method 'OnViewClicked'");
    target.toolbarMenuText = finder.castView(view, R.id.toolbar_menu_tv, "field 'toolbarMenuText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // The toolbar, the recommend count and the coin text are bound as fields only and get no click
    // listener.
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.invitited_recommend, "field 'invitited_recommend'");
    target.invitited_recommend = finder.castView(view, R.id.invitited_recommend, "field 'invitited_recommend'");
    view = finder.findRequiredView(source, R.id.invitited_coin, "field 'invitited_coin'");
    target.invitited_coin = finder.castView(view, R.id.invitited_coin, "field 'invitited_coin'");
    // The invite button is the third click target, and OnViewClicked decides whether it shares or
    // shows a toast.
    view = finder.findRequiredView(source, R.id.immediately_invite, "field 'immediately_invite' and method 'OnViewClicked'");
    target.immediately_invite = finder.castView(view, R.id.immediately_invite, "field 'immediately_invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is reset here, so a new binding in bind needs a matching null here.
    target.toolbar_back = null;
    target.toolbarMenuText = null;
    target.toolbar_top = null;
    target.invitited_recommend = null;
    target.invitited_coin = null;
    target.immediately_invite = null;
  }
}
