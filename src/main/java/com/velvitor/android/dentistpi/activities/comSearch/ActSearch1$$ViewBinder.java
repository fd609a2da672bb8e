/*
 * Binds ActSearch1's search field, the clear, back and search controls, and the result list to
 * their layout views. It also routes clicks on the three controls to the activity's single
 * onClick. bind looks up each id in the source and casts it into the matching activity field; the
 * quoted description names that field in the error raised when the view is missing. unbind clears
 * the same five fields again.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.rey.material.widget.Button;

/**
 * The activity's fields are package-private, which lets this binder in the same package assign
 * them directly.
 */
public class ActSearch1$$ViewBinder<T extends ActSearch1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every field is set once bind returns
    // normally.
    view = finder.findRequiredView(source, R.id.act_search_content, "field 'act_search_content'");
    target.act_search_content = (EditText) finder.castView(view, R.id.act_search_content, "field 'act_search_content'");
    view = finder.findRequiredView(source, R.id.act_search_content_clear, "field 'act_search_content_clear' and method 'onClick'");
    target.act_search_content_clear = (ImageView) finder.castView(view, R.id.act_search_content_clear, "field 'act_search_content_clear'");
    // The three click listeners all forward to target.onClick, which tells the controls apart by
    // view id. The debouncing wrapper suppresses rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.act_search_content_back, "field 'act_search_content_back' and method 'onClick'");
    target.act_search_content_back = (ImageView) finder.castView(view, R.id.act_search_content_back, "field 'act_search_content_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.act_search_content_search, "field 'act_search_content_search' and method 'onClick'");
    target.act_search_content_search = (Button) finder.castView(view, R.id.act_search_content_search, "field 'act_search_content_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    target.frag_order_pending_rcv = (TempRecyclerView) finder.castView(view, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
  }

  /**
   * After this runs, the fields are null. This is why the activity's load callbacks check
   * frag_order_pending_rcv for null before using it.
   */
  @Override
  public void unbind(T target) {
    target.act_search_content = null;
    target.act_search_content_clear = null;
    target.act_search_content_back = null;
    target.act_search_content_search = null;
    target.frag_order_pending_rcv = null;
  }
}
