package com.drarorel.client.interfaces;

/**
 * Receives successful login and quit events.
 */
public interface INavigation {
    void onLoginSuccess();
    void onQuitsSuccess();
}
