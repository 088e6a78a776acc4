/*
 * Receives one NetworkClient outcome: the body of a 2xx response, or an error.
 */
package com.free.tipweather;

public interface ResponseListener {
    void onSuccess(String body);

    void onError(NetworkError error);
}
