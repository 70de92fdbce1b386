/*
 * Assembles the ordered home-page item list from cached data. It begins with an optional advert
 * block, followed by titled sections, each filled from a cached list passed through
 * ListShuffler.shuffleAndTrim with a limit of 6. The third section is added only outside oversea
 * mode. Every item is added through ListBorders.
 */
package data.cache;

import app.account2.AppPrefs;

import collect2.ListBorders;
import collect2.ListShuffler;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.CDB.CDB0000;
import com.drarorel.client.bean.JMI.JMI0100;
import com.drarorel.client.bean.JMI.JMI0101;
import com.drarorel.client.bean.JMI.JMI0200;
import com.drarorel.client.bean.JMI.JMI0300;
import com.drarorel.client.bean.JMI.JMI0500;
import com.drarorel.client.bean.JMI.JMI0600;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

public abstract class HomeItemsBuilder {
    public static ArrayList build() {
        ArrayList items = new ArrayList();
        JMI0100 advertList = new JMI0100();
        // The advert block is added only when a cached entry with content exists, otherwise the
        // list starts with the JMI0200 item.
        CDB0000 advertCache = CacheReader.getCachedEntry("", "");
        if (!(advertCache == null || advertCache.getContent() == null)) {
            advertList.setData(JSON.parseArray(advertCache.getContent(), JMI0101.class));
            ListBorders.addWithBorder(items, advertList);
        }
        ListBorders.addWithBorder(items, new JMI0200());
        ListBorders.addWithBorder(items, new JMI0300("0"));
        List cachedListFirst = CacheReader.getCachedListFirst("", "");
        // An empty or missing list leaves the section with only its JMI0300 item, and the JMI0600
        // item after it, around no content.
        if (cachedListFirst != null && cachedListFirst.size() > 0) {
            ListBorders.addAllWithBorder(items, ListShuffler.shuffleAndTrim(cachedListFirst, 6));
        }
        ListBorders.addWithBorder(items, new JMI0600("0"));
        ListBorders.addWithBorder(items, new JMI0500());
        ListBorders.addWithBorder(items, new JMI0300("1"));
        List cachedListSecond = CacheReader.getCachedListSecond("", "");
        if (cachedListSecond != null && cachedListSecond.size() > 0) {
            ListBorders.addAllWithBorder(items, ListShuffler.shuffleAndTrim(cachedListSecond, 6));
        }
        ListBorders.addWithBorder(items, new JMI0600("1"));
        ListBorders.addWithBorder(items, new JMI0500());
        if (!AppPrefs.isShowOverseaMode()) {
            ListBorders.addWithBorder(items, new JMI0300("2"));
            // Reads the same cache entry as the second section and passes it through
            // shuffleAndTrim a second time.
            List cachedListSecond2 = CacheReader.getCachedListSecond("", "");
            if (cachedListSecond2 != null && cachedListSecond2.size() > 0) {
                ListBorders.addAllWithBorder(items, ListShuffler.shuffleAndTrim(cachedListSecond2, 6));
            }
            ListBorders.addWithBorder(items, new JMI0600("2"));
            ListBorders.addWithBorder(items, new JMI0500());
        }
        Logger.debug(items.toString());
        return items;
    }
}
