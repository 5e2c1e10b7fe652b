/*
 * One-argument callback that pairs a QuestionCard's id with the received value and hands both to a
 * two-argument consumer. Kinds 0 and 1 expect a List; every other kind expects a Map.
 */
package app.ui2;

import app.model.QuestionCard;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MapValueConsumer implements Function1 {

    public final int kind;
    public final Function2 consumer;
    public final QuestionCard source;

    public MapValueConsumer(Function2 consumer, QuestionCard questionCard, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.source = questionCard;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-List argument fails the cast with ClassCastException before the null check
                // runs, and a null argument fails checkNotNullParameter.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                this.consumer.invoke(this.source.id, (List) obj);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                this.consumer.invoke(this.source.id, (List) obj);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                // Map values reach the consumer unchanged, under the same id that the List
                // branches use.
                this.consumer.invoke(this.source.id, (Map) obj);
                return Unit.INSTANCE;
        }
    }
}
