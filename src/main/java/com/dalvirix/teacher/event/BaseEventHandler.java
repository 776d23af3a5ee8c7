/*
 * Lets an event subscriber follow a component's lifecycle: create registers it with EventCenter,
 * destroy unregisters it, and start and stop do nothing.
 */
package com.dalvirix.teacher.event;

import android.content.Context;

import com.dalvirix.teacher.ApplicationComponentControlAgent;

public abstract class BaseEventHandler<T> implements ApplicationComponentControlAgent {
    @Override
    public void create(Context context) {

        tryToRegisterIfNot();
    }

    @Override
    public void start(Context context) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

        EventCenter.unregister(this);
    }

    /**
     * 尝试去注册
     */
    public synchronized BaseEventHandler<T> tryToRegisterIfNot() {
        return register();
    }

    /**
     * 无论如何都要去注册
     */
    public synchronized BaseEventHandler<T> register() {
        EventCenter.register(this);
        return this;
    }

    public abstract void onEvent(T event);

    @Override
    public String toString() {
        // Yields Object's class-and-hash string plus the superclass name.
        // EventCenter.registerEvent uses this string as the container key.
        return super.toString() + "---" + getClass().getSuperclass().getName();
    }
}
