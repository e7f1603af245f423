/*
 * Assembles the app's whole object graph without reflection. A Builder gathers six modules, and
 * FieldworkComponentImpl turns them into provider fields over seven initialize steps that must run
 * in order, because each step captures providers assigned by earlier ones. Child components for
 * activities, fragments, dialogs and the tracking service keep a back-reference to that root and
 * build a new presenter, with its own use cases, on every injection. DoubleCheck-wrapped bindings
 * such as the database, WorkerUtil and the logout use case are created once per root and shared by
 * all children. Background workers draw from the same graph through a map of 48 worker classes to
 * assisted factories, which is handed to FieldworkWorkerFactory when the application is injected.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.melvizo.data.agreements.AgreementsApi;
import com.melvizo.data.calendar.CalendarApi;
import com.melvizo.data.contacts.ContactsApi;
import com.melvizo.data.coordinates.CoordinatesApi;
import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.coordinates.ServiceTechnicianLocationManager_Factory;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.FieldworkWorkerFactory;
import com.melvizo.data.core.HeaderInterceptor;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.ApiModule_ProvideAgreementApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideApiErrorUtilsFactory;
import com.melvizo.data.core.di.ApiModule_ProvideCalendarApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideContactsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideCoordinatesApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideCustomersApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideDefaultOkHttpClientFactory;
import com.melvizo.data.core.di.ApiModule_ProvideDefaultRetrofitFactory;
import com.melvizo.data.core.di.ApiModule_ProvideEmailsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideEstimateApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideGsonFactory;
import com.melvizo.data.core.di.ApiModule_ProvideHeaderInterceptorFactory;
import com.melvizo.data.core.di.ApiModule_ProvideInvoicesApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideLineItemsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvidePaymentsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideProfileApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideServiceLocationApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideServiceTechnicianApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideTagsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideTasksApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideTaxRatesApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideUserApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideWorkOrdersApiFactory;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DataModule_ProvidePhotoManagerFactory;
import com.melvizo.data.core.di.DataModule_RxRouterFactory;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideLineItemsDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideManualWorkRequestDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvidePaymentsDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideProfileDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideServiceLocationDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideServiceTechnicianDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideTaxRatesDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideWorkOrdersDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideWorkOrdersPhotosDaoFactory;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.core.di.RepositoryModule_EmailsRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_PaymentsApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_PaymentsDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideAgreementsApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideCalendarRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideContactsApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideCoordinatesRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideCustomersApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideEstimateRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideInvoicesRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideLineItemsDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideLineItemsRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideProfileApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideProfileDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceLocationApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTagsRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTasksApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTaxRatesApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTaxRatesDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrderRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvidesServiceLocationDbRepositoryFactory;
import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.customers.tags.TagsApi;
import com.melvizo.data.emails.EmailsApi;
import com.melvizo.data.estimates.EstimateApi;
import com.melvizo.data.invoices.InvoicesApi;
import com.melvizo.data.line_items.DeleteLineItemWorker;
import com.melvizo.data.line_items.DeleteLineItemWorker_Factory;
import com.melvizo.data.line_items.DeleteLineItemWorker_Factory_Impl;
import com.melvizo.data.line_items.LineItemsApi;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.line_items.materials.GetMaterialsWorker;
import com.melvizo.data.line_items.materials.GetMaterialsWorker_Factory;
import com.melvizo.data.line_items.materials.GetMaterialsWorker_Factory_Impl;
import com.melvizo.data.line_items.materials.SendMaterialWorker;
import com.melvizo.data.line_items.materials.SendMaterialWorker_Factory;
import com.melvizo.data.line_items.materials.SendMaterialWorker_Factory_Impl;
import com.melvizo.data.line_items.services.GetServicesWorker;
import com.melvizo.data.line_items.services.GetServicesWorker_Factory;
import com.melvizo.data.line_items.services.GetServicesWorker_Factory_Impl;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;
import com.melvizo.data.payments.PaymentsApi;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker_Factory;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker_Factory_Impl;
import com.melvizo.data.profile.ProfileApi;
import com.melvizo.data.profile.ProfileDao;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.profile.ProfileDbRepository_Factory;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.profile.RolesManager_Factory;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.service_locations.devices.EditDeviceWorker_Factory;
import com.melvizo.data.service_locations.devices.EditDeviceWorker_Factory_Impl;
import com.melvizo.data.service_locations.devices.SendDeviceWorker;
import com.melvizo.data.service_locations.devices.SendDeviceWorker_Factory;
import com.melvizo.data.service_locations.devices.SendDeviceWorker_Factory_Impl;
import com.melvizo.data.service_locations.units.SendUnitWorker;
import com.melvizo.data.service_locations.units.SendUnitWorker_Factory;
import com.melvizo.data.service_locations.units.SendUnitWorker_Factory_Impl;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker_Factory;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker_Factory_Impl;
import com.melvizo.data.service_technicians.ServiceTechnicianApi;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;
import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository_Factory;
import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository_Factory;
import com.melvizo.data.tasks.TasksApi;
import com.melvizo.data.tax_rates.GetTaxRatesWorker;
import com.melvizo.data.tax_rates.GetTaxRatesWorker_Factory;
import com.melvizo.data.tax_rates.GetTaxRatesWorker_Factory_Impl;
import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.data.user.UserApi;
import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PdfDownloader_Factory;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.PhotoManager_Factory;
import com.melvizo.data.utils.StaticDataManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.utils.WorkerUtil_Factory;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.data.workorders.EditWorkOrderWorker_Factory;
import com.melvizo.data.workorders.EditWorkOrderWorker_Factory_Impl;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.data.workorders.WorkOrdersDao;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.data.workorders.WorkOrdersDbRepository_Factory;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker_Factory;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker_Factory;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker_Factory_Impl;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker_Factory;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker_Factory_Impl;
import com.melvizo.data.workorders.conditions.GetConditionsWorker;
import com.melvizo.data.workorders.conditions.GetConditionsWorker_Factory;
import com.melvizo.data.workorders.conditions.GetConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase_Factory;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker_Factory;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker_Factory;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker_Factory;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker_Factory;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker_Factory;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker_Factory;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker_Factory;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker_Factory_Impl;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase_Factory;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker_Factory;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker_Factory_Impl;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker_Factory;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker_Factory;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker_Factory;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker_Factory;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker_Factory;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker_Factory;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker_Factory_Impl;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker_Factory;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker_Factory_Impl;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker_Factory;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.DeletePhotoWorker_Factory;
import com.melvizo.data.workorders.photos.DeletePhotoWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker_Factory;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.EditPhotoWorker;
import com.melvizo.data.workorders.photos.EditPhotoWorker_Factory;
import com.melvizo.data.workorders.photos.EditPhotoWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker_Factory;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker_Factory;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker_Factory_Impl;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker_Factory;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker_Factory_Impl;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker_Factory;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker_Factory_Impl;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker_Factory;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker_Factory_Impl;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.calendar.CalendarRepository;
import com.melvizo.domain.contacts.ContactsRepository;
import com.melvizo.domain.coordinates.CoordinatesRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.tags.TagsApiDataSource;
import com.melvizo.domain.emails.EmailsApiDataSource;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.invoices.InvoicesApiDataSource;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;
import com.melvizo.domain.users.UserApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AgreementAppointmentDetailsActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AgreementAppointmentDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.details.AgreementDetailsActivity;
import com.melvizo.fieldworkhq.agreements.details.AgreementDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.signature.HorizontalSignatureActivity;
import com.melvizo.fieldworkhq.agreements.signature.HorizontalSignatureActivity_MembersInjector;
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
import com.melvizo.fieldworkhq.agreements.list.AgreementsFragment;
import com.melvizo.fieldworkhq.agreements.list.AgreementsFragment_MembersInjector;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.payments.StripeActivity;
import com.melvizo.fieldworkhq.agreements.payments.StripeActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.signature.ImageSignatureActivity;
import com.melvizo.fieldworkhq.agreements.signature.ImageSignatureActivity_MembersInjector;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity_MembersInjector;
import com.melvizo.fieldworkhq.calendar.CalendarFragment;
import com.melvizo.fieldworkhq.calendar.CalendarFragment_MembersInjector;
import com.melvizo.fieldworkhq.calendar.list.CalendarListFragment;
import com.melvizo.fieldworkhq.calendar.list.CalendarListFragment_MembersInjector;
import com.melvizo.fieldworkhq.calendar.map.CalendarMapFragment;
import com.melvizo.fieldworkhq.calendar.map.CalendarMapFragment_MembersInjector;
import com.melvizo.fieldworkhq.contacts.AddContactsActivity;
import com.melvizo.fieldworkhq.contacts.AddContactsActivity_MembersInjector;
import com.melvizo.fieldworkhq.contacts.ContactDetailsActivity;
import com.melvizo.fieldworkhq.contacts.ContactDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.contacts.ContactsActivity;
import com.melvizo.fieldworkhq.contacts.ContactsActivity_MembersInjector;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService_MembersInjector;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.fieldworkhq.core.BaseDialog;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.fieldworkhq.core.FieldworkApplication;
import com.melvizo.fieldworkhq.core.FieldworkApplication_MembersInjector;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.activity.ActivityModule;
import com.melvizo.fieldworkhq.core.di.dialog.DialogComponent;
import com.melvizo.fieldworkhq.core.di.dialog.DialogModule;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentModule;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity_MembersInjector;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.customers.list.CustomersFragment;
import com.melvizo.fieldworkhq.customers.list.CustomersFragment_MembersInjector;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity_MembersInjector;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity_MembersInjector;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity_MembersInjector;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity_MembersInjector;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity_MembersInjector;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.estimates.list.EstimatesFragment;
import com.melvizo.fieldworkhq.estimates.list.EstimatesFragment_MembersInjector;
import com.melvizo.fieldworkhq.invoices.InvoiceDetailsActivity;
import com.melvizo.fieldworkhq.invoices.InvoiceDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.invoices.InvoicesFragment;
import com.melvizo.fieldworkhq.invoices.InvoicesFragment_MembersInjector;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.login.LoginActivity_MembersInjector;
import com.melvizo.fieldworkhq.main.LocationPermissionDialog;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.main.MainActivity_MembersInjector;
import com.melvizo.fieldworkhq.main.SettingsPermissionDialog;
import com.melvizo.fieldworkhq.notes.NoteDetailsActivity;
import com.melvizo.fieldworkhq.notes.NoteDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.notes.NotesActivity;
import com.melvizo.fieldworkhq.notes.NotesActivity_MembersInjector;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity_MembersInjector;
import com.melvizo.fieldworkhq.payments.PayrixActivity;
import com.melvizo.fieldworkhq.payments.PayrixActivity_MembersInjector;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.settings.SettingsFragment;
import com.melvizo.fieldworkhq.settings.SettingsFragment_MembersInjector;
import com.melvizo.fieldworkhq.signup.SignUpActivity;
import com.melvizo.fieldworkhq.signup.SignUpActivity_MembersInjector;
import com.melvizo.fieldworkhq.splash.SplashActivity;
import com.melvizo.fieldworkhq.splash.SplashActivity_MembersInjector;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity_MembersInjector;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.tasks.list.TasksFragment;
import com.melvizo.fieldworkhq.tasks.list.TasksFragment_MembersInjector;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment_MembersInjector;
import com.melvizo.fieldworkhq.work_pool.WorkPoolListFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolListFragment_MembersInjector;
import com.melvizo.fieldworkhq.work_pool.WorkPoolMapFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolMapFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddConditionActivity;
import com.melvizo.fieldworkhq.workorders.add.AddConditionActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddEnvironmentActivity;
import com.melvizo.fieldworkhq.workorders.add.AddEnvironmentActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddInspectionPestsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddPdfFormActivity;
import com.melvizo.fieldworkhq.workorders.add.AddPdfFormActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddRecommendationActivity;
import com.melvizo.fieldworkhq.workorders.add.AddRecommendationActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddUnitActivity;
import com.melvizo.fieldworkhq.workorders.add.AddUnitActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderNotesActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderNotesActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.add.EvidenceActivity;
import com.melvizo.fieldworkhq.workorders.add.EvidenceActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.details.LocationAreasActivity;
import com.melvizo.fieldworkhq.workorders.details.LocationAreasActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.details.RescheduleWorkOrderDialog;
import com.melvizo.fieldworkhq.workorders.details.RescheduleWorkOrderDialog_MembersInjector;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.AddDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.AddDeviceActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.CheckedDevicesFragment;
import com.melvizo.fieldworkhq.workorders.devices.CheckedDevicesFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.DeviceInspectionActivity;
import com.melvizo.fieldworkhq.workorders.devices.DeviceInspectionActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.DevicesActivity;
import com.melvizo.fieldworkhq.workorders.devices.DevicesActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.NfcScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.NfcScanDeviceActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.ScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.ScanDeviceActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDeviceInspectionActivity;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDeviceInspectionActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDevicesFragment;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDevicesFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.photos.PhotoFragment;
import com.melvizo.fieldworkhq.workorders.photos.PhotoFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.signatures.SignatureActivity;
import com.melvizo.fieldworkhq.workorders.signatures.SignatureActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.units.CheckedUnitsFragment;
import com.melvizo.fieldworkhq.workorders.units.CheckedUnitsFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.units.UncheckedUnitsFragment;
import com.melvizo.fieldworkhq.workorders.units.UncheckedUnitsFragment_MembersInjector;
import com.melvizo.fieldworkhq.workorders.units.UnitInspectionActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitInspectionActivity_MembersInjector;
import com.melvizo.fieldworkhq.workorders.units.UnitsActivity;
import com.melvizo.presentation.agreements.add.AddAgreementUseCase;
import com.melvizo.presentation.agreements.appointments.AgreementAppointmentsPresenter;
import com.melvizo.presentation.agreements.details.AgreementsDetailsPresenter;
import com.melvizo.presentation.agreements.signature.HorizontalSignaturePresenter;
import com.melvizo.presentation.agreements.add.AddAgreementsPresenter;
import com.melvizo.presentation.agreements.add.GetAgreementUseCase;
import com.melvizo.presentation.agreements.appointments.AddAppointmentPresenter;
import com.melvizo.presentation.agreements.appointments.AddAppointmentUseCase;
import com.melvizo.presentation.agreements.appointments.EditAppointmentUseCase;
import com.melvizo.presentation.agreements.appointments.GetAppointmentUseCase;
import com.melvizo.presentation.agreements.edit.EditAgreementUseCase;
import com.melvizo.presentation.agreements.list.AgreementsPresenter;
import com.melvizo.presentation.agreements.signature.AddAgreementSignatureUseCase;
import com.melvizo.presentation.agreements.signature.DeleteAgreementSignatureUseCase;
import com.melvizo.presentation.agreements.signature.ImageSignaturePresenter;
import com.melvizo.presentation.agreements.signature.ReviewAndSignPresenter;
import com.melvizo.presentation.agreements.signature.UploadAgreementPdfUseCase;
import com.melvizo.presentation.agreements.statuses.GetAgreementStatusesUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypeUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypesUseCase;
import com.melvizo.presentation.calendar.CalendarListPresenter;
import com.melvizo.presentation.calendar.CalendarMapPresenter;
import com.melvizo.presentation.calendar.CalendarPresenter;
import com.melvizo.presentation.contacts.add.AddContactPresenter;
import com.melvizo.presentation.contacts.add.AddContactUseCase;
import com.melvizo.presentation.contacts.details.ContactDetailsPresenter;
import com.melvizo.presentation.contacts.details.GetContactByCustomerUseCase;
import com.melvizo.presentation.contacts.details.GetContactByServiceLocationUseCase;
import com.melvizo.presentation.contacts.edit.EditContactUseCase;
import com.melvizo.presentation.contacts.list.ContactsPresenter;
import com.melvizo.presentation.contacts.list.GetContactsByCustomerUseCase;
import com.melvizo.presentation.contacts.list.GetContactsByServiceLocationUseCase;
import com.melvizo.presentation.customers.CustomersPresenter;
import com.melvizo.presentation.customers.add.AddCustomerPresenter;
import com.melvizo.presentation.customers.add.AddCustomerUseCase;
import com.melvizo.presentation.customers.details.CustomerDetailsPresenter;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.customers.details.GetMenuItemsUseCase;
import com.melvizo.presentation.customers.edit.EditCustomerUseCase;
import com.melvizo.presentation.customers.tags.GetTagsUseCase;
import com.melvizo.presentation.emails.EmailPresenter;
import com.melvizo.presentation.emails.GetEmailTemplateUseCase;
import com.melvizo.presentation.emails.SendEmailUseCase;
import com.melvizo.presentation.estimates.add.AddEstimatePresenter;
import com.melvizo.presentation.estimates.add.AddEstimateUseCase;
import com.melvizo.presentation.estimates.details.EstimateDetailsPresenter;
import com.melvizo.presentation.estimates.details.GetEstimateUseCase;
import com.melvizo.presentation.estimates.edit.EditEstimateUseCase;
import com.melvizo.presentation.estimates.list.EstimatesPresenter;
import com.melvizo.presentation.estimates.marketing_campaigns.GetMarketingCampaignsUseCase;
import com.melvizo.presentation.estimates.photos.AddEstimatePhotoUseCase;
import com.melvizo.presentation.estimates.photos.DeleteEstimatePhotoUseCase;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoCommentUseCase;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoUseCase;
import com.melvizo.presentation.invoices.GetInvoiceUseCase;
import com.melvizo.presentation.invoices.InvoiceDetailsPresenter;
import com.melvizo.presentation.invoices.InvoicesPresenter;
import com.melvizo.presentation.line_items.AddLineItemPresenter;
import com.melvizo.presentation.line_items.DeleteLineItemUseCase;
import com.melvizo.presentation.line_items.GetMaterialsUseCase;
import com.melvizo.presentation.line_items.materials.AddMaterialUseCase;
import com.melvizo.presentation.line_items.materials.AddMaterialsPresenter;
import com.melvizo.presentation.line_items.materials.MaterialsPresenter;
import com.melvizo.presentation.line_items.materials.SearchMaterialsUseCase;
import com.melvizo.presentation.line_items.services.GetServicesUseCase;
import com.melvizo.presentation.login.LoginPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.logout.LogoutUseCase_Factory;
import com.melvizo.presentation.main.MainPresenter;
import com.melvizo.presentation.notes.AddNoteUseCase;
import com.melvizo.presentation.notes.EditNoteUseCase;
import com.melvizo.presentation.notes.GetNotesUseCase;
import com.melvizo.presentation.notes.NoteDetailsPresenter;
import com.melvizo.presentation.notes.NotesPresenter;
import com.melvizo.presentation.payments.AddStripeCardPaymentMethodUseCase;
import com.melvizo.presentation.payments.AddStripeCardPaymentMethodUseCase_Factory;
import com.melvizo.presentation.payments.AddStripeCardUseCase;
import com.melvizo.presentation.payments.AddStripeCardUseCase_Factory;
import com.melvizo.presentation.payments.AddStripeUnifiedCardUseCase;
import com.melvizo.presentation.payments.AddStripeUnifiedCardUseCase_Factory;
import com.melvizo.presentation.payments.GetAndInsertPaymentMethodsUseCase;
import com.melvizo.presentation.payments.GetAndInsertPaymentMethodsUseCase_Factory;
import com.melvizo.presentation.payments.GetPaymentGatewayUseCase;
import com.melvizo.presentation.payments.GetPaymentGatewayUseCase_Factory;
import com.melvizo.presentation.payments.GetPaymentUseCase;
import com.melvizo.presentation.payments.GetPayrixUseCase;
import com.melvizo.presentation.payments.GetPayrixUseCase_Factory;
import com.melvizo.presentation.payments.GetStripePaymentSheetUseCase;
import com.melvizo.presentation.payments.PaymentDetailsPresenter;
import com.melvizo.presentation.payments.PaymentPresenter;
import com.melvizo.presentation.payments.PaymentsPresenter;
import com.melvizo.presentation.payments.PayrixPresenter;
import com.melvizo.presentation.payments.StripePresenter;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.service_locations.GetServiceLocationsUseCase;
import com.melvizo.presentation.service_locations.ServiceLocationDetailsPresenter;
import com.melvizo.presentation.service_locations.ServiceLocationsPresenter;
import com.melvizo.presentation.service_locations.add.AddEditServiceLocationPresenter;
import com.melvizo.presentation.service_locations.add.AddServiceLocationUseCase;
import com.melvizo.presentation.service_locations.devices.AddDevicePresenter;
import com.melvizo.presentation.service_locations.devices.AddDeviceUseCase;
import com.melvizo.presentation.service_locations.devices.DevicesPresenter;
import com.melvizo.presentation.service_locations.devices.GetAllDevicesUseCase;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase_Factory;
import com.melvizo.presentation.service_locations.devices.GetTrapTypesUseCase;
import com.melvizo.presentation.service_locations.devices.NfcScanDevicePresenter;
import com.melvizo.presentation.service_locations.edit.EditServiceLocationUseCase;
import com.melvizo.presentation.service_locations.graphs.add.AddGraphPresenter;
import com.melvizo.presentation.service_locations.graphs.add.UploadGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.delete.DeleteGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.details.GetGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.details.GraphDetailsPresenter;
import com.melvizo.presentation.service_locations.graphs.floor_plan.EditFloorPlanUseCase;
import com.melvizo.presentation.service_locations.graphs.floor_plan.FloorPlanImagePresenter;
import com.melvizo.presentation.service_locations.graphs.floor_plan.GetFloorPlanUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GetGraphsUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GraphsPresenter;
import com.melvizo.presentation.service_locations.graphs.pdf.RemoveGraphFromPdfUseCase;
import com.melvizo.presentation.service_locations.graphs.pdf.SaveGraphForUseInPdfUseCase;
import com.melvizo.presentation.service_locations.location_types.GetServiceLocationTypesUseCase;
import com.melvizo.presentation.service_locations.units.AddUnitPresenter;
import com.melvizo.presentation.service_locations.units.AddUnitUseCase;
import com.melvizo.presentation.service_locations.units.CheckedUnitsPresenter;
import com.melvizo.presentation.service_locations.units.GetNotInspectedUnitsUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitTypesUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase_Factory;
import com.melvizo.presentation.service_locations.units.UncheckedUnitsPresenter;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.settings.GetStaticDataUseCase;
import com.melvizo.presentation.signup.SignUpPresenter;
import com.melvizo.presentation.splash.SplashPresenter;
import com.melvizo.presentation.tasks.add.AddTaskPresenter;
import com.melvizo.presentation.tasks.add.AddTaskUseCase;
import com.melvizo.presentation.tasks.details.GetTaskDetailsUseCase;
import com.melvizo.presentation.tasks.details.TaskDetailsPresenter;
import com.melvizo.presentation.tasks.edit.EditTaskUseCase;
import com.melvizo.presentation.tasks.list.FilterTasksUseCase;
import com.melvizo.presentation.tasks.list.GetTasksUseCase;
import com.melvizo.presentation.tasks.list.TasksPresenter;
import com.melvizo.presentation.tasks.types.GetTaskTypesUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRatesUseCase;
import com.melvizo.presentation.users.GetUsersUseCase;
import com.melvizo.presentation.utils.InAppSoundManager;
import com.melvizo.presentation.utils.InAppSoundManager_Factory;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.work_pool.GetWorkPoolUseCase;
import com.melvizo.presentation.work_pool.WorkPoolListAndMapPresenter;
import com.melvizo.presentation.work_pool.WorkPoolPresenter;
import com.melvizo.presentation.workorders.add.AddWorkOrderPresenter;
import com.melvizo.presentation.workorders.add.AddWorkOrderUseCase;
import com.melvizo.presentation.workorders.add.SaveFinishedTimeUseCase;
import com.melvizo.presentation.workorders.add.SaveNotesUseCase;
import com.melvizo.presentation.workorders.add.SavePrivateNotesUseCase;
import com.melvizo.presentation.workorders.add.SaveStartedTimeUseCase;
import com.melvizo.presentation.workorders.conditions.AddConditionPresenter;
import com.melvizo.presentation.workorders.conditions.GetConditionsUseCase;
import com.melvizo.presentation.workorders.conditions.SearchConditionsUseCase;
import com.melvizo.presentation.workorders.details.WorkOrderDetailsPresenter;
import com.melvizo.presentation.workorders.device_inspection.DeviceInspectionPresenter;
import com.melvizo.presentation.workorders.device_inspection.ScanDevicePresenter;
import com.melvizo.presentation.workorders.device_inspection.bait_conditions.GetBaitConditionsUseCase;
import com.melvizo.presentation.workorders.device_inspection.checked_devices.CheckedDevicesPresenter;
import com.melvizo.presentation.workorders.device_inspection.checked_devices.GetCheckedDevicesUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.DeleteEvidenceUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.EvidencePresenter;
import com.melvizo.presentation.workorders.device_inspection.evidence.GetEvidencesUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.SearchEvidencesUseCase;
import com.melvizo.presentation.workorders.device_inspection.pest_record.DeletePestRecordUseCase;
import com.melvizo.presentation.workorders.device_inspection.trap_conditions.GetTrapConditionsUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.GetDeviceUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.GetUncheckedDevicesUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.SaveUncheckedDeviceInspectionUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.UncheckedDeviceInspectionPresenter;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.UncheckedDevicesPresenter;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase_Factory;
import com.melvizo.presentation.workorders.environment.AddEnvironmentPresenter;
import com.melvizo.presentation.workorders.environment.AddEnvironmentUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase_Factory;
import com.melvizo.presentation.workorders.history.GetWorkOrdersHistoryUseCase;
import com.melvizo.presentation.workorders.history.WorkOrdersHistoryPresenter;
import com.melvizo.presentation.workorders.list.WorkOrdersPresenter;
import com.melvizo.presentation.workorders.location_areas.AddLocationAreaPresenter;
import com.melvizo.presentation.workorders.location_areas.AddLocationAreaUseCase;
import com.melvizo.presentation.workorders.location_areas.GetLocationAreasUseCase;
import com.melvizo.presentation.workorders.location_areas.LocationAreasPresenter;
import com.melvizo.presentation.workorders.location_areas.SearchLocationAreasUseCase;
import com.melvizo.presentation.workorders.location_areas.UpdateLocationAreaForMaterialUsageUseCase;
import com.melvizo.presentation.workorders.location_areas.UpdateLocationAreaForMaterialUsageUseCase_Factory;
import com.melvizo.presentation.workorders.material_usages.AddDefaultMaterialUsageForDeviceInspectionUseCase;
import com.melvizo.presentation.workorders.material_usages.AddMaterialUsagePresenter;
import com.melvizo.presentation.workorders.material_usages.AddMaterialUsageUseCase;
import com.melvizo.presentation.workorders.material_usages.EditMaterialUsageUseCase;
import com.melvizo.presentation.workorders.material_usages.GetApplicationDevicesUseCase;
import com.melvizo.presentation.workorders.material_usages.GetApplicationMethodsUseCase;
import com.melvizo.presentation.workorders.material_usages.GetDilutionRatesUseCase;
import com.melvizo.presentation.workorders.material_usages.GetMeasurementsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase_Factory;
import com.melvizo.presentation.workorders.notes.AddWorkOrderNotesPresenter;
import com.melvizo.presentation.workorders.pdfs.AddPdfFormPresenter;
import com.melvizo.presentation.workorders.pdfs.GetPdfFormsAndAttachmentsUseCase;
import com.melvizo.presentation.workorders.pdfs.SaveLocalAttachmentUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase_Factory;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;
import com.melvizo.presentation.workorders.photos.GetPhotosUseCase;
import com.melvizo.presentation.workorders.photos.PhotoDetailsPresenter;
import com.melvizo.presentation.workorders.photos.PhotoPresenter;
import com.melvizo.presentation.workorders.photos.add_photo.AddPhotoPresenter;
import com.melvizo.presentation.workorders.photos.add_photo.AddWorkOrderPhotoUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase_Factory;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoCommentUseCase;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoUseCase;
import com.melvizo.presentation.workorders.preview.AddServiceLocationPhotoUseCase;
import com.melvizo.presentation.workorders.preview.DeleteServiceLocationPhotoUseCase;
import com.melvizo.presentation.workorders.preview.RescheduleWorkOrderPresenter;
import com.melvizo.presentation.workorders.preview.WorkOrderPreviewPresenter;
import com.melvizo.presentation.workorders.recommendations.AddRecommendationPresenter;
import com.melvizo.presentation.workorders.recommendations.GetRecommendationsUseCase;
import com.melvizo.presentation.workorders.recommendations.SearchRecommendationsUseCase;
import com.melvizo.presentation.workorders.signatures.SaveSignatureUseCase;
import com.melvizo.presentation.workorders.signatures.SignaturePresenter;
import com.melvizo.presentation.workorders.target_pests.AddTargetPestPresenter;
import com.melvizo.presentation.workorders.target_pests.AddTargetPestUseCase;
import com.melvizo.presentation.workorders.target_pests.GetTargetPestsUseCase;
import com.melvizo.presentation.workorders.target_pests.SearchTargetPestsUseCase;
import com.melvizo.presentation.workorders.target_pests.TargetPestsPresenter;
import com.melvizo.presentation.workorders.target_pests.UpdateTargetPestsForMaterialUsageUseCase;
import com.melvizo.presentation.workorders.target_pests.UpdateTargetPestsForMaterialUsageUseCase_Factory;
import com.melvizo.presentation.workorders.unit_inspection.AddUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.DeleteUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.EditUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionsUseCase;
import com.melvizo.presentation.workorders.unit_inspection.UnitInspectionPresenter;
import com.melvizo.presentation.workorders.unit_inspection.activity_levels.GetActivityLevelsUseCase;
import com.melvizo.presentation.workorders.unit_inspection.pest_activity.DeletePestActivityUseCase;
import com.melvizo.presentation.workorders.unit_inspection.unit_conditions.GetUnitConditionsUseCase;
import com.melvizo.presentation.workorders.unit_inspection.unit_statuses.GetUnitStatusesUseCase;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Entry point only. The private constructor below means a component can be had only through
 * builder() and Builder.build(). Every type the graph needs is nested inside this class, so the
 * child components can read the root's private fields and call its private methods directly.
 */
