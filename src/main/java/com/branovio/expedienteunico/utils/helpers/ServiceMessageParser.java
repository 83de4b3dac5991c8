/*
 * Converts between the helper objects exchanged with the back-end services and the app's model
 * objects, in both directions, and turns failed responses or thrown exceptions into error objects
 * the screens can show. Inbound methods read a helper and build a fresh model, often walking
 * nested lists; outbound methods read a model plus call arguments and build the request helper.
 * Error bodies are decoded with a Gson adapter, and when decoding fails every error path ends in
 * getDefaultServiceError, so the no-connection and server-error messages come from one place. All
 * members are static and keep no fields, so calls can come in any order.
 */
package com.branovio.expedienteunico.utils.helpers;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.enums.AttentionType;
import com.branovio.expedienteunico.models.enums.DiagnosticType;
import com.branovio.expedienteunico.models.enums.DigitalDocumentBarcodeIndicatorType;
import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.NotificationAction;
import com.branovio.expedienteunico.models.enums.NotificationTarget;
import com.branovio.expedienteunico.models.enums.StatusPerson;
import com.branovio.expedienteunico.models.enums.SurgeryMode;
import com.branovio.expedienteunico.models.enums.SurgeryStatus;
import com.branovio.expedienteunico.models.enums.VitalSignType;
import com.branovio.expedienteunico.utils.helpers.allergies.MAllergyHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAppointmentCancelationHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAppointmentHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAppointmentReviewHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableAppointmentHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableDayHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableMonthHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MHealthCenterAppointmentHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MHistoricAppointmentListHelper;
import com.branovio.expedienteunico.utils.helpers.appointments.MPendingAppointmentListHelper;
import com.branovio.expedienteunico.utils.helpers.attentions.MAttentionHelper;
import com.branovio.expedienteunico.utils.helpers.attentions.MTokenIPSHelper;
import com.branovio.expedienteunico.utils.helpers.authorizedInformation.MAuthorizedPersonInformationHelper;
import com.branovio.expedienteunico.utils.helpers.authorizedInformation.MAuthorizedPersonListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MAcademicLevelHelper;
import com.branovio.expedienteunico.utils.helpers.common.MAcademicLevelListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCantonHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCantonListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCivilStatusHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCivilStatusListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCountryHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCountryListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDirectionHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDirectionTypeHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDirectionTypeListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDistrictHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDistrictListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MEmailHelper;
import com.branovio.expedienteunico.utils.helpers.common.MHealthCenterHelper;
import com.branovio.expedienteunico.utils.helpers.common.MHealthCenterListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MOccupationHelper;
import com.branovio.expedienteunico.utils.helpers.common.MOccupationListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MPhoneHelper;
import com.branovio.expedienteunico.utils.helpers.common.MProvinceHelper;
import com.branovio.expedienteunico.utils.helpers.common.MProvinceListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MRelationshipTypeHelper;
import com.branovio.expedienteunico.utils.helpers.common.MServiceHelper;
import com.branovio.expedienteunico.utils.helpers.common.MServiceListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MSpecialityHelper;
import com.branovio.expedienteunico.utils.helpers.common.MSpecialityListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MTownHelper;
import com.branovio.expedienteunico.utils.helpers.common.MTownListHelper;
import com.branovio.expedienteunico.utils.helpers.diagnostics.MDiagnosticHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentBarcodeHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentLogHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentParameterHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MHelpParameterHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MLoggedUserHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MMinsaTokenHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MNewInstallationHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MParameterHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MParameterValueHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MPasswordPolicyHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MPasswordPolicyListHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MUpdateInstallationHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MVersionHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceErrorHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MDeliveryStatusHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MDispatchedMedicineDetailHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MDispatchedMedicineHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionAvailableDayHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionMedicineHelper;
import com.branovio.expedienteunico.utils.helpers.notifications.MNotificationHelper;
import com.branovio.expedienteunico.utils.helpers.notifications.MNotificationListHelper;
import com.branovio.expedienteunico.utils.helpers.notifications.MNotificationUrlHelper;
import com.branovio.expedienteunico.utils.helpers.notifications.MReadNotificationHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MAccountStateHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MConsolidatedPeriodHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MCreditHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MCreditPaymentHistoryHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MCreditPendingFeesHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MDeductionPaymentHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MIsRetiredHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MNotRetiredPensionHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MPaymentsDeductionsHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MRetiredPensionHelper;
import com.branovio.expedienteunico.utils.helpers.pension.MSalaryHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonContactHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonalInformationHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPhoneListHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.PersonalInformationErrorHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MEventHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MGuideAndPaymentResponseWrapperHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MPaymentHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MPaymentResponseWrapperHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MReqCredentialsHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MReqGuideAndPaymentHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MReqTrackingHelper;
import com.branovio.expedienteunico.utils.helpers.postal.MTrackingResponseWrapperHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MCitizenHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MEmailListHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MPreregisterCitizenHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MPreregisterResponseHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.RegisterValidationMessageHelper;
import com.branovio.expedienteunico.utils.helpers.references.MReferenceDiagnosticHelper;
import com.branovio.expedienteunico.utils.helpers.references.MReferenceHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MMedicalOpinionHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MMedicalOpinionUpdateHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MRiskConditionHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MRiskConditionListHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MRiskConditionUpdateHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MUserRiskConditionHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MUserRiskConditionUpdateHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MCytologyHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MCytologyListHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MLaboratoryTestHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MLaboratoryTestListHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MMedicalImageHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MMedicalStudyHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MMedicalStudyListHelper;
import com.branovio.expedienteunico.utils.helpers.surgeries.MSurgeryHelper;
import com.branovio.expedienteunico.utils.helpers.vaccines.MDoseHelper;
import com.branovio.expedienteunico.utils.helpers.vaccines.MVaccineHelper;
import com.branovio.expedienteunico.utils.helpers.vaccines.MVaccineListHelper;
import com.branovio.expedienteunico.utils.helpers.validation.MValidationRightHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MTakingVitalSignHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MTakingVitalSignListHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MVitalSignHelper;
import com.branovio.expedienteunico.utils.helpers.vitalSigns.MVitalSignListHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import unnamed.AccountInfo;
import unnamed.AccountState;
import unnamed.AcademicLevel;
import unnamed.Allergy;
import unnamed.ApiResponse;
import unnamed.Attention;
import unnamed.AuthorizedPerson;
import unnamed.AvailableDateGroup;
import unnamed.AvailableDay;
import unnamed.AvailableMonth;
import unnamed.BookRequestData;
import unnamed.CCRGuideAndPaymentResult;
import unnamed.CancelRequestData;
import unnamed.Canton;
import unnamed.CitizenInfo;
import unnamed.CivilStatus;
import unnamed.ConsolidatedPeriod;
import unnamed.Constants;
import unnamed.Contact;
import unnamed.Credit;
import unnamed.CreditPaymentHistory;
import unnamed.CreditPendingFees;
import unnamed.Cytology;
import unnamed.DateUtils;
import unnamed.Deduction;
import unnamed.DeliveryInfo;
import unnamed.DeliveryStatus;
import unnamed.Diagnostic;
import unnamed.DigitalDocumentBarcode;
import unnamed.DigitalDocumentInfo;
import unnamed.DigitalDocumentLog;
import unnamed.DigitalDocumentParameter;
import unnamed.DirectionInfo;
import unnamed.DirectionType;
import unnamed.DispatchedMedicine;
import unnamed.DispatchedMedicineDetail;
import unnamed.District;
import unnamed.Email;
import unnamed.EmailList;
import unnamed.EmergencyAttention;
import unnamed.GuideAndPaymentResponse;
import unnamed.HealthCenter;
import unnamed.HealthCenterAppointment;
import unnamed.HelpParameter;
import unnamed.HistoricPayments;
import unnamed.HospitalizationAttention;
import unnamed.IsRetired;
import unnamed.JsonUtils;
import unnamed.LaboratoryTest;
import unnamed.LoggedUser;
import unnamed.MedicalImage;
import unnamed.MedicalOpinion;
import unnamed.MedicalPrescription;
import unnamed.MedicalStudy;
import unnamed.Menu;
import unnamed.MinsaToken;
import unnamed.NamedCount;
import unnamed.Nationality;
import unnamed.NoConnectionException;
import unnamed.NotRetiredPension;
import unnamed.Notification;
import unnamed.NotificationUrl;
import unnamed.Occupation;
import unnamed.Parameter;
import unnamed.ParameterValue;
import unnamed.PasswordPolicy;
import unnamed.Patient;
import unnamed.Payment;
import unnamed.PaymentResponse;
import unnamed.PersonalInformationResult;
import unnamed.Phone;
import unnamed.PhoneList;
import unnamed.PreRegisterRequest;
import unnamed.PreregisterResponse;
import unnamed.Prescription;
import unnamed.PrescriptionMedicine;
import unnamed.Province;
import unnamed.Reference;
import unnamed.RegisterValidationResult;
import unnamed.RelationshipType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import unnamed.Result;
import unnamed.RetiredPension;
import unnamed.RiskCondition;
import unnamed.Salary;
import unnamed.Service;
import unnamed.ServiceMessage;
import unnamed.Speciality;
import unnamed.StringHolder;
import unnamed.Surgery;
import unnamed.Town;
import unnamed.Tracking;
import unnamed.TrackingEvent;
import unnamed.TrackingHeader;
import unnamed.TrackingResponse;
import com.google.gson.reflect.TypeToken;
import unnamed.UserRiskCondition;
import unnamed.VaccineInfo;
import unnamed.ValidateRightsInfo;
import unnamed.ValidationRight;
import unnamed.Version;
import unnamed.VitalSign;
import unnamed.VitalSignRecord;

/**
 * Most methods share the name parse and are told apart only by their parameter type, so the
 * argument's static type picks the mapper. Each for-each over a helper list yields an empty result
 * for an empty list and throws NullPointerException for a null one.
 */
public class ServiceMessageParser {
    /**
     * Copies the thirteen citizen fields one by one into a new CitizenInfo, with no conversion, so
     * codes and their descriptions arrive exactly as the service sent them.
     */
    public static CitizenInfo parse(MCitizenHelper citizenHelper) {
        CitizenInfo citizen = new CitizenInfo();
        citizen.setSystem(citizenHelper.getSystem());
        citizen.setIdType(citizenHelper.getIdType());
        citizen.setIdNumber(citizenHelper.getIdNumber());
        citizen.setName(citizenHelper.getName());
        citizen.setFirstSurname(citizenHelper.getFirstSurname());
        citizen.setSecondSurname(citizenHelper.getSecondSurname());
        citizen.setBirthDate(citizenHelper.getBirthDate());
        citizen.setGenderIndicator(citizenHelper.getGenderIndicator());
        citizen.setGenderIndicatorDescription(citizenHelper.getGenderIndicatorDescription());
        citizen.setCivilStatusCode(citizenHelper.getCivilStatusCode());
        citizen.setCivilStatusDescription(citizenHelper.getCivilStatusDescription());
        citizen.setNationalityCode(citizenHelper.getNationalityCode());
        citizen.setNationalityDescription(citizenHelper.getNationalityDescription());
        return citizen;
    }


    /**
     * Reads the error body of a failed response and classifies it. errorType 2 and 3 come from
     * flags in the body, 4 from a client-side HTTP status, and 5 covers the rest. The numeric code
     * is copied as is and also becomes the short message, for example code 1005 gives the short
     * message "1005".
     */
    public static Result parseError(ApiResponse<?> response) {
        Result result = new Result();
        TypeAdapter<ServiceErrorHelper> adapter = getErrorMessageAdapter();
        try {
            // Reading the body and decoding it both sit inside the try, so an unreadable body,
            // malformed JSON or a body that decodes to null all end in the catch below.
            ServiceErrorHelper errorHelper = adapter.fromJson(response.getErrorBody().string());

            result.setCode(errorHelper.getCode());
            // trim() runs on the decoded message, so a body without a message throws here and
            // falls back to the default error instead of giving a Result with no text.
            result.setMessage(errorHelper.getMessage().trim());
            result.setShortMessage(String.valueOf(errorHelper.getCode()));

            // The checks run in a fixed order, so a body that sets both flags is reported as type
            // 2 and the status code is only looked at when neither flag is set.
            if (errorHelper.isChangePasswordRequired()) {
                result.setErrorType(2);
            } else if (errorHelper.isActiveConnection()) {
                result.setErrorType(3);
            } else if (response.getStatusCode() > 400 && response.getStatusCode() < 500) {
                result.setErrorType(4);
            } else {
                result.setErrorType(5);
            }
        } catch (Exception ex) {
            // The fallback gets the real HTTP status, so its short message shows that status
            // unless the exception looks TLS-related.
            result = getDefaultServiceError(ex, response.getStatusCode());
        }
        return result;
    }


    /**
     * Maps one notification helper to a Notification. Target and action ids become enums through
     * their fromId lookups. The action description is only decoded when the action is OPEN_URL.
     */
    public static Notification parse(MNotificationHelper notification) {
        Notification entity = new Notification();
        entity.setId(notification.getId());
        entity.setTitle(notification.getTitle());
        entity.setDescription(notification.getDescription());
        entity.setDate(notification.getDate());
        entity.setTarget(NotificationTarget.fromId(notification.getTarget()));
        entity.setPriority(notification.getPriority());
        entity.setOrigin(notification.getOrigin());
        entity.setReadingControl(notification.isReadingControl());
        entity.setRead(notification.isRead());
        entity.setAction(NotificationAction.fromId(notification.getAction()));

        // Only OPEN_URL has a case, so for every other action the URL list is left as the
        // Notification's default and the action description is not read.
        switch (entity.getAction()) {
            case OPEN_URL:
                List<NotificationUrl> urlList = new ArrayList<>();
                // The anonymous TypeToken subclass keeps the generic element type, so the JSON
                // is decoded as a list of MNotificationUrlHelper and not as raw maps.
                Type typeList = new TypeToken<ArrayList<MNotificationUrlHelper>>() {
                }.getType();
                // The action description holds a JSON array of link entries. Each entry is copied
                // into a NotificationUrl with its text, address and style, in array order.
                List<MNotificationUrlHelper> urls = (List<MNotificationUrlHelper>) JsonUtils.fromJson(notification.getActionDescription(), typeList);
                for (MNotificationUrlHelper urlHelper : urls) {
                    NotificationUrl url = new NotificationUrl();
                    url.setText(urlHelper.getText());
                    url.setUrl(urlHelper.getUrl());
                    url.setStyle(urlHelper.getStyle());
                    urlList.add(url);
                }
                entity.setUrls(urlList);
        }

        return entity;
    }

