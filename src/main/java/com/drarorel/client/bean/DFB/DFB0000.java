package com.drarorel.client.bean.DFB;

import app.model.BorderHolder;

/**
 * A draft in the draft box: a text draft (DFB0100), a draft with pictures (DFB0200) or a draft
 * with a video (DFB0300).
 */
public abstract class DFB0000 extends BorderHolder {
}
