/*
 * Collects long values in an array that doubles its capacity when it is full, and reads them back
 * with bounds checks against the count actually added.
 */
package com.free.tipweather;

import java.util.Arrays;

/**
 * A growable array of long values.
 */
public final class GrowableLongArray {

  public int size;
  public long[] values;

  public GrowableLongArray(int initialCapacity) {
    values = new long[initialCapacity];
  }

  public GrowableLongArray() {
    this(32);
  }

  public long get(int index) {
    if (index < 0 || index >= size) {
      // The index is checked against size, not capacity, so slots beyond the last added value are
      // never read.
      throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
    }
    return values[index];
  }

  public int getSize() {
    return size;
  }

  public void add(long value) {
    // Starting from the default capacity of 32, the 33rd add copies the values into 64 slots, the
    // 65th add into 128, and so on.
    if (size == values.length) {
      // Doubles the capacity when full.
      values = Arrays.copyOf(values, size * 2);
    }
    values[size++] = value;
  }

}
