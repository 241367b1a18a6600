package com.bykv.vk.openvk.component.draw;

public final class R {

    public static final class anim {

        public static final int tt_dislike_animation_dismiss = com.bykv.vk.openvk.adhost.R.anim.tt_dislike_animation_dismiss;

        public static final int tt_dislike_animation_show = com.bykv.vk.openvk.adhost.R.anim.tt_dislike_animation_show;

    }

    public static final class color {

        public static final int tt_app_detail_bg = com.bykv.vk.openvk.adhost.R.color.tt_app_detail_bg;

        public static final int tt_app_detail_line_bg = com.bykv.vk.openvk.adhost.R.color.tt_app_detail_line_bg;

        public static final int tt_app_detail_privacy_text_bg = com.bykv.vk.openvk.adhost.R.color.tt_app_detail_privacy_text_bg;

        public static final int tt_app_detail_stroke_bg = com.bykv.vk.openvk.adhost.R.color.tt_app_detail_stroke_bg;

        public static final int tt_appdownloader_notification_material_background_color = com.bykv.vk.openvk.adhost.R.color.tt_appdownloader_notification_material_background_color;

        public static final int tt_appdownloader_notification_title_color = com.bykv.vk.openvk.adhost.R.color.tt_appdownloader_notification_title_color;

        public static final int tt_appdownloader_s1 = com.bykv.vk.openvk.adhost.R.color.tt_appdownloader_s1;

        public static final int tt_appdownloader_s13 = com.bykv.vk.openvk.adhost.R.color.tt_appdownloader_s13;

        public static final int tt_appdownloader_s18 = com.bykv.vk.openvk.adhost.R.color.tt_appdownloader_s18;

        public static final int tt_appdownloader_s4 = com.bykv.vk.openvk.adhost.R.color.tt_appdownloader_s4;

        public static final int tt_appdownloader_s8 = com.bykv.vk.openvk.adhost.R.color.tt_appdownloader_s8;

        public static final int tt_cancle_bg = com.bykv.vk.openvk.adhost.R.color.tt_cancle_bg;

        public static final int tt_common_download_bg = com.bykv.vk.openvk.adhost.R.color.tt_common_download_bg;

        public static final int tt_common_download_btn_bg = com.bykv.vk.openvk.adhost.R.color.tt_common_download_btn_bg;

        public static final int tt_dislike_dialog_background = com.bykv.vk.openvk.adhost.R.color.tt_dislike_dialog_background;

        public static final int tt_dislike_transparent = com.bykv.vk.openvk.adhost.R.color.tt_dislike_transparent;

        public static final int tt_divider = com.bykv.vk.openvk.adhost.R.color.tt_divider;

        public static final int tt_download_app_name = com.bykv.vk.openvk.adhost.R.color.tt_download_app_name;

        public static final int tt_download_bar_background = com.bykv.vk.openvk.adhost.R.color.tt_download_bar_background;

        public static final int tt_download_bar_background_new = com.bykv.vk.openvk.adhost.R.color.tt_download_bar_background_new;

        public static final int tt_download_text_background = com.bykv.vk.openvk.adhost.R.color.tt_download_text_background;

        public static final int tt_draw_btn_back = com.bykv.vk.openvk.adhost.R.color.tt_draw_btn_back;

        public static final int tt_full_screen_skip_bg = com.bykv.vk.openvk.adhost.R.color.tt_full_screen_skip_bg;

        public static final int tt_header_font = com.bykv.vk.openvk.adhost.R.color.tt_header_font;

        public static final int tt_heise3 = com.bykv.vk.openvk.adhost.R.color.tt_heise3;

        public static final int tt_listview = com.bykv.vk.openvk.adhost.R.color.tt_listview;

        public static final int tt_listview_press = com.bykv.vk.openvk.adhost.R.color.tt_listview_press;

        public static final int tt_rating_comment = com.bykv.vk.openvk.adhost.R.color.tt_rating_comment;

        public static final int tt_rating_comment_vertical = com.bykv.vk.openvk.adhost.R.color.tt_rating_comment_vertical;

        public static final int tt_rating_star = com.bykv.vk.openvk.adhost.R.color.tt_rating_star;

        public static final int tt_skip_red = com.bykv.vk.openvk.adhost.R.color.tt_skip_red;

        public static final int tt_ssxinbaise4 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinbaise4;

        public static final int tt_ssxinbaise4_press = com.bykv.vk.openvk.adhost.R.color.tt_ssxinbaise4_press;

        public static final int tt_ssxinheihui3 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinheihui3;

        public static final int tt_ssxinhongse1 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinhongse1;

        public static final int tt_ssxinmian1 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinmian1;

        public static final int tt_ssxinmian11 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinmian11;

        public static final int tt_ssxinmian15 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinmian15;

        public static final int tt_ssxinmian6 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinmian6;

        public static final int tt_ssxinmian7 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinmian7;

        public static final int tt_ssxinmian8 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinmian8;

        public static final int tt_ssxinxian11 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinxian11;

        public static final int tt_ssxinxian11_selected = com.bykv.vk.openvk.adhost.R.color.tt_ssxinxian11_selected;

        public static final int tt_ssxinxian3 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinxian3;

        public static final int tt_ssxinxian3_press = com.bykv.vk.openvk.adhost.R.color.tt_ssxinxian3_press;

        public static final int tt_ssxinzi12 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinzi12;

        public static final int tt_ssxinzi15 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinzi15;

        public static final int tt_ssxinzi4 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinzi4;

        public static final int tt_ssxinzi9 = com.bykv.vk.openvk.adhost.R.color.tt_ssxinzi9;

        public static final int tt_text_font = com.bykv.vk.openvk.adhost.R.color.tt_text_font;

        public static final int tt_titlebar_background_dark = com.bykv.vk.openvk.adhost.R.color.tt_titlebar_background_dark;

        public static final int tt_titlebar_background_ffffff = com.bykv.vk.openvk.adhost.R.color.tt_titlebar_background_ffffff;

        public static final int tt_titlebar_background_light = com.bykv.vk.openvk.adhost.R.color.tt_titlebar_background_light;

        public static final int tt_trans_black = com.bykv.vk.openvk.adhost.R.color.tt_trans_black;

        public static final int tt_trans_half_black = com.bykv.vk.openvk.adhost.R.color.tt_trans_half_black;

        public static final int tt_transparent = com.bykv.vk.openvk.adhost.R.color.tt_transparent;

        public static final int tt_video_player_text = com.bykv.vk.openvk.adhost.R.color.tt_video_player_text;

        public static final int tt_video_player_text_withoutnight = com.bykv.vk.openvk.adhost.R.color.tt_video_player_text_withoutnight;

        public static final int tt_video_playerbg_color = com.bykv.vk.openvk.adhost.R.color.tt_video_playerbg_color;

        public static final int tt_video_shadow_color = com.bykv.vk.openvk.adhost.R.color.tt_video_shadow_color;

        public static final int tt_video_shaoow_color_fullscreen = com.bykv.vk.openvk.adhost.R.color.tt_video_shaoow_color_fullscreen;

        public static final int tt_video_time_color = com.bykv.vk.openvk.adhost.R.color.tt_video_time_color;

        public static final int tt_video_traffic_tip_background_color = com.bykv.vk.openvk.adhost.R.color.tt_video_traffic_tip_background_color;

        public static final int tt_video_transparent = com.bykv.vk.openvk.adhost.R.color.tt_video_transparent;

        public static final int tt_white = com.bykv.vk.openvk.adhost.R.color.tt_white;

        public static final int ttdownloader_transparent = com.bykv.vk.openvk.adhost.R.color.ttdownloader_transparent;

    }

    public static final class dimen {

        public static final int tt_video_container_maxheight = com.bykv.vk.openvk.adhost.R.dimen.tt_video_container_maxheight;

        public static final int tt_video_container_minheight = com.bykv.vk.openvk.adhost.R.dimen.tt_video_container_minheight;

        public static final int tt_video_cover_padding_horizon = com.bykv.vk.openvk.adhost.R.dimen.tt_video_cover_padding_horizon;

        public static final int tt_video_cover_padding_vertical = com.bykv.vk.openvk.adhost.R.dimen.tt_video_cover_padding_vertical;

    }

    public static final class drawable {

