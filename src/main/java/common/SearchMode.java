/*
 * Search modes, each pairing a label with a symbol; 条目 is shown as 释文 and maps to the symbol
 * SNAPSHOT instead of an operator.
 */
package common;

/**
 * 搜索模式枚举。
 * 每种模式包含标签文本和对应符号。
 */
public enum SearchMode {
    // 精确搜索。
    精确("精确", "="),
    // 模糊搜索。
    模糊("模糊", "%"),
    // 条目搜索。
    条目("释文", "SNAPSHOT");

    private String label;
    private String symbol;

    SearchMode(String label, String symbol) {
        this.label = label;
        this.symbol = symbol;
    }

    public String getLabel() {
        return label;
    }

    public String getSymbol() {
        return symbol;
    }
}
