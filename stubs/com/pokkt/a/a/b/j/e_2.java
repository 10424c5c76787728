// Stand-in: the 360 renderer's pixel position of a sprite (see h_2): x, y, width, height.
package com.pokkt.a.a.b.j;

public class e_2 {
    public double x;
    public double y;
    public double width;
    public double height;

    public static e_2 p() {
        return new e_2();
    }

    public void q(double x) {
        this.x = x;
    }

    public void r(double y) {
        this.y = y;
    }

    public void a(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