        public static final int tt_ad_backup_bk = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_backup_bk;

        public static final int tt_ad_backup_bk2 = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_backup_bk2;

        public static final int tt_ad_cover_btn_begin_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_cover_btn_begin_bg;

        public static final int tt_ad_cover_btn_draw_begin_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_cover_btn_draw_begin_bg;

        public static final int tt_ad_download_progress_bar_horizontal = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_download_progress_bar_horizontal;

        public static final int tt_ad_logo = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_logo;

        public static final int tt_ad_logo_background = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_logo_background;

        public static final int tt_ad_logo_reward_full = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_logo_reward_full;

        public static final int tt_ad_logo_small = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_logo_small;

        public static final int tt_ad_logo_small_rectangle = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_logo_small_rectangle;

        public static final int tt_ad_skip_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_ad_skip_btn_bg;

        public static final int tt_app_detail_back_btn = com.bykv.vk.openvk.adhost.R.drawable.tt_app_detail_back_btn;

        public static final int tt_app_detail_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_app_detail_bg;

        public static final int tt_app_detail_black = com.bykv.vk.openvk.adhost.R.drawable.tt_app_detail_black;

        public static final int tt_app_detail_info = com.bykv.vk.openvk.adhost.R.drawable.tt_app_detail_info;

        public static final int tt_appdownloader_action_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_appdownloader_action_bg;

        public static final int tt_appdownloader_action_new_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_appdownloader_action_new_bg;

        public static final int tt_appdownloader_ad_detail_download_progress = com.bykv.vk.openvk.adhost.R.drawable.tt_appdownloader_ad_detail_download_progress;

        public static final int tt_appdownloader_detail_download_success_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_appdownloader_detail_download_success_bg;

        public static final int tt_appdownloader_download_progress_bar_horizontal = com.bykv.vk.openvk.adhost.R.drawable.tt_appdownloader_download_progress_bar_horizontal;

        public static final int tt_appdownloader_download_progress_bar_horizontal_new = com.bykv.vk.openvk.adhost.R.drawable.tt_appdownloader_download_progress_bar_horizontal_new;

        public static final int tt_appdownloader_download_progress_bar_horizontal_night = com.bykv.vk.openvk.adhost.R.drawable.tt_appdownloader_download_progress_bar_horizontal_night;

        public static final int tt_back_video = com.bykv.vk.openvk.adhost.R.drawable.tt_back_video;

        public static final int tt_backup_btn_1 = com.bykv.vk.openvk.adhost.R.drawable.tt_backup_btn_1;

        public static final int tt_backup_btn_2 = com.bykv.vk.openvk.adhost.R.drawable.tt_backup_btn_2;

        public static final int tt_browser_download_selector = com.bykv.vk.openvk.adhost.R.drawable.tt_browser_download_selector;

        public static final int tt_browser_progress_style = com.bykv.vk.openvk.adhost.R.drawable.tt_browser_progress_style;

        public static final int tt_circle_solid_mian = com.bykv.vk.openvk.adhost.R.drawable.tt_circle_solid_mian;

        public static final int tt_close_move_detail = com.bykv.vk.openvk.adhost.R.drawable.tt_close_move_detail;

        public static final int tt_close_move_details_normal = com.bykv.vk.openvk.adhost.R.drawable.tt_close_move_details_normal;

        public static final int tt_close_move_details_pressed = com.bykv.vk.openvk.adhost.R.drawable.tt_close_move_details_pressed;

        public static final int tt_comment_tv = com.bykv.vk.openvk.adhost.R.drawable.tt_comment_tv;

        public static final int tt_common_download_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_common_download_bg;

        public static final int tt_common_download_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_common_download_btn_bg;

        public static final int tt_custom_dialog_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_custom_dialog_bg;

        public static final int tt_detail_video_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_detail_video_btn_bg;

        public static final int tt_dislike_bottom_seletor = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_bottom_seletor;

        public static final int tt_dislike_cancle_bg_selector = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_cancle_bg_selector;

        public static final int tt_dislike_dialog_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_dialog_bg;

        public static final int tt_dislike_flowlayout_tv_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_flowlayout_tv_bg;

        public static final int tt_dislike_icon = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_icon;

        public static final int tt_dislike_icon2 = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_icon2;

        public static final int tt_dislike_middle_seletor = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_middle_seletor;

        public static final int tt_dislike_son_tag = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_son_tag;

        public static final int tt_dislike_top_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_top_bg;

        public static final int tt_dislike_top_seletor = com.bykv.vk.openvk.adhost.R.drawable.tt_dislike_top_seletor;

        public static final int tt_download_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_download_btn_bg;

        public static final int tt_download_corner_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_download_corner_bg;

        public static final int tt_download_dialog_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_download_dialog_btn_bg;

        public static final int tt_draw_back_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_draw_back_bg;

        public static final int tt_enlarge_video = com.bykv.vk.openvk.adhost.R.drawable.tt_enlarge_video;

        public static final int tt_forward_video = com.bykv.vk.openvk.adhost.R.drawable.tt_forward_video;

        public static final int tt_install_bk = com.bykv.vk.openvk.adhost.R.drawable.tt_install_bk;

        public static final int tt_install_btn_bk = com.bykv.vk.openvk.adhost.R.drawable.tt_install_btn_bk;

        public static final int tt_leftbackbutton_titlebar_photo_preview = com.bykv.vk.openvk.adhost.R.drawable.tt_leftbackbutton_titlebar_photo_preview;

        public static final int tt_leftbackicon_selector = com.bykv.vk.openvk.adhost.R.drawable.tt_leftbackicon_selector;

        public static final int tt_leftbackicon_selector_for_dark = com.bykv.vk.openvk.adhost.R.drawable.tt_leftbackicon_selector_for_dark;

        public static final int tt_lefterbackicon_titlebar = com.bykv.vk.openvk.adhost.R.drawable.tt_lefterbackicon_titlebar;

        public static final int tt_lefterbackicon_titlebar_for_dark = com.bykv.vk.openvk.adhost.R.drawable.tt_lefterbackicon_titlebar_for_dark;

        public static final int tt_lefterbackicon_titlebar_press = com.bykv.vk.openvk.adhost.R.drawable.tt_lefterbackicon_titlebar_press;

        public static final int tt_lefterbackicon_titlebar_press_for_dark = com.bykv.vk.openvk.adhost.R.drawable.tt_lefterbackicon_titlebar_press_for_dark;

        public static final int tt_mute = com.bykv.vk.openvk.adhost.R.drawable.tt_mute;

        public static final int tt_mute_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_mute_btn_bg;

        public static final int tt_new_pause_video = com.bykv.vk.openvk.adhost.R.drawable.tt_new_pause_video;

        public static final int tt_new_pause_video_press = com.bykv.vk.openvk.adhost.R.drawable.tt_new_pause_video_press;

        public static final int tt_new_play_video = com.bykv.vk.openvk.adhost.R.drawable.tt_new_play_video;

        public static final int tt_normalscreen_loading = com.bykv.vk.openvk.adhost.R.drawable.tt_normalscreen_loading;

        public static final int tt_open_app_detail_download_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_open_app_detail_download_btn_bg;

        public static final int tt_open_app_detail_list_item = com.bykv.vk.openvk.adhost.R.drawable.tt_open_app_detail_list_item;

        public static final int tt_play_movebar_textpage = com.bykv.vk.openvk.adhost.R.drawable.tt_play_movebar_textpage;

        public static final int tt_playable_btn_bk = com.bykv.vk.openvk.adhost.R.drawable.tt_playable_btn_bk;

        public static final int tt_playable_l_logo = com.bykv.vk.openvk.adhost.R.drawable.tt_playable_l_logo;

        public static final int tt_playable_progress_style = com.bykv.vk.openvk.adhost.R.drawable.tt_playable_progress_style;

        public static final int tt_refreshing_video_textpage = com.bykv.vk.openvk.adhost.R.drawable.tt_refreshing_video_textpage;

        public static final int tt_refreshing_video_textpage_normal = com.bykv.vk.openvk.adhost.R.drawable.tt_refreshing_video_textpage_normal;

        public static final int tt_refreshing_video_textpage_pressed = com.bykv.vk.openvk.adhost.R.drawable.tt_refreshing_video_textpage_pressed;

