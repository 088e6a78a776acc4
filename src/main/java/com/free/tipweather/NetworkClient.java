/*
 * Lazily created singleton that runs each send as a task on WeatherRepository.executor and calls
 * the listener from that task. The task opens the given URL, or collectorUrl when url is null. It
 * sets the method, copies each header and writes a non-null body as UTF-8. It then reports either
 * the 2xx response body read by WeatherRepository.readAll or an error.
 */
package com.free.tipweather;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends a request in the background. A null url means the event collector, whose address the
 * system property tipweather.collector.url sets.
 */
public class NetworkClient {
    public static String collectorUrl = System.getProperty("tipweather.collector.url", "https://collector.invalid/events");
    public static NetworkClient instance;

    public static synchronized NetworkClient getInstance() {
        if (instance == null) instance = new NetworkClient();
        return instance;
    }

    public void send(RequestMethod method, String url, Map<String, String> headers, String body, ResponseListener listener) {
        WeatherRepository.executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url == null ? collectorUrl : url).openConnection();
                connection.setRequestMethod(method.name());
                // A null headers map throws here and is reported as code 0.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                // Integer division keeps the hundreds digit: 204 gives 2 and succeeds, while 301
                // or 404 report their status and message.
                if (code / 100 != 2) {
                    listener.onError(new NetworkError(code, connection.getResponseMessage()));
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    listener.onSuccess(WeatherRepository.readAll(in));
                }
            } catch (Exception e) {
                // Any exception, from connecting through reading, ends here as code 0 with the
                // message text.
                listener.onError(new NetworkError(0, String.valueOf(e.getMessage())));
            }
        });
    }
}
