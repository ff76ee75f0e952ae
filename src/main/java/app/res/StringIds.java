package app.res;

/**
 * A class containing the string IDs for the app module.
 */
public abstract class StringIds {
    /**
     * The ID for string resource 'abc_action_bar_home_description'
     */
    public static int abc_action_bar_home_description = 2132017217;

    /**
     * The ID for string resource 'abc_action_bar_up_description'
     */
    public static int abc_action_bar_up_description = 2132017218;

    /**
     * The ID for string resource 'abc_action_menu_overflow_description'
     */
    public static int abc_action_menu_overflow_description = 2132017219;

    /**
     * The ID for string resource 'abc_action_mode_done'
     */
    public static int abc_action_mode_done = 2132017220;

    /**
     * The ID for string resource 'abc_activity_chooser_view_see_all'
     */
    public static int abc_activity_chooser_view_see_all = 2132017221;

    /**
     * The ID for string resource 'abc_activitychooserview_choose_application'
     */
    public static int abc_activitychooserview_choose_application = 2132017222;

    /**
     * The ID for string resource 'abc_capital_off'
     */
    public static int abc_capital_off = 2132017223;

    /**
     * The ID for string resource 'abc_capital_on'
     */
    public static int abc_capital_on = 2132017224;

    /**
     * The ID for string resource 'abc_menu_alt_shortcut_label'
     */
    public static int abc_menu_alt_shortcut_label = 2132017225;

    /**
     * The ID for string resource 'abc_menu_ctrl_shortcut_label'
     */
    public static int abc_menu_ctrl_shortcut_label = 2132017226;

    /**
     * The ID for string resource 'abc_menu_delete_shortcut_label'
     */
    public static int abc_menu_delete_shortcut_label = 2132017227;

    /**
     * The ID for string resource 'abc_menu_enter_shortcut_label'
     */
    public static int abc_menu_enter_shortcut_label = 2132017228;

    /**
     * The ID for string resource 'abc_menu_function_shortcut_label'
     */
    public static int abc_menu_function_shortcut_label = 2132017229;

    /**
     * The ID for string resource 'abc_menu_meta_shortcut_label'
     */
    public static int abc_menu_meta_shortcut_label = 2132017230;

    /**
     * The ID for string resource 'abc_menu_shift_shortcut_label'
     */
    public static int abc_menu_shift_shortcut_label = 2132017231;

    /**
     * The ID for string resource 'abc_menu_space_shortcut_label'
     */
    public static int abc_menu_space_shortcut_label = 2132017232;

    /**
     * The ID for string resource 'abc_menu_sym_shortcut_label'
     */
    public static int abc_menu_sym_shortcut_label = 2132017233;

    /**
     * The ID for string resource 'abc_prepend_shortcut_label'
     */
    public static int abc_prepend_shortcut_label = 2132017234;

    /**
     * The ID for string resource 'abc_search_hint'
     */
    public static int abc_search_hint = 2132017235;

    /**
     * The ID for string resource 'abc_searchview_description_clear'
     */
    public static int abc_searchview_description_clear = 2132017236;

    /**
     * The ID for string resource 'abc_searchview_description_query'
     */
    public static int abc_searchview_description_query = 2132017237;

    /**
     * The ID for string resource 'abc_searchview_description_search'
     */
    public static int abc_searchview_description_search = 2132017238;

    /**
     * The ID for string resource 'abc_searchview_description_submit'
     */
    public static int abc_searchview_description_submit = 2132017239;

    /**
     * The ID for string resource 'abc_searchview_description_voice'
     */
    public static int abc_searchview_description_voice = 2132017240;

    /**
     * The ID for string resource 'abc_shareactionprovider_share_with'
     */
    public static int abc_shareactionprovider_share_with = 2132017241;

    /**
     * The ID for string resource 'abc_shareactionprovider_share_with_application'
     */
    public static int abc_shareactionprovider_share_with_application = 2132017242;

    /**
     * The ID for string resource 'abc_toolbar_collapse_description'
     */
    public static int abc_toolbar_collapse_description = 2132017243;

    /**
     * The ID for string resource 'androidx_startup'
     */
    public static int androidx_startup = 2132017258;

    /**
     * The ID for string resource 'app_name'
     */
    public static int app_name = 2132017259;

    /**
     * The ID for string resource 'appbar_scrolling_view_behavior'
     */
    public static int appbar_scrolling_view_behavior = 2132017261;

    /**
     * The ID for string resource 'bottom_sheet_behavior'
     */
    public static int bottom_sheet_behavior = 2132017273;

    /**
     * The ID for string resource 'bottomsheet_action_collapse'
     */
    public static int bottomsheet_action_collapse = 2132017274;

    /**
     * The ID for string resource 'bottomsheet_action_expand'
     */
    public static int bottomsheet_action_expand = 2132017275;

