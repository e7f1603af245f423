/*
 * Retrofit interface fetching all tags in one GET, with no paging parameters.
 */
package com.melvizo.data.customers.tags;

import com.melvizo.domain.customers.tags.Tag;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;

public interface TagsApi {

    @GET("tags")
    Flowable<List<Tag>> getTags();

}
