/*
 * Maps TrafficCardTransactionListContract.Model to TrafficCardTransactionListModel, so presenters
 * asking for the interface get this model, which Dagger must construct itself.
 */
package com.fenvedor.hzd.di.module;

import com.fenvedor.hzd.mvp.contract.TrafficCardTransactionListContract;
import com.fenvedor.hzd.mvp.model.TrafficCardTransactionListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TrafficCardTransactionListModule {

    @Binds
    abstract TrafficCardTransactionListContract.Model bindTrafficCardTransactionListModel(TrafficCardTransactionListModel model);

}
