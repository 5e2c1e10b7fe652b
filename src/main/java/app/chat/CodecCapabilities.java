/*
 * Searches the platform codec list for a hardware HEVC decoder, optionally one able to decode a
 * given width and height. The single INSTANCE serves as the lock for sizeCache, which
 * CodecSupportCheck fills with answers keyed by size. supportsHevcSize itself never touches the
 * cache and rebuilds the codec list on each call.
 */
package app.chat;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CodecCapabilities {
    public static final CodecCapabilities INSTANCE = new CodecCapabilities();
    /**
     * Maps a Pair of width and height to a Boolean answer. A LinkedHashMap is not thread-safe, so
     * callers lock INSTANCE around every read and write.
     */
    public static final LinkedHashMap sizeCache = new LinkedHashMap<>();

    // Whether a hardware HEVC decoder exists that handles the size (0 width: any size).
    public static boolean supportsHevcSize(int i, int i2) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
        Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (!mediaCodecInfo.isEncoder()) {
                if (Build.VERSION.SDK_INT >= 29) {
                    if (!mediaCodecInfo.isHardwareAccelerated() || mediaCodecInfo.isAlias()) {
                        continue;
                    }
                } else {
                    // Below API 29 there is no hardware flag, so software decoders are excluded by
                    // their lower-cased name alone.
                    String lowerCaseName = mediaCodecInfo.getName().toLowerCase(Locale.ROOT);
                    // skip known software decoders
                    if (StringsKt.startsWith(lowerCaseName, "omx.google.", false) || StringsKt.startsWith(lowerCaseName, "c2.android.", false) || StringsKt.contains(lowerCaseName, ".sw.", false)) {
                        continue;
                    }
                }
                String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                for (String str : supportedTypes) {
                    if (StringsKt.equals(str, "video/hevc", true)) {
                        // Only the width is tested, so width 0 with any height accepts any
                        // hardware HEVC decoder.
                        if (i != 0) {
                            MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType("video/hevc").getVideoCapabilities();
                            // Either orientation is accepted, so a 1080x1920 portrait clip passes
                            // a decoder that reports only 1920x1080. A decoder that fails breaks
                            // out of its type loop, and the search moves on to the next codec.
                            if (videoCapabilities == null || !videoCapabilities.isSizeSupported(i, i2) && !videoCapabilities.isSizeSupported(i2, i)) {
                                break;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
