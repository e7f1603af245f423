/*
 * A Dagger module that declares no bindings, so it adds nothing to the graph.
 */
package com.melvizo.presentation.core;

import dagger.Module;

@Module
public class PresenterModule {

}
