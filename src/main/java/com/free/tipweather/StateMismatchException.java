package com.free.tipweather;

/**
 * An {@link IllegalStateException} created for a window index and position in a
 * {@link Timeline}. The arguments are not kept.
 */
public final class StateMismatchException extends IllegalStateException {

  /**
   * @param state The timeline.
   * @param windowIndex The window index.
   * @param windowPositionUs The window position in microseconds.
   */
  public StateMismatchException(Timeline state, int windowIndex, long windowPositionUs) {
  }

}
