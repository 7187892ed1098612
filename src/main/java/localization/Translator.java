package localization;

/**
 * Gives the text in the user's language; the program ships its built-in language only.
 */
public final class Translator {
    public static String translate(String text) {
        // The argument is returned unchanged, so text shows as written.
        return text;
    }
}
