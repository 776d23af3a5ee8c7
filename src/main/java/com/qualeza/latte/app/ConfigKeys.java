/*
 * Enum of configuration keys: API host, application context, ready flag, icons, loader delay,
 * interceptors, WeChat credentials, activity, handler, JavaScript interface.
 */
package com.qualeza.latte.app;

public enum ConfigKeys {
    API_HOST,
    APPLICATION_CONTEXT,
    CONFIG_READY,
    ICON,
    LOADER_DELAYED,
    INTERCEPTOR,
    WE_CHAT_APP_ID,
    WE_CHAT_APP_SECRET,
    /**
     * activity 里头
     */
    ACTIVITY,
    /**
     * 异常的一些 Handler 里头
     */
    HANDLER,
    /**
     * webVIew时，添加的js
     */
    JAVASCRIPT_INTERFACE

}
