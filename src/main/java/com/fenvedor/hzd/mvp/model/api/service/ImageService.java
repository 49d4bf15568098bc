/*
 * Declares an interface with no methods, so it defines no requests.
 */
package com.fenvedor.hzd.mvp.model.api.service;

public interface ImageService {
}
