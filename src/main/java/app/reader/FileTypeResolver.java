/*
 * Maps a numeric type code or a category string, plus the lower-cased extension of a path, to the
 * numeric code that ReaderLauncher switches on to choose how a file is opened. Both mappings
 * return 999 when no combination matches.
 */
package app.reader;

import java.io.File;

public abstract class FileTypeResolver {

    /**
     * Takes the text after the last dot of the file name and lower-cases it. A name with no dot
     * yields the whole name, so "README" gives "readme" and matches no case. A null path makes new
     * File throw, and the catch turns that into an empty string.
     */
    private static String getExtension(String path) {
        try {
            String fileName = new File(path).getName();
            return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only type 101 uses the full extension table; types 102, 104 and 103 each recognise just pdf
     * and epub. Any other extension under these types breaks out of the switch and reaches the
     * final return of 999.
     */
    public static int getFileTypeCode(int fileTypeCode, String path) {
        switch (fileTypeCode) {
            case 101:
                switch (getExtension(path)) {
                    case "caj":
                        return 101;
                    case "pdf":
                        return 100;
                    case "epub":
                        return 102;
                    case "nh":
                        return 104;
                    case "kdh":
                        return 103;
                }
                break;

            case 102:
                if ("pdf".equals(getExtension(path))) {
                    return 200;
                } else if ("epub".equals(getExtension(path))) {
                    return 201;
                }
                break;
            case 104:
                if ("pdf".equals(getExtension(path))) {
                    return 300;
                } else if ("epub".equals(getExtension(path))) {
                    return 301;
                }
                break;
            case 103:

                if ("pdf".equals(getExtension(path))) {
                    return 400;
                } else if ("epub".equals(getExtension(path))) {
                    return 401;
                }
                break;
            // 以下类型依次回落，epub 最终得到 1001
            case 109:
                // Example: type 109 with a pdf path returns 700 here. With a txt path, every pdf
                // and epub test fails down the chain and the default returns 999.
                if ("pdf".equals(getExtension(path))) {
                    return 700;
                }
            case 111:
                if ("pdf".equals(getExtension(path))) {
                    return 900;
                }
            case 110:
                if ("pdf".equals(getExtension(path))) {
                    return 800;
                }
            case 112:
                if ("pdf".equals(getExtension(path))) {
                    return 1000;
                } else if ("epub".equals(getExtension(path))) {
                    return 1001;
                }
            default:
                return 999;
        }
        return 999;
    }

    /**
     * Uses the same result table as getFileTypeCode, but keyed by a category string. Switching on
     * a null category throws NullPointerException, so callers must pass a non-null name.
     */
    public static int getCategoryCode(String category, String path) {
        switch (category) {
            case "文献":
                switch (getExtension(path)) {
                    case "caj":
                        return 101;
                    case "pdf":
                        return 100;
                    case "epub":
                        return 102;
                }
            case "期刊":
                if ("pdf".equals(getExtension(path))) {
                    return 200;
                } else if ("epub".equals(getExtension(path))) {
                    return 201;
                }
                break;
            case "文集":
                if ("pdf".equals(getExtension(path))) {
                    return 300;
                } else if ("epub".equals(getExtension(path))) {
                    return 301;
                }
                break;
            case "图书":

                if ("pdf".equals(getExtension(path))) {
                    return 400;
                } else if ("epub".equals(getExtension(path))) {
                    return 401;
                }
                break;
            // 以下类型依次回落，epub 最终得到 1001
            case "查重报告":
                if ("pdf".equals(getExtension(path))) {
                    return 700;
                }
            case "AIGC检测报告":
                if ("pdf".equals(getExtension(path))) {
                    return 900;
                }
            case "文库":
                if ("pdf".equals(getExtension(path))) {
                    return 800;
                }
            case "文献综述":
                if ("pdf".equals(getExtension(path))) {
                    return 1000;
                } else if ("epub".equals(getExtension(path))) {
                    return 1001;
                }
            // Reached both by unknown categories and by the fall-through categories when the path
            // is neither pdf nor epub.
            default:
                return 999;
        }
        return 999;
    }
}
