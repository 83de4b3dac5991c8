/*
 * ExpedienteUnico.c -- STAND-IN for the missing native library libExpedienteUnico.so.
 *
 * The real library is not part of this repository. This file is our own replacement so that
 * com.branovio.expedienteunico.general_classes.ActivityManager can be loaded and used on the
 * JVM (Robolectric tests, Linux x86_64/arm64). Every value below is made up for local testing
 * and talks to a local backend stand-in; nothing here is (or tries to be) a production value.
 *
 * Value forms (see stubs/native/values.md for the full table):
 *   - getMixedXorKey() returns the XOR key K in PLAIN text. KeyProvider.getKey() must return it
 *     as is.
 *   - The 109 values that unnamed/ServiceEndpoints reads are returned ENCRYPTED, exactly as
 *     unnamed/StringDecryptor.decrypt expects them:
 *         E(p) = Base64_NO_WRAP( utf8(p) XOR cycle(utf8(K)) )
 *     The encoding is done here at run time from the plain texts below (enc_value()), so the
 *     texts can be edited freely.
 *   - The other 47 values (hosts, ports, flags, algorithm names, credentials, ...) are PLAIN.
 *   - Host and port come, at every call, from the Java system property "expediente.server"
 *     (form host:port), else from the environment variable EXPEDIENTE_SERVER, else
 *     "127.0.0.1:8089". A leading "http://" or "https://" and any trailing "/..." are ignored.
 *   - Context roots are relative: no scheme, no host, no leading '/', ending in '/'. They all
 *     have the form "svc-<name>/" and the text "svc-" occurs in no path and no full URL, so no
 *     root occurs inside another root, a path or a full URL (ServiceEndpoints.resolveSourceSchema
 *     matches with String.contains).
 *   - Paths: no leading '/', no '?' or '#', unique over the whole app.
 *   - Full URLs (bearer token paths, yellow fever certificate, forgot-password pages) are
 *     "http://HOST:PORT/<path>".
 *
 * Build: stubs/native/build.sh OUTDIR  ->  OUTDIR/libExpedienteUnico.so
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---------------------------------------------------------------------------------------------
 * Editable values
 * ------------------------------------------------------------------------------------------- */

/* The XOR key K (returned plain by getMixedXorKey). Keep it ASCII and non-empty. */
#define XOR_KEY "StandIn-Xor-Key-4d91c"

#define DEFAULT_HOST "127.0.0.1"
#define DEFAULT_PORT 8089
#define SERVER_PROPERTY "expediente.server"
#define SERVER_ENV "EXPEDIENTE_SERVER"

/* ---------------------------------------------------------------------------------------------
 * Helpers
 * ------------------------------------------------------------------------------------------- */

#define JNAME(name) Java_com_branovio_expedienteunico_general_1classes_ActivityManager_##name

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

/* Base64 (standard alphabet, with padding, no line breaks) of n bytes into out (size >= 4*ceil(n/3)+1). */
static void b64_encode(const unsigned char *in, size_t n, char *out) {
    size_t i = 0, o = 0;
    while (i + 2 < n) {
        unsigned v = (in[i] << 16) | (in[i + 1] << 8) | in[i + 2];
        out[o++] = B64[(v >> 18) & 63];
        out[o++] = B64[(v >> 12) & 63];
        out[o++] = B64[(v >> 6) & 63];
        out[o++] = B64[v & 63];
        i += 3;
    }
    if (n - i == 1) {
        unsigned v = in[i] << 16;
        out[o++] = B64[(v >> 18) & 63];
        out[o++] = B64[(v >> 12) & 63];
        out[o++] = '=';
        out[o++] = '=';
    } else if (n - i == 2) {
        unsigned v = (in[i] << 16) | (in[i + 1] << 8);
        out[o++] = B64[(v >> 18) & 63];
        out[o++] = B64[(v >> 12) & 63];
        out[o++] = B64[(v >> 6) & 63];
        out[o++] = '=';
    }
    out[o] = '\0';
}

