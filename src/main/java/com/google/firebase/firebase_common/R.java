package com.google.firebase.firebase_common;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130837634;
    public static final int fontProviderAuthority = 2130837636;
    public static final int fontProviderCerts = 2130837637;
    public static final int fontProviderFetchStrategy = 2130837638;
    public static final int fontProviderFetchTimeout = 2130837639;
    public static final int fontProviderPackage = 2130837640;
    public static final int fontProviderQuery = 2130837641;
    public static final int fontStyle = 2130837642;
    public static final int fontWeight = 2130837644;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2130903040;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2130968713;
    public static final int notification_icon_bg_color = 2130968714;
    public static final int notification_material_background_media_default_color = 2130968715;
    public static final int primary_text_default_material_dark = 2130968720;
    public static final int ripple_material_light = 2130968725;
    public static final int secondary_text_default_material_dark = 2130968726;
    public static final int secondary_text_default_material_light = 2130968727;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131034197;
    public static final int compat_button_inset_vertical_material = 2131034198;
    public static final int compat_button_padding_horizontal_material = 2131034199;
    public static final int compat_button_padding_vertical_material = 2131034200;
    public static final int compat_control_corner_material = 2131034201;
    public static final int notification_action_icon_size = 2131034226;
    public static final int notification_action_text_size = 2131034227;
    public static final int notification_big_circle_margin = 2131034228;
    public static final int notification_content_margin_start = 2131034229;
    public static final int notification_large_icon_height = 2131034230;
    public static final int notification_large_icon_width = 2131034231;
    public static final int notification_main_column_padding_top = 2131034232;
    public static final int notification_media_narrow_margin = 2131034233;
    public static final int notification_right_icon_size = 2131034234;
    public static final int notification_right_side_padding_top = 2131034235;
    public static final int notification_small_icon_background_padding = 2131034236;
    public static final int notification_small_icon_size_as_large = 2131034237;
    public static final int notification_subtext_size = 2131034238;
    public static final int notification_top_pad = 2131034239;
    public static final int notification_top_pad_large_text = 2131034240;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131100028;
    public static final int notification_bg = 2131100029;
    public static final int notification_bg_low = 2131100030;
    public static final int notification_bg_low_normal = 2131100031;
    public static final int notification_bg_low_pressed = 2131100032;
    public static final int notification_bg_normal = 2131100033;
    public static final int notification_bg_normal_pressed = 2131100034;
    public static final int notification_icon_background = 2131100035;
    public static final int notification_template_icon_bg = 2131100036;
    public static final int notification_template_icon_low_bg = 2131100037;
    public static final int notification_tile_bg = 2131100038;
    public static final int notify_panel_notification_icon_bg = 2131100039;
  }

  public static final class id {
    private id() {}

    public static final int action0 = 2131230733;
    public static final int action_container = 2131230741;
    public static final int action_divider = 2131230743;
    public static final int action_image = 2131230744;
    public static final int action_text = 2131230751;
    public static final int actions = 2131230752;
    public static final int async = 2131230760;
    public static final int blocking = 2131230764;
    public static final int cancel_action = 2131230863;
    public static final int chronometer = 2131230874;
    public static final int end_padder = 2131230899;
    public static final int forever = 2131230905;
    public static final int icon = 2131230913;
    public static final int icon_group = 2131230914;
    public static final int info = 2131230942;
    public static final int italic = 2131230944;
    public static final int line1 = 2131231002;
    public static final int line3 = 2131231003;
    public static final int media_actions = 2131231013;
    public static final int normal = 2131231023;
    public static final int notification_background = 2131231024;
    public static final int notification_main_column = 2131231025;
    public static final int notification_main_column_container = 2131231026;
    public static final int right_icon = 2131231042;
    public static final int right_side = 2131231043;
    public static final int status_bar_latest_event_content = 2131231077;
    public static final int text = 2131231090;
    public static final int text2 = 2131231091;
    public static final int time = 2131231097;
    public static final int title = 2131231101;
  }

  public static final class integer {
    private integer() {}

    public static final int cancel_button_image_alpha = 2131296258;
    public static final int google_play_services_version = 2131296260;
    public static final int status_bar_notification_info_maxnum = 2131296261;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131361858;
    public static final int notification_action_tombstone = 2131361859;
    public static final int notification_media_action = 2131361860;
    public static final int notification_media_cancel_action = 2131361861;
    public static final int notification_template_big_media = 2131361862;
    public static final int notification_template_big_media_custom = 2131361863;
    public static final int notification_template_big_media_narrow = 2131361864;
    public static final int notification_template_big_media_narrow_custom = 2131361865;
    public static final int notification_template_custom_big = 2131361866;
    public static final int notification_template_icon_group = 2131361867;
    public static final int notification_template_lines_media = 2131361868;
    public static final int notification_template_media = 2131361869;
    public static final int notification_template_media_custom = 2131361870;
    public static final int notification_template_part_chronometer = 2131361871;
    public static final int notification_template_part_time = 2131361872;
  }

  public static final class string {
    private string() {}

    public static final int common_google_play_services_unknown_issue = 2131558463;
    public static final int status_bar_notification_info_overflow = 2131558610;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131624188;
    public static final int TextAppearance_Compat_Notification_Info = 2131624189;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131624190;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131624191;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624192;
    public static final int TextAppearance_Compat_Notification_Media = 2131624193;
    public static final int TextAppearance_Compat_Notification_Time = 2131624194;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131624195;
    public static final int TextAppearance_Compat_Notification_Title = 2131624196;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131624197;
    public static final int Widget_Compat_NotificationActionContainer = 2131624303;
    public static final int Widget_Compat_NotificationActionText = 2131624304;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {2130837636, 2130837637, 2130837638, 2130837639, 2130837640, 2130837641};

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837634, 2130837642, 2130837643, 2130837644, 2130837837};

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
