/*
 * Declares the HTTP endpoints for work orders and their sub-records as a Retrofit service, whose
 * implementation Retrofit generates at runtime and whose relative paths resolve against the base
 * URL of the Retrofit instance that creates it. Each method returns an RxJava 2 stream that sends
 * its request only when subscribed. Shared lookup lists (conditions, statuses, pests, application
 * methods) are fetched on their own, separately from the per-work-order records that are read,
 * created, edited and deleted under work_orders/{work_order_id}. Methods that wrap the result in
 * Response hand back non-2xx status codes as values, while the others signal them as stream
 * errors.
 */
package com.melvizo.data.workorders;

import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.details.LocationTypeResponse;
import com.melvizo.domain.workorders.details.TargetPestRequest;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.domain.workorders.device_inspection.BaitCondition;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordRequest;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordResponse;
import com.melvizo.domain.workorders.device_inspection.TrapCondition;
import com.melvizo.domain.workorders.history.WorkOrderHistory;
import com.melvizo.domain.workorders.material_usages.ApplicationDevice;
import com.melvizo.domain.workorders.material_usages.ApplicationMethod;
import com.melvizo.domain.workorders.material_usages.DilutionRate;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.PdfForm;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;
import com.melvizo.domain.workorders.unit_inspection.UnitCondition;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.domain.workorders.unit_inspection.UnitRecordResponse;
import com.melvizo.domain.workorders.unit_inspection.UnitStatus;
import com.melvizo.domain.workorders.weather_environment.WeatherResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Holds no state, so each method call builds an independent request from its arguments alone.
 */
public interface WorkOrdersApi {

    /**
     * page and per_page are primitives and are always sent, while a null endDate makes Retrofit
     * drop end_date from the query. The Flowable emits the one parsed list and then completes.
     */
    @GET("work_orders")
    Flowable<List<WorkOrder>> getWorkOrders(@Query("page") int page,
                                            @Query("per_page") int perPage,
                                            @Query("end_date") String endDate);

    /**
     * Search keeps the list shape of getWorkOrders but adds free text, a date window and
     * sort_direction. work_pool is sent as the literal true or false, and any null String argument
     * is left out of the query rather than sent empty.
     */
    @GET("work_orders/search")
    Flowable<List<WorkOrder>> filterWorkOrders(@Query("query") String query,
                                               @Query("page") int page,
                                               @Query("per_page") int perPage,
                                               @Query("end_date") String endDate,
                                               @Query("start_date") String startDate,
                                               @Query("sort_direction") String sortDirection,
                                               @Query("work_pool") boolean workPool);

    /**
     * Uses the same work_orders path as getWorkOrders and differs only in the query it builds. For
     * example, getWorkPool(s, e, true, 1, 20, false) adds work_pool=true, page=1, per_page=20 and
     * current_technician=false next to the two dates.
     */
    @GET("work_orders")
    Single<List<WorkOrder>> getWorkPool(@Query("start_date") String startDate,
                                        @Query("end_date") String endDate,
                                        @Query("work_pool") boolean workPool,
                                        @Query("page") int page,
                                        @Query("per_page") int perPage,
                                        @Query("current_technician") boolean currentTechnician);

    /**
     * Wrapping the result in Response means a 4xx or 5xx reply still arrives as a value. The
     * caller must check isSuccessful before reading body(), which is null on failure.
     */
    @POST("work_orders")
    Single<Response<WorkOrder>> addWorkWorkOder(@Body AppointmentRequest request);

    /**
     * Updates through the plain_update sub-path using the same request type as the create call.
     * The int id is written into the path in decimal, and a null requestId omits the X-Request-Id
     * header.
     */
    @PUT("work_orders/{id}/plain_update")
    Single<Response<WorkOrder>> editWorkOrder(@Path("id") int workOrderId,
                                              @Body AppointmentRequest request,
                                              @Header("X-Request-Id") String requestId);

