/*
 * Holds view ids used with findViewById by ItemLayout and DownloadConfigItemLayout, as literal int
 * constants. Each constant here also exists in WidgetIds under the same name and with the same
 * value, so both must change together; WidgetIds additionally carries ad, review-dialog and menu
 * ids that this class does not.
 */
package jp.co.brirovia.android.nextviewer.core;

/**
 * widget id
 */
public final class ResourceIds {

	/**
	 * The about-dialog ids run consecutively from 0x7f08001a to 0x7f080020.
	 */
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
	/**
	 * cnv_android_list, cnv_message and cnv_body are listed out of value order: 0x7f080035,
	 * 0x7f080037, 0x7f080036.
	 */
	public static final int cnv_android_list = 0x7f080035;
	public static final int cnv_message = 0x7f080037;
	public static final int cnv_body = 0x7f080036;
	public static final int cnv_main_top_layout = 0x7f080038;
	public static final int cnv_image_view_layout = 0x7f080039;

	public static final int LayoutLeft = 0x7f080040;
	public static final int LayoutRight = 0x7f080041;

	public static final int cnv_title_name = 0x7f08003a;
	public static final int cnv_counter = 0x7f08003b;

	public static final int cnv_bookmark_toast = 0x7f08003c;

	public static final int LayoutImg = 0x7f08003d;

	/**
	 * ItemLayout.onFinishInflate looks up these five ids; each must name a view of the type it is
	 * cast to there (ImageView, TextView or Button).
	 */
	public static final int cellDesc = 0X7f080043;
	public static final int button_viewer = 0X7f080044;
	public static final int copy_right = 0X7f08003f;
	public static final int cellImage = 0X7f08003e;
    public static final int cellTitle = 0X7f080042;

    /**
     * DownloadConfigItemLayout finds its Checkable child by this id, so that child must carry
     * 0x7f080034.
     */
    public static final int cnv_downloadType = 0X7f080034;

    public static final int header = 0X7f080045;
    public static final int loading = 0X7f080046;
    public static final int listGroup = 0X7f080047;
    public static final int layoutNote = 0X7f080048;
    public static final int text_note = 0X7f080049;
    public static final int text_copty_right = 0X7f08004a;
}
