/*
 * ProgressBar that paints a centred white label over the bar, by default the progress as a whole
 * percentage. setProgress refreshes the label, and setText(String) replaces it until the next
 * progress change.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ProgressBar;

import com.teldabex.app.libbusiness.R;

public class MyProgress extends ProgressBar{
	Paint mPaint;
    public String text;
    public MyProgress(Context context) {
		super(context);
		System.out.println("1");
		initText();
	}
	public MyProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		System.out.println("3");
		initText();
	}
	public MyProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		System.out.println("2");
		initText();
	}
	float RATIO;
	DisplayMetrics dm=new DisplayMetrics();
    private void initText(){
    	mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mPaint.setTextSize(RATIO);
    }
    private void setText(){
    	setText(getProgress());
    }

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect bounds = new Rect();
		mPaint.getTextBounds(text, 0, text.length(), bounds);
		// Subtracting the bounds' centre from the view's centre puts the middle of the text at the
		// middle of the bar, allowing for its offset from the baseline.
		int x = this.getWidth()/2 - bounds.centerX();
		int y = this.getHeight()/2 - bounds.centerY();
		mPaint.setTextSize(getContext().getResources().getDimension(R.dimen.textsize_20_sp));
		mPaint.setTypeface(Typeface.DEFAULT);
		canvas.drawText(this.text, x, y, mPaint);
	}

	@Override
    public synchronized void setProgress(int progress) {
        // The label is updated before super.setProgress, which schedules the redraw that paints
        // it.
        setText(progress);;
        super.setProgress(progress);

    }
    
    public void setText(int progress) {

        // Multiplies before dividing so the fraction survives: progress 37 of max 200 gives
        // 3700/200 = 18, shown as 18%. A max of 0 throws ArithmeticException.
        int i = (progress * 100) / this.getMax();

        this.text= String.valueOf(i) + "%";
    }
    
    public void setText(String txt) {

        this.text = txt;

    }

}