    /**
     * The ID for string resource 'bottomsheet_action_expand_halfway'
     */
    public static int bottomsheet_action_expand_halfway = 2132017276;

    /**
     * The ID for string resource 'bottomsheet_drag_handle_clicked'
     */
    public static int bottomsheet_drag_handle_clicked = 2132017277;

    /**
     * The ID for string resource 'bottomsheet_drag_handle_content_description'
     */
    public static int bottomsheet_drag_handle_content_description = 2132017278;

    /**
     * The ID for string resource 'call_notification_answer_action'
     */
    public static int call_notification_answer_action = 2132017279;

    /**
     * The ID for string resource 'call_notification_answer_video_action'
     */
    public static int call_notification_answer_video_action = 2132017280;

    /**
     * The ID for string resource 'call_notification_decline_action'
     */
    public static int call_notification_decline_action = 2132017281;

    /**
     * The ID for string resource 'call_notification_hang_up_action'
     */
    public static int call_notification_hang_up_action = 2132017282;

    /**
     * The ID for string resource 'call_notification_incoming_text'
     */
    public static int call_notification_incoming_text = 2132017283;

    /**
     * The ID for string resource 'call_notification_ongoing_text'
     */
    public static int call_notification_ongoing_text = 2132017284;

    /**
     * The ID for string resource 'call_notification_screening_text'
     */
    public static int call_notification_screening_text = 2132017285;

    /**
     * The ID for string resource 'character_counter_content_description'
     */
    public static int character_counter_content_description = 2132017290;

    /**
     * The ID for string resource 'character_counter_overflowed_content_description'
     */
    public static int character_counter_overflowed_content_description = 2132017291;

    /**
     * The ID for string resource 'character_counter_pattern'
     */
    public static int character_counter_pattern = 2132017292;

    /**
     * The ID for string resource 'clear_search_button_content_description'
     */
    public static int clear_search_button_content_description = 2132017295;

    /**
     * The ID for string resource 'clear_text_end_icon_content_description'
     */
    public static int clear_text_end_icon_content_description = 2132017296;

    /**
     * The ID for string resource 'common_google_play_services_enable_button'
     */
    public static int common_google_play_services_enable_button = 2132017301;

    /**
     * The ID for string resource 'common_google_play_services_enable_text'
     */
    public static int common_google_play_services_enable_text = 2132017302;

    /**
     * The ID for string resource 'common_google_play_services_enable_title'
     */
    public static int common_google_play_services_enable_title = 2132017303;

    /**
     * The ID for string resource 'common_google_play_services_install_button'
     */
    public static int common_google_play_services_install_button = 2132017304;

    /**
     * The ID for string resource 'common_google_play_services_install_text'
     */
    public static int common_google_play_services_install_text = 2132017305;

    /**
     * The ID for string resource 'common_google_play_services_install_title'
     */
    public static int common_google_play_services_install_title = 2132017306;

    /**
     * The ID for string resource 'common_google_play_services_notification_channel_name'
     */
    public static int common_google_play_services_notification_channel_name = 2132017307;

    /**
     * The ID for string resource 'common_google_play_services_notification_ticker'
     */
    public static int common_google_play_services_notification_ticker = 2132017308;

    /**
     * The ID for string resource 'common_google_play_services_unknown_issue'
     */
    public static int common_google_play_services_unknown_issue = 2132017309;

    /**
     * The ID for string resource 'common_google_play_services_unsupported_text'
     */
    public static int common_google_play_services_unsupported_text = 2132017310;

    /**
     * The ID for string resource 'common_google_play_services_update_button'
     */
    public static int common_google_play_services_update_button = 2132017311;

    /**
     * The ID for string resource 'common_google_play_services_update_text'
     */
    public static int common_google_play_services_update_text = 2132017312;

    /**
     * The ID for string resource 'common_google_play_services_update_title'
     */
    public static int common_google_play_services_update_title = 2132017313;

    /**
     * The ID for string resource 'common_google_play_services_updating_text'
     */
    public static int common_google_play_services_updating_text = 2132017314;

    /**
     * The ID for string resource 'common_google_play_services_wear_update_text'
     */
    public static int common_google_play_services_wear_update_text = 2132017315;

    /**
     * The ID for string resource 'common_open_on_phone'
     */
    public static int common_open_on_phone = 2132017316;

    /**
     * The ID for string resource 'common_signin_button_text'
     */
    public static int common_signin_button_text = 2132017317;

    /**
     * The ID for string resource 'common_signin_button_text_long'
     */
    public static int common_signin_button_text_long = 2132017318;

    /**
     * The ID for string resource 'dest_title'
     */
    public static int dest_title = 2132017334;

    /**
     * The ID for string resource 'dismiss_button_content_description'
     */
    public static int dismiss_button_content_description = 2132017338;

    /**
     * The ID for string resource 'error_a11y_label'
     */
    public static int error_a11y_label = 2132017364;

    /**
     * The ID for string resource 'error_icon_content_description'
     */
    public static int error_icon_content_description = 2132017365;

