/*
 * Drives the work order preview screen. It loads a work order, either from the API and database or
 * from the database path alone, and pushes each field to the View, using placeholders, zero
 * amounts or hide calls where data is missing. It also shows or hides the reschedule button from
 * the logged-in profile, opens map directions from coordinates or the address according to a
 * stored setting, and adds or deletes the service location photo. setView must run before any load
 * or action method, because every callback writes to view without a null check.
 */
package com.melvizo.presentation.workorders.preview;

import android.content.SharedPreferences;
import android.net.Uri;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.line_items.LineItemCalculation;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * A class responsible for showing information and performing user-action on work order preview.
 */
public class WorkOrderPreviewPresenter implements Presenter {

    //region FIELDS
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase;
    private final GetLoggedInProfileUseCase getLoggedInProfileUseCase;
    private final DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase;

    /**
     * Set by setView and dereferenced by every callback and display method. It stays null until
     * setView runs.
     */
    private View view;
    private final SharedPreferences sharedPreferences;

    /**
     * Shared by all subscribing methods. Each method reassigns it from RxUtil.initDisposables
     * before adding its subscription, and dispose passes the whole set to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public WorkOrderPreviewPresenter(GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
                                     AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase,
                                     GetLoggedInProfileUseCase getLoggedInProfileUseCase,
                                     DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase,
                                     SharedPreferences sharedPreferences) {
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.addServiceLocationPhotoUseCase = addServiceLocationPhotoUseCase;
        this.getLoggedInProfileUseCase = getLoggedInProfileUseCase;
        this.deleteServiceLocationPhotoUseCase = deleteServiceLocationPhotoUseCase;
        this.sharedPreferences = sharedPreferences;
    }
    //endregion

    //region PUBLIC METHODS
    public void setView(WorkOrderPreviewPresenter.View view) {
        this.view = view;
    }

    /**
     * The profile is fetched on the io scheduler and observed on the main thread, so the button
     * toggle touches the view on the UI thread. A failed fetch goes only to handleError and calls
     * neither show nor hide.
     */
    public void shouldShowOrHideRescheduleButton() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getLoggedInProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    if (profile.isMobileReschedule()) {
                        view.showRescheduleButton();
                    } else {
                        view.hideRescheduleButton();
                    }
                }, e -> view.handleError(e));
        disposables.add(disposable);
    }

    public void getWorkOrderFromApiAndDb(int id) {
        disposables = RxUtil.initDisposables(disposables);
        // Unlike the database-only load, this method applies no observeOn. displayWorkOrder
        // therefore runs on whatever thread the use case's stream emits on.
        Disposable disposable = getWorkOrderDetailsUseCase.execute(id)
                .subscribe(response -> {
                    // The work order is carried in the response as its appointment occurrence.
                    // Both load paths unwrap it the same way and share displayWorkOrder.
                    WorkOrder workOrder = response.getAppointmentOccurrence();
                    displayWorkOrder(workOrder);
                }, e -> view.handleError(e));
        disposables.add(disposable);
    }

    public void getWorkOrdersFromDbWithChanges(int id) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    WorkOrder workOrder = response.getAppointmentOccurrence();
                    displayWorkOrder(workOrder);
                }, e -> view.handleError(e));
        disposables.add(disposable);
    }

    /**
     * Money fields fall back to "0.00" when they are empty or when the work order hides invoice
     * information. Text fields fall back to a placeholder call, a hide call or the literal N/A.
     */
    public void displayWorkOrder(WorkOrder workOrder) {
        view.displayTitle(workOrder);
        view.displayWorkOrderDetails(workOrder);
        view.displayLineItems(workOrder);

        // If we have a total price in work order we will use it for displaying
        if (!MyTextUtils.isEmpty(workOrder.getTotal()) && !workOrder.isHideInvoiceInformation()) {
            if (Utils.isWorkOrderWithInvoice(workOrder)) {
                view.displayTotalPrice(workOrder.getTotal());
            } else {
                LineItemCalculation lineItemCalculation = new LineItemCalculation();
                String totalWithCustomerBalance = lineItemCalculation.calculateTotalPriceWithCustomerBalance(
                                                            workOrder.getTotal(),
                                                            workOrder.getCustomerBalance(),
                                                            workOrder.isHideBalanceForward());
                view.displayTotalPrice(totalWithCustomerBalance);
            }

        } else {
            view.displayTotalPrice("0.00");
        }

        // The discount amount, discount percentage and tax follow the same rule as the total: each
        // is shown only when present and when invoice information is not hidden. A missing
        // percentage gets a dedicated no-discount call instead of a zero.
        if (!MyTextUtils.isEmpty(workOrder.getDiscountAmount()) &&
                !workOrder.isHideInvoiceInformation()) {
            view.displayTotalDiscount(workOrder.getDiscountAmount());
        } else {
            view.displayTotalDiscount("0.00");
        }

        if (!MyTextUtils.isEmpty(workOrder.getDiscount()) && !workOrder.isHideInvoiceInformation()) {
            view.displayDiscountPercentage(workOrder.getDiscount());
        } else {
            view.displayNoDiscountPercentage();
        }

        // If we have a total tax amount in work order we will use it for displaying
        if (!MyTextUtils.isEmpty(workOrder.getTaxAmount()) && !workOrder.isHideInvoiceInformation()) {
            view.displayTotalTaxAmount(workOrder.getTaxAmount());
        } else {
            view.displayTotalTaxAmount("0.00");
        }

        if (MyTextUtils.isEmpty(workOrder.getInstructions())) {
            view.displayNoServiceInstructions();
        } else {
            view.displayServiceInstructions(workOrder.getInstructions());
        }

        view.displayCustomerName(workOrder.getCustomerName());
        view.displayServiceLocationName(workOrder.getServiceLocationName());
        if (MyTextUtils.isEmpty(workOrder.getLocationNote())) {
            view.displayNoLocationNotes();
        } else {
            view.displayLocationNotes(workOrder.getLocationNote());
        }

        // A missing address still fills the address slot with N/A rather than hiding it.
        if (MyTextUtils.isEmpty(workOrder.getLocationAddress())) {
            view.displayServiceLocationAddress("N/A");
        } else {
            view.displayServiceLocationAddress(workOrder.getLocationAddress());
        }

        if (!MyTextUtils.isEmpty(workOrder.getLocationPhotoUrl())) {
            view.displayServiceLocationPhoto(workOrder.getLocationPhotoUrl());
        } else {
            view.displayNoServiceLocationPhoto();
        }

        // The first phone and its kind come from two separate single fields and are shown or
        // hidden independently, so a number can appear without a kind label.
        if (!MyTextUtils.isEmpty(workOrder.getLocationPhone())) {
            view.displayCustomerFirstPhone(workOrder.getLocationPhone());
        } else {
            view.hideCustomerFirstPhone();
        }

        if (!MyTextUtils.isEmpty(workOrder.getLocationPhoneKind())) {
            view.displayCustomerFirstPhoneType(workOrder.getLocationPhoneKind());
        } else {
            view.hideCustomerFirstPhoneType();
        }

        // The phones list feeds only the second and third slots: index 0 goes to the second and
        // index 1 to the third, and any further entries are ignored. Example: one phone is shown
        // as the second and the third row is hidden; three phones show the first two.
        if (workOrder.getLocationPhones() != null &&
                !workOrder.getLocationPhones().isEmpty()) {
            List<String> phones = workOrder.getLocationPhones();
            // With exactly one extra phone, the third row is hidden before the loop. With two or
            // more, the loop fills it instead.
            if (phones.size() == 1) {
                view.hideCustomerThirdPhone();
            }
            for (int i = 0; i < phones.size(); i++) {
                if (i == 0) {
                    view.displayCustomerSecondPhoneNumber(phones.get(0));
                    // Kinds are matched to phones by index. A missing, null or empty kind hides
                    // the type label. The non-empty list check keeps get(0) in range.
                    if (workOrder.getLocationPhonesKinds() != null &&
                            !workOrder.getLocationPhonesKinds().isEmpty()) {
                        if (workOrder.getLocationPhonesKinds().get(0) != null &&
                                !workOrder.getLocationPhonesKinds().get(0).isEmpty()) {
                            view.displayCustomerSecondPhoneType(workOrder.getLocationPhonesKinds().get(0));
                        } else {
                            view.hideCustomerSecondPhoneType();
                        }

                    } else {
                        view.hideCustomerSecondPhoneType();
                    }
                } else if (i == 1) {
                    view.displayCustomerThirdPhoneNumber(phones.get(1));
                    // The kinds list must have more than one entry before get(1) is called,
                    // because it may be shorter than the phones list.
                    if (workOrder.getLocationPhonesKinds() != null &&
                            workOrder.getLocationPhonesKinds().size() > 1) {
                        if (workOrder.getLocationPhonesKinds().get(1) != null &&
                                !workOrder.getLocationPhonesKinds().get(1).isEmpty()) {
                            view.displayCustomerThirdPhoneType(workOrder.getLocationPhonesKinds().get(1));
                        } else {
                            view.hideCustomerThirdPhoneType();
                        }

                    } else {
                        view.hideCustomerThirdPhoneType();
                    }
                }
            }

        } else {
            view.hideCustomerSecondAndThirdPhones();
        }

        if (MyTextUtils.isEmpty(workOrder.getLocationEmail())) {
            view.hideEmail();
        } else {
            view.displayEmail(workOrder.getLocationEmail());
        }
    }

    @Override
    public void dispose() {
        // Passes the set holding every subscription this presenter made to RxUtil.dispose.
        RxUtil.dispose(disposables);
    }

    /**
     * A null work order is ignored without feedback. The setting alone decides the mode, with no
     * fallback: if coordinates are preferred but missing, the error is shown even when an address
     * exists, and the reverse also holds.
     */
    public void openDirections(WorkOrder workOrder) {
        if (workOrder == null) return;

        if (shouldUseCoordinates()) {
            handleCoordinates(workOrder);
        } else {
            handleAddress(workOrder);
        }
    }

    private boolean shouldUseCoordinates() {
        // Defaults to true, so directions use coordinates unless the setting has been stored as
        // false.
        return sharedPreferences.getBoolean(
                "settings_use_coordinates",
                true
        );
    }

    private void handleCoordinates(WorkOrder workOrder) {
        if (areCoordinatesPresent(workOrder)) {
            String uri = createUriFromCoordinates(workOrder);
            view.openGoogleMap(uri);
        } else {
            view.displayDirectionsError();
        }
    }

    private boolean areCoordinatesPresent(WorkOrder workOrder) {
        // Latitude and longitude must both be non-empty. One of them alone counts as absent.
        return !MyTextUtils.isEmpty(workOrder.getServiceLocationLat()) &&
                !MyTextUtils.isEmpty(workOrder.getServiceLocationLng());
    }

    private void handleAddress(WorkOrder workOrder) {
        if (isAddressPresent(workOrder)) {
            String uri = createUriFromAddress(workOrder);
            view.openGoogleMap(uri);
        } else {
            view.displayDirectionsError();
        }
    }

    private boolean isAddressPresent(WorkOrder workOrder) {
        return !MyTextUtils.isEmpty(workOrder.getLocationAddress());
    }

    private String createUriFromCoordinates(WorkOrder workOrder) {
        String lat = workOrder.getServiceLocationLat();
        String lng = workOrder.getServiceLocationLng();
        // Builds a geo URI that centres on the point and labels it with the encoded customer name,
        // so spaces or symbols cannot break the query. Example: lat 40.1, lng -3.5 and name Main
        // St Shop give geo:40.1,-3.5?q=40.1,-3.5(Main%20St%20Shop).
        return "geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "("
                + Uri.encode(workOrder.getCustomerName()) + ")";
    }

    private String createUriFromAddress(WorkOrder workOrder) {
        // Builds a Google Maps web URL with the encoded address as the destination and the driving
        // flag set.
        return "http://maps.google.com/maps?daddr="
                + Uri.encode(workOrder.getLocationAddress()) + "&dirflg=d";
    }

    public void addPhoto(Uri uri, int customerId, int locationId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = addServiceLocationPhotoUseCase.execute(uri, customerId, locationId)
                .subscribe(response -> {
                    // A successful status with no body still counts as a failure, because the new
                    // photo URL is read from the body. A stream error reaches only handleError,
                    // not displayPhotoNotAdded.
                    if (response.isSuccessful() && response.body() != null) {
                        String photoUrl = response.body().getPhotoAttachmentUrl();
                        view.displayPhotoAdded(photoUrl);
                    } else {
                        view.displayPhotoNotAdded();
                    }
                }, e -> view.handleError(e));
        disposables.add(disposable);
    }

    public void deleteServiceLocationPhoto(int customerId, int locationId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = deleteServiceLocationPhotoUseCase
                .execute(customerId, locationId)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.displayPhotoDeleted();
                    } else {
                        view.displayPhotoNotDeleted();
                    }
                }, e -> {
                    // On a stream error the view gets both the not-deleted message and the generic
                    // error handling. addPhoto, by contrast, reports stream errors only through
                    // handleError.
                    view.displayPhotoNotDeleted();
                    view.handleError(e);
                });
        disposables.add(disposable);
    }
    // endregion

    //region VIEW
    public interface View extends Presenter.View {

        void displayTitle(WorkOrder workOrder);

        void displayWorkOrderDetails(WorkOrder workOrder);

        void displayLineItems(WorkOrder workOrder);

        void displayTotalDiscount(String discountAmount);

        void displayDiscountPercentage(String discount);

        void displayNoDiscountPercentage();

        void displayTotalPrice(String totalPrice);

        void displayTotalTaxAmount(String taxAmount);

        void displayServiceInstructions(String serviceInstructions);

        void displayNoServiceInstructions();

        void displayCustomerName(String customerName);

        void displayServiceLocationName(String locationName);

        void displayServiceLocationPhoto(String photoUrl);

        void displayNoServiceLocationPhoto();

        void displayServiceLocationAddress(String address);

        void displayLocationNotes(String notes);

        void displayNoLocationNotes();

        void displayCustomerFirstPhone(String phoneNumber);

        void hideCustomerFirstPhone();

        void displayCustomerFirstPhoneType(String phoneType);

        void hideCustomerFirstPhoneType();

        void displayCustomerSecondPhoneNumber(String phoneNumber);

        void displayCustomerSecondPhoneType(String phoneType);

        void hideCustomerSecondPhoneType();

        void displayCustomerThirdPhoneNumber(String phoneNumber);

        void displayCustomerThirdPhoneType(String phoneType);

        void hideCustomerThirdPhoneType();

        /**
         * Used when the phones list is null or empty, in place of separate hide calls for the
         * second and third rows.
         */
        void hideCustomerSecondAndThirdPhones();

        void hideCustomerThirdPhone();

        void displayEmail(String email);

        void hideEmail();

        /**
         * Receives either a geo URI or a web maps URL, depending on the coordinates setting.
         */
        void openGoogleMap(String uri);

        void displayDirectionsError();

        void displayFunctionNotAvailableInOffline();

        void displayPhotoAdded(String photoUrl);

        void displayPhotoNotAdded();

        void showRescheduleButton();

        void hideRescheduleButton();

        void displayPhotoDeleted();

        void displayPhotoNotDeleted();
    }
    //endregion
}
