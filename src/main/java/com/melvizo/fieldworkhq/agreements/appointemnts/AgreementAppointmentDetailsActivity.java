/*
 * Shows the details of one initial or recurring appointment of an agreement. On every resume it
 * parses the agreement JSON from the intent and asks the presenter for the appointment. The
 * presenter answers through displayAppointmentDetails, which fills the views and requests the
 * service location. onServiceLocationLoaded then keeps the location's tax rate id and requests
 * that tax rate. The edit menu item passes the loaded appointment, its type and any tax rate id to
 * AddAppointmentActivity.
 */
package com.melvizo.fieldworkhq.agreements.appointemnts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.users.User;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.presentation.agreements.appointments.AgreementAppointmentsPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

public class AgreementAppointmentDetailsActivity extends AbstractBaseActivity implements AgreementAppointmentsPresenter.View {

    @BindView(R.id.activityRecurringToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityRecurringNsv)
    NestedScrollView nestedScrollView;

    @BindView(R.id.activityAppointmentLlRecurring)
    LinearLayout llRecurringRoot;

    @BindView(R.id.activityEstimateDetailsLlPrice)
    LinearLayout llPrice;

    @BindView(R.id.activityAppointmentTvFrequency)
    TextView tvFrequency;

    @BindView(R.id.activityRecurringTvCustomer)
    TextView tvCustomer;

    @BindView(R.id.activityRecurringTvServiceLocations)
    TextView tvServiceLocation;

    @BindView(R.id.activityRecurringTvStartDate)
    TextView tvStartDate;

    @BindView(R.id.activityRecurringTvStartTime)
    TextView tvStartTime;

    @BindView(R.id.activityRecurringTvDuration)
    TextView tvDuration;

    @BindView(R.id.activityRecurringTvTechnician)
    TextView tvTechnician;

    @BindView(R.id.activityRecurringRvLineItems)
    RecyclerView rvLineItems;

    @BindView(R.id.activityRecurringRlNotes)
    RelativeLayout rlNotes;

    @BindView(R.id.activityRecurringTvNotes)
    TextView tvNotes;

    @BindView(R.id.activityRecurringNotesBorder)
    View borderNotes;

    @BindView(R.id.activityAppointmentDetailsTvTotal)
    TextView tvTotal;

    @BindView(R.id.activityAppointmentDetailsTvTax)
    TextView tvTax;

    @BindView(R.id.activityAppointmentDetailsTvDiscount)
    TextView tvDiscount;

    @BindView(R.id.activityAppointmentLlNotes)
    LinearLayout llNotes;

    /**
     * Parsed again on every resume; the edit action reads its id.
     */
    private Agreement agreement;

    /**
     * "Initial" or "Recurring" when the caller passes one of them; it picks the service id to
     * load, the toolbar title and whether the recurring section shows.
     */
    private String appointmentType;

    @Inject
    AgreementAppointmentsPresenter presenter;

    @Inject
    RolesManager rolesManager;

    private LineItemAdapter lineItemsAdapter;

    /**
     * Stays null until the service location arrives, and the edit intent adds it only if set.
     */
    private Integer taxRateId;

