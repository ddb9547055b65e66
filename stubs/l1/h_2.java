// Stand-in for Play Core's InstallException (minified): carries the install error code.
package l1;

public final class h_2 extends Exception {
    public h_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
