/*
 * Stores work orders and their child records: line items, invoices, material usages with
 * target-pest and location-area links, unit and device inspection records with pest rows and
 * evidence links, photos, PDF forms, attachments, technicians, recommendations and conditions. It
 * also has get, delete-all and bulk-insert methods for many flat tables. Most members are abstract
 * and return RxJava streams or plain values; the concrete methods combine the synchronous ones
 * into writes that span several tables. insertWorkOrderWithRelations writes the work-order row
 * first and then each child table, using the ids already set on the domain objects. The
 * update*Join* methods replace a set of links by deleting every join for the owner and then
 * inserting one row per selected item.
 */
package com.melvizo.data.workorders;

import com.melvizo.data.calendar.CalendarDb;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.BaseDao;
import com.melvizo.data.invoices.InvoiceDao;
import com.melvizo.data.line_items.LineItemDb;
import com.melvizo.data.line_items.LineItemMapper;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.service_technicians.JoinWorkOrderToServiceTechnician;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;
import com.melvizo.data.workorders.attachments.AttachmentDb;
import com.melvizo.data.workorders.attachments.AttachmentsMapper;
import com.melvizo.data.workorders.conditions.ConditionDb;
import com.melvizo.data.workorders.conditions.JoinWorkOrderToCondition;
import com.melvizo.data.workorders.device_inspection.InspectionRecordDb;
import com.melvizo.data.workorders.device_inspection.InspectionRecordMapper;
import com.melvizo.data.workorders.device_inspection.InspectionRecordWithRelations;
import com.melvizo.data.workorders.device_inspection.bait_condition.BaitConditionDb;
import com.melvizo.data.workorders.device_inspection.evidence.EvidenceDb;
import com.melvizo.data.workorders.device_inspection.evidence.JoinInspectionRecordToEvidence;
import com.melvizo.data.workorders.device_inspection.pest_record.PestRecordDb;
import com.melvizo.data.workorders.device_inspection.pest_record.PestRecordMapper;
import com.melvizo.data.workorders.device_inspection.trap_condition.TrapConditionDb;
import com.melvizo.data.workorders.location_type.JoinMaterialUsageToLocationArea;
import com.melvizo.data.workorders.location_type.LocationAreaDb;
import com.melvizo.data.workorders.material_usage.MaterialUsageDb;
import com.melvizo.data.workorders.material_usage.MaterialUsageMapper;
import com.melvizo.data.workorders.material_usage.MaterialUsageWithRelations;
import com.melvizo.data.workorders.material_usage.application_devices.ApplicationDeviceDb;
import com.melvizo.data.workorders.material_usage.application_methods.ApplicationMethodDb;
import com.melvizo.data.workorders.material_usage.dilution_rates.DilutionRateDb;
import com.melvizo.data.workorders.material_usage.messurments.MeasurementsDb;
import com.melvizo.data.workorders.pdf_forms.WorkOrderPdfFormDb;
import com.melvizo.data.workorders.pdf_forms.WorkOrderPdfFormMapper;
import com.melvizo.data.workorders.pdf_forms.templates.PdfFormDb;
import com.melvizo.data.workorders.photos.PhotoAttachmentDb;
import com.melvizo.data.workorders.photos.PhotoAttachmentMapper;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.data.workorders.recommendations.JoinWorkOrderToRecommendation;
import com.melvizo.data.workorders.recommendations.RecommendationDb;
import com.melvizo.data.workorders.status.WorkOrdersStatusDb;
import com.melvizo.data.workorders.target_pests.JoinMaterialUsageToTargetPests;
import com.melvizo.data.workorders.target_pests.TargetPestDb;
import com.melvizo.data.workorders.unit_inspection.UnitRecordDb;
import com.melvizo.data.workorders.unit_inspection.UnitRecordMapper;
import com.melvizo.data.workorders.unit_inspection.UnitRecordWithRelations;
import com.melvizo.data.workorders.unit_inspection.activity_level.ActivityLevelDb;
import com.melvizo.data.workorders.unit_inspection.pest_activity.PestActivityDb;
import com.melvizo.data.workorders.unit_inspection.pest_activity.PestActivityMapper;
import com.melvizo.data.workorders.unit_inspection.unit_condition.UnitConditionDb;
import com.melvizo.data.workorders.unit_inspection.unit_status.UnitStatusDb;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is abstract, so a subclass supplies every abstract query. insertSync and editSync are
 * not declared here, so they come from BaseDao<WorkOrderDb>, and the composite methods use them
 * for the work-order row itself.
 */
public abstract class WorkOrdersDao implements BaseDao<WorkOrderDb> {

    /**
     * These four sibling DAOs are taken once from the same AppDatabase. The composite writes use
     * them to store line items, invoices, photos and technicians without the caller passing those
     * DAOs in.
     */
    private final LineItemsDao lineItemsDao;
    private final InvoiceDao invoiceDao;
    private final WorkOrdersPhotosDao photosDao;
    private final ServiceTechnicianDao serviceTechnicianDao;

    /**
     * The four getters are called during construction, so the AppDatabase passed in must already
     * be able to hand out these DAOs at that point.
     */
    public WorkOrdersDao(AppDatabase appDatabase) {
        lineItemsDao = appDatabase.lineItemsDao();
        invoiceDao = appDatabase.invoiceDao();
        photosDao = appDatabase.workOrdersPhotosDao();
        serviceTechnicianDao = appDatabase.serviceTechnicianDao();
    }

    // region work orders
    public abstract Flowable<List<WorkOrderWithRelations>> findAll();

