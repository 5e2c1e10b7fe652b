/*
 * Decides whether a file is a video from its extension and from the leading bytes of its
 * container. isVideoFile accepts only mp4, mov, m4v or webm names. For webm it walks EBML
 * elements, and for the others it walks top-level ISO-BMFF boxes. readUInt reads big-endian fields
 * and readVarInt reads EBML variable-length integers. readHeader supplies up to 64 KiB, the same
 * cap isVideoFile applies to the bytes it examines.
 */
package app.model;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class VideoContainerDetector {
    public static final Set<String> videoExtensions = SetsKt.setOf(new String[]{
        "mp4", "mov", "m4v", "webm"
    });
    /**
     * Brands are compared as exact four-character strings, so the trailing spaces in entries such
     * as "qt  " matter.
     */
    public static final Set<String> mp4Brands = SetsKt.setOf(new String[]{
        "isom", "iso2", "iso3", "iso4", "iso5", "iso6", "mp41", "mp42", "avc1", "dash",
        "M4V ", "M4VH", "M4VP", "qt  ", "MSNV"
    });

    /**
     * Validates the container (not just the file name). For MP4/M4V/MOV/WebM
     * files the header bytes must parse as structurally sound ISO-BMFF or EBML.
     */
    public static boolean isVideoFile(String fileName, byte[] header) {
        Intrinsics.checkNotNullParameter(fileName, "name");
        Intrinsics.checkNotNullParameter(header, "bytes");
        // A name with no dot yields an empty extension, which fails the set check below. Case is
        // ignored, so CLIP.MOV counts as mov.
        String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        if (!videoExtensions.contains(extension) || header.length < 8) {
            return false;
        }
        // readUInt and readVarInt treat any offset past this bound as unavailable.
        int havelen = Math.min(header.length, 65536);
        if (extension.equals("webm")) {
            // EBML header magic
            if (readUInt(havelen, header, 0, 4) != 440786851) {
                return false;
            }
            // Reads the size of the EBML header body. The second element of the pair is how many
            // bytes the size field itself took.
            Pair headerSize = readVarInt(header, havelen, 4);
            if (headerSize == null) {
                return false;
            }
            int i = 4 + ((Number) headerSize.getSecond()).intValue();
            long size = ((Number) headerSize.getFirst()).longValue();
            // The header body must be non-empty and fit entirely within the bytes available.
            if (size > havelen - i || size <= 0) {
                return false;
            }
            int end = ((int) size) + i;
            while (i < end) {
                int mask = header[i] & 255;
                // An element ID's length is the position of the first set bit in its first byte,
                // from 1 to 4. A first byte with none of its top four bits set is rejected.
                Iterator it = new IntRange(1, 4).iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if ((mask & (1 << (8 - ((Number) obj).intValue()))) != 0) {
                        break;
                    }
                }
                Integer num = (Integer) obj;
                if (num == null) {
                    return false;
                }
                int size2 = num.intValue();
                int j = i + size2;
                if (j > end) {
                    return false;
                }
                // The ID keeps its length-marker bits, since readUInt applies no mask.
                long id = readUInt(havelen, header, i, size2);
                Pair elementSize = readVarInt(header, havelen, j);
                if (elementSize == null) {
                    return false;
                }
                i = j + ((Number) elementSize.getSecond()).intValue();
                long size3 = ((Number) elementSize.getFirst()).longValue();
                // Each child's payload must fit inside the header body.
                if (size3 > end - i || size3 < 0) {
                    return false;
                }
                // DocType element
                if (id == 17026) {
                    // The first DocType element decides the result: it must be exactly four ASCII
                    // bytes spelling webm.
                    return size3 == 4 && new String(header, i, 4, Charsets.US_ASCII).equals("webm");
                }
                i = (int) (i + size3);
            }
            // Walking the whole header body without finding a DocType rejects the file.
            return false;
        }
        int i2 = 0;
        while (true) {
            // Each box needs an 8-byte header: a 4-byte big-endian size followed by a 4-byte ASCII
            // type.
            int i3 = i2 + 8;
            if (i3 > havelen) {
                return false;
            }
            long size4 = readUInt(havelen, header, i2, 4);
            String type = new String(header, i2 + 4, 4, Charsets.US_ASCII);
            // For mov, a moov or mdat box is accepted at once, before its size is bounded, so it
            // may extend past the bytes read.
            if (extension.equals("mov") && SetsKt.setOf(new String[]{
                "moov", "mdat"
            }).contains(type) && size4 >= 8) {
                return true;
            }
            // Sizes below 8 end the walk with false, including 0, 1 and readUInt's -1. A box that
            // overruns the available bytes ends it the same way.
            if (size4 < 8 || size4 > havelen - i2) {
                break;
            }
            if (type.equals("ftyp")) {
                // ftyp must cover at least the box header, the major brand and the minor version,
                // and must be 4-byte aligned. With size 24, the candidates are the major brand at
                // offset 8 and compatible brands at offsets 16 and 20; the minor version at 12 is
                // skipped.
                if (size4 >= 16 && size4 % ((long) 4) == 0) {
                    // Major brand followed by the compatible brands
                    Sequence majorBrand = SequencesKt.sequenceOf(new String[]{
                        new String(header, i3, 4, Charsets.US_ASCII)
                    });
                    IntProgression brandOffsets = RangesKt.step(RangesKt.until(i2 + 16, i2 + (int) size4), 4);
                    Sequence offsetSequence = CollectionsKt.asSequence(brandOffsets);
                    // Each compatible-brand offset is mapped through ByteAction over header, and
                    // those results follow the major brand. The first value found in mp4Brands
                    // accepts the file.
                    ByteAction readBrand = new ByteAction(1, header);
                    Sequence brandSequences = SequencesKt.sequenceOf(new Sequence[]{
                        majorBrand, new TransformingSequence(offsetSequence, readBrand)
                    });
                    Sequence normalizedBrands = SequencesKt.flatten(brandSequences);
                    Iterator it2 = normalizedBrands.iterator();
                    while (it2.hasNext()) {
                        if (mp4Brands.contains(it2.next())) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            // Only free, skip and wide boxes may come before ftyp; any other box rejects the file.
            if (!SetsKt.setOf(new String[]{
                "free", "skip", "wide"
            }).contains(type)) {
                return false;
            }
            i2 += (int) size4;
        }
        return false;
    }

    /**
     * Reads size bytes at index as an unsigned big-endian number; for example, bytes 00 00 00 18
     * give 24. Returns -1 when the range falls outside the first havelen bytes, and every caller
     * treats -1 as a failed check.
     */
    public static final long readUInt(int havelen, byte[] bytes, int index, int size) {
        if (index < 0 || index + size > havelen) {
            return -1;
        }
        long output = 0;
        for (int out = index; out < index + size; out++) {
            output = (output << 8) | (bytes[out] & 255);
        }
        return output;
    }

    /**
     * Decodes an EBML variable-length integer at index and returns (value, length in bytes). The
     * length is the position of the first set bit in the first byte. That marker bit is masked off
     * and the following bytes are appended big-endian. For example, 0x82 gives (2, 1) and 0x40
     * 0x10 gives (16, 2). Returns null for a zero first byte, or when the integer would run past
     * havelen.
     */
    public static final Pair readVarInt(byte[] bytes, int havelen, int index) {
        if (index >= havelen) {
            return null;
        }
        int mask = bytes[index] & 255;
        Iterator it = new IntRange(1, 8).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            int it2 = ((Number) obj).intValue();
            if ((mask & (1 << (8 - it2))) != 0) {
                break;
            }
        }
        Integer size = (Integer) obj;
        if (size == null) {
            return null;
        }
        int size2 = size.intValue();
        if (index + size2 > havelen) {
            return null;
        }
        long output = mask & ((1 << (8 - size2)) - 1);
        for (int out = 1; out < size2; out++) {
            output = (output << 8) | (bytes[index + out] & 255);
        }
        return new Pair(Long.valueOf(output), size);
    }

    /**
     * Reads at most the first 64 KiB of a stream.
     */
    public static byte[] readHeader(InputStream inputStream) {
        try {
            int max;
            byte[] bytes = new byte[65536];
            int offset = 0;
            while (offset < 65536 && (max = inputStream.read(bytes, offset, 65536 - offset)) >= 0) {
                if (max != 0) {
                    offset += max;
                } else {
                    int max2 = inputStream.read();
                    if (max2 < 0) {
                        break;
                    }
                    byte[] bytes2 = bytes;
                    bytes2[offset] = (byte) max2;
                    offset++;
                    bytes = bytes2;
                }
            }
            byte[] copyOf = Arrays.copyOf(bytes, offset);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            return copyOf;
        } catch (Throwable thrown) {
            // A failure while reading leaves the method as the original throwable, and no partial
            // header is returned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked stream exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
