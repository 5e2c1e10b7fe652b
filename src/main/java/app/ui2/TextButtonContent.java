package app.ui2;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text-button labels chosen by variant; values 0–13 have their own case, and any other value,
 * negatives included, falls to default.
 */
public final class TextButtonContent implements Function3 {
    public final int variant;

    public TextButtonContent(EdaPalette edaPalette, int variant) {
        this.variant = variant;
        this.palette = edaPalette;
    }
    public final EdaPalette palette;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case skips emitting only when the flags' low bits read exactly 16 (17 = 0b10001)
        // and C() returns true; otherwise it emits one text.
        switch (this.variant) {
            case 0:
                u.j0_2 scope = (u.j0_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.C()) {
                    // The last argument starts from 131071 (bits 0–16) and clears one bit per
                    // supplied argument. For example, 131066 clears bits 0 and 2 for text and
                    // color, and 131058 also clears bit 3 for the size given here.
                    K.k2_2.b("\u4e0b\u8f7d\u539f\u4ef6\u64ad\u653e", null, this.palette.accent, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            // Case 1 has the same color and size as case 0; only the text differs.
            case 1:
                u.j0_2 scope2 = (u.j0_2) obj;
                O.q_2 composer2 = (O.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    K.k2_2.b("\u91cd\u65b0\u767b\u5f55", null, this.palette.accent, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 2:
                u.j0_2 scope3 = (u.j0_2) obj;
                O.q_2 composer3 = (O.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.C()) {
                    // Cases 2–9 and 12–13 pass 0L for the size, so their mask keeps bit 3 set
                    // (131066).
                    K.k2_2.b("\u5220\u9664", null, this.palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            case 3:
                u.j0_2 scope4 = (u.j0_2) obj;
                O.q_2 composer4 = (O.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.C()) {
                    // Cases 3 and 5 emit identical content. Editing one does not change the other.
                    K.k2_2.b("\u79fb\u51fa", null, this.palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131066);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
            case 4:
                u.j0_2 scope5 = (u.j0_2) obj;
                O.q_2 composer5 = (O.q_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.C()) {
                    // Cases 4, 6, 7 and 9 emit identical content.
                    K.k2_2.b("\u53d6\u6d88", null, this.palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                } else {
                    composer5.R();
                }
                return Unit.INSTANCE;
            case 5:
                u.j0_2 scope6 = (u.j0_2) obj;
                O.q_2 composer6 = (O.q_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope6, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.C()) {
                    K.k2_2.b("\u79fb\u51fa", null, this.palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                } else {
                    composer6.R();
                }
                return Unit.INSTANCE;
            case 6:
                u.j0_2 scope7 = (u.j0_2) obj;
                O.q_2 composer7 = (O.q_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope7, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.C()) {
                    K.k2_2.b("\u53d6\u6d88", null, this.palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                } else {
                    composer7.R();
                }
                return Unit.INSTANCE;
            case 7:
                u.j0_2 scope8 = (u.j0_2) obj;
                O.q_2 composer8 = (O.q_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope8, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.C()) {
                    K.k2_2.b("\u53d6\u6d88", null, this.palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131066);
                } else {
                    composer8.R();
                }
                return Unit.INSTANCE;
            case 8:
                u.j0_2 scope9 = (u.j0_2) obj;
                O.q_2 composer9 = (O.q_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope9, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.C()) {
                    K.k2_2.b("\u9000\u51fa\u7fa4\u804a", null, this.palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                } else {
                    composer9.R();
                }
                return Unit.INSTANCE;
            case 9:
                u.j0_2 scope10 = (u.j0_2) obj;
                O.q_2 composer10 = (O.q_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope10, "$this$TextButton");
                if ((intValue10 & 17) != 16 || !composer10.C()) {
                    K.k2_2.b("\u53d6\u6d88", null, this.palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131066);
                } else {
                    composer10.R();
                }
                return Unit.INSTANCE;
            case 10:
                // Case 10 differs from the rest: it is an item-scope lambda, not a TextButton one,
                // and it draws a full-width text with 40 top padding tagged "incident-empty".
                v.c_2 itemScope = (v.c_2) obj;
                O.q_2 composer11 = (O.q_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue11 & 17) != 16 || !composer11.C()) {
                    // Mask 130544 clears bits 0, 1, 2, 3 and 9, one for each argument this call
                    // supplies.
                    K.k2_2.b("\u6ca1\u6709\u534f\u4f5c\u5f02\u5e38\u3002", androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0f), 0.0f, 40, 0.0f, 0.0f, 13), "incident-empty"), this.palette.textSecondary, C2.a_2.y(15), null, null, null, 0L, null, new T0.g_2(3), 0L, 0, false, 0, 0, null, null, composer11, 3126, 0, 130544);
                } else {
                    composer11.R();
                }
                return Unit.INSTANCE;
            case 11:
                u.j0_2 scope11 = (u.j0_2) obj;
                O.q_2 composer12 = (O.q_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope11, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.C()) {
                    // Case 11 is the only one colored with link.
                    K.k2_2.b("\u8be6\u60c5", null, this.palette.link, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3078, 0, 131058);
                } else {
                    composer12.R();
                }
                return Unit.INSTANCE;
            case 12:
                u.j0_2 scope12 = (u.j0_2) obj;
                O.q_2 composer13 = (O.q_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope12, "$this$TextButton");
                if ((intValue13 & 17) != 16 || !composer13.C()) {
                    K.k2_2.b("\u77e5\u9053\u4e86", null, this.palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131066);
                } else {
                    composer13.R();
                }
                return Unit.INSTANCE;
            case 13:
                u.j0_2 scope13 = (u.j0_2) obj;
                O.q_2 composer14 = (O.q_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope13, "$this$TextButton");
                if ((intValue14 & 17) != 16 || !composer14.C()) {
                    // Cases 12 and 13 emit identical content.
                    K.k2_2.b("\u77e5\u9053\u4e86", null, this.palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131066);
                } else {
                    composer14.R();
                }
                return Unit.INSTANCE;
            default:
                u.j0_2 scope14 = (u.j0_2) obj;
                O.q_2 composer15 = (O.q_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope14, "$this$TextButton");
                if ((intValue15 & 17) != 16 || !composer15.C()) {
                    K.k2_2.b("\u53d6\u6d88\u9690\u85cf", null, this.palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131066);
                } else {
                    composer15.R();
                }
                return Unit.INSTANCE;
        }
    }
}