    /**
     * Kept so the edit action can serialize exactly what is on screen.
     */
    private AgreementAppointment agreementAppointment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because presenter is null until then and setView would
        // throw.
        injector().inject(this);
        presenter.setView(this);
    }

    /**
     * Runs from onResume, so the appointment reloads each time the screen returns to the front,
     * for example after editing. Without an "agreement" extra nothing loads and the toolbar is not
     * set up.
     */
    private void getAgreement() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("agreement")) {
            loadAppointment();
            setUpToolbar(appointmentType);
        }
    }

    private void loadAppointment() {
        agreement = new Gson().fromJson(getIntent().getExtras().getString("agreement"), Agreement.class);
        // For any type other than the two below, no request is sent, so displayAppointmentDetails
        // is not reached from here.
        appointmentType = getIntent().getStringExtra("type");

        if ("Initial".equals(appointmentType)) {
            presenter.getAgreementsAppointments(agreement.getId(), agreement.getInitialServiceId());
        } else if ("Recurring".equals(appointmentType)) {
            presenter.getAgreementsAppointments(agreement.getId(), agreement.getRecurringServiceId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAgreement();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_appointment;
    }

    @Override
    public void displayAppointmentDetails(AgreementAppointment agreementAppointment) {
        this.agreementAppointment = agreementAppointment;
        // The scroll view is made visible only once data arrives.
        nestedScrollView.setVisibility(View.VISIBLE);

        ServiceAppointment serviceAppointment = agreementAppointment.getServiceAppointment();

        tvCustomer.setText(serviceAppointment.getCustomerName());
        tvServiceLocation.setText(serviceAppointment.getServiceLocationName());

        tvStartDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(serviceAppointment.getDate()));
        tvStartTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(serviceAppointment.getDate()));
        tvDuration.setText(String.valueOf(serviceAppointment.getDuration()));
        // Starts the second request, whose answer comes back through onServiceLocationLoaded.
        presenter.getServiceLocation(agreementAppointment.getServiceAppointment().getCustomerId(), agreementAppointment.getServiceAppointment().getServiceLocationId());

        // With no line items, the list gets neither a layout manager nor an adapter.
        if (serviceAppointment.getLineItems() != null) {
            rvLineItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            lineItemsAdapter = new LineItemAdapter(serviceAppointment.getLineItems(), rolesManager);
            rvLineItems.setAdapter(lineItemsAdapter);
        }

        // The four note views are shown or hidden together, so the notes block never shows with no
        // text in it.
        if (!TextUtils.isEmpty(serviceAppointment.getNotes())) {
            rlNotes.setVisibility(View.VISIBLE);
            tvNotes.setVisibility(View.VISIBLE);
            borderNotes.setVisibility(View.VISIBLE);
            llNotes.setVisibility(View.VISIBLE);
            tvNotes.setText(serviceAppointment.getNotes());
        } else {
            rlNotes.setVisibility(View.GONE);
            tvNotes.setVisibility(View.GONE);
            borderNotes.setVisibility(View.GONE);
            llNotes.setVisibility(View.GONE);
        }

        if (serviceAppointment.getServiceRoutes() != null && !serviceAppointment.getServiceRoutes().isEmpty()) {
            // Only the first service route's user is shown as the technician; with no routes the
            // field keeps its earlier text.
            User user = serviceAppointment.getServiceRoutes().get(0).getUser();
            tvTechnician.setText(user.getFirstName() + " " + user.getLastName());
        }

        if ("Recurring".equals(appointmentType)) {
            llRecurringRoot.setVisibility(View.VISIBLE);
            tvFrequency.setText(serviceAppointment.getRepeatType());
        } else {
            llRecurringRoot.setVisibility(View.GONE);
        }

        // Each of total, discount and tax that is present makes the price block visible. This
        // method never hides it, so with all three empty it keeps its earlier visibility.
        if (!TextUtils.isEmpty(serviceAppointment.getTotal())) {
            tvTotal.setText(serviceAppointment.getTotal());
            llPrice.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(serviceAppointment.getDiscount())) {
            tvDiscount.setText(serviceAppointment.getDiscount());
            llPrice.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(serviceAppointment.getTaxAmount())) {
            tvTax.setText(serviceAppointment.getTaxAmount());
            llPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onServiceLocationLoaded(ServiceLocation location) {
        taxRateId = location.getTaxRateId();
        // A second round trip; the tax rate comes back to onTaxRateLoaded.
        presenter.getTaxById(taxRateId);
    }

    @Override
    public void onTaxRateLoaded(TaxRate taxRate) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If pressed before displayAppointmentDetails has run, agreementAppointment is null and
        // Gson writes the string "null".
        switch (item.getItemId()) {
            case R.id.menu_edit:
                String appointmentJson = new Gson().toJson(agreementAppointment, AgreementAppointment.class);

                Intent intent = new Intent(getApplicationContext(), AddAppointmentActivity.class);
                intent.putExtra("agreement_id", agreement.getId());
                intent.putExtra("is_edit", true);
                intent.putExtra("type", appointmentType);
                intent.putExtra("appointment", appointmentJson);
                if (taxRateId != null) {
                    intent.putExtra("tax_rate_id", taxRateId);
                }
                startActivity(intent);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, so the menu event is consumed even for ids not handled
        // above.
        return true;
    }

    /**
     * Sets the title before setSupportActionBar so the toolbar shows it; the up button is then
     * handled by the android.R.id.home case.
     */
    private void setUpToolbar(String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        //getting action bar
        ActionBar ab = getSupportActionBar();
        // show the up (back) button
        ab.setDisplayHomeAsUpEnabled(true);
    }

}
