/*
 * Declares the per-activity Dagger subcomponent, whose implementation Dagger supplies. An instance
 * is made through the Builder below, and a screen then fills its @Inject fields by calling the
 * inject overload for its own class, or baseInject for the fields of AbstractBaseActivity alone.
 * The component also hands out builders for fragment and dialog subcomponents. Those become its
 * children and can use every binding it can see. The listed activities cover splash and login,
 * customers, agreements, estimates, invoices, payments, tasks, and work orders with their devices,
 * units and photos.
 */
package com.melvizo.fieldworkhq.core.di.activity;

import com.melvizo.fieldworkhq.agreements.appointemnts.AgreementAppointmentDetailsActivity;
import com.melvizo.fieldworkhq.agreements.details.AgreementDetailsActivity;
import com.melvizo.fieldworkhq.agreements.signature.HorizontalSignatureActivity;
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
import com.melvizo.fieldworkhq.contacts.ContactDetailsActivity;
import com.melvizo.fieldworkhq.contacts.ContactsActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.core.di.dialog.DialogComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentComponent;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.invoices.InvoiceDetailsActivity;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.notes.NoteDetailsActivity;
import com.melvizo.fieldworkhq.notes.NotesActivity;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.payments.PayrixActivity;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.signup.SignUpActivity;
import com.melvizo.fieldworkhq.splash.SplashActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity;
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

import dagger.Subcomponent;

/**
 * As a subcomponent it is created from a parent component, and it sees the parent's bindings as
 * well as those of ActivityModule.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void baseInject(AbstractBaseActivity activity);

    void inject(SplashActivity activity);

    void inject(MainActivity activity);

    void inject(LoginActivity activity);

    void inject(SignUpActivity activity);

    void inject(AgreementDetailsActivity activity);

    void inject(AgreementAppointmentDetailsActivity activity);

    void inject(HorizontalSignatureActivity activity);

    void inject(CustomerDetailsActivity activity);

    void inject(TaskDetailsActivity activity);

    void inject(EstimatesDetailsActivity activity);

    void inject(NotesActivity activity);

    void inject(NoteDetailsActivity activity);

    void inject(AddTaskActivity activity);

    void inject(AddEstimateActivity activity);

    void inject(AddLineItemsActivity activity);

    void inject(ContactsActivity activity);

    void inject(ContactDetailsActivity activity);

    void inject(AddContactsActivity activity);

    void inject(AddCustomerActivity activity);

    void inject(AddAgreementsActivity activity);

    void inject(AddAppointmentActivity activity);

    void inject(GraphsActivity activity);

    void inject(AddGraphActivity activity);

    void inject(GraphDetailsActivity activity);

    void inject(ReviewAndSignActivity activity);

    void inject(WorkOrdersHistoryActivity activity);

    void inject(InvoicesActivity activity);

    void inject(PaymentActivity activity);

    void inject(StripeActivity activity);

    void inject(AddEditServiceLocationActivity activity);

    void inject(InvoiceDetailsActivity activity);

    void inject(WorkOrderDetailsActivity activity);

    void inject(ServiceLocationsActivity activity);

    void inject(ImageSignatureActivity activity);

    void inject(PaymentsActivity activity);

    void inject(PaymentDetailsActivity activity);

    void inject(AddWorkOrderActivity activity);

    void inject(EmailActivity activity);

    void inject(FloorPlanImageDetailsActivity activity);

    void inject(PhotoDetailsActivity activity);

    void inject(AddRecommendationActivity activity);

    void inject(AddEnvironmentActivity activity);

    void inject(AddConditionActivity activity);

    void inject(MaterialsActivity activity);

    void inject(AddMaterialsActivity activity);

    void inject(AddMaterialUsageActivity activity);

    void inject(TargetPestsActivity activity);

    void inject(LocationAreasActivity activity);

    void inject(AddTargetPestActivity activity);

    void inject(AddLocationAreaActivity activity);

    void inject(WorkOrderPreviewActivity activity);

    void inject(ScanDeviceActivity activity);

    void inject(DevicesActivity activity);

    void inject(AddDeviceActivity activity);

    void inject(DeviceInspectionActivity activity);

    void inject(AddInspectionPestsActivity activity);

    void inject(AddUnitActivity activity);

    void inject(UnitInspectionActivity activity);

    void inject(EvidenceActivity activity);

    void inject(UncheckedDeviceInspectionActivity activity);

    void inject(SignatureActivity activity);

    void inject(AddPdfFormActivity activity);

    void inject(PayrixActivity activity);

    void inject(ServiceLocationDetailsActivity activity);

    void inject(NfcScanDeviceActivity activity);

    void inject(AddWorkOrderNotesActivity activity);

    void inject(UnitsActivity activity);

    void inject(AddPhotoActivity activity);

    /**
     * Returns a new builder on each call; every fragment component built from it is a child of
     * this one, so its bindings can use anything this component or its parent provides.
     */
    FragmentComponent.Builder fragmentBuilder();

    /**
     * Works like fragmentBuilder, but for dialogs; fragment and dialog components are siblings and
     * do not see each other's bindings.
     */
    DialogComponent.Builder dialogBuilder();

    /**
     * Dagger implements this builder; build throws IllegalStateException if withActivityModule was
     * not called first, because ActivityModule has no no-argument constructor Dagger could use to
     * create one itself.
     */
    @Subcomponent.Builder
    public interface Builder {
        /**
         * The module passed here holds the activity that the component is built for.
         */
        Builder withActivityModule(ActivityModule activityModule);

        /**
         * Each call returns a separate component instance.
         */
        ActivityComponent build();
    }
}
