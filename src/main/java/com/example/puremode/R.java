package com.example.puremode;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int shape_blue_new = 2131231637;
        public static final int shape_han = 2131231645;
    }

    public static final class id {
        private id() {}
        public static final int banner = 2131362215;
        public static final int btn = 2131362250;
        public static final int icon = 2131362477;
        public static final int iv_close = 2131362539;
        public static final int iv_gz = 2131362545;
        public static final int ll_1 = 2131363270;
        public static final int ll_2 = 2131363271;
        public static final int tv_qy = 2131363736;
        public static final int tv_step = 2131363754;
        public static final int tv_title = 2131363760;
        public static final int tv_vip = 2131363767;
        public static final int tv_zzfl = 2131363776;
    }

    public static final class layout {
        private layout() {}
        public static final int fragment_handsel = 2131558622;
        public static final int item_floating_chunjing = 2131558638;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int icon_bu_new = 2131623952;
        public static final int icon_clo = 2131623959;
        public static final int icon_float_chunjing = 2131623967;
        public static final int icon_gz = 2131623970;
        public static final int icon_han_1 = 2131623971;
        public static final int icon_han_11 = 2131623972;
        public static final int icon_han_12 = 2131623973;
        public static final int icon_han_13 = 2131623974;
        public static final int icon_han_14 = 2131623975;
        public static final int icon_han_2 = 2131623976;
        public static final int icon_han_3 = 2131623977;
        public static final int icon_han_4 = 2131623978;
        public static final int icon_qgn_1 = 2131624025;
        public static final int icon_qgn_2 = 2131624026;
        public static final int icon_vip_bo = 2131624087;
        public static final int icon_zzz = 2131624103;
    }
}
