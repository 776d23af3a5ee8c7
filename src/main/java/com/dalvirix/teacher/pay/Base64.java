package com.dalvirix.teacher.pay;

import java.io.ByteArrayOutputStream;

/**
 * Base64 解码 (RFC 4648 alphabet "A-Z a-z 0-9 + /", '=' padding) for the web pages' bridge
 * payloads and Alipay order strings. Line breaks and other characters outside the alphabet are
 * skipped, missing padding is accepted, and the URL-safe '-' and '_' are read as '+' and '/'.
 * E.g. decode("eyJhIjoxfQ==") gives the bytes of {"a":1}.
 */
public final class Base64 {
    private static final int[] VALUES = new int[128];

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = -1;
        }
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            VALUES[alphabet.charAt(i)] = i;
        }
        VALUES['-'] = 62;
        VALUES['_'] = 63;
    }

    private Base64() {
    }

    /**
     * The decoded bytes; null gives an empty array. Decoding stops at the first '='.
     */
    public static byte[] decode(String data) {
        if (data == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            if (c == '=') {
                break;
            }
            int value = c < 128 ? VALUES[c] : -1;
            if (value < 0) {
                // whitespace, line breaks
                continue;
            }
            buffer = (buffer << 6) | value;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }
}
