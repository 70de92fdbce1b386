/*
 * Buffers the text of each element: characters appends to the buffer, each start tag and end tag
 * clears it, and endElement stores the trimmed text when it is not empty. Because start tags also
 * clear the buffer, <a>x<b>y</b>z</a> yields "y" and then "z"; the "x" is lost. Use it by handing
 * it to a SAX parser and then reading getParseData.
 */
package com.drarorel.client.utils;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the text of each element of the search-suggestion XML, in document order; blank
 * texts are skipped.
 */
public class XMLStringHandler extends DefaultHandler {

	private final List<String> data = new ArrayList<String>();

	private final StringBuilder text = new StringBuilder();

	public List<String> getParseData() {
		return data;
	}

	@Override
	public void startDocument() {
		// Clearing lets one handler be reused; the same list object is returned each time, so a
		// reference taken earlier sees the new results.
		data.clear();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		text.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// The parser may deliver one text in several calls, so the pieces are appended rather than
		// assigned.
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		if (value.length() > 0) {
			data.add(value);
		}
		text.setLength(0);
	}
}
