/*
 * Four resource kinds, each pairing a short code with a display label; the codes mix case ("p",
 * "J", "n", "u"), so string matches on them are case-sensitive.
 */
package common;

/**
 * 资源类型枚举。
 * <p>
 * 包含期刊、辑刊、报纸与未知四种分类，每种分类带有显示标签。
 */
public enum ResourceKind {
    // 期刊
    P("p", "期刊"),
    // 辑刊
    J("J", "辑刊"),
    // 报纸
    N("n", "报纸"),
    // 未知
    U("u", "未知");

    private String code;
    private String label;

    ResourceKind(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
