/*
 * Binds the six views of NotesActivity by id and routes the floating action button's clicks to
 * onAddNoteClick, then undoes both in unbind. The button is looked up once with findRequiredView,
 * so the same View is cast for the fab field and also kept in fabClickView for later detaching.
 * ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does
 * not start two add screens.
 */
package com.melvizo.fieldworkhq.notes;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotesActivity_ViewBinding implements Unbinder {
  private NotesActivity target;

  /**
   * Kept so unbind can remove the click listener after the fab field itself has been nulled.
   */
  private View fabClickView;

  public NotesActivity_ViewBinding(NotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotesActivity_ViewBinding(final NotesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityNotesToolbar, "field 'toolbar'", Toolbar.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.activityNotesRv, "field 'rvNotes'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityNotesEmptyView, "field 'emptyView'", EmptyView.class);
    View view = Utils.findRequiredView(source, R.id.activityNotesFab, "field 'fab' and method 'onAddNoteClick'");
    target.fab = Utils.castView(view, R.id.activityNotesFab, "field 'fab'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNoteClick();
      }
    });
    target.srlNotes = Utils.findRequiredViewAsType(source, R.id.activityNoteSrl, "field 'srlNotes'", SwipeRefreshLayout.class);
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.activityNotesSv, "field 'svSearch'", SearchView.class);
  }

  @Override
  public void unbind() {
    NotesActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvNotes = null;
    target.emptyView = null;
    target.fab = null;
    target.srlNotes = null;
    target.svSearch = null;

    // Removing the listener stops a late click from calling onAddNoteClick on an activity whose
    // views are unbound.
    fabClickView.setOnClickListener(null);
    fabClickView = null;
  }
}
