/*
 * Serializable, self-comparable response exposing two dates and an ad array.
 */
package twitter4j;

import java.io.Serializable;
import java.util.Date;

public abstract interface ae extends Serializable, Comparable<ae>, TwitterResponse {
	public abstract Date getAsOf();

	public abstract Date getTrendAt();

	public abstract ad[] getTrends();
}
