/*
 * Converts JSON text into the app's entity objects, and builds two JSON request bodies from
 * locally stored data. Each parse method wraps its string argument in an org.json JSONObject,
 * reads the keys it knows and copies them through setters into new entities. The parse methods
 * keep no state between calls and do not call each other. The two request builders instead depend
 * on the context field, which they pass to database helpers and to the device-id lookup, so they
 * need an instance made with the Context constructor. On bad input the methods behave differently:
 * some return null, others a partly filled object or list, as noted on each.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.drarorel.client.database.DbOpration;
import com.drarorel.client.database.RegistOperation;
import com.drarorel.client.entity.AbstractInfo;
import com.drarorel.client.entity.AcademicCateListInfo;
import com.drarorel.client.entity.AcademicInfo;
import com.drarorel.client.entity.AddLiteratureItemInfo;
import com.drarorel.client.entity.AllBaseInfo;
import com.drarorel.client.entity.CataLogInfo;
import com.drarorel.client.entity.FeedBackPostResult;
import com.drarorel.client.entity.FreeDownload;
import com.drarorel.client.entity.FullTextInfo;
import com.drarorel.client.entity.LastLevelMaga;
import com.drarorel.client.entity.LastLevelOfAcademic;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.LiteratueInfo;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.entity.MagaInfo;
import com.drarorel.client.entity.NewsPaperInfo;
import com.drarorel.client.entity.OldInfo;
import com.drarorel.client.entity.OldPeriodInfo;
import com.drarorel.client.entity.OldPeriodWenzhangInfo;
import com.drarorel.client.entity.OldYearsPeriods;
import com.drarorel.client.entity.PhonePaperItemInfo;
import com.drarorel.client.entity.PhonePaperOldInfo;
import com.drarorel.client.entity.PhonePaperQianYanNews;
import com.drarorel.client.entity.PhonePaperQianYanNewsItems;
import com.drarorel.client.entity.PhonePaperXiangqing;
import com.drarorel.client.entity.PushInfo;
import com.drarorel.client.entity.PushItemInfo;
import com.drarorel.client.entity.PutToServiceInfo;
import com.drarorel.client.entity.ResultSearch;
import com.drarorel.client.entity.SubscribleUpdate;
import com.drarorel.client.entity.WenzhangInfo;
import com.drarorel.client.entity.XuekeNewspaperInfo;
import com.drarorel.client.entity.ZhiwangJieInfo;
import com.drarorel.client.entity.ZhiwangJieInfoItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description json解析工具类
 * 
 */
public class JsonParseTools {
	/**
	 * Read only by launcherParseToString and addLiterInfoParseToString, which hand it to
	 * RegistOperation, DbOpration and Constant.getDeviceId. The parse methods never touch it.
	 */
	Context context;

	/**
	 * Leaves context null. That is enough for every parse method, since each reads only its string
	 * argument, but not for the two request builders.
	 */
	public JsonParseTools() {

	}

	/**
	 * The only constructor that sets context, so use it for any instance that calls
	 * launcherParseToString or addLiterInfoParseToString.
	 */
	public JsonParseTools(Context context) {
		this.context = context;
	}

	/**
	 * Stores the handler and leaves context null, so an instance built here has the same limits as
	 * one from the no-argument constructor.
	 */
	public JsonParseTools(Handler mhHandler) {
		this.mhHandler = mhHandler;
	}

	private Handler mhHandler;

	/**
	 * 获取更新信息
	 * 
	 * @param jsonStr
	 * @return
	 */
	public List<SubscribleUpdate> getUpdateInfo(String jsonStr) {
		// Turns each element of the Sources array into a SubscribleUpdate that holds RCode as its
		// code and RType as its update value. The list is created before any parsing, so this
		// method never returns null. On any failure the silent catch returns whatever was gathered
		// so far. Failures include unparsable text, a null or absent Sources (the loop cannot run
		// on the null array) and an element that is not an object.
		List<SubscribleUpdate> updateInfos = null;
		try {
			// Created first on purpose: a failure later in the try still leaves the caller a
			// usable, possibly empty, list.
			updateInfos = new ArrayList<SubscribleUpdate>();
			JSONObject jsonObject = new JSONObject(jsonStr);
			JSONArray jArray = null;
			if (jsonObject.isNull("Sources")) {
				jArray = null;
			} else {
				jArray = jsonObject.getJSONArray("Sources");
			}
			// Elements are read in array order, so the returned list keeps the server's order; an
			// empty Sources array gives an empty list.
			for (int i = 0; i < jArray.length(); i++) {
				SubscribleUpdate updateInfo = new SubscribleUpdate();
				JSONObject item = jArray.getJSONObject(i);
				String rtype = null;
				String rcode = null;
				// isNull is true both for a missing key and for JSON null. Guarding with it yields
				// a Java null instead of one of two other outcomes: getString throws JSONException
				// when the key is missing, and returns the four-letter text "null" when the value
				// is an explicit JSON null. The same guard recurs throughout this class wherever a
				// field is optional.
				if (item.isNull("RType")) {
					rtype = null;
				} else {
					rtype = item.getString("RType");
				}
				if (item.isNull("RCode")) {
					rcode = null;
				} else {
					rcode = item.getString("RCode");
				}
				// The code and update value may both be null when the server sends null or leaves
				// them out.
				updateInfo.setCode(rcode);
				updateInfo.setUpdate(rtype);
				updateInfos.add(updateInfo);
			}
		} catch (Exception e) {

		}
		return updateInfos;
	}

	public String launcherParseToString(PutToServiceInfo launcherInfo) throws JSONException {
		// Builds the subscription-sync request from local storage. RegistOperation supplies the
		// express number and DbOpration the launcher rows, and both are constructed from the
		// context field. Unlike the parse methods, this one lets JSONException reach the caller
		// instead of catching it.
		RegistOperation operation = new RegistOperation(context);
		String expressnum = operation.queryExpressnum();
		DbOpration database = new DbOpration(context);
		JSONObject object = new JSONObject();
		// In Android's org.json, put with a null value removes the key. A null device id or
		// express number therefore leaves DeviceSn or ExpressNo out of the output rather than
		// writing JSON null.
		object.put("DeviceSn", Constant.getDeviceId(context));
		object.put("ExpressNo",expressnum);
		JSONArray array = new JSONArray();
		List<LauncherInfo> launcherList = database.getLauncher();
		// AddList entries follow the order in which getLauncher returns rows; an empty table
		// yields "AddList":[] in the output.
		for (LauncherInfo launcherinfo : launcherList) {
			JSONObject itemobject = new JSONObject();
			itemobject.put("RssCode", launcherinfo.getCode());
			itemobject.put("RssName", launcherinfo.getName());
			// Rows whose table name equals this literal send their URL as RssFlag, with every &
			// replaced by $$$. For example, a=1&b=2 becomes a=1$$$b=2; String.replace matches
			// literally, not as a regex. All other rows reuse their code as RssFlag. equals is
			// called on getTablename, so each row must have a non-null table name.
			if (launcherinfo.getTablename().equals("相关文章")) {
				itemobject.put("RssFlag", launcherinfo.getUrl().replace("&", "$$$"));
			} else {
				itemobject.put("RssFlag", launcherinfo.getCode());
			}

			// RssType takes getZhtablename, a different value from the getTablename checked above.
			itemobject.put("RssType", launcherinfo.getZhtablename());
			// The null value removes the key, so AddDate never appears in an item. The same holds
			// for DeleteList further down, which is absent from the returned string.
			itemobject.put("AddDate", null);
			array.put(itemobject);
		}
		object.put("AddList", array);
		object.put("DeleteList", null);
		// toString emits compact JSON with no spaces or line breaks.
		return object.toString();
	}

	public String addLiterInfoParseToString(AddLiteratureItemInfo literatureInfo) throws JSONException {
		// Wraps a single subject in a one-element SubjectList. The device id is sent twice, as
		// DeviceSn at the top level and as Devicesn inside the item, with different key casing.
		// This method needs the context field and lets JSONException reach the caller.
		JSONObject object = new JSONObject();
		object.put("DeviceSn", Constant.getDeviceId(context));
		JSONArray array = new JSONArray();
		JSONObject itemobject = new JSONObject();
		// A getter that returns null drops its key from the item rather than sending JSON null,
		// because put removes a mapping whose value is null.
		itemobject.put("Subjectcode", literatureInfo.getCode());
		itemobject.put("Subjectname", literatureInfo.getName());
		itemobject.put("Sid", literatureInfo.getSid());
		itemobject.put("Database", literatureInfo.getDatabase());
		itemobject.put("Action", literatureInfo.getAction());
		itemobject.put("Devicesn", Constant.getDeviceId(context));
		array.put(itemobject);
		object.put("SubjectList", array);
		return object.toString();
	}

