/*
 * Custom gauge view. It draws a filled disc in the largest centred square and a 270-degree track
 * starting at 135 degrees. Over these it draws an arc and a PointerShape proportional to
 * speed/maxSpeed, and the integer value with its unit. speedTo animates speed over two seconds and
 * redraws on every frame. placeIndicator recomputes the arc bounds, stroke width and text size
 * whenever the size or the indicator changes, and onDraw reads them. While the pointer is at rest
 * with tremble on, onDraw schedules itself every 100 ms to jitter the pointer.
 */
package com.bramerel.collage.love.calculator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.gauge.widget.view.parts.pointer.PointerShape;

import java.util.Random;

/**
 * The result gauge: a dial from 0 to the max speed over 270 degrees, a pink arc up to the value,
 * the pointer at the value and the value with its unit.
 */
public class SpeedoMeterLove extends View {
	/**
	 * Canvas arc angles run clockwise from three o'clock, so 135 is lower left and the 270-degree
	 * sweep ends at 45, lower right, leaving the gap at the bottom.
	 */
	private static final float START_ANGLE = 135f, SWEEP = 270f;

	private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF arcBounds = new RectF();
	private final Random random = new Random();
	private PointerShape indicator;
	private int indicatorColor = Color.WHITE;
	private boolean withTremble = true;
	private String unit = "";
	private boolean unitUnderSpeedText;
	private int maxSpeed = 100;
	private ValueAnimator speedAnimator;
	/**
	 * The value being shown; speedTo animates from here, so a new call continues from wherever the
	 * pointer currently is.
	 */
	float speed;

	public SpeedoMeterLove(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setIndicator(PointerShape indicator) {
		this.indicator = indicator;
		indicator.setPointerColor(indicatorColor);
		placeIndicator();
	}

	public void setIndicatorColor(int color) {
		indicatorColor = color;
		if (indicator != null)
			indicator.setPointerColor(color);
		invalidate();
	}

	/** With tremble, the pointer shakes a little around the value once it is still. */
	public void setWithTremble(boolean withTremble) {
		this.withTremble = withTremble;
		invalidate();
	}

	public void setUnit(String unit) {
		this.unit = unit;
		invalidate();
	}

	/** Puts the unit on a line under the value instead of after it. */
	public void setUnitUnderSpeedText(boolean unitUnderSpeedText) {
		this.unitUnderSpeedText = unitUnderSpeedText;
		invalidate();
	}

	public void setMaxSpeed(int maxSpeed) {
		this.maxSpeed = maxSpeed;
		invalidate();
	}

	/** Moves the pointer from where it is to speed (kept within 0 and the max) in two seconds. */
	public void speedTo(float speed) {
		if (speedAnimator != null)
			speedAnimator.cancel();
		// Cancelling first keeps two animators from writing speed at once. The target is clamped:
		// with maxSpeed 100, speedTo(130) animates to 100 and speedTo(-5) to 0.
		speedAnimator = ValueAnimator.ofFloat(this.speed, Math.max(0, Math.min(maxSpeed, speed)));
		speedAnimator.setDuration(2000);
		speedAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				SpeedoMeterLove.this.speed = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		speedAnimator.start();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		placeIndicator();
	}

	/** The dial is the largest square inside the padding, centred. */
	private void placeIndicator() {
		float width = getWidth() - getPaddingLeft() - getPaddingRight();
		float height = getHeight() - getPaddingTop() - getPaddingBottom();
		// Room smaller than the padding is floored at 0, so the dial collapses to an empty square
		// instead of getting inverted bounds.
		float size = Math.max(0, Math.min(width, height));
		float left = getPaddingLeft() + (width - size) / 2f;
		float top = getPaddingTop() + (height - size) / 2f;
		arcBounds.set(left, top, left + size, top + size);
		// The stroke scales with the dial: a 280 px square gets a 20 px stroke. Insetting by half
		// of it keeps the stroked arc inside the square.
		float stroke = size / 14f;
		arcBounds.inset(stroke / 2f, stroke / 2f);
		dialPaint.setStrokeWidth(stroke);
		// The text is an eighth of the dial, 35 px for a 280 px square.
		textPaint.setTextSize(size / 8f);
		if (indicator != null)
			indicator.setBounds(left, top, size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The guard on maxSpeed avoids dividing by zero. With speed 75 of 100, the coloured arc
		// covers 202.5 of the 270 degrees.
		float fraction = maxSpeed > 0 ? speed / maxSpeed : 0;
		dialPaint.setStyle(Paint.Style.FILL);
		dialPaint.setColor(0xFF4A0E2E);
		// The disc radius adds back half the stroke, so the fill reaches the outer edge of the
		// stroked track.
		canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2f
				+ dialPaint.getStrokeWidth() / 2f, dialPaint);
		dialPaint.setStyle(Paint.Style.STROKE);
		dialPaint.setColor(0xFF8E5A74);
		canvas.drawArc(arcBounds, START_ANGLE, SWEEP, false, dialPaint);
		dialPaint.setColor(0xFFFF4081);
		canvas.drawArc(arcBounds, START_ANGLE, SWEEP * fraction, false, dialPaint);

		float shown = fraction;
		// Tremble only applies while no speed animation runs. The offset stays within one unit of
		// the scale: with maxSpeed 100 the fraction moves by up to ±0.01, about ±2.7 degrees.
		// postInvalidateDelayed keeps this redrawing every 100 ms for as long as tremble is on.
		if (withTremble && (speedAnimator == null || !speedAnimator.isRunning()) && maxSpeed > 0) {
			shown += (random.nextFloat() - 0.5f) * 2f / maxSpeed;
			postInvalidateDelayed(100);
		}
		if (indicator != null)
			indicator.drawPointer(canvas, START_ANGLE + SWEEP * shown);

		// The cast truncates rather than rounds: 99.9 shows as 99.
		String value = String.valueOf((int) speed);
		float textY = arcBounds.bottom - arcBounds.height() / 8f;
		if (unitUnderSpeedText) {
			// With the unit on its own line, the value is drawn one text height above it.
			canvas.drawText(value, arcBounds.centerX(), textY - textPaint.getTextSize(), textPaint);
			canvas.drawText(unit, arcBounds.centerX(), textY, textPaint);
		} else {
			canvas.drawText(value + unit, arcBounds.centerX(), textY, textPaint);
		}
	}
}
