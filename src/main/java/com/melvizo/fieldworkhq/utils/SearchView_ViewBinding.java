/*
 * Connects a SearchView's child views and user actions to that view's fields and handler methods,
 * and undoes the connection later. The constructor looks up each child by id, stores it on the
 * target, and attaches listeners that forward editor actions and clicks to the target's methods.
 * The binding keeps its own references to those views so that unbind() can detach the same
 * listeners. unbind() nulls the target's fields and then the listeners, and it may run only once.
 */
package com.melvizo.fieldworkhq.utils;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class SearchView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also marks the binding as cleared.
   */
  private SearchView target;

  /**
   * Held so unbind() can remove the editor-action listener from this exact view.
   */
  private View etInputView;

  private View ivClearView;

  private View ivSortView;

  /**
   * Uses the SearchView itself as the root to search for child ids.
   */
  public SearchView_ViewBinding(SearchView target) {
    this(target, target);
  }

  public SearchView_ViewBinding(SearchView target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.searchViewRlRoot, "field 'rlRoot'", RelativeLayout.class);
    View view;
    // The "required" lookup throws if the id is absent under source, so a layout without this
    // child fails here rather than later.
    view = Utils.findRequiredView(source, R.id.searchViewEtInput, "field 'etInput' and method 'onSearchClick'");
    target.etInput = Utils.castView(view, R.id.searchViewEtInput, "field 'etInput'", EditText.class);
    etInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded. The boolean that onSearchClick returns tells the
        // framework whether the action was consumed.
        return target.onSearchClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchViewIvClear, "field 'ivClear' and method 'onSearchClear'");
    target.ivClear = Utils.castView(view, R.id.searchViewIvClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap runs
    // onSearchClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchViewIvSort, "field 'ivSort' and method 'onSortClicked'");
    target.ivSort = Utils.castView(view, R.id.searchViewIvSort, "field 'ivSort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    // A second call to unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.etInput = null;
    target.ivClear = null;
    target.ivSort = null;

    ((TextView) etInputView).setOnEditorActionListener(null);
    etInputView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
  }
}