    /**
     * Decodes the whole string as one MNotificationHelper and then reuses the helper mapper above,
     * so a notification given as JSON gets the same enum lookups and URL handling as one from a
     * list.
     */
    public static Notification parse(String actionDescription) {
        MNotificationHelper helper = JsonUtils.fromJson(actionDescription, MNotificationHelper.class);
        return parse(helper);
    }

    /**
     * Used when there is no HTTP response at all. The status passed on is 999, which becomes the
     * short message unless the exception is classified as TLS-related.
     */
    public static Result parseError(Throwable e) {
        return getDefaultServiceError(e, 999);
    }

    /**
     * The three adapter factories each create a new Gson per call. Each returns an adapter
     * bound to one error body shape.
     */
    private static TypeAdapter<ServiceErrorHelper> getErrorMessageAdapter() {
        return new Gson().getAdapter(ServiceErrorHelper.class);
    }

    private static TypeAdapter<PersonalInformationErrorHelper> getErrorPersonalInformationAdapter() {
        return new Gson().getAdapter(PersonalInformationErrorHelper.class);
    }

    private static TypeAdapter<RegisterValidationMessageHelper> getErrorRegisterValidationMessageAdapter() {
        return new Gson().getAdapter(RegisterValidationMessageHelper.class);
    }

    /**
     * Builds the fallback Result. Its code is always Constants.DEFAULT_ERROR_CODE. The texts come
     * from string resources read through MainApp's context, so this must run after that context is
     * available. NoConnectionException gives errorType 1 with the no-internet texts. Anything else
     * gives errorType 5 with the general server message.
     */
    private static Result getDefaultServiceError(Throwable ex, int statusCode) {
        Result result = new Result();
        result.setCode(Constants.DEFAULT_ERROR_CODE);

        if (ex instanceof NoConnectionException) {
            result.setErrorType(1);
            result.setMessage(MainApp.getAppContext().getString(R.string.no_internet_connection_message));
            result.setShortMessage(MainApp.getAppContext().getString(R.string.no_internet_connection_short_message));
        } else {
            // The message is upper-cased before matching, so "ssl" or "Tls" also count. For
            // example, an exception with message "SSL handshake aborted" and status 999 gets short
            // message "-1200", while a message "timeout" with status 503 keeps "503". A null
            // message counts as non-TLS unless the exception is an SSLHandshakeException.
            boolean sslException = ex.getMessage() != null && (ex.getMessage().toUpperCase().contains("UNABLE TO FIND ACCEPTABLE PROTOCOLS")
                    || ex.getMessage().toUpperCase().contains("TLS")
                    || ex.getMessage().toUpperCase().contains("SSL"));

            // TLS/SSL failures are reported with their own code instead of the status code
            int code = ex instanceof SSLHandshakeException || sslException
                    ? -1200 : statusCode;

            // Every failure that is not a missing connection uses the same type and text; only the
            // short message tells a TLS failure apart from an HTTP status.
            result.setErrorType(5);
            result.setMessage(MainApp.getAppContext().getString(R.string.server_error_general_message));
            result.setShortMessage(String.valueOf(code));
        }
        return result;
    }


    /**
     * Like parseError, but for the personal-information service, whose error body also carries a
     * patient record. On success the status code, message and mapped patient come from the body.
     */
    public static PersonalInformationResult parseErrorPersonalInformation(ApiResponse<?> response) {
        PersonalInformationResult result = new PersonalInformationResult();
        TypeAdapter<PersonalInformationErrorHelper> adapter = getErrorPersonalInformationAdapter();
        try {
            PersonalInformationErrorHelper errorHelper = adapter.fromJson(response.getErrorBody().string());
            result.setStatusCode(errorHelper.getStatusCode());
            result.setStatusMessage(errorHelper.getStatusMessage());
            // The nested Patient mapper dereferences every sub-object. If any of them is missing
            // it throws here, after the status fields were already set, and the catch then
            // overwrites those fields.
            result.setPersonalInformation(ServiceMessageParser.parse(errorHelper.getPersonalInformation()));

        } catch (Exception ex) {
            // Goes through parseError(Throwable), so the status code becomes
            // Constants.DEFAULT_ERROR_CODE and the message is either the no-internet or the
            // general server text. The personal information stays unset.
            Result message = ServiceMessageParser.parseError(ex);
            result.setStatusCode(message.getCode());
            result.setStatusMessage(message.getMessage());
        }
        return result;
    }

    /**
     * Decodes the pre-registration validation error body. Besides status code and message it keeps
     * the origin indicator and status level, which the caller needs to decide the next step of
     * registration.
     */
    public static RegisterValidationResult parseErrorRegisterValidation(ApiResponse<?> response) {
        RegisterValidationResult result = new RegisterValidationResult();
        TypeAdapter<RegisterValidationMessageHelper> adapter = getErrorRegisterValidationMessageAdapter();
        try {
            RegisterValidationMessageHelper errorRegisterHelper = adapter.fromJson(response.getErrorBody().string());
            result.setStatusCode(errorRegisterHelper.getStatusCode());
            result.setStatusMessage(errorRegisterHelper.getStatusMessage());
            result.setOriginIndicatorPreRegister(errorRegisterHelper.getOriginIndicatorPreRegister());
            result.setStatusLevelPreRegister(errorRegisterHelper.getStatusLevelPreRegister());

        } catch (Exception ex) {
            // Only the status code and message are replaced here. Origin indicator and status
            // level keep whatever was set before the exception, which is nothing when decoding
            // itself failed.
            Result message = ServiceMessageParser.parseError(ex);
            result.setStatusCode(message.getCode());
            result.setStatusMessage(message.getMessage());
        }
        return result;
    }

    /**
     * Copies only the message and the PIN from the pre-registration answer.
     */
    public static PreregisterResponse parse(MPreregisterResponseHelper preregisterResponseHelper) {
        PreregisterResponse preregister = new PreregisterResponse();
        preregister.setMessage(preregisterResponseHelper.getMessage());
        preregister.setPin(preregisterResponseHelper.getPin());

        return preregister;
    }

    /**
     * Builds a Patient from the personal-information helper. It rebuilds each nested catalog
     * object (academic level, occupation, civil status, the address parts, phones, contact and
     * e-mails) as a new model instance. Every nested object is dereferenced without checks, so the
     * helper must carry all of them.
     */
    public static Patient parse(MPersonalInformationHelper mPersonalInformationHelper) {
        Patient patient = new Patient();

        AcademicLevel academicLevel = new AcademicLevel();
        // Each catalog value is copied as a name and code pair, the same shape the catalog list
        // mappers further down produce, so a value can be matched against a loaded list by code.
        academicLevel.setName(mPersonalInformationHelper.getAcademicLevel().getName());
        academicLevel.setCode(mPersonalInformationHelper.getAcademicLevel().getCode());

        Occupation occupation = new Occupation();
        occupation.setName(mPersonalInformationHelper.getOccupation().getName());
        occupation.setCode(mPersonalInformationHelper.getOccupation().getCode());

        CivilStatus civilStatus = new CivilStatus();
        civilStatus.setName(mPersonalInformationHelper.getCivilStatus().getName());
        civilStatus.setCode(mPersonalInformationHelper.getCivilStatus().getCode());

        DirectionInfo direction = new DirectionInfo();
        // The address keeps its id and action type alongside the description, so the outbound
        // mapper can send them back when the patient edits the address.
        direction.setIndicator(mPersonalInformationHelper.getDirection().isIndicator());
        direction.setId(mPersonalInformationHelper.getDirection().getId());
        direction.setActionType(mPersonalInformationHelper.getDirection().getActionType());
        direction.setDescription(mPersonalInformationHelper.getDirection().getDescription());

        Province province = new Province();
        province.setName(mPersonalInformationHelper.getDirection().getProvince().getName());
        province.setCode(mPersonalInformationHelper.getDirection().getProvince().getCode());
        direction.setProvince(province);

        Canton canton = new Canton();
        canton.setName(mPersonalInformationHelper.getDirection().getCanton().getName());
        canton.setCode(mPersonalInformationHelper.getDirection().getCanton().getCode());
        direction.setCanton(canton);

        District district = new District();
        district.setName(mPersonalInformationHelper.getDirection().getDistrict().getName());
        district.setCode(mPersonalInformationHelper.getDirection().getDistrict().getCode());
        direction.setDistrict(district);

        Town town = new Town();
        town.setName(mPersonalInformationHelper.getDirection().getTown().getName());
        town.setCode(mPersonalInformationHelper.getDirection().getTown().getCode());
        direction.setTown(town);

        HealthCenter healthCenter = new HealthCenter();
        healthCenter.setName(mPersonalInformationHelper.getDirection().getHealthCenter().getName());
        healthCenter.setCode(mPersonalInformationHelper.getDirection().getHealthCenter().getCode());
        direction.setHealthCenter(healthCenter);

        DirectionType directionType = new DirectionType();
        directionType.setName(mPersonalInformationHelper.getDirection().getType().getName());
        directionType.setCode(mPersonalInformationHelper.getDirection().getType().getCode());
        direction.setType(directionType);

        // The phone list always holds exactly three slots, cell phone, home phone and emergency
        // contact, each filled even when the service sent empty values.
        PhoneList phone = new PhoneList();

        Phone cellPhone = new Phone();
        cellPhone.setPhoneType(mPersonalInformationHelper.getPhoneList().getCellPhone().getPhoneType());
        cellPhone.setPhoneNumber(mPersonalInformationHelper.getPhoneList().getCellPhone().getPhoneNumber());
        cellPhone.setOwn(mPersonalInformationHelper.getPhoneList().getCellPhone().isOwn());
        cellPhone.setHasNotifications(mPersonalInformationHelper.getPhoneList().getCellPhone().hasNotifications());
        cellPhone.setId(mPersonalInformationHelper.getPhoneList().getCellPhone().getId());
        cellPhone.setActionType(mPersonalInformationHelper.getPhoneList().getCellPhone().getActionType());
        phone.setCellPhone(cellPhone);

        Phone homePhone = new Phone();
        homePhone.setPhoneType(mPersonalInformationHelper.getPhoneList().getHomePhone().getPhoneType());
        homePhone.setPhoneNumber(mPersonalInformationHelper.getPhoneList().getHomePhone().getPhoneNumber());
        homePhone.setOwn(mPersonalInformationHelper.getPhoneList().getHomePhone().isOwn());
        homePhone.setHasNotifications(mPersonalInformationHelper.getPhoneList().getHomePhone().hasNotifications());
        homePhone.setId(mPersonalInformationHelper.getPhoneList().getHomePhone().getId());
        homePhone.setActionType(mPersonalInformationHelper.getPhoneList().getHomePhone().getActionType());
        phone.setHomePhone(homePhone);

        Contact contact = new Contact();
        RelationshipType relationshipType = new RelationshipType();
        relationshipType.setName(mPersonalInformationHelper.getPhoneList().getContact().getRelationShip().getName());
        relationshipType.setCode(mPersonalInformationHelper.getPhoneList().getContact().getRelationShip().getCode());
        contact.setRelationShip(relationshipType);
        // The contact's id type, like the patient's below, is stored as an int in the helper and
        // turned into an IdType here; the outbound mapper turns it back with getId().
        contact.setIdType(IdType.getFromId(mPersonalInformationHelper.getPhoneList().getContact().getIdType()));
        contact.setIdNumber(mPersonalInformationHelper.getPhoneList().getContact().getIdNumber());
        contact.setName(mPersonalInformationHelper.getPhoneList().getContact().getName());
        contact.setPhoneType(mPersonalInformationHelper.getPhoneList().getContact().getPhoneType());
        contact.setPhoneNumber(mPersonalInformationHelper.getPhoneList().getContact().getPhoneNumber());
        contact.setPhoneId(mPersonalInformationHelper.getPhoneList().getContact().getPhoneId());
        contact.setActionType(mPersonalInformationHelper.getPhoneList().getContact().getActionType());
        phone.setContact(contact);

        // E-mails keep their id and notification flag, unlike the pre-registration e-mail list,
        // which copies only the address.
        List<Email> emails = new ArrayList<>();
        for (MEmailHelper mEmailHelper : mPersonalInformationHelper.getEmails()) {
            Email email = new Email();
            email.setEmailId(mEmailHelper.getEmailID());
            email.setEmail(mEmailHelper.getEmail());
            email.setLogNotifications(mEmailHelper.isLogNotifications());
            emails.add(email);
        }

        patient.setFirstName(mPersonalInformationHelper.getFirstName());
        patient.setLastName1(mPersonalInformationHelper.getLastName1());
        patient.setLastName2(mPersonalInformationHelper.getLastName2());
        patient.setIdType(IdType.getFromId(mPersonalInformationHelper.getIdType()));
        patient.setIdNumber(mPersonalInformationHelper.getIdNumber());
        patient.setBloodType(mPersonalInformationHelper.getBloodType());
        patient.setAge(mPersonalInformationHelper.getAge());
        patient.setBirthDate(mPersonalInformationHelper.getBirthDate());
        patient.setGender(mPersonalInformationHelper.getGender());
        patient.setAcademicLevel(academicLevel);
        patient.setOccupation(occupation);
        patient.setCivilStatus(civilStatus);
        patient.setDirection(direction);
        patient.setPhoneList(phone);
        patient.setEmails(emails);
        patient.setMainEmail(mPersonalInformationHelper.getMainEmail());
        patient.setMainEmailNotificationEnabled(mPersonalInformationHelper.getMainEmailNotificationEnabled());
        patient.setModalidadAsegurado(mPersonalInformationHelper.getModalidadAsegurado());
        patient.setTipoAsegurado(mPersonalInformationHelper.getTipoAsegurado());
        patient.setCentroSaludAtencion(mPersonalInformationHelper.getCentroSaludAtencion());
        patient.setCanChangeDirection(mPersonalInformationHelper.canChangeDirection());
        patient.setUserCode(mPersonalInformationHelper.getUserCode());

        return patient;
    }


