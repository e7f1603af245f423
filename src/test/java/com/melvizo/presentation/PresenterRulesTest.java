/*
 * Unit tests of presenter rules that pair real presenters and use cases with dynamic-proxy views
 * and data sources. The Rx schedulers are swapped for trampoline, so each presenter call finishes
 * on the test thread before the next line runs. Every proxy call is logged in order into calls,
 * with a single argument also kept in lastArgument. The tests then assert the exact sequence of
 * view and data-source calls, or the last value handed to the view.
 */
package com.melvizo.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.presentation.estimates.add.AddEstimatePresenter;
import com.melvizo.presentation.login.LoginPresenter;
import com.melvizo.presentation.main.MainPresenter;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.service_locations.units.GetNotInspectedUnitsUseCase;
import com.melvizo.presentation.service_locations.units.UncheckedUnitsPresenter;
import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionsUseCase;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Presenter rules the screens rest on, driven through each presenter's own View interface with the
 * real use cases; views and data sources are recording proxies.
 */
public class PresenterRulesTest {

    @BeforeClass
    public static void runOnCallingThread() {
        // The init handler keeps AndroidSchedulers.mainThread() from building its Android Looper
        // scheduler, which does not exist on a plain JVM. The other two handlers make main-thread
        // and io work run inline.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void reset() {
        // Restores the default schedulers so later test classes in the same JVM do not inherit
        // trampoline.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /**
     * JUnit creates a fresh instance for each test method, so every test starts with empty lists
     * shared by all of its proxies.
     */
    private final List<String> calls = new ArrayList<>();
    private final Map<String, Object> lastArgument = new HashMap<>();

    /** A proxy of the interface; each call is recorded as "name" or "name:arg" and answered by answer. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only one-argument calls get the ":arg" suffix. Calls with no arguments, where args
            // is null, and calls with several arguments are logged by name alone.
            calls.add(method.getName() + (args != null && args.length == 1 ? ":" + args[0] : ""));
            // A repeated call overwrites the previous entry, so only the latest single argument
            // per method name is kept.
            if (args != null && args.length == 1) lastArgument.put(method.getName(), args[0]);
            return answer.apply(method.getName());
        });
    }

    private <T> T view(Class<T> type) {
        return fake(type, name -> null);
    }

    private LoginPresenter loginPresenter() {
        // The three null collaborators are never reached, because both login tests fail validation
        // before any of them is used.
        LoginPresenter presenter = new LoginPresenter(fake(ProfileApiDataSource.class, name -> null), null, null, null);
        presenter.setView(view(LoginPresenter.View.class));
        return presenter;
    }

    @Test
    public void loginWithBothFieldsEmptyShowsOneMessage() {
        loginPresenter().login("", "");
        // Exactly one call is allowed: a single combined message, with no separate email or
        // password message and no call to the API fake.
        assertEquals(Collections.singletonList("showEmailAndPasswordEmpty"), calls);
    }

    @Test
    public void loginWithMalformedEmailIsRefusedWithoutAsking() {
        loginPresenter().login("tech.example.com", "secret");
        // The call list holds no ProfileApiDataSource call, which proves the malformed address is
        // refused before the API is asked.
        assertEquals(Collections.singletonList("showEmailIsNotValid"), calls);
    }

    private static Unit unit(String number) {
        Unit unit = new Unit();
        unit.setUnitNumber(number);
        return unit;
    }

    @Test
    public void uncheckedUnitsAreTheUnitsWithoutARecordSortedByNumber() {
        UnitRecord inspected = new UnitRecord();
        inspected.setUnitNumber("A-2");
        ServiceLocationDbDataSource units = fake(ServiceLocationDbDataSource.class,
                name -> Flowable.just(Arrays.asList(unit("B1"), unit("A-2"), unit("A10"), unit("A9"))));
        WorkOrdersDbDataSource records = fake(WorkOrdersDbDataSource.class,
                name -> Flowable.just(new ArrayList<>(Collections.singletonList(inspected))));
        UncheckedUnitsPresenter presenter = new UncheckedUnitsPresenter(
                new GetNotInspectedUnitsUseCase(units, new GetUnitInspectionsUseCase(records)));
        presenter.setView(view(UncheckedUnitsPresenter.View.class));

        // Only the third argument is checked below: the assert expects it as the argument of
        // getUnitRecords.
        presenter.getNotInspectedUnits(7, 3, 42);

        List<String> shown = new ArrayList<>();
        for (Object unit : (List<?>) lastArgument.get("displayUnits")) shown.add(((Unit) unit).getUnitNumber());
        assertTrue(calls.contains("getUnitRecords:42"));
        // A-2 has a record and is removed. The rest are sorted by number so that A9 comes before
        // A10, which plain string order would reverse.
        assertEquals(Arrays.asList("A9", "A10", "B1"), shown);
    }

    @Test
    public void estimateTotalsAreShownFromItsLineItems() {
        AddEstimatePresenter presenter = new AddEstimatePresenter(null, null, null, null, null, null, null, null, null, null);
        presenter.setView(view(AddEstimatePresenter.View.class));
        LineItem item = LineItem.newBuilder().withPrice("10").withQuantity("2").withTaxable(true).build();

        // Subtotal 10 × 2 = 20; the 10 gives a 2.00 discount, leaving 18. The 8 gives 8% of 18 =
        // 1.44 tax, so the total is 18 + 1.44 = 19.44.
        presenter.calculateTotal(Collections.singletonList(item), 8, 10);

        assertEquals(Arrays.asList("displayTotalPrice:19.44", "displayTotalTaxAmount:1.44", "displayTotalDiscount:2.00"), calls);
    }

    @Test
    public void technicianWithoutCustomerAccessLosesCustomersInvoicingAndAgreements() {
        Profile technician = Profile.newBuilder().withRoles(Collections.singletonList(RolesManager.ROLE_TECHNICIAN))
                .withCustomerAccess(false).build();
        ProfileDbDataSource profiles = fake(ProfileDbDataSource.class, name -> Single.just(technician));
        MainPresenter presenter = new MainPresenter(new GetLoggedInProfileUseCase(profiles), new RolesManager(profiles),
                null, null, null, null, null);
        presenter.setView(view(MainPresenter.View.class));
        // Drops anything logged while the presenter and view were wired up, so the assert sees
        // only what getCurrentProfile causes.
        calls.clear();

        presenter.getCurrentProfile();

        // The profile is read once, the three sections are hidden before it is displayed, and the
        // same Profile object is expected in displayProfile.
        assertEquals(Arrays.asList("getLoggedInProfile", "hideCustomers", "hideInvoicing", "hideAgreements",
                "displayProfile:" + technician), calls);
    }
}
