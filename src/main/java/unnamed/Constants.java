/*
 * Static holder of the app's fixed strings, numbers and three enums, grouped by area: texts,
 * alphas, intent extras, personal information, pre-registration, codes, report downloads, push
 * messages and the device calendar. Many names are aliases that point to another constant, so two
 * screens that name a value differently still use one key, and changing the target changes every
 * alias with it. The calendar selection strings are format patterns, filled with String.format
 * before they are used.
 */
package unnamed;

/** The app's fixed values. */
public class Constants {

    /** Platform code sent with the version check. */
    public static final String APP_PLATFORM = "ANDROID";
    /** Operating-system code of an installation (indicadorSO). */
    public static final int DEVICE_PLATFORM = 1;
    public static final float ANIMATION_SPEED = 1.0f;

    // Empty texts
    public static final String EMPTY = "";
    public static final String EMPTY_STRING = "";
    public static final String EMPTY_QUERY = "";
    /** Shown where an appointment has no clinic or date; also what an empty clinic reads as. */
    public static final String EMPTY_VALUE = "";
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_TITLE = "";
    /** Text of a risk-condition opinion field that holds nothing. */
    public static final String NO_TEXT = "-";
    /** Placeholder of a selection field that has no choice yet (the "add" label). */
    public static final String ADD_TEXT = "AGREGAR";
    public static final String DEFAULT_PHONE_TEXT = "";
    public static final String SEPARATOR = " ";
    public static final String FEES_SEPARATOR = " ";
    public static final String UNIT_SEPARATOR = " ";
    /**
     * DEFAULT_AMOUNT is the text "0", not a number.
     */
    public static final String DEFAULT_AMOUNT = "0";

    // Alphas of enabled/disabled controls
    public static final float ENABLED_ALPHA = 1.0f;
    /**
     * Disabled controls are drawn at half opacity; ALPHA_ENABLED and ALPHA_DISABLED hold the same
     * two values under other names.
     */
    public static final float DISABLED_ALPHA = 0.5f;
    public static final float ALPHA_ENABLED = ENABLED_ALPHA;
    public static final float ALPHA_DISABLED = DISABLED_ALPHA;

    // Intent extras. Sender and receiver of one value share the key, even where they name it apart.
    public static final String EXTRA_URL = "url";
    /** WebViewActivity reads EXTRA_URL; the barcode reader sends the web document under this name. */
    public static final String EXTRA_WEB_URL = EXTRA_URL;
    public static final String EXTRA_REQUIRES_SESSION = "requiresSession";
    public static final String EXTRA_BACK_NAVIGATION_ENABLED = "allowBackNavigation";
    /**
     * EXTRA_ALLOW_BACK_NAVIGATION reads the same allowBackNavigation key.
     */
    public static final String EXTRA_ALLOW_BACK_NAVIGATION = EXTRA_BACK_NAVIGATION_ENABLED;
    /**
     * EXTRA_PAYMENT_ID below reuses this orderId key.
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    /** The payment detail is opened with the order id (MedicalPrescriptionPreparationDetailActivity). */
    public static final String EXTRA_PAYMENT_ID = EXTRA_ORDER_ID;
    public static final String EXTRA_DIGITAL_DOCUMENT = "digitalDocument";
    /**
     * DIGITAL_DOCUMENT is the same key as EXTRA_DIGITAL_DOCUMENT.
     */
    public static final String DIGITAL_DOCUMENT = EXTRA_DIGITAL_DOCUMENT;
    public static final String EXTRA_RIGHTS_RESULT = "rightsResult";
    public static final String EXTRA_ID_TYPE = "idType";
    public static final String EXTRA_ID_NUMBER = "idNumber";
    // DigitalDocumentBarcodeActivity reads what the vaccine and validate-rights screens send:
    public static final String EXTRA_DOCUMENT_TEXT = "documentText";
    public static final String EXTRA_INDICATOR_TYPE = "indicatorType";
    /**
     * The document type travels under the indicatorType key.
     */
    public static final String EXTRA_DOCUMENT_TYPE = EXTRA_INDICATOR_TYPE;
    /**
     * The item index and count reuse the idType and idNumber keys, so one intent cannot carry both
     * an item index and an id type.
     */
    public static final String EXTRA_ITEM_INDEX = EXTRA_ID_TYPE;
    public static final String EXTRA_ITEM_COUNT = EXTRA_ID_NUMBER;
    public static final String EXTRA_VACCINE_NAME = "vaccineName";
    /**
     * The document id code reuses vaccineName, and the document flag below reuses barcodeFormat.
     */
    public static final String EXTRA_DOCUMENT_ID_CODE = EXTRA_VACCINE_NAME;
    public static final String EXTRA_BARCODE_FORMAT = "barcodeFormat";
    public static final String EXTRA_DOCUMENT_FLAG = EXTRA_BARCODE_FORMAT;
    public static final String EXTRA_USER_NAME = "userName";
    /**
     * The document name shares userName and the birth date shares userSurname, so putting both
     * values of a pair in one intent overwrites the first.
     */
    public static final String EXTRA_DOCUMENT_NAME = EXTRA_USER_NAME;
    public static final String EXTRA_USER_SURNAME = "userSurname";
    public static final String EXTRA_BIRTH_DATE = EXTRA_USER_SURNAME;
    /** Whether the health center list filters by the address town (default true). */
    public static final String USE_DIRECTION_VALUE = "useDirectionValue";
    /**
     * HEALTH_CENTER_FILTER_KEY is the same useDirectionValue key.
     */
    public static final String HEALTH_CENTER_FILTER_KEY = USE_DIRECTION_VALUE;

