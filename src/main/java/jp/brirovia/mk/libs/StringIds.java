/*
 * Holds string ids as literal int constants, grouped by name prefix: review, campaign, option, and
 * a large cnv_ block of menu, setting, bookmark and error strings. Every value shares the 0x7f06
 * high part, no two constants share a value, and the numbers run from 0x7f060020 to 0x7f0600aa,
 * while declaration order often differs from numeric order.
 */
package jp.brirovia.mk.libs;

public final class StringIds {

	/**
	 * save_complete (0x7f060022) falls numerically between review_dialog_title and the campaign
	 * group, though it is declared apart from both.
	 */
	public static final int save_complete = 0x7f060022;

	/**
	 * review_btn and review_dialog_title take 0x7f060020 and 0x7f060021, while the common_review_
	 * constants below continue at 0x7f06002a to 0x7f06002f, after the campaign ids.
	 */
	public static final int review_btn = 0x7f060020;
	public static final int review_dialog_title = 0x7f060021;
	public static final int common_review_title = 0x7f06002a;
	public static final int common_review_message1 = 0x7f06002b;
	public static final int common_review_message2 = 0x7f06002c;
	public static final int common_review_bt_review_now = 0x7f06002d;
	public static final int common_review_bt_review_later = 0x7f06002e;
	public static final int common_review_bt_never_show_again = 0x7f06002f;
	
	/**
	 * The campaign constants fill 0x7f060023 to 0x7f060029 consecutively; _message_sub
	 * (0x7f060024) comes before _message (0x7f060025).
	 */
	public static final int common_mk_campaign_dialog_title = 0x7f060023;
	public static final int common_mk_campaign_dialog_message_sub = 0x7f060024;
	public static final int common_mk_campaign_dialog_message = 0x7f060025;
	public static final int common_mk_campaign_dialog_ok = 0x7f060026;
	public static final int common_mk_campaign_dialog_cancel = 0x7f060027;
	public static final int common_mk_campaign_optimization_title = 0x7f060028;
	public static final int common_mk_campaign_optimization_title_sub = 0x7f060029;
	
	
	/**
	 * Within the option group the two menu ids declared last, common_option_menu_feed and
	 * common_option_menu_portal, hold the lowest values, 0x7f060030 and 0x7f060031.
	 */
	public static final int common_option_feed_title = 0x7f060032;
	public static final int common_option_dialog_title = 0x7f060033;
	public static final int common_option_dialog_body = 0x7f060034;
	public static final int common_option_dialog_bt_ok = 0x7f060035;
	public static final int common_option_dialog_bt_cancel = 0x7f060036;
	public static final int common_option_menu_feed = 0x7f060030;
	public static final int common_option_menu_portal = 0x7f060031;
	
