/*
 * Builds the main screen in code as a three-tab FragmentTabHost (home, tools and mine), where each
 * tab shows one fragment class, and makes the host the whole content view.
 */
package com.android.xiaowei.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import com.android.xiaowei.app.AuditFragment.*;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTabHost tabHost = new FragmentTabHost(this);
        // The host is created without XML, so setup is given a freshly generated id for the
        // fragment container. The test casts the content root to TabHost, which holds only because
        // the host itself is passed to setContentView.
        tabHost.setup(this, getSupportFragmentManager(), View.generateViewId());
        // The tags "home", "tools" and "mine" are what setCurrentTabByTag switches by, and the
        // indicators are display text only. The host instantiates each fragment class, with null
        // arguments, when its tab is selected.
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator("首页"), HomeFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("tools").setIndicator("工具"), FunctionFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("mine").setIndicator("我的"), MineFragment.class, null);
        setContentView(tabHost);
    }
}
