/*
 * Holds the shared state of a captcha: the bitmap that a subclass builds in image(), the expected
 * answer text and a bounded width and height. It also picks distinct random colours from a fixed
 * palette.
 */
package com.quadetra.budget.rajasthan;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.security.SecureRandom;
import java.util.List;

public abstract class MainCaptchaHyosoka {
    static protected List<Integer> usedColors;
    protected Bitmap image;
    protected String answer = "";

    protected int x = 0;
    protected int y = 0;

    public int width;

    public int height;

    /**
     * Draws 0–8 from SecureRandom until it gets an index not yet in usedColors, records it and
     * maps it to a palette colour. usedColors must be non-null and hold fewer than nine of these
     * indices, or the loop never ends.
     */
    static public int color() {
        final SecureRandom random = new SecureRandom();
        int no;
        do {
          no = random.nextInt(9);
        } while (usedColors.contains(no));
        usedColors.add(no);
        switch (no) {
            case 0:
                return Color.BLACK;
            case 1:
                return Color.rgb(29, 45, 68);
            case 2:
                return Color.rgb(66, 73, 73);
            case 3:
                return Color.rgb(123, 125, 125);
            case 4:
                return Color.rgb(52, 73, 94);
            case 5:
                return Color.rgb(240, 128, 128);
            case 6:
                return Color.rgb(21, 67, 96);
            case 7:
                return Color.rgb(127, 179, 213);
            case 8:
                return Color.rgb(29, 45, 68);
            case 9:
                return Color.rgb(23, 32, 42);
            default:
                return Color.rgb(29, 45, 68);
        }
    }

    public int getWidth()
    {
        return width;
    }

    /**
     * Zero, negative values and values of 10000 or more fall back to 300; setHeight falls back to
     * 100 the same way.
     */
    public void setWidth(int w)
    {
        if (w > 0 && w < 10000)
            this.width = w;
        else
            this.width = 300;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int h)
    {
        if (h > 0 && h < 10000)
            this.height = h;
        else
            this.height = 100;
    }

    public Bitmap getImage()
    {
        return image;
    }

    protected abstract Bitmap image();

    /**
     * Exact, case-sensitive match; a null argument throws NullPointerException.
     */
    public boolean checkAnswer(String a)
    {
        return a.equals(answer);
    }
}
