/*
 * Empty non-final BorderHolder subclass that serves as the common base type for the IRI beans.
 */
package com.drarorel.client.bean.iri;

import app.model.BorderHolder;

public class IRI0000 extends BorderHolder {
}
