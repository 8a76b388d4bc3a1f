/*
 * Draws light grey divider lines over the grid's cells and measures the grid to its full content
 * height. dispatchDraw lets GridView draw the items first. It then strokes lines in the middle of
 * the spacing around each child, picking the bottom edge, the right edge or both from the child's
 * column and row. Last, it adds vertical lines across the empty slots of an incomplete last row.
 * The showDivider flag turns this drawing on or off.
 */
package com.teldabex.app.libbusiness.common.widget.advert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.teldabex.app.libbusiness.R;

public class AdvertGridView extends GridView {

    private Paint mPaint;
    /**
     * This flag is read on each draw, so a change through setShowDivider shows only after the view
     * is redrawn.
     */
    private boolean showDivider = true;

    public AdvertGridView(Context context) {
        super(context);
    }

    public AdvertGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the divider lines land on top of them.
        super.dispatchDraw(canvas);
        if(showDivider) {
            int colCount = getNumColumns();
            // Half of each gap is added around a child so that lines between neighbours meet
            // mid-gap; with 10 px spacing, a child spanning 0 to 100 gets a box from -5 to 105.
            int halfHorizontalSpace = getHorizontalSpacing() / 2;
            int halfVerticalSpace = getVerticalSpacing() / 2;

            Paint linePaint = new Paint();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.one_dp));
            linePaint.setColor(Color.parseColor("#ededed"));

            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);

                int[] array = new int[]{
                        child.getLeft() - halfHorizontalSpace,
                        child.getTop() - halfVerticalSpace,
                        child.getRight() + halfHorizontalSpace,
                        child.getBottom() + halfVerticalSpace,
                };
                // 横向最后一个item不绘制竖线
                if ((i + 1) % colCount == 0) {
                    canvas.drawLine(array[0], array[3], array[2], array[3], linePaint);
                }
                // 总行数的最后一行不绘制横线
                else if (i + 1 > count - count % colCount) {
                    // With 3 columns and 7 children the limit is 7 - 1 = 6, so only index 6 gets
                    // just its right edge. When the count divides evenly, the limit equals the
                    // count, so no item matches and a full last row takes the else branch.
                    canvas.drawLine(array[2], array[1], array[2], array[3], linePaint);
                }
                else {
                    // Inner cells draw both their right and bottom edges.
                    canvas.drawLine(array[2], array[1], array[2], array[3], linePaint);
                    canvas.drawLine(array[0], array[3], array[2], array[3], linePaint);
                }
            }

            // 计算最后一行，绘制右侧竖线以及空白处占位竖线
            int remainder = count % colCount;
            // With 3 columns and 7 children the remainder is 1. Two vertical lines are then drawn
            // one child width apart, starting at the last child's right edge and spanning its
            // height, to fill the empty slots.
            if (remainder != 0) {
                for (int i = 0; i < colCount - remainder; i++) {
                    View child = getChildAt(count - 1);
                    canvas.drawLine(child.getRight() + child.getWidth() * i, child.getTop(), child.getRight() + child.getWidth() * i, child.getBottom(), linePaint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the size in its low 30 bits, so the maximum int is shifted right by
        // two to fit. With AT_MOST, GridView sizes its height to all of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
