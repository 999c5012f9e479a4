package com.lorvelin.sulink;

public final class R {
    private R() {}

    public static final class anim {

        public static int activity_bottom_in = 2130771980;

        public static int activity_bottom_out = 2130771981;

        public static int activity_right_in = 2130771982;

        public static int activity_right_out = 2130771983;

        public static int actvity_left_in = 2130771984;

        public static int actvity_left_out = 2130771985;

        public static int dialog_top_in = 2130772016;

        public static int dialog_top_out = 2130772017;

        public static int no_anim = 2130772068;

        public static int slide_in_bottom = 2130772096;

        public static int slide_out_bottom = 2130772097;

        private anim() {}

    }
    public static final class array {

        public static int language = 2130903040;

        public static int set_basic_power_motion_distance_arr = 2130903041;

        public static int set_basic_power_motion_time_weekarr = 2130903042;

        public static int set_device_alarmvoice = 2130903043;

        public static int set_device_screenoff_min = 2130903044;

        public static int set_sd_status = 2130903045;

        public static int set_sd_vediomode = 2130903046;

        public static int singlelevel = 2130903047;

        public static int timeline = 2130903048;

        public static int weekarr = 2130903049;

        private array() {}

    }
    public static final class attr {

        public static int arrowColor = 2130968635;

        public static int bgColor = 2130968695;

        public static int bgcolor = 2130968696;

        public static int border_width = 2130968701;

        public static int bottomPad = 2130968706;

        public static int button_color = 2130968739;

        public static int checked = 2130968767;

        public static int checked_color = 2130968779;

        public static int checkedbutton_color = 2130968780;

        public static int checkline_color = 2130968781;

        public static int checkline_width = 2130968782;

        public static int currentTimeBgColor = 2130968951;

        public static int currentTimeTxColor = 2130968952;

        public static int currentTimeTxSize = 2130968953;

        public static int dotColor = 2130968995;

        public static int dotCount = 2130968996;

        public static int dotSelectColor = 2130968997;

        public static int dotSelectIndex = 2130968998;

        public static int dotSize = 2130968999;

        public static int dotSpace = 2130969000;

        public static int dragMode = 2130969002;

        public static int effect_duration = 2130969026;

        public static int enable_effect = 2130969033;

        public static int gradientEndColor = 2130969171;

        public static int gradientStartColor = 2130969172;

        public static int innerCircleColor = 2130969223;

        public static int leftPad = 2130969508;

        public static int mainBackColor = 2130969560;

        public static int mainChargColor = 2130969561;

        public static int mainLowColor = 2130969562;

        public static int mainRadius = 2130969563;

        public static int mainSeekColor = 2130969564;

        public static int outerCircleColor = 2130969733;

        public static int pointBackColor = 2130969766;

        public static int pointRadius = 2130969767;

        public static int pointSpace = 2130969768;

        public static int rightPad = 2130969818;

        public static int selectTimeLineColor = 2130969888;

        public static int shadow_color = 2130969894;

        public static int shadow_effect = 2130969895;

        public static int shadow_offset = 2130969896;

        public static int shadow_radius = 2130969897;

        public static int show_indicator = 2130969919;

        public static int textColor = 2130970128;

        public static int textSize = 2130970146;

        public static int timelineColor = 2130970176;

        public static int timelineEditArrowColor = 2130970177;

        public static int timelineEditFillColor = 2130970178;

        public static int timelineHighHeight = 2130970179;

        public static int timelineLowHeight = 2130970180;

        public static int timelineMidHeight = 2130970181;

        public static int timelineTxColor = 2130970182;

        public static int timelineTxSize = 2130970183;

        public static int topPad = 2130970212;

        public static int uncheck_color = 2130970238;

        public static int uncheckbutton_color = 2130970239;

        public static int uncheckcircle_color = 2130970240;

        public static int uncheckcircle_radius = 2130970241;

        public static int uncheckcircle_width = 2130970242;

        public static int vedioRegionAllDayBgColor = 2130970253;

        public static int vedioRegionHeight = 2130970254;

        public static int vedioRegionMoveBgColor = 2130970255;

        public static int vedioRegionPeopleBgColor = 2130970256;

        public static int verify_bgColor = 2130970257;

        public static int verify_cornerRadius = 2130970258;

        public static int verify_imgArrow = 2130970259;

        public static int verify_sliderColor = 2130970260;

        public static int verify_sliderPadding = 2130970261;

        public static int verify_text = 2130970262;

        public static int verify_textColor = 2130970263;

        public static int verify_textSize = 2130970264;

        private attr() {}

    }
    public static final class color {

        public static int basebgcolor = 2131099681;

        public static int basebgcolor0 = 2131099682;

        public static int black = 2131099690;

        public static int blackcolor30 = 2131099691;

        public static int color1D183E = 2131099710;

        public static int color333333 = 2131099711;

        public static int color3A3454 = 2131099712;

        public static int color46475D = 2131099713;

        public static int color4d4d5f = 2131099714;

        public static int color666666 = 2131099715;

        public static int color725322 = 2131099716;

        public static int colorA66D26 = 2131099717;

        public static int colorA8ACBC = 2131099718;

        public static int colorB3B1CA = 2131099719;

        public static int colorDDD = 2131099720;

        public static int colorE1E1EC = 2131099721;

        public static int colorE1E1EC0 = 2131099722;

        public static int colorE3E3E9 = 2131099723;

        public static int colorE4E0F9 = 2131099724;

        public static int colorEEEEEE = 2131099725;

        public static int colorEFE7FC = 2131099726;

        public static int colorf7f7f7 = 2131099727;

        public static int graybgcolor = 2131099799;

        public static int greencolor = 2131099800;

        public static int hint_color_login = 2131099803;

        public static int lighttxcolor = 2131099843;

        public static int maincolor = 2131100257;

        public static int maincolor10 = 2131100258;

        public static int maincolor40 = 2131100259;

        public static int mainpresscolor = 2131100260;

        public static int mainredcolor = 2131100261;

        public static int orangecolor = 2131100478;

        public static int orangecolor10 = 2131100479;

        public static int pinkcolor = 2131100489;

        public static int popcolor = 2131100490;

        public static int purple_200 = 2131100542;

        public static int purple_500 = 2131100543;

        public static int purple_700 = 2131100544;

        public static int red = 2131100545;

        public static int selector_tv_blackmain = 2131100636;

        public static int selector_tv_graymain = 2131100637;

        public static int selector_tv_orangercolor = 2131100638;

        public static int teal_200 = 2131100645;

        public static int teal_700 = 2131100646;

        public static int titletxcolor = 2131100647;

        public static int white = 2131100650;

        public static int white40 = 2131100651;

        private color() {}

    }
    public static final class dimen {

        public static int dp05 = 2131165333;

        public static int dp1 = 2131165334;

        public static int dp10 = 2131165335;

        public static int dp100 = 2131165336;

        public static int dp102 = 2131165337;

        public static int dp104 = 2131165338;

        public static int dp106 = 2131165339;

        public static int dp108 = 2131165340;

        public static int dp11 = 2131165341;

        public static int dp110 = 2131165342;

        public static int dp115 = 2131165343;

        public static int dp12 = 2131165344;

        public static int dp120 = 2131165345;

        public static int dp125 = 2131165346;

        public static int dp130 = 2131165347;

        public static int dp134 = 2131165348;

        public static int dp135 = 2131165349;

        public static int dp14 = 2131165350;

        public static int dp140 = 2131165351;

        public static int dp145 = 2131165352;

        public static int dp146 = 2131165353;

        public static int dp148 = 2131165354;

        public static int dp149 = 2131165355;

        public static int dp15 = 2131165356;

        public static int dp150 = 2131165357;

        public static int dp151 = 2131165358;

        public static int dp152 = 2131165359;

        public static int dp153 = 2131165360;

        public static int dp155 = 2131165361;

        public static int dp16 = 2131165362;

        public static int dp160 = 2131165363;

        public static int dp165 = 2131165364;

        public static int dp170 = 2131165365;

        public static int dp175 = 2131165366;

        public static int dp18 = 2131165367;

        public static int dp180 = 2131165368;

        public static int dp185 = 2131165369;

        public static int dp190 = 2131165370;

        public static int dp2 = 2131165371;

        public static int dp20 = 2131165372;

        public static int dp200 = 2131165373;

        public static int dp205 = 2131165374;

        public static int dp210 = 2131165375;

        public static int dp212 = 2131165376;

        public static int dp215 = 2131165377;

        public static int dp22 = 2131165378;

        public static int dp220 = 2131165379;

        public static int dp225 = 2131165380;

        public static int dp230 = 2131165381;

        public static int dp235 = 2131165382;

        public static int dp24 = 2131165383;

        public static int dp240 = 2131165384;

        public static int dp245 = 2131165385;

        public static int dp250 = 2131165386;

        public static int dp255 = 2131165387;

        public static int dp26 = 2131165388;

        public static int dp260 = 2131165389;

        public static int dp265 = 2131165390;

        public static int dp270 = 2131165391;

        public static int dp275 = 2131165392;

        public static int dp28 = 2131165393;

        public static int dp280 = 2131165394;

        public static int dp285 = 2131165395;

        public static int dp290 = 2131165396;

        public static int dp295 = 2131165397;

        public static int dp3 = 2131165398;

        public static int dp30 = 2131165399;

        public static int dp300 = 2131165400;

        public static int dp32 = 2131165401;

        public static int dp34 = 2131165402;

        public static int dp350 = 2131165403;

        public static int dp36 = 2131165404;

        public static int dp38 = 2131165405;

        public static int dp4 = 2131165406;

        public static int dp40 = 2131165407;

        public static int dp400 = 2131165408;

        public static int dp42 = 2131165409;

        public static int dp44 = 2131165410;

        public static int dp450 = 2131165411;

        public static int dp46 = 2131165412;

        public static int dp48 = 2131165413;

        public static int dp5 = 2131165414;

        public static int dp50 = 2131165415;

        public static int dp500 = 2131165416;

        public static int dp52 = 2131165417;

        public static int dp54 = 2131165418;

        public static int dp550 = 2131165419;

        public static int dp56 = 2131165420;

        public static int dp58 = 2131165421;

        public static int dp6 = 2131165422;

        public static int dp60 = 2131165423;

        public static int dp600 = 2131165424;

        public static int dp62 = 2131165425;

        public static int dp64 = 2131165426;

        public static int dp66 = 2131165427;

        public static int dp68 = 2131165428;

        public static int dp70 = 2131165429;

        public static int dp72 = 2131165430;

        public static int dp74 = 2131165431;

        public static int dp76 = 2131165432;

        public static int dp78 = 2131165433;

        public static int dp79 = 2131165434;

        public static int dp8 = 2131165435;

        public static int dp80 = 2131165436;

        public static int dp82 = 2131165437;

        public static int dp84 = 2131165438;

        public static int dp86 = 2131165439;

        public static int dp88 = 2131165440;

        public static int dp90 = 2131165441;

        public static int dp92 = 2131165442;

        public static int dp94 = 2131165443;

        public static int dp96 = 2131165444;

        public static int dp98 = 2131165445;

        public static int sp10 = 2131166465;

        public static int sp11 = 2131166466;

        public static int sp12 = 2131166467;

        public static int sp13 = 2131166468;

        public static int sp14 = 2131166469;

        public static int sp15 = 2131166470;

        public static int sp16 = 2131166471;

        public static int sp17 = 2131166472;

        public static int sp18 = 2131166473;

        public static int sp19 = 2131166474;

        public static int sp20 = 2131166475;

        public static int sp21 = 2131166476;

        public static int sp22 = 2131166477;

        public static int sp23 = 2131166478;

        public static int sp24 = 2131166479;

        public static int sp25 = 2131166480;

        public static int sp26 = 2131166481;

        public static int sp27 = 2131166482;

        public static int sp28 = 2131166483;

        public static int sp29 = 2131166484;

        public static int sp30 = 2131166485;

        public static int sp31 = 2131166486;

        public static int sp32 = 2131166487;

        public static int sp33 = 2131166488;

        public static int sp34 = 2131166489;

        public static int sp35 = 2131166490;

        public static int sp36 = 2131166491;

        public static int sp37 = 2131166492;

        public static int sp38 = 2131166493;

        public static int sp39 = 2131166494;

        public static int sp40 = 2131166495;

        public static int sp41 = 2131166496;

        public static int sp42 = 2131166497;

        public static int sp43 = 2131166498;

        public static int sp44 = 2131166499;

        public static int sp45 = 2131166500;

        public static int sp46 = 2131166501;

        public static int sp47 = 2131166502;

        public static int sp48 = 2131166503;

        public static int sp49 = 2131166504;

        public static int sp5 = 2131166505;

        public static int sp50 = 2131166506;

        public static int sp6 = 2131166507;

        public static int sp7 = 2131166508;

        public static int sp8 = 2131166509;

        public static int sp9 = 2131166510;

        private dimen() {}

    }
    public static final class drawable {

        public static int bg_share_cn = 2131230948;

        public static int bg_share_en = 2131230949;

        public static int bg_sheet_graybgcolor_r10 = 2131230950;

        public static int color_main_tab = 2131230959;

        public static int dialog_progresshud = 2131230989;

        public static int drawable_dialog_custom = 2131230990;

        public static int select_white_r15 = 2131231526;

        public static int selector_arrow = 2131231527;

        public static int selector_audioing_bg = 2131231528;

        public static int selector_audioing_fullscreen_bg = 2131231529;

        public static int selector_audioing_fullscreen_txcolor = 2131231530;

        public static int selector_audioing_txcolor = 2131231531;

        public static int selector_basebg_maincolor10_r6 = 2131231532;

        public static int selector_basebg_mainpress_r15 = 2131231533;

        public static int selector_basebgmain_r50 = 2131231534;

        public static int selector_btn_download = 2131231535;

        public static int selector_btn_login_grident = 2131231536;

        public static int selector_call_btn_camera = 2131231537;

        public static int selector_call_btn_mic = 2131231538;

        public static int selector_call_btn_speaker = 2131231539;

        public static int selector_cbox = 2131231540;

        public static int selector_cbox_gray = 2131231541;

        public static int selector_check_cbox = 2131231542;

        public static int selector_date_lighttx_r22 = 2131231543;

        public static int selector_definition = 2131231544;

        public static int selector_definition_full = 2131231545;

        public static int selector_drawerscreen_updown = 2131231546;

        public static int selector_eye = 2131231547;

        public static int selector_eye_gray = 2131231548;

        public static int selector_four_device_add = 2131231549;

        public static int selector_joystick_bg = 2131231550;

        public static int selector_liststyle = 2131231551;

        public static int selector_player_status_bg = 2131231553;

        public static int selector_popcolor_r50 = 2131231554;

        public static int selector_subscribe_cloud_btn = 2131231555;

        public static int selector_subscribe_cloud_tv = 2131231556;

        public static int shape_10ff5100_r10 = 2131231557;

        public static int shape_apayad_grient = 2131231558;

        public static int shape_apayadwait_grient_r26 = 2131231559;

        public static int shape_apayadwait_trial_grient_r26 = 2131231560;

        public static int shape_audio_grient_r20 = 2131231561;

        public static int shape_basebgcolor_r15 = 2131231562;

        public static int shape_basebgcolor_r50 = 2131231563;

        public static int shape_basebgcolor_stroke_trbr15 = 2131231564;

        public static int shape_basebgcolor_tlbl15 = 2131231565;

        public static int shape_basebgcolor_tltr20 = 2131231566;

        public static int shape_buy_4g_bg = 2131231567;

        public static int shape_buy_ai_bg = 2131231568;

        public static int shape_buy_cloud_bg = 2131231569;

        public static int shape_circle_progress = 2131231570;

        public static int shape_circle_white = 2131231571;

        public static int shape_cloud_grient_r15 = 2131231572;

        public static int shape_cloudtip_grient_r10 = 2131231573;

        public static int shape_cloudupdate_grient_r10 = 2131231574;

        public static int shape_color1d183e_r12 = 2131231575;

        public static int shape_d5c7ff_r50 = 2131231576;

        public static int shape_e3e3e9_r2 = 2131231577;

        public static int shape_e4e0f9_r12 = 2131231578;

        public static int shape_event_high_bg = 2131231579;

        public static int shape_event_low_bg = 2131231580;

        public static int shape_event_middle_bg = 2131231581;

        public static int shape_f7f7f7_r18 = 2131231582;

        public static int shape_flagshare_grient_r18 = 2131231583;

        public static int shape_graybg_r10 = 2131231584;

        public static int shape_graybg_r15 = 2131231585;

        public static int shape_login_grident_tltr15 = 2131231586;

        public static int shape_main_white_trbr50 = 2131231587;

        public static int shape_maincolor10_bl15 = 2131231588;

        public static int shape_maincolor10_r15 = 2131231589;

        public static int shape_maincolor10_r5 = 2131231590;

        public static int shape_maincolor40_tlbl5 = 2131231591;

        public static int shape_maincolor_r60 = 2131231592;

        public static int shape_maincolor_strok_r6 = 2131231593;

        public static int shape_maincolor_tltrbl2 = 2131231594;

        public static int shape_mainred_r6 = 2131231595;

        public static int shape_mainred_tltrbl15 = 2131231596;

        public static int shape_mainred_tltrbr8 = 2131231597;

