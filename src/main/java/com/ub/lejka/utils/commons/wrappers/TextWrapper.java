package com.ub.lejka.utils.commons.wrappers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ub.lejka.R;

/**
 * Input wrapper whose outline takes the enable colour (red by default) while it is enabled, which
 * marks an invalid or active field.
 */
public class TextWrapper extends BaseWrapper {

    /**
     * Starts disabled, which matches the grey outline BaseWrapper draws at construction.
     */
    private boolean enable = false;
    @ColorRes
    private int enableColor = R.color.fadedRed;

    public TextWrapper(Context context) {
        super(context);
    }

    public TextWrapper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Does nothing when the state is already the given one.
     */
    public void setEnable(boolean enable) {
        if (this.enable != enable) {
            setEnableForcibly(enable);
        }
    }

    /**
     * Applies the state and colour even when the state has not changed, so a new enable colour is
     * shown at once.
     */
    public void setEnableForcibly(boolean enable) {
        this.enable = enable;
        // Disabling always returns to the same grey BaseWrapper starts with.
        setOutlineColor(ContextCompat.getColor(getContext(), enable ? enableColor : R.color.greyA4));
    }

    public void setEnableColor(@ColorRes int color) {
        // The new colour is shown only on the next state change, or at once through
        // setEnableForcibly.
        enableColor = color;
    }
}
