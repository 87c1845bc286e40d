/*
 * Serializable response type, comparable with itself, with an int id.
 */
package twitter4j;

import java.io.Serializable;

public abstract interface s extends Serializable, Comparable<s>,
		TwitterResponse {
	public abstract int getId();
}