        public static int shape_msgbannerad_grient = 2131231598;

        public static int shape_noad_red_grient = 2131231599;

        public static int shape_orangecolor_r4 = 2131231600;

        public static int shape_orgercolor10_r50 = 2131231601;

        public static int shape_pinkcolor_r15 = 2131231602;

        public static int shape_popcolor_r15 = 2131231603;

        public static int shape_popcolor_r8 = 2131231604;

        public static int shape_popcolor_tltr15 = 2131231605;

        public static int shape_red_trbl8 = 2131231606;

        public static int shape_seekbar_thumb = 2131231607;

        public static int shape_seekbar_thumb_player = 2131231608;

        public static int shape_stroke_e1e1ec_r14 = 2131231609;

        public static int shape_subscribe_banner_bg = 2131231610;

        public static int shape_subscribe_banner_lock_bg = 2131231611;

        public static int shape_tf_login_r22 = 2131231612;

        public static int shape_tf_outlogin_r22 = 2131231613;

        public static int shape_totayevent_grient = 2131231614;

        public static int shape_white40_r15 = 2131231615;

        public static int shape_white40_r50 = 2131231616;

        public static int shape_white_blbr20 = 2131231617;

        public static int shape_white_bltrbr15 = 2131231618;

        public static int shape_white_r10 = 2131231619;

        public static int shape_white_r15 = 2131231620;

        public static int shape_white_r50 = 2131231621;

        public static int shape_white_tl15 = 2131231622;

        public static int shape_white_tlbl15 = 2131231623;

        public static int shape_white_tltr15 = 2131231624;

        public static int shape_white_trbr15 = 2131231625;

        public static int sld_audiovalue_bg = 2131231626;

        public static int sld_audiovalue_player_bg = 2131231627;

        public static int slogan_bg = 2131231628;

        public static int tab_seleted1 = 2131231629;

        public static int tab_seleted2 = 2131231630;

        public static int tab_seleted3 = 2131231631;

        public static int tab_seleted4 = 2131231632;

        private drawable() {}

    }
    public static final class id {

        public static int aboutus_top = 2131361813;

        public static int add_device1 = 2131361874;

        public static int add_device2 = 2131361875;

        public static int add_device3 = 2131361876;

        public static int add_device4 = 2131361877;

        public static int add_device_icon_pic1 = 2131361878;

        public static int add_device_icon_pic2 = 2131361879;

        public static int add_device_icon_pic3 = 2131361880;

        public static int add_device_icon_pic4 = 2131361881;

        public static int add_device_pic1 = 2131361882;

        public static int add_device_pic2 = 2131361883;

        public static int add_device_pic3 = 2131361884;

        public static int add_device_pic4 = 2131361885;

        public static int adtop = 2131361888;

        public static int alarmplan_top = 2131361889;

        public static int app_bar = 2131361899;

        public static int banner_base_line = 2131361909;

        public static int base_line = 2131361912;

        public static int base_line1 = 2131361913;

        public static int base_line2 = 2131361914;

        public static int bottom_tip = 2131361925;

        public static int btn_action = 2131361939;

        public static int btn_add = 2131361940;

        public static int btn_apay = 2131361941;

        public static int btn_cancel = 2131361942;

        public static int btn_charge = 2131361943;

        public static int btn_close_ads = 2131361944;

        public static int btn_edituid = 2131361947;

        public static int btn_exit = 2131361948;

        public static int btn_keep_ads = 2131361949;

        public static int btn_login = 2131361950;

        public static int btn_next = 2131361952;

        public static int btn_offline = 2131361953;

        public static int btn_ok = 2131361954;

        public static int btn_qrcode_share = 2131361955;

        public static int btn_reconnect = 2131361956;

        public static int btn_retry = 2131361957;

        public static int btn_save = 2131361958;

        public static int btn_skip = 2131361959;

        public static int btn_submit = 2131361960;

        public static int btn_toact = 2131361961;

        public static int btn_update = 2131361962;

        public static int cdl_top = 2131361974;

        public static int choose_device = 2131361985;

        public static int cl_feedback = 2131361989;

        public static int cl_four_devices = 2131361990;

        public static int cl_four_devices_pic = 2131361991;

        public static int cl_phone = 2131361992;

        public static int cl_pic = 2131361993;

        public static int cl_root_view = 2131361994;

        public static int cloudvedio_top = 2131362001;

        public static int clv_calendar = 2131362002;

        public static int cv_camera = 2131362045;

        public static int des = 2131362057;

        public static int detailfull_top = 2131362064;

        public static int dev4g_top = 2131362065;

        public static int devbind_top = 2131362066;

        public static int devicecall_income_top = 2131362067;

        public static int devicecall_outgo_top = 2131362068;

        public static int devicecloudtip_top = 2131362069;

        public static int devicedetail_top = 2131362070;

        public static int devicesetting_top = 2131362071;

        public static int deviceshare_top = 2131362072;

        public static int devinfo_top = 2131362073;

        public static int devpower_motionsub_top = 2131362074;

        public static int devsetai_top = 2131362075;

        public static int devsetpower_motion_top = 2131362076;

        public static int devsetpower_top = 2131362077;

        public static int devuid_top = 2131362078;

        public static int devwifi_top = 2131362079;

        public static int editinfo_top = 2131362111;

        public static int et_code = 2131362121;

        public static int et_dialog_message = 2131362122;

        public static int et_edituid = 2131362123;

        public static int et_feedback = 2131362124;

        public static int et_feedback_phone = 2131362125;

        public static int et_name = 2131362126;

        public static int et_pass = 2131362127;

        public static int et_password = 2131362128;

        public static int et_password1 = 2131362129;

        public static int et_password2 = 2131362130;

        public static int et_remark = 2131362131;

        public static int et_search = 2131362132;

        public static int et_uid = 2131362133;

        public static int et_useraccount = 2131362134;

        public static int et_username = 2131362135;

        public static int et_wifi = 2131362136;

        public static int feedback_top = 2131362142;

        public static int fl_root = 2131362174;

        public static int free = 2131362219;

        public static int icon = 2131362244;

        public static int image = 2131362250;

        public static int img_add = 2131362251;

        public static int img_back = 2131362252;

        public static int img_back_fullscreen = 2131362253;

        public static int img_bg = 2131362254;

        public static int img_close = 2131362255;

        public static int img_device = 2131362256;

        public static int img_logo = 2131362257;

        public static int img_ok = 2131362258;

        public static int img_order = 2131362259;

        public static int img_player_photo = 2131362260;

        public static int img_player_speed = 2131362261;

        public static int img_player_status = 2131362262;

        public static int img_player_voice = 2131362263;

        public static int img_resetwifi = 2131362265;

        public static int img_right = 2131362266;

        public static int img_select = 2131362267;

        public static int img_tip = 2131362268;

        public static int item_devlist = 2131362277;

        public static int item_devlist_choose = 2131362278;

        public static int item_popdrawer = 2131362279;

        public static int iv1 = 2131362281;

        public static int iv2 = 2131362282;

        public static int iv3 = 2131362283;

        public static int iv4 = 2131362284;

        public static int iv_4g_status = 2131362289;

        public static int iv_ad = 2131362290;

        public static int iv_ad_logo = 2131362291;

        public static int iv_adclose = 2131362292;

        public static int iv_advice = 2131362293;

        public static int iv_agree = 2131362294;

        public static int iv_agree_all = 2131362295;

        public static int iv_agree_diy = 2131362296;

        public static int iv_agree_look = 2131362297;

        public static int iv_ai_status = 2131362298;

        public static int iv_aivip = 2131362299;

        public static int iv_alarmai = 2131362300;

        public static int iv_analysis = 2131362302;

        public static int iv_applogo = 2131362303;

        public static int iv_arrow_right = 2131362306;

        public static int iv_back = 2131362307;

        public static int iv_bannerad = 2131362308;

        public static int iv_bg1 = 2131362310;

        public static int iv_bg2 = 2131362311;

        public static int iv_bind_error_tip = 2131362312;

        public static int iv_calender = 2131362314;

        public static int iv_call_end = 2131362315;

        public static int iv_canplay = 2131362316;

        public static int iv_close = 2131362318;

        public static int iv_cloud_bg = 2131362321;

        public static int iv_cloud_status = 2131362322;

        public static int iv_cloudicon = 2131362323;

        public static int iv_cloudline = 2131362324;

        public static int iv_corner = 2131362325;

        public static int iv_country = 2131362326;

        public static int iv_customer_close = 2131362327;

        public static int iv_customer_drawer = 2131362328;

        public static int iv_delete = 2131362329;

        public static int iv_dev_pic = 2131362330;

        public static int iv_device_setting = 2131362331;

        public static int iv_device_share = 2131362332;

        public static int iv_devlogo = 2131362333;

        public static int iv_download = 2131362334;

        public static int iv_edit = 2131362335;

        public static int iv_edit_corner = 2131362336;

        public static int iv_eye = 2131362338;

        public static int iv_eye1 = 2131362339;

        public static int iv_eye2 = 2131362340;

        public static int iv_failtip = 2131362341;

        public static int iv_feedpic = 2131362342;

        public static int iv_feedpic_add = 2131362343;

        public static int iv_feedpic_delete = 2131362344;

        public static int iv_full = 2131362347;

        public static int iv_fullpic = 2131362348;

        public static int iv_fullscreen_off = 2131362349;

        public static int iv_fullscreen_off1 = 2131362350;

        public static int iv_fullscreen_off2 = 2131362351;

        public static int iv_fullscreen_off3 = 2131362352;

        public static int iv_fullscreen_off4 = 2131362353;

        public static int iv_fullscreen_wifi = 2131362354;

        public static int iv_func = 2131362355;

        public static int iv_functip = 2131362356;

        public static int iv_grid_preview = 2131362357;

        public static int iv_guide = 2131362358;

        public static int iv_hangup_sanjiao = 2131362359;

        public static int iv_header = 2131362360;

        public static int iv_icon = 2131362361;

        public static int iv_income_device = 2131362362;

        public static int iv_joystick_close = 2131362363;

        public static int iv_level_tip = 2131362364;

        public static int iv_level_tip_arrow = 2131362365;

        public static int iv_life_cycle = 2131362366;

        public static int iv_light = 2131362367;

        public static int iv_list_preview = 2131362368;

        public static int iv_loading = 2131362369;

        public static int iv_locate_right = 2131362370;

        public static int iv_lock = 2131362371;

        public static int iv_logo = 2131362372;

        public static int iv_move_line = 2131362374;

        public static int iv_next = 2131362375;

        public static int iv_ninepic = 2131362376;

        public static int iv_nodata = 2131362377;

        public static int iv_notf_btn = 2131362378;

        public static int iv_notf_tip = 2131362379;

        public static int iv_pic = 2131362380;

        public static int iv_ppt15_y = 2131362384;

        public static int iv_ppt30_y = 2131362385;

        public static int iv_ppt60_y = 2131362386;

        public static int iv_pre = 2131362387;

        public static int iv_preset = 2131362388;

        public static int iv_preset_add = 2131362389;

        public static int iv_preset_delete = 2131362390;

        public static int iv_preview = 2131362391;

        public static int iv_qr_tip = 2131362392;

        public static int iv_qrcode = 2131362393;

        public static int iv_qrcode_tip = 2131362394;

        public static int iv_remove_play_main_pic1 = 2131362396;

        public static int iv_remove_play_main_pic2 = 2131362397;

        public static int iv_remove_play_main_pic3 = 2131362398;

        public static int iv_remove_play_main_pic4 = 2131362399;

        public static int iv_right = 2131362400;

        public static int iv_scale_plus_main = 2131362401;

        public static int iv_scale_plus_sub1 = 2131362402;

        public static int iv_scale_plus_sub2 = 2131362403;

        public static int iv_scale_reduce_main = 2131362404;

        public static int iv_scale_reduce_sub1 = 2131362405;

        public static int iv_scale_reduce_sub2 = 2131362406;

        public static int iv_select = 2131362407;

        public static int iv_selected = 2131362408;

        public static int iv_share = 2131362409;

        public static int iv_share_qrcode = 2131362410;

        public static int iv_show_fullscreen_joystick = 2131362411;

        public static int iv_static_pic = 2131362412;

        public static int iv_step1 = 2131362413;

        public static int iv_step1_line = 2131362414;

        public static int iv_step1_tx = 2131362415;

        public static int iv_step2 = 2131362416;

        public static int iv_step2_line = 2131362417;

        public static int iv_step2_tx = 2131362418;

        public static int iv_step3 = 2131362419;

        public static int iv_step3_tx = 2131362420;

        public static int iv_timeline = 2131362421;

        public static int iv_timeline_arrow = 2131362422;

        public static int iv_tip = 2131362423;

        public static int iv_tip2 = 2131362424;

        public static int iv_tip3 = 2131362425;

        public static int iv_top = 2131362426;

        public static int iv_type = 2131362428;

        public static int iv_wifi = 2131362429;

        public static int iv_wifi_tip = 2131362430;

        public static int lab_devname = 2131363154;

        public static int lab_name = 2131363155;

        public static int lab_orderid = 2131363156;

        public static int lab_price = 2131363157;

        public static int lab_statu = 2131363158;

        public static int lab_time = 2131363159;

        public static int lab_title = 2131363160;

        public static int lab_uid = 2131363161;

        public static int language_top = 2131363163;

        public static int left = 2131363165;

        public static int line1 = 2131363170;

        public static int line2 = 2131363171;

        public static int line3 = 2131363172;

        public static int ll_4g_charg = 2131363178;

        public static int ll_4g_status = 2131363179;

        public static int ll_aboutus = 2131363180;

        public static int ll_account = 2131363181;

        public static int ll_ad = 2131363183;

        public static int ll_adcloud_close = 2131363184;

        public static int ll_addshare = 2131363185;

        public static int ll_adremove = 2131363186;

        public static int ll_advice = 2131363187;

        public static int ll_ai_status = 2131363188;

        public static int ll_aialert = 2131363189;

        public static int ll_aigesture = 2131363190;

        public static int ll_aivoice = 2131363191;

        public static int ll_analysis = 2131363192;

        public static int ll_apayview = 2131363193;

        public static int ll_banner = 2131363194;

        public static int ll_bannerad = 2131363195;

        public static int ll_basic = 2131363196;

        public static int ll_basic_4gcard_iccid = 2131363197;

        public static int ll_basic_ai = 2131363198;

        public static int ll_basic_alarm = 2131363199;

        public static int ll_basic_alarm_voice = 2131363200;

        public static int ll_basic_call = 2131363201;

        public static int ll_basic_cruise = 2131363202;

        public static int ll_basic_picchange = 2131363203;

        public static int ll_basic_power = 2131363204;

        public static int ll_basic_screenoff = 2131363205;

        public static int ll_basic_set = 2131363206;

        public static int ll_basic_storage = 2131363207;

        public static int ll_bind_tip = 2131363208;

        public static int ll_bottom = 2131363209;

        public static int ll_cache = 2131363210;

        public static int ll_calender = 2131363211;

        public static int ll_call_end = 2131363212;

        public static int ll_callset = 2131363213;

        public static int ll_card1 = 2131363214;

        public static int ll_card2 = 2131363215;

        public static int ll_closads = 2131363216;

        public static int ll_close = 2131363217;

        public static int ll_cloud = 2131363218;

        public static int ll_cloud_canupdate = 2131363219;

        public static int ll_cloud_status = 2131363220;

        public static int ll_cloud_vedio = 2131363221;

        public static int ll_cloudadview = 2131363222;

        public static int ll_collectinfo = 2131363223;

        public static int ll_confirm_pass = 2131363224;

        public static int ll_confirm_ssid = 2131363225;

        public static int ll_connect_error = 2131363226;

        public static int ll_connect_step = 2131363227;

        public static int ll_content = 2131363228;

        public static int ll_content_view = 2131363229;

        public static int ll_country = 2131363231;

        public static int ll_customer = 2131363232;

        public static int ll_date = 2131363233;

        public static int ll_delegate = 2131363234;

        public static int ll_delete_account = 2131363235;

        public static int ll_device = 2131363236;

        public static int ll_device_model = 2131363237;

        public static int ll_device_name = 2131363238;

        public static int ll_device_restart = 2131363239;

        public static int ll_device_share = 2131363240;

        public static int ll_device_status = 2131363241;

        public static int ll_device_uid = 2131363242;

        public static int ll_device_version = 2131363243;

        public static int ll_devid = 2131363244;

        public static int ll_devinfo = 2131363245;

        public static int ll_devpackage = 2131363246;

        public static int ll_dialogbd = 2131363247;

        public static int ll_dots = 2131363248;

        public static int ll_download = 2131363249;

        public static int ll_download_btn = 2131363250;

        public static int ll_download_tip = 2131363251;

        public static int ll_edit = 2131363252;

        public static int ll_edittime = 2131363253;

        public static int ll_edituid = 2131363254;

        public static int ll_et_name = 2131363255;

        public static int ll_et_pass = 2131363256;

        public static int ll_et_remark = 2131363257;

        public static int ll_et_uid = 2131363258;

        public static int ll_et_useraccount = 2131363259;

        public static int ll_et_username = 2131363260;

        public static int ll_et_wifi = 2131363261;

        public static int ll_event = 2131363262;

        public static int ll_event_status = 2131363263;

        public static int ll_feedback = 2131363264;

