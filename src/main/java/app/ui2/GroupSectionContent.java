/*
 * Two composable bodies that draw a title and subtitle in an EdaPalette's colours, chosen by kind.
 * Kind 0 wraps inner content supplied by the caller in a top-start box; when the title is empty,
 * it first draws the subtitle at 17 sp in text3. Kind 1 draws a full-width column padded by 16,
 * with the title at 14 sp in palette.text and the subtitle at 13 sp in text2. Both emit a layout
 * node directly: create or reuse it, set measure policy, locals, key hash and modifier, then close
 * it.
 */
package app.ui2;

import app.ui3.EdaPalette;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSectionContent implements Function3 {
  /**
   * Set by whichever constructor runs: palette first gives 1 and title first gives 0, so swapping
   * argument order at a call site changes the layout.
   */
  public final int kind;

  public final EdaPalette palette;

  public final String title;

  public final String subtitle;

  public GroupSectionContent(EdaPalette palette, String title, String subtitle) {
     this.kind = 1;
     this.palette = palette;
     this.title = title;
     this.subtitle = subtitle;
  }

  public GroupSectionContent(String title, String subtitle, EdaPalette palette) {
     this.kind = 0;
     this.title = title;
     this.subtitle = subtitle;
     this.palette = palette;
  }

  @Override
  public final Object invoke(Object arg, Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          Function2 inner = (Function2) arg;
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          Intrinsics.checkNotNullParameter(inner, "inner");
          // When the caller left the low two bits clear, bit 4 or 2 records the result of
          // composer.changedInstance(inner).
          int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;

          // Trace: changed 16 with an unchanged inner gives dirty 18, so the body is skipped when
          // the composer allows; changed 0 gives 2, and the body is always drawn.
          if ((dirty & 19) == 18 && composer.getSkipping()) {
             composer.skipToGroupEnd();
          } else {
             Modifier.Companion modifier = Modifier.Companion;
             // Children stack at the top-start corner, and false means the box does not pass its
             // minimum constraints on to them.
             MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
             int keyHash = composer.getCompoundKeyHash();
             CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
             Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
             ComposeUiNode.Companion.getClass();
             Function0 factory = ComposeUiNode.Companion.getConstructor();
             composer.startReusableNode();
             // A layout node is created only while inserting; on recomposition the existing node
             // is reused, and the setters below update it in place.
             if (composer.getInserting()) {
                composer.createNode(factory);
             } else {
                composer.useNode();
             }

             ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
             ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
             Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
             // The key hash setter runs on insertion or when the remembered hash differs from the
             // current one, so an unchanged hash costs no node update.
             if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
             }

             ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
             composer.startReplaceGroup(229794474);
             // without a title the subtitle is shown on its own
             if (this.title.length() == 0) {
                long fontSize = TextUnitKt.getSp(17);
                ComposeJava.Text(this.subtitle, null, this.palette.text3, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
             }

             composer.endReplaceGroup();
             // inner receives dirty masked with 14, keeping only its own parameter's change bits.
             // It is emitted after the placeholder in the same box, so it is drawn over it.
             inner.invoke(composer, dirty & 14);
             // endNode closes the node opened by startReusableNode on both the create path and the
             // reuse path.
             composer.endNode();
          }

          return Unit.INSTANCE;
        }
      default:
        {
          ColumnScope scope = (ColumnScope) arg;
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          Intrinsics.checkNotNullParameter(scope, "$this$MarketGroup");
          // For example, changed 16 passes this check and skips when the composer allows, while
          // changed 17 or 0 always draws.
          if ((changed & 0x11) == 16 && composer.getSkipping()) {
             composer.skipToGroupEnd();
          } else {
             Modifier.Companion modifier = Modifier.Companion;
             // The column spans the full width and is padded by 16 on every side through
             // ComposeJava.paddingAll.
             Modifier paddedModifier = ComposeJava.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0F), 16);
             MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
             int keyHash = composer.getCompoundKeyHash();
             CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
             Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
             ComposeUiNode.Companion.getClass();
             Function0 factory = ComposeUiNode.Companion.getConstructor();
             composer.startReusableNode();
             if (composer.getInserting()) {
                composer.createNode(factory);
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
             long titleSize = TextUnitKt.getSp(14);
             EdaPalette palette = this.palette;
             long titleColor = palette.text;
             FontWeight titleWeight = FontWeight.Companion.getNormal();
             // The title uses text1 at size 14 with weight FontWeight Normal, and the subtitle below it
             // uses text2 at size 13.
             ComposeJava.Text(this.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
             long subtitleSize = TextUnitKt.getSp(13);
             // Of the four padding values only the second is non-zero, 6, which spaces the
             // subtitle from the title.
             Modifier subtitleModifier = ComposeJava.padding(modifier, 0.0F, 6, 0.0F, 0.0F);
             ComposeJava.Text(this.subtitle, subtitleModifier, palette.text2, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
             composer.endNode();
          }

          return Unit.INSTANCE;
        }
    }
  }
}