    /**
     * A Flowable can emit many times, so subscribers get a stream of lists rather than one result.
     * The Single lookups further down emit once.
     */
    public abstract Flowable<List<WorkOrderWithRelations>> getWorkOrderByDate(String date);

    public abstract Flowable<List<WorkOrderWithRelations>> getWorkOrderDetailsAsList(int id);

    public abstract Flowable<WorkOrderWithRelations> findWorkOrderById(int id);

    /**
     * A Single emits exactly one value or an error, so this gives a one-off snapshot rather than
     * updates. The reference date is passed in as a string.
     */
    public abstract Single<List<WorkOrderWithRelations>> findWorkOrdersOlderThanTwoWeeks(String date);

    /**
     * Each save* method takes the work-order id and one string value and reports an Integer
     * through a Single. The started and finished times are strings too, so their format is
     * whatever the caller passes.
     */
    public abstract Single<Integer> saveCustomerSignature(int workOrderId, String customerSignature);

    public abstract Single<Integer> saveTechnicianSignature(int workOrderId, String technicianSignature);

    public abstract Single<Integer> saveNotes(int workOrderId, String notes);

    public abstract Single<Integer> savePrivateNotes(int workOrderId, String privateNotes);

    public abstract Single<Integer> saveStartedTime(int workOrderId, String startedTime);

    public abstract Single<Integer> saveFinishedTime(int workOrderId, String finishedTime);

// endregion

    // region attachments

    public abstract Flowable<List<AttachmentDb>> getAttachments(int workOrderId);

    public abstract Single<Integer> deleteAttachment(int id);

    /**
     * This async single insert returns the new key as a Long. The plain-List Sync variant below is
     * the one the composite insert and edit methods call, because they run as one synchronous
     * sequence.
     */
    public abstract Single<Long> insertWorkOrderAttachment(AttachmentDb attachmentDb);

    /**
     * This returns the keys directly instead of through a Single, so it completes on the calling
     * thread before the composite method continues.
     */
    public abstract List<Long> insertWorkOrderAttachmentsSync(List<AttachmentDb> attachmentDbList);

// endregion

    // region location area

    public abstract Single<Long> insertLocationArea(LocationAreaDb locationAreaDb);

    /**
     * insertMaterialUsageRelations and updateLocationAreasJoinWithMaterialUsage call this once per
     * selected area.
     */
    public abstract void insertJoinMaterialUsageToLocationArea(JoinMaterialUsageToLocationArea join);

// endregion

    // region target pest

    public abstract Single<Long> insertTargetPest(TargetPestDb targetPest);

    public abstract Single<List<Long>> insertTargetPests(List<TargetPestDb> targetPests);

    public abstract Flowable<List<TargetPestDb>> getTargetPests();

    public abstract Single<List<TargetPestDb>> findTargetPestsByName(String name);

    public abstract Single<TargetPestDb> findTargetPestById(int id);

    public abstract Single<Integer> deleteAllTargetPests();

    public abstract Single<Integer> updateTargetPestByLocalId(int id, String localId, String createdAt, String updatedAt);

    /**
     * Both updateTargetPestsJoinWithMaterialUsage and insertMaterialUsageRelations add target-pest
     * links through this one method.
     */
    public abstract void insertJoinMaterialUsageToTargetPests(JoinMaterialUsageToTargetPests join);

    /**
     * Replaces the whole target-pest set of one material usage: first every existing join for it
     * is deleted, then one join per selected item is inserted. For example, old links {3, 5} and a
     * selection of pest type ids [5, 8] end up as exactly {5, 8}. An empty list leaves no links. A
     * null materialUsageId fails when it is unboxed for the delete, and a null list fails in the
     * loop.
     */
    public void updateTargetPestsJoinWithMaterialUsage(Integer materialUsageId, List<TargetPest> selectedItems) {
        deleteJoinMaterialUsageToTargetPestByMaterialUsageId(materialUsageId);
        for (TargetPest targetPest : selectedItems) {
            JoinMaterialUsageToTargetPests join = new JoinMaterialUsageToTargetPests();
            // The join stores the pest type id rather than a TargetPest row id, as
            // insertMaterialUsageRelations does, so both paths key the join the same way.
            join.setTargetPestId(targetPest.getPestTypeId());
            join.setMaterialUsageId(materialUsageId);
            insertJoinMaterialUsageToTargetPests(join);
        }
    }

    /**
     * This is protected because it is only meaningful as the first half of the replace in
     * updateTargetPestsJoinWithMaterialUsage.
     */
    protected abstract void deleteJoinMaterialUsageToTargetPestByMaterialUsageId(int materialUsageId);


    // endregion

    // region recommendation

    public abstract Single<List<Long>> insertRecommendations(List<RecommendationDb> recommendations);

    /**
     * This sync form is called once per item inside loops, both by
     * updateRecommendationJoinWithWorkOrder and by insertRecommendationsForWorkOrder.
     */
    public abstract void insertJoinWorkOrderToRecommendationSync(JoinWorkOrderToRecommendation join);

    public abstract Flowable<List<RecommendationDb>> getRecommendations();

    public abstract Single<List<RecommendationDb>> findRecommendationsByName(String name);

    public abstract Single<Integer> deleteAllRecommendations();

    // endregion

    // region history

    public void updateRecommendationJoinWithWorkOrder(Integer workOrderId, List<Recommendation> selectedRecommendations) {
        // The delete must come before the loop; otherwise recommendations that are no longer
        // selected would keep their join rows next to the new ones.
        deleteJoinWorkOrderToRecommendationByWorkOrderId(workOrderId);
        for (Recommendation recommendation : selectedRecommendations) {
            JoinWorkOrderToRecommendation join = new JoinWorkOrderToRecommendation();
            join.setRecommendationId(recommendation.getId());
            join.setWorkOrderId(workOrderId);
            insertJoinWorkOrderToRecommendationSync(join);
        }
    }

