/*
 * Shows a screen with three links to guide pages and an apply form protected by an image captcha.
 * initViews attaches this fragment as the click listener of every clickable view, and onClick
 * dispatches on the view id. Link taps go through openPage, a tap on the captcha image redraws it,
 * and the apply button validates the form. The image shown and the text it is checked against
 * share the expectedCode field, which is refreshed together with the image.
 */
package com.android.xiaowei.app.AuditFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.xiaowei.app.SecondActivity.ApplyActivity;
import com.android.xiaowei.app.SecondActivity.NewManActivity;
import com.android.xiaowei.app.SecondActivity.PlanActivity;
import com.android.xiaowei.app.SecondActivity.RQPJActivity;
import com.android.xiaowei.app.utils.CaptchaGenerator;
import com.yq408266b.yongqianba.R;

public class FunctionFragment extends Fragment implements View.OnClickListener{
    private ImageView codeImage;
    private EditText nameInput,phoneInput,codeInput;
    private Button applyButton;
    /**
     * Lower-cased text of the captcha image currently shown. Input is lower-cased too, so the
     * check ignores case: typed "aB3d" matches a code "Ab3D".
     */
    private String expectedCode;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_function, null);
        initViews(rootView);
        return rootView;
    }

    //打开页面
    public void openPage(String pageTitle,String pageUrl,Class activity) {
        // The URL and title travel as the extras "webUrl" and "title". The three guide links pass
        // an empty URL.
        Intent i = new Intent(getActivity(), activity);
        i.putExtra("webUrl", pageUrl);
        i.putExtra("title", pageTitle);
        startActivity(i);
    }

    public void initViews(View rootView){
        //点击事件跳转
        rootView.findViewById(R.id.layout_fragment_new).setOnClickListener(this);
        rootView.findViewById(R.id.layout_fragment_pian).setOnClickListener(this);
        rootView.findViewById(R.id.layout_fragment_plan).setOnClickListener(this);

        //在线申请初始化定义
        nameInput = rootView.findViewById(R.id.et_fragment_home_name);
        phoneInput = rootView.findViewById(R.id.et_fragment_home_phone);
        codeInput = rootView.findViewById(R.id.et_fragment_home_code);
        codeImage = rootView.findViewById(R.id.iv_fragment_home_showCode);
        applyButton = rootView.findViewById(R.id.btn_fragment_home_apply);

        //生成验证码图片并记下其内容
        codeImage.setImageBitmap(CaptchaGenerator.getInstance().createBitmap());
        // Read right after createBitmap from the same singleton, so the stored code belongs to the
        // image just set. Keep this pair together wherever the captcha is redrawn.
        expectedCode = CaptchaGenerator.getInstance().getCode().toLowerCase();

        codeImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    //滚动栏和在线申请的点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_fragment_new:
                openPage("新人必看", "",NewManActivity.class);
                break;

            case R.id.layout_fragment_plan:
                openPage("防范诈骗", "", RQPJActivity.class);
                break;

            case R.id.layout_fragment_pian:
                openPage("新手攻略", "",PlanActivity.class);
                break;

                //点击刷新验证码
            case R.id.iv_fragment_home_showCode:
                codeImage.setImageBitmap(CaptchaGenerator.getInstance().createBitmap());
                expectedCode = CaptchaGenerator.getInstance().getCode().toLowerCase();
                break;
            //点击在线申请
            case R.id.btn_fragment_home_apply:
                // The name must be non-empty and the phone at least 11 characters long. Only
                // length is checked, so "1380013800" (10 characters) is rejected while any 11
                // characters pass. The captcha is compared only after both fields pass.
                if (nameInput.getText().length()<1 || phoneInput.getText().length()<11){
                    Toast.makeText(getActivity(),"填写未完整请检查",Toast.LENGTH_SHORT).show();

                }else if (codeInput.getText().toString().toLowerCase().equals(expectedCode)){
                    Toast.makeText(getActivity(),"验证码正确",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(),ApplyActivity.class));
                }else {
                    // A wrong code leaves the same image and expectedCode in place until the image
                    // is tapped.
                    Toast.makeText(getActivity(),"验证码错误，请重新输入",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
