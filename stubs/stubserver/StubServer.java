// A stand-in for the game platform's server, written for this build: plain JSON over HTTP from sample files.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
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

/** Answers GET/POST {@code /<path>} (e.g. */
public class StubServer {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");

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

        /** The path without the leading slash, e.g. "user/detail". */
        public String getPath() {
            return path;
        }

        /** Query string and form params in arrival order (a later value of the same name wins). */
        public Map<String, String> getParams() {
            return params;
        }

        public String getParam(String name) {
            return params.get(name);
        }

        /** The multipart file parts. */
        public List<FilePart> getFiles() {
            return files;
        }

        String toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("method", method);
            m.put("path", path);
            m.put("params", new LinkedHashMap<String, Object>(params));
            List<Object> fileList = new ArrayList<>();
            for (FilePart f : files) {
                Map<String, Object> fm = new LinkedHashMap<>();
                fm.put("name", f.name);
                fm.put("filename", f.filename);
                fm.put("size", new BigDecimal(f.size));
                fileList.add(fm);
            }
            m.put("files", fileList);
            StringBuilder sb = new StringBuilder();
            Json.write(m, sb);
            return sb.toString();
        }

        @Override
        public String toString() {
            return toJson();
        }
    }

    /** A multipart file part: its field name, file name and size in bytes. */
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

    /** Starts the server on 127.0.0.1:{@code port} (0 picks a free port) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            stop();
        }
        dataDir = new File(System.getProperty("stub.data", "stubs/server-data"));
        logFile = new File(System.getProperty("stub.log", "target/stub-requests.log"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new Handler());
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

    /** The port it listens on, or -1 when stopped. */
    public static synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** A copy of every request received since the start of the process (or the last clear). */
    public static List<Request> getRequests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    /** The last request to {@code path} (e.g. "user/detail"), or null. */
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

    /** Starts on the port of the system property "stub.port" (default 18765) and runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = start(Integer.getInteger("stub.port", 18765));
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/ with data from "
                + dataDir.getAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                stop();
            }
        }));
        Thread.currentThread().join();
    }

    private static class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                String path = exchange.getRequestURI().getPath();
                while (path.startsWith("/")) {
                    path = path.substring(1);
                }
                while (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                Map<String, String> params = new LinkedHashMap<>();
                List<FilePart> files = new ArrayList<>();
                parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
                byte[] body = readAll(exchange.getRequestBody());
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (body.length > 0) {
                    if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                        parseMultipart(body, contentType, params, files);
                    } else {
                        parseUrlEncoded(new String(body, UTF8), params);
                    }
                }
                record(new Request(exchange.getRequestMethod(), path, params, files));
                reply(exchange, path, params);
            } catch (RuntimeException e) {
                send(exchange, 500, "application/json; charset=utf-8",
                        envelope(500, "stub server error: " + e).getBytes(UTF8));
            } finally {
                exchange.close();
            }
        }
    }

    private static void record(Request request) {
        REQUESTS.add(request);
        synchronized (StubServer.class) {
            File log = logFile;
            if (log == null) {
                return;
            }
            try {
                File parent = log.getAbsoluteFile().getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                Writer w = new OutputStreamWriter(new FileOutputStream(log, true), UTF8);
                try {
                    w.write(request.toJson());
                    w.write("\n");
                } finally {
                    w.close();
                }
            } catch (IOException e) {
                System.err.println("StubServer: cannot write " + log + ": " + e);
            }
        }
    }

    private static void reply(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        File dir = dataDir;
        if (path.isEmpty() || path.contains("..")) {
            notFound(exchange, path);
            return;
        }
        File json = new File(dir, path + ".json");
        if (json.isFile()) {
            String text = new String(Files.readAllBytes(json.toPath()), UTF8);
            send(exchange, 200, "application/json; charset=utf-8", choose(text, params).getBytes(UTF8));
            return;
        }
        File raw = findRaw(dir, path);
        if (raw != null) {
            send(exchange, 200, contentType(raw.getName()), Files.readAllBytes(raw.toPath()));
            return;
        }
        notFound(exchange, path);
    }

    /** {@code <path>} itself, or the first {@code <path>.<ext>} by name. */
    private static File findRaw(File dir, String path) {
        File exact = new File(dir, path);
        if (exact.isFile()) {
            return exact;
        }
        File parent = exact.getParentFile();
        final String prefix = exact.getName() + ".";
        File[] candidates = parent == null ? null : parent.listFiles();
        if (candidates == null) {
            return null;
        }
        Arrays.sort(candidates);
        for (File f : candidates) {
            if (f.isFile() && f.getName().startsWith(prefix)) {
                return f;
            }
        }
        return null;
    }

    /** The envelope to send for a data file's text. */
    private static String choose(String text, Map<String, String> params) {
        Object doc = Json.parse(text);
        if (!(doc instanceof Map)) {
            return text;
        }
        Map<?, ?> map = (Map<?, ?>) doc;
        if (!map.containsKey("cases") && !map.containsKey("default")) {
            return text;
        }
        Object cases = map.get("cases");
        if (cases instanceof List) {
            for (Object c : (List<?>) cases) {
                if (!(c instanceof Map)) {
                    continue;
                }
                Object when = ((Map<?, ?>) c).get("when");
                if (!(when instanceof Map) || matches((Map<?, ?>) when, params)) {
                    return toJson(((Map<?, ?>) c).get("reply"));
                }
            }
        }
        if (map.containsKey("default")) {
            return toJson(map.get("default"));
        }
        return envelope(404, "没有匹配的数据");
    }

    private static boolean matches(Map<?, ?> when, Map<String, String> params) {
        for (Map.Entry<?, ?> e : when.entrySet()) {
            String actual = params.get(String.valueOf(e.getKey()));
            if (actual == null) {
                actual = "";
            }
            if (!valueEquals(e.getValue(), actual)) {
                return false;
            }
        }
        return true;
    }

    private static boolean valueEquals(Object expected, String actual) {
        if (expected == null) {
            return actual.isEmpty();
        }
        if (expected instanceof BigDecimal) {
            try {
                return ((BigDecimal) expected).compareTo(new BigDecimal(actual.trim())) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return String.valueOf(expected).equals(actual);
    }

    private static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        Json.write(value, sb);
        return sb.toString();
    }

    private static String envelope(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", new BigDecimal(code));
        m.put("msg", msg);
        m.put("data", null);
        return toJson(m);
    }

    private static void notFound(HttpExchange exchange, String path) throws IOException {
        send(exchange, 404, "application/json; charset=utf-8",
                envelope(404, "接口不存在: " + path).getBytes(UTF8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".html") || n.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        } else if (n.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (n.endsWith(".txt")) {
            return "text/plain; charset=utf-8";
        } else if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Splits a multipart/form-data body: text parts go to params, file parts to files. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> params, List<FilePart> files) {
        String boundary = headerParam(contentType, "boundary");
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so indexes are byte offsets
        String text = new String(body, LATIN1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int partStart = pos + delimiter.length();
            if (text.startsWith("--", partStart)) {
                break;
            }
            if (text.startsWith("\r\n", partStart)) {
                partStart += 2;
            }
            int next = text.indexOf("\r\n" + delimiter, partStart);
            if (next < 0) {
                break;
            }
            String part = text.substring(partStart, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                String name = null;
                String filename = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                        name = headerParam(line, "name");
                        filename = headerParam(line, "filename");
                    }
                }
                if (name != null) {
                    name = new String(name.getBytes(LATIN1), UTF8);
                    if (filename != null) {
                        files.add(new FilePart(name, new String(filename.getBytes(LATIN1), UTF8), content.length()));
                    } else {
                        params.put(name, new String(content.getBytes(LATIN1), UTF8));
                    }
                }
            }
            pos = next + 2;
        }
    }

    /** The value of {@code key=value} or {@code key="value"} in a header (not matching e.g. "filename" for "name"). */
    private static String headerParam(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    /** Minimal JSON: objects are LinkedHashMap, arrays ArrayList, numbers BigDecimal. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            p.skipWs();
            Object v = p.value();
            p.skipWs();
            if (p.i != p.s.length()) {
                throw p.error("trailing text");
            }
            return v;
        }

        private RuntimeException error(String what) {
            return new IllegalArgumentException("bad JSON (" + what + ") at " + i);
        }

        private void skipWs() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            if (i >= s.length()) {
                throw error("end of text");
            }
            char c = s.charAt(i);
            if (c == '{') {
                return object();
            } else if (c == '[') {
                return array();
            } else if (c == '"') {
                return string();
            } else if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            } else if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            } else if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            try {
                return new BigDecimal(s.substring(start, i));
            } catch (NumberFormatException e) {
                i = start;
                throw error("unexpected character");
            }
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<>();
            i++;
            skipWs();
            if (i < s.length() && s.charAt(i) == '}') {
                i++;
                return m;
            }
            while (true) {
                skipWs();
                if (i >= s.length() || s.charAt(i) != '"') {
                    throw error("expected a name");
                }
                String key = string();
                skipWs();
                expect(':');
                skipWs();
                m.put(key, value());
                skipWs();
                if (i < s.length() && s.charAt(i) == ',') {
                    i++;
                    continue;
                }
                expect('}');
                return m;
            }
        }

        private List<Object> array() {
            List<Object> list = new ArrayList<>();
            i++;
            skipWs();
            if (i < s.length() && s.charAt(i) == ']') {
                i++;
                return list;
            }
            while (true) {
                skipWs();
                list.add(value());
                skipWs();
                if (i < s.length() && s.charAt(i) == ',') {
                    i++;
                    continue;
                }
                expect(']');
                return list;
            }
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw error("expected '" + c + "'");
            }
            i++;
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            i++;
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (i >= s.length()) {
                    break;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) {
                            throw error("bad escape");
                        }
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: sb.append(e);
                }
            }
            throw error("unterminated string");
        }

        static void write(Object v, StringBuilder sb) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof String) {
                quote((String) v, sb);
            } else if (v instanceof BigDecimal) {
                sb.append(((BigDecimal) v).toString());
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v.toString());
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    quote(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    write(o, sb);
                }
                sb.append(']');
            } else {
                quote(v.toString(), sb);
            }
        }

        private static void quote(String str, StringBuilder sb) {
            sb.append('"');
            for (int k = 0; k < str.length(); k++) {
                char c = str.charAt(k);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        }
    }
}
