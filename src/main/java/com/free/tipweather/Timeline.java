package com.free.tipweather;

/**
 * The structure of media: windows, each spanning periods. R3 is the empty timeline; OGt() tells
 * whether a timeline is empty. Window (OGt) and period (WU) holders are filled by the lookups.
 */
public abstract class Timeline {

    /** A window; OGt is the index of its first period. */
    public static final class OGt {
        public int OGt;
    }

    /** A period; WU is the index of the window it belongs to. */
    public static final class WU {
        public int WU;
    }

    /** The empty timeline. */
    public static final Timeline R3 = new Timeline() {
        @Override
        public boolean OGt() {
            return true;
        }

        @Override
        public OGt R3(int windowIndex, OGt window) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public WU R3(int periodIndex, WU period) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int R3(Object periodUid) {
            return -1;
        }

        @Override
        public Object R3(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** Whether the timeline has no windows. */
    public abstract boolean OGt();

    /** Fills and returns the window holder for a window index. */
    public abstract OGt R3(int windowIndex, OGt window);

    /** Fills and returns the period holder for a period index. */
    public abstract WU R3(int periodIndex, WU period);

    /** The index of the period with this uid, or -1. */
    public abstract int R3(Object periodUid);

    /** The uid of a period. */
    public abstract Object R3(int periodIndex);

    /** The first window's index, or -1 when empty. */
    public int R3(boolean shuffleModeEnabled) {
        return OGt() ? -1 : 0;
    }
}
