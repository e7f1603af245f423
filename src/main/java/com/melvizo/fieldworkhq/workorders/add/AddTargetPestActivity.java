/*
 * Screen for entering a target pest name and sending it to AddTargetPestPresenter, either from the
 * save menu item or when the save-and-exit dialog is confirmed. The presenter answers through the
 * View callbacks: an empty-name field error, a success toast that closes the screen, or failure
 * and name-taken toasts that leave it open for another try. Injection must run before setView, and
 * the presenter is disposed when the activity is destroyed.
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
import com.melvizo.presentation.workorders.target_pests.AddTargetPestPresenter;
import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

public class AddTargetPestActivity extends AbstractBaseActivity implements AddTargetPestPresenter.View, SaveDialogCallback {

    @Inject
    AddTargetPestPresenter presenter;

    @BindView(R.id.activityAddTargetPestToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddTargetPestEtName)
    TextInputEditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the presenter is used below, or presenter would still be null.
        injector().inject(this);
        // Gives this activity to the base class as its SaveDialogCallback, so confirming reaches
        // onSaveAndExitConfirmed.
        setSaveDialogCallback(this);
        presenter.setView(this);
        setUpToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_target_pest);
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
        // The up arrow acts like the back key and save submits the name. Returning true for every
        // id, unknown ones included, marks each as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                addTargetPest();
                break;
        }
        return true;
    }

    private void addTargetPest() {
        presenter.addTargetPest(getName());
    }

    /**
     * The text is passed exactly as typed, without trimming.
     */
    private String getName() {
        return etName.getText().toString();
    }

    @Override
    public void showNameTextEmpty() {
        etName.setError(getString(R.string.target_pests_name_cannot_be_empty));
    }

    @Override
    public void onTargetPestAdded() {
        // The application context keeps the toast independent of this activity, which finish()
        // closes right after.
        Toast.makeText(getApplicationContext(), R.string.target_pest_added, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onTargetPestNotAdded() {
        // The screen stays open so the user can try again.
        Toast.makeText(getApplicationContext(), R.string.target_pest_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayTargetPestNameAlreadyTakenError() {
        Toast.makeText(getApplicationContext(), R.string.target_pest_name_taken, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_target_pest;
    }

    /**
     * Takes the same path as the save menu item, so the screen closes only when onTargetPestAdded
     * is called.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        addTargetPest();
    }
}
