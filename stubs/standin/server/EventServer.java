// Stand-in for the event's REST server (ApiClient.baseUrl / baseImageUrl): POST app/<path> with
// JSON, form or multipart bodies, the signed-URL PUT, image files and the city list, answered from
// the data in Store by the handlers in Api. Start it with EventServer.start(port) or Servers.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventServer {
    /** One uploaded file part. */
    static final class Upload {
        final String field, fileName, contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One API request: the path after app/, the fields (JSON body, form or text parts) and file parts. */
    static final class Req {
        String path;
        JsonObject body = new JsonObject();
        final Map<String, Upload> files = new LinkedHashMap<>();
        String base;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    final Api api;

    private EventServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.api = new Api(store);
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-rest");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on localhost:port (0 = a free port) with the default seed. */
    public static EventServer start(int port) throws IOException {
        return start(port, Store.load(null));
    }

    public static EventServer start(int port, Path seed) throws IOException {
        return start(port, Store.load(seed));
    }

    public static EventServer start(int port, Store store) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        return new EventServer(http, store);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public String imageUrl() {
        return baseUrl() + "images/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The OTP issued last for the given e-mail, phone or custom id (or the last one at all for null). */
    public static String lastOtp(String who) {
        return Api.lastOtp(who);
    }

    public static void main(String[] args) throws Exception {
        Servers.main(args);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            byte[] in = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "localhost:" + port() : host) + "/";
            if (raw.startsWith("/app/") && method.equals("POST")) {
                Req req = new Req();
                req.base = base;
                req.path = URLDecoder.decode(raw.substring(5), "UTF-8");
                parseBody(req, ex.getRequestHeaders().getFirst("Content-Type"), in);
                JsonObject answer = api.handle(req);
                if (Boolean.getBoolean("standin.log")) {
                    String a = String.valueOf(answer);
                    System.out.println("[standin] POST " + req.path + " " + req.body + " -> " + (a.length() > 400 ? a.substring(0, 400) + "..." : a));
                }
                if (answer == null) {
                    send(ex, 404, "application/json", Json.obj("status", 404, "message", "Unknown path app/" + req.path).toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (raw.startsWith("/upload/") && method.equals("PUT")) {
                String name = URLDecoder.decode(raw.substring(8), "UTF-8");
                store.files.put(name, in);
                send(ex, 200, "text/plain", new byte[0]);
            } else if (raw.startsWith("/images/") && (method.equals("GET") || method.equals("HEAD"))) {
                String name = URLDecoder.decode(raw.substring(8), "UTF-8");
                byte[] b = store.files.get(name);
                if (b == null && isImageName(name)) b = placeholder(name);
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(name), b);
            } else if (raw.equals("/city_json") && method.equals("GET")) {
                send(ex, 200, "application/json; charset=utf-8", store.cities.toString().getBytes(StandardCharsets.UTF_8));
            } else if (raw.startsWith("/join/") && method.equals("GET")) {
                String id = URLDecoder.decode(raw.substring(6), "UTF-8");
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Session " + id.replace("<", "") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", Json.obj("status", 500, "message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parseBody(Req req, String contentType, byte[] in) throws IOException {
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary != null) parseMultipart(req, boundary, in);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(in, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                req.body.addProperty(k, v);
            }
        } else if (in.length > 0) {
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) req.body = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static void parseMultipart(Req req, String boundary, byte[] in) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < in.length && in[start] == '-' && in[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(in, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(in, start, headerEnd - start, StandardCharsets.UTF_8);
            int bodyStart = headerEnd + 4;
            int bodyEnd = Math.max(bodyStart, next - 2);
            byte[] body = java.util.Arrays.copyOfRange(in, bodyStart, bodyEnd);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            String type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null) {
                if (fileName != null) req.files.put(name, new Upload(name, fileName, type, body));
                else req.body.addProperty(name, new String(body, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(param + "=")) return p.substring(param.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static boolean isImageName(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg");
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** A picture for a seeded image name that has no file: a tile coloured from the name with its initial. */
    static byte[] placeholder(String name) {
        try {
            String base = name.substring(name.lastIndexOf('/') + 1);
            int h = base.hashCode();
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            try {
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
                g.drawString(base.isEmpty() ? "?" : base.substring(0, 1).toUpperCase(Locale.ROOT), 32, 64);
            } catch (Throwable noFonts) {
                g.fillOval(28, 28, 40, 40);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, name.toLowerCase(Locale.ROOT).endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
