/*
 * Holds an immutable caption style made of foreground, background, window and edge colors, an edge
 * type and an optional typeface, and builds one from the platform's CaptioningManager.CaptionStyle
 * by choosing a conversion for the running SDK level.
 */
package com.free.tipweather;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

import androidx.annotation.Nullable;

/** Represents a style for captions. */
public final class CaptionStyleCompat {

  /** Default caption style. */
  public static final CaptionStyleCompat DEFAULT =
      new CaptionStyleCompat(
          Color.WHITE,
          Color.BLACK,
          Color.TRANSPARENT,
          /* edgeType= */ 0,
          Color.WHITE,
          null);

  public final int foregroundColor;

  public final int backgroundColor;

  /**
   * Fill color behind the whole caption window; DEFAULT uses Color.TRANSPARENT, and fromApi19
   * always sets it to transparent.
   */
  public final int windowColor;
  /**
   * Copied from the platform style as an int without any mapping; DEFAULT uses 0.
   */
  public final int edgeType;
  public final int edgeColor;
  @Nullable
  public final Typeface typeface;

  public CaptionStyleCompat(
      int foregroundColor,
      int backgroundColor,
      int windowColor,
      int edgeType,
      int edgeColor,
      @Nullable Typeface typeface) {
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
    this.windowColor = windowColor;
    this.edgeType = edgeType;
    this.edgeColor = edgeColor;
    this.typeface = typeface;
  }

  /** Creates a CaptionStyleCompat from a CaptioningManager.CaptionStyle. */
  @TargetApi(19)
  public static CaptionStyleCompat fromCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
    // On API 21 and later the platform style can report which attributes are set, so only that
    // path falls back to DEFAULT attribute by attribute. On 19 and 20 the raw values are copied.
    return Util.SDK_INT >= 21 ? fromApi21(captionStyle) : fromApi19(captionStyle);
  }

  @TargetApi(21)
  public static CaptionStyleCompat fromApi21(CaptioningManager.CaptionStyle captionStyle) {
    // Each attribute the platform style does not carry comes from DEFAULT. For example, a style
    // with no window color gets Color.TRANSPARENT and one with no foreground color gets
    // Color.WHITE. The typeface is copied with no fallback.
    return new CaptionStyleCompat(
        captionStyle.hasForegroundColor()
            ? captionStyle.foregroundColor
            : DEFAULT.foregroundColor,
        captionStyle.hasBackgroundColor()
            ? captionStyle.backgroundColor
            : DEFAULT.backgroundColor,
        captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT.windowColor,
        captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT.edgeType,
        captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT.edgeColor,
        captionStyle.getTypeface());
  }

  @TargetApi(19)
  public static CaptionStyleCompat fromApi19(CaptioningManager.CaptionStyle captionStyle) {
    // The window color is never read from the platform style here and is fixed at transparent. The
    // other colors and the edge type are copied without checking whether they were set.
    return new CaptionStyleCompat(
        captionStyle.foregroundColor,
        captionStyle.backgroundColor,
        /* windowColor= */ Color.TRANSPARENT,
        captionStyle.edgeType,
        captionStyle.edgeColor,
        captionStyle.getTypeface());
  }

}
