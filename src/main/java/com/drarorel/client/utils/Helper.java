package com.drarorel.client.utils;

/*********************************************************
  * Helper类  用于常用字段的类型转换
 *********************************************************/
public class Helper {

	/*******************************************************************************************
	  * 全角转换为半角
	  * @param input  用户输入的需要转变的字符串
	  * @return String 转变后的字符串 
	 *******************************************************************************************/
	public static String BanjiaoToQuanjiao(String input) { 
		   // A null input throws.
		   char c[] = input.toCharArray(); 
		   for (int i = 0; i < c.length; i++) { 
		    // The ideographic space becomes an ASCII space.
		    if (c[i] == '\u3000') { 
		     c[i] = ' '; 
		    } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') { 
		     // 65248 is 0xFEE0, the gap between full-width forms and ASCII, e.g. U+FF21 minus
		     // 65248 gives U+0041 'A'. Only U+FF01 to U+FF5E are shifted.
		     c[i] = (char) (c[i] - 65248); 
		    } 
		   } 
		   return new String(c);
		}
	
	/*******************************************************************************************
	 * flag值转变成对应的中文化名称
	 *******************************************************************************************/
	public static String flagToZhName(String flag) {
		String name = "";
		// Case-sensitive; a null flag throws, and unknown flags give an empty string.
		if(flag.equals("P")) {
			name = "学术期刊";
		} else if(flag.equals("M")){
			name = "大众杂志";
		} else if(flag.equals("I")) {
			name = "手机报";
		} else if(flag.equals("N")){
			name = "重要报纸";
		} else if(flag.equals("L")) {
			name = "相关文章";
		} 
		return name;
	}
}
