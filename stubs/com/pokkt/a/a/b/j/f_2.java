// Stand-in: the 360 renderer's click position on a sprite (see h_2).
package com.pokkt.a.a.b.j;

public class f_2 {
    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
