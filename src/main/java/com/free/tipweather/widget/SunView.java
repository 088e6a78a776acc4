/*
 * Draws the sun's course across the day as a dashed arc whose chord lies on a horizon line. The
 * part of the arc already travelled is filled with a glow, and a sun icon marks the current point,
 * with sunrise, sunset and two label texts around them. The geometry comes from radius and
 * halfSpan, set in the constructor, and from the centre worked out in onSizeChanged. That method
 * puts centerY on the bottom edge and must run before the first draw, because it builds arcBounds
 * and the ovals. Progress is currentTime out of totalTime; setCurrentTime animates currentTime and
 * redraws on every step.
 */
package com.free.tipweather.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.free.tipweather.UnitConverter;
import com.free.tipweather.forecast.R;

/**
 * 太阳轨迹的View
 */
public class SunView extends View {

    /**
     * 上次绘制到的时间
     */
    public int currentTime = 0, totalTime = 100;

    /**
     * 绘制参数
     */
    public int centerX /*中心X*/, centerY /*中心Y*/, radius /*半径*/, ovalRadius /*椭圆半径*/, horizonLength /*地平线长度*/, iconSize /*太阳位图的尺寸*/;

    /**
     * 一半宽度
     */
    public float halfSpan;

    /**
     * 日出与日落的文字
     */
    public String sunriseText = "NaN", sunsetText = "NaN";

    /**
     * horizonColor->地平线颜色、sunColor->太阳的颜色、glowColor-太阳的发光颜色、dashColor->虚线的颜色、textColor->文本的颜色
     */
    public int horizonColor = Color.parseColor("#FFB629"), sunColor = Color.parseColor("#FFB629"), glowColor = Color.parseColor("#B3FFB629"), dashColor = Color.WHITE, textColor = Color.WHITE, textSize;

    /**
     * 绘制参数
     */
    public RectF arcBounds, leftOval, rightOval;

    /**
     * 绘制参数
     */
    public Path sunPath;

    /**
     * 绘制文本的画笔
     */
    public Paint textPaint;

    /**
     * 绘制椭圆的画笔
     */
    public Paint sunPaint;

    /**
     * 绘制弧的画笔，用于绘制虚线
     */
    public Paint arcPaint;

    /**
     * 绘制Path的画笔
     */
    public Paint pathPaint;

    /**
     *绘制地平线的画笔
     */
    public Paint horizonPaint;

    /**
     *左右文本
     */
    public String leftLabel, rightLabel;

    /**
     * 给current值用的动画
     */
    public ValueAnimator timeAnimator;

    /**
     * 太阳的位图
     */
    public Bitmap sunBitmap;

    public SunView(Context context) {
        this(context, null);
    }

    /**
     * 绘制虚线弧
     */
    public final void drawSunArc(Canvas canvas) {
        //先算出半径与中心的夹角
        float angle = (float) Math.acos(halfSpan / radius);
        //转为角度
        angle = (float) Math.toDegrees(angle);
        //起始角度
        float startAngle = 180 + angle;
        //弧的角度
        float sweepAngle = 180 - 2 * angle;
        // With the default sizes (radius 110 dp, halfSpan 105 dp), angle = acos(105/110) ≈ 17.3°.
        // The arc starts at 197.3°, the left end of the chord, and sweeps 145.4° clockwise to the
        // right end at 342.7°.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }

    /**
     * 返回构建的Path
     */
    public final Path buildSunPath() {
        // sunPath is reused on every frame, so it must be cleared first, or each draw would add to
        // the shapes of earlier frames.
        sunPath.reset();
        // 底部中心在X轴的距离
        float x = halfSpan * 2 / totalTime * currentTime;
        //起点
        float startX = (centerX - halfSpan);
        //起点Y坐标
        float angle = (float) Math.acos(halfSpan / radius);
        double sin = Math.sin(angle);
        float startY = centerY - (float) (radius * sin);
        //移动到起点
        sunPath.moveTo(startX, startY);
        //终点的角度
        float endAngle = (float) Math.acos((halfSpan - x) / radius);
        //绘制圆弧，弧度转为角度
        float startAngle = (float) (180 + Math.toDegrees(angle));
        float sweepAngle = (float) (Math.toDegrees(endAngle - angle));
        // Example with currentTime 50 of 100: x = halfSpan, so endAngle = acos(0) = 90° and the
        // sweep is 90 − 17.3 = 72.7°, ending at the top of the circle. The line back down and
        // close() then shut the glow area along the horizon. At 0 the sweep is 0; at totalTime it
        // covers the whole dashed arc.
        sunPath.arcTo(arcBounds, startAngle, sweepAngle);
        //绘制线到x点
        sunPath.lineTo(startX + x, startY);
        sunPath.close();
        return sunPath;
    }

    /**
     * 绘制地平线
     */
    public final void drawHorizon(Canvas canvas) {
        //角度
        float angle = (float) Math.acos(halfSpan / radius);
        //正弦值
        double sin = Math.sin(angle);
        //Y轴
        float y = (float) (radius * sin);
        //共需要绘制的距离
        canvas.drawLine(centerX - horizonLength / 2f, centerY - y, centerX + horizonLength / 2f, centerY - y, horizonPaint);
    }

    /**
     * 绘制左上文本
     */
    public final void drawLeftLabel(Canvas canvas) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(leftLabel, 0, leftLabel.length(), bounds);
        //角度
        float angle = (float) Math.acos(halfSpan / radius);
        //正弦值
        double sin = Math.sin(angle);

        // The label is centred on the left end of the horizon, with its baseline two text heights
        // below the horizon line.
        canvas.drawText(leftLabel, centerX - halfSpan - bounds.width() / 2f, centerY - (float) (radius * sin) + 2 * bounds.height(), textPaint);

    }

