package kd.bos.dataentity.resource;

/**
 * Stand-in for the platform's resource manager: there is one language here, so a text is its
 * default, the first argument.
 */
public class ResManager {

    /**
     * Always returns the given text and ignores key, project and args, unlike the platform, which
     * looks the text up by key and project for the current language.
     */
    public static String loadKDString(String text, String key, String project, Object... args) {
        return text;
    }
}
