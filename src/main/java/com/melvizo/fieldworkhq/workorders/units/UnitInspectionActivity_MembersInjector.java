/*
 * Sets the presenter field of a UnitInspectionActivity directly, so that field must not be
 * private.
 */
package com.melvizo.fieldworkhq.workorders.units;

import com.melvizo.presentation.workorders.unit_inspection.UnitInspectionPresenter;

public final class UnitInspectionActivity_MembersInjector {
  public static void injectPresenter(UnitInspectionActivity instance,
      UnitInspectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
