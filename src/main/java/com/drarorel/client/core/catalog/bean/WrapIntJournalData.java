/*
 * Groups one journal's header, base bean, catalog list and past issues into one holder; Lombok
 * generates accessors and @Keep protects it from shrinking.
 */
package com.drarorel.client.core.catalog.bean;

import androidx.annotation.Keep;

import com.drarorel.client.bean.JCD.JCD1400;
import com.drarorel.client.bean.JCD.JCD1500;
import com.drarorel.client.bean.JCU.JCU0200;
import com.drarorel.client.model.IntJournalBaseBean;

import java.util.List;

import lombok.Data;

@Data
@Keep
public class WrapIntJournalData {

    private JCU0200 jcu0200;
    private IntJournalBaseBean intJournalBaseBean;
    private List<JCD1400> intJournalCatalogList;
    private List<JCD1500> morePast;

}
