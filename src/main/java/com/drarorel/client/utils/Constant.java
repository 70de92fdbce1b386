/*
 * Holds the app's shared global state as public static fields. These cover screen and layout
 * sizes, cached views with their load flags, paging and filter state for catalog browsing,
 * literature search and the personal catalog, the server endpoints, download progress codes and
 * history keys. Endpoint strings are assembled once during class initialisation by concatenating
 * base addresses with handler paths. reInitCacheData resets the browsing and search state and
 * empties part of the caches, and getDeviceId reads the phone's device identifier. Any class can
 * read or reassign these fields, so every screen sees the same values.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TabHost;

import com.drarorel.client.entity.FreeDownload;
import com.drarorel.client.bean.UserAccountBean;
import com.drarorel.client.service.NetChangeReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*************************************************************
  * 全局常量变量类Constant
 **************************************************************/
public class Constant {
	/*******************以下为全局的数据********************/
	public static int ScreenHeight=0;//屏幕高度
	
	
	/*********************以下为全局缓存区******************/
	public static List<View> cacheViews = new ArrayList<View>();/*目录中缓存的看图得到的view*/
	
	/**
	 * reInitCacheData empties this list together with cacheViews, so the two are reset in step.
	 */
	public static List<Integer> isloads = new ArrayList<Integer>();/*目录缓存中的是否加载的标志*/
	
	/**
	 * This literature view cache and its flag list below are not touched by reInitCacheData, so
	 * they survive that reset.
	 */
	public static List<View> cacheViewsLiteratures = new ArrayList<View>();/*文献中缓存的看图得到的view*/
	
	public static List<Integer> isloadsLiteratures = new ArrayList<Integer>();/*文献中目录缓存中的是否加载的标志*/
	
	/**
	 * Also left untouched by reInitCacheData.
	 */
	public static List<FreeDownload> selectArtical = new ArrayList<FreeDownload>(); /*保存从文献选中的文章信息*/
	
	public static int isShowingUpdateDialog = 0;//当前是否在显示更新提示框，0：没有显示，1：显示
	
	/************ 分类浏览中的一些变量取值********************/
    
    public static int LINE_TYPE = 0;//记录选中的排列（0：图片 1：看图）
	
	/**
	 * The CATALOG_ fields here describe one browsing position and are all set back to null or 0 by
	 * reInitCacheData.
	 */
	public static String CATALOG_YEAR=null;//分类浏览年
	
	public static String CATALOG_MONTH=null;//分类浏览月
	
	public static String CATALOG_PERIOD=null;//分类浏览刊期
	
	public static int CATALOG_PAGE=0;//分类浏览页面
	
	public static String CATALOG_CODE=null;//分类浏览刊期编码
	
	public static int CATALOG_PAGESIZE=0;//分类浏览每页的个数
	
	public static String CATALOG_DATABASE=null;//分类浏览数据库
	
	public static int CATALOG_TOTALPAGE=0;//总的页数
	
	/****************** 文献查询的一些变量取值**********************/
	public static String SEARCHLITERATURE_KEYWORDS=null;//文献查询的关键字
	
	/**
	 * The SEARCHLITERATURE_ group, including the keyword field above, is likewise reset by
	 * reInitCacheData.
	 */
	public static String SEARCHLITERATURE_CONDITION=null;//文献查询的查询条件
	
	public static String SEARCHLITERATURE_ORDER=null;//搜索文章的排列顺序（日期降序 date，日期升序 rdate，相关度降序 relev 相关度升序 rrelev，被引频次降序 cite 被引频次升序 rcite，下载频次降序 download 下载频次升序 rdownload）
	
	public static String SEARCHLITERATURE_DATABASE=null;//文献查询数据库
	
	public static int SEARCHLITERATURE_PAGE=0;//查询页数
	
	public static int SEARCHLITERATURE_TOTALPAGE=0;//总的页数
	
	//分类嘎星变量
	public static String CATALOFGEXING_CONDITION=null;//设置的刊期的条件
	
	/**
	 * CATALOFGEXING_CONDITION above and these three fields are reset by reInitCacheData as well.
	 */
	public static String CATALOGGEXING_KEYWORD=null;//设置的刊期的关键字
	
	public static int CATALOGGEXING_PAGE=0;//设置的刊期的页数
	
	public static int CATALOGGEXING_TOTALPAGE=0;//设置的刊期的总页数
	
