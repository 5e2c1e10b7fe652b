package app.ui2;

/**
 * Re-invokes one of ten composables chosen by kind, passing conv with its lowest bit set.
 */
public final class ReadOnlyBarLambda implements z2.e_2 {
    public final int kind;
    public final int conv;

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int kind = this.kind;
        O.q_2 composer = (O.q_2) composerObject;
        Integer changed = (Integer) changedObject;
        // Kinds 0 to 8 each pick one composable. Any other value, including 9 from the
        // one-argument constructor, falls through to InboxSection.
        switch (kind) {
            case 0: {
                // Unboxing here only throws on null. The value is otherwise ignored, as with
                // getClass below.
                changed.intValue();
                // conv | 1 forces the lowest bit. For example, 4 becomes 5, while 5 stays 5.
                AttachmentPreview.AttachmentPreviewDialog(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 1: {
                changed.intValue();
                ChatUtilsKt.ForwardDestinationPicker(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 2: {
                changed.intValue();
                ChatUtilsKt.ShareDestinationPicker(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 3: {
                changed.getClass();
                ChatUtilsKt.LoadingFallback(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 4: {
                changed.getClass();
                ChatUtilsKt.CircularProgressFooter(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 5: {
                changed.intValue();
                ChatUtilsKt.MessageList(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 6: {
                changed.intValue();
                ChatUtilsKt.LoadingIndicator(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 7: {
                changed.intValue();
                InboxScreens.ChatsSearchPane(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            case 8: {
                changed.intValue();
                InboxScreens.InboxRow(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
            default: {
                changed.getClass();
                InboxScreens.InboxSection(O.d_2.d0(this.conv | 1), composer);

                return m2.z_2.a;
            }
        }
    }

    public ReadOnlyBarLambda(int conv, int kind) {
        this.kind = kind;
        this.conv = conv;
    }

    /**
     * Kind 9 always lands in the default branch.
     */
    public ReadOnlyBarLambda(int conv) {
        this.kind = 9;
        this.conv = conv;
    }
}
