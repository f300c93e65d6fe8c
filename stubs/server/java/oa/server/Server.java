// Stand-in for the OA backend used by runs and tests: the HTTP(S) server, its start/stop and test hooks.
package oa.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Serves every placeholder host (api.example/oa-api/, files.example/, ...) from one port: the path
 * prefixes "oa-api/" and "file/" are dropped before the route table is asked. Replies are the app's
 * envelope {code, msg, success, data}.
 */
public final class Server {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static volatile Server current;
    static boolean log = Boolean.getBoolean("oa.server.log");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String scheme;
    private boolean warm;
    final Store db;
    private final Routes routes;

    private Server(int port, File keystore, String password, Reader seed) throws IOException {
        db = new Store(seed);
        routes = new Routes(db);
        InetSocketAddress addr = new InetSocketAddress(System.getProperty("oa.server.address", "127.0.0.1"), port);
        if (keystore != null) {
            HttpsServer s = HttpsServer.create(addr, 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls(keystore, password)));
            http = s;
            scheme = "https";
            warm = true;
        } else {
            http = HttpServer.create(addr, 0);
            scheme = "http";
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "oa-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        Thread starter = new Thread(http::start); // its dispatcher thread inherits "daemon": no JVM kept alive
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (warm && !Security.getProviders()[0].getName().equals("Conscrypt")) warmUp();
    }

    /** Starts a fresh server (state from the seed), stopping the one before. keystore null: plain HTTP. */
    public static Server start(int port, File keystore, String password) throws IOException {
        return start(port, keystore, password, null);
    }

    public static synchronized Server start(int port, File keystore, String password, File seed) throws IOException {
        if (current != null) current.stop();
        try (Reader r = openSeed(seed)) {
            current = new Server(port, keystore, password, r);
        }
        return current;
    }

    public synchronized void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // ---- test hooks (on the server started last) ---------------------------------------------

    /** The last SMS code sent to the phone (login, bind or password reset), or null. */
    public static String lastSmsCode(String phone) {
        Server s = live();
        synchronized (s.db) {
            return s.db.smsSent.get(phone);
        }
    }

