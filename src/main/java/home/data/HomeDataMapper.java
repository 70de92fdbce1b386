/*
 * Turns cached CDB0000 records into the DHI card models used by HomeCardBuilder, and answers
 * readiness questions by counting CacheDao entries. A record's content is a JSON string whose
 * shape depends on the module: either an object carrying "list", "label" and optionally "adver",
 * or a plain top-level array. The create methods differ only in the integer passed first and in
 * which record fields they copy.
 */
package home.data;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CDB.CDB0000;
import com.drarorel.client.bean.DHI.DHI0400;
import com.drarorel.client.bean.DHI.DHI0401;
import com.drarorel.client.bean.DHI.DHI0500;
import com.drarorel.client.bean.DHI.DHI0700;
import com.drarorel.client.bean.DHI.DHI0800;
import com.drarorel.client.bean.DHI.DHI1001;
import com.drarorel.client.bean.DHI.DHI1100;

import java.util.ArrayList;
import java.util.List;

import app.storage.CacheDao;
import app.account2.AccountPrefs;

// 数据解析与映射
public abstract class HomeDataMapper {

    // 创建解析结果的普通项
    public static DHI0500 createPlainItem(CDB0000 cdb) {
        return new DHI0500(0, cdb.getUDID(), cdb.getName());
    }

    // 解析 list 列表
    public static List parseRecentList(CDB0000 cdb) {
        // Content must be a JSON object with a "list" array, which is serialised again and parsed
        // as DHI0700. This does the same work as parseListPayload.
        return JSON.parseArray(
                JSONObject.parseObject(cdb.getContent()).getJSONArray("list").toJSONString(),
                DHI0700.class
        );
    }

    // 创建解析结果的主题项
    public static DHI0800 createTopicItem(CDB0000 cdb) {
        return new DHI0800(0, cdb.getUDID(), cdb.getName());
    }

    // 加载缓存或默认列表
    public static List loadCachedOrDefaultList() {
        // Reads the user CNXH cache and falls back to the default CNXH cache when parsing gives
        // null or an empty list.
        List list = JSON.parseArray(
                CacheDao.getInstance().findUserCache("DHD", "CNXH").getContent(),
                DHI0700.class
        );
        if (list == null || list.size() == 0) {
            list = loadDefaultList();
        }
        return list;
    }

    // 创建解析结果的常规项
    public static DHI0500 createRankedItem(CDB0000 cdb) {
        return new DHI0500(1, cdb.getUDID(), cdb.getName());
    }

    // 加载默认列表
    public static List loadDefaultList() {
        return JSON.parseArray(
                CacheDao.getInstance().findDefaultCache("DHD", "CNXH").getContent(),
                DHI0700.class
        );
    }

    // 解析内容数组
    public static List parseContentArray(CDB0000 cdb) {
        // Content here is a top-level JSON array; it is parsed, serialised again and parsed into
        // DHI0700.
        return JSON.parseArray(
                JSON.parseArray(cdb.getContent()).toJSONString(),
                DHI0700.class
        );
    }

    // 解析集合项
    public static DHI0400 parseCollectionItem(CDB0000 cdb) {
        List list = JSON.parseArray(cdb.getContent(), DHI0401.class);
        return new DHI0400(list);
    }

    // 获取指定选项的缓存数据
    public static CDB0000 getCdbRecord(String module, String udid) {
        return CacheDao.getInstance().findDefaultCache(module, udid);
    }

    // 获取指定模块的所有缓存
    public static ArrayList getCdbRecords(String module) {
        return CacheDao.getInstance().listCache(module);
    }

    // 创建解析结果的标签
    public static DHI0500 createTaggedItem(CDB0000 cdb) {
        return new DHI0500(2, cdb.getUDID(), cdb.getName(), cdb.getCode(), cdb.getClsName());
    }

    // 解析列表载荷
    public static List parseListPayload(CDB0000 cdb) {
        return JSON.parseArray(
                JSONObject.parseObject(cdb.getContent()).getJSONArray("list").toJSONString(),
                DHI0700.class
        );
    }

    // 创建解析结果的编码项
    public static DHI0800 createCodedItem(CDB0000 cdb) {
        // Unlike createTopicItem, this fills the item from the record's code and class name
        // instead of its UDID and name.
        return new DHI0800(2, cdb.getCode(), cdb.getClsName());
    }

    // 解析标签列表
    public static List parseLabelList(CDB0000 cdb) {
        return JSON.parseArray(
                JSONObject.parseObject(cdb.getContent()).getJSONArray("label").toJSONString(),
                DHI1001.class
        );
    }

    // 解析广告横幅
    public static DHI1100 parseAdverBanner(CDB0000 cdb) {
        // Returns null when the content has no "adver" key, so callers can receive null.
        JSONObject obj = JSONObject.parseObject(cdb.getContent());
        if (obj.containsKey("adver")) {
            return JSON.parseObject(
                    obj.getJSONObject("adver").toJSONString(),
                    DHI1100.class
            );
        }
        return null;
    }

    // 检查所有数据是否就绪
    public static boolean allDataReady() {
        // Logged-in users also need their user-specific subject records; anonymous users need only
        // the banner and the modules.
        if (AccountPrefs.isLoggedIn()) {
            return hasBanner() && hasMultipleModules() && hasUserSubjects();
        }
        return hasBanner() && hasMultipleModules();
    }

    // 检查是否有横幅
    public static boolean hasBanner() {
        return CacheDao.getInstance().countCacheByUdid("DHD", "GGLB", 0, "") > 0;
    }

    // 检查是否有用户主题
    public static boolean hasUserSubjects() {
        return CacheDao.getInstance().countCache("DHD", 1, AccountPrefs.getLoginRealName()) > 0;
    }

    // 检查是否有多个模块
    public static boolean hasMultipleModules() {
        // The count must exceed 1, so a single matching record is not enough.
        return CacheDao.getInstance().countCache("DHD", 0, "") > 1;
    }
}
