/*
 * Callbacks for the end, success or failure of a load or a refresh, each result carrying a total
 * page count.
 */
package com.drarorel.client.fragment.navigator.port;

public interface IRefresh {

    void onLoadFinish();

    void onRefreshFinish();

    void onLoadSuccess(int totalPages);

    void onRefreshSuccess(int totalPages);

    void onLoadFailure(int totalPages);

    void onRefreshFailure(int totalPages);

}