/* E(p) = Base64_NO_WRAP(p XOR cycle(K)) as a Java string. */
static jstring enc_value(JNIEnv *env, const char *plain) {
    static const char key[] = XOR_KEY;
    const size_t klen = sizeof(key) - 1;
    size_t n = strlen(plain);
    unsigned char *x = malloc(n + 1);
    char *out = malloc(4 * ((n + 2) / 3) + 1);
    jstring result = NULL;
    if (x != NULL && out != NULL) {
        for (size_t i = 0; i < n; i++)
            x[i] = (unsigned char) plain[i] ^ (unsigned char) key[i % klen];
        b64_encode(x, n, out);
        result = (*env)->NewStringUTF(env, out);
    }
    free(x);
    free(out);
    return result;
}

static jstring plain_value(JNIEnv *env, const char *plain) {
    return (*env)->NewStringUTF(env, plain);
}

/* Reads System.getProperty(SERVER_PROPERTY) into buf; buf[0] == 0 if absent. */
static void read_property(JNIEnv *env, char *buf, size_t size) {
    buf[0] = '\0';
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    if (sys == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    if (get == NULL) {
        (*env)->ExceptionClear(env);
        (*env)->DeleteLocalRef(env, sys);
        return;
    }
    jstring name = (*env)->NewStringUTF(env, SERVER_PROPERTY);
    jstring value = name ? (jstring) (*env)->CallStaticObjectMethod(env, sys, get, name) : NULL;
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        value = NULL;
    }
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        if (chars != NULL) {
            snprintf(buf, size, "%s", chars);
            (*env)->ReleaseStringUTFChars(env, value, chars);
        }
        (*env)->DeleteLocalRef(env, value);
    }
    if (name != NULL)
        (*env)->DeleteLocalRef(env, name);
    (*env)->DeleteLocalRef(env, sys);
}

/* Resolves host and port: system property, then environment variable, then the defaults. */
static void server(JNIEnv *env, char *host, size_t hostsize, int *port) {
    char buf[512];
    read_property(env, buf, sizeof buf);
    if (buf[0] == '\0') {
        const char *e = getenv(SERVER_ENV);
        if (e != NULL)
            snprintf(buf, sizeof buf, "%s", e);
    }

    /* trim blanks, drop a scheme prefix and anything from the first '/' on */
    char *s = buf;
    while (*s && isspace((unsigned char) *s))
        s++;
    if (strncmp(s, "http://", 7) == 0)
        s += 7;
    else if (strncmp(s, "https://", 8) == 0)
        s += 8;
    char *slash = strchr(s, '/');
    if (slash != NULL)
        *slash = '\0';
    size_t len = strlen(s);
    while (len > 0 && isspace((unsigned char) s[len - 1]))
        s[--len] = '\0';

    *port = DEFAULT_PORT;
    char *colon = NULL;
    if (s[0] == '[') { /* [ipv6]:port */
        char *end = strchr(s, ']');
        if (end != NULL && end[1] == ':')
            colon = end + 1;
    } else {
        colon = strrchr(s, ':');
        if (colon != NULL && strchr(s, ':') != colon)
            colon = NULL; /* bare IPv6 address without brackets: no port */
    }
    if (colon != NULL) {
        *colon = '\0';
        char *endp = NULL;
        long p = strtol(colon + 1, &endp, 10);
        if (endp != colon + 1 && *endp == '\0' && p > 0 && p <= 65535)
            *port = (int) p;
    }
    snprintf(host, hostsize, "%s", s[0] ? s : DEFAULT_HOST);
}

static jstring host_value(JNIEnv *env) {
    char host[512];
    int port;
    server(env, host, sizeof host, &port);
    return plain_value(env, host);
}

static jint port_value(JNIEnv *env) {
    char host[512];
    int port;
    server(env, host, sizeof host, &port);
    return port;
}

/* "http://HOST:PORT/<path>", encrypted or plain */
static jstring url_value(JNIEnv *env, const char *path, int encrypted) {
    char host[512], url[1200];
    int port;
    server(env, host, sizeof host, &port);
    snprintf(url, sizeof url, "http://%s:%d/%s", host, port, path);
    return encrypted ? enc_value(env, url) : plain_value(env, url);
}

/* ---------------------------------------------------------------------------------------------
 * Method definitions
 * ------------------------------------------------------------------------------------------- */

/* read by ServiceEndpoints: encrypted text (key, context root or path) */
#define ENC(name, text) \
    JNIEXPORT jstring JNICALL JNAME(name)(JNIEnv *env, jobject self) { (void) self; return enc_value(env, text); }
