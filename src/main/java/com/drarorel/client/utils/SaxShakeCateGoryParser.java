/*
 * Turns an XML stream into ShakeCategory objects. parse runs a SAX parse with this object as the
 * handler: startDocument creates a fresh list, startElement adds to it, and parse returns it.
 * Parser and I/O errors propagate out of parse.
 */
package com.drarorel.client.utils;

import com.drarorel.client.entity.ShakeCategory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the shake screen's categories from ShakeCategory.xml: every element that carries a code
 * and a name attribute gives one category, in document order.
 */
public class SaxShakeCateGoryParser extends DefaultHandler {

	/**
	 * Replaced at each document start, so a list returned by an earlier parse is not changed by a
	 * later one.
	 */
	private List<ShakeCategory> categories;

	public List<ShakeCategory> parse(InputStream in) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		parser.parse(in, this);
		return categories;
	}

	@Override
	public void startDocument() {
		categories = new ArrayList<ShakeCategory>();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		String code = attributes.getValue("code");
		String name = attributes.getValue("name");
		// Elements that lack either attribute, such as a wrapping root element, are skipped; the
		// attributes are looked up by qualified name.
		if (code != null && name != null) {
			ShakeCategory category = new ShakeCategory();
			category.setCode(code);
			category.setName(name);
			categories.add(category);
		}
	}
}