        public static int ll_feedpic = 2131363265;

        public static int ll_fullpic = 2131363266;

        public static int ll_fullscreen_left = 2131363267;

        public static int ll_fullscreen_right = 2131363268;

        public static int ll_fullscreen_single = 2131363269;

        public static int ll_func = 2131363270;

        public static int ll_func1 = 2131363271;

        public static int ll_func1_plan = 2131363272;

        public static int ll_func1_sub = 2131363273;

        public static int ll_func2 = 2131363274;

        public static int ll_func3 = 2131363275;

        public static int ll_func_calibration = 2131363276;

        public static int ll_func_cloud = 2131363277;

        public static int ll_func_flicker = 2131363278;

        public static int ll_func_lamp = 2131363279;

        public static int ll_func_lowzhui = 2131363280;

        public static int ll_func_motion_zhui = 2131363281;

        public static int ll_func_move = 2131363282;

        public static int ll_func_move_deep = 2131363283;

        public static int ll_func_night = 2131363284;

        public static int ll_func_people = 2131363285;

        public static int ll_func_people_deep = 2131363286;

        public static int ll_func_ppt = 2131363287;

        public static int ll_func_ppt15 = 2131363288;

        public static int ll_func_ppt30 = 2131363289;

        public static int ll_func_ppt60 = 2131363290;

        public static int ll_func_rotate = 2131363291;

        public static int ll_func_sdformat = 2131363292;

        public static int ll_func_sdstatus = 2131363293;

        public static int ll_func_sdused = 2131363294;

        public static int ll_func_shuiyin = 2131363295;

        public static int ll_func_sleep = 2131363296;

        public static int ll_func_static = 2131363297;

        public static int ll_func_vediomode = 2131363298;

        public static int ll_func_voice = 2131363299;

        public static int ll_func_voicemode = 2131363300;

        public static int ll_func_voicemode_deep = 2131363301;

        public static int ll_func_volume = 2131363302;

        public static int ll_func_volumevalue = 2131363303;

        public static int ll_func_whitelight = 2131363304;

        public static int ll_func_zhui = 2131363305;

        public static int ll_func_zhui_deep = 2131363306;

        public static int ll_funcitem = 2131363307;

        public static int ll_grid_offline = 2131363308;

        public static int ll_gridstyle = 2131363309;

        public static int ll_hangup = 2131363310;

        public static int ll_hastf = 2131363311;

        public static int ll_high_event = 2131363312;

        public static int ll_income = 2131363313;

        public static int ll_info = 2131363314;

        public static int ll_info_succ = 2131363315;

        public static int ll_item = 2131363316;

        public static int ll_itembattery = 2131363317;

        public static int ll_itemmsg = 2131363318;

        public static int ll_joystick = 2131363319;

        public static int ll_keyA = 2131363320;

        public static int ll_keyA_title = 2131363321;

        public static int ll_keyB = 2131363322;

        public static int ll_keyB_title = 2131363323;

        public static int ll_language = 2131363324;

        public static int ll_level_tip = 2131363325;

        public static int ll_library = 2131363326;

        public static int ll_light = 2131363327;

        public static int ll_list_aitip = 2131363328;

        public static int ll_list_offline = 2131363329;

        public static int ll_liststyle = 2131363330;

        public static int ll_locate = 2131363331;

        public static int ll_login_top = 2131363332;

        public static int ll_low_event = 2131363333;

        public static int ll_middle_event = 2131363334;

        public static int ll_model = 2131363335;

        public static int ll_motion_distance = 2131363336;

        public static int ll_motion_swh = 2131363337;

        public static int ll_motion_time = 2131363338;

        public static int ll_move = 2131363339;

        public static int ll_msgdata = 2131363340;

        public static int ll_msgdev = 2131363341;

        public static int ll_myaccount = 2131363342;

        public static int ll_name_tip2 = 2131363343;

        public static int ll_nickname = 2131363344;

        public static int ll_nickname_flag = 2131363345;

        public static int ll_nodata = 2131363346;

        public static int ll_nodate = 2131363347;

        public static int ll_nosupport_5g = 2131363348;

        public static int ll_notf_tips = 2131363349;

        public static int ll_offline = 2131363350;

        public static int ll_operator = 2131363351;

        public static int ll_order = 2131363352;

        public static int ll_outgo = 2131363353;

        public static int ll_outgo_func = 2131363354;

        public static int ll_outgo_func1 = 2131363355;

        public static int ll_outgo_func2 = 2131363356;

        public static int ll_pass_right = 2131363357;

        public static int ll_password1 = 2131363358;

        public static int ll_password2 = 2131363359;

        public static int ll_permission = 2131363360;

        public static int ll_permission_all = 2131363361;

        public static int ll_permission_look = 2131363362;

        public static int ll_pic = 2131363363;

        public static int ll_plan = 2131363364;

        public static int ll_plan_all = 2131363365;

        public static int ll_plan_diy = 2131363366;

        public static int ll_planlist = 2131363367;

        public static int ll_power_mode = 2131363369;

        public static int ll_power_motion = 2131363370;

        public static int ll_power_recording = 2131363371;

        public static int ll_power_wake = 2131363372;

        public static int ll_power_wake_tip = 2131363373;

        public static int ll_preset = 2131363374;

        public static int ll_preview = 2131363375;

        public static int ll_preview_top = 2131363376;

        public static int ll_privacy = 2131363377;

        public static int ll_protecteye = 2131363378;

        public static int ll_ptz = 2131363379;

        public static int ll_qrcode_share = 2131363380;

        public static int ll_qrcode_tip = 2131363381;

        public static int ll_recording_time = 2131363382;

        public static int ll_regist_top = 2131363383;

        public static int ll_resetwifi = 2131363384;

        public static int ll_resetwifi_step1 = 2131363385;

        public static int ll_resetwifi_step2 = 2131363386;

        public static int ll_scale_main = 2131363388;

        public static int ll_scale_sub1 = 2131363389;

        public static int ll_scale_sub2 = 2131363390;

        public static int ll_scan_frame = 2131363391;

        public static int ll_scroll_area = 2131363392;

        public static int ll_sd_card_help_type1 = 2131363393;

        public static int ll_sd_card_help_type2 = 2131363394;

        public static int ll_section = 2131363395;

        public static int ll_selectdate = 2131363396;

        public static int ll_set = 2131363397;

        public static int ll_setpassword_top = 2131363398;

        public static int ll_setting = 2131363399;

        public static int ll_share = 2131363401;

        public static int ll_sheet_content = 2131363402;

        public static int ll_single = 2131363403;

        public static int ll_succ_tip = 2131363404;

        public static int ll_sysmsg = 2131363405;

        public static int ll_third = 2131363406;

        public static int ll_time_sync = 2131363407;

        public static int ll_time_title = 2131363408;

        public static int ll_timeline = 2131363409;

        public static int ll_tip1 = 2131363410;

        public static int ll_tip2 = 2131363411;

        public static int ll_tip3 = 2131363412;

        public static int ll_tip4 = 2131363413;

        public static int ll_title = 2131363415;

        public static int ll_tocomment = 2131363416;

        public static int ll_today_event = 2131363417;

        public static int ll_top = 2131363418;

        public static int ll_type = 2131363419;

        public static int ll_unlock_cloud_banner = 2131363420;

        public static int ll_update_pwd = 2131363421;

        public static int ll_user = 2131363422;

        public static int ll_userlist = 2131363423;

        public static int ll_value_hastip = 2131363424;

        public static int ll_version_update = 2131363425;

        public static int ll_weektime = 2131363427;

        public static int ll_wether = 2131363428;

        public static int ll_wifi_tip = 2131363429;

        public static int ll_wvtime = 2131363430;

        public static int ll_wx = 2131363431;

        public static int ll_wxaccount = 2131363432;

        public static int lott_bind_state = 2131363437;

        public static int lott_customer = 2131363438;

        public static int lott_download_tip = 2131363439;

        public static int main_navigation = 2131363443;

        public static int main_viewpager = 2131363444;

        public static int media_container = 2131363472;

        public static int msgdetail_top = 2131363488;

        public static int nav_disc = 2131363517;

        public static int nav_home = 2131363518;

        public static int nav_message = 2131363520;

        public static int nav_mine = 2131363521;

        public static int no_ai = 2131363534;

        public static int no_cloud = 2131363535;

        public static int no_device_tip1 = 2131363536;

        public static int no_device_tip2 = 2131363537;

        public static int no_device_tip3 = 2131363538;

        public static int no_device_tip4 = 2131363539;

        public static int offline_mask_layer = 2131363552;

        public static int offline_mask_layer1 = 2131363553;

        public static int offline_mask_layer2 = 2131363554;

        public static int offline_mask_layer3 = 2131363555;

        public static int offline_mask_layer4 = 2131363556;

        public static int offline_mask_layer_pic1 = 2131363557;

        public static int offline_mask_layer_pic2 = 2131363558;

        public static int offline_mask_layer_pic3 = 2131363559;

        public static int offline_mask_layer_pic4 = 2131363560;

        public static int pb_downloading = 2131363596;

        public static int pb_loading = 2131363597;

        public static int pb_loading1 = 2131363598;

        public static int pb_loading2 = 2131363599;

        public static int pb_loading3 = 2131363600;

        public static int pb_loading4 = 2131363601;

        public static int pb_score = 2131363603;

        public static int pb_sdused = 2131363604;

        public static int permission_top = 2131363607;

        public static int player_main = 2131363609;

        public static int player_main1 = 2131363610;

        public static int player_main2 = 2131363611;

        public static int player_main3 = 2131363612;

        public static int player_main4 = 2131363613;

        public static int player_main_pic1 = 2131363614;

        public static int player_main_pic2 = 2131363615;

        public static int player_main_pic3 = 2131363616;

        public static int player_main_pic4 = 2131363617;

        public static int player_seekbar = 2131363618;

        public static int player_sub1 = 2131363619;

        public static int player_sub1_1 = 2131363620;

        public static int player_sub1_2 = 2131363621;

        public static int player_sub2 = 2131363622;

        public static int player_sub2_1 = 2131363623;

        public static int player_sub2_2 = 2131363624;

        public static int player_sub3_1 = 2131363625;

        public static int player_sub3_2 = 2131363626;

        public static int player_sub4_1 = 2131363627;

        public static int player_sub4_2 = 2131363628;

        public static int pop_ads_tips = 2131363629;

        public static int pop_ads_tips1 = 2131363630;

        public static int pop_ads_tips2 = 2131363631;

        public static int pop_ads_tips3 = 2131363632;

        public static int pop_ads_title = 2131363633;

        public static int qrview_scanner = 2131363658;

        public static int resetwifi_top = 2131363667;

        public static int right = 2131363671;

        public static int root_view = 2131363689;

        public static int rv_call_a = 2131363697;

        public static int rv_call_b = 2131363698;

        public static int rv_country = 2131363699;

        public static int rv_date = 2131363700;

        public static int rv_device = 2131363701;

        public static int rv_device_func = 2131363702;

        public static int rv_devlist = 2131363703;

        public static int rv_diyplan = 2131363704;

        public static int rv_event = 2131363705;

        public static int rv_feedback_pic = 2131363706;

        public static int rv_func = 2131363707;

        public static int rv_language = 2131363708;

        public static int rv_motionsub = 2131363709;

        public static int rv_msg = 2131363710;

        public static int rv_msg_devlist = 2131363711;

        public static int rv_presetloc = 2131363712;

        public static int rv_screenpic = 2131363713;

        public static int rv_selectvalue = 2131363714;

        public static int rv_share = 2131363715;

        public static int rv_suborder = 2131363716;

        public static int rv_subpay = 2131363717;

        public static int rv_sysmsg = 2131363718;

        public static int rv_type = 2131363720;

        public static int rv_userlist = 2131363721;

        public static int rv_value = 2131363722;

        public static int scanwifi_top = 2131363757;

        public static int scl_sheet_content = 2131363758;

        public static int scroll_view = 2131363764;

        public static int sd_card_help_top = 2131363766;

        public static int setting_alarm_top = 2131363936;

        public static int setting_basic_top = 2131363937;

        public static int setting_call_top = 2131363938;

        public static int setting_callsub_top = 2131363939;

        public static int setting_info_top = 2131363940;

        public static int setting_picchange_top = 2131363941;

        public static int setting_picchangeselect_top = 2131363942;

        public static int setting_storage_top = 2131363943;

        public static int shareadd_top = 2131363944;

        public static int sld_set_value1 = 2131363955;

        public static int sld_set_value2 = 2131363956;

        public static int space = 2131363964;

        public static int space_corner = 2131363965;

        public static int space_func = 2131363966;

        public static int space_line4fen = 2131363967;

        public static int space_pic = 2131363968;

        public static int space_top_right = 2131363969;

        public static int srl_content = 2131363988;

        public static int srl_device = 2131363989;

        public static int srl_msg = 2131363990;

        public static int srl_suborder = 2131363991;

        public static int srl_sysmsg = 2131363992;

        public static int statuView = 2131364001;

        public static int suborder_top = 2131364008;

        public static int subpay_top = 2131364009;

        public static int swb_ads = 2131364013;

        public static int swb_aigesture = 2131364014;

        public static int swb_aivoice = 2131364015;

        public static int swb_func_lamp = 2131364016;

        public static int swb_func_lowzhui = 2131364017;

        public static int swb_func_motion_zhui = 2131364018;

        public static int swb_func_move = 2131364019;

        public static int swb_func_people = 2131364020;

        public static int swb_func_ppt = 2131364021;

        public static int swb_func_rotate = 2131364022;

        public static int swb_func_shuiyin = 2131364023;

        public static int swb_func_sleep = 2131364024;

        public static int swb_func_voicemode = 2131364025;

        public static int swb_func_volume = 2131364026;

        public static int swb_func_whitelight = 2131364027;

        public static int swb_func_zhui = 2131364028;

        public static int swb_motion = 2131364029;

        public static int swb_power_wake = 2131364030;

        public static int swb_time = 2131364031;

        public static int sysmsg_top = 2131364035;

        public static int syssetting_top = 2131364036;

        public static int tb_timeline = 2131364051;

        public static int tfvedio_top = 2131364071;

        public static int timePicker = 2131364074;

        public static int timeline_top = 2131364075;

        public static int title = 2131364077;

        public static int today_event_top = 2131364084;

        public static int topArea = 2131364087;

        public static int tv1 = 2131364124;

        public static int tv2 = 2131364125;

        public static int tv3 = 2131364126;

        public static int tv4 = 2131364127;

        public static int tv_4g_status = 2131364131;

        public static int tv_4g_status_desc = 2131364132;

        public static int tv_4g_status_tip = 2131364133;

        public static int tv_4g_status_title = 2131364134;

        public static int tv_aboutus = 2131364135;

        public static int tv_account = 2131364136;

        public static int tv_account_value = 2131364137;

        public static int tv_adcloud = 2131364139;

        public static int tv_adcloud_wait = 2131364140;

        public static int tv_ads_pis = 2131364141;

        public static int tv_ads_title = 2131364142;

        public static int tv_advice_content = 2131364143;

        public static int tv_advice_title = 2131364144;

        public static int tv_agree = 2131364145;

        public static int tv_agree_and = 2131364146;

        public static int tv_agree_delegate = 2131364147;

        public static int tv_agree_privacy = 2131364148;

        public static int tv_agree_subscri = 2131364149;

        public static int tv_agree_user = 2131364150;

        public static int tv_ai_status = 2131364151;

        public static int tv_ai_status_desc = 2131364152;

        public static int tv_ai_status_tip = 2131364153;

        public static int tv_ai_status_title = 2131364154;

        public static int tv_aialert = 2131364155;

        public static int tv_aigesture = 2131364156;

        public static int tv_aigesture_tip = 2131364157;

        public static int tv_aivoice = 2131364158;

        public static int tv_aivoice_tip = 2131364159;

        public static int tv_all_tip = 2131364160;

        public static int tv_analysis_content = 2131364161;

        public static int tv_analysis_title = 2131364162;

        public static int tv_apay = 2131364163;

        public static int tv_appname = 2131364164;

        public static int tv_audio = 2131364166;

        public static int tv_audio_fullscreen = 2131364167;

        public static int tv_auto_register_tip = 2131364169;

        public static int tv_back = 2131364170;

        public static int tv_bannerad = 2131364171;

        public static int tv_basic_alarm_voice = 2131364172;

        public static int tv_basic_power_value = 2131364173;

        public static int tv_bind_state = 2131364174;

        public static int tv_buy_cloud = 2131364175;

        public static int tv_cache_value = 2131364176;

        public static int tv_call_camera = 2131364177;

        public static int tv_call_mic = 2131364178;

        public static int tv_call_ptz = 2131364179;

        public static int tv_call_rotate = 2131364180;

        public static int tv_call_speaker = 2131364181;

        public static int tv_callvoice_fullscreen = 2131364182;

        public static int tv_cancel = 2131364183;

        public static int tv_cancel_edit = 2131364184;

        public static int tv_change_device = 2131364185;

        public static int tv_change_tip = 2131364186;

        public static int tv_cloud_playback = 2131364187;

        public static int tv_cloud_status = 2131364188;

        public static int tv_cloud_status_desc = 2131364189;

        public static int tv_cloud_status_tip = 2131364190;

