/*
 * Shows a list of contacts in a RecyclerView. Each row inflates list_item_contact, and its
 * ViewHolder fills the name and description from the Contact at that position. The adapter keeps
 * the caller's list as given, so that list's current size and order decide what is shown. A tap on
 * a row hands that row's Contact back through the ContactsListener passed in at construction.
 */
package com.melvizo.fieldworkhq.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    private final List<Contact> contacts;
    private final ContactsListener listener;

    public ContactsAdapter(List<Contact> contacts, ContactsListener listener) {
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The item id comes from the contact's own id, so it follows the contact rather than its
        // row position.
        Contact contact = contacts.get(position);
        return contact.getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the row
        // still gets the parent's layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(contacts.get(position));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    protected class ViewHolder extends BaseViewHolder<Contact> {
        @BindView(R.id.listItemContactTvName)
        TextView tvName;
        @BindView(R.id.listItemContactTvDescription)
        TextView tvDescription;
        private Contact contact;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Contact data) {
            // The contact is kept so that a later click reports the contact bound at that moment,
            // because holders are reused for other positions.
            this.contact = data;
            // The name shows as first name, a space, then last name, so "Jo" and "Lee" become "Jo
            // Lee". A null part prints as "null".
            tvName.setText(data.getFirstName() + " " + data.getLastName());
            tvDescription.setText(data.getDescription());
        }

        @OnClick(R.id.listItemContactRlRoot)
        public void onItemClick() {
            listener.onAdapterClick(this.contact);
        }
    }

    public interface ContactsListener {
        void onAdapterClick(Contact contact);
    }
}
