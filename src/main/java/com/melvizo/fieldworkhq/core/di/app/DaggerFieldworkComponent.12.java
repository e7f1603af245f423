package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.fieldworkhq.agreements.list.AgreementsFragment;
import com.melvizo.fieldworkhq.agreements.list.AgreementsFragment_MembersInjector;
import com.melvizo.fieldworkhq.calendar.CalendarFragment;
import com.melvizo.fieldworkhq.calendar.CalendarFragment_MembersInjector;
import com.melvizo.fieldworkhq.calendar.list.CalendarListFragment;
import com.melvizo.fieldworkhq.calendar.list.CalendarListFragment_MembersInjector;
import com.melvizo.fieldworkhq.calendar.map.CalendarMapFragment;
import com.melvizo.fieldworkhq.calendar.map.CalendarMapFragment_MembersInjector;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.activity.ActivityModule;
import com.melvizo.fieldworkhq.core.di.dialog.DialogComponent;
import com.melvizo.fieldworkhq.core.di.dialog.DialogModule;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentModule;
import com.melvizo.fieldworkhq.customers.list.CustomersFragment;
import com.melvizo.fieldworkhq.customers.list.CustomersFragment_MembersInjector;
import com.melvizo.fieldworkhq.estimates.list.EstimatesFragment;
import com.melvizo.fieldworkhq.estimates.list.EstimatesFragment_MembersInjector;
import com.melvizo.fieldworkhq.invoices.InvoicesFragment;
import com.melvizo.fieldworkhq.invoices.InvoicesFragment_MembersInjector;
import com.melvizo.fieldworkhq.settings.SettingsFragment;
import com.melvizo.fieldworkhq.settings.SettingsFragment_MembersInjector;
import com.melvizo.fieldworkhq.tasks.list.TasksFragment;
import com.melvizo.fieldworkhq.tasks.list.TasksFragment_MembersInjector;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment_MembersInjector;
import com.melvizo.fieldworkhq.work_pool.WorkPoolListFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolListFragment_MembersInjector;
import com.melvizo.fieldworkhq.work_pool.WorkPoolMapFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolMapFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.CheckedDevicesFragment;
import com.melvizo.fieldworkhq.workorders.devices.CheckedDevicesFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDevicesFragment;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDevicesFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.photos.PhotoFragment;
import com.melvizo.fieldworkhq.workorders.photos.PhotoFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.units.CheckedUnitsFragment;
import com.melvizo.fieldworkhq.workorders.units.CheckedUnitsFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.units.UncheckedUnitsFragment;
import com.melvizo.fieldworkhq.workorders.units.UncheckedUnitsFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import dagger.internal.Preconditions;

/**
 * Holds the nested component and builder implementations. Every nested component keeps a reference
 * to the single app-level FieldworkComponentImpl, so app-wide providers are shared by all of them.
 */
public final class DaggerFieldworkComponent {
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of app-wide bindings such as the logout use case, worker util and photo manager.
     */
    private final FieldworkComponentImpl fieldworkComponentImpl;

    /**
     * Source of activity-level bindings such as GetStaticDataUseCase, used here only by the
     * settings screen.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Private; instances come only from FragmentComponentBuilder, which supplies both parents.
     */
    private FragmentComponentImpl(FieldworkComponentImpl fieldworkComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * The public inject methods delegate to private helpers, so each fragment type's field
     * assignments live in one place.
     */
    @Override
    public void inject(UncheckedUnitsFragment fragment) {
      injectUncheckedUnitsFragment(fragment);
    }

    @Override
    public void inject(CheckedUnitsFragment fragment) {
      injectCheckedUnitsFragment(fragment);
    }

    @Override
    public void inject(WorkPoolFragment fragment) {
      injectWorkPoolFragment(fragment);
    }

    @Override
    public void inject(WorkPoolMapFragment mapFragment) {
      injectWorkPoolMapFragment(mapFragment);
    }

    @Override
    public void inject(WorkPoolListFragment listFragment) {
      injectWorkPoolListFragment(listFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // Each call to get() on the provider supplies the use case, so whether fragments share one
      // instance depends on how that provider is scoped.
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      return instance;
    }

    private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
      // The BaseFragment field is set before the subclass's own fields, matching the javax.inject
      // rule that supertype members are injected before subtype members. Keep this order when
      // adding fields.
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CustomersFragment_MembersInjector.injectPresenter(instance, customersPresenter());
      return instance;
    }

    private TasksFragment injectTasksFragment(TasksFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      TasksFragment_MembersInjector.injectPresenter(instance, tasksPresenter());
      return instance;
    }

    private EstimatesFragment injectEstimatesFragment(EstimatesFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      EstimatesFragment_MembersInjector.injectPresenter(instance, estimatesPresenter());
      return instance;
    }

    private AgreementsFragment injectAgreementsFragment(AgreementsFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AgreementsFragment_MembersInjector.injectPresenter(instance, agreementsPresenter());
      return instance;
    }

    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CalendarFragment_MembersInjector.injectPresenter(instance, calendarPresenter());
      return instance;
    }

    private CalendarListFragment injectCalendarListFragment(CalendarListFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CalendarListFragment_MembersInjector.injectPresenter(instance, calendarListPresenter());
      return instance;
    }