    /**
     * Unlike the create and edit calls, a non-2xx reply fails this Single with an HttpException
     * instead of yielding a Response.
     */
    @GET("work_orders/{id}/show_plain")
    Single<WorkOrderDetails> getWorkOrderDetails(@Path("id") int workOrderId);

    @GET("location_types/{id}")
    Single<LocationTypeResponse> getLocationType(@Path("id") int locationTypeId);

    // Conditions --------------------------------------------------------------------

    @GET("appointment_conditions")
    Single<List<Condition>> getConditions();

    // Units --------------------------------------------------------------------
    @GET("unit_conditions")
    Single<List<UnitCondition>> getUnitConditions();

    @GET("unit_statuses")
    Single<List<UnitStatus>> getUnitStatuses();

    @GET("activity_levels")
    Single<List<ActivityLevel>> getActivityLevels();

    /**
     * Each new subscription repeats the request, so subscribing again fetches a fresh list.
     */
    @GET("work_orders/{work_order_id}/plain_unit_records")
    Flowable<List<UnitRecord>> getUnitRecords(@Path("work_order_id") int workOrderId);

    /**
     * Fills two path segments: the work order id first, then recordId as {id}.
     */
    @GET("work_orders/{work_order_id}/plain_unit_records/{id}")
    Single<UnitRecord> getUnitRecordById(@Path("work_order_id") int workOrderId,
                                         @Path("id") int recordId);

    /**
     * This create call carries the X-Request-Id header, while the matching PUT in
     * editUnitInspection sends none.
     */
    @POST("work_orders/{work_order_id}/plain_unit_records")
    Single<Response<UnitRecordResponse>> addUnitInspection(@Path("work_order_id") int workOrderId,
                                                           @Body UnitInspectionRequest request,
                                                           @Header("X-Request-Id") String requestId);

    @PUT("work_orders/{work_order_id}/plain_unit_records/{id}")
    Single<Response<UnitRecordResponse>> editUnitInspection(@Path("work_order_id") int workOrderId,
                                                            @Path("id") int recordId,
                                                            @Body UnitInspectionRequest request);

    /**
     * As with the unit records, the device inspection create sends X-Request-Id and
     * editInspectionRecord below does not.
     */
    @POST("work_orders/{work_order_id}/plain_inspection_records")
    Single<Response<InspectionRecordResponse>> saveDeviceInspection(@Path("work_order_id") int workOrderId,
                                                                    @Body InspectionRecordRequest request,
                                                                    @Header("X-Request-Id") String requestId);

    @PUT("work_orders/{work_order_id}/plain_inspection_records/{id}")
    Single<Response<InspectionRecordResponse>> editInspectionRecord(@Path("work_order_id") int workOrderId,
                                                                    @Path("id") int recordId,
                                                                    @Body InspectionRecordRequest request);

    @GET("dilution_rates")
    Single<List<DilutionRate>> getDilutionRates();

    @GET("application_methods")
    Single<List<ApplicationMethod>> getApplicationMethods();

    @GET("application_device_types")
    Single<List<ApplicationDevice>> getApplicationDevices();

    @GET("bait_conditions")
    Single<List<BaitCondition>> getBaitConditions();

    @GET("evidences")
    Single<List<Evidence>> getEvidences();

    @GET("trap_conditions")
    Single<List<TrapCondition>> getTrapConditions();

    @GET("work_orders/{work_order_id}/plain_inspection_records")
    Flowable<List<InspectionRecord>> getInspectedDevices(@Path("work_order_id") int workOrderId);

    /**
     * Deletes a material usage that sits directly under the work order. The nested variants below
     * address usages under a device or unit inspection record. A Response<ResponseBody> leaves the
     * raw body unparsed, and any body the caller reads must be closed.
     */
    @DELETE("work_orders/{work_order_id}/material_usages/{id}")
    Single<Response<ResponseBody>> deleteMaterialUsage(@Path("work_order_id") int workOrderId,
                                                       @Path("id") int chemicalId);

