/*
 * Draws a white outlined square preview, optionally crossed by both diagonals, with its size and
 * stroke width fixed from the display density when the view is built.
 */
package com.drarorel.android.component.ambilwarna.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 预览
 * 
 */
public class AmbilWarnaPrefWidgetView extends View
{
	Paint paint;
	boolean drawCross;

	float strokeWidth, rectSize;

	public AmbilWarnaPrefWidgetView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// 24dp square with a 1dp stroke
		float density = context.getResources().getDisplayMetrics().density;
		// Rounds dp to the nearest whole pixel: at density 1.5, 24*1.5+0.5=36.5 floors to 36, and
		// 1*1.5+0.5=2.0 gives a 2px stroke.
		rectSize = (float) Math.floor(24f * density + 0.5f);
		strokeWidth = (float) Math.floor(1f * density + 0.5f);

		// white outline paint
		paint = new Paint();
		paint.setColor(0xffffffff);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		// Insets each edge by strokeWidth so the stroke, centred on the path, stays inside the
		// rectSize square.
		canvas.drawRect(strokeWidth, strokeWidth, rectSize - strokeWidth, rectSize - strokeWidth, paint);
		if (drawCross)
		{
			canvas.drawLine(strokeWidth, strokeWidth, rectSize - strokeWidth, rectSize - strokeWidth, paint);
			canvas.drawLine(strokeWidth, rectSize - strokeWidth, rectSize - strokeWidth, strokeWidth, paint);
		}
	}

	public void showCross(boolean true_of_false)
	{
		// Only stores the flag; the cross appears or disappears the next time onDraw runs.
		drawCross = true_of_false;
	}
}
