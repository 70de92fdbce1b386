/*
 * Stand-in for vivo push (com.vivo.push), which the registry does not serve.
 * Plain stand-in: a pass-through message, handed to the receiver (never by the stand-in).
 */
package com.vivo.push.model;

public class UnvarnishedMessage {
}
