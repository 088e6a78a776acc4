/*
 * Declares how a media source is prepared, enabled, disabled and released for a SourceListener,
 * which hears of timeline changes. It also declares how event listeners are attached, each with a
 * handler. MediaPeriodId names one period of a timeline and has value equality over its uid, its
 * window sequence number and its two ad indices.
 */
package com.free.tipweather;

import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * A source of media that listeners prepare, enable, disable and release.
 */
public interface MediaSource {

    interface SourceListener {
        /** The source's timeline changed. */
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    /**
     * Identifies a period of a timeline: the period's uid, the window sequence number
     * and, for an ad, its group and index in the group.
     */
    final class MediaPeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public MediaPeriodId(Object periodUid) {
            // Passes -1 as the window sequence number.
            this(periodUid, -1);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            // Not an ad: both ad indices are -1.
            this(periodUid, -1, -1, windowSequenceNumber);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.windowSequenceNumber = windowSequenceNumber;
        }

        /** Whether this period is an ad. */
        public boolean isAd() {
            // An ad group index of -1 marks content; any other value marks an ad.
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            MediaPeriodId other = (MediaPeriodId) obj;
            // Two ids are equal only when the uid and all three numbers match, so the same uid in
            // another window sequence is a different id.
            return periodUid.equals(other.periodUid) && windowSequenceNumber == other.windowSequenceNumber
                    && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup;
        }

        @Override
        public int hashCode() {
            // Mixes the same four fields that equals compares, so equal ids hash alike; only the
            // low 32 bits of windowSequenceNumber take part.
            int result = 527 + periodUid.hashCode();
            result = 31 * result + adGroupIndex;
            result = 31 * result + adIndexInAdGroup;
            return 31 * result + (int) windowSequenceNumber;
        }
    }

    void enable(SourceListener listener);

    void disable(SourceListener listener);

    void addEventListener(Handler handler, MediaEventDispatcher listener);

    void removeEventListener(MediaEventDispatcher listener);

    void prepareSource(SourceListener listener, @Nullable TransferListener transferListener);

    void releaseSource(SourceListener listener);
}
