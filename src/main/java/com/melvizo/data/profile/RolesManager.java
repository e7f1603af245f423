package com.melvizo.data.profile;

import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;

import java.util.List;

import javax.inject.Inject;

/**
 * The model class to determine the actions done by the logged in user for chosen role.
 */
public class RolesManager {

    /**
     * Must be set before getRolesForMainNavigation runs, or that call throws on the null callback.
     */
    private NavigationRolesCallback navigationRolesCallback;
    private final Profile profile;

    /**
     * Roles and the trackable flag are captured once at construction. Later profile changes are
     * not seen by this instance.
     */
    private final List<String> roles;
    private final boolean isTrackable;

    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_TECHNICIAN = "technician";
    public static final String ROLE_READ_ONLY = "readonly";
    public static final String ROLE_TASKS = "tasks";
    public static final String ROLE_WORK_ORDERS = "work_orders";
    public static final String ROLE_ESTIMATES = "estimates";
    public static final String ROLE_AGREEMENTS = "agreements";
    public static final String ROLE_INVOICING = "invoicing";
    public static final String ROLE_CUSTOMERS = "customers";
    public static final String ROLE_SCHEDULE = "schedule";

    public interface NavigationRolesCallback {

        void openDefaultScreen(String role);

        void hideTasks();

        void hideWorkOrders();

        void hideEstimates();

        void hideAgreements();

        void hideInvoicing();

        void hideCustomers();

        void hideSchedule();
    }

    @Inject
    public RolesManager(ProfileDbDataSource profileDbRepository) {
        // Blocks the constructing thread on the database read. The construction fails if no
        // profile is logged in, because the Single errors.
        profile = profileDbRepository.getLoggedInProfile().blockingGet();
        roles = profile.getRoles();
        isTrackable = profile.isTrackable();
    }

    public void setNavigationRolesCallback(NavigationRolesCallback navigationRolesCallback) {
        this.navigationRolesCallback = navigationRolesCallback;
    }

    /**
     * @return {@code true} if the user has admin role. {@code false} otherwise.
     */
    public boolean isUserAdmin() {
        return roles.contains(ROLE_ADMIN);
    }

    /**
     * @return {@code true} if the user has service technician role. {@code false} otherwise.
     */
    public boolean isUserServiceTechnician() {
        return roles.contains(ROLE_TECHNICIAN);
    }

    /**
     * @return {@code true} if the user has read-only role. {@code false} otherwise.
     */
    public boolean isUserReadOnly() {
        return roles.contains(ROLE_READ_ONLY);
    }

    /**
     * @return whether user is not allowed to add data.
     */
    public boolean isUserNotAllowedToAddData() {
        // True for read-only users, and also for any user without mobile customer access, whatever
        // their roles.
        return isUserReadOnly() || (!doesUserHaveMobileCustomerAccess());
    }

    /**
     * @return {@code true} if the user has task role. {@code false} otherwise.
     */
    public boolean doesUserHaveTaskRole() {
        // Admins and technicians get tasks without holding the tasks role. The same applies to
        // work orders and estimates below.
        return isUserAdmin() || roles.contains(ROLE_TASKS) || isUserServiceTechnician();
    }

    /**
     * @return {@code true} if the user has work order role. {@code false} otherwise.
     */
    public boolean doesUserHaveWorkOrderRole() {
        return isUserAdmin() || roles.contains(ROLE_WORK_ORDERS) || isUserServiceTechnician();
    }

    /**
     * @return {@code true} if the user has estimates role. {@code false} otherwise.
     */
    public boolean doesUserHaveEstimateRole() {
        return isUserAdmin() || roles.contains(ROLE_ESTIMATES) || isUserServiceTechnician();
    }

    /**
     * @return {@code true} if the user has invoicing role. {@code false} otherwise.
     */
    public boolean doesUserHaveInvoicingRole() {
        // Unlike tasks, work orders and estimates, neither admin nor technician implies invoicing.
        return roles.contains(ROLE_INVOICING);
    }

