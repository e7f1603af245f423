package com.melvizo.data.utils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps a presenter's CompositeDisposable usable: a missing or disposed one is replaced.
 */
public class RxUtil {

    public static CompositeDisposable initDisposables(CompositeDisposable disposables) {
        if (disposables == null || disposables.isDisposed()) {
            return new CompositeDisposable();
        }
        return disposables;
    }

    public static void dispose(CompositeDisposable disposables) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
