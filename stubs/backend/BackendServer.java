// Replacement for the app's own backend server (the REST API at BaseConstant.Config.URL_JA_PALMHOUSE), which
// can't be had here. It serves the routes that the app's screens call (Ja*Api and PalmHouseApi) on 127.0.0.1,
// in the envelope both stacks read: {"code":200,"msg":"success","data":...}; a failure carries another code
// and a message, a route it does not serve answers 501. Catalogue data comes from the seed file, what users
// write is kept in memory (Store). Sign-in codes are written to this server's log (it stands in for the mail
// and SMS gateway); a login issues a token that the routes of a user then require in XAuthorization.
//
// Settings: port  -Dinohome.backend.port / INOHOME_BACKEND_PORT (default 8089, where BaseConstant looks by
//                 default; 0 takes a free port);
//           seed  -Dinohome.backend.seed / INOHOME_BACKEND_SEED (a path; default backend/seed.json on the classpath).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class BackendServer {
    public static final String PORT_SETTING = "inohome.backend.port";
    public static final String SEED_SETTING = "inohome.backend.seed";
    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** A business failure: answered in the envelope with this code and message. */
    static final class ApiError extends Exception {
        final long code;

        ApiError(long code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A payload with the extra data that a few replies carry next to it. */
    static final class Reply {
        final Object data;
        final Object extData;

        Reply(Object data, Object extData) {
            this.data = data;
            this.extData = extData;
        }
    }

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Req r) {
            String[] path = r.path.split("/");
            if (!method.equals(r.method) || path.length != parts.length) {
                return false;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), decode(path[i]));
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            r.params.putAll(params);
            return true;
        }
    }

    /** One request: its path parameters, query, JSON body, headers and caller. */
    static final class Req {
        final BackendServer server;
        final String method;
        final String path;
        final String base;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final String contentType;
        final String token;
        /** The app's pcode header: its platform, device, version and time, encrypted (NetParamsHelper). */
        final String pcode;
        private JsonObject json;

        Req(BackendServer server, String method, String path, String base, Map<String, String> query, byte[] body,
            String contentType, String token, String pcode) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.base = base;
            this.query = query;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
            this.token = token;
            this.pcode = pcode;
        }

        JsonObject json() throws ApiError {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) {
                        throw new ApiError(400, "the body is not a JSON object");
                    }
                    json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "the body is not JSON");
                }
            }
            return json;
        }

        /** The first of the names that the path, the query or the JSON body gives a value; null for none. */
        String get(String... names) throws ApiError {
            for (String name : names) {
                String v = params.containsKey(name) ? params.get(name) : query.get(name);
                if (v == null && !contentType.startsWith("multipart/")) {
                    JsonElement e = json().get(name);
                    v = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        String need(String... names) throws ApiError {
            String v = get(names);
            if (v == null || v.isBlank()) {
                throw new ApiError(400, names[0] + " is required");
            }
            return v.trim();
        }

        int num(String name, int fallback) throws ApiError {
            String v = get(name);
            try {
                int n = v == null ? fallback : Integer.parseInt(v.trim());
                return n > 0 ? n : fallback;
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " is not a number");
            }
        }

        /** The caller that the XAuthorization token names; 401 when there is none. */
        Store.User user() throws ApiError {
            Store.User u = userOrNull();
            if (u == null) {
                throw new ApiError(401, "login required");
            }
            return u;
        }

        Store.User userOrNull() {
            String id = token == null ? null : server.store.tokens.get(token);
            return id == null ? null : server.store.users.get(id);
        }
    }

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        AccountRoutes.register(this);
        CatalogRoutes.register(this);
        UserDataRoutes.register(this);
    }

    /** A server over the seed that the seed setting names (or the one on the classpath). */
    public static BackendServer create() throws IOException {
        return new BackendServer(Store.load(setting(SEED_SETTING, "INOHOME_BACKEND_SEED", null)));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = create();
        server.start(Integer.parseInt(setting(PORT_SETTING, "INOHOME_BACKEND_PORT", "8089")));
        LOG.info("backend listening on http://127.0.0.1:" + server.port() + "/");
    }

    static String setting(String property, String env, String fallback) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) {
            v = System.getenv(env);
        }
        return v == null || v.isEmpty() ? fallback : v;
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to a phone number or mail address, as the log shows it (for tests); null for none. */
    public String sentCode(String target) {
        return sentCodes.get(target);
    }

    /** The feedback received so far, oldest first (for tests). */
    public List<Map<String, Object>> feedback() {
        return store.feedback;
    }

    void logCode(String target, String code, String purpose) {
        sentCodes.put(target, code);
        LOG.info("code " + code + " sent to " + target + " (" + purpose + ")");
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Runs the route that serves the request; 501 when none does. */
    Object dispatch(Req r) throws ApiError {
        for (Route route : routes) {
            if (route.matches(r)) {
                return route.handler.handle(r);
            }
        }
        throw new ApiError(501, "not implemented: " + r.method + " " + r.path);
    }

    /** The path without the leading slash, doubled slashes collapsed, the share alias api/v1/ as api/client/v1/. */
    static String normalise(String rawPath) {
        String p = rawPath.replaceAll("/{2,}", "/").replaceFirst("^/", "");
        return p.startsWith("api/v1/") ? "api/client/v1/" + p.substring("api/v1/".length()) : p;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private synchronized void exchange(HttpExchange ex) throws IOException {
        String path = normalise(ex.getRequestURI().getRawPath());
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        if (method.equals("GET") && path.startsWith("files/")) {
            serveFile(ex, decode(path.substring("files/".length())));
            return;
        }
        String preview = path.startsWith("h5/system/readByBase58/") ? path.substring("h5/system/readByBase58/".length())
                : path.equals("download/h5pdf/index.html") ? parseQuery(ex.getRequestURI().getRawQuery()).get("url") : null;
        if (method.equals("GET") && preview != null) {
            String html = PreviewPage.html(store, base, preview);
            send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                    (html == null ? "not a preview link" : html).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req(this, method, path, base, parseQuery(ex.getRequestURI().getRawQuery()), body,
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("XAuthorization"),
                ex.getRequestHeaders().getFirst("pcode"));
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object result = dispatch(r);
            envelope.put("code", 200);
            envelope.put("msg", "success");
            envelope.put("data", result instanceof Reply ? ((Reply) result).data : result);
            envelope.put("extData", result instanceof Reply ? ((Reply) result).extData : null);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            if (e.code == 501) {
                LOG.warning(e.getMessage());
            }
        } catch (RuntimeException e) {
            LOG.warning(method + " " + path + " failed: " + e);
            envelope.put("code", 500);
            envelope.put("msg", "server error: " + e.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** An uploaded file, a document of the catalogue or a product's picture, by name. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        Object[] file = store.files.get(name);
        if (file == null) {
            for (Store.Document d : store.documents.values()) {
                if (d.fileName().equals(name)) {
                    file = new Object[]{"text/plain; charset=utf-8", d.content.getBytes(StandardCharsets.UTF_8)};
                }
            }
        }
        if (file == null && !name.contains("/")) {
            try (InputStream in = BackendServer.class.getResourceAsStream("pictures/" + name)) {
                if (in != null) {
                    file = new Object[]{"image/png", in.readAllBytes()};
                }
            }
        }
        if (file == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, (String) file[0], (byte[]) file[1]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The parts of a multipart/form-data body by name: {file name or null, content type, bytes}. */
    static Map<String, Object[]> multipart(Req r) throws ApiError {
        int at = r.contentType.indexOf("boundary=");
        if (!r.contentType.startsWith("multipart/") || at < 0) {
            throw new ApiError(400, "a multipart body is required");
        }
        String boundary = "--" + r.contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new HashMap<>();
        for (String chunk : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = chunk.substring(0, headEnd);
            String content = chunk.substring(headEnd + 4, Math.max(headEnd + 4, chunk.length() - 2));
            String name = attribute(head, "name");
            String type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
            if (name != null) {
                parts.put(name, new Object[]{attribute(head, "filename"),
                        type.equals(head) ? "application/octet-stream" : type,
                        content.getBytes(StandardCharsets.ISO_8859_1)});
            }
        }
        return parts;
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** A JSON object from alternating names and values (null values are left out when written). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * One page (1-based) of items, with the fields of every page class the app reads: JaPageRes (totalPage),
     * JaSeriesProductRes (pages, total) and JaSearchResultRes (startRow, endRow, isLastPage).
     */
    static Map<String, Object> page(List<?> items, int pageNum, int pageSize) {
        int total = items.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = (int) Math.min((long) (pageNum - 1) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        return map("pageNum", pageNum, "pageSize", pageSize, "total", total, "totalPage", pages, "pages", pages,
                "startRow", to > from ? from + 1 : 0, "endRow", to, "isFirstPage", pageNum == 1,
                "isLastPage", pageNum >= pages, "hasNextPage", pageNum < pages, "list", items.subList(from, to));
    }
}
