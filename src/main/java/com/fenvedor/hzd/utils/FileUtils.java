package com.fenvedor.hzd.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Files of the app's folders: listing, names, deleting and writing the files sent to the bracelet.
 */
public class FileUtils {

    /**
     * 目录下所有文件与子目录的完整路径; 目录不存在时为空表
     */
    public static List<String> getFilesAllName(String path) {
        List<String> names = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                names.add(file.getAbsolutePath());
            }
        }
        return names;
    }

    /**
     * 路径中的文件名; withSuffix 为 false 时去掉扩展名
     */
    public static String getFileNameWithSuffix(String path, boolean withSuffix) {
        String name = new File(path).getName();
        return withSuffix ? name : getFileNameNoEx(name);
    }

    public static String getFileNameNoEx(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * 扩展名 (不带点, 小写)
     */
    public static String getFileType(String path) {
        int dot = path.lastIndexOf('.');
        return dot == -1 ? "" : path.substring(dot + 1).toLowerCase();
    }

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    /**
     * 文件或 content:// 地址是否存在
     */
    public static boolean isAndroidQFileExists(Context context, String path) {
        if (path != null && path.startsWith("content://")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    public static void DeleteFile(String path) {
        deleteFile(path);
    }

    /**
     * 删除文件, 或删除目录及其中所有内容
     */
    public static void DeleteFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * 把十六进制字符串 msg 作为字节写入 file, 返回其路径; 写入失败时返回 null
     */
    public static String saveFiles(String dir, File file, String msg) {
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(hexToBytes(msg));
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("bad hex character");
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
