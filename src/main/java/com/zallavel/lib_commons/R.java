package com.zallavel.lib_commons;

public final class R {
    private R() {
    }
    public static final class color{
        private color(){}
        public static final int aliceblue  = 2131034139;
        public static final int antiquewhite  = 2131034142;
        public static final int azure  = 2131034143;
        public static final int beige  = 2131034148;
        public static final int bisque  = 2131034149;
        public static final int black  = 2131034150;
        public static final int blanchedalmond  = 2131034151;
        public static final int blueviolet  = 2131034152;
        public static final int brown  = 2131034159;
        public static final int burlywood  = 2131034160;
        public static final int chocolate  = 2131034163;
        public static final int coral  = 2131034167;
        public static final int cornsilk  = 2131034168;
        public static final int crimson  = 2131034169;
        public static final int darkgoldenrod  = 2131034172;
        public static final int darkgray  = 2131034173;
        public static final int darkgrey  = 2131034174;
        public static final int darkkhaki  = 2131034175;
        public static final int darkmagenta  = 2131034176;
        public static final int darkorange  = 2131034177;
        public static final int darkorchid  = 2131034178;
        public static final int darkred  = 2131034179;
        public static final int darksalmon  = 2131034180;
        public static final int darkseagreen  = 2131034181;
        public static final int darkviolet  = 2131034182;
        public static final int deeppink  = 2131034183;
        public static final int firebrick  = 2131034190;
        public static final int floralwhite  = 2131034191;
        public static final int fuchsia  = 2131034194;
        public static final int gainsboro  = 2131034195;
        public static final int ghostwhite  = 2131034196;
        public static final int gold  = 2131034197;
        public static final int goldenrod  = 2131034198;
        public static final int greenyellow  = 2131034199;
        public static final int honeydew  = 2131034202;
        public static final int hotpink  = 2131034203;
        public static final int indianred  = 2131034204;
        public static final int ivory  = 2131034205;
        public static final int khaki  = 2131034206;
        public static final int lavender  = 2131034243;
        public static final int lavenderblush  = 2131034244;
        public static final int lemonchiffon  = 2131034245;
        public static final int lightblue  = 2131034246;
        public static final int lightcoral  = 2131034247;
        public static final int lightcyan  = 2131034248;
        public static final int lightgoldenrodyellow  = 2131034249;
        public static final int lightgray  = 2131034250;
        public static final int lightgreen  = 2131034251;
        public static final int lightgrey  = 2131034252;
        public static final int lightpink  = 2131034253;
        public static final int lightsalmon  = 2131034254;
        public static final int lightskyblue  = 2131034255;
        public static final int lightsteelblue  = 2131034256;
        public static final int lightyellow  = 2131034257;
        public static final int linen  = 2131034258;
        public static final int magenta  = 2131034321;
        public static final int mediumorchid  = 2131034368;
        public static final int mediumpurple  = 2131034369;
        public static final int mediumvioletred  = 2131034370;
        public static final int mintcream  = 2131034371;
        public static final int mistyrose  = 2131034372;
        public static final int moccasin  = 2131034373;
        public static final int navajowhite  = 2131034374;
        public static final int oldlace  = 2131034378;
        public static final int orange  = 2131034379;
        public static final int orangered  = 2131034380;
        public static final int orchid  = 2131034381;
        public static final int palegoldenrod  = 2131034382;
        public static final int palegreen  = 2131034383;
        public static final int paleturquoise  = 2131034384;
        public static final int palevioletred  = 2131034385;
        public static final int papayawhip  = 2131034386;
        public static final int peachpuff  = 2131034387;
        public static final int peru  = 2131034388;
        public static final int pink  = 2131034389;
        public static final int plum  = 2131034390;
        public static final int powderblue  = 2131034391;
        public static final int red  = 2131034403;
        public static final int rosybrown  = 2131034406;
        public static final int saddlebrown  = 2131034407;
        public static final int salmon  = 2131034408;
        public static final int sandybrown  = 2131034409;
        public static final int seashell  = 2131034410;
        public static final int sienna  = 2131034415;
        public static final int silver  = 2131034416;
        public static final int skyblue  = 2131034417;
        public static final int snow  = 2131034418;
        public static final int tan  = 2131034425;
        public static final int thistle  = 2131034428;
        public static final int tomato  = 2131034429;
        public static final int violet  = 2131034503;
        public static final int wheat  = 2131034504;
        public static final int white  = 2131034505;
        public static final int whitesmoke  = 2131034506;
        public static final int yellow  = 2131034507;
    }
    public static final class drawable{
        private drawable(){}
        public static final int background_dialog_xieyi = 2131165270;

    }
    public static final class id{
        private id(){}
        public static final int btn_bottom = 2131230822;
        public static final int checkBox = 2131230842;
        public static final int tv_cancle = 2131231916;
        public static final int tv_content = 2131231917;
        public static final int tv_title = 2131231930;
        public static final int tv_xieyi = 2131231931;
        public static final int tv_yinsi = 2131231932;

    }
    public static final class layout{
        private layout(){}
        public static final int dialog_xieyi_yinsi_style = 2131427361;
        public static final int user_dialog_layout = 2131427692;

    }
}
