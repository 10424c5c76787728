// Stand-in: the 360 renderer's projection (see h_2); the stand-in projects nothing.
package com.pokkt.a.a.b;

public class a {
    public static a a() {
        return new a();
    }

    public a i() {
        return this;
    }
}
