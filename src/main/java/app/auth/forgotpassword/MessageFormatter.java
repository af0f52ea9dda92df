/*
 * Appends error and then errorTxt to sb, and returns all of sb's text, including anything it held
 * before.
 */
package app.auth.forgotpassword;

public final class MessageFormatter {

    public static String format(StringBuilder sb, Throwable error, String errorTxt) {
        sb.append(error);
        sb.append(errorTxt);
        return sb.toString();
    }
}