/* read by ServiceEndpoints: encrypted full URL http://HOST:PORT/<path> */
#define ENC_URL(name, path) \
    JNIEXPORT jstring JNICALL JNAME(name)(JNIEnv *env, jobject self) { (void) self; return url_value(env, path, 1); }
/* not read by ServiceEndpoints: plain text */
#define PLAIN(name, text) \
    JNIEXPORT jstring JNICALL JNAME(name)(JNIEnv *env, jobject self) { (void) self; return plain_value(env, text); }
/* not read by ServiceEndpoints: plain full URL http://HOST:PORT/<path> */
#define PLAIN_URL(name, path) \
    JNIEXPORT jstring JNICALL JNAME(name)(JNIEnv *env, jobject self) { (void) self; return url_value(env, path, 0); }
#define HOST(name) \
    JNIEXPORT jstring JNICALL JNAME(name)(JNIEnv *env, jobject self) { (void) self; return host_value(env); }
#define PORT(name) \
    JNIEXPORT jint JNICALL JNAME(name)(JNIEnv *env, jobject self) { (void) self; return port_value(env); }
#define FLAG(name, value) \
    JNIEXPORT jboolean JNICALL JNAME(name)(JNIEnv *env, jobject self) { (void) env; (void) self; return (value) ? JNI_TRUE : JNI_FALSE; }

/* --- XOR key, crypto names and keys ------------------------------------------------------- */
PLAIN(getMixedXorKey, XOR_KEY)
PLAIN(getEncryptionAes, "AES")
PLAIN(getEncryptionAlg, "AES/CBC/PKCS5Padding")
PLAIN(getSha256, "SHA-256")
ENC(getEncryptionPasswordKey, "standin-password-aes-key")
ENC(getServiceHeaderJwtKey, "standin-service-jwt-key")
PLAIN(getEncryptionKey1, "standin-encryption-key-1")
PLAIN(getEncryptionKey2, "standin-encryption-key-2")
PLAIN(getEncryptionKey3, "standin-encryption-key-3")
PLAIN(getEncryptionKey4, "standin-encryption-key-4")

/* --- tokens, codes and credentials (plain) ------------------------------------------------- */
PLAIN(getTokenAccesoApi, "standin-token-acceso")
PLAIN(getBcKey1, "standin-bc-key-1")
PLAIN(getBcKey2, "standin-bc-key-2")
PLAIN(getBcKey3, "standin-bc-key-3")
PLAIN(getBcKey4, "standin-bc-key-4")
PLAIN(getBcKey5, "standin-bc-key-5")
PLAIN(getToken1, "standin-token-1")
PLAIN(getToken2, "standin-token-2")
PLAIN(getToken3, "standin-token-3")
PLAIN(getBasicAuthUsername, "standin-basic-user")
PLAIN(getBasicAuthPassword, "standin-basic-pass")
PLAIN(getBasicAuthPasswordProd, "standin-basic-pass-prod")
PLAIN(getUserIdCCR, "standin-ccr-user")
PLAIN(getUserPasswordCCR, "standin-ccr-pass")
PLAIN(getRegisterSystemAccountServiceToEncrypt, "standin-register-text")
PLAIN(getRegisterSystemAccountServiceKey, "standin-register-key")
PLAIN(getSystemCodeForValidation, "STANDIN-SYS-01")
PLAIN(getMinsaUsernameDev, "standin-minsa-user-dev")
PLAIN(getMinsaPasswordDev, "standin-minsa-pass-dev")
PLAIN(getMinsaUsernameProd, "standin-minsa-user-prod")
PLAIN(getMinsaPasswordProd, "standin-minsa-pass-prod")

/* --- scheme, hosts, ports, flags (plain) --------------------------------------------------- */
PLAIN(getHttps, "https")
PLAIN(getHttp, "http")
FLAG(getHttpsDebug, 0)
FLAG(getHttpsProd, 0)
FLAG(getHttpsQa, 0)
HOST(getServerHostDebug)
HOST(getServerHostQa)
HOST(getServerHostMinsaDev)
HOST(getServerHostMinsaProd)
HOST(getServerHostCCR)
HOST(getServerHostProd)
HOST(getServerHostMISE)
HOST(getServerHostMISEProd)
PORT(getHttpsPort) /* no TLS in the stand-in: same port as plain HTTP */
PORT(getServerPortCCR)
PORT(getHttpPort)

