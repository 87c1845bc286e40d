/*
 * Serializable, self-comparable response type identified by an int id.
 */
package twitter4j;

import java.io.Serializable;

public abstract interface al extends Serializable, Comparable<al>,
		TwitterResponse {
	public abstract int getId();
}
