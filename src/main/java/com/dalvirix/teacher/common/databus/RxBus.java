/*
 * Implements DataBus with empty bodies, so register, unRegister and send accept any object and do
 * nothing.
 */
package com.dalvirix.teacher.common.databus;

/**
 * package: com.dalvirix.teacher.common.databus
 * describe: Rx实现的DataBus
 */

public class RxBus implements DataBus{

    @Override
    public void register(Object event) {
    }

    @Override
    public void unRegister(Object event) {
    }

    @Override
    public void send(Object event) {
    }
}
