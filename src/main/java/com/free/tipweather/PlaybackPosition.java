/*
 * Immutable snapshot of a media period's start and content positions, duration, buffered position
 * and two flags. The with methods copy it with one field changed and return the same object when
 * the value is unchanged. equals and hashCode compare all seven fields.
 */
package com.free.tipweather;

import androidx.annotation.Nullable;

public final class PlaybackPosition {
    public final MediaSource.MediaPeriodId periodId;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final long durationUs;
    public final long bufferedPositionUs;
    public final boolean isLoading;
    public final boolean isTrackSelectionActive;

    public PlaybackPosition(MediaSource.MediaPeriodId periodId, long startPositionUs, long contentPositionUs, long durationUs,
                            long bufferedPositionUs, boolean isLoading, boolean isTrackSelectionActive) {
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.durationUs = durationUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.isLoading = isLoading;
        this.isTrackSelectionActive = isTrackSelectionActive;
    }

    public PlaybackPosition withContentPositionUs(long contentPositionUs) {
        // Returning this for an equal value skips the allocation, so an unchanged position keeps
        // its reference identity.
        return contentPositionUs == this.contentPositionUs ? this : new PlaybackPosition(this.periodId, this.startPositionUs,
                contentPositionUs, this.durationUs, this.bufferedPositionUs, this.isLoading, this.isTrackSelectionActive);
    }

    public PlaybackPosition withStartPositionUs(long startPositionUs) {
        return startPositionUs == this.startPositionUs ? this : new PlaybackPosition(this.periodId, startPositionUs, this.contentPositionUs,
                this.durationUs, this.bufferedPositionUs, this.isLoading, this.isTrackSelectionActive);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackPosition.class != obj.getClass()) {
            return false;
        }
        PlaybackPosition playbackPosition = (PlaybackPosition) obj;
        return this.startPositionUs == playbackPosition.startPositionUs &&
                this.contentPositionUs == playbackPosition.contentPositionUs &&
                this.durationUs == playbackPosition.durationUs &&
                this.bufferedPositionUs == playbackPosition.bufferedPositionUs &&
                this.isLoading == playbackPosition.isLoading &&
                this.isTrackSelectionActive == playbackPosition.isTrackSelectionActive &&
                Util.areEqual(this.periodId, playbackPosition.periodId);
    }

    @Override
    public int hashCode() {
        // 527 equals 17 * 31. Each long is cast to int, keeping only its low 32 bits, so a value
        // of 5,000,000,000 contributes 705,032,704.
        return ((((((((((((527 + this.periodId.hashCode()) * 31) + ((int) this.startPositionUs)) * 31)
                + ((int) this.contentPositionUs)) * 31)
                + ((int) this.durationUs)) * 31)
                + ((int) this.bufferedPositionUs)) * 31)
                + (this.isLoading ? 1 : 0)) * 31
                + (this.isTrackSelectionActive ? 1 : 0));
    }
}
