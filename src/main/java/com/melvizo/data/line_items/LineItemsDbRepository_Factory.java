/*
 * Supplies LineItemsDbRepository instances as a Dagger Factory. Each call to get takes a
 * LineItemsDao from the held provider and passes it to newInstance, which wraps it in a new
 * repository.
 */
package com.melvizo.data.line_items;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LineItemsDbRepository_Factory implements Factory<LineItemsDbRepository> {
  private final Provider<LineItemsDao> daoProvider;

  public LineItemsDbRepository_Factory(Provider<LineItemsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LineItemsDbRepository get() {
    // Builds a new repository on every call. Whether the DAO inside it is shared depends only on
    // what daoProvider returns.
    return newInstance(daoProvider.get());
  }

  public static LineItemsDbRepository_Factory create(Provider<LineItemsDao> daoProvider) {
    return new LineItemsDbRepository_Factory(daoProvider);
  }

  public static LineItemsDbRepository newInstance(LineItemsDao dao) {
    return new LineItemsDbRepository(dao);
  }
}