        public static int tv_cloud_status_title = 2131364191;

        public static int tv_cloud_update = 2131364192;

        public static int tv_cloud_vedio = 2131364193;

        public static int tv_cloudad0 = 2131364194;

        public static int tv_cloudad1 = 2131364195;

        public static int tv_cloudad2 = 2131364196;

        public static int tv_cloudad3 = 2131364197;

        public static int tv_cloudad4 = 2131364198;

        public static int tv_cloudad_subscribe = 2131364199;

        public static int tv_code = 2131364200;

        public static int tv_codelogin = 2131364201;

        public static int tv_content = 2131364202;

        public static int tv_country = 2131364203;

        public static int tv_date = 2131364207;

        public static int tv_day = 2131364208;

        public static int tv_definition = 2131364209;

        public static int tv_definition_fullscreen = 2131364210;

        public static int tv_delete = 2131364211;

        public static int tv_delete_account = 2131364212;

        public static int tv_dev_func = 2131364214;

        public static int tv_dev_func_tip = 2131364215;

        public static int tv_dev_id = 2131364216;

        public static int tv_dev_idvalue = 2131364217;

        public static int tv_dev_model = 2131364218;

        public static int tv_dev_modelvalue = 2131364219;

        public static int tv_device_cloud = 2131364220;

        public static int tv_device_message = 2131364221;

        public static int tv_device_name = 2131364222;

        public static int tv_device_name1 = 2131364223;

        public static int tv_device_name2 = 2131364224;

        public static int tv_device_name3 = 2131364225;

        public static int tv_device_name4 = 2131364226;

        public static int tv_deviceoff = 2131364227;

        public static int tv_devname = 2131364228;

        public static int tv_devpackage = 2131364229;

        public static int tv_devuid = 2131364230;

        public static int tv_dialog_cancel = 2131364231;

        public static int tv_dialog_message = 2131364232;

        public static int tv_dialog_query = 2131364233;

        public static int tv_dialog_title = 2131364234;

        public static int tv_dialog_value1 = 2131364235;

        public static int tv_dialog_value2 = 2131364236;

        public static int tv_download_cancel = 2131364238;

        public static int tv_download_ok = 2131364239;

        public static int tv_drawer = 2131364240;

        public static int tv_drawer_fullscreen = 2131364241;

        public static int tv_drawerscreen = 2131364242;

        public static int tv_edit_time = 2131364244;

        public static int tv_edit_time_tip = 2131364245;

        public static int tv_end_time = 2131364246;

        public static int tv_event_status1 = 2131364247;

        public static int tv_event_status2 = 2131364248;

        public static int tv_eventtip = 2131364249;

        public static int tv_feedback = 2131364250;

        public static int tv_feedback_count = 2131364251;

        public static int tv_feedback_tip1 = 2131364252;

        public static int tv_feedback_tip2 = 2131364253;

        public static int tv_feedback_tip2_1 = 2131364254;

        public static int tv_feedback_tip3 = 2131364255;

        public static int tv_feedback_xing = 2131364256;

        public static int tv_flag = 2131364262;

        public static int tv_flicker_value = 2131364263;

        public static int tv_forget = 2131364265;

        public static int tv_fourscreen = 2131364266;

        public static int tv_friday = 2131364267;

        public static int tv_fullscreen = 2131364268;

        public static int tv_func = 2131364269;

        public static int tv_func1_plan_title = 2131364270;

        public static int tv_func1_title = 2131364271;

        public static int tv_func2_title = 2131364272;

        public static int tv_func_night_title = 2131364273;

        public static int tv_func_tip = 2131364274;

        public static int tv_funcname = 2131364275;

        public static int tv_grid_devname = 2131364276;

        public static int tv_grid_offline = 2131364277;

        public static int tv_gridstyle = 2131364278;

        public static int tv_hand = 2131364279;

        public static int tv_hangup = 2131364280;

        public static int tv_high_event_count = 2131364283;

        public static int tv_high_event_label = 2131364284;

        public static int tv_iccid_value = 2131364285;

        public static int tv_income_answer = 2131364286;

        public static int tv_income_hangup = 2131364287;

        public static int tv_income_statu = 2131364288;

        public static int tv_info = 2131364289;

        public static int tv_info_error = 2131364290;

        public static int tv_input_tip = 2131364291;

        public static int tv_inputid = 2131364292;

        public static int tv_kaitong = 2131364293;

        public static int tv_language_value = 2131364294;

        public static int tv_lefttitle = 2131364295;

        public static int tv_level = 2131364296;

        public static int tv_level_high = 2131364297;

        public static int tv_level_low = 2131364298;

        public static int tv_level_middle = 2131364299;

        public static int tv_level_tip_title = 2131364300;

        public static int tv_list_devname = 2131364301;

        public static int tv_list_devuuid = 2131364302;

        public static int tv_list_offline = 2131364303;

        public static int tv_list_offline1 = 2131364304;

        public static int tv_list_offline2 = 2131364305;

        public static int tv_list_offline3 = 2131364306;

        public static int tv_list_offline4 = 2131364307;

        public static int tv_list_offline_pic1 = 2131364308;

        public static int tv_list_offline_pic2 = 2131364309;

        public static int tv_list_offline_pic3 = 2131364310;

        public static int tv_list_offline_pic4 = 2131364311;

        public static int tv_list_status = 2131364312;

        public static int tv_loading = 2131364314;

        public static int tv_locate = 2131364315;

        public static int tv_lock = 2131364316;

        public static int tv_locksub = 2131364317;

        public static int tv_login_google = 2131364318;

        public static int tv_login_phone = 2131364319;

        public static int tv_login_phone_tip = 2131364320;

        public static int tv_login_wx = 2131364321;

        public static int tv_logout = 2131364322;

        public static int tv_low_event_count = 2131364323;

        public static int tv_low_event_label = 2131364324;

        public static int tv_lsitstyle = 2131364325;

        public static int tv_message_delete = 2131364327;

        public static int tv_middle_event_count = 2131364328;

        public static int tv_middle_event_label = 2131364329;

        public static int tv_model_value = 2131364330;

        public static int tv_monday = 2131364331;

        public static int tv_motion_distance = 2131364332;

        public static int tv_motion_distance_tip = 2131364333;

        public static int tv_motion_distance_value = 2131364334;

        public static int tv_motion_swh = 2131364335;

        public static int tv_motion_time = 2131364336;

        public static int tv_motion_time_tip = 2131364337;

        public static int tv_motion_time_value = 2131364338;

        public static int tv_motion_tip = 2131364339;

        public static int tv_move_tip = 2131364340;

        public static int tv_move_value = 2131364341;

        public static int tv_movetitle = 2131364342;

        public static int tv_name = 2131364343;

        public static int tv_name_tip = 2131364344;

        public static int tv_name_value = 2131364345;

        public static int tv_nametip1 = 2131364346;

        public static int tv_nametip2 = 2131364347;

        public static int tv_next = 2131364348;

        public static int tv_nickname = 2131364349;

        public static int tv_nickname_flag = 2131364350;

        public static int tv_nickname_value = 2131364351;

        public static int tv_night_value = 2131364352;

        public static int tv_nodata = 2131364353;

        public static int tv_notf_tip1 = 2131364354;

        public static int tv_offline = 2131364355;

        public static int tv_ok = 2131364356;

        public static int tv_order = 2131364357;

        public static int tv_package_tip = 2131364358;

        public static int tv_pass = 2131364359;

        public static int tv_pass_value = 2131364360;

        public static int tv_passwordtip = 2131364361;

        public static int tv_pbvalue = 2131364362;

        public static int tv_people_value = 2131364363;

        public static int tv_period = 2131364364;

        public static int tv_permission_all = 2131364365;

        public static int tv_permission_all_tip = 2131364366;

        public static int tv_permission_description_message = 2131364367;

        public static int tv_permission_description_title = 2131364368;

        public static int tv_permission_look = 2131364369;

        public static int tv_permission_look_tip = 2131364370;

        public static int tv_permission_tip = 2131364371;

        public static int tv_phone = 2131364372;

        public static int tv_picture_fullscreen = 2131364373;

        public static int tv_plan = 2131364374;

        public static int tv_plan_value = 2131364375;

        public static int tv_power_mode = 2131364376;

        public static int tv_power_mode_tip = 2131364377;

        public static int tv_power_mode_value = 2131364378;

        public static int tv_power_motion = 2131364379;

        public static int tv_power_motion_tip = 2131364380;

        public static int tv_power_motion_value = 2131364381;

        public static int tv_power_recording = 2131364382;

        public static int tv_power_recording_tip = 2131364383;

        public static int tv_power_recording_value = 2131364384;

        public static int tv_power_tip = 2131364385;

        public static int tv_power_useset = 2131364386;

        public static int tv_power_wake = 2131364387;

        public static int tv_power_wake_tip = 2131364388;

        public static int tv_powervalue = 2131364389;

        public static int tv_preset_name = 2131364390;

        public static int tv_price = 2131364391;

        public static int tv_protecteye = 2131364394;

        public static int tv_protecteye_value = 2131364395;

        public static int tv_ptz = 2131364396;

        public static int tv_qrcode_wifi_tip1 = 2131364397;

        public static int tv_realplayTimeOver = 2131364398;

        public static int tv_recordtype = 2131364399;

        public static int tv_register = 2131364400;

        public static int tv_reload = 2131364401;

        public static int tv_remark = 2131364402;

        public static int tv_remark_tip = 2131364403;

        public static int tv_remember_pass = 2131364404;

        public static int tv_remember_wifipass = 2131364405;

        public static int tv_resetwifi = 2131364406;

        public static int tv_resetwifi1 = 2131364407;

        public static int tv_resetwifi2 = 2131364408;

        public static int tv_resetwifi3 = 2131364409;

        public static int tv_resetwifi4 = 2131364410;

        public static int tv_resetwifi5 = 2131364411;

        public static int tv_resetwifi6 = 2131364412;

        public static int tv_resetwifi7 = 2131364413;

        public static int tv_resetwifi_cbox = 2131364414;

        public static int tv_resetwifi_step1 = 2131364415;

        public static int tv_resetwifi_step2 = 2131364416;

        public static int tv_right = 2131364417;

        public static int tv_saturday = 2131364418;

        public static int tv_save = 2131364419;

        public static int tv_scan_tip = 2131364420;

        public static int tv_schedual_num = 2131364421;

        public static int tv_schedual_title = 2131364422;

        public static int tv_score = 2131364423;

        public static int tv_screenoff_value = 2131364424;

        public static int tv_sdstatus_value = 2131364425;

        public static int tv_sdused = 2131364426;

        public static int tv_sdused_value = 2131364427;

        public static int tv_sectioncount = 2131364428;

        public static int tv_sectiontime = 2131364429;

        public static int tv_select_all = 2131364430;

        public static int tv_set_title = 2131364432;

        public static int tv_setting = 2131364433;

        public static int tv_setting_a = 2131364434;

        public static int tv_setting_b = 2131364435;

        public static int tv_share_qrcode_tip = 2131364436;

        public static int tv_shared_list_tip = 2131364437;

        public static int tv_sheet_cancel = 2131364438;

        public static int tv_singlevalue = 2131364439;

        public static int tv_slogan_top = 2131364443;

        public static int tv_slogn = 2131364444;

        public static int tv_ssid = 2131364445;

        public static int tv_ssid_change = 2131364446;

        public static int tv_ssid_value = 2131364447;

        public static int tv_start_time = 2131364448;

        public static int tv_submit = 2131364449;

        public static int tv_subtitle = 2131364450;

        public static int tv_sunday = 2131364451;

        public static int tv_sysmsg = 2131364452;

        public static int tv_tf_vedio = 2131364453;

        public static int tv_thursday = 2131364454;

        public static int tv_time = 2131364455;

        public static int tv_time_battery = 2131364456;

        public static int tv_time_sync = 2131364457;

        public static int tv_timeline = 2131364458;

        public static int tv_timeline_title = 2131364459;

        public static int tv_tip = 2131364460;

        public static int tv_tip1 = 2131364461;

        public static int tv_tip2 = 2131364462;

        public static int tv_tip3 = 2131364463;

        public static int tv_tip_high = 2131364464;

        public static int tv_tip_low = 2131364465;

        public static int tv_tip_middle = 2131364466;

        public static int tv_title = 2131364467;

        public static int tv_title_battery = 2131364468;

        public static int tv_title_sub = 2131364469;

        public static int tv_titlesub = 2131364470;

        public static int tv_toast = 2131364471;

        public static int tv_tocomment = 2131364472;

        public static int tv_today_event = 2131364473;

        public static int tv_today_no_data = 2131364474;

        public static int tv_tuesday = 2131364476;

        public static int tv_type = 2131364477;

        public static int tv_uid = 2131364478;

        public static int tv_uid_value = 2131364479;

        public static int tv_useraccount = 2131364480;

        public static int tv_useraccount_tip = 2131364481;

        public static int tv_value = 2131364482;

        public static int tv_vedio_call = 2131364483;

        public static int tv_vediomode_value = 2131364484;

        public static int tv_version = 2131364485;

        public static int tv_version_update = 2131364486;

        public static int tv_version_value = 2131364487;

        public static int tv_video_fullscreen = 2131364488;

        public static int tv_voice_value = 2131364489;

        public static int tv_voicemode_value = 2131364490;

        public static int tv_volumevalue = 2131364491;

        public static int tv_wednesday = 2131364493;

        public static int tv_week = 2131364494;

        public static int tv_wifi_type = 2131364495;

        public static int tv_wlantip = 2131364496;

        public static int tv_wxaccount_value = 2131364497;

        public static int tv_zhui_value = 2131364524;

        public static int v_ai_baseview = 2131364534;

        public static int v_all_block = 2131364535;

        public static int v_baseline = 2131364536;

        public static int v_baseview = 2131364537;

        public static int v_battery = 2131364538;

        public static int v_bluebage = 2131364539;

        public static int v_bottom_space = 2131364541;

        public static int v_change_block = 2131364542;

        public static int v_circle = 2131364543;

        public static int v_cloud_update = 2131364547;

        public static int v_container_main = 2131364548;

        public static int v_container_main1 = 2131364549;

        public static int v_container_main2 = 2131364550;

        public static int v_container_main3 = 2131364551;

        public static int v_container_main4 = 2131364552;

        public static int v_container_main_pic1 = 2131364553;

        public static int v_container_main_pic2 = 2131364554;

        public static int v_container_main_pic3 = 2131364555;

        public static int v_container_main_pic4 = 2131364556;

        public static int v_container_sub1 = 2131364557;

        public static int v_container_sub2 = 2131364558;

        public static int v_dotindicator_main = 2131364559;

        public static int v_dotindicator_sub1 = 2131364560;

        public static int v_dotindicator_sub2 = 2131364561;

        public static int v_fullscreen_battery = 2131364562;

        public static int v_h_baseline = 2131364563;

        public static int v_info = 2131364564;

        public static int v_joystick = 2131364565;

        public static int v_joystick_fullscreen = 2131364566;

        public static int v_kaitong = 2131364567;

        public static int v_laser = 2131364568;

        public static int v_line = 2131364569;

        public static int v_ll_joystick = 2131364570;

        public static int v_move_block = 2131364571;

        public static int v_order = 2131364572;

        public static int v_permission = 2131364573;

        public static int v_redbage = 2131364574;

        public static int v_reddot = 2131364575;

        public static int v_succ_icon1 = 2131364577;

        public static int v_succ_icon2 = 2131364578;

        public static int view_select_pic1 = 2131364586;

        public static int view_select_pic2 = 2131364587;

        public static int view_select_pic3 = 2131364588;

        public static int view_select_pic4 = 2131364589;

        public static int view_slider = 2131364590;

        public static int viewpager = 2131364598;

        public static int vp_guide = 2131364601;

        public static int wb_disc = 2131364602;

        public static int webcloud_top = 2131364603;

        public static int webroot = 2131364604;

        public static int webview = 2131364605;

        public static int webview_top = 2131364606;

        public static int wv_begin_hour = 2131364617;

        public static int wv_begin_minute = 2131364618;

        public static int wv_cloud = 2131364619;

        public static int wv_end_hour = 2131364620;

        public static int wv_end_minute = 2131364621;

        private id() {}

    }
    public static final class layout {

        public static int act_aboutus = 2131558428;

        public static int act_cloud_vedio = 2131558429;

        public static int act_device_add = 2131558430;

        public static int act_device_add_4g = 2131558431;

        public static int act_device_add_bind = 2131558432;

        public static int act_device_add_cloudtip = 2131558433;

        public static int act_device_add_devinfo = 2131558434;

        public static int act_device_add_scanwifi = 2131558435;

        public static int act_device_add_succ = 2131558436;

        public static int act_device_add_uid = 2131558437;

        public static int act_device_add_wifi = 2131558438;

        public static int act_device_call = 2131558439;

        public static int act_device_detail = 2131558440;

        public static int act_device_resetwifi = 2131558441;

        public static int act_device_setting = 2131558442;

        public static int act_device_setting_ai = 2131558443;

        public static int act_device_setting_alarm = 2131558444;

        public static int act_device_setting_alarmplan = 2131558445;

        public static int act_device_setting_basic = 2131558446;

        public static int act_device_setting_call = 2131558447;

        public static int act_device_setting_callsub = 2131558448;

