/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server (JDK only) that
 * answers the app's requests from its data file (stubs/server/data.json) and from what it is sent:
 * it checks each scheme's header, decrypts the AES passwords with the key that the native
 * stand-in hands the app, and keeps what the app changes (installations, sessions, passwords,
 * read marks) in memory.
 *
 * Run on its own:  java stubs/server/StubServer.java [port] [data.json]   (default 8089)
 * The tests start it in-process with StubServer.start(port, dataFile).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {

    /** The secrets that the native stand-in (stubs/native/ExpedienteUnico.c) hands the app. */
    public static final String PASSWORD_KEY = "standin-password-aes-key";
    public static final String JWT_KEY = "standin-service-jwt-key";
    public static final String LEGACY_HEADER = "X-Api-Token";
    public static final String LEGACY_TOKEN = "standin-token-1";
    public static final String BASIC_USER = "standin-basic-user";
    public static final String BASIC_PASSWORD = "standin-basic-pass";
    public static final List<String> JWT_ROOTS = Arrays.asList("svc-mise/", "svc-medimg/", "svc-prereg/",
            "svc-labtest/", "svc-utils/", "svc-dhr/", "svc-patient/", "svc-pension/", "svc-pharmacy/", "svc-cytology/");
    public static final List<String> LEGACY_ROOTS = Arrays.asList("svc-appt/", "svc-insured/", "svc-assign/",
            "svc-hrec/", "svc-vaccine/");

    public final Map<String, Object> data;
    public final HttpServer server;
    /** Every request the server answered: "METHOD path". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public StubServer(int port, Map<String, Object> data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port, String dataFile) throws IOException {
        StubServer stub = new StubServer(port, Json.object(Json.parse(Files.readString(Paths.get(dataFile)))));
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String file = args.length > 1 ? args[1] : "stubs/server/data.json";
        StubServer stub = start(port, file);
        System.out.println("Backend stand-in on http://127.0.0.1:" + stub.port() + "/ with " + file);
    }

    // ---------------------------------------------------------------- requests

    /** One request as the handlers see it. */
    public static class Call {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public Object body;
        public Map<String, String> form = new LinkedHashMap<>();

        public String param(String name) {
            String value = query.get(name);
            return value != null ? value : form.get(name);
        }
    }

    /** An answer: HTTP status and JSON. */
    public static class Answer {
        public final int status;
        public final Object json;

        public Answer(int status, Object json) {
            this.status = status;
            this.json = json;
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Call call = read(exchange);
            requests.add(call.method + " " + call.path);
            String scheme = authorize(call.path, exchange);
            if (scheme != null) {
                answer = error(401, 401, "Credenciales del servicio no válidas (" + scheme + ")");
            } else {
                answer = route(call);
            }
        } catch (RuntimeException e) {
            answer = error(500, 500, "Error del servidor: " + e);
        }
        // A bare string is answered as plain text (the bearer token service), anything else as JSON.
        byte[] bytes = (answer.json instanceof String ? (String) answer.json : Json.write(answer.json))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.json instanceof String
                ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getRawPath();
        call.path = raw.startsWith("/") ? raw.substring(1) : raw;
        parseForm(exchange.getRequestURI().getRawQuery(), call.query);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, call.form);
        } else if (!body.isBlank()) {
            call.body = Json.parse(body);
        }
        return call;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Null when the request carries its scheme's header; otherwise the scheme's name. */
    static String authorize(String path, HttpExchange exchange) {
        for (String root : JWT_ROOTS) {
            if (path.startsWith(root)) {
                return validJwt(exchange.getRequestHeaders().getFirst("Authorization")) ? null : "JWT";
            }
        }
        for (String root : LEGACY_ROOTS) {
            if (path.startsWith(root)) {
                return LEGACY_TOKEN.equals(exchange.getRequestHeaders().getFirst(LEGACY_HEADER)) ? null : "LEGACY";
            }
        }
        if (path.startsWith("svc-correos/")) {
            String expected = "Basic " + Base64.getEncoder().encodeToString(
                    (BASIC_USER + ":" + BASIC_PASSWORD).getBytes(StandardCharsets.UTF_8));
            return expected.equals(exchange.getRequestHeaders().getFirst("Authorization")) ? null : "CORREOS";
        }
        return null;
    }

    static boolean validJwt(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        String[] parts = header.substring(7).split("\\.");
        if (parts.length != 3) {
            return false;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(JWT_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            return MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]));
        } catch (Exception e) {
            return false;
        }
    }

    /** The password the app sent, decrypted as the app's AesCipher encrypted it. */
    public static String decryptPassword(String encrypted) {
        try {
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(PASSWORD_KEY.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- routes

    Answer route(Call call) {
        switch (call.path) {
            case "svc-utils/version-config":
                return versionConfig(call);
            case "svc-utils/installation/save":
            case "svc-utils/installation/update":
                return installation(call);
            default:
                return error(404, 404, "Servicio no encontrado: " + call.path);
        }
    }

    Answer versionConfig(Call call) {
        Map<String, Object> versions = Json.object(data.get("versiones"));
        Object version = versions.get(call.param("plataforma"));
        if (version == null) {
            return error(400, 400, "Plataforma desconocida: " + call.param("plataforma"));
        }
        return ok(version);
    }

    Answer installation(Call call) {
        Map<String, Object> body = Json.object(call.body);
        if (body.get("identificador") == null) {
            return error(400, 400, "Falta el identificador de la instalación");
        }
        installations().add(body);
        return message(0, "Instalación registrada");
    }

    @SuppressWarnings("unchecked")
    public List<Object> installations() {
        return (List<Object>) data.computeIfAbsent("instalaciones", k -> new CopyOnWriteArrayList<>());
    }

    // ---------------------------------------------------------------- answers

    static Answer ok(Object json) {
        return new Answer(200, json);
    }

    static Answer message(int code, String text) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("codigo", code);
        json.put("descripcion", text);
        return ok(json);
    }

    static Answer error(int status, int code, String text) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("codigo", code);
        json.put("descripcion", text);
        json.put("indicadorCambioClave", 0);
        json.put("indicadorTokenCaducado", 0);
        json.put("indicadorConexionActiva", 0);
        return new Answer(status, json);
    }

    // ---------------------------------------------------------------- JSON

    /** A small JSON reader and writer: objects are LinkedHashMaps, arrays Lists, numbers Long/Double. */
    public static final class Json {
        final String text;
        int at;

        Json(String text) {
            this.text = text;
        }

        public static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.at != text.length()) {
                throw new IllegalArgumentException("Trailing text at " + json.at);
            }
            return value;
        }

        @SuppressWarnings("unchecked")
        public static Map<String, Object> object(Object value) {
            return value == null ? new LinkedHashMap<>() : (Map<String, Object>) value;
        }

        @SuppressWarnings("unchecked")
        public static List<Object> array(Object value) {
            return value == null ? new ArrayList<>() : (List<Object>) value;
        }

        void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        Object value() {
            space();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                space();
                if (text.charAt(at) == '}') {
                    at++;
                    return map;
                }
                while (true) {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                    if (text.charAt(at) == ',') {
                        at++;
                    } else {
                        expect('}');
                        return map;
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new CopyOnWriteArrayList<>();
                at++;
                space();
                if (text.charAt(at) == ']') {
                    at++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    if (text.charAt(at) == ',') {
                        at++;
                    } else {
                        expect(']');
                        return list;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (text.startsWith("true", at)) {
                at += 4;
                return Boolean.TRUE;
            }
            if (text.startsWith("false", at)) {
                at += 5;
                return Boolean.FALSE;
            }
            if (text.startsWith("null", at)) {
                at += 4;
                return null;
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            String number = text.substring(start, at);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("Unexpected '" + c + "' at " + start);
            }
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }

        String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = text.charAt(at++);
                if (c == '"') {
                    return out.toString();
                }
                if (c == '\\') {
                    char e = text.charAt(at++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
        }

        void expect(char c) {
            if (text.charAt(at) != c) {
                throw new IllegalArgumentException("Expected '" + c + "' at " + at);
            }
            at++;
        }

        public static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        @SuppressWarnings("unchecked")
        static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    writeString(e.getKey(), out);
                    out.append(':');
                    write(e.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<Object>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof String) {
                writeString((String) value, out);
            } else {
                out.append(value);
            }
        }

        static void writeString(String s, StringBuilder out) {
            out.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        }
    }
}
