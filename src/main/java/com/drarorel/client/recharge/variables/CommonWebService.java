package com.drarorel.client.recharge.variables;

import com.drarorel.client.variable.constant.WebService;

/**
 * Addresses the recharge screens open.
 */
public class CommonWebService {

	/** The page where a card is bought. */
	public static final String CnkiCard_Order_Url = WebService.getCardUrl();
}
