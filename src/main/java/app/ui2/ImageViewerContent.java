package app.ui2;

import android.content.Context;


import java.util.ArrayList;
import java.util.WeakHashMap;

import app.chat.MessageFilter;
import app.chat.PlaybackController;
import app.ui.PlayerOverlayContent;
import app.ui2.ReloadAction;
import app.chat.VideoPlayback;

/**
 * Holds the arguments for one of two viewer bodies and renders the one chosen by kind. The
 * image-list constructor sets kind to 0 and the video constructor sets it to 1. The constructors
 * store different kinds of values in the same fields, so every cast in h must match the
 * constructor that set kind.
 */
public final class ImageViewerContent implements z2.e_2 {
    public final int kind;
    public final Object images;
    public final Object viewerState;
    public final Object item;
    public final z2.a_2 onDismiss;
    public final m2.e_2 onSave;
    public final Q2.c_2 scope;
    public final Object onShare;
    public final Object context;
    public final O.h0_2 pagerState;
    public final O.c0_2 loading;
    public final O.c0_2 saving;
    public final O.c0_2 controlsVisible;
    public final O.c0_2 pageIndex;
    public final Object callbacks;

    /**
     * Image viewer. images is the page list, item holds the Boolean that shows the bottom animated
     * section, and saving holds a Boolean.
     */
    public ImageViewerContent(ArrayList images, x.d_2 viewerState, O.c0_2 loading, z2.a_2 onDismiss, z2.c_2 onSave,
            V1.K0_2 onShare, Q2.c_2 scope, Context context, C1.k_2 callbacks, O.c0_2 saving,
            O.c0_2 controlsVisible, O.c0_2 pageIndex, O.h0_2 pagerState, O.c0_2 item) {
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
     * Video viewer. item may be null, which h passes on as having no source. In this form saving
     * holds a String, not a Boolean.
     */
    public ImageViewerContent(VideoPlayback images, PlaybackController viewerState, L1.h_2 item, z2.a_2 onDismiss,
            z2.e_2 onSave, Q2.c_2 scope, z2.a_2 onShare, d.i_2 context, O.h0_2 pagerState, O.c0_2 loading,
            O.c0_2 saving, O.c0_2 controlsVisible, O.c0_2 pageIndex, BubbleBox callbacks) {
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
    public final Object h(Object obj, Object obj2) {
        m2.z_2 unit = m2.z_2.a;
        Object callbacks = this.callbacks;
        Object context = this.context;
        O.V_2 empty = O.m_2.a;
        O.c0_2 saving = this.saving;
        O.c0_2 loading = this.loading;
        Object images = this.images;
        Object onShare = this.onShare;
        m2.e_2 onSave = this.onSave;
        Object item = this.item;
        Object viewerState = this.viewerState;
        // Any kind other than 0 takes the video branch.
        switch (kind) {
            case 0:
                {
                    O.q_2 composer = (O.q_2) obj;
                    // Skip when nothing changed and the composer can skip.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        a0.n_2 modifierCompanion = a0.n_2.a;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        long black = h0.u_2.b;
                        K1.a_2 rectangleShape = h0.p_2.a;
                        a0.q_2 viewerModifier = androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.a_2.b(fillElement, black, rectangleShape), "image-viewer");
                        a0.i_2 rootAlignment = a0.b_2.h;
                        x0.H rootMeasurePolicy = u.q_2.e(rootAlignment, false);
                        int rootHash = composer.P_3;
                        O.n0_2 rootLocals = composer.m();
                        a0.q_2 rootModifier = a0.a_2.d(composer, viewerModifier);
                        z0.k_2.c.getClass();
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        z0.h_2 setMeasurePolicy = z0.j_2.f;
                        O.d_2.Z(composer, rootMeasurePolicy, setMeasurePolicy);
                        z0.h_2 setLocals = z0.j_2.e;
                        O.d_2.Z(composer, rootLocals, setLocals);
                        z0.h_2 setHash = z0.j_2.g;
                        // The hash is written only when the node is newly inserted or the stored
                        // value differs from it. The overlay, close and actions nodes below follow
                        // the same rule.
                        if (composer.O_3 || !A2.k_2.a(composer.N(), rootHash)) {
                            ColumnRowLayout.applyKeyHash(rootHash, composer, rootHash, setHash);
                        }
                        z0.h_2 setModifier = z0.j_2.d;
                        O.d_2.Z(composer, rootModifier, setModifier);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        boolean isLoading = (Boolean) loading.getValue();
                        ArrayList list = (ArrayList) images;
                        // Swiping is off while loading and for lists of zero or one image. With
                        // three images and loading false, it is on.
                        boolean pagerScrollEnabled = !isLoading && list.size() > 1;
                        a0.q_2 pagerModifier = androidx.compose.ui.platform.a_2.a(fillElement, "image-viewer-pager");
                        composer.X(1836143263);
                        boolean listChanged = composer.h(list);
                        Object pageKey = composer.N();
                        // The page-key function is rebuilt only when the list changes or nothing
                        // is stored yet. Otherwise the stored one is reused.
                        if (listChanged || pageKey == empty) {
                            pageKey = new MessageFilter(1, list);
                            composer.h0(pageKey);
                        }
                        z2.c_2 pageKeyFn = (z2.c_2) pageKey;
                        composer.q(false);
                        x.d_2 pager = (x.d_2) viewerState;
                        n2.D_2.d(0.0F, 1, 24624, 3072, composer,
                                W.f_2.b(1711162915, new ChatListContent(list, pager, loading, 1), composer), null,
                                pagerModifier, null, null, null, null, pager, null, pageKeyFn, pagerScrollEnabled, false);
                        a0.q_2 overlayBase = boxScope.a(modifierCompanion, rootAlignment);
                        float overlayPadding = ImageViewerDefaults.overlayPadding;
                        x.F_2 pagerPosition = pager;
                        a0.q_2 overlayModifier = overlayBase.f(androidx.compose.foundation.layout.c_2.r(modifierCompanion,
                                0.0F, overlayPadding, 1)).f(fillElement);
                        WeakHashMap insetsCache = u.q0_2.v;
                        u.q0_2 insets = u.d_2.e(composer);
                        y0.g_2 insetsKey = u.s0_2.a;
                        u.m0_2 systemBars = insets.k;
                        a0.q_2 insetsModifier = a0.a_2.b(overlayModifier, new B.V0_2(9, systemBars));
                        a0.i_2 overlayAlignment = a0.b_2.d;
                        x0.H overlayMeasurePolicy = u.q_2.e(overlayAlignment, false);
                        int overlayHash = composer.P_3;
                        O.n0_2 overlayLocals = composer.m();
                        a0.q_2 overlayNodeModifier = a0.a_2.d(composer, insetsModifier);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.d_2.Z(composer, overlayMeasurePolicy, setMeasurePolicy);
                        O.d_2.Z(composer, overlayLocals, setLocals);
                        if (composer.O_3 || !A2.k_2.a(composer.N(), overlayHash)) {
                            ColumnRowLayout.applyKeyHash(overlayHash, composer, overlayHash, setHash);
                        }
                        O.d_2.Z(composer, overlayNodeModifier, setModifier);
                        a0.q_2 closePadding = androidx.compose.foundation.layout.a_2.m(boxScope.a(modifierCompanion,
                                overlayAlignment), 16, 10, 0.0F, 0.0F, 12);
                        // The value 40 sets the close button size and is reused as the offset of
                        // the animated section at the end.
                        float controlSize = 40;
                        a0.q_2 closeModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(
                                a.a_2.K(androidx.compose.foundation.layout.c_2.m(closePadding, controlSize), A.e_2.a),
                                h0.u_2.c(0.45F, black), rectangleShape), false, null, new G0.g_2(0), onDismiss, 3);
                        composer.X(855766986);
                        Object closeSemantics = composer.N();
                        // This is built only on the first pass, with no inputs compared, so the
                        // same label function stays for as long as this slot exists.
                        if (closeSemantics == empty) {
                            closeSemantics = new AccessibilityLabels(26);
                            composer.h0(closeSemantics);
                        }
                        z2.c_2 closeSemanticsFn = (z2.c_2) closeSemantics;
                        composer.q(false);
                        a0.q_2 closeTagged = androidx.compose.ui.platform.a_2.a(G0.k_2.a(closeModifier, false,
                                closeSemanticsFn), "image-viewer-close");
                        x0.H closeMeasurePolicy = u.q_2.e(rootAlignment, false);
                        int closeHash = composer.P_3;
                        O.n0_2 closeLocals = composer.m();
                        a0.q_2 closeNodeModifier = a0.a_2.d(composer, closeTagged);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.d_2.Z(composer, closeMeasurePolicy, setMeasurePolicy);
                        O.d_2.Z(composer, closeLocals, setLocals);
                        if (composer.O_3 || !A2.k_2.a(composer.N(), closeHash)) {
                            ColumnRowLayout.applyKeyHash(closeHash, composer, closeHash, setHash);
                        }
                        O.d_2.Z(composer, closeNodeModifier, setModifier);
                        n0.f_2 closeIcon = k3.d_2.z();
                        long white = h0.u_2.c;
                        K.c0_2.a(closeIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), white,
                                composer, 3504, 0);
                        // Ends the close-button node opened above. The icon is its only child.
                        composer.q(true);
                        composer.X(855777647);
                        // The position label appears only when there are two or more images.
                        if (list.size() > 1) {
                            // One is added to the value from j(), so 0 with three images reads "1
                            // / 3".
                            String str = (pagerPosition.j() + 1) + " / " + list.size();
                            long fontSize = C2.a_2.y(15);
                            N0.k_2 fontWeight = N0.k_2.g;
                            K.k2_2.b(str,
                                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(boxScope.a(
                                    modifierCompanion, a0.b_2.e), 0.0F, 20, 0.0F, 0.0F, 13), "image-viewer-position"),
                                    white, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 200064, 0, 131024);
                        }
                        composer.q(false);
                        a0.q_2 actionsModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.e(boxScope.a(modifierCompanion, a0.b_2.k), 1.0F),
                                20, 12);
                        u.i0_2 actionsMeasurePolicy = u.h0_2.b(u.l_2.g, a0.b_2.n, composer, 54);
                        int actionsHash = composer.P_3;
                        O.n0_2 actionsLocals = composer.m();
                        a0.q_2 actionsNodeModifier = a0.a_2.d(composer, actionsModifier);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.d_2.Z(composer, actionsMeasurePolicy, setMeasurePolicy);
                        O.d_2.Z(composer, actionsLocals, setLocals);
                        if (composer.O_3 || !A2.k_2.a(composer.N(), actionsHash)) {
                            ColumnRowLayout.applyKeyHash(actionsHash, composer, actionsHash, setHash);
                        }
                        O.d_2.Z(composer, actionsNodeModifier, setModifier);
                        // The shown label changes while saving is true. The second label argument
                        // and the tag stay fixed.
                        String str2 = ((Boolean) saving.getValue()).booleanValue() ? "保存中…" : "保存到相册";
                        SelectableChip bgStyle = SelectableChip.SAVE;
                        // Save is passed as disabled for as long as saving is true.
                        boolean saveEnabled = !(Boolean) saving.getValue();
                        composer.X(1788630292);
                        z2.c_2 saveCallback = (z2.c_2) onSave;
                        boolean saveCallbackChanged = composer.f(saveCallback);
                        V1.K0_2 image = (V1.K0_2) onShare;
                        boolean saveChanged = saveCallbackChanged | composer.h(image);
                        Object saveAction = composer.N();
                        // Only the callback and the image are compared. saving is passed in, but a
                        // change to saving alone keeps the stored action.
                        if (saveChanged || saveAction == empty) {
                            saveAction = new SaveImageAction(saveCallback, image, saving);
                            composer.h0(saveAction);
                        }
                        A2.i_2 saveLambda = (A2.i_2) saveAction;
                        composer.q(false);
                        AgentScreens.ViewerActionButton(str2, "保存到相册", bgStyle, saveEnabled, "image-viewer-save",
                                (z2.a_2) saveLambda, composer, 25008);
                        SelectableChip bgStyle2 = SelectableChip.SHARE;
                        composer.X(1788640725);
                        boolean imageChanged = composer.h(image);
                        Q2.c_2 scope = this.scope;
                        boolean scopeChanged = imageChanged | composer.h(scope);
                        Context ctx = (Context) context;
                        boolean contextChanged = scopeChanged | composer.h(ctx);
                        C1.k_2 loader = (C1.k_2) callbacks;
                        boolean shareChanged = contextChanged | composer.h(loader);
                        Object shareAction = composer.N();
                        O.c0_2 controlsVisible = this.controlsVisible;
                        // The action is rebuilt when the image, scope, context or loader changes.
                        // controlsVisible, pageIndex and pagerState go into a new action but are
                        // not compared.
                        if (shareChanged || shareAction == empty) {
                            O.c0_2 pageIndex = this.pageIndex;
                            O.h0_2 pagerState = this.pagerState;
                            shareAction = new ImageShareAction(image, scope, ctx, loader, controlsVisible, pageIndex,
                                    pagerState);
                            composer.h0(shareAction);
                        }
                        A2.i_2 shareLambda = (A2.i_2) shareAction;
                        composer.q(false);
                        // Share is always passed as enabled, even while saving.
                        AgentScreens.ViewerActionButton("分享", "分享", bgStyle2, true, "image-viewer-share",
                                (z2.a_2) shareLambda, composer, 28086);
                        // Ends the actions row.
                        composer.q(true);
                        // In this kind, item must hold a Boolean, which is read as the visibility
                        // of the animated section.
                        boolean itemVisible = (Boolean) ((O.c0_2) item).getValue();
                        n.F_2 enterTransition = n.A_2.a(o.d_2.q(200, 0, null, 6), 2);
                        n.G exitTransition = n.A_2.b(o.d_2.q(200, 0, null, 6), 2);
                        androidx.compose.animation.a_2.b(itemVisible,
                                androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion, rootAlignment),
                                controlSize, 0.0F, 2), enterTransition, exitTransition, null,
                                W.f_2.b(118620767, new SettingsSectionContent(controlsVisible, 1), composer), composer,
                                200064, 16);
                        // These two calls close the overlay box and then the root box. Every b0
                        // above is matched by one q(true), so adding or removing a node needs
                        // both.
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    O.q_2 composer2 = (O.q_2) obj;
                    // Same skip test as the image branch.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.R();
                    } else {
                        // In this kind, images must hold a VideoPlayback, and its media url is
                        // what gets played.
                        VideoPlayback videoPlayback = (VideoPlayback) images;
                        String str3 = videoPlayback.media.url;
                        int position = pagerState.f();
                        boolean loadingValue = (Boolean) loading.getValue();
                        // In this kind, saving is read as a String.
                        String savingValue = (String) saving.getValue();
                        O.c0_2 controlsVisible = this.controlsVisible;
                        boolean controlsValue = (Boolean) controlsVisible.getValue();
                        L1.h_2 source = (L1.h_2) item;
                        // A null item is passed on as having no source, not as an error.
                        boolean hasSource = source != null;
                        composer2.X(-1557847445);
                        Object toggle = composer2.N();
                        // The toggle is built once and never rebuilt, because no input is
                        // compared.
                        if (toggle == empty) {
                            toggle = new StateToggle(loading, 1);
                            composer2.h0(toggle);
                        }
                        z2.a_2 toggleFn = (z2.a_2) toggle;
                        composer2.q(false);
                        composer2.X(-1557846186);
                        PlaybackController playbackController = (PlaybackController) viewerState;
                        boolean controllerChanged = composer2.h(playbackController);
                        z2.a_2 onDismiss = this.onDismiss;
                        boolean dismissChanged = controllerChanged | composer2.f(onDismiss);
                        Object dismiss = composer2.N();
                        // Rebuilt when the controller or the dismiss callback changes.
                        if (dismissChanged || dismiss == empty) {
                            dismiss = new PlayerDismissAction(playbackController, onDismiss, 1);
                            composer2.h0(dismiss);
                        }
                        A2.i_2 dismissLambda = (A2.i_2) dismiss;
                        composer2.q(false);
                        z2.a_2 dismissFn = (z2.a_2) dismissLambda;
                        composer2.X(-1557844226);
                        boolean sourceChanged = composer2.h(source) | composer2.h((z2.e_2) onSave);
                        Q2.c_2 scope = this.scope;
                        boolean actionChanged = sourceChanged | composer2.h(scope) | composer2.h(playbackController)
                                | composer2.f((z2.a_2) onShare);
                        Object action = composer2.N();
                        // The compared inputs are source, onSave, scope, controller and onShare.
                        // pageIndex and saving go into a new handler, but a change to either alone
                        // keeps the stored one.
                        if (actionChanged || action == empty) {
                            PlaybackController actionController = (PlaybackController) viewerState;
                            z2.a_2 actionCallback = (z2.a_2) onShare;
                            L1.h_2 actionSource = (L1.h_2) item;
                            z2.e_2 actionHandler = (z2.e_2) onSave;
                            O.c0_2 pageIndex = this.pageIndex;
                            O.c0_2 savingState = this.saving;
                            action = new VideoActionHandler(actionSource, actionHandler, scope, actionController,
                                    actionCallback, pageIndex, savingState);
                            composer2.h0(action);
                        }
                        z2.a_2 actionFn = (z2.a_2) action;
                        composer2.q(false);
                        composer2.X(-1557820136);
                        d.i_2 launcher = (d.i_2) context;
                        boolean reloadChanged = composer2.h(launcher) | composer2.h(videoPlayback);
                        Object reload = composer2.N();
                        // Rebuilt when the launcher or the playback changes. controlsVisible is
                        // passed in but not compared.
                        if (reloadChanged || reload == empty) {
                            reload = new ReloadAction(launcher, videoPlayback, controlsVisible, 23);
                            composer2.h0(reload);
                        }
                        z2.a_2 reloadFn = (z2.a_2) reload;
                        composer2.q(false);
                        BubbleBox bubbleBox = (BubbleBox) callbacks;
                        W.a_2 overlay = W.f_2.b(170127449, new PlayerOverlayContent(bubbleBox, 2, playbackController),
                                composer2);
                        ChatScreenKt.VideoPlayerContent(str3, (PlaybackController) viewerState, position, loadingValue,
                                savingValue, controlsValue, hasSource, toggleFn, dismissFn, actionFn, reloadFn, overlay,
                                composer2, 12582912, 48);
                    }
                    return unit;
                }
        }
    }
}
