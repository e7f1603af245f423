/*
 * Presenter for the work pool list and map that answers permission and status questions for the
 * view. Role checks go to RolesManager and the completion check goes to Utils, so the presenter
 * keeps no state beyond the role manager.
 */
package com.melvizo.presentation.work_pool;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.Utils;

import javax.inject.Inject;

public class WorkPoolListAndMapPresenter implements Presenter {
    private final RolesManager rolesManager;

    @Inject
    public WorkPoolListAndMapPresenter(RolesManager rolesManager) {
        this.rolesManager = rolesManager;
    }

    @Override
    public void dispose() {

    }

    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    /**
     * Whether the user has a route is answered by the role manager's trackable flag.
     */
    public boolean doesUserHaveRoute() {
        return rolesManager.isTrackable();
    }

    public boolean isWorkOrderComplete(WorkOrder woOrder) {
        return Utils.isWorkOrderComplete(woOrder);
    }

    public boolean isUserServiceTechnician() {
        return rolesManager.isUserServiceTechnician();
    }

}
