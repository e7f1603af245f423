/*
 * Child graph for fragments. A caller supplies a FragmentModule through the Builder, builds the
 * component, then calls the inject overload for the fragment's concrete class, or baseInject for
 * members declared on BaseFragment. Bindings come from FragmentModule, chiefly the
 * "fragment"-qualified child FragmentManager, plus whatever the parent graph exposes.
 */
package com.melvizo.fieldworkhq.core.di.fragment;

import com.melvizo.fieldworkhq.agreements.list.AgreementsFragment;
import com.melvizo.fieldworkhq.calendar.CalendarFragment;
import com.melvizo.fieldworkhq.calendar.list.CalendarListFragment;
import com.melvizo.fieldworkhq.calendar.map.CalendarMapFragment;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.customers.list.CustomersFragment;
import com.melvizo.fieldworkhq.estimates.list.EstimatesFragment;
import com.melvizo.fieldworkhq.invoices.InvoicesFragment;
import com.melvizo.fieldworkhq.settings.SettingsFragment;
import com.melvizo.fieldworkhq.tasks.list.TasksFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolListFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolMapFragment;
import com.melvizo.fieldworkhq.workorders.devices.CheckedDevicesFragment;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDevicesFragment;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;
import com.melvizo.fieldworkhq.workorders.photos.PhotoFragment;
import com.melvizo.fieldworkhq.workorders.units.CheckedUnitsFragment;
import com.melvizo.fieldworkhq.workorders.units.UncheckedUnitsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Members injection works on the declared parameter type, so a subclass passed here gets only
     * the fields BaseFragment and its superclasses declare, not its own.
     */
    void baseInject(BaseFragment baseFragment);

    /**
     * Each fragment type with its own injected fields needs an exact-type overload in this list;
     * if such a fragment is only passed to baseInject, its own injected fields stay null.
     */
    void inject(CalendarFragment fragment);

    void inject(TasksFragment fragment);

    void inject(CustomersFragment fragment);

    void inject(WorkOrdersFragment fragment);

    void inject(CalendarListFragment fragment);

    void inject(CalendarMapFragment fragment);

    void inject(PhotoFragment fragment);

    void inject(EstimatesFragment fragment);

    void inject(InvoicesFragment fragment);

    void inject(AgreementsFragment fragment);

    void inject(WorkPoolFragment fragment);

    void inject(WorkPoolListFragment fragment);

    void inject(WorkPoolMapFragment fragment);

    void inject(SettingsFragment fragment);

    /**
     * The checked and unchecked device and unit fragments each get a separate overload, because
     * inject is resolved by exact type and one overload cannot cover sibling classes.
     */
    void inject(CheckedDevicesFragment fragment);

    void inject(UncheckedDevicesFragment fragment);

    void inject(CheckedUnitsFragment fragment);

    void inject(UncheckedUnitsFragment fragment);


    /**
     * build fails if no FragmentModule was supplied, because the module has no no-argument
     * constructor for the graph to use instead.
     */
    @Subcomponent.Builder
    public interface Builder {
        Builder withFragmentModule(FragmentModule fragmentModule);

        FragmentComponent build();
    }
}
