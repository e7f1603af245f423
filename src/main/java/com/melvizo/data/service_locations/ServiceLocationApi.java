/*
 * Declares the Retrofit HTTP endpoints for service locations and the data attached to them:
 * location and unit types, floor-plan blueprints, units, devices, trap types, location areas,
 * notes and the location's photo attachment. Each method returns an RxJava Single that sends its
 * request only when subscribed. Most paths nest under customers/{customer_id}/service_locations,
 * so most calls need both ids. A result wrapped in Response yields the status code and headers for
 * any HTTP status, while a bare result type surfaces a non-2xx reply as an error.
 */
package com.melvizo.data.service_locations;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.customers.graph.GraphResponse;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.service_location.AddServiceLocationResponse;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.LocationAreaResponse;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationRequest;
import com.melvizo.domain.service_location.ServiceLocationResponse;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.DeviceResponse;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.photos.ServiceLocationPhoto;
import com.melvizo.domain.workorders.unit_inspection.UnitType;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations, and
 * ServiceLocationApiRepository wraps each call.
 */
public interface ServiceLocationApi {

    /**
     * Fetches the global list of location types, not scoped to a customer.
     */
    @retrofit2.http.GET("location_types")
    Single<List<ServiceLocationType>> getServiceLocationTypes();

