/*
 * Serializable type, comparable with its own kind, with a long id.
 */
package twitter4j;

import java.io.Serializable;

public abstract interface af extends Serializable, Comparable<af> {
	public abstract long getId();
}
