/*
 * Converts evidence entries between the database type and the domain type by copying id and name,
 * either one at a time or for a whole list of database entries.
 */
package com.melvizo.data.workorders.device_inspection.evidence;

import androidx.annotation.NonNull;

import com.melvizo.domain.workorders.device_inspection.Evidence;

import java.util.ArrayList;
import java.util.List;

public class EvidenceMapper {
        public static List<Evidence> convertToApiList(@NonNull List<EvidenceDb> evidenceDbList) {
        // Builds a new list in input order; an empty input gives an empty list, and a null element
        // fails when convertToApi reads its id.
        List<Evidence> evidenceList = new ArrayList<>();
        for (EvidenceDb evidence : evidenceDbList) {
            evidenceList.add(convertToApi(evidence));
        }
        return evidenceList;
    }

    public static Evidence convertToApi(@NonNull EvidenceDb evidenceDb) {
        return new Evidence(evidenceDb.getId(), evidenceDb.getName());
    }

    public static EvidenceDb convertToDb(@NonNull Evidence evidence) {
        return new EvidenceDb(evidence.getId(), evidence.getName());
    }
}
