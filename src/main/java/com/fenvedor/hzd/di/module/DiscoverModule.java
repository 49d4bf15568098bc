/*
 * Maps DiscoverContract.Model to DiscoverModel, so Dagger must be able to construct DiscoverModel
 * itself.
 */
package com.fenvedor.hzd.di.module;

import com.fenvedor.hzd.mvp.contract.DiscoverContract;
import com.fenvedor.hzd.mvp.model.DiscoverModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiscoverModule {

    @Binds
    abstract DiscoverContract.Model bindDiscoverModel(DiscoverModel model);

}
