// Stand-in: the 360 renderer's projection factory (see h_2).
package com.pokkt.a.a.b;

public interface b {
    a a(int widthPixels);
}
