/*
 * Provider for LineItemsApiRepository. get builds a new repository around whatever LineItemsApi
 * the provider returns, and newInstance does the same for an api passed in directly, so each get
 * yields a separate repository instance.
 */
package com.melvizo.data.line_items;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LineItemsApiRepository_Factory implements Factory<LineItemsApiRepository> {
  private final Provider<LineItemsApi> apiProvider;

  public LineItemsApiRepository_Factory(Provider<LineItemsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LineItemsApiRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LineItemsApiRepository_Factory create(Provider<LineItemsApi> apiProvider) {
    return new LineItemsApiRepository_Factory(apiProvider);
  }

  public static LineItemsApiRepository newInstance(LineItemsApi api) {
    return new LineItemsApiRepository(api);
  }
}
