/*
 * Top-level request body that pairs the output columns with the search Condition. Columns stays
 * null when ParamsHelper builds it without columns.
 */
package com.drarorel.client.utils.params;

import java.util.List;

public class Params {
    public List<Column> Columns;
    public Condition Condition;
}
