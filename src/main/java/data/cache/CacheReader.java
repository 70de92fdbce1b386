/*
 * Reads home-page cache rows through CacheDao and turns their stored JSON content into typed lists
 * for HomeItemsBuilder. The has and isComplete checks report whether the DAO counts enough rows.
 */
package data.cache;

import app.storage.CacheDao;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.CDB.CDB0000;
import com.drarorel.client.bean.JMI.JMI0401;
import com.drarorel.client.bean.JMI.JMI0402;

import java.util.List;

public abstract class CacheReader {

    /**
     * Returns null when there is no entry or it has no content, otherwise parses the content as a
     * JSON array of JMI0401. getCachedEntry is called again for each check, so each call here is a
     * separate DAO lookup.
     */
    public static List getCachedListFirst(String moduleName, String udid) {
        if (getCachedEntry(moduleName, udid) == null || getCachedEntry(moduleName, udid).getContent() == null) {
            return null;
        }
        return JSON.parseArray(getCachedEntry(moduleName, udid).getContent(), JMI0401.class);
    }

    /**
     * Works like getCachedListFirst but parses the content as JMI0402.
     */
    public static List getCachedListSecond(String moduleName, String udid) {
        if (getCachedEntry(moduleName, udid) == null || getCachedEntry(moduleName, udid).getContent() == null) {
            return null;
        }
        return JSON.parseArray(getCachedEntry(moduleName, udid).getContent(), JMI0402.class);
    }


    public static boolean isCacheComplete() {
        return hasFirstCache() && hasSecondCache();
    }

    public static boolean hasFirstCache() {
        return CacheDao.getInstance().countCacheByUdid("", "", 0, "") > 0;
    }

    public static boolean hasSecondCache() {
        // Needs more than one counted row, while hasFirstCache needs only one.
        return CacheDao.getInstance().countCache("", 0, "") > 1;
    }

    public static CDB0000 getCachedEntry(String moduleName, String udid) {
        return CacheDao.getInstance().findDefaultCache(moduleName, udid);
    }
}
