/*
 * Implements the work-order data source over one DAO. Reads return the DAO's Flowable, Single,
 * Maybe or Observable with every row converted to a domain type by the static mappers. Writes
 * convert domain objects to rows before the DAO sees them. Writes that go through the DAO's
 * relation methods are wrapped in Single.fromCallable, so nothing runs until subscription, and
 * then on the subscribing thread. Most other writes convert their arguments as soon as the method
 * is called and return the DAO's own Single. A few methods chain two DAO calls with flatMap, so
 * the second runs only after the first emits.
 */
package com.melvizo.data.workorders;

import com.melvizo.data.calendar.CalendarDb;
import com.melvizo.data.workorders.attachments.AttachmentsMapper;
import com.melvizo.data.workorders.conditions.ConditionDb;
import com.melvizo.data.workorders.conditions.ConditionsMapper;
import com.melvizo.data.workorders.device_inspection.InspectionRecordMapper;
import com.melvizo.data.workorders.device_inspection.bait_condition.BaitConditionDb;
import com.melvizo.data.workorders.device_inspection.bait_condition.BaitConditionMapper;
import com.melvizo.data.workorders.device_inspection.evidence.EvidenceDb;
import com.melvizo.data.workorders.device_inspection.evidence.EvidenceMapper;
import com.melvizo.data.workorders.device_inspection.pest_record.PestRecordMapper;
import com.melvizo.data.workorders.device_inspection.trap_condition.TrapConditionDb;
import com.melvizo.data.workorders.device_inspection.trap_condition.TrapConditionMapper;
import com.melvizo.data.workorders.location_type.LocationAreaMapper;
import com.melvizo.data.workorders.material_usage.MaterialUsageMapper;
import com.melvizo.data.workorders.material_usage.application_devices.ApplicationDeviceDb;
import com.melvizo.data.workorders.material_usage.application_devices.ApplicationDeviceMapper;
import com.melvizo.data.workorders.material_usage.application_methods.ApplicationMethodDb;
import com.melvizo.data.workorders.material_usage.application_methods.ApplicationMethodMapper;
import com.melvizo.data.workorders.material_usage.dilution_rates.DilutionRateDb;
import com.melvizo.data.workorders.material_usage.dilution_rates.DilutionRateMapper;
import com.melvizo.data.workorders.material_usage.messurments.MeasurementsDb;
import com.melvizo.data.workorders.pdf_forms.WorkOrderPdfFormMapper;
import com.melvizo.data.workorders.pdf_forms.templates.PdfFormDb;
import com.melvizo.data.workorders.pdf_forms.templates.PdfFormMapper;
import com.melvizo.data.workorders.photos.PhotoAttachmentMapper;
import com.melvizo.data.workorders.recommendations.RecommendationDb;
import com.melvizo.data.workorders.recommendations.RecommendationsMapper;
import com.melvizo.data.workorders.status.WorkOrderStatusMapper;
import com.melvizo.data.workorders.status.WorkOrdersStatusDb;
import com.melvizo.data.workorders.target_pests.TargetPestDb;
import com.melvizo.data.workorders.target_pests.TargetPestsMapper;
import com.melvizo.data.workorders.unit_inspection.UnitRecordMapper;
import com.melvizo.data.workorders.unit_inspection.activity_level.ActivityLevelDb;
import com.melvizo.data.workorders.unit_inspection.activity_level.ActivityLevelMapper;
import com.melvizo.data.workorders.unit_inspection.pest_activity.PestActivityMapper;
import com.melvizo.data.workorders.unit_inspection.unit_condition.UnitConditionDb;
import com.melvizo.data.workorders.unit_inspection.unit_condition.UnitConditionMapper;
import com.melvizo.data.workorders.unit_inspection.unit_status.UnitStatusDb;
import com.melvizo.data.workorders.unit_inspection.unit_status.UnitStatusMapper;
import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.calendar.models.Calendar;
import com.melvizo.domain.core.optional.Optional;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;

/**
 * Room-backed store for work orders and their reference tables. Rows are converted to and from
 * the domain types with the mappers; writes that span several tables go through WorkOrdersDao's
 * relation methods.
 */
public class WorkOrdersDbRepository implements WorkOrdersDbDataSource {

    /**
     * The only state the repository holds; every method delegates to it, so calls share nothing
     * but what the DAO stores.
     */
    private final WorkOrdersDao dao;

