package com.lanvarix.http.client.library.handler;

/**
 * A text response callback under the name these requests use; see
 * com.lanvarix.http.client.library.callback.StringCallback.
 */
public abstract class ResponseCallback extends com.lanvarix.http.client.library.callback.StringCallback {
}
