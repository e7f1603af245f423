/*
 * Drives the service location details screen: it runs the get-location, menu-items, add-photo and
 * delete-photo use cases and turns their results into calls on the attached View. Each request
 * method first passes the disposables field through RxUtil.initDisposables and stores the result
 * back, then adds its subscription to it, so dispose() can release them all together. The
 * callbacks dereference view without a null check, so setView must be called before any request.
 * Only getServiceLocation sets schedulers; the other three methods run on whatever threads their
 * use cases deliver on.
 */
package com.melvizo.presentation.service_locations;

import android.net.Uri;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.MenuDetailsItem;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.customers.details.GetMenuItemsUseCase;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.preview.AddServiceLocationPhotoUseCase;
import com.melvizo.presentation.workorders.preview.DeleteServiceLocationPhotoUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ServiceLocationDetailsPresenter implements Presenter {

    private final GetServiceLocationUseCase getServiceLocationUseCase;
    private final GetMenuItemsUseCase getMenuItemsUseCase;
    private final AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase;
    private final DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase;
    private final NetworkManager networkManager;
    /**
     * Set by setView. The subscribe lambdas in getServiceLocation, addPhoto and
     * deleteServiceLocationPhoto read this field when results arrive, so they use whichever view
     * is attached at that moment.
     */
    private ServiceLocationDetailsPresenter.View view;
    /**
     * Stays null until the first request method runs; after that it holds the subscriptions
     * started by this presenter until dispose() is called.
     */
    private CompositeDisposable disposables;

    @Inject
    public ServiceLocationDetailsPresenter(GetServiceLocationUseCase getServiceLocationUseCase,
                                           GetMenuItemsUseCase getMenuItemsUseCase,
                                           AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase,
                                           DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase,
                                           NetworkManager networkManager) {
        this.getServiceLocationUseCase = getServiceLocationUseCase;
        this.getMenuItemsUseCase = getMenuItemsUseCase;
        this.addServiceLocationPhotoUseCase = addServiceLocationPhotoUseCase;
        this.deleteServiceLocationPhotoUseCase = deleteServiceLocationPhotoUseCase;
        this.networkManager = networkManager;
    }

    public void setView(ServiceLocationDetailsPresenter.View view) {
        this.view = view;
    }

    /**
     * get Service Location (from local database or server) and display it
     */
    public void getServiceLocation(int customerId, int serviceLocationId, boolean isLocalFetch) {
        // The field takes whatever container initDisposables returns, and the add at the end of
        // this method uses that same container.
        disposables = RxUtil.initDisposables(disposables);

        // The use case sets no threads itself, so this chain subscribes on IO and observes on the
        // main thread, which lets the success callback call the view directly.
        Disposable disposable = getServiceLocationUseCase.execute(customerId, serviceLocationId, isLocalFetch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response, or one without a location, shows the error state instead of
                    // partial data; everything below reads from this one location object.
                    if (response != null && response.getServiceLocation() != null) {
                        ServiceLocation serviceLocation = response.getServiceLocation();

                        //set service location data
                        view.displayServiceLocationName(serviceLocation);

                        // The photo is optional. Without an attachment, no photo call is made, so
                        // the view keeps whatever it showed before.
                        if (serviceLocation.getPhotoAttachment() != null) {
                            view.displayServiceLocationPhoto(serviceLocation.getPhotoAttachment().getAttachmentUrl());
                        }

                        // Email, tax rate and type each fall back to the literal N/A when
                        // MyTextUtils.isEmpty reports them empty, so all three fields are set on
                        // every successful load.
                        if (MyTextUtils.isEmpty(serviceLocation.getEmail())) {
                            view.displayServiceLocationEmail("N/A");
                        } else {
                            view.displayServiceLocationEmail(serviceLocation.getEmail());
                        }

                        if (MyTextUtils.isEmpty(serviceLocation.getTaxRate())) {
                            view.displayServiceLocationTaxRate("N/A");
                        } else {
                            view.displayServiceLocationTaxRate(serviceLocation.getTaxRate());
                        }

                        if (MyTextUtils.isEmpty(serviceLocation.getLocationType())) {
                            view.displayServiceLocationType("N/A");
                        } else {
                            view.displayServiceLocationType(serviceLocation.getLocationType());
                        }

                        // Without an address, the view receives no address, notes or phone calls
                        // at all, not even N/A for notes.
                        if (serviceLocation.getAddress() != null) {
                            view.displayServiceLocationAddress(serviceLocation);
                            Address address = serviceLocation.getAddress();

                            if (!MyTextUtils.isEmpty(address.getNotes())) {
                                view.displayNotes(address.getNotes());
                            } else {
                                view.displayNotes("N/A");
                            }

                            // The first phone comes from the address's single phone fields. Number
                            // and extension are shown independently, so either one can appear
                            // without the other.
                            if (!MyTextUtils.isEmpty(address.getPhone())) {
                                view.displayFirstPhoneNumber(address.getPhone());
                            }
                            if (!MyTextUtils.isEmpty(address.getPhoneExt())) {
                                view.displayFirstPhoneExt(address.getPhoneExt());
                            }

                            // Unknown is shown only when both the number and the extension are
                            // empty; an extension on its own counts as a known phone. The kind and
                            // note below are shown whenever they are present, even when there is
                            // no number.
                            if (MyTextUtils.isEmpty(address.getPhone()) && MyTextUtils.isEmpty(address.getPhoneExt())) {
                                view.displayFirstPhoneUnknown();
                            }

                            if (!MyTextUtils.isEmpty(address.getPhoneKind())) {
                                view.displayFirstPhoneType(address.getPhoneKind());
                            }

                            if (!MyTextUtils.isEmpty(address.getPhoneNote())) {
                                view.displayFirstPhoneNote(address.getPhoneNote());
                            }

                            // The phones list fills the second and third phone slots. Entries past
                            // index 1 are looped over but ignored: for example, a list of four
                            // phones shows only phones.get(0) and phones.get(1).
                            if (address.getPhones() != null && !address.getPhones().isEmpty()) {
                                List<String> phones = address.getPhones();
                                for (int i = 0; i < phones.size(); i++) {
                                    if (i == 0) {
                                        view.displaySecondPhoneNumber(phones.get(0));

                                        // Kinds, extensions and notes are parallel lists matched
                                        // to phones by index. For index 0, a non-empty list is
                                        // enough to read get(0) safely, and null entries are
                                        // skipped.
                                        if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty()) {
                                            if (address.getPhonesKinds().get(0) != null) {
                                                view.displaySecondPhoneType(address.getPhonesKinds().get(0));
                                            }
                                        }

                                        if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty()) {
                                            if (address.getPhonesExts().get(0) != null) {
                                                view.displaySecondPhoneExt(address.getPhonesExts().get(0));
                                            }
                                        }

                                        if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty()) {
                                            if (address.getPhonesNotes().get(0) != null) {
                                                view.displaySecondPhoneNote(address.getPhonesNotes().get(0));
                                            }
                                        }

                                    } else if (i == 1) {
                                        view.displayThirdPhoneNumber(phones.get(1));

                                        if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty()) {
                                            // Index 1 also needs a size above 1, because a
                                            // parallel list can be shorter than phones. For
                                            // example, two phones with only one kind shows the
                                            // third number but no third type.
                                            if (address.getPhonesKinds().size() > 1 && address.getPhonesKinds().get(1) != null) {
                                                view.displayThirdPhoneType(address.getPhonesKinds().get(1));
                                            }
                                        }

                                        if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty()) {
                                            if (address.getPhonesExts().size() > 1 && address.getPhonesExts().get(1) != null) {
                                                view.displayThirdPhoneExt(address.getPhonesExts().get(1));
                                            }
                                        }

                                        if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty()) {
                                            if (address.getPhonesNotes().size() > 1 && address.getPhonesNotes().get(1) != null) {
                                                view.displayThirdPhoneNote(address.getPhonesNotes().get(1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        view.displayServiceLocationError();
                    }
                }, e -> {
                    // On failure, the screen-level error is shown first and then the throwable
                    // goes to handleError.
                    view.displayServiceLocationError();
                    view.handleError(e);
                });
        // Tracked so that dispose() can cancel a load that is still in flight, which stops its
        // callbacks from reaching the view.
        disposables.add(disposable);
    }

    /**
     * get the list of menu items and display it
     */
    public void getServiceLocationDetailMenuItems() {
        disposables = RxUtil.initDisposables(disposables);

        // No schedulers are set here, so results arrive on whatever thread GetMenuItemsUseCase
        // emits on. The method references capture the view present at this moment and throw at
        // once if it is null; a view set later is not used.
        Disposable disposable = getMenuItemsUseCase.execute()
                .subscribe(view::displayDetailsItems,
                        view::handleError);

        disposables.add(disposable);
    }

    /**
     * add a photo to Service Location and display it
     */
    public void addPhoto(Uri photoUri, int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // Unlike getServiceLocation, no schedulers are applied here, so both callbacks run on
        // whatever thread the photo use case delivers on.
        Disposable disposable = addServiceLocationPhotoUseCase.execute(photoUri, customerId, serviceLocationId)
                .subscribe(response -> {
                    // A non-successful status or a null body both count as not added. On success,
                    // the URL read from the body replaces the displayed photo. A thrown error only
                    // reaches handleError and does not call displayPhotoNotAdded.
                    if (response.isSuccessful() && response.body() != null) {
                        String photoAttachmentUrl = response.body().getPhotoAttachmentUrl();
                        view.displayServiceLocationPhoto(photoAttachmentUrl);
                    } else {
                        view.displayPhotoNotAdded();
                    }
                }, e -> view.handleError(e));
        disposables.add(disposable);
    }

    /**
     * delete Service Location's photo and display the result
     */
    public void deleteServiceLocationPhoto(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = deleteServiceLocationPhotoUseCase.execute(customerId, serviceLocationId)
                .subscribe(response -> {
                    // Only the status is checked here; the body is not read.
                    if (response.isSuccessful()) {
                        view.displayPhotoDeleted();
                    } else {
                        view.displayPhotoNotDeleted();
                    }
                }, e -> {
                    // A thrown error shows the same not-deleted state as a failed status, and also
                    // passes the cause to handleError.
                    view.displayPhotoNotDeleted();
                    view.handleError(e);
                });
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        // disposables is still null if no request method has run yet, so RxUtil.dispose receives
        // null in that case.
        RxUtil.dispose(disposables);
    }

    /**
     * Plain pass-through to NetworkManager. None of the request methods consult it, so choosing
     * isLocalFetch is left to the caller.
     */
    public boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    /**
     * Callbacks the presenter drives. On a successful load, the first-phone methods are fed from
     * the address's single phone fields, and the second- and third-phone methods from index 0 and
     * index 1 of its phone lists.
     */
    public interface View extends Presenter.View {

        /**
         * display Service Location details menu items
         */
        void displayDetailsItems(List<MenuDetailsItem> items);

        /**
         * display Service Location name
         */
        void displayServiceLocationName(ServiceLocation serviceLocation);

        /**
         * display Service Location email
         */
        void displayServiceLocationEmail(String email);

        /**
         * display Service Location tax rate
         */
        void displayServiceLocationTaxRate(String taxRate);

        /**
         * display Service Location type
         */
        void displayServiceLocationType(String type);

        /**
         * display Service Location address
         */
        void displayServiceLocationAddress(ServiceLocation serviceLocation);

        /**
         * display Service Location first phone (from address)
         */
        void displayFirstPhoneNumber(String phone);

        /**
         * display Service Location first phone extension (from address)
         */
        void displayFirstPhoneExt(String phoneExt);

        /**
         * display Service Location first phone type (from address)
         */
        void displayFirstPhoneType(String type);

        /**
         * display Service Location first phone note (from address)
         */
        void displayFirstPhoneNote(String note);

        /**
         * display Service Location second phone (from address)
         */
        void displaySecondPhoneNumber(String phone);

        /**
         * display Service Location second phone extension (from address)
         */
        void displaySecondPhoneExt(String phoneExt);

        /**
         * display Service Location second phone type (from address)
         */
        void displaySecondPhoneType(String type);

        /**
         * display Service Location second phone note (from address)
         */
        void displaySecondPhoneNote(String note);

        /**
         * display Service Location third phone (from address)
         */
        void displayThirdPhoneNumber(String phone);

        /**
         * display Service Location third phone extension (from address)
         */
        void displayThirdPhoneExt(String phoneExt);

        /**
         * display Service Location third phone type (from address)
         */
        void displayThirdPhoneType(String type);

        /**
         * display Service Location third phone note (from address)
         */
        void displayThirdPhoneNote(String note);

        /**
         * display unknown first phone
         */
        void displayFirstPhoneUnknown();

        /**
         * display Service Location notes
         */
        void displayNotes(String notes);

        /**
         * display Service Location photo
         */
        void displayServiceLocationPhoto(String photoUrl);

        /**
         * display when Service Location could not be loaded
         */
        void displayServiceLocationError();

        /**
         * display when Service Location's photo is deleted successfully
         */
        void displayPhotoDeleted();

        /**
         * display when Service Location's photo is not deleted
         */
        void displayPhotoNotDeleted();

        /**
         * display when new photo is not added
         */
        void displayPhotoNotAdded();
    }
}
