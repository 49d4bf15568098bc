/*
 * Maps NewTravelContract.Model to NewTravelModel; Dagger keys the binding by return type, so the
 * method name does not affect resolution.
 */
package com.fenvedor.hzd.di.module;

import com.fenvedor.hzd.mvp.contract.NewTravelContract;
import com.fenvedor.hzd.mvp.model.NewTravelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTravelModule {

    @Binds
    abstract NewTravelContract.Model bindMineModel(NewTravelModel model);

}
