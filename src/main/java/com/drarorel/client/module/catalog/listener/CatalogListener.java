package com.drarorel.client.module.catalog.listener;

/**
 * Told by a catalog fragment which publication its catalog shows: code, name, publishing unit and
 * one more text that a caller may leave empty.
 */
public interface CatalogListener {
    void onCatalogInfo(String code, String name, String unit, String extra);
}
