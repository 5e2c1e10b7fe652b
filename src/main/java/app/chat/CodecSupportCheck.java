package app.chat;

import java.util.LinkedHashMap;

import app.model.ChatAttachment;

/**
 * Coroutine body that answers, for one attachment, whether a hardware HEVC decoder fits its size.
 */
public final class CodecSupportCheck extends s2.i_2 implements z2.e_2 {
    public final ChatAttachment attachment;

    public CodecSupportCheck(ChatAttachment chatAttachment, q2.d_2 continuation) {
        super(2, continuation);
        attachment = chatAttachment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CodecSupportCheck) k((L2.w_2) obj, (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        return new CodecSupportCheck(attachment, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        CodecCapabilities capabilities = CodecCapabilities.INSTANCE;
        ChatAttachment chatAttachment = attachment;
        Integer num = chatAttachment.width;
        Integer num2 = chatAttachment.height;
        Boolean bool;
        // The lock on INSTANCE guards sizeCache, a plain LinkedHashMap, so concurrent checks never
        // touch it at the same time.
        synchronized (capabilities) {
            m2.j_2 size;
            // A null, zero or negative dimension falls back to the (0, 0) key, which
            // supportsHevcSize treats as any size.
            if (num != null && num2 != null && num.intValue() > 0 && num2.intValue() > 0) {
                size = new m2.j_2(num, num2);
            } else {
                // unknown size: check for any hardware HEVC decoder
                Integer zeroWidth = 0;
                Integer zeroHeight = 0;
                size = new m2.j_2(zeroWidth, zeroHeight);
            }
            LinkedHashMap linkedHashMap = CodecCapabilities.sizeCache;
            Object cached = linkedHashMap.get(size);
            if (cached == null) {
                Object result;
                try {
                    result = CodecCapabilities.supportsHevcSize(((Number) size.d).intValue(), ((Number) size.e).intValue());
                } catch (Throwable th) {
                    result = m2.a_2.b(th);
                }
                // Every answer, FALSE included, stays cached and is never removed here, so each
                // size scans the codec list once.
                cached = (Boolean) (result instanceof m2.l_2 ? Boolean.FALSE : result);
                linkedHashMap.put(size, cached);
            }
            bool = (Boolean) cached;
        }
        return bool;
    }
}
