/*
 * Single callback invoked when the set of downloads changes.
 */
package com.drarorel.client.interfaces;

public interface IDownLoad {
    void handleDownloadsChanged();
}
