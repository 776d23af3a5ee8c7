/*
 * Contract for tracking a K value under each T key, with cancellation of one key or of all keys.
 */
package com.dalvirix.teacher.net;

public interface ActionManager<T, K> {
    public void add(T t, K k);

    public void remove(T t);

    public void cancel(T t);

    public void cancelAll();
}
