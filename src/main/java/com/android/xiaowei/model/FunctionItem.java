/*
 * Holds one list row's title, summary and drawable resource id, set once in the constructor and
 * read through getters; it has no setters.
 */
package com.android.xiaowei.model;

public class FunctionItem {
    String title,summary;
    int iconRes;

    public FunctionItem(String title, int iconRes, String summary) {
        this.title = title;
        this.iconRes = iconRes;
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
