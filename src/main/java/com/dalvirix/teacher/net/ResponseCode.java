/*
 * Holds the shared status constant SUCCESS, whose value is zero.
 */
package com.dalvirix.teacher.net;

public interface ResponseCode {
    int SUCCESS = 0;
}