    /**
     * This delete only serves the replace in updateRecommendationJoinWithWorkOrder, so it is
     * protected.
     */
    protected abstract void deleteJoinWorkOrderToRecommendationByWorkOrderId(int workOrderId);
    // endregion

    // region conditions

    public abstract Single<List<Long>> insertConditions(List<ConditionDb> conditions);

    public abstract void insertJoinWorkOrderToConditionSync(JoinWorkOrderToCondition join);

    public abstract Flowable<List<ConditionDb>> getConditions();

    public abstract Single<List<ConditionDb>> findConditionsByName(String name);

    public abstract Single<Integer> deleteAllConditions();


    /**
     * Uses the same delete-then-insert pattern as the recommendation joins, so the work order ends
     * up linked to exactly the given condition ids. An empty list removes all of its condition
     * links.
     */
    public void updateConditionsJoinWithWorkOrder(Integer workOrderId, List<Condition> selectedConditions) {
        deleteJoinWorkOrderToConditionByWorkOrderId(workOrderId);
        for (Condition condition : selectedConditions) {
            JoinWorkOrderToCondition join = new JoinWorkOrderToCondition();
            join.setConditionId(condition.getId());
            join.setWorkOrderId(workOrderId);
            insertJoinWorkOrderToConditionSync(join);
        }
    }

    /**
     * This is protected because outside callers replace condition links through
     * updateConditionsJoinWithWorkOrder instead.
     */
    protected abstract void deleteJoinWorkOrderToConditionByWorkOrderId(int workOrderId);


    // endregion

    // region unit

    public abstract Flowable<List<UnitRecordWithRelations>> getUnitRecords(int workOrderId);

    public abstract Single<UnitRecordWithRelations> getUnitRecordById(int id);

    /**
     * The unit row is inserted first because its generated key is the parent id for the child
     * rows. If the insert returns 12, every material usage and pest activity written by
     * insertUnitRecordRelations carries unit record id 12, and 12 is returned.
     */
    public Long insertUnitRecordWithRelations(UnitRecord unitRecord) {
        Long unitRecordId = insertUnitRecordSync(UnitRecordMapper.convertToDb(unitRecord));

        insertUnitRecordRelations(unitRecord, unitRecordId);

        return unitRecordId;
    }

    public abstract Single<UnitRecordWithRelations> getUnitRecordByUnitNumber(int workOrderId, String unitNumber);

    /**
     * An edit yields no new key, so the children are keyed by the id already on unitRecord. The
     * method returns editUnitRecordSync's Integer, not that id.
     */
    public Integer editUnitRecordWithRelations(UnitRecord unitRecord) {
        Integer unitRecordId = editUnitRecordSync(UnitRecordMapper.convertToDb(unitRecord));

        // The double cast turns the record's id into the Long that insertUnitRecordRelations
        // expects.
        insertUnitRecordRelations(unitRecord, (long) (int) unitRecord.getId());

        return unitRecordId;
    }


    /**
     * Each material usage is inserted as a new row whose only parent is this unit record, and all
     * pest activities go in as one batch tagged with the same id. A null list skips its part.
     * Earlier rows for the record are not cleared here, so on an edit the given rows are added
     * alongside any stored ones.
     */
    private void insertUnitRecordRelations(UnitRecord unitRecord, Long unitRecordId) {
        if (unitRecord.getMaterialUsages() != null) {
            for (MaterialUsage materialUsage : unitRecord.getMaterialUsages()) {
                // intValue narrows the Long key, so this assumes keys stay within the int range
                // the mappers and join setters use.
                insertMaterialUsageWithRelations(materialUsage, null, unitRecordId.intValue(), null);
            }
        }

        if (unitRecord.getPestsActivities() != null) {
            List<PestActivityDb> pestActivities = new ArrayList<>(unitRecord.getPestsActivities().size());

            pestActivities.addAll(PestActivityMapper.convertToDbList(unitRecord.getPestsActivities(), unitRecordId.intValue()));

            insertPestActivitiesSync(pestActivities);
        }
    }

    /**
     * Returns the generated key directly. insertUnitRecordWithRelations depends on this to key the
     * child rows.
     */
    public abstract Long insertUnitRecordSync(UnitRecordDb unitRecordDb);

    public abstract Integer editUnitRecordSync(UnitRecordDb unitRecordDb);

    /**
     * This batch form is used by insertWorkOrderWithRelations, which ignores the returned keys and
     * relies on ids already set on each UnitRecord.
     */
    public abstract List<Long> insertUnitRecordsSync(List<UnitRecordDb> unitRecordsDb);

    public abstract Single<Integer> deleteUnitRecord(UnitRecordDb unitRecordDb);

    // endregion

    // region device inspection record

    public abstract Flowable<List<InspectionRecordWithRelations>> getInspectedDevices(int workOrderId);

    public abstract Single<InspectionRecordWithRelations> getInspectedDeviceById(int id);

    /**
     * The workOrderId is given to the mapper because the inspection row itself points at its work
     * order. The generated key then becomes the parent id for the material usages, evidence joins
     * and pest records.
     */
    public Long insertInspectionRecordWithRelations(int workOrderId, InspectionRecord inspectionRecord) {
        Long inspectedDeviceId = insertInspectionRecordSync(InspectionRecordMapper.convertToDb(inspectionRecord, workOrderId));

        insertInspectionRecordRelations(inspectionRecord, inspectedDeviceId);

        return inspectedDeviceId;
    }


