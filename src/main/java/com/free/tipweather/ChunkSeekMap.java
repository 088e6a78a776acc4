/*
 * Wraps a parser that has its seek table (from withSeekTable) and the byte position of the first
 * frame; without table points every position is that first frame.
 */
package com.free.tipweather;

/**
 * Seeks in a FLAC stream through its seek table: the byte position of the last seek point at or
 * before the time, from the first frame's position; before the first point, the first frame's.
 */
public final class ChunkSeekMap implements SeekMap {
    public final ChunkParser parser;
    public final long firstFramePosition;

    public ChunkSeekMap(ChunkParser parser, long firstFramePosition) {
        this.parser = parser;
        this.firstFramePosition = firstFramePosition;
    }

    @Override
    public boolean isSeekable() {
        return parser.seekTable != null && parser.seekTable.points.length > 0;
    }

    @Override
    public long getDurationUs() {
        return parser.getDurationUs();
    }

    @Override
    public long getPosition(long timeUs) {
        if (!isSeekable()) return firstFramePosition;
        // Example: 2,500,000 us at 44100 Hz is sample 110250; with points 0, 88200 and 176400 the
        // floor is index 1, so the result is firstFramePosition plus offsets[1].
        long sample = timeUs * parser.sampleRate / 1000000L;
        int index = Util.binarySearchFloor(parser.seekTable.points, sample, true, false);
        // Before the first seek point, the first frame is where the time lies.
        return index < 0 ? firstFramePosition : firstFramePosition + parser.seekTable.offsets[index];
    }
}