        public static final int tt_reward_countdown_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_reward_countdown_bg;

        public static final int tt_reward_dislike_icon = com.bykv.vk.openvk.adhost.R.drawable.tt_reward_dislike_icon;

        public static final int tt_reward_full_new_bar_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_reward_full_new_bar_bg;

        public static final int tt_reward_full_new_bar_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_reward_full_new_bar_btn_bg;

        public static final int tt_reward_full_video_backup_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_reward_full_video_backup_btn_bg;

        public static final int tt_reward_video_download_btn_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_reward_video_download_btn_bg;

        public static final int tt_right_arrow = com.bykv.vk.openvk.adhost.R.drawable.tt_right_arrow;

        public static final int tt_seek_progress = com.bykv.vk.openvk.adhost.R.drawable.tt_seek_progress;

        public static final int tt_seek_thumb = com.bykv.vk.openvk.adhost.R.drawable.tt_seek_thumb;

        public static final int tt_seek_thumb_fullscreen = com.bykv.vk.openvk.adhost.R.drawable.tt_seek_thumb_fullscreen;

        public static final int tt_seek_thumb_fullscreen_press = com.bykv.vk.openvk.adhost.R.drawable.tt_seek_thumb_fullscreen_press;

        public static final int tt_seek_thumb_fullscreen_selector = com.bykv.vk.openvk.adhost.R.drawable.tt_seek_thumb_fullscreen_selector;

        public static final int tt_seek_thumb_normal = com.bykv.vk.openvk.adhost.R.drawable.tt_seek_thumb_normal;

        public static final int tt_seek_thumb_press = com.bykv.vk.openvk.adhost.R.drawable.tt_seek_thumb_press;

        public static final int tt_shadow_btn_back = com.bykv.vk.openvk.adhost.R.drawable.tt_shadow_btn_back;

        public static final int tt_shadow_btn_back_withoutnight = com.bykv.vk.openvk.adhost.R.drawable.tt_shadow_btn_back_withoutnight;

        public static final int tt_shadow_fullscreen_top = com.bykv.vk.openvk.adhost.R.drawable.tt_shadow_fullscreen_top;

        public static final int tt_shadow_lefterback_titlebar = com.bykv.vk.openvk.adhost.R.drawable.tt_shadow_lefterback_titlebar;

        public static final int tt_shadow_lefterback_titlebar_press = com.bykv.vk.openvk.adhost.R.drawable.tt_shadow_lefterback_titlebar_press;

        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = com.bykv.vk.openvk.adhost.R.drawable.tt_shadow_lefterback_titlebar_press_withoutnight;

        public static final int tt_shadow_lefterback_titlebar_withoutnight = com.bykv.vk.openvk.adhost.R.drawable.tt_shadow_lefterback_titlebar_withoutnight;

        public static final int tt_shrink_fullscreen = com.bykv.vk.openvk.adhost.R.drawable.tt_shrink_fullscreen;

        public static final int tt_shrink_video = com.bykv.vk.openvk.adhost.R.drawable.tt_shrink_video;

        public static final int tt_skip_text_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_skip_text_bg;

        public static final int tt_splash_ad_logo = com.bykv.vk.openvk.adhost.R.drawable.tt_splash_ad_logo;

        public static final int tt_splash_click_bar_go = com.bykv.vk.openvk.adhost.R.drawable.tt_splash_click_bar_go;

        public static final int tt_splash_click_bar_style = com.bykv.vk.openvk.adhost.R.drawable.tt_splash_click_bar_style;

        public static final int tt_splash_mute = com.bykv.vk.openvk.adhost.R.drawable.tt_splash_mute;

        public static final int tt_splash_unmute = com.bykv.vk.openvk.adhost.R.drawable.tt_splash_unmute;

        public static final int tt_star_empty_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_star_empty_bg;

        public static final int tt_star_full_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_star_full_bg;

        public static final int tt_stop_movebar_textpage = com.bykv.vk.openvk.adhost.R.drawable.tt_stop_movebar_textpage;

        public static final int tt_suggestion_logo = com.bykv.vk.openvk.adhost.R.drawable.tt_suggestion_logo;

        public static final int tt_titlebar_close_drawable = com.bykv.vk.openvk.adhost.R.drawable.tt_titlebar_close_drawable;

        public static final int tt_titlebar_close_for_dark = com.bykv.vk.openvk.adhost.R.drawable.tt_titlebar_close_for_dark;

        public static final int tt_titlebar_close_press = com.bykv.vk.openvk.adhost.R.drawable.tt_titlebar_close_press;

        public static final int tt_titlebar_close_press_for_dark = com.bykv.vk.openvk.adhost.R.drawable.tt_titlebar_close_press_for_dark;

        public static final int tt_titlebar_close_seletor = com.bykv.vk.openvk.adhost.R.drawable.tt_titlebar_close_seletor;

        public static final int tt_titlebar_close_seletor_for_dark = com.bykv.vk.openvk.adhost.R.drawable.tt_titlebar_close_seletor_for_dark;

        public static final int tt_unmute = com.bykv.vk.openvk.adhost.R.drawable.tt_unmute;

        public static final int tt_video_black_desc_gradient = com.bykv.vk.openvk.adhost.R.drawable.tt_video_black_desc_gradient;

        public static final int tt_video_close_drawable = com.bykv.vk.openvk.adhost.R.drawable.tt_video_close_drawable;

        public static final int tt_video_loading_progress_bar = com.bykv.vk.openvk.adhost.R.drawable.tt_video_loading_progress_bar;

        public static final int tt_video_progress_drawable = com.bykv.vk.openvk.adhost.R.drawable.tt_video_progress_drawable;

        public static final int tt_video_traffic_continue_play_bg = com.bykv.vk.openvk.adhost.R.drawable.tt_video_traffic_continue_play_bg;

        public static final int tt_white_lefterbackicon_titlebar = com.bykv.vk.openvk.adhost.R.drawable.tt_white_lefterbackicon_titlebar;

        public static final int tt_white_lefterbackicon_titlebar_press = com.bykv.vk.openvk.adhost.R.drawable.tt_white_lefterbackicon_titlebar_press;

        public static final int ttdownloader_bg_appinfo_btn = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_bg_appinfo_btn;

        public static final int ttdownloader_bg_appinfo_dialog = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_bg_appinfo_dialog;

        public static final int ttdownloader_bg_button_blue_corner = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_bg_button_blue_corner;

        public static final int ttdownloader_bg_kllk_btn1 = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_bg_kllk_btn1;

        public static final int ttdownloader_bg_kllk_btn2 = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_bg_kllk_btn2;

        public static final int ttdownloader_bg_transparent = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_bg_transparent;

        public static final int ttdownloader_bg_white_corner = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_bg_white_corner;

        public static final int ttdownloader_dash_line = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_dash_line;

        public static final int ttdownloader_icon_back_arrow = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_icon_back_arrow;

        public static final int ttdownloader_icon_download = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_icon_download;

        public static final int ttdownloader_icon_yes = com.bykv.vk.openvk.adhost.R.drawable.ttdownloader_icon_yes;

    }

    public static final class id {

        public static final int cancel_tv = com.bykv.vk.openvk.adhost.R.id.cancel_tv;

        public static final int confirm_tv = com.bykv.vk.openvk.adhost.R.id.confirm_tv;

        public static final int dash_line = com.bykv.vk.openvk.adhost.R.id.dash_line;

        public static final int iv_app_icon = com.bykv.vk.openvk.adhost.R.id.iv_app_icon;

        public static final int iv_detail_back = com.bykv.vk.openvk.adhost.R.id.iv_detail_back;

        public static final int iv_privacy_back = com.bykv.vk.openvk.adhost.R.id.iv_privacy_back;

        public static final int line = com.bykv.vk.openvk.adhost.R.id.line;

        public static final int ll_download = com.bykv.vk.openvk.adhost.R.id.ll_download;

        public static final int message_tv = com.bykv.vk.openvk.adhost.R.id.message_tv;

        public static final int permission_list = com.bykv.vk.openvk.adhost.R.id.permission_list;

        public static final int privacy_webview = com.bykv.vk.openvk.adhost.R.id.privacy_webview;

        public static final int tag_ignore = com.bykv.vk.openvk.adhost.R.id.tag_ignore;

