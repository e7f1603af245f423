/*
 * Contract that fetches all tags as one list in a Flowable.
 */
package com.melvizo.domain.customers.tags;

import io.reactivex.Flowable;

import java.util.List;

public interface TagsApiDataSource {

	Flowable<List<Tag>> getTags();
}