    //Service Locations
    @GET("customers/{customer_id}/service_locations")
    Single<List<ServiceLocation>> getServiceLocations(
            @Path("customer_id") int customerId,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    /**
     * Returns one location wrapped in ServiceLocationResponse, unlike the bare ServiceLocation
     * used by the list and edit calls.
     */
    @GET("customers/{customer_id}/service_locations/{id}")
    Single<ServiceLocationResponse> getServiceLocation(@Path("customer_id") int customerId
            , @Path("id") int serviceLocationId);

    /**
     * The customer id is a boxed Integer, and Retrofit rejects a null path value with an
     * IllegalArgumentException.
     */
    @POST("customers/{customer_id}/service_locations")
    Single<Response<AddServiceLocationResponse>> addServiceLocation(@Path("customer_id") Integer customerId,
                                                                    @Body() ServiceLocationRequest serviceLocation);

    /**
     * Sends the whole request body with PUT. patchServiceLocation targets the same URL and body
     * type, and only the HTTP verb differs.
     */
    @PUT("customers/{customer_id}/service_locations/{id}")
    Single<Response<ServiceLocation>> editServiceLocation(@Path("customer_id") Integer customerId,
                                                          @Path("id") int serviceLocationId, @Body() ServiceLocationRequest serviceLocation);

    @PATCH("customers/{customer_id}/service_locations/{id}")
    Single<Response<ServiceLocation>> patchServiceLocation(@Path("customer_id") Integer customerId,
                                                          @Path("id") int serviceLocationId, @Body() ServiceLocationRequest serviceLocation);

    /**
     * Lists a location's floor plans, which the URL calls blueprints, each returned as a Graph.
     */
    @GET("customers/{customer_id}/service_locations/{service_location_id}/blueprints")
    Single<List<Graph>> getFloorPlans(@Path("customer_id") int customerId
            , @Path("service_location_id") int serviceLocationId);

    /**
     * Uploads one blueprint image as multipart form data, and the caller builds the part,
     * including its form field name.
     */
    @POST("customers/{customer_id}/service_locations/{service_location_id}/blueprints")
    @Multipart
    Single<Response<ResponseBody>> uploadBlueprint(@Path("customer_id") int customerId
            , @Path("service_location_id") int serviceLocationId,
                                                   @Part MultipartBody.Part file);

    @DELETE("customers/{customer_id}/service_locations/{service_location_id}/blueprints/{id}")
    Single<Response<ResponseBody>> deleteBlueprint(@Path("id") int blueprintId
            , @Path("customer_id") int customerId, @Path("service_location_id") int serviceLocationId);

    /**
     * Replaces a blueprint's image with a multipart PUT, taking the blueprint id first as
     * deleteBlueprint does.
     */
    @PUT("customers/{customer_id}/service_locations/{service_location_id}/blueprints/{id}")
    @Multipart
    Single<Response<ResponseBody>> editBlueprint(
            @Path("id") int blueprintId,
            @Path("customer_id") int customerId,
            @Path("service_location_id") int serviceLocationId,
            @Part MultipartBody.Part image);

    /**
     * Here the blueprint id comes last, unlike in deleteBlueprint and editBlueprint.
     */
    @GET("customers/{customer_id}/service_locations/{service_location_id}/blueprints/{id}")
    Single<GraphResponse> getFloorPlan(@Path("customer_id") int customerId,
                                       @Path("service_location_id") int serviceLocationId,
                                       @Path("id") int blueprintId);

    //Units
    @GET("unit_types")
    Single<List<UnitType>> getUnitTypes();

    /**
     * The X-Request-Id header carries a client-chosen value. The repository passes the unit's
     * local id, so posting the same unit again repeats that value.
     */
    @POST("customers/{customer_id}/service_locations/{service_location_id}/units")
    Single<Response<Unit>> addUnit(@Path("customer_id") int customerId
            , @Path("service_location_id") int serviceLocationId, @Body Unit unit,
                                   @Header("X-Request-Id") String requestId);

    @GET("customers/{customer_id}/service_locations/{service_location_id}/units")
    Single<List<Unit>> getUnits(@Path("customer_id") int customerId
            , @Path("service_location_id") int serviceLocationId);

    //Devices

    @PUT("customers/{customer_id}/service_locations/{service_location_id}/devices/{id}")
    Single<Response<Device>> editDevice(
            @Path("customer_id") int customerId
            , @Path("service_location_id") int serviceLocationId
            , @Path("id") int deviceId, @Body Device device);

    /**
     * Fetches the global list of trap types, not scoped to a customer or location.
     */
    @GET("trap_types")
    Single<List<TrapType>> getTrapTypes();

    /**
     * Requests the location's devices with no paging parameters, unlike getServiceLocations.
     */
    @GET("customers/{customer_id}/service_locations/{service_location_id}/devices")
    Single<List<Device>> getAllDevices(@Path("customer_id") int customerId
            , @Path("service_location_id") int serviceLocationId);

    /**
     * Returns a DeviceResponse wrapper rather than the Device itself, and X-Request-Id works as in
     * addUnit.
     */
    @POST("customers/{customer_id}/service_locations/{service_location_id}/devices")
    Single<Response<DeviceResponse>> addDevice(@Path("customer_id") int customerId
            , @Path("service_location_id") int serviceLocationId, @Body Device device,
                                               @Header("X-Request-Id") String requestId);

    /**
     * Areas belong to a location type, not a customer, so only the type id appears in the path.
     * X-Request-Id works as in addUnit.
     */
    @POST("location_types/{location_type_id}/location_areas")
    Single<Response<LocationAreaResponse>> addLocationArea(
            @Path("location_type_id") int locationTypeId
            , @Body LocationArea locationArea
            , @Header("X-Request-Id") String requestId);

    @PUT("customers/{customer_id}/service_locations/{service_location_id}/notes/{note_id}")
    Single<Response<Note>> editNote(@Path("customer_id") int customerId, @Path("service_location_id")
            int serviceLocationId, @Path("note_id") int serviceLocationNoteId, @Body Note note);

    /**
     * Unlike the unit, device and area creates, this sends no X-Request-Id header.
     */
    @POST("customers/{customer_id}/service_locations/{service_location_id}/notes")
    Single<Response<Note>> addNewNote(
            @Path("customer_id") int customerId,
            @Path("service_location_id") int serviceLocationId,
            @Body Note note);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null page, per_page,
     * sort_direction or filter text drops that parameter from the URL.
     */
    @GET("customers/{customer_id}/service_locations/{service_location_id}/notes")
    Single<List<Note>> getServiceLocationNotes(
            @Path("customer_id") int customerId,
            @Path("service_location_id") int serviceLocationId,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage,
            @Query("sort_direction") String sortDirection,
            @Query("filter[body]") String query);

    /**
     * A PUT with no body, where the nullify_pdf_plan path segment alone names the action.
     */
    @PUT("customers/{customer_id}/service_locations/{id}/nullify_pdf_plan")
    Single<Response<ResponseBody>> removeGraphFromPdf(
            @Path("customer_id") Integer customerId,
            @Path("id") int serviceLocationId);

    /**
     * No photo id appears in the path, so the upload targets the location itself, as the matching
     * delete does.
     */
    @PUT("customers/{customer_id}/service_locations/{id}/add_photo_attachment")
    @Multipart
    Single<Response<ServiceLocationPhoto>> uploadPhoto(
            @Path("customer_id") int customerId,
            @Path("id") int serviceLocationId,
            @Part MultipartBody.Part mediaFile);

    /**
     * Response<Void> discards any body, leaving only the status and headers to check.
     */
    @DELETE("customers/{customer_id}/service_locations/{id}/remove_photo_attachment")
    Single<Response<Void>> deleteServiceLocationPhoto(@Path("customer_id") int customerId,
                                                      @Path("id") int serviceLocationId);

}
