/*
 * Binds a StripeActivity's toolbar, card input widget and add-card label to the views of its
 * layout, and routes taps on that label to onAddCard. Construction looks up each view as required
 * and typed, so a missing id or a wrong view type fails at bind time. unbind releases those
 * references and the listener, and may run only once.
 */
package com.melvizo.fieldworkhq.agreements.payments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.stripe.android.view.CardInputWidget;

public class StripeActivity_ViewBinding implements Unbinder {
    private StripeActivity target;

    private View tvAddCardView;

    public StripeActivity_ViewBinding(StripeActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StripeActivity_ViewBinding(final StripeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityStripeToolbar, "field 'toolbar'", Toolbar.class);
        target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.activityStripeCardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
        View view;
        view = Utils.findRequiredView(source, R.id.activityStripeTvAddCard, "field 'tvAddCard' and method 'onAddCard'");
        target.tvAddCard = Utils.castView(view, R.id.activityStripeTvAddCard, "field 'tvAddCard'", TextView.class);
        // Kept so unbind can detach the click listener later.
        tvAddCardView = view;
        // Rapid repeat taps are filtered by the debouncing listener before they reach onAddCard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddCard();
            }
        });
    }

    @Override
    public void unbind() {
        StripeActivity target = this.target;
        if (target == null) {
            // target is nulled on the first call, so a second unbind throws instead of clearing
            // twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.cardInputWidget = null;
        target.tvAddCard = null;

        tvAddCardView.setOnClickListener(null);
        tvAddCardView = null;
    }
}
