/*
 * Exposes the tag list to the domain layer by forwarding to TagsApi on the IO scheduler.
 */
package com.melvizo.data.customers.tags;

import com.melvizo.domain.customers.tags.Tag;
import com.melvizo.domain.customers.tags.TagsApiDataSource;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TagsApiRepository implements TagsApiDataSource {

    private final TagsApi tagsApi;

    public TagsApiRepository(TagsApi tagsApi) {
        this.tagsApi = tagsApi;
    }


    @Override
    public Flowable<List<Tag>> getTags() {
        // The request runs on the IO pool when subscribed; results arrive on that thread unless
        // observeOn is added.
        return tagsApi.getTags().subscribeOn(Schedulers.io());
    }
}
