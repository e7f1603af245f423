/*
 * Backs an add or edit line item form. It loads materials and services through their use cases and
 * hands the View both the full lists and matching arrays of display strings. validate either marks
 * the invalid fields on the View and stops, or builds a LineItem and passes it to
 * displayLineItemValid. The built item carries type, name, quantity, price, tax flag, payable type
 * and id, and total, and optionally details and a local id. setView must come before any call, and
 * subscriptions are kept in one CompositeDisposable that dispose() releases.
 */
package com.melvizo.presentation.line_items;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.line_items.service.Service;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.line_items.services.GetServicesUseCase;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddLineItemPresenter implements Presenter {
    private final GetMaterialsUseCase getMaterialsUseCase;
    private final GetServicesUseCase getServicesUseCase;
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public AddLineItemPresenter(GetMaterialsUseCase getMaterialsUseCase, GetServicesUseCase getServicesUseCase) {
        this.getMaterialsUseCase = getMaterialsUseCase;
        this.getServicesUseCase = getServicesUseCase;
    }

    public void getMaterials() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable getMaterialsDisposable = getMaterialsUseCase.execute()
                .subscribe(materials -> {
                    // The names array keeps the order of the list, so index i of the array matches
                    // materials.get(i) handed to onMaterialsLoaded.
                    List<String> materialNames = new ArrayList<>();
                    for (Material material : materials) {
                        materialNames.add(material.getName());
                    }
                    String[] materialArray = new String[materialNames.size()];
                    materialNames.toArray(materialArray);
                    view.onMaterialNamesLoaded(materialArray);
                    view.onMaterialsLoaded(materials);
                }, view::handleError);
        disposables.add(getMaterialsDisposable);
    }

    public void getServices() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable getServicesDisposable = getServicesUseCase.execute()
                .subscribe(services -> {
                    // Services are shown by description rather than by name, in list order.
                    List<String> serviceNames = new ArrayList<>();
                    for (Service service : services) {
                        serviceNames.add(service.getDescription());
                    }
                    String[] serviceArray = new String[serviceNames.size()];
                    serviceNames.toArray(serviceArray);
                    view.onServiceNamesLoaded(serviceArray);
                    view.onServicesLoaded(services);
                }, view::handleError);
        disposables.add(getServicesDisposable);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void validate(Service selectedService, Material selectedMaterial,
                         String type, String quantity, String price, String name,
                         boolean isTaxable, LineItem editLineItem, String details) {
        // Because && binds tighter than ||, the first clause holds only when service, material and
        // type are all missing. An invalid quantity, an invalid price or an empty name also enters
        // this block on its own.
        if (selectedService == null && selectedMaterial == null && MyTextUtils.isEmpty(type) ||
                !Utils.isValidNumber(quantity) || !Utils.isValidNumber(price) || MyTextUtils.isEmpty(name)) {
            // Quantity and price are each reported as valid or invalid, so the View gets a state
            // for both even when only one of them failed.
            if (Utils.isValidNumber(quantity)) {
                view.displayQuantityValid();
            } else {
                view.displayQuantityInvalid();
            }

            if (Utils.isValidNumber(price)) {
                view.displayPriceValid();
            } else {
                view.displayPriceInvalid();
            }

            if (MyTextUtils.isEmpty(type)) {
                view.displayTypeNotValid();
                view.displayNameNotValid();
            } else if (type.equalsIgnoreCase("SERVICE".toLowerCase()) && selectedService == null) {
                view.displayNameNotValid();
            } else if (type.equalsIgnoreCase("MATERIAL".toLowerCase()) && selectedMaterial == null) {
                view.displayNameNotValid();
            } else if (type.equalsIgnoreCase("OTHER".toLowerCase()) && MyTextUtils.isEmpty(name)) {
                view.displayNameNotValid();
            } else {
                // Reached when the type's own selection or name is present, even if the block was
                // entered because of the quantity or the price.
                view.displayNameValid();
            }
            return;
        }

        LineItem.Builder builder = LineItem.newBuilder()
                .withType(type)
                .withName(name)
                .withQuantity(quantity)
                .withPrice(price)
                .withTaxable(isTaxable)
                .withPayableType(getPayableType(type))
                .withPayableId(getPayableId(selectedService, selectedMaterial));

        // Only SERVICE items carry details, and other types leave details unset on the builder.
        if (type.equalsIgnoreCase("SERVICE")) {
            builder.withDetails(details);
        }

        // A NumberFormatException from parsing marks the price invalid, logs the exception and
        // returns without calling displayLineItemValid. Example: quantity "2" and price "3.5" give
        // a total of "7.0".
        try {
            builder.withTotal(String.valueOf(getTotalPrice(quantity, price)));
        } catch (NumberFormatException e) {
            view.displayPriceInvalid();
            Timber.e(e);
            return;
        }

        // Copies the edited item's local id onto the new item. With no edit item, or one without a
        // local id, none is set here.
        if (editLineItem != null && editLineItem.getLocalId() != null) {
            builder.withLocalId(editLineItem.getLocalId());
        }

        view.displayLineItemValid(builder.build());
    }

    /**
     * "OTHER", null or empty gives an empty payable type. Otherwise the first letter is uppercased, so
     * "service" becomes "Service".
     */
    private String getPayableType(String type) {
        if (MyTextUtils.isEmpty(type) || "OTHER".equalsIgnoreCase(type)) {
            return "";
        }
        return type.substring(0, 1).toUpperCase() + type.substring(1);
    }

    private Integer getPayableId(Service selectedService, Material selectedMaterial) {
        // The service id wins when both a service and a material are selected, and with neither
        // the payable id is null.
        return selectedService == null ? selectedMaterial == null ? null : selectedMaterial.getId() : selectedService.getId();
    }

    private float getTotalPrice(String quantity, String price) {
        // Multiplies two floats, so "4" and "2.25" give 9.0.
        return Float.parseFloat(quantity) * Float.parseFloat(price);
    }

    public interface View extends Presenter.View {
        void displayQuantityValid();

        void displayQuantityInvalid();

        void displayPriceValid();

        void displayPriceInvalid();

        void displayTypeNotValid();

        void displayNameNotValid();

        void displayNameValid();

        void displayLineItemValid(LineItem lineItem);

        void onMaterialNamesLoaded(String[] names);

        void onServiceNamesLoaded(String[] names);

        void onMaterialsLoaded(List<Material> materials);

        void onServicesLoaded(List<Service> services);
    }
}
