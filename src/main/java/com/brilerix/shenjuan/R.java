package com.brilerix.shenjuan;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animTime = 2130968658;
        public static final int antiAlias = 2130968663;
        public static final int arcColor1 = 2130968666;
        public static final int arcColor2 = 2130968667;
        public static final int arcColor3 = 2130968668;
        public static final int arcColors = 2130968669;
        public static final int arcWidth = 2130968671;
        public static final int bgArcColor = 2130968743;
        public static final int bgArcWidth = 2130968744;
        public static final int bgCircleColor = 2130968745;
        public static final int circleColor = 2130968834;
        public static final int circleWidth = 2130968836;
        public static final int darkWaveAnimTime = 2130968971;
        public static final int darkWaveColor = 2130968972;
        public static final int dialColor = 2130968984;
        public static final int dialIntervalDegree = 2130968985;
        public static final int dialWidth = 2130968986;
        public static final int hint = 2130969142;
        public static final int hintColor = 2130969144;
        public static final int hintSize = 2130969146;
        public static final int lightWaveAnimTime = 2130969412;
        public static final int lightWaveColor = 2130969413;
        public static final int lightWaveDirect = 2130969414;
        public static final int lockWave = 2130969435;
        public static final int maxValue = 2130969486;
        public static final int precision = 2130969602;
        public static final int showLightWave = 2130969724;
        public static final int startAngle = 2130969762;
        public static final int sweepAngle = 2130969796;
        public static final int textOffsetPercentInRadius = 2130970008;
        public static final int unit = 2130970122;
        public static final int unitColor = 2130970123;
        public static final int unitSize = 2130970124;
        public static final int value = 2130970131;
        public static final int valueColor = 2130970132;
        public static final int valueSize = 2130970133;
        public static final int waveHeight = 2130970155;
        public static final int waveNum = 2130970156;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099709;
        public static final int black30 = 2131099713;
        public static final int black50 = 2131099716;
        public static final int blue_1CC7D0 = 2131099723;
        public static final int blue_1CC7D0_50 = 2131099724;
        public static final int blue_1cc7d0 = 2131099725;
        public static final int blue_7C96EF = 2131099726;
        public static final int brown_332B28 = 2131099733;
        public static final int brown_69532C = 2131099734;
        public static final int brown_F8DBA4 = 2131099735;
        public static final int gray_656565 = 2131099808;
        public static final int gray_9c = 2131099809;
        public static final int gray_E1 = 2131099811;
        public static final int gray_EEEEEE = 2131099812;
        public static final int gray_F1 = 2131099813;
        public static final int gray_F2 = 2131099814;
        public static final int gray_d5d5d5 = 2131099815;
        public static final int orange_FC974F = 2131100323;
        public static final int purple_200 = 2131100375;
        public static final int purple_500 = 2131100376;
        public static final int purple_700 = 2131100377;
        public static final int red_F35165 = 2131100379;
        public static final int red_FF266D = 2131100380;
        public static final int red_FF5F5F = 2131100381;
        public static final int red_FFBEC8 = 2131100382;
        public static final int teal_200 = 2131100398;
        public static final int teal_700 = 2131100399;
        public static final int transparent = 2131100405;
        public static final int white = 2131100481;
        public static final int white_30 = 2131100494;
        public static final int white_50 = 2131100495;
        public static final int yellow_A1651D = 2131100500;

        private color() {
        }
    }

    public static final class drawable {
        public static final int answer_line_bg = 2131230808;
        public static final int bg_check_box_pay = 2131231033;
        public static final int bg_vip_unlocked = 2131231037;
        public static final int bule_bg = 2131231059;
        public static final int edt_feedback_bg = 2131231071;
        public static final int ic_launcher_background = 2131231162;
        public static final int ic_launcher_foreground = 2131231163;
        public static final int img_src_detail_collect = 2131231206;
        public static final int img_src_item_collect = 2131231207;
        public static final int set_vip_bg = 2131231633;
        public static final int shape_blue = 2131231636;
        public static final int shape_bottom = 2131231639;
        public static final int shape_kaitong = 2131231648;
        public static final int shape_normal = 2131231649;
        public static final int text_color_ring_play_list = 2131231657;
        public static final int text_color_search = 2131231658;

        private drawable() {
        }
    }

    public static final class id {
        public static final int L2R = 2131361815;
        public static final int R2L = 2131361825;
        public static final int banner = 2131362215;
        public static final int btn_guide_next = 2131362257;
        public static final int btn_next = 2131362259;
        public static final int btn_set_ring = 2131362266;
        public static final int btn_submit = 2131362267;
        public static final int edt_feedback_constract = 2131362370;
        public static final int edt_feedback_content = 2131362371;
        public static final int edt_feedback_title = 2131362372;
        public static final int et_phone = 2131362382;
        public static final int et_search = 2131362383;
        public static final int fl = 2131362447;
        public static final int fragment_container = 2131362453;
        public static final int img_1 = 2131362483;
        public static final int img_2 = 2131362484;
        public static final int img_3 = 2131362485;
        public static final int img_back = 2131362486;
        public static final int img_call_end = 2131362488;
        public static final int img_call_start = 2131362489;
        public static final int img_check = 2131362490;
        public static final int img_close = 2131362491;
        public static final int img_cover = 2131362493;
        public static final int img_download = 2131362497;
        public static final int img_like = 2131362498;
        public static final int img_pingfen = 2131362499;
        public static final int img_play = 2131362500;
        public static final int img_play_list = 2131362501;
        public static final int img_play_mode = 2131362502;
        public static final int img_previous = 2131362503;
        public static final int img_ring_my_collect = 2131362506;
        public static final int img_ring_my_download = 2131362507;
        public static final int img_ring_record = 2131362508;
        public static final int img_search = 2131362509;
        public static final int img_setting_ring = 2131362510;
        public static final int img_start_webView = 2131362511;
        public static final int img_user_photo = 2131362514;
        public static final int img_vip = 2131362515;
        public static final int img_vip_bg = 2131362516;
        public static final int img_vip_favorable = 2131362517;
        public static final int img_vip_rights = 2131362518;
        public static final int itemView = 2131362527;
        public static final int iv = 2131362529;
        public static final int iv_1 = 2131362534;
        public static final int iv_2 = 2131362535;
        public static final int iv_3 = 2131362536;
        public static final int iv_detail = 2131362541;
        public static final int iv_download = 2131362543;
        public static final int iv_last = 2131362547;
        public static final int iv_like = 2131362548;
        public static final int iv_more = 2131362549;
        public static final int iv_play = 2131362550;
        public static final int iv_ring = 2131362556;
        public static final int layout_Vp = 2131363232;
        public static final int layout_bg = 2131363234;
        public static final int layout_bottom = 2131363235;
        public static final int layout_expand = 2131363237;
        public static final int layout_frame = 2131363238;
        public static final int layout_item = 2131363239;
        public static final int layout_phone = 2131363240;
        public static final int layout_price = 2131363241;
        public static final int layout_rc = 2131363244;
        public static final int layout_rc_vip = 2131363245;
        public static final int layout_scroll = 2131363246;
        public static final int layout_search_content = 2131363247;
        public static final int layout_search_result = 2131363248;
        public static final int layout_search_title = 2131363249;
        public static final int layout_tab = 2131363251;
        public static final int layout_title = 2131363252;
        public static final int layout_title_bar = 2131363253;
        public static final int layout_video = 2131363255;
        public static final int layout_vip = 2131363256;
        public static final int layout_vp = 2131363257;
        public static final int ll_1 = 2131363270;
        public static final int ll_2 = 2131363271;
        public static final int ll_3 = 2131363272;
        public static final int ll_about = 2131363273;
        public static final int ll_show_1 = 2131363282;
        public static final int ll_show_2 = 2131363283;
        public static final int ll_to_buy_vip = 2131363287;
        public static final int ll_to_free = 2131363288;
        public static final int ll_to_login = 2131363289;
        public static final int ll_user_agreement = 2131363290;
        public static final int ll_user_delete_user = 2131363291;
        public static final int ll_user_feedback = 2131363292;
        public static final int ll_user_loginout = 2131363293;
        public static final int ll_user_privacy = 2131363294;
        public static final int ll_view_1 = 2131363295;
        public static final int main = 2131363306;
        public static final int music_seek_bar = 2131363369;
        public static final int native_ad_view = 2131363381;
        public static final int npb_welcome = 2131363404;
        public static final int pb_bar = 2131363428;
        public static final int rb_alipay_pay = 2131363466;
        public static final int rb_group = 2131363467;
        public static final int rb_wechat_pay = 2131363468;
        public static final int root = 2131363485;
        public static final int rv = 2131363497;
        public static final int rv_list = 2131363498;
        public static final int tv_all_contact = 2131363673;
        public static final int tv_beian = 2131363680;
        public static final int tv_calling_show = 2131363683;
        public static final int tv_cancel = 2131363684;
        public static final int tv_close = 2131363685;
        public static final int tv_collection_name = 2131363686;
        public static final int tv_content = 2131363688;
        public static final int tv_date = 2131363693;
        public static final int tv_dialog_title = 2131363699;
        public static final int tv_hot = 2131363707;
        public static final int tv_how_call_me = 2131363708;
        public static final int tv_how_call_phone_address = 2131363709;
        public static final int tv_how_call_phone_no = 2131363710;
        public static final int tv_original_price = 2131363717;
        public static final int tv_pay = 2131363718;
        public static final int tv_pay_agreement = 2131363719;
        public static final int tv_phone_hint_label = 2131363722;
        public static final int tv_phone_label = 2131363723;
        public static final int tv_play_index = 2131363724;
        public static final int tv_play_list_label = 2131363725;
        public static final int tv_play_mode = 2131363726;
        public static final int tv_play_title = 2131363727;
        public static final int tv_position = 2131363728;
        public static final int tv_price = 2131363729;
        public static final int tv_privacy_policy = 2131363730;
        public static final int tv_ring_author = 2131363738;
        public static final int tv_ring_hot_label = 2131363739;
        public static final int tv_ring_label = 2131363740;
        public static final int tv_ring_name = 2131363741;
        public static final int tv_ring_time = 2131363742;
        public static final int tv_search = 2131363744;
        public static final int tv_search_label = 2131363745;
        public static final int tv_set_clock_ring = 2131363748;
        public static final int tv_set_mail_ring = 2131363749;
        public static final int tv_set_phone_ring = 2131363750;
        public static final int tv_set_tips_ring = 2131363751;
        public static final int tv_show_1 = 2131363752;
        public static final int tv_show_2 = 2131363753;
        public static final int tv_submit = 2131363755;
        public static final int tv_submit_feedback = 2131363756;
        public static final int tv_times = 2131363758;
        public static final int tv_title = 2131363760;
        public static final int tv_title_bar = 2131363761;
        public static final int tv_user_id = 2131363765;
        public static final int tv_user_nickname = 2131363766;
        public static final int tv_vip = 2131363767;
        public static final int tv_vip_date = 2131363768;
        public static final int tv_vip_name_label = 2131363770;
        public static final int tv_vip_sort = 2131363771;
        public static final int tv_vip_type = 2131363772;
        public static final int tv_vip_welcome_label = 2131363773;
        public static final int viewPager = 2131363829;
        public static final int view_height = 2131363832;
        public static final int view_line = 2131363833;
        public static final int view_top = 2131363845;
        public static final int view_video = 2131363851;
        public static final int webview = 2131363857;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131558428;
        public static final int activity_collect_download = 2131558430;
        public static final int activity_feedback = 2131558431;
        public static final int activity_free_vip = 2131558432;
        public static final int activity_guide = 2131558433;
        public static final int activity_main = 2131558434;
        public static final int activity_play_detail = 2131558435;
        public static final int activity_ring_compilation_list = 2131558436;
        public static final int activity_ring_selected_sort_detail = 2131558437;
        public static final int activity_search = 2131558439;
        public static final int activity_video_ring_bind_phone = 2131558441;
        public static final int activity_video_ringback_tone = 2131558442;
        public static final int activity_vip = 2131558443;
        public static final int activity_welcome = 2131558445;
        public static final int activity_wxentry = 2131558446;
        public static final int activity_wxpay_entry = 2131558447;
        public static final int dialog_caller_show_contact = 2131558589;
        public static final int dialog_loading = 2131558592;
        public static final int dialog_ring_detail_play_list = 2131558604;
        public static final int dialog_ring_list_setting = 2131558605;
        public static final int dialog_tips = 2131558606;
        public static final int fragment_home = 2131558623;
        public static final int fragment_hot = 2131558624;
        public static final int fragment_mine = 2131558625;
        public static final int fragment_ring = 2131558626;
        public static final int fragment_ring_list = 2131558627;
        public static final int fragment_ring_list_child = 2131558628;
        public static final int fragment_ring_selected = 2131558629;
        public static final int fragment_selected_type_ring = 2131558630;
        public static final int item_feedback_layout = 2131558637;
        public static final int item_free_vip_layout = 2131558639;
        public static final int item_hot_ring = 2131558640;
        public static final int item_ring = 2131558641;
        public static final int item_ring_collection = 2131558642;
        public static final int item_ring_detail_play_list = 2131558643;
        public static final int item_ring_selected_sort = 2131558644;
        public static final int item_search = 2131558645;
        public static final int item_selected_type_ring = 2131558646;
        public static final int item_vip_package = 2131558649;
        public static final int layout_empty_view = 2131558858;
        public static final int view_caller_show = 2131558996;
        public static final int view_ringtone_collection = 2131558997;
        public static final int view_search_title = 2131558998;
        public static final int view_title_bar = 2131558999;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_wel = 2131623937;
        public static final int free_titile_bg = 2131623940;
        public static final int guid_1 = 2131623941;
        public static final int ic_launcher = 2131623942;
        public static final int ic_launcher_round = 2131623943;
        public static final int icon_back = 2131623948;
        public static final int icon_bg_global = 2131623949;
        public static final int icon_call_end = 2131623953;
        public static final int icon_call_start = 2131623954;
        public static final int icon_check_select = 2131623958;
        public static final int icon_clock_bg = 2131623960;
        public static final int icon_daishenhe = 2131623962;
        public static final int icon_email = 2131623965;
        public static final int icon_empty = 2131623966;
        public static final int icon_float_window_close = 2131623968;
        public static final int icon_home_normal = 2131623979;
        public static final int icon_home_select = 2131623980;
        public static final int icon_item_detail = 2131623986;
        public static final int icon_item_download = 2131623987;
        public static final int icon_item_like = 2131623988;
        public static final int icon_item_like_select = 2131623989;
        public static final int icon_item_more = 2131623990;
        public static final int icon_item_pause = 2131623991;
        public static final int icon_item_playing = 2131623992;
        public static final int icon_item_ring = 2131623993;
        public static final int icon_jia = 2131623994;
        public static final int icon_jietu_bg = 2131623996;
        public static final int icon_jujue = 2131623997;
        public static final int icon_limited_time_special = 2131623999;
        public static final int icon_mine_bg = 2131624003;
        public static final int icon_mine_contact = 2131624004;
        public static final int icon_mine_logout = 2131624005;
        public static final int icon_mine_normal = 2131624006;
        public static final int icon_mine_select = 2131624007;
        public static final int icon_mine_version = 2131624008;
        public static final int icon_mine_zhuxiao = 2131624010;
        public static final int icon_pd_download = 2131624013;
        public static final int icon_pd_last = 2131624014;
        public static final int icon_pd_like = 2131624015;
        public static final int icon_pd_like_select = 2131624016;
        public static final int icon_pd_list = 2131624017;
        public static final int icon_pd_next = 2131624018;
        public static final int icon_pd_pause = 2131624019;
        public static final int icon_pd_playing = 2131624020;
        public static final int icon_pd_ring = 2131624021;
        public static final int icon_play_detail_center = 2131624022;
        public static final int icon_right_bg = 2131624031;
        public static final int icon_ring_collection_pause = 2131624032;
        public static final int icon_ring_my_collect = 2131624033;
        public static final int icon_ring_my_download = 2131624034;
        public static final int icon_ring_normal = 2131624035;
        public static final int icon_ring_play_circle = 2131624036;
        public static final int icon_ring_play_only_one = 2131624037;
        public static final int icon_ring_play_pointer = 2131624038;
        public static final int icon_ring_play_random = 2131624039;
        public static final int icon_ring_search = 2131624040;
        public static final int icon_ring_select = 2131624041;
        public static final int icon_ring_selected_sort_1 = 2131624042;
        public static final int icon_ring_selected_sort_2 = 2131624043;
        public static final int icon_ring_selected_sort_3 = 2131624044;
        public static final int icon_ring_selected_sort_4 = 2131624045;
        public static final int icon_ring_type_hot = 2131624046;
        public static final int icon_rr = 2131624047;
        public static final int icon_search_edit = 2131624048;
        public static final int icon_search_hot = 2131624049;
        public static final int icon_send_vip_bg = 2131624050;
        public static final int icon_set_clock_ring = 2131624051;
        public static final int icon_set_mail_ring = 2131624052;
        public static final int icon_set_phone_ring = 2131624053;
        public static final int icon_set_tips_ring = 2131624054;
        public static final int icon_shenhe_bg = 2131624055;
        public static final int icon_study_normal = 2131624058;
        public static final int icon_study_select = 2131624059;
        public static final int icon_subje_top = 2131624060;
        public static final int icon_tab_indicator = 2131624061;
        public static final int icon_third_top_1 = 2131624062;
        public static final int icon_tipsss = 2131624063;
        public static final int icon_title_bar_white_back = 2131624064;
        public static final int icon_tl_icon = 2131624065;
        public static final int icon_to_pingjia_bg = 2131624068;
        public static final int icon_tongg = 2131624070;
        public static final int icon_tree_select = 2131624071;
        public static final int icon_ttttt = 2131624072;
        public static final int icon_ty1 = 2131624073;
        public static final int icon_ty_2 = 2131624074;
        public static final int icon_ty_3 = 2131624075;
        public static final int icon_ty_4 = 2131624076;
        public static final int icon_un_vip_bg = 2131624077;
        public static final int icon_upload_photo_bg = 2131624080;
        public static final int icon_user_bg = 2131624081;
        public static final int icon_user_photo_bg = 2131624082;
        public static final int icon_video_ring_default = 2131624084;
        public static final int icon_vip_king = 2131624090;
        public static final int icon_vip_label = 2131624091;
        public static final int icon_vip_package_bg = 2131624092;
        public static final int icon_vip_pay_alipay = 2131624093;
        public static final int icon_vip_pay_select = 2131624094;
        public static final int icon_vip_pay_un_select = 2131624095;
        public static final int icon_vip_pay_wechat = 2131624096;
        public static final int icon_vip_rights = 2131624097;
        public static final int icon_vip_wx_pay_bg = 2131624099;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int BaseDialogStyle = 2131886356;
        public static final int Theme_Jiaxiaojingling = 2131886667;
        public static final int line = 2131887220;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_hint = 6;
        public static final int CircleProgressBar_hintColor = 7;
        public static final int CircleProgressBar_hintSize = 8;
        public static final int CircleProgressBar_maxValue = 9;
        public static final int CircleProgressBar_precision = 10;
        public static final int CircleProgressBar_startAngle = 11;
        public static final int CircleProgressBar_sweepAngle = 12;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 13;
        public static final int CircleProgressBar_unit = 14;
        public static final int CircleProgressBar_unitColor = 15;
        public static final int CircleProgressBar_unitSize = 16;
        public static final int CircleProgressBar_value = 17;
        public static final int CircleProgressBar_valueColor = 18;
        public static final int CircleProgressBar_valueSize = 19;
        public static final int DialProgress_animTime = 0;
        public static final int DialProgress_antiAlias = 1;
        public static final int DialProgress_arcColors = 2;
        public static final int DialProgress_arcWidth = 3;
        public static final int DialProgress_bgArcColor = 4;
        public static final int DialProgress_dialColor = 5;
        public static final int DialProgress_dialIntervalDegree = 6;
        public static final int DialProgress_dialWidth = 7;
        public static final int DialProgress_hint = 8;
        public static final int DialProgress_hintColor = 9;
        public static final int DialProgress_hintSize = 10;
        public static final int DialProgress_maxValue = 11;
        public static final int DialProgress_precision = 12;
        public static final int DialProgress_startAngle = 13;
        public static final int DialProgress_sweepAngle = 14;
        public static final int DialProgress_textOffsetPercentInRadius = 15;
        public static final int DialProgress_unit = 16;
        public static final int DialProgress_unitColor = 17;
        public static final int DialProgress_unitSize = 18;
        public static final int DialProgress_value = 19;
        public static final int DialProgress_valueColor = 20;
        public static final int DialProgress_valueSize = 21;
        public static final int WaveProgress_antiAlias = 0;
        public static final int WaveProgress_bgCircleColor = 1;
        public static final int WaveProgress_circleColor = 2;
        public static final int WaveProgress_circleWidth = 3;
        public static final int WaveProgress_darkWaveAnimTime = 4;
        public static final int WaveProgress_darkWaveColor = 5;
        public static final int WaveProgress_hint = 6;
        public static final int WaveProgress_hintColor = 7;
        public static final int WaveProgress_hintSize = 8;
        public static final int WaveProgress_lightWaveAnimTime = 9;
        public static final int WaveProgress_lightWaveColor = 10;
        public static final int WaveProgress_lightWaveDirect = 11;
        public static final int WaveProgress_lockWave = 12;
        public static final int WaveProgress_maxValue = 13;
        public static final int WaveProgress_showLightWave = 14;
        public static final int WaveProgress_value = 15;
        public static final int WaveProgress_valueColor = 16;
        public static final int WaveProgress_valueSize = 17;
        public static final int WaveProgress_waveHeight = 18;
        public static final int WaveProgress_waveNum = 19;
        public static final int[] CircleProgressBar = {R.attr.animTime, R.attr.antiAlias, R.attr.arcColors, R.attr.arcWidth, R.attr.bgArcColor, R.attr.bgArcWidth, R.attr.hint, R.attr.hintColor, R.attr.hintSize, R.attr.maxValue, R.attr.precision, R.attr.startAngle, R.attr.sweepAngle, R.attr.textOffsetPercentInRadius, R.attr.unit, R.attr.unitColor, R.attr.unitSize, R.attr.value, R.attr.valueColor, R.attr.valueSize};
        public static final int[] DialProgress = {R.attr.animTime, R.attr.antiAlias, R.attr.arcColors, R.attr.arcWidth, R.attr.bgArcColor, R.attr.dialColor, R.attr.dialIntervalDegree, R.attr.dialWidth, R.attr.hint, R.attr.hintColor, R.attr.hintSize, R.attr.maxValue, R.attr.precision, R.attr.startAngle, R.attr.sweepAngle, R.attr.textOffsetPercentInRadius, R.attr.unit, R.attr.unitColor, R.attr.unitSize, R.attr.value, R.attr.valueColor, R.attr.valueSize};
        public static final int[] WaveProgress = {R.attr.antiAlias, R.attr.bgCircleColor, R.attr.circleColor, R.attr.circleWidth, R.attr.darkWaveAnimTime, R.attr.darkWaveColor, R.attr.hint, R.attr.hintColor, R.attr.hintSize, R.attr.lightWaveAnimTime, R.attr.lightWaveColor, R.attr.lightWaveDirect, R.attr.lockWave, R.attr.maxValue, R.attr.showLightWave, R.attr.value, R.attr.valueColor, R.attr.valueSize, R.attr.waveHeight, R.attr.waveNum};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int anythink_bk_gdt_file_path = 2132017152;
        public static final int anythink_bk_tt_file_path = 2132017153;
        public static final int backup_rules = 2132017155;
        public static final int data_extraction_rules = 2132017157;
        public static final int file_paths_public = 2132017158;

        private xml() {
        }
    }
}
