/*
 * Coroutine body that answers whether an attachment's video fits a hardware HEVC decoder, caching
 * one answer per size. Each invocation builds a fresh copy bound to the same attachment and runs
 * it straight away. The body holds the CodecCapabilities.INSTANCE lock across the cache lookup,
 * the codec probe and the cache write, so two checks for one size never probe twice.
 */
package app.chat;

import java.util.LinkedHashMap;

import app.model.ChatAttachment;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CodecSupportCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatAttachment attachment;

    public CodecSupportCheck(ChatAttachment chatAttachment, Continuation continuation) {
        super(2, continuation);
        attachment = chatAttachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and runs it with Unit; the scope
        // argument is not used.
        return ((CodecSupportCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CodecSupportCheck(attachment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CodecCapabilities capabilities = CodecCapabilities.INSTANCE;
        ChatAttachment chatAttachment = attachment;
        Integer num = chatAttachment.width;
        Integer num2 = chatAttachment.height;
        Boolean bool;
        synchronized (capabilities) {
            Pair size;
            // Both dimensions must be present and positive. For example, a null height or a width
            // of 0 falls back to the any-size key (0, 0).
            if (num != null && num2 != null && num.intValue() > 0 && num2.intValue() > 0) {
                size = new Pair(num, num2);
            } else {
                // unknown size: check for any hardware HEVC decoder
                Integer zeroWidth = 0;
                Integer zeroHeight = 0;
                size = new Pair(zeroWidth, zeroHeight);
            }
            LinkedHashMap linkedHashMap = CodecCapabilities.sizeCache;
            Object cached = linkedHashMap.get(size);
            if (cached == null) {
                Object result;
                // A probe that throws becomes a Result failure, which is cached as false. A size
                // whose codec query failed is therefore not probed again for the life of the
                // cache.
                try {
                    result = CodecCapabilities.supportsHevcSize(((Number) size.getFirst()).intValue(), ((Number) size.getSecond()).intValue());
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                cached = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                linkedHashMap.put(size, cached);
            }
            bool = (Boolean) cached;
        }
        return bool;
    }
}
