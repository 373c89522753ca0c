/*
 * Supplies TransactionBoothAdapter instances for Dagger through one shared factory, since the
 * adapter needs no dependencies.
 */
package com.elrotro.penyalur.features.transaction_booth;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class TransactionBoothAdapter_Factory implements Factory<TransactionBoothAdapter> {
  /**
   * One factory object serves every request, because it holds no state.
   */
  private static final TransactionBoothAdapter_Factory INSTANCE
      = new TransactionBoothAdapter_Factory();

  @Override
  public TransactionBoothAdapter get() {
    // Each get() returns a new adapter, so every injection receives its own list and its own click
    // subject.
    return new TransactionBoothAdapter();
  }

  public static Factory<TransactionBoothAdapter> create() {
    return INSTANCE;
  }

  public static TransactionBoothAdapter newTransactionBoothAdapter() {
    return new TransactionBoothAdapter();
  }
}
