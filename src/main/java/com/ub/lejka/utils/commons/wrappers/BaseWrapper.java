/*
 * Frame layout whose background is a single rounded GradientDrawable. Subclasses recolour its
 * stroke through setOutlineColor while the same drawable stays attached.
 */
package com.ub.lejka.utils.commons.wrappers;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ub.lejka.R;

/**
 * Frame that draws a thin rounded outline around the field it holds.
 */
public class BaseWrapper extends FrameLayout {

    /**
     * Shared by the constructor and setOutlineColor, so colour changes reach the background that
     * is already set.
     */
    private final GradientDrawable outline = new GradientDrawable();

    public BaseWrapper(Context context) {
        this(context, null);
    }

    public BaseWrapper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outline.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setOutlineColor(ContextCompat.getColor(context, R.color.greyA4));
        setBackground(outline);
    }

    protected void setOutlineColor(@ColorInt int color) {
        // The stroke is one dp wide, rounded to whole pixels (density 2.75 gives 3 px), and each
        // call resets both width and colour.
        outline.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
    }
}
