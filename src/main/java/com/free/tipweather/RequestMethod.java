/*
 * The HTTP verbs NetworkClient sends; name() becomes the request method string.
 */
package com.free.tipweather;

public enum RequestMethod {
    GET, POST
}
