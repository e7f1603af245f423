/*
 * Groups ApiModule, RepositoryModule and WorkerModule into one module and adds two bindings of its
 * own.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.PhotoManager;

import dagger.Provides;

@dagger.Module(includes = {ApiModule.class, RepositoryModule.class, WorkerModule.class})
public class DataModule {

    @Provides
    public RxRouter rxRouter() {
        // Every injection gets the one shared RxRouter.INSTANCE.
        return RxRouter.INSTANCE;
    }

    @Provides
    public AbstractPhotoManager providePhotoManager(PhotoManager photoManager) {
        return photoManager;
    }
}
