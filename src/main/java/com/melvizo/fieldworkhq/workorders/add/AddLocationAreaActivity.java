/*
 * Collects a name for a new location area and passes it to AddLocationAreaPresenter, together with
 * the location type id from the launching intent. A save starts either from the save menu item or
 * from the save-and-exit confirmation callback, and both follow the same path. The presenter
 * answers through the View methods. On success a toast is shown and the screen closes; on failure,
 * an invalid name or a taken name, the screen stays open and shows a toast or a field error. The
 * presenter gets this view in onCreate and is disposed in onDestroy.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.workorders.location_areas.AddLocationAreaPresenter;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Its used to add new location area in particular locations.
 */

public class AddLocationAreaActivity extends AbstractBaseActivity implements AddLocationAreaPresenter.View, SaveDialogCallback {

    @Inject
    AddLocationAreaPresenter presenter;

    @BindView(R.id.activityAddLocationAreaToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityAddLocationAreaEtName)
    TextInputEditText etName;

    /**
     * Stays 0 when the intent has no 'location_type_id' extra, and that 0 is then passed to the
     * presenter.
     */
    private int locationTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_location_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        setSaveDialogCallback(this);
        // The presenter reports back through this view, so it is attached before the menu or the
        // dialog can start a save.
        presenter.setView(this);
        setUpToolbar();
        loadDataFromBundle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with setView in onCreate, so the presenter is disposed once this screen is
        // destroyed.
        presenter.dispose();
    }

    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("location_type_id")) {
            locationTypeId = getIntent().getExtras().getInt("location_type_id");
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_location_area);
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException here
        // instead of a later failure.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_save:
                addLocationArea();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return true;
    }

    private void addLocationArea() {
        // The raw field text, which may be empty or untrimmed, is passed on as is, because this
        // activity does no name check of its own.
        presenter.addLocationArea(new LocationArea(getName()), locationTypeId);
    }

    private String getName() {
        return etName.getText().toString();
    }

    @Override
    public void displayLocationAreaAdded() {
        Toast.makeText(getApplicationContext(), R.string.location_area_added, Toast.LENGTH_SHORT).show();
        // Only the success path closes the screen, so after an error the user can correct the name
        // and save again.
        finish();
    }

    @Override
    public void displayLocationAreaNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.location_area_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayNameInvalid() {
        etName.setError(getString(R.string.location_name_not_valid));
    }

    @Override
    public void displayLocationAreaNameTakenError() {
        Toast.makeText(getApplicationContext(), R.string.location_area_name_taken_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveAndExitConfirmed() {
        // Uses the same path as the menu save, so a confirmed save-and-exit gets exactly the same
        // handling.
        addLocationArea();
    }
}
