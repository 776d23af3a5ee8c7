package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 短信验证码输入框: a digits-only input drawn as a row of boxes, one digit per box, the next box
 * to fill outlined in the accent colour. The box count comes from android:maxLength in the layout
 * (4 when not given) and is also the maximum length. getInputContent returns the digits typed so far.
 */
public class VerificationCodeView extends AppCompatEditText {

    private static final int DEFAULT_COUNT = 4;
    private static final int COLOR_BOX = Color.parseColor("#DDDDDD");
    private static final int COLOR_BOX_CURRENT = Color.parseColor("#FF6F6F");
    private static final int COLOR_TEXT = Color.parseColor("#333333");

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boxRect = new RectF();
    private int codeCount = DEFAULT_COUNT;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // android:maxLength in the layout, if given, sets the number of boxes.
        InputFilter[] layoutFilters = getFilters();
        if (layoutFilters != null && Build.VERSION.SDK_INT >= 21) {
            for (InputFilter filter : layoutFilters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    codeCount = Math.max(1, ((InputFilter.LengthFilter) filter).getMax());
                }
            }
        }
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(1.5f * density);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setColor(COLOR_TEXT);

        setBackgroundDrawable(null);
        setCursorVisible(false);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeCount)});
        setLongClickable(false);
    }

    /**
     * The digits typed so far, "" when empty.
     */
    public String getInputContent() {
        return getText() == null ? "" : getText().toString().trim();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Input always goes to the end, box after box.
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int defaultHeight = (int) (48 * density);
        int defaultWidth = (int) (codeCount * 48 * density + (codeCount - 1) * 12 * density);
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn box by box below instead of by TextView.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float gap = 12 * density;
        float boxSize = Math.min(height, (width - gap * (codeCount - 1)) / codeCount);
        if (boxSize <= 0) {
            gap = 0;
            boxSize = width / (float) codeCount;
        }
        float total = boxSize * codeCount + gap * (codeCount - 1);
        float left = getPaddingLeft() + (width - total) / 2f + getScrollX();
        float top = getPaddingTop() + (height - boxSize) / 2f + getScrollY();
        float corner = 4 * density;
        float half = boxPaint.getStrokeWidth() / 2f;

        String content = getText() == null ? "" : getText().toString();
        digitPaint.setTextSize(boxSize * 0.5f);
        for (int i = 0; i < codeCount; i++) {
            float boxLeft = left + i * (boxSize + gap);
            boxRect.set(boxLeft + half, top + half, boxLeft + boxSize - half, top + boxSize - half);
            boolean current = isFocused() && i == Math.min(content.length(), codeCount - 1);
            boxPaint.setColor(current ? COLOR_BOX_CURRENT : COLOR_BOX);
            canvas.drawRoundRect(boxRect, corner, corner, boxPaint);
            if (i < content.length()) {
                float baseline = boxRect.centerY() - (digitPaint.descent() + digitPaint.ascent()) / 2f;
                canvas.drawText(String.valueOf(content.charAt(i)), boxRect.centerX(), baseline, digitPaint);
            }
        }
    }
}
