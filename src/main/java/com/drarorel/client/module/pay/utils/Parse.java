/*
 * Decodes a document-info response whose body is encoded as described by the Content-Encrypt,
 * Content-Key and Content-Encrypt-Block headers, then reads the decoded XML into a three-element
 * array. The header values are gathered in one pass and handed with the raw body to
 * ReaderExLib.DecodeDocInfo. That result is read as UTF-8 and parsed with the standard DOM parser.
 */
package com.drarorel.client.module.pay.utils;

import com.drarorel.android.cajreader.ReaderExLib;
import com.drarorel.client.utils.string.XString;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class Parse {
    public static String[] getFileLength(Header[] headers, byte[] responseBody) {
        // An empty array is the failure result. It is returned when either input is null, when
        // decoding yields no string, or when XML parsing or element lookup fails.
        String[] arrs = new String[0];
        if (responseBody != null && headers != null) {
            String encodeText = new String(responseBody);
            Logger.e(encodeText);
            // Encrypt and block default to 0, and key to null, when their headers are absent; a
            // later duplicate header overwrites an earlier one.
            int encrypt = 0;
            int block = 0;
            String key = null;
            for (int i = 0; i <= headers.length - 1; i++) {
                Header header = headers[i];
                if (!XString.isEmpty(header.getName())) {
                    if ("Content-Encrypt".equals(header.getName())) {
                        Logger.e(header.getName() + "  ===========  " + header.getValue());
                        // The header value must be a decimal integer; otherwise Integer.valueOf
                        // throws NumberFormatException, which is not caught here.
                        encrypt = Integer.valueOf(header.getValue());
                    }
                }
                if (!XString.isEmpty(header.getName())) {
                    if ("Content-Key".equals(header.getName())) {
                        // the key value itself is not logged
                        Logger.e(header.getName());
                        key = headers[i].getValue();
                    }
                }
                if (!XString.isEmpty(header.getName())) {
                    if ("Content-Encrypt-Block".equals(header.getName())) {
                        Logger.e(header.getName() + "  ===========  " + header.getValue());
                        block = Integer.valueOf(header.getValue());
                    }
                }
            }
            String result = null;
            try {
                byte[] bResult = ReaderExLib.DecodeDocInfo(responseBody, encrypt, key, block);
                result = new String(bResult, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.e(result);
            if (result != null) {
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                try {
                    // The array is sized before parsing so that success yields {length, first url,
                    // second url}. Any exception, including a missing element, resets it to empty
                    // below.
                    arrs = new String[3];
                    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                    Document document = documentBuilder.parse(new InputSource(new StringReader(result)));
                    arrs[0] = document.getElementsByTagName("length").item(0).getTextContent();
                    arrs[1] = document.getElementsByTagName("url").item(0).getTextContent();
                    arrs[2] = document.getElementsByTagName("url").item(1).getTextContent();
                } catch (Exception e) {
                    arrs = new String[0];
                }
            }
        }
        return arrs;
    }
}
