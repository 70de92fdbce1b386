package app.textstyle;

/**
 * Maps each style to the tag string it is written as. A property entry, such as LINE_HEIGHT
 * "lineheight", is followed by the entries for its values.
 */
public enum TextStyle {
    /**
     * 加粗
     */
    BOLD("bold"),

    /**
     * 斜体
     */
    ITALIC("italic"),

    /**
     * 下划线
     */
    UNDERLINE("underline"),

    /**
     * 删除线
     */
    STRIKE("strike"),

    /**
     * 引用
     */
    BLOCKQUOTE("blockquote"),

    /**
     * 字体
     */
    FAMILY("font"),

    /**
     * 默认字体
     */
    FAMILY_DEFAULT(""),

    /**
     * 楷体
     */
    FAMILY_HGKT("KaiTi"),

    /**
     * 宋体
     */
    FAMILY_SYST("SimSun"),

    /**
     * 字号
     */
    SIZE("size"),

    /**
     * 正文
     */
    BODY("normal"),

    /**
     * 行高
     */
    LINE_HEIGHT("lineheight"),

    /**
     * 默认
     */
    LINE_HEIGHT_DEFAULT(""),

    /**
     * 1倍
     */
    LINE_HEIGHT_1("1"),

    /**
     * 1.5倍
     */
    LINE_HEIGHT_1_5("1-5"),

    /**
     * 1.75倍
     */
    LINE_HEIGHT_1_75("1-75"),

    /**
     * 2倍
     */
    LINE_HEIGHT_2("2"),

    /**
     * 3倍
     */
    LINE_HEIGHT_3("3"),

    /**
     * 4倍
     */
    LINE_HEIGHT_4("4"),

    /**
     * 5倍
     */
    LINE_HEIGHT_5("5"),

    /**
     * 色彩
     */
    COLOR("color"),

    /**
     * 白色
     */
    COLOR_FFFFFF("#FFFFFF"),

    /**
     * 黑色
     */
    COLOR_000000("#000000"),

    /**
     * 红色
     */
    COLOR_E60000("#E60000"),

    /**
     * 橙色
     */
    COLOR_FF9900("#FF9900"),

    /**
     * 黄色
     */
    COLOR_FFFF00("#FFFF00"),

    /**
     * 绿色
     */
    COLOR_008A00("#008A00"),

    /**
     * 蓝色
     */
    COLOR_0066CC("#0066CC"),

    /**
     * 紫色
     */
    COLOR_9933FF("#9933FF"),

    /**
     * 背景
     */
    BACKGROUND("background"),

    /**
     * 标题
     */
    HEADER("header"),

    /**
     * 内容
     */
    HEADER_CONTENT("0"),

    /**
     * 大标题
     */
    HEADER_LARGE("1"),

    /**
     * 标准标题
     */
    HEADER_NORMAL("2"),

    /**
     * 小标题
     */
    HEADER_SMALL("3"),

    /**
     * 正文
     */
    BODY_SMALL("6"),

    /**
     * 列表
     */
    LIST("list"),

    /**
     * 有序列表
     */
    LIST_ORDERED("ordered"),

    /**
     * 无序列表
     */
    LIST_BULLET("bullet"),

    /**
     * 对齐
     */
    ALIGN("align"),

    /**
     * 居左
     */
    ALIGN_LEFT(""),

    /**
     * 居中
     */
    ALIGN_CENTER("center"),

    /**
     * 居右
     */
    ALIGN_RIGHT("right"),

    /**
     * 两端对齐
     */
    ALIGN_JUSTIFY("justify"),

    /**
     * 缩进
     */
    INDENT("indent"),

    /**
     * 减少缩进
     */
    INDENT_LEFT("-1"),

    /**
     * 增加缩进
     */
    INDENT_RIGHT("+1"),

    /**
     * 超链接
     */
    LINK("link"),

    /**
     * 音频
     */
    AUDIO("audio"),

    /**
     * 视频
     */
    VIDEO("video"),

    /**
     * 图片
     */
    IMAGE("image"),

    /**
     * 分割线
     */
    DRIVER("hr"),

    /**
     * 附件
     */
    ENCLOSURE("")
    ;

    /**
     * Tags are not unique. FAMILY_DEFAULT, LINE_HEIGHT_DEFAULT, ALIGN_LEFT and ENCLOSURE all share
     * one value. "1", "2" and "3" appear under both LINE_HEIGHT and HEADER. Looking up an enum by
     * tag therefore needs the property as context.
     */
    private final String tag;

    TextStyle(String tag){
        this.tag = tag;
    }

    /**
     * 获取标签值
     * @return String
     */
    public String getTag(){
        // Returned exactly as declared. LINE_HEIGHT_1_5 gives "1-5" with a hyphen, not "1.5".
        return tag;
    }
}
