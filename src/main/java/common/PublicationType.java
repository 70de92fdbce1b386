/*
 * Classifies a publication by searching a title for each constant's label. It returns the first
 * constant whose label occurs, or 未知 when the title is blank or nothing matches.
 */
package common;

import app.text4.TextFormatter;

/**
 * 出版物类型枚举。
 * 根据标题中的关键词匹配出版物类型。
 */
public enum PublicationType {
    期刊("J", "期刊"),
    辑刊("J", "辑刊"),
    报纸("N", "报纸"),
    会议("C", "会议"),
    博士("D", "博士"),
    硕士("J", "硕士"),
    年鉴("Y", "年鉴"),
    未知("U", "未知");

    /**
     * The code is set for every constant, but several constants share a value (期刊, 辑刊 and 硕士 all
     * use "J"), so a code alone does not identify a constant.
     */
    private String code;
    private String label;

    PublicationType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * 根据标题文本匹配出版物类型。
     *
     * @param title 标题文本（可含“期刊”/“报纸”等关键词）
     * @return 对应的PublicationType枚举值，无匹配时返回未知
     */
    public static PublicationType fromText(String title) {
        if (TextFormatter.isBlank(title)) {
            return 未知;
        }
        // Checks run in declaration order and the first hit wins: a title containing both the 期刊
        // and 报纸 labels yields 期刊.
        if (title.contains(期刊.getLabel())) {
            return 期刊;
        }
        if (title.contains(辑刊.getLabel())) {
            return 辑刊;
        }
        if (title.contains(报纸.getLabel())) {
            return 报纸;
        }
        if (title.contains(会议.getLabel())) {
            return 会议;
        }
        if (title.contains(博士.getLabel())) {
            return 博士;
        }
        if (title.contains(硕士.getLabel())) {
            return 硕士;
        }
        if (title.contains(年鉴.getLabel())) {
            return 年鉴;
        }
        return 未知;
    }

    public String getLabel() {
        return label;
    }
}
