/*
 * Connects the views of a goods-list screen to fields of its target object and routes their
 * clicks. bind looks up each view by id in the source, casts it to the field's type and stores it
 * on the target. Clickable views also get a debouncing listener that forwards to the target's
 * OnViewClicked or onClick. unbind later nulls the same twelve fields, so it only makes sense
 * after bind, and the target must declare fields with these names and compatible types.
 */
package com.velvitor.android.dentistpi.activities.comGoodsList;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

/**
 * Generic over T so one binder serves ActGoodsList and any subclass of it; it writes the target's
 * package-visible fields directly, which works because both classes share a package.
 */
public class ActGoodsList$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comGoodsList.ActGoodsList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup that also needs a listener, and the anonymous listeners
    // capture target, which has to be final for that.
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every id here must exist; the description string only names the field and method for that
    // error.
    view = finder.findRequiredView(source, R.id.act_search_new, "field 'act_search_new' and method 'OnViewClicked'");
    target.act_search_new = finder.castView(view, R.id.act_search_new, "field 'act_search_new'");
    // The debouncing wrapper drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap on a tab issues one refresh, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The other three tabs are bound the same way and all share OnViewClicked, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.act_search_free, "field 'act_search_free' and method 'OnViewClicked'");
    target.act_search_free = finder.castView(view, R.id.act_search_free, "field 'act_search_free'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_search_friend, "field 'act_search_friend' and method 'OnViewClicked'");
    target.act_search_friend = finder.castView(view, R.id.act_search_friend, "field 'act_search_friend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_search_choose, "field 'act_search_choose' and method 'OnViewClicked'");
    target.act_search_choose = finder.castView(view, R.id.act_search_choose, "field 'act_search_choose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Labels, the input box and the list are only stored; they get no click listener here.
    target.act_search_new_text = finder.castView(finder.findRequiredView(source, R.id.act_search_new_text, "field 'act_search_new_text'"), R.id.act_search_new_text, "field 'act_search_new_text'");
    target.act_search_free_text = finder.castView(finder.findRequiredView(source, R.id.act_search_free_text, "field 'act_search_free_text'"), R.id.act_search_free_text, "field 'act_search_free_text'");
    target.act_search_friend_text = finder.castView(finder.findRequiredView(source, R.id.act_search_friend_text, "field 'act_search_friend_text'"), R.id.act_search_friend_text, "field 'act_search_friend_text'");
    target.act_search_choose_text = finder.castView(finder.findRequiredView(source, R.id.act_search_choose_text, "field 'act_search_choose_text'"), R.id.act_search_choose_text, "field 'act_search_choose_text'");
    target.act_search_content = finder.castView(finder.findRequiredView(source, R.id.act_search_content, "field 'act_search_content'"), R.id.act_search_content, "field 'act_search_content'");
    // The clear and back icons route to onClick rather than OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_search_content_clear, "field 'act_search_content_clear' and method 'onClick'");
    target.act_search_content_clear = finder.castView(view, R.id.act_search_content_clear, "field 'act_search_content_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_search_content_back, "field 'act_search_content_back' and method 'onClick'");
    target.act_search_content_back = finder.castView(view, R.id.act_search_content_back, "field 'act_search_content_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_search_TempRefreshRecyclerView = finder.castView(finder.findRequiredView(source, R.id.act_search_TempRefreshRecyclerView, "field 'act_search_TempRefreshRecyclerView'"), R.id.act_search_TempRefreshRecyclerView, "field 'act_search_TempRefreshRecyclerView'");
    // The search button is bound for its click only: it has no field on the target, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.act_search_content_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.act_search_new = null;
    target.act_search_free = null;
    target.act_search_friend = null;
    target.act_search_choose = null;
    target.act_search_new_text = null;
    target.act_search_free_text = null;
    target.act_search_friend_text = null;
    target.act_search_choose_text = null;
    target.act_search_content = null;
    target.act_search_content_clear = null;
    target.act_search_content_back = null;
    target.act_search_TempRefreshRecyclerView = null;
  }
}
