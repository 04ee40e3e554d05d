/*
 * Defines a fixed table of named int constants that other code reads by name; the class holds no
 * state and runs no code of its own. Each field is static, final and set from a literal, so it is
 * a compile-time constant: javac copies its value into every class that names it, and a changed
 * value reaches a caller only when that caller is recompiled. Values mostly rise by one in
 * declaration order, with gaps of unused numbers, and a check of every line shows no two constants
 * share a value.
 */
package com.branelor.modules.scaudioplayer;

/**
 * Declared final so it cannot be subclassed; with no declared constructor the compiler supplies a
 * public no-argument one, so an instance can be made but adds nothing, and members are read
 * through the class name. Renaming or removing a constant breaks every caller that names it, while
 * adding one leaves existing callers untouched.
 */
public final class ScAudioPlayerDrawables {
	/**
	 * Smallest value in the table. Because these are compile-time constants they may serve as case
	 * labels in a switch, and since all values differ, two of them never collide as labels in the
	 * same switch.
	 */
	public static final int ab_solid_shadow_holo = 2130837504;
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
	/**
	 * The run skips a number here: the line above holds 2130837505 and this one 2130837507, so
	 * 2130837506 matches no name in this class. A value picked between two neighbours is not
	 * guaranteed to have a constant.
	 */
	public static final int abc_btn_borderless_material = 2130837507;
	public static final int abc_btn_check_material = 2130837508;
	public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;
	public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;
	/**
	 * Another single gap: 2130837510 above, 2130837512 here, leaving 2130837511 unnamed.
	 */
	public static final int abc_btn_default_mtrl_shape = 2130837512;
	public static final int abc_btn_radio_material = 2130837513;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837516;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837517;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837518;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837519;
	public static final int abc_cab_background_internal_bg = 2130837520;
	public static final int abc_cab_background_top_material = 2130837521;
	public static final int abc_cab_background_top_mtrl_alpha = 2130837522;
	/**
	 * Skips 2130837523; the line above ends at 2130837522.
	 */
	public static final int abc_dialog_material_background_dark = 2130837524;
	public static final int abc_dialog_material_background_light = 2130837525;
	public static final int abc_edit_text_material = 2130837526;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837527;
	public static final int abc_ic_clear_mtrl_alpha = 2130837528;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837529;
	public static final int abc_ic_go_search_api_mtrl_alpha = 2130837530;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837531;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2130837532;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837533;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837534;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837535;
	public static final int abc_ic_menu_share_mtrl_alpha = 2130837536;
	public static final int abc_ic_search_api_mtrl_alpha = 2130837537;
	/**
	 * Wider gap: the line above holds 2130837537 and this one 2130837542, so the four numbers
	 * 2130837538 to 2130837541 belong to no constant.
	 */
	public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837542;
	public static final int abc_item_background_holo_dark = 2130837543;
	public static final int abc_item_background_holo_light = 2130837544;
	public static final int abc_list_divider_mtrl_alpha = 2130837545;
	public static final int abc_list_focused_holo = 2130837546;
	public static final int abc_list_longpressed_holo = 2130837547;
	public static final int abc_list_pressed_holo_dark = 2130837548;
	public static final int abc_list_pressed_holo_light = 2130837549;
	public static final int abc_list_selector_background_transition_holo_dark = 2130837550;
	public static final int abc_list_selector_background_transition_holo_light = 2130837551;
	public static final int abc_list_selector_disabled_holo_dark = 2130837552;
	public static final int abc_list_selector_disabled_holo_light = 2130837553;
	public static final int abc_list_selector_holo_dark = 2130837554;
	public static final int abc_list_selector_holo_light = 2130837555;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837556;
	public static final int abc_popup_background_mtrl_mult = 2130837557;
	public static final int abc_ratingbar_full_material = 2130837558;
	/**
	 * The ratingbar constant above holds 2130837558, so nine numbers, 2130837559 to 2130837567,
	 * are unnamed before this value.
	 */
	public static final int abc_spinner_mtrl_am_alpha = 2130837568;
	public static final int abc_spinner_textfield_background_material = 2130837569;
	public static final int abc_switch_thumb_material = 2130837570;
	public static final int abc_switch_track_mtrl_alpha = 2130837571;
	public static final int abc_tab_indicator_material = 2130837572;
	public static final int abc_tab_indicator_mtrl_alpha = 2130837573;
	/**
	 * 2130837574 is unused; the line above stops at 2130837573.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2130837575;
	public static final int abc_textfield_default_mtrl_alpha = 2130837576;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2130837577;
	public static final int abc_textfield_search_default_mtrl_alpha = 2130837578;
	public static final int abc_textfield_search_material = 2130837579;
	public static final int activated_background_dark = 2130837580;
	public static final int activated_background_light = 2130837581;
	/**
	 * Two numbers, 2130837582 and 2130837583, are skipped after 2130837581.
	 */
	public static final int calendar = 2130837584;
	public static final int calendar_today_marker = 2130837585;
	public static final int camera = 2130837586;
	public static final int cameraicon = 2130837587;
	public static final int card_foreground_dark = 2130837588;
	public static final int card_foreground_light = 2130837589;
	public static final int card_foreground_pressed_dark = 2130837590;
	public static final int card_foreground_pressed_light = 2130837591;
	public static final int clock = 2130837592;
	/**
	 * Eight numbers are unnamed between clock's 2130837592 and this 2130837601.
	 */
	public static final int com_facebook_button_like_background = 2130837601;
	public static final int com_facebook_button_like_icon_selected = 2130837602;
	/**
	 * 2130837602 to 2130837607 leaves four unnamed values, 2130837603 through 2130837606.
	 */
	public static final int com_facebook_close = 2130837607;
	public static final int com_facebook_profile_picture_blank_portrait = 2130837609;
	public static final int com_facebook_profile_picture_blank_square = 2130837610;
	public static final int com_facebook_tooltip_black_background = 2130837612;
	public static final int com_facebook_tooltip_black_bottomnub = 2130837613;
	public static final int com_facebook_tooltip_black_topnub = 2130837614;
	public static final int com_facebook_tooltip_black_xout = 2130837615;
	public static final int com_facebook_tooltip_blue_background = 2130837616;
	public static final int com_facebook_tooltip_blue_bottomnub = 2130837617;
	public static final int com_facebook_tooltip_blue_topnub = 2130837618;
	public static final int com_facebook_tooltip_blue_xout = 2130837619;
	public static final int common_full_open_on_phone = 2130837620;
	/**
	 * Twenty numbers lie unnamed on each side of this value: 2130837621 to 2130837640 before it,
	 * and 2130837642 to 2130837661 before datetime on the next line.
	 */
	public static final int common_ic_googleplayservices = 2130837641;
	public static final int datetime = 2130837662;
	public static final int facebook_blue_icon_2013 = 2130837665;
	public static final int facebook_feeds_play_overlay = 2130837666;
	public static final int green = 2130837667;
	public static final int ic_action_add_alpha = 2130837668;
	public static final int ic_action_agenda_alpha = 2130837669;
	public static final int ic_action_camera_alpha = 2130837670;
	public static final int ic_action_contents_alpha = 2130837671;
	public static final int ic_action_delete_alpha = 2130837672;
	public static final int ic_action_directions_alpha = 2130837673;
	public static final int ic_action_download_alpha = 2130837674;
	public static final int ic_action_edit_alpha = 2130837675;
	public static final int ic_action_filter_list_alpha = 2130837676;
	public static final int ic_action_forward_alpha = 2130837677;
	public static final int ic_action_info_alpha = 2130837678;
	public static final int ic_action_log_in_as_alpha = 2130837680;
	public static final int ic_action_month_alpha = 2130837681;
	public static final int ic_action_notifications_alpha = 2130837682;
	public static final int ic_action_photo_library_alpha = 2130837683;
	public static final int ic_action_refresh_alpha = 2130837685;
	public static final int ic_action_send_alpha = 2130837686;
	public static final int ic_action_share_alpha = 2130837687;
	public static final int ic_action_today_alpha = 2130837689;
	public static final int ic_app_platform_alpha = 2130837691;
	public static final int ic_app_size_alpha = 2130837692;
	public static final int ic_app_version_alpha = 2130837693;
	/**
	 * Five numbers, 2130837694 to 2130837698, are skipped after 2130837693.
	 */
	public static final int ic_camera_alt_grey600_48dp = 2130837699;
	public static final int ic_check_grey600_24dp = 2130837701;
	public static final int ic_cloud_done_alpha = 2130837702;
	public static final int ic_cloud_file_download_alpha = 2130837703;
	/**
	 * Nine numbers, 2130837704 to 2130837712, are unnamed before this one.
	 */
	public static final int ic_facebook_white_24dp = 2130837713;
	public static final int ic_google_white_24dp = 2130837714;
	public static final int ic_item_text_alpha = 2130837720;
	public static final int ic_item_topics_alpha = 2130837721;
	public static final int ic_map_24dp = 2130837724;
	public static final int ic_map_with_pin = 2130837725;
	public static final int ic_media_ff_alpha = 2130837726;
	public static final int ic_media_pause_alpha = 2130837727;
	public static final int ic_media_play_alpha = 2130837728;
	public static final int ic_media_podcast_ff_alpha = 2130837729;
	public static final int ic_media_podcast_pause_alpha = 2130837732;
	public static final int ic_media_podcast_play_alpha = 2130837733;
	public static final int ic_media_podcast_rew_alpha = 2130837734;
	public static final int ic_media_podcast_stop_alpha = 2130837735;
	public static final int ic_media_rew_alpha = 2130837736;
	/**
	 * Seven numbers, 2130837737 to 2130837743, are skipped after 2130837736.
	 */
	public static final int ic_menu_podcast_cancel_alpha = 2130837744;
	public static final int ic_menu_podcast_delete_alpha = 2130837745;
	public static final int ic_menu_podcast_download_alpha = 2130837746;
	public static final int ic_menu_podcast_downloads_alpha = 2130837747;
	public static final int ic_menu_podcast_refresh_alpha = 2130837748;
	public static final int ic_menu_podcast_share_alpha = 2130837749;
	public static final int ic_my_apps = 2130837750;
	public static final int ic_notif_geofence = 2130837758;
	public static final int ic_notif_message = 2130837759;
	public static final int ic_notif_podcast_cancel = 2130837760;
	public static final int ic_notif_podcast_downloaded_alpha = 2130837761;
	public static final int ic_notif_podcast_ff = 2130837762;
	public static final int ic_notif_podcast_pause = 2130837763;
	public static final int ic_notif_podcast_play = 2130837764;
	public static final int ic_notif_podcast_rew = 2130837765;
	public static final int ic_notif_reminder = 2130837766;
	public static final int ic_notif_warning = 2130837767;
	public static final int ic_podcast_item_downloaded_alpha = 2130837772;
	public static final int ic_podcast_listen_alpha = 2130837773;
	public static final int ic_podcast_warning_alpha = 2130837774;
	public static final int ic_podcast_watch_alpha = 2130837775;
	public static final int ic_previewer_password_alpha = 2130837776;
	public static final int ic_previewer_username_alpha = 2130837777;
	public static final int ic_satellite_24dp = 2130837780;
	public static final int ic_vr_mic_alpha = 2130837785;
	public static final int icon = 2130837789;
	public static final int iphoto = 2130837790;
	public static final int item_overlay_bg_hover = 2130837791;
	public static final int item_overlay_bg_hover_pressed = 2130837792;
	public static final int list_section_background = 2130837793;
	public static final int map_pin = 2130837794;
	public static final int mapit = 2130837795;
	public static final int mbfxroundcorners = 2130837796;
	/**
	 * Ten numbers, 2130837797 to 2130837806, go unnamed before this value.
	 */
	public static final int mosaic_cover_placeholder = 2130837807;
	public static final int no_image_available = 2130837809;
	public static final int no_image_available_big = 2130837810;
	/**
	 * This constant breaks the ascending order: 2130837876 is larger than every other value in the
	 * class, including wheel_val's 2130837875 on the last line, while its neighbours hold
	 * 2130837810 and 2130837812. It is still distinct, so comparing by name or by equality works;
	 * only code that assumes the table is sorted by value would be misled. 2130837811 is named by
	 * no constant.
	 */
	public static final int notification_template_icon_bg = 2130837876;
	public static final int pdfreader_textview_rounded_corners = 2130837812;
	public static final int people_directory_photo_placeholder = 2130837813;
	public static final int photoeffect_menu_corner = 2130837814;
	public static final int photos = 2130837815;
	public static final int podcast_cover_placeholder = 2130837818;
	public static final int podcast_cover_placeholder_small = 2130837819;
	public static final int powered_by_google_dark = 2130837820;
	public static final int powered_by_google_light = 2130837821;
	public static final int previewer_link_text_dark = 2130837822;
	public static final int previewer_link_text_light = 2130837823;
	public static final int quiz_background = 2130837824;
	public static final int quiz_board = 2130837825;
	public static final int quiz_button = 2130837826;
	public static final int quiz_correct = 2130837827;
	public static final int quiz_wrong = 2130837828;
	public static final int ratingstars = 2130837829;
	public static final int red_button = 2130837830;
	public static final int round_corner = 2130837831;
	public static final int round_shape_btn = 2130837832;
	/**
	 * The four sc_btn_gray constants hold consecutive values 2130837833 to 2130837836, so callers
	 * that compare them only need equality, never ordering.
	 */
	public static final int sc_btn_gray = 2130837833;
	public static final int sc_btn_gray_disabled = 2130837834;
	public static final int sc_btn_gray_normal = 2130837835;
	public static final int sc_btn_gray_pressed = 2130837836;
	/**
	 * The ten scaudioplayer constants from here through scaudioplayer_stop_alpha hold the unbroken
	 * run 2130837837 to 2130837846, one per line in declaration order.
	 */
	public static final int scaudioplayer_ff_alpha = 2130837837;
	public static final int scaudioplayer_notif_cancel = 2130837838;
	public static final int scaudioplayer_notif_ff = 2130837839;
	public static final int scaudioplayer_notif_pause = 2130837840;
	public static final int scaudioplayer_notif_play = 2130837841;
	public static final int scaudioplayer_notif_rew = 2130837842;
	public static final int scaudioplayer_pause_alpha = 2130837843;
	public static final int scaudioplayer_play_alpha = 2130837844;
	public static final int scaudioplayer_rew_alpha = 2130837845;
	public static final int scaudioplayer_stop_alpha = 2130837846;
	public static final int segmented_control_background = 2130837847;
	/**
	 * Two numbers, 2130837848 and 2130837849, are skipped after segmented_control_background.
	 */
	public static final int semi_transparent_round_corners = 2130837850;
	public static final int sign = 2130837851;
	public static final int signature = 2130837852;
	public static final int star = 2130837853;
	public static final int star_empty = 2130837854;
	/**
	 * 2130837855 is unused; the line above ends at 2130837854.
	 */
	public static final int text_select_handle_left_mtrl_alpha = 2130837856;
	public static final int text_select_handle_middle_mtrl_alpha = 2130837857;
	public static final int text_select_handle_right_mtrl_alpha = 2130837858;
	/**
	 * Two numbers, 2130837859 and 2130837860, are unnamed before this value.
	 */
	public static final int twitter_bird_white_on_blue = 2130837861;
	/**
	 * The seven vpi__ constants from here hold consecutive values 2130837862 to 2130837868 with no
	 * gap.
	 */
	public static final int vpi__tab_indicator = 2130837862;
	public static final int vpi__tab_selected_focused_holo = 2130837863;
	public static final int vpi__tab_selected_holo = 2130837864;
	public static final int vpi__tab_selected_pressed_holo = 2130837865;
	public static final int vpi__tab_unselected_focused_holo = 2130837866;
	public static final int vpi__tab_unselected_holo = 2130837867;
	public static final int vpi__tab_unselected_pressed_holo = 2130837868;
	/**
	 * The vr_ constants continue without a gap, 2130837869 to 2130837873.
	 */
	public static final int vr_background = 2130837869;
	public static final int vr_microphone = 2130837870;
	public static final int vr_picker_button_stop = 2130837871;
	public static final int vr_record = 2130837872;
	public static final int vr_record_stop = 2130837873;
	public static final int wheel_bg = 2130837874;
	/**
	 * Last declared field; its 2130837875 is exceeded only by notification_template_icon_bg's
	 * 2130837876, so the highest value does not sit on the last line.
	 */
	public static final int wheel_val = 2130837875;
}
