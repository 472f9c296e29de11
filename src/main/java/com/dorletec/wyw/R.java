package com.dorletec.wyw;

public final class R {
    private R() {
    }

    public static final class array {
        public static int colors = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int black_translucent = 2131099682;
        public static int blue_green = 2131099683;
        public static int colorAccent = 2131099696;
        public static int colorBackground = 2131099697;
        public static int colorBackgroundAccent = 2131099698;
        public static int colorBlueAccent = 2131099699;
        public static int colorBlueGreyAccent = 2131099700;
        public static int colorBlueGreyPrimary = 2131099701;
        public static int colorBlueGreyPrimaryCenter = 2131099702;
        public static int colorBlueGreyPrimaryDark = 2131099703;
        public static int colorBluePrimary = 2131099704;
        public static int colorBluePrimaryCenter = 2131099705;
        public static int colorBluePrimaryDark = 2131099706;
        public static int colorBrownAccent = 2131099707;
        public static int colorBrownPrimary = 2131099708;
        public static int colorBrownPrimaryCenter = 2131099709;
        public static int colorBrownPrimaryDark = 2131099710;
        public static int colorCyanAccent = 2131099711;
        public static int colorCyanPrimary = 2131099712;
        public static int colorCyanPrimaryCenter = 2131099713;
        public static int colorCyanPrimaryDark = 2131099714;
        public static int colorDeepOrangeAccent = 2131099715;
        public static int colorDeepOrangePrimary = 2131099716;
        public static int colorDeepOrangePrimaryCenter = 2131099717;
        public static int colorDeepOrangePrimaryDark = 2131099718;
        public static int colorDeepPurpleAccent = 2131099719;
        public static int colorDeepPurplePrimary = 2131099720;
        public static int colorDeepPurplePrimaryCenter = 2131099721;
        public static int colorDeepPurplePrimaryDark = 2131099722;
        public static int colorGreenAccent = 2131099723;
        public static int colorGreenPrimary = 2131099724;
        public static int colorGreenPrimaryCenter = 2131099725;
        public static int colorGreenPrimaryDark = 2131099726;
        public static int colorHint = 2131099727;
        public static int colorIndigoAccent = 2131099728;
        public static int colorIndigoPrimary = 2131099729;
        public static int colorIndigoPrimaryCenter = 2131099730;
        public static int colorIndigoPrimaryDark = 2131099731;
        public static int colorLightGreenAccent = 2131099732;
        public static int colorLightGreenPrimary = 2131099733;
        public static int colorLightGreenPrimaryCenter = 2131099734;
        public static int colorLightGreenPrimaryDark = 2131099735;
        public static int colorLimeAccent = 2131099736;
        public static int colorLimePrimary = 2131099737;
        public static int colorLimePrimaryCenter = 2131099738;
        public static int colorLimePrimaryDark = 2131099739;
        public static int colorOrangeAccent = 2131099740;
        public static int colorOrangePrimary = 2131099741;
        public static int colorOrangePrimaryCenter = 2131099742;
        public static int colorOrangePrimaryDark = 2131099743;
        public static int colorPinkAccent = 2131099744;
        public static int colorPinkPrimary = 2131099745;
        public static int colorPinkPrimaryCenter = 2131099746;
        public static int colorPinkPrimaryDark = 2131099747;
        public static int colorPrimary = 2131099748;
        public static int colorPrimaryDark = 2131099749;
        public static int colorPrimaryText = 2131099750;
        public static int colorPurpleAccent = 2131099751;
        public static int colorPurplePrimary = 2131099752;
        public static int colorPurplePrimaryCenter = 2131099753;
        public static int colorPurplePrimaryDark = 2131099754;
        public static int colorRedAccent = 2131099755;
        public static int colorRedPrimary = 2131099756;
        public static int colorRedPrimaryCenter = 2131099757;
        public static int colorRedPrimaryDark = 2131099758;
        public static int colorSecondText = 2131099759;
        public static int colorTealAccent = 2131099760;
        public static int colorTealPrimary = 2131099761;
        public static int colorTealPrimaryCenter = 2131099762;
        public static int colorTealPrimaryDark = 2131099763;
        public static int colorTextIcon = 2131099764;
        public static int color_009ffa = 2131099765;
        public static int color_148ca6 = 2131099766;
        public static int color_1DC962 = 2131099767;
        public static int color_1F1F1F = 2131099768;
        public static int color_1bb7ff = 2131099769;
        public static int color_333333 = 2131099770;
        public static int color_3a3a3a = 2131099771;
        public static int color_3cd4d9 = 2131099772;
        public static int color_40_55ceac = 2131099773;
        public static int color_4CC2FF = 2131099774;
        public static int color_4cc2ff = 2131099775;
        public static int color_4ede88 = 2131099776;
        public static int color_55b9ff = 2131099777;
        public static int color_55ceac = 2131099778;
        public static int color_58e8ff = 2131099779;
        public static int color_5c5c5c = 2131099780;
        public static int color_62c3fa = 2131099781;
        public static int color_8A8A8A = 2131099782;
        public static int color_8a8a8a = 2131099783;
        public static int color_9abcff = 2131099784;
        public static int color_A9A9A9 = 2131099785;
        public static int color_FF7316 = 2131099786;
        public static int color_FFA200 = 2131099787;
        public static int color_FFBA00 = 2131099788;
        public static int color_ab72e1 = 2131099789;
        public static int color_b273ff = 2131099790;
        public static int color_bfbfbf = 2131099791;
        public static int color_cccccc = 2131099792;
        public static int color_e5e5e5 = 2131099793;
        public static int color_e8e8e8 = 2131099794;
        public static int color_ebf0f1 = 2131099795;
        public static int color_ededed = 2131099796;
        public static int color_eeeeee = 2131099797;
        public static int color_f3f5f5 = 2131099798;
        public static int color_f5f5f5 = 2131099799;
        public static int color_ff4b13 = 2131099800;
        public static int color_ff6a47 = 2131099801;
        public static int color_ff6b11 = 2131099802;
        public static int color_ff6b47 = 2131099803;
        public static int color_ff7324 = 2131099804;
        public static int color_ff8308 = 2131099805;
        public static int color_ff9555 = 2131099806;
        public static int dark_black = 2131099807;
        public static int dark_green = 2131099808;
        public static int dark_red = 2131099809;
        public static int gray_light = 2131099832;
        public static int white = 2131099996;
        public static int white_translucent = 2131099997;
        public static int white_translucent_20 = 2131099998;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165323;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int activity_main_capture_background = 2131230805;
        public static int activity_main_edit_background = 2131230806;
        public static int dialog_privacy_bg = 2131230825;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_save = 2131296311;
        public static int action_settings = 2131296312;
        public static int app_logo = 2131296320;
        public static int baihuawen = 2131296323;
        public static int banner = 2131296324;
        public static int bt_photo = 2131296329;
        public static int bt_translate = 2131296330;
        public static int btn_enter = 2131296331;
        public static int btn_exit = 2131296332;
        public static int button1 = 2131296333;
        public static int button2 = 2131296334;
        public static int card1 = 2131296337;
        public static int contact = 2131296349;
        public static int deal = 2131296359;
        public static int express_container = 2131296381;
        public static int groupradio = 2131296393;
        public static int igimage = 2131296401;
        public static int img_video = 2131296408;
        public static int imgclose = 2131296409;
        public static int iv_buy_alipay_select = 2131296417;
        public static int iv_buy_weichat_select = 2131296418;
        public static int iv_course_image = 2131296419;
        public static int layout_privacy_title = 2131296425;
        public static int layout_terms_title = 2131296428;
        public static int layout_to_do = 2131296429;
        public static int line = 2131296431;
        public static int ll = 2131296437;
        public static int ll_pay_ali = 2131296439;
        public static int ll_pay_weichat = 2131296440;
        public static int lv_dislike_custom = 2131296441;
        public static int photo_view = 2131296471;
        public static int photo_view2 = 2131296472;
        public static int progressBar1 = 2131296476;
        public static int progress_bar = 2131296477;
        public static int radiobutton1 = 2131296486;
        public static int radiobutton2 = 2131296487;
        public static int radiogroup = 2131296488;
        public static int rb1 = 2131296489;
        public static int rb2 = 2131296490;
        public static int rb3 = 2131296491;
        public static int rb_ai = 2131296492;
        public static int rb_baidu = 2131296493;
        public static int rb_weiruan = 2131296494;
        public static int recycleView = 2131296495;
        public static int rg_group = 2131296496;
        public static int rggroup = 2131296497;
        public static int rlll = 2131296501;
        public static int splash_container = 2131296535;
        public static int splash_holder = 2131296536;
        public static int terms = 2131296565;
        public static int text_privacy_title = 2131296572;
        public static int text_user_title = 2131296573;
        public static int textorigin = 2131296580;
        public static int textresult = 2131296581;
        public static int tips = 2131296583;
        public static int title = 2131296584;
        public static int title2 = 2131296585;
        public static int title3 = 2131296586;
        public static int toolbar = 2131296590;
        public static int tv_camera = 2131296631;
        public static int tv_cancel = 2131296632;
        public static int tv_confirm = 2131296633;
        public static int tv_gallery = 2131296635;
        public static int tv_note = 2131296637;
        public static int tv_option1 = 2131296638;
        public static int tv_option2 = 2131296639;
        public static int tv_option3 = 2131296640;
        public static int tv_personalize_prompt = 2131296643;
        public static int tv_privacy_tips = 2131296644;
        public static int tv_title = 2131296645;
        public static int tvtitle = 2131296646;
        public static int txt1 = 2131296647;
        public static int txt2 = 2131296648;
        public static int txt_version = 2131296649;
        public static int txtdescription = 2131296650;
        public static int txtmoney = 2131296651;
        public static int txtmoney2 = 2131296652;
        public static int txtnick = 2131296653;
        public static int vip = 2131296668;
        public static int web_view_container = 2131296671;
        public static int wenyanwen = 2131296672;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_big_picture = 2131492892;
        public static int activity_collection = 2131492893;
        public static int activity_color = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_main1 = 2131492896;
        public static int activity_photo = 2131492897;
        public static int activity_privacy_policy = 2131492898;
        public static int activity_terms = 2131492899;
        public static int activity_wyw = 2131492900;
        public static int activity_zuowen = 2131492901;
        public static int content_big_picture = 2131492902;
        public static int content_collection = 2131492903;
        public static int content_color = 2131492904;
        public static int content_photo = 2131492905;
        public static int content_wyw = 2131492906;
        public static int content_zuowen = 2131492907;
        public static int dialog_pay_type = 2131492923;
        public static int dialog_privacy = 2131492924;
        public static int dlg_dislike_custom = 2131492925;
        public static int item_collection = 2131492926;
        public static int item_found = 2131492927;
        public static int item_main = 2131492928;
        public static int loading_alert = 2131492931;
        public static int photomenu = 2131492940;
        public static int popmenu = 2131492941;
        public static int splash = 2131492946;