    /**
     * This mirrors editUnitRecordWithRelations: the relations are keyed by the record's existing
     * id, and the edit's Integer result is returned.
     */
    public Integer editInspectionRecordWithRelations(int workOrderId, InspectionRecord inspectionRecord) {
        Integer inspectedDeviceId = editInspectionRecordSync(InspectionRecordMapper.convertToDb(inspectionRecord, workOrderId));

        insertInspectionRecordRelations(inspectionRecord, (long) (int) inspectionRecord.getId());

        return inspectedDeviceId;
    }

    /**
     * Material usages and pest records are inserted as given, while evidence links are replaced.
     * Example: stored evidence {2, 4} plus getEvidences() returning [4, 7] leaves links {4, 7}.
     */
    private void insertInspectionRecordRelations(InspectionRecord inspectionRecord, Long inspectedDeviceId) {
        if (inspectionRecord.getMaterialUsages() != null) {

            for (MaterialUsage materialUsage : inspectionRecord.getMaterialUsages()) {
                insertMaterialUsageWithRelations(materialUsage, null, null, inspectedDeviceId.intValue());
            }
        }

        // This delete runs before the null check, so a record whose evidence list is null ends up
        // with no evidence links at all. On a fresh insert it finds nothing to delete.
        deleteJoinInspectionRecordToEvidenceByInspectionRecordId(inspectedDeviceId.intValue());
        if (inspectionRecord.getEvidences() != null) {
            for (Evidence evidence : inspectionRecord.getEvidences()) {
                JoinInspectionRecordToEvidence join = new JoinInspectionRecordToEvidence();
                join.setInspectionRecordId(inspectedDeviceId.intValue());
                join.setEvidenceId(evidence.getId());
                insertJoinInspectionRecordToEvidence(join);
            }
        }

        if (inspectionRecord.getPestsRecords() != null) {
            List<PestRecordDb> pestRecords = new ArrayList<>(inspectionRecord.getPestsRecords().size());

            pestRecords.addAll(PestRecordMapper.convertToDbList(inspectionRecord.getPestsRecords(), inspectedDeviceId.intValue()));

            insertPestRecordsSync(pestRecords);
        }
    }

    /**
     * The returned key is what insertInspectionRecordWithRelations passes on as the parent id.
     */
    public abstract Long insertInspectionRecordSync(InspectionRecordDb inspectionRecordDb);

    public abstract Integer editInspectionRecordSync(InspectionRecordDb inspectionRecordDb);

    /**
     * insertWorkOrderWithRelations ignores these keys; its later inserts use
     * inspectionRecord.getId() instead.
     */
    public abstract List<Long> insertInspectionRecordsSync(List<InspectionRecordDb> inspectionRecordsDb);

    public abstract Single<Integer> deleteInspectionRecord(InspectionRecordDb inspectionRecordDb);
    // endregion

    // region evidence

    public abstract Flowable<List<EvidenceDb>> getEvidences();

    public abstract Single<List<EvidenceDb>> findEvidencesByName(String name);

    public abstract Single<Integer> deleteEvidence(EvidenceDb evidenceDb);

    /**
     * Both insertInspectionRecordRelations and updateEvidencesJoinWithInspectionRecord call this
     * before adding evidence joins.
     */
    protected abstract void deleteJoinInspectionRecordToEvidenceByInspectionRecordId(int inspectionRecordId);

    public abstract Single<Integer> deleteAllEvidences();

    public abstract Single<List<Long>> insertEvidences(List<EvidenceDb> evidences);

    public abstract void insertJoinInspectionRecordToEvidence(JoinInspectionRecordToEvidence join);

    /**
     * Replaces the evidence links of one inspection record with the given list. A null
     * inspectionRecordId fails on unboxing, and a null list fails in the loop after the delete has
     * already run.
     */
    public void updateEvidencesJoinWithInspectionRecord(Integer inspectionRecordId, List<Evidence> selectedEvidences) {

        deleteJoinInspectionRecordToEvidenceByInspectionRecordId(inspectionRecordId);

        for (Evidence evidence : selectedEvidences) {
            JoinInspectionRecordToEvidence join = new JoinInspectionRecordToEvidence();
            join.setInspectionRecordId(inspectionRecordId);
            join.setEvidenceId(evidence.getId());
            insertJoinInspectionRecordToEvidence(join);
        }

    }

    // endregion

    // region pest record

    public abstract List<Long> insertPestRecordsSync(List<PestRecordDb> pestRecordsDb);

    public abstract Single<Integer> deletePestRecord(PestRecordDb pestRecordDb);

    // endregion

    // region pest activity

    public abstract List<Long> insertPestActivitiesSync(List<PestActivityDb> pestActivitiesDb);

    public abstract Single<Integer> deletePestActivity(PestActivityDb pestActivityDb);

    // endregion

    // region material usage

    public abstract Maybe<List<MaterialUsageWithRelations>> findMaterialUsagesByMaterialId(int activeIngredientId);

    /**
     * Unlike the Maybe lookup above, which may finish with no value, this Single must produce one
     * MaterialUsageWithRelations or an error.
     */
    public abstract Single<MaterialUsageWithRelations> findMaterialUsageById(int materialUsageId);

    public abstract Single<Integer> deleteMaterialUsage(MaterialUsageDb db);

