/*
 * Stores four strings, with each null replaced by UNAVAILABLE; toString prints a fixed label and
 * the version, then any available release and Java version after colons, closes the parentheses,
 * and appends @ and the class loader if present.
 */
package app.util.text2;

public final class VersionInfo {
    public final String version;
    public final String release;
    public final String javaVersion;
    public final String classLoader;

    public VersionInfo(String pattern, String release, String javaVersion, String classLoader) {
        this.version = pattern != null ? pattern : "UNAVAILABLE";
        this.release = (release != null) ? release : "UNAVAILABLE";
        this.javaVersion = (javaVersion != null) ? javaVersion : "UNAVAILABLE";
        this.classLoader = (classLoader != null) ? classLoader : "UNAVAILABLE";
    }

    @Override
    public final String toString() {
        int capacity = 42 + this.version.length() +
                this.release.length() + this.javaVersion.length() +
                this.classLoader.length();

        StringBuffer buf = new StringBuffer(capacity);
        // Unlike the other three fields, version is printed even when it is UNAVAILABLE.
        buf.append("VersionInfo(").append("org.apache.http.client").append(':')
                .append(this.version);
        // Comparison is by value, so a real release string equal to UNAVAILABLE is also left out;
        // for example, version 4.5, release null, Java 1.8 and loader L give
        // VersionInfo(org.apache.http.client:4.5:1.8)@L.
        if (!"UNAVAILABLE".equals(this.release))
            buf.append(':').append(this.release);
        if (!"UNAVAILABLE".equals(this.javaVersion))
            buf.append(':').append(this.javaVersion);
        buf.append(')');
        if (!"UNAVAILABLE".equals(this.classLoader))
            buf.append('@').append(this.classLoader);
        return buf.toString();
    }
}
