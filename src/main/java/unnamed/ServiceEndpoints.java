/*
 * Assembles the app's service URLs, plus two keys, by decrypting strings held by a shared
 * ActivityManager. Most URL methods join one of sixteen decrypted context roots to a decrypted
 * service path; three return a decrypted value as the whole URL. resolveSourceSchema runs the
 * other way, testing a request URL against each root to pick an authentication scheme. Nothing is
 * cached, so every call decrypts afresh.
 */
package unnamed;

import com.branovio.expedienteunico.general_classes.ActivityManager;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

public class ServiceEndpoints {

    /**
     * Every method reads its encrypted inputs from this one shared instance and passes them
     * through StringDecryptor.decrypt.
     */
    public static final ActivityManager activityManager = new ActivityManager();

    /**
     * Pattern for the URL methods below: decrypted root, then decrypted path, joined with no
     * separator, so any slash between them must come from one of the two strings; a null from
     * either part appears as the text "null". Built on utilitiesRoot, whose check in
     * resolveSourceSchema returns INTERNAL_JWT.
     */
    public static String digitalDocumentDataUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.getDigitalDocumentDataServicePath()));
    }

    /**
     * Pensions-root URL; the pensions check in resolveSourceSchema returns INTERNAL_JWT.
     */
    public static String retiredPensionDetailUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getRetiredPensionDetailServicePath()));
    }

    /**
     * Shares the utilities root with the document-data and barcode URLs.
     */
    public static String digitalDocumentLogUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.getDigitalDocumentLogServicePath()));
    }

    /**
     * The only URL built on insuredRoot; resolveSourceSchema's insured check returns
     * INTERNAL_LEGACY.
     */
    public static String rightsValidationUrl() {
        return String.format("%s%s",
                insuredRoot(),
                StringDecryptor.decrypt(activityManager.getRightsValidationPath()));
    }

    /**
     * Health-record root, which resolveSourceSchema classifies as INTERNAL_LEGACY.
     */
    public static String riskConditionsUrl() {
        return String.format("%s%s",
                healthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getRiskConditionsServicePath()));
    }

    /**
     * Assignment-root URL; the assignment check yields INTERNAL_LEGACY.
     */
    public static String directionTypeListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getDirectionTypeListPath()));
    }

    /**
     * Pensions root, INTERNAL_JWT by the pensions check.
     */
    public static String salaryListUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getSalaryListServicePath()));
    }

    /**
     * Pharmacy root; resolveSourceSchema's pharmacy check yields INTERNAL_JWT.
     */
    public static String dispatchedMedicineDetailUrl() {
        return String.format("%s%s",
                pharmacyRoot(),
                StringDecryptor.decrypt(activityManager.getDispatchedMedicineDetailServicePath()));
    }

    /**
     * The only URL built on preRegisterRoot, whose check returns INTERNAL_JWT.
     */
    public static String savePreRegisterInformationUrl() {
        return String.format("%s%s",
                preRegisterRoot(),
                StringDecryptor.decrypt(activityManager.getSavePreRegisterInformationPath()));
    }

    /**
     * Pharmacy root, like the dispatched-medicine detail URL.
     */
    public static String dispatchedMedicineListUrl() {
        return String.format("%s%s",
                pharmacyRoot(),
                StringDecryptor.decrypt(activityManager.getDispatchedMedicineListServicePath()));
    }

    /**
     * Pensions-root URL.
     */
    public static String employerDueListUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getEmployerDueListServicePath()));
    }

    /**
     * Appointments root, which resolveSourceSchema treats as INTERNAL_LEGACY.
     */
    public static String specialityListUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.getSpecialityListPath()));
    }

    /**
     * Utilities root, INTERNAL_JWT.
     */
    public static String generalMessagesUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.getGeneralMessagesServicePath()));
    }

    /**
     * Built on assignmentRoot, not preRegisterRoot, so its scheme comes from the assignment check
     * (INTERNAL_LEGACY) unless an earlier check matches first.
     */
    public static String startPreRegisterUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getStartPreRegisterPath()));
    }

    /**
     * Assignment root.
     */
    public static String healthCenterListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getHealthCenterListPath()));
    }

    /**
     * correosCR root; resolveSourceSchema returns EXTERNAL_CORREOS_CR for it.
     */
    public static String guideAndPaymentDetailsUrl() {
        return String.format("%s%s",
                correosCRRoot(),
                StringDecryptor.decrypt(activityManager.getGuideAndPaymentDetailsServicePath()));
    }

    /**
     * Patient root, classified INTERNAL_JWT.
     */
    public static String surgeryHealthCenterListUrl() {
        return String.format("%s%s",
                patientRoot(),
                StringDecryptor.decrypt(activityManager.getSurgeryHealthCenterListServicePath()));
    }

    /**
     * Patient root, like the surgery health-center list.
     */
    public static String surgeryListUrl() {
        return String.format("%s%s",
                patientRoot(),
                StringDecryptor.decrypt(activityManager.getSurgeryListServicePath()));
    }

    /**
     * Digital-health-record root, classified INTERNAL_JWT.
     */
    public static String tokenIpsUrl() {
        return String.format("%s%s",
                digitalHealthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getTokenIPSServicePath()));
    }

    /**
     * Appointments root, INTERNAL_LEGACY.
     */
    public static String historicAppointmentUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.getHistoricAppointmentServicePath()));
    }

    /**
     * Assignment root.
     */
    public static String townListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getTownListPath()));
    }

    /**
     * correosCR root, EXTERNAL_CORREOS_CR.
     */
    public static String homeDeliveryTrackingStatusUrl() {
        return String.format("%s%s",
                correosCRRoot(),
                StringDecryptor.decrypt(activityManager.getHomeDeliveryTrackingStatusServicePath()));
    }

    /**
     * Assignment root, like the personal-data read and register URLs.
     */
    public static String updatePersonalDataInfoUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getUpdatePersonalDataInfoPath()));
    }

    /**
     * Pensions root.
     */
    public static String incomeVerificationLetterReportUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getIncomeVerificationLetterReportServicePath()));
    }

    /**
     * Health-record root, shared with riskConditionsUrl.
     */
    public static String userRiskConditionsUrl() {
        return String.format("%s%s",
                healthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getUserRiskConditionsServicePath()));
    }

    /**
     * Assignment root.
     */
    public static String districtListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getDistrictListPath()));
    }

    /**
     * Pensions root, INTERNAL_JWT.
     */
    public static String isRetiredUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getIsRetired()));
    }

    /**
     * Vaccines root, the only use of vaccinesRoot; its check returns INTERNAL_LEGACY.
     */
    public static String vaccineListUrl() {
        return String.format("%s%s",
                vaccinesRoot(),
                StringDecryptor.decrypt(activityManager.getVaccineListServicePath()));
    }

    /**
     * Laboratory-tests root, classified INTERNAL_JWT.
     */
    public static String laboratoryStudyReportUrl() {
        return String.format("%s%s",
                laboratoryTestsRoot(),
                StringDecryptor.decrypt(activityManager.getLaboratoryStudyReportServicePath()));
    }

    /**
     * Appointments root.
     */
    public static String serviceListUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.getServiceListPath()));
    }

    /**
     * Laboratory-tests root.
     */
    public static String laboratoryTestsUrl() {
        return String.format("%s%s",
                laboratoryTestsRoot(),
                StringDecryptor.decrypt(activityManager.getLaboratoryTestsServicePath()));
    }

    /**
     * Assignment root.
     */
    public static String validateAutoRegisterUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getValidateAutoRegisterPath()));
    }

    /**
     * Mise root, which resolveSourceSchema checks first and maps to INTERNAL_JWT.
     */
    public static String loginUrl() {
        return String.format("%s%s",
                miseRoot(),
                StringDecryptor.decrypt(activityManager.getLoginPath()));
    }

    /**
     * Health-record root, INTERNAL_LEGACY.
     */
    public static String vitalSignListUrl() {
        return String.format("%s%s",
                healthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getVitalSignList()));
    }

    /**
     * Assignment root.
     */
    public static String occupationListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getOccupationListPath()));
    }

    /**
     * Mise root, like loginUrl.
     */
    public static String logoutUrl() {
        return String.format("%s%s",
                miseRoot(),
                StringDecryptor.decrypt(activityManager.getLogoutPath()));
    }

    /**
     * Returns the decrypted value as the complete URL with no root prefix, so it must be absolute
     * on its own; resolveSourceSchema finds a scheme for it only if some root text occurs in it,
     * otherwise null.
     */
    public static String yellowFiverCertificateMinsaUrl() {
        return StringDecryptor.decrypt(activityManager.getYellowFiverCertificateMinsaPath());
    }

    /**
     * Medical-images root, classified INTERNAL_JWT.
     */
    public static String medicalImageListUrl() {
        return String.format("%s%s",
                medicalImagesRoot(),
                StringDecryptor.decrypt(activityManager.getMedicalImageListServicePath()));
    }

    /**
     * Appointments root.
     */
    public static String healthCenterCanRegisterAppointmentUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.healthCenterCanRegisterAppointmentPath()));
    }

    /**
     * Health-record root, shared with the vital-sign list and save URLs.
     */
    public static String inactivateVitalSignListUrl() {
        return String.format("%s%s",
                healthRecordRoot(),
                StringDecryptor.decrypt(activityManager.inactivateVitalSignList()));
    }

    /**
     * Pharmacy root.
     */
    public static String medicalPrescriptionMedicineListUrl() {
        return String.format("%s%s",
                pharmacyRoot(),
                StringDecryptor.decrypt(activityManager.getMedicalPrescriptionMedicineListServicePath()));
    }

    /**
     * Pharmacy root.
     */
    public static String prepareMedicalPrescriptionUrl() {
        return String.format("%s%s",
                pharmacyRoot(),
                StringDecryptor.decrypt(activityManager.prepareMedicalPrescriptionServicePath()));
    }

    /**
     * Appointments root, INTERNAL_LEGACY.
     */
    public static String cancelAppointmentUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.cancelAppointmentServicePath()));
    }

    /**
     * Pharmacy root.
     */
    public static String medicalPrescriptionPreparationStatusUrl() {
        return String.format("%s%s",
                pharmacyRoot(),
                StringDecryptor.decrypt(activityManager.getMedicalPrescriptionPreparationStatusServicePath()));
    }

    /**
     * Appointments root.
     */
    public static String registerAppointmentReviewUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.registerAppointmentReviewServicePath()));
    }

    /**
     * Assignment root.
     */
    public static String academicLevelListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getAcademicLevelListPath()));
    }

    /**
     * Medical-images root.
     */
    public static String medicalStudyReportUrl() {
        return String.format("%s%s",
                medicalImagesRoot(),
                StringDecryptor.decrypt(activityManager.getMedicalStudyReportServicePath()));
    }

    /**
     * Appointments root.
     */
    public static String registerAppointmentUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.registerAppointmentServicePath()));
    }

    /**
     * Pensions root.
     */
    public static String accountStatusReportUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getAccountStatusReportServicePath()));
    }

    /**
     * Utilities root.
     */
    public static String menuItemListUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.getMenuItemListPath()));
    }

    /**
     * Pensions root.
     */
    public static String accumulatedSalaryReportUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getAccumulatedSalaryReportServicePath()));
    }

    /**
     * Health-record root.
     */
    public static String saveVitalSignListUrl() {
        return String.format("%s%s",
                healthRecordRoot(),
                StringDecryptor.decrypt(activityManager.saveVitalSignList()));
    }

    /**
     * Digital-health-record root.
     */
    public static String allergyListUrl() {
        return String.format("%s%s",
                digitalHealthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getAllergyListServicePath()));
    }

    /**
     * Pensions root, counterpart of retiredPensionDetailUrl.
     */
    public static String notRetiredPensionDetailUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getNotRetiredPensionDetailServicePath()));
    }

    /**
     * Appointments root.
     */
    public static String appointmentUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.getAppointmentServicePath()));
    }

    /**
     * Digital-health-record root.
     */
    public static String attentionListUrl() {
        return String.format("%s%s",
                digitalHealthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getAttentionListServicePath()));
    }

    /**
     * Pensions root, as are the payment-and-deduction list and report URLs.
     */
    public static String paymentAndDeductionDetailUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getPaymentAndDeductionDetailServicePath()));
    }

    public static String paymentAndDeductionListUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getPaymentAndDeductionListServicePath()));
    }

    /**
     * Appointments root.
     */
    public static String authorizedListUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.getAuthorizedListPath()));
    }

    public static String paymentAndDeductionReportUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getPaymentAndDeductionReportServicePath()));
    }

    /**
     * Appointments root.
     */
    public static String availableAppointmentUrl() {
        return String.format("%s%s",
                appointmentsRoot(),
                StringDecryptor.decrypt(activityManager.getAvailableAppointmentServicePath()));
    }

    /**
     * Pensions root.
     */
    public static String paymentHistoryListUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getPaymentHistoryListServicePath()));
    }

    /**
     * Pharmacy root, not appointments, so the pharmacy check (INTERNAL_JWT) classifies it.
     */
    public static String availableDaysUrl() {
        return String.format("%s%s",
                pharmacyRoot(),
                StringDecryptor.decrypt(activityManager.getAvailableDaysServicePath()));
    }

    /**
     * Pensions root.
     */
    public static String paymentHistoryReportUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getPaymentHistoryReportServicePath()));
    }

    /**
     * Whole URL from a single decrypted value, with no root joined.
     */
    public static String bearerTokenMinsaUrl() {
        return StringDecryptor.decrypt(activityManager.getBearerTokenMinsaPath());
    }

    /**
     * Unlike the pensions-root payment-history list and report, this is built on correosCRRoot, so
     * resolveSourceSchema can return EXTERNAL_CORREOS_CR.
     */
    public static String paymentHistoryUrl() {
        return String.format("%s%s",
                correosCRRoot(),
                StringDecryptor.decrypt(activityManager.getPaymentHistoryServicePath()));
    }

    /**
     * Whole URL from one decrypted value; no root is prepended.
     */
    public static String bearerTokenUrl() {
        return StringDecryptor.decrypt(activityManager.getBearerTokenPath());
    }

    /**
     * Pensions root.
     */
    public static String pendingFeeListUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getPendingFeeListServicePath()));
    }

    /**
     * Assignment root.
     */
    public static String cantonListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getCantonListPath()));
    }

    /**
     * Pensions root.
     */
    public static String pendingFeeReportUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getPendingFeeReportServicePath()));
    }

    /**
     * Mise root.
     */
    public static String changePasswordUrl() {
        return String.format("%s%s",
                miseRoot(),
                StringDecryptor.decrypt(activityManager.getChangePasswordPath()));
    }

    /**
     * Assignment root.
     */
    public static String civilStatusListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getCivilStatusListPath()));
    }

    /**
     * Assignment root.
     */
    public static String personalDataInfoUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getPersonalDataInfoPath()));
    }

    /**
     * Pensions root.
     */
    public static String contributionHistoryReportUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getContributionHistoryReportServicePath()));
    }

    /**
     * Assignment root.
     */
    public static String countryListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getCountryListPath()));
    }

    /**
     * Pensions root.
     */
    public static String creditListUrl() {
        return String.format("%s%s",
                pensionsRoot(),
                StringDecryptor.decrypt(activityManager.getCreditListServicePath()));
    }

    /**
     * Digital-health-record root.
     */
    public static String prescriptionListUrl() {
        return String.format("%s%s",
                digitalHealthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getPrescriptionListServicePath()));
    }

    /**
     * Cytology root, which resolveSourceSchema checks last, returning INTERNAL_JWT.
     */
    public static String cytologyUrl() {
        return String.format("%s%s",
                cytologyRoot(),
                StringDecryptor.decrypt(activityManager.getCytologyServicePath()));
    }

    /**
     * Mise root.
     */
    public static String privacyPoliciesUrl() {
        return String.format("%s%s",
                miseRoot(),
                StringDecryptor.decrypt(activityManager.getPrivacyPoliciesPath()));
    }

    /**
     * Assignment root.
     */
    public static String provinceListUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getProvinceListPath()));
    }

    /**
     * Cytology root.
     */
    public static String cytologyStudyReportUrl() {
        return String.format("%s%s",
                cytologyRoot(),
                StringDecryptor.decrypt(activityManager.getCytologyStudyReportServicePath()));
    }

    /**
     * Digital-health-record root.
     */
    public static String referenceListUrl() {
        return String.format("%s%s",
                digitalHealthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getReferenceListServicePath()));
    }

    /**
     * Digital-health-record root.
     */
    public static String diagnosticListUrl() {
        return String.format("%s%s",
                digitalHealthRecordRoot(),
                StringDecryptor.decrypt(activityManager.getDiagnosticListServicePath()));
    }

    /**
     * Assignment root.
     */
    public static String registerPersonalDataInfoUrl() {
        return String.format("%s%s",
                assignmentRoot(),
                StringDecryptor.decrypt(activityManager.getRegisterPersonalDataInfoPath()));
    }

    /**
     * Utilities root.
     */
    public static String digitalDocumentBarcodeUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.getDigitalDocumentBarcodeServicePath()));
    }

    /**
     * Utilities root.
     */
    public static String updateReadNotificationUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.updateReadNotificationServicePath()));
    }

    /**
     * Mise root, INTERNAL_JWT.
     */
    public static String registerSystemAccountUrl() {
        return String.format("%s%s",
                miseRoot(),
                StringDecryptor.decrypt(activityManager.getRegisterSystemAccountPath()));
    }

    /** Picks the authentication scheme from the service context root contained in the URL. */
    public static final ServicesSourceSchema resolveSourceSchema(String url) {
        // Checks run top to bottom and the first root found anywhere in the URL wins, so
        // reordering them changes the result whenever one root's text also occurs inside a URL
        // built on another. A null url throws NullPointerException at this first contains call.
        // Each check decrypts its root again, so one call can decrypt all sixteen.
        if (url.contains(miseRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(medicalImagesRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(preRegisterRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(laboratoryTestsRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(utilitiesRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        // First INTERNAL_LEGACY root in the order; a URL containing both this root and a later one
        // is classified here.
        if (url.contains(appointmentsRoot()))
            return ServicesSourceSchema.INTERNAL_LEGACY;

        if (url.contains(digitalHealthRecordRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(insuredRoot()))
            return ServicesSourceSchema.INTERNAL_LEGACY;

        if (url.contains(patientRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(assignmentRoot()))
            return ServicesSourceSchema.INTERNAL_LEGACY;

        if (url.contains(pensionsRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(healthRecordRoot()))
            return ServicesSourceSchema.INTERNAL_LEGACY;

        if (url.contains(vaccinesRoot()))
            return ServicesSourceSchema.INTERNAL_LEGACY;

        // The only check that returns EXTERNAL_CORREOS_CR.
        if (url.contains(correosCRRoot()))
            return ServicesSourceSchema.EXTERNAL_CORREOS_CR;

        if (url.contains(pharmacyRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        if (url.contains(cytologyRoot()))
            return ServicesSourceSchema.INTERNAL_JWT;

        // No root matched; callers must handle null. Root-less URLs such as bearerTokenUrl() end
        // here unless their text contains some root.
        return null;
    }

    /**
     * Returns a decrypted key rather than a URL, with no root joined.
     */
    public static String encryptionPasswordKey() {
        return StringDecryptor.decrypt(activityManager.getEncryptionPasswordKey());
    }

    /**
     * Decrypted key value, not a URL.
     */
    public static final String serviceHeaderJwtKey() {
        return StringDecryptor.decrypt(activityManager.getServiceHeaderJwtKey());
    }

    /**
     * Utilities root, as is saveInstallationUrl.
     */
    public static final String updateInstallationUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.updateInstallationServicePath()));
    }

    /**
     * Utilities root.
     */
    public static final String saveInstallationUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.saveInstallationServicePath()));
    }

    /**
     * Utilities root, beside the general-messages URL.
     */
    public static final String personalMessagesUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.getPersonalMessagesServicePath()));
    }

    /**
     * Prefixes the token, allergy, attention, prescription, reference and diagnostic URLs;
     * resolveSourceSchema classifies it INTERNAL_JWT.
     */
    public static final String digitalHealthRecordRoot() {
        return StringDecryptor.decrypt(activityManager.getDigitalHealthRecordServicesContextRoot());
    }

    /**
     * Prefixes the two surgery URLs; INTERNAL_JWT.
     */
    public static final String patientRoot() {
        return StringDecryptor.decrypt(activityManager.getPatientServicesContextRoot());
    }

    /**
     * Prefixes the dispatched-medicine, prescription and available-days URLs; INTERNAL_JWT.
     */
    public static final String pharmacyRoot() {
        return StringDecryptor.decrypt(activityManager.getPharmacyServicesContextRoot());
    }

    /**
     * Prefixes the two cytology URLs; INTERNAL_JWT, and it is the last root checked.
     */
    public static final String cytologyRoot() {
        return StringDecryptor.decrypt(activityManager.getCytologyServicesContextRoot());
    }

    /**
     * Used only by rightsValidationUrl; INTERNAL_LEGACY.
     */
    public static final String insuredRoot() {
        return StringDecryptor.decrypt(activityManager.getInsuredServicesContextRoot());
    }

    /**
     * Used only by vaccineListUrl; INTERNAL_LEGACY.
     */
    public static final String vaccinesRoot() {
        return StringDecryptor.decrypt(activityManager.getVaccinesServicesContextRoot());
    }

    /**
     * Prefixes the appointment, speciality, service and authorization URLs; INTERNAL_LEGACY.
     */
    public static final String appointmentsRoot() {
        return StringDecryptor.decrypt(activityManager.getAppointmentsServicesContextRoot());
    }

    /**
     * Prefixes the login, logout, password, privacy and account-registration URLs; checked first,
     * INTERNAL_JWT.
     */
    public static final String miseRoot() {
        return StringDecryptor.decrypt(activityManager.getMiseServicesContextRoot());
    }

    /**
     * Prefixes the location, personal-data, catalogue and registration URLs; INTERNAL_LEGACY.
     */
    public static final String assignmentRoot() {
        return StringDecryptor.decrypt(activityManager.getAssignmentServicesContextRoot());
    }

    /**
     * Prefixes the pension, salary, payment, fee and credit URLs; INTERNAL_JWT.
     */
    public static final String pensionsRoot() {
        return StringDecryptor.decrypt(activityManager.getPensionsServicesContextRoot());
    }

    /**
     * Prefixes the two laboratory URLs; INTERNAL_JWT.
     */
    public static final String laboratoryTestsRoot() {
        return StringDecryptor.decrypt(activityManager.getLaboratoryTestsServicesContextRoot());
    }

    /**
     * Prefixes the document, message, menu, notification, installation and version URLs;
     * INTERNAL_JWT.
     */
    public static final String utilitiesRoot() {
        return StringDecryptor.decrypt(activityManager.getUtilitiesServicesContextRoot());
    }

    /**
     * Prefixes the two medical-image URLs; INTERNAL_JWT.
     */
    public static final String medicalImagesRoot() {
        return StringDecryptor.decrypt(activityManager.getMedicalImagesServicesContextRoot());
    }

    /**
     * Prefixes the guide, delivery-tracking and payment-history URLs; EXTERNAL_CORREOS_CR.
     */
    public static final String correosCRRoot() {
        return StringDecryptor.decrypt(activityManager.getCorreosCRServicesContextRoot());
    }

    /**
     * Used only by savePreRegisterInformationUrl; INTERNAL_JWT.
     */
    public static final String preRegisterRoot() {
        return StringDecryptor.decrypt(activityManager.getPreRegisterServicesContextRoot());
    }

    /**
     * Prefixes the risk-condition and vital-sign URLs; INTERNAL_LEGACY.
     */
    public static final String healthRecordRoot() {
        return StringDecryptor.decrypt(activityManager.getHealthRecordServicesContextRoot());
    }

    /**
     * Utilities root, INTERNAL_JWT.
     */
    public static final String versionConfigurationUrl() {
        return String.format("%s%s",
                utilitiesRoot(),
                StringDecryptor.decrypt(activityManager.getVersionConfigurationServicePath()));
    }

}