    /**
     * Callers in this class pass exactly one non-null parent id: the edit paths pass the work
     * order, insertUnitRecordRelations the unit record, and insertInspectionRecordRelations the
     * inspection record. The mapper writes all three, with the other two left null.
     */
    public Long insertMaterialUsageWithRelations(MaterialUsage materialUsage, Integer workOrderId, Integer unitRecordId, Integer inspectionRecordId) {
        Long materialUsageId = insertMaterialUsageSync(MaterialUsageMapper.toDb(materialUsage, workOrderId, unitRecordId, inspectionRecordId));

        // This overwrites the id on the caller's object with the new key. It must happen before
        // insertMaterialUsageRelations, which reads getId(): if the insert returns 42, every
        // target-pest and location-area join gets material usage id 42.
        materialUsage.setId(materialUsageId.intValue());

        insertMaterialUsageRelations(materialUsage);

        return materialUsageId;
    }

    /**
     * No setId happens here, so the join rows use the id already on materialUsage. Existing joins
     * are not deleted; to replace them, use the update*JoinWithMaterialUsage methods.
     */
    public Integer editMaterialUsageWithRelations(MaterialUsage materialUsage, Integer workOrderId, Integer unitRecordId, Integer inspectionRecordId) {
        Integer materialUsageId = editMaterialUsageSync(MaterialUsageMapper.toDb(materialUsage, workOrderId, unitRecordId, inspectionRecordId));

        insertMaterialUsageRelations(materialUsage);

        return materialUsageId;
    }

    /**
     * Reads only materialUsage.getId(), so callers must set that id first. A null target-pest or
     * location-area list skips that part, and a duplicate entry causes a second insert call for
     * the same pair.
     */
    private void insertMaterialUsageRelations(MaterialUsage materialUsage) {
        if (materialUsage.getTargetPests() != null) {
            for (TargetPest targetPest : materialUsage.getTargetPests()) {
                JoinMaterialUsageToTargetPests join = new JoinMaterialUsageToTargetPests();
                join.setTargetPestId(targetPest.getPestTypeId());
                join.setMaterialUsageId(materialUsage.getId());
                insertJoinMaterialUsageToTargetPests(join);
            }
        }
        if (materialUsage.getLocationAreas() != null) {
            for (LocationArea locationArea : materialUsage.getLocationAreas()) {
                JoinMaterialUsageToLocationArea join = new JoinMaterialUsageToLocationArea();
                join.setLocationAreaId(locationArea.getId());
                join.setMaterialUsageId(materialUsage.getId());
                insertJoinMaterialUsageToLocationArea(join);
            }
        }
    }

    /**
     * The batch insert's keys are discarded by insertWorkOrderWithRelations, which then writes
     * joins using the ids already on each MaterialUsage.
     */
    public abstract List<Long> insertMaterialUsagesSync(List<MaterialUsageDb> materialUsagesDb);

    public abstract Long insertMaterialUsageSync(MaterialUsageDb materialUsageDb);

    public abstract Integer editMaterialUsageSync(MaterialUsageDb materialUsageDb);

    /**
     * Uses the same replace as the target-pest joins: all location-area links of the usage are
     * deleted, then one link per selected area is inserted, so an empty list clears them all.
     */
    public void updateLocationAreasJoinWithMaterialUsage(Integer materialUsageId, List<LocationArea> selectedItems) {
        deleteJoinMaterialUsageToLocationAreaByMaterialUsageId(materialUsageId);
        for (LocationArea locationArea : selectedItems) {
            JoinMaterialUsageToLocationArea join = new JoinMaterialUsageToLocationArea();
            join.setLocationAreaId(locationArea.getId());
            join.setMaterialUsageId(materialUsageId);
            insertJoinMaterialUsageToLocationArea(join);
        }
    }

    /**
     * This is protected because it only serves as the first half of
     * updateLocationAreasJoinWithMaterialUsage.
     */
    protected abstract void deleteJoinMaterialUsageToLocationAreaByMaterialUsageId(int materialUsageId);

    // endregion

    // region material Unit status

    public abstract Flowable<List<UnitStatusDb>> getUnitStatuses();

    /**
     * Each flat table here has a delete-all and a bulk insert as separate Singles, so replacing
     * its contents means subscribing to the delete and then the insert, in that order.
     */
    public abstract Single<Integer> deleteAllUnitStatuses();

    public abstract Single<List<Long>> insertUnitStatuses(List<UnitStatusDb> materialUnitStatusDb);


    // endregion

    // region unit conditions

    public abstract Flowable<List<UnitConditionDb>> getUnitConditions();

    public abstract Single<Integer> deleteAllUnitConditions();

    public abstract Single<List<Long>> insertUnitConditions(List<UnitConditionDb> unitConditionDb);

    // endregion

    // region activity levels

    public abstract Flowable<List<ActivityLevelDb>> getActivityLevels();

    public abstract Single<Integer> deleteAllActivityLevels();

    public abstract Single<List<Long>> insertActivityLevels(List<ActivityLevelDb> unitConditionDb);

    // endregion

    // region work order status

    public abstract Flowable<List<WorkOrdersStatusDb>> getWorkOrderStatuses();

    public abstract Single<Integer> deleteAllWorkOrderStatuses();

    public abstract Single<List<Long>> insertWorkOrderStatuses(List<WorkOrdersStatusDb> materialUnitStatusDb);

    // endregion

    // region pdf form

    public abstract Flowable<List<PdfFormDb>> getPdfFormsTemplates();

    /**
     * The form row must match both the id and the work order.
     */
    public abstract Single<WorkOrderPdfFormDb> findWorkOrderPdfFormByIdAndWorkOrderId(int id, int workOrderId);

    public abstract Flowable<List<WorkOrderPdfFormDb>> getWorkOrdersPdfForms(int workOrderId);

    public abstract Single<Integer> deleteAllPdfFormsTemplates();

