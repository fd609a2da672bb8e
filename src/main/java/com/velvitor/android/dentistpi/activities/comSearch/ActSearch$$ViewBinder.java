/*
 * Connects the search screen's layout to its fields and click handlers. bind looks up each view by
 * id in source, casts it into the matching field on target, and for clickable views installs a
 * listener that forwards to target's OnViewClicked or onClick. unbind sets every field that bind
 * assigned back to null. bind needs the inflated layout in place, because a missing id stops
 * binding with an error.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

/**
 * Generic over T so that one binder serves ActSearch and any subclass of it; T's fields are
 * assigned directly, so they must be visible from this package.
 */
public class ActSearch$$ViewBinder<T extends ActSearch> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable view, so the listener below attaches to the same view
    // that was just cast into the field.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.act_search_new, "field 'act_search_new' and method 'OnViewClicked'");
    target.act_search_new = finder.castView(view, R.id.act_search_new, "field 'act_search_new'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released on the main thread, so a quick double tap reaches OnViewClicked once; all four tab
    // rows share that handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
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
    // Labels, the input field and the list need only the field set and get no listener, so lookup
    // and cast happen in one expression.
    target.act_search_new_text = finder.castView((View) finder.findRequiredView(source, R.id.act_search_new_text, "field 'act_search_new_text'"), R.id.act_search_new_text, "field 'act_search_new_text'");
    target.act_search_free_text = finder.castView((View) finder.findRequiredView(source, R.id.act_search_free_text, "field 'act_search_free_text'"), R.id.act_search_free_text, "field 'act_search_free_text'");
    target.act_search_friend_text = finder.castView((View) finder.findRequiredView(source, R.id.act_search_friend_text, "field 'act_search_friend_text'"), R.id.act_search_friend_text, "field 'act_search_friend_text'");
    target.act_search_choose_text = finder.castView((View) finder.findRequiredView(source, R.id.act_search_choose_text, "field 'act_search_choose_text'"), R.id.act_search_choose_text, "field 'act_search_choose_text'");
    target.act_search_content = finder.castView((View) finder.findRequiredView(source, R.id.act_search_content, "field 'act_search_content'"), R.id.act_search_content, "field 'act_search_content'");
    // The clear, back and search icons forward to onClick instead of OnViewClicked.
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
    target.act_search_TempRefreshRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.act_search_TempRefreshRecyclerView, "field 'act_search_TempRefreshRecyclerView'"), R.id.act_search_TempRefreshRecyclerView, "field 'act_search_TempRefreshRecyclerView'");
    // ActSearch.setListeners also sets a click listener on this button; a view keeps only the last
    // listener set, and both paths read the text field and refresh.
    view = finder.findRequiredView(source, R.id.act_search_content_search, "field 'act_search_content_search' and method 'onClick'");
    target.act_search_content_search = finder.castView(view, R.id.act_search_content_search, "field 'act_search_content_search'");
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
    target.act_search_content_search = null;
  }
}
