package com.drarorel.client.bean.DSF;

/**
 * Tool book type of the filters (dic_sort rows with Sort 'T').
 * It holds the same code, name and sub-code list as DSF0004 and gives the same keywords.
 */
public class DSF0003 extends DSF0004 {
}