	/***********************摇一摇的折叠栏初始化********************************/
	public static ArrayList<String> cacheCodes = new ArrayList<String>(); /*用来保存查询过来的Code列表*/
	/**
	 * Cleared by reInitCacheData; its element type is Object, so readers must cast what they take
	 * out.
	 */
	public static ArrayList<Object> dataFromCataLog = new ArrayList<Object>();
	/**
	 * Unlike dataFromCataLog, this list is not cleared by reInitCacheData.
	 */
	public static ArrayList<Object> dataFromLiterature = new ArrayList<Object>();
	public static boolean getPushDataFromService = false;//是否调用组需要之后刷新界面
	
	
	/****************************其它变量设置************************************/
	public static String PicName = null;/*上一页开启的看图界面记录的期刊名*/
	public static int POPUPWIDTH = 0;/*弹出框的宽度*/
	public static int POPUPSHAKEFILTERWIDTH = 0;/*摇一摇过滤框的宽度*/
	public static String WENZHANGURL = null;
	public static  int REMAINCOUNT = 0;//摇一摇界面剩余免费下载文章
	public static int RIQI_XIANSHI = 1;//日期是否显示
	
	public static boolean isFirst = true;//摇一摇界面是否有删除修改标志位
	public static boolean dbisOpration = false;//数据库操作完毕？
	/**
	 * get returns null for a key never put, and unboxing that null straight into a boolean throws
	 * NullPointerException.
	 */
	public static HashMap<String, Boolean> isChoiceChanged = new HashMap<String, Boolean>();
	
	/**
	 * Left uninitialised, so it reads 0 until assigned.
	 */
	public static long startmill;
	public static int TOOLBUTTONHEIGHT = 0;
	public static int TITLEHEIGHT = 0;
	public static int LOADPICTYPE = 0;
	
	/**
	 * Ends with a question mark so a query string can be appended directly.
	 */
	public static String WAPURL = "http://wap.drarorel.net/mclient.aspx?";
/******************************以下为URL*******************************************/
	public static String BASEURL = "http://m.drarorel.net/CnkiExpress/";//基本的URL
	public static String AUTHBASEURL = "http://m.drarorel.net/usercenter/";
	
	/**
	 * This and every later field that concatenates BASEURL or AUTHBASEURL takes its value once,
	 * during class initialisation and in textual order. Reassigning a base later does not change
	 * them, and moving a base below its users would make them begin with the text null.
	 */
	public static String BASEURL_LOADLASTMAGADATA = BASEURL+"Api/MallMagazineHandler.ashx";//加载最新大众杂志	
	
	public static String BASEURL_LOADLITERATURE = BASEURL+"Api/GetLiteratureHandler.ashx";//文献指南
	
	public static String BASEURL_LOADABSTRACT = BASEURL+"Api/ArticleHandler.ashx";//摘要
	
	public static String BASEURL_LOADLASTACADEMICDATA = Constant.BASEURL+"Api/AcademicPeriodicalHandler.ashx";//加载最新的学术刊物	
	
	public static String BASEURL_RESULTOFSEARCH = Constant.BASEURL+"Api/GetSearchHandler.ashx";//搜索结果
	
	/**
	 * Uses its own host instead of BASEURL; AutoTestSearchTools sends its suggestion requests
	 * here.
	 */
	public static String BASEURL_AUTOSEARCHDATA = "http://mall.drarorel.net/uc/common/SearchHandler.ashx";//自动搜索XML字符串
	
	public static String BASEURL_AUTOSEARCHLITERATURE = "http://acad.drarorel.net/sug/su.ashx";//自动搜索文献内容
	
	public static String BASEURL_FEEDBACK = Constant.BASEURL +"Api/SetSuggestionsHandler.ashx";//提交用户反馈

	public static String BASEURL_CATELOG = Constant.BASEURL+"Api/ContentHandler.ashx";
	
	public static String BASEURL_BASEINFO = BASEURL+"Api/BaseInfoHandler.ashx";
	
	/**
	 * Ends with a slash, ready for a path to be appended.
	 */
	public static String URL_LAODPIC = "http://c61.drarorel.net/CJFD/big/";//看图的基本URL
	
	public static String URL_LAODOLDPERIODPIC = "http://c61.drarorel.net/CJFD/small/";//老期点击后的看图的基本URL
	
	public static String URL_LAODOLDPERIOD = BASEURL+"Api/GetOldPeriodsHandler.ashx";//老期的基本URL
	
	public static String URL_LAODOLDPERIODYEARSANDPERIODS = BASEURL+"Api/GetMagazineYearPeriod.ashx";//获取刊期
	
	/*更新数据源的接口*/
	public static String URL_GENGXINSHUJUYUAN = BASEURL+"Api/AddRssHandler.ashx";
	
