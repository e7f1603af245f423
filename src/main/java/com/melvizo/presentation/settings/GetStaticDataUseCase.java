/*
 * Use case whose execute asks StaticDataManager to load all static data and ignores any value that
 * call returns.
 */
package com.melvizo.presentation.settings;

import com.melvizo.data.utils.StaticDataManager;

import javax.inject.Inject;

public class GetStaticDataUseCase {

    private final StaticDataManager staticDataManager;

    @Inject
    public GetStaticDataUseCase(StaticDataManager staticDataManager) {
        this.staticDataManager = staticDataManager;
    }

    public void execute() {
        staticDataManager.getAllStaticData();
    }
}
