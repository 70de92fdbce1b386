/*
 * Assembles the ordered item list for a home feed from the cached JSON files: a 0700 record, an
 * MAH0100 item, then titled sections, each an MAH0200 header followed by its loaded data. While it
 * loads the first four sections it collects their ids into a static shared list. The last section
 * keeps only the 0600 records whose ids were not collected. The list is cleared at the start of
 * every build, so after a call it holds the ids from that call only.
 */
package app.cache;

import android.content.Context;

import com.drarorel.client.bean.mah.MAH0100;
import com.drarorel.client.bean.mah.MAH0200;
import com.drarorel.client.bean.mah.MAH0300;
import com.drarorel.client.bean.mah.MAH0301;
import com.drarorel.client.bean.mah.MAH0400;
import com.drarorel.client.bean.mah.MAH0401;
import com.drarorel.client.bean.mah.MAH0402;
import com.drarorel.client.bean.mah.MAH0500;
import com.drarorel.client.bean.mah.MAH0501;
import com.drarorel.client.bean.mah.MAH0600;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HomeFeed {
    /**
     * Shared by all callers and refilled by each buildFeed; getSeenIds returns this same list, so
     * changes made by a caller alter it.
     */
    private static final ArrayList<Integer> seenIds = new ArrayList<>();

    public static final ArrayList<Integer> getSeenIds() {
        return seenIds;
    }

    public static final HomeFeedCompanion instance = new HomeFeedCompanion();


    public static final class HomeFeedCompanion {

        public final ArrayList<Integer> getSeenIds() {
            return HomeFeed.getSeenIds();
        }

        public final List<Object> buildFeed(Context context) {
            ArrayList<Object> feed = new ArrayList<>();
            feed.add(CacheFiles.io.loadRecordFile0700(context));
            feed.add(new MAH0100());
            feed.add(new MAH0200("抢先听"));
            // Cleared after the first items are added but before any id is collected, so ids from
            // an earlier build never filter this one.
            HomeFeedCompanion.this.getSeenIds().clear();
            MAH0300 list0300 = CacheFiles.io.loadListFile0300(context);
            Iterator<MAH0301> it = list0300.getDatas().iterator();
            while (it.hasNext()) {
                // The foreign key is a string: a null key is skipped, but a non-numeric one makes
                // parseInt throw NumberFormatException, which nothing here catches, so buildFeed
                // throws it.
                String str = it.next().getForeignkeyid();
                if (str != null) {
                    HomeFeedCompanion.this.getSeenIds().add(Integer.valueOf(Integer.parseInt(str)));
                }
            }
            feed.add(list0300);
            feed.add(new MAH0200("排行榜"));
            MAH0400 record0400 = CacheFiles.io.loadRecordFile0400(context);
            Iterator<MAH0401> it2 = record0400.getDatas().iterator();
            while (it2.hasNext()) {
                Iterator<MAH0402> it3 = it2.next().getDatas().iterator();
                while (it3.hasNext()) {
                    // Ids come from the items nested inside each MAH0401; intValue truncates a
                    // fractional Number, e.g. 12.7 gives 12.
                    Number id = it3.next().getId();
                    if (id != null) {
                        HomeFeedCompanion.this.getSeenIds().add(Integer.valueOf(id.intValue()));
                    }
                }
            }
            feed.add(record0400);
            feed.add(new MAH0200("编辑推荐"));
            MAH0500 record0500 = CacheFiles.io.loadRecordFile0500(context);
            Iterator<MAH0501> it4 = record0500.getDatas().iterator();
            while (it4.hasNext()) {
                MAH0501 article = it4.next();
                HomeFeedCompanion.this.getSeenIds().add(Integer.valueOf(article.getId()));
            }
            feed.add(record0500);
            feed.add(new MAH0200("大家都在听"));
            MAH0500 list0500 = CacheFiles.io.loadListFile0500(context);
            Iterator<MAH0501> it5 = list0500.getDatas().iterator();
            while (it5.hasNext()) {
                MAH0501 article2 = it5.next();
                HomeFeedCompanion.this.getSeenIds().add(Integer.valueOf(article2.getId()));
            }
            feed.add(list0500);
            feed.add(new MAH0200("为你推荐"));
            List<MAH0600> allRecords = CacheFiles.io.loadRecordFile0600(context);
            // keep only records whose id was not already collected from the sections above
            ArrayList<MAH0600> unseenRecords = new ArrayList<>();
            Iterator<MAH0600> it6 = allRecords.iterator();
            while (it6.hasNext()) {
                MAH0600 record = it6.next();
                // contains compares by equals with the collected Integer values, e.g. if the
                // sections above gave ids 5 and 9, a record with id 9 is dropped and one with id 7
                // is kept.
                if (!HomeFeedCompanion.this.getSeenIds().contains(record.getId())) {
                    unseenRecords.add(record);
                }
            }
            // Unseen records are added one by one after the last header, not as a single list item
            // like the sections above.
            feed.addAll(unseenRecords);
            return feed;
        }

        private HomeFeedCompanion() {
        }
    }
}
