/*
 * Declares an empty final class with no fields or methods.
 */
package jp.co.brirovia.android.nextviewer.core;

public final class NextViewerCore {
}
