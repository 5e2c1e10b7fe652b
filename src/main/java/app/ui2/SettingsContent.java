/*
 * Restart body for the wide chat screen. It holds every argument of one WideChatScreen call, 83
 * values plus nine change masks, and invoke replays that call on the composer it is given. Nothing
 * is computed from the captured values. The only transformation applies to the masks, each of
 * which passes through updateChangedFlags before the call. All fields are final, so repeated
 * restarts pass the same references, and the composer is the only input that differs between runs.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.chat.ComposerDraft;
import app.chat.ComputerTabUi;
import app.chat.ReplyWatcherRegistry;
import app.model.RoutinesState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function5;

/** Restartable group that renders the chat screen again with the captured arguments. */
public final class SettingsContent implements Function2 {
    /**
     * Every argument of WideChatScreen is held in its own field so that invoke can repeat the call
     * with exactly the values captured at construction.
     */
    public final ChatUiState scope;
    /**
     * devices is a Function0, not a list. It is the second argument of WideChatScreen, right after
     * the ChatUiState.
     */
    public final Function0 devices;
    public final Function1 onSelectDevice;
    public final Function0 onRefresh;
    public final Function0 onBack;
    /**
     * header is the first of seven Function2 fields, together with rowContent and content2 to
     * content6. Exchanging a Function2 with a Function0 or Function1 would not compile, unlike two
     * callbacks of the same arity.
     */
    public final Function2 header;
    public final Function1 onToggle;
    public final Function0 onShare;
    public final Function0 onUnshare;
    public final Function2 rowContent;
    public final Function1 onRename;
    /**
     * draft is the ComposerDraft at position 12, between onRename and onTextChange.
     */
    public final ComposerDraft draft;
    public final Function1 onTextChange;
    public final Function1 onSend;
    public final Function0 onCancel;
    public final Function1 onAttach;
    public final Function0 onRetry;
    public final Function0 onStop;
    public final Function0 onCopy;
    public final Function1 onMessage;
    public final Function0 onClose;
    public final Function1 onPick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * showActions, title and enabled sit at positions 25 to 27 and are the only boolean and String
     * values. Mixing title with a boolean fails to compile, while swapping the two booleans does
     * not.
     */
    public final boolean showActions;
    public final String title;
    public final boolean enabled;
    public final Function1 onSelectA;
    public final Function1 onSelectB;
    public final Function1 onSelectC;
    public final Function0 onOpenA;
    public final Function0 onOpenB;
    public final Function0 onOpenC;
    public final Function1 onItemA;
    public final Function1 onItemB;
    public final Function1 onItemC;
    public final Function0 onCloseA;
    public final Function0 onCloseB;
    public final Function0 onCloseC;
    public final Function1 onEditA;
    public final Function1 onEditB;
    public final Function1 onEditC;
    public final Function0 onSubmit;
    /**
     * onConfirmWith is the only Function5 value, at position 44.
     */
    public final Function5 onConfirmWith;
    public final Function0 onDeleteA;
    public final Function0 onDeleteB;
    public final Function1 onMoveA;
    /**
     * content2 sits between onMoveA and onMoveB, so the three move callbacks are not contiguous in
     * the argument list.
     */
    public final Function2 content2;
    public final Function1 onMoveB;
    public final Function1 onMoveC;
    public final Function0 onDragA;
    public final Function0 onDragB;
    public final Function0 onDragC;
    public final Function1 onLongPress;
    public final Function0 onTapA;
    public final Function0 onTapB;
    public final Function0 onTapC;
    public final Function1 onPinA;
    public final Function0 onPinB;
    /**
     * replyWatcher, computerTab and routinesState, together with scope and draft, are the five app
     * state types. They are only passed on and never read here.
     */
    public final ReplyWatcherRegistry replyWatcher;
    /**
     * content3 follows replyWatcher and comes before the five search callbacks onSearchA to
     * onSearchE.
     */
    public final Function2 content3;
    public final Function1 onSearchA;
    public final Function1 onSearchB;
    public final Function1 onSearchC;
    public final Function1 onSearchD;
    public final Function1 onSearchE;
    public final Function2 content4;
    public final Function1 onScrollA;
    public final Function1 onScrollB;
    /**
     * content5 and content6 are adjacent Function2 values, so exchanging these two raises no
     * compile error.
     */
    public final Function2 content5;
    public final Function2 content6;
    public final Function0 onFocusA;
    public final Function0 onFocusB;
    public final Function0 onFocusC;
    public final Function1 onKeyA;
    /**
     * computerTab is the ComputerTabUi at position 76, between onKeyA and the four onAction
     * callbacks.
     */
    public final ComputerTabUi computerTab;
    public final Function0 onActionA;
    public final Function0 onActionB;
    public final Function0 onActionC;
    public final Function0 onActionD;
    /**
     * routinesState follows onActionD and comes before onUploadA, the last Function1.
     */
    public final RoutinesState routinesState;
    public final Function1 onUploadA;
    /**
     * content7 is the last value argument and the only Function3, placed just before the composer
     * in the call.
     */
    public final Function3 content7;
    /**
     * The nine masks are kept in constructor order, i to i9, and are handed back to WideChatScreen in
     * that same order.
     */
    public final int $$changed;
    /**
     * The masks are separate final ints rather than an array, and each is read by name in invoke.
     * A new mask needs its own field, constructor parameter and updateChangedFlags line.
     */
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;
    public final int $$changed5;
    public final int $$changed6;
    public final int $$changed7;
    public final int $$changed8;

