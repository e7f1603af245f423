/*
 * Adapts the Retrofit ServiceLocationApi to the ServiceLocationApiDataSource contract. Most
 * methods forward their arguments unchanged, and the rest derive what an endpoint needs: path ids
 * or the X-Request-Id value read from the passed objects, or a File wrapped as a multipart part.
 * Every returned Single gets subscribeOn(Schedulers.io()), so the request starts on RxJava's IO
 * pool whatever thread subscribes. No observeOn is applied, so callers choose the thread that
 * consumes results.
 */
package com.melvizo.data.service_locations;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.customers.graph.GraphResponse;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.service_location.AddServiceLocationResponse;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.LocationAreaResponse;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationRequest;
import com.melvizo.domain.service_location.ServiceLocationResponse;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.DeviceResponse;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.ServiceLocationPhoto;
import com.melvizo.domain.workorders.unit_inspection.UnitType;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class ServiceLocationApiRepository implements ServiceLocationApiDataSource {

    /**
     * The sole collaborator, set once in the constructor and used by each method.
     */
    private final ServiceLocationApi api;

    public ServiceLocationApiRepository(ServiceLocationApi api) {
        this.api = api;
    }

    @Override
    public Single<List<UnitType>> getUnitTypes() {
        // Retrofit's Single is cold, so nothing is sent until subscription, and subscribeOn moves
        // that subscription onto the IO scheduler.
        return api.getUnitTypes().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Device>> getAllDevices(int customerId, int serviceLocationId) {
        return api.getAllDevices(customerId, serviceLocationId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Unit>> getUnits(int customerId, int serviceLocationId) {
        return api.getUnits(customerId, serviceLocationId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Unit>> addUnit(int customerId, int serviceLocationId, Unit unit) {
        // The unit's local id becomes the X-Request-Id header, so the value stays the same each
        // time this unit is posted.
        return api.addUnit(customerId, serviceLocationId, unit, unit.getLocalId()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<TrapType>> getTrapTypes() {
        return api.getTrapTypes().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<DeviceResponse>> addDevice(int customerId, int serviceLocationId, Device device) {
        // Follows the same pattern as addUnit, sending the device's local id as X-Request-Id.
        return api.addDevice(customerId, serviceLocationId, device, device.getLocalId()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Device>> editDevice(int customerId, int serviceLocationId, Device device) {
        // The path id comes from device.getId(), so the device must already carry that id, and the
        // whole device also goes as the body.
        return api.editDevice(customerId, serviceLocationId, device.getId(), device).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<LocationAreaResponse>> addLocationArea(int locationTypeId, LocationArea locationArea) {
        // Location areas use the same request-id scheme, with the area's local id in the header.
        return api.addLocationArea(locationTypeId, locationArea, locationArea.getLocalId()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ServiceLocationResponse> getServiceLocation(int customerId, int serviceLocationId) {
        return api.getServiceLocation(customerId, serviceLocationId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<AddServiceLocationResponse>> addServiceLocation(Integer customerId, ServiceLocationRequest serviceLocation) {
        return api.addServiceLocation(customerId, serviceLocation).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ServiceLocation>> editServiceLocation(ServiceLocationRequest serviceLocationRequest) {
        // Both path ids are read from the nested ServiceLocation, so a request without one fails
        // with a NullPointerException before any call is built.
        ServiceLocation serviceLocation = serviceLocationRequest.getServiceLocation();
        return api.editServiceLocation(serviceLocation.getCustomerId(), serviceLocation.getId(), serviceLocationRequest)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ServiceLocation>> patchServiceLocation(ServiceLocationRequest serviceLocationRequest) {
        ServiceLocation serviceLocation = serviceLocationRequest.getServiceLocation();
        // Extracts the ids as editServiceLocation does, but sends the request with PATCH.
        return api.patchServiceLocation(serviceLocation.getCustomerId(), serviceLocation.getId(), serviceLocationRequest)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<ServiceLocationType>> getServiceLocationTypes() {
        return api.getServiceLocationTypes().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<ServiceLocation>> getServiceLocations(int customerId, int page, int perPage) {
        // page and perPage are primitives here, so they box to non-null Integers and both query
        // parameters are always sent.
        return api.getServiceLocations(customerId,page,perPage).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Graph>> getFloorPlans(int customerId, int serviceLocationId) {
        return api.getFloorPlans(customerId, serviceLocationId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<GraphResponse> getFloorPlan(int customerId, int serviceLocationId, int blueprintId) {
        return api.getFloorPlan(customerId, serviceLocationId, blueprintId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> uploadBlueprint(int customerId, int serviceLocationId, File fileImage) {
        // The part is always labelled image/png, whatever format the file holds. OkHttp reads the
        // file only when the body is written, so the file must still exist when the Single is
        // subscribed.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/png"), fileImage);
        // Wraps the body as the "image" form field, using the file's own name as the filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", fileImage.getName()
                        , requestBody);
        return api.uploadBlueprint(customerId, serviceLocationId, body).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> editBlueprint(
            int blueprintId,int customerId, int serviceLocationId, File fileImage) {
        // Builds the same PNG-typed "image" part as uploadBlueprint.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/png"), fileImage);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", fileImage.getName()
                        , requestBody);
        return api.editBlueprint(blueprintId, customerId,serviceLocationId,body).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> deleteBlueprint(int blueprintId, int customerId, int serviceLocationId) {
        return api.deleteBlueprint(blueprintId,customerId,serviceLocationId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> removeGraphFromPdf(int customerId, int serviceLocationId) {
        return  api.removeGraphFromPdf(customerId, serviceLocationId).subscribeOn(Schedulers.io());
    }

    /**
     * The nullable page, perPage, direction and query pass through unchanged, so a null omits that
     * query parameter.
     */
    @Override
    public Single<List<Note>> getServiceLocationNotes(int customerId, int locationId, Integer page, Integer perPage, String direction, String query) {
        return api.getServiceLocationNotes(customerId,locationId,page,perPage,direction,query).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Note>> addNote(int customerId, int serviceLocationId, Note note) {
        // Delegates to the API's addNewNote, which sends no request-id header.
        return api.addNewNote(customerId,serviceLocationId,note).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Note>> editNote(int customerId, int serviceLocationId, int noteId, Note note) {
        return api.editNote(customerId,serviceLocationId,noteId,note).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ServiceLocationPhoto>> uploadPhoto(int customerId, int serviceLocationId, PhotoAttachmentRequest photoAttachmentRequest) {
        // Builds the same PNG body as the blueprint uploads, but reads the file from the request's
        // attachment and names the form field "photo_attachment".
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/png"), photoAttachmentRequest.getAttachment());
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("photo_attachment", photoAttachmentRequest.getAttachment().getName()
                        , requestBody);
        return api.uploadPhoto(customerId, serviceLocationId, body).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Void>> deletePhoto(int customerId, int serviceLocationId) {
        return api.deleteServiceLocationPhoto(customerId, serviceLocationId).subscribeOn(Schedulers.io());
    }
}
