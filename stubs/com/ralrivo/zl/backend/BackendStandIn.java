/*
 * Stand-in for the app's backend: the HTTP services behind the hosts that framwork/utils/BaseUrlUtils.getBaseUrl picks
 * per API interface (base/api/*Api.kt), which cannot be reached from here.
 *
 * A local HTTP server on 127.0.0.1 that the app reaches as its HTTP proxy: with the JVM's http.proxyHost/http.proxyPort
 * set to it (useAsHttpProxy()), OkHttp's default ProxySelector sends every plain-http request of the app here, with
 * the app's own URL in the request line, so the app keeps calling its own hosts. Requests are answered from the JSON
 * data files of stubs/backend-data (format: AnswerBook) and from answers put at run time:
 * - a request the answers hold gets that answer;
 * - a write (POST, PUT, PATCH, DELETE, multipart uploads included) the answers don't hold gets the success envelope
 *   {"status":200,"message":"success","data":null}, which every write's return type parses (DataEntity, VModel, Any);
 * - any other request gets 404 with an ErrorModel body ({"code":404,"message":...}) and is logged on stderr.
 * Every request is kept (method, host, path, query, headers, body or multipart parts): requests(), writes(), misses().
 *
 * Requests sent to the server's own address (not through it as a proxy) under /_standin/ control it from another
 * process: GET requests|writes|misses (JSON), DELETE requests (clear the log), POST answers (a JSON object in the data
 * files' "answers" form, put at run time), DELETE answers (forget them), POST reload (re-read the data files).
 */
