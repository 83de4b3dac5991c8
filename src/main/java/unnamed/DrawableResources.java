/*
 * Holds a flat table of named int constants and has no behaviour; other code reads them by name as
 * DrawableResources.name. The values are consecutive integers from 2131165190 to 2131165516, one
 * per field, and they are assigned in alphabetical order of the field names, so 327 names map to
 * 327 distinct numbers. Each field is a static final int set from a literal, so javac treats it as
 * a compile-time constant and copies the number into every class that uses it. Changing a value
 * here therefore reaches such callers only when they are recompiled.
 */
package unnamed;

/**
 * The class is final and has only static members and a private constructor, so it is never
 * instantiated or subclassed. Because the fields are constant variables, callers can also use them
 * as switch case labels. Inserting a name in the middle would either break the one-step sequence
 * or force every later value to be renumbered, and each renumbered value is already inlined into
 * existing callers.
 */
public final class DrawableResources {
    /**
     * First and lowest value, 2131165190; each field below is the previous value plus one, so for
     * example abc_action_bar_item_background_material is 2131165190 + 1 = 2131165191.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * Names with numeric suffixes sort as text, not as numbers, so _00001 comes before _00012
     * here.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    /**
     * Last of the 86 abc_ names, which run from 2131165190 to 2131165275 (2131165275 - 2131165190
     * + 1 = 86).
     */
    public static final int abc_vector_test = 2131165275;
    /**
     * The avd_ pair continues at 2131165276, one past the last abc_ value, so no number is skipped
     * where one prefix group ends and the next begins.
     */
    public static final int avd_hide_password = 2131165276;
    public static final int avd_show_password = 2131165277;
    /**
     * Eight btn_ names take 2131165278 through 2131165285.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165278;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165279;
    public static final int btn_checkbox_unchecked_mtrl = 2131165280;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165281;
    public static final int btn_radio_off_mtrl = 2131165282;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165283;
    public static final int btn_radio_on_mtrl = 2131165284;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165285;
    /**
     * The 19 common_ names take 2131165286 to 2131165304; because ordering is plain alphabetical,
     * every _icon_ name comes before every _text_ name, and _dark sorts before _disabled, which
     * sorts before _light.
     */
    public static final int common_full_open_on_phone = 2131165286;
    public static final int common_google_signin_btn_icon_dark = 2131165287;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165288;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165289;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165290;
    public static final int common_google_signin_btn_icon_disabled = 2131165291;
    public static final int common_google_signin_btn_icon_light = 2131165292;
    public static final int common_google_signin_btn_icon_light_focused = 2131165293;
    public static final int common_google_signin_btn_icon_light_normal = 2131165294;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165295;
    public static final int common_google_signin_btn_text_dark = 2131165296;
    public static final int common_google_signin_btn_text_dark_focused = 2131165297;
    public static final int common_google_signin_btn_text_dark_normal = 2131165298;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165299;
    public static final int common_google_signin_btn_text_disabled = 2131165300;
    public static final int common_google_signin_btn_text_light = 2131165301;
    public static final int common_google_signin_btn_text_light_focused = 2131165302;
    public static final int common_google_signin_btn_text_light_normal = 2131165303;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165304;
    /**
     * Six design_ names take 2131165305 to 2131165310.
     */
    public static final int design_bottom_navigation_item_background = 2131165305;
    public static final int design_fab_background = 2131165306;
    public static final int design_ic_visibility = 2131165307;
    public static final int design_ic_visibility_off = 2131165308;
    public static final int design_password_eye = 2131165309;
    public static final int design_snackbar_background = 2131165310;
    /**
     * The googleg_ pair takes 2131165311 and 2131165312.
     */
    public static final int googleg_disabled_color_18 = 2131165311;
    public static final int googleg_standard_color_18 = 2131165312;
    /**
     * Largest group: 123 ic_ names from 2131165313 to 2131165435 (2131165313 + 122 = 2131165435).
     */
    public static final int ic_about = 2131165313;
    public static final int ic_action_complain = 2131165314;
    public static final int ic_action_email = 2131165315;
    public static final int ic_action_help = 2131165316;
    public static final int ic_action_phone = 2131165317;
    public static final int ic_action_qr_code = 2131165318;
    public static final int ic_alert_round = 2131165319;
    public static final int ic_allergies = 2131165320;
    public static final int ic_ambulance = 2131165321;
    public static final int ic_app_id = 2131165322;
    public static final int ic_arrow = 2131165323;
    public static final int ic_arrow_right = 2131165324;
    public static final int ic_back_arrow = 2131165325;
    public static final int ic_back_blue = 2131165326;
    public static final int ic_begin_preregister = 2131165327;
    public static final int ic_bg_detail = 2131165328;
    public static final int ic_border_circle = 2131165329;
    public static final int ic_ccss_logo = 2131165330;
    public static final int ic_certificates = 2131165331;
    public static final int ic_check = 2131165332;
    public static final int ic_chevron = 2131165333;
    public static final int ic_chevron_right = 2131165334;
    public static final int ic_clinical_history = 2131165335;
    public static final int ic_close = 2131165336;
    public static final int ic_close_blue = 2131165337;
    public static final int ic_close_white = 2131165338;
    /**
     * A longer name that shares a whole shorter name as its prefix sorts after it, so
     * ic_close_white2 directly follows ic_close_white.
     */
    public static final int ic_close_white2 = 2131165339;
    public static final int ic_confirm_pregister = 2131165340;
    public static final int ic_cytology_test = 2131165341;
    public static final int ic_delete = 2131165342;
    public static final int ic_diagnostics = 2131165343;
    public static final int ic_download_file = 2131165344;
    public static final int ic_dropdown = 2131165345;
    public static final int ic_edit = 2131165346;
    public static final int ic_email = 2131165347;
    public static final int ic_empty_appointments_view = 2131165348;
    public static final int ic_empty_view = 2131165349;
    public static final int ic_error_alert = 2131165350;
    public static final int ic_flash_off = 2131165351;
    public static final int ic_flash_on = 2131165352;
    public static final int ic_health_record_border_circle = 2131165353;
    public static final int ic_health_record_selected = 2131165354;
    public static final int ic_home = 2131165355;
    public static final int ic_hospital = 2131165356;
    public static final int ic_id_gray = 2131165357;
    public static final int ic_id_number_gray = 2131165358;
    public static final int ic_id_number_line = 2131165359;
    public static final int ic_images = 2131165360;
    public static final int ic_info_email = 2131165361;
    public static final int ic_info_general_data = 2131165362;
    public static final int ic_info_home = 2131165363;
    public static final int ic_info_medical_center = 2131165364;
    public static final int ic_info_route = 2131165365;
    public static final int ic_info_section = 2131165366;
    public static final int ic_info_telephone_number = 2131165367;
    public static final int ic_laboratory_test = 2131165368;
    public static final int ic_light_bulb = 2131165369;
    public static final int ic_lock_test = 2131165370;
    public static final int ic_logo_edus = 2131165371;
    public static final int ic_logo_home = 2131165372;
    public static final int ic_med_payment_history = 2131165373;
    public static final int ic_med_selected = 2131165374;
    public static final int ic_medical_appointments = 2131165375;
    public static final int ic_medical_images = 2131165376;
    public static final int ic_medical_opinion_test = 2131165377;
    public static final int ic_medicines = 2131165378;
    public static final int ic_minus = 2131165379;
    public static final int ic_more_vert = 2131165380;
    public static final int ic_mtrl_checked_circle = 2131165381;
    public static final int ic_mtrl_chip_checked_black = 2131165382;
    public static final int ic_mtrl_chip_checked_circle = 2131165383;
    public static final int ic_mtrl_chip_close_circle = 2131165384;
    public static final int ic_narrow_down = 2131165385;
    public static final int ic_new = 2131165386;
    public static final int ic_no_insurance = 2131165387;
    public static final int ic_no_retired = 2131165388;
    public static final int ic_notification_link = 2131165389;
    public static final int ic_notification_text = 2131165390;
    public static final int ic_notifications = 2131165391;
    public static final int ic_password_gray = 2131165392;
    public static final int ic_password_line = 2131165393;
    public static final int ic_pension_credits = 2131165394;
    public static final int ic_pension_data = 2131165395;
    public static final int ic_pension_employer_fee = 2131165396;
    public static final int ic_pension_payments_and_wagedeductions = 2131165397;
    public static final int ic_pension_wage_fee = 2131165398;
    /**
     * An underscore sorts before any lower-case letter, which is why ic_pension_wage_fee comes
     * before ic_pensiones_info.
     */
    public static final int ic_pensiones_info = 2131165399;
    public static final int ic_personal_data = 2131165400;
    public static final int ic_play = 2131165401;
    public static final int ic_plus_help = 2131165402;
    public static final int ic_plus_logout = 2131165403;
    public static final int ic_plus_politics = 2131165404;
    public static final int ic_plus_terms = 2131165405;
    public static final int ic_preregister_completed = 2131165406;
    public static final int ic_preregister_contact_info = 2131165407;
    public static final int ic_prescription_tracking = 2131165408;
    public static final int ic_prescriptions = 2131165409;
    public static final int ic_purple_risk_condition = 2131165410;
    public static final int ic_qr_code = 2131165411;
    public static final int ic_references = 2131165412;
    public static final int ic_retry_text = 2131165413;
    public static final int ic_right_validation = 2131165414;
    public static final int ic_risk_conditions = 2131165415;
    public static final int ic_search_white = 2131165416;
    public static final int ic_settings = 2131165417;
    public static final int ic_share = 2131165418;
    public static final int ic_shipping = 2131165419;
    public static final int ic_sign_registration = 2131165420;
    public static final int ic_signs_heart = 2131165421;
    public static final int ic_signs_lab = 2131165422;
    public static final int ic_signs_measures = 2131165423;
    public static final int ic_stop = 2131165424;
    public static final int ic_surgeries = 2131165425;
    public static final int ic_surgery_route = 2131165426;
    public static final int ic_tick_mark = 2131165427;
    public static final int ic_user = 2131165428;
    public static final int ic_user_dropdown = 2131165429;
    public static final int ic_vaccines = 2131165430;
    public static final int ic_validation = 2131165431;
    public static final int ic_walk = 2131165432;
    public static final int ic_warning_green = 2131165433;
    public static final int ic_warning_orange = 2131165434;
    public static final int ic_warning_red = 2131165435;
    /**
     * Single layerlist_ entry at 2131165436, directly after the last ic_ value.
     */
    public static final int layerlist_shape_top_card_pressed = 2131165436;
    /**
     * Seven material_ names take 2131165437 to 2131165443.
     */
    public static final int material_ic_calendar_black_24dp = 2131165437;
    public static final int material_ic_clear_black_24dp = 2131165438;
    public static final int material_ic_edit_black_24dp = 2131165439;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165440;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165441;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165442;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165443;
    /**
     * Nine mtrl_ names take 2131165444 to 2131165452; they follow material_ because 'a' sorts
     * before 't'.
     */
    public static final int mtrl_dialog_background = 2131165444;
    public static final int mtrl_dropdown_arrow = 2131165445;
    public static final int mtrl_ic_arrow_drop_down = 2131165446;
    public static final int mtrl_ic_arrow_drop_up = 2131165447;
    public static final int mtrl_ic_cancel = 2131165448;
    public static final int mtrl_ic_error = 2131165449;
    public static final int mtrl_popupmenu_background = 2131165450;
    public static final int mtrl_popupmenu_background_dark = 2131165451;
    public static final int mtrl_tabs_default_indicator = 2131165452;
    /**
     * Single navigation_ entry at 2131165453.
     */
    public static final int navigation_empty_icon = 2131165453;
    /**
     * Eleven notification_ names and one notify_ name take 2131165454 to 2131165465; notification_
     * comes first because 'i' sorts before 'y'.
     */
    public static final int notification_action_background = 2131165454;
    public static final int notification_bg = 2131165455;
    public static final int notification_bg_low = 2131165456;
    public static final int notification_bg_low_normal = 2131165457;
    public static final int notification_bg_low_pressed = 2131165458;
    public static final int notification_bg_normal = 2131165459;
    public static final int notification_bg_normal_pressed = 2131165460;
    public static final int notification_icon_background = 2131165461;
    public static final int notification_template_icon_bg = 2131165462;
    public static final int notification_template_icon_low_bg = 2131165463;
    public static final int notification_tile_bg = 2131165464;
    public static final int notify_panel_notification_icon_bg = 2131165465;
    /**
     * Eleven ripple_ names take 2131165466 to 2131165476, followed by the single rotate_ entry at
     * 2131165477.
     */
    public static final int ripple_button_audio = 2131165466;
    public static final int ripple_button_dark_blue = 2131165467;
    public static final int ripple_button_gray = 2131165468;
    public static final int ripple_button_light_green = 2131165469;
    public static final int ripple_button_purple = 2131165470;
    public static final int ripple_button_red = 2131165471;
    public static final int ripple_circle = 2131165472;
    public static final int ripple_health_record_whole_registers = 2131165473;
    public static final int ripple_logout = 2131165474;
    public static final int ripple_menu_item = 2131165475;
    public static final int ripple_menu_name = 2131165476;
    public static final int rotate_progress_bar_circular = 2131165477;
    /**
     * Twenty-two selector_ names take 2131165478 to 2131165499.
     */
    public static final int selector_add_menu = 2131165478;
    public static final int selector_available_appointment_circle = 2131165479;
    public static final int selector_border_prescription_button = 2131165480;
    public static final int selector_border_shape = 2131165481;
    public static final int selector_button_appointment_month = 2131165482;
    public static final int selector_button_white = 2131165483;
    public static final int selector_card = 2131165484;
    public static final int selector_checkbox_authorized = 2131165485;
    public static final int selector_checked_authorized = 2131165486;
    public static final int selector_close = 2131165487;
    public static final int selector_health_record_item = 2131165488;
    public static final int selector_help_text = 2131165489;
    public static final int selector_home_menu = 2131165490;
    public static final int selector_not_read_item = 2131165491;
    public static final int selector_password_icon_input = 2131165492;
    public static final int selector_rounded_hover = 2131165493;
    public static final int selector_surgeries_explanation = 2131165494;
    public static final int selector_switch_thumb = 2131165495;
    public static final int selector_top_card = 2131165496;
    public static final int selector_urgencies_explanation = 2131165497;
    public static final int selector_user_icon_input = 2131165498;
    public static final int selector_user_identification_number_input = 2131165499;
    /**
     * Fourteen shape_ names take 2131165500 to 2131165513.
     */
    public static final int shape_available_appointment_circle = 2131165500;
    public static final int shape_available_appointment_circle_pressed = 2131165501;
    public static final int shape_background_white = 2131165502;
    public static final int shape_border_menu_card = 2131165503;
    public static final int shape_border_status_view = 2131165504;
    public static final int shape_card = 2131165505;
    public static final int shape_circle = 2131165506;
    public static final int shape_circle_medicines = 2131165507;
    public static final int shape_circle_notification = 2131165508;
    public static final int shape_cursor = 2131165509;
    public static final int shape_default_border = 2131165510;
    public static final int shape_rate_edit_text = 2131165511;
    public static final int shape_switch_track = 2131165512;
    public static final int shape_unchecked_authorized = 2131165513;
    public static final int test_custom_background = 2131165514;
    public static final int tooltip_frame_dark = 2131165515;
    /**
     * Last and highest value, 2131165516. That is 326 steps after 2131165190, giving 327 constants
     * in all, and it is still below Integer.MAX_VALUE (2147483647), so every value is a positive
     * int.
     */
    public static final int tooltip_frame_light = 2131165516;

    /**
     * Private and empty, so no instance can be created; every member is static and read through
     * the class name.
     */
    private DrawableResources() {
    }
}
