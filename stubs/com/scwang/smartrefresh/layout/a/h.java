// Stand-in for the pull-to-refresh library.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.c.a;
import com.scwang.smartrefresh.layout.c.c;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class h extends LinearLayout {
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private c refreshListener;
    private a loadmoreListener;
    private float downY;

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void b(c refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void b(a loadmoreListener) {
        this.loadmoreListener = loadmoreListener;
    }

    public void b(MaterialHeader header) {
        header.setVisibility(GONE);
        addView(header, 0);
    }

    public void b(BallPulseFooter footer) {
        footer.setVisibility(GONE);
        addView(footer);
    }

    public void g(int delayed) {
        postDelayed(() -> getChildAt(0).setVisibility(GONE), delayed);
    }

    public void f(int delayed) {
        postDelayed(() -> getChildAt(2).setVisibility(GONE), delayed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            View header = getChildAt(0), content = getChildAt(1), footer = getChildAt(2);
            if (dy > touchSlop && !content.canScrollVertically(-1) && header.getVisibility() == GONE) {
                header.setVisibility(VISIBLE);
                refreshListener.a_(this);
            } else if (dy < -touchSlop && !content.canScrollVertically(1) && footer.getVisibility() == GONE) {
                footer.setVisibility(VISIBLE);
                loadmoreListener.a(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
