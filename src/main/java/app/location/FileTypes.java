/*
 * Decides whether a file name's extension fits any of a list of document MIME types.
 * matchesMimeType checks each MIME type it knows against lowercase extension tests in the private
 * helpers; names made only of digits are rejected first.
 */
package app.location;

import android.text.TextUtils;

public abstract class FileTypes {



    private static boolean isWordFile(String fileName) {
        // Lowercasing first makes ".DOCX" and ".docx" match alike.
        return fileName.toLowerCase().endsWith(".doc") || fileName.toLowerCase().endsWith(".docx");
    }

    private static boolean isEpubFile(String fileName) {
        return fileName.toLowerCase().endsWith(".epub");
    }

    private static boolean isPdfFile(String fileName) {
        return fileName.toLowerCase().endsWith(".pdf");
    }

    private static boolean isPresentationFile(String fileName) {
        return fileName.toLowerCase().endsWith(".ppt") || fileName.toLowerCase().endsWith(".pptx");
    }

    private static boolean isSpreadsheetFile(String fileName) {

        return fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx");
    }

    public static boolean matchesMimeType(String fileName, String[] mimeTypes) {
        if (TextUtils.isDigitsOnly(fileName)) {
            return false; //纯数字文件名跳过
        }
        // An empty list means no filter, so any name that passed the digit check matches.
        if (mimeTypes.length == 0) {
            return true;
        }

        // MIME types without a case are skipped, and the first listed type that fits returns true:
        // "Report.PDF" with {"text/plain", "application/pdf"} skips text/plain, then matches as
        // "report.pdf".
        for (String mimeType : mimeTypes) {
            switch (mimeType) {
                case "application/msword":
                case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                    if (isWordFile(fileName)) return true;
                    break;

                case "application/epub+zip":
                    if (isEpubFile(fileName)) return true;
                    break;

                case "application/pdf":
                    if (isPdfFile(fileName)) return true;
                    break;

                case "application/vnd.ms-powerpoint":
                case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                    if (isPresentationFile(fileName)) return true;
                    break;


                case "application/vnd.ms-excel":
                case "application/x-excel":
                case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                    if (isSpreadsheetFile(fileName)) return true;
                    break;
            }
        }
        return false;
    }

}