    /**
     * The ID for string resource 'exposed_dropdown_menu_content_description'
     */
    public static int exposed_dropdown_menu_content_description = 2132017418;

    /**
     * The ID for string resource 'fab_transformation_scrim_behavior'
     */
    public static int fab_transformation_scrim_behavior = 2132017419;

    /**
     * The ID for string resource 'fab_transformation_sheet_behavior'
     */
    public static int fab_transformation_sheet_behavior = 2132017420;

    /**
     * The ID for string resource 'fcm_fallback_notification_channel_label'
     */
    public static int fcm_fallback_notification_channel_label = 2132017427;

    /**
     * The ID for string resource 'hide_bottom_view_on_scroll_behavior'
     */
    public static int hide_bottom_view_on_scroll_behavior = 2132017438;

    /**
     * The ID for string resource 'icon_content_description'
     */
    public static int icon_content_description = 2132017451;

    /**
     * The ID for string resource 'item_view_role_description'
     */
    public static int item_view_role_description = 2132017457;

    /**
     * The ID for string resource 'm3_exceed_max_badge_text_suffix'
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017471;

    /**
     * The ID for string resource 'm3_ref_typeface_brand_medium'
     */
    public static int m3_ref_typeface_brand_medium = 2132017472;

    /**
     * The ID for string resource 'm3_ref_typeface_brand_regular'
     */
    public static int m3_ref_typeface_brand_regular = 2132017473;

    /**
     * The ID for string resource 'm3_ref_typeface_plain_medium'
     */
    public static int m3_ref_typeface_plain_medium = 2132017474;

    /**
     * The ID for string resource 'm3_ref_typeface_plain_regular'
     */
    public static int m3_ref_typeface_plain_regular = 2132017475;

    /**
     * The ID for string resource 'm3_sys_motion_easing_emphasized'
     */
    public static int m3_sys_motion_easing_emphasized = 2132017476;

    /**
     * The ID for string resource 'm3_sys_motion_easing_emphasized_accelerate'
     */
    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017477;

    /**
     * The ID for string resource 'm3_sys_motion_easing_emphasized_decelerate'
     */
    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017478;

    /**
     * The ID for string resource 'm3_sys_motion_easing_emphasized_path_data'
     */
    public static int m3_sys_motion_easing_emphasized_path_data = 2132017479;

    /**
     * The ID for string resource 'm3_sys_motion_easing_legacy'
     */
    public static int m3_sys_motion_easing_legacy = 2132017480;

    /**
     * The ID for string resource 'm3_sys_motion_easing_legacy_accelerate'
     */
    public static int m3_sys_motion_easing_legacy_accelerate = 2132017481;

    /**
     * The ID for string resource 'm3_sys_motion_easing_legacy_decelerate'
     */
    public static int m3_sys_motion_easing_legacy_decelerate = 2132017482;

    /**
     * The ID for string resource 'm3_sys_motion_easing_linear'
     */
    public static int m3_sys_motion_easing_linear = 2132017483;

    /**
     * The ID for string resource 'm3_sys_motion_easing_standard'
     */
    public static int m3_sys_motion_easing_standard = 2132017484;

    /**
     * The ID for string resource 'm3_sys_motion_easing_standard_accelerate'
     */
    public static int m3_sys_motion_easing_standard_accelerate = 2132017485;

    /**
     * The ID for string resource 'm3_sys_motion_easing_standard_decelerate'
     */
    public static int m3_sys_motion_easing_standard_decelerate = 2132017486;

    /**
     * The ID for string resource 'material_clock_display_divider'
     */
    public static int material_clock_display_divider = 2132017550;

    /**
     * The ID for string resource 'material_clock_toggle_content_description'
     */
    public static int material_clock_toggle_content_description = 2132017551;

    /**
     * The ID for string resource 'material_hour_24h_suffix'
     */
    public static int material_hour_24h_suffix = 2132017552;

    /**
     * The ID for string resource 'material_hour_selection'
     */
    public static int material_hour_selection = 2132017553;

    /**
     * The ID for string resource 'material_hour_suffix'
     */
    public static int material_hour_suffix = 2132017554;

    /**
     * The ID for string resource 'material_minute_selection'
     */
    public static int material_minute_selection = 2132017555;

    /**
     * The ID for string resource 'material_minute_suffix'
     */
    public static int material_minute_suffix = 2132017556;

    /**
     * The ID for string resource 'material_motion_easing_accelerated'
     */
    public static int material_motion_easing_accelerated = 2132017557;

    /**
     * The ID for string resource 'material_motion_easing_decelerated'
     */
    public static int material_motion_easing_decelerated = 2132017558;

    /**
     * The ID for string resource 'material_motion_easing_emphasized'
     */
    public static int material_motion_easing_emphasized = 2132017559;

    /**
     * The ID for string resource 'material_motion_easing_linear'
     */
    public static int material_motion_easing_linear = 2132017560;

