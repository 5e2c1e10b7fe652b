/*
 * Checks registration fields in a fixed order and returns the message for the first failure, so
 * later fields are not examined once one fails.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 注册表单校验；返回第一条错误提示，全部通过时返回 null。
 */
public abstract class RegistrationValidator {
    public static final int NONE = 0;

    static {
        CollectionsKt.listOf(new String[]{"invite", "username", "email", "realName", "password", "confirmPassword"});
    }

    public static String validateRegistration(String invite, String username, String email, String realName, String password, String confirmPassword, boolean requireInvite) {
        Intrinsics.checkNotNullParameter(invite, "invite");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(realName, "realName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        // The invite is checked only when requireInvite is true, and through
        // AgentUtils.extractInviteCode rather than by raw emptiness.
        if (requireInvite && AgentUtils.extractInviteCode(invite).length() == 0) {
            return "\u8bf7\u586b\u5199\u9080\u8bf7\u7801\u6216\u9080\u8bf7\u94fe\u63a5";
        }
        if (StringsKt.trim(username).toString().length() == 0) {
            return "\u8bf7\u586b\u5199\u7528\u6237\u540d";
        }
        String trimmedEmail = StringsKt.trim(email).toString();
        if (trimmedEmail.length() == 0) {
            return "\u8bf7\u586b\u5199\u90ae\u7bb1";
        }
        // The only email format rule is that '@' appears and is neither first nor last, so "a@b"
        // passes while "@b" and "a@" fail; a failure falls to the final return below.
        if (StringsKt.contains(trimmedEmail, '@', false) && !StringsKt.startsWith(trimmedEmail, '@', false) && !StringsKt.endsWith(trimmedEmail, '@', false)) {
            if (StringsKt.trim(realName).toString().length() == 0) {
                return "\u8bf7\u586b\u5199\u771f\u5b9e\u59d3\u540d";
            }
            String passwordError = PayloadMapper.validatePassword(password);
            if (passwordError != null) {
                return passwordError;
            }
            // Passwords are compared exactly, without trimming, once
            // PayloadMapper.validatePassword has passed, so any whitespace difference counts as a
            // mismatch.
            if (!password.equals(confirmPassword)) {
                return "\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4";
            }
            return null;
        }
        return "\u90ae\u7bb1\u683c\u5f0f\u4e0d\u6b63\u786e";
    }
}
