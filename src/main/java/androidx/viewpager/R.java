package androidx.viewpager;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

public final class R {
  private R() {}

  public static final class attr {
    @AttrRes
    public static int alpha = 2130968624;

    @AttrRes
    public static int font = 2130969123;

    @AttrRes
    public static int fontProviderAuthority = 2130969125;

    @AttrRes
    public static int fontProviderCerts = 2130969126;

    @AttrRes
    public static int fontProviderFetchStrategy = 2130969128;

    @AttrRes
    public static int fontProviderFetchTimeout = 2130969129;

    @AttrRes
    public static int fontProviderPackage = 2130969130;

    @AttrRes
    public static int fontProviderQuery = 2130969131;

    @AttrRes
    public static int fontStyle = 2130969133;

    @AttrRes
    public static int fontVariationSettings = 2130969134;

    @AttrRes
    public static int fontWeight = 2130969135;

    @AttrRes
    public static int ttcIndex = 2130969958;

    private attr() {}
  }

  public static final class color {
    @ColorRes
    public static int notification_action_color_filter = 2131100552;

    @ColorRes
    public static int notification_icon_bg_color = 2131100553;

    @ColorRes
    public static int ripple_material_light = 2131100581;

    @ColorRes
    public static int secondary_text_default_material_light = 2131100584;

    private color() {}
  }

  public static final class dimen {
    @DimenRes
    public static int compat_button_inset_horizontal_material = 2131166035;

    @DimenRes
    public static int compat_button_inset_vertical_material = 2131166036;

    @DimenRes
    public static int compat_button_padding_horizontal_material = 2131166037;

    @DimenRes
    public static int compat_button_padding_vertical_material = 2131166038;

    @DimenRes
    public static int compat_control_corner_material = 2131166039;

    @DimenRes
    public static int compat_notification_large_icon_max_height = 2131166040;

    @DimenRes
    public static int compat_notification_large_icon_max_width = 2131166041;

    @DimenRes
    public static int notification_action_icon_size = 2131166871;

    @DimenRes
    public static int notification_action_text_size = 2131166872;

    @DimenRes
    public static int notification_big_circle_margin = 2131166873;

    @DimenRes
    public static int notification_content_margin_start = 2131166874;

    @DimenRes
    public static int notification_large_icon_height = 2131166875;

    @DimenRes
    public static int notification_large_icon_width = 2131166876;

    @DimenRes
    public static int notification_main_column_padding_top = 2131166877;

    @DimenRes
    public static int notification_media_narrow_margin = 2131166878;

    @DimenRes
    public static int notification_right_icon_size = 2131166879;

    @DimenRes
    public static int notification_right_side_padding_top = 2131166880;

    @DimenRes
    public static int notification_small_icon_background_padding = 2131166881;

    @DimenRes
    public static int notification_small_icon_size_as_large = 2131166882;

    @DimenRes
    public static int notification_subtext_size = 2131166883;

    @DimenRes
    public static int notification_top_pad = 2131166884;

    @DimenRes
    public static int notification_top_pad_large_text = 2131166885;

    private dimen() {}
  }

  public static final class drawable {
    @DrawableRes
    public static int notification_action_background = 2131231533;

    @DrawableRes
    public static int notification_bg = 2131231534;

    @DrawableRes
    public static int notification_bg_low = 2131231535;

    @DrawableRes
    public static int notification_bg_low_normal = 2131231536;

    @DrawableRes
    public static int notification_bg_low_pressed = 2131231537;

    @DrawableRes
    public static int notification_bg_normal = 2131231538;

    @DrawableRes
    public static int notification_bg_normal_pressed = 2131231539;

    @DrawableRes
    public static int notification_icon_background = 2131231540;

    @DrawableRes
    public static int notification_template_icon_bg = 2131231542;

    @DrawableRes
    public static int notification_template_icon_low_bg = 2131231543;

    @DrawableRes
    public static int notification_tile_bg = 2131231544;

    @DrawableRes
    public static int notify_panel_notification_icon_bg = 2131231545;

    private drawable() {}
  }

  public static final class id {
    @IdRes
    public static int action_container = 2131361867;

    @IdRes
    public static int action_divider = 2131361869;

    @IdRes
    public static int action_image = 2131361874;

    @IdRes
    public static int action_text = 2131361885;

    @IdRes
    public static int actions = 2131361888;

    @IdRes
    public static int async = 2131361931;

    @IdRes
    public static int blocking = 2131361960;

    @IdRes
    public static int chronometer = 2131362161;

    @IdRes
    public static int forever = 2131362385;

    @IdRes
    public static int icon = 2131362497;

    @IdRes
    public static int icon_group = 2131362501;

    @IdRes
    public static int info = 2131362538;

    @IdRes
    public static int italic = 2131362548;

    @IdRes
    public static int line1 = 2131362685;

    @IdRes
    public static int line3 = 2131362686;

    @IdRes
    public static int normal = 2131362878;

    @IdRes
    public static int notification_background = 2131362885;

    @IdRes
    public static int notification_main_column = 2131362886;

    @IdRes
    public static int notification_main_column_container = 2131362887;

    @IdRes
    public static int right_icon = 2131363077;

    @IdRes
    public static int right_side = 2131363078;

    @IdRes
    public static int tag_transition_group = 2131363536;

    @IdRes
    public static int tag_unhandled_key_event_manager = 2131363537;

    @IdRes
    public static int tag_unhandled_key_listeners = 2131363538;

    @IdRes
    public static int text = 2131363547;

    @IdRes
    public static int text2 = 2131363548;

    @IdRes
    public static int time = 2131363576;

    @IdRes
    public static int title = 2131363585;

    private id() {}
  }

  public static final class integer {
    @IntegerRes
    public static int status_bar_notification_info_maxnum = 2131427399;

    private integer() {}
  }

  public static final class layout {
    @LayoutRes
    public static int notification_action = 2131558787;

    @LayoutRes
    public static int notification_action_tombstone = 2131558788;

    @LayoutRes
    public static int notification_template_custom_big = 2131558790;

    @LayoutRes
    public static int notification_template_icon_group = 2131558791;

    @LayoutRes
    public static int notification_template_part_chronometer = 2131558792;

    @LayoutRes
    public static int notification_template_part_time = 2131558793;

    private layout() {}
  }

  public static final class string {
    @StringRes
    public static int status_bar_notification_info_overflow = 2131952378;

    private string() {}
  }

  public static final class style {
    @StyleRes
    public static int TextAppearance_Compat_Notification = 2132017653;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Info = 2132017654;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Line2 = 2132017655;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Time = 2132017656;

    @StyleRes
    public static int TextAppearance_Compat_Notification_Title = 2132017657;

    @StyleRes
    public static int Widget_Compat_NotificationActionContainer = 2132018023;

    @StyleRes
    public static int Widget_Compat_NotificationActionText = 2132018024;

    private style() {}
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    @NonNull
    public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969258};

    @NonNull
    public static int[] FontFamily = new int[]{2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132};

    @NonNull
    public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969123, 2130969133, 2130969134, 2130969135, 2130969958};

    @NonNull
    public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    @NonNull
    public static int[] GradientColorItem = new int[]{16843173, 16844052};

    private styleable() {}
  }
}
