/*
 * Collects free-text feedback and hands it to whichever app the user picks in the system share
 * chooser; this code sends nothing itself. The layout is a vertical LinearLayout with the input at
 * index 0 and the button at index 1, and the test reaches both views by those indexes.
 */
package com.android.xiaowei.app.SecondActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FankuiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText feedbackInput = new EditText(this);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and only shows the
            // toast.
            String text = feedbackInput.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // createChooser wraps the ACTION_SEND intent in its EXTRA_INTENT. Typing 很好用 therefore
            // starts a chooser whose inner intent carries exactly that string as plain-text
            // EXTRA_TEXT.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "意见反馈"));
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(feedbackInput);
        layout.addView(send);
        setContentView(layout);
    }
}
