package com.calbevik.common;

public final class R {

    private R() {
    }

    public static final class animator {

        public static final int press_zoom = 2130837536;

        private animator() {
        }
    }


    public static final class color {

        public static final int black_50 = 2131099722;
        public static final int gray_D1 = 2131099810;
        public static final int teal_200 = 2131100398;
        public static final int transparent = 2131100405;
        public static final int white = 2131100481;

        private color() {
        }
    }


    public static final class dimen {

        public static final int base_dp_20 = 2131165305;
        public static final int base_dp_56 = 2131165306;
        public static final int base_dp_8 = 2131165307;

        private dimen() {
        }
    }


    public static final class drawable {

        public static final int bg_tip_dialog_btn = 2131231036;
        public static final int btn_buy_vip_bg = 2131231040;
        /**
         * 隐私协议 按钮
         */
        public static final int btn_pricacy_policy_enter_bg = 2131231045;
        public static final int btn_public_bg = 2131231046;
        public static final int btn_public_bg_1 = 2131231047;
        /**
         * AI 发送
         */
        public static final int btn_send_normal_ai_bg = 2131231052;
        public static final int btn_send_press_ai_bg = 2131231053;
        public static final int btn_set_bg = 2131231054;
        public static final int btn_vip_ali_check_bg = 2131231055;
        public static final int btn_vip_ali_normal_bg = 2131231056;
        public static final int btn_vip_wechart_check_bg = 2131231057;
        public static final int btn_vip_wechart_normal_bg = 2131231058;
        public static final int dialog_edit_bg = 2131231067;
        public static final int dialog_upate_bg = 2131231068;
        public static final int dialog_upate_bg_1 = 2131231069;
        public static final int edt_ai_bg = 2131231070;
        public static final int icon_user_photo_bg = 2131231205;
        public static final int item_vip_check_bg = 2131231208;
        public static final int item_vip_normal_bg = 2131231209;
        /**
         * 登陆背景
         */
        public static final int login_bg = 2131231502;
        public static final int pg = 2131231546;
        /**
         * 隐私协议底
         */
        public static final int pricacy_policy_title_bg = 2131231547;
        public static final int public_fff_fff_10_bg = 2131231610;
        public static final int public_fff_fff_165_bg = 2131231611;
        public static final int public_fff_fff_16_bg = 2131231612;
        public static final int shape_add = 2131231634;
        public static final int shape_bbb = 2131231635;
        public static final int shape_bor = 2131231638;
        public static final int shape_btn_1 = 2131231640;
        public static final int shape_btn_2 = 2131231641;
        public static final int shape_btn_3 = 2131231642;
        public static final int shape_dis = 2131231643;
        public static final int shape_fr = 2131231644;
        public static final int shape_hong = 2131231646;
        public static final int shape_jj = 2131231647;
        public static final int shape_rv = 2131231650;
        public static final int shape_vbip = 2131231651;
        public static final int shape_vip_bg = 2131231652;
        public static final int shape_vip_text = 2131231653;
        public static final int splash_bg_custom_skip_view = 2131231654;
        public static final int unlock_ad_bg = 2131231818;

        private drawable() {
        }
    }


    public static final class id {