    /**
     * The photo Part has no name in its annotation, so the MultipartBody.Part passed in must
     * already carry its own form-data name and filename. The comment text goes in a separate part
     * named photo_attachment[comments]. The first argument fills {work_order_id} as it stands.
     */
    @Multipart
    @PATCH("work_orders/{work_order_id}/photo_attachments/{id}")
    Single<Response<PhotoAttachmentResponse>> editPhoto(@Path("work_order_id") int electronicInspectionId,
                                                        @Path("id") int photoId,
                                                        @Part MultipartBody.Part photo,
                                                        @Part("photo_attachment[comments]") RequestBody comment);

    /**
     * Sends only a serialized PhotoAttachment body, with no file bytes, to the same URL that
     * editPhoto patches.
     */
    @PUT("work_orders/{work_order_id}/photo_attachments/{id}")
    Single<Response<PhotoAttachmentResponse>> editPhotoComment(@Path("work_order_id") int electronicInspectionId,
                                                               @Path("id") int photoId,
                                                               @Body PhotoAttachment comment);

    /**
     * The path uses unit_records, not the plain_unit_records prefix used by the unit record reads
     * and writes above.
     */
    @DELETE("work_orders/{work_order_id}/unit_records/{id}")
    Single<Response<ResponseBody>> deleteUnitInspection(@Path("work_order_id") int workOrderId,
                                                        @Path("id") int inspectionId);

    /**
     * The path has three levels: the work order, then the inspection record, then the pest record
     * id.
     */
    @DELETE("work_orders/{work_order_id}/inspection_records/{inspection_record_id}/pests_records/{id}")
    Single<Response<ResponseBody>> deletePestRecordForDeviceInspection(@Path("work_order_id") int workOrderId,
                                                                       @Path("inspection_record_id") int inspectionId,
                                                                       @Path("id") int recordId);

    @DELETE("work_orders/{work_order_id}/inspection_records/{inspection_record_id}/material_usages/{id}")
    Single<Response<ResponseBody>> deleteMaterialUsageForDeviceInspection(@Path("work_order_id") int workOrderId,
                                                                          @Path("inspection_record_id") int inspectionId,
                                                                          @Path("id") int recordId);

    @DELETE("work_orders/{work_order_id}/unit_records/{unit_inspection_id}/pests_activities/{id}")
    Single<Response<ResponseBody>> deletePestActivityForUnitInspection(@Path("work_order_id") int workOrderId,
                                                                       @Path("unit_inspection_id") int inspectionId,
                                                                       @Path("id") int activityId);

    @DELETE("work_orders/{work_order_id}/unit_records/{unit_inspection_id}/material_usages/{id}")
    Single<Response<ResponseBody>> deleteMaterialUsageForUnitInspection(@Path("work_order_id") int workOrderId,
                                                                        @Path("unit_inspection_id") int inspectionId,
                                                                        @Path("id") int materialUsageId);

    /**
     * Response<Void> discards the body, so the caller gets only the status code and headers.
     */
    @DELETE("work_orders/{work_order_id}/photo_attachments/{id}")
    Single<Response<Void>> deletePhoto(@Path("work_order_id") int workOrderId,
                                       @Path("id") int photoId);

    @GET("target_pests")
    Single<List<TargetPest>> getTargetPests();

    /**
     * The body is read as a list of plain strings rather than as objects.
     */
    @GET("measurements")
    Single<List<String>> getMeasurements();

    /**
     * Posts to the top-level target_pests path, so the request carries no work order id.
     */
    @POST("target_pests")
    Single<Response<TargetPest>> addTargetPest(@Body TargetPestRequest request,
                                               @Header("X-Request-Id") String requestId);

    @DELETE("work_orders/{work_order_id}/pdf_forms/{id}")
    Single<Response<Void>> deletePdfFromWorkOrder(@Path("work_order_id") int workOrderId,
                                                  @Path("id") int pdfFormId);

    @GET("recommendations")
    Single<List<Recommendation>> getRecommendations();

    @GET("statuses")
    Single<List<WorkOrderStatus>> getWorkOrderStatusesColors();

