/*
 * Runs once per outgoing request: reads the logged-in profile, copies the request with the key
 * header if one exists, and passes the copy down the chain.
 */
package com.melvizo.data.core;

import android.content.Context;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.core.optional.Optional;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in profile's api key as the "api-key" header; calls made before login go out
 * without it.
 */
public class HeaderInterceptor implements Interceptor {
    private final ProfileDbDataSource profileDbRepository;

    @Inject
    public HeaderInterceptor(ProfileDbDataSource profileDbRepository, @Named("app") Context context) {
        this.profileDbRepository = profileDbRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // blockingGet holds the calling thread until the lookup finishes, so the key is read fresh
        // for each request.
        Optional<Profile> profile = profileDbRepository.getLoggedInProfileAsOptional().blockingGet();
        // A profile that is present but has a null key is treated as logged out.
        if (profile.isPresent() && profile.get().getApiKey() != null) {
            request.header(Constants.USER_API_KEY, profile.get().getApiKey());
        }
        return chain.proceed(request.build());
    }
}
