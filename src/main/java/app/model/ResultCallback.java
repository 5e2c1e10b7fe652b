package app.model;

import java.io.IOException;

/**
 * branch picks how a response is read. 0 parses JSON with the status, 1 reads an attachment
 * header, 2 succeeds or fails by status, 3 returns text with status, and any other value returns
 * raw bytes.
 */
public final class ResultCallback implements c3.e_2 {
    public final int branch;
    public final L2.h_2 continuation;

    public ResultCallback(L2.h_2 continuation, int branch) {
        this.branch = branch;
        this.continuation = continuation;
    }

    @Override
    public final void l(g3.h_2 call, IOException e) {
        // Every branch handles a transport failure the same way, resuming the continuation with
        // m2.a_2.b(e).
        switch (this.branch) {
            case 0:
                A2.k_2.e(call, "call");
                this.continuation.u(m2.a_2.b(e));
                break;
            case 1:
                A2.k_2.e(call, "call");
                this.continuation.u(m2.a_2.b(e));
                break;
            case 2:
                A2.k_2.e(call, "call");
                this.continuation.u(m2.a_2.b(e));
                break;
            case 3:
                A2.k_2.e(call, "call");
                this.continuation.u(m2.a_2.b(e));
                break;
            default:
                A2.k_2.e(call, "call");
                this.continuation.u(m2.a_2.b(e));
                break;
        }
    }

    // Each branch reads and closes the response, then resumes the continuation with the value or the failure.
    @Override
    public final void r(g3.h_2 call, c3.z_2 response) {
        String strY;
        Object objV;
        L2.h_2 c = this.continuation;
        String str = "";
        switch (this.branch) {
            case 0:
                A2.k_2.e(call, "call");
                try {
                    try {
                        E1.n_2 responseBody = response.j;
                        q3.l_2 source = responseBody != null ? responseBody.h() : null;
                        if (source != null) {
                            // When source.o(65537L) holds, this branch fails with an error. Branch
                            // 3 instead returns empty text, and the default branch returns an
                            // empty byte array.
                            if (source.o(65537L)) {
                                throw new IOException("上传响应过大");
                            }
                            str = source.H();
                        }
                        // A missing body parses the empty string, not null.
                        objV = new m2.j_2(Integer.valueOf(response.g), JsonParsing.parse(str));
                    } catch (Throwable t) {
                        // The response goes to g0.c_2.i with the failure before rethrowing. The
                        // outer catch then turns it into the result, so the continuation is
                        // resumed once on every path.
                        g0.c_2.i(response, t);
                        throw t;
                    }
                    g0.c_2.i(response, null);
                } catch (Throwable t) {
                    objV = m2.a_2.b(t);
                }
                c.u(objV);
                return;
            case 1:
                A2.k_2.e(call, "call");
                try {
                    try {
                        int code = response.g;
                        // Only 200 and 206 are accepted. Any other status fails with the code
                        // attached.
                        if (code != 200 && code != 206) {
                            throw new CodedException("无法读取附件头部", code);
                        }
                        if (code == 206) {
                            String contentRange = c3.z_2.a(response, "Content-Range");
                            // A 206 must report a range from byte 0. A missing Content-Range
                            // header is checked as the empty string.
                            if (!I2.v_2.f0(contentRange != null ? contentRange : str, "bytes 0-", false)) {
                                throw new IOException("附件头部范围不匹配");
                            }
                        }
                        E1.n_2 responseBody2 = response.j;
                        if (responseBody2 == null) {
                            throw new IOException("附件内容为空");
                        }
                        objV = VideoContainerDetector.readHeader(responseBody2.h().G());
                    } catch (Throwable t) {
                        g0.c_2.i(response, t);
                        throw t;
                    }
                    g0.c_2.i(response, null);
                } catch (Throwable t) {
                    objV = m2.a_2.b(t);
                }
                c.u(objV);
                return;
            case 2:
                A2.k_2.e(call, "call");
                try {
                    try {
                        // When response.b() holds, the result is m2.z_2.a. Every other outcome
                        // ends in a CodedException carrying the status code.
                        if (response.b()) {
                            objV = m2.z_2.a;
                        } else {
                            E1.n_2 responseBody3 = response.j;
                            if (responseBody3 != null) {
                                q3.l_2 source = responseBody3.h();
                                if (source.o(16385L)) {
                                    strY = "";
                                } else {
                                    strY = source.H();
                                }
                            } else {
                                strY = null;
                            }
                            Object parsed;
                            try {
                                String body = strY != null ? strY : str;
                                // The server's trimmed, non-empty "error" field is preferred over
                                // the status-based text. A missing body is parsed as the empty
                                // string.
                                String error = JsonUtils.optString(JsonParsing.parse(body), "error");
                                if (error != null) {
                                    String trimmed = I2.o_2.X0(error).toString();
                                    parsed = trimmed.length() <= 0 ? null : trimmed;
                                } else {
                                    parsed = null;
                                }
                            } catch (Throwable t) {
                                parsed = m2.a_2.b(t);
                            }
                            String message = (String) (!(parsed instanceof m2.l_2) ? parsed : null);
                            int code = response.g;
                            if (message == null) {
                                // Fallback text by status. For example, 500 gives "同步失败（HTTP
                                // 500），请稍后重试".
                                message = code == 401 ? "登录已失效，请重新登录" : code == 413 ? "头像不能超过 2MB" : code == 403 ? "没有修改这个 Agent 的权限" : code == 404 ? "Agent 不存在" : "同步失败（HTTP " + code + "），请稍后重试";
                            }
                            throw new CodedException(message, code);
                        }
                    } catch (Throwable t) {
                        g0.c_2.i(response, t);
                        throw t;
                    }
                    g0.c_2.i(response, null);
                } catch (Throwable t) {
                    objV = m2.a_2.b(t);
                }
                c.u(objV);
                return;
            case 3:
                A2.k_2.e(call, "call");
                try {
                    try {
                        E1.n_2 responseBody4 = response.j;
                        q3.l_2 source = responseBody4 != null ? responseBody4.h() : null;
                        if (source != null) {
                            if (source.o(65537L)) {
                                strY = "";
                            } else {
                                strY = source.H();
                            }
                        } else {
                            strY = null;
                        }
                        // This branch never fails on status: error codes still yield a NameCount,
                        // and a missing body gives empty text.
                        String text = strY != null ? strY : str;
                        int code = response.g;
                        objV = new NameCount(text, code);
                    } catch (Throwable t) {
                        g0.c_2.i(response, t);
                        throw t;
                    }
                    g0.c_2.i(response, null);
                } catch (Throwable t) {
                    objV = m2.a_2.b(t);
                }
                c.u(objV);
                return;
            default:
                A2.k_2.e(call, "call");
                try {
                    try {
                        E1.n_2 responseBody5 = response.j;
                        // Starts empty so a missing body yields a Packet with an empty array
                        // rather than null.
                        byte[] bytes = new byte[0];
                        if (responseBody5 != null) {
                            q3.l_2 source = responseBody5.h();
                            if (!source.o(4194305L)) {
                                bytes = source.u();
                            }
                        }
                        objV = new Packet(response.g, bytes);
                    } catch (Throwable t) {
                        g0.c_2.i(response, t);
                        throw t;
                    }
                    g0.c_2.i(response, null);
                } catch (Throwable t) {
                    objV = m2.a_2.b(t);
                }
                c.u(objV);
                return;
        }
    }
}