	public static String URl_GetRelateKeywords = Constant.BASEURL+"api/GetSimilarWordsHandler.ashx";//获取相关关键词
	
	/**
	 * These full addresses are written out rather than derived from BASEURL or AUTHBASEURL, so
	 * changing those bases does not affect them.
	 */
	public static String Url_GetFreeDownload = "http://m.drarorel.net/cnkiexpress/api/shakehandler.ashx";
	
	public static String Url_FreeDownLoad_Interface = "http://m.drarorel.net/usercenter/api/downloadfreefilehandler.ashx";
	
	public static String Url_FullTextDownLoad_Interface = "http://m.drarorel.net/usercenter/file/DownloadFullArticle/";
	
	public static String Url_FreeCount = "http://m.drarorel.net/usercenter/api/getcandownloadfilecounthandler.ashx";
	
	public static String URL_PostAddLiterature = BASEURL + "Api/AddSubjectsHandler.ashx";
	
	public static String URL_REGISTERDIVESCE = BASEURL + "Api/BindDevicePushNameHandler.ashx";
	
	public static String URL_REGISTERHANDLER = BASEURL + "Api/RegisterHandler.ashx";
	
	/**
	 * Ends with an empty v= parameter, so the version text must be appended to complete the query.
	 */
	public static String URL_CHECKVERSION = BASEURL + "api/CheckNewVersionHandler.ashx?p=android&v=";
	
	public static String URL_DOWNLOADAPK = "http://wap.drarorel.net/cnkiapp.aspx";
	
	/*手机报刊*/
	public static String BASEURL_PHONEPAPER = "http://wap.drarorel.net/xskbgl/api/baseinfo.ashx";/*手机报刊基本页面*/
	
	public static String BASEURL_PHONEPAPERHISTORY = "http://wap.drarorel.net/xskbgl/api/history.ashx";/*手机报刊历史访问记录*/
	
	public static String BASEURL_PHONEPAPERGENGXIN = "http://wap.drarorel.net/xskbgl/api/checkupdate.ashx";/*手机报刊数据更新*/
	
	public static String targdir = "cnki_pdf";
	
	public static ArrayList<View> views = new ArrayList<View>();//记录看图的View
	
	public static ArrayList<String> codes = new ArrayList<String>();//记录看图View对应的Code
	
	public static UserAccountBean UserAccountInfo;//用户账户相关信息
	
	public static String OAuthorLoginURL_QQ = "http://my.drarorel.net/ThirdLogin/WapThirdLogin.aspx?to=qq&RedirectUrl=http%3a%2f%2fwap.drarorel.net%2fwapthirdlogincall.aspx";//QQ用户登录
	
	public static String OAuthorLoginURL_Sina = "http://my.drarorel.net/ThirdLogin/WapThirdLogin.aspx?to=sina&RedirectUrl=http%3a%2f%2fwap.drarorel.net%2fwapthirdlogincall.aspx";//新浪用户登录
	
	public static String LoginURL = AUTHBASEURL + "Api/UserLoginHandler.ashx";//登陆
	
	public static String GetUserAccountURL = AUTHBASEURL + "Api/GetUserAccountHandler.ashx";//获取用户账户信息
	
	public static String CaptchaURL = BASEURL + "Api/CaptchaHandler.ashx?t=code&n=4&c=yes";//验证码
	
	public static String RegisterStep1URL = AUTHBASEURL + "api/v2/account/register";//首先获取手机验证码
	
	/**
	 * Ends with a slash so a further path segment can be appended.
	 */
	public static String RegisterPhoneGetSecuritycode = AUTHBASEURL + "api/v2/Account/Securitycode/";//查询手机是否被注册并且生成验证码
	
	public static String RegisterStep2URL = AUTHBASEURL + "Api/UserRegisterHandler.ashx?step=2";//用户注册第二步
	
	public static String ForgotPasswordStep1URL = AUTHBASEURL + "Api/ForgotPasswordHandler.ashx?step=1";//忘记密码第一步
	
	public static String ForgotPasswordStep2URL = AUTHBASEURL + "Api/ForgotPasswordHandler.ashx?step=2";//忘记密码第二步

	public static String ForgotPasswordStep3URL = AUTHBASEURL + "Api/ForgotPasswordHandler.ashx?step=3";//忘记密码第三步

	public static String UserLogoutURL = AUTHBASEURL + "Api/UserLogoutHandler.ashx";//退出登录
	
	public static String DownLoadFileHandlerURL = AUTHBASEURL + "api/DownLoadFileHandler.ashx";//判断用户是否可以下载文章
	
