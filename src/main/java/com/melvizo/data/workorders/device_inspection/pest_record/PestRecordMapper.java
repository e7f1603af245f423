/*
 * Copies pest records field by field between the domain PestsRecord and the database row
 * PestRecordDb. Toward the database, the caller supplies the owning inspection record id and the
 * row is given a local id. Toward the domain, that inspection id is not carried over. The list
 * methods keep the input order and size their output to the input.
 */
package com.melvizo.data.workorders.device_inspection.pest_record;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.device_inspection.PestsRecord;

import java.util.ArrayList;
import java.util.List;

public class PestRecordMapper {
    public static List<PestRecordDb> convertToDbList(List<PestsRecord> pestRecords, int inspectionRecordId) {
        final List<PestRecordDb> pestRecordDbs = new ArrayList<>(pestRecords.size());
        for (PestsRecord pestsRecord : pestRecords) {
            pestRecordDbs.add(convertToDb(pestsRecord, inspectionRecordId));
        }
        return pestRecordDbs;
    }

    public static List<PestsRecord> convertToApiList(List<PestRecordDb> pestRecordDbs) {
        final List<PestsRecord> pestsRecords = new ArrayList<>(pestRecordDbs.size());
        for (PestRecordDb pestsRecord : pestRecordDbs) {
            pestsRecords.add(convertToApi(pestsRecord));
        }
        return pestsRecords;
    }

    public static PestRecordDb convertToDb(PestsRecord pestsRecord, int inspectionRecordId) {
        PestRecordDb pestRecordDb = new PestRecordDb();

        final Integer pestRecordId = pestsRecord.getId();
        // A null id gives the row a fresh UUID from Utils.generateUuid as its local id and leaves
        // its id unset. Any local id already on the record is ignored in this case.
        if (pestRecordId == null) {
            pestRecordDb.setLocalId(Utils.generateUuid());
        } else {
            pestRecordDb.setId(pestRecordId);
            // With id 42 and a null local id, the row gets id 42 and no UUID is generated. An
            // existing local id is copied only when it is non-null.
            if (pestsRecord.getLocalId() != null) {
                pestRecordDb.setLocalId(pestsRecord.getLocalId());
            }
        }

        pestRecordDb.setCount(pestsRecord.getCount());
        pestRecordDb.setCreatedAt(pestsRecord.getCreatedAt());
        pestRecordDb.setUpdatedAt(pestsRecord.getUpdatedAt());
        pestRecordDb.setPestTypeId(pestsRecord.getPestTypeId());
        pestRecordDb.setPestName(pestsRecord.getPestName());
        pestRecordDb.setInspectionRecordId(inspectionRecordId);
        pestRecordDb.setDestroy(pestsRecord.getDestroy());
        return pestRecordDb;
    }

    public static PestsRecord convertToApi(PestRecordDb pestRecordDb) {
        PestsRecord pestsRecord = new PestsRecord();
        pestsRecord.setId(pestRecordDb.getId());
        pestsRecord.setCount(pestRecordDb.getCount());
        pestsRecord.setCreatedAt(pestRecordDb.getCreatedAt());
        pestsRecord.setUpdatedAt(pestRecordDb.getUpdatedAt());
        pestsRecord.setPestTypeId(pestRecordDb.getPestTypeId());
        pestsRecord.setPestName(pestRecordDb.getPestName());
        // The local id and destroy flag are copied back as stored. The row's inspection record id
        // is not copied.
        pestsRecord.setLocalId(pestRecordDb.getLocalId());
        pestsRecord.setDestroy(pestRecordDb.getDestroy());
        return pestsRecord;
    }
}
