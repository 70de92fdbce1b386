/*
 * Field-by-field equality checks for HFS1200 and HFS1400 records; TextUtils.equals treats two null
 * fields as equal.
 */
package app.compare;

import android.text.TextUtils;

import com.drarorel.client.bean.HFS.HFS1200;
import com.drarorel.client.bean.HFS.HFS1400;

public abstract class HfsComparator {
    /**
     * True only when code, org name, title and research area all match; a null argument throws.
     */
    public static boolean sameScholar(HFS1200 first, HFS1200 second) {
        return TextUtils.equals(first.getScholarCode(), second.getScholarCode()) && TextUtils.equals(first.getOrgName(), second.getOrgName()) && TextUtils.equals(first.getTitle(), second.getTitle()) && TextUtils.equals(first.getResearchArea(), second.getResearchArea());
    }

    /**
     * Seven fields must match, including the articles JSON string; code, name and version are not
     * compared.
     */
    public static boolean sameIssue(HFS1400 first, HFS1400 second) {
        return TextUtils.equals(first.getYear(), second.getYear()) && TextUtils.equals(first.getMonth(), second.getMonth()) && TextUtils.equals(first.getDay(), second.getDay()) && TextUtils.equals(first.getPeriod(), second.getPeriod()) && TextUtils.equals(first.getPubdate(), second.getPubdate()) && first.getGensId() == second.getGensId() && TextUtils.equals(first.getArticles(), second.getArticles());
    }
}
