/*
 * Declares a listener type for media source events, with no methods of its own. ListenerRegistry
 * keeps those listeners, each with the handler it is called on, plus a window index, an optional
 * period id and a time offset. withParameters makes a registry with new values over the same
 * listener list, so a listener added through one registry is seen by all.
 */
package com.free.tipweather;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens to a media source's events.
 */
public interface MediaEventDispatcher {

    /**
     * The listeners, each with the handler it is called on, and the window, period and time
     * offset their events are for. Registries made by withParameters share the listeners.
     */
    final class ListenerRegistry {

        public static final class Entry {
            public final Handler handler;
            public final MediaEventDispatcher listener;

            public Entry(Handler handler, MediaEventDispatcher listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }

        /**
         * A copy-on-write list, so iteration walks a snapshot and removing entries inside the loop
         * does not disturb it.
         */
        public final CopyOnWriteArrayList<Entry> listeners;
        public final int windowIndex;
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long mediaTimeOffsetMs;

        public ListenerRegistry() {
            // Starts with window 0, no period and no offset.
            this(new CopyOnWriteArrayList<>(), 0, null, 0);
        }

        public ListenerRegistry(CopyOnWriteArrayList<Entry> listeners, int windowIndex,
                                @Nullable MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        public ListenerRegistry withParameters(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new ListenerRegistry(listeners, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        public void addListener(Handler handler, MediaEventDispatcher listener) {
            // A null handler or listener fails the check before anything is added.
            Assertions.checkArgument(handler != null && listener != null);
            listeners.add(new Entry(handler, listener));
        }

        public void removeListener(MediaEventDispatcher listener) {
            for (Entry entry : listeners) {
                // Matches by identity and removes every entry for that listener, so a listener
                // added twice is removed entirely.
                if (entry.listener == listener) listeners.remove(entry);
            }
        }
    }
}
