/*
 * Collects a payment method, an optional amount and an optional reference number, then sends one
 * of three kinds of payment through PaymentPresenter: all of a customer's invoices, an agreement
 * payment, or a work order invoice. The first onResume reads the intent extras to pick the kind
 * and to seed the customer id and total due. The presenter reports back through
 * PaymentPresenter.View to fill paymentMethods and paymentMethodNames, PaymentMethodDialog returns
 * a chosen index, and onPayClick tests customerDetails, workOrderId and the selection to pick the
 * presenter call. Adding a card is routed by the presenter to StripeActivity, PayrixActivity or an
 * in-place PaymentSheet, after which the payment methods are fetched again.
 */
package com.melvizo.fieldworkhq.agreements.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.StripePaymentSheet;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.payments.PayrixActivity;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.payments.PaymentPresenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.List;

import javax.inject.Inject;

public class PaymentActivity extends AbstractBaseActivity implements PaymentPresenter.View, PaymentMethodDialog.PaymentMethodListener {

    @Inject
    PaymentPresenter presenter;

    @BindView(R.id.activityPaymentEtTotalDue)
    EditText etTotalDue;
    @BindView(R.id.activityPaymentEtPaymentMethod)
    EditText etPaymentMethod;
    @BindView(R.id.activityPaymentEtPaymentAmount)
    EditText etAmount;
    @BindView(R.id.activityPaymentTvPay)
    TextView tvPay;
    @BindView(R.id.activityPaymentsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityPaymentTilAmount)
    TextInputLayout tilAmount;
    @BindView(R.id.activityPaymentEtReferenceNumber)
    EditText etReferenceNumber;
    /**
     * Built in onCreate and reused by every displayStripePaymentSheet call; its results arrive in
     * onPaymentSheetResult.
     */
    private PaymentSheet paymentSheet;
    /**
     * Saved when the sheet is shown so that a Completed result can pass it to
     * presenter.addCreditCard.
     */
    private String setUpIntentId;
    /**
     * Non-null only on the customer-invoices path; the validity checks use it to tell that path
     * from the agreement path.
     */
    private CustomerDetails customerDetails;
    private double totalDue;
    private int customerId;
    /**
     * Indexed by the position PaymentMethodDialog returns, so it must be in the same order as
     * paymentMethodNames.
     */
    private List<PaymentMethod> paymentMethods;
    private PaymentMethod selectedPaymentMethod;
    private String[] paymentMethodNames;
    private int agreementId;
    /**
     * Stays 0 unless the work order path ran; any value above 0 makes onPayClick treat the screen
     * as a work order payment.
     */
    private int workOrderId;
    private boolean dataLoaded;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        this.presenter.setView(this);
        setUpToolbar();

