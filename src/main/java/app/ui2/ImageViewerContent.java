/*
 * Renders a full-screen media viewer as a Compose function that takes a Composer and change flags,
 * choosing an image-list body or a video body. The image body builds nested layout nodes: a black
 * root box holding a horizontal pager, and over it a system-bar-padded overlay with a round close
 * button, a page counter, a save and share row and a fading panel. The video body reads its state
 * holders once, wraps its callbacks in remembered objects and passes everything to VideoViewer. In
 * both bodies, each remembered object is rebuilt only when the inputs it is keyed on change, and
 * every opened node is closed before invoke returns.
 */
package app.ui2;

import android.content.Context;


import java.util.ArrayList;
import java.util.WeakHashMap;

import app.chat.MessageFilter;
import app.chat.PlaybackController;
import app.ui.PlayerOverlayContent;
import app.ui2.ReloadAction;
import app.chat.VideoPlayback;
import app.media.FlowBuilder;
import app.model.ChatAttachment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Holds the arguments for one of two viewer bodies and renders the one chosen by kind. The
 * image-list constructor sets kind to 0 and the video constructor sets it to 1. The constructors
 * store different kinds of values in the same fields, so every cast in invoke must match the
 * constructor that set kind.
 */
public final class ImageViewerContent implements Function2 {
    /**
     * Any value other than 0 runs the video body, not only 1.
     */
    public final int kind;
    /**
     * An ArrayList of images in kind 0, a VideoPlayback in kind 1.
     */
    public final Object images;
    /**
     * A PagerState in kind 0, a PlaybackController in kind 1.
     */
    public final Object viewerState;
    /**
     * In kind 0, a MutableState whose Boolean shows or hides the fading panel. In kind 1, a
     * FlowBuilder that may be null, which the video body reports as having no source.
     */
    public final Object item;
    public final Function0 onDismiss;
    /**
     * A Function1 in kind 0 and a Function2 in kind 1, so the field is typed as kotlin.Function
     * and cast where it is used.
     */
    public final kotlin.Function onSave;
    public final ContextScope scope;
    /**
     * In kind 0, the ChatAttachment being viewed, which is given to both the save and share
     * actions; in kind 1, a Function0.
     */
    public final Object onShare;
    /**
     * An Android Context in kind 0, an activity result launcher in kind 1.
     */
    public final Object context;
    /**
     * Read as the playback position in kind 1; in kind 0 it is only handed to the share action.
     */
    public final MutableIntState pagerState;
    /**
     * Holds a Boolean in both kinds; in kind 0 a true value turns off pager scrolling.
     */
    public final MutableState loading;
    /**
     * A Boolean in kind 0, where true relabels and disables the save button; in kind 1 its value
     * is cast to String and passed to VideoViewer.
     */
    public final MutableState saving;
    /**
     * Passed to the share action and the fading panel in kind 0, and read as controls visibility
     * in kind 1.
     */
    public final MutableState controlsVisible;
    /**
     * Not read directly; it is handed to the share action in kind 0 and to the first ReloadAction
     * in kind 1.
     */
    public final MutableState pageIndex;
    /**
     * A coil ImageLoader in kind 0, used by the share action; a VideoAspectFrameLayout in kind 1,
     * passed to the player overlay.
     */
    public final Object callbacks;

    /**
     * Image-list constructor. The parameter names follow the fields rather than the values:
     * onShare receives the viewed attachment and callbacks receives the image loader.
     */
    public ImageViewerContent(ArrayList images, PagerState viewerState, MutableState loading, Function0 onDismiss, Function1 onSave,
            ChatAttachment onShare, ContextScope scope, Context context, coil.ImageLoader callbacks, MutableState saving,
            MutableState controlsVisible, MutableState pageIndex, MutableIntState pagerState, MutableState item) {
        this.kind = 0;
        this.images = images;
        this.viewerState = viewerState;
        this.loading = loading;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onShare = onShare;
        this.scope = scope;
        this.context = context;
        this.callbacks = callbacks;
        this.saving = saving;
        this.controlsVisible = controlsVisible;
        this.pageIndex = pageIndex;
        this.pagerState = pagerState;
        this.item = item;
    }