    /**
     * Uses the same multipart layout as editPhoto, but POSTs to the collection path and also sends
     * X-Request-Id. The reply is parsed as a PhotoAttachmentResponse.
     */
    @Multipart
    @POST("work_orders/{work_order_id}/photo_attachments")
    Single<Response<PhotoAttachmentResponse>> uploadPhoto(@Path("work_order_id") int workOrderId,
                                                          @Part MultipartBody.Part photo,
                                                          @Part("photo_attachment[comments]") RequestBody comment,
                                                          @Header("X-Request-Id") String requestId);

    /**
     * Reads the top-level pdf_forms path, while getAttachments below reads the attachments of one
     * work order.
     */
    @GET("pdf_forms")
    Single<List<PdfForm>> getPdfFormsTemplates();

    @GET("work_orders/{work_order_id}/attachments")
    Single<List<Attachment>> getAttachments(@Path("work_order_id") int workOrderId);

    @GET
    @Streaming
    Single<Response<ResponseBody>> downloadPdf(@Url String url);

    /**
     * Works the same way as downloadPdf: a caller-supplied URL and an unbuffered body that the
     * caller must close.
     */
    @GET
    @Streaming
    Single<Response<ResponseBody>> downloadPhoto(@Url String url);

    /**
     * All four query values are primitive ints, so each is always sent. There is no way to omit
     * service_location_id, and passing 0 sends service_location_id=0.
     */
    @GET("work_order_history")
    Single<List<WorkOrderHistory>> getWorkOrdersHistory(@Query("customer_id") int customerId,
                                                        @Query("page") int page,
                                                        @Query("per_page") int perPage,
                                                        @Query("service_location_id") int locationId);

    /**
     * The form template id travels as its own text part named attachment[pdf_form_id], so it must
     * be wrapped in a RequestBody before the call.
     */
    @Multipart
    @POST("work_orders/{work_order_id}/attachments")
    Single<Response<ResponseBody>> uploadPdf(@Path("work_order_id") int workOrderId,
                                             @Part MultipartBody.Part pdf,
                                             @Part("attachment[pdf_form_id]") RequestBody pdfFormId,
                                             @Header("X-Request-Id") String requestId);

    /**
     * The second argument fills {id} in the attachment path as it stands.
     */
    @DELETE("work_orders/{work_order_id}/attachments/{id}")
    Single<Response<ResponseBody>> deleteAttachmentFromWorkOrder(@Path("work_order_id") int workOrderId,
                                                                 @Path("id") int todoId);

    /**
     * Sends the same parts as uploadPdf, but as a PATCH to an existing attachment addressed by
     * attachmentId.
     */
    @Multipart
    @PATCH("work_orders/{work_order_id}/attachments/{id}")
    Single<Response<ResponseBody>> uploadEditedPdf(@Path("work_order_id") int workOrderId,
                                                   @Path("id") int attachmentId,
                                                   @Part MultipartBody.Part pdf,
                                                   @Part("attachment[pdf_form_id]") RequestBody pdfFormId,
                                                   @Header("X-Request-Id") String requestId);

    /**
     * Takes a complete URL, so the weather request can go to a host other than the base URL. A
     * non-2xx reply comes back as a Response rather than an error.
     */
    @GET
    Single<Response<WeatherResponse>> getWeatherConditions(@Url String url);

    /**
     * A form-encoded PUT in which the int is written to the body as pdf_form_ids=<n>. For example,
     * 7 becomes pdf_form_ids=7, so each call sends exactly one id.
     */
    @FormUrlEncoded
    @PUT("work_orders/{id}/add_pdf_forms")
    Single<Response<ResponseBody>> addPdfFormToWorkOrder(@Path("id") int orderId,
                                                         @Field("pdf_form_ids") int pdfFormId);

    /**
     * Pages through location types with page and per_page, while getLocationType above fetches a
     * single type by id.
     */
    @GET("location_types")
    Single<List<ServiceLocationType>> getLocationTypes(@Query("page") int page, @Query("per_page") int perPage);
}