    /**
     * Same default error as parseError(Throwable), repackaged as a PersonalInformationResult with
     * only status code and message, for callers that expect that type.
     */
    public static PersonalInformationResult getDefaultPersonalInformationMessage(Throwable ex) {
        Result message = getDefaultServiceError(ex, 999);
        PersonalInformationResult result = new PersonalInformationResult();
        result.setStatusCode(message.getCode());
        result.setStatusMessage(message.getMessage());
        return result;
    }

    /**
     * Builds the success message from constants, for operations that report success without a
     * service message of their own.
     */
    public static ServiceMessage getDefaultOkServiceMessage() {
        ServiceMessage message = new ServiceMessage();
        message.setStatusCode(Constants.DEFAULT_OK_STATUS_CODE);
        message.setStatusMessage(Constants.DEFAULT_OK_STATUS_MESSAGE);
        return message;
    }

    /**
     * Wraps the helper's code in a StringHolder, so the caller receives a plain string value.
     */
    public static StringHolder parse(MTokenIPSHelper helper) {
        StringHolder result = new StringHolder();
        result.setValue(helper.getCode());
        return result;
    }

    /**
     * Flattens nothing: it keeps the month, day and slot nesting of the availability answer. Each
     * month becomes an AvailableMonth holding AvailableDay entries, and each day holds its
     * bookable slots as BookRequestData. Since months and days are both added to lists of
     * AvailableDateGroup, both types must extend it.
     */
    public static List<AvailableDateGroup> parseAvailableMonthList(List<MAvailableMonthHelper> monthHelperList) {
        List<AvailableDateGroup> monthlies = new ArrayList<>();
        // Months, days and slots keep the service order; nothing here sorts or removes empty days.
        for (MAvailableMonthHelper helper : monthHelperList) {
            List<AvailableDateGroup> dailies = new ArrayList<>();
            AvailableMonth monthly = new AvailableMonth();
            monthly.setMonth(helper.getMonth());

            // The days list must be non-null for each month, and each day's slot list must be
            // non-null, or the for-each throws.
            for (MAvailableDayHelper dayHelper : helper.getAvailableDayHelperList()) {
                List<BookRequestData> bookDataList = new ArrayList<>();
                AvailableDay daily = new AvailableDay();
                daily.setDay(dayHelper.getDay());

                for (MAvailableAppointmentHelper bookingHelper : dayHelper.getAvailableAppointmentHelperList()) {
                    BookRequestData bookData = new BookRequestData();
                    bookData.setDate(bookingHelper.getDate());
                    // The same date string fills both date and displayDate; only date is sent back
                    // when a slot is booked.
                    bookData.setDisplayDate(bookingHelper.getDate());
                    bookData.setHour(bookingHelper.getHour());
                    bookData.setPatientType(bookingHelper.getPatientType());
                    bookData.setCode(bookingHelper.getCode());
                    bookData.setId(bookingHelper.getId());
                    bookData.setSection(bookingHelper.getSection());
                    bookData.setHourType(bookingHelper.getHourType());
                    bookData.setScheduleType(bookingHelper.getScheduleType());
                    bookData.setProfesionalType(bookingHelper.getProfesionalType());
                    bookData.setProfesionalCode(bookingHelper.getProfesionalCode());
                    bookData.setConsultoryCode(bookingHelper.getConsultoryCode());
                    bookData.setConsultoryDescription(bookingHelper.getConsultoryDescription());
                    bookData.setProfesionalName(bookingHelper.getProfesionalName());
                    bookData.setEmail(bookingHelper.getEmail());
                    bookDataList.add(bookData);
                }
                // Each AvailableDay gets its own new list, so changing one day's slots does not
                // affect another day.
                daily.setAppointments(bookDataList);
                dailies.add(daily);
            }
            monthly.setDays(dailies);
            monthlies.add(monthly);
        }
        return monthlies;
    }

    /**
     * Maps a postal tracking answer. The response code and message, the header and the events all
     * come from the nested tracking result, which must be present with its header and event list.
     */
    public static TrackingResponse parse(MTrackingResponseWrapperHelper helper) {
        TrackingResponse response = new TrackingResponse();

        Tracking tracking = new Tracking();

        tracking.setResponseCode(helper.getCCRMovilTrackingResult().getResponseCode());
        tracking.setResponseMessage(helper.getCCRMovilTrackingResult().getResponseMessage());

        // TrackingHeader is built positionally; the argument order must match its constructor:
        // delivery number, reception date, receiver name, status, reference.
        TrackingHeader header = new TrackingHeader(helper.getCCRMovilTrackingResult().getHeader().getDeliveryNumber(),
                helper.getCCRMovilTrackingResult().getHeader().getReceptionDate(),
                helper.getCCRMovilTrackingResult().getHeader().getReceiverName(),
                helper.getCCRMovilTrackingResult().getHeader().getStatus(),
                helper.getCCRMovilTrackingResult().getHeader().getReference());
        tracking.setHeader(header);

        List<TrackingEvent> events = new ArrayList<>();
        // Events keep the service order. Each copies time, unit, event, origin number, service and
        // receiver.
        for (MEventHelper eventHelper : helper.getCCRMovilTrackingResult().getEvents()) {
            TrackingEvent event = new TrackingEvent();
            event.setHourDate(eventHelper.getHourDate());
            event.setUnit(eventHelper.getUnit());
            event.setEvent(eventHelper.getEvent());
            event.setOrigenNumber(eventHelper.getOrigenNumber());
            event.setService(eventHelper.getService());
            event.setReceivedBy(eventHelper.getReceivedBy());
            events.add(event);
        }
        tracking.setEvents(events);

        response.setTracking(tracking);

        return response;
    }

    /**
     * Maps the postal guide-and-payment answer into a GuideAndPaymentResponse holding the response
     * code, message and delivery details.
     */
    public static GuideAndPaymentResponse parse(MGuideAndPaymentResponseWrapperHelper helper) {
        GuideAndPaymentResponse guideAndPaymentResponse = new GuideAndPaymentResponse();
        CCRGuideAndPaymentResult ccrGuideAndPaymentResult = new CCRGuideAndPaymentResult();

        ccrGuideAndPaymentResult.setResponseCode(helper.getCCRGuideAndPaymentResult().getResponseCode());
        ccrGuideAndPaymentResult.setMessageResponse(helper.getCCRGuideAndPaymentResult().getMessageResponse());

        // DeliveryInfo takes eight positional values: province, canton, district, postal code,
        // address, subtotal, taxes and total. Swapping two of the same type would compile and
        // silently mix the fields.
        DeliveryInfo deliveryInfo = new DeliveryInfo(helper.getCCRGuideAndPaymentResult().getDelivery().getReceiverProvincia(),
                helper.getCCRGuideAndPaymentResult().getDelivery().getReceiverCanton(),
                helper.getCCRGuideAndPaymentResult().getDelivery().getReceiverDistrito(),
                helper.getCCRGuideAndPaymentResult().getDelivery().getReceiverPostalCode(),
                helper.getCCRGuideAndPaymentResult().getDelivery().getReceiverAddress(),
                helper.getCCRGuideAndPaymentResult().getDelivery().getSubtotal(),
                helper.getCCRGuideAndPaymentResult().getDelivery().getImpuestos(),
                helper.getCCRGuideAndPaymentResult().getDelivery().getTotal());
        ccrGuideAndPaymentResult.setDelivery(deliveryInfo);

        guideAndPaymentResponse.setCCRGuideAndPaymentResult(ccrGuideAndPaymentResult);

        return guideAndPaymentResponse;
    }


    /**
     * Maps the postal payment history. Each payment keeps invoice number, date, amount, delivery
     * number and delivery address, in service order.
     */
    public static PaymentResponse parse(MPaymentResponseWrapperHelper helper) {
        PaymentResponse paymentResponse = new PaymentResponse();
        HistoricPayments historicPayments = new HistoricPayments();
        List<Payment> payments = new ArrayList<>();

        historicPayments.setResponseCode(helper.getCCRHistoricPaymentsResult().getResponseCode());
        historicPayments.setResponseMessage(helper.getCCRHistoricPaymentsResult().getResponseMessage());

        for (MPaymentHelper mPaymentHelper : helper.getCCRHistoricPaymentsResult().getPayments()) {
            Payment payment = new Payment();
            payment.setInvoiceNumber(mPaymentHelper.getInvoiceNumber());
            payment.setPaymentDate(mPaymentHelper.getPaymentDate());
            payment.setPaymentAmount(mPaymentHelper.getPaymentAmount());
            payment.setDeliveryNumber(mPaymentHelper.getDeliveryNumber());
            payment.setDeliveryAddress(mPaymentHelper.getDeliveryAddress());
            payments.add(payment);
        }
        historicPayments.setPayments(payments);
        paymentResponse.setHistoricPayments(historicPayments);

        return paymentResponse;
    }

    /**
     * Copies only whether the health center accepts appointments.
     */
    public static HealthCenterAppointment parse(MHealthCenterAppointmentHelper helper) {
        HealthCenterAppointment healthCenterAppointment = new HealthCenterAppointment();
        healthCenterAppointment.setCenterAllowAppointment(helper.isCenterAllowAppointment());
        return healthCenterAppointment;
    }

    /**
     * Copies only the retired flag.
     */
    public static IsRetired parse(MIsRetiredHelper helper) {
        IsRetired isRetired = new IsRetired();
        isRetired.setRetired(helper.isRetired());
        return isRetired;
    }

    /**
     * Builds the logged-in user. The id type is turned into an IdType through getFromId, while the
     * id number, e-mail, user code and operation date are copied unchanged.
     */
    public static LoggedUser parse(MLoggedUserHelper loggedUserHelper) {
        LoggedUser loggedUser = new LoggedUser();
        loggedUser.setEmail(loggedUserHelper.getEmail());
        loggedUser.setIdType(IdType.getFromId(loggedUserHelper.getIdType()));
        loggedUser.setIdNumber(loggedUserHelper.getIdNumber());
        loggedUser.setUserCode(loggedUserHelper.getUserCode());
        loggedUser.setOperationDate(loggedUserHelper.getOperationDate());
        return loggedUser;
    }

    /**
     * Copies only the token string.
     */
    public static MinsaToken parse(MMinsaTokenHelper helper) {
        MinsaToken minsaToken = new MinsaToken();
        minsaToken.setToken(helper.getToken());
        return minsaToken;
    }

    /**
     * Copies the barcode id and barcode value.
     */
    public static DigitalDocumentBarcode parse(MDigitalDocumentBarcodeHelper digitalDocumentBarcodeHelper) {
        DigitalDocumentBarcode digitalDocumentBarcode = new DigitalDocumentBarcode();
        digitalDocumentBarcode.setId(digitalDocumentBarcodeHelper.getId());
        digitalDocumentBarcode.setBarCode(digitalDocumentBarcodeHelper.getBarCode());
        return digitalDocumentBarcode;
    }

    /**
     * Maps a digital document. The common personal fields are always copied. The document
     * indicator then decides which part is filled: vaccine data, rights validation, or neither.
     */
    public static DigitalDocumentInfo parse(MDigitalDocumentHelper helper) {
        DigitalDocumentInfo document = new DigitalDocumentInfo();
        document.setDocumentIndicator(helper.getDocumentIndicator());
        document.setIdType(helper.getIdType());
        document.setIdNumber(helper.getIdNumber());
        document.setName(helper.getName());
        document.setFirstSurname(helper.getFirstSurname());
        document.setSecondSurname(helper.getSecondSurname());
        document.setBirthDate(helper.getBirthDate());
        document.setDocumentDate(helper.getDocumentDate());
        // Compares the int indicator with the enum's int values. An indicator matching neither
        // branch leaves vaccine and rights validation unset.
        if (helper.getDocumentIndicator() == DigitalDocumentBarcodeIndicatorType.VACCINE.getIntValue()) {
            List<AccountInfo> doseList = new ArrayList<>();
            for (MDoseHelper dose : helper.getVaccine().getDoses()) {
                // Doses reuse AccountInfo's fields: description goes to name, vaccination date to
                // email, maker to phone, lot to address and health center to website. Screens
                // reading a dose must use this mapping, which the vaccine list mapper below
                // repeats.
                AccountInfo info = new AccountInfo();
                info.setName(dose.getDescription());
                info.setEmail(dose.getVaccinationDate());
                info.setPhone(dose.getMaker());
                info.setAddress(dose.getLot());
                info.setWebsite(dose.getHealthCenter());
                doseList.add(info);
            }
            // VaccineInfo is built positionally with name, description, next vaccination date and
            // the dose list.
            VaccineInfo vaccine = new VaccineInfo(helper.getVaccine().getName(), helper.getVaccine().getDescription(), helper.getVaccine().getNextVaccinationDate(), doseList);
            document.setVaccine(vaccine);
        } else if (helper.getDocumentIndicator() == DigitalDocumentBarcodeIndicatorType.VALIDATE_RIGHTS.getIntValue()) {
            // For rights validation only the result and state are kept.
            ValidateRightsInfo rights = new ValidateRightsInfo(helper.getRightAttention().getResult(), helper.getRightAttention().getState());
            document.setValidateRights(rights);
        }
        return document;
    }

    /**
     * Copies status code and message and turns the person status id into a StatusPerson through
     * getFromId.
     */
    public static ValidationRight parse(MValidationRightHelper helper) {
        ValidationRight validationRight = new ValidationRight();
        validationRight.setStatusCode(helper.getStatusCode());
        validationRight.setStatusPerson(StatusPerson.getFromId(helper.getStatusPerson()));
        validationRight.setStatusMessage(helper.getStatusMessage());
        return validationRight;
    }

