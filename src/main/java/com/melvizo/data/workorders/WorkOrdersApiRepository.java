/*
 * Implements the work-order data source over the network by handing each call to the injected
 * WorkOrdersApi client and moving subscription onto RxJava's io scheduler, so callers can
 * subscribe from any thread. Most methods pass their arguments straight through. A few do more
 * before the call: they read a local id out of the request body, build multipart parts from a PDF
 * file, or reorder arguments to fit the client's signature. The class keeps no state beyond the
 * client, and no method here relies on another having been called first.
 */
package com.melvizo.data.workorders;

import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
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
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class WorkOrdersApiRepository implements WorkOrdersApiDataSource {

    /**
     * Every request goes through this one client. It is set once in the constructor and never
     * replaced.
     */
    private final WorkOrdersApi api;

    /**
     * Marked for injection so the dependency graph supplies the client. A null client is not
     * checked here and would only fail, with a NullPointerException, on the first method call.
     */
    @Inject
    public WorkOrdersApiRepository(WorkOrdersApi api) {
        this.api = api;
    }

    @Override
    public Single<List<WorkOrderHistory>> getWorkOrdersHistory(int customerId, int page, int perPage, int serviceLocationId) {
        // subscribeOn moves the subscription onto the shared io thread pool, and every method
        // below repeats this pattern. Choosing the thread that results are observed on (observeOn)
        // is still left to the caller.
        return api.getWorkOrdersHistory(customerId, page, perPage, serviceLocationId).subscribeOn(Schedulers.io());
    }

    @Override
    public Flowable<List<WorkOrder>> getWorkOrders(int page, int perPage, String endDate) {
        // Unlike the history call, this returns a Flowable, passed on as the client produces it.
        // endDate is forwarded as an unparsed string.
        return api.getWorkOrders(page, perPage, endDate).subscribeOn(Schedulers.io());
    }

    @Override
    public Flowable<List<WorkOrder>> filterWorkOrders(String query, int page, int perPage, String endDate, String startDate, String sortDirection, boolean isWorkPool) {
        // Arguments reach the client in the same order as this method's parameters, with
        // isWorkPool last.
        return api.filterWorkOrders(query,page, perPage, endDate, startDate, sortDirection, isWorkPool).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<WorkOrder>> addWorkOrder(AppointmentRequest appointmentRequest) {
        // Wrapping the result in Response gives the caller the HTTP status and headers as well as
        // the decoded work order.
        return api.addWorkWorkOder(appointmentRequest).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<WorkOrder>> editWorkOrder(int serviceAppointmentId, AppointmentRequest appointmentRequest) {
        // The local id comes only from the first appointment occurrence. An empty occurrence list
        // throws IndexOutOfBoundsException, and a null service appointment or list throws
        // NullPointerException. Either one happens at once, when this method is called, rather
        // than as an error inside the returned Single.
        String localId = appointmentRequest.getServiceAppointment().getAppointmentOccurrences().get(0).getLocalId();
        // The local id goes to the client as a separate argument alongside the request body.
        return api.editWorkOrder(serviceAppointmentId, appointmentRequest, localId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Recommendation>> getRecommendations() {
        return api.getRecommendations().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<WorkOrderDetails> getWorkOrderDetails(int id) {
        return api.getWorkOrderDetails(id).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<WorkOrderStatus>> getWorkOrderStatusesColors() {
        return api.getWorkOrderStatusesColors().subscribeOn(Schedulers.io());
    }


    @Override
    public Single<List<Condition>> getConditions() {
        return api.getConditions().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<ApplicationDevice>> getApplicationDevices() {
        return api.getApplicationDevices().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<ApplicationMethod>> getApplicationMethods() {
        return api.getApplicationMethods().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<DilutionRate>> getDilutionRates() {
        return api.getDilutionRates().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<String>> getMeasurements() {
        return api.getMeasurements().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<TargetPest>> getTargetPests() {
        return api.getTargetPests().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<LocationTypeResponse> getLocationType(int id) {
        return api.getLocationType(id).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<ServiceLocationType>> getLocationTypes(int page, int perPage) {
        return api.getLocationTypes(page, perPage).subscribeOn(Schedulers.io());

    }

    @Override
    public Single<Response<TargetPest>> addTargetPest(TargetPestRequest targetPest) {
        // The nested target pest's local id is read before any Single exists. A request without a
        // nested target pest therefore throws NullPointerException right here, not as a Single
        // error.
        return api.addTargetPest(targetPest, targetPest.getTargetPest().getLocalId()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<WeatherResponse>> getWeatherConditions(String url) {
        // The url string is forwarded unchanged; this method adds no path or query of its own.
        return api.getWeatherConditions(url).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<TrapCondition>> getTrapConditions() {
        return api.getTrapConditions().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<BaitCondition>> getBaitConditions() {
        return api.getBaitConditions().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<UnitStatus>> getUnitStatuses() {
        return api.getUnitStatuses().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<UnitCondition>> getUnitConditions() {
        return api.getUnitConditions().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<UnitRecordResponse>> addUnitInspection(int workOrderId, UnitInspectionRequest unitRecord) {
        // Adding sends the unit record's local id as an extra argument. The matching edit method
        // below sends only the ids and the body. As in addTargetPest, a missing nested unit record
        // fails with NullPointerException before the call.
        return api.addUnitInspection(workOrderId,unitRecord,unitRecord.getUnitRecord().getLocalId()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<UnitRecordResponse>> editUnitInspection(int workOrderId, int unitId, UnitInspectionRequest unitRecord) {
        return api.editUnitInspection(workOrderId,unitId, unitRecord).subscribeOn(Schedulers.io());
    }

    @Override
    public Flowable<List<UnitRecord>> getUnitRecords(int workOrderId) {
        return api.getUnitRecords(workOrderId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<UnitRecord> getUnitRecordById(int workOrderId, int id) {
        return api.getUnitRecordById(workOrderId,id).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deleteMaterialUsage(int workOrderId, int materialUsageId) {
        return api.deleteMaterialUsage(workOrderId,materialUsageId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deleteMaterialUsageForUnitInspection(int workOrderId, int unitInspectionId, int materialUsageId) {
        // Ids run from parent to child: the work order, then the owning inspection, then the
        // material usage. Swapping two ints compiles fine but would address a different record,
        // and the neighbouring delete methods follow the same order.
        return api.deleteMaterialUsageForUnitInspection(workOrderId,unitInspectionId,materialUsageId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deleteMaterialUsageForDeviceInspection(int workOrderId, int deviceInspectionId, int materialUsageId) {
        return api.deleteMaterialUsageForDeviceInspection(workOrderId,deviceInspectionId,materialUsageId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deletePestActivityForUnitInspection(int workOrderId, int unitInspectionId, int pestActivityId) {
        return api.deletePestActivityForUnitInspection(workOrderId,unitInspectionId, pestActivityId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deletePestRecordForDeviceInspection(int workOrderId, int deviceInspectionId, int pestRecordId) {
        return api.deletePestRecordForDeviceInspection(workOrderId, deviceInspectionId, pestRecordId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Evidence>> getEvidences() {
        return api.getEvidences().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deleteUnitInspection(int workOrderId, int unitRecordId) {
        return api.deleteUnitInspection(workOrderId,unitRecordId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<InspectionRecordResponse>> saveDeviceInspection(int workOrderId, InspectionRecordRequest inspectionRecordRequest) {
        // Saving a new device inspection carries the inspection record's local id, which is read
        // eagerly just as in the add methods above.
        return api.saveDeviceInspection(workOrderId,inspectionRecordRequest,inspectionRecordRequest.getInspectionRecord().getLocalId()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<InspectionRecordResponse>> editDeviceInspection(int workOrderId, int inspectionRecordId, InspectionRecordRequest inspectionRecordRequest) {
        // Forwards to the client's editInspectionRecord under the device-inspection name. No local
        // id is sent on edits.
        return api.editInspectionRecord(workOrderId,inspectionRecordId,inspectionRecordRequest).subscribeOn(Schedulers.io());
    }

    @Override
    public Flowable<List<InspectionRecord>> getInspectedDevices(int workOrderId) {
        return api.getInspectedDevices(workOrderId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> downloadPdf(String pdfUrl) {
        // The ResponseBody is handed back unread. The caller must consume or close it so OkHttp
        // can release the connection.
        return api.downloadPdf(pdfUrl).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> uploadPdf(int workOrderId, File pdfFile,int pdfFormId,String localId) {
        // OkHttp reads the file's bytes when the request is written. The file must therefore still
        // exist when the io thread sends the request, not only when this method runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"), pdfFile);
        // The part is sent under the form field name attachment_pdf, and the file's own name
        // becomes the filename in the part header.
        MultipartBody.Part body = MultipartBody.Part.createFormData("attachment_pdf", pdfFile.getName(), requestFile);
        // The form id travels as a plain text part; for example, pdfFormId 7 becomes the body "7".
        RequestBody formIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(pdfFormId));
        return api.uploadPdf(workOrderId,body, formIdBody,localId).subscribeOn(Schedulers.io());
    }



    @Override
    public Single<Response<ResponseBody>> uploadEditedPdf(int workOrderId, int attachmentId, File pdfFile, int pdfFormId, String localId) {
        // Builds the same two parts as uploadPdf. The only difference is the added attachmentId,
        // which identifies the existing attachment on the work order.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"), pdfFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("attachment_pdf", pdfFile.getName(), requestFile);
        RequestBody formIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(pdfFormId));
        return api.uploadEditedPdf(workOrderId, attachmentId,body, formIdBody,localId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> addPdfFormToWorkOrder(int pdfFormId, int workOrderId) {
        // The client receives the ids in the reverse order of this method's parameters, with the
        // work order id first. Keep that swap if either signature changes, because both ids are
        // ints and a mismatch would not be caught when compiling.
        return api.addPdfFormToWorkOrder(workOrderId,pdfFormId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<PdfForm>> getPdfFormsTemplates() {
        return api.getPdfFormsTemplates().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Void>> deletePdfFromWorkOrder(int workOrderId, int pdfFormId) {
        // Response<Void> gives the caller only the status and headers; no body is decoded.
        return api.deletePdfFromWorkOrder(workOrderId,pdfFormId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deleteAttachmentFromWorkOrder(int workOrderId, int attachmentId) {
        return api.deleteAttachmentFromWorkOrder(workOrderId, attachmentId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<ActivityLevel>> getActivityLevels() {
        return api.getActivityLevels().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Attachment>> getAttachments(int workOrderId) {
        return api.getAttachments(workOrderId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<WorkOrder>> getWorkPool(String startDate, String endDate, boolean isOnlyWorkPool, boolean isCurrentTechnician, int page, int perPage) {
        // isCurrentTechnician is moved after page and perPage to fit the client's parameter order.
        // The other arguments keep their relative order.
        return api.getWorkPool(startDate, endDate, isOnlyWorkPool, page, perPage, isCurrentTechnician).subscribeOn(Schedulers.io());
    }
}
