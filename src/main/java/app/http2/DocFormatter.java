/*
 * Provides shared display helpers for the document beans: price text, currency sign, document-type
 * names and score colours. The price and currency helpers all read
 * AreaGate.helper.getAccessLevel(), so the same bean can print from a different field with a
 * different sign when that level is 2. DocFormatter is a stateless singleton, and its two lookup
 * maps are built once in the static block as read-only Kotlin maps.
 */
package app.http2;

import android.graphics.Color;

import com.drarorel.client.bean.CPR.CPR0000;
import com.drarorel.client.bean.CPR.CPR0200;

import app.compare.AreaGate;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DocFormatter {
    public static final DocFormatter INSTANCE = new DocFormatter();
    /**
     * This map is keyed by document type code and is read by getDocTypeName.
     */
    private static final Map<Integer, String> docTypeNames;
    private static final Map<Integer, String> paperTypeNames;

    private DocFormatter() {
    }

    static {
        docTypeNames = MapsKt.mapOf(
                TuplesKt.to(1, "职称评审"),
                TuplesKt.to(3, "学术出版"),
                TuplesKt.to(4, "学术研究"),
                TuplesKt.to(5, "其他资料"),
                TuplesKt.to(6, "毕业论文/设计(本科专科)"),
                TuplesKt.to(7, "学位论文(研究生)"),
                TuplesKt.to(8, "课程作业(本科专科)"),
                TuplesKt.to(9, "课程作业(研究生)"),
                TuplesKt.to(10, "基础教育"),
                TuplesKt.to(11, "政务公文"),
                TuplesKt.to(12, "党团材料"),
                TuplesKt.to(13, "新闻稿件"),
                TuplesKt.to(14, "总结报告"),
                TuplesKt.to(15, "期刊投稿"),
                TuplesKt.to(16, "文献综述"));
        paperTypeNames = MapsKt.mapOf(
                TuplesKt.to(1, "期刊投稿"),
                TuplesKt.to(8, "毕业论文/设计(本科专科)"),
                TuplesKt.to(2, "学位论文(研究生)"),
                TuplesKt.to(9, "职称评审"),
                TuplesKt.to(10, "文献综述"),
                TuplesKt.to(3, "图书专著"),
                TuplesKt.to(4, "科研成果"),
                TuplesKt.to(5, "会议论文"),
                TuplesKt.to(6, "课程作业"),
                TuplesKt.to(7, "其他"));
    }

    public final boolean isDomestic() {
        return AreaGate.helper.getAccessLevel() != 2;
    }

    // Default-argument bridge: bit 0 of the mask means isBuyHint was left out and defaults to true.
    public static String getCurrencySymbol$default(DocFormatter docFormatter, boolean isBuyHint, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isBuyHint = true;
        }
        return docFormatter.getCurrencySymbol(isBuyHint);
    }

    public final String formatAmount(CPR0200 bean, boolean isBuyHint) {
        // When the access level is not 2, or isBuyHint is true, the origAmount value is used,
        // since both inner branches give that number. Otherwise, cnActAmount is used when act
        // equals orig, and cnOrigAmount when they differ. For example, with level 1, act 8 and
        // orig 10, the result is "¥10.0". With level 2, isBuyHint false, act 10, orig 10 and cnAct
        // 70, the result is "¥70.0".
        double origAmount = (AreaGate.helper.getAccessLevel() != 2 || isBuyHint) ? bean.getActAmount() == bean.getOrigAmount() ? bean.getActAmount() : bean.getOrigAmount() : bean.getActAmount() == bean.getOrigAmount() ? bean.getCnActAmount() : bean.getCnOrigAmount();
        return getCurrencySymbol(isBuyHint) + origAmount;
    }

    public final String formatResultAmount(CPR0000 bean, boolean isBuyHint) {
        // This uses the same selection as formatAmount, applied to the actual and original fields
        // of CPR0000.
        double originalAmount = (AreaGate.helper.getAccessLevel() != 2 || isBuyHint) ? bean.getActualAmount() == bean.getOriginalAmount() ? bean.getActualAmount() : bean.getOriginalAmount() : bean.getActualAmount() == bean.getOriginalAmount() ? bean.getCnActualAmount() : bean.getCnOriginalAmount();
        return getCurrencySymbol(isBuyHint) + originalAmount;
    }

    public final String getCurrencySymbol(boolean isBuyHint) {
        // The dollar sign appears only when isBuyHint is true and the access level is 2. The cn
        // amounts that formatAmount picks for level 2 without isBuyHint therefore always get ¥.
        return (isBuyHint && AreaGate.helper.getAccessLevel() == 2) ? "$" : "¥";
    }

    public final String getDocTypeName(int type) {
        String documentType = docTypeNames.get(type);
        // Codes missing from the map, such as 0 or 2, read as 其他.
        return documentType == null ? "其他" : documentType;
    }

    public final int getScoreColor(float score) {
        // Scores fall into four bands: at most 0, above 0 up to 40, above 40 up to 50, and
        // everything else. A NaN score fails every comparison and gets the last colour.
        if (score <= 0.0f) {
            return Color.parseColor("#26A105");
        }
        if (score > 0.0f && score <= 40.0f) {
            return Color.parseColor("#E0CF10");
        }
        if (score > 40.0f && score <= 50.0f) {
            return Color.parseColor("#FF7800");
        }
        return Color.parseColor("#BF1919");
    }
}
