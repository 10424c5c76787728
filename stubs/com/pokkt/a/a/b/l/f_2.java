// Stand-in: the 360 renderer's image sprite (see h_2 and l.a).
package com.pokkt.a.a.b.l;

import com.pokkt.a.a.b.j.b;

public class f_2 extends a {
    public f_2(b params) {
        super(params);
    }
}
