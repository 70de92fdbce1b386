package com.drarorel.client.bean.UCM;

import app.model.BorderHolder;

/**
 * The common type of the creation-center list rows (UCM0100 works, UCM0200 activities), so one
 * list and one selection adapter hold either.
 */
public abstract class UCM0000 extends BorderHolder {
}
