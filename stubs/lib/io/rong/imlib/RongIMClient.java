/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imlib, not served): only the connect callback and
 * its error codes, which the app uses with RongIM.connect.
 */
package io.rong.imlib;

public final class RongIMClient {

    private RongIMClient() {
    }

    public enum ErrorCode {
        /** RongIM.init was not called, so the IM service is not running. */
        IPC_DISCONNECT(-2, "IPC is not connected");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ConnectCallback {
        /** The token was refused; the app should fetch a new one. */
        public abstract void onTokenIncorrect();

        /** Connected as that user. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
