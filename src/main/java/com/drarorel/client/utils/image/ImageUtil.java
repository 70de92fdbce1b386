package com.drarorel.client.utils.image;

import android.os.Environment;

import app.net.api.ApiUrls;
import com.drarorel.client.variable.enums.SubscribeTag;

public class ImageUtil {

	/**
	 * These paths are built once, when the class loads, from the external storage root.
	 */
	public static String THUMBNAIL_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.drarorel.client/thumbnail/";
	public static String USER_ICON_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.drarorel.client/usericon/";

	/**
	 * 包装杂志年鉴的图片Url
	 * @param tag 订阅分类标签
	 * @param code 数据库代码
	 * @param year 年
	 * @param period 期号
     * @return
     */
	public static String packCoverUrl(String tag,String code,String year,String period){
		// Tag U leaves this empty string, so callers get "" rather than null.
		String _url = "";
		SubscribeTag _tag = SubscribeTag.getTagByCode(tag);
		switch (_tag) {
		case N:
			_url = ImageUtil.packNewsPapersCoverUrl(code);
			break;

		case P:
			_url = ImageUtil.packJournalSubCoverUrl(code, year, period);
			break;

		case I:
			_url = packWeeklyNewsCoverUrl(code);
			break;

		case U:
			break;
		}
		
		return _url;
	}
	
	/**
	 * 如果是杂志， 则使用最后的期刊号
	 * @param tag
	 * @param code
	 * @param latestperiod
	 * @return
	 */
	public static String packCoverUrl(String tag,String code,String latestperiod){
		String _url = "";
		SubscribeTag _tag = SubscribeTag.getTagByCode(tag);
		switch (_tag) {
		case N:
			_url = ImageUtil.packNewsPapersCoverUrl(code);
			break;

		case P:
			// Here the latest period replaces the separate year and period.
			_url = ImageUtil.packJournalSubCoverUrl(code, latestperiod);
			break;

		case I:
			_url = packWeeklyNewsCoverUrl(code);
			break;

		case U:
			break;
		}
		
		return _url;
	}
	
	/**
	 * 获取杂志年鉴的图片Url 
	 * @param type
	 * @param year
	 * @param period
	 * @return
	 */
	public static String packJournalSubCoverUrl(String type, String year,
			String period) {
		// Type, year and period are joined with no separator. For example, type "AB", year "y" and
		// period "p" give "AB/AByp.jpg" under the base URL.
		String _url = ApiUrls.JOURNALS_PIC_BASEURL + type + "/" + type
				+ year + period + ".jpg";
		return _url;
	}

	/**
	 * 获取杂志年鉴的图片Url 
	 * 
	 * @return
	 */
	public static String packJournalSubCoverUrl(String type, String latestperiod) {
		String _url = ApiUrls.JOURNALS_PIC_BASEURL + type + "/" + type
				+ latestperiod + ".jpg";
		return _url;
	}
	
	/**
	 * 获取报纸的图片Url 
	 * @param tag
	 * @return
	 */
	public static String packNewsPapersCoverUrl(String tag){
		return ApiUrls.NEWSPAPER_PIC_BASEURL + tag +  ".png";
	}
	
	/**
	 * 获取号外的图片Url 
	 * @param tag
	 * @return
	 */
	public static String packNewsPrintsCoverUrl(String tag){
		return ApiUrls.NEWSPRINT_PIC_BASEURL + tag +  ".jpg";
	}
	
	/**
	 * 获取微刊的图片Url 
	 * @param tag
	 * @return
	 */
	public static String packWeeklyNewsCoverUrl(String tag){
		return ApiUrls.WEEKLYNEWS_PIC_BASEURL + tag +  ".png";
	}

	/**
	 * 获取期刊的图片Url
	 * @param tag
	 * @return
     */
	public static String packIphoneNewsCoverUrl(String tag){
		return ApiUrls.IPHONENEWS_PIC_BASEURL + tag +  ".png";
	}
	
	/**
	 * 获取本地缩略图Url
	 * @param filename
	 * @return
	 */
	public static String packThumbnailCoverUrl(String filename){
		return "file://" + THUMBNAIL_DIR + filename + ".png";
	}


	/**
	 * 获取本地头像Url
	 * @param username
	 * @return
     */
	public static String packUserIcon(String username){
		// Unlike the thumbnail URL, this is a plain path with no scheme.
		return USER_ICON_DIR + username + "_icon" + ".jpeg";
	}

	// 其他界面使用的名称

	/** 期刊封面，同 packJournalSubCoverUrl(code, year, period) */
	public static String getJournalCoverUrl(String code, String year, String period) {
		return packJournalSubCoverUrl(code, year, period);
	}

	/** 报纸封面，同 packNewsPapersCoverUrl */
	public static String getNewsPapersCoverUrl(String code) {
		return packNewsPapersCoverUrl(code);
	}

	/** 按出版物类型取封面，同 packCoverUrl(tag, code, latestperiod) */
	public static String getCoverUrl(String tag, String code, String latestperiod) {
		return packCoverUrl(tag, code, latestperiod);
	}
}
