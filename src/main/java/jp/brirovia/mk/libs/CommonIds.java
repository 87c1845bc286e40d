/*
 * Holds a single hard-coded integer id constant named common; it has no behavior.
 */
package jp.brirovia.mk.libs;

public final class CommonIds {

	public static final int common = 0x7f0c0000;

}
