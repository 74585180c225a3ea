// Stand-in for the pull-to-refresh library.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
