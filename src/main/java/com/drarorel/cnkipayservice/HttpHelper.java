/*
 * Sends one blocking HTTP request per call through the Apache client and turns the outcome into a
 * HttpResultEntity instead of throwing. Both methods add every entry of the header map as a
 * request header. The name-value pairs go out as a UTF-8 query string for GET or a UTF-8 form body
 * for POST. The response body is kept only for status 200, and the exception's message is stored
 * for protocol or I/O failures. Each call builds and shuts down its own client, so requests share
 * no connection state.
 */
package com.drarorel.cnkipayservice;

import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
    /**
	 * 方法描述 HTTP Get封装
	 * 
	 * @param url HttpGet请求的URL地址
	 */
	public HttpResultEntity CNKIHttpGet(String url,Map<String,String> maps,List<BasicNameValuePair> nvps){
		HttpResultEntity result=new HttpResultEntity();
		//拼接参数到url后面
		String paramString="";
		// A null or empty pair list leaves the URL unchanged; pairs a=1 and b=2 format to
		// "a=1&b=2", so the request goes to "url?a=1&b=2".
		if(nvps!=null&&nvps.size()>0){
			paramString = URLEncodedUtils.format(nvps, "UTF-8");
		}
		if(paramString!=""){
			url+="?"+paramString;
		}
		HttpGet httpGet = new HttpGet(url);
		HttpClient httpClient = new DefaultHttpClient();
		try {
			if(maps!=null){
				for (Entry<String, String> item : maps.entrySet()) {
					httpGet.addHeader(item.getKey(), item.getValue());
				}
			}
			HttpResponse httpResponse = httpClient.execute(httpGet);
			Log.d("CNKIPAY","服务返回的代码:"+httpResponse.getStatusLine().getStatusCode());
			// Any status other than 200, including other 2xx codes, is reported with a fixed
			// failure message, and the response body is never read.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				result.setResultMessage(EntityUtils.toString(httpResponse.getEntity(), "utf-8"));
				result.setResultStatusCode(HttpResultMessage.成功);
			}else{
				result.setResultStatusCode(HttpResultMessage.失败);
				result.setResultMessage("服务器连接失败");
			}
		} catch (ClientProtocolException e) {
			result.setResultStatusCode(HttpResultMessage.异常);
			result.setResultMessage(e.getLocalizedMessage());
		} catch (IOException e) {
			result.setResultStatusCode(HttpResultMessage.异常);
			result.setResultMessage(e.getLocalizedMessage());
		} finally {
			// Shutting the connection manager down in finally releases the connection on every
			// path, including after the body has been read into a string.
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}
	
	/**
	 * 方法描述 HTTP Post封装
	 * 
	 * @param url HttpPost请求的URL地址
	 */
	public HttpResultEntity CNKIHttpPost(String url,Map<String,String> maps,List<BasicNameValuePair> nvps) {
		HttpResultEntity result=new HttpResultEntity();
		HttpPost httpPost = new HttpPost(url);
		HttpClient httpClient = new DefaultHttpClient();
		try {
			if(maps!=null){
				for (Entry<String, String> item : maps.entrySet()) {
					httpPost.addHeader(item.getKey(), item.getValue());
				}
			}
			// With no pairs the POST is sent without any body.
			if(nvps!=null&&nvps.size()>0){
				httpPost.setEntity(new UrlEncodedFormEntity(nvps,"utf-8"));
			}
			HttpResponse httpResponse = httpClient.execute(httpPost);
			Log.d("CNKIPAY","服务返回的代码:"+httpResponse.getStatusLine().getStatusCode());
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				result.setResultMessage(EntityUtils.toString(httpResponse.getEntity(), "utf-8"));
				result.setResultStatusCode(HttpResultMessage.成功);
			}else{
				result.setResultStatusCode(HttpResultMessage.失败);
				result.setResultMessage("服务器连接失败");
			}
		} catch (ClientProtocolException e) {
			result.setResultStatusCode(HttpResultMessage.异常);
			result.setResultMessage(e.getLocalizedMessage());
		} catch (IOException e) {
			result.setResultStatusCode(HttpResultMessage.异常);
			result.setResultMessage(e.getLocalizedMessage());
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}
}
