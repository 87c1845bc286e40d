/*
 * Serializable, self-comparable response type with a long id and text.
 */
package twitter4j;

import java.io.Serializable;

public abstract interface w extends Serializable, Comparable<w>,
		TwitterResponse {
	public abstract long getId();

	public abstract String getText();
}
