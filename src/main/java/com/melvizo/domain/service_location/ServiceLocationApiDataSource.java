/*
 * Declares the remote calls for service locations and the data attached to them: devices, units
 * and unit types, floor plans and blueprints, notes, photos, location types and areas, and trap
 * types. Every call returns an RxJava Single. Calls that return a Retrofit Response let the caller
 * read the HTTP status and error body; the others emit only the parsed body. Most calls take
 * customerId and serviceLocationId as adjacent ints, so the compiler does not catch them being
 * swapped.
 */
package com.melvizo.domain.service_location;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.customers.graph.GraphResponse;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.DeviceResponse;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.ServiceLocationPhoto;
import com.melvizo.domain.workorders.unit_inspection.UnitType;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ServiceLocationApiDataSource {

    Single<Response<DeviceResponse>> addDevice(int customerId, int serviceLocationId, Device device);

    Single<List<ServiceLocationType>> getServiceLocationTypes();

    /**
     * Takes customerId first, as the local getUnits does. Both are ints, so swapped arguments
     * still compile.
     */
    Single<List<Unit>> getUnits(int customerId, int serviceLocationId);

    Single<Response<Unit>> addUnit(int customerId, int serviceLocationId, Unit unit);

    /**
     * uploadBlueprint takes no blueprint id. editBlueprint and deleteBlueprint take blueprintId
     * first, ahead of customerId and serviceLocationId, unlike the other calls.
     */
    Single<Response<ResponseBody>> uploadBlueprint(int customerId, int serviceLocationId, File file);

    Single<Response<ResponseBody>> editBlueprint(int blueprintId, int customerId, int serviceLocationId, File fileImage);

    Single<List<Device>> getAllDevices(int customerId, int serviceLocationId);

    Single<List<Graph>> getFloorPlans(int customerId, int serviceLocationId);

    Single<GraphResponse> getFloorPlan(int customerId, int serviceLocationId, int floorPlanId);

    /**
     * Takes no separate ids, so the location being edited can only be identified from fields of
     * the ServiceLocation inside the request; patchServiceLocation has the same shape.
     */
    Single<Response<ServiceLocation>> editServiceLocation(ServiceLocationRequest request);

    Single<Response<Device>> editDevice(int customerId, int serviceLocationId, Device device);

    Single<Response<LocationAreaResponse>> addLocationArea(int locationTypeId, LocationArea locationArea);

    Single<Response<ResponseBody>> deleteBlueprint(int blueprintId, int customerId, int serviceLocationId);

    Single<List<TrapType>> getTrapTypes();

    /**
     * customerId is a boxed Integer here, so passing null compiles, unlike the int ids used
     * elsewhere.
     */
    Single<Response<AddServiceLocationResponse>> addServiceLocation(Integer customerId, ServiceLocationRequest request);

    Single<Response<ResponseBody>> removeGraphFromPdf(int customerId, int serviceLocationId);

    /**
     * page and perPage are boxed and may be passed as null, whereas getServiceLocations takes them
     * as ints.
     */
    Single<List<Note>> getServiceLocationNotes(int customerId, int locationId, Integer page, Integer perPage, String direction, String query);

    Single<Response<Note>> addNote(int customerId, int serviceLocationId, Note note);

    Single<Response<Note>> editNote(int customerId, int serviceLocationId, int noteId, Note note);

    Single<Response<ServiceLocation>> patchServiceLocation(ServiceLocationRequest request);

    Single<List<UnitType>> getUnitTypes();

    Single<Response<ServiceLocationPhoto>> uploadPhoto(int customerId,
                                                       int serviceLocationId,
                                                       PhotoAttachmentRequest request);

    /**
     * Response<Void> carries only the status and headers, with no parsed body.
     */
    Single<Response<Void>> deletePhoto(int customerId, int serviceLocationId);

    /**
     * customerId comes first here, as in the local getServiceLocation.
     */
    Single<ServiceLocationResponse> getServiceLocation(int customerId, int serviceLocationId);

    Single<List<ServiceLocation>> getServiceLocations(int customerId, int page, int perPage);
}
