/*
 * Dagger factory for the no-argument SignUpPresenter. create returns one shared factory, built on
 * first use through the nested holder class, while get builds a new presenter on each call.
 */
package com.melvizo.presentation.signup;

import dagger.internal.Factory;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  @Override
  public SignUpPresenter get() {
    return newInstance();
  }

  public static SignUpPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpPresenter newInstance() {
    return new SignUpPresenter();
  }

  private static final class InstanceHolder {
    private static final SignUpPresenter_Factory INSTANCE = new SignUpPresenter_Factory();
  }
}
