/*
 * Exposes configuration values to Java through JNI, and has no Java logic. A static initializer
 * loads the native library "ExpedienteUnico" once, when the class is first initialized. Every
 * method is a native instance accessor with no arguments, returning what the native side provides
 * for that name. The values cover encryption and token material, credentials, scheme, host and
 * port settings, service context roots and per-service paths, so the network layers read them from
 * here rather than from Java constants.
 */
package com.branovio.expedienteunico.general_classes;

public class ActivityManager {

    static {
        // On Android, loadLibrary maps the name to the platform file name (libExpedienteUnico.so).
        // If loading fails, UnsatisfiedLinkError is thrown during class initialization, and later
        // uses of the class fail with NoClassDefFoundError.
        System.loadLibrary("ExpedienteUnico");
    }

    /**
     * Each native method binds either to a C function named after the package, class and method
     * (Java_com_branovio_expedienteunico_general_classes_ActivityManager_getEncryptionPasswordKey
     * here) or to one registered with RegisterNatives. Renaming the method, class or package, or
     * making it static, breaks the binding, which shows up as UnsatisfiedLinkError on the first
     * call.
     */
    public native String getEncryptionPasswordKey();
    public native String getEncryptionAes();
    public native String getEncryptionAlg();
    public native String getMixedXorKey();
    public native String getSha256();
    public native String getTokenAccesoApi();
    /**
     * The numbered accessors are separate native functions; nothing in Java links one number to
     * the next or requires calling them in order.
     */
    public native String getBcKey1();
    public native String getBcKey2();
    public native String getBcKey3();
    public native String getBcKey4();
    public native String getBcKey5();
    public native String getToken1();
    public native String getToken2();
    public native String getToken3();
    public native String getEncryptionKey1();
    public native String getEncryptionKey2();
    public native String getEncryptionKey3();
    public native String getEncryptionKey4();
    public native String getServiceHeaderJwtKey();
    /**
     * This returns a String, not a boolean, so callers have to compare text rather than test a
     * flag.
     */
    public native String getIsRetired();
    public native String getBearerTokenPath();
    public native String getBearerTokenMinsaPath();
    public native String getBasicAuthUsername();
    public native String getBasicAuthPassword();
    public native String getBasicAuthPasswordProd();
    /**
     * getHttps and getHttp return strings, while the three getHttps* variants below return
     * booleans. Each of those booleans is an independent native flag for one environment, and Java
     * does not keep them consistent with each other.
     */
    public native String getHttps();
    public native boolean getHttpsDebug();
    public native boolean getHttpsProd();
    public native boolean getHttpsQa();
    public native String getHttp();
    /**
     * Hosts for each environment come from separate calls, so choosing the environment is left
     * entirely to callers.
     */
    public native String getServerHostDebug();
    public native String getServerHostQa();
    public native String getServerHostMinsaDev();
    public native String getServerHostMinsaProd();
    public native String getServerHostCCR();
    public native String getServerHostProd();
    public native String getServerHostMISE();
    public native String getServerHostMISEProd();
    /**
     * Ports come back as int, so callers can use them directly without parsing.
     */
    public native int getHttpsPort();
    public native int getServerPortCCR();
    public native int getHttpPort();
    public native String getUserIdCCR();
    public native String getUserPasswordCCR();
    /**
     * Context roots and the service paths below are returned separately. Joining them with scheme,
     * host and port happens in the callers.
     */
    public native String getHealthRecordServicesContextRoot();
    public native String getAppointmentsServicesContextRoot();
    public native String getDigitalHealthRecordServicesContextRoot();
    public native String getAssignmentServicesContextRoot();
    public native String getPensionsServicesContextRoot();
    public native String getPharmacyServicesContextRoot();
    public native String getCorreosCRServicesContextRoot();
    public native String getMiseServicesContextRoot();
    public native String getUtilitiesServicesContextRoot();
    public native String getVaccinesServicesContextRoot();
    public native String getLaboratoryTestsServicesContextRoot();
    public native String getInsuredServicesContextRoot();
    public native String getPreRegisterServicesContextRoot();
    public native String getPatientServicesContextRoot();
    public native String getCytologyServicesContextRoot();
    public native String getMedicalImagesServicesContextRoot();
    public native String getVersionConfigurationServicePath();
    /**
     * Accessors whose names start with save, update, prepare, cancel, register or inactivate still
     * only return a String. Calling them performs no action on their own.
     */
    public native String saveInstallationServicePath();
    public native String updateInstallationServicePath();
    public native String getDigitalDocumentBarcodeServicePath();
    public native String getDigitalDocumentDataServicePath();
    public native String getDigitalDocumentLogServicePath();
    public native String getGeneralMessagesServicePath();
    public native String getPersonalMessagesServicePath();
    public native String updateReadNotificationServicePath();
    public native String getChangePasswordPath();
    public native String getAccountStatusReportServicePath();
    public native String getMedicalStudyReportServicePath();
    public native String getLaboratoryStudyReportServicePath();
    public native String getIncomeVerificationLetterReportServicePath();
    public native String getCytologyStudyReportServicePath();
    public native String getContributionHistoryReportServicePath();
    public native String getAccumulatedSalaryReportServicePath();
    public native String getPaymentHistoryReportServicePath();
    public native String getPaymentAndDeductionReportServicePath();
    public native String getRetiredPensionDetailServicePath();
    public native String getNotRetiredPensionDetailServicePath();
    public native String getPaymentAndDeductionDetailServicePath();
    public native String getPaymentHistoryServicePath();
    public native String getPaymentHistoryListServicePath();
    public native String getPaymentAndDeductionListServicePath();
    public native String getSalaryListServicePath();
    public native String getPendingFeeListServicePath();
    public native String getPendingFeeReportServicePath();
    public native String getAuthorizedListPath();
    public native String getTokenIPSServicePath();
    public native String getPersonalDataInfoPath();
    public native String getRegisterPersonalDataInfoPath();
    public native String getUpdatePersonalDataInfoPath();
    public native String getProvinceListPath();
    public native String getCountryListPath();
    public native String getOccupationListPath();
    public native String getMenuItemListPath();
    public native String getCantonListPath();
    public native String getHealthCenterListPath();
    public native String getDirectionTypeListPath();
    public native String getServiceListPath();
    public native String getRightsValidationPath();
    public native String getSpecialityListPath();
    public native String getTownListPath();
    public native String getCivilStatusListPath();
    public native String getLoginPath();
    public native String getLogoutPath();
    public native String getRegisterSystemAccountPath();
    public native String getRegisterSystemAccountServiceToEncrypt();
    public native String getRegisterSystemAccountServiceKey();
    public native String getStartPreRegisterPath();
    public native String getValidateAutoRegisterPath();
    public native String getSavePreRegisterInformationPath();
    public native String getAcademicLevelListPath();
    public native String getDistrictListPath();
    public native String getCytologyServicePath();
    public native String getMedicalPrescriptionMedicineListServicePath();
    public native String prepareMedicalPrescriptionServicePath();
    public native String getMedicalPrescriptionPreparationStatusServicePath();
    public native String getDispatchedMedicineDetailServicePath();
    public native String getDispatchedMedicineListServicePath();
    public native String getAttentionListServicePath();
    public native String getPrescriptionListServicePath();
    public native String getCreditListServicePath();
    public native String getEmployerDueListServicePath();
    public native String getLaboratoryTestsServicePath();
    public native String getReferenceListServicePath();
    public native String getMedicalImageListServicePath();
    public native String getRiskConditionsServicePath();
    public native String getUserRiskConditionsServicePath();
    public native String getAllergyListServicePath();
    public native String getVaccineListServicePath();
    public native String getAvailableDaysServicePath();
    /**
     * Like the host accessors, the production and QA variants are separate calls, and the caller
     * decides which environment's value to use.
     */
    public native String getForgetPasswordUrlProd();
    public native String getForgetPasswordUrlQa();
    public native String getAvailableAppointmentServicePath();
    public native String cancelAppointmentServicePath();
    public native String getHomeDeliveryTrackingStatusServicePath();
    public native String getHistoricAppointmentServicePath();
    /**
     * Despite lacking the Path suffix, getVitalSignList, saveVitalSignList and
     * inactivateVitalSignList are plain String accessors like the rest.
     */
    public native String getVitalSignList();
    public native String getGuideAndPaymentDetailsServicePath();
    public native String getPrivacyPoliciesPath();
    public native String getDiagnosticListServicePath();
    public native String getAppointmentServicePath();
    public native String getYellowFiverCertificateMinsaPath();
    public native String getSystemCodeForValidation();
    /**
     * Development and production credentials come in username and password pairs from four
     * separate calls, so callers have to take both halves from the same environment.
     */
    public native String getMinsaUsernameDev();
    public native String getMinsaPasswordDev();
    public native String getMinsaUsernameProd();
    public native String getMinsaPasswordProd();
    public native String saveVitalSignList();
    public native String inactivateVitalSignList();
    public native String getSurgeryHealthCenterListServicePath();
    public native String getSurgeryListServicePath();
    public native String registerAppointmentServicePath();
    public native String registerAppointmentReviewServicePath();
    /**
     * Adding a new accessor needs a matching native function in the library. Otherwise the Java
     * declaration compiles but fails at its first call.
     */
    public native String healthCenterCanRegisterAppointmentPath();
}
