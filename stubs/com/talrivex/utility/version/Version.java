// Stands in for the maker's library class com.talrivex.utility.version.Version, written for this
// project from its callers: the version text of a program.
package com.talrivex.utility.version;

/**
 * Name, version, build date and author of a program.
 */
public class Version {

    private final String product;

    private final String version;

    private final String date;

    private final String author;

    public Version(String product, String version, String date, String author) {
        this.product = product;
        this.version = version;
        this.date = date;
        this.author = author;
    }

    /**
     * True if one of the arguments is -v, -version, --version or version (any case).
     */
    public static boolean isPrintVersionInfo(String[] args) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                String a = args[i].toLowerCase();
                if (a.equals("-v") || a.equals("-version") || a.equals("--version")
                        || a.equals("version")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The version line, for example "Foo version 1.0 (built 2006-10-24 19:25:00 by someone)".
     */
    public String toString() {
        return product + " version " + version + " (built " + date + " by " + author + ")";
    }
}
