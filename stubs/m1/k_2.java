// Stand-in for Firebase Cloud Messaging's store (minified).
package m1;

public final class k_2 {
}
