/*
 * Collects a material's name and EPA number from two text fields and passes them to the injected
 * presenter, which answers through this activity's View callbacks. onCreate injects dependencies,
 * registers this activity as the save-dialog callback, attaches itself to the presenter and sets
 * up the toolbar, and onDestroy disposes the presenter. Saving starts either from the save menu
 * item or from a confirmed save-and-exit, and both go through addMaterial. Only onMaterialAdded
 * closes the screen; the failure, empty-name and duplicate-name replies leave it open so the input
 * can be corrected.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.line_items.materials.AddMaterialsPresenter;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import javax.inject.Inject;

public class AddMaterialsActivity extends AbstractBaseActivity implements AddMaterialsPresenter.View,
        SaveDialogCallback {

    @BindView(R.id.activityAddMaterialsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddMaterialsEtName)
    TextInputEditText etName;
    @BindView(R.id.activityAddMaterialsEtEpaNumber)
    TextInputEditText etEpaNumber;

    @Inject
    AddMaterialsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_materials;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.setView below, because the presenter field stays
        // null until this call fills it.
        injector().inject(this);
        setSaveDialogCallback(this);
        presenter.setView(this);
        setUpToolbar();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_material);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is installed; setSupportActionBar just above
        // installs the toolbar as one.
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
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                addMaterial();
                break;
        }
        // Returning true reports every menu event as handled, including ids neither case matches.
        return true;
    }

    private void addMaterial() {
        presenter.addMaterial(getName(), getEpaNumber());
    }

    private String getName() {
        // An Editable can be null, and requireNonNull turns that into an immediate exception; an
        // empty field gives an empty string, which still goes to the presenter.
        return Objects.requireNonNull(etName.getText()).toString();
    }

    private String getEpaNumber() {
        return Objects.requireNonNull(etEpaNumber.getText()).toString();
    }

    @Override
    public void showNameTextEmptyError() {
        // The error is attached to the name field itself rather than shown as a toast, so it stays
        // next to the input until the field changes.
        etName.setError(getString(R.string.name_not_empty));
    }

    @Override
    public void onMaterialAdded() {
        Toast.makeText(getApplicationContext(), getString(R.string.material_added), Toast.LENGTH_SHORT).show();
        // The toast uses the application context, so it keeps showing after finish closes this
        // activity.
        finish();
    }

    @Override
    public void onMaterialNoAdded() {
        Toast.makeText(getApplicationContext(), getString(R.string.material_not_added), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaterialNameHasBeenAlreadyTaken() {
        Toast.makeText(getApplicationContext(), R.string.material_name_has_already_been_taken, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveAndExitConfirmed() {
        // A confirmed save-and-exit takes the same path as the save menu item, so the screen
        // closes only if the presenter then calls onMaterialAdded.
        addMaterial();
    }

}