    /**
     * Maps the version check. It copies platform, minimum and available versions, then the
     * parameter and help-parameter lists when the service sent them.
     */
    public static Version parse(MVersionHelper version) {
        Version vers = new Version();

        vers.setPlatform(version.getPlatform());
        vers.setMinimum(version.getMinimum());
        vers.setAvailable(version.getAvailable());

        // A missing parameter list stays null instead of becoming empty, so callers can tell "not
        // sent" from "sent empty". The help parameters below follow the same rule.
        List<Parameter> parameterList = version.getParameterHelperList() != null ? new ArrayList<>() : null;
        if (parameterList != null) {
            for (MParameterHelper parameterHelper : version.getParameterHelperList()) {
                Parameter parameter = new Parameter();
                List<ParameterValue> parameterValueList = new ArrayList<>();
                parameter.setName(parameterHelper.getName());
                // Each parameter's value list is read without a null check, so a parameter sent
                // with no value list throws here.
                for (MParameterValueHelper paramValHelper : parameterHelper.getParameterValueHelperList()) {
                    ParameterValue parameterValue = new ParameterValue();
                    parameterValue.setValue(paramValHelper.getValue());
                    parameterValueList.add(parameterValue);
                }
                parameter.setValues(parameterValueList);
                parameterList.add(parameter);
            }
        }

        // Help parameters copy title, description, value, icon, action and visibility, in service
        // order.
        List<HelpParameter> helpParameterList = version.getHelpParameterHelperList() != null ? new ArrayList<>() : null;
        if (helpParameterList != null) {
            for (MHelpParameterHelper helpParameterHelper : version.getHelpParameterHelperList()) {
                HelpParameter helpParameter = new HelpParameter();
                helpParameter.setTitle(helpParameterHelper.getTitle());
                helpParameter.setDescription(helpParameterHelper.getDescription());
                helpParameter.setValue(helpParameterHelper.getValue());
                helpParameter.setIcon(helpParameterHelper.getIcon());
                helpParameter.setAction(helpParameterHelper.getAction());
                helpParameter.setVisible(helpParameterHelper.isVisible());
                helpParameterList.add(helpParameter);
            }
        }

        vers.setParameters(parameterList);
        vers.setHelpParameters(helpParameterList);

        return vers;
    }

    /**
     * Menu takes eighteen booleans by position, one per feature flag. They all share a type, so
     * the order here must match Menu's constructor exactly; swapping two would compile and show or
     * hide the wrong features.
     */
    public static Menu parse(MMenuHelper menu) {
        return new Menu(
                menu.isPersonalData(),
                menu.isAppointments(),
                menu.isValidateRights(),
                menu.isPrepareMedicines(),
                menu.isDiagnostics(),
                menu.isPrescriptions(),
                menu.isVaccines(),
                menu.isAllergies(),
                menu.isHealthRecord(),
                menu.isRiskConditions(),
                menu.isSurgeries(),
                menu.isMedicalImages(),
                menu.isLabTests(),
                menu.isCytology(),
                menu.isAttentions(),
                menu.isReferences(),
                menu.isCertificates(),
                menu.isShare()
        );
    }

    /**
     * Copies the status code and message of a plain service answer.
     */
    public static ServiceMessage parse(ServiceMessageHelper serviceMessage) {
        ServiceMessage message = new ServiceMessage();
        message.setStatusCode(serviceMessage.getStatusCode());
        message.setStatusMessage(serviceMessage.getStatusMessage());
        return message;
    }

    /**
     * Builds the request that logs use of a digital document. The document id, wallet indicator,
     * application name, OS indicator and content are always sent.
     */
    public static MDigitalDocumentLogHelper parse(DigitalDocumentLog digitalDocumentLog) {
        MDigitalDocumentLogHelper request = new MDigitalDocumentLogHelper();
        request.setDigitalDocumentId(digitalDocumentLog.getDigitalDocumentId());
        request.setWalletDocumentIndicator(digitalDocumentLog.getWalletDocumentIndicator());
        request.setApplicationName(digitalDocumentLog.getApplicationName());
        request.setOSIndicator(digitalDocumentLog.getOSIndicator());
        // The identity is only sent when the id type is not IdType.Unknown; otherwise the helper's
        // id fields keep their defaults.
        if (digitalDocumentLog.getIdType() != IdType.Unknown.getId()) {
            request.setIdType(digitalDocumentLog.getIdType());
            request.setIdNumber(digitalDocumentLog.getIdNumber());
        }
        request.setContent(digitalDocumentLog.getContent());
        return request;
    }


    /**
     * Builds the list of e-mails offered during pre-registration. Only the address is copied, so
     * ids and notification flags are not kept. The origin indicator comes from the list helper
     * itself.
     */
    public static EmailList parse(MEmailListHelper helper) {
        List<Email> emails = new ArrayList<>();
        EmailList emailList = new EmailList();
        for (MEmailHelper mEmailHelper : helper.getEmailList()) {
            Email email = new Email();
            email.setEmail(mEmailHelper.getEmail());
            emails.add(email);
        }
        emailList.setEmails(emails);
        emailList.setOriginIndicatorPreRegister(helper.getOriginIndicatorPreRegister());
        return emailList;
    }

    /**
     * Builds the appointment cancellation request from a listed appointment plus the patient's
     * identity, the reason, the e-mail and the user code. The room, service, office, staff member
     * and center code come from the appointment.
     */
    public static MAppointmentCancelationHelper parse(CancelRequestData data, int idType, long idNumber, String cancelReason, String email, String userCode) {
        // The date is parsed and re-formatted through DateUtils, so the request always carries the
        // date in formatDate's pattern whatever form the list held.
        Date date = DateUtils.parseDate(data.getDate());
        MAppointmentCancelationHelper helper = new MAppointmentCancelationHelper();
        helper.setRoom(data.getRoom());
        helper.setDate(DateUtils.formatDate(date));
        // All whitespace is removed from the hour, so "08:00 AM" is sent as "08:00AM". A null hour
        // is passed on as null.
        helper.setHour(data.getHour() != null ? data.getHour().replaceAll("\\s+", "") : data.getHour());
        helper.setIdType(idType);
        helper.setIdNumber(idNumber);
        helper.setPatientFullName(data.getPatientFullName());
        helper.setCancelReason(cancelReason);
        helper.setEmail(email);
        helper.setServiceName(data.getServiceName());
        helper.setOffice(data.getOffice());
        helper.setFunctionary(data.getFunctionary());
        // The appointment's center must be set, since only its code is read and sent.
        helper.setCenterCode(data.getCenter().getCode());
        helper.setUserCode(userCode);
        return helper;
    }

    /**
     * Maps appointment helpers to CancelRequestData for both the historic and pending lists. The
     * center code and name become a HealthCenter; the other fields are copied one by one.
     */
    private static List<CancelRequestData> parse(List<MAppointmentHelper> appointmentHelperList) {
        List<CancelRequestData> cancelRequestDataList = new ArrayList<>();
        for (MAppointmentHelper mAppointmentHelper : appointmentHelperList) {
            CancelRequestData cancelRequestData = new CancelRequestData();

            HealthCenter healthCenter = new HealthCenter();
            healthCenter.setCode(mAppointmentHelper.getCenterCode());
            healthCenter.setName(mAppointmentHelper.getCenterName());
            cancelRequestData.setCenter(healthCenter);

            cancelRequestData.setAreaName(mAppointmentHelper.getAreaName());
            cancelRequestData.setPatientLastName2(mAppointmentHelper.getPatientLastName2());
            cancelRequestData.setAreaCode(mAppointmentHelper.getAreaCode());
            cancelRequestData.setOffice(mAppointmentHelper.getOffice());
            cancelRequestData.setSpecialityServiceDescription(mAppointmentHelper.getSpecialityServiceDescription());
            cancelRequestData.setReason(mAppointmentHelper.getReason());
            cancelRequestData.setSpecialityName(mAppointmentHelper.getSpecialityName());
            cancelRequestData.setCodeState(mAppointmentHelper.getCodeState());
            cancelRequestData.setState(mAppointmentHelper.getState());
            cancelRequestData.setServiceName(mAppointmentHelper.getServiceName());
            cancelRequestData.setDate(mAppointmentHelper.getDate());
            // The hour is not a field of its own: it is derived from the date value through
            // parseDateTimeAmPm and formatTime, so the date must carry a time in AM/PM form for
            // the hour to come out.
            cancelRequestData.setHour(DateUtils.formatTime(DateUtils.parseDateTimeAmPm(mAppointmentHelper.getDate())));
            cancelRequestData.setSection(mAppointmentHelper.getSection());
            cancelRequestData.setRoom(mAppointmentHelper.getRoom());
            cancelRequestData.setSpecialityCode(mAppointmentHelper.getSpecialityCode());
            cancelRequestData.setObservation(mAppointmentHelper.getObservation());
            cancelRequestData.setPatientLastName1(mAppointmentHelper.getPatientLastName1());
            cancelRequestData.setFunctionary(mAppointmentHelper.getFunctionary());
            cancelRequestData.setPatientName(mAppointmentHelper.getPatientName());
            cancelRequestData.setServiceCode(mAppointmentHelper.getServiceCode());
            cancelRequestData.setSpecialityServiceCode(mAppointmentHelper.getSpecialityServiceCode());
            cancelRequestData.setMediumAttention(mAppointmentHelper.getMediumAttention());
            cancelRequestData.setAttentionWay(mAppointmentHelper.getAttentionWay());
            cancelRequestData.setAssessment(mAppointmentHelper.getAssessment());
            cancelRequestData.setProgrammingType(mAppointmentHelper.getProgrammingType());
            cancelRequestData.setCancelled(mAppointmentHelper.getCancelled());
            cancelRequestData.setRating(mAppointmentHelper.getRating());
            cancelRequestData.setRatingObservation(mAppointmentHelper.getRatingObservation());
            cancelRequestData.setEditableRate(mAppointmentHelper.getEditableRate());
            cancelRequestData.setLogAbsent(mAppointmentHelper.getLogAbsent());
            cancelRequestData.setLogMissedAppointment(mAppointmentHelper.getLogMissedAppointment());

            cancelRequestDataList.add(cancelRequestData);
        }
        return cancelRequestDataList;
    }


    /**
     * Builds the citizen pre-registration request. Risk conditions send only code and operation,
     * medical opinions only id and operation, and the personal, address, phone and e-mail fields
     * are copied one by one.
     */
    public static MPreregisterCitizenHelper parse(PreRegisterRequest helper) {
        MPreregisterCitizenHelper request = new MPreregisterCitizenHelper();
        List<MRiskConditionUpdateHelper> riskConditionList = new ArrayList<>();
        List<MMedicalOpinionUpdateHelper> medicalOpinionList = new ArrayList<>();

        // Both source lists must be non-null; empty lists give empty operation lists in the
        // request.
        for (RiskCondition condition : helper.getRiskConditions()) {
            MRiskConditionUpdateHelper riskConditionHelper = new MRiskConditionUpdateHelper();
            riskConditionHelper.setCode(condition.getCode());
            riskConditionHelper.setOperation(condition.getOperation());
            riskConditionList.add(riskConditionHelper);
        }

        for (MedicalOpinion opinion : helper.getMedicalOpinions()) {
            MMedicalOpinionUpdateHelper medicalOpinionHelper = new MMedicalOpinionUpdateHelper();
            medicalOpinionHelper.setId(opinion.getId());
            medicalOpinionHelper.setOperation(opinion.getOperation());
            medicalOpinionList.add(medicalOpinionHelper);
        }

        // The id number and the foreign id type are both sent, as the caller set them; nothing
        // here chooses between them.
        request.setIdType(helper.getIdType());
        request.setForeignIdType(helper.getForeignIdType());
        request.setIdNumber(helper.getIdNumber());
        request.setFirstSurname(helper.getFirstSurname());
        request.setSecondSurname(helper.getSecondSurname());
        request.setName(helper.getName());
        request.setBirthDate(helper.getBirthDate());
        request.setNationalityCode(helper.getNationalityCode());
        request.setAddressType(helper.getAddressType());
        request.setProvince(helper.getProvince());
        request.setCity(helper.getCity());
        request.setDistrict(helper.getDistrict());
        request.setTown(helper.getTown());
        request.setAddress(helper.getAddress());
        request.setHealthCenter(helper.getHealthCenter());
        request.setPhoneType(helper.getPhoneType());
        request.setPhoneNumber(helper.getPhoneNumber());
        request.setEmailType(helper.getEmailType());
        request.setEmail(helper.getEmail());
        request.setPreregisterOrigin(helper.getPreregisterOrigin());

        request.setConditionsRiskList(riskConditionList);
        request.setMedicalOpinionsList(medicalOpinionList);

        return request;
    }

    /**
     * Builds the update of a user's risk conditions and medical opinions. The id type and number
     * come from the model, while the user code comes from the caller. Each entry carries only its
     * key and operation.
     */
    public static MUserRiskConditionUpdateHelper parse(UserRiskCondition helper, String userCode) {
        MUserRiskConditionUpdateHelper request = new MUserRiskConditionUpdateHelper();
        List<MRiskConditionUpdateHelper> riskConditionList = new ArrayList<>();
        List<MMedicalOpinionUpdateHelper> medicalOpinionList = new ArrayList<>();

        request.setIdType(helper.getIdType());
        request.setIdNumber(helper.getIdNumber());
        request.setUserCode(userCode);

        for (RiskCondition condition : helper.getRiskConditions()) {
            MRiskConditionUpdateHelper riskConditionHelper = new MRiskConditionUpdateHelper();
            riskConditionHelper.setCode(condition.getCode());
            riskConditionHelper.setOperation(condition.getOperation());
            riskConditionList.add(riskConditionHelper);
        }

        for (MedicalOpinion opinion : helper.getMedicalOpinions()) {
            MMedicalOpinionUpdateHelper medicalOpinionHelper = new MMedicalOpinionUpdateHelper();
            medicalOpinionHelper.setId(opinion.getId());
            medicalOpinionHelper.setOperation(opinion.getOperation());
            medicalOpinionList.add(medicalOpinionHelper);
        }

        request.setRiskConditionOperationList(riskConditionList);
        request.setMedicalOpinionOperationList(medicalOpinionList);
        return request;
    }