    /**
     * The ID for string resource 'material_motion_easing_standard'
     */
    public static int material_motion_easing_standard = 2132017561;

    /**
     * The ID for string resource 'material_slider_range_end'
     */
    public static int material_slider_range_end = 2132017562;

    /**
     * The ID for string resource 'material_slider_range_start'
     */
    public static int material_slider_range_start = 2132017563;

    /**
     * The ID for string resource 'material_slider_value'
     */
    public static int material_slider_value = 2132017564;

    /**
     * The ID for string resource 'material_timepicker_am'
     */
    public static int material_timepicker_am = 2132017565;

    /**
     * The ID for string resource 'material_timepicker_clock_mode_description'
     */
    public static int material_timepicker_clock_mode_description = 2132017566;

    /**
     * The ID for string resource 'material_timepicker_hour'
     */
    public static int material_timepicker_hour = 2132017567;

    /**
     * The ID for string resource 'material_timepicker_minute'
     */
    public static int material_timepicker_minute = 2132017568;

    /**
     * The ID for string resource 'material_timepicker_pm'
     */
    public static int material_timepicker_pm = 2132017569;

    /**
     * The ID for string resource 'material_timepicker_select_time'
     */
    public static int material_timepicker_select_time = 2132017570;

    /**
     * The ID for string resource 'material_timepicker_text_input_mode_description'
     */
    public static int material_timepicker_text_input_mode_description = 2132017571;

    /**
     * The ID for string resource 'mn_license_label'
     */
    public static int mn_license_label = 2132017652;

    /**
     * The ID for string resource 'mn_onboarding_last_page_button_text'
     */
    public static int mn_onboarding_last_page_button_text = 2132017653;

    /**
     * The ID for string resource 'mn_qg_address'
     */
    public static int mn_qg_address = 2132017656;

    /**
     * The ID for string resource 'mn_qg_birthday'
     */
    public static int mn_qg_birthday = 2132017657;

    /**
     * The ID for string resource 'mn_qg_bottom_center'
     */
    public static int mn_qg_bottom_center = 2132017658;

    /**
     * The ID for string resource 'mn_qg_bottom_end'
     */
    public static int mn_qg_bottom_end = 2132017659;

    /**
     * The ID for string resource 'mn_qg_bottom_start'
     */
    public static int mn_qg_bottom_start = 2132017660;

    /**
     * The ID for string resource 'mn_qg_company'
     */
    public static int mn_qg_company = 2132017661;

    /**
     * The ID for string resource 'mn_qg_contact'
     */
    public static int mn_qg_contact = 2132017662;

    /**
     * The ID for string resource 'mn_qg_create'
     */
    public static int mn_qg_create = 2132017663;

    /**
     * The ID for string resource 'mn_qg_decorate'
     */
    public static int mn_qg_decorate = 2132017664;

    /**
     * The ID for string resource 'mn_qg_difficult_identify'
     */
    public static int mn_qg_difficult_identify = 2132017665;

    /**
     * The ID for string resource 'mn_qg_download'
     */
    public static int mn_qg_download = 2132017666;

    /**
     * The ID for string resource 'mn_qg_email'
     */
    public static int mn_qg_email = 2132017667;

    /**
     * The ID for string resource 'mn_qg_enter_phone_number'
     */
    public static int mn_qg_enter_phone_number = 2132017668;

    /**
     * The ID for string resource 'mn_qg_facebook'
     */
    public static int mn_qg_facebook = 2132017669;

    /**
     * The ID for string resource 'mn_qg_fill_channel_id'
     */
    public static int mn_qg_fill_channel_id = 2132017670;

    /**
     * The ID for string resource 'mn_qg_fill_facebook_id'
     */
    public static int mn_qg_fill_facebook_id = 2132017671;

    /**
     * The ID for string resource 'mn_qg_fill_linkedin'
     */
    public static int mn_qg_fill_linkedin = 2132017672;

    /**
     * The ID for string resource 'mn_qg_fill_phone_number'
     */
    public static int mn_qg_fill_phone_number = 2132017673;

    /**
     * The ID for string resource 'mn_qg_fill_text'
     */
    public static int mn_qg_fill_text = 2132017674;

    /**
     * The ID for string resource 'mn_qg_fill_username'
     */
    public static int mn_qg_fill_username = 2132017675;

    /**
     * The ID for string resource 'mn_qg_fill_website'
     */
    public static int mn_qg_fill_website = 2132017676;

    /**
     * The ID for string resource 'mn_qg_font'
     */
    public static int mn_qg_font = 2132017677;

    /**
     * The ID for string resource 'mn_qg_generate_again'
     */
    public static int mn_qg_generate_again = 2132017678;

    /**
     * The ID for string resource 'mn_qg_home'
     */
    public static int mn_qg_home = 2132017679;

