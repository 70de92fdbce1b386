/*
 * Builds rows of clickable organization and author links from a record and binds them to a
 * LinkTextView. Each public bind method asks the private split helpers for delimited name and code
 * arrays. The helpers pick degree-unit or organization fields by the publication type parsed from
 * the record's source. The bind method then pairs names with codes by index and adds NDI0200
 * items, each holding a kind tag, display text, code, colour and clickable flag.
 * AppPrefs.isShowOverseaMode() picks the colour of each link and decides whether the click
 * callback is attached. The NDB0100 and HowNetBean paths follow the same steps.
 */
package app.link;

import android.content.Context;
import android.view.View;

import app.account2.AppPrefs;
import app.text4.TextFormatter;
import app.util.TextFormats;

import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.bean.NDI.NDI0200;
import com.drarorel.client.model.HowNetBean;
import com.lanvarix.text.library.LinkTextView;

import java.util.ArrayList;

import common.PublicationType;

public abstract class LinkTextBuilder {
    /**
     * Titles longer than 18 characters are cut to their first 17 plus "...", so a 20-character
     * title becomes 20 characters long; titles of exactly 18 characters, and null, come back
     * unchanged.
     */
    private static String shortenTitle(String title) {
        if (title != null && title.length() > 18) {
            return TextFormats.formatLocale("%s...", title.substring(0, 17));
        }
        return title;
    }

    /**
     * Returns 0 for a null or empty array, otherwise the smaller of the array length and maxCount;
     * for example 5 authors with maxCount 3 gives 3.
     */
    private static int limitCount(String[] strs, int maxCount) {
        if (strs == null || strs.length <= 0) {
            return 0;
        }
        return Math.min(strs.length, maxCount);
    }

