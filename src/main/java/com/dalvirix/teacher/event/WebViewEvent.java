/*
 * Empty event type that subscribers tell apart only by its class.
 */
package com.dalvirix.teacher.event;

public class WebViewEvent {
}
