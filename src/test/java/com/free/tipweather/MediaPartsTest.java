/*
 * Unit checks for the media classes: ad-group lookup by position, the listener lifecycle of
 * BaseMediaSource, PlaybackInfo and PlaybackPosition copying, the Ogg-FLAC ContainerExtractor, and
 * caption style conversion. The FLAC test builds its packets by hand with streamInfoPacket and
 * seekTablePacket and feeds them to readFrame in stream order: stream info, seek table, then the
 * first audio frame. Those steps build up the format and the seek map that are read afterwards.
 * ONE_WINDOW supplies a one-period timeline for resolving period ids; the other tests share no
 * state.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.accessibility.CaptioningManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 14, the media parts: ad playback state, media source, playback info and position, the
 * Ogg-FLAC record reader, caption style.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest {

    @Test
    public void adPlaybackStatePicksTheAdGroupForAPosition() {
        // Ad groups sit at 0, 10 and 20 µs. findLastAdGroupIndex returns the last group not after
        // the position, and -5 lies before all of them.
        AdPlaybackState state = new AdPlaybackState(0, 10, 20);
        assertEquals(-1, state.findLastAdGroupIndex(-5));
        assertEquals(1, state.findLastAdGroupIndex(15));
        assertEquals(2, state.findLastAdGroupIndex(25));
        // The forward search from 5 finds group 1 at 10; the -9223372036854775807 end cuts nothing
        // off. With an end of 5, the group at 10 is past the end, so the result is -1.
        assertEquals(1, state.findAdGroupIndexInRange(5, -9223372036854775807L));
        assertEquals(-1, state.findAdGroupIndexInRange(25, -9223372036854775807L));
        assertEquals(-1, state.findAdGroupIndexInRange(5, 5));
        // A group whose only ad was played is not played again.
        state.adGroups[1] = new AdPlaybackState.AdGroup(1, new int[]{2}, new Uri[]{Uri.parse("ad:1")}, new long[]{5});
        // With group 1 done, the lookup at 15 gives -1 instead of falling back to group 0, and the
        // forward search from 5 skips to group 2.
        assertEquals(-1, state.findLastAdGroupIndex(15));
        assertEquals(2, state.findAdGroupIndexInRange(5, -9223372036854775807L));
        // A postroll group matches any position before the end.
        AdPlaybackState postroll = new AdPlaybackState(0, Long.MIN_VALUE);
        // Long.MIN_VALUE makes group 1 that postroll; it follows group 0 at 0, so the search from
        // 5 returns index 1.
        assertEquals(1, postroll.findAdGroupIndexInRange(5, -9223372036854775807L));
        // Equality is by value, so two states built from the same times are equal.
        assertEquals(new AdPlaybackState(0, 10, 20), new AdPlaybackState(0, 10, 20));
    }

    /**
     * Counts each lifecycle hook so the test can see exactly when BaseMediaSource invokes them.
     */
    static class CountingSource extends BaseMediaSource {
        int prepared, released, enabled, disabled;

        @Override
        public void prepareSourceInternal(TransferListener transferListener) {
            prepared++;
        }

        @Override
        public void releaseSourceInternal() {
            released++;
        }

        @Override
        public void onEnabled() {
            enabled++;
        }

        @Override
        public void onDisabled() {
            disabled++;
        }
    }

    @Test
    public void mediaSourcePreparesOnceAndReleasesAfterTheLastListener() {
        CountingSource source = new CountingSource();
        List<Timeline> heard = new ArrayList<>();
        MediaSource.SourceListener first = (s, t) -> heard.add(t);
        MediaSource.SourceListener second = (s, t) -> heard.add(t);
        MediaSource.SourceListener late = (s, t) -> heard.add(t);
        // Only the first listener triggers prepareSourceInternal. The second joins the prepared
        // source, which reports enabled even though onEnabled is never called.
        source.prepareSource(first, null);
        source.prepareSource(second, null);
        assertEquals(1, source.prepared);
        assertTrue(source.isEnabled());
        // refreshSourceInfo reaches both listeners. A listener added afterwards is handed the
        // stored timeline at once, making three.
        source.refreshSourceInfo(Timeline.EMPTY);
        assertEquals(2, heard.size());
        source.prepareSource(late, null);
        assertEquals(3, heard.size());
        assertEquals(0, source.enabled);
        // Once first and late are disabled, the source reports disabled and onDisabled has run
        // once; enabling second then runs onEnabled.
        source.disable(first);
        source.disable(late);
        assertEquals(1, source.disabled);
        assertFalse(source.isEnabled());
        source.enable(second);
        assertEquals(1, source.enabled);
        // releaseSourceInternal runs only for the last listener. After it, the timeline is null,
        // and a new prepare calls prepareSourceInternal again.
        source.releaseSource(first);
        source.releaseSource(late);
        assertEquals(0, source.released);
        source.releaseSource(second);
        assertEquals(1, source.released);
        assertEquals(null, source.timeline);
        assertFalse(source.isEnabled());
        source.prepareSource(first, null);
        assertEquals(2, source.prepared);
    }

    /** One window with one period, uid "p0". */
    static final Timeline ONE_WINDOW = new Timeline() {
        public boolean isEmpty() { return false; }
        public Window getWindow(int windowIndex, Window window) { window.firstPeriodIndex = 0; return window; }
        public Period getPeriod(int periodIndex, Period period) { period.windowIndex = 0; return period; }
        // Any uid other than "p0" is unknown here, which the "gone" id below depends on.
        public int getIndexOfPeriod(Object periodUid) { return "p0".equals(periodUid) ? 0 : -1; }
        public Object getUidOfPeriod(int periodIndex) { return "p0"; }
    };

    @Test
    public void playbackInfoCopiesAndResolvesPeriods() {
        TrackSelectionResult result = new TrackSelectionResult();
        // Starts at 100 µs with the empty timeline. With nothing to resolve, resolvePeriodId gives
        // the placeholder id.
        PlaybackInfo initial = PlaybackInfo.createInitial(100, result);
        assertSame(Timeline.EMPTY, initial.timeline);
        assertEquals(100, initial.positionUs);
        assertEquals(100, initial.bufferedPositionUs);
        assertSame(PlaybackInfo.PLACEHOLDER_PERIOD_ID, initial.resolvePeriodId(false, new Timeline.Window(), new Timeline.Period()));

        // Each with-method returns a new copy, so initial keeps state 1 while ready has state 3,
        // loading and ONE_WINDOW.
        PlaybackInfo ready = initial.withPlaybackState(3).withIsLoading(true).withTimeline(ONE_WINDOW);
        assertEquals(3, ready.playbackState);
        assertTrue(ready.loading);
        assertEquals(1, initial.playbackState);
        // With the four-argument id, the content position 200 is kept. With the two-argument id,
        // it is replaced by -9223372036854775807, and that id resolves to itself since "p0" is in
        // ONE_WINDOW.
        PlaybackInfo ad = ready.copyWithNewPosition(new MediaSource.MediaPeriodId("p0", 0, 0, 7), 500, 200, 50);
        assertEquals(500, ad.startPositionUs);
        assertEquals(200, ad.contentPositionUs);
        PlaybackInfo content = ready.copyWithNewPosition(new MediaSource.MediaPeriodId("p0", 7), 500, 200, 50);
        assertEquals(-9223372036854775807L, content.contentPositionUs);
        assertEquals(new MediaSource.MediaPeriodId("p0", 7), content.resolvePeriodId(false, new Timeline.Window(), new Timeline.Period()));
        // A uid missing from the timeline resolves to its first period's uid, "p0", with -1 as the
        // second argument.
        PlaybackInfo elsewhere = ready.copyWithNewPosition(new MediaSource.MediaPeriodId("gone", 7), 0, 0, 0);
        assertEquals(new MediaSource.MediaPeriodId("p0", -1), elsewhere.resolvePeriodId(false, new Timeline.Window(), new Timeline.Period()));
    }

    @Test
    public void playbackPositionCopiesOnlyOnChange() {
        MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId("p0", 1);
        PlaybackPosition position = new PlaybackPosition(id, 10, 20, 30, 40, false, false);
        // Setting a value equal to the current one returns the same instance; a real change
        // returns a new, unequal copy.
        assertSame(position, position.withContentPositionUs(20));
        PlaybackPosition moved = position.withStartPositionUs(15);
        assertEquals(15, moved.startPositionUs);
        assertNotEquals(position, moved);
        assertEquals(position, new PlaybackPosition(new MediaSource.MediaPeriodId("p0", 1), 10, 20, 30, 40, false, false));
        // Equality and hashCode are both by value, including the period id.
        assertEquals(position.hashCode(), new PlaybackPosition(new MediaSource.MediaPeriodId("p0", 1), 10, 20, 30, 40, false, false).hashCode());
    }

    /**
     * Keeps the low eight bits of each int, so 0xFF becomes the byte -1.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /**
     * Builds the Ogg-FLAC first packet: a 0x7F type byte, the FLAC marker, four mapping bytes, the
     * fLaC marker, a block header giving length 34, and the 34-byte stream info. That is 51 bytes
     * in all.
     */
    static byte[] streamInfoPacket() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x7F);
        out.write('F'); out.write('L'); out.write('A'); out.write('C');
        out.write(1); out.write(0); out.write(0); out.write(1);
        out.write('f'); out.write('L'); out.write('a'); out.write('C');
        out.write(0); out.write(0); out.write(0); out.write(34);
        // Block sizes 0x1000 = 4096 twice, minimum frame size 0, and maximum frame size 0x003E80 =
        // 16000, which becomes maxInputSize.
        out.writeBytes(bytes(0x10, 0x00, 0x10, 0x00, 0, 0, 0, 0x00, 0x3E, 0x80));
        // 44100 Hz (20 bits), 2 channels (3), 16 bits (5), 441000 samples (36).
        long packed = (44100L << 44) | (1L << 41) | (15L << 36) | 441000L;
        // Writes the 64 packed bits big-endian. The channel and bit-depth fields hold one less
        // than their values: 1 for 2 channels, 15 for 16 bits.
        for (int shift = 56; shift >= 0; shift -= 8) out.write((int) (packed >>> shift));
        // Sixteen zero bytes fill the signature, completing the block: 10 + 8 + 16 = 34 bytes.
        out.writeBytes(new byte[16]);
        return out.toByteArray();
    }

    /**
     * Builds a seek table block: header byte 0x83 (type 3 with the last-block bit set) and a
     * 24-bit length of 18 bytes per point. Each point holds its sample number and byte offset as
     * big-endian longs, plus a two-byte frame sample count of 0x1000 = 4096.
     */
    static byte[] seekTablePacket(long[][] points) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x83);
        int length = points.length * 18;
        out.write(length >> 16); out.write(length >> 8); out.write(length);
        for (long[] point : points) {
            for (long value : new long[]{point[0], point[1]}) {
                for (int shift = 56; shift >= 0; shift -= 8) out.write((int) (value >>> shift));
            }
            out.write(0x10); out.write(0);
        }
        return out.toByteArray();
    }

    @Test
    public void oggFlacRecordsGiveFormatFrameSizesAndSeeking() {
        ContainerExtractor extractor = new ContainerExtractor();
        BaseExtractor.ExtractorOutput output = new BaseExtractor.ExtractorOutput();
        assertTrue(ContainerExtractor.isValidHeader(new ExtractorInput(streamInfoPacket())));
        // readFrame returns true for both header packets and false for the audio frame below.
        assertTrue(extractor.readFrame(new ExtractorInput(streamInfoPacket()), 0, output));
        assertEquals("audio/flac", output.format.sampleMimeType);
        assertEquals(44100, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        assertEquals(16000, output.format.maxInputSize);
        // Initialization data is bytes 9 to 50, from the fLaC marker through the stream info
        // block, 42 bytes.
        assertTrue(Arrays.equals(Arrays.copyOfRange(streamInfoPacket(), 9, 51), output.format.initializationData.get(0)));
        assertTrue(extractor.readFrame(new ExtractorInput(seekTablePacket(new long[][]{{0, 0}, {44100, 10000}, {88200, 20000}})), 0, output));
        byte[] frame = bytes(0xFF, 0xF8, 0xC9, 0x18, 0x00, 0x00);
        // The first audio frame is read at byte 1234, which the seek map later adds to every seek
        // point offset.
        assertFalse(extractor.readFrame(new ExtractorInput(frame), 1234, output));

        // The high nibble of the third header byte codes the block size: 0xC gives 256 × 2^(12 −
        // 8) = 4096.
        assertEquals(4096, extractor.readFrameSize(new ExtractorInput(frame)));
        // Code 0x6 reads an eight-bit size minus one after the coded sample number 0x05: 0xFF + 1
        // = 256.
        assertEquals(256, extractor.readFrameSize(new ExtractorInput(bytes(0xFF, 0xF8, 0x69, 0x18, 0x05, 0xFF, 0x00))));
        // Code 0x7 reads sixteen bits after the two-byte coded number 0xC3 0x88: 0x0FFF + 1 =
        // 4096.
        assertEquals(4096, extractor.readFrameSize(new ExtractorInput(bytes(0xFF, 0xF8, 0x79, 0x18, 0xC3, 0x88, 0x0F, 0xFF, 0x00))));
        // Code 0x3 gives 576 × 2^(3 − 2) = 1152.
        assertEquals(1152, extractor.readFrameSize(new ExtractorInput(bytes(0xFF, 0xF8, 0x39, 0x18, 0x00, 0x00))));
        // A packet without the frame sync gives -1.
        assertEquals(-1, extractor.readFrameSize(new ExtractorInput(seekTablePacket(new long[][]{{0, 0}}))));

        SeekMap seekMap = output.seekMapProvider.createSeekMap();
        assertTrue(seekMap.isSeekable());
        // 441000 samples at 44100 Hz last 10 s, which is 10,000,000 µs.
        assertEquals(10000000, seekMap.getDurationUs());
        // 1.5 s is sample 66150. The last seek point not after it is 44100 at offset 10000, giving
        // 1234 + 10000.
        assertEquals(1234 + 10000, seekMap.getPosition(1500000));
        // Polling after startSeek is stateful: the second poll already gives -1.
        output.seekMapProvider.startSeek(50000);
        assertEquals(-(44100 + 2), output.seekMapProvider.getPosition(new PositionHolder()));
        assertEquals(-1, output.seekMapProvider.getPosition(new PositionHolder()));

        // Before a first seek point at sample 4096, the time lies in the first frame at 9000.
        ContainerExtractor late = new ContainerExtractor();
        BaseExtractor.ExtractorOutput lateOutput = new BaseExtractor.ExtractorOutput();
        late.readFrame(new ExtractorInput(streamInfoPacket()), 0, lateOutput);
        late.readFrame(new ExtractorInput(seekTablePacket(new long[][]{{4096, 3000}})), 0, lateOutput);
        late.readFrame(new ExtractorInput(frame), 9000, lateOutput);
        SeekMap lateMap = lateOutput.seekMapProvider.createSeekMap();
        // Time 0 is sample 0, before the only seek point at 4096, so the first frame's position
        // 9000 is used. 1 s is sample 44100, past 4096, giving 9000 + 3000.
        assertEquals(9000, lateMap.getPosition(0));
        assertEquals(9000 + 3000, lateMap.getPosition(1000000));

        extractor.reset(true);
        assertEquals(null, extractor.parser);
    }

    @Test
    public void captionStyleFollowsTheSystemStyle() {
        CaptioningManager manager = (CaptioningManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAPTIONING_SERVICE);
        CaptioningManager.CaptionStyle style = manager.getUserStyle();
        CaptionStyleCompat compat = CaptionStyleCompat.fromCaptionStyle(style);
        // Each colour the system style leaves unset falls back: white text, black background,
        // transparent window.
        assertEquals(style.hasForegroundColor() ? style.foregroundColor : Color.WHITE, compat.foregroundColor);
        assertEquals(style.hasBackgroundColor() ? style.backgroundColor : Color.BLACK, compat.backgroundColor);
        assertEquals(style.hasWindowColor() ? style.windowColor : Color.TRANSPARENT, compat.windowColor);
        // fromApi19 gives a transparent window even where fromCaptionStyle takes the style's
        // window colour.
        assertEquals(Color.TRANSPARENT, CaptionStyleCompat.fromApi19(style).windowColor);
    }
}
