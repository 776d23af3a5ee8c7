/*
 * Declares a message bus: register and unregister an object, and send an event.
 */
package com.dalvirix.teacher.common.databus;

/**
 * package: com.dalvirix.teacher.common.databus
 * describe: 消息总线
 */

public interface DataBus {

    public void register(Object event);
    public void unRegister(Object event);
    public void send(Object event);

}
