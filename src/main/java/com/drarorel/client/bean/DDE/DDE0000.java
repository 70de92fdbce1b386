package com.drarorel.client.bean.DDE;

import app.model.BorderHolder;

/**
 * Common base type of the DDE list items.
 */
public class DDE0000 extends BorderHolder {
}
