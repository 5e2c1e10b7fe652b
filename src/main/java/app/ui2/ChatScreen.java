/*
 * Draws the home chat screen as one composable body. A full-screen gradient box holds a column
 * with the header, a connection banner, the status card, optional notice, message and shortcut
 * rows, and a pull-to-refresh list, and several overlay layers stack above that column. The
 * constructor only captures the palette, screen state, callbacks and shared MutableState holders.
 * invoke reads those holders during composition, so writing them elsewhere (opening search, the
 * menu or the group sheet, storing a pending delete or leave, setting an error) recomposes this
 * body and shows or hides the matching overlay. Nodes are opened and closed in strict nesting, and
 * each conditional block sits in its own replace group so slot positions stay aligned when a
 * branch flips.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.EdaPalette;


import java.util.List;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import home.GroupSheetContent;
import home.HomeState;
import home.StatusCardState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.model.ConnectionState;
import app.model.ConversationGroup;
import app.model.UserProfile;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.animation.core.EasingKt;

/**
 * Composable content that takes the Composer and a changed-flags int as its two arguments and
 * returns Unit. All inputs arrive through the constructor and are final, so a new instance is
 * needed to change any of them.
 */
public final class ChatScreen implements Function2 {
    /**
     * Colour set used for the background gradient, the badge ring, the menu surface and the dialog
     * colours. bg and bg2 are held as longs and boxed into Color objects before use.
     */
    public final EdaPalette $theme;
    public final HomeState $state;
    public final Function0 $onRefresh;
    public final StatusCardState $statusCard;
    public final Function0 $onStatusCardClick;
    public final Function2 $onShortcutClick;
    public final RefreshState $refreshState;
    public final Function0 $onAvatarClick;
    public final boolean $showBadge;
    /**
     * Shared with the header search button, whose remembered handler is built on it, and with the
     * search panel content. Its Boolean value decides whether the panel is visible.
     */
    public final MutableState $searchOpen;
    /**
     * Its Boolean value decides whether the back handler, scrim and menu are composed. The header
     * button, back handler, scrim and both menu items all get handlers built on this same holder.
     */
    public final MutableState $menuOpen;
    public final Function0 $onNoticeAction;
    public final Function0 $onMessageAction;
    public final Function0 $onNewAgent;
    public final Function1 $onItemClick;
    public final Function1 $onItemMenu;
    public final Function2 $onItemAction;
    public final String $selectedKey;
    public final ListOptions $listConfig;
    public final Function2 $onListEvent;
    public final List $items;
    public final Function1 $onItemToggle;
    /**
     * Holds the ConversationGroup waiting for delete confirmation; a non-null value composes the
     * delete dialog. It is also handed to the list content, to the delete confirm action and to
     * its dismiss handler.
     */
    public final MutableState $pendingDelete;
    /**
     * Leave counterpart of pendingDelete: a non-null group composes the leave dialog, and the
     * holder is shared with the list content and both leave dialog handlers.
     */
    public final MutableState $pendingLeave;
    public final Function2 $onSearchSelect;
    public final Function2 $onSearchAction;
    /**
     * Boolean visibility of the group sheet. It is passed to the new-group menu action and to the
     * sheet content.
     */
    public final MutableState $groupSheetOpen;
    /**
     * A non-null String composes the group error alert. It is shared with the new-group menu
     * action and with that alert's dismiss handler and content.
     */
    public final MutableState $groupError;
    public final Function1 $onDeleteGroup;
    /**
     * Passed to both confirm actions and to the action error dialog content, so the delete flow,
     * the leave flow and that dialog all see the same holder.
     */
    public final MutableState $pendingRetry;
    /**
     * A non-null String composes the action error alert. Both confirm actions and that alert's
     * dismiss handler receive this holder.
     */
    public final MutableState $actionError;
    public final Function1 $onLeaveGroup;
    public final Function0 $onGroupSheetDismiss;
    public final Function2 $onCreateGroup;
    public final Function3 $onGroupSheetAction;

