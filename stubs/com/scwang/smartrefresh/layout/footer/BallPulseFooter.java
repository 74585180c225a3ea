// Stand-in for the pull-to-refresh library.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends ProgressBar {
    public BallPulseFooter(Context context) {
        super(context);
    }

    /**
     * Ignores the style in this stub, unlike the library's BallPulseFooter, which applies it to
     * how the footer moves.
     */
    public BallPulseFooter setSpinnerStyle(SpinnerStyle spinnerStyle) {
        return this;
    }
}
