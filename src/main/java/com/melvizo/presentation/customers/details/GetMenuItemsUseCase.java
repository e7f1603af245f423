/*
 * Builds the customer details menu from the current user's roles. Each entry carries an id, an
 * icon and a text resource, and is added only when RolesManager reports a matching role. Admins
 * get all seven entries, and a user with none of the checked roles gets an empty list.
 */
package com.melvizo.presentation.customers.details;

import com.melvizo.data.R;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.customers.details.MenuDetailsItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetMenuItemsUseCase {

    private final RolesManager rolesManager;

    @Inject
    public GetMenuItemsUseCase(RolesManager rolesManager) {
        this.rolesManager = rolesManager;
    }

    /**
     * The list is built when execute() is called, not on subscription, so roles are read at that
     * moment; Single.just then emits that finished list.
     */
    public Single<List<MenuDetailsItem>> execute() {
        List<MenuDetailsItem> list = new ArrayList<>();

        // List order follows these checks, not the ids: an admin gets ids 2, 4, 1, 3, 5, 6, 7 in
        // that order. A service technician with no other role gets contacts, notes, work order
        // history and estimates.
        if (rolesManager.isUserAdmin() || rolesManager.isUserServiceTechnician() || rolesManager.doesUserHaveCustomerRole()) {
            list.add(MenuDetailsItem.newBuilder().withId(2).withIconResId(R.drawable.ic_contacts)
                    .withTextResId(R.string.contacts).build());
            list.add(MenuDetailsItem.newBuilder().withId(4).withIconResId(R.drawable.ic_notes)
                    .withTextResId(R.string.notes).build());
        }

        if (rolesManager.isUserAdmin() || rolesManager.doesUserHaveTaskRole()) {
            list.add(MenuDetailsItem.newBuilder().withId(1).withIconResId(R.drawable.ic_tasks)
                    .withTextResId(R.string.tasks).build());
        }

        if (rolesManager.isUserAdmin() || rolesManager.doesUserHaveInvoicingRole()) {
            list.add(MenuDetailsItem.newBuilder().withId(3).withIconResId(R.drawable.ic_invoices)
                    .withTextResId(R.string.invoices).build());
        }

        if (rolesManager.isUserAdmin() || rolesManager.doesUserHaveWorkOrderRole() || rolesManager.isUserServiceTechnician()) {
            // Work order history and agreements share the ic_agreements icon but keep distinct ids
            // 5 and 6.
            list.add(MenuDetailsItem.newBuilder().withId(5).withIconResId(R.drawable.ic_agreements)
                    .withTextResId(R.string.work_order_history).build());
        }

        if (rolesManager.isUserAdmin() || rolesManager.doesUserHaveAgreementsRole()) {
            list.add(MenuDetailsItem.newBuilder().withId(6).withIconResId(R.drawable.ic_agreements)
                    .withTextResId(R.string.agreements).build());
        }

        if (rolesManager.isUserAdmin() || rolesManager.doesUserHaveEstimateRole() || rolesManager.isUserServiceTechnician()) {
            list.add(MenuDetailsItem.newBuilder().withId(7).withIconResId(R.drawable.ic_estimates)
                    .withTextResId(R.string.estimates).build());
        }

        return Single.just(list);
    }
}
