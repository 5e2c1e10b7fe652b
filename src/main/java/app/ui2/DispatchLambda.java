package app.ui2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/**
 * One-argument callback whose body is chosen by kind. The types of source and argument depend on
 * kind, so pairing a kind with the wrong captured values fails with ClassCastException on the
 * first invoke.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object source;
    public final Object argument;

    public DispatchLambda(Object obj, int i2, Object obj2) {
        super(1);
        this.kind = i2;
        this.source = obj;
        this.argument = obj2;
    }

    /**
     * Fixes kind 29, which has no case of its own and runs the default placement body. The
     * argument is the item list and the source is the state read after placement.
     */
    public DispatchLambda(ArrayList arrayList, MutableState trackedState) {
        super(1);
        this.kind = 29;
        this.argument = arrayList;
        this.source = trackedState;
    }

    // Each kind is a separate callback body sharing this class.
    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        Object data = this.source;
        Object event = this.argument;
        switch (this.kind) {
            case 0: {
                // The cell index comes from the call argument. An index outside the list makes get
                // throw IndexOutOfBoundsException.
                int cellIndex = ((Number) obj).intValue();
                invoke = ((AccessibilityLabels) data).invoke(((ArrayList) event).get(cellIndex));
                break;
            }
            case 1: {
                int cellIndex = ((Number) obj).intValue();
                invoke = ((AccessibilityLabels) data).invoke(((ArrayList) event).get(cellIndex));
                break;
            }
            case 2:
                // Kinds 2 to 6 all do the same indexed lookup through a LabelMapper.
                invoke = ((LabelMapper) data).invoke(((List) event).get(((Number) obj).intValue()));
                break;
            case 3:
                invoke = ((LabelMapper) data).invoke(((List) event).get(((Number) obj).intValue()));
                break;
            case 4:
                invoke = ((LabelMapper) data).invoke(((List) event).get(((Number) obj).intValue()));
                break;
            case 5: {
                int cellIndex = ((Number) obj).intValue();
                invoke = ((LabelMapper) data).invoke(((List) event).get(cellIndex));

                break;
            }
            case 6: {
                int cellIndex = ((Number) obj).intValue();
                invoke = ((LabelMapper) data).invoke(((List) event).get(cellIndex));
                break;
            }
            case 7:
                // Left out of the build: a copy of a Compose-internal lambda (LayoutNode, Modifier2), whose classes Java can't reach.
                // // The incoming modifier comes first in the chain and the captured modifier is
                // // appended after it.
                // Modifier2 tileBuilder = (Modifier2) obj;
                // ((LayoutNode) this.source).setModifier(tileBuilder.then((Modifier2) this.argument));
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                // Left out of the build: a copy of a Compose-internal lambda (PopupEffectResult, PopupLayout, PopupPositionProvider), whose classes Java can't reach.
                // DisposableEffectScope event2 = (DisposableEffectScope) obj;
                // PopupLayout popupLayout = (PopupLayout) this.source;
                // // The provider is set before update, so the update already uses the new position
                // // provider.
                // popupLayout.setPositionProvider((PopupPositionProvider) this.argument);
                // popupLayout.update();
                // return new PopupEffectResult();
                return Unit.INSTANCE;
            case 9:
                // Left out of the build: a copy of a Compose-internal lambda (ActionButtons, ItemPlaceable, ItemScope, Offset, SpacingParams), whose classes Java can't reach.
                // ItemScope parentScope = (ItemScope) obj;
                // // The spacing params' zIndex is passed as the layer z value for this placeable.
                // float f = ((SpacingParams) this.argument).zIndex;
                // ItemPlaceable itemPlaceable = (ItemPlaceable) this.source;
                // // Dereferences the scope so that a null scope fails here, before any placement.
                // parentScope.getClass();
                // ItemScope.prepare(parentScope, itemPlaceable);
                // // Packing (0, 0) and adding the placeable's own offset places it exactly at that
                // // offset.
                // itemPlaceable.placeRelative(Offset.plus(ActionButtons.pack(0, 0), itemPlaceable.offset), f, null);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                // Left out of the build: a copy of a Compose-internal lambda (ContentHolder, ItemPlaceable, ItemScope), whose classes Java can't reach.
                // ItemScope parentScope2 = (ItemScope) obj;
                // ItemScope.placeWith(parentScope2, (ItemPlaceable) this.source, ((ContentHolder) this.argument).layerBlock);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                // Left out of the build: a copy of a Compose-internal lambda (ItemPlaceable, ItemScope, LayerModifierNode), whose classes Java can't reach.
                // ItemScope parentScope3 = (ItemScope) obj;
                // ItemScope.placeWith(parentScope3, (ItemPlaceable) this.source, ((LayerModifierNode) this.argument).layerBlock);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                // Left out of the build: a copy of a Compose-internal lambda (ActionButtons, ItemPlaceable, ItemScope, Offset, Scrollable), whose classes Java can't reach.
                // ItemScope parentScope4 = (ItemScope) obj;
                // // The current animated value is used as the z value, so stacking follows the
                // // animation.
                // float alliesDown = ((Scrollable) this.argument).animatable.value();
                // ItemPlaceable itemPlaceable2 = (ItemPlaceable) this.source;
                // parentScope4.getClass();
                // ItemScope.prepare(parentScope4, itemPlaceable2);
                // itemPlaceable2.placeRelative(Offset.plus(ActionButtons.pack(0, 0), itemPlaceable2.offset), alliesDown, null);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 13: {
                // Left out of the build: a copy of a Compose-internal lambda (AnimationSpecs, DeviceStateHolder, FiniteSpec, OffsetValue, SizeTransformHolder, Spec, StateChange, StateMap, TransitionHost), whose classes Java can't reach.
                // StateChange stateChange = (StateChange) obj;
                // TransitionHost parentScope5 = (TransitionHost) this.source;
                // Object from = stateChange.from();
                // StateMap stateHolder = parentScope5.states;
                // // A state with no size entry for the from or to key counts as packed size 0.
                // DeviceStateHolder containerState = (DeviceStateHolder) stateHolder.get(from);
                // long currentPlayState = 0L;
                // long containerSize = containerState != null ? ((OffsetValue) containerState.getValue()).packedValue : 0L;
                // DeviceStateHolder paneModifier = (DeviceStateHolder) stateHolder.get(stateChange.to());
                // if (paneModifier != null) {
                    // currentPlayState = ((OffsetValue) paneModifier.getValue()).packedValue;
                // }
                // Spec transitionSpec = (Spec) ((SizeTransformHolder) this.argument).sizeTransform.getValue();
                // FiniteSpec resultSpec;
                // // The default spring is used both when no size transform is set and when the
                // // transform returns null.
                // if (transitionSpec != null) {
                    // OffsetValue containerSize2 = new OffsetValue(containerSize);
                    // OffsetValue offsetValue2 = new OffsetValue(currentPlayState);
                    // resultSpec = (FiniteSpec) transitionSpec.spec.invoke(containerSize2, offsetValue2);
                    // if (resultSpec != null) {
                        // return resultSpec;
                    // }
                // }
                // resultSpec = AnimationSpecs.defaultSpring(0.0F, null, 7);
                // return resultSpec;
                return Unit.INSTANCE;
            }
            case 14:
                // Left out of the build: a copy of a Compose-internal lambda (Holder, HolderEntry, Listeners, PendingAction), whose classes Java can't reach.
                // DisposableEffectScope event3 = (DisposableEffectScope) obj;
                // Holder parentScope6 = (Holder) this.source;
                // Listeners c = parentScope6.entries;
                // HolderEntry child = (HolderEntry) this.argument;
                // // The entry is registered and a refresh is flagged in the same step. The returned
                // // action holds the holder and the same entry.
                // c.add(child);
                // parentScope6.refreshNeeded.setValue((Boolean) Boolean.TRUE);
                // return new PendingAction(parentScope6, 6, child);
                return Unit.INSTANCE;
            case 15:
                // Left out of the build: a copy of a Compose-internal lambda (CoroutineBuilders, CoroutineStart, LaunchScope, Parent, TransitionEffectResult, TransitionLaunchBlock), whose classes Java can't reach.
                // DisposableEffectScope event4 = (DisposableEffectScope) obj;
                // CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // Parent childrenColumn = (Parent) this.argument;
                // TransitionLaunchBlock mainWindowDimensions = new TransitionLaunchBlock(childrenColumn, null);
                // // With UNDISPATCHED, the launched block starts on the current thread and runs
                // // until its first suspension before this call returns.
                // CoroutineBuilders.launch((LaunchScope) this.source, null, start, mainWindowDimensions, 1);
                // return new TransitionEffectResult();
                return Unit.INSTANCE;
            case 16:
                // Left out of the build: a copy of a Compose-internal lambda (ObservableList, Parent, PendingAction), whose classes Java can't reach.
                // DisposableEffectScope event5 = (DisposableEffectScope) obj;
                // Parent item = (Parent) data;
                // ObservableList children = item.children;
                // Parent folderHint = (Parent) this.argument;
                // // The child is added before the action holding the same child is returned.
                // children.add(folderHint);
                // return new PendingAction(item, 7, folderHint);
                return Unit.INSTANCE;
            case 17:
                // Left out of the build: a copy of a Compose-internal lambda (DeferredEntry, Parent, PendingAction), whose classes Java can't reach.
                // DisposableEffectScope event6 = (DisposableEffectScope) obj;
                // Parent item2 = (Parent) data;
                // DeferredEntry list = (DeferredEntry) this.argument;
                // return new PendingAction(item2, 8, list);
                return Unit.INSTANCE;
            case 18:
                // Left out of the build: a copy of a Compose-internal lambda (AnimationEntry, ObservableList, Parent, PendingAction), whose classes Java can't reach.
                // DisposableEffectScope event7 = (DisposableEffectScope) obj;
                // Parent item3 = (Parent) data;
                // ObservableList earliestAddedWindow = item3.animations;
                // AnimationEntry viewInfo = (AnimationEntry) this.argument;
                // // The animation is added before the action holding the same entry is returned.
                // earliestAddedWindow.add(viewInfo);
                // return new PendingAction(item3, 9, viewInfo);
                return Unit.INSTANCE;
            case 19:
                // Left out of the build: a copy of a Compose-internal lambda (DrawHelpers, GenericOutline, NodeDrawScope, PaintBrush), whose classes Java can't reach.
                // NodeDrawScope drawScope = (NodeDrawScope) obj;
                // // Content is drawn first, so the outline path is painted on top of it.
                // drawScope.drawContent();
                // DrawHelpers.drawPath(drawScope, ((GenericOutline) this.source).path, (PaintBrush) this.argument, 0.0F, null, 60);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                // Left out of the build: a copy of a Compose-internal lambda (DrawHelpers, NodeDrawScope, PaintBrush, PathShape), whose classes Java can't reach.
                // NodeDrawScope drawScope2 = (NodeDrawScope) obj;
                // drawScope2.drawContent();
                // DrawHelpers.drawPath(drawScope2, (PathShape) this.source, (PaintBrush) this.argument, 0.0F, null, 60);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                // Left out of the build: a copy of a Compose-internal lambda (Interaction, InteractionSink), whose classes Java can't reach.
                // // The throwable is only cast and may be null. The interaction is released whatever
                // // it holds.
                // Throwable it = (Throwable) obj;
                // Interaction resultBox = (Interaction) this.argument;
                // InteractionSink container = (InteractionSink) this.source;
                // container.release(resultBox);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                // Left out of the build: a copy of a Compose-internal lambda (RequestQueue, ViewRequest), whose classes Java can't reach.
                // Throwable it2 = (Throwable) obj;
                // ((RequestQueue) this.source).requests.remove((ViewRequest) this.argument);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 23: {
                // Left out of the build: a copy of a Compose-internal lambda (ArrayOps, AxisVelocityTracker, BoxWithBorder, DragDefaults, DragStoppedEvent, DraggableNode, EmptyDragScope, FloatPacking, PointerChange, ProjectedCoroutineScope, Velocity, VelocityTracker), whose classes Java can't reach.
                // // Computes the fling velocity, resets both axis trackers and reports the drag stop.
                // PointerChange event8 = (PointerChange) obj;
                // VelocityTracker rawEvent = (VelocityTracker) this.source;
                // BoxWithBorder.addPointerInput(rawEvent, event8);
                // DraggableNode paneNode = (DraggableNode) this.argument;
                // float m81constructorimpl = ((ViewConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(paneNode, CompositionLocalsKt.getLocalViewConfiguration())).maximumFlingVelocity();

                // // The configured maximum fling velocity applies to both axes.
                // long event15375 = FloatPacking.pack(m81constructorimpl, m81constructorimpl);
                // // Both axes must be strictly positive. A NaN limit also fails here, because NaN >
                // // 0 is false.
                // if (!(ComposeJava.getX(event15375) > 0.0f) || !(ComposeJava.getY(event15375) > 0.0f)) {
                    // BoxWithBorder.fail("maximumVelocity should be a positive value. You specified=" + Velocity.describe(event15375));
                    // throw null;
                // }
                // float b = ComposeJava.getX(event15375);
                // AxisVelocityTracker lastMoveEvent2 = rawEvent.xTracker;
                // float position = lastMoveEvent2.calculateVelocity(b);
                // float c2 = ComposeJava.getY(event15375);
                // AxisVelocityTracker distanceTracker = rawEvent.yTracker;
                // long containerPadding = FloatPacking.pack(position, distanceTracker.calculateVelocity(c2));
                // // Both axis trackers and the last move time are reset after the velocity is
                // // computed, so the next gesture starts with no samples. This happens even when no
                // // channel is set.
                // ArrayOps.fill(lastMoveEvent2.samples, null);
                // lastMoveEvent2.index = 0;
                // ArrayOps.fill(distanceTracker.samples, null);
                // distanceTracker.index = 0;
                // rawEvent.lastMoveTime = 0L;
                // ProjectedCoroutineScope controlBar = paneNode.velocityChannel;
                // if (controlBar != null) {
                    // EmptyDragScope emptyScope = DragDefaults.emptyScope;
                    // // NaN components become 0, so the stop event always carries finite velocity.
                    // long velocity = FloatPacking.pack(Float.isNaN(ComposeJava.getX(containerPadding)) ? 0.0F : ComposeJava.getX(containerPadding),
                            // Float.isNaN(ComposeJava.getY(containerPadding)) ? 0.0F : ComposeJava.getY(containerPadding));
                    // controlBar.send(new DragStoppedEvent(velocity));
                // }
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                // Left out of the build: a copy of a Compose-internal lambda (DragDefaults, DragDelta, DragNode, EmptyDragScope, Offsets, RangeDragState, SliderDragState, SliderPositions, StateList), whose classes Java can't reach.
                // long groupSpacing = ((DragDelta) obj).packed;
                // DragNode node1 = (DragNode) this.argument;
                // // Reverse direction flips the sign of both components; for example, (3, -5)
                // // becomes (-3, 5).
                // long z = Offsets.times(node1.reverseDirection ? -1.0f : 1.0f, groupSpacing);
                // Orientation orientation = node1.orientation;
                // EmptyDragScope emptyScope = DragDefaults.emptyScope;
                // // Only the component along the node's orientation is kept as the scalar delta.
                // float delta = orientation == Orientation.Vertical ? Offsets.y(z) : Offsets.x(z);
                // StateList mainWindowDimensions2 = (StateList) this.source;
                // // StateList kind 0 forwards the raw delta to the slider. Any other kind scales it
                // // through the range state before updating the position.
                // switch (mainWindowDimensions2.kind) {
                    // case 0:
                        // ((SliderDragState) mainWindowDimensions2.target).onDelta(delta);
                        // break;
                    // default:
                        // RangeDragState rangeState = (RangeDragState) mainWindowDimensions2.target;
                        // SliderPositions.update(rangeState.position, rangeState.scaleDelta(delta));
                        // break;
                // }
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                // Left out of the build: a copy of a Compose-internal lambda (DragDelta, Offsets, OverscrollHandler, ScrollDispatcher, ScrollingLogic), whose classes Java can't reach.
                // long endOriginal = ((DragDelta) obj).packed;
                // long groupId;
                // ScrollingLogic screenDisplayId = (ScrollingLogic) this.argument;
                // // Horizontal and vertical orientation pass different copy flags, and the 0
                // // replaces one component of the delta before dispatch.
                // if (screenDisplayId.orientation == Orientation.Horizontal) {
                    // groupId = Offsets.copy(endOriginal, 0.0f, 1);
                // } else {
                    // groupId = Offsets.copy(endOriginal, 0.0f, 2);
                // }
                // ScrollingLogic infiniteAnimationPolicy = ((ScrollDispatcher) this.source).logic;

                // // The source is set before either path, so applyToScroll and the direct dispatch
                // // see the same value.
                // infiniteAnimationPolicy.source = 1;
                // OverscrollHandler displayManager = infiniteAnimationPolicy.overscroll;
                // // Overscroll is used only when a handler exists and the state can scroll in at
                // // least one direction. Otherwise the delta is dispatched straight to scrolling.
                // if (displayManager == null || !(infiniteAnimationPolicy.state.canScrollForward() || infiniteAnimationPolicy.state.canScrollBackward())) {
                    // ScrollingLogic.dispatchScroll(infiniteAnimationPolicy, infiniteAnimationPolicy.scrollScope, groupId, 1);
                    // return Unit.INSTANCE;
                // }
                // displayManager.applyToScroll(groupId, infiniteAnimationPolicy.source, infiniteAnimationPolicy.scrollBlock);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26:
                // Left out of the build: a copy of a Compose-internal lambda (DeltaAccumulator), whose classes Java can't reach.
                // ((Number) obj).longValue();
                // DeltaAccumulator state = (DeltaAccumulator) this.source;
                // // The pending amount is read and zeroed before the callback runs. Anything
                // // accumulated during the callback is kept for the next call instead of being
                // // wiped.
                // float coroutineOrMachine = state.pending;
                // state.pending = 0.0f;
                // ((Function1) this.argument).invoke(Float.valueOf(coroutineOrMachine));
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 27:
                // Left out of the build: a copy of a Compose-internal lambda (InsetsListener, PendingAction, ViewInsets, ViewListeners, WindowInsetsHolder), whose classes Java can't reach.
                // DisposableEffectScope event9 = (DisposableEffectScope) obj;
                // WindowInsetsHolder mainWindowDimensions3 = (WindowInsetsHolder) data;
                // // The insets listener is installed only on the first access. The counter grows on
                // // every call, so later callers share the same listener.
                // boolean isZero = mainWindowDimensions3.accessCount == 0;
                // View windowVersion = (View) event;
                // if (isZero) {
                    // int blocks = ViewInsets.version;
                    // InsetsListener build = mainWindowDimensions3.insetsListener;
                    // ViewListeners.setOnApplyInsetsListener(windowVersion, build);
                    // // Insets are requested immediately only when the view is attached. The
                    // // attach-state listener added next covers a later attach.
                    // if (windowVersion.isAttachedToWindow()) {
                        // windowVersion.requestApplyInsets();
                    // }
                    // windowVersion.addOnAttachStateChangeListener(build);
                    // ViewInsets.setAnimationCallback(windowVersion, build);
                // }
                // mainWindowDimensions3.accessCount++;
                // return new PendingAction(mainWindowDimensions3, 10, windowVersion);
                return Unit.INSTANCE;
            case 28:
                // Left out of the build: a copy of a Compose-internal lambda (PendingAction, Unode), whose classes Java can't reach.
                // DisposableEffectScope event10 = (DisposableEffectScope) obj;
                // Unode item4 = (Unode) data;

                // Object careBasedActionId = this.argument;
                // // The entry is removed now, and the returned action holds the same object.
                // item4.entries.remove(careBasedActionId);
                // return new PendingAction(item4, 11, careBasedActionId);
                return Unit.INSTANCE;
            default: {
                // Left out of the build: a copy of a Compose-internal lambda (ActionButtons, ItemAlignment, ItemPlaceable, ItemScope, ListItemInfo, Offset, Offsets, PlacementFlags), whose classes Java can't reach.
                // // Places every item's placeables, mirroring offsets for reversed layouts and right-to-left direction.
                // ItemScope parentScope7 = (ItemScope) obj;
                // ArrayList orca = (ArrayList) event;
                // int length = orca.size();
                // for (int i = 0; i < length; i++) {

                    // ListItemInfo item5 = (ListItemInfo) orca.get(i);
                    // // Integer.MIN_VALUE marks an item that has not been positioned. Placing such
                    // // an item is rejected.
                    // if (item5.mainAxisSize == Integer.MIN_VALUE) {
                        // throw new IllegalArgumentException("position() should be called first");
                    // }
                    // List placeables = item5.placeables;
                    // int placeableCount = placeables.size();
                    // for (int offset = 0; offset < placeableCount; offset++) {

                        // ItemPlaceable hasMore = (ItemPlaceable) placeables.get(offset);
                        // // Offsets hold one x, y pair per placeable: placeable k reads offsets[2k]
                        // // and offsets[2k + 1].
                        // int connectorRows = offset * 2;
                        // int[] offsets = item5.offsets;
                        // long offset3 = ActionButtons.pack(offsets[connectorRows], offsets[connectorRows + 1]);
                        // boolean reversed = item5.reverseLayout;
                        // boolean dragAnchor = item5.vertical;
                        // // Reversed layouts mirror the main-axis coordinate: main = mainAxisSize -
                        // // main - size. For example, size 100, y 10 and height 20 give y 70.
                        // if (reversed) {
                            // int x;
                            // if (dragAnchor) {
                                // x = (int) (offset3 >> 32);
                            // } else {
                                // x = item5.mainAxisSize - (int) (offset3 >> 32) - (dragAnchor ? hasMore.height : hasMore.width);
                            // }
                            // offset3 = ActionButtons.pack(x,
                                    // dragAnchor ? item5.mainAxisSize - (int) (offset3 & 0xffffffffL) - (dragAnchor ? hasMore.height : hasMore.width)
                                    // : (int) (offset3 & 0xffffffffL));
                        // }
                        // // The visual offset is added after mirroring, so it is never reflected.
                        // long placeables2 = Offset.plus(offset3, item5.visualOffset);
                        // if (dragAnchor) {
                            // // Vertical items are placed without any right-to-left mirroring.
                            // ItemScope.place(parentScope7, hasMore, placeables2);
                        // } else {
                            // int flags = PlacementFlags.value;
                            // ItemAlignment itemList = ItemAlignment.alignment;
                            // // Horizontal items in a non-LTR direction are mirrored against the
                            // // parent width: x = parentWidth - width - x. For example, 300, 50 and
                            // // 20 give 230. A zero parent width skips mirroring.
                            // if (parentScope7.layoutDirection() != LayoutDirection.Ltr && parentScope7.parentWidth() != 0) {
                                // long h = ActionButtons.pack(parentScope7.parentWidth() - hasMore.width - (int) (placeables2 >> 32), (int) (placeables2 & 0xffffffffL));
                                // ItemScope.prepare(parentScope7, hasMore);
                                // hasMore.placeRelative(Offset.plus(h, hasMore.offset), 0.0f, itemList);
                            // } else {
                                // ItemScope.prepare(parentScope7, hasMore);
                                // hasMore.placeRelative(Offset.plus(placeables2, hasMore.offset), 0.0f, itemList);
                            // }
                        // }
                    // }
                // }
                // ((MutableState) this.source).getValue();
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
        }
        return invoke;
    }
}
