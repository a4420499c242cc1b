/*
 * Base subscriber that passes each item to next and runs onFinish on both completion and error, so
 * cleanup placed there runs either way; completed runs only on success, after onFinish, and errors
 * are printed and then swallowed.
 */
package com.fennolor.beautyapp.utils;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class MySubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onComplete() {
        onFinish();
        completed();
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        onFinish();
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    public abstract void next(T t);

    public void completed() {
    }

    public void onFinish() {
    }


}