	/**
	 * The cnv_ menu and page strings run from 0x7f060038 to 0x7f060044 in declaration order.
	 */
	public static final int cnv_menu_conf = 0x7f060038;
	public static final int cnv_menu_index = 0x7f060039;
	public static final int cnv_menu_move = 0x7f06003a;
	public static final int cnv_menu_book_view = 0x7f06003b;
	public static final int cnv_first_page = 0x7f06003c;
	public static final int cnv_to_be_continued = 0x7f06003d;
	public static final int cnv_finish = 0x7f06003e;
	/**
	 * cnv_ok and cnv_cancel here (0x7f06003f, 0x7f060040) are string ids; WidgetIds and
	 * ResourceIds have constants with the same names at 0x7f080026 and 0x7f080027, and the two are
	 * not interchangeable.
	 */
	public static final int cnv_ok = 0x7f06003f;
	public static final int cnv_cancel = 0x7f060040;
	public static final int cnv_slash = 0x7f060041;
	public static final int cnv_header_file_name = 0x7f060042;
	public static final int cnv_loading = 0x7f060043;
	public static final int cnv_wait_background_task_msg = 0x7f060044;
	/**
	 * cnv_list_dialogtitle is declared after 0x7f060044 but holds 0x7f060037, just below
	 * cnv_menu_conf.
	 */
	public static final int cnv_list_dialogtitle = 0x7f060037;
	/**
	 * The seven bookmark strings take 0x7f060052 to 0x7f060058; values then continue without a
	 * break through the settings strings.
	 */
	public static final int cnv_bookmark_title = 0x7f060052;
	public static final int cnv_bookmark_open = 0x7f060053;
	public static final int cnv_bookmark_add = 0x7f060054;
	public static final int cnv_bookmark_delete = 0x7f060055;
	public static final int cnv_bookmark_open_msg = 0x7f060056;
	public static final int cnv_bookmark_add_msg = 0x7f060057;
	public static final int cnv_bookmark_delete_msg = 0x7f060058;
	public static final int cnv_auto_plya_start = 0x7f060059;
	public static final int cnv_auto_plya_stop = 0x7f06005a;
	public static final int cnv_screen_rotation_on_msg = 0x7f06005b;
	public static final int cnv_screen_rotation_off_msg = 0x7f06005c;
	/**
	 * cnv_open_versionup_url here (0x7f06005e) shares its name with
	 * WidgetIds.cnv_open_versionup_url, which is a different constant at 0x7f080033.
	 */
	public static final int cnv_versionup_message = 0x7f06005d;
	public static final int cnv_open_versionup_url = 0x7f06005e;
	public static final int cnv_exe_app_msg = 0x7f06005f;
	public static final int cnv_config_app_info = 0x7f060060;
	public static final int cnv_config_app_info_sub = 0x7f060061;
	public static final int cnv_config_about = 0x7f060062;
	public static final int cnv_config_about_sub = 0x7f060063;
	public static final int cnv_about_version = 0x7f060064;
	/**
	 * Each setting title is paired with a _sub string at the next value, e.g. cnv_setting_auto
	 * 0x7f060065 and cnv_setting_auto_sub 0x7f060066.
	 */
	public static final int cnv_setting_auto = 0x7f060065;
	public static final int cnv_setting_auto_sub = 0x7f060066;
	public static final int cnv_setting_auto_time = 0x7f060067;
	public static final int cnv_setting_auto_time_sub = 0x7f060068;
	public static final int cnv_setting_page_direction = 0x7f060069;
	public static final int cnv_setting_page_direction_sub = 0x7f06006a;
	public static final int cnv_setting_vibe= 0x7f06006b;
	public static final int cnv_setting_vibe_sub = 0x7f06006c;
	public static final int cnv_setting_delete_cache = 0x7f06006d;
	public static final int cnv_setting_delete_cache_sub = 0x7f06006e;
	public static final int cnv_setting_external_sd = 0x7f06006f;
	public static final int cnv_setting_external_sd_sub = 0x7f060070;
	public static final int cnv_setting_download_config = 0x7f060071;
	public static final int cnv_setting_download_config_sub = 0x7f060072;
	public static final int cnv_setting_spread_gap_title = 0x7f060073;
	public static final int cnv_setting_spread_gap_sub= 0x7f060074;
	public static final int cnv_list_spread_gap_title = 0x7f060075;
	public static final int cnv_page_direction = 0x7f060076;
	public static final int cnv_page_direction_LtoR = 0x7f060077;
	public static final int cnv_page_direction_RtoL = 0x7f060078;
	public static final int cnv_delete_cache_dialog_title = 0x7f060079;
	public static final int cnv_delete_cache_dialog_message = 0x7f06007a;
	public static final int cnv_app_finish_daialog_msg = 0x7f06007b;
	/**
	 * cnv_no_msg (0x7f06007d) is declared before cnv_yes_msg (0x7f06007c), so their order here is
	 * the reverse of their values.
	 */
	public static final int cnv_no_msg = 0x7f06007d;
	public static final int cnv_yes_msg = 0x7f06007c;
	/**
	 * Error ids are consecutive in declaration order while the codes in their names are not: E002
	 * is 0x7f060080 and E004 is 0x7f060081, so an id cannot be computed from the error code.
	 */
	public static final int cnv_err_msg_ERROR_E000 = 0x7f06007e;
	public static final int cnv_err_msg_ERROR_E001 = 0x7f06007f;
	public static final int cnv_err_msg_ERROR_E002 = 0x7f060080;
	public static final int cnv_err_msg_ERROR_E004 = 0x7f060081;
	public static final int cnv_err_msg_ERROR_E005 = 0x7f060082;
	public static final int cnv_err_msg_ERROR_E010 = 0x7f060083;
	public static final int cnv_err_msg_ERROR_E011 = 0x7f060084;
	public static final int cnv_err_msg_ERROR_E100 = 0x7f060085;
	public static final int cnv_err_msg_DAT_ERR = 0x7f060086;
	public static final int cnv_err_msg_DISK_FULL = 0x7f060087;
	public static final int cnv_err_msg_NO_DISK = 0x7f060088;
	public static final int cnv_err_msg_CACHE_DIRECTORY_1 = 0x7f060089;
	public static final int cnv_err_msg_CACHE_DIRECTORY_2 = 0x7f06008a;
	public static final int cnv_err_msg_this_terminal = 0x7f06008b;
	/**
	 * n001 through n00C take 0x7f06008c to 0x7f060097 in order; cnv_err_msg_CNT_ERR (0x7f060098)
	 * sits between n00C and n010 (0x7f060099).
	 */
	public static final int cnv_err_msg_n001 = 0x7f06008c;
	public static final int cnv_err_msg_n002 = 0x7f06008d;
	public static final int cnv_err_msg_n003 = 0x7f06008e;
	public static final int cnv_err_msg_n004 = 0x7f06008f;
	public static final int cnv_err_msg_n005 = 0x7f060090;
	public static final int cnv_err_msg_n006 = 0x7f060091;
	public static final int cnv_err_msg_n007 = 0x7f060092;
	public static final int cnv_err_msg_n008 = 0x7f060093;
	public static final int cnv_err_msg_n009 = 0x7f060094;
	public static final int cnv_err_msg_n00A = 0x7f060095;
	public static final int cnv_err_msg_n00B = 0x7f060096;
	public static final int cnv_err_msg_n00C = 0x7f060097;
	public static final int cnv_err_msg_CNT_ERR = 0x7f060098;
	public static final int cnv_err_msg_n010 = 0x7f060099;
	public static final int cnv_err_msg_n099 = 0x7f06009a;
	public static final int cnv_err_msg_invalid_content = 0x7f06009b;
	public static final int cnv_err_msg_no_get_device = 0x7f06009c;
	public static final int cnv_err_msg_overdue = 0x7f06009d;
	public static final int cnv_err_msg_offline_no_next_content = 0x7f06009e;
	public static final int cnv_err_msg_offline_no_all_content = 0x7f06009f;
	/**
	 * From here the values run to 0x7f0600aa, the highest in the class, held by
	 * error_msg_failed_json.
	 */
	public static final int cnv_to_be_continued_url_googleplay = 0x7f0600a0;
	public static final int cnv_to_be_continued_url_mksite = 0x7f0600a1;
	public static final int cnv_to_googleplay = 0x7f0600a2;
	public static final int img_default_desc = 0x7f0600a3;
	public static final int button_text_read = 0x7f0600a4;
	public static final int text_note = 0x7f0600a5;	
	public static final int text_copy_right = 0x7f0600a6;	
	public static final int msg_reading = 0x7f0600a7;	
	public static final int msg_failed_reading = 0x7f0600a8;
	public static final int error_msg_newtwork = 0x7f0600a9;
	public static final int error_msg_failed_json = 0x7f0600aa;


	/**
	 * The cnv_chose_download_ group, declared near the end, takes 0x7f060045 to 0x7f06004b,
	 * directly after cnv_wait_background_task_msg (0x7f060044).
	 */
	public static final int cnv_chose_download_title = 0x7f060045;
	public static final int cnv_chose_download_streaming = 0x7f060046;
	public static final int cnv_chose_download_streaming_sub = 0x7f060047;
	public static final int cnv_chose_download_download = 0x7f060048;
	public static final int cnv_chose_download_download_sub = 0x7f060049;
	public static final int cnv_chose_download_ask_every_time = 0x7f06004a;
	public static final int cnv_chose_download_ask_every_time_sub = 0x7f06004b;

	/**
	 * These continue the same run from 0x7f06004c to 0x7f060051, ending just below the bookmark
	 * block at 0x7f060052.
	 */
	public static final int cnv_download_msg_title = 0x7f06004c;
	public static final int cnv_chose_start_title = 0x7f06004d;
	public static final int cnv_chose_start_user_bookmark = 0x7f06004e;
	public static final int cnv_chose_start_end_bookmark = 0x7f06004f;
	public static final int cnv_chose_start_first = 0x7f060050;
	public static final int cnv_move_title = 0x7f060051;	

}