    /**
     * Builds one vital-sign taking request from a recorded set of readings. The record's type
     * decides whether each reading becomes one detail or a pair of details, and details are
     * appended in reading order.
     */
    public static MTakingVitalSignHelper parse(VitalSignRecord helper) {
        MTakingVitalSignHelper request = new MTakingVitalSignHelper();

        // The IdType must be set, since its getId() is sent.
        request.setIdType(helper.getIdType().getId());
        request.setIdNumber(helper.getIdNumber());
        request.setByUser(helper.getByUser());

        for (VitalSign vitalSignHelper : helper.getVitalSigns()) {
            MVitalSignHelper vitalSign = new MVitalSignHelper();
            MVitalSignHelper vitalSignDiastolic;

            // blood pressure is sent as two details: systolic and diastolic
            if (helper.getType() == VitalSignType.BLOOD_PRESSURE) {
                // The systolic detail takes the reading's own id, date, value, index value, taking
                // id and origin.
                vitalSign.setId(vitalSignHelper.getId());
                vitalSign.setCode(VitalSignType.SYSTOLIC.getValue());
                vitalSign.setDate(vitalSignHelper.getDate());
                vitalSign.setValue(vitalSignHelper.getValue());
                vitalSign.setImc(vitalSignHelper.getImc());
                vitalSign.setTakingId(vitalSignHelper.getTakingId());
                // Detail numbers mark position within a reading: systolic is 1 and diastolic 2.
                // For example, two readings of 120/80 and 130/85 give four details in the order
                // S1, D2, S1, D2.
                vitalSign.setDetailNumber(1);
                vitalSign.setOrigin(vitalSignHelper.getOrigin());

                request.getVitalSignList().add(vitalSign);

                // The diastolic detail takes its id and value from the reading's diastolic part,
                // which must be present for blood pressure, and shares the reading's date, index
                // value and taking id.
                vitalSignDiastolic = new MVitalSignHelper();
                vitalSignDiastolic.setId(vitalSignHelper.getDiastolic().getId());
                vitalSignDiastolic.setCode(VitalSignType.DIASTOLIC.getValue());
                vitalSignDiastolic.setDate(vitalSignHelper.getDate());
                vitalSignDiastolic.setValue(vitalSignHelper.getDiastolic().getValue());
                vitalSignDiastolic.setImc(vitalSignHelper.getImc());
                vitalSignDiastolic.setTakingId(vitalSignHelper.getTakingId());
                vitalSignDiastolic.setDetailNumber(2);

            } else {
                // For every other type the variable holds the reading's only detail, with the
                // reading's own code and detail number 1.
                vitalSignDiastolic = new MVitalSignHelper();
                vitalSignDiastolic.setId(vitalSignHelper.getId());
                vitalSignDiastolic.setCode(vitalSignHelper.getCode());
                vitalSignDiastolic.setDate(vitalSignHelper.getDate());
                vitalSignDiastolic.setValue(vitalSignHelper.getValue());
                vitalSignDiastolic.setImc(vitalSignHelper.getImc());
                vitalSignDiastolic.setTakingId(vitalSignHelper.getTakingId());
                vitalSignDiastolic.setDetailNumber(1);
            }
            // The origin is set here for the diastolic detail or for the single detail. The
            // systolic detail got its origin inside the branch.
            vitalSignDiastolic.setOrigin(vitalSignHelper.getOrigin());

            // Details are appended straight to the helper's list, so MTakingVitalSignHelper must
            // create that list itself.
            request.getVitalSignList().add(vitalSignDiastolic);
        }
        return request;
    }

    /**
     * Builds one taking request per record with the single-record mapper and keeps the record
     * order. Each record's type is checked on its own, so blood-pressure and other records can be
     * mixed.
     */
    public static MTakingVitalSignListHelper parseTakingVitalSignList(List<VitalSignRecord> vitalSignRecordList) {
        MTakingVitalSignListHelper request = new MTakingVitalSignListHelper();
        for (VitalSignRecord vitalSignRecord : vitalSignRecordList) {
            MTakingVitalSignHelper takingHelper = parse(vitalSignRecord);
            request.getTakingList().add(takingHelper);
        }
        return request;
    }

    /**
     * Outbound counterpart of the Patient mapper: rebuilds the whole personal-information helper
     * from the model, including the ids and action types that tell the service which address,
     * phones and contact changed. Every nested model object must be present.
     */
    public static MPersonalInformationHelper parse(Patient helper) {
        MPersonalInformationHelper request = new MPersonalInformationHelper();
        MAcademicLevelHelper academicLevelHelper = new MAcademicLevelHelper();
        MOccupationHelper occupationHelper = new MOccupationHelper();
        MCivilStatusHelper civilStatusHelper = new MCivilStatusHelper();
        MDirectionHelper directionHelper = new MDirectionHelper();
        MProvinceHelper provinceHelper = new MProvinceHelper();
        MCantonHelper cantonHelper = new MCantonHelper();
        MDistrictHelper districtHelper = new MDistrictHelper();
        MTownHelper townHelper = new MTownHelper();
        MHealthCenterHelper healthCenterHelper = new MHealthCenterHelper();
        MDirectionTypeHelper directionTypeHelper = new MDirectionTypeHelper();
        MPhoneHelper homePhoneHelper = new MPhoneHelper();
        MPhoneHelper cellPhoneHelper = new MPhoneHelper();
        MPhoneListHelper phoneListHelper = new MPhoneListHelper();
        MPersonContactHelper personContactHelper = new MPersonContactHelper();
        MRelationshipTypeHelper relationshipTypeHelper = new MRelationshipTypeHelper();

        List<MEmailHelper> emailHelper = new ArrayList<>();


        request.setFirstName(helper.getFirstName());
        request.setLastName1(helper.getLastName1());
        request.setLastName2(helper.getLastName2());
        // Enums go back to ids here, the reverse of IdType.getFromId in the inbound mapper; a null
        // IdType would throw.
        request.setIdType(helper.getIdType().getId());
        request.setIdNumber(helper.getIdNumber());
        request.setBloodType(helper.getBloodType());
        request.setAge(helper.getAge());
        request.setBirthDate(helper.getBirthDate());
        request.setGender(helper.getGender());


        academicLevelHelper.setName(helper.getAcademicLevel().getName());
        academicLevelHelper.setCode(helper.getAcademicLevel().getCode());
        request.setAcademicLevel(academicLevelHelper);

        occupationHelper.setName(helper.getOccupation().getName());
        occupationHelper.setCode(helper.getOccupation().getCode());
        request.setOccupation(occupationHelper);

        civilStatusHelper.setName(helper.getCivilStatus().getName());
        civilStatusHelper.setCode(helper.getCivilStatus().getCode());
        request.setCivilStatus(civilStatusHelper);

        directionHelper.setIndicator(helper.getDirection().isIndicator());
        directionHelper.setId(helper.getDirection().getId());
        directionHelper.setActionType(helper.getDirection().getActionType());
        directionHelper.setDescription((helper.getDirection().getDescription()));

        provinceHelper.setName(helper.getDirection().getProvince().getName());
        provinceHelper.setCode(helper.getDirection().getProvince().getCode());
        directionHelper.setProvince(provinceHelper);

        cantonHelper.setName(helper.getDirection().getCanton().getName());
        cantonHelper.setCode(helper.getDirection().getCanton().getCode());
        directionHelper.setCanton(cantonHelper);

        districtHelper.setName(helper.getDirection().getDistrict().getName());
        districtHelper.setCode(helper.getDirection().getDistrict().getCode());
        directionHelper.setDistrict(districtHelper);

        townHelper.setName(helper.getDirection().getTown().getName());
        townHelper.setCode(helper.getDirection().getTown().getCode());
        directionHelper.setTown(townHelper);

        healthCenterHelper.setName(helper.getDirection().getHealthCenter().getName());
        healthCenterHelper.setCode(helper.getDirection().getHealthCenter().getCode());
        directionHelper.setHealthCenter(healthCenterHelper);

        directionTypeHelper.setName(helper.getDirection().getType().getName());
        directionTypeHelper.setCode(helper.getDirection().getType().getCode());
        directionHelper.setType(directionTypeHelper);

        request.setDirection(directionHelper);

        cellPhoneHelper.setPhoneType(helper.getPhoneList().getCellPhone().getPhoneType());
        cellPhoneHelper.setPhoneNumber(helper.getPhoneList().getCellPhone().getPhoneNumber());
        cellPhoneHelper.setOwn(helper.getPhoneList().getCellPhone().isOwn());
        cellPhoneHelper.setHasNotifications(helper.getPhoneList().getCellPhone().hasNotifications());
        cellPhoneHelper.setId(helper.getPhoneList().getCellPhone().getId());
        cellPhoneHelper.setActionType(helper.getPhoneList().getCellPhone().getActionType());
        phoneListHelper.setCellPhone(cellPhoneHelper);

        homePhoneHelper.setPhoneType(helper.getPhoneList().getHomePhone().getPhoneType());
        homePhoneHelper.setPhoneNumber(helper.getPhoneList().getHomePhone().getPhoneNumber());
        homePhoneHelper.setOwn(helper.getPhoneList().getHomePhone().isOwn());
        homePhoneHelper.setHasNotifications(helper.getPhoneList().getHomePhone().hasNotifications());
        homePhoneHelper.setId(helper.getPhoneList().getHomePhone().getId());
        homePhoneHelper.setActionType(helper.getPhoneList().getHomePhone().getActionType());
        phoneListHelper.setHomePhone(homePhoneHelper);

        relationshipTypeHelper.setName(helper.getPhoneList().getContact().getRelationShip().getName());
        relationshipTypeHelper.setCode(helper.getPhoneList().getContact().getRelationShip().getCode());
        personContactHelper.setRelationShip(relationshipTypeHelper);
        // The contact's IdType must be set too, since its id is sent.
        personContactHelper.setIdType(helper.getPhoneList().getContact().getIdType().getId());
        personContactHelper.setIdNumber(helper.getPhoneList().getContact().getIdNumber());
        personContactHelper.setName(helper.getPhoneList().getContact().getName());
        personContactHelper.setPhoneType(helper.getPhoneList().getContact().getPhoneType());
        personContactHelper.setPhoneNumber(helper.getPhoneList().getContact().getPhoneNumber());
        personContactHelper.setPhoneId(helper.getPhoneList().getContact().getPhoneId());
        personContactHelper.setActionType(helper.getPhoneList().getContact().getActionType());
        phoneListHelper.setContact(personContactHelper);

        request.setPhoneList(phoneListHelper);

        // E-mails are sent with id, address and notification flag, in list order.
        for (Email email : helper.getEmails()) {
            MEmailHelper mEmailHelper = new MEmailHelper();
            mEmailHelper.setEmail(email.getEmail());
            mEmailHelper.setEmailID(email.getEmailId());
            mEmailHelper.setLogNotifications(email.isLogNotifications());
            emailHelper.add(mEmailHelper);
        }
        request.setEmails(emailHelper);

        request.setMainEmail(helper.getMainEmail());
        request.setMainEmailNotificationEnabled(helper.getMainEmailNotificationEnabled());
        request.setModalidadAsegurado(helper.getModalidadAsegurado());
        request.setTipoAsegurado(helper.getTipoAsegurado());
        request.setCentroSaludAtencion(helper.getCentroSaludAtencion());
        request.setCanChangeDirection(helper.canChangeDirection());
        request.setUserCode(helper.getUserCode());

        return request;
    }

    /**
     * Copies the request for a digital document: indicator, id type and number, vaccine identifier
     * and format.
     */
    public static MDigitalDocumentParameterHelper parse(DigitalDocumentParameter request) {
        MDigitalDocumentParameterHelper helper = new MDigitalDocumentParameterHelper();
        helper.setDocumentIndicator(request.getDocumentIndicator());
        helper.setIdType(request.getIdType());
        helper.setIdNumber(request.getIdNumber());
        helper.setVaccineIdentifier(request.getVaccineIdentifier());
        helper.setFormat(request.getFormat());
        return helper;
    }

    /**
     * Builds the new-installation registration: osId goes to setId, mobileOS to setPlatform, and
     * the version argument to setAppName.
     */
    public static MNewInstallationHelper parse(String osId, String version, int mobileOS) {
        MNewInstallationHelper helper = new MNewInstallationHelper();
        helper.setId(osId);
        helper.setPlatform(mobileOS);
        helper.setAppName(version);
        return helper;
    }

    /**
     * Builds the installation update. It links the installation id to a person only when an
     * identity is known.
     */
    public static MUpdateInstallationHelper parse(String osId, int idType, long idNumber) {
        MUpdateInstallationHelper helper = new MUpdateInstallationHelper();
        helper.setId(osId);
        // When the id number equals Constants.UNSET_ID_NUMBER, both id fields keep the helper's
        // defaults, so an installation with no logged-in user can still be updated.
        if (idNumber != Constants.UNSET_ID_NUMBER) {
            helper.setIdType(idType);
            helper.setIdNumber(idNumber);
        }
        return helper;
    }


    /**
     * Copies each pension projection field for a member who is not retired, in service order and
     * with no arithmetic.
     */
    public static List<NotRetiredPension> parseNotRetiredPensionList(List<MNotRetiredPensionHelper> notRetiredPensionHelperList) {
        List<NotRetiredPension> notRetiredPensionList = new ArrayList<>();
        for (MNotRetiredPensionHelper pesionHelper : notRetiredPensionHelperList) {
            NotRetiredPension notRetiredPension = new NotRetiredPension();
            notRetiredPension.setPeriodDate(pesionHelper.getPeriodDate());
            notRetiredPension.setRemainingYears(pesionHelper.getRemainingYears());
            notRetiredPension.setProjectedFees(pesionHelper.getProjectedFees());
            notRetiredPension.setRemainingFees(pesionHelper.getRemainingFees());
            notRetiredPension.setAge(pesionHelper.getAge());
            notRetiredPension.setProjectedAge(pesionHelper.getProjectedAge());
            notRetiredPension.setProjectedDate(pesionHelper.getProjectedDate());
            notRetiredPension.setRemainingMonths(pesionHelper.getRemainingMonths());
            notRetiredPension.setPension(pesionHelper.getPension());
            notRetiredPension.setPensionPercentage(pesionHelper.getPensionPercentage());
            notRetiredPension.setTotalFees(pesionHelper.getTotalFees());
            notRetiredPensionList.add(notRetiredPension);
        }
        return notRetiredPensionList;
    }