        // Created here rather than on demand because PaymentSheet registers for an activity
        // result, which must happen before the activity is started.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.dispose();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored even when the request code matches, so the list is
        // not refreshed.
        if (data != null) {
            switch (requestCode) {
                //Add new payment method after add card
                case 25:
                    this.presenter.getNewPaymentMethods(customerId);
                    break;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads the screen data. Later resumes, for example after StripeActivity
        // finishes, only fetch the payment methods again, so the typed amount is kept. When
        // several keys are present, "CUSTOMER" wins over "agreement_id", which wins over
        // "work_order_id".
        if (dataLoaded) {
            presenter.getNewPaymentMethods(customerId);
        } else if (getIntent().getExtras() != null) {
            dataLoaded = true;
            if (getIntent().getExtras().containsKey("CUSTOMER")) {
                loadDataForCustomerInvoicesPayment();
            } else if (getIntent().getExtras().containsKey("agreement_id")) {
                loadDataForAgreementPayment();
            } else if (getIntent().getExtras().containsKey("work_order_id")) {
                loadDataForWorkOrderPayment();
            }
        }
    }

    private void loadDataForWorkOrderPayment() {
        // Bundle.getInt gives 0 for a missing key, so a missing customer_id loads methods for
        // customer 0.
        workOrderId = getIntent().getExtras().getInt("work_order_id");
        customerId = getIntent().getExtras().getInt("customer_id");
        presenter.getPaymentMethodsForWorkOrder(customerId);


        // Here the total arrives as a String; the fields show the text from
        // Utils.roundTwoDecimalPlaces while totalDue keeps the unrounded parsed value. Non-numeric
        // text makes Double.parseDouble throw NumberFormatException.
        if (getIntent().getExtras().containsKey(Constants.TOTAL_DUE)) {
            String sTotalDue = getIntent().getExtras().getString(Constants.TOTAL_DUE);
            if (sTotalDue != null) {
                String sRoundedTotalDue = Utils.roundTwoDecimalPlaces(Double.parseDouble(sTotalDue));
                etTotalDue.setText(sRoundedTotalDue);
                etAmount.setText(sRoundedTotalDue);
                totalDue = Double.parseDouble(sTotalDue);
            }

        }
    }

    private void loadDataForAgreementPayment() {

        customerId = getIntent().getExtras().getInt("customer_id");
        presenter.getPaymentMethodsForAgreement(customerId);

        // Unlike the work order path, the total is read as a double and shown unrounded, e.g. 10.5
        // appears as "10.5"; a missing key gives 0.0.
        totalDue = getIntent().getExtras().getDouble(Constants.TOTAL_DUE);
        etTotalDue.setText(String.valueOf(totalDue));
        etAmount.setText(String.valueOf(totalDue));

        if (getIntent().getExtras().containsKey("agreement_id")) {
            agreementId = getIntent().getExtras().getInt("agreement_id");
        }
    }

    private void loadDataForCustomerInvoicesPayment() {
        String sCustomer = getIntent().getExtras().getString("CUSTOMER");
        Gson gson = new Gson();
        // The CUSTOMER extra holds a CustomerDetails as JSON; once parsed, customerDetails is
        // non-null, which routes the pay button to the invoices call.
        customerDetails = gson.fromJson(sCustomer, CustomerDetails.class);
        customerId = customerDetails.getId();
        paymentMethods = customerDetails.getPaymentMethods();
        // Names come straight from the customer's own list, so the dialog can open at once without
        // waiting for the presenter.
        onPaymentMethodNames(presenter.getMethodPaymentNames(customerDetails.getPaymentMethods()));
        prepareUiForCustomerInvoicesPayment();
    }

    private void prepareUiForCustomerInvoicesPayment() {
        // Balance is a String; when null, totalDue stays 0 and the field stays empty.
        if (customerDetails.getBalance() != null) {
            totalDue = Double.parseDouble(customerDetails.getBalance());
            etTotalDue.setText(customerDetails.getBalance());
        }
        etTotalDue.setEnabled(false);
        // The invoices call takes no amount, so the amount input is hidden.
        tilAmount.setVisibility(View.GONE);
        etAmount.setVisibility(View.GONE);
    }

    @OnClick(R.id.activityPaymentEtPaymentMethod)
    void onPaymentMethodClick() {
        // Taps before the names arrive, or with an empty list, do nothing.
        if (paymentMethodNames != null && paymentMethodNames.length > 0) {
            PaymentMethodDialog paymentMethodDialog = new PaymentMethodDialog();
            Bundle args = new Bundle();
            args.putStringArray("payment_method", paymentMethodNames);
            paymentMethodDialog.setArguments(args);
            paymentMethodDialog.show(getSupportFragmentManager(), "status");
        }
    }

    @OnClick(R.id.activityPaymentTvPay)
    void onPayClick() {
        // The checks are tried in this order; with a method selected exactly one of them is true,
        // so the final branch runs only when no method has been chosen. Example: agreement extras,
        // workOrderId 0, customerDetails null and a method picked gives payInitial.
        if (isCustomerInvoicesPaymentValid()) {
            presenter.payAllCustomersInvoices(customerId, selectedPaymentMethod.getValue(), getCheckNumber());
        }
        else if (isAgreementPaymentValid()) {
            presenter.payInitial(agreementId, selectedPaymentMethod.getValue(), getAmount(), null, null, getCheckNumber());
        }
        else if (isWorkOrderPaymentValid()) {
            // Unlike the other two calls, this one passes the whole PaymentMethod rather than its
            // value.
            presenter.payWorkOrderInvoice(workOrderId, getAmount(), selectedPaymentMethod, getCheckNumber());
        }
        else {
            displayPaymentMethodInvalid();
        }

    }

    @OnClick(R.id.activityPaymentTvAddCard)
    void onAddCardClick() {
        // The presenter answers with one of openStripe, openPayrix, openStripeUnified or an error
        // callback.
        presenter.addNewCard();
    }

    @Override
    public void openStripe() {
        Intent activityPayment = new Intent(getApplicationContext(), StripeActivity.class);
        activityPayment.putExtra("customer_id", customerId);
        // Started without a result; on return, onResume sees dataLoaded and refetches the payment
        // methods.
        startActivity(activityPayment);
    }

    @Override
    public void openPayrix() {
        Intent activityPayment = new Intent(getApplicationContext(), PayrixActivity.class);
        activityPayment.putExtra("customer_id", customerId);
        startActivityForResult(activityPayment, 25);
    }

    @Override
    public void openStripeUnified() {
        presenter.getStripePaymentSheet(customerId);
    }


    void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        // A Canceled result matches neither branch and is ignored.
        if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Toast.makeText(getApplicationContext(), R.string.credit_card_add_error, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.addCreditCard(customerId, setUpIntentId);
        }
    }

