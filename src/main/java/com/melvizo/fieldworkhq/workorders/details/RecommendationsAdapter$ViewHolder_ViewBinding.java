/*
 * Connects a RecommendationsAdapter.ViewHolder to its row view. It looks up the name TextView and
 * the CheckBox into the holder's fields and attaches tap and long-press listeners to the row's
 * root layout. unbind may run only once; it clears those fields and both listeners.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class RecommendationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendationsAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach both listeners from the same root view.
   */
  private View rootView;

  public RecommendationsAdapter$ViewHolder_ViewBinding(final RecommendationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemTvRecommendation, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.listItemRecommendationsCb, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.listItemRecommendationsRlRoot, "method 'onClick' and method 'onLongClick'");
    rootView = view;
    // Debounced so a quick double tap does not toggle a selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's method returns nothing, so the long press always counts as consumed, even
        // when the holder ignores it in select mode.
        target.onLongClick();
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    RecommendationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkBox = null;

    rootView.setOnClickListener(null);
    rootView.setOnLongClickListener(null);
    rootView = null;
  }
}
