/*
 * Loads a day's calendar for the current user or for a chosen set of service technicians and hands
 * a start-time-sorted CalendarHolder to the View. In online mode the API calendar is saved to the
 * local DB, its work orders are resolved through GetWorkOrdersUseCase, and a DB read is merged in
 * as an early result; the current-user offline path reads only from the DB. Each calendar load
 * resets the shared `disposables` container first, while status-color subscriptions live in a
 * separate container that only dispose() clears. setView must be called before any loading or menu
 * method, because every path calls the view directly. RolesManager answers decide which items are
 * built and which menu items are shown.
 */
package com.melvizo.presentation.calendar;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.calendar.CalendarRepository;
import com.melvizo.domain.calendar.models.BlockTime;
import com.melvizo.domain.calendar.models.Calendar;
import com.melvizo.domain.calendar.models.CalendarHolder;
import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CalendarPresenter implements Presenter {

    private final CalendarRepository calendarRepository;
    private final RolesManager rolesManager;
    /**
     * Not final: each loader reassigns it through RxUtil.initDisposables before adding to it, and
     * calendar loads dispose it first, cancelling whatever was still pending, including a
     * technician load.
     */
    private CompositeDisposable disposables;
    /**
     * Kept apart from `disposables` so a calendar reload does not cancel the status-color stream;
     * dispose() uses clear(), which disposes the members but leaves the container usable.
     */
    private final CompositeDisposable statusColorDisposables = new CompositeDisposable();
    /**
     * Set by setView; it stays null until then, and every loader dereferences it.
     */
    private View view;
    private final NetworkManager networkManager;
    private final WorkOrdersDbRepository workOrdersDbRepository;
    private final GetWorkOrdersUseCase getWorkOrdersUseCase;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    private final ServiceTechniciansDbDataSource techniciansDbRepository;
    private final GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase;

    @Inject
    public CalendarPresenter(CalendarRepository calendarRepository, RolesManager rolesManager,
                             ServiceTechniciansDbDataSource techniciansDbRepository,
                             GetServiceTechniciansUseCase getServiceTechniciansUseCase,
                             GetWorkOrdersUseCase getWorkOrdersUseCase,
                             NetworkManager networkManager,
                             GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase, WorkOrdersDbRepository workOrdersDbRepository) {
        this.calendarRepository = calendarRepository;
        this.rolesManager = rolesManager;
        this.techniciansDbRepository = techniciansDbRepository;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
        this.getWorkOrdersUseCase = getWorkOrdersUseCase;
        this.networkManager = networkManager;
        this.getWorkOrderStatusesUseCase = getWorkOrderStatusesUseCase;
        this.workOrdersDbRepository = workOrdersDbRepository;
    }


    public void setView(View view) {
        this.view = view;
    }


    /**
     * Chooses the path from the network mode at call time; offline, endDate and
     * shouldFetchNestedEntities are not used because only the cached day for startDate is read.
     */
    public void getCalendarForCurrentUser(String startDate, String endDate, boolean shouldFetchNestedEntities, boolean isReset) {
        // Dispose comes before re-init so the results of a previous load in the old container can
        // no longer reach the view.
        RxUtil.dispose(disposables);
        disposables = RxUtil.initDisposables(disposables);
        view.hideCalendarSwitchingDialogIfNeeded();
        view.displayRefreshing();

        if (networkManager.isOnlineMode()) {
            loadCalendarInOnlineMode(startDate, endDate, shouldFetchNestedEntities, isReset);
        } else {
            loadCalendarInOfflineMode(startDate, isReset);
        }
    }


    /**
     * Relies on `disposables` having been initialized, as getCalendarForCurrentUser does, since
     * the subscription is added to it at the end.
     */
    public void loadCalendarInOnlineMode(String startDate, String endDate, boolean shouldFetchNestedEntities, boolean isReset) {
        view.showBottomMenu();
        // Merges the API load with a cached DB read, so the view can get displayCalendar twice:
        // once from the DB and again once the API calendar and its work orders arrive. A DB result
        // arriving after the API one is dropped.
        Disposable disposable = getCalendarFromApiAndDownloadWorkOrders(startDate, endDate, shouldFetchNestedEntities)
                .publish(api -> Observable.merge(api, getCalendarFromDbForCurrentUser(startDate).takeUntil(api)))
                .onErrorResumeNext(e -> {
                    // Only a DNS failure (no network) falls back to a fresh DB read; any other
                    // error, such as a server error, goes to view::handleError.
                    if (e instanceof UnknownHostException) {
                        return getCalendarFromDbForCurrentUser(startDate);
                    }
                    return Observable.error(e);
                })
                .map(this::sortCalendar)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs when the subscription is disposed, so a cancelled load
                    // still hides the spinner.
                    view.hideRefreshing();
                }).doOnError(e -> {
                    view.hideRefreshing();
                })
                .subscribe(calendarHolder -> {
                    // isReset is forwarded unchanged with each emission, so a DB result and the
                    // later API result are both shown with the same reset flag.
                    view.displayCalendar(calendarHolder, isReset);
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Reads only the cached calendar for startDate; there is no API call and no work-order
     * download here.
     */
    public void loadCalendarInOfflineMode(String startDate, boolean isReset) {
        view.hideBottomMenu();
        Disposable disposable = getCalendarFromDbForCurrentUser(startDate)
                .map(this::sortCalendar)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.hideRefreshing();
                }).doOnError(e -> {
                    view.hideRefreshing();
                })
                .subscribe(calendarHolder -> {
                    view.hideRefreshing();
                    view.displayCalendar(calendarHolder, isReset);
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Builds the holder from already-created items: totalServices counts items that carry a work
     * order, and dailyProduction is derived from the production map.
     */
    private CalendarHolder getCalendarHolder(List<CalendarItem> calendarItems, Map<String, String> productionValues) {
        int totalServices = 0;
        for (CalendarItem calendarItem : calendarItems) {
            if (calendarItem.getWorkOrder() != null) {
                totalServices++;
            }
        }
        // Stays null when the map is null or empty. With one entry, a key equal to "empty" in any
        // case gives "0.0", and any other key gives its value unparsed and unrounded. With several
        // entries, the values are summed, e.g. "10.5" and "4.25" give 14.75, then rounded by
        // Utils.
        String dailyProduction = null;
        if (productionValues != null && !productionValues.isEmpty()) {
            if (productionValues.entrySet().size() == 1) {
                if (productionValues.keySet().iterator().next().equalsIgnoreCase("empty")) {
                    dailyProduction = "0.0";
                } else
                    dailyProduction = productionValues.entrySet().iterator().next().getValue();
            } else {
                double totalDailyProduction = 0.0;
                for (Map.Entry<String, String> element : productionValues.entrySet()) {
                    // A value that is null or not numeric throws here, and the error reaches the
                    // load's error handler; only the multi-entry path parses.
                    totalDailyProduction += Double.parseDouble(element.getValue());
                }
                dailyProduction = Utils.roundTwoDecimalPlaces(totalDailyProduction);
            }
        }
        return new CalendarHolder(calendarItems, totalServices, dailyProduction);
    }

    /**
     * Fetches and saves the API calendar, then passes its work orders to
     * GetWorkOrdersUseCase.execute for startDate and swaps the returned DB versions into the
     * items.
     */
    public Observable<CalendarHolder> getCalendarFromApiAndDownloadWorkOrders(String startDate, String endDate, boolean shouldFetchNestedEntities) {
      return getCalendarFromApi(startDate, endDate)
              .subscribeOn(Schedulers.io())
              .flatMap(calendarHolder -> {
                  // getCalendarFromApi delivers on the main thread, so this extraction runs there;
                  // only execute is moved to io.
                  List<WorkOrder> workOrdersFromCalendarItems = getWorkOrdersFromCalendarItems(calendarHolder.getCalendarItems());
                  return getWorkOrdersUseCase.execute(workOrdersFromCalendarItems,startDate, shouldFetchNestedEntities)
                          .subscribeOn(Schedulers.io())
                          .map(workOrdersFromDb -> {
                              List<CalendarItem> calendarItems = replaceApiWorkOrdersWithDbWorkOrders(calendarHolder.getCalendarItems(),workOrdersFromDb);
                              // Wrapped as unmodifiable; sortCalendar copies into a new ArrayList
                              // before sorting, so the wrap does not break the later sort.
                              calendarHolder.setCalendarItems(Collections.unmodifiableList(calendarItems));
                              return calendarHolder;
                          });
              }).toObservable();
    }


    /**
     * Single.just defers the repository call to subscription time, and observeOn(io) makes that
     * call run on an io thread.
     */
    private Single<CalendarHolder> getCalendarFromApi(String startDate, String endDate) {
        return Single.just(Constants.IRRELEVANT)
                .observeOn(Schedulers.io())
                .flatMap(o -> calendarRepository.getCalendarForCurrentUser(startDate, endDate)
                        .flatMap(calendar -> workOrdersDbRepository.insertCalendar(startDate, calendar)
                                .map(value -> calendar))
                        .map(calendar -> getCalendarHolder(createCalendarItems(calendar), calendar.getProductionValues())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Refreshing is hidden once the API calendar arrives, even though the
                    // work-order download in the caller may still be running.
                    view.hideRefreshing();
                }).doOnSuccess(calendars -> {
                    view.hideRefreshing();
                }).doOnError(e -> {
                    view.hideRefreshing();
                });
    }

    /**
     * Reads the cached calendar for startDate, replaces its work orders with those stored for the
     * current user, and builds the holder on io. Serves as the early result, the no-network
     * fallback, and the offline source.
     */
    public Observable<CalendarHolder> getCalendarFromDbForCurrentUser(String startDate) {
        return workOrdersDbRepository.getCalendarForCurrentUserForDate(startDate)
                .flatMap(calendar -> {
                    return getWorkOrdersUseCase.getWorkOrdersFromDbForCurrentUser(startDate)
                            .map(workOrders -> {
                                calendar.setWorkOrders(workOrders);
                                return calendar;
                            });
                })
                .map(calendar -> getCalendarHolder(createCalendarItems(calendar), calendar.getProductionValues()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keeps item order and skips items without a work order; duplicates are not removed.
     */
    private List<WorkOrder> getWorkOrdersFromCalendarItems(List<CalendarItem> calendarItems) {
        List<WorkOrder> workOrders = new ArrayList<>();
        for (CalendarItem item : calendarItems) {
            if (item.getWorkOrder() != null)
                workOrders.add(item.getWorkOrder());
        }
        return workOrders;
    }

    /**
     * Unlike the current-user path, this has no online or offline branch and no DNS fallback: it
     * always merges the API load with a DB read, and any API error goes to view::handleError.
     */
    public void getCalendarForServiceTechnicians(List<ServiceTechnician> serviceTechnicians, String startDate, String endDate,
                                                 boolean shouldFetchNestedEntities, boolean isReset) {

        // Disposes the shared container so an earlier calendar load cannot deliver after this one.
        // The technician subscription lives in the same container.
        RxUtil.dispose(disposables);
        disposables = RxUtil.initDisposables(disposables);
        view.hideCalendarSwitchingDialogIfNeeded();
        view.displayRefreshing();

        Disposable disposable = getCalendarFromApiForTechsAndDownloadWorkOrders(startDate, endDate, serviceTechnicians, shouldFetchNestedEntities)
                .publish(api -> Observable.merge(api, getCalendarFromDbForServiceTechs(startDate, serviceTechnicians).takeUntil(api)))
                .subscribeOn(Schedulers.io())
                .map(calendarHolder -> {
                    return sortCalendar(calendarHolder);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    view.hideRefreshing();
                })
                .doFinally(() -> {
                    view.hideRefreshing();
                    // The network mode is checked when the stream terminates, not when it starts,
                    // so the bottom menu reflects the mode at that point.
                    if (networkManager.isOnlineMode()) {
                        view.showBottomMenu();
                    } else {
                        view.hideBottomMenu();
                    }
                })
                .subscribe(calendarHolder -> {
                    view.hideRefreshing();
                    view.displayCalendar(calendarHolder, isReset);
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Technicians are sent as their user ids joined into one string; the response is saved under
     * startDate before the holder is built, and delivery ends on the main thread.
     */
    private Single<CalendarHolder> getCalendarFromApiForServiceTechnicians(String startDate, String endDate, List<ServiceTechnician> serviceTechnicians) {
        return calendarRepository.getCalendarForServiceTechnicians(startDate, endDate,getUserIds(serviceTechnicians))
                .subscribeOn(Schedulers.io())
                .flatMap(calendar -> workOrdersDbRepository.insertCalendar(startDate,calendar).map(aLong -> {
                   return calendar;
                }).subscribeOn(Schedulers.io()))
                .map(calendar -> getCalendarHolder(createCalendarItems(calendar), calendar.getProductionValues()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cached calendar Single is turned into an Observable so it can take part in the merge;
     * its work orders are replaced with those stored for the same technicians.
     */
    public Observable<CalendarHolder> getCalendarFromDbForServiceTechs(String startDate, List<ServiceTechnician> serviceTechnicians) {
        return workOrdersDbRepository.getCalendarForServiceTechniciansForDate(startDate,serviceTechnicians).toObservable()
                .flatMap(calendar -> getWorkOrdersUseCase.getWorkOrdersFromDbForServiceTechnicians(startDate,serviceTechnicians).map(workOrders -> {
                    calendar.setWorkOrders(workOrders);
                    return calendar;
                }))
                .subscribeOn(Schedulers.io()).map(calendar -> getCalendarHolder(createCalendarItems(calendar), calendar.getProductionValues()));
    }

    /**
     * Same flow as the current-user variant, except that the technicians are passed to execute, so
     * the downloaded work orders are scoped to them.
     */
    public Observable<CalendarHolder> getCalendarFromApiForTechsAndDownloadWorkOrders(String startDate, String endDate,
                                                                                      List<ServiceTechnician> serviceTechnicians,
                                                                                      boolean shouldFetchNestedEntities) {
        return getCalendarFromApiForServiceTechnicians(startDate, endDate, serviceTechnicians)
                .subscribeOn(Schedulers.io())
                .flatMap(cardHolder -> {
                    List<WorkOrder> workOrdersFromCalendarItems = getWorkOrdersFromCalendarItems(cardHolder.getCalendarItems());
                    return getWorkOrdersUseCase.execute(workOrdersFromCalendarItems,startDate,serviceTechnicians,shouldFetchNestedEntities).subscribeOn(Schedulers.io())
                            .map(workOrders -> {
                                List<CalendarItem> calendarItems = replaceApiWorkOrdersWithDbWorkOrders(cardHolder.getCalendarItems(),workOrders);
                                cardHolder.setCalendarItems(Collections.unmodifiableList(calendarItems));
                                return cardHolder;
                            });
                }).toObservable();
    }



    /**
     * Non-work-order items are kept as they are. Each work-order item is replaced by one new item
     * per DB work order that equals it. Example: [task, WO A, WO B] with a DB list [A'] where A'
     * equals A gives [task, A']: B is dropped because it has no match, and two equal DB entries
     * would give two items.
     */
    private List<CalendarItem> replaceApiWorkOrdersWithDbWorkOrders(List<CalendarItem> calendarItems, List<WorkOrder> workOrders) {
        List<CalendarItem> list = new ArrayList<>();

        for(CalendarItem calendarItem : calendarItems){
           if(calendarItem.getWorkOrder() == null){
             list.add(calendarItem);
             continue;
           }
           WorkOrder apiWorkOrder = calendarItem.getWorkOrder();
            for (WorkOrder dbWorkOrder : workOrders) {
                   if(dbWorkOrder.equals(apiWorkOrder)){
                       // A new item is built instead of mutating the API item, and its start time
                       // comes from the DB work order, so later sorting uses the stored time.
                       CalendarItem updatedCalendarItem = new CalendarItem();
                       updatedCalendarItem.setWorkOrder(dbWorkOrder);
                       updatedCalendarItem.setType(Constants.CALENDAR_WORK_ORDER);
                       updatedCalendarItem.setStartsAt(DateTimeUtils.convertToDate(dbWorkOrder.getStartsAt()));
                       list.add(updatedCalendarItem);
                   }
            }

        }
        return list;
    }


    /**
     * Takes the user id of each technician in list order; each technician must have a non-null
     * user.
     */
    private String getUserIds(List<ServiceTechnician> serviceTechnicians) {
        List<String> userIds = new ArrayList<>();
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            userIds.add(String.valueOf(serviceTechnician.getUser().getId()));
        }
        return Utils.convertStringListToStringWithCommas(userIds);
    }

    /**
     * Copies the items into a mutable list, then sorts ascending by startsAt. Collections.sort is
     * stable, so equal times keep build order: tasks, work orders, estimates, block times. A null
     * start time on a compared item throws.
     */
    private CalendarHolder sortCalendar(CalendarHolder unsortedCalendar) {
        ArrayList<CalendarItem> calendarItems = new ArrayList<>(unsortedCalendar.getCalendarItems());
        Collections.sort(calendarItems, (item1, item2) ->
        {
            return item1.getStartsAt().compareTo(item2.getStartsAt());
        });
        // The same holder is mutated and returned, so callers holding it see the sorted list.
        unsortedCalendar.setCalendarItems(calendarItems);
        return unsortedCalendar;
    }

    /**
     * These role queries pass straight through to RolesManager; createCalendarItems and
     * getMenuItems use the same answers.
     */
    public boolean isUserNotAllowedToAddData() {
        return rolesManager.isUserNotAllowedToAddData();
    }

    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    public boolean isUserServiceTechnician() {
        return rolesManager.isUserServiceTechnician();
    }

    public boolean doesUserHaveWorkOrdersRole() {
        return rolesManager.doesUserHaveWorkOrderRole();
    }

    public boolean doesUserHaveEstimatesRole() {
        return rolesManager.doesUserHaveEstimateRole();
    }

    public boolean doesUserHaveTasksRole() {
        return rolesManager.doesUserHaveTaskRole();
    }

    // Item types: 0 task, 1 work order, 2 estimate, 3 block time
    private List<CalendarItem> createCalendarItems(Calendar calendar) {

        // Builds tasks, work orders and estimates only when the user has the matching role and the
        // list is non-null; block times are added for every role. Items are appended group by
        // group and left unsorted.
        List<Task> tasks = calendar.getTasks();
        List<WorkOrder> workOrders = calendar.getWorkOrders();
        List<BlockTime> blockTimes = calendar.getBlockTimes();
        List<Estimate> estimates = calendar.getEstimates();
        List<CalendarItem> calendarItems = new ArrayList<>();

        if (doesUserHaveTasksRole() && tasks != null) {
            for (Task task : tasks) {
                CalendarItem taskItem = new CalendarItem();
                taskItem.setType(Constants.CALENDAR_TASK);
                taskItem.setTask(task);
                taskItem.setStartsAt(DateTimeUtils.convertToDate(task.getCalendarDate()));
                calendarItems.add(taskItem);
            }
        }
        if (doesUserHaveWorkOrdersRole() && workOrders != null) {
            for (WorkOrder workOrder : workOrders) {
                CalendarItem workOrderItem = new CalendarItem();
                workOrderItem.setType(Constants.CALENDAR_WORK_ORDER);
                workOrderItem.setWorkOrder(workOrder);
                workOrderItem.setStartsAt(DateTimeUtils.convertToDate(workOrder.getStartsAt()));
                calendarItems.add(workOrderItem);
            }
        }
        if (doesUserHaveEstimatesRole() && estimates != null) {
            for (Estimate estimate : estimates) {
                CalendarItem estimateItem = new CalendarItem();
                estimateItem.setType(Constants.CALENDAR_ESTIMATE);
                estimateItem.setEstimate(estimate);
                estimateItem.setStartsAt(DateTimeUtils.convertToDate(estimate.getStartsAt()));
                calendarItems.add(estimateItem);
            }
        }
        if (blockTimes != null) {
            for (BlockTime blockTime : blockTimes) {
                CalendarItem blockTimeItem = new CalendarItem();
                blockTimeItem.setType(Constants.CALENDAR_BLOCKED_TIME);
                blockTimeItem.setBlockTime(blockTime);
                // All-day block times are positioned by their creation time instead of startAt.
                if (!blockTime.isAllDay())
                    blockTimeItem.setStartsAt(DateTimeUtils.convertToDate(blockTime.getStartAt()));
                else
                    blockTimeItem.setStartsAt(DateTimeUtils.convertToDate(blockTime.getCreatedAt()));
                calendarItems.add(blockTimeItem);
            }
        }
        return calendarItems;
    }

    /**
     * Observes the stored work-order statuses and hands each non-empty list to the view on the
     * main thread. Each call adds another subscription to statusColorDisposables.
     */
    public void getWorkOrderStatusesColorsAndCalendar() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getWorkOrderStatusesUseCase.observeWorkOrderStatuses()
                .subscribeOn(Schedulers.io())
                .filter(workOrderStatuses -> !workOrderStatuses.isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderStatuses -> view.displayWorkOrdersStatusColors(workOrderStatuses),
                        view::handleError);

        statusColorDisposables.add(disposable);

    }

    @Override
    public void dispose() {
        // Calendar and technician loads are disposed; the status stream is cleared, which also
        // disposes it.
        RxUtil.dispose(disposables);
        statusColorDisposables.clear();
    }

    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    /**
     * Fetches technicians from the API, replaces the local table with them, then reads the first
     * emission back from the DB and opens the switching dialog; any failure in the chain shows
     * showLoadingRoutesError instead.
     */
    public void loadTechniciansAndOpenCalendarSwitchingDialog() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getServiceTechniciansUseCase.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .flatMap(techs -> techniciansDbRepository.deleteAll().flatMap(integer -> techniciansDbRepository.insertAll(techs)))
                .flatMap(techs -> getServiceTechniciansUseCase.getAndObserveServiceTechnicians().firstOrError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(techs -> {
                    // The list is handed over before the dialog opens, so the dialog has data when
                    // it appears.
                    view.onServiceTechniciansLoaded(techs);
                    view.openCalendarUserSwitchingBottomSheetDialog();
                }, throwable -> {
                    view.showLoadingRoutesError();
                });

        disposables.add(disposable);
    }


    /**
     * Roles are checked in the order admin, service technician, read-only, then everything else,
     * and offline mode hides all four items. A technician without mobile customer access gets no
     * calls, and the last branch only shows items, never hides them, so the view keeps any earlier
     * visibility. Example: a user with mobile access and only the task role gets customer and task
     * shown.
     */
    public void getMenuItems() {
        if (isOnlineMode()) {
            if (isUserAdmin()) {
                view.showCustomerMenuItem(true);
                view.showTaskMenuItem(true);
                view.showEstimateMenuItem(true);
                view.showWorkOrderMenuItem(true);
            } else if (isUserServiceTechnician()) {
                if (doesUserHaveMobileCustomerAccess()) {
                    view.showCustomerMenuItem(true);
                    view.showWorkOrderMenuItem(true);
                    view.showEstimateMenuItem(true);
                    view.showTaskMenuItem(true);
                }
            } else if (isUserReadOnly()) {
                view.showCustomerMenuItem(false);
                view.showTaskMenuItem(false);
                view.showEstimateMenuItem(false);
                view.showWorkOrderMenuItem(false);
            } else {
                if (doesUserHaveMobileCustomerAccess()) {
                    if (doesUserHaveWorkOrdersRole())
                        view.showWorkOrderMenuItem(true);
                    if (doesUserHaveTasksRole()) {
                        view.showTaskMenuItem(true);
                    }
                    if (doesUserHaveEstimatesRole()) {
                        view.showEstimateMenuItem(true);
                    }
                    view.showCustomerMenuItem(true);
                }
            }
        } else {
            view.showCustomerMenuItem(false);
            view.showTaskMenuItem(false);
            view.showEstimateMenuItem(false);
            view.showWorkOrderMenuItem(false);
        }
    }

    public boolean isUserAdmin(){
        return rolesManager.isUserAdmin();
    }

    public boolean doesUserHaveMobileCustomerAccess(){
        return rolesManager.doesUserHaveMobileCustomerAccess();
    }

    /**
     * Callbacks from the Rx pipelines arrive on the Android main thread; the refresh and
     * bottom-menu calls made at the start of a load run on the caller's thread.
     */
    public interface View extends Presenter.View {

        /**
         * Can be called twice for one load, first with the DB result and then with the API result,
         * each already sorted by start time.
         */
        void displayCalendar(CalendarHolder calendar, boolean isReset);

        void displayRefreshing();

        void hideRefreshing();

        void hideBottomMenu();

        void showBottomMenu();

        void displayWorkOrdersStatusColors(List<WorkOrderStatus> workOrderStatuses);

        void hideCalendarSwitchingDialogIfNeeded();

        /**
         * The only error signal from the technician load; other loads report through handleError.
         */
        void showLoadingRoutesError();

        /**
         * Receives the list read back from the local DB, and is called just before the switching
         * dialog opens.
         */
        void onServiceTechniciansLoaded(List<ServiceTechnician> serviceTechnicians);

        void openCalendarUserSwitchingBottomSheetDialog();

        void showCustomerMenuItem(boolean isVisible);

        void showWorkOrderMenuItem(boolean isVisible);

        void showTaskMenuItem(boolean isVisible);

        void showEstimateMenuItem(boolean isVisible);
    }

}
