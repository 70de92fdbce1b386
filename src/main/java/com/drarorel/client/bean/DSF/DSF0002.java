package com.drarorel.client.bean.DSF;

/**
 * Content category of the tool book filters (dic_sort rows with Sort 'C').
 * It holds the same code, name and sub-code list as DSF0004 and gives the same keywords.
 */
public class DSF0002 extends DSF0004 {
}