    /**
     * The ID for string resource 'mn_qg_instagram'
     */
    public static int mn_qg_instagram = 2132017680;

    /**
     * The ID for string resource 'mn_qg_job_title'
     */
    public static int mn_qg_job_title = 2132017681;

    /**
     * The ID for string resource 'mn_qg_linkedin'
     */
    public static int mn_qg_linkedin = 2132017682;

    /**
     * The ID for string resource 'mn_qg_location'
     */
    public static int mn_qg_location = 2132017683;

    /**
     * The ID for string resource 'mn_qg_logo'
     */
    public static int mn_qg_logo = 2132017684;

    /**
     * The ID for string resource 'mn_qg_name'
     */
    public static int mn_qg_name = 2132017685;

    /**
     * The ID for string resource 'mn_qg_note'
     */
    public static int mn_qg_note = 2132017686;

    /**
     * The ID for string resource 'mn_qg_password'
     */
    public static int mn_qg_password = 2132017687;

    /**
     * The ID for string resource 'mn_qg_phone'
     */
    public static int mn_qg_phone = 2132017688;

    /**
     * The ID for string resource 'mn_qg_phone_number'
     */
    public static int mn_qg_phone_number = 2132017689;

    /**
     * The ID for string resource 'mn_qg_qenerate_result'
     */
    public static int mn_qg_qenerate_result = 2132017690;

    /**
     * The ID for string resource 'mn_qg_qr_color'
     */
    public static int mn_qg_qr_color = 2132017691;

    /**
     * The ID for string resource 'mn_qg_qr_design'
     */
    public static int mn_qg_qr_design = 2132017692;

    /**
     * The ID for string resource 'mn_qg_qr_generator'
     */
    public static int mn_qg_qr_generator = 2132017693;

    /**
     * The ID for string resource 'mn_qg_qr_logo'
     */
    public static int mn_qg_qr_logo = 2132017694;

    /**
     * The ID for string resource 'mn_qg_sample'
     */
    public static int mn_qg_sample = 2132017695;

    /**
     * The ID for string resource 'mn_qg_save'
     */
    public static int mn_qg_save = 2132017696;

    /**
     * The ID for string resource 'mn_qg_scanResult'
     */
    public static int mn_qg_scanResult = 2132017697;

    /**
     * The ID for string resource 'mn_qg_share'
     */
    public static int mn_qg_share = 2132017698;

    /**
     * The ID for string resource 'mn_qg_social'
     */
    public static int mn_qg_social = 2132017699;

    /**
     * The ID for string resource 'mn_qg_solid_color'
     */
    public static int mn_qg_solid_color = 2132017700;

    /**
     * The ID for string resource 'mn_qg_text'
     */
    public static int mn_qg_text = 2132017701;

    /**
     * The ID for string resource 'mn_qg_top_center'
     */
    public static int mn_qg_top_center = 2132017702;

    /**
     * The ID for string resource 'mn_qg_top_end'
     */
    public static int mn_qg_top_end = 2132017703;

    /**
     * The ID for string resource 'mn_qg_top_start'
     */
    public static int mn_qg_top_start = 2132017704;

    /**
     * The ID for string resource 'mn_qg_twitter'
     */
    public static int mn_qg_twitter = 2132017705;

    /**
     * The ID for string resource 'mn_qg_value_required'
     */
    public static int mn_qg_value_required = 2132017706;

    /**
     * The ID for string resource 'mn_qg_website'
     */
    public static int mn_qg_website = 2132017707;

    /**
     * The ID for string resource 'mn_qg_whatsapp'
     */
    public static int mn_qg_whatsapp = 2132017708;

    /**
     * The ID for string resource 'mn_qg_wifi'
     */
    public static int mn_qg_wifi = 2132017709;

    /**
     * The ID for string resource 'mn_qg_youtube'
     */
    public static int mn_qg_youtube = 2132017710;

    /**
     * The ID for string resource 'mn_qr_image_saved'
     */
    public static int mn_qr_image_saved = 2132017711;

    /**
     * The ID for string resource 'mn_tut_continue'
     */
    public static int mn_tut_continue = 2132017800;

    /**
     * The ID for string resource 'mn_tut_go_to_app'
     */
    public static int mn_tut_go_to_app = 2132017801;

    /**
     * The ID for string resource 'mn_tut_next'
     */
    public static int mn_tut_next = 2132017802;

    /**
     * The ID for string resource 'mn_tut_prev'
     */
    public static int mn_tut_prev = 2132017803;

    /**
     * The ID for string resource 'mn_tut_start'
     */
    public static int mn_tut_start = 2132017804;

    /**
     * The ID for string resource 'mn_tut_try_effect'
     */
    public static int mn_tut_try_effect = 2132017805;

    /**
     * The ID for string resource 'mtrl_badge_numberless_content_description'
     */
    public static int mtrl_badge_numberless_content_description = 2132017806;

