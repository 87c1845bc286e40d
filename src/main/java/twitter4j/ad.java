package twitter4j;

/**
 * One trend of an ae response.
 */
public abstract interface ad {
}
