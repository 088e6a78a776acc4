/*
 * The first constructor reads STREAMINFO; withSeekTable copies those values into a new instance
 * that also holds a seek table, since every field is final. The result gives the duration, the
 * format for the output and, through ChunkSeekMap, seek positions.
 */
package com.free.tipweather;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * A FLAC stream's STREAMINFO block: block and frame size bounds, sample rate, channels, bits per
 * sample and total samples; with the stream's seek table once read.
 */
public final class ChunkParser {

    /** The stream's format as the output gets it. */
    public static final class Format {
        public final String sampleMimeType;
        public final int sampleRate;
        public final int channelCount;
        public final int maxInputSize;
        public final List<byte[]> initializationData;
        @Nullable
        public final Object metadata;

        public Format(String sampleMimeType, int sampleRate, int channelCount, int maxInputSize,
                      List<byte[]> initializationData, @Nullable Object metadata) {
            this.sampleMimeType = sampleMimeType;
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.maxInputSize = maxInputSize;
            this.initializationData = initializationData;
            this.metadata = metadata;
        }
    }

    /** A SEEKTABLE block: each point's first sample number and its byte offset from the first frame. */
    public static final class SeekTable {
        public final long[] points;
        public final long[] offsets;

        public SeekTable(long[] points, long[] offsets) {
            this.points = points;
            this.offsets = offsets;
        }
    }

    public final int minBlockSize, maxBlockSize, minFrameSize, maxFrameSize;
    public final int sampleRate, channels, bitsPerSample;
    public final long totalSamples;
    @Nullable
    public final SeekTable seekTable;

    /** Parses the 34-byte STREAMINFO block starting at offset. */
    public ChunkParser(byte[] data, int offset) {
        ExtractorInput input = new ExtractorInput(data);
        input.setPosition(offset);
        minBlockSize = (int) input.readBigEndianBytes(2);
        maxBlockSize = (int) input.readBigEndianBytes(2);
        // Frame sizes are 24-bit; 0 means unknown, which createFormat turns into -1.
        minFrameSize = (int) input.readBigEndianBytes(3);
        maxFrameSize = (int) input.readBigEndianBytes(3);
        // These 64 bits hold, high to low, 20 bits of sample rate, 3 of channels minus one, 5 of
        // bits per sample minus one and 36 of total samples; the 16 bytes after them are not read.
        long packed = input.readBigEndianBytes(8);
        sampleRate = (int) (packed >>> 44);
        // Example: 44100 Hz stereo 16-bit gives 44100 from the top 20 bits, a channel field of 1
        // so 2 channels, and a bits field of 15 so 16 bits.
        channels = (int) ((packed >>> 41) & 0x7) + 1;
        bitsPerSample = (int) ((packed >>> 36) & 0x1F) + 1;
        // 0xFFFFFFFFF keeps the low 36 bits.
        totalSamples = packed & 0xFFFFFFFFFL;
        // A parsed block has no seek table until withSeekTable.
        seekTable = null;
    }

    public ChunkParser(ChunkParser streamInfo, @Nullable SeekTable seekTable) {
        minBlockSize = streamInfo.minBlockSize;
        maxBlockSize = streamInfo.maxBlockSize;
        minFrameSize = streamInfo.minFrameSize;
        maxFrameSize = streamInfo.maxFrameSize;
        sampleRate = streamInfo.sampleRate;
        channels = streamInfo.channels;
        bitsPerSample = streamInfo.bitsPerSample;
        totalSamples = streamInfo.totalSamples;
        this.seekTable = seekTable;
    }

    public ChunkParser withSeekTable(SeekTable seekTable) {
        // The original instance is left as it was.
        return new ChunkParser(this, seekTable);
    }

    /** Duration in microseconds, from total samples and sample rate. */
    public long getDurationUs() {
        // 441000 samples at 44100 Hz give 10,000,000 us; a 36-bit count times 10^6 stays below
        // Long.MAX_VALUE.
        return totalSamples * 1000000L / sampleRate;
    }

    /**
     * The format: FLAC audio, its rate and channels, frames up to the largest frame size, and the
     * given header bytes ("fLaC" and the metadata) as initialization data.
     */
    public Format createFormat(byte[] header, @Nullable Object metadata) {
        int maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        return new Format("audio/flac", sampleRate, channels, maxInputSize, Collections.singletonList(header), metadata);
    }
}
