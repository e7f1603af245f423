/*
 * Binds the image view, comment field and comment layout of a PhotoFragment from a view tree and
 * routes taps on the image to onPhotoClick; unbind undoes all of it, and only once.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  private View ivPhotoView;

  @UiThread
  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View so the same reference serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fragmentPhotoIv, "field 'ivPhoto' and method 'onPhotoClick'");
    target.ivPhoto = Utils.castView(view, R.id.fragmentPhotoIv, "field 'ivPhoto'", ImageView.class);
    // Kept so unbind can still remove the listener after the fragment's field has been nulled.
    ivPhotoView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onPhotoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.fragmentPhotoTvComment, "field 'tvComment'", TextInputEditText.class);
    target.tilComment = Utils.findRequiredViewAsType(source, R.id.fragmentPhotoNotesTilNote, "field 'tilComment'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvComment = null;
    target.tilComment = null;

    // Removing the listener releases the anonymous class, which holds a reference to target.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