    /**
     * The ID for string resource 'mtrl_checkbox_button_icon_path_checked'
     */
    public static int mtrl_checkbox_button_icon_path_checked = 2132017807;

    /**
     * The ID for string resource 'mtrl_checkbox_button_icon_path_group_name'
     */
    public static int mtrl_checkbox_button_icon_path_group_name = 2132017808;

    /**
     * The ID for string resource 'mtrl_checkbox_button_icon_path_indeterminate'
     */
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132017809;

    /**
     * The ID for string resource 'mtrl_checkbox_button_icon_path_name'
     */
    public static int mtrl_checkbox_button_icon_path_name = 2132017810;

    /**
     * The ID for string resource 'mtrl_checkbox_button_path_checked'
     */
    public static int mtrl_checkbox_button_path_checked = 2132017811;

    /**
     * The ID for string resource 'mtrl_checkbox_button_path_group_name'
     */
    public static int mtrl_checkbox_button_path_group_name = 2132017812;

    /**
     * The ID for string resource 'mtrl_checkbox_button_path_name'
     */
    public static int mtrl_checkbox_button_path_name = 2132017813;

    /**
     * The ID for string resource 'mtrl_checkbox_button_path_unchecked'
     */
    public static int mtrl_checkbox_button_path_unchecked = 2132017814;

    /**
     * The ID for string resource 'mtrl_checkbox_state_description_checked'
     */
    public static int mtrl_checkbox_state_description_checked = 2132017815;

    /**
     * The ID for string resource 'mtrl_checkbox_state_description_indeterminate'
     */
    public static int mtrl_checkbox_state_description_indeterminate = 2132017816;

    /**
     * The ID for string resource 'mtrl_checkbox_state_description_unchecked'
     */
    public static int mtrl_checkbox_state_description_unchecked = 2132017817;

    /**
     * The ID for string resource 'mtrl_chip_close_icon_content_description'
     */
    public static int mtrl_chip_close_icon_content_description = 2132017818;

    /**
     * The ID for string resource 'mtrl_exceed_max_badge_number_content_description'
     */
    public static int mtrl_exceed_max_badge_number_content_description = 2132017819;

    /**
     * The ID for string resource 'mtrl_exceed_max_badge_number_suffix'
     */
    public static int mtrl_exceed_max_badge_number_suffix = 2132017820;

    /**
     * The ID for string resource 'mtrl_picker_a11y_next_month'
     */
    public static int mtrl_picker_a11y_next_month = 2132017821;

    /**
     * The ID for string resource 'mtrl_picker_a11y_prev_month'
     */
    public static int mtrl_picker_a11y_prev_month = 2132017822;

    /**
     * The ID for string resource 'mtrl_picker_announce_current_range_selection'
     */
    public static int mtrl_picker_announce_current_range_selection = 2132017823;

    /**
     * The ID for string resource 'mtrl_picker_announce_current_selection'
     */
    public static int mtrl_picker_announce_current_selection = 2132017824;

    /**
     * The ID for string resource 'mtrl_picker_announce_current_selection_none'
     */
    public static int mtrl_picker_announce_current_selection_none = 2132017825;

    /**
     * The ID for string resource 'mtrl_picker_cancel'
     */
    public static int mtrl_picker_cancel = 2132017826;

    /**
     * The ID for string resource 'mtrl_picker_confirm'
     */
    public static int mtrl_picker_confirm = 2132017827;

    /**
     * The ID for string resource 'mtrl_picker_date_header_selected'
     */
    public static int mtrl_picker_date_header_selected = 2132017828;

    /**
     * The ID for string resource 'mtrl_picker_date_header_title'
     */
    public static int mtrl_picker_date_header_title = 2132017829;

    /**
     * The ID for string resource 'mtrl_picker_date_header_unselected'
     */
    public static int mtrl_picker_date_header_unselected = 2132017830;

    /**
     * The ID for string resource 'mtrl_picker_day_of_week_column_header'
     */
    public static int mtrl_picker_day_of_week_column_header = 2132017831;

    /**
     * The ID for string resource 'mtrl_picker_end_date_description'
     */
    public static int mtrl_picker_end_date_description = 2132017832;

    /**
     * The ID for string resource 'mtrl_picker_invalid_format'
     */
    public static int mtrl_picker_invalid_format = 2132017833;

    /**
     * The ID for string resource 'mtrl_picker_invalid_format_example'
     */
    public static int mtrl_picker_invalid_format_example = 2132017834;

    /**
     * The ID for string resource 'mtrl_picker_invalid_format_use'
     */
    public static int mtrl_picker_invalid_format_use = 2132017835;

    /**
     * The ID for string resource 'mtrl_picker_invalid_range'
     */
    public static int mtrl_picker_invalid_range = 2132017836;

    /**
     * The ID for string resource 'mtrl_picker_navigate_to_current_year_description'
     */
    public static int mtrl_picker_navigate_to_current_year_description = 2132017837;

