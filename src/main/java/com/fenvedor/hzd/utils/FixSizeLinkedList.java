package com.fenvedor.hzd.utils;

import java.util.LinkedList;

/**
 * Keeps the last capacity entries: adding to a full list drops the oldest.
 */
public class FixSizeLinkedList<T> extends LinkedList<T> {
    private final int capacity;

    public FixSizeLinkedList(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public synchronized boolean add(T t) {
        while (size() >= capacity) {
            removeFirst();
        }
        return super.add(t);
    }
}