        public static int act_device_setting_info = 2131558449;

        public static int act_device_setting_picchange = 2131558450;

        public static int act_device_setting_picchangeselect = 2131558451;

        public static int act_device_setting_power = 2131558452;

        public static int act_device_setting_power_motion = 2131558453;

        public static int act_device_setting_power_motionsub = 2131558454;

        public static int act_device_setting_storage = 2131558455;

        public static int act_device_share = 2131558456;

        public static int act_device_shareadd = 2131558457;

        public static int act_editinfo = 2131558458;

        public static int act_feedback = 2131558459;

        public static int act_four_devices = 2131558460;

        public static int act_four_devices_edit = 2131558461;

        public static int act_guide = 2131558462;

        public static int act_language = 2131558463;

        public static int act_login = 2131558464;

        public static int act_main = 2131558465;

        public static int act_message_detail = 2131558466;

        public static int act_message_detailfull = 2131558467;

        public static int act_order = 2131558468;

        public static int act_permission = 2131558469;

        public static int act_registorforget = 2131558470;

        public static int act_sd_card_help = 2131558471;

        public static int act_setpassword = 2131558472;

        public static int act_splash = 2131558473;

        public static int act_suborder = 2131558474;

        public static int act_subpay = 2131558475;

        public static int act_sysmsg = 2131558476;

        public static int act_syssetting = 2131558477;

        public static int act_tf_vedio = 2131558478;

        public static int act_today_event = 2131558479;

        public static int act_today_event_timeline = 2131558480;

        public static int act_webcloud = 2131558481;

        public static int act_webview = 2131558482;

        public static int apayview = 2131558484;

        public static int cloudadview = 2131558488;

        public static int dialog_addtips = 2131558505;

        public static int dialog_audio_value = 2131558506;

        public static int dialog_bledevice = 2131558507;

        public static int dialog_calender = 2131558508;

        public static int dialog_cardstatu = 2131558509;

        public static int dialog_change_device = 2131558510;

        public static int dialog_coustom_alert = 2131558511;

        public static int dialog_coustom_sheet = 2131558512;

        public static int dialog_download = 2131558513;

        public static int dialog_funcad = 2131558514;

        public static int dialog_loading = 2131558515;

        public static int dialog_mainadai = 2131558516;

        public static int dialog_playtimeover = 2131558517;

        public static int dialog_preset_loc = 2131558518;

        public static int dialog_saveqrcode = 2131558519;

        public static int dialog_selectcountry = 2131558520;

        public static int dialog_selectlistvalue = 2131558521;

        public static int dialog_selectvaluehastip = 2131558522;

        public static int dialog_show_fullscaleimg = 2131558523;

        public static int dialog_showads = 2131558524;

        public static int dialog_toast = 2131558525;

        public static int dialog_today_event_level_tip = 2131558526;

        public static int dialog_updateinfo = 2131558527;

        public static int dialog_wheeltime = 2131558528;

        public static int dialog_wificonfirm = 2131558529;

        public static int fragment_disc = 2131558586;

        public static int fragment_guide = 2131558587;

        public static int fragment_home = 2131558588;

        public static int fragment_message = 2131558589;

        public static int fragment_message_detail = 2131558590;

        public static int fragment_message_detailfull = 2131558591;

        public static int fragment_message_sub = 2131558592;

        public static int fragment_mine = 2131558593;

        public static int item_ad_list = 2131558599;

        public static int item_ad_list_native = 2131558600;

        public static int item_blelist = 2131558601;

        public static int item_callset = 2131558602;

        public static int item_callsetlist = 2131558603;

        public static int item_country = 2131558604;

        public static int item_device = 2131558605;

        public static int item_devlist = 2131558606;

        public static int item_devlist_four_choose = 2131558607;

        public static int item_eventlist = 2131558608;

        public static int item_feedpic = 2131558609;

        public static int item_funcdevice = 2131558610;

        public static int item_motionsublist = 2131558611;

        public static int item_msg_devlist = 2131558612;

        public static int item_msglist = 2131558613;

        public static int item_msglistsub = 2131558614;

        public static int item_msgtab_page = 2131558615;

        public static int item_msgtype = 2131558616;

        public static int item_planlist = 2131558617;

        public static int item_presetloc = 2131558618;

        public static int item_screenpic = 2131558619;

        public static int item_selectdate = 2131558620;

        public static int item_selectvalue_hastip = 2131558621;

        public static int item_sharelist = 2131558622;

        public static int item_suborderlist = 2131558623;

        public static int item_subpaylist = 2131558624;

        public static int item_sysmsglist = 2131558625;

        public static int item_today_event_timeline = 2131558626;

        public static int permission_description_popup = 2131558898;

        public static int pop_drawer_item = 2131558901;

        public static int pop_gridstyle_item = 2131558902;

        public static int pop_msg_devlist_item = 2131558903;

        public static int popdrawer_device_window = 2131558904;

        public static int toptitle = 2131559002;

        private layout() {}

    }
    public static final class menu {

        public static int navigation = 2131689472;

        private menu() {}

    }
    public static final class mipmap {

        public static int ad_close_w = 2131755008;

        public static int add_icon_circle1 = 2131755009;

        public static int add_icon_circle2 = 2131755010;

        public static int add_icon_fail = 2131755011;

        public static int add_icon_library = 2131755012;

        public static int add_icon_light = 2131755013;

        public static int add_icon_ok = 2131755014;

        public static int add_icon_plan1 = 2131755015;

        public static int add_icon_plan2 = 2131755016;

        public static int add_icon_plan3 = 2131755017;

        public static int add_icon_plan4 = 2131755018;

        public static int add_icon_qr_tip = 2131755019;

        public static int add_icon_sel_func = 2131755020;

        public static int add_icon_steped = 2131755021;

        public static int add_icon_steping = 2131755022;

        public static int add_icon_unstep = 2131755023;

        public static int add_icon_warn_tip = 2131755024;

        public static int add_icon_wifi_tip = 2131755025;

        public static int add_qr_scantip = 2131755026;

        public static int apay_bg = 2131755027;

        public static int applogo = 2131755028;

        public static int applogo_round = 2131755029;

        public static int arrow_back = 2131755030;

        public static int arrow_right_gray = 2131755031;

        public static int bg_cloud_line1 = 2131755032;

        public static int bg_cloud_line2 = 2131755033;

        public static int bg_defalut_preview = 2131755034;

        public static int bg_listtop_dark = 2131755035;

        public static int bg_listtop_light = 2131755036;

        public static int cb_privacy = 2131755037;

        public static int cb_privacy_gray = 2131755038;

        public static int cb_privacy_gray_p = 2131755039;

        public static int cb_privacy_p = 2131755040;

        public static int cloud_download_white = 2131755041;

        public static int cw_alarm_bg = 2131755042;

        public static int cw_arrow_down = 2131755043;

        public static int cw_arrow_left = 2131755044;

        public static int cw_arrow_right = 2131755045;

        public static int cw_direct_b = 2131755046;

        public static int cw_direct_r = 2131755047;

        public static int cw_direct_t = 2131755048;

        public static int cw_msg_todayevent_bg = 2131755049;

        public static int cw_msg_todayevent_feedback = 2131755050;

        public static int cw_msg_todayevent_leveltip = 2131755051;

        public static int cw_msg_todayevent_logic = 2131755052;

        public static int cw_msg_todayevent_timeline = 2131755053;

        public static int cw_sum_bg_alarm_move = 2131755054;

        public static int cw_sum_bg_alarm_people = 2131755055;

        public static int cw_sum_bg_all_event = 2131755056;

        public static int cw_sum_title_icon = 2131755057;

        public static int cwguide_cn1 = 2131755058;

        public static int cwguide_cn2 = 2131755059;

        public static int cwguide_cn3 = 2131755060;

        public static int cwguide_cn4 = 2131755061;

        public static int cwguide_en1 = 2131755062;

        public static int cwguide_en2 = 2131755063;

        public static int cwguide_en3 = 2131755064;

        public static int cwguide_en4 = 2131755065;

        public static int default_msg_nodata = 2131755066;

        public static int full_camera = 2131755076;

        public static int full_hd = 2131755077;

        public static int full_offscreen = 2131755078;

        public static int full_show_joystick = 2131755079;

        public static int full_show_joystick_p = 2131755080;

        public static int full_uhd = 2131755081;

        public static int full_video = 2131755082;

        public static int full_voice = 2131755083;

        public static int full_voice_mute = 2131755084;

        public static int full_voice_on = 2131755085;

        public static int full_voice_p = 2131755086;

        public static int home_add_big = 2131755087;

        public static int home_icon_play = 2131755088;

        public static int home_icon_set = 2131755089;

        public static int home_icon_share = 2131755090;

        public static int icon_4g1 = 2131755091;

        public static int icon_4g2 = 2131755092;

        public static int icon_4g3 = 2131755093;

        public static int icon_4g4 = 2131755094;

        public static int icon_4gdata = 2131755095;

        public static int icon_ad_cloud = 2131755096;

        public static int icon_add_right = 2131755097;

        public static int icon_add_tip2 = 2131755098;

        public static int icon_add_tip3 = 2131755099;

        public static int icon_add_volume = 2131755100;

        public static int icon_add_volume_p = 2131755101;

        public static int icon_adline = 2131755102;

        public static int icon_adtip1 = 2131755103;

        public static int icon_adtip2 = 2131755104;

        public static int icon_adtip3 = 2131755105;

        public static int icon_adtip4 = 2131755106;

        public static int icon_ai = 2131755107;

        public static int icon_aivip = 2131755108;

        public static int icon_alarmai = 2131755109;

        public static int icon_alarmlock1 = 2131755110;

        public static int icon_arrow_right = 2131755111;

        public static int icon_back_white = 2131755112;

        public static int icon_call_a = 2131755113;

        public static int icon_call_addshare = 2131755114;

        public static int icon_call_b = 2131755115;

        public static int icon_call_end = 2131755116;

        public static int icon_call_handle = 2131755117;

        public static int icon_call_hangup = 2131755118;

        public static int icon_call_mic = 2131755119;

        public static int icon_call_ptz = 2131755120;

        public static int icon_call_rotate = 2131755121;

        public static int icon_call_speaker = 2131755122;

        public static int icon_call_user = 2131755123;

        public static int icon_call_vedio = 2131755124;

        public static int icon_call_voice = 2131755125;

        public static int icon_change = 2131755126;

        public static int icon_charging = 2131755127;

        public static int icon_cloud_calender = 2131755128;

        public static int icon_cloud_download = 2131755129;

        public static int icon_cloud_fullscreen = 2131755130;

        public static int icon_cloud_pause = 2131755131;

        public static int icon_cloud_plate = 2131755132;

        public static int icon_cloud_play = 2131755133;

        public static int icon_cloud_sanjiao = 2131755134;

        public static int icon_collect = 2131755135;

        public static int icon_collect_add = 2131755136;

        public static int icon_collect_close = 2131755137;

        public static int icon_customer_arrow = 2131755138;

        public static int icon_detail_4g = 2131755139;

        public static int icon_detail_ai = 2131755140;

        public static int icon_detail_cloud = 2131755141;

        public static int icon_detail_share = 2131755142;

        public static int icon_device_alarm = 2131755143;

        public static int icon_device_cb_vedio = 2131755144;

        public static int icon_device_cb_voice = 2131755145;

        public static int icon_device_cloud = 2131755146;

        public static int icon_device_collect = 2131755147;

        public static int icon_device_drawerclose = 2131755148;

        public static int icon_device_hd = 2131755149;

        public static int icon_device_lamp = 2131755150;

        public static int icon_device_light = 2131755151;

        public static int icon_device_message = 2131755152;

        public static int icon_device_more = 2131755153;

        public static int icon_device_move = 2131755154;

        public static int icon_device_mute = 2131755155;

        public static int icon_device_people = 2131755156;

        public static int icon_device_phoneing = 2131755157;

        public static int icon_device_photo = 2131755158;

        public static int icon_device_rotation = 2131755159;

        public static int icon_device_screen = 2131755160;

        public static int icon_device_screenoff = 2131755161;

        public static int icon_device_sleep = 2131755162;

        public static int icon_device_totalk = 2131755163;

        public static int icon_device_uhd = 2131755164;

        public static int icon_device_vedio = 2131755165;

        public static int icon_device_voice = 2131755166;

        public static int icon_device_voiceon = 2131755167;

        public static int icon_eye = 2131755168;

        public static int icon_eye_p = 2131755169;

        public static int icon_facebook = 2131755170;

        public static int icon_fourscreen = 2131755171;

        public static int icon_functip = 2131755172;

        public static int icon_hangup_sanjiao = 2131755173;

        public static int icon_list = 2131755174;

        public static int icon_list_aitips = 2131755175;

        public static int icon_locate = 2131755176;

        public static int icon_locate_select = 2131755177;

        public static int icon_login_rustore = 2131755178;

        public static int icon_logingoogle = 2131755179;

        public static int icon_loginphone = 2131755180;

        public static int icon_logo_blue = 2131755181;

        public static int icon_logoz_white = 2131755182;

        public static int icon_look_plus = 2131755183;

        public static int icon_look_reduce = 2131755184;

        public static int icon_noad = 2131755185;

        public static int icon_offline = 2131755186;

        public static int icon_power_battery = 2131755187;

        public static int icon_power_motion = 2131755188;

        public static int icon_power_record = 2131755189;

        public static int icon_power_wake = 2131755190;

        public static int icon_ptz = 2131755191;

        public static int icon_resetwifi_tip = 2131755192;

        public static int icon_set_4g = 2131755193;

        public static int icon_set_ai = 2131755194;

        public static int icon_set_cloud = 2131755195;

        public static int icon_set_copy = 2131755196;

        public static int icon_setpass_eye = 2131755197;

        public static int icon_setpass_eye_p = 2131755198;

        public static int icon_share_add = 2131755199;

        public static int icon_share_delete = 2131755200;

        public static int icon_share_edit = 2131755201;

        public static int icon_share_plate = 2131755202;

        public static int icon_sleeping = 2131755203;

        public static int icon_tf_card = 2131755204;

        public static int icon_tfvedio_play = 2131755205;

        public static int icon_thumbnail = 2131755206;

        public static int icon_trialcloud_lock = 2131755207;

        public static int icon_update_fail = 2131755208;

        public static int icon_upgrade = 2131755209;

        public static int icon_user = 2131755210;

        public static int icon_video = 2131755211;

        public static int icon_wechat = 2131755212;

        public static int icon_white_lock = 2131755213;

        public static int icon_wifi1 = 2131755214;

        public static int icon_wifi2 = 2131755215;

        public static int icon_wifi3 = 2131755216;

        public static int icon_wifi4 = 2131755217;

        public static int login_bg = 2131755220;

        public static int login_icon_search = 2131755221;

        public static int mine_bg = 2131755222;

        public static int mine_default_head = 2131755223;

        public static int mine_icon_aboutus = 2131755224;

        public static int mine_icon_devpackage = 2131755225;

        public static int mine_icon_feedback = 2131755226;

        public static int mine_icon_message = 2131755227;

        public static int mine_icon_order = 2131755228;

        public static int mine_icon_setting = 2131755229;

        public static int msg_icon_edit = 2131755230;

        public static int msg_icon_notice = 2131755231;

        public static int msg_type_all = 2131755232;

        public static int msg_type_battery = 2131755233;

        public static int msg_type_move = 2131755234;

        public static int msg_type_people = 2131755235;

        public static int msg_type_sport = 2131755236;

        public static int set_closead_bg = 2131755237;

        public static int sysmsg_act = 2131755238;

        public static int sysmsg_notice = 2131755239;

        public static int tab_disc = 2131755240;

        public static int tab_disc_p = 2131755241;

        public static int tab_home = 2131755242;

        public static int tab_home_p = 2131755243;

        public static int tab_message = 2131755244;

        public static int tab_message_p = 2131755245;

        public static int tab_mine = 2131755246;

        public static int tab_mine_p = 2131755247;

        public static int update_bg_dialog = 2131755248;

        public static int video_storage_corner = 2131755249;

        private mipmap() {}

    }
    public static final class raw {

        public static int addqrcode_en = 2131886080;

        public static int addqrcode_zh = 2131886081;

        public static int incoming_call = 2131886085;

        private raw() {}

    }
    public static final class string {

        public static int Copied = 2131951616;

        public static int add_device = 2131951644;

        public static int add_func_selecttip = 2131951645;

        public static int alert_sysloc_service = 2131951646;

        public static int alert_sysloc_service_tip = 2131951647;

        public static int app_name = 2131951651;

        public static int cancel = 2131951672;

        public static int cant_to_changedefinition = 2131951673;

        public static int cant_to_operator = 2131951674;

        public static int clearCache = 2131951678;

        public static int close_recording = 2131951680;

        public static int cloud_4g = 2131951681;

        public static int cloud_4g_desc = 2131951682;

        public static int cloud_ai = 2131951683;

        public static int cloud_ai_desc = 2131951684;

        public static int cloud_off = 2131951685;

        public static int cloud_playback = 2131951686;

        public static int cloud_tips = 2131951687;

        public static int cloud_update = 2131951688;

        public static int code_error = 2131951689;

        public static int collectinfolist = 2131951690;

        public static int confirm_sign_out_tip = 2131951709;

        public static int contactus = 2131951710;

