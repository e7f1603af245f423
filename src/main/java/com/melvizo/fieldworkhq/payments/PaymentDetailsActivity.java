/*
 * Shows the details of one payment. Injection runs first, then the activity registers as the
 * presenter's view. The screen is then filled in one of two ways: directly from a payment passed
 * as JSON under "payment", or by asking the presenter to load one by the int extra "payment_id".
 * In the second case the presenter replies through displayPayment. The presenter is disposed in
 * onDestroy.
 */
package com.melvizo.fieldworkhq.payments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.payments.Payment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.payments.PaymentDetailsPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PaymentDetailsActivity extends AbstractBaseActivity implements PaymentDetailsPresenter.View {

    @BindView(R.id.activityPaymentDetailsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityPaymentDetailsLlRoot)
    LinearLayout llRoot;

    @BindView(R.id.activityPaymentDetailsTvTitle)
    TextView tvTitle;

    @BindView(R.id.activityPaymentDetailsTvDate)
    TextView tvDate;

    @BindView(R.id.activityPaymentDetailsTvMethod)
    TextView tvMethod;

    @BindView(R.id.activityPaymentDetailsTvPrice)
    TextView tvPrice;

    @BindView(R.id.activityPaymentDetailsTvReferenceNumber)
    TextView tvReferenceNumber;

    @BindView(R.id.activityPaymentDetailsLlCheckNumber)
    LinearLayout llCheckNumber;

    @Inject
    PaymentDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before presenter.setView, because the presenter field stays null
        // until the injector fills it.
        injector().inject(this);

        presenter.setView(this);

        setUpToolbar();

        // The "payment" extra wins when both extras are present. With neither extra, nothing is
        // loaded and the views keep whatever the layout gives them.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("payment")) {
            // The JSON is the same Gson form that PaymentsActivity.onPaymentClick writes, so it
            // parses back into an equal Payment without a network call.
            Payment payment = new Gson().fromJson(getIntent().getExtras().getString("payment"), Payment.class);
            displayPayment(payment);
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("payment_id")) {
            presenter.loadPaymentDetails(getIntent().getExtras().getInt("payment_id"));
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.details);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.dispose();
    }

    @Override
    public void displayPayment(Payment payment) {
        // A null payment closes the screen rather than showing empty fields.
        if (payment != null) {
            llRoot.setVisibility(View.VISIBLE);

            // The title is the resource string with the id appended, so a payment with id 42 gets
            // a title ending in "42".
            tvTitle.setText(getString(R.string.payment_with_hashtag) + payment.getId());
            tvDate.setText(payment.getPaymentDate());
            tvMethod.setText(ViewUtil.capitalizeFirstLetter(payment.getPaymentMethod()));
            tvPrice.setText(payment.getAmount());

            // The check-number row is shown only when Utils.isEmpty reports a value. That means
            // the reference text is set only while the row is visible, and a hidden row keeps its
            // old text.
            if (Utils.isEmpty(payment.getCheckNumber())) {
                llCheckNumber.setVisibility(View.GONE);
            } else {
                llCheckNumber.setVisibility(View.VISIBLE);

                tvReferenceNumber.setText(payment.getCheckNumber());
            }
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_details;
    }
}
