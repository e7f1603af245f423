/*
 * Produces GetUsersUseCase instances for dependency injection. create wraps a provider of the user
 * API source, and each get call obtains a source from that provider and passes it through
 * newInstance to the constructor, giving a fresh use case per call.
 */
package com.melvizo.presentation.users;

import com.melvizo.domain.users.UserApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersUseCase_Factory implements Factory<GetUsersUseCase> {
  private final Provider<UserApiDataSource> userApiDataSourceProvider;

  public GetUsersUseCase_Factory(Provider<UserApiDataSource> userApiDataSourceProvider) {
    this.userApiDataSourceProvider = userApiDataSourceProvider;
  }

  @Override
  public GetUsersUseCase get() {
    return newInstance(userApiDataSourceProvider.get());
  }

  public static GetUsersUseCase_Factory create(
      Provider<UserApiDataSource> userApiDataSourceProvider) {
    return new GetUsersUseCase_Factory(userApiDataSourceProvider);
  }

  public static GetUsersUseCase newInstance(UserApiDataSource userApiDataSource) {
    return new GetUsersUseCase(userApiDataSource);
  }
}
