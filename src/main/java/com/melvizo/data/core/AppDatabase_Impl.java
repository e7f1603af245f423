/*
 * Defines the SQLite schema behind AppDatabase and hands out the DAO objects that work on it.
 * createOpenHelper builds a RoomOpenHelper delegate whose callbacks create every table and index
 * on a new file, drop them all on a destructive reset, turn on foreign-key enforcement at each
 * open, and compare the live schema with a fixed expectation after migrations.
 * createInvalidationTracker registers the same 51 table names so observers hear about writes, and
 * clearAllTables empties them all inside one transaction before checkpointing and vacuuming. The
 * DAO getters each build their implementation lazily, at most once per database instance, passing
 * this database object to the constructor.
 */
package com.melvizo.data.core;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melvizo.data.invoices.InvoiceDao;
import com.melvizo.data.invoices.InvoiceDao_Impl;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.line_items.LineItemsDao_Impl;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao_Impl;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.data.payments.PaymentsDao_Impl;
import com.melvizo.data.profile.ProfileDao;
import com.melvizo.data.profile.ProfileDao_Impl;
import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.data.service_locations.ServiceLocationDao_Impl;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;
import com.melvizo.data.service_technicians.ServiceTechnicianDao_Impl;
import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.data.tax_rates.TaxRatesDao_Impl;
import com.melvizo.data.user.UserDao;
import com.melvizo.data.user.UserDao_Impl;
import com.melvizo.data.workorders.WorkOrdersDao;
import com.melvizo.data.workorders.WorkOrdersDao_Impl;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase subclass; the base class calls createOpenHelper and
 * createInvalidationTracker during initialisation, and callers reach the data only through the DAO
 * getters at the bottom. Unchecked and deprecation warnings are suppressed for the whole class, so
 * any code added here will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the ProfileDao built by profileDao(); null until the first call, then reused for the
  // life of this database object. Declared volatile so a thread that reads a non-null value
  // outside the lock also sees a fully constructed object, which the double-checked getter depends
  // on.
  private volatile ProfileDao _profileDao;

  // Cache behind userDao(); filled once under the lock and read without it afterwards, which is
  // why it is volatile.
  private volatile UserDao _userDao;

  // Cache behind serviceTechnicianDao(); stays null until that getter runs, then points at the
  // single ServiceTechnicianDao_Impl for this database.
  private volatile ServiceTechnicianDao _serviceTechnicianDao;

  // Cache behind workOrdersDao(); volatile for the same unlocked fast-path read as the other DAO
  // fields.
  private volatile WorkOrdersDao _workOrdersDao;

  // Cache behind workOrdersPhotosDao(); set once inside the synchronized block and never
  // reassigned afterwards.
  private volatile WorkOrdersPhotosDao _workOrdersPhotosDao;

  // Cache behind taxRatesDao(); null means the implementation has not been built yet.
  private volatile TaxRatesDao _taxRatesDao;

  // Cache behind lineItemsDao(); shared by every caller once created.
  private volatile LineItemsDao _lineItemsDao;

  // Cache behind invoiceDao(); built on demand, never cleared by any code in this class.
  private volatile InvoiceDao _invoiceDao;

  // Cache behind paymentDao(); the field and type use PaymentsDao while the getter is named
  // paymentDao.
  private volatile PaymentsDao _paymentsDao;

  // Cache behind serviceLocationDao(); follows the same lazy, once-only rule as the fields above.
  private volatile ServiceLocationDao _serviceLocationDao;

  // Cache behind manualWorkRequestDao(); volatile so the unlocked first read in the getter is
  // reliable across threads.
  private volatile ManualWorkRequestDao _manualWorkRequestDao;

  // Called by the base class while it initialises; builds the callback that owns table creation,
  // destructive reset, open-time setup and schema validation, then asks the configured factory for
  // the helper that will own the database file. Nothing is opened here: the file is created,
  // migrated or validated only when the helper first hands out a database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate reports schema version 15; RoomOpenHelper compares it with the version stored
    // in the file to choose between creating, migrating or destructively resetting. The two
    // strings passed after the delegate are the expected identity values, and the first one equals
    // the string written to room_master_table in createAllTables, so a schema change has to keep
    // the version, the DDL, the drop list, the validation blocks and these identity values
    // consistent with one another.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      // Runs when a new file is created and again after dropAllTables during a destructive reset.
      // Every statement uses IF NOT EXISTS, so re-running it over tables that already exist keeps
      // them and their rows instead of failing. Tables are created in an order where some foreign
      // keys point at tables that appear later; SQLite accepts that because foreign keys are
      // resolved when rows change, not when a table is created.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The bare id INTEGER PRIMARY KEY is nullable and aliases the SQLite rowid, so inserting a
        // null id makes SQLite assign the next rowid. The six INTEGER NOT NULL columns (trackable
        // through mobile_edit_device_details) must be given a value on every insert; a null there
        // aborts the statement. No foreign keys or indices are declared, which the validation
        // block for profile expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER, `name` TEXT, `avatar` TEXT, `trackable` INTEGER NOT NULL, `customer_access` INTEGER NOT NULL, `manual_device_scan` INTEGER NOT NULL, `roles` TEXT, `apiKey` TEXT, `email` TEXT, `stripe_pk` TEXT, `subscription` TEXT, `features` TEXT, `payment_gateway` TEXT, `mobile_production_value` INTEGER NOT NULL, `mobile_reschedule` INTEGER NOT NULL, `mobile_edit_device_details` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Parent table for service_technician's foreign key; user_id is the rowid alias, so a null
        // on insert is replaced by a new id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER, `first_name` TEXT, `last_name` TEXT, PRIMARY KEY(`user_id`))");
        // service_technician_user_id references user.user_id with NO ACTION for both update and
        // delete, so once onOpen has enabled foreign keys, deleting a user that a technician still
        // references fails at the end of the statement (or at commit when checks are deferred)
        // instead of cascading. A null user id satisfies the constraint without any matching user
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_technician` (`id` INTEGER, `name` TEXT, `active` INTEGER NOT NULL, `service_technician_user_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`service_technician_user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique over a nullable column: at most one technician per non-null user id, while any
        // number of technicians may have a null user id because SQLite treats NULLs in a unique
        // index as distinct from each other.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_service_technician_service_technician_user_id` ON `service_technician` (`service_technician_user_id`)");
        // From this table on, most key columns are declared INTEGER NOT NULL; the NOT NULL here is
        // mirrored by notNull=true in the matching validation entry, and changing one without the
        // other makes onValidateSchema reject the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_order_status` (`id` INTEGER NOT NULL, `name` TEXT, `value` TEXT, `color` TEXT, `font_color` TEXT, PRIMARY KEY(`id`))");
        // The sales-tax and code columns are TEXT, so any SQL comparison, ordering or sum over
        // them uses text rules unless the query casts, e.g. '10.5' sorts before '9.0'.
        // serviceTaxable is the only NOT NULL column besides id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tax_rate` (`id` INTEGER NOT NULL, `name` TEXT, `serviceTaxable` INTEGER NOT NULL, `citySalesTax` TEXT, `cityTaxCode` TEXT, `stateSalesTax` TEXT, `stateTaxCode` TEXT, `countySalesTax` TEXT, `countyTaxCode` TEXT, `totalSalesTax` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // price is stored as TEXT, keeping exactly the string the caller supplies; no foreign keys
        // or indices are declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER NOT NULL, `description` TEXT, `details` TEXT, `price` TEXT, PRIMARY KEY(`id`))");
        // id uses AUTOINCREMENT without NOT NULL, so a null id lets SQLite pick a value larger
        // than any ever used in this table (tracked in the sqlite_sequence table), never reusing
        // ids of deleted rows. The three default...Id columns are plain integers with no foreign
        // keys to the method, dilution and device tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `material` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `localId` TEXT, `name` TEXT, `price` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `epaNumber` TEXT, `defaultMeasurement` TEXT, `activeIngredient` TEXT, `defaultApplicationMethodId` INTEGER, `defaultDilutionRateId` INTEGER, `defaultApplicationDeviceTypeId` INTEGER)");
        // Unique over (name, epaNumber): two materials may share a name only if their epaNumber
        // differs, but rows whose epaNumber is null never collide, e.g. two rows named "X" with
        // null epaNumber both insert without error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_material_name_epaNumber` ON `material` (`name`, `epaNumber`)");
        // evidence, trap_condition, bait_conditions, conditions and recommendations all share this
        // two-column shape: a caller-supplied NOT NULL integer id and a nullable name, with no
        // foreign keys or indices.
        db.execSQL("CREATE TABLE IF NOT EXISTS `evidence` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trap_condition` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Note the plural table name bait_conditions; the drop list, the validation block,
        // clearAllTables and the invalidation tracker all spell it the same way and must keep
        // doing so.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bait_conditions` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // conditions is referenced by join_work_order_to_condition only through an unchecked
        // conditionId column, so rows here can be removed without touching the join table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conditions` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // recommendations is linked to work orders through join_work_order_to_recommendation,
        // whose recommendationId has no foreign key back to this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT NOT NULL key plus a localId text column; showInPrintedForms is a nullable
        // INTEGER, so unlike the NOT NULL integers in profile it may be left empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `target_pests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localId` TEXT, `name` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `showInPrintedForms` INTEGER)");
        // Unique on name alone: inserting a second pest with an existing non-null name fails
        // unless the insert uses a conflict strategy, while any number of rows may have a null
        // name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_target_pests_name` ON `target_pests` (`name`)");
        // unit_status and activity_level use the same id/name shape as the lookup tables above.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_status` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_level` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // application_method holds the lookup rows that material_usage.applicationMethodId and
        // material.defaultApplicationMethodId refer to by plain value, without a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `application_method` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // unit_condition, dilution_rate, application_device, unit_type and location_type add
        // createdAt and updatedAt TEXT columns to the id/name shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_condition` (`id` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dilution_rate` (`id` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // application_device lists updatedAt before createdAt; column order in the DDL does not
        // matter to validation, which matches columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `application_device` (`id` INTEGER NOT NULL, `name` TEXT, `updatedAt` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))");
        // default_quantity and default_material_id are nullable integers; default_material_id has
        // no foreign key to material, so deleting a material leaves this value unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trap_type` (`id` INTEGER NOT NULL, `name` TEXT, `default_quantity` INTEGER, `default_material_id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_type` (`id` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_type` (`id` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // locationTypeId is NOT NULL but has no foreign key to location_type; the id is
        // AUTOINCREMENT NOT NULL, so SQLite assigns increasing ids and never reuses a deleted one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_area` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localId` TEXT, `name` TEXT, `locationTypeId` INTEGER NOT NULL)");
        // Unique over (name, locationTypeId): an area name may appear once per location type, e.g.
        // "Kitchen" with type 1 and "Kitchen" with type 2 both insert, but a second "Kitchen" with
        // type 1 fails; a null name never collides.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_area_name_locationTypeId` ON `location_area` (`name`, `locationTypeId`)");
        // pdf_form stores form templates keyed by a caller-supplied id; work_order_pdf_form copies
        // id, name, updatedAt and documentUrl into its own rows rather than referencing this
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pdf_form` (`id` INTEGER NOT NULL, `name` TEXT, `updatedAt` TEXT, `documentUrl` TEXT, PRIMARY KEY(`id`))");
        // Two cascading foreign keys: deleting the referenced work_order row or the referenced
        // invoice row deletes this line item, whichever happens first. Both parents are created
        // further down, which SQLite allows. With both workOrderId and invoiceId null, the row
        // belongs to neither parent and no cascade reaches it. The AUTOINCREMENT NOT NULL id means
        // SQLite assigns increasing ids that are never reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `line_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payableId` INTEGER, `payableType` TEXT, `type` TEXT, `name` TEXT, `quantity` TEXT, `price` TEXT, `total` TEXT, `taxable` INTEGER, `destroy` INTEGER, `details` TEXT, `workOrderId` INTEGER, `invoiceId` INTEGER, `localId` TEXT, FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`invoiceId`) REFERENCES `invoice`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index child foreign-key columns on its own; this index lets a cascade or
        // lookup by workOrderId find its line items without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_line_item_workOrderId` ON `line_item` (`workOrderId`)");
        // Same purpose for the invoiceId foreign key, used when an invoice delete cascades into
        // line_item.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_line_item_invoiceId` ON `line_item` (`invoiceId`)");
        // Root of most cascades here: line_item, the three join_work_order_to_* tables,
        // photo_attachment, invoice, unit_record, material_usage, inspection_record,
        // work_order_pdf_form and attachment all reference work_order(id) with ON DELETE CASCADE.
        // work_order declares no foreign keys or indices itself, so invoiceId, taxRateId,
        // serviceLocationId and customerId are plain values SQLite does not check. Its many
        // INTEGER NOT NULL columns, such as duration, isSynced and deleted, must be supplied on
        // every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_order` (`id` INTEGER NOT NULL, `reportNumber` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `startsAt` TEXT, `duration` INTEGER NOT NULL, `status` TEXT, `notes` TEXT, `privateNotes` TEXT, `technicianSignature` TEXT, `customerSignature` TEXT, `serviceLocationId` INTEGER NOT NULL, `serviceAppointmentId` INTEGER, `customerId` INTEGER NOT NULL, `endsAt` TEXT, `startedAtTime` TEXT, `finishedAtTime` TEXT, `instructions` TEXT, `locationNote` TEXT, `squareFeet` TEXT, `windDirection` TEXT, `windSpeed` TEXT, `temperature` TEXT, `startsAtTime` TEXT, `endsAtTime` TEXT, `startsAtDate` TEXT, `endsAtDate` TEXT, `discount` TEXT, `taxRateId` INTEGER, `taxAmount` TEXT, `total` TEXT, `discountAmount` TEXT, `productionValue` TEXT, `hideInvoiceInformation` INTEGER NOT NULL, `autoGeneratesInvoice` INTEGER NOT NULL, `isEditingNow` INTEGER NOT NULL, `balanceForward` TEXT, `callback` INTEGER NOT NULL, `purchaseOrderNo` TEXT, `confirmed` INTEGER NOT NULL, `specific` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `customerName` TEXT, `serviceLocationName` TEXT, `locationAddress` TEXT, `invoiceId` INTEGER, `locationEmail` TEXT, `locationPhone` TEXT, `locationPhoneExt` TEXT, `locationPhoneKind` TEXT, `locationPhones` TEXT, `locationPhonesKinds` TEXT, `locationPhonesExts` TEXT, `customerBalance` TEXT, `customerBillingTermName` TEXT, `serviceLocationLat` TEXT, `serviceLocationLng` TEXT, `devicesCount` INTEGER, `unitsCount` INTEGER, `workerLat` TEXT, `workerLng` TEXT, `isSynced` INTEGER NOT NULL, `localId` TEXT, `locationPhoneNote` TEXT, `locationPhonesNotes` TEXT, `locationPhotoUrl` TEXT, `arrivalTimeWindowStart` TEXT, `arrivalTimeWindowEnd` TEXT, `hideBalanceForward` INTEGER NOT NULL, `serviceAgreementSetupId` INTEGER, `billingFrequencyText` TEXT, PRIMARY KEY(`id`))");
        // The composite primary key (workOrderId, conditionId) stops the same pair from being
        // stored twice. Only workOrderId has a foreign key, so deleting a work order removes its
        // links, while conditionId is never checked against the conditions table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `join_work_order_to_condition` (`workOrderId` INTEGER NOT NULL, `conditionId` INTEGER NOT NULL, PRIMARY KEY(`workOrderId`, `conditionId`), FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lookups by workOrderId could already use the primary key, whose leading column it is;
        // this separate index is still part of the expected schema, so removing it here without
        // removing it from validation fails the check.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_work_order_to_condition_workOrderId` ON `join_work_order_to_condition` (`workOrderId`)");
        // Index for lookups by conditionId, the second primary-key column, which the composite key
        // cannot serve on its own.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_work_order_to_condition_conditionId` ON `join_work_order_to_condition` (`conditionId`)");
        // Same two-column link shape for recommendations: composite key, cascade only from
        // work_order, recommendationId unchecked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `join_work_order_to_recommendation` (`workOrderId` INTEGER NOT NULL, `recommendationId` INTEGER NOT NULL, PRIMARY KEY(`workOrderId`, `recommendationId`), FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_work_order_to_recommendation_workOrderId` ON `join_work_order_to_recommendation` (`workOrderId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_work_order_to_recommendation_recommendationId` ON `join_work_order_to_recommendation` (`recommendationId`)");
        // Links technicians to work orders; deleting a work order removes its links, but
        // serviceTechnicianId has no foreign key to service_technician, so deleting a technician
        // leaves these rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `join_work_order_to_service_technician` (`workOrderId` INTEGER NOT NULL, `serviceTechnicianId` INTEGER NOT NULL, PRIMARY KEY(`workOrderId`, `serviceTechnicianId`), FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_work_order_to_service_technician_workOrderId` ON `join_work_order_to_service_technician` (`workOrderId`)");
        // Lets queries find all work orders of one technician by serviceTechnicianId without
        // scanning the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_work_order_to_service_technician_serviceTechnicianId` ON `join_work_order_to_service_technician` (`serviceTechnicianId`)");
        // Keyed by the TEXT name itself, declared NOT NULL, so each measurement name is stored
        // once and inserting an existing name conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Cascades only from invoice; workOrderId is indexed but has no foreign key. A work-order
        // delete therefore reaches payments only through invoice, e.g. deleting work_order 7
        // deletes invoices with workOrderId 7, which deletes payments whose invoiceId points at
        // those invoices, while payments with a null invoiceId stay.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `localId` TEXT, `amount` TEXT, `paymentMethod` TEXT, `checkNumber` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `paymentDate` TEXT, `invoiceId` INTEGER, `workOrderId` INTEGER, FOREIGN KEY(`invoiceId`) REFERENCES `invoice`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_invoiceId` ON `payment` (`invoiceId`)");
        // Plain lookup index on workOrderId; unlike the invoiceId index it has no foreign key
        // behind it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_workOrderId` ON `payment` (`workOrderId`)");
        // appointmentOccurrenceId is the link to work_order(id) and is NOT NULL, so with foreign
        // keys enabled every photo row must point at an existing work order and is deleted
        // together with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachmentFileName` TEXT, `attachmentContentType` TEXT, `comments` TEXT, `updatedAt` TEXT, `attachmentUrl` TEXT, `appointmentOccurrenceId` INTEGER NOT NULL, `localPhotoPath` TEXT, `localId` TEXT, FOREIGN KEY(`appointmentOccurrenceId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_attachment_appointmentOccurrenceId` ON `photo_attachment` (`appointmentOccurrenceId`)");
        // Depends on work_order through workOrderId with cascade and is itself the parent of
        // line_item and payment, so a work-order delete can cascade two levels: work_order to
        // invoice to line_item and payment. discount is INTEGER NOT NULL here, unlike the nullable
        // TEXT discount column in work_order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`id` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `approved` INTEGER, `invoiceNumber` INTEGER NOT NULL, `taxAmount` TEXT, `total` TEXT, `discount` INTEGER NOT NULL, `discountAmount` TEXT, `callback` INTEGER NOT NULL, `dueDate` TEXT, `paidAmount` TEXT, `paidDate` TEXT, `status` TEXT, `customerId` INTEGER, `customerName` TEXT, `serviceLocationId` INTEGER, `serviceLocationName` TEXT, `dueAmount` TEXT, `workOrderId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoice_workOrderId` ON `invoice` (`workOrderId`)");
        // Cascades from work_order through appointmentOccurrenceId, which is nullable here;
        // unit_record is in turn the parent of material_usage and pest_activity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unitNumber` TEXT, `serviceTime` TEXT, `tenantName` TEXT, `notes` TEXT, `appointmentOccurrenceId` INTEGER, `unitStatusId` INTEGER, `flatConditionId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `tenantSignature` TEXT, `hasTenantSignature` INTEGER, `localId` TEXT, FOREIGN KEY(`appointmentOccurrenceId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (appointmentOccurrenceId, unitNumber): a unit number is recorded once per
        // work order; rows with either column null never collide with each other.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_unit_record_appointmentOccurrenceId_unitNumber` ON `unit_record` (`appointmentOccurrenceId`, `unitNumber`)");
        // Three nullable cascading parents: unit_record, work_order and inspection_record. A usage
        // row is deleted as soon as any one of its non-null parents is deleted, e.g. deleting
        // inspection_record 4 removes usages with inspectionRecordId 4 even if their work order
        // remains. materialId is NOT NULL but has no foreign key to material. inspection_record is
        // created further down, which SQLite allows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `material_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `materialId` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `materialName` TEXT, `amount` TEXT, `measurement` TEXT, `dilutionRateId` INTEGER, `applicationDeviceTypeId` INTEGER, `lotNumber` TEXT, `applicationMethod` TEXT, `applicationMethodId` INTEGER, `device` TEXT, `dilutionRateName` TEXT, `destroy` INTEGER, `workOrderId` INTEGER, `unitRecordId` INTEGER, `inspectionRecordId` INTEGER, `localId` TEXT, FOREIGN KEY(`unitRecordId`) REFERENCES `unit_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`inspectionRecordId`) REFERENCES `inspection_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One index per foreign-key column of material_usage, so each of the three cascades can
        // find its children directly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_material_usage_workOrderId` ON `material_usage` (`workOrderId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_material_usage_unitRecordId` ON `material_usage` (`unitRecordId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_material_usage_inspectionRecordId` ON `material_usage` (`inspectionRecordId`)");
        // Cascades from material_usage, which itself cascades from work_order, unit_record and
        // inspection_record, so a work-order delete can reach this table three levels down:
        // work_order to inspection_record to material_usage to this link. targetPestId is not
        // checked against target_pests.
        db.execSQL("CREATE TABLE IF NOT EXISTS `join_material_usage_to_target_pests` (`materialUsageId` INTEGER NOT NULL, `targetPestId` INTEGER NOT NULL, PRIMARY KEY(`materialUsageId`, `targetPestId`), FOREIGN KEY(`materialUsageId`) REFERENCES `material_usage`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_material_usage_to_target_pests_materialUsageId` ON `join_material_usage_to_target_pests` (`materialUsageId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_material_usage_to_target_pests_targetPestId` ON `join_material_usage_to_target_pests` (`targetPestId`)");
        // Same link shape toward location areas; locationAreaId has no foreign key to
        // location_area, so only a material_usage delete removes these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `join_material_usage_to_location_area` (`materialUsageId` INTEGER NOT NULL, `locationAreaId` INTEGER NOT NULL, PRIMARY KEY(`materialUsageId`, `locationAreaId`), FOREIGN KEY(`materialUsageId`) REFERENCES `material_usage`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_material_usage_to_location_area_materialUsageId` ON `join_material_usage_to_location_area` (`materialUsageId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_material_usage_to_location_area_locationAreaId` ON `join_material_usage_to_location_area` (`locationAreaId`)");
        // The only link table whose checked parent is material rather than a work-order
        // descendant; deleting a material removes its pest links, while targetPestId remains
        // unchecked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `join_material_to_target_pests` (`materialId` INTEGER NOT NULL, `targetPestId` INTEGER NOT NULL, PRIMARY KEY(`materialId`, `targetPestId`), FOREIGN KEY(`materialId`) REFERENCES `material`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_material_to_target_pests_materialId` ON `join_material_to_target_pests` (`materialId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_material_to_target_pests_targetPestId` ON `join_material_to_target_pests` (`targetPestId`)");
        // unitRecordId is NOT NULL with cascade, so with foreign keys on a pest activity row
        // cannot exist without an existing unit_record and disappears with it. The nullable
        // AUTOINCREMENT id gets increasing, never-reused values when inserted as null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pest_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activityLevelId` INTEGER, `createdAt` TEXT, `pestTypeId` INTEGER, `updatedAt` TEXT, `pestName` TEXT, `destroy` INTEGER, `unitRecordId` INTEGER NOT NULL, `localId` TEXT, FOREIGN KEY(`unitRecordId`) REFERENCES `unit_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pest_activity_unitRecordId` ON `pest_activity` (`unitRecordId`)");
        // Cascades from work_order through the NOT NULL workOrderId, and is the parent of
        // material_usage, join_inspection_record_to_evidence and pest_record. trapTypeId,
        // trapConditionId, baitConditionId, locationAreaId and trapId are plain integers with no
        // foreign keys. removed is the only other NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `locationAreaId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `barcode` TEXT, `notes` TEXT, `trapNumber` TEXT, `deviceNumber` TEXT, `trapTypeId` INTEGER, `scannedOn` TEXT, `trapConditionId` INTEGER, `baitConditionId` INTEGER, `removed` INTEGER NOT NULL, `exception` TEXT, `trapId` INTEGER, `floor` TEXT, `building` TEXT, `locationDetails` TEXT, `evidence` TEXT, `workOrderId` INTEGER NOT NULL, `localId` TEXT, FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (workOrderId, barcode): a barcode can be recorded once per work order, e.g.
        // barcode "A1" in work orders 3 and 5 is allowed, twice in work order 3 is not; records
        // with a null barcode are not limited.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_inspection_record_workOrderId_barcode` ON `inspection_record` (`workOrderId`, `barcode`)");
        // Links inspection records to evidence; deleting an inspection record removes its links,
        // but evidenceId is not checked against the evidence table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `join_inspection_record_to_evidence` (`inspectionRecordId` INTEGER NOT NULL, `evidenceId` INTEGER NOT NULL, PRIMARY KEY(`inspectionRecordId`, `evidenceId`), FOREIGN KEY(`inspectionRecordId`) REFERENCES `inspection_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_inspection_record_to_evidence_inspectionRecordId` ON `join_inspection_record_to_evidence` (`inspectionRecordId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_join_inspection_record_to_evidence_evidenceId` ON `join_inspection_record_to_evidence` (`evidenceId`)");
        // Unlike pest_activity, the id here has no AUTOINCREMENT: a null id gets the current
        // maximum rowid plus one, so an id freed by deleting the highest row can be handed out
        // again. inspectionRecordId is NOT NULL with cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pest_record` (`id` INTEGER, `pestTypeId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `count` INTEGER, `pestName` TEXT, `destroy` INTEGER, `inspectionRecordId` INTEGER NOT NULL, `localId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`inspectionRecordId`) REFERENCES `inspection_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pest_record_inspectionRecordId` ON `pest_record` (`inspectionRecordId`)");
        // Not linked to any other table by a foreign key; trapTypeId and serviceLocationId are NOT
        // NULL plain integers, and removed is NOT NULL as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localId` TEXT, `trapTypeId` INTEGER NOT NULL, `serviceLocationId` INTEGER NOT NULL, `customerId` INTEGER, `barcode` TEXT, `number` TEXT, `building` TEXT, `floor` TEXT, `locationDetails` TEXT, `serviceFrequency` TEXT, `notes` TEXT, `exception` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `removed` INTEGER NOT NULL)");
        // Unique over (barcode, serviceLocationId): the same barcode may appear at different
        // service locations, e.g. "A1" at locations 3 and 5, but only once per location; devices
        // with a null barcode are not limited.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_device_barcode_serviceLocationId` ON `device` (`barcode`, `serviceLocationId`)");
        // The surrogate key workOrderPdfFormId is the primary key, while id is a NOT NULL non-key
        // column, so the same id can repeat across rows, e.g. one form id attached to two
        // different work orders. workOrderId is nullable with cascade, so rows with a null
        // workOrderId survive any work-order delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_order_pdf_form` (`workOrderPdfFormId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `updatedAt` TEXT, `documentFileName` TEXT, `documentContentType` TEXT, `documentFileSize` INTEGER NOT NULL, `documentUrl` TEXT, `useAcrobat` INTEGER NOT NULL, `workOrderId` INTEGER, `localId` TEXT, FOREIGN KEY(`workOrderId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_order_pdf_form_workOrderId` ON `work_order_pdf_form` (`workOrderId`)");
        // pdfFormId is NOT NULL but not backed by a foreign key; the only foreign key is on the
        // nullable appointmentOccurrenceId, so attachments with a null appointmentOccurrenceId are
        // not removed when work orders are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`id` INTEGER, `attachmentFileName` TEXT, `attachmentContentType` TEXT, `attachmentFileSize` INTEGER, `comments` TEXT, `updatedAt` TEXT, `attachmentUrl` TEXT, `pdfFormId` INTEGER NOT NULL, `appointmentOccurrenceId` INTEGER, `localId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`appointmentOccurrenceId`) REFERENCES `work_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_appointmentOccurrenceId` ON `attachment` (`appointmentOccurrenceId`)");
        // Composite key (value, customerId): each value can appear once per customer, e.g. the
        // same value for customers 1 and 2 is two rows; name is free text and may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`name` TEXT, `value` TEXT NOT NULL, `customerId` INTEGER NOT NULL, PRIMARY KEY(`value`, `customerId`))");
        // The nullable id is the rowid alias, so a null id is auto-assigned; customerId and
        // serviceLocationId are NOT NULL plain integers with no foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit` (`id` INTEGER, `unitNumber` TEXT, `flatTypeId` INTEGER, `tenantName` TEXT, `tenantPhone1` TEXT, `tenantPhone2` TEXT, `tenantEmail1` TEXT, `tenantEmail2` TEXT, `notes` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `customerId` INTEGER NOT NULL, `serviceLocationId` INTEGER NOT NULL, `localId` TEXT, PRIMARY KEY(`id`))");
        // Unique over (unitNumber, serviceLocationId): a unit number may repeat across service
        // locations but not within one; null unit numbers never collide.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_unit_unitNumber_serviceLocationId` ON `unit` (`unitNumber`, `serviceLocationId`)");
        // addressId and taxRateId are nullable plain integers with no foreign keys, so deleting an
        // address or tax_rate row leaves these values as they are; customerId and locationTypeId
        // are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_location` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `locationTypeId` INTEGER NOT NULL, `name` TEXT, `taxRateId` INTEGER, `taxRate` TEXT, `locationType` TEXT, `email` TEXT, `addressId` INTEGER, `imageUrl` TEXT, PRIMARY KEY(`id`))");
        // data is the only BLOB column in the schema and stores whatever bytes the caller writes;
        // className and uniqueName are nullable TEXT with no uniqueness rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manual_work_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT, `uniqueName` TEXT, `data` BLOB)");
        // address has a caller-supplied NOT NULL id and only nullable TEXT columns;
        // service_location.addressId refers to it by value without a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER NOT NULL, `street` TEXT, `street2` TEXT, `city` TEXT, `zip` TEXT, `county` TEXT, `notes` TEXT, `country` TEXT, `phone` TEXT, `phoneExt` TEXT, `phoneKind` TEXT, `phoneNote` TEXT, `phones` TEXT, `phonesKinds` TEXT, `phonesExts` TEXT, `phonesNotes` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        // calendar rows are keyed by a caller-supplied NOT NULL id; date and productionValues are
        // TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar` (`id` INTEGER NOT NULL, `date` TEXT, `productionValues` TEXT, PRIMARY KEY(`id`))");
        // Unique over (date, productionValues): the same date may appear with different
        // productionValues text but not twice with identical text; null in either column avoids
        // the check.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_calendar_date_productionValues` ON `calendar` (`date`, `productionValues`)");
        // room_master_table is bookkeeping for RoomOpenHelper, which reads the identity string
        // from it on later opens; it is not in dropAllTables, clearAllTables or the invalidation
        // tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one identity row and overwrites any
        // earlier one. The string written here is the same one passed as the expected identity
        // when the delegate is constructed; if the stored value matches neither identity argument
        // on a later open, RoomOpenHelper refuses to open the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5121838635c4b2bd342c77010ff58fd')");
      }

      // Used for a destructive reset; removes every application table, and SQLite drops each
      // table's indices along with it. room_master_table is kept, and createAllTables rewrites its
      // row afterwards. Callbacks hear onDestructiveMigration only after every drop has succeeded;
      // an exception part-way through skips them.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `service_technician`");
        db.execSQL("DROP TABLE IF EXISTS `work_order_status`");
        db.execSQL("DROP TABLE IF EXISTS `tax_rate`");
        db.execSQL("DROP TABLE IF EXISTS `service`");
        db.execSQL("DROP TABLE IF EXISTS `material`");
        db.execSQL("DROP TABLE IF EXISTS `evidence`");
        db.execSQL("DROP TABLE IF EXISTS `trap_condition`");
        db.execSQL("DROP TABLE IF EXISTS `bait_conditions`");
        db.execSQL("DROP TABLE IF EXISTS `conditions`");
        db.execSQL("DROP TABLE IF EXISTS `recommendations`");
        db.execSQL("DROP TABLE IF EXISTS `target_pests`");
        db.execSQL("DROP TABLE IF EXISTS `unit_status`");
        db.execSQL("DROP TABLE IF EXISTS `activity_level`");
        db.execSQL("DROP TABLE IF EXISTS `application_method`");
        db.execSQL("DROP TABLE IF EXISTS `unit_condition`");
        db.execSQL("DROP TABLE IF EXISTS `dilution_rate`");
        db.execSQL("DROP TABLE IF EXISTS `application_device`");
        db.execSQL("DROP TABLE IF EXISTS `trap_type`");
        db.execSQL("DROP TABLE IF EXISTS `unit_type`");
        db.execSQL("DROP TABLE IF EXISTS `location_type`");
        db.execSQL("DROP TABLE IF EXISTS `location_area`");
        db.execSQL("DROP TABLE IF EXISTS `pdf_form`");
        db.execSQL("DROP TABLE IF EXISTS `line_item`");
        db.execSQL("DROP TABLE IF EXISTS `work_order`");
        db.execSQL("DROP TABLE IF EXISTS `join_work_order_to_condition`");
        db.execSQL("DROP TABLE IF EXISTS `join_work_order_to_recommendation`");
        db.execSQL("DROP TABLE IF EXISTS `join_work_order_to_service_technician`");
        db.execSQL("DROP TABLE IF EXISTS `measurements`");
        db.execSQL("DROP TABLE IF EXISTS `payment`");
        db.execSQL("DROP TABLE IF EXISTS `photo_attachment`");
        db.execSQL("DROP TABLE IF EXISTS `invoice`");
        db.execSQL("DROP TABLE IF EXISTS `unit_record`");
        db.execSQL("DROP TABLE IF EXISTS `material_usage`");
        db.execSQL("DROP TABLE IF EXISTS `join_material_usage_to_target_pests`");
        db.execSQL("DROP TABLE IF EXISTS `join_material_usage_to_location_area`");
        db.execSQL("DROP TABLE IF EXISTS `join_material_to_target_pests`");
        db.execSQL("DROP TABLE IF EXISTS `pest_activity`");
        db.execSQL("DROP TABLE IF EXISTS `inspection_record`");
        db.execSQL("DROP TABLE IF EXISTS `join_inspection_record_to_evidence`");
        db.execSQL("DROP TABLE IF EXISTS `pest_record`");
        db.execSQL("DROP TABLE IF EXISTS `device`");
        db.execSQL("DROP TABLE IF EXISTS `work_order_pdf_form`");
        db.execSQL("DROP TABLE IF EXISTS `attachment`");
        db.execSQL("DROP TABLE IF EXISTS `payment_method`");
        db.execSQL("DROP TABLE IF EXISTS `unit`");
        db.execSQL("DROP TABLE IF EXISTS `service_location`");
        db.execSQL("DROP TABLE IF EXISTS `manual_work_request`");
        db.execSQL("DROP TABLE IF EXISTS `address`");
        db.execSQL("DROP TABLE IF EXISTS `calendar`");
        // mCallbacks is read once into a local and null-checked, because the base class may hold
        // no callback list; the same guard appears in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are notified in list order and receive the database with its tables
            // already dropped.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables when a new file has been set up; it does no schema work itself
      // and only passes the database to each registered callback, for example to seed rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open after creation, migration or validation has finished, and before
      // callers get the database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection on the base class first, so the tracker setup and callbacks that
        // follow can reach a usable database through it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares write tracking for the tables listed in createInvalidationTracker, so later
        // writes can be reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // User callbacks run last, after foreign keys and tracking are in place.
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migrations are applied; drops any full-text-search sync triggers so migration
      // statements can alter tables without them firing. The schema registers no shadow tables
      // (see createInvalidationTracker), so normally there is nothing to remove.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Called by RoomOpenHelper to confirm that the live schema matches what the DAOs expect.
      // Each block builds a TableInfo from fixed columns, foreign keys and indices, reads the
      // actual definition with TableInfo.read, and at the first difference returns a failed result
      // naming that table with both definitions; later tables are then not checked. Success is
      // returned only after all 51 tables match, and a failed result stops the database from
      // opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, notNull, primary-key position (0 for non-key
        // columns, 1-based order within the key otherwise), default value and origin. The map is
        // sized for the 16 columns that follow, one per profile column in the DDL.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(16);
        // id is expected nullable with key position 1, matching the bare id INTEGER PRIMARY KEY in
        // createAllTables; adding NOT NULL to the DDL without switching this to true would fail
        // validation.
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull=true here mirrors the NOT NULL on trackable; the same holds for the other five
        // NOT NULL integers in profile.
        _columnsProfile.put("trackable", new TableInfo.Column("trackable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("customer_access", new TableInfo.Column("customer_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("manual_device_scan", new TableInfo.Column("manual_device_scan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("stripe_pk", new TableInfo.Column("stripe_pk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("payment_gateway", new TableInfo.Column("payment_gateway", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("mobile_production_value", new TableInfo.Column("mobile_production_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("mobile_reschedule", new TableInfo.Column("mobile_reschedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("mobile_edit_device_details", new TableInfo.Column("mobile_edit_device_details", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean profile must have no foreign keys and no indices; adding either in
        // createAllTables requires adding the matching entry here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "profile");
        // Equality compares the table name, columns, foreign keys and indices; a difference in any
        // of them produces the failure built below.
        if (!_infoProfile.equals(_existingProfile)) {
          // The message gives the table name and the entity class name, then the expected and
          // found definitions, so the log shows exactly which column, key or index differs.
          return new RoomOpenHelper.ValidationResult(false, "profile(com.melvizo.data.profile.ProfileDb).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Three columns, with user_id at key position 1 and nullable, mirroring the DDL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.melvizo.data.user.UserDb).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Four columns; active is the only notNull column, matching INTEGER NOT NULL in the DDL.
        final HashMap<String, TableInfo.Column> _columnsServiceTechnician = new HashMap<String, TableInfo.Column>(4);
        _columnsServiceTechnician.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceTechnician.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceTechnician.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceTechnician.put("service_technician_user_id", new TableInfo.Column("service_technician_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceTechnician = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, onDelete, onUpdate, local columns and
        // referenced columns; both actions are NO ACTION here, matching the DDL clause.
        _foreignKeysServiceTechnician.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("service_technician_user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesServiceTechnician = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and their sort orders; unique=true
        // corresponds to CREATE UNIQUE INDEX, and the name must match the DDL exactly.
        _indicesServiceTechnician.add(new TableInfo.Index("index_service_technician_service_technician_user_id", true, Arrays.asList("service_technician_user_id"), Arrays.asList("ASC")));
        final TableInfo _infoServiceTechnician = new TableInfo("service_technician", _columnsServiceTechnician, _foreignKeysServiceTechnician, _indicesServiceTechnician);
        final TableInfo _existingServiceTechnician = TableInfo.read(db, "service_technician");
        if (!_infoServiceTechnician.equals(_existingServiceTechnician)) {
          return new RoomOpenHelper.ValidationResult(false, "service_technician(com.melvizo.data.service_technicians.ServiceTechnicianDb).\n"
                  + " Expected:\n" + _infoServiceTechnician + "\n"
                  + " Found:\n" + _existingServiceTechnician);
        }
        // From here most key columns are expected notNull=true at position 1, because their DDL
        // declares id INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWorkOrderStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsWorkOrderStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderStatus.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderStatus.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderStatus.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkOrderStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkOrderStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkOrderStatus = new TableInfo("work_order_status", _columnsWorkOrderStatus, _foreignKeysWorkOrderStatus, _indicesWorkOrderStatus);
        final TableInfo _existingWorkOrderStatus = TableInfo.read(db, "work_order_status");
        if (!_infoWorkOrderStatus.equals(_existingWorkOrderStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "work_order_status(com.melvizo.data.workorders.status.WorkOrdersStatusDb).\n"
                  + " Expected:\n" + _infoWorkOrderStatus + "\n"
                  + " Found:\n" + _existingWorkOrderStatus);
        }
        // Capacity 12 matches the twelve tax_rate columns; serviceTaxable is the only notNull
        // column besides id.
        final HashMap<String, TableInfo.Column> _columnsTaxRate = new HashMap<String, TableInfo.Column>(12);
        _columnsTaxRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("serviceTaxable", new TableInfo.Column("serviceTaxable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("citySalesTax", new TableInfo.Column("citySalesTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("cityTaxCode", new TableInfo.Column("cityTaxCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("stateSalesTax", new TableInfo.Column("stateSalesTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("stateTaxCode", new TableInfo.Column("stateTaxCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("countySalesTax", new TableInfo.Column("countySalesTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("countyTaxCode", new TableInfo.Column("countyTaxCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("totalSalesTax", new TableInfo.Column("totalSalesTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRate.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxRate = new TableInfo("tax_rate", _columnsTaxRate, _foreignKeysTaxRate, _indicesTaxRate);
        final TableInfo _existingTaxRate = TableInfo.read(db, "tax_rate");
        if (!_infoTaxRate.equals(_existingTaxRate)) {
          return new RoomOpenHelper.ValidationResult(false, "tax_rate(com.melvizo.data.tax_rates.TaxRateDb).\n"
                  + " Expected:\n" + _infoTaxRate + "\n"
                  + " Found:\n" + _existingTaxRate);
        }
        // Four columns, only id notNull; price is expected as TEXT, the same type the DDL gives
        // it.
        final HashMap<String, TableInfo.Column> _columnsService = new HashMap<String, TableInfo.Column>(4);
        _columnsService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoService = new TableInfo("service", _columnsService, _foreignKeysService, _indicesService);
        final TableInfo _existingService = TableInfo.read(db, "service");
        if (!_infoService.equals(_existingService)) {
          return new RoomOpenHelper.ValidationResult(false, "service(com.melvizo.data.line_items.services.ServiceDb).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        // Twelve material columns with one unique index and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMaterial = new HashMap<String, TableInfo.Column>(12);
        // id is expected nullable because the DDL's AUTOINCREMENT key omits NOT NULL, unlike
        // target_pests and location_area whose AUTOINCREMENT keys are notNull=true.
        _columnsMaterial.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("epaNumber", new TableInfo.Column("epaNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("defaultMeasurement", new TableInfo.Column("defaultMeasurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("activeIngredient", new TableInfo.Column("activeIngredient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("defaultApplicationMethodId", new TableInfo.Column("defaultApplicationMethodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("defaultDilutionRateId", new TableInfo.Column("defaultDilutionRateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterial.put("defaultApplicationDeviceTypeId", new TableInfo.Column("defaultApplicationDeviceTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterial = new HashSet<TableInfo.Index>(1);
        // The order list "ASC","ASC" pairs with (name, epaNumber) position by position; listing
        // the columns in another order would describe a different index and fail.
        _indicesMaterial.add(new TableInfo.Index("index_material_name_epaNumber", true, Arrays.asList("name", "epaNumber"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMaterial = new TableInfo("material", _columnsMaterial, _foreignKeysMaterial, _indicesMaterial);
        final TableInfo _existingMaterial = TableInfo.read(db, "material");
        if (!_infoMaterial.equals(_existingMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, "material(com.melvizo.data.line_items.materials.MaterialDb).\n"
                  + " Expected:\n" + _infoMaterial + "\n"
                  + " Found:\n" + _existingMaterial);
        }
        // evidence, trap_condition, bait_conditions, conditions and recommendations are each
        // validated as an id at key position 1 plus a nullable name, with no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsEvidence = new HashMap<String, TableInfo.Column>(2);
        _columnsEvidence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvidence.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvidence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvidence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvidence = new TableInfo("evidence", _columnsEvidence, _foreignKeysEvidence, _indicesEvidence);
        final TableInfo _existingEvidence = TableInfo.read(db, "evidence");
        if (!_infoEvidence.equals(_existingEvidence)) {
          return new RoomOpenHelper.ValidationResult(false, "evidence(com.melvizo.data.workorders.device_inspection.evidence.EvidenceDb).\n"
                  + " Expected:\n" + _infoEvidence + "\n"
                  + " Found:\n" + _existingEvidence);
        }
        final HashMap<String, TableInfo.Column> _columnsTrapCondition = new HashMap<String, TableInfo.Column>(2);
        _columnsTrapCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrapCondition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrapCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrapCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrapCondition = new TableInfo("trap_condition", _columnsTrapCondition, _foreignKeysTrapCondition, _indicesTrapCondition);
        final TableInfo _existingTrapCondition = TableInfo.read(db, "trap_condition");
        if (!_infoTrapCondition.equals(_existingTrapCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "trap_condition(com.melvizo.data.workorders.device_inspection.trap_condition.TrapConditionDb).\n"
                  + " Expected:\n" + _infoTrapCondition + "\n"
                  + " Found:\n" + _existingTrapCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsBaitConditions = new HashMap<String, TableInfo.Column>(2);
        _columnsBaitConditions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaitConditions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaitConditions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaitConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaitConditions = new TableInfo("bait_conditions", _columnsBaitConditions, _foreignKeysBaitConditions, _indicesBaitConditions);
        final TableInfo _existingBaitConditions = TableInfo.read(db, "bait_conditions");
        if (!_infoBaitConditions.equals(_existingBaitConditions)) {
          return new RoomOpenHelper.ValidationResult(false, "bait_conditions(com.melvizo.data.workorders.device_inspection.bait_condition.BaitConditionDb).\n"
                  + " Expected:\n" + _infoBaitConditions + "\n"
                  + " Found:\n" + _existingBaitConditions);
        }
        final HashMap<String, TableInfo.Column> _columnsConditions = new HashMap<String, TableInfo.Column>(2);
        _columnsConditions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConditions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConditions = new TableInfo("conditions", _columnsConditions, _foreignKeysConditions, _indicesConditions);
        final TableInfo _existingConditions = TableInfo.read(db, "conditions");
        if (!_infoConditions.equals(_existingConditions)) {
          return new RoomOpenHelper.ValidationResult(false, "conditions(com.melvizo.data.workorders.conditions.ConditionDb).\n"
                  + " Expected:\n" + _infoConditions + "\n"
                  + " Found:\n" + _existingConditions);
        }
        final HashMap<String, TableInfo.Column> _columnsRecommendations = new HashMap<String, TableInfo.Column>(2);
        _columnsRecommendations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendations = new TableInfo("recommendations", _columnsRecommendations, _foreignKeysRecommendations, _indicesRecommendations);
        final TableInfo _existingRecommendations = TableInfo.read(db, "recommendations");
        if (!_infoRecommendations.equals(_existingRecommendations)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendations(com.melvizo.data.workorders.recommendations.RecommendationDb).\n"
                  + " Expected:\n" + _infoRecommendations + "\n"
                  + " Found:\n" + _existingRecommendations);
        }
        // Six target_pests columns and the single-column unique index on name.
        final HashMap<String, TableInfo.Column> _columnsTargetPests = new HashMap<String, TableInfo.Column>(6);
        // notNull=true because the DDL says AUTOINCREMENT NOT NULL for this key.
        _columnsTargetPests.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetPests.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetPests.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetPests.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetPests.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // showInPrintedForms is expected nullable, matching the plain INTEGER in the DDL.
        _columnsTargetPests.put("showInPrintedForms", new TableInfo.Column("showInPrintedForms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTargetPests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTargetPests = new HashSet<TableInfo.Index>(1);
        _indicesTargetPests.add(new TableInfo.Index("index_target_pests_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTargetPests = new TableInfo("target_pests", _columnsTargetPests, _foreignKeysTargetPests, _indicesTargetPests);
        final TableInfo _existingTargetPests = TableInfo.read(db, "target_pests");
        if (!_infoTargetPests.equals(_existingTargetPests)) {
          return new RoomOpenHelper.ValidationResult(false, "target_pests(com.melvizo.data.workorders.target_pests.TargetPestDb).\n"
                  + " Expected:\n" + _infoTargetPests + "\n"
                  + " Found:\n" + _existingTargetPests);
        }
        // unit_status and activity_level repeat the two-column lookup check.
        final HashMap<String, TableInfo.Column> _columnsUnitStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitStatus = new TableInfo("unit_status", _columnsUnitStatus, _foreignKeysUnitStatus, _indicesUnitStatus);
        final TableInfo _existingUnitStatus = TableInfo.read(db, "unit_status");
        if (!_infoUnitStatus.equals(_existingUnitStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_status(com.melvizo.data.workorders.unit_inspection.unit_status.UnitStatusDb).\n"
                  + " Expected:\n" + _infoUnitStatus + "\n"
                  + " Found:\n" + _existingUnitStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsActivityLevel = new HashMap<String, TableInfo.Column>(2);
        _columnsActivityLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLevel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityLevel = new TableInfo("activity_level", _columnsActivityLevel, _foreignKeysActivityLevel, _indicesActivityLevel);
        final TableInfo _existingActivityLevel = TableInfo.read(db, "activity_level");
        if (!_infoActivityLevel.equals(_existingActivityLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_level(com.melvizo.data.workorders.unit_inspection.activity_level.ActivityLevelDb).\n"
                  + " Expected:\n" + _infoActivityLevel + "\n"
                  + " Found:\n" + _existingActivityLevel);
        }
        // application_method is validated with no indices, so queries by name on it are not
        // covered by an index.
        final HashMap<String, TableInfo.Column> _columnsApplicationMethod = new HashMap<String, TableInfo.Column>(2);
        _columnsApplicationMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMethod.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationMethod = new TableInfo("application_method", _columnsApplicationMethod, _foreignKeysApplicationMethod, _indicesApplicationMethod);
        final TableInfo _existingApplicationMethod = TableInfo.read(db, "application_method");
        if (!_infoApplicationMethod.equals(_existingApplicationMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "application_method(com.melvizo.data.workorders.material_usage.application_methods.ApplicationMethodDb).\n"
                  + " Expected:\n" + _infoApplicationMethod + "\n"
                  + " Found:\n" + _existingApplicationMethod);
        }
        // Four-column lookup shape with createdAt and updatedAt, shared by unit_condition,
        // dilution_rate, application_device, unit_type and location_type.
        final HashMap<String, TableInfo.Column> _columnsUnitCondition = new HashMap<String, TableInfo.Column>(4);
        _columnsUnitCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCondition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCondition.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitCondition.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitCondition = new TableInfo("unit_condition", _columnsUnitCondition, _foreignKeysUnitCondition, _indicesUnitCondition);
        final TableInfo _existingUnitCondition = TableInfo.read(db, "unit_condition");
        if (!_infoUnitCondition.equals(_existingUnitCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_condition(com.melvizo.data.workorders.unit_inspection.unit_condition.UnitConditionDb).\n"
                  + " Expected:\n" + _infoUnitCondition + "\n"
                  + " Found:\n" + _existingUnitCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsDilutionRate = new HashMap<String, TableInfo.Column>(4);
        _columnsDilutionRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDilutionRate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDilutionRate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDilutionRate.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDilutionRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDilutionRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDilutionRate = new TableInfo("dilution_rate", _columnsDilutionRate, _foreignKeysDilutionRate, _indicesDilutionRate);
        final TableInfo _existingDilutionRate = TableInfo.read(db, "dilution_rate");
        if (!_infoDilutionRate.equals(_existingDilutionRate)) {
          return new RoomOpenHelper.ValidationResult(false, "dilution_rate(com.melvizo.data.workorders.material_usage.dilution_rates.DilutionRateDb).\n"
                  + " Expected:\n" + _infoDilutionRate + "\n"
                  + " Found:\n" + _existingDilutionRate);
        }
        // Columns go into a HashMap keyed by name, so updatedAt before createdAt here is not what
        // makes the check pass; columns are matched by name, type, nullability and key position,
        // not by order.
        final HashMap<String, TableInfo.Column> _columnsApplicationDevice = new HashMap<String, TableInfo.Column>(4);
        _columnsApplicationDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDevice.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDevice.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationDevice = new TableInfo("application_device", _columnsApplicationDevice, _foreignKeysApplicationDevice, _indicesApplicationDevice);
        final TableInfo _existingApplicationDevice = TableInfo.read(db, "application_device");
        if (!_infoApplicationDevice.equals(_existingApplicationDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "application_device(com.melvizo.data.workorders.material_usage.application_devices.ApplicationDeviceDb).\n"
                  + " Expected:\n" + _infoApplicationDevice + "\n"
                  + " Found:\n" + _existingApplicationDevice);
        }
        // default_quantity and default_material_id are expected as nullable INTEGER columns with
        // no foreign key entry.
        final HashMap<String, TableInfo.Column> _columnsTrapType = new HashMap<String, TableInfo.Column>(4);
        _columnsTrapType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrapType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrapType.put("default_quantity", new TableInfo.Column("default_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrapType.put("default_material_id", new TableInfo.Column("default_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrapType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrapType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrapType = new TableInfo("trap_type", _columnsTrapType, _foreignKeysTrapType, _indicesTrapType);
        final TableInfo _existingTrapType = TableInfo.read(db, "trap_type");
        if (!_infoTrapType.equals(_existingTrapType)) {
          return new RoomOpenHelper.ValidationResult(false, "trap_type(com.melvizo.data.workorders.device_inspection.trap_types.TrapTypeDb).\n"
                  + " Expected:\n" + _infoTrapType + "\n"
                  + " Found:\n" + _existingTrapType);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitType = new HashMap<String, TableInfo.Column>(4);
        _columnsUnitType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitType = new TableInfo("unit_type", _columnsUnitType, _foreignKeysUnitType, _indicesUnitType);
        final TableInfo _existingUnitType = TableInfo.read(db, "unit_type");
        if (!_infoUnitType.equals(_existingUnitType)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_type(com.melvizo.data.workorders.unit_inspection.unit_type.UnitTypeDb).\n"
                  + " Expected:\n" + _infoUnitType + "\n"
                  + " Found:\n" + _existingUnitType);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationType = new HashMap<String, TableInfo.Column>(4);
        _columnsLocationType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationType.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationType.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationType = new TableInfo("location_type", _columnsLocationType, _foreignKeysLocationType, _indicesLocationType);
        final TableInfo _existingLocationType = TableInfo.read(db, "location_type");
        if (!_infoLocationType.equals(_existingLocationType)) {
          return new RoomOpenHelper.ValidationResult(false, "location_type(com.melvizo.data.workorders.location_type.LocationTypeDb).\n"
                  + " Expected:\n" + _infoLocationType + "\n"
                  + " Found:\n" + _existingLocationType);
        }
        // location_area's key is notNull=true and locationTypeId is notNull=true; there is no
        // foreign-key entry for locationTypeId.
        final HashMap<String, TableInfo.Column> _columnsLocationArea = new HashMap<String, TableInfo.Column>(4);
        _columnsLocationArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationArea.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationArea.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationArea.put("locationTypeId", new TableInfo.Column("locationTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationArea = new HashSet<TableInfo.Index>(1);
        // Unique two-column index, columns in the DDL order (name, locationTypeId).
        _indicesLocationArea.add(new TableInfo.Index("index_location_area_name_locationTypeId", true, Arrays.asList("name", "locationTypeId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLocationArea = new TableInfo("location_area", _columnsLocationArea, _foreignKeysLocationArea, _indicesLocationArea);
        final TableInfo _existingLocationArea = TableInfo.read(db, "location_area");
        if (!_infoLocationArea.equals(_existingLocationArea)) {
          return new RoomOpenHelper.ValidationResult(false, "location_area(com.melvizo.data.workorders.location_type.LocationAreaDb).\n"
                  + " Expected:\n" + _infoLocationArea + "\n"
                  + " Found:\n" + _existingLocationArea);
        }
        // pdf_form validated with four columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsPdfForm = new HashMap<String, TableInfo.Column>(4);
        _columnsPdfForm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfForm.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfForm.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfForm.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfForm = new TableInfo("pdf_form", _columnsPdfForm, _foreignKeysPdfForm, _indicesPdfForm);
        final TableInfo _existingPdfForm = TableInfo.read(db, "pdf_form");
        if (!_infoPdfForm.equals(_existingPdfForm)) {
          return new RoomOpenHelper.ValidationResult(false, "pdf_form(com.melvizo.data.workorders.pdf_forms.templates.PdfFormDb).\n"
                  + " Expected:\n" + _infoPdfForm + "\n"
                  + " Found:\n" + _existingPdfForm);
        }
        // Fourteen line_item columns; id is notNull=true at position 1, matching AUTOINCREMENT NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsLineItem = new HashMap<String, TableInfo.Column>(14);
        _columnsLineItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("payableId", new TableInfo.Column("payableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("payableType", new TableInfo.Column("payableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("taxable", new TableInfo.Column("taxable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("destroy", new TableInfo.Column("destroy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineItem.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineItem = new HashSet<TableInfo.ForeignKey>(2);
        // Both foreign keys use onDelete CASCADE and onUpdate NO ACTION; the arguments put
        // onDelete before onUpdate, the reverse of the DDL text "ON UPDATE NO ACTION ON DELETE
        // CASCADE".
        _foreignKeysLineItem.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        _foreignKeysLineItem.add(new TableInfo.ForeignKey("invoice", "CASCADE", "NO ACTION", Arrays.asList("invoiceId"), Arrays.asList("id")));
        // Two non-unique indices, one per foreign-key column, as in the DDL.
        final HashSet<TableInfo.Index> _indicesLineItem = new HashSet<TableInfo.Index>(2);
        _indicesLineItem.add(new TableInfo.Index("index_line_item_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        _indicesLineItem.add(new TableInfo.Index("index_line_item_invoiceId", false, Arrays.asList("invoiceId"), Arrays.asList("ASC")));
        final TableInfo _infoLineItem = new TableInfo("line_item", _columnsLineItem, _foreignKeysLineItem, _indicesLineItem);
        final TableInfo _existingLineItem = TableInfo.read(db, "line_item");
        if (!_infoLineItem.equals(_existingLineItem)) {
          return new RoomOpenHelper.ValidationResult(false, "line_item(com.melvizo.data.line_items.LineItemDb).\n"
                  + " Expected:\n" + _infoLineItem + "\n"
                  + " Found:\n" + _existingLineItem);
        }
        // Capacity 71 equals the 71 columns listed next; work_order is the widest table in the
        // schema.
        final HashMap<String, TableInfo.Column> _columnsWorkOrder = new HashMap<String, TableInfo.Column>(71);
        _columnsWorkOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // reportNumber, duration, serviceLocationId and customerId are among the notNull=true
        // columns; each must stay in step with NOT NULL in the DDL.
        _columnsWorkOrder.put("reportNumber", new TableInfo.Column("reportNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("startsAt", new TableInfo.Column("startsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("privateNotes", new TableInfo.Column("privateNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("technicianSignature", new TableInfo.Column("technicianSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("customerSignature", new TableInfo.Column("customerSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("serviceAppointmentId", new TableInfo.Column("serviceAppointmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("endsAt", new TableInfo.Column("endsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("startedAtTime", new TableInfo.Column("startedAtTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("finishedAtTime", new TableInfo.Column("finishedAtTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationNote", new TableInfo.Column("locationNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("squareFeet", new TableInfo.Column("squareFeet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("windDirection", new TableInfo.Column("windDirection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("windSpeed", new TableInfo.Column("windSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("startsAtTime", new TableInfo.Column("startsAtTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("endsAtTime", new TableInfo.Column("endsAtTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("startsAtDate", new TableInfo.Column("startsAtDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("endsAtDate", new TableInfo.Column("endsAtDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // discount is expected as nullable TEXT here, while invoice expects an INTEGER NOT NULL
        // discount; each table is checked on its own terms.
        _columnsWorkOrder.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("taxRateId", new TableInfo.Column("taxRateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("taxAmount", new TableInfo.Column("taxAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("productionValue", new TableInfo.Column("productionValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("hideInvoiceInformation", new TableInfo.Column("hideInvoiceInformation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("autoGeneratesInvoice", new TableInfo.Column("autoGeneratesInvoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("isEditingNow", new TableInfo.Column("isEditingNow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("balanceForward", new TableInfo.Column("balanceForward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("callback", new TableInfo.Column("callback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("purchaseOrderNo", new TableInfo.Column("purchaseOrderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("confirmed", new TableInfo.Column("confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("specific", new TableInfo.Column("specific", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("serviceLocationName", new TableInfo.Column("serviceLocationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationAddress", new TableInfo.Column("locationAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationEmail", new TableInfo.Column("locationEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhone", new TableInfo.Column("locationPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhoneExt", new TableInfo.Column("locationPhoneExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhoneKind", new TableInfo.Column("locationPhoneKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhones", new TableInfo.Column("locationPhones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhonesKinds", new TableInfo.Column("locationPhonesKinds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhonesExts", new TableInfo.Column("locationPhonesExts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("customerBalance", new TableInfo.Column("customerBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("customerBillingTermName", new TableInfo.Column("customerBillingTermName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("serviceLocationLat", new TableInfo.Column("serviceLocationLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("serviceLocationLng", new TableInfo.Column("serviceLocationLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("devicesCount", new TableInfo.Column("devicesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("unitsCount", new TableInfo.Column("unitsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("workerLat", new TableInfo.Column("workerLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("workerLng", new TableInfo.Column("workerLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSynced is expected notNull=true; making it nullable requires changing both the DDL and
        // this entry.
        _columnsWorkOrder.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhoneNote", new TableInfo.Column("locationPhoneNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhonesNotes", new TableInfo.Column("locationPhonesNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("locationPhotoUrl", new TableInfo.Column("locationPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("arrivalTimeWindowStart", new TableInfo.Column("arrivalTimeWindowStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("arrivalTimeWindowEnd", new TableInfo.Column("arrivalTimeWindowEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("hideBalanceForward", new TableInfo.Column("hideBalanceForward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("serviceAgreementSetupId", new TableInfo.Column("serviceAgreementSetupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrder.put("billingFrequencyText", new TableInfo.Column("billingFrequencyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for work_order, so its id columns are ordinary
        // values that SQLite does not check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkOrder = new TableInfo("work_order", _columnsWorkOrder, _foreignKeysWorkOrder, _indicesWorkOrder);
        final TableInfo _existingWorkOrder = TableInfo.read(db, "work_order");
        if (!_infoWorkOrder.equals(_existingWorkOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "work_order(com.melvizo.data.workorders.WorkOrderDb).\n"
                  + " Expected:\n" + _infoWorkOrder + "\n"
                  + " Found:\n" + _existingWorkOrder);
        }
        // Two-column link table check, used in the same form for the recommendation and technician
        // link tables below.
        final HashMap<String, TableInfo.Column> _columnsJoinWorkOrderToCondition = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 reproduce PRIMARY KEY(workOrderId, conditionId) in that order;
        // swapping them would describe a different key and fail.
        _columnsJoinWorkOrderToCondition.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinWorkOrderToCondition.put("conditionId", new TableInfo.Column("conditionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinWorkOrderToCondition = new HashSet<TableInfo.ForeignKey>(1);
        // One foreign key on workOrderId to work_order.id, cascading on delete; conditionId has
        // none.
        _foreignKeysJoinWorkOrderToCondition.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJoinWorkOrderToCondition = new HashSet<TableInfo.Index>(2);
        _indicesJoinWorkOrderToCondition.add(new TableInfo.Index("index_join_work_order_to_condition_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        _indicesJoinWorkOrderToCondition.add(new TableInfo.Index("index_join_work_order_to_condition_conditionId", false, Arrays.asList("conditionId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinWorkOrderToCondition = new TableInfo("join_work_order_to_condition", _columnsJoinWorkOrderToCondition, _foreignKeysJoinWorkOrderToCondition, _indicesJoinWorkOrderToCondition);
        final TableInfo _existingJoinWorkOrderToCondition = TableInfo.read(db, "join_work_order_to_condition");
        if (!_infoJoinWorkOrderToCondition.equals(_existingJoinWorkOrderToCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "join_work_order_to_condition(com.melvizo.data.workorders.conditions.JoinWorkOrderToCondition).\n"
                  + " Expected:\n" + _infoJoinWorkOrderToCondition + "\n"
                  + " Found:\n" + _existingJoinWorkOrderToCondition);
        }
        // Same link check for recommendations: composite key, one cascading foreign key, two
        // indices.
        final HashMap<String, TableInfo.Column> _columnsJoinWorkOrderToRecommendation = new HashMap<String, TableInfo.Column>(2);
        _columnsJoinWorkOrderToRecommendation.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinWorkOrderToRecommendation.put("recommendationId", new TableInfo.Column("recommendationId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinWorkOrderToRecommendation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJoinWorkOrderToRecommendation.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJoinWorkOrderToRecommendation = new HashSet<TableInfo.Index>(2);
        _indicesJoinWorkOrderToRecommendation.add(new TableInfo.Index("index_join_work_order_to_recommendation_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        _indicesJoinWorkOrderToRecommendation.add(new TableInfo.Index("index_join_work_order_to_recommendation_recommendationId", false, Arrays.asList("recommendationId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinWorkOrderToRecommendation = new TableInfo("join_work_order_to_recommendation", _columnsJoinWorkOrderToRecommendation, _foreignKeysJoinWorkOrderToRecommendation, _indicesJoinWorkOrderToRecommendation);
        final TableInfo _existingJoinWorkOrderToRecommendation = TableInfo.read(db, "join_work_order_to_recommendation");
        if (!_infoJoinWorkOrderToRecommendation.equals(_existingJoinWorkOrderToRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "join_work_order_to_recommendation(com.melvizo.data.workorders.recommendations.JoinWorkOrderToRecommendation).\n"
                  + " Expected:\n" + _infoJoinWorkOrderToRecommendation + "\n"
                  + " Found:\n" + _existingJoinWorkOrderToRecommendation);
        }
        // Same link check for technicians; serviceTechnicianId carries key position 2 and no
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsJoinWorkOrderToServiceTechnician = new HashMap<String, TableInfo.Column>(2);
        _columnsJoinWorkOrderToServiceTechnician.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinWorkOrderToServiceTechnician.put("serviceTechnicianId", new TableInfo.Column("serviceTechnicianId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinWorkOrderToServiceTechnician = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJoinWorkOrderToServiceTechnician.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJoinWorkOrderToServiceTechnician = new HashSet<TableInfo.Index>(2);
        _indicesJoinWorkOrderToServiceTechnician.add(new TableInfo.Index("index_join_work_order_to_service_technician_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        _indicesJoinWorkOrderToServiceTechnician.add(new TableInfo.Index("index_join_work_order_to_service_technician_serviceTechnicianId", false, Arrays.asList("serviceTechnicianId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinWorkOrderToServiceTechnician = new TableInfo("join_work_order_to_service_technician", _columnsJoinWorkOrderToServiceTechnician, _foreignKeysJoinWorkOrderToServiceTechnician, _indicesJoinWorkOrderToServiceTechnician);
        final TableInfo _existingJoinWorkOrderToServiceTechnician = TableInfo.read(db, "join_work_order_to_service_technician");
        if (!_infoJoinWorkOrderToServiceTechnician.equals(_existingJoinWorkOrderToServiceTechnician)) {
          return new RoomOpenHelper.ValidationResult(false, "join_work_order_to_service_technician(com.melvizo.data.service_technicians.JoinWorkOrderToServiceTechnician).\n"
                  + " Expected:\n" + _infoJoinWorkOrderToServiceTechnician + "\n"
                  + " Found:\n" + _existingJoinWorkOrderToServiceTechnician);
        }
        // A single-column table whose key is the TEXT name.
        final HashMap<String, TableInfo.Column> _columnsMeasurements = new HashMap<String, TableInfo.Column>(1);
        // A TEXT primary key at position 1 with notNull=true, matching TEXT NOT NULL in the DDL.
        _columnsMeasurements.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasurements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasurements = new TableInfo("measurements", _columnsMeasurements, _foreignKeysMeasurements, _indicesMeasurements);
        final TableInfo _existingMeasurements = TableInfo.read(db, "measurements");
        if (!_infoMeasurements.equals(_existingMeasurements)) {
          return new RoomOpenHelper.ValidationResult(false, "measurements(com.melvizo.data.workorders.material_usage.messurments.MeasurementsDb).\n"
                  + " Expected:\n" + _infoMeasurements + "\n"
                  + " Found:\n" + _existingMeasurements);
        }
        // Ten payment columns; id is nullable at position 1 because its AUTOINCREMENT key has no
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(10);
        _columnsPayment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("checkNumber", new TableInfo.Column("checkNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("paymentDate", new TableInfo.Column("paymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(1);
        // Only one foreign key is expected, on invoiceId; index_payment_workOrderId below is a
        // plain index with no matching foreign key.
        _foreignKeysPayment.add(new TableInfo.ForeignKey("invoice", "CASCADE", "NO ACTION", Arrays.asList("invoiceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(2);
        _indicesPayment.add(new TableInfo.Index("index_payment_invoiceId", false, Arrays.asList("invoiceId"), Arrays.asList("ASC")));
        _indicesPayment.add(new TableInfo.Index("index_payment_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final TableInfo _existingPayment = TableInfo.read(db, "payment");
        if (!_infoPayment.equals(_existingPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "payment(com.melvizo.data.payments.PaymentDb).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // Nine photo_attachment columns, including the local path column localPhotoPath.
        final HashMap<String, TableInfo.Column> _columnsPhotoAttachment = new HashMap<String, TableInfo.Column>(9);
        _columnsPhotoAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttachment.put("attachmentFileName", new TableInfo.Column("attachmentFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttachment.put("attachmentContentType", new TableInfo.Column("attachmentContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttachment.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttachment.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttachment.put("attachmentUrl", new TableInfo.Column("attachmentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // appointmentOccurrenceId is notNull=true here, whereas the same-named column in
        // attachment and unit_record is nullable.
        _columnsPhotoAttachment.put("appointmentOccurrenceId", new TableInfo.Column("appointmentOccurrenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttachment.put("localPhotoPath", new TableInfo.Column("localPhotoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoAttachment.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key from appointmentOccurrenceId to work_order.id with cascade on delete.
        _foreignKeysPhotoAttachment.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("appointmentOccurrenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhotoAttachment = new HashSet<TableInfo.Index>(1);
        _indicesPhotoAttachment.add(new TableInfo.Index("index_photo_attachment_appointmentOccurrenceId", false, Arrays.asList("appointmentOccurrenceId"), Arrays.asList("ASC")));
        final TableInfo _infoPhotoAttachment = new TableInfo("photo_attachment", _columnsPhotoAttachment, _foreignKeysPhotoAttachment, _indicesPhotoAttachment);
        final TableInfo _existingPhotoAttachment = TableInfo.read(db, "photo_attachment");
        if (!_infoPhotoAttachment.equals(_existingPhotoAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_attachment(com.melvizo.data.workorders.photos.PhotoAttachmentDb).\n"
                  + " Expected:\n" + _infoPhotoAttachment + "\n"
                  + " Found:\n" + _existingPhotoAttachment);
        }
        // Twenty invoice columns; approved is nullable while invoiceNumber, discount and callback
        // are notNull.
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(20);
        _columnsInvoice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceNumber", new TableInfo.Column("invoiceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("taxAmount", new TableInfo.Column("taxAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("callback", new TableInfo.Column("callback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("paidAmount", new TableInfo.Column("paidAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("paidDate", new TableInfo.Column("paidDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("serviceLocationName", new TableInfo.Column("serviceLocationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("dueAmount", new TableInfo.Column("dueAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(1);
        // invoice's single expected foreign key points at work_order; the line_item and payment
        // foreign keys that point at invoice are checked in their own blocks.
        _foreignKeysInvoice.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(1);
        _indicesInvoice.add(new TableInfo.Index("index_invoice_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        final TableInfo _infoInvoice = new TableInfo("invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(db, "invoice");
        if (!_infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice(com.melvizo.data.invoices.InvoiceDb).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        // Thirteen unit_record columns; appointmentOccurrenceId is nullable even though it carries
        // the foreign key.
        final HashMap<String, TableInfo.Column> _columnsUnitRecord = new HashMap<String, TableInfo.Column>(13);
        _columnsUnitRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("unitNumber", new TableInfo.Column("unitNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("serviceTime", new TableInfo.Column("serviceTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("tenantName", new TableInfo.Column("tenantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("appointmentOccurrenceId", new TableInfo.Column("appointmentOccurrenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("unitStatusId", new TableInfo.Column("unitStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("flatConditionId", new TableInfo.Column("flatConditionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("tenantSignature", new TableInfo.Column("tenantSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("hasTenantSignature", new TableInfo.Column("hasTenantSignature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitRecord.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitRecord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnitRecord.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("appointmentOccurrenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUnitRecord = new HashSet<TableInfo.Index>(1);
        // Unique composite index with appointmentOccurrenceId first, matching the DDL's column
        // order.
        _indicesUnitRecord.add(new TableInfo.Index("index_unit_record_appointmentOccurrenceId_unitNumber", true, Arrays.asList("appointmentOccurrenceId", "unitNumber"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUnitRecord = new TableInfo("unit_record", _columnsUnitRecord, _foreignKeysUnitRecord, _indicesUnitRecord);
        final TableInfo _existingUnitRecord = TableInfo.read(db, "unit_record");
        if (!_infoUnitRecord.equals(_existingUnitRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_record(com.melvizo.data.workorders.unit_inspection.UnitRecordDb).\n"
                  + " Expected:\n" + _infoUnitRecord + "\n"
                  + " Found:\n" + _existingUnitRecord);
        }
        // Nineteen material_usage columns; materialId is notNull=true but has no foreign-key
        // entry.
        final HashMap<String, TableInfo.Column> _columnsMaterialUsage = new HashMap<String, TableInfo.Column>(19);
        _columnsMaterialUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("materialId", new TableInfo.Column("materialId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("materialName", new TableInfo.Column("materialName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("measurement", new TableInfo.Column("measurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("dilutionRateId", new TableInfo.Column("dilutionRateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("applicationDeviceTypeId", new TableInfo.Column("applicationDeviceTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("lotNumber", new TableInfo.Column("lotNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("applicationMethod", new TableInfo.Column("applicationMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("applicationMethodId", new TableInfo.Column("applicationMethodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("dilutionRateName", new TableInfo.Column("dilutionRateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("destroy", new TableInfo.Column("destroy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("unitRecordId", new TableInfo.Column("unitRecordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("inspectionRecordId", new TableInfo.Column("inspectionRecordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialUsage.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three foreign keys are expected; HashSet order is irrelevant, but each must match the
        // DDL's referenced table, actions and columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialUsage = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysMaterialUsage.add(new TableInfo.ForeignKey("unit_record", "CASCADE", "NO ACTION", Arrays.asList("unitRecordId"), Arrays.asList("id")));
        _foreignKeysMaterialUsage.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        _foreignKeysMaterialUsage.add(new TableInfo.ForeignKey("inspection_record", "CASCADE", "NO ACTION", Arrays.asList("inspectionRecordId"), Arrays.asList("id")));
        // Three non-unique indices, one per foreign-key column.
        final HashSet<TableInfo.Index> _indicesMaterialUsage = new HashSet<TableInfo.Index>(3);
        _indicesMaterialUsage.add(new TableInfo.Index("index_material_usage_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        _indicesMaterialUsage.add(new TableInfo.Index("index_material_usage_unitRecordId", false, Arrays.asList("unitRecordId"), Arrays.asList("ASC")));
        _indicesMaterialUsage.add(new TableInfo.Index("index_material_usage_inspectionRecordId", false, Arrays.asList("inspectionRecordId"), Arrays.asList("ASC")));
        final TableInfo _infoMaterialUsage = new TableInfo("material_usage", _columnsMaterialUsage, _foreignKeysMaterialUsage, _indicesMaterialUsage);
        final TableInfo _existingMaterialUsage = TableInfo.read(db, "material_usage");
        if (!_infoMaterialUsage.equals(_existingMaterialUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "material_usage(com.melvizo.data.workorders.material_usage.MaterialUsageDb).\n"
                  + " Expected:\n" + _infoMaterialUsage + "\n"
                  + " Found:\n" + _existingMaterialUsage);
        }
        // Link check for usage-to-pest rows: composite key, cascade from material_usage only.
        final HashMap<String, TableInfo.Column> _columnsJoinMaterialUsageToTargetPests = new HashMap<String, TableInfo.Column>(2);
        _columnsJoinMaterialUsageToTargetPests.put("materialUsageId", new TableInfo.Column("materialUsageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinMaterialUsageToTargetPests.put("targetPestId", new TableInfo.Column("targetPestId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinMaterialUsageToTargetPests = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJoinMaterialUsageToTargetPests.add(new TableInfo.ForeignKey("material_usage", "CASCADE", "NO ACTION", Arrays.asList("materialUsageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJoinMaterialUsageToTargetPests = new HashSet<TableInfo.Index>(2);
        _indicesJoinMaterialUsageToTargetPests.add(new TableInfo.Index("index_join_material_usage_to_target_pests_materialUsageId", false, Arrays.asList("materialUsageId"), Arrays.asList("ASC")));
        _indicesJoinMaterialUsageToTargetPests.add(new TableInfo.Index("index_join_material_usage_to_target_pests_targetPestId", false, Arrays.asList("targetPestId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinMaterialUsageToTargetPests = new TableInfo("join_material_usage_to_target_pests", _columnsJoinMaterialUsageToTargetPests, _foreignKeysJoinMaterialUsageToTargetPests, _indicesJoinMaterialUsageToTargetPests);
        final TableInfo _existingJoinMaterialUsageToTargetPests = TableInfo.read(db, "join_material_usage_to_target_pests");
        if (!_infoJoinMaterialUsageToTargetPests.equals(_existingJoinMaterialUsageToTargetPests)) {
          return new RoomOpenHelper.ValidationResult(false, "join_material_usage_to_target_pests(com.melvizo.data.workorders.target_pests.JoinMaterialUsageToTargetPests).\n"
                  + " Expected:\n" + _infoJoinMaterialUsageToTargetPests + "\n"
                  + " Found:\n" + _existingJoinMaterialUsageToTargetPests);
        }
        // Link check for usage-to-area rows: cascade from material_usage only, locationAreaId
        // unchecked.
        final HashMap<String, TableInfo.Column> _columnsJoinMaterialUsageToLocationArea = new HashMap<String, TableInfo.Column>(2);
        _columnsJoinMaterialUsageToLocationArea.put("materialUsageId", new TableInfo.Column("materialUsageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinMaterialUsageToLocationArea.put("locationAreaId", new TableInfo.Column("locationAreaId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinMaterialUsageToLocationArea = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJoinMaterialUsageToLocationArea.add(new TableInfo.ForeignKey("material_usage", "CASCADE", "NO ACTION", Arrays.asList("materialUsageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJoinMaterialUsageToLocationArea = new HashSet<TableInfo.Index>(2);
        _indicesJoinMaterialUsageToLocationArea.add(new TableInfo.Index("index_join_material_usage_to_location_area_materialUsageId", false, Arrays.asList("materialUsageId"), Arrays.asList("ASC")));
        _indicesJoinMaterialUsageToLocationArea.add(new TableInfo.Index("index_join_material_usage_to_location_area_locationAreaId", false, Arrays.asList("locationAreaId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinMaterialUsageToLocationArea = new TableInfo("join_material_usage_to_location_area", _columnsJoinMaterialUsageToLocationArea, _foreignKeysJoinMaterialUsageToLocationArea, _indicesJoinMaterialUsageToLocationArea);
        final TableInfo _existingJoinMaterialUsageToLocationArea = TableInfo.read(db, "join_material_usage_to_location_area");
        if (!_infoJoinMaterialUsageToLocationArea.equals(_existingJoinMaterialUsageToLocationArea)) {
          return new RoomOpenHelper.ValidationResult(false, "join_material_usage_to_location_area(com.melvizo.data.workorders.location_type.JoinMaterialUsageToLocationArea).\n"
                  + " Expected:\n" + _infoJoinMaterialUsageToLocationArea + "\n"
                  + " Found:\n" + _existingJoinMaterialUsageToLocationArea);
        }
        // Link check for material-to-pest rows: the foreign key targets material, not
        // material_usage.
        final HashMap<String, TableInfo.Column> _columnsJoinMaterialToTargetPests = new HashMap<String, TableInfo.Column>(2);
        _columnsJoinMaterialToTargetPests.put("materialId", new TableInfo.Column("materialId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinMaterialToTargetPests.put("targetPestId", new TableInfo.Column("targetPestId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinMaterialToTargetPests = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJoinMaterialToTargetPests.add(new TableInfo.ForeignKey("material", "CASCADE", "NO ACTION", Arrays.asList("materialId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJoinMaterialToTargetPests = new HashSet<TableInfo.Index>(2);
        _indicesJoinMaterialToTargetPests.add(new TableInfo.Index("index_join_material_to_target_pests_materialId", false, Arrays.asList("materialId"), Arrays.asList("ASC")));
        _indicesJoinMaterialToTargetPests.add(new TableInfo.Index("index_join_material_to_target_pests_targetPestId", false, Arrays.asList("targetPestId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinMaterialToTargetPests = new TableInfo("join_material_to_target_pests", _columnsJoinMaterialToTargetPests, _foreignKeysJoinMaterialToTargetPests, _indicesJoinMaterialToTargetPests);
        final TableInfo _existingJoinMaterialToTargetPests = TableInfo.read(db, "join_material_to_target_pests");
        if (!_infoJoinMaterialToTargetPests.equals(_existingJoinMaterialToTargetPests)) {
          return new RoomOpenHelper.ValidationResult(false, "join_material_to_target_pests(com.melvizo.data.line_items.materials.JoinMaterialToTargetPests).\n"
                  + " Expected:\n" + _infoJoinMaterialToTargetPests + "\n"
                  + " Found:\n" + _existingJoinMaterialToTargetPests);
        }
        // Nine pest_activity columns; id is nullable because its AUTOINCREMENT key omits NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPestActivity = new HashMap<String, TableInfo.Column>(9);
        _columnsPestActivity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestActivity.put("activityLevelId", new TableInfo.Column("activityLevelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestActivity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestActivity.put("pestTypeId", new TableInfo.Column("pestTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestActivity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestActivity.put("pestName", new TableInfo.Column("pestName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestActivity.put("destroy", new TableInfo.Column("destroy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unitRecordId is notNull=true and backed by the cascading foreign key to unit_record.
        _columnsPestActivity.put("unitRecordId", new TableInfo.Column("unitRecordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestActivity.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPestActivity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPestActivity.add(new TableInfo.ForeignKey("unit_record", "CASCADE", "NO ACTION", Arrays.asList("unitRecordId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPestActivity = new HashSet<TableInfo.Index>(1);
        _indicesPestActivity.add(new TableInfo.Index("index_pest_activity_unitRecordId", false, Arrays.asList("unitRecordId"), Arrays.asList("ASC")));
        final TableInfo _infoPestActivity = new TableInfo("pest_activity", _columnsPestActivity, _foreignKeysPestActivity, _indicesPestActivity);
        final TableInfo _existingPestActivity = TableInfo.read(db, "pest_activity");
        if (!_infoPestActivity.equals(_existingPestActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "pest_activity(com.melvizo.data.workorders.unit_inspection.pest_activity.PestActivityDb).\n"
                  + " Expected:\n" + _infoPestActivity + "\n"
                  + " Found:\n" + _existingPestActivity);
        }
        // Twenty-one inspection_record columns; only workOrderId and removed are notNull apart
        // from the key rules.
        final HashMap<String, TableInfo.Column> _columnsInspectionRecord = new HashMap<String, TableInfo.Column>(21);
        _columnsInspectionRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("locationAreaId", new TableInfo.Column("locationAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("trapNumber", new TableInfo.Column("trapNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("trapTypeId", new TableInfo.Column("trapTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("scannedOn", new TableInfo.Column("scannedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("trapConditionId", new TableInfo.Column("trapConditionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("baitConditionId", new TableInfo.Column("baitConditionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("exception", new TableInfo.Column("exception", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("trapId", new TableInfo.Column("trapId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("locationDetails", new TableInfo.Column("locationDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("evidence", new TableInfo.Column("evidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionRecord.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionRecord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInspectionRecord.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInspectionRecord = new HashSet<TableInfo.Index>(1);
        // Unique composite index (workOrderId, barcode), the same one that limits a barcode to
        // once per work order.
        _indicesInspectionRecord.add(new TableInfo.Index("index_inspection_record_workOrderId_barcode", true, Arrays.asList("workOrderId", "barcode"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoInspectionRecord = new TableInfo("inspection_record", _columnsInspectionRecord, _foreignKeysInspectionRecord, _indicesInspectionRecord);
        final TableInfo _existingInspectionRecord = TableInfo.read(db, "inspection_record");
        if (!_infoInspectionRecord.equals(_existingInspectionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_record(com.melvizo.data.workorders.device_inspection.InspectionRecordDb).\n"
                  + " Expected:\n" + _infoInspectionRecord + "\n"
                  + " Found:\n" + _existingInspectionRecord);
        }
        // Link check for inspection-to-evidence rows; evidenceId carries key position 2 and no
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsJoinInspectionRecordToEvidence = new HashMap<String, TableInfo.Column>(2);
        _columnsJoinInspectionRecordToEvidence.put("inspectionRecordId", new TableInfo.Column("inspectionRecordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinInspectionRecordToEvidence.put("evidenceId", new TableInfo.Column("evidenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinInspectionRecordToEvidence = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJoinInspectionRecordToEvidence.add(new TableInfo.ForeignKey("inspection_record", "CASCADE", "NO ACTION", Arrays.asList("inspectionRecordId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJoinInspectionRecordToEvidence = new HashSet<TableInfo.Index>(2);
        _indicesJoinInspectionRecordToEvidence.add(new TableInfo.Index("index_join_inspection_record_to_evidence_inspectionRecordId", false, Arrays.asList("inspectionRecordId"), Arrays.asList("ASC")));
        _indicesJoinInspectionRecordToEvidence.add(new TableInfo.Index("index_join_inspection_record_to_evidence_evidenceId", false, Arrays.asList("evidenceId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinInspectionRecordToEvidence = new TableInfo("join_inspection_record_to_evidence", _columnsJoinInspectionRecordToEvidence, _foreignKeysJoinInspectionRecordToEvidence, _indicesJoinInspectionRecordToEvidence);
        final TableInfo _existingJoinInspectionRecordToEvidence = TableInfo.read(db, "join_inspection_record_to_evidence");
        if (!_infoJoinInspectionRecordToEvidence.equals(_existingJoinInspectionRecordToEvidence)) {
          return new RoomOpenHelper.ValidationResult(false, "join_inspection_record_to_evidence(com.melvizo.data.workorders.device_inspection.evidence.JoinInspectionRecordToEvidence).\n"
                  + " Expected:\n" + _infoJoinInspectionRecordToEvidence + "\n"
                  + " Found:\n" + _existingJoinInspectionRecordToEvidence);
        }
        // Nine pest_record columns; id is nullable at position 1, matching the bare INTEGER
        // PRIMARY KEY without AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsPestRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsPestRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("pestTypeId", new TableInfo.Column("pestTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("pestName", new TableInfo.Column("pestName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("destroy", new TableInfo.Column("destroy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("inspectionRecordId", new TableInfo.Column("inspectionRecordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestRecord.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPestRecord = new HashSet<TableInfo.ForeignKey>(1);
        // The single foreign key cascades from inspection_record, so pest records go with their
        // inspection record.
        _foreignKeysPestRecord.add(new TableInfo.ForeignKey("inspection_record", "CASCADE", "NO ACTION", Arrays.asList("inspectionRecordId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPestRecord = new HashSet<TableInfo.Index>(1);
        _indicesPestRecord.add(new TableInfo.Index("index_pest_record_inspectionRecordId", false, Arrays.asList("inspectionRecordId"), Arrays.asList("ASC")));
        final TableInfo _infoPestRecord = new TableInfo("pest_record", _columnsPestRecord, _foreignKeysPestRecord, _indicesPestRecord);
        final TableInfo _existingPestRecord = TableInfo.read(db, "pest_record");
        if (!_infoPestRecord.equals(_existingPestRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "pest_record(com.melvizo.data.workorders.device_inspection.pest_record.PestRecordDb).\n"
                  + " Expected:\n" + _infoPestRecord + "\n"
                  + " Found:\n" + _existingPestRecord);
        }
        // Sixteen device columns; trapTypeId, serviceLocationId and removed are notNull, and no
        // foreign keys are expected.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(16);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("trapTypeId", new TableInfo.Column("trapTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("locationDetails", new TableInfo.Column("locationDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("serviceFrequency", new TableInfo.Column("serviceFrequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("exception", new TableInfo.Column("exception", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(1);
        // Unique composite index over (barcode, serviceLocationId) in that column order.
        _indicesDevice.add(new TableInfo.Index("index_device_barcode_serviceLocationId", true, Arrays.asList("barcode", "serviceLocationId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(db, "device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.melvizo.data.service_locations.devices.DeviceDb).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Eleven work_order_pdf_form columns.
        final HashMap<String, TableInfo.Column> _columnsWorkOrderPdfForm = new HashMap<String, TableInfo.Column>(11);
        // workOrderPdfFormId is the key at position 1, while id below has position 0, so it is an
        // ordinary NOT NULL column here.
        _columnsWorkOrderPdfForm.put("workOrderPdfFormId", new TableInfo.Column("workOrderPdfFormId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("documentFileName", new TableInfo.Column("documentFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("documentContentType", new TableInfo.Column("documentContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // documentFileSize and useAcrobat are notNull=true integers; inserts must supply them.
        _columnsWorkOrderPdfForm.put("documentFileSize", new TableInfo.Column("documentFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("useAcrobat", new TableInfo.Column("useAcrobat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderPdfForm.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkOrderPdfForm = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkOrderPdfForm.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("workOrderId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkOrderPdfForm = new HashSet<TableInfo.Index>(1);
        _indicesWorkOrderPdfForm.add(new TableInfo.Index("index_work_order_pdf_form_workOrderId", false, Arrays.asList("workOrderId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkOrderPdfForm = new TableInfo("work_order_pdf_form", _columnsWorkOrderPdfForm, _foreignKeysWorkOrderPdfForm, _indicesWorkOrderPdfForm);
        final TableInfo _existingWorkOrderPdfForm = TableInfo.read(db, "work_order_pdf_form");
        if (!_infoWorkOrderPdfForm.equals(_existingWorkOrderPdfForm)) {
          return new RoomOpenHelper.ValidationResult(false, "work_order_pdf_form(com.melvizo.data.workorders.pdf_forms.WorkOrderPdfFormDb).\n"
                  + " Expected:\n" + _infoWorkOrderPdfForm + "\n"
                  + " Found:\n" + _existingWorkOrderPdfForm);
        }
        // Ten attachment columns; id is nullable at position 1 and pdfFormId is notNull without a
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(10);
        _columnsAttachment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentFileName", new TableInfo.Column("attachmentFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentContentType", new TableInfo.Column("attachmentContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentFileSize", new TableInfo.Column("attachmentFileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentUrl", new TableInfo.Column("attachmentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("pdfFormId", new TableInfo.Column("pdfFormId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("appointmentOccurrenceId", new TableInfo.Column("appointmentOccurrenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key on the nullable appointmentOccurrenceId to work_order.id with cascade.
        _foreignKeysAttachment.add(new TableInfo.ForeignKey("work_order", "CASCADE", "NO ACTION", Arrays.asList("appointmentOccurrenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(1);
        _indicesAttachment.add(new TableInfo.Index("index_attachment_appointmentOccurrenceId", false, Arrays.asList("appointmentOccurrenceId"), Arrays.asList("ASC")));
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(db, "attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment(com.melvizo.data.workorders.attachments.AttachmentDb).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // Three payment_method columns with a two-column key and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(3);
        // name comes first in the map but has key position 0; value and customerId carry positions
        // 1 and 2, following PRIMARY KEY(value, customerId).
        _columnsPaymentMethod.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("value", new TableInfo.Column("value", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(db, "payment_method");
        if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method(com.melvizo.data.payments.payments_methods.PaymentMethodDb).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // Fourteen unit columns; customerId and serviceLocationId are notNull, id is nullable at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(14);
        _columnsUnit.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unitNumber", new TableInfo.Column("unitNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("flatTypeId", new TableInfo.Column("flatTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("tenantName", new TableInfo.Column("tenantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("tenantPhone1", new TableInfo.Column("tenantPhone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("tenantPhone2", new TableInfo.Column("tenantPhone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("tenantEmail1", new TableInfo.Column("tenantEmail1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("tenantEmail2", new TableInfo.Column("tenantEmail2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(1);
        // Unique composite index over (unitNumber, serviceLocationId).
        _indicesUnit.add(new TableInfo.Index("index_unit_unitNumber_serviceLocationId", true, Arrays.asList("unitNumber", "serviceLocationId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUnit = new TableInfo("unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(db, "unit");
        if (!_infoUnit.equals(_existingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "unit(com.melvizo.data.service_locations.units.UnitDb).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // Ten service_location columns; customerId and locationTypeId are notNull, and no foreign
        // keys are expected.
        final HashMap<String, TableInfo.Column> _columnsServiceLocation = new HashMap<String, TableInfo.Column>(10);
        _columnsServiceLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("locationTypeId", new TableInfo.Column("locationTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("taxRateId", new TableInfo.Column("taxRateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("taxRate", new TableInfo.Column("taxRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("locationType", new TableInfo.Column("locationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceLocation.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceLocation = new TableInfo("service_location", _columnsServiceLocation, _foreignKeysServiceLocation, _indicesServiceLocation);
        final TableInfo _existingServiceLocation = TableInfo.read(db, "service_location");
        if (!_infoServiceLocation.equals(_existingServiceLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "service_location(com.melvizo.data.service_locations.ServiceLocationDb).\n"
                  + " Expected:\n" + _infoServiceLocation + "\n"
                  + " Found:\n" + _existingServiceLocation);
        }
        // Four manual_work_request columns with an AUTOINCREMENT NOT NULL key.
        final HashMap<String, TableInfo.Column> _columnsManualWorkRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsManualWorkRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualWorkRequest.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualWorkRequest.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The type string "BLOB" must match the DDL exactly; it is the only BLOB column validated
        // anywhere.
        _columnsManualWorkRequest.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManualWorkRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManualWorkRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManualWorkRequest = new TableInfo("manual_work_request", _columnsManualWorkRequest, _foreignKeysManualWorkRequest, _indicesManualWorkRequest);
        final TableInfo _existingManualWorkRequest = TableInfo.read(db, "manual_work_request");
        if (!_infoManualWorkRequest.equals(_existingManualWorkRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "manual_work_request(com.melvizo.data.manual_work_requests.ManualWorkRequestDb).\n"
                  + " Expected:\n" + _infoManualWorkRequest + "\n"
                  + " Found:\n" + _existingManualWorkRequest);
        }
        // Seventeen address columns, all nullable TEXT apart from the notNull id.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(17);
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street2", new TableInfo.Column("street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phoneExt", new TableInfo.Column("phoneExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phoneKind", new TableInfo.Column("phoneKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phoneNote", new TableInfo.Column("phoneNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phonesKinds", new TableInfo.Column("phonesKinds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phonesExts", new TableInfo.Column("phonesExts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phonesNotes", new TableInfo.Column("phonesNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(db, "address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "address(com.melvizo.data.service_locations.AddressDb).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // Three calendar columns and one unique composite index.
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("productionValues", new TableInfo.Column("productionValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(1);
        _indicesCalendar.add(new TableInfo.Index("index_calendar_date_productionValues", true, Arrays.asList("date", "productionValues"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCalendar = new TableInfo("calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        final TableInfo _existingCalendar = TableInfo.read(db, "calendar");
        if (!_infoCalendar.equals(_existingCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar(com.melvizo.data.calendar.CalendarDb).\n"
                  + " Expected:\n" + _infoCalendar + "\n"
                  + " Found:\n" + _existingCalendar);
        }
        // Reached only when all 51 comparisons above have matched; the null message means there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: no work is needed after migrations, since the schema declares no
      // full-text-search tables whose triggers would need recreating.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "d5121838635c4b2bd342c77010ff58fd", "1a3d09ad1bef75f3f46f1c71c5b6a917");
    // The name comes from the builder configuration; under the SupportSQLiteOpenHelper contract a
    // null name means an in-memory database. The callback built above is what the helper invokes
    // for create, upgrade, downgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so the SQLite binding is chosen by whoever
    // built the database; the returned helper opens the file only on its first getWritableDatabase
    // or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records writes to the listed tables so that observing queries can be
  // told to run again.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table map because the schema contains no full-text-search tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty view map because the schema declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 51 names match the CREATE statements exactly and follow the same order as dropAllTables;
    // a table left out here could change without any observer being notified, and
    // room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile","user","service_technician","work_order_status","tax_rate","service","material","evidence","trap_condition","bait_conditions","conditions","recommendations","target_pests","unit_status","activity_level","application_method","unit_condition","dilution_rate","application_device","trap_type","unit_type","location_type","location_area","pdf_form","line_item","work_order","join_work_order_to_condition","join_work_order_to_recommendation","join_work_order_to_service_technician","measurements","payment","photo_attachment","invoice","unit_record","material_usage","join_material_usage_to_target_pests","join_material_usage_to_location_area","join_material_to_target_pests","pest_activity","inspection_record","join_inspection_record_to_evidence","pest_record","device","work_order_pdf_form","attachment","payment_method","unit","service_location","manual_work_request","address","calendar");
  }

  // Deletes every row from all 51 application tables in one transaction, then checkpoints and
  // vacuums the file to give back the freed space.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built, because deleting and vacuuming every table can take long.
    super.assertNotMainThread();
    // Opens the writable database first, which creates or migrates the file if that has not
    // happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction wraps every DELETE: if any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, leaving all tables as they were.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Cascades still fire during these deletes, so some child tables are already partly empty
      // when their own DELETE runs; the explicit DELETE still catches rows with null parent ids,
      // such as line items tied to no work order or invoice.
      _db.execSQL("DELETE FROM `profile`");
      // service_technician is emptied before user here, the reverse of their creation order;
      // either order commits under the deferred check above.
      _db.execSQL("DELETE FROM `service_technician`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `work_order_status`");
      _db.execSQL("DELETE FROM `tax_rate`");
      _db.execSQL("DELETE FROM `service`");
      _db.execSQL("DELETE FROM `material`");
      _db.execSQL("DELETE FROM `evidence`");
      _db.execSQL("DELETE FROM `trap_condition`");
      _db.execSQL("DELETE FROM `bait_conditions`");
      _db.execSQL("DELETE FROM `conditions`");
      _db.execSQL("DELETE FROM `recommendations`");
      _db.execSQL("DELETE FROM `target_pests`");
      _db.execSQL("DELETE FROM `unit_status`");
      _db.execSQL("DELETE FROM `activity_level`");
      _db.execSQL("DELETE FROM `application_method`");
      _db.execSQL("DELETE FROM `unit_condition`");
      _db.execSQL("DELETE FROM `dilution_rate`");
      _db.execSQL("DELETE FROM `application_device`");
      _db.execSQL("DELETE FROM `trap_type`");
      _db.execSQL("DELETE FROM `unit_type`");
      _db.execSQL("DELETE FROM `location_type`");
      _db.execSQL("DELETE FROM `location_area`");
      _db.execSQL("DELETE FROM `pdf_form`");
      _db.execSQL("DELETE FROM `line_item`");
      // Emptying work_order cascades into the eleven tables that reference it, so their own DELETE
      // statements below mostly remove rows with null or dangling references.
      _db.execSQL("DELETE FROM `work_order`");
      _db.execSQL("DELETE FROM `join_work_order_to_condition`");
      _db.execSQL("DELETE FROM `join_work_order_to_recommendation`");
      _db.execSQL("DELETE FROM `join_work_order_to_service_technician`");
      _db.execSQL("DELETE FROM `measurements`");
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `photo_attachment`");
      // Emptying invoice cascades into any line_item and payment rows still pointing at an
      // invoice.
      _db.execSQL("DELETE FROM `invoice`");
      _db.execSQL("DELETE FROM `unit_record`");
      _db.execSQL("DELETE FROM `material_usage`");
      _db.execSQL("DELETE FROM `join_material_usage_to_target_pests`");
      _db.execSQL("DELETE FROM `join_material_usage_to_location_area`");
      _db.execSQL("DELETE FROM `join_material_to_target_pests`");
      _db.execSQL("DELETE FROM `pest_activity`");
      _db.execSQL("DELETE FROM `inspection_record`");
      _db.execSQL("DELETE FROM `join_inspection_record_to_evidence`");
      _db.execSQL("DELETE FROM `pest_record`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `work_order_pdf_form`");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `payment_method`");
      _db.execSQL("DELETE FROM `unit`");
      _db.execSQL("DELETE FROM `service_location`");
      _db.execSQL("DELETE FROM `manual_work_request`");
      _db.execSQL("DELETE FROM `address`");
      // room_master_table is not in this list, so the identity row survives and the next open
      // still passes the identity check.
      _db.execSQL("DELETE FROM `calendar`");
      // Reached only when all 51 DELETE statements succeeded; marks the transaction to be
      // committed by endTransaction.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both the success and failure paths, so the checkpoint and vacuum below also run
      // after a failed clear before the exception propagates.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction on this connection, in which case the outer transaction decides whether
      // the deletes are kept.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are returned to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing; the base
  // class uses this map to match them with converter instances supplied when the database is
  // built. There is one entry for each of the 11 DAO getters below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceTechnicianDao.class, ServiceTechnicianDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkOrdersDao.class, WorkOrdersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkOrdersPhotosDao.class, WorkOrdersPhotosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaxRatesDao.class, TaxRatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineItemsDao.class, LineItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentsDao.class, PaymentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceLocationDao.class, ServiceLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManualWorkRequestDao.class, ManualWorkRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set: the schema declares no auto-migration specs, so none need to be
  // supplied by the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the given spec map and returns a new empty list, so version changes depend on
  // migrations added through the builder or on a destructive reset, which runs dropAllTables
  // followed by createAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: once set, the unsynchronised read of the volatile field returns
  // at once; otherwise the lock on this database object is taken and the field is checked again,
  // so two threads racing on the first call still share a single ProfileDao_Impl.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      // Locks on the database instance itself, which every DAO getter here uses, so first-time
      // creations of different DAOs wait for one another and any other code locking this object.
      synchronized(this) {
        // Second check inside the lock: another thread may have created the instance between the
        // first check and acquiring the lock.
        if(_profileDao == null) {
          // The implementation receives this database object, so it is tied to this instance and
          // is never shared with another database.
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same double-checked pattern as profileDao(), building UserDao_Impl at most once per database
  // instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Builds ServiceTechnicianDao_Impl on first use under the shared lock and returns the cached
  // instance after that.
  @Override
  public ServiceTechnicianDao serviceTechnicianDao() {
    if (_serviceTechnicianDao != null) {
      return _serviceTechnicianDao;
    } else {
      synchronized(this) {
        if(_serviceTechnicianDao == null) {
          _serviceTechnicianDao = new ServiceTechnicianDao_Impl(this);
        }
        return _serviceTechnicianDao;
      }
    }
  }

  // Lazily builds WorkOrdersDao_Impl; later calls return the same object without locking.
  @Override
  public WorkOrdersDao workOrdersDao() {
    if (_workOrdersDao != null) {
      return _workOrdersDao;
    } else {
      synchronized(this) {
        if(_workOrdersDao == null) {
          _workOrdersDao = new WorkOrdersDao_Impl(this);
        }
        return _workOrdersDao;
      }
    }
  }

  // Lazily builds WorkOrdersPhotosDao_Impl with the same recheck under the lock.
  @Override
  public WorkOrdersPhotosDao workOrdersPhotosDao() {
    if (_workOrdersPhotosDao != null) {
      return _workOrdersPhotosDao;
    } else {
      synchronized(this) {
        if(_workOrdersPhotosDao == null) {
          _workOrdersPhotosDao = new WorkOrdersPhotosDao_Impl(this);
        }
        return _workOrdersPhotosDao;
      }
    }
  }

  // Lazily builds TaxRatesDao_Impl once per database instance.
  @Override
  public TaxRatesDao taxRatesDao() {
    if (_taxRatesDao != null) {
      return _taxRatesDao;
    } else {
      synchronized(this) {
        if(_taxRatesDao == null) {
          _taxRatesDao = new TaxRatesDao_Impl(this);
        }
        return _taxRatesDao;
      }
    }
  }

  // Lazily builds LineItemsDao_Impl; the volatile field makes the unlocked fast path reliable.
  @Override
  public LineItemsDao lineItemsDao() {
    if (_lineItemsDao != null) {
      return _lineItemsDao;
    } else {
      synchronized(this) {
        if(_lineItemsDao == null) {
          _lineItemsDao = new LineItemsDao_Impl(this);
        }
        return _lineItemsDao;
      }
    }
  }

  // Lazily builds InvoiceDao_Impl using the same lock and second null check.
  @Override
  public InvoiceDao invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  // Named paymentDao although the type and the cached field use PaymentsDao; callers have to use
  // this name, and it returns the single PaymentsDao_Impl.
  @Override
  public PaymentsDao paymentDao() {
    if (_paymentsDao != null) {
      return _paymentsDao;
    } else {
      synchronized(this) {
        if(_paymentsDao == null) {
          _paymentsDao = new PaymentsDao_Impl(this);
        }
        return _paymentsDao;
      }
    }
  }

  // Lazily builds ServiceLocationDao_Impl once and reuses it for every later call.
  @Override
  public ServiceLocationDao serviceLocationDao() {
    if (_serviceLocationDao != null) {
      return _serviceLocationDao;
    } else {
      synchronized(this) {
        if(_serviceLocationDao == null) {
          _serviceLocationDao = new ServiceLocationDao_Impl(this);
        }
        return _serviceLocationDao;
      }
    }
  }

  // Lazily builds ManualWorkRequestDao_Impl; like the other getters, it takes the lock only while
  // the field is still null.
  @Override
  public ManualWorkRequestDao manualWorkRequestDao() {
    if (_manualWorkRequestDao != null) {
      return _manualWorkRequestDao;
    } else {
      synchronized(this) {
        if(_manualWorkRequestDao == null) {
          _manualWorkRequestDao = new ManualWorkRequestDao_Impl(this);
        }
        return _manualWorkRequestDao;
      }
    }
  }
}
