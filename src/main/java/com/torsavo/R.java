package com.torsavo;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ly_background_circle = 0x7f06023a;
        public static final int ly_background_rect = 0x7f06023b;
        public static final int ly_banner_close = 0x7f06023c;
        public static final int ly_banner_detail_btn = 0x7f06023d;
        public static final int ly_banner_install_btn = 0x7f06023e;
        public static final int ly_close = 0x7f06023f;
        public static final int ly_detail_bn_normal = 0x7f060240;
        public static final int ly_detail_bn_pressed = 0x7f060241;
        public static final int ly_express_detail = 0x7f060242;
        public static final int ly_express_download = 0x7f060243;
        public static final int ly_gg_tag = 0x7f060244;
        public static final int ly_install_bn_normal = 0x7f060245;
        public static final int ly_install_bn_pressed = 0x7f060246;
        public static final int ly_interstitial_close = 0x7f060247;
        public static final int ly_interstitial_tag = 0x7f060248;
        public static final int ly_loading = 0x7f060249;
        public static final int ly_permission_close = 0x7f06024a;
        public static final int ly_permission_goopen = 0x7f06024b;
        public static final int ly_permission_item = 0x7f06024c;
        public static final int ly_permission_open = 0x7f06024d;
        public static final int ly_permission_phone = 0x7f06024e;
        public static final int ly_permission_radio1 = 0x7f06024f;
        public static final int ly_permission_radio2 = 0x7f060250;
        public static final int ly_permission_sdcard = 0x7f060251;
        public static final int ly_progress_medium = 0x7f060252;
        public static final int ly_shap_bg = 0x7f060253;
        public static final int ly_shap_permission = 0x7f060254;
        public static final int ly_shap_permission2 = 0x7f060255;
        public static final int ly_splash_chakan = 0x7f060256;
    }

    public static final class id {
        private id() {}

        public static final int ly_express_action = 0x7f0702d1;
        public static final int ly_express_clickArea = 0x7f0702d2;
        public static final int ly_express_desc = 0x7f0702d3;
        public static final int ly_express_logo = 0x7f0702d4;
        public static final int ly_express_media = 0x7f0702d5;
        public static final int ly_express_title = 0x7f0702d6;
        public static final int ly_native_banner_action = 0x7f0702d7;
        public static final int ly_native_banner_ad_container = 0x7f0702d8;
        public static final int ly_native_banner_close = 0x7f0702d9;
        public static final int ly_native_banner_desc = 0x7f0702da;
        public static final int ly_native_banner_icon = 0x7f0702db;
        public static final int ly_native_banner_logo = 0x7f0702dc;
        public static final int ly_native_banner_title = 0x7f0702dd;
        public static final int ly_native_interstitial_close = 0x7f0702de;
        public static final int ly_native_interstitial_desc = 0x7f0702df;
        public static final int ly_native_interstitial_icon = 0x7f0702e0;
        public static final int ly_native_interstitial_logo = 0x7f0702e1;
        public static final int ly_native_interstitial_media = 0x7f0702e2;
        public static final int ly_native_interstitial_tips = 0x7f0702e3;
        public static final int ly_native_interstitial_title = 0x7f0702e4;
        public static final int ly_native_splash_app_desc = 0x7f0702e5;
        public static final int ly_native_splash_app_icon = 0x7f0702e6;
        public static final int ly_native_splash_app_title = 0x7f0702e7;
        public static final int ly_native_splash_container = 0x7f0702e8;
        public static final int ly_native_splash_contanier = 0x7f0702e9;
        public static final int ly_native_splash_desc = 0x7f0702ea;
        public static final int ly_native_splash_icon = 0x7f0702eb;
        public static final int ly_native_splash_poster = 0x7f0702ec;
        public static final int ly_native_splash_skip = 0x7f0702ed;
        public static final int ly_native_splash_title = 0x7f0702ee;
        public static final int ly_permission_close = 0x7f0702ef;
        public static final int ly_permission_confirm = 0x7f0702f0;
        public static final int ly_permission_path = 0x7f0702f1;
        public static final int ly_permission_phone = 0x7f0702f2;
        public static final int ly_permission_storage = 0x7f0702f3;
        public static final int ly_progress_progressBar = 0x7f0702f4;
        public static final int ly_progress_text = 0x7f0702f5;
        public static final int ly_useragreement_close = 0x7f0702f6;
        public static final int ly_useragreement_progressbar = 0x7f0702f7;
        public static final int ly_useragreement_title = 0x7f0702f8;
        public static final int ly_useragreement_webview = 0x7f0702f9;
        public static final int ly_webview_close = 0x7f0702fa;
        public static final int ly_webview_loading = 0x7f0702fb;
        public static final int ly_webview_title = 0x7f0702fc;
        public static final int ly_webview_webview = 0x7f0702fd;

        public static final int webviewLayout = 0x7f07039e;
    }

    public static final class layout {
        private layout() {}

        public static final int ly_express = 0x7f0a00c0;
        public static final int ly_h5env = 0x7f0a00c1;
        public static final int ly_native_banner = 0x7f0a00c2;
        public static final int ly_native_interstitial = 0x7f0a00c3;
        public static final int ly_native_splash = 0x7f0a00c4;
        public static final int ly_native_splash2 = 0x7f0a00c5;
        public static final int ly_native_splash3 = 0x7f0a00c6;
        public static final int ly_permission = 0x7f0a00c7;
        public static final int ly_permission2 = 0x7f0a00c8;
        public static final int ly_progress_overlay = 0x7f0a00c9;
        public static final int ly_useragreement = 0x7f0a00ca;
        public static final int ly_webview = 0x7f0a00cb;
    }

    public static final class string {
        private string() {}

        public static final int ly_exit_game = 0x7f0c0085;
        public static final int ly_exit_no = 0x7f0c0086;
        public static final int ly_exit_tips = 0x7f0c0087;
        public static final int ly_exit_yes = 0x7f0c0088;
        public static final int ly_permission2_phone = 0x7f0c0089;
        public static final int ly_permission2_phone_detail = 0x7f0c008a;
        public static final int ly_permission2_storage = 0x7f0c008b;
        public static final int ly_permission2_storage_detail = 0x7f0c008c;
        public static final int ly_permission2_title = 0x7f0c008d;
        public static final int ly_permission_phone = 0x7f0c008e;
        public static final int ly_permission_phone_detail = 0x7f0c008f;
        public static final int ly_permission_phone_mi = 0x7f0c0090;
        public static final int ly_permission_storage = 0x7f0c0091;
        public static final int ly_permission_storage_detail = 0x7f0c0092;
        public static final int ly_permission_storage_mi = 0x7f0c0093;
        public static final int ly_permission_title = 0x7f0c0094;
    }

    public static final class style {
        private style() {}

        public static final int ly_InterstitialTheme = 0x7f0d017e;
        public static final int ly_NoAnimation = 0x7f0d017f;
        public static final int ly_NoAnimation_Dialog = 0x7f0d0180;
        public static final int ly_SplashTheme = 0x7f0d0181;
        public static final int ly_dialog_appinfo = 0x7f0d0182;
        public static final int ly_style_loadingProgress = 0x7f0d0183;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 0x7f0f0001;
    }
}
