package com.drarorel.client.bean.ITU;

import java.io.Serializable;

/**
 * A row of the invite-user lists: a title row (ITU0100) or a user (ITU0200).
 */
public abstract class ITU0000 implements Serializable {
}