        public static final int tag_view_name = com.bykv.vk.openvk.adhost.R.id.tag_view_name;

        public static final int title_bar = com.bykv.vk.openvk.adhost.R.id.title_bar;

        public static final int tt_ad_container = com.bykv.vk.openvk.adhost.R.id.tt_ad_container;

        public static final int tt_ad_content_layout = com.bykv.vk.openvk.adhost.R.id.tt_ad_content_layout;

        public static final int tt_ad_logo = com.bykv.vk.openvk.adhost.R.id.tt_ad_logo;

        public static final int tt_app_detail_back_tv = com.bykv.vk.openvk.adhost.R.id.tt_app_detail_back_tv;

        public static final int tt_app_developer_tv = com.bykv.vk.openvk.adhost.R.id.tt_app_developer_tv;

        public static final int tt_app_name_tv = com.bykv.vk.openvk.adhost.R.id.tt_app_name_tv;

        public static final int tt_app_privacy_back_tv = com.bykv.vk.openvk.adhost.R.id.tt_app_privacy_back_tv;

        public static final int tt_app_privacy_title = com.bykv.vk.openvk.adhost.R.id.tt_app_privacy_title;

        public static final int tt_app_privacy_tv = com.bykv.vk.openvk.adhost.R.id.tt_app_privacy_tv;

        public static final int tt_app_privacy_url_tv = com.bykv.vk.openvk.adhost.R.id.tt_app_privacy_url_tv;

        public static final int tt_app_version_tv = com.bykv.vk.openvk.adhost.R.id.tt_app_version_tv;

        public static final int tt_appdownloader_action = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_action;

        public static final int tt_appdownloader_desc = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_desc;

        public static final int tt_appdownloader_download_progress = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_progress;

        public static final int tt_appdownloader_download_progress_new = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_progress_new;

        public static final int tt_appdownloader_download_size = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_size;

        public static final int tt_appdownloader_download_status = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_status;

        public static final int tt_appdownloader_download_success = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_success;

        public static final int tt_appdownloader_download_success_size = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_success_size;

        public static final int tt_appdownloader_download_success_status = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_success_status;

        public static final int tt_appdownloader_download_text = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_download_text;

        public static final int tt_appdownloader_icon = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_icon;

        public static final int tt_appdownloader_root = com.bykv.vk.openvk.adhost.R.id.tt_appdownloader_root;

        public static final int tt_backup_draw_bg = com.bykv.vk.openvk.adhost.R.id.tt_backup_draw_bg;

        public static final int tt_battery_time_layout = com.bykv.vk.openvk.adhost.R.id.tt_battery_time_layout;

        public static final int tt_browser_download_btn = com.bykv.vk.openvk.adhost.R.id.tt_browser_download_btn;

        public static final int tt_browser_download_btn_stub = com.bykv.vk.openvk.adhost.R.id.tt_browser_download_btn_stub;

        public static final int tt_browser_progress = com.bykv.vk.openvk.adhost.R.id.tt_browser_progress;

        public static final int tt_browser_titlebar_dark_view_stub = com.bykv.vk.openvk.adhost.R.id.tt_browser_titlebar_dark_view_stub;

        public static final int tt_browser_titlebar_view_stub = com.bykv.vk.openvk.adhost.R.id.tt_browser_titlebar_view_stub;

        public static final int tt_browser_webview = com.bykv.vk.openvk.adhost.R.id.tt_browser_webview;

        public static final int tt_browser_webview_loading = com.bykv.vk.openvk.adhost.R.id.tt_browser_webview_loading;

        public static final int tt_bu_close = com.bykv.vk.openvk.adhost.R.id.tt_bu_close;

        public static final int tt_bu_desc = com.bykv.vk.openvk.adhost.R.id.tt_bu_desc;

        public static final int tt_bu_dislike = com.bykv.vk.openvk.adhost.R.id.tt_bu_dislike;

        public static final int tt_bu_download = com.bykv.vk.openvk.adhost.R.id.tt_bu_download;

        public static final int tt_bu_icon = com.bykv.vk.openvk.adhost.R.id.tt_bu_icon;

        public static final int tt_bu_img = com.bykv.vk.openvk.adhost.R.id.tt_bu_img;

        public static final int tt_bu_img_1 = com.bykv.vk.openvk.adhost.R.id.tt_bu_img_1;

        public static final int tt_bu_img_2 = com.bykv.vk.openvk.adhost.R.id.tt_bu_img_2;

        public static final int tt_bu_img_3 = com.bykv.vk.openvk.adhost.R.id.tt_bu_img_3;

        public static final int tt_bu_img_container = com.bykv.vk.openvk.adhost.R.id.tt_bu_img_container;

        public static final int tt_bu_img_content = com.bykv.vk.openvk.adhost.R.id.tt_bu_img_content;

        public static final int tt_bu_name = com.bykv.vk.openvk.adhost.R.id.tt_bu_name;

        public static final int tt_bu_score = com.bykv.vk.openvk.adhost.R.id.tt_bu_score;

        public static final int tt_bu_score_bar = com.bykv.vk.openvk.adhost.R.id.tt_bu_score_bar;

        public static final int tt_bu_title = com.bykv.vk.openvk.adhost.R.id.tt_bu_title;

        public static final int tt_bu_video_container = com.bykv.vk.openvk.adhost.R.id.tt_bu_video_container;

        public static final int tt_bu_video_container_inner = com.bykv.vk.openvk.adhost.R.id.tt_bu_video_container_inner;

        public static final int tt_bu_video_icon = com.bykv.vk.openvk.adhost.R.id.tt_bu_video_icon;

        public static final int tt_bu_video_name1 = com.bykv.vk.openvk.adhost.R.id.tt_bu_video_name1;

        public static final int tt_bu_video_name2 = com.bykv.vk.openvk.adhost.R.id.tt_bu_video_name2;

        public static final int tt_bu_video_score = com.bykv.vk.openvk.adhost.R.id.tt_bu_video_score;

        public static final int tt_bu_video_score_bar = com.bykv.vk.openvk.adhost.R.id.tt_bu_video_score_bar;

        public static final int tt_column_line = com.bykv.vk.openvk.adhost.R.id.tt_column_line;

        public static final int tt_comment_close = com.bykv.vk.openvk.adhost.R.id.tt_comment_close;

        public static final int tt_comment_commit = com.bykv.vk.openvk.adhost.R.id.tt_comment_commit;

        public static final int tt_comment_content = com.bykv.vk.openvk.adhost.R.id.tt_comment_content;

        public static final int tt_comment_number = com.bykv.vk.openvk.adhost.R.id.tt_comment_number;

        public static final int tt_dislike_dialog_linearlayout = com.bykv.vk.openvk.adhost.R.id.tt_dislike_dialog_linearlayout;

        public static final int tt_dislike_header_back = com.bykv.vk.openvk.adhost.R.id.tt_dislike_header_back;

        public static final int tt_dislike_header_tv = com.bykv.vk.openvk.adhost.R.id.tt_dislike_header_tv;

        public static final int tt_dislike_line1 = com.bykv.vk.openvk.adhost.R.id.tt_dislike_line1;

        public static final int tt_dislike_title_content = com.bykv.vk.openvk.adhost.R.id.tt_dislike_title_content;

        public static final int tt_download_app_btn = com.bykv.vk.openvk.adhost.R.id.tt_download_app_btn;

        public static final int tt_download_app_detail = com.bykv.vk.openvk.adhost.R.id.tt_download_app_detail;

        public static final int tt_download_app_developer = com.bykv.vk.openvk.adhost.R.id.tt_download_app_developer;

        public static final int tt_download_app_privacy = com.bykv.vk.openvk.adhost.R.id.tt_download_app_privacy;

        public static final int tt_download_app_version = com.bykv.vk.openvk.adhost.R.id.tt_download_app_version;

        public static final int tt_download_btn = com.bykv.vk.openvk.adhost.R.id.tt_download_btn;

        public static final int tt_download_cancel = com.bykv.vk.openvk.adhost.R.id.tt_download_cancel;

        public static final int tt_download_icon = com.bykv.vk.openvk.adhost.R.id.tt_download_icon;

        public static final int tt_download_layout = com.bykv.vk.openvk.adhost.R.id.tt_download_layout;

