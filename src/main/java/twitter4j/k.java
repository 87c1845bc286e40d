package twitter4j;

/**
 * One element of a t list.
 */
public abstract interface k {
}
