/*
 * Draws the image's drawable through a BitmapShader so it appears cropped to a circle, optionally
 * framed by a coloured ring, or to a rounded rectangle. For the circle type, onMeasure squares the
 * view and derives mWidth and mRadius; for the rounded type, onSizeChanged keeps the rectangle.
 * onDraw rebuilds the shader on every pass from the current drawable and those sizes. The
 * constructor reads type, corner radius and ring settings from XML attributes, and the save and
 * restore overrides carry them across configuration changes in a Bundle.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.teldabex.app.libbusiness.R;

public class RoundImageView extends ImageView {

	public static final int TYPE_CIRCLE = 0; // 圆形
	public static final int TYPE_ROUND = 1; // 圆角
	private static final String STATE_INSTANCE = "state_instance";
	private static final String STATE_TYPE = "state_type";
	private static final String STATE_BORDER_RADIUS = "state_border_radius";
	private static final String STATE_IS_RING="state_is_ring";
	private static final String STATE_RING_WIDTH="state_ring_width";
	private static final String STATE_RING_COLOR="state_ring_color";



	/**
	 * Used in dp as the default for both the corner radius and the ring width.
	 */
	private static final int BODER_RADIUS_DEFAULT = 5; // 圆角的默认值

	private int type; // 类型：0圆形，1圆角
	private int mBorderRadius; // 圆角的大小
	/**
	 * Reaches the paint only when isRing builds or updates mRingPaint, which setRingColor
	 * triggers.
	 */
	private int ringColor=Color.parseColor("#59c4f0");//圆环的颜色
	private int ringWidth;//圆环的宽度
	private boolean isRing=true;//是否显示圆环
	private Paint mRingPaint;

	/**
	 * Side of the square view, set only in onMeasure while the type is circle.
	 */
	private int mWidth; // 圆形控件的宽度

	private Matrix mMatrix;
	private BitmapShader mBitmapShader;
	private Paint mBitmapPaint = new Paint();

	private RectF mRoundRect; // 绘制圆角的矩形区域
	/**
	 * Half of mWidth; the circle is centred at (mRadius, mRadius).
	 */
	private int mRadius;

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mMatrix = new Matrix();
		mBitmapPaint.setAntiAlias(true); // 抗锯齿
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.RoundImageView);
		// 获取圆角的大小，默认5dp
		mBorderRadius = a.getDimensionPixelSize(
				R.styleable.RoundImageView_borderRadius,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						BODER_RADIUS_DEFAULT, getResources()
								.getDisplayMetrics()));
		//获取圆环的宽度,默认5dp
		ringWidth = a.getDimensionPixelSize(
				R.styleable.RoundImageView_ringWidths,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						BODER_RADIUS_DEFAULT, getResources()
								.getDisplayMetrics()));
		type = a.getInt(R.styleable.RoundImageView_type, TYPE_CIRCLE); // 默认为Circle

		//获取是否显示圆环属性
		isRing = a.getBoolean(R.styleable.RoundImageView_isRing, false);
		// When the attribute turns the ring on, setRingWidth(10) replaces the width read above
		// with 10 px and builds the ring paint.
		if(isRing){
			setRingWidth(10);
		}

		// recycle returns the TypedArray for reuse, so a must not be read after this line.
		a.recycle();
	}


	public int dp2px(int dp) {
		float density = getResources().getDisplayMetrics().density;
		// Truncates rather than rounds: 5 dp at density 2.75 gives 13.75, returned as 13.
		return (int) (dp*density);
	}

	/*
	 * 设置圆环的宽度
	 */
	public void setRingWidth(int ringWidth){
		// A COMPLEX_UNIT_PX conversion returns the value unchanged, so the argument is taken as
		// pixels. The call also turns the ring on.
		this.ringWidth= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,ringWidth, getResources().getDisplayMetrics());
		isRing(true);

	}


	/*
	*
 	*设置边框颜色
 	*/
	public void setRingColor(int ringColor){
		this.ringColor=ringColor;
		isRing(true);
	}


	/*
	设置是否显示圆环
	 */
	public void isRing(boolean isRings){
		isRing=isRings;
		// The ring paint is built only once; its colour and width are refreshed on every call.
		if(isRing){
			if(mRingPaint==null){
				mRingPaint=new Paint();
				mRingPaint.setAntiAlias(true);
				mRingPaint.setStyle(Paint.Style.STROKE);
			}
			mRingPaint.setColor(ringColor);
			mRingPaint.setStrokeWidth(ringWidth);



		}
	}

	/**
	 * A BitmapDrawable's own bitmap is returned directly. Any other drawable is rendered at its
	 * intrinsic size into a new ARGB_8888 bitmap.
	 */
	private Bitmap drawableToBitamp(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bd = (BitmapDrawable) drawable;
			return bd.getBitmap();
		}
		int w = drawable.getIntrinsicWidth();
		int h = drawable.getIntrinsicHeight();
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}

	/***
	 * 初始化BitmapShader
	 */
	private void setUpShader() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		// Drawables with no intrinsic size are skipped because Bitmap.createBitmap rejects zero or
		// negative dimensions.
		if (drawable.getIntrinsicWidth() <= 0
				|| drawable.getIntrinsicHeight() <= 0) {
			return;
		}

		Bitmap bmp = drawableToBitamp(drawable);
		// 将bmp作为着色器，就是在指定区域内绘制bmp
		mBitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		float scale = 1.0f;
		// For the circle, the shorter bitmap side is scaled to the diameter. mWidth 200 with a
		// 400x300 bitmap gives 200/300, about 0.67, so the 300 px side spans the circle.
		if (type == TYPE_CIRCLE) {
			// 拿到bitmap宽或高的小值
			int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
			scale = mWidth * 1.0f / bSize;
		} else if (type == TYPE_ROUND) {
			// 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定要大于我们view的宽高；所以我们这里取大值；
			if (bmp.getWidth() != getWidth() || bmp.getHeight() != getHeight()) {
				float scaleW = getWidth() * 1.0f / bmp.getWidth();
				float scaleH = getHeight() * 1.0f / bmp.getHeight();
				// Taking the larger factor makes the bitmap cover the whole view. A 300x200 view
				// with a 150x200 bitmap gives factors 2 and 1, so scale 2 yields 300x400. The
				// matrix only scales, so the excess past the bottom and right is cropped.
				scale = Math.max(scaleW, scaleH);
			}
		}
		// shader的变换矩阵，我们这里主要用于放大或者缩小
		mMatrix.setScale(scale, scale);
		// 设置变换矩阵
		mBitmapShader.setLocalMatrix(mMatrix);
		// 设置shader
		mBitmapPaint.setShader(mBitmapShader);
	}

	@Override
	protected void onDraw(Canvas canvas) {


		if (getDrawable() == null) {
			return;
		}
		// Rebuilt on every draw, so a new drawable or size is picked up on the next frame.
		setUpShader();

		if (type == TYPE_ROUND){

			canvas.drawRoundRect(mRoundRect, mBorderRadius, mBorderRadius,
					mBitmapPaint);
		}
		else {
			// The ring stroke is centred on radius mRadius - ringWidth, and the image is then
			// drawn over it at the same radius, so only the outer half of the stroke stays
			// visible. With mRadius 100 and ringWidth 10, the image ends at 90 and the visible
			// ring spans 90 to 95.
			if(isRing) {
				//绘制圆环
			       canvas.drawCircle(mRadius, mRadius, mRadius-ringWidth, mRingPaint);
			     // 绘制圆形
			    canvas.drawCircle(mRadius, mRadius, mRadius-ringWidth, mBitmapPaint);

		    }else
			canvas.drawCircle(mRadius, mRadius, mRadius, mBitmapPaint);
	  	 }
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// 如果是TYPE_CIRCLE时，强制control的长宽一致
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (type == TYPE_CIRCLE) {
			// A measured 300x200 view becomes 200x200 with mRadius 100. The rounded type keeps the
			// size the superclass measured.
			mWidth = Math.min(getMeasuredWidth(), getMeasuredHeight());
			//求出半径
			mRadius=mWidth/2;
			setMeasuredDimension(mWidth, mWidth);
		}

	}

	/***
	 * 当控件的大小发生改变的时候调用
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// 圆角图片的范围; kept for every type, so a later setType(TYPE_ROUND) can draw at once
		mRoundRect = new RectF(0, 0, w, h);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle produced by onSaveInstanceState carries these keys; any other state goes
		// straight to the superclass.
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			super.onRestoreInstanceState(bundle.getParcelable(STATE_INSTANCE));
			type = bundle.getInt(STATE_TYPE);
			mBorderRadius = bundle.getInt(STATE_BORDER_RADIUS);
			isRing=bundle.getBoolean(STATE_IS_RING);
			ringWidth=bundle.getInt(STATE_RING_WIDTH);
			ringColor=bundle.getInt(STATE_RING_COLOR);

		} else {
			super.onRestoreInstanceState(state);
		}

	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		// The superclass state is nested under its own key so onRestoreInstanceState can unwrap it
		// before reading the fields.
		bundle.putParcelable(STATE_INSTANCE, super.onSaveInstanceState());
		bundle.putInt(STATE_TYPE, type);
		bundle.putInt(STATE_BORDER_RADIUS, mBorderRadius);
		bundle.putBoolean(STATE_IS_RING,isRing);
		bundle.putInt(STATE_RING_WIDTH,ringWidth);
		bundle.putInt(STATE_RING_COLOR,ringColor);
		return bundle;
	}

	public void setBorderRadius(int borderRadius) {
		int pxVal = dp2px(borderRadius);
		// The argument is in dp and is converted by dp2px. The view is invalidated only when the
		// pixel value changes.
		if (this.mBorderRadius != pxVal) {
			this.mBorderRadius = pxVal;
			invalidate();
		}
	}

	public void setType(int type) {
		if (this.type != type) {
			this.type = type;
			// Unknown values fall back to the circle type. requestLayout reruns onMeasure so
			// mWidth and mRadius match the new type.
			if (this.type != TYPE_ROUND && this.type != TYPE_CIRCLE) {
				this.type = TYPE_CIRCLE;
			}
			requestLayout();
		}

	}
}
