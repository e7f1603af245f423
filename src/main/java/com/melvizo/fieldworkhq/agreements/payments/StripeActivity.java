/*
 * Turns the card entered in CardInputWidget into a Stripe token and hands it to StripePresenter to
 * store for a customer. A tap captures the card into cardToSave and asks the presenter for the
 * public key; onStripePublicKeyLoaded then creates the token with that key, and the token goes to
 * addCreditCard or saveStripeTokenAsPaymentMethod depending on the "select_credit_card" extra.
 * onTokenSavedOnServerFromPaymentMethod shows a message and finishes, returning the card's name
 * and value as the result only in select mode.
 */
package com.melvizo.fieldworkhq.agreements.payments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.payments.StripePresenter;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

public class StripeActivity extends AbstractBaseActivity implements StripePresenter.View {

    @Inject
    StripePresenter presenter;
    @BindView(R.id.activityStripeToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityStripeCardInputWidget)
    CardInputWidget cardInputWidget;
    @BindView(R.id.activityStripeTvAddCard)
    TextView tvAddCard;
    private int customerId;
    /**
     * Shared between the click and the later public-key callback; the key callback does nothing
     * while it is null.
     */
    private CardParams cardToSave;
    /**
     * Chooses between the two presenter save calls and whether a result is returned; false unless
     * the extra says otherwise.
     */
    private boolean isSelectCreditCard = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_stripe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("customer_id")) {
                customerId = getIntent().getExtras().getInt("customer_id");
            } else {
                // Without customer_id the screen closes, since every save call needs the customer.
                this.finish();
            }

            if (getIntent().getExtras().containsKey("select_credit_card")) {
                isSelectCreditCard = getIntent().getExtras().getBoolean("select_credit_card");
            }
        } else {
            this.finish();
        }
        // Runs on every path, including after finish(), because finish() only schedules the
        // activity to close.
        this.setUpToolbar();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.Payment);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.dispose();
    }

    @OnClick(R.id.activityStripeTvAddCard)
    void onAddCard() {
        // The widget returns null when the entered card data is incomplete or invalid, which is
        // the case the toast reports.
        cardToSave = cardInputWidget.getCardParams();
        if (cardToSave != null) {
            this.presenter.getStripePublicKey();
        } else {
            Toast.makeText(getApplicationContext(), R.string.invalid_card_data, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStripePublicKeyLoaded(String key) {
        // An empty key ends the flow silently, with no message shown.
        if (cardToSave != null && !Utils.isEmpty(key)) {
            getStripeTokenAndSaveIt(key);
        }
    }

    private void getStripeTokenAndSaveIt(String key) {
        Toast.makeText(getApplicationContext(), R.string.saving_card, Toast.LENGTH_SHORT).show();
        // Disabled for the duration of the token request so it cannot be started twice; both
        // callbacks enable it again.
        tvAddCard.setEnabled(false);
        Stripe stripe = new Stripe(getApplicationContext(), key);
        stripe.createCardToken(cardToSave, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(final Token token) {
                tvAddCard.setEnabled(true);
                // In select mode the token goes to addCreditCard; otherwise it is saved as a
                // payment method.
                if (isSelectCreditCard) {
                    presenter.addCreditCard(customerId, token.getId());
                } else {
                    presenter.saveStripeTokenAsPaymentMethod(customerId, token.getId());
                }


            }

            @Override
            public void onError(Exception e) {
                tvAddCard.setEnabled(true);
                Toast.makeText(getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onTokenSavedOnServerFromPaymentMethod(PaymentMethod paymentMethod) {
        Toast.makeText(getApplicationContext(), R.string.card_saved, Toast.LENGTH_SHORT).show();
        tvAddCard.setEnabled(true);
        // Only select mode sets RESULT_OK with the card's name and value; otherwise the activity
        // finishes without setting a result.
        if (isSelectCreditCard) {
            Intent i = new Intent();
            i.putExtra("credit_card_name", paymentMethod.getName());
            i.putExtra("credit_card_id", paymentMethod.getValue());
            setResult(RESULT_OK, i);
        }
        finish();
    }
}