    /** Copies of a table's records, newest first: staff, notices, notes, menus, files, travels, ... */
    public static List<JsonObject> records(String table) {
        Server s = live();
        synchronized (s.db) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.db.table(table)) out.add(r.deepCopy());
            return out;
        }
    }

    /** A copy of one record by id, or null. */
    public static JsonObject record(String table, int id) {
        Server s = live();
        synchronized (s.db) {
            JsonObject r = s.db.find(table, "id", id);
            return r == null ? null : r.deepCopy();
        }
    }

    /** The session token the staff member with this phone holds now, or null when signed out. */
    public static String sessionToken(String phone) {
        Server s = live();
        synchronized (s.db) {
            JsonObject staff = s.db.find("staff", "phone", phone);
            for (Map.Entry<String, Integer> e : s.db.sessions.entrySet()) {
                if (staff != null && e.getValue() == staff.get("id").getAsInt()) return e.getKey();
            }
            return null;
        }
    }

    /** The bytes of an uploaded file, or null. */
    public static byte[] fileBytes(int id) {
        Server s = live();
        synchronized (s.db) {
            return s.db.blobs.get(id);
        }
    }

    private static Server live() {
        Server s = current;
        if (s == null) throw new IllegalStateException("oa.server.Server is not running");
        return s;
    }

    // ---- request handling --------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        List<String> segs = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) segs.add(decode(s.replace("+", "%2B")));
        if (!segs.isEmpty() && segs.get(0).equals("oa-api")) segs.remove(0);
        if (!segs.isEmpty() && segs.get(0).equals("file")) segs.remove(0);
        String path = String.join("/", segs);
        int status = 200, code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Headers h = ex.getRequestHeaders();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(h.getFirst("Content-Type"));
            List<Req.Part> parts = null;
            JsonElement body = null;
            if (ctype.startsWith("multipart/") || (raw.length > 2 && raw[0] == '-' && raw[1] == '-')) {
                parts = multipart(raw);
            } else if (raw.length > 0) {
                try {
                    body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    body = null;
                }
            }
            String host = h.getFirst("Host") == null ? "127.0.0.1:" + port() : h.getFirst("Host");
            Req q = new Req(method, path, scheme + "://" + host, h.getFirst("orgId"), h.getFirst("token"),
                    query(ex.getRequestURI().getRawQuery()), body, parts);
            Routes.Route r = routes.match(method, segs.toArray(new String[0]), q.vars);
            if (r == null) throw new Req.Fail(404, "接口未实现: " + method + " " + path);
            Object data;
            synchronized (db) {
                if (!r.open && (q.user = db.user(q.token)) == null) {
                    throw new Req.Fail(11000, "登录已失效，请重新登录");
                }
                data = r.action.run(q);
            }
            if (data instanceof Req.Raw) {
                Req.Raw file = (Req.Raw) data;
                status = code = file.data == null ? 404 : 200;
                type = file.data == null ? "text/plain" : file.type;
                out = file.data == null ? "not found".getBytes(StandardCharsets.UTF_8) : file.data;
            } else {
                out = envelope(200, "操作成功", data);
            }
        } catch (Req.Fail f) {
            code = f.code;
            out = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = envelope(500, "服务器错误: " + e, null);
        }
        if (log) System.err.println("[oa-server] " + method + " " + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", code == 200);
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body; the boundary is its first line. */
    static List<Req.Part> multipart(byte[] b) {
        List<Req.Part> parts = new ArrayList<>();
        int eol = indexOf(b, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (eol < 0) return parts;
        byte[] delim = ("\r\n" + new String(b, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = eol + 2;
        while (true) {
            int next = indexOf(b, delim, start), head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            Req.Part p = new Req.Part();
            Matcher m = NAME.matcher(headers);
            p.name = m.find() ? m.group(1) : null;
            m = FILE.matcher(headers);
            p.fileName = m.find() ? m.group(1) : null;
            p.data = Arrays.copyOfRange(b, head + 4, next);
            parts.add(p);
            start = next + delim.length + 2; // past the boundary and its CRLF (or the closing "--")
        }
        return parts;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * The JDK's own TLS, unless a test has already put Conscrypt first (as Robolectric does): then the
     * JDK's TLS classes can no longer initialise, so Conscrypt's TLS serves.
     */
    private static SSLContext tls(File keystore, String password) throws IOException {
        // No X25519/X448 key shares: once Conscrypt is first, the JDK's TLS would get Conscrypt's XDH, which fails.
        if (System.getProperty("jdk.tls.namedGroups") == null) System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1,secp521r1");
        try {
            char[] pw = password.toCharArray();
            KeyStore ks = KeyStore.getInstance(keystore, pw);
            Provider first = Security.getProviders()[0];
            String provider = first.getName().equals("Conscrypt") ? first.getName() : "SunJSSE";
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, pw);
            SSLContext ctx = SSLContext.getInstance("TLS", provider);
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IOException("keystore " + keystore + ": " + e, e);
        }
    }

    /** One handshake with itself, so that the JDK's TLS classes are set up before any other provider comes first. */
    private void warmUp() {
        try {
            X509TrustManager any = new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] c, String a) {
                }

                public void checkServerTrusted(X509Certificate[] c, String a) {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(null, new TrustManager[]{any}, null);
            try (SSLSocket s = (SSLSocket) ctx.getSocketFactory().createSocket("127.0.0.1", port())) {
                s.setSoTimeout(10000);
                s.startHandshake();
            }
        } catch (Exception e) {
            System.err.println("[oa-server] TLS warm-up: " + e);
        }
    }

    /** The seed: the given file, else -Doa.server.seed, else seed.json on the class path, else stubs/server/seed.json. */
    private static Reader openSeed(File seed) throws IOException {
        if (seed == null && System.getProperty("oa.server.seed") != null) seed = new File(System.getProperty("oa.server.seed"));
        if (seed == null) {
            InputStream in = Server.class.getResourceAsStream("/seed.json");
            if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
            for (String c : new String[]{"stubs/server/seed.json", "../stubs/server/seed.json"}) {
                if (new File(c).isFile()) seed = new File(c);
            }
        }
        if (seed == null) throw new FileNotFoundException("seed.json: pass it, set -Doa.server.seed or put it on the class path");
        return new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8);
    }

    /** java oa.server.Server [port [keystore password [seed.json]]]: without a keystore it serves plain HTTP. */
    public static void main(String[] args) throws IOException {
        log = true;
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        File keystore = args.length > 2 ? new File(args[1]) : null;
        Server s = start(port, keystore, args.length > 2 ? args[2] : null, args.length > 3 ? new File(args[3]) : null);
        System.err.println("[oa-server] " + s.scheme + "://127.0.0.1:" + s.port() + "/ serving");
        try {
            Thread.currentThread().join(); // until killed
        } catch (InterruptedException e) {
            s.stop();
        }
    }
}
