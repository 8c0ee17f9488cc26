package com.renbenex.watch;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int arc_colors_default = 2130903040;

    public static final int arc_colors_default_sector = 2130903041;

    public static final int dial_color = 2130903042;

    public static final int languages = 2130903043;

    public static final int message_types = 2130903044;

    public static final int more_dials = 2130903045;

    public static final int temperatures = 2130903046;

    public static final int time = 2130903047;

    public static final int timeFormatter = 2130903048;

    public static final int weathers = 2130903050;
  }

  public static final class attr {
    private attr() {}

    public static final int arc_border_color = 2130968631;

    public static final int arc_border_width = 2130968632;

    public static final int arc_colors = 2130968633;

    public static final int arc_max = 2130968634;

    public static final int arc_min = 2130968635;

    public static final int arc_open_angle = 2130968636;

    public static final int arc_progress = 2130968637;

    public static final int arc_rotate_angle = 2130968638;

    public static final int arc_shadow_radius = 2130968639;

    public static final int arc_thumb_color = 2130968640;

    public static final int arc_thumb_mode = 2130968641;

    public static final int arc_thumb_radius = 2130968642;

    public static final int arc_thumb_shadow_color = 2130968643;

    public static final int arc_thumb_shadow_radius = 2130968644;

    public static final int arc_thumb_width = 2130968645;

    public static final int arc_width = 2130968646;

    public static final int border_color = 2130968692;

    public static final int border_width = 2130968693;

    public static final int icon = 2130969033;

    public static final int mySubTitle = 2130969298;

    public static final int myType = 2130969299;

    public static final int outerCircle = 2130969318;

    public static final int subTitleText = 2130969497;

    public static final int titleText = 2130969619;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int blue_0A1BEA = 2131099682;

    public static final int blue_27ABF9 = 2131099683;

    public static final int blue_56E5F9 = 2131099684;

    public static final int blue_5A5AA8 = 2131099685;

    public static final int blue_6F98A7 = 2131099686;

    public static final int blue_703DEF = 2131099687;

    public static final int blue_B9E7E5 = 2131099688;

    public static final int colorAccent = 2131099704;

    public static final int colorPrimary = 2131099705;

    public static final int colorPrimaryDark = 2131099706;

    public static final int dark = 2131099718;

    public static final int dark_blue_ff181847 = 2131099719;

    public static final int dark_blue_ff2a2a9e = 2131099720;

    public static final int dark_grey_292930 = 2131099721;

    public static final int dark_grey_323236 = 2131099722;

    public static final int dart_blue_13134F = 2131099723;

    public static final int dart_blue_181847 = 2131099724;

    public static final int gray_line = 2131099771;

    public static final int green_A3F856 = 2131099772;

    public static final int language_green = 2131099775;

    public static final int light_blue = 2131099776;

    public static final int light_blue_5586D2 = 2131099777;

    public static final int light_gray_D3D5ED = 2131099778;

    public static final int light_green = 2131099779;

    public static final int light_green_24FFDA = 2131099780;

    public static final int light_grey = 2131099781;

    public static final int light_grey_C7C9E3 = 2131099782;

    public static final int pink_DB908D = 2131099873;

    public static final int purple_200 = 2131099925;

    public static final int purple_500 = 2131099926;

    public static final int purple_6B6BD8 = 2131099927;

    public static final int purple_700 = 2131099928;

    public static final int purple_D62CFF = 2131099929;

    public static final int red_CD4129 = 2131099931;

    public static final int red_FF5061 = 2131099932;

    public static final int sector_bg_grey = 2131099939;

    public static final int teal_200 = 2131099946;

    public static final int teal_700 = 2131099947;

    public static final int white = 2131099980;

    public static final int white4 = 2131099981;

    public static final int yellow_EEDE59 = 2131099986;

    public static final int yellow_EFE45E = 2131099987;

    public static final int yellow_FF974A = 2131099988;

    public static final int yellow_ffe631 = 2131099989;
  }

  public static final class dimen {
    private dimen() {}

    public static final int app_bar_height = 2131165266;

    public static final int fab_margin = 2131165329;

    public static final int login_font_14sp = 2131165343;

    public static final int login_font_18sp = 2131165344;

    public static final int login_icon_18dp = 2131165345;

    public static final int text_margin = 2131165605;

    public static final int watch_face_custom_small_icon_size = 2131165636;
  }

  public static final class drawable {
    private drawable() {}

    public static final int anim_progressbar = 2131230806;

    public static final int bg_blue = 2131230809;

    public static final int bg_blue_calendar = 2131230810;

    public static final int bg_blue_me = 2131230811;

    public static final int bg_blue_white_frame = 2131230812;

    public static final int bg_circle_blue = 2131230813;

    public static final int bg_circle_blue_with_white_border = 2131230814;

    public static final int bg_circle_grey = 2131230815;

    public static final int bg_circle_grey_with_white_border = 2131230816;

    public static final int bg_circle_white_border = 2131230817;

    public static final int bg_close_s = 2131230818;

    public static final int bg_disabled = 2131230819;

    public static final int bg_frame_blue_corner = 2131230820;

    public static final int bg_frame_grey = 2131230821;

    public static final int bg_frame_grey_corner = 2131230822;

    public static final int bg_frame_grey_top_corner = 2131230823;

    public static final int bg_frame_purple = 2131230824;

    public static final int bg_frame_purple_top_corner = 2131230825;

    public static final int bg_frame_red_corner = 2131230826;

    public static final int bg_frame_sport_blue_top_corner = 2131230827;

    public static final int bg_frame_sport_grey_top_corner = 2131230828;

    public static final int bg_grey = 2131230829;

    public static final int bg_grey_me = 2131230830;

    public static final int bg_grey_white_frame = 2131230831;

    public static final int bg_normal = 2131230832;

    public static final int bg_pressed = 2131230833;

    public static final int btn_brand_select_rectangle = 2131230834;

    public static final int btn_connect_blue = 2131230839;

    public static final int btn_connect_grey = 2131230840;

    public static final int btn_dark_grey = 2131230841;

    public static final int btn_red = 2131230846;

    public static final int circle_black = 2131230847;

    public static final int circle_blue = 2131230848;

    public static final int circle_blue2 = 2131230849;

    public static final int circle_blue3 = 2131230850;

    public static final int circle_green = 2131230851;

    public static final int circle_renbenex_awake = 2131230852;

    public static final int circle_renbenex_deep_sleep = 2131230853;

    public static final int circle_renbenex_light_sleep = 2131230854;

    public static final int circle_pink = 2131230855;

    public static final int circle_red = 2131230856;

    public static final int circle_sector_awake = 2131230857;

    public static final int circle_sector_deep_sleep = 2131230858;

    public static final int circle_sector_light_sleep = 2131230859;

    public static final int circle_white = 2131230860;

    public static final int circle_yellow = 2131230861;

    public static final int custom_purple_progressbar = 2131230881;

    public static final int custom_red_progressbar = 2131230882;

    public static final int dial_control_pop_0 = 2131230892;

    public static final int dial_control_pop_1 = 2131230893;

    public static final int dial_control_pop_2 = 2131230894;

    public static final int dial_control_pop_3 = 2131230895;

    public static final int dial_customize_2_0 = 2131230896;

    public static final int dial_customize_2_bg = 2131230897;

    public static final int dial_customize_point_2_0 = 2131230898;

    public static final int dial_customize_scale_2_0 = 2131230899;

    public static final int digital_time_0 = 2131230900;

    public static final int ic_launcher_background = 2131230912;

    public static final int ic_launcher_foreground = 2131230913;

    public static final int icon_logo = 2131230919;

    public static final int icon_signal = 2131230920;

    public static final int icon_signal1 = 2131230921;

    public static final int icon_signal2 = 2131230922;

    public static final int icon_signal3 = 2131230923;

    public static final int icon_signal4 = 2131230924;

    public static final int loading = 2131230925;

    public static final int mcv_action_next = 2131230936;

    public static final int mcv_action_previous = 2131230937;

    public static final int renbenex_connect_pairing = 2131230943;

    public static final int renbenex_goal_achieved = 2131230944;

    public static final int progressbar_progress = 2131230969;

    public static final int radio_button = 2131231032;

    public static final int sector_connect_pairing = 2131231033;

    public static final int sector_goal_achieved = 2131231034;

    public static final int selector_btn_device = 2131231035;

    public static final int selector_btn_device_sector = 2131231036;

    public static final int selector_btn_home = 2131231037;

    public static final int selector_btn_home_sector = 2131231038;

    public static final int selector_btn_me = 2131231039;

    public static final int selector_btn_me_sector = 2131231040;

    public static final int selector_btn_sport = 2131231041;

    public static final int selector_btn_sport_sector = 2131231042;
  }

  public static final class id {
    private id() {}

    public static final int FILL = 2131296264;

    public static final int FILL_STROKE = 2131296265;

    public static final int STROKE = 2131296273;

    public static final int action_settings = 2131296331;

    public static final int alarm_hour_wheellayout = 2131296338;

    public static final int alarm_minute_wheellayout = 2131296339;

    public static final int allday_btn = 2131296344;

    public static final int appVersion = 2131296351;

    public static final int arc_seekbar = 2131296353;

    public static final int arc_step_seekbar = 2131296354;

    public static final int back_iv = 2131296361;

    public static final int barchart_blood_pressure = 2131296362;

    public static final int barchart_heart_rate = 2131296363;

    public static final int barchart_sleep = 2131296364;

    public static final int barchart_step = 2131296365;

    public static final int bo_btn = 2131296372;

    public static final int body = 2131296373;

    public static final int bp_btn = 2131296381;

    public static final int btn = 2131296382;

    public static final int btn_12_format = 2131296385;

    public static final int btn_24_format = 2131296386;

    public static final int btn_add = 2131296387;

    public static final int btn_agps = 2131296388;

    public static final int btn_alarm = 2131296389;

    public static final int btn_album = 2131296390;

    public static final int btn_all_day_blood_pressure = 2131296391;

    public static final int btn_all_day_heart_rate_monitor = 2131296392;

    public static final int btn_anti_lost = 2131296393;

    public static final int btn_automatic_heart_rate_detection = 2131296394;

    public static final int btn_backlight_time = 2131296395;

    public static final int btn_blood_oxygen = 2131296396;

    public static final int btn_blood_pressure_detection = 2131296397;

    public static final int btn_breathe_exercise = 2131296398;

    public static final int btn_brightness = 2131296399;

    public static final int btn_bt_call = 2131296400;

    public static final int btn_call = 2131296401;

    public static final int btn_camera = 2131296402;

    public static final int btn_cancel = 2131296403;

    public static final int btn_cancel_call = 2131296404;

    public static final int btn_celsius = 2131296405;

    public static final int btn_choose_file = 2131296406;

    public static final int btn_confirm = 2131296408;

    public static final int btn_connect = 2131296409;

    public static final int btn_connect_cancel = 2131296410;

    public static final int btn_connect_confirm = 2131296411;

    public static final int btn_control_music = 2131296412;

    public static final int btn_data_collect_cancel = 2131296413;

    public static final int btn_delete_cloud = 2131296414;

    public static final int btn_dev_tool = 2131296415;

    public static final int btn_dial_confirm = 2131296416;

    public static final int btn_dial_confirm_2 = 2131296417;

    public static final int btn_dial_info = 2131296418;

    public static final int btn_dm_format = 2131296419;

    public static final int btn_do_not_disturb = 2131296420;

    public static final int btn_download_data = 2131296421;

    public static final int btn_drink_reminder = 2131296422;

    public static final int btn_drink_switch = 2131296423;

    public static final int btn_edit_dial = 2131296424;

    public static final int btn_face_0 = 2131296425;

    public static final int btn_face_1 = 2131296426;

    public static final int btn_face_2 = 2131296427;

    public static final int btn_face_3 = 2131296428;

    public static final int btn_fahrenheit = 2131296429;

    public static final int btn_fb = 2131296430;

    public static final int btn_female = 2131296431;

    public static final int btn_find_device = 2131296432;

    public static final int btn_find_watch = 2131296433;

    public static final int btn_firmware = 2131296434;

    public static final int btn_fleshlight = 2131296435;

    public static final int btn_forgot_password = 2131296436;

    public static final int btn_goal_cancel = 2131296437;

    public static final int btn_goal_confirm = 2131296438;

    public static final int btn_gps = 2131296439;

    public static final int btn_heart_rate_detection = 2131296440;

    public static final int btn_import_confirm = 2131296441;

    public static final int btn_language_cn = 2131296442;

    public static final int btn_language_en = 2131296443;

    public static final int btn_line = 2131296444;

    public static final int btn_linkedin = 2131296445;

    public static final int btn_login = 2131296446;

    public static final int btn_mail = 2131296447;

    public static final int btn_male = 2131296448;

    public static final int btn_md_format = 2131296449;

    public static final int btn_modify_dial = 2131296450;

    public static final int btn_next = 2131296451;

    public static final int btn_notification = 2131296452;

    public static final int btn_ok = 2131296453;

    public static final int btn_ota = 2131296454;

    public static final int btn_other = 2131296455;

    public static final int btn_other_msg = 2131296456;

    public static final int btn_qq = 2131296457;

    public static final int btn_raise_wrist_to_wake_screen = 2131296458;

    public static final int btn_register = 2131296459;

    public static final int btn_remote_camera = 2131296460;

    public static final int btn_restore_default = 2131296461;

    public static final int btn_schedule = 2131296462;

    public static final int btn_search_device = 2131296463;

    public static final int btn_sedentary_reminder = 2131296464;

    public static final int btn_select_dial_file = 2131296465;

    public static final int btn_select_picture = 2131296466;

    public static final int btn_send_message = 2131296467;

    public static final int btn_set_alarm = 2131296468;

    public static final int btn_set_user_info = 2131296469;

    public static final int btn_skip = 2131296470;

    public static final int btn_skype = 2131296471;

    public static final int btn_sleep_monitor = 2131296472;

    public static final int btn_start_sync = 2131296473;

    public static final int btn_start_testing = 2131296474;

    public static final int btn_step1_next = 2131296475;

    public static final int btn_step2_next = 2131296476;

    public static final int btn_step3_next = 2131296477;

    public static final int btn_step_goal = 2131296478;

    public static final int btn_step_kcal_distance = 2131296479;

    public static final int btn_stop_watch = 2131296480;

    public static final int btn_stress_monitor = 2131296481;

    public static final int btn_style_theme = 2131296482;

    public static final int btn_syn_contact = 2131296483;

    public static final int btn_syn_watchface = 2131296484;

    public static final int btn_sync = 2131296485;

    public static final int btn_synchronize_contact = 2131296486;

    public static final int btn_target = 2131296487;

    public static final int btn_test_sectorweather = 2131296488;

    public static final int btn_test_weather = 2131296489;

    public static final int btn_timer = 2131296490;

    public static final int btn_twitter = 2131296491;

    public static final int btn_unit_setting = 2131296492;

    public static final int btn_voice_assistant = 2131296493;

    public static final int btn_watch_face = 2131296494;

    public static final int btn_weather = 2131296495;

    public static final int btn_whatsapp = 2131296496;

    public static final int btn_wx = 2131296497;

    public static final int calendarView = 2131296500;

    public static final int cancel_iv = 2131296504;

    public static final int cb_agree_policy = 2131296506;

    public static final int cb_checkbox = 2131296507;

    public static final int cb_contact = 2131296508;

    public static final int cb_digital = 2131296509;

    public static final int cb_fri = 2131296510;

    public static final int cb_mon = 2131296511;

    public static final int cb_sat = 2131296513;

    public static final int cb_sun = 2131296514;

    public static final int cb_thu = 2131296515;

    public static final int cb_tue = 2131296516;

    public static final int cb_wed = 2131296517;

    public static final int cb_world_time = 2131296518;

    public static final int change_iv = 2131296525;

    public static final int check_bo_close_btn = 2131296526;

    public static final int check_bo_open_btn = 2131296527;

    public static final int check_bp_close_btn = 2131296528;

    public static final int check_bp_open_btn = 2131296529;

    public static final int check_hb_close_btn = 2131296530;

    public static final int check_hb_open_btn = 2131296531;

    public static final int checkbox_tips = 2131296533;

    public static final int cl_connect_success = 2131296542;

    public static final int cl_container = 2131296543;

    public static final int cl_device_list_container = 2131296544;

    public static final int cl_searching_container = 2131296545;

    public static final int cl_step1 = 2131296546;

    public static final int cl_step2 = 2131296547;

    public static final int cl_step3 = 2131296548;

    public static final int clock_btn = 2131296553;

    public static final int close_sync_btn = 2131296555;

    public static final int combination_sync_btn = 2131296558;

    public static final int confirm_btn = 2131296561;

    public static final int connect_btn = 2131296563;

    public static final int connect_statues = 2131296564;

    public static final int controlViewCa = 2131296571;

    public static final int controlViewDis = 2131296572;

    public static final int controlViewHr = 2131296573;

    public static final int controlViewStep = 2131296574;

    public static final int customizeDialBg = 2131296583;

    public static final int datewheellayout = 2131296588;

    public static final int disconnect_btn = 2131296612;

    public static final int display_btn = 2131296614;

    public static final int editText_url = 2131296628;

    public static final int edit_confirm_password = 2131296629;

    public static final int edit_contact_query = 2131296630;

    public static final int edit_email = 2131296631;

    public static final int edit_password = 2131296632;

    public static final int edit_query = 2131296633;

    public static final int edit_schedule_content = 2131296634;

    public static final int edit_title = 2131296636;

    public static final int edit_verification = 2131296637;

    public static final int et_motor_frequency = 2131296644;

    public static final int et_motor_time = 2131296645;

    public static final int et_motor_type = 2131296646;

    public static final int et_msg = 2131296647;

    public static final int et_nickname = 2131296648;

    public static final int et_sender = 2131296649;

    public static final int et_title = 2131296650;

    public static final int et_type = 2131296651;

    public static final int et_weathertype = 2131296652;

    public static final int fast_scroller_recycler = 2131296657;

    public static final int file_path_tv = 2131296658;

    public static final int fl_map_container = 2131296672;

    public static final int fragment_container = 2131296677;

    public static final int fragment_tab_host = 2131296679;

    public static final int gesture_btn = 2131296682;

    public static final int get_alldata_btn = 2131296683;

    public static final int get_battery_btn = 2131296684;

    public static final int get_bright_screen_msg_btn = 2131296685;

    public static final int get_clock_btn = 2131296686;

    public static final int get_clock_vibrate_btn = 2131296687;

    public static final int get_combinationdata_btn = 2131296688;

    public static final int get_heartrate_btn = 2131296689;

    public static final int get_more_weather_btn = 2131296690;

    public static final int get_sleep_btn = 2131296691;

    public static final int get_sport_btn = 2131296692;

    public static final int get_target_btn = 2131296693;

    public static final int get_version_btn = 2131296694;

    public static final int get_weather_btn = 2131296695;

    public static final int getbattery_btn = 2131296696;

    public static final int getdeviceinfo_btn = 2131296697;

    public static final int header = 2131296708;

    public static final int hearalerm_btn = 2131296710;

    public static final int heartrate_btn = 2131296711;

    public static final int height_unit_wheellayout = 2131296712;

    public static final int height_wheellayout = 2131296713;

    public static final int ib_go = 2131296727;

    public static final int in_camera_btn = 2131296744;

    public static final int include_header = 2131296745;

    public static final int input_cmd = 2131296748;

    public static final int input_data = 2131296749;

    public static final int input_mac = 2131296750;

    public static final int is_dfu_cbx = 2131296754;

    public static final int isdev_cbx = 2131296756;

    public static final int iv = 2131296759;

    public static final int iv_above1 = 2131296764;

    public static final int iv_above1_s07 = 2131296765;

    public static final int iv_above2 = 2131296766;

    public static final int iv_above2_s07 = 2131296767;

    public static final int iv_above3 = 2131296768;

    public static final int iv_above3_s07 = 2131296769;

    public static final int iv_above_time_arrow = 2131296770;

    public static final int iv_alarm_arrow = 2131296771;

    public static final int iv_arrow = 2131296772;

    public static final int iv_arrow1 = 2131296773;

    public static final int iv_arrow2 = 2131296774;

    public static final int iv_arrow3 = 2131296775;

    public static final int iv_arrow4 = 2131296776;

    public static final int iv_arrow5 = 2131296777;

    public static final int iv_arrow6 = 2131296778;

    public static final int iv_arrow_camera = 2131296779;

    public static final int iv_arrow_factory_reset = 2131296780;

    public static final int iv_arrow_find_watch = 2131296781;

    public static final int iv_arrow_measure = 2131296782;

    public static final int iv_arrow_notification = 2131296783;

    public static final int iv_arrow_sync_contact = 2131296784;

    public static final int iv_arrow_watch_face = 2131296785;

    public static final int iv_avatar = 2131296786;

    public static final int iv_back = 2131296787;

    public static final int iv_battery = 2131296788;

    public static final int iv_below1 = 2131296789;

    public static final int iv_below1_s07 = 2131296790;

    public static final int iv_below2 = 2131296791;

    public static final int iv_below2_s07 = 2131296792;

    public static final int iv_below3 = 2131296793;

    public static final int iv_below3_s07 = 2131296794;

    public static final int iv_below_time_arrow = 2131296795;

    public static final int iv_bg = 2131296796;

    public static final int iv_bg_s07 = 2131296797;

    public static final int iv_bind_tips = 2131296798;

    public static final int iv_birthday_icon = 2131296799;

    public static final int iv_blood_oxygen_icon = 2131296800;

    public static final int iv_blood_oxygen_record = 2131296801;

    public static final int iv_blood_pressure_icon = 2131296802;

    public static final int iv_blood_pressure_record = 2131296803;

    public static final int iv_body_icon = 2131296804;

    public static final int iv_bottom_bottom_icon = 2131296805;

    public static final int iv_bottom_top_icon = 2131296806;

    public static final int iv_brand_icon = 2131296807;

    public static final int iv_burned_icon = 2131296808;

    public static final int iv_calories_icon = 2131296809;

    public static final int iv_center_watch_face = 2131296810;

    public static final int iv_circle_awake = 2131296811;

    public static final int iv_circle_deep_sleep = 2131296812;

    public static final int iv_circle_light_sleep = 2131296813;

    public static final int iv_close = 2131296814;

    public static final int iv_connect_bg = 2131296815;

    public static final int iv_device_arrow = 2131296816;

    public static final int iv_dial = 2131296817;

    public static final int iv_distance_icon = 2131296818;

    public static final int iv_drop_arrow = 2131296819;

    public static final int iv_expand_today_data = 2131296820;

    public static final int iv_gallery = 2131296821;

    public static final int iv_gender_icon = 2131296822;

    public static final int iv_goal_icon = 2131296823;

    public static final int iv_heart_icon = 2131296824;

    public static final int iv_heart_rate_record = 2131296825;

    public static final int iv_height_icon = 2131296826;

    public static final int iv_home_last_7_calories = 2131296827;

    public static final int iv_home_last_7_day_activity_time = 2131296828;

    public static final int iv_home_last_7_day_blood_oxygen = 2131296829;

    public static final int iv_home_last_7_day_blood_pressure = 2131296830;

    public static final int iv_home_last_7_day_distance = 2131296831;

    public static final int iv_home_last_7_day_heart_rate = 2131296832;

    public static final int iv_home_last_7_day_sleep = 2131296833;

    public static final int iv_home_last_7_day_steps = 2131296834;

    public static final int iv_home_last_activity_time = 2131296835;

    public static final int iv_home_last_blood_oxygen = 2131296836;

    public static final int iv_home_last_blood_pressure = 2131296837;

    public static final int iv_home_last_calories = 2131296838;

    public static final int iv_home_last_distance = 2131296839;

    public static final int iv_home_last_heart_rate = 2131296840;

    public static final int iv_home_last_sleep = 2131296841;

    public static final int iv_home_last_steps = 2131296842;

    public static final int iv_home_step_bg = 2131296843;

    public static final int iv_home_weather_icon = 2131296844;

    public static final int iv_image = 2131296845;

    public static final int iv_language = 2131296846;

    public static final int iv_last_workout_icon = 2131296847;

    public static final int iv_last_workout_record = 2131296848;

    public static final int iv_left_arrow = 2131296849;

    public static final int iv_lock = 2131296850;

    public static final int iv_logo = 2131296851;

    public static final int iv_logo_s07 = 2131296852;

    public static final int iv_map = 2131296853;

    public static final int iv_nickname_icon = 2131296854;

    public static final int iv_notification_icon = 2131296855;

    public static final int iv_pic = 2131296857;

    public static final int iv_play_stop = 2131296860;

    public static final int iv_right_arrow = 2131296862;

    public static final int iv_right_icon = 2131296863;

    public static final int iv_rssi = 2131296864;

    public static final int iv_s06bg = 2131296865;

    public static final int iv_search_watch = 2131296866;

    public static final int iv_signal = 2131296867;

    public static final int iv_sleep_icon = 2131296868;

    public static final int iv_sleep_record = 2131296869;

    public static final int iv_splash_image = 2131296870;

    public static final int iv_sport_bg = 2131296871;

    public static final int iv_sport_icon = 2131296872;

    public static final int iv_sport_setting = 2131296873;

    public static final int iv_sport_type = 2131296874;

    public static final int iv_step_icon = 2131296875;

    public static final int iv_step_record = 2131296876;

    public static final int iv_successful_icon = 2131296877;

    public static final int iv_take_medicine_alarm_arrow = 2131296878;

    public static final int iv_time_icon = 2131296879;

    public static final int iv_time_position_arrow = 2131296880;

    public static final int iv_tips1 = 2131296881;

    public static final int iv_tips2 = 2131296882;

    public static final int iv_tips3 = 2131296883;

    public static final int iv_top_bottom_icon = 2131296884;

    public static final int iv_top_top_icon = 2131296885;

    public static final int iv_warning_icon = 2131296886;

    public static final int iv_watch = 2131296887;

    public static final int iv_watch_face = 2131296888;

    public static final int iv_watch_face_s06 = 2131296889;

    public static final int iv_watch_face_s07 = 2131296890;

    public static final int iv_weight_icon = 2131296891;

    public static final int iv_wf_logo = 2131296892;

    public static final int iv_workout_arrow = 2131296893;

    public static final int iv_workout_icon = 2131296894;

    public static final int layout_after_tomorrow_weather = 2131296899;

    public static final int layout_today_weather = 2131296903;

    public static final int layout_tomorrow_weather = 2131296904;

    public static final int linearLayout = 2131296912;

    public static final int list_device = 2131296914;

    public static final int list_view = 2131296916;

    public static final int listview = 2131296917;

    public static final int ll_above = 2131296918;

    public static final int ll_above_s07 = 2131296919;

    public static final int ll_below = 2131296920;

    public static final int ll_below_s07 = 2131296921;

    public static final int ll_blood_pressure_bottom = 2131296922;

    public static final int ll_blood_pressure_value_container = 2131296923;

    public static final int ll_bottom_bottom_container = 2131296924;

    public static final int ll_bottom_top_container = 2131296925;

    public static final int ll_choose_container = 2131296926;

    public static final int ll_color_tips = 2131296927;

    public static final int ll_confirm_password_container = 2131296928;

    public static final int ll_container = 2131296929;

    public static final int ll_countdown = 2131296930;

    public static final int ll_datetime = 2131296931;

    public static final int ll_day = 2131296932;

    public static final int ll_day_period = 2131296933;

    public static final int ll_email_container = 2131296934;

    public static final int ll_exercising_avg_pace = 2131296935;

    public static final int ll_exercising_calories = 2131296936;

    public static final int ll_exercising_time = 2131296937;

    public static final int ll_heart_rate_bottom_container = 2131296938;

    public static final int ll_heart_rate_info = 2131296939;

    public static final int ll_left_date = 2131296940;

    public static final int ll_left_hour = 2131296941;

    public static final int ll_left_second = 2131296942;

    public static final int ll_left_week = 2131296943;

    public static final int ll_month = 2131296944;

    public static final int ll_oxygen_bottom_container = 2131296945;

    public static final int ll_oxygen_info = 2131296946;

    public static final int ll_password_container = 2131296947;

    public static final int ll_right_date = 2131296949;

    public static final int ll_right_hour = 2131296950;

    public static final int ll_right_second = 2131296951;

    public static final int ll_right_week = 2131296952;

    public static final int ll_sleep_bottom_container = 2131296953;

    public static final int ll_sleep_info = 2131296954;

    public static final int ll_sport_data = 2131296955;

    public static final int ll_sport_type_container = 2131296956;

    public static final int ll_step_bottom_container = 2131296957;

    public static final int ll_top_activity_time = 2131296958;

    public static final int ll_top_bottom_container = 2131296959;

    public static final int ll_top_container = 2131296960;

    public static final int ll_top_top_container = 2131296961;

    public static final int ll_verification_container = 2131296962;

    public static final int ll_version = 2131296963;

    public static final int ll_watch_face_black = 2131296964;

    public static final int ll_watch_face_white = 2131296965;

    public static final int ll_week = 2131296966;

    public static final int ll_workout_result_avg_pace = 2131296967;

    public static final int ll_workout_result_distance = 2131296968;

    public static final int ll_workout_result_steps = 2131296969;

    public static final int longsit_btn = 2131296977;

    public static final int mac_tv = 2131296978;

    public static final int main = 2131296980;

    public static final int map_container = 2131296981;

    public static final int message = 2131297009;

    public static final int msgswitch_btn = 2131297024;

    public static final int music_next_btn = 2131297050;

    public static final int music_playorpause_btn = 2131297051;

    public static final int music_pre_btn = 2131297052;

    public static final int name_tv = 2131297054;

    public static final int noticeways_btn = 2131297069;

    public static final int notremind_btn = 2131297073;

    public static final int open_file_choice_btn = 2131297079;

    public static final int ota_btn = 2131297080;

    public static final int out_camera_btn = 2131297082;

    public static final int pausesport_btn = 2131297096;

    public static final int pb_target_progress = 2131297097;

    public static final int pdfView = 2131297098;

    public static final int progress = 2131297108;

    public static final int progress_number = 2131297112;

    public static final int progress_percent = 2131297113;

    public static final int progress_sub_text = 2131297114;

    public static final int progressbar_connecting = 2131297115;

    public static final int progressbar_number = 2131297116;

    public static final int progressbar_search = 2131297117;

    public static final int push_gp_msg2_btn = 2131297134;

    public static final int push_gp_msg_btn = 2131297135;

    public static final int query_btn = 2131297136;

    public static final int rb_left_date = 2131297140;

    public static final int rb_left_hour = 2131297141;

    public static final int rb_left_second = 2131297142;

    public static final int rb_left_week = 2131297143;

    public static final int rb_right_date = 2131297144;

    public static final int rb_right_hour = 2131297145;

    public static final int rb_right_second = 2131297146;

    public static final int rb_right_week = 2131297147;

    public static final int rb_watch_face = 2131297148;

    public static final int rb_watch_face_black = 2131297149;

    public static final int rb_watch_face_white = 2131297150;

    public static final int read_allday_bo_btn = 2131297151;

    public static final int read_allday_bp_btn = 2131297152;

    public static final int read_bgwatchface_btn = 2131297153;

    public static final int read_device_state_btn = 2131297154;

    public static final int read_person_btn = 2131297155;

    public static final int recyclerview_device_list = 2131297159;

    public static final int recyclerview_watch_face = 2131297160;

    public static final int recyclerview_world_time = 2131297161;

    public static final int reset_bgwatchface_btn = 2131297164;

    public static final int reset_btn = 2131297165;

    public static final int result_tv = 2131297166;

    public static final int rl_above_time = 2131297172;

    public static final int rl_agps_upgrade = 2131297173;

    public static final int rl_alarm = 2131297174;

    public static final int rl_all_day_blood_oxygen_setting = 2131297175;

    public static final int rl_all_day_blood_pressure_setting = 2131297176;

    public static final int rl_all_day_heart_rate_setting = 2131297177;

    public static final int rl_anti_lost = 2131297178;

    public static final int rl_automatic_heart_rate_detection = 2131297179;

    public static final int rl_backlight = 2131297180;

    public static final int rl_below_time = 2131297181;

    public static final int rl_birthday = 2131297182;

    public static final int rl_bottom_container = 2131297183;

    public static final int rl_brand_renbenex = 2131297184;

    public static final int rl_brand_sector = 2131297185;

    public static final int rl_calories_target = 2131297186;

    public static final int rl_camera = 2131297187;

    public static final int rl_cloud = 2131297188;

    public static final int rl_color_container = 2131297189;

    public static final int rl_container = 2131297190;

    public static final int rl_date_format = 2131297191;

    public static final int rl_day_switch = 2131297192;

    public static final int rl_device = 2131297193;

    public static final int rl_distance_target = 2131297194;

    public static final int rl_distance_unit = 2131297195;

    public static final int rl_do_not_disturb = 2131297196;

    public static final int rl_drink_reminder = 2131297197;

    public static final int rl_end_time = 2131297198;

    public static final int rl_factory_reset = 2131297199;

    public static final int rl_find_the_watch = 2131297200;

    public static final int rl_firmware_upgrade = 2131297201;

    public static final int rl_gender = 2131297202;

    public static final int rl_goal_notification = 2131297203;

    public static final int rl_goals = 2131297204;

    public static final int rl_google_health = 2131297205;

    public static final int rl_heart_rate = 2131297206;

    public static final int rl_height = 2131297207;

    public static final int rl_home_blood_oxygen = 2131297208;

    public static final int rl_home_blood_pressure = 2131297209;

    public static final int rl_home_last_7_day = 2131297210;

    public static final int rl_home_last_7_day_activity_time = 2131297211;

    public static final int rl_home_last_7_day_blood_oxygen = 2131297212;

    public static final int rl_home_last_7_day_blood_pressure = 2131297213;

    public static final int rl_home_last_7_day_distance = 2131297214;

    public static final int rl_home_last_7_day_heart_rate = 2131297215;

    public static final int rl_home_last_7_day_sleep = 2131297216;

    public static final int rl_home_last_7_day_steps = 2131297217;

    public static final int rl_home_last_activity_time = 2131297218;

    public static final int rl_home_last_blood_oxygen = 2131297219;

    public static final int rl_home_last_blood_pressure = 2131297220;

    public static final int rl_home_last_day = 2131297221;

    public static final int rl_home_last_distance = 2131297222;

    public static final int rl_home_last_heart_rate = 2131297223;

    public static final int rl_home_last_sleep = 2131297224;

    public static final int rl_home_last_steps = 2131297225;

    public static final int rl_home_last_workout = 2131297226;

    public static final int rl_home_sleep = 2131297227;

    public static final int rl_home_step = 2131297228;

    public static final int rl_interval = 2131297229;

    public static final int rl_lanuage = 2131297230;

    public static final int rl_last_7_day = 2131297231;

    public static final int rl_last_7_day_calories = 2131297232;

    public static final int rl_last_day_calories = 2131297233;

    public static final int rl_length = 2131297234;

    public static final int rl_manual = 2131297235;

    public static final int rl_map_operation = 2131297236;

    public static final int rl_name = 2131297237;

    public static final int rl_night_mode = 2131297238;

    public static final int rl_notification = 2131297239;

    public static final int rl_operation_container = 2131297240;

    public static final int rl_raise_to_wake = 2131297241;

    public static final int rl_remind = 2131297242;

    public static final int rl_reminder_time = 2131297243;

    public static final int rl_remove_device = 2131297244;

    public static final int rl_repeat = 2131297245;

    public static final int rl_schedule = 2131297246;

    public static final int rl_sedentary_reminder = 2131297247;

    public static final int rl_seekbar = 2131297248;

    public static final int rl_shock = 2131297249;

    public static final int rl_sleep_target = 2131297250;

    public static final int rl_sleep_time = 2131297251;

    public static final int rl_start_time = 2131297252;

    public static final int rl_step_progress_container = 2131297253;

    public static final int rl_step_target = 2131297254;

    public static final int rl_switch = 2131297255;

    public static final int rl_sync_contact = 2131297256;

    public static final int rl_take_medicine_alarm = 2131297257;

    public static final int rl_temperature = 2131297258;

    public static final int rl_time = 2131297259;

    public static final int rl_time_format = 2131297260;

    public static final int rl_time_position = 2131297261;

    public static final int rl_time_target = 2131297262;

    public static final int rl_timeabove = 2131297263;

    public static final int rl_timebelow = 2131297264;

    public static final int rl_timelocation = 2131297265;

    public static final int rl_tips = 2131297266;

    public static final int rl_title = 2131297267;

    public static final int rl_top_container = 2131297269;

    public static final int rl_unit_of_measure = 2131297270;

    public static final int rl_watch_face = 2131297271;

    public static final int rl_web_top = 2131297272;

    public static final int rl_weight = 2131297273;

    public static final int rl_world_time = 2131297274;

    public static final int rv_devices = 2131297281;

    public static final int rv_gallery = 2131297282;

    public static final int rv_last_workout = 2131297283;

    public static final int rv_notification = 2131297284;

    public static final int rv_sport_type = 2131297285;

    public static final int rv_text_color = 2131297286;

    public static final int scrollview = 2131297300;

    public static final int select_bgwatchface_btn = 2131297311;

    public static final int send_bgwatchface_btn = 2131297316;

    public static final int send_btn = 2131297317;

    public static final int set_bright_screen_msg_btn = 2131297318;

    public static final int set_clock_vibrate_btn = 2131297319;

    public static final int set_customwatchface_btn = 2131297320;

    public static final int set_motor_frequency_btn = 2131297321;

    public static final int set_night_mode_close_btn = 2131297322;

    public static final int set_night_mode_open_btn = 2131297323;

    public static final int set_read_customwatchface_btn = 2131297324;

    public static final int set_read_night_mode_btn = 2131297325;

    public static final int set_read_sleeptime_btn = 2131297326;

    public static final int set_sleeptime_btn = 2131297327;

    public static final int set_target_close_btn = 2131297328;

    public static final int set_target_open_btn = 2131297329;

    public static final int set_worldtime_btn = 2131297330;

    public static final int shortcut_iv = 2131297334;

    public static final int sleep_btn = 2131297342;

    public static final int spinner_high_temperature = 2131297351;

    public static final int spinner_languages = 2131297352;

    public static final int spinner_low_temperature = 2131297353;

    public static final int spinner_message = 2131297354;

    public static final int spinner_more_dial = 2131297355;

    public static final int spinner_sync_time = 2131297356;

    public static final int spinner_weather = 2131297357;

    public static final int sport_detail_btn = 2131297360;

    public static final int sport_process_btn = 2131297361;

    public static final int sports_btn = 2131297362;

    public static final int startsport_btn = 2131297375;

    public static final int stop_btn = 2131297383;

    public static final int stopsport_btn = 2131297384;

    public static final int submit_iv = 2131297388;

    public static final int surfaceView = 2131297392;

    public static final int swipe_recyclerview_alarm = 2131297395;

    public static final int swipe_recyclerview_schedule = 2131297396;

    public static final int swipe_refresh_layout = 2131297397;

    public static final int switch_alarm = 2131297399;

    public static final int switch_anti_lost = 2131297400;

    public static final int switch_blood_oxygen = 2131297401;

    public static final int switch_blood_pressure = 2131297402;

    public static final int switch_cloud = 2131297403;

    public static final int switch_do_not_disturb = 2131297404;

    public static final int switch_drinking_reminder = 2131297405;

    public static final int switch_goal_notification = 2131297406;

    public static final int switch_google_health = 2131297407;

    public static final int switch_heart_rate_setting = 2131297408;

    public static final int switch_keep_screen_on = 2131297409;

    public static final int switch_night_mode = 2131297410;

    public static final int switch_notification = 2131297411;

    public static final int switch_raise_wake = 2131297412;

    public static final int switch_sleep_mode = 2131297413;

    public static final int sync_all_btn = 2131297414;

    public static final int syncsport_btn = 2131297415;

    public static final int tab_icon = 2131297417;

    public static final int tab_title = 2131297418;

    public static final int takePhoto_iv = 2131297432;

    public static final int target_btn = 2131297433;

    public static final int test1 = 2131297435;

    public static final int test2 = 2131297436;

    public static final int test3 = 2131297437;

    public static final int test4 = 2131297438;

    public static final int test5 = 2131297439;

    public static final int test6 = 2131297440;

    public static final int textView = 2131297452;

    public static final int text_view = 2131297457;

    public static final int timeDigitalView = 2131297469;

    public static final int timePointView = 2131297470;

    public static final int timeScaleView = 2131297471;

    public static final int timestyle_btn = 2131297472;

    public static final int tips_tv = 2131297473;

    public static final int tv = 2131297496;

    public static final int tvCaloriesUnit = 2131297497;

    public static final int tv_above_content = 2131297501;

    public static final int tv_above_time = 2131297502;

    public static final int tv_address = 2131297503;

    public static final int tv_alarm_day = 2131297504;

    public static final int tv_alarm_time = 2131297505;

    public static final int tv_alarm_tips = 2131297506;

    public static final int tv_all_day_blood_oxygen_setting = 2131297507;

    public static final int tv_all_day_blood_pressure_setting = 2131297508;

    public static final int tv_all_day_heart_rate_setting = 2131297509;

    public static final int tv_anti_lost = 2131297510;

    public static final int tv_app_name = 2131297511;

    public static final int tv_app_version = 2131297512;

    public static final int tv_approximately_equal = 2131297513;

    public static final int tv_automatic_heart_rate_detection = 2131297515;

    public static final int tv_avg_heart_rate = 2131297516;

    public static final int tv_avg_hr = 2131297517;

    public static final int tv_avg_pace = 2131297518;

    public static final int tv_awake_hour = 2131297519;

    public static final int tv_awake_hour_unit = 2131297520;

    public static final int tv_awake_minute = 2131297521;

    public static final int tv_backlight = 2131297522;

    public static final int tv_battery = 2131297523;

    public static final int tv_below_content = 2131297524;

    public static final int tv_below_time = 2131297525;

    public static final int tv_birthday = 2131297526;

    public static final int tv_blood_oxygen = 2131297527;

    public static final int tv_blood_oxygen_interval = 2131297528;

    public static final int tv_blood_oxygen_range = 2131297529;

    public static final int tv_blood_oxygen_unit = 2131297530;

    public static final int tv_blood_oxygen_value = 2131297531;

    public static final int tv_blood_pressure = 2131297532;

    public static final int tv_blood_pressure_interval = 2131297533;

    public static final int tv_blood_pressure_unit = 2131297534;

    public static final int tv_blood_pressure_value = 2131297535;

    public static final int tv_bottom_bottom = 2131297536;

    public static final int tv_bottom_dial_time = 2131297537;

    public static final int tv_bottom_top = 2131297538;

    public static final int tv_brand_tips = 2131297539;

    public static final int tv_calories = 2131297540;

    public static final int tv_calories_value = 2131297541;

    public static final int tv_cloud_function_title = 2131297542;

    public static final int tv_connect_tips = 2131297543;

    public static final int tv_contact_name = 2131297544;

    public static final int tv_contact_phone = 2131297545;

    public static final int tv_content = 2131297546;

    public static final int tv_countdown_number = 2131297547;

    public static final int tv_country_name = 2131297548;

    public static final int tv_current_step = 2131297550;

    public static final int tv_custom1 = 2131297552;

    public static final int tv_custom2 = 2131297553;

    public static final int tv_custom_watch_face = 2131297554;

    public static final int tv_date_format = 2131297556;

    public static final int tv_date_time = 2131297557;

    public static final int tv_day = 2131297558;

    public static final int tv_deep_Minute = 2131297559;

    public static final int tv_deep_hour = 2131297560;

    public static final int tv_deep_hour_unit = 2131297561;

    public static final int tv_device_address = 2131297562;

    public static final int tv_device_name = 2131297563;

    public static final int tv_device_status = 2131297564;

    public static final int tv_dial_file = 2131297565;

    public static final int tv_distance = 2131297566;

    public static final int tv_distance_unit = 2131297567;

    public static final int tv_distance_value = 2131297568;

    public static final int tv_do_not_disturb_status = 2131297569;

    public static final int tv_dot = 2131297570;

    public static final int tv_drink_reminder_status = 2131297571;

    public static final int tv_end_time = 2131297573;

    public static final int tv_exercising_time = 2131297574;

    public static final int tv_file_md5 = 2131297575;

    public static final int tv_file_name = 2131297576;

    public static final int tv_firmware_version = 2131297577;

    public static final int tv_forgot_password = 2131297579;

    public static final int tv_gender = 2131297580;

    public static final int tv_goal_notification_status = 2131297581;

    public static final int tv_goal_title = 2131297582;

    public static final int tv_google_health_status = 2131297583;

    public static final int tv_header_title = 2131297584;

    public static final int tv_heart_rate = 2131297585;

    public static final int tv_heart_rate_range = 2131297586;

    public static final int tv_heart_rate_range_title = 2131297587;

    public static final int tv_height = 2131297588;

    public static final int tv_home_today_activity_time = 2131297589;

    public static final int tv_home_today_calories = 2131297590;

    public static final int tv_home_today_distance = 2131297591;

    public static final int tv_home_today_step = 2131297592;

    public static final int tv_home_today_step_2 = 2131297593;

    public static final int tv_import_tips = 2131297594;

    public static final int tv_interval = 2131297595;

    public static final int tv_language = 2131297596;

    public static final int tv_last_7_day = 2131297597;

    public static final int tv_last_7_day_activity_time_hour_val = 2131297598;

    public static final int tv_last_7_day_blood_oxygen_val = 2131297599;

    public static final int tv_last_7_day_blood_pressure_val = 2131297600;

    public static final int tv_last_7_day_calories_val = 2131297601;

    public static final int tv_last_7_day_distance_val = 2131297602;

    public static final int tv_last_7_day_heart_rate_val = 2131297603;

    public static final int tv_last_7_day_sleep_hour_unit = 2131297604;

    public static final int tv_last_7_day_sleep_hour_val = 2131297605;

    public static final int tv_last_7_day_sleep_minute_val = 2131297606;

    public static final int tv_last_7_day_steps_val = 2131297607;

    public static final int tv_last_day = 2131297608;

    public static final int tv_last_day_activity_time_hour_val = 2131297609;

    public static final int tv_last_day_blood_oxygen_val = 2131297610;

    public static final int tv_last_day_blood_pressure_val = 2131297611;

    public static final int tv_last_day_calories_val = 2131297612;

    public static final int tv_last_day_distance_val = 2131297613;

    public static final int tv_last_day_heart_rate_val = 2131297614;

    public static final int tv_last_day_sleep_hour_unit = 2131297615;

    public static final int tv_last_day_sleep_hour_val = 2131297616;

    public static final int tv_last_day_sleep_minute_val = 2131297617;

    public static final int tv_last_day_steps_val = 2131297618;

    public static final int tv_last_download_time = 2131297619;

    public static final int tv_last_download_time_title = 2131297620;

    public static final int tv_last_sync_time = 2131297621;

    public static final int tv_last_sync_time_title = 2131297622;

    public static final int tv_last_workout = 2131297623;

    public static final int tv_last_workout_avg_pace = 2131297624;

    public static final int tv_last_workout_calorie = 2131297625;

    public static final int tv_last_workout_date = 2131297626;

    public static final int tv_last_workout_distance = 2131297627;

    public static final int tv_last_workout_distance_unit = 2131297628;

    public static final int tv_last_workout_time = 2131297629;

    public static final int tv_length = 2131297630;

    public static final int tv_light_Minute = 2131297631;

    public static final int tv_light_hour = 2131297632;

    public static final int tv_light_hour_unit = 2131297633;

    public static final int tv_logout = 2131297635;

    public static final int tv_mac = 2131297636;

    public static final int tv_month = 2131297638;

    public static final int tv_moving_target = 2131297639;

    public static final int tv_name = 2131297640;

    public static final int tv_night_mode_status = 2131297641;

    public static final int tv_notification_name = 2131297642;

    public static final int tv_notification_tips1 = 2131297643;

    public static final int tv_notification_tips2 = 2131297644;

    public static final int tv_privacy_agreement = 2131297645;

    public static final int tv_progress_content = 2131297646;

    public static final int tv_raise_to_wake_status = 2131297647;

    public static final int tv_raise_wake_tips = 2131297648;

    public static final int tv_register = 2131297649;

    public static final int tv_remind = 2131297650;

    public static final int tv_reminder_interval = 2131297651;

    public static final int tv_repeat = 2131297652;

    public static final int tv_repeat_title = 2131297653;

    public static final int tv_rssi = 2131297654;

    public static final int tv_scan = 2131297655;

    public static final int tv_schedule_content_length = 2131297656;

    public static final int tv_schedule_time = 2131297657;

    public static final int tv_schedule_tips = 2131297658;

    public static final int tv_schedule_title = 2131297659;

    public static final int tv_search_tips = 2131297660;

    public static final int tv_searching = 2131297661;

    public static final int tv_sedentary_reminder_status = 2131297662;

    public static final int tv_selected_date = 2131297664;

    public static final int tv_selected_time = 2131297665;

    public static final int tv_send = 2131297666;

    public static final int tv_shock = 2131297667;

    public static final int tv_sleep = 2131297668;

    public static final int tv_sleep_hour_unit = 2131297669;

    public static final int tv_sleep_hour_value = 2131297670;

    public static final int tv_sleep_minute_unit = 2131297671;

    public static final int tv_sleep_minute_value = 2131297672;

    public static final int tv_sleep_time_status = 2131297673;

    public static final int tv_sleep_value = 2131297674;

    public static final int tv_softVersion = 2131297675;

    public static final int tv_sport_avg_heart_rate = 2131297676;

    public static final int tv_sport_avg_pace = 2131297677;

    public static final int tv_sport_cadence = 2131297678;

    public static final int tv_sport_calories = 2131297679;

    public static final int tv_sport_name = 2131297680;

    public static final int tv_sport_start_time = 2131297681;

    public static final int tv_sport_steps = 2131297682;

    public static final int tv_sport_time = 2131297683;

    public static final int tv_start_sync_desc = 2131297684;

    public static final int tv_start_time = 2131297685;

    public static final int tv_step_calories = 2131297686;

    public static final int tv_step_distance = 2131297687;

    public static final int tv_step_goal_calories = 2131297688;

    public static final int tv_step_goal_distance = 2131297689;

    public static final int tv_step_goal_tips = 2131297690;

    public static final int tv_step_number_target = 2131297691;

    public static final int tv_step_value = 2131297692;

    public static final int tv_steps = 2131297693;

    public static final int tv_target_step = 2131297694;

    public static final int tv_temperature = 2131297695;

    public static final int tv_text_color = 2131297696;

    public static final int tv_time = 2131297697;

    public static final int tv_time_format = 2131297698;

    public static final int tv_time_position = 2131297699;

    public static final int tv_time_value = 2131297700;

    public static final int tv_timeloaction_value = 2131297701;

    public static final int tv_tips = 2131297702;

    public static final int tv_tips1 = 2131297703;

    public static final int tv_title = 2131297704;

    public static final int tv_today_date = 2131297705;

    public static final int tv_top_bottom = 2131297706;

    public static final int tv_top_dial_time = 2131297707;

    public static final int tv_top_top = 2131297708;

    public static final int tv_total_sleep_hour = 2131297710;

    public static final int tv_total_sleep_minute = 2131297711;

    public static final int tv_watch_face = 2131297712;

    public static final int tv_watch_name = 2131297713;

    public static final int tv_weather_temperature = 2131297714;

    public static final int tv_week = 2131297715;

    public static final int tv_weight = 2131297716;

    public static final int tv_wf_battery = 2131297717;

    public static final int tv_wf_heart = 2131297718;

    public static final int tv_wf_step = 2131297719;

    public static final int tv_wf_temperature = 2131297720;

    public static final int tv_wf_time = 2131297721;

    public static final int tv_workout_date = 2131297722;

    public static final int tv_workout_sport_name = 2131297723;

    public static final int update_file_btn = 2131297732;

    public static final int update_ui_btn = 2131297733;

    public static final int view1 = 2131297742;

    public static final int view2 = 2131297743;

    public static final int view_above_time = 2131297745;

    public static final int view_below_time = 2131297746;

    public static final int view_color = 2131297747;

    public static final int view_day_bottom_line = 2131297749;

    public static final int view_finder = 2131297750;

    public static final int view_line = 2131297751;

    public static final int view_line1 = 2131297752;

    public static final int view_line2 = 2131297753;

    public static final int view_line3 = 2131297754;

    public static final int view_line4 = 2131297755;

    public static final int view_line5 = 2131297756;

    public static final int view_line6 = 2131297757;

    public static final int view_line_5 = 2131297758;

    public static final int view_line_calories = 2131297759;

    public static final int view_line_distance = 2131297760;

    public static final int view_line_sleep = 2131297761;

    public static final int view_line_step = 2131297762;

    public static final int view_line_time = 2131297763;

    public static final int view_month_bottom_line = 2131297764;

    public static final int view_pace_line = 2131297767;

    public static final int view_steps_line = 2131297768;

    public static final int view_time_position = 2131297769;

    public static final int view_top_line_activity_time = 2131297770;

    public static final int view_week_bottom_line = 2131297776;

    public static final int viewpager = 2131297777;

    public static final int viewpager2_watch_face = 2131297778;

    public static final int vp_report_container = 2131297781;

    public static final int watch_bsmart = 2131297782;

    public static final int watch_csmart = 2131297783;

    public static final int watch_m01 = 2131297784;

    public static final int watch_m01_crystal = 2131297785;

    public static final int watch_m02 = 2131297786;

    public static final int watch_m02_renew = 2131297787;

    public static final int watch_m03 = 2131297788;

    public static final int watch_s01 = 2131297789;

    public static final int watch_s02 = 2131297790;

    public static final int watch_s03 = 2131297791;

    public static final int watch_s03_pro = 2131297792;

    public static final int watch_s03_renew = 2131297793;

    public static final int watch_s04 = 2131297794;

    public static final int watch_s05 = 2131297795;

    public static final int weather_item = 2131297796;

    public static final int web = 2131297797;

    public static final int weight_decimal_wheellayout = 2131297800;

    public static final int weight_unit_wheellayout = 2131297801;

    public static final int weight_wheellayout = 2131297802;

    public static final int wheel_container = 2131297804;

    public static final int wheel_picker_date_day_label = 2131297805;

    public static final int wheel_picker_date_day_wheel = 2131297806;

    public static final int wheel_picker_date_month_label = 2131297807;

    public static final int wheel_picker_date_month_wheel = 2131297808;

    public static final int wheel_picker_date_year_label = 2131297810;

    public static final int wheel_picker_date_year_wheel = 2131297811;

    public static final int wheellayout = 2131297831;

    public static final int wheellayout_option1 = 2131297832;

    public static final int wheellayout_option2 = 2131297833;

    public static final int write_allday_bo_btn = 2131297845;

    public static final int write_allday_bp_btn = 2131297846;

    public static final int write_allday_btn = 2131297847;

    public static final int write_clock_btn = 2131297848;

    public static final int write_display_btn = 2131297849;

    public static final int write_finddevice_btn = 2131297850;

    public static final int write_gesture_btn = 2131297851;

    public static final int write_heartalarm_btn = 2131297852;

    public static final int write_longsit_btn = 2131297853;

    public static final int write_msgsend_btn = 2131297854;

    public static final int write_msgswitch_btn = 2131297855;

    public static final int write_msgswitch_off_btn = 2131297856;

    public static final int write_noticeways_btn = 2131297857;

    public static final int write_notremind_btn = 2131297858;

    public static final int write_person_btn = 2131297859;

    public static final int write_target_btn = 2131297860;

    public static final int write_timestyle_btn = 2131297861;

    public static final int write_unbind_btn = 2131297862;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_alarm = 2131492892;

    public static final int activity_alarm_add = 2131492893;

    public static final int activity_anti_lost = 2131492894;

    public static final int activity_back_light = 2131492895;

    public static final int activity_base = 2131492896;

    public static final int activity_birthday = 2131492897;

    public static final int activity_blood_oxygen_setting = 2131492898;

    public static final int activity_blood_pressure = 2131492899;

    public static final int activity_blood_pressure_setting = 2131492900;

    public static final int activity_bound = 2131492901;

    public static final int activity_brand_select = 2131492902;

    public static final int activity_camera = 2131492903;

    public static final int activity_camera_bk = 2131492904;

    public static final int activity_cloud = 2131492905;

    public static final int activity_connect_completed = 2131492906;

    public static final int activity_connect_page = 2131492907;

    public static final int activity_data_collection_agreement = 2131492908;

    public static final int activity_date_format = 2131492909;

    public static final int activity_developer_tool = 2131492910;

    public static final int activity_disturb = 2131492911;

    public static final int activity_drink_reminder = 2131492912;

    public static final int activity_exercising = 2131492913;

    public static final int activity_firmware_upgrade = 2131492914;

    public static final int activity_forgot_password = 2131492915;

    public static final int activity_function = 2131492916;

    public static final int activity_gallery = 2131492917;

    public static final int activity_gender = 2131492918;

    public static final int activity_goal_notification = 2131492919;

    public static final int activity_goal_tips = 2131492920;

    public static final int activity_google_health = 2131492921;

    public static final int activity_heart_rate = 2131492922;

    public static final int activity_heart_rate_automatic_setting = 2131492923;

    public static final int activity_heart_rate_setting = 2131492924;

    public static final int activity_height = 2131492925;

    public static final int activity_image = 2131492926;

    public static final int activity_import_file = 2131492927;

    public static final int activity_key_flag_list = 2131492928;

    public static final int activity_lanuage = 2131492929;

    public static final int activity_last_workout_list = 2131492930;

    public static final int activity_launcher = 2131492931;

    public static final int activity_login = 2131492932;

    public static final int activity_main = 2131492933;

    public static final int activity_main2 = 2131492934;

    public static final int activity_main2_bk = 2131492935;

    public static final int activity_main3 = 2131492936;

    public static final int activity_main4 = 2131492937;

    public static final int activity_manual = 2131492938;

    public static final int activity_modify_dial = 2131492939;

    public static final int activity_nickname = 2131492940;

    public static final int activity_night_mode = 2131492941;

    public static final int activity_notification = 2131492942;

    public static final int activity_ota_import_file = 2131492943;

    public static final int activity_otaupgrade = 2131492944;

    public static final int activity_raise_wake = 2131492945;

    public static final int activity_register = 2131492946;

    public static final int activity_report_slide_pager = 2131492947;

    public static final int activity_schedule = 2131492948;

    public static final int activity_schedule_add = 2131492949;

    public static final int activity_search_device = 2131492950;

    public static final int activity_search_list = 2131492951;

    public static final int activity_sedentary_reminder = 2131492952;

    public static final int activity_set_up_goals = 2131492953;

    public static final int activity_sleep_mode = 2131492954;

    public static final int activity_splash = 2131492955;

    public static final int activity_splash2 = 2131492956;

    public static final int activity_sport_setting = 2131492957;

    public static final int activity_sport_type = 2131492958;

    public static final int activity_step = 2131492959;

    public static final int activity_step_goal = 2131492960;

    public static final int activity_sync_contact = 2131492961;

    public static final int activity_testing = 2131492962;

    public static final int activity_testing2 = 2131492963;

    public static final int activity_unit_of_measure = 2131492964;

    public static final int activity_watch_connect = 2131492965;

    public static final int activity_watch_face = 2131492966;

    public static final int activity_watch_face2 = 2131492967;

    public static final int activity_watch_face_custom = 2131492968;

    public static final int activity_watch_face_custom_s06 = 2131492969;

    public static final int activity_watch_face_remote = 2131492970;

    public static final int activity_watch_list = 2131492971;

    public static final int activity_web = 2131492972;

    public static final int activity_weight = 2131492973;

    public static final int activity_workout_result = 2131492974;

    public static final int activity_world_time = 2131492975;

    public static final int alert_dialog_progress = 2131492976;

    public static final int content_scrolling = 2131492980;

    public static final int device_list_item = 2131492997;

    public static final int device_list_row = 2131492998;

    public static final int fragment_blood_oxygen = 2131493006;

    public static final int fragment_blood_pressure = 2131493007;

    public static final int fragment_connect_tips = 2131493008;

    public static final int fragment_day_select_dialog = 2131493009;

    public static final int fragment_device = 2131493010;

    public static final int fragment_dialog_calendar = 2131493011;

    public static final int fragment_goal_dialog = 2131493012;

    public static final int fragment_heart_rate = 2131493013;

    public static final int fragment_help_text_dialog = 2131493014;

    public static final int fragment_home = 2131493015;

    public static final int fragment_me = 2131493016;

    public static final int fragment_picture_selector_dialog = 2131493017;

    public static final int fragment_progress_dialog = 2131493018;

    public static final int fragment_schedule_remind_dialog = 2131493019;

    public static final int fragment_schedule_time_dialog = 2131493020;

    public static final int fragment_sleep = 2131493021;

    public static final int fragment_sport = 2131493022;

    public static final int fragment_step = 2131493023;

    public static final int fragment_tips_dialog = 2131493024;

    public static final int fragment_watch_face = 2131493025;

    public static final int fragment_watch_face_camera = 2131493026;

    public static final int fragment_watch_face_camera_s06 = 2131493027;

    public static final int fragment_watch_face_custom = 2131493028;

    public static final int fragment_watch_face_remote = 2131493029;

    public static final int include_header = 2131493032;

    public static final int item_alarm = 2131493033;

    public static final int item_color = 2131493034;

    public static final int item_device = 2131493035;

    public static final int item_gallery = 2131493036;

    public static final int item_image = 2131493037;

    public static final int item_lanuage = 2131493038;

    public static final int item_notification = 2131493039;

    public static final int item_schedule = 2131493040;

    public static final int item_search_device = 2131493041;

    public static final int item_sport_type = 2131493042;

    public static final int item_sync_contact = 2131493043;

    public static final int item_watch_face = 2131493044;

    public static final int item_workout = 2131493045;

    public static final int item_world_time = 2131493046;

    public static final int my_wheel_picker_date = 2131493090;

    public static final int progress_dialog = 2131493106;

    public static final int view_tab_indicator = 2131493158;

    public static final int weather_item = 2131493159;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_home = 2131558400;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int activity_aerobics_renbenex = 2131623936;

    public static final int activity_badminton_renbenex = 2131623937;

    public static final int activity_badminton_sector = 2131623938;

    public static final int activity_baseball_renbenex = 2131623939;

    public static final int activity_baseball_sector = 2131623940;

    public static final int activity_basketball_renbenex = 2131623941;

    public static final int activity_basketball_sector = 2131623942;

    public static final int activity_bouldering_renbenex = 2131623943;

    public static final int activity_boxe_renbenex = 2131623944;

    public static final int activity_boxe_sector = 2131623945;

    public static final int activity_canoeing_renbenex = 2131623946;

    public static final int activity_canoeing_sector = 2131623947;

    public static final int activity_climbing_renbenex = 2131623948;

    public static final int activity_climbing_sector = 2131623949;

    public static final int activity_core_renbenex = 2131623950;

    public static final int activity_core_sector = 2131623951;

    public static final int activity_cricket_renbenex = 2131623952;

    public static final int activity_cricket_sector = 2131623953;

    public static final int activity_cycling_renbenex = 2131623954;

    public static final int activity_cycling_sector = 2131623955;

    public static final int activity_dance_renbenex = 2131623956;

    public static final int activity_dance_sector = 2131623957;

    public static final int activity_elliptical_trainer_renbenex = 2131623958;

    public static final int activity_elliptical_trainer_sector = 2131623959;

    public static final int activity_football_renbenex = 2131623960;

    public static final int activity_football_sector = 2131623961;

    public static final int activity_free_training_renbenex = 2131623962;

    public static final int activity_free_training_sector = 2131623963;

    public static final int activity_golf_renbenex = 2131623964;

    public static final int activity_golf_sector = 2131623965;

    public static final int activity_hiit_renbenex = 2131623966;

    public static final int activity_hiit_sector = 2131623967;

    public static final int activity_hiking_renbenex = 2131623968;

    public static final int activity_hiking_sector = 2131623969;

    public static final int activity_ice_hockey_renbenex = 2131623970;

    public static final int activity_ice_hockey_sector = 2131623971;

    public static final int activity_judo_renbenex = 2131623972;

    public static final int activity_judo_sector = 2131623973;

    public static final int activity_jumping_jack_renbenex = 2131623974;

    public static final int activity_jumping_jack_sector = 2131623975;

    public static final int activity_karate_renbenex = 2131623976;

    public static final int activity_karate_sector = 2131623977;

    public static final int activity_kickboxing_renbenex = 2131623978;

    public static final int activity_kickboxing_sector = 2131623979;

    public static final int activity_padel_renbenex = 2131623980;

    public static final int activity_padel_sector = 2131623981;

    public static final int activity_planking_renbenex = 2131623982;

    public static final int activity_planking_sector = 2131623983;

    public static final int activity_pull_up_renbenex = 2131623984;

    public static final int activity_pull_up_sector = 2131623985;

    public static final int activity_push_sector = 2131623986;

    public static final int activity_push_up_renbenex = 2131623987;

    public static final int activity_rowing_machine_renbenex = 2131623988;

    public static final int activity_rowing_machine_sector = 2131623989;

    public static final int activity_rowing_renbenex = 2131623990;

    public static final int activity_rowing_sector = 2131623991;

    public static final int activity_rugby_renbenex = 2131623992;

    public static final int activity_rugby_sector = 2131623993;

    public static final int activity_running_renbenex = 2131623994;

    public static final int activity_running_sector = 2131623995;

    public static final int activity_sit_ups_renbenex = 2131623996;

    public static final int activity_sit_ups_sector = 2131623997;

    public static final int activity_skating_renbenex = 2131623998;

    public static final int activity_skating_sector = 2131623999;

    public static final int activity_skiing_renbenex = 2131624000;

    public static final int activity_skiing_sector = 2131624001;

    public static final int activity_skipping_renbenex = 2131624002;

    public static final int activity_skipping_sector = 2131624003;

    public static final int activity_spin_renbenex = 2131624004;

    public static final int activity_spin_sector = 2131624005;

    public static final int activity_strenght_renbenex = 2131624006;

    public static final int activity_strenght_sector = 2131624007;

    public static final int activity_surf_renbenex = 2131624008;

    public static final int activity_surf_sector = 2131624009;

    public static final int activity_swimming_renbenex = 2131624010;

    public static final int activity_swimming_sector = 2131624011;

    public static final int activity_taekwondo_renbenex = 2131624012;

    public static final int activity_taekwondo_sector = 2131624013;

    public static final int activity_tennis_renbenex = 2131624014;

    public static final int activity_tennis_sector = 2131624015;

    public static final int activity_trampoline_renbenex = 2131624016;

    public static final int activity_treadmills_renbenex = 2131624017;

    public static final int activity_treadmills_sector = 2131624018;

    public static final int activity_volleyball_renbenex = 2131624019;

    public static final int activity_volleyball_sector = 2131624020;

    public static final int activity_walking_renbenex = 2131624021;

    public static final int activity_walking_sector = 2131624022;

    public static final int activity_yoga_renbenex = 2131624023;

    public static final int activity_yoga_sector = 2131624024;

    public static final int benfica = 2131624025;

    public static final int bg_benfica = 2131624026;

    public static final int bg_default_splash = 2131624027;

    public static final int bg_home_steps = 2131624028;

    public static final int bg_home_steps_sector = 2131624029;

    public static final int bg_renbenex = 2131624030;

    public static final int bg_s06 = 2131624031;

    public static final int bg_s07 = 2131624032;

    public static final int bg_sector = 2131624033;

    public static final int bg_welcome_page = 2131624034;

    public static final int cw_date = 2131624035;

    public static final int cw_hr = 2131624036;

    public static final int cw_sleep = 2131624037;

    public static final int cw_step = 2131624038;

    public static final int cw_time = 2131624039;

    public static final int electricity01 = 2131624041;

    public static final int electricity02 = 2131624042;

    public static final int electricity03 = 2131624043;

    public static final int electricity04 = 2131624044;

    public static final int electricity05 = 2131624045;

    public static final int electricity06 = 2131624046;

    public static final int electricity07 = 2131624047;

    public static final int electricity08 = 2131624048;

    public static final int electricity09 = 2131624049;

    public static final int electricity10 = 2131624050;

    public static final int ic_action_delete = 2131624051;

    public static final int ic_birth_normal = 2131624052;

    public static final int ic_close_d = 2131624053;

    public static final int ic_close_n = 2131624054;

    public static final int ic_collection_body = 2131624055;

    public static final int ic_collection_calories_normal = 2131624056;

    public static final int ic_collection_steps = 2131624057;

    public static final int ic_date = 2131624058;

    public static final int ic_device_normal = 2131624059;

    public static final int ic_device_normal_sector = 2131624060;

    public static final int ic_device_pre = 2131624061;

    public static final int ic_device_pre_sector = 2131624062;

    public static final int ic_expand = 2131624063;

    public static final int ic_female_renbenex = 2131624064;

    public static final int ic_female_sector = 2131624065;

    public static final int ic_gender_normal = 2131624066;

    public static final int ic_goals_calories = 2131624067;

    public static final int ic_goals_calories_sector = 2131624068;

    public static final int ic_goals_distance = 2131624069;

    public static final int ic_goals_distance_sector = 2131624070;

    public static final int ic_goals_renbenex = 2131624071;

    public static final int ic_goals_moving_sector = 2131624072;

    public static final int ic_goals_sector = 2131624073;

    public static final int ic_goals_sleep = 2131624074;

    public static final int ic_goals_sleep_sector = 2131624075;

    public static final int ic_goals_step = 2131624076;

    public static final int ic_goals_steps_sector = 2131624077;

    public static final int ic_goals_time = 2131624078;

    public static final int ic_height_normal = 2131624079;

    public static final int ic_home_cloud = 2131624080;

    public static final int ic_home_distance = 2131624081;

    public static final int ic_home_heart = 2131624082;

    public static final int ic_home_last_calories = 2131624083;

    public static final int ic_home_normal = 2131624084;

    public static final int ic_home_normal_sector = 2131624085;

    public static final int ic_home_oxygen = 2131624086;

    public static final int ic_home_oxygen_sector = 2131624087;

    public static final int ic_home_pack = 2131624088;

    public static final int ic_home_pedometer = 2131624089;

    public static final int ic_home_pedometer_arror = 2131624090;

    public static final int ic_home_pedometer_arror01 = 2131624091;

    public static final int ic_home_pedometer_drop = 2131624092;

    public static final int ic_home_pre = 2131624093;

    public static final int ic_home_pre_sector = 2131624094;

    public static final int ic_home_pressure = 2131624095;

    public static final int ic_home_pressure_sector = 2131624096;

    public static final int ic_home_record = 2131624097;

    public static final int ic_home_sleep = 2131624098;

    public static final int ic_home_sleep_sector = 2131624099;

    public static final int ic_home_steps = 2131624100;

    public static final int ic_home_time = 2131624101;

    public static final int ic_launcher = 2131624102;

    public static final int ic_launcher_bk = 2131624103;

    public static final int ic_launcher_round_bk = 2131624104;

    public static final int ic_lock_renbenex = 2131624105;

    public static final int ic_lock_sector = 2131624106;

    public static final int ic_male_renbenex = 2131624107;

    public static final int ic_male_sector = 2131624108;

    public static final int ic_map = 2131624109;

    public static final int ic_me_normal = 2131624110;

    public static final int ic_me_normal_sector = 2131624111;

    public static final int ic_me_pre = 2131624112;

    public static final int ic_me_pre_sector = 2131624113;

    public static final int ic_nicname_normal = 2131624114;

    public static final int ic_nicname_sector = 2131624115;

    public static final int ic_notification = 2131624116;

    public static final int ic_notification_call = 2131624117;

    public static final int ic_notification_email = 2131624118;

    public static final int ic_notification_facebook = 2131624119;

    public static final int ic_notification_gmail = 2131624120;

    public static final int ic_notification_instagram = 2131624121;

    public static final int ic_notification_line = 2131624122;

    public static final int ic_notification_linked = 2131624123;

    public static final int ic_notification_message = 2131624124;

    public static final int ic_notification_missed_call = 2131624125;

    public static final int ic_notification_other = 2131624126;

    public static final int ic_notification_qq = 2131624127;

    public static final int ic_notification_sms = 2131624128;

    public static final int ic_notification_syk = 2131624129;

    public static final int ic_notification_talk = 2131624130;

    public static final int ic_notification_telegram = 2131624131;

    public static final int ic_notification_twitter = 2131624132;

    public static final int ic_notification_wechat = 2131624133;

    public static final int ic_notification_whats = 2131624134;

    public static final int ic_outdoor_close = 2131624135;

    public static final int ic_return = 2131624136;

    public static final int ic_running_install = 2131624137;

    public static final int ic_running_install_sector = 2131624138;

    public static final int ic_running_model = 2131624139;

    public static final int ic_sector_birth = 2131624140;

    public static final int ic_sector_body = 2131624141;

    public static final int ic_sector_calories = 2131624142;

    public static final int ic_sector_gender = 2131624143;

    public static final int ic_sector_height = 2131624144;

    public static final int ic_sector_steps = 2131624145;

    public static final int ic_sector_successful = 2131624146;

    public static final int ic_sector_weight = 2131624147;

    public static final int ic_select_signal = 2131624148;

    public static final int ic_signal_one = 2131624149;

    public static final int ic_signal_three = 2131624150;

    public static final int ic_signal_two = 2131624151;

    public static final int ic_sport_normal = 2131624152;

    public static final int ic_sport_normal_sector = 2131624153;

    public static final int ic_sport_pause_renbenex = 2131624154;

    public static final int ic_sport_pause_sector = 2131624155;

    public static final int ic_sport_pre = 2131624156;

    public static final int ic_sport_pre_sector = 2131624157;

    public static final int ic_sport_start_renbenex = 2131624158;

    public static final int ic_sport_start_sector = 2131624159;

    public static final int ic_sport_stop_renbenex = 2131624160;

    public static final int ic_sport_stop_sector = 2131624161;

    public static final int ic_successful = 2131624162;

    public static final int ic_take_picture = 2131624163;

    public static final int ic_unlock_sector = 2131624164;

    public static final int ic_weight_normal = 2131624165;

    public static final int ic_welcome_logo_normal = 2131624166;

    public static final int ic_welcome_renbenex_normal = 2131624167;

    public static final int ic_welcome_next_normal = 2131624168;

    public static final int ic_welcome_sector_normal = 2131624169;

    public static final int icon_camera = 2131624170;

    public static final int icon_dial_0_default = 2131624171;

    public static final int icon_email = 2131624172;

    public static final int icon_hour = 2131624173;

    public static final int icon_image = 2131624174;

    public static final int icon_more = 2131624175;

    public static final int icon_password = 2131624176;

    public static final int icon_search = 2131624177;

    public static final int icon_second = 2131624178;

    public static final int icon_vb_sector = 2131624179;

    public static final int icon_verification = 2131624180;

    public static final int icon_vib_morallato = 2131624181;

    public static final int icon_watch_face_battery = 2131624182;

    public static final int icon_watch_face_heart = 2131624183;

    public static final int icon_watch_face_logo = 2131624184;

    public static final int icon_watch_face_step = 2131624185;

    public static final int icon_watch_face_temperature = 2131624186;

    public static final int icon_week = 2131624187;

    public static final int logo_sector = 2131624188;

    public static final int renbenex = 2131624189;

    public static final int pic_sport_run = 2131624190;

    public static final int round_icon = 2131624191;

    public static final int round_icon_sector = 2131624192;

    public static final int run_icon = 2131624193;

    public static final int sector = 2131624194;

    public static final int selected = 2131624195;

    public static final int shoot_return = 2131624196;

    public static final int shoot_shoot = 2131624197;

    public static final int sport_icon_aerobics = 2131624198;

    public static final int sport_icon_archery = 2131624199;

    public static final int sport_icon_badminton = 2131624200;

    public static final int sport_icon_baseball = 2131624201;

    public static final int sport_icon_basketball = 2131624202;

    public static final int sport_icon_bouldering = 2131624203;

    public static final int sport_icon_boxe = 2131624204;

    public static final int sport_icon_breaking = 2131624205;

    public static final int sport_icon_burpee = 2131624206;

    public static final int sport_icon_canoeing = 2131624207;

    public static final int sport_icon_climb = 2131624208;

    public static final int sport_icon_core_trainning = 2131624209;

    public static final int sport_icon_cricket = 2131624210;

    public static final int sport_icon_cycling = 2131624211;

    public static final int sport_icon_dance = 2131624212;

    public static final int sport_icon_darts = 2131624213;

    public static final int sport_icon_elliptical_machine = 2131624214;

    public static final int sport_icon_elliptical_trainer = 2131624215;

    public static final int sport_icon_fencing = 2131624216;

    public static final int sport_icon_football = 2131624217;

    public static final int sport_icon_free_training = 2131624218;

    public static final int sport_icon_golf = 2131624219;

    public static final int sport_icon_hiit = 2131624220;

    public static final int sport_icon_hiking = 2131624221;

    public static final int sport_icon_ice_hockey = 2131624222;

    public static final int sport_icon_judo = 2131624223;

    public static final int sport_icon_jumping = 2131624224;

    public static final int sport_icon_karate = 2131624225;

    public static final int sport_icon_kicking = 2131624226;

    public static final int sport_icon_outdoor_cycling = 2131624227;

    public static final int sport_icon_outdoor_running = 2131624228;

    public static final int sport_icon_padel = 2131624229;

    public static final int sport_icon_pilates = 2131624230;

    public static final int sport_icon_pingpong = 2131624231;

    public static final int sport_icon_planking = 2131624232;

    public static final int sport_icon_pull_up = 2131624233;

    public static final int sport_icon_push_up = 2131624234;

    public static final int sport_icon_rowing = 2131624235;

    public static final int sport_icon_rowing_machine = 2131624236;

    public static final int sport_icon_rugby = 2131624237;

    public static final int sport_icon_sit_ups = 2131624238;

    public static final int sport_icon_skateboarding = 2131624239;

    public static final int sport_icon_skating = 2131624240;

    public static final int sport_icon_skiing = 2131624241;

    public static final int sport_icon_skip = 2131624242;

    public static final int sport_icon_snowboarding = 2131624243;

    public static final int sport_icon_spinning = 2131624244;

    public static final int sport_icon_squash = 2131624245;

    public static final int sport_icon_stair_climbing = 2131624246;

    public static final int sport_icon_strenght_trainning = 2131624247;

    public static final int sport_icon_surf = 2131624248;

    public static final int sport_icon_swimming = 2131624249;

    public static final int sport_icon_taekwondo = 2131624250;

    public static final int sport_icon_tennis = 2131624251;

    public static final int sport_icon_trail_running = 2131624252;

    public static final int sport_icon_trampoline = 2131624253;

    public static final int sport_icon_treadmill = 2131624254;

    public static final int sport_icon_volleyball = 2131624255;

    public static final int sport_icon_walking = 2131624256;

    public static final int sport_icon_weightlifting = 2131624257;

    public static final int sport_icon_wrestling = 2131624258;

    public static final int sport_icon_yoga = 2131624259;

    public static final int sprot_icon_weight_lifting = 2131624260;

    public static final int tips_step1_arab = 2131624261;

    public static final int tips_step1_de = 2131624262;

    public static final int tips_step1_en = 2131624263;

    public static final int tips_step1_es = 2131624264;

    public static final int tips_step1_fr = 2131624265;

    public static final int tips_step1_ita = 2131624266;

    public static final int tips_step1_iw = 2131624267;

    public static final int tips_step1_pl = 2131624268;

    public static final int tips_step1_pt = 2131624269;

    public static final int tips_step1_ru = 2131624270;

    public static final int tips_step2_arab = 2131624271;

    public static final int tips_step2_de = 2131624272;

    public static final int tips_step2_en = 2131624273;

    public static final int tips_step2_es = 2131624274;

    public static final int tips_step2_fr = 2131624275;

    public static final int tips_step2_ita = 2131624276;

    public static final int tips_step2_iw = 2131624277;

    public static final int tips_step2_pl = 2131624278;

    public static final int tips_step2_pt = 2131624279;

    public static final int tips_step2_ru = 2131624280;

    public static final int tips_step3_arab = 2131624281;

    public static final int tips_step3_de = 2131624282;

    public static final int tips_step3_en = 2131624283;

    public static final int tips_step3_es = 2131624284;

    public static final int tips_step3_fr = 2131624285;

    public static final int tips_step3_ita = 2131624286;

    public static final int tips_step3_iw = 2131624287;

    public static final int tips_step3_pl = 2131624288;

    public static final int tips_step3_pt = 2131624289;

    public static final int tips_step3_ru = 2131624290;

    public static final int watch_b_smart = 2131624291;

    public static final int watch_benfica_smartwatch = 2131624292;

    public static final int watch_c_smart = 2131624293;

    public static final int watch_heartrate = 2131624294;

    public static final int watch_m01 = 2131624295;

    public static final int watch_m01_crystal = 2131624296;

    public static final int watch_m01_crystal_light = 2131624297;

    public static final int watch_m02 = 2131624298;

    public static final int watch_m03 = 2131624299;

    public static final int watch_m04 = 2131624300;

    public static final int watch_s01 = 2131624301;

    public static final int watch_s02 = 2131624302;

    public static final int watch_s03_5atm = 2131624303;

    public static final int watch_s03_ext = 2131624304;

    public static final int watch_s03_pro = 2131624305;

    public static final int watch_s03_wr_3atm = 2131624306;

    public static final int watch_s03pro_light = 2131624307;

    public static final int watch_s04 = 2131624308;

    public static final int watch_s04_colours = 2131624309;

    public static final int watch_s05 = 2131624310;

    public static final int watch_s06 = 2131624311;

    public static final int watch_s07 = 2131624312;

    public static final int watch_sector = 2131624313;

    public static final int watch_sleep = 2131624314;

    public static final int watch_steps = 2131624315;

    public static final int weather_clears = 2131624316;

    public static final int weather_cloudy = 2131624317;

    public static final int weather_downfall = 2131624318;

    public static final int weather_drizzle = 2131624319;

    public static final int weather_fair = 2131624320;

    public static final int weather_flurries = 2131624321;

    public static final int weather_foggy = 2131624322;

    public static final int weather_heavysnow = 2131624323;

    public static final int weather_midsnow = 2131624324;

    public static final int weather_no_data = 2131624325;

    public static final int weather_no_sync_icon = 2131624326;

    public static final int weather_overcast = 2131624327;

    public static final int weather_rainshower = 2131624328;

    public static final int weather_sleet = 2131624329;

    public static final int wf_benfica_smartwatch1 = 2131624330;

    public static final int wf_benfica_smartwatch10 = 2131624331;

    public static final int wf_benfica_smartwatch11 = 2131624332;

    public static final int wf_benfica_smartwatch12 = 2131624333;

    public static final int wf_benfica_smartwatch13 = 2131624334;

    public static final int wf_benfica_smartwatch14 = 2131624335;

    public static final int wf_benfica_smartwatch15 = 2131624336;

    public static final int wf_benfica_smartwatch16 = 2131624337;

    public static final int wf_benfica_smartwatch2 = 2131624338;

    public static final int wf_benfica_smartwatch3 = 2131624339;

    public static final int wf_benfica_smartwatch4 = 2131624340;

    public static final int wf_benfica_smartwatch5 = 2131624341;

    public static final int wf_benfica_smartwatch6 = 2131624342;

    public static final int wf_benfica_smartwatch7 = 2131624343;

    public static final int wf_benfica_smartwatch8 = 2131624344;

    public static final int wf_benfica_smartwatch9 = 2131624345;

    public static final int wf_bsmart_d1 = 2131624346;

    public static final int wf_bsmart_d2 = 2131624347;

    public static final int wf_bsmart_d3 = 2131624348;

    public static final int wf_bsmart_d4 = 2131624349;

    public static final int wf_bsmart_d5 = 2131624350;

    public static final int wf_default_dial = 2131624351;

    public static final int wf_m01_crystal_d1 = 2131624352;

    public static final int wf_m01_crystal_d10 = 2131624353;

    public static final int wf_m01_crystal_d11 = 2131624354;

    public static final int wf_m01_crystal_d12 = 2131624355;

    public static final int wf_m01_crystal_d13 = 2131624356;

    public static final int wf_m01_crystal_d14 = 2131624357;

    public static final int wf_m01_crystal_d15 = 2131624358;

    public static final int wf_m01_crystal_d16 = 2131624359;

    public static final int wf_m01_crystal_d17 = 2131624360;

    public static final int wf_m01_crystal_d2 = 2131624361;

    public static final int wf_m01_crystal_d3 = 2131624362;

    public static final int wf_m01_crystal_d4 = 2131624363;

    public static final int wf_m01_crystal_d5 = 2131624364;

    public static final int wf_m01_crystal_d6 = 2131624365;

    public static final int wf_m01_crystal_d7 = 2131624366;

    public static final int wf_m01_crystal_d8 = 2131624367;

    public static final int wf_m01_crystal_d9 = 2131624368;

    public static final int wf_m01_crystal_light_d10 = 2131624369;

    public static final int wf_m01_crystal_light_d2 = 2131624370;

    public static final int wf_m01_crystal_light_d3 = 2131624371;

    public static final int wf_m01_crystal_light_d8 = 2131624372;

    public static final int wf_m01_crystal_light_d9 = 2131624373;

    public static final int wf_m01_d1 = 2131624374;

    public static final int wf_m02_d1 = 2131624375;

    public static final int wf_m02_d10 = 2131624376;

    public static final int wf_m02_d11 = 2131624377;

    public static final int wf_m02_d12 = 2131624378;

    public static final int wf_m02_d13 = 2131624379;

    public static final int wf_m02_d2 = 2131624380;

    public static final int wf_m02_d3 = 2131624381;

    public static final int wf_m02_d4 = 2131624382;

    public static final int wf_m02_d5 = 2131624383;

    public static final int wf_m02_d6 = 2131624384;

    public static final int wf_m02_d7 = 2131624385;

    public static final int wf_m02_d8 = 2131624386;

    public static final int wf_m02_d9 = 2131624387;

    public static final int wf_m02_ext_10 = 2131624388;

    public static final int wf_m02_ext_11 = 2131624389;

    public static final int wf_m02_ext_12 = 2131624390;

    public static final int wf_m02_ext_9 = 2131624391;

    public static final int wf_m03_d1 = 2131624392;

    public static final int wf_m03_d2 = 2131624393;

    public static final int wf_m03_d3 = 2131624394;

    public static final int wf_m03_d4 = 2131624395;

    public static final int wf_m03_d5 = 2131624396;

    public static final int wf_m04_c001 = 2131624397;

    public static final int wf_m04_c002 = 2131624398;

    public static final int wf_m04_c003 = 2131624399;

    public static final int wf_m04_c004 = 2131624400;

    public static final int wf_m04_c005 = 2131624401;

    public static final int wf_m04_c006 = 2131624402;

    public static final int wf_m04_c007 = 2131624403;

    public static final int wf_m04_c008 = 2131624404;

    public static final int wf_m04_c009 = 2131624405;

    public static final int wf_m04_c010 = 2131624406;

    public static final int wf_m04_c011 = 2131624407;

    public static final int wf_m04_c012 = 2131624408;

    public static final int wf_m04_default = 2131624409;

    public static final int wf_s01_d1 = 2131624410;

    public static final int wf_s01_d2 = 2131624411;

    public static final int wf_s01_d3 = 2131624412;

    public static final int wf_s01_d4 = 2131624413;

    public static final int wf_s03_d1 = 2131624414;

    public static final int wf_s03_d10 = 2131624415;

    public static final int wf_s03_d11 = 2131624416;

    public static final int wf_s03_d12 = 2131624417;

    public static final int wf_s03_d2 = 2131624418;

    public static final int wf_s03_d3 = 2131624419;

    public static final int wf_s03_d4 = 2131624420;

    public static final int wf_s03_d5 = 2131624421;

    public static final int wf_s03_d6 = 2131624422;

    public static final int wf_s03_d7 = 2131624423;

    public static final int wf_s03_d8 = 2131624424;

    public static final int wf_s03_d9 = 2131624425;

    public static final int wf_s03_renew_d7 = 2131624426;

    public static final int wf_s03_wr_3atm_d1 = 2131624427;

    public static final int wf_s03_wr_3atm_d10 = 2131624428;

    public static final int wf_s03_wr_3atm_d11 = 2131624429;

    public static final int wf_s03_wr_3atm_d12 = 2131624430;

    public static final int wf_s03_wr_3atm_d13 = 2131624431;

    public static final int wf_s03_wr_3atm_d14 = 2131624432;

    public static final int wf_s03_wr_3atm_d15 = 2131624433;

    public static final int wf_s03_wr_3atm_d16 = 2131624434;

    public static final int wf_s03_wr_3atm_d2 = 2131624435;

    public static final int wf_s03_wr_3atm_d3 = 2131624436;

    public static final int wf_s03_wr_3atm_d4 = 2131624437;

    public static final int wf_s03_wr_3atm_d5 = 2131624438;

    public static final int wf_s03_wr_3atm_d6 = 2131624439;

    public static final int wf_s03_wr_3atm_d7 = 2131624440;

    public static final int wf_s03_wr_3atm_d8 = 2131624441;

    public static final int wf_s03_wr_3atm_d9 = 2131624442;

    public static final int wf_s03pro_d1 = 2131624443;

    public static final int wf_s03pro_d2 = 2131624444;

    public static final int wf_s03pro_d3 = 2131624445;

    public static final int wf_s03pro_d4 = 2131624446;

    public static final int wf_s03pro_d5 = 2131624447;

    public static final int wf_s03pro_d6 = 2131624448;

    public static final int wf_s03pro_light_d1 = 2131624449;

    public static final int wf_s03pro_light_d10 = 2131624450;

    public static final int wf_s03pro_light_d11 = 2131624451;

    public static final int wf_s03pro_light_d12 = 2131624452;

    public static final int wf_s03pro_light_d13 = 2131624453;

    public static final int wf_s03pro_light_d14 = 2131624454;

    public static final int wf_s03pro_light_d15 = 2131624455;

    public static final int wf_s03pro_light_d16 = 2131624456;

    public static final int wf_s03pro_light_d17 = 2131624457;

    public static final int wf_s03pro_light_d18 = 2131624458;

    public static final int wf_s03pro_light_d19 = 2131624459;

    public static final int wf_s03pro_light_d2 = 2131624460;

    public static final int wf_s03pro_light_d20 = 2131624461;

    public static final int wf_s03pro_light_d3 = 2131624462;

    public static final int wf_s03pro_light_d4 = 2131624463;

    public static final int wf_s03pro_light_d5 = 2131624464;

    public static final int wf_s03pro_light_d6 = 2131624465;

    public static final int wf_s03pro_light_d7 = 2131624466;

    public static final int wf_s03pro_light_d8 = 2131624467;

    public static final int wf_s03pro_light_d9 = 2131624468;

    public static final int wf_s03wr5atm_01_black = 2131624469;

    public static final int wf_s03wr5atm_01_wihte = 2131624470;

    public static final int wf_s03wr5atm_02 = 2131624471;

    public static final int wf_s03wr5atm_03 = 2131624472;

    public static final int wf_s03wr5atm_04 = 2131624473;

    public static final int wf_s03wr5atm_05 = 2131624474;

    public static final int wf_s03wr5atm_06 = 2131624475;

    public static final int wf_s03wr5atm_07 = 2131624476;

    public static final int wf_s03wr5atm_08 = 2131624477;

    public static final int wf_s03wr5atm_09 = 2131624478;

    public static final int wf_s03wr5atm_10 = 2131624479;

    public static final int wf_s03wr5atm_11 = 2131624480;

    public static final int wf_s03wr5atm_12 = 2131624481;

    public static final int wf_s03wr5atm_13 = 2131624482;

    public static final int wf_s03wr5atm_14 = 2131624483;

    public static final int wf_s03wr5atm_15 = 2131624484;

    public static final int wf_s04_d1 = 2131624485;

    public static final int wf_s04_d10 = 2131624486;

    public static final int wf_s04_d11 = 2131624487;

    public static final int wf_s04_d12 = 2131624488;

    public static final int wf_s04_d13 = 2131624489;

    public static final int wf_s04_d14 = 2131624490;

    public static final int wf_s04_d15 = 2131624491;

    public static final int wf_s04_d16 = 2131624492;

    public static final int wf_s04_d17 = 2131624493;

    public static final int wf_s04_d2 = 2131624494;

    public static final int wf_s04_d3 = 2131624495;

    public static final int wf_s04_d4 = 2131624496;

    public static final int wf_s04_d5 = 2131624497;

    public static final int wf_s04_d6 = 2131624498;

    public static final int wf_s04_d7 = 2131624499;

    public static final int wf_s04_d8 = 2131624500;

    public static final int wf_s04_d9 = 2131624501;

    public static final int wf_s05_d1 = 2131624502;

    public static final int wf_s05_d2 = 2131624503;

    public static final int wf_s05_d3 = 2131624504;

    public static final int wf_s05_d4 = 2131624505;

    public static final int wf_s05_d5 = 2131624506;

    public static final int wf_s06_01 = 2131624507;

    public static final int wf_s06_02 = 2131624508;

    public static final int wf_s06_03 = 2131624509;

    public static final int wf_s06_04 = 2131624510;

    public static final int wf_s06_05 = 2131624511;

    public static final int wf_s07_01 = 2131624512;

    public static final int wf_s07_02 = 2131624513;

    public static final int wf_s07_03 = 2131624514;

    public static final int wf_s07_04 = 2131624515;

    public static final int wf_s07_05 = 2131624516;
  }

  public static final class raw {
    private raw() {}

    public static final int ring = 2131755010;
  }

  public static final class string {
    private string() {}

    public static final int above = 2131820571;

    public static final int above_time = 2131820572;

    public static final int action_settings = 2131820573;

    public static final int activity_time = 2131820574;

    public static final int add = 2131820575;

    public static final int add_alarm = 2131820576;

    public static final int add_device = 2131820577;

    public static final int add_later = 2131820578;

    public static final int add_schedule = 2131820579;

    public static final int address_book_permissions = 2131820580;

    public static final int address_book_permissions_tips = 2131820581;

    public static final int aerobics = 2131820582;

    public static final int agps_upgrade = 2131820583;

    public static final int alarm = 2131820584;

    public static final int alarm_clock = 2131820585;

    public static final int alarm_tips = 2131820586;

    public static final int alarm_tips_max_count = 2131820587;

    public static final int album = 2131820588;

    public static final int all_day_blood_oxygen_setting = 2131820589;

    public static final int all_day_blood_pressure_setting = 2131820590;

    public static final int all_day_heart_rate_setting = 2131820591;

    public static final int all_day_heart_rate_setting_tips1 = 2131820592;

    public static final int allow = 2131820593;

    public static final int anti_lost = 2131820595;

    public static final int any_problems_when_connecting_your_watch_nplease_click_here = 2131820596;

    public static final int app_name = 2131820597;

    public static final int app_version = 2131820598;

    public static final int approximately_equal = 2131820600;

    public static final int archery = 2131820601;

    public static final int are_you_sure_you_want_to_delete_the_data = 2131820602;

    public static final int are_you_sure_you_want_to_log_out = 2131820603;

    public static final int at_time_of_event = 2131820604;

    public static final int automatic_heart_rate_detection = 2131820605;

    public static final int average_pace = 2131820606;

    public static final int avg = 2131820607;

    public static final int avg_hr = 2131820608;

    public static final int avg_hr_unit = 2131820609;

    public static final int avg_pace = 2131820610;

    public static final int awake = 2131820611;

    public static final int background_permissions = 2131820612;

    public static final int background_permissions_tips = 2131820613;

    public static final int backlight = 2131820614;

    public static final int backlight_tips = 2131820615;

    public static final int badminton = 2131820616;

    public static final int baseball = 2131820617;

    public static final int basketball = 2131820618;

    public static final int below = 2131820619;

    public static final int below_time = 2131820620;

    public static final int birthday = 2131820621;

    public static final int blood_oxygen = 2131820622;

    public static final int blood_oxygen_detection_interval = 2131820623;

    public static final int blood_oxygen_range = 2131820624;

    public static final int blood_pressure = 2131820625;

    public static final int blood_pressure_detection_interval = 2131820626;

    public static final int body_mass_index = 2131820627;

    public static final int bouldering = 2131820630;

    public static final int boxing = 2131820631;

    public static final int bpm = 2131820632;

    public static final int breaking = 2131820633;

    public static final int brvah_load_complete = 2131820634;

    public static final int brvah_load_end = 2131820635;

    public static final int brvah_load_failed = 2131820636;

    public static final int brvah_loading = 2131820637;

    public static final int burpee = 2131820638;

    public static final int cadence = 2131820639;

    public static final int cal = 2131820640;

    public static final int calendar = 2131820641;

    public static final int call = 2131820642;

    public static final int calories = 2131820650;

    public static final int calories_burned = 2131820651;

    public static final int calories_target = 2131820652;

    public static final int calories_unit = 2131820653;

    public static final int camera = 2131820654;

    public static final int cancel = 2131820655;

    public static final int centimeters_kilometers = 2131820656;

    public static final int choose_gender_tips = 2131820661;

    public static final int choose_height_tips = 2131820662;

    public static final int choose_weight_tips = 2131820663;

    public static final int click_on_the_watch = 2131820665;

    public static final int climb = 2131820666;

    public static final int cloud_function = 2131820669;

    public static final int cm = 2131820670;

    public static final int collection_data_1_tips = 2131820671;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820672;

    public static final int confirm = 2131820691;

    public static final int connect_your_device_tips = 2131820692;

    public static final int connected = 2131820693;

    public static final int connecting = 2131820694;

    public static final int contacts_exceed_maximum_of_1_000_not_all_contacts_are_selected = 2131820695;

    public static final int core_training = 2131820696;

    public static final int cricket = 2131820697;

    public static final int current_language = 2131820698;

    public static final int custom_watch_face = 2131820699;

    public static final int dance = 2131820700;

    public static final int darts = 2131820701;

    public static final int date = 2131820702;

    public static final int date_format = 2131820703;

    public static final int day = 2131820704;

    public static final int day_month_format = 2131820705;

    public static final int deep_sleep = 2131820706;

    public static final int delete = 2131820710;

    public static final int device = 2131820711;

    public static final int dial_has_been_changed = 2131820739;

    public static final int disconnected = 2131820740;

    public static final int distance = 2131820741;

    public static final int distance_unit = 2131820742;

    public static final int disturb_tips = 2131820743;

    public static final int do_not_disturb = 2131820744;

    public static final int do_not_disturb_mode = 2131820745;

    public static final int don_t_allow = 2131820746;

    public static final int don_t_show_these_messages_again = 2131820747;

    public static final int drinking_alert = 2131820748;

    public static final int drinking_alert_tips = 2131820749;

    public static final int edit = 2131820750;

    public static final int edit_alarm = 2131820751;

    public static final int edit_schedule = 2131820752;

    public static final int elliptical_machine = 2131820753;

    public static final int elliptical_trainer = 2131820754;

    public static final int email = 2131820755;

    public static final int email2 = 2131820756;

    public static final int end_time = 2131820757;

    public static final int excceed_watch_face_allow_number = 2131820759;

    public static final int exceeded_max_contact_num_tips = 2131820760;

    public static final int facebook = 2131820764;

    public static final int factory_reset = 2131820765;

    public static final int factory_reset_tips = 2131820766;

    public static final int feet_miles = 2131820767;

    public static final int female = 2131820768;

    public static final int fencing = 2131820769;

    public static final int fifteen_minutes_before = 2131820770;

    public static final int find_the_watch = 2131820771;

    public static final int firmware_upgrade = 2131820772;

    public static final int firmware_upgrade_tips = 2131820773;

    public static final int five_minutes_before = 2131820774;

    public static final int football = 2131820775;

    public static final int forgot_password = 2131820776;

    public static final int free_training = 2131820777;

    public static final int fri = 2131820778;

    public static final int gcm_defaultSenderId = 2131820779;

    public static final int gender = 2131820780;

    public static final int gmail = 2131820781;

    public static final int go = 2131820782;

    public static final int goal_notification_tips = 2131820783;

    public static final int goal_notifications = 2131820784;

    public static final int goal_setting = 2131820785;

    public static final int goals = 2131820786;

    public static final int golf = 2131820787;

    public static final int google_api_key = 2131820788;

    public static final int google_app_id = 2131820789;

    public static final int google_crash_reporting_api_key = 2131820790;

    public static final int google_health = 2131820791;

    public static final int google_storage_bucket = 2131820792;

    public static final int h = 2131820793;

    public static final int h_upper = 2131820794;

    public static final int heart = 2131820795;

    public static final int heart_rate_capital = 2131820796;

    public static final int heart_rate_detection_interval = 2131820797;

    public static final int heart_rate_range = 2131820798;

    public static final int heartrate = 2131820799;

    public static final int height = 2131820800;

    public static final int hiit = 2131820802;

    public static final int hiking = 2131820803;

    public static final int home = 2131820804;

    public static final int hour = 2131820805;

    public static final int hours = 2131820806;

    public static final int how_it_works = 2131820807;

    public static final int ice_hockey = 2131820808;

    public static final int if_you_have_a_new_device_out_of_the_box_nmake_sure_it_is_turned_on = 2131820810;

    public static final int ignore_battery_optimization = 2131820811;

    public static final int ignore_battery_optimization_tips = 2131820812;

    public static final int imperial = 2131820813;

    public static final int instagram = 2131820816;

    public static final int judo = 2131820818;

    public static final int jumping_jack = 2131820819;

    public static final int kakao_talk = 2131820820;

    public static final int karate = 2131820821;

    public static final int kcal = 2131820822;

    public static final int keep_screen_always_on = 2131820823;

    public static final int kg = 2131820824;

    public static final int kick_boxing = 2131820825;

    public static final int kilograms = 2131820826;

    public static final int km = 2131820827;

    public static final int language = 2131820828;

    public static final int last_7_day = 2131820829;

    public static final int last_month = 2131820830;

    public static final int last_week = 2131820831;

    public static final int last_workout = 2131820832;

    public static final int latest_version = 2131820833;

    public static final int lb = 2131820834;

    public static final int length = 2131820835;

    public static final int light_sleep = 2131820845;

    public static final int line = 2131820846;

    public static final int linkin = 2131820847;

    public static final int loading = 2131820848;

    public static final int location_background_permission_tips = 2131820849;

    public static final int location_permission = 2131820850;

    public static final int location_permission_tips = 2131820851;

    public static final int log_out = 2131820852;

    public static final int login = 2131820853;

    public static final int low_battery = 2131820854;

    public static final int m = 2131820855;

    public static final int m_distance_upper = 2131820856;

    public static final int m_upper = 2131820857;

    public static final int male = 2131820858;

    public static final int manual = 2131820859;

    public static final int me = 2131820880;

    public static final int metric = 2131820881;

    public static final int mile = 2131820882;

    public static final int min = 2131820883;

    public static final int minutes = 2131820884;

    public static final int missed_call = 2131820885;

    public static final int mmhg = 2131820886;

    public static final int mon = 2131820887;

    public static final int mon_tue_wed_thur_fri_sat_sun = 2131820888;

    public static final int month = 2131820889;

    public static final int month_day_format = 2131820890;

    public static final int moving = 2131820891;

    public static final int moving_distance_target = 2131820892;

    public static final int moving_target = 2131820893;

    public static final int moving_time_target = 2131820894;

    public static final int music_control = 2131820930;

    public static final int name = 2131820931;

    public static final int new_version_tips = 2131820933;

    public static final int next = 2131820934;

    public static final int night_mode = 2131820935;

    public static final int no_data = 2131820936;

    public static final int none = 2131820937;

    public static final int notification = 2131820939;

    public static final int notification_permission = 2131820940;

    public static final int notification_permission_tips = 2131820941;

    public static final int notification_tips1 = 2131820942;

    public static final int notification_tips2 = 2131820943;

    public static final int oc = 2131820944;

    public static final int of = 2131820945;

    public static final int off = 2131820946;

    public static final int ok = 2131820947;

    public static final int on = 2131820948;

    public static final int once = 2131820949;

    public static final int one_day_before = 2131820950;

    public static final int one_hour_before = 2131820951;

    public static final int one_week_before = 2131820952;

    public static final int other = 2131820953;

    public static final int outdoor_cycling = 2131820954;

    public static final int outdoor_running = 2131820955;

    public static final int padel = 2131820956;

    public static final int pairing_your_device = 2131820957;

    public static final int password = 2131820958;

    public static final int permission_denied_tips = 2131820965;

    public static final int permission_settings = 2131820966;

    public static final int permission_settings_tips = 2131820967;

    public static final int phone_permission = 2131820968;

    public static final int phone_permission_tips = 2131820969;

    public static final int pilates = 2131820970;

    public static final int ping_pong = 2131820971;

    public static final int planking = 2131820972;

    public static final int please_input_email = 2131820974;

    public static final int please_input_password = 2131820975;

    public static final int please_input_verification_code = 2131820976;

    public static final int please_pair_a_watch = 2131820977;

    public static final int pounds = 2131820978;

    public static final int privacy_agreement = 2131820980;

    public static final int project_id = 2131820981;

    public static final int ps_camera_roll = 2131820987;

    public static final int ps_cancel = 2131820989;

    public static final int ps_completed = 2131820993;

    public static final int ps_please_select = 2131821024;

    public static final int ps_preview = 2131821025;

    public static final int ps_preview_num = 2131821027;

    public static final int ps_take_picture = 2131821050;

    public static final int pull_up = 2131821058;

    public static final int push_up = 2131821059;

    public static final int qq = 2131821060;

    public static final int raise_to_wake = 2131821061;

    public static final int raise_wrist_to_wake_screen = 2131821062;

    public static final int register = 2131821063;

    public static final int register_an_account = 2131821064;

    public static final int registration = 2131821065;

    public static final int reminder_interval = 2131821066;

    public static final int reminder_time = 2131821067;

    public static final int remote_camera = 2131821068;

    public static final int remove_device = 2131821069;

    public static final int repeat = 2131821070;

    public static final int replace_the_dial = 2131821071;

    public static final int restore_default = 2131821072;

    public static final int review_and_agree_to_this = 2131821073;

    public static final int rowing = 2131821074;

    public static final int rowing_machine = 2131821075;

    public static final int rugby = 2131821076;

    public static final int sat = 2131821077;

    public static final int schedule = 2131821078;

    public static final int search_again = 2131821079;

    public static final int searching = 2131821081;

    public static final int seconds = 2131821082;

    public static final int sedentary_reminder = 2131821083;

    public static final int sedentary_reminder_tips = 2131821084;

    public static final int select_all = 2131821085;

    public static final int select_birthday_tips = 2131821086;

    public static final int select_picture = 2131821087;

    public static final int select_the_device = 2131821088;

    public static final int select_the_device_to_bind = 2131821089;

    public static final int send = 2131821091;

    public static final int set_goal_tips = 2131821092;

    public static final int set_up_goals = 2131821093;

    public static final int settings = 2131821094;

    public static final int shock = 2131821095;

    public static final int sit_ups = 2131821096;

    public static final int skateboarding = 2131821097;

    public static final int skating = 2131821098;

    public static final int skiing = 2131821099;

    public static final int skip = 2131821100;

    public static final int skip2 = 2131821101;

    public static final int skype = 2131821104;

    public static final int sleep = 2131821105;

    public static final int sleep_capital = 2131821106;

    public static final int sleep_target = 2131821107;

    public static final int sleep_time = 2131821108;

    public static final int sms = 2131821109;

    public static final int sms_permissions = 2131821110;

    public static final int sms_permissions_tips = 2131821111;

    public static final int snowboarding = 2131821112;

    public static final int spinning = 2131821113;

    public static final int sport = 2131821114;

    public static final int sports_records = 2131821115;

    public static final int squash = 2131821116;

    public static final int st = 2131821117;

    public static final int stair_climbing = 2131821118;

    public static final int start_synchronization = 2131821119;

    public static final int start_testing = 2131821120;

    public static final int start_time = 2131821121;

    public static final int step = 2131821123;

    public static final int step_goal_tips = 2131821124;

    public static final int step_number_target = 2131821125;

    public static final int stepcounting = 2131821126;

    public static final int steps = 2131821127;

    public static final int stones = 2131821128;

    public static final int stop_testing = 2131821129;

    public static final int storage_permission = 2131821130;

    public static final int storage_permission_tips = 2131821131;

    public static final int strength_training = 2131821132;

    public static final int success = 2131821133;

    public static final int successful = 2131821134;

    public static final int sun = 2131821135;

    public static final int surfing = 2131821136;

    public static final int swimming = 2131821137;

    public static final int sync = 2131821138;

    public static final int synchronize_contacts = 2131821139;

    public static final int sys_bp_dia_bp = 2131821140;

    public static final int taekwondo = 2131821142;

    public static final int take_medicine_alarm = 2131821143;

    public static final int target = 2131821144;

    public static final int target_number_of_steps = 2131821145;

    public static final int telegram = 2131821146;

    public static final int temperature = 2131821147;

    public static final int tennis = 2131821149;

    public static final int text_color = 2131821150;

    public static final int the_last_day = 2131821151;

    public static final int the_two_passwords_are_different = 2131821152;

    public static final int thirty_minutes_before = 2131821153;

    public static final int this_month = 2131821154;

    public static final int this_week = 2131821155;

    public static final int thu = 2131821156;

    public static final int time = 2131821157;

    public static final int time_above_the_content = 2131821158;

    public static final int time_before_tips = 2131821159;

    public static final int time_below_the_content = 2131821160;

    public static final int time_display = 2131821161;

    public static final int time_format = 2131821162;

    public static final int time_location = 2131821163;

    public static final int time_position = 2131821164;

    public static final int tips = 2131821165;

    public static final int title = 2131821166;

    public static final int today = 2131821167;

    public static final int today_steps = 2131821168;

    public static final int total_steps = 2131821169;

    public static final int touch_the_button_to_bind = 2131821170;

    public static final int trail_running = 2131821171;

    public static final int trampoline = 2131821172;

    public static final int treadmill = 2131821175;

    public static final int tue = 2131821176;

    public static final int turned_off = 2131821177;

    public static final int turned_on = 2131821178;

    public static final int twelve_display = 2131821179;

    public static final int twenty_four_display = 2131821180;

    public static final int twitter = 2131821181;

    public static final int two_days_before = 2131821182;

    public static final int two_hours_before = 2131821183;

    public static final int ucrop_label_edit_photo = 2131821187;

    public static final int unbind_tips = 2131821194;

    public static final int unconnected_device = 2131821195;

    public static final int unit_of_measure = 2131821196;

    public static final int unselect_all = 2131821197;

    public static final int up_to_6_world_times = 2131821198;

    public static final int up_to_8_world_times = 2131821199;

    public static final int update_later = 2131821200;

    public static final int upgrade_completed = 2131821201;

    public static final int upgrading = 2131821202;

    public static final int verification_code = 2131821203;

    public static final int volleyball = 2131821204;

    public static final int walking = 2131821205;

    public static final int watch_face = 2131821206;

    public static final int watch_not_supported = 2131821207;

    public static final int wechat = 2131821208;

    public static final int wed = 2131821209;

    public static final int week = 2131821210;

    public static final int weight = 2131821211;

    public static final int weightlifting = 2131821212;

    public static final int whatsapp = 2131821213;

    public static final int when_on_it_will_take_effect_within_the_set_time = 2131821214;

    public static final int world_clock = 2131821215;

    public static final int wrestling = 2131821216;

    public static final int write_down_nickname_tips = 2131821217;

    public static final int yoga = 2131821223;

    public static final int your_nickname = 2131821224;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131886089;

    public static final int AppTheme_AppBarOverlay = 2131886090;

    public static final int AppTheme_NoActionBar = 2131886091;

    public static final int AppTheme_PopupOverlay = 2131886092;

    public static final int BottomDialog = 2131886314;

    public static final int CustomHeaderTextAppearance = 2131886318;

    public static final int CustomTextAppearance = 2131886319;

    public static final int RadioButtonStyle = 2131886358;

    public static final int SCBSwitch = 2131886376;

    public static final int SplashTheme = 2131886398;

    public static final int TextAppearance_MaterialCalendarWidget_Date = 2131886479;

    public static final int TextAppearance_MaterialCalendarWidget_Header = 2131886480;

    public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 2131886481;

    public static final int checkBoxStyle = 2131886835;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ArcSeekBar = new int[] {
      2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646
    };

    public static final int ArcSeekBar_arc_border_color = 0;

    public static final int ArcSeekBar_arc_border_width = 1;

    public static final int ArcSeekBar_arc_colors = 2;

    public static final int ArcSeekBar_arc_max = 3;

    public static final int ArcSeekBar_arc_min = 4;

    public static final int ArcSeekBar_arc_open_angle = 5;

    public static final int ArcSeekBar_arc_progress = 6;

    public static final int ArcSeekBar_arc_rotate_angle = 7;

    public static final int ArcSeekBar_arc_shadow_radius = 8;

    public static final int ArcSeekBar_arc_thumb_color = 9;

    public static final int ArcSeekBar_arc_thumb_mode = 10;

    public static final int ArcSeekBar_arc_thumb_radius = 11;

    public static final int ArcSeekBar_arc_thumb_shadow_color = 12;

    public static final int ArcSeekBar_arc_thumb_shadow_radius = 13;

    public static final int ArcSeekBar_arc_thumb_width = 14;

    public static final int ArcSeekBar_arc_width = 15;

    public static final int[] CircleImageView = new int[] {
      2130968692, 2130968693, 2130969318
    };

    public static final int CircleImageView_border_color = 0;

    public static final int CircleImageView_border_width = 1;

    public static final int CircleImageView_outerCircle = 2;

    public static final int[] MyIntemViewStyle = new int[] {
      2130969033, 2130969298, 2130969497, 2130969619
    };

    public static final int MyIntemViewStyle_icon = 0;

    public static final int MyIntemViewStyle_mySubTitle = 1;

    public static final int MyIntemViewStyle_subTitleText = 2;

    public static final int MyIntemViewStyle_titleText = 3;

    public static final int[] MyWatchCustomViewStyle = new int[] {
      2130969299
    };

    public static final int MyWatchCustomViewStyle_myType = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;
  }
}