/* --- full URLs ------------------------------------------------------------------------------ */
ENC_URL(getBearerTokenPath, "auth/bearer-token")
ENC_URL(getBearerTokenMinsaPath, "minsa/bearer-token")
ENC_URL(getYellowFiverCertificateMinsaPath, "minsa/yellow-fever-certificate")
PLAIN_URL(getForgetPasswordUrlProd, "forgot-password/prod")
PLAIN_URL(getForgetPasswordUrlQa, "forgot-password/qa")

/* --- context roots (encrypted; "svc-<name>/") ---------------------------------------------- */
ENC(getMiseServicesContextRoot, "svc-mise/")
ENC(getMedicalImagesServicesContextRoot, "svc-medimg/")
ENC(getPreRegisterServicesContextRoot, "svc-prereg/")
ENC(getLaboratoryTestsServicesContextRoot, "svc-labtest/")
ENC(getUtilitiesServicesContextRoot, "svc-utils/")
ENC(getAppointmentsServicesContextRoot, "svc-appt/")
ENC(getDigitalHealthRecordServicesContextRoot, "svc-dhr/")
ENC(getInsuredServicesContextRoot, "svc-insured/")
ENC(getPatientServicesContextRoot, "svc-patient/")
ENC(getAssignmentServicesContextRoot, "svc-assign/")
ENC(getPensionsServicesContextRoot, "svc-pension/")
ENC(getHealthRecordServicesContextRoot, "svc-hrec/")
ENC(getVaccinesServicesContextRoot, "svc-vaccine/")
ENC(getCorreosCRServicesContextRoot, "svc-correos/")
ENC(getPharmacyServicesContextRoot, "svc-pharmacy/")
ENC(getCytologyServicesContextRoot, "svc-cytology/")

/* --- paths (encrypted), grouped by the root ServiceEndpoints puts in front ------------------ */
/* utilitiesRoot svc-utils/ */
ENC(getVersionConfigurationServicePath, "version-config")
ENC(saveInstallationServicePath, "installation/save")
ENC(updateInstallationServicePath, "installation/update")
ENC(getDigitalDocumentBarcodeServicePath, "digital-document/barcode")
ENC(getDigitalDocumentDataServicePath, "digital-document/data")
ENC(getDigitalDocumentLogServicePath, "digital-document/log")
ENC(getGeneralMessagesServicePath, "messages/general")
ENC(getPersonalMessagesServicePath, "messages/personal")
ENC(updateReadNotificationServicePath, "messages/mark-read")
ENC(getMenuItemListPath, "menu-items")

/* miseRoot svc-mise/ */
ENC(getLoginPath, "login")
ENC(getLogoutPath, "logout")
ENC(getChangePasswordPath, "change-password")
ENC(getPrivacyPoliciesPath, "password-policies")
ENC(getRegisterSystemAccountPath, "register-account")

/* preRegisterRoot svc-prereg/ */
ENC(getSavePreRegisterInformationPath, "pre-register/save")

/* assignmentRoot svc-assign/ */
ENC(getStartPreRegisterPath, "pre-register/start")
ENC(getValidateAutoRegisterPath, "self-register/validate")
ENC(getPersonalDataInfoPath, "personal-data/get")
ENC(getRegisterPersonalDataInfoPath, "personal-data/register")
ENC(getUpdatePersonalDataInfoPath, "personal-data/update")
ENC(getProvinceListPath, "catalog/provinces")
ENC(getCantonListPath, "catalog/cantons")
ENC(getDistrictListPath, "catalog/districts")
ENC(getTownListPath, "catalog/towns")
ENC(getHealthCenterListPath, "catalog/health-centers")
ENC(getOccupationListPath, "catalog/occupations")
ENC(getAcademicLevelListPath, "catalog/academic-levels")
ENC(getCivilStatusListPath, "catalog/civil-status")
ENC(getCountryListPath, "catalog/countries")
ENC(getDirectionTypeListPath, "catalog/direction-types")

/* appointmentsRoot svc-appt/ */
ENC(getServiceListPath, "appointment/services")
ENC(getSpecialityListPath, "appointment/specialities")
ENC(getAuthorizedListPath, "appointment/authorized-persons")
ENC(getAvailableAppointmentServicePath, "appointment/available")
ENC(cancelAppointmentServicePath, "appointment/cancel")
ENC(getHistoricAppointmentServicePath, "appointment/historic")
ENC(getAppointmentServicePath, "appointment/list")
ENC(registerAppointmentServicePath, "appointment/register")
ENC(registerAppointmentReviewServicePath, "appointment/review")
ENC(healthCenterCanRegisterAppointmentPath, "appointment/health-center-can-register")

