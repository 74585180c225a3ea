/*
 * Measures a directory tree and formats its byte total as a short size string, and empties a
 * directory tree recursively.
 */
package com.android.xiaowei.app.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {
    public static String getDirSize(File dir) {
        double size = sizeOf(dir);
        int unit = 0;
        // Divides by 1024 while the size is at least 1024 and the unit is below GB. For example,
        // 1536 bytes gives 1.5 and unit 1, formatted as "1.5KB"; sizes beyond that stay in GB.
        for (; size >= 1024 && unit < 3; unit++) {
            size /= 1024;
        }
        return new DecimalFormat("0.#").format(size) + new String[]{"B", "KB", "MB", "GB"}[unit];
    }

    private static long sizeOf(File file) {
        File[] files = file.listFiles();
        // listFiles gives null for a plain file, so only files add their length, and a directory
        // counts just the sum of its children.
        long size = files == null ? file.length() : 0;
        for (int i = 0; files != null && i < files.length; i++) {
            size += sizeOf(files[i]);
        }
        return size;
    }

    /**
     * Deletes depth-first, so each subdirectory is emptied before its own delete. The directory
     * passed in is kept; only its contents go.
     */
    public static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            deleteDir(files[i]);
            files[i].delete();
        }
    }
}
