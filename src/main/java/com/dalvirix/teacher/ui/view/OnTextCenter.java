/*
 * Draws the progress value as text, such as "75%", centred on the given point as the centre drawer
 * of an ArcProgress.
 */
package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dalvirix.teacher.R;

/**
 * 
 * @description 绘制圆心文字
 */
public class OnTextCenter implements ArcProgress.OnCenterDraw {

	/**
	 * 文字颜色
	 */
	private int textColor = Color.GRAY;
	/**
	 * 文字大小
	 */
	private int textSize = 40;
	private Context mCtx;

	public OnTextCenter() {
	}

	public OnTextCenter(int textColor, int textSize) {
		this.textColor = textColor;
		this.textSize = textSize;
	}

	public OnTextCenter(Context context) {
		this.mCtx = context;
	}
	
	@Override
	public void draw(Canvas canvas, RectF rectF, float centerX, float centerY,
			float bottomTextSize, int progress) {
		 Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);  
		 paint.setStrokeWidth(35);
		 paint.setTextSize(textSize);
		// A context, when given, overrides textColor with the blue_6 colour resource.
		paint.setColor(mCtx != null ? mCtx.getResources().getColor(R.color.blue_6) : textColor);
		String textProgress = String.valueOf(progress + "%");
		// Shifts left by half the measured width so the text is horizontally centred.
		float textX = centerX - paint.measureText(textProgress) / 2;
		// ascent is negative, so with ascent -30 and descent 8 the baseline sits 11 below centerY,
		// centring the glyphs vertically.
		float textY = centerY - (paint.descent() + paint.ascent()) / 2 ;
		canvas.drawText(textProgress, textX, textY, paint);
	}

}
