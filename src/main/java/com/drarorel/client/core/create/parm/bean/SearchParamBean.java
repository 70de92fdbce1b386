package com.drarorel.client.core.create.parm.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Parameters of a search over created content (similar questions): the word, the page and its
 * first row, the content type and the page size.
 */
@Data
@NoArgsConstructor
public class SearchParamBean {

    private String word;
    private int page;
    private int start;
    private int type;
    private int size;
}
