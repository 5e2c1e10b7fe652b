package app.ui2;

import app.model.QuestionCard;
import java.util.List;
import java.util.Map;

/**
 * Forwards the received value to consumer, keyed by the card id.
 */
public final class MapValueConsumer implements z2.c_2 {

    public final int kind;
    public final z2.e_2 consumer;
    public final QuestionCard source;

    public MapValueConsumer(z2.e_2 consumer, QuestionCard questionCard, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.source = questionCard;
    }

    @Override
    public final Object i(Object obj) {
        // Kinds 0 and 1 expect a List and any other kind a Map. A value of the other type fails
        // the cast.
        switch (this.kind) {
            case 0:
                A2.k_2.e((List) obj, "it");
                this.consumer.h(this.source.id, (List) obj);
                return m2.z_2.a;
            case 1:
                A2.k_2.e((List) obj, "it");
                this.consumer.h(this.source.id, (List) obj);
                return m2.z_2.a;
            default:
                A2.k_2.e((Map) obj, "it");
                this.consumer.h(this.source.id, (Map) obj);
                return m2.z_2.a;
        }
    }
}
