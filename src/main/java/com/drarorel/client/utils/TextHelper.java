/*
 * Text helpers for Android drawing: a CJK ideograph test, conversion between full-width and
 * half-width characters by the fixed offset between ASCII and the full-width forms block, and a
 * line breaker. BreakStringtoLine first normalises the text with these helpers. It then walks the
 * text one character at a time, measures the pending segment with the given Paint, and appends a
 * newline whenever that segment reaches the width.
 */
package com.drarorel.client.utils;

import android.graphics.Paint;

public class TextHelper {
  
  public static boolean isChinese(char c) {
         return c >= 0x4E00&&  c <= 0x9FA5;
  }
  
  public static boolean isContainChinese(String str) {
      
      if (str == null || "".equals(str.trim()))
    	  return false;      
      for (int i = 0; i < str.length(); i++) {
             char c = str.charAt(i);
             if (isChinese(c)) {
                    return true;
             }
      }
      return false;
  }
  public static String fullWidthToHalfWidth(String source){
	  	char[] c = source.toCharArray();

	  	for(int i=0;i<c.length;i++){
	  		if(c[i]==12288){//这个特殊的空格需要单独处理
	  			c[i]=(char) 32;
	  		}else if(c[i]>=65281&&c[i]<=65374){//大部分特殊字符半角和全角相差65248
	  			// For example '！' (65281) minus 65248 gives '!' (33); halfWidthToFullWidth applies
	  			// the inverse.
	  			c[i]-=65248;
	  		}else{
	  			c[i]=c[i];
	  		}
	  	}
	  	return new String(c);
	  }
  //半角转全角：
  public static String halfWidthToFullWidth(String source){
	  	char[] c = source.toCharArray();
	  	for(int i=0;i<c.length;i++){
	  		if(c[i]==32){//这个特殊的空格需要单独处理
	  			c[i]=(char) 12288;
	  		}else if(c[i]>=33&&c[i]<=126){///大部分特殊字符半角和全角相差65248
	  			c[i]+=65248;
	  		}else{
	  			c[i]=c[i];
	  		}
	  	}
	  	return new String(c);
	  }
 
  
  /*
   * 按给定宽度为文本断行
   * @param str：原文本
   * @param p：用于测量文字宽度的画笔
   * @param width：每行的最大宽度
   * @return：插入换行符后的字符串
   */
  public static String BreakStringtoLine(String str,Paint p,float width)
  {
	  String BreakTexts = "";
	  str = str.replace("\t", "  ");
	  str = str.replace("\r\r\r\r\r\r\r\r\r\r\n", "");
	  str = str.replace("\r\n", "");//删除回车换行符
	  str = fullWidthToHalfWidth(str);
	  //“正”字只在判断是否含中文时视为空格
	  String str_ = str.replace('正', ' ');
	  
	  if(isContainChinese(str_))
	  {
		  // Any ideograph turns the whole string full-width, so ASCII letters and digits are also
		  // measured at full width.
		  str=halfWidthToFullWidth(str);
		  //三个全角句号还原为省略号
		  str=str.replace("。。。", "...");
	  }

	  int nNext = 0, nStart = 0;
	  int strlen = str.length();
	  float nWidth = p.measureText(str);
	  // A string that already fits is copied whole, and nStart jumps to the end so the loop is
	  // skipped.
	  if(nWidth <=width)
	  {
	  		BreakTexts =  BreakTexts+str;
	    	nStart = strlen;
	   }
	  nNext = nStart + 1;    



	  while (nStart < strlen) {	
		  //对于换行符的处理
		  if(nNext < strlen && (((str.charAt(nNext-1) == '\n'&&str.charAt(nNext) == '\r'))||((str.charAt(nNext-1) == '\r'&&str.charAt(nNext) == '\n'))))
		   {
			  BreakTexts = BreakTexts+ str.subSequence(nStart, nNext+1);
			  nNext = nNext +1;
			  nStart = nNext;
			  nNext = nNext+1;
			  continue;
		  	}			
			else if((str.charAt(nNext-1) == '\n')||(str.charAt(nNext-1) == '\r') )
			{
		  		BreakTexts = BreakTexts+ str.subSequence(nStart, nNext);
		  		nStart = nNext;
			} 
			// The character that reaches the width stays on the current line: with 10 px
			// characters and a width of 30, the break comes after the third character.
			if(p.measureText(str, nStart, nNext) >= width) 
			{//超出宽度时断行
				BreakTexts = BreakTexts+ str.subSequence(nStart, nNext)  + "\n";				
			  	nStart = nNext;    

			}
			// Flushes the remaining segment without a trailing newline.
			if (nNext == strlen)
		    {
				BreakTexts = BreakTexts+str.subSequence(nStart, nNext);
				break;
		    }
		    nNext++;
		   
	  }
	  return BreakTexts;
  }
  
}
