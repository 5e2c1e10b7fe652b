/*
 * Composable bodies that wire up a view-backed composition. The outer variant finds an inspection
 * table set tagged on the view or its parent, registers the composer's slot table in it and turns
 * on source-info collection. It then starts two remembered effects tied to the owner and provides
 * the set as a composition local around a nested instance of this class. That nested variant 0
 * provides the Android composition locals around the stored content. Both variants skip their
 * whole group when the flags and composer state allow it.
 */
package app.accessibility;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.inspection.InspectionLocals;
import kotlin.jvm.internal.Lambda;
import app.markers.MutableSetMarker;
import app.markers.ReadOnlyMarker;
import app.ref.DialogProvider;
import app.ref.SnapshotUtils;
import app.runtime.ComposeUpdater;
import app.runtime.Composer;
import app.runtime.EmptySlot;
import app.runtime.GroupTable;
import app.runtime.TableWriter;

import java.util.Set;

public final class CompositionContent extends Lambda implements Function2 {
    public final int variant;
    public final ViewComposition owner;
    public final DialogProvider content;

    public CompositionContent(ViewComposition owner, DialogProvider content, int variant) {
        super(2);
        this.variant = variant;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer is currently skipping; any other combination runs the body.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(this.owner.view, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ViewComposition owner = this.owner;
                    // The inspection table set is tagged on the view itself or on its parent.
                    Object tag = owner.view.getTag(2131034166);
                    Set set = null;
                    // A tag counts only if it is a Set that is either not marked read-only or is
                    // also marked mutable. A view tag that fails this test falls back to the
                    // parent's tag, and a parent that is not a View gives no set.
                    Set tagSet = (tag instanceof Set) && (!(tag instanceof ReadOnlyMarker) || (tag instanceof MutableSetMarker)) ? (Set) tag : null;
                    View view = owner.view;
                    if (tagSet == null) {
                        ViewParent parent = view.getParent();
                        View parentView = parent instanceof View ? (View) parent : null;
                        Object parentTag = parentView != null ? parentView.getTag(2131034166) : null;
                        if ((parentTag instanceof Set) && (!(parentTag instanceof ReadOnlyMarker) || (parentTag instanceof MutableSetMarker))) {
                            set = (Set) parentTag;
                        }
                    } else
                        set = tagSet;
                    // When a set is present, source markers and caller info are collected in both
                    // the slot table and the insert table. The writer is also pointed at the
                    // table's source info and callers, so later writes record into them.
                    if (set != null) {
                        set.add(composer.slotTable);
                        composer.forceRecomposeScopes = true;
                        composer.sourceMarkersEnabled = true;
                        composer.slotTable.collectSourceInfo();
                        composer.insertTable.collectSourceInfo();
                        TableWriter writer = composer.writer;
                        GroupTable table = writer.table;
                        writer.sourceInfo = table.sourceInfo;
                        writer.callers = table.callers;
                    }
                    boolean changed = composer.changed(owner);
                    Object remembered = composer.nextRemembered();
                    EmptySlot empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // An effect is rebuilt whenever the owner changed or nothing was remembered
                    // yet, so a new owner never reuses an effect built for the old one. Each
                    // launch is keyed by the view.
                    if (changed || remembered == empty) {
                        remembered = new BoundsUpdateEffect(owner, null);
                        composer.updateRemembered(remembered);
                    }
                    ComposeUpdater.launchedEffect(composer, view, (Function2) remembered);
                    changed = composer.changed(owner);
                    remembered = composer.nextRemembered();
                    if (changed || remembered == empty) {
                        remembered = new ContentUpdateEffect(owner, null);
                        composer.updateRemembered(remembered);
                    }
                    ComposeUpdater.launchedEffect(composer, view, (Function2) remembered);
                    // The set is still null here when neither the view nor its parent had a
                    // matching tag, and it is provided as-is.
                    ComposeUpdater.provideLocals(InspectionLocals.TABLES.provide(set), SnapshotUtils.createLambda(-1193460702, new CompositionContent(owner, this.content, 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
