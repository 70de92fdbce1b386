/*
 * Checks RecommendItems.build, which flattens WrapJournalData into grid items. describe names each
 * item by its type, so the order can be compared as one string.
 */
package app.recommend;

import static org.junit.Assert.assertEquals;

import com.drarorel.client.bean.JCD.JCD0100;
import com.drarorel.client.bean.JCD.JCD0300;
import com.drarorel.client.bean.JCD.JCD0400;
import com.drarorel.client.bean.JCD.JCD0800;
import com.drarorel.client.core.catalog.bean.WrapJournalData;
import com.drarorel.client.model.JournalHowNetBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** An issue's grid: its catalogue (spacers between papers), the row that opens all past issues, then similar journals. */
public class RecommendItemsTest {

    private static String describe(List items) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            // JCD0100 prints as title, JCD0300 as its own title, JCD0400 as past: followed by its
            // type, JCD0800 as similar, and anything else as a dash.
            out.append(item instanceof JCD0100 ? "title " : item instanceof JCD0300 ? ((JCD0300) item).getTitle() + " "
                    : item instanceof JCD0400 ? "past:" + ((JCD0400) item).getType() + " " : item instanceof JCD0800 ? "similar " : "- ");
        }
        return out.toString().trim();
    }

    @Test
    public void theIssuesPapersComeBeforeThePastIssuesRowAndTheSimilarJournals() {
        WrapJournalData data = new WrapJournalData();
        data.setJournalBeans(new ArrayList<>(List.of(new JournalHowNetBean("F1", "A"), new JournalHowNetBean("F2", "B"))));
        data.setSimilarList(List.of(new JCD0800()));
        // Papers A and B give a title, a spacer before each paper and one after the last, the
        // past-issues row of type 3, then a title and the one similar journal.
        assertEquals("title - A - B - past:3 title similar", describe(RecommendItems.build(data)));
    }

    @Test
    public void anIssueWithoutPapersStillOffersItsPastIssues() {
        // With no papers and no similar list, only a spacer and the past-issues row remain.
        assertEquals("- past:3", describe(RecommendItems.build(new WrapJournalData())));
    }
}
