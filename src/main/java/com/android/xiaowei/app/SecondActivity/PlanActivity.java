/*
 * Same guide page as NewManActivity, but shows guide_plan by replacing guideText at construction.
 */
package com.android.xiaowei.app.SecondActivity;

import com.yq408266b.yongqianba.R;

public class PlanActivity extends NewManActivity {
    public PlanActivity() {
        guideText = R.string.guide_plan;
    }
}