    /**
     * @return {@code true} if the user has agreements role. {@code false} otherwise.
     */
    public boolean doesUserHaveAgreementsRole() {
        // Agreements likewise requires the explicit role.
        return roles.contains(ROLE_AGREEMENTS);
    }

    /**
     * @return {@code true} if the user has customer access. {@code false} otherwise.
     */
    public boolean doesUserHaveMobileCustomerAccess() {
        return profile.isCustomerAccess();
    }

    /**
     * @return {@code true} if the user has customer role. {@code false} otherwise.
     */
    public boolean doesUserHaveCustomerRole() {
        return roles.contains(ROLE_CUSTOMERS);
    }

    public List<String> getRoles() {
        return roles;
    }

    public boolean isTrackable() {
        return isTrackable;
    }

    /**
     * Method to identify the highest role for the user and side menu and screens
     * accessible by that role.
     */
    public void getRolesForMainNavigation() {

        // Admins get the admin default screen and nothing is hidden.
        if (roles.contains(ROLE_ADMIN)) {
            // user has admin access
            navigationRolesCallback.openDefaultScreen(ROLE_ADMIN);

        } else if (roles.contains(ROLE_TECHNICIAN)) {
            // user is service technician

            if (!doesUserHaveMobileCustomerAccess()) {
                // For technicians, customer access alone decides this. ROLE_CUSTOMERS is not
                // checked.
                navigationRolesCallback.hideCustomers();
            }
            // Technicians never see invoicing, even with the invoicing role.
            navigationRolesCallback.hideInvoicing();
            if (!roles.contains(ROLE_AGREEMENTS)) {
                navigationRolesCallback.hideAgreements();
            }
            // Called after the hide calls, so the default screen is chosen with the menu already
            // trimmed.
            navigationRolesCallback.openDefaultScreen(ROLE_TECHNICIAN);

        } else {
            // user has other roles

            if (!roles.contains(ROLE_CUSTOMERS) || !doesUserHaveMobileCustomerAccess()) {
                // Customers needs both the role and mobile customer access.
                navigationRolesCallback.hideCustomers();
            }
            if (!roles.contains(ROLE_SCHEDULE)) {
                navigationRolesCallback.hideSchedule();
                // Only a missing schedule role triggers picking another default screen. Users with
                // schedule get no openDefaultScreen call from this branch.
                openAnotherDefaultScreenSinceUserDoesNotHaveScheduleRole();
            }
            if (!roles.contains(ROLE_INVOICING)) {
                navigationRolesCallback.hideInvoicing();
            }
            if (!roles.contains(ROLE_ESTIMATES)) {
                navigationRolesCallback.hideEstimates();
            }
            if (!roles.contains(ROLE_TASKS)) {
                navigationRolesCallback.hideTasks();
            }
            if (!roles.contains(ROLE_WORK_ORDERS)) {
                navigationRolesCallback.hideWorkOrders();
            }
            if (!roles.contains(ROLE_AGREEMENTS)) {
                navigationRolesCallback.hideAgreements();
            }

        }

    }

    /**
     * Calls openDefaultScreen once, for the first matching role in this order. With none of
     * them, no screen is requested.
     */
    private void openAnotherDefaultScreenSinceUserDoesNotHaveScheduleRole() {
        if (roles.contains(ROLE_WORK_ORDERS)) {
            navigationRolesCallback.openDefaultScreen(ROLE_WORK_ORDERS);
        } else if (roles.contains(ROLE_AGREEMENTS)) {
            navigationRolesCallback.openDefaultScreen(ROLE_AGREEMENTS);
        } else if (roles.contains(ROLE_ESTIMATES)) {
            navigationRolesCallback.openDefaultScreen(ROLE_ESTIMATES);
        } else if (roles.contains(ROLE_INVOICING)) {
            navigationRolesCallback.openDefaultScreen(ROLE_INVOICING);
        } else if (roles.contains(ROLE_TASKS)) {
            navigationRolesCallback.openDefaultScreen(ROLE_TASKS);
        } else if (roles.contains(ROLE_CUSTOMERS)) {
            navigationRolesCallback.openDefaultScreen(ROLE_CUSTOMERS);
        }
    }
}
