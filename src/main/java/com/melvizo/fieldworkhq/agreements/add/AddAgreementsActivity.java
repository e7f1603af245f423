/*
 * Drives a form for creating a service agreement or editing an existing one, with
 * AddAgreementsPresenter doing loading, validation and saving and calling back into the View
 * methods here. onCreate wires the presenter, works out from the intent extras whether this is
 * edit mode, and starts asynchronous loads of customer, campaigns, sales reps, types and statuses;
 * each load result lands in a field that later clicks and dialogs read. Saving always goes through
 * validateAgreement, then presenter.validate, then displayValidAgreement, which either adds or
 * edits. Once an agreement has an id, the appointment, graph, payment and review rows open other
 * activities, and their results trigger a refetch through the presenter. Dialog selections come
 * back as positions into the loaded lists, so each name array has to line up with its list.
 */
package com.melvizo.fieldworkhq.agreements.add;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.estimates.MarketingCampaign;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.users.User;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.agreements.appointemnts.AddAppointmentActivity;
import com.melvizo.fieldworkhq.agreements.dialog.AgreementStatusDialog;
import com.melvizo.fieldworkhq.agreements.graphs.GraphsActivity;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationBottomSheet;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsForDialogAdapter;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.estimates.dialogs.MarketingCampaignDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.TaskTypeDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.agreements.add.AddAgreementsPresenter;
import com.melvizo.presentation.emails.EmailType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AddAgreementsActivity extends AbstractBaseActivity
        implements AddAgreementsPresenter.View,
        UsersDialog.UsersListener,
        MarketingCampaignDialog.MarketingCampaignListener,
        TaskTypeDialog.TaskTypeListener,
        AgreementStatusDialog.AgreementStatusListener,
        ServiceLocationsForDialogAdapter.Communicator,
        SaveDialogCallback {
    /**
     * Request codes that onActivityResult uses to tell initial and recurring appointment results
     * apart. Customer picking uses 1 and graph picking uses 2.
     */
    private static final int ADD_INITIAL_APPOINTMENT_REQUEST_CODE = 4;
    private static final int ADD_RECURRING_APPOINTMENT_REQUEST_CODE = 5;
    /**
     * Zero means nothing is selected yet: resetServiceLocationIfRequired treats a zero location id
     * as empty. These ids are what validateAgreement sends to the presenter.
     */
    private int customerId, serviceLocationId;
    /**
     * Stays zero until a campaign is picked or an edited agreement supplies one.
     */
    private int selectedMarketingCampaignId;
    /**
     * Null until known. taxRateId and serviceTechnicianId come from the service location and are
     * forwarded to the appointment screen, graphId comes back from the graph screen, and statusId
     * is the status sent when saving.
     */
    private Integer taxRateId,
            serviceTechnicianId,
            graphId,
            statusId;
    /**
     * Selections resolved either from dialog positions or, in edit mode, by matching the
     * agreement's stored ids against the loaded lists.
     */
    private AgreementType selectedAgreementType;
    private User selectedSalesRep;
    /**
     * Lists as loaded from the presenter. The dialog name arrays below are indexed by the same
     * positions, so a position picked in a dialog is used directly as an index into these lists.
     */
    private List<ServiceLocation> serviceLocations;
    private List<AgreementType> types;
    private List<AgreementStatus> agreementStatus;
    private List<User> users;
    private List<MarketingCampaign> campaigns;
    /**
     * isEdit switches the whole screen between add and edit behaviour and flips to true after a
     * first successful add. isRenewsClicked keeps refetches from overwriting a renews choice the
     * user made while editing.
     */
    private boolean isEdit = false, isRenewsClicked = false;
    private String[] agreementStatusNames;
    private String[] typeNames, salesRepNames, campaignNames;
    /**
     * In add mode this is null until the first save succeeds. In edit mode it holds at least the
     * id, and it is replaced whenever the presenter delivers a full agreement.
     */
    private Agreement agreement;
    private MenuItem menuSave, menuSaveAndEmail, menuActions,
            menuSaveAndActive, menuSaveAndHold, menuSaveAndTerminated, menuSaveAndCancelled;
    @Inject
    AddAgreementsPresenter presenter;
    @Inject
    Resources resources;
    /**
     * In add mode both calendars start at now. In edit mode they are null until displayAgreement
     * builds them from the agreement's stored dates.
     */
    private Calendar calendarRenewal, calendarAgreement;
    private ServiceLocationBottomSheet serviceLocationBottomSheet;
    private DatePickerDialog datePickerDialog;
    // Views
    @BindView(R.id.activityAddAgreementTvCustomerName)
    EditText etCustomerName;
    @BindView(R.id.activityAddAgreementTvServiceLocation)
    EditText etServiceLocation;
    @BindView(R.id.activityAddAgreementTvAgreementType)
    EditText etAgreementType;
    @BindView(R.id.activityAddAgreementTvAgreementDate)
    EditText etAgreementDate;
    @BindView(R.id.activityAddAgreementTvRenewalDate)
    EditText etRenewalDate;
    @BindView(R.id.activityAddAgreementTvStatus)
    EditText etStatus;
    @BindView(R.id.activityAddAgreementTvRenewalFee)
    TextInputEditText etRenewalFee;
    @BindView(R.id.activityAddAgreementTilRenewalFee)
    TextInputLayout tilRenewalFee;
    @BindView(R.id.activityAddAgreementTilRenewalDate)
    TextInputLayout tilRenewalDate;
    @BindView(R.id.activityAddAgreementTvProductionValue)
    EditText etProductionValue;

    @BindView(R.id.activityAddAgreementTvSalesRep)
    EditText etSalesRep;

    @BindView(R.id.activityAddAgreementTvMarketingCampaign)
    EditText etMarketingCampaign;

    @BindView(R.id.activityAddAgreementTvRenews)
    EditText etRenews;

    @BindView(R.id.activityAddAgreementTvNext)
    TextView tvNext;
    @BindView(R.id.activityAddAgreementTvInitial)
    TextView tvInitial;
    @BindView(R.id.activityAddAgreementTvRecurring)
    TextView tvRecurring;

    @BindView(R.id.activityAddAgreementTvInitialInfo)
    TextView tvInitialInfo;

    @BindView(R.id.activityAddAgreementTvInitialLineItem)
    TextView tvInitialLineItem;

    @BindView(R.id.activityAddAgreementTvRecurringLineItem)
    TextView tvRecurringLineItem;

    @BindView(R.id.activityAddAgreementTvGraph)
    TextView tvGraph;
    @BindView(R.id.activityAddAgreementTvRecurringInfo)
    TextView tvRecurringInfo;

    @BindView(R.id.activityAddAgreementTvReview)
    TextView tvReview;

    @BindView(R.id.activityAddAgreementLlOptional)
    LinearLayout llOptional;

    @BindView(R.id.activityAddAgreementRlInitial)
    RelativeLayout rlInitial;
    @BindView(R.id.activityAddAgreementRlRecurring)
    RelativeLayout rlRecurring;
    @BindView(R.id.activityAddAgreementRlGraph)
    RelativeLayout rlGraph;
    @BindView(R.id.activityAddAgreementRlPayment)
    RelativeLayout rlPayment;

    @BindView(R.id.activityAddAgreementRlNext)
    RelativeLayout rlNext;
    @BindView(R.id.activityAddAgreementBorderInitial)
    View viewBorderInitial;

    @BindView(R.id.activityAddAgreementBorderRecurring)
    View viewBorderRecurring;

    @BindView(R.id.activityAddAgreementBorderNext)
    View viewBorderNext;

    @BindView(R.id.activityAddAgreementLlCustomer)
    LinearLayout llCustomer;

    @BindView(R.id.activityAddAgreementsNsv)
    NestedScrollView nsvAgreements;

    @BindView(R.id.activityAddAgreementsToolbar)
    Toolbar toolbar;

    /**
     * Order matters here. Injection has to come before any presenter call, and setView has to come
     * before the loads so their callbacks have a view to reach. loadAgreementForEditIfNeeded has
     * to run before setUpUi, because setUpUi, setUpCalendars and setUpToolbar all branch on
     * isEdit, and the toolbar title reads agreement.getId().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        loadAgreementForEditIfNeeded();
        getCustomerDetails();
        presenter.getMarketingCampaigns();
        presenter.getSalesReps();
        presenter.getAgreementTypes();
        presenter.getAgreementStatuses();
        setUpUi();
    }

    /**
     * Only a launch that carries "customer_id" preloads a customer. The local variable shadows the
     * field, which is only set later in displayCustomerDetails, and only in add mode.
     */
    private void getCustomerDetails() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer_id")) {
            int customerId = getIntent().getExtras().getInt("customer_id");
            presenter.getCustomerDetails(customerId);
        }
    }

    /**
     * In edit mode this refreshes appointments, status and graph each time the screen comes back
     * to the front, for example after returning from payment, review or email screens that may
     * have changed the agreement on the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            if (agreement != null && agreement.getId() != null && isEdit) {
                presenter.reFetchAgreementForAppointmentsAndStatusAndGraph(agreement.getId());
            }
        }
    }

    /**
     * There are three cases. A full agreement as JSON under "agreement", or a bare id under
     * "agreement_id", both switch to edit mode and ask the presenter for the latest copy.
     * Otherwise this is a new agreement and the form is shown at once. In edit mode the scroll
     * view stays hidden until displayAgreement fills it.
     */
    private void loadAgreementForEditIfNeeded() {
        if (getIntent().getExtras() != null) {
            // Agreement
            if (getIntent().getExtras().containsKey("agreement")) {
                isEdit = true;
                // The JSON copy is only used for its id and title here; the form itself is filled
                // from the presenter's fresh copy.
                agreement = new Gson().fromJson(getIntent().getStringExtra("agreement"), Agreement.class);
                if (agreement != null && agreement.getId() != null) {
                    presenter.getAgreement(agreement.getId());
                }
                toolbar.setTitle(isEdit ? getString(R.string.agreement_hash_tag) + agreement.getId() : getString(R.string.add_new_agreement));
            }
            // Agreement ID
            else if (getIntent().getExtras().containsKey("agreement_id")) {
                isEdit = true;
                int agreementId = getIntent().getExtras().getInt("agreement_id");
                // Only the id is set on this placeholder, so code that reads other fields before
                // displayAgreement arrives sees empty values.
                agreement = new Agreement();
                agreement.setId(agreementId);
                presenter.getAgreement(agreementId);
            } else {
                nsvAgreements.setVisibility(View.VISIBLE);
            }
        } else {
            if (agreement == null) {
                nsvAgreements.setVisibility(View.VISIBLE);
            } else {
                presenter.getAgreement(agreement.getId());
                toolbar.setTitle(isEdit ? getString(R.string.agreement_hash_tag) + agreement.getId() : getString(R.string.add_new_agreement));
            }
        }
    }

    /**
     * Called for every full agreement from the presenter, both on first load and on later
     * refetches. It fills the form, locks customer and service location, hides the next button,
     * and reveals the rows that need a saved agreement.
     */
    @Override
    public void displayAgreement(Agreement agreement) {
        if (agreement != null) {
            this.agreement = agreement;
            nsvAgreements.setVisibility(View.VISIBLE);
            // Types and users may have loaded before the agreement did. Re-running their handlers
            // lets them match the agreement's type id and sales rep id now that the agreement is
            // set.
            if (types != null) {
                onAgreementTypesLoaded(types);
            }
            if (users != null) {
                onUsersLoaded(users);
            }
            llCustomer.setBackgroundColor(resources.getColor(R.color.gray_bg));
            tvNext.setText(getString(R.string.save_agreement));
            tvNext.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
            etCustomerName.setEnabled(false);
            etServiceLocation.setEnabled(false);
            customerId = agreement.getCustomerId();
            etCustomerName.setText(agreement.getCustomerName());
            serviceLocationId = agreement.getServiceLocationId();
            // Asks for the full location so that onServiceLocationLoaded can store its tax rate
            // and route id for the appointment screen.
            presenter.getServiceLocation(customerId, serviceLocationId);
            etServiceLocation.setText(agreement.getServiceLocationName());
            etAgreementType.setText(agreement.getAgreementType());
            etAgreementDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(agreement.getAgreementDate()));
            etStatus.setText(agreement.getAgreementStatus());
            statusId = agreement.getStatus();
            if (agreement.getSalesRepresentativeId() != null) {
                etSalesRep.setText(agreement.getSalesRepresentative());
            }
            if (agreement.getMarketingId() != null) {
                selectedMarketingCampaignId = agreement.getMarketingId();
                etMarketingCampaign.setText(agreement.getMarketingSource());
            }
            // Once the user has answered the renews dialog in edit mode, later refetches leave the
            // renews field, the renewal fee and the renewal date as the user set them.
            if (!isRenewsClicked) {
                if (agreement.isRenews()) {
                    displayRenews();
                } else if (!agreement.isRenews()) {
                    hideRenews();
                }
                if (!Utils.isEmpty(agreement.getRenewalFee())) {
                    etRenewalFee.setText(agreement.getRenewalFee());
                }
                etRenewalDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(agreement.getRenewalDate()));
            }
            etProductionValue.setText(agreement.getProductionValue());
            // The calendars are rebuilt from the stored ISO dates. validateAgreement compares
            // them, and setRenewalDate derives a new renewal date from calendarAgreement.
            calendarRenewal = DateTimeUtils.convertDateTimeToCalendar(agreement.getRenewalDate());
            calendarAgreement = DateTimeUtils.convertDateTimeToCalendar(agreement.getAgreementDate());
            showViews(llOptional, rlInitial, rlGraph, rlRecurring, rlPayment, tvReview);
            // Each appointment row reads "Initial" or "Recurring" in the normal colour when a
            // service id exists and the presenter fetches its details. Otherwise it reads as an
            // add action in the primary colour.
            if (agreement.getInitialServiceId() != null) {
                tvInitial.setText(getString(R.string.initial));
                tvInitial.setTextColor(getResources().getColor(R.color.gunmetal));
                presenter.getAgreementsAppointments(agreement.getId(), agreement.getInitialServiceId(), "Initial");
            } else {
                tvInitial.setText(getString(R.string.add_initial));
                tvInitial.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            if (agreement.getRecurringServiceId() != null) {
                tvRecurring.setText(getString(R.string.recurring));
                tvRecurring.setTextColor(getResources().getColor(R.color.gunmetal));
                presenter.getAgreementsAppointments(agreement.getId(), agreement.getRecurringServiceId(), "Recurring");
            } else {
                tvRecurring.setText(getString(R.string.add_recurring));
                tvRecurring.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            if (agreement.getGraph() != null) {
                tvGraph.setText(getString(R.string.diagram) + " " + agreement.getGraph().getName());
            }
            // Read-only users lose the payment and review rows, and rows that have nothing to show
            // are removed rather than offered as add actions.
            if (presenter.isUserReadOnly()) {
                rlPayment.setVisibility(View.GONE);
                if (agreement.getGraph() == null) {
                    rlGraph.setVisibility(View.GONE);
                }
                if (agreement.getInitialServiceId() == null) {
                    rlInitial.setVisibility(View.GONE);
                }
                if (agreement.getRecurringServiceId() == null) {
                    rlRecurring.setVisibility(View.GONE);
                }
                tvReview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The renews field's text is the state itself: getRenews compares it against the localized
     * "yes" string when saving.
     */
    private void hideRenews() {
        etRenews.setText(getString(R.string.no));
        hideViews(tilRenewalDate, tilRenewalFee);
    }

    /**
     * Ignored in edit mode, where the customer comes from the agreement and the field is locked.
     */
    @Override
    public void displayCustomerDetails(CustomerDetails customerDetails) {
        if (!isEdit) {
            customerId = customerDetails.getId();
            displayCustomerName(customerDetails);
            preloadServiceLocationIfWeHaveOneServiceLocation(customerDetails);
        }
    }

    /**
     * Disabling the row stops taps from opening the appointment screen for a cancelled
     * appointment.
     */
    @Override
    public void displayInitialAppointmentCancelled() {
        tvInitial.setText(getString(R.string.initial) + " " + getString(R.string.canceled));
        rlInitial.setEnabled(false);
    }

    @Override
    public void displayRecurringAppointmentCancelled() {
        tvRecurring.setText(getString(R.string.recurring) + " " + getString(R.string.canceled));
        rlRecurring.setEnabled(false);
    }

    /**
     * This only disables inputs and hides appointment rows that have no appointment. Making the
     * screen read-only does not need a refetch.
     */
    @Override
    public void displayFormAsReadOnly() {
        llCustomer.setEnabled(false);
        etAgreementType.setEnabled(false);
        etStatus.setEnabled(false);
        etAgreementDate.setEnabled(false);
        etSalesRep.setEnabled(false);
        etMarketingCampaign.setEnabled(false);
        etRenews.setEnabled(false);
        etRenewalDate.setEnabled(false);
        etRenewalFee.setEnabled(false);
        rlPayment.setEnabled(false);

        if (agreement != null) {
            if (agreement.getRecurringServiceId() == null) {
                rlRecurring.setVisibility(View.GONE);
                viewBorderRecurring.setVisibility(View.GONE);
            }
            if (agreement.getInitialServiceId() == null) {
                rlInitial.setVisibility(View.GONE);
                viewBorderInitial.setVisibility(View.GONE);
            }
        }
        viewBorderNext.setVisibility(View.GONE);
    }

    /**
     * The agreement can arrive before onCreateOptionsMenu has made the menu: the displayMenu
     * callbacks then show nothing, and onCreateOptionsMenu applies the statuses itself.
     */
    @Override
    public void displayUpdatedAppointment(Agreement currentAgreement) {
        // Called from the refetch started in onResume or reFetchAgreement. It updates only status,
        // graph and appointment rows, not the other form fields, and it re-shows the actions menu.
        if (currentAgreement != null) {
            etStatus.setText(currentAgreement.getAgreementStatus());
            statusId = currentAgreement.getStatus();
            show(menuActions);
            if (currentAgreement.getGraph() != null) {
                tvGraph.setText(getString(R.string.diagram) + " " + currentAgreement.getGraph().getName());
                // The graph is copied onto the held agreement so that the graph screen and the
                // read-only checks see it.
                agreement.setGraph(currentAgreement.getGraph());
            }
            if (currentAgreement.getInitialServiceId() != null) {
                tvInitial.setText(getString(R.string.initial));
                tvInitial.setTextColor(getResources().getColor(R.color.gunmetal));
                presenter.getAgreementsAppointments(currentAgreement.getId(), currentAgreement.getInitialServiceId(), "Initial");
            } else {
                tvInitial.setText(getString(R.string.add_initial));
                tvInitial.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            if (currentAgreement.getRecurringServiceId() != null) {
                tvRecurring.setText(getString(R.string.recurring));
                tvRecurring.setTextColor(getResources().getColor(R.color.gunmetal));
                presenter.getAgreementsAppointments(currentAgreement.getId(), currentAgreement.getRecurringServiceId(), "Recurring");
            } else {
                tvRecurring.setText(getString(R.string.add_recurring));
                tvRecurring.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * The renewal date layout is shown again so the error is visible even if renews was switched
     * off.
     */
    @Override
    public void displayRenewalDateInvalid() {
        showViews(tilRenewalDate);
        etRenewalDate.setError(getString(R.string.renewal_date_invalid));
    }

    @Override
    public void displayRenewalFeeInvalid() {
        etRenewalFee.setError(getString(R.string.renewal_fee_invalid));
    }

    /**
     * Intentionally empty. The menu visibility methods only ever show items and never hide them:
     * the email and status items start hidden in menu_agreements.
     */
    @Override
    public void displayMenuForDraftStatus() {

    }

    /**
     * Each displayMenuFor* callback comes from presenter.handleAgreementStatuses and shows one
     * status action. show() ignores a null item, so these calls do nothing if the menu has not
     * been created yet.
     */
    @Override
    public void displayMenuForActiveStatus() {
        show(menuSaveAndActive);
    }

    @Override
    public void displayMenuActionsVisible() {
        show(menuActions);
    }

    @Override
    public void displayMenuForCancelledStatus() {
        show(menuSaveAndCancelled);
    }

    @Override
    public void displayMenuForHoldStatus() {
        show(menuSaveAndHold);
    }

    /**
     * Unlike the other menu callbacks, this one reads the item directly in the add-mode branch, so
     * it relies on onCreateOptionsMenu having set menuSaveAndEmail.
     */
    @Override
    public void displayMenuEmailStatusAsDefaultInEditMode() {
        if (isEdit) {
            show(menuSaveAndEmail);
        } else {
            menuSaveAndEmail.setVisible(false);
        }
    }

    @Override
    public void displayMenuForTerminatedStatus() {
        show(menuSaveAndTerminated);
    }

    @Override
    public void displayRenewalDateCanNotBeBeforeAgreementDate() {
        showViews(tilRenewalDate);
        etRenewalDate.setError(getString(R.string.renewal_date_must_be_greater_than_agreement_date));
    }

    @Override
    public void displayProductionValueError() {
        etProductionValue.setError(getString(R.string.production_value_invalid));
    }

    @Override
    public void displayProductionValueNegativeNumberError() {
        etProductionValue.setError(getString(R.string.production_value_negative_error));
    }

    /**
     * Prefers the customer name. It falls back to first and last name only when both are present,
     * for example "Ann" and "Lee" give "Ann Lee". If neither applies, the field keeps its previous
     * text.
     */
    private void displayCustomerName(CustomerDetails selectedCustomer) {
        if (!Utils.isEmpty(selectedCustomer.getCustomerName())) {
            etCustomerName.setText(selectedCustomer.getCustomerName());
        } else if (!Utils.isEmpty(selectedCustomer.getFirstName()) && !Utils.isEmpty(selectedCustomer.getLastName())) {
            etCustomerName.setText(selectedCustomer.getFirstName() + " " + selectedCustomer.getLastName());
        }
    }

    /**
     * Only active locations are kept, and they replace whatever list was held before. If exactly
     * one remains it is selected automatically, for example three locations with one active
     * selects that one. With none active the bottom sheet later opens on an empty list.
     */
    private void preloadServiceLocationIfWeHaveOneServiceLocation(CustomerDetails customerDetails) {
        List<ServiceLocation> activeServiceLocations = new ArrayList<>();
        for (ServiceLocation serviceLocation : customerDetails.getServiceLocations()) {
            if (serviceLocation.isActive()) {
                activeServiceLocations.add(serviceLocation);
            }
        }
        serviceLocations = activeServiceLocations;
        if (serviceLocations.size() == 1) {
            onServiceLocationItemClick(serviceLocations.get(0));
        }
    }

    /**
     * New agreements start as draft with renews set to No and the agreement date set to today. The
     * optional, appointment, graph and review sections are hidden because they need a saved
     * agreement id.
     */
    private void setUpUi() {
        setUpToolbar();
        setUpCalendars();
        if (!isEdit) {
            etStatus.setText(getString(R.string.draft));
            etRenews.setText(getString(R.string.no));
            hideViews(tilRenewalFee, tilRenewalDate, llOptional, rlRecurring, rlInitial, rlGraph, tvReview);
            etAgreementDate.setText(DateTimeUtils.formatSimpleDate(calendarAgreement.getTimeInMillis()));
        }
    }

    private void setUpCalendars() {
        if (!isEdit) {
            calendarAgreement = Calendar.getInstance();
            calendarRenewal = Calendar.getInstance();
        }
    }

    /**
     * Captures the menu items into fields so that the presenter's display callbacks can toggle
     * them later. When the agreement is already known, the statuses are applied here as well.
     * Read-only users keep no save or status actions.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agreements, menu);
        menuActions = menu.findItem(R.id.menu_actions);
        menuSave = menu.findItem(R.id.menu_save);
        menuSaveAndEmail = menu.findItem(R.id.menu_email);
        menuSaveAndActive = menu.findItem(R.id.menu_active);
        menuSaveAndHold = menu.findItem(R.id.menu_hold);
        menuSaveAndTerminated = menu.findItem(R.id.menu_terminated);
        menuSaveAndCancelled = menu.findItem(R.id.menu_cancelled);
        if (!isEdit) {
            menuActions.setVisible(false);
        }
        displayMenuEmailStatusAsDefaultInEditMode();
        if (agreement != null) {
            presenter.handleAgreementStatuses(agreement);
        }
        if (presenter.isUserReadOnly()) {
            menuSave.setVisible(false);
            hideMenuItemsExceptSave();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The null check covers callbacks that arrive before onCreateOptionsMenu has run.
     */
    private static void show(MenuItem item) {
        if (item != null) {
            item.setVisible(true);
        }
    }

    private void hideMenuItemsExceptSave() {
        menuSaveAndEmail.setVisible(false);
        menuSaveAndActive.setVisible(false);
        menuSaveAndHold.setVisible(false);
        menuSaveAndTerminated.setVisible(false);
        menuSaveAndCancelled.setVisible(false);
    }

    /**
     * Each status item sets a fixed status value and then saves through the same validation path
     * as plain save. Every item, including unknown ones, reports as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                validateAgreement();
                break;
            case R.id.menu_email:
                // Validation and save are requested, and then the email screen starts straight
                // away for the current agreement id, without waiting on the save callbacks.
                if (agreement != null) {
                    validateAgreement();
                    Intent emailIntent = new Intent(getApplicationContext(), EmailActivity.class);
                    emailIntent.putExtra("model_type", EmailType.AGREEMENT);
                    emailIntent.putExtra("entity_id", agreement.getId());
                    startActivity(emailIntent);
                }
                break;
            case R.id.menu_active:
                statusId = 0;
                validateAgreement();
                break;

            case R.id.menu_hold:
                statusId = 7;
                validateAgreement();
                break;

            case R.id.menu_terminated:
                statusId = 8;
                validateAgreement();
                break;

            case R.id.menu_cancelled:
                statusId = 3;
                validateAgreement();
                break;
        }
        return true;
    }

    /**
     * Results that come back without extras, such as a cancelled child screen, are ignored.
     * Request code 1 is the customer picker, 2 is the graph picker, and the two constants are the
     * appointment screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            if (requestCode == 1) {
                handleSelectedCustomer(data);
            } else if (requestCode == 2) {
                // The picked graph id is sent with the next save. The row text shows its name at
                // once.
                graphId = data.getExtras().getInt("graph_id");
                String graphName = data.getExtras().getString("graph_name");
                tvGraph.setText(getString(R.string.graph_with_dots) + " " + graphName);
            } else if (requestCode == ADD_INITIAL_APPOINTMENT_REQUEST_CODE) {
                // The server copy is refetched, and the returned appointment is also shown right
                // away. Storing its id on the held agreement makes the next openAdd send "is_edit"
                // instead of the add flag.
                reFetchAgreement();
                String initialAppointmentJson = data.getExtras().getString("Initial");
                ServiceAppointment serviceAppointment = new Gson().fromJson(initialAppointmentJson, ServiceAppointment.class);
                agreement.setInitialServiceId(serviceAppointment.getId());
                tvInitial.setText(getString(R.string.initial));
                tvInitial.setTextColor(getResources().getColor(R.color.gunmetal));
                displayInitialAppointmentInfo(serviceAppointment);
            } else if (requestCode == ADD_RECURRING_APPOINTMENT_REQUEST_CODE) {
                reFetchAgreement();
                String recurringAppointmentJson = data.getExtras().getString("Recurring");
                ServiceAppointment serviceAppointment = new Gson().fromJson(recurringAppointmentJson, ServiceAppointment.class);
                agreement.setRecurringServiceId(serviceAppointment.getId());
                displayRecurringAppointmentInfo(serviceAppointment);
                tvRecurring.setText(getString(R.string.recurring));
                tvRecurring.setTextColor(getResources().getColor(R.color.gunmetal));
            }
        }
    }

    /**
     * Does both a full reload, which runs displayAgreement, and the lighter appointment, status
     * and graph refetch. Nothing happens until the agreement has an id.
     */
    private void reFetchAgreement() {
        if (agreement != null && agreement.getId() != null) {
            presenter.getAgreement(agreement.getId());
            presenter.reFetchAgreementForAppointmentsAndStatusAndGraph(agreement.getId());
        }
    }

    private String getRepeatTypeWithFirstLetterUppercase(ServiceAppointment serviceAppointment) {
        return ViewUtil.capitalizeFirstLetter(serviceAppointment.getRepeatType());
    }

    /**
     * A new customer invalidates the previously chosen location, so that is cleared first. The
     * customer arrives as JSON under "CUSTOMER" and its location list is then narrowed to active
     * ones by the preload call.
     */
    private void handleSelectedCustomer(Intent data) {
        resetServiceLocationIfRequired();
        CustomerDetails customer = new Gson().fromJson(data.getStringExtra("CUSTOMER"), CustomerDetails.class);
        customerId = customer.getId();
        serviceLocations = customer.getServiceLocations();
        if (!Utils.isEmpty(customer.getCustomerName())) {
            etCustomerName.setText(customer.getCustomerName());
        } else if (!Utils.isEmpty(customer.getFirstName()) && !Utils.isEmpty(customer.getLastName())) {
            etCustomerName.setText(customer.getFirstName() + " " + customer.getLastName());
        }
        // This second branch decides the final text: the customer name when it is not empty,
        // otherwise first and last name joined by a space when both are present. For example, an
        // empty name with "Ann" and "Lee" gives "Ann Lee".
        if (Utils.isEmpty(customer.getCustomerName())
                && !Utils.isEmpty(customer.getFirstName()) && !Utils.isEmpty(customer.getLastName())) {
            etCustomerName.setText(customer.getFirstName() + " " + customer.getLastName());
        } else {
            etCustomerName.setText(customer.getCustomerName());
        }
        etCustomerName.setError(null);
        preloadServiceLocationIfWeHaveOneServiceLocation(customer);
    }

    @OnClick(R.id.activityAddAgreementRlNext)
    void onNextClick() {
        validateAgreement();
    }

    /**
     * Every save path ends here. The presenter validates the raw field text and the calendars,
     * then calls either displayValidAgreement or one of the display*Invalid callbacks. Renewal
     * fields are sent even when they are hidden.
     */
    private void validateAgreement() {
        // Draft status when nothing was chosen
        if (statusId == null) {
            statusId = 6;
        }
        presenter.validate(customerId,
                serviceLocationId,
                selectedAgreementType,
                statusId,
                etRenewalDate.getText().toString(),
                etAgreementDate.getText().toString(),
                selectedMarketingCampaignId,
                selectedSalesRep,
                getRenews(),
                getRenewalFee(),
                graphId, calendarRenewal, calendarAgreement,
                getProductionValue());
    }

    @OnClick(R.id.activityAddAgreementRlInitial)
    void onInitialClick() {
        openAdd("Initial");
    }

    @OnClick(R.id.activityAddAgreementRlRecurring)
    void onRecurringClick() {
        openAdd("Recurring");
    }

    /**
     * Hands the appointment screen the agreement as JSON plus the ids it needs. It sends "is_edit"
     * when that kind of appointment already exists and the add-process flag when it does not, then
     * uses the matching request code so the result is routed correctly.
     */
    private void openAdd(String type) {
        String agreementJson = new Gson().toJson(agreement, Agreement.class);
        Intent addAppointmentIntent = new Intent(getApplicationContext(), AddAppointmentActivity.class);
        addAppointmentIntent.putExtra("agreement_id", agreement.getId());
        addAppointmentIntent.putExtra("agreement", agreementJson);
        addAppointmentIntent.putExtra("type", type);
        if (taxRateId != null) {
            addAppointmentIntent.putExtra("tax_rate_id", taxRateId);
        }
        if (serviceTechnicianId != null) {
            addAppointmentIntent.putExtra("service_technician_id", serviceTechnicianId);
        }
        // A type id of zero is treated as no type, so no type id is sent.
        if (selectedAgreementType != null && selectedAgreementType.getId() != 0) {
            addAppointmentIntent.putExtra("agreement_type_id", selectedAgreementType.getId());
        }
        if ("Recurring".equals(type)) {
            if (agreement.getRecurringServiceId() != null) {
                addAppointmentIntent.putExtra("is_edit", true);
            } else {
                addAppointmentIntent.putExtra("is_agreement_add_process", true);
            }
        } else if ("Initial".equals(type)) {
            if (agreement.getInitialServiceId() != null) {
                addAppointmentIntent.putExtra("is_edit", true);
            } else {
                addAppointmentIntent.putExtra("is_agreement_add_process", true);
            }
        }
        if ("Initial".equals(type)) {
            startActivityForResult(addAppointmentIntent, ADD_INITIAL_APPOINTMENT_REQUEST_CODE);
        } else {
            startActivityForResult(addAppointmentIntent, ADD_RECURRING_APPOINTMENT_REQUEST_CODE);
        }
    }

    /**
     * The result comes back with request code 1 and is read in handleSelectedCustomer.
     */
    @OnClick(R.id.activityAddAgreementTvCustomerName)
    void onCustomerClick() {
        Intent customersIntent = new Intent(getApplicationContext(), CustomersActivity.class);
        customersIntent.putExtra("select_customer", true);
        startActivityForResult(customersIntent, 1);
    }

    private void resetServiceLocationIfRequired() {
        if (serviceLocationId != 0) {
            serviceLocationId = 0;
            etServiceLocation.setText("");
        }
    }

    /**
     * A null location list means no customer has been chosen yet in add mode.
     */
    @OnClick(R.id.activityAddAgreementTvServiceLocation)
    void onServiceLocationClick() {
        if (serviceLocations != null) {
            serviceLocationBottomSheet = new ServiceLocationBottomSheet(this);
            serviceLocationBottomSheet.setData(serviceLocations);
            serviceLocationBottomSheet.setCommunicator(this);
            serviceLocationBottomSheet.show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.please_choose_customer_first, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog shows the name array, and its position is used as an index into agreementStatus
     * in onAgreementStatusClick. Nothing opens until statuses have loaded.
     */
    @OnClick(R.id.activityAddAgreementTvStatus)
    void onStatusClick() {
        if (agreementStatus != null) {
            AgreementStatusDialog statusFragment = new AgreementStatusDialog();
            Bundle args = new Bundle();
            args.putStringArray("agreement_status", agreementStatusNames);
            statusFragment.setArguments(args);
            statusFragment.show(getSupportFragmentManager(), "status");
        }
    }

    @OnClick(R.id.activityAddAgreementTvAgreementDate)
    void onAgreementDateClick() {
        showDatePicker(R.id.activityAddAgreementTvAgreementDate);
    }

    @OnClick(R.id.activityAddAgreementTvRenewalDate)
    void onRenewalDateClick() {
        showDatePicker(R.id.activityAddAgreementTvRenewalDate);
    }

    /**
     * An empty or not-yet-loaded campaign list shows a message instead of an empty dialog.
     */
    @OnClick(R.id.activityAddAgreementTvMarketingCampaign)
    void onMarketingCampaignClick() {
        if (campaignNames != null && campaignNames.length > 0) {
            MarketingCampaignDialog campaignFragment = new MarketingCampaignDialog();
            Bundle args = new Bundle();
            args.putStringArray("marketingCampaignNames", campaignNames);
            campaignFragment.setArguments(args);
            campaignFragment.show(getSupportFragmentManager(), "marketingCampaigns");
        } else {
            Toast.makeText(getApplicationContext(), R.string.no_marketing_campaigns, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The flag is only raised in edit mode; see displayAgreement. Yes shows the renewal date and
     * fee, and No hides them. Dismissing the dialog changes nothing.
     */
    @OnClick(R.id.activityAddAgreementTvRenews)
    void onRenewsClick() {
        if (isEdit) {
            isRenewsClicked = true;
        }
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    displayRenews();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    hideRenews();
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.should_this_agreement_renews)
                .setPositiveButton(getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getString(R.string.no), dialogClickListener)
                .show();
    }

    private void displayRenews() {
        etRenews.setText(getString(R.string.yes));
        showViews(tilRenewalDate, tilRenewalFee);
    }

    /**
     * The chosen position indexes users in onUserClicked, so salesRepNames must follow the same
     * order.
     */
    @OnClick(R.id.activityAddAgreementTvSalesRep)
    void onSalesRepClick() {
        if (salesRepNames != null && salesRepNames.length > 0) {
            UsersDialog usersFragment = new UsersDialog();
            usersFragment.setListener(this);
            Bundle args = new Bundle();
            args.putStringArray("user_names", salesRepNames);
            usersFragment.setArguments(args);
            usersFragment.show(getSupportFragmentManager(), "usersDialog");
        }
    }

    /**
     * The type picker reuses the task type dialog. Its position indexes types in
     * onTaskTypeClicked.
     */
    @OnClick(R.id.activityAddAgreementTvAgreementType)
    void onAgreementTypeClick() {
        if (typeNames != null && typeNames.length > 0) {
            TaskTypeDialog taskTypeFragment = new TaskTypeDialog();
            Bundle args = new Bundle();
            args.putStringArray("type_names", typeNames);
            taskTypeFragment.setArguments(args);
            taskTypeFragment.show(getSupportFragmentManager(), "taskTypes");
        }
    }

    /**
     * The graph screen gets the agreement's customer and location and returns with request code 2.
     */
    @OnClick(R.id.activityAddAgreementRlGraph)
    void onGraphClick() {
        if (agreement != null) {
            Intent graphsIntent = new Intent(getApplicationContext(), GraphsActivity.class);
            graphsIntent.putExtra("customer_id", agreement.getCustomerId());
            graphsIntent.putExtra("service_location_id", agreement.getServiceLocationId());
            if (agreement != null) {
                graphsIntent.putExtra("agreement", new Gson().toJson(agreement, Agreement.class));
            }
            startActivityForResult(graphsIntent, 2);
        }
    }

    @OnClick(R.id.activityAddAgreementTvReview)
    void onReviewAndSignClick() {
        Intent reviewAndSignIntent = new Intent(getApplicationContext(), ReviewAndSignActivity.class);
        reviewAndSignIntent.putExtra("agreement_id", agreement.getId());
        startActivity(reviewAndSignIntent);
    }

    /**
     * Payment needs an initial appointment. The amount passed in is the agreement's initial amount
     * due as last loaded, and customerId comes from the field rather than from the agreement.
     */
    @OnClick(R.id.activityAddAgreementRlPayment)
    void onAddPaymentClick() {
        if (agreement.getInitialServiceId() != null) {
            Intent paymentIntent = new Intent(this, PaymentActivity.class);
            paymentIntent.putExtra("agreement_id", agreement.getId());
            paymentIntent.putExtra("customer_id", customerId);
            paymentIntent.putExtra(Constants.TOTAL_DUE, agreement.getInitialAmountDue());
            startActivity(paymentIntent);
        } else {
            Toast.makeText(getApplicationContext(), R.string.initial_appointment_pay_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The presenter has built a valid agreement from the fields. In edit mode it has no id yet, so
     * the id is copied from the held agreement before the edit request.
     */
    @Override
    public void displayValidAgreement(Agreement agreement) {
        if (isEdit) {
            agreement.setId(this.agreement.getId());
            presenter.editAgreement(agreement);
        } else {
            presenter.addAgreement(agreement);
        }
    }

    /**
     * The picker always opens on today's date rather than the field's current date. The chosen day
     * sets the matching calendar to 00:00 for its hour and minute, which is what the presenter
     * compares. The field text is formatted from a separate calendar carrying the day picked.
     * Month values are zero-based, as Calendar expects.
     */
    private void showDatePicker(final int selectedView) {
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(
                this, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(year, monthOfYear, dayOfMonth);
            switch (selectedView) {
                case R.id.activityAddAgreementTvAgreementDate:
                    calendarAgreement.set(year, monthOfYear, dayOfMonth, 0, 0);
                    etAgreementDate.setText(DateTimeUtils.formatSimpleDate(newDate.getTimeInMillis()));
                    etAgreementDate.setError(null);
                    break;
                case R.id.activityAddAgreementTvRenewalDate:
                    calendarRenewal.set(year, monthOfYear, dayOfMonth, 0, 0);
                    etRenewalDate.setText(DateTimeUtils.formatSimpleDate(newDate.getTimeInMillis()));
                    break;
                default:
                    break;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Passing the dialog itself as the button listener keeps DatePickerDialog's own handling,
        // so OK still reports the date. Only the labels change.
        datePickerDialog.setButton(
                DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), datePickerDialog);
        datePickerDialog.setButton(
                DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), datePickerDialog);
        datePickerDialog.show();
    }

    /**
     * The picker is dismissed so it does not outlive the paused screen. A fresh one is built on
     * every click.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_agreements;
    }

    @Override
    public void onMarketingCampaignsLoaded(List<MarketingCampaign> campaigns) {
        this.campaigns = campaigns;
    }

    /**
     * In edit mode the sales rep is matched by id. The loop does not stop early, so with duplicate
     * ids the last match wins.
     */
    @Override
    public void onUsersLoaded(List<User> users) {
        this.users = users;
        if (isEdit && agreement.getSalesRepresentativeId() != null) {
            for (User user : users) {
                if (user.getId() == agreement.getSalesRepresentativeId().intValue()) {
                    selectedSalesRep = user;
                }
            }
        }
    }

    @Override
    public void onAgreementTypeNamesLoaded(String[] typeNames) {
        this.typeNames = typeNames;
    }

    /**
     * After the first successful add, the screen switches into edit mode in place: the form is
     * refilled, the appointment and graph rows appear, the status menu is applied, and the title
     * shows the new id. Later saves then go through editAgreement.
     */
    @Override
    public void displayAddedAgreement(Agreement agreement) {
        this.agreement = agreement;
        isEdit = true;
        displayAgreement(agreement);
        presenter.handleAgreementStatuses(agreement);
        toolbar.setTitle(getString(R.string.agreement_hash_tag) + agreement.getId());
    }

    @Override
    public void displayNotAddedAgreement() {
        Toast.makeText(getApplicationContext(), R.string.agreement_not_added, Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful edit closes the screen, whereas a successful add keeps it open for
     * appointments.
     */
    @Override
    public void onAgreementEdited() {
        Toast.makeText(getApplicationContext(), R.string.agreement_edited, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onAgreementNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.agreement_not_edited, Toast.LENGTH_SHORT).show();
    }

    /**
     * For a new agreement, the first status flagged as default replaces the text and value, so
     * validateAgreement does not fall back to its own value.
     */
    @Override
    public void onAgreementStatusLoaded(List<AgreementStatus> agreementStatuses) {
        this.agreementStatus = agreementStatuses;
        if (!isEdit) {
            for (AgreementStatus status : agreementStatuses) {
                if (status.isDefaultStatus()) {
                    etStatus.setText(status.getName());
                    statusId = status.getValue();
                    break;
                }
            }
        }
    }

    @Override
    public void onAgreementStatusNamesLoaded(String[] statusNames) {
        this.agreementStatusNames = statusNames;
    }

    /**
     * When a tax amount is present, the total is parsed and shown in Double's form, so "12"
     * displays as "12.0". Otherwise the total string is shown as given. Only the first line item's
     * name is shown.
     */
    @Override
    public void displayInitialAppointmentInfo(ServiceAppointment serviceAppointment) {
        if (serviceAppointment != null) {
            tvInitialInfo.setVisibility(View.VISIBLE);
            tvInitialLineItem.setVisibility(View.VISIBLE);
            if (!Utils.isEmpty(serviceAppointment.getTaxAmount())) {
                double totalWithTaxAmount = Double.parseDouble(serviceAppointment.getTotal());
                tvInitialInfo.setText(getString(R.string.currency) + totalWithTaxAmount);
            } else {
                tvInitialInfo.setText(getString(R.string.currency) + serviceAppointment.getTotal());
            }
            if (serviceAppointment.getLineItems() != null && !serviceAppointment.getLineItems().isEmpty()) {
                tvInitialLineItem.setText(serviceAppointment.getLineItems().get(0).getName());
            }
        }
    }

    /**
     * Shows the total, " / " and the repeat type passed through ViewUtil.capitalizeFirstLetter,
     * plus the first line item's name.
     */
    @Override
    public void displayRecurringAppointmentInfo(ServiceAppointment serviceAppointment) {
        if (serviceAppointment != null) {
            tvRecurringInfo.setVisibility(View.VISIBLE);
            tvRecurringLineItem.setVisibility(View.VISIBLE);
            tvRecurringInfo.setText(getString(R.string.currency) + serviceAppointment.getTotal() + " / " +
                    getRepeatTypeWithFirstLetterUppercase(serviceAppointment));
            if (serviceAppointment.getLineItems() != null && !serviceAppointment.getLineItems().isEmpty()) {
                tvRecurringLineItem.setText(serviceAppointment.getLineItems().get(0).getName());
            }
        }
    }

    /**
     * In edit mode the type is matched against the agreement's type id. Like the sales rep match,
     * the loop keeps the last match.
     */
    @Override
    public void onAgreementTypesLoaded(List<AgreementType> types) {
        this.types = types;
        if (isEdit) {
            for (AgreementType type : types) {
                if (type.getId() == agreement.getAgreementTypeId()) {
                    selectedAgreementType = type;
                }
            }
        }
    }

    @Override
    public void onUserNamesLoaded(String[] userNames) {
        this.salesRepNames = userNames;
    }

    @Override
    public void onMarketingCampaignsNamesLoaded(String[] campaignNames) {
        this.campaignNames = campaignNames;
    }

    /**
     * In edit mode this reads agreement.getId(), so loadAgreementForEditIfNeeded must have set the
     * agreement first. The support action bar exists once the toolbar is set, which requireNonNull
     * enforces.
     */
    private void setUpToolbar() {
        toolbar.setTitle(isEdit ? getString(R.string.agreement_hash_tag) + agreement.getId() :
                getString(R.string.add_new_agreement));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Compares the field text against the localized "yes" ignoring case. Any other text, including
     * an empty field, means the agreement does not renew.
     */
    private boolean getRenews() {
        String renewsValue = etRenews.getText().toString();
        return !Utils.isEmpty(renewsValue) && renewsValue.equalsIgnoreCase(getString(R.string.yes));
    }

    private String getRenewalFee() {
        return etRenewalFee.getText().toString();
    }

    private String getProductionValue() {
        return etProductionValue.getText().toString();
    }

    /**
     * The dialog position indexes users, which must be loaded in the same order as salesRepNames.
     */
    @Override
    public void onUserClicked(String user, int selectedPosition) {
        selectedSalesRep = users.get(selectedPosition);
        etSalesRep.setText(user);
    }

    @Override
    public void onMarketingCampaign(String campaignName, int selectedPosition) {
        selectedMarketingCampaignId = campaigns.get(selectedPosition).getId();
        etMarketingCampaign.setText(campaignName);
    }

    /**
     * Stores the location id and tax rate, dismisses the bottom sheet if it was opened, and clears
     * any earlier error. The automatic single-location preload reaches this method too, without a
     * sheet.
     */
    @Override
    public void onServiceLocationItemClick(ServiceLocation serviceLocation) {
        etServiceLocation.setText(serviceLocation.getName());
        serviceLocationId = serviceLocation.getId();
        taxRateId = serviceLocation.getTaxRateId();
        if (serviceLocationBottomSheet != null) {
            serviceLocationBottomSheet.dismiss();
        }
        etServiceLocation.setError(null);
    }

    /**
     * Presenter result for the location of an edited agreement. Unlike a manual pick, this also
     * stores the route id, which openAdd forwards as the service technician.
     */
    @Override
    public void onServiceLocationLoaded(ServiceLocation serviceLocation) {
        taxRateId = serviceLocation.getTaxRateId();
        serviceTechnicianId = serviceLocation.getServiceRouteId();
    }

    @Override
    public void displayCustomerInvalid() {
        etCustomerName.setError(getString(R.string.customer_not_valid));
    }

    @Override
    public void displayServiceLocationInvalid() {
        etServiceLocation.setError(getString(R.string.service_location_not_valid));
    }

    @Override
    public void displayStatusInvalid() {
        etStatus.setError(getString(R.string.status_not_valid));
    }

    @Override
    public void displayAgreementTypeInvalid() {
        etAgreementType.setError(getString(R.string.agreement_type_not_valid));
    }

    @Override
    public void displayAgreementDateInvalid() {
        etAgreementDate.setError(getString(R.string.agreement_date_not_valid));
    }

    /**
     * Choosing a type fills the renewal fee from that type, recomputes the renewal date, and turns
     * renews on or off to match the type. Hiding the renewal fields keeps the fee text that was
     * just set.
     */
    @Override
    public void onTaskTypeClicked(String type, int selectedPosition) {
        this.selectedAgreementType = types.get(selectedPosition);
        etRenewalFee.setText(selectedAgreementType.getRenewalFee());
        setRenewalDate();
        if (selectedAgreementType.isRenews()) {
            displayRenews();
        } else {
            hideRenews();
        }
        etAgreementType.setText(type);
        etAgreementType.setError(null);
    }

    /**
     * The renewal date is the agreement date plus the type's renewal period in months. For
     * example, 15 March plus 12 gives 15 March of the next year, and 31 January plus 1 gives the
     * last day of February, because Calendar.add clamps the day.
     */
    private void setRenewalDate() {
        calendarRenewal.clear();
        calendarRenewal = (Calendar) calendarAgreement.clone();
        int renewalPeriod = selectedAgreementType.getRenewalPeriod();
        calendarRenewal.add(Calendar.MONTH, renewalPeriod);
        etRenewalDate.setText(DateTimeUtils.formatSimpleDate(calendarRenewal.getTimeInMillis()));
    }

    /**
     * The position indexes agreementStatus. The status value picked here replaces any earlier
     * value and is the one validateAgreement sends.
     */
    @Override
    public void onAgreementStatusClick(String status, int selectedPosition) {
        AgreementStatus selectedStatus = agreementStatus.get(selectedPosition);
        etStatus.setText(selectedStatus.getName());
        statusId = selectedStatus.getValue();
        etStatus.setError(null);
    }

    /**
     * Base-class save prompt, registered in onCreate. Confirming saves through the same validation
     * path as the save button.
     */
    @Override
    public void onSaveAndExitConfirmed() {
       validateAgreement();
    }
}