	public AcademicInfo getCatelistOfAcademic(String Jsonstr) {
		// The result object is created before parsing, so a JSONException still returns an
		// AcademicInfo. Depending on where parsing stopped, TotalPage may be set while the list is
		// not. Only JSONException is caught; other runtime exceptions reach the caller.
		AcademicInfo academicinfo = null;
		try {
			academicinfo = new AcademicInfo();
			List<AcademicCateListInfo> academiclist = new ArrayList<AcademicCateListInfo>();
			JSONObject jsonObject = new JSONObject(Jsonstr);
			// getInt accepts a number or a numeric string, so both 3 and "3" give 3; a non-numeric
			// or missing value throws.
			int totalpage = jsonObject.getInt("TotalPage");
			// ErrorCode, ErrorMessage and ModelSID must be present. If one is missing, getString
			// throws before TotalPage is stored, and the caller gets an AcademicInfo with nothing
			// set.
			String errorcode = jsonObject.getString("ErrorCode");
			String errormessage = jsonObject.getString("ErrorMessage");
			String sid = jsonObject.getString("ModelSID");
			academicinfo.setTotalPage(totalpage);
			JSONArray array = jsonObject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				// All eight item keys are read with getString and are therefore mandatory. If one
				// item lacks, say, Organization, the loop aborts, and the entries gathered so far
				// are lost because setCatelist runs only after the loop.
				JSONObject item = array.getJSONObject(i);
				String title = item.getString("Title");
				String journalsname = item.getString("JournalsName");
				String year = item.getString("Year");
				String period = item.getString("Period");
				String abstractname = item.getString("Abstract");
				String organization = item.getString("Organization");
				String jounalcode = item.getString("JournalsCode");
				String author = item.getString("Author");
				AcademicCateListInfo listinfo = new AcademicCateListInfo();
				listinfo.setAbstractname(abstractname);
				listinfo.setJournalscode(jounalcode);
				listinfo.setJournalsname(journalsname);
				listinfo.setOrganization(organization);
				listinfo.setPeriod(period);
				listinfo.setYear(year);
				listinfo.setTitle(title);
				listinfo.setAuthor(author);
				academiclist.add(listinfo);
			}

			// Reached only when every item parsed, so the catelist is either complete or never
			// set.
			academicinfo.setCatelist(academiclist);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return academicinfo;
	}

