/*
 * Reads unsigned bytes, big-endian integers and UTF-8 style coded numbers from a byte array. Each
 * read advances the shared position.
 */
package com.free.tipweather;

/**
 * A packet's bytes with a read position and a limit.
 */
public final class ExtractorInput {
    public final byte[] data;
    /**
     * Reads index data directly and never compare position with limit, so bytesLeft is how a
     * caller learns what remains; reading past the array end throws.
     */
    public int position;
    public int limit;

    public ExtractorInput(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int limit() {
        return limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Four bytes, big-endian. */
    public long readUnsignedInt() {
        // Casting to long before each shift keeps a top byte of 0x80 or more from turning
        // negative; bytes 00 00 01 02 give 258.
        return ((long) readUnsignedByte() << 24) | ((long) readUnsignedByte() << 16)
                | ((long) readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Reads n bytes, big-endian. */
    public long readBigEndianBytes(int bytes) {
        long value = 0;
        // Reading eight bytes can set the sign bit, giving a negative long.
        for (int i = 0; i < bytes; i++) value = (value << 8) | readUnsignedByte();
        return value;
    }

    /**
     * A number coded like UTF-8 (FLAC frame and sample numbers): the leading ones of the first
     * byte count its bytes, and each following byte adds six bits.
     */
    public long readEncodedNumber() {
        int first = readUnsignedByte();
        int extra = 0;
        int mask = 0x80;
        while ((first & mask) != 0 && mask != 0) {
            extra++;
            mask >>= 1;
        }
        // A single leading one marks a continuation byte rather than a start, and more than seven
        // leading ones are rejected.
        if (extra == 1 || extra > 7) throw new NumberFormatException("Invalid coded number: " + first);
        // Example: 0xC3 has two leading ones, so the number spans two bytes, and its low five bits
        // give 3. A next byte 0x85 passes the 10xxxxxx check and yields 3*64+5 = 197.
        long value = extra == 0 ? first : first & (0xFF >> (extra + 1));
        for (int i = 1; i < extra; i++) {
            int next = readUnsignedByte();
            if ((next & 0xC0) != 0x80) throw new NumberFormatException("Invalid coded number continuation: " + next);
            value = (value << 6) | (next & 0x3F);
        }
        return value;
    }
}
