/*
 * Finds PaymentActivity's views by id, stores them in its @BindView fields and attaches the three
 * click handlers; unbind undoes all of it. The findRequired and cast helpers throw with a message
 * naming the field or method when a view is missing or has the wrong type, so every id listed must
 * exist in the layout.
 */
package com.melvizo.fieldworkhq.agreements.payments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PaymentActivity target;

  private View etPaymentMethodView;

  private View tvPayView;

  private View tvAddCardView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityPaymentsToolbar, "field 'toolbar'", Toolbar.class);
    target.etTotalDue = Utils.findRequiredViewAsType(source, R.id.activityPaymentEtTotalDue, "field 'etTotalDue'", EditText.class);
    // The payment method field is both a bound view and a click target; the View is kept so unbind
    // can remove its listener.
    View view = Utils.findRequiredView(source, R.id.activityPaymentEtPaymentMethod, "field 'etPaymentMethod' and method 'onPaymentMethodClick'");
    target.etPaymentMethod = Utils.castView(view, R.id.activityPaymentEtPaymentMethod, "field 'etPaymentMethod'", EditText.class);
    etPaymentMethodView = view;
    // ButterKnife's debouncing listener drops a click arriving before the previous click's
    // re-enable post has run, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodClick();
      }
    });
    target.etReferenceNumber = Utils.findRequiredViewAsType(source, R.id.activityPaymentEtReferenceNumber, "field 'etReferenceNumber'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.activityPaymentEtPaymentAmount, "field 'etAmount'", EditText.class);
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.activityPaymentTilAmount, "field 'tilAmount'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.activityPaymentTvPay, "field 'tvPay' and method 'onPayClick'");
    target.tvPay = Utils.castView(view, R.id.activityPaymentTvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    // The add-card view has only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.activityPaymentTvAddCard, "method 'onAddCardClick'");
    tvAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etTotalDue = null;
    target.etPaymentMethod = null;
    target.etReferenceNumber = null;
    target.etAmount = null;
    target.tilAmount = null;
    target.tvPay = null;

    // Listeners are removed so the views no longer reference the activity through these callbacks.
    etPaymentMethodView.setOnClickListener(null);
    etPaymentMethodView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvAddCardView.setOnClickListener(null);
    tvAddCardView = null;
  }
}
