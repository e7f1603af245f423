/*
 * Lets the user build one estimate line item (a service, a material or a free-typed "Other" item)
 * or edit one passed in, then hands it back to the caller as JSON in the result intent. onCreate
 * reads the intent extras to fill the form for editing, then asks the presenter for services and
 * materials, and the loaded lists and names come back through the View callbacks. Picking a type
 * resets the form, and tapping the name opens the service or material picker that matches the
 * typed type. Save passes the field values to presenter.validate, which reports either per-field
 * errors or a valid item that displayLineItemValid returns.
 */
package com.melvizo.fieldworkhq.estimates.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.line_items.service.Service;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.estimates.dialogs.MaterialsDialog;
import com.melvizo.fieldworkhq.estimates.dialogs.ServiceTypeDialog;
import com.melvizo.fieldworkhq.estimates.dialogs.ServicesDialog;
import com.melvizo.presentation.line_items.AddLineItemPresenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class AddLineItemsActivity extends AbstractBaseActivity
        implements AddLineItemPresenter.View, ServiceTypeDialog.ServiceTypeListener,
        ServicesDialog.ServicesListener, MaterialsDialog.MaterialsListener {

    /**
     * Filled by injector().inject in onCreate, so it is null until then and must be set before
     * setView.
     */
    @Inject
    AddLineItemPresenter presenter;

    @BindView(R.id.activityAddLineItemToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddLineItemTvType)
    TextInputEditText tvType;
    @BindView(R.id.activityAddLineItemTvName)
    TextInputEditText tvName;
    @BindView(R.id.activityAddLineItemTvQuantity)
    TextInputEditText tvQuantity;
    @BindView(R.id.activityAddLineItemTvPrice)
    TextInputEditText tvPrice;
    @BindView(R.id.activityAddLineItemCbTaxable)
    CheckBox cbTaxable;
    @BindView(R.id.activityAddLineItemTvDetails)
    TextInputEditText tvDetails;
    @BindView(R.id.activityAddLineItemTilDetails)
    TextInputLayout tilDetails;

    /**
     * Dialogs report a row index that is used directly on these lists, so each list must keep the
     * same order as its name array.
     */
    private List<Service> services;
    private List<Material> materials;

    /**
     * Passed to the picker dialogs and stay null until the matching names callback arrives.
     */
    private String[] serviceNames;
    private String[] materialNames;

    /**
     * Sent to validate. A type change clears both, and in edit mode they are set by matching the
     * edited item's payable id once the lists load.
     */
    private Service selectedService;
    private Material selectedMaterial;
    /**
     * Only sets the checkbox's first state. validate gets the checkbox state through isTaxable(),
     * not this field.
     */
    private boolean isTaxable = false;
    /**
     * Sent back unchanged in the result. getInt gives 0 when the extra is absent.
     */
    private int position;
    /**
     * Non-null means edit mode. It picks the toolbar title, the branch taken in onServicesLoaded
     * and the id copied into the result.
     */
    private LineItem editLineItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        // Must run before the loads so editLineItem is set when onServicesLoaded checks it, and
        // before setUpToolbar, which picks its title from it.
        checkIfUserClickedOnEdit();
        presenter.getServices();
        presenter.getMaterials();
        setUpToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work once the screen is gone.
        presenter.dispose();
    }

    private void checkIfUserClickedOnEdit() {
        if (getIntent().getExtras() != null) {
            // Runs before the line item is shown, so an edited item's own taxable flag overrides
            // the is_taxable extra.
            isLineItemTaxable();
            position = getIntent().getExtras().getInt("position");

            if (getIntent().getExtras().containsKey("line_item")) {
                LineItem lineItem = new Gson().fromJson(getIntent().getExtras().getString("line_item"), LineItem.class);
                displayLineItemForEdit(lineItem);
            }
        }
    }

    private void displayLineItemForEdit(LineItem lineItem) {
        this.editLineItem = lineItem;
        String payableType = getPayableType(lineItem);
        tvType.setText(payableType);
        tvPrice.setText(lineItem.getPrice());
        tvName.setText(lineItem.getName());
        // Quantity is stored as text. A whole value is shown without decimals, so "2.0" shows
        // as "2". Null or non-numeric text makes parseDouble throw.
        double quantity = Double.parseDouble(lineItem.getQuantity());
        tvQuantity.setText(quantity % 1 == 0 ? String.valueOf((long) quantity) : String.valueOf(quantity));
        cbTaxable.setChecked(lineItem.getTaxable());
        showDetailsForServiceType(lineItem);
        // Makes the name editable only when the type is "Other", which includes an empty payable
        // type shown as "Other".
        enableOrDisableNameField(payableType);
    }

    private void showDetailsForServiceType(LineItem lineItem) {
        // For a service with empty details the details field's visibility is left unchanged.
        if ("SERVICE".equalsIgnoreCase(lineItem.getType())) {
            if (!Utils.isEmpty(lineItem.getDetails())) {
                tvDetails.setText(lineItem.getDetails());
                tilDetails.setVisibility(android.view.View.VISIBLE);
            }
        } else {
            tilDetails.setVisibility(android.view.View.GONE);
            tvDetails.setText("");
        }
    }

    private String getPayableType(LineItem lineItem) {
        String payableType = lineItem.getPayableType();
        // An item without a payable type is treated as "Other", so its name stays typeable.
        if (MyTextUtils.isEmpty(payableType)) {
            return "Other";
        }
        return payableType;
    }

    private void isLineItemTaxable() {
        if (getIntent().getExtras() != null) {
            isTaxable = getIntent().getExtras().getBoolean("is_taxable");
        }
        if (isTaxable) {
            cbTaxable.setChecked(true);
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(editLineItem == null ? R.string.add_new_line_item : R.string.edit_line_item);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // The type goes in lower-cased, for example "Service" becomes "service".
                presenter.validate(selectedService, selectedMaterial, getType(), getQuantity(),
                        getPrice(), getName(), isTaxable(), editLineItem, getDetails());
                break;
        }
        // Returns true for any item, so every menu selection counts as handled here.
        return true;
    }

    @Override
    public void displayLineItemValid(LineItem lineItem) {

        Intent intent = new Intent();

        if (editLineItem != null) {
            intent.putExtra("is_edit", true);
            // The returned item keeps the edited item's id along with the is_edit flag.
            lineItem.setId(editLineItem.getId());
        }

        intent.putExtra("position", position);
        intent.putExtra("line_item", new Gson().toJson(lineItem));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void displayNameNotValid() {
        tvName.setError(getString(R.string.name_not_valid));
    }

    @Override
    public void displayQuantityInvalid() {
        tvQuantity.setError(getString(R.string.quantity_not_valid));
    }

    @Override
    public void displayPriceInvalid() {
        tvPrice.setError(getString(R.string.price_not_valid));
    }

    @Override
    public void displayTypeNotValid() {
        tvType.setError(getString(R.string.type_not_valid));
    }

    @Override
    public void displayNameValid() {
        tvName.setError(null);
    }

    @Override
    public void displayPriceValid() {
        tvPrice.setError(null);
    }

    @Override
    public void displayQuantityValid() {
        tvQuantity.setError(null);
    }

    @OnClick(R.id.activityAddLineItemTvType)
    void onTypeClick() {
        ServiceTypeDialog dialog = new ServiceTypeDialog();
        dialog.show(getSupportFragmentManager(), "serviceType");
    }

    @OnClick(R.id.activityAddLineItemTvName)
    void onDescriptionClick() {
        // Only "SERVICE" and "MATERIAL" open a picker. "Other" or empty text opens nothing, and
        // the name is then typed directly.
        String lineItemType = tvType.getText().toString().trim().toUpperCase();

        switch (lineItemType) {
            case "SERVICE":
                Bundle servicesBundle = new Bundle();
                // This array is still null if the service names have not loaded yet.
                servicesBundle.putStringArray("serviceNames", serviceNames);
                ServicesDialog servicesDialog = new ServicesDialog();
                servicesDialog.setArguments(servicesBundle);
                servicesDialog.show(getSupportFragmentManager(), "services");
                break;
            case "MATERIAL":
                Bundle materialBundle = new Bundle();
                materialBundle.putStringArray("materialNames", materialNames);
                MaterialsDialog materialsDialog = new MaterialsDialog();
                materialsDialog.setArguments(materialBundle);
                materialsDialog.show(getSupportFragmentManager(), "materials");
                break;
        }
    }

    @Override
    public void onMaterialsLoaded(List<Material> materials) {
        this.materials = materials;
        getSelectedMaterialForEditIfNeeded(materials);
    }

    private void getSelectedMaterialForEditIfNeeded(List<Material> materials) {
        // Matched by payable id. If several materials share that id, the last one wins.
        if (editLineItem != null && "Material".equalsIgnoreCase(editLineItem.getPayableType())) {
            for (Material material : materials) {
                if (material.getId().equals(editLineItem.getPayableId())) {
                    selectedMaterial = material;
                }
            }
        }
    }

    @Override
    public void onServicesLoaded(List<Service> services) {
        this.services = services;
        if (editLineItem == null) {
            // In add mode the form starts on type "Service" once services are available. In edit
            // mode the loaded item's type is kept.
            onServiceTypeClick("Service");
        } else {
            getSelectedServiceForEditIfNeeded(services);
        }
    }

    private void getSelectedServiceForEditIfNeeded(List<Service> services) {
        // Only called when editLineItem is non-null.
        if ("Service".equalsIgnoreCase(editLineItem.getPayableType())) {
            for (Service service : services) {
                if (service.getId().equals(editLineItem.getPayableId())) {
                    selectedService = service;
                }
            }
        }
    }

    @Override
    public void onMaterialNamesLoaded(String[] materialNames) {
        this.materialNames = materialNames;
    }

    @Override
    public void onServiceNamesLoaded(String[] serviceNames) {
        this.serviceNames = serviceNames;
    }

    @Override
    public void onServiceTypeClick(String serviceType) {
        tvType.setText(serviceType);
        // Switching type clears name, price and the picked service or material so values from
        // the previous type's pick don't remain.
        tvName.setText("");
        tvPrice.setText("");
        selectedService = null;
        selectedMaterial = null;
        enableOrDisableNameField(serviceType);
        // "MATERIAL" and "OTHER" hide details, and "SERVICE" shows an empty details field. Any
        // other text leaves the visibility unchanged.
        if ("MATERIAL".equalsIgnoreCase(serviceType) || "OTHER".equalsIgnoreCase(serviceType)) {
            tilDetails.setVisibility(android.view.View.GONE);
            tvDetails.setText("");
        } else if ("SERVICE".equalsIgnoreCase(serviceType)) {
            tvDetails.setText("");
            tilDetails.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * When the name is not focusable, a tap doesn't edit the text and only reaches
     * onDescriptionClick, which opens the picker.
     */
    private void enableOrDisableNameField(String serviceType) {
        if ("OTHER".equalsIgnoreCase(serviceType)) {
            //Name field should be editable by user
            tvName.setFocusable(true);
            tvName.setFocusableInTouchMode(true);
            tvName.setCursorVisible(true);
        } else {
            tvName.setFocusable(false);
            tvName.setFocusableInTouchMode(false);
            tvName.setCursorVisible(false);
        }
    }

    @Override
    public void onMaterialClick(String material, int selectedPosition) {
        tvName.setText(material);
        // Needs materials loaded, and the index must line up with materialNames.
        selectedMaterial = materials.get(selectedPosition);
        // The price is copied only when it is non-empty, otherwise the current price text stays.
        if (!Utils.isEmpty(selectedMaterial.getPrice())) {
            tvPrice.setText(String.valueOf(selectedMaterial.getPrice()));
        }
        tilDetails.setVisibility(android.view.View.GONE);
        tvDetails.setText("");
    }

    @Override
    public void onServiceClick(String service, int selectedPosition) {
        tvName.setText(service);
        selectedService = services.get(selectedPosition);
        if (!Utils.isEmpty(selectedService.getPrice())) {
            tvPrice.setText(String.valueOf(selectedService.getPrice()));
        }

        // Cleared first so details from an earlier pick don't remain. If this service has none,
        // the field keeps its visibility and is left empty.
        tvDetails.setText("");
        if (!Utils.isEmpty(selectedService.getDetails())) {
            tvDetails.setText(selectedService.getDetails());
            tilDetails.setVisibility(android.view.View.VISIBLE);
        }
    }

    private String getType() {
        return tvType.getText().toString().toLowerCase();
    }

    private String getName() {
        return tvName.getText().toString();
    }

    private String getQuantity() {
        return tvQuantity.getText().toString();
    }

    private String getPrice() {
        return tvPrice.getText().toString();
    }

    private boolean isTaxable() {
        return cbTaxable.isChecked();
    }

    private String getDetails() {
        return tvDetails.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        // Layout the base activity uses to build this screen.
        return R.layout.activity_add_line_items;
    }
}
