/*
 * Combines two streams: the location's units, read on the io scheduler, and the work order's unit
 * records from GetUnitInspectionsUseCase. Each time either stream emits, the list of units whose
 * number has no record is recomputed and sorted. Results are delivered on the Android main thread.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionsUseCase;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Units of a service location that have no unit record on the work order yet, sorted by unit
 * number. Emits again when either the units or the work order's records change.
 */
public class GetNotInspectedUnitsUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbRepository;
    private final GetUnitInspectionsUseCase getUnitInspectionsUseCase;

    @Inject
    public GetNotInspectedUnitsUseCase(ServiceLocationDbDataSource serviceLocationDbRepository,
                                       GetUnitInspectionsUseCase getUnitInspectionsUseCase) {
        this.serviceLocationDbRepository = serviceLocationDbRepository;
        this.getUnitInspectionsUseCase = getUnitInspectionsUseCase;
    }

    public Flowable<List<Unit>> execute(int customerId, int serviceLocationId, int workOrderId) {
        // combineLatest emits nothing until both sources have emitted at least once. After that,
        // each new emission from either side is paired with the latest value from the other.
        return Flowable.combineLatest(
                serviceLocationDbRepository.getUnits(customerId, serviceLocationId).subscribeOn(Schedulers.io()),
                getUnitInspectionsUseCase.execute(workOrderId),
                (units, unitRecords) -> {
                    // The set turns each lookup into a constant-time check. Matching compares unit
                    // number strings exactly. Example: units 101, 102 and 103 with a record for
                    // 102 give 101 and 103.
                    Set<String> inspectedUnitNumbers = new HashSet<>();
                    for (UnitRecord unitRecord : unitRecords) {
                        inspectedUnitNumbers.add(unitRecord.getUnitNumber());
                    }
                    List<Unit> notInspectedUnits = new ArrayList<>();
                    for (Unit unit : units) {
                        // Every unit whose number matches a record is dropped, so units that share
                        // a number are kept or removed together.
                        if (!inspectedUnitNumbers.contains(unit.getUnitNumber())) notInspectedUnits.add(unit);
                    }
                    // Sorts the new list in place; UnitNumberComparator decides how the numbers
                    // are ordered.
                    Collections.sort(notInspectedUnits, new UnitNumberComparator());
                    return notInspectedUnits;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
