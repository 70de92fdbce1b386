package com.lanvarix.http.client.library.handler;

/**
 * A text response callback under the name these requests use; see
 * com.lanvarix.http.client.library.callback.StringCallback.
 */
public abstract class TextHttpHandler extends com.lanvarix.http.client.library.callback.StringCallback {
}
