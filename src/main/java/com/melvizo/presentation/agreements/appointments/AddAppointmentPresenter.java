/*
 * Runs a form that creates or edits a service agreement appointment. It loads an existing
 * appointment, the service technicians, agreement type defaults and a tax rate through use cases,
 * and pushes each result to the View. validate turns the form fields, including the recurrence
 * choices, into a ServiceAppointment through its builder, reports problems through the View, and
 * passes a built appointment to displayAppointmentValid. addAppointment and editAppointment take a
 * ServiceAppointment and send it. All subscriptions share one CompositeDisposable that dispose
 * releases, and setView must run before the other calls because most methods use the view without
 * a null check.
 */
package com.melvizo.presentation.agreements.appointments;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.agreements.appointments.RepeatType;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.agreements.type.AgreementTypeDetails;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemCalculation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.presentation.agreements.types.GetAgreementTypeUseCase;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AddAppointmentPresenter implements Presenter {

    /**
     * Set only through setView, never by the constructor, so it stays null until then and is used
     * without checks.
     */
    private View view;
    private final RolesManager rolesManager;
    private final GetTaxRateByIdUseCase getTaxRateByIdUseCase;
    private final GetAgreementTypeUseCase getAgreementTypeUseCase;
    private final AddAppointmentUseCase addAppointmentUseCase;
    private final EditAppointmentUseCase editAppointmentUseCase;
    private final GetAppointmentUseCase getAppointmentUseCase;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    private final ApiUtils apiUtils;

    /**
     * Shared by every subscribing method; each one passes it through RxUtil.initDisposables before
     * adding its subscription, and dispose hands the same container to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    /**
     * Injected through javax.inject; it only stores collaborators, and the view is attached later
     * with setView.
     */
    @Inject
    public AddAppointmentPresenter(AddAppointmentUseCase addAppointmentUseCase, EditAppointmentUseCase editAppointmentUseCase, GetTaxRateByIdUseCase getTaxRateByIdUseCase, RolesManager rolesManager,GetServiceTechniciansUseCase getServiceTechniciansUseCase, GetAppointmentUseCase getAppointmentUseCase, GetAgreementTypeUseCase getAgreementTypeUseCase, ApiUtils apiUtils) {
        this.addAppointmentUseCase = addAppointmentUseCase;
        this.editAppointmentUseCase = editAppointmentUseCase;
        this.getTaxRateByIdUseCase = getTaxRateByIdUseCase;
        this.rolesManager = rolesManager;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
        this.getAppointmentUseCase = getAppointmentUseCase;
        this.getAgreementTypeUseCase = getAgreementTypeUseCase;
        this.apiUtils = apiUtils;
    }

    /**
     * The read-only switch happens before the load starts, so the form stays locked even if the
     * load fails; load errors go to view.handleError.
     */
    public void getAgreementsAppointments(int agreementId, int agreementAppoinmentId) {
        disposables = RxUtil.initDisposables(disposables);
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.displayFormAsReadOnly();
        }
        Disposable disposable = getAppointmentUseCase.execute(agreementId, agreementAppoinmentId)
                .subscribe(agreementAppointment -> {
                    view.displayAppointmentDetails(agreementAppointment);
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Unlike the other loads in this class, this one sets its schedulers here: the use case runs
     * on the io scheduler and the view callbacks run on the Android main thread.
     */
    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getServiceTechniciansUseCase.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceTechnicians -> {
                    // Names are collected in list order, so position i in the names array matches
                    // element i in the technician list sent right after.
                    List<String> serviceTechnicianNames = new ArrayList<>();
                    for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                        serviceTechnicianNames.add(serviceTechnician.getName());
                    }
                    // The array is presized to the list size, so toArray fills this same array
                    // rather than allocating another.
                    String[] serviceTechnicianNamesArray = new String[serviceTechnicianNames.size()];
                    serviceTechnicianNamesArray = serviceTechnicianNames.toArray(serviceTechnicianNamesArray);
                    // The view gets the names first and the full technician objects second.
                    view.onServiceTechnicianNames(serviceTechnicianNamesArray);
                    view.onServiceTechnicianLoaded(serviceTechnicians);
                },view::handleError);
        disposables.add(disposable);
    }


    /**
     * Must be called before any method that talks to the view.
     */
    public void setView(AddAppointmentPresenter.View view) {
        this.view = view;
    }


    // Turns zero-based day numbers into the API's one-based form; "4" is sent as "-1"
    private List<String> convertDayNumbersToApiFormat(List<String> apiDayNumbers) {
        // Example: ["0", "2", "4"] becomes ["1", "3", "-1"]; any non-numeric entry makes parseInt
        // throw NumberFormatException.
        List<String> convertedDayNumbers = new ArrayList<>();
        for(int i = 0; i < apiDayNumbers.size(); i++){
            // Only the exact string "4" is matched; ignoring case changes nothing for digits.
            if(apiDayNumbers.get(i).equalsIgnoreCase("4")){
                convertedDayNumbers.add("-1");
            } else {
                convertedDayNumbers.add(String.valueOf(Integer.parseInt(apiDayNumbers.get(i))+1));
            }
        }
        return convertedDayNumbers;
    }

    // Shifts zero-based month days to the one-based days the API expects
    private List<String> increaseMonthDaysForApi(Integer[] monthDayNumbers){
        // Example: month days [0, 14] become ["1", "15"]; every caller checks for a null or empty
        // array before getting here.
        List<String> monthDays = Utils.fromIntToStringArray(Arrays.asList(monthDayNumbers));
        List<String> apimonthDays = new ArrayList<>();
        for(int i=0; i<monthDays.size();i++){
            apimonthDays.add(String.valueOf(Integer.parseInt(monthDays.get(i))+1));
        }
        return apimonthDays;
    }



    /**
     * Releases every subscription added by the load, add and edit methods.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }


    /**
     * Nothing is sent to the server here; the method either reports a problem and returns, or
     * builds the appointment and hands it to displayAppointmentValid. The first block reports all
     * of its failing fields together, while every later check stops at the first failure. type is
     * matched without case: "Recurring" sets repeat fields, "Initial" sets a single occurrence,
     * and any other value sets no repeat fields at all.
     */
    public void validate(Integer appointmentId,
                         Integer agreementId,
                         List<LineItem> lineItemList,
                         String startsAt,
                         Integer serviceTechnicianId,
                         String frequency,
                         String every,
                         Integer serviceLocationId,
                         String duration,
                         String notes,
                         String discount,
                         String taxAmount,
                         String type,
                         RepeatType repeatType,
                         Integer taxRateId) {

        // agreementId is unboxed for the comparison, so it must not be null. A non-positive id,
        // null or empty line items, a blank start time and a missing technician are each reported
        // before the single return.
        if ((agreementId <= 0) || (lineItemList == null || lineItemList.isEmpty()) || (MyTextUtils.isEmpty(startsAt)) || (serviceTechnicianId == null)) {
            if (agreementId <= 0) {
                view.displayAgreementInvalid();
            }
            if (lineItemList == null || lineItemList.isEmpty()) {
                view.displayLineItemsInvalid();
            }
            if (MyTextUtils.isEmpty(startsAt)) {
                view.displayStartsAtInvalid();
            }
            if (serviceTechnicianId == null) {
                view.displayServiceTechnicianInvalid();
            }
            return;
        }

        // Clears the total on the caller's own line item objects; this runs before the later
        // checks, so the totals stay cleared even when one of them fails.
        for (LineItem lineItem : lineItemList){
            lineItem.setTotal(null);
        }


        ServiceAppointment.Builder serviceAppointmentBuilder = ServiceAppointment.newBuilder()
                .withServiceAgreementSetupId(agreementId)
                .withLineItems(lineItemList);

        if (taxRateId != null) {
            serviceAppointmentBuilder.withTaxRateId(taxRateId);
        }

        // Inside this branch repeatType and its ends-after part must be non-null, and getFrequency
        // and getSelectType are called without null checks.
        if ("Recurring".equalsIgnoreCase(type)) {
            if (MyTextUtils.isEmpty(frequency)) {
                view.displayFrequencyInvalid();
                return;
            } else if (MyTextUtils.isEmpty(every)) {
                view.displayEveryInvalid();
                return;
            } else if (!MyTextUtils.isEmpty(frequency) && !MyTextUtils.isEmpty(every)) {
                // The repeat type starts as the lowercased frequency and the repeat period as the
                // parsed every value; a non-numeric every throws NumberFormatException. Several
                // frequencies below overwrite both, and the ends type set here is replaced for
                // Fixed, Date and Never.
                serviceAppointmentBuilder.withRepeatType(frequency.toLowerCase()).
                        withRepeatPeriod(Integer.parseInt(every))
                        .withEndsType(repeatType.getEndsAfter().getType().toLowerCase());
                RepeatType.EndsAfter endsAfterType = repeatType.getEndsAfter();
                // Example: Fixed with "5" sends ends type "count" and endsAfter 5, while a blank
                // count is reported and stops validation.
                if (endsAfterType.getType().equalsIgnoreCase("Fixed")) {
                    if (MyTextUtils.isEmpty(endsAfterType.getFixedNumberOfOccurrences())) {
                        view.displayFixedNumberOfOccurrencesInvalid();
                        return;
                    }
                    serviceAppointmentBuilder.withEndsType("count").withEndsAfter(Integer.parseInt(endsAfterType.getFixedNumberOfOccurrences()));
                } else if (endsAfterType.getType().equalsIgnoreCase("Date")) {
                    if (MyTextUtils.isEmpty(endsAfterType.getDate())) {
                        view.displayEndsAfterDateInvalid();
                        return;
                    }
                    serviceAppointmentBuilder.withEndsType("date").withEndsOn(endsAfterType.getDate());
                } else if (endsAfterType.getType().equalsIgnoreCase("Never")) {
                    serviceAppointmentBuilder.withEndsType("never");
                }
                // The branch is chosen by repeatType.getFrequency(), while the repeat type name
                // above came from the frequency parameter. Daily sends the workdays-only flag with
                // period scale 1.
                if (repeatType.getFrequency().equalsIgnoreCase("Daily")) {
                    serviceAppointmentBuilder.withRepeatWorkdays(repeatType.getAreOnlyWorkdays()).withRepeatPeriodScale(1);
                } else if (repeatType.getFrequency().equalsIgnoreCase("Weekly")) {
                    // Weekly needs at least one week day; the numbers are sent as strings without
                    // the +1 shift used for month days, with period scale 7.
                    if (repeatType.getWeekDays() == null || repeatType.getWeekDays().length == 0) {
                        view.displayWeekDaysInvalid();
                        return;
                    }
                    serviceAppointmentBuilder.withRepeatWeekdays(Utils.fromIntToStringArray(Arrays.asList(repeatType.getWeekDays()))).withRepeatPeriodScale(7);
                } else if (repeatType.getFrequency().equalsIgnoreCase("Monthly")) {
                    // Monthly keeps the lowercased frequency and the period from every, on scale
                    // 28. Missing week days or day numbers are checked first, then missing dates,
                    // and only then are the monthly fields filled.
                    serviceAppointmentBuilder.withRepeatPeriodScale(28);
                    if (displaySelectDaysInvalidIfMissing(repeatType)) {
                        return;
                    }
                    if(isSelectDateWithoutMonthDaysSelected(repeatType)){
                        view.displayMonthDaysInvalid();
                        return;
                    }
                    createSelectBasedOnRepeatType(repeatType, serviceAppointmentBuilder);
                } else if (repeatType.getFrequency().equalsIgnoreCase("Bi-Monthly") || repeatType.getFrequency().equalsIgnoreCase("Bimonthly")) {
                    // Both spellings are sent as "bimonthly" with the period fixed at 2, so an
                    // every of "5" is still sent as 2.
                    serviceAppointmentBuilder.withRepeatType("bimonthly").withRepeatPeriod(2).withRepeatPeriodScale(28);
                    if (displaySelectDaysInvalidIfMissing(repeatType)) {
                        return;
                    }
                    if(isSelectDateWithoutMonthDaysSelected(repeatType)){
                        view.displayMonthDaysInvalid();
                        return;
                    }
                    createSelectBasedOnRepeatType(repeatType, serviceAppointmentBuilder);
                } else if (repeatType.getFrequency().equalsIgnoreCase("Quarterly")) {
                    // Quarterly keeps the lowercased frequency name but fixes the period at 3 on
                    // scale 28.
                    serviceAppointmentBuilder.withRepeatPeriod(3).withRepeatPeriodScale(28);
                    if (displaySelectDaysInvalidIfMissing(repeatType)) {
                        return;
                    }
                    if(isSelectDateWithoutMonthDaysSelected(repeatType)){
                        view.displayMonthDaysInvalid();
                        return;
                    }
                    createSelectBasedOnRepeatType(repeatType, serviceAppointmentBuilder);
                } else if (repeatType.getFrequency().equalsIgnoreCase("Semi-annually")) {
                    // Semi-annual appointments use period 6 on scale 28.
                    serviceAppointmentBuilder.withRepeatType("semi_annually").withRepeatPeriod(6).withRepeatPeriodScale(28);
                    if (displaySelectDaysInvalidIfMissing(repeatType)) {
                        return;
                    }
                    if(isSelectDateWithoutMonthDaysSelected(repeatType)){
                        view.displayMonthDaysInvalid();
                        return;
                    }
                    createSelectBasedOnRepeatType(repeatType, serviceAppointmentBuilder);
                } else if (repeatType.getFrequency().equalsIgnoreCase("Tri-annually")) {
                    // Tri-annual appointments use period 4 on scale 28.
                    serviceAppointmentBuilder.withRepeatType("tri_annually").withRepeatPeriod(4).withRepeatPeriodScale(28);
                    if (displaySelectDaysInvalidIfMissing(repeatType)) {
                        return;
                    }
                    if(isSelectDateWithoutMonthDaysSelected(repeatType)){
                        view.displayMonthDaysInvalid();
                        return;
                    }
                    createSelectBasedOnRepeatType(repeatType, serviceAppointmentBuilder);
                } else if (repeatType.getFrequency().equalsIgnoreCase("Seasonal")) {
                    // Seasonal needs at least one month; months are sent as strings with period 1
                    // on scale 28, and the sub-type fields are set inline rather than through
                    // createSelectBasedOnRepeatType.
                    if (repeatType.getSeasonalMonths() == null || repeatType.getSeasonalMonths().length == 0) {
                        view.displaySeasonalMonthsInvalid();
                        return;
                    }
                    serviceAppointmentBuilder.withRepeatMonths(Utils.fromIntToStringArray(Arrays.asList(repeatType.getSeasonalMonths()))).withRepeatPeriod(1).withRepeatPeriodScale(28);
                    // For "Select Date(s)" the month-day check happens inside its own branch,
                    // since isSelectDateWithoutMonthDaysSelected is not called here.
                    if (repeatType.getSelectType().equalsIgnoreCase("Select Day(s)")) {
                        if (displaySelectDaysInvalidIfMissing(repeatType)) {
                            return;
                        }
                        // Fills the same fields as the "Select Day(s)" case of
                        // createSelectBasedOnRepeatType; for example day numbers [0, 4] become
                        // week day order ["1", "-1"].
                        serviceAppointmentBuilder.withRepeatMonthlyType("every").
                                withRepeatWeekdayOrder(convertDayNumbersToApiFormat(Utils.fromIntToStringArray(Arrays.asList(repeatType.getDayNumbers())))).
                                withRepeatWeekday(Utils.fromIntToStringArray(Arrays.asList(repeatType.getWeekDays())));

                    } else if (repeatType.getSelectType().equalsIgnoreCase("Select Date(s)")) {
                        if(repeatType.getMonthDays()==null || repeatType.getMonthDays().length==0 ){
                            view.displayMonthDaysInvalid();
                            return;
                        }
                        serviceAppointmentBuilder.withRepeatMonthlyType("select")
                                .withRepeatMonthdays(increaseMonthDaysForApi(repeatType.getMonthDays()))
                                .withRepeatWeekdayOrder(Collections.singletonList("1"))
                                .withRepeatWeekday(Collections.singletonList("1"));
                    } else if (repeatType.getSelectType().equalsIgnoreCase("Every")) {
                        // Sends the every-x-days values from repeatType together with fixed
                        // single-entry lists for month days, week day order and week day.
                        serviceAppointmentBuilder.withRepeatMonthlyType("every_x_days")
                                .withEveryXDays(repeatType.getEveryXDays())
                                .withRepeatMonthdays(Collections.singletonList("11"))
                                .withEveryXStartingDay(repeatType.getEverXStartingDays())
                                .withRepeatWeekdayOrder(Collections.singletonList("1"))
                                .withRepeatWeekday(Collections.singletonList("1"));

                    }

                } else if (repeatType.getFrequency().equalsIgnoreCase("Yearly")) {
                    // Yearly sets only scale 365; the type "yearly" and the period come from the
                    // shared step above.
                    serviceAppointmentBuilder.withRepeatPeriodScale(365);
                }
            }
        } else if ("Initial".equalsIgnoreCase(type)) {
            // A single appointment is sent as repeat type "none" with period 1.
            serviceAppointmentBuilder.withRepeatType("none").withRepeatPeriod(1);
        }

        // A null id leaves the builder without one.
        if (appointmentId != null) {
            serviceAppointmentBuilder.withId(appointmentId);
        }

        // Discount is optional; a non-blank value that fails isValidDiscount stops validation
        // after all repeat fields are already set, so nothing is reported as valid.
        if (!MyTextUtils.isEmpty(discount)) {
            if (com.melvizo.presentation.utils.Utils.isValidDiscount(discount)) {
                serviceAppointmentBuilder.withDiscount(discount);
            } else {
                view.displayDiscountInvalid();
                return;
            }
        }

        // The tax amount is passed on as text without any check.
        if (!MyTextUtils.isEmpty(taxAmount)) {
            serviceAppointmentBuilder.withTaxAmount(taxAmount);
        }

        if (serviceLocationId != null) {
            serviceAppointmentBuilder.withServiceLocationId(serviceLocationId);
        }

        // The one technician id becomes the route id list of the single work order.
        List<Integer> workOrderServiceTechnicianList = new ArrayList<>();
        workOrderServiceTechnicianList.add(serviceTechnicianId);

        WorkOrder workOrder = new WorkOrder();
        workOrder.setServiceRouteIds(workOrderServiceTechnicianList);
        workOrder.setStartsAt(startsAt);

        // A non-numeric duration throws NumberFormatException, because only blank text is skipped.
        if (!MyTextUtils.isEmpty(duration)) {
            workOrder.setDuration(Integer.parseInt(duration));
        }

        if (!MyTextUtils.isEmpty(notes)) {
            workOrder.setInstructions(notes);
        }

        // The appointment always carries exactly one occurrence built from the start time,
        // duration and notes.
        List<WorkOrder> appointmentOccurrences = new ArrayList<>();
        appointmentOccurrences.add(workOrder);
        serviceAppointmentBuilder.withAppointmentOccurrences(appointmentOccurrences);
        ServiceAppointment serviceAppointment = serviceAppointmentBuilder.build();
        view.displayAppointmentValid(serviceAppointment);
    }


    /**
     * True only for "Select Date(s)" with null or empty month days; getSelectType must not be
     * null.
     */
    public boolean isSelectDateWithoutMonthDaysSelected(RepeatType repeatType){
         return repeatType.getSelectType().equalsIgnoreCase("Select Date(s)") && (repeatType.getMonthDays()==null || repeatType.getMonthDays().length==0);
    }

    /**
     * Returns true after reporting the first missing piece (week days before day numbers), and
     * false for any other select type so the caller continues.
     */
    private boolean displaySelectDaysInvalidIfMissing(RepeatType repeatType) {
        if (!repeatType.getSelectType().equalsIgnoreCase("Select Day(s)")) {
            return false;
        }
        if (repeatType.getWeekDays() == null || repeatType.getWeekDays().length == 0) {
            view.displayWeekDaysInvalid();
            return true;
        }
        if (repeatType.getDayNumbers() == null || repeatType.getDayNumbers().length == 0) {
            view.displayDayNumbersInvalid();
            return true;
        }
        return false;
    }


    /**
     * Repeats the select-type checks and returns without touching the builder when data is
     * missing, so it fills fields only for complete input. An unmatched select type leaves the
     * builder unchanged.
     */
    private void createSelectBasedOnRepeatType(RepeatType repeatType, ServiceAppointment.Builder serviceAppointmentBuilder) {
        if (repeatType.getSelectType().equalsIgnoreCase("Select Day(s)")) {
            if (repeatType.getWeekDays() == null || repeatType.getWeekDays().length == 0) {
                view.displayWeekDaysInvalid();
                return;
            }
            if (repeatType.getDayNumbers() == null || repeatType.getDayNumbers().length == 0) {
                view.displayDayNumbersInvalid();
                return;
            }
        } else if (repeatType.getSelectType().equalsIgnoreCase("Select Date(s)")) {
            if(repeatType.getMonthDays()==null || repeatType.getMonthDays().length==0 ){
                view.displayMonthDaysInvalid();
                return;
            }
        }
        if (repeatType.getSelectType().equalsIgnoreCase("Select Day(s)")) {
            // Example: day numbers [0, 4] and week days [1, 3] send week day order ["1", "-1"] and
            // week days ["1", "3"].
            serviceAppointmentBuilder.
                    withRepeatMonthlyType("every").
                    withRepeatWeekdayOrder(convertDayNumbersToApiFormat(Utils.fromIntToStringArray(Arrays.asList(repeatType.getDayNumbers())))).
                    withRepeatWeekday(
                            Utils.fromIntToStringArray(Arrays.asList(repeatType.getWeekDays())));

        } else if (repeatType.getSelectType().equalsIgnoreCase("Select Date(s)")) {
            // Example: month days [0, 14] are sent as ["1", "15"], with single "1" entries for
            // week day order and week day.
            serviceAppointmentBuilder.withRepeatMonthlyType("select")
                    .withRepeatMonthdays(
                            increaseMonthDaysForApi(repeatType.getMonthDays()))
                    .withRepeatWeekdayOrder(Collections.singletonList("1"))
                    .withRepeatWeekday(Collections.singletonList("1"));
        } else if (repeatType.getSelectType().equalsIgnoreCase("Every")) {
            // Same fixed single-entry lists as the Seasonal "Every" case in validate.
            serviceAppointmentBuilder.withRepeatMonthlyType("every_x_days")
                    .withEveryXDays(repeatType.getEveryXDays())
                    .withRepeatMonthdays(Collections.singletonList("11"))
                    .withEveryXStartingDay(repeatType.getEverXStartingDays())
                    .withRepeatWeekdayOrder(Collections.singletonList("1"))
                    .withRepeatWeekday(Collections.singletonList("1"));
        }
    }



    /**
     * Shows the spinner, sends the appointment and hides the spinner on both success and error. A
     * successful response passes its body to the view; 401 goes to the unauthorised handler. A 422
     * shows the first server error message, or the generic failure when that message is blank, and
     * any other code shows the generic failure.
     */
    public void addAppointment(ServiceAppointment serviceAppointment) {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();
        Disposable disposable = addAppointmentUseCase.execute(serviceAppointment)
                .subscribe(response -> {
                    view.hideRefreshing();
                    if (response.isSuccessful()) {
                        ServiceAppointment addServiceAppointmentResponse = response.body();
                        view.displayAppointmentAdded(addServiceAppointmentResponse);
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 422) {
                        // The error body is parsed by ApiUtils and only its first message is
                        // shown.
                        String messageError = apiUtils.parseError(response).getFirstError();
                        if (MyTextUtils.isEmpty(messageError)) {
                            view.displayAppointmentNotAdded();
                        } else {
                            view.displayAppointmentError(messageError);
                        }
                    } else {
                        view.displayAppointmentNotAdded();
                    }
                }, error -> {
                    // A thrown error shows the failure message, hides the spinner and is then
                    // passed to handleError.
                    view.displayAppointmentNotAdded();
                    view.hideRefreshing();
                    view.handleError(error);
                });
        disposables.add(disposable);
    }

    /**
     * Follows the same response handling as addAppointment, with the edit-specific callbacks and
     * an extra branch that sends 404 to handle404Error.
     */
    public void editAppointment(ServiceAppointment serviceAppointment) {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();
        Disposable disposable = editAppointmentUseCase.execute(serviceAppointment)
                .subscribe(response -> {
                    view.hideRefreshing();
                    if (response.isSuccessful()) {
                        ServiceAppointment editServiceAppointmentResponse = response.body();
                        view.displayAppointmentEdited(editServiceAppointmentResponse);
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else if (response.code() == 422) {
                        String messageError = apiUtils.parseError(response).getFirstError();
                        if (MyTextUtils.isEmpty(messageError)) {
                            view.displayAppointmentNotEdited();
                        } else {
                            view.displayAppointmentError(messageError);
                        }
                    } else {
                        view.displayAppointmentNotEdited();
                    }
                }, error -> {
                    view.displayAppointmentNotEdited();
                    view.hideRefreshing();
                    view.handleError(error);
                });
        disposables.add(disposable);
    }

    /**
     * The same details object goes to three view callbacks in a fixed order: line items, then
     * notes, then the remaining details.
     */
    public void getAgreementTypeDetails(int agreementTypeId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getAgreementTypeUseCase.execute(agreementTypeId)
                .subscribe(AgreementTypeDetails -> {
                    view.displayLineItemsFromAgreementType(AgreementTypeDetails);
                    view.displayNotesFromAgreementType(AgreementTypeDetails);
                    view.displayOtherAgreementTypeDetails(AgreementTypeDetails);
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Loads one tax rate and hands it to onTaxRateLoaded, with errors going to handleError.
     */
    public void getTaxById(int taxRateId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getTaxRateByIdUseCase.execute(taxRateId, false)
                .subscribe(taxRate -> {
                    view.onTaxRateLoaded(taxRate);
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Works out the totals synchronously on the calling thread with a fresh LineItemCalculation,
     * and does not touch disposables.
     */
    public void calculateTotal(List<LineItem> lineItemList, double taxAmount, double discount) {
        LineItemCalculation lineItemCalculation = new LineItemCalculation();
        String totalTotal = lineItemCalculation.calculateTotalPrice(lineItemList, taxAmount, discount, "0", false);
        // The tax and discount totals are read from the same instance after calculateTotalPrice
        // has run on it, so that call must come first.
        String totalTaxAmount = lineItemCalculation.getTotalTaxAmount();
        String totalDiscount = lineItemCalculation.getTotalDiscount();
        view.displayTotalPrice(totalTotal);
        view.displayTotalTaxAmount(totalTaxAmount);
        view.displayTotalDiscount(totalDiscount);
    }

    /**
     * Uses RolesManager.isUserReadOnly, a separate check from the isUserNotAllowedToAddData call
     * that locks the form in getAgreementsAppointments.
     */
    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    /**
     * Callbacks the presenter drives; load results, validation errors, request outcomes and
     * spinner state all arrive through these methods.
     */
    public interface View extends Presenter.View {

        /**
         * Receives the technician names in the same order as the list passed to
         * onServiceTechnicianLoaded.
         */
        void onServiceTechnicianNames(String[] serviceTechnicianNames);

        void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

        void displayAppointmentDetails(AgreementAppointment agreementAppointment);

        void displayAppointmentAdded(ServiceAppointment addServiceAppointmentResponse);

        void displayAppointmentNotAdded();

        /**
         * Receives the appointment built by validate; the presenter does not send it, and
         * addAppointment or editAppointment take it as a separate call.
         */
        void displayAppointmentValid(ServiceAppointment serviceAppointment);

        void displayAppointmentEdited(ServiceAppointment editServiceAppointmentResponse);

        void displayAppointmentNotEdited();


        /**
         * Used by both add and edit for a non-blank first error message from a 422 response.
         */
        void displayAppointmentError(String messageError);

        void displayLineItemsFromAgreementType(AgreementTypeDetails agreementTypeDetails);

        void displayNotesFromAgreementType(AgreementTypeDetails agreementTypeDetails);

        void displayOtherAgreementTypeDetails(AgreementTypeDetails agreementTypeFullDetails);

        void displayDiscountInvalid();

        void displayTotalPrice(String totalTotal);

        void displayTotalDiscount(String totalDiscount);

        void displayTotalTaxAmount(String totalTaxAmount);

        void displayAgreementInvalid();

        void displayLineItemsInvalid();

        void displayStartsAtInvalid();

        void displayServiceTechnicianInvalid();

        void displayFrequencyInvalid();

        void displayEveryInvalid();

        void displayWeekDaysInvalid();

        void displayDayNumbersInvalid();

        void displayMonthDaysInvalid();

        void displayFixedNumberOfOccurrencesInvalid();

        void displayEndsAfterDateInvalid();

        void displaySeasonalMonthsInvalid();

        void showRefreshing();

        void hideRefreshing();

        /**
         * Called before the appointment load starts when the user may not add data.
         */
        void displayFormAsReadOnly();

        void onTaxRateLoaded(TaxRate taxRate);
    }

}
