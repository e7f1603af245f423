/*
 * Shows one service agreement and routes to the screens that edit it, review it, show its diagram
 * and add or view its appointments. On each resume it parses the agreement JSON from the intent's
 * "agreement" extra and asks the presenter to reload it by id. The presenter then calls back
 * displayAgreementDetails and, for each appointment requested, the initial or recurring display
 * method. The isAgreementAddProcess flag switches the screen between two modes. In add mode both
 * appointment sections are shown, no appointment data is fetched, and taps open the
 * add-appointment screen. Otherwise sections follow the agreement's service ids and taps open
 * appointment details. onCreate must inject the presenter and set its view before onResume makes
 * the first request.
 */
package com.melvizo.fieldworkhq.agreements.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AddAppointmentActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AgreementAppointmentDetailsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.GraphsActivity;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.agreements.details.AgreementsDetailsPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

public class AgreementDetailsActivity extends AbstractBaseActivity implements AgreementsDetailsPresenter.View {

    /**
     * Filled by injector().inject in onCreate; it has to be set before getAgreement runs in
     * onResume, or that call fails on null.
     */
    @Inject
    AgreementsDetailsPresenter presenter;

    /**
     * Null until onResume parses the intent extra. It then holds that parsed copy, and
     * displayAgreement later replaces it with the presenter's result. Click handlers and the edit
     * menu serialize whatever is current.
     */
    private Agreement agreement;
    /**
     * Changes only when the "is_agreement_add_process" extra is present. When true,
     * displayAppointments does nothing, and the initial and recurring taps open the
     * add-appointment screen instead of details.
     */
    private boolean isAgreementAddProcess = false;

