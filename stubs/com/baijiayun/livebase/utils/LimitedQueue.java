// Stand-in for the live UI SDK's LimitedQueue (not served by the registry): a queue that keeps only its newest entries.
package com.baijiayun.livebase.utils;

import java.util.LinkedList;

public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E element) {
        boolean added = super.add(element);
        while (size() > limit) {
            removeFirst();
        }
        return added;
    }
}
