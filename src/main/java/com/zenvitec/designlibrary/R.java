package com.zenvitec.designlibrary;

public final class R {
  private R() {}

  public static final class $style {
    public static final int bs_body1_medium = 2131755564;

    public static final int bs_body1_regular = 2131755565;

    public static final int bs_body2_medium = 2131755566;

    public static final int bs_body2_regular = 2131755567;

    public static final int bs_body3_medium = 2131755568;

    public static final int bs_body3_regular = 2131755569;

    public static final int bs_button = 2131755570;

    public static final int bs_caption = 2131755571;

    public static final int bs_h1 = 2131755572;

    public static final int bs_h2 = 2131755573;

    public static final int bs_h3 = 2131755574;

    public static final int bs_h4 = 2131755575;

    public static final int bs_h5 = 2131755576;

    public static final int bs_h6 = 2131755577;

    public static final int bs_h7 = 2131755578;

    public static final int bs_overline = 2131755579;

    private $style() {}
  }

  public static final class $mipmap {
    public static final int ic_launcher = 2131558401;

    public static final int ic_launcher_round = 2131558402;

    private $mipmap() {}
  }

  public static final class $drawable {
    public static final int ic_alarm = 2131231331;

    public static final int ic_alert_octagram = 2131231334;

    public static final int ic_apps = 2131231335;

    public static final int ic_arrow_down = 2131231336;

    public static final int ic_arrow_left = 2131231337;

    public static final int ic_arrow_right = 2131231338;

    public static final int ic_arrow_up = 2131231339;

    public static final int ic_attachment = 2131231340;

    public static final int ic_autorenew = 2131231341;

    public static final int ic_barcode = 2131231346;

    public static final int ic_bell = 2131231347;

    public static final int ic_book_open_variant = 2131231348;

    public static final int ic_bookmark_check = 2131231349;

    public static final int ic_bookmark_outline = 2131231350;

    public static final int ic_bookmark_remove = 2131231351;

    public static final int ic_camera = 2131231360;

    public static final int ic_cart = 2131231370;

    public static final int ic_check = 2131231393;

    public static final int ic_checkbox_checked = 2131231394;

    public static final int ic_checkbox_circle = 2131231395;

    public static final int ic_checkbox_circle_empty = 2131231396;

    public static final int ic_checkbox_unchecked = 2131231397;

    public static final int ic_chevron_double_left = 2131231398;

    public static final int ic_chevron_down = 2131231399;

    public static final int ic_chevron_left = 2131231400;

    public static final int ic_chevron_right = 2131231401;

    public static final int ic_chevron_triple = 2131231402;

    public static final int ic_chevron_up = 2131231403;

    public static final int ic_close = 2131231404;

    public static final int ic_close_circle = 2131231405;

    public static final int ic_coin = 2131231408;

    public static final int ic_coins = 2131231409;

    public static final int ic_contacts = 2131231412;

    public static final int ic_crop = 2131231415;

    public static final int ic_delete = 2131231418;

    public static final int ic_dots_vertial = 2131231421;

    public static final int ic_edit = 2131231422;

    public static final int ic_emoticon_dead = 2131231423;

    public static final int ic_emoticon_happy = 2131231424;

    public static final int ic_emoticon_neutral = 2131231425;

    public static final int ic_emoticon_sad = 2131231426;

    public static final int ic_face = 2131231427;

    public static final int ic_facebook = 2131231428;

    public static final int ic_facebook_messenger = 2131231429;

    public static final int ic_flashlight = 2131231430;

    public static final int ic_flashlight_off = 2131231431;

    public static final int ic_fullscreen = 2131231432;

    public static final int ic_gamepad_variant = 2131231436;

    public static final int ic_heart = 2131231441;

    public static final int ic_heart_outline = 2131231442;

    public static final int ic_inbox = 2131231446;

    public static final int ic_information = 2131231451;

    public static final int ic_kakaotalk = 2131231453;

    public static final int ic_launcher_background = 2131231455;

    public static final int ic_launcher_foreground = 2131231456;

    public static final int ic_leaf = 2131231457;

    public static final int ic_line = 2131231458;

    public static final int ic_lock = 2131231462;

    public static final int ic_lock_open = 2131231463;

    public static final int ic_lock_outline = 2131231464;

    public static final int ic_lock_outline_open = 2131231465;

    public static final int ic_magnify = 2131231467;

    public static final int ic_menu = 2131231468;

    public static final int ic_menu_down = 2131231469;

    public static final int ic_menu_left = 2131231470;

    public static final int ic_menu_right = 2131231471;

    public static final int ic_menu_up = 2131231472;

    public static final int ic_microphone = 2131231473;

    public static final int ic_newspaper = 2131231480;

    public static final int ic_open_in_new = 2131231486;

    public static final int ic_pause = 2131231487;

    public static final int ic_pause_circle = 2131231488;

    public static final int ic_person = 2131231491;

    public static final int ic_phone_call = 2131231492;

    public static final int ic_play = 2131231493;

    public static final int ic_play_circle = 2131231494;

    public static final int ic_plus = 2131231495;

    public static final int ic_point = 2131231496;

    public static final int ic_question_mark_circle = 2131231512;

    public static final int ic_referral = 2131231513;

    public static final int ic_replay = 2131231516;

    public static final int ic_settings = 2131231530;

    public static final int ic_share = 2131231531;

    public static final int ic_share_variant = 2131231532;

    public static final int ic_slider_lock = 2131231587;

    public static final int ic_slider_magnify = 2131231588;

    public static final int ic_star_circle_off = 2131231595;

    public static final int ic_store = 2131231596;

    public static final int ic_trophy_outline = 2131231602;

    public static final int ic_tune = 2131231603;

    public static final int ic_view_sequential = 2131231621;

    public static final int ic_volume = 2131231622;

    public static final int ic_volume_mute = 2131231623;

    public static final int ic_weather_cloudy = 2131231625;

    public static final int ic_weather_cold = 2131231626;

    public static final int ic_weather_fog = 2131231627;

    public static final int ic_weather_hail = 2131231628;

    public static final int ic_weather_lightning = 2131231629;

    public static final int ic_weather_lightning_rainy = 2131231630;

    public static final int ic_weather_night = 2131231631;

    public static final int ic_weather_partlycloudy = 2131231632;

    public static final int ic_weather_pouring = 2131231633;

    public static final int ic_weather_rainy = 2131231634;

    public static final int ic_weather_snowy = 2131231635;

    public static final int ic_weather_snowy_rainy = 2131231636;

    public static final int ic_weather_sunny = 2131231637;

    public static final int ic_weather_sunnyshowers = 2131231638;

    public static final int ic_weather_sunnystorm = 2131231639;

    public static final int ic_weather_sunset = 2131231640;

    public static final int ic_weather_sunset_down = 2131231641;

    public static final int ic_weather_sunset_up = 2131231642;

    public static final int ic_weather_windy = 2131231643;

    public static final int ic_weather_windy_variant = 2131231644;

    public static final int ic_web = 2131231645;

    public static final int ic_wechat = 2131231646;

    public static final int ic_whatsapp = 2131231647;

    public static final int ic_wifi = 2131231648;

    public static final int ic_wifi_off = 2131231649;

    public static final int ic_zz = 2131231690;

    private $drawable() {}
  }
}
