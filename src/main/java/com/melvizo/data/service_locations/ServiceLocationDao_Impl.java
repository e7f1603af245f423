/*
 * Persists and reads service locations and their units, devices, addresses, location types,
 * location areas, unit types and trap types in a SQLite database managed by Room. Writes go
 * through insertion, deletion and update adapters or reusable shared statements that the
 * constructor builds once; each write runs inside a transaction on the single `__db`. Reads map
 * cursor columns back onto entity objects field by field; getServiceLocation and
 * getLocationTypeWithId first collect parent keys, then call private batch fetchers that load
 * children with one IN query and attach them before the result is built. Methods returning Single
 * or Flowable do their work only when subscribed, on the subscriber's thread, while the Sync and
 * plain-return methods run at once on the calling thread.
 */
package com.melvizo.data.service_locations;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvizo.data.core.ListTypeConverter;
import com.melvizo.data.service_locations.devices.DeviceDb;
import com.melvizo.data.service_locations.units.UnitDb;
import com.melvizo.data.workorders.device_inspection.trap_types.TrapTypeDb;
import com.melvizo.data.workorders.location_type.LocationAreaDb;
import com.melvizo.data.workorders.location_type.LocationTypeDb;
import com.melvizo.data.workorders.location_type.LocationTypeWithAreas;
import com.melvizo.data.workorders.unit_inspection.unit_type.UnitTypeDb;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationType;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Concrete ServiceLocationDao whose state is one database handle plus adapters and shared
 * statements that are created in the constructor and reused for every call, so the SQL text of
 * each is fixed for the lifetime of the object. The two-part methods on the base class,
 * insertLocationTypes and insertServiceLocationWithRelations, are wrapped here in a transaction
 * around the base implementation rather than reimplemented.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceLocationDao_Impl extends ServiceLocationDao {
  // Database that every adapter, shared statement and query is bound to; beginTransaction,
  // setTransactionSuccessful and endTransaction on this handle decide whether a write is committed
  // or rolled back.
  private final RoomDatabase __db;

  // INSERT OR REPLACE writer for service_location, used by both insert overloads and both
  // insertSync overloads.
  private final EntityInsertionAdapter<ServiceLocationDb> __insertionAdapterOfServiceLocationDb;

  // INSERT OR IGNORE writer for service_location; only insertSyncWithoutReplace uses it, so
  // existing rows survive that call unchanged.
  private final EntityInsertionAdapter<ServiceLocationDb> __insertionAdapterOfServiceLocationDb_1;

  // INSERT OR ABORT writer for unit, used only by insertUnit, so a clashing key makes that call
  // fail instead of overwriting.
  private final EntityInsertionAdapter<UnitDb> __insertionAdapterOfUnitDb;

  // INSERT OR REPLACE writer for unit, shared by insertOrReplaceUnit and insertUnitsSync.
  private final EntityInsertionAdapter<UnitDb> __insertionAdapterOfUnitDb_1;

  // INSERT OR REPLACE writer for device, used by insertDevicesSync.
  private final EntityInsertionAdapter<DeviceDb> __insertionAdapterOfDeviceDb;

  // INSERT OR ABORT writer for device, used by insertDevice.
  private final EntityInsertionAdapter<DeviceDb> __insertionAdapterOfDeviceDb_1;

  // INSERT OR REPLACE writer for location_type, used by insertLocationTypesSync.
  private final EntityInsertionAdapter<LocationTypeDb> __insertionAdapterOfLocationTypeDb;

  // INSERT OR REPLACE writer for location_area, used by insertLocationAreasSync; an id of 0 is
  // turned into NULL by its SQL.
  private final EntityInsertionAdapter<LocationAreaDb> __insertionAdapterOfLocationAreaDb;

  // INSERT OR REPLACE writer for address, used by insertAddressSync.
  private final EntityInsertionAdapter<AddressDb> __insertionAdapterOfAddressDb;

  // INSERT OR REPLACE writer for unit_type, used by insertUnitTypes.
  private final EntityInsertionAdapter<UnitTypeDb> __insertionAdapterOfUnitTypeDb;

  // INSERT OR REPLACE writer for trap_type, used by insertTrapTypes.
  private final EntityInsertionAdapter<TrapTypeDb> __insertionAdapterOfTrapTypeDb;

  // Deletes a service_location row matched only by the entity's id, for both delete overloads.
  private final EntityDeletionOrUpdateAdapter<ServiceLocationDb> __deletionAdapterOfServiceLocationDb;

  // Deletes a unit row matched only by the entity's id, for deleteUnit.
  private final EntityDeletionOrUpdateAdapter<UnitDb> __deletionAdapterOfUnitDb;

  // Deletes a device row matched only by the entity's id, for deleteDevice.
  private final EntityDeletionOrUpdateAdapter<DeviceDb> __deletionAdapterOfDeviceDb;

  // UPDATE OR REPLACE writer for service_location, shared by editSync and updateAndReplace.
  private final EntityDeletionOrUpdateAdapter<ServiceLocationDb> __updateAdapterOfServiceLocationDb;

  // UPDATE OR ABORT writer for service_location, used only by update.
  private final EntityDeletionOrUpdateAdapter<ServiceLocationDb> __updateAdapterOfServiceLocationDb_1;

  // UPDATE OR REPLACE writer for device, used by editDevice.
  private final EntityDeletionOrUpdateAdapter<DeviceDb> __updateAdapterOfDeviceDb;

  // Reusable statement behind updateUnit that moves a unit from its local key to a server id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnit;

  // Reusable statement behind updateLocationAreaByLocalId, the location_area counterpart of the
  // unit statement above.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocationAreaByLocalId;

  // Reusable statement that empties trap_type, behind deleteAllTrapTypes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrapTypes;

  // Reusable statement that empties unit_type, behind deleteAlUnitTypes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlUnitTypes;

  // Only stores the database and builds adapter objects; no SQL runs here. In every adapter the
  // column list in createQuery and the 1-based bind indexes must stay in the same order, since
  // bind index k fills the k-th column; adding a column means changing both, or values land in the
  // wrong column.
  public ServiceLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row whose id (or another unique column) already exists is deleted and the
    // new one inserted, so every column is overwritten, including ones the entity leaves null,
    // which become NULL.
    this.__insertionAdapterOfServiceLocationDb = new EntityInsertionAdapter<ServiceLocationDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `service_location` (`id`,`customerId`,`locationTypeId`,`name`,`taxRateId`,`taxRate`,`locationType`,`email`,`addressId`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceLocationDb entity) {
        // The first three values are bound as plain numbers with no null check, while every later
        // column is nullable and sent as SQL NULL when the getter returns null; for example a
        // location with no email and no image stores NULL in columns 8 and 10.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCustomerId());
        statement.bindLong(3, entity.getLocationTypeId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTaxRateId());
        }
        if (entity.getTaxRate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaxRate());
        }
        if (entity.getLocationType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocationType());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getAddressId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAddressId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
      }
    };
    // Same binding as the replace writer, but OR IGNORE makes SQLite skip a conflicting row and
    // leave the stored one as it was; the insert then reports -1 for that row instead of a row id.
    this.__insertionAdapterOfServiceLocationDb_1 = new EntityInsertionAdapter<ServiceLocationDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_location` (`id`,`customerId`,`locationTypeId`,`name`,`taxRateId`,`taxRate`,`locationType`,`email`,`addressId`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceLocationDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCustomerId());
        statement.bindLong(3, entity.getLocationTypeId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTaxRateId());
        }
        if (entity.getTaxRate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaxRate());
        }
        if (entity.getLocationType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocationType());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getAddressId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAddressId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
      }
    };
    // With OR ABORT a key or unique clash throws a constraint exception from the insert; since the
    // calling method then never marks its transaction successful, nothing from that call is
    // committed.
    this.__insertionAdapterOfUnitDb = new EntityInsertionAdapter<UnitDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `unit` (`id`,`unitNumber`,`flatTypeId`,`tenantName`,`tenantPhone1`,`tenantPhone2`,`tenantEmail1`,`tenantEmail2`,`notes`,`createdAt`,`updatedAt`,`customerId`,`serviceLocationId`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitDb entity) {
        // Unit id is nullable and written as NULL when missing, unlike the service-location id,
        // which is always bound as a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUnitNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnitNumber());
        }
        if (entity.getFlatTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFlatTypeId());
        }
        if (entity.getTenantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTenantName());
        }
        if (entity.getTenantPhone1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTenantPhone1());
        }
        if (entity.getTenantPhone2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTenantPhone2());
        }
        if (entity.getTenantEmail1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTenantEmail1());
        }
        if (entity.getTenantEmail2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTenantEmail2());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdatedAt());
        }
        // customerId and serviceLocationId are always numeric; serviceLocationId is the column the
        // unit relation fetch groups by when getServiceLocation builds its result.
        statement.bindLong(12, entity.getCustomerId());
        statement.bindLong(13, entity.getServiceLocationId());
        // localId is the key that updateUnit later matches to replace it with a server id, so a
        // unit inserted without one cannot be found by that update.
        if (entity.getLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalId());
        }
      }
    };
    // Binding is identical to the abort writer above; only the conflict clause differs, so the two
    // must be kept in step when a column changes.
    this.__insertionAdapterOfUnitDb_1 = new EntityInsertionAdapter<UnitDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `unit` (`id`,`unitNumber`,`flatTypeId`,`tenantName`,`tenantPhone1`,`tenantPhone2`,`tenantEmail1`,`tenantEmail2`,`notes`,`createdAt`,`updatedAt`,`customerId`,`serviceLocationId`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUnitNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnitNumber());
        }
        if (entity.getFlatTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFlatTypeId());
        }
        if (entity.getTenantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTenantName());
        }
        if (entity.getTenantPhone1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTenantPhone1());
        }
        if (entity.getTenantPhone2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTenantPhone2());
        }
        if (entity.getTenantEmail1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTenantEmail1());
        }
        if (entity.getTenantEmail2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTenantEmail2());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdatedAt());
        }
        statement.bindLong(12, entity.getCustomerId());
        statement.bindLong(13, entity.getServiceLocationId());
        if (entity.getLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalId());
        }
      }
    };
    // nullif(?, 0) sends an id of 0 as NULL, so with an integer primary key SQLite assigns the
    // next free row id; for example inserting a device with id 0 when the highest id is 41 stores
    // it as 42 and returns 42.
    this.__insertionAdapterOfDeviceDb = new EntityInsertionAdapter<DeviceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `device` (`id`,`localId`,`trapTypeId`,`serviceLocationId`,`customerId`,`barcode`,`number`,`building`,`floor`,`locationDetails`,`serviceFrequency`,`notes`,`exception`,`createdAt`,`updatedAt`,`removed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceDb entity) {
        // Device id is a plain number; 0 is the value that means "let the database choose" because
        // of the nullif in the SQL.
        statement.bindLong(1, entity.getId());
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        statement.bindLong(3, entity.getTrapTypeId());
        statement.bindLong(4, entity.getServiceLocationId());
        if (entity.getCustomerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCustomerId());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBarcode());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBuilding());
        }
        if (entity.getFloor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFloor());
        }
        if (entity.getLocationDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLocationDetails());
        }
        if (entity.getServiceFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getServiceFrequency());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotes());
        }
        if (entity.getException() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getException());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
        // The boolean removed flag is stored as 1 or 0; getAllDevices filters on removed = 0, so a
        // device written with true drops out of that stream.
        final int _tmp = entity.isRemoved() ? 1 : 0;
        statement.bindLong(16, _tmp);
      }
    };
    // OR ABORT version of the device insert; it keeps the same nullif rule, so an id of 0 still
    // gets a fresh key, but a non-zero id that already exists makes the insert fail.
    this.__insertionAdapterOfDeviceDb_1 = new EntityInsertionAdapter<DeviceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `device` (`id`,`localId`,`trapTypeId`,`serviceLocationId`,`customerId`,`barcode`,`number`,`building`,`floor`,`locationDetails`,`serviceFrequency`,`notes`,`exception`,`createdAt`,`updatedAt`,`removed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        statement.bindLong(3, entity.getTrapTypeId());
        statement.bindLong(4, entity.getServiceLocationId());
        if (entity.getCustomerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCustomerId());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBarcode());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBuilding());
        }
        if (entity.getFloor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFloor());
        }
        if (entity.getLocationDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLocationDetails());
        }
        if (entity.getServiceFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getServiceFrequency());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotes());
        }
        if (entity.getException() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getException());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
        final int _tmp = entity.isRemoved() ? 1 : 0;
        statement.bindLong(16, _tmp);
      }
    };
    // location_type rows have a caller-supplied id and no nullif, so an id of 0 is stored as 0.
    this.__insertionAdapterOfLocationTypeDb = new EntityInsertionAdapter<LocationTypeDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `location_type` (`id`,`name`,`createdAt`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationTypeDb entity) {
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
    // As with devices, an area with id 0 gets its key from the database.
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
        // locationTypeId links the area to its type and is the column the location-area relation
        // fetch groups by.
        statement.bindLong(4, entity.getLocationTypeId());
      }
    };
    // Address ids are bound as given, with no nullif, and OR REPLACE overwrites any existing
    // address with the same id.
    this.__insertionAdapterOfAddressDb = new EntityInsertionAdapter<AddressDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `address` (`id`,`street`,`street2`,`city`,`zip`,`county`,`notes`,`country`,`phone`,`phoneExt`,`phoneKind`,`phoneNote`,`phones`,`phonesKinds`,`phonesExts`,`phonesNotes`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getStreet() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStreet());
        }
        if (entity.getStreet2() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreet2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }
        if (entity.getZip() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getZip());
        }
        if (entity.getCounty() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCounty());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNotes());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCountry());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone());
        }
        if (entity.getPhoneExt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhoneExt());
        }
        if (entity.getPhoneKind() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPhoneKind());
        }
        if (entity.getPhoneNote() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPhoneNote());
        }
        // Each list field is flattened to a single string by ListTypeConverter; a null result is
        // stored as NULL. The address relation fetch reverses this with ListTypeConverter.toList,
        // so both directions must agree on the format.
        final String _tmp = ListTypeConverter.toString(entity.getPhones());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final String _tmp_1 = ListTypeConverter.toString(entity.getPhonesKinds());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final String _tmp_2 = ListTypeConverter.toString(entity.getPhonesExts());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final String _tmp_3 = ListTypeConverter.toString(entity.getPhonesNotes());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        if (entity.getState() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getState());
        }
      }
    };
    // unit_type uses the same four-column layout as location_type.
    this.__insertionAdapterOfUnitTypeDb = new EntityInsertionAdapter<UnitTypeDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `unit_type` (`id`,`name`,`createdAt`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitTypeDb entity) {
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
    // trap_type uses snake_case column names, which getTrapTypes must read by the same names.
    this.__insertionAdapterOfTrapTypeDb = new EntityInsertionAdapter<TrapTypeDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `trap_type` (`id`,`name`,`default_quantity`,`default_material_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrapTypeDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Default quantity and default material id are optional and stored as NULL when absent.
        if (entity.getDefaultQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDefaultQuantity());
        }
        if (entity.getDefaultMaterialId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDefaultMaterialId());
        }
      }
    };
    // Only the id is bound; every other field of the entity is ignored, so a stale entity still
    // deletes the current row with that id.
    this.__deletionAdapterOfServiceLocationDb = new EntityDeletionOrUpdateAdapter<ServiceLocationDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_location` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceLocationDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfUnitDb = new EntityDeletionOrUpdateAdapter<UnitDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `unit` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitDb entity) {
        // A unit with a null id binds NULL, and `id = NULL` is never true in SQL, so such a delete
        // removes nothing and reports 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfDeviceDb = new EntityDeletionOrUpdateAdapter<DeviceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `device` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceDb entity) {
        // Device deletion removes the row outright, unlike setting removed, which only hides it
        // from getAllDevices.
        statement.bindLong(1, entity.getId());
      }
    };
    // Both the SET id and the WHERE id take the entity's own id, so the key never changes; OR
    // REPLACE means that if the new values clash with a unique value in another row, that other
    // row is deleted rather than the update failing.
    this.__updateAdapterOfServiceLocationDb = new EntityDeletionOrUpdateAdapter<ServiceLocationDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `service_location` SET `id` = ?,`customerId` = ?,`locationTypeId` = ?,`name` = ?,`taxRateId` = ?,`taxRate` = ?,`locationType` = ?,`email` = ?,`addressId` = ?,`imageUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceLocationDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCustomerId());
        statement.bindLong(3, entity.getLocationTypeId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTaxRateId());
        }
        if (entity.getTaxRate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaxRate());
        }
        if (entity.getLocationType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocationType());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getAddressId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAddressId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
        // The eleventh value fills the WHERE clause and selects which row is rewritten.
        statement.bindLong(11, entity.getId());
      }
    };
    // Same binding as the replace update; with OR ABORT a unique clash throws and the caller's
    // transaction is not committed.
    this.__updateAdapterOfServiceLocationDb_1 = new EntityDeletionOrUpdateAdapter<ServiceLocationDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `service_location` SET `id` = ?,`customerId` = ?,`locationTypeId` = ?,`name` = ?,`taxRateId` = ?,`taxRate` = ?,`locationType` = ?,`email` = ?,`addressId` = ?,`imageUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceLocationDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCustomerId());
        statement.bindLong(3, entity.getLocationTypeId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTaxRateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTaxRateId());
        }
        if (entity.getTaxRate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaxRate());
        }
        if (entity.getLocationType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocationType());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getAddressId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAddressId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
        statement.bindLong(11, entity.getId());
      }
    };
    // Unlike the device inserts, there is no nullif here, so updating a device whose id is 0
    // targets `id = 0` and normally changes nothing.
    this.__updateAdapterOfDeviceDb = new EntityDeletionOrUpdateAdapter<DeviceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `device` SET `id` = ?,`localId` = ?,`trapTypeId` = ?,`serviceLocationId` = ?,`customerId` = ?,`barcode` = ?,`number` = ?,`building` = ?,`floor` = ?,`locationDetails` = ?,`serviceFrequency` = ?,`notes` = ?,`exception` = ?,`createdAt` = ?,`updatedAt` = ?,`removed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        statement.bindLong(3, entity.getTrapTypeId());
        statement.bindLong(4, entity.getServiceLocationId());
        if (entity.getCustomerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCustomerId());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBarcode());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBuilding());
        }
        if (entity.getFloor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFloor());
        }
        if (entity.getLocationDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLocationDetails());
        }
        if (entity.getServiceFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getServiceFrequency());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotes());
        }
        if (entity.getException() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getException());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
        final int _tmp = entity.isRemoved() ? 1 : 0;
        statement.bindLong(16, _tmp);
        // The seventeenth value fills the WHERE clause.
        statement.bindLong(17, entity.getId());
      }
    };
    // Replaces a unit's local key with a server id: the row whose localId matches gets the new id,
    // new timestamps and a NULL localId. For example id 120 with localId "abc" turns the row (id
    // NULL, localId "abc") into (id 120, localId NULL).
    this.__preparedStmtOfUpdateUnit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE unit SET id = ?, localId = null, createdAt = ?, updatedAt = ? WHERE localId = ?";
        return _query;
      }
    };
    // Same swap for location areas, without timestamps.
    this.__preparedStmtOfUpdateLocationAreaByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE location_area SET id = ?, localId = null WHERE localId = ?";
        return _query;
      }
    };
    // Removes every trap_type row; observers of getTrapTypes are notified because the table
    // changes.
    this.__preparedStmtOfDeleteAllTrapTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trap_type";
        return _query;
      }
    };
    // Removes every unit_type row; observers of getUnitTypes are notified in the same way.
    this.__preparedStmtOfDeleteAlUnitTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM unit_type";
        return _query;
      }
    };
  }

  // Builds a Single that performs the insert only when subscribed, on the subscriber's thread, and
  // emits the row id of the stored row.
  @Override
  public Single<Long> insert(final ServiceLocationDb entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE a clashing row is deleted first, so the id returned is that of the
          // newly inserted row.
          final Long _result = __insertionAdapterOfServiceLocationDb.insertAndReturnId(entity);
          // Marked successful only after the insert returns; if it throws, this is skipped and
          // endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All entities are written in one transaction, so either all are stored or, if one insert
  // throws, none are; the ids come back in the same order as the input list.
  @Override
  public Single<List<Long>> insert(final List<ServiceLocationDb> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfServiceLocationDb.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous version: the assertion makes Room throw if it is called inside a suspending
  // transaction, then the insert runs on the calling thread.
  @Override
  public Long insertSync(final ServiceLocationDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfServiceLocationDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous list insert with the same all-or-nothing transaction and ordered ids as the Single
  // version.
  @Override
  public List<Long> insertSync(final List<ServiceLocationDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceLocationDb.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR IGNORE writer, so existing rows are kept. Example: inserting ids [5, 6] when 5
  // already exists leaves row 5 as it was, stores 6, and returns [-1, row id of 6].
  @Override
  public List<Long> insertSyncWithoutReplace(final List<ServiceLocationDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfServiceLocationDb_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR ABORT writer: inserting a unit whose id already exists makes the Single fail with
  // a constraint error instead of overwriting the stored unit.
  @Override
  public Single<Long> insertUnit(final UnitDb unit) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUnitDb.insertAndReturnId(unit);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Uses the OR REPLACE writer, so an existing unit with the same id is overwritten whole.
  @Override
  public Single<Long> insertOrReplaceUnit(final UnitDb unit) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUnitDb_1.insertAndReturnId(unit);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Despite having no "replace" in its name, this also uses the OR REPLACE unit writer, so
  // existing units with the same id are overwritten.
  @Override
  public List<Long> insertUnitsSync(final List<UnitDb> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUnitDb_1.insertAndReturnIdsList(units);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // OR REPLACE with nullif: devices with id 0 get new keys, others overwrite any device with the
  // same id, all in one transaction.
  @Override
  public List<Long> insertDevicesSync(final List<DeviceDb> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDeviceDb.insertAndReturnIdsList(devices);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // OR ABORT with nullif: an id of 0 gets a fresh key, while an id that already exists makes the
  // Single fail instead of overwriting.
  @Override
  public Single<Long> insertDevice(final DeviceDb device) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeviceDb_1.insertAndReturnId(device);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Protected, so it is reachable only from ServiceLocationDao and its subclasses; stores location
  // types in one transaction and returns their row ids in input order.
  @Override
  protected List<Long> insertLocationTypesSync(final List<LocationTypeDb> serviceLocationTypeDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLocationTypeDb.insertAndReturnIdsList(serviceLocationTypeDbs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Stores areas in one transaction; areas with id 0 receive database-chosen keys, which appear in
  // the returned list in input order.
  @Override
  public List<Long> insertLocationAreasSync(final List<LocationAreaDb> locationAreas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLocationAreaDb.insertAndReturnIdsList(locationAreas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses plain insert, so no row id is returned; a clashing address id is replaced.
  @Override
  public void insertAddressSync(final AddressDb address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressDb.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all unit types in one transaction when subscribed and emits their row ids in input
  // order.
  @Override
  public Single<List<Long>> insertUnitTypes(final List<UnitTypeDb> trapTypes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUnitTypeDb.insertAndReturnIdsList(trapTypes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes all trap types in one transaction when subscribed and emits their row ids in input
  // order.
  @Override
  public Single<List<Long>> insertTrapTypes(final List<TrapTypeDb> trapTypes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTrapTypeDb.insertAndReturnIdsList(trapTypes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows deleted: 1 if a row with the entity's id existed, 0 otherwise.
  @Override
  public Single<Integer> delete(final ServiceLocationDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one entity and returns the rows it affected, which is
          // added to the running total.
          final int _tmp = __deletionAdapterOfServiceLocationDb.handle(entity);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple runs the DELETE once per entity and sums the counts; for example three entities
  // of which two still exist emits 2.
  @Override
  public Single<Integer> delete(final List<ServiceLocationDb> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp = __deletionAdapterOfServiceLocationDb.handleMultiple(entities);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits 1 when the unit's id matched a row, 0 when it did not, including when the id is null.
  @Override
  public Single<Integer> deleteUnit(final UnitDb unitDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp = __deletionAdapterOfUnitDb.handle(unitDb);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the device row completely; a device hidden by the removed flag would still be found by
  // findDeviceById, but one deleted here would not.
  @Override
  public Single<Integer> deleteDevice(final DeviceDb convertToDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp = __deletionAdapterOfDeviceDb.handle(convertToDb);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous update with the OR REPLACE writer; returns 1 if a row with the entity's id was
  // rewritten, 0 if none existed, since the UPDATE never inserts.
  @Override
  public Integer editSync(final ServiceLocationDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      final int _tmp = __updateAdapterOfServiceLocationDb.handle(entity);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // OR ABORT update: emits the number of rows changed, or fails if the new values break a unique
  // constraint.
  @Override
  public Single<Integer> update(final ServiceLocationDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp = __updateAdapterOfServiceLocationDb_1.handle(entity);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same OR REPLACE writer as editSync, but deferred to subscription and emitting the count of
  // rows changed.
  @Override
  public Single<Integer> updateAndReplace(final ServiceLocationDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp = __updateAdapterOfServiceLocationDb.handle(entity);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Rewrites the device row with the given id when subscribed and emits how many rows changed; a
  // device with id 0 matches nothing.
  @Override
  public Single<Integer> editDevice(final DeviceDb deviceDb) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp = __updateAdapterOfDeviceDb.handle(deviceDb);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the base class's implementation inside one transaction, so every write it makes commits
  // together; if it throws, setTransactionSuccessful is skipped and the writes are rolled back.
  @Override
  public List<Long> insertLocationTypes(final List<ServiceLocationType> locationTypes) {
    __db.beginTransaction();
    try {
      List<Long> _result = super.insertLocationTypes(locationTypes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for the base class method that stores a service location with its related rows,
  // so a failure part-way leaves none of them stored.
  @Override
  public Long insertServiceLocationWithRelations(final ServiceLocation serviceLocation) {
    __db.beginTransaction();
    try {
      Long _result = super.insertServiceLocationWithRelations(serviceLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The SQL placeholders are ordered id, createdAt, updatedAt, localId, which differs from the
  // parameter order, so localId is bound last as the WHERE value.
  @Override
  public Single<Integer> updateUnit(final int id, final String localId, final String createdAt,
      final String updatedAt) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement; it is bound afresh on each call before
        // use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnit.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (createdAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, createdAt);
        }
        _argIndex = 3;
        if (updatedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedAt);
        }
        _argIndex = 4;
        // A null localId binds NULL, and `localId = NULL` is never true, so the update changes no
        // rows and emits 0.
        if (localId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localId);
        }
        // The inner try controls the transaction and the outer finally returns the statement, so
        // it is released even when the update throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed, usually 1 for a unique
            // localId and 0 if nothing matched.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next caller reuse the same compiled statement.
          __preparedStmtOfUpdateUnit.release(_stmt);
        }
      }
    });
  }

  // Swaps a location area's local key for the server id; bind order here matches the parameter
  // order, id first, localId second.
  @Override
  public Single<Integer> updateLocationAreaByLocalId(final int id, final String localId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocationAreaByLocalId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null localId matches no row, so the Single emits 0.
        if (localId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localId);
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
          __preparedStmtOfUpdateLocationAreaByLocalId.release(_stmt);
        }
      }
    });
  }

  // Empties trap_type when subscribed and emits how many rows were removed, 0 for an empty table.
  @Override
  public Single<Integer> deleteAllTrapTypes() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrapTypes.acquire();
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
          __preparedStmtOfDeleteAllTrapTypes.release(_stmt);
        }
      }
    });
  }

  // Empties unit_type when subscribed and emits how many rows were removed.
  @Override
  public Single<Integer> deleteAlUnitTypes() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlUnitTypes.acquire();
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
          __preparedStmtOfDeleteAlUnitTypes.release(_stmt);
        }
      }
    });
  }

  // The query is bound when this method is called, but it only runs on subscription; the parent
  // row and its devices, units and address are all read inside one transaction so they come from
  // the same database state.
  @Override
  public Single<ServiceLocationWithRelations> getServiceLocation(final int serviceLocationId) {
    final String _sql = "SELECT * FROM service_location WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceLocationId);
    return RxRoom.createSingle(new Callable<ServiceLocationWithRelations>() {
      @Override
      @NonNull
      public ServiceLocationWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read twice, once to gather keys and once to build the result, so it must
          // stay open across the child fetches.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfLocationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTypeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTaxRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRateId");
            final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            // Three maps keyed by parent value: devices and units by the location's id, the
            // address by its addressId.
            final LongSparseArray<ArrayList<DeviceDb>> _collectionDevices = new LongSparseArray<ArrayList<DeviceDb>>();
            final LongSparseArray<ArrayList<UnitDb>> _collectionUnits = new LongSparseArray<ArrayList<UnitDb>>();
            final LongSparseArray<AddressDb> _collectionAddress = new LongSparseArray<AddressDb>();
            // First pass over the rows only records which keys need children; nothing is built
            // yet.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDevices.containsKey(_tmpKey)) {
                  _collectionDevices.put(_tmpKey, new ArrayList<DeviceDb>());
                }
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionUnits.containsKey(_tmpKey_1)) {
                  _collectionUnits.put(_tmpKey_1, new ArrayList<UnitDb>());
                }
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfAddressId);
              }
              if (_tmpKey_2 != null) {
                // A null value marks an address id to be loaded; the address fetcher replaces it
                // with the row if one exists.
                _collectionAddress.put(_tmpKey_2, null);
              }
            }
            // Rewinds the cursor to before the first row so the build step can read it again.
            _cursor.moveToPosition(-1);
            // Each fetcher fills its own map independently, so the order of these three calls does
            // not change the result.
            __fetchRelationshipdevicesAscomMelvizoDataServiceLocationsDevicesDeviceDb(_collectionDevices);
            __fetchRelationshipunitsAscomMelvizoDataServiceLocationsUnitsUnitDb(_collectionUnits);
            __fetchRelationshipaddressAscomMelvizoDataServiceLocationAddressAddressDb(_collectionAddress);
            final ServiceLocationWithRelations _result;
            // Only the first row is turned into a result; with `id = ?` there is normally at most
            // one.
            if (_cursor.moveToFirst()) {
              final ServiceLocationDb _tmpServiceLocation;
              final boolean _tmp;
              // The entity is null only if every column is NULL; since `WHERE id = ?` never
              // matches a NULL id, a returned row always yields an entity here.
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfLocationTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTaxRateId) && _cursor.isNull(_cursorIndexOfTaxRate) && _cursor.isNull(_cursorIndexOfLocationType) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfImageUrl);
              if (!_tmp) {
                _tmpServiceLocation = new ServiceLocationDb();
                // The three required fields are read directly, so a NULL in them would be read as
                // 0.
                _tmpServiceLocation.setId(_cursor.getInt(_cursorIndexOfId));
                _tmpServiceLocation.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
                _tmpServiceLocation.setLocationTypeId(_cursor.getInt(_cursorIndexOfLocationTypeId));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpServiceLocation.setName(null);
                } else {
                  _tmpServiceLocation.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfTaxRateId)) {
                  _tmpServiceLocation.setTaxRateId(null);
                } else {
                  _tmpServiceLocation.setTaxRateId(_cursor.getInt(_cursorIndexOfTaxRateId));
                }
                if (_cursor.isNull(_cursorIndexOfTaxRate)) {
                  _tmpServiceLocation.setTaxRate(null);
                } else {
                  _tmpServiceLocation.setTaxRate(_cursor.getString(_cursorIndexOfTaxRate));
                }
                if (_cursor.isNull(_cursorIndexOfLocationType)) {
                  _tmpServiceLocation.setLocationType(null);
                } else {
                  _tmpServiceLocation.setLocationType(_cursor.getString(_cursorIndexOfLocationType));
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpServiceLocation.setEmail(null);
                } else {
                  _tmpServiceLocation.setEmail(_cursor.getString(_cursorIndexOfEmail));
                }
                if (_cursor.isNull(_cursorIndexOfAddressId)) {
                  _tmpServiceLocation.setAddressId(null);
                } else {
                  _tmpServiceLocation.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
                }
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpServiceLocation.setImageUrl(null);
                } else {
                  _tmpServiceLocation.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
                }
              } else {
                _tmpServiceLocation = null;
              }
              // For a non-null id the list from the first pass is used, so it is never null: it is
              // empty when the location has no devices.
              final ArrayList<DeviceDb> _tmpDevicesCollection;
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpDevicesCollection = _collectionDevices.get(_tmpKey_3);
              } else {
                _tmpDevicesCollection = new ArrayList<DeviceDb>();
              }
              // Units are attached the same way as devices, keyed by the location's id.
              final ArrayList<UnitDb> _tmpUnitsCollection;
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _tmpUnitsCollection = _collectionUnits.get(_tmpKey_4);
              } else {
                _tmpUnitsCollection = new ArrayList<UnitDb>();
              }
              // The address is null when the location has no addressId or when no address row with
              // that id exists, because the placeholder stays null.
              final AddressDb _tmpAddress;
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfAddressId);
              }
              if (_tmpKey_5 != null) {
                _tmpAddress = _collectionAddress.get(_tmpKey_5);
              } else {
                _tmpAddress = null;
              }
              _result = new ServiceLocationWithRelations();;
              _result.setServiceLocation(_tmpServiceLocation);
              _result.setDevices(_tmpDevicesCollection);
              _result.setUnits(_tmpUnitsCollection);
              _result.setAddress(_tmpAddress);
            } else {
              _result = null;
            }
            // With no matching row the Single fails with EmptyResultSetException instead of
            // emitting null.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Only reached when a result was built; a thrown exception skips it and the read-only
            // transaction simply ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the bound query to Room's pool once this Callable is collected, so the same bound
      // statement serves every subscription of the returned Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams all units of one customer at one service location; the list is re-read and emitted
  // again whenever the unit table changes.
  @Override
  public Flowable<List<UnitDb>> getAllUnits(final int customerId, final int serviceLocationId) {
    final String _sql = "SELECT * FROM unit WHERE customerId = ? AND serviceLocationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serviceLocationId);
    // "unit" is the only table watched, and false means the read does not run in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"unit"}, new Callable<List<UnitDb>>() {
      @Override
      @NonNull
      public List<UnitDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfFlatTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "flatTypeId");
          final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
          final int _cursorIndexOfTenantPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantPhone1");
          final int _cursorIndexOfTenantPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantPhone2");
          final int _cursorIndexOfTenantEmail1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantEmail1");
          final int _cursorIndexOfTenantEmail2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantEmail2");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // Sized from the row count so the list does not grow while being filled; an empty result
          // emits an empty list.
          final List<UnitDb> _result = new ArrayList<UnitDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnitDb _item;
            _item = new UnitDb();
            // Unit id is nullable here, matching how it is written, so units not yet given a
            // server id come back with a null id.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _item.setUnitNumber(null);
            } else {
              _item.setUnitNumber(_cursor.getString(_cursorIndexOfUnitNumber));
            }
            if (_cursor.isNull(_cursorIndexOfFlatTypeId)) {
              _item.setFlatTypeId(null);
            } else {
              _item.setFlatTypeId(_cursor.getInt(_cursorIndexOfFlatTypeId));
            }
            if (_cursor.isNull(_cursorIndexOfTenantName)) {
              _item.setTenantName(null);
            } else {
              _item.setTenantName(_cursor.getString(_cursorIndexOfTenantName));
            }
            if (_cursor.isNull(_cursorIndexOfTenantPhone1)) {
              _item.setTenantPhone1(null);
            } else {
              _item.setTenantPhone1(_cursor.getString(_cursorIndexOfTenantPhone1));
            }
            if (_cursor.isNull(_cursorIndexOfTenantPhone2)) {
              _item.setTenantPhone2(null);
            } else {
              _item.setTenantPhone2(_cursor.getString(_cursorIndexOfTenantPhone2));
            }
            if (_cursor.isNull(_cursorIndexOfTenantEmail1)) {
              _item.setTenantEmail1(null);
            } else {
              _item.setTenantEmail1(_cursor.getString(_cursorIndexOfTenantEmail1));
            }
            if (_cursor.isNull(_cursorIndexOfTenantEmail2)) {
              _item.setTenantEmail2(null);
            } else {
              _item.setTenantEmail2(_cursor.getString(_cursorIndexOfTenantEmail2));
            }
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _item.setNotes(null);
            } else {
              _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            // customerId and serviceLocationId are read as plain ints; a NULL there would come
            // back as 0.
            _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            _item.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _item.setLocalId(null);
            } else {
              _item.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
            }
            _result.add(_item);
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

  // Looks up one unit by id and fails with EmptyResultSetException if none exists.
  @Override
  public Single<UnitDb> findUnitById(final int unitId) {
    final String _sql = "SELECT * FROM unit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    return RxRoom.createSingle(new Callable<UnitDb>() {
      @Override
      @NonNull
      public UnitDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfFlatTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "flatTypeId");
          final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
          final int _cursorIndexOfTenantPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantPhone1");
          final int _cursorIndexOfTenantPhone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantPhone2");
          final int _cursorIndexOfTenantEmail1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantEmail1");
          final int _cursorIndexOfTenantEmail2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantEmail2");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final UnitDb _result;
          // Only the first row is mapped; a unit id that matches nothing leaves the result null
          // and triggers the exception below.
          if (_cursor.moveToFirst()) {
            _result = new UnitDb();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _result.setUnitNumber(null);
            } else {
              _result.setUnitNumber(_cursor.getString(_cursorIndexOfUnitNumber));
            }
            if (_cursor.isNull(_cursorIndexOfFlatTypeId)) {
              _result.setFlatTypeId(null);
            } else {
              _result.setFlatTypeId(_cursor.getInt(_cursorIndexOfFlatTypeId));
            }
            if (_cursor.isNull(_cursorIndexOfTenantName)) {
              _result.setTenantName(null);
            } else {
              _result.setTenantName(_cursor.getString(_cursorIndexOfTenantName));
            }
            if (_cursor.isNull(_cursorIndexOfTenantPhone1)) {
              _result.setTenantPhone1(null);
            } else {
              _result.setTenantPhone1(_cursor.getString(_cursorIndexOfTenantPhone1));
            }
            if (_cursor.isNull(_cursorIndexOfTenantPhone2)) {
              _result.setTenantPhone2(null);
            } else {
              _result.setTenantPhone2(_cursor.getString(_cursorIndexOfTenantPhone2));
            }
            if (_cursor.isNull(_cursorIndexOfTenantEmail1)) {
              _result.setTenantEmail1(null);
            } else {
              _result.setTenantEmail1(_cursor.getString(_cursorIndexOfTenantEmail1));
            }
            if (_cursor.isNull(_cursorIndexOfTenantEmail2)) {
              _result.setTenantEmail2(null);
            } else {
              _result.setTenantEmail2(_cursor.getString(_cursorIndexOfTenantEmail2));
            }
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _result.setNotes(null);
            } else {
              _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.setCreatedAt(null);
            } else {
              _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.setUpdatedAt(null);
            } else {
              _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            _result.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _result.setLocalId(null);
            } else {
              _result.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
            }
          } else {
            _result = null;
          }
          if(_result == null) {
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

  // Streams the devices of one location that are not flagged removed, re-emitting on every change
  // to the device table. number is bound and read as a string, so if it is stored as text the
  // order is character by character: "10" sorts before "9".
  @Override
  public Flowable<List<DeviceDb>> getAllDevices(final int serviceLocationId) {
    final String _sql = "SELECT * FROM device WHERE serviceLocationId = ? AND removed = 0 ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceLocationId);
    return RxRoom.createFlowable(__db, false, new String[] {"device"}, new Callable<List<DeviceDb>>() {
      @Override
      @NonNull
      public List<DeviceDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfTrapTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "trapTypeId");
          final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
          final int _cursorIndexOfServiceFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFrequency");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final List<DeviceDb> _result = new ArrayList<DeviceDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceDb _item;
            _item = new DeviceDb();
            // Device id is read as a plain int with no null check.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _item.setLocalId(null);
            } else {
              _item.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
            }
            _item.setTrapTypeId(_cursor.getInt(_cursorIndexOfTrapTypeId));
            _item.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.setCustomerId(null);
            } else {
              _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            }
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _item.setBarcode(null);
            } else {
              _item.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
            }
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item.setNumber(null);
            } else {
              _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _item.setBuilding(null);
            } else {
              _item.setBuilding(_cursor.getString(_cursorIndexOfBuilding));
            }
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _item.setFloor(null);
            } else {
              _item.setFloor(_cursor.getString(_cursorIndexOfFloor));
            }
            if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
              _item.setLocationDetails(null);
            } else {
              _item.setLocationDetails(_cursor.getString(_cursorIndexOfLocationDetails));
            }
            if (_cursor.isNull(_cursorIndexOfServiceFrequency)) {
              _item.setServiceFrequency(null);
            } else {
              _item.setServiceFrequency(_cursor.getString(_cursorIndexOfServiceFrequency));
            }
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _item.setNotes(null);
            } else {
              _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfException)) {
              _item.setException(null);
            } else {
              _item.setException(_cursor.getString(_cursorIndexOfException));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            // Stored 1 or 0 is turned back into a boolean; with the removed = 0 filter every
            // device here comes back false.
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            _item.setRemoved(_tmpRemoved);
            _result.add(_item);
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

  // Finds a device by id regardless of its removed flag, failing with EmptyResultSetException if
  // the id does not exist.
  @Override
  public Single<DeviceDb> findDeviceById(final int deviceId) {
    final String _sql = "SELECT * FROM device WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    return RxRoom.createSingle(new Callable<DeviceDb>() {
      @Override
      @NonNull
      public DeviceDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfTrapTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "trapTypeId");
          final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
          final int _cursorIndexOfServiceFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFrequency");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final DeviceDb _result;
          if (_cursor.moveToFirst()) {
            _result = new DeviceDb();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _result.setLocalId(null);
            } else {
              _result.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
            }
            _result.setTrapTypeId(_cursor.getInt(_cursorIndexOfTrapTypeId));
            _result.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.setCustomerId(null);
            } else {
              _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            }
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _result.setBarcode(null);
            } else {
              _result.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
            }
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _result.setNumber(null);
            } else {
              _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _result.setBuilding(null);
            } else {
              _result.setBuilding(_cursor.getString(_cursorIndexOfBuilding));
            }
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _result.setFloor(null);
            } else {
              _result.setFloor(_cursor.getString(_cursorIndexOfFloor));
            }
            if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
              _result.setLocationDetails(null);
            } else {
              _result.setLocationDetails(_cursor.getString(_cursorIndexOfLocationDetails));
            }
            if (_cursor.isNull(_cursorIndexOfServiceFrequency)) {
              _result.setServiceFrequency(null);
            } else {
              _result.setServiceFrequency(_cursor.getString(_cursorIndexOfServiceFrequency));
            }
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _result.setNotes(null);
            } else {
              _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
            }
            if (_cursor.isNull(_cursorIndexOfException)) {
              _result.setException(null);
            } else {
              _result.setException(_cursor.getString(_cursorIndexOfException));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.setCreatedAt(null);
            } else {
              _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.setUpdatedAt(null);
            } else {
              _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            _result.setRemoved(_tmpRemoved);
          } else {
            _result = null;
          }
          if(_result == null) {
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

  // Reads a location type with all its areas in one transaction, failing with
  // EmptyResultSetException when no type has the id.
  @Override
  public Single<LocationTypeWithAreas> getLocationTypeWithId(final int id) {
    final String _sql = "SELECT * FROM location_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<LocationTypeWithAreas>() {
      @Override
      @NonNull
      public LocationTypeWithAreas call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // One list per location type id, filled later by the location-area fetcher.
            final LongSparseArray<ArrayList<LocationAreaDb>> _collectionLocationAreas = new LongSparseArray<ArrayList<LocationAreaDb>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionLocationAreas.containsKey(_tmpKey)) {
                  _collectionLocationAreas.put(_tmpKey, new ArrayList<LocationAreaDb>());
                }
              }
            }
            // Rewinds so the build step reads the same rows again after the areas are loaded.
            _cursor.moveToPosition(-1);
            __fetchRelationshiplocationAreasAscomMelvizoDataWorkordersLocationTypeLocationAreaDb(_collectionLocationAreas);
            final LocationTypeWithAreas _result;
            if (_cursor.moveToFirst()) {
              final LocationTypeDb _tmpLocationType;
              final boolean _tmp;
              // As with service locations, `WHERE id = ?` never returns a NULL id, so this never
              // makes the location type null for a returned row.
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt);
              if (!_tmp) {
                _tmpLocationType = new LocationTypeDb();
                _tmpLocationType.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpLocationType.setName(null);
                } else {
                  _tmpLocationType.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpLocationType.setCreatedAt(null);
                } else {
                  _tmpLocationType.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmpLocationType.setUpdatedAt(null);
                } else {
                  _tmpLocationType.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
                }
              } else {
                _tmpLocationType = null;
              }
              final ArrayList<LocationAreaDb> _tmpLocationAreasCollection;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                // The list created in the first pass is used even when no areas were found, so the
                // result holds an empty list rather than null.
                _tmpLocationAreasCollection = _collectionLocationAreas.get(_tmpKey_1);
              } else {
                _tmpLocationAreasCollection = new ArrayList<LocationAreaDb>();
              }
              _result = new LocationTypeWithAreas();;
              _result.setLocationType(_tmpLocationType);
              _result.setLocationAreas(_tmpLocationAreasCollection);
            } else {
              _result = null;
            }
            if(_result == null) {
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

  // Runs inside a transaction that is marked successful only when a row was found; a missing id
  // ends it unmarked and the Single fails.
  @Override
  public Single<LocationAreaDb> findLocationAreaById(final int id) {
    final String _sql = "SELECT * FROM location_area WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<LocationAreaDb>() {
      @Override
      @NonNull
      public LocationAreaDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLocationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTypeId");
            final LocationAreaDb _result;
            if (_cursor.moveToFirst()) {
              _result = new LocationAreaDb();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfLocalId)) {
                _result.setLocalId(null);
              } else {
                _result.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
              } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
              }
              _result.setLocationTypeId(_cursor.getInt(_cursorIndexOfLocationTypeId));
            } else {
              _result = null;
            }
            if(_result == null) {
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

  // Streams every unit type, re-emitting when unit_type changes; there is no ORDER BY, so row
  // order is whatever SQLite returns.
  @Override
  public Flowable<List<UnitTypeDb>> getUnitTypes() {
    final String _sql = "SELECT * FROM unit_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"unit_type"}, new Callable<List<UnitTypeDb>>() {
      @Override
      @NonNull
      public List<UnitTypeDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<UnitTypeDb> _result = new ArrayList<UnitTypeDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnitTypeDb _item;
            _item = new UnitTypeDb();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            _result.add(_item);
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

  // Streams every trap type, re-emitting when trap_type changes, with no ORDER BY.
  @Override
  public Flowable<List<TrapTypeDb>> getTrapTypes() {
    final String _sql = "SELECT * FROM trap_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"trap_type"}, new Callable<List<TrapTypeDb>>() {
      @Override
      @NonNull
      public List<TrapTypeDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // These two columns use snake_case names, matching the trap_type writer.
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "default_quantity");
          final int _cursorIndexOfDefaultMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_material_id");
          final List<TrapTypeDb> _result = new ArrayList<TrapTypeDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrapTypeDb _item;
            _item = new TrapTypeDb();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDefaultQuantity)) {
              _item.setDefaultQuantity(null);
            } else {
              _item.setDefaultQuantity(_cursor.getInt(_cursorIndexOfDefaultQuantity));
            }
            if (_cursor.isNull(_cursorIndexOfDefaultMaterialId)) {
              _item.setDefaultMaterialId(null);
            } else {
              _item.setDefaultMaterialId(_cursor.getInt(_cursorIndexOfDefaultMaterialId));
            }
            _result.add(_item);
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

  // Matches areas of one type whose name contains the text anywhere, for example "kit" matches
  // "Kitchen". A % or _ in the text acts as a wildcard, and a null name makes the pattern NULL so
  // nothing matches.
  @Override
  public Single<List<LocationAreaDb>> findLocationAreaByNameAndTypeId(final Integer locationTypeId,
      final String name) {
    final String _sql = "SELECT * FROM location_area WHERE name LIKE '%' || ?  || '%' AND locationTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL takes name first and type id second, the reverse of the parameter order, so name is
    // bound to the first placeholder.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // A null type id binds NULL, and `locationTypeId = NULL` never matches, so the Single emits an
    // empty list.
    if (locationTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationTypeId);
    }
    return RxRoom.createSingle(new Callable<List<LocationAreaDb>>() {
      @Override
      @NonNull
      public List<LocationAreaDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTypeId");
          final List<LocationAreaDb> _result = new ArrayList<LocationAreaDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationAreaDb _item;
            _item = new LocationAreaDb();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _item.setLocalId(null);
            } else {
              _item.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _item.setLocationTypeId(_cursor.getInt(_cursorIndexOfLocationTypeId));
            _result.add(_item);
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

  // Looks up a device by barcode within one location, ignoring the removed flag; a null barcode
  // never matches, so that call fails with EmptyResultSetException.
  @Override
  public Single<DeviceDb> findDeviceByServiceLocationIdAndBarcode(final int serviceLocationId,
      final String barcode) {
    final String _sql = "SELECT * FROM device WHERE serviceLocationId = ? AND barcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceLocationId);
    _argIndex = 2;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    return RxRoom.createSingle(new Callable<DeviceDb>() {
      @Override
      @NonNull
      public DeviceDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfTrapTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "trapTypeId");
            final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
            final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
            final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
            final int _cursorIndexOfServiceFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFrequency");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
            final DeviceDb _result;
            // If several devices share the barcode, only the first row returned is used.
            if (_cursor.moveToFirst()) {
              _result = new DeviceDb();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfLocalId)) {
                _result.setLocalId(null);
              } else {
                _result.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
              }
              _result.setTrapTypeId(_cursor.getInt(_cursorIndexOfTrapTypeId));
              _result.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _result.setCustomerId(null);
              } else {
                _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
              }
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _result.setBarcode(null);
              } else {
                _result.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
              }
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _result.setNumber(null);
              } else {
                _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
              }
              if (_cursor.isNull(_cursorIndexOfBuilding)) {
                _result.setBuilding(null);
              } else {
                _result.setBuilding(_cursor.getString(_cursorIndexOfBuilding));
              }
              if (_cursor.isNull(_cursorIndexOfFloor)) {
                _result.setFloor(null);
              } else {
                _result.setFloor(_cursor.getString(_cursorIndexOfFloor));
              }
              if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
                _result.setLocationDetails(null);
              } else {
                _result.setLocationDetails(_cursor.getString(_cursorIndexOfLocationDetails));
              }
              if (_cursor.isNull(_cursorIndexOfServiceFrequency)) {
                _result.setServiceFrequency(null);
              } else {
                _result.setServiceFrequency(_cursor.getString(_cursorIndexOfServiceFrequency));
              }
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _result.setNotes(null);
              } else {
                _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
              }
              if (_cursor.isNull(_cursorIndexOfException)) {
                _result.setException(null);
              } else {
                _result.setException(_cursor.getString(_cursorIndexOfException));
              }
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _result.setCreatedAt(null);
              } else {
                _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _result.setUpdatedAt(null);
              } else {
                _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
              }
              final boolean _tmpRemoved;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRemoved);
              _tmpRemoved = _tmp != 0;
              _result.setRemoved(_tmpRemoved);
            } else {
              _result = null;
            }
            if(_result == null) {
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

  // Returns an empty list; ListTypeConverter is called here only through static methods, so no
  // converter instance is supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each per-location device list in the map with the devices whose serviceLocationId equals
  // that key, using one IN query per batch.
  private void __fetchRelationshipdevicesAscomMelvizoDataServiceLocationsDevicesDeviceDb(
      @NonNull final LongSparseArray<ArrayList<DeviceDb>> _map) {
    // No keys means no parents to fill, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With more keys than SQLite accepts as bind parameters, the keys are split into chunks that
      // each fit, and this method runs once per chunk; true marks the values as lists of children.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipdevicesAscomMelvizoDataServiceLocationsDevicesDeviceDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the statement with one placeholder per key.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`localId`,`trapTypeId`,`serviceLocationId`,`customerId`,`barcode`,`number`,`building`,`floor`,`locationDetails`,`serviceFrequency`,`notes`,`exception`,`createdAt`,`updatedAt`,`removed` FROM `device` WHERE `serviceLocationId` IN (");
    final int _inputSize = _map.size();
    // For three keys this appends "?,?,?", giving `IN (?,?,?)` and an argument count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order to placeholders 1 to n, one key per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here; the caller's transaction covers this read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing from the result, no rows can be matched to a parent, so
      // nothing is attached.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serviceLocationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT column list above; changing that list means changing
      // these indexes too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLocalId = 1;
      final int _cursorIndexOfTrapTypeId = 2;
      final int _cursorIndexOfServiceLocationId = 3;
      final int _cursorIndexOfCustomerId = 4;
      final int _cursorIndexOfBarcode = 5;
      final int _cursorIndexOfNumber = 6;
      final int _cursorIndexOfBuilding = 7;
      final int _cursorIndexOfFloor = 8;
      final int _cursorIndexOfLocationDetails = 9;
      final int _cursorIndexOfServiceFrequency = 10;
      final int _cursorIndexOfNotes = 11;
      final int _cursorIndexOfException = 12;
      final int _cursorIndexOfCreatedAt = 13;
      final int _cursorIndexOfUpdatedAt = 14;
      final int _cursorIndexOfRemoved = 15;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the list for this row's location; a key that was not requested returns null and
        // the row is skipped.
        final ArrayList<DeviceDb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DeviceDb _item_1;
          _item_1 = new DeviceDb();
          // These device rows are attached whatever their removed flag, unlike getAllDevices,
          // which leaves out removed ones.
          _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfLocalId)) {
            _item_1.setLocalId(null);
          } else {
            _item_1.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
          }
          _item_1.setTrapTypeId(_cursor.getInt(_cursorIndexOfTrapTypeId));
          _item_1.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _item_1.setCustomerId(null);
          } else {
            _item_1.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
          }
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _item_1.setBarcode(null);
          } else {
            _item_1.setBarcode(_cursor.getString(_cursorIndexOfBarcode));
          }
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _item_1.setNumber(null);
          } else {
            _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
          }
          if (_cursor.isNull(_cursorIndexOfBuilding)) {
            _item_1.setBuilding(null);
          } else {
            _item_1.setBuilding(_cursor.getString(_cursorIndexOfBuilding));
          }
          if (_cursor.isNull(_cursorIndexOfFloor)) {
            _item_1.setFloor(null);
          } else {
            _item_1.setFloor(_cursor.getString(_cursorIndexOfFloor));
          }
          if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
            _item_1.setLocationDetails(null);
          } else {
            _item_1.setLocationDetails(_cursor.getString(_cursorIndexOfLocationDetails));
          }
          if (_cursor.isNull(_cursorIndexOfServiceFrequency)) {
            _item_1.setServiceFrequency(null);
          } else {
            _item_1.setServiceFrequency(_cursor.getString(_cursorIndexOfServiceFrequency));
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _item_1.setNotes(null);
          } else {
            _item_1.setNotes(_cursor.getString(_cursorIndexOfNotes));
          }
          if (_cursor.isNull(_cursorIndexOfException)) {
            _item_1.setException(null);
          } else {
            _item_1.setException(_cursor.getString(_cursorIndexOfException));
          }
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _item_1.setCreatedAt(null);
          } else {
            _item_1.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _item_1.setUpdatedAt(null);
          } else {
            _item_1.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
          }
          final boolean _tmpRemoved;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
          _tmpRemoved = _tmp_1 != 0;
          _item_1.setRemoved(_tmpRemoved);
          // Appends to the shared list, so the caller sees the devices through the map without any
          // copy.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each per-location unit list with the units whose serviceLocationId equals that key.
  private void __fetchRelationshipunitsAscomMelvizoDataServiceLocationsUnitsUnitDb(
      @NonNull final LongSparseArray<ArrayList<UnitDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as for devices when there are more keys than one query can bind.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipunitsAscomMelvizoDataServiceLocationsUnitsUnitDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects units by serviceLocationId only, so units of every customer at that location are
    // included.
    _stringBuilder.append("SELECT `id`,`unitNumber`,`flatTypeId`,`tenantName`,`tenantPhone1`,`tenantPhone2`,`tenantEmail1`,`tenantEmail2`,`notes`,`createdAt`,`updatedAt`,`customerId`,`serviceLocationId`,`localId` FROM `unit` WHERE `serviceLocationId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the serviceLocationId column nothing can be grouped, so the method returns with
      // lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serviceLocationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list order, from id at 0 to localId at 13.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUnitNumber = 1;
      final int _cursorIndexOfFlatTypeId = 2;
      final int _cursorIndexOfTenantName = 3;
      final int _cursorIndexOfTenantPhone1 = 4;
      final int _cursorIndexOfTenantPhone2 = 5;
      final int _cursorIndexOfTenantEmail1 = 6;
      final int _cursorIndexOfTenantEmail2 = 7;
      final int _cursorIndexOfNotes = 8;
      final int _cursorIndexOfCreatedAt = 9;
      final int _cursorIndexOfUpdatedAt = 10;
      final int _cursorIndexOfCustomerId = 11;
      final int _cursorIndexOfServiceLocationId = 12;
      final int _cursorIndexOfLocalId = 13;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys not in the map are skipped.
        final ArrayList<UnitDb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UnitDb _item_1;
          _item_1 = new UnitDb();
          // Units keep a nullable id here too, so a unit not yet synced comes back with a null id.
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
            _item_1.setUnitNumber(null);
          } else {
            _item_1.setUnitNumber(_cursor.getString(_cursorIndexOfUnitNumber));
          }
          if (_cursor.isNull(_cursorIndexOfFlatTypeId)) {
            _item_1.setFlatTypeId(null);
          } else {
            _item_1.setFlatTypeId(_cursor.getInt(_cursorIndexOfFlatTypeId));
          }
          if (_cursor.isNull(_cursorIndexOfTenantName)) {
            _item_1.setTenantName(null);
          } else {
            _item_1.setTenantName(_cursor.getString(_cursorIndexOfTenantName));
          }
          if (_cursor.isNull(_cursorIndexOfTenantPhone1)) {
            _item_1.setTenantPhone1(null);
          } else {
            _item_1.setTenantPhone1(_cursor.getString(_cursorIndexOfTenantPhone1));
          }
          if (_cursor.isNull(_cursorIndexOfTenantPhone2)) {
            _item_1.setTenantPhone2(null);
          } else {
            _item_1.setTenantPhone2(_cursor.getString(_cursorIndexOfTenantPhone2));
          }
          if (_cursor.isNull(_cursorIndexOfTenantEmail1)) {
            _item_1.setTenantEmail1(null);
          } else {
            _item_1.setTenantEmail1(_cursor.getString(_cursorIndexOfTenantEmail1));
          }
          if (_cursor.isNull(_cursorIndexOfTenantEmail2)) {
            _item_1.setTenantEmail2(null);
          } else {
            _item_1.setTenantEmail2(_cursor.getString(_cursorIndexOfTenantEmail2));
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _item_1.setNotes(null);
          } else {
            _item_1.setNotes(_cursor.getString(_cursorIndexOfNotes));
          }
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _item_1.setCreatedAt(null);
          } else {
            _item_1.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _item_1.setUpdatedAt(null);
          } else {
            _item_1.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
          }
          _item_1.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
          _item_1.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
          if (_cursor.isNull(_cursorIndexOfLocalId)) {
            _item_1.setLocalId(null);
          } else {
            _item_1.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder in the map with the address row whose id equals the key; keys
  // with no row keep their null.
  private void __fetchRelationshipaddressAscomMelvizoDataServiceLocationAddressAddressDb(
      @NonNull final LongSparseArray<AddressDb> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false marks the values as single objects, not lists, when the keys are split into batches.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipaddressAscomMelvizoDataServiceLocationAddressAddressDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Addresses are matched by their own id, not by a foreign key column.
    _stringBuilder.append("SELECT `id`,`street`,`street2`,`city`,`zip`,`county`,`notes`,`country`,`phone`,`phoneExt`,`phoneKind`,`phoneNote`,`phones`,`phonesKinds`,`phonesExts`,`phonesNotes`,`state` FROM `address` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early, leaving all placeholders null, if the id column is missing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list, id at 0 through state at 16.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStreet = 1;
      final int _cursorIndexOfStreet2 = 2;
      final int _cursorIndexOfCity = 3;
      final int _cursorIndexOfZip = 4;
      final int _cursorIndexOfCounty = 5;
      final int _cursorIndexOfNotes = 6;
      final int _cursorIndexOfCountry = 7;
      final int _cursorIndexOfPhone = 8;
      final int _cursorIndexOfPhoneExt = 9;
      final int _cursorIndexOfPhoneKind = 10;
      final int _cursorIndexOfPhoneNote = 11;
      final int _cursorIndexOfPhones = 12;
      final int _cursorIndexOfPhonesKinds = 13;
      final int _cursorIndexOfPhonesExts = 14;
      final int _cursorIndexOfPhonesNotes = 15;
      final int _cursorIndexOfState = 16;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The key was put in the map with a null value, so containsKey is used rather than a null
        // check on get.
        if (_map.containsKey(_tmpKey)) {
          final AddressDb _item_1;
          _item_1 = new AddressDb();
          _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _item_1.setStreet(null);
          } else {
            _item_1.setStreet(_cursor.getString(_cursorIndexOfStreet));
          }
          if (_cursor.isNull(_cursorIndexOfStreet2)) {
            _item_1.setStreet2(null);
          } else {
            _item_1.setStreet2(_cursor.getString(_cursorIndexOfStreet2));
          }
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _item_1.setCity(null);
          } else {
            _item_1.setCity(_cursor.getString(_cursorIndexOfCity));
          }
          if (_cursor.isNull(_cursorIndexOfZip)) {
            _item_1.setZip(null);
          } else {
            _item_1.setZip(_cursor.getString(_cursorIndexOfZip));
          }
          if (_cursor.isNull(_cursorIndexOfCounty)) {
            _item_1.setCounty(null);
          } else {
            _item_1.setCounty(_cursor.getString(_cursorIndexOfCounty));
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _item_1.setNotes(null);
          } else {
            _item_1.setNotes(_cursor.getString(_cursorIndexOfNotes));
          }
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _item_1.setCountry(null);
          } else {
            _item_1.setCountry(_cursor.getString(_cursorIndexOfCountry));
          }
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _item_1.setPhone(null);
          } else {
            _item_1.setPhone(_cursor.getString(_cursorIndexOfPhone));
          }
          if (_cursor.isNull(_cursorIndexOfPhoneExt)) {
            _item_1.setPhoneExt(null);
          } else {
            _item_1.setPhoneExt(_cursor.getString(_cursorIndexOfPhoneExt));
          }
          if (_cursor.isNull(_cursorIndexOfPhoneKind)) {
            _item_1.setPhoneKind(null);
          } else {
            _item_1.setPhoneKind(_cursor.getString(_cursorIndexOfPhoneKind));
          }
          if (_cursor.isNull(_cursorIndexOfPhoneNote)) {
            _item_1.setPhoneNote(null);
          } else {
            _item_1.setPhoneNote(_cursor.getString(_cursorIndexOfPhoneNote));
          }
          // Each stored string is turned back into a list by ListTypeConverter.toList; a NULL
          // column passes null to the converter.
          final List<String> _tmpPhones;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPhones);
          }
          _tmpPhones = ListTypeConverter.toList(_tmp);
          _item_1.setPhones(_tmpPhones);
          final List<String> _tmpPhonesKinds;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPhonesKinds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPhonesKinds);
          }
          _tmpPhonesKinds = ListTypeConverter.toList(_tmp_1);
          _item_1.setPhonesKinds(_tmpPhonesKinds);
          final List<String> _tmpPhonesExts;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPhonesExts)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPhonesExts);
          }
          _tmpPhonesExts = ListTypeConverter.toList(_tmp_2);
          _item_1.setPhonesExts(_tmpPhonesExts);
          final List<String> _tmpPhonesNotes;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPhonesNotes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPhonesNotes);
          }
          _tmpPhonesNotes = ListTypeConverter.toList(_tmp_3);
          _item_1.setPhonesNotes(_tmpPhonesNotes);
          if (_cursor.isNull(_cursorIndexOfState)) {
            _item_1.setState(null);
          } else {
            _item_1.setState(_cursor.getString(_cursorIndexOfState));
          }
          // Overwrites the null placeholder with the loaded address for this id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each per-type area list with the location_area rows whose locationTypeId equals that
  // key.
  private void __fetchRelationshiplocationAreasAscomMelvizoDataWorkordersLocationTypeLocationAreaDb(
      @NonNull final LongSparseArray<ArrayList<LocationAreaDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunked fetch as the other list relations when the key count exceeds the bind limit.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiplocationAreasAscomMelvizoDataWorkordersLocationTypeLocationAreaDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Areas are selected by locationTypeId, the column the location_area writer fills from
    // getLocationTypeId.
    _stringBuilder.append("SELECT `id`,`localId`,`name`,`locationTypeId` FROM `location_area` WHERE `locationTypeId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the locationTypeId column no area can be tied to a type, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "locationTypeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT order: id, localId, name, locationTypeId.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLocalId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLocationTypeId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only types that were requested have a list; rows for other keys are skipped.
        final ArrayList<LocationAreaDb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LocationAreaDb _item_1;
          _item_1 = new LocationAreaDb();
          _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfLocalId)) {
            _item_1.setLocalId(null);
          } else {
            _item_1.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          _item_1.setLocationTypeId(_cursor.getInt(_cursorIndexOfLocationTypeId));
          // Added to the list the caller created, which then becomes the location type's areas.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
