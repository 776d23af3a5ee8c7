/*
 * Exception carrying a string code and a message, both passed straight to the BaseException
 * constructor.
 */
package com.dalvirix.teacher.common.exception;

/**
 * package: com.dalvirix.teacher.common.exception
 * describe: TokenError 异常
 */

public class TokenErrorException extends BaseException{

    public TokenErrorException(String code, String message) {
        super(code, message);
    }


}
