// A stand-in for the game platform's server, written for this build: plain JSON over HTTP from sample files.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.*;

/** Serves /<path> from the data folder and keeps the requests it received. */
public class StubServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final List<Request> REQUESTS = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;
    private static File dataDir, logFile;

    /** One request the server received. */
    public static class Request {
        private final String method, path;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<FilePart> files = new ArrayList<>();

        Request(HttpExchange ex) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            parseUrlEncoded(ex.getRequestURI().getRawQuery());
            // one char per byte, decoded as UTF-8 per value
            Scanner in = new Scanner(ex.getRequestBody(), "ISO-8859-1").useDelimiter("\\A");
            String body = in.hasNext() ? in.next() : "";
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, headerParam(type, "boundary"));
            } else {
                parseUrlEncoded(utf8(body));
            }
        }

        public String getMethod() { return method; }
        /** E.g. "user/detail". */
        public String getPath() { return path; }
        /** Query and form params in arrival order (a later value wins). */
        public Map<String, String> getParams() { return Collections.unmodifiableMap(params); }
        public String getParam(String name) { return params.get(name); }
        public List<FilePart> getFiles() { return Collections.unmodifiableList(files); }

        /** The log line: {"method","path","params","files":[{"name","filename","size"}]}. */
        @Override
        public String toString() { return GSON.toJson(this); }

        private void parseUrlEncoded(String text) {
            for (String pair : text == null ? new String[0] : text.split("&")) {
                String[] kv = (pair.contains("=") ? pair : pair + "=").split("=", 2);
                if (!pair.isEmpty()) {
                    params.put(decode(kv[0]), decode(kv[1]));
                }
            }
        }

        private void parseMultipart(String body, String boundary) {
            // preamble, parts, then "--" (closed) or an unfinished part
            String[] parts = boundary == null ? new String[0]
                    : ("\r\n" + body).split(Pattern.quote("\r\n--" + boundary), -1);
            for (int i = 1; i < parts.length - 1 && !parts[i].startsWith("--"); i++) {
                String part = parts[i].startsWith("\r\n") ? parts[i].substring(2) : parts[i];
                int end = part.indexOf("\r\n\r\n");
                String name = null, filename = null;
                for (String line : part.substring(0, Math.max(end, 0)).split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                        name = headerParam(line, "name");
                        filename = headerParam(line, "filename");
                    }
                }
                if (name != null && filename != null) {
                    files.add(new FilePart(utf8(name), utf8(filename), part.length() - end - 4));
                } else if (name != null) {
                    params.put(utf8(name), utf8(part.substring(end + 4)));
                }
            }
        }
    }

    /** A multipart file: field name, file name, size in bytes. */
    public static class FilePart {
        private final String name, filename;
        private final long size;

        FilePart(String name, String filename, long size) {
            this.name = name;
            this.filename = filename;
            this.size = size;
        }

        public String getName() { return name; }
        public String getFilename() { return filename; }
        public long getSize() { return size; }
    }

    /** Starts on 127.0.0.1:port (0 = a free port); returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        dataDir = new File(System.getProperty("stub.data", "stubs/server-data"));
        logFile = new File(System.getProperty("stub.log", "target/stub-requests.log"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    /** The bound port, or -1 when stopped. */
    public static synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The requests since the start or the last clear. */
    public static List<Request> getRequests() {
        return new ArrayList<>(REQUESTS); // copied under the list's lock
    }

    /** The last request to path, or null. */
    public static Request getLastRequest(String path) {
        Request last = null;
        for (Request r : getRequests()) {
            last = r.getPath().equals(path) ? r : last;
        }
        return last;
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
            Request request = new Request(ex);
            record(request);
            reply(ex, request);
        } catch (RuntimeException e) {
            send(ex, 500, JSON, envelope(500, "stub server error: " + e));
        } finally {
            ex.close();
        }
    }

    /** Keeps the request and appends it as a JSON line to the log. */
    private static synchronized void record(Request request) {
        REQUESTS.add(request);
        logFile.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(logFile, true)) {
            out.write((request + "\n").getBytes(UTF_8));
        } catch (IOException e) {
            System.err.println("StubServer: cannot write " + logFile + ": " + e);
        }
    }

    /** <path>.json (maybe with cases; {host} stands for this server), else <path> or the first <path>.<ext>, else 404. */
    private static void reply(HttpExchange ex, Request r) throws IOException {
        String path = r.path;
        boolean bad = path.isEmpty() || path.contains("..");
        File json = new File(dataDir, path + ".json"), exact = new File(dataDir, path);
        File[] raw = bad || json.isFile() ? null : exact.isFile() ? new File[] {exact}
                : exact.getParentFile().listFiles(f -> f.isFile() && f.getName().startsWith(exact.getName() + "."));
        if (!bad && json.isFile()) {
            send(ex, 200, JSON, choose(new String(Files.readAllBytes(json.toPath()), UTF_8), r.params)
                    .replace("{host}", "http://127.0.0.1:" + getPort()));
        } else if (raw != null && raw.length > 0) {
            Arrays.sort(raw);
            send(ex, 200, contentType(raw[0].getName()), Files.readAllBytes(raw[0].toPath()));
        } else {
            send(ex, 404, JSON, envelope(404, "接口不存在: " + path));
        }
    }

    /** The text, or for {"cases":[{"when","reply"}],"default"} the first matching reply. */
    private static String choose(String text, Map<String, String> params) {
        JsonElement doc = JsonParser.parseString(text);
        JsonObject map = doc.isJsonObject() ? doc.getAsJsonObject() : new JsonObject();
        if (!map.has("cases") && !map.has("default")) {
            return text;
        }
        for (JsonElement c : map.get("cases") instanceof JsonArray ? map.getAsJsonArray("cases") : new JsonArray()) {
            JsonElement when = c.isJsonObject() ? c.getAsJsonObject().get("when") : null;
            if (c.isJsonObject() && (!(when instanceof JsonObject) || ((JsonObject) when).entrySet().stream()
                    .allMatch(e -> same(e.getValue(), params.getOrDefault(e.getKey(), ""))))) {
                return GSON.toJson(c.getAsJsonObject().get("reply"));
            }
        }
        return map.has("default") ? GSON.toJson(map.get("default")) : envelope(404, "没有匹配的数据");
    }

    /** null matches "" (a missing param), numbers compare by value. */
    private static boolean same(JsonElement v, String actual) {
        try {
            return v.isJsonNull() ? actual.isEmpty() : !v.isJsonPrimitive() ? v.toString().equals(actual)
                    : !v.getAsJsonPrimitive().isNumber() ? v.getAsString().equals(actual)
                    : v.getAsBigDecimal().compareTo(new BigDecimal(actual.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String envelope(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + GSON.toJson(msg) + ",\"data\":null}";
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof String ? ((String) body).getBytes(UTF_8) : (byte[]) body;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT), ext = n.contains(".") ? n.replaceAll(".*\\.", "") : "";
        return ext.matches("html?") ? "text/html; charset=utf-8" : ext.equals("txt") ? "text/plain; charset=utf-8"
                : ext.equals("json") ? JSON : ext.equals("apk") ? "application/vnd.android.package-archive"
                : ext.matches("png|gif|jpe?g") ? "image/" + ext.replace("jpg", "jpeg") : "application/octet-stream";
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** key=value or key="value" in a header ("name" is not "filename"). */
    private static String headerParam(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "\\s*=([^;]*)").matcher(header);
        return m.find() ? m.group(1).trim().replaceAll("^\"(.*)\"$", "$1") : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(ISO_8859_1), UTF_8);
    }
}