package com.ralrivo.zl.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendStandIn {

    /** System property naming the data folder; default stubs/backend-data under the working directory. */
    public static final String DATA_PROPERTY = "backend.data";
    public static final String DEFAULT_DATA_DIR = "stubs/backend-data";
    private static final String CONTROL = "/_standin/";
    private static final String WRITE_SUCCESS = "{\"status\":200,\"message\":\"success\",\"data\":null}";

    private final HttpServer server;
    private final ExecutorService executor;
    private final AnswerBook book;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final List<SentRequest> requests = new CopyOnWriteArrayList<>();
    private final List<SentRequest> misses = new CopyOnWriteArrayList<>();
    private String proxyHostBefore;
    private String proxyPortBefore;
    private boolean proxySet;

    private BackendStandIn(File dataDir, int port) throws IOException {
        book = new AnswerBook(dataDir);
        book.load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port with the data folder of -Dbackend.data, else stubs/backend-data. */
    public static BackendStandIn start() throws IOException {
        return start(new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_DIR)), 0);
    }

    /** Starts on the given port (0: a free one) with the given data folder. */
    public static BackendStandIn start(File dataDir, int port) throws IOException {
        return new BackendStandIn(dataDir, port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String hostName() {
        return server.getAddress().getAddress().getHostAddress();
    }

    /**
     * Makes this JVM send its plain-http traffic here: sets http.proxyHost/http.proxyPort, which the default
     * ProxySelector (and so every OkHttp client built without its own proxy) reads for each new connection.
     */
    public BackendStandIn useAsHttpProxy() {
        if (!proxySet) {
            proxyHostBefore = System.getProperty("http.proxyHost");
            proxyPortBefore = System.getProperty("http.proxyPort");
            proxySet = true;
        }
        System.setProperty("http.proxyHost", hostName());
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    /** Stops the server and gives the proxy properties back their earlier values. */
    public void stop() {
        if (proxySet) {
            restore("http.proxyHost", proxyHostBefore);
            restore("http.proxyPort", proxyPortBefore);
            proxySet = false;
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** Puts an answer (status 200) at run time, e.g. answer("GET /common-service/app/versionUpdate", "{...}"). */
    public void answer(String key, String json) {
        answer(key, 200, json);
    }

    /** Puts an answer with a status at run time; it beats the data files until forgetAnswers(). */
    public void answer(String key, int status, String json) {
        book.put(key, status, json == null ? null : new JsonParser().parse(json), null);
    }

    /** Forgets the answers put at run time; the data files answer again. */
    public void forgetAnswers() {
        book.forgetRunTime();
    }

    /** Re-reads the data files. */
    public void reload() throws IOException {
        book.load();
    }

    /** Every request so far, in order. */
    public List<SentRequest> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The writes so far (POST, PUT, PATCH, DELETE), in order. */
    public List<SentRequest> writes() {
        List<SentRequest> out = new ArrayList<>();
        for (SentRequest r : requests) if (r.isWrite()) out.add(r);
        return out;
    }

    /** The requests answered 404 because no answer held them. */
    public List<SentRequest> misses() {
        return Collections.unmodifiableList(new ArrayList<>(misses));
    }

    /** The requests so far with this method and path, in order. */
    public List<SentRequest> requests(String method, String path) {
        List<SentRequest> out = new ArrayList<>();
        for (SentRequest r : requests) if (r.method.equals(method) && r.path.equals(path)) out.add(r);
        return out;
    }

    public void clearLog() {
        requests.clear();
        misses.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : decode(uri.getRawPath());
            if (uri.getScheme() == null && path.startsWith(CONTROL)) {
                control(ex, path.substring(CONTROL.length()));
            } else {
                serve(ex, uri, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    error(500, "backend stand-in failed: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serve(HttpExchange ex, URI uri, String path) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String host = host(uri, ex.getRequestHeaders());
        String query = uri.getRawQuery();
        Map<String, List<String>> params = params(query);
        byte[] body = read(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");

        AnswerBook.Answer answer = book.find(method, host, path, params);
        boolean write = !"GET".equals(method) && !"HEAD".equals(method);
        int status;
        String type;
        byte[] out;
        if (answer != null) {
            status = answer.status;
            type = answer.contentType();
            out = answer.bytes();
        } else if (write) {
            status = 200;
            type = "application/json; charset=utf-8";
            out = WRITE_SUCCESS.getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            type = "application/json; charset=utf-8";
            out = error(404, "backend stand-in holds no answer for " + method + " " + path).getBytes(StandardCharsets.UTF_8);
        }

        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        List<SentRequest.Part> parts = Collections.emptyList();
        String text = null;
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            parts = multipart(body, contentType);
        } else if (body.length > 0) {
            text = new String(body, StandardCharsets.UTF_8);
        }
        SentRequest sent = new SentRequest(method, host, path, query, params, headers, contentType, text, parts, status);
        requests.add(sent);
        if (answer == null && !write) {
            misses.add(sent);
            System.err.println("[backend stand-in] 404, no answer in " + book.dataDir() + " for " + sent);
        }
        send(ex, status, type, "HEAD".equals(method) ? new byte[0] : out);
    }

    private void control(HttpExchange ex, String what) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        byte[] body = read(ex.getRequestBody());
        Object result;
        if ("GET".equals(method) && "requests".equals(what)) {
            result = requests();
        } else if ("GET".equals(method) && "writes".equals(what)) {
            result = writes();
        } else if ("GET".equals(method) && "misses".equals(what)) {
            result = misses();
        } else if ("DELETE".equals(method) && "requests".equals(what)) {
            clearLog();
            result = "cleared";
        } else if ("POST".equals(method) && "answers".equals(what)) {
            JsonObject answers = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            book.putAll(answers);
            result = answers.size() + " answers put";
        } else if ("DELETE".equals(method) && "answers".equals(what)) {
            forgetAnswers();
            result = "run-time answers forgotten";
        } else if ("POST".equals(method) && "reload".equals(what)) {
            reload();
            result = "reloaded " + book.dataDir();
        } else {
            send(ex, 404, "application/json; charset=utf-8",
                    error(404, "no control " + method + " " + CONTROL + what).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private String error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o.toString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        // The app's OkHttp clients keep a disk cache: answers must not be replayed from it after a change.
        h.set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The host the app addressed; java.net.URI leaves getHost() null for names such as feature_app.x. */
    private static String host(URI uri, Headers headers) {
        String authority = uri.getRawAuthority();
        if (authority == null) authority = headers.getFirst("Host");
        if (authority == null) return "";
        int at = authority.lastIndexOf('@');
        if (at >= 0) authority = authority.substring(at + 1);
        int colon = authority.lastIndexOf(':');
        return colon > authority.lastIndexOf(']') && colon >= 0 ? authority.substring(0, colon) : authority;
    }

    private static Map<String, List<String>> params(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Splits a multipart body at its boundary; each part's headers name it (and its file). */
    private static List<SentRequest.Part> multipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            String t = p.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = t.substring(9).replace("\"", "");
        }
        List<SentRequest.Part> parts = new ArrayList<>();
        if (boundary == null) return parts;
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the body.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            if (part.startsWith("\r\n")) part = part.substring(2);
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? part : part.substring(0, split);
            String content = split < 0 ? "" : part.substring(split + 4);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String text = filename == null ? new String(bytes, StandardCharsets.UTF_8) : null;
            parts.add(new SentRequest.Part(name, filename, type, text, bytes.length));
            at = next + 2;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        for (String p : header.split(";")) {
            String t = p.trim();
            if (t.startsWith(name + "=")) {
                String v = t.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static void restore(String key, String value) {
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    /**
     * Runs the stand-in on its own: [--port N] [--data DIR]. The app's JVM then gets
     * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N.
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        File data = new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_DIR));
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1]);
            else if ("--data".equals(args[i])) data = new File(args[i + 1]);
            else throw new IllegalArgumentException("usage: BackendStandIn [--port N] [--data DIR]");
        }
        BackendStandIn standIn = start(data, port);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println("backend stand-in on " + standIn.hostName() + ":" + standIn.port() + " answering from "
                + data.getAbsolutePath() + "; the app's JVM takes -Dhttp.proxyHost=" + standIn.hostName()
                + " -Dhttp.proxyPort=" + standIn.port());
        while (true) TimeUnit.DAYS.sleep(1);
    }
}
