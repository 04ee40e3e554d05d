/*
 * Declares named int constants, one per layout name, listed in alphabetical name order with values
 * rising in the same order. Most have inline constant initializers, so classes that use them take
 * the value at build time. The two scaudioplayer entries are blank finals assigned in the static
 * initializer, so other classes read them from this class at run time instead. The values skip
 * some numbers, so none should be derived from a neighbour by adding an offset.
 */
package com.branelor.modules.scaudioplayer;

public final class LayoutIds {


    /**
     * This is a blank final with no initializer here; the static block at the end must assign it
     * exactly once, or the class does not compile. Because it is not a constant expression, it
     * cannot serve as a case label in a switch.
     */
    public static final int scaudioplayer_fragment_module;


    /**
     * It is assigned with the field above in the static block, and its value is one greater than
     * that field's. This places both fields between save_photo and scoreboard_app_item_view in the
     * rising sequence.
     */
    public static final int scaudioplayer_remote_control;


    /**
     * This is the lowest value in the class; each later field is larger than the one before it.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;


    public static final int abc_action_bar_up_container = 0x7f030001;


    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;


    public static final int abc_action_menu_item_layout = 0x7f030003;


    public static final int abc_action_menu_layout = 0x7f030004;


    public static final int abc_action_mode_bar = 0x7f030005;


    public static final int abc_action_mode_close_item_material = 0x7f030006;


    public static final int abc_activity_chooser_view = 0x7f030007;


    public static final int abc_activity_chooser_view_list_item = 0x7f030008;


    /**
     * The sequence skips 0x7f030009 here, one of several gaps; code that walks these values by
     * incrementing would land on numbers with no field.
     */
    public static final int abc_alert_dialog_material = 0x7f03000a;


    public static final int abc_dialog_title_material = 0x7f03000b;


    public static final int abc_expanded_menu_layout = 0x7f03000c;


    public static final int abc_list_menu_item_checkbox = 0x7f03000d;


    public static final int abc_list_menu_item_icon = 0x7f03000e;


    public static final int abc_list_menu_item_layout = 0x7f03000f;


    public static final int abc_list_menu_item_radio = 0x7f030010;


    public static final int abc_popup_menu_item_layout = 0x7f030011;


    public static final int abc_screen_content_include = 0x7f030012;


    public static final int abc_screen_simple = 0x7f030013;


    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;


    public static final int abc_screen_toolbar = 0x7f030015;


    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;


    public static final int abc_search_view = 0x7f030017;


    public static final int abc_select_dialog_material = 0x7f030018;


    public static final int about = 0x7f030019;


    public static final int activity_agreement = 0x7f03001a;


    public static final int activity_app_tabs = 0x7f03001c;


    public static final int activity_fragment = 0x7f03001d;


    public static final int activity_no_resources = 0x7f03001f;


    public static final int activity_pollpage_results = 0x7f030021;


    public static final int activity_sc_page = 0x7f030023;


    public static final int activity_sc_tabs_app = 0x7f030024;


    public static final int activity_welcome = 0x7f030025;


    public static final int announcement_activity = 0x7f030026;


    public static final int app_starter = 0x7f030027;


    public static final int barcode_description_view = 0x7f030028;


    public static final int barcode_scanner_list_cell = 0x7f030029;


    public static final int barcode_scanner_view = 0x7f03002a;


    public static final int bmi_calulator_layout = 0x7f03002b;


    public static final int calendar_activity = 0x7f03002c;


    public static final int calendar_event_category_list_item = 0x7f03002d;


    public static final int calendar_event_days_on_days_off_field = 0x7f03002e;


    public static final int calendar_event_edit = 0x7f03002f;


    public static final int calendar_event_list_item = 0x7f030030;


    public static final int calendar_event_list_item_header = 0x7f030031;


    public static final int calendar_info_dialog = 0x7f030032;


    public static final int calendar_view = 0x7f030033;


    public static final int calendar_view_day_container = 0x7f030034;


    public static final int calendar_view_days_table = 0x7f030035;


    public static final int camera_cover_activity = 0x7f030036;


    public static final int camera_cover_list_cell = 0x7f030037;


    public static final int camera_cover_overlay = 0x7f030038;