    /**
     * The ID for string resource 'mtrl_picker_navigate_to_year_description'
     */
    public static int mtrl_picker_navigate_to_year_description = 2132017838;

    /**
     * The ID for string resource 'mtrl_picker_out_of_range'
     */
    public static int mtrl_picker_out_of_range = 2132017839;

    /**
     * The ID for string resource 'mtrl_picker_range_header_only_end_selected'
     */
    public static int mtrl_picker_range_header_only_end_selected = 2132017840;

    /**
     * The ID for string resource 'mtrl_picker_range_header_only_start_selected'
     */
    public static int mtrl_picker_range_header_only_start_selected = 2132017841;

    /**
     * The ID for string resource 'mtrl_picker_range_header_selected'
     */
    public static int mtrl_picker_range_header_selected = 2132017842;

    /**
     * The ID for string resource 'mtrl_picker_range_header_title'
     */
    public static int mtrl_picker_range_header_title = 2132017843;

    /**
     * The ID for string resource 'mtrl_picker_range_header_unselected'
     */
    public static int mtrl_picker_range_header_unselected = 2132017844;

    /**
     * The ID for string resource 'mtrl_picker_save'
     */
    public static int mtrl_picker_save = 2132017845;

    /**
     * The ID for string resource 'mtrl_picker_start_date_description'
     */
    public static int mtrl_picker_start_date_description = 2132017846;

    /**
     * The ID for string resource 'mtrl_picker_text_input_date_hint'
     */
    public static int mtrl_picker_text_input_date_hint = 2132017847;

    /**
     * The ID for string resource 'mtrl_picker_text_input_date_range_end_hint'
     */
    public static int mtrl_picker_text_input_date_range_end_hint = 2132017848;

    /**
     * The ID for string resource 'mtrl_picker_text_input_date_range_start_hint'
     */
    public static int mtrl_picker_text_input_date_range_start_hint = 2132017849;

    /**
     * The ID for string resource 'mtrl_picker_text_input_day_abbr'
     */
    public static int mtrl_picker_text_input_day_abbr = 2132017850;

    /**
     * The ID for string resource 'mtrl_picker_text_input_month_abbr'
     */
    public static int mtrl_picker_text_input_month_abbr = 2132017851;

    /**
     * The ID for string resource 'mtrl_picker_text_input_year_abbr'
     */
    public static int mtrl_picker_text_input_year_abbr = 2132017852;

    /**
     * The ID for string resource 'mtrl_picker_today_description'
     */
    public static int mtrl_picker_today_description = 2132017853;

    /**
     * The ID for string resource 'mtrl_picker_toggle_to_calendar_input_mode'
     */
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017854;

    /**
     * The ID for string resource 'mtrl_picker_toggle_to_day_selection'
     */
    public static int mtrl_picker_toggle_to_day_selection = 2132017855;

    /**
     * The ID for string resource 'mtrl_picker_toggle_to_text_input_mode'
     */
    public static int mtrl_picker_toggle_to_text_input_mode = 2132017856;

    /**
     * The ID for string resource 'mtrl_picker_toggle_to_year_selection'
     */
    public static int mtrl_picker_toggle_to_year_selection = 2132017857;

    /**
     * The ID for string resource 'mtrl_switch_thumb_group_name'
     */
    public static int mtrl_switch_thumb_group_name = 2132017858;

    /**
     * The ID for string resource 'mtrl_switch_thumb_path_checked'
     */
    public static int mtrl_switch_thumb_path_checked = 2132017859;

    /**
     * The ID for string resource 'mtrl_switch_thumb_path_morphing'
     */
    public static int mtrl_switch_thumb_path_morphing = 2132017860;

    /**
     * The ID for string resource 'mtrl_switch_thumb_path_name'
     */
    public static int mtrl_switch_thumb_path_name = 2132017861;

    /**
     * The ID for string resource 'mtrl_switch_thumb_path_pressed'
     */
    public static int mtrl_switch_thumb_path_pressed = 2132017862;

    /**
     * The ID for string resource 'mtrl_switch_thumb_path_unchecked'
     */
    public static int mtrl_switch_thumb_path_unchecked = 2132017863;

    /**
     * The ID for string resource 'mtrl_switch_track_decoration_path'
     */
    public static int mtrl_switch_track_decoration_path = 2132017864;

    /**
     * The ID for string resource 'mtrl_switch_track_path'
     */
    public static int mtrl_switch_track_path = 2132017865;

    /**
     * The ID for string resource 'mtrl_timepicker_cancel'
     */
    public static int mtrl_timepicker_cancel = 2132017866;

    /**
     * The ID for string resource 'mtrl_timepicker_confirm'
     */
    public static int mtrl_timepicker_confirm = 2132017867;

    /**
     * The ID for string resource 'nav_app_bar_navigate_up_description'
     */
    public static int nav_app_bar_navigate_up_description = 2132017871;