    // Local views
    @BindView(R.id.activityAgreementDetailsTvAgreementDate)
    TextView tvAgreementDate;
    @BindView(R.id.activityAgreementDetailsTvCustomer)
    TextView tvCustomer;
    @BindView(R.id.activityAgreementDetailsTvServiceLocations)
    TextView tvServiceLocation;
    @BindView(R.id.activityAgreementDetailsTvAgreementType)
    TextView tvType;
    @BindView(R.id.activityAgreementDetailsTvStatus)
    TextView tvStatus;
    @BindView(R.id.activityAgreementDetailsRlInitial)
    RelativeLayout rlInitial;
    @BindView(R.id.activityAgreementDetailsRvRecurring)
    RelativeLayout rlRecurring;
    @BindView(R.id.activityAgreementDetailsTvInitialInfo)
    TextView tvInitial;
    @BindView(R.id.activityAgreementDetailsTvInitialInfoLineItem)
    TextView tvInitialLineItems;
    @BindView(R.id.activityAgreementDetailsTvRecurringInfo)
    TextView tvRecurring;
    @BindView(R.id.activityAgreementDetailsTvRecurringLineItem)
    TextView tvRecurringLineItem;
    @BindView(R.id.activityAgreementDetailsTvRenewalFee)
    TextView tvRenewalFee;
    @BindView(R.id.activityAgreementDetailsTvRenews)
    TextView tvRenews;
    @BindView(R.id.activityAgreementDetailsTvRenewsDate)
    TextView tvRenewalDate;
    @BindView(R.id.activityAgreementDetailsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAgreementDetailsRecurringBorder)
    View borderRecurring;
    @BindView(R.id.activityAgreementDetailsInitialBorder)
    View borderInitial;
    @BindView(R.id.activityAgreementDetailsNsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.activityAgreementDetailsLlRenew)
    LinearLayout llRenew;
    @BindView(R.id.activityAgreementDetailsTvSales)
    TextView tvSales;
    @BindView(R.id.activityAgreementDetailsTvMarketingCampaign)
    TextView tvMarketingCampaign;
    @BindView(R.id.activityAgreementDetailsSalesBorder)
    View borderSales;
    @BindView(R.id.activityAgreementDetailsLlSalesAndMarketing)
    LinearLayout llSalesAndMarketing;
    @BindView(R.id.activityAgreementDetailsTvGraph)
    TextView tvGraph;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and setView must come before any presenter call, which first happens in
        // onResume.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit or appointment screens re-requests the
        // agreement and redraws it.
        getAgreement();
    }

    private void getAgreement() {
        // With no "agreement" extra nothing is loaded, agreement stays null and the screen keeps
        // its layout defaults.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("agreement")) {
            agreement = new Gson().fromJson(getIntent().getExtras().getString("agreement"), Agreement.class);
            // Only the id from the extra is sent; the values shown on screen come from the
            // presenter's later displayAgreementDetails callback.
            presenter.getAgreement(agreement.getId());
            // For example, id 42 gives the agreement_hash_tag string followed by "42", replacing
            // the title set in setUpToolbar.
            toolbar.setTitle(getString(R.string.agreement_hash_tag) + agreement.getId());
            if (getIntent().getExtras().containsKey("is_agreement_add_process")) {
                isAgreementAddProcess = getIntent().getBooleanExtra("is_agreement_add_process", false);
                // This branch only forces both sections visible; when the flag is false,
                // displayAppointments decides each section's visibility later.
                if (isAgreementAddProcess) {
                    changeVisibilityOfInitial(View.VISIBLE);
                    changeVisibilityOfRecurring(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_edit:
                openEditAgreement();
                break;
        }
        // True is returned for every item, including ids not handled by the switch, so all menu
        // selections count as consumed here.
        return true;
    }

    private void openEditAgreement() {
        // Before onResume has parsed an extra, agreement is null and the edit item does nothing.
        // The edit screen gets the agreement under the same "agreement" key that getAgreement
        // reads.
        if (agreement != null) {
            String jsonAgreement = new Gson().toJson(agreement, Agreement.class);
            Intent intent = new Intent(this, AddAgreementsActivity.class);
            intent.putExtra("agreement", jsonAgreement);
            startActivity(intent);
        }
    }

    private void displayAgreement(Agreement agreement) {
        // A null result from the presenter closes the screen. Otherwise the field is replaced
        // first, because each display helper below reads this.agreement rather than the parameter.
        if (agreement != null) {
            this.agreement = agreement;
            displayCustomerAndServiceLocation();
            displayAgreementTypeAndStatusWithDate();
            displaySalesAndMarketing();
            displayRenewalSection();
            displayAppointments();
            displayGraphInfo();
        } else {
            finish();
        }
    }

    private void displayAgreementTypeAndStatusWithDate() {
        tvType.setText(agreement.getAgreementType());
        tvStatus.setText(agreement.getAgreementStatus());
        tvAgreementDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(agreement.getAgreementDate()));
    }

    private void displayCustomerAndServiceLocation() {
        // The scroll view is shown only once agreement data has arrived.
        nestedScrollView.setVisibility(View.VISIBLE);
        tvCustomer.setText(agreement.getCustomerName());
        tvServiceLocation.setText(agreement.getServiceLocationName());
    }

    private void displayAppointments() {
        // In add mode this does nothing: both sections stay visible from getAgreement and no
        // appointment request is made. Otherwise each section is hidden when its service id is
        // null. If not, it is shown and fetched, with "Initial" or "Recurring" passed as the type.
        if (!isAgreementAddProcess) {
            if (agreement.getInitialServiceId() == null) {
                changeVisibilityOfInitial(View.GONE);
            } else {
                changeVisibilityOfInitial(View.VISIBLE);
                presenter.getAgreementsAppointments(agreement.getId(), agreement.getInitialServiceId(), "Initial");
            }
            if (agreement.getRecurringServiceId() == null) {
                changeVisibilityOfRecurring(View.GONE);
            } else {
                changeVisibilityOfRecurring(View.VISIBLE);
                presenter.getAgreementsAppointments(agreement.getId(), agreement.getRecurringServiceId(), "Recurring");
            }
        }
    }

    public void displayGraphInfo() {
        // Without a graph the text view keeps whatever it showed before.
        if (agreement.getGraph() != null) {
            tvGraph.setText("Diagram " + agreement.getGraph().getName());
        }
    }

    private void displayRenewalSection() {
        if (agreement.isRenews()) {
            llRenew.setVisibility(View.VISIBLE);
            tvRenews.setText(getString(R.string.yes));
            tvRenewalDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(agreement.getRenewalDate()));
            // The fee is shown as "$ " plus the value; no date or fee is written when the
            // agreement does not renew.
            tvRenewalFee.setText("$ " + agreement.getRenewalFee());
        } else {
            llRenew.setVisibility(View.GONE);
            tvRenews.setText(getString(R.string.no));
        }
    }

    private void displaySalesAndMarketing() {
        // Each text is set only when non-empty. The whole block and its border are hidden only
        // when both are empty, and nothing here makes them visible again.
        if (!TextUtils.isEmpty(agreement.getSalesRepresentative())) {
            tvSales.setText(agreement.getSalesRepresentative());
        }
        if (!TextUtils.isEmpty(agreement.getMarketingSource())) {
            tvMarketingCampaign.setText(agreement.getMarketingSource());
        }

        if (TextUtils.isEmpty(agreement.getSalesRepresentative()) && TextUtils.isEmpty(agreement.getMarketingSource())) {
            llSalesAndMarketing.setVisibility(View.GONE);
            borderSales.setVisibility(View.GONE);
        }
    }

    /**
     * Row and border always change together so no divider is left without its row.
     */
    private void changeVisibilityOfInitial(int visibility) {
        rlInitial.setVisibility(visibility);
        borderInitial.setVisibility(visibility);
    }

    private void changeVisibilityOfRecurring(int visibility) {
        rlRecurring.setVisibility(visibility);
        borderRecurring.setVisibility(visibility);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.agreement_details);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just set the action bar, so getSupportActionBar returns the
        // toolbar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(2131296726)
    void onReviewClick() {
        // Review needs an initial service; without one a toast explains why and nothing opens.
        if (agreement.getInitialServiceId() != null) {
            String jsonAgreement = new Gson().toJson(agreement, Agreement.class);
            Intent intent = new Intent(getApplicationContext(), ReviewAndSignActivity.class);
            intent.putExtra("agreement", jsonAgreement);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), R.string.initial_appointment_pay_error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(2131296709)
    void onRecurringClick() {
        // In add mode the tap creates the recurring appointment; otherwise it opens the existing
        // one's details.
        if (isAgreementAddProcess) {
            openAddAppointment("Recurring");
        } else {
            openAppointmentDetails("Recurring");
        }
    }

    @OnClick(2131296707)
    void onInitialClick() {
        // Same mode switch as onRecurringClick, for the initial appointment.
        if (isAgreementAddProcess) {
            openAddAppointment("Initial");
        } else {
            openAppointmentDetails("Initial");
        }
    }

    @OnClick(2131296708)
    void onGraphClick() {
        Intent intent = new Intent(getApplicationContext(), GraphsActivity.class);
        // The graph screen gets the customer and service location ids as separate extras as well
        // as the full agreement JSON.
        intent.putExtra("customer_id", agreement.getCustomerId());
        intent.putExtra("service_location_id", agreement.getServiceLocationId());
        intent.putExtra("agreement", new Gson().toJson(agreement, Agreement.class));
        startActivity(intent);
    }

    private void openAddAppointment(String type) {
        Intent intent = new Intent(getApplicationContext(), AddAppointmentActivity.class);
        intent.putExtra("agreement_id", agreement.getId());
        intent.putExtra("type", type);
        intent.putExtra("agreement", new Gson().toJson(agreement, Agreement.class));
        // The flag is always true here, so the next screen is opened as part of the add process,
        // along with the agreement id and the "Initial" or "Recurring" type.
        intent.putExtra("is_agreement_add_process", true);
        startActivity(intent);
    }

    private void openAppointmentDetails(String type) {
        // The details screen gets only the type and the agreement JSON, without the add-process
        // flag.
        String jsonAgreement = new Gson().toJson(agreement, Agreement.class);
        Intent intent = new Intent(getApplicationContext(), AgreementAppointmentDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("agreement", jsonAgreement);
        startActivity(intent);
    }

    @Override
    public void displayAgreementDetails(Agreement agreement) {
        // Presenter callback for the reload started in getAgreement.
        displayAgreement(agreement);
    }

    @Override
    public void displayInitialAppointmentInfo(AgreementAppointment agreementAppointment) {
        ServiceAppointment initial = agreementAppointment.getServiceAppointment();
        // With no service appointment the views keep their previous state. Otherwise they show "$"
        // plus the total and the name of the first line item.
        if (initial != null) {
            tvInitialLineItems.setVisibility(View.VISIBLE);
            tvInitial.setVisibility(View.VISIBLE);
            tvInitial.setText("$" + initial.getTotal());
            tvInitialLineItems.setText(initial.getLineItems().get(0).getName());
        }
    }

    @Override
    public void displayRecurringAppointmentInfo(AgreementAppointment agreementAppointment) {
        ServiceAppointment reoccurring = agreementAppointment.getServiceAppointment();
        // The text is "$" plus the total, " / ", and the repeat type passed through
        // ViewUtil.capitalizeFirstLetter; a total of 40 gives "$40 / " followed by that type.
        if (reoccurring != null) {
            tvRecurring.setVisibility(View.VISIBLE);
            tvRecurringLineItem.setVisibility(View.VISIBLE);
            tvRecurring.setText("$" + reoccurring.getTotal() + " / " + getRepeatTypeWithFirstLetterUppercase(reoccurring));
            tvRecurringLineItem.setText(reoccurring.getLineItems().get(0).getName());
        }
    }

    private String getRepeatTypeWithFirstLetterUppercase(ServiceAppointment serviceAppointment) {
        return ViewUtil.capitalizeFirstLetter(serviceAppointment.getRepeatType());
    }
}
