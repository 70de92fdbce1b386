/*
 * Holds process-wide constants and shared state for the agricultural module: endpoint addresses,
 * SQL table definitions, integer handler flags and two static code lists. The flags run from 0 to
 * 8 with no repeats, so a message tagged with one of them matches exactly one constant. No logic
 * runs here. Every member is reached statically. The two lists and Cover_Line_Type are mutable
 * fields whose contents last for the life of the process and are seen by every caller.
 */
package com.drarorel.client.agricultural.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members are declared, so an instance would carry no state; reach the members through
 * the class name.
 */
public class CommonStaticVariables {
   /**
    * Base address; Url_GetOldPeriodsOfWeeklies holds the same value. An address that ends in a
    * slash acts as a path prefix, so whatever a caller appends becomes the next path segment.
    */
   public static final String Url_WebService                 = "http://m.drarorel.net/nongye/";
    
    //获得省份url
   public static final String Url_GetProvinces               = "http://m.drarorel.net/nongye/area/city";
    
    //获得城市url
   public static final String Url_GetCities                  = "http://m.drarorel.net/nongye/area/city";
   
   //获得周刊url
   public static final String Url_GetWeeklies               = "http://m.drarorel.net/nongye/product/plist/";
    
    //获得周刊详情url
   public static final String Url_GetDetailOfWeeklies           = "http://wap.drarorel.net/apo/api/baseinfo.ashx";
    
    //获得周刊旧期Url 
   public static final String Url_GetOldPeriodsOfWeeklies          = "http://m.drarorel.net/nongye/";
    
    //获得农业文库纲目Lists
   public static final String Url_GetHallOfAgri               = "http://m.drarorel.net/nongye/book/mlist";
    
    //农业文库里书封面简介Url
   public static final String Url_GetHallOfAgriCoverInfo           = "http://m.drarorel.net/nongye/book/info/";
    
    //农业文库里书封面大图Url
   public static final String Url_GetHallOfAgriCoverBig          = "http://m.drarorel.net/nongye/images/big/";
    
    //农业文库里书封面小图Url
   public static final String Url_GetHallOfAgriCoverSmall         = "http://m.drarorel.net/nongye/images/small/";
    
    //获得农业文库里书内容Lists
   public static final String Url_GetHallOfAgriCatalogLists              = "http://m.drarorel.net/nongye/book/catalog/";
    
    //获得周刊目录摘要Url
   public static final String Url_GetAbstractsOfWeekly             = "http://m.drarorel.net/nongye/book/content/";
    
    /**
	 * 标记创建的省份表的Log
	 */
   public static final String DB_CREATETABLE_PROVINCES              = "";
    
   /**
	 * 标记创建的城市表的Log
	 */
   public static final String DB_CREATETABLE_CITIES                 = "";
   
   /**
	 * 标记创建的周刊表的Log
	 */
   public static final String DB_CREATETABLE_WEEKIES                 = "";
    
   /**
	 * 标记创建的周刊详细信息表的Log
	 */
   public static final String DB_CREATETABLE_DETAILOFWEEKLY            = "";
    
    /**
	 * 创建周刊摘要表的语句
	 */
   public static final String DB_CREATETABLE_ABSTRACTS_WEEKLY            = "CREATE TABLE  HALLOFAGRIABSTRACT  "
			+ "(Id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE, "
			+ "CODE  VARCHAR NOT NULL ,  NAME  VARCHAR NOT NULL ,  AUTHOR  VARCHAR, "
			+ " ARTICELCONTENT  TEXT NOT NULL ,  PUBLISHDATE  TEXT, "
			+ " IAMGENAMES  TEXT,  PDFPATH  TEXT,  TXTPATH  TEXT)";
    /**
	 * 标记创建的农业文库表的Log
	 * 
	 */
   public static final String DB_CREATETABLE_HALLOFAGRI           = "";
    
    /**
	 * 创建农业文库Catalog表的语句
	 * 
	 */
   public static final String DB_CREATETABLE_AGRICATALOG          = "CREATE TABLE  HALLOFAGRI  (Id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE, CODE  VARCHAR NOT NULL ,  BOOKCODE  VARCHAR NOT NULL ,  PARENT  VARCHAR NOT NULL ,  SHOWLEVEL  INTEGER NOT NULL ,  SHOWORDER  INTEGER NOT NULL )";
   
   /**
	 * 创建农业文库封面表的语句
	 * 
	 */
   public static final String DB_CREATETABLE_AGRICOVER          = "CREATE TABLE  HALLOFAGRICOVER  (Id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE, CODE  VARCHAR NOT NULL ,  NAME  VARCHAR NOT NULL ,  CHIEFEDITOR  VARCHAR NOT NULL ,  GROUPEDITOR  VARCHAR NOT NULL ,  PUBLISHER  VARCHAR NOT NULL ,  COVERIMAGE  TEXT,  FULLPDFPATH  TEXT)";
    
    
   /**
	 * 标记获得省份的handler的Flag*/
   public static final Integer Flag_Provinces                   = 0;
    
    /**
 	 * 标记获得城市的handler的Flag
 	 */
   public static final Integer Flag_Cities                      = 1;
   
   /**
 	 * 标记获得周刊的handler的Flag
 	 */
   public static final Integer Flag_Weeklies             		= 2;
   
   /**
 	 * 标记获得周刊详细信息周刊的handler的Flag
 	 */
    public static final Integer Flag_DetailOfWeeklies           = 3;
    
    /**
 	 * 标记获得旧期的handler的Flag
 	 */
    public static final Integer Flag_OldPeriodsOfWeeklies          = 4;
    
    /**
 	 * 标记获得农业文库ContentLists的handler的Flag
 	 */
    public static final Integer Flag_HallOfAgri               = 5;
   
    /**
 	 * 标记获得农业文库封面的handler的Flag
 	 */
    public static final Integer Flag_HallOfAgriCover        = 6;
    
    /**
  	 * 标记获得农业文库HallOfAgriCatalogLists的handler的Flag
  	 */
    public static final Integer Flag_HallOfAgriCatalogLists              = 7;
    
    /**
      * 标记获得特定期刊具体摘要的handler的Flag
      */
    public static final Integer Flag_AbstractOfWeekly             = 8;
    
    /**
     * 封面行类型标记
     */
    public static Integer Cover_Line_Type = 0;
    
    /**
     * Static and non-final, so one list is shared by every user in the process and survives until
     * the process ends. Nothing here clears it or synchronizes access, so callers touching it from
     * several threads must coordinate among themselves. It is declared as ArrayList, so callers
     * may use ArrayList-specific methods.
     */
    public static ArrayList<String> Detail_weekly_Artical_CacheCode = new ArrayList<String>();
    
    /**
     * Shared in the same way as the list above, but typed as List, so callers see only List
     * methods and the field can be reassigned to any List implementation.
     */
    public static List<String> Agri_Catalog_Code = new ArrayList<String>();
    
}