    /**
     * 绘制右上文本
     */
    public final void drawRightLabel(Canvas canvas) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(rightLabel, 0, rightLabel.length(), bounds);
        //角度
        float angle = (float) Math.acos(halfSpan / radius);
        //正弦值
        double sin = Math.sin(angle);
        //和半径的距离
        canvas.drawText(rightLabel, centerX + halfSpan - bounds.width() / 2f, centerY - (float) (radius * sin) + 2 * bounds.height(), textPaint);
    }

    /**
     * 绘制太阳的Bitmap
     */
    public final void drawSunBitmap(Canvas canvas) {
        //原始数据
        Bitmap origin = BitmapFactory.decodeResource(getResources(), R.drawable.h2);
        //位图宽高
        int bitmapWidth = origin.getWidth();
        int bitmapHeight = origin.getHeight();
        //缩放比例
        float scaleW = iconSize / (float) bitmapWidth;
        float scaleH = iconSize / (float) bitmapHeight;
        //创建位图
        if (sunBitmap == null) {
            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH);
            // The scaled icon is built once and reused. A later change to iconSize has no effect
            // once sunBitmap exists.
            sunBitmap = Bitmap.createBitmap(origin, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }
        //x坐标
        float scaledX = (halfSpan * 2 / totalTime * currentTime);
        //起点
        float startX = centerX - halfSpan;
        //当前时间太阳在圆弧的点
        float angle = (float) Math.acos((halfSpan - scaledX) / radius);
        //正弦值
        double sin = Math.sin(angle);
        // The point lies on the circle. Its horizontal offset from the centre is scaledX −
        // halfSpan, and its height above centerY is radius·sin(acos((halfSpan − scaledX)/radius)).
        // At the halfway time this gives (centerX, centerY − radius). The icon is centred on that
        // point.
        canvas.drawBitmap(sunBitmap, startX + scaledX - iconSize / 2f, centerY - (float) (radius * sin) - iconSize / 2f, null);
    }

    /**
     * 绘制日出文本
     */
    public final void drawSunriseText(Canvas canvas) {
        //角度
        float angle = (float) Math.acos(halfSpan / radius);
        //正弦值
        double sin = Math.sin(angle);
        //文本矩形
        Rect bounds = new Rect();
        // The text's right edge meets the circle's leftmost x, and its baseline sits half a text
        // height above the horizon.
        textPaint.getTextBounds(sunriseText, 0, sunriseText.length(), bounds);
        //和半径的距离
        canvas.drawText(sunriseText, centerX - radius - bounds.width(), centerY - bounds.height() / 2f - (float) (radius * sin), textPaint);
    }

    /**
     * 绘制日落文本
     */
    public final void drawSunsetText(Canvas canvas) {
        //角度
        float angle = (float) Math.acos(halfSpan / radius);
        //正弦值
        double sin = Math.sin(angle);
        //文本矩形
        Rect bounds = new Rect();
        // Mirrors the sunrise text: the text starts at the circle's rightmost x, at the same
        // height.
        textPaint.getTextBounds(sunsetText, 0, sunsetText.length(), bounds);
        //和半径的距离
        canvas.drawText(sunsetText, centerX + radius, centerY - bounds.height() / 2f - (float) (radius * sin), textPaint);
    }

    public SunView(Context context,@Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * 初始化一些画笔
     */
    public final void initPaints() {
        //绘制虚线的画笔
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each paint reads the colour and size fields when it is created, so those fields must be
        // set before initPaints runs. Changing them afterwards does not reach the paints. The dash
        // pattern is 1 px drawn, then 5 px blank.
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(dashColor);
        arcPaint.setPathEffect(new DashPathEffect(new float[]{1, 5}, 0));
        //绘制扇形的画笔
        sunPath = new Path();
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setColor(glowColor);
        pathPaint.setStyle(Paint.Style.FILL);
        //绘制椭圆的画笔
        sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sunPaint.setColor(sunColor);
        //绘制地平线的画笔
        horizonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizonPaint.setColor(horizonColor);
        horizonPaint.setStyle(Paint.Style.FILL);
        //绘制文本的画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public SunView(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are converted from dp once. halfSpan must stay no larger than radius, or
        // acos(halfSpan / radius) has no real value and every position built from it turns into
        // NaN.
        radius = UnitConverter.dpToPx(context, 110f);
        halfSpan = UnitConverter.dpToPx(context, 105f);
        ovalRadius = UnitConverter.dpToPx(context, 2f);
        horizonLength = UnitConverter.dpToPx(context, 265f);
        iconSize = UnitConverter.dpToPx(context, 15f);
        textSize = UnitConverter.spToPx(context, 10f);
        leftLabel = context.getString(R.string.fw);
        rightLabel = context.getString(R.string.fx);
        //初始化画笔
        initPaints();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With the centre on the bottom edge, the lower half of the circle lies below the view,
        // and with the default sizes the horizon sits about 32.8 dp (√(110² − 105²)) above the
        // bottom.
        centerX = w / 2;
        centerY = h;
        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        //角度
        float angle = (float) Math.acos(halfSpan / radius);
        //正弦值
        double sin = Math.sin(angle);
        //和半径的距离
        float y = (float) (radius * sin);

        // Each oval is a dot of radius ovalRadius centred on one end of the horizon chord, where
        // the arc meets the horizon.
        leftOval = new RectF(centerX - halfSpan - ovalRadius, centerY - ovalRadius - y, centerX - halfSpan + ovalRadius, centerY + ovalRadius - y);
        rightOval = new RectF(centerX + halfSpan - ovalRadius, centerY - ovalRadius - y, centerX + halfSpan + ovalRadius, centerY + ovalRadius - y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The glow is drawn after the dashed arc. The end dots, horizon and icon are drawn after
        // it, so they lie on top of the fill.
        super.onDraw(canvas);
        //绘制弧形
        drawSunArc(canvas);
        //构建Path
        Path path = buildSunPath();
        //画扇形
        canvas.drawPath(path, pathPaint);
        //画两个椭圆
        canvas.drawOval(leftOval, sunPaint);
        canvas.drawOval(rightOval, sunPaint);
        //画地平线
        drawHorizon(canvas);
        //绘制太阳Bitmap
        drawSunBitmap(canvas);
        //绘制日出
        drawSunriseText(canvas);
        //绘制日落
        drawSunsetText(canvas);
        //绘制左上文本
        drawLeftLabel(canvas);
        //绘制右上文本
        drawRightLabel(canvas);
    }

    /**
     * 设置当前时间
     */
    public void setCurrentTime(int number) {
        // The value is clamped to the range 0 to totalTime: 150 with totalTime 100 becomes 100,
        // and −5 becomes 0.
        if (number > totalTime)
            number = Math.min(number, totalTime);
        else
            number = Math.max(number, 0);
        // Every call starts the animation from 0, so the sun sweeps up from the left end over one
        // second instead of moving on from where it last was.
        timeAnimator = ValueAnimator.ofInt(0, number);
        timeAnimator.setDuration(1000L);
        timeAnimator.start();
        timeAnimator.addUpdateListener(animation -> {
            currentTime = (Integer) animation.getAnimatedValue();
            // Each animated value triggers a redraw, and onDraw rebuilds the glow path and the
            // icon position from the new currentTime.
            invalidate();
        });
    }

    /**
     * 设置日出的文字
     */
    public void setSunrise(String text) {
        // The text is only stored. The view is not invalidated, so the new text shows at the next
        // redraw.
        this.sunriseText = text;
    }

    /**
     * 设置日落的文字
     */
    public void setSunset(String text) {
        // As with the sunrise text, this takes effect only at the next redraw.
        this.sunsetText = text;
    }

    /**
     * 设置最多显示的时间
     */
    public void setTotalTime(int time) {
        // Must be positive, because it divides the horizontal distance. currentTime is neither
        // clamped nor redrawn here, so call this before setCurrentTime.
        this.totalTime = time;
    }
}
