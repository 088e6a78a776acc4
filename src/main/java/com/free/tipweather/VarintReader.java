/*
 * Maps a FLAC block size code to a sample count, reading bytes from the input only for codes 6 and
 * 7.
 */
package com.free.tipweather;

/**
 * A FLAC frame's block size (samples) from the block size code in its header: 1 is 192, 2-5 are
 * 576 * 2^(code-2), 6 and 7 read 8 or 16 bits holding the size minus one, 8-15 are
 * 256 * 2^(code-8); 0 is reserved (-1).
 */
public final class VarintReader {

    public static int readBlockSize(ExtractorInput input, int code) {
        switch (code) {
            case 1:
                return 192;
            case 2: case 3: case 4: case 5:
                // Code 2 gives 576 and code 5 gives 576 << 3 = 4608; in the same way, code 15
                // below gives 256 << 7 = 32768.
                return 576 << (code - 2);
            case 6:
                return input.readUnsignedByte() + 1;
            case 7:
                return (int) input.readBigEndianBytes(2) + 1;
            case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
                return 256 << (code - 8);
            default:
                return -1;
        }
    }
}
