/*
 * Supplies adapters for injection: get and newAddLocationBoothAdapter each build a new adapter,
 * while create returns one shared factory, since the factory holds no state.
 */
package com.elrotro.penyalur.features.addbooth;

import dagger.internal.Factory;

public final class AddLocationBoothAdapter_Factory implements Factory<AddLocationBoothAdapter> {
  private static final AddLocationBoothAdapter_Factory INSTANCE =
      new AddLocationBoothAdapter_Factory();

  @Override
  public AddLocationBoothAdapter get() {
    return new AddLocationBoothAdapter();
  }

  public static Factory<AddLocationBoothAdapter> create() {
    return INSTANCE;
  }

  public static AddLocationBoothAdapter newAddLocationBoothAdapter() {
    return new AddLocationBoothAdapter();
  }
}
