// Stand-in for the pull-to-refresh library.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {
    public MaterialHeader(Context context) {
        super(context);
    }

    /**
     * Ignores its argument in this stub, unlike the library's MaterialHeader, which uses it to
     * show or hide its wave.
     */
    public MaterialHeader setShowBezierWave(boolean showBezierWave) {
        return this;
    }
}
