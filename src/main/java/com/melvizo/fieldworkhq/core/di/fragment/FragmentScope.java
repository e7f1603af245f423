/*
 * Declares a runtime-retained scope annotation; a binding marked with it gets one instance per
 * component carrying the annotation.
 */
package com.melvizo.fieldworkhq.core.di.fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
