package twitter4j;

import java.util.List;

public abstract interface r<T> extends List<T>, TwitterResponse {
}
