/*
 * Placeholder layout shown in place of a list when there is nothing to display; it inflates
 * layout_empty_view into itself and binds the root, icon and text through ButterKnife. The
 * description string resource comes from a styled attribute or a default, and updateUi writes it
 * to the text and hides the view. setEnabled is repurposed as a visibility switch: true, or an
 * item count of zero or less, shows it; anything else hides it. setListener adds press feedback on
 * the root and forwards clicks to the registered EmptyListener.
 */
package com.melvizo.fieldworkhq.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;

public class EmptyView extends RelativeLayout {

    @BindView(R.id.emptyViewLlRoot)
    LinearLayout llRoot;

    @BindView(R.id.emptyViewIvIcon)
    ImageView ivIcon;

    @BindView(R.id.emptyViewTvText)
    TextView tvText;

    int description;

    public EmptyView(Context context) {
        super(context);

        description = R.string.no_results_found_tap_to_reset;
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0);
        // Reads the first attribute of the EmptyView styleable, falling back to the default string
        // when it is absent; the TypedArray is recycled straight after.
        description = typedArray.getResourceId(0, R.string.no_results_found_tap_to_reset);
        typedArray.recycle();

        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.layout_empty_view, this);
        // Binding must happen before updateUi, because tvText is null until ButterKnife assigns
        // it.
        ButterKnife.bind(view);

        updateUi();
    }

    private void updateUi() {
        // This resolves to the override below, so construction and every setDescription(int) call
        // also hide the view.
        setEnabled(false);

        tvText.setText(description);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setDescription(@StringRes int description) {
        this.description = description;

        updateUi();
    }

    /**
     * Sets the text directly without changing the stored resource id or the visibility, so a later
     * setDescription(int) overwrites it.
     */
    public void setDescription(String description) {
        tvText.setText(description);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled)
            show();
        else
            hide();
    }

    /**
     * Zero or negative counts show the placeholder and any positive count hides it, e.g. 0 items
     * shows it and 3 items hides it.
     */
    public void setEnabled(int dataSetItemCount) {
        if (dataSetItemCount <= 0)
            show();
        else
            hide();
    }

    public void setListener(EmptyListener emptyListener) {
        this.mListener = emptyListener;

        // The listener consumes down, up and cancel events, dimming the root to 0.3 alpha while
        // pressed and restoring it on release or cancel. Because it consumes the up event, it
        // calls performClick itself so the bound click handler still runs.
        llRoot.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.setAlpha(0.3f);

                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                view.setAlpha(1f);
                view.performClick();

                return true;
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                view.setAlpha(1f);

                return true;
            }

            return false;
        });
    }

    @OnClick(R.id.emptyViewLlRoot)
    public void onRootClicked() {
        // The click binding exists from construction, before any listener is set, so a tap can
        // arrive while mListener is still null.
        if (mListener != null)
            mListener.onEmptyViewClick();
    }

    public interface EmptyListener {

        void onEmptyViewClick();
    }

    private EmptyListener mListener;
}
