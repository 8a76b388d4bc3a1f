/*
 * Draws a horizontal progress bar with fully rounded ends: a dark outline, a background in the
 * favorable_bg colour, and a fill whose length and colouring follow currentCount/maxCount.
 * onMeasure fixes the size in mWidth and mHeight, and onDraw uses them together with the two
 * counts. setMaxCount must come before setCurrentCount, because the current value is clamped
 * against the maximum held at that moment and only setCurrentCount redraws.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.teldabex.app.libbusiness.R;

public class SpringProgressView extends View {

	private int mWidth;
	private int mHeight;
	private float maxCount;
	private float currentCount;
	private String text;
	private Paint mPaint;
	/**
	 * Opaque green, yellow and red, taken in this order as gradient colours.
	 */
	private static final int[] SECTION_COLORS = new int[] { 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000 };

	public SpringProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public SpringProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SpringProgressView(Context context) {
		super(context);
		initView(context);
	}

	private int dipToPx(int dip) {
		float density = getContext().getResources().getDisplayMetrics().density;
		// Rounds half away from zero: 15 dp at density 1.5 is 22.5, stored as 23.
		return (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
	}

	private void initView(Context context) {

	}

	public float getCurrentCount() {
		return currentCount;
	}

	public float getMaxCount() {
		return maxCount;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A fresh Paint on each pass means a gradient shader from an earlier draw never tints a
		// later solid or transparent fill.
		mPaint = new Paint();
		mPaint.setAntiAlias(true);

		// Using half the height as the corner radius gives semicircular ends.
		int temp = mHeight / 2;
		System.out.println("max=" + maxCount + "  current=" + currentCount);
		float percent = currentCount / maxCount;
		mPaint.setColor(Color.rgb(71, 76, 80));
		canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), temp, temp, mPaint);

		mPaint.setColor(getResources().getColor(R.color.favorable_bg));
		canvas.drawRoundRect(new RectF(2, 2, mWidth - 2, mHeight - 2), temp, temp, mPaint);

		// The fill runs from x 3 to (mWidth - 3) * percent, inside the background that is inset by
		// 2 px.
		RectF rect = new RectF(3, 3, (mWidth - 3) * percent, mHeight - 3);
		// Up to a third, the fill is solid green, or fully transparent at zero. Above a third it
		// becomes a gradient: two colours up to two thirds, all three beyond. Max 90 with current
		// 45 gives 0.5 and a green-to-yellow fill.
		if (percent <= 1 / 3f) {
			if (percent != 0) {
				mPaint.setColor(SECTION_COLORS[0]);
			} else {
				mPaint.setColor(0x00000000);
			}
		} else {
			int size;
			if (percent <= 2 / 3f) {
				size = 2;
			} else {
				size = 3;
			}
			int[] colors = new int[size];
			System.arraycopy(SECTION_COLORS, 0, colors, 0, size);

			float[] positions = new float[size];
			if (size == 2) {
				positions[0] = 0f;// 起始色的位置
				positions[1] = 1 - positions[0];

			} else {
				positions[0] = 0f;
				positions[1] = (maxCount / 3f) / currentCount;
				positions[2] = 1 - positions[0] * 2;

			}
			positions[positions.length - 1] = 1f;
			LinearGradient lg;
			// The gradient spans only the filled part, so its colours stretch over whatever length
			// the fill has. With null positions they are spaced evenly.
			lg = new LinearGradient(3, 3, (mWidth - 3) * percent, mHeight - 3, colors, null, Shader.TileMode.MIRROR);
			mPaint.setShader(lg);

		}
		canvas.drawRoundRect(rect, temp, temp, mPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// An UNSPECIFIED width gives 0, so the view needs a bounded width to show anything.
		if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
			mWidth = widthSize;
		} else {
			mWidth = 0;
		}
		// A wrap-content or unspecified height defaults to 15 dp.
		if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
			mHeight = dipToPx(15);
		} else {
			mHeight = heightSize;
		}
		setMeasuredDimension(mWidth, mHeight);

	}

	public void setCurrentCount(float currentCount) {
		// Clamps to the current maximum: with maxCount still 0, setCurrentCount(50) stores 0.
		this.currentCount = currentCount > maxCount ? maxCount : currentCount;
		this.invalidate();
	}

	public void setMaxCount(float maxCount) {
		// Does not redraw; the new maximum shows after the next setCurrentCount or invalidate.
		this.maxCount = maxCount;

	}

}
