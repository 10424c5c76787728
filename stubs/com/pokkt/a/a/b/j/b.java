// Stand-in: the 360 renderer's sprite parameters (see h_2): size, bitmap provider, position,
// click listener.
package com.pokkt.a.a.b.j;

import com.pokkt.a.a.b.h_2;

public class b {
    public float width;
    public float height;
    public h_2.f_2 bitmapProvider;
    public e_2 position;
    public h_2.k_2 clickListener;

    public static b a() {
        return new b();
    }

    public void f(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void e(h_2.f_2 bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }

    public void c(e_2 position) {
        this.position = position;
    }

    public void b(h_2.k_2 clickListener) {
        this.clickListener = clickListener;
    }
}
