/*
 * Computes MD5 digests of strings, byte arrays and files as lowercase hex, two characters per
 * byte. It also builds a signature by hashing the sorted map entries followed by a key. Null or
 * empty input and every caught failure return null instead of throwing. All paths share
 * bytesToHex.
 */
package com.lorvelin.sulink.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class MD5Utils {
    /**
     * MD5 char string
     *
     * @param str
     * @return result from this str
     */
    public static String md5(String str) {
        return md5(str, "UTF-8");
    }


    /**
     * TreeMap keeps the keys sorted, pairs are joined with no separator, and the whole string is
     * lowercased before hashing. For example, {b=2, a=1} with key K hashes "a=1b=2appsecretkey=k".
     * A null value is appended as "null".
     */
    public static String getMD5Signature(TreeMap<String, Object> treeM, String appsecretkey) {

        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, Object> map : treeM.entrySet()) {
            sb.append(map.getKey()).append("=").append(map.getValue());
        }
        sb.append("appsecretkey=" + appsecretkey);
        String md5String = sb.toString().toLowerCase();
        md5String = MD5Utils.md5(md5String);
        return md5String;

    }

    /**
     * MD5 char string  by charset
     *
     * @param str
     * @param charset
     * @return
     */


    public static String md5(String str, String charset) {
        // Null or empty input returns null rather than a digest.
        if (str == null || str.length() == 0) {
            return null;
        }

        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(charset);

            return bytesToHex(algorithm.digest(bytes));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * get file md5 value
     * @param file
     * @return
     */
    public static String md5(File file) {

        // A missing path or a directory returns null. The file is read in 8 KB chunks, so it never
        // sits fully in memory.
        if (file == null || !file.exists() || !file.isFile()) {
            return null;
        }

        MessageDigest messageDigest = null;
        FileInputStream in = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");

            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, len);
            }

            return bytesToHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so the stream is closed whenever it was opened.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }


    /**
     * MD5 byte array
     * @param bytes
     * @return MD5 result
     */
    public static String md5(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");

            return bytesToHex(algorithm.digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }



    private static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0–255, and one-digit values get a leading
            // zero. For example, byte 0x0A becomes "0a".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                buf.append('0');
            }

            buf.append(hex);
        }

        return buf.toString();
    }



}
