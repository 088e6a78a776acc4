package com.free.tipweather;

import java.util.Arrays;

/**
 * Reads length-prefixed records. The first record builds the parser, a record whose low seven bits
 * are 3 adds a seek table, and the first 0xFF record ends header reading.
 */
public final class ContainerExtractor extends BaseExtractor {
    public ChunkParser parser;
    public SeekHandler seekHandler;

    public static ChunkParser getParser(ContainerExtractor containerExtractor) {
        return containerExtractor.parser;
    }

    public final int readRecord(ExtractorInput extractorInput) {
        // The upper four bits of the third byte select how the block size is encoded. For 6 and 7,
        // four bytes are skipped and an encoded number is consumed before the size is read.
        int i = (extractorInput.data[2] & 255) >> 4;
        if (i == 6 || i == 7) {
            extractorInput.skipBytes(4);
            extractorInput.readEncodedNumber();
        }
        int size = VarintReader.readBlockSize(extractorInput, i);
        // The position goes back to 0 so the caller reads the record from its first byte after the
        // size is known.
        extractorInput.setPosition(0);
        return size;
    }

    @Override // com.free.tipweather.BaseExtractor
    public void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.parser = null;
            this.seekHandler = null;
        }
    }

    @Override // com.free.tipweather.BaseExtractor
    public long readFrameSize(ExtractorInput extractorInput) {
        // Only records starting with byte 0xFF (-1 as a signed byte) report a size; every other
        // record gives -1.
        if (isFrameSync(extractorInput.data)) {
            return readRecord(extractorInput);
        }
        return -1L;
    }

    @Override // com.free.tipweather.BaseExtractor
    public boolean readFrame(ExtractorInput extractorInput, long j, BaseExtractor.ExtractorOutput extractorOutput) {
        byte[] bArr = extractorInput.data;
        ChunkParser chunkParser = this.parser;
        // The first record always creates the parser and output format, the format from bytes 9 up
        // to the limit, and reading continues.
        if (chunkParser == null) {
            this.parser = new ChunkParser(bArr, 17);
            byte[] copyOfRange = Arrays.copyOfRange(bArr, 9, extractorInput.limit());
            extractorOutput.format = this.parser.createFormat(copyOfRange, null);
            return true;
        } else if ((bArr[0] & Byte.MAX_VALUE) == 3) {
            this.seekHandler = new SeekHandler();
            this.parser = this.parser.withSeekTable(ChunkParserFactory.readSeekTable(extractorInput));
            return true;
        } else if (!isFrameSync(bArr)) {
            return true;
        } else {
            // This is the only branch returning false. The seek map provider is set only if a seek
            // table record came before it.
            SeekHandler seekHandler = this.seekHandler;
            if (seekHandler != null) {
                seekHandler.setTargetTimeUs(j);
                extractorOutput.seekMapProvider = this.seekHandler;
                return false;
            }
            return false;
        }
    }

    public static boolean isFrameSync(byte[] bArr) {
        return bArr[0] == -1;
    }

    public static boolean isValidHeader(ExtractorInput extractorInput) {
        // At least five bytes must remain: one byte compared with 127, then a four-byte value.
        return extractorInput.bytesLeft() >= 5 && extractorInput.readUnsignedByte() == 127 && extractorInput.readUnsignedInt() == 1179402563;
    }

    public class SeekHandler implements SeekMapProvider {
        public long targetTimeUs = -1;
        public long seekPositionUs = -1;

        public void setTargetTimeUs(long j) {
            this.targetTimeUs = j;
        }

        @Override
        public SeekMap createSeekMap() {
            // createSeekMap requires setTargetTimeUs first, because -1 means no target time is
            // set.
            Assertions.checkState(this.targetTimeUs != -1);
            return new ChunkSeekMap(ContainerExtractor.getParser(ContainerExtractor.this), this.targetTimeUs);
        }

        @Override
        public void startSeek(long j) {
            Assertions.checkNotNull(ContainerExtractor.getParser(ContainerExtractor.this).seekTable);
            long[] jArr = ContainerExtractor.getParser(ContainerExtractor.this).seekTable.points;
            // Takes the floor entry, the last seek point at or before j.
            this.seekPositionUs = jArr[AndroidVersion.binarySearchFloor(jArr, j, true, true)];
        }

        @Override
        public long getPosition(PositionHolder positionHolder) {
            long j = this.seekPositionUs;
            if (j < 0) {
                return -1;
            }
            this.seekPositionUs = -1;
            // A pending position is reported once and then cleared. It is encoded as -(j + 2), so
            // 1000 becomes -1002 and 0 becomes -2, never the -1 that means none.
            return -(j + 2);
        }
    }
}
