/*
 * What FontManager owns and creates once (its loader field); FontManager calls no member of it.
 */
package app.font;

public class FontLoader {
}
