/*
 * Exception carrying a string code and a message, both passed straight to the BaseException
 * constructor.
 */
package com.dalvirix.teacher.common.exception;

/**
 * package: com.dalvirix.teacher.common.exception
 * describe: Token 异常
 */

public class TokenException extends BaseException{

    public TokenException(String code, String message) {
        super(code, message);
    }


}