        public static int default_web_client_id = 2131951716;

        public static int delete = 2131951719;

        public static int detail_screen_drawer = 2131951720;

        public static int detail_screen_undrawer = 2131951721;

        public static int dev_update_failedtip = 2131951722;

        public static int device_4g_charg = 2131951723;

        public static int device_add = 2131951724;

        public static int device_ai = 2131951725;

        public static int device_alarm = 2131951726;

        public static int device_alarm_lowbattery = 2131951727;

        public static int device_alarm_move = 2131951728;

        public static int device_alarm_move1 = 2131951729;

        public static int device_alarm_people = 2131951730;

        public static int device_alarm_people1 = 2131951731;

        public static int device_alarm_sport = 2131951732;

        public static int device_allday_video = 2131951733;

        public static int device_audio_hangup = 2131951734;

        public static int device_audio_ing = 2131951735;

        public static int device_call = 2131951736;

        public static int device_call_answer = 2131951737;

        public static int device_call_answered = 2131951738;

        public static int device_call_audio = 2131951739;

        public static int device_call_camera = 2131951740;

        public static int device_call_flip = 2131951741;

        public static int device_call_hangup = 2131951742;

        public static int device_call_hanguped = 2131951743;

        public static int device_call_ing = 2131951744;

        public static int device_call_mic = 2131951745;

        public static int device_call_ptz = 2131951746;

        public static int device_call_speaker = 2131951747;

        public static int device_call_vedio = 2131951748;

        public static int device_canupdate = 2131951749;

        public static int device_change = 2131951750;

        public static int device_change_okchange = 2131951751;

        public static int device_change_tips = 2131951752;

        public static int device_close_sleep = 2131951753;

        public static int device_cloud_video = 2131951754;

        public static int device_cloud_video_desc = 2131951755;

        public static int device_collect_locate = 2131951756;

        public static int device_collect_locate_delete = 2131951757;

        public static int device_collect_locate_hint = 2131951758;

        public static int device_collect_locate_okdelete = 2131951759;

        public static int device_definition_h = 2131951760;

        public static int device_drawclose = 2131951761;

        public static int device_drawmore = 2131951762;

        public static int device_flicker = 2131951763;

        public static int device_flicker_50hz = 2131951764;

        public static int device_flicker_60hz = 2131951765;

        public static int device_lamp = 2131951766;

        public static int device_light = 2131951767;

        public static int device_new_flashing = 2131951768;

        public static int device_no_cloud = 2131951769;

        public static int device_not_open_cloud = 2131951770;

        public static int device_not_support = 2131951771;

        public static int device_off = 2131951772;

        public static int device_offline = 2131951773;

        public static int device_on = 2131951774;

        public static int device_picture = 2131951775;

        public static int device_playback = 2131951776;

        public static int device_presetloc = 2131951777;

        public static int device_presetloc_add = 2131951778;

        public static int device_presetloc_delete = 2131951779;

        public static int device_presetloc_hint = 2131951780;

        public static int device_presetloc_index = 2131951781;

        public static int device_presetloc_update = 2131951782;

        public static int device_screen = 2131951783;

        public static int device_screen_change = 2131951784;

        public static int device_screen_move = 2131951785;

        public static int device_screenoff = 2131951786;

        public static int device_set = 2131951787;

        public static int device_share = 2131951788;

        public static int device_sleep = 2131951789;

        public static int device_sleeping = 2131951790;

        public static int device_tf_video = 2131951791;

        public static int device_totalk = 2131951792;

        public static int device_totalking = 2131951793;

        public static int device_vedio_ing = 2131951794;

        public static int device_video = 2131951795;

        public static int device_voice = 2131951796;

        public static int device_voice_value = 2131951797;

        public static int device_voice_value_tip = 2131951798;

        public static int devicesnum_offline = 2131951799;

        public static int devicesnum_online = 2131951800;

        public static int devset_alarm_swh = 2131951801;

        public static int devset_alarm_vol = 2131951802;

        public static int devset_alarm_white = 2131951803;

        public static int devset_lowpowertip = 2131951804;

        public static int devset_powervalue = 2131951805;

        public static int devset_singlevalue = 2131951806;

        public static int email_error = 2131951807;

        public static int enabl_network = 2131951808;

        public static int error_code_10101010 = 2131951810;

        public static int error_code_10101011 = 2131951811;

        public static int error_code_10101012 = 2131951812;

        public static int error_code_10101013 = 2131951813;

        public static int error_code_10101014 = 2131951814;

        public static int error_code_10101015 = 2131951815;

        public static int error_code_10101016 = 2131951816;

        public static int error_code_10101017 = 2131951817;

        public static int error_code_10101018 = 2131951818;

        public static int error_code_10101019 = 2131951819;

        public static int error_code_10101020 = 2131951820;

        public static int error_code_10101021 = 2131951821;

        public static int error_code_10101022 = 2131951822;

        public static int error_code_10101025 = 2131951823;

        public static int error_code_10101110 = 2131951824;

        public static int error_code_10101111 = 2131951825;

        public static int error_code_10101112 = 2131951826;

        public static int error_code_10101113 = 2131951827;

        public static int error_code_10101114 = 2131951828;

        public static int error_code_10101115 = 2131951829;

        public static int error_code_10101116 = 2131951830;

        public static int error_code_10101117 = 2131951831;

        public static int error_code_10101118 = 2131951832;

        public static int error_code_10101119 = 2131951833;

        public static int error_code_10101120 = 2131951834;

        public static int error_code_10101121 = 2131951835;

        public static int error_code_10101122 = 2131951836;

        public static int error_code_10101210 = 2131951837;

        public static int error_code_10101211 = 2131951838;

        public static int error_code_10101212 = 2131951839;

        public static int error_code_10101213 = 2131951840;

        public static int error_code_10101214 = 2131951841;

        public static int error_code_10101215 = 2131951842;

        public static int error_code_10101216 = 2131951843;

        public static int error_code_10101217 = 2131951844;

        public static int error_code_10101218 = 2131951845;

        public static int error_code_10101219 = 2131951846;

        public static int error_code_10101220 = 2131951847;

        public static int error_code_10101221 = 2131951848;

        public static int error_code_10101222 = 2131951849;

        public static int error_code_10101223 = 2131951850;

        public static int error_code_10101224 = 2131951851;

        public static int error_code_10101225 = 2131951852;

        public static int error_code_10101226 = 2131951853;

        public static int error_code_10101310 = 2131951854;

        public static int error_code_10101311 = 2131951855;

        public static int error_code_10101312 = 2131951856;

        public static int error_code_10101313 = 2131951857;

        public static int error_code_10101314 = 2131951858;

        public static int error_code_10101315 = 2131951859;

        public static int error_code_10101316 = 2131951860;

        public static int error_code_10101317 = 2131951861;

        public static int error_code_10101318 = 2131951862;

        public static int error_code_10101410 = 2131951863;

        public static int error_code_10101411 = 2131951864;

        public static int error_code_10101412 = 2131951865;

        public static int error_code_10101510 = 2131951866;

        public static int error_code_10111010 = 2131951867;

        public static int error_code_10111011 = 2131951868;

        public static int error_code_10121010 = 2131951869;

        public static int error_code_10121011 = 2131951870;

        public static int error_code_10121012 = 2131951871;

        public static int error_code_10121013 = 2131951872;

        public static int error_code_10121014 = 2131951873;

        public static int error_code_10121015 = 2131951874;

        public static int error_code_10121110 = 2131951875;

        public static int error_code_10121111 = 2131951876;

        public static int error_code_10121112 = 2131951877;

        public static int error_code_10121113 = 2131951878;

        public static int error_code_10121114 = 2131951879;

        public static int error_code_10121115 = 2131951880;

        public static int error_code_10121116 = 2131951881;

        public static int error_code_10121117 = 2131951882;

        public static int error_code_10121118 = 2131951883;

        public static int error_code_10121119 = 2131951884;

        public static int error_code_10121120 = 2131951885;

        public static int error_code_10131010 = 2131951886;

        public static int error_code_10131011 = 2131951887;

        public static int error_code_10131012 = 2131951888;

        public static int error_code_10131110 = 2131951889;

        public static int error_code_10141010 = 2131951890;

        public static int error_code_10141011 = 2131951891;

        public static int error_code_10141012 = 2131951892;

        public static int error_code_10141013 = 2131951893;

        public static int error_code_10141110 = 2131951894;

        public static int error_code_10141111 = 2131951895;

        public static int error_code_10141112 = 2131951896;

        public static int error_code_10141113 = 2131951897;

        public static int error_code_10141114 = 2131951898;

        public static int error_code_10141115 = 2131951899;

        public static int error_code_10141116 = 2131951900;

        public static int error_code_10141117 = 2131951901;

        public static int error_code_10141210 = 2131951902;

        public static int error_code_10141211 = 2131951903;

        public static int error_code_10141212 = 2131951904;

        public static int error_code_10141213 = 2131951905;

        public static int error_code_10141214 = 2131951906;

        public static int error_code_10141215 = 2131951907;

        public static int error_code_10141310 = 2131951908;

        public static int error_code_10141311 = 2131951909;

        public static int error_code_10141312 = 2131951910;

        public static int error_code_10141313 = 2131951911;

        public static int error_code_10141314 = 2131951912;

        public static int error_code_10141315 = 2131951913;

        public static int error_code_10141316 = 2131951914;

        public static int error_code_10141317 = 2131951915;

        public static int error_code_10141318 = 2131951916;

        public static int error_code_10141319 = 2131951917;

        public static int error_code_10141320 = 2131951918;

        public static int error_code_10141321 = 2131951919;

        public static int error_code_10141322 = 2131951920;

        public static int error_code_10141323 = 2131951921;

        public static int error_code_10141324 = 2131951922;

        public static int error_code_10141325 = 2131951923;

        public static int error_code_10141326 = 2131951924;

        public static int error_code_10141327 = 2131951925;

        public static int error_code_10141328 = 2131951926;

        public static int error_code_10141329 = 2131951927;

        public static int error_code_10141330 = 2131951928;

        public static int error_code_10141331 = 2131951929;

        public static int error_code_10141332 = 2131951930;

        public static int error_code_10141333 = 2131951931;

        public static int error_code_10141334 = 2131951932;

        public static int error_code_10141335 = 2131951933;

        public static int error_code_10141336 = 2131951934;

        public static int error_code_10141337 = 2131951935;

        public static int error_code_10141338 = 2131951936;

        public static int error_code_10141339 = 2131951937;

        public static int error_code_10141340 = 2131951938;

        public static int error_code_10141341 = 2131951939;

        public static int error_code_10141342 = 2131951940;

        public static int error_code_10141343 = 2131951941;

        public static int error_code_10141344 = 2131951942;

        public static int error_code_10141345 = 2131951943;

        public static int error_code_10141346 = 2131951944;

        public static int error_code_10141347 = 2131951945;

        public static int error_code_10141348 = 2131951946;

        public static int error_code_10141349 = 2131951947;

        public static int error_code_10141350 = 2131951948;

        public static int error_code_10141351 = 2131951949;

        public static int error_code_10141352 = 2131951950;

        public static int error_code_10141353 = 2131951951;

        public static int error_code_10141354 = 2131951952;

        public static int error_code_10141355 = 2131951953;

        public static int error_code_10141356 = 2131951954;

        public static int error_code_10141357 = 2131951955;

        public static int error_code_10141358 = 2131951956;

        public static int error_code_10141359 = 2131951957;

        public static int error_code_10141360 = 2131951958;

        public static int error_code_10141361 = 2131951959;

        public static int error_code_10141362 = 2131951960;

        public static int error_code_10141399 = 2131951961;

        public static int error_code_10151010 = 2131951962;

        public static int error_code_10151011 = 2131951963;

        public static int error_code_10161010 = 2131951964;

        public static int error_code_10161110 = 2131951965;

        public static int error_code_10161210 = 2131951966;

        public static int error_code_10161310 = 2131951967;

        public static int error_code_10161410 = 2131951968;

        public static int error_code_10161510 = 2131951969;

        public static int error_code_10161610 = 2131951970;

        public static int error_code_10161611 = 2131951971;

        public static int error_code_10161612 = 2131951972;

        public static int error_code_10171010 = 2131951973;

        public static int error_code_10171011 = 2131951974;

        public static int error_code_10171012 = 2131951975;

        public static int error_code_10171013 = 2131951976;

        public static int error_code_10171110 = 2131951977;

        public static int error_code_10171111 = 2131951978;

        public static int error_code_10171112 = 2131951979;

        public static int error_code_10171113 = 2131951980;

        public static int error_code_10171114 = 2131951981;

        public static int error_code_10171115 = 2131951982;

        public static int error_code_10171116 = 2131951983;

        public static int error_code_10171210 = 2131951984;

        public static int error_code_10171211 = 2131951985;

        public static int error_code_10171212 = 2131951986;

        public static int error_code_10171213 = 2131951987;

        public static int error_code_10171214 = 2131951988;

        public static int error_code_10171215 = 2131951989;

        public static int error_code_10171610 = 2131951990;

        public static int error_code_10171710 = 2131951991;

        public static int error_code_10181010 = 2131951992;

        public static int error_code_10181011 = 2131951993;

        public static int error_code_10182010 = 2131951994;

        public static int error_code_10183010 = 2131951995;

        public static int error_code_10191010 = 2131951996;

        public static int error_code_10191011 = 2131951997;

        public static int error_code_11141010 = 2131951998;

        public static int error_code_11141110 = 2131951999;

        public static int error_code_11141210 = 2131952000;

        public static int error_code_11141211 = 2131952001;

        public static int error_code_11141212 = 2131952002;

        public static int error_code_11141310 = 2131952003;

        public static int error_code_11141311 = 2131952004;

        public static int error_code_11141410 = 2131952005;

        public static int error_code_11141411 = 2131952006;

        public static int error_code_11141412 = 2131952007;

        public static int error_code_11141413 = 2131952008;

        public static int error_code_11141414 = 2131952009;

        public static int error_code_11141510 = 2131952010;

        public static int error_code_11141511 = 2131952011;

        public static int error_code_11141512 = 2131952012;

        public static int error_code_11141610 = 2131952013;

        public static int error_code_11141710 = 2131952014;

        public static int error_code_11141810 = 2131952015;

        public static int error_code_11141811 = 2131952016;

        public static int error_code_11141910 = 2131952017;

        public static int error_code_11141911 = 2131952018;

        public static int error_code_11142010 = 2131952019;

        public static int error_code_11142110 = 2131952020;

        public static int error_code_11142210 = 2131952021;

        public static int error_code_11142211 = 2131952022;

        public static int error_code_11142212 = 2131952023;

        public static int error_code_11142213 = 2131952024;

        public static int error_code_11142214 = 2131952025;

        public static int error_code_11142215 = 2131952026;

        public static int error_code_11142216 = 2131952027;

        public static int error_code_11142217 = 2131952028;

        public static int error_code_11142218 = 2131952029;

        public static int error_code_11142219 = 2131952030;

        public static int error_code_11142220 = 2131952031;

        public static int error_code_11142221 = 2131952032;

        public static int error_code_401 = 2131952033;

        public static int error_code_403 = 2131952034;

        public static int fail = 2131952039;

        public static int failed_to_changedefinition = 2131952040;

        public static int forget_pass = 2131952173;

        public static int found_new_version = 2131952174;

        public static int found_no_version = 2131952175;

        public static int four_devices_choose = 2131952176;

        public static int four_devices_choose_done = 2131952177;

        public static int four_devices_choose_no_device = 2131952178;

        public static int four_devices_choose_tip = 2131952179;

        public static int gcm_defaultSenderId = 2131952180;

        public static int get_code_again = 2131952181;

        public static int get_verify_code = 2131952182;

        public static int get_verify_code_fail = 2131952183;

        public static int google_api_key = 2131952184;

        public static int google_app_id = 2131952185;

        public static int google_crash_reporting_api_key = 2131952186;

        public static int google_storage_bucket = 2131952187;

        public static int home_ad_ai = 2131952196;

        public static int home_ad_apay = 2131952197;

        public static int home_ad_cloud = 2131952198;

        public static int home_ad_remove = 2131952199;

        public static int home_fourscreen = 2131952200;

        public static int home_gridstyle = 2131952201;

        public static int ipc_basic_calibration_success = 2131952203;

        public static int ipc_basic_low_power_hint = 2131952204;

        public static int ipc_resolution_hd = 2131952205;

        public static int ipc_resolution_ld = 2131952206;

        public static int ipc_resolution_sd = 2131952207;

        public static int language = 2131952249;

        public static int log_deleteuser = 2131952270;

        public static int login = 2131952271;

        public static int login_apple = 2131952272;

        public static int login_auto_register = 2131952273;

        public static int login_forpassword = 2131952274;

        public static int login_google = 2131952275;

        public static int login_localphone = 2131952276;

        public static int login_other_way = 2131952277;

        public static int login_phone = 2131952278;

        public static int login_quick = 2131952279;

        public static int login_success = 2131952280;

        public static int login_verify_code = 2131952281;

        public static int login_wx = 2131952282;

        public static int manual_input_check_hint = 2131952299;

        public static int manual_input_title = 2131952300;

        public static int message_details = 2131952323;

        public static int msg_airesult1 = 2131952324;

        public static int msg_airesult2 = 2131952325;

