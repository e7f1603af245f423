/*
 * Reads and writes line items, materials, material usages, target pests, material-to-pest links
 * and services in SQLite through a RoomDatabase. The constructor prepares one statement adapter
 * per write shape. Each public write runs between beginTransaction and endTransaction, and is
 * marked successful only after it completes, so a failure rolls back. Methods built on
 * Single.fromCallable do nothing until subscribed and then run on the subscribing thread, while
 * the Sync methods run at once on the caller's thread. Material reads assemble each
 * MaterialWithRelations from the material row plus two follow-up queries, all inside one
 * transaction.
 */
package com.melvizo.data.line_items;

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

import com.melvizo.data.line_items.materials.JoinMaterialToTargetPests;
import com.melvizo.data.line_items.materials.MaterialDb;
import com.melvizo.data.line_items.materials.MaterialWithRelations;
import com.melvizo.data.line_items.services.ServiceDb;
import com.melvizo.data.workorders.material_usage.MaterialUsageDb;
import com.melvizo.data.workorders.target_pests.TargetPestDb;
import com.melvizo.domain.line_items.material.Material;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for line items, materials (with their usages and default target pests) and
 * services. The DAO's query texts name the tables materials and services; the schema calls them
 * material and service, and material has no localName column, so names are matched on name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineItemsDao_Impl extends LineItemsDao {
  // Every statement, transaction and query in this class goes through this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE for line items, used by both insert methods and both insertSync methods. A
  // row with the same key is deleted and the new one written, so re-inserting id 7 overwrites row
  // 7.
  private final EntityInsertionAdapter<LineItemDb> __insertionAdapterOfLineItemDb;

  // INSERT OR IGNORE variant, used only by insertSyncWithoutReplace. A row that clashes with an
  // existing key is skipped and reported as -1 in the returned id list.
  private final EntityInsertionAdapter<LineItemDb> __insertionAdapterOfLineItemDb_1;

  // Deletes by id alone. The other fields of the passed entity are not read.
  private final EntityDeletionOrUpdateAdapter<LineItemDb> __deletionAdapterOfLineItemDb;

  // UPDATE OR REPLACE, used by editSync and updateAndReplace. If the new values collide with
  // another row's unique key, SQLite deletes that other row so the update still goes through.
  private final EntityDeletionOrUpdateAdapter<LineItemDb> __updateAdapterOfLineItemDb;

  // UPDATE OR ABORT, used by update. A constraint clash stops the statement and throws instead of
  // removing any row.
  private final EntityDeletionOrUpdateAdapter<LineItemDb> __updateAdapterOfLineItemDb_1;

  // Replacing insert for services, used by insertServices.
  private final EntityInsertionAdapter<ServiceDb> __insertionAdapterOfServiceDb;

  // Replacing insert for target pests, with the same nullif(?, 0) rule for the id as line items.
  private final EntityInsertionAdapter<TargetPestDb> __insertionAdapterOfTargetPestDb;

  // Plain INSERT for materials, used by insertMaterialSync. SQLite's default ABORT policy makes a
  // key clash throw.
  private final EntityInsertionAdapter<MaterialDb> __insertionAdapterOfMaterialDb_2;

  // INSERT OR REPLACE for materials, used by insertMaterialOrReplaceSync.
  private final EntityInsertionAdapter<MaterialDb> __insertionAdapterOfMaterialDb;

  // Plain INSERT for material-to-pest links, so a constraint clash throws. Both insertJoin...Sync
  // methods write through it.
  private final EntityInsertionAdapter<JoinMaterialToTargetPests> __insertionAdapterOfJoinMaterialToTargetPests_2;

  // Deletes a material by its id. A null id binds NULL, and id = NULL matches no row, so nothing
  // is deleted and the count is 0.
  private final EntityDeletionOrUpdateAdapter<MaterialDb> __deletionAdapterOfMaterialDb;

  // Reusable statements for the two delete-everything queries. Each user must acquire one and
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMaterials;

  // Only creates adapter objects tied to __db. No SQL runs here.
  public LineItemsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineItemDb = new EntityInsertionAdapter<LineItemDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new LineItemDb whose id was never set does
        // not go in with key 0. An id of 12 passes through as 12 and, under REPLACE, overwrites
        // row 12.
        return "INSERT OR REPLACE INTO `line_item` (`id`,`payableId`,`payableType`,`type`,`name`,`quantity`,`price`,`total`,`taxable`,`destroy`,`details`,`workOrderId`,`invoiceId`,`localId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineItemDb entity) {
        // Positions 1 to 14 match the column order in createQuery. Adding a column means changing
        // both the query and every bind, in the same order.
        statement.bindLong(1, entity.getId());
        if (entity.getPayableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPayableId());
        }
        if (entity.getPayableType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPayableType());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuantity());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrice());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTotal());
        }
        // true is bound as 1, false as 0 and null as NULL. The same three-way mapping is used for
        // destroy below.
        final Integer _tmp_9 = entity.getTaxable() == null ? null : (entity.getTaxable() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        final Integer _tmp_10 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_10);
        }
        if (entity.getDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDetails());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getWorkOrderId());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getInvoiceId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalId());
        }
      }
    };
    this.__insertionAdapterOfLineItemDb_1 = new EntityInsertionAdapter<LineItemDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The binding is the same as the replacing adapter and only the conflict clause differs,
        // so a clash leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `line_item` (`id`,`payableId`,`payableType`,`type`,`name`,`quantity`,`price`,`total`,`taxable`,`destroy`,`details`,`workOrderId`,`invoiceId`,`localId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineItemDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPayableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPayableId());
        }
        if (entity.getPayableType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPayableType());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuantity());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrice());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTotal());
        }
        final Integer _tmp_9 = entity.getTaxable() == null ? null : (entity.getTaxable() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        final Integer _tmp_10 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_10);
        }
        if (entity.getDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDetails());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getWorkOrderId());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getInvoiceId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalId());
        }
      }
    };
    this.__deletionAdapterOfLineItemDb = new EntityDeletionOrUpdateAdapter<LineItemDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only position 1 is bound, straight from getId() with no nullif. An entity with id 0
        // therefore targets row 0, if one exists.
        return "DELETE FROM `line_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineItemDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLineItemDb = new EntityDeletionOrUpdateAdapter<LineItemDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET id and WHERE id both receive getId(), so the row keeps its key through this
        // statement. Only the other columns actually change.
        return "UPDATE OR REPLACE `line_item` SET `id` = ?,`payableId` = ?,`payableType` = ?,`type` = ?,`name` = ?,`quantity` = ?,`price` = ?,`total` = ?,`taxable` = ?,`destroy` = ?,`details` = ?,`workOrderId` = ?,`invoiceId` = ?,`localId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineItemDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPayableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPayableId());
        }
        if (entity.getPayableType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPayableType());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuantity());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrice());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTotal());
        }
        final Integer _tmp_9 = entity.getTaxable() == null ? null : (entity.getTaxable() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        final Integer _tmp_10 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_10);
        }
        if (entity.getDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDetails());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getWorkOrderId());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getInvoiceId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalId());
        }
        // Position 15 feeds the WHERE clause. If no row has this id, nothing is updated and handle
        // returns 0.
        statement.bindLong(15, entity.getId());
      }
    };
    this.__updateAdapterOfLineItemDb_1 = new EntityDeletionOrUpdateAdapter<LineItemDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A clash under ABORT throws SQLiteConstraintException out of handle.
        // setTransactionSuccessful is then skipped, and endTransaction rolls back.
        return "UPDATE OR ABORT `line_item` SET `id` = ?,`payableId` = ?,`payableType` = ?,`type` = ?,`name` = ?,`quantity` = ?,`price` = ?,`total` = ?,`taxable` = ?,`destroy` = ?,`details` = ?,`workOrderId` = ?,`invoiceId` = ?,`localId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineItemDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPayableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPayableId());
        }
        if (entity.getPayableType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPayableType());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuantity());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrice());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTotal());
        }
        final Integer _tmp_9 = entity.getTaxable() == null ? null : (entity.getTaxable() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        final Integer _tmp_10 = entity.getDestroy() == null ? null : (entity.getDestroy() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_10);
        }
        if (entity.getDetails() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDetails());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getWorkOrderId());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getInvoiceId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalId());
        }
        statement.bindLong(15, entity.getId());
      }
    };
    this.__insertionAdapterOfServiceDb = new EntityInsertionAdapter<ServiceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Service ids are bound as given with no nullif, so an id of 0 is stored as 0 like any
        // other key.
        return "INSERT OR REPLACE INTO `service` (`id`,`description`,`details`,`price`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDetails());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrice());
        }
      }
    };
    this.__insertionAdapterOfTargetPestDb = new EntityInsertionAdapter<TargetPestDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Pest ids follow the same nullif(?, 0) rule as line items: 0 is sent as NULL, and any
        // other id replaces the row with that id.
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
        // showInPrintedForms is stored as 1, 0 or NULL from true, false or null.
        final Integer _tmp_6 = entity.getShowInPrintedForms() == null ? null : (entity.getShowInPrintedForms() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_6);
        }
      }
    };
    this.__insertionAdapterOfMaterialDb_2 = new EntityInsertionAdapter<MaterialDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `material` (`id`,`localId`,`name`,`price`,`createdAt`,`updatedAt`,`epaNumber`,`defaultMeasurement`,`activeIngredient`,`defaultApplicationMethodId`,`defaultDilutionRateId`,`defaultApplicationDeviceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MaterialDb entity) {
        // MaterialDb ids are boxed. A null id is bound as NULL directly, which is the role nullif
        // plays for the int ids elsewhere.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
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
        if (entity.getPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrice());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdatedAt());
        }
        if (entity.getEpaNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEpaNumber());
        }
        if (entity.getDefaultMeasurement() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDefaultMeasurement());
        }
        if (entity.getActiveIngredient() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getActiveIngredient());
        }
        if (entity.getDefaultApplicationMethodId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDefaultApplicationMethodId());
        }
        if (entity.getDefaultDilutionRateId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDefaultDilutionRateId());
        }
        if (entity.getDefaultApplicationDeviceTypeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDefaultApplicationDeviceTypeId());
        }
      }
    };
    this.__insertionAdapterOfMaterialDb = new EntityInsertionAdapter<MaterialDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same twelve bindings as the plain material insert. Only OR REPLACE differs, so an
        // existing material with the same id is replaced instead of causing a throw.
        return "INSERT OR REPLACE INTO `material` (`id`,`localId`,`name`,`price`,`createdAt`,`updatedAt`,`epaNumber`,`defaultMeasurement`,`activeIngredient`,`defaultApplicationMethodId`,`defaultDilutionRateId`,`defaultApplicationDeviceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MaterialDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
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
        if (entity.getPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrice());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdatedAt());
        }
        if (entity.getEpaNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEpaNumber());
        }
        if (entity.getDefaultMeasurement() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDefaultMeasurement());
        }
        if (entity.getActiveIngredient() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getActiveIngredient());
        }
        if (entity.getDefaultApplicationMethodId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDefaultApplicationMethodId());
        }
        if (entity.getDefaultDilutionRateId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDefaultDilutionRateId());
        }
        if (entity.getDefaultApplicationDeviceTypeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDefaultApplicationDeviceTypeId());
        }
      }
    };
    this.__insertionAdapterOfJoinMaterialToTargetPests_2 = new EntityInsertionAdapter<JoinMaterialToTargetPests>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `join_material_to_target_pests` (`materialId`,`targetPestId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JoinMaterialToTargetPests entity) {
        // Both ids are bound as they are. This adapter does not check that the material or pest
        // rows exist.
        statement.bindLong(1, entity.getMaterialId());
        statement.bindLong(2, entity.getTargetPestId());
      }
    };
    this.__deletionAdapterOfMaterialDb = new EntityDeletionOrUpdateAdapter<MaterialDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `material` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MaterialDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllServices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM service";
      }
    };
    this.__preparedStmtOfDeleteAllMaterials = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM material";
      }
    };
  }

  // Deferred until subscription, and each subscription inserts again, so subscribing twice writes
  // twice. Emits the rowid returned by the replacing insert.
  @Override
  public Single<Long> insert(final LineItemDb entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLineItemDb.insertAndReturnId(entity);
          // Marked successful only after the insert returns. If insertAndReturnId throws, this
          // line is skipped and endTransaction in finally rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All entities go in one transaction, so if the third of five fails, none are kept. The ids come
  // back in input order.
  @Override
  public Single<List<Long>> insert(final List<LineItemDb> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLineItemDb.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs immediately on the caller's thread. assertNotSuspendingTransaction fails fast when a
  // suspending transaction is open on this database.
  @Override
  public Long insertSync(final LineItemDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfLineItemDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking list form of insert: one transaction, ids in input order, replacing on conflict.
  @Override
  public List<Long> insertSync(final List<LineItemDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLineItemDb.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Like insertSync(list) but ignoring clashes. For [id 5 already stored, id 0 new] the result is
  // [-1, new rowid], and row 5 is left as it was.
  @Override
  public List<Long> insertSyncWithoutReplace(final List<LineItemDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLineItemDb_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the number of rows removed: 1 when a row with the entity's id existed, otherwise 0.
  @Override
  public Single<Integer> delete(final LineItemDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfLineItemDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Sums the rows removed over all entities in one transaction. For three entities where one is
  // already gone, it emits 2.
  @Override
  public Single<Integer> delete(final List<LineItemDb> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfLineItemDb.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking update with the REPLACE policy. Returns the count of rows changed, which is 0 when no
  // row has the entity's id.
  @Override
  public Integer editSync(final LineItemDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfLineItemDb.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred update with the ABORT policy. A constraint clash makes the Single fail with the
  // exception instead of emitting a count.
  @Override
  public Single<Integer> update(final LineItemDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfLineItemDb_1.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred form of editSync with the same REPLACE policy, so a unique-key clash deletes the
  // other row instead of failing.
  @Override
  public Single<Integer> updateAndReplace(final LineItemDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfLineItemDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs one relation query with a single bound key and maps every row with the material-usage
  // converter. The cursor is closed and the pooled statement released in finally, even when
  // mapping throws.
  @NonNull
  private List<MaterialUsageDb> __fetchRelationshipMaterialUsageDb(@NonNull final String _sql, final long _key) {
    // acquire takes a one-argument statement from Room's pool, and release below hands it back for
    // reuse.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getCount only sizes the list up front. Rows are still read one by one in the loop.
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

  // Same shape as the usage fetch. It is called with the junction query, so the rows carry
  // target_pests columns and are mapped with the pest converter.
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

  // Builds one material with its usages and its default target pests (through
  // join_material_to_target_pests) from the current cursor row.
  @NonNull
  private MaterialWithRelations __materialWithRelations(@NonNull final Cursor _cursor) {
    final MaterialWithRelations _item = new MaterialWithRelations();
    final MaterialDb _material = __entityCursorConverter_comMelvizoDataLineItemsMaterialsMaterialDb(_cursor);
    _item.setMaterial(_material);
    // A material with a null id is looked up under key 0, so it collects whatever usages and links
    // are stored for materialId 0.
    final long _key = _material.getId() == null ? 0 : _material.getId();
    // These two queries run once per material row, so listing 3 materials costs 1 + 3 × 2 = 7
    // queries. The callers hold one transaction across all of them, so every row read comes from
    // the same state.
    _item.setMaterialUsages(__fetchRelationshipMaterialUsageDb("SELECT * FROM material_usage WHERE materialId = ?", _key));
    // The INNER JOIN yields one pest row per junction row. If the same material and pest pair is
    // stored twice, that pest appears twice in the list.
    _item.setDefaultTargetPests(__fetchRelationshipTargetPestDb("SELECT `target_pests`.* FROM `join_material_to_target_pests` AS _junction INNER JOIN `target_pests` ON (_junction.`targetPestId` = `target_pests`.`id`) WHERE _junction.`materialId` = ?", _key));
    return _item;
  }

  // Emits the full material list with relations, and emits again whenever a table it reads
  // changes.
  @Override
  public Flowable<List<MaterialWithRelations>> getMaterials() {
    final String _sql = "SELECT * FROM material";
    // Acquired once per getMaterials call and reused by every re-run of the callable. It goes back
    // to the pool only in finalize, when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The result depends on all four listed tables, so a change to any of them, such as a new
    // join_material_to_target_pests row, triggers a fresh query and a new emission.
    return RxRoom.createFlowable(__db, true, new String[] {"material","material_usage","join_material_to_target_pests","target_pests"}, new Callable<List<MaterialWithRelations>>() {
      @Override
      @Nullable
      public List<MaterialWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          // The query runs inside the transaction opened just above. false means the cursor is not
          // copied into memory first, and null means no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<MaterialWithRelations> _result = new ArrayList<MaterialWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__materialWithRelations(_cursor));
            }
            // This read-only transaction is marked successful only after every row and its
            // relations have been mapped. Nothing in the tables changes either way.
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

  // Emits the material with id materialId together with its usages and pests. If no row matches,
  // say id 99, the Single fails with EmptyResultSetException instead of emitting null.
  @Override
  public Single<MaterialWithRelations> findMaterialById(final int materialId) {
    final String _sql = "SELECT * FROM material WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound when findMaterialById is called, not at subscription. The same bound statement serves
    // every subscription until finalize releases it.
    _statement.bindLong(1, materialId);
    return RxRoom.createSingle(new Callable<MaterialWithRelations>() {
      @Override
      @Nullable
      public MaterialWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final MaterialWithRelations _result;
            // LIMIT 1 together with moveToFirst means only one row is ever read.
            if (_cursor.moveToFirst()) {
              _result = __materialWithRelations(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              // Thrown inside the callable, so RxRoom delivers it to the subscriber as an error.
              // The message carries the SQL text with its placeholder, not the requested id.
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

  // name is passed to LIKE unchanged, so the caller supplies any % or _ wildcards. "bait" matches
  // only names equal to it apart from ASCII case, while "%bait%" matches any name containing it.
  // No match gives an empty list, not an error.
  @Override
  public Single<List<MaterialWithRelations>> findMaterialsByName(final String name) {
    final String _sql = "SELECT * FROM material WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and name LIKE NULL is never true, so the result is an empty list.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return RxRoom.createSingle(new Callable<List<MaterialWithRelations>>() {
      @Override
      @Nullable
      public List<MaterialWithRelations> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<MaterialWithRelations> _result = new ArrayList<MaterialWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__materialWithRelations(_cursor));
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

  // Reads the service table without a transaction, because each row maps on its own with no
  // follow-up queries. A new list is emitted after each change to service.
  @Override
  public Flowable<List<ServiceDb>> getServices() {
    final String _sql = "SELECT * FROM service";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // false means no transaction. The array names the only table this result depends on.
    return RxRoom.createFlowable(__db, false, new String[] {"service"}, new Callable<List<ServiceDb>>() {
      @Override
      @Nullable
      public List<ServiceDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<ServiceDb> _result = new ArrayList<ServiceDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataLineItemsServicesServiceDb(_cursor));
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

  // Replaces services by id in one transaction and emits their rowids in input order. An empty
  // input list emits an empty list.
  @Override
  public Single<List<Long>> insertServices(final List<ServiceDb> service) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfServiceDb.insertAndReturnIdsList(service);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred, replacing insert of many pests in one transaction. Emits one rowid per pest in input
  // order.
  @Override
  public Single<List<Long>> insertTargetPests(final List<TargetPestDb> target_pests) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTargetPestDb.insertAndReturnIdsList(target_pests);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking form that discards the ids. Use insertTargetPests when the new keys are needed.
  @Override
  public void insertTargetPestsSync(final List<TargetPestDb> target_pests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTargetPestDb.insert(target_pests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts with no conflict clause and returns the rowid. A clash with an existing key throws
  // SQLiteConstraintException, and nothing is written.
  @Override
  public Long insertMaterialSync(final MaterialDb material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfMaterialDb_2.insertAndReturnId(material);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Like insertMaterialSync, but an existing row with the same id is replaced. The returned rowid
  // is that of the newly written row.
  @Override
  public Long insertMaterialOrReplaceSync(final MaterialDb material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfMaterialDb.insertAndReturnId(material);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one material-to-pest link in its own transaction, or as a nested one if a transaction
  // is already open on this thread. A clash throws.
  @Override
  public void insertJoinMaterialToTargetPestsSync(final JoinMaterialToTargetPests join_material_to_target_pest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinMaterialToTargetPests_2.insert(join_material_to_target_pest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one link through the plain INSERT adapter. Having no return value, a caller learns of a
  // clash only through the thrown exception.
  @Override
  public void insertJoinMaterialToTargetPestSync(final JoinMaterialToTargetPests join_material_to_target_pest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinMaterialToTargetPests_2.insert(join_material_to_target_pest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's insertMaterialsWithRelations inside one transaction, so every row it
  // writes commits together or, if it throws, none do. Any of this DAO's Sync methods it calls
  // open transactions that nest inside this one.
  @Override
  public Long insertMaterialsWithRelations(final Material material) {
    __db.beginTransaction();
    try {
      // LineItemsDao_Impl.super calls the inherited method, not this override, so the call does
      // not recurse back here.
      final Long _result = LineItemsDao_Impl.super.insertMaterialsWithRelations(material);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapping for insertMaterialWithRelations. Its result is passed back
  // unchanged.
  @Override
  public Long insertMaterialWithRelations(final Material material) {
    __db.beginTransaction();
    try {
      final Long _result = LineItemsDao_Impl.super.insertMaterialWithRelations(material);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapping for insertOrReplaceMaterialWithRelations, so a failure partway
  // through leaves the tables as they were.
  @Override
  public Long insertOrReplaceMaterialWithRelations(final Material material) {
    __db.beginTransaction();
    try {
      final Long _result = LineItemsDao_Impl.super.insertOrReplaceMaterialWithRelations(material);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the material row by id and emits 0 or 1. This statement touches only the material
  // table.
  @Override
  public Single<Integer> deleteMaterial(final MaterialDb material) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfMaterialDb.handle(material);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes by the entity's id through the same adapter as delete(entity), emitting the removed
  // row count.
  @Override
  public Single<Integer> deleteLineItem(final LineItemDb lineItemDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfLineItemDb.handle(lineItemDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the service table and emits how many rows were removed. The shared statement is
  // released in the outer finally, so it is returned even when the transaction fails. Subscribers
  // of getServices then receive an empty list.
  @Override
  public Single<Integer> deleteAllServices() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if another caller is
        // holding it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServices.acquire();

        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, for example 4 for a table
            // holding four services.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllServices.release(_stmt);
        }
      }
    });
  }

  // Empties the material table only. This statement does not delete rows in material_usage or
  // join_material_to_target_pests. Emits the count of material rows removed.
  @Override
  public Single<Integer> deleteAllMaterials() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMaterials.acquire();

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
          __preparedStmtOfDeleteAllMaterials.release(_stmt);
        }
      }
    });
  }

  // Maps the current row to a MaterialDb by column name. getColumnIndex gives -1 for a column the
  // query did not select, and that field keeps its default. NULL columns become null, so a NULL id
  // stays null rather than 0.
  @NonNull
  private MaterialDb __entityCursorConverter_comMelvizoDataLineItemsMaterialsMaterialDb(@NonNull final Cursor cursor) {
    final MaterialDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfEpaNumber = CursorUtil.getColumnIndex(cursor, "epaNumber");
    final int _cursorIndexOfDefaultMeasurement = CursorUtil.getColumnIndex(cursor, "defaultMeasurement");
    final int _cursorIndexOfActiveIngredient = CursorUtil.getColumnIndex(cursor, "activeIngredient");
    final int _cursorIndexOfDefaultApplicationMethodId = CursorUtil.getColumnIndex(cursor, "defaultApplicationMethodId");
    final int _cursorIndexOfDefaultDilutionRateId = CursorUtil.getColumnIndex(cursor, "defaultDilutionRateId");
    final int _cursorIndexOfDefaultApplicationDeviceTypeId = CursorUtil.getColumnIndex(cursor, "defaultApplicationDeviceTypeId");
    _entity = new MaterialDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(cursor.isNull(_cursorIndexOfPrice) ? null : cursor.getString(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfEpaNumber != -1) {
      _entity.setEpaNumber(cursor.isNull(_cursorIndexOfEpaNumber) ? null : cursor.getString(_cursorIndexOfEpaNumber));
    }
    if (_cursorIndexOfDefaultMeasurement != -1) {
      _entity.setDefaultMeasurement(cursor.isNull(_cursorIndexOfDefaultMeasurement) ? null : cursor.getString(_cursorIndexOfDefaultMeasurement));
    }
    if (_cursorIndexOfActiveIngredient != -1) {
      _entity.setActiveIngredient(cursor.isNull(_cursorIndexOfActiveIngredient) ? null : cursor.getString(_cursorIndexOfActiveIngredient));
    }
    if (_cursorIndexOfDefaultApplicationMethodId != -1) {
      _entity.setDefaultApplicationMethodId(cursor.isNull(_cursorIndexOfDefaultApplicationMethodId) ? null : cursor.getInt(_cursorIndexOfDefaultApplicationMethodId));
    }
    if (_cursorIndexOfDefaultDilutionRateId != -1) {
      _entity.setDefaultDilutionRateId(cursor.isNull(_cursorIndexOfDefaultDilutionRateId) ? null : cursor.getInt(_cursorIndexOfDefaultDilutionRateId));
    }
    if (_cursorIndexOfDefaultApplicationDeviceTypeId != -1) {
      _entity.setDefaultApplicationDeviceTypeId(cursor.isNull(_cursorIndexOfDefaultApplicationDeviceTypeId) ? null : cursor.getInt(_cursorIndexOfDefaultApplicationDeviceTypeId));
    }
    return _entity;
  }

  // Column-by-name mapping for material usages, where -1 means the column is absent from the
  // query.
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
      // id and materialId are read without a null check, so a NULL in either reads as 0 through
      // getInt.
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
      // Stored integers map back to Boolean: NULL to null, 0 to false and any other value to true,
      // so 2 reads as true.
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

  // Maps a service row. id uses getInt directly, so a NULL id reads as 0.
  @NonNull
  private ServiceDb __entityCursorConverter_comMelvizoDataLineItemsServicesServiceDb(@NonNull final Cursor cursor) {
    final ServiceDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfDetails = CursorUtil.getColumnIndex(cursor, "details");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    _entity = new ServiceDb();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    if (_cursorIndexOfDetails != -1) {
      _entity.setDetails(cursor.isNull(_cursorIndexOfDetails) ? null : cursor.getString(_cursorIndexOfDetails));
    }
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(cursor.isNull(_cursorIndexOfPrice) ? null : cursor.getString(_cursorIndexOfPrice));
    }
    return _entity;
  }

  // Maps a target_pests row. The junction query selects target_pests.*, so the same column names
  // resolve here.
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

  // Reports no type converters, because Boolean columns are converted inline in the bind and
  // cursor code above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
