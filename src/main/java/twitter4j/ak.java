/*
 * Serializable, self-comparable response type carrying a long id and screen name.
 */
package twitter4j;

import java.io.Serializable;

public abstract interface ak extends Serializable, Comparable<ak>,
		TwitterResponse {
	public abstract long getId();

	public abstract String getScreenName();
}
