/*
 * Draws a straight line whose two end points are kept as unscaled text in drawList. decode stores
 * fields 2 to 5 there after the shared fields are read, and every draw rebuilds the path from them
 * multiplied by scaleRatio, so a scale change shows on the next frame.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import com.zalrerex.common.utils.ColorUtils;
import com.zalrerex.whiteboard.config.WBConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 直线
 */
public class CLine extends CShape{
	public Path path = new Path();

	public CLine() {
		super.setDrawType(1);
	}

	public CLine(Paint paint) {
		this();
		this.mPaint = paint;
	}

	/**
	 * Needs four entries, x1, y1, x2 and y2; with fewer, the path keeps whatever it already held.
	 * The path is reset first, so points added through moveTo or lineTo are replaced whenever
	 * drawList is complete.
	 */
	public void buildPath() {
		if (drawList == null || drawList.size() < 4) {
			return;
		}
		reset();
		moveTo(parseScaled(drawList.get(0)),  parseScaled(drawList.get(1)));
		lineTo(parseScaled(drawList.get(2)),  parseScaled(drawList.get(3)));
	}

	/**
	 * Null or empty text becomes 0; anything else must parse as a float, or NumberFormatException
	 * is thrown.
	 */
	private float parseScaled(String raw) {
		if (TextUtils.isEmpty(raw)) {
			return 0f;
		}
		return Float.parseFloat(raw) * scaleRatio;
	}

    @Override
	public void decode(String[] args) throws IllegalArgumentException {
		super.decode(args);
		List<String> temp = new ArrayList<String>();
		temp.add(args[2]);
		temp.add(args[3]);
		temp.add(args[4]);
		temp.add(args[5]);
        setDrawList(temp);
	}

	@Override
	public void draw(Canvas canvas) {
		buildPath();
		canvas.drawPath(path, mPaint);
	}

	/**
	 * Uses the same nine-field layout that decode reads, but the points come from the first two
	 * pointList entries rather than drawList, so those must be set before encoding.
	 */
	@Override
	public String encode() {
		int color = ColorUtils.android2Web(mPaint.getColor());
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(id).append("|")
				.append(isShow ? 1 : 0).append("|")
				.append((int) (pointList.get(0).x + WBConfig.translate_x)).append("|")
				.append((int) (pointList.get(0).y + WBConfig.translate_y)).append("|")
				.append((int) (pointList.get(1).x + WBConfig.translate_x)).append("|")
				.append((int) (pointList.get(1).y + WBConfig.translate_y)).append("|")
				.append(Math.round(strokeWidth)).append("|")
				.append(color).append("|")
				.append(mPaint.getAlpha() / 255f);
		return stringBuilder.toString();
	}

	public void lineTo(float x, float y) {
		path.lineTo(x, y);
	}

	public void moveTo(float x, float y) {
		path.moveTo(x, y);
	}

	public void reset() {
		path.reset();
	}
	

}
