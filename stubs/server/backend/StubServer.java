/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server (JDK only) that
 * answers the app's requests from its data file (stubs/server/data.json) and from what it is sent:
 * it checks each scheme's header, decrypts the AES passwords with the key that the native
 * stand-in hands the app, and keeps what the app changes (installations, sessions, passwords,
 * read marks, booked appointments) in memory.
 *
 * Run on its own:  java stubs/server/backend/StubServer.java [port] [data.json]   (default 8089)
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
        // Raw bytes (a file) are answered as they are.
        byte[] bytes = answer.json instanceof byte[] ? (byte[]) answer.json
                : (answer.json instanceof String ? (String) answer.json : Json.write(answer.json))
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
            case "svc-appt/appointment/cancel":
                return cancelAppointment(call);
            case "svc-appt/appointment/review":
                return reviewAppointment(call);
            case "svc-insured/rights-validation":
                return rightsValidation(call);
            case "svc-pharmacy/pharmacy/available-days":
                return availableDays(call);
            case "svc-pharmacy/pharmacy/prescription-medicines":
                return prescriptionMedicines(call);
            case "svc-pharmacy/pharmacy/prepare-prescription":
                return preparePrescription(call);
            case "svc-pharmacy/pharmacy/preparation-status":
                return preparationStatus(call);
            case "svc-correos/correos/tracking-status":
                return trackingStatus(call);
            case "svc-correos/correos/guide-payment-details":
                return guidePaymentDetails(call);
            case "svc-correos/correos/payment-history":
                return postalPaymentHistory(call);
            case "svc-pharmacy/pharmacy/dispatched-list":
                return dispatchedList(call);
            case "svc-pharmacy/pharmacy/dispatched-detail":
                return dispatchedDetail(call);
            case "svc-dhr/prescriptions":
                return prescribedMedicines(call);
            case "minsa/yellow-fever-certificate":
                return yellowFeverCertificate(call);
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
            // health record and studies (hrtest)
            case "svc-hrec/vital-signs/list":
                return vitalSignList(call);
            case "svc-hrec/vital-signs/save":
                return saveVitalSigns(call);
            case "svc-hrec/vital-signs/inactivate":
                return inactivateVitalSigns(call);
            case "fitness/dataset":
                return fitDataset(call);
            case "svc-hrec/risk-conditions/catalog":
                return riskConditionCatalog(call);
            case "svc-hrec/risk-conditions/user":
                return "POST".equals(call.method) ? updateUserRiskConditions(call) : userRiskConditions(call);
            case "svc-patient/surgery/list":
                return surgeries(call);
            case "svc-patient/surgery/health-centers":
                return ok(Json.array(data.get("centrosCirugia")));
            case "svc-medimg/medical-images/list":
                return studies(call, "imagenesMedicas", "estudios");
            case "svc-labtest/laboratory/list":
                return studies(call, "examenesLaboratorio", "estudios");
            case "svc-cytology/cytology/list":
                return studies(call, "citologias", "dxvaginales");
            case "svc-labtest/laboratory/report":
                return studyReport(call, "examenesLaboratorio", "id", "idExamen", "Examen de laboratorio");
            case "svc-cytology/cytology/report":
                return studyReport(call, "citologias", "id", "idExamen", "Citologia");
            case "svc-medimg/medical-images/report":
                return medicalImageFile(call);
            case "svc-utils/digital-document/data":
                return digitalDocument(call);
            case "svc-utils/digital-document/log":
                return digitalDocumentLog(call);
            case "svc-utils/digital-document/barcode":
                return digitalDocumentBarcode(call);
            case "svc-dhr/references":
                return references(call);
            case "svc-dhr/ips-token":
                return clinicalHistoryCode(call);
            case "forgot-password/prod":
            case "forgot-password/qa":
                return forgotPassword(call);
            case "svc-assign/catalog/provinces":
                return catalogue(call, "provincias", "provincias", "dscProvincia", "codeProvincia");
            case "svc-assign/catalog/cantons":
                return catalogue(call, "cantones", "cantones", "dscCanton", "codeCanton", "codeProvincia");
            case "svc-assign/catalog/districts":
                return catalogue(call, "distritos", "distritos", "dscDistrito", "codeDistrito", "codeProvincia", "codeCanton");
            case "svc-assign/catalog/towns":
                return catalogue(call, "barrios", "barrios", "dscBarrio", "codeBarrio", "codeProvincia", "codeCanton", "codeDistrito");
            case "svc-assign/catalog/health-centers":
                return catalogue(call, "centrosSalud", "centrosSalud", "dscCentroSalud", "codeCentroSalud",
                        "codeProvincia", "codeCanton", "codeDistrito", "codeBarrio");
            case "svc-assign/catalog/occupations":
                return catalogue(call, "ocupaciones", "tiposOcupaciones", "dscOcupacion", "codeOcupacion");
            case "svc-assign/catalog/academic-levels":
                return catalogue(call, "escolaridades", "tiposEscolaridad", "dscEscolaridad", "codeEscolaridad");
            case "svc-assign/catalog/civil-status":
                return catalogue(call, "estadosCiviles", "tiposEstadoCivil", "dscEstadoCivil", "codeEstadoCivil");
            case "svc-assign/catalog/countries":
                return catalogue(call, "paises", "paises", "dscPais", "codPais");
            case "svc-assign/catalog/direction-types":
                return catalogue(call, "tiposDireccion", "tiposDireccion", "dscTipoDireccion", "codeTipoDireccion");
            case "svc-assign/personal-data/register":
            case "svc-assign/personal-data/update":
                return savePersonalData(call);
            case "svc-assign/self-register/validate":
                return validateSelfRegister(call);
            case "svc-mise/register-account":
                return registerAccount(call);
            case "svc-assign/pre-register/start":
                return startPreRegister(call);
            case "svc-prereg/pre-register/save":
                return savePreRegister(call);
            case "svc-pension/pension/is-retired":
                return isRetired(call);
            case "svc-pension/pension/retired-detail":
                return retiredPension(call);
            case "svc-pension/pension/not-retired-detail":
                return projectedPension(call);
            case "svc-pension/pension/payment-deduction-detail":
                return pensionPayments(call, true);
            case "svc-pension/pension/payment-deduction-list":
                return pensionPayments(call, false);
            case "svc-pension/pension/credits":
                return pensionCredits(call);
            case "svc-pension/pension/payment-history-list":
                return creditFees(call, true);
            case "svc-pension/pension/pending-fees":
                return creditFees(call, false);
            case "svc-pension/pension/salaries":
                return reportedSalaries(call);
            case "svc-pension/pension/employer-dues":
                return employerDues(call);
            case "svc-pension/pension/report/income-letter":
            case "svc-pension/pension/report/payment-deduction":
            case "svc-pension/pension/report/account-status":
            case "svc-pension/pension/report/payment-history":
            case "svc-pension/pension/report/pending-fees":
            case "svc-pension/pension/report/accumulated-salary":
            case "svc-pension/pension/report/contribution-history":
                return pensionReport(call);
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

    /** The patient's appointment of that kind ("pendientes"/"historicas") with the slot conCupo, or null. */
    Map<String, Object> appointment(Map<String, Object> patient, String kind, String slot) {
        for (Object item : Json.array(appointments(idNumber(patient)).get(kind))) {
            if (slot != null && slot.equals(String.valueOf(Json.object(item).get("conCupo")))) {
                return Json.object(item);
            }
        }
        return null;
    }

    /**
     * tipoIdentificacion + numIdentificacion (the patient, with a session) and the cancellation
     * (MAppointmentCancelationHelper) as body: conCupo names the pending appointment, motivoCancela
     * the reason. The appointment leaves the pending list and joins the historic one as cancelled.
     */
    Answer cancelAppointment(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Map<String, Object> body = Json.object(call.body);
        String reason = body.get("motivoCancela") == null ? "" : String.valueOf(body.get("motivoCancela")).trim();
        if (reason.isEmpty()) {
            return error(400, 400, "Debe indicar el motivo de la cancelación");
        }
        synchronized (data) {
            Map<String, Object> appointment = appointment(patient, "pendientes", String.valueOf(body.get("conCupo")));
            if (appointment == null) {
                return error(404, 404, "La cita " + body.get("conCupo") + " no está pendiente");
            }
            Json.array(appointments(idNumber(patient)).get("pendientes")).remove(appointment);
            appointment.put("estadoCita", "Cancelada");
            appointment.put("codEstado", 4);
            appointment.put("cancelada", 1);
            appointment.put("dscMotivo", reason);
            Json.array(appointments(idNumber(patient)).get("historicas")).add(appointment);
            return message(0, "Cita del " + appointment.get("fecha") + " cancelada");
        }
    }

    /**
     * The review (MAppointmentReviewHelper) as body: tipoIdentificacion + numeroIdentificacion (the
     * patient, with a session), conCupo of an attended historic appointment whose rating is still
     * editable, conCalificacionServicio 1-5 and obsEvaluacionServicio. The rating is stored on it.
     */
    Answer reviewAppointment(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return unknownPatient(call);
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Long rating = call.number("conCalificacionServicio");
        if (rating == null || rating < 1 || rating > 5) {
            return error(400, 400, "La calificación debe estar entre 1 y 5");
        }
        synchronized (data) {
            Map<String, Object> appointment = appointment(patient, "historicas", call.param("conCupo"));
            if (appointment == null) {
                return error(404, 404, "La cita " + call.param("conCupo") + " no está en el historial");
            }
            if (!Integer.valueOf(1).equals(((Number) appointment.get("calificacionEditable")).intValue())) {
                return error(409, 409, "La atención de esta cita ya no se puede calificar");
            }
            String observation = call.param("obsEvaluacionServicio");
            appointment.put("conCalificacion", rating.intValue());
            appointment.put("observacionCalificacion", observation == null ? "" : observation.trim());
            return message(0, "Calificación registrada");
        }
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

    // ---------------------------------------------------------------- pharmacy (rxtest)

    /** A dd/MM/yyyy date of the data file as the app's services send dates (ISO 8601, which Gson reads). */
    static String isoDate(Object text) {
        return text == null ? null : LocalDate.parse((String) text, DATE).toString();
    }

    /** The person's pharmacy prescriptions (data file "recetasFarmacia" by id number). */
    List<Object> pharmacyPrescriptions(Map<String, Object> patient) {
        return records("recetasFarmacia", patient);
    }

    /** The prescription of the person with that attention consecutive or dispatch code, or null. */
    Map<String, Object> pharmacyPrescription(Map<String, Object> patient, String key, Long value) {
        for (Object item : pharmacyPrescriptions(patient)) {
            Object own = Json.object(item).get(key);
            if (value != null && own instanceof Number && ((Number) own).longValue() == value) {
                return Json.object(item);
            }
        }
        return null;
    }

    /** The tab a prescription is in: 0 upcoming, 1 in progress (preparation requested), 2 historic. */
    static long prescriptionTab(Map<String, Object> prescription) {
        if (Boolean.TRUE.equals(prescription.get("retirada"))) {
            return 2;
        }
        return ((Number) prescription.getOrDefault("indPreparacionAnticipada", 0L)).longValue() == 0 ? 0 : 1;
    }

    /** A prescription as MPrescriptionAvailableDayHelper. */
    static Map<String, Object> availableDay(Map<String, Object> prescription) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : Arrays.asList("codDespacho", "codServicioEspecialidad", "codCentroSalud",
                "codCentroSaludOrigen", "conAtencion", "dscServicioEspecialidad", "dscCentroSalud",
                "dscCentroSaludOrigen", "indPreparacionAnticipada", "dscPreparacionAnticipada",
                "codGuiaSeguimientoExterno", "accionApp", "codUnidadEjecutora")) {
            json.put(key, prescription.get(key));
        }
        json.put("fecReceta", isoDate(prescription.get("fecReceta")));
        json.put("fecCupon", isoDate(prescription.get("fecCupon")));
        return json;
    }

    /**
     * tipoIdentificacion + numeroIdentificacion + tipoReceta (0 upcoming, 1 in progress, 2
     * historic) -> [MPrescriptionAvailableDayHelper] of that tab, soonest withdrawal first.
     */
    Answer availableDays(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Long tab = call.number("tipoReceta");
        if (tab == null || tab < 0 || tab > 2) {
            return error(400, 400, "Tipo de receta no válido: " + call.param("tipoReceta"));
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(pharmacyPrescriptions(patient), "fecCupon")) {
            if (prescriptionTab(Json.object(item)) == tab) {
                list.add(0, availableDay(Json.object(item)));
            }
        }
        return ok(list);
    }

    /** The patient the pharmacy calls name by identificador (the id number), with a readable record. */
    Map<String, Object> identifiedPatient(Call call) {
        Long id = call.number("identificador");
        return id == null ? null : patient(id);
    }

    /**
     * identificador + conAtencion (+ codDespacho, codCentroSalud, fecReceta) ->
     * [MPrescriptionMedicineHelper] of the prescription.
     */
    Answer prescriptionMedicines(Call call) {
        Map<String, Object> patient = identifiedPatient(call);
        if (patient == null) {
            return error(400, 400, "Falta el identificador de la persona");
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Map<String, Object> prescription = pharmacyPrescription(patient, "conAtencion", call.number("conAtencion"));
        Long dispatch = call.number("codDespacho");
        if (prescription == null || (dispatch != null && !dispatch.equals(
                ((Number) prescription.get("codDespacho")).longValue()))) {
            return error(404, 404, "No existe la receta " + call.param("conAtencion"));
        }
        List<Object> list = new ArrayList<>();
        for (Object item : Json.array(prescription.get("medicamentos"))) {
            list.add(new LinkedHashMap<>(Json.object(item)));
        }
        return ok(list);
    }

    /**
     * identificador + conAtencion + fecReceta + indPreparacionAnticipada (1 pickup, 2 delivery)
     * + codCentroSalud: asks for the early preparation of an upcoming prescription that may be
     * requested now (accionApp 1); it moves to the in-progress tab.
     */
    Answer preparePrescription(Call call) {
        Map<String, Object> patient = identifiedPatient(call);
        if (patient == null) {
            return error(400, 400, "Falta el identificador de la persona");
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Long mode = call.number("indPreparacionAnticipada");
        if (mode == null || (mode != 1 && mode != 2)) {
            return error(400, 400, "Modo de preparación no válido: " + call.param("indPreparacionAnticipada"));
        }
        synchronized (data) {
            Map<String, Object> prescription = pharmacyPrescription(patient, "conAtencion", call.number("conAtencion"));
            if (prescription == null || (call.param("fecReceta") != null
                    && !call.param("fecReceta").equals(prescription.get("fecReceta")))) {
                return error(404, 404, "No existe la receta " + call.param("conAtencion"));
            }
            if (prescriptionTab(prescription) != 0 || ((Number) prescription.get("accionApp")).longValue() != 1) {
                return error(409, 409, "La receta no puede prepararse en este momento");
            }
            prescription.put("indPreparacionAnticipada", mode);
            prescription.put("dscPreparacionAnticipada", mode == 1 ? "Retiro en farmacia" : "Envío a domicilio");
            Long center = call.number("codCentroSalud");
            if (center != null && center > 0) {
                prescription.put("codCentroSalud", center);
            }
            prescription.put("estadoPreparacion", 1L);
            return message(0, "Solicitud de preparación registrada");
        }
    }

    /** The steps of a preparation; estadoPreparacion of the data file counts the ones done. */
    static final List<String> PICKUP_STEPS = Arrays.asList("Solicitud recibida", "Receta en preparación",
            "Lista para retirar", "Retirada");
    static final List<String> DELIVERY_STEPS = Arrays.asList("Solicitud recibida", "Receta en preparación",
            "Enviada por Correos", "Entregada");

    /**
     * tipoIdentificacion + numeroIdentificacion + codDespacho -> [MDeliveryStatusHelper]: the
     * steps of the prescription's preparation, each marked done or not.
     */
    Answer preparationStatus(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<String, Object> prescription = pharmacyPrescription(patient, "codDespacho", call.number("codDespacho"));
        if (prescription == null || prescriptionTab(prescription) == 0) {
            return error(404, 404, "La receta " + call.param("codDespacho") + " no tiene una preparación solicitada");
        }
        long done = ((Number) prescription.getOrDefault("estadoPreparacion", 1L)).longValue();
        List<String> steps = ((Number) prescription.get("indPreparacionAnticipada")).longValue() == 2
                ? DELIVERY_STEPS : PICKUP_STEPS;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("descripcion", steps.get(i));
            json.put("codEstado", i + 1);
            json.put("completado", i < done);
            list.add(json);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- postal service (rxtest)

    /** The shipment with that guide number (a prescription's "envio") and its owner, or null. */
    Object[] shipment(String number) {
        for (Object item : patients()) {
            Map<String, Object> patient = Json.object(item);
            for (Object entry : pharmacyPrescriptions(patient)) {
                Map<String, Object> shipment = Json.object(Json.object(entry).get("envio"));
                if (number != null && number.equals(shipment.get("numero"))) {
                    return new Object[]{patient, shipment};
                }
            }
        }
        return null;
    }

    /** A postal answer: {resultKey: {CodRespuesta, MensajeRespuesta, ...}}. */
    static Answer postal(String resultKey, String code, String text, Map<String, Object> content) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("CodRespuesta", code);
        result.put("MensajeRespuesta", text);
        result.putAll(content);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put(resultKey, result);
        return new Answer("00".equals(code) ? 200 : 404, json);
    }

    /** {"NumeroEnvio"} -> MTrackingResponseWrapperHelper: the shipment's header and events, oldest first. */
    @SuppressWarnings("unchecked")
    Answer trackingStatus(Call call) {
        Object[] found = shipment(Json.object(call.body).get("NumeroEnvio") == null ? null
                : String.valueOf(Json.object(call.body).get("NumeroEnvio")));
        if (found == null) {
            return postal("ccrMovilTrackingResult", "01", "Envío no encontrado", new LinkedHashMap<>());
        }
        Answer session = requireSession((Map<String, Object>) found[0]);
        if (session != null) {
            return session;
        }
        Map<String, Object> shipment = (Map<String, Object>) found[1];
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("NombreDestinatario", shipment.get("destinatario"));
        header.put("NumeroEnvio", shipment.get("numero"));
        header.put("Estado", shipment.get("estado"));
        header.put("FechaRecepcion", shipment.get("fechaRecepcion"));
        header.put("Referencia", shipment.getOrDefault("referencia", ""));
        List<Object> events = new ArrayList<>();
        for (Object item : Json.array(shipment.get("eventos"))) {
            Map<String, Object> event = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("Evento", event.get("evento"));
            json.put("FechaHora", event.get("fechaHora"));
            json.put("NumeroOrigen", shipment.get("numero"));
            json.put("RecibidoPor", event.getOrDefault("recibidoPor", ""));
            json.put("Servicio", "Envío de medicamentos");
            json.put("Unidad", event.get("unidad"));
            events.add(json);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("Encabezado", header);
        content.put("Eventos", events);
        return postal("ccrMovilTrackingResult", "00", "Consulta exitosa", content);
    }

    /** {"NumeroEnvio"} -> MGuideAndPaymentResponseWrapperHelper: address and amounts of the shipment. */
    @SuppressWarnings("unchecked")
    Answer guidePaymentDetails(Call call) {
        Object[] found = shipment(Json.object(call.body).get("NumeroEnvio") == null ? null
                : String.valueOf(Json.object(call.body).get("NumeroEnvio")));
        if (found == null) {
            return postal("ccrDatosGuiayPagoResult", "01", "Envío no encontrado", new LinkedHashMap<>());
        }
        Answer session = requireSession((Map<String, Object>) found[0]);
        if (session != null) {
            return session;
        }
        Map<String, Object> shipment = (Map<String, Object>) found[1];
        Map<String, Object> payment = Json.object(shipment.get("pago"));
        Map<String, Object> delivery = new LinkedHashMap<>();
        delivery.put("ProvinciaDestinatario", shipment.get("provincia"));
        delivery.put("CantonDestinatario", shipment.get("canton"));
        delivery.put("DistritoDestinatario", shipment.get("distrito"));
        delivery.put("CodPostalDestinatario", shipment.get("codigoPostal"));
        delivery.put("DireccionDestinatario", shipment.get("direccion"));
        double subtotal = ((Number) payment.getOrDefault("subtotal", 0L)).doubleValue();
        double taxes = ((Number) payment.getOrDefault("impuestos", 0L)).doubleValue();
        delivery.put("Subtotal", subtotal);
        delivery.put("Impuestos", taxes);
        delivery.put("Total", subtotal + taxes);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("Envio", delivery);
        return postal("ccrDatosGuiayPagoResult", "00", "Consulta exitosa", content);
    }

    /** {"Identificacion"} -> MPaymentResponseWrapperHelper: the paid shipments of the person, newest first. */
    Answer postalPaymentHistory(Call call) {
        Object id = Json.object(call.body).get("Identificacion");
        Map<String, Object> patient = null;
        try {
            patient = id == null ? null : patient(Long.parseLong(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            patient = null;
        }
        if (patient == null) {
            return postal("ccrHistorialPagosResult", "01", "Identificación no registrada", new LinkedHashMap<>());
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Object item : pharmacyPrescriptions(patient)) {
            Map<String, Object> shipment = Json.object(Json.object(item).get("envio"));
            if (shipment.get("pago") != null) {
                paid.add(shipment);
            }
        }
        paid.sort((a, b) -> LocalDate.parse((String) Json.object(b.get("pago")).get("fecha"), DATE)
                .compareTo(LocalDate.parse((String) Json.object(a.get("pago")).get("fecha"), DATE)));
        List<Object> payments = new ArrayList<>();
        for (Map<String, Object> shipment : paid) {
            Map<String, Object> payment = Json.object(shipment.get("pago"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("DireccionEntrega", shipment.get("direccion"));
            json.put("FechaPago", payment.get("fecha"));
            json.put("MontoPago", ((Number) payment.getOrDefault("subtotal", 0L)).doubleValue()
                    + ((Number) payment.getOrDefault("impuestos", 0L)).doubleValue());
            json.put("NumeroEnvio", shipment.get("numero"));
            json.put("NumeroFactura", payment.get("factura"));
            payments.add(json);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("Pagos", payments);
        return postal("ccrHistorialPagosResult", "00", "Consulta exitosa", content);
    }

    // ---------------------------------------------------------------- medicines (rxtest)

    /**
     * tipoIdentificacion + numeroIdentificacion + numeroPagina -> [MDispatchedMedicineHelper]
     * (data file "medicamentosDespachados"), latest withdrawal first.
     */
    Answer dispatchedList(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(records("medicamentosDespachados", patient), "fecCupon")) {
            Map<String, Object> medicine = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            for (String key : Arrays.asList("conSolicitudAtencion", "codCentroSalud", "tipReceta", "tipClaseProducto",
                    "dscCortaProducto", "numProducto", "canProducto", "codSubclaseProducto", "codGrupoTerapeutico")) {
                json.put(key, medicine.get(key));
            }
            json.put("fecCupon", isoDate(medicine.get("fecCupon")));
            json.put("fecReceta", isoDate(medicine.get("fecReceta")));
            list.add(json);
        }
        return ok(pageOf(call, list));
    }

    /**
     * tipoIdentificacion + numeroIdentificacion + conSolicitudAtencion + numProducto (the list
     * item) -> [MDispatchedMedicineDetailHelper] with the one dispatch.
     */
    Answer dispatchedDetail(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Long attention = call.number("conSolicitudAtencion");
        Long product = call.number("numProducto");
        List<Object> list = new ArrayList<>();
        for (Object item : records("medicamentosDespachados", patient)) {
            Map<String, Object> medicine = Json.object(item);
            if (attention == null || product == null
                    || ((Number) medicine.get("conSolicitudAtencion")).longValue() != attention
                    || ((Number) medicine.get("numProducto")).longValue() != product) {
                continue;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            for (String key : Arrays.asList("dscServicioContable", "dscEstadoEntrega", "dscCentroSalud", "codCentroSalud",
                    "dscCentroSaludOrigen", "dscIndicacion", "canDiasTratamiento", "dscCortaProducto", "canProducto",
                    "dscServicioEspecialidad")) {
                json.put(key, medicine.get(key));
            }
            json.put("fecCupon", isoDate(medicine.get("fecCupon")));
            json.put("fecReceta", isoDate(medicine.get("fecReceta")));
            list.add(json);
        }
        return ok(list);
    }

    /**
     * tipoIdentificacion + numeroIdentificacion + numeroPagina -> [MPrescriptionHelper] (data file
     * "medicamentosPrescritos"), newest first.
     */
    Answer prescribedMedicines(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(records("medicamentosPrescritos", patient), "fecha")) {
            Map<String, Object> prescription = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("meses", prescription.getOrDefault("meses", 0L));
            json.put("diasTratamiento", prescription.get("diasTratamiento"));
            json.put("fecha", prescription.get("fecha"));
            json.put("producto", prescription.get("producto"));
            json.put("indicacion", prescription.getOrDefault("indicacion", ""));
            json.put("observaciones", prescription.getOrDefault("observaciones", ""));
            list.add(json);
        }
        return ok(pageOf(call, list));
    }

    /**
     * tipoIdentificacion (1 national, 2 other) + numeroIdentificacion + datosDispositivo -> the
     * person's yellow-fever vaccination certificate as a PDF (data file
     * "certificadosFiebreAmarilla"); 400 when the person has none.
     */
    Answer yellowFeverCertificate(Call call) {
        Long id = call.number("numeroIdentificacion");
        Map<String, Object> patient = id == null ? null : patient(id);
        if (patient == null || call.param("datosDispositivo") == null) {
            return error(400, 400, "Debe indicar la identificación y los datos del dispositivo");
        }
        Object certificate = Json.object(data.get("certificadosFiebreAmarilla")).get(String.valueOf(id));
        if (certificate == null) {
            return error(400, 400, "La persona no registra vacunación contra la fiebre amarilla");
        }
        Map<String, Object> entry = Json.object(certificate);
        return new Answer(200, pdf("Certificado internacional de vacunación - Fiebre amarilla",
                patient.get("nombre") + " " + patient.get("apellido1") + " " + patient.getOrDefault("apellido2", ""),
                "Identificación " + id + " - Vacunación del " + entry.get("fecha") + ", lote " + entry.get("lote")),
                "application/pdf");
    }

    /** A one-page PDF with the lines of text (ASCII letters only). */
    static String pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            String ascii = java.text.Normalizer.normalize(line, java.text.Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7e]", "");
            text.append(" (").append(ascii.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        List<String> objects = Arrays.asList("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString();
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
        return vaccineList(patient);
    }

    /** The person's vaccines as MVaccineListHelper. */
    Answer vaccineList(Map<String, Object> patient) {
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

    // ---------------------------------------------------------------- vital signs (hrtest)

    /**
     * The readings' times as the app sends them (local wall-clock time). They are answered in ISO
     * 8601 with the offset, the one form that every Gson of the app reads.
     */
    static final DateTimeFormatter READING_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    static String isoTime(LocalDateTime time) {
        return time.atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /**
     * The person's readings (data file "signosVitales" by id number), each an MVitalSignHelper
     * entry plus "activo". A data file entry dates itself "diasAtras" days before today at "hora";
     * it gets its "fecha" (dd/MM/yyyy HH:mm:ss) on first use.
     */
    @SuppressWarnings("unchecked")
    public List<Object> vitalSigns(long idNumber) {
        synchronized (data) {
            Map<String, Object> all = (Map<String, Object>) data.computeIfAbsent("signosVitales", k -> new LinkedHashMap<>());
            List<Object> own = (List<Object>) all.computeIfAbsent(String.valueOf(idNumber), k -> new CopyOnWriteArrayList<>());
            for (Object item : own) {
                Map<String, Object> reading = Json.object(item);
                if (reading.get("fecha") == null) {
                    java.time.LocalTime time = java.time.LocalTime.parse(String.valueOf(reading.getOrDefault("hora", "08:00")));
                    reading.put("fecha", LocalDate.now().minusDays(((Number) reading.getOrDefault("diasAtras", 0L)).longValue())
                            .atTime(time).format(READING_TIME));
                }
                reading.putIfAbsent("activo", true);
                reading.putIfAbsent("imc", 0);
                reading.putIfAbsent("origen", 1);
                reading.putIfAbsent("idAplicacionMovil", "srv-" + reading.get("idToma") + "-" + reading.get("idDetalle"));
            }
            return own;
        }
    }

    /** Gson's default form of a date (en-US), which the app's screens with a plain Gson send. */
    static final DateTimeFormatter GSON_DEFAULT_TIME = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm:ss a", java.util.Locale.US);

    /** A reading's time as the app sent it (dd/MM/yyyy HH:mm:ss or Gson's default form); null when unreadable. */
    static LocalDateTime readingTime(Object value) {
        String text = String.valueOf(value).replace('\u202f', ' ').replace('\u00a0', ' ');
        for (DateTimeFormatter form : Arrays.asList(READING_TIME, GSON_DEFAULT_TIME)) {
            try {
                return LocalDateTime.parse(text, form);
            } catch (RuntimeException e) {
                // the other form
            }
        }
        return null;
    }

    /**
     * tipIdentificacion + numIdentificacion + signoVitalMedida (-1: every sign) + fechaInicio and
     * fechaFin (dd/MM/yyyy, both included) -> MVitalSignListHelper of the active readings.
     */
    Answer vitalSignList(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Long sign = call.number("signoVitalMedida");
        LocalDate from;
        LocalDate to;
        try {
            from = call.param("fechaInicio") == null ? LocalDate.MIN : LocalDate.parse(call.param("fechaInicio"), DATE);
            to = call.param("fechaFin") == null ? LocalDate.MAX : LocalDate.parse(call.param("fechaFin"), DATE);
        } catch (RuntimeException e) {
            return error(400, 400, "Las fechas deben tener la forma dd/MM/yyyy");
        }
        List<Object> list = new ArrayList<>();
        for (Object item : vitalSigns(idNumber(patient))) {
            Map<String, Object> reading = Json.object(item);
            LocalDateTime time = readingTime(reading.get("fecha"));
            if (!Boolean.TRUE.equals(reading.get("activo")) || time == null
                    || (sign != null && sign != -1 && ((Number) reading.get("codSignoVital")).longValue() != sign)
                    || time.toLocalDate().isBefore(from) || time.toLocalDate().isAfter(to)) {
                continue;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            for (String key : Arrays.asList("codSignoVital", "idAplicacionMovil", "fecha", "valor", "imc", "idToma", "idDetalle", "origen")) {
                json.put(key, reading.get(key));
            }
            json.put("fecha", isoTime(time));
            list.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("tipIdentificacion", patient.get("tipoIdentificacion"));
        json.put("numIdentificacion", patient.get("numeroIdentificacion"));
        json.put("signosVitales", list);
        return ok(json);
    }

    /**
     * usuarioMISE + {"listaTomas": [MTakingVitalSignHelper]}: each taking (the person is its
     * tipoUsuario + numIdentificacion) is stored under a new idToma with its signs' details.
     */
    Answer saveVitalSigns(Call call) {
        List<Object> takings = Json.array(Json.object(call.body).get("listaTomas"));
        if (takings.isEmpty()) {
            return error(400, 400, "No hay tomas que guardar");
        }
        int saved = 0;
        for (Object item : takings) {
            Map<String, Object> taking = Json.object(item);
            Object id = taking.get("numIdentificacion");
            Map<String, Object> patient = id instanceof Number ? patient(((Number) id).longValue()) : null;
            if (patient == null) {
                return error(404, 404, "La persona " + id + " no está registrada");
            }
            Answer session = requireSession(patient);
            if (session != null) {
                return session;
            }
            List<Object> readings = vitalSigns(idNumber(patient));
            synchronized (data) {
                long takingId = 1;
                for (Object entry : readings) {
                    takingId = Math.max(takingId, ((Number) Json.object(entry).get("idToma")).longValue() + 1);
                }
                for (Object entry : Json.array(taking.get("signosVitales"))) {
                    Map<String, Object> sign = Json.object(entry);
                    LocalDateTime time = readingTime(sign.get("fecha"));
                    if (sign.get("codSignoVital") == null || sign.get("valor") == null || time == null) {
                        return error(400, 400, "Cada signo necesita código, valor y fecha");
                    }
                    Map<String, Object> reading = new LinkedHashMap<>();
                    reading.put("codSignoVital", sign.get("codSignoVital"));
                    reading.put("idAplicacionMovil", sign.get("idAplicacionMovil") != null ? sign.get("idAplicacionMovil")
                            : "srv-" + takingId + "-" + sign.getOrDefault("idDetalle", 1));
                    reading.put("fecha", time.format(READING_TIME));
                    reading.put("valor", sign.get("valor"));
                    reading.put("imc", sign.getOrDefault("imc", 0));
                    reading.put("idToma", takingId);
                    reading.put("idDetalle", sign.getOrDefault("idDetalle", 1));
                    reading.put("origen", sign.getOrDefault("origen", taking.getOrDefault("origen", 1)));
                    reading.put("activo", true);
                    reading.put("usuarioMISE", call.param("usuarioMISE"));
                    readings.add(reading);
                    saved++;
                }
            }
        }
        return message(0, saved + " signos guardados");
    }

    /**
     * tipIdentificacion + numIdentificacion + usuarioMISE + MTakingVitalSignHelper: the person's
     * readings with the taking id and sign code of each sign sent are made inactive.
     */
    Answer inactivateVitalSigns(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        int removed = 0;
        for (Object entry : Json.array(Json.object(call.body).get("signosVitales"))) {
            Map<String, Object> sign = Json.object(entry);
            for (Object item : vitalSigns(idNumber(patient))) {
                Map<String, Object> reading = Json.object(item);
                if (Boolean.TRUE.equals(reading.get("activo"))
                        && String.valueOf(reading.get("idToma")).equals(String.valueOf(sign.get("idToma")))
                        && String.valueOf(reading.get("codSignoVital")).equals(String.valueOf(sign.get("codSignoVital")))) {
                    reading.put("activo", false);
                    removed++;
                }
            }
        }
        return removed == 0 ? error(404, 404, "No hay registros activos que eliminar")
                : message(0, removed + " registros eliminados");
    }

    // ---------------------------------------------------------------- Google Fit history (stand-in for the Fit service)

    /**
     * account + dataTypeName + startTimeMillis and endTimeMillis (+ bucketMillis for an aggregate)
     * -> {dataTypeName, point: [{startTimeMillis, value}]}: the account's readings of that type in
     * the range (data file "googleFit" by account and type; each dated "diasAtras" days before today
     * at "hora", with its field values "valores"). An aggregate answers, for each bucket that holds
     * readings, the average, maximum and minimum of their first value (the type's ".summary").
     */
    Answer fitDataset(Call call) {
        // The type, account and range come as query parameters. The Fit REST API instead reads a
        // dataset from a data source by a "startNanos-endNanos" dataset id, and it aggregates
        // through a POST body with bucketByTime.
        String type = call.param("dataTypeName");
        Long start = call.number("startTimeMillis");
        Long end = call.number("endTimeMillis");
        Long bucket = call.number("bucketMillis");
        if (type == null || start == null || end == null) {
            return error(400, 400, "Faltan el tipo de datos y el intervalo");
        }
        List<Object> points = new ArrayList<>();
        Map<Long, java.util.DoubleSummaryStatistics> buckets = new java.util.TreeMap<>();
        for (Object item : Json.array(Json.object(Json.object(data.get("googleFit")).get(call.param("account"))).get(type))) {
            Map<String, Object> reading = Json.object(item);
            long time = LocalDate.now().minusDays(((Number) reading.get("diasAtras")).longValue())
                    .atTime(java.time.LocalTime.parse((String) reading.get("hora")))
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (time < start || time >= end) {
                continue;
            }
            if (bucket == null) {
                // A point here carries startTimeMillis and the raw values. Fit points carry
                // startTimeNanos and endTimeNanos and a value list of objects such as fpVal or
                // intVal.
                points.add(Map.of("startTimeMillis", time, "value", reading.get("valores")));
            } else {
                buckets.computeIfAbsent(start + (time - start) / bucket * bucket, k -> new java.util.DoubleSummaryStatistics())
                        .accept(number(Json.array(reading.get("valores")).get(0)));
            }
        }
        // Buckets come back as plain points in this one list, whereas a Fit aggregate answers a
        // bucket list in which each bucket has its own startTimeMillis, endTimeMillis and
        // datasets.
        buckets.forEach((from, values) -> points.add(Map.of("startTimeMillis", from,
                "value", Arrays.asList(values.getAverage(), values.getMax(), values.getMin()))));
        Map<String, Object> json = new LinkedHashMap<>();
        // Every type gets ".summary" with average, maximum and minimum; a ".bpm" type first loses
        // that suffix. Fit instead aggregates com.google.step_count.delta into a step sum under
        // its own name.
        json.put("dataTypeName", bucket == null ? type : type.replaceFirst("\\.bpm$", "") + ".summary");
        json.put("point", points);
        return ok(json);
    }

    // ---------------------------------------------------------------- catalogues, personal data update, self- and pre-registration

    /** The catalogues of the data file ("catalogos"). */
    Map<String, Object> catalogues() {
        return Json.object(data.get("catalogos"));
    }

    /**
     * The catalogue entries ({codigo, nombre}) as the list helper's items under listKey. A
     * catalogue keyed by its parents ("1-1" for canton 1 of province 1) takes the codes the request
     * names; a missing or unknown parent gives an empty list.
     */
    Answer catalogue(Call call, String name, String listKey, String nameKey, String codeKey, String... parentKeys) {
        Object entries = catalogues().get(name);
        if (parentKeys.length > 0) {
            StringBuilder key = new StringBuilder();
            for (String parent : parentKeys) {
                Long code = call.number(parent);
                if (code == null) {
                    return error(400, 400, "Falta el código " + parent);
                }
                key.append(key.length() == 0 ? "" : "-").append(code);
            }
            entries = Json.object(entries).get(key.toString());
        }
        List<Object> list = new ArrayList<>();
        for (Object item : Json.array(entries)) {
            Map<String, Object> entry = Json.object(item);
            if ("paises".equals(name) && Long.valueOf(1).equals(call.number("indEstado"))
                    && Boolean.FALSE.equals(entry.get("activo"))) {
                continue;
            }
            list.add(pair(entry, nameKey, codeKey));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put(listKey, list);
        return ok(json);
    }

    /** The {codigo, nombre} of a helper object {name key, code key}; null when it names nothing. */
    static Map<String, Object> unpair(Object value, String nameKey, String codeKey) {
        Map<String, Object> item = Json.object(value);
        Object code = item.get(codeKey);
        if (code == null || "".equals(code) || Long.valueOf(0).equals(code) || Long.valueOf(-1).equals(code)) {
            return null;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("codigo", code);
        json.put("nombre", item.getOrDefault(nameKey, ""));
        return json;
    }

    /**
     * MPersonalInformationHelper body (register or update): the patient's civil status,
     * education, occupation, address, phones and e-mail become the ones sent. Only the patient of
     * an open session may change them.
     */
    Answer savePersonalData(Call call) {
        Map<String, Object> body = Json.object(call.body);
        Object number = body.get("numeroIdentificacion");
        Map<String, Object> patient = number instanceof Number ? patient(((Number) number).longValue()) : null;
        if (patient == null) {
            return error(404, 404, "La persona " + number + " no está registrada");
        }
        if (!hasSession(idNumber(patient))) {
            return flagged(401, 1010, "Su sesión no está activa. Ingrese de nuevo", "indicadorTokenCaducado");
        }
        Map<String, Object> civil = unpair(body.get("estadocivil"), "dscEstadoCivil", "codeEstadoCivil");
        Map<String, Object> education = unpair(body.get("escolaridad"), "dscEscolaridad", "codeEscolaridad");
        Map<String, Object> occupation = unpair(body.get("ocupacion"), "dscOcupacion", "codeOcupacion");
        if (civil != null) {
            patient.put("estadoCivil", civil);
        }
        if (education != null) {
            patient.put("escolaridad", education);
        }
        if (occupation != null) {
            patient.put("ocupacion", occupation);
        }
        Map<String, Object> direction = Json.object(body.get("direccion"));
        Map<String, Object> province = unpair(direction.get("provincia"), "dscProvincia", "codeProvincia");
        if (province != null) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("provincia", province);
            address.put("canton", unpair(direction.get("canton"), "dscCanton", "codeCanton"));
            address.put("distrito", unpair(direction.get("distrito"), "dscDistrito", "codeDistrito"));
            address.put("barrio", unpair(direction.get("barrio"), "dscBarrio", "codeBarrio"));
            Map<String, Object> center = unpair(direction.get("centroSalud"), "dscCentroSalud", "codeCentroSalud");
            address.put("centroSalud", center != null ? center : unpair(direction.get("centroSalud"), "descripcion", "codigo"));
            address.put("senas", direction.getOrDefault("dscDireccion", ""));
            patient.put("direccion", address);
        }
        Map<String, Object> phones = Json.object(body.get("telefonos"));
        Object cell = Json.object(phones.get("celular")).get("numeroTelefono");
        Object home = Json.object(phones.get("habitacion")).get("numeroTelefono");
        if (cell instanceof Number && ((Number) cell).longValue() > 0) {
            patient.put("celular", cell);
        }
        if (home instanceof Number) {
            patient.put("telefonoHabitacion", ((Number) home).longValue() > 0 ? home : null);
        }
        Object email = body.get("correo");
        for (Object item : Json.array(body.get("correos"))) {
            if (email == null || "".equals(email)) {
                email = Json.object(item).get("correo");
            }
        }
        if (email instanceof String && !((String) email).isBlank()) {
            patient.put("correo", ((String) email).trim().toLowerCase());
        }
        return message(0, "Datos personales actualizados");
    }

    /** A RegisterValidationMessageHelper error body. */
    static Answer registerValidationError(int status, int code, String text, int origin) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status_code", code);
        json.put("status_message", text);
        json.put("status_level", 1);
        json.put("status_origin", origin);
        return new Answer(status, json);
    }

    /** Origin indicators of a pre-registration: the person is unknown, or known without an e-mail. */
    public static final int ORIGIN_NOT_REGISTERED = 1;
    public static final int ORIGIN_WITHOUT_EMAIL = 2;
    /** The status code that offers a pre-registration (Constants.PRE_REGISTER_ERROR_CODE). */
    public static final int PRE_REGISTER_CODE = 2;

    /**
     * tipoIdentificacion + numIdentificacion + codigoSistema -> MEmailListHelper: the e-mails of a
     * patient that has no account yet. An unknown person is offered the pre-registration; a
     * patient with an account is told to log in.
     */
    Answer validateSelfRegister(Call call) {
        Answer system = checkSystem(call);
        if (system != null) {
            return system;
        }
        Map<String, Object> patient = requestedPatient(call);
        if (patient == null) {
            return registerValidationError(404, PRE_REGISTER_CODE, "La identificación " + call.param("numIdentificacion")
                    + " no está registrada en el expediente. ¿Desea pre-registrarse?", ORIGIN_NOT_REGISTERED);
        }
        if (patient.get("clave") != null) {
            return registerValidationError(409, 1, "Ya existe una cuenta para esta identificación. Ingrese con su contraseña", 0);
        }
        List<Object> emails = new ArrayList<>();
        if (patient.get("correo") != null) {
            Map<String, Object> email = new LinkedHashMap<>();
            email.put("correo", patient.get("correo"));
            email.put("idCorreo", 1);
            email.put("logNotificaciones", 1);
            emails.add(email);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("correos", emails);
        json.put("status_origin", ORIGIN_WITHOUT_EMAIL);
        return ok(json);
    }

    /**
     * Form identificadorUsuario + correoElectronico (+ codigoSistema, nombreMovil, tokenAcceso):
     * creates the account of a patient that has none with one of the patient's e-mails and "sends"
     * a temporary password to it, to be changed at the first login.
     */
    Answer registerAccount(Call call) {
        Answer system = checkSystem(call);
        if (system != null) {
            return system;
        }
        if (!"standin-token-acceso".equals(call.param("tokenAcceso"))) {
            return error(403, 403, "Token de acceso no válido");
        }
        Long id = call.number("identificadorUsuario");
        String email = call.param("correoElectronico");
        Map<String, Object> patient = id == null ? null : patient(id);
        if (patient == null) {
            return error(404, 404, "La persona " + id + " no está registrada");
        }
        if (patient.get("clave") != null) {
            return error(409, 409, "Ya existe una cuenta para esta identificación");
        }
        if (email == null || !email.trim().equalsIgnoreCase(String.valueOf(patient.get("correo")))) {
            return error(422, 422, "El correo no pertenece a la persona");
        }
        String temporary = "Tmp" + (10000 + random.nextInt(90000)) + "a";
        patient.putIfAbsent("usuario", String.valueOf(patient.get("nombre")).substring(0, 1).toLowerCase()
                + String.valueOf(patient.get("apellido1")).toLowerCase());
        patient.put("clave", temporary);
        patient.put("cambiarClave", true);
        patient.putIfAbsent("menu", "basico");
        Map<String, Object> mail = new LinkedHashMap<>();
        mail.put("para", patient.get("correo"));
        mail.put("asunto", "Cuenta creada");
        mail.put("texto", "Su contraseña temporal es " + temporary + ". Deberá cambiarla al ingresar.");
        mails.add(mail);
        return message(0, "Cuenta creada. Enviamos una contraseña temporal a " + patient.get("correo"));
    }

    /**
     * tipoIdentificacion + numeroIdentificacion (+ codigoSistema, indicadorOrigen) ->
     * MCitizenHelper: the person as the civil registry (data file "registroCivil") knows them.
     */
    Answer startPreRegister(Call call) {
        Answer system = checkSystem(call);
        if (system != null) {
            return system;
        }
        Long id = call.number("numeroIdentificacion", "numIdentificacion");
        if (id == null) {
            return error(400, 400, "Falta la identificación de la persona");
        }
        if (patient(id) != null) {
            return error(409, 409, "La persona " + id + " ya está registrada en el expediente");
        }
        Object found = Json.object(data.get("registroCivil")).get(String.valueOf(id));
        if (found == null) {
            return error(404, 404, "La identificación " + id + " no consta en el registro civil");
        }
        Map<String, Object> person = Json.object(found);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("tipIdentificacion", call.number("tipoIdentificacion"));
        json.put("numIdentificacion", id);
        json.put("nomPaciente", person.get("nombre"));
        json.put("nomApellido1Paciente", person.get("apellido1"));
        json.put("nomApellido2Paciente", person.getOrDefault("apellido2", ""));
        json.put("indSexo", person.get("sexo"));
        json.put("dscIndSexo", "F".equals(person.get("sexo")) ? "Femenino" : "Masculino");
        // An entry with "edad" instead of "fechaNacimiento" was born that many years before today.
        json.put("fecNacimiento", person.containsKey("edad")
                ? LocalDate.now().minusYears(((Number) person.get("edad")).longValue()).format(DATE) : person.get("fechaNacimiento"));
        json.put("codNacionalidad", Json.object(person.get("nacionalidad")).get("codigo"));
        json.put("dscNacionalidad", Json.object(person.get("nacionalidad")).get("nombre"));
        json.put("codEstadoCivil", Json.object(person.get("estadoCivil")).get("codigo"));
        json.put("dscEstadoCivil", Json.object(person.get("estadoCivil")).get("nombre"));
        json.put("sistema", "REGISTRO_CIVIL");
        return ok(json);
    }

    /** The pre-registrations received, by id number (data file "preregistros"). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> preRegistrations() {
        synchronized (data) {
            return (Map<String, Object>) data.computeIfAbsent("preregistros", k -> new LinkedHashMap<>());
        }
    }

    /**
     * MPreregisterCitizenHelper body -> MPreregisterResponseHelper {mensaje, pin}: stores the
     * pre-registration of a person not yet in the health record, with its risk conditions and
     * medical opinions as sent; the PIN confirms it at the health center.
     */
    Answer savePreRegister(Call call) {
        Map<String, Object> body = Json.object(call.body);
        String id = body.get("numeroIdentificacion") == null ? "" : String.valueOf(body.get("numeroIdentificacion")).trim();
        if (id.isEmpty() || body.get("nombre") == null || body.get("primerApellido") == null
                || body.get("correoElectronico") == null) {
            return error(400, 400, "Faltan datos de la persona");
        }
        if (id.matches("\\d+") && patient(Long.parseLong(id)) != null) {
            return error(409, 409, "La persona " + id + " ya está registrada en el expediente");
        }
        if (preRegistrations().containsKey(id)) {
            return error(409, 409, "Ya existe un pre-registro para la identificación " + id);
        }
        for (String key : Arrays.asList("codigoProvincia", "codigoCanton", "codigoDistrito", "codigoCentroSalud")) {
            Object code = body.get(key);
            if (!(code instanceof Number) || ((Number) code).longValue() <= 0) {
                return error(400, 400, "Falta la dirección o el centro de salud (" + key + ")");
            }
        }
        String pin = String.format("%06d", random.nextInt(1000000));
        Map<String, Object> stored = new LinkedHashMap<>(body);
        stored.put("pin", pin);
        stored.put("fechaRegistro", LocalDate.now().format(DATE));
        preRegistrations().put(id, stored);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("mensaje", "Pre-registro recibido. Preséntese en su centro de salud con su identificación y este PIN.");
        json.put("pin", pin);
        return ok(json);
    }

    // ---------------------------------------------------------------- pensions

    /** The worker's share of the IVM (invalidity, old age and death) contribution on a reported salary. */
    public static final double IVM_WORKER_RATE = 0.0417;
    static final DateTimeFormatter PENSION_PERIOD = DateTimeFormatter.ofPattern("MM/yyyy");
    /** The pension reports the app downloaded: each one's query (report path under "reporte"). */
    public final List<Map<String, String>> pensionReports = new CopyOnWriteArrayList<>();

    static String amount(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    static double number(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    /** The person's entry under a pension data key (by id number), or null. */
    Object pensionData(String key, Map<String, Object> patient) {
        return Json.object(data.get(key)).get(String.valueOf(idNumber(patient)));
    }

    /** tipIdentificacion + numIdentificacion -> {"Pensionado"}: whether the person receives a pension ("pensionados"). */
    Answer isRetired(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("Pensionado", pensionData("pensionados", patient) != null);
        return ok(json);
    }

    /**
     * tipIdentificacion + numIdentificacion -> [MRetiredPensionHelper]; the next payment is the
     * next pay day (diaPago) from today.
     */
    Answer retiredPension(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<String, Object> pension = Json.object(pensionData("pensionados", patient));
        List<Object> list = new ArrayList<>();
        if (!pension.isEmpty()) {
            LocalDate today = LocalDate.now();
            int day = (int) number(pension.get("diaPago"));
            LocalDate next = today.withDayOfMonth(Math.min(day, today.lengthOfMonth()));
            if (next.isBefore(today)) {
                LocalDate month = today.plusMonths(1);
                next = month.withDayOfMonth(Math.min(day, month.lengthOfMonth()));
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("num_cuenta", pension.get("cuenta"));
            json.put("tip_cuenta", pension.get("tipoCuenta"));
            json.put("dsc_banco", pension.get("banco"));
            json.put("dsc_beneficiario", pension.get("tipoPension"));
            json.put("nom_Depositario", patient.get("nombre") + " " + patient.get("apellido1"));
            json.put("dsc_lugar_pago", pension.get("lugarPago"));
            json.put("nom_endosante", pension.getOrDefault("endosante", ""));
            json.put("fec_prox_pago", next.format(DATE));
            json.put("tip_pago", pension.get("tipoPago"));
            json.put("mon_pension", amount(number(pension.get("monto"))));
            json.put("por_pension", String.valueOf(pension.get("porcentaje")));
            json.put("estado", pension.get("estado"));
            list.add(json);
        }
        return ok(list);
    }

    /**
     * tipIdentificacion + numIdentificacion -> [MNotRetiredPensionHelper]: the contributions paid
     * are the months of reported salary; the right to a pension comes at the retirement age with
     * the required contributions, whichever is later. The amount is the share (porcentaje) of the
     * average reported salary.
     */
    Answer projectedPension(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<String, Object> plan = Json.object(pensionData("pensionesProyectadas", patient));
        List<Object> list = new ArrayList<>();
        if (!plan.isEmpty()) {
            List<Object> salaries = Json.array(pensionData("salariosReportados", patient));
            double total = 0;
            for (Object item : salaries) {
                total += number(Json.object(item).get("salario"));
            }
            int paid = salaries.size();
            int required = (int) number(plan.get("cuotasRequeridas"));
            int remaining = Math.max(0, required - paid);
            int retirementAge = (int) number(plan.get("edadRetiro"));
            LocalDate today = LocalDate.now();
            LocalDate byAge = LocalDate.parse((String) patient.get("fechaNacimiento"), DATE).plusYears(retirementAge);
            LocalDate byFees = today.withDayOfMonth(1).plusMonths(remaining);
            LocalDate right = byAge.isAfter(byFees) ? byAge : byFees;
            Period left = Period.between(today, right);
            double average = paid == 0 ? 0 : total / paid;
            double share = number(plan.get("porcentaje"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("edad_actual", String.valueOf(age(patient)));
            json.put("mon_pension", amount(average * share / 100));
            json.put("porcentaje_pension", String.valueOf(plan.get("porcentaje")));
            json.put("cant_cuotas_proyectadas", String.valueOf(paid + (int) left.toTotalMonths()));
            json.put("meses_restantes", String.valueOf(left.getMonths()));
            json.put("total_cotizaciones", String.valueOf(paid));
            json.put("años_restantes", String.valueOf(left.getYears()));
            json.put("edad_proyectada", String.valueOf(Period.between(
                    LocalDate.parse((String) patient.get("fechaNacimiento"), DATE), right).getYears()));
            json.put("cant_cuotas_restantes", remaining);
            json.put("fec_periodo", today.format(PENSION_PERIOD));
            json.put("fec_derecho", right.format(DATE));
            list.add(json);
        }
        return ok(list);
    }

    /**
     * tipIdentificacion + numIdentificacion -> MAccountStateHelper: the pension payments
     * ("pagosPension") with their items and totals, newest first; the detail only the latest.
     */
    Answer pensionPayments(Call call, boolean latestOnly) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(Json.array(pensionData("pagosPension", patient)), "fecha")) {
            Map<String, Object> payment = Json.object(item);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("dsc_banco", payment.get("banco"));
            json.put("fec_movimiento", payment.get("fecha"));
            double paid = 0;
            double deducted = 0;
            List<Object> payments = new ArrayList<>();
            for (Object line : Json.array(payment.get("pagos"))) {
                paid += number(Json.object(line).get("monto"));
                payments.add(paymentLine(Json.object(line), payment, "fec_pago"));
            }
            List<Object> deductions = new ArrayList<>();
            for (Object line : Json.array(payment.get("deducciones"))) {
                deducted += number(Json.object(line).get("monto"));
                deductions.add(paymentLine(Json.object(line), payment, "fec_deduccion"));
            }
            json.put("pagos", payments);
            json.put("deducciones", deductions);
            json.put("total_pago", amount(paid));
            json.put("total_deduccion", amount(deducted));
            list.add(json);
            if (latestOnly) {
                break;
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("PagosDeducciones", list);
        return ok(json);
    }

    static Map<String, Object> paymentLine(Map<String, Object> line, Map<String, Object> payment, String dateKey) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("dsc_rubro", line.get("rubro"));
        json.put(dateKey, payment.get("fecha"));
        json.put("mon_movimiento", amount(number(line.get("monto"))));
        return json;
    }

    /**
     * numIdentificacion -> [MCreditHelper] of the person's credits ("creditosPension"): the
     * balance is the loan less the fees paid, with the count of fees still to pay.
     */
    Answer pensionCredits(Call call) {
        Long id = call.number("numIdentificacion");
        Map<String, Object> patient = id == null ? null : patient(id);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : Json.array(pensionData("creditosPension", patient))) {
            Map<String, Object> credit = Json.object(item);
            double balance = number(credit.get("monto"));
            int pending = 0;
            for (Object fee : Json.array(credit.get("cuotas"))) {
                if (Json.object(fee).get("pago") != null) {
                    balance -= number(Json.object(fee).get("cuota"));
                } else {
                    pending++;
                }
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("saldo_Actual", amount(balance));
            json.put("identificacion_Prestatario", String.valueOf(idNumber(patient)));
            json.put("numero_Operacion", credit.get("operacion"));
            json.put("tasa_Interes", credit.get("tasa") + "%");
            json.put("monto_Prestamo", amount(number(credit.get("monto"))));
            json.put("cuotas_Pendientes", String.valueOf(pending));
            list.add(json);
        }
        return ok(list);
    }

    /**
     * numCredito -> the fees of that credit: the paid ones ([MCreditPaymentHistoryHelper]) or the
     * ones still due ([MCreditPendingFeesHelper]), in fee order, each with the balance left after it.
     */
    Answer creditFees(Call call, boolean paid) {
        String number = call.param("numCredito");
        if (number == null || number.isEmpty()) {
            return error(400, 400, "Falta el número de crédito");
        }
        for (Object owner : patients()) {
            Map<String, Object> patient = Json.object(owner);
            for (Object item : Json.array(pensionData("creditosPension", patient))) {
                Map<String, Object> credit = Json.object(item);
                if (!number.equals(credit.get("operacion"))) {
                    continue;
                }
                Answer session = requireSession(patient);
                if (session != null) {
                    return session;
                }
                List<Object> list = new ArrayList<>();
                double balance = number(credit.get("monto"));
                for (Object entry : Json.array(credit.get("cuotas"))) {
                    Map<String, Object> fee = Json.object(entry);
                    balance -= number(fee.get("cuota"));
                    if ((fee.get("pago") != null) != paid) {
                        continue;
                    }
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("saldo", amount(Math.max(0, balance)));
                    json.put("numero_Operacion", number);
                    json.put("fecha_Vencimiento", fee.get("vencimiento"));
                    json.put("cuota", amount(number(fee.get("cuota"))));
                    json.put("numero_Cuota", fee.get("numero"));
                    if (paid) {
                        json.put("monto_Pagado", amount(number(fee.get("cuota"))));
                        json.put("fecha_Pago", fee.get("pago"));
                    }
                    list.add(json);
                }
                return ok(list);
            }
        }
        return error(404, 404, "El crédito " + number + " no existe");
    }

    /**
     * tipIdentificacion + numIdentificacion -> [MSalaryHelper]: the reported salaries
     * ("salariosReportados"), newest period first, with the worker's IVM contribution.
     */
    Answer reportedSalaries(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestPeriodFirst(Json.array(pensionData("salariosReportados", patient)))) {
            Map<String, Object> salary = Json.object(item);
            Map<String, Object> employer = Json.object(salary.get("patrono"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("cuota_IVM", amount(number(salary.get("salario")) * IVM_WORKER_RATE));
            json.put("salario_reportado", amount(number(salary.get("salario"))));
            json.put("dsc_patrono", employer.get("nombre"));
            json.put("num_patrono", employer.get("numero"));
            json.put("fec_periodo", salary.get("periodo"));
            list.add(json);
        }
        return ok(list);
    }

    static List<Object> newestPeriodFirst(List<Object> salaries) {
        List<Object> sorted = new ArrayList<>(salaries);
        sorted.sort((a, b) -> period(Json.object(b)).compareTo(period(Json.object(a))));
        return sorted;
    }

    static java.time.YearMonth period(Map<String, Object> salary) {
        return java.time.YearMonth.parse((String) salary.get("periodo"), PENSION_PERIOD);
    }

    /**
     * tipIdentificacion + numIdentificacion -> [MConsolidatedPeriodHelper]: the reported
     * salaries consolidated by employer (first and last period, months contributed), latest
     * employer first.
     */
    Answer employerDues(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<Object, Map<String, Object>> byEmployer = new LinkedHashMap<>();
        for (Object item : newestPeriodFirst(Json.array(pensionData("salariosReportados", patient)))) {
            Map<String, Object> salary = Json.object(item);
            Map<String, Object> employer = Json.object(salary.get("patrono"));
            Map<String, Object> json = byEmployer.computeIfAbsent(employer.get("numero"), k -> {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("patrono", employer.get("nombre"));
                entry.put("num_patrono", String.valueOf(employer.get("numero")));
                entry.put("hasta", salary.get("periodo"));
                entry.put("cuotas", "0");
                return entry;
            });
            json.put("desde", salary.get("periodo"));
            json.put("cuotas", String.valueOf(Integer.parseInt((String) json.get("cuotas")) + 1));
        }
        return ok(new ArrayList<>(byEmployer.values()));
    }

    /**
     * The pension PDF reports. The person is the one the query names (numeroIdentificacion) or,
     * for the credit reports, the credit's owner (numeroCredito / numeroOperacion); without
     * either, the session's person. Answers a small PDF naming the report and the person.
     */
    Answer pensionReport(Call call) {
        Map<String, Object> patient = null;
        Long id = call.number("numeroIdentificacion");
        String credit = call.first("numeroCredito", "numeroOperacion");
        if (id != null) {
            patient = patient(id);
        } else if (credit != null) {
            for (Object owner : patients()) {
                for (Object item : Json.array(pensionData("creditosPension", Json.object(owner)))) {
                    if (credit.equals(Json.object(item).get("operacion"))) {
                        patient = Json.object(owner);
                    }
                }
            }
        } else {
            patient = sessionPatient();
        }
        if (patient == null) {
            return error(404, 404, "No hay datos para el reporte solicitado");
        }
        Answer session = requireSession(patient);
        if (session != null) {
            return session;
        }
        Map<String, String> report = new LinkedHashMap<>(call.query);
        report.put("reporte", call.path.substring(call.path.lastIndexOf('/') + 1));
        pensionReports.add(report);
        String text = "Reporte " + report.get("reporte") + " de " + patient.get("nombre") + " "
                + patient.get("apellido1") + " (" + idNumber(patient) + ")";
        return new Answer(200, pdf(text), "application/pdf");
    }

    /** A one-page PDF with a line of text (ASCII-escaped), as plain text bytes. */
    static String pdf(String text) {
        String line = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?");
        String content = "BT /F1 12 Tf 40 780 Td (" + line + ") Tj ET";
        return "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>endobj\n"
                + "4 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\n"
                + "5 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
    }

    // ---------------------------------------------------------------- risk conditions (hrtest)

    /** -> MRiskConditionListHelper: the catalogue (data file "catalogoCondicionesRiesgo"; code 0 is "none"). */
    Answer riskConditionCatalog(Call call) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("condicionesRiesgo", Json.array(data.get("catalogoCondicionesRiesgo")));
        return ok(json);
    }

    /** The person's risk conditions {"condiciones": [codes], "dictamenes": [texts]} (data file "condicionesRiesgo"). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> riskConditions(long idNumber) {
        synchronized (data) {
            Map<String, Object> all = (Map<String, Object>) data.computeIfAbsent("condicionesRiesgo", k -> new LinkedHashMap<>());
            Map<String, Object> own = (Map<String, Object>) all.computeIfAbsent(String.valueOf(idNumber), k -> new LinkedHashMap<>());
            own.computeIfAbsent("condiciones", k -> new CopyOnWriteArrayList<>());
            own.computeIfAbsent("dictamenes", k -> new CopyOnWriteArrayList<>());
            return own;
        }
    }

    /** tipoIdentificacion + numeroIdentificacion + tipoPersona -> MUserRiskConditionHelper. */
    Answer userRiskConditions(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<String, Object> own = riskConditions(idNumber(patient));
        List<Object> conditions = new ArrayList<>();
        for (Object code : Json.array(own.get("condiciones"))) {
            for (Object item : Json.array(data.get("catalogoCondicionesRiesgo"))) {
                if (String.valueOf(Json.object(item).get("codigo")).equals(String.valueOf(code))) {
                    conditions.add(item);
                }
            }
        }
        List<Object> opinions = new ArrayList<>();
        for (Object text : Json.array(own.get("dictamenes"))) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("identificador", text);
            opinions.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("numeroIdentificacion", patient.get("numeroIdentificacion"));
        json.put("tipoIdentificacion", patient.get("tipoIdentificacion"));
        json.put("condicionesRiesgo", conditions);
        json.put("dictamenesMedicos", opinions);
        return ok(json);
    }

    /**
     * MUserRiskConditionUpdateHelper: each condition code and medical opinion is added
     * (indicadorOperacion 1) or removed (2). A catalogue code is required for a condition.
     */
    Answer updateUserRiskConditions(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<String, Object> body = Json.object(call.body);
        Map<String, Object> own = riskConditions(idNumber(patient));
        List<Object> codes = Json.array(own.get("condiciones"));
        List<Object> opinions = Json.array(own.get("dictamenes"));
        synchronized (data) {
            for (Object item : Json.array(body.get("condicionesRiesgo"))) {
                Map<String, Object> change = Json.object(item);
                Object code = change.get("codigo");
                boolean known = false;
                for (Object entry : Json.array(data.get("catalogoCondicionesRiesgo"))) {
                    known |= String.valueOf(Json.object(entry).get("codigo")).equals(String.valueOf(code));
                }
                if (!known) {
                    return error(400, 400, "Condición de riesgo desconocida: " + code);
                }
                codes.removeIf(c -> String.valueOf(c).equals(String.valueOf(code)));
                if (String.valueOf(change.get("indicadorOperacion")).equals("1")) {
                    codes.add(code);
                }
            }
            for (Object item : Json.array(body.get("dictamenesMedicos"))) {
                Map<String, Object> change = Json.object(item);
                Object text = change.get("identificador");
                opinions.remove(text);
                if (String.valueOf(change.get("indicadorOperacion")).equals("1")) {
                    opinions.add(text);
                }
            }
        }
        return message(0, "Condiciones de riesgo actualizadas");
    }

    // ---------------------------------------------------------------- surgeries (hrtest)

    /**
     * tipoIdentificacion + numeroIdentificacion -> [MSurgeryHelper]: the person's surgeries on the
     * waiting list (data file "cirugias"), each with its health center's name from
     * "centrosCirugia"; indicadorCirugia 2 is scheduled, 1 pending.
     */
    Answer surgeries(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : records("cirugias", patient)) {
            Map<String, Object> json = new LinkedHashMap<>(Json.object(item));
            for (Object center : Json.array(data.get("centrosCirugia"))) {
                if (String.valueOf(Json.object(center).get("codigo")).equals(String.valueOf(json.get("codigoCentroSalud")))) {
                    json.put("descripcionCentroSalud", Json.object(center).get("descripcion"));
                }
            }
            list.add(json);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- studies and references (hrtest)

    /**
     * (tipoIdentificacion +) numeroIdentificacion -> {key: [...]}: the person's studies under a
     * data file key by id number, newest first (medical images with their "imagenes",
     * laboratory tests and cytologies as id, fecha, descripcion).
     */
    /** The digital document readings the app logged (MDigitalDocumentLogHelper bodies). */
    public final List<Map<String, Object>> documentLogs = new CopyOnWriteArrayList<>();

    /**
     * identificador -> MDigitalDocumentHelper: the digital document with that identifier (data file
     * "documentosDigitales", by its owner's id number), filled from the owner's record: the person's
     * data and, for a vaccine document (tipo 1), the vaccine with its doses as the vaccine list
     * answers them. Anyone may read a document's code, so no session is needed; 404 when unknown.
     */
    Answer digitalDocument(Call call) {
        String id = call.param("identificador");
        for (Object owner : patients()) {
            Map<String, Object> patient = Json.object(owner);
            for (Object item : records("documentosDigitales", patient)) {
                Map<String, Object> document = Json.object(item);
                if (id == null || !id.equals(document.get("identificador"))) {
                    continue;
                }
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("td", document.get("tipo"));
                json.put("ti", patient.get("tipoIdentificacion"));
                json.put("ni", patient.get("numeroIdentificacion"));
                json.put("n", patient.get("nombre"));
                json.put("pa", patient.get("apellido1"));
                json.put("sa", patient.getOrDefault("apellido2", ""));
                json.put("fn", patient.get("fechaNacimiento"));
                json.put("fc", document.get("fecha"));
                if (document.get("vacuna") != null) {
                    for (Object vaccine : Json.array(Json.object(vaccineList(patient).json).get("vacunas"))) {
                        if (document.get("vacuna").equals(Json.object(vaccine).get("nombre"))) {
                            json.put("v", vaccine);
                        }
                    }
                }
                return ok(json);
            }
        }
        return error(404, 404, "El código no corresponde a un documento digital");
    }

    /** MDigitalDocumentLogHelper -> kept in documentLogs; 400 without the document's identifier. */
    Answer digitalDocumentLog(Call call) {
        if (!(call.body instanceof Map) || call.param("identificadorDocumentoDigital") == null) {
            return error(400, 400, "Debe indicar el documento leído");
        }
        documentLogs.add(Json.object(call.body));
        return message(0, "Lectura registrada");
    }

    /**
     * MDigitalDocumentParameterHelper -> MDigitalDocumentBarcodeHelper: the person's digital
     * document of that kind (indicadorDocumento; for a vaccine, of that identificadorVacuna), issued
     * into "documentosDigitales" when the person has none yet, so the data route answers it. The
     * QR holds the document's identifier, which the app's reader looks up; the code shown is the
     * same identifier.
     */
    @SuppressWarnings("unchecked")
    Answer digitalDocumentBarcode(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Long kind = call.number("indicadorDocumento");
        String vaccine = call.param("identificadorVacuna");
        Map<String, Object> document = null;
        synchronized (data) {
            List<Object> own = (List<Object>) Json.object(data.computeIfAbsent("documentosDigitales", k -> new LinkedHashMap<>()))
                    .computeIfAbsent(String.valueOf(idNumber(patient)), k -> new ArrayList<>());
            for (Object item : own) {
                if (Json.object(item).get("tipo").equals(kind) && (vaccine == null || vaccine.equals(Json.object(item).get("vacuna")))) {
                    document = Json.object(item);
                }
            }
            if (document == null) {
                document = new LinkedHashMap<>();
                document.put("identificador", "DD" + kind + "-" + idNumber(patient) + "-" + (own.size() + 1));
                document.put("tipo", kind);
                document.put("vacuna", vaccine);
                document.put("fecha", LocalDate.now().format(DATE));
                own.add(document);
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("codigoBarras", document.get("identificador"));
        json.put("identificador", document.get("identificador"));
        return ok(json);
    }

    /** The study reports the app downloaded: each one's query (service path under "reporte"). */
    public final List<Map<String, String>> studyReports = new CopyOnWriteArrayList<>();

    /**
     * idExamen -> the exam's report as a small PDF (the exam is looked up by its id in the data
     * file's key, among every person's records); 404 for an unknown exam, the session rule for
     * its owner.
     */
    Answer studyReport(Call call, String dataKey, String idKey, String param, String title) {
        String id = call.param(param);
        for (Object owner : patients()) {
            Map<String, Object> patient = Json.object(owner);
            for (Object item : records(dataKey, patient)) {
                Map<String, Object> exam = Json.object(item);
                if (id != null && id.equals(String.valueOf(exam.get(idKey)))) {
                    Answer session = requireSession(patient);
                    if (session != null) {
                        return session;
                    }
                    Map<String, String> report = new LinkedHashMap<>(call.query);
                    report.put("reporte", call.path);
                    studyReports.add(report);
                    return new Answer(200, pdf(title + " " + id + ": " + exam.get("descripcion"),
                            patient.get("nombre") + " " + patient.get("apellido1") + " (" + idNumber(patient) + ")",
                            "Fecha " + exam.get("fecha")), "application/pdf");
                }
            }
        }
        return error(404, 404, "No existe el estudio solicitado");
    }

    /**
     * studyId + seriesId + objectId (+ contentType) -> the image's file, as bytes of its type
     * (a 1x1 JPEG stands in for the picture); 404 when no study of the data has that instance.
     */
    Answer medicalImageFile(Call call) {
        for (Object owner : patients()) {
            Map<String, Object> patient = Json.object(owner);
            for (Object study : records("imagenesMedicas", patient)) {
                for (Object item : Json.array(Json.object(study).get("imagenes"))) {
                    Map<String, Object> image = Json.object(item);
                    if (String.valueOf(image.get("idInstancia")).equals(call.param("objectId"))
                            && String.valueOf(image.get("idSerie")).equals(call.param("seriesId"))
                            && String.valueOf(image.get("idEstudio")).equals(call.param("studyId"))) {
                        Answer session = requireSession(patient);
                        if (session != null) {
                            return session;
                        }
                        Map<String, String> report = new LinkedHashMap<>(call.query);
                        report.put("reporte", call.path);
                        studyReports.add(report);
                        return new Answer(200, tinyJpeg(),
                                String.valueOf(image.getOrDefault("tipoImagen", "image/jpeg")));
                    }
                }
            }
        }
        return error(404, 404, "No existe la imagen solicitada");
    }

    /** A 1x1 grey JPEG (JDK ImageIO). */
    static byte[] tinyJpeg() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0x808080);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    Answer studies(Call call, String dataKey, String key) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put(key, newestFirst(records(dataKey, patient), "fecha"));
        return ok(json);
    }

    /**
     * tipoIdentificacion + numeroIdentificacion + numeroPagina -> [MReferenceHelper], newest
     * first (data file "referencias").
     */
    Answer references(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        List<Object> list = new ArrayList<>();
        for (Object item : newestFirst(records("referencias", patient), "fechaReferencia")) {
            Map<String, Object> json = new LinkedHashMap<>(Json.object(item));
            json.put("numeroIdentificacion", patient.get("numeroIdentificacion"));
            json.put("tipoIdentificacion", patient.get("tipoIdentificacion"));
            list.add(json);
        }
        return ok(pageOf(call, list));
    }

    // ---------------------------------------------------------------- clinical history code (hrtest)

    /** The codes issued to share a clinical history, by id number (the last one is in force). */
    public final Map<Long, String> clinicalHistoryCodes = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * tipoIdentificacion + numeroIdentificacion (+ tokenSesion) -> MTokenIPSHelper: a new access code
     * to the person's clinical history (three groups of letters and digits), which replaces the
     * previous one.
     */
    Answer clinicalHistoryCode(Call call) {
        Map<String, Object> patient = requestedPatient(call);
        Answer denied = recordAccess(call, patient);
        if (denied != null) {
            return denied;
        }
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            if (i > 0 && i % 4 == 0) {
                code.append('-');
            }
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        clinicalHistoryCodes.put(idNumber(patient), code.toString());
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("codigoIPS", code.toString());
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
