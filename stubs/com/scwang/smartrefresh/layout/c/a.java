// Stand-in for the pull-to-refresh library.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.h;

public interface a {
    void a(h refreshlayout);
}
