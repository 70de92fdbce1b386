/*
 * Strips a file name's last extension.
 */
package app.file;

/**
 * 文件名工具：去掉文件名的扩展名（"论文.pdf" -> "论文"）。
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static String stripExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // A leading dot, as in ".nomedia", keeps the name whole.
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
