package com.free.tipweather;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Represents the state of ad groups: the time of each ad group in the content and the state of
 * each ad in it.
 *
 * <p>Instances are immutable.
 */
public final class AdPlaybackState {
  /** Represents an ad group, with a list of ad URIs and player reported statuses. */
  public static final class AdGroup {
    /** The number of ads in the ad group, or -1 if unknown. */
    public final int count;
    /** The URI for each ad in the ad group. */
    public final Uri[] uris;
    /**
     * The state of each ad in the ad group. Ads whose state is 0 or 1 are still pending.
     */
    public final int[] states;
    /** The durations of each ad in the ad group, in microseconds. */
    public final long[] durationsUs;

    // Creates a new ad group with an unspecified number of ads.
    public AdGroup() {
      // The default group has an unknown count (-1) and empty arrays, so hasUnplayedAds treats it
      // as still having ads to play.
      this(-1, new int[0], new Uri[0], new long[0]);
    }

    /**
     * @param count The number of ads in the ad group, or -1 if unknown.
     * @param states The states of the ads in the ad group.
     * @param uris The URIs of the ads in the ad group.
     */
    public AdGroup(int count, int[] states, Uri[] uris, long[] durationsUs) {
      // Only states and uris must have the same length; durationsUs is not checked. The arrays are
      // stored as given, not copied, so callers must not change them afterwards.
      Assertions.checkArgument(states.length == uris.length);
      this.count = count;
      this.states = states;
      this.uris = uris;
      this.durationsUs = durationsUs;
    }

    /**
     * Returns the index of the first pending ad in the ad group, or the length of {@link #states}
     * if there is none.
     */
    public int getFirstPendingAdIndex() {
      // Starting from -1 makes the search begin at index 0.
      return findNextPendingAdIndex(-1);
    }

    /**
     * Returns true if there are still any ads that should be played.
     */
    public boolean hasUnplayedAds() {
      // A count of -1 always counts as unplayed. Example: count 3 with states {2, 0, 1} has its
      // first pending ad at index 1, which is below 3, so this returns true.
      return count == -1 || getFirstPendingAdIndex() < count;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || AdGroup.class != o.getClass()) {
        return false;
      }

      AdGroup adGroup = (AdGroup) o;

      return count == adGroup.count
          && Arrays.equals(uris, adGroup.uris)
          && Arrays.equals(states, adGroup.states)
          && Arrays.equals(durationsUs, adGroup.durationsUs);
    }

    @Override
    public int hashCode() {
      int result = count;
      result = 31 * result + Arrays.hashCode(uris);
      result = 31 * result + Arrays.hashCode(states);
      result = 31 * result + Arrays.hashCode(durationsUs);
      return result;
    }

