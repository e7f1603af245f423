/*
 * Runs the data layer's HTTP pieces under Robolectric against a local ApiServer. setUp starts the
 * server on port 0 and reads back the real port, then points api.base.url there. It also builds an
 * in-memory Room database and a Retrofit from ApiModule's provider methods. Finally it logs in and
 * saves the profile, so HeaderInterceptor has a stored API key. The tests cover the header, the
 * customers repository, the tax-rates worker built through FieldworkWorkerFactory, and ErrorType
 * parsing a server error. tearDown clears the property, closes the database and stops the server.
 */
package com.melvizo.data.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.customers.CustomersApiRepository;
import com.melvizo.data.emails.EmailsApi;
import com.melvizo.data.profile.ProfileApi;
import com.melvizo.data.profile.ProfileApiRepository;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.data.tax_rates.GetTaxRatesWorker;
import com.melvizo.data.tax_rates.GetTaxRatesWorker_Factory;
import com.melvizo.data.tax_rates.GetTaxRatesWorker_Factory_Impl;
import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.data.tax_rates.TaxRatesApiRepository;
import com.melvizo.data.tax_rates.TaxRatesDbRepository;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.domain.customers.Customer;
import com.melvizo.domain.taxrates.TaxRate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.ApiServer;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The HTTP side of the data layer, wired as ApiModule wires it, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiStackTest {
    /**
     * A real module instance; its provider methods are called by hand rather than through a Dagger
     * graph.
     */
    private final ApiModule apiModule = new ApiModule();
    private ApiServer server;
    private Context context;
    private AppDatabase db;
    private ProfileDbRepository profiles;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a port, and getPort reports the one it chose.
        server = ApiServer.start(0);
        // The base URL ends in a slash, which Retrofit requires for base URLs.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/v3.1/");
        context = RuntimeEnvironment.getApplication();
        // Because the database is in memory, each test starts with an empty database.
        // allowMainThreadQueries permits the blocking database calls made on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        profiles = new ProfileDbRepository(db.profileDao(), db);
        // Mirrors the app's wiring: the module's Gson, and an OkHttpClient that carries a
        // HeaderInterceptor reading from profiles.
        retrofit = apiModule.provideDefaultRetrofit(apiModule.provideGson(),
                apiModule.provideDefaultOkHttpClient(context, apiModule.provideHeaderInterceptor(profiles, context)));
        // Logs in over HTTP and saves the returned profile. The header test and every request made
        // through this Retrofit depend on this stored profile.
        profiles.saveProfile(new ProfileApiRepository(retrofit.create(ProfileApi.class))
                .login("tech@example.com", "tech123").blockingGet()).blockingGet();
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        db.close();
        server.stop();
    }

    @Test
    public void headerInterceptorSendsTheStoredApiKey() throws Exception {
        // A one-element array lets the lambda record the header, since a local variable captured
        // by a lambda cannot be reassigned.
        String[] sent = new String[1];
        // OkHttp runs application interceptors in the order they are added. The capturing
        // interceptor comes after HeaderInterceptor, so it sees the request with the header
        // already set.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(profiles, context))
                .addInterceptor(chain -> {
                    sent[0] = chain.request().header("api-key");
                    return chain.proceed(chain.request());
                }).build();
        // The response is closed right away because only the outgoing request header is checked.
        client.newCall(new Request.Builder().url(ApiModule.baseUrl() + "profile").build()).execute().close();

        assertNotNull(sent[0]);
        // The expected value is the key saved at login, not a fixed string.
        assertEquals(profiles.getLoggedInProfile().blockingGet().getApiKey(), sent[0]);
    }

    @Test
    public void customersRepositoryListsTheServersCustomers() {
        CustomersApiRepository customers = new CustomersApiRepository(
                retrofit.create(CustomersApi.class), retrofit.create(ServiceLocationApi.class));
        List<String> names = new ArrayList<>();
        // blockingFirst takes only the first list the repository emits.
        for (Customer customer : customers.getCustomers(1, 25).blockingFirst()) {
            names.add(customer.getCustomerName());
        }
        // The collected names serve as the failure message, so a failed assertion shows what the
        // server returned.
        assertTrue(names.toString(), names.contains("Jane Smith"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void taxRatesWorkerFromTheWorkerFactoryStoresTheServersRates() throws Exception {
        TaxRatesApiRepository api = new TaxRatesApiRepository(retrofit.create(TaxRatesApi.class));
        TaxRatesDbRepository dbRepository = new TaxRatesDbRepository(db.taxRatesDao());
        // Maps each worker class to a Provider of its assisted factory, the shape
        // FieldworkWorkerFactory is constructed with.
        Map<Class<? extends ListenableWorker>, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers = new HashMap<>();
        // The raw Provider cast fits the factory's own type into the map's wildcard value type,
        // which is why the unchecked and rawtypes warnings are suppressed. Each lambda supplies
        // one dependency: RxRouter.INSTANCE, the error utils built from the same Retrofit, and the
        // two repositories.
        workers.put(GetTaxRatesWorker.class, (Provider) GetTaxRatesWorker_Factory_Impl.create(GetTaxRatesWorker_Factory.create(
                () -> RxRouter.INSTANCE, () -> apiModule.provideApiErrorUtils(retrofit), () -> dbRepository, () -> api)));

        // setWorkerFactory makes the builder create the worker through FieldworkWorkerFactory. The
        // test therefore covers the lookup by worker class as well as the worker itself.
        ListenableWorker worker = TestListenableWorkerBuilder.from(context, GetTaxRatesWorker.class)
                .setWorkerFactory(new FieldworkWorkerFactory(workers)).build();

        // get() blocks until startWork's future completes, so the rates are stored before the
        // assertion below reads them.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        List<String> stored = new ArrayList<>();
        for (TaxRate rate : dbRepository.getTaxRates().blockingFirst()) {
            stored.add(rate.getName());
        }
        // Compares whole lists, so both the names and the order in which the stored rates come
        // back must match.
        assertEquals(List.of("State 6%", "Exempt"), stored);
    }

    @Test
    public void apiUtilsTurnsAValidationErrorIntoTheServersMessage() {
        // The empty recipient list is what the assertions below expect the server to reject with a
        // 422.
        Response<ResponseBody> response = retrofit.create(EmailsApi.class)
                .sendEmail(100, "work_order", "body", "subject", List.of()).blockingGet();

        // ErrorType reads the code and message from the failed response through the module's error
        // utils. The entity type passed here is the one the expected message is labelled with.
        ErrorType error = new ErrorType(context, response, ErrorType.WORK_ORDER, apiModule.provideApiErrorUtils(retrofit));

        assertEquals(422, error.getResponseCode());
        assertEquals("Work Order: No recipients", error.getGenericErrorMessage());
    }
}
