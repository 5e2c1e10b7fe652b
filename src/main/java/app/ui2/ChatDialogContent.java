/*
 * Holds thirty shared Function3 instances, each drawing one small piece of chat-dialog UI when
 * called with a receiver such as a RowScope or LazyItemScope, a Composer and a flags number. A
 * single invoke switches on the instance's index. Most bodies cast their arguments, reject a null
 * receiver, and then either skip the group when the flags and the composer allow it or draw a text
 * label, a spacer, a divider, a list section or a header. Three bodies differ: index 0 only
 * null-checks three strings, index 1 draws nothing, and index 14 works out its own change bit for
 * a url before passing the low bits on. ChatDialogComposables wraps the two header instances, 28
 * and 29, as composable lambdas.
 */
package app.ui2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class stands in for 30 separate content lambdas. The index fixed at construction picks which
 * body invoke runs, so the shared instances below behave differently despite having the same type.
 */
public final class ChatDialogContent implements Function3 {
    /**
     * Each instance below is built once when the class loads and shared by every caller. The index
     * passed here is the only thing that sets its behaviour, so fields with identical bodies, such
     * as 3, 5 and 7, are still distinct objects.
     */
    public static final ChatDialogContent ignoredStrings = new ChatDialogContent(0);
    public static final ChatDialogContent skippableBox = new ChatDialogContent(1);
    public static final ChatDialogContent filesAndFoldersButton = new ChatDialogContent(2);
    /**
     * Indices 3, 5 and 7 draw a spacer of height 20, and 4 and 6 draw one of height 8. Their
     * bodies are otherwise identical.
     */
    public static final ChatDialogContent spacer20Item = new ChatDialogContent(3);
    public static final ChatDialogContent spacer8Item = new ChatDialogContent(4);
    public static final ChatDialogContent spacer20ItemB = new ChatDialogContent(5);
    public static final ChatDialogContent spacer8ItemB = new ChatDialogContent(6);
    public static final ChatDialogContent spacer20ItemC = new ChatDialogContent(7);
    /**
     * Indices 8, 16 and 18 draw the same label, as do 11, 17 and 27. Each is a separate instance
     * that callers reach through its own field.
     */
    public static final ChatDialogContent knownButton = new ChatDialogContent(8);
    public static final ChatDialogContent dividerItem = new ChatDialogContent(9);
    public static final ChatDialogContent secondaryDividerItem = new ChatDialogContent(10);
    public static final ChatDialogContent cancelButton = new ChatDialogContent(11);
    public static final ChatDialogContent routineTaskButton = new ChatDialogContent(12);
    public static final ChatDialogContent understoodButton = new ChatDialogContent(13);
    public static final ChatDialogContent urlLinkItem = new ChatDialogContent(14);
    public static final ChatDialogContent saveButton = new ChatDialogContent(15);
    public static final ChatDialogContent knownButtonB = new ChatDialogContent(16);
    public static final ChatDialogContent cancelButtonB = new ChatDialogContent(17);
    public static final ChatDialogContent knownButtonC = new ChatDialogContent(18);
    public static final ChatDialogContent useExistingBotButton = new ChatDialogContent(19);
    public static final ChatDialogContent createMainBotButton = new ChatDialogContent(20);
    public static final ChatDialogContent skipForNowButton = new ChatDialogContent(21);
    public static final ChatDialogContent goHandleButton = new ChatDialogContent(22);
    public static final ChatDialogContent backButton = new ChatDialogContent(23);
    public static final ChatDialogContent refreshButton = new ChatDialogContent(24);
    public static final ChatDialogContent routineDeleteDividerItem = new ChatDialogContent(25);
    public static final ChatDialogContent deleteButton = new ChatDialogContent(26);
    public static final ChatDialogContent cancelButtonC = new ChatDialogContent(27);
    public static final ChatDialogContent agentGroupChatItem = new ChatDialogContent(28);
    public static final ChatDialogContent pastContentItem = new ChatDialogContent(29);
    /**
     * Set once in the constructor and never changed. Any int is accepted, and every value outside
     * 0 to 28 runs the default body.
     */
    public final int index;

    /**
     * The constructor is public, so further instances can be built with any index; within this
     * class the value is read only by the switch in invoke.
     */
    public ChatDialogContent(int i) {
        this.index = i;
    }

