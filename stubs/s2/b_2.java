// Stand-in for Play Core's app update component holder (minified).
package s2;

public final class b_2 {
    /** The update component, made once by its first caller. */
    public static d a;
}
