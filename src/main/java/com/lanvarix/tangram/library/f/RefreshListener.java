package com.lanvarix.tangram.library.f;

/**
 * Asked to load the failed page again.
 */
public interface RefreshListener {

    void onRetry();
}
