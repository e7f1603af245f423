/*
 * Process-wide registry of event channels keyed by string, letting background work hand results to
 * the UI thread. Each key maps to one EventPublisher wrapping a PublishSubject. Completing,
 * failing or disposing a publisher also removes its key, so the next findOrCreate for that key
 * builds a fresh publisher. Registry changes are synchronized on the single enum instance, and
 * subscribers receive events on the Android main thread.
 */
package com.melvizo.data.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * Routes events to subscribers through publishers stored by key.
 * Workers emit their results as SuccessEvents on the publisher keyed by their class name.
 */

public enum RxRouter {
    INSTANCE;

    private final Map<String, EventPublisher> publishers = new ConcurrentHashMap<>();


    /**
     * Replaces any publisher already under the key: the old one's dispose completes its
     * subscribers and removes the key before the new one is stored.
     */
    public synchronized EventPublisher createPublisherFor(String publisherKey) {
        if (publishers.containsKey(publisherKey)) {
            publishers.get(publisherKey).dispose();
        }

        EventPublisher publisher = new EventPublisher(this, publisherKey);
        publishers.put(publisherKey, publisher);
        return publisher;
    }

    /**
     * A null array is ignored, and keys not present are skipped.
     */
    public synchronized void removePublisherFor(String... publishers) {
        if (publishers != null) {
            for (String publisher : publishers) {
                if (this.publishers.containsKey(publisher)) {
                    this.publishers.remove(publisher);
                }
            }
        }
    }

    public synchronized EventPublisher findOrCreate(String publisherKey) {
        EventPublisher publisher = findPublisher(publisherKey);
        return publisher == null ? createPublisherFor(publisherKey) : publisher;
    }

    @Nullable
    public synchronized EventPublisher findPublisher(String publisherKey) {
        return publishers.get(publisherKey);
    }

    public static <T> SuccessEvent<T> successEvent(T data) {
        return new SuccessEvent<>(data);
    }

    public static abstract class RouterEvent {

    }

    public static class SuccessEvent<T> extends RouterEvent {
        private final T data;

        public SuccessEvent(T data) {
            this.data = data;
        }

        @SuppressWarnings("unchecked") // a SuccessEvent<?> reads as the caller's type, e.g. Response
        public <R> R getData() {
            // The cast is unchecked, so a wrong R surfaces as a ClassCastException where the
            // caller uses the value.
            return (R) data;
        }
    }

    public static class EventPublisher {
        /**
         * A PublishSubject keeps no past events: only subscribers present at emission receive
         * them, and after a terminal event a new subscriber gets only that terminal signal.
         */
        private final PublishSubject<SuccessEvent<?>> subject = PublishSubject.create();
        private final RxRouter rxRouter;
        private final String publisherKey;

        public EventPublisher(RxRouter rxRouter, String publisherKey) {
            this.rxRouter = rxRouter;
            this.publisherKey = publisherKey;
        }

        public void emitOnSuccess(SuccessEvent<?> event) {
            emitOnNext(event);
            emitOnComplete();
        }

        public void emitOnNext(SuccessEvent<?> event) {
            subject.onNext(event);
        }

        public void emitOnComplete() {
            subject.onComplete();
            rxRouter.removePublisherFor(publisherKey);
        }

        public void emitOnError(Throwable throwable) {
            subject.onError(throwable);
            rxRouter.removePublisherFor(publisherKey);
        }

        public void dispose() {
            subject.onComplete();
            rxRouter.removePublisherFor(publisherKey);
        }

        /**
         * Whatever thread emits, onNext and onError run on the Android main thread because of
         * observeOn.
         */
        public Disposable subscribe(Consumer<SuccessEvent<?>> onNext, Consumer<Throwable> onError) {
            return subject.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        }
    }
}