    /**
     * Constructed by dependency injection with the DAO as its sole dependency.
     */
    @Inject
    public WorkOrdersDbRepository(WorkOrdersDao dao) {
        this.dao = dao;
    }

    /**
     * Converts a list element by element, keeping input order and size. An empty list gives an
     * empty list, and a null list throws NullPointerException at items.size(). Any exception from
     * the mapper stops the loop and propagates, so the caller gets no partial list.
     */
    private static <A, B> List<B> map(List<A> items, Function<A, B> mapper) {
        // Sized to the input up front because exactly one output is added per input item.
        List<B> result = new ArrayList<>(items.size());
        for (A item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    @Override
    public Single<Long> addLocationArea(int accountId, LocationArea locationArea) {
        // The account id goes into the row conversion, which ties the stored area to that account;
        // the Single emits the DAO's id for the new row.
        return dao.insertLocationArea(LocationAreaMapper.convertToDb(locationArea, accountId));
    }

    @Override
    public Flowable<List<WorkOrder>> getWorkOrders() {
        // The mapping sits inside the stream, so each list the DAO emits, not just the first, is
        // converted to domain work orders.
        return dao.findAll().map(list -> map(list, WorkOrderMapper::toApi));
    }

    @Override
    public Flowable<List<WorkOrder>> getWorkOrderByDate(String date) {
        // The date string goes to the DAO unchanged, so it must use the same format as the stored
        // work-order dates for the query to match.
        return dao.getWorkOrderByDate(date).map(list -> map(list, WorkOrderMapper::toApi));
    }

    /**
     * The calendar stored for the date; the newest row wins. Nothing is emitted while no
     * calendar is stored for the date.
     */
    @Override
    public Observable<Calendar> getCalendarForCurrentUserForDate(String date) {
        // Shares the per-date lookup with the technician variant and only changes the stream type
        // from Flowable to Observable.
        return getCalendarForDate(date).toObservable();
    }

    /**
     * Calendars are stored per date only, so the technicians do not narrow the lookup.
     */
    @Override
    public Flowable<Calendar> getCalendarForServiceTechniciansForDate(String date, List<ServiceTechnician> technicians) {
        // Emits exactly what getCalendarForDate emits for the same date, whatever technicians are
        // passed, including an empty list.
        return getCalendarForDate(date);
    }

    private Flowable<Calendar> getCalendarForDate(String date) {
        // The filter drops empty results, so an empty list produces no emission rather than a
        // Calendar with no values. Streams from the DAO can emit again later, and the next
        // non-empty list then goes through.
        return dao.getCalendar(date)
                .filter(list -> !list.isEmpty())
                .map(list -> {
                    Calendar calendar = new Calendar();
                    // The filter guarantees at least one row, so size() - 1 is at least 0. With
                    // three rows, index 2 is used. Only the production values are copied; every
                    // other Calendar field keeps its default.
                    calendar.setProductionValues(list.get(list.size() - 1).getProductionValues());
                    return calendar;
                });
    }

    @Override
    public Flowable<List<InspectionRecord>> getInspectedDevices(int accountId) {
        // The mapper converts the whole list in one call rather than per item through map.
        return dao.getInspectedDevices(accountId).map(InspectionRecordMapper::convertToApiList);
    }

    @Override
    public Single<InspectionRecord> getInspectedDeviceById(int deviceInspectionId) {
        return dao.getInspectedDeviceById(deviceInspectionId).map(InspectionRecordMapper::convertToApi);
    }

    @Override
    public Single<List<WorkOrder>> findWorkOrdersOlderThanTwoWeeks(String localDateTime) {
        // The timestamp string is passed through unchanged; whatever cutoff is applied is decided
        // in the DAO query, not here.
        return dao.findWorkOrdersOlderThanTwoWeeks(localDateTime).map(list -> map(list, WorkOrderMapper::toApi));
    }

    @Override
    public Maybe<List<MaterialUsage>> findMaterialUsagesByMaterial(int materialId) {
        // Maybe.map only runs when the DAO emits a value, so a Maybe that completes empty passes
        // through still empty.
        return dao.findMaterialUsagesByMaterialId(materialId).map(MaterialUsageMapper::convertToApiList);
    }

    @Override
    public Single<MaterialUsage> findMaterialUsageById(int materialUsageId) {
        return dao.findMaterialUsageById(materialUsageId).map(MaterialUsageMapper::toApi);
    }

    @Override
    public Single<Optional<ApplicationMethod>> findApplicationMethodById(int id) {
        // onErrorReturnItem turns any error from the lookup or from the mapper into
        // Optional.absent(), so this Single never signals an error and callers test the Optional
        // instead.
        return dao.findApplicationMethodById(id)
                .map(db -> Optional.of(ApplicationMethodMapper.convertToApi(db)))
                .onErrorReturnItem(Optional.absent());
    }

    @Override
    public Single<Optional<DilutionRate>> findDilutionRateById(int id) {
        // Same pattern as findApplicationMethodById: a found row becomes Optional.of, and any
        // error, for whatever reason, becomes absent.
        return dao.findDilutionRateById(id)
                .map(db -> Optional.of(DilutionRateMapper.convertToApi(db)))
                .onErrorReturnItem(Optional.absent());
    }

    @Override
    public Single<Optional<ApplicationDevice>> findApplicationDeviceById(int id) {
        // Same pattern again, so all three lookups used by material usages can be combined without
        // error handling.
        return dao.findApplicationDeviceById(id)
                .map(db -> Optional.of(ApplicationDeviceMapper.convertToApi(db)))
                .onErrorReturnItem(Optional.absent());
    }

    @Override
    public Single<Integer> editWorkOrder(WorkOrder workOrder) {
        // fromCallable defers the multi-table update until subscription, and an exception thrown
        // by the DAO arrives as the Single's error. The emitted Integer is whatever the DAO's
        // relation method returns.
        return Single.fromCallable(() -> dao.editWorkOrderWithRelations(workOrder));
    }

    @Override
    public Single<Integer> deleteWorkOrders(List<WorkOrder> workOrders) {
        // The whole list is converted before the DAO call, so the delete runs against row objects
        // rather than domain work orders.
        return dao.delete(WorkOrderMapper.toDbList(workOrders));
    }

    @Override
    public Single<Integer> deleteAttachmentFromWorkOrder(int attachmentId) {
        return dao.deleteAttachment(attachmentId);
    }

    @Override
    public Single<Integer> deletePdfFromWorkOrder(int pdfId) {
        return dao.deleteWorkOrderPdfForm(pdfId);
    }

    @Override
    public Single<List<Long>> insertWorkOrders(List<WorkOrder> workOrders) {
        // Each work order is inserted through its own relation-method call, in list order, and the
        // emitted ids follow the same order. If one insert throws, the loop stops there, later
        // work orders are not attempted and the Single signals the error.
        return Single.fromCallable(() -> map(workOrders, dao::insertWorkOrderWithRelations));
    }

    /**
     * One row per date: the row id is derived from the date, so a newer calendar for the same
     * date replaces the stored one.
     */
    @Override
    public Single<Long> insertCalendar(String date, Calendar calendar) {
        // The row is built when the method is called, not at subscription, so the production
        // values are read from the calendar at that moment. A null date throws here directly
        // instead of through the Single.
        CalendarDb calendarDb = new CalendarDb();
        // String.hashCode() is deterministic for equal strings, so the same date text always gives
        // the same id. That is what makes a second insert for the date reach the existing row.
        calendarDb.setId(date.hashCode());
        calendarDb.setDate(date);
        calendarDb.setProductionValues(calendar.getProductionValues());
        return Single.fromCallable(() -> dao.insertCalendar(calendarDb));
    }

    @Override
    public Single<Long> editWorkOrder(AppointmentRequest appointmentRequest) {
        // The request is reduced to its service appointment, and the DAO's int result is widened
        // to long to match this method's return type.
        return Single.fromCallable(() -> (long) dao.editWorkOrderWithRelations(appointmentRequest.getServiceAppointment()));
    }

    @Override
    public Single<List<Long>> insertWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses) {
        // Statuses are converted eagerly when the method is called; the insert itself is the DAO's
        // Single.
        return dao.insertWorkOrderStatuses(map(workOrderStatuses, WorkOrderStatusMapper::convertToDbModel));
    }

    @Override
    public Flowable<WorkOrderDetails> getWorkOrderDetails(int workOrderId) {
        // Each emitted row becomes a details object wrapping the converted work order. Nothing
        // else is filled in here, so any further details have to be loaded separately.
        return dao.findWorkOrderById(workOrderId).map(item -> new WorkOrderDetails(WorkOrderMapper.toApi(item)));
    }

    @Override
    public Flowable<List<WorkOrderDetails>> getWorkOrderDetailsAsList(int workOrderId) {
        // Same wrapping as getWorkOrderDetails, applied to every element of each emitted list.
        return dao.getWorkOrderDetailsAsList(workOrderId)
                .map(list -> map(list, item -> new WorkOrderDetails(WorkOrderMapper.toApi(item))));
    }

    @Override
    public Single<List<Long>> insertUnitConditions(List<UnitCondition> unitConditions) {
        // Like the other reference-table inserts below, the rows are converted at call time and
        // the DAO's Single emits the new row ids in list order.
        return dao.insertUnitConditions(map(unitConditions, UnitConditionMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertTrapConditions(List<TrapCondition> trapConditions) {
        return dao.insertTrapConditions(map(trapConditions, TrapConditionMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertEvidences(List<Evidence> evidences) {
        return dao.insertEvidences(map(evidences, EvidenceMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertConditions(List<Condition> conditions) {
        return dao.insertConditions(map(conditions, ConditionsMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertUnitStatuses(List<UnitStatus> unitStatuses) {
        return dao.insertUnitStatuses(map(unitStatuses, UnitStatusMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertRecommendations(List<Recommendation> recommendations) {
        return dao.insertRecommendations(map(recommendations, RecommendationsMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertApplicationMethods(List<ApplicationMethod> applicationMethods) {
        return dao.insertApplicationMethods(map(applicationMethods, ApplicationMethodMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertApplicationDevices(List<ApplicationDevice> applicationDevices) {
        return dao.insertApplicationDevices(map(applicationDevices, ApplicationDeviceMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertDilutionRates(List<DilutionRate> dilutionRates) {
        return dao.insertDilutionRate(map(dilutionRates, DilutionRateMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertTargetPests(List<TargetPest> targetPests) {
        // Uses the mapper's list conversion directly instead of the per-item map helper; the
        // effect is one row per target pest.
        return dao.insertTargetPests(TargetPestsMapper.convertToDbList(targetPests));
    }

    @Override
    public Flowable<List<Evidence>> getEvidences() {
        // Reference-table reads such as this one re-run the conversion on every list the DAO
        // emits, so subscribers always see domain objects.
        return dao.getEvidences().map(EvidenceMapper::convertToApiList);
    }

    @Override
    public Flowable<List<Condition>> getConditions() {
        return dao.getConditions().map(ConditionsMapper::convertToApiList);
    }

    @Override
    public Flowable<List<Recommendation>> getRecommendations() {
        return dao.getRecommendations().map(RecommendationsMapper::convertToApiList);
    }

    @Override
    public Flowable<List<DilutionRate>> getDilutionRates() {
        return dao.getDilutionRates().map(list -> map(list, DilutionRateMapper::convertToApi));
    }

    @Override
    public Flowable<List<WorkOrderStatus>> getWorkOrderStatusesColors() {
        return dao.getWorkOrderStatuses().map(list -> map(list, WorkOrderStatusMapper::convertToApiModel));
    }

    @Override
    public Flowable<List<UnitStatus>> getUnitStatuses() {
        return dao.getUnitStatuses().map(list -> map(list, UnitStatusMapper::convertToApi));
    }

    @Override
    public Flowable<List<ApplicationMethod>> getApplicationMethods() {
        return dao.getApplicationMethods().map(list -> map(list, ApplicationMethodMapper::convertToApi));
    }

    @Override
    public Flowable<List<ApplicationDevice>> getApplicationDevices() {
        return dao.getApplicationDevices().map(list -> map(list, ApplicationDeviceMapper::convertToApi));
    }

    @Override
    public Flowable<List<TargetPest>> getTargetPests() {
        // The mapper's list conversion is used on each emitted list of target-pest rows.
        return dao.getTargetPests().map(TargetPestsMapper::convertToApList);
    }

    @Override
    public Single<List<TargetPest>> findTargetPestsByName(String name) {
        // The name is passed straight to the DAO; whether it matches exactly or partly is set by
        // the DAO query.
        return dao.findTargetPestsByName(name).map(TargetPestsMapper::convertToApList);
    }

    @Override
    public Single<TargetPest> findTargetPestById(int targetPestId) {
        // A single row is converted; an error from the DAO lookup passes through unchanged because
        // no fallback is attached here.
        return dao.findTargetPestById(targetPestId).map(TargetPestsMapper::convertToApi);
    }

    @Override
    public Single<List<Recommendation>> findRecommendationsByName(String name) {
        return dao.findRecommendationsByName(name).map(RecommendationsMapper::convertToApiList);
    }

    @Override
    public Single<List<Condition>> findConditionsByName(String name) {
        return dao.findConditionsByName(name).map(ConditionsMapper::convertToApiList);
    }

    @Override
    public Single<List<Evidence>> findEvidencesByName(String name) {
        return dao.findEvidencesByName(name).map(EvidenceMapper::convertToApiList);
    }

    @Override
    public Single<Long> insertInvoice(WorkOrder workOrder) {
        // Deferred like the other relation writes; the work order is handed to the DAO as a domain
        // object, and the DAO's long result is emitted.
        return Single.fromCallable(() -> dao.insertInvoice(workOrder));
    }

    /**
     * The list is kept as one row, so the stored list is replaced as a whole.
     */
    @Override
    public Single<Long> insertMeasurements(List<String> measurement) {
        // flatMap makes the insert wait for the delete to succeed, so the old row is gone before
        // the new one is written. If the delete fails, the insert never runs. The deleted count
        // itself is ignored.
        return dao.deleteAllMeasurements().flatMap(deleted -> dao.insertMeasurements(new MeasurementsDb(measurement)));
    }

    @Override
    public Single<List<String>> getMeasurements() {
        // The single stored row carries the whole list, and its getter returns it as the emitted
        // list of strings.
        return dao.getMeasurements().map(MeasurementsDb::getName);
    }

    @Override
    public Flowable<List<PdfForm>> getPdfFormsTemplates() {
        // PDF form templates are converted item by item on every emission.
        return dao.getPdfFormsTemplates().map(list -> map(list, PdfFormMapper::convertToApi));
    }

    @Override
    public Flowable<List<Attachment>> getAttachments(int workOrderId) {
        // Only the attachments of the given work order are read, and each emitted list is
        // converted in one mapper call.
        return dao.getAttachments(workOrderId).map(AttachmentsMapper::convertToApiList);
    }

    @Override
    public Flowable<List<UnitCondition>> getUnitConditions() {
        return dao.getUnitConditions().map(list -> map(list, UnitConditionMapper::convertToApi));
    }

    @Override
    public Flowable<List<TrapCondition>> getTrapConditions() {
        return dao.getTrapConditions().map(list -> map(list, TrapConditionMapper::convertToApi));
    }

    @Override
    public Flowable<List<BaitCondition>> getBaitConditions() {
        return dao.getBaitConditions().map(list -> map(list, BaitConditionMapper::convertToApi));
    }

    @Override
    public Flowable<List<ActivityLevel>> getActivityLevels() {
        return dao.getActivityLevels().map(list -> map(list, ActivityLevelMapper::convertToApi));
    }

    @Override
    public Flowable<List<UnitRecord>> getUnitRecords(int workOrderId) {
        // Unit records for one work order, with each emitted list converted in one mapper call.
        return dao.getUnitRecords(workOrderId).map(UnitRecordMapper::convertToApiList);
    }

    @Override
    public Single<UnitRecord> getUnitRecordById(int unitNumber) {
        // The int argument is handed to the DAO's by-id lookup as it is.
        return dao.getUnitRecordById(unitNumber).map(UnitRecordMapper::convertToApi);
    }

    @Override
    public Single<UnitRecord> getUnitRecordByUnitNumber(int workOrderId, String unitNumber) {
        // The lookup is narrowed by both the work order and the unit number string.
        return dao.getUnitRecordByUnitNumber(workOrderId, unitNumber).map(UnitRecordMapper::convertToApi);
    }

    @Override
    public Single<List<Long>> insertActivityLevels(List<ActivityLevel> activityLevels) {
        return dao.insertActivityLevels(map(activityLevels, ActivityLevelMapper::convertToDb));
    }

    @Override
    public Single<List<Long>> insertBaitConditions(List<BaitCondition> baitConditions) {
        return dao.insertBaitConditions(map(baitConditions, BaitConditionMapper::convertToDb));
    }

    @Override
    public Single<Long> insertAttachment(Attachment attachment) {
        // The attachment is converted when the method is called; the Single emits the DAO's id for
        // the new row.
        return dao.insertWorkOrderAttachment(AttachmentsMapper.convertToDb(attachment));
    }

    @Override
    public Single<List<Recommendation>> updateRecommendationsJoinWithWorkOrder(Integer id, List<Recommendation> items) {
        // Deferred until subscription; the DAO rewrites the recommendation links for the id. The
        // same list that was passed in is then emitted, not a fresh read.
        return Single.fromCallable(() -> {
            dao.updateRecommendationJoinWithWorkOrder(id, items);
            // The input list is returned as it is, so items without ids stay without ids in what
            // subscribers receive.
            return items;
        });
    }

    @Override
    public Single<List<Condition>> updateConditionsJoinWithWorkOrder(Integer workOrderId, List<Condition> items) {
        return Single.fromCallable(() -> {
            // Same pattern as the recommendation update: rewrite the links for the work order,
            // then emit the caller's own list.
            dao.updateConditionsJoinWithWorkOrder(workOrderId, items);
            return items;
        });
    }

    @Override
    public Single<List<Evidence>> updateEvidencesJoinWithInspectionRecord(Integer inspectionRecordId, List<Evidence> items) {
        return Single.fromCallable(() -> {
            // Rewrites which evidences belong to the inspection record and emits the given list;
            // deleteEvidence relies on this to drop a single link.
            dao.updateEvidencesJoinWithInspectionRecord(inspectionRecordId, items);
            return items;
        });
    }

    @Override
    public Single<List<TargetPest>> updateTargetPestsJoinWithMaterialUsage(Integer materialUsageId, List<TargetPest> items) {
        return Single.fromCallable(() -> {
            // Rewrites the target pests linked to the material usage and emits the given list.
            dao.updateTargetPestsJoinWithMaterialUsage(materialUsageId, items);
            return items;
        });
    }

    @Override
    public Single<List<LocationArea>> updateLocationAreaJoinWithMaterialUsage(Integer materialUsageId, List<LocationArea> items) {
        return Single.fromCallable(() -> {
            // Rewrites the location areas linked to the material usage and emits the given list.
            dao.updateLocationAreasJoinWithMaterialUsage(materialUsageId, items);
            return items;
        });
    }

    /**
     * The three ids are the usage's parent keys (work order, unit record, inspection record);
     * callers pass the one that applies.
     */
    @Override
    public Single<Long> insertMaterialUsage(MaterialUsage materialUsage, Integer applicationDeviceId, Integer applicationMethodId, Integer dilutionId) {
        // Deferred insert through the DAO's relation method; the three ids are passed through in
        // the same order they arrive.
        return Single.fromCallable(() -> dao.insertMaterialUsageWithRelations(materialUsage, applicationDeviceId, applicationMethodId, dilutionId));
    }

    @Override
    public Single<Integer> editMaterialUsage(MaterialUsage materialUsage, Integer applicationDeviceId, Integer applicationMethodId, Integer dilutionId) {
        // Deferred like the insert, with the same argument order, emitting the DAO's int result.
        return Single.fromCallable(() -> dao.editMaterialUsageWithRelations(materialUsage, applicationDeviceId, applicationMethodId, dilutionId));
    }

    @Override
    public Single<Integer> deleteMaterialUsage(int workOrderId, MaterialUsage materialUsage) {
        // The row is built from the usage and the work order id, with null for the two remaining
        // mapper arguments, before the DAO deletes it.
        return dao.deleteMaterialUsage(MaterialUsageMapper.toDb(materialUsage, workOrderId, null, null));
    }

    @Override
    public Single<Integer> saveFinishedTime(int workOrderId, String finishedTime) {
        // Writes the finished time straight to the work order's row; the string is stored in
        // whatever format the caller passes.
        return dao.saveFinishedTime(workOrderId, finishedTime);
    }

    @Override
    public Single<Integer> saveStartedTime(int workOrderId, String startedTime) {
        // Writes the started time the same way as saveFinishedTime.
        return dao.saveStartedTime(workOrderId, startedTime);
    }

    /**
     * The signature image path is stored as the customer's signature; the schema has no column
     * for the signer's name.
     */
    @Override
    public Single<Integer> saveCoordinateSignature(int workOrderId, String filePath, String signerName) {
        // Only the work order id and the file path reach the DAO.
        return dao.saveCustomerSignature(workOrderId, filePath);
    }

    @Override
    public Single<Integer> editUnitInspection(UnitInspectionRequest unitInspectionRequest) {
        // Only the unit record is taken from the request; the rest of the request is not read
        // here.
        return Single.fromCallable(() -> dao.editUnitRecordWithRelations(unitInspectionRequest.getUnitRecord()));
    }

    @Override
    public Single<Long> addUnitInspection(UnitInspectionRequest unitInspectionRequest) {
        // Deferred insert of the unit record through the relation method; the Single emits the
        // DAO's long id.
        return Single.fromCallable(() -> dao.insertUnitRecordWithRelations(unitInspectionRequest.getUnitRecord()));
    }

    @Override
    public Single<Integer> deleteUnitInspection(UnitRecord unitRecord) {
        // The unit record is converted to its row before the DAO deletes it.
        return dao.deleteUnitRecord(UnitRecordMapper.convertToDb(unitRecord));
    }

    @Override
    public Single<List<Long>> insertPdfFormsTemplates(List<PdfForm> pdfForms) {
        // Templates are converted eagerly, and the DAO's Single emits the new row ids in list
        // order.
        return dao.insertPdfFormsTemplates(map(pdfForms, PdfFormMapper::convertToDb));
    }

    /**
     * Callers pass wind direction, wind speed, temperature and the enclosed square feet, in that
     * order.
     */
    @Override
    public Single<Integer> saveEnvironment(int workOrderId, String windDirection, String windSpeed, String temperature, String squareFeet) {
        // The four strings go to the DAO in the same order they are received, and it writes them
        // onto the work order row.
        return dao.addEnvironmentToWorkOrder(workOrderId, windDirection, windSpeed, temperature, squareFeet);
    }

    @Override
    public Single<Integer> saveNotes(int workOrderId, String notes) {
        // Notes and private notes are written by separate DAO calls, so saving one leaves the
        // other unchanged.
        return dao.saveNotes(workOrderId, notes);
    }

    @Override
    public Single<Integer> savePrivateNotes(int workOrderId, String privateNotes) {
        return dao.savePrivateNotes(workOrderId, privateNotes);
    }

    @Override
    public Single<Integer> deletePestActivity(int unitInspectionId, PestActivity pestActivity) {
        // The pest activity alone is converted and handed to the DAO for deletion.
        return dao.deletePestActivity(PestActivityMapper.convertToDb(pestActivity));
    }

    @Override
    public Single<Integer> deleteAllActivityLevels() {
        // Each deleteAll method below clears one reference table and emits the DAO's count of
        // removed rows.
        return dao.deleteAllActivityLevels();
    }

    @Override
    public Single<Integer> deleteAllBaitConditions() {
        return dao.deleteAllBaitConditions();
    }

    @Override
    public Single<Integer> deleteAllConditions() {
        return dao.deleteAllConditions();
    }

    @Override
    public Single<Integer> deleteAllDilutionRates() {
        return dao.deleteAllDilutionRates();
    }

    @Override
    public Single<Integer> deleteAllEvidences() {
        return dao.deleteAllEvidences();
    }

    @Override
    public Single<Integer> deleteAllRecommendations() {
        return dao.deleteAllRecommendations();
    }

    @Override
    public Single<Integer> deleteAllMeasurements() {
        // The same call insertMeasurements makes before writing a new list.
        return dao.deleteAllMeasurements();
    }

    @Override
    public Single<Integer> deleteAllPdfFormsTemplates() {
        return dao.deleteAllPdfFormsTemplates();
    }

    @Override
    public Single<Integer> deleteAllTargetPests() {
        return dao.deleteAllTargetPests();
    }

    @Override
    public Single<Integer> deleteAllTrapConditions() {
        return dao.deleteAllTrapConditions();
    }

    @Override
    public Single<Integer> deleteAllUnitConditions() {
        return dao.deleteAllUnitConditions();
    }

    @Override
    public Single<Integer> deleteAllUnitStatuses() {
        return dao.deleteAllUnitStatuses();
    }

    @Override
    public Single<Integer> deleteAllWorkOrderStatuses() {
        return dao.deleteAllWorkOrderStatuses();
    }

    @Override
    public Single<Integer> deleteAllApplicationMethods() {
        return dao.deleteAllApplicationMethods();
    }

    @Override
    public Single<Integer> deleteAllApplicationDevices() {
        return dao.deleteAllApplicationDevices();
    }

    @Override
    public Single<Long> saveDeviceInspection(int workOrderId, InspectionRecordRequest inspectionRecordRequest) {
        // Deferred insert of the inspection record under the work order, through the DAO's
        // relation method.
        return Single.fromCallable(() -> dao.insertInspectionRecordWithRelations(workOrderId, inspectionRecordRequest.getInspectionRecord()));
    }

    /**
     * Callers pass the work order id as the first argument.
     */
    @Override
    public Single<Integer> editDeviceInspection(int deviceInspectionId, InspectionRecordRequest inspectionRecordRequest) {
        // The first argument is forwarded to the DAO's relation method unchanged, ahead of the
        // inspection record taken from the request.
        return Single.fromCallable(() -> dao.editInspectionRecordWithRelations(deviceInspectionId, inspectionRecordRequest.getInspectionRecord()));
    }

    @Override
    public Single<Long> addTargetPest(TargetPestRequest targetPest) {
        // The request is unwrapped to its target pest before conversion; the Single emits the new
        // row id.
        return dao.insertTargetPest(TargetPestsMapper.convertToDb(targetPest.getTargetPest()));
    }

    @Override
    public Single<Integer> deleteDeviceInspection(int accountId, InspectionRecord item) {
        // The account id is part of the row conversion, so the row handed to the DAO for deletion
        // carries it.
        return dao.deleteInspectionRecord(InspectionRecordMapper.convertToDb(item, accountId));
    }

    @Override
    public Single<Integer> deletePestRecord(int deviceInspectionId, PestsRecord item) {
        // The device-inspection id goes into the converted row as its parent key before the
        // delete.
        return dao.deletePestRecord(PestRecordMapper.convertToDb(item, deviceInspectionId));
    }

    /**
     * Unlinks the evidence from the inspection record; the evidence itself stays in the list of
     * choices. Emits the number of links removed.
     */
    @Override
    public Single<Integer> deleteEvidence(int deviceInspectionId, Evidence item) {
        // Reads the current record first, because the link table is rewritten as a whole rather
        // than one link being removed.
        return dao.getInspectedDeviceById(deviceInspectionId).map(record -> {
            List<Evidence> remaining = new ArrayList<>();
            // Every linked evidence whose id differs from the item's is kept and converted back to
            // a domain object for the rewrite.
            for (EvidenceDb evidenceDb : record.getEvidences()) {
                if (evidenceDb.getId() != item.getId()) {
                    remaining.add(EvidenceMapper.convertToApi(evidenceDb));
                }
            }
            // Runs inside map, so the rewrite happens on the thread that delivers the record; if
            // it throws, the Single signals the error instead of a count.
            dao.updateEvidencesJoinWithInspectionRecord(deviceInspectionId, remaining);
            // Example: three links with one match leave two, so 3 - 2 = 1 is emitted. If nothing
            // matches, the same list is written back and 0 is emitted. Two links with the same id
            // are both dropped, giving 2.
            return record.getEvidences().size() - remaining.size();
        });
    }

    @Override
    public Single<WorkOrderPdfForm> findWorkOrderPdfFormByIdAndWorkOrderId(int id, int workOrderId) {
        // Both ids must match for the DAO to return the form, and the row is converted to its
        // domain form.
        return dao.findWorkOrderPdfFormByIdAndWorkOrderId(id, workOrderId).map(WorkOrderPdfFormMapper::convertToApi);
    }

    @Override
    public Flowable<List<WorkOrderPdfForm>> getWorkOrderPdfForms(int workOrderId) {
        // Each emitted list of the work order's PDF forms is converted in one mapper call.
        return dao.getWorkOrdersPdfForms(workOrderId).map(WorkOrderPdfFormMapper::convertToApiList);
    }

    @Override
    public Flowable<List<PhotoAttachment>> getPhotoAttachments(int workOrderId) {
        // Photo attachments of one work order, converted one list per emission.
        return dao.getPhotoAttachments(workOrderId).map(PhotoAttachmentMapper::convertToApiList);
    }

    /**
     * Callers pass the server id, the local id of the stored row and the server's created and
     * updated times.
     */
    @Override
    public Single<Integer> updateTargetPest(int id, String localId, String createdAt, String updatedAt) {
        // The four values are forwarded to the DAO in the order received, and its count of updated
        // rows is emitted.
        return dao.updateTargetPestByLocalId(id, localId, createdAt, updatedAt);
    }

    /**
     * Callers pass the customer's signature, then the technician's; a null one is left as it is.
     */
    @Override
    public Single<Integer> saveSignatureWithCoordinates(int workOrderId, String signature, String coordinate) {
        // A null signature skips the DAO and emits 0, so the technician step below can still chain
        // on it.
        Single<Integer> customer = signature == null ? Single.just(0) : dao.saveCustomerSignature(workOrderId, signature);
        // With both values present, the technician's signature is saved only after the customer's
        // write succeeds, and the technician's count is emitted. The customer's count is dropped.
        // With both null, the result is just 0 and nothing is written.
        return coordinate == null ? customer : customer.flatMap(saved -> dao.saveTechnicianSignature(workOrderId, coordinate));
    }
}
