package app.ui2;

import app.model.ConversationGroup;

/**
 * Copies the group's name into the title state each time it runs. A null name is written
 * unchanged.
 */
public final class TitleSyncCoroutine extends s2.i_2 implements z2.e_2 {
    public final ConversationGroup $group;
    public final O.c0_2 $title$delegate;

    public TitleSyncCoroutine(ConversationGroup conversationGroup, O.c0_2 mutableState, q2.d_2 continuation) {
        super(2, continuation);
        this.$group = conversationGroup;
        this.$title$delegate = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        TitleSyncCoroutine titleSyncCoroutine = (TitleSyncCoroutine) k((L2.w_2) obj, (q2.d_2) obj2);
        m2.z_2 unit = m2.z_2.a;
        titleSyncCoroutine.m(unit);
        return unit;
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        return new TitleSyncCoroutine(this.$group, this.$title$delegate, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        String name = this.$group.name;
        float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
        // Written on every run, even when the value already matches.
        this.$title$delegate.setValue(name);
        return m2.z_2.a;
    }
}