    public static final int camera_cover_overlay_land = 0x7f030039;


    public static final int camera_covers_preview = 0x7f03003a;


    public static final int com_facebook_tooltip_bubble = 0x7f03003e;


    public static final int coupon_activity = 0x7f03003f;


    public static final int date_time_picker = 0x7f030040;


    /**
     * Values jump from 0x7f030040 to 0x7f030047 here, skipping six numbers.
     */
    public static final int design_navigation_item = 0x7f030047;


    public static final int design_navigation_item_header = 0x7f030048;


    public static final int design_navigation_item_separator = 0x7f030049;


    public static final int design_navigation_item_subheader = 0x7f03004a;


    public static final int design_navigation_menu = 0x7f03004b;


    public static final int dialog_webview_auth = 0x7f03004d;


    public static final int download_hosted_resources_fragment = 0x7f03004e;


    public static final int dynamic_list = 0x7f03004f;


    public static final int dynamic_list_item_header = 0x7f030050;


    public static final int dynamic_list_item_header_custom = 0x7f030051;


    public static final int dynamic_list_item_image_custom = 0x7f030052;


    public static final int dynamic_list_item_one_line_custom = 0x7f030053;


    public static final int dynamic_list_item_two_line = 0x7f030054;


    public static final int dynamic_list_item_two_line_custom = 0x7f030055;


    public static final int dynamic_list_item_two_line_horizontal = 0x7f030056;


    public static final int dynamic_list_item_two_line_horizontal_custom = 0x7f030057;


    public static final int dynamic_list_separator = 0x7f030058;


    public static final int empty = 0x7f030059;


    public static final int favorites_activity = 0x7f03005a;


    public static final int favorites_list_cell = 0x7f03005b;


    public static final int feedback = 0x7f03005c;


    public static final int feedback_date_time_picker = 0x7f03005d;


    public static final int feedback_datetime_dialog = 0x7f03005e;


    public static final int feedback_richtext_field = 0x7f03005f;


    public static final int feedback_switch_picker = 0x7f030060;


    public static final int feedbackcameracapture = 0x7f030061;


    public static final int feedbackdatepicker = 0x7f030062;


    public static final int feedbackdeletebutton = 0x7f030063;


    public static final int feedbackimagepicker = 0x7f030064;


    public static final int feedbacklistpicker = 0x7f030065;


    public static final int feedbacklocationpicker = 0x7f030066;


    public static final int feedbackmapview = 0x7f030067;


    public static final int feedbacksignaturepicker = 0x7f03006a;


    public static final int feedbacksubmitbutton = 0x7f03006b;


    public static final int feedbacktextfield = 0x7f03006c;


    public static final int feedbacktimepicker = 0x7f03006d;


    public static final int feedbackvoicerecordpicker = 0x7f03006e;


    public static final int fragment_announcement = 0x7f03006f;


    public static final int fragment_app_sign_in = 0x7f030073;


    public static final int fragment_epub_reader = 0x7f030078;


    public static final int fragment_fusion_charts_editor = 0x7f03007d;


    public static final int fragment_gcm_topics = 0x7f03007e;


    public static final int fragment_geofence_message = 0x7f03007f;


    public static final int fragment_golf_scorecard = 0x7f030080;


    public static final int fragment_location_detector = 0x7f030083;


    public static final int fragment_location_lock = 0x7f030084;


    public static final int fragment_login = 0x7f030085;


    public static final int fragment_magazine_details = 0x7f030086;


    public static final int fragment_magazine_store = 0x7f030087;


    public static final int fragment_map = 0x7f030088;


    public static final int fragment_messenger = 0x7f030089;


    public static final int fragment_messenger_conversation = 0x7f03008a;


    public static final int fragment_mosaic_image = 0x7f03008b;


    public static final int fragment_mosaic_image_slide = 0x7f03008c;


    public static final int fragment_navigation = 0x7f03008d;


    /**
     * This is the widest gap so far: 0x7f03008d to 0x7f03009c is fifteen apart, skipping fourteen
     * values.
     */
    public static final int fragment_podcast = 0x7f03009c;


    public static final int fragment_podcast_audio_player = 0x7f03009d;


