/*
 * Qualifier names that keep dependency bindings for activity, fragment, app and service scopes
 * apart.
 */
package com.melvizo.domain.core;

// DI - Dependency Injection - Qualifiers constants
public class DIConstants {
    public static final String ACTIVITY = "activity";
    public static final String FRAGMENT = "fragment";
    public static final String APP = "app";
    public static final String SERVICE = "service";
}