    /**
     * Builds the user's current risk conditions and medical opinions. Conditions keep code and
     * description; opinions keep only their id.
     */
    public static UserRiskCondition parse(MUserRiskConditionHelper helper) {
        UserRiskCondition res = new UserRiskCondition();
        List<RiskCondition> riskConditionList = new ArrayList<>();
        List<MedicalOpinion> medicalOpinionList = new ArrayList<>();

        res.setIdType(helper.getIdType());
        res.setIdNumber(helper.getIdNumber());

        for (MRiskConditionHelper riskConditionHelper : helper.getRiskConditionList()) {
            RiskCondition riskCondition = new RiskCondition();
            riskCondition.setCode(riskConditionHelper.getCode());
            riskCondition.setDescription(riskConditionHelper.getDescription());
            riskConditionList.add(riskCondition);
        }

        // Medical opinions carry nothing but their id here. An outbound update reads id and
        // operation from the same model, so the operation is set elsewhere before sending.
        for (MMedicalOpinionHelper opinionHelper : helper.getMedicalOpinionList()) {
            MedicalOpinion medicalOpinion = new MedicalOpinion();
            medicalOpinion.setId(opinionHelper.getId());
            medicalOpinionList.add(medicalOpinion);
        }

        res.setRiskConditions(riskConditionList);
        res.setMedicalOpinions(medicalOpinionList);

        return res;
    }


    /**
     * Unwraps the policy list from its holder and copies code and description of each password
     * rule, in service order.
     */
    public static List<PasswordPolicy> parse(MPasswordPolicyListHelper helperList) {
        List<MPasswordPolicyHelper> policyHelperListList = helperList.getPasswordPolicyHelperList();
        List<PasswordPolicy> passwordPolicyList = new ArrayList<>();
        for (MPasswordPolicyHelper passwordPolicyHelper : policyHelperListList) {
            PasswordPolicy passwordPolicy = new PasswordPolicy();
            passwordPolicy.setCode(passwordPolicyHelper.getCode());
            passwordPolicy.setDescription(passwordPolicyHelper.getDescription());
            passwordPolicyList.add(passwordPolicy);
        }
        return passwordPolicyList;
    }


    /**
     * Builds the appointment rating request. The parameter order differs from the cancellation
     * overload (idNumber before idType), and only room, assessment and programming type come from
     * the appointment.
     */
    public static MAppointmentReviewHelper parse(CancelRequestData data, long idNumber, int idType, int rating, String ratingObservation, String userCode) {
        MAppointmentReviewHelper helper = new MAppointmentReviewHelper();
        helper.setRoom(data.getRoom());
        helper.setAssessment(data.getAssessment());
        helper.setIdNumber(idNumber);
        helper.setIdType(idType);
        helper.setRating(rating);
        helper.setRatingObservation(ratingObservation);
        helper.setProgrammingType(data.getProgrammingType());
        helper.setUserCode(userCode);
        return helper;
    }

    /**
     * Reverse of the slot mapping in parseAvailableMonthList, used to book a slot. Every
     * BookRequestData field is sent back except displayDate.
     */
    public static MAvailableAppointmentHelper parse(BookRequestData bookData) {
        MAvailableAppointmentHelper helper = new MAvailableAppointmentHelper();
        helper.setDate(bookData.getDate());
        helper.setHour(bookData.getHour());
        helper.setPatientType(bookData.getPatientType());
        helper.setCode(bookData.getCode());
        helper.setId(bookData.getId());
        helper.setSection(bookData.getSection());
        helper.setHourType(bookData.getHourType());
        helper.setScheduleType(bookData.getScheduleType());
        helper.setProfesionalType(bookData.getProfesionalType());
        helper.setProfesionalCode(bookData.getProfesionalCode());
        helper.setConsultoryCode(bookData.getConsultoryCode());
        helper.setConsultoryDescription(bookData.getConsultoryDescription());
        helper.setProfesionalName(bookData.getProfesionalName());
        helper.setEmail((bookData.getEmail()));
        return helper;
    }


    /**
     * Copies each prescription's date, product, instructions, treatment days, months and
     * observations, in service order.
     */
    public static List<Prescription> parsePrescriptionList(List<MPrescriptionHelper> prescriptionHelperList) {
        List<Prescription> prescriptionList = new ArrayList<>();
        for (MPrescriptionHelper helper : prescriptionHelperList) {
            Prescription prescription = new Prescription();
            prescription.setDate(helper.getDate());
            prescription.setProduct(helper.getProduct());
            prescription.setInstructions(helper.getInstructions());
            prescription.setDaysOfTreatment(helper.getDaysOfTreatment());
            prescription.setMonths(helper.getMonths());
            prescription.setObservations(helper.getObservations());
            prescriptionList.add(prescription);
        }
        return prescriptionList;
    }

    /**
     * Maps surgery waiting-list entries. Status and mode ids become enums; the centers, specialty,
     * diagnosis, procedure, dates, list position, percentages and totals are copied as sent.
     */
    public static List<Surgery> parseSurgeryList(List<MSurgeryHelper> surgeryHelperList) {
        List<Surgery> surgeryList = new ArrayList<>();
        for (MSurgeryHelper helper : surgeryHelperList) {
            Surgery surgery = new Surgery();
            // getFromId is the only conversion in this mapper; what it returns for an unknown id
            // depends on the enums.
            surgery.setSurgeryStatus(SurgeryStatus.getFromId(helper.getSurgeryStatus()));
            surgery.setSurgeryMode(SurgeryMode.getFromId(helper.getSurgeryMode()));
            surgery.setHealthCenterCode(helper.getHealthCenterCode());
            surgery.setHealthCenterName(helper.getHealthCenterName());
            surgery.setSpecialtyCode(helper.getSpecialtyCode());
            surgery.setSpecialtyName(helper.getSpecialtyName());
            surgery.setDiagnosticCode(helper.getDiagnosticCode());
            surgery.setDiagnostic(helper.getDiagnostic());
            surgery.setProcedureCode(helper.getProcedureCode());
            surgery.setProcedure(helper.getProcedure());
            surgery.setSurgeryDate(helper.getSurgeryDate());
            surgery.setSurgeryListPosition(helper.getSurgeryListPosition());
            surgery.setCompletionPercentage(helper.getCompletionPercentage());
            surgery.setResolvedTotal(helper.getResolvedTotal());
            surgery.setEmergenciesTotal(helper.getEmergenciesTotal());
            surgery.setSchedulerDate(helper.getSchedulerDate());
            surgery.setRegisterDate(helper.getRegisterDate());
            surgeryList.add(surgery);
        }
        return surgeryList;
    }

    /**
     * Copies the medicine lines of a prescription: product codes, therapeutic group, prescribed
     * quantity and short description.
     */
    public static List<PrescriptionMedicine> parsePrescriptionMedicineList(List<MPrescriptionMedicineHelper> medicinePrescriptionHelperList) {
        List<PrescriptionMedicine> medicinePrescriptionList = new ArrayList<>();
        for (MPrescriptionMedicineHelper helper : medicinePrescriptionHelperList) {
            PrescriptionMedicine prescription = new PrescriptionMedicine();
            prescription.setProductSubClassCode(helper.getProductSubClassCode());
            prescription.setProductClassType(helper.getProductClassType());
            prescription.setProductNumber(helper.getProductNumber());
            prescription.setTherapeuticGroupCode(helper.getTherapeuticGroupCode());
            prescription.setPrescribedQty(helper.getPrescribedQty());
            prescription.setProductCutDsc(helper.getProductCutDsc());
            medicinePrescriptionList.add(prescription);
        }
        return medicinePrescriptionList;
    }

    /**
     * Maps prescriptions whose medicines can be prepared ahead. The service-supplied actionApp and
     * advance-preparation indicator are copied as is, so any decision based on them is made by the
     * callers.
     */
    public static List<MedicalPrescription> parsePrescriptionAvailableDayList(List<MPrescriptionAvailableDayHelper> prescriptionAvailableDayHelperList) {
        List<MedicalPrescription> prescriptionAvailableDayList = new ArrayList<>();
        for (MPrescriptionAvailableDayHelper helper : prescriptionAvailableDayHelperList) {
            MedicalPrescription prescriptionAvailableDay = new MedicalPrescription();
            prescriptionAvailableDay.setDispatchCode(helper.getDispatchCode());
            prescriptionAvailableDay.setExternalTrackingGuideCode(helper.getExternalTrackingGuideCode());
            prescriptionAvailableDay.setExecutiveUnitCode(helper.getExecutiveUnitCode());
            prescriptionAvailableDay.setAttentionConsecutive(helper.getAttentionConsecutive());
            prescriptionAvailableDay.setHealthCenterOriginCode(helper.getHealthCenterOriginCode());
            prescriptionAvailableDay.setPrescriptionDate(helper.getPrescriptionDate());
            prescriptionAvailableDay.setHealthCenterDsc(helper.getHealthCenterDsc());
            prescriptionAvailableDay.setHealthCenterOriginDsc(helper.getHealthCenterOriginDsc());
            prescriptionAvailableDay.setAdvancePreparationIndicator(helper.getAdvancePreparationIndicator());
            prescriptionAvailableDay.setHealthCenterCode(helper.getHealthCenterCode());
            prescriptionAvailableDay.setCouponDate(helper.getCouponDate());
            prescriptionAvailableDay.setAdvancePreparationDsc(helper.getAdvancePreparationDsc());
            prescriptionAvailableDay.setActionApp(helper.getActionApp());
            prescriptionAvailableDay.setServiceSpecialtyCode(helper.getServiceSpecialtyCode());
            prescriptionAvailableDay.setServiceSpecialtyDsc(helper.getServiceSpecialtyDsc());
            prescriptionAvailableDayList.add(prescriptionAvailableDay);
        }
        return prescriptionAvailableDayList;
    }

    /**
     * Copies dispatched medicines with their quantities, dates, center code and prescription type,
     * in service order.
     */
    public static List<DispatchedMedicine> parseDispatchedMedicineList(List<MDispatchedMedicineHelper> dispatchedMedicineHelperList) {
        List<DispatchedMedicine> dispatchedMedicineList = new ArrayList<>();
        for (MDispatchedMedicineHelper helper : dispatchedMedicineHelperList) {
            DispatchedMedicine dispatchedMedicine = new DispatchedMedicine();
            dispatchedMedicine.setProductSubClassCode(helper.getProductSubClassCode());
            dispatchedMedicine.setProductQty(helper.getProductQty());
            dispatchedMedicine.setProductClassType(helper.getProductClassType());
            dispatchedMedicine.setProductNumber(helper.getProductNumber());
            dispatchedMedicine.setConsecutiveRequestAttention(helper.getConsecutiveRequestAttention());
            dispatchedMedicine.setPrescriptionDate(helper.getPrescriptionDate());
            dispatchedMedicine.setTherapeuticGroupCode(helper.getTherapeuticGroupCode());
            dispatchedMedicine.setProductCutDsc(helper.getProductCutDsc());
            dispatchedMedicine.setHealthCenterCode(helper.getHealthCenterCode());
            dispatchedMedicine.setCouponDate(helper.getCouponDate());
            dispatchedMedicine.setPrescriptionType(helper.getPrescriptionType());
            dispatchedMedicineList.add(dispatchedMedicine);
        }
        return dispatchedMedicineList;
    }

    /**
     * Copies the detail of one dispatched medicine: the centers, quantity, delivery status,
     * treatment days and descriptions.
     */
    public static List<DispatchedMedicineDetail> parseDispatchedMedicineDetailList(List<MDispatchedMedicineDetailHelper> dispatchedMedicineDetailHelperList) {
        List<DispatchedMedicineDetail> dispatchedMedicineDetailList = new ArrayList<>();
        for (MDispatchedMedicineDetailHelper helper : dispatchedMedicineDetailHelperList) {
            DispatchedMedicineDetail dispatchedMedicineDetail = new DispatchedMedicineDetail();
            dispatchedMedicineDetail.setHealthCenterDsc(helper.getHealthCenterDsc());
            dispatchedMedicineDetail.setHealthCenterOriginDsc(helper.getHealthCenterOriginDsc());
            dispatchedMedicineDetail.setProductQty(helper.getProductQty());
            dispatchedMedicineDetail.setDeliveryStatusDsc(helper.getDeliveryStatusDsc());
            dispatchedMedicineDetail.setHealthCenterCode(helper.getHealthCenterCode());
            dispatchedMedicineDetail.setPrescriptionDate(helper.getPrescriptionDate());
            dispatchedMedicineDetail.setMedicalTreatmentDaysQty(helper.getMedicalTreatmentDaysQty());
            dispatchedMedicineDetail.setProductCutDsc(helper.getProductCutDsc());
            dispatchedMedicineDetail.setAccountantServiceDsc(helper.getAccountantServiceDsc());
            dispatchedMedicineDetail.setCouponDate(helper.getCouponDate());
            dispatchedMedicineDetail.setIndicationDsc(helper.getIndicationDsc());
            dispatchedMedicineDetail.setServiceSpecialtyDsc(helper.getServiceSpecialtyDsc());
            dispatchedMedicineDetailList.add(dispatchedMedicineDetail);
        }
        return dispatchedMedicineDetailList;
    }

    /**
     * The read receipt carries only the notification id.
     */
    public static MReadNotificationHelper parse(Notification notification) {
        MReadNotificationHelper readNotification = new MReadNotificationHelper();
        readNotification.setId(notification.getId());
        return readNotification;
    }

