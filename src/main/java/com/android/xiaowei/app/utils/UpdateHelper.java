/*
 * Fetches the latest version text from a URL on a new background thread, compares it with the
 * installed versionName, and shows the outcome as a toast posted to the main thread.
 */
package com.android.xiaowei.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.net.URL;
import java.util.Scanner;

public class UpdateHelper {
    /** The body at url is the latest versionName. */
    public static void checkUpdate(Context context, String url) {
        // Bound to the main looper, so the worker thread can post the toast to the UI thread
        // whatever thread calls checkUpdate.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result;
            // "\\A" matches only at the start of input, so next() returns the whole body as one
            // token. An empty body throws and is reported as failure, like a network error.
            try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                String latest = scanner.useDelimiter("\\A").next().trim();
                String current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                // Only exact string equality counts as current. Any other value, even an older
                // one, is reported as new; for example, body 1.1 against installed 1.0 gives
                // 发现新版本1.1.
                result = latest.equals(current) ? "已是最新版本" : "发现新版本" + latest;
            } catch (Exception e) {
                result = "检查更新失败";
            }
            // result is assigned on two paths, so the lambda cannot capture it; it is copied into
            // an effectively final local first.
            String message = result;
            handler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
