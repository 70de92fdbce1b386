/*
 * Turns parsed push-message JSON into MsgBean entries held in one shared list. onGetToken reads
 * the token field, and each method annotated with @Router and a parser code builds a URI from a
 * token plus a few JSON fields. It then stamps the bean with the parsed push time and appends it
 * to the list. The single instance keeps that list between calls, so results pile up until clear
 * is called or setData swaps in another list. getData hands out the live list itself.
 */
package com.drarorel.client.subs.route;

import router.Router;

import parser.UriParser;

import app.push.MsgBean;

import app.util.DateUtils2;

import com.alibaba.fastjson2.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;

public class UriParserProxy implements UriParser {
	/**
	 * Created on the first getInstance call and reused afterwards; the private constructor leaves
	 * getInstance as the only way to obtain it.
	 */
	private static UriParserProxy instance;
	/**
	 * Shared output of every handler below: each call appends exactly one bean, in call order, and
	 * nothing here removes duplicates.
	 */
	private ArrayList<MsgBean> data = new ArrayList<>();

	private UriParserProxy() {

	}

	public static UriParserProxy getInstance() {
		if (instance == null)
			instance = new UriParserProxy();
		return instance;
	}

	/**
	 * Form-encodes a value as UTF-8 so it fits in the query string, for example "a b&c" becomes
	 * "a+b%26c". If encoding throws for any reason, the input is returned as is, so a null value
	 * ends up as the text "null" once concatenated into the URI.
	 */
	private static String encode(String str) {
		try {
			return URLEncoder.encode(str, "UTF-8");
		} catch (Exception e) {
			return str;
		}
	}

	/**
	 * Converts the pushtime text, expected in the yyyy-MM-dd HH:mm:ss pattern, to milliseconds
	 * through DateUtils2. If that call throws, the current time from nowMillis is used instead, so
	 * a malformed value never stops a bean from being added.
	 */
	private static long getTime(String time) {
		try {
			return DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss");
		} catch (Exception e) {
			return DateUtils2.nowMillis();
		}
	}

	/**
	 * Empties the list in place, so a reference taken earlier from getData sees the clearing too.
	 */
	public void clear() {
		data.clear();
	}

	/**
	 * Returns the live list, not a copy; edits by the caller show up alongside later handler
	 * output.
	 */
	public ArrayList<MsgBean> getData() {
		return data;
	}

	/**
	 * Replaces the list reference, so later handler calls append to the given list; a null
	 * argument makes the next append throw a NullPointerException.
	 */
	public void setData(ArrayList<MsgBean> data) {
		this.data = data;
	}

	/**
	 * The cast makes the call bind to the JSONObject overload below; without it the call would
	 * resolve to this same method again. Any other argument type throws ClassCastException.
	 */
	@Override
	public String onGetToken(Object parser) {
		return onGetToken((JSONObject) parser);
	}

	/**
	 * fastjson2's getString yields null when the token key is absent.
	 */
	public String onGetToken(JSONObject parser) {
		return parser.getString("token");
	}

