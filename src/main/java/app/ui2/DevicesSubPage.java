package app.ui2;

import app.model.ConnectionState;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * This page shows, in order, the intro text, the device list column, an optional share error, a 24
 * spacer, and the connection section.
 */
public final class DevicesSubPage implements Function3 {
    public final EdaPalette $theme;
    public final boolean $revoking;
    public final String $shareError;
    public final List $devices;
    public final List $deviceSessions;
    public final ArrayList $removeErrors;
    public final O.c0_2 $selectedKey$delegate;
    public final Function3 $tabs;
    public final ConnectionState $rail;
    public final Function0 $refresh;

    public DevicesSubPage(EdaPalette edaPalette, boolean z, String str, List list, List list2, ArrayList arrayList, O.c0_2 mutableState, Function3 function3, ConnectionState connectionState, Function0 function0) {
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
        O.q_2 composer = (O.q_2) p2;
        int i = ((Number) p3).intValue();
        // This is the same skip rule as elsewhere. With the mask at 16 and composer.C true,
        // nothing is emitted.
        if ((i & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            long y = C2.a_2.y(13);
            long j = this.$theme.text2;
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 e = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            // f is shared by the intro text and the share error text. Keep the two values equal so
            // their edges line up.
            float f = 6;
            K.k2_2.b("\u8fd9\u53f0\u624b\u673a\u548c\u767b\u5f55\u7740\u8fd9\u4e2a\u8d26\u53f7\u7684\u5176\u4ed6\u8bbe\u5907\u3002\u7535\u8111\u5728\u7ebf\u5e76\u6388\u6743\u540e\uff0c\u52a9\u624b\u624d\u80fd\u64cd\u4f5c\u5b83\u3002",
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(e, f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 10, 7), j, y, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3126, 0, 131056);
            a0.q_2 a2 = androidx.compose.ui.platform.a_2.a(modifier, "settings-devices-list");
            u.y_2 measurePolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 e2 = a0.a_2.d(composer, a2);
            // Column layout node: create or reuse it, then apply policy, locals and modifier.
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            // The hash is written on insertion, or whenever the stored value differs from keyHash.
            // An equal stored value means the write is skipped.
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash))) {
                ComposerInserter.setIntAndInvoke(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            O.d_2.Z(composer, e2, z0.j_2.d);
            List devices = this.$devices;
            ArrayList removeErrors = this.$removeErrors;
            List deviceSessions = this.$deviceSessions;
            EdaPalette palette = this.$theme;
            boolean revoking = this.$revoking;
            O.c0_2 selectedKey = this.$selectedKey$delegate;
            Function3 contentProvider = this.$tabs;
            // The list content receives the device and session lists, the palette, the revoking
            // flag, the remove errors and the selection state. The group key 1322904431 must stay
            // fixed for this slot.
            SettingsKt.ContentColumn(W.f_2.b(1322904431, new RoutineDetailsContent(devices, deviceSessions, palette, revoking, removeErrors, selectedKey, contentProvider), composer), composer, 6);
            composer.X(1992229046);
            // The share error appears only while revoking is true.
            if (revoking) {
                String shareError = this.$shareError;
                // A null or empty message shows nothing, so the field can stay empty without
                // leaving a blank line.
                if (shareError != null && shareError.length() != 0) {
                    long y2 = C2.a_2.y(13);
                    long err = palette.err;
                    K.k2_2.b(shareError,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), f, 0.0f, 2), 0.0f, 8, 0.0f, 0.0f, 13), "settings-device-share-error"), err, y2, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
            }
            composer.q(false);
            composer.q(true);
            // The 24 spacer is drawn every time, whether or not the error is shown.
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 24));
            ConnectionState rail = this.$rail;
            Function0 refresh = this.$refresh;
            // The connection section is built from the rail state and the refresh callback. 8 is
            // passed on as its variant selector.
            SettingsKt.ContentColumn(W.f_2.b(1642705401, new app.chat.SettingsContent(rail, 8, refresh), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
