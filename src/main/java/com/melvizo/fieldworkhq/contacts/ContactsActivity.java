/*
 * Lists the contacts of a customer, or of one of its service locations when that id is passed.
 * onResume asks the presenter for the list, and displayContacts shows it in a RecyclerView. A row
 * tap opens the details screen, the add button opens the add screen, and an empty-view tap reloads
 * the list. The customer id and optional service location id read in onCreate are forwarded in
 * every intent this screen starts.
 */
package com.melvizo.fieldworkhq.contacts;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.presentation.contacts.list.ContactsPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ContactsActivity extends AbstractBaseActivity implements ContactsPresenter.View, ContactsAdapter.ContactsListener, EmptyView.EmptyListener {
    @BindView(R.id.activityContactsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityContactsRv)
    RecyclerView rvContacts;
    @BindView(R.id.activityContactsFab)
    FloatingActionButton fab;
    @BindView(R.id.activityContactsEmptyView)
    EmptyView emptyView;

    @Inject
    ContactsPresenter presenter;
    private int customerId;
    /**
     * Stays null unless the intent carries the key. It decides both the presenter lookup and
     * whether the id is forwarded to the details and add screens.
     */
    private Integer serviceLocationId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);

        if (getIntent().getExtras() != null) {
            customerId = getIntent().getIntExtra("customer_id", 0);
            if (getIntent().getExtras().containsKey("service_location_id")) {
                // Checking containsKey first keeps null for a missing key. getIntExtra's default
                // of 0 applies only when the stored value is not an int.
                serviceLocationId = getIntent().getIntExtra("service_location_id", 0);
            }
        }
        setUpToolbar();
        emptyView.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list include contacts added or edited on screens
        // this activity started.
        loadContacts();
    }

    private void loadContacts() {
        if (serviceLocationId == null) {
            presenter.getContactsByCustomer(customerId);
        } else {
            presenter.getContactsByServiceLocation(customerId, serviceLocationId);
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.contacts);
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no action bar; the setSupportActionBar call just above
        // installs one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }


    @OnClick(R.id.activityContactsFab)
    void onAddContactClick() {
        Intent intent = new Intent(getApplicationContext(), AddContactsActivity.class);
        intent.putExtra("customer_id", customerId);
        if (serviceLocationId != null) {
            intent.putExtra("service_location_id", serviceLocationId);
        }
        startActivity(intent);
    }

    @Override
    public void displayContacts(List<Contact> contacts) {
        // The empty view is enabled exactly when the list is empty. Each call builds a new adapter
        // and layout manager, replacing the previous ones.
        emptyView.setEnabled(contacts.isEmpty());
        ContactsAdapter adapter = new ContactsAdapter(contacts, this);
        rvContacts.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvContacts.setAdapter(adapter);
    }

    @Override
    public void hideAddContactsUserIsReadOnly() {
        // Called by the presenter for read-only users; hiding the button removes the only path to
        // the add screen from this activity.
        fab.hide();
    }

    @Override
    public void onAdapterClick(Contact contact) {
        Intent intent = new Intent(getApplicationContext(), ContactDetailsActivity.class);
        intent.putExtra("customer_id", customerId);
        // The details screen gets only the contact's numeric id plus the same customer and
        // location extras, and loads the contact itself.
        intent.putExtra("contact_id", contact.getId());
        if (serviceLocationId != null) {
            intent.putExtra("service_location_id", serviceLocationId);
        }
        startActivity(intent);
    }

    @Override
    public void onEmptyViewClick() {
        // Repeats the same lookup that onResume runs, using the ids stored in onCreate.
        loadContacts();
    }
}
