/*
 * Its @Inject no-argument constructor lets Dagger create it without any module.
 */
package com.fenvedor.hzd.frame.base;

import javax.inject.Inject;

public class Unused {
    @Inject
    public Unused() {
    }
}
