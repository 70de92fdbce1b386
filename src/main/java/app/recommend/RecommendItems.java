package app.recommend;

import com.drarorel.client.bean.JCD.JCD0100;
import com.drarorel.client.bean.JCD.JCD0400;
import com.drarorel.client.bean.JCD.JCD0900;
import com.drarorel.client.bean.JCD.JCD1000;
import com.drarorel.client.bean.JCD.JCD1100;
import com.drarorel.client.core.catalog.bean.WrapJournalData;
import com.drarorel.client.model.JournalHowNetBean;

import java.util.ArrayList;
import java.util.List;

import collect2.ListBorders;

/**
 * Rows of a journal issue's grid, as the foreign journal's detail builds them: the catalogue
 * (JCD0300 rows with spacers between), the row that opens all past issues, then the similar journals
 * (JCD0800 covers, three to a row). No data gives an empty list.
 */
public final class RecommendItems {

    private RecommendItems() {
    }

    public static List build(WrapJournalData data) {
        List items = new ArrayList();
        if (data == null) {
            return items;
        }
        List<JournalHowNetBean> catalog = data.getJournalBeans();
        if (catalog != null && catalog.size() > 0) {
            ListBorders.addWithBorder(items, new JCD0100("<font color='#cccccc'>─ </font>本期目录<font color='#cccccc'> ─</font>"));
            ListBorders.addWithBorder(items, new JCD1000());
            for (int i = 0; i < catalog.size(); i++) {
                if (i > 0) {
                    ListBorders.addWithBorder(items, new JCD1100());
                }
                ListBorders.addWithBorder(items, catalog.get(i).toJCD0300());
            }
        }
        ListBorders.addWithBorder(items, new JCD0900());
        ListBorders.addWithBorder(items, new JCD0400("查看全部往期", 3));
        if (data.getSimilarList() != null && data.getSimilarList().size() > 0) {
            ListBorders.addWithBorder(items, new JCD0100("<font color='#cccccc'>─ </font>相似期刊<font color='#cccccc'> ─</font>"));
            ListBorders.addAllWithBorder(items, data.getSimilarList());
        }
        return items;
    }
}
