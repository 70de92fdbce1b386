package com.drarorel.client.defineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;
import com.drarorel.client.utils.Constant;

/**
 * 画竖向虚线
 * */
public class DashedLineView extends View {
	public DashedLineView(Context conn,AttributeSet attrs){
		super(conn,attrs);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		// Constant.LINE_TYPE takes precedence over Cover_Line_Type; if nothing matches, the paint
		// keeps its default black.
		if(Constant.LINE_TYPE==1){
			paint.setColor(this.getResources().getColor(R.color.qikan_sekuai));
		}else if(Constant.LINE_TYPE==2){
			paint.setColor(this.getResources().getColor(R.color.zazhi_sekuai));
		}else if(CommonStaticVariables.Cover_Line_Type.intValue()==1){
			paint.setColor(this.getResources().getColor(R.color.qikan_sekuai));
		}
		paint.setStrokeWidth(6);
		Path path = new Path();
		path.moveTo(0, 0);
		path.lineTo(0, 1000);
		// Dashes and gaps are both 5 px, and the pattern starts 1 px in. The fixed 1000 px path is
		// clipped to the view's height.
		PathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);
		paint.setPathEffect(effects);
		canvas.drawPath(path, paint);
	   
	}

}
