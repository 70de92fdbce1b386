package com.lanvarix.http.client.library.f;

/**
 * A text response callback under the name these requests use; see
 * com.lanvarix.http.client.library.callback.StringCallback.
 */
public abstract class HttpCallback extends com.lanvarix.http.client.library.callback.StringCallback {
}