	/**
	 * 期刊最后一级
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public MagaInfo getLastLevelOfMagazine(String Jsonstr) {
		// MagaInfo is created only after the whole list parses. Any failure therefore returns null
		// rather than a partial object: unparsable text, a missing TotalPage or CateList, or one
		// item without any of its ten keys.
		MagaInfo magainfo = null;
		try {
			List<LastLevelMaga> lastlist = new ArrayList<LastLevelMaga>();
			JSONObject jsonObject = new JSONObject(Jsonstr);
			// TotalPage is kept as a string here, unlike the int used by the other list parsers;
			// getString turns a numeric 12 into "12".
			String totalpage = jsonObject.getString("TotalPage");
			JSONArray array = jsonObject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String code = item.getString("Code");
				String name = item.getString("Name");
				String pinyin = item.getString("Pinyin");
				String organizer = item.getString("Organizers");
				String periodname = item.getString("PeriodName");
				String lastestyear = item.getString("LastestYear");
				String lastestperiod = item.getString("LastestPeriod");
				String cbd = item.getString("CBD_403");
				String key = item.getString("Key");
				String catelogcode = item.getString("CateLogCode");
				LastLevelMaga info = new LastLevelMaga();
				info.setCatelogcode(catelogcode);
				info.setCbd(cbd);
				info.setCode(code);
				info.setKey(key);
				info.setLastestperiod(lastestperiod);
				info.setLastestyear(lastestyear);
				info.setName(name);
				info.setOrganizer(organizer);
				info.setPeriodname(periodname);
				info.setPinyin(pinyin);
				lastlist.add(info);
			}
			// Building the result only at this point is what makes this method all-or-nothing.
			magainfo = new MagaInfo();
			magainfo.setTotalpage(totalpage);
			magainfo.setLastlevellist(lastlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return magainfo;
	}

	/**
	 * 学科最后一级
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public AcademicInfo getLastLevelOfAcademic(String Jsonstr) {
		// Works like getLastLevelOfMagazine: the AcademicInfo exists only if TotalPage, CateList
		// and every item field parse, otherwise null comes back. This method fills lastlevellist,
		// getSearchResult fills resultlist and getCatelistOfAcademic fills catelist, all on the
		// same AcademicInfo type. Callers must read the list that matches the parser they used.
		AcademicInfo acainfo = null;
		try {
			List<LastLevelOfAcademic> lastlist = new ArrayList<LastLevelOfAcademic>();
			JSONObject jsonObject = new JSONObject(Jsonstr);
			int totalpage = jsonObject.getInt("TotalPage");
			JSONArray array = jsonObject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String code = item.getString("Code");
				String name = item.getString("Name");
				String organizer = item.getString("Organizers");
				String periodname = item.getString("PeriodName");
				String lastestyear = item.getString("LastestYear");
				String lastestperiod = item.getString("LastestPeriod");
				String cbd = item.getString("CBD_403");
				// Issn takes the place of the Pinyin and Key fields read by
				// getLastLevelOfMagazine; all nine keys are mandatory.
				String issn = item.getString("Issn");
				String catelogcode = item.getString("CateLogCode");
				LastLevelOfAcademic info = new LastLevelOfAcademic();
				info.setCatelogcode(catelogcode);
				info.setCbd(cbd);
				info.setCode(code);

				info.setLasetestperiod(lastestperiod);
				info.setLastestyear(lastestyear);
				info.setName(name);
				info.setOrganizer(organizer);
				info.setPeriodname(periodname);
				info.setIssn(issn);
				lastlist.add(info);
			}
			acainfo = new AcademicInfo();
			acainfo.setTotalPage(totalpage);
			acainfo.setLastlevellist(lastlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return acainfo;
	}

	/**
	 * 搜索结果列表
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public AcademicInfo getSearchResult(String Jsonstr) {
		// Parses a paged result list into ResultSearch entries, storing Source through setSources.
		// null comes back if TotalPage is not an int, CateList is missing, or any item lacks one
		// of its five keys.
		AcademicInfo acainfo = null;
		try {
			List<ResultSearch> searchlist = new ArrayList<ResultSearch>();
			JSONObject jsonObject = new JSONObject(Jsonstr);
			int totalpage = jsonObject.getInt("TotalPage");
			JSONArray array = jsonObject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String code = item.getString("Code");
				String name = item.getString("Name");
				String periodname = item.getString("PeriodName");
				String source = item.getString("Source");
				String author = item.getString("Author");
				ResultSearch info = new ResultSearch();
				info.setCode(code);
				info.setAuthor(author);
				info.setName(name);
				info.setSources(source);
				info.setPeriodname(periodname);
				searchlist.add(info);
			}
			// Created after the loop, so a partly parsed list is never returned.
			acainfo = new AcademicInfo();
			acainfo.setTotalPage(totalpage);
			acainfo.setResultlist(searchlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return acainfo;
	}

	/**
	 * 学科报纸列表
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public NewsPaperInfo getXuekeBaozhi(String Jsonstr) {
		// Fills NewsPaperInfo with the page count and one XuekeNewspaperInfo per CateList item.
		// The key here is PinYin, whereas getLastLevelOfMagazine reads Pinyin, and JSON keys are
		// case-sensitive. The result is null unless every item carries all nine keys.
		NewsPaperInfo acainfo = null;
		try {
			List<XuekeNewspaperInfo> xuekenewspaperList = new ArrayList<XuekeNewspaperInfo>();
			JSONObject jsonObject = new JSONObject(Jsonstr);
			int totalpage = jsonObject.getInt("TotalPage");
			JSONArray array = jsonObject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String code = item.getString("Code");
				String name = item.getString("Name");
				String periodname = item.getString("PeriodName");
				String pinyin = item.getString("PinYin");
				String lastestyear = item.getString("LastestYear");
				String lastestperiod = item.getString("LastestPeriod");
				String sponsors = item.getString("Sponsors");
				String cbd = item.getString("CBD_403");
				// YZ_502 is copied as yz and CBD_403 as cbd; both are mandatory like the other
				// item keys.
				String yz = item.getString("YZ_502");
				XuekeNewspaperInfo info = new XuekeNewspaperInfo();
				info.setCode(code);
				info.setCbd(cbd);
				info.setYz(yz);
				info.setLastestperiod(lastestperiod);
				info.setLastestyear(lastestyear);
				info.setPinyin(pinyin);
				info.setSponsors(sponsors);
				info.setName(name);
				info.setPeriodname(periodname);
				xuekenewspaperList.add(info);
			}
			acainfo = new NewsPaperInfo();
			acainfo.setTotalpage(totalpage);
			acainfo.setXuekenewspaperList(xuekenewspaperList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return acainfo;
	}

	public LiteratueInfo getLiterature(String jsonStr) {
		// Splits one response into seven lists, each with its own page count, all sharing the item
		// shape read by the loops below. The seven page counts, ErrorCode and ErrorMessage are
		// mandatory. Each result array may be null or absent, in which case its list stays empty.
		// The LiteratueInfo is built only at the end, so any failure returns null.
		LiteratueInfo literatueinfo = null;
		try {
			List<LiteratureItemInfo> cjfdlist = new ArrayList<LiteratureItemInfo>();
			List<LiteratureItemInfo> cdmdlist = new ArrayList<LiteratureItemInfo>();
			List<LiteratureItemInfo> cpfdlist = new ArrayList<LiteratureItemInfo>();
			List<LiteratureItemInfo> ccndlist = new ArrayList<LiteratureItemInfo>();
			List<LiteratureItemInfo> cjftlist = new ArrayList<LiteratureItemInfo>();
			List<LiteratureItemInfo> cjfulist = new ArrayList<LiteratureItemInfo>();
			List<LiteratureItemInfo> cjfvlist = new ArrayList<LiteratureItemInfo>();
			JSONObject jsonobject = new JSONObject(jsonStr);
			// Each count goes through getInt, so "CJFDTotalPage":"4" gives 4. A missing or
			// non-numeric count throws, and the whole call returns null.
			int cjfdtotal = jsonobject.getInt("CJFDTotalPage");
			int cdmdtotal = jsonobject.getInt("CDMDTotalPage");
			int cpfdtotal = jsonobject.getInt("CPFDTotalPage");
			int ccndtotal = jsonobject.getInt("CCNDTotalPage");
			int cjfttotal = jsonobject.getInt("CJFTTotalPage");
			int cjfvtotal = jsonobject.getInt("CJFVTotalPage");
			int cjfutotal = jsonobject.getInt("CJFUTotalPage");
			// The error code and message are kept as strings and only passed through; this method
			// does not inspect them.
			String errorCode = jsonobject.getString("ErrorCode");
			String erroeMsg = jsonobject.getString("ErrorMessage");
			JSONArray cjfdarray = null;
			JSONArray cdmdarray = null;
			JSONArray cpfdarray = null;
			JSONArray ccndarray = null;
			JSONArray cjftarray = null;
			JSONArray cjfvarray = null;
			JSONArray cjfuarray = null;
			// A null or missing result array stays null and its loop is skipped, leaving that list
			// empty but non-null.
			if (jsonobject.isNull("CJFDResultList")) {
				cjfdarray = null;
			} else {
				cjfdarray = jsonobject.getJSONArray("CJFDResultList");
			}
			if (jsonobject.isNull("CDMDResultList")) {
				cdmdarray = null;
			} else {
				cdmdarray = jsonobject.getJSONArray("CDMDResultList");
			}
			if (jsonobject.isNull("CPFDResultList")) {
				cpfdarray = null;
			} else {
				cpfdarray = jsonobject.getJSONArray("CPFDResultList");
			}
			if (jsonobject.isNull("CCNDResultList")) {
				ccndarray = null;
			} else {
				ccndarray = jsonobject.getJSONArray("CCNDResultList");
			}
			if (jsonobject.isNull("CJFTResultList")) {
				cjftarray = null;
			} else {
				cjftarray = jsonobject.getJSONArray("CJFTResultList");
			}
			if (jsonobject.isNull("CJFVResultList")) {
				cjfvarray = null;
			} else {
				cjfvarray = jsonobject.getJSONArray("CJFVResultList");
			}
			if (jsonobject.isNull("CJFUResultList")) {
				cjfuarray = null;
			} else {
				cjfuarray = jsonobject.getJSONArray("CJFUResultList");
			}
			// The seven loops differ only in their source array and target list, so a change to
			// the item fields must be repeated in each. All eleven item keys are mandatory, so one
			// incomplete item in any array discards the whole response.
			if (cjfdarray != null) {
				for (int i = 0; i < cjfdarray.length(); i++) {
					JSONObject item = cjfdarray.getJSONObject(i);
					String code = item.getString("Code");
					String name = item.getString("Name");
					String literatuesource = item.getString("LiteratureSource");
					String source = item.getString("Source");
					String author = item.getString("Author");
					String periodcal = item.getString("Periodical");
					String periodcalcode = item.getString("PeriodicalCode");
					String year = item.getString("Year");
					String period = item.getString("Period");
					String publishdata = item.getString("PublishDate");
					String abstracts = item.getString("Abstract");
					LiteratureItemInfo iteminfo = new LiteratureItemInfo();
					iteminfo.setAbstracts(abstracts);
					iteminfo.setAuthor(author);
					iteminfo.setCode(code);
					iteminfo.setLiteratuesource(literatuesource);
					iteminfo.setName(name);
					iteminfo.setPeriod(period);
					iteminfo.setPeriodical(periodcal);
					iteminfo.setPublishdata(publishdata);
					iteminfo.setPeriodicalcode(periodcalcode);
					iteminfo.setSource(source);
					iteminfo.setYear(year);
					cjfdlist.add(iteminfo);
				}
			}
			if (cdmdarray != null) {
				for (int i = 0; i < cdmdarray.length(); i++) {
					JSONObject item = cdmdarray.getJSONObject(i);
					String code = item.getString("Code");
					String name = item.getString("Name");
					String literatuesource = item.getString("LiteratureSource");
					String source = item.getString("Source");
					String author = item.getString("Author");
					String periodcal = item.getString("Periodical");
					String periodcalcode = item.getString("PeriodicalCode");
					String year = item.getString("Year");
					String period = item.getString("Period");
					String publishdata = item.getString("PublishDate");
					String abstracts = item.getString("Abstract");
					LiteratureItemInfo iteminfo = new LiteratureItemInfo();
					iteminfo.setAbstracts(abstracts);
					iteminfo.setAuthor(author);
					iteminfo.setCode(code);
					iteminfo.setLiteratuesource(literatuesource);
					iteminfo.setName(name);
					iteminfo.setPeriod(period);
					iteminfo.setPeriodical(periodcal);
					iteminfo.setPublishdata(publishdata);
					iteminfo.setPeriodicalcode(periodcalcode);
					iteminfo.setSource(source);
					iteminfo.setYear(year);
					cdmdlist.add(iteminfo);
				}
			}

			if (cpfdarray != null) {
				for (int i = 0; i < cpfdarray.length(); i++) {
					JSONObject item = cpfdarray.getJSONObject(i);
					String code = item.getString("Code");
					String name = item.getString("Name");
					String literatuesource = item.getString("LiteratureSource");
					String source = item.getString("Source");
					String author = item.getString("Author");
					String periodcal = item.getString("Periodical");
					String periodcalcode = item.getString("PeriodicalCode");
					String year = item.getString("Year");
					String period = item.getString("Period");
					String publishdata = item.getString("PublishDate");
					String abstracts = item.getString("Abstract");
					LiteratureItemInfo iteminfo = new LiteratureItemInfo();
					iteminfo.setAbstracts(abstracts);
					iteminfo.setAuthor(author);
					iteminfo.setCode(code);
					iteminfo.setLiteratuesource(literatuesource);
					iteminfo.setName(name);
					iteminfo.setPeriod(period);
					iteminfo.setPeriodical(periodcal);
					iteminfo.setPublishdata(publishdata);
					iteminfo.setPeriodicalcode(periodcalcode);
					iteminfo.setSource(source);
					iteminfo.setYear(year);
					cpfdlist.add(iteminfo);
				}
			}

			if (ccndarray != null) {
				for (int i = 0; i < ccndarray.length(); i++) {
					JSONObject item = ccndarray.getJSONObject(i);
					String code = item.getString("Code");
					String name = item.getString("Name");
					String literatuesource = item.getString("LiteratureSource");
					String source = item.getString("Source");
					String author = item.getString("Author");
					String periodcal = item.getString("Periodical");
					String periodcalcode = item.getString("PeriodicalCode");
					String year = item.getString("Year");
					String period = item.getString("Period");
					String publishdata = item.getString("PublishDate");
					String abstracts = item.getString("Abstract");
					LiteratureItemInfo iteminfo = new LiteratureItemInfo();
					iteminfo.setAbstracts(abstracts);
					iteminfo.setAuthor(author);
					iteminfo.setCode(code);
					iteminfo.setLiteratuesource(literatuesource);
					iteminfo.setName(name);
					iteminfo.setPeriod(period);
					iteminfo.setPeriodical(periodcal);
					iteminfo.setPublishdata(publishdata);
					iteminfo.setPeriodicalcode(periodcalcode);
					iteminfo.setSource(source);
					iteminfo.setYear(year);
					ccndlist.add(iteminfo);
				}
			}
			// The CJFV loop runs before the CJFT loop, but each fills only its own list, so the
			// order has no effect on the result.
			if (cjfvarray != null) {
				for (int i = 0; i < cjfvarray.length(); i++) {
					JSONObject item = cjfvarray.getJSONObject(i);
					String code = item.getString("Code");
					String name = item.getString("Name");
					String literatuesource = item.getString("LiteratureSource");
					String source = item.getString("Source");
					String author = item.getString("Author");
					String periodcal = item.getString("Periodical");
					String periodcalcode = item.getString("PeriodicalCode");
					String year = item.getString("Year");
					String period = item.getString("Period");
					String publishdata = item.getString("PublishDate");
					String abstracts = item.getString("Abstract");
					LiteratureItemInfo iteminfo = new LiteratureItemInfo();
					iteminfo.setAbstracts(abstracts);
					iteminfo.setAuthor(author);
					iteminfo.setCode(code);
					iteminfo.setLiteratuesource(literatuesource);
					iteminfo.setName(name);
					iteminfo.setPeriod(period);
					iteminfo.setPeriodical(periodcal);
					iteminfo.setPublishdata(publishdata);
					iteminfo.setPeriodicalcode(periodcalcode);
					iteminfo.setSource(source);
					iteminfo.setYear(year);
					cjfvlist.add(iteminfo);
				}
			}

			if (cjftarray != null) {
				for (int i = 0; i < cjftarray.length(); i++) {
					JSONObject item = cjftarray.getJSONObject(i);
					String code = item.getString("Code");
					String name = item.getString("Name");
					String literatuesource = item.getString("LiteratureSource");
					String source = item.getString("Source");
					String author = item.getString("Author");
					String periodcal = item.getString("Periodical");
					String periodcalcode = item.getString("PeriodicalCode");
					String year = item.getString("Year");
					String period = item.getString("Period");
					String publishdata = item.getString("PublishDate");
					String abstracts = item.getString("Abstract");
					LiteratureItemInfo iteminfo = new LiteratureItemInfo();
					iteminfo.setAbstracts(abstracts);
					iteminfo.setAuthor(author);
					iteminfo.setCode(code);
					iteminfo.setLiteratuesource(literatuesource);
					iteminfo.setName(name);
					iteminfo.setPeriod(period);
					iteminfo.setPeriodical(periodcal);
					iteminfo.setPublishdata(publishdata);
					iteminfo.setPeriodicalcode(periodcalcode);
					iteminfo.setSource(source);
					iteminfo.setYear(year);
					cjftlist.add(iteminfo);
				}
			}

			if (cjfuarray != null) {
				for (int i = 0; i < cjfuarray.length(); i++) {
					JSONObject item = cjfuarray.getJSONObject(i);
					String code = item.getString("Code");
					String name = item.getString("Name");
					String literatuesource = item.getString("LiteratureSource");
					String source = item.getString("Source");
					String author = item.getString("Author");
					String periodcal = item.getString("Periodical");
					String periodcalcode = item.getString("PeriodicalCode");
					String year = item.getString("Year");
					String period = item.getString("Period");
					String publishdata = item.getString("PublishDate");
					String abstracts = item.getString("Abstract");
					LiteratureItemInfo iteminfo = new LiteratureItemInfo();
					iteminfo.setAbstracts(abstracts);
					iteminfo.setAuthor(author);
					iteminfo.setCode(code);
					iteminfo.setLiteratuesource(literatuesource);
					iteminfo.setName(name);
					iteminfo.setPeriod(period);
					iteminfo.setPeriodical(periodcal);
					iteminfo.setPublishdata(publishdata);
					iteminfo.setPeriodicalcode(periodcalcode);
					iteminfo.setSource(source);
					iteminfo.setYear(year);
					cjfulist.add(iteminfo);
				}
			}
			// Populated only after all seven loops succeed, which is what makes the method
			// all-or-nothing. Each count and list goes to the setter named after its array.
			literatueinfo = new LiteratueInfo();
			literatueinfo.setCjfdtotalpage(cjfdtotal);
			literatueinfo.setCdmdtotalpage(cdmdtotal);
			literatueinfo.setCcndtotalpage(ccndtotal);
			literatueinfo.setCpfdtotalpage(cpfdtotal);
			literatueinfo.setCjfttotalpage(cjfttotal);
			literatueinfo.setCjfutotalpage(cjfutotal);
			literatueinfo.setCjfvtotalpage(cjfvtotal);
			literatueinfo.setErrorcode(errorCode);
			literatueinfo.setErrormessage(erroeMsg);
			literatueinfo.setCjfdlist(cjfdlist);
			literatueinfo.setCdmdlist(cdmdlist);
			literatueinfo.setCpfdlist(cpfdlist);
			literatueinfo.setCcndlist(ccndlist);
			literatueinfo.setCjftlist(cjftlist);
			literatueinfo.setCjfulist(cjfulist);
			literatueinfo.setCjfvlist(cjfvlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return literatueinfo;
	}

	/**
	 * 将搜索结果解析
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public LiteratueInfo getLiteratureOfSearch(String Jsonstr) {
		// Parses one page of search hits into LiteratureItemInfo objects held in a List<Object>,
		// so callers must cast each element. TotalPage and TotalCount must be ints. Abstract is
		// the only optional item key; a missing value for any of the other ten throws and the
		// method returns null.
		LiteratueInfo literatueinfo = null;
		try {
			List<Object> searchlist = new ArrayList<Object>();
			JSONObject jsonObject = new JSONObject(Jsonstr);
			int totalpage = jsonObject.getInt("TotalPage");
			int totalcount = jsonObject.getInt("TotalCount");
			JSONArray array = jsonObject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String code = item.getString("Code");
				String name = item.getString("Name");
				String abstracts = null;
				// A search hit may lack an abstract; it then gets a Java null rather than the text
				// "null".
				if (item.isNull("Abstract")) {
					abstracts = null;
				} else {
					abstracts = item.getString("Abstract");
				}
				String source = item.getString("Source");
				String author = item.getString("Author");
				String periodcal = item.getString("Periodical");
				String year = item.getString("Year");
				String period = item.getString("Period");
				String publishdata = item.getString("PublishDate");
				// DownloadCount and RefCount are kept as strings, so a numeric 7 in the JSON
				// becomes "7".
				String downloadCount = item.getString("DownloadCount");
				String refCount = item.getString("RefCount");
				LiteratureItemInfo liteinfo = new LiteratureItemInfo();
				liteinfo.setCode(code);
				liteinfo.setSource(source);
				liteinfo.setName(name);
				liteinfo.setAuthor(author);
				liteinfo.setPeriodical(periodcal);
				liteinfo.setYear(year);
				liteinfo.setPeriod(period);
				liteinfo.setPublishdata(publishdata);
				liteinfo.setAbstracts(abstracts);
				liteinfo.setDownloadCount(downloadCount);
				liteinfo.setRefCount(refCount);
				searchlist.add(liteinfo);
			}
			// The page count and the total hit count are stored separately: the first drives
			// paging, the second is the overall number the server reports.
			literatueinfo = new LiteratueInfo();
			literatueinfo.setResulttotalpage(totalpage);
			literatueinfo.setResultlist(searchlist);
			literatueinfo.setTotalcount(totalcount);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return literatueinfo;
	}

	/**
	 * 意见反馈
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public FeedBackPostResult GetFeedBackPostResult(String Jsonstr)  {
             // Returns the ErrorCode and ErrorMessage of a feedback post; both keys are mandatory.
             // If either is missing or the text is not a JSON object, the JSONException is caught
             // and null is returned. Other exception types are not caught.
             FeedBackPostResult PostResult = null;
		try {
			JSONObject jsonObject = new JSONObject(Jsonstr);
			
			String ErrorCode= jsonObject.getString("ErrorCode");
			String ErrorMessage= jsonObject.getString("ErrorMessage");
			
			PostResult = new FeedBackPostResult();
			PostResult.setErrorCode(ErrorCode);
			PostResult.setErrorMessage(ErrorMessage);
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return PostResult;
	}



	/**
	 * 将deatil解析
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public AbstractInfo getAbstract(String Jsonstr) {
		// Reads a detail record from the Content object. ErrorCode and Content must both be
		// present, and Content must be a JSON object; otherwise a getter throws and the call
		// returns null. Every field inside Content is optional and becomes null when it is absent
		// or JSON null.
		AbstractInfo abstractinfo = null;
		try {
			JSONObject jsonObject = new JSONObject(Jsonstr);
			String errorCode = jsonObject.getString("ErrorCode");
			JSONObject object = jsonObject.getJSONObject("Content");
			if (object != null) {
				String filename = null;
				// All nineteen fields follow the isNull guard, so a sparse record still yields an
				// AbstractInfo with the missing fields null.
				if (object.isNull("Filename")) {
					filename = null;
				} else {
					filename = object.getString("Filename");
				}
				String title = null;
				if (object.isNull("Title")) {
					title = null;
				} else {
					title = object.getString("Title");
				}
				String page = null;
				if (object.isNull("Page")) {
					page = null;
				} else {
					page = object.getString("Page");
				}
				String author = null;
				if (object.isNull("Author")) {
					author = null;
				} else {
					author = object.getString("Author");
				}
				String abstracts = null;
				if (object.isNull("Abstract")) {
					abstracts = null;
				} else {
					abstracts = object.getString("Abstract");
				}
				String organization = null;
				if (object.isNull("Organization")) {
					organization = null;
				} else {
					organization = object.getString("Organization");
				}
				String fulltext = null;
				if (object.isNull("FullText")) {
					fulltext = null;
				} else {
					fulltext = object.getString("FullText");
				}
				String keywords = null;
				if (object.isNull("Keywords")) {
					keywords = null;
				} else {
					keywords = object.getString("Keywords");
				}
				String journalname = null;
				if (object.isNull("JournalsName")) {
					journalname = null;
				} else {
					journalname = object.getString("JournalsName");
				}
				String journalcode = null;
				if (object.isNull("JournalsCode")) {
					journalcode = null;
				} else {
					journalcode = object.getString("JournalsCode");
				}
				String year = null;
				if (object.isNull("Year")) {
					year = null;
				} else {
					year = object.getString("Year");
				}
				String period = null;
				if (object.isNull("Period")) {
					period = null;
				} else {
					period = object.getString("Period");
				}
				String subject = null;
				if (object.isNull("Subject")) {
					subject = null;
				} else {
					subject = object.getString("Subject");
				}
				String source = null;
				if (object.isNull("Source")) {
					source = null;
				} else {
					source = object.getString("Source");
				}
				String publishadata = null;
				if (object.isNull("PublishDate")) {
					publishadata = null;
				} else {
					publishadata = object.getString("PublishDate");
				}
				// The key here is SourceDatabase, the same spelling getFullText uses; getCatalog
				// reads DatabaseSource instead.
				String sourcedatabase = null;
				if (object.isNull("SourceDatabase")) {
					sourcedatabase = null;
				} else {
					sourcedatabase = object.getString("SourceDatabase");
				}
				String fileSize = null;
				if (object.isNull("FileSize")) {
					fileSize = null;
				} else {
					fileSize = object.getString("FileSize");
				}
				String downloadcount = null;
				if (object.isNull("DownloadCount")) {
					downloadcount = null;
				} else {
					downloadcount = object.getString("DownloadCount");
				}
				String refcount = null;
				if (object.isNull("RefCount")) {
					refcount = null;
				} else {
					refcount = object.getString("RefCount");
				}
                // Writes the file size to logcat at info level under the tag "info" on every
                // successful parse, including the text null when FileSize is absent.
                Log.i("info", "-----------" + fileSize);
				// The entity receives all nineteen values, any of which may be null; setter order
				// has no effect.
				abstractinfo = new AbstractInfo();
				abstractinfo.setFilename(filename);
				abstractinfo.setTitle(title);
				abstractinfo.setPage(page);
				abstractinfo.setAuthor(author);
				abstractinfo.setAbstracts(abstracts);
				abstractinfo.setOrganization(organization);
				abstractinfo.setFulltext(fulltext);
				abstractinfo.setKeywords(keywords);
				abstractinfo.setJournalname(journalname);
				abstractinfo.setYear(year);
				abstractinfo.setPeriod(period);
				abstractinfo.setSubject(subject);
				abstractinfo.setSource(source);
				abstractinfo.setPublishdata(publishadata);
				abstractinfo.setSourcedatabase(sourcedatabase);
				abstractinfo.setJournalcode(journalcode);
				abstractinfo.setFilesize(fileSize);
				abstractinfo.setDownloadcount(downloadcount);
				abstractinfo.setRefcount(refcount);

			} else {
				abstractinfo = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return abstractinfo;
	}

	/**
	 * 将解析详细新闻数据
	 * 
	 * @param jsonStr
	 * @return
	 */
	public PhonePaperXiangqing getPhonePaperBaseInfos(String jsonStr) {
		// Parses one newspaper issue. A header of lowercase keys comes first, followed by a frames
		// array of sections; each section has a title and a frame array of articles. Header fields
		// are optional, and id defaults to 0. When frames is null or absent the loop cannot run,
		// the call ends in the catch, and null is returned.
		PhonePaperXiangqing paperinfo = null;
		try {
			List<PhonePaperQianYanNews> days = new ArrayList<PhonePaperQianYanNews>();
			JSONObject object = new JSONObject(jsonStr);
			int id = 0;
			String code = null;
			String name = null;
			String year = null;
			String month = null;
			String day = null;
			String error = null;
			String imageurl = null;
			String cover = null;
			String guider = null;
			if (object.isNull("id")) {
				id = 0;
			} else {
				// getInt coerces a numeric string, so "12" gives 12; a non-numeric id throws and
				// makes the whole result null.
				id = object.getInt("id");
			}
			if (object.isNull("code")) {
				code = null;
			} else {
				code = object.getString("code");
			}
			if (object.isNull("name")) {
				name = null;
			} else {
				name = object.getString("name");
			}
			if (object.isNull("year")) {
				year = null;
			} else {
				year = object.getString("year");
			}
			if (object.isNull("month")) {
				month = null;
			} else {
				month = object.getString("month");
			}
			if (object.isNull("day")) {
				day = null;
			} else {
				day = object.getString("day");
			}
			if (object.isNull("error")) {
				error = null;
			} else {
				error = object.getString("error");
			}
			if (object.isNull("image")) {
				imageurl = null;
			} else {
				imageurl = object.getString("image");
			}
			if (object.isNull("cover")) {
				cover = null;
			} else {
				cover = object.getString("cover");
			}
			// The lookup uses the exact spelling gurideread; the value is stored through
			// setGurider.
			if (object.isNull("gurideread")) {
				guider = null;
			} else {
				guider = object.getString("gurideread");
			}
			JSONArray array = null;
			if (object.isNull("frames")) {
				array = null;
			} else {
				array = object.getJSONArray("frames");
			}

			// Produces one PhonePaperQianYanNews per section, in array order, each with its own
			// new item list.
			for (int i = 0; i < array.length(); i++) {
				List<PhonePaperQianYanNewsItems> newsItems = new ArrayList<PhonePaperQianYanNewsItems>();

				JSONObject daohang = array.getJSONObject(i);
				String navigationtitle = null;
				if (daohang.isNull("title")) {
					navigationtitle = null;
				} else {
					navigationtitle = daohang.getString("title");
				}
				PhonePaperQianYanNews news = new PhonePaperQianYanNews();
				news.setTitle(navigationtitle);
				JSONArray itemarray = null;
				if (daohang.isNull("frame")) {
					itemarray = null;
				} else {
					itemarray = daohang.getJSONArray("frame");
				}
				// The null test in the loop condition lets a section without a frame array end up
				// with an empty item list instead of failing.
				for (int j = 0; itemarray != null && j < itemarray.length(); j++) {
					JSONObject item = itemarray.getJSONObject(j);
					if (item != null) {
						String itemname = null;
						if (item.isNull("name")) {
							itemname = null;
						} else {
							itemname = item.getString("name");
						}
						String filename = null;
						if (item.isNull("filename")) {
							filename = null;
						} else {
							filename = item.getString("filename");
						}
						// This local String named context hides the class's Context field for the
						// rest of the block.
						String context = null;
						if (item.isNull("context")) {
							context = null;
						} else {
							context = item.getString("context");
						}
						PhonePaperQianYanNewsItems newsitem = new PhonePaperQianYanNewsItems();
						newsitem.setContext(context);
						newsitem.setFilename(filename);
						newsitem.setName(itemname);
						newsItems.add(newsitem);
					}
				}
				news.setItemsList(newsItems);
				days.add(news);
			}
			// Built only after every section parses, so one malformed section yields null for the
			// whole issue.
			paperinfo = new PhonePaperXiangqing();
			paperinfo.setCode(code);
			paperinfo.setId(id);
			paperinfo.setCover(cover);
			paperinfo.setDay(day);
			paperinfo.setYear(year);
			paperinfo.setMonth(month);
			paperinfo.setGurider(guider);
			paperinfo.setErrorcode(error);
			paperinfo.setImageurl(imageurl);
			paperinfo.setName(name);
			paperinfo.setNewsList(days);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return paperinfo;
	}

	/**
	 * 解析目录
	 * 
	 * @param jsonStr
	 * @return
	 */
	public CataLogInfo getCatalog(String jsonStr) {
		// Turns a table-of-contents page into WenzhangInfo items held in a List<Object>. The
		// CataLogInfo is created first, so on failure the caller gets an object whose fields were
		// never set rather than null. ErrorCode, ErrorMessage, TotalPage and CateList are
		// mandatory; every item field is optional.
		CataLogInfo cataInfo = null;
		try {
			List<Object> list = new ArrayList<Object>();
			cataInfo = new CataLogInfo();
			JSONObject jsonobject = new JSONObject(jsonStr);
			String errorcode = jsonobject.getString("ErrorCode");
			String errormsg = jsonobject.getString("ErrorMessage");
			int totalpage = jsonobject.getInt("TotalPage");
			JSONArray array = jsonobject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				// All fourteen item fields start as null and are replaced only when their key is
				// present and not JSON null.
				String title = null, page = null, author = null, journalname = null, period = null, journalcode = null, source = null, year = null, organization = null, unit = null, databasesource = null, abstracts = null, filename = null, publishdata = null;
				if (item.isNull("Title")) {
					title = null;
				} else {
					title = item.getString("Title");
				}
				if (item.isNull("Filename")) {
					filename = null;
				} else {
					filename = item.getString("Filename");
				}
				if (item.isNull("Page")) {
					page = null;
				} else {
					page = item.getString("Page");
				}
				if (item.isNull("JournalsName")) {
					journalname = null;
				} else {
					journalname = item.getString("JournalsName");
				}
				if (item.isNull("Year")) {
					year = null;
				} else {
					year = item.getString("Year");
				}
				if (item.isNull("Period")) {
					period = null;
				} else {
					period = item.getString("Period");
				}
				if (item.isNull("Organization")) {
					organization = null;
				} else {
					organization = item.getString("Organization");
				}
				if (item.isNull("JournalsCode")) {
					journalcode = null;
				} else {
					journalcode = item.getString("JournalsCode");
				}

				if (item.isNull("Author")) {
					author = null;
				} else {
					author = item.getString("Author");
				}
				if (item.isNull("Source")) {
					source = null;
				} else {
					source = item.getString("Source");
				}
				// The key is DatabaseSource here, whereas getAbstract and getFullText read
				// SourceDatabase.
				if (item.isNull("DatabaseSource")) {
					databasesource = null;
				} else {
					databasesource = item.getString("DatabaseSource");
				}
				if (item.isNull("Unit")) {
					unit = null;
				} else {
					unit = item.getString("Unit");
				}
				if (item.isNull("PublishDate")) {
					publishdata = null;
				} else {
					publishdata = item.getString("PublishDate");
				}
				if (item.isNull("Abstract")) {
					abstracts = null;
				} else {
					abstracts = item.getString("Abstract");
				}

				WenzhangInfo listinfo = new WenzhangInfo();
				listinfo.setJournalcode(journalcode);
				listinfo.setJournalname(journalname);
				listinfo.setOrganization(organization);
				listinfo.setPeriod(period);
				listinfo.setYear(year);
				listinfo.setTitle(title);
				listinfo.setAuthor(author);
				listinfo.setPage(page);
				listinfo.setSource(source);
				listinfo.setAbstracts(abstracts);
				listinfo.setDatabasesource(databasesource);
				listinfo.setUnit(unit);
				listinfo.setPublishdata(publishdata);
				listinfo.setFilename(filename);
				list.add(listinfo);

			}
			// Header values are stored only after the loop, so an element that is not an object
			// leaves all four unset.
			cataInfo.setErrorcode(errorcode);
			cataInfo.setErrormsg(errormsg);
			cataInfo.setTotalpage(totalpage);
			cataInfo.setWenzhanglist(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cataInfo;
	}

	public AllBaseInfo getBaseInfo(String jsonStr) {
		// Parses the basic record of one publication. ErrorCode and ErrorMessage are mandatory and
		// every other key is optional. The object is created first, but the catch resets it to
		// null, so callers see null on any failure rather than a half-filled record.
		AllBaseInfo baseinfo = null;
		try {
			baseinfo = new AllBaseInfo();
			JSONObject object = new JSONObject(jsonStr);
			String code = null;
			String errorcode = null;
			String errormsg = null;
			String name = null;
			String lastestyear = null;
			String lasetperiod = null;
			String organizer = null;
			String sponsors = null;
			String cdb = null;
			String governing = null;
			String periodname = null;
			if (object.isNull("Code")) {
				code = null;
			} else {
				code = object.getString("Code");
			}
			// Read without isNull guards, so a missing ErrorCode or ErrorMessage throws and the
			// whole result becomes null.
			errorcode = object.getString("ErrorCode");
			errormsg = object.getString("ErrorMessage");
			if (object.isNull("Name")) {
				name = null;
			} else {
				name = object.getString("Name");
			}
			if (object.isNull("LastestYear")) {
				lastestyear = null;
			} else {
				lastestyear = object.getString("LastestYear");
			}
			if (object.isNull("LastestPeriod")) {
				lasetperiod = null;
			} else {
				lasetperiod = object.getString("LastestPeriod");
			}
			if (object.isNull("Organizers")) {
				organizer = null;
			} else {
				organizer = object.getString("Organizers");
			}
			if (object.isNull("Sponsors")) {
				sponsors = null;
			} else {
				sponsors = object.getString("Sponsors");
			}
			// CBD_403 is stored with setCbd through the local cdb.
			if (object.isNull("CBD_403")) {
				cdb = null;
			} else {
				cdb = object.getString("CBD_403");
			}
			if (object.isNull("Governing")) {
				governing = null;
			} else {
				governing = object.getString("Governing");
			}
			if (object.isNull("PeriodName")) {
				periodname = null;
			} else {
				periodname = object.getString("PeriodName");
			}
			baseinfo.setPeriodname(periodname);
			baseinfo.setOrgaziers(organizer);
			baseinfo.setCode(code);
			baseinfo.setErrorcode(errorcode);
			baseinfo.setErrormsg(errormsg);
			baseinfo.setName(name);
			baseinfo.setLastestyear(lastestyear);
			baseinfo.setLastestperiod(lasetperiod);
			baseinfo.setSponsors(sponsors);
			baseinfo.setCbd(cdb);
			baseinfo.setGoverning(governing);
		} catch (Exception e) {
			e.printStackTrace();
			// This reset makes the early construction harmless: a failure never escapes as a
			// partly filled AllBaseInfo.
			baseinfo = null;
		}
		return baseinfo;
	}

	public OldInfo getOldPeriod(String jsonStr) {
		// Parses back issues, each with an article list under Content. OldInfo is created up front
		// and the catch is silent. Unreadable text, or a CateList that is null or absent (the loop
		// cannot run on the null array), therefore returns an OldInfo whose page count and list
		// were never set. TotalPage defaults to 0 when null or missing.
		OldInfo oldinfo = null;
		try {
			List<OldPeriodInfo> odllist = new ArrayList<OldPeriodInfo>();
			oldinfo = new OldInfo();
			JSONObject object = new JSONObject(jsonStr);
			int totalpage = 0;
			if (object.isNull("TotalPage")) {
				totalpage = 0;
			} else {
				totalpage = object.getInt("TotalPage");
			}
			JSONArray array = null;
			if (object.isNull("CateList")) {
				array = null;
			} else {
				array = object.getJSONArray("CateList");
			}

			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String code = null;
				String name = null;
				String year = null;
				String period = null;
				if (item.isNull("Code")) {
					code = null;
				} else {
					code = item.getString("Code");
				}

				if (item.isNull("Name")) {
					name = null;
				} else {
					name = item.getString("Name");
				}
				if (item.isNull("Year")) {
					year = null;
				} else {
					year = item.getString("Year");
				}
				if (item.isNull("Period")) {
					period = null;
				} else {
					period = item.getString("Period");
				}

				JSONArray arrayitem = null;
				if (item.isNull("Content")) {
					arrayitem = null;
				} else {
					arrayitem = item.getJSONArray("Content");
				}
				List<OldPeriodWenzhangInfo> wenzhanglist = new ArrayList<OldPeriodWenzhangInfo>();
				// Content is optional per issue; without it the issue keeps an empty, non-null
				// article list.
				for (int j = 0; arrayitem != null && j < arrayitem.length(); j++) {
					JSONObject wenzhangitem = arrayitem.getJSONObject(j);
					String filename = null;
					String title = null;
					String author = null;
					// Article file names come from FileName with a capital N, unlike the Filename
					// key read by getAbstract and getCatalog.
					if (wenzhangitem.isNull("FileName")) {
						filename = null;
					} else {
						filename = wenzhangitem.getString("FileName");
					}
					if (wenzhangitem.isNull("Title")) {
						title = null;
					} else {
						title = wenzhangitem.getString("Title");
					}
					if (wenzhangitem.isNull("Author")) {
						author = null;
					} else {
						author = wenzhangitem.getString("Author");
					}
					OldPeriodWenzhangInfo wenzhanginfo = new OldPeriodWenzhangInfo();
					wenzhanginfo.setFilename(filename);
					wenzhanginfo.setTitle(title);
					wenzhanginfo.setAuthor(author);
					wenzhanglist.add(wenzhanginfo);
				}
				OldPeriodInfo info = new OldPeriodInfo();
				info.setCode(code);
				info.setName(name);
				info.setYear(year);
				info.setPeriod(period);
				info.setWenzhanglist(wenzhanglist);
				odllist.add(info);
			}
			// Stored only after every issue parses, so a failure part-way leaves both the page
			// count and the list unset.
			oldinfo.setTotalpage(totalpage);
			oldinfo.setOdllist(odllist);
		} catch (Exception e) {

		}
		return oldinfo;
	}

	public List<OldYearsPeriods> getOldInfos(String jsonStr) {
		// Lists year and period entries from CateList. The list is created before parsing, so a
		// failure returns the entries added so far. For example, if the third item's Year is
		// "abc", getInt throws and the caller gets the first two entries. A null or absent
		// CateList returns an empty list at once.
		List<OldYearsPeriods> oldinfos = null;
		try {
			oldinfos = new ArrayList<OldYearsPeriods>();
			JSONObject object = new JSONObject(jsonStr);
			JSONArray array = null;
			if (object.isNull("CateList")) {
				array = null;
			} else {
				array = object.getJSONArray("CateList");
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String name = null;
				String code = null;
				String period = null;
				int year = 0;
				if (item.isNull("Name")) {
					name = null;
				} else {
					name = item.getString("Name");
				}
				if (item.isNull("Code")) {
					code = null;
				} else {
					code = item.getString("Code");
				}
				if (item.isNull("Period")) {
					period = null;
				} else {
					period = item.getString("Period");
				}
				if (item.isNull("Year")) {
					year = 0;
				} else {
					// Year is the only int field here: 2 and "2" both give 2, and a null or
					// missing Year gives 0.
					year = item.getInt("Year");
				}

				OldYearsPeriods info = new OldYearsPeriods();
				info.setName(name);
				info.setCode(code);
				info.setPeriod(period);
				info.setYear(year);
				oldinfos.add(info);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return oldinfos;
	}

	/**
	 * 解析旧刊报纸列表
	 * 
	 * @param jsonStr
	 * @return
	 */
	public PhonePaperOldInfo getPhonePaperOldInfos(String jsonStr) {
		// Parses the past-issue list of a newspaper: header fields code, name, error and result,
		// plus a results array of issues with code, name and date parts. Every key is optional,
		// and the loop condition tolerates a missing results array, which gives an empty list.
		// Only unparsable text or an element that is not an object reaches the catch, which
		// returns the object with no fields set.
		PhonePaperOldInfo oldinfo = null;
		try {
			oldinfo = new PhonePaperOldInfo();
			List<PhonePaperItemInfo> list = new ArrayList<PhonePaperItemInfo>();

			JSONObject jsonObject = new JSONObject(jsonStr);
			String code = null;
			String name = null;
			String error = null;
			String result = null;
			if (jsonObject.isNull("code")) {
				code = null;
			} else {
				code = jsonObject.getString("code");
			}
			if (jsonObject.isNull("name")) {
				name = null;
			} else {
				name = jsonObject.getString("name");
			}
			if (jsonObject.isNull("error")) {
				error = null;
			} else {
				error = jsonObject.getString("error");
			}
			// result holds a single string, while results below holds the array; they are separate
			// keys.
			if (jsonObject.isNull("result")) {
				result = null;
			} else {
				result = jsonObject.getString("result");
			}
			JSONArray array = null;
			if (jsonObject.isNull("results")) {
				array = null;
			} else {
				array = jsonObject.getJSONArray("results");
			}
			// The array != null test in the condition is what turns a missing results key into an
			// empty list rather than an exception.
			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				String itemcode = null;
				String itemname = null;
				String itemyear = null;
				String itemmonth = null;
				String itemday = null;
				if (object.isNull("code")) {
					itemcode = null;
				} else {
					itemcode = object.getString("code");
				}
				if (object.isNull("name")) {
					itemname = null;
				} else {
					itemname = object.getString("name");
				}
				if (object.isNull("year")) {
					itemyear = null;
				} else {
					itemyear = object.getString("year");
				}
				if (object.isNull("month")) {
					itemmonth = null;
				} else {
					itemmonth = object.getString("month");
				}
				if (object.isNull("day")) {
					itemday = null;
				} else {
					itemday = object.getString("day");
				}
				// Date parts stay as separate strings; this method does not combine them into one
				// date.
				PhonePaperItemInfo itemInfo = new PhonePaperItemInfo();
				itemInfo.setCode(itemcode);
				itemInfo.setName(itemname);
				itemInfo.setMonth(itemmonth);
				itemInfo.setDay(itemday);
				itemInfo.setYear(itemyear);
				list.add(itemInfo);
			}
			oldinfo.setCode(code);
			oldinfo.setError(error);
			oldinfo.setItemList(list);
			oldinfo.setName(name);
			oldinfo.setResult(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return oldinfo;
	}

	public PushInfo parsePushInfo(String jsonstr) {
		// Parses the push messages in CateList into PushItemInfo objects. ErrorCode and CateList
		// are mandatory. Any failure, including one malformed item, makes the method return null
		// without logging. The per-item locals are declared outside the loop, but each is
		// reassigned on every pass, so no value carries over from one message to the next.
		PushInfo info = null;
		try {
			List<PushItemInfo> list = new ArrayList<PushItemInfo>();
			info = new PushInfo();
			JSONObject jsonObject = new JSONObject(jsonstr);
			String errorcode = jsonObject.getString("ErrorCode");
			int sid = 0;
			String msg = null, title = null, code = null, msgtype = null, date = null, time = null, pdf = null, image = null, scontent = null;
			String sSendType = null;
			String sDeviece = null;
			String sSendStatu = null;
			String sMType = null;
			String sSource = null;
			// A new formatter per call, so no instance is shared between calls. It formats in the
			// device's default time zone and locale.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			JSONArray array = jsonObject.getJSONArray("CateList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				if (object.isNull("Sid")) {
					sid = 0;
				} else {
					sid = object.getInt("Sid");
				}
				if (object.isNull("STitle")) {
					title = null;
				} else {
					title = object.getString("STitle");
				}
				if (object.isNull("SMessage")) {
					msg = null;
				} else {
					msg = object.getString("SMessage");
				}
				if (object.isNull("SSendType")) {
					sSendType = null;
				} else {
					sSendType = object.getString("SSendType");
				}
				if (object.isNull("SDeviece")) {
					sDeviece = null;
				} else {
					sDeviece = object.getString("SDeviece");
				}
				if (object.isNull("SSendStatu")) {
					sSendStatu = null;
				} else {
					sSendStatu = object.getString("SSendStatu");
				}
				if (object.isNull("SMType")) {
					sMType = null;
				} else {
					sMType = object.getString("SMType");
				}
				if (object.isNull("SSource")) {
					sSource = null;
				} else {
					sSource = object.getString("SSource");
				}
				if (object.isNull("SMessageType")) {
					msgtype = null;
				} else {
					msgtype = object.getString("SMessageType");
				}
				// SSourMsg is what becomes the item's code.
				if (object.isNull("SSourMsg")) {
					code = null;
				} else {
					code = object.getString("SSourMsg");
				}
				if (object.isNull("SContent")) {
					scontent = null;
				} else {
					scontent = object.getString("SContent");
				}
				// The replace calls remove a /Date( prefix and a )/ suffix, so "/Date(123)/"
				// becomes "123", which is parsed as milliseconds since the epoch and formatted
				// with df. A null or missing CreateDate becomes "". That value, like any text
				// Long.parseLong rejects, falls back to the current date.
				String stime = null;
				if (object.isNull("CreateDate")) {
					stime = "";
				} else {
					stime = object.getString("CreateDate");
				}
				stime = stime.replace("/Date(", "").replace(")/", "");
				try {
					Long mtime = Long.parseLong(stime);
					// SimpleDateFormat.format accepts any Number and treats it as milliseconds, so
					// the boxed Long can be passed directly.
					time = df.format(mtime);
				} catch (Exception e) {
					time = df.format(new Date());
				}
				if (object.isNull("SDate")) {
					date = null;
				} else {
					// SDate is stored as sent, separately from the time value derived from
					// CreateDate; both reach the item.
					date = object.getString("SDate");
				}
				if (object.isNull("SPDF")) {
					pdf = null;
				} else {
					pdf = object.getString("SPDF");
				}
				if (object.isNull("SImage")) {
					image = null;
				} else {
					image = object.getString("SImage");
				}
				PushItemInfo iteminfo = new PushItemInfo();
				iteminfo.setTitle(title);
				iteminfo.setMsg(msg);
				iteminfo.setSid(sid);
				iteminfo.setScontent(scontent);
				iteminfo.setMsgtype(msgtype);
				iteminfo.setCode(code);
				iteminfo.setTime(time);
				iteminfo.setDate(date);
				iteminfo.setPdf(pdf);
				iteminfo.setImage(image);
				list.add(iteminfo);
			}
			// Reached only if every message parsed, so a returned PushInfo always has its complete
			// item list.
			info.setErrorcode(errorcode);
			info.setItemInfos(list);
		} catch (Exception e) {
			// Unlike most parsers here, any exception type returns null, and nothing is logged.
			return null;
		}
		return info;
	}

	/**
	 * 解析知网节
	 * 
	 * @param jsonStr
	 * @return
	 */
	public List<ZhiwangJieInfo> parseCnkiJie(String jsonStr) {
		// Parses grouped link lists. Content holds named groups, each with a List of entries
		// carrying Type, Code, Title, Name and Period. The outer list is created first, but the
		// catch logs the exception and resets the result to null. Any failure therefore returns
		// null, including a null or absent Content, on which the loop cannot run.
		List<ZhiwangJieInfo> infos = null;
		try {
			infos = new ArrayList<ZhiwangJieInfo>();
			JSONObject jsonObject = new JSONObject(jsonStr);
			JSONArray array;
			if (jsonObject.isNull("Content")) {
				array = null;
			} else {
				array = jsonObject.getJSONArray("Content");
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject objectitem = array.getJSONObject(i);
				String name = null;
				if (objectitem.isNull("Name")) {
					name = null;
				} else {
					name = objectitem.getString("Name");
				}
				JSONArray arrayitem;
				if (objectitem.isNull("List")) {
					arrayitem = null;
				} else {
					arrayitem = objectitem.getJSONArray("List");
				}
				List<ZhiwangJieInfoItem> infoItems = new ArrayList<ZhiwangJieInfoItem>();
				// A group without a List key still appears in the result, with an empty item list.
				for (int j = 0; arrayitem != null && j < arrayitem.length(); j++) {
					JSONObject item = arrayitem.getJSONObject(j);
					String type = null;
					String code = null;
					String title = null;
					String laiyuanname = null;
					String period = null;
					if (item.isNull("Type")) {
						type = null;
					} else {
						type = item.getString("Type");
					}
					if (item.isNull("Code")) {
						code = null;
					} else {
						code = item.getString("Code");
					}
					if (item.isNull("Title")) {
						title = null;
					} else {
						title = item.getString("Title");
					}
					if (item.isNull("Name")) {
						laiyuanname = null;
					} else {
						// The entry's own Name goes into setName on the item, separate from the
						// group Name read above.
						laiyuanname = item.getString("Name");
					}
					if (item.isNull("Period")) {
						period = null;
					} else {
						period = item.getString("Period");
					}
					ZhiwangJieInfoItem infoItem = new ZhiwangJieInfoItem();
					infoItem.setType(type);
					infoItem.setCode(code);
					infoItem.setTitle(title);
					infoItem.setName(laiyuanname);
					infoItem.setPeriod(period);
					infoItems.add(infoItem);
				}
				ZhiwangJieInfo info = new ZhiwangJieInfo();
				info.setName(name);
				info.setInfoItems(infoItems);
				infos.add(info);
			}
		} catch (Exception e) {
			// Logs the exception's text at info level under the tag "info" before the result is
			// set to null.
			Log.i("info", "-----------" + e);
			infos = null;
		}
		return infos;

	}

	/**
	 * 解析免费下载
	 * 
	 * @param jsonstr
	 * @return
	 */
	public List<FreeDownload> getFreeDownLoad(String jsonstr) {
		// Parses ContentList into FreeDownload entries. ContentList is mandatory and every item
		// field optional. The catch covers only JSONException and resets the result to null, so
		// malformed JSON gives null while other runtime exceptions reach the caller.
		List<FreeDownload> freedownloadss = null;
		try {
			freedownloadss = new ArrayList<FreeDownload>();
			JSONObject jsonObject = new JSONObject(jsonstr);
			JSONArray arrays = jsonObject.getJSONArray("ContentList");
			for (int i = 0; i < arrays.length(); i++) {
				FreeDownload freeDownload;
				JSONObject item = arrays.getJSONObject(i);
				String filename = null;
				String title = null;
				String magazine = null;
				String year = null;
				String period = null;
				if (item.isNull("FileName")) {
					filename = null;
				} else {
					filename = item.getString("FileName");
				}
				if (item.isNull("Title")) {
					title = null;
				} else {
					title = item.getString("Title");
				}
				if (item.isNull("Magazine")) {
					magazine = null;
				} else {
					magazine = item.getString("Magazine");
				}
				if (item.isNull("Year")) {
					year = null;
				} else {
					year = item.getString("Year");
				}
				if (item.isNull("Period")) {
					period = null;
				} else {
					period = item.getString("Period");
				}
				freeDownload = new FreeDownload();
				freeDownload.setFilename(filename);
				freeDownload.setMagazine(magazine);
				freeDownload.setPeriod(period);
				freeDownload.setTitle(title);
				freeDownload.setYear(year);
				freedownloadss.add(freeDownload);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Without this reset the caller would receive the partial list built before the
			// failure; with it, failure always means null.
			freedownloadss = null;
		}
		return freedownloadss;
	}

	/**
	 * 解析全文
	 * 
	 * @param Jsonstr
	 * @return
	 */
	public FullTextInfo getFullText(String Jsonstr) {
		// Has the same shape as getAbstract with fewer fields, but here ErrorCode is stored on the
		// result. ErrorCode and Content are mandatory; every field inside Content is optional.
		FullTextInfo fulltextinfo = null;
		try {
			JSONObject jsonObject = new JSONObject(Jsonstr);
			String errorcode = jsonObject.getString("ErrorCode");
			// getJSONObject throws when Content is missing or not an object, so that case ends in
			// the catch and returns null.
			JSONObject object = jsonObject.getJSONObject("Content");
			if (object != null) {
				String filename = null;
				String title = null;
				String author = null;
				String fulltext = null;
				String journalname = null;
				String journalcode = null;
				String year = null;
				String period = null;
				String sourcedatabase = null;
				if (object.isNull("Filename")) {
					filename = null;
				} else {
					filename = object.getString("Filename");
				}
				if (object.isNull("Title")) {
					title = null;
				} else {
					title = object.getString("Title");
				}
				if (object.isNull("Author")) {
					author = null;
				} else {
					author = object.getString("Author");
				}
				if (object.isNull("FullText")) {
					fulltext = null;
				} else {
					fulltext = object.getString("FullText");
				}
				if (object.isNull("JournalsName")) {
					journalname = null;
				} else {
					journalname = object.getString("JournalsName");
				}
				if (object.isNull("JournalsCode")) {
					journalcode = null;
				} else {
					journalcode = object.getString("JournalsCode");
				}
				if (object.isNull("Year")) {
					year = null;
				} else {
					year = object.getString("Year");
				}
				if (object.isNull("Period")) {
					period = null;
				} else {
					period = object.getString("Period");
				}
				if (object.isNull("SourceDatabase")) {
					sourcedatabase = null;
				} else {
					sourcedatabase = object.getString("SourceDatabase");
				}
				fulltextinfo = new FullTextInfo();
				// The error code is set on the result together with the parsed fields, so the
				// caller can check both from one object.
				fulltextinfo.setErrorcode(errorcode);
				fulltextinfo.setFilename(filename);
				fulltextinfo.setTitle(title);
				fulltextinfo.setAuthor(author);
				fulltextinfo.setFulltext(fulltext);
				fulltextinfo.setJournalname(journalname);
				fulltextinfo.setYear(year);
				fulltextinfo.setPeriod(period);
				fulltextinfo.setSourcedatabase(sourcedatabase);
				fulltextinfo.setJournalcode(journalcode);
			} else {
				fulltextinfo = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return fulltextinfo;
	}

	/**
	 * 解析推送详细内容
	 * 
	 * @param jsonStr
	 * @return
	 */
	public PushItemInfo getPushContent(String jsonStr) {
		// Parses a single push message held in Content, using the same field rules as each element
		// in parsePushInfo, including the CreateDate handling. Any exception yields null.
		PushItemInfo iteminfo = null;
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			JSONObject jsonObject = new JSONObject(jsonStr);
			JSONObject item = jsonObject.getJSONObject("Content");
			if (item != null) {
				int sid = 0;
				String msg = null, title = null, code = null, date = null, time = null, image = null, msgtype = null, pdf = null, scontent = null;

				String sSendType = null;
				String sDeviece = null;
				String sSendStatu = null;
				String sMType = null;
				String sSource = null;
				if (item.isNull("Sid")) {
					sid = 0;
				} else {
					sid = item.getInt("Sid");
				}
				if (item.isNull("STitle")) {
					title = null;
				} else {
					title = item.getString("STitle");
				}
				if (item.isNull("SMessage")) {
					msg = null;
				} else {
					msg = item.getString("SMessage");
				}
				if (item.isNull("SSendType")) {
					sSendType = null;
				} else {
					sSendType = item.getString("SSendType");
				}
				if (item.isNull("SDeviece")) {
					sDeviece = null;
				} else {
					sDeviece = item.getString("SDeviece");
				}
				if (item.isNull("SSendStatu")) {
					sSendStatu = null;
				} else {
					sSendStatu = item.getString("SSendStatu");
				}
				if (item.isNull("SMType")) {
					sMType = null;
				} else {
					sMType = item.getString("SMType");
				}
				if (item.isNull("SSource")) {
					sSource = null;
				} else {
					sSource = item.getString("SSource");
				}
				if (item.isNull("SMessageType")) {
					msgtype = null;
				} else {
					msgtype = item.getString("SMessageType");
				}
				if (item.isNull("SSourMsg")) {
					code = null;
				} else {
					code = item.getString("SSourMsg");
				}
				if (item.isNull("SContent")) {
					scontent = null;
				} else {
					scontent = item.getString("SContent");
				}
				String stime = null;
				if (item.isNull("CreateDate")) {
					stime = "";
				} else {
					stime = item.getString("CreateDate");
				}
				// The same conversion as in parsePushInfo: "/Date(123)/" becomes 123 milliseconds
				// and is formatted with df, and a missing or unparsable value falls back to the
				// current date.
				stime = stime.replace("/Date(", "").replace(")/", "");
				try {
					Long mtime = Long.parseLong(stime);
					time = df.format(mtime);
				} catch (Exception e) {
					time = df.format(new Date());
				}
				if (item.isNull("SDate")) {
					date = null;
				} else {
					date = item.getString("SDate");
				}
				if (item.isNull("SPDF")) {
					pdf = null;
				} else {
					pdf = item.getString("SPDF");
				}
				if (item.isNull("SImage")) {
					image = null;
				} else {
					image = item.getString("SImage");
				}

				iteminfo = new PushItemInfo();
				iteminfo.setTitle(title);
				iteminfo.setMsg(msg);
				iteminfo.setSid(sid);
				iteminfo.setScontent(scontent);
				iteminfo.setMsgtype(msgtype);
				iteminfo.setCode(code);
				iteminfo.setTime(time);
				iteminfo.setDate(date);
				iteminfo.setPdf(pdf);
				iteminfo.setImage(image);
			} else {
				iteminfo = null;
			}
		} catch (Exception e) {
			// Catches every exception type, so callers need only a null check to detect bad input.
			iteminfo = null;
		}
		return iteminfo;
	}

}
