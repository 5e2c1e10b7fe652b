/*
 * Provides one composable content slot whose output depends on `variant`, drawing from a single
 * `captured` object. Variant 0 fills a box with a cropped bitmap. Variant 1 shows a title and the
 * run-history status of a routine row in a lazy list item. Variant 2 builds a scrollable, padded
 * column layout node and composes the captured content inside it. Variant 3 labels a text button
 * by playback state. Any other variant shows a voice-group header with a test tag. Every branch
 * first checks the changed flags and skips when nothing needs redrawing.
 */
package app.ui2;


import java.util.List;

import app.chat.PlaybackController;
import app.model.Operation;
import app.model.RoutinePending;
import app.model.RoutineRowState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * `captured` must match `variant`: an `ImageBitmap` for 0, a `RoutineRowState` for 1, a
 * `ComposableLambdaImpl` for 2, a `PlaybackController` for 3, and a `String` otherwise. A mismatch
 * only fails when `invoke` casts it.
 */
public final class ContentSlot2 implements Function3 {
    public final int variant;
    public final Object captured;

    public ContentSlot2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Holds the changed flags passed in as the third argument. The skip test in each branch
        // reads it.
        int intValue;
        switch (this.variant) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BotAvatarPicture");
                // The body is not drawn only when the flags have bit 16 set and bit 1 clear (16 &
                // 17 == 16; 17 & 17 == 17 draws) and composer.getSkipping() returns true. In that case
                // composer.skipToGroupEnd() runs instead.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The variable name is misleading: it holds the Crop content scale, which
                    // scales the image uniformly until it covers the bounds and clips whatever
                    // overflows.
                    androidx.compose.ui.layout.ContentScale alignment = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The bitmap fills the whole box, centered, with no content description. The
                    // trailing integers are flags passed through to the image call.
                    ComposeJava.Image((androidx.compose.ui.graphics.ImageBitmap) this.captured, null, fillElement, androidx.compose.ui.Alignment.Companion.getCenter(), alignment, 1.0f, null, 0, composer, 0, 128);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The title is always drawn first, in the theme's titleMedium style, whatever
                    // the state below.
                    ComposeJava.Text("最近 5 条运行记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer2, 6, 0, 65534);
                    RoutineRowState routineRowState = (RoutineRowState) this.captured;
                    RoutinePending routinePending = routineRowState.pending;
                    // Loading, then error, then empty state; a non-empty list shows nothing here
                    if ((routinePending != null ? routinePending.operation : null) == Operation.RUNS) {
                        // Each branch opens with its own composer2.X key and closes with
                        // composer2.endReplaceGroup(). Keep the two paired in any new branch.
                        composer2.startReplaceGroup(-1092190843);
                        ComposeJava.Text("正在加载运行记录…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                        composer2.endReplaceGroup();
                    } else {
                        String str = routineRowState.runsError;
                        // Any non-null error string is shown as it is, in the color scheme's error
                        // color.
                        if (str != null) {
                            composer2.startReplaceGroup(-1092188518);
                            ComposeJava.Text(str, null, ComposeJava.getError((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                            composer2.endReplaceGroup();
                        } else {
                            List list = routineRowState.runs;
                            // Only an empty, non-null list shows the empty text. A null list
                            // (never loaded) and a non-empty list both fall through to the empty
                            // group.
                            if (list != null && list.isEmpty()) {
                                composer2.startReplaceGroup(-1092184415);
                                ComposeJava.Text("还没运行过", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                                composer2.endReplaceGroup();
                            } else {
                                // This branch draws nothing but still opens and closes a group, so
                                // every outcome has a matching group structure.
                                composer2.startReplaceGroup(502059790);
                                composer2.endReplaceGroup();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "<this>");
                if ((intValue2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Padded, scrollable column node that hosts the captured content lambda
                    Modifier modifier = ComposeJava.paddingAll(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer3, 0, 1), true, null, false), 18);
                    // Children are stacked from the top and aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    // The key hash, current locals and materialized modifier are read before the
                    // node opens, then written into the node below.
                    int compositeKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition a new node is built from the factory; on later
                    // compositions the existing node is reused.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeJava.set(composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is only written when the node is being inserted or when the
                    // remembered hash differs from the current one.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CommonUtils.updateAndApply(compositeKeyHash, composer3, compositeKeyHash, nodeSetter);
                    }
                    ComposeJava.set(composer3, materialized, ComposeUiNode.Companion.getSetModifier());
                    ((ComposableLambdaImpl) this.captured).invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer3, 6);
                    // Closes the node opened by `startReusableNode`; the two calls must stay
                    // paired.
                    composer3.endNode();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope textButtonScope = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The label is picked from `isPlaying()` at composition time, in white, so it
                    // only changes when this slot recomposes.
                    ComposeJava.Text(((PlaybackController) this.captured).isPlaying() ? "暂停" : "播放", null, ComposeJava.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The header uses 13 sp text in the color scheme's onSurfaceVariant color.
                    long size = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    long j = ComposeJava.getOnSurfaceVariant((ColorScheme) composer5.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The test tag is the prefix plus the group name, so a group named "x" is
                    // tagged "voice-group-x". The padding values are 20, 14, 0 and 4.
                    ComposeJava.Text((String) this.captured, TestTagKt.testTag(ComposeJava.padding(Modifier.Companion, 20, 14, 0.0f, 4), "voice-group-" + ((String) this.captured)), j, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131056);
                }
                return Unit.INSTANCE;
        }
    }
}