    private CalendarMapFragment injectCalendarMapFragment(CalendarMapFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CalendarMapFragment_MembersInjector.injectPresenter(instance, calendarMapPresenter());
      return instance;
    }

    private InvoicesFragment injectInvoicesFragment(InvoicesFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      InvoicesFragment_MembersInjector.injectPresenter(instance, invoicesPresenter());
      return instance;
    }

    private WorkOrdersFragment injectWorkOrdersFragment(WorkOrdersFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkOrdersFragment_MembersInjector.injectPresenter(instance, workOrdersPresenter());
      return instance;
    }

    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      PhotoFragment_MembersInjector.injectPresenter(instance, photoPresenter());
      // The photo manager comes from the app-level component, not this one, so it outlives the
      // fragment and its activity.
      PhotoFragment_MembersInjector.injectPhotoManager(instance, fieldworkComponentImpl.photoManager());
      return instance;
    }

    private CheckedDevicesFragment injectCheckedDevicesFragment(CheckedDevicesFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CheckedDevicesFragment_MembersInjector.injectPresenter(instance, checkedDevicesPresenter());
      return instance;
    }

    private UncheckedDevicesFragment injectUncheckedDevicesFragment(
        UncheckedDevicesFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      UncheckedDevicesFragment_MembersInjector.injectPresenter(instance, uncheckedDevicesPresenter());
      return instance;
    }

    /**
     * Unlike the other fragments, this sets no logout use case and no presenter. It pulls
     * SharedPreferences straight from the app's AndroidModule on every injection, and
     * GetStaticDataUseCase from the enclosing activity component.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSharedPreferences(instance,
          AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
      SettingsFragment_MembersInjector.injectWorkerUtil(instance, (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
      SettingsFragment_MembersInjector.injectGetStaticDataUseCase(instance, activityComponentImpl.getStaticDataUseCase());
      return instance;
    }

    private UncheckedUnitsFragment injectUncheckedUnitsFragment(UncheckedUnitsFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      UncheckedUnitsFragment_MembersInjector.injectPresenter(instance, uncheckedUnitsPresenter());
      return instance;
    }

    private CheckedUnitsFragment injectCheckedUnitsFragment(CheckedUnitsFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CheckedUnitsFragment_MembersInjector.injectPresenter(instance, checkedUnitsPresenter());
      return instance;
    }

    private WorkPoolFragment injectWorkPoolFragment(WorkPoolFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkPoolFragment_MembersInjector.injectPresenter(instance, workPoolPresenter());
      return instance;
    }

    private WorkPoolMapFragment injectWorkPoolMapFragment(WorkPoolMapFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      // The map and list fragments both get their presenter from workPoolListAndMapPresenter().
      // Changing that method's bindings affects both screens at once.
      WorkPoolMapFragment_MembersInjector.injectPresenter(instance, workPoolListAndMapPresenter());
      return instance;
    }

    private WorkPoolListFragment injectWorkPoolListFragment(WorkPoolListFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkPoolListFragment_MembersInjector.injectPresenter(instance, workPoolListAndMapPresenter());
      return instance;
    }
  }

  private static final class ServiceComponentBuilder implements ServiceComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    /**
     * Holds the app component only; there is no activity parent for services.
     */
    private ServiceComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    @Override
    @Deprecated
    public ServiceComponentBuilder withServiceModule(ServiceModule serviceModule) {
      // The module argument is only null-checked and then dropped, never stored, so a configured
      // ServiceModule passed here changes nothing; null still throws NullPointerException. Build
      // the component without calling this.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // A service component is wired only to the app-level component, so it cannot reach activity
      // or fragment bindings.
      return new ServiceComponentImpl(fieldworkComponentImpl);
    }
  }

  private static final class DialogComponentBuilder implements DialogComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Both parents are captured here and handed unchanged to the dialog component on build().
     */
    private DialogComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    @Deprecated
    public DialogComponentBuilder withFragmentModule(DialogModule dialogModule) {
      // Same as the other deprecated setters: the DialogModule is null-checked and discarded, so
      // its state has no effect on the built component.
      Preconditions.checkNotNull(dialogModule);
      return this;
    }

    @Override
    public DialogComponent build() {
      // Dialogs get both the app and activity components, so dialog bindings can use anything the
      // hosting activity provides.
      return new DialogComponentImpl(fieldworkComponentImpl, activityComponentImpl);
    }
  }

  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    @Deprecated
    public FragmentComponentBuilder withFragmentModule(FragmentModule fragmentModule) {
      // The FragmentModule is null-checked and discarded; fragment bindings do not depend on any
      // instance passed here.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Each build() returns a new fragment component that shares its parents. Only bindings held
      // by the parents are shared between fragments.
      return new FragmentComponentImpl(fieldworkComponentImpl, activityComponentImpl);
    }
  }

  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private ActivityComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    @Override
    @Deprecated
    public ActivityComponentBuilder withActivityModule(ActivityModule activityModule) {
      // The ActivityModule is null-checked and discarded; passing null throws, while any non-null
      // instance gives the same component.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // A new activity component is created on every build(). Anything it holds is per instance,
      // while the app-level providers stay shared.
      return new ActivityComponentImpl(fieldworkComponentImpl);
    }
  }
}
