/*
 * Supplies OrderHistoryAdapter instances to Dagger. The adapter takes no dependencies, so one
 * stateless factory instance is shared, and each get call builds a fresh adapter.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import dagger.internal.Factory;

public final class OrderHistoryAdapter_Factory implements Factory<OrderHistoryAdapter> {
  private static final OrderHistoryAdapter_Factory INSTANCE = new OrderHistoryAdapter_Factory();

  @Override
  public OrderHistoryAdapter get() {
    return new OrderHistoryAdapter();
  }

  public static Factory<OrderHistoryAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link OrderHistoryAdapter#OrderHistoryAdapter()}. */
  public static OrderHistoryAdapter newOrderHistoryAdapter() {
    return new OrderHistoryAdapter();
  }
}
