/*
 * Renders avatars and small controls with Jetpack Compose: agent, initial and self avatars,
 * stacked and grid member groups, tinted canvas icons, a done button, a pin menu and an update
 * banner, plus label, palette-index and tap-modifier helpers. Member groups render each
 * AgentSummary through AgentAvatarCard, which picks AgentAvatar, an invisible AvatarImageViewer
 * overlay or AgentIconFrame; AgentAvatar shows AgentIcon for inline image data or a DouLook drawn
 * by DrawingUtils.showLook. Shared state is the two static composition locals, and the viewer
 * draws nothing unless avatarCacheLocal yields a loader. Each function must close its restart
 * group on every exit and end every node it starts.
 */
package app.ui2;

import app.ui3.ThemeDefaults;

import app.ui3.EdaPalette;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.model.AgentSummary;
import app.model.AgentUtils;
import app.model.ConnectionState;
import app.model.DouLook;
import app.model.DouPreset;
import app.model.PetState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Avatar, icon, banner and menu composables. Each function packs per-argument flags into ints in
 * 3-bit slots, where slot k uses mask 0xe << 3k and holds 2, 4 or 6. Bit 0 is kept apart. At every
 * exit, early returns included, the function stores an object built from its original arguments in
 * the restart scope (updateScope).
 */
public abstract class AvatarUiKt {
    /**
     * Read by AvatarImageViewer through composer.consume and cast to coil.ImageLoader. When the
     * consumed value is null, the viewer returns before it remembers or emits anything, so no
     * image sequence is shown in that composition.
     */
    public static final StaticProvidableCompositionLocal avatarCacheLocal;
    /**
     * Handed out by getStyleLocal; within this file nothing else reads it.
     */
    public static final StaticProvidableCompositionLocal styleLocal;

    static {
        // The avatar images load through the loader MainContent provides as LocalAvatarImageLoader.
        avatarCacheLocal = (StaticProvidableCompositionLocal) ScreenLocals.getLocalAvatarImageLoader();
        // The local's default factory: DefaultProviders(20) supplies the value whenever no
        // enclosing provider sets styleLocal.
        DefaultProviders styleDefault = new DefaultProviders(20);
        styleLocal = new StaticProvidableCompositionLocal(styleDefault);
    }

