/*
 * Vertical letter index: it draws A to Z and "#" in equal cells and maps the touch's y position to
 * a cell. dispatchTouchEvent keeps the chosen index, the pressed background and the listener call
 * in step. onDraw paints the chosen letter red and bold, using that same index.
 */
package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧[A-Z]快速导航栏. The letters A to Z and "#" share the height equally. Touching or dragging
 * over a letter highlights it and reports it once per change to the OnTouchingLetterChangedListener.
 */
public class SideBar extends View {

    /**
     * Called with the letter under the finger each time it changes, e.g. "A" or "#".
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * 27 cells, ordered here from top to bottom.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_CHOSEN = Color.parseColor("#FF6F6F");
    private static final int COLOR_PRESSED_BG = Color.parseColor("#33000000");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Index of the letter under the finger, -1 when not touched. */
    private int choose = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width defaults to 24dp; the height takes whatever the parent offers.
        int defaultWidth = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        if (height <= 0 || width <= 0) {
            return;
        }
        // For example, 540 px of content height gives 20 px per cell.
        float cellHeight = height / (float) LETTERS.length;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        // The text fills at most 80% of a cell and never exceeds 13sp, so a tall bar keeps
        // normal-size letters.
        paint.setTextSize(Math.min(cellHeight * 0.8f, 13 * scaled));
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? COLOR_CHOSEN : COLOR_NORMAL);
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2f;
            // ascent is negative, so this moves the baseline down by half the text's height and
            // centres the glyphs on centerY.
            float baseline = centerY - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], width / 2f, baseline, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, y 100 in a 540 px bar gives 100 / 540 * 27 = 5, which is "F". Just above
        // the top, the cast truncates toward zero and still gives "A"; further above, the index is
        // negative and is ignored.
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        if (index >= LETTERS.length) {
            // Touches at or below the bottom edge count as "#".
            index = LETTERS.length - 1;
        }
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // Lifting the finger clears the choice, so touching the same letter again reports
                // it again.
                choose = -1;
                invalidate();
                break;
            default:
                setBackgroundColor(COLOR_PRESSED_BG);
                // A negative index, from a finger above the bar, keeps the pressed background but
                // neither changes the choice nor calls the listener.
                if (index >= 0 && index != choose) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event, including the down event, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
