/*
 * A subclass first feeds header packets to readFrame, filling one ExtractorOutput, then only sizes
 * audio packets with readFrameSize; the caller reads the format and seek map provider from that
 * output.
 */
package com.free.tipweather;

/**
 * Reads the packets of one logical stream: header packets through readFrame until it returns
 * false, then each audio packet's size through readFrameSize. What it finds goes to an
 * ExtractorOutput.
 */
public abstract class BaseExtractor {

    /** What the headers gave: the stream's format and, when seekable, a seek map provider. */
    public static class ExtractorOutput {
        public ChunkParser.Format format;
        /**
         * Stays null unless a subclass sets it.
         */
        public SeekMapProvider seekMapProvider;
    }

    /** Starts over; with headerData the headers are read again too. */
    public void reset(boolean headerData) {
    }

    /** The number of samples in the packet, or -1 when it is not an audio packet. */
    public abstract long readFrameSize(ExtractorInput input);

    /**
     * Reads a header packet at the given stream position; false once the headers are done.
     */
    public abstract boolean readFrame(ExtractorInput input, long position, ExtractorOutput output);
}