    // Personal information
    /** Action codes of the personal-information update: 1 new record, 2 modified record. */
    public static final int STATE_NEW = 1;
    public static final int STATE_MODIFIED = 2;
    /**
     * PRIMARY_PHONE_TYPE holds the same code as CELLPHONE_TYPE_CODE below.
     */
    public static final String PRIMARY_PHONE_TYPE = "CEL";
    public static final String SECONDARY_PHONE_TYPE = "HAB";
    /**
     * Notification preference as an int: 0 means off and 1 means on.
     */
    public static final int NOTIFICATIONS_DISABLED = 0;
    public static final int NOTIFICATIONS_ENABLED = 1;

    // Pre-registration
    public static final int ID_TYPE_NATIONAL = 0;
    public static final int ID_TYPE_RESIDENT = 7;
    public static final int ID_TYPE_FOREIGN = 9;
    /**
     * The length limits are 9 for national ids, 12 for foreign ids and 20 for any other type.
     */
    public static final int NATIONAL_ID_MAX_LENGTH = 9;
    public static final int FOREIGN_ID_MAX_LENGTH = 12;
    public static final int OTHER_ID_MAX_LENGTH = 20;
    public static final int ORIGIN_NOT_REGISTERED = 1;
    public static final int PRE_REGISTER_ERROR_CODE = 2;
    public static final String DEFAULT_ADDRESS_TYPE = "DOM";
    public static final String DEFAULT_EMAIL_TYPE = "PER";
    public static final String CELLPHONE_TYPE_NAME = "CELULAR";
    public static final int CELLPHONE_TYPE_ID = 1;
    public static final String CELLPHONE_TYPE_CODE = "CEL";
    public static final String CELLPHONE_HINT = "Celular";
    public static final String LANDLINE_TYPE_NAME = "HABITACIÓN";
    public static final String LANDLINE_HINT = "Teléfono";
    public static final int RISK_CONDITIONS_MIN_AGE = 18;
    /** Risk condition "none", which excludes every other condition. */
    public static final int NONE_ID = 0;
    /**
     * NO_TOWN_CODE, NONE_ID and DEFAULT_ID are all 0, so these three cannot be told apart by value
     * alone.
     */
    public static final int NO_TOWN_CODE = 0;

    // Codes and ids
    public static final int DEFAULT_ID = 0;
    /**
     * -1 serves as the error code when none is given, while 200 and "OK" form the success status.
     */
    public static final int DEFAULT_ERROR_CODE = -1;
    public static final int DEFAULT_OK_STATUS_CODE = 200;
    public static final String DEFAULT_OK_STATUS_MESSAGE = "OK";
    /**
     * -1 marks an id number not yet set, which keeps it apart from any positive id.
     */
    public static final long UNSET_ID_NUMBER = -1L;
    public static final int LOGOUT_CODE = 1;
    public static final int APP_CODE = 1;
    public static final String LANGUAGE = "es";
    public static final String AUTHORIZED_NOTIFICATION_TYPE = "AUTORIZADO";
    public static final String YELLOW_FEVER_CERTIFICATE_CODE = "CFA";
    public static final int MIN_SCHEDULE_DAYS = 1;

