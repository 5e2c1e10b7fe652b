/*
 * Captures the whole argument list of ChatScreenKt.ChatScreen at construction. When invoked with a
 * composer, it calls ChatScreen again with the same values and that composer. Only five int flag
 * fields are changed on the way, through updateChangedFlags. The flag passed to invoke is read and
 * then thrown away. The switch on kind has six branches, 0 to 4 and default, and none of them
 * reads kind again.
 */
package app.ui2;

import app.chat.ReplyWatcherRegistry;
import app.model.ChatMessage;
import app.model.ConversationGroup;
import app.model.UserProfile;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every ChatScreen argument so that invoke can replay the call later. All kinds run identical
 * code.
 */
public final class SettingsItemContent implements Function2 {
    /**
     * Taken from the last constructor parameter, n8, not the first. Confusing it with n7 would put
     * the wrong value into $spacing.
     */
    public final int kind;
    /**
     * $title and $subtitle share the type ChatMessage, so swapping them at the call site still
     * compiles. They reach ChatScreen as its first and second arguments.
     */
    public final ChatMessage $title;
    public final ChatMessage $subtitle;
    /**
     * One of the two long fields, passed third. $duration, the other, is passed twenty-seventh.
     */
    public final long $timestamp;
    public final boolean $selected;
    public final String $label;
    public final boolean $checked;
    /**
     * None of the captured callbacks is null-checked. Each goes to ChatScreen as stored, so a null
     * here reaches ChatScreen unchanged.
     */
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final boolean $showArrow;
    public final Function0 $onArrow;
    public final boolean $showDivider;
    public final Function0 $onDivider;
    public final boolean $showBadge;
    public final Function0 $onBadge;
    public final boolean $showIcon;
    public final Function1 $iconProvider;
    public final Function1 $titleContent;
    public final Function1 $trailingContent;
    /**
     * $items and $options are stored by reference, so changes made to those lists after
     * construction are visible to the next invoke.
     */
    public final List $items;
    public final boolean $expanded;
    public final ConversationGroup $shape;
    public final UserProfile $colors;
    public final boolean $isVisible;
    public final boolean $isLoading;
    /**
     * A ChatConfig passed as ChatScreen's twenty-fifth argument.
     */
    public final ChatConfig $textStyle;
    public final List $options;
    public final long $duration;
    public final boolean $enabled;
    public final String $summary;
    public final Function1 $onSummaryClick;
    public final Function1 $onHelp;
    public final Function2 $onConfirm;
    public final Function2 $onCancel;
    public final Function1 $onValueChange;
    /**
     * A ReplyWatcherRegistry passed as the thirty-fifth argument, between $onValueChange and
     * $onSubmit.
     */
    public final ReplyWatcherRegistry $inputState;
    public final Function2 $onSubmit;
    public final Function1 $leadingContent;
    public final Function1 $onTrailingClick;
    public final String $placeholder;
    public final Function1 $onPlaceholderChange;
    /**
     * The last of the 41 fields passed ahead of the composer.
     */
    public final boolean $singleLine;
    /**
     * $minLines through $paddingTop go through updateChangedFlags before ChatScreen. $paddingBottom and
     * $spacing are passed unchanged.
     */
    public final int $minLines;
    public final int $maxLines;
    public final int $paddingStart;
    public final int $paddingEnd;
    public final int $paddingTop;
    public final int $paddingBottom;
    public final int $spacing;

