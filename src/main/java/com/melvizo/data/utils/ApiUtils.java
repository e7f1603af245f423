package com.melvizo.data.utils;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.PestsRecord;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.domain.workorders.unit_inspection.PestActivity;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class ApiUtils {

    private final Retrofit retrofit;

    public ApiUtils(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * A missing or unreadable error body yields an empty ApiError instead of an exception.
     */
    public ApiError parseError(Response<?> response) {
        Converter<ResponseBody, ApiError> converter =
                retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
        // try-with-resources closes the error body, which releases the underlying response
        // resources.
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody == null) {
                return new ApiError();
            }
            return converter.convert(Objects.requireNonNull(errorBody));
        } catch (IOException e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return new ApiError();
        }
    }

    /**
     * Mutates usages in place. The usage list must be non-null. The id lists must be derived
     * before the object lists are cleared below.
     */
    public static void disableNotNeededFieldsForMaterialUsages(InspectionRecord ir) {
        //we need to update it to null so the server can set correct id
        for (MaterialUsage usage : ir.getMaterialUsages()) {
            //if there is local_id, we need to pass null value to the backend
            if (usage.getLocalId() != null) {
                usage.setId(null);
                usage.setLocalId(null);
            }
            usage.setMaterialName(null);
            usage.setDevice(null);
            usage.setApplicationMethod(null);
            usage.setDilutionRateName(null);
            //TargetPests need to pass pest_type_ids to backend
            prepareMaterialUsageTargetPestsForApi(usage);
            prepareMaterialUsageLocationAreasForApi(usage);
            // Clear the objects only after the two prepare calls above. Reversing the order would
            // send no ids.
            usage.setTargetPests(null);
            usage.setLocationAreas(null);
        }
    }


    /**
     * Same clearing as for inspection records, applied to a unit record's usages.
     */
    public static void disableNotNeededFieldsForMaterialUsage(UnitRecord ir) {
        //we need to update it to null so the server can set correct id
        for (MaterialUsage usage : ir.getMaterialUsages()) {
            //if there is local_id, we need to pass null value to the backend
            if (usage.getLocalId() != null) {
                usage.setId(null);
                usage.setLocalId(null);
            }
            usage.setMaterialName(null);
            usage.setDevice(null);
            usage.setApplicationMethod(null);
            usage.setDilutionRateName(null);
            //TargetPests need to pass pest_type_ids to backend
            prepareMaterialUsageTargetPestsForApi(usage);
            prepareMaterialUsageLocationAreasForApi(usage);
            usage.setTargetPests(null);
            usage.setLocationAreas(null);
        }
    }

    /**
     * A null record or an empty list is a no-op. The pest name is cleared for every record.
     */
    public static void disableNotNeededFieldsForPestRecords(InspectionRecord ir) {
        //we need to update it to null so the server can set correct id
        if (ir != null && ir.getPestsRecords() != null && !ir.getPestsRecords().isEmpty()) {
            for (PestsRecord pr : ir.getPestsRecords()) {
                //if there is local_id, we need to pass null value to the backend
                if (pr.getLocalId() != null) {
                    pr.setId(null);
                    pr.setLocalId(null);
                }
                pr.setPestName(null);
            }
        }
    }

    /**
     * Every activity loses its local id and timestamps, even one whose server id is kept.
     */
    public static void disableNotNeededFieldsForPestActivity(List<PestActivity> pestActivityList) {
        //we need to update it to null so the server can set correct id
        for (PestActivity pestActivity : pestActivityList) {
            //if there is local_id, we need to pass null value to the backend
            if (pestActivity.getLocalId() != null) {
                pestActivity.setId(null);
                pestActivity.setLocalId(null);
            }
            pestActivity.setLocalId(null);
            pestActivity.setPestName(null);
            pestActivity.setUpdatedAt(null);
            pestActivity.setCreatedAt(null);
        }
    }

    /**
     * A null area list leaves location area ids unchanged. For example, areas with ids 4 and 9
     * become [4, 9].
     */
    public static void prepareMaterialUsageLocationAreasForApi(MaterialUsage materialUsage) {
        //MaterialUsage can contain location areas so on this place we need to
        //transform this list to ids only
        if (materialUsage.getLocationAreas() != null) {
            List<Integer> locationAreasIds = new ArrayList<>();
            for (LocationArea locationArea : materialUsage.getLocationAreas()) {
                locationAreasIds.add(locationArea.getId());
            }
            materialUsage.setLocationAreaIds(locationAreasIds);
        }
    }

    /**
     * Pests without a type id are dropped, so types 3, null, 7 give [3, 7]. A null or empty list
     * gives [].
     */
    public static void prepareMaterialUsageTargetPestsForApi(MaterialUsage materialUsage) {
        //MaterialUsage can contain target pests so on this place we need to
        //transform target pest list to target pests ids only
        if (materialUsage.getTargetPests() != null && !materialUsage.getTargetPests().isEmpty()) {
            List<Integer> targetPestsIds = new ArrayList<>();
            for (TargetPest pest : materialUsage.getTargetPests()) {
                if (pest.getPestTypeId() != null) {
                    targetPestsIds.add(pest.getPestTypeId());
                }
            }
            materialUsage.setTargetPests(materialUsage.getTargetPests());
            materialUsage.setTargetPestsTypeIds(targetPestsIds);
        } else {
            materialUsage.setTargetPestsTypeIds(new ArrayList<>());
        }
    }
}
