package com.drarorel.client.bean.bsd;

import app.model.BorderHolder;

/**
 * Shared base for the SBD beans of the book detail list; it adds no members beyond BorderHolder.
 */
public class SBD0000 extends BorderHolder {
}
