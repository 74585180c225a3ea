/*
 * Builds a home screen with four calculator cards, a fixed list of six news items and a
 * refreshable container. onCreateView inflates the layout once and runs the three init steps;
 * later calls return the cached view. Card taps and list-item taps both end in openPage, which
 * launches WebActivity with a URL and a title. The list rows come from newsItems, and the link for
 * each row comes from articleUrls at the same position.
 */
package com.android.xiaowei.app.AuditFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.xiaowei.app.SecondActivity.WebActivity;
import com.android.xiaowei.app.utils.ListView4ScrollView;
import com.android.xiaowei.model.FunctionItem;
import com.base.adapter.listview.CommonAdapter;
import com.base.adapter.listview.ViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.c;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.yq408266b.yongqianba.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener{
    /**
     * Cached root view. A non-null value means the init steps have already run for this fragment
     * instance.
     */
    View rootView;

    /**
     * Filled by loadNewsItems and backing the list adapter. The guarded setup in onCreateView
     * keeps it from being filled twice.
     */
    ArrayList<FunctionItem> newsItems = new ArrayList<>();

    //资讯详情页链接，与资讯列表逐项对应
    String articleUrls[] = new String[]{
            "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97873.html",
            "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97869.html",
            "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97868.html",
            "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97862.html",
            "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97861.html",
            "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97832.html"

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and initialises. Without this guard, loadNewsItems would
        // append six more rows each time the view is re-created.
        if (rootView ==null){

            rootView = inflater.inflate(R.layout.fragment_home, null);
        initCardLinks(rootView);
        initNewsList(rootView);
        initRefreshLayout(rootView);
        }
        return rootView;
    }

    //第一次加载界面
    public void loadNewsItems(){
        // The constructor takes title, icon and summary in that order. The order of these six adds
        // fixes the row positions that articleUrls is indexed by.
        newsItems.add(new FunctionItem(getResources().getString(R.string.item_title7), R.drawable.item_11, getResources().getString(R.string.item_small)));
        newsItems.add(new FunctionItem(getResources().getString(R.string.item_title8), R.drawable.item_4, getResources().getString(R.string.item_small2)));
        newsItems.add(new FunctionItem(getResources().getString(R.string.item_title9), R.drawable.item_9, getResources().getString(R.string.item_small3)));
        newsItems.add(new FunctionItem(getResources().getString(R.string.item_title10), R.drawable.item_10, getResources().getString(R.string.item_small4)));
        newsItems.add(new FunctionItem(getResources().getString(R.string.item_title11), R.drawable.item_6, getResources().getString(R.string.item_small5)));
        newsItems.add(new FunctionItem(getResources().getString(R.string.item_title12), R.drawable.item_13, getResources().getString(R.string.item_small6)));
    }

    //打开web
    public void openPage(String pageTitle,String pageUrl,Class activity) {
        Intent i = new Intent(getActivity(), activity);
        i.putExtra("webUrl", pageUrl);
        i.putExtra("title", pageTitle);
        startActivity(i);
    }


    //上下拉刷新
    public void initRefreshLayout(final View rootView){
        // Declared final so the anonymous listeners below can capture it. They call methods on
        // this captured layout rather than on their callback parameter.
        final h refreshLayout = rootView.findViewById(R.id.fragment_home_refreshLayout);

        refreshLayout.b(new c() {
            @Override
            public void a_(h refreshlayout) {
                refreshLayout.g(2000);
            }
        });
        refreshLayout.b(new com.scwang.smartrefresh.layout.c.a() {
            @Override
            public void a(h refreshlayout) {
                refreshLayout.f(2000);
            }
        });
        refreshLayout.b(new MaterialHeader(getActivity()).setShowBezierWave(true));//specify the header explicitly
        refreshLayout.b(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
    }


    //点击事件
    public void initCardLinks(View rootView) {
        // All four cards share this fragment as their listener and are told apart by id in
        // onClick.
        rootView.findViewById(R.id.layout_fragment_card).setOnClickListener(this);
        rootView.findViewById(R.id.layout_fragment_tabx).setOnClickListener(this);
        rootView.findViewById(R.id.layout_fragment_gjj).setOnClickListener(this);
        rootView.findViewById(R.id.layout_fragment_hourseloan).setOnClickListener(this);
    }

    //讯息页面
    public void initNewsList(View rootView) {
        loadNewsItems();
        ListView4ScrollView lv_fragment_home_news = rootView.findViewById(R.id.lv_fragment_news);
        // convert fills one row per item: icon, title and summary each go to their own view id in
        // item_lv_function.
        CommonAdapter<FunctionItem> newsAdapter = new CommonAdapter<FunctionItem>(getActivity(), R.layout.item_lv_function, newsItems) {
            @Override
            protected void convert(ViewHolder holder, FunctionItem item, int position) {
                holder.setImageResource(R.id.iv_item_function, item.getIconRes());
                holder.setText(R.id.tv_item_function, item.getTitle());
                holder.setText(R.id.tv_item_small, item.getSummary());

            }
        };
        lv_fragment_home_news.setAdapter(newsAdapter);
        newsAdapter.notifyDataSetChanged();
        lv_fragment_home_news.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes articleUrls directly, so the two lists must keep the same
                // length and order. Both hold six entries, and a seventh news item without a URL
                // would throw ArrayIndexOutOfBoundsException when tapped.
                openPage("资讯详情", articleUrls[position], WebActivity.class);
            }
        });
    }

    //菜单栏点击事件
    @Override
    public void onClick(View v) {
        // Each case opens WebActivity with a fixed calculator page and its title. Ids without a
        // case are ignored.
        switch (v.getId()) {
            case R.id.layout_fragment_card:
                openPage("车贷计算器", "https://www.che300.com/21escgz", WebActivity.class);
                break;
            case R.id.layout_fragment_tabx:
                openPage("贷款计算器", "http://m.pingan.com/chaoshi/tool/daikuan.shtml", WebActivity.class);
                break;
            case R.id.layout_fragment_gjj:
                openPage("公积金计算器", "http://203.0.113.10/cpfcalc/maifang/gongjijinjisuanqi_files.html", WebActivity.class);
                break;
            case R.id.layout_fragment_hourseloan:
                openPage("房贷计算器", "http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html", WebActivity.class);
                break;

        }
    }
}
