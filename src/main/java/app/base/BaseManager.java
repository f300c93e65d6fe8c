/*
 * Base of the app's process-wide managers (FontManager extends it); FontManager uses no member of it.
 */
package app.base;

public abstract class BaseManager {
}
