/*
 * A FrameLayout that measures its height with the same constraint it gets for its width, so it
 * comes out square.
 */
package com.jc.fun_1.schulte;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(@NonNull Context context) { super(context); }
    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); }
    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    /**
     * The parent's height constraint is ignored. Example: a cell given exactly 120 px of width is
     * also measured 120 px tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
