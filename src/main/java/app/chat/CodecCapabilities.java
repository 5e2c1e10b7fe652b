package app.chat;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * INSTANCE doubles as the lock for sizeCache.
 */
public final class CodecCapabilities {
    public static final CodecCapabilities INSTANCE = new CodecCapabilities();
    public static final LinkedHashMap sizeCache = new LinkedHashMap<>();

    // Whether a hardware HEVC decoder exists that handles the size (0 width: any size).
    public static boolean supportsHevcSize(int i, int i2) {
        // REGULAR_CODECS lists codecs usable for normal buffer decoding.
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
        A2.k_2.d(codecInfos, "getCodecInfos(...)");
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (!mediaCodecInfo.isEncoder()) {
                // isHardwareAccelerated and isAlias exist from API 29; older releases fall back to
                // matching name prefixes.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (!mediaCodecInfo.isHardwareAccelerated() || mediaCodecInfo.isAlias()) {
                        continue;
                    }
                } else {
                    String lowerCaseName = mediaCodecInfo.getName().toLowerCase(Locale.ROOT);
                    // skip known software decoders
                    if (I2.v_2.f0(lowerCaseName, "omx.google.", false) || I2.v_2.f0(lowerCaseName, "c2.android.", false) || I2.o_2.l0(lowerCaseName, ".sw.", false)) {
                        continue;
                    }
                }
                String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                A2.k_2.d(supportedTypes, "getSupportedTypes(...)");
                for (String str : supportedTypes) {
                    if (I2.v_2.Y(str, "video/hevc")) {
                        if (i != 0) {
                            MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType("video/hevc").getVideoCapabilities();
                            // Either orientation counts, so a 1080x1920 portrait clip passes a
                            // decoder that lists 1920x1080. A size failure breaks to the next
                            // codec instead of returning false.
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