    /**
     * p2 must be a Composer and p3 must be a Number whose int value carries the flag bits, while
     * p1's type depends on the index. A value of the wrong type in any slot throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // each index selects one composable lambda body; (changed & 17) == 16 means nothing changed
        switch (this.index) {
            // This is the only body that takes three Strings and returns null instead of Unit.INSTANCE.
            // Each argument must be a String or null, otherwise the cast throws.
            case 0: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                // A null argument gets past the cast, but checkNotNullParameter then throws, so
                // the return is reached only with three non-null strings. The values themselves
                // are never read.
                Intrinsics.checkNotNullParameter(first, "<unused var>");
                Intrinsics.checkNotNullParameter(second, "<unused var>");
                Intrinsics.checkNotNullParameter(third, "<unused var>");
                return null;
            }
            // Unboxing the first argument throws NullPointerException when it is null. This body
            // has no else branch, so it calls nothing besides getSkipping() and skipToGroupEnd().
            case 1: {
                ((Boolean) p1).booleanValue();
                // The unboxed Boolean is discarded, so this body draws nothing whatever value is
                // passed. When the flags do not match, it simply returns Unit.
                Composer composer = (Composer) p2;
                // The masked test runs first, so getSkipping() is called only when bit 16 is set
                // and bit 1 is clear. For example, flags 48 give 48 & 17 = 16 and ask the
                // composer, while flags 49 give 17 and return at once.
                if ((((Number) p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The casts come before the null check, so a non-RowScope throws
                // ClassCastException and a null scope throws from checkNotNullParameter; the name
                // string only labels that error.
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                // Only bits 1 and 16 of this number are examined. The flags handed to Text are
                // constants and are not derived from it.
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // With flags 16 the masked value is 16, so the skipToGroupEnd() branch is possible when getSkipping()
                // also holds. Flags 17 or 0 never match and always draw the label.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd leaves the content from the previous pass in place instead of
                    // emitting the label again.
                    composer.skipToGroupEnd();
                } else {
                    // Every label body keeps the trailing ints 6, 0 and 131070 and leaves each
                    // optional argument at null, 0 or false. The exceptions are indices 13 and 26,
                    // which also fill in colour or style arguments.
                    ComposeJava.Text("文件与文件夹", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The LazyItemScope bodies (3 to 7, 9, 10, 25, 28 and the default) follow the same
                // cast, null-check and skip pattern as the button labels; only the drawn item
                // changes.
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                // The same mask applies in the item bodies: flags 16 or 18 reach getSkipping(),
                // while flags 0, 1 or 17 draw straight away.
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Starts from the empty Modifier.Companion chain, so nothing besides the
                    // height call shapes this spacer.
                    SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, 20), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same body as index 3, with height 8 instead of 20.
                    SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, 8), composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This body matches index 3 exactly, including the height of 20.
            case 5: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, 20), composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This body matches index 4 exactly, including the height of 8.
            case 6: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, 8), composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Third copy of the index 3 body, again with height 20.
            case 7: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, 20), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same label and flags as indices 16 and 18.
                    ComposeJava.Text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the composer and a zero flags value go to ListSection. Neither the
                    // scope nor the incoming flags are passed on.
                    ChatComponents.ListSection(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as index 9, but it calls SyncHistoryBar instead.
                    ChatComponents.SyncHistoryBar(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same label as indices 17 and 27.
                    ComposeJava.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A RowScope label like index 2, differing only in its text.
                    ComposeJava.Text("例行任务", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Checked under the Button receiver name rather than TextButton. That name appears
                // only in the exception message when scope is null.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the only label that fills the styling arguments (ComposeJava.getWhite(), the size
                    // from androidx.compose.ui.unit.TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold()), which is why its flag ints are 200070 and
                    // 131026 rather than 6 and 131070.
                    ComposeJava.Text("我知道了", null, ComposeJava.getWhite(), androidx.compose.ui.unit.TextUnitKt.getSp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                }
                // Like every Composer body here, it returns Unit.INSTANCE whether it drew or
                // skipped.
                return Unit.INSTANCE;
            }
            case 14: {
                // Here the receiver slot holds the url String itself, so a non-String p1 fails the
                // cast and a null one fails the check below before anything is drawn.
                String url = (String) p1;
                // The Composer still comes second and the flags third, as in the other bodies.
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Composer.changed compares url with the value remembered from the previous
                // composition; its result only matters when the caller left bits 2 and 4 empty.
                Intrinsics.checkNotNullParameter(url, "url");
                // When bits 2 and 4 are both 0, the incoming flags hold nothing for url, so it is
                // worked out here: 4 if composer.changed(url) is true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(url) ? 4 : 2;
                }
                // 19 is 16|2|1, so the skip is possible only with bits 16 and 2 set and bit 1
                // clear. Worked example: incoming 16 with changed(url) false becomes 18, and 18 & 19 = 18 may
                // skip. With changed(url) true it becomes 20, and 20 & 19 = 16 always draws.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // changed & 14 keeps only bits 2, 4 and 8 and drops 1 and 16. In the worked
                    // example, 18 becomes 2 and 20 becomes 4, so WebPage receives 2 for an
                    // unchanged url and 4 for a changed one.
                    AgentScreens.WebPage(url, composer, changed & 14);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label following the same pattern as index 2.
                    ComposeJava.Text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Second copy of the index 8 label.
                    ComposeJava.Text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Second copy of the index 11 label.
                    ComposeJava.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Third copy of the index 8 label.
                    ComposeJava.Text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Indices 19 and 20 use the Button receiver name like index 13, but they keep the
                // default styling and flags.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("使用现有 Bot", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("创建主 Bot", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("暂时跳过", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("去处理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Indices 21 to 24 differ from one another only in their label text.
            case 23: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text("刷新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The test tag is a fixed string that UI tests can use to find this divider,
                    // so renaming it breaks any lookup that relies on it.
                    ComposeJava.HorizontalDivider(TestTagKt.testTag(Modifier.Companion, "routine-delete-divider"), 0.0f, 0L, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skipping here also skips the colour lookup below, which runs only on the drawing
                // branch.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the only label here whose colour is not the default 0L. The colour
                    // is read as field w of composer.consume(K.H.a), so its last int is 131066 rather
                    // than 131070.
                    ComposeJava.Text("删除", null, ComposeJava.getError(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Third copy of the index 11 label.
                    ComposeJava.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the body ChatDialogComposables wraps as agentGroupChatItem. The 6
                    // passed to HeaderText is a constant and is not taken from changed.
                    AgentScreens.HeaderText("Agent 与群聊", composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for index 29, which ChatDialogComposables wraps as pastContentItem, and
                // for every index the switch does not name, including negatives and values above
                // 29.
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AgentScreens.HeaderText("聊过的内容", composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
