/*
 * Renders chat attachments with Jetpack Compose from plain Java. It covers the add-attachment
 * menu, drawn icons, the draft chip strip, image, document and video cards, progress indicators,
 * and keep and save buttons, plus a classifier that turns load failures into ImageLoadError kinds.
 * Every composable follows the same protocol: open a restart group, build dirty bits from the
 * caller's changed flags, skip the body when nothing changed, remember state and callbacks in
 * replace groups, emit layout nodes, and register a lambda that re-invokes it with the same
 * arguments. AttachmentList is the hub: it reads handlers from the composition locals declared
 * here, keeps one set of download, result, error and viewer states for the whole list, and passes
 * them to per-item click lambdas and to startAttachmentLoad, which allows only one download at a
 * time. Group and node calls must stay balanced in the order they are opened, because each start
 * call is matched by an end call further down.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.AttachmentActions;
import app.chat.AttachmentBusyException;
import app.chat.AttachmentUtils;
import app.chat.ComposerDraft;
import app.chat.ConstantValueSetter;
import app.chat.DeferredAction;
import app.chat.FileOpenException;
import app.chat.DraftAttachment;
import app.model.ChatAttachment;
import app.model.ServerEnvironment;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import coil.network.HttpException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class AttachmentComposablesKt {
    /**
     * Composition locals read by the attachment composables. Each defaults to null here, so an
     * absent provider means no value at all. With no LocalImageLoader, AttachmentPager shows no
     * image, and ImageAttachment builds no painter and stays on its fallback card.
     */
    public static final StaticProvidableCompositionLocal LocalImageLoader = new StaticProvidableCompositionLocal(() -> null);
    /**
     * Read by AttachmentList as a Function2. When it is null, a video item starts with its ready
     * state true. When it is present, each video is redrawn from a ChatAttachment.copy carrying
     * the current ready value.
     */
    public static final StaticProvidableCompositionLocal LocalVideoStatusCheck = new StaticProvidableCompositionLocal(() -> null);
    /**
     * Relogin handler, read as a Function0. AttachmentList enables the relogin button only when it
     * is non-null and wraps it in ForwardingAction for the click.
     */
    public static final StaticProvidableCompositionLocal LocalOnRelogin = new StaticProvidableCompositionLocal(() -> null);
    /**
     * Defaults to false, so KeepAttachmentToggle appears in AttachmentList only under a provider
     * that supplies true. Even then it needs a non-null LocalOnKeep, a non-image item, and an item
     * that is not the one whose result row is shown.
     */
    public static final StaticProvidableCompositionLocal LocalKeepEnabled = new StaticProvidableCompositionLocal(() -> Boolean.FALSE);
    // Keeping a copy and downloading to open are the handlers MainContent provides as
    // LocalSaveAttachment and LocalOpenAttachment (ScreenLocals).
    public static final ProvidableCompositionLocal LocalOnKeep = ScreenLocals.getLocalSaveAttachment();
    /**
     * AttachmentList reads this as a Function2 and hands it to the item click lambda and to
     * startAttachmentLoad. There it is the last choice, used only when neither the video
     * downloader nor LocalDownloadWithProgress applies.
     */
    public static final ProvidableCompositionLocal LocalDownloadAttachment = ScreenLocals.getLocalOpenAttachment();
    /**
     * A Function3 downloader. startAttachmentLoad prefers it over the plain Function2 download
     * whenever the video downloader is not chosen.
     */
    public static final StaticProvidableCompositionLocal LocalDownloadWithProgress = new StaticProvidableCompositionLocal(() -> null);
    /**
     * Read as an ErrorPolicy. startAttachmentLoad uses its download field only when
     * useVideoDownloader is true. AttachmentList shows the transcoding row and its
     * download-original button only while this value is non-null.
     */
    public static final StaticProvidableCompositionLocal LocalVideoDownloader = new StaticProvidableCompositionLocal(() -> null);
    /**
     * Widest an attachment card or image may be, in dp. ImageAttachment also converts it to pixels
     * for the decode bound, e.g. 460 dp at density 2.0 gives a 920 by 920 px request size.
     */
    public static final float MaxWidthDp = 460;
    /**
     * Height in dp of the dark poster box at the top of VideoAttachment.
     */
    public static final float PreviewHeightDp = 196;
    /**
     * Corner radius in dp of the rounded card shape in DocumentAttachment and in ImageAttachment's
     * fallback card.
     */
    public static final float SpacingDp = 14;
    /**
     * Corner radius in dp for the loaded image clip in ImageAttachment and the poster clip in
     * VideoAttachment.
     */
    public static final float IconSizeDp = 16;

    /**
     * Round 44 dp button that opens a popup of attachment sources. An expanded flag lives in
     * remembered state, and both the button callback and the popup dismiss callback are built on
     * it. The popup is composed only while that flag and enabled are both true, and the menu
     * content receives the four source callbacks, the flag and the camera and video switches.
     */
    public static final void AddAttachmentMenu(boolean enabled, Function0 onImages, Function0 onFiles, Function0 onCamera,
            Function0 onVideo, boolean cameraEnabled, boolean videoEnabled, Composer composer, int changed) {
        // The key identifies this composable's group in the slot table. The matching
        // endRestartGroup near the end must run on every path, skipped or not.
        composer.startRestartGroup(-1744157076);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1: enabled uses bits 1 to
        // 3, onImages bits 4 to 6, and so on. A zero slot means the caller gave no verdict, so the
        // composer compares the value itself and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // changedInstance compares function objects by reference, so a caller that passes a
        // freshly built lambda on every pass marks this slot changed each time.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onImages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFiles) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCamera) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onVideo) ? 16384 : 8192;
        }
        // The test looks only at the two low bits of the slot. Any value already there, including
        // the fixed pattern with both bits set, skips the comparison.
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(cameraEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(videoEnabled) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 is clear and all seven parameter slots read the
        // unchanged pattern 2, that is 0x92492, and composer.getSkipping() returns true.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The palette is read from the theme local once per pass, and the button, popup and
            // menu all take their colours from this one value.
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            composer.startReplaceGroup(-1865970469);
            // Remembered once, guarded by the empty sentinel. The flag starts false and keeps its
            // value across recompositions, because the same state object is returned on every
            // later pass.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            // 10 dp turned into whole pixels for the current density, e.g. 30 px at density 3.0.
            // The popup position provider below is rebuilt whenever this pixel value changes.
            int menuOffsetPx = ComposeJava.roundToPx(composer.consume(CompositionLocalsKt.getLocalDensity()), 10);
            Boolean enabledKey = enabled;
            composer.startReplaceGroup(-1865966441);
            // True only when the enabled slot holds 4, i.e. the value differs from the last pass.
            // Only then is the effect lambda rebuilt around the new value and the state.
            boolean enabledChanged = (dirty & 0xe) == 4;
            Object effectValue = composer.rememberedValue();
            if (enabledChanged || effectValue == empty) {
                effectValue = new ChatMessage(enabled, expanded, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 enabledEffect = (Function2) effectValue;
            composer.endReplaceGroup();
            // Keyed on enabled, so the running effect is cancelled and started again with the
            // rebuilt lambda each time enabled flips. Passes where enabled stays the same leave
            // the running coroutine alone.
            EffectsKt.LaunchedEffect(enabledKey, enabledEffect, composer, 0);
            Modifier.Companion base = Modifier.Companion;
            // Node emission, repeated for every layout node in this class: read the key hash and
            // composition locals, materialize the modifier, then create a node when inserting or
            // reuse the existing one. After that, set the measure policy, locals, key hash and
            // modifier in that order.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash costs no update on later passes.
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Button face: a 44 dp circle filled with palette.surface and outlined by a 1 dp
            // palette.line border on the same circle shape.
            Modifier sized = ComposeJava.size(base, 44);
            long background = palette.surface;
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier withBackground = ComposeJava.background(sized, background, circle);
            Modifier withBorder = ComposeJava.border(withBackground, 1, palette.line, circle);
            composer.startReplaceGroup(1116467159);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                // This semantics lambda captures nothing, so it is created once and the same
                // instance is passed to the semantics modifier on every pass.
                semanticsValue = new AttachmentLambdas(10);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            composer.endReplaceGroup();
            Modifier buttonModifier = SemanticsModifierKt.semantics(withBorder, false, semantics);
            composer.startReplaceGroup(1116461512);
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                // Built once on the remembered expanded state. Since that state object never
                // changes, this callback never needs rebuilding.
                toggleValue = new ConstantValueSetter(expanded, 18);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(onToggle, buttonModifier, enabled, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-623456855, true, new AddButtonContent(enabled, palette, 0), composer, 0), composer,
                    0x30006 | dirty << 6 & 0x380, 24);
            composer.startReplaceGroup(1116473294);
            // Checking enabled as well as the flag means disabling the button removes the popup at
            // once, even while the flag itself is still true.
            if ((Boolean) expanded.getValue() && enabled) {
                composer.startReplaceGroup(1116474405);
                boolean offsetChanged = composer.changed(menuOffsetPx);
                Object positionValue = composer.rememberedValue();
                if (offsetChanged || positionValue == empty) {
                    // The position provider receives the pixel offset. It is replaced only when
                    // menuOffsetPx changes or nothing is stored yet.
                    positionValue = new ScrollKeeper(menuOffsetPx);
                    composer.updateRememberedValue(positionValue);
                }
                ScrollKeeper positionProvider = (ScrollKeeper) positionValue;
                Object dismissValue = CommonUtils.nextGroupValue(1116476872, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new ConstantValueSetter(expanded, 19);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // All four boolean properties are true. The first is focusable, so the popup takes
                // input focus while shown.
                PopupProperties popupProperties = new PopupProperties(true, true, true, true);
                // Argument order here is onImages, onCamera, onFiles, onVideo, which differs from
                // this method's parameter order. Keep the two lists matched by name when editing
                // either signature.
                AttachmentMenu menuContent = new AttachmentMenu(palette, onImages, onCamera, onFiles,
                        onVideo, expanded, cameraEnabled, videoEnabled);
                AndroidPopup_androidKt.Popup(positionProvider, onDismiss, popupProperties, (Function2) ComposableLambdaKt.rememberComposableLambda(-459475187, true, menuContent, composer, 0),
                        composer, 3504, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument plus the original changed value, not
            // dirty, so a later recomposition of this scope alone runs the comparisons afresh.
            scope.updateScope(new ToolbarContent(enabled, onImages, onFiles, onCamera, onVideo, cameraEnabled,
                    videoEnabled, changed));
        }
    }

    /**
     * Writes false into the state remembered by AddAttachmentMenu. Composables reading that state
     * recompose, and AddAttachmentMenu then stops composing the popup.
     */
    public static final void closeMenu(MutableState expanded) {
        expanded.setValue(Boolean.FALSE);
    }

    /**
     * Draws one icon on a Canvas that is size by size dp. The draw lambda is IconPainter built
     * from type and tint, so a size change only alters the canvas modifier and never forces a new
     * lambda.
     */
    public static final void AttachmentIcon(SourceType type, long tint, float size, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(2134296647);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(type) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(tint) ? 32 : 16;
        }
        // 0xc00 fills the modifier slot, so that slot always passes the skip test below. That
        // test's pattern 0x492 requires type, tint and size all to read unchanged.
        int dirty = ((changed & 0x180) == 0 ? dirty0 | (composer.changed(size) ? 256 : 128) : dirty0) | 0xc00;
        Modifier usedModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = ComposeJava.size(base, size);
            composer.startReplaceGroup(-1977588504);
            // Rebuild the draw lambda when the type slot or the tint slot reads 4. A size change
            // alone keeps the remembered lambda.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object drawValue = composer.rememberedValue();
            if (inputsChanged || drawValue == Composer.Companion.getEmpty()) {
                drawValue = new IconPainter(type, tint, 0);
                composer.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            composer.endReplaceGroup();
            // The last argument 0 leaves both Canvas arguments unmarked, so Canvas compares them
            // itself.
            CanvasKt.Canvas(sized, onDraw, composer, 0);
            usedModifier = base;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a full pass, the restart lambda receives Modifier.Companion; when the body was
            // skipped, it receives the caller's modifier.
            scope.updateScope(new CardRecomposeWrapper(type, tint, size, usedModifier, changed));
        }
    }

    /** Builds a closed outline from x/y pairs, scaled by the given factor. */
    public static final AndroidPath buildPolygonPath(float scale, float... points) {
        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        // The first pair becomes the start point, scaled like every other point. points must hold
        // at least two values, or this read fails.
        path.moveTo(points[0] * scale, points[1] * scale);
        // Indices 2, 4, 6 and so on, below points.length. Example: six values with scale 2 give
        // moveTo(p0*2, p1*2), then lineTo(p2*2, p3*2) and lineTo(p4*2, p5*2).
        IntProgression progression = RangesKt.step(RangesKt.until(2, points.length), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // An empty progression skips the loop. For example, exactly two values make until(2, 2)
        // empty, and the result is a path holding only its start point.
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                // Each index reads its pair at index and index + 1, so the values must come in
                // whole x/y pairs.
                path.lineTo(points[index] * scale, points[index + 1] * scale);
                // Stops after the line to the pair at the progression's last index, returning the
                // built path directly.
                if (index == last) {
                    return path;
                }
                index += step;
            }
        }
        return path;
    }

    /**
     * Shows one image from a list, plus an optional label, in a centred box, or an error text when
     * a load failed. Page, error and retry count are remembered states, reset whenever the list or
     * the image loader changes. The image loads inside a movable group keyed by the retry count.
     */
    public static final void AttachmentPager(List data, String name, Modifier modifier, String label,
            Color background, Composer composer, int changed) {
        // Content scale is fixed to Crop rather than taken from the caller, yet it still occupies
        // slot 3 of the dirty bits like a parameter.
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        composer.startRestartGroup(-1580509935);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentScale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(label) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(background) ? 131072 : 65536;
        }
        // Pattern 0x12492 requires all six slots to read unchanged. Only then may the body be
        // skipped.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            coil.ImageLoader imageLoader = (coil.ImageLoader) composer.consume(LocalImageLoader);
            composer.startReplaceGroup(-195478391);
            boolean dataChanged = composer.changed(data);
            Object urlsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dataChanged || urlsValue == empty) {
                // Null entries are dropped, and the filtered list is remembered until data
                // changes, so later reads of urls see only non-null values.
                ArrayList nonNull = new ArrayList<>();
                urlsValue = nonNull;
                for (Object item : data) {
                    if (item != null) {
                        nonNull.add(item);
                    }
                }
                composer.updateRememberedValue(urlsValue);
            }
            List urls = (List) urlsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-195475289);
            // Each of the three states below has its own group and is recreated when data or the
            // loader changes. A new list therefore starts on page 0 with no error and a retry
            // count of 0.
            boolean resetPage = composer.changed(data) | composer.changed(imageLoader);
            Object pageValue = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (resetPage || pageValue == empty) {
                pageValue = SnapshotStateKt.mutableStateOf(0, policy);
                composer.updateRememberedValue(pageValue);
            }
            MutableState page = (MutableState) pageValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-195473223);
            boolean resetError = composer.changed(data) | composer.changed(imageLoader);
            Object errorValue = composer.rememberedValue();
            if (resetError || errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState error = (MutableState) errorValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-195470553);
            boolean resetRetry = composer.changed(data) | composer.changed(imageLoader);
            Object retryValue = composer.rememberedValue();
            if (resetRetry || retryValue == empty) {
                retryValue = SnapshotStateKt.mutableStateOf(0, policy);
                composer.updateRememberedValue(retryValue);
            }
            MutableState retryCount = (MutableState) retryValue;
            composer.endReplaceGroup();
            // A null background falls back to palette.surface3. A given Color is unboxed to its
            // packed long value before use.
            Modifier withBackground = ComposeJava.background(modifier,
                    background != null ? ComposeJava.colorUnbox(background) : palette.surface3, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-195465301);
            ImageLoadError currentError = (ImageLoadError) error.getValue();
            Modifier.Companion base = Modifier.Companion;
            Modifier retryModifier;
            // Only an error makes the box clickable. The retry callback is built on the error,
            // page and retry count states, and a fixed semantics lambda is attached beside it.
            if (currentError != null) {
                composer.startReplaceGroup(-195462745);
                boolean retryChanged = composer.changed(error) | composer.changed(page) | composer.changed(retryCount);
                Object onRetryValue = composer.rememberedValue();
                if (retryChanged || onRetryValue == empty) {
                    // Rebuilt when any of the three state objects is replaced, which happens
                    // together with the resets above.
                    onRetryValue = new PagerCallback(error, page, retryCount, 0);
                    composer.updateRememberedValue(onRetryValue);
                }
                Function0 onRetry = (Function0) onRetryValue;
                composer.endReplaceGroup();
                Modifier clickable = ComposeJava.clickable(base, true, null, null, onRetry);
                composer.startReplaceGroup(-195460196);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new AttachmentLambdas(4);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 semantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                retryModifier = SemanticsModifierKt.semantics(clickable, false, semantics);
            } else {
                retryModifier = base;
            }
            composer.endReplaceGroup();
            Modifier boxModifier = withBackground.then(retryModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The error is read again here. While it is set, only its message is drawn: neither
            // the label nor the image appears.
            ImageLoadError shownError = (ImageLoadError) error.getValue();
            if (shownError != null) {
                composer.startReplaceGroup(-852131862);
                long textColor = palette.text2;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                Modifier padded = ComposeJava.paddingHV(base, 12, 0.0F);
                TextAlign textAlign = ComposeJava.textAlign(3);
                ComposeJava.Text(shownError.message, padded, textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 130544);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-851844182);
                composer.startReplaceGroup(665257159);
                if (label != null) {
                    ComposeJava.Text(label, null, palette.text2, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, dirty >> 12 & 0xe | 0xc00, 0, 131058);
                }
                composer.endReplaceGroup();
                // No image is drawn without a loader or without at least one non-null entry. Only
                // the label, if given, then remains.
                if (imageLoader != null && !urls.isEmpty()) {
                    int pageIndex = ((Number) page.getValue()).intValue();
                    // The group key is the retry count. Raising it discards the old AsyncImage
                    // subtree and composes a new one, which starts the load again.
                    composer.startMovableGroup(665268363, ((Number) retryCount.getValue()).intValue());
                    int lastIndex = CollectionsKt.getLastIndex(urls);
                    // The page index is clamped to the last index, e.g. page 3 of a two-item list
                    // shows item 1.
                    Object url = urls.get(pageIndex <= lastIndex ? pageIndex : lastIndex);
                    Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(665278738);
                    // The image state callback is rebuilt when the page state, the page index, the
                    // list instance or the error state changes.
                    boolean stateChanged = composer.changed(page) | composer.changed(pageIndex) | composer.changedInstance(urls)
                            | composer.changed(error);
                    Object onStateValue = composer.rememberedValue();
                    if (stateChanged || onStateValue == empty) {
                        onStateValue = new PagerPageCallback(pageIndex, urls, page, error);
                        composer.updateRememberedValue(onStateValue);
                    }
                    Function1 onState = (Function1) onStateValue;
                    composer.endReplaceGroup();
                    // dirty & 0x70 passes name's slot as AsyncImage's contentDescription slot, and
                    // 0xc00 marks the fill modifier as fixed. dirty >> 6 & 0x70 moves contentScale
                    // from slot 3 into slot 1 of the second flags word, because the twelfth
                    // argument lands there at ten slots per word.
                    ComposeJava.AsyncImage(url, name, imageLoader, fill, null, null, null, null, null, onState, null, contentScale, 0.0F, null, 0, false, null, composer, dirty & 0x70 | 0xc00,
                            dirty >> 6 & 0x70, 128496);
                    // Closes the movable group opened with the retry count key.
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeferredComposable(data, name, modifier, label, background, changed));
        }
    }

    /**
     * Full-width clickable row, 44 dp high with 26 dp side padding. It holds a 21 dp icon in
     * palette.text2 and a 17 sp title in palette.text, spaced 14 dp apart and vertically centred.
     */
    public static final void AttachmentHeader(String title, SourceType type, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-684658202);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(type) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.changedInstance(onClick) ? 256 : 128) : dirty0;
        // Pattern 0x92 requires title, type and onClick all to read unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier headerModifier = ComposeJava.paddingHV(
                    ComposeJava.height(ComposeJava.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, ComposeJava.role(0), onClick), 44), 26, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(14), centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0xe moves type's slot 1 into AttachmentIcon's slot 0, so its own
            // comparison is reused. 0x180 marks the constant 21 dp size.
            AttachmentIcon(type, palette.text2, 21, null, composer, dirty >> 3 & 0xe | 0x180);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            // dirty & 0xe keeps title's slot for Text's text argument, and 0xc00 marks the fixed
            // font size.
            ComposeJava.Text(title, null, palette.text, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentHeaderLambda(title, type, onClick, changed, 0));
        }
    }

    /**
     * Draws on a size by size dp canvas using DividerLambda built from the two colours.
     * DraftAttachments uses it inside the remove button at 16 dp, in palette.text2 on
     * palette.surface2.
     */
    public static final void AttachmentDivider(long color, long background, float size, Composer composer,
            int changed) {
        composer.startRestartGroup(1822592208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = ComposeJava.size(Modifier.Companion, size);
            composer.startReplaceGroup(1267339042);
            // The draw lambda is rebuilt when either colour slot reads 4. Size affects only the
            // canvas modifier.
            boolean colorsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object drawValue = composer.rememberedValue();
            if (colorsChanged || drawValue == Composer.Companion.getEmpty()) {
                drawValue = new DividerLambda(color, background, 0);
                composer.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sized, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FillBorderContent(color, background, size, changed));
        }
    }

    /**
     * Horizontal strip of chips, one per draft attachment. Each chip shows a thumbnail or icon,
     * the file name, the duration for videos and an upload status for the active item, plus a
     * remove button while the draft is not being sent.
     */
    public static final void DraftAttachments(ComposerDraft draft, Function1 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(2056016596);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changedInstance(draft) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirty0 | (composer.changedInstance(onRemove) ? 32 : 16) : dirty0;
        // Pattern 0x12 requires both draft and onRemove to read unchanged. draft is compared by
        // reference, so passing the same ComposerDraft object again counts as unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // The early return sets the same restart value as the normal exit, with 0 instead of 1
            // as its last argument, so the restart scope is set either way.
            if (draft.attachments.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentDispatcher(draft, onRemove, changed, 0));
                }
                // With no attachments nothing is emitted, so the strip takes no space.
                return;
            }
            // The scroll state is remembered here. The row fills the width and scrolls sideways
            // when the chips overflow it.
            Modifier scrolling = androidx.compose.foundation.ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float spacing = 8;
            Modifier padded = ComposeJava.padding(scrolling, 0.0F, 0.0F, 0.0F, spacing);
            // The same 8 dp value spaces the chips and pads the strip.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            ComposeJava.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1049022225);
            // Chips are emitted in list order with no per-item key, so remembered values follow
            // positions. The remove and semantics lambdas below are rebuilt when a different
            // attachment instance lands in a position.
            for (DraftAttachment attachment : (List<DraftAttachment>) draft.attachments) {
                Modifier.Companion base = Modifier.Companion;
                // Test tags carry the draftId, e.g. draft-attachment-7 for draftId 7.
                Modifier tagged = TestTagKt.testTag(base, "draft-attachment-" + attachment.draftId);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                // The chip is clipped to a circle shape before its surface2 background and 10 dp
                // padding are applied, so the background follows the rounded outline.
                Modifier clipped = ClipKt.clip(tagged, circle);
                long chipColor = palette.surface2;
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                Modifier chipBackground = ComposeJava.background(clipped, chipColor, rectangle);
                float chipPadding = 10;
                Modifier chipModifier = ComposeJava.paddingAll(chipBackground, chipPadding);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), centerVertically, composer, 54);
                int chipKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(composer, chipPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(composer, chipLocals, setLocalMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), chipKeyHash)) {
                    CommonUtils.updateAndApply(chipKeyHash, composer, chipKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(composer, chipMaterialized, setModifier);
                // Video chips get an 80 by 48 dp box with 10 dp rounded corners on
                // palette.surface. It shows the preview file when there is one and a white VIDEO
                // icon on top.
                if (attachment.isVideo()) {
                    composer.startReplaceGroup(-1646852717);
                    Modifier thumbModifier = ComposeJava.background(
                            ClipKt.clip(ComposeJava.size(base, 80, 48), ComposeJava.RoundedCornerShape(chipPadding)),
                            palette.surface, rectangle);
                    Alignment center = Alignment.Companion.getCenter();
                    MeasurePolicy thumbPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int thumbKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
                    Modifier thumbMaterialized = ComposedModifierKt.materializeModifier(composer, thumbModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, thumbPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, thumbLocals, setLocalMap);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), thumbKeyHash)) {
                        CommonUtils.updateAndApply(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, thumbMaterialized, setModifier);
                    // With no previewFile, the box shows only the icon over its background.
                    File thumbnail = attachment.previewFile;
                    composer.startReplaceGroup(1243915640);
                    if (thumbnail != null) {
                        // The content description appends a fixed suffix to the file name.
                        String description = CommonUtils.concat(attachment.fileName, " \u9996\u5e27");
                        androidx.compose.ui.layout.ContentScale crop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        composer.startReplaceableGroup(1451072229);
                        // Without a loader from Coil's LocalImageLoader, the process-wide singleton
                        // loader is used.
                        coil.ImageLoader imageLoader = composer.consume(coil.compose.LocalImageLoaderKt.getLocalImageLoader());
                        if (imageLoader == null) {
                            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            imageLoader = coil.Coil.imageLoader(context);
                        }
                        composer.startReplaceableGroup(2032051394);
                        // The thumbnail is centred and cropped to fill the 80 by 48 dp box.
                        ComposeJava.AsyncImage(thumbnail, description, imageLoader, fill, null, null, null, null, null, null,
                                center, crop, 1.0F, null, 1, true, null, composer, 0, 0, 66544);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // 438 marks the type, tint and size slots as fixed, so AttachmentIcon compares
                    // none of its arguments here.
                    AttachmentIcon(SourceType.VIDEO, ComposeJava.getWhite(), 20, null, composer, 438);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1646840382);
                    // Non-video chips get the PHOTO icon when mimeType matches "image/" through
                    // StringsKt.startsWith, and the DOC icon otherwise.
                    AttachmentIcon(StringsKt.startsWith(attachment.contentType, "image/", true) ? SourceType.PHOTO
                            : SourceType.DOC, palette.text, 16, null, composer, 384);
                    composer.endReplaceGroup();
                }
                // Text column at most 180 dp wide. Float.NaN leaves the minimum width unspecified.
                Modifier textModifier = ComposeJava.widthIn(base, Float.NaN, 180);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
                ComposeJava.set(composer, columnLocals, setLocalMap);
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                    CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, columnMaterialized, setModifier);
                ComposeJava.Text(attachment.fileName, null, palette.text, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                composer.startReplaceGroup(1243932137);
                if (attachment.isVideo()) {
                    // Video chips also show the formatted duration below the name, in
                    // palette.text2.
                    ComposeJava.Text(AttachmentUtils.formatDuration(attachment.durationMs), null, palette.text2,
                            androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1243936827);
                // Only the chip whose draftId equals activeId shows a status. The first string
                // appears once progress reaches 99 (e.g. at 99 or 100) and the second for anything
                // lower.
                if (Objects.equals(draft.activeId, attachment.draftId)) {
                    String status = draft.progress >= 99
                            ? "\u6b63\u5728\u7b49\u5f85\u670d\u52a1\u5668\u786e\u8ba4"
                            : "\u6b63\u5728\u4e0a\u4f20\u2026";
                    long statusColor = palette.accent;
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                    ComposeJava.Text(status, TestTagKt.testTag(base, "upload-progress-" + attachment.draftId),
                            statusColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131056);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(-1646819766);
                // While the draft is sending, no remove button is drawn, so attachments cannot be
                // taken out mid-send.
                if (!draft.sending) {
                    Modifier removeClip = ClipKt.clip(ComposeJava.size(base, 20), circle);
                    Role role = ComposeJava.role(0);
                    composer.startReplaceGroup(-1646815805);
                    // Rebuilt when onRemove's slot reads 4 or a different attachment instance sits
                    // in this position. The callback captures both.
                    boolean removeChanged = (dirty & 0x70) == 32 | composer.changedInstance(attachment);
                    Object removeValue = composer.rememberedValue();
                    if (removeChanged || removeValue == Composer.Companion.getEmpty()) {
                        removeValue = new DeferredAction(onRemove, 8, attachment);
                        composer.updateRememberedValue(removeValue);
                    }
                    Function0 onRemoveClick = (Function0) removeValue;
                    composer.endReplaceGroup();
                    Modifier removeClickable = ComposeJava.clickable(removeClip, true, null, role, onRemoveClick);
                    composer.startReplaceGroup(-1646813960);
                    boolean semanticsChanged = composer.changedInstance(attachment);
                    Object semanticsValue = composer.rememberedValue();
                    if (semanticsChanged || semanticsValue == Composer.Companion.getEmpty()) {
                        // The accessibility description is a fixed prefix followed by the file
                        // name, rebuilt along with the attachment.
                        semanticsValue = new DescriptionSemantics("\u79fb\u9664 " + attachment.fileName, 14);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    Function1 semantics = (Function1) semanticsValue;
                    composer.endReplaceGroup();
                    Modifier removeModifier = SemanticsModifierKt.semantics(removeClickable, false, semantics);
                    MeasurePolicy removePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int removeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap removeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier removeMaterialized = ComposedModifierKt.materializeModifier(composer, removeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, removePolicy, setMeasurePolicy);
                    ComposeJava.set(composer, removeLocals, setLocalMap);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), removeKeyHash)) {
                        CommonUtils.updateAndApply(removeKeyHash, composer, removeKeyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, removeMaterialized, setModifier);
                    // 384 marks only the size slot as fixed; AttachmentDivider compares both
                    // colours itself.
                    AttachmentDivider(palette.text2, palette.surface2, 16, composer, 384);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the chip row. The group and node ends after the loop close the chip group
                // and the outer scrolling row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentDispatcher(draft, onRemove, changed, 1));
        }
    }

    /**
     * Card that AttachmentList uses for items that are neither images nor videos. It holds a
     * document icon, the name with an optional size label, and at the end either a progress
     * indicator while downloading or a download arrow icon.
     */
    public static final void DocumentAttachment(ChatAttachment attachment, boolean downloading, int progress,
            Composer composer, int changed) {
        composer.startRestartGroup(1071027572);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changedInstance(attachment) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(downloading) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.changed(progress) ? 256 : 128) : dirty0;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // Width capped at MaxWidthDp, clipped to SpacingDp corners, filled with palette.text
            // at 7% alpha and padded 12 dp on every side.
            Modifier cardModifier = ComposeJava.paddingAll(ComposeJava.background(
                    ClipKt.clip(SizeKt.fillMaxWidth(ComposeJava.widthIn(Modifier.Companion, Float.NaN, MaxWidthDp), 1.0F), ComposeJava.RoundedCornerShape(SpacingDp)),
                    ComposeJava.copyAlpha(palette.text, 0.07F), RectangleShapeKt.getRectangleShape()), 12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(10), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowMaterialized, setModifier);
            SourceType docType = SourceType.DOC;
            long iconColor = palette.text;
            float iconSize = 20;
            // 390 fixes the type and size slots and leaves the tint to be compared.
            AttachmentIcon(docType, iconColor, iconSize, null, composer, 390);
            // Weight 1 with fill lets the text column take all spare row width, pushing the
            // trailing indicator or icon to the end.
            Modifier textModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            ComposeJava.Text(attachment.name, null, palette.text, titleSize, null, null, null, 0L, null, null,
                    titleLineHeight, 2, false, 2, 0, null, null, composer, 3072, 3126, 119794);
            composer.startReplaceGroup(331388109);
            // The size line is shown only for a non-empty label.
            if (attachment.sizeLabel().length() > 0) {
                String sizeLabel = attachment.sizeLabel();
                long sizeFont = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                ComposeJava.Text(sizeLabel, null, palette.text3, sizeFont, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composer, 3072, 3072, 122866);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The trailing widget switches between ProgressIndicator while downloading and an
            // ARROW_DOWN_CIRCLE icon otherwise.
            if (downloading) {
                composer.startReplaceGroup(834834382);
                // dirty >> 6 & 0xe moves progress from slot 2 into slot 0. defaults 4 leaves the
                // size to ProgressIndicator's 22 dp default.
                ProgressIndicator(progress, palette.text, 0.0F, composer, dirty >> 6 & 0xe, 4);
            } else {
                composer.startReplaceGroup(834835811);
                AttachmentIcon(SourceType.ARROW_DOWN_CIRCLE, palette.text, iconSize, null, composer, 390);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionRenderer is shared with VideoAttachment, which passes 0 instead of 1 as its
            // last argument.
            scope.updateScope(new ActionRenderer(attachment, downloading, progress, changed, 1));
        }
    }

    /**
     * Image card that loads one URL at a time from attachment.downloadUrls(). urlIndex picks the
     * URL, and a request and painter are remembered per URL and retry key. A LaunchedEffect keyed
     * on the painter state runs ImageEffect with the URL list, the index state and onLoadError.
     * Until a Success arrives, or whenever error is set, a fallback card with an icon and status
     * text replaces the image.
     */
    public static final void ImageAttachment(ChatAttachment attachment, int retryKey, ImageLoadError error,
            Function1 onLoadError, Composer composer, int changed) {
        composer.startRestartGroup(-1577902938);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changedInstance(attachment) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(retryKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.changed(error) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirty0 | (composer.changedInstance(onLoadError) ? 2048 : 1024) : dirty0;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            coil.ImageLoader imageLoader = (coil.ImageLoader) composer.consume(LocalImageLoader);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(89987321);
            String id = attachment.id;
            // The URL list is recomputed only when the id or remoteUrl changes. Changes to other
            // attachment fields keep the remembered list.
            boolean sourceChanged = composer.changed(id) | composer.changed(attachment.remoteUrl);
            Object urlsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sourceChanged || urlsValue == empty) {
                urlsValue = attachment.downloadUrls();
                composer.updateRememberedValue(urlsValue);
            }
            List urls = (List) urlsValue;
            composer.endReplaceGroup();
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            float maxWidth = MaxWidthDp;
            // The pixel width feeds both the request size and the request's rebuild check below.
            int maxWidthPx = ComposeJava.roundToPx(density, maxWidth);
            composer.startReplaceGroup(89993043);
            boolean idChanged = composer.changed(id);
            int retryBits = dirty & 0x70;
            // The index returns to 0 when the id changes or retryKey's slot reads 4, so a retry
            // starts again from the first URL.
            boolean resetIndex = idChanged | retryBits == 32;
            Object indexValue = composer.rememberedValue();
            if (resetIndex || indexValue == empty) {
                indexValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(indexValue);
            }
            MutableState urlIndex = (MutableState) indexValue;
            composer.endReplaceGroup();
            // getOrNull gives null when the index is past the end, e.g. index 2 of a two-URL list.
            // With no URL no painter is made, and the card keeps its loading text unless error is
            // set.
            String url = (String) CollectionsKt.getOrNull(urls, ((Number) urlIndex.getValue()).intValue());
            composer.startReplaceGroup(89996941);
            // Fit keeps the whole image visible inside the width and height caps.
            androidx.compose.ui.layout.ContentScale crop = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            coil.compose.AsyncImagePainter painter;
            if (imageLoader != null && url != null) {
                composer.startReplaceGroup(90001333);
                // A new request is built when the retry key changed, the URL changed or the pixel
                // size changed.
                boolean requestChanged = retryBits == 32 | composer.changed(url) | composer.changed(maxWidthPx);
                Object requestValue = composer.rememberedValue();
                if (requestChanged || requestValue == empty) {
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                    builder.data(url);
                    // Width and height are both maxWidthPx, so the decode size is a square bound.
                    coil.size.Size size = new coil.size.Size(new coil.size.Dimension.Pixels(maxWidthPx), new coil.size.Dimension.Pixels(maxWidthPx));
                    builder.size(size);
                    // The retry key is part of the request, so a retry is a new request.
                    builder.setParameter("retryKey", retryKey, String.valueOf(retryKey));
                    requestValue = builder.build();
                    composer.updateRememberedValue(requestValue);
                }
                coil.request.ImageRequest request = (coil.request.ImageRequest) requestValue;
                composer.endReplaceGroup();
                Integer retryKeyBoxed = retryKey;
                // joinKey of the URL and the retry key makes a new group for each pair, so a new
                // URL or a retry composes a fresh painter instead of reusing the old one.
                composer.startMovableGroup(90006225, composer.joinKey(url, retryKeyBoxed));
                painter = ComposeJava.rememberAsyncImagePainter(request, imageLoader, null, null, crop, 0, composer, 0, 36);
                composer.endReplaceGroup();
            } else {
                painter = null;
            }
            composer.endReplaceGroup();
            coil.compose.AsyncImagePainter.State state;
            if (painter != null) {
                // state stays null without a painter, and ImageEffect and the effect key then see
                // null.
                state = painter.getState();
            } else {
                state = null;
            }
            composer.startReplaceGroup(90013337);
            // (dirty & 0x1c00) == 2048 means onLoadError's slot reads 4. Any of these changes
            // replaces the effect lambda.
            boolean effectChanged = composer.changedInstance(state) | composer.changed(url) | composer.changed(urlIndex) | composer.changedInstance(urls)
                    | (dirty & 0x1c00) == 2048;
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ImageEffect(state, url, urls, onLoadError, urlIndex, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 stateEffect = (Function2) effectValue;
            composer.endReplaceGroup();
            // The effect is keyed only on state. A lambda rebuilt for other inputs takes effect
            // only once the state key itself changes.
            EffectsKt.LaunchedEffect(state, stateEffect, composer, 0);
            Modifier.Companion base = Modifier.Companion;
            // The image is drawn only when no error was passed in, a painter exists and its state
            // is a Success. Every other case shows the card with an icon and status text.
            if (error == null && painter != null && state instanceof coil.compose.AsyncImagePainter.State.Success) {
                composer.startReplaceGroup(-1504065969);
                // The loaded image is capped at MaxWidthDp in both directions, clipped with
                // IconSizeDp corners and tagged from the image- prefix and the id.
                androidx.compose.foundation.ImageKt.Image(painter, null, CommonUtils.testTagModifier("image-", id,
                                ClipKt.clip(ComposeJava.heightIn(ComposeJava.widthIn(base, Float.NaN, maxWidth), Float.NaN, maxWidth), ComposeJava.RoundedCornerShape(IconSizeDp))), null, crop, 0.0F, null, composer, 24624, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1503672610);
                Modifier cardModifier = ComposeJava.paddingAll(ComposeJava.background(
                        ClipKt.clip(SizeKt.fillMaxWidth(ComposeJava.widthIn(base, Float.NaN, maxWidth), 1.0F), ComposeJava.RoundedCornerShape(SpacingDp)),
                        ComposeJava.copyAlpha(palette.text, 0.07F), RectangleShapeKt.getRectangleShape()), 12);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(10), centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(composer, rowLocals, setLocalMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(composer, rowMaterialized, setModifier);
                AttachmentIcon(SourceType.PHOTO, palette.text, 20, null, composer, 390);
                Modifier textModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
                ComposeJava.set(composer, columnLocals, setLocalMap);
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                    CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, columnMaterialized, setModifier);
                long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                // The card title is a fixed string, not the attachment name.
                ComposeJava.Text("\u56fe\u7247", null, palette.text, titleSize, null, null, null, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                // With an error, its message is shown in palette.err under a tag starting
                // image-retry-. Otherwise a fixed loading string is shown in palette.text3 under a
                // tag starting image-loading-.
                String status = error != null ? error.message : "\u6b63\u5728\u52a0\u8f7d\u56fe\u7247\u2026";
                long statusColor = error == null ? palette.text3 : palette.err;
                long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                ComposeJava.Text(status,
                        TestTagKt.testTag(base,
                                CommonUtils.concat(error == null ? "image-loading-" : "image-retry-", id)),
                        statusColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131056);
                // Closes the text column; the trailing icon is then added to the row.
                composer.endNode();
                // An error shows an 18 dp Warning icon in palette.err. Otherwise a 16 dp spinner
                // with a 1.5 dp stroke is shown.
                if (error != null) {
                    composer.startReplaceGroup(1084901114);
                    ComposeJava.Icon(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(base, 18), palette.err,
                            composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1085037576);
                    Modifier spinnerModifier = ComposeJava.size(base, 16);
                    ComposeJava.CircularProgressIndicator(spinnerModifier, palette.text3, (float) 1.5, 0L, 0, composer, 390, 24);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageAttachmentLambda(attachment, retryKey, error, onLoadError, changed, 0));
        }
    }

    /**
     * Takes changed before the composer and has no other parameters, so it skips whenever changed
     * is 0 and the composer allows skipping. It draws a 46 dp circle with a 6 dp shadow and a 92%
     * white fill around an 18 dp canvas. VideoAttachment shows it over the poster when not
     * downloading.
     */
    public static final void LoadingPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(-1809254283);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = ComposeJava.size(base, 46);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The clip flag is computed as 6 > 0, which is true, so the shadow is clipped to the
            // circle.
            Modifier circleModifier = ComposeJava.background(ComposeJava.shadow(sized, 6, circle, 6 > 0, ComposeJava.getDefaultShadowColor(), ComposeJava.getDefaultShadowColor()),
                    ComposeJava.copyAlpha(ComposeJava.getWhite(), 0.92F), circle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, circleModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = ComposeJava.size(base, 18);
            composer.startReplaceGroup(-66468416);
            Object drawValue = composer.rememberedValue();
            if (drawValue == Composer.Companion.getEmpty()) {
                // This draw lambda has no captures and is remembered once.
                drawValue = new AttachmentLambdas(6);
                composer.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            composer.endReplaceGroup();
            CanvasKt.Canvas(iconModifier, onDraw, composer, 54);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableRow(changed, 0));
        }
    }

    /**
     * Circular indicator, size dp across, that is determinate for progress 1 to 99 and
     * indeterminate otherwise. Bit 4 of defaults means the caller omitted size, which then becomes
     * 22.
     */
    public static final void ProgressIndicator(int progress, long color, float size, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1107956502);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // With size omitted, its slot is filled with 0x180 so no comparison happens, and 22 is
        // assigned only after the skip test.
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                size = 22;
            }
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion base = Modifier.Companion;
            // Example: 45 shows a determinate ring; 0, 100 or a negative value fall to the
            // indeterminate branch.
            if (1 <= progress && progress < 100) {
                composer.startReplaceGroup(-866772868);
                composer.startReplaceGroup(1218967212);
                int progressBits = dirty & 0xe;
                boolean progressChanged = progressBits == 4;
                Object progressValue = composer.rememberedValue();
                if (progressChanged || progressValue == empty) {
                    // The progress value is wrapped in a Function0 for the indicator and rebuilt
                    // only when the progress slot reads 4. The semantics lambda below uses the
                    // same condition.
                    progressValue = new ProgressValue(progress);
                    composer.updateRememberedValue(progressValue);
                }
                Function0 currentProgress = (Function0) progressValue;
                composer.endReplaceGroup();
                Modifier sized = ComposeJava.size(base, size);
                composer.startReplaceGroup(1218969602);
                boolean semanticsChanged = progressBits == 4;
                Object semanticsValue = composer.rememberedValue();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new ChatMessage4(progress, 0);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 semantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                // dirty << 3 & 0x380 moves the colour from slot 1 into slot 2, its position after
                // the progress lambda and modifier, and 0xc00 marks the fixed 2 dp stroke. The
                // track uses the same colour at 25% alpha.
                ComposeJava.CircularProgressIndicator(currentProgress, SemanticsModifierKt.semantics(sized, false, semantics), color, 2, ComposeJava.copyAlpha(color, 0.25F), 0,
                        0.0F, composer, dirty << 3 & 0x380 | 0xc00, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-866471579);
                Modifier sized = ComposeJava.size(base, size);
                composer.startReplaceGroup(1218978008);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new AttachmentLambdas(5);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 semantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                // Here the colour stays in slot 1, because the modifier comes first, and 0x180
                // marks the stroke width.
                ComposeJava.CircularProgressIndicator(SemanticsModifierKt.semantics(sized, false, semantics), color, 2, 0L, 0, composer, dirty & 0x70 | 0x180, 24);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is passed back, so an omitted size stays omitted on restart.
            scope.updateScope(new SpacingContent(progress, color, size, changed, defaults));
        }
    }

    /**
     * Text button that opens the document-creation picker for the attachment's resolved MIME type.
     * The picker result goes to MultiActionHandler with the coroutine scope, onKeep, the
     * attachment, the keeping and notice states and the context. The button is disabled while
     * keeping is true, and a notice text follows it when set.
     */
    public static final void KeepAttachmentToggle(ChatAttachment attachment, Function2 onKeep, Composer composer,
            int changed) {
        composer.startRestartGroup(1381398838);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(attachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onKeep's bits are merged only for this skip test, since nothing after it reads dirty.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onKeep) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created once and held in a
            // CompositionScopedCoroutineScopeCanceller, which cancels it when this composable
            // leaves the composition.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeHolder);
                scopeValue = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            composer.startReplaceGroup(-1670364352);
            String id = attachment.id;
            // keeping and notice are recreated when the id changes, so a new attachment in this
            // position starts idle with no notice.
            boolean idChanged = composer.changed(id);
            Object keepingValue = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (idChanged || keepingValue == empty) {
                keepingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(keepingValue);
            }
            MutableState keeping = (MutableState) keepingValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1670362168);
            boolean noticeReset = composer.changed(id);
            Object noticeValue = composer.rememberedValue();
            if (noticeReset || noticeValue == empty) {
                noticeValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(noticeValue);
            }
            MutableState notice = (MutableState) noticeValue;
            composer.endReplaceGroup();
            Object actions = AttachmentActions.INSTANCE;
            String mimeType = AttachmentUtils.resolveMimeType(attachment);
            // The contract is built on every pass from the resolved MIME type.
            androidx.activity.result.contract.ActivityResultContracts.CreateDocument contract = new androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType);
            composer.startReplaceGroup(-1670355023);
            // The result callback is rebuilt when the scope, either state, onKeep, the attachment
            // or the context changes.
            boolean resultChanged = composer.changedInstance(coroutineScope) | composer.changed(keeping) | composer.changed(notice)
                    | composer.changedInstance(onKeep) | composer.changedInstance(attachment) | composer.changedInstance(context);
            Object resultValue = composer.rememberedValue();
            if (resultChanged || resultValue == empty) {
                MultiActionHandler onResultCallback = new MultiActionHandler(coroutineScope, onKeep, attachment, keeping, notice,
                        context, 0);
                composer.updateRememberedValue(onResultCallback);
                resultValue = onResultCallback;
            }
            Function1 onResult = (Function1) resultValue;
            composer.endReplaceGroup();
            // The launcher hands the picked document Uri, or null when the picker is cancelled, to
            // onResult.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion base = Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The button stays disabled from the moment keeping becomes true until something
            // writes false back.
            boolean buttonEnabled = !(Boolean) keeping.getValue();
            Modifier buttonModifier = TestTagKt.testTag(base, "attachment-keep-" + id);
            composer.startReplaceGroup(1829417885);
            boolean clickChanged = composer.changedInstance(launcher) | composer.changedInstance(attachment) | composer.changed(notice);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                // KeepLambda receives the launcher, the attachment and the notice state. This call
                // passes 1, while SaveAttachment passes 0.
                clickValue = new KeepLambda(launcher, attachment, notice, 1);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onClick, buttonModifier, buttonEnabled, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2015888855, true, new ChatMessage5(2, keeping, palette), composer, 0), composer, 805306368, 504);
            String message = (String) notice.getValue();
            composer.startReplaceGroup(1829429769);
            // The notice text is tagged with attachment-keep-notice- followed by the id.
            if (message != null) {
                long messageColor = palette.text3;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                ComposeJava.Text(message, TestTagKt.testTag(base, "attachment-keep-notice-" + id),
                        messageColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeepAttachmentToggleLambda(changed, 1, attachment, onKeep));
        }
    }

    /**
     * Same picker flow as KeepAttachmentToggle, but for a file already on disk; SaveLambda
     * receives the scope, the saving state, the context, the file and the notice. It emits no
     * container of its own, so the button and notice go straight into the caller's layout.
     */
    public static final void SaveAttachment(ChatAttachment attachment, File file, Composer composer, int changed) {
        composer.startRestartGroup(-1742142391);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(attachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(file) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeHolder);
                scopeValue = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            composer.startReplaceGroup(690468165);
            // saving and notice are tied to the file: a different file resets both.
            boolean fileChanged = composer.changed(file);
            Object savingValue = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (fileChanged || savingValue == empty) {
                savingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(savingValue);
            }
            MutableState saving = (MutableState) savingValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(690470061);
            boolean noticeReset = composer.changed(file);
            Object noticeValue = composer.rememberedValue();
            if (noticeReset || noticeValue == empty) {
                noticeValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(noticeValue);
            }
            MutableState notice = (MutableState) noticeValue;
            composer.endReplaceGroup();
            Object actions = AttachmentActions.INSTANCE;
            String mimeType = AttachmentUtils.resolveMimeType(attachment);
            androidx.activity.result.contract.ActivityResultContracts.CreateDocument contract = new androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType);
            composer.startReplaceGroup(690476654);
            boolean resultChanged = composer.changedInstance(coroutineScope) | composer.changed(saving) | composer.changedInstance(context)
                    | composer.changedInstance(file) | composer.changed(notice);
            Object resultValue = composer.rememberedValue();
            if (resultChanged || resultValue == empty) {
                SaveLambda onResultCallback = new SaveLambda(coroutineScope, saving, context, file, notice);
                composer.updateRememberedValue(onResultCallback);
                resultValue = onResultCallback;
            }
            Function1 onResult = (Function1) resultValue;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
            boolean buttonEnabled = !(Boolean) saving.getValue();
            // Tagged attachment-save- followed by the id.
            Modifier buttonModifier = TestTagKt.testTag(Modifier.Companion, "attachment-save-" + attachment.id);
            composer.startReplaceGroup(690497024);
            boolean clickChanged = composer.changedInstance(launcher) | composer.changedInstance(attachment) | composer.changed(notice);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                // Same KeepLambda class as the keep toggle, with variant 0.
                clickValue = new KeepLambda(launcher, attachment, notice, 0);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            // The content lambda is ChatMessage5 built with 3, saving and the palette, and
            // 805306368 marks it fixed.
            ButtonKt.TextButton(onClick, buttonModifier, buttonEnabled, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-575483642, true, new ChatMessage5(3, saving, palette), composer, 0), composer, 805306368, 504);
            String message = (String) notice.getValue();
            // The notice is shown only once some callback has set it.
            if (message != null) {
                ComposeJava.Text(message, null, palette.text3, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeepAttachmentToggleLambda(changed, 0, attachment, file));
        }
    }

    /**
     * Column of attachment items. State shared across the list is remembered once and kept when
     * attachments change: the active download id and its progress, the id whose outcome row is
     * shown with its error code or downloaded file, per-id maps of image errors, retry counts and
     * transcoding statuses, and the attachment open in the viewer. Each item draws its card, then
     * optional keep, transcoding and outcome rows; the viewer overlay follows the column.
     */
    public static final void AttachmentList(List attachments, Function0 onLongPress, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1081623188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(attachments) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means onLongPress was omitted. Its slot is then marked fixed, and the
        // value is replaced by null after the skip test.
        int longPressDefault = defaults & 2;
        Function0 longPress;
        if (longPressDefault != 0) {
            dirty |= 0x30;
            longPress = onLongPress;
        } else if ((changed & 0x30) == 0) {
            longPress = onLongPress;
            dirty |= composer.changedInstance(onLongPress) ? 32 : 16;
        } else {
            longPress = onLongPress;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (longPressDefault != 0) {
                longPress = null;
            }
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // All handlers come from composition locals, and any except the keep flag may be null.
            // The branches below and startAttachmentLoad check the ones they use.
            Function2 download = (Function2) composer.consume(LocalDownloadAttachment);
            Function3 downloadWithProgress = (Function3) composer.consume(LocalDownloadWithProgress);
            Function2 videoStatusCheck = (Function2) composer.consume(LocalVideoStatusCheck);
            Function0 onRelogin = (Function0) composer.consume(LocalOnRelogin);
            boolean keepEnabled = (Boolean) composer.consume(LocalKeepEnabled);
            Function2 onKeep = (Function2) composer.consume(LocalOnKeep);
            ErrorPolicy videoDownloader = (ErrorPolicy) composer.consume(LocalVideoDownloader);
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeHolder);
                scopeValue = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            // These nine states share one replace group and are created only on the first pass.
            // None are reset when attachments change, so map entries stay keyed by id across list
            // updates.
            composer.startReplaceGroup(654674903);
            Object transcodingValue = composer.rememberedValue();
            if (transcodingValue == empty) {
                transcodingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(transcodingValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap transcodingStatuses = (androidx.compose.runtime.snapshots.SnapshotStateMap) transcodingValue;
            Object viewerValue = CommonUtils.nextGroupValue(654679757, composer, false);
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (viewerValue == empty) {
                viewerValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(viewerValue);
            }
            MutableState viewerAttachment = (MutableState) viewerValue;
            Object activeValue = CommonUtils.nextGroupValue(654683685, composer, false);
            if (activeValue == empty) {
                activeValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(activeValue);
            }
            // Holds the id of the single item downloading. startAttachmentLoad starts nothing
            // while it is non-null.
            MutableState activeDownloadId = (MutableState) activeValue;
            Object progressValue = CommonUtils.nextGroupValue(654685689, composer, false);
            if (progressValue == empty) {
                progressValue = SnapshotStateKt.mutableStateOf(0, policy);
                composer.updateRememberedValue(progressValue);
            }
            MutableState downloadProgress = (MutableState) progressValue;
            Object resultValue = CommonUtils.nextGroupValue(654687269, composer, false);
            if (resultValue == empty) {
                resultValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultValue);
            }
            // Id of the single item whose outcome row is shown; errorCode and downloadedFile
            // describe that item.
            MutableState resultId = (MutableState) resultValue;
            Object errorCodeValue = CommonUtils.nextGroupValue(654689442, composer, false);
            if (errorCodeValue == empty) {
                errorCodeValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorCodeValue);
            }
            MutableState errorCode = (MutableState) errorCodeValue;
            Object downloadedValue = CommonUtils.nextGroupValue(654691482, composer, false);
            if (downloadedValue == empty) {
                downloadedValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(downloadedValue);
            }
            MutableState downloadedFile = (MutableState) downloadedValue;
            Object imageErrorsValue = CommonUtils.nextGroupValue(654695761, composer, false);
            if (imageErrorsValue == empty) {
                imageErrorsValue = androidx.compose.runtime.SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(imageErrorsValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap imageErrors = (androidx.compose.runtime.snapshots.SnapshotStateMap) imageErrorsValue;
            Object retryCountsValue = CommonUtils.nextGroupValue(654698248, composer, false);
            if (retryCountsValue == empty) {
                retryCountsValue = androidx.compose.runtime.SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(retryCountsValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap imageRetryCounts = (androidx.compose.runtime.snapshots.SnapshotStateMap) retryCountsValue;
            composer.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            float spacing = 8;
            // 8 dp padding and 8 dp spacing between items.
            Modifier listModifier = ComposeJava.padding(base, 0.0F, spacing, 0.0F, 0.0F);
            Arrangement.HorizontalOrVertical arrangement = ComposeJava.spacedBy(spacing);
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignStart, composer, 6);
            int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            Function0 listFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, listPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, listLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 listSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), listKeyHash)) {
                CommonUtils.updateAndApply(listKeyHash, composer, listKeyHash, listSetKeyHash);
            }
            ComposeJava.set(composer, listMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-982939287);
            // No per-item key: remembered states follow positions and are rebuilt when a different
            // attachment instance arrives.
            for (ChatAttachment attachment : (List<ChatAttachment>) attachments) {
                composer.startReplaceGroup(-72157900);
                boolean readyReset = composer.changed(attachment) | composer.changed(videoStatusCheck);
                Object readyValue = composer.rememberedValue();
                if (readyReset || readyValue == empty) {
                    // Starts true only for a video when no status check is provided, so such
                    // videos never wait. Every other item starts false.
                    readyValue = SnapshotStateKt.mutableStateOf(attachment.isVideo() && videoStatusCheck == null, policy);
                    composer.updateRememberedValue(readyValue);
                }
                MutableState videoReady = (MutableState) readyValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-72153181);
                boolean checkChanged = composer.changedInstance(attachment) | composer.changedInstance(videoStatusCheck) | composer.changed(videoReady);
                Object checkValue = composer.rememberedValue();
                if (checkChanged || checkValue == empty) {
                    checkValue = new ChatMessage6(attachment, videoStatusCheck, videoReady, null);
                    composer.updateRememberedValue(checkValue);
                }
                Function2 statusEffect = (Function2) checkValue;
                composer.endReplaceGroup();
                // Keyed on the attachment and the check, so the status coroutine restarts for a
                // new attachment or a new handler.
                EffectsKt.LaunchedEffect(attachment, videoStatusCheck, statusEffect, composer, 0);
                // With a check present, a copy carrying the current ready value is made, and that
                // copy is used for the rest of this item.
                if (attachment.isVideo() && videoStatusCheck != null) {
                    Boolean ready = (Boolean) videoReady.getValue();
                    attachment = ChatAttachment.copy(attachment, null, ready, 511);
                }
                String activeId = (String) activeDownloadId.getValue();
                String id = attachment.id;
                // Objects.equals makes a null active id match no item that has an id.
                boolean isActive = Objects.equals(activeId, id);
                ImageLoadError imageError = (ImageLoadError) imageErrors.get(id);
                boolean isImage = attachment.isImage();
                String name = attachment.name;
                String description;
                // Accessibility description, chosen in this order: an image with a load error gets
                // the prefix, name and error message; an image without one, the prefix and name; a
                // video, an added fixed suffix; other files, the size label when it is non-empty.
                if (isImage && imageError != null) {
                    description = "\u56fe\u7247\u9644\u4ef6\uff1a" + name + "\uff0c" + imageError.message;
                } else if (attachment.isImage()) {
                    description = CommonUtils.concat("\u56fe\u7247\u9644\u4ef6\uff1a", name);
                } else if (attachment.isVideo()) {
                    description = CommonUtils.concatThree("\u89c6\u9891\u9644\u4ef6\uff1a", name, "\uff0c\u8f7b\u70b9\u64ad\u653e");
                } else if (attachment.sizeLabel().length() == 0) {
                    description = CommonUtils.concat("\u6587\u4ef6\u9644\u4ef6\uff1a", name);
                } else {
                    description = "\u6587\u4ef6\u9644\u4ef6\uff1a" + name + "\uff0c" + attachment.sizeLabel();
                }
                Modifier tagged = TestTagKt.testTag(base, "attachment-" + id);
                Role role = ComposeJava.role(0);
                // Without a long-press handler there is no long-press label either.
                String longPressLabel = longPress != null ? "\u6d88\u606f\u64cd\u4f5c" : null;
                composer.startReplaceGroup(-72115611);
                // The click lambda is rebuilt when any compared input changes. It also receives
                // every shared state and map listed above.
                boolean clickChanged = composer.changedInstance(attachment) | composer.changed(onRelogin) | composer.changed(imageError)
                        | composer.changedInstance(download) | composer.changedInstance(videoDownloader) | composer.changedInstance(downloadWithProgress)
                        | composer.changedInstance(coroutineScope);
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new AttachmentItemLambda(attachment, onRelogin, imageError, imageErrors,
                            imageRetryCounts, resultId, errorCode, viewerAttachment, download, videoDownloader,
                            downloadWithProgress, coroutineScope, activeDownloadId, downloadedFile, downloadProgress,
                            transcodingStatuses);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.endReplaceGroup();
                // onClick handles taps and longPress handles long presses; the double-click slot
                // is null.
                Modifier clickable = ComposeJava.combinedClickable(tagged, true, null, role, longPressLabel, longPress,
                        null, onClick);
                composer.startReplaceGroup(-72098313);
                boolean descriptionChanged = composer.changed(description);
                Object semanticsValue = composer.rememberedValue();
                if (descriptionChanged || semanticsValue == empty) {
                    // Rebuilt only when the description string changes.
                    semanticsValue = new DescriptionSemantics(description, 9);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 semantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                Modifier itemModifier = SemanticsModifierKt.semantics(clickable, false, semantics);
                float itemSpacing = 4;
                androidx.compose.ui.layout.MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(itemSpacing), alignStart, composer, 6);
                int itemKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(composer, itemPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(composer, itemLocals, setLocalMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), itemKeyHash)) {
                    CommonUtils.updateAndApply(itemKeyHash, composer, itemKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(composer, itemMaterialized, setModifier);
                // Branch by kind: images get ImageAttachment, videos VideoAttachment, and anything
                // else DocumentAttachment.
                if (attachment.isImage()) {
                    composer.startReplaceGroup(303687929);
                    Integer retries = (Integer) imageRetryCounts.get(id);
                    // The retry key is the stored count for this id, or 0 when there is none.
                    // ImageAttachment keys its request and painter on it.
                    int retryKey = retries != null ? retries.intValue() : 0;
                    composer.startReplaceGroup(303692060);
                    boolean errorCallbackChanged = composer.changedInstance(attachment);
                    Object onErrorValue = composer.rememberedValue();
                    if (errorCallbackChanged || onErrorValue == empty) {
                        // The load-error callback is built on the imageErrors map and the
                        // attachment, and rebuilt for a new attachment instance.
                        onErrorValue = new ui.dispatch.DispatchLambda(imageErrors, 5, attachment);
                        composer.updateRememberedValue(onErrorValue);
                    }
                    Function1 onImageError = (Function1) onErrorValue;
                    composer.endReplaceGroup();
                    ImageAttachment(attachment, retryKey, imageError, onImageError, composer, 0);
                    composer.endReplaceGroup();
                } else if (attachment.isVideo()) {
                    composer.startReplaceGroup(303697157);
                    int videoProgress;
                    // Progress is shown only for the active item; every other item passes 0.
                    if (isActive) {
                        videoProgress = ((Number) downloadProgress.getValue()).intValue();
                    } else {
                        videoProgress = 0;
                    }
                    VideoAttachment(attachment, isActive, videoProgress, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(303700548);
                    DocumentAttachment(attachment, isActive,
                            isActive ? ((Number) downloadProgress.getValue()).intValue() : 0, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(303704168);
                // The keep toggle appears only when the local enables it, onKeep exists, the item
                // is not an image and it is not the item with the current outcome row.
                if (keepEnabled && onKeep != null && !attachment.isImage()
                        && !Objects.equals((String) resultId.getValue(), id)) {
                    KeepAttachmentToggle(attachment, onKeep, composer, 0);
                }
                composer.endReplaceGroup();
                // The processing row needs all three: a transcoding status for this id, a video
                // downloader, and no current outcome row for this id.
                AttachmentBusyException transcoding = (AttachmentBusyException) transcodingStatuses.get(id);
                composer.startReplaceGroup(303711883);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                if (transcoding != null
                        && (videoDownloader != null && !Objects.equals((String) resultId.getValue(), id))) {
                    composer.startReplaceGroup(303716424);
                    boolean transcodeChanged = composer.changedInstance(videoDownloader) | composer.changedInstance(transcoding)
                            | composer.changedInstance(attachment);
                    Object transcodeValue = composer.rememberedValue();
                    if (transcodeChanged || transcodeValue == empty) {
                        transcodeValue = new RemoveOnResult(transcodingStatuses, attachment, videoDownloader,
                                transcoding, null);
                        composer.updateRememberedValue(transcodeValue);
                    }
                    Function2 transcodeEffect = (Function2) transcodeValue;
                    composer.endReplaceGroup();
                    // Keyed on the status object, so a new status for the same id restarts
                    // RemoveOnResult.
                    EffectsKt.LaunchedEffect(transcoding, transcodeEffect, composer, 0);
                    Modifier transcodingModifier = TestTagKt.testTag(base, "video-transcoding-" + id);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), centerVertically, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, transcodingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, rowLocals, setLocalMap);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                        CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, rowMaterialized, setModifier);
                    ComposeJava.Text("\u89c6\u9891\u5904\u7406\u4e2d\u2026", null, palette.text3, androidx.compose.ui.unit.TextUnitKt.getSp(11), null,
                            null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122866);
                    // The download-original button is disabled while this item is the active
                    // download.
                    boolean downloadEnabled = !isActive;
                    Modifier originalModifier = TestTagKt.testTag(base,
                            "video-download-original-" + id);
                    composer.startReplaceGroup(-298659553);
                    boolean originalChanged = composer.changedInstance(download) | composer.changedInstance(videoDownloader)
                            | composer.changedInstance(downloadWithProgress) | composer.changedInstance(coroutineScope) | composer.changedInstance(attachment);
                    Object originalValue = composer.rememberedValue();
                    if (originalChanged || originalValue == empty) {
                        originalValue = new ChatState2(attachment, download, videoDownloader, downloadWithProgress,
                                coroutineScope, activeDownloadId, resultId, errorCode, downloadedFile,
                                downloadProgress, transcodingStatuses);
                        composer.updateRememberedValue(originalValue);
                    }
                    Function0 onDownloadOriginal = (Function0) originalValue;
                    composer.endReplaceGroup();
                    ComposableLambdaImpl originalContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-430102501, true, new ActionButtonContent(palette, 0), composer, 0);
                    ButtonKt.TextButton(onDownloadOriginal, originalModifier, downloadEnabled, null, null, null, null, null, null,
                            (Function3) originalContent, composer, 805306368, 504);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(303747254);
                // Outcome row for the one item matching resultId. A downloaded file shows a fixed
                // message and SaveAttachment. Otherwise the error code picks the row: 401 shows
                // relogin text and a button, 403 a permission text with no icon, and any other
                // code or null a warning icon with retry text.
                if (Objects.equals((String) resultId.getValue(), id)) {
                    FileOpenException downloaded = (FileOpenException) downloadedFile.getValue();
                    if (downloaded != null) {
                        composer.startReplaceGroup(826309024);
                        long messageColor = palette.text3;
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                        ComposeJava.Text("\u5df2\u4e0b\u8f7d\uff0c\u6ca1\u6709\u53ef\u6253\u5f00\u6b64\u6587\u4ef6\u7684\u5e94\u7528",
                                TestTagKt.testTag(base, "attachment-unavailable-" + id),
                                messageColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3078, 0, 131056);
                        SaveAttachment(attachment, downloaded.file, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        Integer code = (Integer) errorCode.getValue();
                        if (code == null || code.intValue() != 401) {
                            composer.startReplaceGroup(827094626);
                            Modifier errorModifier = TestTagKt.testTag(base, "attachment-error-" + id);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(itemSpacing), centerVertically, composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                            ComposeJava.set(composer, rowLocals, setLocalMap);
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                                CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            ComposeJava.set(composer, rowMaterialized, setModifier);
                            composer.startReplaceGroup(-298611691);
                            Integer iconCode = (Integer) errorCode.getValue();
                            // Example: code 500 or null draws the 12 dp warning icon; 403 draws
                            // none.
                            if (iconCode == null || iconCode.intValue() != 403) {
                                ImageVector warningIcon = androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                                long errorColor = palette.err;
                                ComposeJava.Icon(warningIcon, null, ComposeJava.size(base, 12),
                                        errorColor, composer, 432, 0);
                            }
                            composer.endReplaceGroup();
                            Integer textCode = (Integer) errorCode.getValue();
                            ComposeJava.Text(textCode == null || textCode.intValue() != 403
                                    ? "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8f7b\u70b9\u91cd\u8bd5"
                                    : "\u6ca1\u6709\u67e5\u770b\u8fd9\u4e2a\u9644\u4ef6\u7684\u6743\u9650", null,
                                    palette.err, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                    null, null, composer, 3072, 3072, 122866);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(826611212);
                            long errorColor = palette.err;
                            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                            ComposeJava.Text("\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                                    TestTagKt.testTag(base, "attachment-error-" + id), errorColor,
                                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3078, 0, 131056);
                            // The relogin button is disabled when no relogin handler is provided.
                            boolean canRelogin = onRelogin != null;
                            Modifier reloginModifier = TestTagKt.testTag(base,
                                    "attachment-relogin-" + id);
                            composer.startReplaceGroup(303765869);
                            boolean reloginChanged = composer.changed(onRelogin);
                            Object reloginValue = composer.rememberedValue();
                            if (reloginChanged || reloginValue == empty) {
                                reloginValue = new ForwardingAction(onRelogin, 1);
                                composer.updateRememberedValue(reloginValue);
                            }
                            Function0 onReloginClick = (Function0) reloginValue;
                            composer.endReplaceGroup();
                            ButtonKt.TextButton(onReloginClick, reloginModifier, canRelogin, null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-618611238, true, new ActionButtonContent(palette, 1), composer, 0), composer,
                                    805306368, 504);
                            composer.endReplaceGroup();
                        }
                    }
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Viewer overlay. Images come from the original attachments list, not the ready
            // copies, and the start index is the position of the viewed id. Example: [document,
            // image A, image B] viewing B gives images [A, B] and index 1; an id not found falls
            // back to 0.
            ChatAttachment viewed = (ChatAttachment) viewerAttachment.getValue();
            if (viewed != null) {
                ArrayList images = new ArrayList<>();
                Iterator iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((ChatAttachment) next).isImage()) {
                        images.add(next);
                    }
                }
                Iterator imageIterator = images.iterator();
                int startIndex = 0;
                while (true) {
                    if (!imageIterator.hasNext()) {
                        startIndex = -1;
                        break;
                    }
                    if (Objects.equals(((ChatAttachment) imageIterator.next()).id, viewed.id)) {
                        break;
                    }
                    startIndex++;
                }
                if (startIndex < 0) {
                    startIndex = 0;
                }
                composer.startReplaceGroup(-982764404);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    // The close callback is built once on the viewer state.
                    closeValue = new ConstantValueSetter(viewerAttachment, 20);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                composer.endReplaceGroup();
                // 384 marks the onClose slot as fixed; images and startIndex are compared.
                ChatActions.SearchOverlay(images, startIndex, onClose, composer, 384);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentsListLambda(attachments, longPress, changed, defaults, 0));
        }
    }

    /**
     * Starts downloading an attachment unless another download is running. The video downloader is used
     * when requested and available, otherwise the progress-aware downloader, otherwise the plain one.
     */
    public static final void startAttachmentLoad(Function2 download, ErrorPolicy videoDownloader,
            Function3 downloadWithProgress, CoroutineScope scope, MutableState activeDownloadId, MutableState resultId, MutableState errorCode,
            MutableState downloadedFile, MutableState progress, androidx.compose.runtime.snapshots.SnapshotStateMap transcodingStatuses, ChatAttachment attachment,
            boolean useVideoDownloader) {
        // Only one download at a time: a start while an id is active returns without touching any
        // state.
        if ((String) activeDownloadId.getValue() != null) {
            return;
        }
        Function3 downloader;
        // The video downloader is picked only when useVideoDownloader is true; otherwise the
        // choice falls through to the next option.
        if (videoDownloader != null) {
            downloader = videoDownloader.download;
            if (!useVideoDownloader) {
                downloader = null;
            }
        } else {
            downloader = null;
        }
        if (downloader == null) {
            if (downloadWithProgress != null) {
                downloader = downloadWithProgress;
            } else {
                // With no downloader at all, the call returns before any state changes.
                if (download == null) {
                    return;
                }
                // The plain download is wrapped because it is a Function2 while the slot holds a
                // Function3. It then runs through the same launch path as the progress-aware one.
                downloader = new PlainDownload(download, null);
            }
        }
        // The previous outcome and progress are cleared before the active id is set, so the last
        // attempt's outcome row disappears as the new one starts.
        resultId.setValue(null);
        errorCode.setValue(null);
        downloadedFile.setValue(null);
        progress.setValue(0);
        activeDownloadId.setValue(attachment.id);
        // The coroutine runs in the scope passed in and receives the chosen downloader together
        // with the states it may update.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatMessage7(useVideoDownloader, transcodingStatuses, attachment, downloader,
                progress, activeDownloadId, videoDownloader, resultId, errorCode, downloadedFile, null));
    }

    /**
     * Video card: a dark poster box holding an optional poster image, a progress indicator while
     * downloading or LoadingPlaceholder otherwise, and a duration badge. Below the box is a row
     * with a video icon, the name and an optional size label.
     */
    public static final void VideoAttachment(ChatAttachment attachment, boolean downloading, int progress,
            Composer composer, int changed) {
        composer.startRestartGroup(889684887);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changedInstance(attachment) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(downloading) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.changed(progress) ? 256 : 128) : dirty0;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            composer.startReplaceGroup(788932026);
            String poster = attachment.posterUrl;
            boolean posterChanged = composer.changed(poster);
            Object framesValue = composer.rememberedValue();
            if (posterChanged || framesValue == Composer.Companion.getEmpty()) {
                // A blank or missing poster URL becomes an empty list, e.g. a poster of spaces
                // gives no frames and the tag video-placeholder- followed by the id.
                if (poster == null || StringsKt.isBlank(poster)) {
                    poster = null;
                }
                framesValue = poster != null ? CollectionsKt.listOf(poster) : EmptyList.INSTANCE;
                composer.updateRememberedValue(framesValue);
            }
            List frames = (List) framesValue;
            composer.endReplaceGroup();
            String previewTag = CommonUtils.concat(!frames.isEmpty() ? "video-poster-" : "video-placeholder-",
                    attachment.id);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(
                    ComposeJava.widthIn(base, Float.NaN, MaxWidthDp), 1.0F);
            float spacing = 6;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, columnLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnMaterialized, setModifier);
            Modifier posterClip = ClipKt.clip(ComposeJava.height(
                    SizeKt.fillMaxWidth(base, 1.0F), PreviewHeightDp), ComposeJava.RoundedCornerShape(IconSizeDp));
            long black = ComposeJava.getBlack();
            // Black at 86% alpha sits behind the poster, and the box carries the preview tag.
            Modifier posterModifier = TestTagKt.testTag(ComposeJava.background(posterClip,
                    ComposeJava.copyAlpha(black, 0.86F), RectangleShapeKt.getRectangleShape()), previewTag);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, posterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocals, setLocalMap);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                CommonUtils.updateAndApply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(1694923494);
            if (!frames.isEmpty()) {
                Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                long transparent = ComposeJava.getTransparent();
                Color pagerBackground = (Color) ComposeJava.colorBox(transparent);
                // 224640 is 0x36D80, marking the modifier, content scale, label and background
                // slots as fixed; only frames and the name are compared.
                AttachmentPager(frames, attachment.name, fill, null, pagerBackground, composer, 224640);
            }
            composer.endReplaceGroup();
            if (downloading) {
                composer.startReplaceGroup(1003232029);
                // dirty >> 6 & 0xe moves progress into slot 0, and 0x1b0 marks the white colour
                // and the 28 dp size as fixed.
                ProgressIndicator(progress, ComposeJava.getWhite(), 28, composer, dirty >> 6 & 0xe | 0x1b0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1003324843);
                LoadingPlaceholder(0, composer);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1694936007);
            Number duration = attachment.durationMs;
            // A null duration shows no badge.
            if (duration != null) {
                String durationText = AttachmentUtils.formatDuration(duration.longValue());
                long white = ComposeJava.getWhite();
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                // The badge is aligned bottom-end with 8 dp outer padding, a 65% black background
                // with 4 dp rounded corners and 6 by 2 dp inner padding, and drawn in white.
                ComposeJava.Text(durationText,
                        ComposeJava.paddingHV(ComposeJava.background(
                                ComposeJava.paddingAll(boxScope.align(base, Alignment.Companion.getBottomEnd()), 8),
                                ComposeJava.copyAlpha(black, 0.65F), ComposeJava.RoundedCornerShape(4)), spacing, 2),
                        white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, rowLocals, setLocalMap);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, rowMaterialized, setModifier);
            AttachmentIcon(SourceType.VIDEO, palette.text, 12, null, composer, 390);
            long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 without fill: the name takes up to the spare row width, leaving room for
            // the size label.
            LayoutWeightElement element = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false);
            ComposeJava.Text(attachment.name, element, palette.text, nameSize, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            composer.startReplaceGroup(1694961668);
            if (attachment.sizeLabel().length() > 0) {
                ComposeJava.Text(attachment.sizeLabel(), null, ComposeJava.copyAlpha(palette.text, 0.7F), androidx.compose.ui.unit.TextUnitKt.getSp(11), null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            }
            CommonUtils.endGroups(composer, false, true, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRenderer(attachment, downloading, progress, changed, 0));
        }
    }

    /**
     * Classifies why an attachment failed to load, from the HTTP status of the failing response or,
     * failing that, from the messages in the cause chain. Auth errors from foreign hosts count as network errors.
     */
    public static final ImageSourceFailure classifyError(Throwable error, String url) {
        // The cause chain as a lazy sequence starting at error; generateSequence stops at the
        // first null.
        Sequence causes = SequencesKt.generateSequence(error, new AttachmentLambdas(7));
        HttpExceptionFilter isHttpException = HttpExceptionFilter.INSTANCE;
        boolean flagged = true;
        // The first HttpException in the chain supplies the response, if there is one.
        HttpException httpException = (HttpException) SequencesKt.firstOrNull(SequencesKt.filter(causes, isHttpException));
        Integer status = null;
        Response response;
        if (httpException != null) {
            response = httpException.getResponse();
        } else {
            response = null;
        }
        // When a response exists, its request URL replaces the url argument for the host check.
        if (response != null) {
            Request request = response.request();
            if (request != null) {
                HttpUrl requestUrl = request.url();
                if (requestUrl != null) {
                    url = requestUrl.toString();
                }
            }
        }
        ServerEnvironment environment;
        boolean ownServer;
        // Whether the server is the app's own comes from the environment, checked against the URL
        // after rewriteForEnvironment. A null URL counts as another host.
        if (url != null && (environment = AttachmentUtils.environment).isOwnHost(environment.rewriteForEnvironment(url))) {
            ownServer = true;
        } else {
            ownServer = false;
        }
        if (response != null) {
            status = response.code();
        }
        ImageLoadError network = ImageLoadError.NETWORK;
        ImageLoadError forbidden = ImageLoadError.FORBIDDEN;
        ImageLoadError auth = ImageLoadError.AUTH;
        ImageLoadError kind;
        // Status codes decide first: 401 gives AUTH, 403 FORBIDDEN, 404 or 410 MISSING, and 413
        // TOO_LARGE. Any other status, or none, falls through to message matching.
        if (status == null || status.intValue() != 401) {
            if (status == null || status.intValue() != 403) {
                // MISSING is set here as the default for the message path, so a message passing
                // the 404 or 410 test keeps it.
                kind = ImageLoadError.MISSING;
                if ((status == null || status.intValue() != 404) && (status == null || status.intValue() != 410)) {
                    ImageLoadError tooLarge = ImageLoadError.TOO_LARGE;
                    if (status == null || status.intValue() != 413) {
                        // Messages from the chain are joined with spaces, with no limit, each
                        // mapped by AttachmentLambdas(9).
                        String messages = SequencesKt.joinToString(SequencesKt.generateSequence(error, new AttachmentLambdas(8)), " ", "", "", -1, "...", new AttachmentLambdas(9));
                        // Word boundaries mean 'HTTP 403' matches but '14035' does not. FORBIDDEN
                        // is tested before AUTH, so a text containing both 401 and 403 counts as
                        // FORBIDDEN.
                        Pattern forbiddenPattern = Pattern.compile("\\b403\\b");
                        if (forbiddenPattern.matcher(messages).find() || StringsKt.contains(messages, "Forbidden", true)) {
                            kind = forbidden;
                        } else {
                            Pattern authPattern = Pattern.compile("\\b401\\b");
                            // Case-insensitive 'Unauthor' matches both 'Unauthorized' and
                            // 'unauthorised'.
                            if (authPattern.matcher(messages).find() || StringsKt.contains(messages, "Unauthor", true)) {
                                kind = auth;
                            } else {
                                Pattern missingPattern = Pattern.compile("\\b(404|410)\\b");
                                if (!missingPattern.matcher(messages).find()
                                        && !StringsKt.contains(messages, "NotFound", true)) {
                                    // Case-insensitive 'too large' or 'OutOfMemory' gives
                                    // TOO_LARGE before the 413 pattern is tried.
                                    if (!StringsKt.contains(messages, "too large", true)
                                            && !StringsKt.contains(messages, "OutOfMemory", true)) {
                                        Pattern tooLargePattern = Pattern.compile("\\b413\\b");
                                        if (!tooLargePattern.matcher(messages).find()) {
                                            // Nothing matched, so the failure counts as a network
                                            // error.
                                            kind = network;
                                        } else {
                                            kind = tooLarge;
                                        }
                                    } else {
                                        kind = tooLarge;
                                    }
                                }
                            }
                        }
                    } else {
                        kind = tooLarge;
                    }
                }
            } else {
                kind = forbidden;
            }
        } else {
            kind = auth;
        }
        // AUTH from a host other than the app's own server is reported as NETWORK. The second
        // value is true only for AUTH or FORBIDDEN from the own server. Examples: 401 from the own
        // host gives (AUTH, true); 401 elsewhere gives (NETWORK, false); 403 elsewhere gives
        // (FORBIDDEN, false).
        return new ImageSourceFailure(kind != auth || ownServer ? kind : network,
                !ownServer || !CollectionsKt.listOf(new ImageLoadError[]{auth, forbidden}).contains(kind) ? false : flagged);
    }
}
