// Stand-in for the store billing library's own immutable list: a holds the items.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class C_2 {
    public final List a;

    public C_2(List items) {
        this.a = Collections.unmodifiableList(items);
    }

    /** A copy of the given list. */
    public static C_2 p(List items) {
        return new C_2(List.copyOf(items));
    }
}
