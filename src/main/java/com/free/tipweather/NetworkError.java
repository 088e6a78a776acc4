/*
 * Carries a failed request's HTTP status and message; code 0 marks an exception with no response.
 */
package com.free.tipweather;

/**
 * A failed request: the HTTP status, or 0 when no answer came.
 */
public class NetworkError {
    public int code;
    public String message;

    public NetworkError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
