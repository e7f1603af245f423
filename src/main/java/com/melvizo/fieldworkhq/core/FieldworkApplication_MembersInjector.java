/*
 * Sets a FieldworkApplication's fieldworkWorkerFactory field directly from the factory passed in,
 * with no other logic.
 */
package com.melvizo.fieldworkhq.core;

import com.melvizo.data.core.FieldworkWorkerFactory;

public final class FieldworkApplication_MembersInjector {
  public static void injectFieldworkWorkerFactory(FieldworkApplication instance,
      FieldworkWorkerFactory fieldworkWorkerFactory) {
    instance.fieldworkWorkerFactory = fieldworkWorkerFactory;
  }
}
