/*
 * Builds a PDF download URL from a publication source, organization code and file name. The source
 * picks a database code and the organization code picks a notice label.
 */
package app.link;

import util.NoticeLabels;
import common.PublicationType;
import app.util.StringUtils;

public abstract class UrlBuilder {
    public static String buildPdfUrl(String source, String organizationCode, String fileName) {
        // Any empty argument returns "" before substring can run. Otherwise fileName needs at
        // least four characters.
        if (StringUtils.anyEmpty(source, organizationCode, fileName)) {
            return "";
        }
        String dbCode = getDatabaseCode(source);
        String noticeLabel = NoticeLabels.INSTANCE.getNoticeLabel(organizationCode);
        // The first four characters of the file name select the year folder
        String yearDir = fileName.substring(0, 4);
        // For fileName "2019abc" the URL ends in "/2019/2019abc.pdf", after the database code and
        // notice label path segments.
        return "http://pdf.files.example/" + dbCode + "/" + noticeLabel + "/" + yearDir + "/" + fileName + ".pdf";
    }

    /**
     * Maps the four recognised publication types to fixed codes; any other source gives "".
     */
    public static String getDatabaseCode(String source) {
        switch (PublicationType.fromText(source)) {
            case 期刊:
                return "cjfd";
            case 博士:
                return "cdfd";
            case 会议:
                return "cpfd";
            case 硕士:
                return "cmfd";
            default:
                return "";
        }
    }
}
