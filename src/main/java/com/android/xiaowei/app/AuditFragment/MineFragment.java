/*
 * Shows a screen with about, clear-cache, version-check and feedback entries. onCreateView
 * attaches this fragment as the listener of all four, and onClick dispatches by id. Clearing the
 * cache first resolves a directory through getCachePath, then measures it, deletes it and reports
 * the measured size.
 */
package com.android.xiaowei.app.AuditFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.xiaowei.app.SecondActivity.AboutActivity;
import com.android.xiaowei.app.SecondActivity.FankuiActivity;
import com.android.xiaowei.app.utils.FileUtils;
import com.android.xiaowei.app.utils.UpdateHelper;
import com.yq408266b.yongqianba.R;

import java.io.File;

public class MineFragment extends Fragment implements View.OnClickListener{
    private final int enabledFlag;
    private final int disabledFlag;
    private final int defaultFlag;

    public MineFragment() {
        enabledFlag = 1;
        disabledFlag = 0;
        defaultFlag = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, null);
        rootView.findViewById(R.id.fragment_mine_layout_about).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_layout_clear).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_layout_version).setOnClickListener(this);
        rootView.findViewById(R.id.layout_activity_fankui).setOnClickListener(this);

        return rootView;
    }

    /**
     * External cache is used when storage is mounted or not removable, and present; otherwise internal cache.
     */
    public String getCachePath(Context context) {
        String cachePath;
        // The external directory is used if storage is mounted or built in, provided
        // getExternalCacheDir is non-null. For example, an unmounted removable card gives the
        // internal cache, and mounted storage with a null external directory also falls back to
        // internal.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fragment_mine_layout_about:
                startActivity(new Intent(getActivity(),AboutActivity.class));
                break;
            case R.id.fragment_mine_layout_clear:
                String path = getCachePath(getActivity());
                // The size is read before deletion so the toast reports what was removed, shown as
                // "清除" followed by the size text. Reversing these two calls would measure the
                // directory after deletion.
                String sizeText = FileUtils.getDirSize(new File(path));
                FileUtils.deleteDir(new File(path));
               Toast.makeText(getActivity(),"清除"+sizeText,Toast.LENGTH_SHORT).show();
                break;
            case R.id.fragment_mine_layout_version:
                // The second argument is a fixed string passed as-is to UpdateHelper.checkUpdate.
                UpdateHelper.checkUpdate(getActivity(),"更新地址");
                break;
            case R.id.layout_activity_fankui:
                startActivity(new Intent(getActivity(),FankuiActivity.class));
                break;
        }
    }
}
