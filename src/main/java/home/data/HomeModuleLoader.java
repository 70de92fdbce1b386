/*
 * Picks the source of the CNXH list by login state: logged-in users get their cached list, which
 * falls back to the default when empty, and everyone else always gets the default. It also builds
 * a label card from at most 3 parsed labels.
 */
package home.data;

import com.drarorel.client.bean.CDB.CDB0000;
import com.drarorel.client.bean.DHI.DHI1000;

import java.util.List;

import log.Logger;

import app.account2.AccountPrefs;

import collect2.ListShuffler;

// 模块加载
public abstract class HomeModuleLoader {

    // 加载模块列表
    public static List loadModuleList() {
        if (AccountPrefs.isLoggedIn()) {
            Logger.log("辞书大典 > 猜你喜欢 > 登陆数据");
            return HomeDataMapper.loadCachedOrDefaultList();
        } else {
            Logger.log("辞书大典 > 猜你喜欢 > 通用数据");
            return HomeDataMapper.loadDefaultList();
        }
    }

    // 解析标签Bean（取3个）
    public static DHI1000 parseLabelBean(CDB0000 cdb) {
        List list = HomeDataMapper.parseLabelList(cdb);
        return new DHI1000(ListShuffler.shuffleAndTrim(list, 3));
    }
}
