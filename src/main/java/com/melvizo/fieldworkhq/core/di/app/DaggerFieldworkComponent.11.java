package com.melvizo.fieldworkhq.core.di.app;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.appointemnts.AddAppointmentActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AddAppointmentActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.graphs.AddGraphActivity;
import com.melvizo.fieldworkhq.agreements.graphs.AddGraphActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.graphs.FloorPlanImageDetailsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.FloorPlanImageDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.graphs.GraphDetailsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.GraphDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.graphs.GraphsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.GraphsActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.payments.StripeActivity;
import com.melvizo.fieldworkhq.agreements.payments.StripeActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.signature.ImageSignatureActivity;
import com.melvizo.fieldworkhq.agreements.signature.ImageSignatureActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity_MembersInjector;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity_MembersInjector;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity_MembersInjector;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity_MembersInjector;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity_MembersInjector;
import com.melvizo.fieldworkhq.invoices.InvoiceDetailsActivity;
import com.melvizo.fieldworkhq.invoices.InvoiceDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddConditionActivity;
import com.melvizo.fieldworkhq.workorders.add.AddConditionActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddEnvironmentActivity;
import com.melvizo.fieldworkhq.workorders.add.AddEnvironmentActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddRecommendationActivity;
import com.melvizo.fieldworkhq.workorders.add.AddRecommendationActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.details.LocationAreasActivity;
import com.melvizo.fieldworkhq.workorders.details.LocationAreasActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.DevicesActivity;
import com.melvizo.fieldworkhq.workorders.devices.DevicesActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.ScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.ScanDeviceActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;

/**
 * Holds the component implementations. The nested activity-level component below takes every
 * shared dependency from its enclosing application-level component.
 */
public final class DaggerFieldworkComponent {
  /** Injects presenters and other dependencies into each activity. */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent application-level component. Every logout use case, module instance, PDF downloader
     * and photo manager used below is read through this reference, so it must be set before any
     * inject method runs.
     */
    private final FieldworkComponentImpl fieldworkComponentImpl;

