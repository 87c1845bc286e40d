/*
 * Holds layout ids as literal int constants, all sharing the 0x7f03 high part. Declaration order
 * differs from value order in places; the values rise with the names in text order.
 */
package jp.brirovia.mk.libs;

public final class LayoutIds {

	public static final int ad2 = 0x7f030000;
	public static final int adlayout = 0x7f030001;
	
	public static final int cnv_custom_simple_list_item_2 = 0x7f030004;

	// ダイアログ
	public static final int cnv_dialog_about = 0x7f030005;
	/**
	 * cnv_dialog_confirm (0x7f030007) is declared before cnv_dialog_bookmark (0x7f030006); the
	 * same swap holds for cnv_dialog_end_tbc and cnv_dialog_end_2.
	 */
	public static final int cnv_dialog_confirm = 0x7f030007;
	public static final int cnv_dialog_bookmark = 0x7f030006;
	public static final int cnv_dialog_end_1 = 0x7f030008;
	public static final int cnv_dialog_end_tbc = 0x7f03000a;
	public static final int cnv_dialog_end_2 = 0x7f030009;
	public static final int cnv_dialog_seek = 0x7f03000b;
	public static final int cnv_dialog_to_googleplay = 0x7f03000c;
	public static final int cnv_dialog_versionup = 0x7f03000d;
	public static final int cnv_download_config_item = 0x7f03000e;


	/**
	 * Entries here are listed out of numeric order: cnv_list_2line is the lowest at 0x7f030010 and
	 * cnv_toast_book_mark the highest at 0x7f030017.
	 */
	public static final int cnv_loading = 0x7f030014;
	public static final int cnv_list_activity = 0x7f030011;
	public static final int cnv_list_2line = 0x7f030010;
	public static final int cnv_toast_book_mark = 0x7f030017;
	public static final int cnv_list_index = 0x7f030013;
	public static final int cnv_list_help = 0x7f030012;

	public static final int cnv_main = 0x7f030015;
	public static final int cnv_index_item = 0x7f03000f;
	public static final int cnv_title = 0x7f030016;

	public static final int comicwall_list_cell = 0x7f030018;
	public static final int comicwall_list_main = 0x7f030019;
	public static final int common_dialog_request_review = 0x7f03001a;

	public static final int mk_campaign_dialog = 0x7f03001c;
	public static final int openx_ad_layout = 0x7f03001e;
}