        public static final int app_logo = 2131362201;
        public static final int banner = 2131362215;
        public static final int btn_buy_vip = 2131362254;
        public static final int btn_cancel = 2131362255;
        public static final int btn_open_ad = 2131362260;
        /**
         * AI 发送消息
         */
        public static final int btn_send_ai_message = 2131362265;
        public static final int btn_submit = 2131362267;
        public static final int btn_update = 2131362268;
        public static final int cancel = 2131362274;
        public static final int close = 2131362301;
        public static final int confirm = 2131362306;
        public static final int developer_test = 2131362342;
        public static final int edt_ai = 2131362368;
        public static final int edt_content = 2131362369;
        public static final int edt_password = 2131362373;
        public static final int fl_ddd = 2131362448;
        public static final int function_test = 2131362457;
        public static final int icon = 2131362477;
        public static final int img_back = 2131362486;
        public static final int img_back_1 = 2131362487;
        public static final int img_close = 2131362491;
        public static final int img_close_dialog = 2131362492;
        public static final int img_privacy = 2131362504;
        public static final int img_progress = 2131362505;
        public static final int img_tq = 2131362513;
        public static final int iv_close = 2131362539;
        public static final int iv_view_1 = 2131362558;
        public static final int iv_vx = 2131362559;
        public static final int iv_zfb = 2131362560;
        public static final int layout_content = 2131363236;
        public static final int layout_frame = 2131363238;
        public static final int layout_title = 2131363252;
        public static final int ll_ali_pay = 2131363274;
        public static final int ll_back = 2131363275;
        public static final int ll_item_bg = 2131363277;
        public static final int ll_login = 2131363278;
        /**
         * QQ登陆
         */
        public static final int ll_login_qq = 2131363279;
        public static final int ll_seconds = 2131363281;
        public static final int ll_title_bg = 2131363286;
        public static final int ll_wx_pay = 2131363296;
        public static final int logo_area = 2131363304;
        public static final int native_ad_close = 2131363370;
        public static final int native_ad_content_image_area = 2131363371;
        public static final int native_ad_desc = 2131363372;
        public static final int native_ad_from = 2131363373;
        public static final int native_ad_image = 2131363374;
        public static final int native_ad_install_btn = 2131363375;
        public static final int native_ad_logo = 2131363376;
        public static final int native_ad_logo_container = 2131363377;
        public static final int native_ad_shake_view_container = 2131363378;
        public static final int native_ad_slide_view_container = 2131363379;
        public static final int native_ad_title = 2131363380;
        public static final int native_self_adlogo = 2131363382;
        public static final int permission_test = 2131363432;
        public static final int privacy_test = 2131363437;
        public static final int progressBar1 = 2131363440;
        public static final int rl_ad_root = 2131363482;
        public static final int rv_list = 2131363498;
        public static final int six_info = 2131363532;
        public static final int splash_ad_container = 2131363546;
        public static final int splash_ad_skip = 2131363547;
        public static final int toastText = 2131363625;
        public static final int tv_agree = 2131363671;
        /**
         * AI 内容
         */
        public static final int tv_ai_content = 2131363672;
        public static final int tv_buy = 2131363682;
        public static final int tv_confirm = 2131363687;
        public static final int tv_content = 2131363688;
        public static final int tv_dialog_cancel = 2131363695;
        public static final int tv_dialog_cancle = 2131363696;
        public static final int tv_dialog_content = 2131363697;
        public static final int tv_dialog_enter = 2131363698;
        public static final int tv_dialog_title = 2131363699;
        public static final int tv_disagree = 2131363700;
        public static final int tv_enter = 2131363704;
        public static final int tv_leave = 2131363711;
        public static final int tv_m = 2131363712;
        public static final int tv_message = 2131363714;
        public static final int tv_ms = 2131363715;
        public static final int tv_old_price = 2131363716;
        public static final int tv_price = 2131363729;
        /**
         * 进度条 内容
         */
        public static final int tv_progress_content = 2131363732;
        /**
         * 进度条 标题
         */
        public static final int tv_progress_title = 2131363733;
        /**
         * QQ 登陆
         */
        public static final int tv_qq_login = 2131363735;
        public static final int tv_right = 2131363737;
        public static final int tv_s = 2131363743;
        public static final int tv_seconds = 2131363746;
        public static final int tv_tips = 2131363759;
        public static final int tv_title = 2131363760;
        /**
         * 游客 免登陆
         */
        public static final int tv_tourist_login = 2131363763;
        public static final int tv_user_content = 2131363764;
        public static final int tv_vip_name = 2131363769;
        /**
         * 微信登陆
         */
        public static final int tv_wechart_login = 2131363775;
        public static final int version_test = 2131363795;
        public static final int view_top = 2131363845;
        public static final int webview1 = 2131363858;
        public static final int wv_goods_content = 2131363866;

        private id() {
        }
    }


    public static final class layout {

        public static final int activity_aiactivity = 2131558429;
        public static final int activity_rtext_web = 2131558438;
        public static final int activity_splash_ad_show = 2131558440;
        public static final int activity_vip = 2131558443;
        public static final int activity_web = 2131558444;
        /**
         * 帐号注销
         */
        public static final int dialog_disaccount = 2131558590;
        public static final int dialog_eidt_layout = 2131558591;
        public static final int dialog_login_layout = 2131558593;
        /**
         * 开通VIP 弹窗
         */
        public static final int dialog_open_vip_layout = 2131558594;
        public static final int dialog_password_layout = 2131558595;
        public static final int dialog_privacy_policy_layout = 2131558596;
        public static final int dialog_progress_layout = 2131558597;
        public static final int dialog_public_text_layout = 2131558598;
        public static final int dialog_retent = 2131558600;
        public static final int dialog_reward = 2131558601;
        public static final int dialog_reward_ad_insert = 2131558602;
        public static final int dialog_reward_ad_layout = 2131558603;
        /**
         * 解锁功能
         */
        public static final int dialog_unlock_ad_layout = 2131558607;
        public static final int dialog_update_layout = 2131558608;
        public static final int dialog_welcome_layout = 2131558609;
        public static final int en_floating_view = 2131558610;
        public static final int item_ai_layout = 2131558633;
        public static final int item_ai_user_layout = 2131558634;
        public static final int item_vip_layout = 2131558647;
        public static final int item_vip_layout_1 = 2131558648;
        /**
         * 特权
         */
        public static final int item_vip_tq_layout = 2131558650;
        public static final int layout_native_self_mix = 2131558860;
        public static final int layout_toast = 2131558869;
        public static final int public_title = 2131558957;
        /**
         * 标题布局
         */
        public static final int title_layout = 2131558978;
        public static final int top_notice_layout = 2131558979;

