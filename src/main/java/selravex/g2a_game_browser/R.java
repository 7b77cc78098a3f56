package selravex.g2a_game_browser;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adUnitId = 2130771969;
        public static final int cameraBearing = 2130771971;
        public static final int cameraTargetLat = 2130771972;
        public static final int cameraTargetLng = 2130771973;
        public static final int cameraTilt = 2130771974;
        public static final int cameraZoom = 2130771975;
        public static final int mapType = 2130771970;
        public static final int uiCompass = 2130771976;
        public static final int uiRotateGestures = 2130771977;
        public static final int uiScrollGestures = 2130771978;
        public static final int uiTiltGestures = 2130771979;
        public static final int uiZoomControls = 2130771980;
        public static final int uiZoomGestures = 2130771981;
        public static final int useViewLifecycle = 2130771982;
        public static final int zOrderOnTop = 2130771983;
    }

    public static final class array {
        public static final int all_games = 2131034112;
        public static final int games_array = 2131034113;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131099648;
        public static final int common_signin_btn_dark_text_default = 2131099649;
        public static final int common_signin_btn_dark_text_disabled = 2131099650;
        public static final int common_signin_btn_dark_text_focused = 2131099651;
        public static final int common_signin_btn_dark_text_pressed = 2131099652;
        public static final int common_signin_btn_default_background = 2131099653;
        public static final int common_signin_btn_light_text_default = 2131099654;
        public static final int common_signin_btn_light_text_disabled = 2131099655;
        public static final int common_signin_btn_light_text_focused = 2131099656;
        public static final int common_signin_btn_light_text_pressed = 2131099657;
        public static final int common_signin_btn_text_dark = 2131099658;
        public static final int common_signin_btn_text_light = 2131099659;
    }

    public static final class drawable {
        public static final int battlenet = 2130837504;
        public static final int cdkey = 2130837505;
        public static final int common_signin_btn_icon_dark = 2130837506;
        public static final int common_signin_btn_icon_disabled_dark = 2130837507;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837508;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837509;
        public static final int common_signin_btn_icon_disabled_light = 2130837510;
        public static final int common_signin_btn_icon_focus_dark = 2130837511;
        public static final int common_signin_btn_icon_focus_light = 2130837512;
        public static final int common_signin_btn_icon_light = 2130837513;
        public static final int common_signin_btn_icon_normal_dark = 2130837514;
        public static final int common_signin_btn_icon_normal_light = 2130837515;
        public static final int common_signin_btn_icon_pressed_dark = 2130837516;
        public static final int common_signin_btn_icon_pressed_light = 2130837517;
        public static final int common_signin_btn_text_dark = 2130837518;
        public static final int common_signin_btn_text_disabled_dark = 2130837519;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837520;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837521;
        public static final int common_signin_btn_text_disabled_light = 2130837522;
        public static final int common_signin_btn_text_focus_dark = 2130837523;
        public static final int common_signin_btn_text_focus_light = 2130837524;
        public static final int common_signin_btn_text_light = 2130837525;
        public static final int common_signin_btn_text_normal_dark = 2130837526;
        public static final int common_signin_btn_text_normal_light = 2130837527;
        public static final int common_signin_btn_text_pressed_dark = 2130837528;
        public static final int common_signin_btn_text_pressed_light = 2130837529;
        public static final int cz = 2130837530;
        public static final int de = 2130837531;
        public static final int degradado = 2130837532;
        public static final int es = 2130837533;
        public static final int fr = 2130837534;
        public static final int g2a_logo = 2130837535;
        public static final int ic_launcher = 2130837536;
        public static final int ic_launcher_loading = 2130837537;
        public static final int ic_plusone_medium_off_client = 2130837538;
        public static final int ic_plusone_small_off_client = 2130837539;
        public static final int ic_plusone_standard_off_client = 2130837540;
        public static final int ic_plusone_tall_off_client = 2130837541;
        public static final int ig_logo = 2130837542;
        public static final int it = 2130837543;
        public static final int jp = 2130837544;
        public static final int kr = 2130837545;
        public static final int microsoft = 2130837546;
        public static final int origin = 2130837547;
        public static final int other = 2130837548;
        public static final int pl = 2130837549;
        public static final int psn = 2130837550;
        public static final int ru = 2130837551;
        public static final int selected = 2130837552;
        public static final int steam = 2130837553;
        public static final int ug_logo = 2130837554;
        public static final int uk = 2130837555;
        public static final int unknownplatform = 2130837556;
        public static final int unselected = 2130837557;
        public static final int uplay = 2130837558;
    }

    public static final class id {
        public static final int action_buy = 2131165237;
        public static final int action_check_updates = 2131165235;
        public static final int action_discounts = 2131165233;
        public static final int action_settings = 2131165234;
        public static final int action_view_all_games = 2131165236;
        public static final int action_weekly_sales = 2131165232;
        public static final int activityLayout = 2131165192;
        public static final int flag_cz = 2131165218;
        public static final int flag_de = 2131165212;
        public static final int flag_es = 2131165217;
        public static final int flag_fr = 2131165214;
        public static final int flag_it = 2131165216;
        public static final int flag_jp = 2131165219;
        public static final int flag_kr = 2131165220;
        public static final int flag_pl = 2131165210;
        public static final int flag_ru = 2131165213;
        public static final int flag_uk = 2131165211;
        public static final int flagsLayout = 2131165209;
        public static final int flagsLayout2 = 2131165215;
        public static final int gameDetailBuyGame = 2131165207;
        public static final int gameDetailImage = 2131165201;
        public static final int gameDetailMetascore = 2131165206;
        public static final int gameDetailName = 2131165199;
        public static final int gameDetailPlatform = 2131165204;
        public static final int gameDetailPlatformImage = 2131165205;
        public static final int gameDetailPrice = 2131165203;
        public static final int gameDetailProgressImage = 2131165202;
        public static final int gameDetailRegion = 2131165208;
        public static final int gameImageListView = 2131165223;
        public static final int gameName = 2131165225;
        public static final int gamePrice = 2131165226;
        public static final int gameProvider_G2A = 2131165227;
        public static final int gameProvider_IG = 2131165228;
        public static final int gameProvider_UG = 2131165229;
        public static final int gameSearch = 2131165195;
        public static final int gameThumbnail = 2131165224;
        public static final int hybrid = 2131165188;
        public static final int imageView = 2131165190;
        public static final int imageView1 = 2131165196;
        public static final int imageView_favourite_selected = 2131165230;
        public static final int imageView_favourite_unselected = 2131165231;
        public static final int linearLayoutGameDetail = 2131165200;
        public static final int listBestTimes = 2131165222;
        public static final int listGames = 2131165193;
        public static final int loadingLayout = 2131165189;
        public static final int none = 2131165184;
        public static final int normal = 2131165185;
        public static final int progressBar = 2131165191;
        public static final int publicidad_g2a = 2131165197;
        public static final int satellite = 2131165186;
        public static final int scrollView = 2131165198;
        public static final int searchLayout = 2131165194;
        public static final int terrain = 2131165187;
        public static final int textView = 2131165221;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int activity_g2 = 2130903040;
        public static final int activity_game_detail = 2130903041;
        public static final int activity_game_list_favourite = 2130903042;
        public static final int activity_games_list = 2130903043;
        public static final int dialog_listview_discounts = 2130903044;
        public static final int game_row = 2130903045;
        public static final int search_row = 2130903046;
    }

    public static final class menu {
        public static final int g2 = 2131427328;
        public static final int game_detail = 2131427329;
    }

    public static final class string {
        public static final int action_check_favourite_games = 2131296256;
        public static final int action_discounts = 2131296257;
        public static final int action_settings = 2131296258;
        public static final int action_view_all_games = 2131296259;
        public static final int action_weeklysale = 2131296260;
        public static final int actions = 2131296261;
        public static final int app_name = 2131296262;
        public static final int auth_client_needs_enabling_title = 2131296263;
        public static final int auth_client_needs_installation_title = 2131296264;
        public static final int auth_client_needs_update_title = 2131296265;
        public static final int auth_client_play_services_err_notification_msg = 2131296266;
        public static final int auth_client_requested_by_msg = 2131296267;
        public static final int auth_client_using_bad_version_title = 2131296268;
        public static final int buy_game = 2131296269;
        public static final int common_google_play_services_enable_button = 2131296270;
        public static final int common_google_play_services_enable_text = 2131296271;
        public static final int common_google_play_services_enable_title = 2131296272;
        public static final int common_google_play_services_install_button = 2131296273;
        public static final int common_google_play_services_install_text_phone = 2131296274;
        public static final int common_google_play_services_install_text_tablet = 2131296275;
        public static final int common_google_play_services_install_title = 2131296276;
        public static final int common_google_play_services_invalid_account_text = 2131296277;
        public static final int common_google_play_services_invalid_account_title = 2131296278;
        public static final int common_google_play_services_network_error_text = 2131296279;
        public static final int common_google_play_services_network_error_title = 2131296280;
        public static final int common_google_play_services_unknown_issue = 2131296281;
        public static final int common_google_play_services_unsupported_date_text = 2131296282;
        public static final int common_google_play_services_unsupported_text = 2131296283;
        public static final int common_google_play_services_unsupported_title = 2131296284;
        public static final int common_google_play_services_update_button = 2131296285;
        public static final int common_google_play_services_update_text = 2131296286;
        public static final int common_google_play_services_update_title = 2131296287;
        public static final int common_signin_button_text = 2131296288;
        public static final int common_signin_button_text_long = 2131296289;
        public static final int cupones = 2131296290;
        public static final int delete_search = 2131296291;
        public static final int deleted = 2131296361;
        public static final int direct_search = 2131296292;
        public static final int direct_search_title = 2131296293;
        public static final int favourite = 2131296294;
        public static final int favourite_game = 2131296295;
        public static final int g2aprice = 2131296296;
        public static final int game_added_to_list = 2131296297;
        public static final int game_detail_game_image = 2131296298;
        public static final int game_detail_name = 2131296299;
        public static final int game_detail_price = 2131296300;
        public static final int game_not_available = 2131296301;
        public static final int game_to_preorder = 2131296302;
        public static final int hard_search = 2131296303;
        public static final int i_understand = 2131296304;
        public static final int igprice = 2131296305;
        public static final int internet_out = 2131296306;
        public static final int metascore = 2131296307;
        public static final int metascore_not_found = 2131296308;
        public static final int name = 2131296309;
        public static final int no_favs = 2131296310;
        public static final int no_games_found = 2131296311;
        public static final int no_games_to_the_list = 2131296312;
        public static final int no_internet_enabled = 2131296313;
        public static final int no_more_cupons = 2131296314;
        public static final int platform = 2131296315;
        public static final int pref_description_social_recommendations = 2131296316;
        public static final int pref_description_social_recommendations_asia = 2131296317;
        public static final int pref_description_social_recommendations_de = 2131296318;
        public static final int pref_description_social_recommendations_dlc = 2131296319;
        public static final int pref_description_social_recommendations_eu = 2131296320;
        public static final int pref_description_social_recommendations_global = 2131296321;
        public static final int pref_description_social_recommendations_india = 2131296322;
        public static final int pref_description_social_recommendations_pl = 2131296323;
        public static final int pref_description_social_recommendations_season = 2131296324;
        public static final int pref_description_social_recommendations_south_africa = 2131296325;
        public static final int pref_description_social_recommendations_south_america = 2131296326;
        public static final int pref_description_social_recommendations_us = 2131296327;
        public static final int preferences_disabled = 2131296328;
        public static final int price = 2131296329;
        public static final int reference_website = 2131296330;
        public static final int region = 2131296331;
        public static final int retrieving_discounts = 2131296332;
        public static final int retrieving_game_info = 2131296333;
        public static final int retrieving_games = 2131296334;
        public static final int settings = 2131296335;
        public static final int show_asia = 2131296336;
        public static final int show_de = 2131296337;
        public static final int show_dlc = 2131296338;
        public static final int show_eu = 2131296339;
        public static final int show_global = 2131296340;
        public static final int show_india = 2131296341;
        public static final int show_origin = 2131296342;
        public static final int show_pl = 2131296343;
        public static final int show_ps3 = 2131296344;
        public static final int show_ps4 = 2131296345;
        public static final int show_psn = 2131296346;
        public static final int show_ru = 2131296347;
        public static final int show_season = 2131296348;
        public static final int show_south_africa = 2131296349;
        public static final int show_south_america = 2131296350;
        public static final int show_steam = 2131296351;
        public static final int show_uplay = 2131296352;
        public static final int show_us = 2131296353;
        public static final int show_xbox = 2131296354;
        public static final int this_action_does_not_exist = 2131296355;
        public static final int title_activity_game_detail = 2131296356;
        public static final int title_activity_game_list_favourite = 2131296357;
        public static final int title_activity_games_list = 2131296358;
        public static final int title_activity_settings = 2131296359;
        public static final int ugprice = 2131296360;
    }

    public static final class style {
        public static final int AppTheme = 2131361792;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130771968, 2130771969};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adUnitId = 1;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] MapAttrs = new int[]{2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
    }

    public static final class xml {
        public static final int pref = 2130968576;
    }
}
