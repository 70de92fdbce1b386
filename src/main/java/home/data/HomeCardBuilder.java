/*
 * Builds the home screen card list from cached module records. It adds a banner built from the
 * cached default GGLB record, two fixed items, then one section per DHD record in the order
 * listCache returns them, each section chosen by the record's UDID, and finally a closing DHI1200
 * item. Every item goes through ListBorders, and list-based sections are capped through
 * ListShuffler.shuffleAndTrim. Content parsing is delegated to HomeDataMapper and
 * HomeModuleLoader.
 */
package home.data;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.CDB.CDB0000;
import com.drarorel.client.bean.DHI.DHI0100;
import com.drarorel.client.bean.DHI.DHI0101;
import com.drarorel.client.bean.DHI.DHI0200;
import com.drarorel.client.bean.DHI.DHI0300;
import com.drarorel.client.bean.DHI.DHI0700;
import com.drarorel.client.bean.DHI.DHI0900;
import com.drarorel.client.bean.DHI.DHI1200;
import com.drarorel.client.bean.DHI.DHI1300;

import java.util.ArrayList;
import java.util.List;

import collect2.ListBorders;
import collect2.ListShuffler;

// 卡片组装（Card Assembly）
public abstract class HomeCardBuilder {

    // 添加书籍部分
    private static void addBooksSection(ArrayList list, CDB0000 cdb) {
        // BJTJ section: a plain header, up to 4 entries whose first entry is converted with
        // toDHI0600 and whose others are added as they are, then a topic item and a DHI0300.
        // get(0) needs the trimmed subset to hold at least one entry.
        ListBorders.addWithBorder(list, HomeDataMapper.createPlainItem(cdb));
        List source = HomeDataMapper.parseRecentList(cdb);
        List subset = ListShuffler.shuffleAndTrim(source, 4);
        ListBorders.addWithBorder(list, ((DHI0700) subset.get(0)).toDHI0600());
        // A subList view after the converted first entry; for example, 4 trimmed entries leave 3
        // here.
        List rest = subset.subList(1, subset.size());
        ListBorders.addAllWithBorder(list, rest);
        ListBorders.addWithBorder(list, HomeDataMapper.createTopicItem(cdb));
        ListBorders.addWithBorder(list, new DHI0300());
    }

    // 添加CNXH部分
    private static void addCnxhSection(ArrayList list, CDB0000 cdb) {
        // CNXH section: a type-1 header, up to 6 entries parsed from a top-level JSON array, then
        // a DHI0900 and a DHI0300.
        ListBorders.addWithBorder(list, HomeDataMapper.createRankedItem(cdb));
        List source = HomeDataMapper.parseContentArray(cdb);
        ListBorders.addAllWithBorder(list, ListShuffler.shuffleAndTrim(source, 6));
        ListBorders.addWithBorder(list, new DHI0900());
        ListBorders.addWithBorder(list, new DHI0300());
    }

    // 添加CTPD部分
    private static void addCtpdSection(ArrayList list, CDB0000 cdb) {
        // CTPD content is read as one JSON array of DHI0401 and wrapped in a single DHI0400 card.
        ListBorders.addWithBorder(list, HomeDataMapper.parseCollectionItem(cdb));
        ListBorders.addWithBorder(list, new DHI0300());
    }

    // 构建首页卡片列表
    public static ArrayList buildHomeCards() {
        // getCdbRecord must find a default GGLB record, because getContent is called on the result
        // directly.
        ArrayList list = new ArrayList<>();

        // 加载广告横幅
        DHI0100 bannerItem = new DHI0100();
        bannerItem.setData(JSON.parseArray(
                HomeDataMapper.getCdbRecord("DHD", "GGLB").getContent(),
                DHI0101.class
        ));
        ListBorders.addWithBorder(list, bannerItem);

        // 其他部分
        ListBorders.addWithBorder(list, new DHI0200());
        ListBorders.addWithBorder(list, new DHI0300());

        // 按模块组装卡片
        ArrayList cdbList = HomeDataMapper.getCdbRecords("DHD");
        // Each DHD record yields one section. A CTPD record also appends the special block
        // immediately after its own section.
        for (int i = 0; i < cdbList.size(); i++) {
            String udid = ((CDB0000) cdbList.get(i)).getUDID();
            switch (udid) {
                case "BJTJ":
                    addBooksSection(list, (CDB0000) cdbList.get(i));
                    break;
                case "CNXH":
                    addCnxhSection(list, (CDB0000) cdbList.get(i));
                    break;
                case "CTPD":
                    addCtpdSection(list, (CDB0000) cdbList.get(i));
                    addSpecialSection(list);
                    break;
                default:
                    addGenericSection(list, (CDB0000) cdbList.get(i));
                    break;
            }
        }

        ListBorders.addWithBorder(list, new DHI1200());
        return list;
    }

    // 添加通用部分
    private static void addGenericSection(ArrayList list, CDB0000 cdb) {
        // GGLB is also stored in the DHD module, but it is already rendered as the top banner, so
        // here it adds nothing.
        if (!"GGLB".equals(cdb.getUDID())) {
            // Generic order: tagged header, up to 3 labels, up to 6 list entries, coded footer,
            // then the advert, which is null when the content has no "adver" key, and finally a
            // DHI0300.
            ListBorders.addWithBorder(list, HomeDataMapper.createTaggedItem(cdb));
            ListBorders.addWithBorder(list, HomeModuleLoader.parseLabelBean(cdb));
            List content = HomeDataMapper.parseListPayload(cdb);
            ListBorders.addAllWithBorder(list, ListShuffler.shuffleAndTrim(content, 6));
            ListBorders.addWithBorder(list, HomeDataMapper.createCodedItem(cdb));
            ListBorders.addWithBorder(list, HomeDataMapper.parseAdverBanner(cdb));
            ListBorders.addWithBorder(list, new DHI0300());
        }
    }

    // 添加特殊部分
    private static void addSpecialSection(ArrayList list) {
        ListBorders.addWithBorder(list, new DHI1300());
        ListBorders.addWithBorder(list, new DHI0300());
    }
}