    /**
     * Only stores each argument and validates nothing. state, refreshState, palette and every
     * MutableState holder are dereferenced unconditionally in invoke, so passing null for any of
     * them fails there rather than here.
     */
    public ChatScreen(EdaPalette palette, HomeState state, Function0 onRefresh, StatusCardState statusCard,
            Function0 onStatusCardClick, Function2 onShortcutClick, RefreshState refreshState, Function0 onAvatarClick,
            boolean showBadge, MutableState searchOpen, MutableState menuOpen, Function0 onNoticeAction,
            Function0 onMessageAction, Function0 onNewAgent, Function1 onItemClick, Function1 onItemMenu,
            Function2 onItemAction, String selectedKey, ListOptions listConfig, Function2 onListEvent, List items,
            Function1 onItemToggle, MutableState pendingDelete, MutableState pendingLeave, Function2 onSearchSelect,
            Function2 onSearchAction, MutableState groupSheetOpen, MutableState groupError, Function1 onDeleteGroup,
            MutableState pendingRetry, MutableState actionError, Function1 onLeaveGroup, Function0 onGroupSheetDismiss,
            Function2 onCreateGroup, Function3 onGroupSheetAction) {
        this.$theme = palette;
        this.$state = state;
        this.$onRefresh = onRefresh;
        this.$statusCard = statusCard;
        this.$onStatusCardClick = onStatusCardClick;
        this.$onShortcutClick = onShortcutClick;
        this.$refreshState = refreshState;
        this.$onAvatarClick = onAvatarClick;
        this.$showBadge = showBadge;
        this.$searchOpen = searchOpen;
        this.$menuOpen = menuOpen;
        this.$onNoticeAction = onNoticeAction;
        this.$onMessageAction = onMessageAction;
        this.$onNewAgent = onNewAgent;
        this.$onItemClick = onItemClick;
        this.$onItemMenu = onItemMenu;
        this.$onItemAction = onItemAction;
        this.$selectedKey = selectedKey;
        this.$listConfig = listConfig;
        this.$onListEvent = onListEvent;
        this.$items = items;
        this.$onItemToggle = onItemToggle;
        this.$pendingDelete = pendingDelete;
        this.$pendingLeave = pendingLeave;
        this.$onSearchSelect = onSearchSelect;
        this.$onSearchAction = onSearchAction;
        this.$groupSheetOpen = groupSheetOpen;
        this.$groupError = groupError;
        this.$onDeleteGroup = onDeleteGroup;
        this.$pendingRetry = pendingRetry;
        this.$actionError = actionError;
        this.$onLeaveGroup = onLeaveGroup;
        this.$onGroupSheetDismiss = onGroupSheetDismiss;
        this.$onCreateGroup = onCreateGroup;
        this.$onGroupSheetAction = onGroupSheetAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2, no input is reported as changed; if the
        // composer also allows skipping, the whole body is skipped and its previous output kept.
        // Example: changed 6 gives 6 & 3 = 2 and may skip, while changed 3 gives 3 and always
        // composes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // This one modifier is shared by the root box, the column, the pull-to-refresh box and
            // the scrim, so each of them fills its parent's full size.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Vertical background gradient stops
            Pair[] stops = new Pair[3];
            // Three stops: bg at 0, bg2 at 0.62 and bg2 again at 1.0. The colour therefore blends
            // only over the top 62 percent of the height, and the lower 38 percent stays a flat
            // bg2.
            Float stop0 = 0.0F;
            EdaPalette theme = $theme;
            long gradientStart = theme.bg;
            androidx.compose.ui.graphics.Color startColor = ComposeJava.boxColor(gradientStart);
            stops[0] = new Pair(stop0, startColor);
            Float stop1 = 0.62F;
            long gradientEnd = theme.bg2;
            androidx.compose.ui.graphics.Color midColor = ComposeJava.boxColor(gradientEnd);
            stops[1] = new Pair(stop1, midColor);
            Float stop2 = 1.0F;
            androidx.compose.ui.graphics.Color endColor = ComposeJava.boxColor(gradientEnd);
            stops[2] = new Pair(stop2, endColor);
            // The gradient runs from y 0 to positive infinity, which stretches it over the whole
            // drawn height. The rectangle shape and alpha 1 paint the full box opaquely.
            Modifier background = BackgroundKt.background(fillMaxSize, ComposeJava.verticalGradient(stops, 0.0F, Float.POSITIVE_INFINITY, 0), RectangleShapeKt.getRectangleShape(), 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Top-start box policy without propagating minimum constraints. The overlays placed in
            // this box later use align to pick their own corner.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node here repeats one sequence. It starts a reusable node, creates it while
            // inserting or reuses the existing one otherwise, then sets the measure policy, the
            // composition locals, the compound key hash and the modifier. The key hash is written
            // only on insert or when the remembered value differs. Each start must be matched by
            // endNode; this root node closes at the very end of invoke.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rootLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                CommonUtils.updateAndApply(rootHash, composer, rootHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rootModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The column takes safe drawing padding so its content clears system bars and cutouts,
            // while the root box beneath keeps the gradient running edge to edge.
            Modifier columnModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(fillMaxSize);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Top arrangement with start alignment, so the children stack from the top in the
            // order they are emitted.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CommonUtils.updateAndApply(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            // Header row: avatar, search and menu buttons
            Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float padding16 = 16;
            // Header row takes the full width, with padding values 16, 16, 16 and 4 passed in that
            // order to the four-value padding helper.
            Modifier headerModifier = ComposeJava.padding(headerWidth, padding16, padding16, padding16, 4);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children are placed from the start edge and centred vertically. 48 is the
            // changed-flag value passed along with those arguments.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                CommonUtils.updateAndApply(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeJava.set(composer, rowMaterialized, setModifier);
            // The avatar box is clickable without a ripple and calls onAvatarClick. The badge is
            // composed inside this same box, so it overlays the avatar's corner.
            Modifier avatarModifier = HomeComponents.noRippleClickable(modifier, $onAvatarClick);
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int avatarHash = composer.getCompoundKeyHash();
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, avatarPolicy, setMeasurePolicy);
            ComposeJava.set(composer, avatarLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                CommonUtils.updateAndApply(avatarHash, composer, avatarHash, setKeyHash);
            }
            ComposeJava.set(composer, avatarMaterialized, setModifier);
            HomeState state = $state;
            UserProfile user = state.user;
            // Shows the user's avatar text at size 44, or a fixed fallback text when the state has
            // no user.
            HomeComponents.Avatar(user != null ? user.avatarText() : "\u6211", 44, composer, 48);
            // This replace group opens whether or not the badge is shown, so the slot table always
            // sees the same group and only its contents differ.
            composer.startReplaceGroup(616763010);
            Object empty = Composer.Companion.getEmpty();
            Alignment topEnd = Alignment.Companion.getTopEnd();
            boolean showBadge = this.$showBadge;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            if (showBadge) {
                // Badge aligns to the avatar box's top-end corner, is sized 13, clipped to a
                // circle and filled with theme.bg. The size 9 dot centred inside leaves a ring of
                // (13 - 9) / 2 = 2 in background colour around it, which separates the dot from
                // the avatar.
                Modifier badgeModifier = ComposeJava.background(ClipKt.clip(ComposeJava.size(boxScope.align(modifier,
                        topEnd), 13), RoundedCornerShapeKt.getCircleShape()), theme.bg, rectangle);
                composer.startReplaceGroup(616775481);
                // The semantics block is created on the first composition and then reused, because
                // no input is checked for change before it is rebuilt.
                Object badgeSlot = composer.rememberedValue();
                if (badgeSlot == empty) {
                    badgeSlot = new ScreenLambdas(0);
                    composer.updateRememberedValue(badgeSlot);
                }
                Function1 badgeProperties = (Function1) badgeSlot;
                composer.endReplaceGroup();
                Modifier badgeSemantics = SemanticsModifierKt.semantics(badgeModifier, false, badgeProperties);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int badgeHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeSemantics);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, badgePolicy, setMeasurePolicy);
                ComposeJava.set(composer, badgeLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
                    CommonUtils.updateAndApply(badgeHash, composer, badgeHash, setKeyHash);
                }
                ComposeJava.set(composer, badgeMaterialized, setModifier);
                // The dot is drawn inside the badge box; this endNode closes the badge box, and
                // the next one closes the avatar box.
                Badges.Dot(9, composer, 6, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // A weighted spacer with fill set to true takes all the leftover row width, which
            // pushes the two round buttons to the end edge.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            composer.startReplaceGroup(116144399);
            // The click handler built on searchOpen is created on the first composition and reused
            // afterwards. The button is 44 in size, matching the avatar.
            Object searchSlot = composer.rememberedValue();
            MutableState searchOpen = this.$searchOpen;
            if (searchSlot == empty) {
                searchSlot = new StateLambdas(searchOpen, 4);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 onSearch = (Function0) searchSlot;
            composer.endReplaceGroup();
            // 3510 is the changed-flag value for these arguments. The icon lambda is remembered
            // under its own key, so it is not rebuilt on every pass.
            HomeComponents.RoundIconButton(44, "\u641c\u7d22", onSearch, ComposableLambdaKt.rememberComposableLambda(-1870743498, true, new IconContent(theme, 15), composer, 0), composer, 3510);
            float gap8 = 8;
            SpacerKt.Spacer(ComposeJava.width(modifier, gap8), composer, 0);
            composer.startReplaceGroup(116153550);
            Object menuSlot = composer.rememberedValue();
            MutableState menuOpen = this.$menuOpen;
            if (menuSlot == empty) {
                menuSlot = new StateLambdas(menuOpen, 5);
                composer.updateRememberedValue(menuSlot);
            }
            Function0 onMenu = (Function0) menuSlot;
            composer.endReplaceGroup();
            // Built the same way as the search button, with its remembered handler built on
            // menuOpen instead.
            HomeComponents.RoundIconButton(44, "\u65b0\u5efa\u83dc\u5355", onMenu, ComposableLambdaKt.rememberComposableLambda(-344154209, true, new IconContent(theme, 16), composer, 0), composer, 3510);
            // Closes the header row, so the following children are placed back in the column.
            composer.endNode();
            ConnectionState needsUpdate = ConnectionState.NEEDS_UPDATE;
            ConnectionState online = ConnectionState.ONLINE;
            ConnectionState status = state.status;
            Function0 onRefresh = $onRefresh;
            // At most one banner is shown. NEEDS_UPDATE shows the update banner with
            // state.updateInfo, any other status except ONLINE shows the connection banner with
            // onRefresh, and ONLINE shows none. Each branch has its own group key, so a status
            // change replaces the whole banner instead of reusing slots from another kind.
            if (status == needsUpdate) {
                composer.startReplaceGroup(-1328800390);
                Modifier bannerModifier = ComposeJava.paddingHV(modifier, 20, gap8);
                HomeComponents.UpdateBanner(status, state.updateInfo, bannerModifier, composer, 384);
                composer.endReplaceGroup();
            } else if (status != online) {
                composer.startReplaceGroup(-1328548422);
                HomeWidgets.ConnectionBanner(status, onRefresh, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group still takes the third key, so going online removes whatever
                // banner the previous branch had composed.
                composer.startReplaceGroup(-1328475386);
                composer.endReplaceGroup();
            }
            float horizontal20 = 20;
            float vertical10 = 10;
            Modifier cardModifier = ComposeJava.paddingHV(modifier, horizontal20, vertical10);
            StatusCardState statusCard = $statusCard;
            Function0 onStatusCardClick = $onStatusCardClick;
            // The status card is always composed, padded 20 horizontally and 10 vertically.
            StatusCards.StatusCard(statusCard, onStatusCardClick, cardModifier, composer, 384);
            composer.startReplaceGroup(788434832);
            String notice = state.notice;
            // The notice card appears only for a non-null notice. It receives the status card
            // click handler as well as onNoticeAction.
            if (notice != null) {
                Modifier noticeModifier = ComposeJava.paddingHV(modifier, horizontal20, 6);
                HomeWidgets.NoticeCard(notice, onStatusCardClick, this.$onNoticeAction, noticeModifier, composer, 3072);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(788445859);
            String message = state.message;
            if (message != null) {
                Modifier messageModifier = ComposeJava.paddingHV(modifier, horizontal20, 6);
                HomeWidgets.MessageCard(message, this.$onMessageAction, messageModifier, composer, 384);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(788454854);
            // The shortcut row is skipped for an empty list. isOnline is true only when status
            // equals ONLINE, so NEEDS_UPDATE and every other status pass false.
            if (!state.shortcuts.isEmpty()) {
                boolean isOnline = status == online;
                Modifier shortcutModifier = ComposeJava.paddingHV(modifier, padding16, 6);
                Function2 onShortcutClick = $onShortcutClick;
                HomeWidgets.ShortcutRow(state.shortcuts, state.shortcutStates, isOnline, onShortcutClick, shortcutModifier, composer, 24576);
            }
            composer.endReplaceGroup();
            RefreshState refreshState = $refreshState;
            // The refresh flag is read on each composition and passed to PullToRefreshBox as its
            // refreshing argument.
            boolean refreshing = (Boolean) refreshState.refreshing.getValue();
            composer.startReplaceGroup(788474457);
            // The non-short-circuit | makes both changed calls run every time; each call uses a
            // slot, so skipping the second would shift the slots after it. The pull action is
            // rebuilt whenever refreshState or onRefresh differs from the last composition, and
            // reused otherwise.
            boolean refreshChanged = composer.changed(refreshState) | composer.changed(onRefresh);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new RefreshAction(refreshState, onRefresh, 1);
                composer.updateRememberedValue(refreshSlot);
            }
            Function0 onPullRefresh = (Function0) refreshSlot;
            composer.endReplaceGroup();
            Function0 onNewAgent = this.$onNewAgent;
            Function1 onItemClick = this.$onItemClick;
            Function1 onItemMenu = this.$onItemMenu;
            Function2 onItemAction = this.$onItemAction;
            String selectedKey = this.$selectedKey;
            ListOptions listConfig = $listConfig;
            Function2 onListEvent = this.$onListEvent;
            List items = this.$items;
            Function1 onItemToggle = this.$onItemToggle;
            MutableState pendingDelete = $pendingDelete;
            MutableState pendingLeave = $pendingLeave;
            // Mask 56 (binary 111000) marks the fourth to sixth parameters as defaulted, so the
            // three nulls passed there are ignored and the library defaults apply. 1573248 is the
            // changed-flag value for the given arguments. The list content receives the state,
            // items, selection key, options, the item callbacks and both pending holders.
            PullToRefreshKt.PullToRefreshBox(refreshing, onPullRefresh, fillMaxSize, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1880080640, true, new ListContent(state, onNewAgent, onItemClick, onItemMenu, onItemAction, selectedKey, listConfig, onListEvent, items, onItemToggle, pendingDelete, pendingLeave), composer, 0), composer, 1573248, 56);
            // Closes the column. Everything after this is a later child of the root box and is
            // therefore drawn above the column.
            composer.endNode();
            // Search panel slides in from the side
            boolean searchVisible = (Boolean) searchOpen.getValue();
            // The search panel enters with a 160 ms fade plus a 220 ms horizontal slide, both
            // using fast-out-slow-in easing. The remembered offset function sets where the slide
            // starts.
            androidx.compose.animation.EnterTransition searchFadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            Easing easing = EasingKt.getFastOutSlowInEasing();
            TweenSpec searchSlideInSpec = AnimationSpecKt.tween(220, 0, easing);
            composer.startReplaceGroup(1132905544);
            Object searchInSlot = composer.rememberedValue();
            if (searchInSlot == empty) {
                searchInSlot = new ScreenLambdas(2);
                composer.updateRememberedValue(searchInSlot);
            }
            Function1 searchInOffset = (Function1) searchInSlot;
            composer.endReplaceGroup();
            Object enterNone = EnterTransition.Companion.getNone();
            androidx.compose.animation.EnterTransition searchEnter = searchFadeIn.plus(EnterExitTransitionKt.slideInHorizontally(searchSlideInSpec, searchInOffset));
            // Exit uses the same 160 ms fade but a shorter 200 ms slide, so the panel slides out
            // 20 ms faster than it slides in.
            androidx.compose.animation.ExitTransition searchFadeOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec searchSlideOutSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(1132908264);
            Object searchOutSlot = composer.rememberedValue();
            if (searchOutSlot == empty) {
                searchOutSlot = new ScreenLambdas(3);
                composer.updateRememberedValue(searchOutSlot);
            }
            Function1 searchOutOffset = (Function1) searchOutSlot;
            composer.endReplaceGroup();
            Object exitNone = ExitTransition.Companion.getNone();
            androidx.compose.animation.ExitTransition searchExit = searchFadeOut.plus(EnterExitTransitionKt.slideOutHorizontally(searchSlideOutSpec, searchOutOffset));
            Function2 onSearchSelect = $onSearchSelect;
            Function2 onSearchAction = $onSearchAction;
            // Mask 18 (binary 10010) defaults the second and fifth parameters, so the nulls passed
            // there are ignored. The panel content gets searchOpen itself, along with the item
            // click and menu callbacks it shares with the list.
            AnimatedVisibilityKt.AnimatedVisibility(searchVisible, null, searchEnter, searchExit, null,
                    ComposableLambdaKt.rememberComposableLambda(-1727172360, true, new SearchPanelContent(state, onSearchSelect, onItemClick, onItemMenu, onSearchAction, searchOpen), composer, 0), composer, 199680, 18);
            // Dropdown menu with a scrim behind it
            composer.startReplaceGroup(1132936952);
            boolean menuVisible = (Boolean) menuOpen.getValue();
            MutableState groupSheetOpen = $groupSheetOpen;
            MutableState groupError = $groupError;
            // The back handler, scrim and menu are composed only while the menu is open. Closing
            // the menu removes them, and with them the back interception.
            if (menuVisible) {
                composer.startReplaceGroup(1132937009);
                Object backSlot = composer.rememberedValue();
                if (backSlot == empty) {
                    backSlot = new StateLambdas(menuOpen, 6);
                    composer.updateRememberedValue(backSlot);
                }
                Function0 onMenuBack = (Function0) backSlot;
                composer.endReplaceGroup();
                // The trailing mask 1 defaults the first parameter, so the false passed there is
                // ignored and the handler keeps its default enabled value. While the menu is open,
                // back presses go to the handler built on menuOpen.
                BackHandlerKt.BackHandler(false, onMenuBack, composer, 48, 1);
                composer.startReplaceGroup(1132940977);
                Object scrimSlot = composer.rememberedValue();
                if (scrimSlot == empty) {
                    scrimSlot = new StateLambdas(menuOpen, 7);
                    composer.updateRememberedValue(scrimSlot);
                }
                Function0 onScrimClick = (Function0) scrimSlot;
                composer.endReplaceGroup();
                // The scrim is a full-size box emitted before the menu, so it lies under the menu
                // and above the column. A tap anywhere outside the menu reaches its handler built
                // on menuOpen.
                Modifier scrimModifier = HomeComponents.noRippleClickable(fillMaxSize, onScrimClick);
                composer.startReplaceGroup(1132942654);
                Object scrimPropertiesSlot = composer.rememberedValue();
                if (scrimPropertiesSlot == empty) {
                    scrimPropertiesSlot = new ScreenLambdas(4);
                    composer.updateRememberedValue(scrimPropertiesSlot);
                }
                Function1 scrimProperties = (Function1) scrimPropertiesSlot;
                composer.endReplaceGroup();
                BoxKt.Box(SemanticsModifierKt.semantics(scrimModifier, false, scrimProperties), composer, 0);
                // The menu aligns to the root box's top-end corner and clears the safe drawing
                // insets. It then takes the padding values 0, 68, 16 and 0 from the four-value
                // helper and a fixed width of 250.
                Modifier menuSize = ComposeJava.width(ComposeJava.padding(WindowInsetsPadding_androidKt.safeDrawingPadding(boxScope.align(modifier,
                        topEnd)), 0.0F, 68, padding16, 0.0F), 250);
                float cornerRadius = 34;
                // A shadow of elevation 16 is applied before the clip, so it draws outside the
                // rounded shape of radius 34; the clip flag passed is padding16 > 0, which is
                // true. The clipped shape is filled with theme.surface and padded 10 vertically
                // inside.
                Modifier menuModifier = ComposeJava.paddingHV(ComposeJava.background(ClipKt.clip(ComposeJava.shadow(menuSize,
                        padding16, app.ui2.ComposeJava.RoundedCornerShape(cornerRadius), padding16 > 0.0F, ComposeJava.getDefaultShadowColor(), ComposeJava.getDefaultShadowColor()), app.ui2.ComposeJava.RoundedCornerShape(cornerRadius)), theme.surface, rectangle), 0.0F, vertical10);
                composer.startReplaceGroup(1132963230);
                Object menuPropertiesSlot = composer.rememberedValue();
                if (menuPropertiesSlot == empty) {
                    menuPropertiesSlot = new ScreenLambdas(5);
                    composer.updateRememberedValue(menuPropertiesSlot);
                }
                Function1 menuProperties = (Function1) menuPropertiesSlot;
                composer.endReplaceGroup();
                Modifier menuSemantics = SemanticsModifierKt.semantics(menuModifier, false, menuProperties);
                // The menu column reuses the top arrangement and start alignment, so its items
                // stack in the order they are emitted.
                MeasurePolicy menuPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int menuHash = composer.getCompoundKeyHash();
                CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, menuSemantics);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, menuPolicy, setMeasurePolicy);
                ComposeJava.set(composer, menuLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuHash)) {
                    CommonUtils.updateAndApply(menuHash, composer, menuHash, setKeyHash);
                }
                ComposeJava.set(composer, menuMaterialized, setModifier);
                composer.startReplaceGroup(788705208);
                // The new-agent handler is rebuilt only when onNewAgent changes. It also receives
                // menuOpen.
                boolean newAgentChanged = composer.changed(onNewAgent);
                Object newAgentSlot = composer.rememberedValue();
                if (newAgentChanged || newAgentSlot == empty) {
                    newAgentSlot = new CloseMenuAction(onNewAgent, menuOpen, 19);
                    composer.updateRememberedValue(newAgentSlot);
                }
                Function0 onNewAgentClick = (Function0) newAgentSlot;
                composer.endReplaceGroup();
                HomeWidgets.MenuItem("\u65b0\u5efa Agent", onNewAgentClick, composer, 6);
                composer.startReplaceGroup(788711802);
                // changedInstance compares by identity, so any new HomeState instance rebuilds the
                // new-group handler. The handler gets the state plus menuOpen, groupSheetOpen and
                // groupError.
                boolean stateChanged = composer.changedInstance(state);
                Object newGroupSlot = composer.rememberedValue();
                if (stateChanged || newGroupSlot == empty) {
                    newGroupSlot = new MenuActions(state, menuOpen, groupSheetOpen, groupError, 9);
                    composer.updateRememberedValue(newGroupSlot);
                }
                Function0 onNewGroupClick = (Function0) newGroupSlot;
                composer.endReplaceGroup();
                HomeWidgets.MenuItem("\u65b0\u5efa\u7fa4\u804a", onNewGroupClick, composer, 6);
                // Closes the menu column; the root box stays open for the dialogs and the group
                // sheet.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // pendingDelete is read on every composition, so the dialog appears once a group is
            // stored there and disappears when the value goes back to null.
            ConversationGroup deleteTarget = (ConversationGroup) pendingDelete.getValue();
            composer.startReplaceGroup(1132985779);
            MutableState pendingRetry = $pendingRetry;
            MutableState actionError = $actionError;
            if (deleteTarget != null) {
                composer.startReplaceGroup(788734131);
                Function1 onDeleteGroup = $onDeleteGroup;
                // The confirm action is rebuilt when the delete callback or the target group
                // instance changes, so it always holds the group currently pending. Apart from the
                // callback, target and pending holder, the delete and leave constructions differ
                // only in the trailing 0 here and 1 there.
                boolean deleteChanged = composer.changed(onDeleteGroup) | composer.changedInstance(deleteTarget);
                Object confirmDeleteSlot = composer.rememberedValue();
                if (deleteChanged || confirmDeleteSlot == empty) {
                    confirmDeleteSlot = new ConfirmAction(onDeleteGroup, deleteTarget, pendingDelete, pendingRetry, actionError, 0);
                    composer.updateRememberedValue(confirmDeleteSlot);
                }
                Function0 onConfirmDelete = (Function0) confirmDeleteSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(788740788);
                Object dismissDeleteSlot = composer.rememberedValue();
                if (dismissDeleteSlot == empty) {
                    dismissDeleteSlot = new StateLambdas(pendingDelete, 8);
                    composer.updateRememberedValue(dismissDeleteSlot);
                }
                Function0 onDismissDelete = (Function0) dismissDeleteSlot;
                composer.endReplaceGroup();
                // Mask 160 (binary 10100000) defaults the sixth and eighth parameters, so the null
                // and false passed there are ignored. 1597878 is the changed-flag value for these
                // arguments.
                HomeWidgets.ConfirmDialog("\u5220\u9664\u7fa4\u804a\uff1f",
                        "\u5220\u9664\u540e\u8fd9\u4e2a\u7fa4\u804a\u548c\u91cc\u9762\u7684\u8bb0\u5f55\u4f1a\u4ece\u4f60\u7684\u6240\u6709\u8bbe\u5907\u4e0a\u79fb\u9664\uff0c\u7fa4\u91cc\u7684 Agent \u4e0d\u53d7\u5f71\u54cd\u3002",
                        "\u5220\u9664", onConfirmDelete, onDismissDelete, null, "\u786e\u8ba4\u5220\u9664\u7fa4\u804a", false, composer, 1597878, 160);
            }
            composer.endReplaceGroup();
            ConversationGroup leaveTarget = (ConversationGroup) pendingLeave.getValue();
            composer.startReplaceGroup(1133004652);
            // The leave flow mirrors the delete flow, with pendingLeave and onLeaveGroup in place
            // of their delete counterparts. Both flows pass the same pendingRetry and actionError
            // holders.
            if (leaveTarget != null) {
                composer.startReplaceGroup(788752912);
                Function1 onLeaveGroup = $onLeaveGroup;
                boolean leaveChanged = composer.changed(onLeaveGroup) | composer.changedInstance(leaveTarget);
                Object confirmLeaveSlot = composer.rememberedValue();
                if (leaveChanged || confirmLeaveSlot == empty) {
                    confirmLeaveSlot = new ConfirmAction(onLeaveGroup, leaveTarget, pendingLeave, pendingRetry, actionError, 1);
                    composer.updateRememberedValue(confirmLeaveSlot);
                }
                Function0 onConfirmLeave = (Function0) confirmLeaveSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(788759475);
                Object dismissLeaveSlot = composer.rememberedValue();
                if (dismissLeaveSlot == empty) {
                    dismissLeaveSlot = new StateLambdas(pendingLeave, 9);
                    composer.updateRememberedValue(dismissLeaveSlot);
                }
                Function0 onDismissLeave = (Function0) dismissLeaveSlot;
                composer.endReplaceGroup();
                HomeWidgets.ConfirmDialog("\u9000\u51fa\u7fa4\u804a\uff1f",
                        "\u9000\u51fa\u540e\u5c06\u4e0d\u518d\u63a5\u6536\u8be5\u7fa4\u804a\u7684\u6d88\u606f\uff0c\u7fa4\u5185\u5176\u4ed6\u6210\u5458\u4e0d\u53d7\u5f71\u54cd\u3002",
                        "\u9000\u51fa", onConfirmLeave, onDismissLeave, null, "\u786e\u8ba4\u9000\u51fa\u7fa4\u804a", false, composer, 1597878, 160);
            }
            composer.endReplaceGroup();
            // A non-null action error composes an alert. Its dismiss handler is built on
            // actionError, and its content lambdas receive actionError, pendingRetry and the error
            // text.
            String actionErrorText = (String) actionError.getValue();
            composer.startReplaceGroup(1133023246);
            if (actionErrorText != null) {
                composer.startReplaceGroup(788764146);
                Object dismissErrorSlot = composer.rememberedValue();
                if (dismissErrorSlot == empty) {
                    dismissErrorSlot = new StateLambdas(actionError, 10);
                    composer.updateRememberedValue(dismissErrorSlot);
                }
                Function0 onDismissError = (Function0) dismissErrorSlot;
                composer.endReplaceGroup();
                ComposeJava.AlertDialog(onDismissError, (Function2) ComposableLambdaKt.rememberComposableLambda(1785668558, true, new DialogContent(4, actionError, theme), composer, 0), null, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-199760054, true, new DialogContent(theme, pendingRetry), composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(377624617, true, new DialogText(actionErrorText, theme, 2), composer, 0), null,
                        theme.surface, 0L, theme.text, theme.text, 0.0F, null, composer, 1769526, 0, 12956);
            }
            composer.endReplaceGroup();
            // Group errors get a separate alert with the same layout but an icon lambda where the
            // action alert has its pendingRetry content. Both alerts are composed together if both
            // holders are non-null at once.
            String groupErrorText = (String) groupError.getValue();
            composer.startReplaceGroup(1133040967);
            if (groupErrorText != null) {
                composer.startReplaceGroup(788781842);
                Object dismissGroupErrorSlot = composer.rememberedValue();
                if (dismissGroupErrorSlot == empty) {
                    dismissGroupErrorSlot = new StateLambdas(groupError, 11);
                    composer.updateRememberedValue(dismissGroupErrorSlot);
                }
                Function0 onDismissGroupError = (Function0) dismissGroupErrorSlot;
                composer.endReplaceGroup();
                ComposeJava.AlertDialog(onDismissGroupError, (Function2) ComposableLambdaKt.rememberComposableLambda(-946201683, true, new DialogContent(6, groupError, theme), composer, 0), null, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1363337001, true, new IconContent(theme, 17), composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(1940721672, true, new DialogText(theme, groupErrorText, 3), composer, 0), null,
                        theme.surface, 0L, theme.text, theme.text, 0.0F, null, composer, 1769526, 0, 12956);
            }
            composer.endReplaceGroup();
            // Group chat sheet slides in from the side
            boolean groupSheetVisible = (Boolean) groupSheetOpen.getValue();
            // The group sheet uses the same timings as the search panel: 160 ms fades, a 220 ms
            // slide in and a 200 ms slide out, each with its own remembered offset function.
            androidx.compose.animation.EnterTransition groupFadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec groupSlideInSpec = AnimationSpecKt.tween(220, 0, easing);
            composer.startReplaceGroup(1133064520);
            Object groupInSlot = composer.rememberedValue();
            if (groupInSlot == empty) {
                groupInSlot = new ScreenLambdas(6);
                composer.updateRememberedValue(groupInSlot);
            }
            Function1 groupInOffset = (Function1) groupInSlot;
            composer.endReplaceGroup();
            androidx.compose.animation.EnterTransition groupEnter = groupFadeIn.plus(EnterExitTransitionKt.slideInHorizontally(groupSlideInSpec, groupInOffset));
            androidx.compose.animation.ExitTransition groupFadeOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec groupSlideOutSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(1133067240);
            Object groupOutSlot = composer.rememberedValue();
            if (groupOutSlot == empty) {
                groupOutSlot = new ScreenLambdas(1);
                composer.updateRememberedValue(groupOutSlot);
            }
            Function1 groupOutOffset = (Function1) groupOutSlot;
            composer.endReplaceGroup();
            androidx.compose.animation.ExitTransition groupExit = groupFadeOut.plus(EnterExitTransitionKt.slideOutHorizontally(groupSlideOutSpec, groupOutOffset));
            Function3 onGroupSheetAction = $onGroupSheetAction;
            Function0 onGroupSheetDismiss = $onGroupSheetDismiss;
            Function2 onCreateGroup = $onCreateGroup;
            // The sheet content gets groupSheetOpen together with the dismiss, create and action
            // callbacks. It is emitted after the search panel and the menu, so when they overlap
            // it draws above them.
            AnimatedVisibilityKt.AnimatedVisibility(groupSheetVisible, null, groupEnter, groupExit, null,
                    ComposableLambdaKt.rememberComposableLambda(1372397729, true, new GroupSheetContent(state, onGroupSheetDismiss, onCreateGroup, onGroupSheetAction, groupSheetOpen, 3), composer, 0), composer, 199680, 18);
            // Closes the root box opened at the start. Every startReusableNode above has a
            // matching endNode, and a change that adds or drops one would unbalance the node tree.
            composer.endNode();
        }
        // Returns Unit whether the body was skipped or composed.
        return Unit.INSTANCE;
    }
}