        public static final int tt_download_title = com.bykv.vk.openvk.adhost.R.id.tt_download_title;

        public static final int tt_edit_suggestion = com.bykv.vk.openvk.adhost.R.id.tt_edit_suggestion;

        public static final int tt_filer_words_lv = com.bykv.vk.openvk.adhost.R.id.tt_filer_words_lv;

        public static final int tt_filer_words_lv_second = com.bykv.vk.openvk.adhost.R.id.tt_filer_words_lv_second;

        public static final int tt_full_splash_bar_layout = com.bykv.vk.openvk.adhost.R.id.tt_full_splash_bar_layout;

        public static final int tt_image = com.bykv.vk.openvk.adhost.R.id.tt_image;

        public static final int tt_insert_ad_img = com.bykv.vk.openvk.adhost.R.id.tt_insert_ad_img;

        public static final int tt_insert_ad_logo = com.bykv.vk.openvk.adhost.R.id.tt_insert_ad_logo;

        public static final int tt_insert_ad_text = com.bykv.vk.openvk.adhost.R.id.tt_insert_ad_text;

        public static final int tt_insert_dislike_icon_img = com.bykv.vk.openvk.adhost.R.id.tt_insert_dislike_icon_img;

        public static final int tt_insert_express_ad_fl = com.bykv.vk.openvk.adhost.R.id.tt_insert_express_ad_fl;

        public static final int tt_install_btn_no = com.bykv.vk.openvk.adhost.R.id.tt_install_btn_no;

        public static final int tt_install_btn_yes = com.bykv.vk.openvk.adhost.R.id.tt_install_btn_yes;

        public static final int tt_install_content = com.bykv.vk.openvk.adhost.R.id.tt_install_content;

        public static final int tt_install_title = com.bykv.vk.openvk.adhost.R.id.tt_install_title;

        public static final int tt_item_desc_tv = com.bykv.vk.openvk.adhost.R.id.tt_item_desc_tv;

        public static final int tt_item_select_img = com.bykv.vk.openvk.adhost.R.id.tt_item_select_img;

        public static final int tt_item_title_tv = com.bykv.vk.openvk.adhost.R.id.tt_item_title_tv;

        public static final int tt_item_tv = com.bykv.vk.openvk.adhost.R.id.tt_item_tv;

        public static final int tt_item_tv_son = com.bykv.vk.openvk.adhost.R.id.tt_item_tv_son;

        public static final int tt_lite_web_back = com.bykv.vk.openvk.adhost.R.id.tt_lite_web_back;

        public static final int tt_lite_web_title = com.bykv.vk.openvk.adhost.R.id.tt_lite_web_title;

        public static final int tt_lite_web_view = com.bykv.vk.openvk.adhost.R.id.tt_lite_web_view;

        public static final int tt_message = com.bykv.vk.openvk.adhost.R.id.tt_message;

        public static final int tt_middle_page_layout = com.bykv.vk.openvk.adhost.R.id.tt_middle_page_layout;

        public static final int tt_native_video_container = com.bykv.vk.openvk.adhost.R.id.tt_native_video_container;

        public static final int tt_native_video_frame = com.bykv.vk.openvk.adhost.R.id.tt_native_video_frame;

        public static final int tt_native_video_img_cover = com.bykv.vk.openvk.adhost.R.id.tt_native_video_img_cover;

        public static final int tt_native_video_img_cover_viewStub = com.bykv.vk.openvk.adhost.R.id.tt_native_video_img_cover_viewStub;

        public static final int tt_native_video_img_id = com.bykv.vk.openvk.adhost.R.id.tt_native_video_img_id;

        public static final int tt_native_video_layout = com.bykv.vk.openvk.adhost.R.id.tt_native_video_layout;

        public static final int tt_native_video_play = com.bykv.vk.openvk.adhost.R.id.tt_native_video_play;

        public static final int tt_native_video_titlebar = com.bykv.vk.openvk.adhost.R.id.tt_native_video_titlebar;

        public static final int tt_negtive = com.bykv.vk.openvk.adhost.R.id.tt_negtive;

        public static final int tt_open_app_detail_layout = com.bykv.vk.openvk.adhost.R.id.tt_open_app_detail_layout;

        public static final int tt_personalization_layout = com.bykv.vk.openvk.adhost.R.id.tt_personalization_layout;

        public static final int tt_personalization_name = com.bykv.vk.openvk.adhost.R.id.tt_personalization_name;

        public static final int tt_playable_ad_close = com.bykv.vk.openvk.adhost.R.id.tt_playable_ad_close;

        public static final int tt_playable_ad_close_layout = com.bykv.vk.openvk.adhost.R.id.tt_playable_ad_close_layout;

        public static final int tt_playable_ad_dislike = com.bykv.vk.openvk.adhost.R.id.tt_playable_ad_dislike;

        public static final int tt_playable_loading = com.bykv.vk.openvk.adhost.R.id.tt_playable_loading;

        public static final int tt_positive = com.bykv.vk.openvk.adhost.R.id.tt_positive;

        public static final int tt_privacy_layout = com.bykv.vk.openvk.adhost.R.id.tt_privacy_layout;

        public static final int tt_privacy_list = com.bykv.vk.openvk.adhost.R.id.tt_privacy_list;

        public static final int tt_privacy_webview = com.bykv.vk.openvk.adhost.R.id.tt_privacy_webview;

        public static final int tt_rl_download = com.bykv.vk.openvk.adhost.R.id.tt_rl_download;

        public static final int tt_root_view = com.bykv.vk.openvk.adhost.R.id.tt_root_view;

        public static final int tt_scroll_view = com.bykv.vk.openvk.adhost.R.id.tt_scroll_view;

        public static final int tt_splash_ad_gif = com.bykv.vk.openvk.adhost.R.id.tt_splash_ad_gif;

        public static final int tt_splash_bar_text = com.bykv.vk.openvk.adhost.R.id.tt_splash_bar_text;

        public static final int tt_splash_express_container = com.bykv.vk.openvk.adhost.R.id.tt_splash_express_container;

        public static final int tt_splash_skip_btn = com.bykv.vk.openvk.adhost.R.id.tt_splash_skip_btn;

        public static final int tt_splash_video_ad_mute = com.bykv.vk.openvk.adhost.R.id.tt_splash_video_ad_mute;

        public static final int tt_splash_video_container = com.bykv.vk.openvk.adhost.R.id.tt_splash_video_container;

        public static final int tt_title = com.bykv.vk.openvk.adhost.R.id.tt_title;

        public static final int tt_titlebar_app_detail = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_app_detail;

        public static final int tt_titlebar_app_name = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_app_name;

        public static final int tt_titlebar_app_privacy = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_app_privacy;

        public static final int tt_titlebar_back = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_back;

        public static final int tt_titlebar_close = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_close;

        public static final int tt_titlebar_detail_layout = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_detail_layout;

        public static final int tt_titlebar_developer = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_developer;

        public static final int tt_titlebar_dislike = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_dislike;

        public static final int tt_titlebar_title = com.bykv.vk.openvk.adhost.R.id.tt_titlebar_title;

        public static final int tt_video_ad_bottom_layout = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_bottom_layout;

        public static final int tt_video_ad_button = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_button;

        public static final int tt_video_ad_button_draw = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_button_draw;

        public static final int tt_video_ad_cover = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_cover;

        public static final int tt_video_ad_cover_center_layout = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_cover_center_layout;

        public static final int tt_video_ad_cover_center_layout_draw = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_cover_center_layout_draw;

        public static final int tt_video_ad_covers = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_covers;

        public static final int tt_video_ad_finish_cover_image = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_finish_cover_image;

        public static final int tt_video_ad_full_screen = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_full_screen;

        public static final int tt_video_ad_logo_image = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_logo_image;

        public static final int tt_video_ad_name = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_name;

        public static final int tt_video_ad_replay = com.bykv.vk.openvk.adhost.R.id.tt_video_ad_replay;

        public static final int tt_video_app_detail = com.bykv.vk.openvk.adhost.R.id.tt_video_app_detail;

        public static final int tt_video_app_detail_layout = com.bykv.vk.openvk.adhost.R.id.tt_video_app_detail_layout;

        public static final int tt_video_app_name = com.bykv.vk.openvk.adhost.R.id.tt_video_app_name;

