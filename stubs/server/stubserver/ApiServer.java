/*
 * Stand-in for Sechs' API server, which is not to be had: a small working replacement that runs on this machine
 * (plain JDK). It answers the URL check, serves the config from a settings file (read again on every request),
 * pages its own user data (users.tsv) cyclically so that every page of any number is full, filtered by sex
 * (0 any, 1 male, 2 female), serves the circle list (each user with a letter), draws the users' heads, and
 * acknowledges letters, keeping the form of the last one. Every answer is {"code":200,"message":...,"data":...}.
 *
 * Run: java stubs/server/stubserver/ApiServer.java [port] [settings file]   (defaults 18960, stubs/server/config.properties)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final int PORT = 18960;
    /** Letters, announcements and feedback received. */
    public static final AtomicInteger letters = new AtomicInteger();
    /** The form of the last one, decoded ("content=..."). */
    public static volatile String lastLetter;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path settings = Paths.get(args.length > 1 ? args[1] : "stubs/server/config.properties");
        start(port, settings);
        System.out.println("Sechs API stand-in on http://127.0.0.1:" + port);
    }

    public static HttpServer start(int port, Path settings) throws IOException {
        String base = "http://127.0.0.1:" + port;
        List<String[]> users = new ArrayList<>();
        for (String line : Files.readAllLines(settings.resolveSibling("users.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                users.add(line.split("\t"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/check", ex -> send(ex, 200, "\"ok\"", "null"));
        server.createContext("/config", ex -> {
            Properties p = new Properties();
            try (Reader in = Files.newBufferedReader(settings, StandardCharsets.UTF_8)) {
                p.load(in);
            }
            StringBuilder data = new StringBuilder();
            for (String key : p.stringPropertyNames()) {
                String value = p.getProperty(key).replace("{base}", base);
                data.append(data.length() == 0 ? "{" : ",").append(quote(key)).append(':')
                        .append(value.matches("-?\\d+") ? value : quote(value));
            }
            send(ex, 200, "\"ok\"", data.length() == 0 ? "{}" : data + "}");
        });
        server.createContext("/user/list", ex -> send(ex, 200, "\"ok\"", page(ex, users, base, false)));
        server.createContext("/circle/list", ex -> send(ex, 200, "\"ok\"", page(ex, users, base, true)));
        server.createContext("/letter/send", ex -> {
            lastLetter = URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            send(ex, 200, quote("received " + letters.incrementAndGet()), "null");
        });
        server.createContext("/face/", ex -> {
            int id = Integer.parseInt(ex.getRequestURI().getPath().replaceAll("\\D", ""));
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(Color.HSBtoRGB((id % 12) / 12f, 0.5f, 0.9f)));
            g.fillOval(0, 0, 64, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            write(ex, png.toByteArray());
        });
        server.start();
        return server;
    }

    /** One page of users (or their letters), taken cyclically so that it is always full. */
    private static String page(HttpExchange ex, List<String[]> users, String base, boolean circles) {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int pageNo = Math.max(0, Integer.parseInt(q.getOrDefault("pageNo", "1")));
        int pageSize = Math.max(0, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        String sex = q.getOrDefault("sex", "0");
        List<String[]> chosen = new ArrayList<>();
        for (String[] u : users) {
            if (sex.equals("0") || u[2].equals(sex)) {
                chosen.add(u);
            }
        }
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < pageSize && !chosen.isEmpty(); i++) {
            String[] u = chosen.get((pageNo * pageSize + i) % chosen.size());
            String user = "{\"userId\":" + u[0] + ",\"nick\":" + quote(u[1]) + ",\"sex\":" + u[2] + ",\"sign\":"
                    + quote(u[3]) + ",\"face\":" + quote(base + "/face/" + u[0] + ".png") + "}";
            out.append(i == 0 ? "" : ",").append(circles
                    ? "{\"userVo\":" + user + ",\"circleVo\":{\"userId\":" + u[0] + ",\"content\":" + quote(u[3]) + "}}"
                    : user);
        }
        return out.append(']').toString();
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange ex, int code, String message, String data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, ("{\"code\":" + code + ",\"message\":" + message + ",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