    /**
     * Returns the index of the next pending ad after the given index, or the length of
     * {@link #states} if there is none.
     */
    public int findNextPendingAdIndex(int lastIndex) {
      // A lastIndex of -1 scans from the start, and a lastIndex at or past the end returns
      // lastIndex + 1.
      int nextPendingIndex = lastIndex + 1;
      // Stops at the first ad whose state is 0 or 1.
      while (nextPendingIndex < states.length
          && states[nextPendingIndex] != 0
          && states[nextPendingIndex] != 1) {
        nextPendingIndex++;
      }
      return nextPendingIndex;
    }
  }

  /** The number of ad groups. */
  public final int adGroupCount;
  /**
   * The only constructor sets this to 0, so every instance holds 0.
   */
  public final long adResumePositionUs;
  public final long contentDurationUs;
  /**
   * The time of each ad group, in microseconds. The number of elements in this field is equal to
   * {@link #adGroupCount}.
   */
  public final long[] adGroupTimesUs;
  /** The ad groups, one for each entry of {@link #adGroupTimesUs}. */
  public final AdGroup[] adGroups;

  /**
   * Shared state with no ad groups; both find methods return -1 for it.
   */
  public static final AdPlaybackState NONE = new AdPlaybackState();

  /**
   * Creates a new ad playback state with an empty ad group at each of the given times.
   *
   * @param adGroupTimesUs The times of the ad groups, in microseconds.
   */
  public AdPlaybackState(long... adGroupTimesUs) {
    adGroupCount = adGroupTimesUs.length;
    // Copied so later changes to the caller's array cannot reach this immutable state.
    this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, adGroupCount);
    adGroups = new AdGroup[adGroupCount];
    for (int i = 0; i < adGroupCount; i++) {
      adGroups[i] = new AdGroup();
    }
    adResumePositionUs = 0;
    // Unset content duration.
    contentDurationUs = -9223372036854775807L;
  }

  /**
   * Returns the index of the last ad group that the given position is not before, if that ad
   * group still has unplayed ads, or -1 otherwise.
   *
   * @param positionUs The playback position in microseconds.
   */
  public int findLastAdGroupIndex(long positionUs) {
    // Walks back while the position is still before the group, stopping at the latest group the
    // position has reached. Example: times {0, 10, 20} at position 15 stop at index 1.
    int index = adGroupTimesUs.length - 1;
    while (index >= 0 && shouldPlayAdGroup(positionUs, index)) {
      index--;
    }
    // If the group reached has no unplayed ads the result is -1; no earlier group is tried.
    return index < 0 || !adGroups[index].hasUnplayedAds() ? -1 : index;
  }

  /**
   * Returns the index of the first ad group that is at the end of the content or that lies after
   * the given position and still has unplayed ads, or -1 if there is none.
   *
   * @param positionUs The playback position in microseconds.
   * @param periodDurationUs The duration of the enclosing period in microseconds, or
   *     -9223372036854775807 if unknown. No index is returned for positions at or after it.
   */
  public int findAdGroupIndexInRange(long positionUs, long periodDurationUs) {
    // A position of Long.MIN_VALUE, or one at or past a known period end, never has a group after
    // it.
    if (positionUs == Long.MIN_VALUE || (periodDurationUs != -9223372036854775807L
            && positionUs >= periodDurationUs)) {
      return -1;
    }

    int adGroupIndex = 0;
    while (adGroupIndex < adGroupTimesUs.length) {
      // A group at Long.MIN_VALUE matches even when all its ads are played. Example: times {0, 10,
      // Long.MIN_VALUE} at position 12 with groups 0 and 1 done give index 2.
      if (adGroupTimesUs[adGroupIndex] == Long.MIN_VALUE
              || (positionUs < adGroupTimesUs[adGroupIndex]
              && adGroups[adGroupIndex].hasUnplayedAds())) {
        break;
      }
      adGroupIndex++;
    }

    return adGroupIndex < adGroupTimesUs.length ? adGroupIndex : -1;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || AdPlaybackState.class != obj.getClass()) {
      return false;
    }
    AdPlaybackState other = (AdPlaybackState) obj;
    return adGroupCount == other.adGroupCount
        && adResumePositionUs == other.adResumePositionUs
        && contentDurationUs == other.contentDurationUs
        && Arrays.equals(adGroupTimesUs, other.adGroupTimesUs)
        && Arrays.equals(adGroups, other.adGroups);
  }

  @Override
  public int hashCode() {
    int result = adGroupCount;
    result = 31 * result + (int) adResumePositionUs;
    result = 31 * result + (int) contentDurationUs;
    result = 31 * result + Arrays.hashCode(adGroupTimesUs);
    result = 31 * result + Arrays.hashCode(adGroups);
    return result;
  }

  /** Returns whether the given position is before the given ad group. */
  public final boolean shouldPlayAdGroup(long positionUs, int adGroupIndex) {
    // A position of Long.MIN_VALUE is never before any group.
    if (positionUs == Long.MIN_VALUE) {
      return false;
    }

    long adGroupTimeUs = adGroupTimesUs[adGroupIndex];
    if (adGroupTimeUs == Long.MIN_VALUE) {
      // An ad group at the end of the content is compared against the content duration.
      return contentDurationUs == -9223372036854775807L || positionUs < contentDurationUs;
    } else {
      return positionUs < adGroupTimeUs;
    }
  }
}
