// Stand-in: the 360 renderer's texture target that takes a sprite's bitmap (see h_2).
package com.pokkt.a.a.b.n.a;

import android.graphics.Bitmap;

public interface d_2 {
    void a(Bitmap bitmap);
}
