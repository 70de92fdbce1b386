package com.drarorel.client.bean.ADI;

import annotation.BeanLayout;

/**
 * Introduction row of the audio book detail; the text goes to the adapter, the row carries no data.
 */
@BeanLayout(2131559682)
public class ADI0100 extends ADI0000 {
}
