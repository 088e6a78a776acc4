/*
 * Parses a stream of blocks for BaseExtractor. The first block builds a ChunkParser and the output
 * format, a block of type 3 attaches a seek table, and other blocks are skipped until a frame-sync
 * byte appears. At that point readFrame stops reading and, if a seek table was seen, hands
 * SeekHandler to the output with the sync position as the first frame. SeekHandler then turns a
 * seek target into a pending sample that getPosition reports once.
 */
package com.free.tipweather;

import java.util.Arrays;

public final class ContainerExtractor extends BaseExtractor {
    public ChunkParser parser;
    public SeekHandler seekHandler;

    public final int readRecord(ExtractorInput extractorInput) {
        // The mask stops sign extension before the shift: the byte 0xC9 is -55, but 201 >> 4 gives
        // code 12.
        int blockSizeCode = (extractorInput.data[2] & 255) >> 4;
        // For codes 6 and 7 the input skips 4 bytes and reads an encoded number before the block
        // size is read; either way the position is rewound to 0 afterwards.
        if (blockSizeCode == 6 || blockSizeCode == 7) {
            extractorInput.skipBytes(4);
            extractorInput.readEncodedNumber();
        }
        int size = VarintReader.readBlockSize(extractorInput, blockSizeCode);
        extractorInput.setPosition(0);
        return size;
    }

    @Override // com.free.tipweather.BaseExtractor
    public void reset(boolean headerData) {
        super.reset(headerData);
        // Header state is dropped only on a full reset, so a plain reset keeps the parsed format
        // and seek table.
        if (headerData) {
            this.parser = null;
            this.seekHandler = null;
        }
    }

    @Override // com.free.tipweather.BaseExtractor
    public long readFrameSize(ExtractorInput extractorInput) {
        if (isFrameSync(extractorInput.data)) {
            return readRecord(extractorInput);
        }
        return -1L;
    }

    @Override // com.free.tipweather.BaseExtractor
    public boolean readFrame(ExtractorInput extractorInput, long position, BaseExtractor.ExtractorOutput extractorOutput) {
        byte[] data = extractorInput.data;
        if (this.parser == null) {
            this.parser = new ChunkParser(data, 17);
            extractorOutput.format = this.parser.createFormat(Arrays.copyOfRange(data, 9, extractorInput.limit()), null);
            return true;
        } else if ((data[0] & Byte.MAX_VALUE) == 3) {
            this.seekHandler = new SeekHandler();
            this.parser = this.parser.withSeekTable(ChunkParserFactory.readSeekTable(extractorInput));
            return true;
        } else if (!isFrameSync(data)) {
            return true;
        } else {
            // Reaching a sync byte returns false whether or not a seek table exists; only with one
            // is a seek map provider supplied.
            if (this.seekHandler != null) {
                this.seekHandler.setFirstFramePosition(position);
                extractorOutput.seekMapProvider = this.seekHandler;
                return false;
            }
            return false;
        }
    }

    public static boolean isFrameSync(byte[] data) {
        return data[0] == -1;
    }

    public static boolean isValidHeader(ExtractorInput extractorInput) {
        // The && order means nothing is read unless 5 bytes remain, and the 4-byte value is read
        // only when the first byte matches.
        return extractorInput.bytesLeft() >= 5 && extractorInput.readUnsignedByte() == 127 && extractorInput.readUnsignedInt() == 1179402563;
    }

    /**
     * An inner class, so it reads the enclosing extractor's current parser and its seek table.
     */
    public class SeekHandler implements SeekMapProvider {
        public long firstFramePosition = -1;
        public long pendingSeekSample = -1;

        public void setFirstFramePosition(long firstFramePosition) {
            this.firstFramePosition = firstFramePosition;
        }

        @Override
        public SeekMap createSeekMap() {
            // createSeekMap requires setFirstFramePosition first, because -1 means no position is
            // set.
            Assertions.checkState(this.firstFramePosition != -1);
            return new ChunkSeekMap(parser, this.firstFramePosition);
        }

        @Override
        public void startSeek(long position) {
            Assertions.checkNotNull(parser.seekTable);
            long[] seekPoints = parser.seekTable.points;
            // Takes the floor entry, the last seek point at or before position.
            this.pendingSeekSample = seekPoints[Util.binarySearchFloor(seekPoints, position, true, true)];
        }

        @Override
        public long getPosition(PositionHolder positionHolder) {
            long seekSample = this.pendingSeekSample;
            if (seekSample < 0) {
                return -1;
            }
            this.pendingSeekSample = -1;
            // A pending position is reported once and then cleared. It is encoded as
            // -(seekSample + 2), so 1000 becomes -1002 and 0 becomes -2, never the -1 that means
            // none.
            return -(seekSample + 2);
        }
    }
}