    /**
     * Maps referrals. Each referral keeps its position, center, code, status, specialty, date and
     * priority, plus its diagnoses.
     */
    public static List<Reference> parseReferenceList(List<MReferenceHelper> referenceHelperList) {
        List<Reference> referenceList = new ArrayList<>();
        for (MReferenceHelper helper : referenceHelperList) {
            Reference reference = new Reference();
            List<Diagnostic> diagnosticList = new ArrayList<>();
            reference.setPosition(helper.getPosition());
            reference.setHealthCenter(helper.getHealthCenter());
            reference.setCode(helper.getCode());
            reference.setStatus(helper.getStatus());
            reference.setSpecialtyServiceDescription(helper.getSpecialtyServiceDescription());
            reference.setDate(helper.getDate());
            reference.setPriority(helper.getPriority());
            // Referral diagnoses keep only their description, so the other Diagnostic fields stay
            // unset, unlike in parseDiagnosticList.
            for (MReferenceDiagnosticHelper diagnosticHelper : helper.getReferenceDiagnosticHelperList()) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setDescription(diagnosticHelper.getDescription());
                diagnosticList.add(diagnostic);
            }
            reference.setDiagnostics(diagnosticList);
            referenceList.add(reference);
        }
        return referenceList;
    }

    /**
     * Maps full diagnoses: description, date, condition, status, type, center and doctor.
     */
    public static List<Diagnostic> parseDiagnosticList(List<MDiagnosticHelper> diagnosticHelperList) {
        List<Diagnostic> diagnosticList = new ArrayList<>();
        for (MDiagnosticHelper helper : diagnosticHelperList) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setDescription(helper.getDescription());
            diagnostic.setRegisterDate(helper.getRegisterDate());
            diagnostic.setCondition(helper.getCondition());
            diagnostic.setStatus(helper.getStatus());
            // The type id becomes a DiagnosticType through getFromId; the center comes from the
            // helper's gethealthCenter accessor.
            diagnostic.setType(DiagnosticType.getFromId(helper.getType()));
            diagnostic.setHealthCenter(helper.gethealthCenter());
            diagnostic.setDoctorId(helper.getDoctorId());
            diagnostic.setDoctorName(helper.getDoctorName());
            diagnosticList.add(diagnostic);
        }
        return diagnosticList;
    }

    /**
     * Copies each allergy's date, type, observation, product and the staff member who recorded it.
     */
    public static List<Allergy> parseAllergyList(List<MAllergyHelper> allergyHelperList) {
        List<Allergy> allergyList = new ArrayList<>();
        for (MAllergyHelper helper : allergyHelperList) {
            Allergy allergy = new Allergy();
            allergy.setDate(helper.getDate());
            allergy.setType(helper.getType());
            allergy.setObservation(helper.getObservation());
            allergy.setProduct(helper.getProduct());
            allergy.setFunctionary(helper.getFunctionary());
            allergyList.add(allergy);
        }
        return allergyList;
    }

    /**
     * The credentials request carries only the identification string.
     */
    public static MReqCredentialsHelper parseReqCredentialsHelper(String identification) {
        MReqCredentialsHelper helper = new MReqCredentialsHelper();
        helper.setIdentification(identification);
        return helper;
    }

    /**
     * The guide-and-payment request carries only the delivery number.
     */
    public static MReqGuideAndPaymentHelper parseReqGuideAndPaymentHelper(String deliveryNumber) {
        MReqGuideAndPaymentHelper helper = new MReqGuideAndPaymentHelper();
        helper.setDeliveryNumber(deliveryNumber);
        return helper;
    }

    /**
     * The tracking request carries only the delivery number.
     */
    public static MReqTrackingHelper parseReqTrackingHelper(String deliveryNumber) {
        MReqTrackingHelper helper = new MReqTrackingHelper();
        helper.setDeliveryNumber(deliveryNumber);
        return helper;
    }

    /**
     * Copies reported salaries with date, amount, fee and employer id and name, in service order.
     */
    public static List<Salary> parseSalaryList(List<MSalaryHelper> salaryHelperList) {
        List<Salary> salaryList = new ArrayList<>();
        for (MSalaryHelper helper : salaryHelperList) {
            Salary salary = new Salary();
            salary.setDate(helper.getDate());
            salary.setSalary(helper.getSalary());
            salary.setFee(helper.getFee());
            salary.setEmployerId(helper.getEmployerId());
            salary.setEmployerName(helper.getEmployerName());
            salaryList.add(salary);
        }
        return salaryList;
    }

    /**
     * Maps stored vital signs back to models, one VitalSign per detail. Nothing here pairs
     * systolic and diastolic details back into one reading, so each keeps its own code and detail
     * number.
     */
    public static List<VitalSign> parse(MVitalSignListHelper helperList) {
        List<VitalSign> vitalSignList = new ArrayList<>();
        for (MVitalSignHelper vitalSignHelper : helperList.getVitalSignList()) {
            VitalSign vitalSign = new VitalSign();
            vitalSign.setId(vitalSignHelper.getId());
            vitalSign.setCode(vitalSignHelper.getCode());
            vitalSign.setDate(vitalSignHelper.getDate());
            vitalSign.setValue(vitalSignHelper.getValue());
            vitalSign.setImc(vitalSignHelper.getImc());
            vitalSign.setTakingId(vitalSignHelper.getTakingId());
            // The detail number is copied unchanged, so 1 or 2 stays as sent and callers can group
            // blood-pressure details by taking id and detail number.
            vitalSign.setDetailNumber(vitalSignHelper.getDetailNumber());
            vitalSign.setOrigin(vitalSignHelper.getOrigin());
            vitalSignList.add(vitalSign);
        }
        return vitalSignList;
    }

    /**
     * Takes a bare list, while the parse overload for MHealthCenterListHelper takes the wrapper;
     * both produce the same code and name pairs.
     */
    public static List<HealthCenter> parseHealthCenterList(List<MHealthCenterHelper> healthCenterHelpers) {
        List<HealthCenter> healthCenters = new ArrayList<>();
        for (MHealthCenterHelper healthCenterHelper : healthCenterHelpers) {
            HealthCenter healthCenter = new HealthCenter();
            healthCenter.setCode(healthCenterHelper.getCode());
            healthCenter.setName(healthCenterHelper.getName());
            healthCenters.add(healthCenter);
        }
        return healthCenters;
    }

    /**
     * Historic and pending lists share the private list mapper, so both get the hour derived from
     * the date.
     */
    public static List<CancelRequestData> parse(MHistoricAppointmentListHelper helper) {
        return parse(helper.getAppointments());
    }

    public static List<CancelRequestData> parse(MPendingAppointmentListHelper helper) {
        return parse(helper.getAppointments());
    }

    /**
     * Maps the people whose data the user may see. The relationship type becomes a NamedCount,
     * with its code in count and its name in label.
     */
    public static List<AuthorizedPerson> parse(MAuthorizedPersonListHelper helper) {
        List<AuthorizedPerson> authorizedPersonList = new ArrayList<>();
        for (MAuthorizedPersonInformationHelper authorizedHelper : helper.getAuthorizedInformationList()) {
            AuthorizedPerson authorizedPerson = new AuthorizedPerson();
            NamedCount namedCount = new NamedCount();
            // The relationship code is stored as the count value; screens reading the relationship
            // must read count as the code.
            namedCount.setCount(authorizedHelper.getAuthorizedRelationshipType().getCode());
            namedCount.setLabel(authorizedHelper.getAuthorizedRelationshipType().getName());
            authorizedPerson.setIdType(authorizedHelper.getIdType());
            authorizedPerson.setIdentification(authorizedHelper.getIdentification());
            authorizedPerson.setName(authorizedHelper.getName());
            authorizedPerson.setLastName(authorizedHelper.getLastName());
            authorizedPerson.setSecondLastName(authorizedHelper.getSecondLastName());
            authorizedPerson.setAge(authorizedHelper.getAge());
            authorizedPerson.setBirthday(authorizedHelper.getBirthday());
            authorizedPerson.setRelationship(namedCount);
            authorizedPersonList.add(authorizedPerson);
        }
        return authorizedPersonList;
    }

    /**
     * The catalog mappers from here on follow one pattern: unwrap the list, copy name and code in
     * service order, return a new list. They feed the pickers whose selection ends up in the
     * Patient's nested catalog objects.
     */
    public static List<AcademicLevel> parse(MAcademicLevelListHelper helper) {
        List<AcademicLevel> academicLevelList = new ArrayList<>();
        for (MAcademicLevelHelper academicLevelHelper : helper.getAcademicLevelList()) {
            AcademicLevel academicLevel = new AcademicLevel();
            academicLevel.setName(academicLevelHelper.getName());
            academicLevel.setCode(academicLevelHelper.getCode());
            academicLevelList.add(academicLevel);
        }
        return academicLevelList;
    }

    public static List<Canton> parse(MCantonListHelper helper) {
        List<Canton> cantonList = new ArrayList<>();
        for (MCantonHelper cantonHelper : helper.getCantonList()) {
            Canton canton = new Canton();
            canton.setName(cantonHelper.getName());
            canton.setCode(cantonHelper.getCode());
            cantonList.add(canton);
        }
        return cantonList;
    }

    public static List<CivilStatus> parse(MCivilStatusListHelper helper) {
        List<CivilStatus> civilStatusList = new ArrayList<>();
        for (MCivilStatusHelper civilStatusHelper : helper.getCivilStatusList()) {
            CivilStatus civilStatus = new CivilStatus();
            civilStatus.setName(civilStatusHelper.getName());
            civilStatus.setCode(civilStatusHelper.getCode());
            civilStatusList.add(civilStatus);
        }
        return civilStatusList;
    }

    /**
     * Countries are returned as Nationality entries, so the nationality picker works from the
     * country catalog.
     */
    public static List<Nationality> parse(MCountryListHelper helper) {
        List<Nationality> nationalityList = new ArrayList<>();
        for (MCountryHelper nationalityHelper : helper.getCountriesList()) {
            Nationality nationality = new Nationality();
            nationality.setCode(nationalityHelper.getCode());
            nationality.setName(nationalityHelper.getName());
            nationalityList.add(nationality);
        }
        return nationalityList;
    }

    public static List<DirectionType> parse(MDirectionTypeListHelper helper) {
        List<DirectionType> directionTypeList = new ArrayList<>();
        for (MDirectionTypeHelper directionHelper : helper.getDirectionTypeList()) {
            DirectionType directionType = new DirectionType();
            directionType.setName(directionHelper.getName());
            directionType.setCode(directionHelper.getCode());
            directionTypeList.add(directionType);
        }
        return directionTypeList;
    }

    public static List<District> parse(MDistrictListHelper helper) {
        List<District> districtList = new ArrayList<>();
        for (MDistrictHelper districtHelper : helper.getDistrictList()) {
            District district = new District();
            district.setName(districtHelper.getName());
            district.setCode(districtHelper.getCode());
            districtList.add(district);
        }
        return districtList;
    }

    public static List<HealthCenter> parse(MHealthCenterListHelper helper) {
        List<HealthCenter> healthCenterList = new ArrayList<>();
        for (MHealthCenterHelper healthCenterHelper : helper.getHealthCenterList()) {
            HealthCenter healthCenter = new HealthCenter();
            healthCenter.setName(healthCenterHelper.getName());
            healthCenter.setCode(healthCenterHelper.getCode());
            healthCenterList.add(healthCenter);
        }
        return healthCenterList;
    }

    public static List<Occupation> parse(MOccupationListHelper helper) {
        List<Occupation> occupationList = new ArrayList<>();
        for (MOccupationHelper occupationHelper : helper.getOccupationList()) {
            Occupation occupation = new Occupation();
            occupation.setName(occupationHelper.getName());
            occupation.setCode(occupationHelper.getCode());
            occupationList.add(occupation);
        }
        return occupationList;
    }

    public static List<Province> parse(MProvinceListHelper helper) {
        List<Province> provinceList = new ArrayList<>();
        for (MProvinceHelper provinceHelper : helper.getProvinceList()) {
            Province province = new Province();
            province.setName(provinceHelper.getName());
            province.setCode(provinceHelper.getCode());
            provinceList.add(province);
        }
        return provinceList;
    }

    public static List<Service> parse(MServiceListHelper helper) {
        List<Service> serviceList = new ArrayList<>();
        for (MServiceHelper serviceHelper : helper.getServiceList()) {
            Service service = new Service();
            service.setName(serviceHelper.getName());
            service.setCode(serviceHelper.getCode());
            serviceList.add(service);
        }
        return serviceList;
    }

    /**
     * Specialities also keep the code of the service they belong to, which lets callers filter
     * them by the selected service.
     */
    public static List<Speciality> parse(MSpecialityListHelper helper) {
        List<Speciality> specialityList = new ArrayList<>();
        for (MSpecialityHelper specialityHelper : helper.getSpecialityList()) {
            Speciality speciality = new Speciality();
            speciality.setName(specialityHelper.getName());
            speciality.setCode(specialityHelper.getCode());
            speciality.setCodeService(specialityHelper.getCodeService());
            specialityList.add(speciality);
        }
        return specialityList;
    }

    public static List<Town> parse(MTownListHelper helper) {
        List<Town> townList = new ArrayList<>();
        for (MTownHelper townHelper : helper.getTownList()) {
            Town town = new Town();
            town.setName(townHelper.getName());
            town.setCode(townHelper.getCode());
            townList.add(town);
        }
        return townList;
    }

    /**
     * Maps attentions of one kind. The attentionType argument picks the subclass for the whole
     * list, and each item gets its health center from the helper's code and description.
     */
    public static List<Attention> parseAttentionList(List<MAttentionHelper> helperList, int attentionType) {
        List<Attention> attentionList = new ArrayList<>();
        for (MAttentionHelper helper : helperList) {
            HealthCenter healthCenter = new HealthCenter();
            healthCenter.setCode(helper.getHealthCenterCode());
            healthCenter.setName(helper.getHealthCenterDescription());
            Attention attention;
            // Only the hospitalization id gives HospitalizationAttention, with the regular in and
            // out dates and the specialty services. Any other value gives EmergencyAttention.
            if (attentionType == AttentionType.HOSPITALIZATION.getId()) {
                HospitalizationAttention hospitalizationAttention = new HospitalizationAttention();
                attention = hospitalizationAttention;
                attention.setHealthCenter(healthCenter);
                attention.setPatientAge(helper.getPatientAge());
                attention.setDateIn(helper.getDateIn());
                attention.setDateOut(helper.getDateOut());
                hospitalizationAttention.setSpecialityServiceIn(helper.getSpecialityServiceIn());
                hospitalizationAttention.setSpecialityServiceOut(helper.getSpecialityServiceOut());
            } else {
                // Emergency attentions read the emergency-specific in and out dates plus the
                // outbound condition, so the helper must have been filled from an emergency
                // answer.
                EmergencyAttention emergencyAttention = new EmergencyAttention();
                attention = emergencyAttention;
                attention.setHealthCenter(healthCenter);
                attention.setPatientAge(helper.getPatientAge());
                attention.setDateIn(helper.getEmergenciesDateIn());
                attention.setDateOut(helper.getEmergenciesDateOut());
                emergencyAttention.setOutboundCondition(helper.getOutboundCondition());
            }
            // Annotation dates and attention code are set on both kinds after the branch, through
            // the shared Attention type.
            attention.setFirstAnnotationDate(helper.getFirstAnnotationDate());
            attention.setLastAnnotationDate(helper.getLastAnnotationDate());
            attention.setAttentionCode(helper.getAttentionCode());
            attentionList.add(attention);
        }
        return attentionList;
    }

    /**
     * Delegates each item to the single-notification mapper, so every notification in the list
     * gets the enum lookups and, for OPEN_URL, the URL decoding.
     */
    public static List<Notification> parse(MNotificationListHelper helperList) {
        List<MNotificationHelper> notificationHelpers = helperList.getNotificationHelperList();
        List<Notification> notificationList = new ArrayList<>();
        for (MNotificationHelper notificationHelper : notificationHelpers) {
            // A notification whose URL JSON fails to decode stops the whole list, since nothing
            // here catches per item.
            Notification notification = ServiceMessageParser.parse(notificationHelper);
            notificationList.add(notification);
        }
        return notificationList;
    }

    /**
     * Maps account statements. Each period keeps bank, date and both totals, plus its deductions
     * and payments as two separate lists.
     */
    public static List<AccountState> parse(MAccountStateHelper accountStateHelper) {
        List<AccountState> accountStateList = new ArrayList<>();

        for (MPaymentsDeductionsHelper paymentsHelper : accountStateHelper.getPaymentsDeductionsList()) {
            AccountState state = new AccountState();

            List<Deduction> deductionList = new ArrayList<>();
            // Payments reuse the Deduction type. Which list an entry is in tells a payment from a
            // deduction, since both carry the same four fields.
            List<Deduction> paymentList = new ArrayList<>();

            for (MDeductionPaymentHelper deductionHelper : paymentsHelper.getDeductions()) {
                Deduction deduction = new Deduction();
                deduction.setItemDescription(deductionHelper.getItemDescription());
                deduction.setDeductionDate(deductionHelper.getDeductiontDate());
                deduction.setPaymentDate(deductionHelper.getPaymentDate());
                deduction.setAmount(deductionHelper.getAmount());
                deductionList.add(deduction);
            }

            // Copied the same way as the deductions, through the helper's getDeductiontDate
            // accessor as it stands.
            for (MDeductionPaymentHelper paymentHelper : paymentsHelper.getPayments()) {
                Deduction payment = new Deduction();
                payment.setItemDescription(paymentHelper.getItemDescription());
                payment.setDeductionDate(paymentHelper.getDeductiontDate());
                payment.setPaymentDate(paymentHelper.getPaymentDate());
                payment.setAmount(paymentHelper.getAmount());
                paymentList.add(payment);
            }

            state.setDeductions(deductionList);
            state.setPayments(paymentList);

            state.setBank(paymentsHelper.getBank());
            state.setDate(paymentsHelper.getDate());
            state.setDeductionTotal(paymentsHelper.getDeductionTotal());
            state.setPaymentTotal(paymentsHelper.getPaymentTotal());

            accountStateList.add(state);
        }
        return accountStateList;
    }

    /**
     * Unwraps the risk-condition catalog and copies code and description; operations are left
     * unset until the user picks conditions.
     */
    public static List<RiskCondition> parse(MRiskConditionListHelper helperList) {
        List<MRiskConditionHelper> riskConditionHelperList = helperList.getRiskConditionLists();
        List<RiskCondition> riskConditionList = new ArrayList<>();
        for (MRiskConditionHelper riskConditionHelper : riskConditionHelperList) {
            RiskCondition riskCondition = new RiskCondition();
            riskCondition.setCode(riskConditionHelper.getCode());
            riskCondition.setDescription(riskConditionHelper.getDescription());
            riskConditionList.add(riskCondition);
        }
        return riskConditionList;
    }

    /**
     * Copies each cytology's description, id and date, in service order.
     */
    public static List<Cytology> parse(MCytologyListHelper helperList) {
        List<MCytologyHelper> cytologyList = helperList.getCytologyList();
        List<Cytology> cytologyResultList = new ArrayList<>();
        for (MCytologyHelper cytologyHelper : cytologyList) {
            Cytology cytology = new Cytology();
            cytology.setDescription(cytologyHelper.getDescription());
            cytology.setId(cytologyHelper.getId());
            cytology.setDate(cytologyHelper.getDate());
            cytologyResultList.add(cytology);
        }
        return cytologyResultList;
    }

    /**
     * Copies each laboratory test's description, id and date; the helper list comes from
     * getLaboratoryExamList.
     */
    public static List<LaboratoryTest> parse(MLaboratoryTestListHelper helperList) {
        List<MLaboratoryTestHelper> laboratoryTestList = helperList.getLaboratoryExamList();
        List<LaboratoryTest> laboratoryTestResultList = new ArrayList<>();
        for (MLaboratoryTestHelper cytologyHelper : laboratoryTestList) {
            LaboratoryTest laboratoryTest = new LaboratoryTest();
            laboratoryTest.setDescription(cytologyHelper.getDescription());
            laboratoryTest.setId(cytologyHelper.getId());
            laboratoryTest.setDate(cytologyHelper.getDate());
            laboratoryTestResultList.add(laboratoryTest);
        }
        return laboratoryTestResultList;
    }

    /**
     * Maps medical studies, each with its images. The study list comes from getMedicalImagesList.
     */
    public static List<MedicalStudy> parse(MMedicalStudyListHelper helperList) {
        List<MMedicalStudyHelper> medicalStudyListHelper = helperList.getMedicalImagesList();
        List<MedicalStudy> medicalStudyList = new ArrayList<>();
        for (MMedicalStudyHelper cytologyHelper : medicalStudyListHelper) {
            MedicalStudy medicalStudy = new MedicalStudy();
            List<MedicalImage> imageList = new ArrayList<>();

            medicalStudy.setDescription(cytologyHelper.getDescription());
            medicalStudy.setDate(cytologyHelper.getDate());

            // Each image keeps its study, series and instance ids, which together identify it,
            // plus description, date and type.
            for (MMedicalImageHelper imageHelper : cytologyHelper.getImagesList()) {
                MedicalImage image = new MedicalImage();
                image.setDescription(imageHelper.getDescription());
                image.setDate(imageHelper.getDate());
                image.setImageType(imageHelper.getImageType());
                image.setStudyId(imageHelper.getStudyId());
                image.setSerieId(imageHelper.getSerieId());
                image.setInstanceId(imageHelper.getInstanceId());
                imageList.add(image);
            }
            medicalStudy.setImages(imageList);
            medicalStudyList.add(medicalStudy);
        }
        return medicalStudyList;
    }

    /**
     * Maps the vaccination scheme: each vaccine with name, description, next date and doses.
     */
    public static List<VaccineInfo> parse(MVaccineListHelper vaccineSchemeHelper) {
        List<VaccineInfo> vaccineList = new ArrayList<>();
        for (MVaccineHelper vaccinationHelper : vaccineSchemeHelper.getVaccines()) {
            VaccineInfo vaccine = new VaccineInfo();
            List<AccountInfo> doseList = new ArrayList<>();

            vaccine.setName(vaccinationHelper.getName());
            vaccine.setDescription(vaccinationHelper.getDescription());
            vaccine.setNextVaccinationDate(vaccinationHelper.getNextVaccinationDate());

            // Doses use the same AccountInfo mapping as in the digital document mapper above:
            // description to name, date to email, maker to phone, lot to address, center to
            // website.
            for (MDoseHelper doseHelper : vaccinationHelper.getDoses()) {
                AccountInfo dose = new AccountInfo();
                dose.setName(doseHelper.getDescription());
                dose.setEmail(doseHelper.getVaccinationDate());
                dose.setPhone(doseHelper.getMaker());
                dose.setAddress(doseHelper.getLot());
                dose.setWebsite(doseHelper.getHealthCenter());
                doseList.add(dose);
            }
            vaccine.setDoses(doseList);
            vaccineList.add(vaccine);
        }
        return vaccineList;
    }

    /**
     * Copies each credit payment: credit number, expiration date, fee number, payment date, fee,
     * paid amount and balance.
     */
    public static List<CreditPaymentHistory> parseCreditPaymentHistoryList(List<MCreditPaymentHistoryHelper> creditPaymentsHelper) {
        List<CreditPaymentHistory> creditPaymentsList = new ArrayList<>();
        for (MCreditPaymentHistoryHelper paymentHistoryHelper : creditPaymentsHelper) {
            CreditPaymentHistory payment = new CreditPaymentHistory();
            payment.setCreditNumber(paymentHistoryHelper.getCreditNumber());
            payment.setExpirationDate(paymentHistoryHelper.getExpirationDate());
            payment.setFeeNumber(paymentHistoryHelper.getFeeNumber());
            payment.setPaymentDate(paymentHistoryHelper.getPaymentDate());
            payment.setFee(paymentHistoryHelper.getFee());
            payment.setPayedAmount(paymentHistoryHelper.getPayedAmount());
            payment.setBalance(paymentHistoryHelper.getBalance());
            creditPaymentsList.add(payment);
        }
        return creditPaymentsList;
    }

    /**
     * Copies each pending credit fee: operation number, fee number, expiration date, fee and
     * balance.
     */
    public static List<CreditPendingFees> parseCreditPendingFeesList(List<MCreditPendingFeesHelper> pendingFeesHelper) {
        List<CreditPendingFees> pendingFeesList = new ArrayList<>();
        for (MCreditPendingFeesHelper pendingFeesHelper1 : pendingFeesHelper) {
            CreditPendingFees pendingFees = new CreditPendingFees();
            pendingFees.setOperationNumber(pendingFeesHelper1.getOperationNumber());
            pendingFees.setFeeNumber(pendingFeesHelper1.getFeeNumber());
            pendingFees.setExpirationDate(pendingFeesHelper1.getExpirationDate());
            pendingFees.setFee(pendingFeesHelper1.getFee());
            pendingFees.setBalance(pendingFeesHelper1.getBalance());
            pendingFeesList.add(pendingFees);
        }
        return pendingFeesList;
    }

    /**
     * Copies each credit: number, borrower, loan amount, balance, interest rate and pending fees,
     * with no arithmetic.
     */
    public static List<Credit> parseCreditList(List<MCreditHelper> creditsHelperList) {
        List<Credit> creditList = new ArrayList<>();
        for (MCreditHelper creditHelper : creditsHelperList) {
            Credit credit = new Credit();
            credit.setCreditNumber(creditHelper.getCreditNumber());
            credit.setBorrowerId(creditHelper.getBorrowerId());
            credit.setLoanAmount(creditHelper.getLoanAmount());
            credit.setCurrentBalance(creditHelper.getCurrentBalance());
            credit.setInterestRate(creditHelper.getInterestRate());
            credit.setPendingFees(creditHelper.getPendingFees());
            creditList.add(credit);
        }
        return creditList;
    }

    /**
     * Copies delivery steps with status code, description and completion flag, in service order.
     */
    public static List<DeliveryStatus> parseDeliveryStatusList(List<MDeliveryStatusHelper> deliveryStatusHelperList) {
        List<DeliveryStatus> deliveryStatusList = new ArrayList<>();
        for (MDeliveryStatusHelper deliveryStatusHelper : deliveryStatusHelperList) {
            DeliveryStatus deliveryStatus = new DeliveryStatus();
            deliveryStatus.setStatusCode(deliveryStatusHelper.getStatusCode());
            deliveryStatus.setDescription(deliveryStatusHelper.getDescription());
            deliveryStatus.setCompleted(deliveryStatusHelper.isCompleted());
            deliveryStatusList.add(deliveryStatus);
        }
        return deliveryStatusList;
    }

    /**
     * Copies the retired member's pension entries, including bank and account data, amount,
     * percentage and next payment date.
     */
    public static List<RetiredPension> parseRetiredPensionList(List<MRetiredPensionHelper> retiredPensionHelperList) {
        List<RetiredPension> retiredPensionList = new ArrayList<>();
        for (MRetiredPensionHelper retiredPensionHelper : retiredPensionHelperList) {
            RetiredPension retiredPension = new RetiredPension();
            retiredPension.setBank(retiredPensionHelper.getBank());
            retiredPension.setBeneficiary(retiredPensionHelper.getBeneficiary());
            retiredPension.setDestiny(retiredPensionHelper.getDestiny());
            retiredPension.setState(retiredPensionHelper.getState());
            retiredPension.setNextPaymentDate(retiredPensionHelper.getNextPaymentDate());
            retiredPension.setPensionAmount(retiredPensionHelper.getPensionAmount());
            retiredPension.setDepositary(retiredPensionHelper.getDepositary());
            retiredPension.setEndorser(retiredPensionHelper.getEndorser());
            retiredPension.setAccountNumber(retiredPensionHelper.getAccountNumber());
            retiredPension.setPensionPercentage(retiredPensionHelper.getPensionPercentage());
            retiredPension.setAccountType(retiredPensionHelper.getAccountType());
            retiredPension.setPaymentType(retiredPensionHelper.getPaymentType());
            retiredPensionList.add(retiredPension);
        }
        return retiredPensionList;
    }

    /**
     * Copies contribution periods: employer, fees and the from and until dates.
     */
    public static List<ConsolidatedPeriod> parseConsolidatedPeriodList(List<MConsolidatedPeriodHelper> periodHelperList) {
        List<ConsolidatedPeriod> periodList = new ArrayList<>();
        for (MConsolidatedPeriodHelper pensionPeriodHelper : periodHelperList) {
            ConsolidatedPeriod pensionPeriod = new ConsolidatedPeriod();
            // The period number is filled from the helper's employer number.
            pensionPeriod.setPeriodNumber(pensionPeriodHelper.getEmployerNumber());
            pensionPeriod.setPatron(pensionPeriodHelper.getPatron());
            pensionPeriod.setFees(pensionPeriodHelper.getFees());
            pensionPeriod.setFromDate(pensionPeriodHelper.getFromDate());
            pensionPeriod.setUntilDate(pensionPeriodHelper.getUntilDate());
            periodList.add(pensionPeriod);
        }
        return periodList;
    }

}