    /**
     * Produces at most one shortened organization link, a separator, then up to three author
     * links, in that order. A null view, record or context returns before the view is touched.
     */
    public static void bindNdbLinks(LinkTextView linkTextView, NDB0100 data, Context context, LinkTextView.a_2 callback) {
        if (linkTextView == null || data == null || context == null) {
            return;
        }
        ArrayList<NDI0200> items = new ArrayList<>();
        String[] orgNames = splitNdbUnitNames(data);
        String[] orgCodes = splitNdbOrganCodes(data);
        String[] authors = splitNdbAuthorNames(data);
        String[] authorCodes = splitNdbAuthorCodes(data);
        if (orgNames != null && orgNames.length > 0) {
            String name = shortenTitle(orgNames[0]);
            // Only the first organization is shown, paired with the first code, or "" when no
            // codes were parsed.
            String code = (orgCodes != null && orgCodes.length > 0) ? orgCodes[0] : "";
            String color = AppPrefs.isShowOverseaMode() ? "#999999" : "#3262DE";
            items.add(new NDI0200("Organ", name, code, color, true));
        }
        // The non-clickable " | " separator is added only when both an organization and at least
        // one author exist, so it never leads or trails the row.
        if (orgNames != null && orgNames.length > 0 && authors != null && authors.length > 0) {
            items.add(new NDI0200("Break", " | ", "", "#CCCCCC", false));
        }
        if (authors != null && authors.length > 0) {
            // Codes are matched to authors by position. With authors "A;B;C;D" and codes "x;y",
            // the result is A→x, B→y, C→"", and D is dropped by the limit of 3.
            int authorCount = limitCount(authors, 3);
            for (int i = 0; i < authorCount; i++) {
                // Two trailing spaces separate consecutive author links in the rendered text.
                String authorName = authors[i] + "  ";
                String authorCode = authorCodes != null && i < authorCodes.length ? authorCodes[i] : "";
                String color = AppPrefs.isShowOverseaMode() ? "#999999" : "#3262DE";
                items.add(new NDI0200("Author", authorName, authorCode, color, true));
            }
        }
        linkTextView.setLinkText(items);
        // In oversea mode the links get the alternative colour and no click listener is attached
        // here.
        if (!AppPrefs.isShowOverseaMode()) {
            linkTextView.setLinkClickListener(callback);
        }
        // A record with neither organizations nor authors leaves an empty list and hides the view
        // entirely.
        linkTextView.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same steps as bindNdbLinks, reading the fields of a HowNetBean instead.
     */
    public static void bindHowNetLinks(LinkTextView linkTextView, HowNetBean data, Context context, LinkTextView.a_2 callback) {
        if (linkTextView == null || data == null || context == null) {
            return;
        }
        ArrayList<NDI0200> items = new ArrayList<>();
        String[] orgNames = splitHowNetUnitNames(data);
        String[] orgCodes = splitHowNetOrganCodes(data);
        String[] authors = splitHowNetAuthorNames(data);
        String[] authorCodes = splitHowNetAuthorCodes(data);
        if (orgNames != null && orgNames.length > 0) {
            String name = shortenTitle(orgNames[0]);
            String code = (orgCodes != null && orgCodes.length > 0) ? orgCodes[0] : "";
            String color = AppPrefs.isShowOverseaMode() ? "#999999" : "#3262DE";
            items.add(new NDI0200("Organ", name, code, color, true));
        }
        if (orgNames != null && orgNames.length > 0 && authors != null && authors.length > 0) {
            items.add(new NDI0200("Break", " | ", "", "#CCCCCC", false));
        }
        if (authors != null && authors.length > 0) {
            int authorCount = limitCount(authors, 3);
            for (int i = 0; i < authorCount; i++) {
                String authorName = authors[i] + "  ";
                String authorCode = authorCodes != null && i < authorCodes.length ? authorCodes[i] : "";
                String color = AppPrefs.isShowOverseaMode() ? "#999999" : "#3262DE";
                items.add(new NDI0200("Author", authorName, authorCode, color, true));
            }
        }
        linkTextView.setLinkText(items);
        if (!AppPrefs.isShowOverseaMode()) {
            linkTextView.setLinkClickListener(callback);
        }
        linkTextView.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Blank input yields null, which callers treat like "no codes". The split pattern accepts ';',
     * ',' and the full-width '，'. String.split drops trailing empty pieces but keeps leading ones,
     * so "a;b;" gives [a, b] while ";a" gives ["", a].
     */
    private static String[] splitNdbAuthorCodes(NDB0100 data) {
        if (data == null || TextFormatter.isBlank(data.getAuthorCode())) {
            return null;
        }
        String authorCodeStr = data.getAuthorCode();
        return authorCodeStr.split("[;,，]");
    }

    private static String[] splitHowNetAuthorCodes(HowNetBean data) {
        if (data == null || TextFormatter.isBlank(data.getAuthorCode())) {
            return null;
        }
        String authorCodeStr = data.getAuthorCode();
        return authorCodeStr.split("[;,，]");
    }

    private static String[] splitNdbAuthorNames(NDB0100 data) {
        if (data == null || TextFormatter.isBlank(data.getAuthorName())) {
            return null;
        }
        // Newlines are stripped before splitting, so a name broken across lines stays one name
        // instead of carrying a line break into the link text.
        String authorNameStr = data.getAuthorName().replaceAll("[\\n]", "");
        return authorNameStr.split("[;,，]");
    }

    private static String[] splitHowNetAuthorNames(HowNetBean data) {
        if (data == null || TextFormatter.isBlank(data.getAuthorName())) {
            return null;
        }
        String authorNameStr = data.getAuthorName().replaceAll("[\\n]", "");
        return authorNameStr.split("[;,，]");
    }

    private static String[] splitNdbOrganCodes(NDB0100 data) {
        String organCodeStr;
        // For the 会议 type, codes come from the degree-unit code field; every other type uses the
        // organization code field. data is not null-checked here, so callers must reject null
        // first.
        switch (PublicationType.fromText(data.getSource())) {
            case 会议:
                if (TextFormatter.isBlank(data.getDegreeUnitCode())) {
                    return null;
                }
                organCodeStr = data.getDegreeUnitCode();
                return organCodeStr.split("[;,，]");
            default:
                if (TextFormatter.isBlank(data.getOrganizationCode())) {
                    return null;
                }
                organCodeStr = data.getOrganizationCode();
                return organCodeStr.split("[;,，]");
        }
    }

    private static String[] splitHowNetOrganCodes(HowNetBean data) {
        String organCodeStr;
        switch (PublicationType.fromText(data.getSource())) {
            case 会议:
                if (TextFormatter.isBlank(data.getDegreeUnitCode())) {
                    return null;
                }
                organCodeStr = data.getDegreeUnitCode();
                return organCodeStr.split("[;,，]");
            default:
                if (TextFormatter.isBlank(data.getOrganizationCode())) {
                    return null;
                }
                organCodeStr = data.getOrganizationCode();
                return organCodeStr.split("[;,，]");
        }
    }

    private static String[] splitNdbUnitNames(NDB0100 data) {
        String[] unitStr;
        // Names come from the degree unit for 会议, 博士 and 硕士, and from the organization name for
        // all other types. Code selection in splitNdbOrganCodes maps only 会议 to the degree-unit
        // field, so for 博士 and 硕士 the names and codes come from different fields.
        switch (PublicationType.fromText(data.getSource())) {
            case 会议:
            case 博士:
            case 硕士:
                if (TextFormatter.isBlank(data.getDegreeUnit())) {
                    return null;
                }
                unitStr = data.getDegreeUnit().split("[;,，]");
                break;
            default:
                if (TextFormatter.isBlank(data.getOrganizationName())) {
                    return null;
                }
                unitStr = data.getOrganizationName().split("[;,，]");
                break;
        }
        return unitStr;
    }

    private static String[] splitHowNetUnitNames(HowNetBean data) {
        String[] unitStr;
        switch (PublicationType.fromText(data.getSource())) {
            case 会议:
            case 博士:
            case 硕士:
                if (TextFormatter.isBlank(data.getDegreeUnit())) {
                    return null;
                }
                unitStr = data.getDegreeUnit().split("[;,，]");
                break;
            default:
                if (TextFormatter.isBlank(data.getOrganizationName())) {
                    return null;
                }
                unitStr = data.getOrganizationName().split("[;,，]");
                break;
        }
        return unitStr;
    }

    /**
     * Lists up to six organizations, each followed by ";", with codes paired by index and "" for
     * missing ones. This does not use shortenTitle, so names appear in full. No author links or
     * separator are added.
     */
    public static void bindOrganLinks(LinkTextView linkTextView, NDB0100 data, Context context, LinkTextView.a_2 callback) {
        if (linkTextView == null || data == null || context == null) {
            return;
        }
        ArrayList<NDI0200> items = new ArrayList<>();
        String[] units = splitNdbUnitNames(data);
        String[] organCodes = splitNdbOrganCodes(data);
        if (units != null && units.length > 0) {
            int count = limitCount(units, 6);
            for (int i = 0; i < count; i++) {
                String name = units[i] + ";";
                String code = organCodes != null && i < organCodes.length ? organCodes[i] : "";
                String color = AppPrefs.isShowOverseaMode() ? "#999999" : "#3262DE";
                items.add(new NDI0200("Organ", name, code, color, true));
            }
        }
        linkTextView.setLinkText(items);
        if (!AppPrefs.isShowOverseaMode()) {
            linkTextView.setLinkClickListener(callback);
        }
        linkTextView.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
