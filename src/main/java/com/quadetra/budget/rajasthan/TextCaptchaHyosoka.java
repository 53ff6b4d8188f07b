/*
 * Draws length random characters onto a light bitmap, each in its own horizontal slot with a
 * random colour, tilt and height, and stores the drawn string in answer.
 */
package com.quadetra.budget.rajasthan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * A text captcha: length random characters drawn in varied colours on a light background.
 */
public class TextCaptchaHyosoka extends MainCaptchaHyosoka {

    public enum TextOptions {
        NUMBERS_ONLY, LETTERS_ONLY, NUMBERS_AND_LETTERS
    }

    private final int length;
    private final TextOptions options;

    public TextCaptchaHyosoka(int width, int height, int length, TextOptions options) {
        setWidth(width);
        setHeight(height);
        this.length = length;
        this.options = options;
        usedColors = new ArrayList<>();
        // length and options must already be assigned here, because image() reads both.
        this.image = image();
    }

    @Override
    protected Bitmap image() {
        final SecureRandom random = new SecureRandom();
        // The letter sets omit I, O, l and o; the mixed set also omits 0 and 1.
        String characters = options == TextOptions.NUMBERS_ONLY ? "0123456789"
                : options == TextOptions.LETTERS_ONLY ? "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz"
                : "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz";
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(236, 240, 241));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char c = characters.charAt(random.nextInt(characters.length()));
            builder.append(c);
            paint.setColor(color());
            // This is the slot start plus a quarter slot, in integer maths: width 200 and length 5
            // give x = 10, 50, 90, 130, 170.
            x = width * i / length + width / (4 * length);
            // Math.max stops nextInt(0) from throwing when height is under 6; a height of 60 gives
            // y from 42 to 51.
            y = (int) (height * 0.7f) + random.nextInt(Math.max(1, height / 6));
            // save and restore keep each character's tilt, -15 to 15 degrees, from carrying over
            // to the next one.
            canvas.save();
            canvas.rotate(random.nextInt(31) - 15, x, y);
            canvas.drawText(String.valueOf(c), x, y, paint);
            canvas.restore();
        }
        answer = builder.toString();
        return bitmap;
    }
}