        public static final int tt_video_app_privacy = com.bykv.vk.openvk.adhost.R.id.tt_video_app_privacy;

        public static final int tt_video_back = com.bykv.vk.openvk.adhost.R.id.tt_video_back;

        public static final int tt_video_btn_ad_image_tv = com.bykv.vk.openvk.adhost.R.id.tt_video_btn_ad_image_tv;

        public static final int tt_video_close = com.bykv.vk.openvk.adhost.R.id.tt_video_close;

        public static final int tt_video_current_time = com.bykv.vk.openvk.adhost.R.id.tt_video_current_time;

        public static final int tt_video_developer = com.bykv.vk.openvk.adhost.R.id.tt_video_developer;

        public static final int tt_video_draw_layout_viewStub = com.bykv.vk.openvk.adhost.R.id.tt_video_draw_layout_viewStub;

        public static final int tt_video_fullscreen_back = com.bykv.vk.openvk.adhost.R.id.tt_video_fullscreen_back;

        public static final int tt_video_loading_cover_image = com.bykv.vk.openvk.adhost.R.id.tt_video_loading_cover_image;

        public static final int tt_video_loading_progress = com.bykv.vk.openvk.adhost.R.id.tt_video_loading_progress;

        public static final int tt_video_loading_retry = com.bykv.vk.openvk.adhost.R.id.tt_video_loading_retry;

        public static final int tt_video_loading_retry_layout = com.bykv.vk.openvk.adhost.R.id.tt_video_loading_retry_layout;

        public static final int tt_video_play = com.bykv.vk.openvk.adhost.R.id.tt_video_play;

        public static final int tt_video_progress = com.bykv.vk.openvk.adhost.R.id.tt_video_progress;

        public static final int tt_video_retry = com.bykv.vk.openvk.adhost.R.id.tt_video_retry;

        public static final int tt_video_retry_des = com.bykv.vk.openvk.adhost.R.id.tt_video_retry_des;

        public static final int tt_video_seekbar = com.bykv.vk.openvk.adhost.R.id.tt_video_seekbar;

        public static final int tt_video_time_left_time = com.bykv.vk.openvk.adhost.R.id.tt_video_time_left_time;

        public static final int tt_video_time_play = com.bykv.vk.openvk.adhost.R.id.tt_video_time_play;

        public static final int tt_video_title = com.bykv.vk.openvk.adhost.R.id.tt_video_title;

        public static final int tt_video_top_layout = com.bykv.vk.openvk.adhost.R.id.tt_video_top_layout;

        public static final int tt_video_top_title = com.bykv.vk.openvk.adhost.R.id.tt_video_top_title;

        public static final int tt_video_traffic_continue_play_btn = com.bykv.vk.openvk.adhost.R.id.tt_video_traffic_continue_play_btn;

        public static final int tt_video_traffic_continue_play_tv = com.bykv.vk.openvk.adhost.R.id.tt_video_traffic_continue_play_tv;

        public static final int tt_video_traffic_tip_layout = com.bykv.vk.openvk.adhost.R.id.tt_video_traffic_tip_layout;

        public static final int tt_video_traffic_tip_layout_viewStub = com.bykv.vk.openvk.adhost.R.id.tt_video_traffic_tip_layout_viewStub;

        public static final int tt_video_traffic_tip_tv = com.bykv.vk.openvk.adhost.R.id.tt_video_traffic_tip_tv;

        public static final int tv_app_detail = com.bykv.vk.openvk.adhost.R.id.tv_app_detail;

        public static final int tv_app_developer = com.bykv.vk.openvk.adhost.R.id.tv_app_developer;

        public static final int tv_app_name = com.bykv.vk.openvk.adhost.R.id.tv_app_name;

        public static final int tv_app_privacy = com.bykv.vk.openvk.adhost.R.id.tv_app_privacy;

        public static final int tv_app_version = com.bykv.vk.openvk.adhost.R.id.tv_app_version;

        public static final int tv_empty = com.bykv.vk.openvk.adhost.R.id.tv_empty;

        public static final int tv_give_up = com.bykv.vk.openvk.adhost.R.id.tv_give_up;

        public static final int tv_permission_description = com.bykv.vk.openvk.adhost.R.id.tv_permission_description;

        public static final int tv_permission_title = com.bykv.vk.openvk.adhost.R.id.tv_permission_title;

        public static final int web_frame = com.bykv.vk.openvk.adhost.R.id.web_frame;

    }

    public static final class integer {

        public static final int tt_video_progress_max = com.bykv.vk.openvk.adhost.R.integer.tt_video_progress_max;

    }

    public static final class layout {

        public static final int tt_activity_lite_web_layout = com.bykv.vk.openvk.adhost.R.layout.tt_activity_lite_web_layout;

        public static final int tt_activity_middle_page = com.bykv.vk.openvk.adhost.R.layout.tt_activity_middle_page;

        public static final int tt_activity_ttlandingpage = com.bykv.vk.openvk.adhost.R.layout.tt_activity_ttlandingpage;

        public static final int tt_activity_ttlandingpage_playable = com.bykv.vk.openvk.adhost.R.layout.tt_activity_ttlandingpage_playable;

        public static final int tt_activity_video_scroll_landingpage = com.bykv.vk.openvk.adhost.R.layout.tt_activity_video_scroll_landingpage;

        public static final int tt_activity_videolandingpage = com.bykv.vk.openvk.adhost.R.layout.tt_activity_videolandingpage;

        public static final int tt_app_detail_dialog = com.bykv.vk.openvk.adhost.R.layout.tt_app_detail_dialog;

        public static final int tt_app_detail_full_dialog = com.bykv.vk.openvk.adhost.R.layout.tt_app_detail_full_dialog;

        public static final int tt_app_detail_full_dialog_list_head = com.bykv.vk.openvk.adhost.R.layout.tt_app_detail_full_dialog_list_head;

        public static final int tt_app_detail_listview_item = com.bykv.vk.openvk.adhost.R.layout.tt_app_detail_listview_item;

        public static final int tt_app_privacy_dialog = com.bykv.vk.openvk.adhost.R.layout.tt_app_privacy_dialog;

        public static final int tt_appdownloader_notification_layout = com.bykv.vk.openvk.adhost.R.layout.tt_appdownloader_notification_layout;

        public static final int tt_backup_ad = com.bykv.vk.openvk.adhost.R.layout.tt_backup_ad;

        public static final int tt_backup_ad1 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_ad1;

        public static final int tt_backup_ad2 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_ad2;

        public static final int tt_backup_banner_layout1 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_banner_layout1;

        public static final int tt_backup_banner_layout2 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_banner_layout2;

        public static final int tt_backup_banner_layout3 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_banner_layout3;

        public static final int tt_backup_draw = com.bykv.vk.openvk.adhost.R.layout.tt_backup_draw;

        public static final int tt_backup_feed_horizontal = com.bykv.vk.openvk.adhost.R.layout.tt_backup_feed_horizontal;

        public static final int tt_backup_feed_img_group = com.bykv.vk.openvk.adhost.R.layout.tt_backup_feed_img_group;

        public static final int tt_backup_feed_img_small = com.bykv.vk.openvk.adhost.R.layout.tt_backup_feed_img_small;

        public static final int tt_backup_feed_vertical = com.bykv.vk.openvk.adhost.R.layout.tt_backup_feed_vertical;

        public static final int tt_backup_feed_video = com.bykv.vk.openvk.adhost.R.layout.tt_backup_feed_video;

        public static final int tt_backup_full_reward = com.bykv.vk.openvk.adhost.R.layout.tt_backup_full_reward;

        public static final int tt_backup_insert_layout1 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_insert_layout1;

        public static final int tt_backup_insert_layout2 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_insert_layout2;

        public static final int tt_backup_insert_layout3 = com.bykv.vk.openvk.adhost.R.layout.tt_backup_insert_layout3;

        public static final int tt_browser_download_layout = com.bykv.vk.openvk.adhost.R.layout.tt_browser_download_layout;

        public static final int tt_browser_titlebar = com.bykv.vk.openvk.adhost.R.layout.tt_browser_titlebar;

        public static final int tt_browser_titlebar_for_dark = com.bykv.vk.openvk.adhost.R.layout.tt_browser_titlebar_for_dark;