    public static final int fragment_podcast_downloads = 0x7f03009e;


    public static final int fragment_podcast_item_info = 0x7f03009f;


    public static final int fragment_previewer_app_view = 0x7f0300a0;


    public static final int fragment_previewer_apps = 0x7f0300a2;


    public static final int fragment_previewer_forgot_password = 0x7f0300a5;


    public static final int fragment_previewer_login = 0x7f0300a6;


    public static final int fragment_previewer_send_announcement = 0x7f0300a7;


    public static final int fragment_purchase = 0x7f0300aa;


    public static final int fragment_scan_document = 0x7f0300ab;


    public static final int fragment_scan_document_image = 0x7f0300ac;


    public static final int fragment_scan_document_image_crop = 0x7f0300ad;


    public static final int fragment_slotmachine = 0x7f0300ae;


    public static final int fragment_widget_demo = 0x7f0300af;


    public static final int goal_tracker_details_goal_fragment = 0x7f0300b0;


    public static final int goal_tracker_edit_goal_fragment = 0x7f0300b1;


    public static final int golf_scorecard_list_item_view = 0x7f0300b2;


    public static final int golf_scorecard_player_info_picker = 0x7f0300b3;


    public static final int golf_scorecard_table_footer_view = 0x7f0300b4;


    public static final int golf_scorecard_table_header_view = 0x7f0300b5;


    public static final int imagelist_activity = 0x7f0300b7;


    public static final int imagelist_row = 0x7f0300b8;


    public static final int karaoke_view = 0x7f0300b9;


    public static final int loading_view = 0x7f0300ba;


    public static final int location_info_window_with_image = 0x7f0300bb;


    public static final int location_list_item = 0x7f0300bc;


    public static final int location_picker_button_container = 0x7f0300bd;


    public static final int locations_list = 0x7f0300be;


    public static final int login_page_forgot_password = 0x7f0300bf;


    public static final int login_register_fragment = 0x7f0300c0;


    public static final int login_register_login_fragment = 0x7f0300c1;


    public static final int login_register_register_fragment = 0x7f0300c2;


    public static final int loyalty_activity = 0x7f0300c3;


    public static final int main = 0x7f0300c4;


    public static final int media_controls = 0x7f0300c5;


    public static final int memo_game_view = 0x7f0300c6;


    /**
     * Values jump from 0x7f0300c6 to 0x7f0300cd, skipping six numbers.
     */
    public static final int messenger_conversations_list_item = 0x7f0300cd;


    public static final int messenger_messages_list_item = 0x7f0300ce;


    public static final int mosaicgrid = 0x7f0300d0;


    public static final int mosaicimage = 0x7f0300d1;


    public static final int mosaicimageview = 0x7f0300d2;


    public static final int multimapview = 0x7f0300d3;


    public static final int multipodcast_header_view = 0x7f0300d4;


    public static final int native_tetris_layout = 0x7f0300d5;


    public static final int new_rate_comment_activity = 0x7f0300d8;


    public static final int note = 0x7f0300d9;


    public static final int note_pager = 0x7f0300da;


    public static final int notes_list = 0x7f0300db;


    public static final int notes_list_item = 0x7f0300dc;


    public static final int notification_media_action = 0x7f0300dd;


    public static final int notification_media_cancel_action = 0x7f0300de;


    public static final int notification_template_big_media = 0x7f0300df;


    public static final int notification_template_big_media_narrow = 0x7f0300e0;


    public static final int notification_template_lines = 0x7f0300e1;


    public static final int notification_template_media = 0x7f0300e2;


    public static final int notification_template_part_chronometer = 0x7f0300e3;


    public static final int notification_template_part_time = 0x7f0300e4;


    public static final int order_item_cell = 0x7f0300e7;


    public static final int order_list = 0x7f0300e8;


    public static final int order_list_footer = 0x7f0300e9;


    public static final int order_list_header = 0x7f0300ea;


    public static final int order_subitem_cell = 0x7f0300eb;


    public static final int paypal_express_checkout_activity = 0x7f0300ec;


    public static final int paypal_message_activity = 0x7f0300ed;


    public static final int pdfeditorreader_tocitem = 0x7f0300ee;


