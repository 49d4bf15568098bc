/*
 * Factory for Unused that keeps one stateless instance, while get() builds a new Unused on each
 * call.
 */
package com.fenvedor.hzd.frame.base;

import dagger.internal.Factory;

public final class Unused_Factory implements Factory<Unused> {
    @Override
    public Unused get() {
        return newInstance();
    }

    public static Unused_Factory create() {
        return Unused_Factory.InstanceHolder.INSTANCE;
    }

    public static Unused newInstance() {
        return new Unused();
    }

    /**
     * The holder class delays creating INSTANCE until create() first uses it, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final Unused_Factory INSTANCE = new Unused_Factory();
    }
}