        public static final int tt_common_download_dialog = com.bykv.vk.openvk.adhost.R.layout.tt_common_download_dialog;

        public static final int tt_custom_dailog_layout = com.bykv.vk.openvk.adhost.R.layout.tt_custom_dailog_layout;

        public static final int tt_dialog_listview_item = com.bykv.vk.openvk.adhost.R.layout.tt_dialog_listview_item;

        public static final int tt_dislike_comment_layout = com.bykv.vk.openvk.adhost.R.layout.tt_dislike_comment_layout;

        public static final int tt_dislike_dialog_layout = com.bykv.vk.openvk.adhost.R.layout.tt_dislike_dialog_layout;

        public static final int tt_dislike_dialog_layout1 = com.bykv.vk.openvk.adhost.R.layout.tt_dislike_dialog_layout1;

        public static final int tt_dislike_dialog_layout2 = com.bykv.vk.openvk.adhost.R.layout.tt_dislike_dialog_layout2;

        public static final int tt_dislike_flowlayout_tv = com.bykv.vk.openvk.adhost.R.layout.tt_dislike_flowlayout_tv;

        public static final int tt_insert_ad_layout = com.bykv.vk.openvk.adhost.R.layout.tt_insert_ad_layout;

        public static final int tt_install_dialog_layout = com.bykv.vk.openvk.adhost.R.layout.tt_install_dialog_layout;

        public static final int tt_native_video_ad_view = com.bykv.vk.openvk.adhost.R.layout.tt_native_video_ad_view;

        public static final int tt_native_video_img_cover_layout = com.bykv.vk.openvk.adhost.R.layout.tt_native_video_img_cover_layout;

        public static final int tt_playable_view_layout = com.bykv.vk.openvk.adhost.R.layout.tt_playable_view_layout;

        public static final int tt_splash_view = com.bykv.vk.openvk.adhost.R.layout.tt_splash_view;

        public static final int tt_video_ad_cover_layout = com.bykv.vk.openvk.adhost.R.layout.tt_video_ad_cover_layout;

        public static final int tt_video_detail_layout = com.bykv.vk.openvk.adhost.R.layout.tt_video_detail_layout;

        public static final int tt_video_draw_btn_layout = com.bykv.vk.openvk.adhost.R.layout.tt_video_draw_btn_layout;

        public static final int tt_video_play_layout_for_live = com.bykv.vk.openvk.adhost.R.layout.tt_video_play_layout_for_live;

        public static final int tt_video_traffic_tip = com.bykv.vk.openvk.adhost.R.layout.tt_video_traffic_tip;

        public static final int tt_video_traffic_tips_layout = com.bykv.vk.openvk.adhost.R.layout.tt_video_traffic_tips_layout;

        public static final int ttdownloader_activity_app_detail_info = com.bykv.vk.openvk.adhost.R.layout.ttdownloader_activity_app_detail_info;

        public static final int ttdownloader_activity_app_privacy_policy = com.bykv.vk.openvk.adhost.R.layout.ttdownloader_activity_app_privacy_policy;

        public static final int ttdownloader_dialog_appinfo = com.bykv.vk.openvk.adhost.R.layout.ttdownloader_dialog_appinfo;

        public static final int ttdownloader_dialog_select_operation = com.bykv.vk.openvk.adhost.R.layout.ttdownloader_dialog_select_operation;

        public static final int ttdownloader_item_permission = com.bykv.vk.openvk.adhost.R.layout.ttdownloader_item_permission;

    }

    public static final class string {

        public static final int app_name = com.bykv.vk.openvk.adhost.R.string.app_name;

        public static final int tt_00_00 = com.bykv.vk.openvk.adhost.R.string.tt_00_00;

        public static final int tt_ad = com.bykv.vk.openvk.adhost.R.string.tt_ad;

        public static final int tt_ad_logo_txt = com.bykv.vk.openvk.adhost.R.string.tt_ad_logo_txt;

        public static final int tt_app_name = com.bykv.vk.openvk.adhost.R.string.tt_app_name;

        public static final int tt_app_privacy_dialog_title = com.bykv.vk.openvk.adhost.R.string.tt_app_privacy_dialog_title;

        public static final int tt_appdownloader_button_cancel_download = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_button_cancel_download;

        public static final int tt_appdownloader_button_queue_for_wifi = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_button_queue_for_wifi;

        public static final int tt_appdownloader_button_start_now = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_button_start_now;

        public static final int tt_appdownloader_download_percent = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_download_percent;

        public static final int tt_appdownloader_download_remaining = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_download_remaining;

        public static final int tt_appdownloader_download_unknown_title = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_download_unknown_title;

        public static final int tt_appdownloader_duration_hours = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_duration_hours;

        public static final int tt_appdownloader_duration_minutes = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_duration_minutes;

        public static final int tt_appdownloader_duration_seconds = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_duration_seconds;

        public static final int tt_appdownloader_jump_unknown_source = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_jump_unknown_source;

        public static final int tt_appdownloader_label_cancel = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_label_cancel;

        public static final int tt_appdownloader_label_cancel_directly = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_label_cancel_directly;

        public static final int tt_appdownloader_label_ok = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_label_ok;

        public static final int tt_appdownloader_label_reserve_wifi = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_label_reserve_wifi;

        public static final int tt_appdownloader_notification_download = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download;

        public static final int tt_appdownloader_notification_download_complete_open = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_complete_open;

        public static final int tt_appdownloader_notification_download_complete_with_install = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_complete_with_install;

        public static final int tt_appdownloader_notification_download_complete_without_install = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_complete_without_install;

        public static final int tt_appdownloader_notification_download_continue = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_continue;

        public static final int tt_appdownloader_notification_download_delete = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_delete;

        public static final int tt_appdownloader_notification_download_failed = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_failed;

        public static final int tt_appdownloader_notification_download_install = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_install;

        public static final int tt_appdownloader_notification_download_open = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_open;

        public static final int tt_appdownloader_notification_download_pause = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_pause;

        public static final int tt_appdownloader_notification_download_restart = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_restart;

        public static final int tt_appdownloader_notification_download_resume = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_resume;

        public static final int tt_appdownloader_notification_download_space_failed = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_space_failed;

        public static final int tt_appdownloader_notification_download_waiting_net = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_waiting_net;

        public static final int tt_appdownloader_notification_download_waiting_wifi = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_download_waiting_wifi;

        public static final int tt_appdownloader_notification_downloading = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_downloading;

        public static final int tt_appdownloader_notification_install_finished_open = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_install_finished_open;

        public static final int tt_appdownloader_notification_insufficient_space_error = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_insufficient_space_error;

        public static final int tt_appdownloader_notification_need_wifi_for_size = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_need_wifi_for_size;

        public static final int tt_appdownloader_notification_no_internet_error = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_no_internet_error;

        public static final int tt_appdownloader_notification_no_wifi_and_in_net = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_no_wifi_and_in_net;

        public static final int tt_appdownloader_notification_paused_in_background = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_paused_in_background;

        public static final int tt_appdownloader_notification_pausing = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_pausing;

        public static final int tt_appdownloader_notification_prepare = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_prepare;

        public static final int tt_appdownloader_notification_request_btn_no = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_request_btn_no;

        public static final int tt_appdownloader_notification_request_btn_yes = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_request_btn_yes;

        public static final int tt_appdownloader_notification_request_message = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_request_message;

        public static final int tt_appdownloader_notification_request_title = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_request_title;

        public static final int tt_appdownloader_notification_waiting_download_complete_handler = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_notification_waiting_download_complete_handler;

        public static final int tt_appdownloader_resume_in_wifi = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_resume_in_wifi;

        public static final int tt_appdownloader_tip = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_tip;

        public static final int tt_appdownloader_wifi_recommended_body = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_wifi_recommended_body;

        public static final int tt_appdownloader_wifi_recommended_title = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_wifi_recommended_title;

        public static final int tt_appdownloader_wifi_required_body = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_wifi_required_body;

        public static final int tt_appdownloader_wifi_required_title = com.bykv.vk.openvk.adhost.R.string.tt_appdownloader_wifi_required_title;

        public static final int tt_auto_play_cancel_text = com.bykv.vk.openvk.adhost.R.string.tt_auto_play_cancel_text;

