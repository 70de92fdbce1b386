/*
 * Builds a linked outline tree from XML bytes with a SAX handler. Each node links to its first
 * child, its next sibling and its parent. An items element opens a new level, and each item
 * element appends a sibling at the current level. The name and dest elements fill in the title,
 * page, x, y and type of the most recent node. parse2 returns the root even when parsing fails
 * partway, so callers get whatever tree was built.
 */
package com.drarorel.android.cajreader;

import com.drarorel.android.component.GeneralUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Outline2
{
	public int type;

	public String title;
	public int page;
	public int x, y;
	public Outline2 child = null;
	public Outline2 next = null;

	public Outline2 parent = null;

	public static Outline2 parse2(byte[] xmlSrc)
	{
		ByteArrayInputStream _in = new ByteArrayInputStream(xmlSrc);
		SAXParserFactory spf = SAXParserFactory.newInstance();
		Outline2 root = new Outline2();
		try
		{
			SAXParser parser = spf.newSAXParser();
			parser.parse(_in, new OutlineParser(root));
		} catch (ParserConfigurationException | SAXException | IOException e)
		{
			// Parse errors are only printed; the partly built tree is still returned.
			e.printStackTrace();
		}

		return root;
	}

	public static class OutlineParser extends DefaultHandler
	{
		//新加一个StringBuffer对象，作为字符串容器
		private StringBuffer text= new StringBuffer();

		/**
		 * The node that name and dest write into and that the next item links after.
		 */
		private Outline2 current;
		public  OutlineParser(Outline2 root)
		{
			current = root;
		}

		// external entities are never loaded
		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		}

		@Override
		public void characters(char[] ch, int start, int length) {
			text.append(ch, start, length);

		}

		@Override
		public void endElement(String uri, String localName, String qName) {

			if(qName.equals("name")){
				current.title = text.toString().trim();
			}
			else if(qName.equals("items")){
				// Closing a level returns to its parent, which is the item that opened it, so a
				// following item becomes that item's sibling.
				current = current.parent;
			}
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			// Clearing the buffer at every start tag leaves only the name element's own text in it
			// when the name end tag stores it.
			text.delete(0,text.length());
			if(qName.equals("dest")){
				String v = attributes.getValue("type");
				// A missing or empty type, x or y defaults to 0, but page is parsed without that
				// check.
				if(v != null && v.length()>0) current.type = GeneralUtil.ParseInt(v);
				else current.type = 0;

				v = attributes.getValue("page");
				current.page = GeneralUtil.ParseInt(v);

				v = attributes.getValue("x");
				if(v != null && v.length()>0) current.x = GeneralUtil.ParseInt(v);
				else current.x = 0;

				v = attributes.getValue("y");
				if(v != null && v.length()>0) current.y = GeneralUtil.ParseInt(v);
				else current.y = 0;
			}
			else if(qName.equals("items")){
				Outline2 t = new Outline2();
				t.parent  = current;
				current.child = t;
				// The node made for items stays in front of the level's first item. For example,
				// <items><item><name>A</name></item></items> gives root.child an empty node whose
				// next node holds title A, with root as its parent.
				current = t;
			}
			else if(qName.equals("item")){
				Outline2 t = new Outline2();
				current.next = t;
				t.parent  = current.parent;
				current = t;
			}
		}

	}
}
