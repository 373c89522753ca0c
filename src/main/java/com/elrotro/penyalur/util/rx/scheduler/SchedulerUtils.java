package com.elrotro.penyalur.util.rx.scheduler;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers for the presenters' Single calls.
 */
public final class SchedulerUtils {

    private SchedulerUtils() {
    }

    /**
     * Does the work on the io scheduler and delivers the result on Android's main thread.
     */
    public static <T> SingleTransformer<T, T> ioToMain() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
