/*
 * Shows one note's text in an editable field and saves it through the injected
 * NoteDetailsPresenter, either as a new note or as an edit of a note passed in as JSON. onCreate
 * injects members, connects the presenter to this view, reads the intent extras, lets the
 * presenter apply any read-only restriction, and then sets up the toolbar. The options menu later
 * supplies the save item, which the presenter can hide, disable or enable. The presenter reports
 * results through the View callbacks: each shows a toast, and only the success callbacks close the
 * screen.
 */
package com.melvizo.fieldworkhq.notes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.domain.notes.Note;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.notes.NoteDetailsPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import javax.inject.Inject;

public class NoteDetailsActivity extends AbstractBaseActivity implements NoteDetailsPresenter.View, SaveDialogCallback {

    @BindView(R.id.activityNoteDetailsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityNoteDetailsEtText)
    TextInputEditText etText;
    @BindView(R.id.activityNoteDetailsTilText)
    TextInputLayout tilText;

    /**
     * True only when a "note" extra was present; saveNote uses it to choose editNote over addNote.
     */
    private boolean isEdit = false;
    private int customerId;
    /**
     * Integer rather than int, so it stays null when the intent carries no service location, and
     * that null is passed on to the presenter.
     */
    private Integer serviceLocationId;
    private Note note;
    /**
     * Assigned in onCreateOptionsMenu. disableSaving and enableSaving dereference it, so they rely
     * on the menu having been created first.
     */
    private MenuItem saveMenuItem;

    @Inject
    NoteDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because presenter is null until the injector fills
        // it.
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        loadDataFromBundle();
        presenter.disableEditingIfUserIsNeeded();
        setUpToolbar();
    }

    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("note")) {
                String json = getIntent().getStringExtra("note");
                // Rebuilds the note from the JSON that NotesActivity puts in the "note" extra, so
                // its id and other fields are kept for editNote.
                note = new Gson().fromJson(json, Note.class);
                isEdit = true;
                etText.setText(note.getBody());
            }

            if (getIntent().getExtras().containsKey("customer_id")) {
                // customerId stays 0 when no "customer_id" extra is present.
                this.customerId = getIntent().getExtras().getInt("customer_id");
            }

            if (getIntent().getExtras().containsKey("service_location_id")) {
                this.serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        saveMenuItem = menu.findItem(R.id.menu_save);

        // The item is always inflated, so saveMenuItem is never null, but users who may not add
        // data never see it.
        if (presenter.isUserNotAllowedToAddData())
            saveMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                saveNote();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, so items other than save and home are consumed without
        // reaching the superclass.
        return true;
    }

    private void saveNote() {
        if (isEdit) {
            // Updates the existing Note object in place with the current text before handing it to
            // the presenter.
            note.setBody(getBody());
            presenter.editNote(customerId, serviceLocationId, note);
        } else {
            // For a new note, only the raw text is passed; no Note object exists on this path.
            presenter.addNote(customerId, serviceLocationId, getBody());
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.notes);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public String getBody() {
        return etText.getText().toString();
    }

    @Override
    public void onNoteAdded() {
        Toast.makeText(getApplicationContext(), R.string.note_added, Toast.LENGTH_SHORT).show();
        // The screen closes only on success; on failure it stays open, so the typed text is kept.
        finish();
    }

    @Override
    public void showNoteError() {
        Toast.makeText(getApplicationContext(), R.string.problem_with_note_adding, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoteEdited() {
        Toast.makeText(getApplicationContext(), R.string.note_edited, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showNoteTextEmpty() {
        tilText.setError(getString(R.string.note_text_empty));
    }

    @Override
    public void displayFormAsReadOnly() {
        etText.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_details;
    }

    @Override
    public void onNoteNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.note_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoteNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.note_not_edited, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void disableSaving() {
        saveMenuItem.setEnabled(false);
    }

    @Override
    public void enableSaving() {
        saveMenuItem.setEnabled(true);
    }

    @Override
    public void onSaveAndExitConfirmed() {
        // Runs when the user confirms the save dialog registered in onCreate, and takes the same
        // add-or-edit path as the save menu item.
        saveNote();
    }
}
