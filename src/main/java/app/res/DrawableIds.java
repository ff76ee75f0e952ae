/*
 * Holds a flat table of named int ids for drawable resources, one public static field per name,
 * and no methods. Callers read a value through the class name, for example
 * DrawableIds.flag_france, and pass the int on wherever a drawable id is expected. In the order
 * shown, each value is larger than the one before it and no two fields share a value. The values
 * are not contiguous, though: runs of consecutive numbers are broken by gaps. Because nothing is
 * final, every reader sees whatever value the single shared static slot holds at the time of the
 * read.
 */
package app.res;

/**
 * The class is abstract and has no constructor of its own, so `new DrawableIds()` is rejected and
 * the fields are reached only through the class name. It has no instance members, so no object of
 * this type ever carries state.
 */
public abstract class DrawableIds {

    /**
     * None of these fields is final, so they are not compile-time constants. That has two
     * consequences. They cannot be used as case labels in a switch, so callers must compare them
     * with if/else chains. javac also does not copy their values into calling classes, so each use
     * reads the field at runtime. The abc_ run covers 79 fields with consecutive values from
     * 2131230774 to 2131230852 (852 − 774 + 1 = 79).
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230774;
    public static int abc_action_bar_item_background_material = 2131230775;
    public static int abc_btn_borderless_material = 2131230776;
    public static int abc_btn_check_material = 2131230777;
    public static int abc_btn_check_material_anim = 2131230778;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230779;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230780;
    public static int abc_btn_colored_material = 2131230781;
    public static int abc_btn_default_mtrl_shape = 2131230782;
    public static int abc_btn_radio_material = 2131230783;
    public static int abc_btn_radio_material_anim = 2131230784;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230785;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230786;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230787;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230788;
    public static int abc_cab_background_internal_bg = 2131230789;
    public static int abc_cab_background_top_material = 2131230790;
    public static int abc_cab_background_top_mtrl_alpha = 2131230791;
    public static int abc_control_background_material = 2131230792;
    public static int abc_dialog_material_background = 2131230793;
    public static int abc_edit_text_material = 2131230794;
    public static int abc_ic_ab_back_material = 2131230795;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230796;
    public static int abc_ic_clear_material = 2131230797;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230798;
    public static int abc_ic_go_search_api_material = 2131230799;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230800;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230801;
    public static int abc_ic_menu_overflow_material = 2131230802;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230803;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230804;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230805;
    public static int abc_ic_search_api_material = 2131230806;
    public static int abc_ic_voice_search_api_material = 2131230807;
    public static int abc_item_background_holo_dark = 2131230808;
    public static int abc_item_background_holo_light = 2131230809;
    public static int abc_list_divider_material = 2131230810;
    public static int abc_list_divider_mtrl_alpha = 2131230811;
    public static int abc_list_focused_holo = 2131230812;
    public static int abc_list_longpressed_holo = 2131230813;
    public static int abc_list_pressed_holo_dark = 2131230814;
    public static int abc_list_pressed_holo_light = 2131230815;
    public static int abc_list_selector_background_transition_holo_dark = 2131230816;
    public static int abc_list_selector_background_transition_holo_light = 2131230817;
    public static int abc_list_selector_disabled_holo_dark = 2131230818;
    public static int abc_list_selector_disabled_holo_light = 2131230819;
    public static int abc_list_selector_holo_dark = 2131230820;
    public static int abc_list_selector_holo_light = 2131230821;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230822;
    public static int abc_popup_background_mtrl_mult = 2131230823;
    public static int abc_ratingbar_indicator_material = 2131230824;
    public static int abc_ratingbar_material = 2131230825;
    public static int abc_ratingbar_small_material = 2131230826;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230827;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230828;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230829;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230830;
    public static int abc_scrubber_track_mtrl_alpha = 2131230831;
    public static int abc_seekbar_thumb_material = 2131230832;
    public static int abc_seekbar_tick_mark_material = 2131230833;
    public static int abc_seekbar_track_material = 2131230834;
    public static int abc_spinner_mtrl_am_alpha = 2131230835;
    public static int abc_spinner_textfield_background_material = 2131230836;
    public static int abc_star_black_48dp = 2131230837;
    public static int abc_star_half_black_48dp = 2131230838;
    public static int abc_switch_thumb_material = 2131230839;
    public static int abc_switch_track_mtrl_alpha = 2131230840;
    public static int abc_tab_indicator_material = 2131230841;
    public static int abc_tab_indicator_mtrl_alpha = 2131230842;
    public static int abc_text_cursor_material = 2131230843;
    public static int abc_text_select_handle_left_mtrl = 2131230844;
    public static int abc_text_select_handle_middle_mtrl = 2131230845;
    public static int abc_text_select_handle_right_mtrl = 2131230846;
    public static int abc_textfield_activated_mtrl_alpha = 2131230847;
    public static int abc_textfield_default_mtrl_alpha = 2131230848;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230849;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230850;
    public static int abc_textfield_search_material = 2131230851;
    public static int abc_vector_test = 2131230852;
    /**
     * The numbering jumps here from 2131230852 to 2131230923, a gap of 71. No value can be worked
     * out from its neighbour, so code must always name the field it wants rather than add an
     * offset to another id.
     */
    public static int avd_hide_password = 2131230923;
    public static int avd_show_password = 2131230924;
    /**
     * Each checkbox drawable has a static state id and a transition id listed next to it. The two
     * ids are one apart, for example 2131230942 and 2131230943, but they are separate entries that
     * a caller must pick between explicitly. After 2131230945 the sequence skips to 2131230952 for
     * the radio fields, a gap of 7.
     */
    public static int btn_checkbox_checked_mtrl = 2131230942;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230943;
    public static int btn_checkbox_unchecked_mtrl = 2131230944;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230945;
    public static int btn_radio_off_mtrl = 2131230952;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230953;
    public static int btn_radio_on_mtrl = 2131230954;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230955;
    /**
     * button_rect_normal (2131230960) and ccp_ic_arrow_drop_down (2131230961) sit between two
     * gaps. The value 2131230962 belongs to no field in this class, so an id of that value found
     * at runtime matches none of these names.
     */
    public static int button_rect_normal = 2131230960;
    public static int ccp_ic_arrow_drop_down = 2131230961;
    /**
     * The common_google_signin_btn_ fields form a consecutive run of 19 values, 2131230963 through
     * 2131230981. Within it the names follow a fixed pattern. For the icon and text forms, each
     * dark and light variant has a base entry plus _focused, _normal and _normal_background
     * entries. The icon and text forms also each have one _disabled entry.
     */
    public static int common_full_open_on_phone = 2131230963;
    public static int common_google_signin_btn_icon_dark = 2131230964;
    public static int common_google_signin_btn_icon_dark_focused = 2131230965;
    public static int common_google_signin_btn_icon_dark_normal = 2131230966;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230967;
    public static int common_google_signin_btn_icon_disabled = 2131230968;
    public static int common_google_signin_btn_icon_light = 2131230969;
    public static int common_google_signin_btn_icon_light_focused = 2131230970;
    public static int common_google_signin_btn_icon_light_normal = 2131230971;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230972;
    public static int common_google_signin_btn_text_dark = 2131230973;
    public static int common_google_signin_btn_text_dark_focused = 2131230974;
    public static int common_google_signin_btn_text_dark_normal = 2131230975;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230976;
    public static int common_google_signin_btn_text_disabled = 2131230977;
    public static int common_google_signin_btn_text_light = 2131230978;
    public static int common_google_signin_btn_text_light_focused = 2131230979;
    public static int common_google_signin_btn_text_light_normal = 2131230980;
    public static int common_google_signin_btn_text_light_normal_background = 2131230981;
    /**
     * The design_ fields and dot_background continue the numbering directly, 2131230982 through
     * 2131230987. After that, the next field, fastscroll__default_bubble, jumps to 2131231069, a
     * gap of 82.
     */
    public static int design_fab_background = 2131230982;
    public static int design_ic_visibility = 2131230983;
    public static int design_ic_visibility_off = 2131230984;
    public static int design_password_eye = 2131230985;
    public static int design_snackbar_background = 2131230986;
    public static int dot_background = 2131230987;
    /**
     * These two field names contain a double underscore. Java matches identifiers exactly, so
     * callers must write both underscores.
     */
    public static int fastscroll__default_bubble = 2131231069;
    public static int fastscroll__default_handle = 2131231070;
    /**
     * The flag_ fields form the largest unbroken run: 247 fields with consecutive values from
     * 2131231071 (this one) to 2131231317 (flag_zimbabwe), since 1317 − 1071 + 1 = 247.
     * Subtracting this field's value gives a flag's place in the run; for example, flag_albania
     * 2131231073 − 2131231071 = 2. That position holds only for the table exactly as it stands.
     * The values are written as literals, not derived from one another, so adding or removing a
     * flag shifts every later one.
     */
    public static int flag_afghanistan = 2131231071;
    public static int flag_aland = 2131231072;
    public static int flag_albania = 2131231073;
    public static int flag_algeria = 2131231074;
    public static int flag_american_samoa = 2131231075;
    public static int flag_andorra = 2131231076;
    public static int flag_angola = 2131231077;
    public static int flag_anguilla = 2131231078;
    public static int flag_antarctica = 2131231079;
    public static int flag_antigua_and_barbuda = 2131231080;
    public static int flag_argentina = 2131231081;
    public static int flag_armenia = 2131231082;
    public static int flag_aruba = 2131231083;
    public static int flag_australia = 2131231084;
    public static int flag_austria = 2131231085;
    public static int flag_azerbaijan = 2131231086;
    public static int flag_bahamas = 2131231087;
    public static int flag_bahrain = 2131231088;
    public static int flag_bangladesh = 2131231089;
    public static int flag_barbados = 2131231090;
    public static int flag_belarus = 2131231091;
    public static int flag_belgium = 2131231092;
    public static int flag_belize = 2131231093;
    public static int flag_benin = 2131231094;
    public static int flag_bermuda = 2131231095;
    public static int flag_bhutan = 2131231096;
    public static int flag_bolivia = 2131231097;
    public static int flag_bosnia = 2131231098;
    public static int flag_botswana = 2131231099;
    public static int flag_brazil = 2131231100;
    public static int flag_british_indian_ocean_territory = 2131231101;
    public static int flag_british_virgin_islands = 2131231102;
    public static int flag_brunei = 2131231103;
    public static int flag_bulgaria = 2131231104;
    public static int flag_burkina_faso = 2131231105;
    public static int flag_burundi = 2131231106;
    public static int flag_cambodia = 2131231107;
    public static int flag_cameroon = 2131231108;
    public static int flag_canada = 2131231109;
    public static int flag_cape_verde = 2131231110;
    public static int flag_cayman_islands = 2131231111;
    public static int flag_central_african_republic = 2131231112;
    public static int flag_chad = 2131231113;
    public static int flag_chile = 2131231114;
    public static int flag_china = 2131231115;
    public static int flag_christmas_island = 2131231116;
    public static int flag_cocos = 2131231117;
    public static int flag_colombia = 2131231118;
    public static int flag_comoros = 2131231119;
    public static int flag_cook_islands = 2131231120;
    public static int flag_costa_rica = 2131231121;
    public static int flag_cote_divoire = 2131231122;
    public static int flag_croatia = 2131231123;
    public static int flag_cuba = 2131231124;
    public static int flag_curacao = 2131231125;
    public static int flag_cyprus = 2131231126;
    public static int flag_czech_republic = 2131231127;
    public static int flag_democratic_republic_of_the_congo = 2131231128;
    public static int flag_denmark = 2131231129;
    public static int flag_djibouti = 2131231130;
    public static int flag_dominica = 2131231131;
    public static int flag_dominican_republic = 2131231132;
    public static int flag_ecuador = 2131231133;
    public static int flag_egypt = 2131231134;
    public static int flag_el_salvador = 2131231135;
    public static int flag_equatorial_guinea = 2131231136;
    public static int flag_eritrea = 2131231137;
    public static int flag_estonia = 2131231138;
    public static int flag_ethiopia = 2131231139;
    public static int flag_falkland_islands = 2131231140;
    public static int flag_faroe_islands = 2131231141;
    public static int flag_fiji = 2131231142;
    public static int flag_finland = 2131231143;
    public static int flag_france = 2131231144;
    public static int flag_french_polynesia = 2131231145;
    public static int flag_gabon = 2131231146;
    public static int flag_gambia = 2131231147;
    public static int flag_georgia = 2131231148;
    public static int flag_germany = 2131231149;
    public static int flag_ghana = 2131231150;
    public static int flag_gibraltar = 2131231151;
    public static int flag_greece = 2131231152;
    public static int flag_greenland = 2131231153;
    public static int flag_grenada = 2131231154;
    public static int flag_guadeloupe = 2131231155;
    public static int flag_guam = 2131231156;
    public static int flag_guatemala = 2131231157;
    public static int flag_guernsey = 2131231158;
    public static int flag_guinea = 2131231159;
    public static int flag_guinea_bissau = 2131231160;
    public static int flag_guyana = 2131231161;
    public static int flag_guyane = 2131231162;
    public static int flag_haiti = 2131231163;
    public static int flag_honduras = 2131231164;
    public static int flag_hong_kong = 2131231165;
    public static int flag_hungary = 2131231166;
    public static int flag_iceland = 2131231167;
    public static int flag_india = 2131231168;
    public static int flag_indonesia = 2131231169;
    public static int flag_iran = 2131231170;
    public static int flag_iraq = 2131231171;
    /**
     * flag_iraq (2131231171) and flag_iraq_new (2131231172) are separate fields with separate ids.
     * Nothing here links them, so which one is shown depends entirely on which name the caller
     * references.
     */
    public static int flag_iraq_new = 2131231172;
    public static int flag_ireland = 2131231173;
    /**
     * Names here are written as they appear in the table, and Java requires the exact spelling. A
     * lookup that builds a name from other text would need to reproduce these spellings exactly to
     * reach the right field.
     */
    public static int flag_isleof_man = 2131231174;
    public static int flag_israel = 2131231175;
    public static int flag_italy = 2131231176;
    public static int flag_jamaica = 2131231177;
    public static int flag_japan = 2131231178;
    public static int flag_jersey = 2131231179;
    public static int flag_jordan = 2131231180;
    public static int flag_kazakhstan = 2131231181;
    public static int flag_kenya = 2131231182;
    public static int flag_kiribati = 2131231183;
    public static int flag_kosovo = 2131231184;
    public static int flag_kuwait = 2131231185;
    public static int flag_kyrgyzstan = 2131231186;
    public static int flag_laos = 2131231187;
    public static int flag_latvia = 2131231188;
    public static int flag_lebanon = 2131231189;
    public static int flag_lesotho = 2131231190;
    public static int flag_liberia = 2131231191;
    public static int flag_libya = 2131231192;
    public static int flag_liechtenstein = 2131231193;
    public static int flag_lithuania = 2131231194;
    public static int flag_luxembourg = 2131231195;
    public static int flag_macao = 2131231196;
    public static int flag_macedonia = 2131231197;
    public static int flag_madagascar = 2131231198;
    public static int flag_malawi = 2131231199;
    public static int flag_malaysia = 2131231200;
    public static int flag_maldives = 2131231201;
    public static int flag_mali = 2131231202;
    public static int flag_malta = 2131231203;
    public static int flag_marshall_islands = 2131231204;
    public static int flag_martinique = 2131231205;
    public static int flag_mauritania = 2131231206;
    public static int flag_mauritius = 2131231207;
    public static int flag_mexico = 2131231208;
    public static int flag_micronesia = 2131231209;
    public static int flag_moldova = 2131231210;
    public static int flag_monaco = 2131231211;
    public static int flag_mongolia = 2131231212;
    public static int flag_montserrat = 2131231213;
    public static int flag_morocco = 2131231214;
    public static int flag_mozambique = 2131231215;
    public static int flag_myanmar = 2131231216;
    public static int flag_namibia = 2131231217;
    public static int flag_nauru = 2131231218;
    public static int flag_nepal = 2131231219;
    public static int flag_netherlands = 2131231220;
    public static int flag_netherlands_antilles = 2131231221;
    public static int flag_new_caledonia = 2131231222;
    public static int flag_new_zealand = 2131231223;
    public static int flag_nicaragua = 2131231224;
    public static int flag_niger = 2131231225;
    public static int flag_nigeria = 2131231226;
    public static int flag_niue = 2131231227;
    public static int flag_norfolk_island = 2131231228;
    public static int flag_north_korea = 2131231229;
    public static int flag_northern_mariana_islands = 2131231230;
    public static int flag_norway = 2131231231;
    /**
     * flag_of_montenegro sits between flag_norway and flag_oman because the names are sorted by
     * their full spelling, including the "of_". Code that searches this list by country name needs
     * to take that prefix into account.
     */
    public static int flag_of_montenegro = 2131231232;
    public static int flag_oman = 2131231233;
    public static int flag_pakistan = 2131231234;
    public static int flag_palau = 2131231235;
    public static int flag_palestine = 2131231236;
    public static int flag_panama = 2131231237;
    public static int flag_papua_new_guinea = 2131231238;
    public static int flag_paraguay = 2131231239;
    public static int flag_peru = 2131231240;
    public static int flag_philippines = 2131231241;
    public static int flag_pitcairn_islands = 2131231242;
    public static int flag_poland = 2131231243;
    public static int flag_portugal = 2131231244;
    public static int flag_puerto_rico = 2131231245;
    public static int flag_qatar = 2131231246;
    public static int flag_republic_of_the_congo = 2131231247;
    public static int flag_romania = 2131231248;
    public static int flag_russian_federation = 2131231249;
    public static int flag_rwanda = 2131231250;
    public static int flag_saint_barthelemy = 2131231251;
    public static int flag_saint_helena = 2131231252;
    public static int flag_saint_kitts_and_nevis = 2131231253;
    public static int flag_saint_lucia = 2131231254;
    public static int flag_saint_martin = 2131231255;
    public static int flag_saint_pierre = 2131231256;
    public static int flag_saint_vicent_and_the_grenadines = 2131231257;
    public static int flag_samoa = 2131231258;
    public static int flag_san_marino = 2131231259;
    public static int flag_sao_tome_and_principe = 2131231260;
    public static int flag_saudi_arabia = 2131231261;
    public static int flag_senegal = 2131231262;
    public static int flag_serbia = 2131231263;
    /**
     * flag_serbia_and_montenegro has its own id, 2131231264. It is distinct from flag_serbia
     * (2131231263) and flag_of_montenegro (2131231232), so names whose meanings overlap still
     * resolve to different values.
     */
    public static int flag_serbia_and_montenegro = 2131231264;
    public static int flag_seychelles = 2131231265;
    public static int flag_sierra_leone = 2131231266;
    public static int flag_singapore = 2131231267;
    public static int flag_sint_maarten = 2131231268;
    public static int flag_slovakia = 2131231269;
    public static int flag_slovenia = 2131231270;
    public static int flag_soloman_islands = 2131231271;
    public static int flag_somalia = 2131231272;
    public static int flag_south_africa = 2131231273;
    public static int flag_south_georgia = 2131231274;
    public static int flag_south_korea = 2131231275;
    public static int flag_south_sudan = 2131231276;
    public static int flag_soviet_union = 2131231277;
    public static int flag_spain = 2131231278;
    public static int flag_sri_lanka = 2131231279;
    public static int flag_sudan = 2131231280;
    public static int flag_suriname = 2131231281;
    public static int flag_swaziland = 2131231282;
    public static int flag_sweden = 2131231283;
    public static int flag_switzerland = 2131231284;
    public static int flag_syria = 2131231285;
    public static int flag_taiwan = 2131231286;
    public static int flag_tajikistan = 2131231287;
    public static int flag_tanzania = 2131231288;
    public static int flag_thailand = 2131231289;
    public static int flag_tibet = 2131231290;
    public static int flag_timor_leste = 2131231291;
    public static int flag_togo = 2131231292;
    public static int flag_tokelau = 2131231293;
    public static int flag_tonga = 2131231294;
    /**
     * flag_transparent falls inside the alphabetical flag run and takes its slot, 2131231295, like
     * any country entry. It is counted among the 247 consecutive values, so code iterating the
     * flag range by number will reach it.
     */
    public static int flag_transparent = 2131231295;
    public static int flag_trinidad_and_tobago = 2131231296;
    public static int flag_tunisia = 2131231297;
    public static int flag_turkey = 2131231298;
    public static int flag_turkmenistan = 2131231299;
    public static int flag_turks_and_caicos_islands = 2131231300;
    public static int flag_tuvalu = 2131231301;
    public static int flag_uae = 2131231302;
    public static int flag_uganda = 2131231303;
    public static int flag_ukraine = 2131231304;
    public static int flag_united_kingdom = 2131231305;
    public static int flag_united_states_of_america = 2131231306;
    public static int flag_uruguay = 2131231307;
    public static int flag_us_virgin_islands = 2131231308;
    public static int flag_uzbekistan = 2131231309;
    public static int flag_vanuatu = 2131231310;
    public static int flag_vatican_city = 2131231311;
    public static int flag_venezuela = 2131231312;
    public static int flag_vietnam = 2131231313;
    public static int flag_wallis_and_futuna = 2131231314;
    public static int flag_yemen = 2131231315;
    public static int flag_zambia = 2131231316;
    public static int flag_zimbabwe = 2131231317;