public final class DaggerFieldworkComponent {
  /**
   * Private, so no instance of this holder ever exists; it carries no state of its own.
   */
  private DaggerFieldworkComponent() {
  }

  /**
   * Each call returns an independent Builder whose six module slots all start null, so modules
   * chosen for one build never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root component exists. FieldworkModule and AndroidModule
   * have no fallback and must be supplied by the caller; the other four are created with their
   * no-argument constructors inside build() when left unset.
   */
  public static final class Builder {
    /**
     * Required module with no default. The app Context behind the database, OkHttp client,
     * PdfDownloader, PhotoManager, WorkerUtil and InAppSoundManager all comes from its app-context
     * factory, so build() refuses to continue without it.
     */
    private FieldworkModule fieldworkModule;

    /**
     * Required as well. SharedPreferences, Resources and the NetworkManager binding are all read
     * from it by static AndroidModule factories, and none of those has a fallback if the module is
     * missing.
     */
    private AndroidModule androidModule;

    /**
     * Optional. Left null, build() substitutes a new DataModule; it is the source of RxRouter and
     * of the AbstractPhotoManager view of PhotoManager.
     */
    private DataModule dataModule;

    /**
     * Optional, defaulted in build(). Every Retrofit API interface, plus Gson, the OkHttp client,
     * the header interceptor and ApiUtils, is produced through this module.
     */
    private ApiModule apiModule;

    /**
     * Optional, defaulted in build(). Turns concrete API interfaces, DAOs and repositories into
     * the domain data-source types that presenters and workers depend on.
     */
    private RepositoryModule repositoryModule;

    /**
     * Optional, defaulted in build(). Produces AppDatabase from the app Context, and each DAO from
     * that one database.
     */
    private DatabaseModule databaseModule;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException, so a bad argument fails at the call site
     * rather than later in build(). Calling the setter again replaces the earlier module, and it
     * returns this so setters can be chained.
     */
    public Builder fieldworkModule(FieldworkModule fieldworkModule) {
      this.fieldworkModule = Preconditions.checkNotNull(fieldworkModule);
      return this;
    }

    /**
     * Same contract as the other setters: null throws at once, a repeat call overwrites the stored
     * module, and the builder is returned for chaining.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Supplying a DataModule here stops build() from creating its default one; a null argument is
     * refused immediately.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Overrides the ApiModule that build() would otherwise create, so every Retrofit-based binding
     * then comes from the module given here. Null throws immediately.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Overrides the default RepositoryModule, so every data-source mapping then goes through the
     * supplied instance. Null throws immediately.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Overrides the default DatabaseModule, which decides how AppDatabase and its DAOs are made.
     * Null throws immediately.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The two required modules are checked first, so nothing is allocated if either is missing.
     * Optional modules still null are constructed and stored back into the builder's own fields; a
     * second build() on the same builder therefore reuses those module objects, yet returns a
     * separate component with its own DoubleCheck-held instances, including its own cached
     * AppDatabase provider.
     */
    public FieldworkComponent build() {
      // Throws if fieldworkModule was never set; the module's class is passed so the failure names
      // what is missing.
      Preconditions.checkBuilderRequirement(fieldworkModule, FieldworkModule.class);
      // Checked second, so when both required modules are absent only the FieldworkModule failure
      // is reported.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // Each optional module gets its default only when absent, which leaves any module passed to
      // a setter untouched.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The returned component runs all seven initialize steps inside its constructor, so it is
      // fully wired by the time build() returns and can inject the application at once.
      return new FieldworkComponentImpl(fieldworkModule, androidModule, dataModule, apiModule, repositoryModule, databaseModule);
    }
  }

