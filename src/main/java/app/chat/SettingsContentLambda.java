/*
 * Composable content blocks for several screens, packed into one Function3. Its kind field picks
 * the block, and its five Object fields carry that block's inputs. Each invoke receives a receiver
 * scope, the Composer and a changed-flags integer. Kinds 1 and 2 and the default block use the
 * flags to skip, while kinds 0 and 3 always run their bodies. Callbacks and effect bodies are kept
 * in the composer's remembered slots. Each is rebuilt only when its listed inputs report a change
 * or the slot is still empty, so its identity stays stable across recompositions. Kind 0 shows a
 * settings panel, kind 1 a share picker, kind 2 a capability card, kind 3 a chat info panel, and
 * any other kind the save-location rows.
 */
package app.chat;

import android.content.Context;

import app.attachment.ChosenLocation;
import app.attachment.DefaultLocation;
import app.attachment.SaveLocation;
import app.attachment.MissingLocation;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.UriHandler;
import app.coroutine.StateActionHandler;
import app.model.AgentShareList;
import app.model.AgentSummary;
import app.model.CapabilityRow;
import app.model.ConnectionState;
import app.ui2.AgentScreens;
import app.ui2.AgentShareActions;
import app.ui2.AgentShareComponents;
import app.ui2.CallScreenKt;
import app.ui2.CommonUtils;
import app.ui2.ConditionalDismissSuspend;
import app.ui2.ContextAction;
import app.ui2.IdFilter;
import app.ui2.SafeRunner;
import app.ui2.SelectAction;
import app.ui2.StateSetter2;
import app.ui2.UserRoleLookup;
import app.ui3.EdaPalette;
import com.zallanor.edaclaw.android.MainActivity;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui2.ComposeJava;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;

