// Stand-in for Play Core's app update component (minified).
package s2;

import I1.c1_2;

public final class d {
    public final c1_2 o;

    public d(c1_2 o) {
        this.o = o;
    }
}