  /**
   * Created by the root's activityBuilder(). It carries nothing but the root reference, so every
   * activity component it builds reads the same root providers and therefore the same DoubleCheck
   * singletons.
   */
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    /**
     * Private; only the root component constructs this builder.
     */
    private ActivityComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    /**
     * Present only because the builder interface declares it. The module is null-checked and then
     * discarded, so nothing set here changes what build() produces.
     */
    @Override
    @Deprecated
    public ActivityComponentBuilder withActivityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Each call yields a new ActivityComponentImpl tied to the same root; calling build() twice
     * gives two independent activity components that still share root singletons.
     */
    @Override
    public ActivityComponent build() {
      return new ActivityComponentImpl(fieldworkComponentImpl);
    }
  }

  /**
   * Created by the root's serviceBuilder(); like the activity builder it holds only the root
   * reference.
   */
  private static final class ServiceComponentBuilder implements ServiceComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private ServiceComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    /**
     * The ServiceModule is null-checked and dropped; the built service component takes every
     * binding from the root.
     */
    @Override
    @Deprecated
    public ServiceComponentBuilder withServiceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Returns a new ServiceComponentImpl per call, each reading the root's providers.
     */
    @Override
    public ServiceComponent build() {
      return new ServiceComponentImpl(fieldworkComponentImpl);
    }
  }

  /**
   * Needs the activity component as well as the root, because fragment presenters call factory
   * methods that live only on ActivityComponentImpl, such as rolesManager() and
   * getServiceTechniciansUseCase().
   */
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Both references come from ActivityComponentImpl.fragmentBuilder(), which passes the activity
     * component itself as the second argument.
     */
    private FragmentComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * The FragmentModule is null-checked and ignored; the component built below receives no
     * bindings from it.
     */
    @Override
    @Deprecated
    public FragmentComponentBuilder withFragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * A new FragmentComponentImpl per call, bound to the same activity and root components as this
     * builder.
     */
    @Override
    public FragmentComponent build() {
      return new FragmentComponentImpl(fieldworkComponentImpl, activityComponentImpl);
    }
  }

  /**
   * Built by ActivityComponentImpl.dialogBuilder(). It holds both parents because the reschedule
   * presenter needs getServiceTechniciansUseCase() from the activity level and several singletons
   * from the root.
   */
  private static final class DialogComponentBuilder implements DialogComponent.Builder {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Receives the activity component that created it, so dialogs reuse that activity component's
     * factory methods.
     */
    private DialogComponentBuilder(FieldworkComponentImpl fieldworkComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Named withFragmentModule but takes a DialogModule. As with the other module setters, the
     * argument is null-checked and then discarded.
     */
    @Override
    @Deprecated
    public DialogComponentBuilder withFragmentModule(DialogModule dialogModule) {
      Preconditions.checkNotNull(dialogModule);
      return this;
    }

    /**
     * Returns a new DialogComponentImpl per call over the same two parents.
     */
    @Override
    public DialogComponent build() {
      return new DialogComponentImpl(fieldworkComponentImpl, activityComponentImpl);
    }
  }

  /**
   * Injects fragments. Each private factory here returns a newly constructed presenter, so two
   * fragments of the same type never share a presenter. Activity-level use cases come through
   * activityComponentImpl, which works because nested classes of one outer class may call each
   * other's private members.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Takes both parents by reference, so bindings shared through the root stay shared for every
     * fragment injected here.
     */
    private FragmentComponentImpl(FieldworkComponentImpl fieldworkComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Collaborators come from both parents. The customers data source comes from the root and runs
     * its retrofit() chain twice, for the customers and service-location APIs; the customer use
     * case, tags use case and RolesManager come new from the activity component.
     */
    private CustomersPresenter customersPresenter() {
      return new CustomersPresenter(fieldworkComponentImpl.customersApiDataSource(), activityComponentImpl.getCustomerUseCase(), activityComponentImpl.getTagsUseCase(), activityComponentImpl.rolesManager());
    }

    /**
     * Five collaborators: two task use cases built in this component, plus RolesManager, the
     * technicians use case and the task-types use case from the activity component. Both local
     * task use cases call tasksApiDataSource() separately, so each runs the root's retrofit()
     * chain on its own.
     */
    private TasksPresenter tasksPresenter() {
      return new TasksPresenter(getTasksUseCase(), filterTasksUseCase(), activityComponentImpl.rolesManager(), activityComponentImpl.getServiceTechniciansUseCase(), activityComponentImpl.getTaskTypesUseCase());
    }

    /**
     * Wraps a task data source obtained from its own tasksApiDataSource() call.
     */
    private GetTasksUseCase getTasksUseCase() {
      return new GetTasksUseCase(fieldworkComponentImpl.tasksApiDataSource());
    }

    /**
     * Gets its own task data source rather than the one GetTasksUseCase holds; the two use cases
     * share nothing built here.
     */
    private FilterTasksUseCase filterTasksUseCase() {
      return new FilterTasksUseCase(fieldworkComponentImpl.tasksApiDataSource());
    }

    /**
     * Takes the estimates data source directly, with no use-case layer, plus the activity-level
     * RolesManager and technicians use case, both built new.
     */
    private EstimatesPresenter estimatesPresenter() {
      return new EstimatesPresenter(fieldworkComponentImpl.estimatesApiDataSource(), activityComponentImpl.rolesManager(), activityComponentImpl.getServiceTechniciansUseCase());
    }

    /**
     * Five collaborators: the agreements repository from the root and four activity-level pieces.
     * The users, statuses and types use cases are each constructed new for this presenter, and the
     * last two each build their own agreements repository.
     */
    private AgreementsPresenter agreementsPresenter() {
      return new AgreementsPresenter(fieldworkComponentImpl.agreementsRepository(), activityComponentImpl.rolesManager(), activityComponentImpl.getUsersUseCase(), activityComponentImpl.getAgreementStatusesUseCase(), activityComponentImpl.getAgreementTypesUseCase());
    }

    /**
     * The widest fragment graph, eight collaborators. It calls the root's getWorkOrdersUseCase()
     * method, not its provider, so a new GetWorkOrdersUseCase with four retrofit() chains is built
     * here, while the DeleteLocalWorkOrdersWithFilesUseCase inside it is the DoubleCheck-held one
     * shared app-wide. NetworkManager comes from a direct AndroidModule call with no caching at
     * this level.
     */
    private CalendarPresenter calendarPresenter() {
      return new CalendarPresenter(fieldworkComponentImpl.calendarRepository(), activityComponentImpl.rolesManager(), fieldworkComponentImpl.serviceTechniciansDbDataSource(), activityComponentImpl.getServiceTechniciansUseCase(), fieldworkComponentImpl.getWorkOrdersUseCase(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), activityComponentImpl.getWorkOrderStatusesUseCase(), fieldworkComponentImpl.workOrdersDbRepository());
    }

    /**
     * Needs only a RolesManager; a new one is built per injection over a new profile data source.
     */
    private CalendarListPresenter calendarListPresenter() {
      return new CalendarListPresenter(activityComponentImpl.rolesManager());
    }

    /**
     * Same shape as the list presenter but a separate instance, so the calendar's list and map
     * fragments do not share state through their presenters.
     */
    private CalendarMapPresenter calendarMapPresenter() {
      return new CalendarMapPresenter(activityComponentImpl.rolesManager());
    }

    /**
     * Invoices data source plus a new RolesManager, with no use-case layer in between.
     */
    private InvoicesPresenter invoicesPresenter() {
      return new InvoicesPresenter(fieldworkComponentImpl.invoicesApiDataSource(), activityComponentImpl.rolesManager());
    }

    /**
     * Four collaborators. The statuses use case reads from the local work-order database, while
     * the main data source is the API-backed one, built through a retrofit() chain.
     */
    private WorkOrdersPresenter workOrdersPresenter() {
      return new WorkOrdersPresenter(fieldworkComponentImpl.workOrdersApiDataSource(), activityComponentImpl.getWorkOrderStatusesUseCase(), activityComponentImpl.rolesManager(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    /**
     * Only WorkerUtil is shared here, from a DoubleCheck provider. The two edit-photo use cases
     * each call photoManager(), which constructs a new PhotoManager every time, so this presenter
     * ends up holding two distinct PhotoManager objects.
     */
    private PhotoPresenter photoPresenter() {
      return new PhotoPresenter(activityComponentImpl.editPhotoUseCase(), activityComponentImpl.editEstimatePhotoUseCase(), fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * Single collaborator: a checked-devices use case over the local work-order database.
     */
    private CheckedDevicesPresenter checkedDevicesPresenter() {
      return new CheckedDevicesPresenter(getCheckedDevicesUseCase());
    }

    /**
     * Built per call over a new work-order DB data source; the DAO it reaches still comes from the
     * one cached AppDatabase.
     */
    private GetCheckedDevicesUseCase getCheckedDevicesUseCase() {
      return new GetCheckedDevicesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Wraps the unchecked-devices use case, which combines two sources.
     */
    private UncheckedDevicesPresenter uncheckedDevicesPresenter() {
      return new UncheckedDevicesPresenter(getUncheckedDevicesUseCase());
    }

    /**
     * Combines the local work-order data with getAllDevicesUseCase() from the activity component,
     * which reads devices from the service-location database.
     */
    private GetUncheckedDevicesUseCase getUncheckedDevicesUseCase() {
      return new GetUncheckedDevicesUseCase(fieldworkComponentImpl.workOrdersDbDataSource(), activityComponentImpl.getAllDevicesUseCase());
    }

    /**
     * Single collaborator, the not-inspected-units use case.
     */
    private UncheckedUnitsPresenter uncheckedUnitsPresenter() {
      return new UncheckedUnitsPresenter(getNotInspectedUnitsUseCase());
    }

    /**
     * Builds its own GetUnitInspectionsUseCase, separate from the one the checked-units presenter
     * receives, and pairs it with the service-location DB data source.
     */
    private GetNotInspectedUnitsUseCase getNotInspectedUnitsUseCase() {
      return new GetNotInspectedUnitsUseCase(fieldworkComponentImpl.serviceLocationDbDataSource(), getUnitInspectionsUseCase());
    }

    /**
     * Called from both unit presenters' graphs; each call constructs a new instance over a new
     * work-order DB data source.
     */
    private GetUnitInspectionsUseCase getUnitInspectionsUseCase() {
      return new GetUnitInspectionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Gets a GetUnitInspectionsUseCase of its own, so the checked and unchecked unit fragments
     * share no use case.
     */
    private CheckedUnitsPresenter checkedUnitsPresenter() {
      return new CheckedUnitsPresenter(getUnitInspectionsUseCase());
    }

    /**
     * Single collaborator, the work-pool use case, reading from the API-backed work-order data
     * source.
     */
    private WorkPoolPresenter workPoolPresenter() {
      return new WorkPoolPresenter(getWorkPoolUseCase());
    }

    /**
     * Uses workOrdersApiDataSource(), so each call runs the root's retrofit() chain once.
     */
    private GetWorkPoolUseCase getWorkPoolUseCase() {
      return new GetWorkPoolUseCase(fieldworkComponentImpl.workOrdersApiDataSource());
    }

    /**
     * Serves both the work-pool list and map fragments, but it is called separately for each, so
     * those fragments hold different presenter instances.
     */
    private WorkPoolListAndMapPresenter workPoolListAndMapPresenter() {
      return new WorkPoolListAndMapPresenter(activityComponentImpl.rolesManager());
    }

    /**
     * Forwards to the helper that sets the logout use case and a new UncheckedUnitsPresenter.
     */
    @Override
    public void inject(UncheckedUnitsFragment fragment) {
      injectUncheckedUnitsFragment(fragment);
    }

    /**
     * Forwards to the helper that sets the logout use case and a new CheckedUnitsPresenter.
     */
    @Override
    public void inject(CheckedUnitsFragment fragment) {
      injectCheckedUnitsFragment(fragment);
    }

    @Override
    public void inject(WorkPoolFragment fragment) {
      injectWorkPoolFragment(fragment);
    }

    /**
     * The map and list overloads reach different helpers, but both end in
     * workPoolListAndMapPresenter(), each call with its own result.
     */
    @Override
    public void inject(WorkPoolMapFragment mapFragment) {
      injectWorkPoolMapFragment(mapFragment);
    }

    @Override
    public void inject(WorkPoolListFragment listFragment) {
      injectWorkPoolListFragment(listFragment);
    }

    /**
     * For fragments without a dedicated overload. Only the logout use case is set, so any
     * presenter field declared on a subclass stays unset.
     */
    @Override
    public void baseInject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }

    @Override
    public void inject(TasksFragment fragment) {
      injectTasksFragment(fragment);
    }

    @Override
    public void inject(CustomersFragment fragment) {
      injectCustomersFragment(fragment);
    }

    @Override
    public void inject(WorkOrdersFragment fragment) {
      injectWorkOrdersFragment(fragment);
    }

    @Override
    public void inject(CalendarListFragment fragment) {
      injectCalendarListFragment(fragment);
    }

    @Override
    public void inject(CalendarMapFragment fragment) {
      injectCalendarMapFragment(fragment);
    }

    /**
     * PhotoFragment is one of the few fragments given a second field beyond its presenter: a
     * PhotoManager.
     */
    @Override
    public void inject(PhotoFragment fragment) {
      injectPhotoFragment(fragment);
    }

    @Override
    public void inject(EstimatesFragment fragment) {
      injectEstimatesFragment(fragment);
    }

    @Override
    public void inject(InvoicesFragment fragment) {
      injectInvoicesFragment(fragment);
    }

    @Override
    public void inject(AgreementsFragment fragment) {
      injectAgreementsFragment(fragment);
    }

    /**
     * Routes to the one fragment helper that does not set the logout use case.
     */
    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(CheckedDevicesFragment fragment) {
      injectCheckedDevicesFragment(fragment);
    }

    @Override
    public void inject(UncheckedDevicesFragment fragment) {
      injectUncheckedDevicesFragment(fragment);
    }

    /**
     * Sets only the field declared on BaseFragment. The logout use case comes from a DoubleCheck
     * provider, so every fragment and activity receives the same LogoutUseCase object.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      return instance;
    }

    /**
     * Base-class field first, then the subclass presenter; most fragment helpers below follow this
     * same two-step pattern.
     */
    private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CustomersFragment_MembersInjector.injectPresenter(instance, customersPresenter());
      return instance;
    }

    /**
     * Three of the tasks presenter's five collaborators come from the activity component that
     * built this fragment component.
     */
    private TasksFragment injectTasksFragment(TasksFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      TasksFragment_MembersInjector.injectPresenter(instance, tasksPresenter());
      return instance;
    }

    /**
     * Injects a new EstimatesPresenter; its RolesManager is separate from any other screen's.
     */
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

    /**
     * Building the calendar presenter here constructs a new GetWorkOrdersUseCase and runs six
     * retrofit() chains in total, four inside that use case plus one each for the calendar and
     * technician sources.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      CalendarFragment_MembersInjector.injectPresenter(instance, calendarPresenter());
      return instance;
    }

    /**
     * The list and map helpers each build their own calendar presenter, each holding its own
     * RolesManager.
     */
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

    /**
     * The work-orders presenter gets the DB-backed statuses use case from the activity component
     * and the API-backed data source from the root.
     */
    private WorkOrdersFragment injectWorkOrdersFragment(WorkOrdersFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkOrdersFragment_MembersInjector.injectPresenter(instance, workOrdersPresenter());
      return instance;
    }

    /**
     * Sets three fields. The injected PhotoManager is yet another new instance, distinct from the
     * two held inside the presenter's use cases.
     */
    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      PhotoFragment_MembersInjector.injectPresenter(instance, photoPresenter());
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
     * Unlike the other fragment helpers, this one sets no logout use case. SharedPreferences comes
     * from a direct AndroidModule call, WorkerUtil is the shared DoubleCheck instance, and
     * GetStaticDataUseCase wraps a new StaticDataManager that itself holds that same WorkerUtil.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSharedPreferences(instance,
          AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
      SettingsFragment_MembersInjector.injectWorkerUtil(instance, (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
      SettingsFragment_MembersInjector.injectGetStaticDataUseCase(instance, activityComponentImpl.getStaticDataUseCase());
      return instance;
    }

    /**
     * The two unit helpers differ only in presenter; both presenters are built around separate
     * GetUnitInspectionsUseCase objects.
     */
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

    /**
     * Map and list fragments each trigger their own workPoolListAndMapPresenter() call, so their
     * presenters are distinct objects.
     */
    private WorkPoolMapFragment injectWorkPoolMapFragment(WorkPoolMapFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkPoolMapFragment_MembersInjector.injectPresenter(instance, workPoolListAndMapPresenter());
      return instance;
    }

    private WorkPoolListFragment injectWorkPoolListFragment(WorkPoolListFragment instance) {
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkPoolListFragment_MembersInjector.injectPresenter(instance, workPoolListAndMapPresenter());
      return instance;
    }
  }

  /**
   * Injects dialog fragments. Only RescheduleWorkOrderDialog receives anything; the base and
   * permission-dialog overloads have empty bodies.
   */
  private static final class DialogComponentImpl implements DialogComponent {
    private final FieldworkComponentImpl fieldworkComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private DialogComponentImpl(FieldworkComponentImpl fieldworkComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Five collaborators. EditLocalWorkOrdersUseCase and WorkerUtil come from DoubleCheck
     * providers, so the dialog shares them with AddWorkOrderPresenter and every other holder; the
     * technicians use case is built new by the activity component, and RxRouter and NetworkManager
     * come from direct module calls.
     */
    private RescheduleWorkOrderPresenter rescheduleWorkOrderPresenter() {
      return new RescheduleWorkOrderPresenter(fieldworkComponentImpl.editLocalWorkOrdersUseCaseProvider.get(), activityComponentImpl.getServiceTechniciansUseCase(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule), fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * Empty body: nothing is written into the dialog.
     */
    @Override
    public void baseInject(BaseDialog baseFragment) {
    }

    /**
     * Also empty; the location-permission dialog receives no dependencies here.
     */
    @Override
    public void inject(LocationPermissionDialog dialog) {
    }

    /**
     * Empty as well; the settings-permission dialog is left as passed in.
     */
    @Override
    public void inject(SettingsPermissionDialog dialog) {
    }

    @Override
    public void inject(RescheduleWorkOrderDialog fragment) {
      injectRescheduleWorkOrderDialog(fragment);
    }

    /**
     * Sets only the presenter; no base-class field is written for this dialog.
     */
    private RescheduleWorkOrderDialog injectRescheduleWorkOrderDialog(
        RescheduleWorkOrderDialog instance) {
      RescheduleWorkOrderDialog_MembersInjector.injectPresenter(instance, rescheduleWorkOrderPresenter());
      return instance;
    }
  }

  /**
   * Child component for activities. None of its factory methods cache a result, so each call
   * builds a new object graph. Two presenters built here never share a use case or a RolesManager.
   *
   * Activity-level wiring. Each private method builds a new object graph on every call and keeps
   * nothing, so two presenters never share a use case created here. Anything that must be shared
   * is read from fieldworkComponentImpl instead, either through one of its provider fields or
   * one of its methods.
   *
   * Activity-level component. It has one inject overload per activity type, and each overload
   * delegates to a private helper that writes fields through that activity's MembersInjector.
   * Overloads are picked by the argument's static type, so the caller must hold the concrete
   * activity type for the matching overload to run.
   *
   * Injects presenters and other dependencies into each activity.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The parent component that every factory method reaches into for data sources, managers
     * and the shared provider-held use cases.
     *
     * The app-level component. Its providers, such as logoutUseCaseProvider, are read by every
     * helper below, so all activities injected through this instance draw from the same providers.
     *
     * Parent application-level component. Every logout use case, module instance, PDF downloader
     * and photo manager used below is read through this reference, so it must be set before any
     * inject method runs.
     */
    private final FieldworkComponentImpl fieldworkComponentImpl;

    /**
     * Self-reference handed to FragmentComponentBuilder, so fragment components can reach the
     * bindings of this activity component as well as the parent's.
     *
     * Self-reference, so that dialog builders made here receive this activity-level component in
     * the same way they receive the app-level one in fieldworkComponentImpl.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Only ActivityComponentBuilder.build() calls this, passing the root, so every activity
     * component hangs off the same FieldworkComponentImpl.
     */
    private ActivityComponentImpl(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    /**
     * Five collaborators: two profile data sources, one API-backed and one local, plus
     * SharedPreferences, NetworkManager and the shared LogoutUseCase. The API-backed source runs
     * the root's retrofit() chain once.
     */
    private SplashPresenter splashPresenter() {
      return new SplashPresenter(fieldworkComponentImpl.profileApiDataSource(), fieldworkComponentImpl.profileDbDataSource(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), fieldworkComponentImpl.logoutUseCaseProvider.get());
    }

    /**
     * Wraps a new local profile data source. Several use cases below construct their own copy by
     * calling this, for example GetPreviewPdfUseCase and GetGraphUseCase.
     */
    private GetLoggedInProfileUseCase getLoggedInProfileUseCase() {
      return new GetLoggedInProfileUseCase(fieldworkComponentImpl.profileDbDataSource());
    }

    /**
     * Constructed with new over profileDbDataSource() rather than taken from the root's
     * rolesManagerProvider, so each call gives a distinct RolesManager. A presenter that asks
     * twice, like CustomerDetailsPresenter through getMenuItemsUseCase(), holds two of them.
     */
    private RolesManager rolesManager() {
      return new RolesManager(fieldworkComponentImpl.profileDbDataSource());
    }

    /**
     * Wraps the DoubleCheck-held WorkerUtil, so every StaticDataManager built here drives the same
     * WorkerUtil object.
     */
    private StaticDataManager staticDataManager() {
      return new StaticDataManager(fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * Builds a StaticDataManager of its own; used by MainPresenter and by the settings fragment.
     */
    private GetStaticDataUseCase getStaticDataUseCase() {
      return new GetStaticDataUseCase(staticDataManager());
    }

    /**
     * Seven collaborators. WorkerUtil and LogoutUseCase are the shared singletons;
     * GetLoggedInProfileUseCase, RolesManager and GetStaticDataUseCase are built for this
     * presenter alone.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(getLoggedInProfileUseCase(), rolesManager(), fieldworkComponentImpl.workerUtilProvider.get(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule), getStaticDataUseCase(), fieldworkComponentImpl.logoutUseCaseProvider.get(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    /**
     * Like the splash presenter it gets both profile data sources, but not the logout use case;
     * SharedPreferences and NetworkManager come from direct module calls.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(fieldworkComponentImpl.profileApiDataSource(), fieldworkComponentImpl.profileDbDataSource(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
    }

    /**
     * Wraps a new customers data source, which runs two retrofit() chains, one for the customers
     * API and one for the service-location API.
     */
    private GetCustomerUseCase getCustomerUseCase() {
      return new GetCustomerUseCase(fieldworkComponentImpl.customersApiDataSource());
    }

    /**
     * Holds its own RolesManager from rolesManager(), separate from any RolesManager passed beside
     * it to a presenter.
     */
    private GetMenuItemsUseCase getMenuItemsUseCase() {
      return new GetMenuItemsUseCase(rolesManager());
    }

    /**
     * Worked case of duplicate role managers: this presenter gets one RolesManager directly and a
     * second inside GetMenuItemsUseCase, both new objects.
     */
    private CustomerDetailsPresenter customerDetailsPresenter() {
      return new CustomerDetailsPresenter(getCustomerUseCase(), getMenuItemsUseCase(), rolesManager());
    }

    /**
     * Single task data source, built fresh through a retrofit() chain.
     */
    private GetTaskDetailsUseCase getTaskDetailsUseCase() {
      return new GetTaskDetailsUseCase(fieldworkComponentImpl.tasksApiDataSource());
    }

    /**
     * Two collaborators: the task-details use case and a new RolesManager.
     */
    private TaskDetailsPresenter taskDetailsPresenter() {
      return new TaskDetailsPresenter(getTaskDetailsUseCase(), rolesManager());
    }

    /**
     * Backed by a fresh estimates data source.
     */
    private GetEstimateUseCase getEstimateUseCase() {
      return new GetEstimateUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Depends only on the logged-in profile use case, built new for it; no network data source is
     * involved at this level.
     */
    private GetPreviewPdfUseCase getPreviewPdfUseCase() {
      return new GetPreviewPdfUseCase(getLoggedInProfileUseCase());
    }

    /**
     * Three collaborators, each constructed new: the estimate use case, the preview-PDF use case
     * with its own profile use case, and a RolesManager.
     */
    private EstimateDetailsPresenter estimateDetailsPresenter() {
      return new EstimateDetailsPresenter(getEstimateUseCase(), getPreviewPdfUseCase(), rolesManager());
    }

    /**
     * Reads notes through both the customers and the service-location data sources, so one call
     * runs three retrofit() chains: two inside the customers source and one for service locations.
     */
    private GetNotesUseCase getNotesUseCase() {
      return new GetNotesUseCase(fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Two collaborators: the notes use case and a new RolesManager.
     */
    private NotesPresenter notesPresenter() {
      return new NotesPresenter(getNotesUseCase(), rolesManager());
    }

    /**
     * Same two data sources as the notes use case plus the logged-in profile use case; all three
     * are built fresh, none shared with NotesPresenter.
     */
    private AddNoteUseCase addNoteUseCase() {
      return new AddNoteUseCase(fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.serviceLocationApiDataSource(), getLoggedInProfileUseCase());
    }

    /**
     * Same two data sources as adding, without the profile use case.
     */
    private EditNoteUseCase editNoteUseCase() {
      return new EditNoteUseCase(fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Add and edit use cases plus a RolesManager; each use case builds its own data sources.
     */
    private NoteDetailsPresenter noteDetailsPresenter() {
      return new NoteDetailsPresenter(addNoteUseCase(), editNoteUseCase(), rolesManager());
    }

    /**
     * Task data source plus the logged-in profile use case, both built new.
     */
    private AddTaskUseCase addTaskUseCase() {
      return new AddTaskUseCase(fieldworkComponentImpl.tasksApiDataSource(), getLoggedInProfileUseCase());
    }

    /**
     * Mirrors addTaskUseCase with the same two collaborator types, but separate instances.
     */
    private EditTaskUseCase editTaskUseCase() {
      return new EditTaskUseCase(fieldworkComponentImpl.tasksApiDataSource(), getLoggedInProfileUseCase());
    }

    /**
     * Wraps a new user data source, one retrofit() chain per call.
     */
    private GetUsersUseCase getUsersUseCase() {
      return new GetUsersUseCase(fieldworkComponentImpl.userApiDataSource());
    }

    /**
     * Reads task types from the task API data source; the tasks fragment presenter also calls
     * this.
     */
    private GetTaskTypesUseCase getTaskTypesUseCase() {
      return new GetTaskTypesUseCase(fieldworkComponentImpl.tasksApiDataSource());
    }

    /**
     * Four use cases; no RolesManager and no shared singleton.
     */
    private AddTaskPresenter addTaskPresenter() {
      return new AddTaskPresenter(addTaskUseCase(), editTaskUseCase(), getUsersUseCase(), getTaskTypesUseCase());
    }

    /**
     * Add and edit estimate use cases each wrap their own estimates data source.
     */
    private AddEstimateUseCase addEstimateUseCase() {
      return new AddEstimateUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    private EditEstimateUseCase editEstimateUseCase() {
      return new EditEstimateUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Combines the tax-rate API data source with the tax-rate DB data source; the latter reaches
     * the cached AppDatabase through its DAO.
     */
    private GetTaxRateByIdUseCase getTaxRateByIdUseCase() {
      return new GetTaxRateByIdUseCase(fieldworkComponentImpl.taxRatesApiDataSource(), fieldworkComponentImpl.taxRatesDbDataSource());
    }

    /**
     * Pairs the API and DB technician data sources. Several presenters in this and the child
     * components call it, and each call builds a new instance.
     */
    private GetServiceTechniciansUseCase getServiceTechniciansUseCase() {
      return new GetServiceTechniciansUseCase(fieldworkComponentImpl.serviceTechniciansApiDataSource(), fieldworkComponentImpl.serviceTechniciansDbDataSource());
    }

    /**
     * API and DB service-location data sources together; several use cases below embed their own
     * copy, such as the service-location photo use cases.
     */
    private GetServiceLocationUseCase getServiceLocationUseCase() {
      return new GetServiceLocationUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(), fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * Marketing campaigns are read through the estimates data source.
     */
    private GetMarketingCampaignsUseCase getMarketingCampaignsUseCase() {
      return new GetMarketingCampaignsUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Also used by PhotoDetailsPresenter, which gets its own instance.
     */
    private DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase() {
      return new DeleteEstimatePhotoUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Ten collaborators, all new. Building this presenter calls retrofit() ten times: once each
     * for the add, edit and get estimate, tax-rate, technician, service-location, marketing and
     * delete-photo sources, and twice for the customer source.
     */
    private AddEstimatePresenter addEstimatePresenter() {
      return new AddEstimatePresenter(addEstimateUseCase(), editEstimateUseCase(), getEstimateUseCase(), getTaxRateByIdUseCase(), getCustomerUseCase(), rolesManager(), getServiceTechniciansUseCase(), getServiceLocationUseCase(), getMarketingCampaignsUseCase(), deleteEstimatePhotoUseCase());
    }

    /**
     * Reads only the local line-items data source; no network source is involved.
     */
    private GetMaterialsUseCase getMaterialsUseCase() {
      return new GetMaterialsUseCase(fieldworkComponentImpl.lineItemsDbDataSource());
    }

    /**
     * Same local line-items source as the materials use case, a separate instance.
     */
    private GetServicesUseCase getServicesUseCase() {
      return new GetServicesUseCase(fieldworkComponentImpl.lineItemsDbDataSource());
    }

    /**
     * Both collaborators read only the local line-items data source.
     */
    private AddLineItemPresenter addLineItemPresenter() {
      return new AddLineItemPresenter(getMaterialsUseCase(), getServicesUseCase());
    }

    /**
     * Each contact use case calls contactsRepository(), which maps a new ContactsApi, so the
     * contact use cases below each hold their own repository.
     */
    private GetContactsByCustomerUseCase getContactsByCustomerUseCase() {
      return new GetContactsByCustomerUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private GetContactsByServiceLocationUseCase getContactsByServiceLocationUseCase() {
      return new GetContactsByServiceLocationUseCase(fieldworkComponentImpl.contactsRepository());
    }

    /**
     * Two lookup use cases, by customer and by service location, plus a new RolesManager.
     */
    private ContactsPresenter contactsPresenter() {
      return new ContactsPresenter(getContactsByCustomerUseCase(), getContactsByServiceLocationUseCase(), rolesManager());
    }

    private GetContactByCustomerUseCase getContactByCustomerUseCase() {
      return new GetContactByCustomerUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private GetContactByServiceLocationUseCase getContactByServiceLocationUseCase() {
      return new GetContactByServiceLocationUseCase(fieldworkComponentImpl.contactsRepository());
    }

    /**
     * Single-contact counterpart of the contacts presenter graph, with the same three collaborator
     * types.
     */
    private ContactDetailsPresenter contactDetailsPresenter() {
      return new ContactDetailsPresenter(getContactByCustomerUseCase(), getContactByServiceLocationUseCase(), rolesManager());
    }

    private AddContactUseCase addContactUseCase() {
      return new AddContactUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private EditContactUseCase editContactUseCase() {
      return new EditContactUseCase(fieldworkComponentImpl.contactsRepository());
    }

    /**
     * Add and edit contact use cases plus a new RolesManager.
     */
    private AddContactPresenter addContactPresenter() {
      return new AddContactPresenter(addContactUseCase(), editContactUseCase(), rolesManager());
    }

    /**
     * Add and edit customer use cases each build their own customers data source, two retrofit()
     * chains apiece.
     */
    private AddCustomerUseCase addCustomerUseCase() {
      return new AddCustomerUseCase(fieldworkComponentImpl.customersApiDataSource());
    }

    private EditCustomerUseCase editCustomerUseCase() {
      return new EditCustomerUseCase(fieldworkComponentImpl.customersApiDataSource());
    }

    /**
     * API-only tax rates, unlike getTaxRateByIdUseCase, which also reads the DB source.
     */
    private GetTaxRatesUseCase getTaxRatesUseCase() {
      return new GetTaxRatesUseCase(fieldworkComponentImpl.taxRatesApiDataSource());
    }

    /**
     * Wraps a new tags data source.
     */
    private GetTagsUseCase getTagsUseCase() {
      return new GetTagsUseCase(fieldworkComponentImpl.tagsApiDataSource());
    }

    /**
     * Service-location types read through the service-location API data source.
     */
    private GetServiceLocationTypesUseCase getServiceLocationTypesUseCase() {
      return new GetServiceLocationTypesUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Six collaborators and no RolesManager; the technicians use case is the only one mixing API
     * and DB data.
     */
    private AddCustomerPresenter addCustomerPresenter() {
      return new AddCustomerPresenter(addCustomerUseCase(), editCustomerUseCase(), getTaxRatesUseCase(), getTagsUseCase(), getServiceTechniciansUseCase(), getServiceLocationTypesUseCase());
    }

    /**
     * Each agreement use case below wraps its own agreements repository.
     */
    private AddAgreementUseCase addAgreementUseCase() {
      return new AddAgreementUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    /**
     * Embeds its own GetPreviewPdfUseCase, which in turn embeds its own profile use case.
     */
    private GetAgreementUseCase getAgreementUseCase() {
      return new GetAgreementUseCase(fieldworkComponentImpl.agreementsRepository(), getPreviewPdfUseCase());
    }

    private GetAppointmentUseCase getAppointmentUseCase() {
      return new GetAppointmentUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private EditAgreementUseCase editAgreementUseCase() {
      return new EditAgreementUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private GetAgreementStatusesUseCase getAgreementStatusesUseCase() {
      return new GetAgreementStatusesUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private GetAgreementTypesUseCase getAgreementTypesUseCase() {
      return new GetAgreementTypesUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private AddAgreementsPresenter addAgreementsPresenter() {
      // Eleven collaborators, all new. Six of them, the add, get, appointment, edit, statuses and
      // types use cases, each build their own agreements repository.
      return new AddAgreementsPresenter(addAgreementUseCase(), getCustomerUseCase(), getServiceLocationUseCase(), rolesManager(), getUsersUseCase(), getAgreementUseCase(), getAppointmentUseCase(), editAgreementUseCase(), getMarketingCampaignsUseCase(), getAgreementStatusesUseCase(), getAgreementTypesUseCase());
    }

    /**
     * Add and edit appointment use cases each wrap a separate agreements repository.
     */
    private AddAppointmentUseCase addAppointmentUseCase() {
      return new AddAppointmentUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private EditAppointmentUseCase editAppointmentUseCase() {
      return new EditAppointmentUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private GetAgreementTypeUseCase getAgreementTypeUseCase() {
      return new GetAgreementTypeUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private AddAppointmentPresenter addAppointmentPresenter() {
      // Eight collaborators, ending with ApiUtils obtained through the root's apiUtils(), which
      // runs its own retrofit() chain.
      return new AddAppointmentPresenter(addAppointmentUseCase(), editAppointmentUseCase(), getTaxRateByIdUseCase(), rolesManager(), getServiceTechniciansUseCase(), getAppointmentUseCase(), getAgreementTypeUseCase(), fieldworkComponentImpl.apiUtils());
    }

    /**
     * Graph list read through the service-location API data source.
     */
    private GetGraphsUseCase getGraphsUseCase() {
      return new GetGraphsUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Also receives a PhotoManager, newly constructed by photoManager().
     */
    private UploadGraphUseCase uploadGraphUseCase() {
      return new UploadGraphUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(), fieldworkComponentImpl.photoManager());
    }

    /**
     * Graph list, upload and the agreement-edit use case.
     */
    private GraphsPresenter graphsPresenter() {
      return new GraphsPresenter(getGraphsUseCase(), uploadGraphUseCase(), editAgreementUseCase());
    }

    /**
     * Built only on the logged-in profile use case.
     */
    private GetGraphUseCase getGraphUseCase() {
      return new GetGraphUseCase(getLoggedInProfileUseCase());
    }

    /**
     * Single collaborator, the graph use case.
     */
    private AddGraphPresenter addGraphPresenter() {
      return new AddGraphPresenter(getGraphUseCase());
    }

    /**
     * Adds a NetworkManager from a direct AndroidModule call to the graph use case.
     */
    private GraphDetailsPresenter graphDetailsPresenter() {
      return new GraphDetailsPresenter(getGraphUseCase(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    /**
     * Uploads go through a new agreements repository.
     */
    private UploadAgreementPdfUseCase uploadAgreementPdfUseCase() {
      return new UploadAgreementPdfUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    /**
     * DownloadPdfUseCase comes from a DoubleCheck provider and is shared app-wide, while the
     * PdfDownloader passed next to it comes from pdfDownloader(), a new object each call; the
     * shared use case got its own PdfDownloader through pdfDownloaderProvider instead.
     */
    private ReviewAndSignPresenter reviewAndSignPresenter() {
      return new ReviewAndSignPresenter(getAgreementUseCase(), uploadAgreementPdfUseCase(), fieldworkComponentImpl.downloadPdfUseCaseProvider.get(), fieldworkComponentImpl.pdfDownloader(), rolesManager());
    }

    /**
     * API-backed history; one retrofit() chain per call.
     */
    private GetWorkOrdersHistoryUseCase getWorkOrdersHistoryUseCase() {
      return new GetWorkOrdersHistoryUseCase(fieldworkComponentImpl.workOrdersApiDataSource());
    }

    /**
     * Measurement list read from the local work-order database.
     */
    private GetMeasurementsUseCase getMeasurementsUseCase() {
      return new GetMeasurementsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Ten collaborators. The target-pest and location-area update use cases and
     * GetWorkOrderDetailsUseCase come from DoubleCheck providers, so this presenter holds the very
     * same instances that TargetPestsPresenter and LocationAreasPresenter hold.
     */
    private AddMaterialUsagePresenter addMaterialUsagePresenter() {
      return new AddMaterialUsagePresenter(addMaterialUsageUseCase(), editMaterialUsageUseCase(),
          getApplicationDevicesUseCase(), getApplicationMethodsUseCase(), getDilutionRatesUseCase(),
          getMeasurementsUseCase(),
          (UpdateTargetPestsForMaterialUsageUseCase) fieldworkComponentImpl.updateTargetPestsForMaterialUsageUseCaseProvider.get(),
          (UpdateLocationAreaForMaterialUsageUseCase) fieldworkComponentImpl.updateLocationAreaForMaterialUsageUseCaseProvider.get(),
          (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
          rolesManager());
    }

    /**
     * Target pests read from the local work-order database.
     */
    private GetTargetPestsUseCase getTargetPestsUseCase() {
      return new GetTargetPestsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Search uses the same local source as the get use case, a separate instance.
     */
    private SearchTargetPestsUseCase searchTargetPestsUseCase() {
      return new SearchTargetPestsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * The update use case here is the shared one also given to AddMaterialUsagePresenter; the get
     * and search use cases are new.
     */
    private TargetPestsPresenter targetPestsPresenter() {
      return new TargetPestsPresenter(rolesManager(), getTargetPestsUseCase(),
          (UpdateTargetPestsForMaterialUsageUseCase) fieldworkComponentImpl.updateTargetPestsForMaterialUsageUseCaseProvider.get(),
          searchTargetPestsUseCase());
    }

    /**
     * Location areas read from the local service-location database.
     */
    private GetLocationAreasUseCase getLocationAreasUseCase() {
      return new GetLocationAreasUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * Search variant over its own service-location DB data source.
     */
    private SearchLocationAreasUseCase searchLocationAreasUseCase() {
      return new SearchLocationAreasUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * Shares UpdateLocationAreaForMaterialUsageUseCase with AddMaterialUsagePresenter; the
     * service-location use case, which mixes API and DB sources, is built anew.
     */
    private LocationAreasPresenter locationAreasPresenter() {
      return new LocationAreasPresenter(getServiceLocationUseCase(), getLocationAreasUseCase(),
          searchLocationAreasUseCase(),
          (UpdateLocationAreaForMaterialUsageUseCase) fieldworkComponentImpl.updateLocationAreaForMaterialUsageUseCaseProvider.get(),
          rolesManager());
    }

    /**
     * Backed only by the local work-order DB data source; no API source is involved.
     */
    private AddTargetPestUseCase addTargetPestUseCase() {
      return new AddTargetPestUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Pairs the local add use case with the shared WorkerUtil.
     */
    private AddTargetPestPresenter addTargetPestPresenter() {
      return new AddTargetPestPresenter(addTargetPestUseCase(),
          (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * Local work-order DB data source only, like the target-pest variant.
     */
    private AddLocationAreaUseCase addLocationAreaUseCase() {
      return new AddLocationAreaUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Same pattern as the add-target-pest presenter: a local add use case plus the shared
     * WorkerUtil.
     */
    private AddLocationAreaPresenter addLocationAreaPresenter() {
      return new AddLocationAreaPresenter(addLocationAreaUseCase(),
          (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * Embeds a new GetServiceLocationUseCase and a new PhotoManager alongside the API data source.
     */
    private AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase() {
      return new AddServiceLocationPhotoUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(),
          getServiceLocationUseCase(), fieldworkComponentImpl.photoManager());
    }

    /**
     * Same as the add variant minus the PhotoManager.
     */
    private DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase() {
      return new DeleteServiceLocationPhotoUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(),
          getServiceLocationUseCase());
    }

    /**
     * Five collaborators; GetWorkOrderDetailsUseCase is the DoubleCheck-held one, shared by every
     * work-order screen that asks for it.
     */
    private WorkOrderPreviewPresenter workOrderPreviewPresenter() {
      return new WorkOrderPreviewPresenter((GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
          addServiceLocationPhotoUseCase(), getLoggedInProfileUseCase(), deleteServiceLocationPhotoUseCase(),
          AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
    }

    /**
     * Devices read from the local service-location database; used by both scan presenters and by
     * the unchecked-devices use case.
     */
    private GetAllDevicesUseCase getAllDevicesUseCase() {
      return new GetAllDevicesUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * The InAppSoundManager is DoubleCheck-held, so the scan and email presenters hold one and the
     * same object.
     */
    private ScanDevicePresenter scanDevicePresenter() {
      return new ScanDevicePresenter(getAllDevicesUseCase(),
          (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
          (InAppSoundManager) fieldworkComponentImpl.inAppSoundManagerProvider.get());
    }

    /**
     * Two collaborators only: SharedPreferences from a direct module call and the shared
     * work-order details use case.
     */
    private DevicesPresenter devicesPresenter() {
      return new DevicesPresenter(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule),
          (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get());
    }

    /**
     * Writes through both the service-location and the work-order DB data sources.
     */
    private AddDeviceUseCase addDeviceUseCase() {
      return new AddDeviceUseCase(fieldworkComponentImpl.serviceLocationDbDataSource(),
          fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Trap types read from the local service-location database.
     */
    private GetTrapTypesUseCase getTrapTypesUseCase() {
      return new GetTrapTypesUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * Builds its own AddMaterialUsageUseCase, not the one AddMaterialUsagePresenter gets, and adds
     * work-order and line-items DB data sources.
     */
    private AddDefaultMaterialUsageForDeviceInspectionUseCase addDefaultMaterialUsageForDeviceInspectionUseCase() {
      return new AddDefaultMaterialUsageForDeviceInspectionUseCase(addMaterialUsageUseCase(),
          fieldworkComponentImpl.workOrdersDbDataSource(), fieldworkComponentImpl.lineItemsDbDataSource());
    }

    /**
     * Single service-location DB data source.
     */
    private SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase() {
      return new SaveUncheckedDeviceInspectionUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * Six collaborators: four new use cases plus two shared objects, the work-order details use
     * case and WorkerUtil.
     */
    private AddDevicePresenter addDevicePresenter() {
      return new AddDevicePresenter(addDeviceUseCase(), getTrapTypesUseCase(),
          (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
          addDefaultMaterialUsageForDeviceInspectionUseCase(), saveUncheckedDeviceInspectionUseCase(),
          (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * Trap conditions, bait conditions, pest-record deletion and evidence deletion each wrap a
     * separate local work-order DB data source.
     */
    private GetTrapConditionsUseCase getTrapConditionsUseCase() {
      return new GetTrapConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private GetBaitConditionsUseCase getBaitConditionsUseCase() {
      return new GetBaitConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private DeletePestRecordUseCase deletePestRecordUseCase() {
      return new DeletePestRecordUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private DeleteEvidenceUseCase deleteEvidenceUseCase() {
      return new DeleteEvidenceUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Ten collaborators. DeleteLocalMaterialUsageUseCase, GetWorkOrderDetailsUseCase and
     * WorkerUtil are shared singletons; the raw work-order DB data source is handed over directly
     * as well as being embedded in four local use cases.
     */
    private DeviceInspectionPresenter deviceInspectionPresenter() {
      return new DeviceInspectionPresenter(fieldworkComponentImpl.workOrdersDbDataSource(),
          getTrapConditionsUseCase(), getBaitConditionsUseCase(),
          (DeleteLocalMaterialUsageUseCase) fieldworkComponentImpl.deleteLocalMaterialUsageUseCaseProvider.get(),
          deletePestRecordUseCase(), deleteEvidenceUseCase(),
          (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
          (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get(),
          DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule),
          AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    /**
     * Writes through both the service-location and the work-order DB data sources.
     */
    private AddUnitUseCase addUnitUseCase() {
      return new AddUnitUseCase(fieldworkComponentImpl.serviceLocationDbDataSource(),
          fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Unit types read from the local service-location database.
     */
    private GetUnitTypesUseCase getUnitTypesUseCase() {
      return new GetUnitTypesUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * Five collaborators; RxRouter comes from a direct DataModule call rather than from
     * rxRouterProvider, so nothing at this level caches it.
     */
    private AddUnitPresenter addUnitPresenter() {
      return new AddUnitPresenter(addUnitUseCase(), getUnitTypesUseCase(),
          AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule),
          DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule),
          (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * The unit-inspection use cases below all wrap separate local work-order DB data sources.
     */
    private GetUnitInspectionUseCase getUnitInspectionUseCase() {
      return new GetUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private AddUnitInspectionUseCase addUnitInspectionUseCase() {
      return new AddUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private EditUnitInspectionUseCase editUnitInspectionUseCase() {
      return new EditUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private GetUnitConditionsUseCase getUnitConditionsUseCase() {
      return new GetUnitConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private GetUnitStatusesUseCase getUnitStatusesUseCase() {
      return new GetUnitStatusesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private GetActivityLevelsUseCase getActivityLevelsUseCase() {
      return new GetActivityLevelsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private DeleteUnitInspectionUseCase deleteUnitInspectionUseCase() {
      return new DeleteUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private DeletePestActivityUseCase deletePestActivityUseCase() {
      return new DeletePestActivityUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Thirteen collaborators. Eight local use cases are built new, each over its own work-order DB
     * data source; DeleteLocalMaterialUsageUseCase and WorkerUtil are shared; NetworkManager and
     * RxRouter come from direct module calls, and RolesManager is new.
     */
    private UnitInspectionPresenter unitInspectionPresenter() {
      return new UnitInspectionPresenter(getUnitInspectionUseCase(), addUnitInspectionUseCase(),
          editUnitInspectionUseCase(), getUnitConditionsUseCase(), getUnitStatusesUseCase(),
          getActivityLevelsUseCase(),
          (DeleteLocalMaterialUsageUseCase) fieldworkComponentImpl.deleteLocalMaterialUsageUseCaseProvider.get(),
          deleteUnitInspectionUseCase(), deletePestActivityUseCase(),
          AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule),
          rolesManager(), (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get(),
          DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule));
    }

    /**
     * Evidence list and search each wrap their own local work-order DB data source.
     */
    private GetEvidencesUseCase getEvidencesUseCase() {
      return new GetEvidencesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private SearchEvidencesUseCase searchEvidencesUseCase() {
      return new SearchEvidencesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Gets the raw work-order DB data source in addition to the two evidence use cases.
     */
    private EvidencePresenter evidencePresenter() {
      return new EvidencePresenter(fieldworkComponentImpl.workOrdersDbDataSource(), getEvidencesUseCase(),
          searchEvidencesUseCase());
    }

    /**
     * Single device read from the local service-location database.
     */
    private GetDeviceUseCase getDeviceUseCase() {
      return new GetDeviceUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    /**
     * Nine collaborators. It receives both profile data sources directly, and the API-backed one
     * runs a retrofit() chain; WorkerUtil and the work-order details use case are shared.
     */
    private UncheckedDeviceInspectionPresenter uncheckedDeviceInspectionPresenter() {
      return new UncheckedDeviceInspectionPresenter(saveUncheckedDeviceInspectionUseCase(),
          fieldworkComponentImpl.profileDbDataSource(), fieldworkComponentImpl.profileApiDataSource(),
          (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
          getDeviceUseCase(), getTrapTypesUseCase(),
          (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get(),
          AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule),
          AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
    }

    /**
     * Signatures are saved through the local work-order DB data source.
     */
    private SaveSignatureUseCase saveSignatureUseCase() {
      return new SaveSignatureUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private SignaturePresenter signaturePresenter() {
      return new SignaturePresenter(saveSignatureUseCase());
    }

    /**
     * Gets both work-order data sources directly and the root's getWorkOrdersUseCase(), a new
     * instance with four retrofit() chains of its own.
     */
    private AddPdfFormPresenter addPdfFormPresenter() {
      return new AddPdfFormPresenter(fieldworkComponentImpl.workOrdersDbDataSource(),
          fieldworkComponentImpl.workOrdersApiDataSource(), fieldworkComponentImpl.getWorkOrdersUseCase(),
          AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    /**
     * The Payrix use case is DoubleCheck-held and built over the local profile data source.
     */
    private PayrixPresenter payrixPresenter() {
      return new PayrixPresenter((GetPayrixUseCase) fieldworkComponentImpl.getPayrixUseCaseProvider.get());
    }

    /**
     * Five collaborators, including a new GetMenuItemsUseCase with its own RolesManager.
     */
    private ServiceLocationDetailsPresenter serviceLocationDetailsPresenter() {
      return new ServiceLocationDetailsPresenter(getServiceLocationUseCase(), getMenuItemsUseCase(),
          addServiceLocationPhotoUseCase(), deleteServiceLocationPhotoUseCase(),
          AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    /**
     * Two collaborators, the same device and details use cases the camera scan presenter uses,
     * minus the sound manager.
     */
    private NfcScanDevicePresenter nfcScanDevicePresenter() {
      return new NfcScanDevicePresenter(getAllDevicesUseCase(),
          (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get());
    }

    /**
     * Public and private notes are saved through separate local work-order DB data sources.
     */
    private SaveNotesUseCase saveNotesUseCase() {
      return new SaveNotesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private SavePrivateNotesUseCase savePrivateNotesUseCase() {
      return new SavePrivateNotesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private AddWorkOrderNotesPresenter addWorkOrderNotesPresenter() {
      return new AddWorkOrderNotesPresenter(saveNotesUseCase(), savePrivateNotesUseCase());
    }

    /**
     * Writes through the local photo DB data source and receives a new PhotoManager.
     */
    private AddWorkOrderPhotoUseCase addWorkOrderPhotoUseCase() {
      return new AddWorkOrderPhotoUseCase(fieldworkComponentImpl.workOrdersPhotoDbDataSource(),
          fieldworkComponentImpl.photoManager());
    }

    /**
     * Estimate photos go through the estimates API data source plus a new PhotoManager.
     */
    private AddEstimatePhotoUseCase addEstimatePhotoUseCase() {
      return new AddEstimatePhotoUseCase(fieldworkComponentImpl.estimatesApiDataSource(),
          fieldworkComponentImpl.photoManager());
    }

    /**
     * Two photo use cases, work-order and estimate, each with its own PhotoManager, plus the
     * shared WorkerUtil.
     */
    private AddPhotoPresenter addPhotoPresenter() {
      return new AddPhotoPresenter(addWorkOrderPhotoUseCase(), addEstimatePhotoUseCase(),
          (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
    }

    /**
     * Local write only; AddDefaultMaterialUsageForDeviceInspectionUseCase builds another one of
     * these.
     */
    private AddMaterialUsageUseCase addMaterialUsageUseCase() {
      return new AddMaterialUsageUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Edit counterpart over its own local work-order DB data source.
     */
    private EditMaterialUsageUseCase editMaterialUsageUseCase() {
      return new EditMaterialUsageUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Application devices, methods and dilution rates are all read from the local work-order
     * database.
     */
    private GetApplicationDevicesUseCase getApplicationDevicesUseCase() {
      return new GetApplicationDevicesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private GetApplicationMethodsUseCase getApplicationMethodsUseCase() {
      return new GetApplicationMethodsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private GetDilutionRatesUseCase getDilutionRatesUseCase() {
      return new GetDilutionRatesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Four collaborators: API-backed history, DB-backed statuses, a NetworkManager and a new
     * RolesManager.
     */
    private WorkOrdersHistoryPresenter workOrdersHistoryPresenter() {
      return new WorkOrdersHistoryPresenter(getWorkOrdersHistoryUseCase(), getWorkOrderStatusesUseCase(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), rolesManager());
    }

    /**
     * Statuses come from the local work-order database; fragment and activity presenters alike
     * call this.
     */
    private GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase() {
      return new GetWorkOrderStatusesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Eleven collaborators. GetPaymentGatewayUseCase, GetAndInsertPaymentMethodsUseCase,
     * AddStripeUnifiedCardUseCase and WorkerUtil are DoubleCheck singletons; the customers data
     * source, agreements repository and both payment data sources are built here, and
     * GetStripePaymentSheetUseCase builds yet another customers data source.
     */
    private PaymentPresenter paymentPresenter() {
      return new PaymentPresenter(fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.agreementsRepository(), fieldworkComponentImpl.paymentsDbDataSource(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), fieldworkComponentImpl.paymentsApiDataSource(), fieldworkComponentImpl.getPaymentGatewayUseCaseProvider.get(), fieldworkComponentImpl.getAndInsertPaymentMethodsUseCaseProvider.get(), getStripePaymentSheetUseCase(), fieldworkComponentImpl.addStripeUnifiedCardUseCaseProvider.get(), fieldworkComponentImpl.workerUtilProvider.get(), DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule));
    }

    /**
     * Wraps a new customers data source, two retrofit() chains.
     */
    private GetStripePaymentSheetUseCase getStripePaymentSheetUseCase() {
      return new GetStripePaymentSheetUseCase(fieldworkComponentImpl.customersApiDataSource());
    }

    /**
     * Two of its three collaborators, the Stripe card and card-payment-method use cases, are
     * app-wide singletons.
     */
    private StripePresenter stripePresenter() {
      return new StripePresenter(getLoggedInProfileUseCase(), fieldworkComponentImpl.addStripeCardUseCaseProvider.get(), fieldworkComponentImpl.addStripeCardPaymentMethodUseCaseProvider.get());
    }

    /**
     * Six collaborators; the service-location use case is built separately from the add and edit
     * ones, each with its own data sources.
     */
    private AddEditServiceLocationPresenter addEditServiceLocationPresenter() {
      return new AddEditServiceLocationPresenter(addServiceLocationUseCase(), editServiceLocationUseCase(), getTaxRatesUseCase(), getServiceLocationUseCase(), getServiceTechniciansUseCase(), getServiceLocationTypesUseCase());
    }

    /**
     * Add and edit service-location use cases each wrap their own API data source.
     */
    private AddServiceLocationUseCase addServiceLocationUseCase() {
      return new AddServiceLocationUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    private EditServiceLocationUseCase editServiceLocationUseCase() {
      return new EditServiceLocationUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Mirrors the estimate details presenter: fetch use case, preview-PDF use case and a new
     * RolesManager.
     */
    private InvoiceDetailsPresenter invoiceDetailsPresenter() {
      return new InvoiceDetailsPresenter(getInvoiceUseCase(), getPreviewPdfUseCase(), rolesManager());
    }

    /**
     * Wraps a new invoices data source.
     */
    private GetInvoiceUseCase getInvoiceUseCase() {
      return new GetInvoiceUseCase(fieldworkComponentImpl.invoicesApiDataSource());
    }

    /**
     * Eight collaborators. The download-PDF, work-order details, device-count and unit-count use
     * cases are shared singletons common to every work-order screen; the RolesManager,
     * PdfDownloader and graphs use case are new.
     */
    private WorkOrderDetailsPresenter workOrderDetailsPresenter() {
      return new WorkOrderDetailsPresenter(rolesManager(), fieldworkComponentImpl.pdfDownloader(), fieldworkComponentImpl.downloadPdfUseCaseProvider.get(), fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), fieldworkComponentImpl.getDevicesCountUseCaseProvider.get(), fieldworkComponentImpl.getUnitsCountUseCaseProvider.get(), getGraphsUseCase());
    }

    /**
     * Single collaborator, the service-locations list use case.
     */
    private ServiceLocationsPresenter serviceLocationsPresenter() {
      return new ServiceLocationsPresenter(getServiceLocationsUseCase());
    }

    private GetServiceLocationsUseCase getServiceLocationsUseCase() {
      return new GetServiceLocationsUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Add and delete signature use cases each build their own agreements repository.
     */
    private ImageSignaturePresenter imageSignaturePresenter() {
      return new ImageSignaturePresenter(addAgreementSignatureUseCase(), deleteAgreementSignatureUseCase());
    }

    private AddAgreementSignatureUseCase addAgreementSignatureUseCase() {
      return new AddAgreementSignatureUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private DeleteAgreementSignatureUseCase deleteAgreementSignatureUseCase() {
      return new DeleteAgreementSignatureUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    /**
     * Payments API data source only; no use-case layer.
     */
    private PaymentsPresenter paymentsPresenter() {
      return new PaymentsPresenter(fieldworkComponentImpl.paymentsApiDataSource());
    }

    /**
     * Single use case over a new payments API data source.
     */
    private PaymentDetailsPresenter paymentDetailsPresenter() {
      return new PaymentDetailsPresenter(getPaymentUseCase());
    }

    private GetPaymentUseCase getPaymentUseCase() {
      return new GetPaymentUseCase(fieldworkComponentImpl.paymentsApiDataSource());
    }

    /**
     * Thirty-three collaborators, passed positionally. Nine come from DoubleCheck providers:
     * download PDF, delete local photo, delete local material usage, WorkerUtil, edit local work
     * orders, work-order details, device count, unit count and the technician location manager.
     * RxRouter, SharedPreferences and NetworkManager come from direct module calls, and the rest
     * are built new for this presenter.
     */
    private AddWorkOrderPresenter addWorkOrderPresenter() {
      return new AddWorkOrderPresenter(getTaxRateByIdUseCase(), getServiceTechniciansUseCase(), rolesManager(), fieldworkComponentImpl.workOrdersDbDataSource(), fieldworkComponentImpl.pdfDownloader(), fieldworkComponentImpl.downloadPdfUseCaseProvider.get(), fieldworkComponentImpl.deleteLocalPhotoUseCaseProvider.get(), fieldworkComponentImpl.deleteLocalMaterialUsageUseCaseProvider.get(), DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule), fieldworkComponentImpl.workerUtilProvider.get(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), fieldworkComponentImpl.editLocalWorkOrdersUseCaseProvider.get(), fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(), fieldworkComponentImpl.getDevicesCountUseCaseProvider.get(), fieldworkComponentImpl.getUnitsCountUseCaseProvider.get(), fieldworkComponentImpl.serviceTechnicianLocationManagerProvider.get(), uploadGraphUseCase(), getWorkOrderStatusesUseCase(), getPreviewPdfUseCase(), getLoggedInProfileUseCase(), getGraphsUseCase(), saveGraphForUseInPdfUseCase(), removeGraphFromPdfUseCase(), addWorkOrderUseCase(), deleteGraphUseCase(), saveLocalAttachmentUseCase(), getPhotosUseCase(), getPdfFormsAndAttachmentsUseCase(), deleteLineItemUseCase(), saveStartedTimeUseCase(), saveFinishedTimeUseCase(), fieldworkComponentImpl.apiUtils());
    }

    /**
     * Combines a new service-location use case with both the service-location and work-order API
     * data sources.
     */
    private SaveGraphForUseInPdfUseCase saveGraphForUseInPdfUseCase() {
      return new SaveGraphForUseInPdfUseCase(getServiceLocationUseCase(), fieldworkComponentImpl.serviceLocationApiDataSource(), fieldworkComponentImpl.workOrdersApiDataSource());
    }

    /**
     * Uses the same two API data sources as the save variant, without the service-location use
     * case.
     */
    private RemoveGraphFromPdfUseCase removeGraphFromPdfUseCase() {
      return new RemoveGraphFromPdfUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(), fieldworkComponentImpl.workOrdersApiDataSource());
    }

    /**
     * Touches four data sources: work-order API and DB, service-location DB and payments DB.
     */
    private AddWorkOrderUseCase addWorkOrderUseCase() {
      return new AddWorkOrderUseCase(fieldworkComponentImpl.workOrdersApiDataSource(), fieldworkComponentImpl.workOrdersDbDataSource(), fieldworkComponentImpl.serviceLocationDbDataSource(), fieldworkComponentImpl.paymentsDbDataSource());
    }

    /**
     * Graph deletion goes through the service-location API data source.
     */
    private DeleteGraphUseCase deleteGraphUseCase() {
      return new DeleteGraphUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Attachments are saved through the local work-order DB data source.
     */
    private SaveLocalAttachmentUseCase saveLocalAttachmentUseCase() {
      return new SaveLocalAttachmentUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Photos read from the local photo DB data source.
     */
    private GetPhotosUseCase getPhotosUseCase() {
      return new GetPhotosUseCase(fieldworkComponentImpl.workOrdersPhotoDbDataSource());
    }

    private GetPdfFormsAndAttachmentsUseCase getPdfFormsAndAttachmentsUseCase() {
      return new GetPdfFormsAndAttachmentsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Line items are deleted through the local line-items DB data source.
     */
    private DeleteLineItemUseCase deleteLineItemUseCase() {
      return new DeleteLineItemUseCase(fieldworkComponentImpl.lineItemsDbDataSource());
    }

    /**
     * Start and finish times each use their own local work-order DB data source.
     */
    private SaveStartedTimeUseCase saveStartedTimeUseCase() {
      return new SaveStartedTimeUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private SaveFinishedTimeUseCase saveFinishedTimeUseCase() {
      return new SaveFinishedTimeUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * The InAppSoundManager here is the shared one also given to ScanDevicePresenter.
     */
    private EmailPresenter emailPresenter() {
      return new EmailPresenter(getEmailTemplateUseCase(), sendEmailUseCase(), fieldworkComponentImpl.inAppSoundManagerProvider.get());
    }

    /**
     * Template fetch and send each wrap their own emails data source.
     */
    private GetEmailTemplateUseCase getEmailTemplateUseCase() {
      return new GetEmailTemplateUseCase(fieldworkComponentImpl.emailsApiDataSource());
    }

    private SendEmailUseCase sendEmailUseCase() {
      return new SendEmailUseCase(fieldworkComponentImpl.emailsApiDataSource());
    }

    /**
     * Two floor-plan use cases, get and edit.
     */
    private FloorPlanImagePresenter floorPlanImagePresenter() {
      return new FloorPlanImagePresenter(getFloorPlanUseCase(), editFloorPlanUseCase());
    }

    private GetFloorPlanUseCase getFloorPlanUseCase() {
      return new GetFloorPlanUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    /**
     * Edit also receives a new PhotoManager.
     */
    private EditFloorPlanUseCase editFloorPlanUseCase() {
      return new EditFloorPlanUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(), fieldworkComponentImpl.photoManager());
    }

    /**
     * Nine collaborators: photo and estimate-photo edits, comment edits, estimate-photo deletion,
     * the shared DeleteLocalPhotoUseCase and the shared WorkerUtil. editPhotoUseCase and
     * editEstimatePhotoUseCase each bring their own PhotoManager.
     */
    private PhotoDetailsPresenter photoDetailsPresenter() {
      return new PhotoDetailsPresenter(editPhotoUseCase(), rolesManager(), fieldworkComponentImpl.workerUtilProvider.get(), fieldworkComponentImpl.deleteLocalPhotoUseCaseProvider.get(), deleteEstimatePhotoUseCase(), editEstimatePhotoUseCase(), editEstimatePhotoCommentUseCase(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), editPhotoCommentUseCase());
    }

    /**
     * Local photo DB data source plus a new PhotoManager.
     */
    private EditPhotoUseCase editPhotoUseCase() {
      return new EditPhotoUseCase(fieldworkComponentImpl.workOrdersPhotoDbDataSource(), fieldworkComponentImpl.photoManager());
    }

    /**
     * Estimates API data source plus a new PhotoManager.
     */
    private EditEstimatePhotoUseCase editEstimatePhotoUseCase() {
      return new EditEstimatePhotoUseCase(fieldworkComponentImpl.estimatesApiDataSource(), fieldworkComponentImpl.photoManager());
    }

    private EditEstimatePhotoCommentUseCase editEstimatePhotoCommentUseCase() {
      return new EditEstimatePhotoCommentUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Comment edits use only the local photo DB data source.
     */
    private EditPhotoCommentUseCase editPhotoCommentUseCase() {
      return new EditPhotoCommentUseCase(fieldworkComponentImpl.workOrdersPhotoDbDataSource());
    }

    /**
     * Gets the raw work-order DB data source plus get and search use cases over separate copies of
     * it.
     */
    private AddRecommendationPresenter addRecommendationPresenter() {
      return new AddRecommendationPresenter(fieldworkComponentImpl.workOrdersDbDataSource(), getRecommendationsUseCase(), searchRecommendationsUseCase());
    }

    private GetRecommendationsUseCase getRecommendationsUseCase() {
      return new GetRecommendationsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private SearchRecommendationsUseCase searchRecommendationsUseCase() {
      return new SearchRecommendationsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Gets the API-backed work-order data source directly but routes environment data through a
     * local use case.
     */
    private AddEnvironmentPresenter addEnvironmentPresenter() {
      return new AddEnvironmentPresenter(fieldworkComponentImpl.workOrdersApiDataSource(), addEnvironmentUseCase(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    private AddEnvironmentUseCase addEnvironmentUseCase() {
      return new AddEnvironmentUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * Same shape as the recommendation presenter, for conditions.
     */
    private AddConditionPresenter addConditionPresenter() {
      return new AddConditionPresenter(fieldworkComponentImpl.workOrdersDbDataSource(), getConditionsUseCase(), searchConditionsUseCase());
    }

    private GetConditionsUseCase getConditionsUseCase() {
      return new GetConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    private SearchConditionsUseCase searchConditionsUseCase() {
      return new SearchConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
    }

    /**
     * A new RolesManager plus two DB-backed line-item use cases.
     */
    private MaterialsPresenter materialsPresenter() {
      return new MaterialsPresenter(rolesManager(), getMaterialsUseCase(), searchMaterialsUseCase());
    }

    private SearchMaterialsUseCase searchMaterialsUseCase() {
      return new SearchMaterialsUseCase(fieldworkComponentImpl.lineItemsDbDataSource());
    }

    /**
     * Local add use case plus the shared WorkerUtil.
     */
    private AddMaterialsPresenter addMaterialsPresenter() {
      return new AddMaterialsPresenter(addMaterialUseCase(), fieldworkComponentImpl.workerUtilProvider.get());
    }

    private AddMaterialUseCase addMaterialUseCase() {
      return new AddMaterialUseCase(fieldworkComponentImpl.lineItemsDbDataSource());
    }

    /**
     * Passes this component through its self-reference, so the fragment component can call the
     * private factory methods above.
     */
    @Override
    public FragmentComponent.Builder fragmentBuilder() {
      return new FragmentComponentBuilder(fieldworkComponentImpl, activityComponentImpl);
    }

    /**
     * Same for dialogs; the reschedule presenter uses this component's
     * getServiceTechniciansUseCase().
     */
    @Override
    public DialogComponent.Builder dialogBuilder() {
      return new DialogComponentBuilder(fieldworkComponentImpl, activityComponentImpl);
    }

    /**
     * Fallback for activities without a dedicated overload: only the logout use case is written.
     */
    @Override
    public void baseInject(AbstractBaseActivity abstractBaseActivity) {
      injectAbstractBaseActivity(abstractBaseActivity);
    }

    /**
     * Each overload forwards to one helper, and the helper alone decides which fields are set.
     */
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
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    @Override
    public void inject(AgreementDetailsActivity agreementDetailsActivity) {
      injectAgreementDetailsActivity(agreementDetailsActivity);
    }

    @Override
    public void inject(AgreementAppointmentDetailsActivity agreementAppointmentDetailsActivity) {
      injectAgreementAppointmentDetailsActivity(agreementAppointmentDetailsActivity);
    }

    @Override
    public void inject(HorizontalSignatureActivity horizontalSignatureActivity) {
      injectHorizontalSignatureActivity(horizontalSignatureActivity);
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

    /**
     * InvoicesActivity's helper sets only the logout use case; no presenter is built for it here.
     */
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

    /**
     * AddInspectionPestsActivity gets only the logout use case.
     */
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

    /**
     * UnitsActivity likewise gets only the logout use case.
     */
    @Override
    public void inject(UnitsActivity unitsActivity) {
      injectUnitsActivity(unitsActivity);
    }

    @Override
    public void inject(AddPhotoActivity addPhotoActivity) {
      injectAddPhotoActivity(addPhotoActivity);
    }

    /**
     * Writes the single field declared on AbstractBaseActivity. Every helper below begins with
     * this same call, so all activities share one LogoutUseCase.
     */
    private AbstractBaseActivity injectAbstractBaseActivity(AbstractBaseActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      return instance;
    }

    /**
     * Splash receives the logout use case twice, once in the base field and once inside
     * SplashPresenter, and both are the same DoubleCheck object.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * MainPresenter also holds the same LogoutUseCase as the base field.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    private CustomerDetailsActivity injectCustomerDetailsActivity(
        CustomerDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      CustomerDetailsActivity_MembersInjector.injectPresenter(instance, customerDetailsPresenter());
      return instance;
    }

    private TaskDetailsActivity injectTaskDetailsActivity(TaskDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      TaskDetailsActivity_MembersInjector.injectPresenter(instance, taskDetailsPresenter());
      return instance;
    }

    /**
     * Sets a RolesManager on the activity in addition to the one inside the presenter; they are
     * separate objects because rolesManager() constructs anew.
     */
    private EstimatesDetailsActivity injectEstimatesDetailsActivity(
        EstimatesDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      EstimatesDetailsActivity_MembersInjector.injectPresenter(instance, estimateDetailsPresenter());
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

    /**
     * Same pattern: the activity's RolesManager and the presenter's are distinct objects.
     */
    private AddEstimateActivity injectAddEstimateActivity(AddEstimateActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddEstimateActivity_MembersInjector.injectPresenter(instance, addEstimatePresenter());
      AddEstimateActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    private AddLineItemsActivity injectAddLineItemsActivity(AddLineItemsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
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
      AddContactsActivity_MembersInjector.injectPresenter(instance, addContactPresenter());
      return instance;
    }

    private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddCustomerActivity_MembersInjector.injectPresenter(instance, addCustomerPresenter());
      return instance;
    }

    /**
     * Also injects Resources from a direct AndroidModule call.
     */
    private AddAgreementsActivity injectAddAgreementsActivity(AddAgreementsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddAgreementsActivity_MembersInjector.injectPresenter(instance, addAgreementsPresenter());
      AddAgreementsActivity_MembersInjector.injectResources(instance, AndroidModule_ProvideResourcesFactory.provideResources(fieldworkComponentImpl.androidModule));
      return instance;
    }

    /**
     * Four fields: logout use case, presenter, Resources, and a RolesManager separate from the
     * presenter's.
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
     * Only the base field is set.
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

    private InvoiceDetailsActivity injectInvoiceDetailsActivity(InvoiceDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      InvoiceDetailsActivity_MembersInjector.injectPresenter(instance, invoiceDetailsPresenter());
      InvoiceDetailsActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    /**
     * The activity and its presenter get different RolesManager objects, while the work-order
     * details use case inside the presenter is the shared singleton.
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
     * Five fields. PdfDownloader and RolesManager are new and separate from those inside
     * AddWorkOrderPresenter, and NetworkManager is fetched again from AndroidModule.
     */
    private AddWorkOrderActivity injectAddWorkOrderActivity(AddWorkOrderActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddWorkOrderActivity_MembersInjector.injectPresenter(instance, addWorkOrderPresenter());
      AddWorkOrderActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      AddWorkOrderActivity_MembersInjector.injectPdfDownloader(instance, fieldworkComponentImpl.pdfDownloader());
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
     * Five fields, including a PhotoManager that is a new object, unrelated to the one inside the
     * presenter's service-location photo use case.
     */
    private WorkOrderPreviewActivity injectWorkOrderPreviewActivity(
        WorkOrderPreviewActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, (LogoutUseCase) fieldworkComponentImpl.logoutUseCaseProvider.get());
      WorkOrderPreviewActivity_MembersInjector.injectPresenter(instance, workOrderPreviewPresenter());
      WorkOrderPreviewActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      WorkOrderPreviewActivity_MembersInjector.injectNetworkManager(instance, AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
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

    private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddDeviceActivity_MembersInjector.injectPresenter(instance, addDevicePresenter());
      return instance;
    }

    private DeviceInspectionActivity injectDeviceInspectionActivity(DeviceInspectionActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      DeviceInspectionActivity_MembersInjector.injectPresenter(instance, deviceInspectionPresenter());
      return instance;
    }

    /**
     * Base field only.
     */
    private AddInspectionPestsActivity injectAddInspectionPestsActivity(AddInspectionPestsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      return instance;
    }

    private AddUnitActivity injectAddUnitActivity(AddUnitActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddUnitActivity_MembersInjector.injectPresenter(instance, addUnitPresenter());
      return instance;
    }

    private UnitInspectionActivity injectUnitInspectionActivity(UnitInspectionActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      UnitInspectionActivity_MembersInjector.injectPresenter(instance, unitInspectionPresenter());
      return instance;
    }

    private EvidenceActivity injectEvidenceActivity(EvidenceActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      EvidenceActivity_MembersInjector.injectPresenter(instance, evidencePresenter());
      return instance;
    }

    private UncheckedDeviceInspectionActivity injectUncheckedDeviceInspectionActivity(UncheckedDeviceInspectionActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      UncheckedDeviceInspectionActivity_MembersInjector.injectPresenter(instance, uncheckedDeviceInspectionPresenter());
      return instance;
    }

    private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      SignatureActivity_MembersInjector.injectPresenter(instance, signaturePresenter());
      return instance;
    }

    private AddPdfFormActivity injectAddPdfFormActivity(AddPdfFormActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddPdfFormActivity_MembersInjector.injectPresenter(instance, addPdfFormPresenter());
      return instance;
    }

    /**
     * SignUpPresenter is built with no arguments, so this screen takes nothing from the graph
     * beyond the logout use case.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      SignUpActivity_MembersInjector.injectPresenter(instance, new SignUpPresenter());
      return instance;
    }

    /**
     * The presenter is constructed inline over a single agreements repository instead of through a
     * factory method.
     */
    private AgreementDetailsActivity injectAgreementDetailsActivity(
        AgreementDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AgreementDetailsActivity_MembersInjector.injectPresenter(instance, new AgreementsDetailsPresenter(fieldworkComponentImpl.agreementsRepository()));
      return instance;
    }

    /**
     * Inline presenter over three API-backed sources, plus a RolesManager separate from anything
     * inside the presenter.
     */
    private AgreementAppointmentDetailsActivity injectAgreementAppointmentDetailsActivity(
        AgreementAppointmentDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AgreementAppointmentDetailsActivity_MembersInjector.injectPresenter(instance, new AgreementAppointmentsPresenter(fieldworkComponentImpl.agreementsRepository(), fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.taxRatesApiDataSource()));
      AgreementAppointmentDetailsActivity_MembersInjector.injectRolesManager(instance, rolesManager());
      return instance;
    }

    /**
     * Inline presenter over a new agreements repository.
     */
    private HorizontalSignatureActivity injectHorizontalSignatureActivity(
        HorizontalSignatureActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      HorizontalSignatureActivity_MembersInjector.injectPresenter(instance, new HorizontalSignaturePresenter(fieldworkComponentImpl.agreementsRepository()));
      return instance;
    }

    private PayrixActivity injectPayrixActivity(PayrixActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      PayrixActivity_MembersInjector.injectPresenter(instance, payrixPresenter());
      return instance;
    }

    /**
     * The PhotoManager here is distinct from the one inside the presenter's add-photo use case.
     */
    private ServiceLocationDetailsActivity injectServiceLocationDetailsActivity(ServiceLocationDetailsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      ServiceLocationDetailsActivity_MembersInjector.injectPresenter(instance, serviceLocationDetailsPresenter());
      ServiceLocationDetailsActivity_MembersInjector.injectPhotoManager(instance, fieldworkComponentImpl.photoManager());
      return instance;
    }

    private NfcScanDeviceActivity injectNfcScanDeviceActivity(NfcScanDeviceActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      NfcScanDeviceActivity_MembersInjector.injectPresenter(instance, nfcScanDevicePresenter());
      return instance;
    }

    private AddWorkOrderNotesActivity injectAddWorkOrderNotesActivity(AddWorkOrderNotesActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddWorkOrderNotesActivity_MembersInjector.injectPresenter(instance, addWorkOrderNotesPresenter());
      return instance;
    }

    /**
     * Base field only.
     */
    private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      return instance;
    }

    /**
     * The activity's PhotoManager and the two inside the presenter's use cases are three separate
     * objects.
     */
    private AddPhotoActivity injectAddPhotoActivity(AddPhotoActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, fieldworkComponentImpl.logoutUseCaseProvider.get());
      AddPhotoActivity_MembersInjector.injectPresenter(instance, addPhotoPresenter());
      AddPhotoActivity_MembersInjector.injectPhotoManager(instance, fieldworkComponentImpl.photoManager());
      return instance;
    }
  }

  /**
   * Injects the location-tracking service. It has no factory methods of its own; both fields come
   * straight from the root.
   */
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final FieldworkComponentImpl fieldworkComponentImpl;

    /**
     * Only ServiceComponentBuilder.build() calls this.
     */
    private ServiceComponentImpl(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    @Override
    public void inject(ServiceTechnicianTrackingService serviceTechnicianTrackingService) {
      injectServiceTechnicianTrackingService(serviceTechnicianTrackingService);
    }

    /**
     * ServiceTechnicianLocationManager is DoubleCheck-held, so the service and
     * AddWorkOrderPresenter hold the same object; NetworkManager comes from a direct AndroidModule
     * call.
     */
    private ServiceTechnicianTrackingService injectServiceTechnicianTrackingService(
        ServiceTechnicianTrackingService instance) {
      ServiceTechnicianTrackingService_MembersInjector.injectServiceTechnicianCoordinateManager(instance, fieldworkComponentImpl.serviceTechnicianLocationManagerProvider.get());
      ServiceTechnicianTrackingService_MembersInjector.injectNetworkManager(instance, AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
      return instance;
    }
  }

  /**
   * The concrete FieldworkComponent. It holds one provider per binding. Fields are not final, so
   * each one is assigned after the instance exists. Every object handed out by this component
   * comes through one of these fields.
   *
   * Holds one provider per binding plus the six modules. Providers are filled in by the initialize
   * steps in the constructor, so no field may be read before construction finishes.
   *
   * Builds each dependency by handing the five module instances to their factory methods. None of
   * the accessors below cache their result: each call runs the factory again, so any sharing of
   * instances is up to the module or the Provider fields.
   *
   * Holds one provider per binding. Apart from the database, every provider here is unscoped:
   * each get() calls the module or constructor again, so each injection of Gson, OkHttpClient or
   * Retrofit gets a fresh instance.
   *
   * Holds one provider per binding. Each field is written once during initialization and read
   * afterwards by the factories that captured it.
   *
   * Each worker gets two fields: its `_Factory`, holding the providers of its dependencies, and a
   * Provider of its nested `Factory` interface, built from that `_Factory`. Callers use the second
   * one to create workers.
   *
   * Each provider field is assigned once, during initialization, and then only read. Bindings
   * wrapped in DoubleCheck yield one instance per component; the others build a new object on
   * every get().
   *
   * Root component. The child components read its module, providers and data-source methods
   * directly through their fieldworkComponentImpl field.
   */
  private static final class FieldworkComponentImpl implements FieldworkComponent {
    /**
     * Kept so accessor methods can call its context factory after construction; the initialize
     * steps use the constructor parameters instead.
     */
    private final FieldworkModule fieldworkModule;

    /**
     * Read by child components for SharedPreferences, Resources and NetworkManager through static
     * AndroidModule factories.
     */
    private final AndroidModule androidModule;

    /**
     * Read directly by children for RxRouter and by abstractPhotoManager().
     */
    private final DataModule dataModule;

    /**
     * Every API accessor passes this to its ApiModule factory together with a retrofit() result.
     */
    private final ApiModule apiModule;

    /**
     * Used by every data-source accessor to map concrete sources to domain types.
     */
    private final RepositoryModule repositoryModule;

    /**
     * Used by every DAO accessor together with the cached AppDatabase.
     */
    private final DatabaseModule databaseModule;

    /**
     * Self-reference handed to child builders; it is the same object as this.
     */
    private final FieldworkComponentImpl fieldworkComponentImpl = this;

    /**
     * Not cached. Each of the 48 worker factories captures it, so every worker creation asks
     * DataModule for an RxRouter again.
     */
    private Provider<RxRouter> rxRouterProvider;

    /**
     * Captured by the Retrofit provider and by SendUnitInspectionWorker, the one worker given
     * Gson.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * App Context from FieldworkModule; feeds the database, PdfDownloader, PhotoManager,
     * WorkerUtil and InAppSoundManager providers.
     */
    private Provider<Context> provideAppContextProvider;

    /**
     * The one cached provider created in initialize(). Every DAO provider and every DAO accessor
     * reads it, so all of them see a single AppDatabase per component.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    /**
     * Concrete profile repository provider over the DAO and the database.
     */
    private Provider<ProfileDbRepository> profileDbRepositoryProvider;

    /**
     * Domain-typed profile source. The header interceptor, PhotoManager, RolesManager, payment
     * gateway and Payrix providers read it, while LogoutUseCase and GetWorkOrdersUseCase take the
     * concrete profileDbRepositoryProvider instead.
     */
    private Provider<ProfileDbDataSource> provideProfileDbRepositoryProvider;

    /**
     * Not cached; it reads the profile source and Context each time it builds.
     */
    private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

    /**
     * Not cached, and captured only by the Retrofit provider.
     */
    private Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

    /**
     * Captured by every API provider and by the ApiUtils provider, so every worker-side API
     * interface comes through it.
     */
    private Provider<Retrofit> provideDefaultRetrofitProvider;

    /**
     * Provides ApiUtils built from Retrofit; every worker factory captures it as its second
     * dependency.
     */
    private Provider<ApiUtils> provideApiErrorUtilsProvider;

    private Provider<ServiceTechnicianDao> provideServiceTechnicianDaoProvider;

    private Provider<ServiceTechniciansDbRepository> serviceTechniciansDbRepositoryProvider;

    private Provider<ServiceTechniciansDbDataSource> provideServiceTechnicianDbRepositoryProvider;

    /**
     * Technician API provider; its only consumer is the technicians API repository chain for the
     * worker.
     */
    private Provider<ServiceTechnicianApi> provideServiceTechnicianApiProvider;

    private Provider<ServiceTechniciansApiRepository> serviceTechniciansApiRepositoryProvider;

    private Provider<ServiceTechniciansApiDataSource> provideServiceTechniciansApiRepositoryProvider;

    /**
     * Holds the four dependency providers of GetServiceTechniciansWorker; factoryProvider wraps
     * it.
     */
    private GetServiceTechniciansWorker_Factory getServiceTechniciansWorkerProvider;

    /**
     * The numeric suffixes on factoryProvider fields are not ordered by worker. Declarations sort
     * as text, so factoryProvider10 through factoryProvider19 come before factoryProvider2. Look
     * up a worker by the field's type, not by its number.
     *
     * The numbered factoryProviderN fields line up one to one with the worker classes keyed in the
     * worker map, in the same order. When adding a worker, add its field and its map entry
     * together, or the worker has no factory to be built from.
     *
     * The numeric suffixes follow creation order: 2 recommendations, 3 trap conditions, 4 bait
     * conditions, 5 conditions, 6 unit statuses, 7 target pests, 8 materials, 9 services, 10
     * evidence, 11 work order statuses. Check that mapping when adding or removing a worker.
     */
    private Provider<GetServiceTechniciansWorker.Factory> factoryProvider;

    private Provider<WorkOrdersDao> provideWorkOrdersDaoProvider;

    private Provider<WorkOrdersDbRepository> workOrdersDbRepositoryProvider;

    /**
     * Work-order DB source captured by most worker factories; not cached, so workers do not share
     * a repository object, only the database behind it.
     */
    private Provider<WorkOrdersDbDataSource> provideWorkOrdersDbRepositoryProvider;

    private Provider<WorkOrdersApi> provideWorkOrdersApiProvider;

    /**
     * API-side work-order source; most work-order workers capture it alongside the DB-side
     * provider.
     */
    private Provider<WorkOrdersApiDataSource> provideWorkOrderRepositoryProvider;

    /**
     * Recommendations worker dependencies; its Factory provider is created at the start of
     * initialize2.
     */
    private GetRecommendationsWorker_Factory getRecommendationsWorkerProvider;

    private Provider<GetRecommendationsWorker.Factory> factoryProvider2;

    private GetTrapConditionsWorker_Factory getTrapConditionsWorkerProvider;

    private Provider<GetTrapConditionsWorker.Factory> factoryProvider3;

    private GetBaitConditionsWorker_Factory getBaitConditionsWorkerProvider;

    private Provider<GetBaitConditionsWorker.Factory> factoryProvider4;

    private GetConditionsWorker_Factory getConditionsWorkerProvider;

    private Provider<GetConditionsWorker.Factory> factoryProvider5;

    private GetUnitStatusesWorker_Factory getUnitStatusesWorkerProvider;

    private Provider<GetUnitStatusesWorker.Factory> factoryProvider6;

    private GetTargetPestsWorker_Factory getTargetPestsWorkerProvider;

    private Provider<GetTargetPestsWorker.Factory> factoryProvider7;

    /**
     * Line-items API provider, read only by worker factories; screens reach line items through the
     * DB accessor instead.
     */
    private Provider<LineItemsApi> provideLineItemsApiProvider;

    private Provider<LineItemsApiDataSource> provideLineItemsRepositoryProvider;

    private Provider<LineItemsDao> provideLineItemsDaoProvider;

    /**
     * Line-items DB source shared by the materials, services and send-material workers.
     */
    private Provider<LineItemsDbDataSource> provideLineItemsDbRepositoryProvider;

    private GetMaterialsWorker_Factory getMaterialsWorkerProvider;

    private Provider<GetMaterialsWorker.Factory> factoryProvider8;

    private GetServicesWorker_Factory getServicesWorkerProvider;

    private Provider<GetServicesWorker.Factory> factoryProvider9;

    private GetEvidenceWorker_Factory getEvidenceWorkerProvider;

    private Provider<GetEvidenceWorker.Factory> factoryProvider10;

    private GetWorkOrderStatusesWorker_Factory getWorkOrderStatusesWorkerProvider;

    private Provider<GetWorkOrderStatusesWorker.Factory> factoryProvider11;

    /**
     * Tax-rate DAO provider, assigned at the end of initialize2, while the API side waits for
     * initialize3.
     */
    private Provider<TaxRatesDao> provideTaxRatesDaoProvider;

    private Provider<TaxRatesDbDataSource> provideTaxRatesDbRepositoryProvider;

    private Provider<TaxRatesApi> provideTaxRatesApiProvider;

    private Provider<TaxRatesApiDataSource> provideTaxRatesApiRepositoryProvider;

    private GetTaxRatesWorker_Factory getTaxRatesWorkerProvider;

    private Provider<GetTaxRatesWorker.Factory> factoryProvider12;

    private GetActivityLevelsWorker_Factory getActivityLevelsWorkerProvider;

    private Provider<GetActivityLevelsWorker.Factory> factoryProvider13;

    private GetApplicationMethodsWorker_Factory getApplicationMethodsWorkerProvider;

    private Provider<GetApplicationMethodsWorker.Factory> factoryProvider14;

    private GetUnitConditionsWorker_Factory getUnitConditionsWorkerProvider;

    private Provider<GetUnitConditionsWorker.Factory> factoryProvider15;

    private GetDilutionRatesWorker_Factory getDilutionRatesWorkerProvider;

    private Provider<GetDilutionRatesWorker.Factory> factoryProvider16;

    private GetApplicationDevicesWorker_Factory getApplicationDevicesWorkerProvider;

    private Provider<GetApplicationDevicesWorker.Factory> factoryProvider17;

    private Provider<ServiceLocationDao> provideServiceLocationDaoProvider;

    /**
     * Service-location DB source captured by the trap-type, unit-type, location-type,
     * location-area, unit, device and device-inspection workers, by GetWorkOrdersUseCase and by
     * the device and unit count use cases.
     */
    private Provider<ServiceLocationDbDataSource> providesServiceLocationDbRepositoryProvider;

    private Provider<ServiceLocationApi> provideServiceLocationApiProvider;

    /**
     * Service-location API source; GetWorkOrdersUseCase and the customers provider read it too.
     */
    private Provider<ServiceLocationApiDataSource> provideServiceLocationApiRepositoryProvider;

    private GetTrapTypesWorker_Factory getTrapTypesWorkerProvider;

    private Provider<GetTrapTypesWorker.Factory> factoryProvider18;

    private GetUnitTypesWorker_Factory getUnitTypesWorkerProvider;

    private Provider<GetUnitTypesWorker.Factory> factoryProvider19;

    private GetLocationTypesWorker_Factory getLocationTypesWorkerProvider;

    private Provider<GetLocationTypesWorker.Factory> factoryProvider20;

    private GetPdfFormsTemplatesWorker_Factory getPdfFormsTemplatesWorkerProvider;

    private Provider<GetPdfFormsTemplatesWorker.Factory> factoryProvider21;

    private GetMeasurementsWorker_Factory getMeasurementsWorkerProvider;

    private Provider<GetMeasurementsWorker.Factory> factoryProvider22;

    private SendLocationAreaWorker_Factory sendLocationAreaWorkerProvider;

    private Provider<SendLocationAreaWorker.Factory> factoryProvider23;

    private SendTargetPestWorker_Factory sendTargetPestWorkerProvider;

    private Provider<SendTargetPestWorker.Factory> factoryProvider24;

    /**
     * Photo API source built on the work-order API provider rather than on a separate photo API.
     */
    private Provider<WorkOrdersPhotoApiDataSource> provideWorkOrdersPhotoApiRepositoryProvider;

    private Provider<WorkOrdersPhotosDao> provideWorkOrdersPhotosDaoProvider;

    /**
     * Photo DB source captured by the photo workers, PhotoManager and DeleteLocalPhotoUseCase.
     */
    private Provider<WorkOrdersPhotoDbDataSource> provideWorkOrdersPhotoDbRepositoryProvider;

    private SendPhotoAttachmentsWorker_Factory sendPhotoAttachmentsWorkerProvider;

    private Provider<SendPhotoAttachmentsWorker.Factory> factoryProvider25;

    private SendMaterialWorker_Factory sendMaterialWorkerProvider;

    private Provider<SendMaterialWorker.Factory> factoryProvider26;

    private SendUnitWorker_Factory sendUnitWorkerProvider;

    private Provider<SendUnitWorker.Factory> factoryProvider27;

    private SendDeviceWorker_Factory sendDeviceWorkerProvider;

    private Provider<SendDeviceWorker.Factory> factoryProvider28;

    private EditDeviceWorker_Factory editDeviceWorkerProvider;

    private Provider<EditDeviceWorker.Factory> factoryProvider29;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    private Provider<PaymentsApiDataSource> paymentsApiRepositoryProvider;

    private Provider<PaymentsDao> providePaymentsDaoProvider;

    /**
     * Payments DB source captured by the payment worker, GetWorkOrdersUseCase and the
     * payment-methods and Stripe card payment-method use cases.
     */
    private Provider<PaymentsDbDataSource> paymentsDbRepositoryProvider;

    private SendWorkOrderPaymentWorker_Factory sendWorkOrderPaymentWorkerProvider;

    private Provider<SendWorkOrderPaymentWorker.Factory> factoryProvider30;

    private DeleteMaterialUsageWorker_Factory deleteMaterialUsageWorkerProvider;

    private Provider<DeleteMaterialUsageWorker.Factory> factoryProvider31;

    private DeleteUnitInspectionWorker_Factory deleteUnitInspectionWorkerProvider;

    private Provider<DeleteUnitInspectionWorker.Factory> factoryProvider32;

    private SendUnitInspectionWorker_Factory sendUnitInspectionWorkerProvider;

    private Provider<SendUnitInspectionWorker.Factory> factoryProvider33;

    private EditUnitInspectionWorker_Factory editUnitInspectionWorkerProvider;

    private Provider<EditUnitInspectionWorker.Factory> factoryProvider34;

    /**
     * Not wrapped in DoubleCheck, so it caches nothing. The PDF and attachment workers,
     * DeleteLocalWorkOrdersWithFilesUseCase, GetWorkOrdersUseCase, LogoutUseCase and
     * DownloadPdfUseCase all capture it.
     */
    private Provider<PdfDownloader> pdfDownloaderProvider;

    private DeletePdfFromWorkOrderWorker_Factory deletePdfFromWorkOrderWorkerProvider;

    private Provider<DeletePdfFromWorkOrderWorker.Factory> factoryProvider35;

    private DeleteAttachmentAndPdfFromWorkOrderWorker_Factory deleteAttachmentAndPdfFromWorkOrderWorkerProvider;

    private Provider<DeleteAttachmentAndPdfFromWorkOrderWorker.Factory> factoryProvider36;

    /**
     * Not wrapped in DoubleCheck. Captured by the photo workers, the local photo and work-order
     * cleanup use cases, LogoutUseCase and the AbstractPhotoManager provider.
     */
    private Provider<PhotoManager> photoManagerProvider;

    private DeletePhotoWorker_Factory deletePhotoWorkerProvider;

    private Provider<DeletePhotoWorker.Factory> factoryProvider37;

    private EditPhotoWorker_Factory editPhotoWorkerProvider;

    private Provider<EditPhotoWorker.Factory> factoryProvider38;

    private EditPhotoCommentWorker_Factory editPhotoCommentWorkerProvider;

    private Provider<EditPhotoCommentWorker.Factory> factoryProvider39;

    private SendDeviceInspectionWorker_Factory sendDeviceInspectionWorkerProvider;

    private Provider<SendDeviceInspectionWorker.Factory> factoryProvider40;

    private EditDeviceInspectionWorker_Factory editDeviceInspectionWorkerProvider;

    private Provider<EditDeviceInspectionWorker.Factory> factoryProvider41;

    /**
     * Dependencies of the attachment sender, including the PdfDownloader provider.
     */
    private SendAttachmentWorker_Factory sendAttachmentWorkerProvider;

    /**
     * Only the Factory provider is kept for SendAttachmentWorker. EditAttachmentWorker, just
     * below, holds both fields.
     *
     * The numbered factory providers 42 to 48 each pair with one worker factory field above. Each
     * is built from that field in initialize6.
     */
    private Provider<SendAttachmentWorker.Factory> factoryProvider42;

    /**
     * Holds its dependencies; factoryProvider43 wraps it in initialize6.
     */
    private EditAttachmentWorker_Factory editAttachmentWorkerProvider;

    private Provider<EditAttachmentWorker.Factory> factoryProvider43;

    /**
     * AbstractPhotoManager view of photoManagerProvider; GetWorkOrdersUseCase is its only
     * consumer.
     */
    private Provider<AbstractPhotoManager> providePhotoManagerProvider;

    /**
     * DoubleCheck-held, so the two-week cleanup worker and every GetWorkOrdersUseCase, whether
     * from the provider or from the getWorkOrdersUseCase() method, share a single instance.
     */
    private Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteLocalWorkOrdersWithFilesUseCaseProvider;

    /**
     * Not cached. EditWorkOrderWorker and GetWorkOrderDetailsUseCase capture it, while child
     * components call the getWorkOrdersUseCase() method instead, which does not read this field.
     */
    private Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider;

    private EditWorkOrderWorker_Factory editWorkOrderWorkerProvider;

    private Provider<EditWorkOrderWorker.Factory> factoryProvider44;

    private DeletePestRecordWorker_Factory deletePestRecordWorkerProvider;

    private Provider<DeletePestRecordWorker.Factory> factoryProvider45;

    private DeletePestActivityWorker_Factory deletePestActivityWorkerProvider;

    private Provider<DeletePestActivityWorker.Factory> factoryProvider46;

    private DeleteLineItemWorker_Factory deleteLineItemWorkerProvider;

    private Provider<DeleteLineItemWorker.Factory> factoryProvider47;

    /**
     * Dependencies of the two-week cleanup worker: the DB source plus the shared files use case.
     */
    private DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider;

    private Provider<DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory> factoryProvider48;

    /**
     * SharedPreferences provider, not cached; created late in initialize6 because only WorkerUtil,
     * LogoutUseCase and ServiceTechnicianLocationManager capture it.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Feeds only WorkerUtil.
     */
    private Provider<ManualWorkRequestDao> provideManualWorkRequestDaoProvider;

    /**
     * DoubleCheck-held; children read it with get() and share the one instance.
     */
    private Provider<WorkerUtil> workerUtilProvider;

    /**
     * Provider form of NetworkManager for the root's use cases; child components call the static
     * AndroidModule factory directly instead.
     */
    private Provider<NetworkManager> provideNetworkUtilsProvider;

    /**
     * DoubleCheck-held LogoutUseCase, read by every activity and fragment inject helper except the
     * settings one.
     */
    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

    private Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider;

    private Provider<GetAndInsertPaymentMethodsUseCase> getAndInsertPaymentMethodsUseCaseProvider;

    private Provider<CustomersApi> provideCustomersApiProvider;

    private Provider<CustomersApiDataSource> provideCustomersApiRepositoryProvider;

    private Provider<AddStripeUnifiedCardUseCase> addStripeUnifiedCardUseCaseProvider;

    private Provider<AddStripeCardUseCase> addStripeCardUseCaseProvider;

    private Provider<AddStripeCardPaymentMethodUseCase> addStripeCardPaymentMethodUseCaseProvider;

    /**
     * Read by ten presenter factories in the activity component, and all of them receive the same
     * cached instance.
     */
    private Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

    private Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider;

    private Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider;

    private Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

    private Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider;

    private Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider;

    private Provider<CoordinatesApi> provideCoordinatesApiProvider;

    private Provider<CoordinatesRepository> provideCoordinatesRepositoryProvider;

    /**
     * Not cached; ServiceTechnicianLocationManager is its only consumer. Activity code builds
     * RolesManager through rolesManager() rather than reading this field.
     */
    private Provider<RolesManager> rolesManagerProvider;

    /**
     * DoubleCheck-held; shared by the tracking service and AddWorkOrderPresenter.
     */
    private Provider<ServiceTechnicianLocationManager> serviceTechnicianLocationManagerProvider;

    /**
     * DoubleCheck-held; shared by the scan and email presenters.
     */
    private Provider<InAppSoundManager> inAppSoundManagerProvider;

    /**
     * Shared by AddMaterialUsagePresenter and TargetPestsPresenter.
     */
    private Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider;

    /**
     * Shared by AddMaterialUsagePresenter and LocationAreasPresenter.
     */
    private Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider;

    private Provider<GetPayrixUseCase> getPayrixUseCaseProvider;

    /**
     * Stores the six modules, then wires the providers. The initialize steps take the parameters
     * rather than the fields, but the accessor methods read the fields later, so both must refer
     * to the same modules.
     */
    private FieldworkComponentImpl(
        FieldworkModule fieldworkModuleParam,
        AndroidModule androidModuleParam,
        DataModule dataModuleParam,
        ApiModule apiModuleParam,
        RepositoryModule repositoryModuleParam,
        DatabaseModule databaseModuleParam) {
      this.repositoryModule = repositoryModuleParam;
      this.apiModule = apiModuleParam;
      this.fieldworkModule = fieldworkModuleParam;
      this.databaseModule = databaseModuleParam;
      this.androidModule = androidModuleParam;
      this.dataModule = dataModuleParam;
      // Steps run in a fixed order because each captures providers assigned earlier: initialize6
      // reads pdfDownloaderProvider and photoManagerProvider from initialize5, and initialize7
      // reads getWorkOrdersUseCaseProvider from initialize6 and provideServiceLocationApiProvider
      // from initialize3. Swapping two steps would hand a null provider to a factory.
      initialize(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize2(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize3(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize4(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize5(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize6(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize7(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
    }

    /**
     * Builds the worker map anew on each call, but over the same provider fields, so the factories
     * inside are shared. The expected size of 48 matches the 48 put calls, and ImmutableMap's
     * build() throws if one class is put twice. The raw Provider casts let each typed factory
     * provider fill the map's wildcard value type.
     */
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(48).put(GetServiceTechniciansWorker.class, (Provider) factoryProvider).put(GetRecommendationsWorker.class, (Provider) factoryProvider2).put(GetTrapConditionsWorker.class, (Provider) factoryProvider3).put(GetBaitConditionsWorker.class, (Provider) factoryProvider4).put(GetConditionsWorker.class, (Provider) factoryProvider5).put(GetUnitStatusesWorker.class, (Provider) factoryProvider6).put(GetTargetPestsWorker.class, (Provider) factoryProvider7).put(GetMaterialsWorker.class, (Provider) factoryProvider8).put(GetServicesWorker.class, (Provider) factoryProvider9).put(GetEvidenceWorker.class, (Provider) factoryProvider10).put(GetWorkOrderStatusesWorker.class, (Provider) factoryProvider11).put(GetTaxRatesWorker.class, (Provider) factoryProvider12).put(GetActivityLevelsWorker.class, (Provider) factoryProvider13).put(GetApplicationMethodsWorker.class, (Provider) factoryProvider14).put(GetUnitConditionsWorker.class, (Provider) factoryProvider15).put(GetDilutionRatesWorker.class, (Provider) factoryProvider16).put(GetApplicationDevicesWorker.class, (Provider) factoryProvider17).put(GetTrapTypesWorker.class, (Provider) factoryProvider18).put(GetUnitTypesWorker.class, (Provider) factoryProvider19).put(GetLocationTypesWorker.class, (Provider) factoryProvider20).put(GetPdfFormsTemplatesWorker.class, (Provider) factoryProvider21).put(GetMeasurementsWorker.class, (Provider) factoryProvider22).put(SendLocationAreaWorker.class, (Provider) factoryProvider23).put(SendTargetPestWorker.class, (Provider) factoryProvider24).put(SendPhotoAttachmentsWorker.class, (Provider) factoryProvider25).put(SendMaterialWorker.class, (Provider) factoryProvider26).put(SendUnitWorker.class, (Provider) factoryProvider27).put(SendDeviceWorker.class, (Provider) factoryProvider28).put(EditDeviceWorker.class, (Provider) factoryProvider29).put(SendWorkOrderPaymentWorker.class, (Provider) factoryProvider30).put(DeleteMaterialUsageWorker.class, (Provider) factoryProvider31).put(DeleteUnitInspectionWorker.class, (Provider) factoryProvider32).put(SendUnitInspectionWorker.class, (Provider) factoryProvider33).put(EditUnitInspectionWorker.class, (Provider) factoryProvider34).put(DeletePdfFromWorkOrderWorker.class, (Provider) factoryProvider35).put(DeleteAttachmentAndPdfFromWorkOrderWorker.class, (Provider) factoryProvider36).put(DeletePhotoWorker.class, (Provider) factoryProvider37).put(EditPhotoWorker.class, (Provider) factoryProvider38).put(EditPhotoCommentWorker.class, (Provider) factoryProvider39).put(SendDeviceInspectionWorker.class, (Provider) factoryProvider40).put(EditDeviceInspectionWorker.class, (Provider) factoryProvider41).put(SendAttachmentWorker.class, (Provider) factoryProvider42).put(EditAttachmentWorker.class, (Provider) factoryProvider43).put(EditWorkOrderWorker.class, (Provider) factoryProvider44).put(DeletePestRecordWorker.class, (Provider) factoryProvider45).put(DeletePestActivityWorker.class, (Provider) factoryProvider46).put(DeleteLineItemWorker.class, (Provider) factoryProvider47).put(DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.class, (Provider) factoryProvider48).build();
    }

    /**
     * Constructs a new FieldworkWorkerFactory around a new map; injectFieldworkApplication is its
     * only caller.
     */
    private FieldworkWorkerFactory fieldworkWorkerFactory() {
      return new FieldworkWorkerFactory(mapOfClassOfAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Calls the DatabaseModule factory directly instead of provideProfileDaoProvider; both paths
     * still read the single cached AppDatabase.
     */
    private ProfileDao profileDao() {
      return DatabaseModule_ProvideProfileDaoFactory.provideProfileDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Needs the DAO and the database itself, both reached through the cached database provider.
     */
    private ProfileDbRepository profileDbRepository() {
      return new ProfileDbRepository(profileDao(), provideAppDatabaseProvider.get());
    }

    /**
     * Start of the chain most API accessors depend on, since headerInterceptor() calls this each
     * time it runs.
     */
    private ProfileDbDataSource profileDbDataSource() {
      return RepositoryModule_ProvideProfileDbRepositoryFactory.provideProfileDbRepository(repositoryModule, profileDbRepository());
    }

    /**
     * Rebuilt on each call from a fresh profile source and the app Context; nothing here caches
     * it.
     */
    private HeaderInterceptor headerInterceptor() {
      return ApiModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(apiModule, profileDbDataSource(), FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule));
    }

    /**
     * Calls headerInterceptor() once per client.
     */
    private OkHttpClient okHttpClient() {
      return ApiModule_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient(apiModule, FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule), headerInterceptor());
    }

    /**
     * Worked trace of one call: provideGson, then okHttpClient(), which calls headerInterceptor(),
     * which calls profileDbDataSource(), profileDbRepository() and profileDao(); the database is
     * the only cached step. Every API accessor below runs this whole chain once per call.
     */
    private Retrofit retrofit() {
      return ApiModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(apiModule, ApiModule_ProvideGsonFactory.provideGson(apiModule), okHttpClient());
    }

    private ProfileApi profileApi() {
      return ApiModule_ProvideProfileApiFactory.provideProfileApi(apiModule, retrofit());
    }

    /**
     * One retrofit() chain per call, then mapped by RepositoryModule.
     */
    private ProfileApiDataSource profileApiDataSource() {
      return RepositoryModule_ProvideProfileApiRepositoryFactory.provideProfileApiRepository(repositoryModule, profileApi());
    }

    private CustomersApi customersApi() {
      return ApiModule_ProvideCustomersApiFactory.provideCustomersApi(apiModule, retrofit());
    }

    /**
     * Calls retrofit() twice, once through customersApi() and once through serviceLocationApi(),
     * because the customers repository takes both APIs.
     */
    private CustomersApiDataSource customersApiDataSource() {
      return RepositoryModule_ProvideCustomersApiRepositoryFactory.provideCustomersApiRepository(repositoryModule, customersApi(), serviceLocationApi());
    }

    private TasksApi tasksApi() {
      return ApiModule_ProvideTasksApiFactory.provideTasksApi(apiModule, retrofit());
    }

    private TasksApiDataSource tasksApiDataSource() {
      return RepositoryModule_ProvideTasksApiRepositoryFactory.provideTasksApiRepository(repositoryModule, tasksApi());
    }

    private EstimateApi estimateApi() {
      return ApiModule_ProvideEstimateApiFactory.provideEstimateApi(apiModule, retrofit());
    }

    private EstimatesApiDataSource estimatesApiDataSource() {
      return RepositoryModule_ProvideEstimateRepositoryFactory.provideEstimateRepository(repositoryModule, estimateApi());
    }

    private ServiceLocationApi serviceLocationApi() {
      return ApiModule_ProvideServiceLocationApiFactory.provideServiceLocationApi(apiModule, retrofit());
    }

    /**
     * One retrofit() chain per call; many activity-level use cases call this.
     */
    private ServiceLocationApiDataSource serviceLocationApiDataSource() {
      return RepositoryModule_ProvideServiceLocationApiRepositoryFactory.provideServiceLocationApiRepository(repositoryModule, serviceLocationApi());
    }

    private UserApi userApi() {
      return ApiModule_ProvideUserApiFactory.provideUserApi(apiModule, retrofit());
    }

    private UserApiDataSource userApiDataSource() {
      return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(repositoryModule, userApi());
    }

    private TaxRatesApi taxRatesApi() {
      return ApiModule_ProvideTaxRatesApiFactory.provideTaxRatesApi(apiModule, retrofit());
    }

    private TaxRatesApiDataSource taxRatesApiDataSource() {
      return RepositoryModule_ProvideTaxRatesApiRepositoryFactory.provideTaxRatesApiRepository(repositoryModule, taxRatesApi());
    }

    /**
     * DAO read from the cached database.
     */
    private TaxRatesDao taxRatesDao() {
      return DatabaseModule_ProvideTaxRatesDaoFactory.provideTaxRatesDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private TaxRatesDbDataSource taxRatesDbDataSource() {
      return RepositoryModule_ProvideTaxRatesDbRepositoryFactory.provideTaxRatesDbRepository(repositoryModule, taxRatesDao());
    }

    private ServiceTechnicianApi serviceTechnicianApi() {
      return ApiModule_ProvideServiceTechnicianApiFactory.provideServiceTechnicianApi(apiModule, retrofit());
    }

    /**
     * Constructed with new, then handed to RepositoryModule in serviceTechniciansApiDataSource().
     */
    private ServiceTechniciansApiRepository serviceTechniciansApiRepository() {
      return new ServiceTechniciansApiRepository(serviceTechnicianApi());
    }

    private ServiceTechniciansApiDataSource serviceTechniciansApiDataSource() {
      return RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory.provideServiceTechniciansApiRepository(repositoryModule, serviceTechniciansApiRepository());
    }

    private ServiceTechnicianDao serviceTechnicianDao() {
      return DatabaseModule_ProvideServiceTechnicianDaoFactory.provideServiceTechnicianDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Constructed with new over a DAO from the cached database.
     */
    private ServiceTechniciansDbRepository serviceTechniciansDbRepository() {
      return new ServiceTechniciansDbRepository(serviceTechnicianDao());
    }

    private ServiceTechniciansDbDataSource serviceTechniciansDbDataSource() {
      return RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory.provideServiceTechnicianDbRepository(repositoryModule, serviceTechniciansDbRepository());
    }

    private ServiceLocationDao serviceLocationDao() {
      return DatabaseModule_ProvideServiceLocationDaoFactory.provideServiceLocationDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private ServiceLocationDbDataSource serviceLocationDbDataSource() {
      // Service-location DB source over its DAO; used by many local use cases.
      return RepositoryModule_ProvidesServiceLocationDbRepositoryFactory.providesServiceLocationDbRepository(repositoryModule, serviceLocationDao());
    }

    private LineItemsDao lineItemsDao() {
      return DatabaseModule_ProvideLineItemsDaoFactory.provideLineItemsDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private LineItemsDbDataSource lineItemsDbDataSource() {
      // Line-items DB source over its DAO.
      return RepositoryModule_ProvideLineItemsDbRepositoryFactory.provideLineItemsDbRepository(repositoryModule, lineItemsDao());
    }

    private ContactsApi contactsApi() {
      return ApiModule_ProvideContactsApiFactory.provideContactsApi(apiModule, retrofit());
    }

    /**
     * Returns ContactsRepository directly; each contact use case gets its own.
     */
    private ContactsRepository contactsRepository() {
      return RepositoryModule_ProvideContactsApiRepositoryFactory.provideContactsApiRepository(repositoryModule, contactsApi());
    }

    private TagsApi tagsApi() {
      return ApiModule_ProvideTagsApiFactory.provideTagsApi(apiModule, retrofit());
    }

    private TagsApiDataSource tagsApiDataSource() {
      return RepositoryModule_ProvideTagsRepositoryFactory.provideTagsRepository(repositoryModule, tagsApi());
    }

    private AgreementsApi agreementsApi() {
      return ApiModule_ProvideAgreementApiFactory.provideAgreementApi(apiModule, retrofit());
    }

    private AgreementsRepository agreementsRepository() {
      // Agreements repository over a new agreements API, one retrofit() chain.
      return RepositoryModule_ProvideAgreementsApiRepositoryFactory.provideAgreementsApiRepository(repositoryModule, agreementsApi());
    }

    /**
     * ApiUtils is built from a Retrofit instance, so each call runs the retrofit() chain.
     */
    private ApiUtils apiUtils() {
      return ApiModule_ProvideApiErrorUtilsFactory.provideApiErrorUtils(apiModule, retrofit());
    }

    private WorkOrdersApi workOrdersApi() {
      return ApiModule_ProvideWorkOrdersApiFactory.provideWorkOrdersApi(apiModule, retrofit());
    }

    /**
     * Built from workOrdersApi(), the same API interface the work-order data source uses.
     */
    private WorkOrdersPhotoApiDataSource workOrdersPhotoApiDataSource() {
      return RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory.provideWorkOrdersPhotoApiRepository(repositoryModule, workOrdersApi());
    }

    private WorkOrdersPhotosDao workOrdersPhotosDao() {
      return DatabaseModule_ProvideWorkOrdersPhotosDaoFactory.provideWorkOrdersPhotosDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private WorkOrdersPhotoDbDataSource workOrdersPhotoDbDataSource() {
      // Photo DB source over its DAO from the cached database.
      return RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory.provideWorkOrdersPhotoDbRepository(repositoryModule, workOrdersPhotosDao());
    }

    /**
     * Four dependencies: the app Context, photo API and photo DB sources, and the profile source.
     * One retrofit() chain runs per PhotoManager, through the photo API source.
     */
    private PhotoManager photoManager() {
      return new PhotoManager(FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule), workOrdersPhotoApiDataSource(), workOrdersPhotoDbDataSource(), profileDbDataSource());
    }

    private WorkOrdersApiDataSource workOrdersApiDataSource() {
      // Work-order API source, one retrofit() chain per call.
      return RepositoryModule_ProvideWorkOrderRepositoryFactory.provideWorkOrderRepository(repositoryModule, workOrdersApi());
    }

    /**
     * New PdfDownloader each call, over a new work-order API source, so one retrofit() chain.
     */
    private PdfDownloader pdfDownloader() {
      return new PdfDownloader(FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule), workOrdersApiDataSource());
    }

    private WorkOrdersDao workOrdersDao() {
      return DatabaseModule_ProvideWorkOrdersDaoFactory.provideWorkOrdersDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Concrete DB repository; CalendarPresenter takes this type directly rather than the data
     * source.
     */
    private WorkOrdersDbRepository workOrdersDbRepository() {
      return new WorkOrdersDbRepository(workOrdersDao());
    }

    private WorkOrdersDbDataSource workOrdersDbDataSource() {
      // Domain-typed wrapper of a new WorkOrdersDbRepository; most local work-order use cases read
      // through it.
      return RepositoryModule_ProvideWorkOrdersDbRepositoryFactory.provideWorkOrdersDbRepository(repositoryModule, workOrdersDbRepository());
    }

    private PaymentsDao paymentsDao() {
      return DatabaseModule_ProvidePaymentsDaoFactory.providePaymentsDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private PaymentsDbDataSource paymentsDbDataSource() {
      // Payments DB source over its DAO.
      return RepositoryModule_PaymentsDbRepositoryFactory.paymentsDbRepository(repositoryModule, paymentsDao());
    }

    private PaymentsApi paymentsApi() {
      return ApiModule_ProvidePaymentsApiFactory.providePaymentsApi(apiModule, retrofit());
    }

    private PaymentsApiDataSource paymentsApiDataSource() {
      // Payments API source, one retrofit() chain per call.
      return RepositoryModule_PaymentsApiRepositoryFactory.paymentsApiRepository(repositoryModule, paymentsApi());
    }

    private InvoicesApi invoicesApi() {
      return ApiModule_ProvideInvoicesApiFactory.provideInvoicesApi(apiModule, retrofit());
    }

    private InvoicesApiDataSource invoicesApiDataSource() {
      return RepositoryModule_ProvideInvoicesRepositoryFactory.provideInvoicesRepository(repositoryModule, invoicesApi());
    }

    private EmailsApi emailsApi() {
      return ApiModule_ProvideEmailsApiFactory.provideEmailsApi(apiModule, retrofit());
    }

    private EmailsApiDataSource emailsApiDataSource() {
      return RepositoryModule_EmailsRepositoryFactory.emailsRepository(repositoryModule, emailsApi());
    }

    /**
     * Wraps a new PhotoManager in DataModule's AbstractPhotoManager binding.
     */
    private AbstractPhotoManager abstractPhotoManager() {
      return DataModule_ProvidePhotoManagerFactory.providePhotoManager(dataModule, photoManager());
    }

    /**
     * Nine dependencies. Worked count: pdfDownloader(), abstractPhotoManager(),
     * paymentsApiDataSource() and serviceLocationApiDataSource() each run retrofit() once, four
     * chains per call, while the files-cleanup use case is the shared DoubleCheck one. It takes
     * profileDbRepository(), the concrete type, not profileDbDataSource().
     */
    private GetWorkOrdersUseCase getWorkOrdersUseCase() {
      return new GetWorkOrdersUseCase(workOrdersDbDataSource(), pdfDownloader(), abstractPhotoManager(), paymentsApiDataSource(), paymentsDbDataSource(), serviceLocationDbDataSource(), serviceLocationApiDataSource(), profileDbRepository(), deleteLocalWorkOrdersWithFilesUseCaseProvider.get());
    }

    private CalendarApi calendarApi() {
      return ApiModule_ProvideCalendarApiFactory.provideCalendarApi(apiModule, retrofit());
    }

    private CalendarRepository calendarRepository() {
      // Calendar repository over a new calendar API, one retrofit() chain.
      return RepositoryModule_ProvideCalendarRepositoryFactory.provideCalendarRepository(repositoryModule, calendarApi());
    }

    /**
     * First step: core infrastructure (RxRouter, Gson, Context, database), the profile chain, the
     * HTTP stack and ApiUtils, then the technician and work-order providers the first workers
     * need. Each create call captures earlier Provider fields by reference, so assignment order
     * inside the step matters too.
     */
    private void initialize(final FieldworkModule fieldworkModuleParam, final AndroidModule androidModuleParam, final DataModule dataModuleParam, final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam, final DatabaseModule databaseModuleParam) {
      // Captured by all 48 worker factories.
      this.rxRouterProvider = DataModule_RxRouterFactory.create(dataModuleParam);
      this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(apiModuleParam);
      this.provideAppContextProvider = FieldworkModule_ProvideAppContextFactory.create(fieldworkModuleParam);
      // The only binding cached in this step; every DAO provider below receives this wrapper, so
      // they all read one AppDatabase.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideAppContextProvider));
      this.provideProfileDaoProvider = DatabaseModule_ProvideProfileDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      // Concrete profile repository provider; the GetWorkOrdersUseCase and LogoutUseCase factories
      // in initialize6 capture it directly.
      this.profileDbRepositoryProvider = ProfileDbRepository_Factory.create(provideProfileDaoProvider, provideAppDatabaseProvider);
      this.provideProfileDbRepositoryProvider = RepositoryModule_ProvideProfileDbRepositoryFactory.create(repositoryModuleParam, profileDbRepositoryProvider);
      // The interceptor captures the profile provider, so profile data is read through it whenever
      // a new interceptor is built.
      this.provideHeaderInterceptorProvider = ApiModule_ProvideHeaderInterceptorFactory.create(apiModuleParam, provideProfileDbRepositoryProvider, provideAppContextProvider);
      this.provideDefaultOkHttpClientProvider = ApiModule_ProvideDefaultOkHttpClientFactory.create(apiModuleParam, provideAppContextProvider, provideHeaderInterceptorProvider);
      // Retrofit provider; all API providers below take this rather than the retrofit() method.
      this.provideDefaultRetrofitProvider = ApiModule_ProvideDefaultRetrofitFactory.create(apiModuleParam, provideGsonProvider, provideDefaultOkHttpClientProvider);
      this.provideApiErrorUtilsProvider = ApiModule_ProvideApiErrorUtilsFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.provideServiceTechnicianDaoProvider = DatabaseModule_ProvideServiceTechnicianDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.serviceTechniciansDbRepositoryProvider = ServiceTechniciansDbRepository_Factory.create(provideServiceTechnicianDaoProvider);
      this.provideServiceTechnicianDbRepositoryProvider = RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory.create(repositoryModuleParam, serviceTechniciansDbRepositoryProvider);
      this.provideServiceTechnicianApiProvider = ApiModule_ProvideServiceTechnicianApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.serviceTechniciansApiRepositoryProvider = ServiceTechniciansApiRepository_Factory.create(provideServiceTechnicianApiProvider);
      this.provideServiceTechniciansApiRepositoryProvider = RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory.create(repositoryModuleParam, serviceTechniciansApiRepositoryProvider);
      // Worker pattern: a _Factory holding the worker's dependency providers, here RxRouter,
      // ApiUtils and the DB and API technician sources.
      this.getServiceTechniciansWorkerProvider = GetServiceTechniciansWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideServiceTechnicianDbRepositoryProvider, provideServiceTechniciansApiRepositoryProvider);
      // Wraps the _Factory as a Provider of GetServiceTechniciansWorker.Factory, the value stored
      // under that worker's class in the map.
      this.factoryProvider = GetServiceTechniciansWorker_Factory_Impl.createFactoryProvider(getServiceTechniciansWorkerProvider);
      this.provideWorkOrdersDaoProvider = DatabaseModule_ProvideWorkOrdersDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.workOrdersDbRepositoryProvider = WorkOrdersDbRepository_Factory.create(provideWorkOrdersDaoProvider);
      this.provideWorkOrdersDbRepositoryProvider = RepositoryModule_ProvideWorkOrdersDbRepositoryFactory.create(repositoryModuleParam, workOrdersDbRepositoryProvider);
      this.provideWorkOrdersApiProvider = ApiModule_ProvideWorkOrdersApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.provideWorkOrderRepositoryProvider = RepositoryModule_ProvideWorkOrderRepositoryFactory.create(repositoryModuleParam, provideWorkOrdersApiProvider);
      // Last line of the step; its Factory wrapper is the first line of initialize2, so the two
      // steps cannot be reordered.
      this.getRecommendationsWorkerProvider = GetRecommendationsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
    }

    /**
     * Second step: the remaining lookup workers over work-order sources, the line-items providers
     * and workers, and the tax-rate DB side.
     */
    private void initialize2(final FieldworkModule fieldworkModuleParam, final AndroidModule androidModuleParam, final DataModule dataModuleParam, final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam, final DatabaseModule databaseModuleParam) {
      this.factoryProvider2 = GetRecommendationsWorker_Factory_Impl.createFactoryProvider(getRecommendationsWorkerProvider);
      this.getTrapConditionsWorkerProvider = GetTrapConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider3 = GetTrapConditionsWorker_Factory_Impl.createFactoryProvider(getTrapConditionsWorkerProvider);
      this.getBaitConditionsWorkerProvider = GetBaitConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider4 = GetBaitConditionsWorker_Factory_Impl.createFactoryProvider(getBaitConditionsWorkerProvider);
      this.getConditionsWorkerProvider = GetConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider5 = GetConditionsWorker_Factory_Impl.createFactoryProvider(getConditionsWorkerProvider);
      this.getUnitStatusesWorkerProvider = GetUnitStatusesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider6 = GetUnitStatusesWorker_Factory_Impl.createFactoryProvider(getUnitStatusesWorkerProvider);
      this.getTargetPestsWorkerProvider = GetTargetPestsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider7 = GetTargetPestsWorker_Factory_Impl.createFactoryProvider(getTargetPestsWorkerProvider);
      // Line-items API provider, first defined here because the materials and services workers
      // below need it.
      this.provideLineItemsApiProvider = ApiModule_ProvideLineItemsApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.provideLineItemsRepositoryProvider = RepositoryModule_ProvideLineItemsRepositoryFactory.create(repositoryModuleParam, provideLineItemsApiProvider);
      this.provideLineItemsDaoProvider = DatabaseModule_ProvideLineItemsDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.provideLineItemsDbRepositoryProvider = RepositoryModule_ProvideLineItemsDbRepositoryFactory.create(repositoryModuleParam, provideLineItemsDaoProvider);
      // The materials worker takes the API then the DB line-item source, the reverse of the
      // DB-then-API order most work-order workers use.
      this.getMaterialsWorkerProvider = GetMaterialsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider, provideLineItemsDbRepositoryProvider);
      this.factoryProvider8 = GetMaterialsWorker_Factory_Impl.createFactoryProvider(getMaterialsWorkerProvider);
      this.getServicesWorkerProvider = GetServicesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider, provideLineItemsDbRepositoryProvider);
      this.factoryProvider9 = GetServicesWorker_Factory_Impl.createFactoryProvider(getServicesWorkerProvider);
      this.getEvidenceWorkerProvider = GetEvidenceWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider10 = GetEvidenceWorker_Factory_Impl.createFactoryProvider(getEvidenceWorkerProvider);
      this.getWorkOrderStatusesWorkerProvider = GetWorkOrderStatusesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider11 = GetWorkOrderStatusesWorker_Factory_Impl.createFactoryProvider(getWorkOrderStatusesWorkerProvider);
      // Tax-rate DB providers close this step; GetTaxRatesWorker also needs the API side, added in
      // initialize3.
      this.provideTaxRatesDaoProvider = DatabaseModule_ProvideTaxRatesDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.provideTaxRatesDbRepositoryProvider = RepositoryModule_ProvideTaxRatesDbRepositoryFactory.create(repositoryModuleParam, provideTaxRatesDaoProvider);
    }

    /**
     * Third step: tax-rate API and worker, the material-usage and unit lookup workers, the
     * service-location providers and the workers reading them.
     */
    private void initialize3(final FieldworkModule fieldworkModuleParam,
        final AndroidModule androidModuleParam, final DataModule dataModuleParam,
        final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam,
        final DatabaseModule databaseModuleParam) {
      this.provideTaxRatesApiProvider = ApiModule_ProvideTaxRatesApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.provideTaxRatesApiRepositoryProvider = RepositoryModule_ProvideTaxRatesApiRepositoryFactory.create(repositoryModuleParam, provideTaxRatesApiProvider);
      // DB source first, then API source, the order GetTaxRatesWorker's factory expects.
      this.getTaxRatesWorkerProvider = GetTaxRatesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideTaxRatesDbRepositoryProvider, provideTaxRatesApiRepositoryProvider);
      this.factoryProvider12 = GetTaxRatesWorker_Factory_Impl.createFactoryProvider(getTaxRatesWorkerProvider);

      this.getActivityLevelsWorkerProvider = GetActivityLevelsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider13 = GetActivityLevelsWorker_Factory_Impl.createFactoryProvider(getActivityLevelsWorkerProvider);

      this.getApplicationMethodsWorkerProvider = GetApplicationMethodsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider14 = GetApplicationMethodsWorker_Factory_Impl.createFactoryProvider(getApplicationMethodsWorkerProvider);

      this.getUnitConditionsWorkerProvider = GetUnitConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider15 = GetUnitConditionsWorker_Factory_Impl.createFactoryProvider(getUnitConditionsWorkerProvider);

      this.getDilutionRatesWorkerProvider = GetDilutionRatesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider16 = GetDilutionRatesWorker_Factory_Impl.createFactoryProvider(getDilutionRatesWorkerProvider);

      this.getApplicationDevicesWorkerProvider = GetApplicationDevicesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider17 = GetApplicationDevicesWorker_Factory_Impl.createFactoryProvider(getApplicationDevicesWorkerProvider);

      // Service-location DB providers are first created here, so every worker using them must come
      // after this point.
      this.provideServiceLocationDaoProvider = DatabaseModule_ProvideServiceLocationDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.providesServiceLocationDbRepositoryProvider = RepositoryModule_ProvidesServiceLocationDbRepositoryFactory.create(repositoryModuleParam, provideServiceLocationDaoProvider);

      this.provideServiceLocationApiProvider = ApiModule_ProvideServiceLocationApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.provideServiceLocationApiRepositoryProvider = RepositoryModule_ProvideServiceLocationApiRepositoryFactory.create(repositoryModuleParam, provideServiceLocationApiProvider);

      // Trap and unit types use both service-location sources.
      this.getTrapTypesWorkerProvider = GetTrapTypesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider18 = GetTrapTypesWorker_Factory_Impl.createFactoryProvider(getTrapTypesWorkerProvider);

      this.getUnitTypesWorkerProvider = GetUnitTypesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider19 = GetUnitTypesWorker_Factory_Impl.createFactoryProvider(getUnitTypesWorkerProvider);

      // Location types read from the service location database but fetch through the work order API
      this.getLocationTypesWorkerProvider = GetLocationTypesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider20 = GetLocationTypesWorker_Factory_Impl.createFactoryProvider(getLocationTypesWorkerProvider);

      // Its Factory wrapper opens initialize4.
      this.getPdfFormsTemplatesWorkerProvider = GetPdfFormsTemplatesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
    }

    /**
     * Fourth step: measurements and the sender workers for location areas, target pests, photos,
     * materials, units and devices, then the payments providers.
     */
    private void initialize4(final FieldworkModule fieldworkModuleParam,
        final AndroidModule androidModuleParam, final DataModule dataModuleParam,
        final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam,
        final DatabaseModule databaseModuleParam) {
      this.factoryProvider21 = GetPdfFormsTemplatesWorker_Factory_Impl.createFactoryProvider(getPdfFormsTemplatesWorkerProvider);
      this.getMeasurementsWorkerProvider = GetMeasurementsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider22 = GetMeasurementsWorker_Factory_Impl.createFactoryProvider(getMeasurementsWorkerProvider);
      // Location areas are sent through the service-location sources, not the work-order ones.
      this.sendLocationAreaWorkerProvider = SendLocationAreaWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider23 = SendLocationAreaWorker_Factory_Impl.createFactoryProvider(sendLocationAreaWorkerProvider);
      this.sendTargetPestWorkerProvider = SendTargetPestWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider24 = SendTargetPestWorker_Factory_Impl.createFactoryProvider(sendTargetPestWorkerProvider);
      // The photo API source is made from the work-order API provider.
      this.provideWorkOrdersPhotoApiRepositoryProvider = RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory.create(repositoryModuleParam, provideWorkOrdersApiProvider);
      this.provideWorkOrdersPhotosDaoProvider = DatabaseModule_ProvideWorkOrdersPhotosDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.provideWorkOrdersPhotoDbRepositoryProvider = RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory.create(repositoryModuleParam, provideWorkOrdersPhotosDaoProvider);
      // The photo sender takes the API source first and the DB source second.
      this.sendPhotoAttachmentsWorkerProvider = SendPhotoAttachmentsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider);
      this.factoryProvider25 = SendPhotoAttachmentsWorker_Factory_Impl.createFactoryProvider(sendPhotoAttachmentsWorkerProvider);
      // Five dependencies: line-item API and DB sources plus the work-order DB source.
      this.sendMaterialWorkerProvider = SendMaterialWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider, provideLineItemsDbRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider26 = SendMaterialWorker_Factory_Impl.createFactoryProvider(sendMaterialWorkerProvider);
      this.sendUnitWorkerProvider = SendUnitWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider27 = SendUnitWorker_Factory_Impl.createFactoryProvider(sendUnitWorkerProvider);
      this.sendDeviceWorkerProvider = SendDeviceWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider28 = SendDeviceWorker_Factory_Impl.createFactoryProvider(sendDeviceWorkerProvider);
      this.editDeviceWorkerProvider = EditDeviceWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider29 = EditDeviceWorker_Factory_Impl.createFactoryProvider(editDeviceWorkerProvider);
      this.providePaymentsApiProvider = ApiModule_ProvidePaymentsApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.paymentsApiRepositoryProvider = RepositoryModule_PaymentsApiRepositoryFactory.create(repositoryModuleParam, providePaymentsApiProvider);
      this.providePaymentsDaoProvider = DatabaseModule_ProvidePaymentsDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.paymentsDbRepositoryProvider = RepositoryModule_PaymentsDbRepositoryFactory.create(repositoryModuleParam, providePaymentsDaoProvider);
      // Five dependencies: payment API and DB sources and the work-order DB source;
      // factoryProvider30 wraps it in initialize5.
      this.sendWorkOrderPaymentWorkerProvider = SendWorkOrderPaymentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, paymentsApiRepositoryProvider, paymentsDbRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
    }

    /**
     * Fifth step: deletion and edit workers for material usage, unit inspections, PDFs, photos and
     * device inspections, plus the PdfDownloader and PhotoManager providers.
     */
    private void initialize5(final FieldworkModule fieldworkModuleParam,
        final AndroidModule androidModuleParam, final DataModule dataModuleParam,
        final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam,
        final DatabaseModule databaseModuleParam) {
      this.factoryProvider30 = SendWorkOrderPaymentWorker_Factory_Impl.createFactoryProvider(sendWorkOrderPaymentWorkerProvider);
      // Only three dependencies: no DB source, just the API-side work-order source.
      this.deleteMaterialUsageWorkerProvider = DeleteMaterialUsageWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider31 = DeleteMaterialUsageWorker_Factory_Impl.createFactoryProvider(deleteMaterialUsageWorkerProvider);
      this.deleteUnitInspectionWorkerProvider = DeleteUnitInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider32 = DeleteUnitInspectionWorker_Factory_Impl.createFactoryProvider(deleteUnitInspectionWorkerProvider);
      // Gets Gson in addition to the usual four dependencies.
      this.sendUnitInspectionWorkerProvider = SendUnitInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, provideGsonProvider);
      this.factoryProvider33 = SendUnitInspectionWorker_Factory_Impl.createFactoryProvider(sendUnitInspectionWorkerProvider);
      this.editUnitInspectionWorkerProvider = EditUnitInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider34 = EditUnitInspectionWorker_Factory_Impl.createFactoryProvider(editUnitInspectionWorkerProvider);
      // First assignment of pdfDownloaderProvider; the PDF workers just below and initialize6 read
      // it.
      this.pdfDownloaderProvider = PdfDownloader_Factory.create(provideAppContextProvider, provideWorkOrderRepositoryProvider);
      this.deletePdfFromWorkOrderWorkerProvider = DeletePdfFromWorkOrderWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, pdfDownloaderProvider);
      this.factoryProvider35 = DeletePdfFromWorkOrderWorker_Factory_Impl.createFactoryProvider(deletePdfFromWorkOrderWorkerProvider);
      this.deleteAttachmentAndPdfFromWorkOrderWorkerProvider = DeleteAttachmentAndPdfFromWorkOrderWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, pdfDownloaderProvider);
      this.factoryProvider36 = DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl.createFactoryProvider(deleteAttachmentAndPdfFromWorkOrderWorkerProvider);
      // First assignment of photoManagerProvider, needed by DeletePhotoWorker below and by
      // initialize6 and initialize7.
      this.photoManagerProvider = PhotoManager_Factory.create(provideAppContextProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider, provideProfileDbRepositoryProvider);
      // The delete-photo worker gets PhotoManager instead of a photo DB source.
      this.deletePhotoWorkerProvider = DeletePhotoWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, photoManagerProvider);
      this.factoryProvider37 = DeletePhotoWorker_Factory_Impl.createFactoryProvider(deletePhotoWorkerProvider);
      this.editPhotoWorkerProvider = EditPhotoWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider);
      this.factoryProvider38 = EditPhotoWorker_Factory_Impl.createFactoryProvider(editPhotoWorkerProvider);
      this.editPhotoCommentWorkerProvider = EditPhotoCommentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider);
      this.factoryProvider39 = EditPhotoCommentWorker_Factory_Impl.createFactoryProvider(editPhotoCommentWorkerProvider);
      // Six dependencies, the most of any worker: both work-order and both service-location
      // sources.
      this.sendDeviceInspectionWorkerProvider = SendDeviceInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider40 = SendDeviceInspectionWorker_Factory_Impl.createFactoryProvider(sendDeviceInspectionWorkerProvider);
      this.editDeviceInspectionWorkerProvider = EditDeviceInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider41 = EditDeviceInspectionWorker_Factory_Impl.createFactoryProvider(editDeviceInspectionWorkerProvider);
    }

    /**
     * Delegates to the helper that installs the worker factory.
     */
    @Override
    public void inject(FieldworkApplication fieldworkApplication) {
      injectFieldworkApplication(fieldworkApplication);
    }

    /**
     * Passes the root so every activity component shares its providers.
     */
    @Override
    public ActivityComponent.Builder activityBuilder() {
      return new ActivityComponentBuilder(fieldworkComponentImpl);
    }

    /**
     * Same for services: each service component reads the root directly.
     */
    @Override
    public ServiceComponent.Builder serviceBuilder() {
      return new ServiceComponentBuilder(fieldworkComponentImpl);
    }

    // Wires the worker factories and the work order, logout and payment providers.
    private void initialize6(final FieldworkModule fieldworkModule, final AndroidModule androidModule,
        final DataModule dataModule, final ApiModule apiModule, final RepositoryModule repositoryModule,
        final DatabaseModule databaseModule) {
      // Attachment workers take the PdfDownloader provider assigned in initialize5.
      this.sendAttachmentWorkerProvider = SendAttachmentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider);
      this.factoryProvider42 = SendAttachmentWorker_Factory_Impl.createFactoryProvider(sendAttachmentWorkerProvider);
      this.editAttachmentWorkerProvider = EditAttachmentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider);
      this.factoryProvider43 = EditAttachmentWorker_Factory_Impl.createFactoryProvider(editAttachmentWorkerProvider);
      // AbstractPhotoManager provider over the uncached PhotoManager provider.
      this.providePhotoManagerProvider = DataModule_ProvidePhotoManagerFactory.create(dataModule, photoManagerProvider);
      // DoubleCheck-held files-cleanup use case; GetWorkOrdersUseCase and the two-week cleanup
      // worker both capture this wrapper.
      this.deleteLocalWorkOrdersWithFilesUseCaseProvider = DoubleCheck.provider(DeleteLocalWorkOrdersWithFilesUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider, photoManagerProvider));
      // Nine dependency providers and no caching; each get() yields a new use case with the shared
      // cleanup use case inside.
      this.getWorkOrdersUseCaseProvider = GetWorkOrdersUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider, providePhotoManagerProvider, paymentsApiRepositoryProvider, paymentsDbRepositoryProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider, profileDbRepositoryProvider, deleteLocalWorkOrdersWithFilesUseCaseProvider);
      // Captures the use-case provider, so each EditWorkOrderWorker creation asks it for a
      // GetWorkOrdersUseCase.
      this.editWorkOrderWorkerProvider = EditWorkOrderWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider, getWorkOrdersUseCaseProvider);
      this.factoryProvider44 = EditWorkOrderWorker_Factory_Impl.createFactoryProvider(editWorkOrderWorkerProvider);
      // Pest-record and pest-activity deletions need only the API-side source.
      this.deletePestRecordWorkerProvider = DeletePestRecordWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider45 = DeletePestRecordWorker_Factory_Impl.createFactoryProvider(deletePestRecordWorkerProvider);
      this.deletePestActivityWorkerProvider = DeletePestActivityWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider46 = DeletePestActivityWorker_Factory_Impl.createFactoryProvider(deletePestActivityWorkerProvider);
      // Line-item deletion uses only the line-items API source.
      this.deleteLineItemWorkerProvider = DeleteLineItemWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider);
      this.factoryProvider47 = DeleteLineItemWorker_Factory_Impl.createFactoryProvider(deleteLineItemWorkerProvider);
      // The cleanup worker pairs the work-order DB source with the shared files use case.
      this.deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider = DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, deleteLocalWorkOrdersWithFilesUseCaseProvider);
      // factoryProvider48 completes the 48 entries the worker map expects.
      this.factoryProvider48 = DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl.createFactoryProvider(deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider);
      this.provideSharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(androidModule);
      this.provideManualWorkRequestDaoProvider = DatabaseModule_ProvideManualWorkRequestDaoFactory.create(databaseModule, provideAppDatabaseProvider);
      // DoubleCheck-held WorkerUtil over Context, SharedPreferences and the manual work request
      // DAO.
      this.workerUtilProvider = DoubleCheck.provider(WorkerUtil_Factory.create(provideAppContextProvider, provideSharedPreferencesProvider, provideManualWorkRequestDaoProvider));
      this.provideNetworkUtilsProvider = AndroidModule_ProvideNetworkUtilsFactory.create(androidModule);
      // Six dependencies: profile repository, SharedPreferences, WorkerUtil, NetworkManager,
      // PhotoManager and PdfDownloader, cached once built.
      this.logoutUseCaseProvider = DoubleCheck.provider(LogoutUseCase_Factory.create(profileDbRepositoryProvider, provideSharedPreferencesProvider, workerUtilProvider, provideNetworkUtilsProvider, photoManagerProvider, pdfDownloaderProvider));
      // Download, gateway and payment-method use cases are cached for the component's life.
      this.downloadPdfUseCaseProvider = DoubleCheck.provider(DownloadPdfUseCase_Factory.create(provideWorkOrderRepositoryProvider, pdfDownloaderProvider));
      this.getPaymentGatewayUseCaseProvider = DoubleCheck.provider(GetPaymentGatewayUseCase_Factory.create(provideProfileDbRepositoryProvider, provideNetworkUtilsProvider));
      this.getAndInsertPaymentMethodsUseCaseProvider = DoubleCheck.provider(GetAndInsertPaymentMethodsUseCase_Factory.create(paymentsApiRepositoryProvider, paymentsDbRepositoryProvider));
    }

    // Wires the customer, coordinates and remaining use-case providers.
    private void initialize7(final FieldworkModule fieldworkModule, final AndroidModule androidModule,
        final DataModule dataModule, final ApiModule apiModule, final RepositoryModule repositoryModule,
        final DatabaseModule databaseModule) {
      this.provideCustomersApiProvider = ApiModule_ProvideCustomersApiFactory.create(apiModule, provideDefaultRetrofitProvider);
      // The customers source takes the customers API and the service-location API provider from
      // initialize3.
      this.provideCustomersApiRepositoryProvider = RepositoryModule_ProvideCustomersApiRepositoryFactory.create(repositoryModule, provideCustomersApiProvider, provideServiceLocationApiProvider);
      this.addStripeUnifiedCardUseCaseProvider = DoubleCheck.provider(AddStripeUnifiedCardUseCase_Factory.create(provideCustomersApiRepositoryProvider));
      this.addStripeCardUseCaseProvider = DoubleCheck.provider(AddStripeCardUseCase_Factory.create(provideCustomersApiRepositoryProvider));
      this.addStripeCardPaymentMethodUseCaseProvider = DoubleCheck.provider(AddStripeCardPaymentMethodUseCase_Factory.create(provideCustomersApiRepositoryProvider, paymentsDbRepositoryProvider));
      // Captures the uncached GetWorkOrdersUseCase provider; DoubleCheck creates the details use
      // case on its first get() and returns that object afterwards.
      this.getWorkOrderDetailsUseCaseProvider = DoubleCheck.provider(GetWorkOrderDetailsUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider, getWorkOrdersUseCaseProvider, provideWorkOrderRepositoryProvider, provideNetworkUtilsProvider));
      this.getDevicesCountUseCaseProvider = DoubleCheck.provider(GetDevicesCountUseCase_Factory.create(providesServiceLocationDbRepositoryProvider));
      this.getUnitsCountUseCaseProvider = DoubleCheck.provider(GetUnitsCountUseCase_Factory.create(providesServiceLocationDbRepositoryProvider));
      this.deleteLocalPhotoUseCaseProvider = DoubleCheck.provider(DeleteLocalPhotoUseCase_Factory.create(provideWorkOrdersPhotoDbRepositoryProvider, photoManagerProvider));
      this.deleteLocalMaterialUsageUseCaseProvider = DoubleCheck.provider(DeleteLocalMaterialUsageUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      this.editLocalWorkOrdersUseCaseProvider = DoubleCheck.provider(EditLocalWorkOrdersUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      this.provideCoordinatesApiProvider = ApiModule_ProvideCoordinatesApiFactory.create(apiModule, provideDefaultRetrofitProvider);
      this.provideCoordinatesRepositoryProvider = RepositoryModule_ProvideCoordinatesRepositoryFactory.create(repositoryModule, provideCoordinatesApiProvider);
      // RolesManager provider, needed by the location manager below.
      this.rolesManagerProvider = RolesManager_Factory.create(provideProfileDbRepositoryProvider);
      // Location manager over the coordinates repository, RolesManager and SharedPreferences,
      // cached once built.
      this.serviceTechnicianLocationManagerProvider = DoubleCheck.provider(ServiceTechnicianLocationManager_Factory.create(provideCoordinatesRepositoryProvider, rolesManagerProvider, provideSharedPreferencesProvider));
      this.inAppSoundManagerProvider = DoubleCheck.provider(InAppSoundManager_Factory.create(provideAppContextProvider));
      // Both material-usage update use cases are cached, so presenters holding them share one
      // object each.
      this.updateTargetPestsForMaterialUsageUseCaseProvider = DoubleCheck.provider(UpdateTargetPestsForMaterialUsageUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      this.updateLocationAreaForMaterialUsageUseCaseProvider = DoubleCheck.provider(UpdateLocationAreaForMaterialUsageUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      this.getPayrixUseCaseProvider = DoubleCheck.provider(GetPayrixUseCase_Factory.create(provideProfileDbRepositoryProvider));
    }

    /**
     * Installs a worker factory built from a new map; calling inject twice builds a second factory
     * over the same providers.
     */
    private FieldworkApplication injectFieldworkApplication(FieldworkApplication instance) {
      FieldworkApplication_MembersInjector.injectFieldworkWorkerFactory(instance, fieldworkWorkerFactory());
      return instance;
    }
  }
}
