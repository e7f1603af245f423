/*
 * Connects AddPhotoActivity's bound fields to views found under a root view and wires a tap on the
 * photo to onPhotoClick; unbind reverses this. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required, so a missing id fails, and the error message
 * names the affected field.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddPhotoActivity_ViewBinding implements Unbinder {

    private AddPhotoActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View photoView;

    public AddPhotoActivity_ViewBinding(AddPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPhotoActivity_ViewBinding(final AddPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddPhotoToolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.activityAddPhotoIv, "field 'ivPhoto' and method 'onPhotoClick'");
        target.ivPhoto = Utils.castView(view, R.id.activityAddPhotoIv, "field 'ivPhoto'", ImageView.class);
        photoView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so the source prompt is not
        // stacked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhotoClick();
            }
        });
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.activityAddPhotoTvComment, "field 'tvComment'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        AddPhotoActivity target = this.target;
        // A second unbind throws; nulling target first is what marks the binding as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        // After this, displayPhoto's null check on ivPhoto makes it return without loading.
        target.ivPhoto = null;
        target.tvComment = null;

        photoView.setOnClickListener(null);
        photoView = null;
    }
}
