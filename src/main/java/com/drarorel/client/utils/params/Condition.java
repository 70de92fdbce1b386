/*
 * Filter block of a search request, with public fields that ParamsHelper copies one by one from a
 * ParamsBean before serializing.
 */
package com.drarorel.client.utils.params;

import java.util.List;

@SuppressWarnings("unused")
public class Condition {
	public List<KeyWord> KeyWords;
	public String Order;
	public String DataBase;
	public String Subject;
	public Boolean Core;
	public Boolean SCI;
	public Boolean EI;
	public Boolean CSSCI;
	public Boolean CSCD;
	public Boolean FC;
}
