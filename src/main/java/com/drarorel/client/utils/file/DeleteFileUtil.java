/*
 * Deletes a path from the file system, choosing between single-file removal and recursive
 * directory removal, logging each outcome through Logger and returning a success flag. delete
 * checks whether the path is a file and hands it to deleteFile or deleteDirectory. deleteDirectory
 * walks the listing, calls deleteFile for plain files and itself for subdirectories, and removes
 * the directory only once its contents are gone. All methods are static and share no state.
 */
package com.drarorel.client.utils.file;

import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * java删除文件（目录、文件夹）
 */
public class DeleteFileUtil {

    /**
     * <p>
     * 删除单个文件或单个目录
     * </p>
     * <p>
     * 1.如果文件或目录和需要删除文件不存在,则返回false
     * </p>
     * <p>
     * 2.如果filePath代表一个文件,则调用deleteFile方法执行删除，成功删除返回true,失败返回false
     * </p>
     * <p>
     * 3.如果filePath代表一个目录,则调用deleteDirectory方法执行删除，成功删除返回true,失败返回false
     * </p>
     * 
     * @param filePath
     * @return 成功/失败
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            Logger.e("删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            // Anything that exists but is not a regular file goes to deleteDirectory, which
            // returns false if it is not a directory either.
            if (file.isFile()) {
                return deleteFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * <p>
     * 删除单个文件
     * <p>
     * 
     * <p>
     * 1.如果文件存在，则直接进行删除；<br>
     * 2.如果文件不存在，则打印提示信息
     * </p>
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                flag = true;
                Logger.e("删除单个文件" + filePath + "成功！");
            } else {
                Logger.e("删除单个文件" + filePath + "失败！");
            }
        } else {
            Logger.e("删除单个文件失败：" + filePath + "不存在！");
        }
        return flag;
    }

    /**
     * <p>
     * 删除目录及目录下的文件
     * </p>
     * 
     * <p>
     * 1.如果文件不存在打印提示<br>
     * 2.如果存在，遍历目录下所有的文件、子目录进行删除，返回boolean<br>
     * 3.删除目录下文件，调用deleteFile()<br>
     * 4.删除子目录，调用deleteDirectory()
     * </p>
     */
    public static boolean deleteDirectory(String filePath) {
        boolean flag = false;
        // For example, "cache" becomes "cache/" on Unix; File drops the trailing separator again,
        // so the path still resolves.
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Logger.e("删除目录失败：" + filePath + "不存在！");
            return flag;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        // listFiles yields null on an I/O error, so this counts as a failure rather than an empty
        // directory.
        if (files == null) {
            Logger.e("删除目录失败！");
            return false;
        }
        // An empty directory leaves flag true, and entries that are neither files nor directories
        // are skipped without changing it.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {// 删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                // Stops at the first failure, so the directory stays, though entries deleted
                // before it are already gone.
                if (!flag) {
                    break;
                }
            } else if (files[i].isDirectory()) {// 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            Logger.e("删除目录失败！");
            return false;
        }
        // Reset so the result reflects only whether the directory itself was removed.
        flag = false;
        if (dirFile.delete()) {
            Logger.e("删除目录" + filePath + "成功！");
            flag = true;
        }
        return flag;
    }

}
