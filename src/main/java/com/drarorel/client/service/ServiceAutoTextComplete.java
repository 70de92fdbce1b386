/*
 * Bound service that fetches autocomplete suggestions. A client binds, gets the instance through
 * MyBinder.getService, and calls getConnection. That method sends the word, type and random code
 * in a blocking HTTP GET and parses the XML reply with XMLStringHandler into a list of strings.
 * Any exception during parsing yields an empty list instead.
 */
package com.drarorel.client.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.XMLStringHandler;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * 功能描述：本定义为Service类，作用：联想词搜索异步加载数据
 */
public class ServiceAutoTextComplete extends Service {

	//自定义绑定类MyBinder，用于获取Service
	private MyBinder mybinder = null;
	//解析数据对象初使化
	private XMLStringHandler xmlHandler;
	//联想词数据源
	List<String> list = new ArrayList<String>();

	/**
	 * Recreated on each getConnection call, as is the params list.
	 */
	private HttpTools httptool;

	private List<NameValuePair> params;

	/**
	 * 功能描述：绑定Service
	 */
	public IBinder onBind(Intent intent) {
		mybinder = new MyBinder();
		return mybinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		xmlHandler = new XMLStringHandler();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 功能描述：获取网络数据
	 */
	public List<String> getConnection(String value, int type, String radomCode) {
		//网络请求参数
		params = new ArrayList<NameValuePair>();
		//搜索的词语
		params.add(new BasicNameValuePair("name", value));
		//搜索类型
		params.add(new BasicNameValuePair("t", Integer.toString(type)));
		//随机码
		params.add(new BasicNameValuePair("r", radomCode));

		// The request blocks the calling thread until doGet returns, so callers keep it off the
		// main thread.
		httptool = new HttpTools(this);
		String resultStr = httptool.doGet(Constant.BASEURL_AUTOSEARCHDATA, params);
		StringReader reader = new StringReader(resultStr);
		InputSource mInputSource = new InputSource(reader);
		SAXParserFactory factory;
		SAXParser parse;
		XMLReader mXmlReader;
		try {
			factory = SAXParserFactory.newInstance();
			parse = factory.newSAXParser();
			mXmlReader = parse.getXMLReader();
			// 不解析外部实体
			mXmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			mXmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The same handler instance, created once in onCreate, serves every call.
			mXmlReader.setContentHandler(xmlHandler);
			mXmlReader.parse(mInputSource);
			list = xmlHandler.getParseData();
		} catch (Exception e) {
			e.printStackTrace();
			// A failed parse returns a fresh empty list rather than the suggestions from an
			// earlier call.
			list = new ArrayList<String>();
		}
		return list;
	}

	/**
	 * 自定义Binder类，通过此类获取Service
	 */
	public class MyBinder extends Binder {
		/**
		 * Returns the outer service, so a bound client can call getConnection directly.
		 */
		public ServiceAutoTextComplete getService() {
			return ServiceAutoTextComplete.this;
		}
	}
}
