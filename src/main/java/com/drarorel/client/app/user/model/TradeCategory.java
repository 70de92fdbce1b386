package com.drarorel.client.app.user.model;

import java.io.Serializable;

/**
 * The group the listed trades belong to. TradeActivity hands one to its adapter but never fills
 * it, so it carries nothing yet.
 */
public class TradeCategory implements Serializable {
}
