/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, either all 32 digits or the
 * middle 16.
 */
package com.drarorel.client.utils.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
	
	public enum MD5Type{BIT16,BIT32};

	public static String MD5(String strSource,MD5Type type) {
		String s = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(strSource.getBytes());
			byte tmp[] = md.digest();
			StringBuffer str = new StringBuffer("");
			int k;

			for (int i = 0; i < tmp.length; i++) {
				k = tmp[i];
				// A byte such as 0xAB reads as -85; adding 256 gives 171, so toHexString yields
				// "ab".
				if (k < 0) {
					k += 256;
				}
				if (k < 16) {
					str.append("0");
				}
				str.append(Integer.toHexString(k));
			}
			switch(type){
			case BIT16:
				// Hex digits 8 to 23 cover digest bytes 4 through 11.
				s = str.toString().substring(8, 24);
				break;
			case BIT32:
				s = str.toString();
				break;
			}
		} catch (NoSuchAlgorithmException e) {
			System.out.println(e);
		}
		return s;
	}
}
