/*
 * Supplies a LineItemsDbDataSource by taking a LineItemsDao from its provider and handing it to
 * RepositoryModule.provideLineItemsDbRepository through the static helper.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLineItemsDbRepositoryFactory implements Factory<LineItemsDbDataSource> {
  private final RepositoryModule module;

  private final Provider<LineItemsDao> daoProvider;

  public RepositoryModule_ProvideLineItemsDbRepositoryFactory(RepositoryModule module,
      Provider<LineItemsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LineItemsDbDataSource get() {
    // The DAO provider is read on every call and no data source is stored, so each get() runs the
    // module method again.
    return provideLineItemsDbRepository(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideLineItemsDbRepositoryFactory create(RepositoryModule module,
      Provider<LineItemsDao> daoProvider) {
    return new RepositoryModule_ProvideLineItemsDbRepositoryFactory(module, daoProvider);
  }

  public static LineItemsDbDataSource provideLineItemsDbRepository(RepositoryModule instance, LineItemsDao dao) {
    // A null data source from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLineItemsDbRepository(dao));
  }
}
