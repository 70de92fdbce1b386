package com.drarorel.client.utils.text;

import com.drarorel.client.utils.Helper;
import com.drarorel.client.utils.TextHelper;

/**
 * Width conversions of text for display.
 */
public class XText {

	/**
	 * Full-width forms to ASCII, as Helper.BanjiaoToQuanjiao does.
	 */
	public static String BanjiaoToQuanjiao(String input) {
		return Helper.BanjiaoToQuanjiao(input);
	}

	/**
	 * ASCII to full-width (SBC) forms, so brackets and digits line up with Chinese text.
	 */
	public static String ToSBC(String input) {
		return TextHelper.halfWidthToFullWidth(input);
	}
}