    /**
     * The two googleg_ fields continue straight on from flag_zimbabwe with no gap (2131231318,
     * 2131231319). After them the numbering jumps by 31, to 2131231350, for the first ic_ field.
     */
    public static int googleg_disabled_color_18 = 2131231318;
    public static int googleg_standard_color_18 = 2131231319;
    /**
     * The ic_ values are sparse: 2131231350, then 2131231353, then a run from 2131231354 to
     * 2131231362, then 2131231369, 2131231371–2131231373, 2131231386–2131231389 and 2131231400.
     * The skipped numbers belong to no field here, so a reverse lookup from an int to a name can
     * legitimately find nothing.
     */
    public static int ic_arrow_back_black_24 = 2131231350;
    public static int ic_backspace_black_24dp = 2131231353;
    /**
     * Each call action has a plain entry and a _low entry one value higher, for example
     * ic_call_answer 2131231354 and ic_call_answer_low 2131231355. The two are independent ids, so
     * the caller decides which variant to load.
     */
    public static int ic_call_answer = 2131231354;
    public static int ic_call_answer_low = 2131231355;
    public static int ic_call_answer_video = 2131231356;
    public static int ic_call_answer_video_low = 2131231357;
    public static int ic_call_decline = 2131231358;
    public static int ic_call_decline_low = 2131231359;
    /**
     * ic_clear_black_24 (2131231360) and ic_clear_black_24dp (2131231361) differ only by the "dp"
     * suffix but are distinct ids. Swapping one name for the other changes which resource is used.
     */
    public static int ic_clear_black_24 = 2131231360;
    public static int ic_clear_black_24dp = 2131231361;
    public static int ic_clock_black_24dp = 2131231362;
    public static int ic_keyboard_black_24dp = 2131231369;
    /**
     * The ic_m3_ chip entries (2131231371–2131231373) and the ic_mtrl_ chip entries further down
     * (2131231386–2131231389) are separate runs with similar names. A caller must pick the prefix
     * deliberately, because no mapping between them exists here.
     */
    public static int ic_m3_chip_check = 2131231371;
    public static int ic_m3_chip_checked_circle = 2131231372;
    public static int ic_m3_chip_close = 2131231373;
    public static int ic_mtrl_checked_circle = 2131231386;
    public static int ic_mtrl_chip_checked_black = 2131231387;
    public static int ic_mtrl_chip_checked_circle = 2131231388;
    public static int ic_mtrl_chip_close_circle = 2131231389;
    public static int ic_search_black_24 = 2131231400;
    /**
     * indeterminate_static stands alone at 2131231435, with gaps on both sides: 35 after
     * ic_search_black_24 and 3 before the m3_ fields.
     */
    public static int indeterminate_static = 2131231435;
    /**
     * The m3_ run (2131231438–2131231448, 11 fields) flows directly into the material_ run
     * (2131231449–2131231458, 10 fields). Together they give 21 consecutive values even though the
     * two prefixes differ.
     */
    public static int m3_avd_hide_password = 2131231438;
    public static int m3_avd_show_password = 2131231439;
    public static int m3_bottom_sheet_drag_handle = 2131231440;
    public static int m3_password_eye = 2131231441;
    public static int m3_popupmenu_background_overlay = 2131231442;
    public static int m3_radiobutton_ripple = 2131231443;
    public static int m3_selection_control_ripple = 2131231444;
    public static int m3_tabs_background = 2131231445;
    public static int m3_tabs_line_indicator = 2131231446;
    public static int m3_tabs_rounded_line_indicator = 2131231447;
    public static int m3_tabs_transparent_background = 2131231448;
    public static int material_cursor_drawable = 2131231449;
    public static int material_ic_calendar_black_24dp = 2131231450;
    public static int material_ic_clear_black_24dp = 2131231451;
    public static int material_ic_edit_black_24dp = 2131231452;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231453;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231454;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231455;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231456;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231457;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231458;
    /**
     * mn_ob_default_back_ic at 2131231642 follows a gap of 184 after
     * material_ic_menu_arrow_up_black_24dp. It is the only mn_ob_ entry, and it directly precedes
     * the mn_qg_ block.
     */
    public static int mn_ob_default_back_ic = 2131231642;
    /**
     * The mn_qg_ fields form an unbroken run of 56 values, from 2131231643 here to 2131231698 for
     * mn_qg_text_decor (1698 − 1643 + 1 = 56). The missing space after "=" on these lines has no
     * effect on the value.
     */
    public static int mn_qg_bg_category_selected =2131231643;
    public static int mn_qg_bg_category_unselected =2131231644;
    public static int mn_qg_bg_create_button =2131231645;
    public static int mn_qg_bg_logo_selected =2131231646;
    public static int mn_qg_bg_qr_decorate_blue =2131231647;
    public static int mn_qg_bg_social_selected =2131231648;
    public static int mn_qg_bg_social_unselected =2131231649;
    public static int mn_qg_bg_top_bar =2131231650;
    public static int mn_qg_bg_website_shortcut =2131231651;
    public static int mn_qg_dangercircle =2131231652;
    public static int mn_qg_design_decor =2131231653;
    public static int mn_qg_dot_grey =2131231654;
    public static int mn_qg_ic_arrow_down =2131231655;
    /**
     * Several mn_qg_ic_ entries come in pairs where the _mirrored name sits right after its base
     * and is exactly one higher. For example, mn_qg_ic_back is 2131231656 and
     * mn_qg_ic_back_mirrored is 2131231657. Not every icon has such a pair: mn_qg_ic_phone and
     * mn_qg_ic_web have none.
     */
    public static int mn_qg_ic_back =2131231656;
    public static int mn_qg_ic_back_mirrored =2131231657;
    public static int mn_qg_ic_contact =2131231658;
    public static int mn_qg_ic_contact_mirrored =2131231659;
    public static int mn_qg_ic_decorate =2131231660;
    public static int mn_qg_ic_decorate_mirrored =2131231661;
    public static int mn_qg_ic_download =2131231662;
    public static int mn_qg_ic_download_mirrored =2131231663;
    /**
     * mn_qg_ic_facebook (2131231664) and mn_qg_logo_facebook (2131231685), further down, are
     * unrelated ids that share a suffix. The same split between ic_ and logo_ holds for linkedin,
     * twitter, whatsapp and youtube.
     */
    public static int mn_qg_ic_facebook =2131231664;
    public static int mn_qg_ic_instagram =2131231665;
    public static int mn_qg_ic_linkedin =2131231666;
    public static int mn_qg_ic_logo =2131231667;
    public static int mn_qg_ic_phone =2131231668;
    public static int mn_qg_ic_select =2131231669;
    public static int mn_qg_ic_share =2131231670;
    public static int mn_qg_ic_share_mirrored =2131231671;
    public static int mn_qg_ic_social =2131231672;
    public static int mn_qg_ic_text =2131231673;
    public static int mn_qg_ic_text_mirrored =2131231674;
    public static int mn_qg_ic_twitter =2131231675;
    public static int mn_qg_ic_web =2131231676;
    public static int mn_qg_ic_whatsapp =2131231677;
    public static int mn_qg_ic_wifi =2131231678;
    public static int mn_qg_ic_youtube =2131231679;
    /**
     * mn_qg_logo_1 and mn_qg_logo_2 are distinguished only by a trailing digit. These digits are
     * part of the field name, not an index: no array or method here turns a number into one of
     * these fields.
     */
    public static int mn_qg_logo_1 =2131231680;
    public static int mn_qg_logo_2 =2131231681;
    public static int mn_qg_logo_bitcoin =2131231682;
    public static int mn_qg_logo_contact =2131231683;
    public static int mn_qg_logo_discord =2131231684;
    public static int mn_qg_logo_facebook =2131231685;
    public static int mn_qg_logo_github =2131231686;
    public static int mn_qg_logo_linkedin =2131231687;
    public static int mn_qg_logo_master =2131231688;
    public static int mn_qg_logo_pinterest =2131231689;
    public static int mn_qg_logo_signal =2131231690;
    public static int mn_qg_logo_skype =2131231691;
    public static int mn_qg_logo_telegram =2131231692;
    public static int mn_qg_logo_twitch =2131231693;
    public static int mn_qg_logo_twitter =2131231694;
    public static int mn_qg_logo_visa =2131231695;
    public static int mn_qg_logo_whatsapp =2131231696;
    public static int mn_qg_logo_youtube =2131231697;
    public static int mn_qg_text_decor =2131231698;
    /**
     * The mtrl_ fields run consecutively from 2131231759 to 2131231795 (37 fields). The numbering
     * then continues without a break through navigation_empty_icon, the notification_ fields and
     * notify_panel_notification_icon_bg, ending at 2131231809.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231759;
    /**
     * The checkbox names encode state pairs in a fixed order. For example,
     * mtrl_checkbox_button_icon_checked_unchecked (2131231764) and
     * mtrl_checkbox_button_icon_unchecked_checked (2131231767) name the same two states in
     * opposite order. They are different ids, so reversing the words selects a different resource.
     */
    public static int mtrl_checkbox_button = 2131231760;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231761;
    public static int mtrl_checkbox_button_icon = 2131231762;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231763;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231764;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231765;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231766;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231767;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231768;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231769;
    public static int mtrl_dialog_background = 2131231770;
    public static int mtrl_dropdown_arrow = 2131231771;
    public static int mtrl_ic_arrow_drop_down = 2131231772;
    public static int mtrl_ic_arrow_drop_up = 2131231773;
    public static int mtrl_ic_cancel = 2131231774;
    public static int mtrl_ic_check_mark = 2131231775;
    public static int mtrl_ic_checkbox_checked = 2131231776;
    public static int mtrl_ic_checkbox_unchecked = 2131231777;
    public static int mtrl_ic_error = 2131231778;
    public static int mtrl_ic_indeterminate = 2131231779;
    public static int mtrl_navigation_bar_item_background = 2131231780;
    public static int mtrl_popupmenu_background = 2131231781;
    public static int mtrl_popupmenu_background_overlay = 2131231782;
    /**
     * The ten mtrl_switch_thumb fields, 2131231783 through 2131231792, cover the base thumb, three
     * single states and six ordered pairs. As with the checkbox entries, checked_pressed and
     * pressed_checked are separate values (2131231785 and 2131231788).
     */
    public static int mtrl_switch_thumb = 2131231783;
    public static int mtrl_switch_thumb_checked = 2131231784;
    public static int mtrl_switch_thumb_checked_pressed = 2131231785;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231786;
    public static int mtrl_switch_thumb_pressed = 2131231787;
    public static int mtrl_switch_thumb_pressed_checked = 2131231788;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231789;
    public static int mtrl_switch_thumb_unchecked = 2131231790;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231791;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231792;
    public static int mtrl_switch_track = 2131231793;
    public static int mtrl_switch_track_decoration = 2131231794;
    public static int mtrl_tabs_default_indicator = 2131231795;
    public static int navigation_empty_icon = 2131231796;
    /**
     * The twelve notification_ fields take consecutive values 2131231797–2131231808. The _low,
     * _normal and _pressed variants are listed next to their base names but carry no numeric
     * relation beyond their position.
     */
    public static int notification_action_background = 2131231797;
    public static int notification_bg = 2131231798;
    public static int notification_bg_low = 2131231799;
    public static int notification_bg_low_normal = 2131231800;
    public static int notification_bg_low_pressed = 2131231801;
    public static int notification_bg_normal = 2131231802;
    public static int notification_bg_normal_pressed = 2131231803;
    public static int notification_icon_background = 2131231804;
    public static int notification_oversize_large_icon_bg = 2131231805;
    public static int notification_template_icon_bg = 2131231806;
    public static int notification_template_icon_low_bg = 2131231807;
    public static int notification_tile_bg = 2131231808;
    public static int notify_panel_notification_icon_bg = 2131231809;
    /**
     * The qw_cmn_ fields (2131231817–2131231819) come after a gap of 8 following
     * notify_panel_notification_icon_bg. They are the only entries with this prefix.
     */
    public static int qw_cmn_adchoices = 2131231817;
    public static int qw_cmn_btn_download_banner = 2131231818;
    public static int qw_cmn_btn_download_native = 2131231819;
    /**
     * spring_dot_background starts a short run of five consecutive values, 2131231855 through
     * 2131231859, that also takes in test_level_drawable and both tooltip_frame_ fields.
     */
    public static int spring_dot_background = 2131231855;
    public static int spring_dot_stroke_background = 2131231856;
    public static int test_level_drawable = 2131231857;
    public static int tooltip_frame_dark = 2131231858;
    public static int tooltip_frame_light = 2131231859;
    /**
     * The two worm_dot_ fields close the table at 2131231948 and 2131231949, after a jump of 89
     * from tooltip_frame_light. 2131231949 is the largest value in the class, and the smallest is
     * the first field's 2131230774.
     */
    public static int worm_dot_background = 2131231948;
    public static int worm_dot_stroke_background = 2131231949;

}