public final class SettingsContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and every other value
     * falls to the save-location block. The first constructor fixes it at 1, and the other two
     * take it from the caller.
     */
    public final int kind;
    public final Object primaryArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * The arguments fill the fields in the roles the share-picker branch reads: list, actions,
     * summary and then the two state holders.
     */
    public SettingsContentLambda(AgentShareList agentShares, AgentShareActions shareActions, AgentSummary summary, MutableState fourth, MutableState fifth) {
        kind = 1;
        primaryArg = agentShares;
        secondArg = shareActions;
        thirdArg = summary;
        this.fourthArg = fourth;
        fifthArg = fifth;
    }

    /**
     * The argument order differs from the field order. The second parameter goes to fifthArg, the
     * third and fourth go to secondArg and thirdArg, and the MutableState goes to fourthArg. A
     * value passed in the wrong position reaches its branch as the wrong field.
     */
    public SettingsContentLambda(Object primary, Object fifth, Object second, Object third, MutableState fourth, int kindArg) {
        kind = kindArg;
        primaryArg = primary;
        fifthArg = fifth;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
    }

    /**
     * This constructor uses another argument order: second to fourthArg, third to fifthArg, fourth
     * and fifth to secondArg and thirdArg. Because fourthArg is a plain Object here, a non-state
     * value fits it, such as the EdaPalette that kind 2 reads from that field.
     */
    public SettingsContentLambda(Object primary, Object fourth, Object fifth, Object second, Object third, int kindArg) {
        kind = kindArg;
        primaryArg = primary;
        fourthArg = fourth;
        fifthArg = fifth;
        secondArg = second;
        thirdArg = third;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) o;
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(686672263);
                // The activity is the only input in the change test, so only a different
                // MainActivity instance rebuilds the effect body.
                MainActivity mainActivity = (MainActivity) primaryArg;
                boolean changed = composer.changedInstance(mainActivity);
                Object effectCache = composer.rememberedValue();
                // MessageRowRecompose is rebuilt only when the activity test reports a change or the
                // slot still holds Composer.Empty. Otherwise the cached instance is handed to LaunchedEffect
                // again.
                if (changed || effectCache == Composer.Companion.getEmpty()) {
                    effectCache = new MessageRowRecompose(mainActivity, null);
                    composer.updateRememberedValue(effectCache);
                }
                Function2 effectBody = (Function2) effectCache;
                composer.endReplaceGroup();
                // LaunchedEffect is keyed on the constant Unit, so it starts once when the block
                // enters composition and does not restart. A body rebuilt later for a new activity
                // is therefore not relaunched.
                EffectsKt.LaunchedEffect(unit, effectBody, composer, 0);
                MutableState mutableState = (MutableState) this.fourthArg;
                MutableState mutableState2 = (MutableState) this.fifthArg;
                MutableState mutableState3 = (MutableState) this.secondArg;
                MutableState mutableState4 = (MutableState) this.thirdArg;
                MainActivity mainActivity2 = (MainActivity) this.primaryArg;
                // The panel content is remembered under its own key. SettingsComposable receives
                // the activity and then fourthArg, fifthArg, secondArg and thirdArg, in that
                // order.
                AgentScreens.ContentPanel(0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-192660299, true, new SettingsComposable(mainActivity2, mutableState, mutableState2, mutableState3, mutableState4), composer, 0), composer, 48, 1);
                return unit;
            }
            case 1: {
                ColumnScope sheet = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changedFlags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(sheet, "$this$ModalBottomSheet");
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer allows skipping, and the previous output is then kept. Kind 2 and the
                // default block use the same test.
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AgentShareActions sharesVm = (AgentShareActions) this.secondArg;
                    composer.startReplaceGroup(441388756);
                    boolean changed = composer.changedInstance(sharesVm);
                    AgentSummary selected = (AgentSummary) this.thirdArg; boolean changed2 = changed | composer.changedInstance(selected);
                    Object dismissCache = composer.rememberedValue();
                    if (changed2 || dismissCache == Composer.Companion.getEmpty()) {
                        // onDismiss is rebuilt when the share actions or the selected summary is a
                        // different instance.
                        dismissCache = new DeferredAction(sharesVm, 7, selected);
                        composer.updateRememberedValue(dismissCache);
                    }
                    Function0 onDismiss = (Function0) dismissCache; composer.endReplaceGroup(); composer.startReplaceGroup(441391032);
                    boolean changed3 = composer.changedInstance(sharesVm);
                    boolean changed4 = changed3 | composer.changedInstance(selected);
                    MutableState mutableState = (MutableState) this.fourthArg;
                    boolean changed5 = changed4 | composer.changed(mutableState);
                    MutableState mutableState2 = (MutableState) this.fifthArg;
                    boolean changed6 = changed5 | composer.changed(mutableState2);
                    Object actionCache = composer.rememberedValue();
                    if (changed6 || actionCache == Composer.Companion.getEmpty()) {
                        // The action also depends on both state holders, which are compared with
                        // changed rather than changedInstance.
                        actionCache = new UserRoleLookup(sharesVm, selected, mutableState, mutableState2); composer.updateRememberedValue(actionCache);
                    }
                    Function2 onAction = (Function2) actionCache; composer.endReplaceGroup();
                    // The colleague list, loading flag, error and online values are read from
                    // sharesVm on every run and are not cached.
                    AgentShareComponents.SharePicker((AgentShareList) this.primaryArg, sharesVm.colleagues, sharesVm.colleaguesLoading, sharesVm.colleaguesError, sharesVm.online, onDismiss, onAction, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changedFlags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A full-width column padded by 16 on every side. The calls below build its
                    // layout node by hand: start node, create or reuse, then set policy, locals,
                    // key hash and modifier.
                    Modifier modifier = ComposeJava.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() chooses between creating the node with constructor and reusing
                    // the existing one. The row below repeats the same sequence.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeJava.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeJava.set(composer, columnLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when getInserting() is true or when the stored slot value
                    // differs from columnKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeJava.set(composer, columnModifier, setModifier);
                    CapabilityRow capability = (CapabilityRow) this.primaryArg;
                    AgentScreens.capabilityTitle(capability, false, composer, 0, 2);
                    composer.startReplaceGroup(-323144663);
                    // A title of length 0 adds no extra text, but the replace group is started and
                    // ended either way, so the slot layout stays the same in both cases.
                    int titleLength = capability.title.length();
                    EdaPalette palette = (EdaPalette) this.fourthArg;
                    if (titleLength > 0) {
                        long titleSize = TextUnitKt.getSp(14);
                        long titleColor = palette.text;
                        Modifier titleModifier = ComposeJava.padding(modifierCompanion, 0.0f, 12, 0.0f, 0.0f);
                        ComposeJava.Text(capability.title, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                    composer.endReplaceGroup();
                    long descriptionSize = TextUnitKt.getSp(12);
                    long descriptionColor = palette.text2;
                    Modifier descriptionModifier = ComposeJava.padding(modifierCompanion, 0.0f, 10, 0.0f, 0.0f);
                    ComposeJava.Text(capability.subtitle, descriptionModifier, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.startReplaceGroup(-323135278);
                    // The reason line appears only when a reason exists and the capability is not
                    // installed, and it is drawn in the palette's warning color.
                    String note = capability.reason;
                    if (note != null && !capability.installed) {
                        long noteSize = TextUnitKt.getSp(12);
                        Modifier noteModifier = ComposeJava.padding(modifierCompanion, 0.0f, 6, 0.0f, 0.0f);
                        ComposeJava.Text(note, noteModifier, palette.warn, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                    composer.endReplaceGroup();
                    Modifier rowModifier = ComposeJava.padding(modifierCompanion, 0.0f, 14, 0.0f, 0.0f);
                    // The buttons sit in a top-aligned row spaced by 8. The row reuses the
                    // column's node constructor and setter functions.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposeJava.set(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, rowMaterialized, setModifier);
                    composer.startReplaceGroup(-392166425);
                    // The button needs an action, and then appears only when the capability is not
                    // installed or needs authorization. An installed row that needs none shows no button.
                    if (capability.hasAction() && (!capability.installed || capability.needsAuthorization())) {
                        String label = capability.actionLabel();
                        composer.startReplaceGroup(-392162448);
                        Function1 onSelect = (Function1) this.fifthArg;
                        // onClick is rebuilt when the select callback or the capability instance
                        // changes. SelectAction receives both, plus 0.
                        boolean changed8 = composer.changed(onSelect) | composer.changedInstance(capability);
                        Object selectCache = composer.rememberedValue();
                        if (changed8 || selectCache == Composer.Companion.getEmpty()) {
                            selectCache = new SelectAction(onSelect, capability, 0); composer.updateRememberedValue(selectCache);
                        }
                        Function0 onClick = (Function0) selectCache; composer.endReplaceGroup();
                        // The action button passes true as its third argument, and the link button
                        // below passes false.
                        AgentScreens.actionButton(label, onClick, true, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-392160576);
                    // Options appear only for installed capabilities that are not built in. An
                    // installed row that needs authorization can therefore show both the action button and
                    // the options.
                    if (capability.installed && !capability.isLocal()) {
                        // Options use secondArg as their Function1 callback, while the action
                        // button uses fifthArg.
                        AgentScreens.capabilityControls(capability, (Function1) this.secondArg, composer, 0); }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-392156511);
                    String link = capability.docUrl;
                    // The link button needs a non-null link for which StringsKt.isBlank returns false. Its
                    // label depends on a github.com test.
                    if (link != null && !StringsKt.isBlank(link)) {
                        // The github.com test ignores letter case, so a link containing GitHub.com
                        // also gets the first label. Any other non-blank link gets the second
                        // label.
                        String text = StringsKt.contains(link, "github.com", true) ? "查看源码 ↗" : "查看说明 ↗";
                        composer.startReplaceGroup(-392153402);
                        UriHandler accessibilityHost = (UriHandler) this.thirdArg;
                        boolean changed10 = composer.changedInstance(accessibilityHost) | composer.changed(link);
                        Object openCache = composer.rememberedValue();
                        if (changed10 || openCache == Composer.Companion.getEmpty()) {
                            // The open action is rebuilt when the UriHandler instance or the link
                            // string changes.
                            openCache = new SafeRunner(accessibilityHost, link, 0);
                            composer.updateRememberedValue(openCache);
                        }
                        Function0 onOpen = (Function0) openCache;
                        composer.endReplaceGroup();
                        AgentScreens.actionButton(text, onOpen, false, composer, 0);
                    }
                    // Three things are still open at this point: the group started for the link,
                    // the row's reusable node and the column's reusable node. No later call in
                    // this branch ends them.
                    CommonUtils.endGroups(composer, false, true, true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) o;
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                // Example: showMembers true inside a group makes open true, so showPanel is true
                // and bindings holds the roster. showMembers false with membersPinned true makes
                // showPanel true but leaves bindings null.
                ChatUiState uiState = (ChatUiState) this.primaryArg; boolean open = uiState.showMembers && uiState.inGroup();
                MutableState alertState = (MutableState) this.fourthArg;
                Boolean alertValue = (Boolean) alertState.getValue();
                composer.startReplaceGroup(788811149);
                boolean changed11 = composer.changed(open);
                Function0 onDismissFn = (Function0) this.fifthArg; boolean changed12 = changed11 | composer.changed(onDismissFn);
                Object effectCache = composer.rememberedValue();
                List bindings = null;
                if (changed12 || effectCache == Composer.Companion.getEmpty()) {
                    effectCache = new ConditionalDismissSuspend(open, onDismissFn, alertState, null); composer.updateRememberedValue(effectCache);
                }
                Function2 effectBody = (Function2) effectCache; composer.endReplaceGroup();
                // The effect restarts whenever the alert value or open changes. Its body is
                // rebuilt only when open or the dismiss callback changes.
                EffectsKt.LaunchedEffect(alertValue, Boolean.valueOf(open), effectBody, composer, 0);
                boolean online = uiState.connection == ConnectionState.ONLINE;
                boolean group = uiState.inGroup();
                boolean showPanel = group && (uiState.membersPinned || open);
                if (open) {
                    bindings = uiState.getRosterAgents();
                }
                composer.startReplaceGroup(788824172);
                Function2 filterAction = (Function2) this.secondArg;
                boolean changed13 = composer.changed(filterAction);
                Object filterCache = composer.rememberedValue();
                if (changed13 || filterCache == Composer.Companion.getEmpty()) {
                    // IdFilter is rebuilt only when filterAction changes. alertState is not part
                    // of the change test.
                    filterCache = new IdFilter(filterAction, alertState); composer.updateRememberedValue(filterCache);
                }
                Function2 onFilter = (Function2) filterCache;
                Object closeCache = CommonUtils.nextGroupValue(788830549, composer, false);
                // Created only when the slot holds Composer.Empty, with no change test. Later calls reuse
                // it even if fourthArg holds a different state.
                if (closeCache == Composer.Companion.getEmpty()) {
                    closeCache = new StateSetter2(alertState, 14); composer.updateRememberedValue(closeCache);
                }
                Function0 closeAction = (Function0) closeCache; composer.endReplaceGroup();
                composer.startReplaceGroup(788840552);
                Function3 sessionProvider = (Function3) this.thirdArg;
                boolean changed14 = composer.changed(sessionProvider);
                Object alertCache = composer.rememberedValue();
                if (changed14 || alertCache == Composer.Companion.getEmpty()) {
                    // StateActionHandler is rebuilt only when sessionProvider changes, and it
                    // always receives 3 and the alert state.
                    alertCache = new StateActionHandler(sessionProvider, 3, alertState); composer.updateRememberedValue(alertCache);
                }
                Function3 showAlertForUi = (Function3) alertCache; composer.endReplaceGroup();
                // closeAlert is the same fifthArg object that the effect body already uses as its
                // dismiss callback.
                Function0 closeAlert = (Function0) this.fifthArg;
                // bindings is null whenever open is false, even when showPanel is true because the
                // panel is pinned.
                AgentScreens.ChatInfoPanel(uiState.title, online, onFilter, closeAction, group, showPanel, bindings, uiState.memberDetails, uiState.memberOptions, closeAlert, showAlertForUi, composer, 3072, 0);
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changedFlags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // status must be DefaultLocation, ChosenLocation or MissingLocation; any other
                    // subtype throws NoWhenBranchMatchedException.
                    SaveLocation status = (SaveLocation) this.primaryArg;
                    Intrinsics.checkNotNullParameter(status, "status");
                    String displayValue;
                    if (status instanceof DefaultLocation) {
                        displayValue = "默认";
                    } else if (status instanceof ChosenLocation) {
                        // A chosen location shows its own displayName, while the default and
                        // missing states show fixed text.
                        displayValue = ((ChosenLocation) status).displayName;
                    } else if (status instanceof MissingLocation) {
                        displayValue = "找不到";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Only MissingLocation gets a value color, the palette's error color boxed as
                    // Color. The other states pass null.
                    Color valueColor = status instanceof MissingLocation ? (Color) ComposeJava.colorBox(((EdaPalette) this.fifthArg).err) : null;
                    CallScreenKt.SettingItem("当前位置", displayValue, null, valueColor, null, false, null, composer, 6, 116);
                    CallScreenKt.SettingsDivider(0, composer);
                    composer.startReplaceGroup(518627152);
                    ActivityResultLauncher launcherBridge = (ActivityResultLauncher) this.secondArg;
                    boolean changedBridge = composer.changedInstance(launcherBridge);
                    Context context = (Context) this.thirdArg;
                    boolean changed2 = changedBridge | composer.changedInstance(context);
                    Object changeCache = composer.rememberedValue();
                    if (changed2 || changeCache == Composer.Companion.getEmpty()) {
                        // The change row's action is rebuilt when the launcher or the context
                        // instance changes, and ContextAction receives 1 between them.
                        changeCache = new ContextAction(launcherBridge, 1, context); composer.updateRememberedValue(changeCache);
                    }
                    Function0 onClick = (Function0) changeCache; composer.endReplaceGroup();
                    // The change and reset rows pass no value text and carry a click action, while
                    // the location row above has no click action.
                    CallScreenKt.SettingItem("更改…", null, null, null, onClick, false, null, composer, 6, 110);
                    CallScreenKt.SettingsDivider(0, composer);
                    composer.startReplaceGroup(518635140);
                    boolean changed3 = composer.changedInstance(context);
                    Object resetCache = composer.rememberedValue();
                    if (changed3 || resetCache == Composer.Companion.getEmpty()) {
                        // The reset action is rebuilt only when the context changes. A different
                        // fourthArg state alone keeps the old action.
                        resetCache = new ContextAction(context, 2, (MutableState) this.fourthArg); composer.updateRememberedValue(resetCache);
                    }
                    Function0 onClick2 = (Function0) resetCache; composer.endReplaceGroup();
                    CallScreenKt.SettingItem("恢复默认", null, null, null, onClick2, false, null, composer, 6, 110);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
