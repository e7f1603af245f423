/*
 * Synchronises api work orders into the local database and returns the stored view of them.
 * execute pairs the api list with the current database query and keeps only the orders that may
 * overwrite local data. It inserts those, optionally fetches their service locations and payment
 * methods, and downloads their photos, pdf forms and attachments. It then deletes local orders for
 * the start date that the api no longer returns, and finally re-reads the database.
 * getWorkOrdersFromDb picks the query from startDate, serviceTechnicians and workOrderId, and
 * execute runs that same query twice: once for the comparison and once for the result. Each step
 * starts only after the previous one succeeds, so an error anywhere ends the chain before the
 * re-read.
 */
package com.melvizo.data.workorders.get_work_orders;

import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class GetWorkOrdersUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;
    private final PaymentsDbDataSource paymentsDbRepository;
    private final PaymentsApiDataSource paymentsApiRepository;
    private final ServiceLocationDbDataSource serviceLocationDbRepository;
    private final ServiceLocationApiDataSource serviceLocationApiRepository;
    private final ProfileDbRepository profileDbRepository;
    private final PdfDownloader pdfFormDownloader;
    private final AbstractPhotoManager photoManager;
    private final DeleteLocalWorkOrdersWithFilesUseCase deleteLocalWorkOrdersWithFilesUseCase;

    @Inject
    public GetWorkOrdersUseCase(WorkOrdersDbDataSource workOrderDbsRepository,
                                PdfDownloader pdfFormDownloader,
                                AbstractPhotoManager photoManager,
                                PaymentsApiDataSource paymentsApiRepository,
                                PaymentsDbDataSource paymentsDbRepository,
                                ServiceLocationDbDataSource serviceLocationDbRepository,
                                ServiceLocationApiDataSource serviceLocationApiRepository,
                                ProfileDbRepository profileDbRepository,
                                DeleteLocalWorkOrdersWithFilesUseCase deleteLocalWorkOrdersWithFilesUseCase) {
        this.workOrdersDbRepository = workOrderDbsRepository;
        this.pdfFormDownloader = pdfFormDownloader;
        this.photoManager = photoManager;
        this.paymentsApiRepository = paymentsApiRepository;
        this.paymentsDbRepository = paymentsDbRepository;
        this.serviceLocationDbRepository = serviceLocationDbRepository;
        this.serviceLocationApiRepository = serviceLocationApiRepository;
        this.profileDbRepository = profileDbRepository;
        this.deleteLocalWorkOrdersWithFilesUseCase = deleteLocalWorkOrdersWithFilesUseCase;
    }

    public Single<List<WorkOrder>> execute(List<WorkOrder> apiWorkOrders, String startDate,
                                           boolean shouldFetchNestedEntities) {
        // serviceTechnicians and workOrderId stay null, so the orders of the logged-in user for
        // startDate are compared and returned.
        return execute(apiWorkOrders, startDate, null, null, shouldFetchNestedEntities);
    }

    public Single<List<WorkOrder>> execute(List<WorkOrder> apiWorkOrders, String startDate,
                                           List<ServiceTechnician> serviceTechnicians,
                                           boolean shouldFetchNestedEntities) {
        // A non-null list makes getWorkOrdersFromDb filter by those technicians instead of by the
        // logged-in user.
        return execute(apiWorkOrders, startDate, serviceTechnicians, null, shouldFetchNestedEntities);
    }

    public Single<List<WorkOrder>> execute(List<WorkOrder> apiWorkOrders, Integer workOrderId,
                                           boolean shouldFetchNestedEntities) {
        // startDate is null here, so getWorkOrdersFromDb reads the single order by id, and the
        // deletion of stale orders is skipped.
        return execute(apiWorkOrders, null, null, workOrderId, shouldFetchNestedEntities);
    }

    public Single<List<WorkOrder>> execute(List<WorkOrder> apiWorkOrders, String startDate,
                                           List<ServiceTechnician> serviceTechnicians,
                                           Integer workOrderId,
                                           boolean shouldFetchNestedEntities) {

        // Observable.just emits once, so the zip pairs the api list with the first database
        // emission, and firstOrError keeps that single result; a database query that completes
        // without emitting makes this Single fail.
        return Observable.zip(Observable.just(apiWorkOrders),
                        getWorkOrdersFromDb(startDate, serviceTechnicians, workOrderId),
                        (apiWorkOrder, dbWorkOrderList) -> getWorkOrdersForInsertIntoDb(apiWorkOrder, dbWorkOrderList))
                .firstOrError()
                .flatMap(market -> workOrdersDbRepository.insertWorkOrders(market)
                        .flatMap(list ->
                                getAndInsertServiceLocationWithDevicesAndUnits(market, shouldFetchNestedEntities)
                                        .flatMap(list2 ->
                                                getAndInsertPaymentMethods(market, shouldFetchNestedEntities)
                                                        .flatMap(list3 -> downloadPhotoAttachments(market))
                                                        .flatMap(list4 -> downloadPdfFormsAndAttachments(market))
                                                        .flatMap(list5 -> {
                                                            // Without a start date there is no day to reconcile,
                                                            // so the local orders are kept as they are.
                                                            if (startDate == null) return Single.just(market);
                                                            return deleteNotFoundWorkOrdersForStartDate(apiWorkOrders, startDate, market);
                                                        })
                                        ))
                        .flatMap(list -> getWorkOrdersFromDb(startDate, serviceTechnicians, workOrderId).firstOrError()));

    }

    public Observable<List<WorkOrder>> getWorkOrdersFromDb(String startDate, List<ServiceTechnician> serviceTechnicians, Integer workOrderId) {
        // Example: execute(api, 42, true) arrives here with startDate null and workOrderId 42,
        // which selects the details query; a non-null startDate always takes precedence over
        // workOrderId.
        if (startDate == null && workOrderId != null) return getWorkOrderDetailsFromDb(workOrderId);
        if (serviceTechnicians == null) return getWorkOrdersFromDbForCurrentUser(startDate);
        else return getWorkOrdersFromDbForServiceTechnicians(startDate, serviceTechnicians);
    }

    public Observable<List<WorkOrder>> getWorkOrderDetailsFromDb(Integer workOrderId) {
        // switchIfEmpty turns a source that completes without emitting into an empty list, so
        // firstOrError gives an empty result instead of an error.
        return workOrdersDbRepository.getWorkOrderDetailsAsList(workOrderId)
                .switchIfEmpty(Flowable.just(Collections.emptyList()))
                .firstOrError()
                .map(mList -> {
                    if (mList.isEmpty()) return Collections.<WorkOrder>emptyList();
                    else {
                        // Only the first element is used, and its appointment occurrence is the
                        // order returned.
                        WorkOrder workOrder = mList.get(0).getAppointmentOccurrence();
                        return Collections.singletonList(workOrder);
                    }
                }).toObservable();
    }

    public Single<List<WorkOrder>> deleteNotFoundWorkOrdersForStartDate(List<WorkOrder> apiWorkOrders, String appointmentFilterStartDate,
                                                                        List<WorkOrder> workOrdersForInsert) {

        // Reads the local orders for the date; a source with no emission counts as no orders.
        return workOrdersDbRepository.getWorkOrderByDate(appointmentFilterStartDate)
                .switchIfEmpty(Flowable.just(Collections.emptyList()))
                .firstOrError()
                .flatMap(workOrderList -> {

                    // The ids come from all api orders, not only the filtered ones, so an order
                    // skipped by getWorkOrdersForInsertIntoDb is still not deleted. Example: api
                    // ids {1, 2} and local ids {1, 3} delete only order 3.
                    Set<Integer> map = new HashSet<>();
                    for (WorkOrder workOrder : apiWorkOrders) {
                        map.add(workOrder.getId());
                    }
                    List<WorkOrder> toDeleteWorkOrderList = new ArrayList<>();
                    for (WorkOrder workOrder : workOrderList) {
                        if (!map.contains(workOrder.getId())) {
                            toDeleteWorkOrderList.add(workOrder);
                        }
                    }
                    toDeleteWorkOrderList = Collections.unmodifiableList(toDeleteWorkOrderList);

                    // The delete use case is called even for an empty list, and its result is
                    // dropped by the map below, which passes workOrdersForInsert on.
                    return deleteLocalWorkOrdersWithFilesUseCase.execute(toDeleteWorkOrderList);
                })
                .map(m -> workOrdersForInsert);
    }

    /**
     * Find all WorkOrders in apiWorkOrders that need to be inserted into the database.
     * <p>
     * WorkOrders that are not in dbWorkOrderList are always taken. A WorkOrder already in
     * dbWorkOrderList is only taken when the stored one is synced, is not newer than the api one
     * and has no photo attachment, material usage, unit record, inspection record or attachment
     * with a local id.
     *
     * @param dbWorkOrderList WorkOrders that are already saved in local database
     */
    public List<WorkOrder> getWorkOrdersForInsertIntoDb(List<WorkOrder> apiWorkOrders, List<WorkOrder> dbWorkOrderList) {
        List<WorkOrder> workOrderList = new ArrayList<>();

        // With nothing stored yet, every api order is taken; the result is a new list, separate
        // from the caller's.
        if (dbWorkOrderList.isEmpty()) {
            workOrderList.addAll(apiWorkOrders);
            return workOrderList;
        }

        for (WorkOrder apiWorkOrder : apiWorkOrders) {
            // Matching uses WorkOrder.equals, both here and in the inner loop.
            if (dbWorkOrderList.contains(apiWorkOrder)) {
                for (WorkOrder dbWorkOrder : dbWorkOrderList) {
                    if (dbWorkOrder.equals(apiWorkOrder)) {
                        if (dbWorkOrder.isSynced()) {
                            // Example: a stored updatedAt later than the api one makes compareTo
                            // return more than 0, which skips the order, while equal timestamps
                            // still allow the overwrite. updatedAt must be non-null on both
                            // orders.
                            boolean insertIntoDb = !(dbWorkOrder.getUpdatedAt().compareTo(apiWorkOrder.getUpdatedAt()) > 0);

                            // Each child check runs only while insertIntoDb is still true, and the
                            // first child with a local id ends its scan; a null child list counts
                            // as having no such child.
                            if (insertIntoDb && dbWorkOrder.getPhotoAttachments() != null) {
                                for (PhotoAttachment pa : dbWorkOrder.getPhotoAttachments()) {
                                    if (pa.getLocalId() != null) {
                                        insertIntoDb = false;
                                        break;
                                    }
                                }
                            }

                            if (insertIntoDb && dbWorkOrder.getMaterialUsages() != null) {
                                for (MaterialUsage materialUsage : dbWorkOrder.getMaterialUsages()) {
                                    if (materialUsage.getLocalId() != null) {
                                        insertIntoDb = false;
                                        break;
                                    }
                                }
                            }

                            if (insertIntoDb && dbWorkOrder.getUnitRecords() != null) {
                                for (UnitRecord unitRecord : dbWorkOrder.getUnitRecords()) {
                                    if (unitRecord.getLocalId() != null) {
                                        insertIntoDb = false;
                                        break;
                                    }
                                }
                            }

                            if (insertIntoDb && dbWorkOrder.getInspectionRecords() != null) {
                                for (InspectionRecord inspectionRecord : dbWorkOrder.getInspectionRecords()) {
                                    if (inspectionRecord.getLocalId() != null) {
                                        insertIntoDb = false;
                                        break;
                                    }
                                }
                            }

                            if (insertIntoDb && dbWorkOrder.getAttachments() != null) {
                                for (Attachment attachment : dbWorkOrder.getAttachments()) {
                                    if (attachment.getLocalId() != null) {
                                        insertIntoDb = false;
                                        break;
                                    }
                                }
                            }

                            if (insertIntoDb)
                                workOrderList.add(apiWorkOrder);
                        }
                    }
                }
            } else {
                workOrderList.add(apiWorkOrder);
            }
        }

        return workOrderList;
    }

    /**
     * Get work orders from database for the current user, that are NOT in work pool
     */
    public Observable<List<WorkOrder>> getWorkOrdersFromDbForCurrentUser(String appointmentFilterStartDate) {
        // zip pairs the n-th profile emission with the n-th order-list emission, so this emits
        // only after both sources have emitted and stops when either one completes.
        return Observable.zip(profileDbRepository.getLoggedInProfile().toObservable(),
                workOrdersDbRepository.getWorkOrderByDate(appointmentFilterStartDate).toObservable(),
                (Profile profile, List<WorkOrder> workOrderList) -> filterWorkOrdersOnlyForCurrentUserThatAreNotInWorkPool(
                        profile, workOrderList)
        );
    }

    /**
     * Get work orders from database with service technicians, that are NOT in work pool
     */
    public Observable<List<WorkOrder>> getWorkOrdersFromDbForServiceTechnicians(String appointmentFilterStartDate,
                                                                                List<ServiceTechnician> serviceTechnicians) {
        // No profile is needed here; a source with no emission becomes an empty list, and only the
        // first emission is used.
        return workOrdersDbRepository.getWorkOrderByDate(appointmentFilterStartDate)
                .switchIfEmpty(Flowable.just(Collections.emptyList()))
                .firstOrError()
                .map(workOrderList -> filterWorkOrdersForServiceTechniciansThatAreNotInWorkPool(
                        serviceTechnicians, workOrderList)).toObservable();
    }

    public List<WorkOrder> filterWorkOrdersForServiceTechniciansThatAreNotInWorkPool(List<ServiceTechnician> serviceTechnicians,
                                                                                     List<WorkOrder> workOrderList) {

        List<WorkOrder> workOrders = new ArrayList<>();
        for (WorkOrder workOrder : workOrderList) {
            // Each given technician must have a user, because its getUser() is used without a null
            // check; route entries with no user are skipped.
            for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                for (ServiceTechnician workOrderServiceTechnician : workOrder.getServiceRoutes()) {
                    // An order qualifies when it is specific and any of its routes has a user id
                    // equal to any given technician's user id.
                    if (workOrderServiceTechnician.getUser() != null && serviceTechnician.getUser().getId() ==
                            workOrderServiceTechnician.getUser().getId() && workOrder.isSpecific()) {
                        workOrders.add(workOrder);
                    }
                }
            }
        }

        return workOrders;
    }

    /**
     * Keeps the WorkOrders assigned to the current logged-in user that are specific, i.e. not in the work pool.
     */
    public List<WorkOrder> filterWorkOrdersOnlyForCurrentUserThatAreNotInWorkPool(Profile profile,
                                                                                  List<WorkOrder> workOrderList) {

        List<WorkOrder> workOrders = new ArrayList<>();
        for (WorkOrder workOrder : workOrderList) {
            for (ServiceTechnician serviceTechnician : workOrder.getServiceRoutes()) {
                // getUserId() is converted with intValue, so the logged-in profile must have a
                // user id.
                if (serviceTechnician.getUser() != null && serviceTechnician.getUser().getId() ==
                        profile.getUserId().intValue() && workOrder.isSpecific()) {
                    workOrders.add(workOrder);
                }
            }
        }

        return workOrders;
    }

    /**
     * If shouldFetchNestedEntities,
     * this gets the ServiceLocation with devices and units and saves it to the database.
     */
    public Single<List<Long>> getAndInsertServiceLocationWithDevicesAndUnits(List<WorkOrder> workOrderList, boolean shouldFetchNestedEntities) {

        // Each order makes its own api request; flatMapSingle subscribes to all of them without
        // waiting, so the insert results are collected in completion order, not list order.
        if (shouldFetchNestedEntities) {
            return Observable.fromIterable(workOrderList)
                    .flatMapSingle(workOrder ->
                            serviceLocationApiRepository.getServiceLocation(workOrder.getCustomerId(), workOrder.getServiceLocationId())
                                    .flatMap(r -> serviceLocationDbRepository.insertServiceLocation(r.getServiceLocation())))
                    .toList();

        } else {
            // Skipping the nested fetch still gives a successful Single, so the execute chain goes
            // on.
            return Single.just(Collections.emptyList());
        }
    }

    public Single<List<List<Long>>> getAndInsertPaymentMethods(List<WorkOrder> workOrderList, boolean shouldFetchNestedEntities) {

        // The stored payment methods of each customer are replaced by the ones from the api

        if (shouldFetchNestedEntities) {
            // One insert result per order is collected, in completion order; orders that share a
            // customer each repeat the fetch and the replacement.
            return Observable.fromIterable(workOrderList)
                    .flatMapSingle(workOrder ->
                            paymentsApiRepository.getPaymentMethods(workOrder.getCustomerId())
                                    .flatMap(paymentMethods -> {

                                        // The delete result is ignored; it only makes the insert
                                        // run after the delete.
                                        return paymentsDbRepository.deletePaymentMethods(workOrder.getCustomerId())
                                                .flatMap(deleteResult -> paymentsDbRepository.insertPaymentMethods(paymentMethods, workOrder.getCustomerId()));

                                    }))
                    .toList();
        } else {
            return Single.just(Collections.emptyList());
        }
    }

    /**
     * Downloads the photo attachments of the work orders, skipping those without a file name
     * or pointing to missing.png.
     */
    public Single<List<PhotoAttachment>> downloadPhotoAttachments(List<WorkOrder> workOrderList) {

        // getPhotoAttachments must not be null, since fromIterable rejects a null source.
        return Observable.fromIterable(workOrderList)
                .flatMap(workOrder -> Observable.fromIterable(workOrder.getPhotoAttachments())
                        .map(photoAttachment -> {
                            // Each attachment becomes a list of zero or one items, so a skipped
                            // attachment simply produces no download.
                            List<PhotoAttachment> attachments = new ArrayList<>();
                            if (photoAttachment.getAttachmentFileName() != null && !photoAttachment.getAttachmentFileName().contains("missing.png")) {
                                attachments.add(photoAttachment);
                            }
                            return attachments;
                        })
                        .flatMap(attachment -> Observable.fromIterable(attachment)
                                .flatMapSingle(photoManager::downloadPhotoAsync)
                        )
                ).toList();
    }

    /**
     * Download pdf forms and attachments.
     */
    public Single<? extends List<? extends Response<ResponseBody>>> downloadPdfFormsAndAttachments(List<WorkOrder> workOrderList) {
        // Attachments are downloaded after the pdf forms.

        return downloadPdfForms(workOrderList)
                .toList()
                .flatMapObservable(list -> Observable.fromIterable(workOrderList))
                .flatMap(this::downloadAttachments)
                .toList();
    }

    /**
     * Downloads the pdf forms of the given work orders that the pdf downloader selects for download.
     *
     * @param workOrderList all work orders of that day
     */
    public Observable<Response<ResponseBody>> downloadPdfForms(List<WorkOrder> workOrderList) {

        // The pdf downloads start only after the logged-in profile emits, and they run once for
        // each profile emission. For each order, the api forms are collected into a list and
        // compared with the stored forms by getWorkOrderPdfFormsForDownload. getWorkOrderPdfForms
        // must emit at least once, since firstOrError fails on an empty source. Only the selected
        // forms are downloaded, so the stream completes empty when nothing needs downloading.
        return profileDbRepository
                .getLoggedInProfile()
                .toObservable()
                .flatMap(profile ->
                        Observable.fromIterable(workOrderList)
                                .flatMap(workOrder ->

                                        /**
                                         * Pdf forms from the api result are compared with the ones
                                         * stored in the database to pick those to download
                                         */
                                        Observable.fromIterable(workOrder.getPdfForms()).toList()
                                                .flatMap(pdfFormList ->
                                                        workOrdersDbRepository.getWorkOrderPdfForms(workOrder.getId())
                                                                .firstOrError()
                                                                .map(dbPdfFormList -> pdfFormDownloader.getWorkOrderPdfFormsForDownload(
                                                                        workOrder, pdfFormList, dbPdfFormList))
                                                )
                                                .toObservable()
                                                .flatMap(list -> Observable.fromIterable(list))
                                                .flatMapSingle(pdfForm ->
                                                        pdfFormDownloader.downloadPdfFileAsync(
                                                                pdfFormDownloader.createWorkOrderPdfFormParams(workOrder, pdfForm)
                                                        ))
                                )
                );
    }

    /**
     * downloadPdfFormsAndAttachments calls this for each order after all pdf downloads have
     * finished, and its result list holds only these attachment responses. getAttachments must
     * emit at least once because of firstOrError. getAttachmentsForDownload receives the order and
     * the stored attachments and chooses which ones to fetch, and each chosen attachment is
     * downloaded with parameters built from the order id.
     */
    private Observable<Response<ResponseBody>> downloadAttachments(WorkOrder workOrder) {
        return Observable.fromIterable(Collections.singleton(workOrder))
                .flatMap(workOrderToDownloadAttachments ->
                        Observable.fromIterable(workOrderToDownloadAttachments.getAttachments()).toList()
                                /**
                                 * The attachments stored in the database are used to pick those
                                 * to download
                                 */
                                .flatMap(workOrderAttachments ->
                                        workOrdersDbRepository.getAttachments(workOrderToDownloadAttachments.getId())
                                                .firstOrError()
                                                .map(attachments -> pdfFormDownloader.getAttachmentsForDownload(
                                                        workOrderToDownloadAttachments, attachments))
                                )
                                .toObservable()
                                .flatMap(updatedAttachments -> Observable
                                        .fromIterable(updatedAttachments))
                                .flatMapSingle(attachment ->
                                        pdfFormDownloader.downloadPdfFileAsync(pdfFormDownloader.createAttachmentParams(
                                                workOrderToDownloadAttachments.getId(), attachment))
                                )
                );
    }

}
