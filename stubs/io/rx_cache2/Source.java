// Stand-in for RxCache (not served): where a cached reply came from; only the members this app calls.
package io.rx_cache2;

public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}