	/**
	 * Stores the token both as the bean type and as the token query parameter, then adds the
	 * encoded title and the raw code, so title "A B" with code 7 ends in &Title=A+B&Code=7.
	 */
	@Router(parser = "AA001")
	public void parseAA001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ encode(parser.getString("title")) + "&Code="
				+ parser.getString("code");
		bean.setContent(content);
		// pushtime goes through getTime, so an unparseable value is stamped with the current time.
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		// Appending is the handler's only effect; nothing is returned, so results are read through
		// getData.
		data.add(bean);
	}

	/**
	 * Builds the same URI, type and time as parseAA001; only the routing code differs.
	 */
	@Router(parser = "AB001")
	public void parseAB001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ encode(parser.getString("title")) + "&Code="
				+ parser.getString("code");
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);

	}

	/**
	 * Identical body to parseAA001 under another routing code.
	 */
	@Router(parser = "AC001")
	public void parseAC001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ encode(parser.getString("title")) + "&Code="
				+ parser.getString("code");
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);

	}

	/**
	 * Identical body to parseAA001 under another routing code.
	 */
	@Router(parser = "AD001")
	public void parseAD001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ encode(parser.getString("title")) + "&Code="
				+ parser.getString("code");
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);

	}

	/**
	 * Identical body to parseAA001 under another routing code.
	 */
	@Router(parser = "AE001")
	public void parseAE001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ encode(parser.getString("title")) + "&Code="
				+ parser.getString("code");
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * Year and period follow code, all appended as received, with the encoded title last.
	 */
	@Router(parser = "BA001")
	public void parseBA001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Year="
				+ parser.getString("year") + "&Period="
				+ parser.getString("period") + "&Title="
				+ encode(parser.getString("title"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * Title, name and description are all encoded, while code is appended as received.
	 */
	@Router(parser = "DA001")
	public void parseDA001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title")) + "&Name="
				+ encode(parser.getString("name")) + "&Description="
				+ encode(parser.getString("description"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * collectionID is read with that exact key casing and appended unencoded.
	 */
	@Router(parser = "EA001")
	public void parseEA001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title")) + "&CollectionID="
				+ parser.getString("collectionID");
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * The JSON code field is emitted under the Sku parameter name rather than Code.
	 */
	@Router(parser = "GA001")
	public void parseGA001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Sku="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * Raw code then encoded title; HE001, HR001, KD001 and VD001 below build the identical string.
	 */
	@Router(parser = "HA001")
	public void parseHA001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	@Router(parser = "HE001")
	public void parseHE001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	@Router(parser = "HR001")
	public void parseHR001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * Like HA001 plus an encoded name; HT002 below builds the same string.
	 */
	@Router(parser = "HT001")
	public void parseHT001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title")) + "&Name="
				+ encode(parser.getString("name"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	@Router(parser = "HT002")
	public void parseHT002(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title")) + "&Name="
				+ encode(parser.getString("name"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	@Router(parser = "KD001")
	public void parseKD001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * The extend field becomes the encoded MediaType parameter, and no title is included.
	 */
	@Router(parser = "MD001")
	public void parseMD001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&MediaType="
				+ encode(parser.getString("extend"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * The url field goes in as received, ahead of the encoded title and name.
	 */
	@Router(parser = "SM001")
	public void parseSM001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Url="
				+ parser.getString("url") + "&Title="
				+ encode(parser.getString("title")) + "&Name="
				+ encode(parser.getString("name"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	@Router(parser = "VD001")
	public void parseVD001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Code="
				+ parser.getString("code") + "&Title="
				+ encode(parser.getString("title"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * Here the title is appended as received while name and description are encoded; SD002 and
	 * SD004 build the same string.
	 */
	@Router(parser = "SD000")
	public void routSD000(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ parser.getString("title") + "&Name="
				+ encode(parser.getString("name")) + "&Description="
				+ encode(parser.getString("description"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * Same as SD000 but with the code field placed first under the bookId parameter.
	 */
	@Router(parser = "SD001")
	public void routSD001(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&bookId="
				+ parser.getString("code") + "&Title="
				+ parser.getString("title") + "&Name="
				+ encode(parser.getString("name")) + "&Description="
				+ encode(parser.getString("description"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	@Router(parser = "SD002")
	public void routSD002(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ parser.getString("title") + "&Name="
				+ encode(parser.getString("name")) + "&Description="
				+ encode(parser.getString("description"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	/**
	 * Same layout as SD001, with code under supplierCode instead of bookId.
	 */
	@Router(parser = "SD003")
	public void routSD003(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&supplierCode="
				+ parser.getString("code") + "&Title="
				+ parser.getString("title") + "&Name="
				+ encode(parser.getString("name")) + "&Description="
				+ encode(parser.getString("description"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}

	@Router(parser = "SD004")
	public void routSD004(String token, JSONObject parser) {
		MsgBean bean = new MsgBean();
		bean.setType(token);
		String content = "cnki://wap.drarorel.net/cnkiapp.aspx?token=" + token + "&Title="
				+ parser.getString("title") + "&Name="
				+ encode(parser.getString("name")) + "&Description="
				+ encode(parser.getString("description"));
		bean.setContent(content);
		bean.setModifyTime(getTime(parser.getString("pushtime")));
		data.add(bean);
	}
}
