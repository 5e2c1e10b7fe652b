/*
 * Stands in for fifteen small Compose bodies with one Function2 class. Each body is a shared
 * static instance numbered 0 to 14, and invoke switches on that number. Kind 0 null-checks two
 * strings and returns null. Kinds 1 to 13 each draw one fixed string through ComposeJava.Text, and
 * kind 2 also adds a test tag. The default branch draws a rotated Add icon. Every composer branch
 * runs the same recomposition test first and either skips its group or draws.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable dialog and menu contents, chosen by {@link #kind}.
 */
public final class DialogActionHandler implements Function2 {
    /**
     * Shared instances, one per kind; each holds nothing but its final kind, so callers can pass
     * the same object everywhere.
     */
    public static final DialogActionHandler back;
    public static final DialogActionHandler clearChatHistory;
    public static final DialogActionHandler defaultAction;
    public static final DialogActionHandler deleteMessage;
    public static final DialogActionHandler deleteTask;
    public static final DialogActionHandler hideFromSidebar;
    public static final DialogActionHandler hint;
    public static final DialogActionHandler moveOutOfGroup;
    public static final DialogActionHandler moveToGroup;
    public static final DialogActionHandler newGroup;
    public static final DialogActionHandler noOp;
    public static final DialogActionHandler otherDeviceLogin;
    public static final DialogActionHandler passwordChanged;
    public static final DialogActionHandler renameGroup;
    public static final DialogActionHandler sidebarIncomplete;
    /**
     * Picks the branch in invoke. It is set once in the constructor and never changes.
     */
    public final int kind;

    static {
        // The numbers given here must match the case labels in invoke. Renumbering only one side
        // changes which content a field draws.
        noOp = new DialogActionHandler(0);
        passwordChanged = new DialogActionHandler(1);
        otherDeviceLogin = new DialogActionHandler(2);
        deleteMessage = new DialogActionHandler(3);
        clearChatHistory = new DialogActionHandler(4);
        renameGroup = new DialogActionHandler(5);
        sidebarIncomplete = new DialogActionHandler(6);
        back = new DialogActionHandler(7);
        newGroup = new DialogActionHandler(8);
        moveToGroup = new DialogActionHandler(9);
        moveOutOfGroup = new DialogActionHandler(10);
        hideFromSidebar = new DialogActionHandler(11);
        hint = new DialogActionHandler(12);
        deleteTask = new DialogActionHandler(13);
        defaultAction = new DialogActionHandler(14);
    }

    /**
     * Any int is accepted. Values outside 0 to 13 reach the default branch and draw the icon.
     */
    public DialogActionHandler(int n) {
        kind = n;
    }

    /**
     * Kind 0 expects two Strings and returns null. Every other kind expects the composer and a
     * Number flag, and returns Unit.INSTANCE. An argument of any other type throws ClassCastException
     * at the cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // This is the only branch that neither takes a composer nor returns Unit.INSTANCE.
            case 0: {
                // A null argument passes the cast but then fails checkNotNullParameter on the
                // following lines.
                String firstText = (String) first;
                String secondText = (String) second;
                Intrinsics.checkNotNullParameter(firstText, "<unused var>");
                Intrinsics.checkNotNullParameter(secondText, "<unused var>");
                // Both strings are checked and then ignored, so the call has no effect except
                // failing on null input.
                return null;
            }
            case 1: {
                // The composer cast comes first, so a non-Composer first argument throws before
                // the flag is read.
                Composer composer = (Composer) first;
                // R runs in place of the content only when the low two bits of the flag equal 2
                // and composer.getSkipping() is true. For example, 6 & 3 is 2, which may skip, while 7 & 3
                // is 3, which always draws. Every composer branch below repeats this test.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd returns without calling Text, leaving the content from the
                    // previous composition in place.
                    composer.skipToGroupEnd();
                } else {
                    // Apart from the string, every argument is null, zero or false. The last three
                    // ints are 6, 0 and 131070.
                    ComposeJava.Text("\u5bc6\u7801\u5df2\u4fee\u6539", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Returned on both the skip path and the draw path.
                return Unit.INSTANCE;
            }
            case 2: {
                // Same skip test as kind 1; only the Text call below differs.
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In this branch alone a Modifier with the test tag change-password-done is
                    // passed. The trailing ints are 54 and 131068 instead of 6 and 131070, so
                    // change them together with that modifier.
                    ComposeJava.Text("\u8fd9\u53f0\u624b\u673a\u4e0d\u7528\u91cd\u65b0\u767b\u5f55\u3002\u522b\u7684\u5df2\u7ecf\u767b\u5f55\u7684\u8bbe\u5907\u8981\u7528\u65b0\u5bc6\u7801\u91cd\u65b0\u767b\u3002", TestTagKt.testTag(Modifier.Companion, "change-password-done"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 through 13 differ from kind 1 only in the string they pass to Text. The
                // skip test and the trailing 6, 0 and 131070 are the same, so any shared change
                // has to be repeated in each branch.
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u5220\u9664\u8fd9\u6761\u6d88\u606f\uff1f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The string here is longer than in the other branches, but the Text arguments
                    // are the same as in kind 1.
                    ComposeJava.Text("\u53ea\u4ece\u804a\u5929\u8bb0\u5f55\u91cc\u53bb\u6389\uff0c\u5176\u4ed6\u8bbe\u5907\u540c\u6b65\u6d88\u5931\uff1bagent \u5df2\u7ecf\u770b\u8fc7\u7684\u5185\u5bb9\u4e0d\u4f1a\u64a4\u56de\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u91cd\u547d\u540d\u5206\u7ec4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u4fa7\u680f\u64cd\u4f5c\u672a\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Same structure as kind 1, with its own fixed string.
            case 7: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u2039 \u8fd4\u56de", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u65b0\u5efa\u5206\u7ec4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u79fb\u81f3\u5206\u7ec4 \u203a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Same structure as kind 1; only the string differs.
            case 10: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u79fb\u51fa\u5206\u7ec4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u4ece\u4fa7\u8fb9\u680f\u9690\u85cf", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("\u63d0\u793a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The last text branch; any kind above 13 goes to the default branch instead.
                    ComposeJava.Text("\u4f1a\u5220\u6389\u8fd9\u6761\u4f8b\u884c\u4efb\u52a1\uff0c\u4ee5\u540e\u4e0d\u518d\u8fd0\u884c\u3002\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Covers kind 14 (defaultAction) and every kind not listed above, including negatives.
            // It draws a white icon instead of text.
            default: {
                // The first argument is still cast to Composer, so the default branch has the same
                // argument types as kinds 1 to 13.
                Composer composer = (Composer) first;
                // Uses the same skip test as the text branches, so an unlisted kind still respects
                // skipping.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The image comes from the material icons library: Icons.Filled and its Add
                    // vector.
                    ImageVector icon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // White is read from ComposeJava and passed to Icon as its color argument.
                    long color = ComposeJava.getWhite();
                    // The modifier sets the size to 30 and then rotates by 135 degrees. The second
                    // argument is null, and 3504 is passed unchanged with the composer.
                    ComposeJava.Icon(icon, null, androidx.compose.ui.draw.RotateKt.rotate(ComposeJava.size(Modifier.Companion, 30), 135.0F), color, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
