package app.ui2;

/**
 * Chooses one of three screens by kind. Block and flags are fixed at construction and reused on
 * every call to h.
 */
public final class ActionLambda2 implements z2.e_2 {
    public final z2.a_2 block;
    public final int flags;
    public final int kind;

    public ActionLambda2(int flags, int kind, z2.a_2 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    /**
     * The low bit of flags is always set before it reaches O.d_2.d0. For example, flags 4 becomes
     * 5.
     */
    public static m2.z_2 composeVoiceChat(z2.a_2 block, int flags, O.q_2 composer, int changed) {
        ChatComponents.VoiceChatComposer(block, composer, O.d_2.d0(flags | 1));
        return m2.z_2.a;
    }

    public static m2.z_2 composeHeader(z2.a_2 block, int flags, O.q_2 composer, int changed) {
        ChatComponents.showHeader(block, composer, O.d_2.d0(flags | 1));
        return m2.z_2.a;
    }

    public static m2.z_2 composeAbout(z2.a_2 block, int flags, O.q_2 composer, int changed) {
        AgentScreens.AboutScreen(block, composer, O.d_2.d0(flags | 1));
        return m2.z_2.a;
    }

    public static m2.z_2 composeAboutDefault(z2.a_2 block, int flags, O.q_2 composer, int changed) {
        AgentScreens.AboutScreen(block, composer, O.d_2.d0(flags | 1));
        return m2.z_2.a;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        O.q_2 composer = (O.q_2) composerObj;
        // changedObj must be an Integer, or the cast throws ClassCastException.
        int changed = ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                return composeVoiceChat(this.block, this.flags, composer, changed);
            case 1:
                return composeHeader(this.block, this.flags, composer, changed);
            case 2:
                return composeAbout(this.block, this.flags, composer, changed);
            // Any kind other than 0 or 1, including negatives, reaches AboutScreen, just as kind 2
            // does.
            default:
                return composeAboutDefault(this.block, this.flags, composer, changed);
        }
    }
}
