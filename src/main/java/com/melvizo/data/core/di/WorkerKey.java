/*
 * Annotation whose Class value becomes the Dagger map key for worker bindings. It is kept at
 * runtime and allowed only on methods.
 */
package com.melvizo.data.core.di;

import androidx.work.ListenableWorker;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WorkerKey {
  Class<? extends ListenableWorker> value();
}