    /**
     * Video constructor. item may be null; the other arguments are stored as given and cast back
     * to these same types in the default branch.
     */
    public ImageViewerContent(VideoPlayback images, PlaybackController viewerState, FlowBuilder item, Function0 onDismiss,
            Function2 onSave, ContextScope scope, Function0 onShare, androidx.activity.compose.ManagedActivityResultLauncher context, MutableIntState pagerState, MutableState loading,
            MutableState saving, MutableState controlsVisible, MutableState pageIndex, VideoAspectFrameLayout callbacks) {
        this.kind = 1;
        this.images = images;
        this.viewerState = viewerState;
        this.item = item;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.scope = scope;
        this.onShare = onShare;
        this.context = context;
        this.pagerState = pagerState;
        this.loading = loading;
        this.saving = saving;
        this.controlsVisible = controlsVisible;
        this.pageIndex = pageIndex;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object callbacks = this.callbacks;
        Object context = this.context;
        // rememberedValue returns this sentinel for a slot that has never been written, so each
        // remember block below compares against it to create its object on first composition.
        Object empty = Composer.Companion.getEmpty();
        MutableState saving = this.saving;
        MutableState loading = this.loading;
        Object images = this.images;
        Object onShare = this.onShare;
        kotlin.Function onSave = this.onSave;
        Object item = this.item;
        Object viewerState = this.viewerState;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Skip when nothing changed and the composer can skip.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // One fillMaxSize modifier is reused for the root box, the pager and the
                        // overlay, so all three cover the whole viewer.
                        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        long black = ComposeJava.getBlack();
                        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        // The black background is painted first and the test tag added last, so UI
                        // tests can find the root under that name.
                        Modifier viewerModifier = TestTagKt.testTag(
                                ComposeJava.background(fillElement, black, rectangleShape), "image-viewer");
                        Alignment rootAlignment = Alignment.Companion.getCenter();
                        // The centre alignment is shared: it positions the pager, the overlay box,
                        // the close icon inside its button and the fading panel.
                        MeasurePolicy rootMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
                        int rootHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, viewerModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Each layout node follows the same sequence: start a reusable node,
                        // create it on first composition or reuse the existing one afterwards,
                        // then set its measure policy, composition locals, key hash and modifier.
                        // The overlay, close and actions nodes below repeat this sequence in the
                        // same order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeJava.set(composer, rootMeasurePolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeJava.set(composer, rootLocals, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed only when the node is new or differs from the
                        // remembered hash, so recompositions that change nothing skip that update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                            CommonUtils.updateAndApply(rootHash, composer, rootHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeJava.set(composer, rootModifier, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        boolean isLoading = (Boolean) loading.getValue();
                        ArrayList list = (ArrayList) images;
                        // Swiping is allowed only when nothing is loading and there are at least
                        // two images. With 3 images while loading it is false, and with 1 image it
                        // is always false.
                        boolean pagerScrollEnabled = !isLoading && list.size() > 1;
                        Modifier pagerModifier = TestTagKt.testTag(fillElement, "image-viewer-pager");
                        composer.startReplaceGroup(1836143263);
                        // The page-key function sits in its own replace group and is rebuilt only
                        // when a different list instance arrives, so it stays the same object
                        // across recompositions.
                        boolean listChanged = composer.changedInstance(list);
                        Object pageKey = composer.rememberedValue();
                        if (listChanged || pageKey == empty) {
                            pageKey = new MessageFilter(1, list);
                            composer.updateRememberedValue(pageKey);
                        }
                        Function1 pageKeyFn = (Function1) pageKey;
                        composer.endReplaceGroup();
                        // viewerState is cast to PagerState here; the same pager drives scrolling
                        // and supplies the current page for the counter below.
                        PagerState pager = (PagerState) viewerState;
                        // Page content is a remembered composable lambda over the list, the pager
                        // and the loading state; pagerScrollEnabled and the remembered key
                        // function are passed through to the pager.
                        ComposeJava.HorizontalPager(pager, pagerModifier, null, null, 0, 0.0F, null, null, pagerScrollEnabled, false, pageKeyFn, null, null,
                                (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(1711162915, true, new ChatListContent(list, pager, loading, 1), composer, 0),
                                composer, 0, 0, 6396);
                        Modifier overlayBase = boxScope.align(modifierCompanion, rootAlignment);
                        float overlayPadding = 640;
                        PagerState pagerPosition = pager;
                        // The overlay is aligned to the root's centre, given NaN and 640 as its
                        // width bounds and then filled with fillElement within those bounds.
                        Modifier overlayModifier = overlayBase.then(ComposeJava.widthIn(modifierCompanion,
                                Float.NaN, overlayPadding)).then(fillElement);
                        WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
                        // System-bar insets are applied as padding, so the close button, counter
                        // and action row stay clear of the status and navigation bars.
                        Modifier insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(overlayModifier, systemBars);
                        Alignment overlayAlignment = Alignment.Companion.getTopStart();
                        MeasurePolicy overlayMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(overlayAlignment, false);
                        int overlayHash = composer.getCompoundKeyHash();
                        CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                        Modifier overlayNodeModifier = ComposedModifierKt.materializeModifier(composer, insetsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeJava.set(composer, overlayMeasurePolicy, setMeasurePolicy);
                        ComposeJava.set(composer, overlayLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
                            CommonUtils.updateAndApply(overlayHash, composer, overlayHash, setHash);
                        }
                        ComposeJava.set(composer, overlayNodeModifier, setModifier);
                        // Places the close button at the overlay's top start, 16 in from the start
                        // edge and 10 down.
                        Modifier closePadding = ComposeJava.padding(boxScope.align(modifierCompanion,
                                overlayAlignment), 16, 10, 0.0F, 0.0F);
                        float controlSize = 40;
                        // The chain sizes the button to 40, clips it to a circle, paints black at
                        // 45% alpha and then makes it clickable with onDismiss, so a tap on that
                        // 40 box dismisses the viewer.
                        Modifier closeModifier = ComposeJava.clickable(ComposeJava.background(
                                ClipKt.clip(ComposeJava.size(closePadding, controlSize), RoundedCornerShapeKt.getCircleShape()),
                                ComposeJava.copyAlpha(black, 0.45F), rectangleShape), true, null, ComposeJava.role(0), onDismiss);
                        composer.startReplaceGroup(855766986);
                        // The semantics block has no keys, so it is created once on first
                        // composition and reused afterwards.
                        Object closeSemantics = composer.rememberedValue();
                        if (closeSemantics == empty) {
                            closeSemantics = new AccessibilityLabels(26);
                            composer.updateRememberedValue(closeSemantics);
                        }
                        Function1 closeSemanticsFn = (Function1) closeSemantics;
                        composer.endReplaceGroup();
                        // The semantics are added with mergeDescendants false, and the test tag
                        // goes last so tests can find the button.
                        Modifier closeTagged = TestTagKt.testTag(SemanticsModifierKt.semantics(closeModifier, false,
                                closeSemanticsFn), "image-viewer-close");
                        MeasurePolicy closeMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
                        int closeHash = composer.getCompoundKeyHash();
                        CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier closeNodeModifier = ComposedModifierKt.materializeModifier(composer, closeTagged);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeJava.set(composer, closeMeasurePolicy, setMeasurePolicy);
                        ComposeJava.set(composer, closeLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), closeHash)) {
                            CommonUtils.updateAndApply(closeHash, composer, closeHash, setHash);
                        }
                        ComposeJava.set(composer, closeNodeModifier, setModifier);
                        ImageVector closeIcon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long white = ComposeJava.getWhite();
                        // The close icon has a null content description and is drawn white at size
                        // 18, centred in the 40 button.
                        ComposeJava.Icon(closeIcon, null, ComposeJava.size(modifierCompanion, 18), white,
                                composer, 3504, 0);
                        // Closes the close-button node; the overlay node stays open for the
                        // counter, the action row and the panel.
                        composer.endNode();
                        // The replace group wraps the conditional counter, so adding or removing
                        // the text when the list size crosses 1 does not shift the slots of the
                        // remembered values after it.
                        composer.startReplaceGroup(855777647);
                        if (list.size() > 1) {
                            // getCurrentPage is zero-based, so the first of 3 images reads "1 /
                            // 3". Reading it during composition makes the counter recompose as the
                            // page changes.
                            String str = (pagerPosition.getCurrentPage() + 1) + " / " + list.size();
                            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                            FontWeight fontWeight = FontWeight.Companion.getNormal();
                            ComposeJava.Text(str,
                                    TestTagKt.testTag(ComposeJava.padding(boxScope.align(
                                    modifierCompanion, Alignment.Companion.getTopCenter()), 0.0F, 20, 0.0F, 0.0F), "image-viewer-position"),
                                    white, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 200064, 0, 131024);
                        }
                        composer.endReplaceGroup();
                        // The actions row spans the overlay's bottom edge with 20 horizontal and
                        // 12 vertical padding, and SpaceBetween pushes save to the start and share
                        // to the end.
                        Modifier actionsModifier = ComposeJava.paddingHV(
                                SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0F),
                                20, 12);
                        MeasurePolicy actionsMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int actionsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsNodeModifier = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeJava.set(composer, actionsMeasurePolicy, setMeasurePolicy);
                        ComposeJava.set(composer, actionsLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                            CommonUtils.updateAndApply(actionsHash, composer, actionsHash, setHash);
                        }
                        ComposeJava.set(composer, actionsNodeModifier, setModifier);
                        // While saving is true, the label switches to the in-progress string and
                        // the button is disabled, so a second save cannot start during the first.
                        String str2 = ((Boolean) saving.getValue()).booleanValue() ? "保存中…" : "保存到相册";
                        ExportAction bgStyle = ExportAction.SAVE;
                        boolean saveEnabled = !(Boolean) saving.getValue();
                        composer.startReplaceGroup(1788630292);
                        // The save action is keyed on the callback and the attachment and is also
                        // given the saving state holder.
                        Function1 saveCallback = (Function1) onSave;
                        boolean saveCallbackChanged = composer.changed(saveCallback);
                        ChatAttachment image = (ChatAttachment) onShare;
                        // The | operator is used instead of || so that every changed call runs.
                        // Each call consumes one composer slot, and skipping one would misalign
                        // the slots compared on the next composition.
                        boolean saveChanged = saveCallbackChanged | composer.changedInstance(image);
                        Object saveAction = composer.rememberedValue();
                        if (saveChanged || saveAction == empty) {
                            saveAction = new SaveImageAction(saveCallback, image, saving);
                            composer.updateRememberedValue(saveAction);
                        }
                        FunctionReferenceImpl saveLambda = (FunctionReferenceImpl) saveAction;
                        composer.endReplaceGroup();
                        AgentScreens.ViewerActionButton(str2, "保存到相册", bgStyle, saveEnabled, "image-viewer-save",
                                (Function0) saveLambda, composer, 25008);
                        ExportAction bgStyle2 = ExportAction.SHARE;
                        // The share action is keyed on the attachment, scope, context and loader;
                        // controlsVisible, pageIndex and pagerState are captured only when it is
                        // rebuilt.
                        composer.startReplaceGroup(1788640725);
                        boolean imageChanged = composer.changedInstance(image);
                        ContextScope scope = this.scope;
                        boolean scopeChanged = imageChanged | composer.changedInstance(scope);
                        Context ctx = (Context) context;
                        boolean contextChanged = scopeChanged | composer.changedInstance(ctx);
                        coil.ImageLoader loader = (coil.ImageLoader) callbacks;
                        boolean shareChanged = contextChanged | composer.changedInstance(loader);
                        Object shareAction = composer.rememberedValue();
                        MutableState controlsVisible = this.controlsVisible;
                        if (shareChanged || shareAction == empty) {
                            MutableState pageIndex = this.pageIndex;
                            MutableIntState pagerState = this.pagerState;
                            shareAction = new ImageShareAction(image, scope, ctx, loader, controlsVisible, pageIndex,
                                    pagerState);
                            composer.updateRememberedValue(shareAction);
                        }
                        FunctionReferenceImpl shareLambda = (FunctionReferenceImpl) shareAction;
                        composer.endReplaceGroup();
                        // Share is always enabled, unlike save.
                        AgentScreens.ViewerActionButton("分享", "分享", bgStyle2, true, "image-viewer-share",
                                (Function0) shareLambda, composer, 28086);
                        // Ends the actions row; the fading panel after it still belongs to the
                        // overlay node.
                        composer.endNode();
                        // In kind 0, item holds a Boolean state whose value shows or hides the
                        // panel.
                        boolean itemVisible = (Boolean) ((MutableState) item).getValue();
                        // Enter and exit both fade over 200 ms with FastOutSlowIn easing, starting
                        // from or ending at alpha 0.
                        androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                        androidx.compose.animation.ExitTransition exitTransition = androidx.compose.animation.EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                        // The panel is centred with 40 of horizontal padding (controlSize reused),
                        // and its content is a remembered lambda over controlsVisible.
                        AnimatedVisibilityKt.AnimatedVisibility(itemVisible,
                                ComposeJava.paddingHV(boxScope.align(modifierCompanion, rootAlignment), controlSize, 0.0F), enterTransition, exitTransition, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(118620767, true, new SettingsSectionContent(controlsVisible, 1), composer, 0), composer,
                                200064, 16);
                        // These two calls close the overlay box and then the root box. Every startReusableNode()
                        // above is matched by one endNode(), so adding or removing a node needs
                        // both.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // In this kind, images must hold a VideoPlayback, and its attachment's
                        // name is the viewer's title.
                        VideoPlayback videoPlayback = (VideoPlayback) images;
                        String str3 = videoPlayback.attachment.name;
                        // Each state holder is read once here, so this body recomposes when any of
                        // them changes; in this kind saving holds a String.
                        int position = pagerState.getIntValue();
                        boolean loadingValue = (Boolean) loading.getValue();
                        String savingValue = (String) saving.getValue();
                        MutableState controlsVisible = this.controlsVisible;
                        boolean controlsValue = (Boolean) controlsVisible.getValue();
                        FlowBuilder source = (FlowBuilder) item;
                        // Only a null item marks the video as having no source.
                        boolean hasSource = source != null;
                        composer2.startReplaceGroup(-1557847445);
                        Object toggle = composer2.rememberedValue();
                        // The toggle over loading has no keys, so it is created once on first
                        // composition.
                        if (toggle == empty) {
                            toggle = new StateToggle(loading, 1);
                            composer2.updateRememberedValue(toggle);
                        }
                        Function0 toggleFn = (Function0) toggle;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-1557846186);
                        PlaybackController playbackController = (PlaybackController) viewerState;
                        boolean controllerChanged = composer2.changedInstance(playbackController);
                        Function0 onDismiss = this.onDismiss;
                        // The dismiss wrapper is rebuilt only when the controller instance or the
                        // onDismiss callback changes.
                        boolean dismissChanged = controllerChanged | composer2.changed(onDismiss);
                        Object dismiss = composer2.rememberedValue();
                        if (dismissChanged || dismiss == empty) {
                            dismiss = new PlayerDismissAction(playbackController, onDismiss, 1);
                            composer2.updateRememberedValue(dismiss);
                        }
                        FunctionReferenceImpl dismissLambda = (FunctionReferenceImpl) dismiss;
                        composer2.endReplaceGroup();
                        Function0 dismissFn = (Function0) dismissLambda;
                        composer2.startReplaceGroup(-1557844226);
                        // The action wrapper is keyed on item, onSave, scope, the controller and
                        // onShare, and all five changed calls run on every pass because | does not
                        // short-circuit.
                        boolean sourceChanged = composer2.changedInstance(source) | composer2.changedInstance((Function2) onSave);
                        ContextScope scope = this.scope;
                        boolean actionChanged = sourceChanged | composer2.changedInstance(scope) | composer2.changedInstance(playbackController)
                                | composer2.changed((Function0) onShare);
                        Object action = composer2.rememberedValue();
                        if (actionChanged || action == empty) {
                            PlaybackController actionController = (PlaybackController) viewerState;
                            Function0 actionCallback = (Function0) onShare;
                            FlowBuilder actionSource = (FlowBuilder) item;
                            Function2 actionHandler = (Function2) onSave;
                            MutableState pageIndex = this.pageIndex;
                            MutableState savingState = this.saving;
                            // Built from the fields rather than the locals above; pageIndex and
                            // saving are captured only when the wrapper is rebuilt.
                            action = new ReloadAction(actionSource, actionHandler, scope, actionController,
                                    actionCallback, pageIndex, savingState);
                            composer2.updateRememberedValue(action);
                        }
                        Function0 actionFn = (Function0) action;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-1557820136);
                        androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) context;
                        // The reload wrapper is keyed on the launcher and the playback;
                        // controlsVisible is captured when it is built.
                        boolean reloadChanged = composer2.changedInstance(launcher) | composer2.changedInstance(videoPlayback);
                        Object reload = composer2.rememberedValue();
                        if (reloadChanged || reload == empty) {
                            reload = new ReloadAction(launcher, videoPlayback, controlsVisible, 23);
                            composer2.updateRememberedValue(reload);
                        }
                        Function0 reloadFn = (Function0) reload;
                        composer2.endReplaceGroup();
                        VideoAspectFrameLayout bubbleBox = (VideoAspectFrameLayout) callbacks;
                        // The overlay lambda is remembered across recompositions and receives the
                        // layout and the controller.
                        ComposableLambdaImpl overlay = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(170127449, true, new PlayerOverlayContent(bubbleBox, 2, playbackController), composer2, 0);
                        // Hands the title, the state values and all four wrappers to VideoViewer
                        // together with the remembered overlay.
                        CallScreenKt.VideoViewer(str3, (PlaybackController) viewerState, position, loadingValue,
                                savingValue, controlsValue, hasSource, toggleFn, dismissFn, actionFn, reloadFn, overlay,
                                composer2, 12582912, 48);
                    }
                    return unit;
                }
        }
    }
}