    /**
     * Each inject method sets the members declared by AbstractBaseActivity first and then those of
     * the concrete activity. It returns the same instance it was given. A new activity type added
     * here needs the same base-class line, or its inherited logout use case stays unset.
     */
    private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
      // Read from the parent's provider on every injection. Whether activities share one
      // LogoutUseCase depends on how that provider is bound, not on this class.
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddCustomerActivity_MembersInjector.injectPresenter(instance, addCustomerPresenter());
      return instance;
    }

    /**
     * Receives resources as well as its presenter. Resources come straight from the Android module
     * rather than from this component.
     */
    private AddAgreementsActivity injectAddAgreementsActivity(AddAgreementsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddAgreementsActivity_MembersInjector.injectPresenter(instance, addAgreementsPresenter());
      // The module's provide method is called directly on each injection rather than through a
      // stored provider. The module instance belongs to the parent component.
      AddAgreementsActivity_MembersInjector.injectResources(instance, AndroidModule_ProvideResourcesFactory.provideResources(fieldworkComponentImpl.androidModule));
      return instance;
    }

    /**
     * Receives presenter, resources and a roles manager. The roles manager comes from this
     * component's own rolesManager(), while resources and the logout use case come from the
     * parent.
     */
    private AddAppointmentActivity injectAddAppointmentActivity(AddAppointmentActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddAppointmentActivity_MembersInjector.injectPresenter(instance, addAppointmentPresenter());
      AddAppointmentActivity_MembersInjector.injectResources(instance, AndroidModule_ProvideResourcesFactory.provideResources(fieldworkComponentImpl.androidModule));
      AddAppointmentActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    private GraphsActivity injectGraphsActivity(GraphsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      GraphsActivity_MembersInjector.injectPresenter(instance, graphsPresenter());
      return instance;
    }

    private AddGraphActivity injectAddGraphActivity(AddGraphActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddGraphActivity_MembersInjector.injectPresenter(instance, addGraphPresenter());
      return instance;
    }

    private GraphDetailsActivity injectGraphDetailsActivity(GraphDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      GraphDetailsActivity_MembersInjector.injectPresenter(instance, graphDetailsPresenter());
      return instance;
    }

    private ReviewAndSignActivity injectReviewAndSignActivity(ReviewAndSignActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      ReviewAndSignActivity_MembersInjector.injectPresenter(instance, reviewAndSignPresenter());
      return instance;
    }

    private WorkOrdersHistoryActivity injectWorkOrdersHistoryActivity(
        WorkOrdersHistoryActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkOrdersHistoryActivity_MembersInjector.injectPresenter(instance, workOrdersHistoryPresenter());
      return instance;
    }

    /**
     * Only the base-class logout use case is set here. This method gives the activity no presenter
     * or other members of its own.
     */
    private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      return instance;
    }

    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      PaymentActivity_MembersInjector.injectPresenter(instance, paymentPresenter());
      return instance;
    }

    private StripeActivity injectStripeActivity(StripeActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      StripeActivity_MembersInjector.injectPresenter(instance, stripePresenter());
      return instance;
    }

    private AddEditServiceLocationActivity injectAddEditServiceLocationActivity(
        AddEditServiceLocationActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddEditServiceLocationActivity_MembersInjector.injectPresenter(instance, addEditServiceLocationPresenter());
      return instance;
    }

    /**
     * Besides its presenter, this activity also receives a roles manager from this component, the
     * same as the work order screens.
     */
    private InvoiceDetailsActivity injectInvoiceDetailsActivity(InvoiceDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      InvoiceDetailsActivity_MembersInjector.injectPresenter(instance, invoiceDetailsPresenter());
      InvoiceDetailsActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    /**
     * Receives presenter and roles manager. Both come from this activity-level component.
     */
    private WorkOrderDetailsActivity injectWorkOrderDetailsActivity(
        WorkOrderDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkOrderDetailsActivity_MembersInjector.injectPresenter(instance, workOrderDetailsPresenter());
      WorkOrderDetailsActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    private ServiceLocationsActivity injectServiceLocationsActivity(
        ServiceLocationsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      ServiceLocationsActivity_MembersInjector.injectPresenter(instance, serviceLocationsPresenter());
      return instance;
    }

    private ImageSignatureActivity injectImageSignatureActivity(ImageSignatureActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      ImageSignatureActivity_MembersInjector.injectPresenter(instance, imageSignaturePresenter());
      return instance;
    }

    private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      PaymentsActivity_MembersInjector.injectPresenter(instance, paymentsPresenter());
      return instance;
    }

    private PaymentDetailsActivity injectPaymentDetailsActivity(PaymentDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      PaymentDetailsActivity_MembersInjector.injectPresenter(instance, paymentDetailsPresenter());
      return instance;
    }

    /**
     * Has the widest set of members here: presenter, roles manager, a PDF downloader from the
     * parent component, and network utilities from the Android module.
     */
    private AddWorkOrderActivity injectAddWorkOrderActivity(AddWorkOrderActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddWorkOrderActivity_MembersInjector.injectPresenter(instance, addWorkOrderPresenter());
      AddWorkOrderActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      // pdfDownloader() is a method on the parent component, not a stored provider. Whether
      // activities share one downloader follows that method.
      AddWorkOrderActivity_MembersInjector.injectPdfDownloader(instance, fieldworkComponentImpl.pdfDownloader());
      // provideNetworkUtils is called afresh on each injection. Whether the result is a new object
      // is decided by the module, so nothing here makes two activities share one network manager.
      AddWorkOrderActivity_MembersInjector.injectNetworkManager(instance, AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
      return instance;
    }

    private EmailActivity injectEmailActivity(EmailActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      EmailActivity_MembersInjector.injectPresenter(instance, emailPresenter());
      return instance;
    }

    private FloorPlanImageDetailsActivity injectFloorPlanImageDetailsActivity(
        FloorPlanImageDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      FloorPlanImageDetailsActivity_MembersInjector.injectPresenter(instance, floorPlanImagePresenter());
      return instance;
    }

    private PhotoDetailsActivity injectPhotoDetailsActivity(PhotoDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      PhotoDetailsActivity_MembersInjector.injectPresenter(instance, photoDetailsPresenter());
      return instance;
    }

    private AddRecommendationActivity injectAddRecommendationActivity(
        AddRecommendationActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddRecommendationActivity_MembersInjector.injectPresenter(instance, addRecommendationPresenter());
      return instance;
    }

    private AddEnvironmentActivity injectAddEnvironmentActivity(AddEnvironmentActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddEnvironmentActivity_MembersInjector.injectPresenter(instance, addEnvironmentPresenter());
      return instance;
    }

    private AddConditionActivity injectAddConditionActivity(AddConditionActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddConditionActivity_MembersInjector.injectPresenter(instance, addConditionPresenter());
      return instance;
    }

    private MaterialsActivity injectMaterialsActivity(MaterialsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      MaterialsActivity_MembersInjector.injectPresenter(instance, materialsPresenter());
      return instance;
    }

    private AddMaterialsActivity injectAddMaterialsActivity(AddMaterialsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddMaterialsActivity_MembersInjector.injectPresenter(instance, addMaterialsPresenter());
      return instance;
    }

    private AddMaterialUsageActivity injectAddMaterialUsageActivity(
        AddMaterialUsageActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddMaterialUsageActivity_MembersInjector.injectPresenter(instance, addMaterialUsagePresenter());
      return instance;
    }

    private TargetPestsActivity injectTargetPestsActivity(TargetPestsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      TargetPestsActivity_MembersInjector.injectPresenter(instance, targetPestsPresenter());
      return instance;
    }

    private LocationAreasActivity injectLocationAreasActivity(LocationAreasActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      LocationAreasActivity_MembersInjector.injectPresenter(instance, locationAreasPresenter());
      return instance;
    }

    private AddTargetPestActivity injectAddTargetPestActivity(AddTargetPestActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddTargetPestActivity_MembersInjector.injectPresenter(instance, addTargetPestPresenter());
      return instance;
    }

    private AddLocationAreaActivity injectAddLocationAreaActivity(AddLocationAreaActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddLocationAreaActivity_MembersInjector.injectPresenter(instance, addLocationAreaPresenter());
      return instance;
    }

    /**
     * Besides presenter and roles manager, this screen needs network utilities and a photo
     * manager. Both come through the parent component rather than from this activity component.
     */
    private WorkOrderPreviewActivity injectWorkOrderPreviewActivity(
        WorkOrderPreviewActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkOrderPreviewActivity_MembersInjector.injectPresenter(instance, workOrderPreviewPresenter());
      WorkOrderPreviewActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      WorkOrderPreviewActivity_MembersInjector.injectNetworkManager(instance, AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
      // Like the PDF downloader, the photo manager is read through a parent-component method on
      // each injection.
      WorkOrderPreviewActivity_MembersInjector.injectPhotoManager(instance, fieldworkComponentImpl.photoManager());
      return instance;
    }

    private ScanDeviceActivity injectScanDeviceActivity(ScanDeviceActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      ScanDeviceActivity_MembersInjector.injectPresenter(instance, scanDevicePresenter());
      return instance;
    }

    private DevicesActivity injectDevicesActivity(DevicesActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      DevicesActivity_MembersInjector.injectPresenter(instance, devicesPresenter());
      return instance;
    }
  }
}
