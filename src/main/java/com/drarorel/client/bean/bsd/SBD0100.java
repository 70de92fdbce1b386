package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.sbd.SBD010001;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Head row of the book detail list: the item's pictures and the banner of recent orders.
 * isBind marks that the banner was already filled for this row.
 */
@Getter
@Setter
@BeanLayout(R.layout.item_sbd_0100)
public final class SBD0100 extends SBD0000 {
	private ArrayList<String> pictureUrlList = new ArrayList<>();
	private List<SBD010001> latestList = new ArrayList<>();
	private boolean isBind;
}