    public abstract Single<List<Long>> insertPdfFormsTemplates(List<PdfFormDb> materialUnitStatusDb);

    // endregion

    // region work order pdf form

    public abstract Single<Integer> deleteWorkOrderPdfForm(int id);

    /**
     * insertWorkOrderWithRelations and editWorkOrderWithRelations(WorkOrder) call this synchronous
     * insert for a work order's PDF forms.
     */
    public abstract List<Long> insertWorkOrderPdfFormsSync(List<WorkOrderPdfFormDb> workOrderPdfFormDbList);


    // endregion

    // region trap condition

    public abstract Flowable<List<TrapConditionDb>> getTrapConditions();

    public abstract Single<Integer> deleteAllTrapConditions();

    public abstract Single<List<Long>> insertTrapConditions(List<TrapConditionDb> unitConditionDb);

    // endregion

    // region bait condition

    public abstract Flowable<List<BaitConditionDb>> getBaitConditions();

    public abstract Single<Integer> deleteAllBaitConditions();

    public abstract Single<List<Long>> insertBaitConditions(List<BaitConditionDb> unitConditionDb);

    // endregion

    // region application Devices

    public abstract Flowable<List<ApplicationDeviceDb>> getApplicationDevices();

    public abstract Single<ApplicationDeviceDb> findApplicationDeviceById(int id);

    public abstract Single<Integer> deleteAllApplicationDevices();

    public abstract Single<List<Long>> insertApplicationDevices(List<ApplicationDeviceDb> unitConditionDb);

    // endregion

    // region application measurement

    public abstract Single<MeasurementsDb> getMeasurements();

    public abstract Single<Integer> deleteAllMeasurements();

    /**
     * Measurements are read and inserted as one MeasurementsDb, not a list like the other tables
     * in this section.
     */
    public abstract Single<Long> insertMeasurements(MeasurementsDb unitConditionDb);

    // endregion

    // region application methods

    public abstract Flowable<List<ApplicationMethodDb>> getApplicationMethods();

    public abstract Single<ApplicationMethodDb> findApplicationMethodById(int id);

    public abstract Single<Integer> deleteAllApplicationMethods();

    public abstract Single<List<Long>> insertApplicationMethods(List<ApplicationMethodDb> unitConditionDb);

    // endregion

    // region dilution rates

    public abstract Flowable<List<DilutionRateDb>> getDilutionRates();

    public abstract Single<DilutionRateDb> findDilutionRateById(int id);

    public abstract Single<Integer> deleteAllDilutionRates();

    public abstract Single<List<Long>> insertDilutionRate(List<DilutionRateDb> unitConditionDb);

    // endregion

    // region photos

    public abstract Flowable<List<PhotoAttachmentDb>> getPhotoAttachments(int workOrderId);

    // endregion

    // region full work order

