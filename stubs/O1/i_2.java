// Stand-in for Play services' TaskCompletionSource (minified).
package O1;

public final class i_2 {
    public final n_2 a = new n_2();
}
