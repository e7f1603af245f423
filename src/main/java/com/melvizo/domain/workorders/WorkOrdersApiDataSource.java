/*
 * Declares the remote calls for work orders and everything attached to them: device and unit
 * inspections, material usages, lookup lists such as conditions and pests, PDF forms and
 * attachments, weather, and scheduling. Most calls return an RxJava Single that yields one value
 * or an error. The work-order listing and filter, and the device and unit record listings, are
 * Flowable streams instead. Calls that wrap their result in a Retrofit Response hand back the HTTP
 * status and headers with the body, so callers must check success themselves. Each delete call
 * takes the work-order id first, then the ids that narrow down to the record removed.
 */
package com.melvizo.domain.workorders;

import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.details.LocationTypeResponse;
import com.melvizo.domain.workorders.details.TargetPestRequest;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.domain.workorders.device_inspection.BaitCondition;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordRequest;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordResponse;
import com.melvizo.domain.workorders.device_inspection.TrapCondition;
import com.melvizo.domain.workorders.history.WorkOrderHistory;
import com.melvizo.domain.workorders.material_usages.ApplicationDevice;
import com.melvizo.domain.workorders.material_usages.ApplicationMethod;
import com.melvizo.domain.workorders.material_usages.DilutionRate;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.PdfForm;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;
import com.melvizo.domain.workorders.unit_inspection.UnitCondition;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.domain.workorders.unit_inspection.UnitRecordResponse;
import com.melvizo.domain.workorders.unit_inspection.UnitStatus;
import com.melvizo.domain.workorders.weather_environment.WeatherResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface WorkOrdersApiDataSource {

    /**
     * page and perPage select one slice of the work orders; endDate is a plain String, so the
     * signature checks no date format.
     */
    Flowable<List<WorkOrder>> getWorkOrders(int page, int perPage, String endDate);

    /**
     * Returns a Flowable rather than a Single, so a subscriber may receive more than one list for
     * the same work order.
     */
    Flowable<List<InspectionRecord>> getInspectedDevices(int workOrderId);

    Flowable<List<UnitRecord>> getUnitRecords(int workOrderId);

    /**
     * Needs both the work-order id and the unit record id; they are adjacent ints, so swapping
     * them compiles.
     */
    Single<UnitRecord> getUnitRecordById(int workOrderId, int id);

    /**
     * Because the result is a Retrofit Response, a rejected add can arrive as a normal emission
     * with an unsuccessful status rather than as an error.
     */
    Single<Response<UnitRecordResponse>> addUnitInspection(int workOrderId, UnitInspectionRequest unitInspectionRequest);

    Single<Response<UnitRecordResponse>> editUnitInspection(int workOrderId, int unitRecordId, UnitInspectionRequest unitInspectionRequest);

    /**
     * Returns the raw ResponseBody, leaving any reading of the reply to the caller.
     */
    Single<Response<ResponseBody>> deleteUnitInspection(int workOrderId, int unitRecordId);

    /**
     * The three int ids must stay in the order work order, unit record, material usage.
     */
    Single<Response<ResponseBody>> deleteMaterialUsageForUnitInspection(int workOrderId, int unitRecordId, int materialUsageId);

    Single<Response<ResponseBody>> deletePestActivityForUnitInspection(int workOrderId, int unitRecordId, int pestActivityId);

    Single<List<BaitCondition>> getBaitConditions();

    Single<List<TrapCondition>> getTrapConditions();

    /**
     * Unlike the other lookup lists here, location types are paged by page and perPage.
     */
    Single<List<ServiceLocationType>> getLocationTypes(int page, int perPage);
    /**
     * Looked up by its own id alone.
     */
    Single<LocationTypeResponse> getLocationType(int locationTypeId);

    Single<List<UnitStatus>> getUnitStatuses();

    Single<List<ActivityLevel>> getActivityLevels();

    Single<List<UnitCondition>> getUnitConditions();

    Single<List<Evidence>> getEvidences();

    Single<List<Condition>> getConditions();

    Single<List<Recommendation>> getRecommendations();

    /**
     * The new TargetPest comes back inside a Response, so the status can be checked before the
     * body is used.
     */
    Single<Response<TargetPest>> addTargetPest(TargetPestRequest targetPestRequest);

    Single<List<TargetPest>> getTargetPests();

    Single<List<DilutionRate>> getDilutionRates();

    Single<List<ApplicationMethod>> getApplicationMethods();

    Single<List<ApplicationDevice>> getApplicationDevices();

    Single<WorkOrderDetails> getWorkOrderDetails(int workOrderId);

    /**
     * Save and edit share InspectionRecordRequest; edit adds the device inspection id between the
     * work-order id and the request.
     */
    Single<Response<InspectionRecordResponse>> saveDeviceInspection(int workOrderId, InspectionRecordRequest inspectionRecordRequest);

    Single<Response<InspectionRecordResponse>> editDeviceInspection(int workOrderId, int deviceInspectionId, InspectionRecordRequest inspectionRecordRequest);

    Single<Response<ResponseBody>> deletePestRecordForDeviceInspection(int workOrderId, int deviceInspectionId, int pestRecordId);

    Single<Response<ResponseBody>> deleteMaterialUsageForDeviceInspection(int workOrderId, int deviceInspectionId, int materialUsageId);

    /**
     * Removes a material usage tied directly to the work order, unlike the two variants that go
     * through a unit record or a device inspection.
     */
    Single<Response<ResponseBody>> deleteMaterialUsage(int workOrderId, int materialUsageId);

    Single<List<WorkOrderStatus>> getWorkOrderStatusesColors();

    /**
     * Measurements come back as bare Strings rather than model objects.
     */
    Single<List<String>> getMeasurements();

    /**
     * Takes a full URL instead of ids, so the caller supplies the whole weather address.
     */
    Single<Response<WeatherResponse>> getWeatherConditions(String url);

    Single<Response<ResponseBody>> uploadPdf(int workOrderId,
                                             File pdfFile,
                                             int pdfFormId,
                                             String localId);

    /**
     * The parameter order differs from uploadPdf: attachmentId comes before the file, then
     * pdfFormId. workOrderId, attachmentId and pdfFormId are all ints, so a swap compiles unnoticed.
     */
    Single<Response<ResponseBody>> uploadEditedPdf(int workOrderId, int attachmentId, File pdfFile, int pdfFormId, String localId);

    /**
     * Takes pdfFormId first, then workOrderId.
     */
    Single<Response<ResponseBody>> addPdfFormToWorkOrder(int pdfFormId, int workOrderId);

    Single<List<PdfForm>> getPdfFormsTemplates();

    Single<List<Attachment>> getAttachments(int workOrderId);

    Single<Response<ResponseBody>> deleteAttachmentFromWorkOrder(int workOrderId, int attachmentId);

    /**
     * Fetches by URL and returns the raw body, leaving any storing of the PDF bytes to the caller.
     */
    Single<Response<ResponseBody>> downloadPdf(String url);

    /**
     * Creates a work order from an AppointmentRequest; editWorkOrder below reuses that request
     * type and adds the service appointment id.
     */
    Single<Response<WorkOrder>> addWorkOrder(AppointmentRequest appointmentRequest);

    Single<Response<WorkOrder>> editWorkOrder(int serviceAppointmentId,
                                              AppointmentRequest appointmentRequest);

    /**
     * page and perPage select one slice of the history; serviceLocationId is a plain int filter.
     */
    Single<List<WorkOrderHistory>> getWorkOrdersHistory(int customerId, int page, int perPage, int serviceLocationId);

    /**
     * Takes a free-text query plus paging and a date window. endDate comes before startDate, and
     * they are adjacent Strings, so swapping them compiles.
     */
    Flowable<List<WorkOrder>> filterWorkOrders(String query, int page, int perPage, String endDate, String startDate, String sortDirection, boolean isWorkPool);

    /**
     * page and perPage are adjacent ints, so passing them in the wrong order compiles without
     * warning.
     */
    Single<List<WorkOrder>> getWorkPool(String startDate,
                                        String endDate,
                                        boolean isOnlyWorkPool,
                                        boolean isCurrentTechnician,
                                        int page,
                                        int perPage);

    /**
     * Returns Response<Void>, so only the status and headers carry information and there is no
     * body to read.
     */
    Single<Response<Void>> deletePdfFromWorkOrder(int workOrderId, int pdfId);
}
