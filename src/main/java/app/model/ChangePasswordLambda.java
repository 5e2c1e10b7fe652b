package app.model;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

/**
 * Sends a password change as a JSON POST with a bearer token. Returns a Failed value for empty
 * input or network errors instead of throwing.
 */
public final class ChangePasswordLambda extends s2.i_2 implements z2.e_2 {
    public final String password;
    public final AuthApi api;
    public final String token;

    public ChangePasswordLambda(String password, AuthApi api, String token, q2.d_2 continuation) {
        super(2, continuation);
        this.password = password;
        this.api = api;
        this.token = token;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ChangePasswordLambda) k((L2.w_2) obj, (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        return new ChangePasswordLambda(this.password, this.api, this.token, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        Object result;
        String str = this.password;
        // Only a zero-length password is rejected before the request. Whitespace-only input is
        // still sent.
        if (str.length() == 0) {
            return new Failed("\u8bf7\u586b\u5199\u65b0\u5bc6\u7801");
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        A0.Y_2.h(str, "element", linkedHashMap, "new_password");
        c3.x_2 body = k3.l_2.z(new Z2.w_2(linkedHashMap).toString(), AuthApi.JSON_MEDIA_TYPE);
        C1.b_2 builder = new C1.b_2();
        AuthApi authApi = this.api;
        builder.z(authApi.environment.c(authApi.changePasswordUrl));
        // The token is sent exactly as given after the Bearer prefix.
        builder.f("Authorization", "Bearer " + this.token);
        builder.v("POST", body);
        e2.o_2 request = builder.h();
        try {
            c3.z_2 response = authApi.httpClient.b(request).f();
            try {
                int code = response.g;
                Z2.p_2 parser = JsonParsing.PARSER;
                E1.n_2 responseBody = response.j;
                // A missing body is parsed as an empty string, so the result mapper still receives
                // the status code.
                String text = responseBody != null ? responseBody.i() : null;
                result = PayloadMapper.parseChangePasswordResult(code, JsonParsing.parseObject(text == null ? "" : text));
            } catch (Throwable th) {
                g0.c_2.i(response, th);
                throw th;
            }
            g0.c_2.i(response, null);
        } catch (CancellationException e) {
            throw e;
        } catch (IOException e) {
            result = new Failed("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5");
        }
        return result;
    }
}
