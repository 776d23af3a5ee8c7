/*
 * Wraps a single EventBus, built with the EventBusIndex subscriber index and shared by all the
 * static methods. register and unregister check the current state first, and posting is
 * package-private.
 */
package com.dalvirix.teacher.event;

import com.dalvirix.teacher.ApplicationComponentContainer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class EventCenter {

    private static final String TAG = EventCenter.class.getSimpleName();

    private static final EventBus sEventBus;

    static {

        EventBusBuilder builder = EventBus.builder();
        builder.addIndex(new EventBusIndex());
        sEventBus = builder.build();
    }

    private EventCenter() {
    }

    // APP级别,绑定生命线,Activity/Service/Fragment
    public static BaseEventHandler registerEvent(ApplicationComponentContainer container, BaseEventHandler handler) {

        // The handler's toString serves as the component key.
        container.addComponent(handler.toString(), handler);

        return handler;
    }

    public static void register(Object subscriber) {

        // EventBus throws if a subscriber registers twice, so a repeated call here does nothing.
        if (!sEventBus.isRegistered(subscriber)) {
            sEventBus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (sEventBus.isRegistered(subscriber)) {
            sEventBus.unregister(subscriber);
        }
    }

    /**
     * Package-private, so events are published through classes in this package, such as
     * WechatPayEvent.post.
     */
    static void post(Object event) {
        sEventBus.post(event);
    }

    static void postSticky(Object event) {

        sEventBus.postSticky(event);
    }
}
