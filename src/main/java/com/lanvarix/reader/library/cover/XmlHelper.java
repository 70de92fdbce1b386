/*
 * Reads small XML files with dom4j, searching only the direct children of the root for one named
 * element. parse returns the first matching attribute value, such as the OPF path in
 * container.xml. cover scans OPF manifest items and picks a JPEG cover href. Both methods return
 * null without reading anything when any argument is empty. They attach the same entity resolver,
 * so DTDs and external entities resolve to empty content.
 */
package com.lanvarix.reader.library.cover;

import android.text.TextUtils;

import java.io.File;
import java.io.StringReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlHelper {

    // Resolves every external entity and DTD to empty content so parsing never leaves the file
    private static final EntityResolver NO_EXTERNAL_ENTITIES = (publicId, systemId) -> new InputSource(new StringReader(""));

    /**
     * For container.xml the call walks root > rootfiles > rootfile and reads full-path. Only a
     * rootfiles element directly under the root is found.
     */
    public static String parse(String filePath, String nodeName, String name, String attr) throws DocumentException {
        if (TextUtils.isEmpty(filePath)) return null;
        if (TextUtils.isEmpty(nodeName)) return null;
        if (TextUtils.isEmpty(name)) return null;
        if (TextUtils.isEmpty(attr)) return null;

        String result = null;

        SAXReader reader = new SAXReader();
        reader.setEntityResolver(NO_EXTERNAL_ENTITIES);
        Document document = reader.read(new File(filePath));

        //获取根节点
        Element root = document.getRootElement();

        // 获取节点
        Element node = root.element(nodeName);
        if (node == null) return null;
        Iterator<Element> items = node.elementIterator(name);

        if (items != null) {
            while (items.hasNext()) {
                Element item = items.next();
                Attribute attribute = item.attribute(attr);
                if (null != attribute) {
                    result = attribute.getValue();
                    // Items that lack the attribute are skipped, and the first item that has it
                    // wins.
                    break;
                }
            }
        }

        return result;
    }


    /**
     * Keeps only items with both attr (the id) and media-type. The media-type must be exactly
     * "image/jpeg", and the id must contain "cover" in lower case, so PNG covers and ids such as
     * "Cover" are never chosen.
     */
    public static String cover(String filePath, String nodeName, String name, String attr) throws DocumentException {
        if (TextUtils.isEmpty(filePath)) return null;
        if (TextUtils.isEmpty(nodeName)) return null;
        if (TextUtils.isEmpty(name)) return null;
        if (TextUtils.isEmpty(attr)) return null;

        String result = null;

        SAXReader reader = new SAXReader();
        reader.setEntityResolver(NO_EXTERNAL_ENTITIES);
        Document document = reader.read(new File(filePath));

        //获取根节点
        Element root = document.getRootElement();

        // 获取节点
        Element node = root.element(nodeName);
        if (node == null) return null;
        Iterator<Element> items = node.elementIterator(name);

        Map<String, String> hash = new HashMap<>();
        if (items != null) {
            while (items.hasNext()) {
                Element item = items.next();
                Attribute attribute = item.attribute(attr);
                Attribute type = item.attribute("media-type");
                if (null != attribute && null != type) {
                    String id = attribute.getValue();
                    String jpeg = type.getValue();
                    if (!TextUtils.isEmpty(id) && "image/jpeg".equals(jpeg)) {
                        if (id.contains("cover")) {
                            String href = item.attribute("href").getValue();
                            // A repeated id overwrites the earlier href.
                            hash.put(id, href);
                        }
                    }
                }
            }
        }

        // Each key is checked for "frontcover" and then "jpgcover" in the same pass. Whichever
        // matching key the HashMap yields first is returned, so "frontcover" has no priority over
        // a "jpgcover" key visited earlier.
        for (String name1 : hash.keySet()) {
            if (name1.contains("frontcover")) {
                result = hash.get(name1);
                return result;
            }
            if (name1.contains("jpgcover")) {
                result = hash.get(name1);
                return result;
            }
        }

        // Otherwise the first value in HashMap order is returned. With ids "cover" and
        // "cover-image", either href may come back.
        if (hash.size() > 0) {
            Collection<String> path = hash.values();
            Iterator<String> iterator = path.iterator();
            if (iterator.hasNext()) {
                result = iterator.next();
                return result;
            }
        }

        return result;
    }

}
