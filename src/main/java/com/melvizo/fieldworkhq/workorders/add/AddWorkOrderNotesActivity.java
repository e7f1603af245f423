/*
 * Lets the user edit one note of a work order, either the technician note or the private note, and
 * hands the text to a presenter to save. onCreate injects dependencies and registers the activity
 * as the presenter's view and as the save-dialog callback. It then reads the work order id, the
 * note type and any existing note text from the intent extras. The note type sets the toolbar
 * title and the field hint, and any other value closes the screen. The save menu item and a
 * confirmed save dialog both go through saveNotes, and the presenter answers through the display
 * methods, which close the screen on success or show a length error.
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
import com.melvizo.presentation.workorders.notes.AddWorkOrderNotesPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class AddWorkOrderNotesActivity extends AbstractBaseActivity
        implements AddWorkOrderNotesPresenter.View, SaveDialogCallback {

    @Inject
    AddWorkOrderNotesPresenter presenter;
    @BindView(R.id.activityAddWorkOrderNotesToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddWorkOrderNotesEtNote)
    TextInputEditText etNote;
    @BindView(R.id.activityAddWorkOrderNotesTilNote)
    TextInputLayout tilNote;

    /**
     * Stays 0 when the intent has no work_order_id extra, and is passed unchanged to the presenter
     * on save.
     */
    private int workOrderId;
    /**
     * Expected to be "note_technician" or "note_private", with case ignored; null or any other
     * value makes onCreate finish the screen and makes saveNotes do nothing.
     */
    private String selectedNoteType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before setView, because presenter stays null until the injector
        // sets it.
        injector().inject(this);
        setSaveDialogCallback(this);
        presenter.setView(this);

        if (this.getIntent().getExtras() != null) {
            if (this.getIntent().getExtras().containsKey("work_order_id")) {
                this.workOrderId = this.getIntent().getExtras().getInt("work_order_id");
            }
            if (this.getIntent().getExtras().containsKey("note_type")) {
                this.selectedNoteType = this.getIntent().getExtras().getString("note_type");
            }
            if (this.getIntent().getExtras().containsKey("note")) {
                String note = this.getIntent().getExtras().getString("note");
                etNote.setText(note);
            }
        }
        // Calling equalsIgnoreCase on the literal means a null selectedNoteType falls through to
        // the else branch instead of throwing.
        if ("note_technician".equalsIgnoreCase(this.selectedNoteType)) {
            String title = getResources().getString(R.string.technician_notes);
            setUpToolbar(title);
            tilNote.setHint(title);
        } else if ("note_private".equalsIgnoreCase(this.selectedNoteType)) {
            String title = getResources().getString(R.string.private_notes);
            setUpToolbar(title);
            tilNote.setHint(title);
        } else {
            // The toolbar title and hint are left unset here, and the screen closes.
            finish();
        }
    }

    private void setUpToolbar(String noteType) {
        toolbar.setTitle(noteType);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work_order_notes;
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
                saveNotes();
                break;
        }
        // Returns true for every item, so no selection is passed on to the superclass handler.
        return true;
    }

    private void saveNotes() {
        if ("note_private".equalsIgnoreCase(selectedNoteType)) {
            presenter.savePrivateNotes(workOrderId, getNote());
        } else if ("note_technician".equalsIgnoreCase(selectedNoteType)) {
            presenter.saveTechnicianNotes(workOrderId, getNote());
        }
    }

    private String getNote() {
        return etNote.getText().toString();
    }

    @Override
    public void displayPrivateNoteSaved(String privateNote) {
        finish();
    }

    @Override
    public void displayTechnicianNoteSaved(String technicianNote) {
        finish();
    }

    /**
     * The screen stays open, and the message appears both under the field and as a short toast.
     */
    @Override
    public void displayTechnicianNoteLengthInvalid() {
        tilNote.setError(getString(R.string.notes_are_too_long));
        Toast.makeText(
                getApplicationContext(),
                getString(R.string.notes_are_too_long),
                Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void displayPrivateNotesLengthInvalid() {
        tilNote.setError(getString(R.string.private_notes_are_too_long));
        Toast.makeText(
                getApplicationContext(),
                getString(R.string.private_notes_are_too_long),
                Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Reached through SaveDialogCallback once the user confirms saving on exit; it reuses the menu
     * save path, so the screen closes only after the presenter reports success.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        saveNotes();
    }
}
