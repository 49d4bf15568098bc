/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.fenvedor.hzd.mvp.model.api.cache;

public interface CommonCache {
}