    /**
     * The ID for string resource 'nav_app_bar_open_drawer_description'
     */
    public static int nav_app_bar_open_drawer_description = 2132017872;

    /**
     * The ID for string resource 'no_result_found'
     */
    public static int no_result_found = 2132017878;

    /**
     * The ID for string resource 'password_toggle_content_description'
     */
    public static int password_toggle_content_description = 2132017900;

    /**
     * The ID for string resource 'path_password_eye'
     */
    public static int path_password_eye = 2132017901;

    /**
     * The ID for string resource 'path_password_eye_mask_strike_through'
     */
    public static int path_password_eye_mask_strike_through = 2132017902;

    /**
     * The ID for string resource 'path_password_eye_mask_visible'
     */
    public static int path_password_eye_mask_visible = 2132017903;

    /**
     * The ID for string resource 'path_password_strike_through'
     */
    public static int path_password_strike_through = 2132017904;

    /**
     * The ID for string resource 'qw_cmn_ad_attribution'
     */
    public static int qw_cmn_ad_attribution = 2132017916;

    /**
     * The ID for string resource 'qw_cmn_ag_watch_failed'
     */
    public static int qw_cmn_ag_watch_failed = 2132017917;

    /**
     * The ID for string resource 'qw_cmn_base_number'
     */
    public static int qw_cmn_base_number = 2132017918;

    /**
     * The ID for string resource 'qw_cmn_default_draw_overlay_permission_denied_msg'
     */
    public static int qw_cmn_default_draw_overlay_permission_denied_msg = 2132017919;

    /**
     * The ID for string resource 'qw_cmn_default_permission_denied_msg'
     */
    public static int qw_cmn_default_permission_denied_msg = 2132017920;

    /**
     * The ID for string resource 'qw_cmn_error_fetch_data'
     */
    public static int qw_cmn_error_fetch_data = 2132017921;

    /**
     * The ID for string resource 'qw_cmn_error_show_consent'
     */
    public static int qw_cmn_error_show_consent = 2132017922;

    /**
     * The ID for string resource 'qw_cmn_human_resources'
     */
    public static int qw_cmn_human_resources = 2132017923;

    /**
     * The ID for string resource 'qw_cmn_msg_write_permission'
     */
    public static int qw_cmn_msg_write_permission = 2132017924;

    /**
     * The ID for string resource 'qw_cmn_notif_permission_required'
     */
    public static int qw_cmn_notif_permission_required = 2132017925;

    /**
     * The ID for string resource 'qw_cmn_old_help_extension'
     */
    public static int qw_cmn_old_help_extension = 2132017926;

    /**
     * The ID for string resource 'qw_cmn_old_plural_i'
     */
    public static int qw_cmn_old_plural_i = 2132017927;

    /**
     * The ID for string resource 'qw_cmn_publisher_name'
     */
    public static int qw_cmn_publisher_name = 2132017928;

    /**
     * The ID for string resource 'qw_cmn_share_app_msg'
     */
    public static int qw_cmn_share_app_msg = 2132017929;

    /**
     * The ID for string resource 'qw_cmn_share_choose_one'
     */
    public static int qw_cmn_share_choose_one = 2132017930;

    /**
     * The ID for string resource 'qw_cmn_share_using'
     */
    public static int qw_cmn_share_using = 2132017931;

    /**
     * The ID for string resource 'search_hint_text'
     */
    public static int search_hint_text = 2132017949;

    /**
     * The ID for string resource 'search_menu_title'
     */
    public static int search_menu_title = 2132017950;

    /**
     * The ID for string resource 'searchbar_scrolling_view_behavior'
     */
    public static int searchbar_scrolling_view_behavior = 2132017951;

    /**
     * The ID for string resource 'searchview_clear_text_content_description'
     */
    public static int searchview_clear_text_content_description = 2132017952;

    /**
     * The ID for string resource 'searchview_navigation_content_description'
     */
    public static int searchview_navigation_content_description = 2132017953;

    /**
     * The ID for string resource 'select_country'
     */
    public static int select_country = 2132017955;

    /**
     * The ID for string resource 'side_sheet_accessibility_pane_title'
     */
    public static int side_sheet_accessibility_pane_title = 2132017960;

    /**
     * The ID for string resource 'side_sheet_behavior'
     */
    public static int side_sheet_behavior = 2132017961;

    /**
     * The ID for string resource 'status_bar_notification_info_overflow'
     */
    public static int status_bar_notification_info_overflow = 2132017967;

    /**
     * The ID for string resource 'tedpermission_close'
     */
    public static int tedpermission_close = 2132017971;

    /**
     * The ID for string resource 'tedpermission_confirm'
     */
    public static int tedpermission_confirm = 2132017972;

    /**
     * The ID for string resource 'tedpermission_setting'
     */
    public static int tedpermission_setting = 2132017973;

    /**
     * The ID for string resource 'version'
     */
    public static int version = 2132018123;

}
