package com.melvizo.fieldworkhq.core.di.app;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AddAppointmentActivity;
import com.melvizo.fieldworkhq.agreements.graphs.AddGraphActivity;
import com.melvizo.fieldworkhq.agreements.graphs.FloorPlanImageDetailsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.GraphDetailsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.GraphsActivity;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.agreements.payments.StripeActivity;
import com.melvizo.fieldworkhq.agreements.signature.ImageSignatureActivity;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity;
import com.melvizo.fieldworkhq.contacts.AddContactsActivity;
import com.melvizo.fieldworkhq.contacts.AddContactsActivity_MembersInjector;
import com.melvizo.fieldworkhq.contacts.ContactDetailsActivity;
import com.melvizo.fieldworkhq.contacts.ContactDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.contacts.ContactsActivity;
import com.melvizo.fieldworkhq.contacts.ContactsActivity_MembersInjector;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.dialog.DialogComponent;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity_MembersInjector;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity_MembersInjector;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.invoices.InvoiceDetailsActivity;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.login.LoginActivity_MembersInjector;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.main.MainActivity_MembersInjector;
import com.melvizo.fieldworkhq.notes.NoteDetailsActivity;
import com.melvizo.fieldworkhq.notes.NoteDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.notes.NotesActivity;
import com.melvizo.fieldworkhq.notes.NotesActivity_MembersInjector;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.payments.PayrixActivity;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.splash.SplashActivity;
import com.melvizo.fieldworkhq.splash.SplashActivity_MembersInjector;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity_MembersInjector;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddConditionActivity;
import com.melvizo.fieldworkhq.workorders.add.AddEnvironmentActivity;
import com.melvizo.fieldworkhq.workorders.add.AddInspectionPestsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddPdfFormActivity;
import com.melvizo.fieldworkhq.workorders.add.AddRecommendationActivity;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity;
import com.melvizo.fieldworkhq.workorders.add.AddUnitActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderNotesActivity;
import com.melvizo.fieldworkhq.workorders.add.EvidenceActivity;
import com.melvizo.fieldworkhq.workorders.details.LocationAreasActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.fieldworkhq.workorders.devices.AddDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.DeviceInspectionActivity;
import com.melvizo.fieldworkhq.workorders.devices.DevicesActivity;
import com.melvizo.fieldworkhq.workorders.devices.NfcScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.ScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDeviceInspectionActivity;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.fieldworkhq.workorders.signatures.SignatureActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitInspectionActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitsActivity;

/**
 * Holds the component implementations. The activity-level component is private and nested, so
 * outside code reaches it only through the ActivityComponent interface.
 */
public final class DaggerFieldworkComponent {

  /**
   * Activity-level component. It has one inject overload per activity type, and each overload
   * delegates to a private helper that writes fields through that activity's MembersInjector.
   * Overloads are picked by the argument's static type, so the caller must hold the concrete
   * activity type for the matching overload to run.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Self-reference, so that dialog builders made here receive this activity-level component in
     * the same way they receive the app-level one in fieldworkComponentImpl.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The app-level component. Its providers, such as logoutUseCaseProvider, are read by every
     * helper below, so all activities injected through this instance draw from the same providers.
     */
    private final FieldworkComponentImpl fieldworkComponentImpl;

    @Override
    public DialogComponent.Builder dialogBuilder() {
      return new DialogComponentBuilder(fieldworkComponentImpl, activityComponentImpl);
    }