    public Long insertWorkOrderWithRelations(WorkOrder workOrder) {

        // The returned key is what this method returns, but every child row below uses
        // workOrder.getId(). If that id is 17, all children point at 17 whatever insertSync
        // returns.
        Long workOrderId = insertSync(WorkOrderMapper.toDb(workOrder));

        // Line items are written even when the list is empty. Photos, PDF forms and attachments
        // are skipped when empty.
        if (workOrder.getLineItems() != null) {
            List<LineItemDb> lineItems = new ArrayList<>(workOrder.getLineItems().size());

            lineItems.addAll(LineItemMapper.convertToDbList(workOrder.getLineItems(), workOrder.getId(), null));

            lineItemsDao.insertSync(lineItems);
        }

        // The invoice is stored only when it has a line-item list. insertInvoice below has no such
        // check.
        if (workOrder.getInvoice() != null && workOrder.getInvoice().getLineItems() != null) {
            invoiceDao.insertInvoiceWithRelations(workOrder.getInvoice(), workOrder.getId());
        }

        // The keys from the batch insert are not written back, so the join rows made by
        // insertMaterialUsageRelations rely on each MaterialUsage already carrying its id.
        if (workOrder.getMaterialUsages() != null) {

            List<MaterialUsageDb> materialUsagesDb = new ArrayList<>(workOrder.getMaterialUsages().size());

            materialUsagesDb.addAll(MaterialUsageMapper.convertToDbList(workOrder.getMaterialUsages(), workOrder.getId(), null, null));

            insertMaterialUsagesSync(materialUsagesDb);

            for (MaterialUsage materialUsage : workOrder.getMaterialUsages()) {
                insertMaterialUsageRelations(materialUsage);
            }
        }

        // Unit records go in as one batch. Their children are keyed by unitRecord.getId(), so each
        // record must already have its id.
        if (workOrder.getUnitRecords() != null) {

            List<UnitRecordDb> unitRecordsDb = new ArrayList<>(workOrder.getUnitRecords().size());

            unitRecordsDb.addAll(UnitRecordMapper.convertToDbList(workOrder.getUnitRecords()));

            insertUnitRecordsSync(unitRecordsDb);


            for (UnitRecord unitRecord : workOrder.getUnitRecords()) {

                if (unitRecord.getPestsActivities() != null) {

                    // Pest activities are grouped per unit record and written in one batch insert
                    // for each record.
                    List<PestActivityDb> pestActivitiesDb = PestActivityMapper.convertToDbList(unitRecord.getPestsActivities(), unitRecord.getId());

                    insertPestActivitiesSync(pestActivitiesDb);
                }


                if (unitRecord.getMaterialUsages() != null) {

                    List<MaterialUsageDb> unitMaterialUsagesDb = MaterialUsageMapper.convertToDbList(unitRecord.getMaterialUsages(), null, unitRecord.getId(), null);

                    insertMaterialUsagesSync(unitMaterialUsagesDb);

                    for (MaterialUsage materialUsage : unitRecord.getMaterialUsages()) {
                        insertMaterialUsageRelations(materialUsage);
                    }
                }
            }
        }

        // The mapper receives workOrder.getId(), and the loop then keys material usages, pest
        // records and evidence joins by each inspectionRecord.getId().
        if (workOrder.getInspectionRecords() != null) {

            List<InspectionRecordDb> inspectionRecordsDb = new ArrayList<>(workOrder.getInspectionRecords().size());

            inspectionRecordsDb.addAll(InspectionRecordMapper.convertToDbList(workOrder.getInspectionRecords(), workOrder.getId()));

            insertInspectionRecordsSync(inspectionRecordsDb);


            for (InspectionRecord inspectionRecord : workOrder.getInspectionRecords()) {

                if (inspectionRecord.getMaterialUsages() != null) {

                    List<MaterialUsageDb> inspectionMaterialUsagesDb = MaterialUsageMapper.convertToDbList(inspectionRecord.getMaterialUsages(), null, null, inspectionRecord.getId());

                    insertMaterialUsagesSync(inspectionMaterialUsagesDb);

                    for (MaterialUsage materialUsage : inspectionRecord.getMaterialUsages()) {
                        insertMaterialUsageRelations(materialUsage);
                    }
                }

                if (inspectionRecord.getPestsRecords() != null) {
                    List<PestRecordDb> pestRecordsDb = PestRecordMapper.convertToDbList(inspectionRecord.getPestsRecords(), inspectionRecord.getId());

                    insertPestRecordsSync(pestRecordsDb);
                }

                // No delete happens before these evidence joins, unlike
                // insertInspectionRecordRelations, because here the inspection records were just
                // inserted.
                if (inspectionRecord.getEvidences() != null) {
                    for (Evidence evidence : inspectionRecord.getEvidences()) {
                        JoinInspectionRecordToEvidence join = new JoinInspectionRecordToEvidence();
                        join.setInspectionRecordId(inspectionRecord.getId());
                        join.setEvidenceId(evidence.getId());
                        insertJoinInspectionRecordToEvidence(join);
                    }
                }
            }
        }

        // The photo mapper and the attachment mapper below get no work-order id. The PDF form
        // mapper does get one.
        if (workOrder.getPhotoAttachments() != null && !workOrder.getPhotoAttachments().isEmpty()) {

            List<PhotoAttachmentDb> photoAttachmentsDb = new ArrayList<>(workOrder.getPhotoAttachments().size());

            photoAttachmentsDb.addAll(PhotoAttachmentMapper.convertToDbList(workOrder.getPhotoAttachments()));

            photosDao.insertSync(photoAttachmentsDb);

        }

        if (workOrder.getPdfForms() != null && !workOrder.getPdfForms().isEmpty()) {
            List<WorkOrderPdfFormDb> workOrderPdfFormDbList = new ArrayList<>(workOrder.getPdfForms().size());
            workOrderPdfFormDbList.addAll(WorkOrderPdfFormMapper.convertToDbList(workOrder.getPdfForms(), workOrder.getId()));

            insertWorkOrderPdfFormsSync(workOrderPdfFormDbList);

        }

        if (workOrder.getAttachments() != null && !workOrder.getAttachments().isEmpty()) {
            List<AttachmentDb> attachmentDbList = new ArrayList<>(workOrder.getAttachments().size());
            attachmentDbList.addAll(AttachmentsMapper.convertToDbList(workOrder.getAttachments()));

            insertWorkOrderAttachmentsSync(attachmentDbList);

        }

        // The technician, recommendation and condition joins are written last, after the
        // work-order row has been stored.
        insertServiceTechniciansForWorkOrder(workOrder);

        insertRecommendationsForWorkOrder(workOrder);

        insertConditionsForWorkOrder(workOrder);

        return workOrderId;
    }

    /**
     * Only the work-order row, material usages, recommendation and condition joins, PDF forms and
     * attachments are touched. Line items, the invoice, unit and inspection records, photos and
     * technicians are left as stored.
     */
    public Integer editWorkOrderWithRelations(WorkOrder workOrder) {

        Integer workOrderId = editSync(WorkOrderMapper.toDb(workOrder));

        // Each material usage goes through the insert path, so every call adds new rows and takes
        // fresh keys rather than updating existing usage rows.
        if (workOrder.getMaterialUsages() != null) {
            for (MaterialUsage materialUsage : workOrder.getMaterialUsages()) {
                insertMaterialUsageWithRelations(materialUsage, workOrder.getId(), null, null);
            }
        }

        // These helpers add join rows without clearing old ones. To replace the sets, use
        // updateRecommendationJoinWithWorkOrder and updateConditionsJoinWithWorkOrder.
        insertRecommendationsForWorkOrder(workOrder);

        insertConditionsForWorkOrder(workOrder);

        if (workOrder.getPdfForms() != null && !workOrder.getPdfForms().isEmpty()) {
            insertWorkOrderPdfFormsSync(WorkOrderPdfFormMapper.convertToDbList(workOrder.getPdfForms(), workOrder.getId()));
        }

        if (workOrder.getAttachments() != null && !workOrder.getAttachments().isEmpty()) {
            insertWorkOrderAttachmentsSync(AttachmentsMapper.convertToDbList(workOrder.getAttachments()));
        }


        return workOrderId;
    }

