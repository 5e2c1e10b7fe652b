/*
 * Content slot of the devices settings page, run with a composer and a changed mask. Unless the
 * skip rule applies, it emits an intro text and then a column tagged settings-devices-list. The
 * column holds a settings card for the device list and, while revoking is set, a non-empty share
 * error text. After the column is closed, it adds a spacer of height 24 and a second settings card
 * built from the connection state and the refresh callback. The device-list card receives the
 * lists, palette, revoking flag, remove errors, selection state and tab content through
 * DeviceListContent.
 */
package app.ui2;

import app.model.ConnectionState;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function2;

public final class DevicesSubPage implements Function3 {
    public final EdaPalette $theme;
    public final boolean $revoking;
    public final String $shareError;
    public final List $devices;
    public final List $deviceSessions;
    public final ArrayList $removeErrors;
    public final MutableState $selectedKey$delegate;
    public final Function3 $tabs;
    public final ConnectionState $rail;
    public final Function0 $refresh;

    /**
     * Every argument is stored as given. The lists and the selection state go on to
     * DeviceListContent, and the connection state and refresh callback go to the second card.
     */
    public DevicesSubPage(EdaPalette edaPalette, boolean z, String str, List list, List list2, ArrayList arrayList, MutableState mutableState, Function3 function3, ConnectionState connectionState, Function0 function0) {
        this.$theme = edaPalette;
        this.$revoking = z;
        this.$shareError = str;
        this.$devices = list;
        this.$deviceSessions = list2;
        this.$removeErrors = arrayList;
        this.$selectedKey$delegate = mutableState;
        this.$tabs = function3;
        this.$rail = connectionState;
        this.$refresh = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();
        // This is the same skip rule as elsewhere. With the mask at 16 and composer.getSkipping() true,
        // nothing is emitted.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The intro text is 13 sp in the palette's text2 colour at full width. It is padded
            // through paddingHV with f and 0, then through padding with 10 as its last value.
            long y = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            long j = this.$theme.text2;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier e = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The same value of 6 pads both the intro text and the share error, so changing f
            // moves both together.
            float f = 6;
            ComposeJava.Text("\u8fd9\u53f0\u624b\u673a\u548c\u767b\u5f55\u7740\u8fd9\u4e2a\u8d26\u53f7\u7684\u5176\u4ed6\u8bbe\u5907\u3002\u7535\u8111\u5728\u7ebf\u5e76\u6388\u6743\u540e\uff0c\u52a9\u624b\u624d\u80fd\u64cd\u4f5c\u5b83\u3002",
                    ComposeJava.padding(ComposeJava.paddingHV(e, f, 0.0f), 0.0f, 0.0f, 0.0f, 10), j, y, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3126, 0, 131056);
            Modifier a2 = TestTagKt.testTag(modifier, "settings-devices-list");
            // The column uses top arrangement and start alignment. These values are gathered
            // before startReusableNode because they are applied to the node once it exists.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier e2 = ComposedModifierKt.materializeModifier(composer, a2);
            // Column layout node: create or reuse it, then apply policy, locals and modifier.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Inserting means a new node is created. Otherwise useNode reuses the node already
            // there.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or when the remembered value differs. For
            // example, a stored 17 against a new 42 runs updateAndApply, while equal values skip
            // it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, e2, ComposeUiNode.Companion.getSetModifier());
            List devices = this.$devices;
            ArrayList removeErrors = this.$removeErrors;
            List deviceSessions = this.$deviceSessions;
            EdaPalette palette = this.$theme;
            boolean revoking = this.$revoking;
            MutableState selectedKey = this.$selectedKey$delegate;
            Function3 contentProvider = this.$tabs;
            // The card content is wrapped by rememberComposableLambda under a fixed key.
            // SettingsCard receives the constant mask 6, not one derived from the incoming mask.
            CallScreenKt.SettingsCard((Function3) ComposableLambdaKt.rememberComposableLambda(1322904431, true, new DeviceListContent(devices, deviceSessions, palette, revoking, removeErrors, selectedKey, contentProvider), composer, 0), composer, 6);
            // The replace group encloses the optional error text so that its presence can change
            // between compositions. The group must be ended before endNode.
            composer.startReplaceGroup(1992229046);
            if (revoking) {
                String shareError = this.$shareError;
                // The error appears only when revoking is true and the message is neither null nor
                // empty. For example, revoking with an empty string emits nothing.
                if (shareError != null && shareError.length() != 0) {
                    long y2 = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    long err = palette.err;
                    ComposeJava.Text(shareError,
                            TestTagKt.testTag(ComposeJava.padding(ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifier,
                            1.0f), f, 0.0f), 0.0f, 8, 0.0f, 0.0f), "settings-device-share-error"), err, y2, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
            }
            composer.endReplaceGroup();
            // endNode closes the column opened by startReusableNode, so the spacer and the second
            // card are its siblings, not its children.
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.height(modifier, 24), composer, 0);
            ConnectionState rail = this.$rail;
            Function0 refresh = this.$refresh;
            // The second card is built by app.chat.SettingsContent from the connection state, the
            // number 8 and the refresh callback.
            CallScreenKt.SettingsCard((Function3) ComposableLambdaKt.rememberComposableLambda(1642705401, true, new app.chat.SettingsContent(rail, 8, refresh), composer, 0), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
