// A stand-in for the game platform's server, written for this build: plain JSON over HTTP from sample files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Answers GET/POST /<path> from the data folder and keeps the requests it received. */
public class StubServer {
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    private static final Charset LATIN1 = StandardCharsets.ISO_8859_1;
    private static final String JSON = "application/json; charset=utf-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final List<Request> REQUESTS = Collections.synchronizedList(new ArrayList<Request>());
    private static HttpServer server;
    private static ExecutorService executor;
    private static File dataDir;
    private static File logFile;

    /** One request the server received. */
    public static class Request {
        private final String method;
        private final String path;
        private final Map<String, String> params;
        private final List<FilePart> files;

        Request(String method, String path, Map<String, String> params, List<FilePart> files) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.files = Collections.unmodifiableList(files);
        }

        public String getMethod() {
            return method;
        }

        /** Without the leading slash, e.g. "user/detail". */
        public String getPath() {
            return path;
        }

        /** Query and form params in arrival order (a later value of a name wins). */
        public Map<String, String> getParams() {
            return params;
        }

        public String getParam(String name) {
            return params.get(name);
        }

        public List<FilePart> getFiles() {
            return files;
        }

        @Override
        public String toString() {
            // {"method","path","params","files":[{"name","filename","size"}]}
            return GSON.toJson(this);
        }
    }

    /** A multipart file part: field name, file name, size in bytes. */
    public static class FilePart {
        private final String name;
        private final String filename;
        private final long size;

        FilePart(String name, String filename, long size) {
            this.name = name;
            this.filename = filename;
            this.size = size;
        }

        public String getName() {
            return name;
        }

        public String getFilename() {
            return filename;
        }

        public long getSize() {
            return size;
        }
    }

    /** Starts on 127.0.0.1:port (0 = a free port); returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        dataDir = new File(System.getProperty("stub.data", "stubs/server-data"));
        logFile = new File(System.getProperty("stub.log", "target/stub-requests.log"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The bound port, or -1 when stopped. */
    public static synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** A copy of the requests received since the start (or the last clear). */
    public static List<Request> getRequests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    /** The last request to path (e.g. "user/detail"), or null. */
    public static Request getLastRequest(String path) {
        synchronized (REQUESTS) {
            for (int i = REQUESTS.size() - 1; i >= 0; i--) {
                if (REQUESTS.get(i).getPath().equals(path)) {
                    return REQUESTS.get(i);
                }
            }
        }
        return null;
    }

    public static void clearRequests() {
        REQUESTS.clear();
    }

    /** Runs on the port of property "stub.port" (default 18765) until killed. */
    public static void main(String[] args) throws Exception {
        int port = start(Integer.getInteger("stub.port", 18765));
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/ with data from "
                + dataDir.getAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> params = new LinkedHashMap<>();
            List<FilePart> files = new ArrayList<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, files);
            } else {
                parseUrlEncoded(new String(body, UTF8), params);
            }
            record(new Request(ex.getRequestMethod(), path, params, files));
            reply(ex, path, params);
        } catch (RuntimeException e) {
            send(ex, 500, JSON, envelope(500, "stub server error: " + e).getBytes(UTF8));
        } finally {
            ex.close();
        }
    }

    /** Keeps the request and appends it as one JSON line to the log. */
    private static void record(Request request) {
        REQUESTS.add(request);
        synchronized (StubServer.class) {
            if (logFile == null) {
                return;
            }
            File parent = logFile.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(logFile, true)) {
                out.write((request + "\n").getBytes(UTF8));
            } catch (IOException e) {
                System.err.println("StubServer: cannot write " + logFile + ": " + e);
            }
        }
    }

    private static void reply(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        if (!path.isEmpty() && !path.contains("..")) {
            File json = new File(dataDir, path + ".json");
            if (json.isFile()) {
                String text = new String(Files.readAllBytes(json.toPath()), UTF8);
                send(ex, 200, JSON, choose(text, params).getBytes(UTF8));
                return;
            }
            File raw = findRaw(path);
            if (raw != null) {
                send(ex, 200, contentType(raw.getName()), Files.readAllBytes(raw.toPath()));
                return;
            }
        }
        send(ex, 404, JSON, envelope(404, "接口不存在: " + path).getBytes(UTF8));
    }

    /** <path> itself, or the first <path>.<ext> by name. */
    private static File findRaw(String path) {
        File exact = new File(dataDir, path);
        if (exact.isFile()) {
            return exact;
        }
        File[] candidates = exact.getParentFile() == null ? null : exact.getParentFile().listFiles();
        if (candidates == null) {
            return null;
        }
        Arrays.sort(candidates);
        for (File f : candidates) {
            if (f.isFile() && f.getName().startsWith(exact.getName() + ".")) {
                return f;
            }
        }
        return null;
    }

    /** The file's text, or for {"cases":[{"when","reply"}],"default"} the first matching reply. */
    private static String choose(String text, Map<String, String> params) {
        JsonElement doc = JsonParser.parseString(text);
        JsonObject map = doc.isJsonObject() ? doc.getAsJsonObject() : null;
        if (map == null || !map.has("cases") && !map.has("default")) {
            return text;
        }
        if (map.has("cases") && map.get("cases").isJsonArray()) {
            for (JsonElement c : map.getAsJsonArray("cases")) {
                JsonElement when = c.isJsonObject() ? c.getAsJsonObject().get("when") : null;
                if (c.isJsonObject() && (when == null || !when.isJsonObject() || matches(when.getAsJsonObject(), params))) {
                    return GSON.toJson(c.getAsJsonObject().get("reply"));
                }
            }
        }
        return map.has("default") ? GSON.toJson(map.get("default")) : envelope(404, "没有匹配的数据");
    }

    /** Every "when" value equals the param: null/"" a missing one, numbers by value. */
    private static boolean matches(JsonObject when, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> e : when.entrySet()) {
            String actual = params.getOrDefault(e.getKey(), "");
            JsonElement v = e.getValue();
            boolean ok;
            if (v.isJsonNull()) {
                ok = actual.isEmpty();
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                try {
                    ok = v.getAsBigDecimal().compareTo(new BigDecimal(actual.trim())) == 0;
                } catch (NumberFormatException ignored) {
                    ok = false;
                }
            } else {
                ok = (v.isJsonPrimitive() ? v.getAsString() : v.toString()).equals(actual);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static String envelope(int code, String msg) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("msg", msg);
        m.add("data", null);
        return GSON.toJson(m);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String ext = n.indexOf('.') < 0 ? "" : n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "html": case "htm": return "text/html; charset=utf-8";
            case "json": return JSON;
            case "txt": return "text/plain; charset=utf-8";
            case "apk": return "application/vnd.android.package-archive";
            case "png": case "gif": return "image/" + ext;
            case "jpg": case "jpeg": return "image/jpeg";
            default: return "application/octet-stream";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> params) {
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), decode(eq < 0 ? "" : pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Splits a multipart/form-data body: text parts go to params, file parts to files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, List<FilePart> files) {
        String boundary = headerParam(type, "boundary");
        // ISO-8859-1 maps each byte to one char, so indexes are byte offsets
        String text = new String(body, LATIN1);
        String delim = "--" + boundary;
        for (int pos = boundary == null ? -1 : text.indexOf(delim); pos >= 0; ) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) {
                break;
            }
            start += text.startsWith("\r\n", start) ? 2 : 0;
            int next = text.indexOf("\r\n" + delim, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            String name = null;
            String filename = null;
            for (String line : headerEnd < 0 ? new String[0] : part.substring(0, headerEnd).split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                }
            }
            if (name != null && filename != null) {
                files.add(new FilePart(utf8(name), utf8(filename), part.length() - headerEnd - 4));
            } else if (name != null) {
                params.put(utf8(name), utf8(part.substring(headerEnd + 4)));
            }
            pos = next + 2;
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(LATIN1), UTF8);
    }

    /** The value of key=value or key="value" in a header ("name" does not match "filename"). */
    private static String headerParam(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }
}
