/*
 * A single-line TextView that scrolls text too wide to fit sideways without end. Every constructor
 * passes its arguments on to the three-argument one, which calls initMarquee after the parent has
 * been set up.
 */
package com.free.tipweather.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯效果的TextView
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public final void initMarquee() {
        //单行显示
        setSingleLine(true);
        //跑马灯重复次数 设置为-1一直滚动
        setMarqueeRepeatLimit(-1);
        //获得获取屏幕焦点
        setFocusableInTouchMode(true);
        //设置文本超出TextView的宽度的时候的显示方式
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public boolean isFocused() {
        // Always reporting focus lets the MARQUEE ellipsize mode keep scrolling, because TextView
        // runs the marquee only while the view counts as focused.
        return true;
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }
}
