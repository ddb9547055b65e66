// Stand-in for Firebase's FirebaseApp (minified).
package D2;

public final class g {
    private static final g DEFAULT = new g();

    /** The default app. */
    public static g b() {
        return DEFAULT;
    }
}
