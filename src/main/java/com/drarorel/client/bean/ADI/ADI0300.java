package com.drarorel.client.bean.ADI;

import annotation.BeanLayout;

/**
 * Audio book row of the detail that opens the audio book list; it carries no data.
 */
@BeanLayout(2131559686)
public class ADI0300 extends ADI0000 {
}
