/*
 * Abstract media timeline whose lookups fill Window and Period holders that the caller supplies,
 * so one holder can be reused across calls. EMPTY reports no content: its index lookups throw
 * IndexOutOfBoundsException, and a uid search returns -1.
 */
package com.free.tipweather;

/**
 * The structure of media: windows, each spanning periods. EMPTY is the empty timeline; isEmpty()
 * tells whether a timeline is empty. Window and Period holders are filled by the lookups.
 */
public abstract class Timeline {

    /** A window; firstPeriodIndex is the index of its first period. */
    public static final class Window {
        public int firstPeriodIndex;
    }

    /** A period; windowIndex is the index of the window it belongs to. */
    public static final class Period {
        public int windowIndex;
    }

    /** The empty timeline. */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public Window getWindow(int windowIndex, Window window) {
            // No valid index exists, so every window or period lookup fails.
            throw new IndexOutOfBoundsException();
        }

        @Override
        public Period getPeriod(int periodIndex, Period period) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object periodUid) {
            // An unknown uid gives -1 rather than throwing, so callers can test membership.
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** Whether the timeline has no windows. */
    public abstract boolean isEmpty();

    /** Fills and returns the window holder for a window index. */
    public abstract Window getWindow(int windowIndex, Window window);

    /** Fills and returns the period holder for a period index. */
    public abstract Period getPeriod(int periodIndex, Period period);

    /** The index of the period with this uid, or -1. */
    public abstract int getIndexOfPeriod(Object periodUid);

    /** The uid of a period. */
    public abstract Object getUidOfPeriod(int periodIndex);

    /** The first window's index, or -1 when empty. */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // Returns 0 for any non-empty timeline whatever shuffleModeEnabled is; subclasses can
        // override this for another order.
        return isEmpty() ? -1 : 0;
    }
}
