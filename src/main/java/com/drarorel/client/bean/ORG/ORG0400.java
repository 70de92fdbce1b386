package com.drarorel.client.bean.ORG;

/**
 * Head row over the linked relations; it carries no data.
 */
public class ORG0400 extends ORG0000 {
}
