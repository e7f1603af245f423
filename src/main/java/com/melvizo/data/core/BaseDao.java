package com.melvizo.data.core;

import io.reactivex.Single;

import java.util.List;

/**
 * The base stack of DAO functions
 */
public interface BaseDao<E> {


    /**
     *
     * @param entities
     * @return ids of the inserted rows
     */
    Single<List<Long>> insert(List<E> entities);

    /**
     * Single variants defer the work; the Sync variants return plain values, so they run on the
     * calling thread.
     */
    Single<Integer> update(E entities);

    Single<Long> insert(E entities);

    Integer editSync(E e);

    Long insertSync(E e);

    Single<Integer> delete(E entity);

    Single<Integer> delete(List<E> entity);

    List<Long> insertSync(List<E> entities);

    List<Long> insertSyncWithoutReplace(List<E> entities);

    Single<Integer> updateAndReplace(E entity);
}
