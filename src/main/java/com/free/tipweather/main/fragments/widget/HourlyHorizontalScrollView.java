/*
 * Draws an hourly temperature chart over this scroll view's children. setData stores the list,
 * finds the temperature range and the pixels-per-degree scale, and widens a child text view so the
 * content can scroll. Each dispatchDraw paints in a fixed order. drawChart places a dot, a
 * connecting line and a time label for each hour, and records in iconIndexes where dashed dividers
 * go. drawIcons then centres a weather icon between neighbouring dividers, and drawLabels writes
 * each hour's temperature, small icon and detail text below a shared baseline. setData must run
 * before the first draw, since every draw step starts by reading the first item.
 */
package com.free.tipweather.main.fragments.widget;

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
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.free.tipweather.HourlyItem;
import com.free.tipweather.LocationStore;
import com.free.tipweather.UnitConverter;
import com.free.tipweather.forecast.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HourlyHorizontalScrollView extends HorizontalScrollView {
    public Context context;
    /**
     * Set by setData to the caller's own list; each draw reads element 0 first, so it must be
     * non-null and non-empty before the view draws.
     */
    public List<HourlyItem> items;                    // 每小时天气数据列表

    public HourlyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public int maxTemp;                        // 最高气温
    public int minTemp;                        // 最低气温
    public int itemCount;                      // 显示数据数量
    // 图表绘制相关参数
    public float yScale;                       // Y轴缩放比例（温度转坐标）
    public float chartHeight;                  // 图表主体区域高度（dp）
    public float dotRadius;            // 温度点半径（dp）
    /**
     * Also used as the left offset of column 0 in every x coordinate below.
     */
    public float marginTop;            // 主图区域顶部偏移（dp）
    public float timeTextSize;         // 时间文字大小（sp）
    public float tempTextSize;         // 温度文字大小（sp）
    public float columnWidth;          // 每小时列宽（dp）
    public float footerHeight;         // 图表底部预留空间（dp）
    public float iconSize;             // 天气图标尺寸（dp）
    public float iconScale;            // 底部小图标尺寸及偏移（dp）
    public float strokeWidth;          // 折线和虚线宽度（dp）

    // 画笔资源
    public Paint textPaint;
    public Paint circlePaint;
    public Paint linePaint;
    public Paint dashedPaint;
    public Path linePath;
    public Path dashedPath;
    public Bitmap iconBitmap;

    // 要绘制图标的项索引列表
    public List<Integer> iconIndexes;

    public HourlyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HourlyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        chartHeight = UnitConverter.dpToPx(context, 40);
        dotRadius = UnitConverter.dpToPx(context, 3);
        marginTop = UnitConverter.dpToPx(context, 19);
        timeTextSize = UnitConverter.spToPx(context, 12);
        tempTextSize = UnitConverter.spToPx(context, 10);
        columnWidth = UnitConverter.dpToPx(context, 60);
        footerHeight = UnitConverter.dpToPx(context, 30);
        iconSize = UnitConverter.dpToPx(context, 22);
        iconScale = UnitConverter.dpToPx(context, 7);
        strokeWidth = UnitConverter.dpToPx(context, 1);
        // Runs after the sizes are set because initPaints reads strokeWidth.
        initPaints();
    }

    public final void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Paint.Style.STROKE);
        // Intervals are raw pixels, not dp: 6 drawn, 5 skipped.
        DashPathEffect dashEffect = new DashPathEffect(new float[]{6, 5}, 0);
        dashedPaint.setPathEffect(dashEffect);
        dashedPaint.setColor(Color.WHITE);
        linePath = new Path();
        dashedPath = new Path();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the chart overlays them; drawChart must precede drawIcons
        // because it rebuilds iconIndexes, which drawIcons reads.
        super.dispatchDraw(canvas);
        drawChart(canvas);
        drawIcons(canvas);
        drawLabels(canvas);
    }

    /**
     * 绘制温度折线图
     */
    public final void drawChart(Canvas canvas) {
        iconIndexes = new ArrayList<>();
        String timeLabel = items.get(0).getTimeLabel();
        Rect textBounds = new Rect();
        textPaint.setTextSize(timeTextSize);
        // The first time label's height at timeTextSize is the band above the dots; drawIcons and
        // drawLabels repeat this same measurement so their rows line up with it.
        textPaint.getTextBounds(timeLabel, 0, timeLabel.length(), textBounds);
        int textBoundsHeight = textBounds.height();
        for (int i = 0; i < itemCount; i++) {
            int temperature = items.get(i).getRoundedTemp();
            // Higher temperatures sit higher. Example: maxTemp 30, temperature 25 and yScale 4 put
            // this dot's top 20 px below the hottest one.
            RectF rectF = new RectF(
                    marginTop + i * columnWidth,
                    textBoundsHeight + marginTop + (maxTemp - temperature) * yScale,
                    marginTop + i * columnWidth + 2 * dotRadius,
                    textBoundsHeight + marginTop + (maxTemp - temperature) * yScale + 2 * dotRadius
            );
            canvas.drawOval(rectF, circlePaint);
            // 左侧及中间温度折线
            linePath.reset();
            // Runs from this dot's right edge at centre height to the next dot's left edge, so
            // lines join the circles without crossing them; the last hour gets only a moveTo and
            // shows no line.
            linePath.moveTo(marginTop + 2 * dotRadius + i * columnWidth, marginTop + textBoundsHeight + (maxTemp - temperature) * yScale + dotRadius);
            // 中间折线段
            if (i + 1 < itemCount) {
                linePath.lineTo(marginTop + (i + 1) * columnWidth, marginTop + textBoundsHeight + (maxTemp - items.get(i + 1).getRoundedTemp()) * yScale + dotRadius);
            }
            canvas.drawPath(linePath, linePaint);
            // Centred on the dot; the baseline sits textBoundsHeight above the dot's top, so the
            // label moves up and down with it.
            canvas.drawText(items.get(i).getTimeLabel(), marginTop + dotRadius + i * columnWidth - textBounds.width() / 2f, (maxTemp - temperature) * yScale + marginTop, textPaint);

            float pathY1 = marginTop + textBoundsHeight + (maxTemp - temperature) * yScale + dotRadius * 2;
            dashedPath.reset();
            dashedPath.moveTo(marginTop + dotRadius + i * columnWidth, pathY1);
            // pathY1 + pathY2 equals marginTop + textBoundsHeight + chartHeight + footerHeight, so
            // every divider ends on the same baseline whatever its start, and drawLabels uses that
            // sum as top.
            float pathY2 = marginTop + textBoundsHeight + chartHeight + footerHeight - pathY1;
            // Dividers go at the first and last hours and wherever the icon resource changes from
            // the previous hour; other hours keep only the moveTo, so nothing shows for them.
            if (i == 0) {
                dashedPath.lineTo(marginTop + dotRadius, pathY1 + pathY2);
                iconIndexes.add(i);
            } else if (i == itemCount - 1) {
                dashedPath.lineTo(marginTop + dotRadius + i * columnWidth, pathY1 + pathY2);
                iconIndexes.add(i);
            } else {
                if (items.get(i).getIconRes() != items.get(i - 1).getIconRes()) {
                    dashedPath.lineTo(marginTop + dotRadius + i * columnWidth, pathY1 + pathY2);
                    iconIndexes.add(i);
                }
            }
            canvas.drawPath(dashedPath, dashedPaint);
        }
    }

    /**
     * 在相邻虚线之间的区间中央绘制天气图标
     */
    public final void drawIcons(Canvas canvas) {
        String timeLabel = items.get(0).getTimeLabel();
        Rect textBounds = new Rect();
        textPaint.setTextSize(timeTextSize);
        textPaint.getTextBounds(timeLabel, 0, timeLabel.length(), textBounds);
        int textBoundsHeight = textBounds.height();
        // Each recorded hour's icon is centred between its divider and the next one; the last
        // index has no next, so its icon is not drawn. Example: indexes 0, 5, 23 centre hour 0's
        // icon 2.5 columns in and hour 5's at column 14.
        for (int i = 0; i < iconIndexes.size(); i++) {
            int index = iconIndexes.get(i);
            Bitmap icon = loadScaledBitmap(items.get(index).getIconRes());
            if (i < iconIndexes.size() - 1) {
                float left = marginTop + dotRadius + index * columnWidth;
                float right = marginTop + dotRadius + iconIndexes.get(i + 1) * columnWidth;
                float centerLine = left + (right - left) / 2f;
                // A resource that fails to decode gives null and is skipped; the icon's bottom
                // rests on the divider baseline.
                if (icon != null) {
                    canvas.drawBitmap(
                            icon,
                            centerLine - iconSize / 2,
                            marginTop + textBoundsHeight + chartHeight + footerHeight - iconSize,
                            null
                    );
                }
            }
        }
    }

    /**
     * 绘制底部的温度、小图标与描述文字
     */
    public final void drawLabels(Canvas canvas) {
        String timeLabel = items.get(0).getTimeLabel();
        Rect textBounds = new Rect();
        textPaint.setTextSize(timeTextSize);
        textPaint.getTextBounds(timeLabel, 0, timeLabel.length(), textBounds);
        int textBoundsHeight = textBounds.height();
        float top = marginTop + textBoundsHeight + chartHeight + footerHeight;
        textPaint.setTextSize(tempTextSize);
        for (int i = 0; i < items.size(); i++) {
            // 底部温度标签
            double temp = items.get(i).getTemperature();
            String label = LocationStore.formatTemperature(context, temp);
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            // Shifted right by iconScale to leave room for the small icon; the baseline is two
            // label heights below top, with all bottom text at tempTextSize.
            canvas.drawText(label, marginTop + dotRadius + i * columnWidth - (textBounds.width() / 2f - iconScale), top + textBounds.height() * 2, textPaint);

            Bitmap icon = getScaledIcon();
            canvas.drawBitmap(icon, marginTop + dotRadius + i * columnWidth  - textBounds.width() / 2f - iconScale / 2f, top - iconScale + textBounds.height() * 2, null);

            String describe = items.get(i).getDetailText();
            // Keeps the temperature label's height before textBounds is overwritten with the
            // description's bounds.
            int textBoundsHeightDes = textBounds.height();
            textPaint.getTextBounds(describe, 0, describe.length(), textBounds);
            // Bounds are measured from the baseline, so centerY is negative for text above it;
            // Math.abs turns four times it into a gap below the temperature row.
            canvas.drawText(describe, marginTop + dotRadius + i * columnWidth - textBounds.width() / 2f, top + textBoundsHeightDes * 2 + Math.abs(textBounds.centerY() * 4), textPaint);
        }
    }

    /**
     * 加载并缩放图标
     */
    public final Bitmap loadScaledBitmap(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Width and height scale independently, so non-square sources are stretched into an
            // iconSize square; a failed decode returns null.
            float scaleW = iconSize / width;
            float scaleH = iconSize / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return null;
    }

    /**
     * 获取缩放图标
     */
    public final Bitmap getScaledIcon() {
        // The decoded drawable is kept, but each call still creates a new iconScale-square copy.
        if (iconBitmap == null) {
            iconBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gr);
        }
        int width = iconBitmap.getWidth();
        int height = iconBitmap.getHeight();
        float scaleW = iconScale / width;
        float scaleH = iconScale / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        return Bitmap.createBitmap(iconBitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 设置天气数据并刷新
     */
    public void setData(List<HourlyItem> list) {
        items = list;
        // Uses HourlyItem's natural ordering. An empty list throws NoSuchElementException.
        maxTemp = Collections.max(items).getRoundedTemp();
        minTemp = Collections.min(items).getRoundedTemp();
        // When every hour has the same temperature, the range would be zero, so the scale is 0 and
        // all offsets are zero. For example, a range of 20 to 30 with a 40 px chartHeight gives 4
        // px per degree.
        yScale = (maxTemp == minTemp ? 0 : chartHeight / (maxTemp - minTemp));
        itemCount = items.size();
        // Its width sets how far the content scrolls. Example at one px per dp: 19*3 + 60*24 =
        // 1497 px, sized for 24 columns whatever itemCount is.
        TextView widthView = findViewById(R.id.ma);
        widthView.setWidth((int) (marginTop * 3 + columnWidth * 24));
    }
}
