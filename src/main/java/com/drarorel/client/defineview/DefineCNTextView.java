/*
 * Draws a string in one colour and size across as many rows as the view's width needs, breaking it
 * between characters rather than at words. The constructor reads the size and colour from the
 * layout attributes, and the setters store new values. onDraw turns the stored size back into
 * pixels, splits the text with autoSplit and draws one row per line height.
 */
package com.drarorel.client.defineview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

import com.drarorel.client.R;

public class DefineCNTextView extends View {
	
	/**
	 *draw text's size 
	 * */
	private float myTextSize;
	
	/**
	 * draw text's color
	 * */
	private int myColor;
	
	private String myText;
	
	
	public DefineCNTextView(Context context) {
		this(context, null);
	}
	
	public DefineCNTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs,R.styleable.DefineCNTextView);
		float density = getResources().getDisplayMetrics().density;
		// getDimension returns pixels, so dividing by density stores the size in dp, which onDraw
		// converts back to pixels; with density 2, the 15 dp default is 30 px here and is stored
		// as 15.
		float defaultTextSize = mTypedArray.getDimension(0, 15 * density) / density;
		int defaultTextColor = mTypedArray.getColor(1, getResources().getColor(R.color.blue));
		mTypedArray.recycle();
		SetMyColor(defaultTextColor);
		SetMyTextSize(defaultTextSize);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	   super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	   
	}
	
	
	
	@Override
	protected void onDraw(Canvas canvas) {
	   super.onDraw(canvas);
	    mPaint.setAntiAlias(true);
        mPaint.setColor(myColor);
        mPaint.setTextSize(getRawSize(TypedValue.COMPLEX_UNIT_DIP,myTextSize));
        
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        float posX = 0+0;
        // The first baseline sits one font height (descent minus ascent) below the top, so the
        // first row's ascent fits inside the view; each later row moves down by that height plus
        // the font's leading.
        float posY = fontHeight + 0;    //开始写字的初始x y位置
        String str[] = autoSplit(myText, mPaint, this.getWidth()-5);  //在view上自动换行显示，长的话不会显示不完
        for (String s : str) {  //多行显示文本
            canvas.drawText(s, posX, posY, mPaint);
            posY += fontHeight + fm.leading;
        }
	}
	
	/**
	 * auto SPLIT the ressult
	 * */
	private String[] autoSplit(String content, Paint p, float width) {
		int length = content.length();
		float textWidth = p.measureText(content);
		// Text that already fits is returned as a single row without measuring it character by
		// character.
		if (textWidth <= width) {
			return new String[]{content};
		}
		
		// The row count only sizes the array at first: with a width of 100 and a total text width
		// of 250 it starts at 3, and it grows below if the one-character reserve forces more
		// breaks.
		int lines =(int) Math.ceil(textWidth / width);
		String[] lineTexts = new String[lines];

		int start = 0;
		int end = 1;
		int lineIndex = 0;
		while (start < length) {
			// 预留一个字符宽度，超出时截断为一行
			if (p.measureText(content, start, end)+p.measureText("a") > width) {
				// A row ends once its width plus the width of one "a" exceeds the limit; growing
				// the array when lineIndex+1 reaches its length keeps a free slot for the final
				// row written below.
				if (lineIndex + 1 >= lineTexts.length) {
					lineTexts = Arrays.copyOf(lineTexts, lineTexts.length + 1);
				}
				lineTexts[lineIndex++] = (String) content.subSequence(start, end);
				start = end;
			}
			// Whatever is left when end reaches the end becomes the last row, which may be
			// shorter than the others.
			if (end == length) {
				lineTexts[lineIndex] = (String) content.subSequence(start, end);
				break;
			}
			end += 1;
		}
		return lineTexts;
	}
	
	
	/**
	 * 
	 * 在组件内部转换尺寸，以免发送外部用户转换尺寸
	 * 
	 * @param unit 输入单位 e.g. {TypedValue.COMPLEX_UNIT_PX、TypedValue.COMPLEX_UNIT_SP}
	 * @param size 以unit为单位的尺寸数值
	 * @return 返回像素PX单位的尺寸
	 */
	public float getRawSize(int unit, float size) {
		// 获取屏幕显示标准
		Context c = this.getContext();
		Resources r;
		if (c == null) {
			r = Resources.getSystem();
		} else {
			r = c.getResources();
		}
		// applyDimension scales the size by the display metrics for the given unit; a view without
		// a context falls back to the system display metrics.
		return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
	}
	
	/**
	 * set the text
	 * */
	public void SetText(String x){
		myText = x;
	}
	
	/**
	 * 
	 * set the text's color
	 * */
	public void SetMyColor(int x){
		myColor = x;
	}
	
	/**
	 * set text's size 
	 * */
	public void SetMyTextSize(float x){
		myTextSize = x;
	}
	/**
	 * One Paint is reused by every draw, so onDraw sets anti-aliasing, colour and size each time
	 * before measuring.
	 */
	private Paint mPaint = new Paint();

}
