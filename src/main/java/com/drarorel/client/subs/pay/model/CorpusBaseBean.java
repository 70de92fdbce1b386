/*
 * Holds a corpus item's descriptive fields and two flags; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.drarorel.client.subs.pay.model;

import lombok.Data;

@Data
public class CorpusBaseBean
{
    private String Title;
    private String Category;
    private boolean Media;
    private boolean Purchase;
    private String FileFormat;
    private String CollectionId;
}
