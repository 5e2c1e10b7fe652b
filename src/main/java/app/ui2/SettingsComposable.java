package app.ui2;

import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.EdaPalette;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;

public final class SettingsComposable implements Function3 {
   /**
    * Typed as MutableState, but its value is read as a String in cases 0, 1 and 4 and as a Boolean
    * in cases 2 and 3; cases 5, 6 and the default only pass it on to SettingsSectionContent or
    * StateUpdateAction. A state of the wrong value type fails with ClassCastException when that
    * case composes.
    */
   public final MutableState $nameState$delegate;
   /**
    * Supplies the text3, accent, text, text2 and err colours used across the cases.
    */
   public final EdaPalette $theme;
   public final int $r8$classId;

   /**
    * Ids 0 to 6 select the named cases; any other value, negatives included, runs the default
    * branch.
    */
   public SettingsComposable(int classId, MutableState nameState, EdaPalette theme) {
      this.$r8$classId = classId;
      this.$theme = theme;
      this.$nameState$delegate = nameState;
   }

   @Override
   public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
      switch (this.$r8$classId) {
         case 0: {
            // receiverArg is the text field's inner content composable, which is invoked once,
            // after the hint, inside the same box.
            Function2 inner = (Function2)receiverArg;
            Composer composer = (Composer)composerArg;
            // changed carries the caller's flags: bits 1 and 2 feed the inner call, and bits 0, 1
            // and 4 decide skipping.
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(inner, "inner");
            // If bits 1-2 of changed are clear, bit 2 (4) or bit 1 (2) is set from
            // composer.changedInstance(inner). For example, changed 0x10 becomes 0x12 or 0x14.
            int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;
            // The body is skipped only when the masked bits are exactly 18 (0x12) and composer.getSkipping()
            // is true. For example, dirty 0x12 can skip, while 0x14 or 0x13 always composes.
            if ((dirty & 0x13) == 18 && composer.getSkipping()) {
               // skipToGroupEnd leaves the box, hint and inner content from the previous pass in
               // place, and inner is not called.
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifier = Modifier.Companion;
               // Top-start alignment with propagateMinConstraints false, so the hint and the inner
               // content both sit at the box's top-left corner and overlap.
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               // The key hash, composition locals and materialized modifier are all read before
               // startReusableNode and written to the node after it.
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               // Opens the node that endNode() closes at the end of this branch; any return
               // between the two would leave the composer's groups unbalanced.
               composer.startReusableNode();
               // composer.getInserting() picks between createNode(nodeFactory) and useNode(). The set calls that follow run
               // after either branch, in this fixed order.
               if (composer.getInserting()) {
                  // createNode builds a node from the ComposeUiNode constructor factory on first
                  // composition, while useNode reuses the node already at this position.
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only when getInserting() is true or the stored value differs from
               // getCompoundKeyHash(). Otherwise the call is skipped.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
               }

               // The modifier is set last, after the measure policy, locals and key hash; here it
               // is plain Modifier.Companion with nothing chained.
               ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               // Each text-field case passes its own constant to startReplaceGroup: cases 0, 1 and 4 all differ.
               // Each startReplaceGroup is matched by the endReplaceGroup() below, so keep that pair together when editing
               // the placeholder.
               composer.startReplaceGroup(-432853265);
               // placeholder shown while the field is empty
               if (((String)this.$nameState$delegate.getValue()).length() == 0) {
                  // A single space has length 1 and hides the hint; only the empty string shows
                  // it.
                  EdaPalette theme = this.$theme;
                  // The hint is 17 sp here and in case 1, and 16 sp in case 4.
                  long fontSize = TextUnitKt.getSp(17);
                  long color = theme.text3;
                  ComposeJava.Text("比如：财务助理", null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
               }

               // Ends the placeholder group whether or not the hint was drawn, so the group is
               // closed on both paths.
               composer.endReplaceGroup();
               // Only bits 1 to 3 of dirty reach inner: 0x14 passes 0x4 and 0x13 passes 0x2, so
               // bit 0 and bit 4 are dropped.
               inner.invoke(composer, dirty & 0xe);
               // endNode() follows inner, after the endReplaceGroup() that pairs with X. Moving it above
               // inner changes which calls inner's output follows.
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Function2 inner = (Function2)receiverArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(inner, "inner");
            // Same flag handling as case 0. Only the startReplaceGroup key and the hint text differ.
            int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;
            if ((dirty & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifier = Modifier.Companion;
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               composer.startReplaceGroup(-432820990);
               if (((String)this.$nameState$delegate.getValue()).length() == 0) {
                  EdaPalette theme = this.$theme;
                  long fontSize = TextUnitKt.getSp(17);
                  long color = theme.text3;
                  ComposeJava.Text("职责、边界和说话方式", null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
               }

               composer.endReplaceGroup();
               inner.invoke(composer, dirty & 0xe);
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Case 2 receives the TextButton's row scope, which is only null-checked; the label is
            // its only child.
            RowScope scope = (RowScope)receiverArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            // Skipping needs bits 0 and 4 of changed to read exactly 16 while the composer is
            // skipping: 0x10 may skip, while 0x11 or 0x00 always composes.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The boolean state picks the busy label when true and the idle label when false,
               // drawn at 12 sp in the accent colour. Because the state is read here, a change to
               // it recomposes the label.
               ComposeJava.Text(((Boolean)this.$nameState$delegate.getValue()).booleanValue() ? "正在保存…" : "保存", null, this.$theme.accent, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            RowScope scope = (RowScope)receiverArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Identical to case 2 except for the idle label text.
               ComposeJava.Text(((Boolean)this.$nameState$delegate.getValue()).booleanValue() ? "正在保存…" : "保存文件", null, this.$theme.accent, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Function2 inner = (Function2)receiverArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(inner, "inner");
            // Same structure as cases 0 and 1, but with its own startReplaceGroup key and a 16 font size instead
            // of 17.
            int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;
            if ((dirty & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifier = Modifier.Companion;
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               composer.startReplaceGroup(988730573);
               if (((String)this.$nameState$delegate.getValue()).length() == 0) {
                  EdaPalette theme = this.$theme;
                  long fontSize = TextUnitKt.getSp(16);
                  long color = theme.text3;
                  ComposeJava.Text("群聊名称（可选）", null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
               }

               composer.endReplaceGroup();
               inner.invoke(composer, dirty & 0xe);
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Case 5 draws inside a SettingsSubPage column scope; that scope is only null-checked,
            // and a new nested column node is emitted.
            ColumnScope scope = (ColumnScope)receiverArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$SettingsSubPage");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifier = Modifier.Companion;
               // The column spans the full width (fraction 1.0), so the centring below is relative
               // to the whole available width.
               Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F);
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               // materializeModifier resolves the full-width, padded chain against the current
               // composer before the node exists.
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               AvatarUiKt.AvatarImage(84, false, composer, 6, 2);
               long titleSize = TextUnitKt.getSp(20);
               // The title uses the palette's text colour at semi-bold weight and 20 sp, larger
               // than the 15 sp version line and the 13 sp lines below it.
               FontWeight titleWeight = FontWeight.Companion.getSemiBold();
               EdaPalette theme = this.$theme;
               long titleColor = theme.text;
               // Each Text gets its own offset through ComposeJava.padding on a fresh
               // Modifier.Companion, so the spacing between lines is set per line and not by the
               // column.
               ComposeJava.Text("DOU", ComposeJava.padding(modifier, 0.0F, 14, 0.0F, 0.0F), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
               String version = StringsKt.isBlank("146") ? "版本 ".concat("0.4.42") : "版本 0.4.42（146）";
               long versionSize = TextUnitKt.getSp(15);
               ComposeJava.Text(version, ComposeJava.padding(modifier, 0.0F, 4, 0.0F, 0.0F), theme.text2, versionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
               long descriptionSize = TextUnitKt.getSp(13);
               Modifier descriptionModifier = ComposeJava.padding(modifier, 0.0F, 12, 0.0F, 0.0F);
               // ComposeJava.textAlign(3) supplies the alignment for the long description only;
               // the other lines rely on the column's centring.
               TextAlign textAlign = ComposeJava.textAlign(3);
               ComposeJava.Text("晨帆的手机助手客户端。聊天、语音和文件都在这一个 App 里。", descriptionModifier, theme.text2, descriptionSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544);
               // The year comes from Calendar.getInstance() each time this branch composes, so it
               // follows the device clock instead of a fixed value.
               String copyright = CommonUtils.builderWithInt(Calendar.getInstance().get(Calendar.YEAR), "© ", " 晨帆").toString();
               long copyrightSize = TextUnitKt.getSp(13);
               ComposeJava.Text(copyright, ComposeJava.padding(modifier, 0.0F, 10, 0.0F, 0.0F), theme.text2, copyrightSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
               // endNode() closes the column here. The spacer and settings card after it sit outside
               // the column, so they are not under its padding and alignment.
               composer.endNode();
               SpacerKt.Spacer(ComposeJava.height(modifier, 28), composer, 0);
               // rememberComposableLambda keeps one lambda instance under key 1541723169 across
               // recompositions and updates its body. The card content is SettingsSectionContent,
               // built from the same state with id 0.
               CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(1541723169, true, new SettingsSectionContent(this.$nameState$delegate, 0), composer, 0), composer, 6);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            // Case 6 and the default each render one err-coloured row inside a SettingsCard column
            // scope.
            ColumnScope scope = (ColumnScope)receiverArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
            // Uses the same skip rule as cases 2, 3 and 5: bits 0 and 4 masked to 16 while the
            // composer is skipping.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               PaymentMethod icon = PaymentMethod.LOGOUT;
               // The row's tint is the palette's err colour, passed through ComposeJava.colorBox
               // and cast to Color.
               long dangerColor = this.$theme.err;
               Color tint = (Color) ComposeJava.colorBox(dangerColor);
               composer.startReplaceGroup(411716534);
               // The action is built only when composer.rememberedValue() returns Composer.Companion.getEmpty(), and is then stored
               // with h0. Later passes reuse the stored object instead of rebuilding it.
               Object remembered = composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  // Built with the state and id 26. Since no key is compared, the stored action
                  // keeps the first state object it was built with.
                  remembered = new StateUpdateAction(this.$nameState$delegate, 26);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               // Closes the replace group opened just before rememberedValue(); that group wraps
               // only the remember step, and the row is emitted outside it.
               composer.endReplaceGroup();
               // The row gets the title text, the LOGOUT icon, the err tint and the remembered
               // click; the remaining arguments are null or false, with fixed flags.
               CallScreenKt.SettingItem("注销账号", null, icon, tint, onClick, false, null, composer, 24966, 98);
            }

            return Unit.INSTANCE;
         }
         default: {
            // The default branch serves every id outside 0 to 6 as well as drawing its own row.
            ColumnScope scope = (ColumnScope)receiverArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               PaymentMethod icon = PaymentMethod.LOGOUT;
               EdaPalette theme = this.$theme;
               // Uses the same icon and err tint as case 6; only the title, group key and action
               // id change.
               Color tint = (Color) ComposeJava.colorBox(theme.err);
               composer.startReplaceGroup(1061845952);
               Object remembered = composer.rememberedValue();
               // Same remember pattern as case 6, with a different action class and startReplaceGroup key.
               if (remembered == Composer.Companion.getEmpty()) {
                  // Action id 0 here, against 26 in case 6; both wrap the same captured state.
                  remembered = new StateUpdateAction(this.$nameState$delegate, 0);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               CallScreenKt.SettingItem("退出登录", null, icon, tint, onClick, false, null, composer, 24966, 98);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