    /**
     * The positional order here must match the order WideChatScreen expects. Many parameters share the
     * type Function0 or Function1, so two swapped positions still compile but wire a callback to
     * the wrong action.
     */
    public SettingsContent(ChatUiState scope, Function0 devices, Function1 onSelectDevice, Function0 onRefresh,
            Function0 onBack, Function2 header, Function1 onToggle, Function0 onShare, Function0 onUnshare,
            Function2 rowContent, Function1 onRename, ComposerDraft draft, Function1 onTextChange, Function1 onSend,
            Function0 onCancel, Function1 onAttach, Function0 onRetry, Function0 onStop, Function0 onCopy,
            Function1 onMessage, Function0 onClose, Function1 onPick, Function0 onDismiss, Function0 onConfirm,
            boolean showActions, String title, boolean enabled, Function1 onSelectA, Function1 onSelectB,
            Function1 onSelectC, Function0 onOpenA, Function0 onOpenB, Function0 onOpenC, Function1 onItemA,
            Function1 onItemB, Function1 onItemC, Function0 onCloseA, Function0 onCloseB, Function0 onCloseC,
            Function1 onEditA, Function1 onEditB, Function1 onEditC, Function0 onSubmit, Function5 onConfirmWith,
            Function0 onDeleteA, Function0 onDeleteB, Function1 onMoveA, Function2 content2, Function1 onMoveB,
            Function1 onMoveC, Function0 onDragA, Function0 onDragB, Function0 onDragC, Function1 onLongPress,
            Function0 onTapA, Function0 onTapB, Function0 onTapC, Function1 onPinA, Function0 onPinB,
            ReplyWatcherRegistry replyWatcher, Function2 content3, Function1 onSearchA, Function1 onSearchB,
            Function1 onSearchC, Function1 onSearchD, Function1 onSearchE, Function2 content4, Function1 onScrollA,
            Function1 onScrollB, Function2 content5, Function2 content6, Function0 onFocusA, Function0 onFocusB,
            Function0 onFocusC, Function1 onKeyA, ComputerTabUi computerTab, Function0 onActionA,
            Function0 onActionB, Function0 onActionC, Function0 onActionD, RoutinesState routinesState,
            Function1 onUploadA, Function3 content7, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8,
            int i9) {
        // The assignments are plain copies in parameter order. No argument is checked for null, so
        // a null reaches WideChatScreen as it is.
        this.scope = scope;
        this.devices = devices;
        this.onSelectDevice = onSelectDevice;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.header = header;
        this.onToggle = onToggle;
        this.onShare = onShare;
        this.onUnshare = onUnshare;
        this.rowContent = rowContent;
        this.onRename = onRename;
        this.draft = draft;
        this.onTextChange = onTextChange;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.onAttach = onAttach;
        this.onRetry = onRetry;
        this.onStop = onStop;
        this.onCopy = onCopy;
        this.onMessage = onMessage;
        this.onClose = onClose;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.showActions = showActions;
        this.title = title;
        this.enabled = enabled;
        this.onSelectA = onSelectA;
        this.onSelectB = onSelectB;
        this.onSelectC = onSelectC;
        this.onOpenA = onOpenA;
        this.onOpenB = onOpenB;
        this.onOpenC = onOpenC;
        this.onItemA = onItemA;
        this.onItemB = onItemB;
        this.onItemC = onItemC;
        this.onCloseA = onCloseA;
        this.onCloseB = onCloseB;
        this.onCloseC = onCloseC;
        this.onEditA = onEditA;
        this.onEditB = onEditB;
        this.onEditC = onEditC;
        this.onSubmit = onSubmit;
        this.onConfirmWith = onConfirmWith;
        this.onDeleteA = onDeleteA;
        this.onDeleteB = onDeleteB;
        this.onMoveA = onMoveA;
        this.content2 = content2;
        this.onMoveB = onMoveB;
        this.onMoveC = onMoveC;
        this.onDragA = onDragA;
        this.onDragB = onDragB;
        this.onDragC = onDragC;
        this.onLongPress = onLongPress;
        this.onTapA = onTapA;
        this.onTapB = onTapB;
        this.onTapC = onTapC;
        this.onPinA = onPinA;
        this.onPinB = onPinB;
        this.replyWatcher = replyWatcher;
        this.content3 = content3;
        this.onSearchA = onSearchA;
        this.onSearchB = onSearchB;
        this.onSearchC = onSearchC;
        this.onSearchD = onSearchD;
        this.onSearchE = onSearchE;
        this.content4 = content4;
        this.onScrollA = onScrollA;
        this.onScrollB = onScrollB;
        this.content5 = content5;
        this.content6 = content6;
        this.onFocusA = onFocusA;
        this.onFocusB = onFocusB;
        this.onFocusC = onFocusC;
        this.onKeyA = onKeyA;
        this.computerTab = computerTab;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.onActionD = onActionD;
        this.routinesState = routinesState;
        this.onUploadA = onUploadA;
        this.content7 = content7;
        // The nine int parameters i to i9 land in $$changed to $$changed8, so the numbering is off
        // by one.
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
        this.$$changed3 = i4;
        this.$$changed4 = i5;
        this.$$changed5 = i6;
        this.$$changed6 = i7;
        this.$$changed7 = i8;
        // After this line every field is set. The object has no other state and no setters.
        this.$$changed8 = i9;
    }

