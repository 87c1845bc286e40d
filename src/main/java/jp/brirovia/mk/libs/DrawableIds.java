/*
 * Holds drawable ids as literal int constants, one per image or button state. Every value shares
 * the 0x7f02 high part, and the values rise in the order the names sort as text, skipping numbers
 * that no constant here uses.
 */
package jp.brirovia.mk.libs;

public final class DrawableIds {

	/**
	 * Each colour has a normal and a _down image in adjacent slots, e.g. btn_blue at 0x7f020003
	 * and btn_blue_down at 0x7f020004.
	 */
	public static final int back = 0x7f020001;
	public static final int btn_blue = 0x7f020003;
	public static final int btn_blue_down = 0x7f020004;
	public static final int btn_gray = 0x7f020005;
	public static final int btn_gray_down = 0x7f020006;
	public static final int btn_yellow = 0x7f020007;
	public static final int btn_yellow_down = 0x7f020008;
	/**
	 * The button_ ids are separate constants from the btn_ pairs above, at 0x7f02000c to
	 * 0x7f02000e.
	 */
	public static final int button_blue = 0x7f02000c;
	public static final int button_gray = 0x7f02000d;
	public static final int button_yellow = 0x7f02000e;
	public static final int close = 0x7f020010;
	/**
	 * The cnv_ drawables take consecutive values 0x7f020011 through 0x7f02001e, in the order
	 * declared.
	 */
	public static final int cnv_arrow_left = 0x7f020011;
	public static final int cnv_arrow_right = 0x7f020012;
	public static final int cnv_auto_play = 0x7f020013;
	public static final int cnv_auto_stop = 0x7f020014;
	public static final int cnv_bookmark = 0x7f020015;
	public static final int cnv_bookmarked = 0x7f020016;
	public static final int cnv_do_rotation = 0x7f020017;
	public static final int cnv_menu_index = 0x7f020018;
	public static final int cnv_menu_jump = 0x7f020019;
	public static final int cnv_menu_setup = 0x7f02001a;
	public static final int cnv_menu_spread = 0x7f02001b;
	public static final int cnv_seek_style_l_to_r = 0x7f02001c;
	public static final int cnv_seek_style_r_to_l = 0x7f02001d;
	public static final int cnv_stop_rotation = 0x7f02001e;
	public static final int comic_wall_ic_line = 0x7f02001f;
	public static final int comic_wall_ic_line2 = 0x7f020020;
	public static final int comicwall_shape_button = 0x7f020021;
	
	public static final int common_option_ic_tab_feed = 0x7f020022;
	public static final int common_option_ic_tab_more_apps = 0x7f020023;


	/**
	 * Values jump from 0x7f020023 to 0x7f020042 here.
	 */
	public static final int dialog_end_bg = 0x7f020042;
	public static final int facebook_icon = 0x7f020043;
	public static final int ic_header = 0x7f020045;
	public static final int ic_header_large = 0x7f020046;
	public static final int icon = 0x7f02004b;

	/**
	 * Numbering follows the text order of the names, so inappad_10 (0x7f02004d) sits between
	 * inappad_1 (0x7f02004c) and inappad_2 (0x7f02004e); an id for image n cannot be computed as
	 * inappad_1 + n - 1.
	 */
	public static final int inappad_1 = 0x7f02004c;
	public static final int inappad_10 = 0x7f02004d;
	public static final int inappad_2 = 0x7f02004e;
	public static final int inappad_3 = 0x7f02004f;
	public static final int inappad_4 = 0x7f020050;
	public static final int inappad_5 = 0x7f020051;
	public static final int inappad_6 = 0x7f020052;
	public static final int inappad_7 = 0x7f020053;
	public static final int inappad_8 = 0x7f020054;
	public static final int inappad_9 = 0x7f020055;
	/**
	 * The inappad_world_ set repeats that order: inappad_world_10 is 0x7f020057, right after
	 * inappad_world_1 at 0x7f020056.
	 */
	public static final int inappad_world_1 = 0x7f020056;
	public static final int inappad_world_10 = 0x7f020057;
	public static final int inappad_world_2 = 0x7f020058;
	public static final int inappad_world_3 = 0x7f020059;
	public static final int inappad_world_4 = 0x7f02005a;
	public static final int inappad_world_5 = 0x7f02005b;
	public static final int inappad_world_6 = 0x7f02005c;
	public static final int inappad_world_7 = 0x7f02005d;
	public static final int inappad_world_8 = 0x7f02005e;
	public static final int inappad_world_9 = 0x7f02005f;
	public static final int list_bg = 0x7f020060;
	public static final int mk_icon = 0x7f020062;
	public static final int openxad_initialize = 0x7f020067;
}
