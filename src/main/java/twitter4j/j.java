/*
 * List-shaped response of T that also mixes in CursorSupport.
 */
package twitter4j;

public abstract interface j<T extends TwitterResponse> extends CursorSupport,
		r<T> {
}