    public static final int pdfreader_fragment = 0x7f0300ef;


    public static final int pdfvideo_fragment = 0x7f0300f0;


    public static final int people_directory_list_item = 0x7f0300f1;


    public static final int people_directory_list_section = 0x7f0300f2;


    public static final int people_directory_person_info = 0x7f0300f3;


    public static final int photo_effect = 0x7f0300f4;


    public static final int podcast_downloads_list_item = 0x7f0300fb;


    public static final int podcast_downloads_remote_control = 0x7f0300fc;


    public static final int podcast_header_view = 0x7f0300fd;


    public static final int podcast_list_item = 0x7f0300fe;


    public static final int podcast_player_remote_control = 0x7f0300ff;


    public static final int pollpage_results_item_view = 0x7f030100;


    public static final int product_order_company_info = 0x7f030101;


    public static final int product_order_list_item_detail_image = 0x7f030102;


    public static final int product_order_product_list_item = 0x7f030103;


    public static final int puzzle_view = 0x7f030104;


    public static final int quiz_highscores = 0x7f030105;


    public static final int quiz_highscores_list_cell = 0x7f030106;


    public static final int quiz_highscores_list_view = 0x7f030107;


    public static final int quiz_play = 0x7f030108;


    public static final int quiz_play_dynamic_view = 0x7f030109;


    public static final int quiz_result = 0x7f03010a;


    public static final int quiz_root = 0x7f03010b;


    public static final int quizweb = 0x7f03010c;


    public static final int rateandreview_activity = 0x7f03010d;


    public static final int rateandreview_activity_tablet = 0x7f03010e;


    /**
     * This is the last field before the two statically assigned ones: 0x7f03010f is followed by
     * 0x7f030110 and 0x7f030111 in the static block, then by 0x7f030112 below.
     */
    public static final int save_photo = 0x7f03010f;


    public static final int scoreboard_app_item_view = 0x7f030112;


    public static final int scoreboard_fighter_info_picker = 0x7f030113;


    public static final int scoreboard_round_list = 0x7f030114;


    public static final int scoreboard_round_view = 0x7f030115;


    public static final int scoreboard_table_footer_view = 0x7f030116;


    public static final int scoreboard_table_header_view = 0x7f030117;


    public static final int search = 0x7f030118;


    public static final int select_dialog_item_material = 0x7f030119;


    public static final int select_dialog_multichoice_material = 0x7f03011a;


    public static final int select_dialog_singlechoice_material = 0x7f03011b;


    public static final int signature_stamp_activity = 0x7f03011c;


    public static final int slideshow_view = 0x7f03011d;


    public static final int status_bar_ongoing_event_progress_bar = 0x7f03011e;


    public static final int support_simple_spinner_dropdown_item = 0x7f03011f;


    public static final int toast_notification = 0x7f030120;


    public static final int videolist_downloading_file_view = 0x7f030121;


    public static final int videolist_online_local_file_view = 0x7f030122;


    public static final int view_app_card = 0x7f030123;


    public static final int view_magazine_card = 0x7f030125;


    public static final int view_pdf_webview_video_loading_progress = 0x7f030126;


    public static final int view_pdf_youtube_webview_custom_screen = 0x7f030127;


    public static final int view_sc_tab_indicator = 0x7f030128;


    public static final int view_webview_video_progress = 0x7f030129;


    public static final int voicerecord_list_item = 0x7f03012a;


    public static final int voicerecord_list_view = 0x7f03012b;


    public static final int voicerecord_picker_view = 0x7f03012c;


    public static final int voicerecord_upload_list_item = 0x7f03012d;


    public static final int webview = 0x7f03012e;


    /**
     * This is the highest value in the class.
     */
    public static final int zbar_scanner_view = 0x7f03012f;


    static {
        // This runs once when the class is initialized, before any code outside it can read either
        // field. A read from another class triggers that initialization, so such callers get the
        // assigned values rather than the default zero.
        scaudioplayer_fragment_module = 0x7f030110;
        // This value keeps the rising order: it sits between the value above and
        // scoreboard_app_item_view's 0x7f030112.
        scaudioplayer_remote_control = 0x7f030111;
    }

}
