/*
 * Fetches search suggestions. The three caller values become the query parameters name, t and r of
 * a GET request made through HttpTools. The returned text is logged and then parsed by a SAX
 * reader whose content handler collects the entries, and that list is returned. Both the network
 * call and the parse block the calling thread.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.util.Log;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/************************************************************************************************
* AutoTestSearchTools
* AutoTestSearchTools是自动联想搜索的实现类，向用户提供的接口为getConnection（）;
************************************************************************************************/
public class AutoTestSearchTools {

	/******************************************************************************************** 
	* getConnection（）是用户所需要调用的方法，因为与网络有关，所以放在多线程中执行
	* @param context 上下文
	* @param searchCondition 调用参数name
	* @param t 调用参数t
	* @param radomCode 调用参数r
	* @return 返回的为解析出来的List<String>
	********************************************************************************************/
	public static List<String> getConnection (Context context,String searchCondition,String t,String radomCode) {
		
		//从网络上得到的一个XML字符返回
		String resultStr = "";
		
		/*定义一个XML解析处理器*/
		XMLStringHandler xmlHanlder = new XMLStringHandler();
		
		// Starts empty and is replaced only after a successful parse, so an exception from the
		// parser setup or the parse returns this empty list.
		List<String> list = new ArrayList<String>();
		
		/*封装一个参数集合*/
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		/*设置参数值*/
		params.add(new BasicNameValuePair("name",searchCondition));
		params.add(new BasicNameValuePair("t",t));
		params.add(new BasicNameValuePair("r",radomCode));
		
		/*通过工具方法从网络上得到String*/
		HttpTools httptool = new HttpTools(context);
		resultStr = httptool.doGet(Constant.BASEURL_AUTOSEARCHDATA, params);
		Log.i("info", "XML字符串为======"+resultStr);
		
		/*初始化解析所需要的对象*/
		StringReader reader = new StringReader(resultStr);
		// Because the string is wrapped as a character stream, the parser reads characters
		// directly and an encoding declared inside the XML does not change how they are decoded.
		InputSource mInputSource = new InputSource(reader);
		
		try {
			
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parse = factory.newSAXParser();
			
			XMLReader mXmlReader = parse.getXMLReader();
			//不解析外部实体
			mXmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			mXmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The handler must be attached before parse runs, because it is where the entries are
			// gathered; getParseData reads them back afterwards.
			mXmlReader.setContentHandler(xmlHanlder);
			
			//开始解析XML
			mXmlReader.parse(mInputSource);
			//解析完成后，得到解析存人的数据,作为返回的参数
			 list = xmlHanlder.getParseData();
			
		} catch (Exception e) {
			
		}
		
		return list;
	}
}
