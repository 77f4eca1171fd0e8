/*
 * Reserves a gap after every item and paints the divider into it: getItemOffsets adds the
 * drawable's intrinsic height below each item, or its intrinsic width to the right, and onDraw
 * draws the drawable over that gap for each child on screen. Any orientation other than VERTICAL
 * takes the horizontal path.
 */
package kr.co.brisavo.challenge100middle.mvp.views.itemdecorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable after every item: below it in a VERTICAL list, to its right in a
 * HORIZONTAL one. The drawable's intrinsic height (or width) is the space it takes.
 */
public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;

    public RecyclerDividerDecoration(Context context, int orientation, int drawableRes) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Margin and rounded translation keep the divider with its row while it moves;
                // e.g. bottom 200, bottomMargin 8 and translationY 4.6 give top 200 + 8 + 5 = 213.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Each item gets this offset, the last one included, so the list also ends with a gap
            // the size of the divider.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