    @Override
    public void baseInject(AbstractBaseActivity abstractBaseActivity) {
      injectAbstractBaseActivity(abstractBaseActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(CustomerDetailsActivity customerDetailsActivity) {
      injectCustomerDetailsActivity(customerDetailsActivity);
    }

    @Override
    public void inject(TaskDetailsActivity taskDetailsActivity) {
      injectTaskDetailsActivity(taskDetailsActivity);
    }

    @Override
    public void inject(EstimatesDetailsActivity estimatesDetailsActivity) {
      injectEstimatesDetailsActivity(estimatesDetailsActivity);
    }

    @Override
    public void inject(NotesActivity notesActivity) {
      injectNotesActivity(notesActivity);
    }

    @Override
    public void inject(NoteDetailsActivity noteDetailsActivity) {
      injectNoteDetailsActivity(noteDetailsActivity);
    }

    @Override
    public void inject(AddTaskActivity addTaskActivity) {
      injectAddTaskActivity(addTaskActivity);
    }

    @Override
    public void inject(AddEstimateActivity addEstimateActivity) {
      injectAddEstimateActivity(addEstimateActivity);
    }

    @Override
    public void inject(AddLineItemsActivity addLineItemsActivity) {
      injectAddLineItemsActivity(addLineItemsActivity);
    }

    @Override
    public void inject(ContactsActivity contactsActivity) {
      injectContactsActivity(contactsActivity);
    }

    @Override
    public void inject(ContactDetailsActivity contactDetailsActivity) {
      injectContactDetailsActivity(contactDetailsActivity);
    }

    @Override
    public void inject(AddContactsActivity addContactsActivity) {
      injectAddContactsActivity(addContactsActivity);
    }

    @Override
    public void inject(AddCustomerActivity addCustomerActivity) {
      injectAddCustomerActivity(addCustomerActivity);
    }

    @Override
    public void inject(AddAgreementsActivity addAgreementsActivity) {
      injectAddAgreementsActivity(addAgreementsActivity);
    }

    @Override
    public void inject(AddAppointmentActivity addAppointmentActivity) {
      injectAddAppointmentActivity(addAppointmentActivity);
    }

    @Override
    public void inject(GraphsActivity graphsActivity) {
      injectGraphsActivity(graphsActivity);
    }

    @Override
    public void inject(AddGraphActivity addGraphActivity) {
      injectAddGraphActivity(addGraphActivity);
    }

    @Override
    public void inject(GraphDetailsActivity graphDetailsActivity) {
      injectGraphDetailsActivity(graphDetailsActivity);
    }

    @Override
    public void inject(ReviewAndSignActivity reviewAndSignActivity) {
      injectReviewAndSignActivity(reviewAndSignActivity);
    }

    @Override
    public void inject(WorkOrdersHistoryActivity workOrdersHistoryActivity) {
      injectWorkOrdersHistoryActivity(workOrdersHistoryActivity);
    }

    @Override
    public void inject(InvoicesActivity invoicesActivity) {
      injectInvoicesActivity(invoicesActivity);
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
      injectPaymentActivity(paymentActivity);
    }

    @Override
    public void inject(StripeActivity stripeActivity) {
      injectStripeActivity(stripeActivity);
    }

    @Override
    public void inject(AddEditServiceLocationActivity addEditServiceLocationActivity) {
      injectAddEditServiceLocationActivity(addEditServiceLocationActivity);
    }

    @Override
    public void inject(InvoiceDetailsActivity invoiceDetailsActivity) {
      injectInvoiceDetailsActivity(invoiceDetailsActivity);
    }

    @Override
    public void inject(WorkOrderDetailsActivity workOrderDetailsActivity) {
      injectWorkOrderDetailsActivity(workOrderDetailsActivity);
    }

    @Override
    public void inject(ServiceLocationsActivity serviceLocationsActivity) {
      injectServiceLocationsActivity(serviceLocationsActivity);
    }

    /**
     * The parameter name differs from its type. Only the type decides which overload runs.
     */
    @Override
    public void inject(ImageSignatureActivity horizontalSignatureActivity) {
      injectImageSignatureActivity(horizontalSignatureActivity);
    }

    @Override
    public void inject(PaymentsActivity paymentsActivity) {
      injectPaymentsActivity(paymentsActivity);
    }

    @Override
    public void inject(PaymentDetailsActivity paymentDetailsActivity) {
      injectPaymentDetailsActivity(paymentDetailsActivity);
    }

    @Override
    public void inject(AddWorkOrderActivity addWorkOrderActivity) {
      injectAddWorkOrderActivity(addWorkOrderActivity);
    }

    @Override
    public void inject(EmailActivity emailActivity) {
      injectEmailActivity(emailActivity);
    }

    @Override
    public void inject(FloorPlanImageDetailsActivity floorPlanImageDetailsActivity) {
      injectFloorPlanImageDetailsActivity(floorPlanImageDetailsActivity);
    }

    @Override
    public void inject(PhotoDetailsActivity photoDetailsActivity) {
      injectPhotoDetailsActivity(photoDetailsActivity);
    }

    @Override
    public void inject(AddRecommendationActivity addRecommendationActivity) {
      injectAddRecommendationActivity(addRecommendationActivity);
    }

    @Override
    public void inject(AddEnvironmentActivity addEnvironmentActivity) {
      injectAddEnvironmentActivity(addEnvironmentActivity);
    }

    @Override
    public void inject(AddConditionActivity addConditionActivity) {
      injectAddConditionActivity(addConditionActivity);
    }

    @Override
    public void inject(MaterialsActivity materialsActivity) {
      injectMaterialsActivity(materialsActivity);
    }

    @Override
    public void inject(AddMaterialsActivity addMaterialsActivity) {
      injectAddMaterialsActivity(addMaterialsActivity);
    }

    @Override
    public void inject(AddMaterialUsageActivity addMaterialUsageActivity) {
      injectAddMaterialUsageActivity(addMaterialUsageActivity);
    }

    @Override
    public void inject(TargetPestsActivity targetPestsActivity) {
      injectTargetPestsActivity(targetPestsActivity);
    }

    @Override
    public void inject(LocationAreasActivity locationAreasActivity) {
      injectLocationAreasActivity(locationAreasActivity);
    }

    @Override
    public void inject(AddTargetPestActivity addTargetPestActivity) {
      injectAddTargetPestActivity(addTargetPestActivity);
    }

    @Override
    public void inject(AddLocationAreaActivity addLocationAreaActivity) {
      injectAddLocationAreaActivity(addLocationAreaActivity);
    }

    @Override
    public void inject(WorkOrderPreviewActivity workOrderPreviewActivity) {
      injectWorkOrderPreviewActivity(workOrderPreviewActivity);
    }

    @Override
    public void inject(ScanDeviceActivity scanDeviceActivity) {
      injectScanDeviceActivity(scanDeviceActivity);
    }

    @Override
    public void inject(DevicesActivity devicesActivity) {
      injectDevicesActivity(devicesActivity);
    }

    @Override
    public void inject(AddDeviceActivity addDeviceActivity) {
      injectAddDeviceActivity(addDeviceActivity);
    }

    @Override
    public void inject(DeviceInspectionActivity deviceInspectionActivity) {
      injectDeviceInspectionActivity(deviceInspectionActivity);
    }

    @Override
    public void inject(AddInspectionPestsActivity addInspectionPestsActivity) {
      injectAddInspectionPestsActivity(addInspectionPestsActivity);
    }

    @Override
    public void inject(AddUnitActivity addUnitActivity) {
      injectAddUnitActivity(addUnitActivity);
    }

    @Override
    public void inject(UnitInspectionActivity unitInspectionActivity) {
      injectUnitInspectionActivity(unitInspectionActivity);
    }

    @Override
    public void inject(EvidenceActivity evidenceActivity) {
      injectEvidenceActivity(evidenceActivity);
    }

    @Override
    public void inject(UncheckedDeviceInspectionActivity uncheckedDeviceInspectionActivity) {
      injectUncheckedDeviceInspectionActivity(uncheckedDeviceInspectionActivity);
    }

    @Override
    public void inject(SignatureActivity signatureActivity) {
      injectSignatureActivity(signatureActivity);
    }

    @Override
    public void inject(AddPdfFormActivity addPdfFormActivity) {
      injectAddPdfFormActivity(addPdfFormActivity);
    }

    @Override
    public void inject(PayrixActivity payrixActivity) {
      injectPayrixActivity(payrixActivity);
    }

    @Override
    public void inject(ServiceLocationDetailsActivity serviceLocationDetailsActivity) {
      injectServiceLocationDetailsActivity(serviceLocationDetailsActivity);
    }

    @Override
    public void inject(NfcScanDeviceActivity nfcScanDeviceActivity) {
      injectNfcScanDeviceActivity(nfcScanDeviceActivity);
    }

    @Override
    public void inject(AddWorkOrderNotesActivity addWorkOrderNotesActivity) {
      injectAddWorkOrderNotesActivity(addWorkOrderNotesActivity);
    }

    @Override
    public void inject(UnitsActivity unitsActivity) {
      injectUnitsActivity(unitsActivity);
    }

    @Override
    public void inject(AddPhotoActivity addPhotoActivity) {
      injectAddPhotoActivity(addPhotoActivity);
    }

    /**
     * Returns the instance it was given. The overload that calls it ignores the result, so the
     * return value only matters for chaining.
     */
    private AbstractBaseActivity injectAbstractBaseActivity(AbstractBaseActivity instance) {
      // get() is called on every injection. Whether two activities end up with the same logout use
      // case depends on how that provider is scoped, not on this line.
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      return instance;
    }

    /**
     * Base-class members are set before subclass members, the same order
     * injectAbstractBaseActivity uses. Each helper sets the logout use case itself rather than
     * calling that method, so a new helper that leaves out this line gets its presenter but keeps
     * the logout use case unset.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      // The presenter is obtained when injection runs. Injecting the same activity a second time
      // overwrites the field with the result of a new call.
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The MainActivity presenter is set after the base-class field. Reordering these lines
      // changes which field is set first, but not which fields are set.
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      // The login presenter is injected like the others. The logout use case set above is injected
      // here as well, even on the screen used before a session exists.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    private CustomerDetailsActivity injectCustomerDetailsActivity(
        CustomerDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      // Customer details receives only a presenter besides the base-class field. Unlike the
      // estimate screens, it gets no roles manager.
      CustomerDetailsActivity_MembersInjector.injectPresenter(instance, customerDetailsPresenter());
      return instance;
    }

    private TaskDetailsActivity injectTaskDetailsActivity(TaskDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      TaskDetailsActivity_MembersInjector.injectPresenter(instance, taskDetailsPresenter());
      return instance;
    }

    private EstimatesDetailsActivity injectEstimatesDetailsActivity(
        EstimatesDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      EstimatesDetailsActivity_MembersInjector.injectPresenter(instance, estimateDetailsPresenter());
      // This activity also takes a roles manager after its presenter. Removing this line leaves
      // that field unset while the presenter is still injected.
      EstimatesDetailsActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    private NotesActivity injectNotesActivity(NotesActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      NotesActivity_MembersInjector.injectPresenter(instance, notesPresenter());
      return instance;
    }

    private NoteDetailsActivity injectNoteDetailsActivity(NoteDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      NoteDetailsActivity_MembersInjector.injectPresenter(instance, noteDetailsPresenter());
      return instance;
    }

    private AddTaskActivity injectAddTaskActivity(AddTaskActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddTaskActivity_MembersInjector.injectPresenter(instance, addTaskPresenter());
      return instance;
    }

    private AddEstimateActivity injectAddEstimateActivity(AddEstimateActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddEstimateActivity_MembersInjector.injectPresenter(instance, addEstimatePresenter());
      // Together with the estimate details activity, this is one of the two helpers here that also
      // set a roles manager. Any other activity that declares one needs a line like this in its
      // own helper.
      AddEstimateActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    private AddLineItemsActivity injectAddLineItemsActivity(AddLineItemsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      // The method is named addLineItemPresenter while the activity is named AddLineItemsActivity.
      // The names differ, so search by type, not by name, when following this binding.
      AddLineItemsActivity_MembersInjector.injectPresenter(instance, addLineItemPresenter());
      return instance;
    }

    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      ContactsActivity_MembersInjector.injectPresenter(instance, contactsPresenter());
      return instance;
    }

    private ContactDetailsActivity injectContactDetailsActivity(
        ContactDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      ContactDetailsActivity_MembersInjector.injectPresenter(instance, contactDetailsPresenter());
      return instance;
    }

    private AddContactsActivity injectAddContactsActivity(AddContactsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      // The method is named addContactPresenter while the activity is named AddContactsActivity.
      // The same mismatch of singular and plural applies here as with the line-item screen.
      AddContactsActivity_MembersInjector.injectPresenter(instance, addContactPresenter());
      return instance;
    }
  }
}
