/*
 * Draws a fixed background of random emoji laid out in a grid of equal square cells. The
 * constructors convert the dp sizes to pixels once from the screen density. onSizeChanged then
 * fits as many whole cells as the new width and height allow and picks a random emoji for each.
 * onDraw only paints that stored grid, so the pattern stays the same across redraws and changes
 * only when the view's size changes.
 */
package com.jc.fun_7;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

// 自定义 View：用于显示 emoji 背景
public class EmojiBgView extends View {
    // emoji 大小和内边距（单位：dp）
    private static final int EMOJI_SIZE_DP = 36;
    private static final int EMOJI_PADDING_DP = 8;
    // 常用 emoji 字符数组
    private static final String[] EMOJIS = {
        "😀","😂","😍","😎","🥳","🤔","😱","😴","😇","🤩","🥶","😡","😜","😭","😺","👻",
        "🍎","🍉","🍕","🍔","🍟","🍓","🍇","🍌","🐶","🐱","🐼","🐸","🦄","🚗","🚀","🏀"
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 画笔
    private int cols; // 列数
    private int rows; // 行数
    private String[][] emojiGrid; // emoji 网格
    private final Random random = new Random(); // 随机数生成器
    private int emojiSizePx; // emoji 实际像素大小
    private int emojiPaddingPx; // emoji 实际像素内边距

    // 构造方法1
    public EmojiBgView(Context context) {
        super(context);
        init(context);
    }

    // 构造方法2
    public EmojiBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // 构造方法3
    public EmojiBgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // 初始化参数
    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The (int) cast truncates: at density 2.75 the size becomes 99 px and the padding 22 px.
        emojiSizePx = (int) (EMOJI_SIZE_DP * density); // dp转px
        emojiPaddingPx = (int) (EMOJI_PADDING_DP * density); // dp转px
        // With center alignment, the x passed to drawText is the horizontal middle of the emoji,
        // which onDraw uses to center it in its cell.
        paint.setTextAlign(Paint.Align.CENTER); // 居中绘制
    }

    // 尺寸变化时调用
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算行列数
        cols = w / (emojiSizePx + emojiPaddingPx);
        rows = h / (emojiSizePx + emojiPaddingPx);
        // A new grid is built on every resize, so the old pattern is discarded; a zero width or
        // height gives an empty grid and nothing is drawn.
        emojiGrid = new String[rows][cols];
        // 随机填充 emoji 网格
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                emojiGrid[i][j] = EMOJIS[random.nextInt(EMOJIS.length)];
            }
        }
    }

    // 绘制 emoji 背景
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw can run before the first size change, when no grid exists yet.
        if (emojiGrid == null) return;
        paint.setTextSize(emojiSizePx);
        int textHeight = emojiSizePx;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Column offset, plus half the emoji, plus half the padding centers the emoji in
                // its cell. With 88 px cells, column 1 gives 88 + 36 + 8 = 132.
                float x = j * (emojiSizePx + emojiPaddingPx) + emojiSizePx / 2f + emojiPaddingPx / 2f;
                // y is the text baseline, so adding the full emoji size places the baseline at the
                // bottom of the emoji box, and the padding falls below it.
                float y = i * (emojiSizePx + emojiPaddingPx) + textHeight;
                canvas.drawText(emojiGrid[i][j], x, y, paint);
            }
        }
    }
}
