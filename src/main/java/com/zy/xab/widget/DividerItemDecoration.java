/*
 * Draws the theme's divider drawable between the items of a RecyclerView that lays them out in one
 * line. getItemOffsets reserves a gap after each child, below it when vertical and to its right
 * when horizontal. onDraw then fills that gap through drawVertical or drawHorizontal, chosen by
 * the orientation passed to the constructor or setOrientation.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 显示RecyclerView之间的分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The array has a single entry, so index 0 of the TypedArray read below is the theme's
     * listDivider drawable.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int orientation;


    public DividerItemDecoration(Context context, int orientation) {
        // Reads the attribute from the context's theme; the TypedArray has to be recycled once the
        // drawable has been taken from it.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(orientation);
    }


    /**
     * Only LinearLayoutManager.HORIZONTAL or VERTICAL is accepted, and any other value throws
     * IllegalArgumentException. This leaves getItemOffsets and onDraw with just the two cases.
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * 由于 VERTICAL 和HORIZONTAL的逻辑不同，定义两个方法分别计算
     */
    public void drawVertical(Canvas c, RecyclerView parent) {

        // Each divider spans the parent's inner width, between its left and right padding, and one
        // is drawn for every attached child.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            new RecyclerView(parent.getContext());
            final int bottom = child.getBottom();
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A divider starts just below the child's bottom margin. For example, child bottom
            // 200, bottomMargin 8 and a divider height of 2 give bounds with top 208 and bottom
            // 210.
            final int top = bottom + params.bottomMargin;
            final int bottom2 = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom2);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // A horizontal divider begins past the child's right edge plus its right margin and
            // runs the parent's padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right2 = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right2, bottom);
            divider.draw(c);
        }


    }

    /**
     * 重写 getItemOffsets()方法
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The inset equals the divider's size, so each item gives up exactly the space that onDraw
        // paints into.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 重写 onDraw()方法
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