        private layout() {
        }
    }


    public static final class mipmap {

        public static final int ad_close = 2131623936;
        public static final int close_ad_bg = 2131623938;
        public static final int dialog_reward = 2131623939;
        /**
         * AI 消息 头像
         */
        public static final int icon_ai_photo_bg = 2131623947;
        public static final int icon_book = 2131623950;
        public static final int icon_btn = 2131623951;
        public static final int icon_check_0 = 2131623955;
        public static final int icon_check_1 = 2131623956;
        public static final int icon_check_privacy_bg = 2131623957;
        public static final int icon_close_login_bg = 2131623961;
        /**
         * 不在显示 vip提示
         */
        public static final int icon_dialog_vip_not_show = 2131623963;
        public static final int icon_dialog_vip_show = 2131623964;
        public static final int icon_go = 2131623969;
        public static final int icon_hyd = 2131623981;
        public static final int icon_hyxq = 2131623982;
        public static final int icon_img_33 = 2131623983;
        public static final int icon_img_337 = 2131623984;
        public static final int icon_img_339 = 2131623985;
        public static final int icon_jiantou = 2131623995;
        public static final int icon_jxgm = 2131623998;
        public static final int icon_llgm = 2131624000;
        public static final int icon_login_bg = 2131624001;
        public static final int icon_logo_bg = 2131624002;
        public static final int icon_mine_vip_bg = 2131624009;
        public static final int icon_normal_privacy_bg = 2131624011;
        /**
         * 开通VIP icon
         */
        public static final int icon_open_vip_bg = 2131624012;
        public static final int icon_priooo = 2131624023;
        public static final int icon_progress_bg = 2131624024;
        public static final int icon_qq_bg = 2131624027;
        /**
         * 奖励弹窗激励视频
         */
        public static final int icon_reward_ad = 2131624028;
        public static final int icon_reward_ad_23 = 2131624029;
        public static final int icon_reward_bg = 2131624030;
        public static final int icon_shzs = 2131624056;
        public static final int icon_ssee = 2131624057;
        public static final int icon_to_1 = 2131624066;
        public static final int icon_to_2 = 2131624067;
        public static final int icon_to_vip_bg = 2131624069;
        public static final int icon_unlock_bg = 2131624078;
        public static final int icon_update_bg = 2131624079;
        public static final int icon_v_dialog = 2131624083;
        public static final int icon_vip_ali_pay_bg = 2131624085;
        public static final int icon_vip_bg_22 = 2131624086;
        public static final int icon_vip_center = 2131624088;
        public static final int icon_vip_dia_4 = 2131624089;
        public static final int icon_vip_vv1 = 2131624098;
        public static final int icon_wehcart_pay_bg = 2131624100;
        public static final int icon_weichart_bg = 2131624101;
        public static final int icon_welcome_bg = 2131624102;
        public static final int img_back_black_bg = 2131624104;
        public static final int img_back_white_bg = 2131624105;

        private mipmap() {
        }
    }


    public static final class string {

        public static final int app_id = 2131820727;
        public static final int bei_an = 2131820735;
        public static final int csj_app_id = 2131820756;
        public static final int my_app_name = 2131820946;
        public static final int taku_app_id = 2131821032;
        public static final int taku_app_key = 2131821033;
        public static final int umeng_key = 2131821208;

        private string() {
        }
    }


    public static final class style {

        public static final int BaseDialogStyle = 2131886356;
        public static final int FullScreenTransparentTheme = 2131886413;
        public static final int Theme_NewBrain = 2131886741;
        public static final int TransparentTheme = 2131886841;
        public static final int mydialog = 2131887221;

        private style() {
        }
    }

}
