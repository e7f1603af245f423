/*
 * Loads the tag list from the tags API source as a Flowable. It subscribes on the IO scheduler and
 * delivers each emitted list on the Android main thread, so subscribers can update views directly.
 */
package com.melvizo.presentation.customers.tags;

import com.melvizo.domain.customers.tags.Tag;
import com.melvizo.domain.customers.tags.TagsApiDataSource;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetTagsUseCase {

    private final TagsApiDataSource tagsApiDataSource;

    @Inject
    public GetTagsUseCase(TagsApiDataSource tagsApiDataSource) {
        this.tagsApiDataSource = tagsApiDataSource;
    }

    /**
     * Subscribers own the returned stream and must dispose it themselves.
     */
    public Flowable<List<Tag>> execute() {
        return tagsApiDataSource.getTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
