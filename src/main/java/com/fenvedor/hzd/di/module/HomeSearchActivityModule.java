/*
 * Maps HomeSearchActivityContract.Model to HomeSearchActivityModel, so any injection of the model
 * interface receives a HomeSearchActivityModel.
 */
package com.fenvedor.hzd.di.module;

import com.fenvedor.hzd.mvp.contract.HomeSearchActivityContract;
import com.fenvedor.hzd.mvp.model.HomeSearchActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeSearchActivityModule {

    @Binds
    abstract HomeSearchActivityContract.Model bindHomeSearchActivityModel(HomeSearchActivityModel model);

}
