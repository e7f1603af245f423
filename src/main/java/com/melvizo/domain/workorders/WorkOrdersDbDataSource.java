/*
 * Declares the local database side of work-order storage. It covers reading stored work orders,
 * calendars, inspection records and lookup lists, inserting lists fetched elsewhere, editing
 * single records, and clearing whole lookup tables. Most list reads are RxJava Flowable streams,
 * while lookups by id or name return Single or Maybe. Every insert method yields Long ids: a List
 * of them for batch inserts, and one Long for single ones. Each deleteAll call has a matching
 * insert of the same kind, so a lookup table can be cleared and refilled as a pair.
 */
package com.melvizo.domain.workorders;

import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.calendar.models.Calendar;
import com.melvizo.domain.core.optional.Optional;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.details.TargetPestRequest;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.domain.workorders.device_inspection.BaitCondition;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordRequest;
import com.melvizo.domain.workorders.device_inspection.PestsRecord;
import com.melvizo.domain.workorders.device_inspection.TrapCondition;
import com.melvizo.domain.workorders.material_usages.ApplicationDevice;
import com.melvizo.domain.workorders.material_usages.ApplicationMethod;
import com.melvizo.domain.workorders.material_usages.DilutionRate;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.PdfForm;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;
import com.melvizo.domain.workorders.unit_inspection.PestActivity;
import com.melvizo.domain.workorders.unit_inspection.UnitCondition;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.domain.workorders.unit_inspection.UnitStatus;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface WorkOrdersDbDataSource {

    /**
     * LocationArea is tied here to an account id; the join update further down ties it to a
     * material usage instead.
     */
    Single<Long> addLocationArea(int accountId, LocationArea locationArea);

    Flowable<List<WorkOrder>> getWorkOrders();

    Flowable<List<WorkOrder>> getWorkOrderByDate(String date);
    /**
     * The only Observable here, which carries no backpressure, unlike the Flowable calendar read
     * for technicians that follows.
     */
    Observable<Calendar> getCalendarForCurrentUserForDate(String date);

    /**
     * Takes the technicians to cover along with the date String.
     */
    Flowable<Calendar> getCalendarForServiceTechniciansForDate(String date, List<ServiceTechnician> technicians);

    /**
     * The id here is named accountId, while the API method of the same name takes a work-order id.
     */
    Flowable<List<InspectionRecord>> getInspectedDevices(int accountId);

    Single<InspectionRecord> getInspectedDeviceById(int deviceInspectionId);

    /**
     * Yields a List<WorkOrder>, the same type deleteWorkOrders accepts, so the result can be
     * passed straight to it.
     */
    Single<List<WorkOrder>> findWorkOrdersOlderThanTwoWeeks(String localDateTime);

    /**
     * Uses Maybe, so the call may complete without emitting any list at all.
     */
    Maybe<List<MaterialUsage>> findMaterialUsagesByMaterial(int materialId);

    Single<MaterialUsage> findMaterialUsageById(int materialUsageId);

    /**
     * Unlike findMaterialUsageById and findTargetPestById, these three id lookups wrap their
     * result in Optional.
     */
    Single<Optional<ApplicationMethod>> findApplicationMethodById(int id);

    Single<Optional<DilutionRate>> findDilutionRateById(int id);

    Single<Optional<ApplicationDevice>> findApplicationDeviceById(int id);

    /**
     * There are two editWorkOrder overloads: this one takes a WorkOrder and yields an Integer, and
     * the other takes an AppointmentRequest and yields a Long.
     */
    Single<Integer> editWorkOrder(WorkOrder workOrder);

    /**
     * Takes whole WorkOrder objects rather than ids and yields one Integer for the batch.
     */
    Single<Integer> deleteWorkOrders(List<WorkOrder> workOrders);

    Single<Integer> deleteAttachmentFromWorkOrder(int attachmentId);

    Single<Integer> deletePdfFromWorkOrder(int pdfId);

    Single<List<Long>> insertWorkOrders(List<WorkOrder> workOrders);

    /**
     * Stores the calendar under a date String, the same key type the calendar reads above take.
     */
    Single<Long> insertCalendar(String date, Calendar calendar);

    /**
     * Takes the AppointmentRequest type that the API's addWorkOrder and editWorkOrder send.
     */
    Single<Long> editWorkOrder(AppointmentRequest appointmentRequest);

    Single<List<Long>> insertWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses);

    /**
     * This emits WorkOrderDetails objects directly, while getWorkOrderDetailsAsList reads the same
     * id but emits them wrapped in a list.
     */
    Flowable<WorkOrderDetails> getWorkOrderDetails(int workOrderId);

    Flowable<List<WorkOrderDetails>> getWorkOrderDetailsAsList(int workOrderId);

    /**
     * The lookup inserts from here through insertTargetPests take whole lists and yield a List of
     * Long; each has a deleteAll call of the same kind below.
     */
    Single<List<Long>> insertUnitConditions(List<UnitCondition> unitConditions);

    Single<List<Long>> insertTrapConditions(List<TrapCondition> trapConditions);

    Single<List<Long>> insertEvidences(List<Evidence> evidences);

    Single<List<Long>> insertConditions(List<Condition> conditions);

    Single<List<Long>> insertUnitStatuses(List<UnitStatus> unitStatuses);

    Single<List<Long>> insertRecommendations(List<Recommendation> recommendations);

    Single<List<Long>> insertApplicationMethods(List<ApplicationMethod> applicationMethods);

    Single<List<Long>> insertApplicationDevices(List<ApplicationDevice> applicationDevices);

    Single<List<Long>> insertDilutionRates(List<DilutionRate> dilutionRates);

    Single<List<Long>> insertTargetPests(List<TargetPest> targetPests);

    Flowable<List<Evidence>> getEvidences();

    Flowable<List<Condition>> getConditions();

    Flowable<List<Recommendation>> getRecommendations();

    Flowable<List<DilutionRate>> getDilutionRates();

    Flowable<List<WorkOrderStatus>> getWorkOrderStatusesColors();

    Flowable<List<UnitStatus>> getUnitStatuses();

    Flowable<List<ApplicationMethod>> getApplicationMethods();

    Flowable<List<ApplicationDevice>> getApplicationDevices();

    Flowable<List<TargetPest>> getTargetPests();

    /**
     * Name lookups return lists, so several matches, or none, fit the result.
     */
    Single<List<TargetPest>> findTargetPestsByName(String name);

    Single<TargetPest> findTargetPestById(int targetPestId);

    Single<List<Recommendation>> findRecommendationsByName(String name);

    Single<List<Condition>> findConditionsByName(String name);

    Single<List<Evidence>> findEvidencesByName(String name);

    /**
     * Takes a WorkOrder rather than a separate invoice type and yields one Long.
     */
    Single<Long> insertInvoice(WorkOrder workOrder);

    /**
     * A whole list of measurement Strings goes in, but only one Long comes back, unlike the lookup
     * inserts that return a List of Long.
     */
    Single<Long> insertMeasurements(List<String> measurement);

    Single<List<String>> getMeasurements();

    Flowable<List<PdfForm>> getPdfFormsTemplates();

    Flowable<List<Attachment>> getAttachments(int workOrderId);

    Flowable<List<UnitCondition>> getUnitConditions();

    Flowable<List<TrapCondition>> getTrapConditions();

    Flowable<List<BaitCondition>> getBaitConditions();

    Flowable<List<ActivityLevel>> getActivityLevels();

    Flowable<List<UnitRecord>> getUnitRecords(int workOrderId);

    /**
     * The parameter is named unitNumber but is an int. The String unit-number lookup that follows
     * also needs the work-order id.
     */
    Single<UnitRecord> getUnitRecordById(int unitNumber);

    Single<UnitRecord> getUnitRecordByUnitNumber(int workOrderId, String unitNumber);

    Single<List<Long>> insertActivityLevels(List<ActivityLevel> activityLevels);

    Single<List<Long>> insertBaitConditions(List<BaitCondition> baitConditions);

    Single<Long> insertAttachment(Attachment attachment);

    /**
     * These join updates take a parent id and a full item list and return a list of items. The
     * parent id is a boxed Integer rather than an int.
     */
    Single<List<Recommendation>> updateRecommendationsJoinWithWorkOrder(Integer id, List<Recommendation> items);

    Single<List<Condition>> updateConditionsJoinWithWorkOrder(Integer workOrderId, List<Condition> items);

    Single<List<Evidence>> updateEvidencesJoinWithInspectionRecord(Integer inspectionRecordId, List<Evidence> items);

    Single<List<TargetPest>> updateTargetPestsJoinWithMaterialUsage(Integer materialUsageId, List<TargetPest> items);

    Single<List<LocationArea>> updateLocationAreaJoinWithMaterialUsage(Integer materialUsageId, List<LocationArea> items);

    /**
     * Insert yields a Long while the edit below yields an Integer. Both take the device, method
     * and dilution ids as boxed Integers, in that order, so mixing them up compiles.
     */
    Single<Long> insertMaterialUsage(MaterialUsage materialUsage, Integer applicationDeviceId, Integer applicationMethodId, Integer dilutionId);

    Single<Integer> editMaterialUsage(MaterialUsage materialUsage, Integer applicationDeviceId, Integer applicationMethodId, Integer dilutionId);

    /**
     * Needs the work-order id along with the MaterialUsage object itself, not its id.
     */
    Single<Integer> deleteMaterialUsage(int workOrderId, MaterialUsage materialUsage);


    /**
     * The start and finish times are Strings, so no time format is enforced by these signatures.
     */
    Single<Integer> saveFinishedTime(int workOrderId, String finishedTime);

    Single<Integer> saveStartedTime(int workOrderId, String startedTime);

    /**
     * Stores a signature as a file path plus a signer name; saveSignatureWithCoordinates at the
     * end takes the signature and a coordinate as Strings instead.
     */
    Single<Integer> saveCoordinateSignature(int workOrderId, String filePath, String signerName);

    Single<Integer> editUnitInspection(UnitInspectionRequest unitInspectionRequest);

    Single<Long> addUnitInspection(UnitInspectionRequest unitInspectionRequest);

    /**
     * Deletes by passing the whole UnitRecord, where the API counterpart takes a work-order id and
     * a unit record id.
     */
    Single<Integer> deleteUnitInspection(UnitRecord unitRecord);

    Single<List<Long>> insertPdfFormsTemplates(List<PdfForm> pdfForms);

    /**
     * All four environment values are adjacent Strings, so passing windDirection and windSpeed, or
     * any other pair, in the wrong order compiles.
     */
    Single<Integer> saveEnvironment(int workOrderId, String windDirection, String windSpeed, String temperature, String squareFeet);

    Single<Integer> saveNotes(int workOrderId, String notes);

    Single<Integer> savePrivateNotes(int workOrderId, String privateNotes);

    /**
     * This delete, deletePestRecord and deleteEvidence each take the parent id and the whole child
     * object rather than the child's id.
     */
    Single<Integer> deletePestActivity(int unitInspectionId, PestActivity pestActivity);

    Single<Integer> deleteAllActivityLevels();

    Single<Integer> deleteAllBaitConditions();

    Single<Integer> deleteAllConditions();

    Single<Integer> deleteAllDilutionRates();

    Single<Integer> deleteAllEvidences();

    Single<Integer> deleteAllRecommendations();

    Single<Integer> deleteAllMeasurements();

    Single<Integer> deleteAllPdfFormsTemplates();

    Single<Integer> deleteAllTargetPests();

    Single<Integer> deleteAllTrapConditions();

    Single<Integer> deleteAllUnitConditions();

    Single<Integer> deleteAllUnitStatuses();

    Single<Integer> deleteAllWorkOrderStatuses();

    Single<Integer> deleteAllApplicationMethods();

    Single<Integer> deleteAllApplicationDevices();

    /**
     * Saving needs the work-order id, while editDeviceInspection identifies the record by its
     * device inspection id alone.
     */
    Single<Long> saveDeviceInspection(int workOrderId, InspectionRecordRequest inspectionRecordRequest);

    Single<Integer> editDeviceInspection(int deviceInspectionId, InspectionRecordRequest inspectionRecordRequest);

    /**
     * Takes the TargetPestRequest type that the API's addTargetPest also sends, but yields a Long
     * rather than a TargetPest.
     */
    Single<Long> addTargetPest(TargetPestRequest targetPest);

    Single<Integer> deleteDeviceInspection(int accountId, InspectionRecord item);

    Single<Integer> deletePestRecord(int deviceInspectionId, PestsRecord item);

    Single<Integer> deleteEvidence(int deviceInspectionId, Evidence item);

    /**
     * The form id comes first and the work-order id second; both are ints, so a swap compiles.
     */
    Single<WorkOrderPdfForm> findWorkOrderPdfFormByIdAndWorkOrderId(int id, int workOrderId);

    Flowable<List<WorkOrderPdfForm>> getWorkOrderPdfForms(int workOrderId);

    Flowable<List<PhotoAttachment>> getPhotoAttachments(int workOrderId);

    /**
     * localId, createdAt and updatedAt are adjacent Strings, so passing them in the wrong order
     * compiles unnoticed.
     */
    Single<Integer> updateTargetPest(int id, String localId, String createdAt, String updatedAt);

    /**
     * signature and coordinate are adjacent Strings, so swapping them compiles without warning.
     */
    Single<Integer> saveSignatureWithCoordinates(int workOrderId, String signature, String coordinate);


}
