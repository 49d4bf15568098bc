/*
 * Maps HomeOldContract.Model to HomeOldModel; Dagger builds the HomeOldModel and hands it out as
 * the interface.
 */
package com.fenvedor.hzd.di.module;

import com.fenvedor.hzd.mvp.contract.HomeOldContract;
import com.fenvedor.hzd.mvp.model.HomeOldModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeOldModule {

    @Binds
    abstract HomeOldContract.Model bindHomeOldModel(HomeOldModel model);

}