        private layout() {
        }
    }

    public static final class menu {
        public static int collection_main = 2131558400;
        public static int color_main = 2131558401;
        public static int electrical_tool_menu = 2131558402;
        public static int menu_main = 2131558403;
        public static int photo_main = 2131558404;
        public static int wyw_main = 2131558406;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ai = 2131623936;
        public static int ali_pay_icon = 2131623937;
        public static int bai = 2131623938;
        public static int banner = 2131623939;
        public static int heart = 2131623940;
        public static int history = 2131623941;
        public static int ic_back = 2131623942;
        public static int ic_launcher = 2131623943;
        public static int imgclose = 2131623944;
        public static int paytype_select = 2131623947;
        public static int paytype_unselect = 2131623948;
        public static int ph = 2131623949;
        public static int photo2 = 2131623950;
        public static int prev = 2131623951;
        public static int repair = 2131623952;
        public static int set = 2131623953;
        public static int setting = 2131623954;
        public static int splash = 2131623955;
        public static int wechat_pay_icon = 2131623956;
        public static int wen = 2131623957;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131755035;
        public static int app_name = 2131755036;
        public static int choose_image = 2131755043;
        public static int confirmed = 2131755044;
        public static int contack = 2131755045;
        public static int edit_image = 2131755046;
        public static int hello_world = 2131755049;
        public static int opt_privacy = 2131755056;
        public static int opt_terms = 2131755057;
        public static int privacy_agree = 2131755063;
        public static int privacy_exit = 2131755064;
        public static int privacy_tips = 2131755065;
        public static int privacy_tips_key1 = 2131755066;
        public static int privacy_tips_key2 = 2131755067;
        public static int save_path = 2131755068;
        public static int take_photo = 2131755071;
        public static int tips = 2131755072;
        public static int users_note = 2131755252;

        private string() {
        }
    }

    public static final class style {
        public static int AppBarOverlay = 2131820551;
        public static int AppTheme = 2131820552;
        public static int AppTheme2 = 2131820553;
        public static int AppTheme2_AppBarOverlay = 2131820554;
        public static int AppTheme2_NoActionBar = 2131820555;
        public static int AppTheme2_PopupOverlay = 2131820556;
        public static int AppTheme3 = 2131820557;
        public static int NoActionBar = 2131820763;
        public static int PopupOverlay = 2131820778;
        public static int PrivacyThemeDialog = 2131820780;
        public static int common_tv_bold_style = 2131821076;
        public static int common_tv_style = 2131821077;
        public static int dialog_full = 2131821078;
        public static int small_tv_style = 2131821081;
        public static int title_tv_style = 2131821082;
        public static int trans_button_style = 2131821083;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131951616;
        public static int myfile_paths = 2131951617;
        public static int network_security_config = 2131951618;

        private xml() {
        }
    }
}
