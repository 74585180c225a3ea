/*
 * Draws a random four-character code into a bitmap and keeps that code so later input can be
 * compared against it. One shared instance holds the code, so each createBitmap call replaces the
 * code of any earlier image. getCode returns null until createBitmap has run once.
 */
package com.android.xiaowei.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class CaptchaGenerator {
    /**
     * The alphabet leaves out 0, 1, I, O, l and o, characters that are easy to confuse once drawn.
     */
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
    private static final CaptchaGenerator instance = new CaptchaGenerator();
    private final Random random = new Random();
    private String code;

    public static CaptchaGenerator getInstance() {
        return instance;
    }

    public Bitmap createBitmap() {
        code = "";
        for (int i = 0; i < 4; i++) {
            code += CHARS.charAt(random.nextInt(CHARS.length()));
        }
        // The canvas is 200x80 and the text is 48px with its baseline at x=30, y=58, so four
        // glyphs fit inside the width.
        Bitmap bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setTextSize(48);
        new Canvas(bitmap).drawText(code, 30, 58, paint);
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
