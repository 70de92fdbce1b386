package com.lanvarix.utils.library;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File contents as an MD5 digest or as Base64 text.
 */
public class FileUtils {

    static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int offset = 0, count;
            while (offset < data.length && (count = in.read(data, offset, data.length - offset)) > 0) offset += count;
            return data;
        }
    }

    /**
     * The MD5 of the file in lower-case hex, or null when it cannot be read.
     */
    public static String md5(File file) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(read(file));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The file's bytes as Base64 without line breaks, or null when it cannot be read.
     */
    public static String encode(File file) {
        try {
            return Base64.encodeToString(read(file), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
