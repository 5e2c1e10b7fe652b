package app.model;

import java.io.IOException;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Reads an attachment endpoint's answer: status code, Retry-After header and JSON body. */
public final class AttachmentResponse {

    private AttachmentResponse() {
    }

    /** An empty or non-object body gives a null body. */
    public static Reply read(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body != null ? body.string() : null;
        return new Reply(response.code(), response.header("Retry-After"), text == null || text.length() == 0 ? null : JsonParsing.parseObject(text));
    }
}
