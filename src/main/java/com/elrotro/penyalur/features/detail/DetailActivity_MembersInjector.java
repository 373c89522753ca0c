package com.elrotro.penyalur.features.detail;

/**
 * Static setter that DaggerConfigPersistentComponent calls to fill DetailActivity's presenter, so
 * that field must stay non-private.
 */
public final class DetailActivity_MembersInjector {

  public static void injectDetailPresenter(DetailActivity instance,
      DetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
