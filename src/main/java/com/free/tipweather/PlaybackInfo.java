package com.free.tipweather;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

/**
 * Playback state snapshot. The only fields that can change are the three volatile position fields.
 * Every with* method returns a new instance that copies all other fields.
 */
public final class PlaybackInfo {

    /**
     * Built around a new Object instance that no other period id holds. It stands for "no period"
     * in both periodId and loadingPeriodId.
     */
    public static final MediaSource.MediaPeriodId PLACEHOLDER_PERIOD_ID = new MediaSource.MediaPeriodId(new Object());

    /**
     * The current {@link Timeline}.
     */
    public final Timeline timeline;
    /**
     * The {@link MediaSource.MediaPeriodId} of the currently playing media period in the {@link #timeline}, or
     * {@link #PLACEHOLDER_PERIOD_ID} when none is playing.
     */
    public final MediaSource.MediaPeriodId periodId;
    /**
     * The start position at which playback started in {@link #periodId}, in microseconds.
     */
    public final long startPositionUs;
    /**
     * Only set when {@link #periodId} refers to an ad; otherwise unset.
     */
    public final long contentPositionUs;
    /**
     * The current playback state.
     */
    public final int playbackState;
    /**
     * Whether the player is currently loading.
     */
    public final boolean loading;
    /**
     * The currently available track groups.
     */
    public final TrackGroupList trackGroups;
    /**
     * The result of the current track selection.
     */
    public final TrackSelectionResult trackSelectorResult;
    /**
     * The {@link MediaSource.MediaPeriodId} of the currently loading media period in the {@link #timeline}.
     */
    public final MediaSource.MediaPeriodId loadingPeriodId;
    /**
     * The playback position up to which media is buffered for {@link #loadingPeriodId}, in
     * microseconds.
     */
    public volatile long bufferedPositionUs;
    /**
     * The total buffered duration from {@link #positionUs} to {@link
     * #bufferedPositionUs}, in microseconds.
     */
    public volatile long totalBufferedDurationUs;
    /**
     * The current position, in microseconds.
     */
    public volatile long positionUs;
    /**
     * The current playback error, or null if this is not a failed period.
     */
    @Nullable
    public final PlaybackError playbackError;

    /**
     * Stores every argument as given, without checking it.
     */
    public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, long startPositionUs, long contentPositionUs, int playbackState, @Nullable PlaybackError playbackError, boolean loading, TrackGroupList trackGroups, TrackSelectionResult trackSelectorResult, MediaSource.MediaPeriodId loadingPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.loading = loading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.loadingPeriodId = loadingPeriodId;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
    }

    /**
     * Start, buffered and current position all equal startPositionUs, and total buffered duration
     * is 0. There is no error, no loading and no track groups, and the placeholder is used for
     * both period ids. The constant -9223372036854775807L is Long.MIN_VALUE + 1 and marks
     * contentPositionUs as unset, which matches its field doc.
     */
    public static PlaybackInfo createInitial(long startPositionUs, TrackSelectionResult emptyTrackSelectorResult) {
        return new PlaybackInfo(Timeline.EMPTY,
                PLACEHOLDER_PERIOD_ID,
                startPositionUs,
                -9223372036854775807L,
                1,
                null,
                false,
                TrackGroupList.EMPTY,
                emptyTrackSelectorResult,
                PLACEHOLDER_PERIOD_ID,
                startPositionUs,
                0,
                startPositionUs);
    }

    /**
     * Returns the placeholder when timeline.isEmpty() is true. Otherwise the current periodId's
     * sequence number is kept only if its index lookup is not -1 and maps to the same window as
     * firstWindowIndex. In every other case it is -1.
     */
    public MediaSource.MediaPeriodId resolvePeriodId(boolean shuffleModeEnabled, Timeline.Window window, Timeline.Period period) {
        if (timeline.isEmpty()) {
            return PLACEHOLDER_PERIOD_ID;
        }
        int firstWindowIndex = timeline.getFirstWindowIndex(shuffleModeEnabled);
        int firstPeriodIndex = timeline.getWindow(firstWindowIndex, window).firstPeriodIndex;
        int currentPeriodIndex = timeline.getIndexOfPeriod(periodId.periodUid);
        long windowSequenceNumber = currentPeriodIndex != -1
                && firstWindowIndex == timeline.getPeriod(currentPeriodIndex, period).windowIndex
                ? periodId.windowSequenceNumber
                : -1;
        return new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(firstPeriodIndex), windowSequenceNumber);
    }

    /**
     * Returns a copy with the position info updated.
     */
    @CheckResult
    public PlaybackInfo copyWithNewPosition(MediaSource.MediaPeriodId periodId, long positionUs, long contentPositionUs, long totalBufferedDurationUs) {
        // Both startPositionUs and positionUs take the new position. contentPositionUs is kept
        // only when periodId.isAd() is true; otherwise it is reset to the unset constant.
        // bufferedPositionUs is carried over unchanged.
        return new PlaybackInfo(
                timeline,
                periodId,
                positionUs,
                periodId.isAd() ? contentPositionUs : -9223372036854775807L,
                playbackState,
                playbackError,
                loading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs);
    }
    /**
     * Returns a copy with the timeline set.
     */
    @CheckResult
    public PlaybackInfo withTimeline(Timeline timeline) {
        // periodId and loadingPeriodId are copied as they are and are not checked against the new
        // timeline.
        return new PlaybackInfo(
                timeline,
                periodId,
                startPositionUs,
                contentPositionUs,
                playbackState,
                playbackError,
                loading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs);
    }

    /**
     * Returns a copy with the playback state set.
     */
    @CheckResult
    public PlaybackInfo withPlaybackState(int playbackState) {
        return new PlaybackInfo(
                timeline,
                periodId,
                startPositionUs,
                contentPositionUs,
                playbackState,
                playbackError,
                loading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs);
    }

    /**
     * Returns a copy with the playback error set.
     */
    @CheckResult
    public PlaybackInfo withPlaybackError(@Nullable PlaybackError playbackError) {
        // Passing null clears the error, because every other field is copied.
        return new PlaybackInfo(
                timeline,
                periodId,
                startPositionUs,
                contentPositionUs,
                playbackState,
                playbackError,
                loading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs);
    }

    /**
     * Returns a copy with the isLoading set.
     */
    @CheckResult
    public PlaybackInfo withIsLoading(boolean isLoading) {
        return new PlaybackInfo(
                timeline,
                periodId,
                startPositionUs,
                contentPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs);
    }

    /**
     * Returns a copy with the track information set.
     */
    @CheckResult
    public PlaybackInfo withTrackInfo(TrackGroupList trackGroups, TrackSelectionResult trackSelectorResult) {
        return new PlaybackInfo(
                timeline,
                periodId,
                startPositionUs,
                contentPositionUs,
                playbackState,
                playbackError,
                loading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs);
    }

    /**
     * Returns a copy with the loading period id set.
     */
    @CheckResult
    public PlaybackInfo withLoadingPeriodId(MediaSource.MediaPeriodId loadingPeriodId) {
        return new PlaybackInfo(
                timeline,
                periodId,
                startPositionUs,
                contentPositionUs,
                playbackState,
                playbackError,
                loading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs);
    }
}
