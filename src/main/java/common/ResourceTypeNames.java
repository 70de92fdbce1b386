package common;

/**
 * 资源类型名称工具。
 * 将资源类型字符串转换为英文显示名称。
 */
public abstract class ResourceTypeNames {

    /**
     * 将类型字符串转换为英文类型名。
     *
     * @param type 类型代码: "p"/"n"
     * @return 英文名称，未知代码返回 "Unknown"
     */
    public static String typeToName(String type) {
        // Matching is case-sensitive, so "P" gives "Unknown"; a null type throws
        // NullPointerException.
        switch (type) {
            case "p":
                return "magazine";
            case "n":
                return "paper";
            default:
                return "Unknown";
        }
    }
}
