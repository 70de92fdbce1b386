/*
 * Declares a parser that turns an input stream into a list of ShakeCategory objects.
 */
package com.drarorel.client.defineinterface;

import com.drarorel.client.entity.ShakeCategory;

import java.io.InputStream;
import java.util.List;

public interface ShakeCateGoryParser {
	
	List<ShakeCategory> parse(InputStream is) throws Exception;
	
}
