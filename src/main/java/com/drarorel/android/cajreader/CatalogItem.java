/*
 * Builds a linked outline tree from catalog XML, either by streaming SAX events through
 * CatalogParserHandler (fromXML) or by walking a DOM tree with the recursive parseChild
 * (fromXML1). Each node points to its first child through Child and to the next node on the same
 * level through Sibling. Every level's list starts with an empty head node, and the real entries
 * follow along the Sibling chain. A name element supplies Title, and a dest element supplies Page
 * plus Type, x and y, which fall back to 0 when their text is empty. Parent is set only by the SAX
 * handler.
 */
package com.drarorel.android.cajreader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class CatalogItem {
	public static final String TAG = "CatalogItem"; 
	public String Title;
	public int    Level;
	public int    Page;
	public int    Type;
	public int    x;
	public int    y;
	
	public CatalogItem Child  = null;
	public CatalogItem Sibling = null;
	public CatalogItem Parent = null;
	
	/**
	 * Reads a text value: the node value of the first entry in the child list wrapped by
	 * NonWhitespaceNodeList, or the node's own value when that list is empty.
	 */
	public static String getNodeValue(Node node) {
		final NonWhitespaceNodeList children = new NonWhitespaceNodeList(node.getChildNodes());
		String val;
		if(children != null && children.getLength() > 0) {
			final Node child = children.item(0);
			val = child.getNodeValue();
		} else val = node.getNodeValue();
		
		return val;
	}
	
	/**
	 * Turns one DOM child list into a sibling chain and returns its head, a fresh node that takes
	 * any name, dest or items found directly in the list. Each item element appends a node and is
	 * read one level deeper, and nested items recurse; text nodes and other names match no branch
	 * and are skipped.
	 */
	public static CatalogItem parseChild(NodeList children) {
		CatalogItem ret = new CatalogItem(), oret = ret;
		try {
		for(int i = 0; i < children.getLength(); ++i) {
			Node node = children.item(i);
			String name = node.getNodeName();
			
			if(name.equals("items")) ret.Child = parseChild(node.getChildNodes());
			else if(name.equals("name")) ret.Title = getNodeValue(node);
			else if(name.equals("dest")) {
				NamedNodeMap attrs = node.getAttributes();
				// getNamedItem gives null for a missing attribute, so a dest lacking type, page, x
				// or y throws NullPointerException here or below, and the catch at the end returns
				// the chain built so far.
				String valT = attrs.getNamedItem("type").getNodeValue();
				if (valT == null || valT.length() <= 0)
					ret.Type = 0;
				else
					ret.Type = Integer.parseInt(valT);
				
				// Page has no fallback to 0, so its text must be a decimal integer; a
				// NumberFormatException is not caught here.
				ret.Page = Integer.parseInt(attrs.getNamedItem("page").getNodeValue()); 	
				valT = attrs.getNamedItem("x").getNodeValue();
				if (valT == null || valT.length() <= 0)
					ret.x = 0;
				else
					ret.x = Integer.parseInt(valT); 	
				
				valT = attrs.getNamedItem("y").getNodeValue();
				if (valT == null || valT.length() <= 0)
					ret.y = 0;
				else
					ret.y = Integer.parseInt(valT); 	
			} else if(name.equals("item")) {
				// Chain the new node after the current one and move onto it, so that items A then
				// B give head -> A -> B.
				ret.Sibling = new CatalogItem();
				ret = ret.Sibling;
				
				NodeList cc = node.getChildNodes();
				for(int j = 0; j < cc.getLength(); ++j) {
					Node node1 = cc.item(j);
					String name1 = node1.getNodeName(); 
					if(name1.equals("items")) ret.Child = parseChild(node1.getChildNodes());
					else if(name1.equals("name")) ret.Title = getNodeValue(node1);
					else if(name1.equals("dest")) {
					    NamedNodeMap attrs = node1.getAttributes();
					    
					    String valT = attrs.getNamedItem("type").getNodeValue();
		                if (valT == null || valT.length() <= 0)
		                    ret.Type = 0;
		                else
		                    ret.Type = Integer.parseInt(valT);
		                
					    ret.Page = Integer.parseInt(attrs.getNamedItem("page").getNodeValue());    
		                valT = attrs.getNamedItem("x").getNodeValue();
		                if (valT == null || valT.length() <= 0)
		                    ret.x = 0;
		                else
		                    ret.x = Integer.parseInt(valT);    
		                
		                valT = attrs.getNamedItem("y").getNodeValue();
		                if (valT == null || valT.length() <= 0)
		                    ret.y = 0;
		                else
		                    ret.y = Integer.parseInt(valT);  
					}
				}
			}
		}
		} catch(NullPointerException e) { e.printStackTrace(); }
		
		// oret still holds the head, while ret has moved down the chain.
		return oret;
	}
	
	/**
	 * The root node is returned even when parsing fails, holding whatever was filled in before the
	 * error.
	 */
	public static CatalogItem fromXML(final byte[] catalogxml) {
		InputStream inputStream = new ByteArrayInputStream(catalogxml);
		SAXParserFactory saxFactory = SAXParserFactory.newInstance();
		CatalogItem item = new CatalogItem();
		CatalogParserHandler handler = new CatalogParserHandler(item);
		try {
            SAXParser parser = saxFactory.newSAXParser();
            parser.parse(inputStream, handler);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
		
		return item;
	}
	
	/**
	 * DOM-based parse. Returns null when the root element is not catalog or parsing fails. The
	 * list passed on holds the direct children of the root element.
	 */
	public static CatalogItem fromXML1(final byte[] catalogxml) {
		CatalogItem item = null;
		
		InputStream inputStream = new ByteArrayInputStream(catalogxml);
		
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Text and whitespace-only nodes stay in the child lists, and parseChild passes over
            // them by name.
            factory.setCoalescing(false);
            factory.setIgnoringElementContentWhitespace(false);
            
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(inputStream);
            Element root = document.getDocumentElement();
            if(root.getNodeName().equals("catalog")) {
            	NodeList items = root.getChildNodes();
            	if(items != null) {
                    item = parseChild(items);
            	}
            }
        } catch (SAXParseException e) {
        	e.printStackTrace();
        } catch (ParserConfigurationException e) {
        	e.printStackTrace();
        } catch (SAXException e) {
        	e.printStackTrace();
        } catch (IOException e) {
        	e.printStackTrace();
        }
        return item;
	}
	
	/**
	 * Only this setter assigns Level, because neither parser does, and it leaves Type unchanged.
	 */
	public void SetItem(String Title, int Level, int Page, int x, int y) {
		this.Title = Title;
		this.Level = Level;
		this.Page  = Page;
		this.x   = x;
		this.y   = y;
	}

	public void SetChild(CatalogItem Child) {
		this.Child = Child;
	}
	
	public void SetSibling(CatalogItem Sibling) {
		this.Sibling = Sibling;
	}
	
	/**
	 * curItem is a cursor into the tree being built, and start and end events move it, so one
	 * handler serves a single parse in document order.
	 */
	public static class CatalogParserHandler extends DefaultHandler {
		private StringBuffer currentValue = new StringBuffer();   
		private CatalogItem curItem = null;
		public CatalogParserHandler(CatalogItem _item) {
			curItem = _item;
		}
		
		@Override
		public void startElement(String namespaceURI, String localName, String qName,
				Attributes attributes) throws SAXException {
			// The buffer is cleared at every start tag, so at the end of name it holds only that
			// element's text.
			currentValue.delete(0, currentValue.length());
			String valT;
			if(qName.equals("dest")) {
				valT = attributes.getValue("type");
				if (valT == null || valT.length() <= 0)
					curItem.Type = 0;
				else
				    curItem.Type = Integer.parseInt(valT);
				
    			valT = attributes.getValue("page");
    			curItem.Page = Integer.parseInt(valT);
    			
                valT = attributes.getValue("x");
                if (valT == null || valT.length() <= 0)
                    curItem.x = 0;
                else
                    curItem.x = Integer.parseInt(valT);
                
                valT = attributes.getValue("y");
                if (valT == null || valT.length() <= 0)
                    curItem.y = 0;
                else
                    curItem.y = Integer.parseInt(valT);
			}
			else if(qName.equals("items")) {
				// An items element opens a level: a blank head is hung under the current node and
				// becomes the cursor. Its Parent points back so that the matching end tag can
				// climb out.
				CatalogItem item = new CatalogItem();
				item.Parent = curItem;
				curItem.Child = item;
				curItem = item;	
			}
			else if(qName.equals("item")) {
			    // An item element appends a sibling that shares the head's Parent. For example,
			    // two items under root R give R.Child = head -> I1 -> I2, all with Parent R.
			    CatalogItem item = new CatalogItem();
                curItem.Sibling = item;
                item.Parent = curItem.Parent;
                curItem = item;
			}
		}
		
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			currentValue.append(ch, start, length);
		}
		
		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			if(qName.equals("name"))
				curItem.Title = currentValue.toString().trim();
			// Climbing to Parent returns the cursor to the node that owns this list, so later
			// elements fill or extend that level.
			if(qName.equals("items"))
			    curItem = curItem.Parent;
		}
	}
}