        public static final int tt_cancel = com.bykv.vk.openvk.adhost.R.string.tt_cancel;

        public static final int tt_comment_num = com.bykv.vk.openvk.adhost.R.string.tt_comment_num;

        public static final int tt_comment_num_backup = com.bykv.vk.openvk.adhost.R.string.tt_comment_num_backup;

        public static final int tt_comment_score = com.bykv.vk.openvk.adhost.R.string.tt_comment_score;

        public static final int tt_common_download_app_detail = com.bykv.vk.openvk.adhost.R.string.tt_common_download_app_detail;

        public static final int tt_common_download_app_privacy = com.bykv.vk.openvk.adhost.R.string.tt_common_download_app_privacy;

        public static final int tt_common_download_cancel = com.bykv.vk.openvk.adhost.R.string.tt_common_download_cancel;

        public static final int tt_confirm_download = com.bykv.vk.openvk.adhost.R.string.tt_confirm_download;

        public static final int tt_confirm_download_have_app_name = com.bykv.vk.openvk.adhost.R.string.tt_confirm_download_have_app_name;

        public static final int tt_dislike_header_tv_back = com.bykv.vk.openvk.adhost.R.string.tt_dislike_header_tv_back;

        public static final int tt_dislike_header_tv_title = com.bykv.vk.openvk.adhost.R.string.tt_dislike_header_tv_title;

        public static final int tt_full_screen_skip_tx = com.bykv.vk.openvk.adhost.R.string.tt_full_screen_skip_tx;

        public static final int tt_label_cancel = com.bykv.vk.openvk.adhost.R.string.tt_label_cancel;

        public static final int tt_label_ok = com.bykv.vk.openvk.adhost.R.string.tt_label_ok;

        public static final int tt_no_network = com.bykv.vk.openvk.adhost.R.string.tt_no_network;

        public static final int tt_open_app_detail_developer = com.bykv.vk.openvk.adhost.R.string.tt_open_app_detail_developer;

        public static final int tt_open_app_detail_privacy = com.bykv.vk.openvk.adhost.R.string.tt_open_app_detail_privacy;

        public static final int tt_open_app_detail_privacy_list = com.bykv.vk.openvk.adhost.R.string.tt_open_app_detail_privacy_list;

        public static final int tt_open_app_name = com.bykv.vk.openvk.adhost.R.string.tt_open_app_name;

        public static final int tt_open_app_version = com.bykv.vk.openvk.adhost.R.string.tt_open_app_version;

        public static final int tt_open_landing_page_app_name = com.bykv.vk.openvk.adhost.R.string.tt_open_landing_page_app_name;

        public static final int tt_permission_denied = com.bykv.vk.openvk.adhost.R.string.tt_permission_denied;

        public static final int tt_playable_btn_play = com.bykv.vk.openvk.adhost.R.string.tt_playable_btn_play;

        public static final int tt_request_permission_descript_external_storage = com.bykv.vk.openvk.adhost.R.string.tt_request_permission_descript_external_storage;

        public static final int tt_request_permission_descript_location = com.bykv.vk.openvk.adhost.R.string.tt_request_permission_descript_location;

        public static final int tt_request_permission_descript_read_phone_state = com.bykv.vk.openvk.adhost.R.string.tt_request_permission_descript_read_phone_state;

        public static final int tt_reward_feedback = com.bykv.vk.openvk.adhost.R.string.tt_reward_feedback;

        public static final int tt_reward_screen_skip_tx = com.bykv.vk.openvk.adhost.R.string.tt_reward_screen_skip_tx;

        public static final int tt_splash_click_bar_text = com.bykv.vk.openvk.adhost.R.string.tt_splash_click_bar_text;

        public static final int tt_splash_skip_tv_text = com.bykv.vk.openvk.adhost.R.string.tt_splash_skip_tv_text;

        public static final int tt_tip = com.bykv.vk.openvk.adhost.R.string.tt_tip;

        public static final int tt_unlike = com.bykv.vk.openvk.adhost.R.string.tt_unlike;

        public static final int tt_video_bytesize = com.bykv.vk.openvk.adhost.R.string.tt_video_bytesize;

        public static final int tt_video_bytesize_M = com.bykv.vk.openvk.adhost.R.string.tt_video_bytesize_M;

        public static final int tt_video_bytesize_MB = com.bykv.vk.openvk.adhost.R.string.tt_video_bytesize_MB;

        public static final int tt_video_continue_play = com.bykv.vk.openvk.adhost.R.string.tt_video_continue_play;

        public static final int tt_video_dial_phone = com.bykv.vk.openvk.adhost.R.string.tt_video_dial_phone;

        public static final int tt_video_dial_replay = com.bykv.vk.openvk.adhost.R.string.tt_video_dial_replay;

        public static final int tt_video_download_apk = com.bykv.vk.openvk.adhost.R.string.tt_video_download_apk;

        public static final int tt_video_mobile_go_detail = com.bykv.vk.openvk.adhost.R.string.tt_video_mobile_go_detail;

        public static final int tt_video_retry_des_txt = com.bykv.vk.openvk.adhost.R.string.tt_video_retry_des_txt;

        public static final int tt_video_without_wifi_tips = com.bykv.vk.openvk.adhost.R.string.tt_video_without_wifi_tips;

        public static final int tt_web_title_default = com.bykv.vk.openvk.adhost.R.string.tt_web_title_default;

        public static final int tt_will_play = com.bykv.vk.openvk.adhost.R.string.tt_will_play;

    }

    public static final class style {

        public static final int EditTextStyle = com.bykv.vk.openvk.adhost.R.style.EditTextStyle;

        public static final int Theme_Dialog_TTDownload = com.bykv.vk.openvk.adhost.R.style.Theme_Dialog_TTDownload;

        public static final int Theme_Dialog_TTDownloadOld = com.bykv.vk.openvk.adhost.R.style.Theme_Dialog_TTDownloadOld;

        public static final int tt_Widget_ProgressBar_Horizontal = com.bykv.vk.openvk.adhost.R.style.tt_Widget_ProgressBar_Horizontal;

        public static final int tt_appdownloader_style_detail_download_progress_bar = com.bykv.vk.openvk.adhost.R.style.tt_appdownloader_style_detail_download_progress_bar;

        public static final int tt_appdownloader_style_notification_text = com.bykv.vk.openvk.adhost.R.style.tt_appdownloader_style_notification_text;

        public static final int tt_appdownloader_style_notification_title = com.bykv.vk.openvk.adhost.R.style.tt_appdownloader_style_notification_title;

        public static final int tt_appdownloader_style_progress_bar = com.bykv.vk.openvk.adhost.R.style.tt_appdownloader_style_progress_bar;

        public static final int tt_appdownloader_style_progress_bar_new = com.bykv.vk.openvk.adhost.R.style.tt_appdownloader_style_progress_bar_new;

        public static final int tt_back_view = com.bykv.vk.openvk.adhost.R.style.tt_back_view;

        public static final int tt_custom_dialog = com.bykv.vk.openvk.adhost.R.style.tt_custom_dialog;

        public static final int tt_dialog_full = com.bykv.vk.openvk.adhost.R.style.tt_dialog_full;

        public static final int tt_dislikeDialog = com.bykv.vk.openvk.adhost.R.style.tt_dislikeDialog;

        public static final int tt_dislikeDialogAnimation = com.bykv.vk.openvk.adhost.R.style.tt_dislikeDialogAnimation;

        public static final int tt_dislikeDialog_new = com.bykv.vk.openvk.adhost.R.style.tt_dislikeDialog_new;

        public static final int tt_full_screen = com.bykv.vk.openvk.adhost.R.style.tt_full_screen;

        public static final int tt_ss_popup_toast_anim = com.bykv.vk.openvk.adhost.R.style.tt_ss_popup_toast_anim;

        public static final int tt_wg_insert_dialog = com.bykv.vk.openvk.adhost.R.style.tt_wg_insert_dialog;

        public static final int tt_widget_gifView = com.bykv.vk.openvk.adhost.R.style.tt_widget_gifView;

        public static final int ttdownloader_translucent_dialog = com.bykv.vk.openvk.adhost.R.style.ttdownloader_translucent_dialog;

    }

    public R() {
    }
}
