package com.drarorel.client.bean.caf;

import app.model.BorderHolder;

/**
 * A row of the subject (field) picker of the user profile: a selected field, a group of fields or
 * a field inside a group.
 */
public class CAF0000 extends BorderHolder {

}
