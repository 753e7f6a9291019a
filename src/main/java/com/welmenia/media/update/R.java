package com.welmenia.media.update;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int versionchecklib_theme_color = 2131100311;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int progressbar_horizontal = 2131231237;
    }

    public static final class layout {
        private layout() {
        }

        public static final int downloading_layout = 2131558630;
    }

    public static final class id {
        private id() {
        }

        public static final int pb = 2131362829;
        public static final int tv_progress = 2131363407;
        public static final int versionchecklib_failed_dialog_cancel = 2131363483;
        public static final int versionchecklib_failed_dialog_retry = 2131363484;
        public static final int versionchecklib_loading_dialog_cancel = 2131363485;
        public static final int versionchecklib_version_dialog_cancel = 2131363486;
        public static final int versionchecklib_version_dialog_commit = 2131363487;
    }

    public static final class style {
        private style() {
        }

        public static final int versionCheckLibvtransparentTheme = 2132017998;
        public static final int versioncheckLibAppTheme = 2132017999;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131951647;
        public static final int versionchecklib_cancel = 2131953080;
        public static final int versionchecklib_check_new_version = 2131953081;
        public static final int versionchecklib_confirm = 2131953082;
        public static final int versionchecklib_download_apkname = 2131953083;
        public static final int versionchecklib_download_fail = 2131953084;
        public static final int versionchecklib_download_fail_retry = 2131953085;
        public static final int versionchecklib_download_finish = 2131953086;
        public static final int versionchecklib_download_progress = 2131953087;
        public static final int versionchecklib_downloading = 2131953088;
        public static final int versionchecklib_progress = 2131953089;
        public static final int versionchecklib_retry = 2131953090;
        public static final int versionchecklib_version_service_runing = 2131953091;
        public static final int versionchecklib_write_permission_deny = 2131953092;
    }

    public static final class xml {
        private xml() {
        }

        public static final int versionchecklib_file_paths = 2132148237;
    }
}
