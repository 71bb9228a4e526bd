package com.jaltato.internetbooster;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int earth=0x7f020001;
        public static final int icon_level_list=0x7f020002;
        public static final int img1=0x7f020003;
        public static final int img10=0x7f020004;
        public static final int img11=0x7f020005;
        public static final int img12=0x7f020006;
        public static final int img13=0x7f020007;
        public static final int img14=0x7f020008;
        public static final int img15=0x7f020009;
        public static final int img16=0x7f02000a;
        public static final int img17=0x7f02000b;
        public static final int img18=0x7f02000c;
        public static final int img19=0x7f02000d;
        public static final int img2=0x7f02000e;
        public static final int img20=0x7f02000f;
        public static final int img21=0x7f020010;
        public static final int img22=0x7f020011;
        public static final int img23=0x7f020012;
        public static final int img24=0x7f020013;
        public static final int img25=0x7f020014;
        public static final int img3=0x7f020015;
        public static final int img4=0x7f020016;
        public static final int img5=0x7f020017;
        public static final int img6=0x7f020018;
        public static final int img7=0x7f020019;
        public static final int img8=0x7f02001a;
        public static final int img9=0x7f02001b;
        public static final int notification=0x7f02001c;
        public static final int start_btn=0x7f02001d;
        public static final int stop_btn=0x7f02001e;
    }
    public static final class id {
        public static final int click=0x7f070001;
        public static final int imagenotileft=0x7f070002;
        public static final int menu_settings=0x7f070005;
        public static final int startAppBanner=0x7f070000;
        public static final int text=0x7f070004;
        public static final int title=0x7f070003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int customnotification=0x7f030001;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int conection_error=0x7f040003;
        public static final int conection_error_boost_off=0x7f040004;
        public static final int customnotification=0x7f04000e;
        public static final int customnotificationtext=0x7f040009;
        public static final int customnotificationticker=0x7f04000a;
        public static final int customnotificationtitle=0x7f040008;
        public static final int hello_world=0x7f040001;
        public static final int lbltext=0x7f04000c;
        public static final int lbltitle=0x7f04000b;
        public static final int menu_settings=0x7f040002;
        public static final int notification=0x7f04000d;
        public static final int notificationtext=0x7f040006;
        public static final int notificationticker=0x7f040007;
        public static final int notificationtitle=0x7f040005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