    /**
     * Bits in defaults mark arguments to replace. 0x8 is spacing, 0x10 images, 0x20 generating,
     * 0x40 orbiting, 0x80 avatarUrl, 0x100 preset, 0x200 notifying and 0x400 sleeping. A set bit
     * swaps in 0, kotlin.collections.EmptyList.INSTANCE, false or null and writes 6 into that slot so it is not compared.
     * Sleeping would be slot 10 (bits 31-33), past the end of an int, so its flag lives in slot 0
     * of changed1.
     */
    public static final void AgentAvatarCard(String name, String seed, int size, float spacing, List images,
            boolean generating, boolean orbiting, String avatarUrl, DouPreset preset, boolean notifying,
            boolean sleeping, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(seed, "seed");
        // The restart group opened here is closed by endRestartGroup on all three exits: the
        // empty-list box, the AgentIconFrame path and the normal end. Leaving by any other route
        // would leave the composer's groups unbalanced. Each exit passes a different final integer
        // (0, 1, 2) to AgentAvatarCardRestart.
        composer.startRestartGroup(-1322346241);
        int dirty;
        // Slot 0 is name. If the caller's slot reads 0, composer.changed(name) decides between 4
        // (changed) and 2 (same). A caller-supplied 2, 4 or 6 is kept unchanged, so a parent that
        // already knows the answer saves the comparison. The same pattern repeats for every slot
        // below.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Seed is slot 1, so its values appear as 16 (same) or 32 (changed), which is 2 or 4
        // shifted left by 3.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(seed) ? 32 : 16;
        }
        // Size is slot 2: 128 stands for 2 and 256 for 4.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Images and preset go through changedInstance, which compares references, so a new list
        // with equal content still counts as changed. The other slots use changed, which compares
        // by equals or by primitive value.
        int imagesDefault = defaults & 0x10;
        if (imagesDefault != 0) {
            // 0x6000 writes 6 into slot 4 when the images default applies, so the skip test never
            // fails on a list the caller did not pass.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(images) ? 16384 : 8192;
        }
        // generating, orbiting and notifying are booleans compared by value. Each default writes 6
        // into its own slot (0x30000, 0x180000, 0x30000000) instead of asking the composer.
        int generatingDefault = defaults & 0x20;
        if (generatingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(generating) ? 131072 : 65536;
        }
        int orbitingDefault = defaults & 0x40;
        if (orbitingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(orbiting) ? 1048576 : 524288;
        }
        int urlDefault = defaults & 0x80;
        if (urlDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(avatarUrl) ? 8388608 : 4194304;
        }
        int presetDefault = defaults & 0x100;
        if (presetDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(preset) ? 67108864 : 33554432;
        }
        int notifyingDefault = defaults & 0x200;
        if (notifyingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(notifying) ? 536870912 : 268435456;
        }
        // Sleeping's flag goes into dirty1 slot 0 (bits 1-3). The default case ORs in 6, which
        // passes the (dirty1 & 3) == 2 test below whenever bit 0 is clear.
        int sleepingDefault = defaults & 0x400;
        int dirty1;
        if (sleepingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(sleeping) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        List imageList;
        String url;
        DouPreset presetValue;
        // 306782354 is 0x12492092: bit 0 clear, and the value-2 bit set in slots 0-2 and 4-9.
        // Spacing's slot 3 (bit 10) is left out of the mask. With (dirty1 & 3) == 2 for sleeping,
        // this branch runs only when no tested slot reads 0 or 4 and composer.getSkipping() holds.
        if ((dirty & 0x12492093) == 306782354 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            // On skip nothing is drawn or substituted. The raw arguments, including any that
            // defaults would replace, flow into the restart object together with the unchanged
            // defaults mask, so the next real run applies the substitutions again.
            composer.skipToGroupEnd();
            imageList = images;
            url = avatarUrl;
            presetValue = preset;
        } else {
            // Bit 0x8 resets spacing, but unlike the other defaults it writes nothing into dirty,
            // which matches the skip mask that leaves slot 3 out.
            if ((defaults & 8) != 0) {
                spacing = 0.0F;
            }
            if (imagesDefault != 0) {
                imageList = EmptyList.INSTANCE;
            } else {
                imageList = images;
            }
            if (generatingDefault != 0) {
                generating = false;
            }
            if (orbitingDefault != 0) {
                orbiting = false;
            }
            if (urlDefault != 0) {
                url = null;
            } else {
                url = avatarUrl;
            }
            if (presetDefault != 0) {
                presetValue = null;
            } else {
                presetValue = preset;
            }
            if (notifyingDefault != 0) {
                notifying = false;
            }
            if (sleepingDefault != 0) {
                sleeping = false;
            }
            // The trimmed name only feeds the accessibility description; the untrimmed name is
            // what the restart object keeps.
            String trimmed = StringsKt.trim(name).toString();
            // When the trimmed name is blank, the word "Agent" stands in for it. The
            // suffix is always appended.
            String description = String.valueOf(StringsKt.isBlank(trimmed) ? "Agent" : trimmed) + " \u7684\u5934\u50cf";
            Modifier.Companion companion = Modifier.Companion;
            // The replace group gives this remembered slot a fixed position, so the remember below
            // reads back the object stored on the previous run through this path.
            composer.startReplaceGroup(-1406734444);
            boolean descriptionChanged = composer.changed(description);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The semantics object is rebuilt only when composer.changed(description) is true or nothing
            // has been stored yet (Composer.Companion.getEmpty()).
            if (descriptionChanged || remembered == empty) {
                // Remembering the semantics lambda keeps the same Function1 instance across runs
                // while the description stays equal, so the semantics modifier does not receive a
                // new block on every run. DescriptionSemantics takes the text plus a variant
                // number, and this file reuses the class with other numbers elsewhere.
                remembered = new DescriptionSemantics(description, 23);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            // mergeDescendants is false, so the description attaches to this node alone. All three
            // branches build on cardModifier, so every path carries the description.
            Modifier cardModifier = SemanticsModifierKt.semantics(companion, false, semantics);
            composer.startReplaceGroup(-1406733069);
            // Three paths follow. An empty list draws the avatar in a plain box with an optional
            // spinner. A non-empty list whose finished flag is true hands the images to
            // AgentIconFrame. Otherwise the avatar is drawn with the image viewer stacked
            // invisibly over it.
            boolean noImages = imageList.isEmpty();
            Alignment center = Alignment.Companion.getCenter();
            if (noImages) {
                Modifier sized = ComposeJava.size(cardModifier, size);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Node emission: a new layout node is created only while the composer is
                // inserting. On recomposition the existing node is reused, and the setters below
                // update its measure policy, composition locals, key hash and modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written only on insert or when the stored value differs
                // from the current one. This avoids a redundant update on each recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // shifted15 and shifted6 repack this function's slots into AgentAvatar's order
                // (seed, size, url, preset, orbiting, notifying, sleeping). dirty >> 3 & 0x7e
                // moves seed from slot 1 to 0 and size from slot 2 to 1, so a seed value of 32 (4
                // in slot 1) becomes 4 in slot 0. shifted15 lifts url from slot 7 to 2 and preset
                // from 8 to 3. shifted6 moves orbiting from 6 to 4, dirty >> 12 moves notifying
                // from 9 to 5, and dirty1 << 18 moves sleeping into slot 6.
                int shifted15 = dirty >> 15;
                int shifted6 = dirty >> 6;
                AgentAvatar(seed, size, url, presetValue, orbiting, notifying, sleeping, composer,
                        dirty >> 3 & 0x7e | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted6 & 0xe000 | dirty >> 12 & 0x70000
                        | dirty1 << 18 & 0x380000);
                // The spinner sits in its own replace group so that toggling generating inserts or
                // removes only this group. shifted6 & 0xe moves size from slot 2 to the spinner's
                // slot 0.
                composer.startReplaceGroup(1936805542);
                if (generating) {
                    AvatarLoadingSpinner(size, composer, shifted6 & 0xe);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Closes the group opened before the isEmpty test. The non-empty path closes that
                // same group right after the if, so both paths end it exactly once.
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new AgentAvatarCardRestart(name, seed, size, spacing, imageList, generating, orbiting, url,
                            presetValue, notifying, sleeping, changed, changed1, defaults, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1406719455);
            // composer.changed compares by equals, so a rebuilt list with the same entries keeps
            // the current flag. The images slot above used changedInstance, which compares
            // references instead.
            boolean imagesChanged = composer.changed(imageList);
            Object rememberedState = composer.rememberedValue();
            if (imagesChanged || rememberedState == empty) {
                // The finished flag starts false. It is recreated whenever composer.changed(imageList)
                // is true, so a new list plays through the viewer again before AvatarFrame
                // replaces it.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            // imagesFinished is read in two places: its value picks AgentIconFrame or the overlay,
            // and the overlay's finish callback receives the state object wrapped in StateActions.
            MutableState imagesFinished = (MutableState) rememberedState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1406717723);
            // Once the flag is true the images move into AgentIconFrame. Its flags carry size from
            // slot 2 to slot 0 (dirty >> 6 & 0xe), carry orbiting from slot 6 to slot 1 (dirty >>
            // 15 & 0x70), and write 6 into slot 3 through 0xc00. BotAvatarContent captures the
            // list, generating and size for the frame's content lambda.
            if ((Boolean) imagesFinished.getValue()) {
                AgentIconKt.AgentIconFrame(size, orbiting, cardModifier,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2012006280, true, new BotAvatarContent(imageList, generating, size), composer, 0), composer,
                        dirty >> 15 & 0x70 | (dirty >> 6 & 0xe | 0xc00));
                // Closes the group opened before the flag test before leaving. The not-finished
                // path closes the same group right after the if.
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new AgentAvatarCardRestart(name, seed, size, spacing, imageList, generating, orbiting, url,
                            presetValue, notifying, sleeping, changed, changed1, defaults, 1));
                }
                return;
            }
            composer.endReplaceGroup();
            // Not-finished path: an outer box holds the avatar, a transparent child box holding
            // the viewer on top of it, and then the optional spinner.
            Modifier sized = ComposeJava.size(cardModifier, size);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, policy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int shifted15 = dirty >> 15;
            int shifted6 = dirty >> 6;
            int shifted12 = dirty >> 12;
            // Same repacking into AgentAvatar's slot order as in the empty-list path; only the
            // grouping of the OR terms differs.
            AgentAvatar(seed, size, url, presetValue, orbiting, notifying, sleeping, composer,
                    shifted12 & 0x70000 | (dirty >> 3 & 0x7e | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted6 & 0xe000)
                    | dirty1 << 18 & 0x380000);
            // matchParentSize gives the overlay exactly the outer box's size without taking part
            // in measuring it, and alpha 0 hides it. The viewer therefore runs over the avatar
            // while only the avatar shows.
            Modifier overlayModifier = androidx.compose.ui.draw.AlphaKt.alpha(boxScope.matchParentSize(Modifier.Companion), 0.0F);
            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int overlayKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            composer.startReusableNode();
            // The constructor fetched for the outer node is reused for the overlay node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // setMeasurePolicy, setLocalMap, setKeyHash and setModifier were read once for the
            // outer node and are applied again here to the overlay.
            ComposeJava.set(composer, overlayPolicy, setMeasurePolicy);
            ComposeJava.set(composer, overlayLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                CommonUtils.updateAndApply(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, overlayMaterialized, setModifier);
            composer.startReplaceGroup(-237016731);
            // The finish callback is keyed on the state object itself. That object is replaced
            // whenever the list changes, so a new list also gets a new callback.
            boolean stateChanged = composer.changed(imagesFinished);
            Object rememberedFinish = composer.rememberedValue();
            if (stateChanged || rememberedFinish == empty) {
                // The StateActions object wraps imagesFinished and is handed to the viewer as its
                // finish callback. It is rebuilt when composer.changed(imagesFinished) is true.
                rememberedFinish = new StateActions(imagesFinished, 29);
                composer.updateRememberedValue(rememberedFinish);
            }
            Function0 onFinished = (Function0) rememberedFinish;
            composer.endReplaceGroup();
            // shifted12 & 0xe moves images from slot 4 (bits 13-15) to the viewer's slot 0. A
            // defaults value of 0 means the viewer uses both the list and the finish callback
            // exactly as given.
            AvatarImageViewer(imageList, onFinished, composer, shifted12 & 0xe, 0);
            // This endNode closes the overlay, so the spinner that follows becomes a later child
            // of the outer box and draws above the overlay. The second endNode below closes the
            // outer box.
            composer.endNode();
            composer.startReplaceGroup(1936831142);
            if (generating) {
                AvatarLoadingSpinner(size, composer, shifted6 & 0xe);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Normal exit, reached both after a skip and after the not-finished path.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentAvatarCardRestart(name, seed, size, spacing, imageList, generating, orbiting, url,
                    presetValue, notifying, sleeping, changed, changed1, defaults, 2));
        }
    }

    /**
     * Draws a full-size circular canvas whose angle runs from 0 to 360 over 900 ms with
     * FastOutLinearIn easing and restarts at 0 each cycle. Size is the only compared slot. The
     * canvas fills its parent, and size reaches only the draw lambda.
     */
    public static final void AvatarLoadingSpinner(int size, Composer composer, int changed) {
        composer.startRestartGroup(-1383236977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when bit 0 is clear, the size slot reads 2 or 6 (dirty & 3 == 2), and the composer
        // allows skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberInfiniteTransition keeps the transition across runs, so the rotation
            // continues from its current position instead of restarting whenever this function
            // recomposes.
            State angle = InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("avatar-gen", composer, 0, 0), 0.0F, 360.0F,
                    ComposeJava.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(900, 0, androidx.compose.animation.core.EasingKt.getFastOutLinearInEasing()), androidx.compose.animation.core.RepeatMode.Restart, 0L), "avatar-gen-angle", composer, 29112, 0);
            Modifier clipped = ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), RoundedCornerShapeKt.getCircleShape());
            composer.startReplaceGroup(299236617);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This semantics block depends on no argument, so it is created once, and only an
            // empty slot can cause it to be built.
            if (remembered == empty) {
                remembered = new SemanticsActions(20);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier modifier = SemanticsModifierKt.semantics(clipped, false, semantics);
            composer.startReplaceGroup(299238419);
            // A single | keeps composer.changed(angle) called on every run. SpinnerDraw is rebuilt when
            // the size slot reads 4 or that call returns true.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(angle);
            Object rememberedDraw = composer.rememberedValue();
            if (invalid || rememberedDraw == empty) {
                // SpinnerDraw receives the angle State object and the size. The State object stays
                // the same across frames, so composer.changed(angle) normally reads false and the
                // stored lambda is kept.
                rememberedDraw = new SpinnerDraw(size, angle);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 draw = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, draw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeRecomposer is shared with IndentedDivider (final argument 0) and
            // AvatarBadgeEmpty (2); this function passes 1.
            scope.updateScope(new ComposeRecomposer(size, changed, 1));
        }
    }

    /**
     * Draws a fixed drawable resource, cropped to fill a size-dp square and clipped to a circle or
     * to a rounded square. The corner radius is 22% of size, so size 40 gives 8.8.
     */
    public static final void AvatarImage(int size, boolean circular, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-118991750);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks circular as omitted: 0x30 writes 6 into slot 1, and circular
        // becomes true below.
        int circularDefault = defaults & 2;
        if (circularDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(circular) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (circularDefault != 0) {
                circular = true;
            }
            RoundedCornerShape shape = circular ? RoundedCornerShapeKt.getCircleShape() : ComposeJava.RoundedCornerShape(size * 0.22F);
            // painterResource loads a fixed resource id, so no argument affects which image is
            // shown; only its size and shape vary.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2130968580, composer, 0);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            androidx.compose.foundation.ImageKt.Image(painter, null, ClipKt.clip(ComposeJava.size(Modifier.Companion, size), shape), null, contentScale, 0.0F, null, composer, 24624, 104);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a full run circular holds the substituted value; after a skip it holds the
            // caller's value. defaults is passed along in both cases.
            scope.updateScope(new AvatarImageRestart(size, changed, defaults, circular));
        }
    }

    public static final void SmallTintedIcon(long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(-435917022);
        // 0x30 writes 6 into slot 1, so the size argument never blocks skipping and is never
        // compared. Color in slot 0 is the only compared argument.
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeJava.size(Modifier.Companion, 17);
            composer.startReplaceGroup(687976567);
            // The draw lambda is rebuilt only when the color slot reads 4. A value of 2 or 6
            // reuses the stored lambda, and 0 cannot remain after the check above.
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (colorChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // IconDrawer takes the color and a variant number. Five functions in this file use
                // it, each with its own number from 2 to 6.
                remembered = new app.chat.IconDrawer(color, 6);
                composer.updateRememberedValue(remembered);
            }
            Function1 draw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, draw, composer, 0);
            // Storing 17 makes the restart object carry the size actually drawn. After a skip, the
            // caller's size is kept.
            size = 17;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 1));
        }
    }

    public static final void TintedIcon(long color, int size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(171008213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks size as omitted: 6 goes into slot 1, and size becomes 15 before
        // drawing.
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                size = 15;
            }
            Modifier modifier = ComposeJava.size(Modifier.Companion, size);
            composer.startReplaceGroup(1567547176);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (colorChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new app.chat.IconDrawer(color, 4);
                composer.updateRememberedValue(remembered);
            }
            Function1 draw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, draw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a full run, size holds the value drawn, which is 15 when defaulted. The
            // defaults mask travels along, so a restart substitutes again.
            scope.updateScope(new PaddedContent(color, size, changed, defaults));
        }
    }

    /**
     * Chooses the avatar content for one agent. An AgentIcon is shown when avatarUrl is inline
     * image data; otherwise a DouLook derived from seed and preset is drawn in a state picked from
     * the three flags.
     */
    public static final void AgentAvatar(String seed, int size, String avatarUrl, DouPreset preset, boolean orbiting,
            boolean notifying, boolean sleeping, Composer composer, int changed) {
        composer.startRestartGroup(1699240978);
        // seedValue is the same string as seed and is handed to hashToPalette when seed is
        // non-empty.
        String seedValue = seed;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(seed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(avatarUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(preset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(orbiting) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(notifying) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(sleeping) ? 1048576 : 524288;
        }
        // 0x92493 tests bit 0 and the value-2 bit of slots 0 to 6, one slot per argument. All
        // seven slots must read 2 or 6 for the skip.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1660071250);
            // Inline data URLs are shown as a picture instead of the pet look.
            if (avatarUrl != null) {
                String trimmed = StringsKt.trim(avatarUrl).toString();
                // The prefix test runs on the trimmed text with ignoreCase true, so a value like '
                // DATA:IMAGE/png' matches. The untrimmed avatarUrl is what AgentIcon receives.
                if (trimmed != null && StringsKt.startsWith(trimmed, "data:image", true)) {
                    // Flags for AgentIcon: dirty & 0x7e keeps seed and size in slots 0 and 1,
                    // dirty << 3 & 0x1c00 moves avatarUrl from slot 2 to slot 3, and dirty &
                    // 0xe000 keeps orbiting in slot 4. The defaults value 4 marks AgentIcon's
                    // third argument, passed here as null, as omitted.
                    AgentIconKt.AgentIcon(seed, size, null, avatarUrl, orbiting, composer,
                            dirty & 0x7e | dirty << 3 & 0x1c00 | dirty & 0xe000, 4);
                    // This early exit must close both the replace group and the restart group
                    // itself. The other path closes the replace group right after the if.
                    composer.endReplaceGroup();
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new AgentAvatarRestart(seed, size, avatarUrl, preset, orbiting, notifying, sleeping,
                                changed, 0));
                    }
                    return;
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1660065207);
            // A seed slot of 4 means seed changed, so the look must be recomputed even if preset
            // compares equal.
            boolean seedChanged = (dirty & 0xe) == 4;
            // A single | evaluates composer.changed(preset) on every run. With || it would be skipped
            // whenever the seed slot reads 4, which would change the sequence of composer calls
            // between runs.
            boolean invalid = composer.changed(preset) | seedChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Only an empty seed falls back to the fixed seed; a blank one such as a single
                // space is hashed as given. The resulting DouLook stays in the slot table until
                // seed or preset changes.
                remembered = AgentUtils.hashToPalette(seed.length() == 0 ? "agent" : seedValue, preset);
                composer.updateRememberedValue(remembered);
            }
            DouLook look = (DouLook) remembered;
            composer.endReplaceGroup();
            ConcurrentHashMap cache = DouLook.cache;
            // The state comes from the first true flag in the order sleeping, notifying, orbiting.
            // With sleeping and notifying both true the state is PetState.SLEEP, and with all
            // three false it is PetState.IDLE. dirty & 0x70 passes size's slot 1 straight to
            // showLook's slot 1.
            DrawingUtils.showLook(look, size, null,
                    sleeping ? PetState.SLEEP : notifying ? PetState.NOTIFY : orbiting ? PetState.ORBIT : PetState.IDLE,
                    composer, dirty & 0x70, 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentAvatarRestart(seed, size, avatarUrl, preset, orbiting, notifying, sleeping, changed, 1));
        }
    }

    /**
     * Centers a title and a subtitle in a column that fills the parent, with 32 of padding. The
     * title uses titleSmall in palette.text and the subtitle uses bodySmall in palette.text2, with
     * 6 of space between them.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(282661659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both slots are now filled. 0x13 then tests bit 0 and the value-2 bits of the title and
        // subtitle slots.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty;
        if ((dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The palette comes from the LocalColors composition local, so both texts follow the
            // current theme colours.
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = ComposeJava.paddingAll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 32);
            // Center arrangement on the vertical axis plus center-horizontal alignment put the
            // pair in the middle of the padded area.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
            ComposeJava.Text(title, null, palette.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty1 & 0xe, 0, 65530);
            SpacerKt.Spacer(ComposeJava.height(companion, 6), composer, 0);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            ComposeJava.Text(subtitle, null, palette.text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, dirty1 >> 3 & 0xe, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionContent(changed, 1, title, subtitle));
        }
    }

    /**
     * Draws a circular, accent-filled, bordered tap target of size dp around caller content.
     * description doubles as the click label and, when non-null, as a semantics description.
     */
    public static final void ClickableRow(int size, String description, Function0 onClick, ComposableLambdaImpl content, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1628288270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Slot 3 (0xc00) holds the content lambda, compared by reference through changedInstance.
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        // 0x493 tests bit 0 and the value-2 bits of slots 0 to 3.
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // semanticsModifier starts as the bare Modifier.Companion, so the then() below adds
            // nothing when description is null.
            Modifier semanticsModifier = Modifier.Companion;
            Modifier sized = ComposeJava.size(semanticsModifier, size);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier background = ComposeJava.background(ClipKt.clip(sized, circle), palette.accent,
                    RectangleShapeKt.getRectangleShape());
            // The border comes after clip and background, and clickable comes after the border, so
            // the tap area covers the whole bordered circle. The click label is description.
            Modifier clickable = ComposeJava.clickable(ComposeJava.border(background, 1, palette.line, circle), true, description, null, onClick);
            composer.startReplaceGroup(337169117);
            // The outer replace group keeps the slot table layout the same whether or not the
            // inner remember runs. A null description skips the inner group entirely.
            if (description != null) {
                composer.startReplaceGroup(337171628);
                // (dirty1 & 0x70) == 32 means description's slot 1 reads 4, i.e. the description
                // changed.
                int descriptionChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DescriptionSemantics(description, 22);
                    composer.updateRememberedValue(remembered);
                }
                Function1 semantics = (Function1) remembered;
                composer.endReplaceGroup();
                semanticsModifier = SemanticsModifierKt.semantics(semanticsModifier, false, semantics);
            }
            composer.endReplaceGroup();
            Modifier combined = clickable.then(semanticsModifier);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, combined);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty1 >> 9 & 0xe moves content's slot 3 (bits 10-12) down to slot 0 for the content
            // call.
            content.invoke(composer, dirty1 >> 9 & 0xe);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeInvoker(size, description, onClick, content, changed));
        }
    }

    /**
     * Draws a pill button of height 40 and at least 72 wide. It shows a spinner while loading and
     * otherwise a fixed text, and it is clickable only when enabled and not loading.
     */
    public static final void DoneButton(String label, boolean enabled, boolean loading, Function0 onClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1138956800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed("\u5b8c\u6210") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x10 puts 2 into slot 1 when the caller left it at 0, and 0xd80 writes 6 into slots 2
        // and 3, so those slots never block skipping. onClick is read from slot 4 (0x6000).
        int dirty1 = ((changed & 0x30) == 0 ? dirty | 0x10 : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        String labelValue;
        // 0x2493 tests bit 0 plus the value-2 bits of slots 0 to 4.
        if ((dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            labelValue = label;
        } else {
            // The default block is bracketed by startDefaults and endDefaults, so the composer can
            // report through getDefaultsInvalid whether the stored defaults still hold on the next
            // run.
            composer.startDefaults();
            int dirty2;
            // Passed values are kept only when changed bit 0 is set and composer.getDefaultsInvalid() is false.
            // Otherwise the fixed label, enabled = true and loading = false replace the arguments.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                labelValue = label;
                // Both branches clear slot 1. Only the label slot (dirty2 & 0xe) is passed on to
                // Text below.
                dirty2 = dirty1 & ~0x70;
            } else {
                dirty2 = dirty1 & ~0x70;
                labelValue = "\u5b8c\u6210";
                enabled = true;
                loading = false;
            }
            composer.endDefaults();
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // Example: enabled true with loading true gives 0, so no clickable is added and the
            // spinner shows instead of the text.
            int clickEnabled = enabled && !loading ? 1 : 0;
            Modifier clickModifier = Modifier.Companion;
            // widthIn with Float.NaN as the maximum leaves the width unbounded above, because NaN
            // is Dp.Unspecified.
            Modifier sized = ComposeJava.widthIn(ComposeJava.height(clickModifier, 40), 72, Float.NaN);
            float radius = 20;
            Modifier background = ComposeJava.background(ClipKt.clip(sized, ComposeJava.RoundedCornerShape(radius)),
                    palette.accent, RectangleShapeKt.getRectangleShape());
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(radius);
            Modifier bordered = ComposeJava.border(background, 1, palette.line, shape);
            // companion keeps the bare Modifier.Companion before clickModifier may be replaced.
            // This lets the spinner's size modifier start from a fresh Modifier rather than from
            // the clickable one.
            Modifier companion;
            if (clickEnabled != 0) {
                companion = clickModifier;
                clickModifier = ComposeJava.clickable(clickModifier, true, labelValue, null, onClick);
            } else {
                companion = clickModifier;
            }
            // When the button is not clickable, clickModifier is still Modifier.Companion, and
            // then() leaves bordered as it is.
            Modifier combined = bordered.then(clickModifier);
            composer.startReplaceGroup(774752391);
            // The description is keyed on labelValue, which differs from the passed label when the
            // defaults branch replaced it.
            boolean labelChanged = composer.changed(labelValue);
            Object remembered = composer.rememberedValue();
            if (labelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DescriptionSemantics(labelValue, 25);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(combined, false, semantics);
            float spinnerSize = 14;
            // spinnerSize (14) doubles as the horizontal padding; the vertical padding is 0.
            Modifier padded = ComposeJava.paddingHV(withSemantics, spinnerSize, 0.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            if (loading) {
                composer.startReplaceGroup(-1621547404);
                Modifier spinnerModifier = ComposeJava.size(companion, spinnerSize);
                // The spinner uses palette.text with a stroke width of 1.8.
                ComposeJava.CircularProgressIndicator(spinnerModifier, palette.text, (float) 1.8, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1621359203);
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                // The text colour drops to palette.text2 when enabled is false. This branch runs
                // only while loading is false.
                ComposeJava.Text("\u5b8c\u6210", null, enabled ? palette.text : palette.text2, fontSize, null,
                        FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty2 & 0xe | 0x30c00,
                        0, 131026);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a full run, labelValue, enabled and loading are the substituted values; changed
            // goes along unmodified.
            scope.updateScope(new TextFieldRenderer(labelValue, enabled, loading, onClick, changed, 0));
        }
    }

    /**
     * Placeholder for an empty member group: a circle of size dp filled with palette.surface3,
     * with a person icon at half that size. Size 40 gives a 20 icon.
     */
    public static final void AvatarBadgeEmpty(int size, Composer composer, int changed) {
        composer.startRestartGroup(1928692834);
        // Size is the only argument. The inline expression is the usual slot check followed by the
        // skip test.
        if ((((changed & 6) == 0 ? (composer.changed(size) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion companion = Modifier.Companion;
            float sizeDp = size;
            Modifier background = ComposeJava.background(
                    ClipKt.clip(ComposeJava.size(companion, sizeDp), RoundedCornerShapeKt.getCircleShape()),
                    palette.surface3, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1058687834);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsActions(23);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier modifier = SemanticsModifierKt.semantics(background, false, semantics);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeJava.Icon(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(companion, sizeDp * 0.5F),
                    palette.text, composer, 48, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRecomposer(size, changed, 2));
        }
    }

    /**
     * Stacks up to three member avatars diagonally inside a size-dp square, shrinking them as the
     * count grows. An empty list shows AvatarBadgeEmpty instead.
     */
    public static final void MemberAvatarRow(List members, int size, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(members, "members");
        composer.startRestartGroup(1723557321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(members) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 writes 6 into slot 2 for modifier, so that slot is never compared and never blocks
        // skipping.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) | 0x180;
        Modifier modifierValue;
        if ((dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // take(3) keeps at most the first three members; any further members are not shown.
            List shown = CollectionsKt.take(members, 3);
            int count = shown.size();
            // Clamping to 1 keeps the size and step math below on the single-avatar branch when
            // the list is empty. No avatars are drawn in that case.
            if (count < 1) {
                count = 1;
            }
            float avatarSize;
            if (count != 1) {
                float base;
                float factor;
                if (count != 2) {
                    base = size;
                    factor = 0.58F;
                } else {
                    base = size;
                    factor = 0.68F;
                }
                // Example for size 48: one member is 48 wide. Two members are 32.64 each with a
                // step of 15.36. Three members are 27.84 each with a step of 10.08, so the third
                // starts at 20.16 and ends at 48.
                avatarSize = base * factor;
            } else {
                avatarSize = size;
            }
            // Offset between stacked avatars so the last one ends at the bottom-right corner.
            float step = count <= 1 ? 0.0F : (size - avatarSize) / (count - 1);
            Modifier sized = ComposeJava.size(companion, size);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-453218599);
            if (shown.isEmpty()) {
                // dirty1 >> 3 & 0xe moves size from slot 1 to AvatarBadgeEmpty's slot 0.
                AvatarBadgeEmpty(size, composer, dirty1 >> 3 & 0xe);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-453216142);
            Iterator iterator = shown.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index check guards the counter against int overflow. With at most three
                // items it never triggers.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AgentSummary member = (AgentSummary) item;
                float offset = step * index;
                // Start and top padding by offset, applied before size, places each avatar offset
                // down and right from the box's top-left corner.
                Modifier itemModifier = ComposeJava.size(
                        ComposeJava.padding(companion, offset, offset, 0.0F, 0.0F), avatarSize);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                // When there are several avatars, the overlapping circles get a 1.5-wide
                // palette.surface border that separates them; a lone avatar gets none.
                Modifier clippedItem = ClipKt.clip(itemModifier, circle)
                        .then(count > 1 ? ComposeJava.border(companion, (float) 1.5, palette.surface, circle) : companion);
                MeasurePolicy itemPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int itemKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, clippedItem);
                ComposeUiNode.Companion.getClass();
                Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 itemSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    CommonUtils.updateAndApply(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                ComposeJava.set(composer, itemMaterialized, ComposeUiNode.Companion.getSetModifier());
                String memberName = member.getDisplayName();
                List memberImages = member.getAvatarUrls();
                String memberUrl = member.getAvatarUrl();
                // (int) truncates, so 27.84 becomes 27. Defaults 1608 is 0x400 | 0x200 | 0x40 |
                // 0x8, marking sleeping, notifying, orbiting and spacing as omitted. changed 0
                // makes the card compare every other argument itself, and member.avatarPending
                // drives the card's spinner.
                AgentAvatarCard(memberName, member.id, (int) avatarSize, 0.0F, memberImages, member.avatarPending, false,
                        memberUrl, member.avatarPreset, false, false, composer, 0, 0, 1608);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifierValue = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRenderer(members, size, modifierValue, changed, 0));
        }
    }

    /**
     * Places up to four member avatars at fixed fractional offsets around the centre of a size-dp
     * circle filled with palette.surface3. An empty list shows a person icon at 36% of size.
     */
    public static final void MemberAvatarGrid(ArrayList members, int size, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1163725029);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(members) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier modifierValue;
        // The same check as in MemberAvatarRow: slot 0 holds members and slot 1 holds size, 6 is
        // written into slot 2 for modifier, and then the 0x93 skip test runs.
        if (((((changed & 0x30) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            List shown = CollectionsKt.take(members, 4);
            int count = shown.size();
            Float zero = 0.0F;
            // Avatar scale and centre offsets (as fractions of the size) for one to four members.
            GroupLayout layout;
            if (count <= 0) {
                EmptyList emptyList = EmptyList.INSTANCE;
                // Scale 0 and no offsets. The loop below has no items in this case, so neither
                // value is read.
                layout = new GroupLayout(0.0F, emptyList);
            } else if (count == 1) {
                List offsets = CollectionsKt.listOf(new Pair(zero, zero));
                layout = new GroupLayout(0.62F, offsets);
            } else if (count == 2) {
                Pair[] points = new Pair[2];
                Float x1 = -0.22F;
                points[0] = new Pair(x1, zero);
                Float x2 = 0.22F;
                points[1] = new Pair(x2, zero);
                List offsets = CollectionsKt.listOf(points);
                layout = new GroupLayout(0.42F, offsets);
            } else if (count == 3) {
                Pair[] points = new Pair[3];
                Float x1 = -0.2F;
                Float y1 = -0.17F;
                points[0] = new Pair(x1, y1);
                Float x2 = 0.2F;
                Float y2 = -0.17F;
                points[1] = new Pair(x2, y2);
                Float y3 = 0.19F;
                points[2] = new Pair(zero, y3);
                List offsets = CollectionsKt.listOf(points);
                // Example for three members at size 60: each avatar is 22.8 wide and is moved by
                // (-12, -10.2), (12, -10.2) and (0, 11.4) from the centre.
                layout = new GroupLayout(0.38F, offsets);
            } else {
                Pair[] points = new Pair[4];
                Float x1 = -0.19F;
                Float y1 = -0.19F;
                points[0] = new Pair(x1, y1);
                Float x2 = 0.19F;
                Float y2 = -0.19F;
                points[1] = new Pair(x2, y2);
                Float x3 = -0.19F;
                Float y3 = 0.19F;
                points[2] = new Pair(x3, y3);
                Float x4 = 0.19F;
                Float y4 = 0.19F;
                points[3] = new Pair(x4, y4);
                List offsets = CollectionsKt.listOf(points);
                layout = new GroupLayout(0.36F, offsets);
            }
            float sizeDp = size;
            Modifier background = ComposeJava.background(
                    ClipKt.clip(ComposeJava.size(companion, sizeDp), RoundedCornerShapeKt.getCircleShape()),
                    palette.surface3, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1911760576);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsActions(22);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(background, false, semantics);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1681498650);
            if (shown.isEmpty()) {
                ComposeJava.Icon(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(companion, 0.36F * sizeDp),
                        palette.text, composer, 48, 0);
            }
            composer.endReplaceGroup();
            // scale times size, e.g. 0.42 * 60 = 25.2 for two members. The card later receives
            // this value truncated to int.
            float avatarSize = sizeDp * layout.scale;
            composer.startReplaceGroup(-1681492296);
            Iterator iterator = shown.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AgentSummary member = (AgentSummary) item;
                // Each table has exactly as many offsets as its member count, and shown holds at
                // most four, so get(index) stays in range.
                Pair point = (Pair) layout.offsets.get(index);
                // The parent box centres its children, so the offset moves each avatar away from
                // the centre. With one member, the (0, 0) offset leaves it centred.
                Modifier itemModifier = ClipKt.clip(ComposeJava.size(
                        ComposeJava.offset(companion, ((Number) point.getFirst()).floatValue() * sizeDp,
                                ((Number) point.getSecond()).floatValue() * sizeDp), avatarSize), RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy itemPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int itemKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                ComposeUiNode.Companion.getClass();
                Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 itemSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    CommonUtils.updateAndApply(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                ComposeJava.set(composer, itemMaterialized, ComposeUiNode.Companion.getSetModifier());
                String memberName = member.getDisplayName();
                List memberImages = member.getAvatarUrls();
                String memberUrl = member.getAvatarUrl();
                // Same defaults (1608) and changed 0 as in MemberAvatarRow. Unlike the row, no
                // separating border is drawn here.
                AgentAvatarCard(memberName, member.id, (int) avatarSize, 0.0F, memberImages, member.avatarPending, false,
                        memberUrl, member.avatarPreset, false, false, composer, 0, 0, 1608);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifierValue = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRenderer(members, size, modifierValue, changed, 1));
        }
    }

    /**
     * Draws a 1-high, full-width line in palette.line, indented from the start by indent. The
     * padding precedes the background, so the indent stays uncoloured and the line starts at
     * indent.
     */
    public static final void IndentedDivider(int indent, Composer composer, int changed) {
        composer.startRestartGroup(-1567541956);
        if ((((changed & 6) == 0 ? (composer.changed(indent) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // The line takes its color from palette.line. indent is the only argument and the
            // only compared slot.
            BoxKt.Box(ComposeJava.background(ComposeJava.height(
                    ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            indent, 0.0F, 0.0F, 0.0F), 1), palette.line, RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRecomposer(indent, changed, 0));
        }
    }

    /**
     * Draws a circular initial badge tinted with a palette swatch. The swatch is chosen by hashing
     * seed, or name when seed is blank, and the first character of the trimmed name is shown at
     * 42% of size.
     */
    public static final void InitialAvatar(String name, String seed, int size, Modifier modifier, Composer composer,
            int changed) {
        String nameValue = name;
        Intrinsics.checkNotNullParameter(name, "name");
        composer.startRestartGroup(-835982027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String seedValue = seed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(seed) ? 32 : 16;
        }
        // 0xc00 writes 6 into slot 3, so modifier is never compared. 0x493 then tests bit 0 and
        // slots 0 to 3.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(size) ? 256 : 128) : dirty) | 0xc00;
        Modifier modifierValue;
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            composer.startDefaults();
            // The passed modifier is kept only when changed bit 0 is set and composer.getDefaultsInvalid() is
            // false. Otherwise Modifier.Companion is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierValue = modifier;
            } else {
                modifierValue = Modifier.Companion;
            }
            composer.endDefaults();
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            List colors = ThemeDefaults.colorSwatches;
            // The seed picks the color. The name is used instead when seed is blank.
            // The index stays below colors.size().
            long color = ComposeJava.colorUnbox(colors.get(paletteIndex(StringsKt.isBlank(seed) ? nameValue : seedValue, colors.size())));
            // Trims the name, drops one leading '@' and keeps the first character. '@alice' gives
            // 'a'; ' @ ' trims to '@', which becomes empty and falls back below.
            String initial = StringsKt.take(StringsKt.removePrefix(StringsKt.trim(name).toString(), "@"), 1);
            // When the derived initial is blank, a fixed single character is shown
            // instead.
            if (StringsKt.isBlank(initial)) {
                initial = "\u4eba";
            }
            float sizeDp = size;
            Modifier sized = ComposeJava.size(modifierValue, sizeDp);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The fill uses the swatch at 16% alpha and the 1.5-wide border uses it at 36%, so the
            // full-colour text stands out against both.
            Modifier background = ComposeJava.background(ClipKt.clip(sized, circle), ComposeJava.copyAlpha(color, 0.16F),
                    RectangleShapeKt.getRectangleShape());
            Modifier bordered = ComposeJava.border(background, (float) 1.5, ComposeJava.copyAlpha(color, 0.36F), circle);
            composer.startReplaceGroup(-593364755);
            int nameChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // The description lambda is rebuilt only when name's slot reads 4.
            if (nameChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new DescriptionSemantics(name, 24);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(bordered, false, semantics);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The font size is 0.42 of size in sp, e.g. 16.8 for size 40.
            ComposeJava.Text(initial, null, color, androidx.compose.ui.unit.TextUnitKt.getSp(sizeDp * 0.42F), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifierValue is the caller's modifier when the defaults block kept it, and
            // Modifier.Companion otherwise.
            scope.updateScope(new ComposeInvoker(name, seed, size, modifierValue, changed));
        }
    }

    /**
     * Draws IconDrawer variant 3 in a size-dp canvas. Both color and size are compared, and the
     * draw lambda is rebuilt only when color's slot reads 4.
     */
    public static final void SizedTintedIcon(long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(1238427105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeJava.size(Modifier.Companion, size);
            composer.startReplaceGroup(-1515053951);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (colorChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new app.chat.IconDrawer(color, 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 draw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, draw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 0));
        }
    }

    /**
     * Draws IconDrawer variant 5 in a size-dp canvas, 12 when defaulted. A description is attached
     * only when one is given; the default is null.
     */
    public static final void LabeledTintedIcon(long color, int size, String description, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-701744868);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            // descriptionValue starts as the argument on every branch. It is replaced by null only
            // in the full run below, when the default applies.
            descriptionValue = description;
        } else if ((changed & 0x180) == 0) {
            descriptionValue = description;
            dirty |= composer.changed(description) ? 256 : 128;
        } else {
            descriptionValue = description;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                size = 12;
            }
            if (descriptionDefault != 0) {
                descriptionValue = null;
            }
            Modifier semanticsModifier = Modifier.Companion;
            Modifier sized = ComposeJava.size(semanticsModifier, size);
            composer.startReplaceGroup(-1960469740);
            Object empty = Composer.Companion.getEmpty();
            int changedFlag = 1;
            if (descriptionValue != null) {
                composer.startReplaceGroup(-1960468173);
                // (dirty & 0x380) == 256 means description's slot 2 reads 4.
                int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged != 0 || remembered == empty) {
                    remembered = new DescriptionSemantics(descriptionValue, 26);
                    composer.updateRememberedValue(remembered);
                }
                Function1 semantics = (Function1) remembered;
                composer.endReplaceGroup();
                semanticsModifier = SemanticsModifierKt.semantics(semanticsModifier, false, semantics);
            }
            composer.endReplaceGroup();
            // sized.then(semanticsModifier) adds nothing when no description was set, because
            // semanticsModifier is still Modifier.Companion.
            Modifier combined = sized.then(semanticsModifier);
            composer.startReplaceGroup(-1960465086);
            // changedFlag is 1 throughout, so colorChanged is 1 exactly when color's slot reads 4.
            int colorChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object rememberedDraw = composer.rememberedValue();
            if (colorChanged != 0 || rememberedDraw == empty) {
                rememberedDraw = new app.chat.IconDrawer(color, 5);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 draw = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(combined, draw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusIndicator(color, size, descriptionValue, changed, defaults));
        }
    }

    /**
     * Draws IconDrawer variant 2 at a fixed size of 11 with an optional description. The parameter
     * order differs from the other icon functions: size comes ahead of changed and description
     * comes last.
     */
    public static final void TinyLabeledIcon(int size, int changed, long color, Composer composer, String description) {
        composer.startRestartGroup(-2140226884);
        // 0x30 writes 6 into slot 1 for size, so only color (slot 0) and description (slot 2) are
        // compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier semanticsModifier = Modifier.Companion;
            Modifier sized = ComposeJava.size(semanticsModifier, 11);
            composer.startReplaceGroup(-1357118826);
            Object empty = Composer.Companion.getEmpty();
            int changedFlag = 1;
            if (description != null) {
                composer.startReplaceGroup(-1357117259);
                int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged != 0 || remembered == empty) {
                    remembered = new DescriptionSemantics(description, 21);
                    composer.updateRememberedValue(remembered);
                }
                Function1 semantics = (Function1) remembered;
                composer.endReplaceGroup();
                semanticsModifier = SemanticsModifierKt.semantics(semanticsModifier, false, semantics);
            }
            composer.endReplaceGroup();
            Modifier combined = sized.then(semanticsModifier);
            composer.startReplaceGroup(-1357114391);
            int colorChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object rememberedDraw = composer.rememberedValue();
            if (colorChanged != 0 || rememberedDraw == empty) {
                rememberedDraw = new app.chat.IconDrawer(color, 2);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 draw = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(combined, draw, composer, 0);
            // Storing 11 makes the restart object carry the size actually drawn. After a skip, the
            // caller's size is kept.
            size = 11;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TinyIconRestart(color, size, description, changed));
        }
    }

    /**
     * Shows a dropdown with a (0, 4) offset, corner radius 14 and a palette.surface background,
     * tagged 'conversation-pin-menu' for tests. Its items come from ConversationDropdownContent,
     * which receives every callback and flag together with the palette.
     */
    public static final void ConversationPinMenu(boolean expanded, boolean pinned, Function0 onDismiss, Function0 onToggle,
            boolean optionEnabled, boolean optionChecked, Function0 onOption, boolean showDelete,
            Function0 onSecondaryAction, Function0 onDelete, String deleteLabel, Composer composer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(519043932);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pinned) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(optionEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(optionChecked) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOption) ? 1048576 : 524288;
        }
        // Bits 0x80 to 0x400 of defaults mark showDelete, onSecondaryAction, onDelete and
        // deleteLabel as omitted; they default to false, null, null and a fixed label.
        // deleteLabel's slot lives in changed1 slot 0.
        int showDeleteDefault = defaults & 0x80;
        if (showDeleteDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(showDelete) ? 8388608 : 4194304;
        }
        int secondaryDefault = defaults & 0x100;
        if (secondaryDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 67108864 : 33554432;
        }
        int deleteDefault = defaults & 0x200;
        if (deleteDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 536870912 : 268435456;
        }
        int labelDefault = defaults & 0x400;
        int dirty1 = labelDefault != 0 ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | (composer.changed(deleteLabel) ? 4 : 2) : changed1;
        Function0 secondaryValue;
        Function0 deleteValue;
        String labelValue;
        // Unlike AgentAvatarCard, 0x12492493 includes slot 3. All ten slots in dirty plus dirty1
        // slot 0 must read 2 or 6 for the skip.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            secondaryValue = onSecondaryAction;
            deleteValue = onDelete;
            labelValue = deleteLabel;
        } else {
            if (showDeleteDefault != 0) {
                showDelete = false;
            }
            if (secondaryDefault != 0) {
                secondaryValue = null;
            } else {
                secondaryValue = onSecondaryAction;
            }
            if (deleteDefault != 0) {
                deleteValue = null;
            } else {
                deleteValue = onDelete;
            }
            if (labelDefault != 0) {
                labelValue = "\u5220\u9664\u7fa4\u804a";
            } else {
                labelValue = deleteLabel;
            }
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            long offset = ComposeJava.DpOffset(0, 4);
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(14);
            long containerColor = palette.surface;
            // The content lambda is remembered under a fixed key with tracking on. The
            // DropdownMenu flags pass expanded in slot 0 (dirty & 0xe), move onDismiss from slot 2
            // to slot 1 (dirty >> 3 & 0x70) and write 6 into slots 2 and 3 (0xd80).
            ComposeJava.DropdownMenu(expanded, onDismiss, TestTagKt.testTag(Modifier.Companion, "conversation-pin-menu"), offset, null, null, shape, containerColor, 0.0F, 0.0F, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-84060073, true, new ConversationDropdownContent(onToggle, onOption, optionEnabled, optionChecked,
                            secondaryValue, deleteValue, pinned, palette, showDelete, labelValue), composer, 0), composer, dirty & 0xe | 0xd80 | dirty >> 3 & 0x70, 48, 1840);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the substituted callbacks and label, together with the
            // original defaults mask.
            scope.updateScope(new SettingsRowContent(expanded, pinned, onDismiss, onToggle, optionEnabled, optionChecked, onOption,
                    showDelete, secondaryValue, deleteValue, labelValue, changed, changed1, defaults));
        }
    }

    /**
     * Shows a rounded banner with an icon, a message that takes the remaining width, and a button
     * wired to the download address. This happens only when state is NEEDS_UPDATE; every other
     * state emits nothing.
     */
    public static final void UpdateBanner(ConnectionState state, String downloadUrl, Modifier modifier, Composer composer,
            int changed) {
        String url = downloadUrl;
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startRestartGroup(-1630656803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(downloadUrl) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Early exit for every other state: no node is emitted, and the restart group must
            // still be ended before returning.
            if (state != ConnectionState.NEEDS_UPDATE) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SlotRenderer(state, downloadUrl, modifier, changed, 0));
                }
                return;
            }
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // The uri handler and the resolved address are captured together by UriActions for the
            // button's click.
            UriHandler uriHandler = composer.consume(CompositionLocalsKt.getLocalUriHandler());
            // A null or blank downloadUrl falls back to the fixed download
            // address.
            if (downloadUrl != null) {
                if (StringsKt.isBlank(downloadUrl)) {
                    url = null;
                }
                if (url == null) {
                    url = "https://app.example/download";
                }
            } else {
                url = "https://app.example/download";
            }
            // Full width from the caller's modifier, clipped to radius 18, filled with
            // palette.surface3, then padded 16 horizontally and 12 vertically.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), ComposeJava.RoundedCornerShape(18));
            long surface = palette.surface3;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier background = ComposeJava.background(clipped, surface, rectangle);
            float horizontal = 16;
            float vertical = 12;
            Modifier padded = ComposeJava.paddingHV(background, horizontal, vertical);
            composer.startReplaceGroup(1617230539);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SemanticsActions(18);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(padded, false, semantics);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children are spaced by the vertical padding value (12) and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(vertical), centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // A fixed-seed AgentIcon of size 24 with no url leads the row.
            AgentIconKt.AgentIcon("DOU", 24, null, null, false, composer, 54, 28);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            Modifier.Companion companion = Modifier.Companion;
            // weight(1, fill true) lets the message take all the width the icon and the button
            // leave.
            ComposeJava.Text("\u8fd9\u4e2a\u7248\u672c\u592a\u65e7\uff0c\u8fde\u4e0d\u4e0a\u670d\u52a1\u5668\u4e86\u3002\u66f4\u65b0\u540e\u5c31\u80fd\u7ee7\u7eed\u7528\u3002",
                    RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), palette.text, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3078, 0, 131056);
            long buttonTextColor = ComposeJava.getWhite();
            long buttonFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            FontWeight buttonWeight = FontWeight.Companion.getSemiBold();
            Modifier buttonBackground = ComposeJava.background(ClipKt.clip(companion, ComposeJava.RoundedCornerShape(horizontal)),
                    palette.surface2, rectangle);
            composer.startReplaceGroup(678345296);
            // The single | makes both checks run on every pass. The open action is rebuilt when
            // the handler instance or the resolved address changes.
            boolean invalid = composer.changedInstance(uriHandler) | composer.changed(url);
            Object rememberedOpen = composer.rememberedValue();
            if (invalid || rememberedOpen == empty) {
                rememberedOpen = new UriActions(uriHandler, url, 1);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openUrl = (Function0) rememberedOpen;
            composer.endReplaceGroup();
            // tapClickable comes before paddingHV, so the 14 by 8 padding lies inside the tap
            // area. The clip and surface2 background come first, so the tappable area is the
            // rounded pill.
            Modifier buttonModifier = ComposeJava.paddingHV(tapClickable(buttonBackground, openUrl), 14,
                    8);
            composer.startReplaceGroup(678349429);
            Object rememberedButton = composer.rememberedValue();
            if (rememberedButton == empty) {
                rememberedButton = new SemanticsActions(19);
                composer.updateRememberedValue(rememberedButton);
            }
            Function1 buttonSemantics = (Function1) rememberedButton;
            composer.endReplaceGroup();
            // White semibold 14 sp text. Its semantics block is remembered once because it depends
            // on no argument.
            ComposeJava.Text("\u53bb\u66f4\u65b0", SemanticsModifierKt.semantics(buttonModifier, false, buttonSemantics), buttonTextColor,
                    buttonFontSize, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    200070, 0, 131024);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object holds the caller's downloadUrl, not the fallback, so a restart
            // resolves the address again.
            scope.updateScope(new SlotRenderer(state, downloadUrl, modifier, changed, 1));
        }
    }

    /**
     * Shows one image at a time from images through the image loader, starting at index 0, clipped
     * to a circle that fills the parent. It emits nothing without a loader, with an empty list, or
     * when the index is past the end.
     */
    public static final void AvatarImageViewer(List images, Function0 onFinished, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(2038130646);
        int dirty;
        // Defaults bit 1 writes 6 into slot 0 for images, so the list is not compared in that
        // case.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(images) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int finishedDefault = defaults & 2;
        Function0 finishedValue;
        if (finishedDefault != 0) {
            dirty |= 0x30;
            finishedValue = onFinished;
        } else if ((changed & 0x30) == 0) {
            finishedValue = onFinished;
            dirty |= composer.changedInstance(onFinished) ? 32 : 16;
        } else {
            finishedValue = onFinished;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            // The default finish callback is remembered once, so it keeps the same identity across
            // runs. Its slot reads 6, so the finish handler below is not rebuilt for it.
            if (finishedDefault != 0) {
                composer.startReplaceGroup(256226622);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultProviders(18);
                    composer.updateRememberedValue(remembered);
                }
                finishedValue = (Function0) remembered;
                composer.endReplaceGroup();
            }
            coil.ImageLoader cache = (coil.ImageLoader) composer.consume(avatarCacheLocal);
            // Without a loader the viewer returns before any further remember, passing final
            // argument 1 to the restart object.
            if (cache == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ImageViewerRestart(images, finishedValue, changed, defaults, 1));
                }
                return;
            }
            if (images.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ImageViewerRestart(images, finishedValue, changed, defaults, 2));
                }
                return;
            }
            composer.startReplaceGroup(256230179);
            boolean imagesChanged = composer.changed(images);
            Object rememberedIndex = composer.rememberedValue();
            // The index resets to 0 whenever composer.changed(images) is true, so a new list always
            // starts from its first entry.
            if (imagesChanged || rememberedIndex == empty) {
                rememberedIndex = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedIndex);
            }
            State indexState = (MutableState) rememberedIndex;
            composer.endReplaceGroup();
            // getOrNull returns null when the stored index is past the end, e.g. index 3 for a
            // three-image list, and the viewer then shows nothing.
            String image = (String) CollectionsKt.getOrNull(images, ((Number) indexState.getValue()).intValue());
            if (image == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ImageViewerRestart(images, finishedValue, changed, defaults, 3));
                }
                return;
            }
            Modifier fill = ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), RoundedCornerShapeKt.getCircleShape());
            composer.startReplaceGroup(256242282);
            // (dirty & 0x70) == 32 means onFinished's slot reads 4. ClickActions wraps the finish
            // callback into a one-argument handler.
            int finishedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedFinish = composer.rememberedValue();
            if (finishedChanged != 0 || rememberedFinish == empty) {
                rememberedFinish = new ClickActions(finishedValue, 1);
                composer.updateRememberedValue(rememberedFinish);
            }
            Function1 finishHandler = (Function1) rememberedFinish;
            composer.endReplaceGroup();
            composer.startReplaceGroup(256240169);
            // ListStateActions captures the list and the index state. It is rebuilt when the state
            // object changes or the list is a different instance, and both checks are evaluated on
            // every run.
            boolean invalid = composer.changed(indexState) | composer.changedInstance(images);
            Object rememberedAdvance = composer.rememberedValue();
            if (invalid || rememberedAdvance == empty) {
                rememberedAdvance = new ListStateActions(images, 8, indexState);
                composer.updateRememberedValue(rememberedAdvance);
            }
            Function1 advanceHandler = (Function1) rememberedAdvance;
            composer.endReplaceGroup();
            // AsyncImage receives the current entry, the consumed loader, the circle-clipped
            // modifier, crop scaling and the two remembered handlers.
            ComposeJava.AsyncImage(image, null, cache, fill, null, null, null, null, finishHandler, advanceHandler, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, composer, 48, 48, 128240);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageViewerRestart(images, finishedValue, changed, defaults, 4));
        }
    }

    /**
     * Draws a pill-shaped label: text in textColor on backgroundColor, with 8 by 3 padding and the
     * labelSmall style.
     */
    public static final void TagChip(String text, long textColor, long backgroundColor, Composer composer, int changed) {
        composer.startRestartGroup(-1134324257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = ComposeJava.paddingHV(ComposeJava.background(
                    ClipKt.clip(Modifier.Companion, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), backgroundColor, RectangleShapeKt.getRectangleShape()), 8, 3);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeJava.Text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), composer, dirty & 0xe | dirty << 3 & 0x380, 3072, 57338);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderText(text, textColor, backgroundColor, changed));
        }
    }

    /**
     * Draws an initial avatar with accent styling: a circle filled with palette.accentWeak, a
     * 2-wide accent border, and the first character of the trimmed name in accent at 40% of size
     * (16 sp for size 40).
     */
    public static final void MyAvatar(String name, int size, Composer composer, int changed) {
        composer.startRestartGroup(-809997125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion companion = Modifier.Companion;
            float sizeDp = size;
            Modifier sized = ComposeJava.size(companion, sizeDp);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier background = ComposeJava.background(ClipKt.clip(sized, circle), palette.accentWeak,
                    RectangleShapeKt.getRectangleShape());
            Modifier bordered = ComposeJava.border(background, 2, palette.accent, circle);
            composer.startReplaceGroup(-732670624);
            // This semantics block has no keys and is created once.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsActions(21);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(bordered, false, semantics);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String initial = StringsKt.take(StringsKt.trim(name).toString(), 1);
            // When the initial is blank, a fixed single character is shown.
            String label = StringsKt.isBlank(initial) ? "\u6211" : initial;
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(sizeDp * 0.4F);
            FontWeight weight = FontWeight.Companion.getNormal();
            ComposeJava.Text(label, null, palette.accent, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 196608, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MyAvatarRestart(size, changed, name));
        }
    }

    /**
     * Maps a ConnectionState to a display label by ordinal. Ordinals 1 and 2 keep the initial
     * label, 0 and 3 to 7 each get their own, and any other ordinal throws
     * NoWhenBranchMatchedException. Reordering the enum's constants changes which label each state
     * gets.
     */
    public static final String connectionStateLabel(ConnectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        // Starting value, returned unchanged for ordinals 1 and 2.
        String label = "\u6b63\u5728\u8fde\u63a5\u2026";
        switch (ordinal) {
            case 0:
                label = "\u672a\u8fde\u63a5";
                break;
            case 1:
            case 2:
                break;
            case 3:
                label = "\u5df2\u8fde\u63a5";
                break;
            case 4:
                label = "\u8fde\u63a5\u4e2d\u65ad\uff0c\u6b63\u5728\u91cd\u8fde\u2026";
                break;
            case 5:
                label = "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
                break;
            case 6:
                label = "\u540e\u53f0\u6682\u505c\uff0c\u8fd4\u56de\u540e\u540c\u6b65";
                break;
            case 7:
                label = "\u9700\u8981\u66f4\u65b0 DOU";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    public static final StaticProvidableCompositionLocal getStyleLocal() {
        return styleLocal;
    }

    // djb2 hash of the seed bytes, reduced to an index below count.
    public static final int paletteIndex(String seed, int count) {
        // Example: seed 'a' is the single byte 97, so hash = 5381 * 33 + 97 = 177670, and with
        // count 8 the index is 177670 mod 8 = 6.
        Intrinsics.checkNotNullParameter(seed, "seed");
        EdaPalette defaultPalette = ThemeDefaults.lightPalette;
        int index = 0;
        // A count of 0 or below returns 0 without hashing, so callers must pass a positive size
        // before indexing a list with the result.
        if (count > 0) {
            byte[] bytes = seed.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            int length = bytes.length;
            int hash = 5381;
            for (; index < length; index++) {
                // Int arithmetic wraps on overflow, which happens after only a few bytes; the &
                // 0xff reads each byte as 0 to 255.
                hash = hash * 33 + (bytes[index] & 0xff);
            }
            // remainderUnsigned reads a wrapped negative hash as unsigned, so the index stays in 0
            // to count - 1 where % could give a negative result.
            index = Integer.remainderUnsigned(hash, count);
        }
        return index;
    }

    /**
     * Builds the click modifier lazily with composed, so the factory runs when the modifier is
     * materialized for each node. No inspector info is recorded.
     */
    public static final Modifier tapClickable(Modifier modifier, Function0 onClick) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new TapModifierFactory(onClick, 1));
    }
}