    @Override
    public void displayStripePaymentSheet(StripePaymentSheet stripePaymentSheet) {
        // The sheet is run in setup mode with this client secret, which saves a card for the
        // customer instead of charging it.
        final String paymentIntentClientSecret = stripePaymentSheet.getSetupIntent();
        setUpIntentId = stripePaymentSheet.getSetupIntentId();
        PaymentSheet.CustomerConfiguration customerConfig = new PaymentSheet
                .CustomerConfiguration(
                stripePaymentSheet.getCustomer(),
                stripePaymentSheet.getEphemeralKey()
        );

        // Sets the publishable key and account globally for the Stripe library; it must precede
        // presentWithSetupIntent.
        PaymentConfiguration.init(getApplicationContext(), stripePaymentSheet.getPublishableKey(), stripePaymentSheet.getAccount());

        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder(getString(R.string.app_name))
                .customer(customerConfig)
                .build();
        paymentSheet.presentWithSetupIntent(paymentIntentClientSecret, configuration);
    }

    @Override
    public void displayStripePaymentSheetError() {
        Toast.makeText(getApplicationContext(), R.string.credit_card_add_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayStripeCardAdded() {
        presenter.getNewPaymentMethods(customerId);
    }

    @Override
    public void displayAddCardError() {
        Toast.makeText(getApplicationContext(), R.string.open_add_card_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayBlankGatewayError() {
        Toast.makeText(getApplicationContext(), R.string.add_payment_provider_account_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayStripeCardNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.credit_card_add_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayAddCardNotAvailableInOffline() {
        ViewUtil.showOfflineDialog(this);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.Payment);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onPaymentMethodNames(String[] paymentMethods) {
        this.paymentMethodNames = paymentMethods;
    }

    @Override
    public void onPaymentMethodsLoaded(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public void displayPaymentSuccessful() {
        Toast.makeText(getApplicationContext(), R.string.payment_successful, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayPaymentError() {
        {
            Toast.makeText(getApplicationContext(), R.string.payment_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayCustomerInvoicesPaid() {
        Toast.makeText(getApplicationContext(), R.string.payment_successful, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayWorkOrderInvoiceNotPaid() {
        Toast.makeText(getApplicationContext(), R.string.payment_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayCreditCardOfflineError() {
        Toast.makeText(getApplicationContext(), R.string.credit_card_payment_offline_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayCustomerInvoicesNotPaid() {
        Toast.makeText(getApplicationContext(), R.string.payment_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPaymentMethodInvalid() {
        etPaymentMethod.setError(getString(R.string.choose_payment_method));
    }

    @Override
    public void displayReferenceNumberError() {
        etReferenceNumber.setError(getString(R.string.please_enter_reference_number));
    }

    @Override
    public void displayAmountShouldBeGreaterThanZero() {
        etAmount.setError(getString(R.string.amount_greater_than_zero));
    }

    @Override
    public void disablePayButton() {
        tvPay.setEnabled(false);
    }

    @Override
    public void enablePayButton() {
        tvPay.setEnabled(true);
    }


    @Override
    public void onPaymentMethodSelected(String name, int position) {
        // A blank name leaves the previous selection untouched.
        if (!MyTextUtils.isEmpty(name)) {
            etPaymentMethod.setText(name);
            etPaymentMethod.setError(null);
            // Assumes paymentMethods is loaded and that position is valid for it, which holds only
            // while it lines up with the names shown in the dialog.
            selectedPaymentMethod = paymentMethods.get(position);
        }
    }

    private Double getAmount() {
        // An empty field gives 0.0 instead of a parse error; other non-numeric text still throws
        // NumberFormatException.
        if (MyTextUtils.isEmpty(etAmount.getText().toString())) {
            return 0.0;
        }
        return Double.parseDouble(etAmount.getText().toString());
    }

    private String getCheckNumber() {

        // A blank reference number is sent as null.
        if (!MyTextUtils.isEmpty(etReferenceNumber.getText().toString())) {
            return etReferenceNumber.getText().toString();
        }
        return null;
    }

    @Override
    public void displayPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public void displayUnprocessablePayment() {
        Toast.makeText(getApplicationContext(), getString(R.string.unprocessable_payment_error), Toast.LENGTH_SHORT).show();
    }

    private boolean isAgreementPaymentValid() {
        // No parsed customer and no work order id is what marks the agreement path.
        return customerDetails == null && selectedPaymentMethod != null && workOrderId <= 0;
    }

    private boolean isCustomerInvoicesPaymentValid() {
        return customerDetails != null && selectedPaymentMethod != null && workOrderId <= 0;
    }

    private boolean isWorkOrderPaymentValid() {
        // workOrderId above 0 decides this path whether or not customerDetails is set.
        return workOrderId > 0 && selectedPaymentMethod != null;
    }
}