    /**
     * A null recommendation list is skipped. Each entry adds one join row keyed by
     * workOrder.getId(), and nothing is deleted first.
     */
    private void insertRecommendationsForWorkOrder(WorkOrder workOrder) {
        if (workOrder.getRecommendations() != null) {
            for (Recommendation recommendation : workOrder.getRecommendations()) {
                JoinWorkOrderToRecommendation join = new JoinWorkOrderToRecommendation();
                join.setRecommendationId(recommendation.getId());
                join.setWorkOrderId(workOrder.getId());
                insertJoinWorkOrderToRecommendationSync(join);
            }
        }
    }

    /**
     * This reads getAppointmentConditions(), not a list named after conditions on the work order
     * itself, and adds one join per entry without clearing the existing ones.
     */
    private void insertConditionsForWorkOrder(WorkOrder workOrder) {
        if (workOrder.getAppointmentConditions() != null) {
            for (Condition condition : workOrder.getAppointmentConditions()) {
                JoinWorkOrderToCondition join = new JoinWorkOrderToCondition();
                join.setConditionId(condition.getId());
                join.setWorkOrderId(workOrder.getId());
                insertJoinWorkOrderToConditionSync(join);
            }
        }
    }

    /**
     * Delegates to invoiceDao and returns its Long key. Unlike the check inside
     * insertWorkOrderWithRelations, the invoice and its line items are not checked for null here.
     */
    public Long insertInvoice(WorkOrder workOrder) {
        return invoiceDao.insertInvoiceWithRelations(workOrder.getInvoice(), workOrder.getId());
    }

    /**
     * The appointment is first mapped to a WorkOrder, and all later steps work on that copy.
     * Compared with the WorkOrder overload, this one also adds new line items and resets
     * technician links.
     */
    public Integer editWorkOrderWithRelations(ServiceAppointment serviceAppointment) {

        WorkOrder workOrder = WorkOrderMapper.convertServiceAppointmentToWorkOrder(serviceAppointment);

        Integer id = editSync(WorkOrderMapper.toDb(workOrder));

        // Only the added line items (no server id yet) are written; the others are already stored,
        // and a removed one is deleted through DeleteLineItemWorker.
        if (workOrder.getLineItems() != null) {
            List<LineItemDb> addedLineItems = new ArrayList<>();
            for (LineItemDb lineItem : LineItemMapper.convertToDbList(workOrder.getLineItems(), workOrder.getId(), null)) {
                // The filter relies on the mapper leaving id 0 on items that have no server id.
                // Items with any other id are skipped, so the stored rows are not written again.
                if (lineItem.getId() == 0) addedLineItems.add(lineItem);
            }
            // When nothing is new, an empty list still reaches lineItemsDao.insertSync.
            lineItemsDao.insertSync(addedLineItems);
        }

        if (workOrder.getMaterialUsages() != null) {
            for (MaterialUsage materialUsage : workOrder.getMaterialUsages()) {
                insertMaterialUsageWithRelations(materialUsage, workOrder.getId(), null, null);
            }
        }

        insertRecommendationsForWorkOrder(workOrder);

        insertConditionsForWorkOrder(workOrder);

        // Technician links are reset only when the appointment brings at least one technician.
        // With a null or empty list, the stored links stay.
        if (workOrder.getServiceRoutes() != null && !workOrder.getServiceRoutes().isEmpty()) {
            // The delete must run first, or technicians no longer on the appointment would stay
            // linked next to the new set.
            deleteJoinWorkOrderToServiceTechnicianByWorkOrderId(workOrder.getId());
            insertServiceTechniciansForWorkOrder(workOrder);
        }

        return id;
    }

    /**
     * Each technician is marked active on the caller's own objects before the list is handed to
     * serviceTechnicianDao. The join rows then use the ids already set on those objects, since no
     * keys come back from the technician insert.
     */
    private void insertServiceTechniciansForWorkOrder(WorkOrder workOrder) {
        if (workOrder.getServiceRoutes() != null && !workOrder.getServiceRoutes().isEmpty()) {
            List<ServiceTechnician> serviceTechnicians = new ArrayList<>();
            for (ServiceTechnician serviceNewTechnician : workOrder.getServiceRoutes()) {
                serviceNewTechnician.setActive(true);
                serviceTechnicians.add(serviceNewTechnician);

            }
            serviceTechnicianDao.insertServiceTechniciansWithoutReplace(serviceTechnicians);

            for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                JoinWorkOrderToServiceTechnician join = new JoinWorkOrderToServiceTechnician();
                join.setWorkOrderId(workOrder.getId());
                join.setServiceTechnicianId(serviceTechnician.getId());
                insertJoinWorkOrderToServiceTechnicianSync(join);
            }
        }
    }

    // endregion

    public abstract void insertJoinWorkOrderToServiceTechnicianSync(JoinWorkOrderToServiceTechnician data);

    /**
     * This is protected; editWorkOrderWithRelations(ServiceAppointment) uses it to clear
     * technician links before they are rewritten.
     */
    protected abstract void deleteJoinWorkOrderToServiceTechnicianByWorkOrderId(int workOrderId);

    /**
     * Takes the date as a string and emits a list that can change over time, like the other
     * Flowable lookups.
     */
    public abstract Flowable<List<CalendarDb>> getCalendar(String date);

    /**
     * Returns the new key as a plain Long, so this call completes on the calling thread.
     */
    public abstract Long insertCalendar(CalendarDb calendarDb);

    /**
     * Wind, temperature and area values are all passed as strings, so no parsing or unit handling
     * happens in this class.
     */
    public abstract Single<Integer> addEnvironmentToWorkOrder(int workOrderId, String windDirection, String windSpeed, String temperature, String squareFeet);
}