    /**
     * Each parameter maps to the field in the same position, except n8, the last, which becomes
     * kind. Nothing is validated or copied.
     */
    public SettingsItemContent(ChatMessage chatMessage, ChatMessage chatMessage2, long l, boolean bl, String string, boolean bl2, Function0 function0, Function0 function02, boolean bl3, Function0 function03, boolean bl4, Function0 function04, boolean bl5, Function0 function05, boolean bl6, Function1 function1, Function1 function12, Function1 function13, List list, boolean bl7, ConversationGroup conversationGroup, UserProfile userProfile, boolean bl8, boolean bl9, ChatConfig chatConfig, List list2, long l2, boolean bl10, String string2, Function1 function14, Function1 function15, Function2 function2, Function2 function22, Function1 function16, ReplyWatcherRegistry replyWatcherRegistry, Function2 function23, Function1 function17, Function1 function18, String string3, Function1 function19, boolean bl11, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        this.kind = n8;
        this.$title = chatMessage;
        this.$subtitle = chatMessage2;
        this.$timestamp = l;
        this.$selected = bl;
        this.$label = string;
        this.$checked = bl2;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$showArrow = bl3;
        this.$onArrow = function03;
        this.$showDivider = bl4;
        this.$onDivider = function04;
        this.$showBadge = bl5;
        this.$onBadge = function05;
        this.$showIcon = bl6;
        this.$iconProvider = function1;
        this.$titleContent = function12;
        this.$trailingContent = function13;
        this.$items = list;
        this.$expanded = bl7;
        this.$shape = conversationGroup;
        this.$colors = userProfile;
        this.$isVisible = bl8;
        this.$isLoading = bl9;
        this.$textStyle = chatConfig;
        this.$options = list2;
        this.$duration = l2;
        this.$enabled = bl10;
        this.$summary = string2;
        this.$onSummaryClick = function14;
        this.$onHelp = function15;
        this.$onConfirm = function2;
        this.$onCancel = function22;
        this.$onValueChange = function16;
        this.$inputState = replyWatcherRegistry;
        this.$onSubmit = function23;
        this.$leadingContent = function17;
        this.$onTrailingClick = function18;
        this.$placeholder = string3;
        this.$onPlaceholderChange = function19;
        this.$singleLine = bl11;
        this.$minLines = n;
        this.$maxLines = n2;
        this.$paddingStart = n3;
        this.$paddingEnd = n4;
        this.$paddingTop = n5;
        this.$paddingBottom = n6;
        this.$spacing = n7;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // kind is final, so every invocation of one instance takes the same branch.
        int kind = this.kind;
        // Cast before the switch, so a non-Composer first argument throws ClassCastException
        // whatever the kind.
        Composer composer = (Composer) composerObject;
        switch (kind) {
            // The second argument must be an Integer specifically: another Number type such as
            // Long throws ClassCastException at the cast. The value is then discarded, so the
            // incoming flags have no effect on the call.
            case 0: {
                ((Integer) changedObject).intValue();
                // Only this first value gets bit 1 ORed in before updateChangedFlags. For example, 4 becomes 5 and
                // 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags($minLines | 1);
                // The other four converted fields go to updateChangedFlags as stored, without the
                // extra bit.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags($maxLines);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags($paddingStart);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags($paddingEnd);
                int changed4 = RecomposeScopeImplKt.updateChangedFlags($paddingTop);
                // ChatScreen takes arguments by position: the 41 fields from $title to
                // $singleLine, then composer, then the five updateChangedFlags results, then $paddingBottom and
                // $spacing.
                ChatScreenKt.ChatScreen($title, $subtitle, $timestamp, $selected, $label, $checked, $onClick, $onLongClick, $showArrow, $onArrow, $showDivider, $onDivider, $showBadge, $onBadge, $showIcon, $iconProvider, $titleContent, $trailingContent, $items, $expanded, $shape, $colors, $isVisible, $isLoading, $textStyle, $options, $duration, $enabled, $summary, $onSummaryClick,
                        $onHelp, $onConfirm, $onCancel, $onValueChange, $inputState, $onSubmit, $leadingContent, $onTrailingClick, $placeholder, $onPlaceholderChange, $singleLine, composer, changed, changed1, changed2, changed3, changed4, $paddingBottom, $spacing);
                // Returned once ChatScreen returns; no result from it is used.
                return Unit.INSTANCE;
            }
            // Kinds 1 to 4 and the default repeat case 0 line for line. Any edit to the ChatScreen
            // call has to be copied into all six branches, or the kinds will behave differently.
            case 1: {
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags($minLines | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags($maxLines);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags($paddingStart);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags($paddingEnd);
                int changed4 = RecomposeScopeImplKt.updateChangedFlags($paddingTop);
                // Values are bound by position, so the argument order must match the call in case
                // 0 exactly.
                ChatScreenKt.ChatScreen($title, $subtitle, $timestamp, $selected, $label, $checked, $onClick, $onLongClick, $showArrow, $onArrow, $showDivider, $onDivider, $showBadge, $onBadge, $showIcon, $iconProvider, $titleContent, $trailingContent, $items, $expanded, $shape, $colors, $isVisible, $isLoading, $textStyle, $options, $duration, $enabled, $summary, $onSummaryClick,
                        $onHelp, $onConfirm, $onCancel, $onValueChange, $inputState, $onSubmit, $leadingContent, $onTrailingClick, $placeholder, $onPlaceholderChange, $singleLine, composer, changed, changed1, changed2, changed3, changed4, $paddingBottom, $spacing);
                return Unit.INSTANCE;
            }
            // Identical to case 0, including the bit set on $minLines.
            case 2: {
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags($minLines | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags($maxLines);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags($paddingStart);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags($paddingEnd);
                int changed4 = RecomposeScopeImplKt.updateChangedFlags($paddingTop);
                ChatScreenKt.ChatScreen($title, $subtitle, $timestamp, $selected, $label, $checked, $onClick, $onLongClick, $showArrow, $onArrow, $showDivider, $onDivider, $showBadge, $onBadge, $showIcon, $iconProvider, $titleContent, $trailingContent, $items, $expanded, $shape, $colors, $isVisible, $isLoading, $textStyle, $options, $duration, $enabled, $summary, $onSummaryClick,
                        $onHelp, $onConfirm, $onCancel, $onValueChange, $inputState, $onSubmit, $leadingContent, $onTrailingClick, $placeholder, $onPlaceholderChange, $singleLine, composer, changed, changed1, changed2, changed3, changed4, $paddingBottom, $spacing);
                return Unit.INSTANCE;
            }
            // Identical to case 0.
            case 3: {
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags($minLines | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags($maxLines);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags($paddingStart);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags($paddingEnd);
                int changed4 = RecomposeScopeImplKt.updateChangedFlags($paddingTop);
                ChatScreenKt.ChatScreen($title, $subtitle, $timestamp, $selected, $label, $checked, $onClick, $onLongClick, $showArrow, $onArrow, $showDivider, $onDivider, $showBadge, $onBadge, $showIcon, $iconProvider, $titleContent, $trailingContent, $items, $expanded, $shape, $colors, $isVisible, $isLoading, $textStyle, $options, $duration, $enabled, $summary, $onSummaryClick,
                        $onHelp, $onConfirm, $onCancel, $onValueChange, $inputState, $onSubmit, $leadingContent, $onTrailingClick, $placeholder, $onPlaceholderChange, $singleLine, composer, changed, changed1, changed2, changed3, changed4, $paddingBottom, $spacing);
                return Unit.INSTANCE;
            }
            // Identical to case 0; only the case label differs.
            case 4: {
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags($minLines | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags($maxLines);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags($paddingStart);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags($paddingEnd);
                int changed4 = RecomposeScopeImplKt.updateChangedFlags($paddingTop);
                ChatScreenKt.ChatScreen($title, $subtitle, $timestamp, $selected, $label, $checked, $onClick, $onLongClick, $showArrow, $onArrow, $showDivider, $onDivider, $showBadge, $onBadge, $showIcon, $iconProvider, $titleContent, $trailingContent, $items, $expanded, $shape, $colors, $isVisible, $isLoading, $textStyle, $options, $duration, $enabled, $summary, $onSummaryClick,
                        $onHelp, $onConfirm, $onCancel, $onValueChange, $inputState, $onSubmit, $leadingContent, $onTrailingClick, $placeholder, $onPlaceholderChange, $singleLine, composer, changed, changed1, changed2, changed3, changed4, $paddingBottom, $spacing);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4, negatives included, lands here and behaves exactly as
            // case 0.
            default: {
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags($minLines | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags($maxLines);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags($paddingStart);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags($paddingEnd);
                int changed4 = RecomposeScopeImplKt.updateChangedFlags($paddingTop);
                ChatScreenKt.ChatScreen($title, $subtitle, $timestamp, $selected, $label, $checked, $onClick, $onLongClick, $showArrow, $onArrow, $showDivider, $onDivider, $showBadge, $onBadge, $showIcon, $iconProvider, $titleContent, $trailingContent, $items, $expanded, $shape, $colors, $isVisible, $isLoading, $textStyle, $options, $duration, $enabled, $summary, $onSummaryClick,
                        $onHelp, $onConfirm, $onCancel, $onValueChange, $inputState, $onSubmit, $leadingContent, $onTrailingClick, $placeholder, $onPlaceholderChange, $singleLine, composer, changed, changed1, changed2, changed3, changed4, $paddingBottom, $spacing);
                return Unit.INSTANCE;
            }
        }
    }
}
