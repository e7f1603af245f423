package com.melvizo.data.workorders;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvizo.data.calendar.CalendarDb;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.ListTypeConverter;
import com.melvizo.data.core.MapTypeConverter;
import com.melvizo.data.invoices.InvoiceDb;
import com.melvizo.data.invoices.InvoiceWithRelations;
import com.melvizo.data.line_items.LineItemDb;
import com.melvizo.data.payments.PaymentDb;
import com.melvizo.data.service_technicians.JoinWorkOrderToServiceTechnician;
import com.melvizo.data.service_technicians.ServiceTechnicianAndUser;
import com.melvizo.data.service_technicians.ServiceTechnicianDb;
import com.melvizo.data.tax_rates.TaxRateDb;
import com.melvizo.data.user.UserDb;
import com.melvizo.data.workorders.attachments.AttachmentDb;
import com.melvizo.data.workorders.conditions.ConditionDb;
import com.melvizo.data.workorders.conditions.JoinWorkOrderToCondition;
import com.melvizo.data.workorders.device_inspection.InspectionRecordDb;
import com.melvizo.data.workorders.device_inspection.InspectionRecordWithRelations;
import com.melvizo.data.workorders.device_inspection.bait_condition.BaitConditionDb;
import com.melvizo.data.workorders.device_inspection.evidence.EvidenceDb;
import com.melvizo.data.workorders.device_inspection.evidence.JoinInspectionRecordToEvidence;
import com.melvizo.data.workorders.device_inspection.pest_record.PestRecordDb;
import com.melvizo.data.workorders.device_inspection.trap_condition.TrapConditionDb;
import com.melvizo.data.workorders.location_type.JoinMaterialUsageToLocationArea;
import com.melvizo.data.workorders.location_type.LocationAreaDb;
import com.melvizo.data.workorders.material_usage.MaterialUsageDb;
import com.melvizo.data.workorders.material_usage.MaterialUsageWithRelations;
import com.melvizo.data.workorders.material_usage.application_devices.ApplicationDeviceDb;
import com.melvizo.data.workorders.material_usage.application_methods.ApplicationMethodDb;
import com.melvizo.data.workorders.material_usage.dilution_rates.DilutionRateDb;
import com.melvizo.data.workorders.material_usage.messurments.MeasurementsDb;
import com.melvizo.data.workorders.pdf_forms.WorkOrderPdfFormDb;
import com.melvizo.data.workorders.pdf_forms.templates.PdfFormDb;
import com.melvizo.data.workorders.photos.PhotoAttachmentDb;
import com.melvizo.data.workorders.recommendations.JoinWorkOrderToRecommendation;
import com.melvizo.data.workorders.recommendations.RecommendationDb;
import com.melvizo.data.workorders.status.WorkOrdersStatusDb;
import com.melvizo.data.workorders.target_pests.JoinMaterialUsageToTargetPests;
import com.melvizo.data.workorders.target_pests.TargetPestDb;
import com.melvizo.data.workorders.unit_inspection.UnitRecordDb;
import com.melvizo.data.workorders.unit_inspection.UnitRecordWithRelations;
import com.melvizo.data.workorders.unit_inspection.activity_level.ActivityLevelDb;
import com.melvizo.data.workorders.unit_inspection.pest_activity.PestActivityDb;
import com.melvizo.data.workorders.unit_inspection.unit_condition.UnitConditionDb;
import com.melvizo.data.workorders.unit_inspection.unit_status.UnitStatusDb;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for work orders and the rows that hang off them. WorkOrdersDao carries no Room
 * annotations, so the SQL here follows the method names and the schema of AppDatabase_Impl.
 * Relations are loaded per parent row inside the query's transaction; observing queries watch
 * every table their result is built from.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkOrdersDao_Impl extends WorkOrdersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkOrderDb> __insertionAdapterOfWorkOrderDb;

  private final EntityInsertionAdapter<WorkOrderDb> __insertionAdapterOfWorkOrderDb_1;

  private final EntityDeletionOrUpdateAdapter<WorkOrderDb> __deletionAdapterOfWorkOrderDb;

  private final EntityDeletionOrUpdateAdapter<WorkOrderDb> __updateAdapterOfWorkOrderDb;

  private final EntityDeletionOrUpdateAdapter<WorkOrderDb> __updateAdapterOfWorkOrderDb_1;

  private final SharedSQLiteStatement __preparedStmtOfSaveCustomerSignature;

  private final SharedSQLiteStatement __preparedStmtOfSaveTechnicianSignature;

  private final SharedSQLiteStatement __preparedStmtOfSaveNotes;

  private final SharedSQLiteStatement __preparedStmtOfSavePrivateNotes;

  private final SharedSQLiteStatement __preparedStmtOfSaveStartedTime;

  private final SharedSQLiteStatement __preparedStmtOfSaveFinishedTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachment;

  private final EntityInsertionAdapter<AttachmentDb> __insertionAdapterOfAttachmentDb;

  private final EntityInsertionAdapter<LocationAreaDb> __insertionAdapterOfLocationAreaDb;

  private final EntityInsertionAdapter<JoinMaterialUsageToLocationArea> __insertionAdapterOfJoinMaterialUsageToLocationArea;

  private final EntityInsertionAdapter<TargetPestDb> __insertionAdapterOfTargetPestDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTargetPests;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTargetPestByLocalId;

  private final EntityInsertionAdapter<JoinMaterialUsageToTargetPests> __insertionAdapterOfJoinMaterialUsageToTargetPests;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinMaterialUsageToTargetPestByMaterialUsageId;

  private final EntityInsertionAdapter<RecommendationDb> __insertionAdapterOfRecommendationDb;

  private final EntityInsertionAdapter<JoinWorkOrderToRecommendation> __insertionAdapterOfJoinWorkOrderToRecommendation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecommendations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinWorkOrderToRecommendationByWorkOrderId;

  private final EntityInsertionAdapter<ConditionDb> __insertionAdapterOfConditionDb;

  private final EntityInsertionAdapter<JoinWorkOrderToCondition> __insertionAdapterOfJoinWorkOrderToCondition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConditions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinWorkOrderToConditionByWorkOrderId;

  private final EntityInsertionAdapter<UnitRecordDb> __insertionAdapterOfUnitRecordDb;

  private final EntityDeletionOrUpdateAdapter<UnitRecordDb> __updateAdapterOfUnitRecordDb;

  private final EntityDeletionOrUpdateAdapter<UnitRecordDb> __deletionAdapterOfUnitRecordDb;

  private final EntityInsertionAdapter<InspectionRecordDb> __insertionAdapterOfInspectionRecordDb;

  private final EntityDeletionOrUpdateAdapter<InspectionRecordDb> __updateAdapterOfInspectionRecordDb;

  private final EntityDeletionOrUpdateAdapter<InspectionRecordDb> __deletionAdapterOfInspectionRecordDb;

  private final EntityDeletionOrUpdateAdapter<EvidenceDb> __deletionAdapterOfEvidenceDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinInspectionRecordToEvidenceByInspectionRecordId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvidences;

  private final EntityInsertionAdapter<EvidenceDb> __insertionAdapterOfEvidenceDb;

  private final EntityInsertionAdapter<JoinInspectionRecordToEvidence> __insertionAdapterOfJoinInspectionRecordToEvidence;

  private final EntityInsertionAdapter<PestRecordDb> __insertionAdapterOfPestRecordDb;

  private final EntityDeletionOrUpdateAdapter<PestRecordDb> __deletionAdapterOfPestRecordDb;

  private final EntityInsertionAdapter<PestActivityDb> __insertionAdapterOfPestActivityDb;

  private final EntityDeletionOrUpdateAdapter<PestActivityDb> __deletionAdapterOfPestActivityDb;

  private final EntityDeletionOrUpdateAdapter<MaterialUsageDb> __deletionAdapterOfMaterialUsageDb;

  private final EntityInsertionAdapter<MaterialUsageDb> __insertionAdapterOfMaterialUsageDb;

  private final EntityDeletionOrUpdateAdapter<MaterialUsageDb> __updateAdapterOfMaterialUsageDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinMaterialUsageToLocationAreaByMaterialUsageId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnitStatuses;

  private final EntityInsertionAdapter<UnitStatusDb> __insertionAdapterOfUnitStatusDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnitConditions;

  private final EntityInsertionAdapter<UnitConditionDb> __insertionAdapterOfUnitConditionDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActivityLevels;

  private final EntityInsertionAdapter<ActivityLevelDb> __insertionAdapterOfActivityLevelDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkOrderStatuses;

  private final EntityInsertionAdapter<WorkOrdersStatusDb> __insertionAdapterOfWorkOrdersStatusDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPdfFormsTemplates;

  private final EntityInsertionAdapter<PdfFormDb> __insertionAdapterOfPdfFormDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrapConditions;

  private final EntityInsertionAdapter<TrapConditionDb> __insertionAdapterOfTrapConditionDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBaitConditions;

  private final EntityInsertionAdapter<BaitConditionDb> __insertionAdapterOfBaitConditionDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllApplicationDevices;

  private final EntityInsertionAdapter<ApplicationDeviceDb> __insertionAdapterOfApplicationDeviceDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllApplicationMethods;

  private final EntityInsertionAdapter<ApplicationMethodDb> __insertionAdapterOfApplicationMethodDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDilutionRates;

  private final EntityInsertionAdapter<DilutionRateDb> __insertionAdapterOfDilutionRateDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkOrderPdfForm;

  private final EntityInsertionAdapter<WorkOrderPdfFormDb> __insertionAdapterOfWorkOrderPdfFormDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeasurements;

  private final EntityInsertionAdapter<MeasurementsDb> __insertionAdapterOfMeasurementsDb;

  private final EntityInsertionAdapter<JoinWorkOrderToServiceTechnician> __insertionAdapterOfJoinWorkOrderToServiceTechnician;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinWorkOrderToServiceTechnicianByWorkOrderId;

  private final EntityInsertionAdapter<CalendarDb> __insertionAdapterOfCalendarDb;

  private final SharedSQLiteStatement __preparedStmtOfAddEnvironmentToWorkOrder;

  public WorkOrdersDao_Impl(@NonNull final AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfWorkOrderDb = new EntityInsertionAdapter<WorkOrderDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `work_order` (`id`,`reportNumber`,`createdAt`,`updatedAt`,`startsAt`,`duration`,`status`,`notes`,`privateNotes`,`technicianSignature`,`customerSignature`,`serviceLocationId`,`serviceAppointmentId`,`customerId`,`endsAt`,`startedAtTime`,`finishedAtTime`,`instructions`,`locationNote`,`squareFeet`,`windDirection`,`windSpeed`,`temperature`,`startsAtTime`,`endsAtTime`,`startsAtDate`,`endsAtDate`,`discount`,`taxRateId`,`taxAmount`,`total`,`discountAmount`,`productionValue`,`hideInvoiceInformation`,`autoGeneratesInvoice`,`isEditingNow`,`balanceForward`,`callback`,`purchaseOrderNo`,`confirmed`,`specific`,`deleted`,`customerName`,`serviceLocationName`,`locationAddress`,`invoiceId`,`locationEmail`,`locationPhone`,`locationPhoneExt`,`locationPhoneKind`,`locationPhones`,`locationPhonesKinds`,`locationPhonesExts`,`customerBalance`,`customerBillingTermName`,`serviceLocationLat`,`serviceLocationLng`,`devicesCount`,`unitsCount`,`workerLat`,`workerLng`,`isSynced`,`localId`,`locationPhoneNote`,`locationPhonesNotes`,`locationPhotoUrl`,`arrivalTimeWindowStart`,`arrivalTimeWindowEnd`,`hideBalanceForward`,`serviceAgreementSetupId`,`billingFrequencyText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkOrderDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReportNumber());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getStartsAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartsAt());
        }
        statement.bindLong(6, entity.getDuration());
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotes());
        }
        if (entity.getPrivateNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrivateNotes());
        }
        if (entity.getTechnicianSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTechnicianSignature());
        }
        if (entity.getCustomerSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomerSignature());
        }
        statement.bindLong(12, entity.getServiceLocationId());
        if (entity.getServiceAppointmentId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getServiceAppointmentId());
        }
        statement.bindLong(14, entity.getCustomerId());
        if (entity.getEndsAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEndsAt());
        }
        if (entity.getStartedAtTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStartedAtTime());
        }
        if (entity.getFinishedAtTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFinishedAtTime());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInstructions());
        }
        if (entity.getLocationNote() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLocationNote());
        }
        if (entity.getSquareFeet() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSquareFeet());
        }
        if (entity.getWindDirection() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getWindDirection());
        }
        if (entity.getWindSpeed() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getWindSpeed());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTemperature());
        }
        if (entity.getStartsAtTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStartsAtTime());
        }
        if (entity.getEndsAtTime() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEndsAtTime());
        }
        if (entity.getStartsAtDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getStartsAtDate());
        }
        if (entity.getEndsAtDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getEndsAtDate());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getDiscount());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTaxRateId());
        }
        if (entity.getTaxAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTaxAmount());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getTotal());
        }
        if (entity.getDiscountAmount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getDiscountAmount());
        }
        if (entity.getProductionValue() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductionValue());
        }
        final int _tmp_34 = entity.isHideInvoiceInformation() ? 1 : 0;
        statement.bindLong(34, _tmp_34);
        final int _tmp_35 = entity.isAutoGeneratesInvoice() ? 1 : 0;
        statement.bindLong(35, _tmp_35);
        final int _tmp_36 = entity.isEditingNow() ? 1 : 0;
        statement.bindLong(36, _tmp_36);
        if (entity.getBalanceForward() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getBalanceForward());
        }
        final int _tmp_38 = entity.isCallback() ? 1 : 0;
        statement.bindLong(38, _tmp_38);
        if (entity.getPurchaseOrderNo() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPurchaseOrderNo());
        }
        final int _tmp_40 = entity.isConfirmed() ? 1 : 0;
        statement.bindLong(40, _tmp_40);
        final int _tmp_41 = entity.isSpecific() ? 1 : 0;
        statement.bindLong(41, _tmp_41);
        final int _tmp_42 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(42, _tmp_42);
        if (entity.getCustomerName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getCustomerName());
        }
        if (entity.getServiceLocationName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getServiceLocationName());
        }
        if (entity.getLocationAddress() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getLocationAddress());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getInvoiceId());
        }
        if (entity.getLocationEmail() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getLocationEmail());
        }
        if (entity.getLocationPhone() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getLocationPhone());
        }
        if (entity.getLocationPhoneExt() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getLocationPhoneExt());
        }
        if (entity.getLocationPhoneKind() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLocationPhoneKind());
        }
        final String _tmp_51 = ListTypeConverter.toString(entity.getLocationPhones());
        if (_tmp_51 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_51);
        }
        final String _tmp_52 = ListTypeConverter.toString(entity.getLocationPhonesKinds());
        if (_tmp_52 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_52);
        }
        final String _tmp_53 = ListTypeConverter.toString(entity.getLocationPhonesExts());
        if (_tmp_53 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_53);
        }
        if (entity.getCustomerBalance() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getCustomerBalance());
        }
        if (entity.getCustomerBillingTermName() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getCustomerBillingTermName());
        }
        if (entity.getServiceLocationLat() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getServiceLocationLat());
        }
        if (entity.getServiceLocationLng() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getServiceLocationLng());
        }
        if (entity.getDevicesCount() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getDevicesCount());
        }
        if (entity.getUnitsCount() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, entity.getUnitsCount());
        }
        if (entity.getWorkerLat() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getWorkerLat());
        }
        if (entity.getWorkerLng() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getWorkerLng());
        }
        final int _tmp_62 = entity.isSynced() ? 1 : 0;
        statement.bindLong(62, _tmp_62);
        if (entity.getLocalId() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getLocalId());
        }
        if (entity.getLocationPhoneNote() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getLocationPhoneNote());
        }
        final String _tmp_65 = ListTypeConverter.toString(entity.getLocationPhonesNotes());
        if (_tmp_65 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_65);
        }
        if (entity.getLocationPhotoUrl() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getLocationPhotoUrl());
        }
        if (entity.getArrivalTimeWindowStart() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getArrivalTimeWindowStart());
        }
        if (entity.getArrivalTimeWindowEnd() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getArrivalTimeWindowEnd());
        }
        final int _tmp_69 = entity.isHideBalanceForward() ? 1 : 0;
        statement.bindLong(69, _tmp_69);
        if (entity.getServiceAgreementSetupId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindLong(70, entity.getServiceAgreementSetupId());
        }
        if (entity.getBillingFrequencyText() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getBillingFrequencyText());
        }
      }
    };
    this.__insertionAdapterOfWorkOrderDb_1 = new EntityInsertionAdapter<WorkOrderDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `work_order` (`id`,`reportNumber`,`createdAt`,`updatedAt`,`startsAt`,`duration`,`status`,`notes`,`privateNotes`,`technicianSignature`,`customerSignature`,`serviceLocationId`,`serviceAppointmentId`,`customerId`,`endsAt`,`startedAtTime`,`finishedAtTime`,`instructions`,`locationNote`,`squareFeet`,`windDirection`,`windSpeed`,`temperature`,`startsAtTime`,`endsAtTime`,`startsAtDate`,`endsAtDate`,`discount`,`taxRateId`,`taxAmount`,`total`,`discountAmount`,`productionValue`,`hideInvoiceInformation`,`autoGeneratesInvoice`,`isEditingNow`,`balanceForward`,`callback`,`purchaseOrderNo`,`confirmed`,`specific`,`deleted`,`customerName`,`serviceLocationName`,`locationAddress`,`invoiceId`,`locationEmail`,`locationPhone`,`locationPhoneExt`,`locationPhoneKind`,`locationPhones`,`locationPhonesKinds`,`locationPhonesExts`,`customerBalance`,`customerBillingTermName`,`serviceLocationLat`,`serviceLocationLng`,`devicesCount`,`unitsCount`,`workerLat`,`workerLng`,`isSynced`,`localId`,`locationPhoneNote`,`locationPhonesNotes`,`locationPhotoUrl`,`arrivalTimeWindowStart`,`arrivalTimeWindowEnd`,`hideBalanceForward`,`serviceAgreementSetupId`,`billingFrequencyText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkOrderDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReportNumber());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getStartsAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartsAt());
        }
        statement.bindLong(6, entity.getDuration());
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotes());
        }
        if (entity.getPrivateNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrivateNotes());
        }
        if (entity.getTechnicianSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTechnicianSignature());
        }
        if (entity.getCustomerSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomerSignature());
        }
        statement.bindLong(12, entity.getServiceLocationId());
        if (entity.getServiceAppointmentId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getServiceAppointmentId());
        }
        statement.bindLong(14, entity.getCustomerId());
        if (entity.getEndsAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEndsAt());
        }
        if (entity.getStartedAtTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStartedAtTime());
        }
        if (entity.getFinishedAtTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFinishedAtTime());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInstructions());
        }
        if (entity.getLocationNote() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLocationNote());
        }
        if (entity.getSquareFeet() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSquareFeet());
        }
        if (entity.getWindDirection() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getWindDirection());
        }
        if (entity.getWindSpeed() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getWindSpeed());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTemperature());
        }
        if (entity.getStartsAtTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStartsAtTime());
        }
        if (entity.getEndsAtTime() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEndsAtTime());
        }
        if (entity.getStartsAtDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getStartsAtDate());
        }
        if (entity.getEndsAtDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getEndsAtDate());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getDiscount());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTaxRateId());
        }
        if (entity.getTaxAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTaxAmount());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getTotal());
        }
        if (entity.getDiscountAmount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getDiscountAmount());
        }
        if (entity.getProductionValue() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductionValue());
        }
        final int _tmp_34 = entity.isHideInvoiceInformation() ? 1 : 0;
        statement.bindLong(34, _tmp_34);
        final int _tmp_35 = entity.isAutoGeneratesInvoice() ? 1 : 0;
        statement.bindLong(35, _tmp_35);
        final int _tmp_36 = entity.isEditingNow() ? 1 : 0;
        statement.bindLong(36, _tmp_36);
        if (entity.getBalanceForward() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getBalanceForward());
        }
        final int _tmp_38 = entity.isCallback() ? 1 : 0;
        statement.bindLong(38, _tmp_38);
        if (entity.getPurchaseOrderNo() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPurchaseOrderNo());
        }
        final int _tmp_40 = entity.isConfirmed() ? 1 : 0;
        statement.bindLong(40, _tmp_40);
        final int _tmp_41 = entity.isSpecific() ? 1 : 0;
        statement.bindLong(41, _tmp_41);
        final int _tmp_42 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(42, _tmp_42);
        if (entity.getCustomerName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getCustomerName());
        }
        if (entity.getServiceLocationName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getServiceLocationName());
        }
        if (entity.getLocationAddress() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getLocationAddress());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getInvoiceId());
        }
        if (entity.getLocationEmail() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getLocationEmail());
        }
        if (entity.getLocationPhone() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getLocationPhone());
        }
        if (entity.getLocationPhoneExt() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getLocationPhoneExt());
        }
        if (entity.getLocationPhoneKind() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLocationPhoneKind());
        }
        final String _tmp_51 = ListTypeConverter.toString(entity.getLocationPhones());
        if (_tmp_51 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_51);
        }
        final String _tmp_52 = ListTypeConverter.toString(entity.getLocationPhonesKinds());
        if (_tmp_52 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_52);
        }
        final String _tmp_53 = ListTypeConverter.toString(entity.getLocationPhonesExts());
        if (_tmp_53 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_53);
        }
        if (entity.getCustomerBalance() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getCustomerBalance());
        }
        if (entity.getCustomerBillingTermName() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getCustomerBillingTermName());
        }
        if (entity.getServiceLocationLat() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getServiceLocationLat());
        }
        if (entity.getServiceLocationLng() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getServiceLocationLng());
        }
        if (entity.getDevicesCount() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getDevicesCount());
        }
        if (entity.getUnitsCount() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, entity.getUnitsCount());
        }
        if (entity.getWorkerLat() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getWorkerLat());
        }
        if (entity.getWorkerLng() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getWorkerLng());
        }
        final int _tmp_62 = entity.isSynced() ? 1 : 0;
        statement.bindLong(62, _tmp_62);
        if (entity.getLocalId() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getLocalId());
        }
        if (entity.getLocationPhoneNote() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getLocationPhoneNote());
        }
        final String _tmp_65 = ListTypeConverter.toString(entity.getLocationPhonesNotes());
        if (_tmp_65 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_65);
        }
        if (entity.getLocationPhotoUrl() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getLocationPhotoUrl());
        }
        if (entity.getArrivalTimeWindowStart() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getArrivalTimeWindowStart());
        }
        if (entity.getArrivalTimeWindowEnd() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getArrivalTimeWindowEnd());
        }
        final int _tmp_69 = entity.isHideBalanceForward() ? 1 : 0;
        statement.bindLong(69, _tmp_69);
        if (entity.getServiceAgreementSetupId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindLong(70, entity.getServiceAgreementSetupId());
        }
        if (entity.getBillingFrequencyText() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getBillingFrequencyText());
        }
      }
    };
    this.__deletionAdapterOfWorkOrderDb = new EntityDeletionOrUpdateAdapter<WorkOrderDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `work_order` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkOrderDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWorkOrderDb = new EntityDeletionOrUpdateAdapter<WorkOrderDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `work_order` SET `id` = ?,`reportNumber` = ?,`createdAt` = ?,`updatedAt` = ?,`startsAt` = ?,`duration` = ?,`status` = ?,`notes` = ?,`privateNotes` = ?,`technicianSignature` = ?,`customerSignature` = ?,`serviceLocationId` = ?,`serviceAppointmentId` = ?,`customerId` = ?,`endsAt` = ?,`startedAtTime` = ?,`finishedAtTime` = ?,`instructions` = ?,`locationNote` = ?,`squareFeet` = ?,`windDirection` = ?,`windSpeed` = ?,`temperature` = ?,`startsAtTime` = ?,`endsAtTime` = ?,`startsAtDate` = ?,`endsAtDate` = ?,`discount` = ?,`taxRateId` = ?,`taxAmount` = ?,`total` = ?,`discountAmount` = ?,`productionValue` = ?,`hideInvoiceInformation` = ?,`autoGeneratesInvoice` = ?,`isEditingNow` = ?,`balanceForward` = ?,`callback` = ?,`purchaseOrderNo` = ?,`confirmed` = ?,`specific` = ?,`deleted` = ?,`customerName` = ?,`serviceLocationName` = ?,`locationAddress` = ?,`invoiceId` = ?,`locationEmail` = ?,`locationPhone` = ?,`locationPhoneExt` = ?,`locationPhoneKind` = ?,`locationPhones` = ?,`locationPhonesKinds` = ?,`locationPhonesExts` = ?,`customerBalance` = ?,`customerBillingTermName` = ?,`serviceLocationLat` = ?,`serviceLocationLng` = ?,`devicesCount` = ?,`unitsCount` = ?,`workerLat` = ?,`workerLng` = ?,`isSynced` = ?,`localId` = ?,`locationPhoneNote` = ?,`locationPhonesNotes` = ?,`locationPhotoUrl` = ?,`arrivalTimeWindowStart` = ?,`arrivalTimeWindowEnd` = ?,`hideBalanceForward` = ?,`serviceAgreementSetupId` = ?,`billingFrequencyText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkOrderDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReportNumber());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getStartsAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartsAt());
        }
        statement.bindLong(6, entity.getDuration());
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotes());
        }
        if (entity.getPrivateNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrivateNotes());
        }
        if (entity.getTechnicianSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTechnicianSignature());
        }
        if (entity.getCustomerSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomerSignature());
        }
        statement.bindLong(12, entity.getServiceLocationId());
        if (entity.getServiceAppointmentId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getServiceAppointmentId());
        }
        statement.bindLong(14, entity.getCustomerId());
        if (entity.getEndsAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEndsAt());
        }
        if (entity.getStartedAtTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStartedAtTime());
        }
        if (entity.getFinishedAtTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFinishedAtTime());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInstructions());
        }
        if (entity.getLocationNote() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLocationNote());
        }
        if (entity.getSquareFeet() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSquareFeet());
        }
        if (entity.getWindDirection() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getWindDirection());
        }
        if (entity.getWindSpeed() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getWindSpeed());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTemperature());
        }
        if (entity.getStartsAtTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStartsAtTime());
        }
        if (entity.getEndsAtTime() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEndsAtTime());
        }
        if (entity.getStartsAtDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getStartsAtDate());
        }
        if (entity.getEndsAtDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getEndsAtDate());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getDiscount());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTaxRateId());
        }
        if (entity.getTaxAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTaxAmount());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getTotal());
        }
        if (entity.getDiscountAmount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getDiscountAmount());
        }
        if (entity.getProductionValue() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductionValue());
        }
        final int _tmp_34 = entity.isHideInvoiceInformation() ? 1 : 0;
        statement.bindLong(34, _tmp_34);
        final int _tmp_35 = entity.isAutoGeneratesInvoice() ? 1 : 0;
        statement.bindLong(35, _tmp_35);
        final int _tmp_36 = entity.isEditingNow() ? 1 : 0;
        statement.bindLong(36, _tmp_36);
        if (entity.getBalanceForward() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getBalanceForward());
        }
        final int _tmp_38 = entity.isCallback() ? 1 : 0;
        statement.bindLong(38, _tmp_38);
        if (entity.getPurchaseOrderNo() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPurchaseOrderNo());
        }
        final int _tmp_40 = entity.isConfirmed() ? 1 : 0;
        statement.bindLong(40, _tmp_40);
        final int _tmp_41 = entity.isSpecific() ? 1 : 0;
        statement.bindLong(41, _tmp_41);
        final int _tmp_42 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(42, _tmp_42);
        if (entity.getCustomerName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getCustomerName());
        }
        if (entity.getServiceLocationName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getServiceLocationName());
        }
        if (entity.getLocationAddress() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getLocationAddress());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getInvoiceId());
        }
        if (entity.getLocationEmail() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getLocationEmail());
        }
        if (entity.getLocationPhone() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getLocationPhone());
        }
        if (entity.getLocationPhoneExt() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getLocationPhoneExt());
        }
        if (entity.getLocationPhoneKind() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLocationPhoneKind());
        }
        final String _tmp_51 = ListTypeConverter.toString(entity.getLocationPhones());
        if (_tmp_51 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_51);
        }
        final String _tmp_52 = ListTypeConverter.toString(entity.getLocationPhonesKinds());
        if (_tmp_52 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_52);
        }
        final String _tmp_53 = ListTypeConverter.toString(entity.getLocationPhonesExts());
        if (_tmp_53 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_53);
        }
        if (entity.getCustomerBalance() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getCustomerBalance());
        }
        if (entity.getCustomerBillingTermName() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getCustomerBillingTermName());
        }
        if (entity.getServiceLocationLat() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getServiceLocationLat());
        }
        if (entity.getServiceLocationLng() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getServiceLocationLng());
        }
        if (entity.getDevicesCount() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getDevicesCount());
        }
        if (entity.getUnitsCount() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, entity.getUnitsCount());
        }
        if (entity.getWorkerLat() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getWorkerLat());
        }
        if (entity.getWorkerLng() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getWorkerLng());
        }
        final int _tmp_62 = entity.isSynced() ? 1 : 0;
        statement.bindLong(62, _tmp_62);
        if (entity.getLocalId() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getLocalId());
        }
        if (entity.getLocationPhoneNote() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getLocationPhoneNote());
        }
        final String _tmp_65 = ListTypeConverter.toString(entity.getLocationPhonesNotes());
        if (_tmp_65 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_65);
        }
        if (entity.getLocationPhotoUrl() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getLocationPhotoUrl());
        }
        if (entity.getArrivalTimeWindowStart() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getArrivalTimeWindowStart());
        }
        if (entity.getArrivalTimeWindowEnd() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getArrivalTimeWindowEnd());
        }
        final int _tmp_69 = entity.isHideBalanceForward() ? 1 : 0;
        statement.bindLong(69, _tmp_69);
        if (entity.getServiceAgreementSetupId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindLong(70, entity.getServiceAgreementSetupId());
        }
        if (entity.getBillingFrequencyText() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getBillingFrequencyText());
        }
        statement.bindLong(72, entity.getId());
      }
    };
    this.__updateAdapterOfWorkOrderDb_1 = new EntityDeletionOrUpdateAdapter<WorkOrderDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `work_order` SET `id` = ?,`reportNumber` = ?,`createdAt` = ?,`updatedAt` = ?,`startsAt` = ?,`duration` = ?,`status` = ?,`notes` = ?,`privateNotes` = ?,`technicianSignature` = ?,`customerSignature` = ?,`serviceLocationId` = ?,`serviceAppointmentId` = ?,`customerId` = ?,`endsAt` = ?,`startedAtTime` = ?,`finishedAtTime` = ?,`instructions` = ?,`locationNote` = ?,`squareFeet` = ?,`windDirection` = ?,`windSpeed` = ?,`temperature` = ?,`startsAtTime` = ?,`endsAtTime` = ?,`startsAtDate` = ?,`endsAtDate` = ?,`discount` = ?,`taxRateId` = ?,`taxAmount` = ?,`total` = ?,`discountAmount` = ?,`productionValue` = ?,`hideInvoiceInformation` = ?,`autoGeneratesInvoice` = ?,`isEditingNow` = ?,`balanceForward` = ?,`callback` = ?,`purchaseOrderNo` = ?,`confirmed` = ?,`specific` = ?,`deleted` = ?,`customerName` = ?,`serviceLocationName` = ?,`locationAddress` = ?,`invoiceId` = ?,`locationEmail` = ?,`locationPhone` = ?,`locationPhoneExt` = ?,`locationPhoneKind` = ?,`locationPhones` = ?,`locationPhonesKinds` = ?,`locationPhonesExts` = ?,`customerBalance` = ?,`customerBillingTermName` = ?,`serviceLocationLat` = ?,`serviceLocationLng` = ?,`devicesCount` = ?,`unitsCount` = ?,`workerLat` = ?,`workerLng` = ?,`isSynced` = ?,`localId` = ?,`locationPhoneNote` = ?,`locationPhonesNotes` = ?,`locationPhotoUrl` = ?,`arrivalTimeWindowStart` = ?,`arrivalTimeWindowEnd` = ?,`hideBalanceForward` = ?,`serviceAgreementSetupId` = ?,`billingFrequencyText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkOrderDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReportNumber());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getStartsAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartsAt());
        }
        statement.bindLong(6, entity.getDuration());
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotes());
        }
        if (entity.getPrivateNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrivateNotes());
        }
        if (entity.getTechnicianSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTechnicianSignature());
        }
        if (entity.getCustomerSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomerSignature());
        }
        statement.bindLong(12, entity.getServiceLocationId());
        if (entity.getServiceAppointmentId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getServiceAppointmentId());
        }
        statement.bindLong(14, entity.getCustomerId());
        if (entity.getEndsAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEndsAt());
        }
        if (entity.getStartedAtTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStartedAtTime());
        }
        if (entity.getFinishedAtTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFinishedAtTime());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInstructions());
        }
        if (entity.getLocationNote() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLocationNote());
        }
        if (entity.getSquareFeet() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSquareFeet());
        }
        if (entity.getWindDirection() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getWindDirection());
        }
        if (entity.getWindSpeed() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getWindSpeed());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTemperature());
        }
        if (entity.getStartsAtTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStartsAtTime());
        }
        if (entity.getEndsAtTime() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEndsAtTime());
        }
        if (entity.getStartsAtDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getStartsAtDate());
        }
        if (entity.getEndsAtDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getEndsAtDate());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getDiscount());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTaxRateId());
        }
        if (entity.getTaxAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTaxAmount());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getTotal());
        }
        if (entity.getDiscountAmount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getDiscountAmount());
        }
        if (entity.getProductionValue() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductionValue());
        }
        final int _tmp_34 = entity.isHideInvoiceInformation() ? 1 : 0;
        statement.bindLong(34, _tmp_34);
        final int _tmp_35 = entity.isAutoGeneratesInvoice() ? 1 : 0;
        statement.bindLong(35, _tmp_35);
        final int _tmp_36 = entity.isEditingNow() ? 1 : 0;
        statement.bindLong(36, _tmp_36);
        if (entity.getBalanceForward() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getBalanceForward());
        }
        final int _tmp_38 = entity.isCallback() ? 1 : 0;
        statement.bindLong(38, _tmp_38);
        if (entity.getPurchaseOrderNo() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPurchaseOrderNo());
        }
        final int _tmp_40 = entity.isConfirmed() ? 1 : 0;
        statement.bindLong(40, _tmp_40);
        final int _tmp_41 = entity.isSpecific() ? 1 : 0;
        statement.bindLong(41, _tmp_41);
        final int _tmp_42 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(42, _tmp_42);
        if (entity.getCustomerName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getCustomerName());
        }
        if (entity.getServiceLocationName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getServiceLocationName());
        }
        if (entity.getLocationAddress() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getLocationAddress());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getInvoiceId());
        }
        if (entity.getLocationEmail() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getLocationEmail());
        }
        if (entity.getLocationPhone() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getLocationPhone());
        }
        if (entity.getLocationPhoneExt() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getLocationPhoneExt());
        }
        if (entity.getLocationPhoneKind() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLocationPhoneKind());
        }
        final String _tmp_51 = ListTypeConverter.toString(entity.getLocationPhones());
        if (_tmp_51 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_51);
        }
        final String _tmp_52 = ListTypeConverter.toString(entity.getLocationPhonesKinds());
        if (_tmp_52 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_52);
        }
        final String _tmp_53 = ListTypeConverter.toString(entity.getLocationPhonesExts());
        if (_tmp_53 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_53);
        }
        if (entity.getCustomerBalance() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getCustomerBalance());
        }
        if (entity.getCustomerBillingTermName() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getCustomerBillingTermName());
        }
        if (entity.getServiceLocationLat() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getServiceLocationLat());
        }
        if (entity.getServiceLocationLng() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getServiceLocationLng());
        }
        if (entity.getDevicesCount() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getDevicesCount());
        }
        if (entity.getUnitsCount() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, entity.getUnitsCount());
        }
        if (entity.getWorkerLat() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getWorkerLat());
        }
        if (entity.getWorkerLng() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getWorkerLng());
        }
        final int _tmp_62 = entity.isSynced() ? 1 : 0;
        statement.bindLong(62, _tmp_62);
        if (entity.getLocalId() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getLocalId());
        }
        if (entity.getLocationPhoneNote() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getLocationPhoneNote());
        }
        final String _tmp_65 = ListTypeConverter.toString(entity.getLocationPhonesNotes());
        if (_tmp_65 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_65);
        }
        if (entity.getLocationPhotoUrl() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getLocationPhotoUrl());
        }
        if (entity.getArrivalTimeWindowStart() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getArrivalTimeWindowStart());
        }
        if (entity.getArrivalTimeWindowEnd() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getArrivalTimeWindowEnd());
        }
        final int _tmp_69 = entity.isHideBalanceForward() ? 1 : 0;
        statement.bindLong(69, _tmp_69);
        if (entity.getServiceAgreementSetupId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindLong(70, entity.getServiceAgreementSetupId());
        }
        if (entity.getBillingFrequencyText() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getBillingFrequencyText());
        }
        statement.bindLong(72, entity.getId());
      }
    };
    this.__preparedStmtOfSaveCustomerSignature = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE work_order SET customerSignature = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSaveTechnicianSignature = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE work_order SET technicianSignature = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSaveNotes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE work_order SET notes = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSavePrivateNotes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE work_order SET privateNotes = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSaveStartedTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE work_order SET startedAtTime = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSaveFinishedTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE work_order SET finishedAtTime = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAttachment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM attachment WHERE id = ?";
      }
    };
    this.__insertionAdapterOfAttachmentDb = new EntityInsertionAdapter<AttachmentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `attachment` (`id`,`attachmentFileName`,`attachmentContentType`,`attachmentFileSize`,`comments`,`updatedAt`,`attachmentUrl`,`pdfFormId`,`appointmentOccurrenceId`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAttachmentFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttachmentFileName());
        }
        if (entity.getAttachmentContentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttachmentContentType());
        }
        if (entity.getAttachmentFileSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAttachmentFileSize());
        }
        if (entity.getComments() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getComments());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdatedAt());
        }
        if (entity.getAttachmentUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAttachmentUrl());
        }
        statement.bindLong(8, entity.getPdfFormId());
        if (entity.getAppointmentOccurrenceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAppointmentOccurrenceId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLocalId());
        }
      }
    };
    this.__insertionAdapterOfLocationAreaDb = new EntityInsertionAdapter<LocationAreaDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `location_area` (`id`,`localId`,`name`,`locationTypeId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationAreaDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getLocationTypeId());
      }
    };
    this.__insertionAdapterOfJoinMaterialUsageToLocationArea = new EntityInsertionAdapter<JoinMaterialUsageToLocationArea>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `join_material_usage_to_location_area` (`materialUsageId`,`locationAreaId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JoinMaterialUsageToLocationArea entity) {
        statement.bindLong(1, entity.getMaterialUsageId());
        statement.bindLong(2, entity.getLocationAreaId());
      }
    };
    this.__insertionAdapterOfTargetPestDb = new EntityInsertionAdapter<TargetPestDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `target_pests` (`id`,`localId`,`name`,`createdAt`,`updatedAt`,`showInPrintedForms`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TargetPestDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedAt());
        }
        final Integer _tmp_6 = entity.getShowInPrintedForms() == null ? null : (entity.getShowInPrintedForms() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfDeleteAllTargetPests = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM target_pests";
      }
    };
    this.__preparedStmtOfUpdateTargetPestByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE target_pests SET id = ?, createdAt = ?, updatedAt = ? WHERE localId = ?";
      }
    };
    this.__insertionAdapterOfJoinMaterialUsageToTargetPests = new EntityInsertionAdapter<JoinMaterialUsageToTargetPests>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `join_material_usage_to_target_pests` (`materialUsageId`,`targetPestId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JoinMaterialUsageToTargetPests entity) {
        statement.bindLong(1, entity.getMaterialUsageId());
        statement.bindLong(2, entity.getTargetPestId());
      }
    };
    this.__preparedStmtOfDeleteJoinMaterialUsageToTargetPestByMaterialUsageId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM join_material_usage_to_target_pests WHERE materialUsageId = ?";
      }
    };
    this.__insertionAdapterOfRecommendationDb = new EntityInsertionAdapter<RecommendationDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recommendations` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecommendationDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfJoinWorkOrderToRecommendation = new EntityInsertionAdapter<JoinWorkOrderToRecommendation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `join_work_order_to_recommendation` (`workOrderId`,`recommendationId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JoinWorkOrderToRecommendation entity) {
        statement.bindLong(1, entity.getWorkOrderId());
        statement.bindLong(2, entity.getRecommendationId());
      }
    };
    this.__preparedStmtOfDeleteAllRecommendations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recommendations";
      }
    };
    this.__preparedStmtOfDeleteJoinWorkOrderToRecommendationByWorkOrderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM join_work_order_to_recommendation WHERE workOrderId = ?";
      }
    };
    this.__insertionAdapterOfConditionDb = new EntityInsertionAdapter<ConditionDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `conditions` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConditionDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfJoinWorkOrderToCondition = new EntityInsertionAdapter<JoinWorkOrderToCondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `join_work_order_to_condition` (`workOrderId`,`conditionId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JoinWorkOrderToCondition entity) {
        statement.bindLong(1, entity.getWorkOrderId());
        statement.bindLong(2, entity.getConditionId());
      }
    };
    this.__preparedStmtOfDeleteAllConditions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM conditions";
      }
    };
    this.__preparedStmtOfDeleteJoinWorkOrderToConditionByWorkOrderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM join_work_order_to_condition WHERE workOrderId = ?";
      }
    };
    this.__insertionAdapterOfUnitRecordDb = new EntityInsertionAdapter<UnitRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `unit_record` (`id`,`unitNumber`,`serviceTime`,`tenantName`,`notes`,`appointmentOccurrenceId`,`unitStatusId`,`flatConditionId`,`createdAt`,`updatedAt`,`tenantSignature`,`hasTenantSignature`,`localId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitRecordDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUnitNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnitNumber());
        }
        if (entity.getServiceTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceTime());
        }
        if (entity.getTenantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTenantName());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotes());
        }
        if (entity.getAppointmentOccurrenceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAppointmentOccurrenceId());
        }
        if (entity.getUnitStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUnitStatusId());
        }
        if (entity.getFlatConditionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFlatConditionId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdatedAt());
        }
        if (entity.getTenantSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTenantSignature());
        }
        final Integer _tmp_12 = entity.getHasTenantSignature() == null ? null : (entity.getHasTenantSignature() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_12);
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalId());
        }
      }
    };
    this.__updateAdapterOfUnitRecordDb = new EntityDeletionOrUpdateAdapter<UnitRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `unit_record` SET `id` = ?,`unitNumber` = ?,`serviceTime` = ?,`tenantName` = ?,`notes` = ?,`appointmentOccurrenceId` = ?,`unitStatusId` = ?,`flatConditionId` = ?,`createdAt` = ?,`updatedAt` = ?,`tenantSignature` = ?,`hasTenantSignature` = ?,`localId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitRecordDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUnitNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnitNumber());
        }
        if (entity.getServiceTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceTime());
        }
        if (entity.getTenantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTenantName());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotes());
        }
        if (entity.getAppointmentOccurrenceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAppointmentOccurrenceId());
        }
        if (entity.getUnitStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUnitStatusId());
        }
        if (entity.getFlatConditionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFlatConditionId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdatedAt());
        }
        if (entity.getTenantSignature() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTenantSignature());
        }
        final Integer _tmp_12 = entity.getHasTenantSignature() == null ? null : (entity.getHasTenantSignature() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_12);
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalId());
        }
        statement.bindLong(14, entity.getId());
      }
    };
    this.__deletionAdapterOfUnitRecordDb = new EntityDeletionOrUpdateAdapter<UnitRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `unit_record` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitRecordDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfInspectionRecordDb = new EntityInsertionAdapter<InspectionRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `inspection_record` (`id`,`locationAreaId`,`createdAt`,`updatedAt`,`barcode`,`notes`,`trapNumber`,`deviceNumber`,`trapTypeId`,`scannedOn`,`trapConditionId`,`baitConditionId`,`removed`,`exception`,`trapId`,`floor`,`building`,`locationDetails`,`evidence`,`workOrderId`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionRecordDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLocationAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLocationAreaId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBarcode());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getTrapNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTrapNumber());
        }
        if (entity.getDeviceNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeviceNumber());
        }
        if (entity.getTrapTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTrapTypeId());
        }
        if (entity.getScannedOn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getScannedOn());
        }
        if (entity.getTrapConditionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getTrapConditionId());
        }
        if (entity.getBaitConditionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getBaitConditionId());
        }
        final int _tmp_13 = entity.isRemoved() ? 1 : 0;
        statement.bindLong(13, _tmp_13);
        if (entity.getException() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getException());
        }
        if (entity.getTrapId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTrapId());
        }
        if (entity.getFloor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFloor());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBuilding());
        }
        if (entity.getLocationDetails() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLocationDetails());
        }
        if (entity.getEvidence() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getEvidence());
        }
        statement.bindLong(20, entity.getWorkOrderId());
        if (entity.getLocalId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLocalId());
        }
      }
    };
    this.__updateAdapterOfInspectionRecordDb = new EntityDeletionOrUpdateAdapter<InspectionRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `inspection_record` SET `id` = ?,`locationAreaId` = ?,`createdAt` = ?,`updatedAt` = ?,`barcode` = ?,`notes` = ?,`trapNumber` = ?,`deviceNumber` = ?,`trapTypeId` = ?,`scannedOn` = ?,`trapConditionId` = ?,`baitConditionId` = ?,`removed` = ?,`exception` = ?,`trapId` = ?,`floor` = ?,`building` = ?,`locationDetails` = ?,`evidence` = ?,`workOrderId` = ?,`localId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionRecordDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLocationAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLocationAreaId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBarcode());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getTrapNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTrapNumber());
        }
        if (entity.getDeviceNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeviceNumber());
        }
        if (entity.getTrapTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTrapTypeId());
        }
        if (entity.getScannedOn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getScannedOn());
        }
        if (entity.getTrapConditionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getTrapConditionId());
        }
        if (entity.getBaitConditionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getBaitConditionId());
        }
        final int _tmp_13 = entity.isRemoved() ? 1 : 0;
        statement.bindLong(13, _tmp_13);
        if (entity.getException() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getException());
        }
        if (entity.getTrapId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTrapId());
        }
        if (entity.getFloor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFloor());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBuilding());
        }
        if (entity.getLocationDetails() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLocationDetails());
        }
        if (entity.getEvidence() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getEvidence());
        }
        statement.bindLong(20, entity.getWorkOrderId());
        if (entity.getLocalId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLocalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfInspectionRecordDb = new EntityDeletionOrUpdateAdapter<InspectionRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `inspection_record` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionRecordDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfEvidenceDb = new EntityDeletionOrUpdateAdapter<EvidenceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `evidence` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EvidenceDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteJoinInspectionRecordToEvidenceByInspectionRecordId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM join_inspection_record_to_evidence WHERE inspectionRecordId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllEvidences = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM evidence";
      }
    };
    this.__insertionAdapterOfEvidenceDb = new EntityInsertionAdapter<EvidenceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `evidence` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EvidenceDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfJoinInspectionRecordToEvidence = new EntityInsertionAdapter<JoinInspectionRecordToEvidence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `join_inspection_record_to_evidence` (`inspectionRecordId`,`evidenceId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JoinInspectionRecordToEvidence entity) {
        statement.bindLong(1, entity.getInspectionRecordId());
        statement.bindLong(2, entity.getEvidenceId());
      }
    };
    this.__insertionAdapterOfPestRecordDb = new EntityInsertionAdapter<PestRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pest_record` (`id`,`pestTypeId`,`createdAt`,`updatedAt`,`count`,`pestName`,`destroy`,`inspectionRecordId`,`localId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PestRecordDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getPestTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPestTypeId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCount());
        }
        if (entity.getPestName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPestName());
        }
        final Integer _tmp_7 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
        statement.bindLong(8, entity.getInspectionRecordId());
        if (entity.getLocalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalId());
        }
      }
    };
    this.__deletionAdapterOfPestRecordDb = new EntityDeletionOrUpdateAdapter<PestRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pest_record` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PestRecordDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfPestActivityDb = new EntityInsertionAdapter<PestActivityDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pest_activity` (`id`,`activityLevelId`,`createdAt`,`pestTypeId`,`updatedAt`,`pestName`,`destroy`,`unitRecordId`,`localId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PestActivityDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getActivityLevelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getActivityLevelId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getPestTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPestTypeId());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedAt());
        }
        if (entity.getPestName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPestName());
        }
        final Integer _tmp_7 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_7);
        }
        statement.bindLong(8, entity.getUnitRecordId());
        if (entity.getLocalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalId());
        }
      }
    };
    this.__deletionAdapterOfPestActivityDb = new EntityDeletionOrUpdateAdapter<PestActivityDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pest_activity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PestActivityDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfMaterialUsageDb = new EntityDeletionOrUpdateAdapter<MaterialUsageDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `material_usage` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MaterialUsageDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfMaterialUsageDb = new EntityInsertionAdapter<MaterialUsageDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `material_usage` (`id`,`materialId`,`createdAt`,`updatedAt`,`materialName`,`amount`,`measurement`,`dilutionRateId`,`applicationDeviceTypeId`,`lotNumber`,`applicationMethod`,`applicationMethodId`,`device`,`dilutionRateName`,`destroy`,`workOrderId`,`unitRecordId`,`inspectionRecordId`,`localId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MaterialUsageDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMaterialId());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getMaterialName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaterialName());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAmount());
        }
        if (entity.getMeasurement() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMeasurement());
        }
        if (entity.getDilutionRateId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDilutionRateId());
        }
        if (entity.getApplicationDeviceTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getApplicationDeviceTypeId());
        }
        if (entity.getLotNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLotNumber());
        }
        if (entity.getApplicationMethod() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getApplicationMethod());
        }
        if (entity.getApplicationMethodId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getApplicationMethodId());
        }
        if (entity.getDevice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDevice());
        }
        if (entity.getDilutionRateName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDilutionRateName());
        }
        final Integer _tmp_15 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_15);
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getWorkOrderId());
        }
        if (entity.getUnitRecordId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUnitRecordId());
        }
        if (entity.getInspectionRecordId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getInspectionRecordId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLocalId());
        }
      }
    };
    this.__updateAdapterOfMaterialUsageDb = new EntityDeletionOrUpdateAdapter<MaterialUsageDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `material_usage` SET `id` = ?,`materialId` = ?,`createdAt` = ?,`updatedAt` = ?,`materialName` = ?,`amount` = ?,`measurement` = ?,`dilutionRateId` = ?,`applicationDeviceTypeId` = ?,`lotNumber` = ?,`applicationMethod` = ?,`applicationMethodId` = ?,`device` = ?,`dilutionRateName` = ?,`destroy` = ?,`workOrderId` = ?,`unitRecordId` = ?,`inspectionRecordId` = ?,`localId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MaterialUsageDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMaterialId());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getMaterialName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaterialName());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAmount());
        }
        if (entity.getMeasurement() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMeasurement());
        }
        if (entity.getDilutionRateId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDilutionRateId());
        }
        if (entity.getApplicationDeviceTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getApplicationDeviceTypeId());
        }
        if (entity.getLotNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLotNumber());
        }
        if (entity.getApplicationMethod() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getApplicationMethod());
        }
        if (entity.getApplicationMethodId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getApplicationMethodId());
        }
        if (entity.getDevice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDevice());
        }
        if (entity.getDilutionRateName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDilutionRateName());
        }
        final Integer _tmp_15 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_15);
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getWorkOrderId());
        }
        if (entity.getUnitRecordId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUnitRecordId());
        }
        if (entity.getInspectionRecordId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getInspectionRecordId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLocalId());
        }
        statement.bindLong(20, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteJoinMaterialUsageToLocationAreaByMaterialUsageId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM join_material_usage_to_location_area WHERE materialUsageId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllUnitStatuses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM unit_status";
      }
    };
    this.__insertionAdapterOfUnitStatusDb = new EntityInsertionAdapter<UnitStatusDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `unit_status` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitStatusDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUnitConditions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM unit_condition";
      }
    };
    this.__insertionAdapterOfUnitConditionDb = new EntityInsertionAdapter<UnitConditionDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `unit_condition` (`id`,`name`,`createdAt`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitConditionDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAllActivityLevels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM activity_level";
      }
    };
    this.__insertionAdapterOfActivityLevelDb = new EntityInsertionAdapter<ActivityLevelDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `activity_level` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityLevelDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllWorkOrderStatuses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM work_order_status";
      }
    };
    this.__insertionAdapterOfWorkOrdersStatusDb = new EntityInsertionAdapter<WorkOrdersStatusDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `work_order_status` (`id`,`name`,`value`,`color`,`font_color`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkOrdersStatusDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
        if (entity.getFontColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFontColor());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPdfFormsTemplates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM pdf_form";
      }
    };
    this.__insertionAdapterOfPdfFormDb = new EntityInsertionAdapter<PdfFormDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pdf_form` (`id`,`name`,`updatedAt`,`documentUrl`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PdfFormDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdatedAt());
        }
        if (entity.getDocumentUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDocumentUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTrapConditions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM trap_condition";
      }
    };
    this.__insertionAdapterOfTrapConditionDb = new EntityInsertionAdapter<TrapConditionDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `trap_condition` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrapConditionDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBaitConditions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM bait_conditions";
      }
    };
    this.__insertionAdapterOfBaitConditionDb = new EntityInsertionAdapter<BaitConditionDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bait_conditions` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BaitConditionDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllApplicationDevices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM application_device";
      }
    };
    this.__insertionAdapterOfApplicationDeviceDb = new EntityInsertionAdapter<ApplicationDeviceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `application_device` (`id`,`name`,`updatedAt`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApplicationDeviceDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdatedAt());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAllApplicationMethods = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM application_method";
      }
    };
    this.__insertionAdapterOfApplicationMethodDb = new EntityInsertionAdapter<ApplicationMethodDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `application_method` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApplicationMethodDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDilutionRates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM dilution_rate";
      }
    };
    this.__insertionAdapterOfDilutionRateDb = new EntityInsertionAdapter<DilutionRateDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `dilution_rate` (`id`,`name`,`createdAt`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DilutionRateDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteWorkOrderPdfForm = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM work_order_pdf_form WHERE workOrderPdfFormId = ?";
      }
    };
    this.__insertionAdapterOfWorkOrderPdfFormDb = new EntityInsertionAdapter<WorkOrderPdfFormDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `work_order_pdf_form` (`workOrderPdfFormId`,`id`,`name`,`updatedAt`,`documentFileName`,`documentContentType`,`documentFileSize`,`documentUrl`,`useAcrobat`,`workOrderId`,`localId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkOrderPdfFormDb entity) {
        statement.bindLong(1, entity.getWorkOrderPdfFormId());
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getDocumentFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDocumentFileName());
        }
        if (entity.getDocumentContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDocumentContentType());
        }
        statement.bindLong(7, entity.getDocumentFileSize());
        if (entity.getDocumentUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDocumentUrl());
        }
        final int _tmp_9 = entity.isUseAcrobat() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getWorkOrderId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMeasurements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM measurements";
      }
    };
    this.__insertionAdapterOfMeasurementsDb = new EntityInsertionAdapter<MeasurementsDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `measurements` (`name`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeasurementsDb entity) {
        final String _tmp_1 = ListTypeConverter.toString(entity.getName());
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfJoinWorkOrderToServiceTechnician = new EntityInsertionAdapter<JoinWorkOrderToServiceTechnician>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `join_work_order_to_service_technician` (`workOrderId`,`serviceTechnicianId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JoinWorkOrderToServiceTechnician entity) {
        statement.bindLong(1, entity.getWorkOrderId());
        statement.bindLong(2, entity.getServiceTechnicianId());
      }
    };
    this.__preparedStmtOfDeleteJoinWorkOrderToServiceTechnicianByWorkOrderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM join_work_order_to_service_technician WHERE workOrderId = ?";
      }
    };
    this.__insertionAdapterOfCalendarDb = new EntityInsertionAdapter<CalendarDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `calendar` (`id`,`date`,`productionValues`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        final String _tmp_3 = MapTypeConverter.toString(entity.getProductionValues());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfAddEnvironmentToWorkOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE work_order SET windDirection = ?, windSpeed = ?, temperature = ?, squareFeet = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Single<Long> insert(final WorkOrderDb entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWorkOrderDb.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final List<WorkOrderDb> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWorkOrderDb.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertSync(final WorkOrderDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfWorkOrderDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSync(final List<WorkOrderDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWorkOrderDb.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSyncWithoutReplace(final List<WorkOrderDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWorkOrderDb_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> delete(final WorkOrderDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfWorkOrderDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final List<WorkOrderDb> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfWorkOrderDb.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Integer editSync(final WorkOrderDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfWorkOrderDb.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final WorkOrderDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfWorkOrderDb_1.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAndReplace(final WorkOrderDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfWorkOrderDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @NonNull
  private List<MaterialUsageDb> __fetchRelationshipMaterialUsageDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<MaterialUsageDb> _result = new ArrayList<MaterialUsageDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersMaterialUsageMaterialUsageDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<TargetPestDb> __fetchRelationshipTargetPestDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<TargetPestDb> _result = new ArrayList<TargetPestDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersTargetPestsTargetPestDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<LocationAreaDb> __fetchRelationshipLocationAreaDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<LocationAreaDb> _result = new ArrayList<LocationAreaDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersLocationTypeLocationAreaDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Turns material usage rows into usages with their target pests and location areas, both
  // read through their join tables.
  @NonNull
  private List<MaterialUsageWithRelations> __materialUsagesWithRelations(@NonNull final List<MaterialUsageDb> _rows) {
    final List<MaterialUsageWithRelations> _result = new ArrayList<MaterialUsageWithRelations>(_rows.size());
    for (MaterialUsageDb _row : _rows) {
      final MaterialUsageWithRelations _item = new MaterialUsageWithRelations();
      _item.setMaterialUsage(_row);
      _item.setTargetPests(__fetchRelationshipTargetPestDb("SELECT `target_pests`.* FROM `join_material_usage_to_target_pests` AS _junction INNER JOIN `target_pests` ON (_junction.`targetPestId` = `target_pests`.`id`) WHERE _junction.`materialUsageId` = ?", _row.getId()));
      _item.setLocationAreas(__fetchRelationshipLocationAreaDb("SELECT `location_area`.* FROM `join_material_usage_to_location_area` AS _junction INNER JOIN `location_area` ON (_junction.`locationAreaId` = `location_area`.`id`) WHERE _junction.`materialUsageId` = ?", _row.getId()));
      _result.add(_item);
    }
    return _result;
  }

  @NonNull
  private MaterialUsageWithRelations __materialUsageWithRelations(@NonNull final Cursor _cursor) {
    final List<MaterialUsageDb> _rows = new ArrayList<MaterialUsageDb>(1);
    _rows.add(__entityCursorConverter_comMelvizoDataWorkordersMaterialUsageMaterialUsageDb(_cursor));
    return __materialUsagesWithRelations(_rows).get(0);
  }

  @NonNull
  private List<PestActivityDb> __fetchRelationshipPestActivityDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<PestActivityDb> _result = new ArrayList<PestActivityDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersUnitInspectionPestActivityPestActivityDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private UnitRecordWithRelations __unitRecordWithRelations(@NonNull final Cursor _cursor) {
    final UnitRecordWithRelations _item = new UnitRecordWithRelations();
    final UnitRecordDb _unitRecord = __entityCursorConverter_comMelvizoDataWorkordersUnitInspectionUnitRecordDb(_cursor);
    _item.setUnitRecord(_unitRecord);
    _item.setPestActivities(__fetchRelationshipPestActivityDb("SELECT * FROM pest_activity WHERE unitRecordId = ?", _unitRecord.getId()));
    _item.setMaterialUsages(__materialUsagesWithRelations(__fetchRelationshipMaterialUsageDb("SELECT * FROM material_usage WHERE unitRecordId = ?", _unitRecord.getId())));
    return _item;
  }

  @NonNull
  private List<PestRecordDb> __fetchRelationshipPestRecordDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<PestRecordDb> _result = new ArrayList<PestRecordDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionPestRecordPestRecordDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<EvidenceDb> __fetchRelationshipEvidenceDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<EvidenceDb> _result = new ArrayList<EvidenceDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionEvidenceEvidenceDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private InspectionRecordWithRelations __inspectionRecordWithRelations(@NonNull final Cursor _cursor) {
    final InspectionRecordWithRelations _item = new InspectionRecordWithRelations();
    final InspectionRecordDb _inspectionRecord = __entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionInspectionRecordDb(_cursor);
    _item.setInspectionRecord(_inspectionRecord);
    final long _key = _inspectionRecord.getId() == null ? 0 : _inspectionRecord.getId();
    _item.setMaterialUsages(__materialUsagesWithRelations(__fetchRelationshipMaterialUsageDb("SELECT * FROM material_usage WHERE inspectionRecordId = ?", _key)));
    _item.setPestRecords(__fetchRelationshipPestRecordDb("SELECT * FROM pest_record WHERE inspectionRecordId = ?", _key));
    _item.setEvidences(__fetchRelationshipEvidenceDb("SELECT `evidence`.* FROM `join_inspection_record_to_evidence` AS _junction INNER JOIN `evidence` ON (_junction.`evidenceId` = `evidence`.`id`) WHERE _junction.`inspectionRecordId` = ?", _key));
    return _item;
  }

  @NonNull
  private List<ServiceTechnicianDb> __fetchRelationshipServiceTechnicianDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<ServiceTechnicianDb> _result = new ArrayList<ServiceTechnicianDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataServiceTechniciansServiceTechnicianDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<UserDb> __fetchRelationshipUserDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<UserDb> _result = new ArrayList<UserDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataUserUserDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<LineItemDb> __fetchRelationshipLineItemDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<LineItemDb> _result = new ArrayList<LineItemDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataLineItemsLineItemDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<PaymentDb> __fetchRelationshipPaymentDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<PaymentDb> _result = new ArrayList<PaymentDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataPaymentsPaymentDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<InvoiceDb> __fetchRelationshipInvoiceDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<InvoiceDb> _result = new ArrayList<InvoiceDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataInvoicesInvoiceDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<TaxRateDb> __fetchRelationshipTaxRateDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<TaxRateDb> _result = new ArrayList<TaxRateDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataTaxRatesTaxRateDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<UnitRecordDb> __fetchRelationshipUnitRecordDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<UnitRecordDb> _result = new ArrayList<UnitRecordDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersUnitInspectionUnitRecordDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<InspectionRecordDb> __fetchRelationshipInspectionRecordDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<InspectionRecordDb> _result = new ArrayList<InspectionRecordDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionInspectionRecordDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<RecommendationDb> __fetchRelationshipRecommendationDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<RecommendationDb> _result = new ArrayList<RecommendationDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersRecommendationsRecommendationDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<ConditionDb> __fetchRelationshipConditionDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<ConditionDb> _result = new ArrayList<ConditionDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersConditionsConditionDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<WorkOrderPdfFormDb> __fetchRelationshipWorkOrderPdfFormDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<WorkOrderPdfFormDb> _result = new ArrayList<WorkOrderPdfFormDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersPdfFormsWorkOrderPdfFormDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<PhotoAttachmentDb> __fetchRelationshipPhotoAttachmentDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<PhotoAttachmentDb> _result = new ArrayList<PhotoAttachmentDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersPhotosPhotoAttachmentDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private List<AttachmentDb> __fetchRelationshipAttachmentDb(@NonNull final String _sql, final long _key) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final List<AttachmentDb> _result = new ArrayList<AttachmentDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelvizoDataWorkordersAttachmentsAttachmentDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Technicians of a work order (through join_work_order_to_service_technician), each with the
  // user it links to.
  @NonNull
  private List<ServiceTechnicianAndUser> __serviceTechniciansAndUsers(final long _key) {
    final List<ServiceTechnicianDb> _rows = __fetchRelationshipServiceTechnicianDb("SELECT `service_technician`.* FROM `join_work_order_to_service_technician` AS _junction INNER JOIN `service_technician` ON (_junction.`serviceTechnicianId` = `service_technician`.`id`) WHERE _junction.`workOrderId` = ?", _key);
    final List<ServiceTechnicianAndUser> _result = new ArrayList<ServiceTechnicianAndUser>(_rows.size());
    for (ServiceTechnicianDb _row : _rows) {
      UserDb _user = null;
      if (_row.getUserId() != null) {
        final List<UserDb> _users = __fetchRelationshipUserDb("SELECT * FROM user WHERE user_id = ?", _row.getUserId());
        _user = _users.isEmpty() ? null : _users.get(0);
      }
      _result.add(new ServiceTechnicianAndUser(_row, _user));
    }
    return _result;
  }

  // Builds one work order with every related row. Unit and inspection records are loaded through
  // the same builders as the queries that return them on their own.
  @NonNull
  private WorkOrderWithRelations __workOrderWithRelations(@NonNull final Cursor _cursor) {
    final WorkOrderWithRelations _item = new WorkOrderWithRelations();
    final WorkOrderDb _workOrder = __entityCursorConverter_comMelvizoDataWorkordersWorkOrderDb(_cursor);
    final long _key = _workOrder.getId();
    _item.setWorkOrder(_workOrder);
    _item.setServiceTechnicians(__serviceTechniciansAndUsers(_key));
    _item.setRecommendations(__fetchRelationshipRecommendationDb("SELECT `recommendations`.* FROM `join_work_order_to_recommendation` AS _junction INNER JOIN `recommendations` ON (_junction.`recommendationId` = `recommendations`.`id`) WHERE _junction.`workOrderId` = ?", _key));
    _item.setConditions(__fetchRelationshipConditionDb("SELECT `conditions`.* FROM `join_work_order_to_condition` AS _junction INNER JOIN `conditions` ON (_junction.`conditionId` = `conditions`.`id`) WHERE _junction.`workOrderId` = ?", _key));
    _item.setPdfForms(__fetchRelationshipWorkOrderPdfFormDb("SELECT * FROM work_order_pdf_form WHERE workOrderId = ?", _key));
    _item.setLineItems(__fetchRelationshipLineItemDb("SELECT * FROM line_item WHERE workOrderId = ?", _key));
    final List<InvoiceDb> _invoices = __fetchRelationshipInvoiceDb("SELECT * FROM invoice WHERE workOrderId = ?", _key);
    if (!_invoices.isEmpty()) {
      final InvoiceWithRelations _invoice = new InvoiceWithRelations();
      _invoice.setInvoice(_invoices.get(0));
      _invoice.setLineItems(__fetchRelationshipLineItemDb("SELECT * FROM line_item WHERE invoiceId = ?", _invoices.get(0).getId()));
      _invoice.setPayments(__fetchRelationshipPaymentDb("SELECT * FROM payment WHERE invoiceId = ?", _invoices.get(0).getId()));
      _item.setInvoice(_invoice);
    }
    _item.setMaterialUsages(__materialUsagesWithRelations(__fetchRelationshipMaterialUsageDb("SELECT * FROM material_usage WHERE workOrderId = ?", _key)));
    final List<UnitRecordWithRelations> _unitRecords = new ArrayList<UnitRecordWithRelations>();
    final RoomSQLiteQuery _unitStatement = RoomSQLiteQuery.acquire("SELECT * FROM unit_record WHERE appointmentOccurrenceId = ?", 1);
    _unitStatement.bindLong(1, _key);
    final Cursor _unitCursor = DBUtil.query(__db, _unitStatement, false, null);
    try {
      while (_unitCursor.moveToNext()) {
        _unitRecords.add(__unitRecordWithRelations(_unitCursor));
      }
    } finally {
      _unitCursor.close();
      _unitStatement.release();
    }
    _item.setUnitRecords(_unitRecords);
    _item.setPhotoAttachments(__fetchRelationshipPhotoAttachmentDb("SELECT * FROM photo_attachment WHERE appointmentOccurrenceId = ?", _key));
    _item.setAttachments(__fetchRelationshipAttachmentDb("SELECT * FROM attachment WHERE appointmentOccurrenceId = ?", _key));
    final List<InspectionRecordWithRelations> _inspectionRecords = new ArrayList<InspectionRecordWithRelations>();
    final RoomSQLiteQuery _inspectionStatement = RoomSQLiteQuery.acquire("SELECT * FROM inspection_record WHERE workOrderId = ?", 1);
    _inspectionStatement.bindLong(1, _key);
    final Cursor _inspectionCursor = DBUtil.query(__db, _inspectionStatement, false, null);
    try {
      while (_inspectionCursor.moveToNext()) {
        _inspectionRecords.add(__inspectionRecordWithRelations(_inspectionCursor));
      }
    } finally {
      _inspectionCursor.close();
      _inspectionStatement.release();
    }
    _item.setInspectionRecords(_inspectionRecords);
    _item.setLocalPayments(__fetchRelationshipPaymentDb("SELECT * FROM payment WHERE workOrderId = ?", _key));
    if (_workOrder.getTaxRateId() != null) {
      final List<TaxRateDb> _taxRates = __fetchRelationshipTaxRateDb("SELECT * FROM tax_rate WHERE id = ?", _workOrder.getTaxRateId());
      _item.setTaxRate(_taxRates.isEmpty() ? null : _taxRates.get(0));
    }
    return _item;
  }

  @Override
  public Flowable<List<WorkOrderWithRelations>> findAll() {
    final String _sql = "SELECT * FROM work_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, true, new String[] {"work_order","service_technician","user","join_work_order_to_service_technician","recommendations","join_work_order_to_recommendation","conditions","join_work_order_to_condition","work_order_pdf_form","line_item","invoice","payment","material_usage","join_material_usage_to_target_pests","target_pests","join_material_usage_to_location_area","location_area","unit_record","pest_activity","photo_attachment","attachment","inspection_record","pest_record","join_inspection_record_to_evidence","evidence","tax_rate"}, new Callable<List<WorkOrderWithRelations>>() {
      @Override
      @Nullable
      public List<WorkOrderWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<WorkOrderWithRelations> _result = new ArrayList<WorkOrderWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__workOrderWithRelations(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WorkOrderWithRelations>> getWorkOrderByDate(final String date) {
    final String _sql = "SELECT * FROM work_order WHERE startsAtDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    return RxRoom.createFlowable(__db, true, new String[] {"work_order","service_technician","user","join_work_order_to_service_technician","recommendations","join_work_order_to_recommendation","conditions","join_work_order_to_condition","work_order_pdf_form","line_item","invoice","payment","material_usage","join_material_usage_to_target_pests","target_pests","join_material_usage_to_location_area","location_area","unit_record","pest_activity","photo_attachment","attachment","inspection_record","pest_record","join_inspection_record_to_evidence","evidence","tax_rate"}, new Callable<List<WorkOrderWithRelations>>() {
      @Override
      @Nullable
      public List<WorkOrderWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<WorkOrderWithRelations> _result = new ArrayList<WorkOrderWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__workOrderWithRelations(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WorkOrderWithRelations>> getWorkOrderDetailsAsList(final int id) {
    final String _sql = "SELECT * FROM work_order WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createFlowable(__db, true, new String[] {"work_order","service_technician","user","join_work_order_to_service_technician","recommendations","join_work_order_to_recommendation","conditions","join_work_order_to_condition","work_order_pdf_form","line_item","invoice","payment","material_usage","join_material_usage_to_target_pests","target_pests","join_material_usage_to_location_area","location_area","unit_record","pest_activity","photo_attachment","attachment","inspection_record","pest_record","join_inspection_record_to_evidence","evidence","tax_rate"}, new Callable<List<WorkOrderWithRelations>>() {
      @Override
      @Nullable
      public List<WorkOrderWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<WorkOrderWithRelations> _result = new ArrayList<WorkOrderWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__workOrderWithRelations(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<WorkOrderWithRelations> findWorkOrderById(final int id) {
    final String _sql = "SELECT * FROM work_order WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createFlowable(__db, true, new String[] {"work_order","service_technician","user","join_work_order_to_service_technician","recommendations","join_work_order_to_recommendation","conditions","join_work_order_to_condition","work_order_pdf_form","line_item","invoice","payment","material_usage","join_material_usage_to_target_pests","target_pests","join_material_usage_to_location_area","location_area","unit_record","pest_activity","photo_attachment","attachment","inspection_record","pest_record","join_inspection_record_to_evidence","evidence","tax_rate"}, new Callable<WorkOrderWithRelations>() {
      @Override
      @Nullable
      public WorkOrderWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final WorkOrderWithRelations _result;
            if (_cursor.moveToFirst()) {
              _result = __workOrderWithRelations(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<WorkOrderWithRelations>> findWorkOrdersOlderThanTwoWeeks(final String date) {
    final String _sql = "SELECT * FROM work_order WHERE startsAt < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    return RxRoom.createSingle(new Callable<List<WorkOrderWithRelations>>() {
      @Override
      @Nullable
      public List<WorkOrderWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<WorkOrderWithRelations> _result = new ArrayList<WorkOrderWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__workOrderWithRelations(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> saveCustomerSignature(final int workOrderId, final String customerSignature) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCustomerSignature.acquire();
        if (customerSignature == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, customerSignature);
        }
        _stmt.bindLong(2, workOrderId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveCustomerSignature.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> saveTechnicianSignature(final int workOrderId, final String technicianSignature) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveTechnicianSignature.acquire();
        if (technicianSignature == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, technicianSignature);
        }
        _stmt.bindLong(2, workOrderId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveTechnicianSignature.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> saveNotes(final int workOrderId, final String notes) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveNotes.acquire();
        if (notes == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, notes);
        }
        _stmt.bindLong(2, workOrderId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveNotes.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> savePrivateNotes(final int workOrderId, final String privateNotes) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSavePrivateNotes.acquire();
        if (privateNotes == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, privateNotes);
        }
        _stmt.bindLong(2, workOrderId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSavePrivateNotes.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> saveStartedTime(final int workOrderId, final String startedTime) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveStartedTime.acquire();
        if (startedTime == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, startedTime);
        }
        _stmt.bindLong(2, workOrderId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveStartedTime.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> saveFinishedTime(final int workOrderId, final String finishedTime) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveFinishedTime.acquire();
        if (finishedTime == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, finishedTime);
        }
        _stmt.bindLong(2, workOrderId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveFinishedTime.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<AttachmentDb>> getAttachments(final int workOrderId) {
    final String _sql = "SELECT * FROM attachment WHERE appointmentOccurrenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workOrderId);
    return RxRoom.createFlowable(__db, false, new String[] {"attachment"}, new Callable<List<AttachmentDb>>() {
      @Override
      @Nullable
      public List<AttachmentDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<AttachmentDb> _result = new ArrayList<AttachmentDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersAttachmentsAttachmentDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAttachment(final int id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachment.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAttachment.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> insertWorkOrderAttachment(final AttachmentDb attachmentDb) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAttachmentDb.insertAndReturnId(attachmentDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertWorkOrderAttachmentsSync(final List<AttachmentDb> attachmentDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAttachmentDb.insertAndReturnIdsList(attachmentDbList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertLocationArea(final LocationAreaDb locationAreaDb) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLocationAreaDb.insertAndReturnId(locationAreaDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertJoinMaterialUsageToLocationArea(final JoinMaterialUsageToLocationArea join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinMaterialUsageToLocationArea.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertTargetPest(final TargetPestDb targetPest) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTargetPestDb.insertAndReturnId(targetPest);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertTargetPests(final List<TargetPestDb> targetPests) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTargetPestDb.insertAndReturnIdsList(targetPests);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<TargetPestDb>> getTargetPests() {
    final String _sql = "SELECT * FROM target_pests";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"target_pests"}, new Callable<List<TargetPestDb>>() {
      @Override
      @Nullable
      public List<TargetPestDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<TargetPestDb> _result = new ArrayList<TargetPestDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersTargetPestsTargetPestDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TargetPestDb>> findTargetPestsByName(final String name) {
    final String _sql = "SELECT * FROM target_pests WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return RxRoom.createSingle(new Callable<List<TargetPestDb>>() {
      @Override
      @Nullable
      public List<TargetPestDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<TargetPestDb> _result = new ArrayList<TargetPestDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersTargetPestsTargetPestDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TargetPestDb> findTargetPestById(final int id) {
    final String _sql = "SELECT * FROM target_pests WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<TargetPestDb>() {
      @Override
      @Nullable
      public TargetPestDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final TargetPestDb _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataWorkordersTargetPestsTargetPestDb(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllTargetPests() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTargetPests.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTargetPests.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateTargetPestByLocalId(final int id, final String localId, final String createdAt, final String updatedAt) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTargetPestByLocalId.acquire();
        _stmt.bindLong(1, id);
        if (createdAt == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, createdAt);
        }
        if (updatedAt == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, updatedAt);
        }
        if (localId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, localId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTargetPestByLocalId.release(_stmt);
        }
      }
    });
  }

  @Override
  public void insertJoinMaterialUsageToTargetPests(final JoinMaterialUsageToTargetPests join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinMaterialUsageToTargetPests.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteJoinMaterialUsageToTargetPestByMaterialUsageId(final int materialUsageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinMaterialUsageToTargetPestByMaterialUsageId.acquire();
    _stmt.bindLong(1, materialUsageId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJoinMaterialUsageToTargetPestByMaterialUsageId.release(_stmt);
    }
  }

  @Override
  public Single<List<Long>> insertRecommendations(final List<RecommendationDb> recommendations) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRecommendationDb.insertAndReturnIdsList(recommendations);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertJoinWorkOrderToRecommendationSync(final JoinWorkOrderToRecommendation join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinWorkOrderToRecommendation.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RecommendationDb>> getRecommendations() {
    final String _sql = "SELECT * FROM recommendations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"recommendations"}, new Callable<List<RecommendationDb>>() {
      @Override
      @Nullable
      public List<RecommendationDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<RecommendationDb> _result = new ArrayList<RecommendationDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersRecommendationsRecommendationDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RecommendationDb>> findRecommendationsByName(final String name) {
    final String _sql = "SELECT * FROM recommendations WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return RxRoom.createSingle(new Callable<List<RecommendationDb>>() {
      @Override
      @Nullable
      public List<RecommendationDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<RecommendationDb> _result = new ArrayList<RecommendationDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersRecommendationsRecommendationDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllRecommendations() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecommendations.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRecommendations.release(_stmt);
        }
      }
    });
  }

  @Override
  protected void deleteJoinWorkOrderToRecommendationByWorkOrderId(final int workOrderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinWorkOrderToRecommendationByWorkOrderId.acquire();
    _stmt.bindLong(1, workOrderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJoinWorkOrderToRecommendationByWorkOrderId.release(_stmt);
    }
  }

  @Override
  public Single<List<Long>> insertConditions(final List<ConditionDb> conditions) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfConditionDb.insertAndReturnIdsList(conditions);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertJoinWorkOrderToConditionSync(final JoinWorkOrderToCondition join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinWorkOrderToCondition.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ConditionDb>> getConditions() {
    final String _sql = "SELECT * FROM conditions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"conditions"}, new Callable<List<ConditionDb>>() {
      @Override
      @Nullable
      public List<ConditionDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ConditionDb> _result = new ArrayList<ConditionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersConditionsConditionDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ConditionDb>> findConditionsByName(final String name) {
    final String _sql = "SELECT * FROM conditions WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return RxRoom.createSingle(new Callable<List<ConditionDb>>() {
      @Override
      @Nullable
      public List<ConditionDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ConditionDb> _result = new ArrayList<ConditionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersConditionsConditionDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllConditions() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConditions.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllConditions.release(_stmt);
        }
      }
    });
  }

  @Override
  protected void deleteJoinWorkOrderToConditionByWorkOrderId(final int workOrderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinWorkOrderToConditionByWorkOrderId.acquire();
    _stmt.bindLong(1, workOrderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJoinWorkOrderToConditionByWorkOrderId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<UnitRecordWithRelations>> getUnitRecords(final int workOrderId) {
    final String _sql = "SELECT * FROM unit_record WHERE appointmentOccurrenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workOrderId);
    return RxRoom.createFlowable(__db, true, new String[] {"unit_record","pest_activity","material_usage","join_material_usage_to_target_pests","target_pests","join_material_usage_to_location_area","location_area"}, new Callable<List<UnitRecordWithRelations>>() {
      @Override
      @Nullable
      public List<UnitRecordWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<UnitRecordWithRelations> _result = new ArrayList<UnitRecordWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__unitRecordWithRelations(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UnitRecordWithRelations> getUnitRecordById(final int id) {
    final String _sql = "SELECT * FROM unit_record WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<UnitRecordWithRelations>() {
      @Override
      @Nullable
      public UnitRecordWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final UnitRecordWithRelations _result;
            if (_cursor.moveToFirst()) {
              _result = __unitRecordWithRelations(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UnitRecordWithRelations> getUnitRecordByUnitNumber(final int workOrderId, final String unitNumber) {
    final String _sql = "SELECT * FROM unit_record WHERE appointmentOccurrenceId = ? AND unitNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, workOrderId);
    if (unitNumber == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, unitNumber);
    }
    return RxRoom.createSingle(new Callable<UnitRecordWithRelations>() {
      @Override
      @Nullable
      public UnitRecordWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final UnitRecordWithRelations _result;
            if (_cursor.moveToFirst()) {
              _result = __unitRecordWithRelations(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Long insertUnitRecordSync(final UnitRecordDb unitRecordDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfUnitRecordDb.insertAndReturnId(unitRecordDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer editUnitRecordSync(final UnitRecordDb unitRecordDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfUnitRecordDb.handle(unitRecordDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertUnitRecordsSync(final List<UnitRecordDb> unitRecordsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUnitRecordDb.insertAndReturnIdsList(unitRecordsDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deleteUnitRecord(final UnitRecordDb unitRecordDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfUnitRecordDb.handle(unitRecordDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<InspectionRecordWithRelations>> getInspectedDevices(final int workOrderId) {
    final String _sql = "SELECT * FROM inspection_record WHERE workOrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workOrderId);
    return RxRoom.createFlowable(__db, true, new String[] {"inspection_record","material_usage","join_material_usage_to_target_pests","target_pests","join_material_usage_to_location_area","location_area","pest_record","join_inspection_record_to_evidence","evidence"}, new Callable<List<InspectionRecordWithRelations>>() {
      @Override
      @Nullable
      public List<InspectionRecordWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<InspectionRecordWithRelations> _result = new ArrayList<InspectionRecordWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__inspectionRecordWithRelations(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<InspectionRecordWithRelations> getInspectedDeviceById(final int id) {
    final String _sql = "SELECT * FROM inspection_record WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<InspectionRecordWithRelations>() {
      @Override
      @Nullable
      public InspectionRecordWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final InspectionRecordWithRelations _result;
            if (_cursor.moveToFirst()) {
              _result = __inspectionRecordWithRelations(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Long insertInspectionRecordSync(final InspectionRecordDb inspectionRecordDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfInspectionRecordDb.insertAndReturnId(inspectionRecordDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer editInspectionRecordSync(final InspectionRecordDb inspectionRecordDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfInspectionRecordDb.handle(inspectionRecordDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertInspectionRecordsSync(final List<InspectionRecordDb> inspectionRecordsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfInspectionRecordDb.insertAndReturnIdsList(inspectionRecordsDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deleteInspectionRecord(final InspectionRecordDb inspectionRecordDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfInspectionRecordDb.handle(inspectionRecordDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<EvidenceDb>> getEvidences() {
    final String _sql = "SELECT * FROM evidence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"evidence"}, new Callable<List<EvidenceDb>>() {
      @Override
      @Nullable
      public List<EvidenceDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<EvidenceDb> _result = new ArrayList<EvidenceDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionEvidenceEvidenceDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EvidenceDb>> findEvidencesByName(final String name) {
    final String _sql = "SELECT * FROM evidence WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return RxRoom.createSingle(new Callable<List<EvidenceDb>>() {
      @Override
      @Nullable
      public List<EvidenceDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<EvidenceDb> _result = new ArrayList<EvidenceDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionEvidenceEvidenceDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteEvidence(final EvidenceDb evidenceDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfEvidenceDb.handle(evidenceDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void deleteJoinInspectionRecordToEvidenceByInspectionRecordId(final int inspectionRecordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinInspectionRecordToEvidenceByInspectionRecordId.acquire();
    _stmt.bindLong(1, inspectionRecordId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJoinInspectionRecordToEvidenceByInspectionRecordId.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteAllEvidences() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvidences.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllEvidences.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertEvidences(final List<EvidenceDb> evidences) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfEvidenceDb.insertAndReturnIdsList(evidences);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertJoinInspectionRecordToEvidence(final JoinInspectionRecordToEvidence join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinInspectionRecordToEvidence.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPestRecordsSync(final List<PestRecordDb> pestRecordsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPestRecordDb.insertAndReturnIdsList(pestRecordsDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deletePestRecord(final PestRecordDb pestRecordDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfPestRecordDb.handle(pestRecordDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertPestActivitiesSync(final List<PestActivityDb> pestActivitiesDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPestActivityDb.insertAndReturnIdsList(pestActivitiesDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deletePestActivity(final PestActivityDb pestActivityDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfPestActivityDb.handle(pestActivityDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<List<MaterialUsageWithRelations>> findMaterialUsagesByMaterialId(final int activeIngredientId) {
    final String _sql = "SELECT * FROM material_usage WHERE materialId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, activeIngredientId);
    return Maybe.fromCallable(new Callable<List<MaterialUsageWithRelations>>() {
      @Override
      @Nullable
      public List<MaterialUsageWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<MaterialUsageWithRelations> _result = new ArrayList<MaterialUsageWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__materialUsageWithRelations(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<MaterialUsageWithRelations> findMaterialUsageById(final int materialUsageId) {
    final String _sql = "SELECT * FROM material_usage WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, materialUsageId);
    return RxRoom.createSingle(new Callable<MaterialUsageWithRelations>() {
      @Override
      @Nullable
      public MaterialUsageWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final MaterialUsageWithRelations _result;
            if (_cursor.moveToFirst()) {
              _result = __materialUsageWithRelations(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteMaterialUsage(final MaterialUsageDb db) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfMaterialUsageDb.handle(db);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertMaterialUsagesSync(final List<MaterialUsageDb> materialUsagesDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMaterialUsageDb.insertAndReturnIdsList(materialUsagesDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertMaterialUsageSync(final MaterialUsageDb materialUsageDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfMaterialUsageDb.insertAndReturnId(materialUsageDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer editMaterialUsageSync(final MaterialUsageDb materialUsageDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfMaterialUsageDb.handle(materialUsageDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteJoinMaterialUsageToLocationAreaByMaterialUsageId(final int materialUsageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinMaterialUsageToLocationAreaByMaterialUsageId.acquire();
    _stmt.bindLong(1, materialUsageId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJoinMaterialUsageToLocationAreaByMaterialUsageId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<UnitStatusDb>> getUnitStatuses() {
    final String _sql = "SELECT * FROM unit_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"unit_status"}, new Callable<List<UnitStatusDb>>() {
      @Override
      @Nullable
      public List<UnitStatusDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<UnitStatusDb> _result = new ArrayList<UnitStatusDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersUnitInspectionUnitStatusUnitStatusDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllUnitStatuses() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnitStatuses.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllUnitStatuses.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertUnitStatuses(final List<UnitStatusDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUnitStatusDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<UnitConditionDb>> getUnitConditions() {
    final String _sql = "SELECT * FROM unit_condition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"unit_condition"}, new Callable<List<UnitConditionDb>>() {
      @Override
      @Nullable
      public List<UnitConditionDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<UnitConditionDb> _result = new ArrayList<UnitConditionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersUnitInspectionUnitConditionUnitConditionDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllUnitConditions() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnitConditions.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllUnitConditions.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertUnitConditions(final List<UnitConditionDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUnitConditionDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<ActivityLevelDb>> getActivityLevels() {
    final String _sql = "SELECT * FROM activity_level";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"activity_level"}, new Callable<List<ActivityLevelDb>>() {
      @Override
      @Nullable
      public List<ActivityLevelDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ActivityLevelDb> _result = new ArrayList<ActivityLevelDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersUnitInspectionActivityLevelActivityLevelDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllActivityLevels() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActivityLevels.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllActivityLevels.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertActivityLevels(final List<ActivityLevelDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfActivityLevelDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<WorkOrdersStatusDb>> getWorkOrderStatuses() {
    final String _sql = "SELECT * FROM work_order_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"work_order_status"}, new Callable<List<WorkOrdersStatusDb>>() {
      @Override
      @Nullable
      public List<WorkOrdersStatusDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<WorkOrdersStatusDb> _result = new ArrayList<WorkOrdersStatusDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersStatusWorkOrdersStatusDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllWorkOrderStatuses() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkOrderStatuses.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllWorkOrderStatuses.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertWorkOrderStatuses(final List<WorkOrdersStatusDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWorkOrdersStatusDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<PdfFormDb>> getPdfFormsTemplates() {
    final String _sql = "SELECT * FROM pdf_form";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"pdf_form"}, new Callable<List<PdfFormDb>>() {
      @Override
      @Nullable
      public List<PdfFormDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<PdfFormDb> _result = new ArrayList<PdfFormDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersPdfFormsTemplatesPdfFormDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllPdfFormsTemplates() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPdfFormsTemplates.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPdfFormsTemplates.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertPdfFormsTemplates(final List<PdfFormDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPdfFormDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<TrapConditionDb>> getTrapConditions() {
    final String _sql = "SELECT * FROM trap_condition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"trap_condition"}, new Callable<List<TrapConditionDb>>() {
      @Override
      @Nullable
      public List<TrapConditionDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<TrapConditionDb> _result = new ArrayList<TrapConditionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionTrapConditionTrapConditionDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllTrapConditions() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrapConditions.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTrapConditions.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertTrapConditions(final List<TrapConditionDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTrapConditionDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<BaitConditionDb>> getBaitConditions() {
    final String _sql = "SELECT * FROM bait_conditions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"bait_conditions"}, new Callable<List<BaitConditionDb>>() {
      @Override
      @Nullable
      public List<BaitConditionDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<BaitConditionDb> _result = new ArrayList<BaitConditionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionBaitConditionBaitConditionDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllBaitConditions() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBaitConditions.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBaitConditions.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertBaitConditions(final List<BaitConditionDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBaitConditionDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<ApplicationDeviceDb>> getApplicationDevices() {
    final String _sql = "SELECT * FROM application_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"application_device"}, new Callable<List<ApplicationDeviceDb>>() {
      @Override
      @Nullable
      public List<ApplicationDeviceDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ApplicationDeviceDb> _result = new ArrayList<ApplicationDeviceDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersMaterialUsageApplicationDevicesApplicationDeviceDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllApplicationDevices() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllApplicationDevices.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllApplicationDevices.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertApplicationDevices(final List<ApplicationDeviceDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfApplicationDeviceDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ApplicationDeviceDb> findApplicationDeviceById(final int id) {
    final String _sql = "SELECT * FROM application_device WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<ApplicationDeviceDb>() {
      @Override
      @Nullable
      public ApplicationDeviceDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ApplicationDeviceDb _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageApplicationDevicesApplicationDeviceDb(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ApplicationMethodDb>> getApplicationMethods() {
    final String _sql = "SELECT * FROM application_method";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"application_method"}, new Callable<List<ApplicationMethodDb>>() {
      @Override
      @Nullable
      public List<ApplicationMethodDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ApplicationMethodDb> _result = new ArrayList<ApplicationMethodDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersMaterialUsageApplicationMethodsApplicationMethodDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllApplicationMethods() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllApplicationMethods.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllApplicationMethods.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertApplicationMethods(final List<ApplicationMethodDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfApplicationMethodDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ApplicationMethodDb> findApplicationMethodById(final int id) {
    final String _sql = "SELECT * FROM application_method WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<ApplicationMethodDb>() {
      @Override
      @Nullable
      public ApplicationMethodDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ApplicationMethodDb _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageApplicationMethodsApplicationMethodDb(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<DilutionRateDb>> getDilutionRates() {
    final String _sql = "SELECT * FROM dilution_rate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[] {"dilution_rate"}, new Callable<List<DilutionRateDb>>() {
      @Override
      @Nullable
      public List<DilutionRateDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<DilutionRateDb> _result = new ArrayList<DilutionRateDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersMaterialUsageDilutionRatesDilutionRateDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllDilutionRates() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDilutionRates.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDilutionRates.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertDilutionRate(final List<DilutionRateDb> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDilutionRateDb.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<DilutionRateDb> findDilutionRateById(final int id) {
    final String _sql = "SELECT * FROM dilution_rate WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<DilutionRateDb>() {
      @Override
      @Nullable
      public DilutionRateDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final DilutionRateDb _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageDilutionRatesDilutionRateDb(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<WorkOrderPdfFormDb> findWorkOrderPdfFormByIdAndWorkOrderId(final int id, final int workOrderId) {
    final String _sql = "SELECT * FROM work_order_pdf_form WHERE id = ? AND workOrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, workOrderId);
    return RxRoom.createSingle(new Callable<WorkOrderPdfFormDb>() {
      @Override
      @Nullable
      public WorkOrderPdfFormDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final WorkOrderPdfFormDb _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataWorkordersPdfFormsWorkOrderPdfFormDb(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WorkOrderPdfFormDb>> getWorkOrdersPdfForms(final int workOrderId) {
    final String _sql = "SELECT * FROM work_order_pdf_form WHERE workOrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workOrderId);
    return RxRoom.createFlowable(__db, false, new String[] {"work_order_pdf_form"}, new Callable<List<WorkOrderPdfFormDb>>() {
      @Override
      @Nullable
      public List<WorkOrderPdfFormDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<WorkOrderPdfFormDb> _result = new ArrayList<WorkOrderPdfFormDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersPdfFormsWorkOrderPdfFormDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteWorkOrderPdfForm(final int id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkOrderPdfForm.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWorkOrderPdfForm.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<Long> insertWorkOrderPdfFormsSync(final List<WorkOrderPdfFormDb> workOrderPdfFormDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWorkOrderPdfFormDb.insertAndReturnIdsList(workOrderPdfFormDbList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<MeasurementsDb> getMeasurements() {
    final String _sql = "SELECT * FROM measurements LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createSingle(new Callable<MeasurementsDb>() {
      @Override
      @Nullable
      public MeasurementsDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final MeasurementsDb _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageMessurmentsMeasurementsDb(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAllMeasurements() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeasurements.acquire();

        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMeasurements.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> insertMeasurements(final MeasurementsDb measurementsDb) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMeasurementsDb.insertAndReturnId(measurementsDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<PhotoAttachmentDb>> getPhotoAttachments(final int workOrderId) {
    final String _sql = "SELECT * FROM photo_attachment WHERE appointmentOccurrenceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workOrderId);
    return RxRoom.createFlowable(__db, false, new String[] {"photo_attachment"}, new Callable<List<PhotoAttachmentDb>>() {
      @Override
      @Nullable
      public List<PhotoAttachmentDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<PhotoAttachmentDb> _result = new ArrayList<PhotoAttachmentDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataWorkordersPhotosPhotoAttachmentDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertJoinWorkOrderToServiceTechnicianSync(final JoinWorkOrderToServiceTechnician data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinWorkOrderToServiceTechnician.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteJoinWorkOrderToServiceTechnicianByWorkOrderId(final int workOrderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinWorkOrderToServiceTechnicianByWorkOrderId.acquire();
    _stmt.bindLong(1, workOrderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJoinWorkOrderToServiceTechnicianByWorkOrderId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CalendarDb>> getCalendar(final String date) {
    final String _sql = "SELECT * FROM calendar WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"calendar"}, new Callable<List<CalendarDb>>() {
      @Override
      @Nullable
      public List<CalendarDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<CalendarDb> _result = new ArrayList<CalendarDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataCalendarCalendarDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Long insertCalendar(final CalendarDb calendarDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCalendarDb.insertAndReturnId(calendarDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> addEnvironmentToWorkOrder(final int workOrderId, final String windDirection, final String windSpeed, final String temperature, final String squareFeet) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddEnvironmentToWorkOrder.acquire();
        if (windDirection == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, windDirection);
        }
        if (windSpeed == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, windSpeed);
        }
        if (temperature == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, temperature);
        }
        if (squareFeet == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, squareFeet);
        }
        _stmt.bindLong(5, workOrderId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfAddEnvironmentToWorkOrder.release(_stmt);
        }
      }
    });
  }

  @NonNull
  private ActivityLevelDb __entityCursorConverter_comMelvizoDataWorkordersUnitInspectionActivityLevelActivityLevelDb(@NonNull final Cursor cursor) {
    final ActivityLevelDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new ActivityLevelDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private ApplicationDeviceDb __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageApplicationDevicesApplicationDeviceDb(@NonNull final Cursor cursor) {
    final ApplicationDeviceDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    _entity = new ApplicationDeviceDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    return _entity;
  }

  @NonNull
  private ApplicationMethodDb __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageApplicationMethodsApplicationMethodDb(@NonNull final Cursor cursor) {
    final ApplicationMethodDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new ApplicationMethodDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private AttachmentDb __entityCursorConverter_comMelvizoDataWorkordersAttachmentsAttachmentDb(@NonNull final Cursor cursor) {
    final AttachmentDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAttachmentFileName = CursorUtil.getColumnIndex(cursor, "attachmentFileName");
    final int _cursorIndexOfAttachmentContentType = CursorUtil.getColumnIndex(cursor, "attachmentContentType");
    final int _cursorIndexOfAttachmentFileSize = CursorUtil.getColumnIndex(cursor, "attachmentFileSize");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "comments");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndex(cursor, "attachmentUrl");
    final int _cursorIndexOfPdfFormId = CursorUtil.getColumnIndex(cursor, "pdfFormId");
    final int _cursorIndexOfAppointmentOccurrenceId = CursorUtil.getColumnIndex(cursor, "appointmentOccurrenceId");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new AttachmentDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfAttachmentFileName != -1) {
      _entity.setAttachmentFileName(cursor.isNull(_cursorIndexOfAttachmentFileName) ? null : cursor.getString(_cursorIndexOfAttachmentFileName));
    }
    if (_cursorIndexOfAttachmentContentType != -1) {
      _entity.setAttachmentContentType(cursor.isNull(_cursorIndexOfAttachmentContentType) ? null : cursor.getString(_cursorIndexOfAttachmentContentType));
    }
    if (_cursorIndexOfAttachmentFileSize != -1) {
      _entity.setAttachmentFileSize(cursor.isNull(_cursorIndexOfAttachmentFileSize) ? null : cursor.getInt(_cursorIndexOfAttachmentFileSize));
    }
    if (_cursorIndexOfComments != -1) {
      _entity.setComments(cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfAttachmentUrl != -1) {
      _entity.setAttachmentUrl(cursor.isNull(_cursorIndexOfAttachmentUrl) ? null : cursor.getString(_cursorIndexOfAttachmentUrl));
    }
    if (_cursorIndexOfPdfFormId != -1) {
      _entity.setPdfFormId(cursor.getInt(_cursorIndexOfPdfFormId));
    }
    if (_cursorIndexOfAppointmentOccurrenceId != -1) {
      _entity.setAppointmentOccurrenceId(cursor.isNull(_cursorIndexOfAppointmentOccurrenceId) ? null : cursor.getInt(_cursorIndexOfAppointmentOccurrenceId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private BaitConditionDb __entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionBaitConditionBaitConditionDb(@NonNull final Cursor cursor) {
    final BaitConditionDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new BaitConditionDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private CalendarDb __entityCursorConverter_comMelvizoDataCalendarCalendarDb(@NonNull final Cursor cursor) {
    final CalendarDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfProductionValues = CursorUtil.getColumnIndex(cursor, "productionValues");
    _entity = new CalendarDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    }
    if (_cursorIndexOfProductionValues != -1) {
      _entity.setProductionValues(MapTypeConverter.toList(cursor.isNull(_cursorIndexOfProductionValues) ? null : cursor.getString(_cursorIndexOfProductionValues)));
    }
    return _entity;
  }

  @NonNull
  private ConditionDb __entityCursorConverter_comMelvizoDataWorkordersConditionsConditionDb(@NonNull final Cursor cursor) {
    final ConditionDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new ConditionDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private DilutionRateDb __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageDilutionRatesDilutionRateDb(@NonNull final Cursor cursor) {
    final DilutionRateDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new DilutionRateDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    return _entity;
  }

  @NonNull
  private EvidenceDb __entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionEvidenceEvidenceDb(@NonNull final Cursor cursor) {
    final EvidenceDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new EvidenceDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private InspectionRecordDb __entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionInspectionRecordDb(@NonNull final Cursor cursor) {
    final InspectionRecordDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLocationAreaId = CursorUtil.getColumnIndex(cursor, "locationAreaId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfBarcode = CursorUtil.getColumnIndex(cursor, "barcode");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(cursor, "notes");
    final int _cursorIndexOfTrapNumber = CursorUtil.getColumnIndex(cursor, "trapNumber");
    final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndex(cursor, "deviceNumber");
    final int _cursorIndexOfTrapTypeId = CursorUtil.getColumnIndex(cursor, "trapTypeId");
    final int _cursorIndexOfScannedOn = CursorUtil.getColumnIndex(cursor, "scannedOn");
    final int _cursorIndexOfTrapConditionId = CursorUtil.getColumnIndex(cursor, "trapConditionId");
    final int _cursorIndexOfBaitConditionId = CursorUtil.getColumnIndex(cursor, "baitConditionId");
    final int _cursorIndexOfRemoved = CursorUtil.getColumnIndex(cursor, "removed");
    final int _cursorIndexOfException = CursorUtil.getColumnIndex(cursor, "exception");
    final int _cursorIndexOfTrapId = CursorUtil.getColumnIndex(cursor, "trapId");
    final int _cursorIndexOfFloor = CursorUtil.getColumnIndex(cursor, "floor");
    final int _cursorIndexOfBuilding = CursorUtil.getColumnIndex(cursor, "building");
    final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndex(cursor, "locationDetails");
    final int _cursorIndexOfEvidence = CursorUtil.getColumnIndex(cursor, "evidence");
    final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndex(cursor, "workOrderId");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new InspectionRecordDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfLocationAreaId != -1) {
      _entity.setLocationAreaId(cursor.isNull(_cursorIndexOfLocationAreaId) ? null : cursor.getInt(_cursorIndexOfLocationAreaId));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfBarcode != -1) {
      _entity.setBarcode(cursor.isNull(_cursorIndexOfBarcode) ? null : cursor.getString(_cursorIndexOfBarcode));
    }
    if (_cursorIndexOfNotes != -1) {
      _entity.setNotes(cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes));
    }
    if (_cursorIndexOfTrapNumber != -1) {
      _entity.setTrapNumber(cursor.isNull(_cursorIndexOfTrapNumber) ? null : cursor.getString(_cursorIndexOfTrapNumber));
    }
    if (_cursorIndexOfDeviceNumber != -1) {
      _entity.setDeviceNumber(cursor.isNull(_cursorIndexOfDeviceNumber) ? null : cursor.getString(_cursorIndexOfDeviceNumber));
    }
    if (_cursorIndexOfTrapTypeId != -1) {
      _entity.setTrapTypeId(cursor.isNull(_cursorIndexOfTrapTypeId) ? null : cursor.getInt(_cursorIndexOfTrapTypeId));
    }
    if (_cursorIndexOfScannedOn != -1) {
      _entity.setScannedOn(cursor.isNull(_cursorIndexOfScannedOn) ? null : cursor.getString(_cursorIndexOfScannedOn));
    }
    if (_cursorIndexOfTrapConditionId != -1) {
      _entity.setTrapConditionId(cursor.isNull(_cursorIndexOfTrapConditionId) ? null : cursor.getInt(_cursorIndexOfTrapConditionId));
    }
    if (_cursorIndexOfBaitConditionId != -1) {
      _entity.setBaitConditionId(cursor.isNull(_cursorIndexOfBaitConditionId) ? null : cursor.getInt(_cursorIndexOfBaitConditionId));
    }
    if (_cursorIndexOfRemoved != -1) {
      _entity.setRemoved(cursor.getInt(_cursorIndexOfRemoved) != 0);
    }
    if (_cursorIndexOfException != -1) {
      _entity.setException(cursor.isNull(_cursorIndexOfException) ? null : cursor.getString(_cursorIndexOfException));
    }
    if (_cursorIndexOfTrapId != -1) {
      _entity.setTrapId(cursor.isNull(_cursorIndexOfTrapId) ? null : cursor.getInt(_cursorIndexOfTrapId));
    }
    if (_cursorIndexOfFloor != -1) {
      _entity.setFloor(cursor.isNull(_cursorIndexOfFloor) ? null : cursor.getString(_cursorIndexOfFloor));
    }
    if (_cursorIndexOfBuilding != -1) {
      _entity.setBuilding(cursor.isNull(_cursorIndexOfBuilding) ? null : cursor.getString(_cursorIndexOfBuilding));
    }
    if (_cursorIndexOfLocationDetails != -1) {
      _entity.setLocationDetails(cursor.isNull(_cursorIndexOfLocationDetails) ? null : cursor.getString(_cursorIndexOfLocationDetails));
    }
    if (_cursorIndexOfEvidence != -1) {
      _entity.setEvidence(cursor.isNull(_cursorIndexOfEvidence) ? null : cursor.getString(_cursorIndexOfEvidence));
    }
    if (_cursorIndexOfWorkOrderId != -1) {
      _entity.setWorkOrderId(cursor.getInt(_cursorIndexOfWorkOrderId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private InvoiceDb __entityCursorConverter_comMelvizoDataInvoicesInvoiceDb(@NonNull final Cursor cursor) {
    final InvoiceDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfApproved = CursorUtil.getColumnIndex(cursor, "approved");
    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndex(cursor, "invoiceNumber");
    final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndex(cursor, "taxAmount");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndex(cursor, "discountAmount");
    final int _cursorIndexOfCallback = CursorUtil.getColumnIndex(cursor, "callback");
    final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(cursor, "dueDate");
    final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndex(cursor, "paidAmount");
    final int _cursorIndexOfPaidDate = CursorUtil.getColumnIndex(cursor, "paidDate");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customerId");
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(cursor, "customerName");
    final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndex(cursor, "serviceLocationId");
    final int _cursorIndexOfServiceLocationName = CursorUtil.getColumnIndex(cursor, "serviceLocationName");
    final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndex(cursor, "dueAmount");
    final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndex(cursor, "workOrderId");
    _entity = new InvoiceDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfApproved != -1) {
      _entity.setApproved(cursor.isNull(_cursorIndexOfApproved) ? null : cursor.getInt(_cursorIndexOfApproved) != 0);
    }
    if (_cursorIndexOfInvoiceNumber != -1) {
      _entity.setInvoiceNumber(cursor.getInt(_cursorIndexOfInvoiceNumber));
    }
    if (_cursorIndexOfTaxAmount != -1) {
      _entity.setTaxAmount(cursor.isNull(_cursorIndexOfTaxAmount) ? null : cursor.getString(_cursorIndexOfTaxAmount));
    }
    if (_cursorIndexOfTotal != -1) {
      _entity.setTotal(cursor.isNull(_cursorIndexOfTotal) ? null : cursor.getString(_cursorIndexOfTotal));
    }
    if (_cursorIndexOfDiscount != -1) {
      _entity.setDiscount(cursor.getInt(_cursorIndexOfDiscount));
    }
    if (_cursorIndexOfDiscountAmount != -1) {
      _entity.setDiscountAmount(cursor.isNull(_cursorIndexOfDiscountAmount) ? null : cursor.getString(_cursorIndexOfDiscountAmount));
    }
    if (_cursorIndexOfCallback != -1) {
      _entity.setCallback(cursor.getInt(_cursorIndexOfCallback) != 0);
    }
    if (_cursorIndexOfDueDate != -1) {
      _entity.setDueDate(cursor.isNull(_cursorIndexOfDueDate) ? null : cursor.getString(_cursorIndexOfDueDate));
    }
    if (_cursorIndexOfPaidAmount != -1) {
      _entity.setPaidAmount(cursor.isNull(_cursorIndexOfPaidAmount) ? null : cursor.getString(_cursorIndexOfPaidAmount));
    }
    if (_cursorIndexOfPaidDate != -1) {
      _entity.setPaidDate(cursor.isNull(_cursorIndexOfPaidDate) ? null : cursor.getString(_cursorIndexOfPaidDate));
    }
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfCustomerId != -1) {
      _entity.setCustomerId(cursor.isNull(_cursorIndexOfCustomerId) ? null : cursor.getInt(_cursorIndexOfCustomerId));
    }
    if (_cursorIndexOfCustomerName != -1) {
      _entity.setCustomerName(cursor.isNull(_cursorIndexOfCustomerName) ? null : cursor.getString(_cursorIndexOfCustomerName));
    }
    if (_cursorIndexOfServiceLocationId != -1) {
      _entity.setServiceLocationId(cursor.isNull(_cursorIndexOfServiceLocationId) ? null : cursor.getInt(_cursorIndexOfServiceLocationId));
    }
    if (_cursorIndexOfServiceLocationName != -1) {
      _entity.setServiceLocationName(cursor.isNull(_cursorIndexOfServiceLocationName) ? null : cursor.getString(_cursorIndexOfServiceLocationName));
    }
    if (_cursorIndexOfDueAmount != -1) {
      _entity.setDueAmount(cursor.isNull(_cursorIndexOfDueAmount) ? null : cursor.getString(_cursorIndexOfDueAmount));
    }
    if (_cursorIndexOfWorkOrderId != -1) {
      _entity.setWorkOrderId(cursor.isNull(_cursorIndexOfWorkOrderId) ? null : cursor.getInt(_cursorIndexOfWorkOrderId));
    }
    return _entity;
  }

  @NonNull
  private LineItemDb __entityCursorConverter_comMelvizoDataLineItemsLineItemDb(@NonNull final Cursor cursor) {
    final LineItemDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPayableId = CursorUtil.getColumnIndex(cursor, "payableId");
    final int _cursorIndexOfPayableType = CursorUtil.getColumnIndex(cursor, "payableType");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    final int _cursorIndexOfTaxable = CursorUtil.getColumnIndex(cursor, "taxable");
    final int _cursorIndexOfDestroy = CursorUtil.getColumnIndex(cursor, "destroy");
    final int _cursorIndexOfDetails = CursorUtil.getColumnIndex(cursor, "details");
    final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndex(cursor, "workOrderId");
    final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndex(cursor, "invoiceId");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new LineItemDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfPayableId != -1) {
      _entity.setPayableId(cursor.isNull(_cursorIndexOfPayableId) ? null : cursor.getInt(_cursorIndexOfPayableId));
    }
    if (_cursorIndexOfPayableType != -1) {
      _entity.setPayableType(cursor.isNull(_cursorIndexOfPayableType) ? null : cursor.getString(_cursorIndexOfPayableType));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(cursor.isNull(_cursorIndexOfQuantity) ? null : cursor.getString(_cursorIndexOfQuantity));
    }
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(cursor.isNull(_cursorIndexOfPrice) ? null : cursor.getString(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfTotal != -1) {
      _entity.setTotal(cursor.isNull(_cursorIndexOfTotal) ? null : cursor.getString(_cursorIndexOfTotal));
    }
    if (_cursorIndexOfTaxable != -1) {
      _entity.setTaxable(cursor.isNull(_cursorIndexOfTaxable) ? null : cursor.getInt(_cursorIndexOfTaxable) != 0);
    }
    if (_cursorIndexOfDestroy != -1) {
      _entity.setDestroy(cursor.isNull(_cursorIndexOfDestroy) ? null : cursor.getInt(_cursorIndexOfDestroy) != 0);
    }
    if (_cursorIndexOfDetails != -1) {
      _entity.setDetails(cursor.isNull(_cursorIndexOfDetails) ? null : cursor.getString(_cursorIndexOfDetails));
    }
    if (_cursorIndexOfWorkOrderId != -1) {
      _entity.setWorkOrderId(cursor.isNull(_cursorIndexOfWorkOrderId) ? null : cursor.getInt(_cursorIndexOfWorkOrderId));
    }
    if (_cursorIndexOfInvoiceId != -1) {
      _entity.setInvoiceId(cursor.isNull(_cursorIndexOfInvoiceId) ? null : cursor.getInt(_cursorIndexOfInvoiceId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private LocationAreaDb __entityCursorConverter_comMelvizoDataWorkordersLocationTypeLocationAreaDb(@NonNull final Cursor cursor) {
    final LocationAreaDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfLocationTypeId = CursorUtil.getColumnIndex(cursor, "locationTypeId");
    _entity = new LocationAreaDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfLocationTypeId != -1) {
      _entity.setLocationTypeId(cursor.getInt(_cursorIndexOfLocationTypeId));
    }
    return _entity;
  }

  @NonNull
  private MaterialUsageDb __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageMaterialUsageDb(@NonNull final Cursor cursor) {
    final MaterialUsageDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndex(cursor, "materialId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfMaterialName = CursorUtil.getColumnIndex(cursor, "materialName");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndex(cursor, "measurement");
    final int _cursorIndexOfDilutionRateId = CursorUtil.getColumnIndex(cursor, "dilutionRateId");
    final int _cursorIndexOfApplicationDeviceTypeId = CursorUtil.getColumnIndex(cursor, "applicationDeviceTypeId");
    final int _cursorIndexOfLotNumber = CursorUtil.getColumnIndex(cursor, "lotNumber");
    final int _cursorIndexOfApplicationMethod = CursorUtil.getColumnIndex(cursor, "applicationMethod");
    final int _cursorIndexOfApplicationMethodId = CursorUtil.getColumnIndex(cursor, "applicationMethodId");
    final int _cursorIndexOfDevice = CursorUtil.getColumnIndex(cursor, "device");
    final int _cursorIndexOfDilutionRateName = CursorUtil.getColumnIndex(cursor, "dilutionRateName");
    final int _cursorIndexOfDestroy = CursorUtil.getColumnIndex(cursor, "destroy");
    final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndex(cursor, "workOrderId");
    final int _cursorIndexOfUnitRecordId = CursorUtil.getColumnIndex(cursor, "unitRecordId");
    final int _cursorIndexOfInspectionRecordId = CursorUtil.getColumnIndex(cursor, "inspectionRecordId");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new MaterialUsageDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfMaterialId != -1) {
      _entity.setMaterialId(cursor.getInt(_cursorIndexOfMaterialId));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfMaterialName != -1) {
      _entity.setMaterialName(cursor.isNull(_cursorIndexOfMaterialName) ? null : cursor.getString(_cursorIndexOfMaterialName));
    }
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(cursor.isNull(_cursorIndexOfAmount) ? null : cursor.getString(_cursorIndexOfAmount));
    }
    if (_cursorIndexOfMeasurement != -1) {
      _entity.setMeasurement(cursor.isNull(_cursorIndexOfMeasurement) ? null : cursor.getString(_cursorIndexOfMeasurement));
    }
    if (_cursorIndexOfDilutionRateId != -1) {
      _entity.setDilutionRateId(cursor.isNull(_cursorIndexOfDilutionRateId) ? null : cursor.getInt(_cursorIndexOfDilutionRateId));
    }
    if (_cursorIndexOfApplicationDeviceTypeId != -1) {
      _entity.setApplicationDeviceTypeId(cursor.isNull(_cursorIndexOfApplicationDeviceTypeId) ? null : cursor.getInt(_cursorIndexOfApplicationDeviceTypeId));
    }
    if (_cursorIndexOfLotNumber != -1) {
      _entity.setLotNumber(cursor.isNull(_cursorIndexOfLotNumber) ? null : cursor.getString(_cursorIndexOfLotNumber));
    }
    if (_cursorIndexOfApplicationMethod != -1) {
      _entity.setApplicationMethod(cursor.isNull(_cursorIndexOfApplicationMethod) ? null : cursor.getString(_cursorIndexOfApplicationMethod));
    }
    if (_cursorIndexOfApplicationMethodId != -1) {
      _entity.setApplicationMethodId(cursor.isNull(_cursorIndexOfApplicationMethodId) ? null : cursor.getInt(_cursorIndexOfApplicationMethodId));
    }
    if (_cursorIndexOfDevice != -1) {
      _entity.setDevice(cursor.isNull(_cursorIndexOfDevice) ? null : cursor.getString(_cursorIndexOfDevice));
    }
    if (_cursorIndexOfDilutionRateName != -1) {
      _entity.setDilutionRateName(cursor.isNull(_cursorIndexOfDilutionRateName) ? null : cursor.getString(_cursorIndexOfDilutionRateName));
    }
    if (_cursorIndexOfDestroy != -1) {
      _entity.setDestroy(cursor.isNull(_cursorIndexOfDestroy) ? null : cursor.getInt(_cursorIndexOfDestroy) != 0);
    }
    if (_cursorIndexOfWorkOrderId != -1) {
      _entity.setWorkOrderId(cursor.isNull(_cursorIndexOfWorkOrderId) ? null : cursor.getInt(_cursorIndexOfWorkOrderId));
    }
    if (_cursorIndexOfUnitRecordId != -1) {
      _entity.setUnitRecordId(cursor.isNull(_cursorIndexOfUnitRecordId) ? null : cursor.getInt(_cursorIndexOfUnitRecordId));
    }
    if (_cursorIndexOfInspectionRecordId != -1) {
      _entity.setInspectionRecordId(cursor.isNull(_cursorIndexOfInspectionRecordId) ? null : cursor.getInt(_cursorIndexOfInspectionRecordId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private MeasurementsDb __entityCursorConverter_comMelvizoDataWorkordersMaterialUsageMessurmentsMeasurementsDb(@NonNull final Cursor cursor) {
    final MeasurementsDb _entity;
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new MeasurementsDb();
    if (_cursorIndexOfName != -1) {
      _entity.setName(ListTypeConverter.toList(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName)));
    }
    return _entity;
  }

  @NonNull
  private PaymentDb __entityCursorConverter_comMelvizoDataPaymentsPaymentDb(@NonNull final Cursor cursor) {
    final PaymentDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(cursor, "paymentMethod");
    final int _cursorIndexOfCheckNumber = CursorUtil.getColumnIndex(cursor, "checkNumber");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndex(cursor, "paymentDate");
    final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndex(cursor, "invoiceId");
    final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndex(cursor, "workOrderId");
    _entity = new PaymentDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(cursor.isNull(_cursorIndexOfAmount) ? null : cursor.getString(_cursorIndexOfAmount));
    }
    if (_cursorIndexOfPaymentMethod != -1) {
      _entity.setPaymentMethod(cursor.isNull(_cursorIndexOfPaymentMethod) ? null : cursor.getString(_cursorIndexOfPaymentMethod));
    }
    if (_cursorIndexOfCheckNumber != -1) {
      _entity.setCheckNumber(cursor.isNull(_cursorIndexOfCheckNumber) ? null : cursor.getString(_cursorIndexOfCheckNumber));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfPaymentDate != -1) {
      _entity.setPaymentDate(cursor.isNull(_cursorIndexOfPaymentDate) ? null : cursor.getString(_cursorIndexOfPaymentDate));
    }
    if (_cursorIndexOfInvoiceId != -1) {
      _entity.setInvoiceId(cursor.isNull(_cursorIndexOfInvoiceId) ? null : cursor.getInt(_cursorIndexOfInvoiceId));
    }
    if (_cursorIndexOfWorkOrderId != -1) {
      _entity.setWorkOrderId(cursor.isNull(_cursorIndexOfWorkOrderId) ? null : cursor.getInt(_cursorIndexOfWorkOrderId));
    }
    return _entity;
  }

  @NonNull
  private PdfFormDb __entityCursorConverter_comMelvizoDataWorkordersPdfFormsTemplatesPdfFormDb(@NonNull final Cursor cursor) {
    final PdfFormDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndex(cursor, "documentUrl");
    _entity = new PdfFormDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfDocumentUrl != -1) {
      _entity.setDocumentUrl(cursor.isNull(_cursorIndexOfDocumentUrl) ? null : cursor.getString(_cursorIndexOfDocumentUrl));
    }
    return _entity;
  }

  @NonNull
  private PestActivityDb __entityCursorConverter_comMelvizoDataWorkordersUnitInspectionPestActivityPestActivityDb(@NonNull final Cursor cursor) {
    final PestActivityDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfActivityLevelId = CursorUtil.getColumnIndex(cursor, "activityLevelId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfPestTypeId = CursorUtil.getColumnIndex(cursor, "pestTypeId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfPestName = CursorUtil.getColumnIndex(cursor, "pestName");
    final int _cursorIndexOfDestroy = CursorUtil.getColumnIndex(cursor, "destroy");
    final int _cursorIndexOfUnitRecordId = CursorUtil.getColumnIndex(cursor, "unitRecordId");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new PestActivityDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfActivityLevelId != -1) {
      _entity.setActivityLevelId(cursor.isNull(_cursorIndexOfActivityLevelId) ? null : cursor.getInt(_cursorIndexOfActivityLevelId));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfPestTypeId != -1) {
      _entity.setPestTypeId(cursor.isNull(_cursorIndexOfPestTypeId) ? null : cursor.getInt(_cursorIndexOfPestTypeId));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfPestName != -1) {
      _entity.setPestName(cursor.isNull(_cursorIndexOfPestName) ? null : cursor.getString(_cursorIndexOfPestName));
    }
    if (_cursorIndexOfDestroy != -1) {
      _entity.setDestroy(cursor.isNull(_cursorIndexOfDestroy) ? null : cursor.getInt(_cursorIndexOfDestroy) != 0);
    }
    if (_cursorIndexOfUnitRecordId != -1) {
      _entity.setUnitRecordId(cursor.getInt(_cursorIndexOfUnitRecordId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private PestRecordDb __entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionPestRecordPestRecordDb(@NonNull final Cursor cursor) {
    final PestRecordDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPestTypeId = CursorUtil.getColumnIndex(cursor, "pestTypeId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(cursor, "count");
    final int _cursorIndexOfPestName = CursorUtil.getColumnIndex(cursor, "pestName");
    final int _cursorIndexOfDestroy = CursorUtil.getColumnIndex(cursor, "destroy");
    final int _cursorIndexOfInspectionRecordId = CursorUtil.getColumnIndex(cursor, "inspectionRecordId");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new PestRecordDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfPestTypeId != -1) {
      _entity.setPestTypeId(cursor.isNull(_cursorIndexOfPestTypeId) ? null : cursor.getInt(_cursorIndexOfPestTypeId));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfCount != -1) {
      _entity.setCount(cursor.isNull(_cursorIndexOfCount) ? null : cursor.getInt(_cursorIndexOfCount));
    }
    if (_cursorIndexOfPestName != -1) {
      _entity.setPestName(cursor.isNull(_cursorIndexOfPestName) ? null : cursor.getString(_cursorIndexOfPestName));
    }
    if (_cursorIndexOfDestroy != -1) {
      _entity.setDestroy(cursor.isNull(_cursorIndexOfDestroy) ? null : cursor.getInt(_cursorIndexOfDestroy) != 0);
    }
    if (_cursorIndexOfInspectionRecordId != -1) {
      _entity.setInspectionRecordId(cursor.getInt(_cursorIndexOfInspectionRecordId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private PhotoAttachmentDb __entityCursorConverter_comMelvizoDataWorkordersPhotosPhotoAttachmentDb(@NonNull final Cursor cursor) {
    final PhotoAttachmentDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAttachmentFileName = CursorUtil.getColumnIndex(cursor, "attachmentFileName");
    final int _cursorIndexOfAttachmentContentType = CursorUtil.getColumnIndex(cursor, "attachmentContentType");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "comments");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndex(cursor, "attachmentUrl");
    final int _cursorIndexOfAppointmentOccurrenceId = CursorUtil.getColumnIndex(cursor, "appointmentOccurrenceId");
    final int _cursorIndexOfLocalPhotoPath = CursorUtil.getColumnIndex(cursor, "localPhotoPath");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new PhotoAttachmentDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfAttachmentFileName != -1) {
      _entity.setAttachmentFileName(cursor.isNull(_cursorIndexOfAttachmentFileName) ? null : cursor.getString(_cursorIndexOfAttachmentFileName));
    }
    if (_cursorIndexOfAttachmentContentType != -1) {
      _entity.setAttachmentContentType(cursor.isNull(_cursorIndexOfAttachmentContentType) ? null : cursor.getString(_cursorIndexOfAttachmentContentType));
    }
    if (_cursorIndexOfComments != -1) {
      _entity.setComments(cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfAttachmentUrl != -1) {
      _entity.setAttachmentUrl(cursor.isNull(_cursorIndexOfAttachmentUrl) ? null : cursor.getString(_cursorIndexOfAttachmentUrl));
    }
    if (_cursorIndexOfAppointmentOccurrenceId != -1) {
      _entity.setAppointmentOccurrenceId(cursor.getInt(_cursorIndexOfAppointmentOccurrenceId));
    }
    if (_cursorIndexOfLocalPhotoPath != -1) {
      _entity.setLocalPhotoPath(cursor.isNull(_cursorIndexOfLocalPhotoPath) ? null : cursor.getString(_cursorIndexOfLocalPhotoPath));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private RecommendationDb __entityCursorConverter_comMelvizoDataWorkordersRecommendationsRecommendationDb(@NonNull final Cursor cursor) {
    final RecommendationDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new RecommendationDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private ServiceTechnicianDb __entityCursorConverter_comMelvizoDataServiceTechniciansServiceTechnicianDb(@NonNull final Cursor cursor) {
    final ServiceTechnicianDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "service_technician_user_id");
    _entity = new ServiceTechnicianDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive) != 0);
    }
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getInt(_cursorIndexOfUserId));
    }
    return _entity;
  }

  @NonNull
  private TargetPestDb __entityCursorConverter_comMelvizoDataWorkordersTargetPestsTargetPestDb(@NonNull final Cursor cursor) {
    final TargetPestDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfShowInPrintedForms = CursorUtil.getColumnIndex(cursor, "showInPrintedForms");
    _entity = new TargetPestDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfShowInPrintedForms != -1) {
      _entity.setShowInPrintedForms(cursor.isNull(_cursorIndexOfShowInPrintedForms) ? null : cursor.getInt(_cursorIndexOfShowInPrintedForms) != 0);
    }
    return _entity;
  }

  @NonNull
  private TaxRateDb __entityCursorConverter_comMelvizoDataTaxRatesTaxRateDb(@NonNull final Cursor cursor) {
    final TaxRateDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfServiceTaxable = CursorUtil.getColumnIndex(cursor, "serviceTaxable");
    final int _cursorIndexOfCitySalesTax = CursorUtil.getColumnIndex(cursor, "citySalesTax");
    final int _cursorIndexOfCityTaxCode = CursorUtil.getColumnIndex(cursor, "cityTaxCode");
    final int _cursorIndexOfStateSalesTax = CursorUtil.getColumnIndex(cursor, "stateSalesTax");
    final int _cursorIndexOfStateTaxCode = CursorUtil.getColumnIndex(cursor, "stateTaxCode");
    final int _cursorIndexOfCountySalesTax = CursorUtil.getColumnIndex(cursor, "countySalesTax");
    final int _cursorIndexOfCountyTaxCode = CursorUtil.getColumnIndex(cursor, "countyTaxCode");
    final int _cursorIndexOfTotalSalesTax = CursorUtil.getColumnIndex(cursor, "totalSalesTax");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new TaxRateDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfServiceTaxable != -1) {
      _entity.setServiceTaxable(cursor.getInt(_cursorIndexOfServiceTaxable) != 0);
    }
    if (_cursorIndexOfCitySalesTax != -1) {
      _entity.setCitySalesTax(cursor.isNull(_cursorIndexOfCitySalesTax) ? null : cursor.getString(_cursorIndexOfCitySalesTax));
    }
    if (_cursorIndexOfCityTaxCode != -1) {
      _entity.setCityTaxCode(cursor.isNull(_cursorIndexOfCityTaxCode) ? null : cursor.getString(_cursorIndexOfCityTaxCode));
    }
    if (_cursorIndexOfStateSalesTax != -1) {
      _entity.setStateSalesTax(cursor.isNull(_cursorIndexOfStateSalesTax) ? null : cursor.getString(_cursorIndexOfStateSalesTax));
    }
    if (_cursorIndexOfStateTaxCode != -1) {
      _entity.setStateTaxCode(cursor.isNull(_cursorIndexOfStateTaxCode) ? null : cursor.getString(_cursorIndexOfStateTaxCode));
    }
    if (_cursorIndexOfCountySalesTax != -1) {
      _entity.setCountySalesTax(cursor.isNull(_cursorIndexOfCountySalesTax) ? null : cursor.getString(_cursorIndexOfCountySalesTax));
    }
    if (_cursorIndexOfCountyTaxCode != -1) {
      _entity.setCountyTaxCode(cursor.isNull(_cursorIndexOfCountyTaxCode) ? null : cursor.getString(_cursorIndexOfCountyTaxCode));
    }
    if (_cursorIndexOfTotalSalesTax != -1) {
      _entity.setTotalSalesTax(cursor.isNull(_cursorIndexOfTotalSalesTax) ? null : cursor.getString(_cursorIndexOfTotalSalesTax));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    return _entity;
  }

  @NonNull
  private TrapConditionDb __entityCursorConverter_comMelvizoDataWorkordersDeviceInspectionTrapConditionTrapConditionDb(@NonNull final Cursor cursor) {
    final TrapConditionDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new TrapConditionDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private UnitConditionDb __entityCursorConverter_comMelvizoDataWorkordersUnitInspectionUnitConditionUnitConditionDb(@NonNull final Cursor cursor) {
    final UnitConditionDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new UnitConditionDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    return _entity;
  }

  @NonNull
  private UnitRecordDb __entityCursorConverter_comMelvizoDataWorkordersUnitInspectionUnitRecordDb(@NonNull final Cursor cursor) {
    final UnitRecordDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndex(cursor, "unitNumber");
    final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndex(cursor, "serviceTime");
    final int _cursorIndexOfTenantName = CursorUtil.getColumnIndex(cursor, "tenantName");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(cursor, "notes");
    final int _cursorIndexOfAppointmentOccurrenceId = CursorUtil.getColumnIndex(cursor, "appointmentOccurrenceId");
    final int _cursorIndexOfUnitStatusId = CursorUtil.getColumnIndex(cursor, "unitStatusId");
    final int _cursorIndexOfFlatConditionId = CursorUtil.getColumnIndex(cursor, "flatConditionId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfTenantSignature = CursorUtil.getColumnIndex(cursor, "tenantSignature");
    final int _cursorIndexOfHasTenantSignature = CursorUtil.getColumnIndex(cursor, "hasTenantSignature");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new UnitRecordDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfUnitNumber != -1) {
      _entity.setUnitNumber(cursor.isNull(_cursorIndexOfUnitNumber) ? null : cursor.getString(_cursorIndexOfUnitNumber));
    }
    if (_cursorIndexOfServiceTime != -1) {
      _entity.setServiceTime(cursor.isNull(_cursorIndexOfServiceTime) ? null : cursor.getString(_cursorIndexOfServiceTime));
    }
    if (_cursorIndexOfTenantName != -1) {
      _entity.setTenantName(cursor.isNull(_cursorIndexOfTenantName) ? null : cursor.getString(_cursorIndexOfTenantName));
    }
    if (_cursorIndexOfNotes != -1) {
      _entity.setNotes(cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes));
    }
    if (_cursorIndexOfAppointmentOccurrenceId != -1) {
      _entity.setAppointmentOccurrenceId(cursor.isNull(_cursorIndexOfAppointmentOccurrenceId) ? null : cursor.getInt(_cursorIndexOfAppointmentOccurrenceId));
    }
    if (_cursorIndexOfUnitStatusId != -1) {
      _entity.setUnitStatusId(cursor.isNull(_cursorIndexOfUnitStatusId) ? null : cursor.getInt(_cursorIndexOfUnitStatusId));
    }
    if (_cursorIndexOfFlatConditionId != -1) {
      _entity.setFlatConditionId(cursor.isNull(_cursorIndexOfFlatConditionId) ? null : cursor.getInt(_cursorIndexOfFlatConditionId));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfTenantSignature != -1) {
      _entity.setTenantSignature(cursor.isNull(_cursorIndexOfTenantSignature) ? null : cursor.getString(_cursorIndexOfTenantSignature));
    }
    if (_cursorIndexOfHasTenantSignature != -1) {
      _entity.setHasTenantSignature(cursor.isNull(_cursorIndexOfHasTenantSignature) ? null : cursor.getInt(_cursorIndexOfHasTenantSignature) != 0);
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private UnitStatusDb __entityCursorConverter_comMelvizoDataWorkordersUnitInspectionUnitStatusUnitStatusDb(@NonNull final Cursor cursor) {
    final UnitStatusDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    _entity = new UnitStatusDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  @NonNull
  private UserDb __entityCursorConverter_comMelvizoDataUserUserDb(@NonNull final Cursor cursor) {
    final UserDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "last_name");
    _entity = new UserDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    }
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    }
    return _entity;
  }

  @NonNull
  private WorkOrderDb __entityCursorConverter_comMelvizoDataWorkordersWorkOrderDb(@NonNull final Cursor cursor) {
    final WorkOrderDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfReportNumber = CursorUtil.getColumnIndex(cursor, "reportNumber");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndex(cursor, "startsAt");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(cursor, "notes");
    final int _cursorIndexOfPrivateNotes = CursorUtil.getColumnIndex(cursor, "privateNotes");
    final int _cursorIndexOfTechnicianSignature = CursorUtil.getColumnIndex(cursor, "technicianSignature");
    final int _cursorIndexOfCustomerSignature = CursorUtil.getColumnIndex(cursor, "customerSignature");
    final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndex(cursor, "serviceLocationId");
    final int _cursorIndexOfServiceAppointmentId = CursorUtil.getColumnIndex(cursor, "serviceAppointmentId");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customerId");
    final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndex(cursor, "endsAt");
    final int _cursorIndexOfStartedAtTime = CursorUtil.getColumnIndex(cursor, "startedAtTime");
    final int _cursorIndexOfFinishedAtTime = CursorUtil.getColumnIndex(cursor, "finishedAtTime");
    final int _cursorIndexOfInstructions = CursorUtil.getColumnIndex(cursor, "instructions");
    final int _cursorIndexOfLocationNote = CursorUtil.getColumnIndex(cursor, "locationNote");
    final int _cursorIndexOfSquareFeet = CursorUtil.getColumnIndex(cursor, "squareFeet");
    final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndex(cursor, "windDirection");
    final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndex(cursor, "windSpeed");
    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(cursor, "temperature");
    final int _cursorIndexOfStartsAtTime = CursorUtil.getColumnIndex(cursor, "startsAtTime");
    final int _cursorIndexOfEndsAtTime = CursorUtil.getColumnIndex(cursor, "endsAtTime");
    final int _cursorIndexOfStartsAtDate = CursorUtil.getColumnIndex(cursor, "startsAtDate");
    final int _cursorIndexOfEndsAtDate = CursorUtil.getColumnIndex(cursor, "endsAtDate");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int _cursorIndexOfTaxRateId = CursorUtil.getColumnIndex(cursor, "taxRateId");
    final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndex(cursor, "taxAmount");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndex(cursor, "discountAmount");
    final int _cursorIndexOfProductionValue = CursorUtil.getColumnIndex(cursor, "productionValue");
    final int _cursorIndexOfHideInvoiceInformation = CursorUtil.getColumnIndex(cursor, "hideInvoiceInformation");
    final int _cursorIndexOfAutoGeneratesInvoice = CursorUtil.getColumnIndex(cursor, "autoGeneratesInvoice");
    final int _cursorIndexOfEditingNow = CursorUtil.getColumnIndex(cursor, "isEditingNow");
    final int _cursorIndexOfBalanceForward = CursorUtil.getColumnIndex(cursor, "balanceForward");
    final int _cursorIndexOfCallback = CursorUtil.getColumnIndex(cursor, "callback");
    final int _cursorIndexOfPurchaseOrderNo = CursorUtil.getColumnIndex(cursor, "purchaseOrderNo");
    final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndex(cursor, "confirmed");
    final int _cursorIndexOfSpecific = CursorUtil.getColumnIndex(cursor, "specific");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(cursor, "customerName");
    final int _cursorIndexOfServiceLocationName = CursorUtil.getColumnIndex(cursor, "serviceLocationName");
    final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndex(cursor, "locationAddress");
    final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndex(cursor, "invoiceId");
    final int _cursorIndexOfLocationEmail = CursorUtil.getColumnIndex(cursor, "locationEmail");
    final int _cursorIndexOfLocationPhone = CursorUtil.getColumnIndex(cursor, "locationPhone");
    final int _cursorIndexOfLocationPhoneExt = CursorUtil.getColumnIndex(cursor, "locationPhoneExt");
    final int _cursorIndexOfLocationPhoneKind = CursorUtil.getColumnIndex(cursor, "locationPhoneKind");
    final int _cursorIndexOfLocationPhones = CursorUtil.getColumnIndex(cursor, "locationPhones");
    final int _cursorIndexOfLocationPhonesKinds = CursorUtil.getColumnIndex(cursor, "locationPhonesKinds");
    final int _cursorIndexOfLocationPhonesExts = CursorUtil.getColumnIndex(cursor, "locationPhonesExts");
    final int _cursorIndexOfCustomerBalance = CursorUtil.getColumnIndex(cursor, "customerBalance");
    final int _cursorIndexOfCustomerBillingTermName = CursorUtil.getColumnIndex(cursor, "customerBillingTermName");
    final int _cursorIndexOfServiceLocationLat = CursorUtil.getColumnIndex(cursor, "serviceLocationLat");
    final int _cursorIndexOfServiceLocationLng = CursorUtil.getColumnIndex(cursor, "serviceLocationLng");
    final int _cursorIndexOfDevicesCount = CursorUtil.getColumnIndex(cursor, "devicesCount");
    final int _cursorIndexOfUnitsCount = CursorUtil.getColumnIndex(cursor, "unitsCount");
    final int _cursorIndexOfWorkerLat = CursorUtil.getColumnIndex(cursor, "workerLat");
    final int _cursorIndexOfWorkerLng = CursorUtil.getColumnIndex(cursor, "workerLng");
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "isSynced");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    final int _cursorIndexOfLocationPhoneNote = CursorUtil.getColumnIndex(cursor, "locationPhoneNote");
    final int _cursorIndexOfLocationPhonesNotes = CursorUtil.getColumnIndex(cursor, "locationPhonesNotes");
    final int _cursorIndexOfLocationPhotoUrl = CursorUtil.getColumnIndex(cursor, "locationPhotoUrl");
    final int _cursorIndexOfArrivalTimeWindowStart = CursorUtil.getColumnIndex(cursor, "arrivalTimeWindowStart");
    final int _cursorIndexOfArrivalTimeWindowEnd = CursorUtil.getColumnIndex(cursor, "arrivalTimeWindowEnd");
    final int _cursorIndexOfHideBalanceForward = CursorUtil.getColumnIndex(cursor, "hideBalanceForward");
    final int _cursorIndexOfServiceAgreementSetupId = CursorUtil.getColumnIndex(cursor, "serviceAgreementSetupId");
    final int _cursorIndexOfBillingFrequencyText = CursorUtil.getColumnIndex(cursor, "billingFrequencyText");
    _entity = new WorkOrderDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfReportNumber != -1) {
      _entity.setReportNumber(cursor.getInt(_cursorIndexOfReportNumber));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfStartsAt != -1) {
      _entity.setStartsAt(cursor.isNull(_cursorIndexOfStartsAt) ? null : cursor.getString(_cursorIndexOfStartsAt));
    }
    if (_cursorIndexOfDuration != -1) {
      _entity.setDuration(cursor.getInt(_cursorIndexOfDuration));
    }
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfNotes != -1) {
      _entity.setNotes(cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes));
    }
    if (_cursorIndexOfPrivateNotes != -1) {
      _entity.setPrivateNotes(cursor.isNull(_cursorIndexOfPrivateNotes) ? null : cursor.getString(_cursorIndexOfPrivateNotes));
    }
    if (_cursorIndexOfTechnicianSignature != -1) {
      _entity.setTechnicianSignature(cursor.isNull(_cursorIndexOfTechnicianSignature) ? null : cursor.getString(_cursorIndexOfTechnicianSignature));
    }
    if (_cursorIndexOfCustomerSignature != -1) {
      _entity.setCustomerSignature(cursor.isNull(_cursorIndexOfCustomerSignature) ? null : cursor.getString(_cursorIndexOfCustomerSignature));
    }
    if (_cursorIndexOfServiceLocationId != -1) {
      _entity.setServiceLocationId(cursor.getInt(_cursorIndexOfServiceLocationId));
    }
    if (_cursorIndexOfServiceAppointmentId != -1) {
      _entity.setServiceAppointmentId(cursor.isNull(_cursorIndexOfServiceAppointmentId) ? null : cursor.getInt(_cursorIndexOfServiceAppointmentId));
    }
    if (_cursorIndexOfCustomerId != -1) {
      _entity.setCustomerId(cursor.getInt(_cursorIndexOfCustomerId));
    }
    if (_cursorIndexOfEndsAt != -1) {
      _entity.setEndsAt(cursor.isNull(_cursorIndexOfEndsAt) ? null : cursor.getString(_cursorIndexOfEndsAt));
    }
    if (_cursorIndexOfStartedAtTime != -1) {
      _entity.setStartedAtTime(cursor.isNull(_cursorIndexOfStartedAtTime) ? null : cursor.getString(_cursorIndexOfStartedAtTime));
    }
    if (_cursorIndexOfFinishedAtTime != -1) {
      _entity.setFinishedAtTime(cursor.isNull(_cursorIndexOfFinishedAtTime) ? null : cursor.getString(_cursorIndexOfFinishedAtTime));
    }
    if (_cursorIndexOfInstructions != -1) {
      _entity.setInstructions(cursor.isNull(_cursorIndexOfInstructions) ? null : cursor.getString(_cursorIndexOfInstructions));
    }
    if (_cursorIndexOfLocationNote != -1) {
      _entity.setLocationNote(cursor.isNull(_cursorIndexOfLocationNote) ? null : cursor.getString(_cursorIndexOfLocationNote));
    }
    if (_cursorIndexOfSquareFeet != -1) {
      _entity.setSquareFeet(cursor.isNull(_cursorIndexOfSquareFeet) ? null : cursor.getString(_cursorIndexOfSquareFeet));
    }
    if (_cursorIndexOfWindDirection != -1) {
      _entity.setWindDirection(cursor.isNull(_cursorIndexOfWindDirection) ? null : cursor.getString(_cursorIndexOfWindDirection));
    }
    if (_cursorIndexOfWindSpeed != -1) {
      _entity.setWindSpeed(cursor.isNull(_cursorIndexOfWindSpeed) ? null : cursor.getString(_cursorIndexOfWindSpeed));
    }
    if (_cursorIndexOfTemperature != -1) {
      _entity.setTemperature(cursor.isNull(_cursorIndexOfTemperature) ? null : cursor.getString(_cursorIndexOfTemperature));
    }
    if (_cursorIndexOfStartsAtTime != -1) {
      _entity.setStartsAtTime(cursor.isNull(_cursorIndexOfStartsAtTime) ? null : cursor.getString(_cursorIndexOfStartsAtTime));
    }
    if (_cursorIndexOfEndsAtTime != -1) {
      _entity.setEndsAtTime(cursor.isNull(_cursorIndexOfEndsAtTime) ? null : cursor.getString(_cursorIndexOfEndsAtTime));
    }
    if (_cursorIndexOfStartsAtDate != -1) {
      _entity.setStartsAtDate(cursor.isNull(_cursorIndexOfStartsAtDate) ? null : cursor.getString(_cursorIndexOfStartsAtDate));
    }
    if (_cursorIndexOfEndsAtDate != -1) {
      _entity.setEndsAtDate(cursor.isNull(_cursorIndexOfEndsAtDate) ? null : cursor.getString(_cursorIndexOfEndsAtDate));
    }
    if (_cursorIndexOfDiscount != -1) {
      _entity.setDiscount(cursor.isNull(_cursorIndexOfDiscount) ? null : cursor.getString(_cursorIndexOfDiscount));
    }
    if (_cursorIndexOfTaxRateId != -1) {
      _entity.setTaxRateId(cursor.isNull(_cursorIndexOfTaxRateId) ? null : cursor.getInt(_cursorIndexOfTaxRateId));
    }
    if (_cursorIndexOfTaxAmount != -1) {
      _entity.setTaxAmount(cursor.isNull(_cursorIndexOfTaxAmount) ? null : cursor.getString(_cursorIndexOfTaxAmount));
    }
    if (_cursorIndexOfTotal != -1) {
      _entity.setTotal(cursor.isNull(_cursorIndexOfTotal) ? null : cursor.getString(_cursorIndexOfTotal));
    }
    if (_cursorIndexOfDiscountAmount != -1) {
      _entity.setDiscountAmount(cursor.isNull(_cursorIndexOfDiscountAmount) ? null : cursor.getString(_cursorIndexOfDiscountAmount));
    }
    if (_cursorIndexOfProductionValue != -1) {
      _entity.setProductionValue(cursor.isNull(_cursorIndexOfProductionValue) ? null : cursor.getString(_cursorIndexOfProductionValue));
    }
    if (_cursorIndexOfHideInvoiceInformation != -1) {
      _entity.setHideInvoiceInformation(cursor.getInt(_cursorIndexOfHideInvoiceInformation) != 0);
    }
    if (_cursorIndexOfAutoGeneratesInvoice != -1) {
      _entity.setAutoGeneratesInvoice(cursor.getInt(_cursorIndexOfAutoGeneratesInvoice) != 0);
    }
    if (_cursorIndexOfEditingNow != -1) {
      _entity.setEditingNow(cursor.getInt(_cursorIndexOfEditingNow) != 0);
    }
    if (_cursorIndexOfBalanceForward != -1) {
      _entity.setBalanceForward(cursor.isNull(_cursorIndexOfBalanceForward) ? null : cursor.getString(_cursorIndexOfBalanceForward));
    }
    if (_cursorIndexOfCallback != -1) {
      _entity.setCallback(cursor.getInt(_cursorIndexOfCallback) != 0);
    }
    if (_cursorIndexOfPurchaseOrderNo != -1) {
      _entity.setPurchaseOrderNo(cursor.isNull(_cursorIndexOfPurchaseOrderNo) ? null : cursor.getString(_cursorIndexOfPurchaseOrderNo));
    }
    if (_cursorIndexOfConfirmed != -1) {
      _entity.setConfirmed(cursor.getInt(_cursorIndexOfConfirmed) != 0);
    }
    if (_cursorIndexOfSpecific != -1) {
      _entity.setSpecific(cursor.getInt(_cursorIndexOfSpecific) != 0);
    }
    if (_cursorIndexOfDeleted != -1) {
      _entity.setDeleted(cursor.getInt(_cursorIndexOfDeleted) != 0);
    }
    if (_cursorIndexOfCustomerName != -1) {
      _entity.setCustomerName(cursor.isNull(_cursorIndexOfCustomerName) ? null : cursor.getString(_cursorIndexOfCustomerName));
    }
    if (_cursorIndexOfServiceLocationName != -1) {
      _entity.setServiceLocationName(cursor.isNull(_cursorIndexOfServiceLocationName) ? null : cursor.getString(_cursorIndexOfServiceLocationName));
    }
    if (_cursorIndexOfLocationAddress != -1) {
      _entity.setLocationAddress(cursor.isNull(_cursorIndexOfLocationAddress) ? null : cursor.getString(_cursorIndexOfLocationAddress));
    }
    if (_cursorIndexOfInvoiceId != -1) {
      _entity.setInvoiceId(cursor.isNull(_cursorIndexOfInvoiceId) ? null : cursor.getInt(_cursorIndexOfInvoiceId));
    }
    if (_cursorIndexOfLocationEmail != -1) {
      _entity.setLocationEmail(cursor.isNull(_cursorIndexOfLocationEmail) ? null : cursor.getString(_cursorIndexOfLocationEmail));
    }
    if (_cursorIndexOfLocationPhone != -1) {
      _entity.setLocationPhone(cursor.isNull(_cursorIndexOfLocationPhone) ? null : cursor.getString(_cursorIndexOfLocationPhone));
    }
    if (_cursorIndexOfLocationPhoneExt != -1) {
      _entity.setLocationPhoneExt(cursor.isNull(_cursorIndexOfLocationPhoneExt) ? null : cursor.getString(_cursorIndexOfLocationPhoneExt));
    }
    if (_cursorIndexOfLocationPhoneKind != -1) {
      _entity.setLocationPhoneKind(cursor.isNull(_cursorIndexOfLocationPhoneKind) ? null : cursor.getString(_cursorIndexOfLocationPhoneKind));
    }
    if (_cursorIndexOfLocationPhones != -1) {
      _entity.setLocationPhones(ListTypeConverter.toList(cursor.isNull(_cursorIndexOfLocationPhones) ? null : cursor.getString(_cursorIndexOfLocationPhones)));
    }
    if (_cursorIndexOfLocationPhonesKinds != -1) {
      _entity.setLocationPhonesKinds(ListTypeConverter.toList(cursor.isNull(_cursorIndexOfLocationPhonesKinds) ? null : cursor.getString(_cursorIndexOfLocationPhonesKinds)));
    }
    if (_cursorIndexOfLocationPhonesExts != -1) {
      _entity.setLocationPhonesExts(ListTypeConverter.toList(cursor.isNull(_cursorIndexOfLocationPhonesExts) ? null : cursor.getString(_cursorIndexOfLocationPhonesExts)));
    }
    if (_cursorIndexOfCustomerBalance != -1) {
      _entity.setCustomerBalance(cursor.isNull(_cursorIndexOfCustomerBalance) ? null : cursor.getString(_cursorIndexOfCustomerBalance));
    }
    if (_cursorIndexOfCustomerBillingTermName != -1) {
      _entity.setCustomerBillingTermName(cursor.isNull(_cursorIndexOfCustomerBillingTermName) ? null : cursor.getString(_cursorIndexOfCustomerBillingTermName));
    }
    if (_cursorIndexOfServiceLocationLat != -1) {
      _entity.setServiceLocationLat(cursor.isNull(_cursorIndexOfServiceLocationLat) ? null : cursor.getString(_cursorIndexOfServiceLocationLat));
    }
    if (_cursorIndexOfServiceLocationLng != -1) {
      _entity.setServiceLocationLng(cursor.isNull(_cursorIndexOfServiceLocationLng) ? null : cursor.getString(_cursorIndexOfServiceLocationLng));
    }
    if (_cursorIndexOfDevicesCount != -1) {
      _entity.setDevicesCount(cursor.isNull(_cursorIndexOfDevicesCount) ? null : cursor.getInt(_cursorIndexOfDevicesCount));
    }
    if (_cursorIndexOfUnitsCount != -1) {
      _entity.setUnitsCount(cursor.isNull(_cursorIndexOfUnitsCount) ? null : cursor.getInt(_cursorIndexOfUnitsCount));
    }
    if (_cursorIndexOfWorkerLat != -1) {
      _entity.setWorkerLat(cursor.isNull(_cursorIndexOfWorkerLat) ? null : cursor.getString(_cursorIndexOfWorkerLat));
    }
    if (_cursorIndexOfWorkerLng != -1) {
      _entity.setWorkerLng(cursor.isNull(_cursorIndexOfWorkerLng) ? null : cursor.getString(_cursorIndexOfWorkerLng));
    }
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced) != 0);
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    if (_cursorIndexOfLocationPhoneNote != -1) {
      _entity.setLocationPhoneNote(cursor.isNull(_cursorIndexOfLocationPhoneNote) ? null : cursor.getString(_cursorIndexOfLocationPhoneNote));
    }
    if (_cursorIndexOfLocationPhonesNotes != -1) {
      _entity.setLocationPhonesNotes(ListTypeConverter.toList(cursor.isNull(_cursorIndexOfLocationPhonesNotes) ? null : cursor.getString(_cursorIndexOfLocationPhonesNotes)));
    }
    if (_cursorIndexOfLocationPhotoUrl != -1) {
      _entity.setLocationPhotoUrl(cursor.isNull(_cursorIndexOfLocationPhotoUrl) ? null : cursor.getString(_cursorIndexOfLocationPhotoUrl));
    }
    if (_cursorIndexOfArrivalTimeWindowStart != -1) {
      _entity.setArrivalTimeWindowStart(cursor.isNull(_cursorIndexOfArrivalTimeWindowStart) ? null : cursor.getString(_cursorIndexOfArrivalTimeWindowStart));
    }
    if (_cursorIndexOfArrivalTimeWindowEnd != -1) {
      _entity.setArrivalTimeWindowEnd(cursor.isNull(_cursorIndexOfArrivalTimeWindowEnd) ? null : cursor.getString(_cursorIndexOfArrivalTimeWindowEnd));
    }
    if (_cursorIndexOfHideBalanceForward != -1) {
      _entity.setHideBalanceForward(cursor.getInt(_cursorIndexOfHideBalanceForward) != 0);
    }
    if (_cursorIndexOfServiceAgreementSetupId != -1) {
      _entity.setServiceAgreementSetupId(cursor.isNull(_cursorIndexOfServiceAgreementSetupId) ? null : cursor.getInt(_cursorIndexOfServiceAgreementSetupId));
    }
    if (_cursorIndexOfBillingFrequencyText != -1) {
      _entity.setBillingFrequencyText(cursor.isNull(_cursorIndexOfBillingFrequencyText) ? null : cursor.getString(_cursorIndexOfBillingFrequencyText));
    }
    return _entity;
  }

  @NonNull
  private WorkOrderPdfFormDb __entityCursorConverter_comMelvizoDataWorkordersPdfFormsWorkOrderPdfFormDb(@NonNull final Cursor cursor) {
    final WorkOrderPdfFormDb _entity;
    final int _cursorIndexOfWorkOrderPdfFormId = CursorUtil.getColumnIndex(cursor, "workOrderPdfFormId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDocumentFileName = CursorUtil.getColumnIndex(cursor, "documentFileName");
    final int _cursorIndexOfDocumentContentType = CursorUtil.getColumnIndex(cursor, "documentContentType");
    final int _cursorIndexOfDocumentFileSize = CursorUtil.getColumnIndex(cursor, "documentFileSize");
    final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndex(cursor, "documentUrl");
    final int _cursorIndexOfUseAcrobat = CursorUtil.getColumnIndex(cursor, "useAcrobat");
    final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndex(cursor, "workOrderId");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    _entity = new WorkOrderPdfFormDb();
    if (_cursorIndexOfWorkOrderPdfFormId != -1) {
      _entity.setWorkOrderPdfFormId(cursor.getInt(_cursorIndexOfWorkOrderPdfFormId));
    }
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfDocumentFileName != -1) {
      _entity.setDocumentFileName(cursor.isNull(_cursorIndexOfDocumentFileName) ? null : cursor.getString(_cursorIndexOfDocumentFileName));
    }
    if (_cursorIndexOfDocumentContentType != -1) {
      _entity.setDocumentContentType(cursor.isNull(_cursorIndexOfDocumentContentType) ? null : cursor.getString(_cursorIndexOfDocumentContentType));
    }
    if (_cursorIndexOfDocumentFileSize != -1) {
      _entity.setDocumentFileSize(cursor.getInt(_cursorIndexOfDocumentFileSize));
    }
    if (_cursorIndexOfDocumentUrl != -1) {
      _entity.setDocumentUrl(cursor.isNull(_cursorIndexOfDocumentUrl) ? null : cursor.getString(_cursorIndexOfDocumentUrl));
    }
    if (_cursorIndexOfUseAcrobat != -1) {
      _entity.setUseAcrobat(cursor.getInt(_cursorIndexOfUseAcrobat) != 0);
    }
    if (_cursorIndexOfWorkOrderId != -1) {
      _entity.setWorkOrderId(cursor.isNull(_cursorIndexOfWorkOrderId) ? null : cursor.getInt(_cursorIndexOfWorkOrderId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    return _entity;
  }

  @NonNull
  private WorkOrdersStatusDb __entityCursorConverter_comMelvizoDataWorkordersStatusWorkOrdersStatusDb(@NonNull final Cursor cursor) {
    final WorkOrdersStatusDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfFontColor = CursorUtil.getColumnIndex(cursor, "font_color");
    _entity = new WorkOrdersStatusDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    if (_cursorIndexOfColor != -1) {
      _entity.setColor(cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor));
    }
    if (_cursorIndexOfFontColor != -1) {
      _entity.setFontColor(cursor.isNull(_cursorIndexOfFontColor) ? null : cursor.getString(_cursorIndexOfFontColor));
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
