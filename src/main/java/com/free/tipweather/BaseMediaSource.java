/*
 * Base for media sources that tracks the listeners sharing one source and relays its timeline to
 * them. prepareSource registers a listener. The first caller fixes the looper, counts as enabled
 * and triggers prepareSourceInternal, while later callers on the same looper get the cached
 * timeline at once if one exists. refreshSourceInfo caches a new timeline and pushes it to every
 * registered listener. enable and disable keep a set of active listeners and fire onEnabled or
 * onDisabled only when that set turns non-empty or empty. releaseSource tears everything down once
 * the last registered listener leaves.
 */
package com.free.tipweather;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseMediaSource implements MediaSource {

    @Nullable
    public Timeline timeline;

    @Nullable
    public Looper looper;
    /**
     * Every prepared listener, in registration order; this list, not enabledListeners, decides
     * when the source is fully released.
     */
    public final ArrayList<MediaSource.SourceListener> sourceListeners = new ArrayList<>(1);
    /**
     * A set, so enabling the same listener twice counts once and a single disable then removes it.
     */
    public final HashSet<MediaSource.SourceListener> enabledListeners = new HashSet<>(1);
    public final MediaEventDispatcher.ListenerRegistry eventDispatcher = new MediaEventDispatcher.ListenerRegistry();

    public abstract void prepareSourceInternal(@Nullable TransferListener transferListener);

    public abstract void releaseSourceInternal();

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public final boolean isEnabled() {
        return !this.enabledListeners.isEmpty();
    }

    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        for (MediaSource.SourceListener sourceListener : this.sourceListeners) {
            sourceListener.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void enable(MediaSource.SourceListener sourceListener) {
        // enable requires prepareSource to have run first, since the looper is only set there.
        Assertions.checkNotNull(this.looper);
        // Emptiness is checked before adding so that onEnabled fires only for the first active
        // listener, not for each one.
        boolean isEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(sourceListener);
        if (isEmpty) {
            onEnabled();
        }
    }

    @Override
    public final void disable(MediaSource.SourceListener sourceListener) {
        boolean wasEnabled = !this.enabledListeners.isEmpty();
        this.enabledListeners.remove(sourceListener);
        if (wasEnabled && this.enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    public final MediaEventDispatcher.ListenerRegistry createEventDispatcher(@Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        return this.eventDispatcher.withParameters(0, mediaPeriodId, 0);
    }

    public final MediaEventDispatcher.ListenerRegistry createEventDispatcherAt(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        return this.eventDispatcher.withParameters(windowIndex, mediaPeriodId, mediaTimeOffsetMs);
    }

    @Override
    public final void addEventListener(Handler handler, MediaEventDispatcher listener) {
        this.eventDispatcher.addListener(handler, listener);
    }

    @Override
    public final void removeEventListener(MediaEventDispatcher listener) {
        this.eventDispatcher.removeListener(listener);
    }

    @Override
    public final void prepareSource(MediaSource.SourceListener listener, @Nullable TransferListener transferListener) {
        Looper myLooper = Looper.myLooper();
        Assertions.checkArgument(this.looper == null || this.looper == myLooper);
        this.sourceListeners.add(listener);
        if (this.looper == null) {
            this.looper = myLooper;
            // The first listener is added to the set directly rather than through enable, so
            // onEnabled is not called for it.
            this.enabledListeners.add(listener);
            prepareSourceInternal(transferListener);
        } else if (this.timeline != null) {
            enable(listener);
            listener.onSourceInfoRefreshed(this, this.timeline);
        }
    }

    @Override
    public final void releaseSource(MediaSource.SourceListener listener) {
        this.sourceListeners.remove(listener);
        // Only the last release clears the looper, timeline and enabled set, which lets the source
        // be prepared again, possibly on another looper.
        if (this.sourceListeners.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.enabledListeners.clear();
            releaseSourceInternal();
            return;
        }
        disable(listener);
    }
}