	public static String ArticlePayHandlerURL = AUTHBASEURL + "api/ArticlePayHandler.ashx";//请求支付页面
	
	public static String GetPDFNameURL = Constant.BASEURL + "/api/AddUserProductHandler.ashx";//下载文章后向服务器请求回调接口
	
	public static String GetPushMsg = Constant.BASEURL + "api/getMessageListHandler.ashx";//pull获取数据
	
	public static String GetZhiWangJie = "http://m.drarorel.net/cnkiexpress/api/ReferencesHandler.ashx";//用户摇到文章后获取知网节连接
	
	public static String ShakeDownLoadSuccess = "http://m.drarorel.net/usercenter/api/setdownloadcomplatedhandler.ashx";
	
	public static String PushContentUrl = Constant.BASEURL + "api/getsysmessagecontenthandler.ashx";//用户获取推送消息详情
/******************下载管理****************************************/
	public static final int FILE_LOAD_START = 1;//开始下载
	/**
	 * Together with FILE_LOAD_START and FILE_LOAD_END these are final, so the values 1, 2 and 3
	 * are fixed at compile time and inlined wherever used.
	 */
	public static final int FILE_LOAD_UPDATE = 2;//更新进度
	public static final int FILE_LOAD_END = 3;//下载结束
	public static int DownLoadRemainCount = 0;//剩余下载文章个数
	public static int DownLoadQueueCount = 0;//下载队列中的个数
	
	/**
	 * A static reference to the receiver; it is null until assigned.
	 */
	public static NetChangeReceiver netChangeReceiver;/*注册网络状态改变广播*/
	
	public static TabHost mTabHost;/*全局TabHost*/
	
/*******************手机报刊历史记录***********************/
	public static final String SEARCH_MAGAZINE = "search_magazine";/*大众杂志历史记录*/
	/**
	 * These final keys are distinct strings, one for each kind of history.
	 */
	public static final String SEARCH_ACADEMIC = "search_academic";/*学术期刊历史记录*/
	public static final String SEARCH_NEWSPAPER = "search_newspaper";/*重要报纸历史记录*/
	public static final String SEARCH_PUBLISH = "search_publish";/*时政图书历史记录*/
	public static final String SEARCH_PHONEPAPER = "search_phonepaper";/*手机报刊历史记录*/
	
/*****************判断重新初始化数据*************************************/
	public static void reInitCacheData() {
		
		//分类浏览变量
		CATALOG_YEAR=null;//分类浏览年
		
		CATALOG_MONTH=null;//分类浏览月
		
		CATALOG_PERIOD=null;//分类浏览刊期
		
		CATALOG_PAGE=0;//分类浏览页面
		
		CATALOG_CODE=null;//分类浏览刊期编码
		
		CATALOG_PAGESIZE=0;//分类浏览每页的个数
		
		CATALOG_DATABASE=null;//分类浏览数据库
		
		CATALOG_TOTALPAGE=0;//总的页数
		
		//查询文献变量
		SEARCHLITERATURE_KEYWORDS=null;//文献查询的关键字
		
		SEARCHLITERATURE_CONDITION=null;//文献查询的查询条件
		
		SEARCHLITERATURE_ORDER=null;//搜索文章的排列顺序
		
		SEARCHLITERATURE_DATABASE=null;//文献查询数据库
		
		SEARCHLITERATURE_PAGE=0;//查询页数
		
		SEARCHLITERATURE_TOTALPAGE=0;//总的页数
		
		//分类嘎星变量
		CATALOFGEXING_CONDITION=null;//设置的刊期的条件
		
		CATALOGGEXING_KEYWORD=null;//设置的刊期的关键字
		
		CATALOGGEXING_PAGE=0;//设置的刊期的页数
		
		CATALOGGEXING_TOTALPAGE=0;//设置的刊期的总页数
		
		// Only cacheCodes, dataFromCataLog, cacheViews and isloads are emptied. The literature
		// caches, selectArtical, views, codes, dataFromLiterature and settings such as LINE_TYPE
		// keep their contents.
		cacheCodes.clear();//清除缓存
		
		dataFromCataLog.clear();
		
		cacheViews.clear();
		
		isloads.clear();
	}
	
	/**
	 * Asks TelephonyManager for the device identifier. The platform requires the phone state
	 * permission for this call and throws SecurityException without it, and it may return null
	 * when no identifier is available.
	 */
	public static String getDeviceId(Context context){
		String deviceId;
		TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = 	telephonyManager.getDeviceId();
		return deviceId;
	}
}
