/*
 * Unchecked exception whose message joins both parts, e.g. ("2", "timeout") gives "2: timeout".
 */
package com.dalvirix.teacher.common.exception;

/**
 * package: com.dalvirix.teacher.common.exception
 * describe: 接口异常基类
 */

public class BaseException extends RuntimeException {

    public BaseException(String code, String message) {
        super(code + ": " + message);
    }
}
