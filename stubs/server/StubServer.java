/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server (JDK only) that
 * answers the app's requests from its data file (stubs/server/data.json) and from what it is sent:
 * it checks each scheme's header, decrypts the AES passwords with the key that the native
 * stand-in hands the app, and keeps what the app changes (installations, sessions, passwords,
 * read marks, booked appointments) in memory.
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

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
    /** The system code the app sends with its session calls (codigoSistema). */
    public static final String SYSTEM_CODE = "STANDIN-SYS-01";
    /** Identification type and number the app sends to unlink its installation (Constants.LOGOUT_CODE). */
    public static final long LOGOUT_CODE = 1;
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The MMenuHelper keys, all of them answered. */
    public static final List<String> MENU_KEYS = Arrays.asList("datosPersonales", "citasMedicas",
            "validacionDerechos", "recetas", "diagnosticos", "medicamentos", "vacunas", "alergias", "registroSignos",
            "condicionesRiesgo", "rutaQuirurgica", "imagenesMedicas", "examenesLaboratorio", "citologias",
            "atenciones", "referencias", "certificados", "compartir");
    public static final List<String> LEGACY_ROOTS = Arrays.asList("svc-appt/", "svc-insured/", "svc-assign/",
            "svc-hrec/", "svc-vaccine/");

    public final Map<String, Object> data;
    public final HttpServer server;
    /** Every request the server answered: "METHOD path". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The mails the stand-in "sent" (para, asunto, texto): the temporary passwords. */
    public final List<Map<String, Object>> mails = new CopyOnWriteArrayList<>();
    final java.util.Random random = new java.util.Random();
    /** Open sessions by the user's id number, in login order (the last one is the current user). */
    public final Map<Long, Map<String, Object>> sessions = new LinkedHashMap<>();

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

        /** The named value from the query, the form or a JSON object body (in that order). */
        public String param(String name) {
            String value = query.get(name);
            if (value == null) {
                value = form.get(name);
            }
            if (value == null && body instanceof Map) {
                Object json = ((Map<?, ?>) body).get(name);
                if (json != null && !(json instanceof Map) && !(json instanceof List)) {
                    value = String.valueOf(json);
                }
            }
            return value;
        }

        /** The first of the names that the request carries. */
        public String first(String... names) {
            for (String name : names) {
                String value = param(name);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
            return null;
        }

        /** A whole number the request carries under one of the names; null if absent or not a number. */
        public Long number(String... names) {
            String value = first(names);
            try {
                return value == null ? null : Long.valueOf(value.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /**
         * A password the app encrypted (AesCipher), decrypted. The app may send the Base64 text
         * unescaped in a form, so a '+' read as a space is put back first.
         */
        public String secret(String name) {
            String value = param(name);
            return value == null ? null : decryptPassword(value.replace(' ', '+'));
        }
    }

    /** An answer: HTTP status and JSON. */
    public static class Answer {
        public final int status;
        public final Object json;
        /** The content type; null: plain text for a bare string, JSON otherwise. */
        public final String type;

        public Answer(int status, Object json) {
            this(status, json, null);
        }

        public Answer(int status, Object json, String type) {
            this.status = status;
            this.json = json;
            this.type = type;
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
        exchange.getResponseHeaders().set("Content-Type", answer.type != null ? answer.type
                : answer.json instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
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
                return saveInstallation(call);
            case "svc-utils/installation/update":
                return updateInstallation(call);
            case "svc-mise/login":
                return login(call);
            case "svc-mise/logout":
                return logout(call);
            case "svc-mise/change-password":
                return changePassword(call);
            case "svc-mise/password-policies":
                return passwordPolicies(call);
            case "svc-assign/personal-data/get":
                return personalData(call);
            case "svc-utils/menu-items":
                return menu(call);
            case "svc-appt/appointment/authorized-persons":
                return authorizedPersons(call);
            case "svc-appt/appointment/list":
                return appointmentList(call, "pendientes", "listadoCitasActivas");
            case "svc-appt/appointment/historic":
                return appointmentList(call, "historicas", "listadoCitasHistorico");
            case "svc-appt/appointment/health-center-can-register":
                return healthCenterCanRegister(call);
            case "svc-appt/appointment/services":
                return appointmentServices(call);
            case "svc-appt/appointment/specialities":
                return appointmentSpecialties(call);
            case "svc-appt/appointment/available":
                return availableSlots(call);
            case "svc-appt/appointment/register":
                return registerAppointment(call);
            case "svc-insured/rights-validation":
                return rightsValidation(call);
            case "svc-utils/messages/personal":
                return personalMessages(call);
            case "svc-utils/messages/general":
                return generalMessages(call);
            case "svc-utils/messages/mark-read":
                return markRead(call);
            case "svc-dhr/allergies":
                return allergies(call);
            case "svc-dhr/diagnostics":
                return diagnostics(call);
            case "svc-dhr/attentions":
                return attentions(call);
            case "svc-vaccine/vaccines":
                return vaccines(call);
            case "forgot-password/prod":
            case "forgot-password/qa":
                return forgotPassword(call);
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

    // ---------------------------------------------------------------- installations

    Answer saveInstallation(Call call) {
        Map<String, Object> body = Json.object(call.body);
        if (body.get("identificador") == null) {
            return error(400, 400, "Falta el identificador de la instalación");
        }
        Map<String, Object> installation = installation(String.valueOf(body.get("identificador")));
        if (installation == null) {
            installations().add(new LinkedHashMap<>(body));
        } else {
            installation.putAll(body);
        }
        return message(0, "Instalación registrada");
    }

    /**
     * Links the installation to a patient. No identity, or the app's logout codes (type 1 and
     * number 1, which name no person), unlink it.
     */
    Answer updateInstallation(Call call) {
        Map<String, Object> body = Json.object(call.body);
        if (body.get("identificador") == null) {
            return error(400, 400, "Falta el identificador de la instalación");
        }
        Long idNumber = call.number("numeroIdentificacion");
        Long idType = call.number("tipoIdentificacion");
        if (idNumber != null && idNumber == LOGOUT_CODE && idType != null && idType == LOGOUT_CODE) {
            idNumber = null;
        }
        if (idNumber != null && patient(idNumber) == null) {
            return error(404, 404, "La persona " + idNumber + " no está registrada");
        }
        Map<String, Object> installation = installation(String.valueOf(body.get("identificador")));
        if (installation == null) {
            installation = new LinkedHashMap<>();
            installation.put("identificador", body.get("identificador"));
            installations().add(installation);
        }
        installation.put("tipoIdentificacion", idNumber == null ? null : body.get("tipoIdentificacion"));
        installation.put("numeroIdentificacion", idNumber);
        return message(0, "Instalación actualizada");
    }

    @SuppressWarnings("unchecked")
    public List<Object> installations() {
        return (List<Object>) data.computeIfAbsent("instalaciones", k -> new CopyOnWriteArrayList<>());
    }

    public Map<String, Object> installation(String id) {
        for (Object item : installations()) {
            if (id.equals(String.valueOf(Json.object(item).get("identificador")))) {
                return Json.object(item);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- account and session

    /**
     * identificadorUsuario + clave (AES). Wrong credentials and a pending password change are
     * ServiceErrorHelper bodies; success opens the user's session and answers MLoggedUserHelper.
     */
    Answer login(Call call) {
        Long id = call.number("identificadorUsuario", "numeroIdentificacion", "numIdentificacion");
        String password = call.secret("clave");
        if (id == null || password == null) {
            return error(400, 400, "Debe indicar la identificación y una contraseña válida");
        }
        Answer system = checkSystem(call);
        if (system != null) {
            return system;
        }
        Map<String, Object> patient = patient(id);
        if (patient == null || !password.equals(patient.get("clave"))) {
            return error(401, 1001, "La identificación o la contraseña no son correctas");
        }
        if (Boolean.TRUE.equals(patient.get("cambiarClave"))) {
            return flagged(401, 1002, "Debe cambiar su contraseña antes de ingresar", "indicadorCambioClave");
        }
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("nombreMovil", call.param("nombreMovil"));
        session.put("inicio", LocalDateTime.now().toString());
        synchronized (sessions) {
            sessions.remove(id);
            sessions.put(id, session);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("tipoIdentificacion", patient.get("tipoIdentificacion"));
        user.put("numeroIdentificacion", patient.get("numeroIdentificacion"));
        user.put("codigoUsuario", patient.get("usuario"));
        user.put("correoElectronico", patient.get("correo"));
        user.put("fechaOperacion", LocalDate.now().format(DATE));
        return ok(user);
    }

    /**
     * identificadorUsuario (+ codigoSistema). Ends the user's session; with none open (the app
     * also calls it to report a login attempt) it just says so.
     */
    Answer logout(Call call) {
        Long id = call.number("identificadorUsuario", "numeroIdentificacion", "numIdentificacion");
        if (id == null) {
            return error(400, 400, "Falta la identificación del usuario");
        }
        Answer system = checkSystem(call);
        if (system != null) {
            return system;
        }
        if (patient(id) == null) {
            return error(404, 404, "La persona " + id + " no está registrada");
        }
        boolean ended;
        synchronized (sessions) {
            ended = sessions.remove(id) != null;
        }
        return ended ? message(0, "Sesión finalizada") : message(0, "No había una sesión activa");
    }

    /**
     * identificadorUsuario + claveAnterior, nuevaClave, confirmacionClave (all AES). The new
     * password must follow the policies; it replaces the stored one and clears the change flag.
     */
    Answer changePassword(Call call) {
        Long id = call.number("identificadorUsuario", "numeroIdentificacion", "numIdentificacion");
        String current = call.secret("claveAnterior");
        String next = call.secret("nuevaClave");
        String confirmation = call.param("confirmacionClave") == null ? next : call.secret("confirmacionClave");
        if (id == null || current == null || next == null) {
            return error(400, 400, "Debe indicar la identificación, la contraseña actual y la nueva");
        }
        Map<String, Object> patient = patient(id);
        if (patient == null) {
            return error(404, 404, "La persona " + id + " no está registrada");
        }
        if (!current.equals(patient.get("clave"))) {
            return error(401, 1003, "La contraseña actual no es correcta");
        }
        if (!next.equals(confirmation)) {
            return error(422, 1004, "La confirmación no coincide con la nueva contraseña");
        }
        if (next.equals(current)) {
            return error(422, 1005, "La nueva contraseña debe ser distinta de la actual");
        }
        for (Object item : Json.array(data.get("politicasClave"))) {
            Map<String, Object> policy = Json.object(item);
            Object pattern = policy.get("patron");
            if (pattern != null && !Pattern.compile((String) pattern).matcher(next).find()) {
                return error(422, 1006, "La nueva contraseña no cumple: " + policy.get("descripcion"));
            }
        }
        patient.put("clave", next);
        patient.put("cambiarClave", false);
        return message(0, "Contraseña actualizada");
    }

    Answer passwordPolicies(Call call) {
        List<Object> policies = new ArrayList<>();
        for (Object item : Json.array(data.get("politicasClave"))) {
            Map<String, Object> policy = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("codigo", policy.get("codigo"));
            json.put("descripcion", policy.get("descripcion"));
            policies.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("politicas", policies);
        return ok(json);
    }

    /**
     * The web page the login screen opens for a forgotten password. GET shows the form; POST with
     * numeroIdentificacion + correo (the patient's e-mail) sets a temporary password, flags the
     * account to change it at the next login and "sends" it: the mail is kept in {@link #mails}.
     */
    Answer forgotPassword(Call call) {
        if (!"POST".equals(call.method)) {
            return page(200, "Recuperar contraseña", "<form method=\"post\">"
                    + "<label>Número de identificación <input name=\"numeroIdentificacion\" inputmode=\"numeric\"></label>"
                    + "<label>Correo electrónico <input name=\"correo\" type=\"email\"></label>"
                    + "<button type=\"submit\">Enviar</button></form>");
        }
        Long id = call.number("numeroIdentificacion", "identificacion");
        String email = call.param("correo");
        Map<String, Object> patient = id == null ? null : patient(id);
        if (patient == null || email == null || !email.trim().equalsIgnoreCase(String.valueOf(patient.get("correo")))) {
            return page(404, "Recuperar contraseña",
                    "<p>La identificación y el correo no corresponden a una cuenta registrada.</p>");
        }
        String temporary = "Tmp" + (10000 + random.nextInt(90000)) + "a";
        patient.put("clave", temporary);
        patient.put("cambiarClave", true);
        Map<String, Object> mail = new LinkedHashMap<>();
        mail.put("para", patient.get("correo"));
        mail.put("asunto", "Contraseña temporal");
        mail.put("texto", "Su contraseña temporal es " + temporary + ". Deberá cambiarla al ingresar.");
        mails.add(mail);
        System.out.println("Correo a " + mail.get("para") + ": " + mail.get("texto"));
        return page(200, "Recuperar contraseña", "<p>Enviamos una contraseña temporal a "
                + escape(String.valueOf(patient.get("correo"))) + ". Deberá cambiarla al ingresar.</p>");
    }

    static Answer page(int status, String title, String body) {
        return new Answer(status, "<!DOCTYPE html><html lang=\"es\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>", "text/html; charset=utf-8");
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The system code the app sends (KeyProvider.getSessionToken), when it sends one. */
    static Answer checkSystem(Call call) {
        String system = call.param("codigoSistema");
        if (system != null && !SYSTEM_CODE.equals(system)) {
            return error(403, 403, "Sistema no autorizado: " + system);
        }
        return null;
    }

    /** True while a session is open. */
    public boolean hasSession(long idNumber) {
        synchronized (sessions) {
            return sessions.containsKey(idNumber);
        }
    }

    /**
     * Null when the patient's data may be read: the patient or someone the patient is an
     * authorized person of has an open session. Otherwise an expired-session error.
     */
    Answer requireSession(Map<String, Object> patient) {
        long id = idNumber(patient);
        synchronized (sessions) {
            for (Long user : sessions.keySet()) {
                if (user == id || authorizedIds(patient(user)).contains(id)) {
                    return null;
                }
            }
        }
        return flagged(401, 1010, "Su sesión no está activa. Ingrese de nuevo", "indicadorTokenCaducado");
    }

    /** The patient of the latest session still open, or null. */
    Map<String, Object> sessionPatient() {
        Long last = null;
        synchronized (sessions) {
            for (Long user : sessions.keySet()) {
                last = user;
            }
        }
        return last == null ? null : patient(last);
    }

    // ---------------------------------------------------------------- patients

    public List<Object> patients() {
        return Json.array(data.get("pacientes"));
    }

    public Map<String, Object> patient(long idNumber) {
        for (Object item : patients()) {
            if (idNumber(Json.object(item)) == idNumber) {
                return Json.object(item);
            }
        }
        return null;
    }

    /** The patient the request names (tipoIdentificacion + numIdentificacion), or null. */
    Map<String, Object> requestedPatient(Call call) {
        Long id = call.number("numIdentificacion", "numeroIdentificacion", "identificacion");
        Long type = call.number("tipoIdentificacion", "tipIdentificacion");
        Map<String, Object> patient = id == null ? null : patient(id);
        if (patient != null && type != null && type != ((Number) patient.get("tipoIdentificacion")).longValue()) {
            return null;
        }
        return patient;
    }

    Answer unknownPatient(Call call) {
        String id = call.first("numIdentificacion", "numeroIdentificacion", "identificacion");
        return id == null
                ? error(400, 400, "Falta la identificación de la persona")
                : error(404, 404, "La persona " + id + " no está registrada");
    }

    static long idNumber(Map<String, Object> patient) {
        return ((Number) patient.get("numeroIdentificacion")).longValue();
    }

    static int age(Map<String, Object> patient) {
        return Period.between(LocalDate.parse((String) patient.get("fechaNacimiento"), DATE), LocalDate.now()).getYears();
    }

    List<Long> authorizedIds(Map<String, Object> patient) {
        List<Long> ids = new ArrayList<>();
        for (Object item : Json.array(patient == null ? null : patient.get("autorizados"))) {
            ids.add(((Number) Json.object(item).get("numeroIdentificacion")).longValue());
        }
        return ids;
    }

    /**
     * tipoIdentificacion + numIdentificacion -> MPersonalInformationHelper. A patient without
     * e-mail, cell phone or address gets 417 with the data (PersonalInformationErrorHelper), which
     * the app answers with forced editing.
     */
    Answer personalData(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return withStatus(unknownPatient(call));
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return withStatus(session);
        }
        Map<String, Object> info = personalInformation(patient);
        if (patient.get("correo") == null || patient.get("celular") == null || patient.get("direccion") == null) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("status_code", 417);
            json.put("status_message", "Sus datos personales están incompletos");
            json.put("personal_Information", info);
            return new Answer(417, json);
        }
        return ok(info);
    }

    /** An error body that PersonalInformationErrorHelper reads too (status_code, status_message). */
    static Answer withStatus(Answer error) {
        Map<String, Object> json = Json.object(error.json);
        json.put("status_code", json.get("codigo"));
        json.put("status_message", json.get("descripcion"));
        return error;
    }

    /** The patient as MPersonalInformationHelper: every nested object is present. */
    static Map<String, Object> personalInformation(Map<String, Object> patient) {
        Map<String, Object> address = Json.object(patient.get("direccion"));
        Map<String, Object> direction = new LinkedHashMap<>();
        direction.put("indPrincipal", true);
        direction.put("conPersonaDireccion", patient.get("direccion") == null ? -1 : 1);
        direction.put("provincia", pair(address.get("provincia"), "dscProvincia", "codeProvincia"));
        direction.put("canton", pair(address.get("canton"), "dscCanton", "codeCanton"));
        direction.put("distrito", pair(address.get("distrito"), "dscDistrito", "codeDistrito"));
        direction.put("barrio", pair(address.get("barrio"), "dscBarrio", "codeBarrio"));
        direction.put("centroSalud", pair(address.get("centroSalud"), "dscCentroSalud", "codeCentroSalud"));
        direction.put("dscDireccion", address.getOrDefault("senas", ""));
        direction.put("accion", 0);
        Map<String, Object> directionType = new LinkedHashMap<>();
        directionType.put("dscTipoDireccion", "Domicilio");
        directionType.put("codeTipoDireccion", "DOM");
        direction.put("tipoDireccion", directionType);

        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("tipoIdentificacion", 0);
        contact.put("numeroIdentificacion", -1);
        contact.put("nombreCompleto", "");
        contact.put("tipoTelefono", "");
        contact.put("numeroTelefono", -1);
        contact.put("parentesco", pair(null, "dscParentesco", "codeParentesco"));
        contact.put("idTelefono", -1);
        contact.put("accion", 0);
        Map<String, Object> phones = new LinkedHashMap<>();
        phones.put("celular", phone(patient.get("celular"), "CEL", 1));
        phones.put("habitacion", phone(patient.get("telefonoHabitacion"), "HAB", 2));
        phones.put("personaContacto", contact);

        List<Object> emails = new ArrayList<>();
        if (patient.get("correo") != null) {
            Map<String, Object> email = new LinkedHashMap<>();
            email.put("correo", patient.get("correo"));
            email.put("idCorreo", 1);
            email.put("logNotificaciones", 1);
            emails.add(email);
        }

        Map<String, Object> json = new LinkedHashMap<>();
        json.put("codigoUsuario", patient.get("usuario"));
        json.put("nomPaciente", patient.get("nombre"));
        json.put("nomPacienteApellido1", patient.get("apellido1"));
        json.put("nomPacienteApellido2", patient.getOrDefault("apellido2", ""));
        json.put("tipoIdentificacion", patient.get("tipoIdentificacion"));
        json.put("numeroIdentificacion", patient.get("numeroIdentificacion"));
        json.put("tipoSangre", patient.getOrDefault("tipoSangre", ""));
        json.put("edad", age(patient));
        json.put("fechaNacimiento", patient.get("fechaNacimiento"));
        json.put("sexo", patient.get("sexo"));
        json.put("escolaridad", pair(patient.get("escolaridad"), "dscEscolaridad", "codeEscolaridad"));
        json.put("ocupacion", pair(patient.get("ocupacion"), "dscOcupacion", "codeOcupacion"));
        json.put("estadocivil", pair(patient.get("estadoCivil"), "dscEstadoCivil", "codeEstadoCivil"));
        json.put("direccion", direction);
        json.put("telefonos", phones);
        json.put("correo", patient.getOrDefault("correo", ""));
        json.put("logCorreoNotifica", patient.get("correo") == null ? 0 : 1);
        json.put("correos", emails);
        json.put("modalidadAsegurado", patient.getOrDefault("modalidadAsegurado", 1));
        json.put("tipoAsegurado", patient.getOrDefault("tipoAsegurado", 1));
        json.put("centroSaludAtencion", Json.object(address.get("centroSalud")).getOrDefault("codigo", -1));
        json.put("permiteAdscrpcion", patient.getOrDefault("permiteAdscripcion", true));
        return json;
    }

    /** A data file {codigo, nombre} as the helper's {name key, code key}; empty when absent. */
    static Map<String, Object> pair(Object value, String nameKey, String codeKey) {
        Map<String, Object> item = Json.object(value);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put(nameKey, item.getOrDefault("nombre", ""));
        json.put(codeKey, item.getOrDefault("codigo", 0));
        return json;
    }

    static Map<String, Object> phone(Object number, String type, int id) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("tipoTelefono", type);
        json.put("numeroTelefono", number == null ? -1 : number);
        json.put("logPropio", number != null);
        json.put("logNotificaciones", number != null && "CEL".equals(type));
        json.put("idTelefono", number == null ? -1 : id);
        json.put("accion", 0);
        return json;
    }

    // ---------------------------------------------------------------- menu and authorized persons

    /**
     * tipoUsuario (0 main, 1 authorized) + edad -> MMenuHelper of the user's menu profile. The
     * request names no person: the main user is the one of the latest open session, an
     * authorized user is that user's authorized person of that age (or id number). A request that
     * names the person (tipoIdentificacion + numIdentificacion) gets that person's menu.
     */
    Answer menu(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null && call.first("numIdentificacion", "numeroIdentificacion", "identificacion") != null) {
            return unknownPatient(call);
        }
        if (patient == null) {
            Map<String, Object> main = sessionPatient();
            if (main == null) {
                return flagged(401, 1010, "Su sesión no está activa. Ingrese de nuevo", "indicadorTokenCaducado");
            }
            Long userType = call.number("tipoUsuario");
            Long age = call.number("edad");
            if (userType == null || userType == 0) {
                patient = main;
            } else {
                for (Long id : authorizedIds(main)) {
                    Map<String, Object> authorized = patient(id);
                    if (authorized != null && age != null && (age == age(authorized) || age.longValue() == id)) {
                        patient = authorized;
                    }
                }
                if (patient == null) {
                    return error(404, 404, "No hay una persona autorizada de " + age + " años");
                }
            }
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Map<String, Object> profile = Json.object(Json.object(data.get("menus")).get(patient.get("menu")));
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : MENU_KEYS) {
            json.put(key, Boolean.TRUE.equals(profile.get(key)));
        }
        return ok(json);
    }

    /** tipoIdentificacion + numIdentificacion -> MAuthorizedPersonListHelper. */
    Answer authorizedPersons(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : Json.array(patient.get("autorizados"))) {
            Map<String, Object> link = Json.object(item);
            Map<String, Object> person = patient(((Number) link.get("numeroIdentificacion")).longValue());
            if (person == null) {
                continue;
            }
            Map<String, Object> relationship = new LinkedHashMap<>();
            relationship.put("codetipoParentesco", Json.object(link.get("parentesco")).get("codigo"));
            relationship.put("dsctipoParentesco", Json.object(link.get("parentesco")).get("descripcion"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("edad", age(person));
            json.put("tipoParentesco", relationship);
            json.put("fechaNacimiento", person.get("fechaNacimiento"));
            json.put("tipoIdentificacion", person.get("tipoIdentificacion"));
            json.put("identificacion", person.get("numeroIdentificacion"));
            json.put("nombreApellido1", person.get("apellido1"));
            json.put("nombre", person.get("nombre"));
            json.put("nombreApellido2", person.getOrDefault("apellido2", ""));
            list.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("autorizados", list);
        return ok(json);
    }

    // ---------------------------------------------------------------- appointments

    /** Appointments per page of the pending and historic lists (numeroPagina counts from 1). */
    public static final int APPOINTMENT_PAGE = 10;
    static final DateTimeFormatter APPOINTMENT_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", java.util.Locale.US);

    /**
     * The patient's appointments, {"pendientes": [...], "historicas": [...]} in MAppointmentHelper
     * form (data file "citas" by id number); bookings are added to "pendientes".
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> appointments(long idNumber) {
        synchronized (data) {
            Map<String, Object> all = (Map<String, Object>) data.computeIfAbsent("citas", k -> new LinkedHashMap<>());
            Map<String, Object> own = (Map<String, Object>) all.computeIfAbsent(String.valueOf(idNumber),
                    k -> new LinkedHashMap<>());
            own.computeIfAbsent("pendientes", k -> new CopyOnWriteArrayList<>());
            own.computeIfAbsent("historicas", k -> new CopyOnWriteArrayList<>());
            return own;
        }
    }

    /** The appointment agenda of a health center (data file "agendasCitas"), or null when it has none. */
    Map<String, Object> agenda(long healthCenter) {
        Object agenda = Json.object(data.get("agendasCitas")).get(String.valueOf(healthCenter));
        return agenda == null ? null : Json.object(agenda);
    }

    /** The health center the patient is ascribed to (address), -1 when none. */
    static long healthCenterOf(Map<String, Object> patient) {
        Object code = Json.object(Json.object(patient.get("direccion")).get("centroSalud")).get("codigo");
        return code == null ? -1 : ((Number) code).longValue();
    }

    /** "dd/MM/yyyy hh:mm a.m." (as the appointment lists write it) as a time; null when unreadable. */
    static LocalDateTime appointmentTime(String text) {
        try {
            return LocalDateTime.parse(text.toUpperCase().replace("A.M.", "AM").replace("P.M.", "PM"), APPOINTMENT_TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * tipoIdentificacion + numeroIdentificacion + numeroPagina -> the page of the patient's
     * pending (soonest first) or historic (latest first) appointments under the helper's key.
     */
    Answer appointmentList(Call call, String kind, String key) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        List<Object> list = new ArrayList<>(Json.array(appointments(idNumber(patient)).get(kind)));
        java.util.Comparator<Object> byTime = java.util.Comparator.comparing(
                item -> appointmentTime(String.valueOf(Json.object(item).get("fecha"))),
                java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder()));
        list.sort("historicas".equals(kind) ? byTime.reversed() : byTime);
        Long page = call.number("numeroPagina");
        int from = (int) Math.min(list.size(), Math.max(0, (page == null ? 1 : page) - 1) * APPOINTMENT_PAGE);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put(key, new ArrayList<>(list.subList(from, Math.min(list.size(), from + APPOINTMENT_PAGE))));
        return ok(json);
    }

    /** centroSaludAdscripcion -> {"permiteCitasWeb"}: only a center with an agenda that allows it takes app bookings. */
    Answer healthCenterCanRegister(Call call) {
        Long center = call.number("centroSaludAdscripcion");
        if (center == null) {
            return error(400, 400, "Falta el centro de salud de adscripción");
        }
        Map<String, Object> agenda = agenda(center);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("permiteCitasWeb", agenda != null && Boolean.TRUE.equals(agenda.get("permiteCitasWeb")));
        return ok(json);
    }

    /** centroSaludAtencion -> MServiceListHelper: the services the center's agenda gives appointments for. */
    Answer appointmentServices(Call call) {
        Long center = call.number("centroSaludAtencion");
        if (center == null) {
            return error(400, 400, "Falta el centro de salud de atención");
        }
        List<Object> list = new ArrayList<>();
        for (Object item : Json.array(agenda(center) == null ? null : agenda(center).get("servicios"))) {
            Map<String, Object> service = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("dscServicio", service.get("nombre"));
            json.put("codeServicio", service.get("codigo"));
            list.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("servicios", list);
        return ok(json);
    }

    /** The service of the center's agenda with that code, or null. */
    Map<String, Object> agendaService(Map<String, Object> agenda, Long code) {
        for (Object item : Json.array(agenda == null ? null : agenda.get("servicios"))) {
            if (code != null && ((Number) Json.object(item).get("codigo")).longValue() == code) {
                return Json.object(item);
            }
        }
        return null;
    }

    /** centroSaludAtencion + servicio -> MSpecialityListHelper. */
    Answer appointmentSpecialties(Call call) {
        Long center = call.number("centroSaludAtencion");
        Map<String, Object> service = agendaService(center == null ? null : agenda(center), call.number("servicio"));
        if (service == null) {
            return error(404, 404, "El centro de salud " + center + " no da citas del servicio " + call.param("servicio"));
        }
        List<Object> list = new ArrayList<>();
        for (Object item : Json.array(service.get("especialidades"))) {
            Map<String, Object> specialty = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("dscEspecialidad", specialty.get("nombre"));
            json.put("codeEspecialidad", specialty.get("codigo"));
            json.put("codeServicioEspecialidad", specialty.get("servicioEspecialidad"));
            list.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("especialidades", list);
        return ok(json);
    }

    /** The specialty of the service with that service-specialty code (and specialty code, when given), or null. */
    static Map<String, Object> agendaSpecialty(Map<String, Object> service, Long serviceSpecialty, Long specialty) {
        for (Object item : Json.array(service == null ? null : service.get("especialidades"))) {
            Map<String, Object> entry = Json.object(item);
            if (serviceSpecialty != null && ((Number) entry.get("servicioEspecialidad")).longValue() == serviceSpecialty
                    && (specialty == null || ((Number) entry.get("codigo")).longValue() == specialty)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * tipoIdentificacion + numIdentificacion + codServicio + codEspecialidad +
     * codServicioEspecialidad -> [MAvailableMonthHelper]: the free slots of the specialty at the
     * patient's health center, by month ("Enero 2027") and day (dd/MM/yyyy), in time order.
     */
    Answer availableSlots(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Map<String, Object> specialty = agendaSpecialty(agendaService(agenda(healthCenterOf(patient)),
                call.number("codServicio")), call.number("codServicioEspecialidad"), call.number("codEspecialidad"));
        if (specialty == null) {
            return error(404, 404, "Su centro de salud no da citas de esa especialidad");
        }
        List<Map<String, Object>> slots = new ArrayList<>();
        for (Object item : Json.array(specialty.get("cupos"))) {
            slots.add(Json.object(item));
        }
        slots.sort(java.util.Comparator.comparing(
                slot -> appointmentTime(slot.get("fecCupo") + " " + slot.get("horaCupo")),
                java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder())));
        Map<String, Map<String, List<Object>>> months = new LinkedHashMap<>();
        for (Map<String, Object> slot : slots) {
            LocalDate day = LocalDate.parse((String) slot.get("fecCupo"), DATE);
            String month = day.getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("es"));
            month = Character.toUpperCase(month.charAt(0)) + month.substring(1) + " " + day.getYear();
            Map<String, Object> json = new LinkedHashMap<>(slot);
            json.put("correo", patient.getOrDefault("correo", ""));
            months.computeIfAbsent(month, k -> new LinkedHashMap<>())
                    .computeIfAbsent((String) slot.get("fecCupo"), k -> new ArrayList<>()).add(json);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Object>>> month : months.entrySet()) {
            List<Object> days = new ArrayList<>();
            for (Map.Entry<String, List<Object>> day : month.getValue().entrySet()) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("dia", day.getKey());
                json.put("cupos", day.getValue());
                days.add(json);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("mes", month.getKey());
            json.put("dias", days);
            list.add(json);
        }
        return ok(list);
    }

    /**
     * tipoIdentificacion + numIdentificacion + codigoUsuario (the booking account, with an open
     * session) + codServicioEspecialidad + fechaSeleccionada, and the slot (MAvailableAppointmentHelper)
     * as body. The slot must still be free at the patient's health center on that day; it is
     * taken off the agenda and becomes a pending appointment of the patient.
     */
    Answer registerAppointment(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Map<String, Object> account = null;
        for (Object item : patients()) {
            if (Json.object(item).get("usuario").equals(call.param("codigoUsuario"))) {
                account = Json.object(item);
            }
        }
        if (account == null || !hasSession(idNumber(account))
                || (account != patient && !authorizedIds(account).contains(idNumber(patient)))) {
            return error(403, 403, "El usuario " + call.param("codigoUsuario") + " no puede reservar citas para esta persona");
        }
        Map<String, Object> body = Json.object(call.body);
        Long slotId = body.get("conCupo") instanceof Number ? ((Number) body.get("conCupo")).longValue() : null;
        Long serviceSpecialty = call.number("codServicioEspecialidad");
        if (slotId == null || serviceSpecialty == null || call.param("fechaSeleccionada") == null) {
            return error(400, 400, "Debe indicar el cupo, la especialidad y la fecha");
        }
        long center = healthCenterOf(patient);
        Map<String, Object> agenda = agenda(center);
        synchronized (data) {
            for (Object serviceItem : Json.array(agenda == null ? null : agenda.get("servicios"))) {
                Map<String, Object> service = Json.object(serviceItem);
                Map<String, Object> specialty = agendaSpecialty(service, serviceSpecialty, null);
                if (specialty == null) {
                    continue;
                }
                List<Object> slots = Json.array(specialty.get("cupos"));
                for (Object slotItem : slots) {
                    Map<String, Object> slot = Json.object(slotItem);
                    if (((Number) slot.get("conCupo")).longValue() != slotId
                            || !call.param("fechaSeleccionada").equals(slot.get("fecCupo"))) {
                        continue;
                    }
                    slots.remove(slotItem);
                    Map<String, Object> appointment = new LinkedHashMap<>();
                    appointment.put("conCupo", String.valueOf(slotId));
                    appointment.put("nombrePaciente", patient.get("nombre"));
                    appointment.put("apellido1Paciente", patient.get("apellido1"));
                    appointment.put("apellido2Paciente", patient.getOrDefault("apellido2", ""));
                    appointment.put("fecha", slot.get("fecCupo") + " " + String.valueOf(slot.get("horaCupo")).toLowerCase());
                    appointment.put("seccion", 0);
                    appointment.put("codEstablecimientoSalud", center);
                    appointment.put("centroSalud", agenda.get("nombre"));
                    appointment.put("codEstablecimientoSaludArea", Json.object(agenda.get("area")).get("codigo"));
                    appointment.put("descEstablecimientoSaludArea", Json.object(agenda.get("area")).get("nombre"));
                    appointment.put("codServicio", service.get("codigo"));
                    appointment.put("dscServicio", service.get("nombre"));
                    appointment.put("codEspecialidad", specialty.get("codigo"));
                    appointment.put("dscEspecialidad", specialty.get("nombre"));
                    appointment.put("codServicioEspecialidad", serviceSpecialty);
                    appointment.put("servicioEspecialidad", specialty.get("nombre"));
                    appointment.put("consultorio", slot.get("dscConsultorio"));
                    appointment.put("funcionario", slot.get("nomProfesional"));
                    appointment.put("estadoCita", "Programada");
                    appointment.put("codEstado", 1);
                    appointment.put("dscObservacion", "");
                    appointment.put("dscMotivo", "");
                    appointment.put("cancelada", 0);
                    appointment.put("dscMedioAtencion", "Presencial");
                    appointment.put("conMedioAtencion", 1);
                    appointment.put("conEvaluacion", 0);
                    appointment.put("tipoProgramacion", 1);
                    appointment.put("conCalificacion", 0);
                    appointment.put("observacionCalificacion", "");
                    appointment.put("calificacionEditable", 0);
                    appointment.put("logAusente", 0);
                    appointment.put("logCitaNoAtendida", 0);
                    appointment.put("reservadaPor", account.get("usuario"));
                    Json.array(appointments(idNumber(patient)).get("pendientes")).add(appointment);
                    return message(0, "Cita reservada para el " + appointment.get("fecha"));
                }
            }
        }
        return error(409, 409, "El cupo seleccionado ya no está disponible");
    }

    /**
     * tipoIdentificacion + numeroIdentificacion -> MValidationRightHelper: the person's insurance
     * status (data file "derechosAsegurado": estado 0 uninsured, 1 insured, 2 does not apply).
     */
    Answer rightsValidation(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Map<String, Object> rights = Json.object(Json.object(data.get("derechosAsegurado"))
                .get(String.valueOf(idNumber(patient))));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status_code", 0);
        json.put("status_person", rights.getOrDefault("estado", 69));
        json.put("status_message", rights.getOrDefault("mensaje", "No fue posible determinar el aseguramiento"));
        return ok(json);
    }

    // ---------------------------------------------------------------- messages

    /** nombreAplicacion + tipoIdentificacion + numIdentificacion -> {"mensajesPersonales": [...]}. */
    Answer personalMessages(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        return ok(messages("mensajesPersonales", patient.get("mensajes"), true));
    }

    /** -> {"mensajesGenerales": [...]}; needs no session (the app shows them before login too). */
    Answer generalMessages(Call call) {
        return ok(messages("mensajesGenerales", data.get("mensajesGenerales"), false));
    }

    /** {"identificador": id}: marks the personal message read. */
    Answer markRead(Call call) {
        Long id = call.number("identificador");
        if (id == null) {
            return error(400, 400, "Falta el identificador del mensaje");
        }
        for (Object item : patients()) {
            Map<String, Object> patient = Json.object(item);
            for (Object entry : Json.array(patient.get("mensajes"))) {
                Map<String, Object> message = Json.object(entry);
                if (((Number) message.get("identificador")).longValue() == id) {
                    Answer session = requireSession(patient);
                    if (session != null) {
                        return session;
                    }
                    message.put("leido", true);
                    return message(0, "Mensaje marcado como leído");
                }
            }
        }
        return error(404, 404, "No existe el mensaje personal " + id);
    }

    /** Data file messages as MNotificationListHelper; "enlaces" become accion 2 + descripcionAccion. */
    static Map<String, Object> messages(String key, Object source, boolean personal) {
        List<Object> list = new ArrayList<>();
        for (Object item : Json.array(source)) {
            Map<String, Object> message = Json.object(item);
            List<Object> links = Json.array(message.get("enlaces"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("identificador", message.get("identificador"));
            json.put("titulo", message.get("titulo"));
            json.put("descripcion", message.get("descripcion"));
            json.put("fecha", message.get("fecha"));
            json.put("prioridad", message.getOrDefault("prioridad", 1));
            json.put("accion", message.getOrDefault("accion", links.isEmpty() ? 1 : 2));
            json.put("descripcionAccion", links.isEmpty() ? "" : Json.write(links));
            json.put("destinatario", personal ? 2 : 1);
            json.put("sistemaOrigen", message.getOrDefault("sistemaOrigen", ""));
            json.put("controlLectura", personal);
            json.put("leido", Boolean.TRUE.equals(message.get("leido")));
            list.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put(key, list);
        return json;
    }

    // ---------------------------------------------------------------- clinical record

    /** Entries per page of the paged record lists (numeroPagina, from 1). */
    public static final int PAGE_SIZE = 10;

    /** The person's entries under a data file key that lists them by id number ("alergias", ...). */
    List<Object> records(String key, Map<String, Object> patient) {
        return Json.array(Json.object(data.get(key)).get(String.valueOf(idNumber(patient))));
    }

    /** Null when the request names a registered person whose record the open session may read. */
    Answer recordAccess(Call call, Map<String, Object> patient) {
        return patient == null ? unknownPatient(call) : requireSession(patient);
    }

    /** The entries sorted by a dd/MM/yyyy date, newest first. */
    static List<Object> newestFirst(List<Object> entries, String dateKey) {
        List<Object> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> LocalDate.parse((String) Json.object(b).get(dateKey), DATE)
                .compareTo(LocalDate.parse((String) Json.object(a).get(dateKey), DATE)));
        return sorted;
    }

    /** The page the request asks for (numeroPagina; none: the first); past the end, empty. */
    static List<Object> pageOf(Call call, List<Object> entries) {
        Long page = call.number("numeroPagina");
        long from = Math.max(0, ((page == null ? 1 : page) - 1) * PAGE_SIZE);
        int start = (int) Math.min(from, entries.size());
        return new ArrayList<>(entries.subList(start, Math.min(start + PAGE_SIZE, entries.size())));
    }

    /** tipoIdentificacion + numeroIdentificacion + numeroPagina -> [MAllergyHelper], newest first. */
    Answer allergies(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(records("alergias", patient), "fecha")) {
            Map<String, Object> allergy = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("tipo", allergy.get("tipo"));
            json.put("producto", allergy.get("producto"));
            json.put("observacion", allergy.getOrDefault("observacion", ""));
            json.put("fecha", allergy.get("fecha"));
            json.put("funcionario", allergy.getOrDefault("funcionario", ""));
            list.add(json);
        }
        return ok(pageOf(call, list));
    }

    /**
     * tipoIdentificacion + numeroIdentificacion + numeroPagina -> [MDiagnosticHelper], newest
     * first; seguimiento 1 marks a follow-up diagnosis, 0 a new one.
     */
    Answer diagnostics(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(records("diagnosticos", patient), "fechaRegistro")) {
            Map<String, Object> diagnostic = Json.object(item);
            Map<String, Object> doctor = Json.object(diagnostic.get("funcionario"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("descripcionCIE10", diagnostic.get("descripcion"));
            json.put("tipoDX", diagnostic.get("tipo"));
            json.put("seguimiento", Boolean.TRUE.equals(diagnostic.get("seguimiento")) ? 1 : 0);
            json.put("estado", diagnostic.get("estado"));
            json.put("fechaRegistro", diagnostic.get("fechaRegistro"));
            json.put("centroSalud", diagnostic.get("centroSalud"));
            json.put("codigoFuncionario", doctor.getOrDefault("codigo", ""));
            json.put("nombreFuncionario", doctor.getOrDefault("nombre", ""));
            list.add(json);
        }
        return ok(pageOf(call, list));
    }

    /** The attention types the app asks for (tipoAtencion). */
    public static final long HOSPITALIZATION = 7;
    public static final long URGENCIES = 4;
    public static final long OUTPATIENT = 99;

    /**
     * tipoIdentificacion + numeroIdentificacion + tipoAtencion -> [MAttentionHelper] of that type,
     * newest first. A hospitalization gives its dates as fechaIngreso/fechaEgreso and its
     * services; urgencies and consultations give theirs as fechaIngresoUrgencias/
     * fechaSalidaUrgencias and the condition on leaving. The age is the patient's at admission.
     */
    Answer attentions(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Long type = call.number("tipoAtencion");
        if (type == null || (type != HOSPITALIZATION && type != URGENCIES && type != OUTPATIENT)) {
            return error(400, 400, "Tipo de atención no válido: " + call.param("tipoAtencion"));
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(records("atenciones", patient), "ingreso")) {
            Map<String, Object> attention = Json.object(item);
            if (((Number) attention.get("tipo")).longValue() != type) {
                continue;
            }
            Map<String, Object> center = Json.object(attention.get("centroSalud"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("conAtencion", attention.get("codigo"));
            json.put("codigoCentroSalud", center.getOrDefault("codigo", 0));
            json.put("descripcionCentroSalud", center.getOrDefault("nombre", ""));
            Period age = Period.between(LocalDate.parse((String) patient.get("fechaNacimiento"), DATE),
                    LocalDate.parse((String) attention.get("ingreso"), DATE));
            json.put("edadPacienteAtencion", age.getYears() + " años");
            String in = type == HOSPITALIZATION ? "fechaIngreso" : "fechaIngresoUrgencias";
            String out = type == HOSPITALIZATION ? "fechaEgreso" : "fechaSalidaUrgencias";
            json.put(in, attention.get("ingreso"));
            json.put(out, attention.getOrDefault("egreso", ""));
            if (type == HOSPITALIZATION) {
                json.put("servicioEspecialidadIngreso", attention.getOrDefault("servicioIngreso", ""));
                json.put("servicioEspecialidadEgreso", attention.getOrDefault("servicioEgreso", ""));
            } else {
                json.put("condicionSalida", attention.getOrDefault("condicionSalida", ""));
            }
            json.put("fechaPrimeraAnotacion", attention.getOrDefault("primeraAnotacion", ""));
            json.put("fechaUltimaAnotacion", attention.getOrDefault("ultimaAnotacion", ""));
            list.add(json);
        }
        return ok(list);
    }

    /**
     * tipoIdentificacion + numeroIdentificacion -> MVaccineListHelper: each vaccine with its doses
     * (oldest first) and the date of the next dose, if one is due.
     */
    Answer vaccines(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> vaccines = new ArrayList<>();
        for (Object item : records("vacunas", patient)) {
            Map<String, Object> vaccine = Json.object(item);
            List<Object> doses = new ArrayList<>();
            List<Object> given = new ArrayList<>(newestFirst(Json.array(vaccine.get("dosis")), "fecha"));
            java.util.Collections.reverse(given);
            for (Object entry : given) {
                Map<String, Object> dose = Json.object(entry);
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("descripcion", dose.get("descripcion"));
                json.put("fechaVacunacion", dose.get("fecha"));
                json.put("centroSalud", dose.getOrDefault("centroSalud", ""));
                json.put("lote", dose.getOrDefault("lote", ""));
                json.put("fabricante", dose.getOrDefault("fabricante", ""));
                doses.add(json);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("nombre", vaccine.get("nombre"));
            json.put("descripcion", vaccine.getOrDefault("descripcion", ""));
            json.put("fechaProximaVacunacion", vaccine.get("proximaDosis"));
            json.put("dosis", doses);
            vaccines.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("vacunas", vaccines);
        return ok(json);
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

    /** A ServiceErrorHelper body with every indicator at 0. */
    static Answer error(int status, int code, String text) {
        return flagged(status, code, text, null);
    }

    /** A ServiceErrorHelper body with the named indicator (indicadorCambioClave, ...) at 1. */
    static Answer flagged(int status, int code, String text, String indicator) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("codigo", code);
        json.put("descripcion", text);
        for (String name : Arrays.asList("indicadorCambioClave", "indicadorTokenCaducado", "indicadorConexionActiva")) {
            json.put(name, name.equals(indicator) ? 1 : 0);
        }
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
