/*
 * Dagger module wiring the network layer. A Gson with snake-case field names and an OkHttpClient
 * carrying the header interceptor feed one Retrofit per injection, and every Api interface is a
 * Retrofit proxy built from it. The base address comes from the api.base.url system property or a
 * built-in default, and url moves other absolute addresses to that same server. getOkHttpClient
 * creates the shared disk cache on first use.
 */
package com.melvizo.data.core.di;

import android.content.Context;

import com.melvizo.data.agreements.AgreementsApi;
import com.melvizo.data.calendar.CalendarApi;
import com.melvizo.data.contacts.ContactsApi;
import com.melvizo.data.coordinates.CoordinatesApi;
import com.melvizo.data.core.HeaderInterceptor;
import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.customers.tags.TagsApi;
import com.melvizo.data.emails.EmailsApi;
import com.melvizo.data.estimates.EstimateApi;
import com.melvizo.data.invoices.InvoicesApi;
import com.melvizo.data.line_items.LineItemsApi;
import com.melvizo.data.payments.PaymentsApi;
import com.melvizo.data.profile.ProfileApi;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.data.service_technicians.ServiceTechnicianApi;
import com.melvizo.data.tasks.TasksApi;
import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.data.user.UserApi;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the HTTP stack and the Retrofit service interfaces. No method here is scoped, so each
 * injection builds a new instance, including a new OkHttpClient; the clients share one Cache.
 */
@dagger.Module
public class ApiModule {

    /**
     * 2 × 1024 × 1024 = 2,097,152 bytes, the most the response cache keeps in the app cache
     * directory.
     */
    private static final int CACHE_SIZE_BYTES = 1024 * 1024 * 2;

    /** Made once: OkHttp allows one Cache per directory. */
    private Cache cache;

    /**
     * One setting, the system property api.base.url (e.g. http://127.0.0.1:8080/v3.1/), points the
     * API and every other host the app names (PDFs, blueprint page) at another server.
     */
    private static final String BASE_URL_PROPERTY = "api.base.url";

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so a value set in the
     * property must keep the trailing slash, as the default does.
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://api3.service.example/v3.1/");
    }

    /**
     * Moves the URL onto the server of api.base.url, keeping its path and query; without the
     * setting the URL is returned as it is.
     */
    public static String url(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null) {
            return url;
        }
        return base.substring(0, base.indexOf('/', base.indexOf("://") + 3))
                + url.substring(url.indexOf('/', url.indexOf("://") + 3));
    }

    @Provides
    public OkHttpClient provideDefaultOkHttpClient(@Named("app") Context context, HeaderInterceptor headerInterceptor) {
        return getOkHttpClient(context, headerInterceptor);
    }

    @Provides
    public Retrofit provideDefaultRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return getRetrofitInstance(gson, okHttpClient);
    }


    @Provides
    public Gson provideGson() {
        // With LOWER_CASE_WITH_UNDERSCORES a Java field named dueDate reads and writes the JSON
        // key due_date. This Gson also drives the Retrofit converter below, so request and
        // response bodies follow the same rule.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    @Provides
    public HeaderInterceptor provideHeaderInterceptor(ProfileDbDataSource profileDbRepository, @Named("app") Context context) {
        return new HeaderInterceptor(profileDbRepository, context);
    }

    /**
     * Synchronized so two concurrent first calls cannot each build a Cache on the same directory;
     * the directory comes from the Context of the first call.
     */
    private synchronized OkHttpClient getOkHttpClient(Context context, HeaderInterceptor headerInterceptor) {
        if (cache == null) {
            cache = new Cache(context.getCacheDir(), CACHE_SIZE_BYTES);
        }
        // The header interceptor is an application interceptor, so it runs once per call, even
        // when the cache answers. The logging interceptor is a network interceptor, so it logs
        // each request that reaches the network, including redirects, but no cache hits. The
        // five-minute limit applies to connecting, reading and writing alike.
        return new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES) // connect timeout
                .writeTimeout(5, TimeUnit.MINUTES) // write timeout
                .readTimeout(5, TimeUnit.MINUTES) // read timeout
                .cache(cache) // cache
                .retryOnConnectionFailure(true)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }

    private Retrofit getRetrofitInstance(Gson gson, OkHttpClient okHttpClient) {
        // RxJava2CallAdapterFactory lets API methods return RxJava types such as Single, and the
        // client passed in, with its interceptors and cache, performs every call.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    public ProfileApi provideProfileApi(Retrofit retrofit) {
        // retrofit.create checks that the argument is an interface and returns a dynamic proxy
        // whose methods become HTTP calls.
        return retrofit.create(ProfileApi.class);
    }

    @Provides
    public UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Provides
    public CustomersApi provideCustomersApi(Retrofit retrofit) {
        return retrofit.create(CustomersApi.class);
    }

    @Provides
    public TasksApi provideTasksApi(Retrofit retrofit) {
        return retrofit.create(TasksApi.class);
    }

    @Provides
    public EstimateApi provideEstimateApi(Retrofit retrofit) {
        return retrofit.create(EstimateApi.class);
    }

    @Provides
    public AgreementsApi provideAgreementApi(Retrofit retrofit) {
        return retrofit.create(AgreementsApi.class);
    }

    @Provides
    public ContactsApi provideContactsApi(Retrofit retrofit) {
        return retrofit.create(ContactsApi.class);
    }

    @Provides
    public TaxRatesApi provideTaxRatesApi(Retrofit retrofit) {
        return retrofit.create(TaxRatesApi.class);
    }

    @Provides
    public CalendarApi provideCalendarApi(Retrofit retrofit) {
        return retrofit.create(CalendarApi.class);
    }

    @Provides
    public WorkOrdersApi provideWorkOrdersApi(Retrofit retrofit) {
        return retrofit.create(WorkOrdersApi.class);
    }

    @Provides
    public InvoicesApi provideInvoicesApi(Retrofit retrofit) {
        return retrofit.create(InvoicesApi.class);
    }

    @Provides
    public PaymentsApi providePaymentsApi(Retrofit retrofit) {
        return retrofit.create(PaymentsApi.class);
    }

    @Provides
    public EmailsApi provideEmailsApi(Retrofit retrofit) {
        return retrofit.create(EmailsApi.class);
    }

    @Provides
    public TagsApi provideTagsApi(Retrofit retrofit) {
        return retrofit.create(TagsApi.class);
    }

    @Provides
    public CoordinatesApi provideCoordinatesApi(Retrofit retrofit) {
        return retrofit.create(CoordinatesApi.class);
    }

    @Provides
    public ApiUtils provideApiErrorUtils(Retrofit retrofit) {
        // Unlike the providers around it, this builds a helper object from the Retrofit rather
        // than a service proxy.
        return new ApiUtils(retrofit);
    }

    @Provides
    public ServiceTechnicianApi provideServiceTechnicianApi(Retrofit retrofit) {
        return retrofit.create(ServiceTechnicianApi.class);
    }

    @Provides
    public LineItemsApi provideLineItemsApi(Retrofit retrofit) {
        return retrofit.create(LineItemsApi.class);
    }

    @Provides
    public ServiceLocationApi provideServiceLocationApi(Retrofit retrofit) {
        return retrofit.create(ServiceLocationApi.class);
    }
}
