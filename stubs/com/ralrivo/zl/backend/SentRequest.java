/*
 * Part of the stand-in for the app's backend (see BackendStandIn): one request the app sent, as the stand-in kept it
 * so that a run or a test can read what the app asked for and what it wrote.
 */
package com.ralrivo.zl.backend;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SentRequest {

    /** One part of a multipart body: a form field (text) or a file (filename, size). */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        /** The value of a field without filename, else null. */
        public final String text;
        public final int size;

        Part(String name, String filename, String contentType, String text, int size) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.text = text;
            this.size = size;
        }
    }

    public final String method;
    /** The host the app addressed (from the absolute request line, else the Host header). */
    public final String host;
    public final String path;
    /** Raw query string, null when none. */
    public final String query;
    /** Decoded query parameters. */
    public final Map<String, List<String>> params;
    /** Request headers, lower-case names, first value. */
    public final Map<String, String> headers;
    public final String contentType;
    /** The body as UTF-8 text (JSON for the app's writes); null for multipart bodies and requests without one. */
    public final String body;
    /** The parts of a multipart body, else empty. */
    public final List<Part> parts;
    /** The status the stand-in answered with. */
    public final int status;

    SentRequest(String method, String host, String path, String query, Map<String, List<String>> params,
                Map<String, String> headers, String contentType, String body, List<Part> parts, int status) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        this.params = Collections.unmodifiableMap(params);
        this.headers = Collections.unmodifiableMap(headers);
        this.contentType = contentType;
        this.body = body;
        this.parts = Collections.unmodifiableList(parts);
        this.status = status;
    }

    /** First value of a query parameter, or null. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public boolean isWrite() {
        return !"GET".equals(method) && !"HEAD".equals(method);
    }

    @Override
    public String toString() {
        return method + " http://" + host + path + (query == null ? "" : "?" + query) + " -> " + status;
    }
}
