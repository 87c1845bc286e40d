/*
 * Serializable, self-comparable type exposing just a long status id.
 */
package twitter4j;

import java.io.Serializable;

public abstract interface x extends Serializable, Comparable<x> {
	public abstract long getStatusId();
}
