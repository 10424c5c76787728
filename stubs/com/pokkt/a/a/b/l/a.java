// Stand-in: the 360 renderer's sprite (see h_2): its parameters, its bitmap, and the hit test
// against its pixel rectangle.
package com.pokkt.a.a.b.l;

import android.graphics.Bitmap;

import com.pokkt.a.a.b.j.b;
import com.pokkt.a.a.b.j.e_2;
import com.pokkt.a.a.b.n.a.d_2;

public class a implements d_2 {
    public final b params;
    public Bitmap bitmap;

    public a(b params) {
        this.params = params;
    }

    @Override
    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean contains(float x, float y) {
        e_2 p = params.position;
        return x >= p.x && x <= p.x + p.width && y >= p.y && y <= p.y + p.height;
    }
}
