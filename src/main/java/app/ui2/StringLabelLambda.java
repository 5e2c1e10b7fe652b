package app.ui2;

import app.model.BotRoutine;
import app.model.CapabilityRow;
import app.model.BotTemplate;

/**
 * Each kind is a separate single-argument lambda. Any kind without a case, including negative
 * values and values above 28, falls to the default label. Label cases return m2.z_2.a after
 * passing a fixed string to G0.t_2.e.
 */
public final class StringLabelLambda implements z2.c_2 {
    public final int kind;

    @Override
    public final Object i(Object receiver) {
        switch (kind) {
            case 0:
                G0.j_2 semantics = (G0.j_2) receiver;
                A2.k_2.e(semantics, "$this$semantics");
                G0.t_2.e(semantics, "model.notice");
                return m2.z_2.a;
            case 1:
                // Kinds 1, 2 and 18 to 23 only check the String argument and return m2.z_2.a, so
                // they work as do-nothing callbacks.
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 2:
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 3:
                G0.j_2 semantics2 = (G0.j_2) receiver;
                A2.k_2.e(semantics2, "$this$semantics");
                G0.t_2.e(semantics2, "\u6dfb\u52a0\u540c\u4e8b");
                return m2.z_2.a;
            case 4:
                G0.j_2 semantics3 = (G0.j_2) receiver;
                A2.k_2.e(semantics3, "$this$semantics");
                G0.t_2.e(semantics3, "\u91cd\u8bd5\u52a0\u8f7d\u56fe\u7247");
                return m2.z_2.a;
            case 5:
                G0.j_2 semantics4 = (G0.j_2) receiver;
                A2.k_2.e(semantics4, "$this$semantics");
                G0.t_2.e(semantics4, "正在下载");
                return m2.z_2.a;
            case 6:
                j0.e_2 drawActivityRing = (j0.e_2) receiver;
                A2.k_2.e(drawActivityRing, "$this$Canvas");
                // With d = g0.i_2.d(f()) and b = g0.i_2.b(f()), the closed path runs (0.28d, 0),
                // (d, b/2), (0.28d, b). For example, d = 100 and b = 40 give (28, 0), (100, 20),
                // (28, 40).
                h0.j_2 pulsePath = h0.p_2.h();
                pulsePath.f(g0.i_2.d(drawActivityRing.f()) * 0.28f, 0.0f);
                pulsePath.e(g0.i_2.d(drawActivityRing.f()), g0.i_2.b(drawActivityRing.f()) / 2.0f);
                pulsePath.e(g0.i_2.d(drawActivityRing.f()) * 0.28f, g0.i_2.b(drawActivityRing.f()));
                pulsePath.a.close();
                j0.e_2.m0(drawActivityRing, pulsePath, h0.u_2.c(0.86f, h0.u_2.b), 0.0f, null, 60);
                return m2.z_2.a;
            case 7:
                // Kinds 7 and 8 step one level down a cause chain and return null at the bottom of
                // the chain.
                Throwable throwable = (Throwable) receiver;
                A2.k_2.e(throwable, "it");
                return throwable.getCause();
            case 8:
                Throwable cause = (Throwable) receiver;
                A2.k_2.e(cause, "it");
                return cause.getCause();
            case 9:
                Throwable context = (Throwable) receiver;
                A2.k_2.e(context, "it");
                String simpleName = A2.w_2.a(context.getClass()).b();
                String message = context.getMessage();
                // A null message is replaced by an empty string before joining, so the result
                // never carries the word null.
                return CommonUtils.concatTriple(simpleName, " ", message == null ? "" : message);
            case 10:
                G0.j_2 semantics5 = (G0.j_2) receiver;
                A2.k_2.e(semantics5, "$this$semantics");
                G0.t_2.e(semantics5, "添加附件");
                return m2.z_2.a;
            case 11:
                G0.j_2 semantics6 = (G0.j_2) receiver;
                A2.k_2.e(semantics6, "$this$semantics");
                G0.t_2.e(semantics6, "头像面板");
                return m2.z_2.a;
            case 12:
                BotRoutine it = (BotRoutine) receiver;
                A2.k_2.e(it, "it");
                String note = it.description;
                // The full-width colon and description are added only when I2.o_2.x0(note) is
                // false. For example, name "Sync" and cron "0 9 * * *" with such a note "daily"
                // give "Sync（0 9 * * *）：daily".
                String noteText = !I2.o_2.x0(note) ? "：".concat(note) : "";
                return it.name + "（" + it.cron + "）" + noteText;
            case 13:
                CapabilityRow it2 = (CapabilityRow) receiver;
                A2.k_2.e(it2, "it");
                // Kinds 13 and 15 both return the row key and kind 14 returns the template id, so
                // they suit key selectors for lists.
                return it2.key;
            case 14:
                BotTemplate it3 = (BotTemplate) receiver;
                A2.k_2.e(it3, "it");
                return it3.id;
            case 15:
                CapabilityRow it4 = (CapabilityRow) receiver;
                A2.k_2.e(it4, "it");
                return it4.key;
            case 16:
                G0.j_2 semantics7 = (G0.j_2) receiver;
                A2.k_2.e(semantics7, "$this$semantics");
                G0.t_2.e(semantics7, "群聊设置");
                return m2.z_2.a;
            case 17:
                G0.j_2 semantics8 = (G0.j_2) receiver;
                A2.k_2.e(semantics8, "$this$semantics");
                G0.t_2.e(semantics8, "发起语音聊天");
                return m2.z_2.a;
            case 18:
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 19:
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 20:
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 21:
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 22:
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 23:
                A2.k_2.e((String) receiver, "it");
                return m2.z_2.a;
            case 24:
                G0.j_2 semantics9 = (G0.j_2) receiver;
                A2.k_2.e(semantics9, "$this$semantics");
                G0.t_2.e(semantics9, "邀请同事");
                return m2.z_2.a;
            case 25:
                G0.j_2 semantics10 = (G0.j_2) receiver;
                A2.k_2.e(semantics10, "$this$semantics");
                G0.t_2.e(semantics10, "正在工作");
                return m2.z_2.a;
            case 26:
                G0.j_2 semantics11 = (G0.j_2) receiver;
                A2.k_2.e(semantics11, "$this$semantics");
                G0.t_2.e(semantics11, "\u65b0\u6d88\u606f");
                return m2.z_2.a;
            case 27:
                G0.j_2 semantics12 = (G0.j_2) receiver;
                A2.k_2.e(semantics12, "$this$semantics");
                G0.t_2.e(semantics12, "\u81ea\u5b9a\u4e49\u56de\u7b54");
                return m2.z_2.a;
            case 28:
                G0.j_2 semantics13 = (G0.j_2) receiver;
                A2.k_2.e(semantics13, "$this$semantics");
                G0.t_2.e(semantics13, "\u91cd\u65b0\u6253\u5f00");
                return m2.z_2.a;
            default:
                G0.j_2 semantics14 = (G0.j_2) receiver;
                A2.k_2.e(semantics14, "$this$semantics");
                G0.t_2.e(semantics14, "凭据提交失败");
                return m2.z_2.a;
        }
    }

    public StringLabelLambda(int i) {
        this.kind = i;
    }
}
