/*
 * Maps a notice-type code string to an English label through a fixed switch; INSTANCE is the sole
 * instance.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * 声明类型标签转换。
 *
 * <p>根据数字编码返回对应的英文声明类型标签。
 */
public final class NoticeLabels {

    public static final NoticeLabels INSTANCE = new NoticeLabels();

    private NoticeLabels() {
    }

    /**
     * 根据编码获取声明类型标签。
     *
     * @param value 编码
     * @return 标签字符串，未知编码返回空串
     */
    public final String getNoticeLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Codes 1 and 3 both give Erratum, and any code outside 1–8 gives an empty string; a null
        // value is rejected by the check above.
        switch (value) {
            case "1":
                return "Erratum";
            case "2":
                return "Withdraw";
            case "3":
                return "Erratum";
            case "4":
                return "Retraction";
            case "5":
                return "Replacement";
            case "6":
                return "Concern";
            case "7":
                return "Concel";
            case "8":
                return "Retractionb";
            default:
                return "";
        }
    }
}
