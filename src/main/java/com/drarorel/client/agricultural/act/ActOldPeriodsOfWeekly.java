/*
 * Declares an activity subclass of ActBaseAct that has no members of its own.
 */
package com.drarorel.client.agricultural.act;

import com.drarorel.client.act.ActBaseAct;

public class ActOldPeriodsOfWeekly extends ActBaseAct {
}
