/*
 * Declares an empty package-private holder type with no members.
 */
package com.drarorel.client.core.purchase.subs.adapter;

class PurchaseEntryPackAdapter$ViewHolder {}
