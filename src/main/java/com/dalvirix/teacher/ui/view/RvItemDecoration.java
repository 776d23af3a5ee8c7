package com.dalvirix.teacher.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap between the cards of the horizontal course lists: every item except the first gets the
 * space, in dp, on its leading side. A space of 0 adds no gap.
 */
public class RvItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    public RvItemDecoration(int space) {
        this.spaceDp = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            return;
        }
        int space = Math.round(spaceDp * view.getResources().getDisplayMetrics().density);
        boolean vertical = parent.getLayoutManager() != null
                && !parent.getLayoutManager().canScrollHorizontally();
        if (vertical) {
            outRect.top = space;
        } else {
            outRect.left = space;
        }
    }
}
