/*
 * Drives the agreement form: it loads pick lists, customer details, a service location,
 * appointments and an existing agreement, validates form input into an Agreement, and submits it
 * through the add or edit use case. Each request subscribes to a use case, sends results and
 * errors to the View, and adds its Disposable to one shared CompositeDisposable after
 * RxUtil.initDisposables is run on it; dispose() passes that container to RxUtil.dispose. setView
 * must come before any request, since callbacks and the read-only check call the view directly.
 * RolesManager's read-only flag decides whether the form is locked and whether status menus
 * appear.
 */
package com.melvizo.presentation.agreements.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementRequest;
import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.estimates.MarketingCampaign;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.users.User;
import com.melvizo.presentation.agreements.appointments.GetAppointmentUseCase;
import com.melvizo.presentation.agreements.edit.EditAgreementUseCase;
import com.melvizo.presentation.agreements.statuses.GetAgreementStatusesUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypesUseCase;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.estimates.marketing_campaigns.GetMarketingCampaignsUseCase;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.users.GetUsersUseCase;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AddAgreementsPresenter implements com.melvizo.presentation.core.Presenter {

    private final AddAgreementUseCase addAgreementUseCase;
    private final GetCustomerUseCase getCustomerUseCase;
    private final GetServiceLocationUseCase getServiceLocationUseCase;
    private final RolesManager rolesManager;
    private final GetUsersUseCase getUsersUseCase;
    private final GetAgreementUseCase getAgreementUseCase;
    private final GetAppointmentUseCase getAppointmentUseCase;
    private final EditAgreementUseCase editAgreementUseCase;
    private final GetMarketingCampaignsUseCase getMarketingCampaignsUseCase;
    private final GetAgreementStatusesUseCase getAgreementStatusesUseCase;
    private final GetAgreementTypesUseCase getAgreementTypesUseCase;
    /**
     * Set by setView and null until then; every callback and the read-only path dereference it.
     */
    private View view;
    /**
     * Holds the subscriptions of every request; each request method reassigns it from
     * RxUtil.initDisposables(disposables) before adding its own, and dispose() passes it to
     * RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    /**
     * Takes the eleven collaborators by injection and starts no work; the view and the disposables
     * stay unset until setView and the first request.
     */
    @Inject
    public AddAgreementsPresenter(AddAgreementUseCase addAgreementUseCase, GetCustomerUseCase getCustomerUseCase,
                                  GetServiceLocationUseCase getServiceLocationUseCase, RolesManager rolesManager,
                                  GetUsersUseCase getUsersUseCase, GetAgreementUseCase getAgreementUseCase,
                                  GetAppointmentUseCase getAppointmentUseCase, EditAgreementUseCase editAgreementUseCase,
                                  GetMarketingCampaignsUseCase getMarketingCampaignsUseCase, GetAgreementStatusesUseCase getAgreementStatusesUseCase,
                                  GetAgreementTypesUseCase getAgreementTypesUseCase) {
        this.addAgreementUseCase = addAgreementUseCase;
        this.getCustomerUseCase = getCustomerUseCase;
        this.getServiceLocationUseCase = getServiceLocationUseCase;
        this.rolesManager = rolesManager;
        this.getUsersUseCase = getUsersUseCase;
        this.getAgreementUseCase = getAgreementUseCase;
        this.getAppointmentUseCase = getAppointmentUseCase;
        this.editAgreementUseCase = editAgreementUseCase;
        this.getMarketingCampaignsUseCase = getMarketingCampaignsUseCase;
        this.getAgreementStatusesUseCase = getAgreementStatusesUseCase;
        this.getAgreementTypesUseCase = getAgreementTypesUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Passes the shared container to RxUtil.dispose; any request method called afterwards first
     * runs RxUtil.initDisposables on the field again.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Marks the form read-only before the request starts, so a read-only user sees a locked form
     * even if loading fails. On success with a non-null agreement the view shows it and then the
     * status menus are set up; a null agreement leaves the screen unchanged, and errors go to
     * handleError.
     */
    public void getAgreement(int agreementId) {
        disposables = RxUtil.initDisposables(disposables);

        if (isUserReadOnly()) {
            view.displayFormAsReadOnly();
        }
        
        Disposable disposable = getAgreementUseCase.execute(agreementId)
                .subscribe(response -> {
                    Agreement agreement = response.getAgreement();
                    if (agreement != null) {
                        view.displayAgreement(agreement);
                        handleAgreementStatuses(agreement);
                    }

                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Does nothing when the status list is null or empty. Otherwise the action menu and the
     * default email-status menu are shown first, and then each listed status value switches on its
     * menu. For example, values [0, 7] turn on the active and hold menus. Values not matched below
     * are skipped without a message. A read-only user gets none of these menus.
     */
    public void handleAgreementStatuses(Agreement agreement) {
        if (!isUserReadOnly() && agreement.getAvailableStatuses() != null && !agreement.getAvailableStatuses().isEmpty()) {
            view.displayMenuActionsVisible();
            // The email-status menu is shown here for any non-empty list, so a value of 2 below
            // calls it a second time.
            view.displayMenuEmailStatusAsDefaultInEditMode();

            // Statuses are handled one by one in list order with no early exit, so values [6, 3]
            // call the draft menu and then the cancelled menu.
            for (AgreementStatus agreementStatus : agreement.getAvailableStatuses()) {
                int type = agreementStatus.getValue();
                if (type == 0) {
                    view.displayMenuForActiveStatus();
                } else if (6 == type) {
                    view.displayMenuForDraftStatus();
                } else if (2 == type) {
                    view.displayMenuEmailStatusAsDefaultInEditMode();
                } else if (3 == type) {
                    view.displayMenuForCancelledStatus();
                } else if (7 == type) {
                    view.displayMenuForHoldStatus();
                } else if (8 == type) {
                    view.displayMenuForTerminatedStatus();
                }
            }
        }
    }

    /**
     * Passes only when all of these hold: customer and service location are non-zero, a type is
     * chosen, the status is not -1, and both date strings are non-empty. The agreement calendar
     * must also be strictly before the renewal calendar, so equal dates fail. The calendars are
     * null while an edited agreement has not loaded; the date message is then skipped.
     */
    public void validate(int customerId, int serviceLocationId, AgreementType agreementType,
                         int agreementStatusId,
                         String renewalDate, String agreementDate,
                         int selectedMarketingCampaignId, User selectedSalesRep,
                         boolean renews, String renewalFee, Integer agreementDiagramId,
                         Calendar renweDate, Calendar calendarAgreementDate, String productionValueStr) {
        // Any single failing check sends control to the message branch, and no Agreement is built.
        // The calendar comparison is the last operand, so it runs only when every earlier check
        // passed; Calendar.before returns false for a null argument, so a null renewal calendar
        // fails the form.
        if (customerId == 0 || serviceLocationId == 0 || agreementType == null || agreementStatusId == -1 ||
                MyTextUtils.isEmpty(renewalDate) || MyTextUtils.isEmpty(agreementDate)
                || !calendarAgreementDate.before(renweDate)) {

            // Each check below runs independently, so several messages can show at once; for
            // example customerId 0 with an empty agreement date shows both the customer and the
            // agreement-date messages.
            if (customerId == 0) {
                view.displayCustomerInvalid();
            }
            if (serviceLocationId == 0) {
                view.displayServiceLocationInvalid();
            }
            if (agreementStatusId == -1) {
                view.displayStatusInvalid();
            }
            if (MyTextUtils.isEmpty(renewalDate)) {
                view.displayRenewalDateInvalid();
            }
            if (calendarAgreementDate != null && !calendarAgreementDate.before(renweDate)) {
                view.displayRenewalDateCanNotBeBeforeAgreementDate();
            }
            // The renewal fee message is shown only when renews is true. The renewal fee is
            // never required for a valid result.
            if (renews) {
                if (MyTextUtils.isEmpty(renewalFee)) {
                    view.displayRenewalFeeInvalid();
                }
            }
            if (agreementType == null) {
                view.displayAgreementTypeInvalid();
            }
            if (MyTextUtils.isEmpty(agreementDate)) {
                view.displayAgreementDateInvalid();
            }

        } else {
            // Reached only when all required checks pass, so agreementType is non-null here and
            // its id goes into the builder.
            Agreement.Builder agreement = Agreement.newBuilder();
            agreement.withCustomerId(customerId);
            agreement.withServiceLocationId(serviceLocationId);
            agreement.withAgreementTypeId(agreementType.getId());
            agreement.withStatus(agreementStatusId);
            agreement.withRenewalDate(renewalDate);
            agreement.withAgreementDate(agreementDate);

            // Optional fields are added only when set: a campaign id of 0, a null sales rep, a
            // null diagram id or an empty fee leave the builder without them.
            if (selectedMarketingCampaignId != 0) {
                agreement.withMarketingId(selectedMarketingCampaignId);
            }

            if (selectedSalesRep != null) {
                agreement.withSalesRepresentativeId(selectedSalesRep.getId());
            }

            if (agreementDiagramId != null) {
                agreement.withDiagramId(agreementDiagramId);
            }

            // renews is always set, true or false, unlike the optional fields around it.
            agreement.withRenews(renews);

            if (!MyTextUtils.isEmpty(renewalFee)) {
                agreement.withRenewalFee(renewalFee);
            }

            // The production value is parsed only to check it; the builder gets the original
            // string. For example "12.5" is stored as "12.5", "-3" parses to -3.0 and shows the
            // negative-number message, "NaN" parses but fails the >= 0 test and shows the same
            // message, and "abc" throws NumberFormatException and shows the general
            // production-value message. Both error paths return before displayValidAgreement, so
            // no Agreement reaches the view.
            if (!MyTextUtils.isEmpty(productionValueStr)) {
                try {
                    double productionValue = Double.parseDouble(productionValueStr);
                    if (productionValue >= 0) {
                        agreement.withProductionValue(productionValueStr);
                    } else {
                        view.displayProductionValueNegativeNumberError();
                        return;
                    }
                } catch (Exception ex) {
                    view.displayProductionValueError();
                    return;
                }
            }

            // The only exit that hands a built Agreement to the view; this method submits nothing
            // itself.
            view.displayValidAgreement(agreement.build());
        }

    }

    /**
     * Sends the view two forms of the same result: a name array for display, then the full list.
     * Names are added in list order, so index i of the array matches element i of the list; an
     * empty response gives an empty array.
     */
    public void getMarketingCampaigns() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getMarketingCampaignsUseCase.execute()
                .subscribe(response -> {
                    List<String> items = new ArrayList<>();
                    for (MarketingCampaign marketingCampaign : response) {
                        items.add(marketingCampaign.getName());
                    }

                    String[] array = items.toArray(new String[items.size()]);
                    view.onMarketingCampaignsNamesLoaded(array);
                    view.onMarketingCampaignsLoaded(response);

                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Same pattern as getMarketingCampaigns, using each user's display name; the name array is
     * delivered before the user list.
     */
    public void getSalesReps() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getUsersUseCase.execute()
                .subscribe(response -> {
                    List<String> items = new ArrayList<>();
                    for (User user : response) {
                        items.add(user.getDisplayName());
                    }

                    String[] array = items.toArray(new String[items.size()]);
                    view.onUserNamesLoaded(array);
                    view.onUsersLoaded(response);

                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Same pattern with agreement type names: the name array first, then the full type list.
     */
    public void getAgreementTypes() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getAgreementTypesUseCase.execute()
                .subscribe(response -> {
                    List<String> items = new ArrayList<>();
                    for (AgreementType agreementStatus : response) {
                        items.add(agreementStatus.getName());
                    }

                    String[] array = items.toArray(new String[items.size()]);
                    view.onAgreementTypeNamesLoaded(array);
                    view.onAgreementTypesLoaded(response);

                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Same pattern with agreement status names: the name array first, then the full status list.
     */
    public void getAgreementStatuses() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getAgreementStatusesUseCase.execute()
                .subscribe(response -> {
                    List<String> items = new ArrayList<>();
                    for (AgreementStatus agreementStatus : response) {
                        items.add(agreementStatus.getName());
                    }

                    String[] array = items.toArray(new String[items.size()]);
                    view.onAgreementStatusNamesLoaded(array);
                    view.onAgreementStatusLoaded(response);

                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Success needs both a 2xx code and a non-null body; the view then gets the agreement from the
     * returned body, not the one passed in. A 2xx with an empty body or any non-401 error code,
     * such as 500, shows the not-added message; 401 goes to handleUnauthorisedError, and errors
     * signalled by the Single reach handleError.
     */
    public void addAgreement(Agreement agreement) {
        disposables = RxUtil.initDisposables(disposables);

        // AddAgreementUseCase clears the initial-service fields on this same agreement object
        // before sending, so the caller sees them as null afterwards.
        Disposable disposable = addAgreementUseCase.execute(agreement)
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        AgreementRequest body = response.body();
                        view.displayAddedAgreement(body.getAgreement());
                    } else {
                        if (response.code() == 401) {
                            view.handleUnauthorisedError();
                        } else {
                            view.displayNotAddedAgreement();
                        }
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Unlike addAgreement, any 2xx counts as edited without looking at the body. 401 and 404 each
     * get their own handler, and every other non-2xx code, for example 500, shows the not-edited
     * message.
     */
    public void editAgreement(Agreement agreement) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = editAgreementUseCase.execute(agreement)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.onAgreementEdited();
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.onAgreementNotEdited();
                    }
                }, throwable -> {
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * appointmentType picks which appointment slot of the view is updated: only the exact,
     * case-sensitive string "Initial" selects the initial slot, and any other value, including
     * null or "initial", selects the recurring one. The same rule picks the cancelled message on a
     * 404.
     */
    public void getAgreementsAppointments(int agreementId, int agreementAppointmentId, String appointmentType) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getAppointmentUseCase.execute(agreementId, agreementAppointmentId)
                .subscribe(response -> {
                    if ("Initial".equals(appointmentType)) {
                        view.displayInitialAppointmentInfo(response.getServiceAppointment());
                    } else {
                        view.displayRecurringAppointmentInfo(response.getServiceAppointment());
                    }

                }, throwable -> {
                    // A 404 HTTP error is shown as the matching appointment being cancelled. All
                    // other errors go to handleError.
                    if (throwable instanceof HttpException) {
                        // Read only once the error is known to be an HttpException, which carries
                        // the status code.
                        int responseCode = ((HttpException) throwable).code();
                        if (responseCode == 404) {
                            if ("Initial".equals(appointmentType)) {
                                view.displayInitialAppointmentCancelled();
                            } else {
                                view.displayRecurringAppointmentCancelled();
                            }
                        } else {
                            view.handleError(throwable);
                        }

                    } else {
                        view.handleError(throwable);
                    }
                });

        disposables.add(disposable);
    }

    /**
     * This is the only request in the presenter that applies schedulers itself: the call runs on
     * the io scheduler and the result is delivered on the Android main thread. The false flag is
     * passed to the use case unchanged.
     */
    public void getServiceLocation(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getServiceLocationUseCase.execute(customerId, serviceLocationId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.onServiceLocationLoaded(response.getServiceLocation());
                }, throwable -> {
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * Passes the customer details object straight to the view with no null or content check;
     * errors go to handleError.
     */
    public void getCustomerDetails(int customerId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getCustomerUseCase.execute(customerId)
                .subscribe(response -> view.displayCustomerDetails(response), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Asks RolesManager on every call rather than caching, so getAgreement and
     * handleAgreementStatuses each read the current role.
     */
    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    /**
     * Same read-only handling as getAgreement, but the result goes to displayUpdatedAppointment.
     * If the response has no agreement, nothing is displayed.
     */
    public void reFetchAgreementForAppointmentsAndStatusAndGraph(Integer agreementId) {
        disposables = RxUtil.initDisposables(disposables);

        if (isUserReadOnly()) {
            view.displayFormAsReadOnly();
        }

        Disposable disposable = getAgreementUseCase.execute(agreementId)
                .subscribe(response -> {
                    Agreement agreement = response.getAgreement();
                    if (agreement != null) {
                        view.displayUpdatedAppointment(agreement);
                        // Status menus are evaluated again after each refetch, so a changed list
                        // of available statuses calls the menus for the new values.
                        handleAgreementStatuses(agreement);
                    }

                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Callbacks the presenter drives. Error paths end in handleError, handleUnauthorisedError or
     * handle404Error, which are not declared here and so come from the base Presenter.View.
     */
    public interface View extends com.melvizo.presentation.core.Presenter.View {
        void onServiceLocationLoaded(ServiceLocation serviceLocation);

        /**
         * Receives the builder result from validate; called only when every check passed.
         */
        void displayValidAgreement(Agreement agreement);

        /**
         * Paired callbacks: the name array arrives first, then the full list in the same order.
         */
        void onUserNamesLoaded(String[] array);

        void onUsersLoaded(List<User> response);

        void onMarketingCampaignsNamesLoaded(String[] array);

        void onMarketingCampaignsLoaded(List<MarketingCampaign> response);

        void onAgreementStatusNamesLoaded(String[] array);

        void onAgreementStatusLoaded(List<AgreementStatus> response);

        void onAgreementTypeNamesLoaded(String[] array);

        void onAgreementTypesLoaded(List<AgreementType> response);

        /**
         * Called by handleAgreementStatuses only for a user who is not read-only and an agreement
         * with a non-empty status list.
         */
        void displayMenuActionsVisible();

        void displayAddedAgreement(Agreement agreement);

        void displayNotAddedAgreement();

        void onAgreementEdited();

        void onAgreementNotEdited();

        void displayAgreement(Agreement agreement);

        void displayCustomerInvalid();

        void displayServiceLocationInvalid();

        void displayStatusInvalid();

        void displayRenewalDateInvalid();

        void displayRenewalFeeInvalid();

        void displayRenewalDateCanNotBeBeforeAgreementDate();

        void displayAgreementTypeInvalid();

        void displayAgreementDateInvalid();

        void displayMenuForActiveStatus();

        void displayMenuForDraftStatus();

        void displayMenuForCancelledStatus();

        void displayMenuEmailStatusAsDefaultInEditMode();

        void displayMenuForHoldStatus();

        void displayMenuForTerminatedStatus();

        void displayInitialAppointmentInfo(ServiceAppointment response);

        void displayRecurringAppointmentInfo(ServiceAppointment response);

        void displayRecurringAppointmentCancelled();

        void displayInitialAppointmentCancelled();

        /**
         * displayProductionValueError follows a failed parse, and
         * displayProductionValueNegativeNumberError follows a parsed value below zero or NaN;
         * either one stops validate before displayValidAgreement.
         */
        void displayProductionValueError();

        void displayProductionValueNegativeNumberError();

        void displayCustomerDetails(CustomerDetails customerDetails);

        /**
         * Called before the agreement request starts, by both getAgreement and
         * reFetchAgreementForAppointmentsAndStatusAndGraph.
         */
        void displayFormAsReadOnly();

        /**
         * Refetch counterpart of displayAgreement; it receives the agreement when
         * reFetchAgreementForAppointmentsAndStatusAndGraph succeeds.
         */
        void displayUpdatedAppointment(Agreement agreement);

    }

}
