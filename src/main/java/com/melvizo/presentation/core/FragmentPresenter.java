/*
 * Presenter and view contracts for fragments, adding no members to the base ones.
 */
package com.melvizo.presentation.core;

public interface FragmentPresenter extends Presenter {
    
    interface View extends Presenter.View {
        
    }
}
