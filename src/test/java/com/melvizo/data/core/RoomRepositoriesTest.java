/*
 * Each test gets a fresh in-memory Room database built from the app's schema and writes data
 * through one Db repository. It then reads the data back through the same repository and checks
 * the fields that were stored. Work orders are checked with their line items, recommendations and
 * notes, and service locations with their devices. A material usage is checked under an inspection
 * record, a payment under a work order, and a profile through login and logout. Nothing is shared
 * between tests, because the database is rebuilt before each test and closed after it.
 */
package com.melvizo.data.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.melvizo.data.payments.PaymentsDbRepository;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.service_locations.ServiceLocationDbRepository;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.work_orders.PaymentRequest;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.recommendation.Recommendation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Opens the real schema (AppDatabase_Impl validates it on open) and round-trips data through the
 * Db repositories the jobs use.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRepositoriesTest {
    /**
     * Replaced before each test and closed after it, so each test starts from empty tables.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        // Robolectric runs the test body on the main thread, and Room would otherwise reject the
        // blocking queries the tests make there.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        // Closing drops the in-memory data, so the next builder starts with an empty database.
        db.close();
    }

    @Test
    public void workOrderWithLineItemsAndRecommendationsRoundTrips() {
        WorkOrdersDbRepository repository = new WorkOrdersDbRepository(db.workOrdersDao());
        Recommendation recommendation = new Recommendation(5, "Seal gaps");
        // The recommendation is stored through its own insert before the work order that lists it
        // is written.
        repository.insertRecommendations(Collections.singletonList(recommendation)).blockingGet();
        WorkOrder workOrder = new WorkOrder();
        workOrder.setId(42);
        workOrder.setServiceLocationId(3);
        workOrder.setCustomerId(9);
        workOrder.setStartsAtDate("2024-05-01");
        workOrder.setLineItems(Collections.singletonList(LineItem.newBuilder().withName("Spray").withQuantity("2").withPrice("10").build()));
        workOrder.setRecommendations(Collections.singletonList(recommendation));
        repository.insertWorkOrders(Collections.singletonList(workOrder)).blockingGet();
        // Notes are written to the already stored row 42, so the read below shows that the update
        // reached it.
        repository.saveNotes(42, "Back door").blockingGet();

        // The lookup uses the starts-at date set above, and blockingFirst takes the stream's first
        // emitted list.
        WorkOrder stored = repository.getWorkOrderByDate("2024-05-01").blockingFirst().get(0);
        assertEquals(42, (int) stored.getId());
        assertEquals("Back door", stored.getNotes());
        assertEquals("Spray", stored.getLineItems().get(0).getName());
        assertEquals("Seal gaps", stored.getRecommendations().get(0).getName());
    }

    @Test
    public void serviceLocationWithDevicesRoundTrips() {
        ServiceLocationDbRepository repository = new ServiceLocationDbRepository(db.serviceLocationDao());
        Device device = new Device();
        device.setBarcode("B-1");
        device.setTrapTypeId(2);
        device.setServiceLocationId(3);
        repository.insertServiceLocation(ServiceLocation.newBuilder().withId(3).withCustomerId(9).withLocationTypeId(1)
                .withName("Main St").withDevices(Collections.singletonList(device)).build()).blockingGet();

        // The read uses 9 and 3, the customer and location ids the builder was given.
        ServiceLocation stored = repository.getServiceLocation(9, 3).blockingGet().getServiceLocation();
        assertEquals("Main St", stored.getName());
        assertEquals("B-1", stored.getDevices().get(0).getBarcode());
    }

    /** A device inspection's material usage is read back under its inspection, as the material sync writes it again. */
    @Test
    public void inspectionMaterialUsageKeepsItsInspectionAsOwner() {
        WorkOrdersDbRepository repository = new WorkOrdersDbRepository(db.workOrdersDao());
        WorkOrder workOrder = new WorkOrder();
        workOrder.setId(42);
        repository.insertWorkOrders(Collections.singletonList(workOrder)).blockingGet();
        MaterialUsage usage = new MaterialUsage();
        usage.setMaterialId(7);
        InspectionRecord inspection = new InspectionRecord();
        inspection.setMaterialUsages(Collections.singletonList(usage));
        // The inspection goes in through the DAO under work order 42, and the DAO returns the
        // inspection's generated local id.
        long inspectionId = db.workOrdersDao().insertInspectionRecordWithRelations(42, inspection);

        MaterialUsage stored = repository.findMaterialUsagesByMaterial(7).blockingGet().get(0);
        // The usage is owned by the inspection's local id, so its work-order link stays null.
        assertEquals(Integer.valueOf((int) inspectionId), stored.getLocalInspectionRecordId());
        assertNull(stored.getLocalWorkOrderId());
    }

    @Test
    public void workOrderPaymentRoundTrips() {
        PaymentsDbRepository repository = new PaymentsDbRepository(db.paymentDao());
        Payment payment = new Payment();
        payment.setAmount("25.00");
        // The returned id is the stored payment's row id, which the read-back below uses.
        long id = repository.payWorkOrderInvoice(42, new PaymentRequest(payment)).blockingGet();

        assertEquals("25.00", repository.findPaymentById((int) id).blockingGet().getAmount());
    }

    @Test
    public void loggedInProfileIsStoredAndClearedOnLogout() {
        // The repository gets the whole database as well as the profile DAO.
        ProfileDbRepository repository = new ProfileDbRepository(db.profileDao(), db);
        repository.saveProfile(Profile.newBuilder().withUserId(7).withName("Ann").withEmail("ann@example.com")
                .withRoles(Collections.singletonList("technician")).build()).blockingGet();

        Profile stored = repository.getLoggedInProfile().blockingGet();
        assertEquals("Ann", stored.getName());
        assertEquals("technician", stored.getRoles().get(0));
        // blockingAwait waits for logout to finish before the read below.
        repository.logout().blockingAwait();
        assertFalse(repository.getLoggedInProfileAsOptional().blockingGet().isPresent());
    }
}
