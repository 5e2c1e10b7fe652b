package app.model;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Coroutine body that turns an invite code or link into InviteInfo. Every outcome, success or
 * failure, is returned wrapped in m2.m_2. Only cancellation escapes as a thrown exception.
 */
public final class JoinInviteAction extends s2.i_2 implements z2.e_2 {
    public final String $inviteCode;
    public final AuthApi $service;

    public JoinInviteAction(AuthApi service, String inviteCode, q2.d_2 continuation) {
        super(2, continuation);
        this.$inviteCode = inviteCode;
        this.$service = service;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Runs a fresh copy bound to the given continuation, not this instance.
        return ((JoinInviteAction) k((L2.w_2) scope, (q2.d_2) continuation)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object value, q2.d_2 continuation) {
        return new JoinInviteAction(this.$service, this.$inviteCode, continuation);
    }

    @Override
    public final Object m(Object result) {
        AuthApi service = this.$service;
        String invalidLinkMessage = "邀请链接无效或已停用";
        m2.a_2.e(result);
        String code = AgentUtils.extractInviteCode(this.$inviteCode);
        // An empty extracted code fails with status 400 before any request is made.
        if (code.length() == 0) {
            m2.l_2 failure = m2.a_2.b(new CodedException("请填写邀请码或邀请链接", 400));
            return new m2.m_2(failure);
        }
        c3.p_2 url;
        // Any failure while resolving or building the endpoint URL becomes the invalid-link error
        // with status 0.
        try {
            String endpointUrl = service.environment.resolve(service.endpoint);
            c3.o_2 builder = new c3.o_2();
            builder.d(null, endpointUrl);
            c3.o_2 urlBuilder = builder.b().f();
            // The extracted code, not the raw input, is what gets sent as the "token" query
            // parameter.
            urlBuilder.a("token", code);
            url = urlBuilder.b();
        } catch (Exception e) {
            m2.l_2 failure = m2.a_2.b(new CodedException("邀请链接无效或已停用", 0));
            return new m2.m_2(failure);
        }
        C1.b_2 requestBuilder = new C1.b_2();
        requestBuilder.d = url;
        requestBuilder.m();
        e2.o_2 request = requestBuilder.h();
        Object outcome;
        try {
            c3.z_2 response = service.client.b(request).f();
            // The response is closed after reading, passing along any failure that occurred
            try {
                E1.n_2 body = response.j;
                String text = body != null ? body.i() : null;
                // A missing body is parsed as an empty string.
                Z2.w_2 json = JsonParsing.parseObject(text == null ? "" : text);
                boolean successful = response.b();
                int status = response.g;
                // On a non-success status, the server's own error text is used when it has any.
                // Otherwise the fixed invalid-link message is used, and either way it carries the
                // HTTP status.
                if (!successful) {
                    String errorMessage = ChatRelayUtils.extractErrorMessage(json);
                    String trimmed = errorMessage != null ? I2.o_2.X0(errorMessage).toString() : null;
                    String detail = trimmed != null ? trimmed : "";
                    throw new CodedException(detail.length() > 0 ? I2.o_2.U0(detail, 240) : invalidLinkMessage, status);
                }
                String companyName = AgentUtils.optString(AgentUtils.optMap(json, "company"), "name");
                boolean internal = AgentUtils.optFlag(json, "internal");
                // A successful response can still be rejected: it is treated as invalid when it
                // holds an "error" field, or when it has no company name and is not marked
                // internal.
                if (AgentUtils.optString(json, "error") != null || (companyName == null || I2.o_2.x0(companyName)) && !internal) {
                    throw new CodedException("邀请链接无效或已停用", status);
                }
                outcome = new InviteInfo(code, companyName, internal);
            } catch (Throwable t) {
                g0.c_2.i(response, t);
                throw t;
            }
            // Closes the response on the success path.
            g0.c_2.i(response, null);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // IO failures are replaced by the network message with status 0. Other exceptions,
            // including the coded ones thrown above, are kept unchanged as the failure.
            if (e instanceof IOException) {
                outcome = m2.a_2.b(new CodedException("网络连接失败，请检查网络后重试", 0));
            } else {
                outcome = m2.a_2.b(e);
            }
        }
        return new m2.m_2(outcome);
    }
}
