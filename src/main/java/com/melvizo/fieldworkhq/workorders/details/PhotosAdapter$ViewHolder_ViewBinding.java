/*
 * Wires a PhotosAdapter.ViewHolder to its item view. It finds the photo ImageView, stores it in
 * the holder's ivPhoto, and sends taps on it to onPhotoClick and long presses to onDeleteClick.
 * unbind reverses this once, clearing the field and both listeners.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class PhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private PhotosAdapter.ViewHolder target;

  private View photoView;

  public PhotosAdapter$ViewHolder_ViewBinding(final PhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listItemPhotoIvPhoto, "field 'ivPhoto', method 'onPhotoClick', and method 'onDeleteClick'");
    target.ivPhoto = Utils.castView(view, R.id.listItemPhotoIvPhoto, "field 'ivPhoto'", ImageView.class);
    photoView = view;
    // The debouncing listener ignores repeat taps fired in quick succession, so a burst of taps
    // opens the photo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's boolean is passed straight back, so false leaves the long press unconsumed.
        return target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;

    photoView.setOnClickListener(null);
    photoView.setOnLongClickListener(null);
    photoView = null;
  }
}
