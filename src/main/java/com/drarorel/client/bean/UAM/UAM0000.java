package com.drarorel.client.bean.UAM;

import app.model.BorderHolder;

/**
 * Shared base type for the UAM beans (an album and its contents); adds nothing to BorderHolder.
 */
public class UAM0000 extends BorderHolder {
}
