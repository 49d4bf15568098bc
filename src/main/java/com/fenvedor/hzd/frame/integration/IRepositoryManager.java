package com.fenvedor.hzd.frame.integration;

import unnamed.RetrofitServiceProvider;

/**
 * 用来管理网络请求层, 各 Model 通过它拿到 Retrofit 的 Service
 */
public interface IRepositoryManager extends RetrofitServiceProvider {
}
