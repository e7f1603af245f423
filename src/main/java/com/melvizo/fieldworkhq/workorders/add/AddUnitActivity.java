/*
 * Screen for adding a unit. The user types a unit number and a note and picks a unit type from a
 * popup that the presenter fills. Saving sends these values to AddUnitPresenter.validate. Only a
 * valid result, arriving through displayUnitValid, calls addUnit, together with the customer,
 * service location and optional work order ids read from the launching intent. Other results come
 * back as View callbacks that set a field error, show a toast or close the screen.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.unit_inspection.UnitType;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.service_locations.units.AddUnitPresenter;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AddUnitActivity extends AbstractBaseActivity implements AddUnitPresenter.View, SaveDialogCallback {

    @Inject
    AddUnitPresenter presenter;

    @BindView(R.id.activityAddUnitToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddUnitEtUnit)
    TextInputEditText etUnit;
    @BindView(R.id.activityAddUnitEtUnitType)
    TextInputEditText etUnitType;
    @BindView(R.id.activityAddUnitEtNote)
    TextInputEditText etNote;

    /**
     * Built in displayUnitTypes; it stays null until that callback runs.
     */
    private PopupMenu unitTypesPopupMenu;
    /**
     * Id of the type picked in the popup. It stays null until a popup title matches a type name
     * and is passed to validate as it is.
     */
    private Integer unitTypeId;

    /**
     * Each id stays null when its intent extra is absent, which is why Integer is used rather than
     * int.
     */
    private Integer customerId;
    private Integer serviceLocationId;
    private Integer workOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);

        setSaveDialogCallback(this);

        setUpToolbar();

        // The containsKey checks are needed because getInt returns 0 for a missing key, and that 0
        // could not be told apart from a real id of 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("customer_id"))
                customerId = getIntent().getExtras().getInt("customer_id");
            if (getIntent().getExtras().containsKey("service_location_id"))
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            if (getIntent().getExtras().containsKey("work_order_id"))
                workOrderId = getIntent().getExtras().getInt("work_order_id");
        }

        // setView runs before the unit-type request so any answer has a view to reach.
        presenter.setView(this);
        presenter.getUnitTypes();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_unit);
        setSupportActionBar(toolbar);
        // A missing action bar throws NullPointerException here, not later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back and save starts validation. Every id returns true, so each
        // counts as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                validateUnit();
                break;
        }
        return true;
    }

    private void validateUnit() {
        presenter.validate(getUnitNumber(), unitTypeId, getNote());
    }

    private String getUnitNumber() {
        return etUnit.getText().toString();
    }

    private String getNote() {
        return etNote.getText().toString();
    }

    @Override
    public void displayUnitTypes(List<UnitType> unitTypes) {
        // The popup is rebuilt on every call and anchored to the unit-type field. Its items hold
        // only names, so the click handler maps a title back to a type by name.
        unitTypesPopupMenu = new PopupMenu(getApplicationContext(), etUnitType);
        for (UnitType unitType : unitTypes) {
            unitTypesPopupMenu.getMenu().add(unitType.getName());
        }
        unitTypesPopupMenu.setOnMenuItemClickListener(item -> {
            for (UnitType unitType : unitTypes) {
                // The match ignores case and the last match wins. For example, types "Bait" (id 3)
                // and "BAIT" (id 7) both match the title "Bait", so unitTypeId ends up 7.
                if (unitType.getName().equalsIgnoreCase(item.getTitle().toString())) {
                    unitTypeId = unitType.getId();
                }
                etUnitType.setText(item.getTitle());
            }
            return true;
        });
        // Until displayUnitTypes has run, no listener is set and tapping the field opens nothing.
        etUnitType.setOnClickListener(view -> unitTypesPopupMenu.show());
    }

    @Override
    public void displayUnitAdded() {
        Toast.makeText(getApplicationContext(), R.string.unit_added, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayUnitNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.unit_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayUnitValid(Unit unit) {
        // Without customer_id or service_location_id in the intent, nothing is added and no
        // message is shown. workOrderId may be null and is passed on as it is.
        if (customerId != null && serviceLocationId != null)
            presenter.addUnit(customerId, serviceLocationId, unit, workOrderId);
    }

    @Override
    public void displayUnitNotValid() {
        etUnit.setError(getString(R.string.unit_number_not_valid));
    }

    @Override
    public void displayUnitNumberExistsError() {
        Toast.makeText(getApplicationContext(), R.string.unit_number_not_unique_per_location, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_unit;
    }

    /**
     * Validates first, as the save item does, so the screen closes only through a later success
     * callback.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        validateUnit();
    }
}
