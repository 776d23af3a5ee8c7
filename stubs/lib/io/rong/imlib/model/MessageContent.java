/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imlib, not served): the body of a message.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
