/*
 * Draws in three passes. getItemOffsets reserves space above each row, onDraw paints inside that
 * space beneath the rows, and onDrawOver paints the pinned title over everything. A row whose
 * adapter position is a key gets mTitleHeight of space and a title bar, and any other row gets
 * dividerHeight and a divider strip. drawTitle serves both drawing passes, so pinned and inline
 * titles look alike.
 */
package com.dalvirix.teacher.ui.activity.studentdetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.Map;

/**
 * Group titles over a vertical list: keys maps the adapter position where a group starts to its
 * title. Each group's first row gets a title bar above it, the current group's title floats at the
 * top, and the other rows are separated by a thin divider. The map is kept, not copied, so the
 * caller may fill it after the data loads.
 */
public class FloatingItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint dividerPaint = new Paint();
    private final Paint titleBgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dividerHeight;
    private final int textPadding;
    private Map<Integer, String> keys;
    private int mTitleHeight;

    public FloatingItemDecoration(Context context, int dividerColor, float dividerWidthDp, float dividerHeightDp) {
        dividerPaint.setColor(dividerColor);
        // The larger of the two dp sizes becomes the divider thickness in pixels, and the width
        // argument has no other use. For example, 0.5 and 1 dp on a 3x screen give 3 px.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                Math.max(dividerWidthDp, dividerHeightDp), context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        titleBgPaint.setColor(Color.parseColor("#F2F2F2"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
    }

    public void setKeys(Map<Integer, String> keys) {
        this.keys = keys;
    }

    /**
     * This value is in pixels, not dp, and it replaces the 32 dp default. Both the offsets and the
     * drawing read it.
     */
    public void setmTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With a null map every row gets the divider gap. So does a position of -1 from a view
        // being removed, unless -1 is a key.
        outRect.set(0, keys != null && keys.containsKey(position) ? mTitleHeight : dividerHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (keys != null && keys.containsKey(position)) {
                drawTitle(c, left, right, child.getTop() - mTitleHeight, keys.get(position));
            } else {
                c.drawRect(left, child.getTop() - dividerHeight, right, child.getTop(), dividerPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (keys == null || keys.isEmpty() || parent.getChildCount() == 0) {
            return;
        }
        // The first child stands for the topmost visible row, and the pinned title belongs to the
        // largest key not above its position. With keys 0, 5 and 12 and a first row of 7, start
        // becomes 5.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int start = -1;
        for (int key : keys.keySet()) {
            if (key <= first && key > start) {
                start = key;
            }
        }
        // start stays -1 when every key lies after the first visible row, and then no title is
        // pinned.
        if (start >= 0) {
            drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop(), keys.get(start));
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, String title) {
        c.drawRect(left, top, right, top + mTitleHeight, titleBgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // In font metrics top is negative and bottom is positive, so adding half of (height -
        // bottom - top) to top centres the glyph box in the bar.
        float baseline = top + (mTitleHeight - fm.bottom - fm.top) / 2;
        c.drawText(title, left + textPadding, baseline, textPaint);
    }
}