        public static int msg_airesult_marquee = 2131952326;

        public static int msg_lowbattery_warn = 2131952327;

        public static int my_aboutus = 2131952390;

        public static int my_account = 2131952391;

        public static int my_cloud_order = 2131952392;

        public static int my_cloud_package = 2131952393;

        public static int my_cloud_package_tip = 2131952394;

        public static int my_delete_account_tip = 2131952395;

        public static int my_editinfo = 2131952396;

        public static int my_feedback = 2131952397;

        public static int my_feedback_contacthint = 2131952398;

        public static int my_feedback_ethint = 2131952399;

        public static int my_feedback_tip1 = 2131952400;

        public static int my_feedback_tip2 = 2131952401;

        public static int my_feedback_tip2_1 = 2131952402;

        public static int my_feedback_tip3 = 2131952403;

        public static int my_nickname = 2131952404;

        public static int my_nickname_ethint = 2131952405;

        public static int my_nickname_update = 2131952406;

        public static int my_system_message = 2131952407;

        public static int my_system_setting = 2131952408;

        public static int my_tocomment = 2131952409;

        public static int my_update_pwd = 2131952410;

        public static int my_version_update = 2131952411;

        public static int my_wx_bind = 2131952412;

        public static int my_wxaccount = 2131952413;

        public static int next_step = 2131952417;

        public static int no_alarm_messages = 2131952418;

        public static int no_devices = 2131952419;

        public static int no_message_selected = 2131952420;

        public static int no_more_data = 2131952421;

        public static int no_more_messagedata = 2131952422;

        public static int no_operator_permission = 2131952423;

        public static int noread_protocol_tip = 2131952424;

        public static int notEmpty = 2131952425;

        public static int ok = 2131952426;

        public static int permission_access_media_location = 2131952432;

        public static int permission_activity_recognition_api29 = 2131952433;

        public static int permission_activity_recognition_api30 = 2131952434;

        public static int permission_alarms_reminders = 2131952435;

        public static int permission_alert = 2131952436;

        public static int permission_all_file_access = 2131952437;

        public static int permission_allow_notifications = 2131952438;

        public static int permission_allow_notifications_access = 2131952439;

        public static int permission_allow_notifications_function = 2131952440;

        public static int permission_allow_notifications_objective = 2131952441;

        public static int permission_apps_with_usage_access = 2131952442;

        public static int permission_background_default_option_label = 2131952443;

        public static int permission_background_location_fail_hint = 2131952444;

        public static int permission_background_sensors_fail_hint = 2131952445;

        public static int permission_bluetooth = 2131952446;

        public static int permission_bluetooth_function = 2131952447;

        public static int permission_bluetooth_objective = 2131952448;

        public static int permission_body_sensors = 2131952449;

        public static int permission_body_sensors_background = 2131952450;

        public static int permission_calendar = 2131952451;

        public static int permission_call_logs = 2131952452;

        public static int permission_camera = 2131952453;

        public static int permission_camera_function = 2131952454;

        public static int permission_camera_objective = 2131952455;

        public static int permission_comma = 2131952456;

        public static int permission_contacts = 2131952457;

        public static int permission_denied = 2131952458;

        public static int permission_description = 2131952459;

        public static int permission_display_over_other_apps = 2131952460;

        public static int permission_display_over_other_apps_function = 2131952461;

        public static int permission_display_over_other_apps_objective = 2131952462;

        public static int permission_do_not_disturb_access = 2131952463;

        public static int permission_fail_assign_hint = 2131952464;

        public static int permission_fail_hint = 2131952465;

        public static int permission_get_installed_apps = 2131952466;

        public static int permission_goto_setting_page = 2131952467;

        public static int permission_granted = 2131952468;

        public static int permission_ignore_battery_optimize = 2131952469;

        public static int permission_image_and_video = 2131952470;

        public static int permission_image_and_video_function = 2131952471;

        public static int permission_image_and_video_objective = 2131952472;

        public static int permission_install_unknown_apps = 2131952473;

        public static int permission_location = 2131952474;

        public static int permission_location_background = 2131952475;

        public static int permission_location_function = 2131952476;

        public static int permission_location_objective = 2131952477;

        public static int permission_manual_assign_fail_background_location_hint = 2131952478;

        public static int permission_manual_assign_fail_background_sensors_hint = 2131952479;

        public static int permission_manual_assign_fail_hint = 2131952480;

        public static int permission_manual_fail_hint = 2131952481;

        public static int permission_media_location_hint_fail = 2131952482;

        public static int permission_message = 2131952483;

        public static int permission_microphone = 2131952484;

        public static int permission_microphone_function = 2131952485;

        public static int permission_microphone_objective = 2131952486;

        public static int permission_modify_system_settings = 2131952487;

        public static int permission_music_and_audio = 2131952488;

        public static int permission_music_and_audio_function = 2131952489;

        public static int permission_music_and_audio_objective = 2131952490;

        public static int permission_nearby_devices = 2131952491;

        public static int permission_phone = 2131952492;

        public static int permission_phone_function = 2131952493;

        public static int permission_phone_objective = 2131952494;

        public static int permission_picture_in_picture = 2131952495;

        public static int permission_post_notifications = 2131952496;

        public static int permission_sms = 2131952497;

        public static int permission_storage = 2131952498;

        public static int permission_storage_function = 2131952499;

        public static int permission_storage_objective = 2131952500;

        public static int permission_unknown = 2131952501;

        public static int permission_vpn = 2131952502;

        public static int phone_error = 2131952503;

        public static int phonefail = 2131952504;

        public static int please_close_alarm = 2131952513;

        public static int please_close_audio = 2131952514;

        public static int please_close_vedioing = 2131952515;

        public static int please_input_confirm_pwd_hint = 2131952516;

        public static int please_input_email = 2131952517;

        public static int please_input_login_pwd = 2131952518;

        public static int please_input_newpwd = 2131952519;

        public static int please_input_phone_number = 2131952520;

        public static int please_input_phoneemail = 2131952521;

        public static int please_input_phoneemail_succ = 2131952522;

        public static int please_input_phoneemail_toast = 2131952523;

        public static int please_input_pwd_again = 2131952524;

        public static int please_input_pwd_hint = 2131952525;

        public static int please_input_verify_code = 2131952526;

        public static int project_id = 2131952528;

        public static int protocol_and_privacy_alert0 = 2131952529;

        public static int protocol_and_privacy_alert1 = 2131952530;

        public static int protocol_and_privacy_btnno = 2131952531;

        public static int protocol_and_privacy_btnok = 2131952532;

        public static int protocol_and_privacy_four = 2131952533;

        public static int protocol_and_privacy_one = 2131952534;

        public static int protocol_and_privacy_three = 2131952535;

        public static int protocol_and_privacy_two = 2131952536;

        public static int pwd_error = 2131952615;

        public static int reexit = 2131952616;

        public static int regist_and_login = 2131952621;

        public static int register = 2131952622;

        public static int register_pwd_error = 2131952623;

        public static int register_tip = 2131952624;

        public static int remember_password = 2131952625;

        public static int remove_message = 2131952626;

        public static int repeatContent = 2131952627;

        public static int retry = 2131952628;

        public static int save_to_gallery = 2131952629;

        public static int scan_hint = 2131952630;

        public static int scan_manual = 2131952631;

        public static int scan_manual_hint = 2131952632;

        public static int scan_qrcode_wifi = 2131952633;

        public static int scan_qrcode_wifi_tip1 = 2131952634;

        public static int scan_qrcode_wifi_tip2 = 2131952635;

        public static int scan_qrcode_wifi_tip3 = 2131952636;

        public static int select_all = 2131952756;

        public static int select_wifi_title = 2131952757;

        public static int sendcode = 2131952758;

        public static int set_ai_gesture = 2131952760;

        public static int set_ai_gesture_tip = 2131952761;

        public static int set_ai_status = 2131952762;

        public static int set_ai_voice = 2131952763;

        public static int set_ai_voice_tip = 2131952764;

        public static int set_basic = 2131952765;

        public static int set_basic_4gcard_iccid = 2131952766;

        public static int set_basic_ai = 2131952767;

        public static int set_basic_alarm = 2131952768;

        public static int set_basic_alarm_voice = 2131952769;

        public static int set_basic_alarm_voice_tip = 2131952770;

        public static int set_basic_call = 2131952771;

        public static int set_basic_cruise = 2131952772;

        public static int set_basic_picchange = 2131952773;

        public static int set_basic_power = 2131952774;

        public static int set_basic_power_mode1 = 2131952775;

        public static int set_basic_power_mode1_tip1 = 2131952776;

        public static int set_basic_power_mode1_tip2 = 2131952777;

        public static int set_basic_power_mode2 = 2131952778;

        public static int set_basic_power_mode2_tip1 = 2131952779;

        public static int set_basic_power_mode3 = 2131952780;

        public static int set_basic_power_motion = 2131952781;

        public static int set_basic_power_motion_distance = 2131952782;

        public static int set_basic_power_motion_distance_tips = 2131952783;

        public static int set_basic_power_motion_time = 2131952784;

        public static int set_basic_power_motion_time_tip = 2131952785;

        public static int set_basic_power_motion_time_title = 2131952786;

        public static int set_basic_power_motion_tip1 = 2131952787;

        public static int set_basic_power_motion_tip2 = 2131952788;

        public static int set_basic_power_recording = 2131952789;

        public static int set_basic_power_recording_tip = 2131952790;

        public static int set_basic_power_recording_tip1 = 2131952791;

        public static int set_basic_power_recording_tip2 = 2131952792;

        public static int set_basic_power_recording_warn = 2131952793;

        public static int set_basic_power_tip = 2131952794;

        public static int set_basic_power_useset = 2131952795;

        public static int set_basic_power_wake = 2131952796;

        public static int set_basic_power_wake_tip = 2131952797;

        public static int set_basic_power_wake_tip1 = 2131952798;

        public static int set_basic_power_wake_tip2 = 2131952799;

        public static int set_basic_screenoff = 2131952800;

        public static int set_basic_share = 2131952801;

        public static int set_basic_storage = 2131952802;

        public static int set_call_a = 2131952803;

        public static int set_call_b = 2131952804;

        public static int set_call_myaccount = 2131952805;

        public static int set_call_select_user_tip = 2131952806;

        public static int set_device_alarm_light = 2131952807;

        public static int set_device_alarm_move = 2131952808;

        public static int set_device_alarm_time = 2131952809;

        public static int set_device_alarm_voice = 2131952810;

        public static int set_device_alarm_voicemode = 2131952811;

        public static int set_device_calibration = 2131952812;

        public static int set_device_calibration_tip = 2131952813;

        public static int set_device_callphone = 2131952814;

        public static int set_device_deephigh = 2131952815;

        public static int set_device_deeplow = 2131952816;

        public static int set_device_deepmid = 2131952817;

        public static int set_device_info = 2131952818;

        public static int set_device_info_model = 2131952819;

        public static int set_device_info_name = 2131952820;

        public static int set_device_info_uid = 2131952821;

        public static int set_device_info_version = 2131952822;

        public static int set_device_min1 = 2131952823;

        public static int set_device_min10 = 2131952824;

        public static int set_device_min15 = 2131952825;

        public static int set_device_min3 = 2131952826;

        public static int set_device_min30 = 2131952827;

        public static int set_device_min5 = 2131952828;

        public static int set_device_min60 = 2131952829;

        public static int set_device_move_deep = 2131952830;

        public static int set_device_mypackage = 2131952831;

        public static int set_device_myphone = 2131952832;

        public static int set_device_nightmode1 = 2131952833;

        public static int set_device_nightmode2 = 2131952834;

        public static int set_device_nightmode_auto = 2131952835;

        public static int set_device_nightmode_bw = 2131952836;

        public static int set_device_nightmode_fullcolor = 2131952837;

        public static int set_device_nightmode_open = 2131952838;

        public static int set_device_nightmode_smart = 2131952839;

        public static int set_device_peopele_deep = 2131952840;

        public static int set_device_people_motionzhui = 2131952841;

        public static int set_device_people_zhui = 2131952842;

        public static int set_device_resetwifi = 2131952843;

        public static int set_device_resetwifi1 = 2131952844;

        public static int set_device_resetwifi2 = 2131952845;

        public static int set_device_resetwifi3 = 2131952846;

        public static int set_device_resetwifi4 = 2131952847;

        public static int set_device_resetwifi5 = 2131952848;

        public static int set_device_resetwifi6 = 2131952849;

        public static int set_device_resetwifi7 = 2131952850;

        public static int set_device_resetwifi_cbox = 2131952851;

        public static int set_device_resetwifi_sub = 2131952852;

        public static int set_device_rotate = 2131952853;

        public static int set_device_screenoff_tip = 2131952854;

        public static int set_device_sdformat_succ = 2131952855;

        public static int set_device_storage = 2131952856;

        public static int set_device_storage_cloud = 2131952857;

        public static int set_device_storage_sd = 2131952858;

        public static int set_device_storage_sdformat = 2131952859;

        public static int set_device_storage_sdused = 2131952860;

        public static int set_device_storage_used = 2131952861;

        public static int set_device_storage_vediomode = 2131952862;

        public static int set_device_time_sync = 2131952863;

        public static int set_device_time_sync_sub = 2131952864;

        public static int set_device_time_sync_title = 2131952865;

        public static int set_device_time_yin = 2131952866;

        public static int set_device_update_hint = 2131952867;

        public static int set_device_voice_mode = 2131952868;

        public static int set_device_voice_switch = 2131952869;

        public static int set_device_waitauto = 2131952870;

        public static int set_device_waitpic = 2131952871;

        public static int set_limit_hint = 2131952872;

        public static int set_sdcard_format_hint = 2131952873;

        public static int set_share_user_none_hint = 2131952874;

        public static int setpassword = 2131952875;

        public static int setting_sign_out = 2131952876;

        public static int share_code_invalid = 2131952877;

        public static int share_qrcode_tip = 2131952878;

        public static int share_userlist = 2131952879;

        public static int srl_footer_failed = 2131952884;

        public static int srl_footer_finish = 2131952885;

        public static int srl_footer_loading = 2131952886;

        public static int srl_footer_nothing = 2131952887;

        public static int srl_footer_pulling = 2131952888;

        public static int srl_footer_refreshing = 2131952889;

        public static int srl_footer_release = 2131952890;

        public static int srl_header_failed = 2131952891;

        public static int srl_header_finish = 2131952892;

        public static int srl_header_loading = 2131952893;

        public static int srl_header_pulling = 2131952894;

        public static int srl_header_refreshing = 2131952895;

        public static int srl_header_release = 2131952896;

        public static int srl_header_secondary = 2131952897;

        public static int srl_header_update = 2131952898;

        public static int str_add_hand_tip = 2131952900;

        public static int str_alarm_sys_days = 2131952901;

        public static int str_alarm_type_all = 2131952902;

        public static int str_alarm_type_low = 2131952903;

        public static int str_alarm_type_move = 2131952904;

        public static int str_alarm_type_person = 2131952905;

        public static int str_alert_allday = 2131952906;

        public static int str_alert_allday_tip = 2131952907;

        public static int str_alert_diy = 2131952908;

        public static int str_alert_diy_tip = 2131952909;

        public static int str_alert_schedual = 2131952910;

        public static int str_alert_timeperiod = 2131952911;

        public static int str_back_ad0 = 2131952912;

        public static int str_back_ad1 = 2131952913;

        public static int str_back_ad2 = 2131952914;

        public static int str_back_ad3 = 2131952915;

        public static int str_back_ad4 = 2131952916;

        public static int str_back_ad5 = 2131952917;

        public static int str_back_ad6 = 2131952918;

        public static int str_back_eventtip = 2131952919;

        public static int str_back_toopen = 2131952920;

        public static int str_card_case = 2131952921;

        public static int str_cloud_fangan = 2131952922;

        public static int str_cloud_open = 2131952923;

        public static int str_cloud_tip11 = 2131952924;

        public static int str_cloud_tip12 = 2131952925;

        public static int str_cloud_tip13 = 2131952926;

        public static int str_cloud_tip21 = 2131952927;

        public static int str_cloud_tip22 = 2131952928;

        public static int str_cloud_tip23 = 2131952929;

        public static int str_cloud_tip31 = 2131952930;

        public static int str_cloud_tip32 = 2131952931;

        public static int str_cloud_tip33 = 2131952932;

        public static int str_cloud_tip4 = 2131952933;

        public static int str_cloud_vedio_loading = 2131952934;

        public static int str_connectfail = 2131952935;

        public static int str_country = 2131952936;

        public static int str_curdevice = 2131952937;

        public static int str_deletedev = 2131952938;

        public static int str_download_fail = 2131952939;

        public static int str_download_max10s = 2131952940;

        public static int str_download_min10s = 2131952941;

        public static int str_download_region_novideo = 2131952942;

        public static int str_download_time = 2131952943;

        public static int str_download_time_tip = 2131952944;

        public static int str_download_video = 2131952945;

        public static int str_download_videoing = 2131952946;

        public static int str_edit = 2131952947;

        public static int str_finish = 2131952948;

        public static int str_founded = 2131952949;

        public static int str_func_move_tip = 2131952950;

        public static int str_func_name = 2131952951;

        public static int str_func_tip = 2131952952;

        public static int str_message = 2131952953;

        public static int str_message_all = 2131952954;

