/*
 * Declares no members, so subclasses such as OFA0200 inherit BorderHolder unchanged.
 */
package com.drarorel.client.bean.OFA;

import app.model.BorderHolder;

public class OFA0000
  extends BorderHolder
{
}
