/*
 * Part of the stand-in for the app's backend (see BackendStandIn): the answers it gives, read from the JSON data
 * files under stubs/backend-data/ and from answers put at run time, and the rule that picks one for a request.
 *
 * A data file is {"about": "...", "answers": {KEY: ANSWER, ...}}.
 * KEY is "METHOD /path" or "METHOD http://host/path", optionally followed by "?name=value&name2" (the request must
 * carry those query parameters; a bare name only needs to be present). A path segment written {name} matches any
 * one segment. When several keys match, a key naming the host beats one that doesn't, then the key with more query
 * parameters, then the one with more literal segments; answers put at run time beat the data files.
 * ANSWER is {"status": 200, "body": <any JSON>} ("status" defaults to 200), {"status": 200, "text": "raw text"} for
 * a body that is not JSON, or {"file": "images/x.png"} for a file of the data folder (images); with none of them the
 * answer has no body.
 */
package com.ralrivo.zl.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AnswerBook {

    /** One answer: HTTP status and body. */
    static final class Answer {
        final int status;
        final JsonElement body;
        final String text;
        final File file;
        /** Data file name, or "run time". */
        final String source;

        Answer(int status, JsonElement body, String text, File file, String source) {
            this.status = status;
            this.body = body;
            this.text = text;
            this.file = file;
            this.source = source;
        }

        byte[] bytes() throws IOException {
            if (file != null) return Files.readAllBytes(file.toPath());
            if (text != null) return text.getBytes(StandardCharsets.UTF_8);
            if (body != null) return body.toString().getBytes(StandardCharsets.UTF_8);
            return new byte[0];
        }

        String contentType() {
            if (file != null) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".png")) return "image/png";
                if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
                if (name.endsWith(".json")) return "application/json; charset=utf-8";
                return "application/octet-stream";
            }
            return text != null ? "text/plain; charset=utf-8" : "application/json; charset=utf-8";
        }
    }

    private static final class Rule {
        final String key;
        final String method;
        final String host;
        final String[] segments;
        final Map<String, String> query;
        final Answer answer;

        Rule(String key, String method, String host, String[] segments, Map<String, String> query, Answer answer) {
            this.key = key;
            this.method = method;
            this.host = host;
            this.segments = segments;
            this.query = query;
            this.answer = answer;
        }

        /** -1 when the rule doesn't match, else how specific it is. */
        int score(String method, String host, String[] segments, Map<String, List<String>> params) {
            if (!this.method.equals(method)) return -1;
            if (this.host != null && !this.host.equalsIgnoreCase(host)) return -1;
            if (this.segments.length != segments.length) return -1;
            int literal = 0;
            for (int i = 0; i < segments.length; i++) {
                String s = this.segments[i];
                if (s.length() > 2 && s.startsWith("{") && s.endsWith("}")) {
                    if (segments[i].isEmpty()) return -1;
                } else if (s.equals(segments[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            for (Map.Entry<String, String> q : query.entrySet()) {
                List<String> values = params.get(q.getKey());
                if (values == null) return -1;
                if (q.getValue() != null && !values.contains(q.getValue())) return -1;
            }
            return (this.host != null ? 1_000_000 : 0) + query.size() * 1_000 + literal;
        }
    }

    private final File dataDir;
    private final List<Rule> fileRules = new ArrayList<>();
    private final List<Rule> runRules = new ArrayList<>();

    AnswerBook(File dataDir) {
        this.dataDir = dataDir;
    }

    File dataDir() {
        return dataDir;
    }

    /** (Re)reads every *.json file of the data folder, in name order; a key in a later file replaces an earlier one. */
    synchronized void load() throws IOException {
        List<Rule> rules = new ArrayList<>();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("no data folder " + dataDir.getAbsolutePath());
        Arrays.sort(files);
        for (File file : files) {
            JsonObject root;
            try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                root = new JsonParser().parse(in).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new IOException("bad data file " + file + ": " + e.getMessage(), e);
            }
            JsonObject answers = root.getAsJsonObject("answers");
            if (answers == null) continue;
            for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
                add(rules, parse(e.getKey(), e.getValue(), file.getName(), dataDir));
            }
        }
        fileRules.clear();
        fileRules.addAll(rules);
    }

    /** Puts an answer at run time; it beats the data files until forgetRunTime(). */
    synchronized void put(String key, int status, JsonElement body, String text) {
        add(runRules, rule(key, new Answer(status, body, text, null, "run time")));
    }

    /** Puts run-time answers given in the data files' "answers" form. */
    synchronized void putAll(JsonObject answers) {
        for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
            add(runRules, parse(e.getKey(), e.getValue(), "run time", dataDir));
        }
    }

    synchronized void forgetRunTime() {
        runRules.clear();
    }

    /** The answer for a request, or null when neither the run-time answers nor the data files hold one. */
    synchronized Answer find(String method, String host, String path, Map<String, List<String>> params) {
        String[] segments = segments(path);
        Answer found = best(runRules, method, host, segments, params);
        return found != null ? found : best(fileRules, method, host, segments, params);
    }

    private static Answer best(List<Rule> rules, String method, String host, String[] segments,
                               Map<String, List<String>> params) {
        Rule best = null;
        int bestScore = -1;
        for (Rule r : rules) {
            int score = r.score(method, host, segments, params);
            if (score >= bestScore && score >= 0) {
                best = r;
                bestScore = score;
            }
        }
        return best == null ? null : best.answer;
    }

    private static void add(List<Rule> rules, Rule rule) {
        rules.removeIf(r -> r.key.equals(rule.key));
        rules.add(rule);
    }

    private static Rule parse(String key, JsonElement spec, String source, File dataDir) {
        if (!spec.isJsonObject()) throw new IllegalArgumentException(source + ": answer of \"" + key + "\" is not an object");
        JsonObject o = spec.getAsJsonObject();
        int status = o.has("status") ? o.get("status").getAsInt() : 200;
        String text = o.has("text") ? o.get("text").getAsString() : null;
        File file = o.has("file") ? new File(dataDir, o.get("file").getAsString()) : null;
        if (file != null && !file.isFile()) throw new IllegalArgumentException(source + ": no file " + file);
        return rule(key, new Answer(status, o.get("body"), text, file, source));
    }

    private static Rule rule(String key, Answer answer) {
        String k = key.trim();
        int space = k.indexOf(' ');
        if (space < 0) throw new IllegalArgumentException("key \"" + key + "\" is not \"METHOD /path\"");
        String method = k.substring(0, space).toUpperCase(Locale.ROOT);
        String target = k.substring(space + 1).trim();
        String host = null;
        int scheme = target.indexOf("://");
        if (scheme >= 0) {
            String rest = target.substring(scheme + 3);
            int slash = rest.indexOf('/');
            host = slash < 0 ? rest : rest.substring(0, slash);
            target = slash < 0 ? "/" : rest.substring(slash);
            int colon = host.indexOf(':');
            if (colon >= 0) host = host.substring(0, colon);
        }
        Map<String, String> query = new LinkedHashMap<>();
        int q = target.indexOf('?');
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? null : pair.substring(eq + 1));
            }
            target = target.substring(0, q);
        }
        if (!target.startsWith("/")) target = "/" + target;
        return new Rule(k, method, host, segments(target), query, answer);
    }

    private static String[] segments(String path) {
        return path.substring(path.startsWith("/") ? 1 : 0).split("/", -1);
    }
}
