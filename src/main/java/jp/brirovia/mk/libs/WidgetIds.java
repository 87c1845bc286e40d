/*
 * Holds view ids as literal int constants, all sharing the 0x7f08 high part, with no two constants
 * sharing a value. ResourceIds repeats many of these names with identical values, so a changed id
 * has to be updated in both classes.
 */
package jp.brirovia.mk.libs;

public final class WidgetIds {

	/**
	 * openxadview2 and adlayout (0x7f080014, 0x7f080015) are the lowest values here, below the
	 * cnv_ about-dialog ids that start at 0x7f08001a.
	 */
	public static final int openxadview2 = 0x7f080014;
	
	/**
	 * common_mk_ok (0x7f080055) is declared before common_mk_cancel (0x7f080054), the reverse of
	 * value order.
	 */
	public static final int common_mk_ok = 0x7f080055;
	public static final int common_mk_cancel = 0x7f080054;

	
	/**
	 * The four request-review ids are consecutive, 0x7f08004b to 0x7f08004e, following
	 * text_copty_right at 0x7f08004a.
	 */
	public static final int cd_request_review_text_message = 0x7f08004b;
	public static final int cd_request_review_button_review_now = 0x7f08004c;
	public static final int cd_request_review_button_review_later = 0x7f08004d;
	public static final int cd_request_review_button_never_show_again = 0x7f08004e;

	/**
	 * This adlayout is a different constant from LayoutIds.adlayout (0x7f030001); passing one
	 * where the other belongs looks up a different resource.
	 */
	public static final int adlayout = 0x7f080015;
	
	public static final int cnv_body = 0x7f080036;
	public static final int cnv_message = 0x7f080037;
	public static final int cnv_android_list = 0x7f080035;
	/**
	 * The 0X prefix is the same hexadecimal literal as 0x, so 0X7f080034 equals 0x7f080034, the
	 * value ResourceIds.cnv_downloadType also holds.
	 */
	public static final int cnv_downloadType = 0X7f080034;
	public static final int cnv_dialog_about_icon = 0x7f08001a;
	public static final int cnv_about_app_name = 0x7f08001b;
	public static final int cnv_about_version = 0x7f08001c;
	public static final int cnv_about_copyright = 0x7f08001d;
	public static final int cnv_about_license_label = 0x7f08001e;
	public static final int cnv_about_licence_container = 0x7f08001f;
	public static final int cnv_about_licence = 0x7f080020;
	public static final int cnv_bookmark_dialog_layout = 0x7f080021;
	public static final int cnv_start_user_bookmark = 0x7f080022;
	public static final int cnv_start_end_bookmark = 0x7f080023;
	public static final int cnv_start_first = 0x7f080024;
	public static final int cnv_confirm_message = 0x7f080025;
	public static final int cnv_ok = 0x7f080026;
	public static final int cnv_cancel = 0x7f080027;
	public static final int cnv_end_to_be_continued = 0x7f080028;
	public static final int cnv_end_first_page = 0x7f080029;
	public static final int cnv_end_finish = 0x7f08002a;
	public static final int cnv_seek_current_page = 0x7f08002b;
	public static final int cnv_seek_total_page = 0x7f08002c;
	public static final int cnv_seek_move = 0x7f08002d;
	public static final int cnv_seek_button_left = 0x7f08002e;
	public static final int cnv_seek_button_right = 0x7f08002f;
	public static final int cnv_seek_ok = 0x7f080030;
	public static final int cnv_seek_cancel = 0x7f080031;
	public static final int cnv_end_to_googleplay = 0x7f080032;
	public static final int cnv_open_versionup_url = 0x7f080033;
	public static final int cnv_main_top_layout = 0x7f080038;
	public static final int cnv_image_view_layout = 0x7f080039;
	public static final int cnv_title_name = 0x7f08003a;
	public static final int cnv_counter = 0x7f08003b;
	public static final int cnv_bookmark_toast = 0x7f08003c;
	/**
	 * LayoutImg through text_copty_right take 0x7f08003d to 0x7f08004a, covering the ids
	 * ItemLayout finds through ResourceIds.
	 */
	public static final int LayoutImg = 0x7f08003d;
	public static final int cellImage = 0X7f08003e;
	public static final int copy_right = 0X7f08003f;
	public static final int LayoutLeft = 0x7f080040;
	public static final int LayoutRight = 0x7f080041;
	public static final int cellTitle = 0X7f080042;
	public static final int cellDesc = 0X7f080043;
	public static final int button_viewer = 0X7f080044;
	public static final int header = 0X7f080045;
	public static final int loading = 0X7f080046;
	public static final int listGroup = 0X7f080047;
	public static final int layoutNote = 0X7f080048;
	public static final int text_note = 0X7f080049;
	public static final int text_copty_right = 0X7f08004a;
	/**
	 * ScrollView and LinearLayout are int constants, not view classes; they take 0x7f080052 and
	 * 0x7f080053.
	 */
	public static final int ScrollView = 0X7f080052;
	public static final int LinearLayout = 0X7f080053;

	
	/**
	 * The two menu ids are the highest values, 0x7f08005a and 0x7f08005b.
	 */
	public static final int menu_select_feed = 0X7f08005a;
	public static final int menu_select_portal = 0X7f08005b;
}
