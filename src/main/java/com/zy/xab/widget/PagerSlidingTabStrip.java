/*
 * Horizontally scrolling row of tab views kept in step with a ViewPager. Tabs go into one inner
 * LinearLayout, and a tab's child index is used as its page index. So tabs must be added in page
 * order. setViewPager registers one page-change listener built with this strip and marks the
 * current tab selected. onDraw reads currentPosition and currentPositionOffset to place the
 * indicator bar. Those fields, together with updateSelection and scrollToChild, are
 * package-visible so other classes of this package can reach them.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zy.xab.R;

/**
 * Row of tab views bound to a ViewPager. A tab tap selects its page, the selected tab is marked
 * selected, and a bar under the tabs follows the pager as it scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements View.OnClickListener {

    /**
     * The only child of the scroll view; onClick, updateSelection and onDraw all treat its child
     * index as the page index.
     */
    private LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * Created once with this strip, so every setViewPager call registers the same listener object.
     */
    private final TabPageChangeListener pageListener = new TabPageChangeListener(this);

    /**
     * Page the indicator starts from; onDraw clamps it to the last tab. currentPositionOffset is
     * the fraction of the way to the next tab: 0 draws the bar under currentPosition alone, and
     * 0.5 draws it halfway to the next tab.
     */
    int currentPosition = 0;
    float currentPositionOffset = 0f;
    ViewPager.OnPageChangeListener delegatePageListener;
    PageSelectedListener pageSelectedListener;

    private Paint rectPaint;
    private int indicatorHeight;
    private int underlineHeight;
    /**
     * ARGB colour: black with a low alpha, so the underline is a faint grey line over any
     * background.
     */
    private int underlineColor = 0x1A000000;
    /**
     * Gap in pixels (52dp) kept to the left of the target tab when scrollToChild scrolls.
     */
    private int scrollOffset;
    /**
     * Last scroll target, so a repeated call with the same position and offset skips scrollTo.
     */
    private int lastScrollX = 0;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the container to the scroll view's width when the tabs are narrower, which
        // lets the weight-1 tabs share the spare width.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; the underline and indicator need it.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // dp is converted to pixels once and truncated by the cast, e.g. 2dp at density 1.5 gives
        // 3 px, and 1dp at density 1.5 gives 1 px.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, dm);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
    }

    public ViewGroup getTabsLayout() {
        return tabsContainer;
    }

    /**
     * Until this is called, pager is null and onClick ignores taps.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        currentPosition = pager.getCurrentItem();
        // Marks the pager's current tab selected at once; tabs added later are marked in addTab.
        updateSelection(currentPosition);
    }

    public void setOnPagerChange(PageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }

    /**
     * Adds a tab view at the end. Tabs share the width when they fit, and scroll when they don't.
     */
    public void addTab(View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(this);
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        // Reruns the selection pass so the new tab is marked if its index is the current page.
        updateSelection(pager != null ? pager.getCurrentItem() : currentPosition);
    }

    /**
     * A tab tap selects its page.
     */
    @Override
    public void onClick(View v) {
        // indexOfChild gives -1 for a view that is not in the container, and such a view is
        // ignored.
        int position = tabsContainer.indexOfChild(v);
        if (position >= 0 && pager != null) {
            pager.setCurrentItem(position);
        }
    }

    /**
     * Exactly one tab ends up selected when position is in range, and none when it is out of range
     * (e.g. -1 or a value >= the tab count).
     */
    void updateSelection(int position) {
        int tabCount = tabsContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Scrolls so the given tab, moved on by offset pixels, sits scrollOffset from the left edge.
     */
    void scrollToChild(int position, int offset) {
        // position must still be a valid child index; only the empty row is guarded here.
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // Only the first tab with no offset scrolls to its left edge exactly. E.g. tab 3 at left
        // 300 with offset 0 scrolls to 300 - scrollOffset, while tab 0 at left 0 scrolls to 0.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        // Avoids a scrollTo call when the target has not moved.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tabCount = tabsContainer.getChildCount();
        // Edit mode (layout preview) and an empty row draw nothing.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();

        // thin line under the whole row
        rectPaint.setColor(underlineColor);
        // Drawn in the same coordinates as the tabs, across the full container width, so the line
        // scrolls with the tabs.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        // bar under the current tab, sliding towards the next one while the pager scrolls
        View currentTab = tabsContainer.getChildAt(Math.min(currentPosition, tabCount - 1));
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // Linear blend toward the next tab. E.g. offset 0.25, current tab 0..100 and next tab
            // 100..220 give a bar from 25 to 130.
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        // The colour is looked up from resources on every draw.
        rectPaint.setColor(getResources().getColor(R.color.g));
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
    }
}
