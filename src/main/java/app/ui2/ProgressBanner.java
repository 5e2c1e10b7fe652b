/*
 * Composable body that lays out a size-30 centred Box holding a tinted icon in the given color,
 * and adds a Canvas overlay drawn by an IconDrawer when the session is muted. It emits the Box
 * layout node by hand: it creates or reuses the node, sets the measure policy, composition locals,
 * key hash and modifier, draws the children, and closes the node with endNode.
 */
package app.ui2;

import androidx.compose.ui.Alignment;
import app.chat.IconDrawer;
import app.model.Session2;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBanner implements Function2 {

    public final Session2 info;
    public final long color;

    public ProgressBanner(long color, Session2 info) {
        this.color = color;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
        // nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeJava.size(Modifier.Companion, 30);
            // Box measure policy with centre alignment, set on the node below.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized before startReusableNode but written to the node only
            // after the measure policy, locals and key hash.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be matched by the endNode call at the end of this branch.
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused through useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // hashCode is written only when composer.getInserting() is true or the stored value differs from
            // it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                CommonUtils.updateAndApply(hashCode, composer, hashCode, keyHashSetter);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long j = this.color;
            // The icon is drawn at size 28 inside the size-30 box.
            AvatarUiKt.SizedTintedIcon(j, 28, composer, 48);
            // This startReplaceGroup call is closed by the endReplaceGroup() below on both the muted and the unmuted path,
            // so the calls stay balanced either way.
            composer.startReplaceGroup(1478063029);
            if (this.info.muted) {
                Modifier overlayModifier = ComposeJava.size(Modifier.Companion, 30);
                composer.startReplaceGroup(1478064517);
                // The IconDrawer is rebuilt only when color changes or nothing has been remembered
                // yet.
                boolean changed = composer.changed(j);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new IconDrawer(j, 9);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                // The Canvas has the box's own size of 30, so it lies over the icon in the same
                // area.
                CanvasKt.Canvas(overlayModifier, (Function1) remembered, composer, 6);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode; leaving it out would leave the
            // composer's node nesting unbalanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
