/*
 * Search fields, each with a display label and the value used for searching; every pair is
 * identical except 来源, whose value is 文献来源.
 */
package common;

/**
 * 检索字段定义。
 * 每个字段包含显示文本和检索值。
 */
public enum SearchField {
    主题("主题", "主题"),
    篇名("篇名", "篇名"),
    全文("全文", "全文"),
    作者("作者", "作者"),
    单位("单位", "单位"),
    关键词("关键词", "关键词"),
    摘要("摘要", "摘要"),
    来源("来源", "文献来源");

    private String label;
    private String value;

    SearchField(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