/* insuredRoot svc-insured/ */
ENC(getRightsValidationPath, "rights-validation")

/* digitalHealthRecordRoot svc-dhr/ */
ENC(getTokenIPSServicePath, "ips-token")
ENC(getAttentionListServicePath, "attentions")
ENC(getPrescriptionListServicePath, "prescriptions")
ENC(getReferenceListServicePath, "references")
ENC(getAllergyListServicePath, "allergies")
ENC(getDiagnosticListServicePath, "diagnostics")

/* patientRoot svc-patient/ */
ENC(getSurgeryHealthCenterListServicePath, "surgery/health-centers")
ENC(getSurgeryListServicePath, "surgery/list")

/* pensionsRoot svc-pension/ */
ENC(getIsRetired, "pension/is-retired")
ENC(getRetiredPensionDetailServicePath, "pension/retired-detail")
ENC(getNotRetiredPensionDetailServicePath, "pension/not-retired-detail")
ENC(getPaymentAndDeductionDetailServicePath, "pension/payment-deduction-detail")
ENC(getPaymentAndDeductionListServicePath, "pension/payment-deduction-list")
ENC(getPaymentHistoryListServicePath, "pension/payment-history-list")
ENC(getSalaryListServicePath, "pension/salaries")
ENC(getPendingFeeListServicePath, "pension/pending-fees")
ENC(getCreditListServicePath, "pension/credits")
ENC(getEmployerDueListServicePath, "pension/employer-dues")
ENC(getAccountStatusReportServicePath, "pension/report/account-status")
ENC(getIncomeVerificationLetterReportServicePath, "pension/report/income-letter")
ENC(getContributionHistoryReportServicePath, "pension/report/contribution-history")
ENC(getAccumulatedSalaryReportServicePath, "pension/report/accumulated-salary")
ENC(getPaymentHistoryReportServicePath, "pension/report/payment-history")
ENC(getPaymentAndDeductionReportServicePath, "pension/report/payment-deduction")
ENC(getPendingFeeReportServicePath, "pension/report/pending-fees")

/* healthRecordRoot svc-hrec/ */
ENC(getRiskConditionsServicePath, "risk-conditions/catalog")
ENC(getUserRiskConditionsServicePath, "risk-conditions/user")
ENC(getVitalSignList, "vital-signs/list")
ENC(saveVitalSignList, "vital-signs/save")
ENC(inactivateVitalSignList, "vital-signs/inactivate")

/* vaccinesRoot svc-vaccine/ */
ENC(getVaccineListServicePath, "vaccines")

/* correosCRRoot svc-correos/ */
ENC(getPaymentHistoryServicePath, "correos/payment-history")
ENC(getHomeDeliveryTrackingStatusServicePath, "correos/tracking-status")
ENC(getGuideAndPaymentDetailsServicePath, "correos/guide-payment-details")

/* pharmacyRoot svc-pharmacy/ */
ENC(getMedicalPrescriptionMedicineListServicePath, "pharmacy/prescription-medicines")
ENC(prepareMedicalPrescriptionServicePath, "pharmacy/prepare-prescription")
ENC(getMedicalPrescriptionPreparationStatusServicePath, "pharmacy/preparation-status")
ENC(getDispatchedMedicineDetailServicePath, "pharmacy/dispatched-detail")
ENC(getDispatchedMedicineListServicePath, "pharmacy/dispatched-list")
ENC(getAvailableDaysServicePath, "pharmacy/available-days")

/* cytologyRoot svc-cytology/ */
ENC(getCytologyServicePath, "cytology/list")
ENC(getCytologyStudyReportServicePath, "cytology/report")

/* laboratoryTestsRoot svc-labtest/ */
ENC(getLaboratoryTestsServicePath, "laboratory/list")
ENC(getLaboratoryStudyReportServicePath, "laboratory/report")

/* medicalImagesRoot svc-medimg/ */
ENC(getMedicalImageListServicePath, "medical-images/list")
ENC(getMedicalStudyReportServicePath, "medical-images/report")
