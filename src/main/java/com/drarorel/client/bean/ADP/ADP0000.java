/*
 * Empty subclass of BorderHolder that serves as the shared base type for ADP0100.
 */
package com.drarorel.client.bean.ADP;

import app.model.BorderHolder;

public class ADP0000 extends BorderHolder { }
