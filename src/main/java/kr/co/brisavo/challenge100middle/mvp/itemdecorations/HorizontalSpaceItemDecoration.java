/*
 * Adds a fixed right gap after each RecyclerView item, and can drop that gap for the last adapter
 * item.
 */
package kr.co.brisavo.challenge100middle.mvp.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int rightSpace;
    private boolean includeLastItem;

    public HorizontalSpaceItemDecoration(int rightSpace, boolean includeLastItem) {
        this.rightSpace = rightSpace;
        this.includeLastItem = includeLastItem;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = rightSpace;

        if (!includeLastItem) {
            // The last item is the one at adapter position itemCount-1; with 5 items, position 4
            // gets a right offset of 0.
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.right = 0;
            }
        }
    }
}
