package com.elrotro.penyalur.features.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the subscriptions handed over through addDisposable; detachView
 * drops the view and disposes those subscriptions. The presenter can be attached again later.
 */
public class BasePresenter<V extends MvpView> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
        // clear() disposes every held subscription but, unlike dispose(), still accepts new ones.
        compositeDisposable.clear();
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getView() {
        return mvpView;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }
}