        public static int str_msg_list_aitip = 2131952955;

        public static int str_msg_sectioncount = 2131952956;

        public static int str_nightmode1 = 2131952957;

        public static int str_nightmode2 = 2131952958;

        public static int str_nightmode3 = 2131952959;

        public static int str_nodata = 2131952960;

        public static int str_nomessage = 2131952961;

        public static int str_nomore_playresoure = 2131952962;

        public static int str_nosharedev = 2131952963;

        public static int str_nosharedev_tips = 2131952964;

        public static int str_notf_error = 2131952965;

        public static int str_notf_format = 2131952966;

        public static int str_notf_tip1 = 2131952967;

        public static int str_notf_tip2 = 2131952968;

        public static int str_notime_playresoure = 2131952969;

        public static int str_operating = 2131952970;

        public static int str_password_tip = 2131952971;

        public static int str_permission = 2131952972;

        public static int str_player_drawer = 2131952973;

        public static int str_player_drawerclose = 2131952974;

        public static int str_privacy = 2131952975;

        public static int str_privacyclose = 2131952976;

        public static int str_privacymode = 2131952977;

        public static int str_privacytip = 2131952978;

        public static int str_protect_eyeover_tip = 2131952979;

        public static int str_protect_eyeset = 2131952980;

        public static int str_protect_eyeset_tip = 2131952981;

        public static int str_protect_slidertip = 2131952982;

        public static int str_record_mins = 2131952983;

        public static int str_restartdev = 2131952984;

        public static int str_restartdev_tips = 2131952985;

        public static int str_scan_addtip1 = 2131952986;

        public static int str_scan_addtip2 = 2131952987;

        public static int str_scan_addtip3 = 2131952988;

        public static int str_scan_addtip31 = 2131952989;

        public static int str_scan_addtip4 = 2131952990;

        public static int str_scan_ble_enable_error = 2131952991;

        public static int str_scan_ble_nodevice = 2131952992;

        public static int str_scan_ble_write_error = 2131952993;

        public static int str_scan_change_wifi = 2131952994;

        public static int str_scan_confirm_wifi = 2131952995;

        public static int str_scan_confirm_wifi_again = 2131952996;

        public static int str_scan_connect_mobile = 2131952997;

        public static int str_scan_connect_unkonw_wifi = 2131952998;

        public static int str_scan_device_bind_succ = 2131952999;

        public static int str_scan_device_func = 2131953000;

        public static int str_scan_device_func_tip = 2131953001;

        public static int str_scan_device_isbind = 2131953002;

        public static int str_scan_device_save = 2131953003;

        public static int str_scan_device_save_qrcode_tip = 2131953004;

        public static int str_scan_input_wifi_tip = 2131953005;

        public static int str_scan_input_wifipass_hint = 2131953006;

        public static int str_scan_input_wifissid_hint = 2131953007;

        public static int str_scan_inputid_error = 2131953008;

        public static int str_scan_inputid_hint = 2131953009;

        public static int str_scan_inputid_tip = 2131953010;

        public static int str_scan_library_decode_error = 2131953011;

        public static int str_scan_library_pic_error = 2131953012;

        public static int str_scan_nosupport_5g = 2131953013;

        public static int str_scan_tip = 2131953014;

        public static int str_scan_type_4g = 2131953015;

        public static int str_scan_type_wifi = 2131953016;

        public static int str_scan_type_wlan = 2131953017;

        public static int str_scan_useble = 2131953018;

        public static int str_scan_wifi_connect = 2131953019;

        public static int str_scan_wifi_connect_exit = 2131953020;

        public static int str_scan_wifi_connect_step1 = 2131953021;

        public static int str_scan_wifi_connect_step2 = 2131953022;

        public static int str_scan_wifi_connect_step3 = 2131953023;

        public static int str_scan_wifi_connecting = 2131953024;

        public static int str_scan_wifi_error = 2131953025;

        public static int str_scan_wifi_error_tip = 2131953026;

        public static int str_scan_wifi_reconnect = 2131953027;

        public static int str_scan_wlan_tip = 2131953028;

        public static int str_service_outdate = 2131953029;

        public static int str_service_stop = 2131953030;

        public static int str_service_unenough = 2131953031;

        public static int str_service_using = 2131953032;

        public static int str_share_adduser = 2131953033;

        public static int str_share_inputaccount = 2131953034;

        public static int str_share_inputremark = 2131953035;

        public static int str_share_permission_all = 2131953036;

        public static int str_share_permission_all_tip = 2131953037;

        public static int str_share_permission_all_tip1 = 2131953038;

        public static int str_share_permission_look = 2131953039;

        public static int str_share_permission_look_tip = 2131953040;

        public static int str_share_permission_look_tip1 = 2131953041;

        public static int str_share_permission_tip = 2131953042;

        public static int str_share_remark = 2131953043;

        public static int str_share_updateuser = 2131953044;

        public static int str_share_useraccount = 2131953045;

        public static int str_slogan_top = 2131953046;

        public static int str_slogn = 2131953047;

        public static int str_ssl_tip = 2131953048;

        public static int str_ssl_tip1 = 2131953049;

        public static int str_subfounded = 2131953050;

        public static int str_submit = 2131953051;

        public static int str_t301tftip = 2131953052;

        public static int str_tf_search_error = 2131953053;

        public static int str_unbind_devtips = 2131953054;

        public static int str_unoffice_card = 2131953055;

        public static int str_updating = 2131953056;

        public static int str_uploading = 2131953057;

        public static int strad_fistguide1 = 2131953058;

        public static int strad_fistguide2 = 2131953059;

        public static int strad_fistguide3 = 2131953060;

        public static int strad_fistguide4 = 2131953061;

        public static int strad_fistguide_sub1 = 2131953062;

        public static int strad_fistguide_sub2 = 2131953063;

        public static int strad_fistguide_sub3 = 2131953064;

        public static int strad_fistguide_sub4 = 2131953065;

        public static int strad_mainai = 2131953066;

        public static int strad_mainai_now = 2131953067;

        public static int strad_mainai_off = 2131953068;

        public static int strad_mainai_out = 2131953069;

        public static int strad_mainaisub = 2131953070;

        public static int success = 2131953071;

        public static int surerestart = 2131953072;

        public static int tab_disc = 2131953074;

        public static int tab_home = 2131953075;

        public static int tab_mess = 2131953076;

        public static int tab_mine = 2131953077;

        public static int tf_video_check_no_sd_reason = 2131953078;

        public static int tf_video_no_sd = 2131953079;

        public static int tf_video_no_sd_reason_content1 = 2131953080;

        public static int tf_video_no_sd_reason_content2 = 2131953081;

        public static int tf_video_no_sd_reason_content3 = 2131953082;

        public static int tf_video_no_sd_reason_title = 2131953083;

        public static int tf_video_sd_buy_cloud = 2131953084;

        public static int tf_video_sd_life_cycle_reason = 2131953085;

        public static int tf_video_sd_life_cycle_recommend = 2131953086;

        public static int tf_video_sd_life_cycle_result = 2131953087;

        public static int tf_video_sd_life_cycle_result_content = 2131953088;

        public static int tf_video_sd_life_cycle_solve = 2131953089;

        public static int tf_video_sd_life_cycle_solve_content1 = 2131953090;

        public static int tf_video_sd_life_cycle_solve_content2 = 2131953091;

        public static int tf_video_sd_life_cycle_tip1 = 2131953092;

        public static int tf_video_sd_life_cycle_tip2 = 2131953093;

        public static int thirdMessageShare = 2131953094;

        public static int tip_basic_power_motion_timebig = 2131953095;

        public static int tip_basic_power_motion_weekone = 2131953096;

        public static int tips = 2131953097;

        public static int today_event_summary_title = 2131953098;

        public static int today_event_tip = 2131953099;

        public static int today_event_title = 2131953100;

        public static int today_msg_eventin_score0 = 2131953101;

        public static int today_msg_eventin_score1 = 2131953102;

        public static int today_msg_eventin_score2 = 2131953103;

        public static int today_msg_eventin_score3 = 2131953104;

        public static int today_msg_eventout_advice = 2131953105;

        public static int today_msg_eventout_analysis = 2131953106;

        public static int today_msg_eventout_level1 = 2131953107;

        public static int today_msg_eventout_level1tip = 2131953108;

        public static int today_msg_eventout_level2 = 2131953109;

        public static int today_msg_eventout_level2tip = 2131953110;

        public static int today_msg_eventout_level3 = 2131953111;

        public static int today_msg_eventout_level3tip = 2131953112;

        public static int today_msg_eventout_leveltip = 2131953113;

        public static int today_msg_eventout_score0 = 2131953114;

        public static int today_msg_eventout_score1 = 2131953115;

        public static int today_msg_eventout_score1_1 = 2131953116;

        public static int today_msg_eventout_score2 = 2131953117;

        public static int today_msg_eventout_score2_1 = 2131953118;

        public static int today_msg_eventout_score3 = 2131953119;

        public static int today_msg_eventout_score3_3 = 2131953120;

        public static int today_msg_eventout_timeline = 2131953121;

        public static int today_msg_eventout_timeline_title = 2131953122;

        public static int update_now = 2131953123;

        private string() {}

    }
    public static final class style {

        public static int ActionSheetDialogAnimation = 2132017152;

        public static int AnimationActivity = 2132017166;

        public static int AppLoadTranslucent = 2132017167;

        public static int AppTheme = 2132017168;

        public static int BottomDialogTheme = 2132017448;

        public static int CalendarViewDateTextStyle = 2132017450;

        public static int CalendarViewStyle = 2132017451;

        public static int CalendarViewTitleTextStyle = 2132017452;

        public static int CoustomAlertDialogStyle = 2132017456;

        public static int CoustomSheetDialogStyle = 2132017457;

        public static int LoadingDialog = 2132017473;

        public static int PopTop2BottomAnimation = 2132017515;

        public static int PopTop2BottomStyle = 2132017516;

        public static int Theme_Sulink_android = 2132017847;

        public static int ai_today_event_analysis_content = 2132018339;

        public static int ai_today_event_analysis_icon = 2132018340;

        public static int ai_today_event_analysis_item = 2132018341;

        public static int ai_today_event_analysis_title = 2132018342;

        public static int ai_today_event_item = 2132018343;

        public static int ai_today_event_item_count = 2132018344;

        public static int ai_today_event_item_label = 2132018345;

        public static int ai_today_event_level_tip_content = 2132018346;

        public static int ai_today_event_level_tip_line = 2132018347;

        public static int ai_today_event_level_tip_title = 2132018348;

        public static int device_detail_desc_status = 2132018356;

        public static int device_detail_icon_status = 2132018357;

        public static int device_detail_title_status = 2132018358;

        public static int device_setting_status = 2132018359;

        public static int four_devices_add_device_add_icon = 2132018363;

        public static int four_devices_add_device_no_device_tip = 2132018364;

        public static int four_devices_add_device_view = 2132018365;

        public static int four_devices_device_name = 2132018366;

        public static int four_devices_full_screen_icon = 2132018367;

        public static int four_devices_h_line = 2132018368;

        public static int four_devices_offline_mask_layer = 2132018369;

        public static int four_devices_offline_tv = 2132018370;

        public static int four_devices_player_main = 2132018371;

        public static int four_devices_player_main_pic = 2132018372;

        public static int four_devices_progress_bar = 2132018373;

        public static int four_devices_remove_icon = 2132018374;

        public static int four_devices_select_item = 2132018375;

        public static int four_devices_v_line = 2132018376;

        public static int four_devices_view = 2132018377;

        public static int sd_card_help_content = 2132018395;

        public static int sd_card_help_title = 2132018396;

        public static int today_event_summary_bg = 2132018399;

        public static int today_event_summary_title = 2132018400;

        public static int today_event_summary_value = 2132018401;

        private style() {}

    }
    public static final class styleable {

        public static int CanDraggerLayout_bottomPad = 0;

        public static int CanDraggerLayout_dragMode = 1;

        public static int CanDraggerLayout_leftPad = 2;

        public static int CanDraggerLayout_rightPad = 3;

        public static int CanDraggerLayout_topPad = 4;

        public static int SwitchButton_bgcolor = 0;

        public static int SwitchButton_border_width = 1;

        public static int SwitchButton_button_color = 2;

        public static int SwitchButton_checked = 3;

        public static int SwitchButton_checked_color = 4;

        public static int SwitchButton_checkedbutton_color = 5;

        public static int SwitchButton_checkline_color = 6;

        public static int SwitchButton_checkline_width = 7;

        public static int SwitchButton_effect_duration = 8;

        public static int SwitchButton_enable_effect = 9;

        public static int SwitchButton_shadow_color = 10;

        public static int SwitchButton_shadow_effect = 11;

        public static int SwitchButton_shadow_offset = 12;

        public static int SwitchButton_shadow_radius = 13;

        public static int SwitchButton_show_indicator = 14;

        public static int SwitchButton_uncheck_color = 15;

        public static int SwitchButton_uncheckbutton_color = 16;

        public static int SwitchButton_uncheckcircle_color = 17;

        public static int SwitchButton_uncheckcircle_radius = 18;

        public static int SwitchButton_uncheckcircle_width = 19;

        public static int View_SlideVerify_verify_bgColor = 0;

        public static int View_SlideVerify_verify_cornerRadius = 1;

        public static int View_SlideVerify_verify_imgArrow = 2;

        public static int View_SlideVerify_verify_sliderColor = 3;

        public static int View_SlideVerify_verify_sliderPadding = 4;

        public static int View_SlideVerify_verify_text = 5;

        public static int View_SlideVerify_verify_textColor = 6;

        public static int View_SlideVerify_verify_textSize = 7;

        public static int View_battery_mainBackColor = 0;

        public static int View_battery_mainChargColor = 1;

        public static int View_battery_mainLowColor = 2;

        public static int View_battery_mainRadius = 3;

        public static int View_battery_mainSeekColor = 4;

        public static int View_battery_pointBackColor = 5;

        public static int View_battery_pointRadius = 6;

        public static int View_battery_pointSpace = 7;

        public static int View_battery_textColor = 8;

        public static int View_battery_textSize = 9;

        public static int View_dotsIndicator_dotColor = 0;

        public static int View_dotsIndicator_dotCount = 1;

        public static int View_dotsIndicator_dotSelectColor = 2;

        public static int View_dotsIndicator_dotSelectIndex = 3;

        public static int View_dotsIndicator_dotSize = 4;

        public static int View_dotsIndicator_dotSpace = 5;

        public static int View_joystick_arrowColor = 0;

        public static int View_joystick_gradientEndColor = 1;

        public static int View_joystick_gradientStartColor = 2;

        public static int View_joystick_innerCircleColor = 3;

        public static int View_joystick_outerCircleColor = 4;

        public static int View_timeline_bgColor = 0;

        public static int View_timeline_currentTimeBgColor = 1;

        public static int View_timeline_currentTimeTxColor = 2;

        public static int View_timeline_currentTimeTxSize = 3;

        public static int View_timeline_selectTimeLineColor = 4;

        public static int View_timeline_timelineColor = 5;

        public static int View_timeline_timelineEditArrowColor = 6;

        public static int View_timeline_timelineEditFillColor = 7;

        public static int View_timeline_timelineHighHeight = 8;

        public static int View_timeline_timelineLowHeight = 9;

        public static int View_timeline_timelineMidHeight = 10;

        public static int View_timeline_timelineTxColor = 11;

        public static int View_timeline_timelineTxSize = 12;

        public static int View_timeline_vedioRegionAllDayBgColor = 13;

        public static int View_timeline_vedioRegionHeight = 14;

        public static int View_timeline_vedioRegionMoveBgColor = 15;

        public static int View_timeline_vedioRegionPeopleBgColor = 16;

        public static int[] CanDraggerLayout = {
            2130968706, 2130969002, 2130969508, 2130969818,
            2130970212
        };

        public static int[] SwitchButton = {
            2130968696, 2130968701, 2130968739, 2130968767,
            2130968779, 2130968780, 2130968781, 2130968782,
            2130969026, 2130969033, 2130969894, 2130969895,
            2130969896, 2130969897, 2130969919, 2130970238,
            2130970239, 2130970240, 2130970241, 2130970242
        };

        public static int[] View_SlideVerify = {
            2130970257, 2130970258, 2130970259, 2130970260,
            2130970261, 2130970262, 2130970263, 2130970264
        };

        public static int[] View_battery = {
            2130969560, 2130969561, 2130969562, 2130969563,
            2130969564, 2130969766, 2130969767, 2130969768,
            2130970128, 2130970146
        };

        public static int[] View_dotsIndicator = {
            2130968995, 2130968996, 2130968997, 2130968998,
            2130968999, 2130969000
        };

        public static int[] View_joystick = {
            2130968635, 2130969171, 2130969172, 2130969223,
            2130969733
        };

        public static int[] View_timeline = {
            2130968695, 2130968951, 2130968952, 2130968953,
            2130969888, 2130970176, 2130970177, 2130970178,
            2130970179, 2130970180, 2130970181, 2130970182,
            2130970183, 2130970253, 2130970254, 2130970255,
            2130970256
        };

        private styleable() {}

    }
    public static final class xml {

        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148229;

        public static int network_security_config = 2132148234;

        public static int provider_paths = 2132148235;

        private xml() {}

    }
}
