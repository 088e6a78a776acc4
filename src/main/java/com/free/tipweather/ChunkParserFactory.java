/*
 * The block header has to sit at the input's start, since reading jumps to position 1 regardless
 * of the current position.
 */
package com.free.tipweather;

import java.util.Arrays;

/**
 * Reads a SEEKTABLE metadata block packet: the block header (type and 24-bit length), then
 * 18-byte seek points (sample number, byte offset, samples in the frame); placeholder points
 * (sample number all ones) end the table.
 */
public final class ChunkParserFactory {
    public static final long PLACEHOLDER = 0xFFFFFFFFFFFFFFFFL;

    public static ChunkParser.SeekTable readSeekTable(ExtractorInput input) {
        // Position 1 skips the byte with the block type.
        input.setPosition(1);
        int length = (int) input.readBigEndianBytes(3);
        // Example: a length of 180 gives 10 points; bytes past the last whole point are ignored.
        int count = length / 18;
        long[] points = new long[count];
        long[] offsets = new long[count];
        int used = 0;
        for (int i = 0; i < count; i++) {
            long sample = input.readBigEndianBytes(8);
            long offset = input.readBigEndianBytes(8);
            // The 2-byte frame sample count is skipped.
            input.skipBytes(2);
            if (sample == PLACEHOLDER) break;
            points[used] = sample;
            offsets[used] = offset;
            used++;
        }
        // With a placeholder at index 4, both arrays keep 4 entries.
        return new ChunkParser.SeekTable(Arrays.copyOf(points, used), Arrays.copyOf(offsets, used));
    }
}
