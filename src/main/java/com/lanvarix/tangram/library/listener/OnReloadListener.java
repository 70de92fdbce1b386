package com.lanvarix.tangram.library.listener;

/**
 * Asked to load the list again after a failure.
 */
public interface OnReloadListener {

    void onReload();
}
