/*
 * An r list of k elements that adds no members of its own.
 */
package twitter4j;

public abstract interface t extends r<k> {
}
