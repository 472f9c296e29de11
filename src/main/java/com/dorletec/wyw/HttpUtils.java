/*
 * Blocking HTTP GET that reads the whole response body into memory and decodes it as UTF-8.
 * Timeouts, connection failures and error statuses (400 and above, where getInputStream throws)
 * all reach the caller as exceptions.
 */
package com.dorletec.wyw;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {
    /**
     * GET 请求，返回UTF-8文本。失败时抛出异常，由调用者处理。
     */
    public static String doGet(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        // Connecting and waiting for data get 5 s each, so a stalled server ends in an exception
        // instead of hanging the calling thread.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            conn.disconnect();
        }
    }
}