    // Report downloads: parameter names, file names and labels
    public static final String LAB_EXAM_ID = "idExamen";
    /**
     * EXAM_ID_PARAM and LAB_EXAM_ID hold the same idExamen name but are separate constants, unlike
     * the aliases below.
     */
    public static final String EXAM_ID_PARAM = "idExamen";
    public static final String STUDY_ID = "studyId";
    public static final String SERIES_ID = "seriesId";
    public static final String OBJECT_ID = "objectId";
    public static final String CONTENT_TYPE = "contentType";
    public static final String PARAM_PERSON_ID = "idPersona";
    public static final String PARAM_ID_NUMBER = "numeroIdentificacion";
    /**
     * PERSON_ID_PARAM, ID_NUMBER_PARAM and PARAM_ID are aliases, so PARAM_ID sends the person id
     * under idPersona.
     */
    public static final String PERSON_ID_PARAM = PARAM_PERSON_ID;
    public static final String ID_NUMBER_PARAM = PARAM_ID_NUMBER;
    public static final String PARAM_ID = PARAM_PERSON_ID;
    public static final String PARAM_TYPE = "tipoPersona";
    public static final String CREDIT_NUMBER_PARAM = "numeroCredito";
    public static final String FEE_CREDIT_NUMBER_PARAM = "numeroOperacion";
    /**
     * Each report has a display label and a file name written in capitals with underscores; the
     * pairs below follow the same pattern.
     */
    public static final String DOCUMENT_NAME = "Adeudos patronales";
    public static final String FILE_NAME = "ADEUDOS_PATRONALES";
    public static final String REPORT_LABEL_RETIRED = "Constancia de pensión";
    public static final String RETIRED_REPORT_FILE = "CONSTANCIA_PENSION";
    public static final String PAYMENT_REPORT_LABEL = "Pagos y deducciones";
    public static final String PAYMENT_REPORT_FILE = "PAGOS_DEDUCCIONES";
    public static final String RETIRED_CREDIT_REPORT_TITLE = "Estado de cuenta del crédito";
    public static final String RETIRED_CREDIT_FILE_NAME = "ESTADO_CUENTA_CREDITO";
    public static final String PAYMENT_HISTORY_REPORT_TITLE = "Historial de pagos";
    public static final String PAYMENT_HISTORY_FILE_NAME = "HISTORIAL_PAGOS";
    public static final String PENDING_FEE_REPORT_TITLE = "Cuotas pendientes";
    public static final String PENDING_FEE_FILE_NAME = "CUOTAS_PENDIENTES";
    public static final String SALARY_DUE_REPORT_TITLE = "Salarios acumulados";
    public static final String SALARY_DUE_FILE_NAME = "SALARIOS_ACUMULADOS";

    // Push messages
    public static final String PUSH_ALERT = "alert";
    /**
     * PUSH_DATA and PUSH_DATA_KEY both read "data".
     */
    public static final String PUSH_DATA = "data";
    public static final String PUSH_CONTENT = "origin";
    public static final String PUSH_NOTIFICATION = "notification";
    public static final String PUSH_DATA_KEY = "data";

    // Device calendar
    /** Length in minutes of an appointment or surgery event put in the calendar. */
    public static final int REMINDER_MINUTES = 60;
    /**
     * FIRST_REMINDER_MINUTES and REMINDER_STEP_MINUTES are both 1440, one day in minutes, and
     * MAX_REMINDERS limits the count to 5.
     */
    public static final int REMINDER_STEP_MINUTES = 60 * 24;
    public static final int FIRST_REMINDER_MINUTES = 60 * 24;
    public static final int MAX_REMINDERS = 5;
    /**
     * This selection keeps only the calendars that have visible set to 1.
     */
    public static final String CALENDAR_SELECTION = "visible = 1";
    /**
     * Filled with String.format with a title, a start time and an end time, it selects events with
     * that title that lie wholly inside the range.
     */
    public static final String EVENT_BETWEEN_SELECTION = "((title = '%s') AND (dtstart >= %d) AND (dtend <= %d))";
    public static final String EVENT_TITLE_SELECTION = "title = '%s'";
    /**
     * The columns come back in the order _id, title, dtstart, so cursor indexes 0, 1 and 2 match
     * fields 1 to 3.
     */
    public static final String PROJECTION_FIELD_1 = "_id";
    public static final String PROJECTION_FIELD_2 = "title";
    public static final String PROJECTION_FIELD_3 = "dtstart";

    /** Operation indicator of a risk condition or medical opinion change. */
    public enum Action {
        ADD(1),
        REMOVE(2);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Row kinds of the selectable lists. */
    public enum ListItemType {
        DEFAULT_LIST,
        DATE_LIST
    }

    /** How close a vaccine's next dose is. */
    public enum VaccineStatus {
        EXPIRED,
        PENDING,
        PENDING_DISTANT
    }
}