    /**
     * Each call issues WideChatScreen in full. There is no skip check on the mask here, unlike
     * content lambdas that test the mask first.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the only argument read. p2 is ignored, and the cast fails if p1 is not a Composer.
        Composer composer = (Composer) p1;
        // Only the first mask gets bit 0 set before going through updateChangedFlags. For example, a stored
        // 0b110 becomes 0b111. The other eight masks go through the same call with no bit added.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // With no bit added, a stored 0 stays 0 going into updateChangedFlags, whereas the first
        // mask would turn 0 into 1.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed3);
        int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed4);
        int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed5);
        int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed6);
        int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed7);
        // changed9 comes from $$changed8, the ninth mask. The changedN names run one ahead of the
        // field suffixes.
        int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed8);
        // Only these two fields are copied to locals first. That gives the same values as the
        // direct field reads used for the other arguments.
        Function1 uploadA = this.onUploadA;
        Function3 content = this.content7;
        // The argument list mirrors the field order, followed by the composer and then the nine
        // masks. Any parameter added to WideChatScreen must be added to the fields, the constructor
        // and this call at matching positions.
        UiComponents.WideChatScreen(scope, devices, onSelectDevice, onRefresh, onBack, header, onToggle, onShare,
                onUnshare, rowContent, onRename, draft, onTextChange, onSend, onCancel, onAttach, onRetry, onStop,
                onCopy, onMessage, onClose, onPick, onDismiss, onConfirm, showActions, title, enabled, onSelectA,
                onSelectB, onSelectC, onOpenA, onOpenB, onOpenC, onItemA, onItemB, onItemC, onCloseA, onCloseB,
                onCloseC, onEditA, onEditB, onEditC, onSubmit, onConfirmWith, onDeleteA, onDeleteB, onMoveA,
                content2, onMoveB, onMoveC, onDragA, onDragB, onDragC, onLongPress, onTapA, onTapB, onTapC, onPinA,
                onPinB, replyWatcher, content3, onSearchA, onSearchB, onSearchC, onSearchD, onSearchE, content4,
                onScrollA, onScrollB, content5, content6, onFocusA, onFocusB, onFocusC, onKeyA, computerTab,
                onActionA, onActionB, onActionC, onActionD, routinesState, uploadA, content, composer, changed,
                changed2, changed3, changed4, changed5, changed6, changed7, changed8, changed9);
        // The result of WideChatScreen is not used. Callers always receive Unit.
        return Unit.INSTANCE;
    }
}
